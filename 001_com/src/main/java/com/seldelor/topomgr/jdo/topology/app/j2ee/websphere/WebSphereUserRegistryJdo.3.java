package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of WebSphereUserRegistry; a stored instance is matched either by guid or by its
 * keys registryType and parent.
 */
public class WebSphereUserRegistryJdo extends BaseJdo implements WebSphereUserRegistry, PersistenceCapable {

	private static Logger log_;

	public static BaseJdo getJdo(WebSphereUserRegistry obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

		// get the GUID of the object

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// Any Throwable from guid computation is logged and turned into null, so callers see
			// no match rather than an error.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		// With no master guid the result is no match, and MissingKeyException is thrown only when
		// even the top guid cannot be resolved.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			/* Even the topGuid cannot be resolved, we cannot handle this guid */
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			}
			return null;
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		    return null;
		}
	}

	/**
	 * @param guid - Guid of the object to find
	 * @param ctx - TopologyActionContext
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx ) {
		Connection conn = null;
		try {
			conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
		    // The given guid may be an alias, and only the master guid for this version is
		    // queried; a null master means not found.
		    Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
		    if (master == null) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo not found : " + guid);
				    return null;
		    }	    


			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		} finally {
			// The connection is closed on every path, and a failure while closing is logged and
			// not rethrown.
			try {
	    	    conn.close();
	        } catch (Exception ex) {
	          log_.error("Unexpected error", ex);
	        }
		}
	}

	/**
	 * @param guid - Guid of the object to find
	 * @param ctx - TopologyActionContext
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {

		try {

			// Form query
			String filter = "guid_ == param1" + " && " +
				            "version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";

			// Run query
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
						WebSphereUserRegistryJdo.class, ctx.getPersistenceManager());

			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry found : " + guid);
				return result;
			} else {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo not found - " + filter);
				return null;
			}

		} catch (Exception ex) {
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}

	}

	public static BaseJdo findJdo(WebSphereUserRegistry obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

		// Find the top Guid

		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// Try to find a matching jdo object for the object in the jdomap

		Set updatedJdos = updateMap.getJdos();
		// Jdos already held in the update map are checked before the store, and one whose guid is
		// unset is logged and skipped.
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
			    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			    continue; // continue with next j
			}
		}

		// Only when no held jdo matches is the store searched, by master guid.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}

		return getJdoByGuidInternal(masterGuid, ctx);
	}

	public static BaseJdo findJdo(WebSphereUserRegistry obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

		boolean missingKey = false;

		//try - find specific jdo *************************************************

		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			// Remember the missing key and rethrow it below as a new exception carrying the class
			// name; a normal no-match still returns null.
			missingKey = true; // continue
		}

		//no jdo found so far - either because key child not found or because of no match

		if (missingKey) {
			throw new MissingKeyException(WebSphereUserRegistry.class.getName());
		} else {
			return null; // no match
		}
	}

	public static BaseJdo findSpecificJdo(WebSphereUserRegistry obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

		Map objKeys = null;

		try {

			Set updatedJdos = updateMap.getJdos();

			// Keys are built once and reused for every candidate in the loop.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			// check if matching jdo exists in jdo map
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
				BaseJdo j = (BaseJdo)iter.next();
				// The update map can hold jdos of other types, so only WebSphereUserRegistryJdo
				// instances are compared by key.
				if ((j instanceof WebSphereUserRegistryJdo) && ((WebSphereUserRegistryJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}

			// check if matching jdo exists in database
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}

			//not found
			return null;

		} finally {
			// Runs on every exit, including when getJdo throws, so the map and the parent jdo it
			// references are released.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	// Find Jdo (testing) **********************************************************

	// Variants of the lookup that check the model attributes against the stored jdo values.
	public static BaseJdo findJdoTest(WebSphereUserRegistry obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

		//try - find specific jdo *************************************************

		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return null; // no match
	}

	public static BaseJdo findSpecificJdoTest(WebSphereUserRegistry obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

		//check for specific jdo ************************************************

		Set updatedJdos = updateMap.getJdos();

		// check if matching jdo exists in jdo map
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
		  BaseJdo j = (BaseJdo)iter.next();
		  if ((j instanceof WebSphereUserRegistry) && ((WebSphereUserRegistryJdo)j).sameJdoTest(obj, ctx, updateMap)) {
		    return j;
		  }
		}

		// check if matching jdo exists in database
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
		  return jdo;
		} else {
		  return null;
		}
	}

	// Same Jdo **************************************************************************************

	public boolean sameJdo(WebSphereUserRegistry obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		boolean notSame = false;

		// a missing key value counts as no match
		//compare 'registryType'
		if (notSame == false) {
			if (objKeys.get("registryType") != null) {
				String objVal = (String)objKeys.get("registryType");
				String jdoVal = (String)findLatestValue(this, "registryType", jdoGetregistryType_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		//compare 'parent'
		if (notSame == false) {
			// This key name must match the one getJdoKeys stores, while the attribute name given
			// to findLatestValue is "parent".
			if (objKeys.get("parentWebSphereUserRegistry") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("parentWebSphereUserRegistry");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentWebSphereUserRegistry_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		//return result

		if (!notSame) return true;
		return false;
	}

	// Same Jdo (testing) **************************************************************************************

	public boolean sameJdoTest(WebSphereUserRegistry obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

		boolean notSame = false;

		//compare 'registryType'
		if (notSame == false) {
			try {
				// Unlike sameJdo, an unset attribute on obj is skipped here rather than counted as
				// a mismatch.
				if (obj.hasRegistryType()) {
					// Uses the same purifyString limit of 192 as getJdoKeys, so both lookup paths
					// compare the same form of the value.
					String objVal = purifyString(obj.getRegistryType(), 192);
					String jdoVal = (String)findLatestValue(this, "registryType", jdoGetregistryType_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
			    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry", "registryType"}), new Exception());
			    notSame = true;
			}
		}

		//compare 'parent'
		try {
			if (!notSame) {
				if (obj.hasParent()) {
					// The parent is resolved to its own jdo before comparing, and a
					// MissingKeyException from that lookup leaves this method uncaught.
					BaseJdo objVal = WebSphereGlobalSecuritySettingsJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentWebSphereUserRegistry_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry", jdoVal, objVal}), new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry", "parent"}), new Exception());
		    notSame = true;
		}

		//return result

		if (!notSame) return true;
		return false;
	}

	public static Map getJdoKeys(WebSphereUserRegistry obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		// Each key is added only when its attribute is set and resolves, and lookup errors are
		// logged rather than thrown.
		Map keys = new HashMap(13);

		try {
			if (obj.hasRegistryType()) {
				keys.put("registryType", 
					purifyString(obj.getRegistryType(), 192));
			}
		} catch (AttributeNotSetException ex) {
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry", "registryType"}), new Exception());
		}

		try {
			// A MissingKeyException from the parent lookup is logged and swallowed, so the key is
			// left out and sameJdo then reports no match instead of failing.
			if (obj.hasParent()) {
				keys.put("parentWebSphereUserRegistry", 
					WebSphereGlobalSecuritySettingsJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry", "parent"}), new Exception());
		} catch (MissingKeyException mkex) {
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		return keys;
	}

	// Similar Jdo ************************************************************************************

	/**
	 * @param obj the Jdo to compare with
	 * @return boolean whether the Jdo and this object has similar values
	 */
	public boolean similarJdo(WebSphereUserRegistryJdo obj) {
		if (obj == null) return false;

		boolean notSimilar = false;

		//compare 'registryType'
		if (!notSimilar) {
			// Similar only when both registryType values are set and equal; a null on either side,
			// even both null, makes the pair not similar.
			if ((jdoGetregistryType_(this) != null && jdoGetregistryType_(obj) != null && !jdoGetregistryType_(this).equals(jdoGetregistryType_(obj))) 
				|| (jdoGetregistryType_(this) == null || jdoGetregistryType_(obj) == null))
				notSimilar = true;
		}

		//return result

		if (!notSimilar) return true;
		return false;
	}

}
