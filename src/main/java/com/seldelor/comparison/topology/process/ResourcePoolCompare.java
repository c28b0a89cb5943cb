/*
 * Compares two ResourcePool objects, leaving the actual comparison to the
 * HomogeneousCollectionCompare superclass and adding only the wrapping of the pool and a
 * name-based similarity test. compareObject passes the caller's refMap to the superclass, so
 * visited pairs are tracked across the whole walk. The wrapped pool must be set through the
 * constructor or setOriginalObject before use.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.ResourcePool;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ResourcePoolCompare extends HomogeneousCollectionCompare {
	private static Logger logger = LogFactory.getLogger(ResourcePoolCompare.class);
	private ResourcePool originalObject = null;

	public ResourcePoolCompare(ResourcePool originalObject) {
		this.originalObject = originalObject;
	}
	
	public ResourcePoolCompare(){
		// Empty constructor
	}
	
	public void setOriginalObject(ModelObject mo){
		this.originalObject = (ResourcePool) mo;
	}
	
	public ModelObject getOriginalObject(){
		return this.originalObject;
	}
	
	/**
	 * Two pools are similar only when both have a name and the names are equal. A null argument, a
	 * name missing on either side, or an exception while reading gives false.
	 */
	public boolean similarObject(ResourcePoolCompare obj) {
		if (obj == null)
			return false;
		boolean notSimilar = false;
		// Similarity is decided by the name alone
		// Object name
		if (!notSimilar) try{
			Object left = null;
			Object right = null;
			if(((ResourcePool) this.getOriginalObject()).hasName())
				left = ((ResourcePool) this.getOriginalObject()).getName();
			if(((ResourcePool) obj.getOriginalObject()).hasName())
				right = ((ResourcePool) obj.getOriginalObject()).getName();
			if(left!=null && right!=null) {
				if (!left.equals(right))
					notSimilar = true;
			} else 
				notSimilar = true;
		} 
		catch (Exception e){
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		if (!notSimilar)
			return true;
		else
			return false;
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// An already visited pair returns a fresh empty result. This shortcut casts o to
		// ResourcePoolCompare, ahead of the guarded cast further down.
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this.getOriginalObject(), ((ResourcePoolCompare)o).getOriginalObject());
		// All comparison work is done by the superclass with the same refMap, and its results are
		// what this method returns on every later path.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		ResourcePoolCompare obj = null;
		try {
			obj = (ResourcePoolCompare) o;
		} catch (Exception ex){
			return results;
		}
		
		return results;
	}
}
