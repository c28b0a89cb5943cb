/*
 * Works out whether two Operation model objects are the same operation, and lists how they differ.
 * similarObject decides identity, mainly by activity name. compareObject first takes the inherited
 * activity differences, then pairs up the defining documents and service access points of the two
 * sides. Paired items are compared in depth, and unpaired items are recorded as left-only or
 * right-only. A TwoDimensionalMap passed down through the nested calls lets a pair that has
 * already been seen end the recursion.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.ServiceAccessPointCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.process.Operation;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.TwoDimensionalMap;

public class OperationCompare extends ActivityCompare {
	
	private static Logger logger = LogFactory.getLogger(OperationCompare.class);
	/**
	 * Typed holder for the compared Operation; every read in this class goes through
	 * getOriginalObject, which returns it.
	 */
	private Operation originalObject = null;


	public OperationCompare(Operation originalObject) {
		this.originalObject= originalObject;
	}
	
	/**
	 * Leaves originalObject null, so setOriginalObject must be called before similarObject or
	 * compareObject.
	 */
	public OperationCompare(){
		
	}
	@Override
	public void setOriginalObject(ModelObject mo){
		// Throws ClassCastException when mo is not an Operation.
		this.originalObject = (Operation)mo;
	}
	
	@Override 
	public com.seldelor.platform.model.ModelObject getOriginalObject(){
		return originalObject;
	}
	

	/**
	 * Returns false for a null argument; otherwise it returns true as soon as one of the checks
	 * below passes.
	 */
	public boolean similarObject(OperationCompare obj) {
		if (obj == null) return false;
		boolean notSimilar = false;

		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// A name that is absent on either side counts as not similar; it is never treated
				// as equal to another absent name.
				if (((Operation)this.getOriginalObject()).hasActivityName())
					left = ((Operation)this.getOriginalObject()).getActivityName();
				if (((Operation)obj.getOriginalObject()).hasActivityName())
					right = ((Operation)obj.getOriginalObject()).getActivityName();
				if ((left == null) || (right == null))
					notSimilar = true;
				else {
					if (!left.equals(right))
						notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			return true;
		}

		// Resets the flag before the second check, which needs both owners to be similar and then
		// needs the activity names to match as well.
		notSimilar = false;

		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Operation)this.getOriginalObject()).hasOwner())
					left = ((Operation)this.getOriginalObject()).getOwner();
				if (((Operation)obj.getOriginalObject()).hasOwner())
					right = ((Operation)obj.getOriginalObject()).getOwner();
				
				if ((left == null) || (right == null))
					notSimilar = true;
				else {
					// Owner similarity is decided by OrganizationalEntityCompare rules, not by
					// reference or equals.
					OrganizationalEntityCompare compareLeft = new OrganizationalEntityCompare(((Operation)this.getOriginalObject()).getOwner());
					OrganizationalEntityCompare compareRight = new OrganizationalEntityCompare(((Operation)obj.getOriginalObject()).getOwner());
					if (!compareLeft.similarObject(compareRight))
						notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Operation)this.getOriginalObject()).hasActivityName())
					left = ((Operation)this.getOriginalObject()).getActivityName();
				if (((Operation)obj.getOriginalObject()).hasActivityName())
					right = ((Operation)obj.getOriginalObject()).getActivityName();
				if ((left == null) || (right == null))
					notSimilar = true;
				else {
					if (!left.equals(right))
						notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			return true;
		}

		return false;
	}

	/**
	 * Entry point with a fresh reference map, for a top-level comparison.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already in refMap yields an empty result, which stops endless recursion through
		// cyclic references.
		if (refMap.get(this, o) != null) return new ObjectCompareResults(this.getOriginalObject(), ((OperationCompare)o).getOriginalObject());

		// Inherited activity fields are compared first; the differences below are added to the
		// same results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		OperationCompare obj = null;

		// If o is not an OperationCompare, only the inherited differences are returned.
		try {
			obj = (OperationCompare)o;
		}
		catch (Exception ex) {
			return results;
		}

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object leftArray[] = null;
		Object rightArray[] = null;
		// If a read fails, the error is logged and the side that was not read stays null, so it is
		// treated as having no documents.
		try {
			if (((Operation)this.getOriginalObject()).hasDefiningDocs())
				leftArray = ((Operation)this.getOriginalObject()).getDefiningDocs();
			if (((Operation)obj.getOriginalObject()).hasDefiningDocs())
				rightArray = ((Operation)obj.getOriginalObject()).getDefiningDocs();
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Nothing is recorded when both sides are null or empty.
		if (((leftArray != null) && (leftArray.length != 0))
				|| ((rightArray != null) && (rightArray.length != 0))) {
			if (leftArray != null) {
				// First pass: each left document is paired with the first similar right document,
				// so one right document can be paired with several left ones.
				for (int li = 0; li < leftArray.length; li++) {
					DocumentCompare compareLeft = null;
					compareLeft = new DocumentCompare((Document)leftArray[li]);

					boolean matchFound = false;
					if (rightArray != null) {
						for (int ri = 0; ri < rightArray.length; ri++) {
							DocumentCompare compareRight = null;
							compareRight = new DocumentCompare((Document)rightArray[ri]);

							if (compareLeft.similarObject(compareRight)) {
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// A matched pair is recorded only when the deep comparison found
								// differences.
								if (!r.isEmpty()) 
									arrayCmp.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					// No similar right document was found, so this one is recorded as present on
					// the left only.
					if (!matchFound) {
						logger.debug("com.seldelor.comparison.topology.process.OperationCompare - Diff = definingDocs, left missing");
						ObjectCompareResults r = new ObjectCompareResults(compareLeft.getOriginalObject(), null); 
						arrayCmp.addNestedResultsLeft(r);
					}
				}
			}
			// Second pass only looks for right documents with no similar left one, so matched
			// pairs are not compared twice; for left [A,B] and right [A',C] with A similar to A',
			// the result holds A vs A' (if they differ), B left-only and C right-only.
			if (rightArray != null) {
				for (int ri = 0; ri < rightArray.length; ri++) {
					DocumentCompare compareRight = null;
					compareRight = new DocumentCompare((Document)rightArray[ri]);

					boolean matchFound = false;
					if (leftArray != null) {
						for (int li = 0; li < leftArray.length; li++) {
							DocumentCompare compareLeft = null;
							compareLeft = new DocumentCompare((Document)leftArray[li]);

							if (compareRight.similarObject(compareLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						logger.debug("com.seldelor.comparison.topology.process.OperationCompare - Diff = definingDocs, right missing");
						ObjectCompareResults r = new ObjectCompareResults(null, compareRight.getOriginalObject());
						arrayCmp.addNestedResultsRight(r);
					}
				}
			}
		}

		// Result key under which the definingDocs differences are grouped.
		if (!arrayCmp.isEmpty()) results.addNestedResults("definingDocs", arrayCmp);

		// Fresh collector; service access points go through the same two-pass pairing, using
		// ServiceAccessPointCompare similarity.
		arrayCmp = new ArrayCompareResults();
		leftArray = null;
		rightArray = null;
		try {
			if (((Operation)this.getOriginalObject()).hasSAPs())
				leftArray = ((Operation)this.getOriginalObject()).getSAPs();
			if (((Operation)obj.getOriginalObject()).hasSAPs())
				rightArray = ((Operation)obj.getOriginalObject()).getSAPs();
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		if (((leftArray != null) && (leftArray.length != 0))
				|| ((rightArray != null) && (rightArray.length != 0))) {
			if (leftArray != null) {
				for (int li = 0; li < leftArray.length; li++) {
					ServiceAccessPointCompare compareLeft = null;
					compareLeft = new ServiceAccessPointCompare((ServiceAccessPoint)leftArray[li]);

					boolean matchFound = false;
					if (rightArray != null) {
						for (int ri = 0; ri < rightArray.length; ri++) {
							ServiceAccessPointCompare compareRight = null;
							compareRight = new ServiceAccessPointCompare((ServiceAccessPoint)rightArray[ri]);

							if (compareLeft.similarObject(compareRight)) {
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) 
									arrayCmp.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					// Left access point with no similar right one.
					if (!matchFound) {
						logger.debug("com.seldelor.comparison.topology.process.OperationCompare - Diff = SAPs, left missing");
						ObjectCompareResults r = new ObjectCompareResults(compareLeft.getOriginalObject(), null); 
						arrayCmp.addNestedResultsLeft(r);
					}
				}
			}
			if (rightArray != null) {
				for (int ri = 0; ri < rightArray.length; ri++) {
					ServiceAccessPointCompare compareRight = null;
					compareRight = new ServiceAccessPointCompare((ServiceAccessPoint)rightArray[ri]);

					boolean matchFound = false;
					if (leftArray != null) {
						for (int li = 0; li < leftArray.length; li++) {
							ServiceAccessPointCompare compareLeft = null;
							compareLeft = new ServiceAccessPointCompare((ServiceAccessPoint)leftArray[li]);

							if (compareRight.similarObject(compareLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					// Right access point with no similar left one.
					if (!matchFound) {
						logger.debug("com.seldelor.comparison.topology.process.OperationCompare - Diff = SAPs, right missing");
						ObjectCompareResults r = new ObjectCompareResults(null, compareRight.getOriginalObject());
						arrayCmp.addNestedResultsRight(r);
					}
				}
			}
		}

		// Omitted when neither pass found a difference.
		if (!arrayCmp.isEmpty()) results.addNestedResults("SAPs", arrayCmp);

		return results;

	}
	
	
}
