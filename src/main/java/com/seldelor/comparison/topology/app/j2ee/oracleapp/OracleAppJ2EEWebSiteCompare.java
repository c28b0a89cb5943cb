package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare;
import com.seldelor.comparison.topology.core.LogicalContentCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSite;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * This class is Compare Class for OracleAppJ2EEWebSite
 */
public class OracleAppJ2EEWebSiteCompare extends J2EEResourceCompare {


/**
 * Local attributes
 */
	private static Logger	logger = LogFactory.getLogger( OracleAppJ2EEWebSiteCompare.class );
	/**
	 * Model object this compare wraps. It is set by the first constructor or by setOriginalObject,
	 * and stays null after the empty constructor until one of them is called.
	 */
	private OracleAppJ2EEWebSite	  originalObject				= null;
	

/**
 * The constructor takes an OracleAppJ2EEWebSite object that a comparison
 * will be done on.
 * @param o Object that will be compared
 */
	public OracleAppJ2EEWebSiteCompare( OracleAppJ2EEWebSite o ) {
		originalObject = o;
	}
	

/**
 * empty contructor
 */
 	public OracleAppJ2EEWebSiteCompare( ) {
	}


/**
 * Sets the original object.
 */
	@Override
	public void setOriginalObject( ModelObject o ) {
		// Only OracleAppJ2EEWebSite instances are accepted; any other ModelObject type throws
		// ClassCastException here, while null is stored as is.
		originalObject = (OracleAppJ2EEWebSite) o;
	}


/**
 * Returns the original object.
 */
	@Override
	public ModelObject getOriginalObject( ) {
		return (ModelObject) originalObject;
	}
	

/**
 * Tests to see if passed in object is similar to this object based on the
 * equals( ) method applied to the names of both objects.
 * @param obj Object to compare
 * @return boolean of similarity check
 */
	public boolean similarObject( OracleAppJ2EEWebSiteCompare obj ) {
		// A null argument is never similar.
		if ( obj == null ) return false;

		boolean	notSimilar = false;
		
		// Check all SimpleObjectCompares for equality here
		if ( !notSimilar ) {
			try {
				Object	o1 = null;
				Object	o2 = null;
				// Names are read only when present; a missing name on either side makes the pair
				// dissimilar even if the other fields match.
				if ( ((OracleAppJ2EEWebSite) getOriginalObject( )).hasName( ) ) { o1 = ((OracleAppJ2EEWebSite) getOriginalObject( )).getName( ); }
				if ( ((OracleAppJ2EEWebSite) obj.getOriginalObject( )).hasName( ) ) { o2 = ((OracleAppJ2EEWebSite) obj.getOriginalObject( )).getName( ); }

			// Not similar if either name is missing
				if ( o1 == null || o2 == null ) {
					notSimilar = true;
				} else {

					// compare and store results
					if ( !o1.equals(o2) ) notSimilar = true;
				}
			} catch ( Exception E ) {
				logger.error( E.toString( ), E );
				notSimilar = true;
			}
		}
		
		if ( !notSimilar ) return true;
		else return false;
	}


/**
 * Compares this object with the given one, using a fresh reference map.
 *
 * @param o Object to compare to
 * @param includeDynamic Flag to include dynamic attributes check
 * @param includeDeep Flag to include a deep compare
 * @return List of differences
 */
	@Override
	public ObjectCompareResults compareObject( final ICompare o, final boolean includeDynamic, final boolean includeDeep ) {
		// Top-level entry point: starts with an empty map of compared pairs, so nothing counts as
		// visited yet.
		return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap( ) );
	}


