package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.DomainCatalog;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
* 
* The implementation of the JDO base bean for the DomainCatalog class.
*
*/
public class DomainCatalogJdo extends BaseJdo implements
        DomainCatalog, PersistenceCapable 
{

    /** Logger for this class */
    private static Logger log_;

    /**
     * Persists the given object and returns its JDO.
     */
    public static com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo persistJdo3(
            DomainCatalog obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException,
            GuidExistsException
    {
        log_
                .debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.lotus.DomainCatalog, TopologyActionContext, Map");
        com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo returnValue = null;
        // Note the argument order: persistJdo takes the map before the context.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_
                .debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.lotus.DomainCatalog, TopologyActionContext, Map");
        return returnValue;
    }
	/**
	 * Returns the jdo associated with the persistent domainCatalog object based on guid.
	 */
	public static BaseJdo getJdoByGuid( DomainCatalog obj, TopologyActionContext ctx )
	{
		try
		{
			// Both an unset and a null guid yield null without any database lookup.
			if( !obj.hasGuid() || obj.getGuid() == null ) return null;
			return getJdoByGuid( obj.getGuid(), ctx );
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
			return null;
		}
	}
	/**
	 * Returns the jdo associated with the persistent domainCatalog object based on the
	 * unique keys.
	 */
	public static BaseJdo getJdo( DomainCatalog obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap( 13 );
		List guidMap = null;
		try
		{
			// Any failure while computing guids, including Errors, is logged and reported as not
			// found (null), never as MissingKeyException.
			guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
		}
		catch( Throwable ex )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
			return null;
		}
		Guid masterGuid = BaseJdo.getMasterGuid( guidMap, obj );
		if( masterGuid == null )
		{
			// With no master guid but a top guid, the object is treated as not yet stored and null
			// is returned. With no top guid either, the object has no usable key, so
			// MissingKeyException is thrown.
			if( BaseJdo.getTopGuid( guidMap, obj ) == null )
				throw new MissingKeyException();
			return null;
		}
		try
		{
			return getJdoByGuidInternal( masterGuid, ctx );
		}
		catch( Throwable ex )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
			return null;
		}
	}
	/**
	 * Returns the jdo associated with the persistent domainCatalog object based on the
	 * master guid.
	 */
	public static BaseJdo getJdoByGuid( Guid guid, TopologyActionContext ctx )
	{
		java.sql.Connection conn = null;
		try
		{
			conn = (java.sql.Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			// The given guid is first resolved to its master for this version, so lookups here
			// always query by master guid. No master means not found.
			Guid master = GuidAliasing.findMaster( guid, ctx.getVersion(), conn );
			if( master == null )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo not found : " + guid );
				return null;
			}
			return getJdoByGuidInternal( master, ctx );
		}
		catch( Exception ex )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.17" ), ex );
			return null;
		}
		finally
		{
			// The connection is closed on every path. An error while closing is only logged, so it
			// never replaces the value already being returned.
			try{ conn.close(); }catch(Exception ex){
			  log_.error( "Unexpected error", ex );
			}
		}
	}
	/**
	 * Returns the jdo associated with the persistent domainCatalog object based on the
	 * guid passed.  Note that the guid should have been computed using the naming utility
	 * before calling this method.
	 */
	protected static BaseJdo getJdoByGuidInternal( Guid guid, TopologyActionContext ctx )
	{
		try
		{
			// Only the guid is bound as a parameter; the version is written into the filter text.
			// At most one row of the context's version is returned.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add( guid.toString() );
			String paramDecl = "java.lang.String param1";
			BaseJdo result = BaseJdo.runQuerySingle( filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo.class, ctx.getPersistenceManager() );
			if( result != null )
			{
				log_.debug( "com.seldelor.platform.model.topology.app.lotus.DomainCatalog found : " + guid );
				return result;
			}
			log_.debug( "Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo not found - " + filter );
			return null;
		}
		catch( Exception ex )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.18" ), ex );
			return null;
		}
	}
	/**
	 * Finds the jdo associated with the transient domainCatalog object based on
	 * the guid map passed.  Checks the update map first for uncommited
	 * changes, then checks the topology.  Note that the guids should
	 * have been computed using the naming utility before calling this method.
	 */
	public static BaseJdo findJdo( DomainCatalog obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap )
	throws MissingKeyException
	{
		Guid guid = BaseJdo.getTopGuid( guidMap, obj );
		if( guid == null )
		{
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
			throw new MissingKeyException();
		}
		log_.debug( "Looking for object " + obj + " with GUID " + guid );
		java.util.Set updatedJdos = updateMap.getJdos();
		java.util.Iterator iter = updatedJdos.iterator();
		while( iter.hasNext() )
		{
			BaseJdo j = (BaseJdo) iter.next();
			try
			{
				// The update map is searched before the database so uncommitted JDOs take
				// precedence. An entry whose guid is unset is logged and skipped, and the scan
				// goes on.
				if( !j.getGuid().equals( guid ) ) continue;
				log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
				return j;
			}
			catch( AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
			}
		}
		// Entries in the update map are matched on the top guid, while the database query below
		// uses the master guid.
		Guid masterGuid = BaseJdo.getMasterGuid( guidMap, obj );
		if( masterGuid == null ) return null;
		return getJdoByGuidInternal( masterGuid, ctx );
	}
	/**
	 * Finds the jdo associated with the transient object based on the
	 * unique keys.  Checks the update map first for uncommited
	 * changes, then checks the topology.
	 */
	public static BaseJdo findJdo( DomainCatalog obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
	throws MissingKeyException
	{
		boolean missingKey = false;
		try
		{
			BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
			if( jdo != null ) return jdo;
		}
		catch(MissingKeyException mkex){ missingKey = true; }
		if( missingKey ) throw new MissingKeyException( "com.seldelor.platform.model.topology.app.lotus.DomainCatalog" );
		return null;
	}
	/**
	 * Checks the updateMap against the obj to find if a jdo that matches the obj is
	 * present in the update map for this JDO.  Then checks the topology, to see if 
	 * a jdo that already matches the obj is present in the database.    Returns the jdo if found, else returns null.
	 */
	public static BaseJdo findSpecificJdo( DomainCatalog obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
	throws MissingKeyException
	{
		Map objKeys = null;
		try
		{
			java.util.Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys( obj, ctx, updateMap );
			java.util.Iterator iter = updatedJdos.iterator();
			while( iter.hasNext() )
			{
				BaseJdo j = (BaseJdo)iter.next();
				if( j instanceof DomainCatalogJdo )
				{
					if( ((DomainCatalogJdo)j).sameJdo( obj, objKeys, ctx, updateMap ) )
						return j;
				}
			}
			BaseJdo jdo = getJdo( obj, ctx, updateMap );
			if( jdo != null ) return jdo;
			return null;
		}
		finally
		{
			// Runs on both normal and exceptional exit, so the key map, which holds JDO
			// references, is always emptied once the search ends.
			if( objKeys != null )
			{
				objKeys.clear();
				objKeys = null;
			}
		}
	}
	/**
	 * Checks the updateMap against the obj to find if a jdo that matches the obj is
	 * present in the update map for this JDO.  Then checks the topology, to see if 
	 * a jdo that already matches the obj is present in the database.    Returns the jdo if found, else returns null.
	 */
	public static BaseJdo findJdoTest( DomainCatalog obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
	{
		BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
		if( jdo != null ) return jdo;
		return null;
	}
	/**
	 * Checks the updateMap against the obj to find if a jdo that matches the obj is
	 * present in the update map for this JDO.  Then checks the topology, to see if 
	 * a jdo that already matches the obj is present in the database.    Returns the jdo if found, else returns null.
	 */
	public static BaseJdo findSpecificJdoTest( DomainCatalog obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
	{
		java.util.Set updatedJdos = updateMap.getJdos();
		java.util.Iterator iter = updatedJdos.iterator();
		while( iter.hasNext() )
		{
			BaseJdo j = (BaseJdo)iter.next();
			if( j instanceof DomainCatalog )
			{
				if( ((DomainCatalogJdo)j).sameJdoTest( obj, ctx,
				 updateMap ) )
				{
					return j;
				}
			}
		}
		BaseJdo jdo = getJdo( obj, ctx, updateMap );
		if( jdo != null ) return jdo;
		return null;
	}
	/**
	 * Checks to see if this jdo matches the values in the object provided.
	 */
	public boolean sameJdo( DomainCatalog obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
	{
		boolean notSame = false;
		if( !notSame )
		{
			// A key missing from objKeys counts as a mismatch for that key, not as a wildcard. The
			// key is missing when the parent is unset or its JDO could not be found.
			if( objKeys.get( "parentDomainCatalog" ) != null )
			{
				BaseJdo objVal = (BaseJdo)objKeys.get( "parentDomainCatalog" );
				// findLatestValue lets a parent changed in the update map but not yet committed
				// take part in the comparison.
				BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", jdoGetparentDomainCatalog_( this ), updateMap );
				if( !jdoCompare( objVal, jdoVal ) )
					notSame = true;
			}
			else
				notSame = true;
		}
		// A match on the parent alone is enough. The managed system name is compared only when the
		// parent check fails, so the two keys act as alternatives rather than one combined key.
		if( !notSame ) return true;
		notSame = false;
		if( !notSame )
		{
			if( objKeys.get( "managedSystemName" ) != null )
			{
				String objVal = (String)objKeys.get( "managedSystemName" );
				String jdoVal = (String)findLatestValue( this, "managedSystemName", jdoGetmanagedSystemName_( this ), updateMap );
				if( !stringCompare( objVal, jdoVal ) )
					notSame = true;
			}
			else
				notSame = true;
		}
		if( !notSame ) return true;
		return false;
	}
	/**
	 * Checks to see if this jdo's key attribs match the values in the object provided.
	 */
	public boolean sameJdoTest( DomainCatalog obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
	{
		boolean notSame = false;
		if( !notSame )
		{
			try
			{
				if( obj.hasParent() )
				{
					BaseJdo objVal = DominoServerJdo.findJdo( obj.getParent(),
					 ctx, updateMap );
					// Unlike sameJdo, an unset attribute on obj leaves notSame false here. An
					// object with neither attribute set therefore matches any DomainCatalogJdo in
					// the update map.
					BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", jdoGetparentDomainCatalog_( this ), updateMap );
					if( !jdoCompare( objVal, jdoVal ) )
					{
						notSame = true;
						log_.error(
						TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8",
						new Object[] { "com.seldelor.platform.model.topology.app.lotus.DomainCatalog", jdoVal, objVal }
						), new Exception() );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
				log_.error(
				TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
				new Object[] { "com.seldelor.platform.model.topology.app.lotus.DomainCatalog", "parent" }
				), new Exception() );
				notSame = true;
			}
		}
		if( !notSame ) return true;
		notSame = false;
		if( !notSame )
		{
			try
			{
				if( obj.hasManagedSystemName() )
				{
					// The name goes through purifyString with 192, as in getJdoKeys, so both
					// comparisons see the name in the same form.
					String objVal = purifyString( obj.getManagedSystemName(), 192 );
					String jdoVal = (String)findLatestValue( this, "managedSystemName", jdoGetmanagedSystemName_( this ), updateMap );
					if( !stringCompare( objVal, jdoVal ) )
					{
						notSame = true;
						log_.error(
						TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8",
						new Object[] { "com.seldelor.platform.model.topology.app.lotus.DomainCatalog", jdoVal, objVal }
						), new Exception() );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
				log_.error(
				TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
				new Object[] { "com.seldelor.platform.model.topology.app.lotus.DomainCatalog", "managedSystemName" }
				), new Exception() );
				notSame = true;
			}
		}
		if( !notSame ) return true;
		return false;
	}
	/**
	 * Creates the key map for an object, to be used to compare with jdo objects in sameJdo.
	 */
	public static Map getJdoKeys( DomainCatalog obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
	{
		Map keys = new HashMap( 13 );
		try
		{
			if( obj.hasParent() )
			{
				// The parent's JDO is looked up through DominoServerJdo. If that lookup throws
				// MissingKeyException, the error is logged and the key is left out, which sameJdo
				// then treats as a mismatch.
				keys.put( "parentDomainCatalog", DominoServerJdo.findJdo(
				 obj.getParent(), ctx, updateMap ) );
			}
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			log_.error(
			TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
			new Object[] { "com.seldelor.platform.model.topology.app.lotus.DomainCatalog", "parent" }
			), new Exception() );
		}
		catch(MissingKeyException mkex){ log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), mkex ); }
		try
		{
			if( obj.hasManagedSystemName() )
				keys.put( "managedSystemName", purifyString(
				 obj.getManagedSystemName(), 192 ) );
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			log_.error(
			TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
			new Object[] { "com.seldelor.platform.model.topology.app.lotus.DomainCatalog", "managedSystemName" }
			), new Exception() );
		}
		// The map is empty when neither attribute is set or both lookups failed. In that case
		// sameJdo returns false for every candidate.
		return keys;
	}
	/**
	 * Checks to see if this jdo matches with the jdo passed in based on the non-key attribs.
	 */
	public boolean similarJdo( DomainCatalogJdo obj )
	{
		if( obj == null ) return false;
		boolean notSimilar = false;
		if( !notSimilar ) return true;
		notSimilar = false;
		if( !notSimilar )
		{
			if( jdoGetmanagedSystemName_( this ) != null && jdoGetmanagedSystemName_( obj ) != null )
			{
				if( !jdoGetmanagedSystemName_( this ).equals( jdoGetmanagedSystemName_( obj ) ) )
					notSimilar = true;
			}
			else
				notSimilar = true;
		}
		if( !notSimilar ) return true;
		return false;
	}
}
