package com.seldelor.topomgr.jdo.topology.app.citrix;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool;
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

public class CitrixLicensePoolJdo extends BaseJdo implements PersistenceCapable, CitrixLicensePool {
    private static Logger log_;

    /**
     * Builds the display name as hostID, then a colon, then PLD; for hostID "H1" and PLD "P7" the
     * result is "H1:P7". When hostID is set but empty and PLD is usable, the result is ":P7".
     * Failures are only logged and never thrown, so an empty string is a possible return.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule0() start");
            String name = "";
            String str = "";

            // logical enotation, disabled=true means that the equation below is already: true 
            boolean attrNotSet = false; 
            // disabled and disabledExist stay false throughout, so only the unset, null and empty
            // checks decide whether a part is added.
            boolean disabled = false;
            boolean disabledExist = false;

            if (true && !disabledExist)   // check need run time disable
                disabled = false;
            if (hasHostID())
                str = ""+getHostID();
            else
                attrNotSet = true;

            if (disabled && !disabledExist  ) {
              log_.debug("attribute hostID is disabled and not set");
              }
            else if( (disabled && disabledExist ) || attrNotSet || str==null || str.equals("") ) { 
              log_.debug("attribute hostID not set or null value");  
              log_.info("unexpected error: cannot generate displayName");
              }
            else
                name += str ;

            disabled = false;
            if (true && !disabledExist)   // check need run time disable
                disabled = false;
           if (hasPLD())
                str = ""+getPLD();
            else
                attrNotSet = true;

            if (disabled && !disabledExist  ) {
              log_.debug("attribute PLD is disabled and not set");
              }
           else if( (disabled && disabledExist ) || attrNotSet || str==null || str.equals("") ) { 
             log_.debug("attribute PLD not set or null value");  
             log_.info("unexpected error: cannot generate displayName");
              }
            else
                name += ":"+str ;

            return name;
        } // generateDisplayNameWithNamingRule0

    public static CitrixLicensePoolJdo persistJdo(CitrixLicensePool obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool, TopologyActionContext)");
        CitrixLicensePoolJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool, TopologyActionContext)");
        return returnValue;
    } // persistJDO


    /**
     * Computes the guid results, optionally merges several existing master CIs into one, then
     * persists. All changes are collected in updateMap and written only after the persist call
     * returns.
     */
    public static CitrixLicensePoolJdo persistJdo(CitrixLicensePool obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Any Throwable from guid computation, merging or aliasing is logged, not thrown. guidMap
        // may then still be null when it is handed to the persist call below.
        try {
            // Compute guid
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging runs only when both reconciliation flags are on.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Check to see if more than one chosen GUID maps to an existing master CI.
                List masterGuids = getGuidMasters (obj, guidMap);
                // A single master or none needs no merge. Only two or more matching masters are
                // combined.
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Inserting at index i keeps masterJdos in step with masterGuids. An entry
                        // may be null when no jdo exists for that guid, which is why the merge
                        // loop skips nulls.
                        masterJdos.add (i, getJdoByGuidInternal (aMasterGuid, ctx));
                    }

                    // Determine durable master CI
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // Get the other GUIDs
                    masterJdos.remove (durableJdo);

                    GuidResult gResult = getGuidResult (guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Move the durable CI's guid to the front of the guid list
                    guids.remove (durableGuid);
                    guids.add (0, durableGuid);

                    // Merge the transient CIs into the durable CI
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // The merge only records changes in updateMap; nothing reaches the
                            // store until updatePersistentStore runs.
                            MergeUtility.mergeCIs (durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }

            }

            if (props.getTopomgrGuidAliasing()) {
                correlateGuids (guidMap, ctx.getVersion());
            }
            
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }


        // A fresh processedObjs set starts each top-level persist. The store update must follow
        // this call, because the call only fills updateMap.
        CitrixLicensePoolJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), 
                                          updateMap, stknGuidMap);
        // Finally, update any BaseJdos in the persistent data store, if there are any.
       updatePersistentStore (updateMap, ctx, stknGuidMap);

        // Once the data store has been updated, update the guids of the
        // sources if they have changed.
        log_.debug ("Updating GUIDs");
        // Guids are rewritten only after the store update, using a connection taken from the
        // persistence manager. The connection is closed in finally, and a close failure is logged
        // rather than thrown.
        if (props.getTopomgrGuidAliasing()) {
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids (guidMap, conn);
            } finally {
                try {conn.close();}catch(Exception ex) {log_.error("Unexpected error", ex);}     
            }
        }
        log_.debug ("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool, Map, TopologyActionContext)");

        return jdo;
    } // persistJDO

    /**
     * Returns the jdo for obj, either new, existing, or morphed from a supertype instance. It can
     * return null, which is logged as Jdo.E.6. A GuidExistsException is thrown when the guid
     * belongs to an unrelated type.
     */
    public static CitrixLicensePoolJdo persistJdo(CitrixLicensePool obj, List guidMap, TopologyActionContext ctx, 
                                          Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

      String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Pending jdos in updateMap are checked before the database, so an object created earlier
        // in the same request is reused. Throws MissingKeyException when no guid can be chosen.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // Get top Guid:
            Guid masterGuid = getTopGuid (guidMap, obj);
            if (masterGuid == null) {
                log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }

            CitrixLicensePoolJdo jdo = new CitrixLicensePoolJdo(masterGuid, ctx);

            // Place jdo in stknGuidMap based on stkn.
            try {
                // Value types in stknGuidMap differ: a source token maps to a single Guid, while
                // the empty key maps to a Set of Guids for objects without a token. Readers must
                // cast accordingly.
                if (obj.hasSourceToken()) { // If there is no source token, collect the guid under the empty key
                    stknGuidMap.put (obj.getSourceToken(), masterGuid);
                }
                else 
                {
                  if(stknGuidMap.containsKey("")) { // if key exists (hashset shouldn't have null values)
                    Set s =(Set) stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("",s);
                  }
                  else { // otherwise make new entry in map
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("",s);
                  }
               }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // None found
            // Add jdo to update set
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug ("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // Now recurse through hierarchy
            try {
              // The new jdo is placed in updateMap before recursing, so lookups made during the
              // recursion find it instead of creating a duplicate.
              jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                                    stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            } 
        } else {
            // Registers the found jdo in updateMap even when none of its values change.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
         if(existingJdo != null && existingJdo.hasAttrPrios() ) {
             // The stored attribute priorities are passed to updateJdoByObj so that incoming
             // values can be weighed against them.
             attrPriosFromDb = existingJdo.getAttrPrios();
              if(attrPriosFromDb != null)
                log_.debug("Prioritization: attrPriosFromDb is: "+ attrPriosFromDb);
            }
            // Place existing jdo in stknGuidMap based on stkn.
            try {
                if (obj.hasSourceToken()) { // If there is no source token, collect the guid under the empty key
                    stknGuidMap.put (obj.getSourceToken(), existingJdo.getGuid());
                }
                else 
                {
                  if(stknGuidMap.containsKey("")) { // if key exists (hashset shouldn't have null values)
                    Set s =(Set) stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("",s);
                  }
                  else { // otherwise make new entry in map
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("",s);
                  }
               }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Found an already persisted object
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new
                              JdoPrimitiveUpdate(existingJdo,
                                                 "deleted", new Boolean(false)));
            }
            // A smaller number wins, so priority only ever decreases. A request priority of 2
            // against a stored 5 stores 2; a request priority of 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new
                              JdoPrimitiveUpdate(existingJdo,
                                                 "priority",
                                                 new
                                                 Integer(ctx.getRequestContext().getPriority()) ));
            }
                
            // Cast to this type if possible
            if (CitrixLicensePoolJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                  ((CitrixLicensePoolJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                                             updateMap , stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // Update runId for existing Jdo
              if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
              {  
                // runId is refreshed only for a jdo that is already of this type and only when it
                // differs from the request's runId.
                updateMap.add(existingJdo, new
                                JdoPrimitiveUpdate(existingJdo,
                                                   "runId",
                                                   new Long(ctx.getRequestContext().getRunId()) ));
                }
            } else if (existingJdo.getClass().isAssignableFrom(CitrixLicensePoolJdo.class)) {
                // Check if we can morph one type into another. 
                log_.debug ("Need to morph - Object exists with super class " + 
                            existingJdo.getClass());
                // Morph case: the existing jdo is of a supertype. The replacement takes over its
                // guid and pk, so it stands for the same record. Values are copied first, then the
                // morph is recorded, then obj's values are applied.
                CitrixLicensePoolJdo jdo; 
                try {
                    jdo = new CitrixLicensePoolJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Copy from existingJdo to this jdo
                existingJdo.copyJdo(jdo, updateMap);    
                morphJdo(existingJdo, jdo, updateMap);
                try {
                  jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                                               updateMap , stknGuidMap,attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                
            } else { 
                // Unrelated type: only Jdo.E.19 is logged and nothing is updated here. The lookup
                // below then fails its cast.
                try {
                    log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), 
                                                     "CitrixLicensePoolJdo",
                                                     existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Return jdo
        CitrixLicensePoolJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The lookup is repeated to return whichever jdo now holds the top guid in updateMap.
            // When that jdo is of another type, the ClassCastException becomes a
            // GuidExistsException for the existing jdo.
            bjdo = findJdo (obj, guidMap, ctx, updateMap);
            objToReturn = (CitrixLicensePoolJdo) bjdo;
        } catch (ClassCastException ex3) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex3);
            try {
                Guid myGuid = bjdo.getGuid();
                throw new GuidExistsException (existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException ex2) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
            } catch (GuidExistsException ex2) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
                throw ex2;
            }
        }

        if (objToReturn == null || !(objToReturn instanceof CitrixLicensePoolJdo)) {
            BaseJdo jdo = findJdoTest(obj, ctx, updateMap);

           log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"CitrixLicensePoolJdo"}));
        }
        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), only with a different parameter order.
     */
    public static CitrixLicensePoolJdo persistJdo3(CitrixLicensePool obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool, TopologyActionContext, Map");
        CitrixLicensePoolJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap,ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool, TopologyActionContext, Map");
        return returnValue;
    } // persistJdo3


    /**
     * Returns null when obj has no guid or it is null. An unset attribute is logged, not thrown.
     */
    public static BaseJdo getJdoByGuid (CitrixLicensePool obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    } // getJdoByGuid


    /**
     * Returns null when guids cannot be computed or when none of them is a master guid. Throws
     * MissingKeyException only when no guid at all can be chosen.
     */
    public static BaseJdo getJdo(CitrixLicensePool obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

        // 1.0 find guidmap
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Compute guid
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // 2.0 find master guids in guid map
        Guid masterGuid = getMasterGuid (guidMap, obj);
 
        if (masterGuid == null) {
            // No master guid exists - find any guid.. if this is null (throw exception)
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        try {
            // use masterGuid to retrieve
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    } // getJdo


    /**
     * Resolves guid through the alias table to its master before querying. Returns null when there
     * is no master or on any error. When getting the connection fails, conn stays null and the
     * close attempt's exception is only logged.
     */
    public static BaseJdo getJdoByGuid (Guid guid, TopologyActionContext ctx) {

        Connection conn = null;
        try {
            conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

            // Does guid exist in alias table
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo not found : " + guid);
                return null;
            } else {
                return getJdoByGuidInternal(master, ctx);
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        } finally {
            try {conn.close();}catch(Exception ex) {log_.error("Unexpected error", ex);}
        }
        return null;
    } // getJdoByGuid



    /**
     * The version is written into the filter text, while the guid is bound as a String parameter.
     * Returns null both when no row matches and on any exception.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
                                            CitrixLicensePoolJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool found : " + guid);
                return result;
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo not found - " + filter);
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }
        return null;
    }



    /**
     * Pending jdos are matched on the top guid, while the database is searched by master guid.
     * Returns null when no master guid exists.
     */
    public static BaseJdo findJdo(CitrixLicensePool obj, List guidMap, TopologyActionContext ctx, 
                            JdoUpdateMap updateMap) 
    throws MissingKeyException {

        Guid guid = getTopGuid (guidMap, obj);
        if (guid == null) {
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        } 
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Check updateMap
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;
        while(iter.hasNext()) {
          j = (BaseJdo) iter.next();
            try {
                // A pending jdo whose guid is unset is logged and skipped rather than ending the
                // search.
                if (j.getGuid().equals (guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Retrieve from database
        Guid masterGuid = getMasterGuid (guidMap, obj);

        if (masterGuid == null) {
            // No master guid exists
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    } // findJdo
    

    /**
     * A MissingKeyException from the specific lookup is rethrown with the model type name as its
     * message.
     */
    public static BaseJdo findJdo(CitrixLicensePool obj,TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException {

       boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        
        if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool");
        }
        return null;
    } // findJdo

	
    /**
     * Matches pending jdos of this class by key values, then falls back to the database by master
     * guid. objKeys is cleared in finally whatever the outcome.
     */
    public static BaseJdo findSpecificJdo(CitrixLicensePool obj,TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException {
			
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);

            // Check in update map
            Iterator iter = updatedJdos.iterator();
            BaseJdo j;
            while(iter.hasNext()) {
                j = (BaseJdo) iter.next();
                if (j instanceof CitrixLicensePoolJdo) {
                    if (((CitrixLicensePoolJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            // Check in db
            BaseJdo jdo = getJdo (obj, ctx, updateMap);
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
    } // findSpecificJdo

	
    public static BaseJdo findJdoTest(CitrixLicensePool obj,TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException {

        // Look for all fields that use specific matching:
        BaseJdo jdo = findSpecificJdoTest (obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    } // findJdoTest

    /**
     * Like findSpecificJdo, but matching uses sameJdoTest and no precomputed key map.
     */
    public static BaseJdo findSpecificJdoTest(CitrixLicensePool obj,TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException {

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;
        while(iter.hasNext()) {
            j = (BaseJdo) iter.next();
            if (j instanceof com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool) {
                if (((com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }

        // Check in db

        BaseJdo jdo = getJdo (obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    } // findSpecificJdoTest

    /**
     * True only when both PLD and hostID are present in objKeys and equal the jdo's latest values,
     * including pending updates in updateMap. A missing key counts as a mismatch. For example,
     * keys PLD "P7" and hostID "H1" match only a jdo whose current values are P7 and H1.
     */
    public boolean sameJdo(CitrixLicensePool obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        // 1.0 Compare fields
        boolean notSame = false;
        String objVal, jdoVal;

        if (notSame == false) {
            if (objKeys.get("PLD") != null) {
                objVal = (String) objKeys.get("PLD");
                jdoVal = (String) findLatestValue(this,"PLD",jdoGetPLD_(this), updateMap);
                if (! stringCompare (objVal, jdoVal))
                    notSame = true;
            } else 
                notSame = true;
        } 

        if (notSame == false) {
            if (objKeys.get("hostID") != null) {
                objVal = (String) objKeys.get("hostID");
                jdoVal = (String) findLatestValue(this,"hostID",jdoGethostID_(this), updateMap);
                if (! stringCompare (objVal, jdoVal))
                    notSame = true;
            } else 
                notSame = true;
        } 



        // Return true only if all key fields match.
        if (notSame == false) {
            return true; 
        } else { 
            return false;
        }
    } // sameJdo


}
