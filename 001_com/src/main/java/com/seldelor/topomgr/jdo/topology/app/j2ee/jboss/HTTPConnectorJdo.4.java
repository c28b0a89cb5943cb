package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO persistence for HTTPConnector: finds a stored object by GUID or by its keys, creates or
 * updates it through a JdoUpdateMap, and morphs a stored superclass instance into this class.
 */
public class HTTPConnectorJdo extends BaseJdo implements HTTPConnector, javax.jdo.spi.PersistenceCapable {

	private static Logger log_;

	/**
	 * Persists the parent first. A missing parent attribute is only logged and persisting goes on;
	 * GuidExistsException is logged and rethrown.
	 */
	public static HTTPConnectorJdo persistJdo(HTTPConnector obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException {
		String attrPriosFromDb = null;
		try {
			if (obj.hasParent())
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		catch (GuidExistsException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			throw e;
		}
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		BaseJdo jdo = findJdo(obj, guidMap, ctx, updateMap);
		// if this object wasn't found in alternate keys, throw it in as new
		// but first find its master GUID
		if (jdo == null) {
			// A new object takes the top GUID from guidMap. Without one nothing can be keyed, so
			// MissingKeyException is thrown.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(
					TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.5",
						new Object[] { obj }));
				throw new MissingKeyException();
			}
			HTTPConnectorJdo realJdo = new HTTPConnectorJdo(masterGuid, ctx);

			try {
				// Objects with a source token map token to GUID. Objects without one are gathered
				// under the key "" as a Set of GUIDs, so values in stknGuidMap are either a Guid
				// or, under "", a Set.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if (stknGuidMap.containsKey("")) {
						java.util.Set s = (java.util.Set) stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						java.util.Set s = new java.util.HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// The new object is registered before updateJdoByObj runs, so a findJdo during that
			// update finds it in updateMap.getJdos() rather than creating it again.
			updateMap.add(realJdo, new JdoNewUpdate(realJdo));
			log_.debug("Adding object " + realJdo + " to updateMap with GUID " + masterGuid);
			try {
				realJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch (GuidExistsException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
				throw e;
			}

		}
		else {

			// Registering the existing object as a no-op makes later lookups in this pass find it
			// in the update map.
			updateMap.add(jdo, new JdoNoOpUpdate(jdo));

                    // Stored attribute priorities go to updateJdoByObj. For a new object
                    // attrPriosFromDb stays null.
                    if ((jdo != null) && (jdo.hasAttrPrios())) {
                        attrPriosFromDb = jdo.getAttrPrios();
                        if (attrPriosFromDb != null)
                        	log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }

			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), jdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")) {
						java.util.Set s = (java.util.Set) stknGuidMap.get("");
						s.add(jdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						java.util.Set s = new java.util.HashSet();
						s.add(jdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Seeing a deleted object again clears its deleted flag.
			if (jdo.getDeleted()) {
				updateMap.add(
					jdo,
					new JdoPrimitiveUpdate(jdo, "deleted", new Boolean(false)));
			}

			// Priority is only ever lowered: request priority 2 against stored 5 stores 2, while 7
			// against 5 leaves 5.
			if (ctx.getRequestContext().getPriority()
				< jdo.getPriority()) {
				updateMap.add(
					jdo,
					new JdoPrimitiveUpdate(
						jdo,
						"priority",
						new Integer(ctx.getRequestContext().getPriority())));
			}

			// The stored class is this class or a subclass, so it is updated in place and stamped
			// with the current run id.
			if (HTTPConnectorJdo.class.isAssignableFrom(jdo.getClass())) {
				try {
					((HTTPConnectorJdo) jdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException e) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					throw e;
				}

				if (jdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(
						jdo,
						new JdoPrimitiveUpdate(
							jdo,
							"runId",
							new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (jdo.getClass().isAssignableFrom(HTTPConnectorJdo.class)) { // a morph!
				log_.debug("Need to morph - Object exists with super class " + jdo.getClass());
				HTTPConnectorJdo newClass;
				try {
					newClass = new HTTPConnectorJdo(jdo.getGuid(), ctx);
					newClass.setPk(jdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				jdo.copyJdo(newClass, updateMap);
				morphJdo(jdo, newClass, updateMap);

				try {
					newClass.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException e) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					throw e;
				}

			} else {
				try {
					log_.error(
						TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.19",
							new Object[] {
								jdo.getGuid().toString(),
								"HTTPConnectorJdo",
								jdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		HTTPConnectorJdo jdoToReturn = null;
		BaseJdo bjdo = null;
		try {
			// Looking up again after the update returns the instance now held in the update map,
			// which after a morph is the new one. The result is null when that instance is not an
			// HTTPConnectorJdo, and E.6 is logged.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			jdoToReturn = (HTTPConnectorJdo)bjdo;
		}
		catch(ClassCastException cce) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
			try {
				bjdo.getGuid();
				throw new GuidExistsException(jdo.getGuid(), jdo);
			}
			catch(AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
			} catch (GuidExistsException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
				throw e;
			}
		}
		if ((jdoToReturn == null) || !(jdoToReturn instanceof HTTPConnectorJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(
					TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.6",
						new Object[] { "HTTPConnectorJdo" }));
		}
		return jdoToReturn;
	}
	public static HTTPConnectorJdo persistJdo3(
			HTTPConnector obj,
			TopologyActionContext ctx,
			Map stknGuidMap)
			throws
				AccessException,
				MissingKeyException,
				GuidExistsException {

		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector, TopologyActionContext, Map");
		HTTPConnectorJdo returnValue = null;

		returnValue =
			persistJdo(
				obj,
				stknGuidMap,
				ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector, TopologyActionContext, Map");
		return returnValue;
	}

	/**
	 * Returns null when the object has no GUID or the GUID cannot be read.
	 */
	public static BaseJdo getJdoByGuid(HTTPConnector obj, TopologyActionContext ctx) {
		try {
			if (obj.hasGuid() && (obj.getGuid() != null))
				return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	}

	/**
	 * Any failure while computing GUIDs returns null. No master GUID but a top GUID also gives
	 * null; no top GUID means a missing key.
	 */
	public static BaseJdo getJdo(HTTPConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap =
				namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) { // object is missing a key
				throw new MissingKeyException();
			}
			return null;
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}
		return null;
	}
	/**
	 * Resolves an alias to its master GUID through the persistence manager's connection. A missing
	 * master or any exception gives null.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		Connection conn = null;
		try {
			conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo not found : " + guid);
				return null;
			}
			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		} finally {
			try {
				conn.close();
			} catch (Exception ex) {
				log_.error("Unexpected error", ex);
			}
		}
	}
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try {
			// Only rows of the context's version match; the GUID is bound as a String parameter.
			String filterStr = "guid_ == param1 && version_ == " + ctx.getVersion();
			java.util.List paramList = new java.util.Vector();
			paramList.add(guid.toString());
			String paramDeclStr = "java.lang.String param1";
			BaseJdo jdo =
				runQuerySingle(filterStr, paramDeclStr, paramList, HTTPConnectorJdo.class, ctx.getPersistenceManager());
			if (jdo != null) {
				log_.debug("com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector found : " + guid);
				return jdo;
			}
			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo not found - " + filterStr); //$NON-NLS-1$
			return null;
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}
	/**
	 * Pending objects in the update map, matched by top GUID, take precedence over the database,
	 * which is queried by master GUID.
	 */
	public static BaseJdo findJdo(HTTPConnector obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(
				TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.5",
					new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		Set updatedJdos = updateMap.getJdos();

		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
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
		if (masterGuid == null)
			return null;
		return getJdoByGuidInternal(masterGuid, ctx);
	}
	/**
	 * Rethrows a missing key with the class name attached.
	 */
	public static BaseJdo findJdo(HTTPConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean throwMKE = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		}
		catch(MissingKeyException mkex) {
			throwMKE = true;
		}
		if(throwMKE)
			throw new MissingKeyException(HTTPConnector.class.getName());
		return null;
	}
	public static BaseJdo findSpecificJdo(HTTPConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		java.util.Map objKeys = null;


			try {
				Set updatedJdos = updateMap.getJdos();
				objKeys = getJdoKeys(obj, ctx, updateMap);
				for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
					BaseJdo j = (BaseJdo) iter.next();
					if ((j instanceof HTTPConnectorJdo) && ((HTTPConnectorJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
						return j;
					}
				}
				BaseJdo jdo = getJdo(obj, ctx, updateMap);
				if (jdo != null) {
					return jdo;
				}
				return null;
			} finally {
				// The key map is cleared even when the lookup throws.
				if (objKeys != null) {
					objKeys.clear();
					objKeys = null;
				}
			}

	}
	public static BaseJdo findJdoTest(HTTPConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}
	public static BaseJdo findSpecificJdoTest(HTTPConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			if ((j instanceof HTTPConnector) && ((HTTPConnectorJdo) j).sameJdoTest(obj, ctx, updateMap)) {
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
	 * Matches when the parent and primarySAP keys are both present and equal to this object's
	 * latest values, or else when managedSystemName is present and equal. A key absent from
	 * objKeys fails its set.
	 */
	public boolean sameJdo(HTTPConnector obj, java.util.Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;
			if (!notSame) {
				if ( objKeys.get("parentHTTPConnector") != null ) {
					BaseJdo objVal = (BaseJdo)objKeys.get("parentHTTPConnector");
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent",jdoGetparentHTTPConnector_(this),updateMap);
					if (! jdoCompare(objVal,jdoVal)) notSame = true;
				} else {
					notSame = true;
				}
			}

			if (!notSame) {
				if ( objKeys.get("primarySAP") != null ) {
					BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"primarySAP", jdoGetprimarySAP_(this), updateMap);
					if (! jdoCompare(objVal,jdoVal)) notSame = true;
				} else {
					notSame = true;
				}
			}
			if (!notSame) return true;
			// Resets the flag so the second key set is judged on its own.
			notSame = false;

			if (!notSame) {
				if ( objKeys.get("managedSystemName") != null ) {
					String objVal = (String)objKeys.get("managedSystemName");
					String jdoVal = (String)findLatestValue(this,"managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
					if (! stringCompare(objVal,jdoVal)) notSame = true;
				} else {
					notSame = true;
				}
			}
			if (!notSame) return true;
			return false;
	}

}
