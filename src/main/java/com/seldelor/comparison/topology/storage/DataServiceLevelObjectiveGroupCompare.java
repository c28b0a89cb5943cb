/*
 * Reports how two DataServiceLevelObjectiveGroup model objects differ, field by field, on top of
 * what the objective-group comparison in the superclass reports. Each compare instance wraps one
 * model object. compareObject is called on the left wrapper with a wrapper of the right object; it
 * first takes the superclass results, then appends one named nested result per field that differs
 * or is set on only one side. A refMap of pairs travels through every nested comparison, including
 * the primary owner's. similarObject is a separate identity test that matches two groups by
 * objectiveName alone.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.ObjectiveGroupCompare;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.storage.DataServiceLevelObjectiveGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparison class for the Java model class DataServiceLevelObjectiveGroup.
 */
public class DataServiceLevelObjectiveGroupCompare extends com.seldelor.comparison.topology.process.ObjectiveGroupCompare {
	/**
	 * Shared by all instances. It logs an error when a field read throws, and a debug line naming
	 * each field whose values differ.
	 */
	private static Logger logger = LogFactory.getLogger(DataServiceLevelObjectiveGroupCompare.class);

	/**
	 * The wrapped model object, which is the left side of every comparison made through this
	 * instance. Because getOriginalObject is overridden to return it, any superclass code that
	 * calls getOriginalObject gets this field through dynamic dispatch.
	 */
	private DataServiceLevelObjectiveGroup originalObject = null;
	
	public DataServiceLevelObjectiveGroupCompare(DataServiceLevelObjectiveGroup originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves originalObject null until setOriginalObject is called. Until then each field read
	 * below throws a NullPointerException, which is logged and, in similarObject, yields false.
	 */
	public DataServiceLevelObjectiveGroupCompare() {
	}
	
	@Override
	public void setOriginalObject(ModelObject modelObject) {
		// The cast throws ClassCastException for any ModelObject that is not a
		// DataServiceLevelObjectiveGroup, and the previous value then stays in place.
		this.originalObject = (DataServiceLevelObjectiveGroup) modelObject;
	}

	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}	
	
