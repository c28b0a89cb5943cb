package com.seldelor.topomgr.jdo.topology.app.citrix;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority;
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
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class CitrixAccountAuthorityJdo extends BaseJdo implements CitrixAccountAuthority, PersistenceCapable {

	private static Logger log_;

	@Override
	public void setLabel(String label) {
		jdoSetlabel_(this, label);
	}
	
	@Override
	public boolean hasLabel() {
		return jdoGetlabel_(this) != null;
	}
		
	/**
	 * A null bidiFormat counts as not set, so the getter throws instead of returning null.
	 */
	public String getBidiFormat() throws AttributeNotSetException {
		if (jdoGetbidiFormat_(this) != null)
			return jdoGetbidiFormat_(this);
		else
			throw new AttributeNotSetException();
	}

	public void setBidiFormat(String bidiFormat) {
		jdoSetbidiFormat_(this, bidiFormat);
	}

	public boolean hasBidiFormat() {
		return jdoGetbidiFormat_(this) != null;
	}
		
	
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(CitrixAccountAuthorityJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Like getAll, but restricted to the run id of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(CitrixAccountAuthorityJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(CitrixAccountAuthorityJdo.class, ctx.getVersion(), ctx);
	}

	@Override
	public Map getAllAttributes() {
		// Only attributes reporting as set are included. A getter that still throws is logged and
		// its key is left out, while the rest of the map is still built. deleted, version,
		// lastModifiedBy, createdBy and lastModifiedTime are always present, with primitives
		// boxed.
		Map m = new HashMap(13);
		m.put("deleted", new Boolean(this.getDeleted()));
		m.put("version", new Long(this.getVersion()));
		try {
			if (this.hasAuthorityName()) m.put("authorityName", this.getAuthorityName());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasUser()) m.put("user", this.getUser());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasAuthorityType()) m.put("authorityType", this.getAuthorityType());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasGroup()) m.put("group", this.getGroup());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasRoles()) m.put("roles", this.getRoles());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasManagedSystemName()) m.put("managedSystemName", this.getManagedSystemName());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasObjectType()) m.put("objectType", this.getObjectType());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasDisplayName()) m.put("displayName", this.getDisplayName());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasExtendedAttributes()) m.put("extendedAttributes", this.getExtendedAttributes());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasBidiFlag()) m.put("bidiFlag", new Integer(this.getBidiFlag()));
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		m.put("lastModifiedBy", this.getLastModifiedBy());
		try {
			if (this.hasDescription()) m.put("description", this.getDescription());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasCmdbSource()) m.put("cmdbSource", this.getCmdbSource());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		m.put("createdBy", this.getCreatedBy());
		try {
			if (this.hasGuid()) m.put("guid", this.getGuid());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasCDMSource()) m.put("CDMSource", this.getCDMSource());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasAdminState()) m.put("adminState", new Integer(this.getAdminState()));
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasSourceToken()) m.put("sourceToken", this.getSourceToken());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasContextIp()) m.put("contextIp", this.getContextIp());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasLabel()) m.put("label", this.getLabel());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasBidiFormat()) m.put("bidiFormat", this.getBidiFormat());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		m.put("lastModifiedTime", new Long(this.getLastModifiedTime()));
		return m;
	}
	
	
	@Override
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		
		log_.debug("temporary hack");
		// temporarily disabling the runtime properties
		boolean disabled = false;
		disabled = false;

		
		if (this.hasAuthorityName())
			value = this.getAuthorityName() + "";
		else
			attrNotSet = true;
		
		if (attrNotSet || value == null || value.equals("")) {
			log_.debug("attribute authorityName not set");			
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException ("DisplayName cannot be generated.");
			}
		}
		else {
			name += value;
		}

		
		return purifyString(name, 192);
   
	}
	

	/**
	 * Joins authorityType and authorityName with a colon, so "domain" and "corp" give
	 * "domain:corp". If authorityType is unset, attrNotSet stays true, so authorityName is left
	 * out as well and the result is an empty string.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		
		boolean disabled = false;
		boolean disabledExist = false;		
		
		
		disabled = false;
		if (this.hasAuthorityType())
			value = this.getAuthorityType() + "";
		else
			attrNotSet = true;
		
		if (disabled && !disabledExist) {
			log_.debug("attribute authorityType is disabled and not set");
			// empty for Optional Disabled attributes
			
		}
		else if ((disabled && disabledExist) || (attrNotSet || value == null || value.equals(""))) {
			log_.debug("attribute authorityType not set or null value");
			log_.info("unexpected error: cannot generate displayName");
			
		}
		else
			name += value;
		
		
		disabled = false;
		if (this.hasAuthorityName())
			value = this.getAuthorityName() + "";
		else
			attrNotSet = true;
		
		if (disabled && !disabledExist) {
			log_.debug("attribute authorityName is disabled and not set");
			// empty for Optional Disabled attributes
			
		}
		else if ((disabled && disabledExist) || (attrNotSet || value == null || value.equals(""))) {
			log_.debug("attribute authorityName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
			
		}
		else
			name += ":" + value;
		
		return name;
	}

	/**
	 * Starts with an empty source-token map, so tokens collected during this call are not visible
	 * to the caller.
	 */
	public static CitrixAccountAuthorityJdo persistJdo(CitrixAccountAuthority obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority, TopologyActionContext)");
		CitrixAccountAuthorityJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * Computes guids, optionally merges duplicate masters, queues the object graph in updateMap,
	 * writes updateMap to the store, and finally updates stored guids when aliasing is on. Any
	 * Throwable from guid computation or merging is logged and swallowed, so persisting continues
	 * with whatever guidMap holds, possibly null.
	 */
	public static CitrixAccountAuthorityJdo persistJdo(CitrixAccountAuthority obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			// Merging happens only when both reconciliation flags are on and more than one master
			// guid was found. With one master or none, nothing is merged.
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				List masterGuids = getGuidMasters(obj, guidMap);
				if (masterGuids != null && masterGuids.size() > 1) {
					// Need to identify durable master and perform merge
					
					// Find the masterJdos
					ArrayList masterJdos = new ArrayList();
					for (int i=0; i<masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);					
					// The durable master is taken out of the list so it is never merged into
					// itself. What remains are the transient masters.
					masterJdos.remove(durableJdo);
					
					// rearrange the guid list now so that durable master is listed first
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Removing before inserting at index 0 keeps the durable guid from appearing
					// twice in the list.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					
					// Merge transient masters into durable master
					for (int i=0; i<masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						// Null entries are skipped, so a master guid without a stored JDO is not
						// merged.
						if (transientJdo != null) {
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
				}
			}
			
			if (props.getTopomgrGuidAliasing()) {
				// correlate the calculated guids with the stored guids
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}

		CitrixAccountAuthorityJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// The store is written only after the whole graph has been queued in updateMap, and guid
		// updates follow that write.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			KodoPersistenceManager kpm = (KodoPersistenceManager)ctx.getPersistenceManager();
			Connection conn = (Connection)kpm.getConnection();
			try {
				// The connection is closed even when updateGuids fails. A failing close is only
				// logged.
				updateGuids(guidMap, conn);
			} finally {
				try {
					conn.close();
				} catch (Exception e) {
					log_.error("Unexpected error", e);;
				}
			}
		}
		
		log_.debug("Updating GUIDs - done");
		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority, Map, TopologyActionContext)");
		return jdo;
	}
	
	/**
	 * Core persist step. Looks up an existing JDO by the computed guids. When none exists, a new
	 * one is created under the top guid. Otherwise the stored one is reused, revived if deleted,
	 * and then updated, morphed or left alone depending on its class. The result is looked up
	 * again at the end and may be null.
	 */
	public static CitrixAccountAuthorityJdo persistJdo(CitrixAccountAuthority obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		String attrPriosFromDb = null;
		
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			Guid masterGuid = getTopGuid(guidMap, obj);
			// Without a top guid there is no key to create the object under, so the call fails
			// with MissingKeyException rather than persisting a keyless object.
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}
			
			CitrixAccountAuthorityJdo jdo = new CitrixAccountAuthorityJdo(masterGuid, ctx);
			
			// add sourceToken and masterGUID into stknGuidMap
			try {
				// stknGuidMap holds two kinds of values. Each source token maps to a Guid, while
				// the empty-string key maps to a Set of guids for all objects that have no source
				// token. Code reading the map must handle both.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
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
			} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
			}
			
			// The new object is registered in updateMap before its attributes are filled in.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			} 
		} else {
			// An existing object is registered with a no-op update so that it is tracked in
			// updateMap even when nothing changes.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			// Prioritization: cache attrPrios before any updates are applied
			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null)
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);		
			}			
			
			// add sourceToken and masterGUID into stknGuidMap
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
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
			} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
			}
			
			// A previously deleted object that is seen again is revived by clearing its deleted
			// flag.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			
			// If the request priority is lower than the object's current priority then store the request priority
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

			// An object of this class or a subclass is updated in place. A superclass instance is
			// morphed into this class, keeping its guid and pk. Any other class is only logged and
			// gets no attribute update.
			if (CitrixAccountAuthorityJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((CitrixAccountAuthorityJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				// runId is rewritten only when it differs, so an object already seen in this run
				// gets no extra update.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(CitrixAccountAuthorityJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				CitrixAccountAuthorityJdo jdo;
				
				try {
					jdo = new CitrixAccountAuthorityJdo(existingJdo.getGuid(), ctx);
					// Carries over the existing pk so the replacement keeps the key of the object
					// it replaces.
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException ();
				}
				
				// Copy and morph run before updateJdoByObj, so incoming values are applied after
				// the copied ones.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "CitrixAccountAuthorityJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex1) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
				}
			}
		}
		
		CitrixAccountAuthorityJdo objToReturn = null;
		BaseJdo bjdo = null;
		
		// A second findJdo fetches the object now registered in updateMap. If it belongs to
		// another JDO class the cast fails, and a GuidExistsException carrying the existing guid
		// is thrown.
		try {
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (CitrixAccountAuthorityJdo)bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			
			try {
				bjdo.getGuid();
				
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException ex2) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
			} catch (GuidExistsException ex2) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
				throw ex2;
			}
		}
				
		// A null result is only logged, not thrown, so callers of this method can receive null.
		if (objToReturn == null || !(objToReturn instanceof CitrixAccountAuthorityJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"CitrixAccountAuthorityJdo"}));
		}
		
		return objToReturn;
	}

	/**
	 * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
	 */
	public static CitrixAccountAuthorityJdo persistJdo3(CitrixAccountAuthority obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority, TopologyActionContext, Map");
		CitrixAccountAuthorityJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority, TopologyActionContext, Map");
		return returnValue;
	}

	/**
	 * Returns null when obj has no guid, its guid is null, or reading it fails.
	 */
	public static BaseJdo getJdoByGuid(CitrixAccountAuthority obj, TopologyActionContext ctx) {
		try {
			if (obj.hasGuid()) {
				Guid objGuid = obj.getGuid();
				if (objGuid != null){
					return getJdoByGuid(obj.getGuid(), ctx);
				}
			} 
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		
		return null;
	}
}
