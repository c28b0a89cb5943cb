/*
 * Stores the NFSExport model object as a JDO record and finds, matches and updates it, adding no
 * persistent fields beyond FileSystemExportJdo. The three-argument persistJdo computes GUID
 * results through the naming utility, optionally merges several master records into a durable one,
 * and hands over to the six-argument persistJdo. That method persists the parent, finds an
 * existing record among pending updates or in the store, then creates, undeletes, morphs or
 * updates it. All of these changes are queued in a JdoUpdateMap that updatePersistentStore commits
 * afterwards. Matching relies on naming keys (parent plus name, or else managedSystemName), and
 * the JDO field callbacks at the end hand every field index to the superclass.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.NFSExport;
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
 * jdoFieldNames is empty, so every persistent value of this class lives in FileSystemExportJdo,
 * and the JDO callbacks below only forward to it.
 */
public class NFSExportJdo extends FileSystemExportJdo implements NFSExport, PersistenceCapable
{

    /**
     * One logger shared by all instances and by the static persistence helpers.
     */
    private static Logger log_ = LogFactory.getLogger(NFSExportJdo.class);

    /**
     * Returns the model interface name held in OBJECT_CLASS_NAME, not the name of this JDO class.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * The fully qualified name of the NFSExport interface, which getClassName reports.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.NFSExport";
    
    //-------------------------------------------------------
    //
    //  Constructors
    //
    //

    public NFSExportJdo(Guid guid, TopologyActionContext ctx)
    {
        // A null guid gets a freshly generated unique id. Otherwise the caller's guid is kept, as
        // happens when persistJdo creates a record under a master GUID or morphs one under an
        // existing GUID.
        try {
            if ( guid == null ){
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }
            // The primary key is built from the GUID and the context version, so the GUID must be
            // set on the line before. Reordering these steps would build the key from an unset
            // GUID.
            this.setPk(constructPk(this.getGuid(),ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // The user name is recorded only when a session exists and belongs to a regular user.
            // Every other caller, including one with no session context, is recorded as "system",
            // and lastModifiedBy starts as the same value.
            if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() ) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            
            // Both constructors end with this call, so an instance built by the JDO runtime
            // through the no-argument constructor gets it too.
            setAttrPrioCache();
            
        } catch ( Exception ex ){
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }

    }

    /**
     * Used by jdoNewInstance and by the static registration block. It assigns no GUID, key or
     * version; the runtime fills those in through the inherited field callbacks.
     */
    public NFSExportJdo()
    {

        setAttrPrioCache();
        
    }
    
    /**
     * Delegates to the inherited generic query for this class at the context version.
     * excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass){       
    
		PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(com.seldelor.topomgr.jdo.topology.sys.NFSExportJdo.class,ctx.getVersion(),excludeSubclass,pm);
        
    }

    /**
     * Same as getAll, but also restricted to the run id of the current request context.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass){       
    
    	PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(com.seldelor.topomgr.jdo.topology.sys.NFSExportJdo.class,ctx.getVersion(),
                                                                ctx.getRequestContext().getRunId(),excludeSubclass,pm);
        
    }

    /**
     * Delegates cleanup to the inherited gcJdo for this class at the context version.
     */
    public static void gcJdo(TopologyActionContext ctx){       
    
        gcJdo(com.seldelor.topomgr.jdo.topology.sys.NFSExportJdo.class,ctx.getVersion(),ctx);
        
    }

    /**
     * No attributes are added at this level, so the superclass map is returned as it is.
     */
    public Map getAllAttributes(){     

    	Map m = super.getAllAttributes();

        return m;
        
    }            

 
    public String generateDisplayName() throws AttributeNotSetException{

        // The display name is the name attribute if it is set and non-empty. Otherwise the naming
        // rules below take over, and an empty result from them raises AttributeNotSetException.
        // The result is limited with purifyString(…, 192).
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;

            // rule 0

            disabled = false;
            if ( this.hasName() ){
                str = ""+this.getName();
            }else{
                attrNotSet = true;
            }
            // Only a set, non-empty name is used directly; an empty string counts the same as an
            // unset name.
            if ( !attrNotSet && str != null && !str.equals("") ){
                name += str;
            }else{

                log_.debug("attribute name not set");
                // This fallback runs only when the name is missing or empty. Rule 0 then fails at
                // its name step and returns rule 1's result, but it still calls the parent's
                // generateDisplayName first, and any exception from that propagates.
                name = generateDisplayNameWithNamingRule0();
                // The exception is thrown only when the rule chain also gives nothing usable, for
                // example when managedSystemName is unset too.
                if ( name == null || name.equals("") ){
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }            

            }

        // Key values in getJdoKeys and sameJdoTest use the same limit of 192, so display names and
        // naming keys are purified alike.
        return purifyString(name,192);

    }

