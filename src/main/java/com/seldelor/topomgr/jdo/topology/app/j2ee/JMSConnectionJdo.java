/*
 * Converts an incoming JMSConnection model object into a stored JMSConnectionJdo, either finding a
 * matching record or creating a new one. The public persistJdo entry computes GUID results for the
 * object and, when enabled, merges several matched master records into one durable record. It then
 * runs the six-argument persistJdo, which persists the parent first and then finds, creates or
 * morphs the record for this object. Each step adds a change to one shared JdoUpdateMap, and
 * updatePersistentStore writes that map to the store at the end. Matching tries two alternative
 * key sets, domain plus name or server plus name, which getJdoKeys, sameJdo and sameJdoTest all
 * follow. The JDO section at the bottom declares no persistent fields of its own, so its
 * field-level calls all go to J2EEResourceJdo.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.JMSConnection;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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

import kodo.runtime.KodoPersistenceManager;

/**
 * This class is the Topomgr implementation of JMSConnection
 */

public class JMSConnectionJdo extends J2EEResourceJdo implements JMSConnection, PersistenceCapable {

	/**
	 * Model interface name returned by getClassName, added to the update map's class-name list in
	 * updateJdoByObj, and passed into error messages and MissingKeyException.
	 */
	static final String OBJECT_CLASS_NAME =
		"com.seldelor.platform.model.topology.app.j2ee.JMSConnection";
		
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	private static Logger log_ = LogFactory.getLogger(JMSConnectionJdo.class);

/*
	   External Constructors
	   */
	   
