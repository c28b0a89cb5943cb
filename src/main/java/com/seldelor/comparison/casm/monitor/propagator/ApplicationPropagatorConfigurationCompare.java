/*
 * Wraps one ApplicationPropagatorConfiguration for matching against, and comparing with, a wrapper
 * of the same class. similarObject accepts a pair only when both names and both family names are
 * present and equal, checked in that order. compareObject relies on PropagatorConfigurationCompare
 * for every field difference and contributes none itself. The wrapped object has to be supplied by
 * constructor or setOriginalObject before use.
 */
package com.seldelor.comparison.casm.monitor.propagator;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.propagator.ApplicationPropagatorConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ApplicationPropagatorConfigurationCompare extends PropagatorConfigurationCompare {

	/**
	 * Logger shared by all instances; it records exceptions raised while reading names in
	 * similarObject.
	 */
	private static Logger logger = LogFactory.getLogger(ApplicationPropagatorConfigurationCompare.class);
	/**
	 * Holds the wrapped configuration; left null by the no-argument constructor until
	 * setOriginalObject is called.
	 */
	private ApplicationPropagatorConfiguration originalObject = null;

	public ApplicationPropagatorConfigurationCompare( ApplicationPropagatorConfiguration originalObject ) {
		this.originalObject = originalObject;
	}

	public ApplicationPropagatorConfigurationCompare() {
	}

	/**
	 * Casting here means a ModelObject of a different class fails with ClassCastException and is
	 * not stored.
	 */
	public void setOriginalObject( ModelObject mo ) {
		originalObject = (ApplicationPropagatorConfiguration)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}


	/**
	 * Both name and family name must be present on both sides and equal for a true result. A
	 * missing value on either side, including both sides, gives false. An exception is logged and
	 * gives false.
	 */
	public boolean similarObject( ApplicationPropagatorConfigurationCompare obj ) {
		if ( obj == null ) return false;

		// Each check may set this; once true, the remaining check is skipped and the method
		// returns false.
		boolean notSimilar = false;

		////////////////////////////////////////////////////////
		// If the two names are the same, then they're equal..//
		////////////////////////////////////////////////////////
		if ( !notSimilar ) {
			try {
				Object originalObjectName = null;
				Object comparativeObjectName = null;

				if ( ((ApplicationPropagatorConfiguration)getOriginalObject()).hasName() ) {
					originalObjectName = ((ApplicationPropagatorConfiguration)getOriginalObject()).getName();
				}
				if ( ((ApplicationPropagatorConfiguration)obj.getOriginalObject()).hasName() ) {
					comparativeObjectName = ((ApplicationPropagatorConfiguration)obj.getOriginalObject()).getName();
				}
				// Names are compared with equals only when both were read; a missing name on
				// either side goes to the else branch.
				if ( originalObjectName != null && comparativeObjectName != null ) {
					if ( !originalObjectName.equals( comparativeObjectName ) ) notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch ( Exception e ) {
				// A wrapped object that was never set lands here as well, because hasName is
				// called on null.
				logger.error( e.toString(), e );
				notSimilar = true;
			}
		}

		/////////////////////////////////////////////////////////////////////////////////
		// If the two names are the same, then they're equal..AND in the same family  //
		/////////////////////////////////////////////////////////////////////////////////
		if ( !notSimilar) {
			try {
				Object originalObjectFamilyName = null;
				Object comparativeObjectFamilyName = null;

				if ( ((ApplicationPropagatorConfiguration)getOriginalObject()).hasFamilyName() ) {
					originalObjectFamilyName = ((ApplicationPropagatorConfiguration)getOriginalObject()).getFamilyName();
				}
				if ( ((ApplicationPropagatorConfiguration)obj.getOriginalObject()).hasFamilyName() ) {
					comparativeObjectFamilyName = ((ApplicationPropagatorConfiguration)obj.getOriginalObject()).getFamilyName();
				}
				if ( originalObjectFamilyName != null && comparativeObjectFamilyName != null ) {
					if ( !originalObjectFamilyName.equals( comparativeObjectFamilyName ) ) notSimilar = true;
				} else {
					// Example: both names equal but only one side has a family name gives false
					// here.
					notSimilar = true;
				}
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
		}

		if ( !notSimilar ) return true;

		return false;
	}


	/**
	 * Opens a comparison with an empty pair map, so no pair is yet recorded.
	 */
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep ) {
		return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}


	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		// A pair found in refMap short-circuits: a new result is built from the two wrapped
		// objects and the superclass comparison is skipped.
		if ( refMap.get(this, o) != null ) return new ObjectCompareResults( getOriginalObject(), ((ApplicationPropagatorConfigurationCompare)o).getOriginalObject() );

		// The shared refMap goes to the superclass, which supplies every difference in the result.
		ObjectCompareResults objectCompareResults = super.compareObject( o, includeDynamic, includeDeep, refMap );

		ApplicationPropagatorConfigurationCompare obj = null;
		try {
			// When o is of another class the cast fails and the superclass results come back
			// untouched.
			obj = ((ApplicationPropagatorConfigurationCompare)o);
		} catch ( Exception ex ) {
			return objectCompareResults;
		}

		return objectCompareResults;
	}
}
