/*
 * Wraps a HomogeneousCollection for matching and comparison. similarObject treats two collections
 * as the same item when their names are set and equal. compareObject first runs the
 * CollectionCompare supertype and then adds a memberType entry when that value differs. One
 * TwoDimensionalMap of compared pairs is passed through the recursion. This class is also the
 * supertype that DataStoreResourcePoolCompare calls into, so the collection it reads comes from
 * whichever getOriginalObject the running subclass defines.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.CollectionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.HomogeneousCollection;
import com.seldelor.platform.util.TwoDimensionalMap;

public class HomogeneousCollectionCompare extends CollectionCompare {
	
	private static Logger logger = LogFactory.getLogger(HomogeneousCollectionCompare.class);
	
	/**
	 * setOriginalObject casts to HomogeneousCollection, so passing any other ModelObject throws
	 * ClassCastException there.
	 */
	private HomogeneousCollection originalObject = null;
	
	public HomogeneousCollectionCompare(HomogeneousCollection originalObject) {
		super();
		this.originalObject = originalObject;
	}
	
	public HomogeneousCollectionCompare() {
		super();
	}
	
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (HomogeneousCollection) mo;
	}
	
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
		
	/**
	 * A name missing on either side, or any exception while reading it, is logged where thrown and
	 * gives false. Two collections that both lack a name are therefore not similar.
	 */
	public boolean similarObject(HomogeneousCollectionCompare obj) {
		if (obj == null) return false;
		
		boolean notSimilar = false;
		
		// Check name
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HomogeneousCollection) getOriginalObject()).hasName()) {
					left = ((HomogeneousCollection) getOriginalObject()).getName();
				}
				if (((HomogeneousCollection) obj.getOriginalObject()).hasName()) {
					right = ((HomogeneousCollection) obj.getOriginalObject()).getName();
				}
				if ((left != null) && (right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}
		
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}
	
	public ObjectCompareResults compareObject(ICompare o,
											  boolean includeDynamic,
											  boolean includeDeep) {
		// Top-level comparison that starts with an empty map of compared pairs.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o,
											  boolean includeDynamic,
											  boolean includeDeep,
											  TwoDimensionalMap refMap) {
		
		// Ensure this has not already been compared...
		if (refMap.get(this, o) != null) {
			// For an already compared pair, this returns the two originals with nothing nested.
			// The cast requires o to be a HomogeneousCollectionCompare, or a subclass such as
			// DataStoreResourcePoolCompare.
			return new ObjectCompareResults(getOriginalObject(), ((HomogeneousCollectionCompare) o).getOriginalObject());
		}
		
		// Do the Supertype compareObject()
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		// If o is not a HomogeneousCollectionCompare, only the supertype's results are returned
		// and memberType is skipped.
		HomogeneousCollectionCompare obj = null;
		try {
			obj = (HomogeneousCollectionCompare) o;
		} catch (Exception ex) {
			return results;
		}
		
		// Check memberType
		try {
			// memberType counts as present only when its has-flag is set. A one-sided value is
			// recorded with null for the other side, and two present values are compared with
			// equals. Example: a set memberType on the left and none on the right records the left
			// value paired with null.
			Object left = null;
			Object right = null;
			if (((HomogeneousCollection) getOriginalObject()).hasMemberType()) {
				left = ((HomogeneousCollection) getOriginalObject()).getMemberType();
			}
			if (((HomogeneousCollection) obj.getOriginalObject()).hasMemberType()) {
				right = ((HomogeneousCollection) obj.getOriginalObject()).getMemberType();
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("memberType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("memberType", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.HomogeneousCollectionCompare - Diff = memberType");
					results.addNestedResults("memberType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Holds the supertype's entries plus a memberType entry when the member types differ.
		return results;
	}

}