	public JMSConnectionJdo(Guid guid, TopologyActionContext ctx) {
		// Sets up a new record for the context's version: identity and key first, then run id,
		// priority, the not-deleted flag and audit fields.
		try {
			// A null GUID means the caller has no identity to reuse, so a unique id is generated;
			// the morph path instead passes the existing record's GUID so the replacement keeps
			// its identity.
			if (guid == null) {

				// Generate unique id
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// The primary key is built from the GUID and the context version, so it must come
			// after setGuid; getGuid() here returns the value just set.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);

			// Only a regular user from a present session is recorded by name; requests without a
			// session, or from other kinds of users, are attributed to "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}

			// Last-modified fields copy the creator and the current time, so a new record starts
			// with matching created and modified users.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		} catch (Exception ex) {
	    		// The failure is printed and logged but not rethrown, so a caller still gets an
	    		// instance whose later fields may be unset.
	    		ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * No-argument form, used by jdoNewInstance and by the static registration below; it sets only
	 * the attribute-priority cache and leaves identity for the JDO runtime to fill.
	 */
	public JMSConnectionJdo() {
		setAttrPrioCache();
	}

	/**
	    Returns all JMSConnectionJdo objects of the context's version
	    */
	 public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		// Lists stored records of this class at the context's version; excludeSubclass is passed
		// through to the shared getAll query.
		PersistenceManager pm = ctx.getPersistenceManager();

		return getAll(JMSConnectionJdo.class, ctx.getVersion(), excludeSubclass, pm);
	 }
	 
	   /**
	    * Like getAll, but further restricted to the current request's run id.
	    */
	   public static Collection getAllWithRunId(TopologyActionContext ctx,
	      boolean excludeSubclass) {
	      PersistenceManager pm = ctx.getPersistenceManager();
	         return getAllWithRunId(JMSConnectionJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	   }

	   /**
	    * Runs the shared garbage collection for this class at the context's version.
	    */
	   public static void gcJdo(TopologyActionContext ctx)
	   { 
		   gcJdo(JMSConnectionJdo.class, ctx.getVersion(), ctx);		
	   }



	    /**
	     * This class adds no attributes of its own, so the map is exactly the superclass result.
	     */
	    public Map getAllAttributes() {
		    Map m = super.getAllAttributes();
		return m;
	}

//==HELPER==CODEGEN== for entity object: JMSConnection ============
/**
 * Generate a human readable name for displayname attribute
 *   Uses name, falling back to domain:name, server:name and managedSystemName
 * @return String
 * @throws AttributeNotSetException
 */
        public String generateDisplayName() throws AttributeNotSetException {
            // Uses the name attribute when it gives non-empty text; otherwise the naming rules are
            // tried in order (domain:name, server:name, managedSystemName), and an empty result
            // raises AttributeNotSetException.
            log_.debug("generateDisplayName() start");
            String name = "";
            String value = "";
            boolean attrNotSet = false;
            log_.debug("temporary hack");
            boolean disabled = false;
            
            disabled = false;
            if (hasName()) { 
              // String concatenation turns a null getName() into the text "null", which is
              // non-empty, so it is accepted as the name.
              value = "" + getName(); 
            } else { 
              attrNotSet = true; 
            }
            
            // An unset or empty name sends control to the fallback chain, and only that chain's
            // result is checked for emptiness.
            if((attrNotSet) || (value == null) || (value.equals(""))) {
              log_.debug("attribute name not set");
              name = generateDisplayNameWithNamingRule0();
              if ((name == null) || (name.equals(""))) {
                  log_.debug("name is null or empty str.  throw AttributeNotSetException");
                  throw new AttributeNotSetException("DisplayName cannot be generated.");
              }
            } else {
                name = name + value;
            }
            
            // Both the direct name and the fallback result are passed through purifyString with a
            // limit of 192, the same limit used for name keys in matching.
            return purifyString(name, 192);
        }
        
        private String generateDisplayNameWithNamingRule0()
                throws AttributeNotSetException {
            // First fallback: the domain's own display name joined to this object's name with a
            // colon; if either part is missing or empty, rule 1's result is returned unchanged.
            log_.debug("generateDisplayNameWithNamingRule0() start");
            String name = "";
            String value = "";
            boolean attrNotSet = false;
            boolean disabled = false;
            boolean disabledExist = false;
            
            disabled = false;
            if (hasDomain()) { 
              // Calls the domain record's generateDisplayName, which can itself run its fallbacks
              // or throw AttributeNotSetException out of this chain.
              value = "" + (((BaseJdo)getDomain()).generateDisplayName()); 
            } else { 
              attrNotSet = true; 
            }
            
            if ((disabled && !disabledExist)) {
                  log_.debug("attribute domain is disabled and not set");
            } else if (((disabled && disabledExist)) || (attrNotSet) || (value == null) || (value.equals(""))) {
                  log_.debug("attribute domain not set or null value");
                  // The rule 1 result is returned at once, so any domain text collected so far is
                  // dropped.
                  name = generateDisplayNameWithNamingRule1();
                  log_.debug("name0=" + name);
                  return name;
            } else {
                  name = name + value;
            }
        
            disabled = false;
            if (hasName()) {
                  value = "" + getName();
            } else {
                  attrNotSet = true;
            }
        
            if ((disabled && !disabledExist)) {
                  log_.debug("attribute name is disabled and not set");
            } else if (((disabled && disabledExist)) || (attrNotSet) || (value == null) || (value.equals(""))) {
                  log_.debug("attribute name not set or null value");
                  name = generateDisplayNameWithNamingRule1();             
                  log_.debug("name0=" + name);
                  return name;
            } else {
                  // With domain display name "cellA" and name "QCF1" this gives "cellA:QCF1".
                  name = name + ":" + value;
            }

            return name;
        }

        private String generateDisplayNameWithNamingRule1()
                throws AttributeNotSetException {
            // Second fallback, with the same shape as rule 0 but based on the server's display
            // name; if server or name is missing it returns rule 2's result.
            log_.debug("generateDisplayNameWithNamingRule1() start");
            String name = "";
            String value = "";
            boolean attrNotSet = false;
            boolean disabled = false;
            boolean disabledExist = false;
            
            disabled = false;
            if (hasServer()) { 
              // The server record's own generateDisplayName supplies this part and may throw
              // AttributeNotSetException.
              value = "" + (((BaseJdo)getServer()).generateDisplayName()); 
            } else { 
              attrNotSet = true; 
            }
            
            if ((disabled && !disabledExist)) {
                  log_.debug("attribute server is disabled and not set");
            } else if (((disabled && disabledExist)) || (attrNotSet) || (value == null) || (value.equals(""))) {
                  log_.debug("attribute server not set or null value");
                  name = generateDisplayNameWithNamingRule2();
                  log_.debug("name1=" + name);
                  return name;
            } else {
                  name = name + value;
            }
        
            disabled = false;
            if (hasName()) {
                  value = "" + getName();
            } else {
                  attrNotSet = true;
            }
        
            if ((disabled && !disabledExist)) {
                  log_.debug("attribute name is disabled and not set");
            } else if (((disabled && disabledExist)) || (attrNotSet) || (value == null) || (value.equals(""))) {
                  log_.debug("attribute name not set or null value");
                  name = generateDisplayNameWithNamingRule2();             
                  log_.debug("name1=" + name);
                  return name;
            } else {
                  // With server display name "server1" and name "QCF1" this gives "server1:QCF1".
                  name = name + ":" + value;
            }

            return name;
        }    
        
        private String generateDisplayNameWithNamingRule2()
                throws AttributeNotSetException {
            // Third fallback: the managed system name alone, handing off to rule 3 when it is
            // unset or empty.
            log_.debug("generateDisplayNameWithNamingRule2() start");
            String name = "";
            String value = "";
            boolean attrNotSet = false;
            boolean disabled = false;
            boolean disabledExist = false;
            
            disabled = false;
            if (hasManagedSystemName()) { 
              value = "" + (getManagedSystemName()); 
            } else { 
              attrNotSet = true; 
            }
            
            if ((disabled && !disabledExist)) {
                  log_.debug("attribute managedSystemName is disabled and not set");
            } else if (((disabled && disabledExist)) || (attrNotSet) || (value == null) || (value.equals(""))) {
                  log_.debug("attribute managedSystemName not set or null value");
                  // Rule 3 reads the same attribute again, so when this branch is taken rule 3
                  // normally returns the empty string.
                  name = generateDisplayNameWithNamingRule3();
                  log_.debug("name2=" + name);
                  return name;
            } else {
                  name = name + value;
            }
        
            return name;
        }

        private String generateDisplayNameWithNamingRule3()
                throws AttributeNotSetException {
            // Last rule: returns the managed system name, or "" after an info log;
            // generateDisplayName turns that empty result into AttributeNotSetException.
            log_.debug("generateDisplayNameWithNamingRule3() start");
            String name = "";
            String value = "";
            boolean attrNotSet = false;
            boolean disabled = false;
            boolean disabledExist = false;
            
            disabled = false;
            if (hasManagedSystemName()) { 
              value = "" + (getManagedSystemName()); 
            } else { 
              attrNotSet = true; 
            }
            
            if ((disabled && !disabledExist)) {
                  log_.debug("attribute managedSystemName is disabled and not set");
            } else if (((disabled && disabledExist)) || (attrNotSet) || (value == null) || (value.equals(""))) {
                  log_.debug("attribute managedSystemName not set or null value");
                  // No exception is thrown here; the caller makes the empty name fail.
                  log_.info("unexpected error: cannot generate displayName");
            } else {
                  name = name + value;
            }
        
            return name;
        }

//==HELPER==CODEGEN== for entity object: JMSConnection ============

	/**
	    persistJdo(obj, ctx)
	    
	    
	    Parameters:
	    obj - Object that will be compared and merged into Topomgr
	    ctx - Structure containing current transaction and PersistenceManager

	    Return:
	    JMSConnectionJdo object

	    This method converts an instance Object into a JMSConnectionJdo and persists
	    it.
	    */
	public static JMSConnectionJdo persistJdo(JMSConnection obj, TopologyActionContext ctx)
	    throws AccessException, MissingKeyException, GuidExistsException {
		// Starts with a fresh, empty source-token map, so tokens seen here are not shared with any
		// other call.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JMSConnection, TopologyActionContext)");
		JMSConnectionJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JMSConnection, TopologyActionContext)");
		return returnValue;
	}

	/**
	    persistJdo(obj, stknGuidMap, ctx)
	    
	    
	    Parameters:
	    obj - Object that will be compared and merged into Topomgr
	    stknGuidMap - Map of object source tokens to GUIDs
	    ctx - Structure containing current transaction and PersistenceManager

	    Return:
	    JMSConnectionJdo object

	    This method converts an instance Object into a JMSConnectionJdo and persists
	    it.
	    This method will compute the GuidResults and call the 6 argument persistJdo method.
	    */
	public static JMSConnectionJdo persistJdo(JMSConnection obj,
	                                          Map stknGuidMap,
	                                          TopologyActionContext ctx)
	    throws AccessException, MissingKeyException, GuidExistsException {
	    // Full entry point: GUID computation, optional merge and aliasing happen first, then the
	    // traversal queues every change in updateMap, and only afterwards is the map written to
	    // the store.
	    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JMSConnection, Map, TopologyActionContext)");
	    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	    HashMap dependencyMap = new HashMap(13);
	    List guidMap = null;
	    JdoUpdateMap updateMap = new JdoUpdateMap();

	    // Any failure in guid computation, merging or correlation is logged and reported as a
	    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
	    try {
			// Computes the GUID results for obj at the context's version; dependencyMap is a
			// scratch map used only by this computation.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
		    //Handle the M: Merge use case  
		    if (props.getReconciliationEnhancementsEnabled() && 
		    	props.getReconciliationMergeEnabled()) {
		    	// Merging runs only when both reconciliation properties are on and more than one
		    	// master GUID matched; with zero or one master there is nothing to combine.
		    	List masterGuids = getGuidMasters(obj, guidMap); 

		    	//There are multiple DURABLE objects to merge-into
		    	if (masterGuids != null && masterGuids.size() > 1) {

		    		//Create list of existing jdos 
		    		ArrayList masterJdos = new ArrayList();
		    		for (int i = 0; i < masterGuids.size(); i++) {
		    			Guid aMasterGuid = (Guid) masterGuids.get(i); 
		    			//For each master guid, get the associated jdo
		    			masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
		    		}
		    		
		    		//Determine the durable master jdo
		    		BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
		    		// If no durable record can be chosen, the GUID list and the records stay as
		    		// they are and persistence goes ahead without merging.
		    		if (durableJdo != null) {
		    		//Remove the durable jdo, leaving the ones to merge into it
		    		masterJdos.remove(durableJdo);

		    		//Move the durable guid to the front of the guid list
		    		GuidResult gResult = getGuidResult(guidMap, obj);
		    		List guids = gResult.getGuidList();
		    		Guid durableGuid = durableJdo.getGuid();
		    		// Removing and then inserting the durable GUID at index 0 leaves one copy of
		    		// it at the head of obj's GUID list, whatever its position before.
		    		guids.remove(durableGuid);
		    		guids.add(0, durableGuid);

		    		// Merge the other JDOs into the durable JDO
		    		for (int i = 0; i < masterJdos.size(); i++) {
		    			BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
		    			if (transientJdo != null) {
		    				// Each remaining record is merged into the durable one through
		    				// updateMap, so the merge is written together with the rest of the
		    				// traversal.
		    				MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
		    			}
		    		}
		    		
		    		}
		    	}
		    }

			// Aliasing correlates the computed GUIDs before persistence; updateGuids later writes
			// the matching GUID updates over JDBC.
			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		    
	    }
	    catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	    }

		// Errors from the block above have already become MissingKeyException, so this runs only
		// with a computed guidMap, a new processed set and the caller's token map.
		JMSConnectionJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap); 

