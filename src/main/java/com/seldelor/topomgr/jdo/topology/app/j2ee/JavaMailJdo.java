/*
 * Maps the JavaMail model object onto a stored JDO record and reconciles incoming JavaMail objects
 * with records that already exist. The persistJdo overloads compute GUID results through the
 * naming utility, can merge several master records into one durable record, and can correlate
 * GUIDs. They then find an existing record, first by GUID among pending records in the
 * JdoUpdateMap and then in the store, or create a new one. Changes are queued in that update map,
 * written by updatePersistentStore, and followed by GUID link updates. Records are matched on two
 * key sets, domain plus name or server plus name, and display names fall back through a chain of
 * naming rules. The jdo-prefixed members and the static block implement the JDO PersistenceCapable
 * contract and pass every managed field to J2EEResourceJdo, since this class declares none.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.JavaMail;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 *
 * This class represents the match of class JavaMail in the Data Model.
 */
public class JavaMailJdo extends J2EEResourceJdo implements JavaMail, PersistenceCapable {

	/**
	 * Returns OBJECT_CLASS_NAME, the data-model interface name, rather than this record class's
	 * name; updateJdoByObj records the same constant in the update map's class names.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * No-argument constructor used by jdoNewInstance and by the static registration block; it only
	 * primes the attribute-priority cache and leaves GUID, key and audit fields unset.
	 */
	public JavaMailJdo() {
		setAttrPrioCache();
	}

	/**
	 * Delegates to the inherited generic getAll for this class at the context's version;
	 * excludeSubclass is passed on unchanged.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = (PersistenceManager) ctx
        .getPersistenceManager();
        return getAll(JavaMailJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	/**
	 * Same as getAll, but also narrows the result by the run id of the current request context.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = (PersistenceManager) ctx
        .getPersistenceManager();
        return getAllWithRunId(JavaMailJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	/**
	 * Delegates to the inherited gcJdo for this class and the context's version.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(JavaMailJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Builds a new record under the given GUID, or under a freshly generated one when guid is
	 * null. Run id and priority come from the request context, and the last-modified fields start
	 * equal to the creation values.
	 */
	public JavaMailJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The key combines GUID and version, so the same version is also stored with
            // setVersion; versionedJdoExists later looks for the same GUID under any version other
            // than 0.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // A null session context is treated like a non-regular user, so both cases record the
            // literal creator system.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
			//If you see this, it means the Jdo is not being created correctly.
            ex.printStackTrace();
            // Failures are logged and not rethrown, so the caller can get a partly initialised
            // record.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

	
	/**
	 * Adds no attributes of its own and returns the superclass map unchanged.
	 */
	public Map getAllAttributes()
	{
		Map m = super.getAllAttributes();
		return m;
	}
	
    /*
     * Uses the name; falls back to the naming rules below if it is not set.
     */
    public String generateDisplayName() 
        throws AttributeNotSetException {
        // Uses the plain name first. Only when name is unset or empty does it go down the chain:
        // rule0 domain:name, rule1 server:name, then rule2 and rule3 on managedSystemName.
        // Example: name unset, domain and server set, managedSystemName host7. Rule0 and rule1
        // each fail on the missing name, and rule2 returns host7. If managedSystemName is also
        // unset, the chain returns an empty string and this method throws.
        log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;

        log_.debug("temporary hack");
        disabled = false;

        // begin naming rule: name
        if (hasName()) {
            value = "" + getName();
        } else {
            attrNotSet = true;
        }
        // Requires both a set attribute and a non-empty value; an empty name takes the same
        // fallback path as an unset one.
        if (!attrNotSet && value != null && !value.equals("")) {
            name += value;
        } else {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            // An empty result means every rule in the chain found its attributes unset or empty.
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } //end naming rule

        // The result goes through purifyString with 192, the same length argument used for name
        // keys in getJdoKeys and sameJdoTest.
        return purifyString(name,192);
    }

