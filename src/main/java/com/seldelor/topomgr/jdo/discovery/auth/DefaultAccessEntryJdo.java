package com.seldelor.topomgr.jdo.discovery.auth;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.auth.DefaultAccessEntry;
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

public class DefaultAccessEntryJdo extends AccessEntryJdo implements PersistenceCapable, DefaultAccessEntry {

    private static Logger log_ = LogFactory
          .getLogger(DefaultAccessEntryJdo.class);
    /**
     * Returned by getClassName and added to classNames for prioritization checks.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.discovery.auth.DefaultAccessEntry";

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * A null value means unset. Access goes through jdoGetorder_ and jdoSetorder_ so the state
     * manager sees reads and writes.
     */
    public Integer order_;

    /**
     * A null GUID gets a freshly generated one. The primary key is derived from the GUID and the
     * context version. createdBy is the session user only for regular users and "system"
     * otherwise, and lastModifiedBy copies it. Exceptions are logged and not rethrown.
     */
    public DefaultAccessEntryJdo(Guid guid_, TopologyActionContext ctx) {
       try {
         if (guid_ == null) {
            this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
         } else {
            this.setGuid(guid_);
         }
         this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
         this.setVersion(ctx.getVersion());
         this.setRunId(ctx.getRequestContext().getRunId());
         this.setPriority(ctx.getRequestContext().getPriority());
         this.setDeleted(false);
         if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
            this.setCreatedBy(ctx.getSessionContext().getUserName());
         } else {
            this.setCreatedBy("system");
         }
         this.setLastModifiedBy(this.getCreatedBy());
         this.setLastModifiedTime(System.currentTimeMillis());
         setAttrPrioCache();
       } catch (Exception e) {
           e.printStackTrace();
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
       }

    }

    /**
     * Throws AttributeNotSetException when order is unset; call hasOrder first.
     */
    public int getOrder() throws AttributeNotSetException {
       if (jdoGetorder_(this) == null) {
         throw new AttributeNotSetException();
       }
       return jdoGetorder_(this).intValue();
    }

    public void setOrder(int order_) {
       jdoSetorder_(this, new Integer(order_));
    }

    public boolean hasOrder() {
      return jdoGetorder_(this) != null;
    }

    /**
    * @return Collection
    */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(DefaultAccessEntryJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
    * @return Collection
    */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
       return getAllWithRunId(DefaultAccessEntryJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(DefaultAccessEntryJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * "order" is added only when set, so its absence from the map means unset.
     */
    public Map getAllAttributes() {
        Map attrs = super.getAllAttributes();
        try {
            if (hasOrder())
                attrs.put("order", new Integer(getOrder()));
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        return attrs;
    }

    /**
     * Without a name, or with an empty name, naming rule 0 is tried, and an empty result throws
     * AttributeNotSetException. The final value is purified with the same 192 used for key values.
     */
    public String generateDisplayName() throws AttributeNotSetException {

        log_.debug("generateDisplayName() start");

        String displayName = "";
        String nameTmpObj = "";
        boolean attributeNotSet = false;

        log_.debug("temporary hack");
        // placeholder flag, always false
        boolean disabled = false;
        disabled = false;

        // check if the self property(key attribute) is available or not 
        if (hasName()) {
            // get the attibute 
            nameTmpObj = ""+getName();
        } else {
            // key attribute is not set 
            attributeNotSet = true;
        }

        if (attributeNotSet || nameTmpObj == null || nameTmpObj.equals("")) {
            // execute naming rule 0
            log_.debug("attribute name not set");
            displayName = generateDisplayNameWithNamingRule0();
            if (displayName == null || displayName.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }

         } else {
            // compose the display name 
            displayName += nameTmpObj; 
         }

        // contain only allowed characters 
        displayName = purifyString(displayName, 192);

        return displayName;
    }

    /**
     * Construct a display name from the name and type attributes.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String displayName = "";
        String tmpObj = "";
        boolean attributeNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        // check attribute name for this DefaultAccessEntryJdo object 
        disabled = false;
        if (hasName()) {
            // get the attibute 
            tmpObj = ""+getName();
        } else {
            attributeNotSet = true;
        }

        // Include the field in generated display name or not
        if (disabled && !disabledExist) {
              // the attribute is disabled, and not set too
              // go to the next attribute without any action
              log_.debug("attribute name is disabled and not set");
         } else if ((disabled && disabledExist) || attributeNotSet || tmpObj == null || tmpObj.equals("")) {
              // the attribute is disabled and set to a value, but it is ignored for this object.
              // .. OR ..
              // attribute is not set or has a null object
              // compose the display name using the rest of attributes
              log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            // separate the the field value to previous values.
            displayName += tmpObj;
        }

        // check attribute type for this DefaultAccessEntryJdo object 
        disabled = false;
        attributeNotSet = false;
        if (hasType()) {
            // get the attibute 
            tmpObj = ""+getType();
        } else {
            attributeNotSet = true;
        }

        // Include the field in generated display name or not
        if (disabled && !disabledExist) {
              // the attribute is disabled, and not set too
              // go to the next attribute without any action
              log_.debug("attribute type is disabled and not set");
         } else if ((disabled && disabledExist) || attributeNotSet || tmpObj == null || tmpObj.equals("")) {
              // the attribute is disabled and set to a value, but it is ignored for this object.
              // .. OR ..
              // attribute is not set or has a null object
              // compose the display name using the rest of attributes
              log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            // separate the the field value to previous values.
            displayName += ":" + tmpObj;
        }

        return displayName;
    }

    /**
     * A fresh token map is used, so tokens recorded here are not visible to the caller.
     */
    public static DefaultAccessEntryJdo persistJdo(DefaultAccessEntry
       defaultAccessEntry_, TopologyActionContext ctx)
       throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug(
        "ENTRY: persistJDO(com.seldelor.platform.model.discovery.auth.DefaultAccessEntry, TopologyActionContext)");

        DefaultAccessEntryJdo retJdo = null;

        retJdo = persistJdo(defaultAccessEntry_, new HashMap(), ctx);

        log_.debug(
        "EXIT:  persistJDO(com.seldelor.platform.model.discovery.auth.DefaultAccessEntry, TopologyActionContext)");
        return retJdo;
    }

    /**
     * GUIDs are computed first. When both reconciliation flags are on and more than one master
     * GUID exists, the remaining masters are merged into one durable jdo through updateMap.
     * Failures in this block are logged and reported as a MissingKeyException, so nothing is
     * persisted from a null or partial guids_.
     */
    public static DefaultAccessEntryJdo persistJdo(DefaultAccessEntry
       defaultAccessEntry_, Map stknGuidMap, TopologyActionContext ctx)
       throws AccessException, MissingKeyException, GuidExistsException {
        DefaultAccessEntryJdo retJdo = null;
        log_.debug(
        "ENTRY: persistJDO(com.seldelor.platform.model.discovery.auth.DefaultAccessEntry, Map, TopologyActionContext)");
        NamingUtility namingUtil =
                NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guids_ = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            //Compute GUIDs for this object
            guids_ = namingUtil.computeGuidResults(defaultAccessEntry_,
                  dependencyMap,
                  ctx.getVersion());
            if (props.getReconciliationEnhancementsEnabled() &&
               props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(defaultAccessEntry_, guids_);
                if (masterGuids != null) {
                    if (masterGuids.size() > 1) {
                        //Get the jdos for the masterGuids
                        ArrayList jdosToMerge = new ArrayList();
                        for (int i = 0; i < masterGuids.size(); i++) {
                            Guid aMasterGuid = (Guid) masterGuids.get(i);
                            jdosToMerge.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                        }

                        // The durable jdo is removed from jdosToMerge so it is not merged into
                        // itself. Entries may be null, which is why the merge loop checks each
                        // one.
                        BaseJdo durableJdo = MergeUtility.
                              determineDurableMasterJdo(jdosToMerge);
                        if (durableJdo != null) {
                        //merge all objects into durableJdo
                        jdosToMerge.remove(durableJdo);

                        //call algorithm and add updates to updateMap
                        GuidResult gResult = getGuidResult(guids_, defaultAccessEntry_);
                        List guids = gResult.getGuidList();
                        Guid durableGuid = durableJdo.getGuid();
                        guids.remove(durableGuid); // Remove any occurrence of masterGuid.
                        //durableGuid is going to be the top guid
                        guids.add(0, durableGuid);
                        for (int i = 0; i < jdosToMerge.size(); i++) {
                            BaseJdo transientJdo = (BaseJdo) jdosToMerge.get(i);
                            if (transientJdo != null) {
                                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                            }
                        }

                        }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guids_, ctx.getVersion());
            }
        } catch (Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        retJdo = persistJdo(defaultAccessEntry_, guids_, ctx, new HashSet(), updateMap, stknGuidMap);
        // Queued updates, including merges, are written only here, after the whole object has been
        // processed into updateMap.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The cast assumes the persistence manager is Kodo's. The raw connection is closed in
            // the finally block, and a failure to close it is only logged.
            KodoPersistenceManager kpm = (KodoPersistenceManager) ctx.getPersistenceManager();
            Connection conn = (Connection) kpm.getConnection();
            try{
                updateGuids(guids_, conn);
            }finally{
                try{
        		    conn.close();
                }catch (Exception e){
                    log_.error("Unexpected error", e);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug(
            "EXIT:  persistJDO(com.seldelor.platform.model.discovery.auth.DefaultAccessEntry, Map, TopologyActionContext)");
        return retJdo;
    }

    public static DefaultAccessEntryJdo persistJdo(DefaultAccessEntry defaultAccessEntry_,
                                         List guids_,
                                         TopologyActionContext ctx,
                                         Set processedObjs,
                                         JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null; 
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(defaultAccessEntry_, guids_, ctx, updateMap);
        if (existingJdo == null) {
            // Create a new instance 
            Guid masterGuid = (Guid) getTopGuid(guids_, defaultAccessEntry_);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {defaultAccessEntry_}));
                throw new MissingKeyException();
            }
            DefaultAccessEntryJdo jdo = new DefaultAccessEntryJdo(masterGuid, ctx);

            //Adding token to map
            try {
                // Values in stknGuidMap are mixed: a source token maps to a single Guid, but the
                // "" key maps to a Set of Guids collected from every object without a token. For
                // example, two tokenless objects with GUIDs g1 and g2 leave "" -> {g1, g2}.
                // Readers must check the value type per key.
                if (defaultAccessEntry_.hasSourceToken()) {
                    stknGuidMap.put(defaultAccessEntry_.getSourceToken(), masterGuid);
                } else if (stknGuidMap.containsKey("")) { 
                    Set s = (Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                } 
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
            
            // Note that the persist call is invoked on updateMap and not on pm,
            // because the jdo itself is not yet filled with any data 
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                  masterGuid);
            try {
                jdo.updateJdoByObj(defaultAccessEntry_, guids_, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ee) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
                throw ee;
            }

        } else {
            // Mark the jdo as processed
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            // Attribute priorities stored in the database are passed to updateJdoByObj so each
            // attribute write can be checked against its recorded source.
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = (String)existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            
            //Adding GUID to map
            try {
                if (defaultAccessEntry_.hasSourceToken()) {
                    stknGuidMap.put(defaultAccessEntry_.getSourceToken(), existingJdo.getGuid());
                } else if (stknGuidMap.containsKey("")) { 
                    Set s = (Set)stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                } 
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
             
            // We will now need to update the jdo to fill in missing data.
            // If it's incomplete then update the non-jdo fields matching the version
            // level of the incoming object, and make modifications but do not commit until
            // critical data is filled in
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo,
                      new JdoPrimitiveUpdate(existingJdo, "deleted",
                  new Boolean(false)));
            }
            // Priority only moves downward to the smaller number. With an existing priority of 5,
            // an incoming 3 queues an update to 3, while an incoming 7 leaves 5 untouched.
            if (ctx.getRequestContext().getPriority() <
                existingJdo.getPriority()) {
                updateMap.add(existingJdo,
                      new JdoPrimitiveUpdate(existingJdo, "priority",
                        new Integer(ctx.getRequestContext().
                                    getPriority())));
            }
            // 1. Class hierarchy is the same.  Update the jdo and proceed.
            if (DefaultAccessEntryJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((DefaultAccessEntryJdo) existingJdo).updateJdoByObj(defaultAccessEntry_,
                          guids_,
                          ctx,
                          processedObjs,
                          updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ee) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
                    throw ee;
                }
                if (existingJdo.getRunId() !=
                    ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,
                          new JdoPrimitiveUpdate(existingJdo, "runId",
                        new Long(ctx.getRequestContext().
                                    getRunId())));
                }
            }
            // 2. Class hierarchy is a superclass.  Need to morph the jdo.
            else if (existingJdo.getClass().isAssignableFrom(DefaultAccessEntryJdo.class)) {
                // Morph the existing jdo from the existing superclass to the new subclass
                // 1. Create an instance of the new class which is this class
                log_.debug("Need to morph - Object exists with super class " +
                      existingJdo.getClass());
                DefaultAccessEntryJdo newJdo = null;
                try {
                    // The morphed jdo keeps the existing GUID and primary key, so it replaces the
                    // superclass row's identity rather than creating a new one. copyJdo then moves
                    // the field values, and morphJdo repoints references held by other jdos.
                    newJdo = new DefaultAccessEntryJdo(existingJdo.getGuid(), ctx);
                    newJdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                   throw new MissingKeyException();
                }

                existingJdo.copyJdo(newJdo, updateMap);
                // clean up all the references to the superSuccessorJdo
                // in all jdos.  This is done so that an error is not thrown
                // for a duplicate jdo reference.
                morphJdo(existingJdo, newJdo, updateMap);

                // 3. call update on the jdos and proceed
                try {
                    newJdo.updateJdoByObj(defaultAccessEntry_,
                          guids_,
                          ctx,
                          processedObjs,
                          updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ee) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
                    throw ee;
                }
            }
              //
              // 3. Class hierarchy is mismatched.  This should be reported.
              //
            else {
                // Report the mismatch
                try {
					log_.error(
					  TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
																new Object[] {
																   existingJdo.getGuid().toString(),
																   "DefaultAccessEntryJdo",
																   existingJdo.getClass().getName()
																}));
				} catch (AttributeNotSetException e) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
				}
            }
        }

        //Finalize it
        DefaultAccessEntryJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
        	// The final lookup runs after all updates are queued and returns whatever jdo
        	// updateMap or the store now holds for the top GUID. A ClassCastException here means
        	// that jdo is not a DefaultAccessEntryJdo, and it is reported as GuidExistsException.
        	bjdo = findJdo(defaultAccessEntry_, guids_, ctx, updateMap);
        	objToReturn = (DefaultAccessEntryJdo) bjdo;
        } catch (ClassCastException cce) {
        	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
        	 try {
				bjdo.getGuid();
			    throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException e) {
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			} catch (GuidExistsException ae) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
		        throw ae;
			}
        }
        // When nothing usable is found, findJdoTest is run to log which key attribute differs, and
        // then null is returned. Callers of every persistJdo overload must therefore handle a null
        // result.
        if (objToReturn == null || !(objToReturn instanceof DefaultAccessEntryJdo)) {
           findJdoTest(defaultAccessEntry_, ctx, updateMap);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] {"DefaultAccessEntryJdo"}));
        }
        return objToReturn;

    }

    /**
     * This is the same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different
     * order.
     */
    public static DefaultAccessEntryJdo persistJdo3(DefaultAccessEntry
       defaultAccessEntry_, TopologyActionContext ctx, Map stknGuidMap)
       throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug(
        "ENTRY: persistJdo3(com.seldelor.platform.model.discovery.auth.DefaultAccessEntry, TopologyActionContext, Map");
        DefaultAccessEntryJdo retJdo = null;

        retJdo = persistJdo(defaultAccessEntry_, stknGuidMap, ctx);

        log_.debug(
        "EXIT:  persistJdo3(com.seldelor.platform.model.discovery.auth.DefaultAccessEntry, TopologyActionContext, Map");
        return retJdo;
    }

    /** Simple api for retrieving jdo corresponding to object
     *  @param obj DefaultAccessEntry for which jdo has to be retrieved.
     *  @param ctx TopologyActionContext for jdo retrieval
     *  @return BaseJdo for corresponding obj.
     */
    public static BaseJdo getJdoByGuid(DefaultAccessEntry obj,
          TopologyActionContext ctx) {
        try {
            if (obj.hasGuid()) {
                Guid guid = obj.getGuid();
                if (guid != null) {
                    return getJdoByGuid(obj.getGuid(), ctx);
                }
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
        }
        return null;
    }

    /** Simple api for retrieving jdo corresponding to object
     *  @param obj DefaultAccessEntry for which jdo has to be retrieved.
     *  @param ctx TopologyActionContext for jdo retrieval
     *  @return BaseJdo for corresponding obj.
     */
    public static BaseJdo getJdo(DefaultAccessEntry obj,
          TopologyActionContext ctx, JdoUpdateMap updateMap)
          throws MissingKeyException {
        NamingUtility namingUtil =
                NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guids_ = null;

        //Compute GUIDs for this object
        try {
            guids_ = namingUtil.computeGuidResults(obj,
                  dependencyMap,
                  ctx.getVersion());
        } catch (Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            return null;
        }
        Guid masterGuid = getMasterGuid(guids_, obj);
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guids_, obj);
            if (topGuid == null) {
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
     * Retrieve the jdo corresponding to DefaultAccessEntry, looking into the cache first.
     * @param obj
     * @param ctx
     * @return
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(DefaultAccessEntry obj,
          List guids_,
          TopologyActionContext ctx,
          JdoUpdateMap updateMap)
          throws MissingKeyException {
        Guid guid = getTopGuid(guids_, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        // If you're saving an object with an existing GUID, we assume that the developer
        // knows what he is doing, and the object has only been saved once.  Otherwise create
        // a new object using the key fields.
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj +
					           " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}
        }
        Guid masterGuid = getMasterGuid(guids_, obj);
        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Retrieve the jdo corresponding to DefaultAccessEntry, looking into the cache first.
     * @param obj
     * @param ctx
     * @return
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(DefaultAccessEntry obj,
          TopologyActionContext ctx, JdoUpdateMap updateMap)
          throws MissingKeyException {
          boolean missingKey = false;

        BaseJdo jdo = null;

        // 1. old identifiers in old code
        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
        } catch (MissingKeyException e) {
            // we use a flag instead of storing the exception so that the cause
            // of error will not be replaced.
            missingKey = true; 
        }

        // 2. very top level
        try {
            return AccessEntryJdo.findJdo(obj, ctx, updateMap);

        } catch (MissingKeyException e) {
            // if not found, then the cause is invalid value in parameters depend on the top-level only
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.discovery.auth.DefaultAccessEntry");
            }
        }

        // 3. not found, but no missing keys
        return null;
    }

    /**
     * Retrieve the jdo corresponding to DefaultAccessEntry, looking into the cache first.
     * @param obj
     * @param ctx
     * @return
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdo(DefaultAccessEntry obj,
          TopologyActionContext ctx, JdoUpdateMap updateMap)
          throws MissingKeyException {
            BaseJdo jdo = null;

        Map objKeys = null;
        // If you're saving an object with an existing GUID, we assume that the developer
        // knows what he is doing, and the object has only been saved once.  Otherwise create
        // a new object using the key fields.
        try {
            Set updatedJdos = updateMap.getJdos();
            // The keys are computed once for all cached candidates, and the finally block clears
            // the map on every exit path.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof DefaultAccessEntryJdo) {
                    if (((DefaultAccessEntryJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            // 2. Look for possible data fragment jdo inside the database
            jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
            // 3. Not found, but no missing keys
            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Retrieve the jdo corresponding to DefaultAccessEntry, looking into the cache first.
     * @param obj
     * @param ctx
     * @return
     * @throws MissingKeyException
     */
    public static BaseJdo findJdoTest(DefaultAccessEntry obj,
          TopologyActionContext ctx, JdoUpdateMap updateMap)
          throws MissingKeyException {
        BaseJdo jdo = null;

        // 1. old identifiers in old code
        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) return jdo;

        // 2. very top level
        return AccessEntryJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Retrieve the jdo corresponding to DefaultAccessEntry, looking into the cache first.
     * @param obj
     * @param ctx
     * @return
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdoTest(DefaultAccessEntry obj,
          TopologyActionContext ctx, JdoUpdateMap updateMap)
          throws MissingKeyException {   BaseJdo jdo = null;
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof DefaultAccessEntry) {
                if (((DefaultAccessEntryJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }

        // 3. Look for possible data fragment jdo inside the database
        jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) return jdo;
        // 4. Not found, but no missing keys
        return null;
    }

    /**
     * Do this objects jdo match other objects jdo?
     * (Match jdo to jdo) last
     * @param obj
     * @param ctx
     * @return
     */
    public boolean sameJdo(DefaultAccessEntry obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
           if (!notSame) {
               if (objKeys.get("type") != null) {
                  String objVal = (String) objKeys.get("type");
                  String jdoVal = (String) findLatestValue(this, "type", jdoGettype_(this), updateMap);
                  if (!stringCompare(objVal, jdoVal)) {
                     notSame = true;
                  }
               } else {
                 // obj has null if key attribute is not set 
                 notSame = true;
             }
           }
           if (!notSame) {
               if (objKeys.get("name") != null) {
                  String objVal = (String) objKeys.get("name");
                  String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                  if (!stringCompare(objVal, jdoVal)) {
                     notSame = true;
                  }
               } else {
                 // obj has null if key attribute is not set 
                 notSame = true;
             }
           }
        if (!notSame) {
           return true;
        } else {
           return false;
        }
    }

  /**
   * Do this objects jdo match other objects jdo?
   * (Match jdo to jdo) last
   * @param obj
   * @param ctx
   * @return
   */

    public boolean sameJdoTest(DefaultAccessEntry obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
        if (!notSame) {
           String objVal;
           try {
               if (obj.hasType()) {
                  objVal = (String) purifyString(obj.getType(), 192);
                  String jdoVal = (String) findLatestValue(this, "type", jdoGettype_(this), updateMap);
                  if (!stringCompare(objVal, jdoVal)) {
                     notSame = true;
                     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                           new Object [] {"com.seldelor.platform.model.discovery.auth.DefaultAccessEntry", 
                               jdoVal, 
                               objVal
                           } ), new Exception());
                  }
               }
           } catch (AttributeNotSetException e1) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                       new Object [] {"com.seldelor.platform.model.discovery.auth.DefaultAccessEntry", "type"} ), new Exception());
               notSame = true;
           }
        }
        if (!notSame) {
           String objVal;
           try {
               if (obj.hasName()) {
                  objVal = (String) purifyString(obj.getName(), 192);
                  String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                  if (!stringCompare(objVal, jdoVal)) {
                     notSame = true;
                     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                           new Object [] {"com.seldelor.platform.model.discovery.auth.DefaultAccessEntry", 
                               jdoVal, 
                               objVal
                           } ), new Exception());
                  }
               }
           } catch (AttributeNotSetException e1) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                       new Object [] {"com.seldelor.platform.model.discovery.auth.DefaultAccessEntry", "name"} ), new Exception());
               notSame = true;
           }
        }
        if (!notSame) {
           return true;
        } else {
           return false;
        }
    }

    /**
     * Key values are passed through purifyString with the same 192 used for display names, so they
     * compare like-for-like with stored values. Unset attributes are left out of the map, which
     * sameJdo treats as a mismatch.
     */
    public static Map getJdoKeys(DefaultAccessEntry obj, TopologyActionContext ctx,  JdoUpdateMap updateMap) {
        Map retVal = new HashMap(13);
        try {
            if (obj.hasType()) {
               String objVal = (String) purifyString(obj.getType(), 192);
               retVal.put ("type", objVal);
            }
        } catch (AttributeNotSetException e1) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                    new Object [] {"com.seldelor.platform.model.discovery.auth.DefaultAccessEntry", "type"} ), new Exception());
        }
        try {
            if (obj.hasName()) {
               String objVal = (String) purifyString(obj.getName(), 192);
               retVal.put ("name", objVal);
            }
        } catch (AttributeNotSetException e1) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                    new Object [] {"com.seldelor.platform.model.discovery.auth.DefaultAccessEntry", "name"} ), new Exception());
        }

        return retVal;
    }

    /**
     * Do this objects jdo look similar to another objects jdo?
     * (Match jdo to jdo)
     * @param obj 
     * @return
     */
    public boolean similarJdo(DefaultAccessEntryJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
           if (!notSimilar) {
               if ((jdoGettype_(this) != null) && (jdoGettype_(obj) != null)) {
                  if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
                     notSimilar = true;
                  }
               } else {
                   notSimilar = true;
               }
           }
           if (!notSimilar) {
               if ((jdoGetname_(this) != null) && (jdoGetname_(obj) != null)) {
                  if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
                     notSimilar = true;
                  }
               } else {
                   notSimilar = true;
               }
           }
        if (!notSimilar) {
           return true;
        } else {
           return false;
        }
    }

    /**
     * @param defaultAccessEntry_
     * @param ctx
     * @param stknGuidMap stknGuidMap - the list of source 
     *                tokens vs guids in a given repository
     */
    public void updateJdoByObj(DefaultAccessEntry
       defaultAccessEntry_,
       List guids_,
       TopologyActionContext ctx,
       Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
       throws MissingKeyException, GuidExistsException {

       HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
       ArrayList classNames = updateMap.getClassNames();
       // The class name is appended before the processedObjs check, so it is added on every call,
       // including calls that return early.
       classNames.add(OBJECT_CLASS_NAME);
       Guid mssGuid = ctx.getMssGuid();
       int incomingDataSourceId = -99999;
       HashMap attrsAndDataSourcesInDb = new HashMap();
       if (apc_ != null) {
           incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
           attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
       }

         // The method returns before any bidi or attribute work when this source object is already
         // in processedObjs.
         if (processedObjs.contains(defaultAccessEntry_)) {
         // This object has already been processed.
         return;
       }
       try {
        // Resolve the bidi format: this jdo's format first, then the incoming
        // object's bidi flag, then the request context; an invalid format is cleared.
	    boolean exist_xml_bidi_format = false;
        String bidiFormat = null;

        boolean bidiFlagOperation = true;

		// Bidi format precedence works as follows. A format already stored on this jdo wins.
		// Otherwise bidiFlag 2 takes the incoming object's format and bidiFlag 1 auto-detects one,
		// while flags 3 and 4 take no format. With no flag or any other flag value, the request
		// context format is used.
		if (this.hasBidiFormat()) {
			bidiFormat = this.getBidiFormat();
		}

        if (defaultAccessEntry_.hasBidiFlag()) {

		    	int bidiFlag = defaultAccessEntry_.getBidiFlag();

				if(bidiFlag == 2){
		            exist_xml_bidi_format = true;
		            if( (bidiFormat == null) &&
							defaultAccessEntry_.hasBidiFormat() ){
						bidiFormat = defaultAccessEntry_.getBidiFormat();
					}
				}else if(bidiFlag == 1){
		            exist_xml_bidi_format = true;
		            if(bidiFormat==null){
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(defaultAccessEntry_);
					}
				}else if(bidiFlag == 3 ||
						bidiFlag == 4){
		            exist_xml_bidi_format = true;
					bidiFlagOperation = false;
				}
		}

		if(!exist_xml_bidi_format){
			String docBidiFormat = ctx.getRequestContext().getBidiFormat();
            if(docBidiFormat == null){
				// Since docformat is null and we were not in a defined bidiflag branch
				//   then we get no format.
				bidiFlagOperation = false;
            }else{  
				if(bidiFormat == null){
					bidiFormat = docBidiFormat;
				}
			}
		}

        // Only a format that passes verifyBiDiFormatValue is stored on the incoming object;
        // anything else, including no format, sets it to null before the superclass update reads
        // it.
        if (bidiFormat != null && 
                BiDiEngine.verifyBiDiFormatValue(bidiFormat)){
		    defaultAccessEntry_.setBidiFormat(bidiFormat);
        }else{
            defaultAccessEntry_.setBidiFormat(null);
        }

        log_.debug("Prioritization: updateJdoByObj calling super update.");
         super.updateJdoByObj(defaultAccessEntry_,
                                guids_,
                                ctx,
                                processedObjs,
                                updateMap, stknGuidMap, attrPriosFromDb);
		try {
			if (defaultAccessEntry_.hasOrder()) {
   	              boolean shouldWrite = true;
   	              if (apc_ != null) {
   	                  // This call is skipped when apc_ is null, so shouldWrite stays true and an
   	                  // incoming order is always written. When apc_ is present, it decides from
   	                  // the incoming data source and the per-attribute sources parsed from
   	                  // attrPriosFromDb.
   	                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "order");

   	              }
          
   	              if (shouldWrite) {
				      updateMap.add(this,
					  new JdoPrimitiveUpdate(this, "order",
					                         new Integer(
					  defaultAccessEntry_.getOrder())));
				      String tmp = "order";
				      tmp = tmp.toLowerCase();
				      Integer tmpInt = new Integer(incomingDataSourceId);
                      // attrsThatWereSet is keyed by the lowercased attribute name and records
                      // which data source wrote the value. The value is -99999 when apc_ is null.
                      attrsThatWereSet.put(tmp, tmpInt);
   	              }
		}
		} catch (AttributeNotSetException e) {
		     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
        } catch (Exception ex) {
        	// Every failure reaches callers as one of two types: MissingKeyException and
        	// GuidExistsException pass through, and any other exception becomes a
        	// MissingKeyException.
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }
            else {
              if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
              }
              else {
                  throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
              }
            }
       }
    }

    /**
     * Copy a jdo pointed to by "this" into a new jdo.
     * @param dup - The empty copy jdo to be populated
     * @param updateMap
     */
    public void copyJdo(BaseJdo dup, JdoUpdateMap updateMap) {
        super.copyJdo(dup, updateMap);
        if (!(dup instanceof DefaultAccessEntryJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        DefaultAccessEntryJdo jdoDup = (DefaultAccessEntryJdo) dup;
        try {
           if (jdoGetorder_(this) != null)
              jdoSetorder_(jdoDup, jdoGetorder_(this));
        } catch (Exception ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }

    }

    /**
     * Remove jdo references included in this jdo
     * @param ctx
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);

    }

    /**
     * Remove jdo references included in this jdo
     * @param ctx
     * @param removedGuidSet - A set of guids that have been marked for removal
     * and should therefore should not be written to the DB (ignored).
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
          throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);

    }
        /**
     * Delete jdo references included in this jdo
     * @param ctx
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);

    }

    /**
     * Delete jdo references included in this jdo
     * @param ctx
     * @param removedGuidSet - A set of guids that have been marked for removal
     * and should therefore should not be written to the DB (ignored).
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
          throws AttributeNotSetException {
         super.deleteJdoRefs(ctx, removedGuidSet);

    }

    /**
    * Restore pointed to object
    * @param ctx
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Only clears the deleted state; other fields stay as they are.
        this.undelete();
    }


    public ObjectCompareResults compareJdo(BaseJdo o,
        boolean compareObjRefs, boolean compareVersionSpecificObj)
    {
       return compareJdo(o, compareObjRefs, compareVersionSpecificObj, new TwoDimensionalMap ());
    }

    /**
     * A pair already present in alreadyCompared returns an empty result, which stops cycles. If o
     * is not this class, only the superclass differences are returned. An order difference is
     * recorded when exactly one side is null or the values differ.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
        boolean compareObjRefs, boolean compareVersionSpecificObj,
        TwoDimensionalMap alreadyCompared)
    {
        ObjectCompareResults retObj = null;
        // Compare logic is one way.
        if (alreadyCompared.get(this, o) != null) {
           retObj = new ObjectCompareResults(this, o);
           return retObj;
        }
        retObj = super.compareJdo(o, compareObjRefs, compareVersionSpecificObj,
           alreadyCompared);

        // Downcast
        DefaultAccessEntryJdo obj = null;
        try {
            obj = (DefaultAccessEntryJdo) o;
        } catch (Exception ex) {
            return retObj;
        }

        if (jdoGetorder_(this) != null || jdoGetorder_(obj) != null) {
          if (jdoGetorder_(this) == null) {
             retObj.addNestedResults("order", new PrimitiveCompareResults
             (null, jdoGetorder_(obj)));
          } else if (jdoGetorder_(obj) == null) {
             retObj.addNestedResults("order", new PrimitiveCompareResults
             (jdoGetorder_(this), null));
          } else if (!jdoGetorder_(this).equals(jdoGetorder_(obj))) {
           log_.debug("com.seldelor.topomgr.jdo.discovery.auth.DefaultAccessEntryJdo - Diff = order");
             retObj.addNestedResults("order", new PrimitiveCompareResults
             (jdoGetorder_(this), jdoGetorder_(obj)));
          }
        }
        return retObj;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
        boolean compareObjRefs, boolean compareVersionSpecificObj)
    {
       return compareJdoForMerge(o, compareObjRefs, compareVersionSpecificObj, new TwoDimensionalMap ());
    }

    /**
     * This uses the same order logic as compareJdo, built on the superclass merge comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
        boolean compareObjRefs, boolean compareVersionSpecificObj,
        TwoDimensionalMap alreadyCompared)
    {
        ObjectCompareResults retObj = null;
        // Compare logic is one way.
        if (alreadyCompared.get(this, o) != null) {
           retObj = new ObjectCompareResults(this, o);
           return retObj;
        }
        retObj = super.compareJdoForMerge(o, compareObjRefs,
           compareVersionSpecificObj, alreadyCompared);

        // Downcast
        DefaultAccessEntryJdo obj = null;
        try {
            obj = (DefaultAccessEntryJdo) o;
        } catch (Exception ex) {
            return retObj;
        }

        if (jdoGetorder_(this) != null || jdoGetorder_(obj) != null) {
          if (jdoGetorder_(this) == null) {
             retObj.addNestedResults("order", new PrimitiveCompareResults
             (null, jdoGetorder_(obj)));
          } else if (jdoGetorder_(obj) == null) {
             retObj.addNestedResults("order", new PrimitiveCompareResults
             (jdoGetorder_(this), null));
          } else if (!jdoGetorder_(this).equals(jdoGetorder_(obj))) {
           log_.debug("com.seldelor.topomgr.jdo.discovery.auth.DefaultAccessEntryJdo - Diff = order");
             retObj.addNestedResults("order", new PrimitiveCompareResults
             (jdoGetorder_(this), jdoGetorder_(obj)));
          }
        }
        return retObj;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Returns true when any stored row with this GUID has a version other than 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String tmp = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        Object result = runQuerySingle(filter, tmp, paramList, DefaultAccessEntryJdo.class,
           ctx.getPersistenceManager(), true);
        if (result != null) {
            return true;
        } else {
            return false;
        }
    }

    // Cached class references used by the enhanced code.
    static Class accessEntryJdoClass;
    static Class integerClass;
    static Class defaultAccessEntryJdoClass;
    private static int jdoInheritedFieldCount = AccessEntryJdo.jdoGetManagedFieldCount();
    private static java.lang.Class jdoPersistenceCapableSuperclass = accessEntryJdoClass != null ? accessEntryJdoClass : (accessEntryJdoClass = loadClass("com.seldelor.topomgr.jdo.discovery.auth.AccessEntryJdo"));
    /**
     * The array position is the relative field number used in the switch statements of
     * jdoReplaceField, jdoProvideField and jdoCopyField. jdoFieldNames, jdoFieldTypes and
     * jdoFieldFlags must have the same length and order, and jdoGetManagedFieldCount must add
     * exactly that length.
     */
    private static java.lang.String[] jdoFieldNames = { "order_", };
    private static java.lang.Class[] jdoFieldTypes = { ( integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")) ), };
    private static byte[] jdoFieldFlags = { 21, };
    static {
      // Static initialisers run in textual order, so this block must stay below the field-array
      // declarations; otherwise it would register null arrays. Registration builds a prototype
      // with the public no-arg constructor, so that constructor must work without a context.
      JDOImplHelper.registerClass(defaultAccessEntryJdoClass != null ? defaultAccessEntryJdoClass : (defaultAccessEntryJdoClass = loadClass("com.seldelor.topomgr.jdo.discovery.auth.DefaultAccessEntryJdo")),
         jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
         jdoPersistenceCapableSuperclass,
         new DefaultAccessEntryJdo () );
    }

	/**
	 * Helper method for the build-time enhancement.
	 */
	static Class loadClass(String className) {
		// ClassNotFoundException is turned into NoClassDefFoundError, so a missing class fails
		// static initialisation with an Error.
		try{
			return Class.forName(className);
		}catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

    public DefaultAccessEntryJdo () {
       super();
       setAttrPrioCache();
    }

    public PersistenceCapable jdoNewInstance (StateManager sm, Object
       oid) {
       DefaultAccessEntryJdo result = new DefaultAccessEntryJdo();
       // A new instance gets the state manager directly. The copy from oid fills only key fields;
       // other fields load later through the state manager.
       result.jdoStateManager = sm;
       result.jdoFlags = 1;
       result.jdoCopyKeyFieldsFromObjectId(oid);
       return result;
    }

    public PersistenceCapable jdoNewInstance (StateManager sm) {
       DefaultAccessEntryJdo result = new DefaultAccessEntryJdo();
       result.jdoStateManager = sm;
       result.jdoFlags = 1;
       return result;
    }
    
    protected static int jdoGetManagedFieldCount () {
       // This is one more than the superclass count because order_ is the only managed field this
       // class adds. It must stay equal to jdoFieldNames.length plus the inherited count.
       return 1 + AccessEntryJdo.jdoGetManagedFieldCount ();
    }
    
    public void jdoReplaceField (int fieldNumber) {
       // Field numbers are absolute across the class hierarchy, and this class's own fields start
       // after the inherited ones. For example, if AccessEntryJdo manages 12 fields, field 12 maps
       // to case 0 (order_), field 5 goes to the superclass, and field 13 throws
       // IllegalArgumentException.
       int i = fieldNumber - jdoInheritedFieldCount;
       if (i < 0) {
          super.jdoReplaceField (fieldNumber);
       }
       
       else {
          switch (i) {
             case 0:
                order_ = (java.lang.Integer) jdoStateManager.replacingObjectField
    (this, jdoInheritedFieldCount + 0);
                return;
             default: throw new IllegalArgumentException ();
          }
       }
    }
 
    

    public void jdoReplaceFields (int[] indices) {
        for (int i=0; i < indices.length; i++) {
            jdoReplaceField (indices[i]);
        }
    }

    public void jdoProvideField (int fieldNumber) {
       int i = fieldNumber - jdoInheritedFieldCount;
       if (i < 0) {
          super.jdoProvideField (fieldNumber);
       }
       
       else {
          switch (i) {
             case 0:
                jdoStateManager.providedObjectField (this, jdoInheritedFieldCount
    + 0, order_);
                return;
             default: throw new IllegalArgumentException ();
          }
       }
    }
    public void jdoProvideFields (int[] indices) {
        for (int i=0; i < indices.length; i++) {
            jdoProvideField (indices[i]);
        }
    }
    protected void jdoCopyField (DefaultAccessEntryJdo other, int fieldNumber) {
       int i = fieldNumber - jdoInheritedFieldCount;
       if (i < 0) {
          super.jdoCopyField (other, fieldNumber);
       }
       
       else {
          switch (i) {
             case 0:
                order_ = other.order_;
                return;
             default: throw new IllegalArgumentException ();
          }
       }
    }
    public void jdoCopyFields (Object object, int[] indices) {
        DefaultAccessEntryJdo other = (DefaultAccessEntryJdo) object;
        // Both instances must share the same non-null state manager; otherwise an exception is
        // thrown and nothing is copied.
        if (other.jdoStateManager != jdoStateManager) throw new IllegalArgumentException ();
        if (jdoStateManager == null) throw new IllegalStateException ();
        for (int i=0; i < indices.length; i++) {
            jdoCopyField (other, indices[i]);
        }
    }
    public static final java.lang.Integer jdoGetorder_
      (DefaultAccessEntryJdo instance) {
       // A read goes straight to the field when there is no active state manager or the field is
       // already loaded. Otherwise the state manager supplies the value, which may load it lazily.
       if (instance.jdoFlags <= 0) return instance.order_;
       if (instance.jdoStateManager == null) return instance.order_;
       int i = jdoInheritedFieldCount + 0;
       if (instance.jdoStateManager.isLoaded (instance, i)) return instance.order_;
       return (java.lang.Integer) instance.jdoStateManager.getObjectField (instance, i,
          instance.order_);
    }
    public static final void jdoSetorder_ (DefaultAccessEntryJdo instance,
       java.lang.Integer val) {
       // A write goes straight to the field only when there is no active state manager. Otherwise
       // it is routed through setObjectField so the change is tracked. Writing order_ directly
       // bypasses this tracking.
       if (instance.jdoFlags == 0) instance.order_ = val;
       else if (instance.jdoStateManager == null) instance.order_ = val;
       else instance.jdoStateManager.setObjectField (instance, jdoInheritedFieldCount
          + 0, instance.order_, val);
    }


    /**
     * Keep this value fixed so previously serialized instances stay readable.
     */
    private static final long serialVersionUID = 828085993903130463L;

    /**
     * Runs the JDO pre-serialization hook before the default serialization.
     * @param out
     * @throws IOException
     */
    private void writeObject(ObjectOutputStream out)
            throws IOException {
        // jdoPreSerialize runs before default serialization so the state manager can load managed
        // fields that would otherwise be written unloaded.
        this.jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Default deserialization.
     * @param in
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }


}
