package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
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

public class VIOSJdo
 
                
  extends com.seldelor.topomgr.jdo.topology.sys.FunctionJdo implements
                com.seldelor.platform.model.topology.sys.VIOS               , PersistenceCapable

 {
    private static Logger log_ = LogFactory.getLogger(VIOSJdo.class);
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.VIOS";


    /**
     * Returns the CIM type of this class.
     * @return the name of the CIM class which corresponds
     * to this JDO class. This should always return
     * "com.seldelor.platform.model.topology.sys.VIOS".
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * guid may be null, in which case a new unique GUID is generated. The primary key is built
     * from the GUID and the context version, so the same GUID yields distinct keys per version.
     * Any failure is logged and not rethrown, so the caller still receives the instance.
     */
    public VIOSJdo(Guid guid, TopologyActionContext ctx) {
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
            // Only a regular user's name is recorded. A missing session or a non-regular user is
            // recorded as "system", and the last modifier starts equal to the creator.
            if (ctx.getSessionContext() != null && 
                ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * This constructor is used by the static registration and by jdoNewInstance. It sets no
     * identity; fields come from the state manager or from copy.
     */
    public VIOSJdo () {
        setAttrPrioCache();
    }

    public static Collection getAll(TopologyActionContext ctx,
        boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(VIOSJdo.class, 
            ctx.getVersion(),
            excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx,
        boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(VIOSJdo.class, 
            ctx.getVersion(),
            ctx.getRequestContext().getRunId(),
            excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(VIOSJdo.class, ctx.getVersion(), ctx);
    }

    public Map getAllAttributes() {
        Map m = super.getAllAttributes();

        return m;
    }

    public String generateDisplayName() throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");

    String name = "";

    String str = "";
    boolean attrNotSet = false;

    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;

//------------------
// begin of group: [ parent name ] 

//---------
// attribute parent
    if (hasParent()) {
       
        // The display name is the parent's display name, a colon, then this name. With parent
        // "host1" and name "vios1" it is "host1:vios1". The parent's generateDisplayName may
        // itself throw AttributeNotSetException.
        str = "" + ( (BaseJdo) getParent()).generateDisplayName();
        
    }
    else  {
        attrNotSet = true;
    }

    if (!attrNotSet && (str != null) && !str.equals("")) {
         name += str;
         disabled = false;

//---------
// attribute name
        if (hasName()) {
            str = "" + getName();
            
        }
        else  {
            attrNotSet = true;
        }

        if (!attrNotSet && (str != null) && !str.equals("")) {
           name += ":" + str;
        } else {

          log_.debug("attribute name not set");

          //-----------
          // try to generate naming rule 0 (backup naming rule)

          name = generateDisplayNameWithNamingRule0();
          if (name == null || name.equals("")) {
              log_.debug("name is null or empty str.  throw AttributeNotSetException");
              throw new AttributeNotSetException(
                "DisplayName cannot be generated.");
          }
        }

      } else {

      log_.debug("attribute parent not set");

      //-----------
      // try to generate naming rule 0 (backup naming rule)

      name = generateDisplayNameWithNamingRule0();
      if (name == null || name.equals("")) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException(
            "DisplayName cannot be generated.");
      }
      }
// end of group: [ parent name ]
//------------------

      return purifyString(name, 192);
    
  }



private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");

    boolean disabled, disabledExist;
    disabledExist  = false;
disabledExist  = false;

    String name = "";

    String str = "";
    boolean attrNotSet = false;

    
//------------------
// begin of group: [ parent name ] 

    disabled = false; 
disabled = false;

//---------
// attribute parent
    if (hasParent()) {
       
        str = "" + ( (BaseJdo) getParent()).generateDisplayName();
        
    }
    else  {
        attrNotSet = true;
    }

    if (disabled && !disabledExist) {
      log_.debug("attribute parent is disabled and not set");

      } else
     if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {

      log_.debug("attribute parent not set or null value");

      //-----------
      // it has already been tried in the beginning.  if we met here, it means
      // the backup naming rule has been tried.
      //
      log_.info("unexpected error: cannot generate displayName");

    } else {
     name += str;
    }

    
//---------
// attribute name
    attrNotSet=false;
    if (hasName()) {
        str = "" + getName();
        
    }
    else  {
        attrNotSet = true;
    }

    if (disabled && !disabledExist) {
      log_.debug("attribute name is disabled and not set");

      } else
     if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {

      log_.debug("attribute name not set or null value");

      //-----------
      // it has already been tried in the beginning.  if we met here, it means
      // the backup naming rule has been tried.
      //
      log_.info("unexpected error: cannot generate displayName");

    } else {
     name += ":" + str;
    }
// end of group: [ parent name ]
//------------------

      return name;
    
  }



    public static VIOSJdo persistJdo(
        com.seldelor.platform.model.topology.sys.VIOS obj, 
        TopologyActionContext ctx) throws 
            AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.VIOS, TopologyActionContext)");
        VIOSJdo returnValue = null;
        returnValue = persistJdo(obj,
            new HashMap(),
            ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.VIOS, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Persist all of the JDOs which correspond to the specified CIM object. This
     * will recurse into all associations and persist all of the JDOs which are 
     * reachable from the specified object. This will check for existence of a JDO
     * instance before instantiating a new one.
     * @param obj Model Object for which JDOs should be persisted
     * @param stknGuidMap contains a lookup from sourcetoken to 
     * GUID
     * @param ctx Context with the information for persisting the JDOs.
     * @return VIOSJdo which was created for the passed in object.
     */
    public static VIOSJdo persistJdo(
        com.seldelor.platform.model.topology.sys.VIOS obj, 
        Map stknGuidMap,
        TopologyActionContext ctx) throws
            AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.VIOS, Map, TopologyActionContext)");
				// Use the name util to obtain the set of GUIDs for this object
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, 
                ctx.getVersion());

            // Merging runs only when both reconciliation flags are on and the naming rules resolve
            // to more than one stored master. With a single master there is nothing to merge.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

                // Get all other patterns and merge them in 
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) { // need to merge
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) { // get and merge
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // The durable JDO survives the merge. Every other master is merged into it and
                    // left in masterJdos as a transient copy.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);


                    // Set durableMaster to be the first guid found in the list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moving the durable GUID to index 0 makes it the GUID used when the object is
                    // looked up or created below. The remove comes first so the GUID is not listed
                    // twice.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);        

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        // getJdoByGuidInternal may have put a null into the list, so such an entry
                        // is skipped.
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing() ) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Now create the JDO's (with these GUIDs)
        VIOSJdo jdo = null;
        // A fresh processedObjs set is used here, so cycle detection covers only this one persist
        // call and everything it reaches.
        jdo = persistJdo(obj, 
                      guidMap, 
                      ctx, 
                      new HashSet(),
                      updateMap,
                      stknGuidMap
                      );
        // Nothing queued in updateMap is written until this call. The GUID aliasing update below
        // runs only after the JDOs are stored.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            Connection conn = (Connection) 
              ( (KodoPersistenceManager) 
                ctx.getPersistenceManager()).getConnection();
            // The connection is closed in finally even if updateGuids fails. A failure to close is
            // logged and does not hide the original exception.
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        } 
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.VIOS, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Static internal implementation member to create the appropriate instance 
     * of the JDO subclass.  This is not included in #persistJDO(TopologyObject)
     * since some different JDO implementations (such as collections) may 
     * require access to the GUIDMap in order to do their own recursion.
     * @param obj Object for which a JDO should be created
     * @param guidMap List of GUIDResults which can be used for 
     * conditional JDO creation.
     * @param ctx Persist context for this persist thread. 
     * @param processedObjs Set of objects which have already been persisted (or
     * are in the process of being persisted). This is passed in so that cycles 
     * can be identified.
     * @param updateMap Map of objects and the update actions which needs to be 
     * performed on each of them.
     * @param stknGuidMap contains a lookup from sourcetoken to 
     * GUID
     * @return VIOSJdo which was created for the passed in object.
     * @throws AccessException If the value stored in the Topology object cannot
     * be stored 
     * @throws MissingKeyException If there is not enough information in the 
     * Topology object for identifying a JDO
     * @throws GuidExistsException If the object's GUID matches with another 
     * objects GUID 
     * 
     */
    public static VIOSJdo persistJdo(
        com.seldelor.platform.model.topology.sys.VIOS obj, 
        List guidMap, 
        TopologyActionContext ctx, 
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap
        )throws AccessException, MissingKeyException, GuidExistsException {

        String attrPriosFromDb = null;

        //
        // Before we update the new JDO with the contents of the new object, we need to persist all of the children on which it may
        // depend. We do this before we create the object so that we have all of the relevant information in the JDO.

        try {
            if (obj.hasParent() ) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        

       ctx.getAuditLog();

        ctx.getPersistenceManager();
        BaseJdo existingJdo = VIOSJdo.findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // Need to create a new one

            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                // TopoMgr Error:J3001 
                // Unable to extract GUID from object {0}
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", 
                    new Object[]{obj}));
                throw new MissingKeyException();
            }
            VIOSJdo jdo = new VIOSJdo(masterGuid, ctx);

            try {
                // stknGuidMap maps a source token to a single Guid. Objects without a source token
                // all share the "" key, whose value is a Set of Guids, so readers must check the
                // value type by key.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else  {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    } else  {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Put new JDO into update map so that its not persisted yet.
            // It will be persisted when we call updatePersistentStore()

			  updateMap.add(jdo, new JdoNewUpdate(jdo));
             log_.debug(
                "Adding object " + jdo + " to updateMap with GUID " + 
                masterGuid);  
            try {
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
            } catch (GuidExistsException  ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

	
  		  } else {
            // The no-op entry puts the stored JDO into updateMap so later lookups in this run find
            // it there. attrPrios read from it feed attribute prioritization in updateJdoByObj.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if ((existingJdo != null) && (existingJdo.hasAttrPrios()) ) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            
            // update the sourcetoken to guid map with the existing JDO's GUID
            
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else  {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    } else  {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Rediscovering a deleted object queues a reset of its deleted flag instead of
            // creating a new object.
            if (existingJdo.getDeleted()) {
 				updateMap.add(existingJdo, 
                   new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Priority is only ever lowered to the incoming value, never raised. A stored 5 with
            // an incoming 3 becomes 3; an incoming 7 leaves it at 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, 
                    new JdoPrimitiveUpdate(existingJdo, "priority", 
                    new Integer(ctx.getRequestContext().getPriority())));
            }
        
          if (VIOSJdo.class.isAssignableFrom(existingJdo.getClass())) { 
            try {
                ( (VIOSJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
                    processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
            // The run id is queued only when it differs, so an object seen twice in one run gets
            // no duplicate update.
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "runId", 
                    new Long( ctx.getRequestContext().getRunId())));
            }
          } else if (existingJdo.getClass().isAssignableFrom(VIOSJdo.class)) { 
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            //-------
            // Instantiate a new JDO
            VIOSJdo jdo = null;
            try {
                jdo = new VIOSJdo(existingJdo.getGuid(), ctx);
                jdo.setPk(existingJdo.getPk());
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                throw new MissingKeyException();
            }
            //-------
            // Copy all of the existing values into the new JDO
            // Instantiate a new JDO with the same information and attempt to morph
            existingJdo.copyJdo(jdo, updateMap);
            morphJdo(existingJdo, jdo, updateMap);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
          } else {
            try {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.19", 
                    new Object[]{existingJdo.getGuid().toString(), 
                                 VIOSJdo.class.getSimpleName(), 
                                 existingJdo.getClass().getName()}));
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
          }

        }

        //-----------
        // for persist, just return the Jdo object.  This could be different from
        // the one in the update map.

        VIOSJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
          // The lookup is repeated because the morph branch queues a different instance from
          // existingJdo. findJdo checks updateMap first, so the queued instance is the one
          // returned.
          bjdo = VIOSJdo.findJdo(obj, guidMap, ctx, updateMap);
          objToReturn = (VIOSJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        if ( ( objToReturn == null ) || 
             ( !(objToReturn instanceof VIOSJdo) ) ) {
             // findJdoTest is called only for its logging. It reports which key attribute failed
             // to match, and its result is ignored.
             findJdoTest(obj, ctx, updateMap);
           log_.error(TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.6", new Object[]{"VIOSJdo"}));
        }
        return objToReturn;
    }

    /**
     * Static implementation member to create the appropriate instance 
     * of the JDO subclass by delegating to the persistJdo with a sourcetoken map.
     * @param obj Model Object for which JDO should be persisted
     * @param ctx Context with the information for persisting the JDOs.
     * @param stknGuidMap contains a lookup from sourcetoken to 
     * GUID
     * @return VIOSJdo which was found for the passed in object.
     */
    public static VIOSJdo persistJdo3(
         com.seldelor.platform.model.topology.sys.VIOS obj, 
         TopologyActionContext ctx,
         Map stknGuidMap
         )throws AccessException, MissingKeyException, GuidExistsException {
          log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.VIOS, TopologyActionContext, Map");

        VIOSJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.VIOS, TopologyActionContext, Map");

        return returnValue;
    }

    /**
     * Static method to find the appropriate JDO for an instantiated object 
     * @param obj Object for which a JDO has been instantiated
     * @return BaseJdo which was created for the passed in object.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.sys.VIOS obj,TopologyActionContext ctx) {

        try {
            if (obj.hasGuid() == false || obj.getGuid() == null) {
            return null;
            }
            // An object without a GUID yields null instead of a store lookup.
            return getJdoByGuid((Guid) obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }

    }

    /**
     * Static method to find the appropriate JDO for an instantiated object 
     * @param obj Object for which a JDO has been instantiated
     * @return VIOSJdo which was created for the passed in object.
     */
    public static BaseJdo getJdo(
        com.seldelor.platform.model.topology.sys.VIOS obj,TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, 
                ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        // With a top GUID but no master GUID, the object is treated as not stored yet and null is
        // returned. With neither, the object has no usable key.
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) != null) {
                return null;
            } else {
                throw new MissingKeyException();
            }
        }


        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return (BaseJdo) null;
        }
    }

    /**
     * Static method to find the appropriate JDO for an instantiated object.
     * @param obj Object for which a JDO has been instantiated
     * @param guidMap List of GUIDResults which can be used for 
     * conditional JDO creation.
     * @return VIOSJdo which was found for the passed in object.
     */
    public static BaseJdo findJdo(
        com.seldelor.platform.model.topology.sys.VIOS obj, List guidMap,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {


        // The top GUID is used for pending JDOs and the master GUID for the store. Checking
        // updateMap first returns instances created or morphed earlier in this run instead of the
        // stored copy.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            // TopoMgr Error:J3001 
            // Unable to extract GUID from object {0}
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.5", 
                new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);  

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid); 
			return j;
			}
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        } 
       

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Static method to find the appropriate JDO for an instantiated object.  
     * The specific criteria are tried first, then the more generic
     * FunctionJdo criteria.
     * @param obj Object for which a JDO has been instantiated
     * @param ctx Context with the information for persisting the JDOs.
     * @param updateMap Map of objects and the update actions which needs to be 
     * performed on each of them.
     * @return BaseJdo which was found/created for the passed in object, or null.
     */
    public static BaseJdo findJdo(
         com.seldelor.platform.model.topology.sys.VIOS obj,TopologyActionContext ctx, JdoUpdateMap updateMap
       )throws MissingKeyException {
         // First use the GUID as a criteria to determine if this object already has a JDO

         boolean missingKey = false;
         try {
             BaseJdo jdo = findSpecificJdo(obj,ctx, updateMap);
             if (jdo != null) {
                 return jdo;
             }
         } catch (MissingKeyException mkex) {
             // A missing key from the specific criteria is held back. It is thrown only if the
             // FunctionJdo criteria also report a missing key; a match there wins.
             missingKey = true; // Only throw this exception if we find no match from a more generic criteria
         }
         try {
             return FunctionJdo.findJdo(obj,ctx, updateMap);
         } catch (MissingKeyException mkex) {
             if (missingKey) {
                 throw new MissingKeyException(VIOSJdo.OBJECT_CLASS_NAME);
             } else {
                 return null;
             }
         }
  
     }

    /**
     * Static method to find the appropriate JDO for an instantiated object.  
     * This implementation does not try any more generic criteria.
     * @param obj Object for which a JDO has been instantiated
     * @param ctx Context with the information for persisting the JDOs.
     * @param updateMap Map of objects and the update actions which need to be 
     * performed on each of them.
     * @return BaseJdo which was found/created for the passed in object, or null.
     */

    public static BaseJdo findSpecificJdo(
        com.seldelor.platform.model.topology.sys.VIOS obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {



        // Pending VIOSJdo instances are matched by parent and name first. Only if none match is
        // the store searched by GUID.
        Set updatedJdos = updateMap.getJdos();
        Map objKeys = null;

        try {
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof VIOSJdo) {
                    if ((( (VIOSJdo) j).sameJdo(obj, objKeys, ctx, updateMap))) {
                        return j;
                    }
                }
            }
        
            BaseJdo jdo = getJdo(obj,ctx, updateMap);
            if (jdo != null) {
               return jdo;
             }
         } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null; // Not found !
    }

    /**
     * This is the diagnostic variant of findJdo. It uses sameJdoTest, which logs each mismatching
     * attribute, and it lets MissingKeyException from the specific lookup propagate without trying
     * FunctionJdo first.
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.VIOS obj,TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
         // First use the GUID as a criteria to determine if this object already has a JDO
         BaseJdo jdo = findSpecificJdoTest(obj,ctx, updateMap);
         if (jdo != null) {
             return jdo;
         }
         return FunctionJdo.findJdoTest(obj,ctx, updateMap);
     }

    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.VIOS obj,TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof com.seldelor.platform.model.topology.sys.VIOS) {
                if ((( VIOSJdo ) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        } 

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
           return jdo;
         }

        return null; // Not found!
    }
    
 
    /**
     * Compares attributes in this jdo (the in store jdo) with the attrubutes in Object obj
     * @param obj The object 
     * @param objKeys the mapping from the attribute name to the attribute value
     * @param ctx The user context
     * @param updateMap The update map
     * @return boolean true means this jdo is the same jdo inhently as the object
     *                       false means this jdo is not the same jdo inherently as the object
     * In order for this jdo and the object to be the same jdo inherently,
     * both jdo and object should either not have an attribute or
     * both jdo and object should have the same value for that attribute
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.sys.VIOS obj,Map objKeys,      TopologyActionContext ctx, JdoUpdateMap updateMap) {
        
        boolean notSame = false;

        if (notSame == false) {
          // A key absent from objKeys counts as a mismatch. An object with no parent or no name
          // never matches a pending JDO by keys here.
          if ( objKeys.get("parentFunction") != null ) {
            BaseJdo objVal =  (BaseJdo) objKeys.get("parentFunction");
            BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", 
                jdoGetparentFunction_(this), updateMap);
            if ( !jdoCompare( objVal, jdoVal ) ) {
                notSame = true;
            }
          } else {
            notSame = true;
          }
        }

        if (notSame == false) {
          if ( objKeys.get("name") != null ) {
            String objVal =  (String) objKeys.get("name");
            String jdoVal = (String) findLatestValue(this, "name", 
                jdoGetname_(this), updateMap);
            if ( !stringCompare( objVal, jdoVal ) ) {
                notSame = true;
            }
          } else {
            notSame = true;
          }
        }

        if (notSame == false) {
            return true;
        }
        return false;
    }

    /**
     * Unlike sameJdo, an attribute the object does not have is skipped and treated as matching.
     * Only attributes present on both sides are compared, and each mismatch is logged with a stack
     * trace.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.VIOS obj,      TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
         boolean notSame = false;

      if (notSame == false) {
          try {
              if (obj.hasParent()) {
                  BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                  BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", 
                      VIOSJdo.jdoGetparentFunction_(this), updateMap);
                  if (!jdoCompare(objVal, jdoVal)) {
                      notSame = true;
                      //=============
                      // TopoMgr Info: J3008=In unit tests: When comparing current Jdo[{0}], one of its attributes, {1}, not similar. Expected attribute value: {2}.||DEBUG||J3008||TopoMgr Info: J3008=In unit tests: When comparing current Jdo[{0}], one of its attribute values, {1}, does not match with the attribute value in the object passed in for reference. Attribute values in object passed in: {2}.||
                      log_.error(TopomgrLocalizedMessages.getFormattedString(
                              "Jdo.E.8", 
                                new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                          //=============
                  }
              }
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              //=============
              // TopoMgr Error: J3009=In unit tests: When comparing currnet Jdo[{0}], one of its attributes, {1}, is not set, while the ref. object passed in is suppose to have this attribute set.||DEBUG||J3009||TopoMgr Info: J3009=In unit tests: When comparing currnet Jdo[{0}], one of its attributes, {1}, is not set, while the ref. object passed in is suppose to have this attribute set.||
              log_.error(TopomgrLocalizedMessages.getFormattedString(
                      "Jdo.E.9", 
                        new Object[]{OBJECT_CLASS_NAME, "parent"}), new Exception());
                  //=============
              notSame = true;
          }
      }

      
      try {
            if (notSame == false && obj.hasName() ){
                // The name is purified to 192 before comparing so it matches the stored, purified
                // value.
                String objVal=purifyString( (String) obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this, "name", 
                    VIOSJdo.jdoGetname_(this), updateMap);
                if ( !stringCompare( objVal, jdoVal ) ) {
                    notSame = true;
                    //=============
                    // TopoMgr Info: J3008=In unit tests: When comparing current Jdo[{0}], one of its attributes, {1}, not similar. Expected attribute value: {2}.||DEBUG||J3008||TopoMgr Info: J3008=In unit tests: When comparing current Jdo[{0}], one of its attribute values, {1}, does not match with the attribute value in the object passed in for reference. Attribute values in object passed in: {2}.||
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                              new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                        //=============
                }
            }
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              //=============
              // TopoMgr Error: J3009=In unit tests: When comparing currnet Jdo[{0}], one of its attributes, {1}, is not set, while the ref. object passed in is suppose to have this attribute set.||DEBUG||J3009||TopoMgr Info: J3009=In unit tests: When comparing currnet Jdo[{0}], one of its attributes, {1}, is not set, while the ref. object passed in is suppose to have this attribute set.||
              log_.error(TopomgrLocalizedMessages.getFormattedString(
                      "Jdo.E.9", 
                        new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
                  //=============
              notSame = true;
          }
      if (notSame == false) {
            return true;
      }
      return false;
    }
    
    /**
     * These are the keys used by sameJdo. "parentFunction" holds the parent's ComputerSystemJdo,
     * which may be null if none was found. "name" holds the purified name. A key whose attribute
     * cannot be read is left out, so sameJdo reports no match.
     */
    public static Map  getJdoKeys(com.seldelor.platform.model.topology.sys.VIOS obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      Map keys = new HashMap(13) ;
          try {
            if (obj.hasParent()) {
              keys.put("parentFunction", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              //=============
              // TopoMgr Error: J3009=In unit tests: When comparing currnet Jdo[{0}], one of its attributes, {1}, is not set, while the ref. object passed in is suppose to have this attribute set.||DEBUG||J3009||TopoMgr Info: J3009=In unit tests: When comparing currnet Jdo[{0}], one of its attributes, {1}, is not set, while the ref. object passed in is suppose to have this attribute set.||
              log_.error(TopomgrLocalizedMessages.getFormattedString(
                      "Jdo.E.9", 
                        new Object[]{OBJECT_CLASS_NAME, "parent"}), new Exception());
                  //=============
          } catch (MissingKeyException mkex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
          }

          try {
            if (obj.hasName()) {
              keys.put("name", purifyString( (String) obj.getName(), 192));
            }
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              //=============
              // TopoMgr Error: J3009=In unit tests: When comparing currnet Jdo[{0}], one of its attributes, {1}, is not set, while the ref. object passed in is suppose to have this attribute set.||DEBUG||J3009||TopoMgr Info: J3009=In unit tests: When comparing currnet Jdo[{0}], one of its attributes, {1}, is not set, while the ref. object passed in is suppose to have this attribute set.||
              log_.error(TopomgrLocalizedMessages.getFormattedString(
                      "Jdo.E.9", 
                        new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
                  //=============
          }

      return keys;
    }

    /**
     * Similarity depends only on the name. A null name on either side makes two JDOs dissimilar,
     * even if both are null.
     */
    public boolean similarJdo(VIOSJdo obj) {

        if (obj == null)
            return false;

        boolean notSimilar = false;

        if (notSimilar == false) {
            // jdoGetname_ reads the stored field directly for both sides.
            if (  ( jdoGetname_(this ) == null) || (jdoGetname_(obj)  == null)  ) {
                notSimilar = true;
            } else if  (! jdoGetname_(this ).equals( jdoGetname_(obj)) ) {
                notSimilar = true;
            }
        }


        if (notSimilar == false) {
            return true;
        }
        return false;
    }

		public void updateJdoByObj(
			com.seldelor.platform.model.topology.sys.VIOS obj,
			 List guidMap,
			 TopologyActionContext ctx,
			 Set processedObjs,
                            JdoUpdateMap updateMap,
                            Map stknGuidMap,
                            String attrPriosFromDb )
                             throws MissingKeyException, GuidExistsException {
                             updateMap.getAttrsThatWereSet();

                             ArrayList classNames = updateMap.getClassNames();
                             classNames.add(OBJECT_CLASS_NAME);

                             Guid mssGuid = ctx.getMssGuid();
                             // -99999 stays as the data source id when apc_ is null.
                             // parseDataSourceInfo is then not called, and the map stays empty.
                             int incomingDataSourceId = -99999;
                             HashMap attrsAndDataSourcesInDb = new HashMap();
                           
                             if (apc_ != null) {
                               incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
                               attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
                             }
                             
                             // This guards against cycles. An object already in processedObjs is
                             // not updated again, which ends recursion through parent references.
                             // The class name and data source id above are still recorded first.
                             if (processedObjs.contains(obj)) {
                                 return;
                             }
                             try {
                                         // determine the bidi format to set on the object
                                         String bidiFormat = null;
                                         boolean endLookup = false;
                                         boolean bidiTransform = true;
                                         if (hasBidiFormat()) {
                                           bidiFormat = getBidiFormat();
                                         }
                                         if (obj.hasBidiFlag()) {
                                           int bidiFlag = obj.getBidiFlag();
                                           if (bidiFlag == 2) {
                                             endLookup = true;
                                             // Flag 2 keeps the stored format and takes the
                                             // object's own format only when none is stored. Flag
                                             // 1 keeps the stored format and otherwise detects one
                                             // from the object. Flags 3 and 4 stop the lookup and
                                             // turn transformation off. Any other flag, or no
                                             // flag, falls through to the request context below.
                                             if ((bidiFormat == null) && (obj.hasBidiFormat())) {
                                               bidiFormat = obj.getBidiFormat();
                                             }
                                           } else if (bidiFlag == 1) {
                                             endLookup = true;
                                             if (bidiFormat == null)
                                               bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                                           } else if ((bidiFlag == 3) || (bidiFlag == 4)) {
                                             endLookup = true;
                                             bidiTransform = false;
                                           }
                                         }

                                         if (!endLookup) {
                                           String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                                           if (ctxBidiFormat == null)
                                             bidiTransform = false;
                                           else if (bidiFormat == null)
                                             bidiFormat = ctxBidiFormat;
                                         }
                                         // A null format, or one BiDiEngine rejects, clears the
                                         // object's format rather than leaving a stale value, so
                                         // the superclass update never sees an unverified format.
                                         if ((bidiFormat == null) || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
                                           obj.setBidiFormat(null);
                                         else {
                                           obj.setBidiFormat(bidiFormat);
                                         }

                            log_.debug("Prioritization: updateJdoByObj calling super update." );

                            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

                             } catch (Exception ex) {
                                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
                                 // Only MissingKeyException and GuidExistsException reach the
                                 // caller unchanged. Every other failure, including bidi lookup
                                 // errors, is rethrown as a MissingKeyException carrying the
                                 // Jdo.E.3 message.
                                 if (ex instanceof MissingKeyException) {
                                     throw (MissingKeyException) ex;
                                 } else if (ex instanceof GuidExistsException) {
                                    throw (GuidExistsException) ex;    
                                 } else {
                                     throw new MissingKeyException(
                                        TopomgrLocalizedMessages.getString("Jdo.E.3"));
                                 }
                             }
                     }

    /**
    * Internal implementation.
    * @param copyToJdo the Jdo to copy the values to.
    * @param updateMap The update map object in which to log the action
    */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        // VIOSJdo adds no fields of its own, so the superclass copy does all the work. A target of
        // another class is only logged.
        if (!(copyToJdo instanceof VIOSJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        VIOSJdo jdo = (VIOSJdo) copyToJdo;

    }

	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
    }


	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

        super.removeJdoRefs(ctx, removedGuidSet);
 


	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
    }


	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

        super.deleteJdoRefs(ctx, removedGuidSet);
 


	}

	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring only clears the deleted state. References removed at delete time are not
		// rebuilt here.
		this.undelete();
    }


    /**
     * Internal implementation for output methods
     * @param o Object to be compared against this object
     * @param includeDynamic Include volatile properties
     * @param includeDeep Include values of relationships
     * @return result object
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, 
        boolean includeDeep) {
        return this.compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Internal implementation for output methods
     * @param o Object to be compared against this object
     * @param includeDynamic Include volatile properties
     * @param includeDeep Include values of relationships
     * @param intMap Already compared objects cache
     * @return result object
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, 
        boolean includeDeep, TwoDimensionalMap intMap) {
        // A pair already in intMap returns an empty result, which ends recursion through cyclic
        // references. This class adds no fields, so only the superclass results are returned.
        if (intMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, 
                includeDynamic, 
                includeDeep,
                intMap);

        VIOSJdo obj = null;
        try {
           obj = (VIOSJdo) o;

        } catch(Exception ex) {
            return results;
        }

        return results;
    }

    /**
     * Internal implementation for merge methods
     * @param o Object to be compared against this object
     * @param includeDynamic Include volatile properties
     * @param includeDeep Include values of relationships
     * @return result object
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, 
        boolean includeDynamic, boolean includeDeep) {
        return this.compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Internal implementation for merge methods
     * @param o Object to be compared against this object
     * @param includeDynamic Include volatile properties
     * @param includeDeep Include values of relationships
     * @param intMap Already compared objects cache
     * @return result object
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap intMap) {
        // A pair already in intMap returns an empty result, which ends recursion through cyclic
        // references. Only the superclass results are returned.
        if (intMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, 
                includeDynamic, 
                includeDeep,
                intMap);

        VIOSJdo obj = null;
        try {
           obj = (VIOSJdo) o;

        } catch(Exception ex) {
            return results;
        }

        return results;
    }

    /**
     * Checks if this JDO instance has an 
     * associated historical entry within the topology.
     * @param ctx Context object with per thread persistence infra state
     * @return true if such an entry exists in the database
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // This matches any row with this GUID whose version is not 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();

        paramList.add(jdoGetguid_(this));
        return this.runQuerySingle(filter, paramDecl, paramList, 
            VIOSJdo.class, ctx.getPersistenceManager(), true) != null;
    }


                
  static Class functionJdoClass; 
                private static int jdoInheritedFieldCount;
                private static String[] jdoFieldNames;
                private static Class[] jdoFieldTypes;
                private static byte[] jdoFieldFlags;
                private static Class jdoPersistenceCapableSuperclass;
                static Class vIOSJdoClass; 
       
  /**
   * This value is fixed so serialized instances stay readable as long as the serialized form does
   * not change.
   */
  static private final long serialVersionUID = 6630046978555275097L;

                static {
                  // This class declares no managed fields of its own, so its field arrays are
                  // empty. Every field number belongs to FunctionJdo and below.
                  jdoInheritedFieldCount = FunctionJdo.jdoGetManagedFieldCount();
                  jdoPersistenceCapableSuperclass = functionJdoClass==null ? (functionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.FunctionJdo")) : functionJdoClass ;
                  jdoFieldNames = new String[0];
                  jdoFieldTypes = new Class[0];
                  jdoFieldFlags = new byte[0];
                  JDOImplHelper.registerClass( vIOSJdoClass==null ? (vIOSJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.VIOSJdo")) : vIOSJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, 
                                               jdoPersistenceCapableSuperclass, new VIOSJdo());
                }
              


  /**
   * A missing class is turned into NoClassDefFoundError, so registration fails at class
   * initialization instead of leaving a null class.
   */
  static Class classForName(String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError (e.getMessage());
        }
  }

                public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        VIOSJdo result = new VIOSJdo();
        result.jdoStateManager = sm;
        // LOAD_REQUIRED makes field reads go through the state manager, which loads them on first
        // access.
        result.jdoFlags = LOAD_REQUIRED;
        result.jdoCopyKeyFieldsFromObjectId (oid);
        return result;
                }

                public PersistenceCapable jdoNewInstance(StateManager sm) {
        VIOSJdo result = new VIOSJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        return result;
                }

                protected static int jdoGetManagedFieldCount() {
        return 0 + FunctionJdo.jdoGetManagedFieldCount();
                }

               public void jdoReplaceField(int fieldNumber) {
                   // Field numbers below the inherited count are delegated upward. Any higher
                   // number is invalid because this class adds no managed fields.
                   if (fieldNumber - jdoInheritedFieldCount < 0) {
                       super.jdoReplaceField(fieldNumber);
                       return;
                   }
                   throw new IllegalArgumentException();
               }

                public void jdoReplaceFields(int[] fieldNumbers) {
                  for (int i=0; i<fieldNumbers.length; i++) {
                      jdoReplaceField(fieldNumbers[i]);
                  }
                }

                public void jdoProvideField(int fieldNumber) {
                    if (fieldNumber - jdoInheritedFieldCount < 0) {
                        super.jdoProvideField(fieldNumber);
                        return;
                    }
                    throw new IllegalArgumentException();
                }

                public void jdoProvideFields(int[] fieldNumbers) {
                    for (int i=0; i<fieldNumbers.length; i++) {
                        jdoProvideField(fieldNumbers[i]);
                    }
                }

                protected void jdoCopyField(VIOSJdo objPC, int fieldNumber) {
                    if (fieldNumber - jdoInheritedFieldCount < 0) {
                        super.jdoCopyField(objPC, fieldNumber);
                        return;
                    }
                    throw new IllegalArgumentException();
                }

                public void jdoCopyFields(Object obj, int[] fieldNumbers) {
                    VIOSJdo other = (VIOSJdo)obj;
                    // Fields are copied only between instances managed by the same, non-null state
                    // manager.
                    if (other.jdoStateManager != jdoStateManager)
                      throw new IllegalArgumentException ();
                    if (jdoStateManager == null)
                      throw new IllegalStateException ();
                    for (int i = 0; i < fieldNumbers.length; i++)
                      jdoCopyField(other, fieldNumbers[i]);
                }


                private void writeObject(java.io.ObjectOutputStream serialStream)
                        throws java.io.IOException {
                  // jdoPreSerialize runs before default serialization so managed fields are loaded
                  // and included in the stream.
                  jdoPreSerialize();
                  serialStream.defaultWriteObject();
                }

                private void readObject(java.io.ObjectInputStream serialStream)
                        throws java.io.IOException, java.lang.ClassNotFoundException {
                  serialStream.defaultReadObject();
                }



                
}
