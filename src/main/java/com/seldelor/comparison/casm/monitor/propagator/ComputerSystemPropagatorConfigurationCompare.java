/*
 * Wraps one ComputerSystemPropagatorConfiguration so it can be matched and compared with a wrapper
 * of the same class. similarObject treats two wrappers as the same item only when names and family
 * names are present and equal on both sides. compareObject starts from the results of
 * PropagatorConfigurationCompare, then checks four more values in turn: the direct app-server
 * propagation delta, the app-server propagation, the merge threshold percentage and the dependent
 * app-server propagation delta. For each that differs or is set on only one side, it adds a nested
 * PrimitiveCompareResults under the field's name. The wrapped object must be set before either
 * method runs.
 */
package com.seldelor.comparison.casm.monitor.propagator;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ComputerSystemPropagatorConfigurationCompare extends PropagatorConfigurationCompare {

	/**
	 * Logger shared by all instances; records exceptions from similarObject and from each field
	 * block in compareObject, plus debug lines for differing values.
	 */
	private static Logger logger = LogFactory.getLogger(ComputerSystemPropagatorConfigurationCompare.class);
	/**
	 * Wrapped configuration; null after the no-argument constructor until setOriginalObject stores
	 * one, and every method below reads it through getOriginalObject.
	 */
	private ComputerSystemPropagatorConfiguration originalObject = null;

	public ComputerSystemPropagatorConfigurationCompare( ComputerSystemPropagatorConfiguration originalObject ) {
		this.originalObject = originalObject;
	}

	public ComputerSystemPropagatorConfigurationCompare() {
	}

	/**
	 * The cast throws ClassCastException for a ModelObject of any other class, leaving the field
	 * as it was.
	 */
	public void setOriginalObject( ModelObject mo ) {
		originalObject = (ComputerSystemPropagatorConfiguration)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}


	/**
	 * True only when both sides have a name and a family name and each pair is equal. A value
	 * missing on either side, or on both, gives false. An exception while reading is logged and
	 * gives false.
	 */
	public boolean similarObject( ComputerSystemPropagatorConfigurationCompare obj ) {
		if ( obj == null ) return false;

		// Only the first failing check sets this; the family-name block is entered only while it
		// is still false.
		boolean notSimilar = false;

		////////////////////////////////////////////////////////
		// If the two names are the same, then they're equal..//
		////////////////////////////////////////////////////////
		if ( !notSimilar ) {
			try {
				Object originalObjectName = null;
				Object comparativeObjectName = null;

				if ( ((ComputerSystemPropagatorConfiguration)getOriginalObject()).hasName() ) {
					originalObjectName = ((ComputerSystemPropagatorConfiguration)getOriginalObject()).getName();
				}
				if ( ((ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).hasName() ) {
					comparativeObjectName = ((ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getName();
				}
				if ( originalObjectName != null && comparativeObjectName != null ) {
					if ( !originalObjectName.equals( comparativeObjectName ) ) notSimilar = true;
				} else {
					// Reached when either side lacks a name, so two unnamed objects are not
					// similar.
					notSimilar = true;
				}
			} catch ( Exception e ) {
				// A wrapped object that was never set also ends here, as hasName is called on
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

				if ( ((ComputerSystemPropagatorConfiguration)getOriginalObject()).hasFamilyName() ) {
					originalObjectFamilyName = ((ComputerSystemPropagatorConfiguration)getOriginalObject()).getFamilyName();
				}
				if ( ((ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).hasFamilyName() ) {
					comparativeObjectFamilyName = ((ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getFamilyName();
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
	 * Begins a top-level comparison with an empty pair map.
	 */
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep ) {
		return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}


	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		// If refMap already holds this pair, a new result built from the two wrapped objects is
		// returned at once, so neither the superclass comparison nor the four field checks run.
		if ( refMap.get(this, o) != null ) return new ObjectCompareResults( getOriginalObject(), ((ComputerSystemPropagatorConfigurationCompare)o).getOriginalObject() );

		// The superclass result receives the nested entries added below; refMap is passed on
		// unchanged.
		ObjectCompareResults objectCompareResults = super.compareObject( o, includeDynamic, includeDeep, refMap );

		ComputerSystemPropagatorConfigurationCompare obj = null;
		try {
			// If o is another class the cast fails and only the superclass results are returned,
			// with none of the four fields checked.
			obj = ((ComputerSystemPropagatorConfigurationCompare)o);
		} catch ( Exception ex ) {
			return objectCompareResults;
		}

		// Each field has its own try, so an exception while reading one field is logged and the
		// later fields are still compared.
		try {
			/////////////////////////////////////////////////////////////////////////////////////
			// directAppServerPropagationDelta - primitive
			/////////////////////////////////////////////////////////////////////////////////////
			boolean overallOrOnlyLeftHasField = false;
			// The two flags only record whether each side has the field; the three branches below
			// cover right-only, left-only and both.
			boolean overallOrOnlyRightHasField = false;
			if ( ((ComputerSystemPropagatorConfiguration)getOriginalObject()).hasDirectAppServerPropagationDelta() ) overallOrOnlyLeftHasField = true;
			if ( ((ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).hasDirectAppServerPropagationDelta() ) overallOrOnlyRightHasField = true;

			// When neither side has the field nothing is added, so a value absent on both sides is
			// not a difference.
			if ( overallOrOnlyLeftHasField || overallOrOnlyRightHasField ) {
				if ( (!overallOrOnlyLeftHasField)&&(overallOrOnlyRightHasField) ) {
					// Right-only: the entry holds null on the left and the other side's value, for
					// example (null, 5) when only the other side sets the delta to 5.
					objectCompareResults.addNestedResults("directAppServerPropagationDelta", new PrimitiveCompareResults( null, ((ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getDirectAppServerPropagationDelta() ) );
				} else if ( (overallOrOnlyLeftHasField)&&(!overallOrOnlyRightHasField) ) {
					// Left-only mirrors the case above, with null on the right.
					objectCompareResults.addNestedResults("directAppServerPropagationDelta", new PrimitiveCompareResults( ((ComputerSystemPropagatorConfiguration)getOriginalObject()).getDirectAppServerPropagationDelta(), null ) );
				} else {
					// Both set: values are compared with !=, and only a difference adds an entry
					// and a debug line; equal values add nothing.
					if ( ((ComputerSystemPropagatorConfiguration)getOriginalObject()).getDirectAppServerPropagationDelta() != ((ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getDirectAppServerPropagationDelta() ) {
						logger.debug( "com.seldelor.comparison.casm.monitor.propagator.ComputerSystemPropagatorConfigurationCompare - Diff = directAppServerPropagationDelta" );
						objectCompareResults.addNestedResults("directAppServerPropagationDelta", new PrimitiveCompareResults( ((ComputerSystemPropagatorConfiguration)getOriginalObject()).getDirectAppServerPropagationDelta(), ((ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getDirectAppServerPropagationDelta()));
					}
				}
			}
		} catch ( Exception e ) {
			logger.error( e.toString(), e );
		}

		try {
			//////////////////////////////////////////
			// appServerPropagation - primitive
			//////////////////////////////////////////
			boolean overallOrOnlyLeftHasField = false;
			// Same three-way rule as the delta above, recorded under the key appServerPropagation.
			boolean overallOrOnlyRightHasField = false;
			if ( ((ComputerSystemPropagatorConfiguration)getOriginalObject()).hasAppServerPropagation() ) overallOrOnlyLeftHasField = true;
			if ( ((ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).hasAppServerPropagation() ) overallOrOnlyRightHasField = true;

			if ( overallOrOnlyLeftHasField || overallOrOnlyRightHasField ) {
				if ( (!overallOrOnlyLeftHasField)&&(overallOrOnlyRightHasField) ) {
					objectCompareResults.addNestedResults("appServerPropagation", new PrimitiveCompareResults( null, ((ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getAppServerPropagation() ) );
				} else if ( (overallOrOnlyLeftHasField)&&(!overallOrOnlyRightHasField) ) {
					objectCompareResults.addNestedResults("appServerPropagation", new PrimitiveCompareResults( ((ComputerSystemPropagatorConfiguration)getOriginalObject()).getAppServerPropagation(), null ) );
				} else {
					if ( ((ComputerSystemPropagatorConfiguration)getOriginalObject()).getAppServerPropagation() != ((ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getAppServerPropagation() ) {
						logger.debug( "com.seldelor.comparison.casm.monitor.propagator.ComputerSystemPropagatorConfigurationCompare - Diff = appServerPropagation" );
						objectCompareResults.addNestedResults("appServerPropagation", new PrimitiveCompareResults( ((ComputerSystemPropagatorConfiguration)getOriginalObject()).getAppServerPropagation(), ((ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getAppServerPropagation()));
					}
				}
			}
		} catch ( Exception e ) {
			// An exception here skips only this field; the merge threshold check still runs.
			logger.error( e.toString(), e );
		}

		try {
			///////////////////////////////////////////////////
			// mergeThresholdPercentage - primitive
			///////////////////////////////////////////////////
			boolean overallOrOnlyLeftHasField = false;
			// Presence flags for mergeThresholdPercentage, set from hasMergeThresholdPercentage on
			// each side.
			boolean overallOrOnlyRightHasField = false;
			if ( ((ComputerSystemPropagatorConfiguration)getOriginalObject()).hasMergeThresholdPercentage() ) overallOrOnlyLeftHasField = true;
			if ( ((ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).hasMergeThresholdPercentage() ) overallOrOnlyRightHasField = true;

			if ( overallOrOnlyLeftHasField || overallOrOnlyRightHasField ) {
				if ( (!overallOrOnlyLeftHasField)&&(overallOrOnlyRightHasField) ) {
					objectCompareResults.addNestedResults("mergeThresholdPercentage", new PrimitiveCompareResults( null, ((ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getMergeThresholdPercentage() ) );
				} else if ( (overallOrOnlyLeftHasField)&&(!overallOrOnlyRightHasField) ) {
					// Example: this side holding 80 and the other side unset gives the entry (80,
					// null) under mergeThresholdPercentage.
					objectCompareResults.addNestedResults("mergeThresholdPercentage", new PrimitiveCompareResults( ((ComputerSystemPropagatorConfiguration)getOriginalObject()).getMergeThresholdPercentage(), null ) );
				} else {
					// Example: 80 against 90 adds (80, 90); 80 against 80 adds nothing.
					if ( ((ComputerSystemPropagatorConfiguration)getOriginalObject()).getMergeThresholdPercentage() != ((ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getMergeThresholdPercentage() ) {
						logger.debug( "com.seldelor.comparison.casm.monitor.propagator.ComputerSystemPropagatorConfigurationCompare - Diff = mergeThresholdPercentage" );
						objectCompareResults.addNestedResults("mergeThresholdPercentage", new PrimitiveCompareResults( ((ComputerSystemPropagatorConfiguration)getOriginalObject()).getMergeThresholdPercentage(), ((ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getMergeThresholdPercentage()));
					}
				}
			}
		} catch ( Exception e ) {
			logger.error( e.toString(), e );
		}

		try {
			/////////////////////////////////////////////////////////////////////////
			// dependentAppServerPropagationDelta - primitive
			/////////////////////////////////////////////////////////////////////////
			boolean overallOrOnlyLeftHasField = false;
			// Last of the four checks, following the same rule, keyed
			// dependentAppServerPropagationDelta.
			boolean overallOrOnlyRightHasField = false;
			if ( ((ComputerSystemPropagatorConfiguration)getOriginalObject()).hasDependentAppServerPropagationDelta() ) overallOrOnlyLeftHasField = true;
			if ( ((ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).hasDependentAppServerPropagationDelta() ) overallOrOnlyRightHasField = true;

			if ( overallOrOnlyLeftHasField || overallOrOnlyRightHasField ) {
				if ( (!overallOrOnlyLeftHasField)&&(overallOrOnlyRightHasField) ) {
					objectCompareResults.addNestedResults("dependentAppServerPropagationDelta", new PrimitiveCompareResults( null, ((ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getDependentAppServerPropagationDelta() ) );
				} else if ( (overallOrOnlyLeftHasField)&&(!overallOrOnlyRightHasField) ) {
					objectCompareResults.addNestedResults("dependentAppServerPropagationDelta", new PrimitiveCompareResults( ((ComputerSystemPropagatorConfiguration)getOriginalObject()).getDependentAppServerPropagationDelta(), null ) );
				} else {
					// The value from the wrapped object is on the left of each entry and the other
					// wrapper's value on the right, matching the other three fields.
					if ( ((ComputerSystemPropagatorConfiguration)getOriginalObject()).getDependentAppServerPropagationDelta() != ((ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getDependentAppServerPropagationDelta() ) {
						logger.debug( "com.seldelor.comparison.casm.monitor.propagator.ComputerSystemPropagatorConfigurationCompare - Diff = dependentAppServerPropagationDelta" );
						objectCompareResults.addNestedResults("dependentAppServerPropagationDelta", new PrimitiveCompareResults( ((ComputerSystemPropagatorConfiguration)getOriginalObject()).getDependentAppServerPropagationDelta(), ((ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getDependentAppServerPropagationDelta()));
					}
				}
			}
		} catch ( Exception e ) {
			logger.error( e.toString(), e );
		}

		// The superclass results plus one nested entry for each of the four fields that differed
		// or was present on one side only.
		return objectCompareResults;
	}
}
