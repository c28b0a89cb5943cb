package com.seldelor.topomgr.jdo.workflow;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.model.workflow.TaskRuntime;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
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
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO wrapper for TaskRuntime. Within a batch it is matched by runtimeId, and in the store by GUID
 * and version.
 */
public class TaskRuntimeJdo 
    extends BaseJdo 
    implements PersistenceCapable, TaskRuntime {

    private static Logger log_;

    /** 
	 * This method persists the TaskRuntime in the object or any other related objects in their Jdo layer.
	 * If the TaskRuntime is already contained in the database, then the Jdo is updated.  If not, then a new one is created.
	 * @param obj the TaskRuntime object to be persisted
	 * @param stknGuidMap the map of source tokens to GUIDs
     * @param ctx the context to use for persisting the TaskRuntime
	 * @return the persisted TaskRuntimeJdo wrapper object               
	 * @exception AccessException 
	 * @exception MissingKeyException 
	 * @exception GuidExistsException 
	 */
	public static TaskRuntimeJdo persistJdo( TaskRuntime obj, Map stknGuidMap, TopologyActionContext ctx ) 
		throws AccessException, MissingKeyException, GuidExistsException {

		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.workflow.TaskRuntime, Map, TopologyActionContext)");

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Master merging runs only when both reconciliation enhancements and reconciliation
            // merge are enabled.
            if( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() )
            {
                //Determine if there is more than one master
                List masterGuids = getGuidMasters(obj, guidMap);
                //If there is more that one master
                if (masterGuids != null && masterGuids.size() > 1){
                    //Get the JDOs for each master
                    ArrayList masterJdos = new ArrayList();
                    // Inserting at index i keeps masterJdos aligned with masterGuids. An entry is
                    // null when no JDO is found for that GUID in the current version; the merge
                    // loop skips those entries.
                    for(int i=0; i< masterGuids.size(); i++){
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    //Determine which CI is the durable CI
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    //Remove the durable JDO from the list of JDOs to be merged
                    masterJdos.remove(durableJdo);
                    //Put the durable GUID first in the guid list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting leaves the durable GUID in the list exactly once,
                    // at index 0, whether or not it was there before.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    //Iterate through the non-durable JDOs
                    for(int i=0; i<masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if(transientJdo != null)
                        {
                            //Merge the transient JDO into the durable one
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }
            }
            if(props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch(Throwable ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        // Each top-level call gets a fresh processed-objects set. All changes collect in updateMap
        // and are written only by the next step, after the whole object graph has been processed.
        TaskRuntimeJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if(props.getTopomgrGuidAliasing())
        {
            // GUID aliases are written after the store update, on the persistence manager's own
            // connection. The connection is closed even if updateGuids fails, and a failure to
            // close is only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try{ conn.close(); }catch(Exception ex){ log_.error("Unexpected error", ex); }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.workflow.TaskRuntime, Map, TopologyActionContext)");

        return jdo;
	}


	/** 
	 * This method persists the TaskRuntime in the object or any other related objects in their Jdo layer.
	 * If the TaskRuntime is already contained in the database, then the Jdo is updated.  If not, then a new one is created.
	 * @param obj the TaskRuntime object to be persisted
	 * @param guidMap the GUID Map
     * @param ctx the context to use for persisting the TaskRuntime
     * @param processedObjs the set of already processed objects
     * @param updateMap the updates map
     * @param stknGuidMap the map of source tokens to GUIDs
	 * @return the persisted TaskRuntimeJdo wrapper object               
	 * @exception AccessException 
	 * @exception MissingKeyException 
	 * @exception GuidExistsException 
	 */
	public static TaskRuntimeJdo persistJdo( TaskRuntime obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap ) 
		throws AccessException, MissingKeyException, GuidExistsException {

        // attrPriosFromDb stays null for a new JDO and is filled only from an existing JDO that
        // has attribute priorities.
        String attrPriosFromDb = null;

		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// Lookup checks the pending update map by top GUID first, then the database by master
		// GUID.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null) {			
			//Need to create a new JDO
			Guid masterGuid = getTopGuid(guidMap, obj);

			// if we have no GUIDs, then we cannot map the object
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}

			//Need to make sure the JDO being create is of the correct type
			TaskRuntimeJdo jdo = new TaskRuntimeJdo( masterGuid, ctx );
			
            try {
                if( obj.hasSourceToken() )
                {
                    stknGuidMap.put( obj.getSourceToken(), masterGuid );
                }
                else
                {
                    //objects without a source token are collected under the empty key
                    if( stknGuidMap.containsKey( "" ) )
                    {
                        // stknGuidMap holds mixed values: a source token maps to a single Guid,
                        // while the empty key maps to a Set of Guids for all objects without a
                        // token. Readers must cast by key. The set is changed in place and put
                        // back under the same key.
                        Set s = (Set)stknGuidMap.get( "" );
                        s.add(masterGuid);
                        stknGuidMap.remove( "" );
                        stknGuidMap.put( "", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add( masterGuid );
                        stknGuidMap.put( "", s );
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

			// The JDO is registered in the update map before its attributes are applied, so any
			// findJdo call made while related objects are persisted finds it there by GUID instead
			// of creating a second JDO for the same object.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
		} else {
			//Need to update the existing Jdo
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = ((BaseJdo)existingJdo).getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

			try {
                if( obj.hasSourceToken() )
                {
                    stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
                }
                else
                {
                    //objects without a source token are collected under the empty key
                    if( stknGuidMap.containsKey( "" ) )
                    {
                        // Same empty-key collection as for new JDOs, using the GUID of the
                        // existing JDO.
                        Set s = (Set)stknGuidMap.get( "" );
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove( "" );
                        stknGuidMap.put( "", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add( existingJdo.getGuid() );
                        stknGuidMap.put( "", s );
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

			// A JDO found in the deleted state is revived, because the incoming object shows it
			// exists again.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

            // prioritization logic
            if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

            // There are three cases: the existing JDO is this class or a subclass and is updated
            // in place; it is a superclass and is morphed into a TaskRuntimeJdo; or it is an
            // unrelated type, and an error is logged and it is left unchanged.
            if(TaskRuntimeJdo.class.isAssignableFrom(existingJdo.getClass())) {
            try {
                    ((TaskRuntimeJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
            }
                // runId is written only when it differs, so an unchanged JDO gets no extra update
                // for it.
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if(existingJdo.getClass().isAssignableFrom(TaskRuntimeJdo.class)){
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                //We're dealing with an object that needs to be morphed
                TaskRuntimeJdo jdo = null;
                try{
                    //Create a TaskRuntimeJdo with the same guid
                    jdo = new TaskRuntimeJdo(((BaseJdo)existingJdo).getGuid(), ctx);

                    //transfer the primary key from old jdo to new TaskRuntimeJdo
                    jdo.setPk(((BaseJdo)existingJdo).getPk());

                }
                catch( AttributeNotSetException ex ) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // A superclass JDO without a GUID cannot be morphed, so this is reported as a
                    // missing key.
                    throw new MissingKeyException();
                }
                //Copy the existing object to the new one
                ((BaseJdo)existingJdo).copyJdo(jdo, updateMap);
                //Replace the existing object with the new one
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
            }

            }
            else{
                try {
                    // In the unrelated-type case the incoming attributes are not applied, and the
                    // re-lookup below then ends in a ClassCastException.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {((BaseJdo)existingJdo).getGuid().toString(), "TaskRuntimeJdo", existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
		TaskRuntimeJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// The lookup runs again instead of reusing existingJdo because the morph path replaces
			// the existing JDO; this returns whichever JDO the update map now holds for the
			// object.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (TaskRuntimeJdo)bjdo;
		} catch(ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid();
				throw new GuidExistsException(((BaseJdo)existingJdo).getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
		//Let's test the find logic:
		if (objToReturn == null || !(objToReturn instanceof TaskRuntimeJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"TaskRuntimeJdo"}));
		}
		return objToReturn;
	}

	/** 
	 * This method persists the TaskRuntime through persistJdo with a new JdoUpdate Map.
	 * @param obj the TaskRuntime object to be persisted
	 * @param ctx the context to use for persisting the TaskRuntimeJdo
	 * @param stknGuidMap the map of source tokens to GUIDs
	 * @return the persisted TaskRuntimeJdo wrapper object               
	 * @exception AccessException 
	 * @exception MissingKeyException 
	 * @exception GuidExistsException 
	 */
	public static TaskRuntimeJdo persistJdo3( TaskRuntime obj, TopologyActionContext ctx, Map stknGuidMap ) 
		throws AccessException, MissingKeyException, GuidExistsException {
		
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.workflow.TaskRuntime, TopologyActionContext, Map");
        TaskRuntimeJdo returnValue = null;
        // This delegates to the top-level persistJdo, which creates its own update map and writes
        // it to the store before returning.
        returnValue = TaskRuntimeJdo.persistJdo( obj, stknGuidMap, ctx );
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.workflow.TaskRuntime, TopologyActionContext, Map");
		return returnValue;
	}

        /**
         * This method retrieves the persisted TaskRuntime from the database.
         * @param obj the TaskRuntime object to be queried
         * @param ctx the context to use for persisting the TaskRuntime
         * @return the persisted BaseJdo wrapper object.
         */
        public static BaseJdo getJdoByGuid( TaskRuntime obj, TopologyActionContext ctx ) {
                try {
                        // An object without a GUID cannot be looked up, so null is returned
                        // instead of querying.
                        if (!obj.hasGuid() || obj.getGuid() == null) {
                                return null;
                        }
                        return getJdoByGuid(obj.getGuid(), ctx);
                }
                catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
                return null;
        }

	public static BaseJdo getJdo( TaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap  ) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch(Throwable ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		// With no master GUID, a missing top GUID means the object cannot be keyed and is an
		// error. If a top GUID exists, the object is treated as not yet persisted.
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if(masterGuid == null){
			if ( getTopGuid(guidMap, obj) == null ) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		}
        BaseJdo tempJdo = null;
        try
        {
            tempJdo = getJdoByGuidInternal(masterGuid, ctx);
            return tempJdo;
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
	}

    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {
        Connection conn = null;
        try 
        {
            conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            // The given GUID may be an alias; it is first resolved to its master GUID within the
            // context's version, and null is returned if there is none.
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if(master == null){
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo not found : "+guid);
                return null;
            }        
            BaseJdo jdo = getJdoByGuidInternal((Guid)master, ctx);
            return jdo;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        } finally {
            try{ conn.close(); }catch(Exception ex){ log_.error("Unexpected error", ex); }
        }// finally
        return null;
    }

    protected static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuidInternal(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {
        try{
            //Query for the guid within the context's version
            String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
            //Run the guid retrieval query
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result = runQuerySingle( filter, paramDecl, paramList, TaskRuntimeJdo.class, ctx.getPersistenceManager() );
            if(result != null) {
                log_.debug("com.seldelor.platform.model.workflow.TaskRuntime found : "+guid);
                return result;
            }
           log_.debug("Unexpected error - com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo not found - "+filter);
       }
       catch (Exception ex) {
           // A failed query and a missing row both return null.
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
       } 
       return null;
}

	/** 
	 * This method finds a TaskRuntime Jdo object that has already been updated with this update or is persisted in the database.
	 * @param obj the TaskRuntime object that is being sought
	 * @param guidMap the GUID list for the TaskRuntime being found
	 * @param ctx the context to use for finding the TaskRuntime
     * @return the BaseJdo wrapper object in the update map               
	 * @exception MissingKeyException 
	 */
	public static BaseJdo findJdo( TaskRuntime obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap  ) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);

		// if we have no GUIDs, then we cannot map the object
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		//Check the persist data structure to see if the object has already been persisted
		Set updatedJdos = updateMap.getJdos();
		for(Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if(j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}
		}
		//The Jdo hasn't been found yet, it needs to be sought
        Guid masterGuid = getMasterGuid(guidMap, obj);

		if(masterGuid == null){
			return null;
		}
		BaseJdo tempJdo = getJdoByGuidInternal(masterGuid, ctx);
		return tempJdo;
	}

	/** 
	 * This method finds a TaskRuntime Jdo object that has already been updated with this update or is persisted in the database.
	 * @param obj the TaskRuntime object that is being sought
	 * @param ctx the context to use for finding the TaskRuntime
     * @return the BaseJdo wrapper object in the update map               
	 * @exception MissingKeyException 
	 */
	public static BaseJdo findJdo( TaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap  ) throws MissingKeyException {
		boolean missingKey = false;

		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			//Remember the missing key and rethrow it with the type name below
			missingKey = true;
		}
		if (missingKey) {
			throw new MissingKeyException("com.seldelor.platform.model.workflow.TaskRuntime");
		}
		return null;
	}
	/**
	 * This method finds the specific object that is being sought, assuming that there is a match on the major keys
	 */
	public static BaseJdo findSpecificJdo( TaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap  ) throws MissingKeyException {
		Map objKeys = null;		
		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for(Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				BaseJdo j = (BaseJdo)iter.next();
				// Only TaskRuntimeJdo entries are compared, and runtimeId is the only key.
				if (j instanceof TaskRuntimeJdo) {
					if (((TaskRuntimeJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
						return j;
					}
				}
			}
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} finally {
			// The key map is cleared in every case, including when a lookup throws.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
		return null;
	}

	/** 
	 * This method finds a TaskRuntime Jdo object that has already been updated with this update or is persisted in the database.
	 * @param obj the TaskRuntime object that is being sought
	 * @param ctx the context to use for finding the TaskRuntime
	 * @return the BaseJdo wrapper object in the update map               
	 * @exception MissingKeyException 
	 */
	public static BaseJdo findJdoTest( TaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap  ) throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}
	/**
	 * This method finds the specific object that is being sought, assuming that there is a match on the major keys
	 */
	public static BaseJdo findSpecificJdoTest( TaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap  ) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		for(Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo)iter.next();
			if (j instanceof TaskRuntime) {
				if (((TaskRuntimeJdo)j).sameJdoTest(obj, ctx, updateMap)) {
					return j;
				}
			}
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}
	/**
	 * This method determines if a Jdo matches the input object.  Primarily used by the update to find if the input Jdo still reflects the object contained in the update map
	 */
	public boolean sameJdo(TaskRuntime obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap ) {
		boolean notSame = false;
		if (!notSame) {
			// An object without runtimeId never matches, so it is never merged into a pending JDO.
			// Comparing the latest value means a runtimeId change already queued in the update map
			// counts.
			if (objKeys.get("runtimeId") != null) {			
				Long objVal = (Long)objKeys.get("runtimeId");
				Long jdoVal = (Long)findLatestValue(this, "runtimeId", jdoGetruntimeId_(this), updateMap);
				if ( jdoVal == null || !jdoVal.equals(objVal) ) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) { return true;}
		return false;
	}
	/**
	 * This method determines if a Jdo matches the input object.  Primarily used by the update to find if the input Jdo still reflects the object contained in the update map
	 */
	public boolean sameJdoTest(TaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
		boolean notSame = false;
        if (!notSame) {
		try { 
			// Unlike sameJdo, an object without runtimeId counts as the same here. A mismatch is
			// logged with a stack trace to show the caller.
			if(obj.hasRuntimeId()) {
				long objVal = obj.getRuntimeId();
				Long jdoVal = (Long)findLatestValue(this, "runtimeId", jdoGetruntimeId_(this), updateMap);
				if ( jdoVal == null || jdoVal.longValue() != objVal ) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.workflow.TaskRuntime", jdoVal, new Long(objVal)}), new Exception());
				}
			}
			} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.workflow.TaskRuntime", "runtimeId"}), new Exception());
			notSame = true;
		}
		}
		if (!notSame) { return true;}
		return false;
	}
	/**
	 * This method creates a map of the key values of the input object
	 */
	public static Map getJdoKeys(TaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// The map is empty when runtimeId is not set, so sameJdo then matches nothing.
		Map keys = new HashMap(13);
		try { 
			if(obj.hasRuntimeId()) {
				keys.put("runtimeId", new Long(obj.getRuntimeId()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.workflow.TaskRuntime", "runtimeId"}), new Exception());
		}
		return keys;
	}

	/**
	 * This compares stored runtimeIds directly, ignoring pending updates. A null on either side
	 * means not similar.
	 */
	public boolean similarJdo(TaskRuntimeJdo obj) {
           if (obj == null) { return false; }
         boolean notSimilar = false;
         if (!notSimilar) {
            if( (jdoGetruntimeId_(this) == null) || (jdoGetruntimeId_(obj) == null) ){
                   notSimilar = true;
            }
            else if (!jdoGetruntimeId_(this).equals(jdoGetruntimeId_(obj))) {
                   notSimilar = true;
            }
         }
         if (!notSimilar) { return true;}
		return false;
	}
}
