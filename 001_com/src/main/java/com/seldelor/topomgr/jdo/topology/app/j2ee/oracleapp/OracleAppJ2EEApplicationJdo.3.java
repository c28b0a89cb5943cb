package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO-backed form of OracleAppJ2EEApplication. Its identifying keys are fileName, domain and name,
 * and lookups always check the pending updates in the JdoUpdateMap before the database.
 */
public class OracleAppJ2EEApplicationJdo extends J2EEApplicationJdo
	implements OracleAppJ2EEApplication, PersistenceCapable {

	/*
	 * Logging.
	 */
	private static Logger log_;

	// **************************************************************************************
	// ************************************ STATICS *****************************************
	// **************************************************************************************

	/**
	 * Persist the named object (and attributes) into a JDO based on the interface-alone representation.
	 *
	 *@param obj
	 *@exception AccessException
	 *@exception MissingKeyException
	 *@exception GuidExistsException
	 */
	public static OracleAppJ2EEApplicationJdo persistJdo3(OracleAppJ2EEApplication obj, TopologyActionContext ctx,
			java.util.Map stknGuidMap)
	       throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication, TopologyActionContext, Map");
		OracleAppJ2EEApplicationJdo returnValue = null;
		// A thin wrapper. Note that the context and map arguments reach persistJdo in swapped
		// order.
		returnValue= persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication, TopologyActionContext, Map");
		return returnValue;
	}

	// ************************** Methods to dereference Jdos *******************************

	/**
	 * Looks up the Jdo based on the supplied Guid.
	 *
	 *@param obj
	 *@param ctx
	 */
	public static BaseJdo getJdoByGuid(OracleAppJ2EEApplication obj, TopologyActionContext ctx) {
		try {
			// Without a guid there is nothing to look up, so the result is null rather than an
			// exception.
			if (!obj.hasGuid() || null== obj.getGuid())
				return null;
			else
				return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			// An unreadable guid is logged and treated as "not found".
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * Looks up the Jdo based on the supplied (unique) keys.
	 *
	 *@param obj
	 *@param ctx
	 *@param updateMap
	 *@exception MissingKeyException
	 */
	public static BaseJdo getJdo(OracleAppJ2EEApplication obj, TopologyActionContext ctx,
		JdoUpdateMap updateMap)
	  throws MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// Any failure while computing guids, including runtime errors, gives null rather than
			// an exception.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		// Use the guid map, if possible.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (null== masterGuid) {
			// With no master guid, the result depends on the top guid. No top guid at all means
			// the object cannot be identified, so it throws. A top guid without a master guid
			// means it is simply not stored yet, so it returns null.
			if (null== getTopGuid(guidMap, obj))
				throw new MissingKeyException();
			else
				return null;
		} else {
			try {
				return getJdoByGuidInternal(masterGuid, ctx);
			} catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				return null;
			}
		}
	}

	// ****************************** Methods to find Jdos **********************************

	/**
	 * find Jdo in the set of outstanding management actions. Try using the supplied guid map first.
	 *
	 *@param obj
	 *@param guidMap
	 *@param ctx
	 *@param updateMap
	 *@exception MissingKeyException
	 */
	public static BaseJdo findJdo(OracleAppJ2EEApplication obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// The top guid identifies pending JDOs in memory. The database lookup further down uses
		// the master guid instead.
		Guid guid = getTopGuid(guidMap, obj);
		if (null== guid) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		} else {
			log_.debug("Looking for object " + obj + " with GUID " + guid);
			java.util.Set updatedJdos = updateMap.getJdos();
			java.util.Iterator iter = updatedJdos.iterator();
			while(iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				// A pending JDO whose guid is not set is logged and skipped, so one bad entry does
				// not stop the search.
				try {
					if (j.getGuid().equals(guid)) {
						log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
						// Found it!
						return j;
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}

			// Not in managment actions ... look in db.
			Guid masterGuid = getMasterGuid(guidMap, obj);
			if (null== masterGuid) {
				return null;
			} else {
				return getJdoByGuidInternal(masterGuid, ctx);
			}
		}
	}

	/**
	 * overloaded find method for OracleAppJ2EEApplication
	 *
	 *@param obj
	 *@param ctx
	 *@param updateMap
	 */
	public static BaseJdo findJdo(OracleAppJ2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Records that this class could not build its keys, so the superclass failure below can
		// tell "no keys anywhere" apart from "not found".
		boolean missingKey = false;

		// first do this class

		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (null != jdo)
				return jdo;
		} catch ( MissingKeyException mkex )	{
			missingKey = true;
		}

		// then do the superclass

		try {
			return com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo.findJdo( obj, ctx, updateMap );
		} catch (MissingKeyException mkex) {
			// A MissingKeyException leaves this method only when both this class and the
			// superclass report missing keys. If only the superclass does, the result is null,
			// meaning "not found".
			if (missingKey)
				throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication");
			
			// last resort
			return null;
		}
	}

	/**
	 * find Jdo in the set of outstanding management actions ... prior to looking in db.
	 *
	 *@param obj
	 *@param ctx
	 *@param updateMap
	 *@exception MissingKeyException
	 */
	public static BaseJdo findSpecificJdo(OracleAppJ2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		Map objKeys = null;
		try {
			
			java.util.Set updatedJdos = updateMap.getJdos();
			// The keys are built once and shared by every pending JDO compared below.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			
			// Do this class
			java.util.Iterator iter = updatedJdos.iterator();
			while(iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				// Only pending JDOs of this exact JDO class are compared here. Superclass matches
				// are left to the caller's superclass pass.
				if (j instanceof OracleAppJ2EEApplicationJdo && ((OracleAppJ2EEApplicationJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
					return j;
			}
			
			// Fall back to the lookup by keys in the database.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (null != jdo) {
				return jdo;
			}
			
			// last resort
			return null;
		} finally {
			// The key map is cleared on every exit path, including exceptions, once the
			// comparisons are done.
			if (null != objKeys) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}
	
	/**
		 * find JdoTest in the set of outstanding management actions ... prior to looking in db.
		 * for testing
		 *
		 *@param obj
		 *@param ctx
		 *@param updateMap
		 *@exception MissingKeyException
		 */
		public static BaseJdo findJdoTest(OracleAppJ2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException
		{
			// first do this class

			BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
			if (null != jdo)
				return jdo;
			
			// then do the superclass

			return com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo.findJdoTest( obj, ctx, updateMap );
		}

		/**
		 * similar to findSpecificJdo, but for testing (uses keys from the object, 
		 * rather than from the jdo keys map
		 *
		 *@param obj
		 *@param ctx
		 *@param updateMap
		 *@exception MissingKeyException
		 */
		public static BaseJdo findSpecificJdoTest(OracleAppJ2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException
		{
			
			java.util.Set updatedJdos = updateMap.getJdos();
			java.util.Iterator iter = updatedJdos.iterator();
			while(iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if (j instanceof OracleAppJ2EEApplication && ((OracleAppJ2EEApplicationJdo)j).sameJdoTest(obj, ctx, updateMap))
						return j;
			}
			
			// Fall back to the lookup by keys in the database.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (null != jdo) {
				return jdo;
			}
			
			// last resort
			return null;
		}	


	// **************************************************************************************
	// ************************************** JDO *******************************************
	// **************************************************************************************

	// ****************************** JDO key comparison ************************************

	/**
	 * Compares two jdo objects' keys for equality of attribute values and relationship
	 * associations
	 *
	 *@param obj
	 *@param objKeys
	 *@param ctx
	 *@param updateMap
	 */
	public boolean sameJdo(OracleAppJ2EEApplication obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;

		// Do this class
		// fileName

		if (! notSame) {
			// Every key must be present. A key missing from objKeys counts as a mismatch, so an
			// object with partial keys never matches here.
			if (objKeys.get("fileName") != null) {
				String objVal = (String)objKeys.get("fileName");
				// findLatestValue lets a pending update to fileName take precedence over the
				// stored field.
				String jdoVal = (String)findLatestValue(this, "fileName", com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
				if (! stringCompare(objVal, jdoVal))
					notSame = true;
			} else {
				notSame = true;
			}
		}


		// domain

		if (! notSame) {
			// The domain is compared as a resolved JDO, not by value. A domain that could not be
			// resolved is absent from the map and fails the match.
			if (objKeys.get("domain") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("domain");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap);
				if (! jdoCompare(objVal, jdoVal))
					notSame = true;
			} else {
				notSame = true;
			}
		}


		// name

		if (! notSame) {
			if (objKeys.get("name") != null) {
				String objVal = (String)objKeys.get("name");
				String jdoVal = (String)findLatestValue(this, "name", com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo.jdoGetname_(this), updateMap);
				if (! stringCompare(objVal, jdoVal))
					notSame = true;
			} else {
				notSame = true;
			}
		}


		if (! notSame)
			return true;

		return false;
	}
	
	/**
		 * Compares two jdo objects' keys for equality of attribute values and relationship
		 * associations ... This is for testing!!!
		 *
		 *@param obj
		 *@param ctx
		 *@param updateMap
		 */
		public boolean sameJdoTest(OracleAppJ2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)		throws MissingKeyException  {
					
			boolean notSame = false;
	
			// Do this class
			// fileName
	
			if (!notSame) {
				try {
					// Unlike sameJdo, an attribute the object does not have is skipped and treated
					// as matching. Only a set attribute with a differing value, or an unreadable
					// one, fails.
					if (obj.hasFileName()) {
						// The value is trimmed to 192 characters, the same form getJdoKeys uses,
						// so both comparison paths see the same string.
						String objVal = purifyString(obj.getFileName(),192);
						String jdoVal = (String)findLatestValue(this, "fileName", com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
						if (!stringCompare(objVal, jdoVal)) {
							notSame = true;
							// The new Exception is passed only to log the stack trace of the
							// mismatch. Nothing is thrown.
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication", jdoVal, objVal}), new Exception());
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication", "fileName"}), new Exception());
					notSame = true;
				}
			}
	
	
			// domain
	
	
			try {
				// The notSame test comes first, so the domain lookup is skipped once an earlier
				// key has failed.
				if (!notSame && obj.hasDomain()) {
					BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication", "domain"}), new Exception());
				notSame = true;
			}
	
	
			// name
	
			try {
				if (!notSame && obj.hasName()) {
					String objVal = purifyString(obj.getName(),192);
					String jdoVal = (String)findLatestValue(this, "name", com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo.jdoGetname_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication", "name"}), new Exception());
				notSame = true;
			}
	
	
			if (! notSame)
				return true;
	
			return false;
		}


	/**
	 * Construct a map of the key values of this object.  These are used to compare with 
	 * attributes of other objects
	 *
	 *@param obj
	 *@param ctx
	 *@param updateMap
	 */
	public static Map getJdoKeys(OracleAppJ2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Keys whose attribute is unset, or unreadable, are left out rather than stored as null.
		// sameJdo then treats them as mismatches.
		Map keys = new HashMap(13);

		// Do this class
		// fileName

		try {
			if (obj.hasFileName())
				keys.put("fileName", purifyString(obj.getFileName(),192));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication", "fileName"}), new Exception());
		}


		// domain

		try {
			// The domain is stored as its resolved JDO. A MissingKeyException while resolving it
			// is logged, and the key is omitted.
			if (obj.hasDomain())
				keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication", "domain"}), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}


		// name

		try {
			if (obj.hasName())
				keys.put("name", purifyString(obj.getName(),192));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication", "name"}), new Exception());
		}


		return keys;
	}

	/**
	 * Compares two jdos for common identifying characteristics.
	 *
	 *@param obj
	 */
	public boolean similarJdo(OracleAppJ2EEApplicationJdo obj) {
		// Only the name is compared. If either name is null, the two are never similar, even when
		// both names are null.
		if (null== obj)
			return false;
					
		boolean notSimilar = false;

		// Do this class
		// name

		if (! notSimilar) {
			if (com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo.jdoGetname_(this) != null && com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo.jdoGetname_(obj) != null) {
				if (! com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo.jdoGetname_(this).equals(com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo.jdoGetname_(obj)))
					notSimilar = true;
			} else {
				notSimilar = true;
			}
		}


		if (! notSimilar)
			return true;

		return false;
	}

	// *************************************************************************************

}
