package com.seldelor.topomgr.jdo.topology.process;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Role;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import kodo.runtime.KodoPersistenceManager;

public class RoleJdo extends BaseJdo implements com.seldelor.platform.model.topology.process.Role, javax.jdo.spi.PersistenceCapable {
	private static Logger log_;

	public static RoleJdo persistJdo(Role obj, java.util.List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		String attrPriosFromDb = null;

		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		RoleJdo objToReturn = null;

		// Create new Jdo if needed
		if (existingJdo == null) {
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}
			RoleJdo jdo = new RoleJdo(masterGuid, ctx);

            try
            {
                if(obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else
                {
                	// Objects without a source token are collected in one Set stored under the key
                	// "". Every other key maps a source token to a single guid.
                	if(stknGuidMap.containsKey(""))
                	{
                		Set s = (Set)stknGuidMap.get("");
                		s.add(masterGuid);
                		stknGuidMap.remove("");
                		stknGuidMap.put("", s);
                	}
                	else
                	{
                		Set s = new HashSet();
                		s.add(masterGuid);
                		stknGuidMap.put("", s);
                	}
                }
            }
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			updateMap.add(jdo, new JdoNewUpdate(jdo));

			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		}
		// Jdo found, check if we need to morph
		else {
			// Registering the found object as a no-op makes later lookups in this batch see it
			// through updateMap. Without this, a second query would be needed.
			updateMap.add((BaseJdo) existingJdo, new JdoNoOpUpdate(existingJdo));

			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}

            try
            {
                if(obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else
                {
                	if(stknGuidMap.containsKey(""))
                	{
                		Set s = (Set)stknGuidMap.get("");
                		s.add(existingJdo.getGuid());
                		stknGuidMap.remove("");
                		stknGuidMap.put("", s);
                	}
                	else
                	{
                		Set s = new HashSet();
                		s.add(existingJdo.getGuid());
                		stknGuidMap.put("", s);
                	}
                }
            }
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
            // Rediscovering a deleted object clears its deleted flag.
            if(existingJdo.getDeleted())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			// Priority only ever moves to a lower number. For example, request 2 against stored 5
			// writes 2, while request 7 leaves 5 unchanged.
			if(ctx.getRequestContext().getPriority()<existingJdo.getPriority())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

			// The existing record is already a RoleJdo or a subclass of it, so it is updated in
			// place. A superclass record is morphed into a new RoleJdo. Any other class is only
			// logged, and no update is made.
			if (RoleJdo.class.isAssignableFrom(existingJdo.getClass())) { // No morph
				try {
					((RoleJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

                // runId is written only when it differs, so an object seen again in the same run
                // queues no extra update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add((BaseJdo)existingJdo, new JdoPrimitiveUpdate((BaseJdo)existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }						
			} else if (existingJdo.getClass().isAssignableFrom(RoleJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				RoleJdo jdo;
				try {
					// The morphed object keeps the old guid and primary key, so it replaces the
					// stored row instead of adding a second one.
					jdo = new RoleJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, (BaseJdo) jdo, updateMap);
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
							new Object[] {existingJdo.getGuid().toString(), "RoleJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException e) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
				}
			}
		}

		// check objToReturn not null
		BaseJdo bjdo = null;
		// Look the object up again instead of returning the local variable. After a morph, this
		// yields the RoleJdo now registered in updateMap, not the superclass record.
		try {
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (RoleJdo) bjdo;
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
		// A null result means no Role could be resolved. findJdoTest is run only for the
		// key-mismatch errors it logs, and its result is not used.
		if (objToReturn == null || (!(objToReturn instanceof RoleJdo))) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"RoleJdo"}));
		}

		return objToReturn;
	}

	public static RoleJdo persistJdo3(Role obj, TopologyActionContext ctx, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.Role, TopologyActionContext, Map");
		RoleJdo returnValue = null;
		returnValue = RoleJdo.persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.Role, TopologyActionContext, Map");
		return returnValue;
	}

	public static BaseJdo getJdoByGuid(Role obj, TopologyActionContext ctx) {
		try {
			if (!obj.hasGuid() || obj.getGuid() == null)
				return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	public static BaseJdo getJdo(Role obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		// Any failure while computing guids, including Errors, is logged and treated as not found.
		try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch(Throwable ex)
        {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
             return null;
        }

		Guid masterGuid = getMasterGuid(guidMap, obj);
		// A null master guid with a top guid present means the object has no stored record yet, so
		// null is returned. If both are null, the object lacks the keys it needs.
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null)
				throw new MissingKeyException();
			else
				return null;
		}

		try
		{
			return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch(Throwable ex)
		{
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		  return null;
		}
	}

	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		java.sql.Connection conn = null;
		try {
			conn = (java.sql.Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			// Alias guids are first resolved to their master for this version. Only the master is
			// queried.
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo not found : " + guid);
				return null;
			}
			return getJdoByGuidInternal(master, ctx);
		} catch(Exception ex) {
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
			// The version is written into the filter text, while the guid is bound as a String
			// parameter.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";

			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, RoleJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.process.Role found : " + guid);
				return result;
			} else {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.process.RoleJdo not found - " + filter);
				return null;
			}
		} catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}