    /**
     * Rule 0 builds "parentDisplayName:name". For a parent that displays as P and the name
     * "/data", the result is "P:/data". If either part is missing or empty, the partial result is
     * dropped and rule 1's result is returned.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (  this.hasParent() ){
            // The parent's own generateDisplayName is called recursively here, so the parent's
            // naming rules shape this name. An AttributeNotSetException from the parent escapes
            // this method.
            str = ""+((BaseJdo)this.getParent()).generateDisplayName();
        }else{
            attrNotSet = true;
        }
        if ( disabled && !disabledExist ){
            log_.debug("attribute parent is disabled and not set");
        }else{
          // A missing parent, or a parent display name that is empty, skips the rest of rule 0 and
          // returns rule 1's result straight away.
          if ( ( disabled && disabledExist ) || ( attrNotSet ) || ( str == null ) || str.equals("") ) {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
          }else{
            name += str;
          }
        }
        disabled = false;
        if ( this.hasName() ){
            str = ""+this.getName();
        }else{
            attrNotSet = true;
        }
        if ( disabled && !disabledExist ){
            log_.debug("attribute name is disabled and not set");
        }else{
          if ( ( disabled && disabledExist ) || ( attrNotSet ) || ( str == null ) || str.equals("") ) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
          }else{
            // A colon separates the parent's display name from the export name.
            name += ":"+str;
          }
        }
        return name;
    }

    /**
     * Rule 1 is the last fallback. It returns managedSystemName, or an empty string when that is
     * unset or empty, and never throws itself; an empty result makes generateDisplayName throw.
     */
    private  String generateDisplayNameWithNamingRule1() throws AttributeNotSetException{
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if ( this.hasManagedSystemName() ){
            str = ""+this.getManagedSystemName();
        }else{
            attrNotSet = true;
        }
        if ( disabled && !disabledExist ){
            log_.debug("attribute managedSystemName is disabled and not set");
        }else{
          if ( ( disabled && disabledExist ) || ( attrNotSet ) || ( str == null ) || str.equals("") ) {
            log_.debug("attribute managedSystemName not set or null value");
            // Only an info entry is logged here; the empty name goes back to the caller, which
            // decides whether to fail.
            log_.info("unexpected error: cannot generate displayName");
          }else{
            name += str;
          }
        }
        return name;
    }

    
    public static NFSExportJdo persistJdo(NFSExport obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {        
        // Convenience entry point that supplies a new, empty source-token map. That map is filled
        // during persistence and discarded afterwards, so callers that need the token-to-GUID
        // mapping use persistJdo3 or the Map overload instead.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.NFSExport, TopologyActionContext)");

        NFSExportJdo returnValue = null;
        // Optional map of source tokens to guids, filled while persisting
        HashMap stknGuidMap = new HashMap();
        
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.NFSExport, TopologyActionContext)");

        return returnValue;

    }
    

