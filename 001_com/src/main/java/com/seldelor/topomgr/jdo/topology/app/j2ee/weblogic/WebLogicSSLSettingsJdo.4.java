package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class WebLogicSSLSettingsJdo extends BaseJdo implements PersistenceCapable, WebLogicSSLSettings { 

	private static Logger log_;
	
	/**
	 * Persists obj into a JDO. The JDO is created if not found, and an existing one is revived,
	 * reprioritised, updated or morphed from a superclass. The source token or shared "" entry is
	 * recorded in stknGuidMap. Returns the JDO found for obj afterwards, or null if it is not of
	 * this type.
	 */
	public static WebLogicSSLSettingsJdo persistJdo(WebLogicSSLSettings obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		String attrPriosFromDb = null;
		try {
			// The parent is persisted before this object is looked up or created. A missing
			// attribute is only logged, but GuidExistsException is rethrown.
			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}

		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}


		ctx.getAuditLog();
		ctx.getPersistenceManager();

		WebLogicSSLSettingsJdo jdo = null;
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null) {
			Guid masterGuid = getTopGuid(guidMap, obj);

			// Without a top GUID the object has no naming key, so it cannot be created.
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}

			// Need to create the Jdo
			jdo = new WebLogicSSLSettingsJdo(masterGuid, ctx);

			// Objects without a source token all share the "" key, whose value is a Set of GUIDs
			// rather than a single Guid, so stknGuidMap holds both kinds of value. Two tokenless
			// objects with GUIDs A and B leave "" mapped to {A, B}.
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					Set s = null;
					if (stknGuidMap.containsKey("")) {
						s = (Set)stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// The new JDO is registered before its attributes are filled in. findJdo scans
			// updateMap first, so lookups during the update find this JDO instead of creating a
			// second one.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		} else {
			// The no-op update is recorded so that the existing JDO is in updateMap for later
			// lookups, even if nothing about it changes.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				// Only existing JDOs pass stored attribute priorities on; a newly created JDO is
				// updated with null.
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}

			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					Set s = null;
					if (stknGuidMap.containsKey("")) {
						s = (Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// A rediscovered object is marked as not deleted.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// A lower number wins here. The stored priority is replaced only when the request's is
			// numerically smaller: stored 5 and request 3 gives 3, while stored 5 and request 7
			// keeps 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			if (WebLogicSSLSettingsJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// Object exists, update it
				try {
					((WebLogicSSLSettingsJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				// runId is written only when it differs from the request's, so an unchanged value
				// adds no update.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(WebLogicSSLSettingsJdo.class)) {
				// Object exists as a superclass; morph it into this type
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				// Create a new JDO and copy the existing information into it
				WebLogicSSLSettingsJdo jdo1;
				try {
					jdo1 = new WebLogicSSLSettingsJdo(existingJdo.getGuid(), ctx);
					jdo1.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo1, updateMap);
				morphJdo(existingJdo, jdo1, updateMap);
				
				try {
					jdo1.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "WebLogicSSLSettingsJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		// The JDO is looked up again instead of reusing jdo or existingJdo, because a morph may
		// have changed which JDO holds this GUID.
		WebLogicSSLSettingsJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (WebLogicSSLSettingsJdo)bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
		// The caller receives null here. The result of findJdoTest is not used; it runs so that
		// sameJdoTest logs which key differs.
		if(objToReturn == null || !(objToReturn instanceof WebLogicSSLSettingsJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebLogicSSLSettingsJdo"}));
		}

		return objToReturn;
	}
	
	public static WebLogicSSLSettingsJdo persistJdo3(WebLogicSSLSettings obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings, TopologyActionContext, Map");

		WebLogicSSLSettingsJdo returnValue = null;

		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings, TopologyActionContext, Map");

		return returnValue;
	}
	
	/**
	 * Returns null when obj has no GUID or the lookup fails.
	 */
	public static BaseJdo getJdoByGuid(WebLogicSSLSettings obj, TopologyActionContext ctx) {
		try {
			if (obj.hasGuid() && obj.getGuid() != null) {
				return getJdoByGuid(obj.getGuid(), ctx);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}

		return null;
	}

	/**
	 * Computes the GUIDs for obj. With a master GUID the database is queried. With only a top GUID
	 * this returns null, as the object is not stored yet. With neither it throws
	 * MissingKeyException. Any error computing the GUIDs gives null.
	 */
	public static BaseJdo getJdo(WebLogicSSLSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		
		Guid masterGuid = getMasterGuid(guidMap, obj);
		
		if (masterGuid != null) {
			try {
				return getJdoByGuidInternal(masterGuid, ctx);
			} catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				return null;
			}
		} else {
			Guid topGuid = getTopGuid(guidMap, obj);
			
			if (topGuid == null) {
				throw new MissingKeyException();
			}

			return null;
		}
	}
	
	/**
	 * Resolves an alias to its master GUID through the persistence manager's JDBC connection
	 * before querying. Errors are logged and give null, and the connection is closed in all cases.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		Connection conn = null;

		try {
			conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo not found : " + guid);
				
				return null;
			} else {
				return getJdoByGuidInternal(master, ctx);
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
		} finally {
			try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
		}
		
		return null;
	}
	
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		
		try {
			// The GUID is bound as a string parameter, while the version is placed in the filter
			// text, so only rows of the context's version match.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";

			BaseJdo result =	runQuerySingle(filter, paramDecl, paramList, WebLogicSSLSettingsJdo.class, ctx.getPersistenceManager());

			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings found : " + guid);
				
				return result;
			} else {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo not found - " + filter);
				
				return null;
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
		}

		return null;
	}

	/**
	 * Checks pending JDOs in updateMap by top GUID first, so unflushed objects are found, then the
	 * database by master GUID. Returns null if neither has it.
	 */
	public static BaseJdo findJdo(WebLogicSSLSettings obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();

			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid != null) {		
			return getJdoByGuidInternal(masterGuid, ctx);
		}

		return null;
	}

	/**
	 * Rethrows a missing key with the model type name attached.
	 */
	public static BaseJdo findJdo(WebLogicSSLSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		if (missingKey) {
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings");
		} else {
			return null;
		}
	}
	
	/**
	 * Matches pending JDOs of this type by key, which is the parent, rather than by GUID, then
	 * falls back to getJdo. objKeys is cleared on every exit.
	 */
	public static BaseJdo findSpecificJdo(WebLogicSSLSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();

			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();

				if (j instanceof WebLogicSSLSettingsJdo &&
						((WebLogicSSLSettingsJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}

			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}

			return null;
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}
	
	public static BaseJdo findJdoTest(WebLogicSSLSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

		if (jdo != null) {
			return jdo;
		}

		return null;
	}
	
	public static BaseJdo findSpecificJdoTest(WebLogicSSLSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();

		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();

			if (j instanceof WebLogicSSLSettings &&
					((WebLogicSSLSettingsJdo)j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return null;
	}
	
	/**
	 * The parent is the only key. With no parent key the result is never a match. findLatestValue
	 * lets a pending parent change in updateMap count over the stored value.
	 */
	public boolean sameJdo(WebLogicSSLSettings obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;

		if (!notSame) {
			if (objKeys.get("parentWebLogicSSLSettings") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("parentWebLogicSSLSettings");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentWebLogicSSLSettings_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal))
					notSame = true;
			} else {
				notSame = true;
			}
		}

		if (notSame) return false;

		return true;
	}
	
	/**
	 * Unlike sameJdo, an object without a parent counts as a match here. Mismatches are logged
	 * with a stack trace.
	 */
	public boolean sameJdoTest(WebLogicSSLSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;

		if (!notSame) {
			try {
				if (obj.hasParent()) {
					BaseJdo objVal = WebLogicServerJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentWebLogicSSLSettings_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings", "parent"}), new Exception());
				notSame = true;
			}
		}

		if (notSame) return false;

		return true;
	}
	
	/**
	 * The parent key is absent when obj has no parent or the lookup fails. It may map to null if
	 * the parent's JDO is not found, and sameJdo then treats it as absent.
	 */
	public static Map getJdoKeys(WebLogicSSLSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
		try {
			if (obj.hasParent()) {
				keys.put("parentWebLogicSSLSettings", WebLogicServerJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings", "parent"}), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		return keys;
	}

	/**
	 * Returns true for any non-null argument; no attributes are compared.
	 */
	public boolean similarJdo(WebLogicSSLSettingsJdo obj) {

			if (obj == null) return false;

			boolean notSimilar = false;

			if (!notSimilar) {
				return true;
		}
		return false;
	}

}
