package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.POPConfig;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two POPConfig model objects. The attribute differences come from LotusConfigCompare;
 * this class adds only the port-based similarity test.
 */
public class POPConfigCompare extends LotusConfigCompare {

	/**
	 * Logger for this class
	 */
	
	private static Logger logger = LogFactory.getLogger(POPConfigCompare.class);

	/**
	 * The model object this comparator wraps.
	 */
private  POPConfig originalObject = null;
	
	/**
	 * Constructs an instance of POPConfigCompare with data
	 * @param originalObject Original data
	 */
	public POPConfigCompare(POPConfig originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Constructs an instance of POPConfigCompare without data (use setOriginalObject to add data)
	 */
	public POPConfigCompare() {
	}

	@Override
	public  void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException for any ModelObject that is not a POPConfig.
		this.originalObject = (POPConfig) mo;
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
  
	public boolean similarObject(POPConfigCompare obj) {
		// A null argument is never similar. Two POP configs are similar only when both have a port
		// and the two ports are equal.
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
				boolean bHasPort = ((POPConfig) this.getOriginalObject()).hasPort();
				boolean oHasPort = ((POPConfig) obj.getOriginalObject()).hasPort();
				if (((!bHasPort) || (!oHasPort))) {
					notSimilar = true;
				}

				if ((((POPConfig) this.getOriginalObject()).getPort() != ((POPConfig) obj.getOriginalObject()).getPort())) {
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
	 * This method will compare two POPConfig's by check the derrived compare method
	 * @param o POPConfig object for comparison
	 * @param includeDynamic Indicator to include attribute dynamic data object
	 * @param includeDeep Indicator to include attribute deep data object
	 * @return ObjectCompareResults hash map of data differences
	 */
	
	@Override
	public ObjectCompareResults compareObject(ICompare o , boolean includeDynamic, boolean includeDeep){
		// Each top-level call starts with an empty TwoDimensionalMap, so cycle tracking covers one
		// comparison only.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
  
	/**
	 * This method will compare two POPConfig's by check the derrived compare method
	 * @param o POPConfig object for comparison
	 * @param includeDynamic Indicator to include attribute dynamic data object
	 * @param includeDeep Indicator to include attribute deep data object
	 * @param refMap an object used to keep track of objects compared and their comparison (used in cyclic behavior)
	 * @return ObjectCompareResults hash map of data differences
	 */

	@Override
	public ObjectCompareResults compareObject(ICompare o , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	// A pair already in refMap is answered with an empty result, which breaks cycles between
	// objects.
	if (refMap.get(this,o) != null)
	{ return new ObjectCompareResults(this.getOriginalObject(),((POPConfigCompare)o).getOriginalObject());}
	else
	{ 
		// The results come entirely from LotusConfigCompare. No POPConfig attributes are added
		// here.
		ObjectCompareResults results = super.compareObject(o, includeDynamic,
				includeDeep, refMap);

		/* compare the entered object with this object */
		POPConfigCompare comparedObject; // Cast to a compared object if possible

		// An argument that is not a POPConfigCompare ends the comparison with the inherited
		// results.
		try {
			comparedObject = (POPConfigCompare) o;
		} catch (Exception ex) {
			// Not a comparable object; return the results collected so far
			return results;
		}

	return results;
	}

    
  }
}