    /**
     * Main entry point. It resolves GUIDs, optionally merges duplicate masters, persists the
     * object graph into one JdoUpdateMap, commits that map, and then updates GUID aliases. The
     * caller's stknGuidMap ends up mapping source tokens to the GUIDs that were used.
     */
    @SuppressWarnings("unchecked")
    public static NFSExportJdo persistJdo(NFSExport obj, Map stknGuidMap,TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {        
    	
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.NFSExport, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        // This is the support object used to do object and object delta manipulation
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // The naming utility returns the list of GUID results that getTopGuid, getMasterGuid
            // and getGuidResult read later. dependencyMap is only scratch space for this call.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
          
            // Merging of several masters runs only when both reconciliation flags on the shared
            // props object are on.
            if ( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() ) {
                List masterGuids = getGuidMasters(obj, guidMap);
                // Merging starts only when more than one master GUID is found; zero or one master
                // goes straight to normal persistence.
                if ( masterGuids != null && masterGuids.size() > 1 ) {
                    // several masters: pick the durable one and merge the others into it
                    ArrayList masterJdos = new ArrayList();
                    for ( int i = 0; i < masterGuids.size(); i++ ) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Each master is loaded from the store and placed at the same index as its
                        // GUID, so masterJdos lines up with masterGuids.
                        BaseJdo jdoss = getJdoByGuidInternal(aMasterGuid, ctx);
                        masterJdos.add(i, jdoss);
                    }
                    // A null durable record means no merge happens, and the GUID list keeps its
                    // order.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if ( durableJdo != null ) {
                    // With the durable record removed, masterJdos holds only the records that get
                    // merged into it.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable GUID is moved to the front of this object's GUID list. For
                    // example, [A, B, C] with durable C becomes [C, A, B].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // now merge the transient CIs into the durable one
                    for ( int i = 0; i < masterJdos.size(); i++ ) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if ( transientJdo != null ) {
                            // Merges are only queued in updateMap. The same map is passed to the
                            // six-argument persistJdo and then committed, so merges and the new
                            // data land together.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            // Only with GUID aliasing on are the equivalent GUIDs in the result list linked
            // together, and updated again after the commit.
            if ( props.getTopomgrGuidAliasing() ) {
               //must correlate guids (link equiv guids)
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch ( Throwable ex ) {
            // Any Throwable raised while resolving or merging, even an Error, reaches the caller
            // as MissingKeyException with message Jdo.E.4. The original cause appears only in the
            // log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
    
        
        // A new processedObjs set is shared by the whole recursive persist of this object graph,
        // and updateJdoByObj returns early for objects already in it. Nothing is written until
        // updatePersistentStore commits updateMap on the next statement.
        NFSExportJdo jdo = persistJdo(obj,guidMap,ctx, new HashSet(), updateMap, stknGuidMap);

        // Persist any changes
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        // After the commit, GUID updates run over the JDBC connection of the persistence manager.
        // The finally block always closes that connection, and a failure while closing is only
        // logged.
        if ( props.getTopomgrGuidAliasing() ) {
        	Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
            	updateGuids(guidMap, conn);
            } finally {
            	try {
                    conn.close();
            	} catch ( Exception ex ) {
            		log_.error("Unexpected error",ex);
            	}
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.NFSExport, Map, TopologyActionContext)");

        return jdo;
    
    }

    /**
     * Persists one object without committing. It persists the parent first, then finds or creates
     * the matching record and queues every change in updateMap, recording which GUID each source
     * token ended up with.
     */
    public static NFSExportJdo persistJdo(NFSExport obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
        throws AccessException, MissingKeyException, GuidExistsException
    {

        // This stays null for a new record; for an existing one it takes the stored attribute
        // priorities handed to updateJdoByObj.
        String attrPriosFromDb = null;

        // Call persistJDO of parent object
        try {
            // The parent is persisted before this object, so it is already in updateMap when this
            // object's keys and references are resolved. A missing optional attribute is only
            // logged, but GuidExistsException is passed on.
            if ( obj.hasParent() ){
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch ( AttributeNotSetException ex ){
            // optional attrs not set, no harm.

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        } catch ( GuidExistsException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Find existing object
        BaseJdo existingJdo = findJdo(obj,guidMap,ctx,updateMap);

        // Null means the GUID was found neither among pending updates nor in the store, so a new
        // record is created.
        if ( existingJdo == null ){

            // If can't find, add new object
            Guid masterGuid = getTopGuid(guidMap,obj);
            // Without a top GUID there is nothing to create the record under, so
            // MissingKeyException stops the persist.
            if ( masterGuid == null ){
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
                throw new MissingKeyException();
            }
            // The new record takes the top GUID from the naming results, with the primary key and
            // audit fields that the constructor sets.
            NFSExportJdo jdo = new NFSExportJdo(masterGuid,ctx);
            
            try {
                // Objects with a source token map that token to their GUID. Objects without one
                // are collected in a Set kept under the empty-string key, so two token-less
                // exports with GUIDs G1 and G2 leave "" mapped to {G1, G2}.
                if ( obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                } else {
                    if ( stknGuidMap.containsKey("") ) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        // The set that was just extended is put back under the same empty-string
                        // key.
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
                    }
                }
            } catch ( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
            
            // The new record is queued before its attributes are filled. The second findJdo below
            // then finds it among the pending updates, since it is not yet in the store.
            updateMap.add( jdo, new JdoNewUpdate(jdo) );
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            
            try {
                // A new record has no stored priorities, so attrPriosFromDb is passed as null.
                jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
            } catch ( GuidExistsException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                throw ex;
            }

            // No need to call persist here, updateMap commits object
        } else {

            // Registering the existing record with a no-op update puts it in updateMap, where the
            // pending-update scans in findJdo and findSpecificJdo will find it.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Object already exists
            // if exist in a different node's runid, update the runid.

            if ( existingJdo != null && existingJdo.hasAttrPrios() ) {
                // The stored attribute priorities are passed to updateJdoByObj, which parses them
                // through apc_ when that is present.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if ( attrPriosFromDb != null ) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            try {
                if ( obj.hasSourceToken() ) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if ( stknGuidMap.containsKey("") ) {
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
            } catch ( AttributeNotSetException ex ) {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
            
            //If the object has been previously marked as deleted, undelete it
            if ( existingJdo.getDeleted() ) {
                // A record marked deleted is revived by a queued change that sets its deleted
                // field to false.
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            
            // If the incoming ci has higher priority (lower value), record it
            if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"priority",
                                new Integer(ctx.getRequestContext().getPriority())));
            }
                
            // The existing record is this class or a subclass, so it is updated in place. Its
            // runId is then set to the current run when it differs.
            if ( NFSExportJdo.class.isAssignableFrom(existingJdo.getClass())){
                try {
                    ((NFSExportJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
                } catch ( GuidExistsException ex ) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }
                if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ){
                   updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }                                

            } else if ( existingJdo.getClass().isAssignableFrom(NFSExportJdo.class)){
                
                // Existing object is of a superclass; morph it into this class
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // The existing record is an instance of a superclass. A new NFSExportJdo is built
                // with the same GUID and primary key, the old fields are copied into it, morphJdo
                // receives both records with updateMap, and the new record is then updated from
                // obj.
                NFSExportJdo jdo = null;
                try {
                    // An AttributeNotSetException from reading the GUID or key ends the persist as
                    // MissingKeyException.
                    jdo = new NFSExportJdo(existingJdo.getGuid(),ctx);
                    jdo.setPk(existingJdo.getPk());
                }catch ( AttributeNotSetException ex ){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                    throw new MissingKeyException();
                }

                // Fields are copied before morphJdo runs, so the replacement already holds the old
                // values when the morph is queued.
                existingJdo.copyJdo(jdo,updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                
                try {
                    jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
                } catch ( GuidExistsException ex ) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }
            } else {

                // Existing object has an unrelated class
                try {
                    // When the classes are unrelated, nothing is changed here. The mismatch is
                    // logged, and the lookup below then fails its cast and leads to
                    // GuidExistsException.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                      new Object[] {existingJdo.getGuid().toString(),"NFSExportJdo",existingJdo.getClass().getName()}));
                } catch ( AttributeNotSetException ex ) {
                	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                }
            }
        }

        NFSExportJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {

            // A second lookup finds the record through the pending updates queued above, so the
            // instance returned is the one that carries those changes.
            bjdo = findJdo(obj,guidMap,ctx,updateMap);
            // Throws ClassCastException when the record found has a class other than NFSExportJdo
            // or a subclass of it.
            objToReturn = (NFSExportJdo)bjdo;
        } catch (ClassCastException ex) {


            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            try {
                // getGuid is read first; if the GUID is unset, the failure is only logged and null
                // is returned. Otherwise GuidExistsException is thrown, caught by the handler
                // below, logged, and rethrown to the caller.
                bjdo.getGuid();
                // The object exists but with another class type.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch ( AttributeNotSetException iex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);                
            } catch ( GuidExistsException iex ) {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
            	throw iex;
            }
        }
        // On failure, findJdoTest reruns the key matching only for its logging, since sameJdoTest
        // logs every mismatch it finds. Its result is not used, and null is still returned.
        if ( objToReturn == null || !(objToReturn instanceof NFSExportJdo)) {
            findJdoTest(obj,ctx,updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"NFSExportJdo"}));
        }
        return objToReturn;

    }

    public static NFSExportJdo persistJdo3(NFSExport obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {        
    
        // Same as the Map overload of persistJdo with the arguments in a different order. The
        // caller's map receives the source-token mappings.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.NFSExport, TopologyActionContext, Map");

        NFSExportJdo returnValue = null;
        
        returnValue = persistJdo(obj,stknGuidMap,ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.NFSExport, TopologyActionContext, Map");

        return returnValue;

    }
    

    public static BaseJdo getJdoByGuid(NFSExport obj, TopologyActionContext ctx){
        // Returns null when obj has no GUID or the GUID is null. An AttributeNotSetException while
        // reading the GUID is logged and also gives null.
        try {
            if ( ! obj.hasGuid() || obj.getGuid() == null ){
                return null;
            }
            return getJdoByGuid(obj.getGuid(),ctx);
        }catch ( AttributeNotSetException ex ){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            return null;
        }
    }        

    /**
     * Looks a record up in the store by the master GUID from freshly computed naming results.
     */
    public static BaseJdo getJdo(NFSExport obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // A failure while computing the GUID results gives null rather than an exception.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch ( Throwable ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap,obj);

        // With no master GUID, the top GUID decides the outcome. If a top GUID exists, the object
        // simply has no stored record and null is returned; if neither exists, the object lacks
        // its naming keys and MissingKeyException is thrown.
        if ( masterGuid == null ){
            if ( getTopGuid(guidMap,obj) == null ) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        try {
            // Any failure in the store lookup is logged and gives null.
            return getJdoByGuidInternal(masterGuid,ctx);
        } catch ( Throwable ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

    }
    

    /**
     * Searches the pending updates by the top GUID first, because records created in this persist
     * are not yet in the store. Only after that does it search the store by the master GUID.
     */
    public static BaseJdo findJdo(NFSExport obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Look in the pending updates first, THEN in the persistent store.
        // Objects are located by GUID.

        Guid guid = getTopGuid(guidMap,obj);
        // Without a top GUID the object cannot be located at all, so MissingKeyException is
        // thrown.
        if ( guid == null ){                
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Scan the uncommitted jdo's for this Jdo
        final Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() ){
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // The first pending record whose GUID equals the top GUID is returned.
                if ( ! j.getGuid().equals(guid) ){
                    continue;
                }
                // they match, return it
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            } catch ( AttributeNotSetException ex ){
                // A pending record without a GUID is logged and skipped, so the scan goes on.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
        }

        // Check the persistent store for this exact object
        Guid masterGuid = getMasterGuid(guidMap,obj);
        // No master GUID means no stored record can match, so null is returned.
        if ( masterGuid == null ){
            return null;
        }

        return getJdoByGuidInternal(masterGuid,ctx);
        
    }

    /**
     * Matches by naming keys. The lookup for this class runs first, then the one for
     * FileSystemExportJdo. MissingKeyException is thrown only when both lookups throw it; when
     * only the superclass lookup throws, null is returned.
     */
    @SuppressWarnings("unchecked")
	public static BaseJdo findJdo(NFSExport obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // This remembers whether the lookup for this class failed for lack of keys, and it decides
        // the outcome if the superclass lookup fails as well.
        boolean missingKey = false;

        try {
            BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
            if ( jdo != null ) {
                return jdo;
            }
        } catch ( MissingKeyException mkex ) {
            missingKey = true;
        }

        try {
            return FileSystemExportJdo.findJdo(obj,ctx,updateMap);
        } catch ( MissingKeyException mkex ) {
            if ( missingKey ) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.sys.NFSExport");
            } else {
                return null;
            }
        }
    
    }

    public static BaseJdo findSpecificJdo(NFSExport obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // Works out obj's naming keys once and checks them against every pending NFSExportJdo.
        // Only when none matches does it fall back to getJdo, which looks in the store by GUID.
        BaseJdo j = null;

        Map objKeys = null;

        try {

            // Scan the uncommitted jdo's for this Jdo

            final Set updatedJdos = updateMap.getJdos();
            // The parent entry in this map comes from FileSystemServiceJdo.findJdo, so the parent
            // has to be findable, pending or stored, for the parent-and-name rule to match.
            objKeys = NFSExportJdo.getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while ( iter.hasNext() ){
                j = (BaseJdo)iter.next();
                if ( j instanceof NFSExportJdo && ((NFSExportJdo)j).sameJdo(obj,objKeys,ctx,updateMap) ){
                    return j;
                }
            }

            BaseJdo jdo = getJdo(obj,ctx,updateMap);
            if ( jdo != null ) {
                return jdo;
            }

            return null;

        } finally {
       
            // The key map is local to this call and is cleared on every exit, including when an
            // exception is thrown.
            if ( objKeys != null ) {
                objKeys.clear();
                objKeys = null;
            }

        }

    }

    public static BaseJdo findJdoTest(NFSExport obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // A diagnostic version of findJdo that logs each key mismatch. Unlike findJdo, it lets
        // MissingKeyException from either lookup reach the caller.
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
        if ( jdo != null ) {
            return jdo;
        }

        return FileSystemExportJdo.findJdoTest(obj,ctx,updateMap);

    }

    public static BaseJdo findSpecificJdoTest(NFSExport obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // Unlike findSpecificJdo, sameJdoTest computes obj's key values again for each pending
        // candidate, rather than reading them from a prepared map.
        BaseJdo j = null;

        // Scan the uncommitted jdo's for this Jdo

        final Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() ){
            j = (BaseJdo)iter.next();
            if ( j instanceof NFSExport && ((NFSExportJdo)j).sameJdoTest(obj,ctx,updateMap) ){
                return j;
            }
        }

        BaseJdo jdo = getJdo(obj,ctx,updateMap);
        if ( jdo != null ) {
            return jdo;
        }

        return null;

    }

    /**
     * Checks whether this jdo matches the given NFSExport on its naming keys:
     * parent and name together, or else managedSystemName.
     */
    public boolean sameJdo(NFSExport obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap){

        // notSame records whether the first rule, parent together with name, has failed. Any later
        // step is skipped once it is set.
        boolean notSame = false;


        // check parent

        if ( ! notSame ){

           BaseJdo objVal = null;
           BaseJdo jdoVal = null;
           // A key missing from objKeys makes the rule fail; it never counts as a match.
           if ( objKeys.get("parentFileSystemExport") != null ) {
               objVal = (BaseJdo)objKeys.get("parentFileSystemExport");
               // The record's side is whatever findLatestValue returns for the field, given the
               // stored value and the pending updates in updateMap. References are compared with
               // jdoCompare and strings with stringCompare.
               jdoVal = (BaseJdo)findLatestValue(this, "parent", FileSystemExportJdo.jdoGetparentFileSystemExport_(this), updateMap);
           } else {
               notSame = true;
           }
           if ( !notSame && ! jdoCompare(objVal,jdoVal) ) {
               notSame = true;
           }

        } 

        if ( ! notSame ){

           String objVal = null;
           String jdoVal = null;
           if ( objKeys.get("name") != null ) {
               objVal = (String)objKeys.get("name");
               jdoVal = (String)findLatestValue(this, "name", FileSystemExportJdo.jdoGetname_(this), updateMap);
           } else {
               notSame = true;
           }
           if ( !notSame && ! stringCompare(objVal,jdoVal) ) {
               notSame = true;
           }

        } 

        // A match on parent and name is enough, and managedSystemName is not checked. If obj has
        // parent P and name "/a" while this record has "/b", the first rule fails, and equal
        // managedSystemName values still make the method return true.
        if ( ! notSame ) return true;

        // The flag is reset so that the failure of the first rule does not carry into the
        // managedSystemName rule.
        notSame = false;


        if ( ! notSame ){

           String objVal = null;
           String jdoVal = null;
           if ( objKeys.get("managedSystemName") != null ) {
               objVal = (String)objKeys.get("managedSystemName");
               jdoVal = (String)findLatestValue(this, "managedSystemName", FileSystemExportJdo.jdoGetmanagedSystemName_(this), updateMap);
           } else {
               notSame = true;
           }
           if ( !notSame && ! stringCompare(objVal,jdoVal) ) {
               notSame = true;
           }

        } 

        if ( ! notSame ) return true;

        return false;

    }
    /**
     * Checks whether this jdo matches the given NFSExport on its naming keys,
     * logging every mismatch found.
     */
    public boolean sameJdoTest(NFSExport obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // Uses the same two rules as sameJdo, but reads obj directly and logs each mismatch with a
        // stack trace. An attribute that obj does not set fails nothing here, so an obj without
        // parent or name passes the first rule.
        boolean notSame = false;

        // check parent

        if ( ! notSame ){

            try {
               if ( obj.hasParent() ) {

                   // The parent is resolved again through FileSystemServiceJdo.findJdo. A
                   // MissingKeyException from that lookup reaches the caller.
                   BaseJdo objVal = FileSystemServiceJdo.findJdo(obj.getParent(), ctx, updateMap);
                   BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", FileSystemExportJdo.jdoGetparentFileSystemExport_(this), updateMap);
                   if ( !jdoCompare(objVal,jdoVal) ) {
                       notSame = true;
                       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.sys.NFSExport",jdoVal, objVal}), new Exception());
                   }

               }
            } catch ( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.NFSExport","parent"}), new Exception());
                notSame = true;
            }

        } 

        try {
            if ( ! notSame ){
               if ( obj.hasName() ) {

                   // The incoming name is purified with the same limit of 192 as the stored key
                   // values, so a name that differs only by purification still matches.
                   String objVal = purifyString(obj.getName(),192);
                   String jdoVal = (String)findLatestValue(this, "name", FileSystemExportJdo.jdoGetname_(this), updateMap);
                   if ( !stringCompare(objVal,jdoVal) ) {
                       notSame = true;
                       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.sys.NFSExport",jdoVal, objVal}), new Exception());
                   }

               }
            } 
        } catch ( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.NFSExport","name"}), new Exception());
            notSame = true;
        }

        if ( ! notSame ) return true;

        // The flag is reset so that the managedSystemName rule is judged on its own.
        notSame = false;

        try {
            if ( ! notSame ){
               if ( obj.hasManagedSystemName() ) {

                   String objVal = purifyString(obj.getManagedSystemName(),192);
                   String jdoVal = (String)findLatestValue(this, "managedSystemName", FileSystemExportJdo.jdoGetmanagedSystemName_(this), updateMap);
                   if ( !stringCompare(objVal,jdoVal) ) {
                       notSame = true;
                       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.sys.NFSExport",jdoVal, objVal}), new Exception());
                   }

               }
            } 
        } catch ( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.NFSExport","managedSystemName"}), new Exception());
            notSame = true;
        }

        if ( ! notSame ) return true;

        return false;

    }

    /**
     * Collects the naming key values of the given NFSExport.
     */
    public static Map getJdoKeys(NFSExport obj, TopologyActionContext ctx, JdoUpdateMap updateMap){

        // The keys are "parentFileSystemExport", "name" and "managedSystemName". An attribute that
        // is not set leaves its key out, and sameJdo treats a missing key as a mismatch.
        Map keys = new HashMap(13);

        // check parent

        try {
            if ( obj.hasParent() ) {
                // When the parent cannot be resolved, the value stored may be null, or the key is
                // left out after a MissingKeyException. Either way sameJdo's get returns null and
                // the parent rule fails.
                keys.put("parentFileSystemExport", FileSystemServiceJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.NFSExport","parent"}), new Exception());
        } catch ( MissingKeyException mkex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }

        try {
            if ( obj.hasName() ) {
                keys.put("name", purifyString(obj.getName(),192));
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.NFSExport","name"}), new Exception());
        }


        try {
            if ( obj.hasManagedSystemName() ) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(),192));
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.NFSExport","managedSystemName"}), new Exception());
        }


        return keys;

    }

    /**
     * Checks whether another NFSExportJdo has the same name,
     * or else the same managedSystemName, as this one.
     */
    public  boolean similarJdo(NFSExportJdo obj){

        // Quick sanity 
        if ( obj == null ) return false;

        // Compares the stored fields of the two records directly, without pending updates. Equal
        // names give true; otherwise equal managedSystemName values give true. A value that is
        // null on either side never counts as similar.
        boolean notSimilar = false;


        if ( ! notSimilar ){

          if ( FileSystemExportJdo.jdoGetname_(this) != null &&
               FileSystemExportJdo.jdoGetname_(obj) != null ) {

             // attribute isSet in both 
             if ( ! FileSystemExportJdo.jdoGetname_(this).equals(FileSystemExportJdo.jdoGetname_(obj)) ) {
                 notSimilar = true;
             }

          } else {

             // attribute not set in one or both
             notSimilar = true;

          }
         
        } 

        if ( ! notSimilar ) return true;

        // The flag is reset so that a name mismatch does not stop the managedSystemName check.
        notSimilar = false;


        if ( ! notSimilar ){

          if ( FileSystemExportJdo.jdoGetmanagedSystemName_(this) != null &&
               FileSystemExportJdo.jdoGetmanagedSystemName_(obj) != null ) {

             // attribute isSet in both 
             if ( ! FileSystemExportJdo.jdoGetmanagedSystemName_(this).equals(FileSystemExportJdo.jdoGetmanagedSystemName_(obj)) ) {
                 notSimilar = true;
             }

          } else {

             // attribute not set in one or both
             notSimilar = true;

          }
         
        } 

        if ( ! notSimilar ) return true;

        return false;
        
    }

    public void updateJdoByObj(NFSExport obj, List guidMap,TopologyActionContext ctx, Set processedObjs, 
        JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
        
        updateMap.getAttrsThatWereSet();
        // The model class name is added to the list of class names in updateMap on each call,
        // before the check for already-processed objects.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(NFSExport.class.getName());        

        Guid mssGuid = ctx.getMssGuid();

        // This keeps its initial value when apc_ is null; otherwise the incoming data source is
        // looked up from the context's MSS GUID.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        if ( apc_ != null ) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in processedObjs is skipped, which stops cycles in the object graph
        // from being updated again. The apc_ lookups above still run.
        if (processedObjs.contains(obj))
            return;
            
        try {
            
            // The BiDi format is chosen in a fixed order. A format already stored on this record
            // wins. If there is none, flag 2 takes obj's own format, flag 1 tries automatic
            // detection, and with no flag or another value the request context's format is used;
            // flags 3 and 4 end the search early.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            
            // Get bidi info
            if ( hasBidiFormat() ) {
                bidiFormat = getBidiFormat();
            }
            if ( obj.hasBidiFlag() ) {
                int bidiFlag = obj.getBidiFlag();
                if ( bidiFlag == 2 ) {
                    endLookup = true;
                    if ( bidiFormat == null && obj.hasBidiFormat() ) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if ( bidiFlag == 1 ) {
                    endLookup = true;
                    if ( bidiFormat == null ) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ( bidiFlag == 3 ||
                            bidiFlag == 4 ) {
                    endLookup = true;
                    bidiTransform = false;
                }            
            }
            // Reached when obj has no flag or one other than 1 to 4. The request context then
            // supplies the format when none has been found; with no context format, bidiTransform
            // is cleared.
            if ( ! endLookup ) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if ( ctxBidiFormat == null ) {
                    bidiTransform = false;
                } else if ( bidiFormat == null ) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // Only a value that passes verifyBiDiFormatValue is kept on obj, and anything else
            // clears obj's format to null. For example, with no stored format and flag 2, obj's
            // own format is kept if it is valid.
            if ( bidiFormat != null && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            

            // Update attributes set in obj
            
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // obj now carries the chosen BiDi format when the superclass copies the set attributes
            // into this record.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
    
    
        } catch ( Exception ex ){
            // MissingKeyException and GuidExistsException reach the caller unchanged. Any other
            // exception becomes MissingKeyException with message Jdo.E.3, and its cause is only
            // logged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
        
    }

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap){
    
        // The superclass copies every persistent field, since this class declares none of its own.
        // A target of another class is only logged after that copy.
        super.copyJdo(copyToJdo,updateMap);
        
        if ( ! (copyToJdo instanceof NFSExportJdo ) ){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        NFSExportJdo jdo = (NFSExportJdo)copyToJdo;
        
    }

    public void removeJdoRefs(TopologyActionContext ctx) {

        // Only delegates to the superclass; this class has no managed fields of its own whose
        // references would need removing.
        super.removeJdoRefs(ctx);

    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

        // Delegates to the superclass together with the set of removed GUIDs.
        super.removeJdoRefs(ctx,removedGuidSet);

    }

    public void deleteJdoRefs(TopologyActionContext ctx) {

        // Only delegates to the superclass.
        super.deleteJdoRefs(ctx);

    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

        // Delegates to the superclass together with the set of removed GUIDs.
        super.deleteJdoRefs(ctx,removedGuidSet);

    }

    public void restoreJdo(TopologyActionContext ctx) {

    	// Restoring only calls the inherited undelete.
    	undelete();

    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep){
        // Each top-level comparison starts with a new reference map, so the cycle detection does
        // not carry over between calls.
        return compareJdo(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
        // Avoid infiniloop through dups
        if ( refMap.get(this,o) != null ){
            // A pair already recorded in refMap gives an empty result, which stops the recursion
            // through cyclic references.
            return new ObjectCompareResults(this,o);            
        }
        // compare base stuff
        ObjectCompareResults results = super.compareJdo(o,includeDynamic,includeDeep,refMap);
        try {

            NFSExportJdo obj = (NFSExportJdo)o;
            
        } catch ( Exception ex ){
        }
        return results;
        
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep){
        // Each top-level merge comparison also starts with a new reference map.
        return compareJdoForMerge(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
        // Avoid infiniloop through dups
        if ( refMap.get(this,o) != null ){
            // As in compareJdo, a pair already seen gives an empty result and stops the recursion
            // through cycles.
            return new ObjectCompareResults(this,o);            
        }
        // compare base stuff
        ObjectCompareResults results = super.compareJdoForMerge(o,includeDynamic,includeDeep,refMap);
        try {

            NFSExportJdo obj = (NFSExportJdo)o;
            
        } catch ( Exception ex ){
        }
        return results;
        
    }

    public boolean versionedJdoExists(TopologyActionContext ctx){

        // A JDOQL filter that finds a record of this class with the same GUID whose version is not
        // 0. The GUID is passed as a String parameter, and any non-null result gives true.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(FileSystemExportJdo.jdoGetguid_(this));


        return runQuerySingle(filter, paramDecl, paramList, NFSExportJdo.class,
            ctx.getPersistenceManager(),true) != null ? true : false;

    }

    private static final long serialVersionUID = 8892503639815155211L;
    /**
     * Set in the static initializer to the superclass's managed field count. Field indices below
     * it belong to the superclass.
     */
    private static int jdoInheritedFieldCount = 0;
    /**
     * The empty name, type and flag arrays tell the JDO runtime that this class manages no fields
     * of its own.
     */
    private static String[] jdoFieldNames = {
    };
    private static Class[] jdoFieldTypes = {
    };
    private static byte[] jdoFieldFlags = {
    };
    private static Class jdoPersistenceCapableSuperclass = null;
    static Class class$com$collation$topomgr$jdo$topology$sys$FileSystemExportJdo;
    static Class class$com$collation$topomgr$jdo$topology$sys$NFSExportJdo;
    /**
     * Records the superclass and registers this class with JDOImplHelper, passing its empty field
     * metadata and a prototype instance made with the no-argument constructor. The Class objects
     * are looked up once and cached in the static fields.
     */
    static 
    {
        jdoInheritedFieldCount = FileSystemExportJdo.jdoGetManagedFieldCount();
        NFSExportJdo.jdoPersistenceCapableSuperclass = NFSExportJdo.class$com$collation$topomgr$jdo$topology$sys$FileSystemExportJdo != null ? NFSExportJdo.class$com$collation$topomgr$jdo$topology$sys$FileSystemExportJdo : (NFSExportJdo.class$com$collation$topomgr$jdo$topology$sys$FileSystemExportJdo = NFSExportJdo.classForName("com.seldelor.topomgr.jdo.topology.sys.FileSystemExportJdo"));
        byte[] fieldFlags = new byte[0];
        NFSExportJdo.jdoFieldFlags = fieldFlags;
        JDOImplHelper.registerClass(NFSExportJdo.class$com$collation$topomgr$jdo$topology$sys$NFSExportJdo != null ? NFSExportJdo.class$com$collation$topomgr$jdo$topology$sys$NFSExportJdo : (NFSExportJdo.class$com$collation$topomgr$jdo$topology$sys$NFSExportJdo = NFSExportJdo.classForName("com.seldelor.topomgr.jdo.topology.sys.NFSExportJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new NFSExportJdo());
    }
    /**
     * A ClassNotFoundException becomes NoClassDefFoundError carrying the same message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Called by the runtime to create managed instances. It attaches the state manager, sets the
     * flags in the same way as the other overload, and copies the key fields out of the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        NFSExportJdo result = new NFSExportJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        NFSExportJdo result = new NFSExportJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }
    /**
     * Adds zero own fields to the superclass count, so both classes report the same total.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 + FileSystemExportJdo.jdoGetManagedFieldCount();
    }
    public void jdoReplaceField(int index) {
        // Indices below the inherited count go to the superclass. With 40 inherited fields, index
        // 12 is delegated and index 40 throws, because this class has no field there.
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(index);
            return;
        }
        throw new IllegalArgumentException();
    }
    /**
     * Each index is handled by jdoReplaceField, so an index outside the superclass range throws
     * partway through the array.
     */
    public void jdoReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; ++i) {
            this.jdoReplaceField(indices[i]);
        }
    }
    public void jdoProvideField(int index) {
        // Uses the same split by index as jdoReplaceField: inherited indices are delegated, and
        // any other index throws.
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(index);
            return;
        }
        throw new IllegalArgumentException();
    }
    public void jdoProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; ++i) {
            this.jdoProvideField(indices[i]);
        }
    }
    protected void jdoCopyField(NFSExportJdo from, int index) {
        // Copies only the inherited fields; an index beyond them throws IllegalArgumentException.
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(from, index);
            return;
        }
        throw new IllegalArgumentException();
    }
    public void jdoCopyFields(Object other, int[] indices) {
        // Both objects must share one non-null state manager, and other must be an NFSExportJdo or
        // the cast fails.
        NFSExportJdo o = (NFSExportJdo)other;
        if (o.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; ++i) {
            this.jdoCopyField(o, indices[i]);
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize runs before the default field writing; that order has to be kept.
        this.jdoPreSerialize();
        out.defaultWriteObject();
    }
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Reads the fields with default deserialization and does nothing further.
        in.defaultReadObject();
    }
}