	   	Connection conn = null;
        // Applies every queued new, no-op, primitive and merge update in one step; until this call
        // nothing from the traversal has been written.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

	    //Update created with guids
	    log_.debug("Updating GUIDs");
	    
	    if (props.getTopomgrGuidAliasing()) {
			// The JDBC connection comes from the context's persistence manager and is closed in
			// the finally block, whether or not updateGuids succeeds.
			conn = (Connection) (((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection());
		    try {
	    		updateGuids(guidMap, conn);
		    } finally {
		    	try {
		    		// A failure while closing is only logged, so it never hides an exception
		    		// thrown by updateGuids.
		    		conn.close();
		    	} catch (Exception ex) {
		    		log_.error("Unexpected error", ex);
		    	}
		    }
	    }
	    log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JMSConnection, Map, TopologyActionContext)");
	    return jdo;
	}

	/**
	    persistJdo(obj, guidResults, ctx, processedObjs, updateMap, stknGuidMap)
	    
	    
	    Parameters:
	    obj - Object that will be compared and merged into Topomgr
	    guidResults - Guid Result containing Guid Matches 
	    ctx - Structure containing current transaction and PersistenceManager
	    processedObjs - Set of previously processed objects
	    updateMap - Map of updates to be applied during graph traversal
	    stknGuidMap - Map of object source tokens to GUIDs

	    Return:
	    JMSConnectionJdo object

	    This method converts an instance Object into a JMSConnectionJdo and persists
	    it.
	    */
	public static JMSConnectionJdo persistJdo(JMSConnection obj, List guidMap, 
		TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
	    throws AccessException, MissingKeyException, GuidExistsException {
		// Stays null for new records; for an existing record it holds the stored
		// attribute-priority text that updateJdoByObj parses.
		String attrPriosFromDb = null; 
	    try {
		// The parent is persisted before this object. A parent that cannot be read is logged and
		// skipped, but GuidExistsException stops the whole call.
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
	    // Looks in pending updates first and then in the store; a null result means no record
	    // exists yet for obj's GUIDs.
	    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

	    if (existingJdo == null) {
		Guid masterGuid = getTopGuid(guidMap, obj);

		// A new record needs a top GUID; without one the object has no identity and persistence
		// stops with MissingKeyException.
		if (masterGuid == null) {
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
		    throw new MissingKeyException();
		}

		//No result so setup stuff
		JMSConnectionJdo jdo = new JMSConnectionJdo(masterGuid, ctx);
		// Objects with a source token map that token to their GUID. Objects without one share the
		// "" key, whose value is a Set of GUIDs rather than a single Guid.
		try {
		    if (obj.hasSourceToken()) {
			stknGuidMap.put(obj.getSourceToken(), masterGuid);
		    } else {

			// Adds to the existing set under "" so that every token-less object keeps its GUID;
			// starting a new set each time would drop the earlier ones.
			if (stknGuidMap.containsKey("")) {
			    Set guidSet = (Set)stknGuidMap.get("");
			    guidSet.add(masterGuid);
			    stknGuidMap.remove("");
			    stknGuidMap.put("", guidSet);
			} else {
			    Set guidSet = new HashSet<Guid>();
			    guidSet.add(masterGuid);
			    stknGuidMap.put("", guidSet);
			}
		    }
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}

		// The new record is registered before its attributes are filled, so findJdo in later and
		// recursive steps finds it by GUID in the update map.
		updateMap.add(jdo, new JdoNewUpdate(jdo));
		log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
        
		try {
			// The update uses a null attrPriosFromDb, because a new record has no stored
			// priorities.
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}
		
	    } else {
		    // The no-op entry adds the existing record to updateMap, so lookups later in this
		    // traversal find it there and do not query the store again.
		    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
		    if (existingJdo != null) {
		        if (existingJdo.hasAttrPrios()) {
		          // The stored priority string is read before the update, so updateJdoByObj can
		          // compare it with the incoming data source.
		          attrPriosFromDb = existingJdo.getAttrPrios();
		          if (attrPriosFromDb != null) {            
		              log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
		          }
		        }
		    }
		
		    //Setup SourcetoKen to GUID Map
		    try {
			if (obj.hasSourceToken()) {
			    // Records the existing GUID under the token (or in the "" set), so references
			    // resolved by token point to the stored record.
			    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
			} else {

			    if (stknGuidMap.containsKey("")) {
				Set guidSet = (Set)stknGuidMap.get("");
				guidSet.add(existingJdo.getGuid());
				stknGuidMap.remove("");
				stknGuidMap.put("", guidSet);
			    } else {
				Set guidSet = new HashSet<Guid>();
				guidSet.add(existingJdo.getGuid());
				stknGuidMap.put("", guidSet);
			    }
			}
		    } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    }
		
		    // Seeing a deleted record again undeletes it by queueing deleted = false.
		    if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
					"deleted", new Boolean(false)));
		    }

