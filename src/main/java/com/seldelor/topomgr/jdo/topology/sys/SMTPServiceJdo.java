/*
 * Persists and matches SMTP service topology entities through JDO. The static persistJdo entry
 * points ask the naming utility for GUID results and, when both reconciliation properties are
 * enabled, merge duplicate master records into the oldest one. They then find or create the
 * matching entity, first among objects already queued in a JdoUpdateMap and then in the database.
 * New, updated or morphed entities only queue changes, and the caller applies them all at once
 * after the whole object graph is processed. Display names and identity matching both follow the
 * same rule order: primarySAP, then host with name, then managedSystemName.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.SMTPService;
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
 * Adds no persistent fields of its own, so every JDO field index belongs to ServiceJdo and the
 * hooks below pass them up or reject them.
 */
public class SMTPServiceJdo extends ServiceJdo  implements SMTPService, PersistenceCapable {

    /**
     * Shared by the static persistence helpers and the instance methods.
     */
    private static Logger log_ = LogFactory.getLogger(SMTPServiceJdo.class);

    /**
     * Returned by getClassName and added to the update map's class-name list on every
     * updateJdoByObj call.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.SMTPService";

    

  /**
   * Returns the model interface name, not the name of this JDO class.
   */
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

    private static final long serialVersionUID = -1451543465735329962L;

