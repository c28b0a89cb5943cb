package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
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

public class UsesJdo extends RelationshipJdo implements Uses, PersistenceCapable {
    private static Logger log_  = LogFactory.getLogger(UsesJdo.class);
    
    /** Name of the model interface persisted by this JDO
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Uses";
    
    /** Returns the name of the model class of the object
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }
    
     
    /** initialize the object
     *
     *  @param guid - the guid of this instance
     *  @param ctx  - the TopologyActionContext for this instance to derive 
     *                grouping keys.
     */
    public UsesJdo (Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null) {
               // A null GUID means a brand new CI, so a fresh unique id is generated.
               setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
               setGuid (guid);
            }
            // Must follow setGuid, because the pk is derived from getGuid() and the context
            // version.
            setPk (constructPk (getGuid(), ctx.getVersion()));
            setVersion (ctx.getVersion());
            setRunId (ctx.getRequestContext().getRunId()); 
            setPriority (ctx.getRequestContext().getPriority()); // update priority
            setDeleted (false);
            if (ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser()) {
                setCreatedBy (ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy ("system");
            }
            // At creation the last modifier is the creator, either the session user or "system".
            setLastModifiedBy (getCreatedBy());
            setLastModifiedTime (System.currentTimeMillis());
            setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    
    //Required default constructor
    public UsesJdo() {
        // Needed by JDO: the static registration and jdoNewInstance both create instances through
        // this constructor.
        setAttrPrioCache();
    }
    
    /** Returns a collection containing all instances of this class
     *
     * @param ctx the input TopologyActionContext
     * @param excludeSubclass if this is true then only base classes are returned,
     *   otherwise, if false, sub-classes are also included in the result.
     */
    public static Collection getAll(TopologyActionContext ctx,
       boolean excludeSubclass) {
           
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(UsesJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /** Returns a collection containing all instances of this class *with* runid
     *
     * @param ctx the input TopologyActionContext
     * @param excludeSubclass if this is true then only base classes are returned,
     *   otherwise, if false, sub-classes are also included in the result.
     */    
    public static Collection getAllWithRunId(TopologyActionContext ctx,
        boolean excludeSubclass) {
            
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(UsesJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    /** Garbage collect the JDO objects of this class.
     *
     *   @param ctx the input TopologyActionContext
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo (UsesJdo.class, ctx.getVersion(), ctx);
    }

    /** Return all String attributes from this object as a map
     *  @return a Map containing all String attributes (attribute names
     *  as keys, and their values as map values - all Strings)
     */
    public Map getAllAttributes() {
        Map stringMap = super.getAllAttributes();
        //for further extension in derived classes
        return stringMap;
    }

    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        
        String displayName = "";
        String tmpVal = "";
        boolean attrNotSet = false;
        
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        
        
        // The name is the type when that is set and non-empty. Otherwise naming rule 0 is tried,
        // and AttributeNotSetException is thrown if that also gives an empty name.
        if (!disabled && hasType()) {
            
            // The string concatenation never yields null. A null type becomes the text "null",
            // which is non-empty and is used as the name.
            tmpVal = "" + getType();
            
        } 
        else {
            attrNotSet = true;
        } 
        
        
        if (attrNotSet == false && tmpVal != null && !tmpVal.equals("")) {
            displayName += tmpVal;
        }
        
        else {
            log_.debug("attribute type not set");
            
            displayName = generateDisplayNameWithNamingRule0();
            
            if (displayName == null || displayName.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // The same purifyString limit of 192 is used for the type key in getJdoKeys and
        // sameJdoTest.
        return purifyString(displayName, 192);
    }
    
    /**
     * Builds the name from type, then ":" + source GUID, then ":" + target GUID. A part that is
     * disabled or unset is left out. attrNotSet is never reset, so once one attribute is missing,
     * every later attribute is treated as missing too.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        
        String displayName = "";
        String tmpVal = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        
        
        // attribute 0 
        
        if (!disabled && hasType()) {
            
            tmpVal = "" + getType();
            
        } else {
            attrNotSet = true;
        } 
        
        if (disabled == true && disabledExist ==false) {
            log_.debug("attribute type is disabled and not set");
        
        } else if (disabled == true && disabledExist ==true 
                   || attrNotSet == true 
                   || tmpVal == null 
                   || tmpVal.equals("") ) {
            log_.debug("attribute type not set or null value");
            
            log_.info("unexpected error: cannot generate displayName");
            
        } else {
            displayName += tmpVal;
        }
    
        
        // attribute 1 
        
        disabled = true;
        
        if (hasSource()) {
            
            tmpVal = "" + getSource().getGuid();
            
        } else {
            attrNotSet = true;
        } 
        
        if (disabled == true && disabledExist == false) {
            log_.debug("attribute source is disabled and not set");
        
        } else if (disabled == true && disabledExist == true 
                   || attrNotSet == true 
                   || tmpVal == null 
                   || tmpVal.equals("") ) {
            log_.debug("attribute source not set or null value");
            
            log_.info("unexpected error: cannot generate displayName");
            
        } else {
            displayName += (":"+tmpVal);
        }
     
        
        // attribute 2 
        
        disabled = true;
        
        if (hasTarget()) {
            
            tmpVal = "" + getTarget().getGuid();
            
        } else {
            attrNotSet = true;
        } 
        
        if (disabled == true && disabledExist == false) {
            log_.debug("attribute target is disabled and not set");
            
        } else if (disabled == true && disabledExist == true 
                   || attrNotSet == true 
                   || tmpVal == null 
                   || tmpVal.equals("") ) {
            log_.debug("attribute target not set or null value");
            
            log_.info("unexpected error: cannot generate displayName");
            
        } else {
            displayName += (":"+tmpVal);
        }
        
        return displayName;
    }
     
    /** static convenience method for persisting a class to JDO.
     **/
    public static UsesJdo persistJdo(Uses obj, TopologyActionContext ctx) 
      throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Uses, TopologyActionContext)");
      
        UsesJdo returnValue = null;
        
        // A fresh token-to-GUID map is used, and it is dropped after the call.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Uses, TopologyActionContext)");
        return returnValue;
    }
    
    /** static convenience method for persisting a Uses to JDO.
     **/
    public static UsesJdo persistJdo(Uses obj, Map stknGuidMap, TopologyActionContext ctx) 
      throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Uses, Map, TopologyActionContext)");
        
            NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
            Map dependencyMap = new HashMap(13);
                        
            List guidMap = null;
            JdoUpdateMap updateMap = new JdoUpdateMap();
            try {
                // Resolves the CI's candidate GUIDs. Any failure in guid computation, merging or
                // correlation is logged and reported as a MissingKeyException, so nothing is
                // persisted from a null or partial guidMap.
                guidMap = namingUtil.computeGuidResults(
                    obj, dependencyMap, ctx.getVersion());
                    
                if (props.getReconciliationEnhancementsEnabled() &&
                    props.getReconciliationMergeEnabled()) {
                    //check if CI is a 1:1 reconciled one.  For example, if there
                    //is Host and WindowsHost and only one with key value would find
                    //a 1:1 reconciliation.
                    List masterGuids = getGuidMasters(obj, guidMap);
                    
                    // Merging happens only when more than one stored master matches the CI's keys.
                    if (masterGuids != null && masterGuids.size() > 1) {
                        //determine the durable CI among the masters
                        ArrayList masterJdos = new ArrayList();
                        for (int i = 0; i < masterGuids.size(); i++) {
                            Guid aMasterGuid = (Guid)masterGuids.get(i);
                            //is the object in the object model already by guid?
                            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                        }
                        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                        if (durableJdo != null) {
                        // Everything left in masterJdos is transient. Its data is merged into the
                        // durable jdo, and null entries are skipped.
                        masterJdos.remove(durableJdo);
                    
                        //alter the guid list to use the durable CI guid.  That is to make the
                        //CI's guid the focus of the new merged CI.
                        GuidResult gResult = getGuidResult(guidMap, obj);
                        List guids = gResult.getGuidList();
                        
                        
                        //move the durable guid to the front of the guid list
                        Guid durableGuid = (Guid)durableJdo.getGuid();
                        // Removing before add(0) keeps the durable GUID from appearing twice in
                        // the list.
                        guids.remove(durableGuid);
                        guids.add(0, durableGuid);
                        
                        for (int i = 0; i < masterJdos.size(); i++) {
                            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                            if (transientJdo != null) {
                                //propagate transient to durable
                                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 
                                    0, ctx);
                            }
                        }
                        }
                    }
                
                }
                
                // Aliasing has two steps. correlateGuids runs before the jdo is built, and
                // updateGuids runs after the store update below.
                if (props.getTopomgrGuidAliasing()) {
                    correlateGuids(guidMap, ctx.getVersion());
                }
            }
            catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
            }
            
            //Map update logic.
            UsesJdo jdo = persistJdo (obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
            // Nothing queued in updateMap reaches the store before this call. The nested
            // persistJdo only collects updates.
            updatePersistentStore(updateMap, ctx, stknGuidMap);
        
            //Updating guids.
            log_.debug ("Updating GUIDs");
            if (props.getTopomgrGuidAliasing()) {
                // The connection comes from the Kodo persistence manager. It is closed in finally,
                // and a close failure is logged, not thrown.
                Connection conn = 
                    (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
                try {
                    updateGuids (guidMap, conn);
                } finally {
                    try {
                        conn.close();
                    } catch (Exception ex) {
                        log_.error("Unexpected error", ex);
                    }
                }
            }
            log_.debug ("Updating GUIDs - done");
            log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Uses, Map, TopologyActionContext)");
            return jdo;
    }
    
    /** static convenience method for persisting a Uses to JDO.
     **/
    public static UsesJdo persistJdo(Uses obj, List guidMap, 
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
      throws AccessException, MissingKeyException, GuidExistsException {
        UsesJdo objToReturn = null;
        //Prioritization: instantiate the attrPriosFromDb String.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        /* findJdo checks newly created objects as well
         * as objects already in the DB.
         */
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        
        // New CI path. attrPriosFromDb stays null because no stored priorities exist yet.
        if (existingJdo == null) {
            //is not already in db.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            
            //create new CI
                        
            UsesJdo jdo = new UsesJdo(masterGuid, ctx);
          
            //Saving sourceToken and guid pair.
            try {
                // Records which GUID this CI resolved to. A CI with a source token maps token to
                // GUID. A CI without one adds its GUID to a Set stored under the "" key. So values
                // are Guid objects for token keys and a Set for "". Example: two token-less CIs
                // leave "" -> {g1, g2}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    }
                    else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                    
                    
                }
            }catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            //update the updateMap with this object
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
          
            //given obj update jdo.
            try {
              jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } 
            catch (GuidExistsException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  
              throw ex; 
            }          
        } 
        else {
            //already in db.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            //Prioritization: retrieve the attrPriosFromDb.
            if (existingJdo != null && existingJdo.hasAttrPrios()){
              attrPriosFromDb = existingJdo.getAttrPrios();
              if (attrPriosFromDb != null) {
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
              }
            }
            
            //update the stknGuidMap the appropriate way
            try {
                if (obj.hasSourceToken()) {               
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    }
                    else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            }catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            //if this object existed in the db, then at some point 'deleted' must be false.
            //therefore, this method must rectify that fact if the flag is set to true!
            if (existingJdo.getDeleted()) {
                // An existing row found again is live, so any pending deleted flag is cleared
                // through the update map rather than set directly.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            
            //update the priority when the request's priority value is lower
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", 
                    new Integer(ctx.getRequestContext().getPriority())));
            }
            
            // True for UsesJdo and for its subclasses. Those are updated in place.
            if (UsesJdo.class.isAssignableFrom(existingJdo.getClass())) {
                //exact class match
                try {
                    ((UsesJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is reset only in this branch. A morphed jdo already gets the
                // request's run id from its constructor.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    //reset the runid of the object to this runId.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
                       "runId", new Long(ctx.getRequestContext().getRunId())));
                }                                                                                              
                
            } else if (existingJdo.getClass().isAssignableFrom(UsesJdo.class)) {
                //pure super class match - morph the class into a 'Uses',
                //and then update it
                log_.debug("Need to morph - Object exists with super class " + 
                    existingJdo.getClass());
                UsesJdo jdo;
                try {
                    jdo = new UsesJdo(existingJdo.getGuid(), ctx);
                    // The constructor derives a pk from the GUID and the current version. It is
                    // overwritten with the stored pk so the morphed jdo keeps the row's identity.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Base properties are copied into the new jdo before morphJdo swaps it in, and
                // before the CI's own values are applied on top.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                
                try {
                  jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } 
                catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
            } else {
                //Specific class doesn't match existing class - complain in log
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
                        new Object[] {existingJdo.getGuid().toString(), 
                            "UsesJdo", existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        
        BaseJdo bjdo = null;
        //Finally, reload the object and return it.
        try {
            //call findJdo to get newly persisted object
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (UsesJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),  ex);
            //an object with the same GUID but a different class exists;
            //report the problem with an exception.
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
        // findJdoTest runs here only for the mismatch diagnostics that sameJdoTest logs. Its
        // result is not returned, so the caller receives null.
        if (objToReturn == null || !(objToReturn instanceof UsesJdo)) {
            bjdo = findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"UsesJdo"}));
        }        
        return objToReturn;
    }
    
    
    /** static convenience method for persisting a class to JDO.
     *  additionally maps the source tokens to guids.
     **/
    public static UsesJdo persistJdo3(Uses obj, TopologyActionContext ctx, Map stknGuidMap
      ) throws AccessException, MissingKeyException, GuidExistsException {
        
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Uses, TopologyActionContext, Map");
        
        UsesJdo returnValue = null;
        
        // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
        returnValue = persistJdo (obj, stknGuidMap, ctx);
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Uses, TopologyActionContext, Map");
        return returnValue;
    }
    
