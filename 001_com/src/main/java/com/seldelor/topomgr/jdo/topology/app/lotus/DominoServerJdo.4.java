package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistence wrapper for DominoServer on top of AppServerJdo. An existing row is matched on
 * serverName only; when nothing matches here, the AppServerJdo lookup is tried.
 */
public class DominoServerJdo extends AppServerJdo implements DominoServer, PersistenceCapable {
    private static Logger log_;

    public static DominoServerJdo persistJdo(DominoServer obj, TopologyActionContext ctx) 
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoServer, TopologyActionContext)");
        
        DominoServerJdo returnValue = null;
        
        // Delegate with a fresh source token map
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoServer, TopologyActionContext)");
	    
	    return returnValue;
    }

    
    /**
     * Main entry point. It computes GUIDs, optionally merges duplicate masters and aliases GUIDs,
     * then collects every change in one JdoUpdateMap. Those changes are written together by
     * updatePersistentStore, and only after that is updateGuids run.
     */
    public static DominoServerJdo persistJdo(DominoServer obj, Map stknGuidMap, TopologyActionContext ctx) 
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoServer, Map, TopologyActionContext)");
         
        // Get a naming utility for this object
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        // Create the dependency map, this will allow the naminig utility to store 
        // depedencies between objects in the same persist.  
        // Use an initial size of 13
        HashMap dependencyMap = new HashMap(13);

        // Setup a variable to hold the guids calculated for all objects in this static method
        List guidMap = null;
        
        // The same update map is passed to each internal persist call so that
        // all changes are collected in one place.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Now trap any potential errors with the utility
        try
        {
            // Any Throwable from naming, merging or aliasing is only logged. guidMap may then
            // still be null and is passed on to the internal persist unchanged.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            if(props.getReconciliationEnhancementsEnabled() && 
               props.getReconciliationMergeEnabled()) {

                // Get any existing masters the correlation algorithm may have previously determined
                List masterGuids = getGuidMasters(obj, guidMap);
                // Merging is needed only when correlation found two or more masters. With none or
                // one there is nothing to fold together.
                if(masterGuids != null && masterGuids.size()  > 1) {
                	// Get all the master objs so we can figure out which one
                	// should turn into the durable master
                	ArrayList masterJdos = new ArrayList();

                    for(int i = 0; i < masterGuids.size(); i++) {

                        // Convert array of Guids to BaseJdos
                        
                        Guid aMasterGuid = (Guid)masterGuids.get(i); 
                        // Entries may be null. The merge loop below skips null entries rather than
                        // failing on them.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    
                	BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                	
                	// Remove the durable jdo from the list, so we only merge from
                	// non-durable to durable
                	masterJdos.remove(durableJdo);
                	
                	// Make sure that this object's guidResults has the durable master as position 0
                	GuidResult gResult = getGuidResult(guidMap, obj);
                	List guids = gResult.getGuidList();
                	
                	Guid durableGuid = durableJdo.getGuid();
                	// Remove before inserting so the durable GUID appears once and at the head,
                	// e.g. [A, D, B] becomes [D, A, B].
                	guids.remove(durableGuid);
                	guids.add(0, durableGuid);
                	
                	// Merge each remaining master into the durable CI
                    for(int i = 0; i < masterJdos.size(); i++) {
                    	BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                    	if(transientJdo != null) {
                    		// Merges only record changes in updateMap. Nothing reaches the store
                    		// until updatePersistentStore runs below.
                    		MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    	}
                    }
                }
            }
            
            // Aliasing is computed before the persist. The matching updateGuids call must come
            // after updatePersistentStore, so the rows exist when their GUIDs are rewritten.
            if(props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch(Throwable ex) {
            // Log the error but continue
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        // Set a variable that is used to track which objects have been updated
        Set processedObjs = new HashSet();
        
        // Call the internal persistJdo method with the pre-computed GUID map
        DominoServerJdo jdo = persistJdo(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        
        // Now apply all collected changes as a group
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if(props.getTopomgrGuidAliasing()) {

            // This JDBC connection comes from the Kodo persistence manager and is closed here in
            // all cases. A failure on close is only logged, so it cannot replace an exception
            // thrown by updateGuids.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch(Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoServer, Map, TopologyActionContext)");
	    return jdo;
    }

    /**
     * Internal persist. It either creates a new DominoServerJdo, updates the matching one, or
     * morphs a superclass instance into this class. All work is queued in updateMap and recorded
     * in stknGuidMap.
     */
    public static DominoServerJdo persistJdo(DominoServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
        throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        
        ctx.getPersistenceManager();
        
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if( existingJdo == null ) {
            // Generate the guid before calling updateJdoByObj on the
            // new object so audit logs will have the correct guid

            Guid masterGuid = getTopGuid(guidMap, obj);
            if(masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            DominoServerJdo jdo = new DominoServerJdo(masterGuid, ctx);
            
            // Store sourcetoken in stknmap
            try {
                if(obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // Objects with a source token map token to Guid. Objects without one share the
                    // "" key, whose value is a Set of Guids, so values in this map are of mixed
                    // types.
                    if(stknGuidMap.containsKey("")) {
                        // This map already has objects with no stkns that were added
                        // In that case we get the set of Guids and add to this
                        Set s = (Set)stknGuidMap.get("");
                        // Add the new guid

                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                        // Done, this set contains all Guids with no stkns
                    } else {
                        // Add to new map, create new set which contains one element
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // The new jdo is registered before updateJdoByObj runs, so that findJdo calls made
            // during the update, and the final lookup below, find it by GUID in updateMap.
            updateMap.add( jdo, new JdoNewUpdate(jdo) );

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // Update the jdo
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch(GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        } else {
            // The existing jdo is registered as a no-op so that the final findJdo finds it in
            // updateMap even when no attribute changes.
            updateMap.add( existingJdo, new JdoNoOpUpdate(existingJdo));

            //grab the current attrPrios attribute (if any) in jdo table
            //in case it needs to be preserved later in the merge
            if(existingJdo != null && existingJdo.hasAttrPrios()){
                attrPriosFromDb = existingJdo.getAttrPrios();
               if(attrPriosFromDb != null){
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
               }
            }

            // Store sourcetoken in stknmap
            try {
                
                if(obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if(stknGuidMap.containsKey("")) {
                        // This map already has objects with no stkns that were added
                        // In that case we get the set of Guids and add to this
                        Set s = (Set)stknGuidMap.get("");
                        // Add the new guid
                        
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                        // Done, this set contains all Guids with no stkns
                    } else {
                        // Add to new map, create new set which contains one element
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // A soft-deleted row is revived when the object is seen again.
            if( existingJdo.getDeleted() ) {
                updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)) );
            }
            // Take over the request's priority when it is lower than the stored one
            if(ctx.getRequestContext().getPriority()<existingJdo.getPriority()) {
               updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()) ) );
            }
            // Need to morph?
            if( DominoServerJdo. class.isInstance(existingJdo) ) {
                // No need to morph, simply update
                // Perform operations at properties of the leaf's object
                try {
                    ((DominoServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // runId is queued only when it differs, which avoids a redundant update.
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                 updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId()) ) );
                }
            } else if( existingJdo.getClass().isAssignableFrom(DominoServerJdo. class) ) {
                // Need to morph

                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                
                // First create the new object
                DominoServerJdo jdo;
                try {
                    jdo = new DominoServerJdo( existingJdo.getGuid(), ctx );
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    // Without the existing primary key the morphed object cannot take over the
                    // row, so this is reported as a missing key.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Copy the exists object onto the new object
                existingJdo.copyJdo(jdo,updateMap);

                // Perform the actual morph operation
                morphJdo(existingJdo, jdo, updateMap);

                // Perform operations at properties of the leaf's object
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "DominoServerJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Now return the jdo instance we created or updated
        DominoServerJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The lookup checks updateMap first, so this returns the instance registered during
            // this call rather than a fresh database read.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (DominoServerJdo)bjdo;
        }
        catch(ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            // Throw a guidExists exception if we have one available
            try {
            // The result is discarded. The call only decides whether a GUID is set; if it is not,
            // null is returned instead of throwing.
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch(AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException  iex){
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
               throw iex;
            }
        }
        //We should find an instance of the object we attempting to return
        if(objToReturn == null || (!(objToReturn instanceof com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo))) {
              // This is called only for its logging: the test variants report which key attribute
              // mismatched. The method still returns null.
              findJdoTest(obj, ctx, updateMap);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"DominoServerJdo"}));
            }
        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx). Only the parameter order differs.
     */
    public static DominoServerJdo persistJdo3(DominoServer obj, TopologyActionContext ctx, Map stknGuidMap) 
    throws AccessException, MissingKeyException, GuidExistsException {
        
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.lotus.DominoServer, TopologyActionContext, Map");

        DominoServerJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.lotus.DominoServer, TopologyActionContext, Map");

        return returnValue;
    }

    /**
     * Returns null when the object carries no GUID or a null GUID, and also when reading it fails.
     */
    public static BaseJdo getJdoByGuid(DominoServer obj, TopologyActionContext ctx) {
        try {
            if(! obj.hasGuid() || obj.getGuid() == null )
               return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }
    
    /**
     * Looks up the stored object by master GUID. Returns null when naming fails, or when a top
     * GUID exists but no master does, meaning no stored object. Throws MissingKeyException only
     * when there is no GUID at all.
     */
    public static BaseJdo getJdo(DominoServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // Get a naming utility for this object
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        // Create the dependency map, this will allow the naminig utility to store 
        // depedencies between objects.  
        // Use an initial size of 13
        HashMap dependencyMap = new HashMap(13);

        // Setup a variable to hold the guids calculated for all objects in this static method
        List guidMap = null;
        
        // Now trap any potential errors with the utility
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Resolves the object's GUIDs once, then the lookup runs directly against the master GUID.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        
        // No master guid; without any guid the key is missing
        if(masterGuid == null) {
            if(getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        
        try {
            BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);
            return jdo;
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }
    
    /**
     * Lookup order is pending updates first, matched by top GUID, then the database, by master
     * GUID. A missing top GUID is treated as a missing key.
     */
    public static BaseJdo findJdo(DominoServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // See if there are objects in the update map that have the associated guid
        Guid  gu = getTopGuid(guidMap, obj);

        if( gu == null ) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object " + obj + " with GUID " + gu);
        
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while( iter.hasNext() ) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if( j.getGuid().equals(gu) ) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + gu);
                    // We found an object with the same guid as the object we are looking for.
                    // Return to the caller.
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }        
        
        // A top GUID without a master GUID means the object is not stored yet.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        
        // There was a guid but no master guid
        if(masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    
    /**
     * Search for matching object in database
     */
    public static BaseJdo findJdo(DominoServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if(jdo != null) return jdo;
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            // did not find the specific JDO, lets go after the super class
            return AppServerJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
            // Throw missing key exception if neither path found
            if(missingKey) throw new MissingKeyException(com.seldelor.platform.model.topology.app.lotus.DominoServer.class.getName());
        }
        return null;
    }
    
    /**
     * Only DominoServerJdo instances already in updateMap are compared on the keys; after that,
     * the lookup falls back to GUID. objKeys is cleared in all cases.
     */
    public static BaseJdo findSpecificJdo(DominoServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        
        try {
            
            Set updatedJdos = updateMap.getJdos();
            
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while( iter.hasNext() ) {
                BaseJdo j = (BaseJdo)iter.next();
                if( j instanceof com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo ) {
                    if( ((DominoServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap) ) {
                        // We found a leaf object that matches our search criteria, return it
                        return j;
                    }
                }
                
            }
            
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            // Check the instance
            if( jdo != null ) return jdo;
            
            // All approaches failed, return null
            return null;
            
        } finally {
            if( objKeys != null ) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    public static BaseJdo findJdoTest(DominoServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if(jdo != null) return jdo;
        return AppServerJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Same search as findSpecificJdo, but sameJdoTest logs every key mismatch. The logging is the
     * diagnostic purpose of this path.
     */
    public static BaseJdo findSpecificJdoTest(DominoServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while( iter.hasNext() ) {
            BaseJdo j = (BaseJdo)iter.next();
            if( j instanceof DominoServer ) {
                if( ((DominoServerJdo)j).sameJdoTest(obj, ctx, updateMap) ) {
                    // We found a leaf object that matches our search criteria, return it
                    return j;
                }
            }
        }
        
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        // Check the instance
        if( jdo != null ) return jdo;
        
        // All approaches failed, return null
        return null;
    }
    
    /**
     * Identity is serverName alone. A missing key never matches, so an object without serverName
     * matches nothing here. The stored side uses findLatestValue, which is given updateMap.
     */
    public boolean sameJdo(DominoServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        if (!notSame) {
                    if(objKeys.get("serverName") != null){
                        String objVal = (String)objKeys.get("serverName");
                        String jdoVal = (String)findLatestValue(this, "serverName", jdoGetserverName_(this), updateMap);
                        if(!stringCompare(objVal, jdoVal)) notSame = true;
                    }
                    else {
                         notSame = true;
                    }
         }

        if (!notSame) return true;
        return false;
    }
        
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.lotus.DominoServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
        if (!notSame) {
                   try {
                    if(obj.hasServerName()){String objVal = obj.getServerName();
                        // The limit of 192 must stay equal to the one in getJdoKeys so both
                        // comparisons see the same form of the name.
                        objVal = purifyString(objVal, 192);         
                        String jdoVal = (String)findLatestValue(this, "serverName", jdoGetserverName_(this), updateMap);
                        if(!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                            log_.error(
                            TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[] {"com.seldelor.platform.model.topology.app.lotus.DominoServer", jdoVal,objVal} ), new Exception());
                        }
                    }
                }
                catch (AttributeNotSetException ex){
        	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(
                        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[] {"com.seldelor.platform.model.topology.app.lotus.DominoServer", "serverName"} ), new Exception());
        	        // An unreadable serverName counts as a mismatch, not as a match.
        	        notSame = true;
                }
        }

        if (!notSame) return true;
        return false;
    }
        
    /**
     * Returns an empty map when serverName is unset or cannot be read. sameJdo then reports no
     * match for any candidate.
     */
    public static Map getJdoKeys(DominoServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
                if(obj.hasServerName()) keys.put("serverName", purifyString(obj.getServerName(), 192));
            }
         catch (AttributeNotSetException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.topology.app.lotus.DominoServer", "serverName"} ), new Exception());
            }
        return keys;
    }


    //this method is used to determine wether the passed in DominoServerJdo
    //is similar to this DominoServerJdo
    public boolean similarJdo(DominoServerJdo obj) {
        // If the other object is null return false
        if( obj == null ) {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar) {             
            if ( ( AppServerJdo.jdoGetprimarySAP_(this) == null ) ||
                    ( AppServerJdo.jdoGetprimarySAP_(obj) == null ) ) {
                notSimilar = true;
            } else {     
                if(! AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj)) ) {
                    notSimilar = true;
                }
            }
        }

        if (!notSimilar) {             
            if ( ( AppServerJdo.jdoGetkeyName_(this) == null ) ||
                    ( AppServerJdo.jdoGetkeyName_(obj) == null ) ) {
                notSimilar = true;
            } else {     
                if (!AppServerJdo.jdoGetkeyName_(this).equals( AppServerJdo.jdoGetkeyName_(obj))) {
                    notSimilar = true;
                }
            }
        }

        if (!notSimilar) return true;

        // The flag is reset so the second rule is judged independently of the first.
        notSimilar = false;
        if (!notSimilar) {             
            if ( ( AppServerJdo.jdoGetmanagedSystemName_(this) == null ) ||
                    ( AppServerJdo.jdoGetmanagedSystemName_(obj) == null ) ) {
                notSimilar = true;
            } else {     
                if (!AppServerJdo.jdoGetmanagedSystemName_(this).equals( AppServerJdo.jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            }
        }

        if (!notSimilar) return true;

        return false;
    }
    

}