	/**
	 * Two groups are similar only when both have an objectiveName and the names are equal. A name
	 * missing on either side makes them not similar, and a null obj returns false. If reading the
	 * names throws, the exception is logged and the result is not similar.
	 */
	public boolean similarObject(DataServiceLevelObjectiveGroupCompare obj) {
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// A null wrapped object on either side throws here, and the catch below turns that
				// into not similar.
				if (((DataServiceLevelObjectiveGroup) getOriginalObject()).hasObjectiveName()) {
					left = ((DataServiceLevelObjectiveGroup) getOriginalObject()).getObjectiveName();
				}
				if (((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).hasObjectiveName()) {
					right = ((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).getObjectiveName();
				}	
				// Example: names "gold" and "gold" leave notSimilar false, so the method returns
				// true. "gold" against "silver", or "gold" against an unset name, sets it, so the
				// method returns false.
				if ((left != null) && (right != null)) { 
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		return false;
	}

	@Override
	public ObjectCompareResults compareObject(ICompare other, boolean includeDynamic, boolean includeDeep) {
		// Starts a fresh pair map, so a top-level call never sees pairs recorded by an earlier,
		// unrelated comparison.
		return compareObject(other, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	@Override
	public ObjectCompareResults compareObject(ICompare other, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already present in refMap is answered with a bare result holding just the two
		// objects, with no field comparison. This keeps a pair that was met earlier in the same
		// run, for example through the primary owner, from being compared field by field again.
		if (refMap.get(this, other) != null) {
			return new ObjectCompareResults(this.getOriginalObject(), ((DataServiceLevelObjectiveGroupCompare)other).getOriginalObject());
		}	
		// Superclass fields are compared first, and the fields of this type are appended to the
		// same results object, so callers get one combined tree.
		ObjectCompareResults results = super.compareObject(other, includeDynamic, includeDeep, refMap);
		DataServiceLevelObjectiveGroupCompare obj = null;
		// If other is not a wrapper of this type, only the superclass results are returned and
		// none of the fields below are compared.
		try {
			obj = (DataServiceLevelObjectiveGroupCompare) other;
		}
		catch (Exception ex) {
			return results;
		}	
		
		// Each field has its own try block, so an exception while reading one field is logged and
		// the remaining fields are still compared. For these flag-guarded fields, a value set only
		// on the right is recorded as (null, right) and one set only on the left as (left, null).
		// When both sides are set, an entry is added only if the values differ by !=. When neither
		// side is set, nothing is added.
		try {
			boolean left = ((DataServiceLevelObjectiveGroup) getOriginalObject()).hasLastLifecycleStateTime();
			boolean right = ((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).hasLastLifecycleStateTime();
			if ((left) || (right)) {
				if ((!left) && (right)) {
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults((Boolean)null, ((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).getLastLifecycleStateTime()));
				}
				else {
					if ((left) && (!right)) {
						results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((DataServiceLevelObjectiveGroup) getOriginalObject()).getLastLifecycleStateTime(), (Boolean)null));
					}
					else {
						// Example: both sides set, with different values, adds a
						// lastLifecycleStateTime entry holding both values, while equal values add
						// nothing.
						if (((DataServiceLevelObjectiveGroup) getOriginalObject()).getLastLifecycleStateTime() != ((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).getLastLifecycleStateTime()) {
							logger.debug("com.seldelor.comparison.topology.storage.DataServiceLevelObjectiveGroupCompare - Diff = lastLifecycleStateTime");
							results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((DataServiceLevelObjectiveGroup) getOriginalObject()).getLastLifecycleStateTime(), ((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).getLastLifecycleStateTime()));
						}
					}
				}	
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Same presence rules as lastLifecycleStateTime, applied to lastAuditTime.
		try {
			boolean left = ((DataServiceLevelObjectiveGroup) getOriginalObject()).hasLastAuditTime();
			boolean right = ((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).hasLastAuditTime();
			if ((left) || (right)) {
				if ((!left) && (right)) {
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults((Boolean)null, ((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).getLastAuditTime()));
				}
				else {
					if ((left) && (!right)) {
						results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((DataServiceLevelObjectiveGroup) getOriginalObject()).getLastAuditTime(), (Boolean)null));
					}
					else {
						if (((DataServiceLevelObjectiveGroup) getOriginalObject()).getLastAuditTime() != ((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).getLastAuditTime()) {
							logger.debug("com.seldelor.comparison.topology.storage.DataServiceLevelObjectiveGroupCompare - Diff = lastAuditTime");
							results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((DataServiceLevelObjectiveGroup) getOriginalObject()).getLastAuditTime(), ((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).getLastAuditTime()));
						}
					}
				}	
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Same presence rules again, for lifecycleState.
		try {
			boolean left = ((DataServiceLevelObjectiveGroup) getOriginalObject()).hasLifecycleState();
			boolean right = ((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).hasLifecycleState();
			if ((left) || (right)) {
				if ((!left) && (right)) {
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults((Boolean)null, ((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).getLifecycleState()));
				}
				else {
					if ((left) && (!right)) {
						results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((DataServiceLevelObjectiveGroup) getOriginalObject()).getLifecycleState(), (Boolean)null));
					}
					else {
						if (((DataServiceLevelObjectiveGroup) getOriginalObject()).getLifecycleState() != ((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).getLifecycleState()) {
							logger.debug("com.seldelor.comparison.topology.storage.DataServiceLevelObjectiveGroupCompare - Diff = lifecycleState");
							results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((DataServiceLevelObjectiveGroup) getOriginalObject()).getLifecycleState(), ((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).getLifecycleState()));
						}
					}
				}	
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// The primary owner is an object. When both sides have one, it is compared in depth by
		// OrganizationalEntityCompare with the same flags and refMap. An owner on only one side is
		// recorded as an ObjectCompareResults with null on the missing side.
		try {
			Object left = null;
			Object right = null;
			if (((DataServiceLevelObjectiveGroup) getOriginalObject()).hasPrimaryOwner()) {
				left = ((DataServiceLevelObjectiveGroup) getOriginalObject()).getPrimaryOwner();
			}
			if (((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).hasPrimaryOwner()) {
				right = ((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).getPrimaryOwner();
			}	
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.storage.DataServiceLevelObjectiveGroupCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));	
			}
			else {
				if ((left != null) && (right == null)) {
					logger.debug("com.seldelor.comparison.topology.storage.DataServiceLevelObjectiveGroupCompare - Diff = primaryOwner");
					results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));	
				}
				else {
					if ((left != null) || (right!= null)) {
						// Passing refMap on lets a pair already recorded in this run short-circuit
						// at the top of the nested call. The nested result is kept only if it
						// reports a difference.
						ObjectCompareResults r = new OrganizationalEntityCompare((OrganizationalEntity) left).compareObject(new OrganizationalEntityCompare((OrganizationalEntity) right), includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							results.addNestedResults("primaryOwner", r);
						}
					}					
				}					
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Values are read through their has-checks, so an unset field is null here, and set values
		// are compared with equals. Example: assetID "A1" against "A2" adds ("A1", "A2"); "A1"
		// against an unset value adds ("A1", null); unset on both sides adds nothing.
		try {
			Object left = null;
			Object right = null;
			if (((DataServiceLevelObjectiveGroup) getOriginalObject()).hasAssetID()) {
				left = ((DataServiceLevelObjectiveGroup) getOriginalObject()).getAssetID();
			}
			if (((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).hasAssetID()) {
				right = ((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).getAssetID();
			}	
			if ((left != null) || (right != null)) { 
				if (left == null) {
					results.addNestedResults("assetID", new PrimitiveCompareResults((String) null, right));
				}
				else {
					if (right == null) {
						results.addNestedResults("assetID", new PrimitiveCompareResults(left, (String) null));
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.storage.DataServiceLevelObjectiveGroupCompare - Diff = assetID");
							results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Same rules as assetID, applied to assetTag.
		try {
			Object left = null;
			Object right = null;
			if (((DataServiceLevelObjectiveGroup) getOriginalObject()).hasAssetTag()) {
				left = ((DataServiceLevelObjectiveGroup) getOriginalObject()).getAssetTag();
			}
			if (((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).hasAssetTag()) {
				right = ((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).getAssetTag();
			}	
			if ((left != null) || (right != null)) { 
				if (left == null) {
					results.addNestedResults("assetTag", new PrimitiveCompareResults((String) null, right));
				}
				else {
					if (right == null) {
						results.addNestedResults("assetTag", new PrimitiveCompareResults(left, (String) null));
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.storage.DataServiceLevelObjectiveGroupCompare - Diff = assetTag");
							results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Same rules as assetID, applied to CICategory.
		try {
			Object left = null;
			Object right = null;
			if (((DataServiceLevelObjectiveGroup) getOriginalObject()).hasCICategory()) {
				left = ((DataServiceLevelObjectiveGroup) getOriginalObject()).getCICategory();
			}
			if (((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).hasCICategory()) {
				right = ((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).getCICategory();
			}	
			if ((left != null) || (right != null)) { 
				if (left == null) {
					results.addNestedResults("CICategory", new PrimitiveCompareResults((String) null, right));
				}
				else {
					if (right == null) {
						results.addNestedResults("CICategory", new PrimitiveCompareResults(left, (String) null));
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.storage.DataServiceLevelObjectiveGroupCompare - Diff = CICategory");
							results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Same flag-guarded rules as lastLifecycleStateTime, applied to lastAuditState.
		try {
			boolean left = ((DataServiceLevelObjectiveGroup) getOriginalObject()).hasLastAuditState();
			boolean right = ((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).hasLastAuditState();
			if ((left) || (right)) {
				if ((!left) && (right)) {
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults((Boolean)null, ((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).getLastAuditState()));
				}
				else {
					if ((left) && (!right)) {
						results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((DataServiceLevelObjectiveGroup) getOriginalObject()).getLastAuditState(), (Boolean)null));
					}
					else {
						if (((DataServiceLevelObjectiveGroup) getOriginalObject()).getLastAuditState() != ((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).getLastAuditState()) {
							logger.debug("com.seldelor.comparison.topology.storage.DataServiceLevelObjectiveGroupCompare - Diff = lastAuditState");
							results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((DataServiceLevelObjectiveGroup) getOriginalObject()).getLastAuditState(), ((DataServiceLevelObjectiveGroup) obj.getOriginalObject()).getLastAuditState()));
						}
					}
				}	
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Holds the superclass results plus every entry added above. A field whose block threw
		// contributes nothing, just like a field that matched.
		return results;
	}
	
}
