package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.platform.logger.Logger;
import java.util.Vector;

/**
 * Persistence-capable record for a WebLogic JTA configuration. It adds a field-by-field merge
 * comparison and a lookup for a stored versioned copy with the same guid.
 */
public class WebLogicJTAJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA, javax.jdo.spi.PersistenceCapable
{
    /**
     * Used only for debug messages that name the field found to differ.
     */
    private static Logger log_;

    /**
     * Compare this object with another for merging.
     * 
     * @param other the other object to compare this object to
     * @param includeDynamic whether to include dynamic differences
     * @param includeDeep whether to include all nested differences
     * @param refMap the reference map to prevent recursion.
     * @return the results of the compare. If both objects are the same,
     * an empty results object is returned. Otherwise, a non-empty
     * object is returned.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo other, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        // Guards against endless recursion when role graphs refer back to each other. If this pair
        // is already registered, a fresh results object with no nested entries is returned rather
        // than the stored one, so a pair reached again during a nested compare adds no differences
        // at that level.
        if (refMap.get(this, other)!=null) {
            return new com.seldelor.comparison.ObjectCompareResults(this, other);
        }
        com.seldelor.comparison.ObjectCompareResults cmpRslts = new com.seldelor.comparison.ObjectCompareResults(this, other);
        // Registration happens before any nested compare. The role comparisons below pass the same
        // refMap down, so a cycle that leads back to this pair stops at the check above instead of
        // recursing again.
        refMap.put(this, other, cmpRslts);
        WebLogicJTAJdo that;
        try
        {
            // Only a ClassCastException can arise here, when other is a different BaseJdo subtype.
            // A null other casts without error and is not caught here.
            that = (WebLogicJTAJdo)other;
        }
        catch (Exception e)
        {
            // For an other of a different type, the pair stays registered in refMap, and the
            // result holds no nested entries, so it reports no differences.
            return cmpRslts;
        }
        
        // Every scalar field follows the same rule. If both sides are null, nothing is recorded.
        // If only one side is null, an entry is recorded with null on that side and nothing is
        // logged. If both are set but not equal, the difference is logged and recorded. For
        // example, this txTimeout 30 and that txTimeout null gives a "txTimeout" entry of (30,
        // null) and no debug line.
        if ( WebLogicJTAJdo.jdoGetbeforeCompletionIterationLimit_(this) != null
                || WebLogicJTAJdo.jdoGetbeforeCompletionIterationLimit_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetbeforeCompletionIterationLimit_(this) == null )
            {
                cmpRslts.addNestedResults("beforeCompletionIterationLimit",
                        new com.seldelor.comparison.PrimitiveCompareResults(null,
                                WebLogicJTAJdo.jdoGetbeforeCompletionIterationLimit_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetbeforeCompletionIterationLimit_(that) == null )
            {
                cmpRslts.addNestedResults("beforeCompletionIterationLimit",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetbeforeCompletionIterationLimit_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetbeforeCompletionIterationLimit_(this)
                    .equals(WebLogicJTAJdo.jdoGetbeforeCompletionIterationLimit_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = beforeCompletionIterationLimit");
                cmpRslts.addNestedResults("beforeCompletionIterationLimit",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetbeforeCompletionIterationLimit_(this),
                                WebLogicJTAJdo.jdoGetbeforeCompletionIterationLimit_(that)));
            }
        }
        
        // equals is used here, so values that are equal but not the same object count as no
        // difference.
        if ( WebLogicJTAJdo.jdoGettxTimeout_(this) != null || WebLogicJTAJdo.jdoGettxTimeout_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGettxTimeout_(this) == null )
            {
                cmpRslts.addNestedResults("txTimeout",
                        new com.seldelor.comparison.PrimitiveCompareResults(null, WebLogicJTAJdo.jdoGettxTimeout_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGettxTimeout_(that) == null )
            {
                cmpRslts.addNestedResults("txTimeout",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGettxTimeout_(this), null));
            }
            else if ( !WebLogicJTAJdo.jdoGettxTimeout_(this).equals(WebLogicJTAJdo.jdoGettxTimeout_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = txTimeout");
                cmpRslts.addNestedResults("txTimeout",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGettxTimeout_(this),
                                WebLogicJTAJdo.jdoGettxTimeout_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetmaxUniqueNameStats_(this) != null
                || WebLogicJTAJdo.jdoGetmaxUniqueNameStats_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetmaxUniqueNameStats_(this) == null )
            {
                cmpRslts.addNestedResults("maxUniqueNameStats",
                        new com.seldelor.comparison.PrimitiveCompareResults(null,
                                WebLogicJTAJdo.jdoGetmaxUniqueNameStats_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetmaxUniqueNameStats_(that) == null )
            {
                cmpRslts.addNestedResults("maxUniqueNameStats",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetmaxUniqueNameStats_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetmaxUniqueNameStats_(this).equals(WebLogicJTAJdo.jdoGetmaxUniqueNameStats_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = maxUniqueNameStats");
                cmpRslts.addNestedResults("maxUniqueNameStats",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetmaxUniqueNameStats_(this),
                                WebLogicJTAJdo.jdoGetmaxUniqueNameStats_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetabandonTimeout_(this) != null
                || WebLogicJTAJdo.jdoGetabandonTimeout_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetabandonTimeout_(this) == null )
            {
                cmpRslts.addNestedResults("abandonTimeout",
                        new com.seldelor.comparison.PrimitiveCompareResults(null, WebLogicJTAJdo.jdoGetabandonTimeout_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetabandonTimeout_(that) == null )
            {
                cmpRslts.addNestedResults("abandonTimeout",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetabandonTimeout_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetabandonTimeout_(this)
                    .equals(WebLogicJTAJdo.jdoGetabandonTimeout_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = abandonTimeout");
                cmpRslts.addNestedResults("abandonTimeout",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetabandonTimeout_(this),
                                WebLogicJTAJdo.jdoGetabandonTimeout_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetmaxSimultaneousTx_(this) != null
                || WebLogicJTAJdo.jdoGetmaxSimultaneousTx_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetmaxSimultaneousTx_(this) == null )
            {
                cmpRslts.addNestedResults("maxSimultaneousTx",
                        new com.seldelor.comparison.PrimitiveCompareResults(null,
                                WebLogicJTAJdo.jdoGetmaxSimultaneousTx_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetmaxSimultaneousTx_(that) == null )
            {
                cmpRslts.addNestedResults("maxSimultaneousTx",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetmaxSimultaneousTx_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetmaxSimultaneousTx_(this).equals(WebLogicJTAJdo.jdoGetmaxSimultaneousTx_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = maxSimultaneousTx");
                cmpRslts.addNestedResults("maxSimultaneousTx",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetmaxSimultaneousTx_(this),
                                WebLogicJTAJdo.jdoGetmaxSimultaneousTx_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetforgeHeuristics_(this) != null
                || WebLogicJTAJdo.jdoGetforgeHeuristics_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetforgeHeuristics_(this) == null )
            {
                cmpRslts.addNestedResults("forgeHeuristics",
                        new com.seldelor.comparison.PrimitiveCompareResults(null,
                                WebLogicJTAJdo.jdoGetforgeHeuristics_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetforgeHeuristics_(that) == null )
            {
                cmpRslts.addNestedResults("forgeHeuristics",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetforgeHeuristics_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetforgeHeuristics_(this).equals(WebLogicJTAJdo.jdoGetforgeHeuristics_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = forgeHeuristics");
                cmpRslts.addNestedResults("forgeHeuristics",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetforgeHeuristics_(this),
                                WebLogicJTAJdo.jdoGetforgeHeuristics_(that)));
            }
        }
        
        // Role collections to compare
        com.seldelor.comparison.ArrayCompareResults arrayCmp =
            new com.seldelor.comparison.ArrayCompareResults();
        // includeDynamic and includeDeep have no effect on the scalar fields above. They are only
        // passed down to the nested role comparisons.
        java.util.Collection leftArray =
            WebLogicJTAJdo.jdoGetroles_(this);
        java.util.Collection rightArray =
            WebLogicJTAJdo.jdoGetroles_(that);
        
        // A null roles collection and an empty one are treated the same. If neither side has any
        // role, the whole block is skipped and no "roles" entry can appear.
        if( (leftArray != null && leftArray.size() != 0)
            || (rightArray != null && rightArray.size() != 0) )
        {
            // Check left array
            if( leftArray != null )
            {
                // Every element on either side must be a RoleJdo. Any other element type throws
                // ClassCastException out of this method, because the casts here are outside the
                // try above.
                java.util.Iterator iter = leftArray.iterator();
                while ( iter.hasNext() )
                {
                    com.seldelor.topomgr.jdo.topology.process.RoleJdo jdoLeft =
                        (com.seldelor.topomgr.jdo.topology.process.RoleJdo)iter.next();
                    boolean foundFlag = false;
                    if( rightArray != null )
                    {
                        java.util.Iterator right_iter = rightArray.iterator();
                        while ( right_iter.hasNext() )
                        {
                            com.seldelor.topomgr.jdo.topology.process.RoleJdo jdoRight =
                                (com.seldelor.topomgr.jdo.topology.process.RoleJdo)right_iter.next();
                            // The first right role that is similar wins, and the loop breaks
                            // there. Later similar right roles are never compared with this left
                            // role, and two similar left roles can both match the same right role.
                            if( jdoLeft.similarJdo(jdoRight) )
                            {
                                foundFlag = true;
                                // The nested compare receives the same refMap, so role comparisons
                                // share the cycle guard with this call.
                                com.seldelor.comparison.ObjectCompareResults result =
                                    jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                // A matched pair whose nested compare finds nothing is left out
                                // entirely, so arrayCmp only grows when there is a real
                                // difference.
                                if( !result.isEmpty() )
                                    arrayCmp.addNestedResultsMatch(result);
                                break;
                            }
                        }
                    }
                    // This left role has no similar role on the right, so it is recorded with null
                    // in the right position.
                    if( !foundFlag )
                    {
                        log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = roles, left missing");
                        arrayCmp.addNestedResultsLeft(
                            new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            // Check right array
            if( rightArray != null )
            {
                // The second pass only looks for right roles with no similar left role. It never
                // calls compareJdoForMerge, so a matched pair is compared once, in the first pass.
                java.util.Iterator iter = rightArray.iterator();
                while ( iter.hasNext() )
                {
                    com.seldelor.topomgr.jdo.topology.process.RoleJdo jdoRight =
                        (com.seldelor.topomgr.jdo.topology.process.RoleJdo)iter.next();
                    boolean foundFlag = false;
                    if( leftArray != null )
                    {
                        java.util.Iterator left_iter = leftArray.iterator();
                        while ( left_iter.hasNext() )
                        {
                            com.seldelor.topomgr.jdo.topology.process.RoleJdo jdoLeft =
                                (com.seldelor.topomgr.jdo.topology.process.RoleJdo)left_iter.next();
                            // Here similarity is tested from the right role's side, the reverse of
                            // the first pass.
                            if( jdoRight.similarJdo(jdoLeft) )
                            {
                                foundFlag = true;
                                break;
                            }
                        }
                    }
                    // This right role has no similar role on the left, so it is recorded with null
                    // in the left position.
                    if( !foundFlag )
                    {
                        log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = roles, right missing");
                        arrayCmp.addNestedResultsRight(
                            new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        
        // The "roles" entry is added only when at least one matched-pair difference or one
        // unmatched role was found. Role lists that are similar and equal leave no trace in the
        // results.
        if( !arrayCmp.isEmpty() )
            cmpRslts.addNestedResults("roles",arrayCmp);
    
        if ( WebLogicJTAJdo.jdoGetmanagedSystemName_(this) != null
                || WebLogicJTAJdo.jdoGetmanagedSystemName_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetmanagedSystemName_(this) == null )
            {
                cmpRslts.addNestedResults("managedSystemName",
                        new com.seldelor.comparison.PrimitiveCompareResults(null,
                                WebLogicJTAJdo.jdoGetmanagedSystemName_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetmanagedSystemName_(that) == null )
            {
                cmpRslts.addNestedResults("managedSystemName",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetmanagedSystemName_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetmanagedSystemName_(this).equals(WebLogicJTAJdo.jdoGetmanagedSystemName_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = managedSystemName");
                cmpRslts.addNestedResults("managedSystemName",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetmanagedSystemName_(this),
                                WebLogicJTAJdo.jdoGetmanagedSystemName_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetextendedAttributes_(this) != null
                || WebLogicJTAJdo.jdoGetextendedAttributes_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetextendedAttributes_(this) == null )
            {
                cmpRslts.addNestedResults("extendedAttributes",
                        new com.seldelor.comparison.PrimitiveCompareResults(null,
                                WebLogicJTAJdo.jdoGetextendedAttributes_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetextendedAttributes_(that) == null )
            {
                cmpRslts.addNestedResults("extendedAttributes",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetextendedAttributes_(this),
                                null));
            }
            else if ( !java.util.Arrays.equals(WebLogicJTAJdo.jdoGetextendedAttributes_(this), WebLogicJTAJdo.jdoGetextendedAttributes_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = extendedAttributes");
                cmpRslts.addNestedResults("extendedAttributes",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetextendedAttributes_(this),
                                WebLogicJTAJdo.jdoGetextendedAttributes_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetbidiFlag_(this) != null
                || WebLogicJTAJdo.jdoGetbidiFlag_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetbidiFlag_(this) == null )
            {
                cmpRslts.addNestedResults("bidiFlag",
                        new com.seldelor.comparison.PrimitiveCompareResults(null, WebLogicJTAJdo.jdoGetbidiFlag_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetbidiFlag_(that) == null )
            {
                cmpRslts.addNestedResults("bidiFlag",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetbidiFlag_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetbidiFlag_(this).equals(WebLogicJTAJdo.jdoGetbidiFlag_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = bidiFlag");
                cmpRslts.addNestedResults("bidiFlag",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetbidiFlag_(this),
                                WebLogicJTAJdo.jdoGetbidiFlag_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetlastModifiedBy_(this) != null
                || WebLogicJTAJdo.jdoGetlastModifiedBy_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetlastModifiedBy_(this) == null )
            {
                cmpRslts.addNestedResults("lastModifiedBy",
                        new com.seldelor.comparison.PrimitiveCompareResults(null,
                                WebLogicJTAJdo.jdoGetlastModifiedBy_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetlastModifiedBy_(that) == null )
            {
                cmpRslts.addNestedResults("lastModifiedBy",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetlastModifiedBy_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetlastModifiedBy_(this).equals(WebLogicJTAJdo.jdoGetlastModifiedBy_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = lastModifiedBy");
                cmpRslts.addNestedResults("lastModifiedBy",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetlastModifiedBy_(this),
                                WebLogicJTAJdo.jdoGetlastModifiedBy_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetdescription_(this) != null
                || WebLogicJTAJdo.jdoGetdescription_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetdescription_(this) == null )
            {
                cmpRslts.addNestedResults("description",
                        new com.seldelor.comparison.PrimitiveCompareResults(null, WebLogicJTAJdo.jdoGetdescription_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetdescription_(that) == null )
            {
                cmpRslts.addNestedResults("description",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetdescription_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetdescription_(this).equals(WebLogicJTAJdo.jdoGetdescription_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = description");
                cmpRslts.addNestedResults("description",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetdescription_(this),
                                WebLogicJTAJdo.jdoGetdescription_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetcmdbSource_(this) != null
                || WebLogicJTAJdo.jdoGetcmdbSource_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetcmdbSource_(this) == null )
            {
                cmpRslts.addNestedResults("cmdbSource",
                        new com.seldelor.comparison.PrimitiveCompareResults(null, WebLogicJTAJdo.jdoGetcmdbSource_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetcmdbSource_(that) == null )
            {
                cmpRslts.addNestedResults("cmdbSource",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetcmdbSource_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetcmdbSource_(this).equals(WebLogicJTAJdo.jdoGetcmdbSource_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = cmdbSource");
                cmpRslts.addNestedResults("cmdbSource",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetcmdbSource_(this),
                                WebLogicJTAJdo.jdoGetcmdbSource_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetcreatedBy_(this) != null
                || WebLogicJTAJdo.jdoGetcreatedBy_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetcreatedBy_(this) == null )
            {
                cmpRslts.addNestedResults("createdBy",
                        new com.seldelor.comparison.PrimitiveCompareResults(null, WebLogicJTAJdo.jdoGetcreatedBy_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetcreatedBy_(that) == null )
            {
                cmpRslts.addNestedResults("createdBy",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetcreatedBy_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetcreatedBy_(this).equals(WebLogicJTAJdo.jdoGetcreatedBy_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = createdBy");
                cmpRslts.addNestedResults("createdBy",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetcreatedBy_(this),
                                WebLogicJTAJdo.jdoGetcreatedBy_(that)));
            }
        }
        
        // guid, createdBy, lastModifiedBy and lastModifiedTime are compared like every other
        // field. Two records that differ only in these bookkeeping values still give non-empty
        // results.
        if ( WebLogicJTAJdo.jdoGetguid_(this) != null
                || WebLogicJTAJdo.jdoGetguid_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetguid_(this) == null )
            {
                cmpRslts.addNestedResults("guid",
                        new com.seldelor.comparison.PrimitiveCompareResults(null, WebLogicJTAJdo.jdoGetguid_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetguid_(that) == null )
            {
                cmpRslts.addNestedResults("guid",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetguid_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetguid_(this).equals(WebLogicJTAJdo.jdoGetguid_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = guid");
                cmpRslts.addNestedResults("guid",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetguid_(this),
                                WebLogicJTAJdo.jdoGetguid_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetadminState_(this) != null
                || WebLogicJTAJdo.jdoGetadminState_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetadminState_(this) == null )
            {
                cmpRslts.addNestedResults("adminState",
                        new com.seldelor.comparison.PrimitiveCompareResults(null, WebLogicJTAJdo.jdoGetadminState_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetadminState_(that) == null )
            {
                cmpRslts.addNestedResults("adminState",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetadminState_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetadminState_(this).equals(WebLogicJTAJdo.jdoGetadminState_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = adminState");
                cmpRslts.addNestedResults("adminState",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetadminState_(this),
                                WebLogicJTAJdo.jdoGetadminState_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetsourceToken_(this) != null
                || WebLogicJTAJdo.jdoGetsourceToken_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetsourceToken_(this) == null )
            {
                cmpRslts.addNestedResults("sourceToken",
                        new com.seldelor.comparison.PrimitiveCompareResults(null,
                                WebLogicJTAJdo.jdoGetsourceToken_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetsourceToken_(that) == null )
            {
                cmpRslts.addNestedResults("sourceToken",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetsourceToken_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetsourceToken_(this).equals(WebLogicJTAJdo.jdoGetsourceToken_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = sourceToken");
                cmpRslts.addNestedResults("sourceToken",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetsourceToken_(this),
                                WebLogicJTAJdo.jdoGetsourceToken_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetlabel_(this) != null
                || WebLogicJTAJdo.jdoGetlabel_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetlabel_(this) == null )
            {
                cmpRslts.addNestedResults("label",
                        new com.seldelor.comparison.PrimitiveCompareResults(null, WebLogicJTAJdo.jdoGetlabel_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetlabel_(that) == null )
            {
                cmpRslts.addNestedResults("label",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetlabel_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetlabel_(this).equals(WebLogicJTAJdo.jdoGetlabel_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = label");
                cmpRslts.addNestedResults("label",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetlabel_(this),
                                WebLogicJTAJdo.jdoGetlabel_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetbidiFormat_(this) != null
                || WebLogicJTAJdo.jdoGetbidiFormat_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetbidiFormat_(this) == null )
            {
                cmpRslts.addNestedResults("bidiFormat",
                        new com.seldelor.comparison.PrimitiveCompareResults(null, WebLogicJTAJdo.jdoGetbidiFormat_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetbidiFormat_(that) == null )
            {
                cmpRslts.addNestedResults("bidiFormat",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetbidiFormat_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetbidiFormat_(this).equals(WebLogicJTAJdo.jdoGetbidiFormat_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = bidiFormat");
                cmpRslts.addNestedResults("bidiFormat",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetbidiFormat_(this),
                                WebLogicJTAJdo.jdoGetbidiFormat_(that)));
            }
        }
        
        // Only a non-empty nested entry counts. The caller can test the returned results for
        // emptiness to tell whether a merge has anything to apply.
        if ( WebLogicJTAJdo.jdoGetlastModifiedTime_(this) != null
                || WebLogicJTAJdo.jdoGetlastModifiedTime_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetlastModifiedTime_(this) == null )
            {
                cmpRslts.addNestedResults("lastModifiedTime",
                        new com.seldelor.comparison.PrimitiveCompareResults(null,
                                WebLogicJTAJdo.jdoGetlastModifiedTime_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetlastModifiedTime_(that) == null )
            {
                cmpRslts.addNestedResults("lastModifiedTime",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetlastModifiedTime_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetlastModifiedTime_(this)
                    .equals(WebLogicJTAJdo.jdoGetlastModifiedTime_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = lastModifiedTime");
                cmpRslts.addNestedResults("lastModifiedTime",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetlastModifiedTime_(this),
                                WebLogicJTAJdo.jdoGetlastModifiedTime_(that)));
            }
        }
        
        // The result returned here is the same object stored in refMap, so callers further up that
        // reach this pair through the map see the same entries.
        return cmpRslts;
    }

    /**
     * Queries for a versioned object in the database with this object's GUID and a non-zero version
     * 
     * @return Whether or not the object was found
     */
    @Override
    public boolean versionedJdoExists(com.ibm.cdb.topomgr.context.TopologyActionContext actionContext)
    {
        // Find if this matching CIT is already in the database
        String versionedKeysQuery = "guid_ == guidParam && version_ != 0";
        // The declared parameter type must match the value bound in queryVars. The values are
        // bound by position, so queryVars must list them in the same order as the declared
        // parameters.
        String keysQueryParams = "java.lang.String guidParam";
        Vector queryVars = new Vector();
        // The guid is read through the persistence accessor, not a plain field read. It is the
        // only key in the query, so two records that share a guid but differ in everything else
        // count as the same stored object.
        queryVars.add(WebLogicJTAJdo.jdoGetguid_(this));
        
        // The query filter version_ != 0 leaves out stored rows with version 0. The method returns
        // true only when runQuerySingle yields a non-null match for this guid among the other
        // rows.
        return runQuerySingle(versionedKeysQuery, keysQueryParams, queryVars, WebLogicJTAJdo.class,
                actionContext.getPersistenceManager(), true) != null;
    }
}
