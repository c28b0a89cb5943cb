package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.Map;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of OracleAppJDBCConnectionPool. Its identity is either the pair (domain, name)
 * or the pair (server, name). Lookups check the JDOs already touched in the current JdoUpdateMap
 * before they fall back to a GUID lookup.
 */
public class OracleAppJDBCConnectionPoolJdo extends J2EEResourceJdo implements OracleAppJDBCConnectionPool, PersistenceCapable
{
	private static Logger log_;

	/**
	 * A wrapper method for persistJdo.
	 */
	public static OracleAppJDBCConnectionPoolJdo persistJdo3(OracleAppJDBCConnectionPool obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug( "ENTRY: persistJdo3(" + "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool" + ", TopologyActionContext, Map"); //$NON-NLS-1$ //$NON-NLS-2$

		OracleAppJDBCConnectionPoolJdo returnValue = null;
		// persistJdo takes the map before the context, the reverse of this method's parameters.
		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug( "EXIT:  persistJdo3(" + "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool" + ", TopologyActionContext, Map"); //$NON-NLS-1$ //$NON-NLS-2$
		return returnValue;
	}

	/**
	 * Method to find a JDO instance based on the GUID attribute of the supplied object.
	 */
	public static BaseJdo getJdoByGuid(OracleAppJDBCConnectionPool obj, TopologyActionContext ctx)
	{
		try
		{
			// An object without a GUID, or with a null GUID, returns null without any lookup.
			if(!obj.hasGuid()) return null;
			if(obj.getGuid() == null) return null;
			return getJdoByGuid( obj.getGuid(), ctx);
		}
		catch(AttributeNotSetException ex)
		{
			// An unset GUID is logged and treated as "not found".
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			return null;
		}
	}

