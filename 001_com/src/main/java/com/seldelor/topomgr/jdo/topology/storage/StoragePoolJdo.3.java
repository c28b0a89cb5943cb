package com.seldelor.topomgr.jdo.topology.storage;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.storage.StoragePool;
import com.seldelor.platform.model.util.GuidResult;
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
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * The JDO object for storagePool POJO
 * 
 */
public class StoragePoolJdo extends BaseJdo implements StoragePool, PersistenceCapable {
	
	private static Logger log_;

	@Override
	public String generateDisplayName() throws AttributeNotSetException {
		// Uses ansiT10Id when present, otherwise the rule chain: rule 0 checks ansiT10Id again,
		// then rule 1 uses managedSystemName. If every rule yields an empty string,
		// AttributeNotSetException is thrown.
		log_.debug("generateDisplayName() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		
		log_.debug("temporary hack");
		boolean disabled = false;
		
		disabled =false;
			if (hasAnsiT10Id()) {
				value = ""+getAnsiT10Id();
			} else {
				attrNotSet = true;
			}
			
		if (!attrNotSet && value !=null && !value.equals("")) {
			name = name+value;
		} else {
			log_.debug("attribute ansiT10Id not set");
			
		name = generateDisplayNameWithNamingRule0();

		if (name == null || name.equals("")) {
			log_.debug("name is null or empty str.  throw AttributeNotSetException");
			throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		return purifyString(name, 192);
}

	/**
	 * Returns ansiT10Id as text, or whatever rule 1 returns when it is unset or empty.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		disabled =false;
		if (hasAnsiT10Id()) {
			value = ""+getAnsiT10Id();
		} else {
			attrNotSet = true;
		}			
		if (disabled && !disabledExist) {
			log_.debug("attribute ansiT10Id is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
			log_.debug("attribute ansiT10Id not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		} else {
			name = name+value;
		} 
		return name;
	}

	/**
	 * Returns managedSystemName as text, or an empty string when it is unset or empty, which makes
	 * generateDisplayName throw.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		disabled =false;
		if (hasManagedSystemName()) {
			value = ""+getManagedSystemName();
		} else {
			attrNotSet = true;
		}			
		if (disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name = name+value;
		} 
		return name;
	}
	

	/**
	 * @param obj
	 * @param ctx 
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException 
	 */
	public static StoragePoolJdo persistJdo(StoragePool obj,
			TopologyActionContext ctx) throws AccessException,
			MissingKeyException, GuidExistsException {
		
		// A fresh source token map is used and is not returned to the caller.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.StoragePool, TopologyActionContext)");
		StoragePoolJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.StoragePool, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * @param obj
	 * @param stknGuidMap
	 * @param ctx
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException 
	 */
	public static StoragePoolJdo persistJdo(StoragePool obj, 
			Map stknGuidMap,
			TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.StoragePool, Map, TopologyActionContext)");
		
		// Run the NamingUtility
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			/* If ReconciliationEnhancements are enabled, determine if there are
			 * any self merges to perform 
			 */
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				List masterGuids = getGuidMasters(obj, guidMap);		// check for self merge
				if ((masterGuids != null) && masterGuids.size() > 1) {
					ArrayList masterJdos = new ArrayList();
					for (int i=0; i < masterGuids.size(); i++) {			// masterJdos is list of all masters 
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					// determine durable jdo if any - may be null
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					// remove durable jdo so that only transient jdos are left (will be merged into the durable jdo)
					masterJdos.remove(durableJdo);
					// the durable guid becomes the first guid of the object
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					guids.add(0,durableGuid);
					// now for each transient...merge it to durable instance
					for (int i=0; i<masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null) {
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						} 
					}
				}
			}
			
			if ( props.getTopomgrGuidAliasing() ) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			// suppress all other errors
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
		}
		
		// Every change, including the merges above, is only collected in updateMap here; nothing
		// reaches the store until updatePersistentStore on the next line.
		StoragePoolJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		
		updatePersistentStore(updateMap, ctx, stknGuidMap);
	
		log_.debug("Updating GUIDs");
		if ( props.getTopomgrGuidAliasing() ) {
			// The raw JDBC connection is taken from the Kodo persistence manager and closed in
			// finally; a failing close is logged, not rethrown.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			} finally {
				try {
					conn.close();
				} catch (Exception ex) {log_.error("Unexpected error", ex);}
			}
		}
		log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.StoragePool, Map, TopologyActionContext)");
		
