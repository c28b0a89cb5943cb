package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup;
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
 * Persistable form of an ExchangeAdministrativeGroup, with lookup, matching and
 * comparison logic for finding persisted objects by GUID or distinguished name.
 */
public class ExchangeAdministrativeGroupJdo extends BaseJdo implements
		PersistenceCapable, ExchangeAdministrativeGroup {

	public static ExchangeAdministrativeGroupJdo persistJdo3(
			ExchangeAdministrativeGroup obj, TopologyActionContext ctx,
			Map stknGuidMap) throws AccessException, MissingKeyException,
			GuidExistsException {
		log_
				.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup, TopologyActionContext, Map");
		ExchangeAdministrativeGroupJdo returnValue = null;
		// Thin wrapper that only reorders the arguments for persistJdo.
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_
				.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup, TopologyActionContext, Map");
		return returnValue;
	}

	private static Logger log_;

	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		Connection conn = null;
		// Returns null on any failure, which callers cannot tell apart from "not found". The
		// connection is closed in the finally block whatever the outcome.
		try {
			conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager())
					.getConnection();
			// Alias GUIDs are resolved to their master for the context version before any query.
			// An unknown alias returns null rather than throwing.
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
			if (master == null) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo not found : "
								+ guid);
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

	protected static BaseJdo getJdoByGuidInternal(Guid guid,
			TopologyActionContext ctx) {
		try {
			// The version is appended as a literal, while the GUID is bound as a String parameter.
			// The caller must already have resolved the GUID to its master.
			String filter = "guid_ == param1 && version_ == "
					+ ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
					ExchangeAdministrativeGroupJdo.class, ctx
							.getPersistenceManager());
			if (result != null) {
				log_
						.debug("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup found : "
								+ guid);
				return result;
			} else {
				log_
						.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo not found - "
								+ filter);
				return null;
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}

	public static BaseJdo getJdoByGuid(ExchangeAdministrativeGroup obj,
			TopologyActionContext ctx) {
		try {
			if (!obj.hasGuid()) {
				return null;
			}
			if (obj.getGuid() == null) {
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	public static BaseJdo getJdo(ExchangeAdministrativeGroup obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
					.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// With no master GUID the object has no persisted row yet. Null means "new object" only
		// when a top GUID exists. With no GUID at all, the object cannot be keyed and
		// MissingKeyException is thrown.
		if (masterGuid == null) {
			Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null) {
				throw new MissingKeyException();
			}
			return null;
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	public static BaseJdo findJdo(ExchangeAdministrativeGroup obj, List guidMap,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
					new Object[] { obj }));
			throw new MissingKeyException();
		} else {
			log_.debug("Looking for object " + obj + " with GUID " + guid);
		}
		// Objects pending in this update are checked first, matched on top GUID, so that an object
		// created earlier in the same action is reused. A pending object whose GUID is not set is
		// logged and skipped.
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj
							+ " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		} else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}

	public static BaseJdo findJdo(ExchangeAdministrativeGroup obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		boolean missingKey = false;
		BaseJdo jdo = null;
		try {
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		if (missingKey) {
			throw new MissingKeyException(
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup");
		}
		return null;
	}

	public static BaseJdo findSpecificJdo(ExchangeAdministrativeGroup obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			// The keys are computed once and reused for every pending object. The finally block
			// clears the map after the search.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				BaseJdo j = (BaseJdo) iter.next();
				if (j instanceof ExchangeAdministrativeGroupJdo) {
					if (((ExchangeAdministrativeGroupJdo) j)
							.sameJdo(obj, objKeys, ctx, updateMap)) {
						return j;
					}
				}
			}
			// Only when no pending object matches on distinguished name does the lookup fall back
			// to GUID computation and the store.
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

	public static BaseJdo findJdoTest(ExchangeAdministrativeGroup obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	public static BaseJdo findSpecificJdoTest(ExchangeAdministrativeGroup obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			// The check is against the model interface, but the cast is to this JDO type.
			if (j instanceof ExchangeAdministrativeGroup) {
				if (((ExchangeAdministrativeGroupJdo) j).sameJdoTest(obj, ctx,
						updateMap)) {
					return j;
				}
			}
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	public boolean sameJdo(ExchangeAdministrativeGroup obj, Map objKeys,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Distinguished name is the only identifying key. If the caller's keys lack it, this
		// object never matches.
		boolean notSame = false;
		if (!notSame) {
			if (objKeys.get("distinguishedName") != null) {
				String objVal = (String) objKeys.get("distinguishedName");
				// findLatestValue is used instead of the raw field, so a value changed earlier in
				// the same update is what gets compared.
				String jdoVal = (String) findLatestValue(this,
						"distinguishedName",
						jdoGetdistinguishedName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		} else {
			return false;
		}
	}

	public boolean sameJdoTest(ExchangeAdministrativeGroup obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		boolean notSame = false;
		if (!notSame) {
			try {
				// Unlike sameJdo, an object without a distinguished name counts as the same here.
				// A mismatch returns false and is also logged with a stack trace.
				if (obj.hasDistinguishedName()) {
					// Applies the same purifyString(..., 192) treatment as getJdoKeys, so both
					// paths compare the same form of the name.
					String objVal = purifyString(obj.getDistinguishedName(),
							192);
					String jdoVal = (String) findLatestValue(this,
							"distinguishedName",
							jdoGetdistinguishedName_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_
								.error(
										TopomgrLocalizedMessages
												.getFormattedString(
														"Jdo.E.8",
														new Object[] {
																"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup",
																jdoVal, objVal }),
										new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.9", new Object[] {
								"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup",
								"distinguishedName" }), new Exception());
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		} else {
			return false;
		}
	}

	public static Map getJdoKeys(ExchangeAdministrativeGroup obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Returns an empty map when the distinguished name is absent or unreadable. sameJdo then
		// treats every candidate as different.
		Map keys = new HashMap(13);
		try {
			if (obj.hasDistinguishedName()) {
				keys.put("distinguishedName", purifyString(obj
						.getDistinguishedName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_
					.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.9",
							new Object[] {
									"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup",
									"distinguishedName" }), new Exception());
		}
		return keys;
	}

	public boolean similarJdo(ExchangeAdministrativeGroupJdo obj) {
		if (obj == null)
			return false;
		boolean similar = true;
		if (similar) {
			// Both names must be non-null and equal. A null on either side means not similar, even
			// when both are null.
			if (!(jdoGetdistinguishedName_(this) == null || jdoGetdistinguishedName_(obj) == null)) {
				similar = jdoGetdistinguishedName_(this).equals(
						jdoGetdistinguishedName_(obj));
			} else
				similar = false;
		}
		if (similar) {
			return true;
		}
		return false;
	}

}