		    // A smaller number replaces the stored priority: incoming 2 against stored 5 queues
		    // priority 2, while incoming 7 leaves 5 in place.
		    if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
					"priority", new Integer(ctx.getRequestContext().getPriority())));
		    }
	    
		// Same class or a subclass: update in place and stamp the current run id. A superclass
		// record is morphed into this class instead. An unrelated class is only logged.
		if (JMSConnectionJdo.class.isAssignableFrom(existingJdo.getClass())) {
		    try {
			((JMSConnectionJdo)existingJdo).updateJdoByObj(obj, guidMap,
				       ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		    } catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		    }
		
		    //Update runId
		    if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
					"runId",
					new Long(ctx.getRequestContext().getRunId())));
		    }

		} else if (existingJdo.getClass().isAssignableFrom(JMSConnectionJdo.class)) {
		    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
		    JMSConnectionJdo jdo;
		    try { 
  	    	// The replacement keeps the old GUID and primary key, so references to the record
  	    	// still resolve once the morph is applied.
  	    	jdo = new JMSConnectionJdo(existingJdo.getGuid(), ctx);
			jdo.setPk(existingJdo.getPk());
		    } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			throw new MissingKeyException();
		    }
			// Inherited values are copied onto the new instance first; morphJdo then queues the
			// swap, and the update applies obj's values on top.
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
			// A record of an unrelated class with this GUID gets no update, and the lookup below
			// decides what is returned.
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
				        new Object[] {existingJdo.getGuid().toString(), 
				        	      "JMSConnectionJdo",
						      existingJdo.getClass().getName()}));
		    } catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    }
		}
	    }

	 
    	JMSConnectionJdo objToReturn = null;
	    BaseJdo bjdo = null;
	    try {
		// A second lookup finds the record that is now in updateMap (new, existing or morphed), so
		// the caller always gets the instance whose updates are queued.
		bjdo = findJdo(obj, guidMap, ctx, updateMap);
		objToReturn = (JMSConnectionJdo)bjdo;
	    } catch (java.lang.ClassCastException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		// A record found but not of this class becomes GuidExistsException carrying the existing
		// record, which stops the caller's traversal.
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
   
	    // When nothing usable is found, findJdoTest repeats the search with logging comparisons to
	    // show which key differed, and null is returned.
	    if (objToReturn == null || 
	        !(objToReturn instanceof JMSConnectionJdo)) {
      		findJdoTest(obj, ctx, updateMap);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
			                                               new Object[] {"JMSConnectionJdo"}));
		
	    }
	    return objToReturn;
	}
	
	/**
	 * Same as the three-argument persistJdo with the map and context parameters swapped; the
	 * caller's token map collects the tokens seen.
	 */
	public static JMSConnectionJdo persistJdo3(JMSConnection obj,
	                                          TopologyActionContext ctx,
	                                          Map stknGuidMap)
	    throws AccessException, MissingKeyException,
	    GuidExistsException {
	    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JMSConnection, TopologyActionContext, Map");
		JMSConnectionJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JMSConnection, TopologyActionContext, Map");
		return returnValue;
	}

	/**
	    getJdoByGuid(obj, ctx)
	    Parameters:
	    obj - Object whose GUID is looked up
	    ctx - Structure containing current transaction and PersistenceManager

	    Return:
	    JMSConnectionJdo object

	    This method retrieves a JMSConnectionJdo from the Topomgr datastore, based
	    on the GUID of obj.
	    */
	public static BaseJdo getJdoByGuid(JMSConnection obj,
	                                   TopologyActionContext ctx) {
	    // An object without a GUID, or with a null one, cannot be matched this way and gives null
	    // without any query.
	    try {
		if (!obj.hasGuid() || obj.getGuid() == null) {
		    return null;
		}
		return getJdoByGuid(obj.getGuid(), ctx);
	    } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }

	    return null;
	}

	/**
	    getJdo(obj, ctx, updateMap)

	    Parameters:
	    obj - Object that will be compared and merged into Topomgr
	    updateMap - Map of all previous updates 
	    ctx - Structure containing current transaction and PersistenceManager

	    Return:
	    JMSConnectionJdo object

	    This method retrieves a JMSConnectionJdo from the Topomgr datastore, based
	    on the master GUID computed for obj.
	    */
	public static BaseJdo getJdo(JMSConnection obj,
	                             TopologyActionContext ctx, JdoUpdateMap updateMap)
	    throws MissingKeyException {

	    // Recomputes GUID results for obj and reads only the master GUID's record; nothing in the
	    // update map is consulted.
	    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	    HashMap dependencyMap = new HashMap(13);
	    List guidMap = null;

	    try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, 
				       ctx.getVersion());
	    } catch (Throwable ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		    return null;
	    }

	    Guid masterGuid = getMasterGuid(guidMap, obj);

	    // A top GUID without a master means the object is identifiable but not yet stored, so null
	    // is returned; with neither, the object has no key at all and MissingKeyException is
	    // thrown.
	    if (masterGuid == null) {
			Guid topGuid = getTopGuid(guidMap, obj);
		    if (topGuid == null) {
			    throw new MissingKeyException();
		    } else {
			    return null;
		    }
	    }

	    try {
		// Lookup failures are logged and reported as null, which callers treat as "not found".
		return getJdoByGuidInternal(masterGuid, ctx);
	    } catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    }

	    return null;
	}

	/**
	    findJdo(obj, guidResults, ctx, updateMap)
	    Parameters:
	    obj - Object being compared 
	    guidResults - list of guid matches for obj
	    ctx - Structure containing current transaction and PersistenceManager
	    updateMap - Map of all previous updates

	    Return:
	    JMSConnectionJdo object

	    This method retrieves a JMSConnectionJdo from the Topomgr datastore, based
	    on the supplied GUID.
	    */
	public static BaseJdo findJdo(JMSConnection obj, List guidMap,
	                             TopologyActionContext ctx, JdoUpdateMap updateMap)
	    throws MissingKeyException {

	    // The top GUID drives the search of pending records; without it obj has no identity, which
	    // is an error here.
	    Guid guid = getTopGuid(guidMap, obj);

	    if (guid == null) {
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
		throw new MissingKeyException();
	    }

	    log_.debug("Looking for object " + obj + " with GUID " + guid);

	    // Pending records are checked first, so objects created earlier in the same traversal and
	    // not yet written are still found.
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

	    // Only after no pending match is the store read, by master GUID; a missing master GUID
	    // means nothing is stored yet.
	    Guid masterGuid = getMasterGuid(guidMap, obj);
	    
	    if (masterGuid == null) { 
	    	return null; 
	    }

	    return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	    findJdo(obj, ctx, updateMap)

	    Parameters:
	    obj - Object that will be compared
	    ctx - Structure containing current transaction and PersistenceManager
	    updateMap - updateMap containing updates to be applied to persistent store

	    Return:
	    BaseJdo

	    This method looks for a matching JMSConnectionJdo first and falls back
	    to the superclass lookup.
	    */
	public static BaseJdo findJdo(JMSConnection obj,
	                             TopologyActionContext ctx, JdoUpdateMap updatedJdos)
	    throws MissingKeyException {
		// Tries the key-based search for this class and then the superclass search;
		// MissingKeyException is thrown only if both searches failed for lack of keys.
		boolean missingKey = false; 
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updatedJdos);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true; 
		}
		
		try {
			return J2EEResourceJdo.findJdo(obj, ctx, updatedJdos);
		} catch (MissingKeyException mkex) {
			// If the specific search returned null without error and the superclass search failed
			// on keys, the result is still null and not an exception.
			if(missingKey) {
				throw new MissingKeyException(OBJECT_CLASS_NAME);
			} else {
				return null;
			}
		}
	}

	public static BaseJdo findSpecificJdo(JMSConnection obj,
	                             TopologyActionContext ctx, JdoUpdateMap updatedJdos)
	    throws MissingKeyException {

		// Keys are resolved once and compared against every pending JMSConnectionJdo; the first
		// match wins, and otherwise the GUID-based getJdo is tried.
		Map objKeys = null;
		try {
		Set updatedJdosSet = updatedJdos.getJdos(); 

	   	objKeys = getJdoKeys(obj, ctx, updatedJdos);
	    Iterator iter = updatedJdosSet.iterator();
	    
	    BaseJdo objectToReturn = null;
	    while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
		    
			if (j instanceof JMSConnectionJdo) {
				if(((JMSConnectionJdo)j).sameJdo(obj, objKeys, ctx,  updatedJdos)) {
					objectToReturn = j;
					break;
				}
			}
	    }

		if (objectToReturn == null) {
			BaseJdo jdo = getJdo(obj, ctx, updatedJdos);
	    	if (jdo != null) {
		    	objectToReturn = jdo;
	    	}
		} 
		return objectToReturn;

		} finally {
			// The key map is emptied in finally, so it is cleared even when getJdo throws.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null; 
			}
		}
	}

	public static BaseJdo findJdoTest(JMSConnection obj,
	                             TopologyActionContext ctx, JdoUpdateMap updatedJdos)
	    throws MissingKeyException {
		// Diagnostic version of the findJdo chain, called when persistJdo cannot return a record;
		// its comparisons log each mismatch.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updatedJdos);
		if (jdo != null) {
			return jdo;
		}
		return J2EEResourceJdo.findJdoTest(obj, ctx, updatedJdos);
	}

	public static BaseJdo findSpecificJdoTest(JMSConnection obj,
	                             TopologyActionContext ctx, JdoUpdateMap updatedJdos)
	    throws MissingKeyException {

	    // Scans pending records with sameJdoTest, which logs why each candidate differs, and then
	    // falls back to the GUID lookup.
	    Set updatedJdosSet = updatedJdos.getJdos(); 
	    Iterator iter = updatedJdosSet.iterator();
	    
	    while (iter.hasNext()) {
		BaseJdo j = (BaseJdo)iter.next();

		if (j instanceof JMSConnection) {
		    if (((JMSConnectionJdo)j).sameJdoTest(obj, ctx, 
			                          updatedJdos)) {
			return j;
		    }
		}
	    }

	    BaseJdo jdo = getJdo(obj, ctx, updatedJdos);
	    if (jdo != null) {
		return jdo;
	    }

	    return null;
	}

	/**
	    sameJdo(obj, objKeys, ctx, updateMap)
	    
	    Parameters:
	    obj - Object that will be compared 
	    objKeys - Key values computed for obj
	    ctx - Structure containing current transaction and PersistenceManager
	    updateMap - Map of all previous updates

	    Return:
	    boolean

	    This method will return true if Jdo and Obj represent the same object.
	    */
	public boolean sameJdo(JMSConnection obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Two alternative identities: domain plus name, then server plus name. The first full
		// match returns true. A key missing from objKeys fails only the set it belongs to; for
		// example, no domain but server S and name "Q1" still matches a record with S and "Q1".
		boolean notSame = false;
	if (!notSame) {
			// Related records are compared by record (jdoCompare), using the value findLatestValue
			// gives from this record's field and the update map.
			if (objKeys.get("domain") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("domain");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", jdoGetdomain_(this),
				                             updateMap);

				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
	}
	if (!notSame) {
			if (objKeys.get("name") != null) {
				String objVal = (String)objKeys.get("name");
				String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this),
				                             updateMap);

				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
	}
	// The first key set matched, so the server set is not checked.
	if (!notSame) {
		return true;
	}

		// The flag is reset so the second set is judged on its own, whatever failed in the first.
		notSame = false;
	if (!notSame) {
			if (objKeys.get("server") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("server");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", jdoGetserver_(this),
				                             updateMap);

				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
	}
	if (!notSame) {
			if (objKeys.get("name") != null) {
				String objVal = (String)objKeys.get("name");
				String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this),
				                             updateMap);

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

	public boolean sameJdoTest(JMSConnection obj, TopologyActionContext ctx, 
	                       JdoUpdateMap updateMap) 
	    throws MissingKeyException {
		// Unlike sameJdo, an attribute that obj lacks is skipped, not treated as a mismatch: an
		// object with neither domain nor name matches on the first set.
		boolean notSame = false;
	if (!notSame) {
		try {
			// The domain is resolved through J2EEDomainJdo.findJdo here instead of using
			// precomputed keys; each mismatch is logged with a new Exception to record the call
			// stack.
			if (obj.hasDomain()) {
					BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", jdoGetdomain_(this),
					                             updateMap);
	
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
							new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), 
							new Exception());
					}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
							new Object[] {OBJECT_CLASS_NAME, "domain"}), new Exception());
			notSame = true;
		}
	}
		try {
			if (!notSame) {
				if (obj.hasName()) {
					// The name goes through purifyString with limit 192, as in getJdoKeys, so both
					// matching paths compare the same form.
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this),
					                             updateMap);
	
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
							new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), 
							new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
							new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
			notSame = true;
		}
	// Both checks of the first key set passed or were skipped, so the server set is not tried.
	if (!notSame) {
		return true;
	}

		notSame = false;
	if (!notSame) {
		try {
			if (obj.hasServer()) {
					BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", jdoGetserver_(this),
					                             updateMap);
	
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
							new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), 
							new Exception());
					}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
							new Object[] {OBJECT_CLASS_NAME, "server"}), new Exception());
			notSame = true;
		}
	}
		try {
			if (!notSame) {
				if (obj.hasName()) {
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this),
					                             updateMap);
	
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
							new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), 
							new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
							new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
			notSame = true;
		}
	if (!notSame) {
		return true;
	}
	return false;
	}


	public static Map getJdoKeys(JMSConnection obj, TopologyActionContext ctx, 
	                       JdoUpdateMap updateMap) {
	   // Builds the keys sameJdo reads: related domain and server records found by their own
	   // findJdo, and the purified name. A failed lookup is logged and the key is left out, which
	   // sameJdo treats as a mismatch for that set.
	   Map keys = new HashMap(13);
		// Deal with regular foreign keys
		try {
			if (obj.hasDomain()) {
				// J2EEDomainJdo.findJdo may return null; a null value stored here acts like a
				// missing key, because sameJdo tests get(...) != null.
				keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
			}
	    } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
				new Object[] {OBJECT_CLASS_NAME, "domain"}), new Exception());
	    } catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		try {
			if (obj.hasName()) {
				keys.put("name", purifyString(obj.getName(), 192));
			}
	    } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
				new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
	    }
		// Deal with regular foreign keys
		try {
			if (obj.hasServer()) {
				keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
			}
	    } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
				new Object[] {OBJECT_CLASS_NAME, "server"}), new Exception());
	    } catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		// The name is stored again under the same key with the same value, so the map always has
		// at most three entries.
		try {
			if (obj.hasName()) {
				keys.put("name", purifyString(obj.getName(), 192));
			}
	    } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
				new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
	    }
	    return keys;
	}

    	public boolean similarJdo(JMSConnectionJdo obj) { 
		// Compares names only: both must be non-null and equal, so "Q1" against "Q1" is similar,
		// while two records with null names are not.
		if (obj == null) {
		    return false;
		}
	    
		boolean notSimilar = false;
	if (!notSimilar) {
			if ((jdoGetname_(this) != null &&
			    jdoGetname_(obj) != null)) {
				if (!(jdoGetname_(this).equals(jdoGetname_(obj)))) {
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

	/**
	    updateJdoByObj(obj, guidResults, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb)
	    
	    
	    Parameters:
	    obj - Object being compared
	    guidResults - list of guid matches for obj
	    ctx - Structure containing current transaction and PersistenceManager
	    processedObjs - Set of objects with fully updated state
	    updateMap - Set of updates to be applied
	    stknGuidMap - Mapping of source tokens to guids 
	    attrPriosFromDb - Attribute priorities stored for the existing object

	    This method This will update the JMSConnectionJdo attributes based on the obj.
	    The other attributes come from the superclass.
	    */
	public void updateJdoByObj(JMSConnection obj, List guidMap,
	                           TopologyActionContext ctx, Set processedObjs,
	                           JdoUpdateMap updateMap,
	                           Map stknGuidMap,
	                           String attrPriosFromDb)
	    throws MissingKeyException, GuidExistsException {

        // Records this model class in the update map's class-name list, even when the object was
        // already processed and the method returns early.
        updateMap.getAttrsThatWereSet();
        ArrayList classNames           = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid                         = ctx.getMssGuid();
        int incomingDataSourceId             = -99999;
        
        //Set up attribute priorities holders
        HashMap attrsAndDataSourcesInDb      = new HashMap();
		
		
        // Without an attribute-priority cache the data source id stays at -99999 and the stored
        // priorities map stays empty.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
	    
	    //Don't waste cycles
	    if (processedObjs.contains(obj)) {
		// An object already fully processed in this traversal is not updated again, which also
		// stops repeated work through cyclic references.
		return;
	    }

	    try {		
		    //Set bidiFormat
    		String bidiFormat = null;
    		boolean endLookup = false;
    		boolean bidiTransform = true;
    		//Start with the bidiFormat already stored on this jdo
    		if(hasBidiFormat()) {
    			// A bidi format already stored on this record takes precedence over every later
    			// source; the branches below only fill it when it is null.
    			bidiFormat = getBidiFormat();
    		}
    		if (obj.hasBidiFlag()) {
	    		// Flag 2 keeps the stored format or takes obj's own; flag 1 auto-detects when no
	    		// format is stored; flags 3 and 4 end the lookup with transform off; other values
	    		// go on to the context.
	    		int bidiFlag = obj.getBidiFlag();
	    		//Handle "do nothing" logic for bidi
	    		if(bidiFlag == 2) {
	    			endLookup = true;
	    			if (bidiFormat == null && obj.hasBidiFormat()) {
	    				bidiFormat = obj.getBidiFormat();
	    			}
	    		//If we are to attempt to autodetect, then see if bidiFormat
	    		//is available and/or detect
	    		} else if (bidiFlag == 1) {
	    			endLookup = true;
	    			if (bidiFormat == null) {
	    				bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	    			}
	    		//Handle "unknown bidi values" logic for bidi
	    		} else if (bidiFlag == 3 || bidiFlag == 4) {
	    			endLookup = true;
	    			bidiTransform = false;
	    		}
    		}
    		// Without a deciding flag the request context supplies the format. For example, with
    		// no stored format, no flag and context format "X", bidiFormat becomes "X".
    		if (!endLookup) {
	    		//Unknown or missing flag:
	    		//  grab the request context's bidiFormat
	    		String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	    		if (ctxBidiFormat == null) {
	    			bidiTransform = false;
	    		} else {
	    			if (bidiFormat == null) bidiFormat = ctxBidiFormat;
	    		}
    		}
    		// Whatever was chosen is written back onto obj, or cleared when null or rejected by
    		// verifyBiDiFormatValue, before the superclass update reads obj.
    		if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
    			obj.setBidiFormat(null);
    		} else {
    			obj.setBidiFormat(bidiFormat);
    		}
    		
			log_.debug("Prioritization: updateJdoByObj calling super update.");
 
			// The superclass applies inherited attributes; this class has no persistent fields of
			// its own, so its work here is the bidi setup above.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			
	    } catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
	    	// The caller's two declared exceptions pass through unchanged; any other failure
	    	// becomes MissingKeyException, so callers see only these two types.
	    	if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
	    	} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException)ex;
	    	} else {
	        	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	    	}
	    }
    }

	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
	    // The superclass copies all inherited state; this class has no fields of its own, so a
	    // matching target needs nothing more.
	    super.copyJdo(copyToJdo, updateMap);

	    if (!(copyToJdo instanceof JMSConnectionJdo)) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
		return;
	    }

	    JMSConnectionJdo jdo = (JMSConnectionJdo)copyToJdo;
	}

	    public void removeJdoRefs(TopologyActionContext ctx) {
		// These overrides add nothing beyond the superclass, since this class holds no references
		// of its own.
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

	    public void restoreJdo(TopologyActionContext ctx) {
			// Restoring only clears the deleted state through undelete.
			undelete();
	    }

	    //Comparison methods
	    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
	                                           boolean includeDeep) {
		// Starts with an empty reference map, which the overload uses to record pairs already
		// being compared.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	    }
	    
	    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
	                                           boolean includeDeep, TwoDimensionalMap refMap) {
		
		//Check the ref map
		if (refMap.get(this,o) != null) {
		    // A pair already present in refMap gets new results for the pair without comparing
		    // again, which stops recursion through cyclic references.
		    return new ObjectCompareResults(this,o);
		}

		ObjectCompareResults results = super.compareJdo(o, includeDynamic,
			                                    includeDeep, refMap);

		try {
		    JMSConnectionJdo obj = (JMSConnectionJdo) o;
		} catch (Exception ex) {
			return results;
		}
		return results;
	    }
	    
	    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
	                                                   boolean includeDynamic, boolean includeDeep) {
		// Merge comparison follows the same pattern, with a fresh reference map for the top-level
		// call.
		return compareJdoForMerge(o, includeDynamic, includeDeep,
			                  new TwoDimensionalMap());
	    }
	    
	    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
	                                                   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		
		//Check the ref map
		if (refMap.get(this,o) != null) {
		    return new ObjectCompareResults(this,o);
		}
		
		ObjectCompareResults results = super.compareJdoForMerge(o,
			                                            includeDynamic, includeDeep, refMap);

		try {
		    JMSConnectionJdo obj = (JMSConnectionJdo) o;
		} catch (Exception ex) {
			return results;
		}
		return results;
	    }


	    public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Create query
		String filter = "guid_ == guidParam && version_ != 0";
		// The JDOQL filter selects this GUID in any version other than 0, so the result says
		// whether a non-zero-version copy exists.
		String paramDecl = "java.lang.String guidParam"; 
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));
		return runQuerySingle(filter, paramDecl, paramList, 
			JMSConnectionJdo.class, ctx.getPersistenceManager(), true) 
			!= null;
	    }


