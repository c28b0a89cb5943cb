package com.seldelor.topomgr.jdo.topology.dev;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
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
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO form of a StorageExtent. The static persistJdo methods resolve an incoming model object to a
 * stored object by GUID, then add new, changed, merged or morphed entries to a JdoUpdateMap. That
 * map is written out once, at the end of the top-level call.
 */
public class StorageExtentJdo extends BaseJdo 
    implements PersistenceCapable, 
        StorageExtent {

    private static Logger log_;


    @Override
    public java.lang.String generateDisplayName() 
            throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        //
        //  temporary hack
        //
        log_.debug("temporary hack");
        boolean disabled = false;
        //
        //  name set or null, display name
        //
        disabled = false;
        if(hasName()) {
            str = ""+getName();
        }
        else {
            attrNotSet = true;
        }
        // Names that are missing or empty fall back to naming rule 0. Only an empty result from
        // the fallback chain is an error.
        if( attrNotSet || (str==null) || (str.equals("")) ) {
            log_.debug("attribute name not set");

            //
            //  Naming Rule 0
            //
            name = generateDisplayNameWithNamingRule0();
            
            if(name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else {
            name = name + str;
        }

        // The final name goes through purifyString with 192 as its limit argument.
        return purifyString(name, 192);
    }

    /**
     * Naming rule 0 is parent display name, a colon, then name.
     */
    private java.lang.String generateDisplayNameWithNamingRule0() 
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        //
        //  parent set or null
        //
        disabled = false;
        if(hasParent()) {
            // This recurses up the parent chain. An AttributeNotSetException from the parent's own
            // naming propagates to the caller.
            str = ""+((BaseJdo)getParent()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        if( (disabled && !disabledExist) ) {
            log_.debug("attribute parent is disabled and not set");
        }
        else if( (disabled && disabledExist) || attrNotSet || (str==null) || (str.equals("")) ) {
            log_.debug("attribute parent not set or null value");

            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;

        }
        else {
            name = name + str;
        }


        //
        //  name set or null
        //
        disabled = false;
        if(hasName()) {
            str = ""+getName();
        }
        else {
            attrNotSet = true;
        }
        if( (disabled && !disabledExist) ) {
            log_.debug("attribute name is disabled and not set");
        }
        else if( (disabled && disabledExist) || attrNotSet || (str==null) || (str.equals("")) ) {
            log_.debug("attribute name not set or null value");

            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;

        }
        else {
            // Example: parent display name "hostA" and name "ext1" give "hostA:ext1". If either
            // one is missing or empty, rule 1 decides the whole name.
            name = name + ":" + str;
        }

        return name;
    }

    /**
     * Naming rule 1 uses only managedSystemName.
     */
    private java.lang.String generateDisplayNameWithNamingRule1() 
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        //
        //  managedSystemName set or null
        //
        disabled = false;
        if(hasManagedSystemName()) {
            str = ""+getManagedSystemName();
        }
        else {
            attrNotSet = true;
        }
        if( (disabled && !disabledExist) ) {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if( (disabled && disabledExist) || attrNotSet || (str==null) || (str.equals("")) ) {
            log_.debug("attribute managedSystemName not set or null value");

                // Rule 1 is the last fallback. It returns the empty string here, and
                // generateDisplayName turns that into an AttributeNotSetException.
                log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name = name + str;
        }

        return name;
    }

    public static StorageExtentJdo persistJdo(
        com.seldelor.platform.model.topology.dev.StorageExtent obj,
        com.ibm.cdb.topomgr.context.TopologyActionContext ctx)
        throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, 
               com.ibm.cdb.topomgr.GuidExistsException{

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.StorageExtent, TopologyActionContext)");
        StorageExtentJdo returnValue = null;		
        // A fresh source-token map is used, so the caller never sees the token-to-GUID results.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.StorageExtent, TopologyActionContext)");
        return returnValue;
    }
	
	public static StorageExtentJdo persistJdo(
        com.seldelor.platform.model.topology.dev.StorageExtent obj,
        Map stknGuidMap,
        com.ibm.cdb.topomgr.context.TopologyActionContext ctx)
        throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, 
               com.ibm.cdb.topomgr.GuidExistsException{

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.StorageExtent, Map, TopologyActionContext)");

        //
        //  create guid map
        //
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // If naming fails, the catch below only logs it. guidMap may then stay null, and
            // persisting still goes ahead with it.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            //
            //  RESOLVE ALL MASTER GUIDS FIRST
            //
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
	            List masterGuids = getGuidMasters(obj, guidMap);
	            // Merging only happens when the naming rules map this object onto more than one
	            // existing master.
	            if(masterGuids != null && masterGuids.size() > 1) {//multiple masters
	                ArrayList masterJdos = new ArrayList();
	                
	                //
	                //  populate transient masters
	                //
	                for(int i=0; i<masterGuids.size(); i++) {
	                    Guid aMasterGuid = (Guid)masterGuids.get(i);
	                    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
	                }
	
	                //
	                //  determine a durable master CI
	                //
	                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
	                // The durable master leaves the list so it is never merged into itself. The
	                // loop below then sees only the other masters.
	                masterJdos.remove(durableJdo);
	                    
	
	                //
	                //  move durable master GUID to the top of the dependency list to make persistJdo work
	                //
	                GuidResult gResult = getGuidResult(guidMap, obj);
	                List guids = gResult.getGuidList();
	                Guid durableGuid = durableJdo.getGuid();
	                // Removing the GUID before inserting it at index 0 keeps it from appearing
	                // twice in the list.
	                guids.remove(durableGuid);
	                guids.add(0, durableGuid);
	
	                //
	                //  merge properties of non-durable transient master CIs into the durable one
	                //
	                for(int i=0; i<masterJdos.size(); i++) {
	                    BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
	                    // The lookup by master GUID may give null for a GUID with no stored
	                    // object, so such entries are skipped.
	                    if(transientJdo != null) {
	                        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
	                    }
	                }
	            }
			}

            if(props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        //
        //  persist
        //
        StorageExtentJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Everything gathered in updateMap during the recursive persist and the merge above is
        // applied here in one step.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        // The Kodo connection is taken only for GUID alias updates and is always closed
        // afterwards. A failure to close is logged, not thrown.
        if(props.getTopomgrGuidAliasing()) {
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    conn.close();
                }
                catch(Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }

        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.StorageExtent, Map, TopologyActionContext)");
        return jdo;
    }

    public static StorageExtentJdo persistJdo(
            com.seldelor.platform.model.topology.dev.StorageExtent obj, 
            List guidMap, 
            TopologyActionContext ctx, 
            Set processedObjs, 
            JdoUpdateMap updateMap,
            Map stknGuidMap)
            throws AccessException, com.ibm.cdb.topomgr.MissingKeyException,
                   com.ibm.cdb.topomgr.GuidExistsException {
        String attrPriosFromDb = null;

        try {
            // The parent is persisted first so its GUID is known before this object. A missing
            // attribute is logged and skipped, while a GUID clash aborts the call.
            if (obj.hasParent()) persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw(ex);
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        //
        //  Find by master Guid
        //
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        //
        //  New Object
        //
        if (existingJdo == null) {
            StorageExtentJdo jdo = null;

            Guid masterGuid = getTopGuid(guidMap, obj);

            if(masterGuid != null) {
                jdo = new StorageExtentJdo(masterGuid, ctx);

                // objects without a source token are collected in a set under the empty key
                try {
					if (obj.hasSourceToken()) {
						stknGuidMap.put(obj.getSourceToken(), masterGuid);
					} 
					else {
						if (stknGuidMap.containsKey("")) {
							Set s = (Set)stknGuidMap.get("");
							s.add(masterGuid);
							stknGuidMap.remove("");
							stknGuidMap.put("", s);							
						} else {
							Set s = new HashSet();
							s.add(masterGuid); 
							stknGuidMap.put("", s);
						}
					}
                }
                catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                }
				 
                // The object is registered as new before its attributes are filled in, so the
                // updates made by updateJdoByObj belong to a new row.
                updateMap.add(jdo, new JdoNewUpdate(jdo));
                log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);

                //
                //  Update non-composite attributes
                //
                try {
                	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw(ex);
                }
            } 
            else {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                // No GUID could be derived from the naming rules, so the object cannot be stored.
                throw(new MissingKeyException());
            }
        } 
        else {
            //jdo already existed in persistent store - add to updates
            //if it is already in the JdoUpdateMap, then it will override the previous (more restrictive) no-op
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if(existingJdo != null) {
                if(existingJdo.hasAttrPrios()){
                	// Attribute priorities from the stored object guide updateJdoByObj. For new
                	// objects the value stays null.
                	attrPriosFromDb = existingJdo.getAttrPrios();
                	if(attrPriosFromDb != null) log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                } 
            }

			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} 
				else {
					if (stknGuidMap.containsKey("")) {
						Set s = (Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);							
					} else {
						Set s = new HashSet();
						s.add(existingJdo.getGuid()); 
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}

            //
            //  Handle deleted flag
            //
            if (existingJdo.getDeleted()) {
                // An object that was marked deleted and is seen again is restored.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

			// For example, request priority 2 against a stored priority 5 stores 2. A request
			// priority of 7 leaves 5 in place.
			if (ctx.getRequestContext().getPriority()  < existingJdo.getPriority()) { // Lower the value higher the priority
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // The stored object is this class or a subclass, so it is updated in place.
            if (StorageExtentJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                	((StorageExtentJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw(ex);
                }
                
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {// updateJdoWithObj may not touch runId
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(StorageExtentJdo.class)) {
                //Change inheritance i.e., super -> sub.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                StorageExtentJdo jdo;
                try {
                    jdo = (StorageExtentJdo)new StorageExtentJdo(existingJdo.getGuid(), ctx);//make it into sub
                    // The key is set before copyJdo and morphJdo run, so the new object takes the
                    // stored row's identity rather than a new one.
                    jdo.setPk(existingJdo.getPk());//set pk 1st
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw(new MissingKeyException());
                }
                existingJdo.copyJdo(jdo, updateMap);//copy value from super to sub
                morphJdo(existingJdo, jdo, updateMap);//move all 1-N and N-N relationship
                
                try {
                	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw(ex);
                }
            } else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "StorageExtentJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }            
        }//if(existingJdo)
        // find it one more time
  
        StorageExtentJdo objToReturn = null;
        BaseJdo bjdo = null;
        try { 
           // This second lookup goes through updateMap as well, so it returns the new or morphed
           // object registered above instead of the stale stored one.
           bjdo = findJdo(obj, guidMap, ctx, updateMap);
           objToReturn = (StorageExtentJdo)bjdo;
        }
        catch (ClassCastException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           try { 
             bjdo.getGuid();
             throw(new GuidExistsException(existingJdo.getGuid(), existingJdo));
           } 

           catch (AttributeNotSetException iex) { 
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
           }
           catch (GuidExistsException iex) { 
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
             throw(iex);
           }
        }

        if (objToReturn == null || !(objToReturn instanceof StorageExtentJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"StorageExtentJdo"}));
        }
        return objToReturn;
    }

    /**
     *  A wrapper that persists the object with the given source token map.
     */
    public static StorageExtentJdo persistJdo3(
        com.seldelor.platform.model.topology.dev.StorageExtent obj,
        com.ibm.cdb.topomgr.context.TopologyActionContext ctx, 
        Map stknGuidMap)
        throws AccessException, 
               com.ibm.cdb.topomgr.MissingKeyException, 
               com.ibm.cdb.topomgr.GuidExistsException {

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.dev.StorageExtent, TopologyActionContext, Map");
        StorageExtentJdo returnValue = null;
        // Note the argument order: the map comes second in the delegated call.
        returnValue = persistJdo(obj, stknGuidMap, ctx);				
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.dev.StorageExtent, TopologyActionContext, Map");
        return returnValue;
    }

    public static BaseJdo getJdoByGuid(
            com.seldelor.platform.model.topology.dev.StorageExtent obj, 
            TopologyActionContext ctx) {

        try {
            // Objects without a GUID, or with a null one, are reported as not found.
            if (!obj.hasGuid()) {
                return null;
            }

            if (obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    //This function does not update, it just returns the found Jdo
    public static BaseJdo getJdo(
            com.seldelor.platform.model.topology.dev.StorageExtent obj, 
            TopologyActionContext ctx, 
            JdoUpdateMap updateMap) 
            throws MissingKeyException {

        //create guid map
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // When naming fails, this method gives null instead of throwing.
            return null;
        }
        // A top GUID with no master GUID means the object has not been stored yet, so null is
        // returned. With no GUID at all, the key is missing.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if(topGuid!=null) {
                return null;
            } 
            else {
                throw(new MissingKeyException());
            }
        }

        // A lookup failure is logged and reported as not found.
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;

    }

}