	public static BaseJdo findJdo(Role obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		// Objects queued in this batch are searched first by top guid, so objects not yet written
		// to the database are still found. Entries whose guid is not set are logged and skipped.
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

		// Only the master guid is queried in the database.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
			return null;
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	public static BaseJdo findJdo(Role obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		// The MissingKeyException is rethrown with the Role class name attached.
		if (missingKey) {
			throw new MissingKeyException(Role.class.getName());
		} else {
			return null;
		}
	}

	public static BaseJdo findSpecificJdo(Role obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);

			// Only RoleJdo entries are compared by key. If none match, the guid-based lookup in
			// getJdo is used.
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				BaseJdo j = (BaseJdo) iter.next();
				if (j instanceof RoleJdo) {
					RoleJdo pj = (RoleJdo) j;
					if (pj.sameJdo(obj, objKeys, ctx, updateMap)) {
						return j;
					}

				}
			}

			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} finally {
			// objKeys is built anew on every call and is cleared once the search ends.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}

		return null;
	}

	public static BaseJdo findJdoTest(Role obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
           BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
           if (jdo != null) {
                return jdo;
           }
           return null;
	}

	public static BaseJdo findSpecificJdoTest(Role obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			// Entries are filtered by the Role interface and then cast to RoleJdo.
			if (j instanceof Role) {
				RoleJdo pj = (RoleJdo) j;
				if (pj.sameJdoTest(obj, ctx, updateMap)) {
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

	/**
	 * Both roleName and applicationName must be present in objKeys. A missing key means not the
	 * same, even if the stored value is also missing.
	 */
	public boolean sameJdo(Role obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;
		// compare roleName
		if (!notSame && objKeys.get("roleName") != null) {
			String objVal = (String) objKeys.get("roleName");
			// A value pending in updateMap takes precedence over the stored field.
			String jdoVal = (String) findLatestValue(this, "roleName", jdoGetroleName_(this), updateMap);
			if (!stringCompare(objVal, jdoVal)) {
				notSame = true;
			}
		} else if (!notSame && objKeys.get("roleName") == null) {
			notSame = true;
		}
		// compare applicationName
		if (!notSame && objKeys.get("applicationName") != null) {
			String objVal = (String) objKeys.get("applicationName");
			String jdoVal = (String) findLatestValue(this, "applicationName", jdoGetapplicationName_(this), updateMap);
			if (!stringCompare(objVal, jdoVal)) {
				notSame = true;
			}
		} else if (!notSame && objKeys.get("applicationName") == null) {
			notSame = true;
		}

		return !notSame;
	}

	/**
	 * Unlike sameJdo, an attribute unset on obj is not compared and counts as a match. Each
	 * mismatch is logged with a stack trace from new Exception().
	 */
	public boolean sameJdoTest(Role obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;
		// compare roleName
		try {
			if (!notSame && obj.hasRoleName()) {
				String objVal = purifyString(obj.getRoleName(), 192);
				String jdoVal = (String) findLatestValue(this, "roleName", jdoGetroleName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
						new Object[] {"com.seldelor.platform.model.topology.process.Role", jdoVal, objVal}), new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.Role", "roleName"}), new Exception());
			notSame = true;
		}

		// compare applicationName
		try {
			if (!notSame && obj.hasApplicationName()) {
				String objVal = purifyString(obj.getApplicationName(), 192);
				String jdoVal = (String) findLatestValue(this, "applicationName", jdoGetapplicationName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
						new Object[] {"com.seldelor.platform.model.topology.process.Role", jdoVal, objVal}), new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.Role", "applicationName"}), new Exception());
			notSame = true;
		}


		return !notSame;
	}

	public static Map getJdoKeys(Role obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);

		// Populate roleName
		try {
			if (obj.hasRoleName()) {
				// Values go through purifyString with a limit of 192, the same as in sameJdoTest,
				// so both sides compare the same form. An attribute that is not set is simply left
				// out.
				keys.put("roleName", purifyString(obj.getRoleName(), 192));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.Role", "roleName"}), new Exception());
		}

		// Populate applicationName
		try {
			if (obj.hasApplicationName()) {
				keys.put("applicationName", purifyString(obj.getApplicationName(), 192));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.Role", "applicationName"}), new Exception());
		}


		return keys;
	}

	/**
	 * Only stored fields are compared; pending updates in updateMap are ignored. A null name on
	 * either side means not similar, so two roles both lacking a roleName never match.
	 */
	public boolean similarJdo(RoleJdo obj) {
		if (obj == null)
			return false;

		boolean notSimilar = false;
		if (!notSimilar)
			if (jdoGetroleName_(this) == null || jdoGetroleName_(obj) == null) {
				notSimilar = true;
			} else if(!jdoGetroleName_(this).equals(jdoGetroleName_(obj))) {
				notSimilar = true;
			}
		if (!notSimilar)
			if (jdoGetapplicationName_(this) == null || jdoGetapplicationName_(obj) == null) {
				notSimilar = true;
			} else if(!jdoGetapplicationName_(this).equals(jdoGetapplicationName_(obj))) {
				notSimilar = true;
			}

		return !notSimilar;
	}

}
