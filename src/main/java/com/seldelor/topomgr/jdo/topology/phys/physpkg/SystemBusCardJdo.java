package com.seldelor.topomgr.jdo.topology.phys.physpkg;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard;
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

public class SystemBusCardJdo extends CardJdo implements SystemBusCard, PersistenceCapable
                                                            {

    private static Logger log_ = LogFactory.getLogger(SystemBusCardJdo.class);

    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard";

    /**
     * Returns the model interface name, not the name of this JDO class.
     */
    public String getClassName(){
        return OBJECT_CLASS_NAME;
    }

    /**
     Default constructor for required usage by JDO (JDOHelper.getPersistenceManager)
    */
    public SystemBusCardJdo() {
        super();
        // The default constructor also primes the attribute priority cache, because jdoNewInstance
        // creates instances through it.
        this.setAttrPrioCache();
    }

    /**
     Constructor with SystemBusCard\'s guid for persisting the object.
     @param guid       SystemBusCard\'s guid; a new one is generated if null
     @param ctx        Context containing the version and request parameters
    */
    public SystemBusCardJdo (Guid guid, TopologyActionContext ctx) {
        super();
        try {
            if (guid == null) {
                // A null guid is replaced by a freshly generated unique id.
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }

            setPk(constructPk(this.getGuid(),ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user session records its user name. Any other session, or none, is
            // recorded as "system".
            if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()){
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // On creation, the last modifier is the same as the creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(java.lang.System.currentTimeMillis());
            this.setAttrPrioCache();

        } catch (Exception ex) {
            // A failure is logged and the constructor still returns, with the fields set before
            // the failure kept.
            ex.printStackTrace();
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
        }

    }

    /**
     Get all objects of this class from the DB.
     @param ctx             Context containing PersistenceManager and version
     @param excludeSubclass true to leave out objects of subclasses
    */
    public static Collection getAll (TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SystemBusCardJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     Get all objects of this class from the DB with the request's run id.
     @param ctx             Context containing PersistenceManager, version and run id
     @param excludeSubclass true to leave out objects of subclasses
    */
    public static Collection getAllWithRunId (TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(SystemBusCardJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     Delete all old versions that are no longer needed.
     @param ctx        Context containing PersistenceManager and version
    */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(SystemBusCardJdo.class, ctx.getVersion(), ctx);
    }

    /**
     Return Map of all attributes.
     @return Map   map of all attributes
    */
    public Map getAllAttributes () {
        Map map = super.getAllAttributes();

        return map;

    }

    // display name methods

    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        return purifyString(name, (short)192);
    }

    /**
     * Rule 0 joins the physicalPackage display name, name and relativePosition with ':'. Example:
     * package "P1", name "cardA" and position 2 give "P1:cardA:2". If any part is unset or empty,
     * the whole result comes from rule 1 and any partial text is dropped.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;

        // check attribute physicalPackage
        boolean disabledExist = false;
        disabled = false;

        if (hasPhysicalPackage()) {
            // The package contributes its own generated display name, not a stored attribute. That
            // call can throw AttributeNotSetException out of this method.
            str = "" + ((BaseJdo)this.getPhysicalPackage()).generateDisplayName();
        } else {
            attrNotSet=true;
        }

        if (!disabled || disabledExist) {
            if (attrNotSet || disabled && disabledExist || (str==null) || str.equals("")) {
                log_.debug("attribute physicalPackage not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            } else {
                name = name + str;
            }
        }else {
            // the case of disabled and not set
            log_.debug("attribute physicalPackage is disabled and not set");
        }


        // check attribute name
        disabled = false;
        if (hasName()) {
            str = "" + this.getName();
        } else {
            attrNotSet=true;
        }

        if (!disabled || disabledExist) {
            if (attrNotSet || disabled && disabledExist  || (str == null) || str.equals("")) {
                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            } else {
                name = name + ":" + str;
            }
        }else{
            log_.debug("attribute name is disabled and not set");
        }


        // check attribute relativePosition
        disabled = false;
        if (hasRelativePosition()) {
            // relativePosition is an int, so the concatenated string is never empty. Only an unset
            // attribute falls through to rule 1.
            str = "" + this.getRelativePosition();
        } else {
            attrNotSet=true;
        }

        if (!disabled || disabledExist) {
            if (attrNotSet || disabled && disabledExist || (str == null) || str.equals("")) {
                log_.debug("attribute relativePosition not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            } else {
                name = name + ":" + str;
            }
        }else {
            // the case of disabled and not set
            log_.debug("attribute relativePosition is disabled and not set");
        }

        return name;
    }

    /**
     * Rule 1 uses managedSystemName alone. If it is unset or empty, rule 2 decides.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;

        // check attribute managedSystemName
        boolean disabledExist = false;
        disabled = false;

        if (hasManagedSystemName()) {
            str = "" + this.getManagedSystemName();
        } else {
            attrNotSet=true;
        }

        if (!disabled || disabledExist) {
            if (attrNotSet || disabled && disabledExist || (str==null) || str.equals("")) {
                log_.debug("attribute managedSystemName not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            } else {
                name = name + str;
            }
        }else {
            // the case of disabled and not set
            log_.debug("attribute managedSystemName is disabled and not set");
        }


        return name;
    }

    /**
     * Rule 2 joins manufacturer, model and serialNumber with ':', and all three are required.
     * Example: "M", "X1" and "S9" give "M:X1:S9". Otherwise rule 3 decides.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;

        // check attribute manufacturer
        boolean disabledExist = false;
        disabled = false;

        if (hasManufacturer()) {
            str = "" + this.getManufacturer();
        } else {
            attrNotSet=true;
        }

        if (!disabled || disabledExist) {
            if (attrNotSet || disabled && disabledExist   || (str==null) || str.equals("")) {
                log_.debug("attribute manufacturer not set or null value");
                name = generateDisplayNameWithNamingRule3();
                log_.debug("name2=" + name);
                return name;
            } else {
                name = name + str;
            }
        }else {
            // the case of disabled and not set
            log_.debug("attribute manufacturer is disabled and not set");
        }


        // check attribute model
        disabled = false;
        if (hasModel()) {
            str = "" + this.getModel();
        } else {
            attrNotSet=true;
        }

        if (!disabled || disabledExist) {
            if (attrNotSet || disabled && disabledExist || (str==null) || str.equals("")) {
                log_.debug("attribute model not set or null value");
                name = generateDisplayNameWithNamingRule3();
                log_.debug("name2=" + name);
                return name;
            } else {
                name = name + ":" + str;
            }
        }else {
            // the case of disabled and not set
            log_.debug("attribute model is disabled and not set");
        }


        // check attribute serialNumber
        disabled = false;
        if (hasSerialNumber()) {
            str = "" + this.getSerialNumber();
        } else {
            attrNotSet=true;
        }

        if (!disabled || disabledExist) {
            if (attrNotSet || disabled && disabledExist || (str==null) || str.equals("")) {
                log_.debug("attribute serialNumber not set or null value");
                name = generateDisplayNameWithNamingRule3();
                log_.debug("name2=" + name);
                return name;
            } else {
                name = name + ":" + str;
            }
        }else {
            // the case of disabled and not set
            log_.debug("attribute serialNumber is disabled and not set");
        }


        return name;
    }

    /**
     * Rule 3 checks managedSystemName in the same way as rule 1 and falls through to rule 4.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;

        // check attribute managedSystemName
        boolean disabledExist = false;
        disabled = false;

        if (hasManagedSystemName()) {
            str = "" + this.getManagedSystemName();
        } else {
            attrNotSet=true;
        }

        if (!disabled || disabledExist) {
            if (attrNotSet || disabled && disabledExist || (str==null) || str.equals("")) {
                log_.debug("attribute managedSystemName not set or null value");
                name = generateDisplayNameWithNamingRule4();
                log_.debug("name3=" + name);
                return name;
            } else {
                name = name + str;
            }
        }else {
            // the case of disabled and not set
            log_.debug("attribute managedSystemName is disabled and not set");
        }


        return name;
    }

    /**
     * Rule 4 is the last and uses systemBoardUUID. If it is unset or empty, nothing is appended
     * and an empty string is returned after an info log.
     */
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule4() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;

        // check attribute systemBoardUUID
        boolean disabledExist = false;
        disabled = false;

        if (hasSystemBoardUUID()) {
            str = "" + this.getSystemBoardUUID();
        } else {
            attrNotSet=true;
        }

        if (!disabled || disabledExist) {
            if (attrNotSet || disabled && disabledExist || (str==null) || str.equals("")) {
                log_.debug("attribute systemBoardUUID not set or null value");
                // end of rules, no display name can be built
                log_.info("unexpected error: cannot generate displayName");
            } else {
                name = name + str;
            }
        }else {
            // the case of disabled and not set
            log_.debug("attribute systemBoardUUID is disabled and not set");
        }


        return name;
    }

    /**
     Persist an object instance (creates JDO PC object then recurses through object model).
     @param obj        Object to be persisted
     @param ctx        Context containing PersistenceManager and other persist parameters
     @return SystemBusCardJdo  the persisted JDO
    */
    public static SystemBusCardJdo persistJdo (SystemBusCard obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard, TopologyActionContext)");
        SystemBusCardJdo returnValue = null;
        returnValue = persistJdo (obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard, TopologyActionContext)");
        return returnValue;
    }

    /**
     Persist an object instance (creates JDO PC object then recurses through object model).
     @param obj        Object to be persisted
     @param stknGuidMap Map   map of source tokens to guids, used to resolve association refs
     @param ctx        Context containing PersistenceManager and other persist parameters
     @return SystemBusCardJdo  the persisted JDO
    */
    public static SystemBusCardJdo persistJdo (SystemBusCard obj,
            Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Get candidate master guids and if there are >1, prioritize among them, and then merge.
            if (props.getReconciliationEnhancementsEnabled()) {
                if ( props.getReconciliationMergeEnabled()) {
                    // Find candidate master guids
                    List masterGuids = getGuidMasters(obj, guidMap);
                    if ( masterGuids != null ) {
                        // If there are more than 1, need to choose the best master and merge others to it.
                        if (masterGuids.size() > 1) {
                            ArrayList masterJdos = new ArrayList();
                            // masterJdos keeps the order of masterGuids. A null entry from the
                            // lookup is skipped by the merge loop below.
                            for (int i = 0; i < masterGuids.size(); i++) {
                                Guid aMasterGuid = (Guid) masterGuids.get(i);
                                masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                            }
                            // Choose the best master
                            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                            if (durableJdo != null) {
                            // Remove the durable JDO from the list of masters
                            masterJdos.remove(durableJdo);
                            // Reorder the GuidResult so that the durable master guid is first
                            GuidResult gResult = getGuidResult(guidMap, obj);
                            List guids = gResult.getGuidList();
                            Guid durableGuid = durableJdo.getGuid();
                            // Removing the guid before inserting it at index 0 keeps the durable
                            // guid in the list only once, even if it was already present.
                            guids.remove(durableGuid);
                            guids.add(0, durableGuid);
                            // Merge the remaining masters into the durable one
                            for (int i = 0; i < masterJdos.size(); i++) {
                                BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                                if (transientJdo != null) {
                                    // The merge receives the same updateMap that the persist step
                                    // below fills and that updatePersistentStore writes.
                                    MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                                }
                            }
                            }
                        }
                    };
                }
            }

            if (props.getTopomgrGuidAliasing()){
                // Aliasing correlates the computed guids before persisting. After the store is
                // updated, updateGuids writes them through a direct connection.
                correlateGuids(guidMap, ctx.getVersion());
            }

        } catch (Throwable ex) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
            throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // The persist step runs after the merge and the guid reordering, so it sees guidMap with
        // the durable master first.
        SystemBusCardJdo jdo = persistJdo (obj, guidMap, ctx, new HashSet(),updateMap,stknGuidMap);
        // This call writes the updates collected in updateMap, so it must follow the persist step
        // that fills it.
        updatePersistentStore(updateMap,ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()){
            // try/finally to ensure that connection is closed as soon as possible
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     Process this object (creates JDO PC object then recurses through object model).
     This method is also used for morphing in cases where a CI found in DB was of
     a superclass and needs to be replaced by that of this class.
     @param obj        Object to be persisted
     @param guidMap    List   LIST of guidResult (each guidResult lists all Guids from root to equivalent current obj)
     @param ctx        Context containing PersistenceManager and other persist parameters
     @param processedObjs Set of SystemBusCard objects (or subclasses) that have been processed so far
     @param updateMap  UpdateMap containing updates (lists of CIs) found so far
     @param stknGuidMap Map of source tokens to guids
     @return SystemBusCardJdo  the persisted JDO
    */
    public static SystemBusCardJdo persistJdo(SystemBusCard obj,
                                                                    List guidMap,
                                                                    TopologyActionContext ctx,
                                                                    Set processedObjs,
                                                                    JdoUpdateMap updateMap,
                                                                    Map stknGuidMap
                                                                    ) throws AccessException, MissingKeyException, GuidExistsException {

        // Attribute priorities of the existing JDO, loaded below if one is found.
        String attrPriosFromDb = null;

        try {
            // The parent is persisted before this object. An unset parent attribute is only
            // logged, while a guid clash stops the whole persist.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs,updateMap,stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        } catch (GuidExistsException ex) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        SystemBusCardJdo jdo = null;

        // The lookup checks updateMap by top guid first and then the database by master guid.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // A new JDO takes the top guid of guidMap. Without a top guid the object cannot be
            // keyed, so persisting stops.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            jdo = new SystemBusCardJdo(masterGuid, ctx);

            // record the source token to guid association; objects without a token collect under ""
            try {

                // Values differ by key: a source token maps to a single Guid, while the "" key
                // maps to a Set of Guids from all objects that have no token. If a token repeats,
                // only its last guid is kept.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove(""); //Removing old one
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }

            } catch (AttributeNotSetException ex) {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }

            // The new JDO is registered in updateMap before updateJdoByObj runs, so guid lookups
            // during the update find it through the updateMap scan.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                // attrPriosFromDb is still null here, because a new JDO has no stored priorities.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                throw ex;
            }
        }
        else {
            // Registering a no-op update makes the existing JDO visible to the updateMap scans in
            // findJdo and findSpecificJdo.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // get prioritization data from the existing JDO so the attributes are prioritized
            if (existingJdo != null) {
                if (existingJdo.hasAttrPrios()) {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                }
            }

            // record the source token to guid association; objects without a token collect under ""
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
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

            } catch (AttributeNotSetException ex) {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }

            // A JDO that was marked deleted and is seen again is revived by queuing deleted=false.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Only a numerically smaller request priority replaces the stored one. Example: stored
            // 5 and request 2 give 2, while request 7 keeps 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            if (SystemBusCardJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // OK
                try {
                   ((SystemBusCardJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    throw ex;
                }
                // runId is queued after the attribute update, and only when it differs from the
                // request's run id.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(SystemBusCardJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // need to morph the JDO to subclass
                try {
                    jdo = new SystemBusCardJdo(existingJdo.getGuid(), ctx);
                    // The primary key built by the constructor is replaced by the existing one, so
                    // the replacement keeps the stored key.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                    throw new MissingKeyException();
                }
                // Inherited attributes are copied first, then morphJdo records the replacement,
                // and only then are the incoming values applied on top.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    throw ex;
                }

            } else {
                // An existing JDO of an unrelated class is only logged. jdo stays null, and the
                // lookup below decides the result.
                try {
                    log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "SystemBusCardJdo",existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                }
            }
        }

        SystemBusCardJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The returned value comes from a fresh lookup, not from jdo, so it reflects what
            // updateMap holds after the steps above.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (SystemBusCardJdo)bjdo;
        } catch (ClassCastException ex) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);

            } catch (AttributeNotSetException iex) {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
            }
            catch (GuidExistsException iex) {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
                throw iex;
                }
        }

            // A null result is only logged and returned. findJdoTest runs only so that the failed
            // key comparisons are written to the log.
            if ( objToReturn == null || !(objToReturn instanceof SystemBusCardJdo)) {
                findJdoTest(obj, ctx, updateMap);  // for debug
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {
                    "SystemBusCardJdo"
                }));
            }
            return objToReturn;
    }

    /**
     * Persists the given object, filling stknGuidMap with the source token to guid associations.
     *
     * @param obj the SystemBusCard object to persist
     * @param ctx topomgr context
     * @param stknGuidMap map that receives the source token to guid associations
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     * @return SystemBusCardJdo
    */
    public static SystemBusCardJdo persistJdo3(SystemBusCard obj,
                                                                     TopologyActionContext ctx,
                                                                     Map stknGuidMap
                                                                     ) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard, TopologyActionContext, Map");
        SystemBusCardJdo returnValue = null;
        // Same as persistJdo(obj, stknGuidMap, ctx); only the argument order differs.
        returnValue = persistJdo (obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard, TopologyActionContext, Map");
        return returnValue;
    }

    public static BaseJdo getJdoByGuid(SystemBusCard obj, TopologyActionContext ctx) {
        BaseJdo jdo = null;
        try {
            // An object with no guid, or a null guid, yields null without a lookup.
            if (!obj.hasGuid()) {
                // no guid to look up
            } else if (obj.getGuid() != null) {
                jdo = getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            jdo = null;
        }
        return jdo;
    }

    public static BaseJdo getJdo (SystemBusCard obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
            return null;
        }
        // With no master guid but a top guid, the object is keyed but nothing stored matches, so
        // null is returned. With no top guid at all, the object lacks the keys needed to name it.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        BaseJdo jdo = null;
        try {
            // A lookup error returns null, the same as not found.
            jdo = getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
            return null;
        }
        return jdo;
    }

    public static BaseJdo findJdo (SystemBusCard obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Objects already handled in this request are matched by top guid before any database
        // query.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }
        }

        // Only the master guid is looked up in the database. Without a master guid, null is
        // returned.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            return null;
        } else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }


    }

    /**
     * Finds the JDO for the given object, first by the keys of this class, then by those of CardJdo.
     * A MissingKeyException is thrown only if both lookups miss a key.
     */
    public static BaseJdo findJdo (SystemBusCard obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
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
            // CardJdo's keys are tried even when the lookup above threw MissingKeyException.
            return CardJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
            	throw new MissingKeyException("com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard");
            } else {
            	return null;
            }
        }
    }

    public static BaseJdo findSpecificJdo (SystemBusCard obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            // objKeys is computed once and reused for every candidate. Its physicalPackage entry
            // is already a resolved JDO, so that key is compared JDO to JDO.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            // Before we do any expensive db queries, let's first look through the jdos to see if any
            // are looking for this kind of object
            Iterator iter = updatedJdos.iterator();
            BaseJdo j;
            while (iter.hasNext()) {
                j = (BaseJdo)iter.next();
                // Only SystemBusCardJdo instances are compared; other JDOs in updateMap are
                // skipped.
                if (j instanceof SystemBusCardJdo && ((SystemBusCardJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
        } finally {
            // The key map is cleared in every case, whether or not a match was returned.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    public static BaseJdo findJdoTest (SystemBusCard obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return CardJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest (SystemBusCard obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            // This is the same scan as findSpecificJdo, but it uses sameJdoTest, which logs each
            // mismatch.
            if (j instanceof SystemBusCard && ((SystemBusCardJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Determine whether or not this SystemBusCardJdo is the object described by the given
     * SystemBusCard and a map of its key fields.  This method should completely be using
     * the Map objKeys for the comparison, rather than the obj itself.  This due to the
     * fact that a JDO can be partially loaded, and as a consequence, there are no guarantees
     * as to what attributes inside the DB version of the object have been set.
     * @param obj the SystemBusCard being looked up.
     * @param objKeys map containing only key fields from obj.
     * @param ctx the context and utility code for the request.
     * @param updateMap the JdoUpdateMap tracking updates.
     * @return whether or not this SystemBusCardJdo is the same as obj described by objKeys.
     */
    public boolean sameJdo(SystemBusCard obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        // Each key set is tried in turn; a set matches only if all of its comparisons succeed.

        boolean notSame = false;
        // First key set: name, physicalPackage and relativePosition. A key missing from objKeys
        // fails the whole set, so this method returns true only for objects that carry every key
        // of at least one set.
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                // The JDO side of each comparison is read through findLatestValue together with
                // updateMap, not straight from the field.
                String jdoVal = (String)super.findLatestValue(this, "name", PhysicalPackageJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }

            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("physicalPackage") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("physicalPackage");
                BaseJdo jdoVal = (BaseJdo)super.findLatestValue(this, "physicalPackage", PhysicalFrameJdo.jdoGetphysicalPackage_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }

            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("relativePosition") != null) {
                Integer objVal = (Integer)objKeys.get("relativePosition");
                Integer jdoVal = (Integer)super.findLatestValue(this, "relativePosition", PhysicalPackageJdo.jdoGetrelativePosition_(this), updateMap);
                // relativePosition is compared as an Integer; a null value on the JDO side never
                // matches.
                if (jdoVal == null || !jdoVal.equals(objVal)) {
                    notSame = true;
                }

            } else {
                notSame = true;
            }
        }
        if (notSame) {

        } else {
            return true;
        }
        // Second key set: managedSystemName alone. It is checked from scratch after the first set
        // fails.
        notSame = false;
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)super.findLatestValue(this, "managedSystemName", PhysicalPackageJdo.jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }

            } else {
                notSame = true;
            }
        }
        if (notSame) {

        } else {
            return true;
        }
        return false;

    }

    public boolean sameJdoTest(SystemBusCard obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // Each key set is tried in turn; a set matches only if all of its comparisons succeed.

        boolean notSame = false;
        // Unlike sameJdo, an attribute that the object does not have is skipped rather than
        // failing its set. An object with none of name, physicalPackage and relativePosition
        // therefore matches this set. Each mismatch is logged with a stack trace.
        if (!notSame) {
            try {
                if (obj.hasName()) {
                    String objVal = purifyString(obj.getName(), (short)192);
                    String jdoVal = (String)super.findLatestValue(this, "name", PhysicalPackageJdo.jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard", jdoVal, objVal}), new Exception());
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard", "name"}), new Exception());

                notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasPhysicalPackage()) {
                BaseJdo objVal = (BaseJdo)PhysicalPackageJdo.findJdo(obj.getPhysicalPackage(),  ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)super.findLatestValue(this, "physicalPackage", PhysicalFrameJdo.jdoGetphysicalPackage_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard", jdoVal, objVal}), new Exception());
                }

            }
        } catch (AttributeNotSetException ex) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard", "physicalPackage"}), new Exception());

            notSame = true;
        }
        try {
            if (!notSame && obj.hasRelativePosition()) {
                int objVal = obj.getRelativePosition();
                Integer jdoVal = (Integer)super.findLatestValue(this, "relativePosition", PhysicalPackageJdo.jdoGetrelativePosition_(this), updateMap);
                if (jdoVal == null || jdoVal.intValue() != objVal) {
                    notSame = true;
                    log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard", jdoVal, Integer.valueOf(objVal)}), new Exception());
                }

            }
        } catch (AttributeNotSetException ex) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard", "relativePosition"}), new Exception());

            notSame = true;
        }
        if (notSame) {

        } else {
            return true;
        }
        // Second set, managedSystemName alone, checked from scratch.
        notSame = false;
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), (short)192);
                    String jdoVal = (String)super.findLatestValue(this, "managedSystemName", PhysicalPackageJdo.jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard", jdoVal, objVal}), new Exception());
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard", "managedSystemName"}), new Exception());

                notSame = true;
            }
        }
        if (notSame) {

        } else {
            return true;
        }
        return false;

    }

    /**
     * Get searchable keys in a map from a SystemBusCard.  Keys are attributes of
     * the SystemBusCard.  As such,  they are NOT guaranteed to be set.  However,
     * these key fields should be the only ones used for an equal comparison,
     * which is why they are collected here.  Keys in the map are the attribute names;
     * a reference attribute is stored as its BaseJdo.
     *
     * @param obj the SystemBusCard to get keys.
     * @param ctx the context the request is operating within.
     * @param updateMap the JdoUpdateMap.
     * @return a Map containing any search keys set in the SystemBusCard
     */

    public static Map getJdoKeys(SystemBusCard obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

    	// Only attributes that are set go into the map. An attribute that throws is logged and
    	// left out.
    	Map keys = new HashMap(13);

        try {
            if (obj.hasName()) {
                // purifyString with 192 matches sameJdoTest, so both paths compare the same form
                // of the string.
                keys.put("name", purifyString(obj.getName(), (short)192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard", "name"}), new Exception());
        }
        try {
            if (obj.hasPhysicalPackage()) {
                // The package is resolved to its JDO. If that lookup misses a key, the entry is
                // left out, and then the first key set in sameJdo cannot match.
                keys.put("physicalPackage", (BaseJdo)PhysicalPackageJdo.findJdo(obj.getPhysicalPackage(),  ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard", "physicalPackage"}), new Exception());

        } catch (MissingKeyException mkex) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );
        }
        try {
            if (obj.hasRelativePosition()) {
                keys.put("relativePosition", new Integer(obj.getRelativePosition()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard", "relativePosition"}), new Exception());
        }
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), (short)192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard", "managedSystemName"}), new Exception());

        }
        return keys;

    }

    // Similar means equal on one of the alternative attribute sets rather than on all keys.
    public boolean similarJdo(SystemBusCardJdo obj) {

        // A null argument is never similar.
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;
        if (!notSimilar) {
            // First similarity set: serialNumber, manufacturer and model must all be non-null on
            // both JDOs and equal. Example: the same serial number and manufacturer, but a null
            // model on one side, is not similar by this set, so the systemBoardUUID set is tried
            // next.
            if (PhysicalPackageJdo.jdoGetserialNumber_(this) != null && PhysicalPackageJdo.jdoGetserialNumber_(obj) != null) {
                if (!PhysicalPackageJdo.jdoGetserialNumber_(this).equals(PhysicalPackageJdo.jdoGetserialNumber_(obj))) {
                    notSimilar = true;
                }
            } else { // a missing value on either side counts as not similar
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if (PhysicalPackageJdo.jdoGetmanufacturer_(this) != null && PhysicalPackageJdo.jdoGetmanufacturer_(obj) != null) {
                if (!PhysicalPackageJdo.jdoGetmanufacturer_(this).equals(PhysicalPackageJdo.jdoGetmanufacturer_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if (PhysicalPackageJdo.jdoGetmodel_(this) != null && PhysicalPackageJdo.jdoGetmodel_(obj) != null) {
                if (!PhysicalPackageJdo.jdoGetmodel_(this).equals(PhysicalPackageJdo.jdoGetmodel_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar) {

        } else {
            return true;
        }
        // Second set: systemBoardUUID alone. The third set, below, is managedSystemName alone.
        // Each set needs non-null values on both sides.
        notSimilar = false;
        if (!notSimilar) {
            if (PhysicalPackageJdo.jdoGetsystemBoardUUID_(this) != null && PhysicalPackageJdo.jdoGetsystemBoardUUID_(obj) != null) {
                if (!PhysicalPackageJdo.jdoGetsystemBoardUUID_(this).equals(PhysicalPackageJdo.jdoGetsystemBoardUUID_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar) {

        } else {
            return true;
        }
        notSimilar = false;
        if (!notSimilar) {
            if (PhysicalPackageJdo.jdoGetmanagedSystemName_(this) != null && PhysicalPackageJdo.jdoGetmanagedSystemName_(obj) != null) {
                if (!PhysicalPackageJdo.jdoGetmanagedSystemName_(this).equals(PhysicalPackageJdo.jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar) {

        } else {
            return true;
        }
        return false;

    }

    /**
     Updates this JDO based on the specified object.
     @param obj        Object to be persisted
     @param guidMap    List   guidResult (includes Guids from root to equivalent current obj)
     @param ctx        Context containing PersistenceManager and other persist parameters
     @param processedObjs Set of objects that have been processed already (avoid circularity)
     @param updateMap  UpdateMap containing updates (lists of CIs) found so far
     @param stknGuidMap Map of source tokens to guids
     @param attrPriosFromDb attribute priorities of the existing JDO, or null
    */

    public void  updateJdoByObj(SystemBusCard obj, List guidMap, TopologyActionContext ctx, Set processedObjs,JdoUpdateMap updateMap, Map stknGuidMap,String attrPriosFromDb) throws MissingKeyException, GuidExistsException{

        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The model class name is appended to updateMap's list on every call, including calls that
        // return early below.
        classNames.add("com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard");

        Guid mssGuid = ctx.getMssGuid();
        // When apc_ is null, the data source id stays -99999 and the attribute priorities stay an
        // empty map.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        if (apc_ != null){
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already processed is not updated again, which stops recursion through cycles
        // in the object graph.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            // Resolve the bidi format: this JDO's own value, then the object's bidi flag, then the request context
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // Bidi flag 2 uses this JDO's format, or else the object's own. Flag 1 uses this JDO's
            // format, or else automatic detection. Flags 3 and 4 end the lookup and keep any
            // format already taken from this JDO. Any other flag, or no flag, falls back to the
            // request context, whose format only fills in when none was found.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {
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
            // The resolved format is written back to the object. A format that fails verification
            // is set to null, so super.updateJdoByObj sees either a verified format or none.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
        } catch (Exception ex ) {
            // MissingKeyException and GuidExistsException pass through unchanged. Any other
            // failure, including one in the bidi step, becomes a MissingKeyException.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            }
            if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }

    }

    /**
     Copies non-guid attributes from this SystemBusCardJdo into a specified SystemBusCardJdo.
     This will be called when a JDO gets morphed to a different JDO subclass.
     @param copyToJdo SystemBusCardJdo specified to copy non-guid attributes into.
     @param updateMap JdoUpdateMap tracking updates to this JDO.
    */

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The superclass copy does all the work; this class declares no persistent fields of its
        // own.
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof SystemBusCardJdo)) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        SystemBusCardJdo jdo = (SystemBusCardJdo)copyToJdo;

    }

    public void removeJdoRefs(TopologyActionContext ctx){
        super.removeJdoRefs(ctx);
    }
    
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException {
    	super.removeJdoRefs(ctx, removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx){
	    	super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

    public void restoreJdo(TopologyActionContext ctx) {
	
	// Restoring calls undelete only; references are left as they are.
	this.undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // refMap tracks pairs already visited; a pair seen before yields an empty result
        if (refMap.get(this, o) != null) {
            ObjectCompareResults reverseResults = new ObjectCompareResults(this, o);
            return reverseResults;
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try {
            SystemBusCardJdo obj = (SystemBusCardJdo)o;

        } catch (Exception ex) {
            //do nothing
        }
        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // refMap tracks pairs already visited; a pair seen before yields an empty result
        if (refMap.get(this, o) != null) {
            ObjectCompareResults reverseResults = new ObjectCompareResults(this, o);
            return reverseResults;
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try {
            SystemBusCardJdo obj = (SystemBusCardJdo)o;

        } catch (Exception ex) {
            //do nothing
        }
        return results;
    }

    /**
     * Find out if a versioned copy of this item exists in the JDO world in which the request is taking
     * place.
     *
     * @param ctx the context the request is operating within.
     * @return whether or not a versioned SystemBusCardJdo with this guid exists.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {

        // Version 0 is excluded, so only a copy stored under a non-zero version counts.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(PhysicalPackageJdo.jdoGetguid_(this));

    	return (runQuerySingle(filter, paramDecl, paramList, SystemBusCardJdo.class, ctx.getPersistenceManager(), true) != null);
    }


    /**
     ***********************************************************************************************
     **                          CODE ADDED DUE TO PERSISTENCE-CAPABLE/ENHANCEMENT                 
     ***********************************************************************************************
    */

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class becomes a NoClassDefFoundError, so the static initializer fails
            // instead of continuing with null metadata.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     Returns a new instance of the associated PersistenceCapable class.
     @param sm An object that implements the StateManager interface.
     @param oid An Object identity instance.
     @return A PersistenceCapable instance with a null value for key fields.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        SystemBusCardJdo result = new SystemBusCardJdo();
        result.jdoStateManager = sm;
        // LOAD_REQUIRED marks the fields as not yet loaded, so reads go through the state manager
        // first.
        result.jdoFlags = LOAD_REQUIRED;
        // Key fields are copied from the object id, so the new instance carries its identity
        // before loading.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     Returns a new instance of the associated PersistenceCapable class.
     @param sm An object that implements the StateManager interface.
     @return A PersistenceCapable instance with a null key field value.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {        
        SystemBusCardJdo result = new SystemBusCardJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        return result;
    }

    /**
     Returns the persistent fields from all super classes.
     @return Get managed fields.
     */
    protected static int jdoGetManagedFieldCount() {
        // This class adds 0 managed fields, so the count equals CardJdo's.
        return 0 + CardJdo.jdoGetManagedFieldCount();
    }

    /**
     Replaces the field at <code>fieldNumber</code> with the corresponding value.
     This class has no fields of its own, so only inherited fields are accepted.
     @param fieldNumber An integer identifying the field to replace.
     */
    public void jdoReplaceField(int fieldNumber) {
        // Field numbers are counted across the whole hierarchy. This class has no fields of its
        // own, so every valid number is below jdoInheritedFieldCount and goes to the superclass.
        // Example: if CardJdo manages 40 fields, 0 to 39 are delegated and 40 or more throws.
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }
    
    public void jdoReplaceFields(int fields[]) {
        for (int i = 0; i < fields.length; i++) {
            jdoReplaceField(fields[i]);
        }
    }

    /**
     Provides the StateManager with the fields value at the position <code>fieldNumber</code>.
     @param fieldNumber An integer identifying the field to provide.
    */
    public void jdoProvideField(int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     Provides the StateManager with the fields value at the positions <code>fieldNumbers</code>.
     @param fieldNumbers Provide fields.
    */
    public void jdoProvideFields(int fieldNumbers[]) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     Copies the field at the position <code>fieldNumber</code> from <code>PersistenceCapable</code>
     instance <code>other</code> to this instance.
     @param other A PersistenceCapable object of the same type as this instance.
     @param fieldNumber An integer identifying the field.
    */
    protected void jdoCopyField(SystemBusCardJdo other, int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(other, fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     Copies the fields at <code>fieldNumbers</code> from <code>PersistenceCapable</code> instance
     <code>other</code> to this instance.
     @param other A PersistenceCapable object of the same type as this instance.
     @param fieldNumbers An array of integers identifying the fields.
    */
    public void jdoCopyFields(Object other, int fieldNumbers[]) {
        SystemBusCardJdo pc = (SystemBusCardJdo)other;
        // Both instances must share one state manager. A different one is an argument error, and
        // none at all is a state error.
        if (pc.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(pc, fieldNumbers[i]);
        }
    }
    
    
   /**
    *   Pre- and post-serialization methods
   */
   private void writeObject(ObjectOutputStream out)
            throws IOException
   {
        // jdoPreSerialize runs before writing so the state manager can load the fields that
        // defaultWriteObject then writes.
        this.jdoPreSerialize();
        out.defaultWriteObject();
   }

   private void readObject(ObjectInputStream in)
            throws IOException, java.lang.ClassNotFoundException
   {
        in.defaultReadObject();
   }

   
    // JDO enhancement metadata for this class

    private static String[] jdoFieldNames;

    private static Class[] jdoFieldTypes;

    private static byte[] jdoFieldFlags;

    static Class cardJdoClass;

    static Class systemBusCardJdoClass;
    
    /**
     * Changing this value breaks deserialization of instances serialized with the current value.
     */
    private static final long serialVersionUID = 5590385264618926577L;
    private static int jdoInheritedFieldCount = 0;
    private static Class jdoPersistenceCapableSuperclass;

    static {
        // Order matters here: the inherited field count is taken from CardJdo before any field
        // number is checked, and the class is registered only after the metadata arrays exist.
        jdoInheritedFieldCount = CardJdo.jdoGetManagedFieldCount();
        // cardJdoClass is null when this first runs, so classForName is called once and the result
        // is kept.
        jdoPersistenceCapableSuperclass = cardJdoClass != null ? cardJdoClass : (cardJdoClass = classForName("com.seldelor.topomgr.jdo.topology.phys.physpkg.CardJdo"));

        // All three arrays are empty because this class declares no persistent fields.
        jdoFieldNames = new String[0]; 

        jdoFieldTypes = new Class[0]; 

        jdoFieldFlags = new byte[0]; 

        // The registered instance is what JDOImplHelper uses to create new instances through
        // jdoNewInstance.
        JDOImplHelper.registerClass(systemBusCardJdoClass != null ? systemBusCardJdoClass : (systemBusCardJdoClass = classForName("com.seldelor.topomgr.jdo.topology.phys.physpkg.SystemBusCardJdo")),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
        new SystemBusCardJdo());

    }    

}
