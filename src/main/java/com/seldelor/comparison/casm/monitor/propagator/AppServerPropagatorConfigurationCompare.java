/*
 * Wraps one AppServerPropagatorConfiguration so it can be matched and compared with a wrapper of
 * the same class. similarObject tests identity by name and then by family name, and compareObject
 * hands the field comparison to PropagatorConfigurationCompare without adding fields here. Either
 * method needs the wrapped object set first, by constructor or setOriginalObject.
 */
package com.seldelor.comparison.casm.monitor.propagator;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.propagator.AppServerPropagatorConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AppServerPropagatorConfigurationCompare extends PropagatorConfigurationCompare {

	/**
	 * Class-wide logger used when reading a wrapped object in similarObject throws.
	 */
	private static Logger logger = LogFactory.getLogger(AppServerPropagatorConfigurationCompare.class);
	/**
	 * The configuration under comparison; null until set when the no-argument constructor is used.
	 */
	private AppServerPropagatorConfiguration originalObject = null;

	public AppServerPropagatorConfigurationCompare( AppServerPropagatorConfiguration originalObject ) {
		this.originalObject = originalObject;
	}

	public AppServerPropagatorConfigurationCompare() {
	}

	/**
	 * The cast rejects a ModelObject of any other class with ClassCastException, leaving the
	 * current value in place.
	 */
	public void setOriginalObject( ModelObject mo ) {
		originalObject = (AppServerPropagatorConfiguration)mo;
	}

	/**
	 * Typed as ModelObject, so the methods below cast it back before calling hasName or getName.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}


	/**
	 * True only when both names are present and equal and both family names are present and equal.
	 * Two objects that both lack a name are not similar. Exceptions are logged and make the
	 * result false.
	 */
	public boolean similarObject( AppServerPropagatorConfigurationCompare obj ) {
		if ( obj == null ) return false;

		// Only flips from false to true; the family-name block is entered only while it is still
		// false.
		boolean notSimilar = false;

		////////////////////////////////////////////////////////
		// If the two names are the same, then they're equal..//
		////////////////////////////////////////////////////////
		if ( !notSimilar ) {
			try {
				Object originalObjectName = null;
				Object comparativeObjectName = null;

				if ( ((AppServerPropagatorConfiguration)getOriginalObject()).hasName() ) {
					originalObjectName = ((AppServerPropagatorConfiguration)getOriginalObject()).getName();
				}
				if ( ((AppServerPropagatorConfiguration)obj.getOriginalObject()).hasName() ) {
					comparativeObjectName = ((AppServerPropagatorConfiguration)obj.getOriginalObject()).getName();
				}
				if ( originalObjectName != null && comparativeObjectName != null ) {
					if ( !originalObjectName.equals( comparativeObjectName ) ) notSimilar = true;
				} else {
					// Reached when either name is absent, so two unnamed objects are treated as
					// different.
					notSimilar = true;
				}
			} catch ( Exception e ) {
				// Also covers a wrapped object that was never set, since hasName is then called on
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

				if ( ((AppServerPropagatorConfiguration)getOriginalObject()).hasFamilyName() ) {
					originalObjectFamilyName = ((AppServerPropagatorConfiguration)getOriginalObject()).getFamilyName();
				}
				if ( ((AppServerPropagatorConfiguration)obj.getOriginalObject()).hasFamilyName() ) {
					comparativeObjectFamilyName = ((AppServerPropagatorConfiguration)obj.getOriginalObject()).getFamilyName();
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
	 * A fresh TwoDimensionalMap means no pair has been recorded when a top-level comparison
	 * begins.
	 */
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep ) {
		return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}


	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		// If refMap already holds this pair, a new result is built from the two wrapped objects
		// and returned without running the superclass comparison.
		if ( refMap.get(this, o) != null ) return new ObjectCompareResults( getOriginalObject(), ((AppServerPropagatorConfigurationCompare)o).getOriginalObject() );

		// refMap is handed on, and whatever differences the result holds come from this call.
		ObjectCompareResults objectCompareResults = super.compareObject( o, includeDynamic, includeDeep, refMap );

		AppServerPropagatorConfigurationCompare obj = null;
		try {
			// A ClassCastException here makes the method return the superclass results with
			// nothing added.
			obj = ((AppServerPropagatorConfigurationCompare)o);
		} catch ( Exception ex ) {
			return objectCompareResults;
		}

		return objectCompareResults;
	}

}
