package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.topomgr.jdo.topology.process.ActivityJdo;
import com.seldelor.topomgr.jdo.topology.process.InterfaceJdo;
import com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo;

// Compares this module with another one field by field and collects the differences
// into nested compare results, including the advertised interfaces, SAPs and activities.
public class SoftwareModuleJdo extends com.seldelor.topomgr.jdo.BaseJdo implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.app.SoftwareModule {

	private static com.seldelor.platform.logger.Logger log_;

	/**
	 * Returns a result holding one nested entry per field that differs, so an empty result means
	 * no difference was found. checkDynamicProperties and matchDeep are not read here; they are
	 * only passed unchanged to the nested compareJdo calls. visitedNodesMap is shared by the whole
	 * recursive walk, which keeps it finite when the object graph has cycles.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdo( final com.seldelor.topomgr.jdo.BaseJdo obj, final boolean checkDynamicProperties, final boolean matchDeep,
		final com.seldelor.platform.util.TwoDimensionalMap visitedNodesMap )
	{
		// If this pair is already being compared higher up the call chain, a new empty result is
		// returned instead of the stored one. The revisit therefore adds no differences, and the
		// stored result is still filled only by its first caller.
		if( visitedNodesMap.get( this, obj ) != null )
			return new  com.seldelor.comparison.ObjectCompareResults( this, obj );
		final  com.seldelor.comparison.ObjectCompareResults embeddedResults = new  com.seldelor.comparison.ObjectCompareResults( this, obj );
		// The pair must be recorded before any nested compareJdo call. Otherwise a path that leads
		// back to this same pair would recurse again instead of stopping at the check above.
		visitedNodesMap.put( this, obj, embeddedResults );
		SoftwareModuleJdo objJdo = null;
		// When obj is not a SoftwareModuleJdo, the cast throws and the method returns a result
		// with no entries. The pair stays recorded in visitedNodesMap.
		try{
			objJdo = (SoftwareModuleJdo)obj;
		}catch( Exception excep ){
			return embeddedResults;
		}
		// field 'fileName'
		if( (jdoGetfileName_(this)) != null || jdoGetfileName_(objJdo) != null ){
			// Every scalar field uses the same pattern. When both sides are null, nothing is
			// added. When one side is null, an entry with null on that side is added without a
			// debug line. When both are set, equals on this object's value decides, and only an
			// inequality is logged.
			if( jdoGetfileName_(this) == null )
				embeddedResults.addNestedResults( "fileName", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetfileName_(objJdo) ) );
			else if( jdoGetfileName_(objJdo) == null )
				 embeddedResults.addNestedResults( "fileName", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetfileName_(this), null ) );
			else if( !(jdoGetfileName_(this).equals(jdoGetfileName_(objJdo))) ){
				// Debug lines name only the field that differs, never its values.
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = fileName");
				embeddedResults.addNestedResults( "fileName", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetfileName_(this), jdoGetfileName_(objJdo) ) );
			}
		}
		// field 'name'
		if( (jdoGetname_(this)) != null || jdoGetname_(objJdo) != null ){
			if( jdoGetname_(this) == null )
				embeddedResults.addNestedResults( "name", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetname_(objJdo) ) );
			else if( jdoGetname_(objJdo) == null )
				 embeddedResults.addNestedResults( "name", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetname_(this), null ) );
			else if( !(jdoGetname_(this).equals(jdoGetname_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = name");
				embeddedResults.addNestedResults( "name", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetname_(this), jdoGetname_(objJdo) ) );
			}
		}
		// field 'file'
		if( (jdoGetfile_(this)) == null && jdoGetfile_(objJdo) != null ){
			SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = file");
			embeddedResults.addNestedResults( "file",
				new com.seldelor.comparison.ObjectCompareResults( null, jdoGetfile_(objJdo) ) );
		}else if( (jdoGetfile_(this)) != null && jdoGetfile_(objJdo) == null ){
			SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = file");
			embeddedResults.addNestedResults( "file", new
				com.seldelor.comparison.ObjectCompareResults( jdoGetfile_(this), null ) );
		}else if( (jdoGetfile_(this)) != null || jdoGetfile_(objJdo) != null ){
			// The nested compare reuses visitedNodesMap, so a file that refers back to this module
			// stops at the visited check instead of looping.
			final  com.seldelor.comparison.ObjectCompareResults results =
				((com.seldelor.topomgr.jdo.BaseJdo)jdoGetfile_(this)).compareJdo( (com.seldelor.topomgr.jdo.BaseJdo)jdoGetfile_(objJdo),
					checkDynamicProperties, matchDeep, visitedNodesMap );
			// A nested result is attached only when it holds a difference, so identical
			// sub-objects leave no trace.
			if( !results.isEmpty() )
				 embeddedResults.addNestedResults( "file", results );
		}
		// field 'managedSystemName'
		if( (jdoGetmanagedSystemName_(this)) != null || jdoGetmanagedSystemName_(objJdo) != null ){
			if( jdoGetmanagedSystemName_(this) == null )
				embeddedResults.addNestedResults( "managedSystemName", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetmanagedSystemName_(objJdo) ) );
			else if( jdoGetmanagedSystemName_(objJdo) == null )
				 embeddedResults.addNestedResults( "managedSystemName", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetmanagedSystemName_(this), null ) );
			else if( !(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = managedSystemName");
				embeddedResults.addNestedResults( "managedSystemName", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(objJdo) ) );
			}
		}
		// field 'createdBy'
		if( (jdoGetcreatedBy_(this)) != null || jdoGetcreatedBy_(objJdo) != null ){
			if( jdoGetcreatedBy_(this) == null )
				embeddedResults.addNestedResults( "createdBy", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetcreatedBy_(objJdo) ) );
			else if( jdoGetcreatedBy_(objJdo) == null )
				 embeddedResults.addNestedResults( "createdBy", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetcreatedBy_(this), null ) );
			else if( !(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = createdBy");
				embeddedResults.addNestedResults( "createdBy", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetcreatedBy_(this), jdoGetcreatedBy_(objJdo) ) );
			}
		}
		// field 'bidiFormat'
		if( (jdoGetbidiFormat_(this)) != null || jdoGetbidiFormat_(objJdo) != null ){
			if( jdoGetbidiFormat_(this) == null )
				embeddedResults.addNestedResults( "bidiFormat", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetbidiFormat_(objJdo) ) );
			else if( jdoGetbidiFormat_(objJdo) == null )
				 embeddedResults.addNestedResults( "bidiFormat", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetbidiFormat_(this), null ) );
			else if( !(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = bidiFormat");
				embeddedResults.addNestedResults( "bidiFormat", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetbidiFormat_(this), jdoGetbidiFormat_(objJdo) ) );
			}
		}
		// field 'label'
		if( (jdoGetlabel_(this)) != null || jdoGetlabel_(objJdo) != null ){
			if( jdoGetlabel_(this) == null )
				embeddedResults.addNestedResults( "label", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetlabel_(objJdo) ) );
			else if( jdoGetlabel_(objJdo) == null )
				 embeddedResults.addNestedResults( "label", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlabel_(this), null ) );
			else if( !(jdoGetlabel_(this).equals(jdoGetlabel_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = label");
				embeddedResults.addNestedResults( "label", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlabel_(this), jdoGetlabel_(objJdo) ) );
			}
		}
		// field 'bidiFlag'
		if( (jdoGetbidiFlag_(this)) != null || jdoGetbidiFlag_(objJdo) != null ){
			if( jdoGetbidiFlag_(this) == null )
				embeddedResults.addNestedResults( "bidiFlag", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetbidiFlag_(objJdo) ) );
			else if( jdoGetbidiFlag_(objJdo) == null )
				 embeddedResults.addNestedResults( "bidiFlag", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetbidiFlag_(this), null ) );
			else if( !(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = bidiFlag");
				embeddedResults.addNestedResults( "bidiFlag", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetbidiFlag_(this), jdoGetbidiFlag_(objJdo) ) );
			}
		}
		// field 'description'
		if( (jdoGetdescription_(this)) != null || jdoGetdescription_(objJdo) != null ){
			if( jdoGetdescription_(this) == null )
				embeddedResults.addNestedResults( "description", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetdescription_(objJdo) ) );
			else if( jdoGetdescription_(objJdo) == null )
				 embeddedResults.addNestedResults( "description", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetdescription_(this), null ) );
			else if( !(jdoGetdescription_(this).equals(jdoGetdescription_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = description");
				embeddedResults.addNestedResults( "description", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetdescription_(this), jdoGetdescription_(objJdo) ) );
			}
		}
		// field 'guid'
		if( (jdoGetguid_(this)) != null || jdoGetguid_(objJdo) != null ){
			if( jdoGetguid_(this) == null )
				embeddedResults.addNestedResults( "guid", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetguid_(objJdo) ) );
			else if( jdoGetguid_(objJdo) == null )
				 embeddedResults.addNestedResults( "guid", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetguid_(this), null ) );
			else if( !(jdoGetguid_(this).equals(jdoGetguid_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = guid");
				embeddedResults.addNestedResults( "guid", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetguid_(this), jdoGetguid_(objJdo) ) );
			}
		}
		// field 'adminState'
		if( (jdoGetadminState_(this)) != null || jdoGetadminState_(objJdo) != null ){
			if( jdoGetadminState_(this) == null )
				embeddedResults.addNestedResults( "adminState", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetadminState_(objJdo) ) );
			else if( jdoGetadminState_(objJdo) == null )
				 embeddedResults.addNestedResults( "adminState", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetadminState_(this), null ) );
			else if( !(jdoGetadminState_(this).equals(jdoGetadminState_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = adminState");
				embeddedResults.addNestedResults( "adminState", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetadminState_(this), jdoGetadminState_(objJdo) ) );
			}
		}
		// field 'lastModifiedTime'
		if( (jdoGetlastModifiedTime_(this)) != null || jdoGetlastModifiedTime_(objJdo) != null ){
			if( jdoGetlastModifiedTime_(this) == null )
				embeddedResults.addNestedResults( "lastModifiedTime", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetlastModifiedTime_(objJdo) ) );
			else if( jdoGetlastModifiedTime_(objJdo) == null )
				 embeddedResults.addNestedResults( "lastModifiedTime", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastModifiedTime_(this), null ) );
			else if( !(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = lastModifiedTime");
				embeddedResults.addNestedResults( "lastModifiedTime", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(objJdo) ) );
			}
		}
		// field 'sourceToken'
		if( (jdoGetsourceToken_(this)) != null || jdoGetsourceToken_(objJdo) != null ){
			if( jdoGetsourceToken_(this) == null )
				embeddedResults.addNestedResults( "sourceToken", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetsourceToken_(objJdo) ) );
			else if( jdoGetsourceToken_(objJdo) == null )
				 embeddedResults.addNestedResults( "sourceToken", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetsourceToken_(this), null ) );
			else if( !(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = sourceToken");
				embeddedResults.addNestedResults( "sourceToken", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetsourceToken_(this), jdoGetsourceToken_(objJdo) ) );
			}
		}
		// field 'lastModifiedBy'
		if( (jdoGetlastModifiedBy_(this)) != null || jdoGetlastModifiedBy_(objJdo) != null ){
			if( jdoGetlastModifiedBy_(this) == null )
				embeddedResults.addNestedResults( "lastModifiedBy", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetlastModifiedBy_(objJdo) ) );
			else if( jdoGetlastModifiedBy_(objJdo) == null )
				 embeddedResults.addNestedResults( "lastModifiedBy", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastModifiedBy_(this), null ) );
			else if( !(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = lastModifiedBy");
				embeddedResults.addNestedResults( "lastModifiedBy", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(objJdo) ) );
			}
		}
		// field 'advertisedInterfaces'
		{
			// Collections are matched by similarJdo, not by position or equals. Example: this =
			// {A, B}, obj = {A2, C}, where only A is similar to A2. A and A2 are compared in
			// depth, B is reported as left-only and C as right-only. Order inside either
			// collection does not change the outcome, except which similar element is picked
			// first.
			final com.seldelor.comparison.ArrayCompareResults arrayCompRes = new com.seldelor.comparison.ArrayCompareResults();
			final java.util.Collection vec1 = jdoGetadvertisedInterfaces_(this);
			final java.util.Collection vec2 = jdoGetadvertisedInterfaces_(objJdo);
			// A null collection and an empty one are treated alike. When both sides are null or
			// empty, the block is skipped and arrayCompRes stays empty, so no entry is added.
			if( !(vec1 == null || vec1.size() == 0) || !(vec2 == null || vec2.size() == 0) ){
				final java.util.Iterator iter = ( vec1 == null ) ? null : vec1.iterator();
				// A null iterator stands for a missing collection, which makes the loop run zero
				// times.
				while( iter != null && iter.hasNext()){
					boolean bFound = false;
					// Elements must be InterfaceJdo. Any other type makes this cast throw out of
					// compareJdo.
					final InterfaceJdo jdoInner = (InterfaceJdo)iter.next();
					final java.util.Iterator iter2 = ( vec2 == null ) ? null : vec2.iterator();
					while( iter2 != null && iter2.hasNext() ){
						final  InterfaceJdo jdoInner2 = (InterfaceJdo)iter2.next();
						// The first similar element on the right wins, and the break stops the
						// search. Two left elements similar to the same right element are both
						// compared against it. A right element is never consumed, so it can match
						// more than once.
						if( jdoInner.similarJdo( jdoInner2 ) ){
							final  com.seldelor.comparison.ObjectCompareResults objectCompres =
								((  com.seldelor.topomgr.jdo.BaseJdo )jdoInner).compareJdo( (com.seldelor.topomgr.jdo.BaseJdo)jdoInner2,
									checkDynamicProperties, matchDeep, visitedNodesMap );
							// A matched pair with no differences is dropped, so arrayCompRes lists
							// only changed, left-only and right-only elements.
							if( !objectCompres.isEmpty() )
								arrayCompRes.addNestedResultsMatch( objectCompres );
							bFound = true;
							break;
						}
					}
					// A left element with no similar element in obj is reported on the left side
					// only, with null on the right.
					if( bFound == false ){
						SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = advertisedInterfaces, left missing");
						arrayCompRes.addNestedResultsLeft( new com.seldelor.comparison.ObjectCompareResults( jdoInner, null ) );
					}
				}
				// The second pass only checks presence. Pairs found here were already compared in
				// depth by the first pass, and comparing them again would add duplicate match
				// entries.
				final java.util.Iterator iter2 = ( vec2 == null ) ? null : vec2.iterator();
				while( iter2 != null && iter2.hasNext() ){
					final InterfaceJdo jdoInner2 = (InterfaceJdo)iter2.next();
					boolean bFound = false;
					final java.util.Iterator iter4 = (vec1 == null ) ? null : vec1.iterator();
					while( iter4 != null && iter4.hasNext() ){
						final InterfaceJdo jdoInner4 = (InterfaceJdo)iter4.next();
						// Here similarJdo is called on the right element with a left argument, the
						// reverse of the first pass. If similarJdo is not symmetric, one element
						// can be counted as matched in one pass and missing in the other.
						if( jdoInner2.similarJdo( jdoInner4 ) ){
							bFound = true;
							break;
						}
					}
					// A right element with no similar element in this object is reported with null
					// on the left side.
					if( bFound == false ){
						SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = advertisedInterfaces, right missing");
						arrayCompRes.addNestedResultsRight( new com.seldelor.comparison.ObjectCompareResults( null, jdoInner2 ) );
					}
				}
			}
			// The collection entry is added only when it holds at least one difference.
			if( !arrayCompRes.isEmpty() )
				embeddedResults.addNestedResults( "advertisedInterfaces", arrayCompRes );
		}
		// field 'SAPs'
		{
			// Same matching rules as advertisedInterfaces, applied to ServiceAccessPointJdo
			// elements. Any other element type makes the casts below throw.
			final com.seldelor.comparison.ArrayCompareResults arrayCompRes = new com.seldelor.comparison.ArrayCompareResults();
			final java.util.Collection vec1 = jdoGetSAPs_(this);
			final java.util.Collection vec2 = jdoGetSAPs_(objJdo);
			if( !(vec1 == null || vec1.size() == 0) || !(vec2 == null || vec2.size() == 0) ){
				final java.util.Iterator iter = ( vec1 == null ) ? null : vec1.iterator();
				while( iter != null && iter.hasNext()){
					boolean bFound = false;
					final ServiceAccessPointJdo jdoInner = (ServiceAccessPointJdo)iter.next();
					final java.util.Iterator iter2 = ( vec2 == null ) ? null : vec2.iterator();
					while( iter2 != null && iter2.hasNext() ){
						final  ServiceAccessPointJdo jdoInner2 = (ServiceAccessPointJdo)iter2.next();
						// The first similar SAP on the right is compared in depth. Elements
						// without a match become left-only entries.
						if( jdoInner.similarJdo( jdoInner2 ) ){
							final  com.seldelor.comparison.ObjectCompareResults objectCompres =
								((  com.seldelor.topomgr.jdo.BaseJdo )jdoInner).compareJdo( (com.seldelor.topomgr.jdo.BaseJdo)jdoInner2,
									checkDynamicProperties, matchDeep, visitedNodesMap );
							if( !objectCompres.isEmpty() )
								arrayCompRes.addNestedResultsMatch( objectCompres );
							bFound = true;
							break;
						}
					}
					if( bFound == false ){
						SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = SAPs, left missing");
						arrayCompRes.addNestedResultsLeft( new com.seldelor.comparison.ObjectCompareResults( jdoInner, null ) );
					}
				}
				// This is a presence check only, and it calls similarJdo in the reverse direction.
				// Unmatched right SAPs become right-only entries.
				final java.util.Iterator iter2 = ( vec2 == null ) ? null : vec2.iterator();
				while( iter2 != null && iter2.hasNext() ){
					final ServiceAccessPointJdo jdoInner2 = (ServiceAccessPointJdo)iter2.next();
					boolean bFound = false;
					final java.util.Iterator iter4 = (vec1 == null ) ? null : vec1.iterator();
					while( iter4 != null && iter4.hasNext() ){
						final ServiceAccessPointJdo jdoInner4 = (ServiceAccessPointJdo)iter4.next();
						if( jdoInner2.similarJdo( jdoInner4 ) ){
							bFound = true;
							break;
						}
					}
					if( bFound == false ){
						SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = SAPs, right missing");
						arrayCompRes.addNestedResultsRight( new com.seldelor.comparison.ObjectCompareResults( null, jdoInner2 ) );
					}
				}
			}
			// The SAPs entry is added only when something differs.
			if( !arrayCompRes.isEmpty() )
				embeddedResults.addNestedResults( "SAPs", arrayCompRes );
		}
		// field 'activities'
		{
			// Same matching rules as advertisedInterfaces, applied to ActivityJdo elements. Any
			// other element type makes the casts below throw.
			final com.seldelor.comparison.ArrayCompareResults arrayCompRes = new com.seldelor.comparison.ArrayCompareResults();
			final java.util.Collection vec1 = jdoGetactivities_(this);
			final java.util.Collection vec2 = jdoGetactivities_(objJdo);
			if( !(vec1 == null || vec1.size() == 0) || !(vec2 == null || vec2.size() == 0) ){
				final java.util.Iterator iter = ( vec1 == null ) ? null : vec1.iterator();
				while( iter != null && iter.hasNext()){
					boolean bFound = false;
					final ActivityJdo jdoInner = (ActivityJdo)iter.next();
					final java.util.Iterator iter2 = ( vec2 == null ) ? null : vec2.iterator();
					while( iter2 != null && iter2.hasNext() ){
						final  ActivityJdo jdoInner2 = (ActivityJdo)iter2.next();
						// The first similar activity on the right is compared in depth. Elements
						// without a match become left-only entries.
						if( jdoInner.similarJdo( jdoInner2 ) ){
							final  com.seldelor.comparison.ObjectCompareResults objectCompres =
								((  com.seldelor.topomgr.jdo.BaseJdo )jdoInner).compareJdo( (com.seldelor.topomgr.jdo.BaseJdo)jdoInner2,
									checkDynamicProperties, matchDeep, visitedNodesMap );
							if( !objectCompres.isEmpty() )
								arrayCompRes.addNestedResultsMatch( objectCompres );
							bFound = true;
							break;
						}
					}
					if( bFound == false ){
						SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = activities, left missing");
						arrayCompRes.addNestedResultsLeft( new com.seldelor.comparison.ObjectCompareResults( jdoInner, null ) );
					}
				}
				// This is a presence check only, and it calls similarJdo in the reverse direction.
				// Unmatched right activities become right-only entries.
				final java.util.Iterator iter2 = ( vec2 == null ) ? null : vec2.iterator();
				while( iter2 != null && iter2.hasNext() ){
					final ActivityJdo jdoInner2 = (ActivityJdo)iter2.next();
					boolean bFound = false;
					final java.util.Iterator iter4 = (vec1 == null ) ? null : vec1.iterator();
					while( iter4 != null && iter4.hasNext() ){
						final ActivityJdo jdoInner4 = (ActivityJdo)iter4.next();
						if( jdoInner2.similarJdo( jdoInner4 ) ){
							bFound = true;
							break;
						}
					}
					if( bFound == false ){
						SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = activities, right missing");
						arrayCompRes.addNestedResultsRight( new com.seldelor.comparison.ObjectCompareResults( null, jdoInner2 ) );
					}
				}
			}
			// The activities entry is added only when something differs.
			if( !arrayCompRes.isEmpty() )
				embeddedResults.addNestedResults( "activities", arrayCompRes );
		}
		// field 'lastLifecycleStateTime'
		if( (jdoGetlastLifecycleStateTime_(this)) != null || jdoGetlastLifecycleStateTime_(objJdo) != null ){
			if( jdoGetlastLifecycleStateTime_(this) == null )
				embeddedResults.addNestedResults( "lastLifecycleStateTime", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetlastLifecycleStateTime_(objJdo) ) );
			else if( jdoGetlastLifecycleStateTime_(objJdo) == null )
				 embeddedResults.addNestedResults( "lastLifecycleStateTime", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastLifecycleStateTime_(this), null ) );
			else if( !(jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = lastLifecycleStateTime");
				embeddedResults.addNestedResults( "lastLifecycleStateTime", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(objJdo) ) );
			}
		}
		// field 'lastAuditTime'
		if( (jdoGetlastAuditTime_(this)) != null || jdoGetlastAuditTime_(objJdo) != null ){
			if( jdoGetlastAuditTime_(this) == null )
				embeddedResults.addNestedResults( "lastAuditTime", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetlastAuditTime_(objJdo) ) );
			else if( jdoGetlastAuditTime_(objJdo) == null )
				 embeddedResults.addNestedResults( "lastAuditTime", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastAuditTime_(this), null ) );
			else if( !(jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = lastAuditTime");
				embeddedResults.addNestedResults( "lastAuditTime", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(objJdo) ) );
			}
		}
		// field 'lifecycleState'
		if( (jdoGetlifecycleState_(this)) != null || jdoGetlifecycleState_(objJdo) != null ){
			if( jdoGetlifecycleState_(this) == null )
				embeddedResults.addNestedResults( "lifecycleState", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetlifecycleState_(objJdo) ) );
			else if( jdoGetlifecycleState_(objJdo) == null )
				 embeddedResults.addNestedResults( "lifecycleState", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlifecycleState_(this), null ) );
			else if( !(jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = lifecycleState");
				embeddedResults.addNestedResults( "lifecycleState", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlifecycleState_(this), jdoGetlifecycleState_(objJdo) ) );
			}
		}
		// field 'primaryOwner'
		if( (jdoGetprimaryOwner_(this)) == null && jdoGetprimaryOwner_(objJdo) != null ){
			SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = primaryOwner");
			embeddedResults.addNestedResults( "primaryOwner",
				new com.seldelor.comparison.ObjectCompareResults( null, jdoGetprimaryOwner_(objJdo) ) );
		}else if( (jdoGetprimaryOwner_(this)) != null && jdoGetprimaryOwner_(objJdo) == null ){
			SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = primaryOwner");
			embeddedResults.addNestedResults( "primaryOwner", new
				com.seldelor.comparison.ObjectCompareResults( jdoGetprimaryOwner_(this), null ) );
		}else if( (jdoGetprimaryOwner_(this)) != null || jdoGetprimaryOwner_(objJdo) != null ){
			final  com.seldelor.comparison.ObjectCompareResults results =
				((com.seldelor.topomgr.jdo.BaseJdo)jdoGetprimaryOwner_(this)).compareJdo( (com.seldelor.topomgr.jdo.BaseJdo)jdoGetprimaryOwner_(objJdo),
					checkDynamicProperties, matchDeep, visitedNodesMap );
			// An owner whose deep compare finds nothing adds no entry.
			if( !results.isEmpty() )
				 embeddedResults.addNestedResults( "primaryOwner", results );
		}
		// field 'assetID'
		if( (jdoGetassetID_(this)) != null || jdoGetassetID_(objJdo) != null ){
			if( jdoGetassetID_(this) == null )
				embeddedResults.addNestedResults( "assetID", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetassetID_(objJdo) ) );
			else if( jdoGetassetID_(objJdo) == null )
				 embeddedResults.addNestedResults( "assetID", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetassetID_(this), null ) );
			else if( !(jdoGetassetID_(this).equals(jdoGetassetID_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = assetID");
				embeddedResults.addNestedResults( "assetID", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetassetID_(this), jdoGetassetID_(objJdo) ) );
			}
		}
		// field 'assetTag'
		if( (jdoGetassetTag_(this)) != null || jdoGetassetTag_(objJdo) != null ){
			if( jdoGetassetTag_(this) == null )
				embeddedResults.addNestedResults( "assetTag", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetassetTag_(objJdo) ) );
			else if( jdoGetassetTag_(objJdo) == null )
				 embeddedResults.addNestedResults( "assetTag", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetassetTag_(this), null ) );
			else if( !(jdoGetassetTag_(this).equals(jdoGetassetTag_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = assetTag");
				embeddedResults.addNestedResults( "assetTag", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetassetTag_(this), jdoGetassetTag_(objJdo) ) );
			}
		}
		// field 'CICategory'
		if( (jdoGetCICategory_(this)) != null || jdoGetCICategory_(objJdo) != null ){
			if( jdoGetCICategory_(this) == null )
				embeddedResults.addNestedResults( "CICategory", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetCICategory_(objJdo) ) );
			else if( jdoGetCICategory_(objJdo) == null )
				 embeddedResults.addNestedResults( "CICategory", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetCICategory_(this), null ) );
			else if( !(jdoGetCICategory_(this).equals(jdoGetCICategory_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = CICategory");
				embeddedResults.addNestedResults( "CICategory", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetCICategory_(this), jdoGetCICategory_(objJdo) ) );
			}
		}
		// field 'lastAuditState'
		if( (jdoGetlastAuditState_(this)) != null || jdoGetlastAuditState_(objJdo) != null ){
			if( jdoGetlastAuditState_(this) == null )
				embeddedResults.addNestedResults( "lastAuditState", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetlastAuditState_(objJdo) ) );
			else if( jdoGetlastAuditState_(objJdo) == null )
				 embeddedResults.addNestedResults( "lastAuditState", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastAuditState_(this), null ) );
			else if( !(jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = lastAuditState");
				embeddedResults.addNestedResults( "lastAuditState", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastAuditState_(this), jdoGetlastAuditState_(objJdo) ) );
			}
		}
		// This is the same object that was stored in visitedNodesMap, now complete. Callers that
		// reach this pair again get an empty result instead.
		return embeddedResults;
	}

}
