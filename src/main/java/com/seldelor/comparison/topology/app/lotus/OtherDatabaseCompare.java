package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.OtherDatabase;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two OtherDatabase model objects. The attribute differences come from
 * DominoDatabaseCompare; this class adds the name-based similarity test.
 */
public class OtherDatabaseCompare extends DominoDatabaseCompare {

	/**
	 * Logger for this class
	 */
	
	private static Logger logger = LogFactory.getLogger(OtherDatabaseCompare.class);

	/**
	 * The model object this comparator wraps.
	 */
private  OtherDatabase originalObject = null;
	
	/**
	 * Constructs an instance of OtherDatabaseCompare with data
	 * @param originalObject Original data
	 */
	public OtherDatabaseCompare(OtherDatabase originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Constructs an instance of OtherDatabaseCompare without data (use setOriginalObject to add data)
	 */
	public OtherDatabaseCompare() {
	}

	@Override
	public  void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException for any ModelObject that is not an OtherDatabase.
		this.originalObject = (OtherDatabase) mo;
	}
	
	@Override
	public  ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * This method checks to make sure that the original data meets a specific set of criteria to be considered for comparison *PriorConditions
	 * @param obj compareObject data
	 * @return true unless missing data or PriorCondition failure
	 */
  
	public boolean similarObject(OtherDatabaseCompare obj) {
		// A null argument is never similar. Otherwise two databases are similar when either their
		// file names or their managed system names match.
		if ((obj == null)) {
			return false;
		} else {
		}
		boolean notSimilar = false;
		if (notSimilar) {
		} else {
			try { // AttributeData
				Object oValue = null;
				Object ooValue = null;

				// The file name is checked first, and a match returns true without looking at the
				// managed system name. A file name missing on either side never counts as a match.
				if (((OtherDatabase) this.getOriginalObject()).hasFileName()) {
					oValue = ((OtherDatabase) this.getOriginalObject()).getFileName();
				}
				if (((OtherDatabase) obj.getOriginalObject()).hasFileName()) {
					ooValue = ((OtherDatabase) obj.getOriginalObject()).getFileName();
				}
				if (((oValue == null) || (ooValue == null))) {
					notSimilar = true;
				} else {
					// The values are compared with equals, so two distinct but equal name objects
					// still match.
					if ((!oValue.equals(ooValue))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				// A failure is logged and counts as a mismatch.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}
		if ((!notSimilar)) {
			return true;
		} else {
		}
		// The flag is reset so that the managed system name decides on its own, whatever the file
		// name test found.
		notSimilar = false;
		if (notSimilar) {
		} else {
			try { // AttributeData
				Object oValue = null;
				Object ooValue = null;
				if (((OtherDatabase) this.getOriginalObject()).hasManagedSystemName()) {
					oValue = ((OtherDatabase) this.getOriginalObject()).getManagedSystemName();
				}
				if (((OtherDatabase) obj.getOriginalObject()).hasManagedSystemName()) {
					ooValue = ((OtherDatabase) obj.getOriginalObject()).getManagedSystemName();
				}
				// A managed system name missing on either side is treated as a mismatch, the same
				// as for the file name.
				if (((oValue == null) || (ooValue == null))) {
					notSimilar = true;
				} else {
					if ((!oValue.equals(ooValue))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}
		if ((!notSimilar)) {
			return true;
		} else {
			return false;
		}
	}

	
	/**
	 * This method will compare two OtherDatabase's by check the derrived compare method
	 * @param o OtherDatabase object for comparison
	 * @param includeDynamic Indicator to include attribute dynamic data object
	 * @param includeDeep Indicator to include attribute deep data object
	 * @return ObjectCompareResults hash map of data differences
	 */
	
	@Override
	public ObjectCompareResults compareObject(ICompare o , boolean includeDynamic, boolean includeDeep){
		// A fresh TwoDimensionalMap is used per top-level call, so cycle tracking covers one
		// comparison only.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
  
	/**
	 * This method will compare two OtherDatabase's by check the derrived compare method
	 * @param o OtherDatabase object for comparison
	 * @param includeDynamic Indicator to include attribute dynamic data object
	 * @param includeDeep Indicator to include attribute deep data object
	 * @param refMap an object used to keep track of objects compared and their comparison (used in cyclic behavior)
	 * @return ObjectCompareResults hash map of data differences
	 */

	@Override
	public ObjectCompareResults compareObject(ICompare o , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	// A pair already recorded in refMap returns an empty result, which stops cyclic comparisons
	// from recursing.
	if (refMap.get(this,o) != null)
	{ return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());}
	else
	{ 
		// The results are whatever DominoDatabaseCompare finds. This class adds no attributes of
		// its own.
		ObjectCompareResults results = super.compareObject(o, includeDynamic,
				includeDeep, refMap);

		/* compare the entered object with this object */
		OtherDatabaseCompare comparedObject; // Cast to a compared object if possible

		// An argument that is not an OtherDatabaseCompare returns the inherited results unchanged.
		try {
			comparedObject = (OtherDatabaseCompare) o;
		} catch (Exception ex) {
			// Not a comparable object; return the results collected so far
			return results;
		}

	return results;
	}

    
  }
}
