/*
 * Wraps a Document and produces a tree of differences against another wrapped Document. First the
 * LogicalContentCompare supertype fills the results. Then this class adds one nested entry, keyed
 * by field name, for each differing field: the imports array, several state and time values, the
 * primary owner and the asset identifiers. Imports are paired across the two sides with
 * similarObject, which matches on fixedPath, and each matched pair is compared recursively. The
 * primary owner is handed to OrganizationalEntityCompare. One TwoDimensionalMap of compared pairs
 * is passed down every recursive call.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.LogicalContentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.util.TwoDimensionalMap;

public class DocumentCompare extends LogicalContentCompare {
	
	private static Logger logger = LogFactory.getLogger(DocumentCompare.class);
	
	/**
	 * setOriginalObject casts to Document, so passing any other ModelObject throws
	 * ClassCastException there.
	 */
	private Document originalObject = null;
	
	public DocumentCompare(Document originalObject) {
		super();
		this.originalObject = originalObject;
	}
	
	public DocumentCompare() {
		super();
	}
	
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (Document) mo;
	}
	
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
		
	/**
	 * Documents are treated as the same item only when both have a fixedPath and the two paths are
	 * equal. A path missing on either side, or an exception while reading it, gives false. This is
	 * the key used to pair up import elements in compareObject.
	 */
	public boolean similarObject(DocumentCompare obj) {
		if (obj == null) return false;
		
		boolean notSimilar = false;
		
		// Check fixedPath
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Document) getOriginalObject()).hasFixedPath()) {
					left = ((Document) getOriginalObject()).getFixedPath();
				}
				if (((Document) obj.getOriginalObject()).hasFixedPath()) {
					right = ((Document) obj.getOriginalObject()).getFixedPath();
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
		// Top-level comparison that starts with an empty map of compared pairs, shared from here
		// on by every nested import and owner comparison.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o,
											  boolean includeDynamic,
											  boolean includeDeep,
											  TwoDimensionalMap refMap) {
		
		// Ensure this has not already been compared...
		if (refMap.get(this, o) != null) {
			// For a pair already in refMap, this returns just the two originals with no nested
			// results. The cast here requires o to be a DocumentCompare.
			return new ObjectCompareResults(getOriginalObject(), ((DocumentCompare) o).getOriginalObject());
		}
		
		// Do the Supertype compareObject()
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		// All later checks read the other side through obj. If o is not a DocumentCompare, only
		// the supertype's results are returned.
		DocumentCompare obj = null;
		try {
			obj = (DocumentCompare) o;
		} catch (Exception ex) {
			return results;
		}
		
		// matchFound is reset for each element in both passes below. It records whether that
		// element found a similar partner.
		ArrayCompareResults arrayCmp = null;
		boolean matchFound = false;
		
		// Check imports[] array
		arrayCmp = new ArrayCompareResults();
		// A side stays null when its Document has no imports, or when reading them throws. Either
		// way, that side is then handled as having no imports.
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((Document) getOriginalObject()).hasImports()) {
				leftArray = ((Document) getOriginalObject()).getImports();
			}
			if (((Document) obj.getOriginalObject()).hasImports()) {
				rightArray = ((Document) obj.getOriginalObject()).getImports();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// When both sides are null or empty, the matching is skipped. arrayCmp then stays empty
		// and no imports entry is added.
		if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0))) {
			// Find matching imports[]'s...
			DocumentCompare compareLeft = null;
			DocumentCompare compareRight = null;
			ObjectCompareResults r = null;
			// The left pass pairs each left import with a right one. Example: left fixedPaths [a,
			// b] and right [b, c]. Here a finds no partner and is recorded as a left-only entry. b
			// pairs with the right b and is compared recursively. c is handled in the right pass.
			if (leftArray != null) {
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new DocumentCompare((Document) leftArray[li]);
					matchFound = false;
					if (rightArray != null) {
						for (int ri = 0; ri < rightArray.length; ri++) {
							compareRight = new DocumentCompare((Document) rightArray[ri]);
							// Only the first similar right element is used for this left import.
							// If two left imports share a fixedPath, both pair with that same
							// right element, and a later right duplicate is never paired in this
							// pass.
							if (compareLeft.similarObject(compareRight)) {
								// Compare these two...
								r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// Only pairs that differ are recorded, so identical matched
								// imports leave nothing in arrayCmp.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
					// No similar right element exists, so the left import is recorded with null
					// for the right side.
					if (!matchFound) {
						logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = imports, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
			}
			// The right pass only checks whether some similar left element exists, without
			// comparing again. In the example above, c has no left partner and becomes a
			// right-only entry with null for the left side.
			if (rightArray != null) {
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new DocumentCompare((Document) rightArray[ri]);
					matchFound = false;
					if (leftArray != null) {
						for (int li = 0; li < leftArray.length; li++) {
							compareLeft = new DocumentCompare((Document) leftArray[li]);
							if (compareRight.similarObject(compareLeft)) {
								// The "match" has already been handled in the left pass...
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = imports, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}				
			}
		}
		// The imports entry is attached only when some element differed or had no partner.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("imports", arrayCmp);
		}
		
		// Check lastLifecycleStateTime
		try {
			// Uses the has-flags rather than null checks. If only one side has the value, a result
			// is recorded with null for the other side. If both have it, a result is recorded only
			// when the two values differ. If neither has it, nothing is recorded.
			boolean left = ((Document) getOriginalObject()).hasLastLifecycleStateTime();
			boolean right = ((Document) obj.getOriginalObject()).hasLastLifecycleStateTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((Document) obj.getOriginalObject()).getLastLifecycleStateTime()));
				} else if (left && !right) {
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((Document) getOriginalObject()).getLastLifecycleStateTime(), null));
				} else if (((Document) getOriginalObject()).getLastLifecycleStateTime() != ((Document) obj.getOriginalObject()).getLastLifecycleStateTime()) {
					logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = lastLifecycleStateTime");
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((Document) getOriginalObject()).getLastLifecycleStateTime(), ((Document) obj.getOriginalObject()).getLastLifecycleStateTime()));
				}
			}
		} catch (Exception e) {
			// Each field check has its own try block, so a failure is logged and the checks that
			// follow still run.
			logger.error(e.toString(), e);
		}
		
		// Check lastAuditTime
		try {
			// Follows the same has-flag pattern as lastLifecycleStateTime.
			boolean left = ((Document) getOriginalObject()).hasLastAuditTime();
			boolean right = ((Document) obj.getOriginalObject()).hasLastAuditTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((Document) obj.getOriginalObject()).getLastAuditTime()));
				} else if (left && !right) {
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((Document) getOriginalObject()).getLastAuditTime(), null));
				} else if (((Document) getOriginalObject()).getLastAuditTime() != ((Document) obj.getOriginalObject()).getLastAuditTime()) {
					logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = lastAuditTime");
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((Document) getOriginalObject()).getLastAuditTime(), ((Document) obj.getOriginalObject()).getLastAuditTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Check lifecycleState
		try {
			// Follows the same has-flag pattern; only a one-sided or differing lifecycleState is
			// recorded.
			boolean left = ((Document) getOriginalObject()).hasLifecycleState();
			boolean right = ((Document) obj.getOriginalObject()).hasLifecycleState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((Document) obj.getOriginalObject()).getLifecycleState()));
				} else if (left && !right) {
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((Document) getOriginalObject()).getLifecycleState(), null));
				} else if (((Document) getOriginalObject()).getLifecycleState() != ((Document) obj.getOriginalObject()).getLifecycleState()) {
					logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = lifecycleState");
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((Document) getOriginalObject()).getLifecycleState(), ((Document) obj.getOriginalObject()).getLifecycleState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Check primaryOwner
		try {
			// An owner present on one side only is recorded directly as an ObjectCompareResults,
			// with null on the missing side.
			Object left = null;
			Object right = null;
			if (((Document) getOriginalObject()).hasPrimaryOwner()) {
				left = ((Document) getOriginalObject()).getPrimaryOwner();
			}
			if (((Document) obj.getOriginalObject()).hasPrimaryOwner()) {
				right = ((Document) obj.getOriginalObject()).getPrimaryOwner();
			}
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// This is reached only when both owners are set. The owners are compared
				// recursively with the shared refMap, and the entry is added only if that
				// comparison found differences.
				ObjectCompareResults r = (new OrganizationalEntityCompare((OrganizationalEntity) left)).compareObject((new OrganizationalEntityCompare((OrganizationalEntity) right)), includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("primaryOwner", r);
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Check assetID
		try {
			// Values count as present only when their has-flag is set. A one-sided value is
			// recorded with null for the other side, and two present values are compared with
			// equals.
			Object left = null;
			Object right = null;
			if (((Document) getOriginalObject()).hasAssetID()) {
				left = ((Document) getOriginalObject()).getAssetID();
			}
			if (((Document) obj.getOriginalObject()).hasAssetID()) {
				right = ((Document) obj.getOriginalObject()).getAssetID();
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = assetID");
					results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Check assetTag
		try {
			// Follows the same pattern as assetID.
			Object left = null;
			Object right = null;
			if (((Document) getOriginalObject()).hasAssetTag()) {
				left = ((Document) getOriginalObject()).getAssetTag();
			}
			if (((Document) obj.getOriginalObject()).hasAssetTag()) {
				right = ((Document) obj.getOriginalObject()).getAssetTag();
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = assetTag");
					results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Check CICategory
		try {
			// Follows the same pattern as assetID, stored under the key "CICategory".
			Object left = null;
			Object right = null;
			if (((Document) getOriginalObject()).hasCICategory()) {
				left = ((Document) getOriginalObject()).getCICategory();
			}
			if (((Document) obj.getOriginalObject()).hasCICategory()) {
				right = ((Document) obj.getOriginalObject()).getCICategory();
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = CICategory");
					results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Check lastAuditState
		try {
			// Follows the same has-flag pattern as lastLifecycleStateTime.
			boolean left = ((Document) getOriginalObject()).hasLastAuditState();
			boolean right = ((Document) obj.getOriginalObject()).hasLastAuditState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((Document) obj.getOriginalObject()).getLastAuditState()));
				} else if (left && !right) {
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((Document) getOriginalObject()).getLastAuditState(), null));
				} else if (((Document) getOriginalObject()).getLastAuditState() != ((Document) obj.getOriginalObject()).getLastAuditState()) {
					logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = lastAuditState");
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((Document) getOriginalObject()).getLastAuditState(), ((Document) obj.getOriginalObject()).getLastAuditState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Holds the supertype's entries plus one nested entry for each field of this class that
		// differed.
		return results;
	}

}
