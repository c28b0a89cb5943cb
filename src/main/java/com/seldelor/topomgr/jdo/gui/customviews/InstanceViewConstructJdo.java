/*
 * Stores an instance view construct as a JDO entity: one persistent attribute, the instance id
 * kept as a guid string, on top of the parent view-construct entity. The static persistJdo
 * overloads first compute candidate guids for a model object through the naming utility. They can
 * then merge several matching master entities into one durable entity, and they either create a
 * new entity or reuse one found in the pending JdoUpdateMap or the store. All changes are queued
 * in that update map, which is flushed only after the object is processed, followed by optional
 * guid aliasing. updateJdoByObj settles the object's bidi format and, if attribute prioritization
 * allows, queues an instanceId update before handing off to the parent class. The jdo* members
 * route reads and writes of the instance-id field through the attached JDO state manager, if there
 * is one.
 */
package com.seldelor.topomgr.jdo.gui.customviews;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.gui.customviews.InstanceViewConstruct;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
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
 * Persistence-capable subclass whose managed fields are numbered after the parent's. It is
 * registered with the JDO runtime by the static block near the end of the class.
 */
public class InstanceViewConstructJdo extends com.seldelor.topomgr.jdo.gui.customviews.ViewConstructJdo  implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.gui.customviews.InstanceViewConstruct {

    /**
     * Set by the first static initializer. Static blocks run in textual order, so the logger
     * exists before the registration block builds its template instance.
     */
    private static Logger log_;	

    /** Class name of the model interface, used for building ChangeInfoSets. */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.gui.customviews.InstanceViewConstruct";
    /**
     * Besides change sets, updateJdoByObj appends this name to the update map's class-name list,
     * which the prioritization check receives.
     */
    public String getClassName() { return OBJECT_CLASS_NAME; }
    
    /**
     * Attribute list from ViewConstruct
     */

    public String instanceId_ ;