/**
 * Compares the parent attributes and then each attribute of OracleAppJ2EEWebSite.
 * @param o Object to compare to
 * @param includeDynamic Flag to include dynamic attributes check
 * @param includeDeep Flag to include a deep compare
 * @param refMap Map of object pairs already compared
 * @return List of differences
 */
	@Override
	public ObjectCompareResults compareObject( final ICompare o, final boolean includeDynamic, final boolean includeDeep, TwoDimensionalMap refMap ) {
		// If we find the object already in the map, we are at a circular reference and should stop exploring
		if ( refMap.get( this, o ) != null ) return (ObjectCompareResults) new ObjectCompareResults( getOriginalObject( ), ((OracleAppJ2EEWebSiteCompare) o).getOriginalObject( ) );
		
		// Compare parent objects
		ObjectCompareResults	results = (ObjectCompareResults) super.compareObject( o, includeDynamic, includeDeep, refMap );
		
		// Make sure we are not trying to compare a OracleAppJ2EEWebSite to a non-OracleAppJ2EEWebSite type
		OracleAppJ2EEWebSiteCompare	obj;
		// An argument of another compare type leaves only the parent class's differences in the
		// results; none of this class's attributes are checked.
		try {
			obj = (OracleAppJ2EEWebSiteCompare) o;
		} catch ( Exception E ) { return results; }


	/**
	 * Simple Attributes returning a Primitive Data Type results object
	 */
		// secure
		try {
			// These flags record only whether each side has the attribute; the values themselves
			// are read again below, once both sides have it.
			boolean	o1 = false;
			boolean	o2 = false;
			if ( ((OracleAppJ2EEWebSite) getOriginalObject( )).hasSecure( ) ) o1 = true;
			if ( ((OracleAppJ2EEWebSite) obj.getOriginalObject( )).hasSecure( ) ) o2 = true;

			if ( o1 || o2 ) {
		// check if one is null and not the other
				if ( !o1 && o2 ) {
					// When only one side has secure, the recorded pair is the presence flag true
					// against null, not the attribute's own value; the other flag fields behave
					// the same way.
					results.addNestedResults( "secure", new PrimitiveCompareResults( (Object) null, (Object) o2 ) );
				} else if ( o1 && !o2 ) {
					results.addNestedResults( "secure", new PrimitiveCompareResults( (Object) o1, (Object) null ) );
				}

			// compare and store results
				else if ( ((OracleAppJ2EEWebSite) getOriginalObject( )).getSecure() != ((OracleAppJ2EEWebSite) obj.getOriginalObject( )).getSecure() ) {
					logger.debug( "com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteCompare - Diff = secure" );
					results.addNestedResults( "secure", new PrimitiveCompareResults( ((OracleAppJ2EEWebSite) getOriginalObject( )).getSecure(), ((OracleAppJ2EEWebSite) obj.getOriginalObject( )).getSecure() ) );
				}
			} 

		} catch ( Exception E ) {
			// A failure on one attribute is logged and swallowed, so the remaining attributes are
			// still compared and returned.
			logger.error( E.toString( ), E );
		}
		
		// protocol
		try {
			Object	o1 = null;
			Object	o2 = null;
			// Values are read only when present, so a missing attribute counts as null; when
			// neither side has it, nothing is recorded.
			if ( ((OracleAppJ2EEWebSite) getOriginalObject( )).hasProtocol( ) ) o1 = ((OracleAppJ2EEWebSite) getOriginalObject( )).getProtocol( );
			if ( ((OracleAppJ2EEWebSite) obj.getOriginalObject( )).hasProtocol( ) ) o2 = ((OracleAppJ2EEWebSite) obj.getOriginalObject( )).getProtocol( );

			if ( o1 != null || o2 != null ) {
		// check if one is null and not the other
				if ( o1 == null ) {
					results.addNestedResults( "protocol", new PrimitiveCompareResults( (Object) null, (Object) o2 ) );
				} else if ( o2 == null ) {
					results.addNestedResults( "protocol", new PrimitiveCompareResults( (Object) o1, (Object) null ) );
				}

			// compare and store results
				else if ( !o1.equals( o2 ) ) {
					logger.debug( "com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteCompare - Diff = protocol" );
					results.addNestedResults( "protocol", new PrimitiveCompareResults( (Object) o1, (Object) o2 ) );
				}
			} 

		} catch ( Exception E ) {
			logger.error( E.toString( ), E );
		}
		
		// maxRequestSize
		try {
			// Same presence-then-value pattern as secure: maxRequestSize values are compared only
			// when both sides have it.
			boolean	o1 = false;
			boolean	o2 = false;
			if ( ((OracleAppJ2EEWebSite) getOriginalObject( )).hasMaxRequestSize( ) ) o1 = true;
			if ( ((OracleAppJ2EEWebSite) obj.getOriginalObject( )).hasMaxRequestSize( ) ) o2 = true;

			if ( o1 || o2 ) {
		// check if one is null and not the other
				if ( !o1 && o2 ) {
					results.addNestedResults( "maxRequestSize", new PrimitiveCompareResults( (Object) null, (Object) o2 ) );
				} else if ( o1 && !o2 ) {
					results.addNestedResults( "maxRequestSize", new PrimitiveCompareResults( (Object) o1, (Object) null ) );
				}

			// compare and store results
				else if ( ((OracleAppJ2EEWebSite) getOriginalObject( )).getMaxRequestSize() != ((OracleAppJ2EEWebSite) obj.getOriginalObject( )).getMaxRequestSize() ) {
					logger.debug( "com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteCompare - Diff = maxRequestSize" );
					results.addNestedResults( "maxRequestSize", new PrimitiveCompareResults( ((OracleAppJ2EEWebSite) getOriginalObject( )).getMaxRequestSize(), ((OracleAppJ2EEWebSite) obj.getOriginalObject( )).getMaxRequestSize() ) );
				}
			} 

		} catch ( Exception E ) {
			logger.error( E.toString( ), E );
		}
		// primarySAP
		try {
			// Reference attributes record ObjectCompareResults rather than
			// PrimitiveCompareResults, and when both are present they are compared field by field
			// instead of with equals.
			Object	o1 = null;
			Object	o2 = null;
			if ( ((OracleAppJ2EEWebSite) getOriginalObject( )).hasPrimarySAP( ) ) o1 = ((OracleAppJ2EEWebSite) getOriginalObject( )).getPrimarySAP( );
			if ( ((OracleAppJ2EEWebSite) obj.getOriginalObject( )).hasPrimarySAP( ) ) o2 = ((OracleAppJ2EEWebSite) obj.getOriginalObject( )).getPrimarySAP( );

		// check if one is null and not the other
			if ( o1 == null && o2 != null ) {
				// Presence differences for reference attributes are logged at debug, unlike the
				// primitive attributes above, which log only value differences.
				logger.debug( "com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteCompare - Diff = primarySAP" );
				results.addNestedResults( "primarySAP", new ObjectCompareResults( null, o2 ) );
			} else if ( o1 != null && o2 == null ) {
				logger.debug( "com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteCompare - Diff = primarySAP" );
				results.addNestedResults( "primarySAP", new ObjectCompareResults( o1, null ) );
			} else if ( o1 != null || o2 != null ) {
	
			// compare primarySAP objects
				ObjectCompareResults	r = new BindAddressCompare( (BindAddress) o1 ).compareObject( new BindAddressCompare( (BindAddress) o2 ), includeDynamic, includeDeep, refMap );
				// store results
				if ( !r.isEmpty() ) {
					// The nested compare gets the same refMap, so pairs already recorded there are
					// seen by BindAddressCompare too. Only non-empty nested results are stored, so
					// matching addresses add no entry.
					results.addNestedResults( "primarySAP", r );
				}
			}

		} catch ( Exception E ) {
			logger.error( E.toString( ), E );
		}
		
		// useKeepAlives
		try {
			// useKeepAlives follows the secure pattern; with one side missing the recorded value
			// is the presence flag, not the setting.
			boolean	o1 = false;
			boolean	o2 = false;
			if ( ((OracleAppJ2EEWebSite) getOriginalObject( )).hasUseKeepAlives( ) ) o1 = true;
			if ( ((OracleAppJ2EEWebSite) obj.getOriginalObject( )).hasUseKeepAlives( ) ) o2 = true;

			if ( o1 || o2 ) {
		// check if one is null and not the other
				if ( !o1 && o2 ) {
					results.addNestedResults( "useKeepAlives", new PrimitiveCompareResults( (Object) null, (Object) o2 ) );
				} else if ( o1 && !o2 ) {
					results.addNestedResults( "useKeepAlives", new PrimitiveCompareResults( (Object) o1, (Object) null ) );
				}

			// compare and store results
				else if ( ((OracleAppJ2EEWebSite) getOriginalObject( )).getUseKeepAlives() != ((OracleAppJ2EEWebSite) obj.getOriginalObject( )).getUseKeepAlives() ) {
					logger.debug( "com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteCompare - Diff = useKeepAlives" );
					results.addNestedResults( "useKeepAlives", new PrimitiveCompareResults( ((OracleAppJ2EEWebSite) getOriginalObject( )).getUseKeepAlives(), ((OracleAppJ2EEWebSite) obj.getOriginalObject( )).getUseKeepAlives() ) );
				}
			} 

		} catch ( Exception E ) {
			logger.error( E.toString( ), E );
		}
		// descriptor
		try {
			Object	o1 = null;
			Object	o2 = null;
			if ( ((OracleAppJ2EEWebSite) getOriginalObject( )).hasDescriptor( ) ) o1 = ((OracleAppJ2EEWebSite) getOriginalObject( )).getDescriptor( );
			if ( ((OracleAppJ2EEWebSite) obj.getOriginalObject( )).hasDescriptor( ) ) o2 = ((OracleAppJ2EEWebSite) obj.getOriginalObject( )).getDescriptor( );

		// check if one is null and not the other
			if ( o1 == null && o2 != null ) {
				logger.debug( "com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteCompare - Diff = descriptor" );
				results.addNestedResults( "descriptor", new ObjectCompareResults( null, o2 ) );
			} else if ( o1 != null && o2 == null ) {
				logger.debug( "com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteCompare - Diff = descriptor" );
				results.addNestedResults( "descriptor", new ObjectCompareResults( o1, null ) );
			} else if ( o1 != null || o2 != null ) {
	
			// compare descriptor objects
				ObjectCompareResults	r = new LogicalContentCompare( (LogicalContent) o1 ).compareObject( new LogicalContentCompare( (LogicalContent) o2 ), includeDynamic, includeDeep, refMap );
				// store results
				if ( !r.isEmpty() ) {
					// As with primarySAP, the shared refMap goes down into LogicalContentCompare,
					// and an empty nested result adds nothing.
					results.addNestedResults( "descriptor", r );
				}
			}

		} catch ( Exception E ) {
			logger.error( E.toString( ), E );
		}
		
		// webSiteDisplayName
		try {
			// The display name is compared with equals, so two present names must match exactly to
			// add no entry.
			Object	o1 = null;
			Object	o2 = null;
			if ( ((OracleAppJ2EEWebSite) getOriginalObject( )).hasWebSiteDisplayName( ) ) o1 = ((OracleAppJ2EEWebSite) getOriginalObject( )).getWebSiteDisplayName( );
			if ( ((OracleAppJ2EEWebSite) obj.getOriginalObject( )).hasWebSiteDisplayName( ) ) o2 = ((OracleAppJ2EEWebSite) obj.getOriginalObject( )).getWebSiteDisplayName( );

			if ( o1 != null || o2 != null ) {
		// check if one is null and not the other
				if ( o1 == null ) {
					results.addNestedResults( "webSiteDisplayName", new PrimitiveCompareResults( (Object) null, (Object) o2 ) );
				} else if ( o2 == null ) {
					results.addNestedResults( "webSiteDisplayName", new PrimitiveCompareResults( (Object) o1, (Object) null ) );
				}

			// compare and store results
				else if ( !o1.equals( o2 ) ) {
					logger.debug( "com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteCompare - Diff = webSiteDisplayName" );
					results.addNestedResults( "webSiteDisplayName", new PrimitiveCompareResults( (Object) o1, (Object) o2 ) );
				}
			} 

		} catch ( Exception E ) {
			logger.error( E.toString( ), E );
		}
		
		// ohsRouting
		try {
			// ohsRouting follows the secure pattern; equal values on both sides add no entry.
			boolean	o1 = false;
			boolean	o2 = false;
			if ( ((OracleAppJ2EEWebSite) getOriginalObject( )).hasOhsRouting( ) ) o1 = true;
			if ( ((OracleAppJ2EEWebSite) obj.getOriginalObject( )).hasOhsRouting( ) ) o2 = true;

			if ( o1 || o2 ) {
		// check if one is null and not the other
				if ( !o1 && o2 ) {
					results.addNestedResults( "ohsRouting", new PrimitiveCompareResults( (Object) null, (Object) o2 ) );
				} else if ( o1 && !o2 ) {
					results.addNestedResults( "ohsRouting", new PrimitiveCompareResults( (Object) o1, (Object) null ) );
				}

			// compare and store results
				else if ( ((OracleAppJ2EEWebSite) getOriginalObject( )).getOhsRouting() != ((OracleAppJ2EEWebSite) obj.getOriginalObject( )).getOhsRouting() ) {
					logger.debug( "com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteCompare - Diff = ohsRouting" );
					results.addNestedResults( "ohsRouting", new PrimitiveCompareResults( ((OracleAppJ2EEWebSite) getOriginalObject( )).getOhsRouting(), ((OracleAppJ2EEWebSite) obj.getOriginalObject( )).getOhsRouting() ) );
				}
			} 

		} catch ( Exception E ) {
			logger.error( E.toString( ), E );
		}
		
		
		// Holds the parent's differences first, followed by each attribute of this class that
		// differs.
		return results;
	}

}