    /** Gets jdo by GUID, or returns null.
     *
     */
    public static BaseJdo getJdoByGuid(Uses obj, TopologyActionContext ctx) {
        try {
            // A CI without a GUID gives null without any lookup.
            if (!obj.hasGuid() || (obj.getGuid() == null)) {
                return null;
            }
            else {
                return getJdoByGuid (obj.getGuid(), ctx);
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }
    
    
    /** Return the JDO in the persistent store corresponding to the
     *  input CI, or null. Throws MissingKeyException if the CI
     *  has no valid GUID.
     */
    public static BaseJdo getJdo(Uses obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException {
        
        /* look for the object by fetching their GUIDs */
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        Map dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // A failure while computing GUIDs returns null rather than throwing.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        
        Guid masterGuid = getMasterGuid (guidMap, obj);
        // MissingKeyException is thrown only when there is neither a master GUID nor a top GUID. A
        // top GUID alone means nothing is stored yet, so null is returned.
        if (masterGuid == null) {
            //is the GUID valid?
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                //invalid GUID, throw MissingKeyException.
                throw new MissingKeyException();
            }
            //valid GUID, no masters object declared.
            return null;
        }
        else {
            try {
                return getJdoByGuidInternal(masterGuid, ctx);
            }
            catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
    }
    
    
    /** Look for the jdo matching the input CI, first among the
     *  updated jdos by top GUID, then in the persistent store
     *  by master GUID.
     */
    public static BaseJdo findJdo(Uses obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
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
                // A queued jdo whose GUID getter throws is logged and skipped, and the scan goes
                // on.
                if (!j.getGuid().equals(guid)) {
                    continue;
                }
                
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        
        Guid masterGuid = getMasterGuid (guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }
    
    
    /** Look for the jdo in the persistent store
     *  that matches the input CI. If there is no match
     *  found, return null, or throw a MissingKeyException
     *  if both lookups lacked the keys.
     */
    public static BaseJdo findJdo(Uses obj,
        TopologyActionContext ctx,  JdoUpdateMap updateMap) throws MissingKeyException {
            
        // MissingKeyException is thrown only if both the specific lookup and the parent-table
        // lookup lack keys. One missing key alone just yields the other lookup's result or null.
        boolean missingKey = false;
        
        // first search by this class's attributes
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        
        // now look in the parent table
        try {
            return RelationshipJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.relation.Uses");
            } else {
                return null;
            }
        }
    } 
    
    
    /** Look for the jdo in the persistent store
     *  that matches the input CI by managed attributes.
     */
    public static BaseJdo findSpecificJdo(Uses obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
            
        Map objKeys = null;
        
        try {
            
            Set updatedJdos = updateMap.getJdos();
            
            /* get attrs of INPUT Uses object */
            objKeys = getJdoKeys(obj, ctx, updateMap);
            
            /* first try updated Jdos */
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only UsesJdo candidates are compared by key. Others in the update map are
                // skipped.
                if (!(j instanceof UsesJdo)) {
                    continue;
                }
                if (((UsesJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
            
            /* look for the object by fetching their GUIDs */
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
            
        } finally {
            // objKeys is a map built fresh by getJdoKeys, so clearing it affects no one else.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            } 
        }
    } 
    
    public static BaseJdo findJdoTest(Uses obj,
        TopologyActionContext ctx,  JdoUpdateMap updateMap) throws MissingKeyException {
            
        // Unlike findJdo, MissingKeyException from either lookup propagates.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        
        // now look in the parent table
        return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    } 
    
    
    /** Look for the jdo in the persistent store
     *  that matches the input CI by managed attributes.
     */
    public static BaseJdo findSpecificJdoTest(Uses obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        Set updatedJdos = updateMap.getJdos();
        
        /* first try updated Jdos */
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (!(j instanceof Uses)) {
                continue;
            }
            if (((UsesJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }
        
        /* look for the object by fetching their GUIDs */
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    } 
    
    
    
    /** Checks if two JDO objects are the same based on properties
     */
    public boolean sameJdo(Uses obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        
        /* check the 'type' Alternate Key - (String) */
        if (!notSame) {
            if (objKeys.get("type") != null) {
                
                String objVal = (String)objKeys.get("type");
                // objKeys holds the purified type, so the stored value is expected to be purified
                // the same way.
                String jdoVal = (String)findLatestValue(
                    this, "type", jdoGettype_(this), updateMap);
                if (stringCompare(objVal,
                    jdoVal) == false) {
                        notSame = true;
                    }
            } else {
                notSame = true;
            }
        }
        
        /* check the 'target' Alternate Key - (Guid) */
        if (!notSame) {
            if (objKeys.get("target") != null) {
                
                Guid objVal = (Guid)objKeys.get("target");
                Guid defaultVal = null;
                try {
                    defaultVal = getTarget().getGuid();
                }
                catch (AttributeNotSetException ex) { }
                Guid jdoVal = (Guid)findLatestValue(
                    this, "target", defaultVal, updateMap);
                if (! objVal.equals(jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        
        /* check the 'source' Alternate Key - (Guid) */
        if (!notSame) {
            if (objKeys.get("source") != null) {
                
                Guid objVal = (Guid)objKeys.get("source");
                Guid defaultVal = null;
                try {
                    defaultVal = getSource().getGuid();
                }
                catch (AttributeNotSetException ex) { }
                Guid jdoVal = (Guid)findLatestValue(
                    this, "source", defaultVal, updateMap);
                if (! objVal.equals(jdoVal)) {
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
    
    
    /** Checks if two JDO objects are the same based on properties
     */
    public boolean sameJdoTest(Uses obj,           
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
            
        boolean notSame = false;
        
        // check the 'type' property - (String)
        if (!notSame) {
            try {
                if (obj.hasType()) {
                    
                    String objVal = purifyString(obj.getType(), 192);
                    String jdoVal = (String)findLatestValue(
                        this, "type", jdoGettype_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                            new Object[] {"com.seldelor.platform.model.topology.relation.Uses", jdoVal, objVal}), 
                            new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.Uses", "type"}), 
                    new Exception());
                notSame = true;
            }
        }
        
        // check the 'target' property - (Guid)
        try {
            if (!notSame && obj.hasTarget()) {
                
                Guid objVal = obj.getTarget().getGuid();
                Guid defaultVal = null;
                try {
                    defaultVal = getTarget().getGuid();
                }
                catch (AttributeNotSetException ex) { }
                Guid jdoVal = (Guid)findLatestValue(
                    this, "target", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                        new Object[] {"com.seldelor.platform.model.topology.relation.Uses", jdoVal, objVal}), 
                        new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.Uses", "target"}), 
                new Exception());
            notSame = true;
        }
        
        // check the 'source' property - (Guid)
        try {
            if (!notSame && obj.hasSource()) {
                
                Guid objVal = obj.getSource().getGuid();
                Guid defaultVal = null;
                try {
                    defaultVal = getSource().getGuid();
                }
                catch (AttributeNotSetException ex) { }
                Guid jdoVal = (Guid)findLatestValue(
                    this, "source", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                        new Object[] {"com.seldelor.platform.model.topology.relation.Uses", jdoVal, objVal}), 
                        new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.Uses", "source"}), 
                new Exception());
            notSame = true;
        }
        
        if (!notSame) {
            return true;
        }
        return false;
    }
    
    
    /** get key properties (can be redefined)
     */
    public static Map getJdoKeys(Uses obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        
        Map keys = new HashMap(13);
        
        try { // try in case this key is not set
            
            // add the 'type' Alternate Key - (String) to keys map
            if (obj.hasType()) {
                
                keys.put("type", purifyString(obj.getType(), 192));
            }
        } catch (AttributeNotSetException ex) { // in case the 'type' attribute isn't set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.Uses", "type"}), 
                new Exception());
        }
        
        try { // try in case this key is not set
            
            // add the 'target' Alternate Key - (Guid) to keys map
            if (obj.hasTarget()) {
                
                keys.put("target", obj.getTarget().getGuid());
            }
        } catch (AttributeNotSetException ex) { // in case the 'target' attribute isn't set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.Uses", "target"}), 
                new Exception());
        }
        
        try { // try in case this key is not set
            
            // add the 'source' Alternate Key - (Guid) to keys map
            if (obj.hasSource()) {
                
                keys.put("source", obj.getSource().getGuid());
            }
        } catch (AttributeNotSetException ex) { // in case the 'source' attribute isn't set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.Uses", "source"}), 
                new Exception());
        }
        
        return keys;
    }
    
    
    /** Returns true if the given JDO object has the same type,
     *  target and source as this one.
     */
    public boolean similarJdo(UsesJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;

        // type
        if (!notSimilar) {
            if ((jdoGettype_(this) != null)
              && (jdoGettype_(obj) != null)) {
                if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        
        // target
        if (!notSimilar) {
            try {
                if ((jdoGettarget_(this) != null)
                  && (jdoGettarget_(obj) != null)) {
                    if (!getTarget().getGuid().equals(obj.getTarget().getGuid())) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (AttributeNotSetException ansex) {
                notSimilar = true;
            }
        }
        
        // source
        if (!notSimilar) {
            try {
                if ((jdoGetsource_(this) != null)
                  && (jdoGetsource_(obj) != null)) {
                    if (!getSource().getGuid().equals(obj.getSource().getGuid())) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (AttributeNotSetException ansex) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }
        return false;
    }
    
    
    /** This method is used to update the attributes and references
     *  of a Jdo using the input CI object.
     */
    public void updateJdoByObj(Uses obj, List guidMap, TopologyActionContext ctx,
        Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
        throws MissingKeyException, GuidExistsException {
        
        updateMap.getAttrsThatWereSet();

        ArrayList classNamesUpdated = updateMap.getClassNames();
        // The class name is appended on every call, even when the early return below is taken, so
        // the list may hold duplicates.
        classNamesUpdated.add(UsesJdo.OBJECT_CLASS_NAME);
        
        //Prioritization: If the data payload ctx_ has a valid mssCtx_,
        //create the new AttrPriosCache
        Guid mssGuid = ctx.getMssGuid();
        // Stays -99999 when apc_ is null.
        int incomingDataSourceId = -99999;
        Map attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            //Method from IPrioritizationServices, Using apc_ on the fly.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            //Method from IPrioritizationServices, Using apc_ on the fly.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
        // prevent the same update from occuring during this cycle
        if (processedObjs.contains(obj)) {
            return;
        }
        
        try {
            // set the bidi fields
            String bidiFormat = null;
            boolean endLookup = false;
            boolean performBiDiTransform = true;
            
            // check update context
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int objBidiFlag = obj.getBidiFlag();
                if (objBidiFlag == 2) {
                    endLookup = true;
                    if ((bidiFormat == null) && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (objBidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ((objBidiFlag == 3)
                  || (objBidiFlag == 4)) {
                    endLookup = true;
                    performBiDiTransform = false;
                }
            }
            
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    performBiDiTransform = false;
                } else {
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }
            
            // keep the bidi format only if it is valid
            if ((bidiFormat != null)
                    && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
		obj.setBidiFormat(null);
            }
            // there is no bidi transform for a Uses obj
            
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Callers see only MissingKeyException or GuidExistsException. Any other failure is
            // rethrown as MissingKeyException.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }
    
    
    /** This is not guaranteed for overriding classes where there
     *  is a lot of non-primitive data that would get
     *  deep copied.
     *
     *  This method copies the properties of this JDO object
     *  into the given JDO object
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        
        // first copy the base class' properties
        super.copyJdo(copyToJdo, updateMap);
        
        // Base properties have already been copied when a non-UsesJdo target is rejected here.
        // UsesJdo adds no fields of its own to copy.
        if (!(copyToJdo instanceof UsesJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        UsesJdo jdo = (UsesJdo)copyToJdo;
        
        return;
    }
    
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }
    
    public void removeJdoRefs(TopologyActionContext ctx, 
		Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }
    
    
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }    
    
    public void deleteJdoRefs(TopologyActionContext ctx, 
		Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
    
    /** Restores this instance by clearing its 'deleted' flag.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }
    
    /**
     * Compares this with another UsesJdo or its subclass (deep
     * comparison).
     * @param o
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Compares this with another UsesJdo or its subclass (deep
     * comparison) with reference to a map containing records of already
     * compared objects.
     * @param o
     * @param includeDynamic
     * @param includeDeep
     * @param refMap an object to reference and check off which objects have already been compared.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already recorded in refMap returns empty results without recursing, which stops
        // cycles between referencing jdos.
        if (refMap.get(this, o) != null) {
            //was compared already.
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = super.compareJdo (o, includeDynamic, includeDeep, refMap);
        try {
            UsesJdo obj = (UsesJdo)o;
        }
        catch (Exception ex) {
        }
        return results;
    }
    
    /**
     * Compares this with another UsesJdo or its subclass (deep
     * comparison) for merge logic.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Compares this with another UsesJdo or its subclass (deep
     * comparison) for merge logic, with reference to a map containing
     * records of already compared objects.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same cycle guard as compareJdo. No Uses-specific fields are compared beyond the
        // superclass.
        if (refMap.get(this, o) != null) {
            //was compared already.
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try {
            UsesJdo obj = (UsesJdo)o;
        }
        catch (Exception ex) {
        }
        return results;
    }
    
    /** returns true if this object has version != 0 (i.e.
     *  in history for rollback purposes).
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // A JDOQL filter. Version 0 is the current row, and any other version is a history copy.
        String guid = "guid_ == guidParam && version_ != 0";
        String declaration = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        return runQuerySingle(guid, declaration, paramList, UsesJdo.class, 
            ctx.getPersistenceManager(), true) 
            != null;
    }
     static Class relationshipJdoClass;
static Class usesJdoClass;

    /**
     * Empty: this class adds no managed fields, so every field index belongs to RelationshipJdo.
     */
    private static String[] jdoFieldNames = { };
    private static Class[]   jdoFieldTypes = { };
    private static byte[]    jdoFieldFlags = { };

    
    /**
     * A missing class is turned into NoClassDefFoundError, so it surfaces while the class is
     * initializing.
     */
    static Class classForName(String name) {
    try {
        return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
    }

    /**
     * Kept fixed so that instances serialized before stay readable.
     */
    static private final long serialVersionUID = 3545596964184658379l;
    private static int jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
    private static Class jdoPersistenceCapableSuperclass = relationshipJdoClass != null ? relationshipJdoClass : (relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
    static {
    // This must come after the static field initializers above. It reads
    // jdoPersistenceCapableSuperclass and the field arrays, which are set in textual order.
    JDOImplHelper.registerClass(
usesJdoClass != null ? usesJdoClass : (usesJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.UsesJdo")),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
        jdoPersistenceCapableSuperclass, new UsesJdo());
    }

    @Override
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        UsesJdo result = new UsesJdo();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    // Key fields come from the object id, so the instance matches the id the state manager asked
    // for.
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
    }

    @Override
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        UsesJdo result = new UsesJdo();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    return result;
    }

    protected static int jdoGetManagedFieldCount() {
              return 0
        + RelationshipJdo.jdoGetManagedFieldCount()
;
        }

    @Override
    public void jdoReplaceField(int index) {
        // Indices below the inherited count go to the superclass. Any other index throws, because
        // there are no own fields. Example: with N inherited fields, index N gives i = 0 and
        // IllegalArgumentException.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(index);
            return;
        }
        switch (i) {
            default: throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)
            jdoReplaceField(indices[i]);
    }

    @Override
    public void jdoProvideField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
            return;
        }
        switch (i) {
            default: throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)
            jdoProvideField(indices[i]);
    }

    protected void jdoCopyField(UsesJdo obj, int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(obj, index);
            return;
        }
        switch (i) {
            default: throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoCopyFields(Object obj, int[] indices) {
        UsesJdo src = (UsesJdo)obj;
        // Both instances must share one non-null state manager.
        if (src.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < indices.length; i++)
            jdoCopyField(src, indices[i]);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    // Under JDO, jdoPreSerialize has the state manager load the persistent fields before default
    // serialization writes them.
    jdoPreSerialize();
    out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
    in.defaultReadObject();
    }
}
