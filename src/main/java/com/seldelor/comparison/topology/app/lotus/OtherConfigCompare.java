package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.OtherConfig;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two OtherConfig model objects. The attribute differences come from LotusConfigCompare;
 * this class adds only the port-based similarity test.
 */
public class OtherConfigCompare extends LotusConfigCompare {

	/**
	 * Logger for this class
	 */
	
	private static Logger logger = LogFactory.getLogger(OtherConfigCompare.class);

	/**
	 * The model object this comparator wraps.
	 */
private  OtherConfig originalObject = null;
	
	/**
	 * Constructs an instance of OtherConfigCompare with data
	 * @param originalObject Original data
	 */
	public OtherConfigCompare(OtherConfig originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Constructs an instance of OtherConfigCompare without data (use setOriginalObject to add data)
	 */
	public OtherConfigCompare() {
	}

	@Override
	public  void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException for any ModelObject that is not an OtherConfig, so this
		// comparator only ever holds an OtherConfig.
		this.originalObject = (OtherConfig) mo;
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
  
	public boolean similarObject(OtherConfigCompare obj) {
		// A null argument is never similar. Two configs are similar only when both have a port and
		// the two ports are equal.
		if ((obj == null)) {
			return false;
		} else {
		}
		boolean notSimilar = false;
		if (notSimilar) {
		} else {
			// If reading either object throws, the exception is logged and the objects are
			// treated as not similar.
			try { // AttributeData
				boolean bHasPort = ((OtherConfig) this.getOriginalObject()).hasPort();
				boolean oHasPort = ((OtherConfig) obj.getOriginalObject()).hasPort();
				if (((!bHasPort) || (!oHasPort))) {
					notSimilar = true;
				}

				if ((((OtherConfig) this.getOriginalObject()).getPort() != ((OtherConfig) obj.getOriginalObject()).getPort())) {
					notSimilar = true;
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
	 * This method will compare two OtherConfig's by check the derrived compare method
	 * @param o OtherConfig object for comparison
	 * @param includeDynamic Indicator to include attribute dynamic data object
	 * @param includeDeep Indicator to include attribute deep data object
	 * @return ObjectCompareResults hash map of data differences
	 */
	
	@Override
	public ObjectCompareResults compareObject(ICompare o , boolean includeDynamic, boolean includeDeep){
		// Each top-level call gets a fresh TwoDimensionalMap, so cycle tracking covers one
		// comparison only.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
  
	/**
	 * This method will compare two OtherConfig's by check the derrived compare method
	 * @param o OtherConfig object for comparison
	 * @param includeDynamic Indicator to include attribute dynamic data object
	 * @param includeDeep Indicator to include attribute deep data object
	 * @param refMap an object used to keep track of objects compared and their comparison (used in cyclic behavior)
	 * @return ObjectCompareResults hash map of data differences
	 */

	@Override
	public ObjectCompareResults compareObject(ICompare o , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	// A pair already in refMap is answered with an empty result instead of being compared again,
	// which breaks cycles between objects.
	if (refMap.get(this,o) != null)
	{ return new ObjectCompareResults(this.getOriginalObject(),((OtherConfigCompare)o).getOriginalObject());}
	else
	{ 
		// The results are whatever LotusConfigCompare finds. No OtherConfig-specific attribute is
		// added after this call.
		ObjectCompareResults results = super.compareObject(o, includeDynamic,
				includeDeep, refMap);

		/* compare the entered object with this object */
		OtherConfigCompare comparedObject; // Cast to a compared object if possible

		// An argument that is not an OtherConfigCompare ends the comparison with the inherited
		// results.
		try {
			comparedObject = (OtherConfigCompare) o;
		} catch (Exception ex) {
			// Not a comparable object; return the results collected so far
			return results;
		}

	return results;
	}

    
  }
}
