package com.seldelor.topomgr.jdo.topology.sys.ipso;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.ipso.ipso;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo;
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

public class ipsoJdo extends UnixJdo implements PersistenceCapable, ipso {

    /**
     * Must stay fixed for serialized instances to keep reading back.
     */
    private static final long serialVersionUID = -5560491583602776116L;

    private static Logger log_ = LogFactory.getLogger(ipsoJdo.class);

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.ipso.ipso";

    /**
     * Returns the model interface name, not this Jdo class name. The same value is recorded in
     * updateMap's class list and in error messages.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /*
     * This Jdo constructor assumes that the ipso on which it is based
     * has a valid version to associate with itself.
     * This ipso may not be fully initialized until the updateJdoByObj method
     * is called; however, the basic information about the CI will be there.
     * This keeps the topmgr notion of state from creeping into the model
     */
    public ipsoJdo(Guid guid, TopologyActionContext ctx) {
        // this method should be called from the persistJdo method
        try {
            // generate/set guid
            if (guid == null) {
                // A null guid gets a newly generated unique id. The guid must be set before the
                // pk, because the pk is built from it.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            // generate/set pk
            setPk(constructPk(getGuid(), ctx.getVersion()));

            // set version
            setVersion(ctx.getVersion());
            // set runId
            setRunId(ctx.getRequestContext().getRunId());
            // set priority
            setPriority(ctx.getRequestContext().getPriority());

            // set audit information
            setDeleted(false);
            // Only a regular user session is recorded as creator. Anything else, including no
            // session, records "system".
            if (ctx.getSessionContext() != null &&
                    ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");
            }
            // Must follow setCreatedBy, because a new instance starts with its last modifier equal
            // to its creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            // Runs last, after all other fields have been set.
            setAttrPrioCache();

        } catch (Exception ex) {
            // Failures are logged and not rethrown, so the caller gets an instance with only the
            // fields set before the failure.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /*
     * This method is used by kodo
     */
    public ipsoJdo() {
        // Used by Kodo and by class registration below. It sets no guid, pk or version, and leaves
        // those to the state manager or to later setters.
        setAttrPrioCache();
    }

    /*
     * Retrieve all Jdos of this class.  Delegates to base class
     * static method, which is why it is unnecessary to dereference its
     * superclass at all.
     */
    public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass) {

        // Scoped to ipsoJdo and the context's version. excludeSubclass decides whether subclass
        // instances are included.
        PersistenceManager pm = ctx.getPersistenceManager();

        return (getAll(ipsoJdo.class, ctx.getVersion(), excludeSubclass, pm));
    }

    /*
     * Retrieve all Jdos of this class which have a matching runId.
     * Delegates to base class static method, which is why it is
     * unnecessary to dereference its superclass at all.
     */
    public static Collection getAllWithRunId(
            TopologyActionContext ctx, boolean excludeSubclass) {

        // Also filters on the request's runId, so only Jdos from the current run are returned.
        PersistenceManager pm = ctx.getPersistenceManager();

        return (getAllWithRunId(
                ipsoJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm));
    }

    /*
     * Perform garbage collection.  Delegates to base class
     * static method, which is why it is unnecessary to dereference its
     * superclass at all.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Collection is limited to ipsoJdo at the context's version.
        gcJdo(
            ipsoJdo.class,
            ctx.getVersion(),
            ctx);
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
        /** disabled: Note */
        boolean disabled = false;


        /** attribute: parent */
        disabled = false;
        if (hasParent()) {
            str =  "" + ((BaseJdo) getParent()).generateDisplayName();

        } else {
            /** attribute parent is not setted */
            attrNotSet = true;
        }
        // When a parent exists and its display name is not empty, that name alone becomes this
        // Jdo's display name. Otherwise the rule chain runs. With no usable parent, the chain in
        // effect tries systemGuid, then managedSystemName, then FQDN. For example, no parent, no
        // systemGuid and managedSystemName "lpar7" give "lpar7".
        if ((attrNotSet) || (str == null) || (str.equals(""))) {
            /* attribute parent is not set or empty str */
            log_.debug("attribute parent not set");
            name = generateDisplayNameWithNamingRule0();
            // Rule 5 returns an empty string when even FQDN is unset. That ends up here, and the
            // exception is thrown instead of returning an empty name.
            if ((name == null) || (name.equals(""))) {
                // name is null or empty str, throw exception.
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new com.seldelor.platform.model.AttributeNotSetException(
                    "DisplayName cannot be generated.");
            }
        } else {
            // The result is passed through purifyString with the limit of 192, the same limit used
            // for key strings in getJdoKeys and sameJdoTest.
            name += str ;
        }

        /* check name */
        return purifyString(name, 192);


    }

    /** Naming Rule :  */
    private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException {
        // Called only from generateDisplayName after its parent test failed, so in that path the
        // parent test below fails as well and rule 1 is tried. disabled and disabledExist stay
        // false in every rule, so only the second and third branches of each test can run.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        /** disabled: Note */
        boolean disabled = false;
        /** disabled: when note is set, skip the rule */
        boolean disabledExist = false;


        /** attribute: parent */
        disabled = false;
        if (hasParent()) {
            str =  "" + ((BaseJdo) getParent()).generateDisplayName();

        } else {
            /** attribute parent is not setted */
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            /* node is temporary disabled and no backup node
             * attribute is not set */
            log_.debug("attribute parent is disabled and not set");

        } else if ((disabled && disabledExist) ||
                (attrNotSet) || (str == null) || (str.equals(""))) {
            /* node is disabled and backup node exist
             * or
             * node is temporary disabled and no backup node
             * or
             * attribute is not set */
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;

        } else {
            name += str;
        }

        /** attribute: name */
        disabled = false;
        if (hasName()) {
            str =  "" + getName();

        } else {
            /** attribute name is not setted */
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            /* node is temporary disabled and no backup node
             * attribute is not set */
            log_.debug("attribute name is disabled and not set");

        } else if ((disabled && disabledExist) ||
                (attrNotSet) || (str == null) || (str.equals(""))) {
            /* node is disabled and backup node exist
             * or
             * node is temporary disabled and no backup node
             * or
             * attribute is not set */
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;

        } else {
            // Joins the parent display name and name with a colon. For example, "host1" and "os1"
            // give "host1:os1".
            name += ":" + str;
        }



        return name;
    }

    /** Naming Rule :  */
    private String generateDisplayNameWithNamingRule1()
    throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        /** disabled: Note */
        boolean disabled = false;
        /** disabled: when note is set, skip the rule */
        boolean disabledExist = false;


        /** attribute: parent */
        disabled = false;
        if (hasParent()) {
            str =  "" + ((BaseJdo) getParent()).generateDisplayName();

        } else {
            /** attribute parent is not setted */
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            /* node is temporary disabled and no backup node
             * attribute is not set */
            log_.debug("attribute parent is disabled and not set");

        } else if ((disabled && disabledExist) ||
                (attrNotSet) || (str == null) || (str.equals(""))) {
            /* node is disabled and backup node exist
             * or
             * node is temporary disabled and no backup node
             * or
             * attribute is not set */
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;

        } else {
            name += str;
        }

        /** attribute: osId */
        disabled = false;
        if (hasOsId()) {
            str =  "" + getOsId();

        } else {
            /** attribute osId is not setted */
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            /* node is temporary disabled and no backup node
             * attribute is not set */
            log_.debug("attribute osId is disabled and not set");

        } else if ((disabled && disabledExist) ||
                (attrNotSet) || (str == null) || (str.equals(""))) {
            /* node is disabled and backup node exist
             * or
             * node is temporary disabled and no backup node
             * or
             * attribute is not set */
            log_.debug("attribute osId not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;

        } else {
            // Same form as rule 0 but with osId, for example "host1:3".
            name += ":" + str;
        }



        return name;
    }

    /** Naming Rule :  */
    private String generateDisplayNameWithNamingRule2()
    throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        /** disabled: Note */
        boolean disabled = false;
        /** disabled: when note is set, skip the rule */
        boolean disabledExist = false;


        /** attribute: systemGuid */
        disabled = false;
        if (hasSystemGuid()) {
            str =  "" + getSystemGuid();

        } else {
            /** attribute systemGuid is not setted */
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            /* node is temporary disabled and no backup node
             * attribute is not set */
            log_.debug("attribute systemGuid is disabled and not set");

        } else if ((disabled && disabledExist) ||
                (attrNotSet) || (str == null) || (str.equals(""))) {
            /* node is disabled and backup node exist
             * or
             * node is temporary disabled and no backup node
             * or
             * attribute is not set */
            log_.debug("attribute systemGuid not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;

        } else {
            // systemGuid alone is the whole name under this rule. No parent part is added.
            name += str;
        }



        return name;
    }

    /** Naming Rule :  */
    private String generateDisplayNameWithNamingRule3()
    throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        /** disabled: Note */
        boolean disabled = false;
        /** disabled: when note is set, skip the rule */
        boolean disabledExist = false;


        /** attribute: parent */
        disabled = false;
        if (hasParent()) {
            str =  "" + ((BaseJdo) getParent()).generateDisplayName();

        } else {
            /** attribute parent is not setted */
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            /* node is temporary disabled and no backup node
             * attribute is not set */
            log_.debug("attribute parent is disabled and not set");

        } else if ((disabled && disabledExist) ||
                (attrNotSet) || (str == null) || (str.equals(""))) {
            /* node is disabled and backup node exist
             * or
             * node is temporary disabled and no backup node
             * or
             * attribute is not set */
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;

        } else {
            name += str;
        }

        /** attribute: OSName */
        disabled = false;
        if (hasOSName()) {
            str =  "" + getOSName();

        } else {
            /** attribute OSName is not setted */
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            /* node is temporary disabled and no backup node
             * attribute is not set */
            log_.debug("attribute OSName is disabled and not set");

        } else if ((disabled && disabledExist) ||
                (attrNotSet) || (str == null) || (str.equals(""))) {
            /* node is disabled and backup node exist
             * or
             * node is temporary disabled and no backup node
             * or
             * attribute is not set */
            log_.debug("attribute OSName not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;

        } else {
            name += ":" + str;
        }


        return name;
    }

    /** Naming Rule :  */
    private String generateDisplayNameWithNamingRule4()
    throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        /** disabled: Note */
        boolean disabled = false;
        /** disabled: when note is set, skip the rule */
        boolean disabledExist = false;


        /** attribute: managedSystemName */
        disabled = false;
        if (hasManagedSystemName()) {
            str =  "" + getManagedSystemName();

        } else {
            /** attribute managedSystemName is not setted */
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            /* node is temporary disabled and no backup node
             * attribute is not set */
            log_.debug("attribute managedSystemName is disabled and not set");

        } else if ((disabled && disabledExist) ||
                (attrNotSet) || (str == null) || (str.equals(""))) {
            /* node is disabled and backup node exist
             * or
             * node is temporary disabled and no backup node
             * or
             * attribute is not set */
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);
            return name;

        } else {
            name += str;
        }



