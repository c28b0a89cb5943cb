package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.TcpPort;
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
 * The Class TcpPortJdo.
 */
public class TcpPortJdo extends TransportEndpointJdo implements PersistenceCapable, TcpPort {
   
    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = -318774648384044043L;
    
    /**
     * Persist jdo.
     *
     * @param obj the obj
     * @param ctx the ctx
     * @return the tcp port jdo
     * @throws AccessException the access exception
     * @throws MissingKeyException the missing key exception
     * @throws GuidExistsException the guid exists exception
     */
    public static TcpPortJdo persistJdo(TcpPort obj,
			TopologyActionContext ctx) throws AccessException,
			MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.TcpPort, TopologyActionContext)");
		TcpPortJdo returnValue = null;

		// A fresh source-token map is used, so the token-to-GUID mappings collected during the
		// persist are not returned to the caller.
		returnValue = persistJdo(obj, new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.TcpPort, TopologyActionContext)");
		return returnValue;	    
    }
    
    /**
     * Persist jdo.
     *
     * @param obj the obj
     * @param stknGuidMap the stkn guid map
     * @param ctx the ctx
     * @return the tcp port jdo
     * @throws AccessException the access exception
     * @throws MissingKeyException the missing key exception
     * @throws GuidExistsException the guid exists exception
     */
    public static TcpPortJdo persistJdo(TcpPort obj,
			Map stknGuidMap, TopologyActionContext ctx) throws AccessException,
			MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.TcpPort, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();        
        
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = BaseJdo.getGuidMasters(obj, guidMap);
                
                // More than one master GUID: merge the CIs into a single durable one.
                if (masterGuids != null && masterGuids.size() > 1) {

	                ArrayList masterJdos = new ArrayList();
                
	                for (int i = 0; i < masterGuids.size(); i++) {
	                    Guid aMasterGuid = (Guid) masterGuids.get(i);
	                    masterJdos.add(i, com.ibm.cdb.topomgr.jdo.BaseJdo.getJdoByGuidInternal(aMasterGuid, ctx));
	                }
	                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
	                if (durableJdo != null) {

	                // all remaining JDOs are merged into the durable JDO
	                masterJdos.remove(durableJdo);

	                GuidResult gResult = (GuidResult) BaseJdo.getGuidResult(guidMap, obj);
	                List guids = gResult.getGuidList();

	                // here force the guidMap to have the front guid being the one belonging to
	                // the durable JDO
	                Guid durableGuid = durableJdo.getGuid();
	                // Putting the durable JDO's GUID first makes the later getTopGuid and findJdo
	                // lookups resolve to the durable record and not to one being merged away. The
	                // remove runs before add(0), so the GUID appears once even if it was already
	                // in the list.
	                guids.remove(durableGuid);
	                guids.add(0, durableGuid);

	                for (int i = 0; i < masterJdos.size(); i++) {
	                    BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
	                    // getJdoByGuidInternal can give null for a master GUID, so masterJdos may
	                    // hold nulls. They are skipped here and never merged.
	                    if (transientJdo != null) {
	                        // merge the transient JDO into the durable JDO
	                        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
	                    }
	                }
	                }
                }
            }
            if (props.getTopomgrGuidAliasing()) {
                // Correlate the combined list of all guids in the guidMap
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        TcpPortJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// The pending updates are flushed before updateGuids runs, because GUIDs for newly created
		// JDOs reach the store only through this flush.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		// ensure that the guidMap is fully updated after having flushed new Guids.
		log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // This connection comes from the Kodo persistence manager. It is closed in the finally
            // block even if updateGuids throws, and a failure to close is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try{ conn.close(); } catch (Exception e) { log_.error("Unexpected error", e); }
            }
        }
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.TcpPort, Map, TopologyActionContext)");
		return jdo;
    }
    
    /**
     * Persist jdo.
     *
     * @param obj the obj
     * @param guidMap the guid map
     * @param ctx the ctx
     * @param processedObjs the processed objs
     * @param updateMap the update map
     * @param stknGuidMap the stkn guid map
     * @return the tcp port jdo
     * @throws AccessException the access exception
     * @throws MissingKeyException the missing key exception
     * @throws GuidExistsException the guid exists exception
     */
    public static TcpPortJdo persistJdo(TcpPort obj,
			List guidMap, TopologyActionContext ctx,
			Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {

        String attrPriosFromDb = null;
        
        ctx.getAuditLog();
		ctx.getPersistenceManager();
		BaseJdo existingJdo;

		existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
			}
            
			TcpPortJdo jdo = new TcpPortJdo(masterGuid, ctx);

            try {
                // stknGuidMap holds two kinds of value. An object with a source token maps the
                // token to a single Guid. Objects without one are pooled under the "" key as a Set
                // of GUIDs, so readers must check the value type.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("", guids);
                    }
                }    
            } catch (AttributeNotSetException ae) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
            }
            // The new JDO is registered in updateMap before updateJdoByObj. findJdo searches
            // updateMap by GUID before the store, so lookups made during the update resolve to
            // this instance and do not create a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

			log_.debug("Adding " + "object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                throw e;
            }
		} else { // existingJdo != null
  			// Register the existing JDO in the update map.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if(existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();

                if(attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            } 
            
            try {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.put("", guids);
                    }
                }    
            } catch (AttributeNotSetException ae) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
            }

			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"deleted", new Boolean(false)));
			}

	        // The stored priority is only ever lowered. It is replaced when the request's priority
	        // number is smaller, and a larger request value leaves it alone.
	        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
	            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "priority", new Integer(ctx.getRequestContext().getPriority())));

			// There are three cases. If the stored JDO is a TcpPortJdo or a subclass, it is
			// updated in place. If it is a superclass instance, it is morphed into a new
			// TcpPortJdo. If its type is unrelated, only an error is logged and obj's data is not
			// applied.
			if (TcpPortJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((TcpPortJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    throw e;
                }
        		if (((BaseJdo)existingJdo).getRunId() != ctx.getRequestContext().getRunId() )
        		    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                            "runId", new Long(ctx.getRequestContext().getRunId())));
			} else if (existingJdo.getClass().isAssignableFrom(TcpPortJdo.class)) {
				// morph object
				log_.debug("Need to morph - Object exists with super class "
						+ existingJdo.getClass());
				TcpPortJdo jdo;
                
                try {
                    // The morphed JDO reuses the existing GUID and primary key, so it takes the
                    // place of the stored row and does not become a new CI. copyJdo must run
                    // before morphJdo so that inherited field values are carried over.
                    jdo = new TcpPortJdo(existingJdo.getGuid(), ctx);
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
			}
			else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                        new Object[]{existingJdo.getGuid().toString(), "TcpPortJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                }
			}
		}

        TcpPortJdo objToReturn = null;
        BaseJdo bjdo = null;
        
        try {
            // The lookup runs again so that the JDO now registered in updateMap is the one
            // returned, which after a morph is the new instance. If the JDO found is not a
            // TcpPortJdo, the ClassCastException is turned into a GuidExistsException.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (TcpPortJdo)bjdo;
        } catch(ClassCastException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }catch (AttributeNotSetException e1) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e1);
            } catch (GuidExistsException e1) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e1);
                throw e1;
            }
        }
        if (objToReturn == null || !(objToReturn instanceof TcpPortJdo)) {
            // findJdoTest runs only for its side effect. sameJdoTest logs each key attribute that
            // fails to match, which helps explain why no TcpPortJdo was found. Null is still
            // returned.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"TcpPortJdo"}));
        }
        return objToReturn;
    }
    
    /**
     * Persist jdo3.
     *
     * @param obj the obj
     * @param ctx the ctx
     * @param stknGuidMap the stkn guid map
     * @return the tcp port jdo
     * @throws AccessException the access exception
     * @throws MissingKeyException the missing key exception
     * @throws GuidExistsException the guid exists exception
     */
    public static TcpPortJdo persistJdo3(TcpPort obj,
                                          TopologyActionContext ctx, Map stknGuidMap) throws AccessException,
                                                                                            MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.TcpPort, TopologyActionContext, Map");
        TcpPortJdo returnValue = null;


        // The arguments are passed on in a different order. The caller's source-token map is
        // filled in.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.TcpPort, TopologyActionContext, Map");
        return returnValue;
    }
    
    /**
     * Gets the jdo by guid.
     *
     * @param obj the obj
     * @param ctx the ctx
     * @return the jdo by guid
     */
    public static BaseJdo getJdoByGuid(TcpPort obj , TopologyActionContext ctx)
    {
        try {
            // Null is returned when obj has no GUID, or when its GUID is null or unreadable.
            if (obj.hasGuid() && ( obj.getGuid() != null))
                return getJdoByGuid(obj.getGuid(), ctx);
            else
                return null;
        } catch (AttributeNotSetException ae) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
            return null;
        }
    }

    /**
     * Gets the jdo.
     *
     * @param obj the obj
     * @param ctx the ctx
     * @param updateMap the update map
     * @return the jdo
     * @throws MissingKeyException the missing key exception
     */
    public static BaseJdo getJdo(TcpPort obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
       
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
					.getVersion());
		} catch (Throwable t) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
			return null;
		}
	
		// If there is no master GUID but there is a top GUID, the object can be named but has no
		// stored master, so the result is null. If both are missing, obj has no naming key at all
		// and MissingKeyException is thrown.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			}
			return null;
		}

		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable t) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
			return null;
		}   
    
    }
    
    /**
     * Find jdo.
     *
     * @param obj the obj
     * @param guidMap the guid map
     * @param ctx the ctx
     * @param updateMap the update map
     * @return the base jdo
     * @throws MissingKeyException the missing key exception
     */
    public static BaseJdo findJdo(TcpPort obj, List guidMap,
			TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// The pending JDOs in updateMap are searched by exact GUID first, because JDOs created in
		// this run are not in the persistent store yet. A JDO whose GUID is unset is logged and
		// skipped.
		Set updatedJdos = updateMap.getJdos();

		//
		// Check updatemap
		//

		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
            try {
              if (j.getGuid().equals(guid)) {
				log_.debug("Found jdo " + j + " for object " + obj
						+ " with GUID " + guid);
				return j;
			}  
            }catch (AttributeNotSetException ae) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
            }   
			
		} // end while

		// look up in persistent store
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);
        return jdo;
    }

    /**
     * Find jdo.
     *
     * @param obj the obj
     * @param ctx the ctx
     * @param updateMap the update map
     * @return the base jdo
     * @throws MissingKeyException the missing key exception
     */
    public static BaseJdo findJdo(TcpPort obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        
        boolean missingKey = false; 
        
        BaseJdo jdo;
        
        // A MissingKeyException from the TcpPort-specific lookup is held back. It is rethrown only
        // if the TransportEndpoint lookup also lacks keys. A plain null from the specific lookup
        // followed by a missing key in the superclass lookup returns null.
        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        
        try {
            jdo = com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo.findJdo(obj, ctx, updateMap);
            return jdo;
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(TcpPort.class.getName());
            }
            return null;
        }
    }
    
    
    /**
     * Find specific jdo.
     *
     * @param obj the obj
     * @param ctx the ctx
     * @param updateMap the update map
     * @return the base jdo
     * @throws MissingKeyException the missing key exception
     */
    public static BaseJdo findSpecificJdo(TcpPort obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        
        Map objKeys = null;
        
        try {
            Set updatedJdos = updateMap.getJdos();
    
            // The keys are resolved once, which includes an IpInterfaceJdo lookup, and reused for
            // every pending JDO. They are cleared in the finally block whatever the outcome.
            objKeys = getJdoKeys(obj, ctx, updateMap);
        
            /////////////////////////////////////////////////////
            // Check updatemap
            //
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // Only pending TcpPortJdo instances are compared. Other transport endpoints in
                // updateMap are left to the superclass lookup.
                if (j instanceof TcpPortJdo)
                    if (((TcpPortJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
            }                 
            /////////////////////////////////////////////////////
            // Check Persistent Store
            //
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        
        return null;
    }
    
    /**
     * Find jdo test.
     *
     * @param obj the obj
     * @param ctx the ctx
     * @param updateMap the update map
     * @return the base jdo
     * @throws MissingKeyException the missing key exception
     */
    public static BaseJdo findJdoTest(TcpPort obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        
        BaseJdo jdo;
            
        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        
            jdo = com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo.findJdoTest(obj, ctx, updateMap);
            return jdo;
    }


    /**
     * Find specific jdo test.
     *
     * @param obj the obj
     * @param ctx the ctx
     * @param updateMap the update map
     * @return the base jdo
     * @throws MissingKeyException the missing key exception
     */
    public static BaseJdo findSpecificJdoTest(TcpPort obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
            
        /////////////////////////////////////////////////////
        // Check updatemap
        //
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof TcpPort)
                if (((TcpPortJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
        }                 
        /////////////////////////////////////////////////////
        // Check Persistent Store
        //
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        
        return null;
    }
    
    /**
     * Same jdo.
     *
     * @param obj the obj
     * @param objKeys the obj keys
     * @param ctx the ctx
     * @param updateMap the update map
     * @return true, if successful
     */
    public boolean sameJdo(TcpPort obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
    
		if (!notSame) {
            // Both ipInterface and portNumber must be present in objKeys and must match. A key
            // missing from objKeys counts as a mismatch, so an object that lacks either attribute
            // never matches a pending JDO here.
            if (objKeys.get("ipInterface") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("ipInterface");
                // The JDO side is read through findLatestValue with updateMap, not only from the
                // stored field, so values set earlier in this run are part of the comparison.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "ipInterface", jdoGetipInterface_(this), updateMap);
	
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }                
			} else {
                notSame = true;
            }    
        }   
        
		if (!notSame) {
            if (objKeys.get("portNumber") != null) {
                Integer objVal = (Integer)objKeys.get("portNumber");
                Integer jdoVal = (Integer)findLatestValue(this, "portNumber", jdoGetportNumber_(this), updateMap);
	
                // objKeys stores portNumber as an Integer, which getJdoKeys boxes, so equals
                // compares values. A null stored port never matches.
                if (jdoVal == null || !jdoVal.equals(objVal)) {
                    notSame = true;
                }                
			} else {
                notSame = true;
            }    
        }   
        
        if (!notSame)
            return true;
        else return false;
    }
    
    /**
     * Same jdo test.
     *
     * @param obj the obj
     * @param ctx the ctx
     * @param updateMap the update map
     * @return true, if successful
     * @throws MissingKeyException the missing key exception
     */
    public boolean sameJdoTest(TcpPort obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;

        try {
            // This differs from sameJdo in two ways. An attribute obj does not have is skipped and
            // not counted as a mismatch, and each mismatch is logged with a new Exception so that
            // the stack trace shows the caller.
            if (!notSame) {
                if (obj.hasIpInterface()) {
                    BaseJdo objVal = IpInterfaceJdo.findJdo(obj.getIpInterface(), ctx, updateMap);               
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "ipInterface", jdoGetipInterface_(this), updateMap);

					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
								new Object[]{"com.seldelor.platform.model.topology.net.TcpPort", jdoVal, objVal}), new java.lang.Exception());
                    }                
                }   
            }   
        } catch (AttributeNotSetException ae) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.net.TcpPort", "ipInterface"}), new java.lang.Exception());
            notSame = true;
        }    
        try {            
            if (!notSame) {
                if (obj.hasPortNumber()) {
                    int objVal = obj.getPortNumber();
                    Integer jdoVal = (Integer)findLatestValue(this, "portNumber", jdoGetportNumber_(this), updateMap);
    
                    if (jdoVal == null || jdoVal.intValue() != objVal) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[]{"com.seldelor.platform.model.topology.net.TcpPort", jdoVal, new Integer(objVal)}), new java.lang.Exception());
                    }                
                }   
            }   
        } catch (AttributeNotSetException ae) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.net.TcpPort", "portNumber"}), new java.lang.Exception());
            notSame = true;
        }    
        if (!notSame)
            return true;
        else return false;
    }
    
    /**
     * Gets the jdo keys.
     *
     * @param obj the obj
     * @param ctx the ctx
     * @param updateMap the update map
     * @return the jdo keys
     */
    public static Map getJdoKeys(TcpPort obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // The map holds only attributes that obj has and that resolved without error. A failure on
        // one attribute is logged and does not stop the other. If the interface JDO cannot be
        // found, the ipInterface key holds null, and sameJdo treats that as a mismatch.
        Map keys = new HashMap(13);
        
        try {
            if (obj.hasIpInterface()) {
                keys.put("ipInterface", com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo.findJdo(obj.getIpInterface(), ctx, updateMap));
            }   
        } catch (AttributeNotSetException ae) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.net.TcpPort", "ipInterface"}), new java.lang.Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasPortNumber()) {
                keys.put("portNumber", new Integer(obj.getPortNumber()));
            }   
        } catch (AttributeNotSetException ae) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.net.TcpPort", "portNumber"}), new java.lang.Exception());
        }

      return keys;
    }
    
    /**
     * Similar jdo.
     *
     * @param obj the obj
     * @return true, if successful
     */
    public boolean similarJdo(TcpPortJdo obj) {
        // Only managedSystemName decides similarity. A null obj, or a null name on either side,
        // gives false.
        if (obj == null)
            return false;
        boolean notSimilar = false;
            


		if (!notSimilar) {

			if (jdoGetmanagedSystemName_(this) != null
					&& jdoGetmanagedSystemName_(obj) != null) {
				if (!jdoGetmanagedSystemName_(this).equals(
						jdoGetmanagedSystemName_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
            
        if (!notSimilar)
            return true;
        else return false;
    }
    
    /**
     * Update jdo by obj.
     *
     * @param obj the obj
     * @param guidMap the guid map
     * @param ctx the ctx
     * @param processedObjs the processed objs
     * @param updateMap the update map
     * @param stknGuidMap the stkn guid map
     * @param attrPriosFromDb the attr prios from db
     * @throws MissingKeyException the missing key exception
     * @throws GuidExistsException the guid exists exception
     */
    public void updateJdoByObj(TcpPort obj, List guidMap,
			TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap,
			String attrPriosFromDb) throws MissingKeyException,
			GuidExistsException {

        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(TcpPort.class.getName());
            
        Guid mssGuid = ctx.getMssGuid();
        // incomingDataSourceId keeps this initial value, and attrsAndDataSourcesInDb stays empty,
        // when apc_ is null.
        int incomingDataSourceId = -99999;
        
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
        	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
            
		// This return comes after TcpPort has been added to classNames and after the apc_ lookups.
		// An object that has already been processed still leaves those effects behind.
		if (processedObjs.contains(obj)) {
			return;
		}

		try {

			// Bidi processing
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			// A bidi format already stored on this JDO takes precedence. Flag 2 falls back to
			// obj's own format, flag 1 falls back to automatic detection, and flags 3 and 4 end
			// the lookup. Any other flag, or no flag, goes on to the request context.
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					} // end if
				} else if (bidiFlag == 1) {
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine
								.attemptAutomaticDetectionOfBiDiFormat(obj);
					} // end if
				} else if (bidiFlag == 3
						|| bidiFlag == 4) {
					endLookup = true;
					bidiTransform = false;
				} // end if
			} // end if

			// If we haven't reached the actual answer yet, check the
			// requestContext
			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext()
						.getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			} // end if

			// obj is changed here. The resolved format is written into it only if it verifies, and
			// otherwise obj's format is cleared to null before the superclass update reads it.
			if (bidiFormat != null
					&& BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			} // end if

			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// Call super bean's update.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
					stknGuidMap, attrPriosFromDb);

		} catch (Exception ex) {

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// Checked exceptions other than the two this method declares are wrapped in
			// MissingKeyException. The original cause is only logged.
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException) ex;
			else if (ex instanceof GuidExistsException)
				throw (GuidExistsException) ex;
			else
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }                
		
    }

    /**
     * Copy jdo.
     *
     * @param copyToJdo the copy to jdo
     * @param updateMap the update map
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof TcpPortJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        TcpPortJdo jdo = (TcpPortJdo)copyToJdo;

    }
    
    /**
     * Removes the jdo refs.
     *
     * @param ctx the ctx
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);        
    }       

    /**
     * Removes the jdo refs.
     *
     * @param ctx the ctx
     * @param removedGuidSet the removed guid set
     * @throws AttributeNotSetException the attribute not set exception
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        
        super.removeJdoRefs(ctx, removedGuidSet);
    }
    
    /**
     * Delete jdo refs.
     *
     * @param ctx the ctx
     */
    public void deleteJdoRefs(TopologyActionContext ctx){
        super.deleteJdoRefs(ctx);
    }
    
    /**
     * Delete jdo refs.
     *
     * @param ctx the ctx
     * @param removedGuidSet the removed guid set
     * @throws AttributeNotSetException the attribute not set exception
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
    /**
     * instruct Jdo to restore itself.
     *
     * @param ctx the ctx
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the deleted state. References are not rebuilt.
        undelete();
    }
    
    /**
     * instruct Jdo to compare itself.
     *
     * @param other the other
     * @param includeDynamic the include dynamic
     * @param includeDeep the include deep
     * @return the object compare results
     */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
        // A new refMap is started for each top-level comparison.
        return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * compareJdo.
     *
     * @param other BaseJdo other object
     * @param includeDynamic boolean includeDynamic
     * @param includeDeep boolean includeDeep
     * @param refMap TwoDimensionalMap refMap
     * @return ObjectCompareResults
     */
        public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair that is already recorded in refMap gets an empty result. This stops the same pair
        // from being compared again when references loop back.
        if (refMap.get(this,other) != null)
            return new ObjectCompareResults(this, other);

        ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);
        try {
            TcpPortJdo obj = (TcpPortJdo)other;
        } catch (Exception ex) {
        }

        return results;
    }
    
    /**
     * instruct Jdo to compare itself to a prospective merge object.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * compareJdoForMerge.
     *
     * @param other BaseJdo other object
     * @param includeDynamic boolean includeDynamic
     * @param includeDeep boolean includeDeep
     * @param refMap TwoDimensionalMap refMap
     * @return ObjectCompareResults
     */
        public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair that is already recorded in refMap gets an empty result, as in compareJdo.
        if (refMap.get(this,other) != null)
            return new ObjectCompareResults(this, other);

        ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);
        try {
            TcpPortJdo obj = (TcpPortJdo)other;
        } catch (Exception ex) {
        }

        return results;
    }
    
    /**
     * versionedJdoExists.
     *
     * @param ctx the ctx
     * @return boolean
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // This is a JDOQL filter. It is true when a row with this GUID exists whose version is not
        // 0.
        String filter  = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        
        return runQuerySingle(filter, paramDecl, paramList, TcpPortJdo.class, ctx.getPersistenceManager(), true) != null;
    }   

    /**
     * The Constructor.
     *
     * @param guid the guid
     * @param ctx the ctx
     */
    public TcpPortJdo(Guid guid, TopologyActionContext ctx) {
        
        // Any exception during setup is printed and logged but not rethrown. A caller can
        // therefore receive an instance with only some fields set.
        try {
            // Generate new Guid. Old process.
            if (guid == null) {
                setGuid(BaseJdo.constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key is built from the GUID and the context version, so the GUID must be
            // set first.
            setPk(BaseJdo.constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
	        setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // createdBy is set to the session user only for a regular user, and to "system"
            // otherwise, including when there is no session. lastModifiedBy starts out equal to
            // createdBy.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                	setCreatedBy(ctx.getSessionContext().getUserName());
            else
                	setCreatedBy("system");
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(java.lang.System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }                                       
    
    /**
     * The Constructor.
     */
    public TcpPortJdo() {
        // This no-argument constructor is the one used for JDO class registration and for
        // jdoNewInstance, so it sets no GUID, key or audit fields.
        setAttrPrioCache();
    }


    /**
     * Gets the all.
     *
     * @param ctx the ctx
     * @param excludeSubclass the exclude subclass
     * @return the all
     */
    public static Collection getAll(TopologyActionContext ctx,
                                     boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Only JDOs of the context's version are returned.
        return BaseJdo.getAll(TcpPortJdo.class, ctx.getVersion(),
                                   excludeSubclass, pm);

        
    }
    
    /**
     * Gets the all with run id.
     *
     * @param ctx the ctx
     * @param excludeSubclass the exclude subclass
     * @return the all with run id
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                                 boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        
        // Results are limited to the context version and the current request's runId.
        return BaseJdo.getAllWithRunId(TcpPortJdo.class,ctx.getVersion(),
                                         ctx.getRequestContext().getRunId(),
                                         excludeSubclass, pm);
        
    }
    
    /* (non-Javadoc)
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#gcJdo(com.seldelor.topomgr.context.TopologyActionContext)
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Garbage collection is limited to TcpPortJdo rows of the context version.
        gcJdo(TcpPortJdo.class, ctx.getVersion(), ctx);
    }

    /* (non-Javadoc)
     * @see com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo#getAllAttributes()
     */
    public Map getAllAttributes() {
        Map attrs = super.getAllAttributes();
    return attrs;
    }

// Start of section that contains overridable methods

    /**
     * Generate display name.
     *
     * @return the string
     * @throws AttributeNotSetException the attribute not set exception
     */
    public String generateDisplayName() throws AttributeNotSetException {

        
        log_.debug("generateDisplayName() start");

        String name = "";
        String text = "";
        boolean attrNotSet = false;

        // attribute: portNumber
        {
            log_.debug("temporary hack");
            boolean disabled = false;
            disabled = false;

            // getPortNumber is an int, so the text is never empty once the attribute is set. For
            // example, port 443 gives the display name "443". The fallback runs only when the port
            // is unset.
            if (hasPortNumber()) {
                text = "" + getPortNumber();
            } else {
                attrNotSet = true;
            }

            if (!attrNotSet && text != null && !text.equals("")) {
                name += text;
            } else {
                log_.debug("attribute portNumber not set");
                name = generateDisplayNameWithNamingRule0();
                // If every naming rule yields nothing, the display name cannot be built and the
                // exception is thrown to the caller.
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        }

        // display names are limited to 192 characters
        return purifyString(name, 192);
    }

    /*
     * Builds the display name from the IP interface name and the port
     * number ("<ipInterface>:<portNumber>"); falls back to naming rule 1
     * when either is missing.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String text = "";
        boolean attrNotSet = false;

        // attribute: ipInterface
        {
            boolean disabled = false;
            boolean disabledExist = false;
            disabled = false;

            if (hasIpInterface()) {
                text = "" + ((BaseJdo)getIpInterface()).generateDisplayName();
            } else {
                attrNotSet = true;
            }

            if (disabled && !disabledExist) {
                log_.debug("attribute ipInterface is disabled and not set");
            } else if (disabled && disabledExist || attrNotSet || text == null || text.equals("")) {
                // required attributes cannot be null
                log_.debug("attribute ipInterface not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            } else {
                name += text;
            }
        }

        // attribute: portNumber
        {
            boolean disabled = false;
            boolean disabledExist = false;
            disabled = false;

            if (hasPortNumber()) {
                text = "" + getPortNumber();
            } else {
                attrNotSet = true;
            }

            if (disabled && !disabledExist) {
                log_.debug("attribute portNumber is disabled and not set");
            } else if (disabled && disabledExist || attrNotSet || text == null || text.equals("")) {
                // required attributes cannot be null
                log_.debug("attribute portNumber not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            } else {
                name += ":" + text;
            }
        }

        return name;
    }

    /*
     * Builds the display name from the managed system name; returns an
     * empty string when it is not set.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");

        String name = "";
        String text = "";
        boolean attrNotSet = false;

        // attribute: managedSystemName
        {
            boolean disabled = false;
            boolean disabledExist = false;
            disabled = false;

            if (hasManagedSystemName()) {
                text = "" + getManagedSystemName();
            } else {
                attrNotSet = true;
            }

            if (disabled && !disabledExist) {
                log_.debug("attribute managedSystemName is disabled and not set");
            } else if (disabled && disabledExist || attrNotSet || text == null || text.equals("")) {
                // required attributes cannot be null
                log_.debug("attribute managedSystemName not set or null value");
                // If managedSystemName is missing, an empty string is returned, and
                // generateDisplayName turns that into an AttributeNotSetException.
                log_.info("unexpected error: cannot generate displayName");
            } else {
                name += text;
            }
        }

        return name;
    }



// End of section that contains overridable methods
    

    // ==============================
    // Fields
    // ==============================

    /** The log_. */
    private static Logger log_ = LogFactory.getLogger(TcpPortJdo.class);




    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.TcpPort";

    // ==============================
    // JDO Inherited Methods
    // ==============================
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    // ==============================
    // JDO Fields
    // ==============================
    private static int jdoInheritedFieldCount = TransportEndpointJdo.jdoGetManagedFieldCount();

    /** The Constant transportEndpointJdoClass. */
    static Class transportEndpointJdoClass = class$("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo");

    /** The Constant tcpPortJdoClass. */
    static Class tcpPortJdoClass = class$("com.seldelor.topomgr.jdo.topology.net.TcpPortJdo");




    // ==============================
    // JDO Persistence Methods
    // ==============================
    private static String[] jdoFieldNames = new String[]{
    };
    /**
     * This class adds no managed fields of its own. Every JDO field index belongs to
     * TransportEndpointJdo.
     */
    private static Class[] jdoFieldTypes = new Class[]{
    };
    private static byte[] jdoFieldFlags = new byte[]{
    };
    /**
     * Static fields are initialized in textual order. tcpPortJdoClass and the field arrays must be
     * declared above the static block below, or registerClass would receive nulls.
     */
    private static Class jdoPersistenceCapableSuperclass = TcpPortJdo.transportEndpointJdoClass;



    // Registers this class with the JDO implementation.
    static {
        JDOImplHelper.registerClass(TcpPortJdo.tcpPortJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new TcpPortJdo());
    }



    /**
     * Class$.
     *
     * @param className the class name
     * @return the class
     */
    static Class class$(String className) {
        // Static field initializers cannot throw checked exceptions, so a missing class is
        // rethrown as NoClassDefFoundError.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // ==============================
    // JDO Persistence Methods
    // ==============================

    /**
     * jdo new instance
     *
     * @param sm KodoStateManager
     * @param oid Object
     * @return PersistenceCapable
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        TcpPortJdo result = new TcpPortJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // The key fields are copied from the object id so that the new instance is tied to the
        // stored identity.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Factory method for enhanced instances created without an object id.
     *
     * @param sm KodoStateManager
     * @return PersistenceCapable
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        TcpPortJdo result = new TcpPortJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * This returns the inherited count plus 0 because the class declares no managed fields.
     */
    protected static int jdoGetManagedFieldCount() {
      return 0 + TransportEndpointJdo.jdoGetManagedFieldCount();
    }

    /**
     * jdo replace field
     *
     * @param index int
     */
    public void jdoReplaceField(int index) {
        // Indices below the inherited count go to the superclass. Any higher index is out of
        // range, because this class has no fields.
        if (index - jdoInheritedFieldCount < 0) {
                super.jdoReplaceField(index);
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * jdo replace fields
     *
     * @param indices int[]
     */
    public void jdoReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)  {
            jdoReplaceField(indices[i]);
        }
    }

    /**
     * jdo provide field
     *
     * @param index int
     */
    public void jdoProvideField(int index) {
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(index);
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * jdo provide fields
     *
     * @param indices int[]
     */
    public void jdoProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)  {
            jdoProvideField(indices[i]);
        }
    }

    /**
     * jdo copy field
     *
     * @param other TcpPortJdo
     */
    protected void jdoCopyField(TcpPortJdo other, int index) {
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(other, index);
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * jdo copy fields
     *
     * @param other Object
     * @param indices int[]
     */
    public void jdoCopyFields(Object other, int[] indices) {
        TcpPortJdo jdo = (TcpPortJdo) other;
        // Both instances must share the same non-null state manager before any field is copied.
        if (jdo.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager  == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++)  {
            jdoCopyField(jdo, indices[i]);
        }
    }

    /**
     * Serialization
     *
     * @param out ObjectOutputStream
     * @throws IOException
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize lets the state manager load the persistent fields before default
        // serialization writes them out.
        this.jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Serialization
     *
     * @param in ObjectInputStream
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private void readObject(ObjectInputStream in)
             throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

}