    /** Constructors */
	
public InstanceViewConstructJdo(Guid aGuid, TopologyActionContext ctx) {

       // Any exception here is logged and swallowed, so the caller gets an object holding whatever
       // fields were set before the failure.
       try {
            if (aGuid == null) {
                // A null guid means a brand-new entity, so a fresh unique id is wrapped as its
                // guid.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(aGuid);
            }

            // The primary key is built from the guid just set and the context version, so the guid
            // must be assigned before this step.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId (ctx.getRequestContext().getRunId());
            setPriority (ctx.getRequestContext().getPriority());
            setDeleted (false);

            // Only a session that is present and marked as a regular user supplies its user name.
            // A missing session, or any other user type, is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy (ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy ("system");
            }
            // A new entity starts with creator and last modifier the same, and with the current
            // wall-clock time in milliseconds.
            setLastModifiedBy (getCreatedBy());
            setLastModifiedTime (System.currentTimeMillis());
            // Both constructors end by calling setAttrPrioCache, so every instance, including
            // JDO-created ones, runs it.
            setAttrPrioCache();

       } catch (Exception e){
           e.printStackTrace();
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
       }

    }

    /**
     * No-argument form used by class registration and by jdoNewInstance. It sets no guid, key or
     * version, and leaves those to the persistence layer.
     */
    public InstanceViewConstructJdo ()
    {
        setAttrPrioCache();
    }

            
    /* access methods */

    public com.seldelor.platform.model.Guid getInstanceId() throws com.seldelor.platform.model.AttributeNotSetException {
        // An unset field and a stored string that does not parse as a Guid both end in
        // AttributeNotSetException, so callers cannot tell the two apart. Only the parse failure
        // is logged.
        if (jdoGetinstanceId_(this) == null) throw new com.seldelor.platform.model.AttributeNotSetException();

        try {
            return new com.seldelor.platform.model.Guid(jdoGetinstanceId_(this));
        } catch (com.seldelor.platform.model.GuidFormatException e) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
                       new Object [] {jdoGetinstanceId_(this)}));
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
    }
    
    /**
     * Stores the Guid's string form. A null argument causes a NullPointerException from toString.
     */
    public void setInstanceId( com.seldelor.platform.model.Guid instanceId ) {
        jdoSetinstanceId_(this, instanceId.toString());
    }
    
    /**
     * Checks only that the stored string is non-null, so a true result can still be followed by
     * getInstanceId throwing on an unparseable value.
     */
    public boolean hasInstanceId() {
        if (jdoGetinstanceId_(this) == null) return false;
        else return true;
    }


    /* Get + attributes utility functions  */

    public static java.util.Collection getAll(TopologyActionContext ctx, boolean returnAllVersions) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Lookup is scoped to the context's version. The flag decides whether other versions are
        // returned too.
        return BaseJdo.getAll(InstanceViewConstructJdo.class, ctx.getVersion(), returnAllVersions, pm);
    }

    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean returnAllVersions) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Same as getAll but narrowed to the current request's run id.
        return BaseJdo.getAllWithRunId(InstanceViewConstructJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),returnAllVersions, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        BaseJdo.gcJdo(InstanceViewConstructJdo.class, ctx.getVersion(), ctx);
    }


    /* getAllAttributes - returns modifiable map of all the attributes that have been set */

    public java.util.Map getAllAttributes () {

        // Starts from the parent's map and adds "instanceId" as a parsed Guid object, not the raw
        // string. If parsing fails, the key is left out and the error is logged.
        java.util.Map ret = super.getAllAttributes();
 
        try {
            if (hasInstanceId()) ret.put("instanceId", getInstanceId());
        } catch (com.seldelor.platform.model.AttributeNotSetException e) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        } 
        return ret;
    }

    /* generateDisplayName - could throw AttributeNotSetException */
    public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
        // Prefers the name attribute. If the name is unset or empty, it falls back to naming rule
        // 0, which uses the instance id and then falls back to rule 1. Example: name unset and
        // instance id g1 gives display name "g1" before purifying.
        log_.debug("generateDisplayName() start");
        String ret = "";

        // Start by using the name attribute.
        String str = "";
        boolean pdCompleted = false;

        log_.debug("temporary hack");
        boolean isPkDisabled = false;

        isPkDisabled = false;
        if (hasName()) {
            str = "" + getName();
        } else {
            pdCompleted = true;
        }
        // A name that is set but yields empty text takes the fallback path, just like an unset
        // name.
        if (!pdCompleted && str != null && !str.equals("")) {
            ret = ret + str;
        } else {
            log_.debug("attribute name not set");
            ret = generateDisplayNameWithNamingRule0();
            // Rule 1 re-reads the name already found unusable, so an empty result here means
            // neither the name nor the instance id produced text.
            if (ret == null || ret.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        // Only non-empty text reaches this call, because empty text was turned into an exception
        // above.
        return purifyString(ret, 192);
    }

    /* Used by generateDisplayName(); could throw AttributeNotSetException */
    private String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String ret = "", str = "";
        boolean pdCompleted = false;
        boolean isPkDisabled = false;
        isPkDisabled = false;
        // getInstanceId can still throw for an unparseable stored value, and that exception
        // escapes through generateDisplayName.
        if (hasInstanceId()) {
            str = "" + getInstanceId();
        } else {
            pdCompleted = true;
        }
        if (isPkDisabled && !false) {
            // primary key disabled exception
            log_.debug("attribute instanceId is disabled and not set");
        } else {
            // With isPkDisabled false, this holds exactly when the instance id is unset or yields
            // empty text. In that case rule 1's result is returned in place of an id.
            if ((!isPkDisabled || !false) && pdCompleted || str == null || str.equals("")) {
                log_.debug("attribute instanceId not set or null value");
                ret = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + ret);
                return ret;
            }
            ret = ret + str;
        }
        return ret;
    }


      /* Used by generateDisplayNameWithNamingRule0(); could throw AttributeNotSetException */
    private String generateDisplayNameWithNamingRule1() throws com.seldelor.platform.model.AttributeNotSetException {
        // Last fallback: returns the name text, or "" with an info log, never throwing. The caller
        // turns "" into the exception.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String ret = "", str = "";
        boolean pdCompleted = false;
        boolean isPkDisabled = false;
        isPkDisabled = false;
        if (hasName()) {
            str = "" + getName();
        } else {
            pdCompleted = true;
        }
        if (isPkDisabled && !false) {
            // primary key disabled exception
            log_.debug("attribute name is disabled and not set");
        } else if ((!isPkDisabled || !false) && pdCompleted || str == null || str.equals("")) {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            ret = ret + str;

        }

        return ret;
    }

    public static InstanceViewConstructJdo persistJdo(InstanceViewConstruct obj, TopologyActionContext ctx) throws AccessException, MissingKeyException,
        GuidExistsException {
        // The token map built here is never returned, so callers that need the
        // source-token-to-guid results should use the Map overload or persistJdo3.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.gui.customviews.InstanceViewConstruct, TopologyActionContext)");
        InstanceViewConstructJdo returnValue = null;

        // Build an empty source token map.
        Map stknGuidMap = new HashMap();
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.gui.customviews.InstanceViewConstruct, TopologyActionContext)");
        return returnValue;
    }


    /**
     * Processing order matters. Candidate guids are computed first, then multiple masters are
     * optionally merged into one durable CI, then the object is persisted, then updateMap is
     * flushed, and only then are guid aliases written. Any failure in guid computation, merging
     * or correlation is logged and reported as a MissingKeyException, so nothing is persisted
     * from a null or partial guidMap.
     */
    public static InstanceViewConstructJdo persistJdo(InstanceViewConstruct obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.gui.customviews.InstanceViewConstruct, Map, TopologyActionContext)");
        // Compute list of possible guids
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch map filled by computeGuidResults. It is not read again in this method.
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;

        // One update map is shared by the merge step, the per-object persist and the final flush,
        // so merges and attribute updates are written together.
        final JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // Yields the list of GuidResult entries that every later lookup (top guid, master
            // guid, masters to merge) reads.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Both reconciliation flags must be on. Otherwise the merge step is skipped and the
            // guid list is used as computed.
            if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
            	// Check to see if we are dealing with multiple masters.
                // 
                // First, we get all the matches through the guidMap
                List masterGuids = getGuidMasters(obj, guidMap);

                // If we are getting more than one we need to process them
                if(masterGuids != null && masterGuids.size() > 1) 
                {
                	// We will need to grab the BaseJdos from the context for the 
                	// master Guids
                	ArrayList masterJdos = new ArrayList();
                	
                	// Loads each master entity in master-list order. An entry can be null, which
                	// is why the merge loop below skips nulls.
                	for (int i=0; i<masterGuids.size(); i++) {
                		Guid aMasterGuid = (Guid)masterGuids.get(i);
                		masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                	}     
                	
                	// Determine the durable CI
                	BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);               	  
                	// When no durable entity can be chosen, nothing is merged and the guid list
                	// stays as computed.
                	if(durableJdo != null) {
					
					// Remove our durable Jdo and set as master in the list
					masterJdos.remove(durableJdo);

					// We update the guid map for use with the search within persist
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					
					Guid durableGuid = durableJdo.getGuid();
					
					// Removing before inserting keeps the guid only once. Example: guids [g2, g1,
					// g3] with durable g1 become [g1, g2, g3]. A durable guid that was absent is
					// simply inserted at the front.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);		
		
					// Here we process the rest of the Jdos, merging each with 
					// the durable CI.
					for (int i=0; i<masterJdos.size(); i++) {
					 	BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
					 	if(transientJdo != null)
						{
		                    // Pass in zero for the csId.
						    MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
                	}
                }
            }
            
            // Aliasing correlation runs inside the try, so its failures are also reported as
            // MissingKeyException.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Each top-level call starts with an empty processed-object set.
        InstanceViewConstructJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Flushing after the persist writes the queued merge updates and attribute updates in one
        // pass.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // Guid aliases are written over the persistence manager's JDBC connection. It is
            // closed in finally, and a close failure is only logged, so it cannot hide an error
            // from updateGuids.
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
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.gui.customviews.InstanceViewConstruct, Map, TopologyActionContext)");

        return jdo;
    }

    public static InstanceViewConstructJdo persistJdo(InstanceViewConstruct obj, 
                        List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
        throws AccessException, MissingKeyException, GuidExistsException {

        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Test to see if someone has passed the Topomgr a CI already created.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // Create new jdo with top level guid
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            // New entities take the top guid and the context version, and get a JdoNewUpdate
            // queued below.
            InstanceViewConstructJdo jdo = new InstanceViewConstructJdo(masterGuid, ctx);
            try

            {
                // The token map holds source token to guid, except the key "", which holds a Set
                // of guids for token-less objects. Example: two token-less objects A and B leave
                // "" mapped to {A, B}. A repeated token overwrites the earlier guid.
                if(obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else if( (stknGuidMap.containsKey(""))  )
                {
                    Set s = (Set) stknGuidMap.get("");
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
            catch (AttributeNotSetException e)
            {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
            
            // Add this new CI to our updateMap so we can continue to use it
            // when processing additional CI's with the same GUID
            updateMap.add(jdo, new JdoNewUpdate(jdo));      
            // Registering before population lets nested objects reached from updateJdoByObj find
            // this entity by guid.
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // Populate jdo
		    try { 
				
                  // attrPriosFromDb is still null for a new entity, so prioritization has no
                  // stored source information to compare against.
                  jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                  
            } catch (GuidExistsException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                throw e;
            }
            

        } else { // existingJdo != null
            // The no-op update only enlists the existing entity in the update map so that later
            // findJdo calls in this batch see it.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Gather information about data sources before calling specific 
            // updateJdoByObj code.
            
            if((existingJdo != null) && (existingJdo.hasAttrPrios()))
            {              
                // The stored per-attribute source data feeds the prioritization checks in
                // updateJdoByObj.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }   
            }
                

            try
                {
                   if(obj.hasSourceToken())
                   {
                      stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                   }
                   else if( (stknGuidMap.containsKey(""))  )
                   {
                       Set s = (Set) stknGuidMap.get("");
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
                catch (AttributeNotSetException e)
                {
                     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                }
            // Finding a deleted entity again revives it by queueing deleted = false.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // A lower number takes precedence. Example: stored priority 5 and request priority 3
            // queue 3, while request priority 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // An entity of this class or a subclass is updated in place, and its run id is moved
            // to the current run if it differs.
            if (InstanceViewConstructJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((InstanceViewConstructJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap, attrPriosFromDb);
                                 } catch (GuidExistsException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    throw e;
                }
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else {
                InstanceViewConstructJdo jdo;
                // The existing entity belongs to a parent class of this one, so a replacement of
                // this class is built with the same guid. The existing fields are copied into it,
                // then morphJdo runs before population.
                if(existingJdo.getClass().isAssignableFrom(InstanceViewConstructJdo.class))
                {
                    // The object already exists with a super class; morph it into this class.
                   log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                    try {
                        jdo = new InstanceViewConstructJdo(existingJdo.getGuid(), ctx);
                        // Replaces the key the constructor built from the guid and the context
                        // version with the existing entity's key, so the replacement keeps the
                        // stored identity.
                        jdo.setPk(existingJdo.getPk());
                    } catch (AttributeNotSetException e) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                        throw new MissingKeyException();
                    }

                    existingJdo.copyJdo(jdo, updateMap);

                    // morph here 
                    morphJdo(existingJdo, jdo, updateMap);

                    try {
            
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap, attrPriosFromDb);
                        
                    } catch (GuidExistsException e) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                        throw e;
                    }
                }
                else {
                    try {
                        // For an unrelated class, nothing is updated. The lookup below then
                        // resolves to that other class and takes the ClassCastException path.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), 
                            "InstanceViewConstructJdo", existingJdo.getClass().getName()}));
                    } catch (AttributeNotSetException e) {
                         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                    }
                }
            }
        }

        InstanceViewConstructJdo objToReturn = null;
        BaseJdo bjdo = null;

        try {
            // The object is looked up again rather than returning a local variable, so the result
            // is whatever findJdo resolves from the update map or the store after the updates
            // above.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (InstanceViewConstructJdo) bjdo;
        } catch (ClassCastException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            try {
                    bjdo.getGuid();
                    // The GuidExistsException carries the existing entity and is rethrown by the
                    // catch below. An AttributeNotSetException from getGuid is only logged, and
                    // the method then returns null.
                    throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            } catch (GuidExistsException gee) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), gee);
                 throw gee;
            }
        }

        
        // When nothing was resolved, findJdoTest is run for its mismatch logging, the error is
        // logged, and null is returned.
        if (objToReturn == null || !(objToReturn instanceof InstanceViewConstructJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "InstanceViewConstructJdo" }));
        }
        return objToReturn;
    }


    public static InstanceViewConstructJdo persistJdo3(InstanceViewConstruct obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException,
        GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.gui.customviews.InstanceViewConstruct, TopologyActionContext, Map");
        InstanceViewConstructJdo returnValue = null;

        // Same as the Map overload, with the arguments in a different order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.gui.customviews.InstanceViewConstruct, TopologyActionContext, Map");
        return returnValue;
    }



    /* getJdoByGuid - looks up the Jdo by the guid of the object */

    public static BaseJdo getJdoByGuid (InstanceViewConstruct obj, TopologyActionContext ctx) {

        try {
            // Returns null when the object has no guid or its guid cannot be read. Otherwise it
            // delegates to the guid-based lookup.
            if(!(obj.hasGuid())) return null;
            else if(obj.getGuid() == null) return null;
            else return getJdoByGuid (obj.getGuid(), ctx);

        } catch (com.seldelor.platform.model.AttributeNotSetException e) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            return null;
        }

    }

    /* getJdo - looks up the Jdo of the master guid from the computed guid results */

    public static BaseJdo getJdo(InstanceViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Compute list of possible guids
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            // Unlike persistJdo, a guid computation failure here is logged and yields null, not an
            // exception.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
       
        // No master guid and no top guid means the object has no usable key, which is an error. A
        // top guid without a master guid only means no stored entity is returned.
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
	              throw new MissingKeyException();
            } else return null;
        }  

        BaseJdo jdo = null;
        try {
            // Lookup failures are logged and produce null.
            jdo = getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
        }
        return jdo;
    }

    /* findJdo - searches thru guidMap and updateMap for base Jdo object */

    public static BaseJdo findJdo(InstanceViewConstruct obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
                 throws MissingKeyException
    {
        // First check updateMap for object already with one of these guids
        Guid guid = getTopGuid(guidMap, obj);
        // Without a top guid the object cannot be matched at all, so this is treated as a missing
        // key.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Pending entities are matched on the top guid. Entries whose guid cannot be read are
        // logged and skipped, not treated as a match.
        for (Iterator iter = updateMap.getJdos().iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if(j.getGuid().equals(guid))

                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Only when no pending entity matches is the store searched, and then by master guid
        // rather than top guid.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }    

        return getJdoByGuidInternal(masterGuid, ctx);
    }


    /* findJdo - tries the class-specific lookup first, then the super class lookup */

    public static BaseJdo findJdo(InstanceViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        BaseJdo baseObj = null;
        boolean missingKey = false;

        // The key-based search for this class is tried first, and its MissingKeyException is
        // remembered rather than thrown.
        try
        {
            baseObj = findSpecificJdo(obj, ctx, updateMap);
            if(baseObj != null) return baseObj;
        }
        catch(MissingKeyException mkex) { missingKey = true; }

        try
        {
            // Whatever the parent search returns, including null, is returned. MissingKeyException
            // is raised only when both searches threw it.
            return ViewConstructJdo.findJdo(obj, ctx, updateMap);
        }
        catch(MissingKeyException mkex) {
            if(missingKey) throw new MissingKeyException("com.seldelor.platform.model.gui.customviews.InstanceViewConstruct");
            return null;
        }
    }

    public static BaseJdo findSpecificJdo(InstanceViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;

        try {

            Set updatedJdos = updateMap.getJdos();

            // Builds the key map once for the whole scan. The finally block clears it, since it is
            // a private map built per call.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                BaseJdo j = (BaseJdo) iter.next();

                // Was this a sameJdo match previous to updates?
                if(!(j instanceof com.seldelor.topomgr.jdo.gui.customviews.InstanceViewConstructJdo)) continue;
                if (((InstanceViewConstructJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }

            // if cannot find corresponding jdo, do getJdo
            BaseJdo baseObj = getJdo(obj, ctx, updateMap);
            if(baseObj != null) return baseObj;

            return null;
        } finally { // this ensures memory management if there are early returns
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Same search order as findJdo, but it uses the test comparisons, which log each mismatch.
     * persistJdo calls it only when it failed to resolve an entity.
     */
    public static BaseJdo findJdoTest(InstanceViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo baseObj = null;
        // Test checks
        baseObj = findSpecificJdoTest(obj, ctx, updateMap);
        if(baseObj != null) return baseObj;
        baseObj = com.seldelor.topomgr.jdo.gui.customviews.ViewConstructJdo.findJdoTest(obj, ctx, updateMap);

        return baseObj;
    }

    public static BaseJdo findSpecificJdoTest(InstanceViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        Set updatedJdos = updateMap.getJdos();

        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo) iter.next();

            // Was this a sameJdo match previous to updates?

            if(j instanceof InstanceViewConstruct)
            {
                 if (((InstanceViewConstructJdo) j).sameJdoTest(obj, ctx, updateMap))
                {
                    return j;
                }
            }
        }

        // if cannot find corresponding jdo, do getJdo
        BaseJdo baseObj = getJdo(obj, ctx, updateMap);
        if(baseObj != null) return baseObj;

        return null;
    }

    public boolean sameJdo(InstanceViewConstruct obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {


        boolean notSame = false;

        if(notSame == false)
        {
            // A missing instanceId key never matches, because the instance id is the only key this
            // class compares.
            if(objKeys.get("instanceId") != null)
            {
                Guid objVal = (Guid) objKeys.get("instanceId");
                Guid defaultVal = null;
                Guid jdoVal = null;

                try
                {
                    // An unset or unreadable stored id leaves the default null, so findLatestValue
                    // receives null as the fallback value.
                    defaultVal = getInstanceId();
                }
                catch(AttributeNotSetException ex)
                {
                    // desired effect - will be same as primitive default.
                }

                jdoVal = (Guid) findLatestValue(this, "instanceId", defaultVal, updateMap);

                // Compares the incoming Guid with the value findLatestValue returns for
                // instanceId, using Guid equality.
                if(!(objVal.equals(jdoVal))) notSame = true;
            }
            else
            {
                notSame = true;
            }
        }
        
        if(!notSame) return true;
        else return false;
    }

    public boolean sameJdoTest(InstanceViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;
        
        if(notSame == false)
        {
            try
            {
                // Unlike sameJdo, an incoming object with no instance id is counted as the same.
                if(obj.hasInstanceId())
                {
                    Guid objVal = obj.getInstanceId();
                    Guid defaultVal = null;
                    Guid jdoVal = null;

                    try
                    {
                        defaultVal = getInstanceId();
                    }
                    catch(AttributeNotSetException ex)
                    {
                        // desired effect - will be same as primitive default.
                    }

                    jdoVal = (Guid) findLatestValue(this, "instanceId", defaultVal, updateMap);

                    if(!objVal.equals(jdoVal))
                    {
                        notSame = true;
                        // A mismatch is logged with a fresh Exception so the log carries a stack
                        // trace of where the comparison ran.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                   new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal} ), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "instanceId"}), new Exception());
                // An instance id that is reported set but cannot be read counts as not the same.
                notSame = true;
            }
        }
        
        if(!notSame) return true;
        else return false;
    }

    public static Map getJdoKeys(InstanceViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {

        // Holds at most one entry, "instanceId" mapped to a Guid. It is empty when the id is unset
        // or unreadable.
        Map keys = new HashMap(13);
        
        try
        {
            if(obj.hasInstanceId()) keys.put("instanceId", obj.getInstanceId());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                       new Object [] {OBJECT_CLASS_NAME, "instanceId"}), new Exception());
        }

        return keys;
    }
    
    public boolean similarJdo(InstanceViewConstructJdo obj) {
		if(obj == null) return false;
		
        boolean notSimilar = false;
        
        if(notSimilar == false)
        {
            // Compares the raw name field of both entities. Example: both named "web" gives true,
            // and a null name on either side gives false.
            if((jdoGetname_(this) != null) && (jdoGetname_(obj) != null))
            {
                if(!(jdoGetname_(this).equals(jdoGetname_(obj)))) notSimilar = true;
            }
            else
            {
                notSimilar = true;
            }
        }
        
        if(!notSimilar) return true;
        else return false;
    }

    /* update code*/
    public void updateJdoByObj(InstanceViewConstruct obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
        JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

        // These collections are shared through the update map with the parent-class update, which
        // runs later in this method.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);

        // create vars for DataSourceId and map of attributes and their data sources.
        Guid mssGuid = ctx.getMssGuid();
        
        // This value is kept when apc_ is null, and in that case it is the value recorded in
        // attrsThatWereSet.
        int incomingDataSourceId = -99999;

        HashMap attrsAndDataSourcesInDb = new HashMap();

        // Here we just set the incomingDataSourceId and attrsAndDataSourcesInDb;
        // prioritization is checked per attribute below.
        if(apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // Parses the stored per-attribute source string from an existing entity. For a new
            // entity that string is null.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in the processed set returns before any update is queued.
        if (processedObjs.contains(obj)) {
            // Already processed, so no need to do it again.
            return;
        }
        try { // MissingKeyException is caught and rethrown at end.

            // First get the bidi format from this jdo.  If none exists then from the object or finally from the context.
            String bidiFormat = null;
            boolean endLookup = false;  // true: we don't look for bidiformat string from context.
            boolean bidiTransform= true; // should transform string if bidi format value is found
            // The entity's stored bidi format takes precedence over anything from the object or
            // the request.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 uses the object's own format. Flag 1 tries automatic detection. Flags 3
                // and 4 turn transformation off. Each of these stops the lookup before the request
                // context is consulted.
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        if (obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // Without a deciding flag, the request's format fills the gap. If the request has
            // none, transformation is turned off.
            if (endLookup == false) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;  // nothing uses bidi format
                } else {
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }
            // Only a format that passes verification is written back to the object. Otherwise the
            // object's format is cleared. Example: no stored format, no flag, and a verified
            // request format F leave the object with F.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            boolean shouldWrite = false;

            try {
                if (obj.hasInstanceId()) {
                    shouldWrite = true;
                    if(apc_ != null) {
                        // When a prioritizer exists, it decides per attribute whether the incoming
                        // data source may overwrite what the stored sources set.
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "instanceId");
                    }
                    
                    if (shouldWrite) {
                        // The queued value is the Guid's string form. The bookkeeping key is the
                        // lower-cased attribute name mapped to the incoming data source id.
                        updateMap.add(this,new JdoGuidUpdate(this, "instanceId", obj.getInstanceId().toString(),null, false));
                        String tmp=(new String("instanceId")).toLowerCase();
                        Integer tmpInt=new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                } 
            } catch (com.seldelor.platform.model.AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
		    log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The parent update runs inside the same try, so its failures get the same exception
            // mapping.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap, attrPriosFromDb);
			
		
        } catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
            // MissingKeyException and GuidExistsException pass through unchanged. Any other
            // exception, checked or runtime, becomes a MissingKeyException.
            if (e instanceof MissingKeyException) {
                throw (MissingKeyException) e;
            } else if (e instanceof GuidExistsException) {
                throw (GuidExistsException) e;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }

    }

    /* utility functions */

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        // The parent fields are copied first, even when the target turns out to be the wrong class
        // and only an error is logged.
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof com.seldelor.topomgr.jdo.gui.customviews.InstanceViewConstructJdo))   {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

	    com.seldelor.topomgr.jdo.gui.customviews.InstanceViewConstructJdo jdo = (com.seldelor.topomgr.jdo.gui.customviews.InstanceViewConstructJdo)copyToJdo;

        try {
            // A null source id is not copied, so it never clears an id the target already has.
            if (InstanceViewConstructJdo.jdoGetinstanceId_(this) != null) InstanceViewConstructJdo.jdoSetinstanceId_(jdo, InstanceViewConstructJdo.jdoGetinstanceId_(this));
        } catch (Exception e2) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e2);
        }

    }

    public void removeJdoRefs(TopologyActionContext ctx) {
        // This class adds no reference fields, only a string id, so reference removal is left
        // entirely to the parent.
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }


    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring only clears the deleted state through undelete. No other attribute is touched.
        undelete();
        return;
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o,
        boolean parentClassCheck, boolean deepCheck) {
        return compareJdo(o, parentClassCheck, deepCheck, new TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o,
        boolean parentClassCheck, boolean deepCheck, TwoDimensionalMap refMap) {

        // A pair already recorded in the reference map returns an empty result, which stops cycles
        // in deep comparisons.
        if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o); // circular refs

        ObjectCompareResults results = null;

        results = super.compareJdo(o, parentClassCheck, deepCheck, refMap);

        InstanceViewConstructJdo obj = null;

        try {
            // A target of another class keeps only the parent-level differences.
            obj = (InstanceViewConstructJdo)o;
        } catch (Exception e) {
            return results; // Not the same class so cannot test further
        }

        // A difference is recorded when exactly one side has an id or both ids differ as strings.
        // Two null ids record nothing.
        if (InstanceViewConstructJdo.jdoGetinstanceId_(this) != null || InstanceViewConstructJdo.jdoGetinstanceId_(obj) != null) {
            if (InstanceViewConstructJdo.jdoGetinstanceId_(this) == null) {
                results.addNestedResults("instanceId", new com.seldelor.comparison.PrimitiveCompareResults(null, InstanceViewConstructJdo.jdoGetinstanceId_(obj)));
            } else if (InstanceViewConstructJdo.jdoGetinstanceId_(obj) == null) {
                results.addNestedResults("instanceId", new com.seldelor.comparison.PrimitiveCompareResults(InstanceViewConstructJdo.jdoGetinstanceId_(this), null));
            } else if (!InstanceViewConstructJdo.jdoGetinstanceId_(this).equals(InstanceViewConstructJdo.jdoGetinstanceId_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.gui.customviews.InstanceViewConstructJdo - Diff = instanceId");
                results.addNestedResults("instanceId", new com.seldelor.comparison.PrimitiveCompareResults(InstanceViewConstructJdo.jdoGetinstanceId_(this), InstanceViewConstructJdo.jdoGetinstanceId_(obj)));
            }

        }
        return results;
    }
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o,
        boolean parentClassCheck, boolean deepCheck) {
        return compareJdoForMerge(o, parentClassCheck, deepCheck, new TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o,
        boolean parentClassCheck, boolean deepCheck, TwoDimensionalMap refMap) {

        // Same cycle guard as compareJdo, used for the merge-oriented comparison.
        if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o); // circular refs

        ObjectCompareResults results = null;

        results = super.compareJdoForMerge(o, parentClassCheck, deepCheck, refMap);

        InstanceViewConstructJdo obj = null;

        try {
            obj = (InstanceViewConstructJdo)o;
        } catch (Exception e) {
            return results; // Not the same class so cannot test further
        }


        // The instance-id check is the same as in compareJdo. Only the parent comparison differs,
        // through compareJdoForMerge.
        if (InstanceViewConstructJdo.jdoGetinstanceId_(this) != null || InstanceViewConstructJdo.jdoGetinstanceId_(obj) != null) {
            if (InstanceViewConstructJdo.jdoGetinstanceId_(this) == null) {
                results.addNestedResults("instanceId", new com.seldelor.comparison.PrimitiveCompareResults(null, InstanceViewConstructJdo.jdoGetinstanceId_(obj)));
            } else if (InstanceViewConstructJdo.jdoGetinstanceId_(obj) == null) {
                results.addNestedResults("instanceId", new com.seldelor.comparison.PrimitiveCompareResults(InstanceViewConstructJdo.jdoGetinstanceId_(this), null));
            } else if (!InstanceViewConstructJdo.jdoGetinstanceId_(this).equals(InstanceViewConstructJdo.jdoGetinstanceId_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.gui.customviews.InstanceViewConstructJdo - Diff = instanceId");
                results.addNestedResults("instanceId", new com.seldelor.comparison.PrimitiveCompareResults(InstanceViewConstructJdo.jdoGetinstanceId_(this), InstanceViewConstructJdo.jdoGetinstanceId_(obj)));
            }

        }
        return results;
    }
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {

        String filter = null;
        // Matches any stored row with this entity's guid and a version other than 0.
        filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The guid parameter is read through the parent's accessor so that a state manager can
        // load it.
        paramList.add(ViewConstructJdo.jdoGetguid_(this));

        return (runQuerySingle(filter, paramDecl, paramList, InstanceViewConstructJdo.class, ctx.getPersistenceManager(), true) != null);
    }

  static
  {
    InstanceViewConstructJdo.log_ = com.seldelor.platform.logger.LogFactory.getLogger(com.seldelor.topomgr.jdo.gui.customviews.InstanceViewConstructJdo.class);
  }
  /**
   * Number of fields managed by parent classes. It is the offset applied to local field indexes,
   * and the offset removed from absolute ones, by the jdo* methods below.
   */
  private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.gui.customviews.ViewConstructJdo.jdoGetManagedFieldCount ();
  /**
   * The names and types form parallel arrays with one entry each, for instanceId_ at local index
   * 0.
   */
  private static java.lang.String[] jdoFieldNames = {"instanceId_"};
  private static java.lang.Class[] jdoFieldTypes = {java.lang.String.class};
  private static byte[] jdoFieldFlags = {21};
  private static java.lang.Class jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.gui.customviews.InstanceViewConstructJdo.class.getSuperclass ();
  private static final long serialVersionUID = 3725282485572854291L;
  /**
   * Cached lazily, so Class.forName runs only when the class has not been resolved yet.
   */
  static java.lang.Class instanceViewConstructJdoClass;
  static
  {
    // Registers the field metadata and a template instance made with the no-argument constructor,
    // which the runtime uses to create new instances.
    JDOImplHelper.registerClass (instanceViewConstructJdoClass != null ? instanceViewConstructJdoClass : (instanceViewConstructJdoClass = classForName ("com.seldelor.topomgr.jdo.gui.customviews.InstanceViewConstructJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new InstanceViewConstructJdo ());
  }
  public javax.jdo.spi.PersistenceCapable jdoNewInstance (javax.jdo.spi.StateManager sm, java.lang.Object oid)
  {
    com.seldelor.topomgr.jdo.gui.customviews.InstanceViewConstructJdo result = new com.seldelor.topomgr.jdo.gui.customviews.InstanceViewConstructJdo ();
    result.jdoStateManager = sm;
    // Flag 1 is above 0, so the field accessors consult the state manager rather than the raw
    // field.
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId (oid);
    return result;
  }
  public javax.jdo.spi.PersistenceCapable jdoNewInstance (javax.jdo.spi.StateManager sm)
  {
    com.seldelor.topomgr.jdo.gui.customviews.InstanceViewConstructJdo result = new com.seldelor.topomgr.jdo.gui.customviews.InstanceViewConstructJdo ();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }
  protected static int jdoGetManagedFieldCount ()
  {
    // Each class level adds its own count. Example: a parent managing 20 fields makes this class
    // report 21.
    return 1 + com.seldelor.topomgr.jdo.gui.customviews.ViewConstructJdo.jdoGetManagedFieldCount ();
  }
  public void jdoReplaceField (int index)
  {
    // Converts an absolute field number to a local one. Example: with 20 inherited fields, 20
    // becomes local 0 (instanceId_), and 5 becomes -15, which is passed back to the parent as 5.
    index -= jdoInheritedFieldCount;
    if (index < 0)
    {
      super.jdoReplaceField (index + jdoInheritedFieldCount);
      return;
    }
    switch (index)
    {
      case 0: this.instanceId_ = (java.lang.String) jdoStateManager.replacingStringField (this, index + jdoInheritedFieldCount);
        return;
      // Only local index 0 exists, so any higher number is rejected.
      default: throw new java.lang.IllegalArgumentException ();
    }
  }
  public void jdoReplaceFields (int[] fields)
  {
    for (int i = 0; i < fields.length; i++)
      this.jdoReplaceField (fields[i]);
  }
  public void jdoProvideField (int index)
  {
    index -= jdoInheritedFieldCount;
    if (index < 0)
    {
      super.jdoProvideField (index + jdoInheritedFieldCount);
      return;
    }
    switch (index)
    {
      // Hands the current raw field value to the state manager under its absolute field number.
      case 0: jdoStateManager.providedStringField (this, index + jdoInheritedFieldCount, this.instanceId_);
        return;
      default: throw new java.lang.IllegalArgumentException ();
    }
  }
  public void jdoProvideFields (int[] fields)
  {
    for (int i = 0; i < fields.length; i++)
      this.jdoProvideField (fields[i]);
  }
  protected void jdoCopyField (InstanceViewConstructJdo obj, int index)
  {
    index -= jdoInheritedFieldCount;
    if (index < 0)
    {
      super.jdoCopyField (obj, index + jdoInheritedFieldCount);
      return;
    }
    switch (index)
    {
      // Copies the raw field from an instance with the same shape, without involving the state
      // manager.
      case 0: this.instanceId_ = obj.instanceId_;
        return;
      default: throw new java.lang.IllegalArgumentException ();
    }
  }
  public void jdoCopyFields (java.lang.Object obj, int[] fields)
  {
    InstanceViewConstructJdo other = (InstanceViewConstructJdo) obj;
    // Both instances must share one non-null state manager before any field is copied.
    if (other.jdoStateManager != jdoStateManager) throw new java.lang.IllegalArgumentException ();
    if (jdoStateManager == null) throw new java.lang.IllegalStateException ();
    for (int i = 0; i < fields.length; i++)
      this.jdoCopyField (other, fields[i]);
  }
  public static final java.lang.String jdoGetinstanceId_(InstanceViewConstructJdo obj)
  {
    // The raw field is returned when flags are 0 or below, when no state manager is attached, or
    // when the field is already loaded. Otherwise the state manager fetches it.
    if (obj.jdoFlags<=0) return obj.instanceId_;
    if (obj.jdoStateManager==null) return obj.instanceId_;
    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+0)) return obj.instanceId_;
    return (java.lang.String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+0, obj.instanceId_);
  }
  public static final void jdoSetinstanceId_(InstanceViewConstructJdo obj, java.lang.String val)
  {
    // The write goes straight to the field only when flags are exactly 0 or no state manager is
    // attached. Otherwise the state manager receives the old and new values.
    if (obj.jdoFlags==0) { obj.instanceId_ = val; return; }
    if (obj.jdoStateManager==null) { obj.instanceId_ = val; return; }
    obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+0, obj.instanceId_, val);
  }
  static java.lang.Class classForName (java.lang.String className)
  {
    try
    {
      return java.lang.Class.forName (className);
    }
    catch (java.lang.ClassNotFoundException ex)
    {
      // Turns a missing class into an Error, so registration fails during static initialization.
      throw new java.lang.NoClassDefFoundError (ex.getMessage());
    }
  }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
    {
        // jdoPreSerialize runs before the default write so that the serialized form includes the
        // persistent field values.
        this.jdoPreSerialize ();
        out.defaultWriteObject();
    }


 private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException
 {
   // Reading back restores only the default-serialized fields.
   in.defaultReadObject();
 }

}
