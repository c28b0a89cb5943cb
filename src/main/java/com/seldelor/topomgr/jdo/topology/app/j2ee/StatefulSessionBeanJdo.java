package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean;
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
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

public class StatefulSessionBeanJdo extends SessionBeanJdo implements PersistenceCapable, StatefulSessionBean {

	private static Logger log_ = LogFactory.getLogger(StatefulSessionBeanJdo.class);

	
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean";

    /**
     * Returns the name of class represented by the persistent object
     */
    public String getClassName () {
        return OBJECT_CLASS_NAME;
    }


    /**
     * The no-argument form is used by the JDO runtime through the registered prototype and by
     * jdoNewInstance.
     */
    public StatefulSessionBeanJdo() {
        setAttrPrioCache();
    }

    
    
    /**
     * A null GUID gets a freshly generated unique one. The primary key is built from the GUID and
     * the context version. Any failure is only logged, so the object can be left partly
     * initialised.
     */
    public StatefulSessionBeanJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // The user name is recorded only for a regular user session. Otherwise the creator is
            // "system".
            if (ctx.getSessionContext() != null &&
                    ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system"); //$NON-NLS-1$
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch(Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);   //$NON-NLS-1$
        }
        
    }


    /**
     * Get matching JDOs for all JDOs of this class in the database
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Only JDOs of the context's version are returned.
        return getAll(StatefulSessionBeanJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Get matching JDOs with the current run id in the database
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(StatefulSessionBeanJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),excludeSubclass, pm);
    }

    /**
     * Runs garbage collection for JDOs of this class in the database
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Garbage collection is limited to the context's version.
        gcJdo(StatefulSessionBeanJdo.class, ctx.getVersion(),ctx);
    }

    public Map getAllAttributes() {
        Map attributes = super.getAllAttributes();

        return attributes;
    }

    /**
     * Generate user friendly DisplayName for a bean.
     *
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start"); //$NON-NLS-1$
        String name = ""; //$NON-NLS-1$
        String str = ""; //$NON-NLS-1$
        boolean attrNotSet = false;

        log_.debug("temporary hack"); //$NON-NLS-1$
        boolean disabled = false;
        disabled = false;

        // String concatenation turns a null name into the text "null", so only an unset or empty
        // name falls through to naming rule 0.
        if ( hasName() ) {
            str = "" + getName(); //$NON-NLS-1$
        } else {
            attrNotSet = true;
        }
        if ( ( attrNotSet ) || ( str == null ) ||
           ( str.equals( "" ) ) ) //$NON-NLS-1$
        {
            log_.debug("attribute name not set"); //$NON-NLS-1$
            name = generateDisplayNameWithNamingRule0();
            if ( (name == null) || (name.equals(""))) { //$NON-NLS-1$
                log_.debug("name is null or empty str.  throw AttributeNotSetException"); //$NON-NLS-1$
                throw new AttributeNotSetException("DisplayName cannot be generated."); //$NON-NLS-1$
            }
        } else {
            name += str;
        }
        // The result is limited to 192 characters. When every rule yields an empty string,
        // AttributeNotSetException is thrown instead.
        return purifyString(name, 192);
    }

    /**
     * This rule is for generating the displayName attribute and used as the
     * common name for collisions.
     *
     */
    private String generateDisplayNameWithNamingRule0()
                                                   throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start"); //$NON-NLS-1$
        String name = ""; //$NON-NLS-1$
        String str = ""; //$NON-NLS-1$
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
   
        // The parent's display name can throw AttributeNotSetException, which propagates to the
        // caller.
        if ( hasParent() ) {
            str = "" + ((BaseJdo)getParent()).generateDisplayName(); //$NON-NLS-1$
        } else {
            attrNotSet = true;
        }
        if ( (disabled) && (!disabledExist) ) {
            log_.debug("attribute parent is disabled and not set"); //$NON-NLS-1$
        } else if ( ( ((disabled) && (disabledExist)) ) ||
                ( attrNotSet ) || ( str == null ) ||
           ( str.equals( "" ) ) ) //$NON-NLS-1$
        {
            log_.debug("attribute parent not set or null value"); //$NON-NLS-1$
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name); //$NON-NLS-1$
            return name;
        } else {
            name += str;
        }

        disabled = false;
   
        if ( hasName() ) {
            str = "" + getName(); //$NON-NLS-1$
        } else {
            attrNotSet = true;
        }
        if ( (disabled) && (!disabledExist) ) {
            log_.debug("attribute name is disabled and not set"); //$NON-NLS-1$
        } else if ( ( ((disabled) && (disabledExist)) ) ||
                ( attrNotSet ) || ( str == null ) ||
           ( str.equals( "" ) ) ) //$NON-NLS-1$
        {
            log_.debug("attribute name not set or null value"); //$NON-NLS-1$
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name); //$NON-NLS-1$
            return name;
        } else {
            // Rule 0 joins parent and name with a colon. For example, parent "appA" and name
            // "Cart" give "appA:Cart". If either part is missing, rule 1 is used instead.
            name += ":" + str; //$NON-NLS-1$
        }
        return name;
    }

    /**
     * This rule is used when managedSystemName is set and parent, name are not.
     *
     */
    private String generateDisplayNameWithNamingRule1()
                                                   throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start"); //$NON-NLS-1$
        String name = ""; //$NON-NLS-1$
        String str = ""; //$NON-NLS-1$
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;

        if ( hasManagedSystemName() ) {
            str = "" + getManagedSystemName(); //$NON-NLS-1$
        } else {
            attrNotSet = true;
        }
        if ( (disabled) && (!disabledExist) ) {
            log_.debug("attribute managedSystemName is disabled and not set"); //$NON-NLS-1$
        } else if ( ( ((disabled) && (disabledExist)) ) ||
                ( attrNotSet ) || ( str == null ) ||
           ( str.equals( "" ) ) ) //$NON-NLS-1$
        {
            log_.debug("attribute managedSystemName not set or null value"); //$NON-NLS-1$
            log_.info("unexpected error: cannot generate displayName"); //$NON-NLS-1$
        } else {
            name += str;
        }
        // Returns an empty string when managedSystemName is unset or empty, which makes
        // generateDisplayName throw.
        return name;
    }

    /**
     * Persist a JDO in the database
     */
    public static StatefulSessionBeanJdo persistJdo(StatefulSessionBean obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean, TopologyActionContext)"); //$NON-NLS-1$
        StatefulSessionBeanJdo returnValue = null;
        
       // Uses a fresh source-token map that the caller never sees.
       returnValue = persistJdo(obj, new HashMap(), ctx);
       
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean, TopologyActionContext)"); //$NON-NLS-1$
        return returnValue;
    }

        /**
     * Persist a JDO in the database
     */
    public static StatefulSessionBeanJdo persistJdo(StatefulSessionBean obj,
                                    Map stknGuidMap,
                                    TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean, Map, TopologyActionContext)"); //$NON-NLS-1$
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
    
        try {
            // Any failure in this block, including GUID computation and the merge, is logged at
            // the catch below and ends persistence, so no queued merge updates are applied.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
          
               // Merging of several master CIs happens only when both reconciliation flags are on.
               if (props.getReconciliationEnhancementsEnabled() &&
                    props.getReconciliationMergeEnabled()) {
                     List masterGuids = getGuidMasters(obj, guidMap);
        
                    // A merge is needed only when the object resolves to more than one existing
                    // master. With zero or one master there is nothing to combine.
                    if (masterGuids != null && masterGuids.size() > 1) { 
                     ArrayList masterJdos = new ArrayList();
                   
                    // Gather the master JDO objects from the Object GUIDs
                         for (int i = 0; i < masterGuids.size(); i++) {
                            Guid aMasterGuid = (Guid)masterGuids.get(i);
                         // masterJdos is filled in the same order as masterGuids. An entry can be
                         // null when no JDO exists for a GUID; such entries are skipped at the
                         // merge loop.
                         masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                        }  
            	
                        // The durable JDO is taken out of the list so it is never merged into
                        // itself.
                        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos); 
                        if (durableJdo != null) {

                        //remove it from the masterJdos list, as we have the 
                        //durable one now 

                        masterJdos.remove(durableJdo);


                        // 
                        // Update the guidMap so that the durable master Guid comes first
                        //  

                        GuidResult gResult = getGuidResult(guidMap, obj);

                        java.util.List guids = gResult.getGuidList();

                        Guid durableGuid = durableJdo.getGuid();
                        // Moves the durable GUID to the front of the GUID list. Removing it first
                        // keeps it from appearing twice. For example, [g2, g1, g3] with durable g1
                        // becomes [g1, g2, g3].
                        guids.remove(durableGuid);
                        guids.add(0, durableGuid);

 		                
                        //
 		                // Now merge the remaining JDOs into the durable one 
 		                //
 		                for (int i = 0; i < masterJdos.size(); i++) {
 		                   BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);


 		                   if (transientJdo != null) {
    		                   // Each other master is merged into the durable one. The changes are
    		                   // only queued in updateMap and are applied later by
    		                   // updatePersistentStore.
    		                   MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
    		                } 
 		                }  
                        }
 		            } 
                 }

            
            if (props.getTopomgrGuidAliasing()) {
            correlateGuids(guidMap, ctx.getVersion());
            }
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);  //$NON-NLS-1$
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));  //$NON-NLS-1$
        }
        
        // Order matters here. The JDO graph is first built and all changes are queued. Next,
        // updatePersistentStore applies the queue. Only then are GUID aliases written through a
        // raw connection.
        StatefulSessionBeanJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
      
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        log_.debug("Updating GUIDs"); //$NON-NLS-1$
        if (props.getTopomgrGuidAliasing()) {        
            // Update the persistent store with any changed GUIDs
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                // Make sure we close the connection
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex); //$NON-NLS-1$
                }
            }
        }
        log_.debug("Updating GUIDs - done"); //$NON-NLS-1$       
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean, Map, TopologyActionContext)"); //$NON-NLS-1$
        return jdo;
    }

    /**
     * Persist Jdo
     */
    public static StatefulSessionBeanJdo persistJdo(StatefulSessionBean obj,
                                             List guidMap,
                                             TopologyActionContext ctx,
                                             Set processedObjs,
                                             JdoUpdateMap updateMap,
                                             Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;
        try {
            // The parent is persisted first so that its JDO is already in updateMap when this
            // object's keys, including the parent lookup, are resolved. A missing parent attribute
            // is only logged; GuidExistsException is passed on.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   //$NON-NLS-1$
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        /*
         * Determine if persistent data already exists. If it does, then
         * find it and verify that the key fields match. If not, then
         * create new jdo object
         */
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
      
        if (existingJdo == null) {
            // A new JDO takes the top GUID from guidMap. Without one the object cannot be
            // identified, so MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
      
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj})); //$NON-NLS-1$
                throw new MissingKeyException();
            }
              
            StatefulSessionBeanJdo jdo = new StatefulSessionBeanJdo(masterGuid, ctx);

            // Put guid into source token map
            try {
                // Objects with a source token map that token to their GUID. Objects without one
                // add their GUID to a shared Set kept under the empty-string key. That key's value
                // is therefore always a Set, never a single Guid.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else if (stknGuidMap.containsKey("")) { //$NON-NLS-1$
                    Set s = (Set)stknGuidMap.get(""); //$NON-NLS-1$
                    s.add(masterGuid);
                    stknGuidMap.remove(""); //$NON-NLS-1$
                    stknGuidMap.put("", s); //$NON-NLS-1$
                } else {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s); //$NON-NLS-1$
                }
            } catch (AttributeNotSetException ex) {
                // Should never get this
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
            }

            // Store this operation in updateMap, to be applied later
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid); //$NON-NLS-1$ //$NON-NLS-2$

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                throw ex;
            }
        } else {
            // A no-op entry still puts the existing JDO into updateMap's JDO set. Later findJdo
            // calls in this run then find it without a database query.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // The attribute priorities stored in the database are passed on to updateJdoByObj,
            // where they decide which incoming values may replace stored ones.
            if (existingJdo != null && ((existingJdo).hasAttrPrios())) {
                    attrPriosFromDb = (existingJdo).getAttrPrios();
                    if (attrPriosFromDb != null) {
         	    	log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);	    	 
                    }
            }

	      try {
            if (obj.hasSourceToken()) {
                // Store this guid against the sourcetoken to use for correlating other CIs
                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            } else if (stknGuidMap.containsKey("")) { //$NON-NLS-1$
                Set s = (Set)stknGuidMap.get(""); //$NON-NLS-1$
                s.add(existingJdo.getGuid());
                stknGuidMap.remove(""); //$NON-NLS-1$
                stknGuidMap.put("", s); //$NON-NLS-1$
            } else {
                Set s = new HashSet();
                s.add(existingJdo.getGuid());
                stknGuidMap.put("", s); //$NON-NLS-1$
            }
	} catch (AttributeNotSetException ex) {
                // Should never get this
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
            }
            
            // An object seen again in discovery is undeleted.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false))); //$NON-NLS-1$
            }
            // Priority is only ever lowered to the request's value. For example, a stored value of
            // 5 and a request of 3 give 3, while a request of 7 keeps 5.
            if (ctx.getRequestContext().getPriority() <
                    existingJdo.getPriority()) {
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "priority",  //$NON-NLS-1$
                                new Integer(ctx.getRequestContext().getPriority())));
            }

            // There are three cases. If the existing JDO is this class or a subclass, it is
            // updated in place. If it is a superclass, it is morphed into a new
            // StatefulSessionBeanJdo. If it is unrelated, the case is only logged and nothing is
            // updated.
            if (StatefulSessionBeanJdo.class.isAssignableFrom(
                    existingJdo.getClass())) {
                try {
                    ((StatefulSessionBeanJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                    throw ex;
                }
                // The run id is refreshed only on the in-place path. On the morph path the
                // constructor already sets the current run id.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo,
                            new JdoPrimitiveUpdate(existingJdo, "runId",  //$NON-NLS-1$
                                    new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(
                    StatefulSessionBeanJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " //$NON-NLS-1$
                        + existingJdo.getClass());
                StatefulSessionBeanJdo jdo;
                try {
                    // obj exists as a JDO in db, but of a superclass of
                    // this class, so we have to morph
                    jdo = new StatefulSessionBeanJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch(AttributeNotSetException ex) {
                    // Not really expecting to get this
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
                    throw new MissingKeyException();
                }
                // Fields are copied before morphJdo and before the incoming values are applied, so
                // values the object does not carry come from the old JDO.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                    throw ex;
                }
            } else {
                // this is an error case so log it as such
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "StatefulSessionBeanJdo", existingJdo.getClass().getName()})); //$NON-NLS-1$ //$NON-NLS-2$
                } catch(AttributeNotSetException ex) {
                    // Not really expecting to get this
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
                }
            }
            
        }
        
        StatefulSessionBeanJdo objToReturn = null;


        BaseJdo bjdo = null;
        try {   

        // A second lookup is needed because the JDO for obj may now be a newly created or morphed
        // one that exists only in updateMap. A result of another class surfaces as a
        // ClassCastException and is reported as a GuidExistsException.
        bjdo = findJdo(obj, guidMap, ctx, updateMap); 

        objToReturn = (StatefulSessionBeanJdo)bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                // Never expecting to get this
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$                
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
                throw iex;                
            }
        } 

        // On a failed binding, findJdoTest runs only for its diagnostic logging, and null is
        // returned.
        if (objToReturn == null || !(objToReturn instanceof StatefulSessionBeanJdo)) {

            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"StatefulSessionBeanJdo"}));   //$NON-NLS-1$ //$NON-NLS-2$
        }

        return objToReturn;
    }

    /**
     * Persist a JDO into the database.
     * stknGuidMap is mapping of sourcetoken to GUID.
     */
    public static StatefulSessionBeanJdo persistJdo3(StatefulSessionBean obj, 
                                    TopologyActionContext ctx,
                                    Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean, TopologyActionContext, Map"); //$NON-NLS-1$
        StatefulSessionBeanJdo returnValue = null;
        
       // Same as persistJdo(obj, stknGuidMap, ctx); only the argument order differs.
       returnValue = persistJdo(obj, stknGuidMap, ctx);
       
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean, TopologyActionContext, Map"); //$NON-NLS-1$
        return returnValue;
    }

    /**
     * Get matching JDO by GUID
     */
    public static BaseJdo getJdoByGuid(StatefulSessionBean obj,
                                        TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid()) {
                return null;
            }
            if (obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            // Should never reach here
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);  //$NON-NLS-1$
            return null;
        }
    }

    /**
     * Get the Jdo corresponding to the mi object
     */
    public static BaseJdo getJdo(StatefulSessionBean obj,
                                 TopologyActionContext ctx, 
                                 JdoUpdateMap updateMap)
            throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // If the GUIDs cannot be computed, the failure is logged and the lookup reports null
            // instead of throwing.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);  //$NON-NLS-1$
            return null;
        }

        // A null master GUID with a valid top GUID means no stored object exists yet, so null is
        // returned. MissingKeyException is thrown only when even the top GUID is missing.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            }
            // There is no object for this, but we have a valid GUID
            // Therefore, this may be an object thats just added
            return null;
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);  //$NON-NLS-1$
        }
        return null;
    }

    /**
     * Returns the Jdo for persistence.
     * Callers beware:
     * When a value is returned, this requires that a db access be performed if
     * called from a Plugin implementation, and hence has the potential
     * to be SLOW FOR A DATABASE THAT IS HUGE.
     */
    public static BaseJdo findJdo(StatefulSessionBean obj, List guidMap,
                                  TopologyActionContext ctx, 
                                  JdoUpdateMap updateMap) throws MissingKeyException {
        // Pending JDOs are matched on the top GUID, but the database lookup below uses the master
        // GUID.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj})); //$NON-NLS-1$
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid); //$NON-NLS-1$ //$NON-NLS-2$

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid); //$NON-NLS-1$ //$NON-NLS-2$
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                // Should never get this
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
            }
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) return null;
        return getJdoByGuidInternal(masterGuid, ctx);
    }
 
    /**
     * Returns the Jdo for persistence.
     * Looks for a jdo of this class first, then falls back to the superclass lookup.
     */ 
    public static BaseJdo findJdo(StatefulSessionBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // The subclass lookup is tried first. MissingKeyException is thrown only when both lookups
        // lack keys. If only the superclass lookup lacks keys, null is returned.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            return SessionBeanJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean");
            } else {
                return null;
            }
        }
    }

    /**
     * Returns the Jdo for persistence.
     */ 
    public static BaseJdo findSpecificJdo (StatefulSessionBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
        /*
         * Look for JDO within set of updates
         */
        Set updatedJdos = updateMap.getJdos();
        // The key map can start database lookups for the parent. It is cleared in the finally
        // block even when a lookup throws.
        objKeys = getJdoKeys(obj, ctx, updateMap);
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
             // Only JDOs of this class are compared; other pending JDOs are skipped.
             if (j instanceof StatefulSessionBeanJdo &&
                ((StatefulSessionBeanJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
             }
        }

        /* It's not there, so look in database */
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
     * Debug method to help with figuring out why binding is failing
     */
    public static BaseJdo findJdoTest(StatefulSessionBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return SessionBeanJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Debug method to help with figuring out why binding is failing
     */
    public static BaseJdo findSpecificJdoTest (StatefulSessionBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        /*
         * Look for JDO within set of updates
         */
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
             if (j instanceof StatefulSessionBean &&
                ((StatefulSessionBeanJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
             }
        }

        /* It's not there, so look in database */
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Returns true if obj maps to the same entry in the DB.
     * Matches on parent and name, or else on managedSystemName.
     */
    public boolean sameJdo(StatefulSessionBean obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Matching uses two naming rules: parent together with name, or else managedSystemName
        // alone. A key missing from objKeys fails its rule.
        boolean notSame = false;
        if (!notSame) {
            // Check foreign key parent
            if (objKeys.get("parentJ2EEComponent") != null) { //$NON-NLS-1$
                BaseJdo objVal = (BaseJdo)objKeys.get("parentJ2EEComponent"); //$NON-NLS-1$
                // findLatestValue is used so a value already queued in updateMap wins over the
                // field as loaded.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(
                    this, "parent",  //$NON-NLS-1$
                    J2EEComponentJdo.jdoGetparentJ2EEComponent_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            // Check foreign key name
            if (objKeys.get("name") != null) { //$NON-NLS-1$
                String objVal = (String)objKeys.get("name"); //$NON-NLS-1$
                String jdoVal = (String)findLatestValue(
                    this, "name",  //$NON-NLS-1$
                    J2EEComponentJdo.jdoGetname_(this), updateMap);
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
        // Rule two is checked on its own, so the result from rule one is reset.
        notSame = false;
        if (!notSame) {
            // Check foreign key managedSystemName
            if (objKeys.get("managedSystemName") != null) { //$NON-NLS-1$
                String objVal = (String)objKeys.get("managedSystemName"); //$NON-NLS-1$
                String jdoVal = (String)findLatestValue(
                    this, "managedSystemName",  //$NON-NLS-1$
                    J2EEComponentJdo.jdoGetmanagedSystemName_(this), updateMap);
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
     * Returns true if obj maps to the same entry in the DB
     * This method can be used when DB access is ok
     */
    public boolean sameJdoTest(StatefulSessionBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Unlike sameJdo, an attribute that obj does not have is skipped, not counted as a
        // mismatch. Every mismatch is logged with a stack trace to help trace binding problems.
        boolean notSame = false;
        if (!notSame) {
            // Check foreign key parent
            try {
                if (obj.hasParent()) {
                    BaseJdo objVal = (BaseJdo)J2EEModuleJdo.findJdo(
                        obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(
                        this, "parent",  //$NON-NLS-1$
                        J2EEComponentJdo.jdoGetparentJ2EEComponent_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean", jdoVal, objVal}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
                     }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean", "parent"}), new Exception());  //$NON-NLS-1$ //$NON-NLS-2$
                notSame = true;
            }
        }
        // Check foreign key name
        try {
            if (!notSame && obj.hasName()) {
                // The incoming name is shortened to 192 characters in the same way as the stored
                // value, so long names still compare equal.
                String objVal = purifyString(obj.getName(), 192); 
                String jdoVal = (String)findLatestValue(
                    this, "name",  //$NON-NLS-1$
                    J2EEComponentJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean", jdoVal, objVal}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
                 }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean", "name"}), new Exception());  //$NON-NLS-1$ //$NON-NLS-2$
            notSame = true;
        }
        if (!notSame) {
            return true;
        }
        notSame = false;
        if (!notSame) {
            // Check foreign key managedSystemName
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192); 
                    String jdoVal = (String)findLatestValue(
                        this, "managedSystemName",  //$NON-NLS-1$
                        J2EEComponentJdo.jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean", jdoVal, objVal}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
                     }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean", "managedSystemName"}), new Exception());  //$NON-NLS-1$ //$NON-NLS-2$
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * This method is a helper function for the function findJdo to convert
     * members of the obj into a map of JDO object keys that is more easily
     * compared to otherjdo object keys. See sameJdo for more details
     */
    public static Map getJdoKeys(StatefulSessionBean obj, 
                                             TopologyActionContext ctx,
                                             JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);

        try {
            if (obj.hasParent()) {
                // The parent is resolved to a J2EEModuleJdo, which may need a database query. If
                // the parent's keys are missing, the failure is logged and the entry is left out,
                // so rule one in sameJdo then fails.
                keys.put("parentJ2EEComponent", J2EEModuleJdo.findJdo(obj.getParent(), ctx, updateMap)); //$NON-NLS-1$
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean", "parent"}), new Exception());  //$NON-NLS-1$ //$NON-NLS-2$
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex); //$NON-NLS-1$
        }
        try {
            if (obj.hasName()) {
                // Both string keys are shortened to 192 characters here, to match what is stored.
                keys.put("name", purifyString(obj.getName(), 192));  //$NON-NLS-1$
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean", "name"}), new Exception());  //$NON-NLS-1$ //$NON-NLS-2$
        }
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));  //$NON-NLS-1$
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean", "managedSystemName"}), new Exception());  //$NON-NLS-1$ //$NON-NLS-2$
        }
        return keys;
        
    }

    /**
     * Checks if two Jdos are similar
     * Returns false if not similar, true if they are
     * This is intended to be used only when getting multiple candidate JDOs
     */
    public boolean similarJdo (StatefulSessionBeanJdo obj) {
        // Similar means the names match, or else the managedSystemNames match. A null value on
        // either side fails that rule. The parent is not compared.
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;
        // The loop runs at most once and acts only as a block that can be left with break.
        while (notSimilar == false) {
        if (!(J2EEComponentJdo.jdoGetname_(this) != null && J2EEComponentJdo.jdoGetname_(obj) != null)) {
             notSimilar = true;
             break;
        }
        if (!(J2EEComponentJdo.jdoGetname_(this).equals(J2EEComponentJdo.jdoGetname_(obj)))) {
             notSimilar = true;
             break;
        }
        break;
        }
        if (!notSimilar) {
             return true;
        }

        notSimilar = false;
        while (notSimilar == false) {
        if (!(J2EEComponentJdo.jdoGetmanagedSystemName_(this) != null && J2EEComponentJdo.jdoGetmanagedSystemName_(obj) != null)) {
             notSimilar = true;
             break;
        }
        if (!(J2EEComponentJdo.jdoGetmanagedSystemName_(this).equals(J2EEComponentJdo.jdoGetmanagedSystemName_(obj)))) {
             notSimilar = true;
             break;
        }
        break;
        }
        if (!notSimilar) {
             return true;
        }

        return false;
    }

  
    /**
     * Updates Jdo the fields of the MI object. Do not call directly.
     * This method makes sure we don't get an infinite loop
     * when traversing a loop structure.
     */
    public void updateJdoByObj(StatefulSessionBean obj, List guidMap,
                                       TopologyActionContext ctx,
                                       Set processedObjs,
                                       JdoUpdateMap updateMap,
                                       Map stknGuidMap,
                                       String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is appended on every call, so the list can hold it more than once.
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean"); //$NON-NLS-1$
        Guid mssGuid = ctx.getMssGuid();
        // Keeps this initial value when apc_ is null.
        int incomingDataSourceId = -99999;

	    // Initialize the hashMap to empty.
	    HashMap attrsAndDataSourcesInDb = new HashMap();

	    if (apc_ != null) {
	       incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	    	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	    }

        // An object that is already in processedObjs is skipped, so cyclic references end here.
        // The lookups above still run before this check.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // Start from the BidiFormat of the jdo, if available.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            // A BiDi flag on obj decides how the format is looked up.
            if ( obj.hasBidiFlag() ) {
                int bidiFlag = obj.getBidiFlag();

                // Flag 2 takes the object's own format, and flag 1 detects the format
                // automatically; both apply only when the JDO has no format. Flags 3 and 4 stop
                // the lookup. Any other flag, or no flag, falls through to the request context.
                if (bidiFlag == 2) {
                     // BiDi Is Enabled . User knows the Format for this.
                     // If user has given the format, use it.(else use the existing type.)
                    endLookup = true;
                    if (bidiFormat == null) {
                        if (obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }    
                    }
                } else if (bidiFlag == 1) {
                    // BiDi Is Enabled . User wants Auto detection.
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ( ((bidiFlag == 3) ) 
                         || ((bidiFlag == 4)) ) {
                    // The flag set says No Transformation.
                    endLookup = true;
                    bidiTransform = false;

                }
            }
            // Otherwise fall back to the format of the request context
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                // With no format in the request context, any format already taken from the JDO is
                // kept.
                if (ctxBidiFormat == null) {
                    bidiTransform = false; 
                } else {
                     if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                     }
                }
            }

            // The resolved format is written back onto obj before the superclass update reads it.
            // A null or invalid format clears it. For example, when the JDO has no format and the
            // flag is 1, the detected format is stored if it is valid.
            if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
                obj.setBidiFormat(bidiFormat);
            } else {
                // Missing or invalid format: clear it on the obj.
                obj.setBidiFormat(null);
            }
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            return;
        } catch (Exception ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex); //$NON-NLS-1$
            // The two declared exceptions are passed on unchanged. Any other failure becomes a
            // MissingKeyException with a generic message.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); //$NON-NLS-1$
            }
        }
    }

    /**
     * Similar to morph except for only for JDOs from the same DB
     * Expects that both JDOs are read out of the same DB
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The superclass copies all inherited fields. This class has none of its own to copy.
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof StatefulSessionBeanJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
            return;
        }

        StatefulSessionBeanJdo jdo = (StatefulSessionBeanJdo)copyToJdo;
    }

    /**
     * Removes the Jdo associations for the Jdo object. This is done so that there 
     * are no obsolete references.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    /**
     * Removes the Jdo associations for the Jdo object referenced by this Jdo. 
     * This is done so that there are no obsolete references.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
      throws AttributeNotSetException {   
         super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Deletes the associations for the Jdo object. This is done so that there 
     * are no obsolete references.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * Deletes the associations for the Jdo object referenced by this Jdo. 
     * This is done so that there are no obsolete references.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
      throws AttributeNotSetException {   
         super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restores this Jdo by undeleting it
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the deleted state; no references are rebuilt.
        undelete();
    }

    /**
     * A compare method that compares the fields between two JDO, to whether they are equal 
     * in all aspects, or if they are different, what are the differences.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * A compare method that compares the fields between two JDO, to whether they are equal 
     * in all aspects, or if they are different, what are the differences.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Handle self-references and recursions
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try {        
            StatefulSessionBeanJdo obj = (StatefulSessionBeanJdo)o;
            return results;

        } catch (Exception ex) {
            return results;
        }
    }

    /**
     * A compare method that compares the fields between two JDO of that won't compare dynamic and reference fields
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * A compare method that compares the fields between two JDO of that won't compare dynamic and reference fields
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Handle self-references and recursions
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try {        
            StatefulSessionBeanJdo obj = (StatefulSessionBeanJdo)o;
            return results;

        } catch (Exception ex) {
            return results;
        }
    }

    /**
     * Checks versioned JDO exists in the DB
     *
     * Use this routine to check whether this (zero-version) jdo exists as a
     * versioned jdo in the DB
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // A JDOQL filter for rows with the same GUID and any version other than 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam"; 
        List paramList = new Vector();
        paramList.add(J2EEComponentJdo.jdoGetguid_(this));

        // True when at least one such versioned row exists.
        return (runQuerySingle(filter, paramDecl, paramList, StatefulSessionBeanJdo.class, ctx.getPersistenceManager(), true) != null);
    }


    /**
     * @serial
     */
    private static final long serialVersionUID = -4381019556439035544L;

    /**
     * Reflection Information
     */
    private static Class sessionBeanJdoClass;

    private static Class statefulSessionBeanJdoClass;

    private static int jdoInheritedFieldCount;

    private static String[] jdoFieldNames;

    private static Class[] jdoFieldTypes;

    private static byte[] jdoFieldFlags;

    private static Class jdoPersistenceCapableSuperclass;

    /**
     * A ClassNotFoundException is turned into a NoClassDefFoundError, so a missing class fails
     * static initialisation instead of leaving null reflection data.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // The Class object is looked up once and cached in the static field. Later references
        // reuse it instead of calling Class.forName again.
        jdoPersistenceCapableSuperclass = ((sessionBeanJdoClass != null) ? sessionBeanJdoClass : (sessionBeanJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.SessionBeanJdo")));
        // Every field number below this count belongs to SessionBeanJdo or its ancestors. The jdo
        // field methods below route on this boundary.
        jdoInheritedFieldCount = SessionBeanJdo.jdoGetManagedFieldCount();
        jdoFieldNames = new String[] 					{
								};
        jdoFieldTypes = new Class[] 					{
								};
        jdoFieldFlags = new byte[] 					{
								};
        // Registers this class with the JDO runtime under SessionBeanJdo as its
        // persistence-capable superclass. The name, type and flag arrays are empty because this
        // class adds no persistent fields of its own. The instance passed here is the prototype
        // whose jdoNewInstance methods the runtime calls.
        JDOImplHelper.registerClass(((statefulSessionBeanJdoClass != null) ? statefulSessionBeanJdoClass : (statefulSessionBeanJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.StatefulSessionBeanJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new StatefulSessionBeanJdo());
    }

    /**
     * PersistenceCapable implementation
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
        StatefulSessionBeanJdo jdo = new StatefulSessionBeanJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        // Key fields are taken from the given object id, so the new instance is bound to that
        // identity before the runtime loads other fields.
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }

    /**
     * PersistenceCapable implementation
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        StatefulSessionBeanJdo jdo = new StatefulSessionBeanJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * PersistenceCapable implementation
     */
    protected static int jdoGetManagedFieldCount() {
        // Zero own fields plus the superclass count. This must stay equal to the length of the
        // arrays registered in the static block.
        return 0 + SessionBeanJdo.jdoGetManagedFieldCount();
    }

    /**
     * PersistenceCapable implementation
     */
    public void jdoReplaceField(int fieldNumber) {
        // With no own fields, only numbers below the inherited count are valid, and they are
        // passed up. For example, if the superclass manages 20 fields, numbers 0 to 19 go to super
        // and 20 or more throw IllegalArgumentException.
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * PersistenceCapable implementation
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    /**
     * PersistenceCapable implementation
     */
    public void jdoProvideField(int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * PersistenceCapable implementation
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * PersistenceCapable implementation
     */
    protected void jdoCopyField(StatefulSessionBeanJdo jdo, int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * PersistenceCapable implementation
     */
    public void jdoCopyFields(Object o, int[] fieldNumbers) {
        StatefulSessionBeanJdo jdo = (StatefulSessionBeanJdo)(o);
        // Both objects must be managed by the same state manager, and this one must have one,
        // before any field is copied.
        if (jdo.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
        if (jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    /**
     * PersistenceCapable implementation
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        // jdoPreSerialize runs before default serialisation so the superclass can prepare managed
        // state before the fields are written.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    /**
     * PersistenceCapable implementation
     */
    private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }
}
