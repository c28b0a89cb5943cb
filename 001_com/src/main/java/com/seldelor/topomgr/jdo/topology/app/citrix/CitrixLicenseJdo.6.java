package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicense;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent Citrix license. compareJdo reads every attribute through the static jdoGet..._
 * accessors, one per field, passing this instance or the other one.
 */
public class CitrixLicenseJdo extends BaseJdo implements PersistenceCapable, CitrixLicense {
	
	private static Logger log_;
	
	///////////////////////////////////////////////////////////////////////
	// Comparison Methods ////////////////////////////////////////////////
	
	/*
	 * Compares every attribute and the roles of this license with another one.
	 * Already visited pairs (see twoDimensionalMap_) yield an empty result.
	 */
	public ObjectCompareResults compareJdo( BaseJdo other_, boolean includeDynamic_, boolean includeDeep_, TwoDimensionalMap twoDimensionalMap_ )
	{
		// A revisited pair gets a fresh result with nothing nested in it, not the stored one.
		// Differences found on the first visit are therefore reported only once, in the outer
		// call.
		if( twoDimensionalMap_.get( this, other_ ) != null )
			return new ObjectCompareResults( this, other_ );
		
		// Created with both operands before the cast is tried, so even the early return names both
		// sides.
		ObjectCompareResults compareResults = new ObjectCompareResults( this, other_ );
		// The pair is registered before any field or role is compared. The nested role comparison
		// shares this map, so if it leads back to this same license pair, the check above finds
		// the entry and stops. Registering later would let such a cycle recurse without end. The
		// stored object is the one filled in below.
		twoDimensionalMap_.put( this, other_, compareResults );
		
		CitrixLicenseJdo otherJdo = null;
		// A non-license argument makes the cast throw. The already registered, still empty result
		// is then returned, so a mismatched type reports no differences instead of failing.
		try {
			otherJdo = (CitrixLicenseJdo)other_;
		} catch( Exception ignored_ ) {
			return compareResults;
		}
		
		// licenseType
		if(( jdoGetlicenseType_( this ) != null ) || ( jdoGetlicenseType_( otherJdo ) != null ))
		{
			// The same rule holds for every attribute. If both values are null, no entry is made.
			// If one is null, the pair is recorded with null on the missing side. If both are set,
			// an entry is made only when equals is false, so each value type's equals decides what
			// counts as a change.
			if( jdoGetlicenseType_( this ) == null )
				compareResults.addNestedResults( "licenseType", new PrimitiveCompareResults( null, jdoGetlicenseType_( otherJdo )));
			else if( jdoGetlicenseType_( otherJdo ) == null )
				compareResults.addNestedResults( "licenseType", new PrimitiveCompareResults( jdoGetlicenseType_( this ), null ));
			else if( !jdoGetlicenseType_( this ).equals( jdoGetlicenseType_( otherJdo )))
			{
				// Only a mismatch between two set values writes a debug line; a value missing on
				// one side is recorded without logging.
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = licenseType" );
				compareResults.addNestedResults( "licenseType", new PrimitiveCompareResults( jdoGetlicenseType_( this ), jdoGetlicenseType_( otherJdo )));
			}
		}
		
		// PLD
		if(( jdoGetPLD_( this ) != null ) || ( jdoGetPLD_( otherJdo ) != null ))
		{
			if( jdoGetPLD_( this ) == null )
				compareResults.addNestedResults( "PLD", new PrimitiveCompareResults( null, jdoGetPLD_( otherJdo )));
			else if( jdoGetPLD_( otherJdo ) == null )
				compareResults.addNestedResults( "PLD", new PrimitiveCompareResults( jdoGetPLD_( this ), null ));
			else if( !jdoGetPLD_( this ).equals( jdoGetPLD_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = PLD" );
				compareResults.addNestedResults( "PLD", new PrimitiveCompareResults( jdoGetPLD_( this ), jdoGetPLD_( otherJdo )));
			}
		}
		
		// serialNumber
		if(( jdoGetserialNumber_( this ) != null ) || ( jdoGetserialNumber_( otherJdo ) != null ))
		{
			if( jdoGetserialNumber_( this ) == null )
				compareResults.addNestedResults( "serialNumber", new PrimitiveCompareResults( null, jdoGetserialNumber_( otherJdo )));
			else if( jdoGetserialNumber_( otherJdo ) == null )
				compareResults.addNestedResults( "serialNumber", new PrimitiveCompareResults( jdoGetserialNumber_( this ), null ));
			else if( !jdoGetserialNumber_( this ).equals( jdoGetserialNumber_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = serialNumber" );
				compareResults.addNestedResults( "serialNumber", new PrimitiveCompareResults( jdoGetserialNumber_( this ), jdoGetserialNumber_( otherJdo )));
			}
		}
		
		// count
		if(( jdoGetcount_( this ) != null ) || ( jdoGetcount_( otherJdo ) != null ))
		{
			if( jdoGetcount_( this ) == null )
				compareResults.addNestedResults( "count", new PrimitiveCompareResults( null, jdoGetcount_( otherJdo )));
			else if( jdoGetcount_( otherJdo ) == null )
				compareResults.addNestedResults( "count", new PrimitiveCompareResults( jdoGetcount_( this ), null ));
			else if( !jdoGetcount_( this ).equals( jdoGetcount_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = count" );
				compareResults.addNestedResults( "count", new PrimitiveCompareResults( jdoGetcount_( this ), jdoGetcount_( otherJdo )));
			}
		}
		
		// expirationDate
		if(( jdoGetexpirationDate_( this ) != null ) || ( jdoGetexpirationDate_( otherJdo ) != null ))
		{
			if( jdoGetexpirationDate_( this ) == null )
				compareResults.addNestedResults( "expirationDate", new PrimitiveCompareResults( null, jdoGetexpirationDate_( otherJdo )));
			else if( jdoGetexpirationDate_( otherJdo ) == null )
				compareResults.addNestedResults( "expirationDate", new PrimitiveCompareResults( jdoGetexpirationDate_( this ), null ));
			else if( !jdoGetexpirationDate_( this ).equals( jdoGetexpirationDate_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = expirationDate" );
				compareResults.addNestedResults( "expirationDate", new PrimitiveCompareResults( jdoGetexpirationDate_( this ), jdoGetexpirationDate_( otherJdo )));
			}
		}
		
		// overdraft
		if(( jdoGetoverdraft_( this ) != null ) || ( jdoGetoverdraft_( otherJdo ) != null ))
		{
			if( jdoGetoverdraft_( this ) == null )
				compareResults.addNestedResults( "overdraft", new PrimitiveCompareResults( null, jdoGetoverdraft_( otherJdo )));
			else if( jdoGetoverdraft_( otherJdo ) == null )
				compareResults.addNestedResults( "overdraft", new PrimitiveCompareResults( jdoGetoverdraft_( this ), null ));
			else if( !jdoGetoverdraft_( this ).equals( jdoGetoverdraft_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = overdraft" );
				compareResults.addNestedResults( "overdraft", new PrimitiveCompareResults( jdoGetoverdraft_( this ), jdoGetoverdraft_( otherJdo )));
			}
		}
		
		// PLDFullName
		if(( jdoGetPLDFullName_( this ) != null ) || ( jdoGetPLDFullName_( otherJdo ) != null ))
		{
			if( jdoGetPLDFullName_( this ) == null )
				compareResults.addNestedResults( "PLDFullName", new PrimitiveCompareResults( null, jdoGetPLDFullName_( otherJdo )));
			else if( jdoGetPLDFullName_( otherJdo ) == null )
				compareResults.addNestedResults( "PLDFullName", new PrimitiveCompareResults( jdoGetPLDFullName_( this ), null ));
			else if( !jdoGetPLDFullName_( this ).equals( jdoGetPLDFullName_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = PLDFullName" );
				compareResults.addNestedResults( "PLDFullName", new PrimitiveCompareResults( jdoGetPLDFullName_( this ), jdoGetPLDFullName_( otherJdo )));
			}
		}
		
		// citrixLicense:Roles
		ArrayCompareResults arrayResults = new ArrayCompareResults();
		// Each side's roles are read once here, and both passes below iterate these same
		// collections.
		Collection<RoleJdo> thisRoles = jdoGetroles_( this );
		Collection<RoleJdo> otherRoles = jdoGetroles_( otherJdo );
		// A null collection and an empty one are treated alike. When neither side has roles, no
		// "roles" entry is produced.
		if(( thisRoles != null && thisRoles.size() != 0 ) ||
			( otherRoles != null && otherRoles.size() != 0 ))
		{
			RoleJdo thisRole;
			RoleJdo otherRole;
			if( thisRoles != null ) {
				// Each role here is paired with the first role on the other side for which
				// similarJdo holds, and that pair is compared in depth. Pairing is not one-to-one:
				// if roles A and B here are both similar to role X there, both are compared
				// against X. A role with no similar partner is recorded as left-only.
				for( Iterator<RoleJdo> thisRolesIter = thisRoles.iterator(); thisRolesIter.hasNext(); ) {
					thisRole = thisRolesIter.next();
					boolean matchFound = false;
					if( otherRoles != null ) {
						for( Iterator<RoleJdo> otherRolesIter = otherRoles.iterator(); otherRolesIter.hasNext(); ) {
							otherRole = otherRolesIter.next();
							if( thisRole.similarJdo( otherRole ))
							{
								// The same map is passed on, so cycles through roles end at the
								// visited-pair check. includeDynamic_ and includeDeep_ reach only
								// this call; the attribute checks in this method do not read them.
								ObjectCompareResults ocr = thisRole.compareJdo( otherRole, includeDynamic_, includeDeep_, twoDimensionalMap_ );
								// Similar roles with no differences leave no entry.
								if( !ocr.isEmpty() )
									arrayResults.addNestedResultsMatch( ocr );
								
								matchFound = true;
								break;
							}
						}
					}
					if( !matchFound )
					{
						log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = roles, left missing" );
						arrayResults.addNestedResultsLeft( new ObjectCompareResults( thisRole, null ));
					}
				}
			}
			// This pass only looks for roles on the other side that have no similar partner here,
			// and records them as right-only. It never compares. A right role counts as matched as
			// soon as any role here is similar to it, even one the first pass compared against a
			// different role. Example: if A here is similar to both X and Y there, A is compared
			// with X only, and Y is neither compared nor reported.
			if( otherRoles != null ) {
				for( Iterator<RoleJdo> otherRolesIter = otherRoles.iterator(); otherRolesIter.hasNext(); ) {
					otherRole = otherRolesIter.next();
					boolean matchFound = false;
					if( thisRoles != null ) {
						for( Iterator<RoleJdo> thisRolesIter = thisRoles.iterator(); thisRolesIter.hasNext(); ) {
							thisRole = thisRolesIter.next();
							if( otherRole.similarJdo( thisRole ))
							{
								matchFound = true;
								break;
							}
						}
					}
					if( !matchFound )
					{
						log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = roles, right missing" );
						arrayResults.addNestedResultsRight( new ObjectCompareResults( null, otherRole ));
					}
				}
			}
		}
		// The "roles" entry is added only when some role differs or is unmatched.
		if( !arrayResults.isEmpty() )
			compareResults.addNestedResults( "roles", arrayResults );
		
		// managedSystemName
		if(( jdoGetmanagedSystemName_( this ) != null ) || ( jdoGetmanagedSystemName_( otherJdo ) != null ))
		{
			if( jdoGetmanagedSystemName_( this ) == null )
				compareResults.addNestedResults( "managedSystemName", new PrimitiveCompareResults( null, jdoGetmanagedSystemName_( otherJdo )));
			else if( jdoGetmanagedSystemName_( otherJdo ) == null )
				compareResults.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_( this ), null ));
			else if( !jdoGetmanagedSystemName_( this ).equals( jdoGetmanagedSystemName_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = managedSystemName" );
				compareResults.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_( this ), jdoGetmanagedSystemName_( otherJdo )));
			}
		}
		
		// bidiFlag
		if(( jdoGetbidiFlag_( this ) != null ) || ( jdoGetbidiFlag_( otherJdo ) != null ))
		{
			if( jdoGetbidiFlag_( this ) == null )
				compareResults.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, jdoGetbidiFlag_( otherJdo )));
			else if( jdoGetbidiFlag_( otherJdo ) == null )
				compareResults.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_( this ), null ));
			else if( !jdoGetbidiFlag_( this ).equals( jdoGetbidiFlag_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = bidiFlag" );
				compareResults.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_( this ), jdoGetbidiFlag_( otherJdo )));
			}
		}
		
		// lastModifiedBy
		if(( jdoGetlastModifiedBy_( this ) != null ) || ( jdoGetlastModifiedBy_( otherJdo ) != null ))
		{
			if( jdoGetlastModifiedBy_( this ) == null )
				compareResults.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, jdoGetlastModifiedBy_( otherJdo )));
			else if( jdoGetlastModifiedBy_( otherJdo ) == null )
				compareResults.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_( this ), null ));
			else if( !jdoGetlastModifiedBy_( this ).equals( jdoGetlastModifiedBy_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = lastModifiedBy" );
				compareResults.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_( this ), jdoGetlastModifiedBy_( otherJdo )));
			}
		}
		
		// description
		if(( jdoGetdescription_( this ) != null ) || ( jdoGetdescription_( otherJdo ) != null ))
		{
			if( jdoGetdescription_( this ) == null )
				compareResults.addNestedResults( "description", new PrimitiveCompareResults( null, jdoGetdescription_( otherJdo )));
			else if( jdoGetdescription_( otherJdo ) == null )
				compareResults.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_( this ), null ));
			else if( !jdoGetdescription_( this ).equals( jdoGetdescription_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = description" );
				compareResults.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_( this ), jdoGetdescription_( otherJdo )));
			}
		}
		
		// cmdbSource
		if(( jdoGetcmdbSource_( this ) != null ) || ( jdoGetcmdbSource_( otherJdo ) != null ))
		{
			if( jdoGetcmdbSource_( this ) == null )
				compareResults.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null, jdoGetcmdbSource_( otherJdo )));
			else if( jdoGetcmdbSource_( otherJdo ) == null )
				compareResults.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_( this ), null ));
			else if( !jdoGetcmdbSource_( this ).equals( jdoGetcmdbSource_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = cmdbSource" );
				compareResults.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_( this ), jdoGetcmdbSource_( otherJdo )));
			}
		}
		
		// createdBy
		if(( jdoGetcreatedBy_( this ) != null ) || ( jdoGetcreatedBy_( otherJdo ) != null ))
		{
			if( jdoGetcreatedBy_( this ) == null )
				compareResults.addNestedResults( "createdBy", new PrimitiveCompareResults( null, jdoGetcreatedBy_( otherJdo )));
			else if( jdoGetcreatedBy_( otherJdo ) == null )
				compareResults.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_( this ), null ));
			else if( !jdoGetcreatedBy_( this ).equals( jdoGetcreatedBy_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = createdBy" );
				compareResults.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_( this ), jdoGetcreatedBy_( otherJdo )));
			}
		}
		
		// guid
		if(( jdoGetguid_( this ) != null ) || ( jdoGetguid_( otherJdo ) != null ))
		{
			if( jdoGetguid_( this ) == null )
				compareResults.addNestedResults( "guid", new PrimitiveCompareResults( null, jdoGetguid_( otherJdo )));
			else if( jdoGetguid_( otherJdo ) == null )
				compareResults.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_( this ), null ));
			else if( !jdoGetguid_( this ).equals( jdoGetguid_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = guid" );
				compareResults.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_( this ), jdoGetguid_( otherJdo )));
			}
		}
		
		// adminState
		if(( jdoGetadminState_( this ) != null ) || ( jdoGetadminState_( otherJdo ) != null ))
		{
			if( jdoGetadminState_( this ) == null )
				compareResults.addNestedResults( "adminState", new PrimitiveCompareResults( null, jdoGetadminState_( otherJdo )));
			else if( jdoGetadminState_( otherJdo ) == null )
				compareResults.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_( this ), null ));
			else if( !jdoGetadminState_( this ).equals( jdoGetadminState_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = adminState" );
				compareResults.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_( this ), jdoGetadminState_( otherJdo )));
			}
		}
		
		// sourceToken
		if(( jdoGetsourceToken_( this ) != null ) || ( jdoGetsourceToken_( otherJdo ) != null ))
		{
			if( jdoGetsourceToken_( this ) == null )
				compareResults.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, jdoGetsourceToken_( otherJdo )));
			else if( jdoGetsourceToken_( otherJdo ) == null )
				compareResults.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_( this ), null ));
			else if( !jdoGetsourceToken_( this ).equals( jdoGetsourceToken_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = sourceToken" );
				compareResults.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_( this ), jdoGetsourceToken_( otherJdo )));
			}
		}
		
		// label
		if(( jdoGetlabel_( this ) != null ) || ( jdoGetlabel_( otherJdo ) != null ))
		{
			if( jdoGetlabel_( this ) == null )
				compareResults.addNestedResults( "label", new PrimitiveCompareResults( null, jdoGetlabel_( otherJdo )));
			else if( jdoGetlabel_( otherJdo ) == null )
				compareResults.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_( this ), null ));
			else if( !jdoGetlabel_( this ).equals( jdoGetlabel_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = label" );
				compareResults.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_( this ), jdoGetlabel_( otherJdo )));
			}
		}
		
		// bidiFormat
		if(( jdoGetbidiFormat_( this ) != null ) || ( jdoGetbidiFormat_( otherJdo ) != null ))
		{
			if( jdoGetbidiFormat_( this ) == null )
				compareResults.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, jdoGetbidiFormat_( otherJdo )));
			else if( jdoGetbidiFormat_( otherJdo ) == null )
				compareResults.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_( this ), null ));
			else if( !jdoGetbidiFormat_( this ).equals( jdoGetbidiFormat_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = bidiFormat" );
				compareResults.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_( this ), jdoGetbidiFormat_( otherJdo )));
			}
		}
		
		// lastModifiedTime
		if(( jdoGetlastModifiedTime_( this ) != null ) || ( jdoGetlastModifiedTime_( otherJdo ) != null ))
		{
			// Bookkeeping attributes such as lastModifiedTime, lastModifiedBy, createdBy and guid
			// are compared like the rest. Two licenses with the same content still differ if these
			// are set differently.
			if( jdoGetlastModifiedTime_( this ) == null )
				compareResults.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null, jdoGetlastModifiedTime_( otherJdo )));
			else if( jdoGetlastModifiedTime_( otherJdo ) == null )
				compareResults.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_( this ), null ));
			else if( !jdoGetlastModifiedTime_( this ).equals( jdoGetlastModifiedTime_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = lastModifiedTime" );
				compareResults.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_( this ), jdoGetlastModifiedTime_( otherJdo )));
			}
		}
		
		// release
		if(( jdoGetrelease_( this ) != null ) || ( jdoGetrelease_( otherJdo ) != null ))
		{
			if( jdoGetrelease_( this ) == null )
				compareResults.addNestedResults( "release", new PrimitiveCompareResults( null, jdoGetrelease_( otherJdo )));
			else if( jdoGetrelease_( otherJdo ) == null )
				compareResults.addNestedResults( "release", new PrimitiveCompareResults( jdoGetrelease_( this ), null ));
			else if( !jdoGetrelease_( this ).equals( jdoGetrelease_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = release" );
				compareResults.addNestedResults( "release", new PrimitiveCompareResults( jdoGetrelease_( this ), jdoGetrelease_( otherJdo )));
			}
		}
		
		// majorVersion
		if(( jdoGetmajorVersion_( this ) != null ) || ( jdoGetmajorVersion_( otherJdo ) != null ))
		{
			if( jdoGetmajorVersion_( this ) == null )
				compareResults.addNestedResults( "majorVersion", new PrimitiveCompareResults( null, jdoGetmajorVersion_( otherJdo )));
			else if( jdoGetmajorVersion_( otherJdo ) == null )
				compareResults.addNestedResults( "majorVersion", new PrimitiveCompareResults( jdoGetmajorVersion_( this ), null ));
			else if( !jdoGetmajorVersion_( this ).equals( jdoGetmajorVersion_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = majorVersion" );
				compareResults.addNestedResults( "majorVersion", new PrimitiveCompareResults( jdoGetmajorVersion_( this ), jdoGetmajorVersion_( otherJdo )));
			}
		}
		
		// level
		if(( jdoGetlevel_( this ) != null ) || ( jdoGetlevel_( otherJdo ) != null ))
		{
			if( jdoGetlevel_( this ) == null )
				compareResults.addNestedResults( "level", new PrimitiveCompareResults( null, jdoGetlevel_( otherJdo )));
			else if( jdoGetlevel_( otherJdo ) == null )
				compareResults.addNestedResults( "level", new PrimitiveCompareResults( jdoGetlevel_( this ), null ));
			else if( !jdoGetlevel_( this ).equals( jdoGetlevel_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = level" );
				compareResults.addNestedResults( "level", new PrimitiveCompareResults( jdoGetlevel_( this ), jdoGetlevel_( otherJdo )));
			}
		}
		
		// buildLevel
		if(( jdoGetbuildLevel_( this ) != null ) || ( jdoGetbuildLevel_( otherJdo ) != null ))
		{
			if( jdoGetbuildLevel_( this ) == null )
				compareResults.addNestedResults( "buildLevel", new PrimitiveCompareResults( null, jdoGetbuildLevel_( otherJdo )));
			else if( jdoGetbuildLevel_( otherJdo ) == null )
				compareResults.addNestedResults( "buildLevel", new PrimitiveCompareResults( jdoGetbuildLevel_( this ), null ));
			else if( !jdoGetbuildLevel_( this ).equals( jdoGetbuildLevel_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = buildLevel" );
				compareResults.addNestedResults( "buildLevel", new PrimitiveCompareResults( jdoGetbuildLevel_( this ), jdoGetbuildLevel_( otherJdo )));
			}
		}
		
		// versionString
		if(( jdoGetversionString_( this ) != null ) || ( jdoGetversionString_( otherJdo ) != null ))
		{
			if( jdoGetversionString_( this ) == null )
				compareResults.addNestedResults( "versionString", new PrimitiveCompareResults( null, jdoGetversionString_( otherJdo )));
			else if( jdoGetversionString_( otherJdo ) == null )
				compareResults.addNestedResults( "versionString", new PrimitiveCompareResults( jdoGetversionString_( this ), null ));
			else if( !jdoGetversionString_( this ).equals( jdoGetversionString_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = versionString" );
				compareResults.addNestedResults( "versionString", new PrimitiveCompareResults( jdoGetversionString_( this ), jdoGetversionString_( otherJdo )));
			}
		}
		
		// modifier
		if(( jdoGetmodifier_( this ) != null ) || ( jdoGetmodifier_( otherJdo ) != null ))
		{
			if( jdoGetmodifier_( this ) == null )
				compareResults.addNestedResults( "modifier", new PrimitiveCompareResults( null, jdoGetmodifier_( otherJdo )));
			else if( jdoGetmodifier_( otherJdo ) == null )
				compareResults.addNestedResults( "modifier", new PrimitiveCompareResults( jdoGetmodifier_( this ), null ));
			else if( !jdoGetmodifier_( this ).equals( jdoGetmodifier_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = modifier" );
				compareResults.addNestedResults( "modifier", new PrimitiveCompareResults( jdoGetmodifier_( this ), jdoGetmodifier_( otherJdo )));
			}
		}
		
		// The result is empty when nothing differs. Callers test isEmpty, as the role loop does.
		return compareResults;
	}
	
	
}
