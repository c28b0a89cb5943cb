/*
 * Compares two Zone model objects, each held by a ZoneCompare wrapper, and builds an
 * ObjectCompareResults tree of their differences keyed by property name. similarObject decides
 * whether two zones are the same entity, first by name and then by managed system name.
 * compareObject then walks the properties in a fixed order, recording a one-sided value as a pair
 * with null on the missing side and a two-sided value only when the two differ. The fiber channel
 * port and member arrays are matched element by element through FCPortCompare and
 * ZoneMemberCompare, and the primary owner is compared through OrganizationalEntityCompare. One
 * TwoDimensionalMap is passed down through all of these nested compareObject calls; it records
 * each pair already under comparison, so a pair met again returns without recursing. An exception
 * while reading or comparing one scalar property is logged and only that property is skipped, so a
 * result can be partial.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.FCPortCompare;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.storage.Zone;
import com.seldelor.platform.model.topology.storage.ZoneMember;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Each instance wraps one Zone as the left side, and the right side is another ZoneCompare passed
 * to similarObject or compareObject. Every pair recorded by compareObject puts this object's value
 * first and the argument's value second.
 */
public class ZoneCompare extends ICompare {

    /**
     * Shared by all instances. Swallowed exceptions are logged at error level, and differences
     * found where both sides hold a value, or array elements without a counterpart, are logged at
     * debug level.
     */
    private static Logger logger = LogFactory.getLogger(ZoneCompare.class);

    /**
     * The left-hand zone. It stays null with the no-argument constructor until setOriginalObject
     * is called, and every compare method casts and dereferences it, so it must be set first. If
     * it is null, similarObject returns false through its catch blocks, and compareObject logs
     * errors and records no property differences.
     */
    private Zone originalObject = null;

    /**
     * Binds the zone to compare. The reference is stored as given.
     */
    public ZoneCompare(Zone mo)
    {
        originalObject = mo;
    }

    /**
     * Leaves the zone unset, so setOriginalObject must be called before any comparison.
     */
    public ZoneCompare()
    {
        
    }

