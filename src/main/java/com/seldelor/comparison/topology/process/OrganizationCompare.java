/*
 * Works out whether two Organization model objects are the same organization, and lists how they
 * differ. similarObject accepts a matching global name. Failing that, it accepts organizations
 * whose managing entities are similar and whose entity names are equal. compareObject extends the
 * OrganizationalEntity comparison with a commonName check and a member list pairing. Paired
 * members are compared in depth, and unmatched members are recorded as left-only or right-only.
 * The reference map passed down through the nested calls stops cycles.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Organization;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.util.TwoDimensionalMap;

public class OrganizationCompare extends OrganizationalEntityCompare {

	private static Logger logger = LogFactory.getLogger(OrganizationCompare.class);
	/**
	 * Typed holder for the compared Organization; every read in this class goes through
	 * getOriginalObject.
	 */
	private Organization originalObject = null;


	public OrganizationCompare(Organization originalObject) {
		this.originalObject= originalObject;
	}
	
	/**
	 * Leaves originalObject null until setOriginalObject is called.
	 */
	public OrganizationCompare(){
		
	}
	@Override
	public void setOriginalObject(ModelObject mo){
		// Throws ClassCastException when mo is not an Organization.
		this.originalObject = (Organization)mo;
	}
	
	@Override
	public  ModelObject getOriginalObject(){
		return originalObject;
	}

	/**
	 * Returns false for null. An equal global name decides the match right away; otherwise both
	 * the managing entity and the entity name must match.
	 */
	public boolean similarObject(OrganizationCompare obj) {
		if (obj == null) return false;

		boolean notSimilar = false;
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Organization)this.getOriginalObject()).hasGlobalName())
					left = ((Organization)this.getOriginalObject()).getGlobalName();
				if (((Organization)obj.getOriginalObject()).hasGlobalName())
					right = ((Organization)obj.getOriginalObject()).getGlobalName();
				// A global name absent on either side means no match, and the fallback check runs.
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

		// The flag is reset so that the fallback check starts clean.
		notSimilar = false;
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Organization)this.getOriginalObject()).hasManagingEntity())
					left = ((Organization)this.getOriginalObject()).getManagingEntity();
				if (((Organization)obj.getOriginalObject()).hasManagingEntity())
					right = ((Organization)obj.getOriginalObject()).getManagingEntity();
				
				if ((left == null) || (right == null))
					notSimilar = true;
				else {
					// Managing entities are compared by OrganizationalEntityCompare similarity
					// rules.
					OrganizationalEntityCompare compareLeft = new OrganizationalEntityCompare(((Organization)this.getOriginalObject()).getManagingEntity());
					OrganizationalEntityCompare compareRight = new OrganizationalEntityCompare(((Organization)obj.getOriginalObject()).getManagingEntity());
					if (!compareLeft.similarObject(compareRight))
						notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}

		// Only reached when the managing entities matched; the entity names must then be present
		// and equal.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Organization)this.getOriginalObject()).hasEntityName())
					left = ((Organization)this.getOriginalObject()).getEntityName();
				if (((Organization)obj.getOriginalObject()).hasEntityName())
					right = ((Organization)obj.getOriginalObject()).getEntityName();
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
	 * Top-level entry point that starts with an empty reference map.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already in refMap returns an empty result, which breaks cycles.
		if (refMap.get(this, o) != null) return new ObjectCompareResults(this.getOriginalObject(), ((OrganizationCompare)o).getOriginalObject());

		// Inherited entity fields are compared first, into the same results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		OrganizationCompare obj = null;

		try {
			// If o is not an OrganizationCompare, only the inherited differences are returned.
			obj = (OrganizationCompare)o;
		}
		catch (Exception ex) {
			return results;
		}

		try {
			Object left = null;
			Object right = null;
			if (((Organization)this.getOriginalObject()).hasCommonName()) {
				left = ((Organization)this.getOriginalObject()).getCommonName();
			}
			if (((Organization)obj.getOriginalObject()).hasCommonName()) {
				right = ((Organization)obj.getOriginalObject()).getCommonName();
			}
			// Both absent means no difference; both present and unequal records both values; one
			// side absent records null for that side, for example (null, "X").
			if ((left == null) && (right == null))
				;
			else if ((left != null) && (right != null)) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.OrganizationCompare - Diff = commonName");
					PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
					results.addNestedResults("commonName", r);
				}
			}
			else if (left == null) {
				PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
				results.addNestedResults("commonName", r);
			}
			else {
				PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
				results.addNestedResults("commonName", r);
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object leftArray[] = null;
		Object rightArray[] = null;
		// On a failure the side not yet read stays null, which counts as no members.
		try {
			if (((Organization)this.getOriginalObject()).hasMembers())
				leftArray = ((Organization)this.getOriginalObject()).getMembers();
			if (((Organization)obj.getOriginalObject()).hasMembers())
				rightArray = ((Organization)obj.getOriginalObject()).getMembers();
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		if (((leftArray != null) && (leftArray.length != 0))
				|| ((rightArray != null) && (rightArray.length != 0))) {
			if (leftArray != null) {
				// Each left member is paired with the first similar right member, and the pair is
				// compared in depth; a right member may pair with several left members.
				for (int li = 0; li < leftArray.length; li++) {
					OrganizationalEntityCompare compareLeft = null;
					compareLeft = new OrganizationalEntityCompare((OrganizationalEntity)leftArray[li]);

					boolean matchFound = false;
					if (rightArray != null) {
						for (int ri = 0; ri < rightArray.length; ri++) {
							OrganizationalEntityCompare compareRight = null;
							compareRight = new OrganizationalEntityCompare((OrganizationalEntity)rightArray[ri]);

							if (compareLeft.similarObject(compareRight)) {
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) 
									arrayCmp.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					// Left member with no similar right member.
					if (!matchFound) {
						logger.debug("com.seldelor.comparison.topology.process.OrganizationCompare - Diff = members, left missing");
						ObjectCompareResults r = new ObjectCompareResults(compareLeft.getOriginalObject(), null); 
						arrayCmp.addNestedResultsLeft(r);
					}
				}
			}
			// Finds right members that no left member resembles; pairs already matched are not
			// compared again.
			if (rightArray != null) {
				for (int ri = 0; ri < rightArray.length; ri++) {
					OrganizationalEntityCompare compareRight = null;
					compareRight = new OrganizationalEntityCompare((OrganizationalEntity)rightArray[ri]);

					boolean matchFound = false;
					if (leftArray != null) {
						for (int li = 0; li < leftArray.length; li++) {
							OrganizationalEntityCompare compareLeft = null;
							compareLeft = new OrganizationalEntityCompare((OrganizationalEntity)leftArray[li]);

							if (compareRight.similarObject(compareLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					// Right member with no similar left member.
					if (!matchFound) {
						logger.debug("com.seldelor.comparison.topology.process.OrganizationCompare - Diff = members, right missing");
						ObjectCompareResults r = new ObjectCompareResults(null, compareRight.getOriginalObject());
						arrayCmp.addNestedResultsRight(r);
					}
				}
			}
		}

		// The members entry is added only when some difference was found.
		if (!arrayCmp.isEmpty()) results.addNestedResults("members", arrayCmp);

		return results;

	}
}
