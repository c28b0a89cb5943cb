/*
 * Maps a DOS unitary computer system CI onto JDO storage, reusing every persistent field of
 * UnitaryComputerSystemJdo and declaring none of its own. A persist call computes GUID results for
 * the CI tree and, when enabled, merges several matching masters onto one durable Jdo. It then
 * finds or creates the Jdo and queues every change in a JdoUpdateMap, which updatePersistentStore
 * applies at the end. Lookups search that updateMap first and the store second, matching CIs by
 * ordered sets of identification attributes. Display names come from fqdn or from a chain of
 * fallback naming rules.
 */
package com.seldelor.topomgr.jdo.topology.sys.dos;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo;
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
 * JDO implementation class for
 * <code>com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem</code>.
 *
 */
public class DosUnitaryComputerSystemJdo
    extends UnitaryComputerSystemJdo
    implements DosUnitaryComputerSystem, PersistenceCapable {
    
    
    /**
     * One logger serves the static persist and lookup helpers and the instances alike. Errors go
     * through localized message keys, while entry, exit and matching traces are logged at debug
     * level.
     */
    private static Logger log_ =
        LogFactory.getLogger(DosUnitaryComputerSystemJdo.class);
    
    /**
     * Holds the model interface name, not this Jdo class name. getClassName reports it, and
     * updateJdoByObj appends it to the updateMap's class-name list on every call, so the updateMap
     * lists which model class was handled.
     */
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem";

    /**
     * Reports the model interface name held in OBJECT_CLASS_NAME rather than the name of this Jdo
     * class.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    
    /**
     * Constructor
     *
     * @param guid The GUID used to internally identify this object.
     */
    public DosUnitaryComputerSystemJdo(Guid guid,
                                       TopologyActionContext ctx) {
        // Any exception raised while initializing is printed and logged but not rethrown. A caller
        // can therefore get back an instance whose GUID, key or audit fields are only partly set,
        // with nothing but the log to show it.
        try {
            if (guid == null) {
                // With no GUID supplied, a fresh unique id is wrapped into a GUID. persistJdo
                // passes the non-null master GUID it resolved, and the morph path passes the
                // existing Jdo's GUID.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key is built from the GUID set just above and the context version, so
            // setGuid has to run first. The morph path in persistJdo overwrites this key with the
            // existing Jdo's key right after construction.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // The run id and priority come from the request context. persistJdo later compares
            // these same two values on an existing Jdo to decide whether to queue runId and
            // priority updates.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority()); 
            // A new Jdo starts out not logically deleted. gcJdo only removes objects that have
            // been marked deleted.
            setDeleted(false);

            // A regular user session records its user name as the creator. A missing session, or a
            // user who is not regular, falls back to the fixed creator "system".
            if (ctx.getSessionContext() != null
                && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // The modification fields start equal to the creator and to the current wall-clock
            // time in milliseconds, so a fresh Jdo appears last modified at the moment it was
            // built.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // Runs in both constructors, including the no-arg one used by JDO instance creation
            // and class registration, so every instance has called it however it was built.
            setAttrPrioCache();
        } catch(Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-arg Constructor
     */
    public DosUnitaryComputerSystemJdo() {
        // Used by the static initializer for the registration prototype and by both jdoNewInstance
        // overloads. It sets no GUID, key, version or audit fields; jdoNewInstance(StateManager,
        // Object) copies the key fields from the object id afterwards.
        setAttrPrioCache();
    }    

    /**
     * Gets all persisted objects
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass) {
        // The class literal limits the shared query to this Jdo type, and excludeSubclass is
        // passed through to decide whether subclass instances are also returned. The context
        // version is handed to the query as well.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(DosUnitaryComputerSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * Gets all persisted objects by runId.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean excludeSubclass) {
        // Runs the same query as getAll with the request's run id added as an argument, so only
        // objects tagged with this run's id are asked for.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(DosUnitaryComputerSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Deletes any logically deleted objects
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates to the shared collector with this class and the context version, so only this
        // type's logically deleted objects in that version are targeted.
        gcJdo(DosUnitaryComputerSystemJdo.class, ctx.getVersion(), ctx);
    }
    
    /**
     * Returns the superclass map unchanged, because this class declares no persistent attributes
     * of its own.
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        return m;
    }
    
    /**
     * Generate a name to be used as a key for GUI lists.
     * @see NamingUtility
     */
    public String generateDisplayName() throws AttributeNotSetException {
        // Uses fqdn as the name when it is set and non-empty. Otherwise the naming rules run in
        // order, each handing off to the next when one of its attributes is missing or empty:
        // signature; manufacturer:model:serialNumber when VMID is absent; systemBoardUUID;
        // primaryMACAddress; host display name:VMID; managedSystemName; and last the partial
        // VMID:manufacturer:model:serialNumber rule. An empty result from the whole chain raises
        // AttributeNotSetException. Example: with no fqdn, signature or VMID, and manufacturer
        // VendorA, model M1, serial S9, the name is VendorA:M1:S9.
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
    
        // attribute:fqdn
        boolean disabled = false;
        disabled = false;
        // An unset fqdn sets attrNotSet, which forces the fallback below no matter what str holds.
        if (hasFqdn()) {
            str = "" + getFqdn();
        } else {
            attrNotSet = true;
        }
    
        // fqdn wins only when it is set and non-empty. An fqdn of "" falls through to the naming
        // rules just like an unset one.
        if (!attrNotSet && str != null && !str.equals("")) {
            name = name + str;
        } else {
            // If fqdn attribute is not set, relax the rule
            log_.debug("attribute fqdn not set");
            // The rules return the first name they can build. Only the last rule can return an
            // empty string, and the check below turns that into the exception, so an empty display
            // name is never returned.
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        
        // The chosen name goes through purifyString with the same 192 limit that getJdoKeys and
        // sameJdoTest apply to identification values.
        return purifyString(name, 192);
    }
    
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        // Rule 0 uses signature alone. Every rule method shares one pattern. disabled marks an
        // attribute that must be absent for the rule to apply, and disabledExist records that such
        // an attribute is present. Any attribute that is missing, null or empty sends control to
        // the next rule, whose result is returned as is.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
    
        // attribute:signature
        disabled = false;
        if (hasSignature()) {
            str = "" + getSignature();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute signature is disabled and not set");
        } else {
            // Because disabled is false here, the handoff to rule 1 happens only when signature is
            // unset, null or empty. Otherwise the signature text is the whole name.
            if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute signature not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            name = name + str;
        }
    
        return name;
    }
    
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        // Rule 1 applies only to systems without a VMID and builds
        // manufacturer:model:serialNumber. VMID is the disabled attribute, so its presence alone
        // sends control to rule 2. Example: with VMID absent, manufacturer VendorA, model M1 and
        // serialNumber S9, the name is VendorA:M1:S9. If model were missing, rule 2 would be tried
        // instead, and none of the parts gathered so far would be kept.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
    
        // attribute:VMID is disabled in this rule; if it is set, the next rule is used
        disabled = true;
        // Only the presence of VMID is checked; its value is never read in this rule.
        if (hasVMID()) {
            disabledExist = true;
        }
        // With VMID absent, the debug branch is taken and nothing is appended, leaving name empty
        // for the manufacturer step.
        if (disabled && !disabledExist) {
            log_.debug("attribute VMID is disabled and not set");
        } else {
            // With VMID present, disabled and disabledExist are both true, so the handoff to rule
            // 2 happens before any other attribute is read.
            if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute VMID not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            }
            name = name + str;
        }
        
        // attribute:manufacturer
        disabled = false;
        // From here on disabled is false and disabledExist stays false, so only a missing, null or
        // empty value triggers the handoff.
        if (hasManufacturer()) {
            str = "" + getManufacturer();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute manufacturer is disabled and not set");
        } else {
            if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute manufacturer not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            }
            name = name + str;
        }
        
        // attribute:model
        disabled = false;
        if (hasModel()) {
            str = "" + getModel();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute model is disabled and not set");
        } else {
            if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute model not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            }
            // Model and serial number are each joined with a colon, while the manufacturer starts
            // the name without one.
            name = name + ":" + str;
        }
        
        // attribute:serialNumber
        disabled = false;
        if (hasSerialNumber()) {
            str = "" + getSerialNumber();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute serialNumber is disabled and not set");
        } else {
            if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute serialNumber not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            }
            name = name + ":" + str;
        }
        
        // Reached only when manufacturer, model and serialNumber were all present and non-empty.
        return name;
    }
    
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        // Rule 2 uses systemBoardUUID alone and hands off to rule 3 when it is unset, null or
        // empty.
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
    
        // attribute:systemBoardUUID
        disabled = false;
        if (hasSystemBoardUUID()) {
            str = "" + getSystemBoardUUID();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute systemBoardUUID is disabled and not set");
        } else {
            if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute systemBoardUUID not set or null value");
                name = generateDisplayNameWithNamingRule3();
                log_.debug("name2=" + name);
                return name;
            }
            name = name + str;
        }
    
        return name;
    }
    
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
        // Rule 3 uses primaryMACAddress alone and hands off to rule 4 in the same cases.
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
    
        // attribute:primaryMACAddress
        disabled = false;
        if (hasPrimaryMACAddress()) {
            str = "" + getPrimaryMACAddress();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute primaryMACAddress is disabled and not set");
        } else {
            if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute primaryMACAddress not set or null value");
                name = generateDisplayNameWithNamingRule4();
                log_.debug("name3=" + name);
                return name;
            }
            name = name + str;
        }
    
        return name;
    }
    
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
        // Rule 4 builds hostDisplayName:VMID, where the host part is the host system's own display
        // name, generated recursively through its Jdo. Example: a host named alpha.lab with VMID
        // vm-7 gives alpha.lab:vm-7. An AttributeNotSetException from the host's name generation
        // is not caught here, so it propagates to the caller.
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
    
        // attribute:hostSystem
        disabled = false;
        if (hasHostSystem()) {
            // The host system is cast to BaseJdo to call its generateDisplayName, so the object
            // returned by getHostSystem must be a BaseJdo.
            str = "" + ((BaseJdo)getHostSystem()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute hostSystem is disabled and not set");
        } else {
            if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute hostSystem not set or null value");
                name = generateDisplayNameWithNamingRule5();
                log_.debug("name4=" + name);
                return name;
            }
            name = name + str;
        }
        
        // attribute:VMID
        disabled = false;
        // attrNotSet is still false here, because a missing host has already returned. A missing
        // or empty VMID hands off to rule 5.
        if (hasVMID()) {
            str = "" + getVMID();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute VMID is disabled and not set");
        } else {
            if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute VMID not set or null value");
                name = generateDisplayNameWithNamingRule5();
                log_.debug("name4=" + name);
                return name;
            }
            // VMID is appended after a colon, completing host:VMID.
            name = name + ":" + str;
        }
        
        return name;
    }
    
    private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {
        // Rule 5 uses managedSystemName alone and hands off to rule 6, the last rule.
        log_.debug("generateDisplayNameWithNamingRule5() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
    
        // attribute:managedSystemName
        disabled = false;
        if (hasManagedSystemName()) {
            str = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else {
            if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute managedSystemName not set or null value");
                name = generateDisplayNameWithNamingRule6();
                log_.debug("name5=" + name);
                return name;
            }
            name = name + str;
        }
    
        return name;
    }
    
    private String generateDisplayNameWithNamingRule6() throws AttributeNotSetException {
        // Rule 6 is the last resort and never hands off. Each of VMID, manufacturer, model and
        // serialNumber is appended when set and non-empty; a missing one is logged at info level
        // and skipped. Example: with only model M1 and serialNumber S9 set, the name is :M1:S9,
        // because the colon is written before each later part even when nothing precedes it. With
        // none of the four set, the result is empty and generateDisplayName throws.
        log_.debug("generateDisplayNameWithNamingRule6() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
    
        // attribute:VMID
        disabled = false;
        if (hasVMID()) {
            str = "" + getVMID();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute VMID is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute VMID not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + str;
        }
        
        // attribute:manufacturer
        disabled = false;
        // attrNotSet is reset before each attribute in this rule. A missing part does not end the
        // rule here, so a stale flag would otherwise suppress every later part.
        attrNotSet = false;
        if (hasManufacturer()) {
            str = "" + getManufacturer();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute manufacturer is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute manufacturer not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + str;
        }
        
        // attribute:model
        disabled = false;
        attrNotSet = false;
        if (hasModel()) {
            str = "" + getModel();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute model is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute model not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + str;
        }
        
        // attribute:serialNumber
        disabled = false;
        attrNotSet = false;
        if (hasSerialNumber()) {
            str = "" + getSerialNumber();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute serialNumber is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute serialNumber not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + str;
        }
        
        // Returned unchanged up through every earlier rule to generateDisplayName.
        return name;
    }

    // ------------------------------------------------------------------------
    //  JDO helper methods: Persist, Find, Test

    /**
     * Persists this CI and all contained CI recursively.
     * Do not call this method unless you know what you are doing.
     * 
     * @param obj a CI object to be persisted 
     * @param ctx TopologyActionContext  
     */
    public static DosUnitaryComputerSystemJdo persistJdo(DosUnitaryComputerSystem obj,
                                                         TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem, TopologyActionContext)");

        DosUnitaryComputerSystemJdo returnValue = null;
        // A fresh map receives the source token mappings, so the token-to-GUID entries collected
        // during this persist are not visible to the caller. The overload that takes a map returns
        // them.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Persists this CI and all contained CI recursively.
     * Do not call this method unless you know what you are doing.
     * 
     * @param obj a CI object to be persisted 
     * @param ctx TopologyActionContext  
     */
    public static DosUnitaryComputerSystemJdo persistJdo(DosUnitaryComputerSystem obj,
                                                         Map stknGuidMap,
                                                         TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        // Persists in three phases. First, GUID results are computed for the whole CI tree and,
        // when enabled, multiple master Jdos are merged and GUIDs are correlated. Next, the tree
        // is persisted into an updateMap. Finally, updatePersistentStore applies the map and, with
        // aliasing on, the GUID mapping is written through a database connection. stknGuidMap is
        // filled with source token to GUID entries along the way.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem, Map, TopologyActionContext)");

        // Compute GUIDs for all involved Cis(masters and transients) within an entire
        // tree of Cis rooted by the incoming CI 
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // updateMap keeps track of all the Jdos created/updated with the call to
        // persistJdo()
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try {
            // The resulting GuidResult list drives every later lookup: getTopGuid, getMasterGuid
            // and getGuidResult all read it for obj.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging runs only when both the reconciliation-enhancements and reconciliation-merge
            // properties are on; props is inherited.
            if (props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled()) {
                // More than one master GUID for obj means its identifiers resolve to several
                // existing masters. Those masters are loaded here so they can be merged into one.
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    // More than one master GUID, so we have a merge to perform
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // A GUID with no stored Jdo adds null at its index. Null transients are
                        // skipped in the merge loop below, while determineDurableMasterJdo
                        // receives the list as is.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // Determine what the durable master will be
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // A null durable master skips the whole merge, leaving guidMap in its computed
                    // order.
                    if (durableJdo != null) {
                    
                    // Now remove the durable master from the localMasters
                    masterJdos.remove(durableJdo);
                    
                    // Insert the durable guid at the beginning of the appropriate GuidResult list,
                    // so the same logic as in the one-to-one case applies
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing the durable GUID before inserting it keeps it in the list exactly
                    // once. Example: guids [g2, g1, g3] with durable g1 become [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    
                    // Now clone the transient masters onto the durable master
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            // durableJdo and transientJdo will be 
                            // merged into updateMap
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);

                        }
                    }

                    }
                }
                

            }
            if (props.getTopomgrGuidAliasing()) {
                // Correlation runs inside the same try block, so its failures are also reported as
                // MissingKeyException.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch(Throwable ex) {
            // Throwable is caught, Errors included. The rethrown MissingKeyException carries only
            // the localized message; the original stack appears only in this log entry.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Persist the incoming CI and all contained CIs recursively
        // according to guidMap. The persisted Jdo object is returned.
        // In this process, the other Jdo objects, to which this jdo
        // (or contained Jdos recursively) point, are added in updateMap.
        // Note that persisting of those Jdos are reconciled in 
        // updatePersistentStore(updateMap, ctx, stknGuidMap) below.
        DosUnitaryComputerSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
        // updateMap will be evaluated against the database so that
        // all related Jdos in the database will be updated.
     
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        // Update GUID mapping
        log_.debug("Updating GUIDs");
        // The GUID mapping is written only after updatePersistentStore has applied the updateMap,
        // and only with aliasing enabled.
        if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the Kodo persistence manager, so the context's manager
            // must be a KodoPersistenceManager. The connection is closed in the finally block even
            // when updateGuids throws, and a failure to close it is only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager())
                .getConnection();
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
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem, Map, TopologyActionContext)");
        // May be null when the guidMap overload could not resolve a Jdo of this class for obj.
        return jdo;
    }
    
    /**
     * Persists this CI and all contained CI recursively.
     * Do not call this method unless you know what you are doing.
     * 
     * @param obj a CI object to be persisted
     * @param guidMap a list of GuidResults where the first element is
     *        for the master CI and the remaining elements are for transient CIs
     * @param ctx TopologyActionContext as an input for CI update 
     * @param processedObjs a set of CIs that are already persisted
     */
    public static DosUnitaryComputerSystemJdo persistJdo(DosUnitaryComputerSystem obj,
                                                         List guidMap,
                                                         TopologyActionContext ctx,
                                                         Set processedObjs,
                                                         JdoUpdateMap updateMap,
                                                         Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
        // Finds the Jdo for obj through the top GUID, creating one if none exists; otherwise it
        // registers the existing Jdo and brings it up to date. A stored Jdo of a superclass type
        // is replaced by a new Jdo of this class with the same GUID and key. Every change is
        // queued in updateMap, not written. The result is looked up again at the end and is null
        // when no Jdo of this class is found.
        BaseJdo existingJdo = null;
        DosUnitaryComputerSystemJdo jdo = null;
        // Stays null for new Jdos. For an existing Jdo it holds the stored attribute priorities
        // that are handed to updateJdoByObj.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        // First, find a GuidResult that contains the GUID which is associated
        // with an object that is the same type of the incoming object.
        // Then, find a JDO that has the same identification attribute values as
        // the incoming (input) object.  The class of the JDO found based on 
        // the GUID could be different from the class of the input object if
        // the class of the JDO is a subclass of the class of the input object.
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) { // create a new one
            // A new Jdo gets the top GUID from obj's GuidResult. A null GUID means the guidMap was
            // built without one for obj, and nothing is created.
            Guid masterGuid = getTopGuid(guidMap, obj);
            
            // masterGuid should be a non-null value if the guidMap 
            // is created correctly.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            jdo = new DosUnitaryComputerSystemJdo(masterGuid, ctx);
            
            try {
                // Populate the source token <--> GUID map, so we can put it on the 
                // response at the end
                //
                if (obj.hasSourceToken()) {
                    // A CI with a source token maps that token directly to its GUID. CIs without
                    // one share the "" key, whose value is a Set of GUIDs rather than a single
                    // GUID, so readers of stknGuidMap must handle both value types.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                    
                } else {
                    // OK, this CI doesn't have a source token set, but we can still
                    // map to it with the string ""
                    //
                    if (stknGuidMap.containsKey("")) {
                        // The set is mutated in place. Removing it and putting it back leaves the
                        // map as it was, apart from the GUID just added.
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch(AttributeNotSetException ex) {
                // A failure to read the source token is logged, and the persist continues without
                // a mapping for this CI.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // The JdoNewUpdate is queued before updateJdoByObj runs. That way the new Jdo is
            // already visible to the updateMap scans in findJdo and findSpecificJdo while
            // contained CIs are persisted, and to the lookup at the end of this method.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch(GuidExistsException ex) {
                // GuidExistsException is logged and rethrown unchanged; other failures surface as
                // MissingKeyException from updateJdoByObj.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else { // update the existing one
            
            // A no-op update registers the existing Jdo in updateMap, so later scans in this
            // persist find it without another store query.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // The stored attribute priorities are passed to updateJdoByObj, where apc_ parses
                // them into per-attribute data source information.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            try {
                // Populate the source token <--> GUID map, so we can put it on the 
                // response at the end
                //
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                    
                } else {
                    // OK, this CI doesn't have a source token set, but we can still
                    // map to it with the string ""
                    //
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // A logically deleted Jdo that is seen again is queued to be undeleted.
            if (existingJdo.getDeleted()) { 
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            
            // Priority only ever moves to a smaller number. Example: stored 5 with incoming 3
            // queues 3, while incoming 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() <
                existingJdo.getPriority()) {
                updateMap.add(existingJdo, 
                              new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            
            // cast to children of BaseJdo
            if (DosUnitaryComputerSystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    jdo = (DosUnitaryComputerSystemJdo)existingJdo; 
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is updated after the attribute update, and only in this branch. In
                // the morph branch, the constructor of the new Jdo already sets the current run
                // id.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(DosUnitaryComputerSystemJdo.class)) {
                // The existing Jdo is of a superclass type, so it is morphed
                // into an object of this class
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                try {
                    // The new Jdo reuses the existing GUID, and its key is replaced by the
                    // existing key. It therefore stands in for the same stored identity, rather
                    // than for a new key built from the current version.
                    jdo = new DosUnitaryComputerSystemJdo(existingJdo.getGuid(), ctx); 
                    jdo.setPk(existingJdo.getPk());
                } catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // State is copied first and the morph registered before updateJdoByObj runs, so
                // the incoming values are applied on top of the copied superclass state.
                existingJdo.copyJdo(jdo, updateMap);
                
                morphJdo(existingJdo, jdo, updateMap);                
                
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                                       attrPriosFromDb);
                } catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                try {
                    // No exception is thrown for an unrelated type; the lookup below then decides
                    // what is returned.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
                        existingJdo.getGuid().toString(),
                        "DosUnitaryComputerSystemJdo",
                        existingJdo.getClass().getName()
                    }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }

        }
        
        DosUnitaryComputerSystemJdo objToReturn = null;
        BaseJdo bjdo = null;
        
        try {
            // The Jdo is fetched again instead of returning jdo, so the result is whatever
            // updateMap or the store now holds for obj's top GUID.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // A Jdo of another class under the same GUID fails this cast. That case is reported as
            // a GuidExistsException carrying the existing Jdo.
            objToReturn = (DosUnitaryComputerSystemJdo) bjdo;
        } catch(ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                // The GUID is read first, so a Jdo without one ends in a logged
                // AttributeNotSetException and a null return instead of the GuidExistsException.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch(AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch(GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // For a null result, findJdoTest reruns the match and logs each identification mismatch it
        // meets; then the error is logged and null is returned.
        if (objToReturn == null || !(objToReturn instanceof DosUnitaryComputerSystemJdo)) {
            findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"DosUnitaryComputerSystemJdo"}));
        }
        
        return objToReturn;
    }

    /**
     * Persists this CI and all contained CI recursively.
     * Do not call this method unless you know what you are doing.
     * 
     * @param obj a CI object to be persisted 
     * @param ctx TopologyActionContext  
     */
    public static DosUnitaryComputerSystemJdo persistJdo3(DosUnitaryComputerSystem obj,
                                                          TopologyActionContext ctx,
                                                          Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
        // Takes the same arguments in a different order and delegates to the map-taking
        // persistJdo, so the caller's stknGuidMap receives the source token to GUID entries.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem, TopologyActionContext, Map");

        DosUnitaryComputerSystemJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Finds the JDO whose GUID is associated with the incoming object
     *
     * @param obj a CI object to be found in the database 
     * @param ctx TopologyActionContext  
     */
    public static BaseJdo getJdoByGuid(DosUnitaryComputerSystem obj,
                                        TopologyActionContext ctx) {

        // If GUID is available, use it (unique identifier)
        try {
            // Uses only a GUID already set on obj. Without one, or if reading it fails, null is
            // returned and no identification matching is attempted.
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Finds the JDO whose GUID is associated with the incoming object
     *
     * @param obj a CI object to be found in the database 
     * @param ctx TopologyActionContext  
     * @return a matching Jdo or null if not found
     */
    public static BaseJdo getJdo(DosUnitaryComputerSystem obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) 
        throws MissingKeyException {
        
        // Computes GUID results for obj afresh, without consulting updateMap, and loads the Jdo
        // for obj's master GUID from the store. A failure to compute results or to load is logged
        // and gives null. With no master GUID, the result is null if a top GUID exists, and
        // MissingKeyException if there is not even a top GUID, since obj then cannot be identified
        // at all.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null)
                throw new MissingKeyException();
            else
                return null;
        }
        
        BaseJdo jdo = null;
        try {
            jdo = getJdoByGuidInternal(masterGuid, ctx);
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        
        return jdo;
    }

    /**
     * Finds the JDO whose GUID is associated with the incoming object
     *
     * @param obj a CI object to be found in the database 
     * @param guidMap the list of GuidResult; the first element is for the master
     * @param ctx TopologyActionContext  
     * @return a matching Jdo or null if not found
     */
    public static BaseJdo findJdo(DosUnitaryComputerSystem obj,
                                   List guidMap,
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap) 
        throws MissingKeyException {
        
        {
            
            // The top GUID must exist. It is matched against every Jdo already in updateMap, so
            // objects created or touched earlier in this persist are found before any store query.
            // Only when none matches is the store searched, by master GUID, which can differ from
            // the top GUID; a missing master GUID gives null.
            Guid guid = getTopGuid(guidMap, obj);
            
            // masterGuid should be a non-null value if the guidMap 
            // is created correctly.
            if (guid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            
            log_.debug("Looking for object " + obj + " with GUID " + guid);
            Set updatedJdos = updateMap.getJdos();
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                BaseJdo j = (BaseJdo)iter.next();
                try {
                    // A Jdo whose GUID cannot be read is logged and skipped, and the scan goes on.
                    if (j.getGuid().equals(guid)) {
                        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                        return j;
                    }
                } catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
            Guid masterGuid = getMasterGuid(guidMap, obj);
            if (masterGuid == null)
                return null;
            return getJdoByGuidInternal(masterGuid, ctx);
            
        }
    }

    /**
     * Finds the JDO that has the same identification attributes that the
     * incoming object has
     *
     * @param obj a CI object to be found in the database 
     * @param ctx TopologyActionContext for finding other JDOs possibly
     *        contained in "obj" recursively.
     *
     */
    public static BaseJdo findJdo(DosUnitaryComputerSystem obj,
                                   TopologyActionContext ctx, 
                                   JdoUpdateMap updateMap) 
        throws MissingKeyException {
        // Tries a match on this class first, then on UnitaryComputerSystemJdo. A
        // MissingKeyException from the specific search is remembered rather than thrown. If the
        // superclass search also throws, the exception is rethrown with this model class name. If
        // only one of them throws, the other's result, possibly null, is returned.
        BaseJdo jdo = null;
        boolean missingKey = false;
        
        // test matching against the specific JDO for this class, then
        // do the superclass JDO if no match found
        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            // This indicates that we couldn't find the specific class of Jdo
            // type but we may still have a superclass type.  So remember this
            // and continue
            missingKey = true;
        }
        
        try {
            return UnitaryComputerSystemJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            // The key is missing for both the specific and the superclass
            // type, so we must have a clash
            if (missingKey) {
                // The rethrown exception carries the model class name as its message, unlike the
                // bare one from the superclass.
                throw (new MissingKeyException("com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem"));
            }
            // A MissingKeyException from the superclass alone is swallowed and treated as no
            // match.
            return null;
        }
    }

    /**
     * Finds the specificJDO that has the same identification attributes that the
     * incoming object has
     *
     * @param obj a CI object to be found in the database 
     * @param ctx TopologyActionContext 
     */
    public static BaseJdo findSpecificJdo(DosUnitaryComputerSystem obj,
                                           TopologyActionContext ctx,
                                           JdoUpdateMap updateMap) 
        throws MissingKeyException {
        // Builds the identification key map once and tests it with sameJdo against every Jdo of
        // this class queued in updateMap. If none matches, it falls back to a store lookup through
        // getJdo, whose MissingKeyException propagates. The finally block clears the key map on
        // every exit path, exceptions included, so it drops its references, host Jdos among them.
        Map objKeys = null;
        
        try {
            // First, look to see if the JDO is in the update map.  If not, then
            // look for the value in the database
            Set updatedJdos = updateMap.getJdos();
            // The keys are built before the scan, so the host system lookup in getJdoKeys runs
            // once per call rather than once per queued Jdo.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only Jdos of this class or a subclass are compared here; superclass Jdos are
                // left to the superclass search in findJdo.
                if (j instanceof DosUnitaryComputerSystemJdo) {
                    if (((DosUnitaryComputerSystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                } 
            }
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
     * Finds the JDO that has the same identification attributes that the
     * incoming object has
     *
     * @param obj a CI object to be found in the database 
     * @param ctx TopologyActionContext for finding other JDOs possibly
     *        contained in "obj" recursively.
     *
     */
    public static BaseJdo findJdoTest(DosUnitaryComputerSystem obj,
                                       TopologyActionContext ctx,
                                       JdoUpdateMap updateMap) 
        throws MissingKeyException {
        
        // Follows the same order as findJdo, but a MissingKeyException from either search
        // propagates at once. Matching uses sameJdoTest, which logs each mismatch it finds.
        BaseJdo jdo = null;
        
        // check for specific class first, then test for superclasses
        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        
        if (jdo != null) {
            
            return jdo;
        }
        
        jdo = UnitaryComputerSystemJdo.findJdoTest(obj, ctx, updateMap);
        
        if (jdo != null) {
            
            return jdo;
        }
        
        return null;
    }
    
    /**
     * Finds the specific JDO that has the same identification attributes that 
     * the incoming object has.  This method differs from findSpecificJDO in that
     * the latter method finds a new or deleted JDO whereas this method should
     * be used when one only needs to know whether there is an existing matching
     * JDO.
     *
     * @param obj a CI object to be found in the database 
     * @param ctx TopologyActionContext 
     */
    public static BaseJdo findSpecificJdoTest(DosUnitaryComputerSystem obj,
                                               TopologyActionContext ctx,
                                               JdoUpdateMap updateMap) 
        throws MissingKeyException {
        // First, look to see if the JDO is in the update map.  If not, then
        // look for the value in the database
        Set updatedJdos = updateMap.getJdos();
        // Queued Jdos are filtered by the model interface and compared through sameJdoTest before
        // falling back to the store lookup.
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof DosUnitaryComputerSystem) {
                if (((DosUnitaryComputerSystemJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            } 
        }
        // getJdo throws MissingKeyException when obj has no top GUID, and that exception leaves
        // this method unchanged.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        
        return null;
    }
    
    /**
     * Return true if both the incoming object and this Jdo has or miss the same 
     * identification attributes and their values
     * 
     * @param obj object to be compared
     * @param objKeys keys for locally defined attributes
     * @param ctx the context to be used for finding other Jdo related to the object
     * @return true if the same values are found for the same attributes (including the null case),
     * false otherwise.
     */
    public boolean sameJdo(DosUnitaryComputerSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        
        // Matches when every attribute of one identification set is present in objKeys and equals
        // this Jdo's latest value; findLatestValue prefers a pending update in updateMap over the
        // stored field. The sets are tried in order: signature; VMID, serialNumber, manufacturer,
        // model; systemBoardUUID; primaryMACAddress; VMID, hostSystem; managedSystemName; VMID,
        // serialNumber, manufacturer, model. A key missing from objKeys fails its set. Example: an
        // equal systemBoardUUID gives true even when the signatures differ.
        boolean notSame = false;
        
        // Return true as soon as all the attributes in an attribute set match
        if (!notSame) {
            if (objKeys.get("signature") != null) {
                String objVal = (String) objKeys.get("signature");
                String jdoVal = (String) findLatestValue(this, "signature", jdoGetsignature_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        
        // notSame is reset at the start of each set, so a failure in one set does not carry into
        // the next.
        notSame = false;
        if (!notSame) {
            // This set needs VMID, serialNumber, manufacturer and model all present and equal.
            // Within it, once one attribute fails, the later attributes are no longer compared.
            if (objKeys.get("VMID") != null) {
                String objVal = (String) objKeys.get("VMID");
                String jdoVal = (String) findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("serialNumber") != null) {
                String objVal = (String) objKeys.get("serialNumber");
                String jdoVal = (String) findLatestValue(this, "serialNumber", jdoGetserialNumber_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("manufacturer") != null) {
                String objVal = (String) objKeys.get("manufacturer");
                String jdoVal = (String) findLatestValue(this, "manufacturer", jdoGetmanufacturer_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("model") != null) {
                String objVal = (String) objKeys.get("model");
                String jdoVal = (String) findLatestValue(this, "model", jdoGetmodel_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        
        notSame = false;
        if (!notSame) {
            if (objKeys.get("systemBoardUUID") != null) {
                String objVal = (String) objKeys.get("systemBoardUUID");
                String jdoVal = (String) findLatestValue(this, "systemBoardUUID", jdoGetsystemBoardUUID_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        
        notSame = false;
        if (!notSame) {
            if (objKeys.get("primaryMACAddress") != null) {
                String objVal = (String) objKeys.get("primaryMACAddress");
                String jdoVal = (String) findLatestValue(this, "primaryMACAddress", jdoGetprimaryMACAddress_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        
        notSame = false;
        if (!notSame) {
            if (objKeys.get("VMID") != null) {
                String objVal = (String) objKeys.get("VMID");
                String jdoVal = (String) findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("hostSystem") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("hostSystem");
                // The host key holds a Jdo found by getJdoKeys, so hosts are compared as Jdos with
                // jdoCompare rather than as strings.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "hostSystem", jdoGethostSystem_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        
        notSame = false;
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        
        notSame = false;
        if (!notSame) {
            if (objKeys.get("VMID") != null) {
                String objVal = (String) objKeys.get("VMID");
                String jdoVal = (String) findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("serialNumber") != null) {
                String objVal = (String) objKeys.get("serialNumber");
                String jdoVal = (String) findLatestValue(this, "serialNumber", jdoGetserialNumber_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("manufacturer") != null) {
                String objVal = (String) objKeys.get("manufacturer");
                String jdoVal = (String) findLatestValue(this, "manufacturer", jdoGetmanufacturer_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("model") != null) {
                String objVal = (String) objKeys.get("model");
                String jdoVal = (String) findLatestValue(this, "model", jdoGetmodel_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        
        // Reached only when no set matched completely.
        return false;
    }
    
    /**
     * Return true if both the incoming object and this Jdo has or miss the same 
     * identification attributes and their values
     * 
     * @param obj object to be compared 
     * @param ctx the context to be used for finding other Jdo related to the object
     * @return true if the same values are found for the same attributes (including the null case),
     * false otherwise.
     * @throws MissingKeyException 
     */
    public boolean sameJdoTest(DosUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException {
        
        // Uses the same sets and order as sameJdo, but reads obj directly, purifying each value to
        // 192 before comparing. An attribute that obj does not have is skipped instead of failing
        // its set. Hence the first set returns true whenever obj has no signature, and later sets
        // are reached only when obj's signature differs from this Jdo's or cannot be read. Each
        // mismatch is logged with a fresh Exception, so the log carries a stack trace.
        boolean notSame = false;
        
        // Return true as soon as all the attributes in an attribute set match
        if (!notSame) {
            try {
                if (obj.hasSignature()) {
                    String objVal = purifyString(obj.getSignature(), 192);
                    String jdoVal = (String) findLatestValue(this, "signature", jdoGetsignature_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem",  jdoVal, objVal}), new Exception());
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "signature" }), new Exception());
                // An attribute that reports itself set but cannot be read counts as a mismatch for
                // its set.
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        
        notSame = false;
        if (!notSame) {
            try {
                if (obj.hasVMID()) {
                    String objVal = purifyString(obj.getVMID(), 192);
                    String jdoVal = (String) findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem",  jdoVal, objVal}), new Exception());
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "VMID" }), new Exception());
                notSame = true;
            }
        }
        try {
            // Within a set, the !notSame guard stops comparing once one attribute has failed, so
            // only the first mismatch in the set is logged.
            if (!notSame && obj.hasSerialNumber()) {
                String objVal = purifyString(obj.getSerialNumber(), 192);
                String jdoVal = (String) findLatestValue(this, "serialNumber", jdoGetserialNumber_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem",  jdoVal, objVal}), new Exception());
                }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "serialNumber" }), new Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasManufacturer()) {
                String objVal = purifyString(obj.getManufacturer(), 192);
                String jdoVal = (String) findLatestValue(this, "manufacturer", jdoGetmanufacturer_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem",  jdoVal, objVal}), new Exception());
                }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "manufacturer" }), new Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasModel()) {
                String objVal = purifyString(obj.getModel(), 192);
                String jdoVal = (String) findLatestValue(this, "model", jdoGetmodel_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem",  jdoVal, objVal}), new Exception());
                }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "model" }), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }
        
        notSame = false;
        if (!notSame) {
            try {
                if (obj.hasSystemBoardUUID()) {
                    String objVal = purifyString(obj.getSystemBoardUUID(), 192);
                    String jdoVal = (String) findLatestValue(this, "systemBoardUUID", jdoGetsystemBoardUUID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem",  jdoVal, objVal}), new Exception());
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "systemBoardUUID" }), new Exception());
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        
        notSame = false;
        if (!notSame) {
            try {
                if (obj.hasPrimaryMACAddress()) {
                    String objVal = purifyString(obj.getPrimaryMACAddress(), 192);
                    String jdoVal = (String) findLatestValue(this, "primaryMACAddress", jdoGetprimaryMACAddress_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem",  jdoVal, objVal}), new Exception());
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "primaryMACAddress" }), new Exception());
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        
        notSame = false;
        if (!notSame) {
            try {
                if (obj.hasVMID()) {
                    String objVal = purifyString(obj.getVMID(), 192);
                    String jdoVal = (String) findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem",  jdoVal, objVal}), new Exception());
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "VMID" }), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasHostSystem()) {
                // The host is resolved to a Jdo through ComputerSystemJdo.findJdo. Its
                // MissingKeyException is not caught here and leaves this method.
                BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "hostSystem", jdoGethostSystem_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem",  jdoVal, objVal}), new Exception());
                }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "hostSystem" }), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }
        
        notSame = false;
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem",  jdoVal, objVal}), new Exception());
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "managedSystemName" }), new Exception());
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        
        notSame = false;
        if (!notSame) {
            try {
                if (obj.hasVMID()) {
                    String objVal = purifyString(obj.getVMID(), 192);
                    String jdoVal = (String) findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem",  jdoVal, objVal}), new Exception());
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "VMID" }), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasSerialNumber()) {
                String objVal = purifyString(obj.getSerialNumber(), 192);
                String jdoVal = (String) findLatestValue(this, "serialNumber", jdoGetserialNumber_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem",  jdoVal, objVal}), new Exception());
                }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "serialNumber" }), new Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasManufacturer()) {
                String objVal = purifyString(obj.getManufacturer(), 192);
                String jdoVal = (String) findLatestValue(this, "manufacturer", jdoGetmanufacturer_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem",  jdoVal, objVal}), new Exception());
                }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "manufacturer" }), new Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasModel()) {
                String objVal = purifyString(obj.getModel(), 192);
                String jdoVal = (String) findLatestValue(this, "model", jdoGetmodel_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem",  jdoVal, objVal}), new Exception());
                }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "model" }), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }
        
        return false;
    }

    /**
     * Collects all keys to be used for finding other related Jdos 
     * 
     * @param obj the incoming object from which keys are collected
     * @param ctx the context to be used for finding other Jdo related to the object
     * @return a Map whose key is a locally defined AttributeId and
     *  value is either java.lang.String or other Jdo
     */
    public static Map getJdoKeys(DosUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Collects the purified values of every identification attribute obj has, keyed by
        // attribute name. An attribute obj lacks is left out, and sameJdo treats it as a mismatch.
        // Attributes shared by several sets are read and put again with the same value, so each
        // name appears once. The hostSystem value is the host's Jdo; a failed host lookup is
        // logged and the key is left out.
        Map keys = new HashMap(13);
        
        try {
            if (obj.hasSignature()) {
                keys.put("signature", purifyString(obj.getSignature(), 192));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "signature" }), new Exception());
        }
        try {
            if (obj.hasVMID()) {
                keys.put("VMID", purifyString(obj.getVMID(), 192));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "VMID" }), new Exception());
        }
        try {
            if (obj.hasSerialNumber()) {
                keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "serialNumber" }), new Exception());
        }
        try {
            if (obj.hasManufacturer()) {
                keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "manufacturer" }), new Exception());
        }
        try {
            if (obj.hasModel()) {
                keys.put("model", purifyString(obj.getModel(), 192));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "model" }), new Exception());
        }
        try {
            if (obj.hasSystemBoardUUID()) {
                keys.put("systemBoardUUID", purifyString(obj.getSystemBoardUUID(), 192));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "systemBoardUUID" }), new Exception());
        }
        try {
            if (obj.hasPrimaryMACAddress()) {
                keys.put("primaryMACAddress", purifyString(obj.getPrimaryMACAddress(), 192));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "primaryMACAddress" }), new Exception());
        }
        try {
            if (obj.hasVMID()) {
                keys.put("VMID", purifyString(obj.getVMID(), 192));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "VMID" }), new Exception());
        }
        try {
            if (obj.hasHostSystem()) {
                // If ComputerSystemJdo.findJdo returns null, the key is stored with a null value,
                // which sameJdo reads the same way as a missing key.
                keys.put("hostSystem", ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "hostSystem" }), new Exception());
        } catch(MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "managedSystemName" }), new Exception());
        }
        try {
            if (obj.hasVMID()) {
                keys.put("VMID", purifyString(obj.getVMID(), 192));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "VMID" }), new Exception());
        }
        try {
            if (obj.hasSerialNumber()) {
                keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "serialNumber" }), new Exception());
        }
        try {
            if (obj.hasManufacturer()) {
                keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "manufacturer" }), new Exception());
        }
        try {
            if (obj.hasModel()) {
                keys.put("model", purifyString(obj.getModel(), 192));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", "model" }), new Exception());
        }
        return keys;
    }

    /**
     * Compares two Jdos and returns true as soon as all the identification
     * attributes of one attribute set are set in both and equal.
     * @param obj the Jdo be compared
     * @return true if the same values are found for the same attributes,
     * false otherwise.
     */
    public boolean similarJdo(DosUnitaryComputerSystemJdo obj) {
        // Compares two Jdos field by field over the same ordered sets as sameJdo, using raw stored
        // values, without purifying and without pending updates. An attribute that is null on
        // either side fails its set, so two Jdos with no values at all are not similar. Host
        // systems are compared recursively through their own similarJdo.
        if (obj == null) {
            return false;
        }
        
        boolean notSimilar = false;
        
        if (!notSimilar) {
            if (jdoGetsignature_(this) != null &&
                jdoGetsignature_(obj) != null) {
                if (!jdoGetsignature_(this).equals(jdoGetsignature_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        
        // notSimilar is reset for each set, so only a full match within one set counts.
        notSimilar = false;
        if (!notSimilar) {
            if (jdoGetVMID_(this) != null &&
                jdoGetVMID_(obj) != null) {
                if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if (jdoGetserialNumber_(this) != null &&
                jdoGetserialNumber_(obj) != null) {
                if (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if (jdoGetmanufacturer_(this) != null &&
                jdoGetmanufacturer_(obj) != null) {
                if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if (jdoGetmodel_(this) != null &&
                jdoGetmodel_(obj) != null) {
                if (!jdoGetmodel_(this).equals(jdoGetmodel_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        
        notSimilar = false;
        if (!notSimilar) {
            if (jdoGetsystemBoardUUID_(this) != null &&
                jdoGetsystemBoardUUID_(obj) != null) {
                if (!jdoGetsystemBoardUUID_(this).equals(jdoGetsystemBoardUUID_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        
        notSimilar = false;
        if (!notSimilar) {
            if (jdoGetprimaryMACAddress_(this) != null &&
                jdoGetprimaryMACAddress_(obj) != null) {
                if (!jdoGetprimaryMACAddress_(this).equals(jdoGetprimaryMACAddress_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        
        notSimilar = false;
        if (!notSimilar) {
            if (jdoGetVMID_(this) != null &&
                jdoGetVMID_(obj) != null) {
                if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if (jdoGethostSystem_(this) != null &&
                jdoGethostSystem_(obj) != null) {
                // Host comparison delegates to the host Jdo's own similarJdo, so it follows the
                // host class's identification sets rather than these.
                if (!jdoGethostSystem_(this).similarJdo(jdoGethostSystem_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        
        notSimilar = false;
        if (!notSimilar) {
            if (jdoGetmanagedSystemName_(this) != null &&
                jdoGetmanagedSystemName_(obj) != null) {
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        
        notSimilar = false;
        if (!notSimilar) {
            if (jdoGetVMID_(this) != null &&
                jdoGetVMID_(obj) != null) {
                if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if (jdoGetserialNumber_(this) != null &&
                jdoGetserialNumber_(obj) != null) {
                if (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if (jdoGetmanufacturer_(this) != null &&
                jdoGetmanufacturer_(obj) != null) {
                if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if (jdoGetmodel_(this) != null &&
                jdoGetmodel_(obj) != null) {
                if (!jdoGetmodel_(this).equals(jdoGetmodel_(obj))) {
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
     * Updates fields in this Jdo using the content of the incoming object
     * 
     * @param obj a CI object that carries attributes to be persisted.
     * @param guidMap the list of GuidResult; the first element is for the master
     * @param ctx the TopologyActionContext used to access persistent store.
     *   Used for finding other Jdos in the case where an object relation is not
     *   specified by GUID.
     * @param processedObjs a set of processed objects.
     *   This is used to avoid loop for the case where the same object
     *   is referenced by two or more objects that are passed to
     *   updateJdoByObj(). 
     * @param updateMap a map whose key is supposed to be
     *   the object to be persisted and whose value is a set of changes
     *   that are associated with the key.
     */
    public void updateJdoByObj(DosUnitaryComputerSystem obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap, 
                               Map stknGuidMap,
                               String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException {
        
        // Prepares obj for the shared update by settling its bidiFormat, then delegates all
        // attribute updates to the superclass. Exceptions other than MissingKeyException and
        // GuidExistsException are converted to MissingKeyException. The class name is recorded in
        // updateMap before the processed check, so it is added even for a CI already handled in
        // this persist.
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
        
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        // List of dataSourceIds that are found in the db for this Jdo
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        // apc_ may be null. Without it, the data source id stays at -99999 and the map of data
        // sources from the database stays empty.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
        // processedObjs is shared across the whole recursive persist, so a CI reached through
        // several references is updated only the first time.
        if (processedObjs.contains(obj)) { // already processed
            return;
        }
        
        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            
            // A format already stored on this Jdo takes precedence over any format that comes from
            // obj or from the context.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            
            // The bidiFlag on the incoming CI determines whether the
            // context value is used and where the bidiFormat comes from
            if (obj.hasBidiFlag()) {
                // Flags 1 to 4 each end the lookup. Flag 2 falls back to obj's own format, flag 1
                // falls back to automatic detection on obj, and flags 3 and 4 turn transformation
                // off. Any other flag value, or no flag at all, continues to the context below.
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
                } else if (bidiFlag == 3) {
                    endLookup = true;
                    bidiTransform = false;
                } else if (bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // With no format on the context, transformation is off. Otherwise the context format
            // is used only when none was found earlier.
            if (!endLookup) { // Check for a default bidiFormat on the context
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) { // Context has no bidiFormat
                    bidiTransform = false;
                } else {
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }
            // A null format, or one that BiDiEngine does not accept, clears obj's format, so the
            // incoming obj is modified before it reaches the superclass. Example: flag 2 with a
            // stored format keeps the stored one, even when obj carries a different format.
            if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(null);
            } else {
                obj.setBidiFormat(bidiFormat);
            }
            
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass update receives obj with its settled format, together with the same
            // updateMap, processed set and stored priorities.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                                  attrPriosFromDb);
        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // The two declared exception types pass through unchanged. Anything else, runtime
            // exceptions from the bidi handling included, becomes a MissingKeyException with a
            // generic localized message.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Copies all content of this Jdo to another Jdo. 
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The superclass copies all inherited state. This class declares no fields of its own, so
        // nothing further is copied after the type check.
        super.copyJdo(copyToJdo, updateMap);
        // A target of another class is logged as an error and keeps only what the superclass
        // copied.
        if (!(copyToJdo instanceof DosUnitaryComputerSystemJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        DosUnitaryComputerSystemJdo jdo = (DosUnitaryComputerSystemJdo)copyToJdo;
        
    }

    /**
     * Removes reference to this Jdo from other objects.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        // This class holds no references of its own, so removing references is left entirely to
        // the superclass.
        super.removeJdoRefs(ctx);
    }

    /**
     * Removes reference to this Jdo from other objects.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Removes references in other Jdos to this Jdo.
     * Do not call this method unless you know what you are doing.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        // Likewise, deleting references held by other Jdos is left to the superclass.
        super.deleteJdoRefs(ctx);
    }

    /**
     * Removes reference in other Jdos to this Jdo.
     * Do not call this method unless you know what you are doing.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restores the state of this Jdo.
     * Do not call this method unless you know what you are doing.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the logical delete flag through undelete.
        undelete();
    }

    /**
     * Compares another Jdo recursively.
     *
     * @param o Object to compare against
     * @return The results of the comparison.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, 
                                            boolean includeDynamic,
                                            boolean includeDeep) {
        // A new TwoDimensionalMap starts the tracking of visited pairs for a top-level comparison.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares another Jdo recursively.
     *
     * @param o Object to compare against
     * @param refMap Map of references for checking if this object has been inspected before.
     * @return The results of the comparison.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
                                            boolean includeDynamic,
                                            boolean includeDeep,
                                            TwoDimensionalMap refMap) {
        // A pair already recorded in refMap gets a fresh result for just that pair. This stops the
        // recursion when Jdos reference each other in a cycle.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        // Every compared field is inherited, so the superclass result is returned as is.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try {
            DosUnitaryComputerSystemJdo obj = (DosUnitaryComputerSystemJdo) o;
            
        } catch(Exception ex) {
        }
        
        return results;
    }

    /**
     * Compares another Jdo for merge recursively.
     *
     * @param o Object to compare against
     * @return The results of the comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, 
                                            boolean includeDynamic,
                                            boolean includeDeep) {
        // A new TwoDimensionalMap starts the tracking of visited pairs for a top-level merge
        // comparison.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares another Jdo for merge recursively.
     *
     * @param o Object to compare against
     * @param refMap Map of references for checking if this object has been inspected before.
     * @return The results of the comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                            boolean includeDynamic,
                                            boolean includeDeep,
                                            TwoDimensionalMap refMap) {
        // As in compareJdo, a pair seen before short-circuits, so cyclic references end the
        // recursion.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        // The merge comparison is wholly the superclass's, because this class adds no fields.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try {
            DosUnitaryComputerSystemJdo obj = (DosUnitaryComputerSystemJdo) o;
            
        } catch(Exception ex) {
        }
        
        return results;
    }


    /**
     * Tests if a versioned instance of this Jdo with the same GUID exists 
     * in the persistent store.
     *
     * @param ctx TopologyActionContext
     * @return True if it exists, false otherwise.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Runs a JDOQL query for any Jdo of this class with this GUID and a version other than 0,
        // passing the stored GUID as the single String parameter. runQuerySingle giving null means
        // no such row exists.
        String filter = "guid_ == guidParam && version_ != 0";
        
        String paramDecl = "java.lang.String guidParam";
        
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));

        return runQuerySingle(filter, paramDecl, paramList,
                              DosUnitaryComputerSystemJdo.class,
                              ctx.getPersistenceManager(), true) != null;
    }
    
    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError, so the static
     * initializer below can resolve classes by name without a try block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // ------------------------------------------------------------------------
    //  Methods required by the JDO Framework
    //

    static Class unitaryComputerSystemJdoClass;
    /**
     * Holds Class objects cached on first lookup by the static initializer. A non-null cached
     * value is reused instead of calling classForName again.
     */
    static Class dosUnitaryComputerSystemJdoClass;

    /**
     * The number of fields managed by the superclass chain. Absolute field numbers below it belong
     * to the superclass, and numbers at or above it would be this class's own. Example: if the
     * superclass managed 40 fields, field 12 would be delegated and field 40 would throw
     * IllegalArgumentException, since this class declares none.
     */
    private static int jdoInheritedFieldCount;
    /**
     * The field metadata arrays are empty because this class adds no persistent fields.
     */
    static private byte[] jdoFieldFlags;
    static private String[] jdoFieldNames;
    static private Class[] jdoFieldTypes;
    
    /**
     * The persistence-capable superclass of this class.
     */
    static private Class jdoPersistenceCapableSuperclass;

    static private final long serialVersionUID = 11342895730430447L;

    /**
     * Runs at class load. It records the superclass field count and the superclass, then registers
     * this class with JDOImplHelper together with the empty metadata and a prototype built by the
     * no-arg constructor, so that constructor runs during class initialization.
     */
    static
    {
        // initialize class vars with meta data from this class. 
        jdoInheritedFieldCount = UnitaryComputerSystemJdo.jdoGetManagedFieldCount();
        // The superclass Class object is resolved by name once and cached in
        // unitaryComputerSystemJdoClass.
        jdoPersistenceCapableSuperclass = 
            (unitaryComputerSystemJdoClass != null) ? unitaryComputerSystemJdoClass :
            (unitaryComputerSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo"));
        jdoFieldNames = new String[] { };
        jdoFieldTypes = new Class[] { };
        jdoFieldFlags = new byte[] { };
        JDOImplHelper.registerClass(
            (dosUnitaryComputerSystemJdoClass != null) ? dosUnitaryComputerSystemJdoClass :
            (dosUnitaryComputerSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.dos.DosUnitaryComputerSystemJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
            jdoPersistenceCapableSuperclass, new DosUnitaryComputerSystemJdo());
    }
    
    // ------------------------------------------------------------------------
    //  JDO wrapper methods 
    // ------------------------------------------------------------------------

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
        // Creates an instance bound to the given state manager and copies the key fields from
        // objectId, so the new instance carries that object id's identity.
        DosUnitaryComputerSystemJdo jdo = new DosUnitaryComputerSystemJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }

    /**
     * Same as the overload above, but without an object id, so no key fields are copied.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        DosUnitaryComputerSystemJdo jdo = new DosUnitaryComputerSystemJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Adds zero fields to the superclass count. jdoInheritedFieldCount is initialized to the
     * superclass count, so the two values agree.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 + UnitaryComputerSystemJdo.jdoGetManagedFieldCount();
    }
    
    /**
     * Field numbers are absolute across the hierarchy. Subtracting the inherited count gives a
     * negative number for superclass fields, which are delegated; any other number throws, because
     * the switch has no cases.
     */
    public void jdoReplaceField(int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
	    super.jdoReplaceField(fieldNumber);	    
	}
	else {
	    switch (fieldNumber - jdoInheritedFieldCount) {
	    default:
		throw new IllegalArgumentException();
	    }
	}
    }
    
    /**
     * Replaces each listed field in array order through jdoReplaceField, so any number at or above
     * the inherited count throws partway through the loop.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
	for (int i = 0; i < fieldNumbers.length; i++)
	    jdoReplaceField(fieldNumbers[i]);
    }
    
    
    /**
     * Uses the same dispatch as jdoReplaceField, here for providing field values to the state
     * manager.
     */
    public void jdoProvideField(int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
	    super.jdoProvideField(fieldNumber);	    
	}
	else {
	    switch (fieldNumber - jdoInheritedFieldCount) {
	    default:
		throw new IllegalArgumentException();
	    }
	}
    }
    
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
	    jdoProvideField(fieldNumbers[i]);
        }
    }
    
    /**
     * Uses the same dispatch again, here for copying a single field from another instance.
     */
    protected void jdoCopyField(DosUnitaryComputerSystemJdo jdo, int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
	    super.jdoCopyField(jdo, fieldNumber);
	}
	else {
	    switch (fieldNumber - jdoInheritedFieldCount) {
	    default:
		throw new IllegalArgumentException();
	    }
	}
    }
    
    /**
     * other must be of this class, or the cast fails. Both instances must then share one state
     * manager, else IllegalArgumentException; if that shared manager is null,
     * IllegalStateException follows. Example: two instances with no state manager pass the first
     * check and fail the second.
     */
    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        DosUnitaryComputerSystemJdo jdo = (DosUnitaryComputerSystemJdo) other;
	if (jdo.jdoStateManager != jdoStateManager) {
	    throw new IllegalArgumentException();
	}
	if (jdoStateManager == null) {
	    throw new IllegalStateException();
	}
	for (int i = 0; i < fieldNumbers.length; i++) {
	    jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    // ------------------------------------------------------------------------
    //  Serialization support.
    //

    /**
     * used by Java Serialization
     * @see java.io.ObjectOutputStream#writeObject
     */
    private void writeObject (ObjectOutputStream stream) throws IOException {
        // jdoPreSerialize runs before default serialization, so the state manager can load
        // persistent fields before they are written.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }
    
    /**
     * Support for Java Serialization
     * @see java.io.ObjectInputStream#readObject
     */
    private void readObject (ObjectInputStream stream) 
        throws IOException, ClassNotFoundException{
        // Fields are read back with default deserialization and nothing more.
        stream.defaultReadObject();
    }
}