    /**
     * Takes any ModelObject but casts it to Zone, so a model of another type throws
     * ClassCastException here rather than later during comparison. A null argument passes the cast
     * and leaves the wrapper unset.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (Zone)mo;
    }
    
    /**
     * Returns the zone typed as ModelObject, and the methods of this class cast it back to Zone on
     * each use.
     */
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

   
    /**
     * Decides whether two wrappers denote the same zone, and the array matching uses this test
     * before any properties are compared. Two rules are tried in order, and either one is enough:
     * equal non-null names, then equal non-null managed system names. For example, names z1 and z1
     * give true at once; names z1 and z2 with both managed system names equal to ms also give
     * true; a missing name on either side together with different managed system names gives
     * false.
     */
    public boolean similarObject(ZoneCompare obj)
    {
        // A null argument is never similar. Without this check, the obj.getOriginalObject() calls
        // would throw inside the try and be logged as errors.
        if (obj == null)
        {
            return false;
        }
        // One flag is reused by both rules. It starts false so that each rule block runs, and it
        // is set to true whenever a rule fails to prove similarity.
        boolean notSimilar = false;
        if (!notSimilar)
        {
            try
            {
                // A missing name stays null, so the test below can tell an absent name from a
                // present one.
                Object left = null;
                Object right = null;
                if (((Zone)getOriginalObject()).hasName())
                {
                    left = ((Zone)getOriginalObject()).getName();
                }
                if (((Zone)obj.getOriginalObject()).hasName())
                {
                    right = ((Zone)obj.getOriginalObject()).getName();
                }
                // Both names must be present. A zone with no name cannot be matched by name, even
                // against another unnamed zone, and it falls through to the managed system name
                // rule.
                if (left != null && right != null)
                {
                    if (! left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception ex)
            {
                // Any failure here, such as a null original object on either side, is logged and
                // counts as not similar for this rule only. The managed system name rule still
                // runs.
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
        }
        // Equal names are enough, and managed system names are not consulted in that case. Two
        // zones with the same name but different managed system names still count as similar.
        if (!notSimilar)
        {
            return true;
        }
        
        // Reset so that the outcome of the name rule does not carry into this rule.
        notSimilar = false;
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((Zone)getOriginalObject()).hasManagedSystemName())
                {
                    left = ((Zone)getOriginalObject()).getManagedSystemName();
                }
                if (((Zone)obj.getOriginalObject()).hasManagedSystemName())
                {
                    right = ((Zone)obj.getOriginalObject()).getManagedSystemName();
                }
                // The same presence rule as for names applies: both managed system names must be
                // present and equal.
                if (left != null && right != null)
                {
                    if (! left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception ex)
            {
                // A failure here counts as not similar, and the method then returns false because
                // both rules have failed.
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
        }
        // Matching managed system names are sufficient even when the names differed or were
        // missing.
        if (!notSimilar)
        {
            return true;
        }
        
        // Neither rule matched. This includes two zones that both lack a name and a managed system
        // name.
        return false;
    }
    
    
    /**
     * Starts a top-level comparison with a fresh cycle map, so nothing recorded by an earlier
     * comparison affects this one.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean deep)
    {
        // Delegates to the four-argument form, which does all the work and returns the results it
        // filled.
        return compareObject(o, includeDynamic, deep, new TwoDimensionalMap());
    }

    /**
     * Records the differences between this zone (left) and the argument's zone (right). The
     * argument o must be non-null, because o.getOriginalObject() is called before any try. The
     * returned result has no nested entries when nothing differs, when the pair is already being
     * compared, or when o is not a ZoneCompare.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean deep, TwoDimensionalMap map)
    {
        // Looks up the pair before doing any work. A hit means an enclosing call further up the
        // same chain is already comparing these two.
        Object existing = map.get(this, o);
        
        if (existing != null)
        {
            // we are already comparing these two, don't repeat that
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        
        // The results object registered in the map below is the same one that is filled in and
        // returned, so the map entry ends up holding the completed differences.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

        // make sure these two compare objects are mapped together
        // to avoid a circular compare.
        map.put(this, o, results);

        // The cast sits in a try so that a compare object of another type yields the registered,
        // empty results instead of an exception. The pair stays in the map in that case.
        ZoneCompare obj = null;
        
        try 
        {
          obj = (ZoneCompare)o;  
        }
        catch (Exception ex)
        {
            // obj not of type ZoneCompare.
            // return the compare results without any differences.
            return results;
        } 
                // active  
                try
                {
                    // For flag-style properties, presence is decided by the has-method alone. The
                    // getter is called only on a side whose has-method returned true.
                    boolean l = false;
                    boolean r = false;

                    l = ((Zone)getOriginalObject()).hasActive();
                    r = ((Zone)obj.getOriginalObject()).hasActive();

                    // For flag-style properties, a one-sided difference records the value of
                    // the side that has one, and null for the other side. Only when both sides
                    // have a value are the two values compared and recorded.
                    if (l || r)
                    {
                        // Worked case: left hasActive is false and right hasActive is true with
                        // value v, which records the pair (null, v). When both are present with
                        // equal values, nothing is recorded.
                        if (!l && r)
                        {
                            // left is null, right not. different
                            results.addNestedResults("active", new PrimitiveCompareResults(null, ((Zone)obj.getOriginalObject()).getActive()));
                        }
                        else if (l && !r)
                        {
                            // right is null, left not. different
                            results.addNestedResults("active", new PrimitiveCompareResults(((Zone)getOriginalObject()).getActive(), null));
                        }
                        else if (((Zone)getOriginalObject()).getActive() != ((Zone)obj.getOriginalObject()).getActive())
                        {
                            // both values set
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = active");
                            // Two present values that differ under the != test are recorded as a
                            // left/right pair under the property name.
                            results.addNestedResults("active", new PrimitiveCompareResults(((Zone)getOriginalObject()).getActive(), ((Zone)obj.getOriginalObject()).getActive()));
                        }
                    }
                }
                catch (Exception ex)
                {
                    // A failure here drops only the active entry. Each later property has its own
                    // try, so comparison continues.
                    logger.error(ex.toString(),ex);
                }
              
                // fiberChannelPorts  
                ArrayCompareResults arrayCmp = new ArrayCompareResults();
                
                // The left and right port arrays. Each stays null when absent or when reading it
                // throws, and null is handled the same way as an absent array in the passes below.
                Object[] ol = null;
                Object[] or = null;
                // compare the two arrays in a pairwise fashion to 
                // figure out which ones are missing in each.
                try
                {
                    if (((Zone)getOriginalObject()).hasFiberChannelPorts())
                    {
                        ol = ((Zone)getOriginalObject()).getFiberChannelPorts();
                    }
                    
                    // If this right-side read throws after the left side was read, ol is set while
                    // or stays null, and the first pass then reports every left port as left-only.
                    if (((Zone)obj.getOriginalObject()).hasFiberChannelPorts())
                    {
                        or = ((Zone)obj.getOriginalObject()).getFiberChannelPorts();
                    }
                }
                catch (Exception ex)
                {
                    logger.error(ex.toString(),ex);
                }

                // When both arrays are absent or empty, matching is skipped entirely and no
                // fiberChannelPorts entry can be added.
                if ((ol != null && ol.length != 0) || (or != null && or.length != 0))
                {
                    
                    
                    // First pass: each left port is searched for in the right array. A similar
                    // right port is compared in depth; otherwise the left port is reported as
                    // present only on the left.
                    if (ol != null)
                    {
                        // The index order of the left array fixes the order in which matches and
                        // left-only entries are added to arrayCmp.
                        for (int i=0; i<ol.length; i++)
                        {
                            // A fresh wrapper is built for each element. The cast throws
                            // ClassCastException for an element that is not an FCPort, and this
                            // loop is outside any try, so such an exception leaves compareObject.
                            FCPortCompare l = new FCPortCompare((FCPort)ol[i]);
                            boolean exists=false;
                            
                            if (or != null)
                            {

                                // check to see if this is equal to one in the
                                // right list
                                for (int j=0; j<or.length; j++)
                                {
                                    // A right wrapper is rebuilt for every left element, so this
                                    // pass makes up to left length times right length similarity
                                    // checks.
                                    FCPortCompare r = new FCPortCompare((FCPort)or[j]);
                                    
                                    // Matching uses FCPortCompare.similarObject rather than
                                    // equality, so two ports can match while differing in other
                                    // properties. Those differences come from the deep comparison
                                    // below.
                                    if (l.similarObject(r))
                                    {
                                            // if its the same object, compare each of it's properties
                                            // and place the results of that comparison into the
                                            // array results object
                                            ObjectCompareResults tempResult = l.compareObject(r,includeDynamic,deep,map);

                                            // Only matches that have differences are kept, so an
                                            // identical pair leaves no trace in the array results.
                                            if (!tempResult.isEmpty())
                                            {
                                                arrayCmp.addNestedResultsMatch(tempResult);
                                            }
                                            exists = true;
                                            // The search stops at the first similar right port.
                                            // Right ports are not removed once matched, so two
                                            // similar left ports can both pair with the same right
                                            // port. Example: left [A, A'] and right [A], with A'
                                            // similar to A, gives two match comparisons against A
                                            // and no one-sided entry.
                                            break;  // each right can only exist once.
                                    }
                                }
                            }
                            
                            if (!exists)
                            {
                                // it's left hand but not on the right hand, add to results
                                logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = fiberChannelPorts, left missing");
                                // The entry carries the left port with null on the right, the same
                                // null-side convention used for scalar properties.
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(l.getOriginalObject(),null));
                            }
                        }
                        
                    }
                    
                    // The second pass only finds right ports with no similar left port; matched
                    // pairs were already compared in depth in the first pass. Example: left [A, B]
                    // and right [B, C], matched by similarity, give A as left-only, B as a match
                    // if its properties differ, and C as right-only.
                    if (or != null)
                    {
                        // check to find those in the right list that aren't in the left list
                        // don't search the matches again, as we already checked them all above.
                        for (int j=0; j<or.length; j++)
                        {
                            // Each right element is again cast to FCPort outside any try, exactly
                            // as in the first pass.
                            FCPortCompare r = new FCPortCompare((FCPort)or[j]);
                            boolean exists=false;
                            
                            if (ol != null)
                            {
                                for (int i=0; i< ol.length; i++)
                                {
                                    FCPortCompare l = new FCPortCompare((FCPort)ol[i]);
                                    // The test is made from the right element's side, the reverse
                                    // direction of the first pass.
                                    if (r.similarObject(l))
                                    {
                                        exists = true;
                                        break; // every right should only exist once.
                                    }
                                }
                            }
                            if (!exists)
                            {
                                logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = fiberChannelPorts, right missing");
                                // A right-only port is recorded with null on the left side.
                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, r.getOriginalObject()));
                            }
                        }
                    }
                }
                
                // An empty array result is dropped, so an unchanged port list adds no
                // fiberChannelPorts key.
                if (!arrayCmp.isEmpty())
                {
                    results.addNestedResults("fiberChannelPorts", arrayCmp);
                }
              
                // name  
                try
                {
                    // For object-valued properties, absence and a null value are treated alike. l
                    // and r stay null unless the has-method returns true, and a null getter result
                    // also counts as absent.
                    Object l = null;
                    Object r = null;

                    if (((Zone)getOriginalObject()).hasName())
                    {
                        l = ((Zone)getOriginalObject()).getName();
                    }
                    if (((Zone)obj.getOriginalObject()).hasName())
                    {
                        r = ((Zone)obj.getOriginalObject()).getName();
                    }
                    
                    // If both sides are absent, nothing is recorded. If one side is absent, the
                    // present value is recorded against null. If both are present, a pair is
                    // recorded only when equals reports a difference. Example: left name a with
                    // the right name absent records (a, null).
                    if (l != null || r != null)
                    {
                        if (l == null)
                        {
                            // left is null, right not. different
                            results.addNestedResults("name", new PrimitiveCompareResults(null, r));
                        }
                        else if (r == null)
                        {
                            // right is null, left not. different
                            results.addNestedResults("name", new PrimitiveCompareResults(l, null));
                        }
                        else if (!l.equals(r))
                        {
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = name");
                            results.addNestedResults("name", new PrimitiveCompareResults(l, r));
                        }

                    }
                }
                catch (Exception ex)
                {
                    // A failure here drops only the name entry; members and the later properties
                    // are still compared.
                    logger.error(ex.toString(),ex);
                }
                
                // members  
                ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
                
                // Members use the same two-pass matching as the fiber channel ports.
                // ZoneMemberCompare decides similarity and nested differences, and each element is
                // cast to ZoneMember outside any try.
                Object[] ol1 = null;
                Object[] or1 = null;
                // compare the two arrays in a pairwise fashion to 
                // figure out which ones are missing in each.
                try
                {
                    if (((Zone)getOriginalObject()).hasMembers())
                    {
                        ol1 = ((Zone)getOriginalObject()).getMembers();
                    }
                    
                    if (((Zone)obj.getOriginalObject()).hasMembers())
                    {
                        or1 = ((Zone)obj.getOriginalObject()).getMembers();
                    }
                }
                catch (Exception ex)
                {
                    logger.error(ex.toString(),ex);
                }

                // Nothing is recorded for members when both sides are absent or empty.
                if ((ol1 != null && ol1.length != 0) || (or1 != null && or1.length != 0))
                {
                    
                    
                    if (ol1 != null)
                    {
                        for (int i=0; i<ol1.length; i++)
                        {
                            // A new wrapper is built per left member, as with ports, so member
                            // identity comes only from ZoneMemberCompare.similarObject.
                            ZoneMemberCompare l = new ZoneMemberCompare((ZoneMember)ol1[i]);
                            boolean exists=false;
                            
                            if (or1 != null)
                            {

                                // check to see if this is equal to one in the
                                // right list
                                for (int j=0; j<or1.length; j++)
                                {
                                    ZoneMemberCompare r = new ZoneMemberCompare((ZoneMember)or1[j]);
                                    
                                    // A similar right member is compared in depth with the shared
                                    // map, so a member comparison that leads back to a pair
                                    // already in progress returns early there.
                                    if (l.similarObject(r))
                                    {
                                            // if its the same object, compare each of it's properties
                                            // and place the results of that comparison into the
                                            // array results object
                                            ObjectCompareResults tempResult = l.compareObject(r,includeDynamic,deep,map);

                                            if (!tempResult.isEmpty())
                                            {
                                                // Only member pairs that have differences are kept
                                                // as matches.
                                                arrayCmp1.addNestedResultsMatch(tempResult);
                                            }
                                            exists = true;
                                            // As with ports, a matched right member stays
                                            // available to later left members, so several similar
                                            // left members can match the same one.
                                            break;  // each right can only exist once.
                                    }
                                }
                            }
                            
                            if (!exists)
                            {
                                // it's left hand but not on the right hand, add to results
                                logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = members, left missing");
                                // A left member with no similar right member is recorded with null
                                // on the right.
                                arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(l.getOriginalObject(),null));
                            }
                        }
                        
                    }
                    
                    // Right-only members are found by searching the left array, without repeating
                    // the deep comparison.
                    if (or1 != null)
                    {
                        // check to find those in the right list that aren't in the left list
                        // don't search the matches again, as we already checked them all above.
                        for (int j=0; j<or1.length; j++)
                        {
                            ZoneMemberCompare r = new ZoneMemberCompare((ZoneMember)or1[j]);
                            boolean exists=false;
                            
                            if (ol1 != null)
                            {
                                for (int i=0; i< ol1.length; i++)
                                {
                                    ZoneMemberCompare l = new ZoneMemberCompare((ZoneMember)ol1[i]);
                                    if (r.similarObject(l))
                                    {
                                        exists = true;
                                        break; // every right should only exist once.
                                    }
                                }
                            }
                            if (!exists)
                            {
                                logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = members, right missing");
                                // A right member with no similar left member is recorded with null
                                // on the left.
                                arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, r.getOriginalObject()));
                            }
                        }
                    }
                }
                
                if (!arrayCmp1.isEmpty())
                {
                    // The members key is added only when some match or one-sided member was
                    // recorded.
                    results.addNestedResults("members", arrayCmp1);
                }
              
                // managedSystemName  
                try
                {
                    // The managed system name is reported with the same presence rules as name,
                    // independently of its role in similarObject.
                    Object l = null;
                    Object r = null;

                    if (((Zone)getOriginalObject()).hasManagedSystemName())
                    {
                        l = ((Zone)getOriginalObject()).getManagedSystemName();
                    }
                    if (((Zone)obj.getOriginalObject()).hasManagedSystemName())
                    {
                        r = ((Zone)obj.getOriginalObject()).getManagedSystemName();
                    }
                    
                    // Both absent records nothing; otherwise the same three-way choice as for name
                    // applies.
                    if (l != null || r != null)
                    {
                        if (l == null)
                        {
                            // left is null, right not. different
                            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, r));
                        }
                        else if (r == null)
                        {
                            // right is null, left not. different
                            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(l, null));
                        }
                        else if (!l.equals(r))
                        {
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = managedSystemName");
                            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(l, r));
                        }

                    }
                }
                catch (Exception ex)
                {
                    // A failure drops only the managedSystemName entry.
                    logger.error(ex.toString(),ex);
                }
                
                
                // createdBy  
                try
                {
                    // createdBy is read without a has-method check, so presence means only that
                    // the getter returned a non-null value.
                    Object l = null;
                    Object r = null;

                    l = ((Zone)getOriginalObject()).getCreatedBy();
                      r = ((Zone)obj.getOriginalObject()).getCreatedBy();
                    
                    // Example: left null and right a non-null value v records (null, v); both null
                    // records nothing; two equal non-null values record nothing.
                    if (l != null || r != null)
                    {
                        if (l == null)
                        {
                            // left is null, right not. different
                            results.addNestedResults("createdBy", new PrimitiveCompareResults(null, r));
                        }
                        else if (r == null)
                        {
                            // right is null, left not. different
                            results.addNestedResults("createdBy", new PrimitiveCompareResults(l, null));
                        }
                        else if (!l.equals(r))
                        {
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = createdBy");
                            results.addNestedResults("createdBy", new PrimitiveCompareResults(l, r));
                        }

                    }
                }
                catch (Exception ex)
                {
                    logger.error(ex.toString(),ex);
                }
                
                
                // bidiFormat  
                try
                {
                    // bidiFormat is object-valued, so absent and null are treated the same, and
                    // present values are compared with equals.
                    Object l = null;
                    Object r = null;

                    // Presence is taken from hasBidiFormat before the getter is read, so the
                    // getter is never called on a side that reports no value.
                    if (((Zone)getOriginalObject()).hasBidiFormat())
                    {
                        l = ((Zone)getOriginalObject()).getBidiFormat();
                    }
                    if (((Zone)obj.getOriginalObject()).hasBidiFormat())
                    {
                        r = ((Zone)obj.getOriginalObject()).getBidiFormat();
                    }
                    
                    if (l != null || r != null)
                    {
                        if (l == null)
                        {
                            // left is null, right not. different
                            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, r));
                        }
                        else if (r == null)
                        {
                            // right is null, left not. different
                            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(l, null));
                        }
                        else if (!l.equals(r))
                        {
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = bidiFormat");
                            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(l, r));
                        }

                    }
                }
                catch (Exception ex)
                {
                    logger.error(ex.toString(),ex);
                }
                
                
                // label  
                try
                {
                    // label follows the object-valued rule: a one-sided value is recorded against
                    // null, and two present labels are recorded only when equals reports a
                    // difference.
                    Object l = null;
                    Object r = null;

                    if (((Zone)getOriginalObject()).hasLabel())
                    {
                        l = ((Zone)getOriginalObject()).getLabel();
                    }
                    if (((Zone)obj.getOriginalObject()).hasLabel())
                    {
                        r = ((Zone)obj.getOriginalObject()).getLabel();
                    }
                    
                    if (l != null || r != null)
                    {
                        if (l == null)
                        {
                            // left is null, right not. different
                            results.addNestedResults("label", new PrimitiveCompareResults(null, r));
                        }
                        else if (r == null)
                        {
                            // right is null, left not. different
                            results.addNestedResults("label", new PrimitiveCompareResults(l, null));
                        }
                        else if (!l.equals(r))
                        {
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = label");
                            results.addNestedResults("label", new PrimitiveCompareResults(l, r));
                        }

                    }
                }
                catch (Exception ex)
                {
                    logger.error(ex.toString(),ex);
                }
                
                
                // bidiFlag  
                try
                {
                    // bidiFlag follows the flag-style rule: presence comes from hasBidiFlag, and
                    // values are compared with != only when both sides are present.
                    boolean l = false;
                    boolean r = false;

                    l = ((Zone)getOriginalObject()).hasBidiFlag();
                    r = ((Zone)obj.getOriginalObject()).hasBidiFlag();

                    // Example: both present with equal values records nothing, and only the left
                    // present records (value, null).
                    if (l || r)
                    {
                        if (!l && r)
                        {
                            // left is null, right not. different
                            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Zone)obj.getOriginalObject()).getBidiFlag()));
                        }
                        else if (l && !r)
                        {
                            // right is null, left not. different
                            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Zone)getOriginalObject()).getBidiFlag(), null));
                        }
                        else if (((Zone)getOriginalObject()).getBidiFlag() != ((Zone)obj.getOriginalObject()).getBidiFlag())
                        {
                            // both values set
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = bidiFlag");
                            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Zone)getOriginalObject()).getBidiFlag(), ((Zone)obj.getOriginalObject()).getBidiFlag()));
                        }
                    }
                }
                catch (Exception ex)
                {
                    logger.error(ex.toString(),ex);
                }
              
                // description  
                try
                {
                    // description uses the object-valued rule with hasDescription deciding
                    // presence on each side.
                    Object l = null;
                    Object r = null;

                    if (((Zone)getOriginalObject()).hasDescription())
                    {
                        l = ((Zone)getOriginalObject()).getDescription();
                    }
                    if (((Zone)obj.getOriginalObject()).hasDescription())
                    {
                        r = ((Zone)obj.getOriginalObject()).getDescription();
                    }
                    
                    if (l != null || r != null)
                    {
                        if (l == null)
                        {
                            // left is null, right not. different
                            results.addNestedResults("description", new PrimitiveCompareResults(null, r));
                        }
                        else if (r == null)
                        {
                            // right is null, left not. different
                            results.addNestedResults("description", new PrimitiveCompareResults(l, null));
                        }
                        else if (!l.equals(r))
                        {
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = description");
                            results.addNestedResults("description", new PrimitiveCompareResults(l, r));
                        }

                    }
                }
                catch (Exception ex)
                {
                    logger.error(ex.toString(),ex);
                }
                
                
                // adminState  
                try
                {
                    // adminState follows the flag-style rule: the getter is read only on a side
                    // whose hasAdminState returned true.
                    boolean l = false;
                    boolean r = false;

                    l = ((Zone)getOriginalObject()).hasAdminState();
                    r = ((Zone)obj.getOriginalObject()).hasAdminState();

                    if (l || r)
                    {
                        if (!l && r)
                        {
                            // left is null, right not. different
                            results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Zone)obj.getOriginalObject()).getAdminState()));
                        }
                        else if (l && !r)
                        {
                            // right is null, left not. different
                            results.addNestedResults("adminState", new PrimitiveCompareResults(((Zone)getOriginalObject()).getAdminState(), null));
                        }
                        else if (((Zone)getOriginalObject()).getAdminState() != ((Zone)obj.getOriginalObject()).getAdminState())
                        {
                            // both values set
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = adminState");
                            results.addNestedResults("adminState", new PrimitiveCompareResults(((Zone)getOriginalObject()).getAdminState(), ((Zone)obj.getOriginalObject()).getAdminState()));
                        }
                    }
                }
                catch (Exception ex)
                {
                    logger.error(ex.toString(),ex);
                }
              
                // sourceToken  
                try
                {
                    // sourceToken uses the object-valued rule, with hasSourceToken deciding
                    // presence and equals deciding difference.
                    Object l = null;
                    Object r = null;

                    if (((Zone)getOriginalObject()).hasSourceToken())
                    {
                        l = ((Zone)getOriginalObject()).getSourceToken();
                    }
                    if (((Zone)obj.getOriginalObject()).hasSourceToken())
                    {
                        r = ((Zone)obj.getOriginalObject()).getSourceToken();
                    }
                    
                    if (l != null || r != null)
                    {
                        if (l == null)
                        {
                            // left is null, right not. different
                            results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, r));
                        }
                        else if (r == null)
                        {
                            // right is null, left not. different
                            results.addNestedResults("sourceToken", new PrimitiveCompareResults(l, null));
                        }
                        else if (!l.equals(r))
                        {
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = sourceToken");
                            results.addNestedResults("sourceToken", new PrimitiveCompareResults(l, r));
                        }

                    }
                }
                catch (Exception ex)
                {
                    logger.error(ex.toString(),ex);
                }
                
              
                // lastModifiedBy  
                try
                {
                    Object l = null;
                    Object r = null;

                    // Like createdBy, this is read without a has-method, and a null return counts
                    // as absent.
                    l = ((Zone)getOriginalObject()).getLastModifiedBy();
                      r = ((Zone)obj.getOriginalObject()).getLastModifiedBy();
                    
                    if (l != null || r != null)
                    {
                        if (l == null)
                        {
                            // left is null, right not. different
                            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, r));
                        }
                        else if (r == null)
                        {
                            // right is null, left not. different
                            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(l, null));
                        }
                        else if (!l.equals(r))
                        {
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = lastModifiedBy");
                            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(l, r));
                        }

                    }
                }
                catch (Exception ex)
                {
                    logger.error(ex.toString(),ex);
                }
                
              
                // lastLifecycleStateTime  
                try
                {
                    // lastLifecycleStateTime follows the flag-style rule: presence comes from
                    // hasLastLifecycleStateTime, and two present values are compared with !=.
                    boolean l = false;
                    boolean r = false;

                    l = ((Zone)getOriginalObject()).hasLastLifecycleStateTime();
                    r = ((Zone)obj.getOriginalObject()).hasLastLifecycleStateTime();

                    if (l || r)
                    {
                        if (!l && r)
                        {
                            // left is null, right not. different
                            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((Zone)obj.getOriginalObject()).getLastLifecycleStateTime()));
                        }
                        else if (l && !r)
                        {
                            // right is null, left not. different
                            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((Zone)getOriginalObject()).getLastLifecycleStateTime(), null));
                        }
                        else if (((Zone)getOriginalObject()).getLastLifecycleStateTime() != ((Zone)obj.getOriginalObject()).getLastLifecycleStateTime())
                        {
                            // both values set
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = lastLifecycleStateTime");
                            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((Zone)getOriginalObject()).getLastLifecycleStateTime(), ((Zone)obj.getOriginalObject()).getLastLifecycleStateTime()));
                        }
                    }
                }
                catch (Exception ex)
                {
                    logger.error(ex.toString(),ex);
                }
              
                // lastAuditTime  
                try
                {
                    // lastAuditTime follows the same flag-style rule, with hasLastAuditTime
                    // deciding presence.
                    boolean l = false;
                    boolean r = false;

                    l = ((Zone)getOriginalObject()).hasLastAuditTime();
                    r = ((Zone)obj.getOriginalObject()).hasLastAuditTime();

                    if (l || r)
                    {
                        if (!l && r)
                        {
                            // left is null, right not. different
                            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((Zone)obj.getOriginalObject()).getLastAuditTime()));
                        }
                        else if (l && !r)
                        {
                            // right is null, left not. different
                            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((Zone)getOriginalObject()).getLastAuditTime(), null));
                        }
                        else if (((Zone)getOriginalObject()).getLastAuditTime() != ((Zone)obj.getOriginalObject()).getLastAuditTime())
                        {
                            // both values set
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = lastAuditTime");
                            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((Zone)getOriginalObject()).getLastAuditTime(), ((Zone)obj.getOriginalObject()).getLastAuditTime()));
                        }
                    }
                }
                catch (Exception ex)
                {
                    logger.error(ex.toString(),ex);
                }
              
                // lifecycleState  
                try
                {
                    // lifecycleState follows the flag-style rule, with hasLifecycleState deciding
                    // presence.
                    boolean l = false;
                    boolean r = false;

                    l = ((Zone)getOriginalObject()).hasLifecycleState();
                    r = ((Zone)obj.getOriginalObject()).hasLifecycleState();

                    if (l || r)
                    {
                        if (!l && r)
                        {
                            // left is null, right not. different
                            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((Zone)obj.getOriginalObject()).getLifecycleState()));
                        }
                        else if (l && !r)
                        {
                            // right is null, left not. different
                            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((Zone)getOriginalObject()).getLifecycleState(), null));
                        }
                        else if (((Zone)getOriginalObject()).getLifecycleState() != ((Zone)obj.getOriginalObject()).getLifecycleState())
                        {
                            // both values set
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = lifecycleState");
                            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((Zone)getOriginalObject()).getLifecycleState(), ((Zone)obj.getOriginalObject()).getLifecycleState()));
                        }
                    }
                }
                catch (Exception ex)
                {
                    logger.error(ex.toString(),ex);
                }
              
              
                // primaryOwner  
                // if there's a difference in the two values
                try
                {
                    // primaryOwner differs from the other object-valued properties: a one-sided
                    // value is recorded as an ObjectCompareResults rather than a
                    // PrimitiveCompareResults, and two present owners are compared in depth.
                    Object l = null;
                    Object r = null;

                    if (((Zone)getOriginalObject()).hasPrimaryOwner())
                    {
                        l = ((Zone)getOriginalObject()).getPrimaryOwner();
                    }
                    if (((Zone)obj.getOriginalObject()).hasPrimaryOwner())
                    {
                        r = ((Zone)obj.getOriginalObject()).getPrimaryOwner();
                    }
                    
                    // If only the right owner is present, the pair (null, right owner) is recorded
                    // as an object result and logged.
                    if (l == null && r != null)
                    {
                        logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = primaryOwner");
                        results.addNestedResults("primaryOwner", new ObjectCompareResults(null, r));
                    }
                    else if (l != null  && r == null)
                    {
                        logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = primaryOwner");
                        results.addNestedResults("primaryOwner", new ObjectCompareResults(l, null));
                    }
                    else if (l != null || r != null)
                    {
                        // This line is reached only when both owners are present; the branches
                        // above handle the one-sided cases, and two nulls fail this test. The
                        // owners are wrapped in OrganizationalEntityCompare and compared with the
                        // shared map. A cast failure is caught and drops only the primaryOwner
                        // entry.
                        ObjectCompareResults tempResult = new OrganizationalEntityCompare((OrganizationalEntity)l).compareObject(new OrganizationalEntityCompare((OrganizationalEntity)r),includeDynamic, deep,map);
                        // An owner comparison with no differences adds nothing, the same as a
                        // matched array element.
                        if (!tempResult.isEmpty())
                        {
                            results.addNestedResults("primaryOwner", tempResult);
                        }
                    }
                }
                catch (Exception ex)
                {
                    logger.error(ex.toString(),ex);
                }
            
                // assetID  
                try
                {
                    // assetID uses the object-valued rule, with hasAssetID deciding presence and
                    // equals deciding difference.
                    Object l = null;
                    Object r = null;

                    if (((Zone)getOriginalObject()).hasAssetID())
                    {
                        l = ((Zone)getOriginalObject()).getAssetID();
                    }
                    if (((Zone)obj.getOriginalObject()).hasAssetID())
                    {
                        r = ((Zone)obj.getOriginalObject()).getAssetID();
                    }
                    
                    if (l != null || r != null)
                    {
                        if (l == null)
                        {
                            // left is null, right not. different
                            results.addNestedResults("assetID", new PrimitiveCompareResults(null, r));
                        }
                        else if (r == null)
                        {
                            // right is null, left not. different
                            results.addNestedResults("assetID", new PrimitiveCompareResults(l, null));
                        }
                        else if (!l.equals(r))
                        {
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = assetID");
                            results.addNestedResults("assetID", new PrimitiveCompareResults(l, r));
                        }

                    }
                }
                catch (Exception ex)
                {
                    logger.error(ex.toString(),ex);
                }
                
              
                // assetTag  
                try
                {
                    // assetTag uses the object-valued rule, with hasAssetTag deciding presence.
                    Object l = null;
                    Object r = null;

                    if (((Zone)getOriginalObject()).hasAssetTag())
                    {
                        l = ((Zone)getOriginalObject()).getAssetTag();
                    }
                    if (((Zone)obj.getOriginalObject()).hasAssetTag())
                    {
                        r = ((Zone)obj.getOriginalObject()).getAssetTag();
                    }
                    
                    if (l != null || r != null)
                    {
                        if (l == null)
                        {
                            // left is null, right not. different
                            results.addNestedResults("assetTag", new PrimitiveCompareResults(null, r));
                        }
                        else if (r == null)
                        {
                            // right is null, left not. different
                            results.addNestedResults("assetTag", new PrimitiveCompareResults(l, null));
                        }
                        else if (!l.equals(r))
                        {
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = assetTag");
                            results.addNestedResults("assetTag", new PrimitiveCompareResults(l, r));
                        }

                    }
                }
                catch (Exception ex)
                {
                    logger.error(ex.toString(),ex);
                }
                
              
                // CICategory  
                try
                {
                    // CICategory uses the object-valued rule, with hasCICategory deciding
                    // presence.
                    Object l = null;
                    Object r = null;

                    if (((Zone)getOriginalObject()).hasCICategory())
                    {
                        l = ((Zone)getOriginalObject()).getCICategory();
                    }
                    if (((Zone)obj.getOriginalObject()).hasCICategory())
                    {
                        r = ((Zone)obj.getOriginalObject()).getCICategory();
                    }
                    
                    if (l != null || r != null)
                    {
                        if (l == null)
                        {
                            // left is null, right not. different
                            results.addNestedResults("CICategory", new PrimitiveCompareResults(null, r));
                        }
                        else if (r == null)
                        {
                            // right is null, left not. different
                            results.addNestedResults("CICategory", new PrimitiveCompareResults(l, null));
                        }
                        else if (!l.equals(r))
                        {
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = CICategory");
                            results.addNestedResults("CICategory", new PrimitiveCompareResults(l, r));
                        }

                    }
                }
                catch (Exception ex)
                {
                    logger.error(ex.toString(),ex);
                }
                
              
                // lastAuditState  
                try
                {
                    // lastAuditState is the last property compared. It follows the flag-style
                    // rule, with hasLastAuditState deciding presence.
                    boolean l = false;
                    boolean r = false;

                    l = ((Zone)getOriginalObject()).hasLastAuditState();
                    r = ((Zone)obj.getOriginalObject()).hasLastAuditState();

                    if (l || r)
                    {
                        if (!l && r)
                        {
                            // left is null, right not. different
                            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((Zone)obj.getOriginalObject()).getLastAuditState()));
                        }
                        else if (l && !r)
                        {
                            // right is null, left not. different
                            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((Zone)getOriginalObject()).getLastAuditState(), null));
                        }
                        else if (((Zone)getOriginalObject()).getLastAuditState() != ((Zone)obj.getOriginalObject()).getLastAuditState())
                        {
                            // both values set
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = lastAuditState");
                            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((Zone)getOriginalObject()).getLastAuditState(), ((Zone)obj.getOriginalObject()).getLastAuditState()));
                        }
                    }
                }
                catch (Exception ex)
                {
                    logger.error(ex.toString(),ex);
                }
              

        
        // This is the same object registered in the map at the start, now holding one nested entry
        // for each property that differed.
        return results;
    }

}
