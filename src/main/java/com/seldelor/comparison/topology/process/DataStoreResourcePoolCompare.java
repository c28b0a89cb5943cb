/*
 * Wraps a DataStoreResourcePool for matching and comparison. similarObject matches two pools by
 * name alone. compareObject adds nothing of its own. Its super call runs
 * HomogeneousCollectionCompare's compareObject with the same map of compared pairs, and that
 * method reads the pool through the getOriginalObject defined here.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.DataStoreResourcePool;
import com.seldelor.platform.util.TwoDimensionalMap;

public class DataStoreResourcePoolCompare extends HomogeneousCollectionCompare {
	
	private static Logger logger = LogFactory.getLogger(DataStoreResourcePoolCompare.class);
	
	/**
	 * setOriginalObject casts to DataStoreResourcePool, so passing any other ModelObject throws
	 * ClassCastException there.
	 */
	private DataStoreResourcePool originalObject = null;
	
	public DataStoreResourcePoolCompare(DataStoreResourcePool originalObject) {
		super();
		this.originalObject = originalObject;
	}
	
	public DataStoreResourcePoolCompare() {
		super();
	}
	
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (DataStoreResourcePool) mo;
	}
	
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
		
	/**
	 * A name missing on either side, or any exception while reading it, makes the pools not
	 * similar. For example, two pools both named "pool1" give true, while an unnamed pool gives
	 * false against any other pool, including another unnamed one.
	 */
	public boolean similarObject(DataStoreResourcePoolCompare obj) {
		if (obj == null) return false;
		
		boolean notSimilar = false;
		
		// Check name
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((DataStoreResourcePool) getOriginalObject()).hasName()) {
					left = ((DataStoreResourcePool) getOriginalObject()).getName();
				}
				if (((DataStoreResourcePool) obj.getOriginalObject()).hasName()) {
					right = ((DataStoreResourcePool) obj.getOriginalObject()).getName();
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
		// Top-level comparison that starts with a fresh map of compared pairs.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o,
											  boolean includeDynamic,
											  boolean includeDeep,
											  TwoDimensionalMap refMap) {
		
		// Ensure this has not already been compared...
		if (refMap.get(this, o) != null) {
			// For an already compared pair, this returns the two originals with nothing nested.
			// The cast requires o to be a DataStoreResourcePoolCompare.
			return new ObjectCompareResults(getOriginalObject(), ((DataStoreResourcePoolCompare) o).getOriginalObject());
		}
		
		// Do the Supertype compareObject()
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		try {
			DataStoreResourcePoolCompare obj = (DataStoreResourcePoolCompare) o;
		} catch (Exception ex) {
			return results;
		}
		
		// The result is whatever the supertype chain produced.
		return results;
	}

}
