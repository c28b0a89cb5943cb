/*
 * Wraps one AppServerClusterPropagatorConfiguration so it can be matched and compared with another
 * wrapper of the same class. similarObject decides whether two wrappers describe the same item,
 * checking name first and then family name. compareObject leaves all field comparison to
 * PropagatorConfigurationCompare and adds no fields of its own. The wrapped object must be set,
 * through the constructor or setOriginalObject, before either method is called.
 */
package com.seldelor.comparison.casm.monitor.propagator;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.propagator.AppServerClusterPropagatorConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AppServerClusterPropagatorConfigurationCompare extends PropagatorConfigurationCompare {

	/**
	 * Shared logger for exceptions caught while reading the wrapped objects in similarObject.
	 */
	private static Logger logger = LogFactory.getLogger(AppServerClusterPropagatorConfigurationCompare.class);
	/**
	 * Wrapped configuration read by similarObject and compareObject; it stays null after the
	 * no-argument constructor until setOriginalObject runs.
	 */
	private AppServerClusterPropagatorConfiguration originalObject = null;

	public AppServerClusterPropagatorConfigurationCompare( AppServerClusterPropagatorConfiguration originalObject ) {
		this.originalObject = originalObject;
	}

	public AppServerClusterPropagatorConfigurationCompare() {
	}

	/**
	 * Because of the cast, a ModelObject of any other class throws ClassCastException and the
	 * field keeps its old value.
	 */
	public void setOriginalObject( ModelObject mo ) {
		originalObject = (AppServerClusterPropagatorConfiguration)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}


	/**
	 * Similar only when both sides have a name and a family name and each pair is equal. If either
	 * side lacks one, even when both lack it, the result is false. An exception while reading is
	 * logged and gives false.
	 */
	public boolean similarObject( AppServerClusterPropagatorConfigurationCompare obj ) {
		if ( obj == null ) return false;

		// Once this is set, later checks are skipped, so a name mismatch means the family-name
		// block never runs.
		boolean notSimilar = false;

		////////////////////////////////////////////////////////
		// If the two names are the same, then they're equal..//
		////////////////////////////////////////////////////////
		if ( !notSimilar ) {
			try {
				Object originalObjectName = null;
				Object comparativeObjectName = null;

				if ( ((AppServerClusterPropagatorConfiguration)getOriginalObject()).hasName() ) {
					originalObjectName = ((AppServerClusterPropagatorConfiguration)getOriginalObject()).getName();
				}
				if ( ((AppServerClusterPropagatorConfiguration)obj.getOriginalObject()).hasName() ) {
					comparativeObjectName = ((AppServerClusterPropagatorConfiguration)obj.getOriginalObject()).getName();
				}
				if ( originalObjectName != null && comparativeObjectName != null ) {
					if ( !originalObjectName.equals( comparativeObjectName ) ) notSimilar = true;
				} else {
					// Example: this side named "a" and the other without a name leaves the right
					// value null, so the pair is not similar.
					notSimilar = true;
				}
			} catch ( Exception e ) {
				// A null wrapped object on either side also ends here, because hasName is called
				// on it.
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

				if ( ((AppServerClusterPropagatorConfiguration)getOriginalObject()).hasFamilyName() ) {
					originalObjectFamilyName = ((AppServerClusterPropagatorConfiguration)getOriginalObject()).getFamilyName();
				}
				if ( ((AppServerClusterPropagatorConfiguration)obj.getOriginalObject()).hasFamilyName() ) {
					comparativeObjectFamilyName = ((AppServerClusterPropagatorConfiguration)obj.getOriginalObject()).getFamilyName();
				}
				if ( originalObjectFamilyName != null && comparativeObjectFamilyName != null ) {
					if ( !originalObjectFamilyName.equals( comparativeObjectFamilyName ) ) notSimilar = true;
				} else {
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
	 * Starts with a new pair map, so at the top of a comparison no pair counts as already seen.
	 */
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep ) {
		return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}


	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		// A pair already recorded in refMap gets a new result built from the two wrapped objects,
		// and the superclass comparison is not run for it.
		if ( refMap.get(this, o) != null ) return new ObjectCompareResults( getOriginalObject(), ((AppServerClusterPropagatorConfigurationCompare)o).getOriginalObject() );

		// The superclass receives the same refMap and supplies every field difference in the
		// result.
		ObjectCompareResults objectCompareResults = super.compareObject( o, includeDynamic, includeDeep, refMap );

		AppServerClusterPropagatorConfigurationCompare obj = null;
		// If o is not this class the cast fails and the superclass results are returned as they
		// are.
		try {
			obj = ((AppServerClusterPropagatorConfigurationCompare)o);
		} catch ( Exception ex ) {
			return objectCompareResults;
		}

		return objectCompareResults;
	}
}
