/*
 * Stores, finds, merges and compares ConnectorModule configuration items as JDO records. The
 * two-argument persistJdo computes GUID results for the incoming object and, when reconciliation
 * flags allow, merges several master records into one durable record. It then finds a matching
 * record, looking in the pending JdoUpdateMap before the store, or creates a new one, and writes
 * every queued change with a single updatePersistentStore call before GUID alias updates.
 * Natural-key matching uses fileName, domain and name, while display names fall back through a
 * chain of naming rules. The JDO plumbing near the end forwards every managed field index to
 * J2EEModuleJdo, because this class registers an empty field list of its own.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.ConnectorModule;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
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
 * JDO record for a ConnectorModule; all persistent state is inherited, and this class adds lookup,
 * matching, display-name and persist logic on top of J2EEModuleJdo.
 */
public class ConnectorModuleJdo extends J2EEModuleJdo implements PersistenceCapable, ConnectorModule {
	// Logger instance for this class
    private static Logger log_ = LogFactory.getLogger(ConnectorModuleJdo.class);

    // Class name for this object
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.ConnectorModule";

	/**
	 * Reports the model interface name, not the name of this JDO class.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Builds a fresh record stamped with the context's version, run id and priority and marked as
	 * not deleted; any exception during setup is logged and swallowed, so the constructor still
	 * returns with fields set only up to the failing step.
	 */
	public ConnectorModuleJdo(Guid guid, TopologyActionContext ctx) {
    	try {
    		if (guid == null) {
    			// A null guid means a brand-new item, so a unique id is generated for it.
    			setGuid(constructGuid(IdGenerator.generateUniqueId()));
    		} else {
    			setGuid(guid);
    		}
    		// The primary key is derived from guid and version, so it must be computed after
    		// setGuid; the morph path in persistJdo later overwrites it with the existing record's
    		// key.
    		setPk(constructPk(getGuid(), ctx.getVersion()));
    		setVersion(ctx.getVersion());
    		setRunId(ctx.getRequestContext().getRunId());
    		setPriority(ctx.getRequestContext().getPriority());
    		setDeleted(false);
    		// Only a regular-user session is credited as creator; no session, or a non-regular
    		// user, records the creator as "system".
    		if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
    			setCreatedBy(ctx.getSessionContext().getUserName());
    		} else {
    			setCreatedBy("system");
    		}
    		// At creation the last modifier is the creator, and the modified time is the creation
    		// time.
    		setLastModifiedBy(getCreatedBy());
    		setLastModifiedTime(System.currentTimeMillis());
    		// Both constructors call this, including the no-argument one used for JDO
    		// instantiation.
    		setAttrPrioCache();
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    	}
    }

	/**
	 * Used by jdoNewInstance and by the static class registration; it sets no guid, key or version
	 * itself.
	 */
	public ConnectorModuleJdo() {
		setAttrPrioCache();
	}

    /**
     * Delegates to the generic query with this class and the context version; excludeSubclass is
     * passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    	PersistenceManager pm = ctx.getPersistenceManager();
    	return getAll(ConnectorModuleJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same as getAll but also restricted to the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    	PersistenceManager pm = ctx.getPersistenceManager();
    	return getAllWithRunId(ConnectorModuleJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Delegates garbage collection of records of this class at the context version to the shared
     * implementation.
     */
    public static void gcJdo(TopologyActionContext ctx) {
    	gcJdo(ConnectorModuleJdo.class, ctx.getVersion(), ctx);
    }
	
	/**
     * Get a map of all attribute name/value pairs.
     */
	public Map getAllAttributes() {
    	// No attributes are added here, so the map is exactly what the superclass builds.
    	Map attributes = super.getAllAttributes();		

    	return attributes;
    }

    /**
     * A set, non-blank name is used alone as the display name; otherwise the naming-rule chain
     * builds one, and an empty chain result raises AttributeNotSetException. Example: name "conn"
     * gives "conn" after purifyString caps it at 192 characters.
     */
    public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name = "";
		String part = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		log_.debug("temporary hack");
		disabled = false;
			// Concatenating with "" turns a null value into the text "null", so part is never null
			// after this line.
			if (hasName()) {
				part = "" + getName();
			} else {
				attrNotSet = true;
			}
		
		// If the attribute is set and has non blank value, it's good.
		if (!attrNotSet && part != null && !part.equals("")) {
		    name = name + part;
		} else {
			log_.debug("attribute name not set");
			// Begin building the name based on its class naming rule.
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				// Display name cannot be null or empty, throw an exception.
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		// Purify name and truncate it to 192 characters.
		return purifyString(name, 192);
    }

    /**
     * Builds "domain:fileName:name", where the domain part is the domain record's own display
     * name; the first part that is missing or blank discards what was built so far and returns
     * rule 1's result instead. Example: domain "d1", fileName "a.rar", name "conn" gives
     * "d1:a.rar:conn".
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String part = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasDomain()) {
			// An AttributeNotSetException from the domain's own display name is not caught, so it
			// ends the whole generateDisplayName call rather than falling back to rule 1.
			part = "" + ((BaseJdo)getDomain()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		
		// Skip the attribute if it is disabled and not set.
		if (disabled && !disabledExist) {
			log_.debug("attribute domain is disabled and not set");
		} else {
	   		// If the attribute is set and has non blank value, it's good.
	   		if (!(disabled && disabledExist) && !attrNotSet && part != null && !part.equals("")) {
	   		    name = name + part;
	   		} else {
				log_.debug("attribute domain not set or null value");
				// Falls back to rule 1 and returns its result as it stands, with no domain prefix.
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name);
				return name;
			}
		}
		
		disabled = false;
		// attrNotSet need not be reset before this check: reaching this point means every earlier
		// part was set.
		if (hasFileName()) {
			part = "" + getFileName();
		} else {
			attrNotSet = true;
		}
		
		// Skip the attribute if it is disabled and not set.
		if (disabled && !disabledExist) {
			log_.debug("attribute fileName is disabled and not set");
		} else {
	   		// If the attribute is set and has non blank value, it's good.
	   		if (!(disabled && disabledExist) && !attrNotSet && part != null && !part.equals("")) {
	   		    // Parts after the first are joined with a colon.
	   		    name = name + ":" + part;
	   		} else {
				log_.debug("attribute fileName not set or null value");
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name);
				return name;
			}
		}
		
		disabled = false;
		if (hasName()) {
			part = "" + getName();
		} else {
			attrNotSet = true;
		}
		
		// Skip the attribute if it is disabled and not set.
		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		} else {
	   		// If the attribute is set and has non blank value, it's good.
	   		if (!(disabled && disabledExist) && !attrNotSet && part != null && !part.equals("")) {
	   		    name = name + ":" + part;
	   		} else {
				log_.debug("attribute name not set or null value");
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name);
				return name;
			}
		}
		
		// Reached only when all three parts were set and non-blank.
		return name;
    }

    /**
     * Same pattern as rule 0 but led by the parent's display name: "parent:fileName:name". Any
     * missing or blank part returns rule 2's result instead. Example: parent "p1", fileName
     * "a.rar", name "conn" gives "p1:a.rar:conn".
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String part = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasParent()) {
			// As with the domain, an exception from the parent's display name propagates out of
			// the chain.
			part = "" + ((BaseJdo)getParent()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		
		// Skip the attribute if it is disabled and not set.
		if (disabled && !disabledExist) {
			log_.debug("attribute parent is disabled and not set");
		} else {
	   		// If the attribute is set and has non blank value, it's good.
	   		if (!(disabled && disabledExist) && !attrNotSet && part != null && !part.equals("")) {
	   		    name = name + part;
	   		} else {
				log_.debug("attribute parent not set or null value");
				// Falls back to the last rule, managedSystemName alone.
				name = generateDisplayNameWithNamingRule2();
				log_.debug("name1=" + name);
				return name;
			}
		}
		
		disabled = false;
		if (hasFileName()) {
			part = "" + getFileName();
		} else {
			attrNotSet = true;
		}
		
		// Skip the attribute if it is disabled and not set.
		if (disabled && !disabledExist) {
			log_.debug("attribute fileName is disabled and not set");
		} else {
	   		// If the attribute is set and has non blank value, it's good.
	   		if (!(disabled && disabledExist) && !attrNotSet && part != null && !part.equals("")) {
	   		    name = name + ":" + part;
	   		} else {
				log_.debug("attribute fileName not set or null value");
				name = generateDisplayNameWithNamingRule2();
				log_.debug("name1=" + name);
				return name;
			}
		}
		
		disabled = false;
		if (hasName()) {
			part = "" + getName();
		} else {
			attrNotSet = true;
		}
		
		// Skip the attribute if it is disabled and not set.
		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		} else {
	   		// If the attribute is set and has non blank value, it's good.
	   		if (!(disabled && disabledExist) && !attrNotSet && part != null && !part.equals("")) {
	   		    name = name + ":" + part;
	   		} else {
				log_.debug("attribute name not set or null value");
				name = generateDisplayNameWithNamingRule2();
				log_.debug("name1=" + name);
				return name;
			}
		}
		
		return name;
    }

    /**
     * Last rule: returns managedSystemName alone, or "" with an info log when it is unset or
     * blank. The empty result makes generateDisplayName throw, so an item with no name, domain,
     * parent or managedSystemName gets no display name.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule2() start");
		String name = "";
		String part = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasManagedSystemName()) {
			part = "" + getManagedSystemName();
		} else {
			attrNotSet = true;
		}
		
		// Skip the attribute if it is disabled and not set.
		if (disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		} else if (disabled && disabledExist || attrNotSet || part == null || part.equals("")) {
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name = name + part;
		}
		
		return name;
    }	

	/**
	 * Convenience entry that starts a fresh source-token map; the map is not returned, so callers
	 * needing token-to-guid results should use the Map overload.
	 */
	public static ConnectorModuleJdo persistJdo(ConnectorModule obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.ConnectorModule, TopologyActionContext)");
		ConnectorModuleJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.ConnectorModule, TopologyActionContext)");

		return returnValue;
	}
	
    /**
     * Main persist entry. It computes GUID results, optionally merges duplicate masters, persists
     * the object graph into a shared update map, writes that map to the store, then updates
     * aliased GUIDs. stknGuidMap is filled with source-token-to-guid entries for the caller.
     */
    public static ConnectorModuleJdo persistJdo(ConnectorModule obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
	    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.ConnectorModule, Map, TopologyActionContext)");
        //get the namingUtil from the NamingUtilityHelper
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // A new dependency map for each call, handed to computeGuidResults alongside the object.
        HashMap dependencyMap = new HashMap(13);
    	//call namingUtil.computeGuidResult which handles the dependencies for merges
        List guidMap = null;
	    // Collects changes from both the merge step and the persist step, so that
	    // updatePersistentStore writes them together.
	    JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
			// guidMap is a list of GuidResult entries that getTopGuid, getMasterGuid and
			// getGuidResult later search for obj.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			// Merging only runs when both reconciliation flags are on and more than one master
			// guid was found. Any failure here or in guid computation is logged and ends the
			// persist with an exception before anything is written.
			if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				//get all master guids from guidMap
				List masterGuids = getGuidMasters(obj, guidMap);
				
				//a merge is only needed when there is more than one master guid
				if(masterGuids != null && masterGuids.size() > 1) {
					//first need to get the durable master jdo
					ArrayList masterJdos = new ArrayList();
					// masterJdos is filled in the same order as masterGuids; a guid with no stored
					// record can yield a null entry, which the merge loop skips.
					for(int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					
					//determine durable master jdo
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					// When no durable master can be determined, merging is skipped entirely and
					// the persist continues with the GUID results unchanged.
					if (durableJdo != null) {
					
					//remove durable master jdo from master jdos
					masterJdos.remove(durableJdo);
					
	                //alter guid map so that durable master guid appears first in the list of guids for this CI
	                GuidResult gResult = getGuidResult(guidMap, obj);
	               
	                // Moves the durable guid to the front of this object's guid list. Example:
	                // [g2, g1] with durable g1 becomes [g1, g2]; a durable guid not already in the
	                // list is simply inserted at the front.
	                List guids = gResult.getGuidList();
	                Guid durableGuid = durableJdo.getGuid();
	                guids.remove(durableGuid);
	                guids.add(0, durableGuid);
	                
	                //merge each remaining master jdo into the durable one
					for(int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null) {
							// Each remaining master is merged into the durable one with the shared
							// updateMap, so the merge changes are written in the same
							// updatePersistentStore call as the persist.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}
			
            // With GUID aliasing on, the GUID results are correlated before anything is persisted;
            // the matching updateGuids call runs after the store write.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
		}
		catch (Throwable ex) {
		    // Catching Throwable turns any failure, including Errors, into a MissingKeyException
		    // before any change has been written.
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
	    
        // A new processedObjs set for each top-level persist; updateJdoByObj returns early for any
        // object already in it.
        ConnectorModuleJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Persist all the objects
    	updatePersistentStore(updateMap, ctx, stknGuidMap);
    	
    	// Update the stored GUIDs.
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // Aliased GUIDs are written through the persistence manager's JDBC connection, which
            // is closed in finally; a failure to close is logged and does not hide the result.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    conn.close();
                }
                catch (Exception ex) {log_.error("Unexpected error", ex);}
            }
        }
        log_.debug("Updating GUIDs - done");

	    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.ConnectorModule, Map, TopologyActionContext)");

        // May be null when the final lookup in the six-argument persistJdo fails to find a
        // ConnectorModuleJdo.
        return jdo;
    }

    /**
     * Queues this object's changes without writing: the parent is persisted first, then an
     * existing record is updated, morphed or reported, or a new one is created. The record for the
     * object's guid is then looked up again and returned.
     */
    public static ConnectorModuleJdo persistJdo(ConnectorModule obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException{
        String attrPriosFromDb = null;

		try {
            if (obj.hasParent()) {
			    // The parent goes first so its record is already in updateMap when this object's
			    // attributes refer to it; a missing parent attribute is only logged, while
			    // GuidExistsException stops the persist.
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

        // Checks pending records in updateMap by top guid before consulting the stored master
        // record.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // If we don't have a persisted Jdo the GUID must come from the guidMap.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
	        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
	        	throw new MissingKeyException();
	        }
            ConnectorModuleJdo jdo = new ConnectorModuleJdo(masterGuid, ctx);

	        try {
	        	// stknGuidMap maps each source token to one Guid, but collects the guids of all
	        	// objects without a token into a Set under the key "". Example: two tokenless
	        	// modules g1 and g2 leave "" mapped to {g1, g2}.
	        	if (obj.hasSourceToken()) {
	        		stknGuidMap.put(obj.getSourceToken(), masterGuid);
	        	} else {
	        		if (stknGuidMap.containsKey("") == true) {
                        Set tokenGuids = (Set)(stknGuidMap.get(""));
                        tokenGuids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", tokenGuids);
	        		} else {
                        Set tokenGuids = new HashSet();
                        tokenGuids.add(masterGuid);
		        		stknGuidMap.put("", tokenGuids);
	        		}
	        	}
	        } catch (AttributeNotSetException ex) {
	    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	        }
	        // this CI is new, otherwise it would exist, just add it to the updatemap as a new ci
	        updateMap.add(jdo, new JdoNewUpdate(jdo));
	        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		} else {
		    // The existing record is registered as a no-op entry, so it sits in updateMap for
		    // later lookups even when no field changes.
		    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
    		if (existingJdo != null && existingJdo.hasAttrPrios() == true) {
    			// The stored attribute-priority string is passed into updateJdoByObj, where apc_
    			// parses it when present.
    			attrPriosFromDb = existingJdo.getAttrPrios();
    			if (attrPriosFromDb != null) {
    				log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
    			}
    		}
    		
    		try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
			        if (stknGuidMap.containsKey("") == true) {
			        	Set tokenGuids = (Set)(stknGuidMap.get(""));
			        	tokenGuids.add(existingJdo.getGuid());
			        	stknGuidMap.remove("");
			        	stknGuidMap.put("", tokenGuids);
			        } else {
			        	Set tokenGuids = new HashSet();
			        	tokenGuids.add(existingJdo.getGuid());
			        	stknGuidMap.put("", tokenGuids);
			        }
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		    
			if (existingJdo.getDeleted()) {
			    // Re-persisting a soft-deleted item revives it by queuing deleted=false.
			    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
		    
			// if a higher priority value is sent in, pull up the lower priority value
			// regardless of what class the existing jdo is
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
			    // A numerically smaller priority wins. Example: incoming 2 against stored 5 queues
			    // priority 2, while incoming 7 leaves 5 in place.
			    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			
			// If the existing jdo is of this class or a more derived one, just update its values.
			if (ConnectorModuleJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((ConnectorModuleJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				
                // The run id is refreshed only on this branch, not when the record is morphed.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
			} else if (existingJdo.getClass().isAssignableFrom(ConnectorModuleJdo.class)) {
				// The object already exists with a super class of this object.
				// Create a new jdo of this class with the existing guid and pk, copy the
				// existing jdo into it, morph the existing one and update the new one.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				ConnectorModuleJdo jdo = null;
				try {
					// The constructor assigns a key for the context version; it is replaced at
					// once so the new record keeps the identity of the one being morphed.
					jdo = new ConnectorModuleJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}				
			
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
					// An existing record of an unrelated class is neither updated nor morphed;
					// this is only logged, and the final lookup below decides what is returned.
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "ConnectorModuleJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}			
			}
		}

	    // Ensure we're returning a ConnectorModuleJdo -- we may end up with some other
	    // CI type that is assignable.

        ConnectorModuleJdo objToReturn = null;
	    BaseJdo bjdo = null;
	    try {
	        // The record is looked up again instead of reusing a local variable, so the caller
	        // gets what updateMap or the store holds for this guid after any morph; anything not a
	        // ConnectorModuleJdo fails the cast.
	        bjdo = findJdo(obj, guidMap, ctx, updateMap);
		    objToReturn = (ConnectorModuleJdo)bjdo;
	    }
	    catch (ClassCastException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	        try {
                bjdo.getGuid();
                // A type clash on the guid is reported to the caller as GuidExistsException for
                // that guid.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
	    if (objToReturn == null || (!(objToReturn instanceof ConnectorModuleJdo))) {
	        // The return value is ignored; the call runs sameJdoTest, which logs each natural key
	        // that differs before the error below is logged and null is returned.
	        findJdoTest(obj, ctx, updateMap);
	        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ConnectorModuleJdo"}));
        }

		return objToReturn;
	}

	/**
	 * Same as persistJdo(obj, stknGuidMap, ctx), with the parameters in a different order.
	 */
	public static ConnectorModuleJdo persistJdo3(ConnectorModule obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
	    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.ConnectorModule, TopologyActionContext, Map");

		ConnectorModuleJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.ConnectorModule, TopologyActionContext, Map");

		return returnValue;
	}

	/**
	 * Returns null both when obj carries no guid and when reading it raises
	 * AttributeNotSetException.
	 */
	public static BaseJdo getJdoByGuid(ConnectorModule obj, TopologyActionContext ctx) {
 	    try {
			if (!obj.hasGuid() || obj.getGuid() == null)
			    return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}

	}

    /**
     * Recomputes the GUID results and loads the master record from the store. A missing master
     * guid throws MissingKeyException only when there is no top guid either; otherwise it returns
     * null. Failures while computing or loading are logged and give null.
     */
    public static BaseJdo getJdo(ConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;

        try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch (Throwable ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		    return null;
		}
        
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if(masterGuid == null) {            
			if (getTopGuid(guidMap, obj) == null) {
	            throw new MissingKeyException();
	        } else {
	            return null;
	        }
		}
		
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}			
		
		return null;
    }

	/**
	 * Pending records win over stored ones: updateMap is scanned for the top guid before the
	 * master record is loaded, so an item created earlier in the same persist is found even though
	 * it is not yet stored.
	 */
	public static BaseJdo findJdo(ConnectorModule obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// First we check to see if the object is in our list of updatable objects
		// We need to check before we call getJdo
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
	            // A pending record whose guid cannot be read is logged and skipped, and the scan
	            // goes on.
	            if (!j.getGuid().equals(guid)) {
                    continue;
	            }

	            log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
	            return j;
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
		
		// A null master guid means no stored record is known for obj.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if(masterGuid == null) {
			return null;
		}
		
		//Returns that master CI, which could be the corresponding jdo.
		return getJdoByGuidInternal(masterGuid, ctx);

	}

	/**
	 * Tries this class's natural-key search, then J2EEModuleJdo's; MissingKeyException is raised
	 * only when both raise it. Example: this search throws but the superclass returns null, so the
	 * result is null.
	 */
	public static BaseJdo findJdo(ConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;
		
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
		    if (jdo != null)
		    	return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		try {
			return J2EEModuleJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) {
				throw new MissingKeyException(OBJECT_CLASS_NAME);
			}
		}
		
		return null;
	
	}

	/**
	 * Builds the natural keys once, compares them with every pending ConnectorModuleJdo, then
	 * falls back to the guid-based store lookup in getJdo. objKeys is cleared in finally, whether
	 * a match returns or an exception escapes.
	 */
	public static BaseJdo findSpecificJdo(ConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;
	    try {
            Set updatedJdos = updateMap.getJdos();

            objKeys = getJdoKeys(obj, ctx, updateMap);
	        Iterator iter = updatedJdos.iterator();
	        while (iter.hasNext()) {
	            BaseJdo j = (BaseJdo)iter.next();
	    		if (j instanceof ConnectorModuleJdo) {
	    			if (((ConnectorModuleJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
	    				return j;
	    			}
	    		}	            
	        }
		
	        // and now our DB objects not in the updatemap
	        BaseJdo jdo = getJdo(obj, ctx, updateMap);
	        if (jdo != null) {
	        	return jdo;
	        }
			
			return null;
	    } finally {
	    	// Clean up objKeys
	    	if (objKeys != null) {
	    		objKeys.clear();
	    		objKeys = null;
	    	}
	    }
	}

	/**
	 * Same search order as findJdo, but uses sameJdoTest, which logs every key that differs;
	 * persistJdo uses it only for diagnosis.
	 */
	public static BaseJdo findJdoTest(ConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	    if (jdo != null)
	    	return jdo;

		return J2EEModuleJdo.findJdoTest(obj, ctx, updateMap);
	
	}

	public static BaseJdo findSpecificJdoTest(ConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
    		if (j instanceof ConnectorModule) {	    		
    			if (((ConnectorModuleJdo)j).sameJdoTest(obj, ctx, updateMap)) {
    				return j;
    			}
    		}	            
        }
		
        // and now our DB objects not in the updatemap
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
        	return jdo;
        }
	
		return null;
	}

	/**
	 * True only when fileName, domain and name are all present in objKeys and each equals the
	 * latest value, pending or stored, on this record. Example: objKeys with fileName and name but
	 * no domain gives false. Checks stop after the first mismatch.
	 */
	public boolean sameJdo(ConnectorModule obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		    boolean notSame = false;
	
			// Try for each possible natural key
	
			String objVal;
			String jdoVal;
	
	        if (!notSame) {
	            if (objKeys.get("fileName") != null) {
	            	objVal = (String)objKeys.get("fileName");
					jdoVal = (String) findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
	                if (!stringCompare(objVal, jdoVal)) {
	                    notSame = true;
	                }
	            } else {
	                notSame = true;
	            }
	        }
			
	        if (!notSame) {
	            if (objKeys.get("domain") != null) {
	                BaseJdo objValJdo = (BaseJdo)(objKeys.get("domain"));
	                // Domains are compared as records: the incoming one is resolved in getJdoKeys,
	                // and this record's domain is its latest pending or stored value.
	                BaseJdo jdoValJdo = (BaseJdo)(findLatestValue(this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap));

	                if (!jdoCompare(objValJdo, jdoValJdo)) {
	                    notSame = true;
	                }
	            } else {
	                notSame = true;
	            }
	        }

	        if (!notSame) {
	            if (objKeys.get("name") != null) {
	            	objVal = (String)objKeys.get("name");
					jdoVal = (String) findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);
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
	
	/**
	 * Unlike sameJdo, a key not set on obj is skipped rather than counted as a mismatch. Values
	 * are purified to 192 characters before comparing, each mismatch is logged with a new
	 * Exception for its stack trace, and MissingKeyException from the domain lookup propagates.
	 */
	public boolean sameJdoTest(ConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	    boolean notSame = false;

		// Try for each possible natural key

			if (!notSame) {
				try {
					if (obj.hasFileName()) {
						String fileName = purifyString(obj.getFileName(), 192);
						String tmpFileName = (String) findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
						if (!stringCompare(fileName, tmpFileName)) {
							notSame = true;
							  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, tmpFileName, fileName}), new Exception());
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "fileName"}), new Exception());
					notSame = true;
				}
			}
			if (!notSame) {
				try {
					if (obj.hasDomain()) {
						BaseJdo objValJdo = (BaseJdo) J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
					    BaseJdo jdoValJdo = (BaseJdo)(findLatestValue(this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap));
					    if (!jdoCompare(objValJdo, jdoValJdo)) {
								notSame = true;
								  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoValJdo, objValJdo}), new Exception());
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "domain"}), new Exception());
					notSame = true;
				}
			}
			if (!notSame) {
				try {
					if (obj.hasName()) {
						String name = purifyString(obj.getName(), 192);
						String tmpName = (String) findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);
						if (!stringCompare(name, tmpName)) {
							notSame = true;
							  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, tmpName, name}), new Exception());
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
					notSame = true;
				}
			}
		if (!notSame) {
			return true;
		} else {
			return false;
		}		
	}

	/**
	 * Collects only the natural keys that obj has set, purified to 192 characters so they match
	 * stored values. A domain that cannot be resolved is stored as null or left out; either way
	 * sameJdo then sees no domain key and reports no match.
	 */
	public static Map getJdoKeys(ConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
			// Try for each possible natural key

			Map keys = new HashMap(13);
			
				try {
					if (obj.hasFileName()) {
						keys.put("fileName", purifyString(obj.getFileName(), 192));
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "fileName"}), new Exception());
				}
				try {
					if (obj.hasDomain()) {
						BaseJdo objValJdo = (BaseJdo) J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
						keys.put("domain", objValJdo);
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "domain"}), new Exception());
				} catch (MissingKeyException mkex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
				}
				try {
					if (obj.hasName()) {
						keys.put("name", purifyString(obj.getName(), 192));
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
				}
	
			return keys;
	}

    /// Returns true only if both JDOs have a non-null name and the names are equal.
    public boolean similarJdo(ConnectorModuleJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar) {
            if (SoftwareModuleJdo.jdoGetname_(this) != null && SoftwareModuleJdo.jdoGetname_(obj) != null) {
                if (!SoftwareModuleJdo.jdoGetname_(this).equals(SoftwareModuleJdo.jdoGetname_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

	/**
	 * Populate this object by merging in passed in object.
     * @param obj		object to be merged with this object
     * @param guidMap	List of GuidResults
     * @param ctx		TopologyActionContext
     * @throws MissingKeyException
	 */
	public void updateJdoByObj(ConnectorModule obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
		updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// Records this class name in the update map's class-name list each time the method is
		// called.
		classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null)
        {
        	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Have we processed Object - if so, no need to dive into again
        if (processedObjs.contains(obj)) {
            return;
        }

		try {
			// Bidi transformation application
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // A bidi format already stored on this record takes precedence over anything the
            // incoming object or the request supplies.
            if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
            }
			
            if (obj.hasBidiFlag()) {
            	int bidiFlag = obj.getBidiFlag();
				
                // Flag 2 uses the object's own format, flag 1 detects one automatically, and flags
                // 3 and 4 turn the transform off; any other flag, or no flag at all, leaves the
                // lookup open for the request context.
                if (bidiFlag == 2) {
                    // use the format preset on the object
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    // detect the format automatically
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || 
                		   bidiFlag == 4) {
                	endLookup = true;
                	
                	// Don't do any transformation
                	bidiTransform = false;
                }
            }
            
            if (!endLookup) {
                // Request-context fallback: with no format in the context the transform is turned
                // off; otherwise the context format fills in only when no format was found
                // earlier.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

                // If the context doesn't have a format, don't do the transform.
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            
            // Set a verified bidi format on the object, otherwise clear it
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                // The incoming object itself is changed: it carries the chosen format only if
                // BiDiEngine accepts it, otherwise its format is cleared to null.
                obj.setBidiFormat(bidiFormat);
            } else {
            	obj.setBidiFormat(null);
			}

	        log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The superclass applies the actual attribute updates, with the object's bidi format
			// already settled.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

		} catch (Exception ex) {
			// MissingKeyException and GuidExistsException reach the caller unchanged; every other
			// failure becomes a MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException)ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}

	}    

    
    /**
     * Inherited fields are copied first, so a target of another class still receives them before
     * the error is logged; this class has no fields of its own to copy.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof ConnectorModuleJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        ConnectorModuleJdo jdo = (ConnectorModuleJdo)copyToJdo;
    }    
    
	/**
	 * Called to remove all references to this Jdo.
	 * @param ctx The topology context
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		// No references are held at this level, so all four reference methods just delegate.
		super.removeJdoRefs(ctx);
}
	
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
											throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx)  {
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
						throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring means only clearing the deleted state through undelete.
		undelete();
	}		

    /**
     * Compare this object with the givin object
     * @param o		object to be compared with this object
     * @param includeDynamic  true if include dynamic attribuites into config
     * @param includeDeep  true if include children
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with an empty map of pairs already visited.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

	/**
	 * Compare objects.
	 * @param o object to compare
	 * @param includeDynamic whether dynamic attributes should be compared
	 * @param includeDeep whether deep comparison should occur
	 * @param refMap map of object refs to guard against endless recursion
	 */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair that is already in refMap returns results for just that pair without recursing,
        // which stops cycles between records that refer to each other.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

		// With no attributes of its own, the result is whatever the superclass comparison
		// produces.
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    	try {
    	    ConnectorModuleJdo obj = (ConnectorModuleJdo)o;
    	    return results;
    	} catch (Exception ex) {
    	    return results;
    	}
    }


    /**
     * Compare this object with the given object
     * @param o		object to be compared with this object
     * @param includeDynamic  true if include dynamic attribuites into config
     * @param includeDeep  true if include children
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level merge comparison starts with an empty map of pairs already visited.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

	/**
	 * Compare objects.  Compares all top level attributes for merge, not just key attributes.
	 * @param o object to compare
	 * @param includeDynamic whether dynamic attributes should be compared
	 * @param includeDeep whether deep comparison should occur
	 * @param refMap map of object refs to guard against endless recursion
	 */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // The same cycle guard as compareJdo, applied to the merge comparison.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    	try {
    	    ConnectorModuleJdo obj = (ConnectorModuleJdo)o;
    	    return results;
    	} catch (Exception ex) {
    	    return results;
    	}
    }
    
    /**
     * True when any record of this class shares this guid at a version other than 0. Example: a
     * guid stored only at version 0 gives false.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
    	boolean retVal = false;
    	
        // JDOQL filter binding guidParam to this record's guid.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();
        paramList.add(SoftwareModuleJdo.jdoGetguid_(this));

        Object obj = runQuerySingle(filter, paramDecl, paramList, ConnectorModuleJdo.class, ctx.getPersistenceManager(), true);

        if (obj != null) {
        	retVal = true;
        }
        
        return retVal;    	
    }

    
// % BEGIN GENERATED CODE - DO NOT MODIFY

    /** KODO jdo constructor */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // Creates an instance bound to the given state manager and loads its key fields from the
        // object id.
        ConnectorModuleJdo obj = new ConnectorModuleJdo();
        obj.jdoStateManager = sm;
        obj.jdoFlags = 1;
        obj.jdoCopyKeyFieldsFromObjectId(oid);
        return obj;
    }

    /** KODO jdo constructor */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        ConnectorModuleJdo obj = new ConnectorModuleJdo();
        obj.jdoStateManager = sm;
        obj.jdoFlags = 1;
        return obj;
    }
    /**
     * Managed field indexes below this count belong to the superclasses, and this class adds none,
     * so any index at or above it is rejected. Example: with N inherited fields, index N gives i =
     * 0 and throws IllegalArgumentException.
     */
    private static int jdoInheritedFieldCount = J2EEModuleJdo.jdoGetManagedFieldCount ();
    private static String[] jdoFieldNames = new String [] {
    };
    private static Class[] jdoFieldTypes = new Class [] {
    };
    private static byte[] jdoFieldFlags = new byte [] {
    };
    private static Class jdoPersistenceCapableSuperclass = J2EEModuleJdo.class;
    static {
        // Registers the class with the JDO helper: empty field arrays, J2EEModuleJdo as the
        // persistent superclass, and a prototype instance built with the no-argument constructor.
        JDOImplHelper.registerClass (ConnectorModuleJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
            jdoPersistenceCapableSuperclass, new ConnectorModuleJdo ());
    }

    protected static int jdoGetManagedFieldCount () {
        // Equals the inherited count, because jdoFieldNames is empty.
        return jdoFieldNames.length + jdoInheritedFieldCount;
    }
    public void jdoReplaceField (int index) {
        // Negative i means the field belongs to a superclass, which handles the replacement.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField (index);
            return;
        }
        throw new IllegalArgumentException ();
    }

    public void jdoReplaceFields (int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            jdoReplaceField (indices[i]);
        }
    }

    public void jdoProvideField (int index) {
        // Same offset rule as jdoReplaceField, but for handing field values to the state manager.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField (index);
            return;
        }
        throw new IllegalArgumentException ();
    }

    public void jdoProvideFields (int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            jdoProvideField (indices[i]);
        }
    }

    protected void jdoCopyField (ConnectorModuleJdo other, int index) {
        // Same offset rule, copying from another instance of this class.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField (other, index);
            return;
        }
        throw new IllegalArgumentException ();
    }

    public void jdoCopyFields (Object other, int[] indices) {
        ConnectorModuleJdo o = (ConnectorModuleJdo) other;
        // Both instances must share one state manager, and it must not be null; otherwise the copy
        // is refused before any field moves.
        if (o.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException ();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException ();
        }
        for (int i = 0; i < indices.length; i++) {
            jdoCopyField (o, indices[i]);
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Runs the JDO pre-serialize hook before default serialization writes the fields.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject (ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject ();
    }
    /**
     * Fixed so that serialized instances remain readable while the class layout stays compatible.
     */
    private static final long serialVersionUID = -3275149955604230011L;

// % END GENERATED CODE - DO NOT MODIFY

}
