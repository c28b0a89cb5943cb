package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.lotus.DomainCatalog;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO-persisted domain catalog. It compares itself field by field against another instance so the
 * two can be merged.
 */
public class DomainCatalogJdo extends BaseJdo
	implements DomainCatalog, PersistenceCapable
{
	private static Logger log_;

	/**
	 * Marked transient so that Java serialization skips the state manager and flags.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;


	@Override
	public ObjectCompareResults compareJdoForMerge( BaseJdo o
		, boolean compareDynamic
		, boolean compareDeep )
	{
		// A new map is made for each top-level call. Cycle detection therefore covers only one
		// comparison tree and is never shared between calls.
		return compareJdoForMerge( o, compareDynamic, compareDeep, new TwoDimensionalMap() );
	}


	/**
	 * Recursive form of the merge comparison. Each field is compared through its jdoGet accessor.
	 * A field gets an entry only if at least one side is non-null and the two sides differ. If
	 * both sides are null, nothing is recorded.
	 */
	public ObjectCompareResults compareJdoForMerge( BaseJdo o
		, boolean compareDynamic
		, boolean compareDeep
		, TwoDimensionalMap refMap )
	{
		// First get rid of any recursion.
		if( refMap.get( this, o ) != null )
		{
			// This pair is already being compared higher up the call chain. A fresh result is
			// returned here, not the stored one, so the pair's differences are reported only once.
			return new ObjectCompareResults( this, o );
		}

		ObjectCompareResults results = new ObjectCompareResults( this, o );
		// The pair is registered before any nested role comparison runs. If the role graph leads
		// back to this same pair, the call above returns early instead of recursing forever.
		refMap.put( this, o, results );

		DomainCatalogJdo obj2 = null;
		try
		{
			// If the other object is not a DomainCatalogJdo, the cast throws. The caught exception
			// returns the results with no field differences.
			obj2 = (DomainCatalogJdo) o;
		}
		catch( Exception ex )
		{
			return results;
		}

		if( jdoGetlimitDomainCatalogingToFollowingServers_( this ) != null
			|| jdoGetlimitDomainCatalogingToFollowingServers_( obj2 ) != null )
		{
			// Null on only one side is recorded with null in that position, and no debug line is
			// written. The debug line is written only when both values are present and unequal.
			if( jdoGetlimitDomainCatalogingToFollowingServers_( this ) == null )
			{
				results.addNestedResults( "limitDomainCatalogingToFollowingServers"
					, new PrimitiveCompareResults( null, jdoGetlimitDomainCatalogingToFollowingServers_( obj2 ) ) );
			}
			else if( jdoGetlimitDomainCatalogingToFollowingServers_( obj2 ) == null )
			{
				results.addNestedResults( "limitDomainCatalogingToFollowingServers"
					, new PrimitiveCompareResults( jdoGetlimitDomainCatalogingToFollowingServers_( this ), null ) );
			}
			else if( !jdoGetlimitDomainCatalogingToFollowingServers_( this )
				.equals( jdoGetlimitDomainCatalogingToFollowingServers_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo"
					+ " - Diff = limitDomainCatalogingToFollowingServers" );
				results.addNestedResults( "limitDomainCatalogingToFollowingServers"
					, new PrimitiveCompareResults( jdoGetlimitDomainCatalogingToFollowingServers_( this )
						, jdoGetlimitDomainCatalogingToFollowingServers_( obj2 ) ) );
			}
		}

		if( jdoGetenabled_( this ) != null || jdoGetenabled_( obj2 ) != null )
		{
			if( jdoGetenabled_( this ) == null )
			{
				results
					.addNestedResults( "enabled", new PrimitiveCompareResults( null, jdoGetenabled_( obj2 ) ) );
			}
			else if( jdoGetenabled_( obj2 ) == null )
			{
				results
					.addNestedResults( "enabled", new PrimitiveCompareResults( jdoGetenabled_( this ), null ) );
			}
			else if( !jdoGetenabled_( this ).equals( jdoGetenabled_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo" + " - Diff = enabled" );
				results.addNestedResults( "enabled", new PrimitiveCompareResults( jdoGetenabled_( this )
					, jdoGetenabled_( obj2 ) ) );
			}
		}

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection jdoListOne = jdoGetroles_( this );
		Collection jdoListTwo = jdoGetroles_( obj2 );
		// Role lists are matched by similarJdo, not by position or equals. A null list and an
		// empty list are treated alike, and no roles entry is made when both are empty. For
		// example, with left {A, B} and right {B2, C}, where B is similar to B2: B is compared
		// against B2, A is reported as left missing and C as right missing.
		if( ( jdoListOne != null && jdoListOne.size() != 0 )
			|| ( jdoListTwo != null && jdoListTwo.size() != 0 ) )
		{
			if( jdoListOne != null )
			{
				for( Iterator iter = jdoListOne.iterator(); iter.hasNext(); )
				{
					RoleJdo jdoOne = (RoleJdo) iter.next();
					boolean bFound = false;
					if( jdoListTwo != null )
					{
						for( Iterator iter2 = jdoListTwo.iterator(); iter2.hasNext(); )
						{
							RoleJdo jdoTwo = (RoleJdo) iter2.next();
							// Only the first similar right-hand role is used. If two left roles
							// are similar to the same right role, both are compared against it.
							if( jdoOne.similarJdo( jdoTwo ) )
							{
								ObjectCompareResults r = jdoOne.compareJdoForMerge( jdoTwo, compareDynamic
									, compareDeep, refMap );
								// Roles that match with no differences leave nothing in the array
								// result. This keeps an all-equal role list from producing a roles
								// entry.
								if( !r.isEmpty() )
								{
									arrayCmp.addNestedResultsMatch( r );
								}
								bFound = true;
								break;
							}
						}
					}
					if( !bFound )
					{
						log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo"
							+ " - Diff = roles, left missing" );
						arrayCmp.addNestedResultsLeft( new ObjectCompareResults( jdoOne, null ) );
					}
				}
			}
			if( jdoListTwo != null )
			{
				// This pass only checks that each right-hand role has a similar left-hand one.
				// Matched pairs were already compared in the first pass, so they are not compared
				// again here.
				for( Iterator iter2 = jdoListTwo.iterator(); iter2.hasNext(); )
				{
					RoleJdo jdoTwo = (RoleJdo) iter2.next();
					boolean bFound = false;
					if( jdoListOne != null )
					{
						for( Iterator iter = jdoListOne.iterator(); iter.hasNext(); )
						{
							RoleJdo jdoOne = (RoleJdo) iter.next();
							if( jdoTwo.similarJdo( jdoOne ) )
							{
								bFound = true;
								break;
							}
						}
					}
					if( !bFound )
					{
						log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo"
							+ " - Diff = roles, right missing" );
						arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, jdoTwo ) );
					}
				}
			}
		}
		// The roles entry is added only when something was matched with differences or found
		// missing on one side.
		if( !arrayCmp.isEmpty() )
		{
			results.addNestedResults( "roles", arrayCmp );
		}

		if( jdoGetmanagedSystemName_( this ) != null || jdoGetmanagedSystemName_( obj2 ) != null )
		{
			if( jdoGetmanagedSystemName_( this ) == null )
			{
				results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( null
					, jdoGetmanagedSystemName_( obj2 ) ) );
			}
			else if( jdoGetmanagedSystemName_( obj2 ) == null )
			{
				results.addNestedResults( "managedSystemName", new PrimitiveCompareResults(
					jdoGetmanagedSystemName_( this ), null ) );
			}
			else if( !jdoGetmanagedSystemName_( this ).equals( jdoGetmanagedSystemName_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo"
					+ " - Diff = managedSystemName" );
				results.addNestedResults( "managedSystemName", new PrimitiveCompareResults(
					jdoGetmanagedSystemName_( this ), jdoGetmanagedSystemName_( obj2 ) ) );
			}
		}

		if( jdoGetextendedAttributes_( this ) != null || jdoGetextendedAttributes_( obj2 ) != null )
		{
			if( jdoGetextendedAttributes_( this ) == null )
			{
				results.addNestedResults( "extendedAttributes", new PrimitiveCompareResults( null
					, jdoGetextendedAttributes_( obj2 ) ) );
			}
			else if( jdoGetextendedAttributes_( obj2 ) == null )
			{
				results.addNestedResults( "extendedAttributes", new PrimitiveCompareResults(
					jdoGetextendedAttributes_( this ), null ) );
			}
			else if( !jdoGetextendedAttributes_( this ).equals( jdoGetextendedAttributes_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo"
					+ " - Diff = extendedAttributes" );
				results.addNestedResults( "extendedAttributes", new PrimitiveCompareResults(
					jdoGetextendedAttributes_( this ), jdoGetextendedAttributes_( obj2 ) ) );
			}
		}

		if( jdoGetbidiFlag_( this ) != null || jdoGetbidiFlag_( obj2 ) != null )
		{
			if( jdoGetbidiFlag_( this ) == null )
			{
				results.addNestedResults( "bidiFlag",
					new PrimitiveCompareResults( null, jdoGetbidiFlag_( obj2 ) ) );
			}
			else if( jdoGetbidiFlag_( obj2 ) == null )
			{
				results.addNestedResults( "bidiFlag",
					new PrimitiveCompareResults( jdoGetbidiFlag_( this ), null ) );
			}
			else if( !jdoGetbidiFlag_( this ).equals( jdoGetbidiFlag_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo" + " - Diff = bidiFlag" );
				results.addNestedResults( "bidiFlag",
					new PrimitiveCompareResults( jdoGetbidiFlag_( this ), jdoGetbidiFlag_( obj2 ) ) );
			}
		}

		if( jdoGetlastModifiedBy_( this ) != null || jdoGetlastModifiedBy_( obj2 ) != null )
		{
			if( jdoGetlastModifiedBy_( this ) == null )
			{
				results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null,
					jdoGetlastModifiedBy_( obj2 ) ) );
			}
			else if( jdoGetlastModifiedBy_( obj2 ) == null )
			{
				results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(
					jdoGetlastModifiedBy_( this ), null ) );
			}
			else if( !jdoGetlastModifiedBy_( this ).equals( jdoGetlastModifiedBy_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo"
					+ " - Diff = lastModifiedBy" );
				results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(
					jdoGetlastModifiedBy_( this ), jdoGetlastModifiedBy_( obj2 ) ) );
			}
		}

		if( jdoGetdescription_( this ) != null || jdoGetdescription_( obj2 ) != null )
		{
			if( jdoGetdescription_( this ) == null )
			{
				results.addNestedResults( "description", new PrimitiveCompareResults( null,
					jdoGetdescription_( obj2 ) ) );
			}
			else if( jdoGetdescription_( obj2 ) == null )
			{
				results.addNestedResults( "description", new PrimitiveCompareResults(
					jdoGetdescription_( this ), null ) );
			}
			else if( !jdoGetdescription_( this ).equals( jdoGetdescription_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo"
					+ " - Diff = description" );
				results.addNestedResults( "description", new PrimitiveCompareResults(
					jdoGetdescription_( this ), jdoGetdescription_( obj2 ) ) );
			}
		}

		if( jdoGetcmdbSource_( this ) != null || jdoGetcmdbSource_( obj2 ) != null )
		{
			if( jdoGetcmdbSource_( this ) == null )
			{
				results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null,
					jdoGetcmdbSource_( obj2 ) ) );
			}
			else if( jdoGetcmdbSource_( obj2 ) == null )
			{
				results.addNestedResults( "cmdbSource", new PrimitiveCompareResults(
					jdoGetcmdbSource_( this ), null ) );
			}
			else if( !jdoGetcmdbSource_( this ).equals( jdoGetcmdbSource_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo"
					+ " - Diff = cmdbSource" );
				results.addNestedResults( "cmdbSource", new PrimitiveCompareResults(
					jdoGetcmdbSource_( this ), jdoGetcmdbSource_( obj2 ) ) );
			}
		}

		if( jdoGetcreatedBy_( this ) != null || jdoGetcreatedBy_( obj2 ) != null )
		{
			if( jdoGetcreatedBy_( this ) == null )
			{
				results.addNestedResults( "createdBy",
					new PrimitiveCompareResults( null, jdoGetcreatedBy_( obj2 ) ) );
			}
			else if( jdoGetcreatedBy_( obj2 ) == null )
			{
				results.addNestedResults( "createdBy",
					new PrimitiveCompareResults( jdoGetcreatedBy_( this ), null ) );
			}
			else if( !jdoGetcreatedBy_( this ).equals( jdoGetcreatedBy_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo" + " - Diff = createdBy" );
				results.addNestedResults( "createdBy",
					new PrimitiveCompareResults( jdoGetcreatedBy_( this ), jdoGetcreatedBy_( obj2 ) ) );
			}
		}

		if( jdoGetguid_( this ) != null || jdoGetguid_( obj2 ) != null )
		{
			if( jdoGetguid_( this ) == null )
			{
				results.addNestedResults( "guid", new PrimitiveCompareResults( null, jdoGetguid_( obj2 ) ) );
			}
			else if( jdoGetguid_( obj2 ) == null )
			{
				results.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_( this ), null ) );
			}
			else if( !jdoGetguid_( this ).equals( jdoGetguid_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo" + " - Diff = guid" );
				results.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_( this ),
					jdoGetguid_( obj2 ) ) );
			}
		}

		if( jdoGetadminState_( this ) != null || jdoGetadminState_( obj2 ) != null )
		{
			if( jdoGetadminState_( this ) == null )
			{
				results.addNestedResults( "adminState",
					new PrimitiveCompareResults( null, jdoGetadminState_( obj2 ) ) );
			}
			else if( jdoGetadminState_( obj2 ) == null )
			{
				results.addNestedResults( "adminState",
					new PrimitiveCompareResults( jdoGetadminState_( this ), null ) );
			}
			else if( !jdoGetadminState_( this ).equals( jdoGetadminState_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo" + " - Diff = adminState" );
				results.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_( this ),
					jdoGetadminState_( obj2 ) ) );
			}
		}

		if( jdoGetsourceToken_( this ) != null || jdoGetsourceToken_( obj2 ) != null )
		{
			if( jdoGetsourceToken_( this ) == null )
			{
				results.addNestedResults( "sourceToken", new PrimitiveCompareResults( null,
					jdoGetsourceToken_( obj2 ) ) );
			}
			else if( jdoGetsourceToken_( obj2 ) == null )
			{
				results.addNestedResults( "sourceToken", new PrimitiveCompareResults(
					jdoGetsourceToken_( this ), null ) );
			}
			else if( !jdoGetsourceToken_( this ).equals( jdoGetsourceToken_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo"
					+ " - Diff = sourceToken" );
				results.addNestedResults( "sourceToken", new PrimitiveCompareResults(
					jdoGetsourceToken_( this ), jdoGetsourceToken_( obj2 ) ) );
			}
		}

		if( jdoGetlabel_( this ) != null || jdoGetlabel_( obj2 ) != null )
		{
			if( jdoGetlabel_( this ) == null )
			{
				results.addNestedResults( "label", new PrimitiveCompareResults( null, jdoGetlabel_( obj2 ) ) );
			}
			else if( jdoGetlabel_( obj2 ) == null )
			{
				results.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_( this ), null ) );
			}
			else if( !jdoGetlabel_( this ).equals( jdoGetlabel_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo" + " - Diff = label" );
				results.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_( this ),
					jdoGetlabel_( obj2 ) ) );
			}
		}

		if( jdoGetbidiFormat_( this ) != null || jdoGetbidiFormat_( obj2 ) != null )
		{
			if( jdoGetbidiFormat_( this ) == null )
			{
				results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null,
					jdoGetbidiFormat_( obj2 ) ) );
			}
			else if( jdoGetbidiFormat_( obj2 ) == null )
			{
				results.addNestedResults( "bidiFormat", new PrimitiveCompareResults(
					jdoGetbidiFormat_( this ), null ) );
			}
			else if( !jdoGetbidiFormat_( this ).equals( jdoGetbidiFormat_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo"
					+ " - Diff = bidiFormat" );
				results.addNestedResults( "bidiFormat", new PrimitiveCompareResults(
					jdoGetbidiFormat_( this ), jdoGetbidiFormat_( obj2 ) ) );
			}
		}

		if( jdoGetlastModifiedTime_( this ) != null || jdoGetlastModifiedTime_( obj2 ) != null )
		{
			if( jdoGetlastModifiedTime_( this ) == null )
			{
				results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null,
					jdoGetlastModifiedTime_( obj2 ) ) );
			}
			else if( jdoGetlastModifiedTime_( obj2 ) == null )
			{
				results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults(
					jdoGetlastModifiedTime_( this ), null ) );
			}
			else if( !jdoGetlastModifiedTime_( this ).equals( jdoGetlastModifiedTime_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo"
					+ " - Diff = lastModifiedTime" );
				results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults(
					jdoGetlastModifiedTime_( this ), jdoGetlastModifiedTime_( obj2 ) ) );
			}
		}

		return results;
	}


	/**
	 * Checks whether a versioned copy of this object (same guid, non-zero
	 * version) exists.
	 * 
	 * @param tac An instance of TopologyActionContext that contains a
	 *                persistenceManager.
	 * @return true if such a persistent object exists within the given
	 *                persistenceManager, false otherwise.
	 */
	@Override
	public boolean versionedJdoExists( final TopologyActionContext tac )
	{
		// JDOQL filter: same guid and a version other than zero. The unversioned copy with version
		// 0 does not count.
		final String filter = "guid_" + " == " + "guidParam && version_ != 0";
		// The parameter declared here must line up with the single value added to params below.
		final String decl = "java.lang.String guidParam";
		final List params = new Vector();
		params.add( jdoGetguid_( this ) );
		// The result is true whenever the single-result query returns any object.
		return runQuerySingle( filter
			, decl, params, DomainCatalogJdo.class, tac.getPersistenceManager(), true ) != null;
	}


	/**
	 * Looks a class up by name. The checked ClassNotFoundException is rethrown as
	 * NoClassDefFoundError, an Error, so callers need not declare it.
	 */
	static Class class$( String name )
	{
		try
		{
			return Class.forName( name );
		}
		catch( ClassNotFoundException e )
		{
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}


	/**
	 * Creates an instance bound to the given state manager. Its key fields are filled from the
	 * object id after the state manager is set.
	 */
	public PersistenceCapable jdoNewInstance( StateManager sm, Object oid )
	{
		DomainCatalogJdo _jdoDomainCatalogJdo_ = new DomainCatalogJdo();
		_jdoDomainCatalogJdo_.jdoStateManager = sm;
		_jdoDomainCatalogJdo_.jdoFlags = (byte) 1;
		_jdoDomainCatalogJdo_.jdoCopyKeyFieldsFromObjectId( oid );
		return _jdoDomainCatalogJdo_;
	}

	/**
	 * Same as the method above, but no object id is given, so the key fields are left unset.
	 */
	public PersistenceCapable jdoNewInstance( StateManager sm )
	{
		DomainCatalogJdo _jdoDomainCatalogJdo_ = new DomainCatalogJdo();
		_jdoDomainCatalogJdo_.jdoStateManager = sm;
		_jdoDomainCatalogJdo_.jdoFlags = (byte) 1;
		return _jdoDomainCatalogJdo_;
	}

	/**
	 * Number of managed fields for this class. It must stay in step with the persistent fields the
	 * class declares.
	 */
	protected static int jdoGetManagedFieldCount()
	{
		return 27;
	}
}