/*
***** All JDO-specific items are below *****
*/

static Class j2eeResourceJdoClass;
static Class jmsConnectionJdoClass;
/**
 * Cached Class objects are filled lazily through classForName, so later lookups reuse the same
 * reference.
 */
private static int jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();

/**
 * The superclass's Class object is resolved when this field is initialised, which comes before the
 * static block below that passes it to the registration.
 */
private static Class jdoPersistenceCapableSuperclass =
    j2eeResourceJdoClass != null ? j2eeResourceJdoClass :
    (j2eeResourceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo"));

/**
 * All three arrays are empty because this class declares no persistent fields;
 * jdoGetManagedFieldCount therefore equals the superclass count.
 */
private static final String[] jdoFieldNames = new String[] {  };
private static final Class[] jdoFieldTypes = new Class[] {  };
private static final byte[] jdoFieldFlags = new byte[] {  };

static {
    // Registers the class with the JDO helper, passing the empty field metadata, the superclass
    // and a prototype built with the no-argument constructor. Java's textual order ensures the
    // arrays above are set before this block runs.
    JDOImplHelper.registerClass(jmsConnectionJdoClass != null ? jmsConnectionJdoClass :
				(jmsConnectionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.JMSConnectionJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
				new JMSConnectionJdo());
}

/**
 * A fixed serial version keeps the serialized form's version id from depending on the compiler's
 * default calculation.
 */
static private final long serialVersionUID = -8645650993244807661L;


/**
 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so it can be used in field
 * initialisers and the static block.
 */
static Class classForName(String className) {
  try {
      return Class.forName(className);
  } catch (ClassNotFoundException cnfe) {
    throw new NoClassDefFoundError(cnfe.getMessage());
  }
}

/**
 * Creates an instance managed by the given state manager, with flags set to 1, and copies key
 * fields from the object id.
 */
public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object oid) {
    JMSConnectionJdo jdo = new JMSConnectionJdo();

    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(oid);

    return jdo;
  }


public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) {
    JMSConnectionJdo jdo = new JMSConnectionJdo();

    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;

    return jdo;
  }


