package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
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

public class SqlServerConfigJdo extends BaseJdo implements javax.jdo.spi.PersistenceCapable, SqlServerConfig {

	private static Logger log_;

	/**
	 * @param obj a com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig object
	 * @param ctx the context of the action
	 * @param updateMap a map of persistent objects that are created or updated in the current transaction
	 * @return the existing object from the database that matches the data in <code>obj</code>
	 * @throws MissingKeyException if there's MissingKeyException
	 * Utility function to return the existing object from the database that matches the data in <code>obj</code>
	 */
	public static BaseJdo getJdo(SqlServerConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// Any failure while computing GUIDs is logged and reported as "not found" (null)
			// rather than thrown.
			guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);

		// No master GUID with no top GUID means the object carries no identifying key at all, so
		// that is an error. A top GUID without a master means it has an identity that is not
		// stored yet, so null is returned as "not found".
		if ( masterGuid == null ) {
			if (getTopGuid(guidMap,obj) == null) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		}

		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
	}

	// query for master for aliases
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		Connection conn = null;
		try {
			// The alias lookup runs on the persistence manager's JDBC connection. The GUID given
			// may be an alias, so it is resolved to its master before querying.
			conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			Guid master = GuidAliasing.findMaster(guid,ctx.getVersion(),conn);

			if ( master == null ) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo not found : "+guid);
				return null;
			}

			return getJdoByGuidInternal(master, ctx);
		}
		catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
		}
		finally {
			try {
				conn.close();
			} catch (Exception ex) {
				log_.error("Unexpected error",ex);
			}
		}
		return null;
	}

	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try {
			// The version is put into the filter as a literal, while the GUID is passed as a
			// string parameter. For example, version 5 gives "guid_ == param1 && version_ == 5".
			String filter="guid_"+" == param1 && "+"version_"+" == "+ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, SqlServerConfigJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig found : "+guid);
				return result;
			} else {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo not found - "+filter);
				return null;
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
		}
		return null;
	}

	/**
	 * @param obj a com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig object
	 * @param ctx the context of the action
	 * @param updateMap a map of persistent objects that are created or updated in the current transaction
	 * @return the existing persist-able object, if any, matching obj
	 * @throws MissingKeyException if there's MissingKeyException
	 */
	public static BaseJdo findJdo(SqlServerConfig obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		Guid guid = getTopGuid(guidMap,obj);

		if ( guid == null ) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object "+obj+" with GUID "+guid);

		// JDOs created or changed earlier in this transaction are checked first, so an object not
		// yet flushed is found before the database is queried.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
					return j;
				}
			}catch (AttributeNotSetException ex) {
				// A pending JDO whose GUID is not set is logged and skipped; the search goes on.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);

		if ( masterGuid == null ) {
			return null;
		}

		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * @param obj a com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig object
	 * @param ctx the context of the action
	 * @param updateMap a map of persistent objects that are created or updated in the current transaction
	 * @return the existing persist-able object, if any, matching obj
	 * @throws MissingKeyException if there's MissingKeyException
	 */
	public static BaseJdo findJdo(SqlServerConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		boolean missingKey = false;

		// A MissingKeyException from the specific lookup is rethrown carrying the model class
		// name.
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		if (missingKey)
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig");

		return null;
	}

	/**
	 * @param obj a com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig object
	 * @param ctx the context of the action
	 * @param updateMap a map of persistent objects that are created or updated in the current transaction
	 * @return the existing persist-able object, if any, matching obj
	 * @throws MissingKeyException if there's MissingKeyException
	 */
	public static BaseJdo findSpecificJdo(SqlServerConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		
		Set updatedJdos = null;
		Map objKeys = null;

		try{
			updatedJdos = updateMap.getJdos();
			// The keys are computed once and reused for every pending JDO. The order is pending
			// JDOs first, then the database.
			objKeys = getJdoKeys(obj, ctx, updateMap);

			// check if duplicate of an object that's being operated on
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if (!(j instanceof SqlServerConfigJdo))
					continue;
				SqlServerConfigJdo jdo = (SqlServerConfigJdo)j;
				if (jdo.sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} finally {
			if (objKeys != null) {
				// The key map is cleared even when the lookup throws.
				objKeys.clear();
				objKeys = null;
			}
		}
		return null;
	}

	/**
	 * @param obj a com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig object
	 * @param ctx the context of the action
	 * @param updateMap a map of persistent objects that are created or updated in the current transaction
	 * @return the existing persist-able object, if any, matching obj
	 * @throws MissingKeyException if there's MissingKeyException
	 */
	public static BaseJdo findJdoTest(SqlServerConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}

	/**
	 * @param obj a com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig object
	 * @param ctx the context of the action
	 * @param updateMap a map of persistent objects that are created or updated in the current transaction
	 * @return the existing persist-able object, if any, matching obj
	 * @throws MissingKeyException if there's MissingKeyException
	 */
	public static BaseJdo findSpecificJdoTest(SqlServerConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		
		Set updatedJdos = updateMap.getJdos();

		// check if duplicate of an object that's being operated on
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			// The test variant compares each pending JDO with sameJdoTest, which resolves the
			// parent on every call instead of using precomputed keys.
			if (!(j instanceof SqlServerConfig))
				continue;
			SqlServerConfigJdo jdo = (SqlServerConfigJdo)j;
			if (jdo.sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}
		// check if in database
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;

		return null;
	}

	// compare references to jdo's
	public boolean sameJdo(SqlServerConfig obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Both configId and parent must be present in objKeys and equal the latest value of this
		// JDO. A missing key counts as a mismatch, so an object without configId never matches a
		// pending JDO.
		boolean notSame = false;

		if (!notSame) {
			if (objKeys.get("configId") != null) {
				Integer objVal = (Integer)objKeys.get("configId");
				// findLatestValue is used so that a value changed earlier in this transaction is
				// compared, not only the stored one.
				Integer jdoVal = (Integer)findLatestValue(this, "configId", jdoGetconfigId_(this), updateMap);
				if (jdoVal == null || !jdoVal.equals(objVal))
					notSame = true;
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			if (objKeys.get("parentSqlServerConfig") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("parentSqlServerConfig");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentSqlServerConfig_(this), updateMap);
				if (!jdoCompare(objVal,jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (!notSame)
			return true;
		return false;
	}
	// compare primary indexes and object references
	public boolean sameJdoTest(SqlServerConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Unlike sameJdo, a key that obj does not have is skipped rather than counted as a
		// mismatch, so an object with neither configId nor parent matches any JDO.
		boolean notSame = false;

		if (!notSame) {
			try {
				if (obj.hasConfigId()) {
					int objVal = obj.getConfigId();
					Integer jdoVal = (Integer)findLatestValue(this, "configId", jdoGetconfigId_(this), updateMap);
					if (jdoVal == null || jdoVal.intValue() != objVal) {
						notSame = true;
						// A new Exception is passed only to log the stack of the mismatch; nothing
						// is thrown.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig",jdoVal, Integer.valueOf(objVal)}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig", "configId"}), new Exception());
				notSame = true;
			}
		}
		try {
			if (!notSame && obj.hasParent()) {
				// The parent is compared as a resolved JDO, not by its model values.
				BaseJdo objVal = SqlServerJdo.findJdo(obj.getParent(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentSqlServerConfig_(this), updateMap);
									if (!jdoCompare(objVal,jdoVal)) {
					notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig",jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig", "parent"}), new Exception());
			notSame = true;
		}

		if (!notSame)
			return true;
		return false;
	}

	public static Map getJdoKeys(SqlServerConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		// Only keys that obj has are added. A key whose lookup fails is logged and left out, which
		// makes sameJdo report a mismatch.
		Map keys = new HashMap(13);

		try {
			if (obj.hasConfigId()) {
				keys.put("configId", new Integer(obj.getConfigId()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig", "configId"}), new Exception());
		}
		
		try {
			if (obj.hasParent()) {
				// The parent is stored as its resolved JDO. If none is found, null is stored,
				// which sameJdo also treats as missing.
				keys.put("parentSqlServerConfig", (Object)SqlServerJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig", "parent"}), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		
		return keys;
	}

	// compare primary indexes only
	public boolean similarJdo(SqlServerConfigJdo obj) {
		if (obj == null) return false;
		boolean notSimilar = false;
		if (!notSimilar) {
			// Only configId is compared. A null on either side means not similar, so two JDOs
			// without configId are never similar.
			if (jdoGetconfigId_(this) == null || jdoGetconfigId_(obj) == null)
				notSimilar = true;
			else if (!jdoGetconfigId_(this).equals(jdoGetconfigId_(obj)))
				notSimilar = true;
		}
		if (!notSimilar)
			return true;
		return false;
	}
}
