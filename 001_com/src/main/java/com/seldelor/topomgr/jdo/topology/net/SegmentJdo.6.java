package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a network segment. It adds a field-by-field merge comparison and a check for
 * an already versioned stored copy with the same guid.
 */
public class SegmentJdo
    extends BaseJdo
    implements Segment, PersistenceCapable
{
    /**
     * Used only for debug output naming each field or collection that differs during a merge
     * comparison.
     */
    private static Logger log_;
    
    /**
     * Transient, so serialising the object never carries the state manager or the load flags with
     * it.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean compareDynamicSets, boolean compareDerivedFields)
    {
        // Each top-level comparison starts with a new visited-pair map. Only the recursive calls
        // share one, so separate comparisons never see each other's visited pairs.
        return compareJdoForMerge(other, compareDynamicSets, compareDerivedFields, new TwoDimensionalMap());
    }

    /**
     * Compares every persistent field of this segment with other and returns the differences keyed
     * by field name. refJdoMap records pairs already being compared during this traversal.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean compareDynamicSets,
	            boolean compareDerivedFields, TwoDimensionalMap refJdoMap)
	    {
		// Infinite loop prevention.
		if (refJdoMap.get(this, other)!=null) return new ObjectCompareResults(this, other);
		// The pair is registered before any field is compared, so a cycle that leads back to this
		// same pair through l2Interfaces or roles stops at the check above. It then gets a fresh
		// empty result instead of recursing forever. A revisited pair therefore adds no
		// differences of its own.
		ObjectCompareResults res = new ObjectCompareResults(this, other);
	    refJdoMap.put(this, other, res);	
	
	        SegmentJdo otherJdo;
	        // A null other passes this cast. An other that is not a SegmentJdo throws
	        // ClassCastException and returns the registered result with no nested entries, which
	        // reads the same as "no differences".
	        try {
	            otherJdo = (SegmentJdo)other;
	        } catch (Exception e) {
	            return res;
	        }
	
	        // name //
	        if (jdoGetname_(this)==null && jdoGetname_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetname_(this)==null) {
	            // Where only one side is null, the difference is recorded with null in the missing
	            // position. When both are null, nothing is recorded. The same rule holds for every
	            // single-valued field below.
	            res.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(otherJdo)));
	        } else if (jdoGetname_(otherJdo)==null) {
	            res.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
	        } else if (!jdoGetname_(this).equals(jdoGetname_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = name");
	
	            res.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // l2Interfaces //
	        ArrayCompareResults l2InterfacesAcr = new ArrayCompareResults();
	        // Element types are cast unchecked. Matching below uses similarJdo and the
	        // L2InterfaceJdo comparison, never the collection's own equals.
	        Collection<L2InterfaceJdo> leftColl = (java.util.Collection <L2InterfaceJdo>)jdoGetl2Interfaces_(this);
	        Collection<L2InterfaceJdo> rightColl = (java.util.Collection <L2InterfaceJdo>)jdoGetl2Interfaces_(otherJdo);
	
	        // A null collection and an empty one are treated alike. Null on one side and empty on
	        // the other reports no difference.
	        if ((leftColl==null || leftColl.size()==0) && (rightColl==null || rightColl.size()==0)) {
	            // Both arent defined or are empty, equivalent.
	        } else {
	
	            // Check left against right for values right is missing. 
	            if (leftColl!=null) {
	                // First pass over the left collection. Each left element is paired with the
	                // first right element that similarJdo accepts, and only such pairs are
	                // compared field by field. Cost grows as left size times right size, so two
	                // collections of 100 make up to 10,000 similarJdo calls.
	                for (Iterator<L2InterfaceJdo> leftCollIter = leftColl.iterator(); leftCollIter.hasNext();) {
	                    L2InterfaceJdo nextLeftJdo = (L2InterfaceJdo)leftCollIter.next();
	                    boolean equivalentFound = false;
	                    if (rightColl!=null) {
	                        for (Iterator<L2InterfaceJdo> rightCollIter = rightColl.iterator(); rightCollIter.hasNext();) {
	                            L2InterfaceJdo nextRightJdo = (L2InterfaceJdo)rightCollIter.next();
	                            // Check similarity of Jdo. If similar, then compare Jdo in more depth.
	                            if (nextLeftJdo.similarJdo(nextRightJdo)) {
	                                // The shared refJdoMap is passed down so a nested comparison
	                                // that reaches back to this segment ends at the cycle check
	                                // instead of looping.
	                                ObjectCompareResults jdoResults = nextLeftJdo.compareJdoForMerge(nextRightJdo, compareDynamicSets, compareDerivedFields, refJdoMap);
	                                // Matched pairs with no field differences are left out, so an
	                                // unchanged element leaves no trace in the array result.
	                                if (!jdoResults.isEmpty()) {
	                                    l2InterfacesAcr.addNestedResultsMatch(jdoResults);
	                                }
				
	                                equivalentFound = true;
	                                // Only the first similar right element is used. If two left
	                                // elements are both similar to the same right element, both
	                                // are matched against it, and no left-only entry is recorded
	                                // for either.
	                                break;
	                            }
	
	                        } // Done checking if right has nextLeftJdo.
		
	                    } // if right is not null.
		
	                    if (!equivalentFound) {
				
			  log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = l2Interfaces, left missing");
	
	                        // No similar right element, so this element exists only on the left
	                        // and is recorded with null on the right side.
	                        l2InterfacesAcr.addNestedResultsLeft(new ObjectCompareResults(nextLeftJdo, null));
	                    }
			
	                } // Done going through left collection.
	
	            } // if left is not null.
        
	            // Check right against left for values left is missing. 
	            if (rightColl!=null) {
	                // Second pass only finds right elements that have no similar left element.
	                // Matched pairs were already compared in depth in the first pass and are not
	                // compared again here.
	                for (Iterator<L2InterfaceJdo> rightCollIter = rightColl.iterator(); rightCollIter.hasNext();) {
	                    L2InterfaceJdo nextRightJdo = (L2InterfaceJdo)rightCollIter.next();
	                    boolean equivalentFound = false;
	                    if (leftColl!=null) {
	                        for (Iterator<L2InterfaceJdo> leftCollIter = leftColl.iterator(); leftCollIter.hasNext();) {
	                            // This pass calls similarJdo on the right element with the left
	                            // one as argument, the reverse of the first pass. Whether an
	                            // element counts as matched in both passes relies on similarJdo
	                            // giving the same answer both ways.
	                            L2InterfaceJdo nextLeftJdo = (L2InterfaceJdo)leftCollIter.next();
	                            // Check similarity of Jdo. If similar, then compare Jdo in more depth.
	                            if (nextRightJdo.similarJdo(nextLeftJdo)) {
	                                // already handled above.
	                                equivalentFound = true;
	                                break;
	                            } // if similar.
	
	                        } // Done checking if left has nextRightJdo.
		
	                    } // if left is not null.
		
	                    if (!equivalentFound) {
				
			  log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = l2Interfaces, right missing");
	
	                        // No similar left element, so this element exists only on the right
	                        // and is recorded with null on the left side.
	                        l2InterfacesAcr.addNestedResultsRight(new ObjectCompareResults(null, nextRightJdo));
	                    }
			
	                } // Done going through right collection.
	
	            } // if right is not null.

	        } // Check further if both sets are not empty.
	
	        // The l2Interfaces key is added only when some difference was found, so an absent key
	        // means the sets are equivalent.
	        if (!l2InterfacesAcr.isEmpty()) {
	            res.addNestedResults("l2Interfaces", l2InterfacesAcr);
	        } // Done special handling of l2Interfaces collection set.
	    
	        // layer1Type //
	        if (jdoGetlayer1Type_(this)==null && jdoGetlayer1Type_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetlayer1Type_(this)==null) {
	            res.addNestedResults("layer1Type", new PrimitiveCompareResults(null, jdoGetlayer1Type_(otherJdo)));
	        } else if (jdoGetlayer1Type_(otherJdo)==null) {
	            res.addNestedResults("layer1Type", new PrimitiveCompareResults(jdoGetlayer1Type_(this), null));
	        } else if (!jdoGetlayer1Type_(this).equals(jdoGetlayer1Type_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = layer1Type");
	
	            res.addNestedResults("layer1Type", new PrimitiveCompareResults(jdoGetlayer1Type_(this), jdoGetlayer1Type_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // MTU //
	        if (jdoGetMTU_(this)==null && jdoGetMTU_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetMTU_(this)==null) {
	            res.addNestedResults("MTU", new PrimitiveCompareResults(null, jdoGetMTU_(otherJdo)));
	        } else if (jdoGetMTU_(otherJdo)==null) {
	            res.addNestedResults("MTU", new PrimitiveCompareResults(jdoGetMTU_(this), null));
	        } else if (!jdoGetMTU_(this).equals(jdoGetMTU_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = MTU");
	
	            res.addNestedResults("MTU", new PrimitiveCompareResults(jdoGetMTU_(this), jdoGetMTU_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // roles //
	        ArrayCompareResults rolesAcr = new ArrayCompareResults();
	        // Same unchecked cast as for l2Interfaces, here to RoleJdo so matching can use
	        // similarJdo and a nested compareJdoForMerge.
	        Collection<RoleJdo> leftRolesColl = (java.util.Collection <RoleJdo>)jdoGetroles_(this);
	        Collection<RoleJdo> rightRolesColl = (java.util.Collection <RoleJdo>)jdoGetroles_(otherJdo);
	
	        // Roles use the same two-pass matching as l2Interfaces. Null and empty are treated
	        // alike, and only the left pass compares matched pairs in depth.
	        if ((leftRolesColl==null || leftRolesColl.size()==0) && (rightRolesColl==null || rightRolesColl.size()==0)) {
	            // Both arent defined or are empty, equivalent.
	        } else {
	
	            // Check left against right for values right is missing. 
	            if (leftRolesColl!=null) {
	                for (Iterator<RoleJdo> leftCollIter = leftRolesColl.iterator(); leftCollIter.hasNext();) {
	                    RoleJdo nextLeftJdo = (RoleJdo)leftCollIter.next();
	                    boolean equivalentFound = false;
	                    if (rightRolesColl!=null) {
	                        for (Iterator<RoleJdo> rightCollIter = rightRolesColl.iterator(); rightCollIter.hasNext();) {
	                            RoleJdo nextRightJdo = (RoleJdo)rightCollIter.next();
	                            // Check similarity of Jdo. If similar, then compare Jdo in more depth.
	                            if (nextLeftJdo.similarJdo(nextRightJdo)) {
	                                // The same refJdoMap is shared here, so a role that leads back
	                                // to this segment, or to any pair already visited, is not
	                                // compared twice.
	                                ObjectCompareResults jdoResults = nextLeftJdo.compareJdoForMerge(nextRightJdo, compareDynamicSets, compareDerivedFields, refJdoMap);
	                                if (!jdoResults.isEmpty()) {
	                                    rolesAcr.addNestedResultsMatch(jdoResults);
	                                }
				
	                                equivalentFound = true;
	                                break;
	                            }
	
	                        } // Done checking if right has nextLeftJdo.
		
	                    } // if right is not null.
		
	                    if (!equivalentFound) {
				
			  log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = roles, left missing");
	
	                        // Role present only on the left, recorded with null on the right side.
	                        rolesAcr.addNestedResultsLeft(new ObjectCompareResults(nextLeftJdo, null));
	                    }
			
	                } // Done going through left collection.
	
	            } // if left is not null.
        
	            // Check right against left for values left is missing. 
	            if (rightRolesColl!=null) {
	                for (Iterator<RoleJdo> rightCollIter = rightRolesColl.iterator(); rightCollIter.hasNext();) {
	                    RoleJdo nextRightJdo = (RoleJdo)rightCollIter.next();
	                    boolean equivalentFound = false;
	                    if (leftRolesColl!=null) {
	                        for (Iterator<RoleJdo> leftCollIter = leftRolesColl.iterator(); leftCollIter.hasNext();) {
	                            RoleJdo nextLeftJdo = (RoleJdo)leftCollIter.next();
	                            // Check similarity of Jdo. If similar, then compare Jdo in more depth.
	                            if (nextRightJdo.similarJdo(nextLeftJdo)) {
	                                // already handled above.
	                                equivalentFound = true;
	                                break;
	                            } // if similar.
	
	                        } // Done checking if left has nextRightJdo.
		
	                    } // if left is not null.
		
	                    if (!equivalentFound) {
				
			  log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = roles, right missing");
	
	                        // Role present only on the right, recorded with null on the left side.
	                        rolesAcr.addNestedResultsRight(new ObjectCompareResults(null, nextRightJdo));
	                    }
			
	                } // Done going through right collection.
	
	            } // if right is not null.

	        } // Check further if both sets are not empty.
	
	        // The roles key is added only when some difference was found.
	        if (!rolesAcr.isEmpty()) {
	            res.addNestedResults("roles", rolesAcr);
	        } // Done special handling of roles collection set.
	    
	        // managedSystemName //
	        if (jdoGetmanagedSystemName_(this)==null && jdoGetmanagedSystemName_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetmanagedSystemName_(this)==null) {
	            res.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(otherJdo)));
	        } else if (jdoGetmanagedSystemName_(otherJdo)==null) {
	            res.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
	        } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = managedSystemName");
	
	            res.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // extendedAttributes //
	        if (jdoGetextendedAttributes_(this)==null && jdoGetextendedAttributes_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetextendedAttributes_(this)==null) {
	            res.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(otherJdo)));
	        } else if (jdoGetextendedAttributes_(otherJdo)==null) {
	            // Arrays.equals compares contents element by element. Calling equals on an array
	            // would only compare identity, so two separately loaded arrays with the same
	            // contents would always differ.
	            res.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
	        } else if (!Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = extendedAttributes");
	
	            res.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // bidiFlag //
	        if (jdoGetbidiFlag_(this)==null && jdoGetbidiFlag_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetbidiFlag_(this)==null) {
	            res.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(otherJdo)));
	        } else if (jdoGetbidiFlag_(otherJdo)==null) {
	            res.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
	        } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = bidiFlag");
	
	            res.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // lastModifiedBy //
	        if (jdoGetlastModifiedBy_(this)==null && jdoGetlastModifiedBy_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetlastModifiedBy_(this)==null) {
	            res.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(otherJdo)));
	        } else if (jdoGetlastModifiedBy_(otherJdo)==null) {
	            res.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
	        } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = lastModifiedBy");
	
	            res.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // description //
	        if (jdoGetdescription_(this)==null && jdoGetdescription_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetdescription_(this)==null) {
	            res.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(otherJdo)));
	        } else if (jdoGetdescription_(otherJdo)==null) {
	            res.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
	        } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = description");
	
	            res.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // cmdbSource //
	        if (jdoGetcmdbSource_(this)==null && jdoGetcmdbSource_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetcmdbSource_(this)==null) {
	            res.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(otherJdo)));
	        } else if (jdoGetcmdbSource_(otherJdo)==null) {
	            res.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
	        } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = cmdbSource");
	
	            res.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // createdBy //
	        if (jdoGetcreatedBy_(this)==null && jdoGetcreatedBy_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetcreatedBy_(this)==null) {
	            res.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(otherJdo)));
	        } else if (jdoGetcreatedBy_(otherJdo)==null) {
	            res.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
	        } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = createdBy");
	
	            res.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // guid //
	        if (jdoGetguid_(this)==null && jdoGetguid_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetguid_(this)==null) {
	            res.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(otherJdo)));
	        } else if (jdoGetguid_(otherJdo)==null) {
	            res.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
	        } else if (!jdoGetguid_(this).equals(jdoGetguid_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = guid");
	
	            res.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // adminState //
	        if (jdoGetadminState_(this)==null && jdoGetadminState_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetadminState_(this)==null) {
	            res.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(otherJdo)));
	        } else if (jdoGetadminState_(otherJdo)==null) {
	            res.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
	        } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = adminState");
	
	            res.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // sourceToken //
	        if (jdoGetsourceToken_(this)==null && jdoGetsourceToken_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetsourceToken_(this)==null) {
	            res.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(otherJdo)));
	        } else if (jdoGetsourceToken_(otherJdo)==null) {
	            res.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
	        } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = sourceToken");
	
	            res.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // label //
	        if (jdoGetlabel_(this)==null && jdoGetlabel_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetlabel_(this)==null) {
	            res.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(otherJdo)));
	        } else if (jdoGetlabel_(otherJdo)==null) {
	            res.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
	        } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = label");
	
	            res.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // bidiFormat //
	        if (jdoGetbidiFormat_(this)==null && jdoGetbidiFormat_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetbidiFormat_(this)==null) {
	            res.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(otherJdo)));
	        } else if (jdoGetbidiFormat_(otherJdo)==null) {
	            res.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
	        } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = bidiFormat");
	
	            res.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // lastModifiedTime //
	        if (jdoGetlastModifiedTime_(this)==null && jdoGetlastModifiedTime_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetlastModifiedTime_(this)==null) {
	            res.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(otherJdo)));
	        } else if (jdoGetlastModifiedTime_(otherJdo)==null) {
	            res.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
	        } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = lastModifiedTime");
	
	            res.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // An empty result means no field or collection difference was detected between the two
	        // objects.
	        return res;
	    }

	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// Matches a stored Segment with this object's guid whose version_ is non-zero. The
		// parameter name guidParam must match the one declared in paramDeclStr.
		String filterStr = "guid_ == guidParam && version_ != 0";
		String paramDeclStr = "java.lang.String guidParam";
		// Parameter values are given in the same order as the declarations in paramDeclStr. There
		// is one here, this object's guid.
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));
		Object result = runQuerySingle(filterStr, paramDeclStr, paramList, SegmentJdo.class, ctx.getPersistenceManager(), true);
		// Any non-null single result means a versioned copy with this guid is already stored.
		if (result==null) {
			return false;
		} else {
			return true;
		}
	}

    /**
     * Loads a class by name. A missing class is rethrown as NoClassDefFoundError, an unchecked
     * Error, so callers need not handle the checked exception.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Generated code to follow...
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // Builds a new instance bound to the given state manager, with its key fields filled from
        // the object id oid.
        SegmentJdo result = new SegmentJdo();
        result.jdoStateManager = sm;
        // Under JDO, a jdoFlags value of 1 is LOAD_REQUIRED. Field reads must go through the state
        // manager until the fields have been loaded.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the overload above, but no object id is given, so key fields keep their default
     * values.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        SegmentJdo result = new SegmentJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }
    /**
     * Fixed count of managed fields reported to the JDO runtime. It has to agree with the field
     * numbering the state manager uses for this class.
     */
    protected static int jdoGetManagedFieldCount() {
        return 28;
    }
}