protected static int jdoGetManagedFieldCount() {
   // Total managed fields are this class's count (zero) plus the superclass's, so absolute indices
   // match those of J2EEResourceJdo.
   return jdoFieldNames.length + J2EEResourceJdo.jdoGetManagedFieldCount();
}

public void jdoReplaceField (int index)
  {
     // Indices below the inherited count belong to the superclass. Since this class adds no
     // fields, every higher index is rejected: with 40 inherited fields, index 39 is delegated and
     // index 40 throws IllegalArgumentException.
     if (index - jdoInheritedFieldCount < 0) {
         super.jdoReplaceField(index);
	 return;
     } 

      switch (index - jdoInheritedFieldCount)
        {

        default:
          throw new IllegalArgumentException();
        }
  }

public void jdoReplaceFields (int[] indices)
  {
      // Each index is handled by jdoReplaceField in array order; an out-of-range index throws
      // partway and leaves earlier fields replaced.
      for (int i = 0; i < indices.length; i++) {
        jdoReplaceField(indices[i]);
      }
  }





public void jdoProvideField (int index)
  {
    // Same routing as jdoReplaceField: inherited indices go to the superclass, and anything else
    // throws.
    if (index - jdoInheritedFieldCount < 0) {
      super.jdoProvideField(index);
      return;
    }

    switch (index - jdoInheritedFieldCount)
      {
	
      default:
	throw new IllegalArgumentException();
      }
  }