	/**
	 * This method looks up the JDO associated with the supplied model object by its master GUID.
	 * Returns null if no master GUID can be computed or the lookup fails.
	 */
	public static BaseJdo getJdo(OracleAppJDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Scratch map filled by computeGuidResults. It is not read afterwards.
		java.util.Map dependencyMap = new java.util.HashMap(13);
		java.util.List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion());
		}catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);//$NON-NLS-1$
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if ( masterGuid == null )
		{
			// A missing master GUID is an error only when the top GUID is missing too. Otherwise
			// null just means no persisted match.
			if ( getTopGuid( guidMap, obj ) == null ) throw new MissingKeyException();
			return null;
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		}catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);//$NON-NLS-1$
			return null;
		}
	}

	/**
	 * This method looks up the JDO associated with the supplied model object, using the supplied
	 * list of computed GUIDs.
	 */
	public static BaseJdo findJdo(OracleAppJDBCConnectionPool obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Look first among the already updated JDOs by the top GUID
		Guid guid = getTopGuid( guidMap, obj );

		if ( guid == null )
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj})); //$NON-NLS-1$
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);//$NON-NLS-1$ //$NON-NLS-2$
		java.util.Set updatedJdos = updateMap.getJdos();
		for ( java.util.Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
		{
			BaseJdo j = (BaseJdo)iter.next();
			try
			{
				// Matches by top GUID among JDOs updated in this action, so an object created
				// earlier in the same update is found before the store is queried. A JDO whose
				// GUID is not set is logged and skipped, and the scan continues.
				if ( j.getGuid().equals( guid ) )
				{
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);//$NON-NLS-1$ //$NON-NLS-2$
					return j;
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			}
		}

		// Then fall back to the master GUID
		guid = getMasterGuid(guidMap, obj);
		// Unlike the top GUID, a missing master GUID is not an error here.
		if ( guid == null ) return null;
		return getJdoByGuidInternal(guid, ctx);
	}

	/**
	 * This method looks up the JDO associated with the supplied model object. The class-specific
	 * key match is tried first, then the superclass lookup. MissingKeyException is thrown only if
	 * both lookups lack keys.
	 */
	public static BaseJdo findJdo(OracleAppJDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Records that the class-specific lookup lacked keys. MissingKeyException is rethrown only
		// when the superclass lookup also lacks keys. If only one of the two lacks keys, the
		// result is null.
		boolean missingKey = false;
		BaseJdo jdo = null;
		try
		{
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if ( jdo != null ) return jdo;
		}
		catch(MissingKeyException mkex)
		{
			missingKey = true;
		}

		// Fall back to the superclass lookup.
		try {
			jdo = J2EEResourceJdo.findJdo(obj, ctx, updateMap);
			if ( jdo != null ) return jdo;
		} catch(MissingKeyException mkex) {
			// The message names the model interface whose keys were missing.
			if ( missingKey ) throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool");
		}

		return null;
	}

	/**
	 * This method looks up the JDO associated with the supplied model object by comparing its keys
	 * against the already updated JDOs, falling back to the GUID lookup.
	 */
	public static BaseJdo findSpecificJdo(OracleAppJDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
    Map objKeys = null;
		try
		{
			java.util.Set updatedJdos = updateMap.getJdos();
			// Keys are computed once, not once per candidate JDO.
			objKeys = getJdoKeys( obj, ctx, updateMap);
			for ( java.util.Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
			{
				BaseJdo j = (BaseJdo)iter.next();
				// Only JDOs of this class are compared by key. All others are skipped.
				if ( j instanceof OracleAppJDBCConnectionPoolJdo )
				{
					if ( ((OracleAppJDBCConnectionPoolJdo)j).sameJdo( obj, objKeys, ctx, updateMap ) )
					{
						return j;
					}
				}
			}
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) return jdo;
			return null;
		} finally {
			// Clears the key map even when getJdo throws MissingKeyException.
			if(objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}
	/**
	 * Same order as findJdo, but a MissingKeyException from the class-specific lookup propagates,
	 * and the superclass lookup is then not tried.
	 */
	public static BaseJdo findJdoTest(OracleAppJDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if ( jdo != null ) return jdo;

		return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
	}
	public static BaseJdo findSpecificJdoTest(OracleAppJDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		java.util.Set updatedJdos = updateMap.getJdos();
		for ( java.util.Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
		{
			BaseJdo j = (BaseJdo)iter.next();
			if ( j instanceof OracleAppJDBCConnectionPool )
			{
				if ( ((OracleAppJDBCConnectionPoolJdo)j).sameJdoTest( obj, ctx, updateMap ) )
				{
					return j;
				}
			}
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) return jdo;

		return null;
	}

	/**
	 * Compares an Jdo to its corresponding model attributes.
	 *
	 * "this" is the pre-existing, persistent instance,
	 * the parameter is a transient version of the object to persist.
	 *
	 * @return true if the parameter is the same as this Jdo based on keys, false otherwise.
	 */
	 public boolean sameJdo(OracleAppJDBCConnectionPool obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
	 {
		 // Two alternative keys are checked, and a match on either one is enough. A key value
		 // missing from objKeys fails that key, so without a domain only (server, name) can match.
		 // Stored values are read through findLatestValue, so a change still pending in updateMap
		 // wins over the persisted value.
		 boolean notSame = false;

		 // first key: domain and name
		 if ( !notSame )
		 {
			 if ( objKeys.get( "domain" ) != null ) //$NON-NLS-1$
			 {
				 BaseJdo objVal = (BaseJdo)objKeys.get( "domain" ); //$NON-NLS-1$
				 BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap); //$NON-NLS-1$
				 if ( !jdoCompare( objVal, jdoVal ) )
				 {
					 notSame = true;
				 }
			 }
			 else
			 {
				 notSame = true;
			 }
		 }
		 if ( !notSame )
		 {
			 if ( objKeys.get( "name" ) != null ) //$NON-NLS-1$
			 {
				 String objVal = (String)objKeys.get( "name" ); //$NON-NLS-1$
				 String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap); //$NON-NLS-1$
				 if ( !stringCompare( objVal, jdoVal ) )
				 {
					 notSame = true;
				 }
			 }
			 else
			 {
				 notSame = true;
			 }
		 }
		 if ( !notSame )
		 {
			 return true;
		 }

		 // Reset so that the second key is judged on its own, whatever made the first key fail.
		 notSame = false;

		 // second key: server and name
		 if ( !notSame )
		 {
			 if ( objKeys.get( "server" ) != null ) //$NON-NLS-1$
			 {
				 BaseJdo objVal = (BaseJdo)objKeys.get( "server" ); //$NON-NLS-1$
				 BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap); //$NON-NLS-1$
				 if ( !jdoCompare( objVal, jdoVal ) )
				 {
					 notSame = true;
				 }
			 }
			 else
			 {
				 notSame = true;
			 }
		 }
		 if ( !notSame )
		 {
			 if ( objKeys.get( "name" ) != null ) //$NON-NLS-1$
			 {
				 String objVal = (String)objKeys.get( "name" ); //$NON-NLS-1$
				 String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap); //$NON-NLS-1$
				 if ( !stringCompare( objVal, jdoVal ) )
				 {
					 notSame = true;
				 }
			 }
			 else
			 {
				 notSame = true;
			 }
		 }
		 if ( !notSame )
		 {
			 return true;
		 }

		 return false;
	 }
	 /**
	  * Unlike sameJdo, an attribute that obj does not have does not fail its key. If obj has
	  * neither domain nor name, the first key matches and this returns true. Each mismatch is
	  * logged with a new Exception so the log carries a stack trace.
	  */
	 public boolean sameJdoTest(OracleAppJDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	 {
		 boolean notSame = false;

		 // first key: domain and name
		 if ( !notSame )
		 {
			 try
			 {
				 if ( obj.hasDomain() )
				 {
					 // A MissingKeyException from the domain lookup is not caught here and leaves
					 // this method.
					 BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
					 BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap); //$NON-NLS-1$
					 if ( !jdoCompare( objVal, jdoVal ) )
					 {
						 notSame = true;
						 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool", jdoVal, objVal} ), new Exception());
					 }
				 }
			 }
			 catch(AttributeNotSetException ex)
			 {
				 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
				 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool", "domain"} ), new Exception());
				 notSame = true;
			 }
		 }
		 try
		 {
			 if ( !notSame && obj.hasName())
			 {
				// Uses the same purifyString(name, 192) form that getJdoKeys stores, so both
				// comparison paths see the same name value.
				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap); //$NON-NLS-1$
				if ( !stringCompare(objVal, jdoVal) )
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool", jdoVal, objVal} ), new Exception());
				}
			 }
		 }
		 catch(AttributeNotSetException ex)
		 {
			 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
			 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool", "name"} ), new Exception());
			 notSame = true;
		 }
		 if ( !notSame )
		 {
			 return true;
		 }

		 notSame = false;

		 // second key: server and name
		 if ( !notSame )
		 {
			 try
			 {
				 if ( obj.hasServer() )
				 {
					 BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
					 BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap); //$NON-NLS-1$
					 if ( !jdoCompare( objVal, jdoVal ) )
					 {
						 notSame = true;
						 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool", jdoVal, objVal} ), new Exception());
					 }
				 }
			 }
			 catch(AttributeNotSetException ex)
			 {
				 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
				 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool", "server"} ), new Exception());
				 notSame = true;
			 }
		 }
		 try
		 {
			 if ( !notSame && obj.hasName())
			 {
				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap); //$NON-NLS-1$
				if ( !stringCompare(objVal, jdoVal) )
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool", jdoVal, objVal} ), new Exception());
				}
			 }
		 }
		 catch(AttributeNotSetException ex)
		 {
			 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
			 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool", "name"} ), new Exception());
			 notSame = true;
		 }
		 if ( !notSame )
		 {
			 return true;
		 }

		 return false;
	 }

	 /**
	  * Failures are logged, never thrown, so the map may lack any key. If a referenced domain or
	  * server JDO is not found, its key is either left out (MissingKeyException) or stored as
	  * null. sameJdo treats a null value the same as an absent key.
	  */
	 public static Map getJdoKeys(OracleAppJDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	 {
		 Map keys = new HashMap(13);
		 try
		 {
			 if ( obj.hasDomain() )
			 {
				 keys.put( "domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap) ); //$NON-NLS-1$
			 }
		 }
		 catch(AttributeNotSetException ex)
		 {
			 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
			 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool", "domain"} ), new Exception());
		 }
		 catch(MissingKeyException mkex)
		 {
			 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex ); //$NON-NLS-1$
		 }
		 try
		 {
			 if(obj.hasName()) keys.put("name", purifyString(obj.getName(), 192)); //$NON-NLS-1$
		 }
		 catch(AttributeNotSetException ex)
		 {
			 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
			 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool", "name"} ), new Exception());
		 }
		 try
		 {
			 if ( obj.hasServer() )
			 {
				 keys.put( "server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap) ); //$NON-NLS-1$
			 }
		 }
		 catch(AttributeNotSetException ex)
		 {
			 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
			 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool", "server"} ), new Exception());
		 }
		 catch(MissingKeyException mkex)
		 {
			 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex ); //$NON-NLS-1$
		 }
		 try
		 {
			 if(obj.hasName()) keys.put("name", purifyString(obj.getName(), 192)); //$NON-NLS-1$
		 }
		 catch(AttributeNotSetException ex)
		 {
			 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
			 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool", "name"} ), new Exception());
		 }
		 return keys;
	 }

	 /**
	  * Compares names only. A null name on either side, including both, counts as not similar.
	  */
	 public boolean similarJdo(OracleAppJDBCConnectionPoolJdo obj)
	 {
		 if(obj == null)
		 {
			 return false;
		 }

		 boolean notSimilar = false;

		 // check key
		 if(!notSimilar)
		 {
			 if( (SoftwareResourceJdo.jdoGetname_(this) == null) || (SoftwareResourceJdo.jdoGetname_(obj) == null) )
			 {
				 notSimilar = true;
			 }
			 else
			 {
				 if(!SoftwareResourceJdo.jdoGetname_(this).equals(SoftwareResourceJdo.jdoGetname_(obj)))
				 {
					 notSimilar = true;
				 }
			 }
		 }
		 if(notSimilar) return false;

		 return true;
	 }

}
