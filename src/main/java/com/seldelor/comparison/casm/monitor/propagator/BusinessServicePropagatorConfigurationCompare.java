/*
 * Wraps one BusinessServicePropagatorConfiguration so two wrappers of this class can be matched
 * and compared. similarObject matches by name, then by family name, and both must be present on
 * each side. compareObject passes the work to PropagatorConfigurationCompare and adds no fields of
 * its own. The wrapped object must be given through the constructor or setOriginalObject before
 * either method runs.
 */
package com.seldelor.comparison.casm.monitor.propagator;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

public class BusinessServicePropagatorConfigurationCompare extends PropagatorConfigurationCompare {

	/**
	 * One logger for the class, used for exceptions caught while reading the wrapped objects.
	 */
	private static Logger logger = LogFactory.getLogger(BusinessServicePropagatorConfigurationCompare.class);
	/**
	 * Wrapped configuration; null after the no-argument constructor until setOriginalObject stores
	 * one.
	 */
	private BusinessServicePropagatorConfiguration originalObject = null;

	public BusinessServicePropagatorConfigurationCompare( BusinessServicePropagatorConfiguration originalObject ) {
		this.originalObject = originalObject;
	}

	public BusinessServicePropagatorConfigurationCompare() {
	}

	/**
	 * Any ModelObject that is not this configuration type throws ClassCastException at the cast
	 * and is not stored.
	 */
	public void setOriginalObject( ModelObject mo ) {
		originalObject = (BusinessServicePropagatorConfiguration)mo;
	}

	/**
	 * Returned as ModelObject, which is why similarObject and compareObject cast before reading
	 * fields.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}


	/**
	 * Returns true only if both sides carry a name and a family name and both pairs are equal. A
	 * value absent on either or both sides gives false. Exceptions are logged and give
	 * false.
	 */
	public boolean similarObject( BusinessServicePropagatorConfigurationCompare obj ) {
		if ( obj == null ) return false;

		// Set by the first failing check; the family-name check is entered only while this is
		// still false.
		boolean notSimilar = false;

		////////////////////////////////////////////////////////
		// If the two names are the same, then they're equal..//
		////////////////////////////////////////////////////////
		if ( !notSimilar ) {
			try {
				Object originalObjectName = null;
				Object comparativeObjectName = null;

				// hasName is asked first so an absent name stays null instead of being read.
				if ( ((BusinessServicePropagatorConfiguration)getOriginalObject()).hasName() ) {
					originalObjectName = ((BusinessServicePropagatorConfiguration)getOriginalObject()).getName();
				}
				if ( ((BusinessServicePropagatorConfiguration)obj.getOriginalObject()).hasName() ) {
					comparativeObjectName = ((BusinessServicePropagatorConfiguration)obj.getOriginalObject()).getName();
				}
				if ( originalObjectName != null && comparativeObjectName != null ) {
					if ( !originalObjectName.equals( comparativeObjectName ) ) notSimilar = true;
				} else {
					// Either name missing, even both, sends the pair here and marks it not
					// similar.
					notSimilar = true;
				}
			} catch ( Exception e ) {
				// An unset wrapped object also reaches this handler, since hasName is called on
				// null.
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

				if ( ((BusinessServicePropagatorConfiguration)getOriginalObject()).hasFamilyName() ) {
					originalObjectFamilyName = ((BusinessServicePropagatorConfiguration)getOriginalObject()).getFamilyName();
				}
				if ( ((BusinessServicePropagatorConfiguration)obj.getOriginalObject()).hasFamilyName() ) {
					comparativeObjectFamilyName = ((BusinessServicePropagatorConfiguration)obj.getOriginalObject()).getFamilyName();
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
	 * Supplies a new, empty pair map for a top-level comparison.
	 */
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep ) {
		return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}


	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		// When this pair is already in refMap, a new result is built from both wrapped objects and
		// the superclass comparison is not run.
		if ( refMap.get(this, o) != null ) return new ObjectCompareResults( getOriginalObject(), ((BusinessServicePropagatorConfigurationCompare)o).getOriginalObject() );

		// The superclass gets the same refMap and supplies every difference in the result.
		ObjectCompareResults objectCompareResults = super.compareObject( o, includeDynamic, includeDeep, refMap );

		BusinessServicePropagatorConfigurationCompare obj = null;
		try {
			// If o belongs to another class, the failed cast returns the superclass results
			// without additions.
			obj = ((BusinessServicePropagatorConfigurationCompare)o);
		} catch ( Exception ex ) {
			return objectCompareResults;
		}

		return objectCompareResults;
	}
}
