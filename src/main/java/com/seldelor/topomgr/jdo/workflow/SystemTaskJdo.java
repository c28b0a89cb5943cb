package com.seldelor.topomgr.jdo.workflow;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.model.workflow.SystemTask;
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

import kodo.runtime.KodoPersistenceManager;

/**
 * This class is a partial implementation of the corresponding SystemTask interface,
 * including mapping information for JDO mapping.
 */
public class SystemTaskJdo extends com.seldelor.topomgr.jdo.workflow.TaskJdo
implements SystemTask
, javax.jdo.spi.PersistenceCapable
{

	
	
    private static com.seldelor.platform.logger.Logger log_ =
	com.seldelor.platform.logger.LogFactory.getLogger(SystemTaskJdo.class);

    /**
     * Construct a jdo object with the given guid,
     * and initialize the primary key.
     * @param uggii the guid to use, or null to generate a new one
     * @param ctx the current workflow
     */
    public SystemTaskJdo(Guid uggii, TopologyActionContext ctx)  {

        
        
        // Any failure during setup is logged and not thrown, so the object may be left partly
        // initialized.
        try {
			// Set UGGII
			if (uggii == null) {
				// A null GUID gets a freshly generated unique id.
				uggii = constructGuid(IdGenerator.generateUniqueId());
			}
			// The GUID must be set first because the primary key below is built from getGuid().
			this.setGuid(uggii);
			// Construct a pk from the uggii and version.
			this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
			this.setVersion(ctx.getVersion());
			this.setRunId(ctx.getRequestContext().getRunId());
			this.setPriority(ctx.getRequestContext().getPriority());
			this.setDeleted(false);
			// set createdBy
			if (ctx.getSessionContext() != null &&
			    ctx.getSessionContext().isRegularUser()) {
				this.setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				this.setCreatedBy("system");
			}
			this.setLastModifiedBy(this.getCreatedBy());
	    	this.setLastModifiedTime (System.currentTimeMillis());
			setAttrPrioCache();
        } catch (Exception e) {

            e.printStackTrace();

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }
    }

    // The JDO(TM) enhancer only supports non-argument constructors
    public SystemTaskJdo() {
        // Used by jdoNewInstance and the static registration. It sets no GUID or primary key.
        super();
		setAttrPrioCache();
	}

    /**
     * Return all objects of this type from the DB, beware! this could
     * take a lot of memory.
     * @param ctx the current workflow
     * @param excludeSubclass - whether to filter out objects whose type is a subclass
     * @return the <tt>Collection</tt> of the <tt>SystemTask</tt> objects
     */    			
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(SystemTaskJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Return all objects of this type from the DB, beware! this could
     * take a lot of memory.
     * @param ctx the current workflow
     * @return the <tt>Collection</tt> of the <tt>SystemTask</tt> objects
     */ 
    public static Collection getAllWithRunId (TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAllWithRunId (SystemTaskJdo.class,
                                       ctx.getVersion(),
                                       ctx.getRequestContext().getRunId(),
                                       excludeSubclass,
                                       pm);
    }

    /**
     * Delete all of the records of this type that are old versions.
     * @param ctx the current workflow
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(SystemTaskJdo.class, ctx.getVersion(), ctx);
    }

    /** 
     * Get all of the non null attribute from the JDO.
     * @return the attribute map: where the key is the attribute name 
     * and the value is the attribute value.
     */
    public java.util.Map getAllAttributes() {
        java.util.Map attrs = super.getAllAttributes();
        return attrs;
    }

    public String getClassName() {
	    // Returns the model interface name, not the name of this jdo class.
	    return "com.seldelor.platform.model.workflow.SystemTask";
	}  

    /**
     * Generate the value of displayName for this object.
     */
    public String generateDisplayName()
        throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
	String name="";
	String value = "";
	boolean attrNotSet = false;

	    

	    log_.debug("temporary hack");
	    boolean disabled = false;

	    disabled=false;

	    
	    // The name is used when set and non-empty; otherwise naming rule 0 is tried, and if that
	    // is empty too, AttributeNotSetException is thrown.
	    if (hasName()) {
		value=""+this.getName();
	    } else {
		attrNotSet=true;
	    }

	    if (!attrNotSet && value != null && !value.equals("")) {
		name=name+value;
	    } else {
		log_.debug("attribute name not set");
		name = generateDisplayNameWithNamingRule0();
		if (name==null || name.equals("")) {
		    log_.debug("name is null or empty str.  throw AttributeNotSetException");
		    throw new AttributeNotSetException("DisplayName cannot be generated.");
		}
	    }

	    

	    
        return purifyString(name, 192);
    }

    // generate string value for NamingRule0
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
	String name="";
	String value = "";
	boolean attrNotSet = false;

	    

	    boolean disabled = false;
	    boolean disabledExist = false;

	    disabled=false;

	    
	    // Rule 0 uses defId alone and returns an empty string when it is unset or empty, which the
	    // caller treats as failure.
	    if (hasDefId()) {
		value=""+this.getDefId();
	    } else {
		attrNotSet=true;
	    }

	    if (disabled && !disabledExist) {
		log_.debug("attribute defId is disabled and not set");
	    } else if ((disabled && disabledExist) || attrNotSet || (value==null || value.equals(""))) {
		log_.debug("attribute defId not set or null value");
		// can't generate display name with this naming rule.
		log_.info("unexpected error: cannot generate displayName");
	    } else {
		name=name+value;
	    }

	    

	    
        return name;
    }

    /**
      * This method is used to persist a transient JDO object into the DB.
      * This new system uses a merge technique where transient and persistent 
      * objects are merged together and the persistent object is returned.
      * This function will find the persistent instance of the object by 
      * looking for an existing BaseJdo on the guid of the single object
      * or on any of the guids of the objects in a tree. 
      * If none is found in the DB a new one will be created.
      * @param obj object to persist
      * @param ctx the current workflow
      * @return the persistent jdo object
      * @throws AccessException 
      * @throws MissingKeyException
      * @throws GuidExistsException
      */
    public static SystemTaskJdo persistJdo (SystemTask obj, TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException {
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.workflow.SystemTask, TopologyActionContext)");

	SystemTaskJdo returnValue = null;

	// The source-token map created here is discarded after the call; use the three-argument
	// overload to read it.
	returnValue = persistJdo(obj,new HashMap(),ctx);

	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.workflow.SystemTask, TopologyActionContext)");
	return returnValue; 
    }

    /**
      * This method is used to persist a transient JDO object into the DB.
      * This new system uses a merge technique where transient and persistent 
      * objects are merged together and the persistent object is returned.
      * This function will find the persistent instance of the object by 
      * looking for an existing BaseJdo on the guid of the single object
      * or on any of the guids of the objects in a tree. 
      * If none is found in the DB a new one will be created.
      * @param obj object to persist
      * @param stknGuidMap used to hold mapping between the sourceToken and 
      *  GUID of the object
      * @param ctx the current workflow
      * @return the persistent jdo object
      * @throws AccessException 
      * @throws MissingKeyException
      * @throws GuidExistsException
      */
    public static SystemTaskJdo persistJdo (SystemTask obj, Map stknGuidMap, TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException {
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.workflow.SystemTask, Map, TopologyActionContext)");

	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
	List guidMap = null;

	JdoUpdateMap updateMap = new JdoUpdateMap();

        /*
         * Using the naming util we will find the GUID object that best 
         * corresponds(as its value) to the objects (as it's key) in this tree
         */
        
	// generate guidresults and catch exceptions
	try {
	    // Any failure in guid computation, merging or correlation is logged and reported as a
	    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, 
						    ctx.getVersion());
            
            if (props.getReconciliationEnhancementsEnabled() 
                    && props.getReconciliationMergeEnabled()) {
	            // Get the master GUIDs
	            List masterGuids = getGuidMasters(obj, guidMap);
	            // Merging only happens when the object resolves to more than one master GUID.
	            if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i<masterGuids.size(); i++) {
                    		Guid aMasterGuid = (Guid)masterGuids.get(i);
                    		// Adding at index i keeps masterJdos aligned with masterGuids; an
                    		// entry is null when no jdo exists for that GUID.
                    		masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The durable jdo is removed so that only the other masters are merged into
                    // it.
                    masterJdos.remove(durableJdo);
                    
                    //make sure the durable master guid is is first place in list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Only the first occurrence is removed before re-inserting at position 0.
                    guids.remove(durableGuid);
                    guids.add(0,durableGuid);

                        // Each remaining master is merged into the durable one and the changes go
                        // into the shared updateMap. Null entries are skipped.
                        for (int i = 0; i < masterJdos.size(); i++) {
                        	BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        	if (transientJdo != null) {
	        	    		MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        	}
                	}
                    }
	            }
            }
            if (props.getTopomgrGuidAliasing()) {
			// GUIDs are correlated before persisting, so the tree is persisted against the
			// correlated results.
			correlateGuids(guidMap, ctx.getVersion());
            }
	} catch (Throwable e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
	    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	}

        // The merge updates and the updates for the whole tree share one updateMap and are written
        // together in the next step.
        SystemTaskJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

	updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
		// The GUID update uses the JDBC connection of the Kodo persistence manager. The connection
		// is closed in the finally block even when updateGuids fails, and errors on close are only
		// logged.
		Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
	    	try {		    
		    	updateGuids(guidMap, conn);
	    	} finally {
		    	try {
                    	conn.close();
		    	} catch (Exception e) {
                    	log_.error("Unexpected error", e);
		    	}
		}
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.workflow.SystemTask, Map, TopologyActionContext)");
	return jdo; 
    }

    /**
     * This method is used to persist a transient JDO object into the DB.
     * This new system uses a merge technique where transient and persistent 
     * objects are merged together and the persistent object is returned.
     *
     * This function will find the persistent instance of the object by 
     * looking for an existing BaseJdo on the guid of the single object
     * or on any of the guids of the objects in a tree. 
     * If none is found in the DB a new one will be created.
     *
     * @param obj object to persist
     * @param guidMap list of GUID results for the current object tree
     * @param ctx the current workflow
     * @param processedObjs Set which tracks all of the visited nodes already
     * @param updateMap map of objects and changes that need to be completed
     * @param stknGuidMap used to hold mapping of sourceToken to GUIDs
     * @return the persistent jdo object
     */
    public static SystemTaskJdo persistJdo (SystemTask obj, List guidMap, 
	    TopologyActionContext ctx, Set processedObjs, 
	    JdoUpdateMap updateMap, Map stknGuidMap)
	    throws AccessException, MissingKeyException, GuidExistsException {
	String attrPriosFromDb = null;
	ctx.getAuditLog();
	ctx.getPersistenceManager();

	// findJdo checks updateMap by top GUID first, then the database by master GUID.
	BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
	if (existingJdo == null) {
	    
	    // Make a new jdo with the id that came back from the naming util.
	    Guid masterGuid = getTopGuid(guidMap, obj);
	    // A new jdo cannot be created without a top GUID.
	    if (masterGuid == null) {
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
		throw new MissingKeyException();
	    }
	    SystemTaskJdo jdo = new SystemTaskJdo(masterGuid, ctx);

	    try {
	        // stknGuidMap holds two kinds of values: a source token maps to a single Guid, while
	        // objects without a source token add their GUID to a Set stored under the key "".
	        if (obj.hasSourceToken()) {
	    		stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else if (stknGuidMap.containsKey("")) {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("",s);
                } else {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("",s);
                }
	    }
	    catch (AttributeNotSetException e) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
	    }

	    // Add the jdo to the update map
	    updateMap.add(jdo, new JdoNewUpdate(jdo));
	    log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

	    try {
		    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, 
		        stknGuidMap, attrPriosFromDb);
	    } catch (GuidExistsException e) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		    throw e;
	    } 

	} else {
	    // Registering the existing jdo with a no-op update makes later findJdo calls in this
	    // request find it in updateMap rather than querying again.
	    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
	    if (existingJdo != null && existingJdo.hasAttrPrios()) {
	        attrPriosFromDb = existingJdo.getAttrPrios();
		    if (attrPriosFromDb != null) {log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);}
	    }
	    try {
		    if (obj.hasSourceToken()) {
	    		stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                    } else if (stknGuidMap.containsKey("")) {
                    	Set s = (Set)stknGuidMap.get("");
                    	s.add(existingJdo.getGuid());
                    	stknGuidMap.remove("");
                    	stknGuidMap.put("",s);
                    } else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("",s);
                    }
	    }
	    catch (AttributeNotSetException e) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
	    }
	    // cleanup just in case the object had been reaped.
	    if (existingJdo.getDeleted()) {
	    	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
			"deleted", new Boolean(false)));
	    }


            // Only a smaller priority value replaces the stored one. For example, a stored 5 with
            // a request priority of 3 becomes 3, and a request of 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < 
                existingJdo.getPriority()) {
			updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
			    "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // The stored object is this class or a subclass, so it is updated in place.
            if (SystemTaskJdo.class.isAssignableFrom(existingJdo.getClass())) { 

                try {
            		((SystemTaskJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,
		        		updateMap, stknGuidMap, attrPriosFromDb);
		} catch (GuidExistsException e) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		    throw e;
		} 

				// if the run_ids do not match then update the run_id
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
		    		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
		    			"runId", new Long(ctx.getRequestContext().getRunId())));
           	    }
            
            } else if (existingJdo.getClass().isAssignableFrom(SystemTaskJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				SystemTaskJdo jdo;
				try {
					jdo = new SystemTaskJdo(existingJdo.getGuid(), ctx);
					// The existing primary key overrides the one the constructor built from GUID
					// and version, so the stored row keeps its identity.
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException e) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
		        try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		        } catch (GuidExistsException e) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					throw e;
		        } 
            } else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] 
						{ existingJdo.getGuid().toString(), "SystemTaskJdo", 
						  existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException e) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
				}
            }
	}

        SystemTaskJdo objToReturn = null;
	BaseJdo bjdo = null;
	try {
	    // The lookup is repeated because morphing may have replaced the jdo registered in
	    // updateMap. A match that is not a SystemTaskJdo raises ClassCastException here.
	    bjdo = findJdo(obj, guidMap, ctx, updateMap);
	    objToReturn = (SystemTaskJdo)bjdo;
	} catch (ClassCastException e){
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);

	    try {
		Guid g = bjdo.getGuid();
		throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
	    } catch (AttributeNotSetException ae) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
	    } catch (GuidExistsException ge) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ge);
		    throw ge;
	    }
	}
        // When no SystemTaskJdo is found, findJdoTest runs only for its mismatch logging; its
        // result is ignored and the caller gets null.
        if (objToReturn == null || 
	    !(objToReturn instanceof SystemTaskJdo)) {
	    findJdoTest(obj, ctx, updateMap);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"SystemTaskJdo"}));
        }
	return objToReturn;
    }


    /**
      * This method is used to persist a transient JDO object into the DB.
      * This new system uses a merge technique where transient and persistent 
      * objects are merged together and the persistent object is returned.
      * This function will find the persistent instance of the object by 
      * looking for an existing BaseJdo on the guid of the single object
      * or on any of the guids of the objects in a tree. 
      * If none is found in the DB a new one will be created.
      * @param obj object to persist
      * @param ctx the current workflow
      * @param stknGuidMap used to hold mapping between the sourceToken and 
      *  GUID of the object
      * @return the persistent jdo object
      * @throws AccessException 
      * @throws MissingKeyException
      * @throws GuidExistsException
      */
    public static SystemTaskJdo persistJdo3(SystemTask obj, 
				TopologyActionContext ctx, Map stknGuidMap)
				throws AccessException, MissingKeyException, 
				GuidExistsException {
	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.workflow.SystemTask, TopologyActionContext, Map");

	SystemTaskJdo returnValue = null;

	// Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order.
	returnValue = persistJdo(obj, stknGuidMap, ctx);

	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.workflow.SystemTask, TopologyActionContext, Map");
	return returnValue; 
    }

    /**
     * Get the jdo object which corresponds to the <code>obj</code> 
     * from the persistent store.
     * @param obj object to get the JDO for
     * @param ctx the current workflow
     * @return the jdo object
     */
    public static BaseJdo getJdoByGuid(SystemTask obj, TopologyActionContext ctx) {
		try {
			// An unset or null GUID gives null without a lookup.
			if (!obj.hasGuid() || obj.getGuid() == null) {
			    return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException e) {
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
		}
		return null;
    }

    /**
     * Look in the database to find the BaseJdo for the given object.
     * @param obj the object to match the BaseJdo to
     * @param ctx the current workflow
     * @param updateMap the updateMap containing data to prevent reparsing
     * @return BaseJdo or null if not found
     */
    public static BaseJdo getJdo(SystemTask obj, TopologyActionContext ctx,
    			   JdoUpdateMap updateMap) throws MissingKeyException {
		List guidMap;
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);

		// generate guidMap and catch exceptions
		try {
		    // A failure to compute GUID results gives null rather than an exception.
		    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, 
							    ctx.getVersion());
		} catch (Throwable e) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
		    return null;
		}
		
		// No master GUID but a top GUID means the object is not stored yet and gives null. Neither
		// GUID gives MissingKeyException.
		Guid masterGuid = getMasterGuid (guidMap, obj);
		if (masterGuid == null) {
			Guid testGuid = getTopGuid(guidMap, obj);
			if (testGuid == null) {
			    throw new MissingKeyException();
			}
		    return null;
		}
		try {
		    return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable e) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
		    return null;
		}
    }

    /**
     * Searching the updateMap and if not found there then look in the database
     * to find the BaseJdo for the given object.
     * It searches for the jdo using the GUIDs in the <code>guidMap</code>
     * @param obj the object to match the BaseJdo to
     * @param guidMap list of GUID results which will be 
     * used in the search for a BaseJdo
     * @param ctx the current workflow
     * @param updateMap the updateMap containing data to prevent reparsing
     * @return BaseJdo or null if not found
     */
    public static BaseJdo findJdo(SystemTask obj, List guidMap, 
    		    	TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
	Guid guid = getTopGuid(guidMap, obj);
	if (guid == null) {
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
	    throw new MissingKeyException();
	}
	
	log_.debug("Looking for object " + obj + " with GUID " + guid);

	// If the objects exists in the updateMap then we'll use it.
	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {
	    BaseJdo j = (BaseJdo) iter.next();
	    try {
	        if (j.getGuid().equals(guid)) {
		    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
		    return j;
		}
	    } catch (AttributeNotSetException e) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
	    }
	}

	// The database lookup uses the master GUID, not the top GUID checked above; with no master
	// GUID the object counts as new.
	Guid masterGuid = getMasterGuid (guidMap, obj);
	if (masterGuid == null) {
	    return null;
	}
	return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Searching the updateMap and if not found there then look in the database
     * to find the BaseJdo for the given object.
     * @param obj the object to match the BaseJdo to
     * @param ctx the current workflow
     * @param updateMap the updateMap containing data to prevent reparsing
     * @return BaseJdo or null if not found
     */
    public static BaseJdo findJdo(SystemTask obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
	// MissingKeyException is thrown only when both this type's lookup and the TaskJdo lookup
	// report missing keys; otherwise a failed search gives null.
	boolean missingKey = false;
	// will find it self or any child
	try {
		BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
	} catch (MissingKeyException mkex) {
		missingKey = true;
	}
	// check parents
	try {
		return com.seldelor.topomgr.jdo.workflow.TaskJdo.findJdo(obj, ctx, updateMap);
	} catch (MissingKeyException mkex) {
		if (missingKey) {
        		throw new MissingKeyException("com.seldelor.platform.model.workflow.SystemTask");
		}
		return null;
	}
    }

    /**
     * Searching the updateMap and if not found there then look in the database
     * to find the BaseJdo for the given object.
     * @param obj the object to match the BaseJdo to
     * @param ctx the current workflow
     * @param updateMap the updateMap containing data to prevent reparsing
     * @return BaseJdo or null if not found
     */
    public static BaseJdo findSpecificJdo(SystemTask obj, TopologyActionContext ctx,
    			   JdoUpdateMap updateMap) throws MissingKeyException {
    	Map objKeys = null;
	
	try {
	       
            Set updatedJdos = updateMap.getJdos();

	        // The keys are computed once for the whole scan and cleared in the finally block.
	        objKeys = getJdoKeys(obj, ctx, updateMap);
		    Iterator iter = updatedJdos.iterator();
		    while (iter.hasNext()) {
		       BaseJdo j = (BaseJdo) iter.next();
			   if (j instanceof SystemTaskJdo &&
			(((SystemTaskJdo)j).sameJdo(obj, objKeys, ctx, updateMap))){

			 return j;
		   }

	    }

	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if (jdo != null) {
	        return jdo;
	    } else {

		    return null;
	    }
	} finally {
	    if (objKeys != null) {
			objKeys.clear();
			objKeys = null;
		}
	}
    }

    /**
     * Searching the updateMap and if not found there then look in the database
     * to find the BaseJdo for the given object.
     *
     * @param obj the object to match the BaseJdo to
     * @param ctx the current workflow
     * @param updateMap the updateMap containing data to prevent reparsing
     * @return BaseJdo or null if not found
     */
    public static BaseJdo findJdoTest(SystemTask obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {

	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null) {
	    return jdo;
	}

	return com.seldelor.topomgr.jdo.workflow.TaskJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Searching the updateMap and if not found there then look in the database
     * to find the BaseJdo for the given object.
     *
     * @param obj the object to match the BaseJdo to
     * @param ctx the current workflow
     * @param updateMap the updateMap containing data to prevent reparsing
     * @return BaseJdo or null if not found
     */
    public static BaseJdo findSpecificJdoTest(SystemTask obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {

	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {
	    BaseJdo j = (BaseJdo) iter.next();
	    if (j instanceof com.seldelor.platform.model.workflow.SystemTask &&
			((SystemTaskJdo)j).sameJdoTest(obj, ctx, updateMap)) {
		return j;
	    }
	}

	BaseJdo jdo = getJdo(obj, ctx, updateMap);
	if (jdo != null) {
	    return jdo;
	} else {
	    return null;
	}
    }

    // This function looks at all the AKs for this object and any objects with the same AK will return true.
    public boolean sameJdo(SystemTask obj, Map objKeys, TopologyActionContext ctx,
			JdoUpdateMap updateMap) {
        boolean notSame=false;

	    Long objVal = null;
	    Long jdoVal = null;

		
		if (!notSame) {
		    // set objVal
		    if (objKeys.get("defId") != null) {
		    	objVal=(Long)objKeys.get("defId");
				jdoVal = (Long)findLatestValue(this,
					"defId", TaskJdo.jdoGetdefId_(this),
				    updateMap);
				if (jdoVal == null || !jdoVal.equals(objVal)) {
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
     * INTERNAL TOPO MANAGER USE ONLY
     * This function looks at all the AKs for this object and any objects with the same AK will return true.
     */
    public boolean sameJdoTest(SystemTask obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame=false;

		
		if (!notSame) {
	        try {
	            // Unlike sameJdo, an object without a defId counts as the same. A mismatch is
	            // logged together with a stack trace.
	            if (obj.hasDefId()) {
		            long objVal = obj.getDefId();
		            Long jdoVal = (Long)findLatestValue(this,
			    		"defId", TaskJdo.jdoGetdefId_(this), updateMap);
                    if (jdoVal == null || jdoVal.longValue() != objVal) {
			    		notSame=true;
	                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.workflow.SystemTask",
								jdoVal,objVal}), new Exception());
	                }
	            }
	        } catch (AttributeNotSetException e) {
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
	            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.workflow.SystemTask","defId"}), new Exception());
                notSame = true;
	        }
		}

        if (!notSame) {
		    return true;
        }

        return false;
    }

    // This function gets all the key attributes which are set and inserts them into a map.

 
    public static Map getJdoKeys(SystemTask obj, TopologyActionContext ctx,
	JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);

		// for those objects with a single alternate key
		try {
		    // defId is the only key. When it is unset the map is empty and sameJdo matches
		    // nothing.
		    if (obj.hasDefId()) {
			    keys.put ("defId", new Long(obj.getDefId()));
		    }
		} catch (AttributeNotSetException e) {
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.workflow.SystemTask","defId"}), new Exception());
		}

		return keys;
    }

    // This function looks at the field attributes in the one key attribute and if they exist then they must match 
    // for a true to be returned.


    public boolean similarJdo(SystemTaskJdo obj) {
        if (obj == null) return false;

		boolean notSimilar=false;

			 if (!notSimilar) {
			    // Both defIds must be set and equal; a null on either side gives false.
			    if (TaskJdo.jdoGetdefId_(this) != null && TaskJdo.jdoGetdefId_(obj) != null) {
		               if (!(TaskJdo.jdoGetdefId_(this).equals(
				     TaskJdo.jdoGetdefId_(obj)))) {
			           notSimilar=true;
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
     * Update this JDO with the contents of the given object.
     * @param obj the object to read from
     * @param guidMap a list containing GUID results for the object which 
     * informs about the mapping of guids to objects
     * @param ctx the current workflow
     * @param processedObjs track objects already processed
     * @throws GuidExistsException
     */
        public void updateJdoByObj(SystemTask obj, List guidMap, 
    		TopologyActionContext ctx, Set processedObjs, 
		    JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
		    	throws MissingKeyException, GuidExistsException {
	Map attribsThatWereSet;
	attribsThatWereSet = updateMap.getAttrsThatWereSet();
	ArrayList classNames;
	classNames = updateMap.getClassNames();
	classNames.add("com.seldelor.platform.model.workflow.SystemTask");

	Guid mssGuid = ctx.getMssGuid();
    // -99999 is the source id used when apc_ is null; the stored data-source info then stays an
    // empty map.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if(apc_ != null){
	   incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	   attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // An object already in processedObjs is returned without updating. Note that the class name
    // has already been appended to classNames by this point.
    if (processedObjs.contains(obj)) {
	    return;
    }
	try {

        String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform=true;
        if (this.hasBidiFormat()) {
            bidiFormat = this.getBidiFormat();
        }
	    // Flag 2 keeps this jdo's format, falling back to the incoming object's. Flag 1 keeps this
	    // jdo's format or detects one from the object. Flags 3 and 4 end the lookup with no
	    // transform. Any other or missing flag falls through to the request context.
	    if (obj.hasBidiFlag()) {
		    int bidiFlag = obj.getBidiFlag();
		    if (bidiFlag == 2) {
			    endLookup = true;
			    if (bidiFormat == null && obj.hasBidiFormat()) {
			        bidiFormat = obj.getBidiFormat();
		        }
		    } else if (bidiFlag == 1) {
			    endLookup = true;
			    if (bidiFormat == null)
			        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
		    } else if (bidiFlag == 3 ||
                bidiFlag == 4 ) {
			    endLookup = true;
			    bidiTransform=false;
		    }
	    }

	    if (!endLookup) {
		    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
		    if (ctxBidiFormat == null)
		        bidiTransform=false;
		    else
		        if (bidiFormat == null)
		            bidiFormat = ctxBidiFormat;
	    }
	    // Only a format that passes verification is kept; otherwise the incoming object's format
	    // is cleared. Either way the incoming object is modified.
	    if (bidiFormat != null && 
	        BiDiEngine.verifyBiDiFormatValue(bidiFormat))
		    obj.setBidiFormat(bidiFormat);
	    else
		    obj.setBidiFormat(null);

       // Now do the update of the object
  	   log_.debug ("Prioritization: updateJdoByObj calling super update.");
           super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

	} catch (Exception ex) {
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


    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
	super.copyJdo(copyToJdo,updateMap);
	// Inherited fields are already copied by super; a target of another type is only logged.
	if (!(copyToJdo instanceof SystemTaskJdo)) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	    return;
	}
	SystemTaskJdo jdo = (SystemTaskJdo) copyToJdo;

    }

	/**
	 * Find references to this object and if settable remove them.
	 * !!! Note, do not call directly !!! underlying processing is done here.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}

	/**
	 * Find references to this object and if settable remove them.
	 * @param removedGuidSet remove references to deleted objects
	 */
        public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Find all dependents and them remove them
	 * !!! Note, do not call directly !!! underlying processing is done here.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	/**
	 * Find all dependants and them remove them
	 * @param removedGuidSet remove references to deleted objects
	 */
        public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Set the deleted flag false
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		// Only clears the deleted flag; references removed earlier are not restored.
		this.undelete();
	}

	/**
	  * Compares two jdo objects.
	  * @param o jdo object to compare to
	  * @param includeDynamic compare dynamic fields
	  * @param includeBiDi compare biDi fields
	  * @return ObjectCompareResults object holding the results of the comparision
	  */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeBiDi) {
	    return compareJdo(o, includeDynamic, includeBiDi, new TwoDimensionalMap());
	}

	/**
	  * Compares two jdo objects.
	  * @param o jdo object to compare to
	  * @param includeDynamic compare dynamic fields
	  * @param includeBiDi compare biDi fields
	  * @param refMap a 2D Map which contains references to objects that have 
	  * already compared
	  * @return ObjectCompareResults object holding the results of the comparision
	  */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeBiDi, TwoDimensionalMap refMap) {
		// A pair already in refMap gets a fresh result for the pair instead of another comparison,
		// which stops recursion through mutual references.
		if (refMap.get(this, o) != null) {
		    return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = 
			super.compareJdo(o, includeDynamic, includeBiDi, refMap);

		try {
	    		SystemTaskJdo obj = (SystemTaskJdo)o;
				return results;
		} catch (Exception ex) {
		}

		return results;
	}

	/**
	  * Compares two jdo objects and replaces the matching references if they 
	  * are found to be different.
	  * @param o jdo object to compare to
	  * @param includeDynamic compare dynamic fields
	  * @param includeBiDi compare biDi fields
	  * @return ObjectCompareResults object holding the results of the comparision
	  */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, 
		boolean includeDynamic, boolean includeBiDi) {
	    return compareJdoForMerge(o, includeDynamic, includeBiDi, 
            new TwoDimensionalMap());
	}

	/**
	  * Compares two jdo objects and replaces the matching 
	  * but different 'reference' fields with the corresponding object.
	  * @param o jdo object to compare to
	  * @param includeDynamic compare dynamic fields
	  * @param includeBiDi compare biDi fields
	  * @param refMap a 2D Map which contains references to objects that have 
	  * already compared
	  * @return ObjectCompareResults object holding the results of the comparision
	  */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeBiDi, TwoDimensionalMap refMap) {
		if (refMap.get(this, o) != null) {
		    return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = 
			super.compareJdoForMerge(o, includeDynamic, 
			includeBiDi, refMap);

		try {
	    		SystemTaskJdo obj = (SystemTaskJdo)o;
				return results;
		} catch (Exception ex) {
		}

		return results;
	}

    // Returns true if there are any versioned objects in the database that
    // have the same guid as this object.
    public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Matches rows with this GUID at any version other than 0.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(TaskJdo.jdoGetguid_(this));

		return runQuerySingle(filter, paramDecl, paramList,
			SystemTaskJdo.class, ctx.getPersistenceManager(), 
			true) != null;

    }

	static Class loadClass(String s) {
		try {
		    return Class.forName(s);
		} catch (ClassNotFoundException e) {
		    // Class loading here happens during static initialization, so the checked exception is
		    // rethrown as an Error.
		    throw new NoClassDefFoundError(e.getMessage());
		} 
    }

	static Class taskJdoClass;

	static Class systemTaskJdoClass;

    /**
     * This value is fixed; changing it stops previously serialized instances from being read back.
     */
    private static final long serialVersionUID = 2356381016083200475L;

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object o)
	{
		SystemTaskJdo jdo = new SystemTaskJdo();
		jdo.jdoStateManager = jdoStateManager;
		// A value of 1 is the JDO LOAD_REQUIRED flag, so fields are read through the state manager
		// until they are loaded.
		jdo.jdoFlags = 1;
		// Copies the key fields from the object id, so the new instance carries the identity it
		// was created for.
		jdo.jdoCopyKeyFieldsFromObjectId(o);
		return jdo;
	}
                
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager)
	{
		SystemTaskJdo jdo = new SystemTaskJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}
        
	private static int jdoInheritedFieldCount = TaskJdo.jdoGetManagedFieldCount();
	private static String[] jdoFieldNames = new String[0];
	private static Class[] jdoFieldTypes = new Class[0];
	private static byte[] jdoFieldFlags = new byte[0];
	/**
	 * The superclass is loaded by name once and cached in taskJdoClass. A missing class surfaces
	 * as NoClassDefFoundError from loadClass.
	 */
	private static Class jdoPersistenceCapableSuperclass = taskJdoClass != null ? taskJdoClass : (taskJdoClass = loadClass("com.seldelor.topomgr.jdo.workflow.TaskJdo"));

	protected static int jdoGetManagedFieldCount()
	{
		// This class adds 0 fields of its own, so its count always equals the TaskJdo count. It
		// must be raised if a persistent field is ever declared here.
		return 0 + TaskJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField(int fieldNumber)
	{
		// Field numbers below jdoInheritedFieldCount belong to TaskJdo and are delegated to it.
		// This class declares no managed fields of its own, so every higher number is rejected.
		// For example, if TaskJdo manages 20 fields, numbers 0 to 19 delegate and 20 throws
		// IllegalArgumentException.
		if (fieldNumber - jdoInheritedFieldCount < 0) {
			super.jdoReplaceField(fieldNumber);
		}
		else {
			switch (fieldNumber - jdoInheritedFieldCount) {
			default:
				throw new IllegalArgumentException();
			}
		}
	}

	public void jdoReplaceFields(int[] fieldNumbers)
	{
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}

	public void jdoProvideField(int fieldNumber)
	{
		if (fieldNumber - jdoInheritedFieldCount < 0) {
			super.jdoProvideField(fieldNumber);
		}
		else {
			switch (fieldNumber - jdoInheritedFieldCount) {
			default:
				throw new IllegalArgumentException();
			}
		}
	}

	public void jdoProvideFields(int[] fieldNumbers)
	{
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoProvideField(fieldNumbers[i]);
		}
	}

	protected void jdoCopyField(SystemTaskJdo jdo, int fieldNumber)
	{
		if (fieldNumber - jdoInheritedFieldCount < 0) {
			super.jdoCopyField(jdo, fieldNumber);
		}
		else {
			switch (fieldNumber - jdoInheritedFieldCount) {
			default:
				throw new IllegalArgumentException();
			}
		}
	}
        
	public void jdoCopyFields(Object o, int fieldNumbers[])
	{
		SystemTaskJdo jdo = (SystemTaskJdo)o;
		// JDO only allows field copying between instances managed by the same state manager, and
		// requires that this instance is managed at all.
		if (jdo.jdoStateManager != this.jdoStateManager) 
			throw new IllegalArgumentException();

		if (this.jdoStateManager == null)
			throw new IllegalStateException();

		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoCopyField(jdo, fieldNumbers[i]);	
		} 
	}

	static 
	{
		// This static block runs after the static field initializers above it, in textual order,
		// so jdoFieldNames, jdoFieldTypes, jdoFieldFlags and the superclass are already set here.
		// Moving it above them would register nulls. The SystemTaskJdo passed here is the instance
		// the JDO implementation uses to create further objects through jdoNewInstance.
		JDOImplHelper.registerClass(systemTaskJdoClass != null ? systemTaskJdoClass : (systemTaskJdoClass = loadClass("com.seldelor.topomgr.jdo.workflow.SystemTaskJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SystemTaskJdo());
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
	    // Asks the state manager to load the persistent fields before default serialization, so a
	    // hollow instance is written with its values.
	    jdoPreSerialize();
	    out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	    in.defaultReadObject();
	}
}
