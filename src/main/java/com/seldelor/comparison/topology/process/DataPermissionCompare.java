/*
 * Wraps a DataPermission so it can be matched against, and compared with, another wrapped
 * DataPermission. similarObject treats two permissions as the same item only when applicationName
 * and permissionName are both set and equal on each side. compareObject leaves the field
 * comparison to the PermissionCompare supertype and passes one shared TwoDimensionalMap of
 * compared pairs through the recursion. The wrapped object must be set, through the constructor or
 * setOriginalObject, before either method is called.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.DataPermission;
import com.seldelor.platform.util.TwoDimensionalMap;

public class DataPermissionCompare extends PermissionCompare {
	
	private static Logger logger = LogFactory.getLogger(DataPermissionCompare.class);
	
	/**
	 * setOriginalObject casts to DataPermission, so passing any other kind of ModelObject throws
	 * ClassCastException there.
	 */
	private DataPermission originalObject = null;
	
	public DataPermissionCompare(DataPermission originalObject) {
		super();
		this.originalObject = originalObject;
	}
	
	public DataPermissionCompare() {
		super();
	}
	
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (DataPermission) mo;
	}
	
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
		
	/**
	 * Each check runs only while the pair is still similar, so a mismatch on applicationName skips
	 * the permissionName check. A value missing on either side counts as a mismatch, even when
	 * both sides lack it. Any exception is logged and also counts as a mismatch, so the caller
	 * gets false rather than an error. Example: app "crm" with perm "read" against "crm" with
	 * "write" passes the first check and fails the second, giving false.
	 */
	public boolean similarObject(DataPermissionCompare obj) {
		if (obj == null) return false;
		
		boolean notSimilar = false;
		
		// Check applicationName
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((DataPermission) getOriginalObject()).hasApplicationName()) {
					left = ((DataPermission) getOriginalObject()).getApplicationName();
				}
				if (((DataPermission) obj.getOriginalObject()).hasApplicationName()) {
					right = ((DataPermission) obj.getOriginalObject()).getApplicationName();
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
		
		// Check permissionName
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((DataPermission) getOriginalObject()).hasPermissionName()) {
					left = ((DataPermission) getOriginalObject()).getPermissionName();
				}
				if (((DataPermission) obj.getOriginalObject()).hasPermissionName()) {
					right = ((DataPermission) obj.getOriginalObject()).getPermissionName();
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
		// Top-level entry point: the comparison starts with an empty map of compared pairs.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o,
											  boolean includeDynamic,
											  boolean includeDeep,
											  TwoDimensionalMap refMap) {
		
		// Ensure this has not already been compared...
		if (refMap.get(this, o) != null) {
			// For a pair already in refMap, this returns a results object holding only the two
			// originals. The cast is unguarded, so o must be a DataPermissionCompare on this path.
			return new ObjectCompareResults(getOriginalObject(), ((DataPermissionCompare) o).getOriginalObject());
		}
		
		// Do the Supertype compareObject()
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		try {
			DataPermissionCompare obj = (DataPermissionCompare) o;
		} catch (Exception ex) {
			return results;
		}
		
		// Returns exactly what the supertype produced; this class adds no entries of its own.
		return results;
	}

}