        return name;
    }

    /** Naming Rule :  */
    private String generateDisplayNameWithNamingRule5()
    throws AttributeNotSetException {
        // Last rule. When FQDN is unset, it returns an empty string instead of throwing. The
        // caller treats that empty result as a failure.
        log_.debug("generateDisplayNameWithNamingRule5() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        /** disabled: Note */
        boolean disabled = false;
        /** disabled: when note is set, skip the rule */
        boolean disabledExist = false;


        /** attribute: FQDN */
        disabled = false;
        if (hasFQDN()) {
            str =  "" + getFQDN();

        } else {
            /** attribute FQDN is not setted */
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            /* node is temporary disabled and no backup node
             * attribute is not set */
            log_.debug("attribute FQDN is disabled and not set");

        } else if ((disabled && disabledExist) ||
                (attrNotSet) || (str == null) || (str.equals(""))) {
            /* node is disabled and backup node exist
             * or
             * node is temporary disabled and no backup node
             * or
             * attribute is not set */
            log_.debug("attribute FQDN not set or null value");
            /*
             * We give up on this attribute.  Note that if we got all the
             * way to this last component without having matched any
             * naming rule term, there is a problem somewhere.  Still,
             * we can't really throw an exception from this point,
             * so it will just have to result in a blank string output
             * along with an informative message.
             */
            log_.info("unexpected error: cannot generate displayName");

        } else {
            name += str;
        }



        return name;
    }


    /**
     * Given obj, finds or creates key of the same value and returns it
     */
    public static ipsoJdo persistJdo(
            ipso obj,
            TopologyActionContext ctx
                ) throws AccessException,
            MissingKeyException,
            GuidExistsException {
        // Starts with an empty source-token map, so tokens are not shared with any other call.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.ipso.ipso, TopologyActionContext)");
        ipsoJdo returnValue = null;
        // process guids
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.ipso.ipso, TopologyActionContext)");
        return returnValue;

    }

    /**
     * Steps run in a fixed order: guid results are computed, masters merged, guids correlated,
     * objects persisted into updateMap, the store updated, and then guids committed.
     */
    public static ipsoJdo persistJdo(
        ipso obj,
        Map stknGuidMap,
        TopologyActionContext ctx
            ) throws AccessException,
        MissingKeyException,
        GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.ipso.ipso, Map, TopologyActionContext)");
        // process guids
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        // the list of computed guidResults                
        List guidMap = null;
        // update map for properly adding objects to dbase
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // perform the naming resolution; this process will automatically
            // lead to the creation of resolved GUIDs 
            guidMap = namingUtil.computeGuidResults(obj,
                    dependencyMap, ctx.getVersion());

            // ------------ BEGIN MERGE SECTION ----------
            // processing for merge
            if (props.getReconciliationEnhancementsEnabled() 
                && props.getReconciliationMergeEnabled()) {
                    
                // Merging needs both reconciliation flags and more than one master guid. With zero
                // or one master, nothing is merged.
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Adds at index i so masterJdos stays aligned with masterGuids. Entries
                        // can be null, which the merge loop below allows for.
                        masterJdos.add(i, 
                                   getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // choose the durable master jdo
                    BaseJdo durableJdo = 
                        MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                                    
                    /* 
                     * the masterJdos list now contains all of the 
                     * Jdos that must be merged into the durable Jdo.
                     * In addition, the guidResult object
                     * of the top-level object must be updated to reflect
                     * the fact that the durable Jdo is now to be
                     * associated with the top-level guid.  The
                     * object will thereby persist into the object store with
                     * all of the merged information.  This data will be encoded
                     * into the durable Jdo appropriately.
                     */
                    masterJdos.remove(durableJdo);
                    // Only the top-level object's guid result is rewritten. Guid results of nested
                    // objects keep their own order.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    // Moves the durable guid to the head of the top-level object's guid list and
                    // keeps the rest in their order. For example, [g1, g2, g3] with durable g3
                    // becomes [g3, g1, g2]. The recursive persistJdo below then resolves the
                    // top-level object to the durable Jdo.
                    guids.add(0, durableGuid);
                                    
                    for (int i = 0; i < masterJdos.size(); i++) {
                        // the key point here is that some of the masterJdos
                        // could be null, if the corresponding objects in
                        // the incoming xml file do not have valid guids.  
                        // Therefore, conditional execution has been put here.
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, 
                                                  transientJdo, 
                                                  updateMap, 0, ctx);
                        }
                    }
                    }
                }    
            }
            // ------------ END MERGE SECTION ----------
            
           if (props.getTopomgrGuidAliasing()) {
                // Guid correlation runs after merging, so it sees the reordered guid list.
                correlateGuids(guidMap, ctx.getVersion());
            } // end if
        }
        catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // after the call to computeGuidResults, all jdos to be added
        // or updated have been inserted into the map of those that 
        // have been processed.  
        // The Topmgr should, at this point, only proceed to the database on a 
        // commit.  
        // First create the durable Jdo that the top-level object should
        // be associated with (how it should transform, if at all)
        
        // ------------ BEGIN PERSISTENCE SECTION ----------

        ipsoJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), 
                                 updateMap, stknGuidMap);
        // lastly, execute all persistence
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // ------------ END PERSISTENCE SECTION ----------

        // ------------ BEGIN GUID COMMIT SECTION ----------

        // now that persistence has finished, commit computed guids
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // Requires the persistence manager to be a KodoPersistenceManager. Guids are written
            // only after updatePersistentStore has run.
            Connection conn = (Connection) 
                ((KodoPersistenceManager) ctx.getPersistenceManager()).
                getConnection();

            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    // The connection is closed even when updateGuids throws. A failure to close is
                    // logged only and does not replace the original exception.
                    conn.close();
                }
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        // ------------ END GUID COMMIT SECTION ----------

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.ipso.ipso, Map, TopologyActionContext)");
        return jdo;
    }

    // Note that even though the guidMap is included in the argument list,
    // its elements may be modified as the tree is recursed
    public static ipsoJdo persistJdo(ipso obj,
                                     List guidMap,
                                     TopologyActionContext ctx,
                                     Set processedObjs,
                                     JdoUpdateMap updateMap, 
                                     Map stknGuidMap)
        throws AccessException,
               MissingKeyException,
               GuidExistsException
    {
        String attrPriosFromDb = null;
        try {
            // various components may return null or throw an exception if
            // there is a problem in the incoming object tree
            if (obj.hasParent()) { 
                // The parent is persisted first, so the parent Jdo is already in updateMap when
                // this object's keys and references are resolved.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            // An unset parent attribute is tolerated, but a guid collision on the parent stops
            // this object too.
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // if the object exists in the database, handle this case; if not, 
        // then carry on
        BaseJdo existingJdo = findJdo(
                obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {

            // get guid for key
            Guid masterGuid = getTopGuid(guidMap, obj);

            // if this occurs, something weird is going on, since each
            // object passed in to the top level method of this pathway
            // should have a valid guid at the top of its guid stack
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5",
                    new Object[] {obj}));
                // Each object on this path must have a top guid. Without one, no Jdo is created.
                throw new MissingKeyException();
            }

            // CAVEAT: If a CI does not have a valid guid, then it is
            // automatically assumed to be a new Jdo instance, because
            // in the absence of other information it cannot be associated
            // with any other Jdo instance that did have a valid guid.


            // Object does not exist in DB.
            ipsoJdo jdo = new ipsoJdo(masterGuid, ctx);

            // CAVEAT FOR SOURCE TOKENS:  If a CI does not have a GUID and
            // therefore a GUID generator was not used, then CI is 
            // automatically assumed to be a new Jdo instance, because
            // in the absence of other information it cannot be associated
            // with any other Jdo instance that did have a valid guid.
            
            try {
                // With a source token, the token maps directly to this new Jdo's guid. A later
                // pass in the same run may overwrite the entry.
                if (obj.hasSourceToken()) {
                    // we have a source token and should enter it in the map
                    // without question (if there is an error later it will
                    // replace this).  Note that in this case this associated
                    // Jdo is now in the updateMap, thus we don't need to
                    // worry about adding it to the known Jdo set.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);                     
                }
                else {
                    // we're dealing with an instance object with no
                    // GUID or SOURCE TOKEN, so we can't easily fetch it
                    // from the update map on a later pass once the guid
                    // problem has been resolved in this pass (i.e., it
                    // would be tough to tell whether we already had one
                    // such instance in the map and have already processed
                    // it).  So we have to track these differently.
                    if (stknGuidMap.containsKey("")) {
                        // The entry under the empty-string key holds a Set of guids, not a single
                        // Guid, so readers of stknGuidMap must handle both value types. The same
                        // Set is put back after it has been added to.
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                // impossible
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // add the new object to the update map
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to " + 
                       "updateMap with GUID " + masterGuid);

            // fill in values
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                   updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                // impossible due to precondition along this path
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else {
            // OK, this object exists.  In this case it's possible that
            // its inheritance class may still be mutable.  During the
            // course of execution an object can only morph from super to
            // sub class, not vice versa.

            // install into the updateMap with a NoOp
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            // --------------- BEGIN PRIOS SUB-SECTION, PART A ---------------
            // Fetch existing attrPriosFromDb
            if (existingJdo != null &&
                    existingJdo.hasAttrPrios()){
                // attrPriosFromDb is filled only for an existing Jdo. A new Jdo passes null to
                // updateJdoByObj.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + 
                            attrPriosFromDb);
                }
            }

            // ---------------- END PRIOS SUB-SECTION, PART A ----------------
            
            try {
                // If this object has a Source Token, add it and then
                // we're done, because this creates a direct key to the
                // Jdo.  Note that in this case this associated
                // Jdo is now in the updateMap, thus we don't
                // need to worry about adding it to the known Jdo set.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), 
                                    existingJdo.getGuid()); 
                }
                else {
                    // We're dealing with an instance object with no
                    // GUID or SOURCE TOKEN, so we can't easily fetch it
                    // from the update map on a later pass once the guid
                    // problem has been resolved in this pass (i.e., it
                    // would be tough to tell whether we already had one
                    // such instance in the map and have already processed
                    // it).  So we have to track these differently.
                    //
                    // We need to indicate that this Jdo has not 
                    // yet been processed.
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                // impossible
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // if this object was once marked as deleted, mark as no 
            // longer so
            if (existingJdo.getDeleted()) {
                // Reappearing in input clears a deleted mark by queuing an update. The field is
                // not set directly.
                updateMap.add(existingJdo, 
                    new JdoPrimitiveUpdate(existingJdo, "deleted",
                                           new Boolean(false)));
            }

            // the setting of the priority takes place most often within
            // the Jdo update routines, but in the case that this
            // CI has not been entirely resolved, it will be necessary to do
            // so here as well.
            if (ctx.getRequestContext().getPriority() < 
                    existingJdo.getPriority()) {
                // Priority is only ever lowered. The existing value 5 with incoming 3 becomes 3.
                // Incoming 7 leaves 5 in place.
                updateMap.add(existingJdo, 
                              new JdoPrimitiveUpdate(
                              existingJdo, "priority",
                              new Integer(ctx.getRequestContext().
                              getPriority())));
            }


            // isAssignableFrom also accepts subclasses of ipsoJdo. An existing Jdo of a more
            // specific class is updated in place and never morphed back up.
            if (ipsoJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // object has the correct class
                // update its state
                try {
                    ((ipsoJdo) existingJdo).
                    updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                   updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    // impossible due to precondition along this path
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // the update routine does most of the work of prioritizing 
                // the PK when there is a primitive change, but when we have
                // changes in the references, runId must be updated here.
                if (existingJdo.getRunId() != ctx.
                        getRequestContext().getRunId()) {
                    // runId is refreshed here because reference-only changes do not go through the
                    // primitive update path that would otherwise set it.
                    updateMap.add(existingJdo, 
                                  new JdoPrimitiveUpdate(
                                  existingJdo, 
                                  "runId",
                                  new Long(ctx.getRequestContext().getRunId())));

                }
            }

            else if (existingJdo.getClass().isAssignableFrom(ipsoJdo.class)) {
                // At this point in the flow we know this is making a
                // transition from super to sub relative to the
                // existing Jdo.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                ipsoJdo jdo;
                try {
                    // we're morphing, so create the subclass instance
                    // with the guid of the existing Jdo
                    jdo = new ipsoJdo(existingJdo.getGuid(), ctx);
                    // set this one back to the PK of the existing Jdo
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex) {
                    // impossible -- precondition
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // copy state that needs to be propagated from
                // the old Jdo
                existingJdo.copyJdo(jdo, updateMap);
                // add new instance to the update map
                morphJdo(existingJdo, jdo, updateMap);
                // run updateJdo
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                       updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    // impossible due to precondition along this path
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else {
                // to get here, we have to have an existing Jdo that has
                // a different class from what we have in hand;
                // we'll log this message if we somehow get here
                try {
                    // An existing Jdo of an unrelated class is only logged and left unchanged. The
                    // lookup after this block then finds that Jdo, and the cast there fails.
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.19",
                    new Object[] {
                        existingJdo.getGuid().toString(),
                        "ipsoJdo",
                        existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex) {
                    // precondition will not allow this to happen
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }


        // Note:  when the updateJdoByObj method has been completed,
        // this object should always cast into corresponding Jdo class with no
        // exception being thrown.  If this is not true, then the Jdos returned
        // from the model will be inconsistent.
        ipsoJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // find the Jdo's corresponding to the object in hand
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // A null result passes the cast. Only a Jdo of another class raises
            // ClassCastException.
            objToReturn = (ipsoJdo) bjdo;
        }
        catch (ClassCastException ex) {

            // If the cast fails at this point, the Jdo found for the
            // object in hand has a different class; report it as a
            // GuidExistsException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), 
                                              existingJdo);
            }
            catch (AttributeNotSetException iex) {
                // this can never occur from here
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // The caller can receive null here. findJdoTest is run only for its diagnostic logging of
        // which keys failed to match.
        if (objToReturn == null || 
            !(objToReturn instanceof ipsoJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.6",
                new Object[] {"ipsoJdo"}));
        }

        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
     */
    public static ipsoJdo persistJdo3(
        ipso obj,
        TopologyActionContext ctx,
        Map stknGuidMap) 
    throws AccessException,
    MissingKeyException,
    GuidExistsException { 
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.ipso.ipso, TopologyActionContext, Map");
        ipsoJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.ipso.ipso, TopologyActionContext, Map");
        return returnValue;
    } 

    /*
     * Get this Jdo from its top-level guid.
     * Doesn't need to call super (the API will delegate the complete search
     * in most cases).
     */
    public static BaseJdo getJdoByGuid(ipso obj,
    		TopologyActionContext ctx) {
    	// Null when obj has no guid, or when reading it throws. No naming computation is done.
    	try {
	        if (obj.hasGuid() && obj.getGuid() != null) {    		
	        	return getJdoByGuid(obj.getGuid(), ctx);
	        }
	        else {
	        	return null;
	        }
    	}
    	catch(AttributeNotSetException ex) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    		return null;
    	}
    }
    
    /*
     * Get this Jdo from an external mechanism to fetch its top-level guid
     */
    public static BaseJdo getJdo(ipso obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap) 
    throws MissingKeyException {

        // compute the complete naming penetration
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Computes its own guid results with a fresh dependency map, independent of any guidMap
        // held by the caller. Any failure there gives null instead of an exception.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.
                computeGuidResults(obj, dependencyMap, 
                                   ctx.getVersion());
        }
        catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // get guid for key; specifically not public
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // MissingKeyException only when there is no top guid either. A top guid without a master
        // guid means no stored Jdo and returns null.
        if (masterGuid == null) {
            // without a top guid the key is missing; otherwise return null
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
        }

        // otherwise, we have a masterGuid in hand, and can dig up the Jdo
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

    }


    /**
     * Matches only by top guid. The pending updateMap is scanned first and the first Jdo with an
     * equal guid is returned. Only then is the store consulted through the master guid.
     */
    public static BaseJdo findJdo(ipso obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
    throws MissingKeyException {
        // get guid for key
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.5",
                new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        // Note that when checking the updateMap, we are looking only for
        // objects that have a matching guid.
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                // A Jdo whose guid is not set is logged and skipped, and the scan continues.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + 
                        j + " for object " + 
                        obj + " with GUID " + guid);
                    return j;
                }
            }
            catch(AttributeNotSetException ex) {
                // This can't happen for an object in the map
                // but if it does, don't propagate the exception
                // -- just continue
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // If the masterGuid is not null by this point in the routine, then
        // we have a Guid in hand that we can use to get a Jdo.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // Having a top guid without a master guid means nothing is stored yet, so null is a normal
        // result.
        if (masterGuid == null) {
            // this is OK -- simply return a null object
            return null;
        }
        // otherwise, we have a masterGuid in hand, and can dig up the Jdo
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /*
     * Both the Base class and this class have a findJdo method -- the
     * top-level call to find a Jdo for this class is designed to proceed as
     * follows:
     *
     * 1. Look for a match on this object type only (by calling its special
     *    findJdo method).
     * 2. If none is found, look for a match on any object (by calling
     *    the findJdo method of the parent).
     *
     * The first step excludes the possibility of a class-crossing match,
     * which is needed because the constraint set is the same for a subclass
     * and superclass, and to do it any other way would lead to the
     * model loading unable to apply the logic properly.
     *
     * By delegating both to the parent, we enforce the fact that we search
     * the entire class hierarchy.
     */

    /**
     * @throws MissingKeyException if neither this class nor the parent
     * class could build a key for the object
     */
    public static BaseJdo findJdo(ipso obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
    throws MissingKeyException {

        // A MissingKeyException is thrown only when both the class-specific search and the UnixJdo
        // search lack a key. If only one lacks it, null or the other search's result is returned.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        catch(MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            return UnixJdo.findJdo(obj, ctx, updateMap);
        }
        catch(MissingKeyException mkex) {
            if (missingKey) {
                // The exception carries the model class name so the caller can tell which type
                // could not be keyed.
                throw new MissingKeyException("com.seldelor.platform.model.topology.sys.ipso.ipso");
            }
            return null;
        }
    }

    /*
     * Actually do a management-system level search for this specific Jdo
     * type.  Associations can cross subclass boundaries if this search fails
     * to find the Jdo.
     */
    public static BaseJdo findSpecificJdo(ipso obj,
                                          TopologyActionContext ctx,
                                          JdoUpdateMap updateMap)
    throws MissingKeyException {
        // The keys are built once and reused for every pending Jdo. The updateMap is searched
        // before the persistent store, so a pending Jdo wins over a stored one.
        Set updatedJdos = updateMap.getJdos();
        Map objKeys = null;
        try {
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            // look in the updateMap for a Jdo of this class with the same keys
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // Only ipsoJdo instances are candidates here. Matches across classes are left to
                // the UnixJdo search in findJdo.
                if ((j instanceof ipsoJdo) &&
                    ((ipsoJdo) j).sameJdo(
                    obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
            // Look in the persistent store
            final BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
        }
        finally {
            // Clears the key map on every exit, including a thrown MissingKeyException, which
            // drops its references to looked-up Jdos.
            if (objKeys != null) { 
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic search. The class-specific test search runs first, then the UnixJdo one.
     */
    public static BaseJdo findJdoTest(ipso obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap)
    throws MissingKeyException {

        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return UnixJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Same order as findSpecificJdo, updateMap first and then the store, but it matches with
     * sameJdoTest.
     */
    public static BaseJdo findSpecificJdoTest(ipso obj,
                                              TopologyActionContext ctx,
                                              JdoUpdateMap updateMap)
    throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        // look in the updateMap for a Jdo with the same keys
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if ((j instanceof ipso) &&
                    ((ipsoJdo) j).sameJdoTest(
                    obj, ctx, updateMap)) {
                // found it
                return j;
            }
        }
        // otherwise look in the persistent store
        final BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            // found it
            return jdo;
        }
        return null;
    }

    // sameJdo needs to be strict in its key matching.  If any objects are
    // missing, the assumption must be that they don't match.
    public boolean sameJdo(ipso obj,
                           Map objKeys,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap) {
        // Six key groups are tried in order: (parent, name), (parent, osId), (systemGuid),
        // (parent, OSName), (managedSystemName) and (FQDN). The first group whose keys are all
        // present in objKeys and all equal this Jdo's latest values returns true. A key missing
        // from objKeys fails only its own group. For example, objKeys holding only FQDN "a.b",
        // with this Jdo's FQDN also "a.b", returns true even if the names differ. The same groups
        // appear in getJdoKeys, sameJdoTest and the display-name rules, so a change to one needs
        // the same change in the others.
        boolean notSame = false;

        // check against the map values corresponding to the components of this
        // object.  If we find matches, then we know that this method
        // should return true.
        if (!notSame) {
        // objKeys stores the parent under "parentOperatingSystem", but the Jdo field is "parent".
        // A null parent lookup stored in the map counts as a missing key here.
        if (objKeys.get("parentOperatingSystem") != null) {
                BaseJdo objVal = (BaseJdo)
                objKeys.get("parentOperatingSystem");
                // findLatestValue is given the pending updateMap, so a value changed earlier in
                // this same run is compared, not only the stored field.
                BaseJdo jdoVal = (BaseJdo)
                findLatestValue(
                    this,
                    "parent",
                    OperatingSystemJdo.jdoGetparentOperatingSystem_(this),
                    updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (!notSame) {
        if (objKeys.get("name") != null) {
                String objVal = (String)
                objKeys.get("name");
                String jdoVal = (String)
                findLatestValue(
                    this,
                    "name",
                    OperatingSystemJdo.jdoGetname_(this),
                    updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        // If the booleans at this point are still false, then all keys were
        // non-null and had the same value, which means that the current
        // object is indeed the same
        if (!notSame) {
            // CurObj and obj have the same keys
            return true;
        }
        notSame = false;

        // check against the map values corresponding to the components of this
        // object.  If we find matches, then we know that this method
        // should return true.
        if (!notSame) {
        if (objKeys.get("parentOperatingSystem") != null) {
                BaseJdo objVal = (BaseJdo)
                objKeys.get("parentOperatingSystem");
                BaseJdo jdoVal = (BaseJdo)
                findLatestValue(
                    this,
                    "parent",
                    OperatingSystemJdo.jdoGetparentOperatingSystem_(this),
                    updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (!notSame) {
        if (objKeys.get("osId") != null) {
                Integer objVal = (Integer)
                objKeys.get("osId");
                Integer jdoVal = (Integer)
                findLatestValue(
                    this,
                    "osId",
                    OperatingSystemJdo.jdoGetosId_(this),
                    updateMap);
                // osId is compared as an Integer. A null stored value always fails the group.
                if (jdoVal == null ||
                !jdoVal.equals(objVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        // If the booleans at this point are still false, then all keys were
        // non-null and had the same value, which means that the current
        // object is indeed the same
        if (!notSame) {
            // CurObj and obj have the same keys
            return true;
        }
        notSame = false;

        // check against the map values corresponding to the components of this
        // object.  If we find matches, then we know that this method
        // should return true.
        if (!notSame) {
        if (objKeys.get("systemGuid") != null) {
                String objVal = (String)
                objKeys.get("systemGuid");
                String jdoVal = (String)
                findLatestValue(
                    this,
                    "systemGuid",
                    OperatingSystemJdo.jdoGetsystemGuid_(this),
                    updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        // If the booleans at this point are still false, then all keys were
        // non-null and had the same value, which means that the current
        // object is indeed the same
        if (!notSame) {
            // CurObj and obj have the same keys
            return true;
        }
        notSame = false;

        // check against the map values corresponding to the components of this
        // object.  If we find matches, then we know that this method
        // should return true.
        if (!notSame) {
        if (objKeys.get("parentOperatingSystem") != null) {
                BaseJdo objVal = (BaseJdo)
                objKeys.get("parentOperatingSystem");
                BaseJdo jdoVal = (BaseJdo)
                findLatestValue(
                    this,
                    "parent",
                    OperatingSystemJdo.jdoGetparentOperatingSystem_(this),
                    updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (!notSame) {
        if (objKeys.get("OSName") != null) {
                String objVal = (String)
                objKeys.get("OSName");
                String jdoVal = (String)
                findLatestValue(
                    this,
                    "OSName",
                    OperatingSystemJdo.jdoGetOSName_(this),
                    updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        // If the booleans at this point are still false, then all keys were
        // non-null and had the same value, which means that the current
        // object is indeed the same
        if (!notSame) {
            // CurObj and obj have the same keys
            return true;
        }
        notSame = false;

        // check against the map values corresponding to the components of this
        // object.  If we find matches, then we know that this method
        // should return true.
        if (!notSame) {
        if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)
                objKeys.get("managedSystemName");
                String jdoVal = (String)
                findLatestValue(
                    this,
                    "managedSystemName",
                    OperatingSystemJdo.jdoGetmanagedSystemName_(this),
                    updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        // If the booleans at this point are still false, then all keys were
        // non-null and had the same value, which means that the current
        // object is indeed the same
        if (!notSame) {
            // CurObj and obj have the same keys
            return true;
        }
        notSame = false;

        // check against the map values corresponding to the components of this
        // object.  If we find matches, then we know that this method
        // should return true.
        if (!notSame) {
        if (objKeys.get("FQDN") != null) {
                String objVal = (String)
                objKeys.get("FQDN");
                String jdoVal = (String)
                findLatestValue(
                    this,
                    "FQDN",
                    OperatingSystemJdo.jdoGetFQDN_(this),
                    updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        // If the booleans at this point are still false, then all keys were
        // non-null and had the same value, which means that the current
        // object is indeed the same
        if (!notSame) {
            // CurObj and obj have the same keys
            return true;
        }

        // nothing has matched, so we returned false.
        return false;
    }

    /**
     * Diagnostic counterpart of sameJdo. It reads values straight from obj instead of from a key
     * map, and logs every mismatch with a stack trace. Unlike sameJdo, an attribute that obj does
     * not have is skipped rather than failing its group. So an obj with neither parent nor name
     * matches on the first group.
     */
    public boolean sameJdoTest(ipso obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
    throws MissingKeyException {
        boolean notSame = false;

        // check against the map values corresponding to the components of this
        // object.  If we find matches, then we know that this method
        // should return true.

        if (!notSame) {
            try {
                if (obj.hasParent()) {
                BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(),
                    ctx,
                    updateMap);
                BaseJdo jdoVal = (BaseJdo)
                findLatestValue(
                    this,
                    "parent",
                    OperatingSystemJdo.jdoGetparentOperatingSystem_(this),
                    updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[] {
                                OBJECT_CLASS_NAME,
                                jdoVal, 
                                objVal}),
                                new Exception());
                }
                }
            }
                catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object[] {
                            OBJECT_CLASS_NAME,
                            "parent"}),
                            new Exception());
                    notSame = true;
                }
        }
        try {
            if (!notSame) {
                if (obj.hasName()) {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)
                findLatestValue(
                    this,
                    "name",
                    OperatingSystemJdo.jdoGetname_(this),
                    updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[] {
                                OBJECT_CLASS_NAME,
                                    jdoVal, 
                                    objVal}),
                                    new Exception());
                }
                }
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {
                    OBJECT_CLASS_NAME,
                    "name"}),
                    new Exception());
            notSame = true;
        }

        // If the booleans at this point are still false, then all keys were
        // non-null and had the same value, which means that the current
        // object is indeed the same
        if (!notSame) {
            // CurObj and obj have the same keys
            return true;
        }
        notSame = false;

        // check against the map values corresponding to the components of this
        // object.  If we find matches, then we know that this method
        // should return true.

        if (!notSame) {
            try {
                if (obj.hasParent()) {
                BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(),
                    ctx,
                    updateMap);
                BaseJdo jdoVal = (BaseJdo)
                findLatestValue(
                    this,
                    "parent",
                    OperatingSystemJdo.jdoGetparentOperatingSystem_(this),
                    updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[] {
                                OBJECT_CLASS_NAME,
                                jdoVal, 
                                objVal}),
                                new Exception());
                }
                }
            }
                catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object[] {
                            OBJECT_CLASS_NAME,
                            "parent"}),
                            new Exception());
                    notSame = true;
                }
        }
        try {
            if (!notSame) {
                if (obj.hasOsId()) {
                int objVal = 
                obj.getOsId();
                Integer jdoVal = (Integer)
                findLatestValue(
                    this,
                    "osId",
                    OperatingSystemJdo.jdoGetosId_(this),
                    updateMap);
                if (jdoVal == null ||
                jdoVal.intValue() != objVal) {
                    notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[] {
                                OBJECT_CLASS_NAME,
                                    jdoVal, 
                                    objVal}),
                                    new Exception());
                }
                }
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {
                    OBJECT_CLASS_NAME,
                    "osId"}),
                    new Exception());
            notSame = true;
        }

        // If the booleans at this point are still false, then all keys were
        // non-null and had the same value, which means that the current
        // object is indeed the same
        if (!notSame) {
            // CurObj and obj have the same keys
            return true;
        }
        notSame = false;

        // check against the map values corresponding to the components of this
        // object.  If we find matches, then we know that this method
        // should return true.
        try {
            if (!notSame) {
                if (obj.hasSystemGuid()) {
                String objVal = purifyString(obj.getSystemGuid(), 192);
                String jdoVal = (String)
                findLatestValue(
                    this,
                    "systemGuid",
                    OperatingSystemJdo.jdoGetsystemGuid_(this),
                    updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[] {
                                OBJECT_CLASS_NAME,
                                    jdoVal, 
                                    objVal}),
                                    new Exception());
                }
                }
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {
                    OBJECT_CLASS_NAME,
                    "systemGuid"}),
                    new Exception());
            notSame = true;
        }

        // If the booleans at this point are still false, then all keys were
        // non-null and had the same value, which means that the current
        // object is indeed the same
        if (!notSame) {
            // CurObj and obj have the same keys
            return true;
        }
        notSame = false;

        // check against the map values corresponding to the components of this
        // object.  If we find matches, then we know that this method
        // should return true.

        if (!notSame) {
            try {
                if (obj.hasParent()) {
                BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(),
                    ctx,
                    updateMap);
                BaseJdo jdoVal = (BaseJdo)
                findLatestValue(
                    this,
                    "parent",
                    OperatingSystemJdo.jdoGetparentOperatingSystem_(this),
                    updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[] {
                                OBJECT_CLASS_NAME,
                                jdoVal, 
                                objVal}),
                                new Exception());
                }
                }
            }
                catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object[] {
                            OBJECT_CLASS_NAME,
                            "parent"}),
                            new Exception());
                    notSame = true;
                }
        }
        try {
            if (!notSame) {
                if (obj.hasOSName()) {
                String objVal = purifyString(obj.getOSName(), 192);
                String jdoVal = (String)
                findLatestValue(
                    this,
                    "OSName",
                    OperatingSystemJdo.jdoGetOSName_(this),
                    updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[] {
                                OBJECT_CLASS_NAME,
                                    jdoVal, 
                                    objVal}),
                                    new Exception());
                }
                }
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {
                    OBJECT_CLASS_NAME,
                    "OSName"}),
                    new Exception());
            notSame = true;
        }

        // If the booleans at this point are still false, then all keys were
        // non-null and had the same value, which means that the current
        // object is indeed the same
        if (!notSame) {
            // CurObj and obj have the same keys
            return true;
        }
        notSame = false;

        // check against the map values corresponding to the components of this
        // object.  If we find matches, then we know that this method
        // should return true.
        try {
            if (!notSame) {
                if (obj.hasManagedSystemName()) {
                String objVal = purifyString(obj.getManagedSystemName(), 192);
                String jdoVal = (String)
                findLatestValue(
                    this,
                    "managedSystemName",
                    OperatingSystemJdo.jdoGetmanagedSystemName_(this),
                    updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[] {
                                OBJECT_CLASS_NAME,
                                    jdoVal, 
                                    objVal}),
                                    new Exception());
                }
                }
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {
                    OBJECT_CLASS_NAME,
                    "managedSystemName"}),
                    new Exception());
            notSame = true;
        }

        // If the booleans at this point are still false, then all keys were
        // non-null and had the same value, which means that the current
        // object is indeed the same
        if (!notSame) {
            // CurObj and obj have the same keys
            return true;
        }
        notSame = false;

        // check against the map values corresponding to the components of this
        // object.  If we find matches, then we know that this method
        // should return true.
        try {
            if (!notSame) {
                if (obj.hasFQDN()) {
                String objVal = purifyString(obj.getFQDN(), 192);
                String jdoVal = (String)
                findLatestValue(
                    this,
                    "FQDN",
                    OperatingSystemJdo.jdoGetFQDN_(this),
                    updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[] {
                                OBJECT_CLASS_NAME,
                                    jdoVal, 
                                    objVal}),
                                    new Exception());
                }
                }
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {
                    OBJECT_CLASS_NAME,
                    "FQDN"}),
                    new Exception());
            notSame = true;
        }

        // If the booleans at this point are still false, then all keys were
        // non-null and had the same value, which means that the current
        // object is indeed the same
        if (!notSame) {
            // CurObj and obj have the same keys
            return true;
        }



        // nothing has matched, so we returned false.
        return false;
    }

    /*
     * Provides an extensible Map of values for the various
     * keys for this Jdo.  The Map is not really needed at this stage
     * in the inheritance chain, but it is if the hierarchy continues
     * to extend (which it will).
     */
    public static Map getJdoKeys(ipso obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap) {
        // Each key is filled independently. A failed lookup only drops that key and the rest are
        // still built. parentOperatingSystem is looked up three times, and the last result is
        // kept. It may be null when no parent Jdo is found, which sameJdo treats like a missing
        // key.
        Map keys = new HashMap(13);
        try {
            if (obj.hasParent()) {
                keys.put("parentOperatingSystem", 
                    ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        }
        catch(AttributeNotSetException ex) {
            // this can happen
            // do nothing with the attribute
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {
                    OBJECT_CLASS_NAME,
                    "parent"}),
                    new Exception());            
        }
        catch(MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            // do nothing with the attribute
        }
        // if the objVal is not set, we must return keys with this targeted key
        // not set, but we don't necessarily want to "give up" on the other keys
        try {
            if (obj.hasName()) {
                // Strings are stored after purifyString with 192, so they compare against stored
                // values built with the same limit.
                keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {
                    OBJECT_CLASS_NAME,
                    "name"}),
                    new Exception());
            // do nothing with the attribute
        }
        try {
            if (obj.hasParent()) {
                keys.put("parentOperatingSystem", 
                    ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        }
        catch(AttributeNotSetException ex) {
            // this can happen
            // do nothing with the attribute
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {
                    OBJECT_CLASS_NAME,
                    "parent"}),
                    new Exception());            
        }
        catch(MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            // do nothing with the attribute
        }
        // if the objVal is not set, we must return keys with this targeted key
        // not set, but we don't necessarily want to "give up" on the other keys
        try {
            if (obj.hasOsId()) {
                keys.put("osId", new Integer(obj.getOsId()));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {
                    OBJECT_CLASS_NAME,
                    "osId"}),
                    new Exception());
            // do nothing with the attribute
        }
        // if the objVal is not set, we must return keys with this targeted key
        // not set, but we don't necessarily want to "give up" on the other keys
        try {
            if (obj.hasSystemGuid()) {
                keys.put("systemGuid", purifyString(obj.getSystemGuid(), 192));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {
                    OBJECT_CLASS_NAME,
                    "systemGuid"}),
                    new Exception());
            // do nothing with the attribute
        }
        try {
            if (obj.hasParent()) {
                keys.put("parentOperatingSystem", 
                    ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        }
        catch(AttributeNotSetException ex) {
            // this can happen
            // do nothing with the attribute
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {
                    OBJECT_CLASS_NAME,
                    "parent"}),
                    new Exception());            
        }
        catch(MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            // do nothing with the attribute
        }
        // if the objVal is not set, we must return keys with this targeted key
        // not set, but we don't necessarily want to "give up" on the other keys
        try {
            if (obj.hasOSName()) {
                keys.put("OSName", purifyString(obj.getOSName(), 192));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {
                    OBJECT_CLASS_NAME,
                    "OSName"}),
                    new Exception());
            // do nothing with the attribute
        }
        // if the objVal is not set, we must return keys with this targeted key
        // not set, but we don't necessarily want to "give up" on the other keys
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {
                    OBJECT_CLASS_NAME,
                    "managedSystemName"}),
                    new Exception());
            // do nothing with the attribute
        }
        // if the objVal is not set, we must return keys with this targeted key
        // not set, but we don't necessarily want to "give up" on the other keys
        try {
            if (obj.hasFQDN()) {
                keys.put("FQDN", purifyString(obj.getFQDN(), 192));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {
                    OBJECT_CLASS_NAME,
                    "FQDN"}),
                    new Exception());
            // do nothing with the attribute
        }

        return keys;
    }


    // This is a conservative "they are not the same" method which
    // will be used to systematically search the full persistent store
    // without a guid; it will err on the side of saying that two objects
    // cannot match due to data conflicts, and are thus different
    // So for example, if the naming rule requires a "deviceId" value,
    // and the objects the user is trying to match do not have "deviceId"
    // set (i.e., a partial object is being merged), then they are not the same
    // because we cannot resolve the match.
    // However, if the objects match on at least one naming rule and show
    // opposite values on another for which there is insufficient information,
    // then we can resolve the match on the similar naming rule.
    public boolean similarJdo(ipsoJdo obj) {
        // Only single attributes are compared here, with no parent. The first attribute that is
        // non-null on both Jdos and equal returns true. A null on either side fails that attribute
        // alone. For example, equal FQDNs with different names are similar. A null argument is
        // never similar.
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;

        // check against the object components for this object.  If one pair
        // of naming and path attributes matches, we must return true.

        if (!notSimilar) {
            if (OperatingSystemJdo.jdoGetname_(this) == null ||
                OperatingSystemJdo.jdoGetname_(obj) == null) {
                notSimilar = true;
            }
            else if (!OperatingSystemJdo.jdoGetname_(this).
                     equals(
                OperatingSystemJdo.jdoGetname_(obj))) {
                notSimilar = true;
            }
        }
        // if no mismatch has yet been found, then we deem the objects as
        // similar
        if (!notSimilar) {
            return true;
        }
        notSimilar = false;

        // check against the object components for this object.  If one pair
        // of naming and path attributes matches, we must return true.

        if (!notSimilar) {
            if (OperatingSystemJdo.jdoGetosId_(this) == null ||
                OperatingSystemJdo.jdoGetosId_(obj) == null) {
                notSimilar = true;
            }
            else if (!OperatingSystemJdo.jdoGetosId_(this).
                     equals(
                OperatingSystemJdo.jdoGetosId_(obj))) {
                notSimilar = true;
            }
        }
        // if no mismatch has yet been found, then we deem the objects as
        // similar
        if (!notSimilar) {
            return true;
        }
        notSimilar = false;

        // check against the object components for this object.  If one pair
        // of naming and path attributes matches, we must return true.

        if (!notSimilar) {
            if (OperatingSystemJdo.jdoGetsystemGuid_(this) == null ||
                OperatingSystemJdo.jdoGetsystemGuid_(obj) == null) {
                notSimilar = true;
            }
            else if (!OperatingSystemJdo.jdoGetsystemGuid_(this).
                     equals(
                OperatingSystemJdo.jdoGetsystemGuid_(obj))) {
                notSimilar = true;
            }
        }
        // if no mismatch has yet been found, then we deem the objects as
        // similar
        if (!notSimilar) {
            return true;
        }
        notSimilar = false;

        // check against the object components for this object.  If one pair
        // of naming and path attributes matches, we must return true.

        if (!notSimilar) {
            if (OperatingSystemJdo.jdoGetOSName_(this) == null ||
                OperatingSystemJdo.jdoGetOSName_(obj) == null) {
                notSimilar = true;
            }
            else if (!OperatingSystemJdo.jdoGetOSName_(this).
                     equals(
                OperatingSystemJdo.jdoGetOSName_(obj))) {
                notSimilar = true;
            }
        }
        // if no mismatch has yet been found, then we deem the objects as
        // similar
        if (!notSimilar) {
            return true;
        }
        notSimilar = false;

        // check against the object components for this object.  If one pair
        // of naming and path attributes matches, we must return true.

        if (!notSimilar) {
            if (OperatingSystemJdo.jdoGetmanagedSystemName_(this) == null ||
                OperatingSystemJdo.jdoGetmanagedSystemName_(obj) == null) {
                notSimilar = true;
            }
            else if (!OperatingSystemJdo.jdoGetmanagedSystemName_(this).
                     equals(
                OperatingSystemJdo.jdoGetmanagedSystemName_(obj))) {
                notSimilar = true;
            }
        }
        // if no mismatch has yet been found, then we deem the objects as
        // similar
        if (!notSimilar) {
            return true;
        }
        notSimilar = false;

        // check against the object components for this object.  If one pair
        // of naming and path attributes matches, we must return true.

        if (!notSimilar) {
            if (OperatingSystemJdo.jdoGetFQDN_(this) == null ||
                OperatingSystemJdo.jdoGetFQDN_(obj) == null) {
                notSimilar = true;
            }
            else if (!OperatingSystemJdo.jdoGetFQDN_(this).
                     equals(
                OperatingSystemJdo.jdoGetFQDN_(obj))) {
                notSimilar = true;
            }
        }
        // if no mismatch has yet been found, then we deem the objects as
        // similar
        if (!notSimilar) {
            return true;
        }

        // otherwise we are sure these objects do not represent an "overlap"
        // for the sake of matching
        return false;

    }

    public void updateJdoByObj(ipso obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap, 
                               Map stknGuidMap, 
                               String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException {
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
        // PRIOS SUB-SECTION, PART B prerequisite: get data source info
        final Guid mssGuid = ctx.getMssGuid();
        // Stays at this value, and attrsAndDataSourcesInDb stays empty, when apc_ is null.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        if (apc_ != null) {
            // The incoming data source comes from the context's mssGuid. Stored attribute
            // priorities come from attrPriosFromDb, which is null for a new Jdo.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // get data source priority info (maps attr names to db data source 
            // id  used to get attr priorities)
            attrsAndDataSourcesInDb =
                    apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in processedObjs returns without changes. The data-source lookups
        // above have already run by then.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            // Get Bidi Format
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // saved bidi format
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            // bidi flag -> this could come directly from the incoming object
            // the flag will override any existing save format
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // A bidi format already saved on this Jdo wins. The format in the incoming
                // document is used only when none is saved. Either way, the request context is not
                // consulted.
                if (bidiFlag == 2) {
                    endLookup = true;
                    // bidi format from the incoming doc should have
                    // the highest priority      
                    // if doc provided format            
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1) {
                    // Automatic detection runs only when no saved format exists, so a saved format
                    // is never replaced by a detected one.
                    endLookup = true;
                    // will need bidi detection
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.
                                attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3 
                        || bidiFlag == 4) {
                    // For these two flag values, no format lookup is done and bidiTransform is
                    // cleared. A format already saved on this Jdo is still carried into the check
                    // below.
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // Reached when obj has no bidi flag or has a flag other than 1 to 4. The request
            // context format is then used only if nothing is saved on this Jdo.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                // if no data from saved values, use ctx
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                }
                else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // Whatever format survives is validated before it is written to obj. An unknown or
            // absent format leaves obj with a null format.
            if (bidiFormat != null 
                    && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            }
            else {
                // external error, unknown format or no format provided
                obj.setBidiFormat(null);
            }
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The inherited update runs only after obj's bidi format has been settled above.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                 updateMap, stknGuidMap, attrPriosFromDb);
            return;
        }
        catch(Exception ex) {
            // log the error and rethrow as a topology manager exception
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException propagate unchanged. Any other failure,
            // such as a runtime exception from bidi handling, becomes a MissingKeyException.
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
     * The inherited copy runs first and is kept even when copyToJdo is not an ipsoJdo. This class
     * declares no managed fields of its own (see jdoGetManagedFieldCount), so nothing more is
     * copied.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof ipsoJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        ipsoJdo jdo = (ipsoJdo) copyToJdo;

    }

    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    /*
     * Remove all references to any cis in the map by examining
     * constraints.
     */
    public void removeJdoRefs(TopologyActionContext ctx,
                              Set removedGuidSet)
    throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /*
     * Delete this Jdo.  Must delete all constrained relationships.
     *
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /*
     * Delete this Jdo.  Must delete all constrained relationships.
     *
     */
    public void deleteJdoRefs(TopologyActionContext ctx,
                              Set removedGuidSet)
    throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }


    /*
     * For now, just undelete.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the deleted mark. No references are rebuilt.
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, 
                                        boolean includeDynamic, boolean includeDeep){
       return compareJdo(o, 
                         includeDynamic,
                         includeDeep,
                         new TwoDimensionalMap());
    }

    /**
     * Return a human-oriented result of matches and discrepancies.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, 
                                        boolean includeDynamic,boolean includeDeep,
                                        TwoDimensionalMap refMap){
        // A pair already present in refMap gets a new result for that pair instead of a second
        // full comparison, which stops recursion through reference cycles.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
       ObjectCompareResults results = super.compareJdo(o,includeDynamic,includeDeep,refMap);
        try{
                ipsoJdo obj = (ipsoJdo)o;
        }
        catch(Exception ex) {
        }        
        return results;
    }
    

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, 
                                        boolean includeDynamic, boolean includeDeep){
       return compareJdoForMerge(o, 
                         includeDynamic,
                         includeDeep,
                         new TwoDimensionalMap());
    }

    /**
     * Return a human-oriented result of matches and discrepancies.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, 
                                        boolean includeDynamic,boolean includeDeep,
                                        TwoDimensionalMap refMap){
        // Same guard against comparing a pair that is already in refMap, as in compareJdo.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
       ObjectCompareResults results = super.compareJdoForMerge(o,includeDynamic,includeDeep,refMap);
        try{
                ipsoJdo obj = (ipsoJdo)o;
        }
        catch(Exception ex) {
        }        
        return results;
    }
        
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // True when any ipsoJdo with this guid exists at a version other than 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(OperatingSystemJdo.jdoGetguid_(this));
        Object res = runQuerySingle(
                filter, paramDecl, paramList, ipsoJdo.class, 
                ctx.getPersistenceManager(), true);
        if (res != null) {
            return true;
        }
        return false;
    }

    private static int jdoInheritedFieldCount;
    
/* generated code block */         
    
    private static Class jdoPersistenceCapableSuperclass;
    
    private static String[] jdoFieldNames = {};
    private static Class[] jdoFieldTypes = {};
    private static byte[] jdoFieldFlags = {};
    
    /**
     * A missing class is turned into NoClassDefFoundError, so static initialization fails instead
     * of continuing with a null class.
     */
    static Class classForName(String className) { 
        try{
            return Class.forName(className);
        } catch (ClassNotFoundException e) { 
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    static Class unixJdoClass;
    static Class ipsoJdoClass;
    static {
        // The inherited field count must be known before registration. Every field index below it
        // belongs to UnixJdo.
        jdoInheritedFieldCount = UnixJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = unixJdoClass != null ? unixJdoClass : (unixJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo"));
        
        // Registers this class with JDO at class load. The prototype passed in runs the no-arg
        // constructor during static initialization.
        JDOImplHelper.registerClass(ipsoJdoClass != null ? ipsoJdoClass : (ipsoJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.ipso.ipsoJdo")),
                                    jdoFieldNames, 
                                    jdoFieldTypes, 
                                    jdoFieldFlags, 
                                    jdoPersistenceCapableSuperclass, 
                                    new ipsoJdo());
    }        

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        ipsoJdo result = new ipsoJdo();
        result.jdoStateManager = sm;
        // LOAD_REQUIRED makes field access go through the state manager until the fields are
        // loaded.
        result.jdoFlags = LOAD_REQUIRED;
        // Differs from the single-argument overload only by taking its key fields from oid.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    
    /**
     * Creates an instance with no key fields set. The state manager supplies them.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        ipsoJdo result = new ipsoJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        return result;
    }

    /**
     * ipsoJdo adds no managed fields, so its count equals UnixJdo's.
     */
    protected static int jdoGetManagedFieldCount() {
        return  0 + UnixJdo.jdoGetManagedFieldCount();
    }
    
    public void jdoReplaceField(int index) {
        // Indexes below the inherited count go to UnixJdo. Every other index is rejected, since
        // this class owns none. For example, if UnixJdo reports 40, index 39 goes to super and 40
        // throws IllegalArgumentException.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(index);
            return;
        }
        
        switch (i) {
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fields) { 
        for (int i = 0; i < fields.length; i++) {
            jdoReplaceField(fields[i]);
        }
    }
    
    public void jdoProvideField(int index) {
        // Same index split as jdoReplaceField. An index at or above the inherited count throws.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
            return;
        }
    
        switch (i) {
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fields) { 
        for (int i = 0; i < fields.length; i++) {
            jdoProvideField(fields[i]);
        }
    }
  
    protected void jdoCopyField(ipsoJdo obj, int index) {
        // Same index split as jdoReplaceField, applied to copying from obj.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(obj,index);
            return;
        }
        
        switch (i) {
            default:
                throw new IllegalArgumentException();
        }
    }
    
    public void jdoCopyFields(Object obj, int[] fields) {
        ipsoJdo other = (ipsoJdo) obj;
        // Both instances must share one state manager, and it must be non-null, before any field
        // is copied.
        if (other.jdoStateManager != this.jdoStateManager) 
            throw new IllegalArgumentException();
        if (null == this.jdoStateManager) 
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++) {
            jdoCopyField(other, fields[i]);
        }
    }
    
    /**
     * Serialization writes out unloaded fields for optimization as well.
     */
    private void writeObject(ObjectOutputStream out)
               throws IOException {
        //use our helper method to ensure all unloaded fields are persisted as well
        jdoPreSerialize();
        //write out all non-transient fields
        out.defaultWriteObject();
    }
    
    /**
     * Reads only non-transient fields. writeObject has already loaded unloaded fields before they
     * were written.
     */
    private void readObject(ObjectInputStream in)
               throws IOException, ClassNotFoundException {
        //read in all non-transient fields
        in.defaultReadObject();
    }

}