public void jdoProvideFields (int[] indices)
  {
      for (int i = 0; i < indices.length; i++) {
        jdoProvideField(indices[i]);
      }
  }





protected void jdoCopyField (JMSConnectionJdo obj, int index) {

    // Field copies follow the same index rule, and the copy goes from obj into this instance
    // through the superclass.
    if (index - jdoInheritedFieldCount < 0) {
        super.jdoCopyField(obj, index);
	return;
    }

    switch (index - jdoInheritedFieldCount)
      {

      default:
        throw new IllegalArgumentException();
      }
  }

public void jdoCopyFields (Object obj, int[] indices)
  {
    JMSConnectionJdo other = (JMSConnectionJdo) obj;

    // Both instances must share one non-null state manager; fields are copied only between objects
    // under the same manager.
    if (other.jdoStateManager != jdoStateManager) {
        throw new IllegalArgumentException();
    }

    if (jdoStateManager == null) {
        throw new IllegalStateException();
    }

    for (int i = 0; i < indices.length; i++) {
      jdoCopyField(other, indices[i]);
    }

  }


private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
  // jdoPreSerialize is called before default serialization so the persistent state can be prepared
  // before it is written.
  jdoPreSerialize();
  stream.defaultWriteObject();
}

// Reflection will invoke even though not listed in code
private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
  // Deserialization only restores the default fields; JDO management of the instance is not
  // restored here.
  stream.defaultReadObject();
}

}