		return jdo;	
	}
	
	/**
	 * @param obj
	 * @param guidMap
	 * @param ctx
	 * @param processedObjs
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException 
	 */
	public static StoragePoolJdo persistJdo(StoragePool obj, 
			List guidMap,
			TopologyActionContext ctx,
			Set processedObjs,
			JdoUpdateMap updateMap,
			Map stknGuidMap) throws AccessException, MissingKeyException,
			GuidExistsException {
		
		String attrPriosFromDb = null;
		
		
		ctx.getAuditLog();
		ctx.getPersistenceManager();

			BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
			if (existingJdo == null) { // create new Jdo instance
				Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);
				if (masterGuid == null) {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
					throw new MissingKeyException();
				}
				StoragePoolJdo jdo = new StoragePoolJdo(masterGuid, ctx);

				try {
					// stknGuidMap holds two kinds of values: a single Guid under each source
					// token, and under the empty-string key a Set gathering the guids of every
					// object without a source token.
					if (obj.hasSourceToken()) {
						stknGuidMap.put(obj.getSourceToken(),masterGuid);

					} else {
						if (stknGuidMap.containsKey("")) {
							Set guidSet = (Set)stknGuidMap.get("");
							guidSet.add(masterGuid);
							stknGuidMap.remove("");
							stknGuidMap.put("", guidSet);
						} else {
							Set guidSet = new HashSet();
							guidSet.add(masterGuid);
							stknGuidMap.put("", guidSet);
						}
					}

				} catch( AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
				}

				// The new jdo goes into updateMap before updateJdoByObj runs, so findJdo, which
				// scans updateMap first, resolves this guid to this same instance.
				updateMap.add(jdo, new JdoNewUpdate(jdo));
				log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
					
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					throw ex;
				}
				
			} else {
				//if current transaction didn't changed this CI then add to the updatemap
				//so it can be added into indexmap
				updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
				
				//Prioritization: attrPrios of existing CI, if there is any
				
				if (existingJdo != null && existingJdo.hasAttrPrios()) {
					attrPriosFromDb = existingJdo.getAttrPrios();
					if (attrPriosFromDb != null) {
						log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
					}
				}
				
				try {
					if (obj.hasSourceToken()) {
						stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
						
					} else {
						if (stknGuidMap.containsKey("")) {
							Set guidSet = (Set)stknGuidMap.get("");
							guidSet.add(existingJdo.getGuid());
							stknGuidMap.remove("");
							stknGuidMap.put("", guidSet);
						} else {
							Set guidSet = new HashSet();
							guidSet.add(existingJdo.getGuid());
							stknGuidMap.put("", guidSet);
						}
					}

				} catch( AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
				}
				
				// Persisting a CI again clears its deleted flag.
				if (existingJdo.getDeleted()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
				}

				// A lower number takes precedence: the stored priority is replaced only when the
				// request's is smaller, e.g. stored 5, request 3 gives 3; request 7 leaves 5.
				if (ctx.getRequestContext().getPriority() <
						existingJdo.getPriority()) {
					updateMap.add(existingJdo,
							new JdoPrimitiveUpdate(existingJdo, "priority",
									new Integer(ctx.getRequestContext().getPriority())));
				}
				
				// The existing jdo is StoragePoolJdo or a subclass, so it is updated in place;
				// only this branch refreshes runId.
				if (StoragePoolJdo.class.isAssignableFrom(existingJdo.getClass())) {
					// usual case; don't need to morph masterMC		
					try {
						((StoragePoolJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
						throw ex;
					}
					if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
						updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
					} 
				} else if (existingJdo.getClass().isAssignableFrom(StoragePoolJdo.class)) {
					log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
					StoragePoolJdo jdo;
					try {
						jdo = new StoragePoolJdo(existingJdo.getGuid(), ctx);
						jdo.setPk(existingJdo.getPk());
						
					} catch (AttributeNotSetException ex1) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex1);
						throw new MissingKeyException();
					}
					existingJdo.copyJdo(jdo, updateMap);
					// morph masterMC
					morphJdo(existingJdo, jdo, updateMap);

					try {
						jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
					} catch(GuidExistsException ex2){
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex2);
						throw ex2;
					}
				} else {
					try {
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), 
								"StoragePoolJdo", existingJdo.getClass().getName()}));
					} catch(AttributeNotSetException ex3) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex3);
					}
				}
			}

		// Re-fetch the jdo from the map.
		StoragePoolJdo objToReturn = null;
		BaseJdo bjdo=null;
		
		try{
			
		// Lookup runs again because morphing may have replaced the instance; since findJdo checks
		// updateMap first, it returns the jdo registered in this transaction. A ClassCastException
		// means the guid belongs to an unrelated class.
		bjdo = findJdo(obj, guidMap, ctx, updateMap);
		objToReturn = (StoragePoolJdo)bjdo;
		}catch(ClassCastException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid() , existingJdo);
			} catch(AttributeNotSetException iex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
			} catch(GuidExistsException iex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
				throw iex;
			}
		}

		if ((objToReturn == null)||(!(objToReturn instanceof StoragePoolJdo))){
			// The result of findJdoTest is discarded; the caller still gets null.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"StoragePoolJdo"}));
		}

		return objToReturn;
	}
	
	/**
	 * @param obj
	 * @param ctx
	 * @param stknGuidMap
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException 
	 */
	public static StoragePoolJdo persistJdo3(StoragePool obj, 
			TopologyActionContext ctx,Map stknGuidMap) throws AccessException,
			MissingKeyException, GuidExistsException {
		
		// Same as persistJdo(obj, stknGuidMap, ctx), only with the map as last argument.
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.storage.StoragePool, TopologyActionContext, Map");
		StoragePoolJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.storage.StoragePool, TopologyActionContext, Map");
		return returnValue;
	}

	/**
	 * @param obj
	 * @return
	 */
	public static BaseJdo getJdoByGuid(StoragePool obj, TopologyActionContext ctx) {
		// Objects without a guid give null, with no lookup.
		try {
			if (!obj.hasGuid()||obj.getGuid() == null) {
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			return null;
		}
	}

	
	/**
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return
	 * @throws MissingKeyException
	 */
	public static BaseJdo getJdo(StoragePool obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		// Run the NamingUtility
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// Failures in the naming utility are logged and reported as not found (null), not as a
			// missing key.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
		
		Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			if (BaseJdo.getTopGuid(guidMap, obj) == null) {
				// no keys were on object to obtain a guid
				throw new MissingKeyException();
			} else {
				// not found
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

	/**
	 * @param guid
	 * @param ctx
	 * @return
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		Connection conn = null;
		try {
			conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			// The given guid may be an alias; it is resolved to its master before the query, and
			// an unknown guid gives null.
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo not found : " + guid );
				return null;
			} 
			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
		} finally {
			try {
				conn.close();
			} catch (Exception ex) {log_.error("Unexpected error", ex);}
		}
		return null;
	}
	
	/**
	 * @param guid
	 * @param ctx
	 * @return
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try {		
			// Matches one guid within the context's version; the guid is a query parameter, the
			// version is concatenated into the filter. Any exception is logged and gives null.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, StoragePoolJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.storage.StoragePool found : " + guid);
				return result;
			} else {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo not found - " + filter);
			}
		} catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
		}
		return null;
	}

	/**
	 * @param obj
	 * @param guidMap
	 * @param ctx
	 * @param updateMap
	 * @return
	 * @throws MissingKeyException
	 */
	public static BaseJdo findJdo(StoragePool obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// The top guid is required, otherwise MissingKeyException. It is first matched against
		// jdos already in updateMap, so objects created in this transaction but not yet stored are
		// found.
		Guid guid = BaseJdo.getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
			throw new MissingKeyException();
		}
		BaseJdo jdo = null;
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		BaseJdo updated;
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
			updated = (BaseJdo)iter.next();
			try {
				if (updated.getGuid().equals(guid)) {
					log_.debug("Found jdo " + updated + " for object " + obj + " with GUID " + guid);
					return updated;
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
		}

		// Only a master guid is looked up in the store; without one, the object counts as not
		// found.
		Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}
		jdo = getJdoByGuidInternal(masterGuid, ctx);
		return jdo;
	}

	/**
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return
	 * @throws MissingKeyException
	 */
	public static BaseJdo findJdo(StoragePool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;

		try {
			// A MissingKeyException from the specific lookup is rethrown with the model type name
			// as its message.
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		if (missingKey) {
			throw new MissingKeyException("com.seldelor.platform.model.topology.storage.StoragePool");
		} else {
			return null;
		}
	}

	/**
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return
	 * @throws MissingKeyException
	 */
	public static BaseJdo findSpecificJdo(StoragePool obj, TopologyActionContext ctx, 
			JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			BaseJdo candidate;
			// Key matching with sameJdo only covers StoragePoolJdo instances already in updateMap;
			// otherwise a store query follows by master guid.
			objKeys = getJdoKeys(obj, ctx, updateMap);
					
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
				candidate = (BaseJdo)iter.next();
				if (candidate instanceof StoragePoolJdo) {
					if (((StoragePoolJdo)candidate).sameJdo(obj, objKeys, ctx, updateMap)) {
						return candidate;
					}
				}
			}
			//real query
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
			return null;
		}
		finally {
			// The key map built for this lookup is cleared on every exit, including exceptions.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	
	/**
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return
	 * @throws MissingKeyException
	 */
	public static BaseJdo findJdoTest(StoragePool obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
		if (jdo != null) {
			return jdo;
		} else {
			return null;
		}
}
}
