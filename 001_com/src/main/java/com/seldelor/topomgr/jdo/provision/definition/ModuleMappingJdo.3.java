package com.seldelor.topomgr.jdo.provision.definition;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.provision.definition.ModuleMapping;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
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
 * Java Data Object for ModuleMapping, which is valid for a single version.
 */
public class ModuleMappingJdo extends BaseJdo implements PersistenceCapable, ModuleMapping {

	private static Logger log_;

	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		Connection conn = null;
		try{
			conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			// The lookup uses the master guid that the given guid aliases in this version. A null
			// master returns null without running the query.
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo not found : " + guid);
				return null;
			} else
				return getJdoByGuidInternal(master, ctx);
		}catch(Exception ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		} finally {
			try {
				conn.close();
			} catch(Exception ex){
				log_.error("Unexpected error", ex);
			}
		}
	}

	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try {
			// The version is concatenated into the filter and only the guid is bound as the String
			// parameter param1. A hit is therefore limited to the row for the context's version.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, ModuleMappingJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.provision.definition.ModuleMapping found : " + guid);
				return result;
			} else {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo not found - " + filter);
				return null;
			}
		} catch (Exception ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
				return null;
		}
	}

	/**
	 * @param obj Object
	 * @param ctx Topology action context
	 * @return BaseJdo
	 */
	public static BaseJdo findJdo(ModuleMapping obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Without a top guid there is nothing to look up, so this throws instead of returning
		// null.
		Guid guid = getTopGuid(guidMap, (ModuleMapping) obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		// Check through the jdos in the updateMap first
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				// A pending jdo whose guid is not set is logged and skipped, and the scan
				// continues.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j +
					" for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		// After the update map misses on the top guid, the store is searched by master guid. A
		// null master returns null, not an exception.
		Guid masterGuid = getMasterGuid(guidMap, (ModuleMapping) obj);
		if (masterGuid == null) {
			return null;
		} else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}

	/**
	 * @param obj Object
	 * @param ctx Topology action context
	 * @return BaseJdo
	 */
	public static BaseJdo findJdo(ModuleMapping obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;
		try{
			// A MissingKeyException from the lookup is replaced by one carrying the model class
			// name. A plain null still means not found.
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) return jdo;
		}catch(MissingKeyException mkex){
			missingKey = true;
		}

		if(missingKey)
			throw new MissingKeyException("com.seldelor.platform.model.provision.definition.ModuleMapping");

		return null;
	}

	/**
	 * @param obj Object
	 * @param ctx Topology action context
	 * @return BaseJdo
	 */
	public static BaseJdo findSpecificJdo(ModuleMapping obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;
		try{
			// Check through the jdos in the updateMap first
			Set updatedJdos = updateMap.getJdos();
			// The keys are built once and reused for every pending jdo. The finally block clears
			// the map whether a match is found or not.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				BaseJdo j = (BaseJdo)iter.next();
				if (j instanceof ModuleMappingJdo) {
					if (((ModuleMappingJdo)j).sameJdo(obj, objKeys, ctx, updateMap)){
						return j;
					}
				}
			}

			// The store is queried only after no pending ModuleMappingJdo matched. A jdo already
			// in the update map takes precedence over the persisted row.
			BaseJdo jdo = getJdo((ModuleMapping) obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}

		}finally {
			if(objKeys != null){
				objKeys.clear();
				objKeys = null;
			}
		}

		return null;
	}

	/**
	 * @param obj Object
	 * @param ctx Topology action context
	 * @return BaseJdo
	 */
	public static BaseJdo findJdoTest(ModuleMapping obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) return jdo;

		return null;
	}

	/**
	 * @param obj Object
	 * @param ctx Topology action context
	 * @return BaseJdo
	 */
	public static BaseJdo findSpecificJdoTest(ModuleMapping obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// Check through the jdos in the updateMap first
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo)iter.next();
			if (j instanceof ModuleMapping) {
				if (((ModuleMappingJdo)j).sameJdoTest(obj, ctx, updateMap)){
					return j;
				}
			}
		}

		BaseJdo jdo = getJdo((ModuleMapping) obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return null;
	}

	/**
	 * @param obj obj
	 * @param ctx Topology action context
	 * @return boolean
	 */
	public boolean sameJdo(ModuleMapping obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		boolean notSame = false;

		if (!notSame) {
			String objVal;
			String jdoVal;
			// A key missing from objKeys counts as no match. An object lacking either key never
			// matches a pending jdo here. The jdo side is read through findLatestValue, so a
			// pending change to a key field is compared instead of the stored value.
			if (objKeys.get("moduleDefinitionName") != null) {
				objVal = (String) objKeys.get("moduleDefinitionName");
				jdoVal = (String) findLatestValue(this, "moduleDefinitionName", jdoGetmoduleDefinitionName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}						
		if (!notSame) {
			String objVal;
			String jdoVal;
			if (objKeys.get("moduleDefinitionVersion") != null) {
				objVal = (String) objKeys.get("moduleDefinitionVersion");
				jdoVal = (String) findLatestValue(this, "moduleDefinitionVersion", jdoGetmoduleDefinitionVersion_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}						
		
		if (!notSame) {
			return true;
		}
		return false;
	}

	/**
	 * @param obj obj
	 * @param ctx Topology action context
	 * @return boolean
	 */
	public boolean sameJdoTest(ModuleMapping obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		boolean notSame = false;

		if (!notSame) {
			try{
				// Unlike sameJdo, a key the object does not have is skipped, so an object with
				// neither key matches any jdo. Each mismatch is logged with a new Exception to
				// capture the stack.
				if (obj.hasModuleDefinitionName()) {
					String objVal = purifyString(obj.getModuleDefinitionName(), 192);
					String jdoVal = (String) findLatestValue(this, "moduleDefinitionName", jdoGetmoduleDefinitionName_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
								new Object[] { "com.seldelor.platform.model.provision.definition.ModuleMapping", jdoVal, objVal } ),
								new Exception());
					}
				}
			}catch(AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[] { "com.seldelor.platform.model.provision.definition.ModuleMapping", "moduleDefinitionName" } ),
						new Exception());
				notSame = true;
			}
		}
		try{
			if (!notSame) {
				if (obj.hasModuleDefinitionVersion()) {
					String objVal = purifyString(obj.getModuleDefinitionVersion(), 192);
					String jdoVal = (String) findLatestValue(this, "moduleDefinitionVersion", jdoGetmoduleDefinitionVersion_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
								new Object[] { "com.seldelor.platform.model.provision.definition.ModuleMapping", jdoVal, objVal } ),
								new Exception());
					}
				}
			}
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] { "com.seldelor.platform.model.provision.definition.ModuleMapping", "moduleDefinitionVersion" } ),
					new Exception());
			notSame = true;
		}
		
		if (!notSame) {
			return true;
		}
		return false;
	}
	
	/**
	 * Both key values pass through purifyString with 192, the same as in sameJdoTest, so both
	 * paths compare like values. An unset attribute leaves its key out, and sameJdo then treats
	 * the object as not matching.
	 */
	public static Map getJdoKeys(ModuleMapping obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
	
		Map keys = new HashMap(13);

		try{
			if (obj.hasModuleDefinitionName()) {
				keys.put("moduleDefinitionName", purifyString(obj.getModuleDefinitionName(), 192));
			}
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] { "com.seldelor.platform.model.provision.definition.ModuleMapping", "moduleDefinitionName" } ),
					new Exception());
		}
		try{
			if (obj.hasModuleDefinitionVersion()) {
				keys.put("moduleDefinitionVersion", purifyString(obj.getModuleDefinitionVersion(), 192));
			}
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] { "com.seldelor.platform.model.provision.definition.ModuleMapping", "moduleDefinitionVersion" } ),
					new Exception());
		}
		
		return keys;
	}

	/**
	 * This compares the raw stored fields with exact equals, without the update map or
	 * purifyString. A null on either side makes the jdos not similar, even when both are null.
	 */
	public boolean similarJdo(ModuleMappingJdo obj) {
		if (obj == null) return false;
		boolean notSimilar = false;
		if (!notSimilar) {
					if (jdoGetmoduleDefinitionName_(this) != null && jdoGetmoduleDefinitionName_(obj) != null) {
						if (!jdoGetmoduleDefinitionName_(this).equals(jdoGetmoduleDefinitionName_(obj))) {
							notSimilar = true;
						}
					} else {
						notSimilar = true;
					}
		}
		if (!notSimilar) {
					if (jdoGetmoduleDefinitionVersion_(this) != null && jdoGetmoduleDefinitionVersion_(obj) != null) {
						if (!jdoGetmoduleDefinitionVersion_(this).equals(jdoGetmoduleDefinitionVersion_(obj))) {
							notSimilar = true;
						}
					} else {
						notSimilar = true;
					}
		}	
		
		if (!notSimilar) {
			return true;
		}
		return false;
	}
}
