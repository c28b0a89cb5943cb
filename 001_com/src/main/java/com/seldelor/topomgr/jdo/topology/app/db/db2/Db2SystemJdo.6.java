package com.seldelor.topomgr.jdo.topology.app.db.db2;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent DB2 system record whose compareJdo reports field-by-field differences against another
 * Db2SystemJdo. Each differing field is keyed in the result by its field name; identical fields
 * leave no key.
 */
public class Db2SystemJdo extends BaseJdo implements PersistenceCapable, Db2System  {
	private static Logger log_;

    /**
	 * Compare this object with another.
	 * @param thatObj    The object to compare.
	 * @param includeDynamic    Flag to determine whether to include dynamic data
	 * 		in the comparison.
	 * @param includeDeep    Flag to determine whether to include nested objects
	 * @param visited    TwoDimensionalMap to track elements that have been compared.  
	 * 		This should be empty in most cases when called from outside calling code.
	 * @return ObjectCompareResults    Structure containing differences found.
	 */
	public ObjectCompareResults compareJdo(BaseJdo thatObj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap visited) {
		
		// Determine if we already visited this instance, if so we can just return to avoid an
		// infinite loop.
		if( visited.get(this, thatObj) != null )
		{
			// A pair seen before gets a fresh, empty result rather than the stored one, so a cycle
			// adds no differences the second time round.
			return new ObjectCompareResults( this, thatObj );
		}

		ObjectCompareResults results = new ObjectCompareResults( this, thatObj );
		
		// Add this object / that object combination to the visited list so that we don't enter
		// this method again from this event.
		//
		visited.put( this, thatObj, results);
		
		Db2SystemJdo that;
		try {
			// Any object that is not a Db2SystemJdo ends the compare with no differences. The pair
			// stays in visited, so later visits also report nothing.
			that = (Db2SystemJdo)thatObj;
		} catch( Exception e ) {
			return results;
		}
		
		ArrayCompareResults nestedMatch;

		// profileRegistry (Nested set, Non-primitive)
		nestedMatch = new ArrayCompareResults();
		Collection thsProfileRegistryColl = jdoGetprofileRegistry_(this);
		Collection thatProfileRegistryColl = jdoGetprofileRegistry_(that);
		// Null and empty collections are treated alike. If both sides have no elements, no
		// "profileRegistry" entry is added.
		if( ( thsProfileRegistryColl != null && thsProfileRegistryColl.size() != 0  ) ||
		( thatProfileRegistryColl != null && thatProfileRegistryColl.size() != 0  ) ) {
		
			if( thsProfileRegistryColl != null ) {
			
				Iterator it = thsProfileRegistryColl.iterator();
				// Example: left {A, B} and right {A2, C}, where only A is similar to A2. The
				// result is a match entry for A/A2 if they differ, a left entry for B and a right
				// entry for C.
				while( it.hasNext() ) {
				
					Db2SystemConfigValueJdo thsProfileRegistry = (Db2SystemConfigValueJdo)it.next();
					boolean found = false;
					
					if( thatProfileRegistryColl != null ) {
						Iterator it2 = thatProfileRegistryColl.iterator();
						while( it2.hasNext() ) {
						
							Db2SystemConfigValueJdo thatProfileRegistry = (Db2SystemConfigValueJdo)it2.next();
							
                           // Only the first similar right-hand element is used, because of the
                           // break below. Two similar left elements can both pair with the same
                           // right element, so duplicate counts never show as differences.
                           if (thsProfileRegistry
							       .similarJdo(thatProfileRegistry)) {
							    found = true;
							    ObjectCompareResults inner = thsProfileRegistry
							    .compareJdo(thatProfileRegistry, includeDynamic, includeDeep,
									visited);
							    
							    // A matched pair with no differences adds nothing, so an unchanged
							    // element leaves no trace.
							    if( !inner.isEmpty() ) {
							
								    nestedMatch.addNestedResultsMatch(inner);
    							}
                                break;
							}
						}
					}
					
					if( !found ) {
						
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = profileRegistry, left missing");
					
						// The left element is recorded with null on the right side.
						nestedMatch.addNestedResultsLeft( new ObjectCompareResults(thsProfileRegistry, null) );
					}
				}
			}
			
			// This second pass only finds right-only elements. Matched pairs were already compared
			// in the first pass, so they are not compared again here. The test runs similarJdo on
			// the right-hand element against each left element.
			if( thatProfileRegistryColl != null ) {
			
				Iterator it = thatProfileRegistryColl.iterator();
				while( it.hasNext() ) {
				
					Db2SystemConfigValueJdo thatProfileRegistry = (Db2SystemConfigValueJdo)it.next();
					boolean found = false;
					
					if( thsProfileRegistryColl != null ) {
						Iterator it2 = thsProfileRegistryColl.iterator();
						while( it2.hasNext() ) {
						
							Db2SystemConfigValueJdo thsProfileRegistry = (Db2SystemConfigValueJdo)it2.next();
							
							if( thatProfileRegistry.similarJdo(thsProfileRegistry) ) {
								found = true;
								break;
							}
						}
					}
					
					if( !found ) {
						
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = profileRegistry, right missing");
						
						nestedMatch.addNestedResultsRight( new ObjectCompareResults(null, thatProfileRegistry) );
					}
				}
			}
		}
		
		// The collection key is added only when something differs, so callers can treat an absent
		// key as "no change".
		if( !nestedMatch.isEmpty() ) {
			results.addNestedResults( "profileRegistry", nestedMatch );
		}

		
		

		// instances (Nested set, Non-primitive)
		nestedMatch = new ArrayCompareResults();
		// Same two-pass matching as profileRegistry, applied to Db2InstanceJdo elements.
		Collection thsInstancesColl = jdoGetinstances_(this);
		Collection thatInstancesColl = jdoGetinstances_(that);
		if( ( thsInstancesColl != null && thsInstancesColl.size() != 0  ) ||
		( thatInstancesColl != null && thatInstancesColl.size() != 0  ) ) {
		
			if( thsInstancesColl != null ) {
			
				Iterator it = thsInstancesColl.iterator();
				while( it.hasNext() ) {
				
					Db2InstanceJdo thsInstances = (Db2InstanceJdo)it.next();
					boolean found = false;
					
					if( thatInstancesColl != null ) {
						Iterator it2 = thatInstancesColl.iterator();
						while( it2.hasNext() ) {
						
							Db2InstanceJdo thatInstances = (Db2InstanceJdo)it2.next();
							
							if( thsInstances.similarJdo(thatInstances) ) {
								found = true;
								ObjectCompareResults inner = thsInstances.compareJdo(thatInstances, includeDynamic, includeDeep, visited);
								
								if( !inner.isEmpty() ) {
								
									nestedMatch.addNestedResultsMatch(inner);
								}
								break;
							}
						}
					}
					
					if( !found ) {
						
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = instances, left missing");
						
						nestedMatch.addNestedResultsLeft( new ObjectCompareResults(thsInstances, null) );
					}
				}
			}
			
			if( thatInstancesColl != null ) {
			
				Iterator it = thatInstancesColl.iterator();
				while( it.hasNext() ) {
				
					Db2InstanceJdo thatInstances = (Db2InstanceJdo)it.next();
					boolean found = false;
					
					if( thsInstancesColl != null ) {
						Iterator it2 = thsInstancesColl.iterator();
						while( it2.hasNext() ) {
						
							Db2InstanceJdo thsInstances = (Db2InstanceJdo)it2.next();
							
							if( thatInstances.similarJdo(thsInstances) ) {
								found = true;
								break;
							}
						}
					}
					
					if( !found ) {
						
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = instances, right missing");
						
						nestedMatch.addNestedResultsRight( new ObjectCompareResults(null, thatInstances) );

					}
				}
			}
		}
		
		if( !nestedMatch.isEmpty() ) {
			results.addNestedResults( "instances", nestedMatch );
		}

		
		

	// A host present on only one side is reported as a one-sided result without recursing. Nothing
	// is added when both sides are null.
	if( jdoGethost_(this) == null && jdoGethost_(that) != null ) {

		log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = host");


		results.addNestedResults( "host", new ObjectCompareResults(null, jdoGethost_(that)) );
			
	} else if( jdoGethost_(this) != null && jdoGethost_(that) == null ) {

		log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = host");


		results.addNestedResults( "host", new ObjectCompareResults(jdoGethost_(this), null) );

			
	} else if ( !(jdoGethost_(this) == null  && jdoGethost_(that) == null) ) {

				
		ObjectCompareResults r = jdoGethost_(this).compareJdo( jdoGethost_(that), includeDynamic, includeDeep, visited );
		// An identical host adds no "host" key.
		if( !r.isEmpty() ) {

			results.addNestedResults( "host", r );
		}

	}
		
	

	// Same null handling as host: a one-sided adminServer is reported directly; two non-null ones
	// are compared recursively.
	if( jdoGetadminServer_(this) == null && jdoGetadminServer_(that) != null ) {

		log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = adminServer");


		results.addNestedResults( "adminServer", new ObjectCompareResults(null, jdoGetadminServer_(that)) );
			
	} else if( jdoGetadminServer_(this) != null && jdoGetadminServer_(that) == null ) {

		log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = adminServer");


		results.addNestedResults( "adminServer", new ObjectCompareResults(jdoGetadminServer_(this), null) );

			
	} else if ( !(jdoGetadminServer_(this) == null  && jdoGetadminServer_(that) == null) ) {

				
		ObjectCompareResults r = jdoGetadminServer_(this).compareJdo( jdoGetadminServer_(that), includeDynamic, includeDeep, visited );
		if( !r.isEmpty() ) {

			results.addNestedResults( "adminServer", r );
		}

	}
		
	
		

		// licenseInfo (Nested set, Non-primitive)
		nestedMatch = new ArrayCompareResults();
		// Same two-pass matching as profileRegistry, applied to the licenseInfo elements.
		Collection thsLicenseInfoColl = jdoGetlicenseInfo_(this);
		Collection thatLicenseInfoColl = jdoGetlicenseInfo_(that);
		if( ( thsLicenseInfoColl != null && thsLicenseInfoColl.size() != 0  ) ||
		( thatLicenseInfoColl != null && thatLicenseInfoColl.size() != 0  ) ) {
		
			if( thsLicenseInfoColl != null ) {
			
				Iterator it = thsLicenseInfoColl.iterator();
				while( it.hasNext() ) {
				
					Db2SystemConfigValueJdo thsLicenseInfo = (Db2SystemConfigValueJdo)it.next();
					boolean found = false;
					
					if( thatLicenseInfoColl != null ) {
						Iterator it2 = thatLicenseInfoColl.iterator();
						while( it2.hasNext() ) {
						
							Db2SystemConfigValueJdo thatLicenseInfo = (Db2SystemConfigValueJdo)it2.next();
							
                            if (thsLicenseInfo   
									.similarJdo(thatLicenseInfo)) {
								found = true;
								ObjectCompareResults inner = thsLicenseInfo
										.compareJdo(thatLicenseInfo, includeDynamic, includeDeep,
												visited);
								
								if( !inner.isEmpty() ) {
								
									nestedMatch.addNestedResultsMatch(inner);
								}
								break;
							}
						}
					}
					
					if( !found ) {
						
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = licenseInfo, left missing");
						
						nestedMatch.addNestedResultsLeft( new ObjectCompareResults(thsLicenseInfo, null) );
					}
				}
			}
			
			if( thatLicenseInfoColl != null ) {
			
				Iterator it = thatLicenseInfoColl.iterator();
				while( it.hasNext() ) {
				
					Db2SystemConfigValueJdo thatLicenseInfo = (Db2SystemConfigValueJdo)it.next();
					boolean found = false;
					
					if( thsLicenseInfoColl != null ) {
						Iterator it2 = thsLicenseInfoColl.iterator();
						while( it2.hasNext() ) {
						
							Db2SystemConfigValueJdo thsLicenseInfo = (Db2SystemConfigValueJdo)it2.next();
							
                            if (thatLicenseInfo      
									.similarJdo(thsLicenseInfo)) {
								found = true;
								break;
							}
						}
					}
					
					if( !found ) {
						
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = licenseInfo, right missing");
						
						nestedMatch.addNestedResultsRight( new ObjectCompareResults(null, thatLicenseInfo) );

					}
				}
			}
		}
		
		if( !nestedMatch.isEmpty() ) {
			results.addNestedResults( "licenseInfo", nestedMatch );
		}

		
		

		// roles (Nested set, Non-primitive)
		nestedMatch = new ArrayCompareResults();
		// Same two-pass matching, applied to RoleJdo elements.
		Collection thsRolesColl = jdoGetroles_(this);
		Collection thatRolesColl = jdoGetroles_(that);
		if( ( thsRolesColl != null && thsRolesColl.size() != 0  ) ||
		( thatRolesColl != null && thatRolesColl.size() != 0  ) ) {
		
			if( thsRolesColl != null ) {
			
				Iterator it = thsRolesColl.iterator();
				while( it.hasNext() ) {
				
					RoleJdo thsRoles = (RoleJdo)it.next();
					boolean found = false;
					
					if( thatRolesColl != null ) {
						Iterator it2 = thatRolesColl.iterator();
						while( it2.hasNext() ) {
						
							RoleJdo thatRoles = (RoleJdo)it2.next();
							
							if( thsRoles.similarJdo(thatRoles) ) {
								found = true;
								ObjectCompareResults inner = thsRoles.compareJdo(thatRoles, includeDynamic, includeDeep, visited);
								
								if( !inner.isEmpty() ) {
								
									nestedMatch.addNestedResultsMatch(inner);
								}
								break;
							}
						}
					}
					
					if( !found ) {
						
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = roles, left missing");
						
						nestedMatch.addNestedResultsLeft( new ObjectCompareResults(thsRoles, null) );
					}
				}
			}
			
			if( thatRolesColl != null ) {
			
				Iterator it = thatRolesColl.iterator();
				while( it.hasNext() ) {
				
					RoleJdo thatRoles = (RoleJdo)it.next();
					boolean found = false;
					
					if( thsRolesColl != null ) {
						Iterator it2 = thsRolesColl.iterator();
						while( it2.hasNext() ) {
						
							RoleJdo thsRoles = (RoleJdo)it2.next();
							
							if( thatRoles.similarJdo(thsRoles) ) {
								found = true;
								break;
							}
						}
					}
					
					if( !found ) {
						
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = roles, right missing");
						
						nestedMatch.addNestedResultsRight( new ObjectCompareResults(null, thatRoles) );

					}
				}
			}
		}
		
		if( !nestedMatch.isEmpty() ) {
			results.addNestedResults( "roles", nestedMatch );
		}

		
		

	// Scalar fields are compared with equals. Both null means no entry, and one null gives a
	// result with null on that side. Only the branch where both values are present and differ
	// writes a debug line.
	if( jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(that) != null ) {

		if( jdoGetmanagedSystemName_(this) == null ) {

			results.addNestedResults( "managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(that)) );	
		} else if( jdoGetmanagedSystemName_(that) == null) {

			results.addNestedResults( "managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null) );
		} else if( !jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(that)) ) {

			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = managedSystemName");
			results.addNestedResults( "managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(that)) );
		} 
	}
		
	

	// Same null-then-equals pattern as managedSystemName.
	if( jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(that) != null ) {

		if( jdoGetbidiFlag_(this) == null ) {

			results.addNestedResults( "bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(that)) );	
		} else if( jdoGetbidiFlag_(that) == null) {

			results.addNestedResults( "bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null) );
		} else if( !jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(that)) ) {

			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = bidiFlag");
			results.addNestedResults( "bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(that)) );
		} 
	}
		
	

	if( jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(that) != null ) {

		if( jdoGetlastModifiedBy_(this) == null ) {

			results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(that)) );	
		} else if( jdoGetlastModifiedBy_(that) == null) {

			results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null) );
		} else if( !jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(that)) ) {

			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = lastModifiedBy");
			results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(that)) );
		} 
	}
		
	

	if( jdoGetdescription_(this) != null || jdoGetdescription_(that) != null ) {

		if( jdoGetdescription_(this) == null ) {

			results.addNestedResults( "description", new PrimitiveCompareResults(null, jdoGetdescription_(that)) );	
		} else if( jdoGetdescription_(that) == null) {

			results.addNestedResults( "description", new PrimitiveCompareResults(jdoGetdescription_(this), null) );
		} else if( !jdoGetdescription_(this).equals(jdoGetdescription_(that)) ) {

			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = description");
			results.addNestedResults( "description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(that)) );
		} 
	}
		
	

	if( jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(that) != null ) {

		if( jdoGetcmdbSource_(this) == null ) {

			results.addNestedResults( "cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(that)) );	
		} else if( jdoGetcmdbSource_(that) == null) {

			results.addNestedResults( "cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null) );
		} else if( !jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(that)) ) {

			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = cmdbSource");
			results.addNestedResults( "cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(that)) );
		} 
	}
		
	

	if( jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(that) != null ) {

		if( jdoGetcreatedBy_(this) == null ) {

			results.addNestedResults( "createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(that)) );	
		} else if( jdoGetcreatedBy_(that) == null) {

			results.addNestedResults( "createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null) );
		} else if( !jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(that)) ) {

			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = createdBy");
			results.addNestedResults( "createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(that)) );
		} 
	}
		
	

	if( jdoGetguid_(this) != null || jdoGetguid_(that) != null ) {

		if( jdoGetguid_(this) == null ) {

			results.addNestedResults( "guid", new PrimitiveCompareResults(null, jdoGetguid_(that)) );	
		} else if( jdoGetguid_(that) == null) {

			results.addNestedResults( "guid", new PrimitiveCompareResults(jdoGetguid_(this), null) );
		} else if( !jdoGetguid_(this).equals(jdoGetguid_(that)) ) {

			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = guid");
			results.addNestedResults( "guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(that)) );
		} 
	}
		
	

	if( jdoGetadminState_(this) != null || jdoGetadminState_(that) != null ) {

		if( jdoGetadminState_(this) == null ) {

			results.addNestedResults( "adminState", new PrimitiveCompareResults(null, jdoGetadminState_(that)) );	
		} else if( jdoGetadminState_(that) == null) {

			results.addNestedResults( "adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null) );
		} else if( !jdoGetadminState_(this).equals(jdoGetadminState_(that)) ) {

			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = adminState");
			results.addNestedResults( "adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(that)) );
		} 
	}
		
	

	if( jdoGetsourceToken_(this) != null || jdoGetsourceToken_(that) != null ) {

		if( jdoGetsourceToken_(this) == null ) {

			results.addNestedResults( "sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(that)) );	
		} else if( jdoGetsourceToken_(that) == null) {

			results.addNestedResults( "sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null) );
		} else if( !jdoGetsourceToken_(this).equals(jdoGetsourceToken_(that)) ) {

			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = sourceToken");
			results.addNestedResults( "sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(that)) );
		} 
	}
		
	

	if( jdoGetlabel_(this) != null || jdoGetlabel_(that) != null ) {

		if( jdoGetlabel_(this) == null ) {

			results.addNestedResults( "label", new PrimitiveCompareResults(null, jdoGetlabel_(that)) );	
		} else if( jdoGetlabel_(that) == null) {

			results.addNestedResults( "label", new PrimitiveCompareResults(jdoGetlabel_(this), null) );
		} else if( !jdoGetlabel_(this).equals(jdoGetlabel_(that)) ) {

			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = label");
			results.addNestedResults( "label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(that)) );
		} 
	}
		
	

	if( jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(that) != null ) {

		if( jdoGetbidiFormat_(this) == null ) {

			results.addNestedResults( "bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(that)) );	
		} else if( jdoGetbidiFormat_(that) == null) {

			results.addNestedResults( "bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null) );
		} else if( !jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(that)) ) {

			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = bidiFormat");
			results.addNestedResults( "bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(that)) );
		} 
	}
		
	

	// Compared with equals like the other scalars, so any difference in the stored time is
	// reported.
	if( jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(that) != null ) {

		if( jdoGetlastModifiedTime_(this) == null ) {

			results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(that)) );	
		} else if( jdoGetlastModifiedTime_(that) == null) {

			results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null) );
		} else if( !jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(that)) ) {

			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = lastModifiedTime");
			results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(that)) );
		} 
	}
		
	

                // This is the same object stored in visited for this pair. It holds only
                // differences: an empty result means the two records match on every field checked
                // above.
                return results;
        }

}