    /*
     * fallback naming rule0
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException {
        // Builds the domain's own display name, a colon, then this record's name; for example a
        // domain shown as d1 and name smtp give d1:smtp. If either part is missing or empty, the
        // partial result is dropped and rule1's result is returned. An AttributeNotSetException
        // from the domain's generateDisplayName propagates to the caller.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // begin naming rule: domain:name
        if (hasDomain()) {
            // The domain contributes its generated display name, not a stored attribute, so this
            // name changes when the domain's own naming inputs change.
            value = "" + ((BaseJdo) getDomain()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        // disabled and disabledExist are fixed to false in this method, so the first branch is
        // never taken and the outcome depends only on attrNotSet and the value.
        if (disabled && !disabledExist) {
            log_.debug("attribute domain is disabled and not set");
        } else if ((!disabled || !disabledExist) && !attrNotSet && value != null && !value.equals("")) {
            name += value;
        } else {
            log_.debug("attribute domain not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }

        disabled = false;
        if (hasName()) {
            value = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if ((!disabled || !disabledExist) && !attrNotSet && value != null && !value.equals("")) {
            // The colon goes only between the two parts; this rule never returns the domain part
            // alone.
            name += ":" + value;
        } else {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        return name;
    }

    /*
     * fallback naming rule1
     */
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException {
        // Same pattern as rule0 with the server's display name in place of the domain's: server
        // shown as s1 and name smtp give s1:smtp. A missing part sends control to rule2.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // begin naming rule: server:name
        if (hasServer()) {
            // The server's generateDisplayName can throw AttributeNotSetException, which
            // propagates rather than triggering the fallback.
            value = "" + ((BaseJdo) getServer()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute server is disabled and not set");
        } else if ((!disabled || !disabledExist) && !attrNotSet && value != null && !value.equals("")) {
            name += value;
        } else {
            log_.debug("attribute server not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }

        disabled = false;
        if (hasName()) {
            value = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if ((!disabled || !disabledExist) && !attrNotSet && value != null && !value.equals("")) {
            name += ":" + value;
        } else {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        return name;
    }

    /*
     * fallback naming rule2
     */
    private String generateDisplayNameWithNamingRule2()
        throws AttributeNotSetException {
        // Uses managedSystemName alone; an unset or empty value passes on to rule3.
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // begin naming rule: managedSystemName
        disabled = false;
        if (hasManagedSystemName()) {
            value = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((!disabled || !disabledExist) && !attrNotSet && value != null && !value.equals("")) {
            name += value;
        } else {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        }
        return name;
    }

    /*
     * fallback naming rule3
     */
    private String generateDisplayNameWithNamingRule3()
        throws AttributeNotSetException {
        // Last rule in the chain. It tries managedSystemName again and, when that is unset or
        // empty, logs at info level and returns the empty string, which generateDisplayName turns
        // into an AttributeNotSetException.
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // begin naming rule: managedSystemName
        disabled = false;
        if (hasManagedSystemName()) {
            value = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((!disabled || !disabledExist) && !attrNotSet && value != null && !value.equals("")) {
            name += value;
        } else {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
            return name;
        }
        return name;
    }

	/**
	 * Entry point that starts with a fresh, empty source-token map. Callers that need the
	 * token-to-GUID results afterwards use the overload taking stknGuidMap, or persistJdo3.
	 */
	public static JavaMailJdo persistJdo(JavaMail obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JavaMail, TopologyActionContext)");
		JavaMailJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JavaMail, TopologyActionContext)");
		return returnValue;
	}
	
	/**
	 * Top-level persist for one JavaMail. It computes GUID results once, optionally merges masters
	 * and correlates aliases, then hands the same guidMap and one shared JdoUpdateMap to the
	 * recursive overload. Only after that overload returns are the queued updates written by
	 * updatePersistentStore and, with aliasing on, the GUID links updated over a JDBC connection.
	 */
	public static JavaMailJdo persistJdo(JavaMail obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JavaMail, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);	
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			// guidMap holds the GUID results computed for obj at the context's version.
			// getGuidMasters, getGuidResult, correlateGuids, updateGuids and the recursive
			// persistJdo all read this same list.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			/*Merge enhancement start*/
			if ((props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())) {
				List masterGuids = getGuidMasters(obj, guidMap);
	
				// Merging happens only when more than one master GUID exists; with zero or one
				// there is nothing to fold together.
				if (masterGuids != null && masterGuids.size() > 1) {
	
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						// Each master is loaded straight from the store by GUID, so index i of
						// masterJdos matches index i of masterGuids; the merge loop skips null
						// entries.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
	
					// returns durable jdo
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					// When no durable record can be chosen, the whole merge is skipped and the
					// GUID list keeps its computed order.
					if (durableJdo != null) {
					// Removed so the durable record is not merged into itself in the loop below.
					masterJdos.remove(durableJdo);
	
					// The GuidResult for obj comes from the same guidMap, so reordering its list
					// changes what later lookups such as getTopGuid read.
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					
					// durable guid must be first in list
					Guid durableGuid = durableJdo.getGuid();
					// Example: guids [g1, g2, g3] with durable g2 become [g1, g3] after the
					// remove, then [g2, g1, g3] after the insert at index 0.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
	
					// merge the rest into the durable master
					for (int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						// Merge changes go into the same updateMap as the later persist, so
						// updatePersistentStore writes them together.
						if (transientJdo != null)
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
					}
					}
				}
			}
			/*Merge enhancement end*/
			
			if (props.getTopomgrGuidAliasing()) {
				// correlate the guids in the result
				correlateGuids(guidMap, ctx.getVersion());
			}
			
		} catch (Throwable ex) {
			// Any Throwable from GUID computation, merging or correlation, including runtime
			// errors, is logged and reported as MissingKeyException, so callers only see the
			// declared exception types.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		
		// A new HashSet tracks objects handled in this call tree; updateJdoByObj returns early for
		// an object already in it.
		JavaMailJdo jdo =  persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Writes everything queued in updateMap, including merge results, new records and field
		// updates.
		updatePersistentStore(updateMap, ctx, stknGuidMap); 
		
		/* Update guid links after jdo is persisted */
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			// The connection is taken from the persistence manager and closed in the finally block
			// even when updateGuids throws; an error during close is only logged.
			Connection conn = (Connection)((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();		    
			try {
				updateGuids(guidMap, conn);	
			} finally {
			    try {
					conn.close();
			    } catch ( Exception ex ) {
		            log_.error("Unexpected error", ex);
			    } 
			}
		}
		log_.debug("Updating GUIDs - done");
		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JavaMail, Map, TopologyActionContext)");
		
		return jdo;
	}
	
	/**
	 * Handles one object inside a larger persist. It persists the parent first through
	 * persistOther with the same maps, then finds or creates this record and queues its changes in
	 * updateMap without writing them. An AttributeNotSetException from the parent is logged and
	 * ignored; a GuidExistsException is logged and rethrown.
	 */
	public static JavaMailJdo persistJdo(JavaMail obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		// Stays null for a new record; for an existing record it takes the stored attribute
		// priorities and passes them on to updateJdoByObj.
		String attrPriosFromDb = null;
		try {
			if (obj.hasParent())
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		JavaMailJdo jdo = null;
		// findJdo checks pending records in updateMap by top GUID before the store, so an object
		// seen earlier in the same call tree resolves to the same record.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null) {
			// A new record takes the top GUID from guidMap; without one there is no key to create
			// it under, so MissingKeyException is thrown.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}
			jdo = new JavaMailJdo(masterGuid, ctx);
			try {
				// stknGuidMap maps each source token to its record GUID, while objects without a
				// token share one Set under the empty-string key. Example: two token-less objects
				// with GUIDs g1 and g2 leave that key mapped to {g1, g2}.
				if(obj.hasSourceToken()){
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}else if( stknGuidMap.containsKey("") ) {
					Set s = (Set)stknGuidMap.get("");
					s.add(masterGuid);
					// The remove and put store the same Set object again; the add above has
					// already changed it in place.
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				}else {
					Set s = new HashSet();
					s.add(masterGuid);
					stknGuidMap.put("", s);
				}
			} catch( AttributeNotSetException ex ){
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// The new record is registered as a JdoNewUpdate before updateJdoByObj runs. A later
			// findJdo with the same top GUID, including the check at the end of this method,
			// therefore finds it in updateMap.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		} else {
			// The no-op entry puts the stored record into updateMap, which is what lets findJdo
			// and the final check below find it there by GUID.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
            if ( existingJdo != null && existingJdo.hasAttrPrios() ) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if( attrPriosFromDb != null ){
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                }
            }
			try {
				if(obj.hasSourceToken()){
					// Same token bookkeeping as for a new record, but with the stored record's
					// GUID.
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}else if( stknGuidMap.containsKey("") ) {
					Set s = (Set)stknGuidMap.get("");
					s.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				}else {
					Set s = new HashSet();
					s.add(existingJdo.getGuid());
					stknGuidMap.put("", s);
				}
			} catch( AttributeNotSetException ex ){
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// A soft-deleted record that is seen again is revived by queuing deleted=false.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// Stored priority only ever moves to a smaller number. Example: stored 5 with request
			// 3 queues 3, while request 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// Three type cases: the stored record is this class or a subclass and is updated in
			// place; it is a superclass instance and is morphed into a new JavaMailJdo with the
			// same GUID and key; or it is an unrelated class, which is only logged and leaves jdo
			// null.
			if (JavaMailJdo.class.isAssignableFrom(existingJdo.getClass())) {
				jdo = (JavaMailJdo) existingJdo;
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				// Queued only when the stored run id differs from the request's, so an unchanged
				// value adds no update.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(JavaMailJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				try {
					//Make a new object with the existing guid and pk, then morph
					//the existing one into it.
					jdo = new JavaMailJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				// copyJdo carries the stored attribute values into the new record before morphJdo
				// runs; updateJdoByObj then applies the incoming values on top.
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
					// The message gets the GUID, the expected class name and the stored class
					// name; no update is queued for this object.
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "JavaMailJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		//Double check that the existing object is of the correct type.
		JavaMailJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// Looks the record up again through updateMap and casts it, so a caller never receives
			// a record of another class.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (JavaMailJdo)bjdo;
		}catch(ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				// getGuid is called only to test whether the found record has a GUID. If it does,
				// a GuidExistsException built from existingJdo is thrown; if it throws
				// AttributeNotSetException, the error is logged and the method returns null.
				bjdo.getGuid();
				//bjdo has a guid
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			}catch(AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}catch(GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
		// A null result reruns the lookup through findJdoTest, whose comparisons log every key
		// mismatch, then logs an error; the method still returns null instead of throwing.
		if( objToReturn == null || !(objToReturn instanceof JavaMailJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"JavaMailJdo"}));
		}
		return objToReturn;
	}


	/**
	 * Same as the map-taking persistJdo, with the arguments in a different order.
	 */
	public static JavaMailJdo persistJdo3(JavaMail obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JavaMail, TopologyActionContext, Map");
		JavaMailJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JavaMail, TopologyActionContext, Map");
		return returnValue;

	}
	
	/**
	 * Looks up by the GUID carried on obj itself, not by computed GUID results; it returns null
	 * when obj has no GUID or reading it fails.
	 */
	public static BaseJdo getJdoByGuid(JavaMail obj, TopologyActionContext ctx) {
		try {
			if (!obj.hasGuid() || obj.getGuid() == null) {
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * Recomputes GUID results for obj and loads only the master record. With no top GUID it throws
	 * MissingKeyException; with a top GUID but no master GUID it returns null; otherwise it
	 * returns the stored master, or null if loading fails. A failure while computing the GUID
	 * results also gives null.
	 */
	public static BaseJdo getJdo(JavaMail obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        // return one master jdo
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if ( masterGuid == null ) {
            // no such object
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        } else {
            try {
                // make sure we do not get a non-master jdo. No correlation performed
                return (BaseJdo) getJdoByGuidInternal(masterGuid, ctx);
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
    }
    /**
     * Pending records in updateMap are matched on the top GUID; the store is searched only by
     * master GUID. A top GUID that is not a master is therefore never loaded directly. Returns
     * null when neither search finds anything.
     */
    public static BaseJdo findJdo(JavaMail obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (!j.getGuid().equals(guid)) {
                    continue;
                }

                log_.debug("Found jdo " + j + " for object " + obj
                        + " with GUID " + guid);
                return j;
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages
                        .getString("Jdo.E.3"), ex);
            }
        }

        // if guid is not the master guid, must try to locate the master guid

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
        	return null;
        } else {
	        return getJdoByGuidInternal(masterGuid, ctx);  
        }      
    }
    
	/**
	 * Tries the JavaMail key sets first, then the J2EEResourceJdo lookup. MissingKeyException
	 * escapes only when both levels report missing keys; if only one does, the other level's
	 * result or null is returned.
	 */
	public static BaseJdo findJdo(JavaMail obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        boolean missingKey = false;
    	try {
    		BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
    		if (jdo != null) {
    			return jdo;
    		}
    	} catch (MissingKeyException mkex) {
    		//doesn't have keys specific to this subclass
            missingKey = true;
    	}
    	//didn't match the more specific keys/or doesn't have said keys
		//therefore check for superclass
    	try {
    		return J2EEResourceJdo.findJdo(obj, ctx, updateMap);
    	} catch (MissingKeyException mkex) {
            if (missingKey) {
        		throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.JavaMail");
            }
    	}
    	return null;
    }

    /**
     * Builds the key map once, compares it with every pending JavaMailJdo in updateMap through
     * sameJdo, then falls back to getJdo, which can throw MissingKeyException. objKeys is cleared
     * in the finally block, so nothing should keep a reference to it past this call.
     */
    public static BaseJdo findSpecificJdo(JavaMail obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Map objKeys = null;
        try {
           Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if (!(j instanceof JavaMailJdo)) {
                    continue;
                }
                if (((JavaMailJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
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

    /**
     * Diagnostic variant of findJdo with the same order, specific keys then superclass, but going
     * through sameJdoTest, which logs each mismatch. Unlike findJdo, a MissingKeyException from
     * the specific lookup propagates here.
     */
    public static BaseJdo findJdoTest(JavaMail obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
    	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    	if (jdo != null) {
    		return jdo;
    	}
    	return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(JavaMail obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (!(j instanceof JavaMail)) {
                continue;
            }
            if (((JavaMailJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }
        // Falls back to the master-GUID lookup exactly as findSpecificJdo does, so both variants
        // agree when nothing pending matches.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }
    
    /**
    * return true if obj refers to the same system object as this Jdo
    * based on keyFields in the object.
    */
	public boolean sameJdo(JavaMail obj, Map objKeys,
            TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Two key sets are tried in order, domain plus name and then server plus name, and a match
        // on either gives true; a key absent from objKeys counts as a mismatch. Example: objKeys
        // {domain=D, name=smtp} against a record with domain D and name smtp returns true from the
        // first set. With no domain in objKeys, the first set fails and server plus name decides.
        boolean notSame = false;
    	if (!notSame) {
            if (objKeys.get("domain") != null) {
                BaseJdo objVal = (BaseJdo) objKeys
                        .get("domain");
                // findLatestValue is given this record, the field name, the stored field value and
                // updateMap, and its result is what the key is compared with.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(
                        this, "domain", J2EEResourceJdo
                                .jdoGetdomain_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
		if (!notSame) {
            // The name key is compared as a string, while domain and server are compared as
            // records through jdoCompare.
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys
                        .get("name");
                String jdoVal = (String) findLatestValue(
                        this, "name", SoftwareResourceJdo
                                .jdoGetname_(this), updateMap);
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
    	// Reset so the second key set is judged on its own, whatever the first set found.
    	notSame = false;
    	if (!notSame) {
            if (objKeys.get("server") != null) {
                BaseJdo objVal = (BaseJdo) objKeys
                        .get("server");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(
                        this, "server", J2EEResourceJdo
                                .jdoGetserver_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
		if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys
                        .get("name");
                String jdoVal = (String) findLatestValue(
                        this, "name", SoftwareResourceJdo
                                .jdoGetname_(this), updateMap);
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
     * Like sameJdo, but reads the key values from obj directly
     * and logs every mismatch it finds.
     */
    public boolean sameJdoTest(JavaMail obj, TopologyActionContext ctx, JdoUpdateMap updateMap)  throws MissingKeyException {
        // Differs from sameJdo in two ways: keys are read and resolved from obj on each call, and
        // an attribute that obj lacks is skipped rather than treated as a mismatch. Example: an
        // obj with only the name smtp matches any record named smtp through the first set. Each
        // mismatch is logged with a new Exception so the log carries a stack trace.
        boolean notSame = false;
        if (!notSame) {
            try {
                if (obj.hasDomain()) {
                    // Resolving the domain through J2EEDomainJdo.findJdo can throw
                    // MissingKeyException, which leaves this method uncaught.
                    BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(
                            this, "domain", J2EEResourceJdo
                                    .jdoGetdomain_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                    	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{
                        "com.seldelor.platform.model.topology.app.j2ee.JavaMail", jdoVal, objVal}), new Exception());
                                   
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", new Object[] {
                                "com.seldelor.platform.model.topology.app.j2ee.JavaMail", "domain" }), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasName()) {
                // purifyString with 192 is applied here as in getJdoKeys, so both methods compare
                // the same form of the name.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(
                        this, "name", SoftwareResourceJdo
                                .jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{
                    "com.seldelor.platform.model.topology.app.j2ee.JavaMail", jdoVal, objVal}), new Exception());
                               
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] {
                            "com.seldelor.platform.model.topology.app.j2ee.JavaMail", "name" }), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }
        notSame = false;
        if (!notSame) {
            try {
                if (obj.hasServer()) {
                    // The server is resolved through J2EEServerJdo.findJdo, and a
                    // MissingKeyException from it propagates as with the domain.
                    BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(
                            this, "server", J2EEResourceJdo
                                    .jdoGetserver_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                    	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{
                        "com.seldelor.platform.model.topology.app.j2ee.JavaMail", jdoVal, objVal}), new Exception());
                                   
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", new Object[] {
                                "com.seldelor.platform.model.topology.app.j2ee.JavaMail", "server" }), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasName()) {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(
                        this, "name", SoftwareResourceJdo
                                .jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{
                    "com.seldelor.platform.model.topology.app.j2ee.JavaMail", jdoVal, objVal}), new Exception());
                               
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] {
                            "com.seldelor.platform.model.topology.app.j2ee.JavaMail", "name" }), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }
        return false;
    }
    
    /**
     * get the key field values of obj. Attributes that are not set
     * are left out of the map. */
    public static Map getJdoKeys(JavaMail obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Builds the map that sameJdo reads. Domain and server are resolved to records through
        // their own findJdo, and name is stored after purifyString. A failed lookup is logged and
        // its key left out; a lookup returning null stores null, which sameJdo also treats as
        // missing. The second name block writes the same value again, so the map holds at most
        // three keys.
        Map keys = new HashMap(13);
        try {
            if (obj.hasDomain()) {
                keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] {
                            "com.seldelor.platform.model.topology.app.j2ee.JavaMail", "domain" }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] {
                            "com.seldelor.platform.model.topology.app.j2ee.JavaMail", "name" }), new Exception());
        }
        try {
            if (obj.hasServer()) {
                keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] {
                            "com.seldelor.platform.model.topology.app.j2ee.JavaMail", "server" }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] {
                            "com.seldelor.platform.model.topology.app.j2ee.JavaMail", "name" }), new Exception());
        }
        return keys;
    }
    		
	/**
	* Return true if jdo has similar key field values to this jdo
	* and should be merged.
	*/
	public boolean similarJdo(JavaMailJdo obj) {
		// Only the name decides: both names must be non-null and equal. Example: smtp and smtp
		// give true, while smtp and null, or null and null, give false.
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;
    	if (!notSimilar) {
            if (SoftwareResourceJdo.jdoGetname_(this) != null && SoftwareResourceJdo.jdoGetname_(obj) != null) {
                if (!SoftwareResourceJdo.jdoGetname_(this).equals(
                        SoftwareResourceJdo.jdoGetname_(obj))) {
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

	public void updateJdoByObj(JavaMail obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
		// Resolves the prioritization inputs and the bidi format for obj, writes the format onto
		// obj, then lets J2EEResourceJdo apply the attribute updates. Every exception other than
		// MissingKeyException and GuidExistsException is converted to MissingKeyException.
		updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// The class name is added before the processedObjs check, so it is recorded even when the
		// object is then skipped.
		classNames.add(JavaMailJdo.OBJECT_CLASS_NAME);
		// prioritization: look up the incoming data source and the data sources stored in the db
		Guid mssGuid = ctx.getMssGuid();
		// -99999 is kept when apc_ is null, and in that case the map of stored data sources stays
		// empty.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if(apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		
		// An object already handled in this persist is not updated a second time.
		if (processedObjs.contains(obj)) {
			return;
		}
		
		try { 
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			// A format already stored on this record takes precedence over a format from obj, from
			// detection or from the request context.
			if (this.hasBidiFormat())
				bidiFormat = this.getBidiFormat();
			
			// bidi flags 2 and 1 pick a format, 3 and 4 turn the transform off
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				
				// Flag 2 takes obj's own format only when the record has none, and flag 1
				// auto-detects from obj under the same condition. Any flag other than 1 to 4, or
				// no flag, leaves endLookup false so the request context decides.
				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null && obj.hasBidiFormat())
						bidiFormat = obj.getBidiFormat();
				} else {
					if (bidiFlag == 1) {
						endLookup = true;
						if (bidiFormat == null)
							bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					} else {
						if (bidiFlag == 3 ||
							bidiFlag == 4) {
								endLookup = true;
								bidiTransform = false;
						}
					}
				}
			}
							
			// When the flag did not decide, the request context's format is used unless the record
			// already has one; a null context format switches the transform off.
			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null)
					bidiTransform = false;
				else {
					if (bidiFormat == null) 
						bidiFormat = ctxBidiFormat;
				}
			}
				
			// Only a format that BiDiEngine verifies is written to obj; anything else, including
			// null, clears obj's format. Example: flag 3 on a record with no stored format leaves
			// bidiFormat null, so obj's format is cleared.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);	
			}
			
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// attrPriosFromDb is passed up unchanged, so the superclass sees the same stored
			// priorities that were parsed above.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// MissingKeyException and GuidExistsException keep their type; anything else becomes
			// MissingKeyException.
			if (ex instanceof MissingKeyException) { throw (MissingKeyException)ex; }
			else if (ex instanceof GuidExistsException) {throw (GuidExistsException)ex; }
			else { throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));}
		}
	}
	
	/**
	 * Copies the inherited attributes through the superclass; with no managed fields declared
	 * here, nothing further is copied after the type check. A target of another type is logged and
	 * keeps only the superclass copy.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);
		if (!(copyToJdo instanceof JavaMailJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		JavaMailJdo jdo = (JavaMailJdo)copyToJdo;
	}

    /**
     * Removal and deletion of references are all inherited; with no managed fields of its own,
     * this class has nothing extra to clear.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }
    
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
        throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
        throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
    /**
     * Restoring is done by undelete alone.
     */
    public void restoreJdo(TopologyActionContext ctx) {
    	undelete();
    }

	/**
	 * Starts a comparison with an empty pair map; the overload below carries refMap through the
	 * superclass comparison.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o,
	boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic,
		includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo o,
	boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already present in refMap gets a fresh result without further comparison, which
		// stops the walk when references lead back to a pair being compared.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}
		// Every compared attribute comes from the superclass; this class adds nothing to the
		// results.
		ObjectCompareResults results = super.compareJdo(o,
		includeDynamic, includeDeep, refMap);
		try {
			JavaMailJdo obj = (JavaMailJdo)o;
		}catch (Exception ex ) {
			//Something went wrong.
			return results;
		}
		return results;
	}

	/**
	 * Merge-oriented comparison that starts with an empty pair map, in the same way as compareJdo.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
	boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep,
		new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
	boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same pair check as compareJdo, so a repeated pair returns a fresh result without
		// descending.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = super.compareJdoForMerge(o,
		includeDynamic, includeDeep, refMap);
		try {
			JavaMailJdo obj = (JavaMailJdo)o;
		}catch (Exception ex ) {
			//Something went wrong.
			return results;
		}
		return results;
	}

	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// The JDOQL filter matches the same GUID under a version other than 0, with the GUID bound
		// as the single String parameter. The method is true when runQuerySingle finds any such
		// record, for example this GUID stored under version 3.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));
		return runQuerySingle(filter, paramDecl, 
			paramList, JavaMailJdo.class, ctx.getPersistenceManager(), true)
			!= null;
	}

	/**
	 * Fixed serial version so serialized forms stay readable as long as the class structure does.
	 */
	private static final long serialVersionUID = -2361885403301718565L;
	/**
	 * Shared by the static persist and lookup methods as well as by instances.
	 */
	private static Logger log_ = LogFactory.getLogger(JavaMailJdo.class);

	/** A String representing the canonical name of the object this
    * class represents from the common data model. Used especially in exception
    * handling. */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.JavaMail";

    /**
     * Cached Class object, set by the static block during class initialisation.
     */
    static Class javaMailJdoClass;

    /**
     * Number of managed fields inherited from J2EEResourceJdo. Absolute field indices below it
     * belong to the superclass, and this class's own indices would start at it.
     */
    private static int jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();

    /**
     * Empty arrays: this class declares no managed fields, so JDOImplHelper receives no field
     * metadata for it.
     */
    private static String[] jdoFieldNames = new String[0];
    private static Class[] jdoFieldTypes = new Class[0];
    private static byte[] jdoFieldFlags = new byte[0];
    /**
     * Named as the persistence-capable superclass when the class is registered.
     */
    private static Class jdoPersistenceCapableSuperclass = J2EEResourceJdo.class;
    
    /**
     * Turns a missing class into NoClassDefFoundError, so the static block fails class
     * initialisation instead of registering a null class.
     */
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    /**
     * Creates an instance for the JDO runtime, bound to sm and flagged LOAD_REQUIRED so that
     * fields are loaded through the state manager, with key fields copied from oid.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
	JavaMailJdo result = new JavaMailJdo();
	result.jdoStateManager = sm;
	result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
	result.jdoCopyKeyFieldsFromObjectId(oid);
	return result;
    }

    /**
     * Same as the overload above, but with no object id, so no key fields are copied.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
	JavaMailJdo result = new JavaMailJdo();
	result.jdoStateManager = sm;
	result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
	return result;
    }

    static {
	// Registers this class, its empty field metadata, its superclass and a prototype instance with
	// JDOImplHelper when the class is initialised; building the prototype runs the no-argument
	// constructor.
	JDOImplHelper.registerClass(javaMailJdoClass != null ? javaMailJdoClass : (javaMailJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.JavaMailJdo")), 
				    jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new JavaMailJdo());
    }
    /**
     * Managed field count is the superclass count plus zero fields of its own.
     */
    protected static int jdoGetManagedFieldCount() {
	return 0 
	+ J2EEResourceJdo.jdoGetManagedFieldCount()
	;
    }
    public void jdoReplaceField(int index) {
      // Example: with N inherited fields, index N-1 gives relativeIndex -1 and goes to the
      // superclass. Index N gives 0 and reaches the switch, whose only case is the default, which
      // throws IllegalArgumentException.
      int relativeIndex = index - jdoInheritedFieldCount;
      if (relativeIndex < 0) {
        super.jdoReplaceField(index);
        return;
      }
      switch (relativeIndex) {
	default:
               throw new IllegalArgumentException();
      }
    }

    /**
     * Replaces each index in order; an index out of range throws partway through, after the
     * earlier indices were already replaced.
     */
    public void jdoReplaceFields(int[] indices) {
      for (int i = 0; i < indices.length; i++)
      	jdoReplaceField(indices[i]);
    }

    public void jdoProvideField(int index) {
	// Same index split as jdoReplaceField: inherited indices are provided by the superclass, and
	// any other index throws.
	int relativeIndex = index - jdoInheritedFieldCount;
	if (relativeIndex < 0) {
	  super.jdoProvideField(index);
          return;
	}
	switch (relativeIndex) {
	  default:
		throw new IllegalArgumentException();
	}
    }

    public void jdoProvideFields(int[] indices) {
	for (int i = 0; i < indices.length; i++)
	    jdoProvideField(indices[i]);
    }

    protected void jdoCopyField(JavaMailJdo obj, int index) {
	// Same split again for copying from obj: inherited indices are copied by the superclass, and
	// anything else throws.
	int relativeIndex = index - jdoInheritedFieldCount;
	if (relativeIndex < 0) {
	  super.jdoCopyField(obj, index);
          return;
	}
	switch (relativeIndex) {
          default:
             throw new IllegalArgumentException();
	}
    }

    /**
     * Copying is allowed only between two instances under the same non-null state manager;
     * otherwise IllegalArgumentException or IllegalStateException is thrown before any field is
     * copied. o must be a JavaMailJdo, or the cast throws ClassCastException.
     */
    public void jdoCopyFields(Object o, int[] indices) {
	JavaMailJdo other = (JavaMailJdo) o;
	if (other.jdoStateManager != this.jdoStateManager)
	    throw new IllegalArgumentException();
	if (this.jdoStateManager == null)
	    throw new IllegalStateException();

	for (int i = 0; i < indices.length; i++)
	    jdoCopyField(other, indices[i]);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
 	// jdoPreSerialize runs before default serialization so that the JDO runtime can load the
 	// fields into the instance before they are written.
 	this.jdoPreSerialize();
	out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	// Plain default deserialization with no extra steps.
	in.defaultReadObject();
    }
    
}
