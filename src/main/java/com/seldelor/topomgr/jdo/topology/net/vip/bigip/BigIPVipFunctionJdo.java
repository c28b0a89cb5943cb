package com.seldelor.topomgr.jdo.topology.net.vip.bigip;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPVipFunction;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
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
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class BigIPVipFunctionJdo extends VipFunctionJdo implements BigIPVipFunction, PersistenceCapable {

    // ----------------------------------------------------------------------
    // private members
    // ----------------------------------------------------------------------
     private static Logger log_ = LogFactory.getLogger(BigIPVipFunctionJdo.class);

    /**
     * This value must stay fixed so that serialized instances remain readable.
     */
    private static final long serialVersionUID = -4842214395550216487L;

    // JDO enhancement metadata, filled in by the static initializer below
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static java.lang.Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static java.lang.Class jdoPersistenceCapableSuperclass;

    // ----------------------------------------------------------------------
    // package members
    // ----------------------------------------------------------------------
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVipFunction";

    // ----------------------------------------------------------------------
    // public members
    // ----------------------------------------------------------------------

    // members
    /**
     * Returns the class name of BigIPVipFunctionJdo.
     * @return class name
     */
    public String getClassName() {
        return "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVipFunction";
    }

    // constructors

    /**
     * constructor
     * @param guid guid
     * @param ctx context
     */
    public BigIPVipFunctionJdo(Guid guid, TopologyActionContext ctx) {
        super();

        // Any failure while setting up identity or audit fields is logged and swallowed. The
        // object may then be left partly initialised without the caller knowing.
        try {
            if (guid == null) {
                // A null guid gets a newly generated unique id. The pk is built from that guid and
                // the context's version, so the same guid in another version gets a different pk.
                setGuid(constructGuid(
                    IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());

            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Only a regular user's session name is recorded. Every other caller, including one
            // with no session, is recorded as "system". lastModifiedBy starts equal to createdBy.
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
     * default constructor.
     */
    public BigIPVipFunctionJdo() {
        super();
        setAttrPrioCache();
    }

    // other public methods

    /**
     * getAll method.
     * @param ctx TopologyActionContext
     * @param excludeSubclass excludeSubclass
     * @return collection
     */
    public static Collection getAll(TopologyActionContext ctx,
        boolean excludeSubclass) {
        // The query is scoped to the context's version.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(BigIPVipFunctionJdo.class, ctx.getVersion(),
            excludeSubclass, pm);
    }

    /**
     * getAllWithRunId method.
     * @param ctx TopologyActionContext
     * @param excludeSubclass excludeSubclass
     * @return collection
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
        boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Only objects of the current run and version are returned.
        return getAllWithRunId(BigIPVipFunctionJdo.class, ctx.getVersion(),
            ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * gcJdo method.
     * @param ctx TopologyActionContext
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(BigIPVipFunctionJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Gets all the attributes of this object.
     * @return attributes
     */
    public Map getAllAttributes() {
        // This class adds no attributes of its own to the superclass's map.
        final Map attributes = super.getAllAttributes();

        return attributes;
    }

    /** Generate DisplayName String for the Jdo. 
     * @return displayName The display name.
     * @throws AttributeNotSetException 
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;

            disabled = false;

    
                // The display name is the parent's display name, a colon, and the name. For
                // example, parent "host1" and name "web" give "host1:web". If either part is
                // missing or empty, naming rule 0 is used instead.
                if (hasParent()) {
                    part = "" + ((BaseJdo) getParent()).generateDisplayName();
                } else {
                    attrNotSet = true;
                }
    
            if (!attrNotSet && part != null && !part.equals("")) {
                name += part;
        
            disabled = false;
    
                if (hasName()) {
                    part = "" + getName();
                } else {
                    attrNotSet = true;
                }
    
            if (!attrNotSet && part != null && !part.equals("")) {
                name += ":" + part;
            } else {
                log_.debug("attribute name not set");
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
            }else {
                log_.debug("attribute parent not set");
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        
        // The result passes through purifyString with 192, the same limit applied to the name in
        // getJdoKeys and sameJdoTest.
        return purifyString(name, 192);
    }

    /** 
     * Generate DisplayName String for the Jdo using naming rule with id=0 
     *
     * @return name The display name.
     * @throws AttributeNotSetException 
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;

        boolean disabled = false;

        boolean disabledExist = false;

        disabled = false;

            if (hasParent()) {
                part = "" + ((BaseJdo) getParent()).generateDisplayName();
            } else {
                attrNotSet = true;
            }
        
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if (disabled && disabledExist
            || attrNotSet || part == null || part.equals("")) {
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += part;
        }

        disabled = false;
        attrNotSet = false;

        if (hasName()) {
            part = "" + getName();
        } else {
            attrNotSet = true;
        }
        
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if (disabled && disabledExist
            || attrNotSet || part == null || part.equals("")) {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + part;
        }

        return name;
    }

    /**
     * Converts a core object into a jdo object and persists it when there isn't
     * a GUID list.
     * @param obj core object
     * @param ctx TopologyActionContext
     * @return jdo object
     * @throws AccessException if user does not have permission to persist jdo object
     * @throws MissingKeyException if unable to generate guid
     * @throws GuidExistsException if duplicate guid exists
     */
    public static BigIPVipFunctionJdo persistJdo(
        BigIPVipFunction obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: " +
            "persistJDO(com.seldelor.platform.model.topology.net." +
            "vip.bigip.BigIPVipFunction, TopologyActionContext)");

        BigIPVipFunctionJdo returnValue = null;

        // A new empty map is passed, so the source tokens recorded during this persist are dropped
        // afterwards.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  " +
            "persistJDO(com.seldelor.platform.model.topology.net." +
            "vip.bigip.BigIPVipFunction, TopologyActionContext)");

        return returnValue;
    }

    /**
     * Converts a core object into a jdo object and persists it.
     * @param obj core object
     * @param stknGuidMap stknGuidMap
     * @param ctx TopologyActionContext
     * @return jdo object
     * @throws AccessException if user unable to persist jdo object
     * @throws MissingKeyException if unable to generate guid
     * @throws GuidExistsException if duplicate guid exists
     */
    public static BigIPVipFunctionJdo persistJdo(
            BigIPVipFunction obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: " +
            "persistJDO(com.seldelor.platform.model.topology.net." +
            "vip.bigip.BigIPVipFunction, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                ctx.getVersion());

            // merge all CIs found through the GUID lookup above
            if (props.getReconciliationEnhancementsEnabled() && 
                props.getReconciliationMergeEnabled()) {
            
                // Several master GUIDs mean that more than one stored CI matches this object. They
                // are merged into the one chosen as durable, and the others are merged into it as
                // transient CIs.
                List masterGuids = getGuidMasters(obj, guidMap);
                
                if (masterGuids != null && masterGuids.size() > 1) {
                    
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // getJdoByGuidInternal may yield null, so masterJdos can hold null
                        // entries. These are skipped in the merge loop.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    
                    // determine the durable CI from among all CIs from all runs
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    
                    // merge all transient CIs into the durable CI
                    // remove the durable CI from the list and process only the transient CIs
                    masterJdos.remove(durableJdo);
                    
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    
                    // be sure that the durable Guid is first in list
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable GUID is removed and reinserted at index 0. It then appears
                    // exactly once and first in this object's GUID list, whatever its earlier
                    // position.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);      
    
                    for (int i = 0; i < masterJdos.size(); i++) {
    
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
         
                        if (transientJdo != null) {
                            // do not include recon analysis information for this simple merge
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                } 
            }   
        
            // Correlate all the GUIDs of an object.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        BigIPVipFunctionJdo jdo =
            persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,
                stknGuidMap);    
        
        // Queued updates are written out only after the whole object, its parent and its
        // dependants have been registered in updateMap.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        // Update guids for all objects.
        if (props.getTopomgrGuidAliasing()) {
            // The connection taken from the persistence manager is closed after the GUID update. A
            // failure to close is only logged and does not replace an exception from updateGuids.
            Connection conn = (Connection) ((KodoPersistenceManager) 
                ctx.getPersistenceManager()).getConnection();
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

        log_.debug("EXIT:  " +
            "persistJDO(com.seldelor.platform.model.topology.net." +
            "vip.bigip.BigIPVipFunction, Map, TopologyActionContext)");
        return jdo;
    }
    
    // overloaded and expanded method  
    /**
     * Converts a core object into a jdo object and persists it.
     * @param obj core object
     * @param guidMap guidMap
     * @param ctx TopologyActionContext
     * @return jdo object
     * @throws AccessException if user unable to persist jdo object
     * @throws MissingKeyException if unable to generate guid
     * @throws GuidExistsException if duplicate guid exists
     */
    public static BigIPVipFunctionJdo persistJdo(
        BigIPVipFunction obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs,
        JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

        String attrPriosFromDb = null;

        // check for parent
        try {
            // The parent is persisted before this object is looked up. sameJdo and getJdoKeys
            // match on the parent's jdo, so it must already be in updateMap. A parent without its
            // attributes is only logged, but a GUID clash stops the persist.
            if (obj.hasParent()) {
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

        BaseJdo existingJdo =
                findJdo(obj, guidMap, ctx, updateMap);
 
        if (existingJdo == null) {

            // if no pre-existing guid is found, we'll go with the one from the master component
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            BigIPVipFunctionJdo jdo = new BigIPVipFunctionJdo(masterGuid, ctx);

            // SOURCETOKEN MAP
            try {
                // stknGuidMap holds two kinds of values. A source token maps to a single Guid,
                // while objects without a token are gathered as a Set of Guid under the "" key.
                // Callers reading the map must handle both kinds.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // The set under "" is changed in place. Removing it and putting it back leaves
                    // the same set under the key.
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new jdo is added to updateMap before updateJdoByObj runs. findJdo scans
            // updateMap by GUID first, so a lookup during the update finds this object instead of
            // creating a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
            }
        } else {

            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));


            // Stored attribute priorities are carried into updateJdoByObj so that prioritization
            // can weigh the incoming values against what is already stored.
            if ((existingJdo != null) && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
    
        // SOURCETOKEN MAP
        try {
            if (obj.hasSourceToken()) {
                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            } else {
                if (stknGuidMap.containsKey("")) {
                    Set guidSet = (Set) stknGuidMap.get("");
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guidSet);
                } else {
                    Set guidSet = new HashSet();
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.put("", guidSet);
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

            // Persisting an object that was marked deleted revives it.
            if (existingJdo.getDeleted()) {
               updateMap.add(existingJdo,
                   new JdoPrimitiveUpdate(existingJdo, "deleted",
                   new Boolean(false)));
               }
            // A numerically lower incoming priority replaces the stored one. For example, a
            // request at 2 against a stored 5 writes 2, while a request at 5 against a stored 2
            // leaves 2 in place.
            if (ctx.getRequestContext().getPriority() <
                existingJdo.getPriority()) {
                updateMap.add(existingJdo,
                   new JdoPrimitiveUpdate(existingJdo, "priority",
                   new Integer(ctx.getRequestContext().getPriority())));
            }

              // Only this class or a subclass is updated in place here. A stored superclass
              // instance is morphed into this class below. Any other class is only logged, and the
              // lookup at the end of this method then raises GuidExistsException.
              if (BigIPVipFunctionJdo.class.isAssignableFrom(
                                existingJdo.getClass())) {        
        
                  try {
                   ((BigIPVipFunctionJdo) existingJdo).
                   updateJdoByObj(obj, guidMap, 
                   ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);                  
                  } catch (GuidExistsException ex) {
                      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                     throw ex;
                }

           // runId is updated here only in the branch where the stored object is already of this
           // class or a subclass.
           if (existingJdo.getRunId() !=
                ctx.getRequestContext().getRunId()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                  "runId",
                                  new Long(ctx.getRequestContext().getRunId())));
                }
            } else { // class has to be super class for now  
                // The stored object is an instance of a superclass, so it is replaced by an
                // instance of this class. The replacement keeps the stored GUID and pk, copies the
                // existing fields into it, and then applies the incoming object.
                if (existingJdo.getClass().isAssignableFrom(BigIPVipFunctionJdo.class)) { 
                    log_.debug("Need to morph - Object exists with super class "
                        + existingJdo.getClass());
                    
                    // need to morph.
                    BigIPVipFunctionJdo jdo;
                    // copy bean
                    try {
                        jdo = new BigIPVipFunctionJdo(
                            existingJdo.getGuid(), ctx);
                        jdo.setPk(existingJdo.getPk());
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        // Without a GUID the replacement cannot be keyed, so this failure is
                        // raised as a missing key rather than only logged.
                        throw new MissingKeyException();
                    }
                    existingJdo.copyJdo(jdo, updateMap);
                    
                    morphJdo(existingJdo, jdo, updateMap);
                    try {
                            jdo.updateJdoByObj(obj, guidMap, 
                            ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    
                        } catch (GuidExistsException ex) {
                          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                           throw ex;
                    }
    
                } else {
                    // do not know what to do - log error
                    try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                     "Jdo.E.19", 
                     new Object[] {existingJdo.getGuid().toString(), 
                         "BigIPVipFunctionJdo", existingJdo.getClass().getName()}));
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }  
                } 
              } // end first check of instanceof
        }

            // The object is looked up again so that the returned instance is the one now held in
            // updateMap. After a morph, that is the new object rather than existingJdo. If a jdo
            // of an unrelated class holds this GUID, the cast fails and GuidExistsException is
            // thrown.
            BigIPVipFunctionJdo objToReturn = null;
            BaseJdo bjdo = null;
            try {
                bjdo = findJdo(obj, guidMap, ctx, updateMap);
                objToReturn =  (BigIPVipFunctionJdo) bjdo;
            } catch (ClassCastException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                try {
                    bjdo.getGuid();
                    throw new GuidExistsException (existingJdo.getGuid(), existingJdo);
                } catch (AttributeNotSetException iex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                } catch (GuidExistsException iex) { 
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                    throw iex;
                }
           }
        
        // When nothing usable was found, findJdoTest is run only for its logging. sameJdoTest
        // reports each key mismatch. The method then returns null.
        if( objToReturn == null 
                || ! (objToReturn instanceof BigIPVipFunctionJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                new Object[] {"BigIPVipFunctionJdo"}));
        }
  
        return objToReturn;
    }

    /**
     * Converts a core object into a jdo object and persists it when there
     * isn't a GUID list.
     * @param obj The core object.
     * @return the jdo object.
     * @param ctx TopologyActionContext
     * @param stknGuidMap stknGuidMap
     * @throws AccessException 
     * @throws MissingKeyException 
     * @throws GuidExistsException 
     */
    public static BigIPVipFunctionJdo persistJdo3(
        BigIPVipFunction obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: " +
             "persistJdo3(com.seldelor.platform.model.topology.net.vip." +
             "bigip.BigIPVipFunction, TopologyActionContext, Map");

        BigIPVipFunctionJdo returnValue = null;

        // The arguments are passed on in a different order, to the persistJdo overload that takes
        // a source token map.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  " +
            "persistJdo3(com.seldelor.platform.model.topology.net.vip." +
            "bigip.BigIPVipFunction, TopologyActionContext, Map");

        return returnValue;
    }

    /**
     * getJdoByGuid method.
     * @param obj BigIPVipFunction
     * @param ctx TopologyActionContext
     * @return BaseJdo
     */
    public static BaseJdo getJdoByGuid(
        BigIPVipFunction obj, TopologyActionContext ctx) {

        try {
            // An object without a GUID, or with a null one, gives null rather than an exception.
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * getJdo method.
     * @param obj BigIPVipFunction 
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @throws MissingKeyException 
     * @return BaseJdo
     */
    public static BaseJdo getJdo(BigIPVipFunction obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
                                 throws MissingKeyException {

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
        // MissingKeyException is thrown only when neither a master nor a top GUID can be computed.
        // With a top GUID but no master GUID, the result is null.
        if (masterGuid == null) {
            Guid thisGuid = getTopGuid(guidMap, obj);
            if (thisGuid == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;
    }

    /**
     * findJdo method.
     * @param obj BigIPVipFunction
     * @param guidMap List
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @throws MissingKeyException 
     * @return BaseJdo
     */
    public static BaseJdo findJdo(BigIPVipFunction obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
                                  throws MissingKeyException {

        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Pending updates are checked first, by the top GUID. The store is searched only by the
        // master GUID, and a null master GUID gives null even when the top GUID exists.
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
     *
     * Find the jdo obj and return the (persistence capable) object as an Object.
     *
     * No Guid either populated or passed in as a parameter (optional).
     * Look for the first Object with the field values that match.
     *
     *
     * @param obj The object to look for.
     * @param ctx The topology action context.
     * @param updateMap
     * @return the matching jdo, or null if none is found.
     * @throws MissingKeyException if there is no key.
     */
     public static BaseJdo findJdo(BigIPVipFunction obj, TopologyActionContext ctx,
         JdoUpdateMap updateMap) throws MissingKeyException {

         // A MissingKeyException is raised only when both this class's lookup and VipFunctionJdo's
         // lookup lacked a key. If only one of them lacked a key, a failed search returns null.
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
             return VipFunctionJdo.findJdo(obj, ctx, updateMap);
         } catch (MissingKeyException mkex) {
             if (missingKey) {
                 throw new MissingKeyException(
                "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVipFunction");
             } else {
                 return null;
             }
         }
     }

     /**
     *
     * Find the jdo obj and return the (persistence capable) object as an Object.
     *
     * No Guid either populated or passed in as a parameter (optional).
     * Look for the first Object with the field values that match.
     *
     *
     * @param obj The object to look for.
     * @param ctx The topology action context.
     * @param updateMap
     * @return the matching jdo, or null if none is found.
     * @throws MissingKeyException if there is no key.
     */
    public static BaseJdo findSpecificJdo(BigIPVipFunction obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException {

        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator  iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // Only objects of this class in updateMap are compared by key. Other subclasses of
                // the VIP function are left to VipFunctionJdo.findJdo.
                if (!(j instanceof BigIPVipFunctionJdo)) {
                    continue;
                }
                if (((BigIPVipFunctionJdo) j).sameJdo(obj, objKeys,
                    ctx, updateMap)) {
                   return j;
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {    
                    return jdo;
                }
            
            return null;
        } finally {
            // The key map is cleared in every case, including when getJdo throws
            // MissingKeyException.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    
    /**
    *
    * Find the jdo obj and return the (persistence capable) object as an Object.
    *
    * No Guid either populated or passed in as a parameter (optional).
    * Look for the first Object with the field values that match.
    *
    *
    * @param obj The object to look for.
    * @param ctx The topology action context.
    * @param updateMap
    * @return the matching jdo, or null if none is found.
    * @throws MissingKeyException if there is no key.
    */
    public static BaseJdo findJdoTest(BigIPVipFunction obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException {

        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
}
        return VipFunctionJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
    *
    * Find the jdo obj and return the (persistence capable) object as an Object.
    *
    * No Guid either populated or passed in as a parameter (optional).
    * Look for the first Object with the field values that match.
    *
    *
    * @param obj The object to look for.
    * @param ctx The topology action context.
    * @param updateMap
    * @return the matching jdo, or null if none is found.
    * @throws MissingKeyException if there is no key.
    */
    public static BaseJdo findSpecificJdoTest(BigIPVipFunction obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {


        Set updatedJdos = updateMap.getJdos();
        Iterator  iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            if (j instanceof BigIPVipFunction) {
                if (((BigIPVipFunctionJdo) j).sameJdoTest(obj, ctx, updateMap)) {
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
     *
     * Helper function of findSpecificJdo.
     * This is used to compare keys of two business objects.
     *
     *
     * @param obj The business object to be compared.
     * @param objKeys The keys of the input object obj.
     * @param ctx The TopologyActionContext.
     * @param updateMap The updateMap.
     * @return The comparison result.
     */
    public boolean sameJdo(BigIPVipFunction obj, Map objKeys, TopologyActionContext ctx,
        JdoUpdateMap updateMap) {

        BaseJdo jdoVal;
        BaseJdo objVal;
        boolean notSame = false;

           // Both keys are required. If the object lacks a parent or name, or the parent's jdo
           // could not be found, this jdo never matches. Stored values are read through
           // findLatestValue, so pending changes in updateMap count.
           if (!notSame) {
            if (objKeys.get("parentFunction") != null) {
                objVal = (BaseJdo) objKeys.get("parentFunction");
                jdoVal = (BaseJdo) findLatestValue(this,
                           "parent", jdoGetparentFunction_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
           if (!notSame) {
               if (objKeys.get("name") != null) {
                   String objValString = (String) objKeys.get("name");
                   String jdoValString = (String) findLatestValue(this,
                              "name", jdoGetname_(this), updateMap);
                   if (!stringCompare(objValString, jdoValString)) {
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
     *
     * Helper function of findSpecificJdoTest.
     * Compares the keys of the business object with this jdo and logs
     * every mismatch found.
     *
     *
     * @param obj The business object to be compared.
     * @param ctx The TopologyActionContext.
     * @param updateMap The updateMap.
     * @return The comparison result.
     * @throws MissingKeyException if there is no key.
     */
    public boolean sameJdoTest(BigIPVipFunction obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException {

        boolean notSame = false;
        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(),
                        ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
                        "parent", jdoGetparentFunction_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[] {
                                "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVipFunction",
                                jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] {
                        "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVipFunction",
                        "parent" }), new Exception());
                notSame = true;
            }
        }

        try {
            if (!notSame && obj.hasName()) {
                String objValString = purifyString(obj.getName(), 192);
                String jdoValString = (String) findLatestValue(this,
                    "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objValString, jdoValString)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8",
                        new Object[] {
                            "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVipFunction",
                            jdoValString, objValString }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {
                    "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVipFunction",
                    "name" }), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * Collects the key attributes of the business object.
     *
     * @param obj  The business object.
     * @param ctx  The topology action context.
     * @param updateMap 
     * @return the key attributes by name.
     */
    public static Map getJdoKeys(BigIPVipFunction obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) {

        // A key is left out when its attribute is unset or its lookup fails. "parentFunction" may
        // map to null when the parent's jdo is not found, and sameJdo treats that the same as a
        // missing key.
        Map keys = new HashMap(13);
        try {
            if (obj.hasParent()) {
                keys.put("parentFunction",
                    ComputerSystemJdo.findJdo(obj.getParent(),
                    ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {
                    "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVipFunction",
                    "parent" }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {
                    "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVipFunction",
                    "name" }), new Exception());
        }
        return keys;
    }

    /**
     * Determines if a given jdo object has similar attributes.
     * @param obj jdo object
     * @return true or false
     */
    public boolean similarJdo(BigIPVipFunctionJdo obj) {
        // Only the name is compared. A null name on either side counts as not similar, even when
        // both are null.
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;
        // name
        if (!notSimilar) {
           if (jdoGetname_(this) != null
               && jdoGetname_(obj) != null) {
               if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
                   notSimilar = true;
           }
       } else {
           notSimilar = true;
         }
        }
        if (!notSimilar) {
            return true;
        }
        return false;
    }

    /**
     * Updates jdo object.
     * @param obj core object
     * @param guidMap guidMap
     * @param ctx TopologyActionContext
     * @param processedObjs Object
     * @param updateMap JdoUpdateMap 
     * @param stknGuidMap stknGuidMap 
     * @param attrPriosFromDb  attrPriosFromDb
     * @throws MissingKeyException
     * @throws GuidExistsException 
     */
    public void updateJdoByObj(BigIPVipFunction obj, List guidMap, TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
            throws MissingKeyException, GuidExistsException {

            HashMap attrsSet = updateMap.getAttrsThatWereSet();
            ArrayList classNames = updateMap.getClassNames();
            final String className =
                "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVipFunction";
            classNames.add(className);

            // Data source prio check
            Guid mssGuid = ctx.getMssGuid();
            int incomingDataSourceId = -99999;
            HashMap attrsAndDataSourcesInDb = new HashMap();

        if (apc_ != null) {
                incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

                attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
            }

            // An object already processed in this persist call is skipped. This ends recursion
            // when objects reach each other again.
            if (processedObjs.contains(obj)) {
                return;
            }
            try {
                // bidi transformation
                // check the bidiFlag & bidiFormat of the core object
                String bidiFormat = null;
                boolean endLookup = false;
                boolean bidiTransform = true;
                // The bidi format is resolved in this order. A format already stored on this jdo
                // wins. Otherwise the object's flag decides: 2 uses the object's own format, 1
                // uses automatic detection, and 3 or 4 ends the lookup. Any other or absent flag
                // falls back to the request context's format.
                if (hasBidiFormat()) {
                    bidiFormat = getBidiFormat();
                }
                if (obj.hasBidiFlag()) {
                    int bidiFlag = obj.getBidiFlag();
                    if (bidiFlag == 2) {
                        endLookup = true;
                        if (bidiFormat == null) {
                            if (obj.hasBidiFormat()) {
                                bidiFormat = obj.getBidiFormat();
                            }
                        }
                    } else if (bidiFlag == 1) {
                        endLookup = true;
                        if (bidiFormat == null) {
                            bidiFormat = BiDiEngine.
                                attemptAutomaticDetectionOfBiDiFormat(obj);
                        }
                    } else if (bidiFlag == 3 ||
                               bidiFlag == 4) {
                        // With flag 3 or 4, a format already stored on this jdo is still written
                        // back to obj below.
                        endLookup = true;
                        bidiTransform = false;
                    }
                }
                
                if (!endLookup) {
                    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                    if (ctxBidiFormat == null) {
                        bidiTransform = false;
                    } else if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
                // Only a format that passes verification is kept on obj. Anything else, including
                // no format, clears it to null for the transformations that follow.
                if (bidiFormat != null &&
                    BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                    // set for future transformations
                    obj.setBidiFormat(bidiFormat);
                } else {
                    obj.setBidiFormat(null);
                }
                log_.debug("Prioritization: updateJdoByObj calling super update.");
                super.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                    updateMap, stknGuidMap, attrPriosFromDb);
            } catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
                // MissingKeyException and GuidExistsException pass through unchanged. Any other
                // failure is reported to the caller as MissingKeyException.
                if (ex instanceof MissingKeyException) {
                    throw (MissingKeyException) ex;
                } else if (ex instanceof GuidExistsException) {
                    throw (GuidExistsException) ex;
                }
                throw new MissingKeyException(
                    TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
    }
    /**
     * Copy my fields to the designated object.
     * @param copyToJdo jdo object
     * @param updateMap JdoUpdateMap
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The superclass copies all stored state, including the parent. This class adds no fields
        // of its own.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof BigIPVipFunctionJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        BigIPVipFunctionJdo jdo = (BigIPVipFunctionJdo) copyToJdo;

        // the parent is handled in the superclass

    }

    /**
     * Handle the core object delete for everything else.
     * @param ctx TopologyActionContext
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    /**
     * removeJdoRefs method.
     * @param ctx TopologyActionContext
     * @param removedGuidSet removedGuidSet
     * @throws AttributeNotSetException 
     */
    public void removeJdoRefs(TopologyActionContext ctx,
        Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Handle the core object delete for everything else.
     * @param ctx TopologyActionContext
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * deleteJdoRefs method.
     * @param ctx TopologyActionContext
     * @param removedGuidSet removedGuidSet
     * @throws AttributeNotSetException 
     */
    public void deleteJdoRefs(TopologyActionContext ctx,
        Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * restoreJdo method.
     * @param ctx TopologyActionContext
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the deleted state and makes no call to the superclass.
        undelete();
    }

    /**
     * Perform a compare (equality) of the object and all of its sub-objects.
     * @param o object to compare with
     * @param includeDynamic includeDynamic
     * @param includeDeep includeDeep
     * @return comparison results
    */
    public ObjectCompareResults compareJdo(BaseJdo o,
        boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep,
            new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /**
    * Perform a compare (equality) of the object and all of its sub-objects.
    * @param o object to compare with
    * @param includeDynamic includeDynamic
    * @param includeDeep includeDeep
    * @param refMap Map. 
    * @return comparison results
    */
    public ObjectCompareResults compareJdo(BaseJdo o,
        boolean includeDynamic, boolean includeDeep,
        com.seldelor.platform.util.TwoDimensionalMap refMap) {

        // A pair that refMap already holds returns a fresh result at once. This keeps comparisons
        // of objects that refer back to each other from recursing forever.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results =
        super.compareJdo(o, includeDynamic, includeDeep, refMap);

        // This class adds no fields of its own, so there is nothing to compare beyond what the
        // superclass compared. A failed cast returns the superclass results unchanged.
        try {
            BigIPVipFunctionJdo obj = (BigIPVipFunctionJdo) o;

        } catch (Exception ex) {
            return results;
        }


        return results;
    }

    /**
     * Perform a compare (equality) of the object and all of its sub-objects.
     * @param o object to compare with
     * @param includeDynamic includeDynamic
     * @param includeDeep includeDeep
     * @return comparison results
    */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
        boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep,
            new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /**
    * Perform a compare (equality) of the object and all of its sub-objects.
    * @param o object to compare with
    * @param includeDynamic includeDynamic
    * @param includeDeep includeDeep
    * @param refMap Map. 
    * @return comparison results
    */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
        boolean includeDynamic, boolean includeDeep,
        com.seldelor.platform.util.TwoDimensionalMap refMap) {

        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results =
        super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        // This class adds no fields of its own, so a failed cast returns the superclass results
        // unchanged.
        try {
            BigIPVipFunctionJdo obj = (BigIPVipFunctionJdo) o;

        } catch (Exception ex) {
            return results;
        }


        return results;
    }

    /**
     * Check to see if any version of the JDO exists for this Guid.
     * @param ctx context to use
     * @return boolean
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // This matches any row for this GUID whose version is not 0. The GUID is passed as a query
        // parameter rather than written into the filter.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));

        return runQuerySingle(filter,
            paramDecl,
            paramList,
            BigIPVipFunctionJdo.class,
            ctx.getPersistenceManager(),
            true) != null;
    }

    private static java.lang.Class vipFunctionJdoClass;
    private static java.lang.Class bigIPVipFunctionJdoClass;
    
    static {
    // The JDO metadata is registered with JDOImplHelper. This class declares zero managed fields
    // of its own, so all field numbers belong to VipFunctionJdo. Registration builds an instance
    // with the default constructor.
    if (vipFunctionJdoClass != null) {
      jdoPersistenceCapableSuperclass = vipFunctionJdoClass;
    } else {
      jdoPersistenceCapableSuperclass = vipFunctionJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo");
    }
    jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo.jdoGetManagedFieldCount();
    jdoFieldNames = new String[0];
    jdoFieldTypes = new java.lang.Class[0];
    jdoFieldFlags = new byte[0];
    if (bigIPVipFunctionJdoClass != null) {
      javax.jdo.spi.JDOImplHelper.registerClass(bigIPVipFunctionJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new BigIPVipFunctionJdo());
    }
    else {
      javax.jdo.spi.JDOImplHelper.registerClass(bigIPVipFunctionJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVipFunctionJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new BigIPVipFunctionJdo());
    }
    }
    
    /**
     * A class that cannot be found becomes NoClassDefFoundError, which lets it escape the static
     * initialiser.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch(java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
    	}
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, java.lang.Object oid) {
        BigIPVipFunctionJdo result = new BigIPVipFunctionJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
        BigIPVipFunctionJdo result = new BigIPVipFunctionJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }
    
    protected static int jdoGetManagedFieldCount() {
      return 0 + com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo.jdoGetManagedFieldCount();
    }
    
    /**
     * Indexes below the inherited count go to the superclass, and every other index is rejected.
     * For example, if VipFunctionJdo manages 10 fields, indexes 0 to 9 are delegated and 10
     * throws.
     */
    public void jdoReplaceField(int index) {
    if (index - jdoInheritedFieldCount < 0) {
        super.jdoReplaceField(index);
        return;
    }
    throw new IllegalArgumentException();
    }
    
    public void jdoReplaceFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++) {
        jdoReplaceField(fieldNumbers[i]);
    }
    }
    
    public void jdoProvideField(int index) {
    if (index - jdoInheritedFieldCount < 0) {
        super.jdoProvideField(index);
        return;
    }
    throw new IllegalArgumentException();
    }
    
    public void jdoProvideFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++) {
        jdoProvideField(fieldNumbers[i]);
    }
    }
    
    protected void jdoCopyField(BigIPVipFunctionJdo original, int index) {
    if (index - jdoInheritedFieldCount < 0) {
        super.jdoCopyField(original, index);
        return;
    }
    throw new IllegalArgumentException();
    }
    
    /**
     * Both objects must share one state manager, and it must not be null, before any field is
     * copied.
     */
    public void jdoCopyFields(java.lang.Object other, int[] fieldNumbers) {
    BigIPVipFunctionJdo original = (BigIPVipFunctionJdo)other;
    if (original.jdoStateManager != jdoStateManager) {
        throw new IllegalArgumentException();
    }
    if (jdoStateManager == null) {
        throw new IllegalStateException();
    }
    for (int i = 0; i < fieldNumbers.length; i++) {
        jdoCopyField(original, fieldNumbers[i]);
    }
    }
    
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    // jdoPreSerialize runs first so the state manager can load managed fields before default
    // serialization writes them.
    jdoPreSerialize();
    out.defaultWriteObject();
    }
    
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
    in.defaultReadObject();
    }
}