    /**
     * Creates a new instance of SMTPServiceJdo
     */
    public SMTPServiceJdo(Guid g, TopologyActionContext ctx) {
        // Any exception in this block is logged and swallowed, so the constructor always returns
        // and may leave later fields unset if an earlier setter fails.
        try {
            if (g == null) {
                // A null GUID means a brand-new entity, so a fresh unique id is wrapped into a
                // GUID here.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(g);
            }
            // The primary key is derived from the GUID and the context version, so the GUID must
            // be set before this line.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());

            setDeleted(false);
            // Only a regular user's session supplies the creator name; a missing session or any
            // other kind of session records "system".
            if (ctx.getSessionContext() != null &&
                    ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new entity starts with its last modifier equal to its creator and the current
            // wall-clock time.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            
            // Both constructors prime the attribute-priority cache, including the no-argument one
            // used by the JDO runtime.
            setAttrPrioCache();
            
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Sets no GUID, key or audit data; the JDO runtime fills those from the store after
     * jdoNewInstance.
     */
    public SMTPServiceJdo() {

        setAttrPrioCache();

    }

    

    /**
     * Loads every entity of this class for the context's version; excludeSubclass is passed
     * straight to the inherited query.
     */
    public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SMTPServiceJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    /**
     * Same as getAll, but also restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(SMTPServiceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    /**
     * Runs the inherited cleanup for this class at the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx){
        gcJdo(SMTPServiceJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Adds nothing to the inherited attribute map.
     */
    public java.util.
            Map getAllAttributes() {
        java.util.Map m = super.getAllAttributes();
        return m;
    }

	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		
		String name = "";
		String str = "";
		
		boolean attrNotSet = false;
		
		log_.debug("temporary hack");
		
		boolean disabled = false;
		disabled = false;
		
		if(hasHost()) {
			// The host's own display name is computed recursively, so it can throw
			// AttributeNotSetException out of this method.
			str = "" + ((BaseJdo) getHost()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		
		// A missing host skips the composite form entirely and never checks primarySAP.
		if(attrNotSet || (str == null || str.equals(""))) {
			log_.debug("attribute host not set");
			
			name = generateDisplayNameWithNamingRule0();
				
			if(name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
			 
		} else {
			name += str;
		
			
			disabled = false;
			
			if(hasPrimarySAP()) {
				str = "" + ((BaseJdo) getPrimarySAP()).generateDisplayName();
			} else {
				attrNotSet = true;
			}
			
			if(attrNotSet || (str == null || str.equals(""))) {
				log_.debug("attribute primarySAP not set");
				
				// This assignment replaces the host part already collected, so the fallback never
				// keeps a partial "host:" prefix.
				name = generateDisplayNameWithNamingRule0();
		
				
				if(name == null || name.equals("")) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
					
			} else {
				// The colon separator is added only when both parts are present.
				name += ":"+str;
			}
			
			
			
		}
		
		// Every successful path ends here, so each generated name passes through purifyString with
		// a limit of 192.
		return purifyString(name, 192);
				

			
    }

    /**
     * Rule 0 uses the primarySAP display name alone. If it is unset or empty, the result of rule 1
     * is returned directly and no SAP text is kept.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule0() start");
    	
    	String name = "";
		String str = "";
		
		boolean attrNotSet = false;
		
		boolean disabled = false;
		boolean disabledExist = false;
		
		disabled = false;
		
		if(hasPrimarySAP()) {
			str = "" + ((BaseJdo) getPrimarySAP()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		
		
		if(disabled && !disabledExist) {
			log_.debug("attribute primarySAP is disabled and not set");
		}
		else if((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
			log_.debug("attribute primarySAP not set or null value");
			
			name = generateDisplayNameWithNamingRule1();
			
			log_.debug("name0="+name);
			return name;
		} 
		else {
			name += str;
		}
		
		
    	return name;
    }
    
    /**
     * Rule 1 joins the host display name and the service name with ":", for example "mail01" and
     * "smtp" give "mail01:smtp". If either part is unset or empty, the rule 2 result replaces
     * anything collected so far.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule1() start");
    	
    	String name = "";
		String str = "";
		
		boolean attrNotSet = false;
		
		boolean disabled = false;
		boolean disabledExist = false;
		
		disabled = false;
		
		if(hasHost()) {
			str = "" + ((BaseJdo) getHost()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		
		
		if(disabled && !disabledExist) {
			log_.debug("attribute host is disabled and not set");
		}
		else if((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
			log_.debug("attribute host not set or null value");
			
			name = generateDisplayNameWithNamingRule2();
			
			log_.debug("name1="+name);
			return name;
		} 
		else {
			name += str;
		}

		
		// The name check runs only after the host check succeeded, because a failed host check has
		// already returned.
		disabled = false;
		
		if(hasName()) {
			str = "" + getName();
		} else {
			attrNotSet = true;
		}
		
		
		if(disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		}
		else if((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
			log_.debug("attribute name not set or null value");
			
			name = generateDisplayNameWithNamingRule2();
			
			log_.debug("name1="+name);
			return name;
		} 
		else {
			name += ":" + str;
		}
		
		
    	return name;
    }
    
    /**
     * Rule 2 is the last fallback and returns managedSystemName. If that is unset or empty, it
     * logs at info level and returns "", which generateDisplayName turns into
     * AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule2() start");
    	
    	String name = "";
		String str = "";
		
		boolean attrNotSet = false;
		
		boolean disabled = false;
		boolean disabledExist = false;
		
		disabled = false;
		
		if(hasManagedSystemName()) {
			str = "" + getManagedSystemName();
		} else {
			attrNotSet = true;
		}
		
		
		if(disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		}
		else if((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} 
		else {
			name += str;
		}
		
		
    	return name;
    }
    
  /**
   * Convenience entry point that starts with an empty source-token-to-GUID map; the map filled
   * during the call is discarded.
   */
  public static SMTPServiceJdo persistJdo(SMTPService obj,
                                              TopologyActionContext ctx) 
                                       throws AccessException, MissingKeyException, GuidExistsException {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.SMTPService, TopologyActionContext)");
      SMTPServiceJdo returnValue = null;
      returnValue = persistJdo(obj, new HashMap(), ctx);
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.SMTPService, TopologyActionContext)");
      return returnValue;
  }

    /**
     * Runs in four phases. It computes GUID results, optionally reconciles several database
     * masters into one, lets the worker overload queue every change in updateMap, and then writes
     * them all with updatePersistentStore. When GUID aliasing is on, it finally rewrites holding
     * GUIDs over a raw JDBC connection.
     */
    public static SMTPServiceJdo persistJdo(SMTPService obj, 
    									   Map stknGuidMap,
                                           TopologyActionContext ctx) 
                                    throws AccessException, MissingKeyException, GuidExistsException {
    	
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.SMTPService, Map, TopologyActionContext)");
  		
        // dependencyMap is filled by the naming utility while it computes GUID results for obj and
        // anything it depends on.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        //collect changes here to be performed together at the end of this method
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // One or more objects exist in DB to be merged. Choose the oldest persisted
            // object as the 'durable master'. This is the primary object we merge our
            // information into. It may have only partial information - with respect to
            // the item we are currently processing. Assign primary GUID to this object.
            if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
            	// Merging only happens when the naming rules matched more than one existing
            	// master, for example three stored records that all identify the same service.
            	List masterGuids = getGuidMasters(obj, guidMap);
            	if (masterGuids != null && masterGuids.size() > 1) {
            		ArrayList masterJdos = new ArrayList();
            		for (int i = 0; i < masterGuids.size(); i++) {
            			Guid aMasterGuid = (Guid)masterGuids.get(i);
            			// Each master is loaded in list order, and a failed lookup can leave a
            			// null slot, which the merge loop skips.
            			masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
            		}
            		// A null durable master leaves the GUID list and the stored records untouched.
            		BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            		if (durableJdo != null) {
            		//remove durable master
            		masterJdos.remove(durableJdo);
            		GuidResult gResult = getGuidResult(guidMap, obj);
            		List guids = gResult.getGuidList();
            		Guid durableGuid = durableJdo.getGuid();
            		// Removing and re-inserting at index 0 puts the durable master's GUID first in
            		// this object's GUID list without duplicating it.
            		guids.remove(durableGuid);
            		guids.add(0, durableGuid);
            		// Each remaining master is merged into the durable one, but the changes are
            		// only queued in updateMap and are written together with the rest of this
            		// call.
            		for (int i = 0; i < masterJdos.size(); i++) {
            			BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            			if (transientJdo != null) {
            				MergeUtility.mergeCIs(durableJdo, 
            						transientJdo, 
            						updateMap,
            						0, ctx);
            			}
            		}
            		}
            	}
            }
            // The holding GUIDs are correlated here, before the worker runs, and the stored rows
            // are rewritten only after the update map has been flushed.
            if(props.getTopomgrGuidAliasing()){
                //if we are using aliased guids, move holding guids to real ones.
                correlateGuids(guidMap, ctx.getVersion());
            }	
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // The processed-object set starts empty here and is shared through the whole recursive
        // walk of referenced objects.
        SMTPServiceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,  stknGuidMap);
        //now make all the modifications
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if(props.getTopomgrGuidAliasing()){
            // Casting to KodoPersistenceManager is how the JDBC connection is reached, so this
            // path needs that persistence-manager implementation.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx
                    .getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                // A failure to close the connection is only logged, so it never hides the result
                // or an exception from updateGuids.
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }     
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.SMTPService, Map, TopologyActionContext)");
        return jdo; 
    }



    /**
     * Worker that resolves one object against the update map and the database. It creates, updates
     * or morphs the matching entity, records its GUID against the source token, and returns
     * whatever findJdo resolves afterwards. Every change goes into updateMap; nothing is written
     * here.
     */
    public static SMTPServiceJdo persistJdo(SMTPService obj, 
    										List guidMap,
                                            TopologyActionContext ctx, 
                                            Set processedObjs, JdoUpdateMap updateMap,
                                            Map stknGuidMap)
                                     throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;
    	
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        
        // Looks first among objects already queued in this call and then in the database by master
        // GUID.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        
        if (existingJdo == null) {

        	// A brand-new entity is keyed by the top GUID; if the naming rules produced none, the
        	// object cannot be stored and MissingKeyException is raised.
        	Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
            	 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{ obj }));
                 throw new MissingKeyException();
            }
            
            SMTPServiceJdo jdo = new SMTPServiceJdo(masterGuid, ctx);
            
            try {
            	// With a source token, the token maps to one GUID, and a later object with the
            	// same token overwrites it. Without one, the GUID joins a Set kept under the
            	// empty-string key, so many tokenless objects share that entry.
            	if(((SMTPService)obj).hasSourceToken()){
            	    stknGuidMap.put(((SMTPService)obj).getSourceToken(), masterGuid);
            	}
            	else{
            		if(stknGuidMap.containsKey("")){
            			
            			Set s = (Set)stknGuidMap.get("");
            			s.add(masterGuid);
            			// The remove and put store the same Set instance back, so the entry keeps
            			// every GUID added so far.
            			stknGuidMap.remove("");
            			stknGuidMap.put("", s);
            		}
            		else{
            			Set s = new HashSet();
            			s.add(masterGuid);
            			stknGuidMap.put("", s);
            		}
            	}
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new entity is queued before updateJdoByObj runs, so recursive lookups for
            // objects that refer back to it find this instance in the update map and do not create
            // a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                   updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
            
            
            } else {
            // existingJdo found

            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            // get the attribute priorities from the jdo
            if ((existingJdo!=null) && (existingJdo.hasAttrPrios())){
                // Stored attribute priorities are read from the existing record and passed to
                // updateJdoByObj, where they are parsed into per-attribute data sources.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb!=null)
                 log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
            }
            
            try {
            	if(((SMTPService)obj).hasSourceToken()){
            	    stknGuidMap.put(((SMTPService)obj).getSourceToken(), existingJdo.getGuid());
            	}
            	else{
            		if(stknGuidMap.containsKey("")){
            			
            			Set s = (Set)stknGuidMap.get("");
            			s.add(existingJdo.getGuid());
            			stknGuidMap.remove("");
            			stknGuidMap.put("", s);
            		}
            		else{
            			Set s = new HashSet();
            			s.add(existingJdo.getGuid());
            			stknGuidMap.put("", s);
            		}
            	}
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Finding a soft-deleted record revives it by queuing deleted=false.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            } 
            // Priority can only move to a smaller number: existing 5 with request 3 queues 3, and
            // request 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()){ 
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            
            // There are three cases. If the stored record is this class or a subclass, it is
            // updated in place. If it is a superclass, it is morphed into this class. If it is
            // unrelated, only an error is logged and nothing is queued.
            if (SMTPServiceJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
				((SMTPServiceJdo) existingJdo).updateJdoByObj(obj, guidMap,
                                                            ctx, processedObjs,
                                                        updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                    // The run id is refreshed only after a successful in-place update and only
                    // when it differs.
                    if (existingJdo.getRunId() != ctx.getRequestContext()
                                                     .getRunId()) {
                        updateMap.add(existingJdo,
                                      new JdoPrimitiveUpdate(existingJdo,
                                                             "runId",
                                                             new Long(ctx.getRequestContext()
                                                                         .getRunId())));
                    }
            } else if (existingJdo.getClass().isAssignableFrom(SMTPServiceJdo.class)) {
            	// object exists in db as a superclass, so it is morphed into this class
            	log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            	SMTPServiceJdo jdo;
				try {
					// The replacement instance reuses the stored GUID and primary key, so the
					// morphed entity keeps the identity of the superclass record.
					jdo = new SMTPServiceJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
            	// copyJdo moves the inherited field values into the new instance, and morphJdo
            	// then queues the swap of the stored record.
            	existingJdo.copyJdo(jdo, updateMap);
            	morphJdo(existingJdo, jdo, updateMap);
            	
            	try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

            } else {
                // An unrelated stored class gets no update, and the lookup below then fails the
                // cast and ends in GuidExistsException.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
                                                                           new Object[] { 
                                                                           existingJdo.getGuid().toString(), 
                                                                           "SMTPServiceJdo", 
                                                                           existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
            
        }

        SMTPServiceJdo objToReturn = null;
        
        BaseJdo bjdo = null;
        try {
        	// The object is looked up again after all updates were queued, so the result is
        	// whatever the update map or database now holds for its GUID.
        	bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (SMTPServiceJdo)bjdo;
        } catch (java.lang.ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
            	// Reached when the found object is not an SMTPServiceJdo; the mismatch is reported
            	// as GuidExistsException carrying the record found earlier.
            	bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(),
                        existingJdo);
			} catch (AttributeNotSetException iex) {
					 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
		    } catch (GuidExistsException iex) {
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
		    	throw iex;
		    }
		}
        

        // A null result is still returned, but the test lookup is run first because it logs which
        // key comparison failed.
        if ((objToReturn==null) || (!(objToReturn instanceof SMTPServiceJdo))) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"SMTPServiceJdo"}));
        }

        return objToReturn;
    }

    /**
     * Same as the three-argument persistJdo with the context and map arguments in another order;
     * the caller's map collects the source-token GUIDs.
     */
    public static SMTPServiceJdo persistJdo3(SMTPService obj,
                                             TopologyActionContext ctx, Map stknGuidMap) 
                                      throws AccessException,
                                             MissingKeyException,
                                             GuidExistsException  {
        
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.SMTPService, TopologyActionContext, Map");
        SMTPServiceJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.SMTPService, TopologyActionContext, Map");
        return returnValue;
    }

    

  /**
   * Returns null when the object carries no GUID, and also when reading it throws.
   */
  public static BaseJdo getJdoByGuid(SMTPService obj,
                                     TopologyActionContext ctx) {
        try {
            if (! obj.hasGuid() || obj.getGuid() == null) 
             return null;
        
            return getJdoByGuid(obj.getGuid(), ctx);        
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    
	/**
	 * Reads the database by master GUID and never consults the update map. With no master GUID, a
	 * missing top GUID raises MissingKeyException, while a present top GUID means nothing stored
	 * matches yet and returns null. Naming or lookup failures also return null.
	 */
	public static BaseJdo getJdo(SMTPService obj,
                                 TopologyActionContext ctx,	JdoUpdateMap updateMap)
                          throws MissingKeyException {
		
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
 	        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
         // without a top GUID the object cannot be keyed at all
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
            return null;
        }
    }

    
    /**
     * The top GUID keys objects created in this call, and the master GUID keys records already in
     * the database, so a new object and an older stored match can be found by different GUIDs.
     */
    public static BaseJdo findJdo(SMTPService obj, List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
                           throws MissingKeyException {
        
        //look in the in-memory list (those updated/created/inserted during the
        //current persistJdo), if an object exists of the right GUID
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Linear scan of every queued entity; an entity whose GUID cannot be read is logged and
        // skipped.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()){
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)){
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        //now look at things persisted in the database prior to this update
        //start out with the master guid. This logic is for matching object with
        //different GUIDS based on naming rules.

        Guid masterGuid = getMasterGuid(guidMap, obj);

        // No master GUID means the naming rules matched nothing stored, which is an expected miss
        // rather than an error.
        if (masterGuid == null) {
            // No JDO exists with given guid 
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    
    /**
     * Tries the attribute-based match for this class first and then the generic ServiceJdo lookup.
     * MissingKeyException escapes only when both lookups raise it. If only the ServiceJdo lookup
     * raises it, null is returned.
     */
    public static BaseJdo findJdo(SMTPService obj, 
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
                           throws MissingKeyException {
      
	  boolean missingKey = false;
      try {
         BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
         if (jdo != null) return jdo;
      } catch (MissingKeyException mkex) {
     	  missingKey = true;
      }
      
      try {
    	  return ServiceJdo.findJdo(obj, ctx,updateMap);
	  } catch (MissingKeyException mkex) {
		  if (missingKey) throw new MissingKeyException("com.seldelor.platform.model.topology.sys.SMTPService");
		  else return null;
	  }
      
    }
    
    /**
     * Builds the identity keys once, then tests every queued SMTPServiceJdo with sameJdo before
     * falling back to a database lookup by master GUID. The finally block clears the key map on
     * every exit path, including exceptions.
     */
    public static BaseJdo findSpecificJdo(SMTPService obj, 
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
     throws MissingKeyException {

        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()){
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof SMTPServiceJdo){
                   if (((SMTPServiceJdo)j).sameJdo(obj, objKeys, ctx, updateMap)){
                      return j;
                   } 
                } 
            }

            // The database fallback uses GUID results, not the attribute keys, so a stored record
            // found here was matched by naming rules.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    
  /**
   * Diagnostic twin of findJdo that goes through sameJdoTest, which logs the attribute that failed
   * to match.
   */
  public static BaseJdo findJdoTest(SMTPService obj,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
                             throws MissingKeyException {
      
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) return jdo;
      
      return ServiceJdo.findJdoTest(obj, ctx,updateMap);
    }

    /**
     * Unlike findSpecificJdo, a getJdo MissingKeyException is not caught here and reaches the
     * caller.
     */
    public static BaseJdo findSpecificJdoTest(SMTPService obj, 
                            TopologyActionContext ctx,
                            JdoUpdateMap updateMap)
                     throws MissingKeyException {
  
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()){
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof SMTPService){
               if (((SMTPServiceJdo)j).sameJdoTest(obj, ctx, updateMap)){
                  return j;
               } 
            } 
        }
  
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) return jdo;
        return null;
    }
        
  /**
   * Identity follows three rules, tried in order, and any one of them is enough: primarySAP; name
   * together with host; managedSystemName. A key missing from objKeys fails its rule. For example,
   * the same host and name with a different SAP fail rule one, pass rule two, and return true.
   * Stored values come through findLatestValue, so changes still queued in updateMap count.
   */
  public boolean sameJdo(SMTPService obj, Map objKeys,
                         TopologyActionContext ctx,
                         JdoUpdateMap updateMap) {
      
		boolean notSame = false;

		if(!notSame) {
			if(objKeys.get("primarySAP") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
		        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);
			    // References are compared as resolved entities, which is why getJdoKeys looks up
			    // the incoming references before this is called.
			    if (!jdoCompare(objVal, jdoVal)) {
			    	notSame = true;
			    }
			} else {
				notSame = true;
			}
		}
		
		if(!notSame) {
			return true;
		}
		
		 

		// Each rule starts with a fresh flag, so a failure in an earlier rule does not affect the
		// next one.
		notSame = false;
		
		if(!notSame) {
			if(objKeys.get("name") != null) {
				String objVal = (String)objKeys.get("name");
		        String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
			    if (!stringCompare(objVal, jdoVal)) {
			    	notSame = true;
			    }
			} else {
				notSame = true;
			}
		}
		
		// Host is checked only when name matched, so both must agree for the second rule.
		if(!notSame) {
			if(objKeys.get("host") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("host");
		        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "host", jdoGethost_(this), updateMap);
			    if (!jdoCompare(objVal, jdoVal)) {
			    	notSame = true;
			    }
			} else {
				notSame = true;
			}
		}
		
		if(!notSame) {
			return true;
		}
		
		 

		notSame = false;
		
		if(!notSame) {
			if(objKeys.get("managedSystemName") != null) {
				String objVal = (String)objKeys.get("managedSystemName");
		        String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
			    if (!stringCompare(objVal, jdoVal)) {
			    	notSame = true;
			    }
			} else {
				notSame = true;
			}
		}
		
		if(!notSame) {
			return true;
		}
		
		 
	  return false;
    }   
  
  
	/**
	 * Follows the same rule order as sameJdo but reads the incoming object directly and logs each
	 * mismatch with a stack trace. An attribute the incoming object does not have leaves its rule
	 * passing, so an object with no primarySAP returns true at the first rule.
	 */
	public boolean sameJdoTest(SMTPService obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
                        throws MissingKeyException {
	
	boolean notSame = false;

	if(!notSame) {
		try {
			if(obj.hasPrimarySAP()) {
				// The incoming reference is resolved to its stored or queued entity so it can be
				// compared with the entity this record holds.
				BaseJdo objVal = ServiceAccessPointJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);
				
				if(!jdoCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]
							{"com.seldelor.platform.model.topology.sys.SMTPService", jdoVal, objVal}),
							new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
					new Object[]{"com.seldelor.platform.model.topology.sys.SMTPService", "primarySAP"}), new Exception());
			notSame = true;
		}
	}
	
	if(!notSame) {
		return true;
	} 

	
	

	notSame = false;
	
	if(!notSame) {
		try {
			if(obj.hasName()) {
				// Names are passed through purifyString before comparison so they match the form
				// produced in getJdoKeys.
				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
				
				if(!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]
							{"com.seldelor.platform.model.topology.sys.SMTPService", jdoVal, objVal}),
							new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
					new Object[]{"com.seldelor.platform.model.topology.sys.SMTPService", "name"}), new Exception());
			notSame = true;
		}
	}
	
	
	
	// The host check runs only if name matched, and its AttributeNotSetException handler sits
	// outside that test.
	try {
	if(!notSame) {
		if(obj.hasHost()) {
			BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap);
			BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "host", jdoGethost_(this), updateMap);
			
			if(!jdoCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]
						{"com.seldelor.platform.model.topology.sys.SMTPService", jdoVal, objVal}),
						new Exception());
			}
		}
	}
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
				new Object[]{"com.seldelor.platform.model.topology.sys.SMTPService", "host"}), new Exception());
		notSame = true;
	}
	
	if(!notSame) {
		return true;
	} 

	
	

	notSame = false;
	
	if(!notSame) {
		try {
			if(obj.hasManagedSystemName()) {
				String objVal = purifyString(obj.getManagedSystemName(), 192);
				String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
				
				if(!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]
							{"com.seldelor.platform.model.topology.sys.SMTPService", jdoVal, objVal}),
							new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
					new Object[]{"com.seldelor.platform.model.topology.sys.SMTPService", "managedSystemName"}), new Exception());
			notSame = true;
		}
	}
	
	if(!notSame) {
		return true;
	} 

	
	return false;
  }
    
    /**
     * Collects up to four identity keys. References are resolved to entities, and strings are
     * passed through purifyString with limit 192. An attribute that is unset, fails to resolve or
     * throws is left out and logged, never thrown. A reference that resolves to null is stored as
     * null, and sameJdo treats that the same as an absent key.
     */
    public static Map getJdoKeys(SMTPService obj, 
                                 TopologyActionContext ctx, JdoUpdateMap updateMap) {

    	java.util.Map keys = new java.util.HashMap(13);


	try {
		if(obj.hasPrimarySAP()) {
			keys.put("primarySAP", ServiceAccessPointJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
		}
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
				new Object[]{"com.seldelor.platform.model.topology.sys.SMTPService", "primarySAP"}), new Exception());
	} catch (MissingKeyException mkex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
	}
	

	

	try {
		if(obj.hasName()) {
			keys.put("name", purifyString(obj.getName(), 192));
		}
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
				new Object[]{"com.seldelor.platform.model.topology.sys.SMTPService", "name"}), new Exception());
	}
	

	

	try {
		if(obj.hasHost()) {
			keys.put("host", ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap));
		}
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
				new Object[]{"com.seldelor.platform.model.topology.sys.SMTPService", "host"}), new Exception());
	} catch (MissingKeyException mkex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
	}
	

	

	try {
		if(obj.hasManagedSystemName()) {
			keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
		}
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
				new Object[]{"com.seldelor.platform.model.topology.sys.SMTPService", "managedSystemName"}), new Exception());
	}
	
	
	return keys;	  
    }
    
    /**
     * Compares two stored entities with the same three rules as sameJdo, in the same order.
     * References are compared with their own similarJdo and strings with equals. A null on either
     * side fails that rule, and a null argument returns false.
     */
    public boolean similarJdo(SMTPServiceJdo obj) {
    	if (obj == null) {
    		return false;
    	}
		boolean notSimilar = false;

		
    	if(!notSimilar) {
			if(jdoGetprimarySAP_(this) != null && jdoGetprimarySAP_(obj) != null) {
				if(!jdoGetprimarySAP_(this).similarJdo(jdoGetprimarySAP_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		
		if(!notSimilar) {
			return true;
		}
		
		

		notSimilar = false;
		
    	if(!notSimilar) {
			if(jdoGetname_(this) != null && jdoGetname_(obj) != null) {
				if(!jdoGetname_(this).equals(jdoGetname_(obj))) { 
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		
		// Host is compared only when name matched, completing the second rule.
		if(!notSimilar) {
			
			if(jdoGethost_(this) != null && jdoGethost_(obj) != null) {
				if(!jdoGethost_(this).similarJdo(jdoGethost_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		
		if(!notSimilar) {
			return true;
		}
		
		

		notSimilar = false;
		
    	if(!notSimilar) {
			if(jdoGetmanagedSystemName_(this) != null &&
					jdoGetmanagedSystemName_(obj) != null) {
				if(!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		
		if(!notSimilar) {
			return true;
		}
		
		

		return false;
    }
    
    /**
     * Records this class name and, when apc_ is present, maps the context's MSS GUID to a data
     * source and parses the stored priorities. Objects already processed return early. The bidi
     * format is then resolved on the incoming object before the inherited update copies
     * attributes. Any failure is reported as one of the two declared exceptions.
     */
    public void updateJdoByObj(SMTPService obj, List guidMap,
    		TopologyActionContext ctx, Set processedObjs, 
    		JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    		throws MissingKeyException, GuidExistsException {

    	updateMap.getAttrsThatWereSet();
        
        java.util.ArrayList classNames = updateMap.getClassNames();    
        classNames.add(OBJECT_CLASS_NAME);  
        
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if(apc_!=null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb=apc_.parseDataSourceInfo(attrPriosFromDb);
        }

    	// Skipping objects that were already processed stops repeated updates when the object
    	// graph contains cycles.
    	if (processedObjs.contains(obj)) {
    		return;
    	}
    	
		try {
       /** BIDI post-processing - BEGIN*/  
       String bidiFormat = null;
       boolean endLookup = false;	
       boolean bidiTransform = true;
       // A format already stored on this entity takes priority over anything the incoming object
       // or the request supplies.
       if(hasBidiFormat())
           bidiFormat = getBidiFormat();
       
       if(!obj.hasBidiFlag()) {
           endLookup = false;
       }	
       else{
           // Flag 2 takes the object's own format, flag 1 runs automatic detection, and flags 3
           // and 4 turn the transform off. Each of these ends the lookup, but any other value
           // falls through to the request context format.
           int bidiFlag = obj.getBidiFlag();
           if (bidiFlag == 2) {
	           endLookup = true;
	           if (bidiFormat == null && obj.hasBidiFormat())
	               bidiFormat = obj.getBidiFormat();
	       }
	       else if (bidiFlag == 1){
	           //call BidiEngine for automatic detection of Bidi format type
	           endLookup = true;	
	           if(bidiFormat == null)
	               bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
           }
           else if(bidiFlag == 3
                   || bidiFlag == 4){
               endLookup = true;
               bidiTransform = false;
           }
       	}
       	// With no usable flag, the request's format fills the gap, and only when nothing was
       	// stored. For example, no stored format and a request format give the request format.
       	if (!endLookup){
       	   String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
           if (ctxBidiFormat == null) {
               bidiTransform = false;
           }	
           else if(bidiFormat == null) {
               bidiFormat = ctxBidiFormat;
           }   
       	}
       	//verify bidiFormat value
       	if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
           obj.setBidiFormat(bidiFormat);
       	}
       	else {
           obj.setBidiFormat(null);
       	}
       /** BIDI post-processing - END*/
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The inherited update does the attribute copying; this override only prepares the bidi
      // format first.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      return;
    }
		catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
    		// Declared exceptions are rethrown unchanged; any other exception, including runtime
    		// errors from the bidi step, becomes a generic MissingKeyException.
    		if ((Object)ex instanceof MissingKeyException) {
    			throw (MissingKeyException)(Object)ex;
    		} else if ((Object)ex instanceof GuidExistsException) {
    			throw (GuidExistsException)(Object)ex;
    		} else {
    			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    		}
    	}    
    }
    
  
  /**
   * The inherited copy moves every persistent value, since this class adds none. A target of
   * another class is logged after the copy has already been done.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo, updateMap);
    if (!(copyToJdo instanceof SMTPServiceJdo)) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    
    SMTPServiceJdo jdo = (SMTPServiceJdo) copyToJdo;

        
    
  }

    
    /**
     * Both reference-removal overloads add nothing to the inherited behavior.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
    	super.removeJdoRefs(ctx);
    
    }
    
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    	super.removeJdoRefs(ctx, removedGuidSet);
    	
    }

    
    public void deleteJdoRefs(TopologyActionContext ctx) {
    	super.deleteJdoRefs(ctx);
    
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    	super.deleteJdoRefs(ctx, removedGuidSet);
    
    }
    	
    /**
     * Restoring only clears the deleted state; it does not call the inherited restore.
     */
    public void restoreJdo(TopologyActionContext ctx) { 
    	undelete();
        
    }
      
    //comparison methods

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep) {
    	// A fresh pair map is created for each top-level comparison, so visited pairs from earlier
    	// comparisons are not reused.
    	return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                           TwoDimensionalMap refMap) {
      
            // A pair already in refMap returns a results object for that pair without comparing
            // again, which stops recursion through cyclic references.
            if (refMap.get(this, o) != null) {
    		return new ObjectCompareResults(this, o);
            }
        
            ObjectCompareResults results =
                super.compareJdo(o, includeDynamic, includeDeep, refMap);
        
      try {
            SMTPServiceJdo obj = (SMTPServiceJdo) o;  
      } 
            catch (Exception ex) {}
        return results;
    }  


    /**
     * The merge comparison follows the same pattern, starting its own fresh pair map.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    	return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                                   TwoDimensionalMap refMap) {
      
            // Same cycle guard as compareJdo, applied to merge comparisons.
            if (refMap.get(this, o) != null) {
                return new ObjectCompareResults(this, o);
            }
        
            ObjectCompareResults results =
                super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
      
      try {
            SMTPServiceJdo obj = (SMTPServiceJdo) o;  
      } 
        
      catch (Exception ex) {}
      return results;
    }  

    
    /**
     * JDOQL query for any record with this GUID whose version is not 0, meaning the entity exists
     * in at least one other version; the last argument is passed through to runQuerySingle.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        java.util.List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        
        return runQuerySingle(filter,paramDecl,
                              paramList, SMTPServiceJdo.class, ctx.getPersistenceManager(), true) != null;
    }

/**
 * The JDO runtime builds empty instances through this method; LOAD_REQUIRED makes field reads go
 * through the state manager until the fields are loaded.
 */
public PersistenceCapable jdoNewInstance(StateManager sm) {
    SMTPServiceJdo result = new SMTPServiceJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = LOAD_REQUIRED;
    return result;
  }

  /**
   * Same as the single-argument form, then copies the key fields out of the given object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    SMTPServiceJdo result = new SMTPServiceJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = LOAD_REQUIRED;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }
  /**
   * Field indexes declared here would start after the inherited count, and with none declared any
   * index at or above it is rejected.
   */
  private static int jdoInheritedFieldCount = ServiceJdo.jdoGetManagedFieldCount();
  // this class declares no persistent fields of its own
  private static String[] jdoFieldNames = new String[] {
  }; 
  private static Class[] jdoFieldTypes = new Class[] {
  };
  private static byte[] jdoFieldFlags = new byte[] {
  };
  /**
   * Fixed at class load as ServiceJdo, which sends inherited field handling up the hierarchy.
   */
  private static Class jdoPersistenceCapableSuperclass = null;
  static {
    // Registration also builds a prototype through the no-argument constructor, so
    // setAttrPrioCache runs once when the class is loaded.
    jdoPersistenceCapableSuperclass = ServiceJdo.class;
    // register persistence fields
    JDOImplHelper.registerClass(SMTPServiceJdo.class, jdoFieldNames, jdoFieldTypes,
        jdoFieldFlags, jdoPersistenceCapableSuperclass, new SMTPServiceJdo());
  }
  /**
   * A negative offset from the inherited count means the index belongs to a superclass; any other
   * index is invalid because this class manages no fields.
   */
  protected void jdoCopyField(SMTPServiceJdo o, int index) {
    if (index - jdoInheritedFieldCount < 0) {
      super.jdoCopyField(o, index);
      return;
    }
    throw new IllegalArgumentException();
  }
  /**
   * Copying is allowed only between instances managed by the same non-null state manager, as JDO
   * requires.
   */
  @Override
  public void jdoCopyFields(Object o, int[] index) {
    SMTPServiceJdo p = (SMTPServiceJdo) o;
    if (p.jdoStateManager != this.jdoStateManager) { throw new IllegalArgumentException(); }
    if (this.jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < index.length; i++) {
      jdoCopyField (p, index[i]);
    }
  }
  /**
   * Adds zero own fields to the inherited count, so this class's total equals ServiceJdo's.
   */
  protected static int jdoGetManagedFieldCount() {
    return 0 + ServiceJdo.jdoGetManagedFieldCount();
  }
  /**
   * The provide and replace hooks send inherited indexes up and reject every other index.
   */
  @Override
  public void jdoProvideField(int index) {
    if (index - jdoInheritedFieldCount < 0) {
      super.jdoProvideField(index);
      return;
    }
    throw new IllegalArgumentException();
  }
  @Override
  public void jdoProvideFields(int[] index) {
    for (int i = 0; i < index.length; i++) {
      jdoProvideField(index[i]);
    }
  }
  @Override
  public void jdoReplaceField(int index) {
    if (index - jdoInheritedFieldCount < 0) {
      super.jdoReplaceField(index);
      return;
    }
    throw new IllegalArgumentException();
  }
  @Override
  public void jdoReplaceFields(int[] index) {
    for (int i = 0; i<index.length; i++) {
      jdoReplaceField (index[i]);
    }
  }
    /**
     * jdoPreSerialize makes JDO load every persistent field before default serialization writes
     * the object.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    /**
     * Reads fields back with default serialization and does nothing further.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }
}
