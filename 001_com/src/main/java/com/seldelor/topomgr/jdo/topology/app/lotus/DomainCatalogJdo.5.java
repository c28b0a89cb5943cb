package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.lotus.DomainCatalog;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a DomainCatalog. copyJdo pushes its field values into another instance, and
 * compareJdo reports field-by-field differences against another instance.
 */
public class DomainCatalogJdo extends BaseJdo implements DomainCatalog, PersistenceCapable
{
	static private Logger log_;

	/**
	 * Copies every field of this object that is set onto jdoObject. A field that is null here
	 * leaves the target's value untouched, so a copy never clears a target field. If the target is
	 * another type, an error is logged and nothing is copied.
	 */
	public void copyJdo( BaseJdo jdoObject, JdoUpdateMap checkUpdateMap )
	{
		if ( !( jdoObject instanceof DomainCatalogJdo ) )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) );
			return;
		}

		DomainCatalogJdo tObj = ( DomainCatalogJdo )jdoObject;
		try
		{
			// The parent is not copied as-is. It goes through checkUpdateMap.checkForMorphTarget,
			// so the target gets whatever object the update map maps this parent to.
			if ( (DominoServerJdo)this.jdoGetparentDomainCatalog_( this ) == null )
				;
			else {
				tObj.jdoSetparentDomainCatalog_( tObj,
						(DominoServerJdo)checkUpdateMap.checkForMorphTarget( (DominoServerJdo)this.jdoGetparentDomainCatalog_( this ) ) );
			}

			if ( (java.lang.String)this.jdoGetmanagedSystemName_( this ) == null )
				;
			else {
				tObj.jdoSetmanagedSystemName_( tObj, (java.lang.String)this.jdoGetmanagedSystemName_( this ) );
			}

			if ( (java.lang.String)this.jdoGetlimitDomainCatalogingToFollowingServers_( this ) == null )
				;
			else {
				tObj.jdoSetlimitDomainCatalogingToFollowingServers_( tObj,
						(java.lang.String)this.jdoGetlimitDomainCatalogingToFollowingServers_( this ) );
			}

			if ( (Integer)this.jdoGetenabled_( this ) == null )
				;
			else {
				tObj.jdoSetenabled_( tObj, (Integer)this.jdoGetenabled_( this ) );
			}

			if ( (List)this.jdoGetroles_( this ) == null )
				;
			else {
				// The roles list is handed to the setter directly, with no per-element work and no
				// morph-target lookup.
				tObj.jdoSetroles_( tObj, (List)this.jdoGetroles_( this ) );
			}

			if ( (java.lang.String)this.jdoGetobjectType_( this ) == null )
				;
			else {
				tObj.jdoSetobjectType_( tObj, (java.lang.String)this.jdoGetobjectType_( this ) );
			}

			if ( (java.lang.String)this.jdoGetdisplayName_( this ) == null )
				;
			else {
				tObj.jdoSetdisplayName_( tObj, (java.lang.String)this.jdoGetdisplayName_( this ) );
			}

			if ( (byte[])this.jdoGetextendedAttributes_( this ) == null )
				;
			else {
				tObj.jdoSetextendedAttributes_( tObj, (byte[])this.jdoGetextendedAttributes_( this ) );
			}

			if ( (Integer)this.jdoGetbidiFlag_( this ) == null )
				;
			else {
				tObj.jdoSetbidiFlag_( tObj, (Integer)this.jdoGetbidiFlag_( this ) );
			}

			if ( (java.lang.String)this.jdoGetlastModifiedBy_( this ) == null )
				;
			else {
				tObj.jdoSetlastModifiedBy_( tObj, (java.lang.String)this.jdoGetlastModifiedBy_( this ) );
			}

			if ( (java.lang.String)this.jdoGetdescription_( this ) == null )
				;
			else {
				tObj.jdoSetdescription_( tObj, (java.lang.String)this.jdoGetdescription_( this ) );
			}

			if ( (java.lang.String)this.jdoGetcmdbSource_( this ) == null )
				;
			else {
				tObj.jdoSetcmdbSource_( tObj, (java.lang.String)this.jdoGetcmdbSource_( this ) );
			}

			if ( (java.lang.String)this.jdoGetcreatedBy_( this ) == null )
				;
			else {
				tObj.jdoSetcreatedBy_( tObj, (java.lang.String)this.jdoGetcreatedBy_( this ) );
			}

			if ( (java.lang.String)this.jdoGetguid_( this ) == null )
				;
			else {
				tObj.jdoSetguid_( tObj, (java.lang.String)this.jdoGetguid_( this ) );
			}

			if ( (java.lang.String)this.jdoGetCDMSource_( this ) == null )
				;
			else {
				tObj.jdoSetCDMSource_( tObj, (java.lang.String)this.jdoGetCDMSource_( this ) );
			}

			if ( (Integer)this.jdoGetadminState_( this ) == null )
				;
			else {
				tObj.jdoSetadminState_( tObj, (Integer)this.jdoGetadminState_( this ) );
			}

			if ( (java.lang.String)this.jdoGetsourceToken_( this ) == null )
				;
			else {
				tObj.jdoSetsourceToken_( tObj, (java.lang.String)this.jdoGetsourceToken_( this ) );
			}

			if ( (java.lang.String)this.jdoGetcontextIp_( this ) == null )
				;
			else {
				tObj.jdoSetcontextIp_( tObj, (java.lang.String)this.jdoGetcontextIp_( this ) );
			}

			if ( (java.lang.String)this.jdoGetlabel_( this ) == null )
				;
			else {
				tObj.jdoSetlabel_( tObj, (java.lang.String)this.jdoGetlabel_( this ) );
			}

			if ( (java.lang.String)this.jdoGetbidiFormat_( this ) == null )
				;
			else {
				tObj.jdoSetbidiFormat_( tObj, (java.lang.String)this.jdoGetbidiFormat_( this ) );
			}

			if ( (Long)this.jdoGetlastModifiedTime_( this ) == null )
				;
			else {
				tObj.jdoSetlastModifiedTime_( tObj, (Long)this.jdoGetlastModifiedTime_( this ) );
			}

		}
		catch ( Exception ex )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ), ex );
		}
	}

	public void removeJdoRefs( TopologyActionContext context )
	{
	}

	public void removeJdoRefs( TopologyActionContext context, Set jdoRemovedGuidSet )
		throws AttributeNotSetException
	{
	}

	public void deleteJdoRefs( TopologyActionContext context )
	{
	}

	public void deleteJdoRefs( TopologyActionContext context, Set jdoRemovedGuidSet )
		throws AttributeNotSetException
	{
	}

	/**
	 * Restoring only clears this object's deleted state through undelete. References are not
	 * touched.
	 */
	public void restoreJdo( TopologyActionContext context )
	{
		this.undelete();
	}

	/**
	 * Starts a top-level comparison with a fresh visited-pair map, so pairs seen in earlier
	 * comparisons do not suppress results.
	 */
	public ObjectCompareResults compareJdo( BaseJdo jdoObject, boolean includeDynamic, boolean includeDeep )
	{
		return compareJdo( jdoObject, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}

	/**
	 * Builds an ObjectCompareResults holding one nested entry per differing field, plus a "roles"
	 * entry when the role lists differ. compareMap is shared with nested role comparisons.
	 */
	public ObjectCompareResults compareJdo( BaseJdo jdoObject, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compareMap )
	{
		// A pair already in the map is being compared further up the call chain. Returning an
		// empty result stops the recursion that cyclic references would otherwise cause.
		if ( compareMap.get( this, jdoObject ) != null )
		{
			return new ObjectCompareResults( this, jdoObject );
		}

		ObjectCompareResults objRes = new ObjectCompareResults( this, jdoObject );
		// The pair is registered before any field is examined, so a cycle that comes back to this
		// pair hits the check above.
		compareMap.put( this, jdoObject, objRes );
		DomainCatalogJdo castObj;
		try
		{
			// If jdoObject is not a DomainCatalogJdo, the result is returned with no nested
			// entries.
			castObj = (DomainCatalogJdo)jdoObject;
		}
		catch ( Exception ex )
		{
			return objRes;
		}

		// Every scalar field below follows the same rule. If both sides are null, no entry is
		// added. If exactly one is null, an entry with null on that side is added. If both are
		// set, an entry is added only when equals() is false, and only that case is logged.
		// objectType, displayName, extendedAttributes, CDMSource, contextIp and the parent are
		// never compared.
		if ( this.jdoGetlimitDomainCatalogingToFollowingServers_( this ) != null || castObj.jdoGetlimitDomainCatalogingToFollowingServers_( castObj ) != null )
		{
			if ( this.jdoGetlimitDomainCatalogingToFollowingServers_( this ) == null )
				objRes.addNestedResults( "limitDomainCatalogingToFollowingServers", new PrimitiveCompareResults( null, castObj.jdoGetlimitDomainCatalogingToFollowingServers_( castObj ) ) );
			else if ( castObj.jdoGetlimitDomainCatalogingToFollowingServers_( castObj ) == null )
				objRes.addNestedResults( "limitDomainCatalogingToFollowingServers", new PrimitiveCompareResults( this.jdoGetlimitDomainCatalogingToFollowingServers_( this ), null ) );
			else if ( !this.jdoGetlimitDomainCatalogingToFollowingServers_( this ).equals( castObj.jdoGetlimitDomainCatalogingToFollowingServers_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = limitDomainCatalogingToFollowingServers" );
				objRes.addNestedResults( "limitDomainCatalogingToFollowingServers", new PrimitiveCompareResults( this.jdoGetlimitDomainCatalogingToFollowingServers_( this ), castObj.jdoGetlimitDomainCatalogingToFollowingServers_( castObj ) ) );
			}
		}
		if ( this.jdoGetenabled_( this ) != null || castObj.jdoGetenabled_( castObj ) != null )
		{
			if ( this.jdoGetenabled_( this ) == null )
				objRes.addNestedResults( "enabled", new PrimitiveCompareResults( null, castObj.jdoGetenabled_( castObj ) ) );
			else if ( castObj.jdoGetenabled_( castObj ) == null )
				objRes.addNestedResults( "enabled", new PrimitiveCompareResults( this.jdoGetenabled_( this ), null ) );
			else if ( !this.jdoGetenabled_( this ).equals( castObj.jdoGetenabled_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = enabled" );
				objRes.addNestedResults( "enabled", new PrimitiveCompareResults( this.jdoGetenabled_( this ), castObj.jdoGetenabled_( castObj ) ) );
			}
		}
		// Roles are matched by similarJdo rather than by position or equals(). Matched pairs are
		// compared recursively, an unmatched left role is reported as left-only, and an unmatched
		// right role is reported as right-only.
		ArrayCompareResults arrayRes = new ArrayCompareResults();
		Collection aRoles = (Collection)this.jdoGetroles_( this );
		Collection bRoles = (Collection)castObj.jdoGetroles_( castObj );
		// A null list and an empty list count the same. When both sides have no roles, nothing is
		// reported.
		if ( ( aRoles != null && aRoles.size() != 0 ) || ( bRoles != null && bRoles.size() != 0 ) )
		{
			if ( aRoles != null )
			{
				// Example: left {r1, r2}, right {s2, s3}, where only r2 is similar to s2. Pass one
				// compares r2 with s2 and reports r1 as left-only. Pass two reports s3 as
				// right-only.
				for ( Iterator itA = aRoles.iterator(); itA.hasNext(); )
				{
					boolean found = false;
					RoleJdo jdoA = (RoleJdo)itA.next();
					if ( bRoles != null )
					{
						for ( Iterator itB = bRoles.iterator(); itB.hasNext(); )
						{
							RoleJdo jdoB = (RoleJdo)itB.next();
							// The first similar role on the right wins. If two left roles are
							// similar to the same right role, both are matched against it.
							if ( jdoA.similarJdo( jdoB ) )
							{
								// includeDynamic and includeDeep affect only this nested role
								// comparison. The scalar checks in this method ignore them.
								ObjectCompareResults subRes = jdoA.compareJdo( jdoB, includeDynamic, includeDeep, compareMap );
								// A matched pair with no differences adds nothing, so equal role
								// lists leave arrayRes empty.
								if ( !subRes.isEmpty() )
									arrayRes.addNestedResultsMatch( subRes );
								found = true;
								break;
							}
						}
					}
					if ( !found )
					{
						log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = roles, left missing" );
						arrayRes.addNestedResultsLeft( new ObjectCompareResults( jdoA, null ) );
					}
				}
			}
			if ( bRoles != null )
			{
				// The second pass only looks for right roles with no similar left role. Matched
				// pairs were already compared in the first pass and are not compared again here.
				for ( Iterator itB = bRoles.iterator(); itB.hasNext(); )
				{
					boolean found = false;
					RoleJdo jdoB = (RoleJdo)itB.next();
					if ( aRoles != null )
					{
						for ( Iterator itA = aRoles.iterator(); itA.hasNext(); )
						{
							RoleJdo jdoA = (RoleJdo)itA.next();
							if ( jdoB.similarJdo( jdoA ) )
							{
								found = true;
								break;
							}
						}
					}
					if ( !found )
					{
						log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = roles, right missing" );
						arrayRes.addNestedResultsRight( new ObjectCompareResults( null, jdoB ) );
					}
				}
			}
		}
		// The "roles" entry is added only when at least one difference was found.
		if ( !arrayRes.isEmpty() )
			objRes.addNestedResults( "roles", arrayRes );

		if ( this.jdoGetmanagedSystemName_( this ) != null || castObj.jdoGetmanagedSystemName_( castObj ) != null )
		{
			if ( this.jdoGetmanagedSystemName_( this ) == null )
				objRes.addNestedResults( "managedSystemName", new PrimitiveCompareResults( null, castObj.jdoGetmanagedSystemName_( castObj ) ) );
			else if ( castObj.jdoGetmanagedSystemName_( castObj ) == null )
				objRes.addNestedResults( "managedSystemName", new PrimitiveCompareResults( this.jdoGetmanagedSystemName_( this ), null ) );
			else if ( !this.jdoGetmanagedSystemName_( this ).equals( castObj.jdoGetmanagedSystemName_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = managedSystemName" );
				objRes.addNestedResults( "managedSystemName", new PrimitiveCompareResults( this.jdoGetmanagedSystemName_( this ), castObj.jdoGetmanagedSystemName_( castObj ) ) );
			}
		}
		if ( this.jdoGetbidiFlag_( this ) != null || castObj.jdoGetbidiFlag_( castObj ) != null )
		{
			if ( this.jdoGetbidiFlag_( this ) == null )
				objRes.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, castObj.jdoGetbidiFlag_( castObj ) ) );
			else if ( castObj.jdoGetbidiFlag_( castObj ) == null )
				objRes.addNestedResults( "bidiFlag", new PrimitiveCompareResults( this.jdoGetbidiFlag_( this ), null ) );
			else if ( !this.jdoGetbidiFlag_( this ).equals( castObj.jdoGetbidiFlag_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = bidiFlag" );
				objRes.addNestedResults( "bidiFlag", new PrimitiveCompareResults( this.jdoGetbidiFlag_( this ), castObj.jdoGetbidiFlag_( castObj ) ) );
			}
		}
		if ( this.jdoGetlastModifiedBy_( this ) != null || castObj.jdoGetlastModifiedBy_( castObj ) != null )
		{
			if ( this.jdoGetlastModifiedBy_( this ) == null )
				objRes.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, castObj.jdoGetlastModifiedBy_( castObj ) ) );
			else if ( castObj.jdoGetlastModifiedBy_( castObj ) == null )
				objRes.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( this.jdoGetlastModifiedBy_( this ), null ) );
			else if ( !this.jdoGetlastModifiedBy_( this ).equals( castObj.jdoGetlastModifiedBy_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = lastModifiedBy" );
				objRes.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( this.jdoGetlastModifiedBy_( this ), castObj.jdoGetlastModifiedBy_( castObj ) ) );
			}
		}
		if ( this.jdoGetdescription_( this ) != null || castObj.jdoGetdescription_( castObj ) != null )
		{
			if ( this.jdoGetdescription_( this ) == null )
				objRes.addNestedResults( "description", new PrimitiveCompareResults( null, castObj.jdoGetdescription_( castObj ) ) );
			else if ( castObj.jdoGetdescription_( castObj ) == null )
				objRes.addNestedResults( "description", new PrimitiveCompareResults( this.jdoGetdescription_( this ), null ) );
			else if ( !this.jdoGetdescription_( this ).equals( castObj.jdoGetdescription_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = description" );
				objRes.addNestedResults( "description", new PrimitiveCompareResults( this.jdoGetdescription_( this ), castObj.jdoGetdescription_( castObj ) ) );
			}
		}
		if ( this.jdoGetcmdbSource_( this ) != null || castObj.jdoGetcmdbSource_( castObj ) != null )
		{
			if ( this.jdoGetcmdbSource_( this ) == null )
				objRes.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null, castObj.jdoGetcmdbSource_( castObj ) ) );
			else if ( castObj.jdoGetcmdbSource_( castObj ) == null )
				objRes.addNestedResults( "cmdbSource", new PrimitiveCompareResults( this.jdoGetcmdbSource_( this ), null ) );
			else if ( !this.jdoGetcmdbSource_( this ).equals( castObj.jdoGetcmdbSource_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = cmdbSource" );
				objRes.addNestedResults( "cmdbSource", new PrimitiveCompareResults( this.jdoGetcmdbSource_( this ), castObj.jdoGetcmdbSource_( castObj ) ) );
			}
		}
		if ( this.jdoGetcreatedBy_( this ) != null || castObj.jdoGetcreatedBy_( castObj ) != null )
		{
			if ( this.jdoGetcreatedBy_( this ) == null )
				objRes.addNestedResults( "createdBy", new PrimitiveCompareResults( null, castObj.jdoGetcreatedBy_( castObj ) ) );
			else if ( castObj.jdoGetcreatedBy_( castObj ) == null )
				objRes.addNestedResults( "createdBy", new PrimitiveCompareResults( this.jdoGetcreatedBy_( this ), null ) );
			else if ( !this.jdoGetcreatedBy_( this ).equals( castObj.jdoGetcreatedBy_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = createdBy" );
				objRes.addNestedResults( "createdBy", new PrimitiveCompareResults( this.jdoGetcreatedBy_( this ), castObj.jdoGetcreatedBy_( castObj ) ) );
			}
		}
		if ( this.jdoGetguid_( this ) != null || castObj.jdoGetguid_( castObj ) != null )
		{
			if ( this.jdoGetguid_( this ) == null )
				objRes.addNestedResults( "guid", new PrimitiveCompareResults( null, castObj.jdoGetguid_( castObj ) ) );
			else if ( castObj.jdoGetguid_( castObj ) == null )
				objRes.addNestedResults( "guid", new PrimitiveCompareResults( this.jdoGetguid_( this ), null ) );
			else if ( !this.jdoGetguid_( this ).equals( castObj.jdoGetguid_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = guid" );
				objRes.addNestedResults( "guid", new PrimitiveCompareResults( this.jdoGetguid_( this ), castObj.jdoGetguid_( castObj ) ) );
			}
		}
		if ( this.jdoGetadminState_( this ) != null || castObj.jdoGetadminState_( castObj ) != null )
		{
			if ( this.jdoGetadminState_( this ) == null )
				objRes.addNestedResults( "adminState", new PrimitiveCompareResults( null, castObj.jdoGetadminState_( castObj ) ) );
			else if ( castObj.jdoGetadminState_( castObj ) == null )
				objRes.addNestedResults( "adminState", new PrimitiveCompareResults( this.jdoGetadminState_( this ), null ) );
			else if ( !this.jdoGetadminState_( this ).equals( castObj.jdoGetadminState_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = adminState" );
				objRes.addNestedResults( "adminState", new PrimitiveCompareResults( this.jdoGetadminState_( this ), castObj.jdoGetadminState_( castObj ) ) );
			}
		}
		if ( this.jdoGetsourceToken_( this ) != null || castObj.jdoGetsourceToken_( castObj ) != null )
		{
			if ( this.jdoGetsourceToken_( this ) == null )
				objRes.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, castObj.jdoGetsourceToken_( castObj ) ) );
			else if ( castObj.jdoGetsourceToken_( castObj ) == null )
				objRes.addNestedResults( "sourceToken", new PrimitiveCompareResults( this.jdoGetsourceToken_( this ), null ) );
			else if ( !this.jdoGetsourceToken_( this ).equals( castObj.jdoGetsourceToken_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = sourceToken" );
				objRes.addNestedResults( "sourceToken", new PrimitiveCompareResults( this.jdoGetsourceToken_( this ), castObj.jdoGetsourceToken_( castObj ) ) );
			}
		}
		if ( this.jdoGetlabel_( this ) != null || castObj.jdoGetlabel_( castObj ) != null )
		{
			if ( this.jdoGetlabel_( this ) == null )
				objRes.addNestedResults( "label", new PrimitiveCompareResults( null, castObj.jdoGetlabel_( castObj ) ) );
			else if ( castObj.jdoGetlabel_( castObj ) == null )
				objRes.addNestedResults( "label", new PrimitiveCompareResults( this.jdoGetlabel_( this ), null ) );
			else if ( !this.jdoGetlabel_( this ).equals( castObj.jdoGetlabel_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = label" );
				objRes.addNestedResults( "label", new PrimitiveCompareResults( this.jdoGetlabel_( this ), castObj.jdoGetlabel_( castObj ) ) );
			}
		}
		if ( this.jdoGetbidiFormat_( this ) != null || castObj.jdoGetbidiFormat_( castObj ) != null )
		{
			if ( this.jdoGetbidiFormat_( this ) == null )
				objRes.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, castObj.jdoGetbidiFormat_( castObj ) ) );
			else if ( castObj.jdoGetbidiFormat_( castObj ) == null )
				objRes.addNestedResults( "bidiFormat", new PrimitiveCompareResults( this.jdoGetbidiFormat_( this ), null ) );
			else if ( !this.jdoGetbidiFormat_( this ).equals( castObj.jdoGetbidiFormat_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = bidiFormat" );
				objRes.addNestedResults( "bidiFormat", new PrimitiveCompareResults( this.jdoGetbidiFormat_( this ), castObj.jdoGetbidiFormat_( castObj ) ) );
			}
		}
		if ( this.jdoGetlastModifiedTime_( this ) != null || castObj.jdoGetlastModifiedTime_( castObj ) != null )
		{
			if ( this.jdoGetlastModifiedTime_( this ) == null )
				objRes.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null, castObj.jdoGetlastModifiedTime_( castObj ) ) );
			else if ( castObj.jdoGetlastModifiedTime_( castObj ) == null )
				objRes.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( this.jdoGetlastModifiedTime_( this ), null ) );
			else if ( !this.jdoGetlastModifiedTime_( this ).equals( castObj.jdoGetlastModifiedTime_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = lastModifiedTime" );
				objRes.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( this.jdoGetlastModifiedTime_( this ), castObj.jdoGetlastModifiedTime_( castObj ) ) );
			}
		}
		return objRes;
	}

}
