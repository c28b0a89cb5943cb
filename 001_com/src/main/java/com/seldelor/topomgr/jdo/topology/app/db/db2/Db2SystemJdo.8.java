package com.seldelor.topomgr.jdo.topology.app.db.db2;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * This is the JDO-persisted form of a Db2System. Merge comparison covers four collections
 * (profileRegistry, instances, licenseInfo, roles), two references (host, adminServer) and the
 * scalar attributes, and it reports only fields that differ.
 */
public class Db2SystemJdo
    extends BaseJdo
    implements PersistenceCapable, Db2System
{
    
    private static Logger log_;


    /**
     * Compares this system with another one for a merge and records the
     * differences in nested and primitive results.
     */
    public ObjectCompareResults
    compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // refMap holds every (this, o) pair already under comparison in this pass. A repeated pair
        // gets a fresh, empty result instead of being walked again. This stops the recursion when
        // objects refer back to each other, and it keeps a pair reached along two paths from being
        // reported twice.
        if (refMap.get(this, o)!= null)
        {
            return new ObjectCompareResults(this, o);
        }
        
        ObjectCompareResults r = new ObjectCompareResults(this, o);
        // The pair is registered before any nested comparison so that recursive calls reaching
        // this same pair hit the check above. The entry stays in refMap even when the cast below
        // fails.
        refMap.put(this, o, r);
        
        Db2SystemJdo jdo;
        try
        {
            // If o is of another class, no fields are compared. The caller gets r with no
            // differences, and r is already recorded in refMap.
            jdo = (Db2SystemJdo)o;
        }
        catch (Exception e)
        {
            return r;
        }
        
        // This two-pass pattern repeats for each collection below. The first pass pairs each left
        // entry with the first right entry it is similar to. It recurses into that pair and keeps
        // only non-empty results as matches, and unmatched left entries go to the left-only list.
        // The second pass only looks for right entries with no similar left entry and records them
        // as right-only, so each matched pair is compared once. Cost is n*m similarJdo calls per
        // pass: for example, 20 left and 30 right entries take up to 600 calls each way.
        ArrayCompareResults results1 = new ArrayCompareResults();
        Collection array1 = jdoGetprofileRegistry_(this);
        Collection array2 = jdoGetprofileRegistry_(jdo);
        // Nothing is done when both sides are null or empty. From here on, a null side is treated
        // as an empty one.
        if ((array1 != null && array1.size() != 0) || 
            (array2 != null && array2.size() != 0))
        {
            if (array1 != null)
            {
                Iterator l1 = array1.iterator();
                while (l1.hasNext())
                {
                    // These casts sit outside the try above. An element of another type throws
                    // ClassCastException out of this method instead of being skipped.
                    Db2SystemConfigValueJdo j1 = (Db2SystemConfigValueJdo) l1.next();
                    boolean found = false;
                    // find a similar entry in l2
                    if (array2 != null)
                    {
                        Iterator l2 = array2.iterator();
                        while (l2.hasNext())
                        {
                            Db2SystemConfigValueJdo j2 = (Db2SystemConfigValueJdo) l2.next();
                            // Matching is by similarJdo, not equals, and break takes the first
                            // similar entry. Two similar left entries can therefore both pair with
                            // the same right entry. A second similar right entry is then not
                            // reported as missing, because the second pass only asks whether any
                            // similar left entry exists.
                            if (j1.similarJdo(j2))
                            {
                                found = true;
                                ObjectCompareResults newResults = 
                                    j1.compareJdoForMerge(j2, includeDynamic, includeDeep, refMap);
                                if (!newResults.isEmpty())
                                {
                                    results1.addNestedResultsMatch(newResults);
                                }
                                break;
                            }
                        }
                    }
                    if (!found)
                    {
                        // This entry exists only on the left, so it goes into the left-only list
                        // with null on the right.
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = profileRegistry, left missing");
                        ObjectCompareResults newResults = 
                            new ObjectCompareResults(j1, null);
                        results1.addNestedResultsLeft(newResults);
                    }
                }
            }
            if (array2 != null)
            {
                Iterator l2 = array2.iterator();
                while (l2.hasNext())
                {
                    Db2SystemConfigValueJdo j2 = (Db2SystemConfigValueJdo) l2.next();
                    boolean found = false;
                    // find a similar entry in l1
                    if (array1 != null)
                    {
                        Iterator l1 = array1.iterator();
                        while (l1.hasNext())
                        {
                            Db2SystemConfigValueJdo j1 = (Db2SystemConfigValueJdo) l1.next();
                            // In this pass the test runs from the right entry, as
                            // j2.similarJdo(j1). A right entry counts as present on the left only
                            // if similarJdo holds in this direction.
                            if (j2.similarJdo(j1))
                            {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found)
                    {
                        // This entry exists only on the right, so it goes into the right-only list
                        // with null on the left.
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = profileRegistry, right missing");
                        ObjectCompareResults newResults = 
                            new ObjectCompareResults(null, j2);
                        results1.addNestedResultsRight(newResults);
                    }
                }
            }
        }
        // An empty ArrayCompareResults is not attached, so r stays empty when the collections
        // agree.
        if (!results1.isEmpty())
        {
            r.addNestedResults("profileRegistry", results1);
        }
        // The instances collection is compared with the same two-pass pattern as profileRegistry,
        // using Db2InstanceJdo elements.
        ArrayCompareResults results2 = new ArrayCompareResults();
        Collection array3 = jdoGetinstances_(this);
        Collection array4 = jdoGetinstances_(jdo);
        if ((array3 != null && array3.size() != 0) || 
            (array4 != null && array4.size() != 0))
        {
            if (array3 != null)
            {
                Iterator l3 = array3.iterator();
                while (l3.hasNext())
                {
                    Db2InstanceJdo j3 = (Db2InstanceJdo) l3.next();
                    boolean found = false;
                    // find a similar entry in l4
                    if (array4 != null)
                    {
                        Iterator l4 = array4.iterator();
                        while (l4.hasNext())
                        {
                            Db2InstanceJdo j4 = (Db2InstanceJdo) l4.next();
                            if (j3.similarJdo(j4))
                            {
                                found = true;
                                ObjectCompareResults newResults = 
                                    j3.compareJdoForMerge(j4, includeDynamic, includeDeep, refMap);
                                if (!newResults.isEmpty())
                                {
                                    results2.addNestedResultsMatch(newResults);
                                }
                                break;
                            }
                        }
                    }
                    if (!found)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = instances, left missing");
                        ObjectCompareResults newResults = 
                            new ObjectCompareResults(j3, null);
                        results2.addNestedResultsLeft(newResults);
                    }
                }
            }
            if (array4 != null)
            {
                Iterator l4 = array4.iterator();
                while (l4.hasNext())
                {
                    Db2InstanceJdo j4 = (Db2InstanceJdo) l4.next();
                    boolean found = false;
                    // find a similar entry in l3
                    if (array3 != null)
                    {
                        Iterator l3 = array3.iterator();
                        while (l3.hasNext())
                        {
                            Db2InstanceJdo j3 = (Db2InstanceJdo) l3.next();
                            if (j4.similarJdo(j3))
                            {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = instances, right missing");
                        ObjectCompareResults newResults = 
                            new ObjectCompareResults(null, j4);
                        results2.addNestedResultsRight(newResults);
                    }
                }
            }
        }
        if (!results2.isEmpty())
        {
            r.addNestedResults("instances", results2);
        }
        // For references, an object present on one side only is recorded whole on that side. When
        // both sides have one, the comparison recurses with the same refMap, so cycles through the
        // host are cut by the check at the top.
        if (jdoGethost_(this) == null && jdoGethost_(jdo) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = host");
            ObjectCompareResults results3 = 
                new ObjectCompareResults(null, jdoGethost_(jdo));
            r.addNestedResults("host", results3);
        }
        else if (jdoGethost_(this) != null && jdoGethost_(jdo) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = host");
            ObjectCompareResults results3 = 
                new ObjectCompareResults(jdoGethost_(this), null);
            r.addNestedResults("host", results3);
        }
        else if ((jdoGethost_(this) != null) || (jdoGethost_(jdo) != null))
        {
            ObjectCompareResults results3 = 
                jdoGethost_(this).compareJdoForMerge(jdoGethost_(jdo), includeDynamic, includeDeep, refMap);
            if (!results3.isEmpty())
            {
                r.addNestedResults("host", results3);
            }
        }
        // adminServer follows the same one-side, both-sides rule as host.
        if (jdoGetadminServer_(this) == null && jdoGetadminServer_(jdo) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = adminServer");
            ObjectCompareResults results4 = 
                new ObjectCompareResults(null, jdoGetadminServer_(jdo));
            r.addNestedResults("adminServer", results4);
        }
        else if (jdoGetadminServer_(this) != null && jdoGetadminServer_(jdo) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = adminServer");
            ObjectCompareResults results4 = 
                new ObjectCompareResults(jdoGetadminServer_(this), null);
            r.addNestedResults("adminServer", results4);
        }
        else if ((jdoGetadminServer_(this) != null) || (jdoGetadminServer_(jdo) != null))
        {
            ObjectCompareResults results4 = 
                jdoGetadminServer_(this).compareJdoForMerge(jdoGetadminServer_(jdo), includeDynamic, includeDeep, refMap);
            if (!results4.isEmpty())
            {
                r.addNestedResults("adminServer", results4);
            }
        }
        // licenseInfo holds Db2SystemConfigValueJdo elements, like profileRegistry, and is paired
        // the same way.
        ArrayCompareResults results5 = new ArrayCompareResults();
        Collection array5 = jdoGetlicenseInfo_(this);
        Collection array6 = jdoGetlicenseInfo_(jdo);
        if ((array5 != null && array5.size() != 0) || 
            (array6 != null && array6.size() != 0))
        {
            if (array5 != null)
            {
                Iterator l5 = array5.iterator();
                while (l5.hasNext())
                {
                    Db2SystemConfigValueJdo j5 = (Db2SystemConfigValueJdo) l5.next();
                    boolean found = false;
                    // find a similar entry in l6
                    if (array6 != null)
                    {
                        Iterator l6 = array6.iterator();
                        while (l6.hasNext())
                        {
                            Db2SystemConfigValueJdo j6 = (Db2SystemConfigValueJdo) l6.next();
                            if (j5.similarJdo(j6))
                            {
                                found = true;
                                ObjectCompareResults newResults = 
                                    j5.compareJdoForMerge(j6, includeDynamic, includeDeep, refMap);
                                if (!newResults.isEmpty())
                                {
                                    results5.addNestedResultsMatch(newResults);
                                }
                                break;
                            }
                        }
                    }
                    if (!found)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = licenseInfo, left missing");
                        ObjectCompareResults newResults = 
                            new ObjectCompareResults(j5, null);
                        results5.addNestedResultsLeft(newResults);
                    }
                }
            }
            if (array6 != null)
            {
                Iterator l6 = array6.iterator();
                while (l6.hasNext())
                {
                    Db2SystemConfigValueJdo j6 = (Db2SystemConfigValueJdo) l6.next();
                    boolean found = false;
                    // find a similar entry in l5
                    if (array5 != null)
                    {
                        Iterator l5 = array5.iterator();
                        while (l5.hasNext())
                        {
                            Db2SystemConfigValueJdo j5 = (Db2SystemConfigValueJdo) l5.next();
                            if (j6.similarJdo(j5))
                            {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = licenseInfo, right missing");
                        ObjectCompareResults newResults = 
                            new ObjectCompareResults(null, j6);
                        results5.addNestedResultsRight(newResults);
                    }
                }
            }
        }
        if (!results5.isEmpty())
        {
            r.addNestedResults("licenseInfo", results5);
        }
        ArrayCompareResults results6 = new ArrayCompareResults();
        // Roles are compared with the same two-pass pattern, using RoleJdo elements.
        Collection array7 = jdoGetroles_(this);
        Collection array8 = jdoGetroles_(jdo);
        if ((array7 != null && array7.size() != 0) || 
            (array8 != null && array8.size() != 0))
        {
            if (array7 != null)
            {
                Iterator l7 = array7.iterator();
                while (l7.hasNext())
                {
                    RoleJdo j7 = (RoleJdo) l7.next();
                    boolean found = false;
                    // find a similar entry in l8
                    if (array8 != null)
                    {
                        Iterator l8 = array8.iterator();
                        while (l8.hasNext())
                        {
                            RoleJdo j8 = (RoleJdo) l8.next();
                            if (j7.similarJdo(j8))
                            {
                                found = true;
                                ObjectCompareResults newResults = 
                                    j7.compareJdoForMerge(j8, includeDynamic, includeDeep, refMap);
                                if (!newResults.isEmpty())
                                {
                                    results6.addNestedResultsMatch(newResults);
                                }
                                break;
                            }
                        }
                    }
                    if (!found)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = roles, left missing");
                        ObjectCompareResults newResults = 
                            new ObjectCompareResults(j7, null);
                        results6.addNestedResultsLeft(newResults);
                    }
                }
            }
            if (array8 != null)
            {
                Iterator l8 = array8.iterator();
                while (l8.hasNext())
                {
                    RoleJdo j8 = (RoleJdo) l8.next();
                    boolean found = false;
                    // find a similar entry in l7
                    if (array7 != null)
                    {
                        Iterator l7 = array7.iterator();
                        while (l7.hasNext())
                        {
                            RoleJdo j7 = (RoleJdo) l7.next();
                            if (j8.similarJdo(j7))
                            {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = roles, right missing");
                        ObjectCompareResults newResults = 
                            new ObjectCompareResults(null, j8);
                        results6.addNestedResultsRight(newResults);
                    }
                }
            }
        }
        if (!results6.isEmpty())
        {
            r.addNestedResults("roles", results6);
        }
        // Scalar attributes follow this same pattern for each field below. A value present on one
        // side only is recorded against null, without a debug line. When both values are set, they
        // are compared by equals on this side's value, and a difference is logged and recorded.
        // When both are null, nothing is recorded.
        if ((jdoGetmanagedSystemName_(this) != null) || 
            (jdoGetmanagedSystemName_(jdo) != null))
        {
            if (jdoGetmanagedSystemName_(this) == null)
            {
                PrimitiveCompareResults results7 = 
                    new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdo));
                r.addNestedResults("managedSystemName", results7);
            }
            else if (jdoGetmanagedSystemName_(jdo) == null)
            {
                PrimitiveCompareResults results7 = 
                    new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null);
                r.addNestedResults("managedSystemName", results7);
            }
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = managedSystemName");
                PrimitiveCompareResults results7 = 
                    new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdo));
                r.addNestedResults("managedSystemName", results7);
            }
        }
        if ((jdoGetextendedAttributes_(this) != null) || 
            (jdoGetextendedAttributes_(jdo) != null))
        {
            if (jdoGetextendedAttributes_(this) == null)
            {
                PrimitiveCompareResults results8 = 
                    new PrimitiveCompareResults(null, jdoGetextendedAttributes_(jdo));
                r.addNestedResults("extendedAttributes", results8);
            }
            else if (jdoGetextendedAttributes_(jdo) == null)
            {
                PrimitiveCompareResults results8 = 
                    new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null);
                r.addNestedResults("extendedAttributes", results8);
            }
            else if (!jdoGetextendedAttributes_(this).equals(jdoGetextendedAttributes_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = extendedAttributes");
                PrimitiveCompareResults results8 = 
                    new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdo));
                r.addNestedResults("extendedAttributes", results8);
            }
        }
        if ((jdoGetbidiFlag_(this) != null) || 
            (jdoGetbidiFlag_(jdo) != null))
        {
            if (jdoGetbidiFlag_(this) == null)
            {
                PrimitiveCompareResults results9 = 
                    new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdo));
                r.addNestedResults("bidiFlag", results9);
            }
            else if (jdoGetbidiFlag_(jdo) == null)
            {
                PrimitiveCompareResults results9 = 
                    new PrimitiveCompareResults(jdoGetbidiFlag_(this), null);
                r.addNestedResults("bidiFlag", results9);
            }
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = bidiFlag");
                PrimitiveCompareResults results9 = 
                    new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdo));
                r.addNestedResults("bidiFlag", results9);
            }
        }
        // Bookkeeping fields such as lastModifiedBy, guid and lastModifiedTime are compared like
        // any other attribute. Two objects that differ only in them still give a non-empty result.
        if ((jdoGetlastModifiedBy_(this) != null) || 
            (jdoGetlastModifiedBy_(jdo) != null))
        {
            if (jdoGetlastModifiedBy_(this) == null)
            {
                PrimitiveCompareResults results10 = 
                    new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdo));
                r.addNestedResults("lastModifiedBy", results10);
            }
            else if (jdoGetlastModifiedBy_(jdo) == null)
            {
                PrimitiveCompareResults results10 = 
                    new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null);
                r.addNestedResults("lastModifiedBy", results10);
            }
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = lastModifiedBy");
                PrimitiveCompareResults results10 = 
                    new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdo));
                r.addNestedResults("lastModifiedBy", results10);
            }
        }
        if ((jdoGetdescription_(this) != null) || 
            (jdoGetdescription_(jdo) != null))
        {
            if (jdoGetdescription_(this) == null)
            {
                PrimitiveCompareResults results11 = 
                    new PrimitiveCompareResults(null, jdoGetdescription_(jdo));
                r.addNestedResults("description", results11);
            }
            else if (jdoGetdescription_(jdo) == null)
            {
                PrimitiveCompareResults results11 = 
                    new PrimitiveCompareResults(jdoGetdescription_(this), null);
                r.addNestedResults("description", results11);
            }
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = description");
                PrimitiveCompareResults results11 = 
                    new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdo));
                r.addNestedResults("description", results11);
            }
        }
        if ((jdoGetcmdbSource_(this) != null) || 
            (jdoGetcmdbSource_(jdo) != null))
        {
            if (jdoGetcmdbSource_(this) == null)
            {
                PrimitiveCompareResults results12 = 
                    new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdo));
                r.addNestedResults("cmdbSource", results12);
            }
            else if (jdoGetcmdbSource_(jdo) == null)
            {
                PrimitiveCompareResults results12 = 
                    new PrimitiveCompareResults(jdoGetcmdbSource_(this), null);
                r.addNestedResults("cmdbSource", results12);
            }
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = cmdbSource");
                PrimitiveCompareResults results12 = 
                    new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdo));
                r.addNestedResults("cmdbSource", results12);
            }
        }
        if ((jdoGetcreatedBy_(this) != null) || 
            (jdoGetcreatedBy_(jdo) != null))
        {
            if (jdoGetcreatedBy_(this) == null)
            {
                PrimitiveCompareResults results13 = 
                    new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdo));
                r.addNestedResults("createdBy", results13);
            }
            else if (jdoGetcreatedBy_(jdo) == null)
            {
                PrimitiveCompareResults results13 = 
                    new PrimitiveCompareResults(jdoGetcreatedBy_(this), null);
                r.addNestedResults("createdBy", results13);
            }
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = createdBy");
                PrimitiveCompareResults results13 = 
                    new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdo));
                r.addNestedResults("createdBy", results13);
            }
        }
        if ((jdoGetguid_(this) != null) || 
            (jdoGetguid_(jdo) != null))
        {
            if (jdoGetguid_(this) == null)
            {
                PrimitiveCompareResults results14 = 
                    new PrimitiveCompareResults(null, jdoGetguid_(jdo));
                r.addNestedResults("guid", results14);
            }
            else if (jdoGetguid_(jdo) == null)
            {
                PrimitiveCompareResults results14 = 
                    new PrimitiveCompareResults(jdoGetguid_(this), null);
                r.addNestedResults("guid", results14);
            }
            else if (!jdoGetguid_(this).equals(jdoGetguid_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = guid");
                PrimitiveCompareResults results14 = 
                    new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdo));
                r.addNestedResults("guid", results14);
            }
        }
        if ((jdoGetadminState_(this) != null) || 
            (jdoGetadminState_(jdo) != null))
        {
            if (jdoGetadminState_(this) == null)
            {
                PrimitiveCompareResults results15 = 
                    new PrimitiveCompareResults(null, jdoGetadminState_(jdo));
                r.addNestedResults("adminState", results15);
            }
            else if (jdoGetadminState_(jdo) == null)
            {
                PrimitiveCompareResults results15 = 
                    new PrimitiveCompareResults(jdoGetadminState_(this), null);
                r.addNestedResults("adminState", results15);
            }
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = adminState");
                PrimitiveCompareResults results15 = 
                    new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdo));
                r.addNestedResults("adminState", results15);
            }
        }
        if ((jdoGetsourceToken_(this) != null) || 
            (jdoGetsourceToken_(jdo) != null))
        {
            if (jdoGetsourceToken_(this) == null)
            {
                PrimitiveCompareResults results16 = 
                    new PrimitiveCompareResults(null, jdoGetsourceToken_(jdo));
                r.addNestedResults("sourceToken", results16);
            }
            else if (jdoGetsourceToken_(jdo) == null)
            {
                PrimitiveCompareResults results16 = 
                    new PrimitiveCompareResults(jdoGetsourceToken_(this), null);
                r.addNestedResults("sourceToken", results16);
            }
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = sourceToken");
                PrimitiveCompareResults results16 = 
                    new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdo));
                r.addNestedResults("sourceToken", results16);
            }
        }
        if ((jdoGetlabel_(this) != null) || 
            (jdoGetlabel_(jdo) != null))
        {
            if (jdoGetlabel_(this) == null)
            {
                PrimitiveCompareResults results17 = 
                    new PrimitiveCompareResults(null, jdoGetlabel_(jdo));
                r.addNestedResults("label", results17);
            }
            else if (jdoGetlabel_(jdo) == null)
            {
                PrimitiveCompareResults results17 = 
                    new PrimitiveCompareResults(jdoGetlabel_(this), null);
                r.addNestedResults("label", results17);
            }
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = label");
                PrimitiveCompareResults results17 = 
                    new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdo));
                r.addNestedResults("label", results17);
            }
        }
        if ((jdoGetbidiFormat_(this) != null) || 
            (jdoGetbidiFormat_(jdo) != null))
        {
            if (jdoGetbidiFormat_(this) == null)
            {
                PrimitiveCompareResults results18 = 
                    new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdo));
                r.addNestedResults("bidiFormat", results18);
            }
            else if (jdoGetbidiFormat_(jdo) == null)
            {
                PrimitiveCompareResults results18 = 
                    new PrimitiveCompareResults(jdoGetbidiFormat_(this), null);
                r.addNestedResults("bidiFormat", results18);
            }
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = bidiFormat");
                PrimitiveCompareResults results18 = 
                    new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdo));
                r.addNestedResults("bidiFormat", results18);
            }
        }
        if ((jdoGetlastModifiedTime_(this) != null) || 
            (jdoGetlastModifiedTime_(jdo) != null))
        {
            if (jdoGetlastModifiedTime_(this) == null)
            {
                PrimitiveCompareResults results19 = 
                    new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdo));
                r.addNestedResults("lastModifiedTime", results19);
            }
            else if (jdoGetlastModifiedTime_(jdo) == null)
            {
                PrimitiveCompareResults results19 = 
                    new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null);
                r.addNestedResults("lastModifiedTime", results19);
            }
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = lastModifiedTime");
                PrimitiveCompareResults results19 = 
                    new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdo));
                r.addNestedResults("lastModifiedTime", results19);
            }
        }
        // r is empty when nothing differed, so callers can test isEmpty() as the nested calls
        // above do.
        return r;
    }

}
