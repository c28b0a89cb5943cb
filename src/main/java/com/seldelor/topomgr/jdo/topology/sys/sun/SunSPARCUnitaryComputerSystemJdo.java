/*
 * Persists and matches SunSPARCUnitaryComputerSystem model objects as JDO records, building on
 * UnitaryComputerSystemJdo. persistJdo computes GUIDs with the naming utility and may first merge
 * several stored master records into one. It then creates a new record, updates the existing one,
 * or morphs a superclass record into this class, queueing every change in a JdoUpdateMap that
 * updatePersistentStore applies afterwards. Lookups scan the update map's pending JDOs with
 * naming-rule groups of key attributes (sameJdo) before loading by master GUID. Display names come
 * from a chain of fallback rules, and the JDO enhancement methods hand every field to the
 * superclass.
 */
package com.seldelor.topomgr.jdo.topology.sys.sun;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem;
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
 * JDO record class for the SunSPARC unitary computer system model. fieldNames is empty, so all
 * stored state lives in the superclass. This class adds identification, matching, display naming
 * and the persistence flow around those inherited fields.
 */
public class SunSPARCUnitaryComputerSystemJdo
        extends UnitaryComputerSystemJdo
        implements SunSPARCUnitaryComputerSystem, PersistenceCapable {
    /**
     * One static logger is shared by every method, including the debug traces that show which
     * naming rule produced a display name.
     */
    private static Logger log_ = LogFactory.getLogger(SunSPARCUnitaryComputerSystemJdo.class);
    /**
     * Fully qualified name of the model interface. It is returned by getClassName, appended to the
     * update map's class name list in updateJdoByObj, and used as the class label in error
     * messages and in the MissingKeyException thrown by findJdo.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem";
    
    /**
     * Reports the model interface name rather than the name of this JDO class.
     */
    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }
    
    /**
     * Builds a new record for the context version. A null guid is replaced by one built from a
     * freshly generated unique id, the primary key is derived from that guid and the version, and
     * run id and priority come from the request context. The creator is the session user name for
     * a regular user, otherwise "system", and lastModifiedBy copies it. Any exception is printed
     * and logged rather than thrown, so the constructor returns with whatever fields were set
     * before the failure.
     */
    public SunSPARCUnitaryComputerSystemJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            
            // getGuid is read back after setGuid, so in the null case the key is built from the
            // generated guid as well.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // A null session context or a session that is not a regular user both fall to the
            // "system" creator.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            
            setLastModifiedTime(System.currentTimeMillis());
            
            // Both constructors call setAttrPrioCache; here it runs last, after guid, version and
            // audit fields are in place.
            setAttrPrioCache();
            
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }//constructor
    
    /**
     * No-argument constructor used by jdoNewInstance and by the static registration block. It sets
     * no guid, key or audit fields, only the attribute priority cache; field values are loaded
     * later through the state manager that jdoNewInstance attaches.
     */
    public SunSPARCUnitaryComputerSystemJdo() {
        setAttrPrioCache();
    }//default constructor
    
    /**
     * Fetches records of this class for the context version through the context's persistence
     * manager. excludeSubclass is passed unchanged to the inherited getAll, which decides whether
     * subclass records are included.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SunSPARCUnitaryComputerSystemJdo.class,
                ctx.getVersion(),
                excludeSubclass,
                pm);
    }
    
    /**
     * Same as getAll but also filtered by the run id of the current request, which lets a caller
     * see only records touched by this run.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(SunSPARCUnitaryComputerSystemJdo.class,
                ctx.getVersion(),
                ctx.getRequestContext().getRunId(),
                excludeSubclass,
                pm);
    }
    
    /**
     * Delegates garbage collection to the inherited gcJdo for this class and the context version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(SunSPARCUnitaryComputerSystemJdo.class, ctx.getVersion(), ctx);
    }
    
    /**
     * Returns the superclass attribute map unchanged, since this class declares no persistent
     * attributes of its own.
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        
        return m;
    }
    
    
    /**
     * Produces the display name: the fqdn when it is set and non-empty, otherwise the result of
     * the naming-rule chain starting at rule 0. Each rule returns its own name or hands off to the
     * next, so the first rule whose attributes are present wins. Example: no fqdn, no signature,
     * no VMID, and manufacturer "Sun", model "T1", serial "S9" give "Sun:T1:S9" from rule 1. An
     * empty chain result raises AttributeNotSetException, and every result passes through
     * purifyString with 192.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        
        if(hasFqdn()) {
            str = "" + getFqdn();
            
        } else {
            attrNotSet = true;
        }
        
        
        // An unset fqdn and an empty one both send the name through the rule chain. The chain only
        // signals failure by returning an empty string, which is turned into the exception here.
        if((attrNotSet == true)||(str == null || str.equals(""))) {
            log_.debug("attribute fqdn not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException(
                        "DisplayName cannot be generated.");
            }
        } else {
            name = name + str;
        }
        
        return purifyString(name, 192);
    }//generateDisplayName
    
    
    /**
     * Rule 0 uses the signature alone; an unset or empty signature defers to rule 1. Both disabled
     * flags stay false here, so only the attrNotSet branch and the empty-string branch can fire.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if(hasSignature()) {
            str = "" + getSignature();
        } else {
            attrNotSet = true;
        }
        
        if(disabled && !disabledExist) {
            log_.debug("attribute signature is disabled and not set");
        } else if (disabled && disabledExist) {
            log_.debug("attribute signature not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else if (attrNotSet == true) {
            log_.debug("attribute signature not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else if(str == null || str.equals("")) {
            log_.debug("attribute signature not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name = name + str;
        }
        
        
        return name;
    }
    
    /**
     * Rule 1 joins manufacturer, model and serialNumber with ":" and applies only to objects
     * without a VMID. VMID is marked disabled, so a present VMID jumps straight to rule 2, while
     * an absent one only logs and adds nothing. The three attributes are then read in order, and
     * the first unset or empty one discards the partial name and returns rule 2's result. Example:
     * "Sun", "M", "7" give "Sun:M7" is wrong; they give "Sun:M:7", and with model unset the result
     * is whatever rule 2 yields.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        
        boolean disabled = false;
        boolean disabledExist = false;
        // VMID is disabled for this rule; if it is present the next rule is used
        disabled = true;
        if(hasVMID()) {
            disabledExist = true;
        }
        
        if(disabled && !disabledExist) {
            log_.debug("attribute VMID is disabled and not set");
        } else if (disabled && disabledExist) {
            log_.debug("attribute VMID not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else if (attrNotSet == true) {
            log_.debug("attribute VMID not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else if(str == null || str.equals("")) {
            log_.debug("attribute VMID not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name = name + str;
        }
        
        // disabled is reset before each attribute so VMID's disabled marking does not carry over.
        // disabledExist can only be false here, because a present VMID has already returned.
        disabled = false;
        if(hasManufacturer()) {
            str = "" + getManufacturer();
        } else {
            attrNotSet = true;
        }
        
        if(disabled && !disabledExist) {
            log_.debug("attribute manufacturer is disabled and not set");
        } else if (disabled && disabledExist) {
            log_.debug("attribute manufacturer not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else if (attrNotSet == true) {
            log_.debug("attribute manufacturer not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else if(str == null || str.equals("")) {
            log_.debug("attribute manufacturer not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            // The first value is appended without a separator and each later one with ":", so
            // separators fall only between values.
            name = name + str;
        }
        
        disabled = false;
        if(hasModel()) {
            str = "" + getModel();
        } else {
            attrNotSet = true;
        }
        
        if(disabled && !disabledExist) {
            log_.debug("attribute model is disabled and not set");
        } else if (disabled && disabledExist) {
            log_.debug("attribute model not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else if (attrNotSet == true) {
            log_.debug("attribute model not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else if(str == null || str.equals("")) {
            log_.debug("attribute model not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name = name + ":" + str;
        }
        
        disabled = false;
        if(hasSerialNumber()) {
            str = "" + getSerialNumber();
        } else {
            attrNotSet = true;
        }
        
        if(disabled && !disabledExist) {
            log_.debug("attribute serialNumber is disabled and not set");
        } else if (disabled && disabledExist) {
            log_.debug("attribute serialNumber not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else if (attrNotSet == true) {
            log_.debug("attribute serialNumber not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else if(str == null || str.equals("")) {
            log_.debug("attribute serialNumber not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name = name + ":" + str;
        }
        
        
        return name;
    }
    
    /**
     * Rule 2 uses systemBoardUUID alone; if it is unset or empty, the name comes from rule 3.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if(hasSystemBoardUUID()) {
            str = "" + getSystemBoardUUID();
        } else {
            attrNotSet = true;
        }
        
        if(disabled && !disabledExist) {
            log_.debug("attribute systemBoardUUID is disabled and not set");
        } else if (disabled && disabledExist) {
            log_.debug("attribute systemBoardUUID not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        } else if (attrNotSet == true) {
            log_.debug("attribute systemBoardUUID not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        } else if(str == null || str.equals("")) {
            log_.debug("attribute systemBoardUUID not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        } else {
            name = name + str;
        }
        
        
        return name;
    }
    
    /**
     * Rule 3 uses primaryMACAddress alone; if it is unset or empty, the name comes from rule 4.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if(hasPrimaryMACAddress()) {
            str = "" + getPrimaryMACAddress();
        } else {
            attrNotSet = true;
        }
        
        if(disabled && !disabledExist) {
            log_.debug("attribute primaryMACAddress is disabled and not set");
        } else if (disabled && disabledExist) {
            log_.debug("attribute primaryMACAddress not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        } else if (attrNotSet == true) {
            log_.debug("attribute primaryMACAddress not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        } else if(str == null || str.equals("")) {
            log_.debug("attribute primaryMACAddress not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        } else {
            name = name + str;
        }
        
        
        return name;
    }
    
    /**
     * Rule 4 combines the host system's display name with the VMID as "host:VMID", e.g. host "h1"
     * and VMID "v2" give "h1:v2". The host name comes from generateDisplayName on the host record
     * cast to BaseJdo, so it follows the host class's own rules. An AttributeNotSetException from
     * that call propagates out of the whole chain instead of falling through to rule 5. A missing
     * host, an empty host name, or a missing or empty VMID defers to rule 5.
     */
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule4() start");
        
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if(hasHostSystem()) {
            str = "" + ((BaseJdo)getHostSystem()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        
        if(disabled && !disabledExist) {
            log_.debug("attribute hostSystem is disabled and not set");
        } else if (disabled && disabledExist) {
            log_.debug("attribute hostSystem not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);
            return name;
        } else if (attrNotSet == true) {
            log_.debug("attribute hostSystem not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);
            return name;
        } else if(str == null || str.equals("")) {
            log_.debug("attribute hostSystem not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);
            return name;
        } else {
            name = name + str;
        }
        
        disabled = false;
        if(hasVMID()) {
            str = "" + getVMID();
        } else {
            attrNotSet = true;
        }
        
        if(disabled && !disabledExist) {
            log_.debug("attribute VMID is disabled and not set");
        } else if (disabled && disabledExist) {
            log_.debug("attribute VMID not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);
            return name;
        } else if (attrNotSet == true) {
            log_.debug("attribute VMID not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);
            return name;
        } else if(str == null || str.equals("")) {
            log_.debug("attribute VMID not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);
            return name;
        } else {
            name = name + ":" + str;
        }
        
        
        return name;
    }
    
    /**
     * Rule 5 uses managedSystemName alone; if it is unset or empty, the name comes from rule 6.
     */
    private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule5() start");
        
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if(hasManagedSystemName()) {
            str = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        
        if(disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if (disabled && disabledExist) {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule6();
            log_.debug("name5=" + name);
            return name;
        } else if (attrNotSet == true) {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule6();
            log_.debug("name5=" + name);
            return name;
        } else if(str == null || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule6();
            log_.debug("name5=" + name);
            return name;
        } else {
            name = name + str;
        }
        
        
        return name;
    }
    
    /**
     * Rule 6 is the last rule and never defers. It appends whichever of VMID, manufacturer, model
     * and serialNumber are set and non-empty, logging each missing one at info level. attrNotSet
     * is reset before every attribute so one gap does not suppress the rest. Each value after VMID
     * is prefixed with ":" even when nothing precedes it, so with only model "M" set the result is
     * ":M". With nothing set it is empty, which generateDisplayName turns into
     * AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule6() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule6() start");
        
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if(hasVMID()) {
            str = "" + getVMID();
        } else {
            attrNotSet = true;
        }
        
        if(disabled && !disabledExist) {
            log_.debug("attribute VMID is disabled and not set");
        } else if (disabled && disabledExist) {
            log_.debug("attribute VMID not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else if (attrNotSet == true) {
            log_.debug("attribute VMID not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else if(str == null || str.equals("")) {
            log_.debug("attribute VMID not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + str;
        }
        
        disabled = false;
        attrNotSet = false;
        if(hasManufacturer()) {
            str = "" + getManufacturer();
        } else {
            attrNotSet = true;
        }
        
        if(disabled && !disabledExist) {
            log_.debug("attribute manufacturer is disabled and not set");
        } else if (disabled && disabledExist) {
            log_.debug("attribute manufacturer not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else if (attrNotSet == true) {
            log_.debug("attribute manufacturer not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else if(str == null || str.equals("")) {
            log_.debug("attribute manufacturer not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + str;
        }
        
        disabled = false;
        attrNotSet = false;
        if(hasModel()) {
            str = "" + getModel();
        } else {
            attrNotSet = true;
        }
        
        if(disabled && !disabledExist) {
            log_.debug("attribute model is disabled and not set");
        } else if (disabled && disabledExist) {
            log_.debug("attribute model not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else if (attrNotSet == true) {
            log_.debug("attribute model not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else if(str == null || str.equals("")) {
            log_.debug("attribute model not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + str;
        }
        
        disabled = false;
        attrNotSet = false;
        if(hasSerialNumber()) {
            str = "" + getSerialNumber();
        } else {
            attrNotSet = true;
        }
        
        if(disabled && !disabledExist) {
            log_.debug("attribute serialNumber is disabled and not set");
        } else if (disabled && disabledExist) {
            log_.debug("attribute serialNumber not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else if (attrNotSet == true) {
            log_.debug("attribute serialNumber not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else if(str == null || str.equals("")) {
            log_.debug("attribute serialNumber not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + str;
        }
        
        
        return name;
    }
    
    
    /**
     * Entry point without a caller-supplied source-token map. A fresh HashMap is passed, so the
     * source token to GUID pairs gathered during the run are not visible to the caller afterwards.
     */
    public static SunSPARCUnitaryComputerSystemJdo persistJdo(
            SunSPARCUnitaryComputerSystem obj,
            TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem, TopologyActionContext)");
        
        SunSPARCUnitaryComputerSystemJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem, TopologyActionContext)");
        return returnValue;
    }//persistJdo
    
    
    /**
     * Full persistence flow for one object. It computes obj's GUID results, may merge several
     * stored master records into one durable master, and may correlate GUID aliases. It then
     * builds the record and its changes through the list-based persistJdo in a new JdoUpdateMap,
     * applies that map with updatePersistentStore, and finally writes GUID aliases over a JDBC
     * connection. Merge changes go into the same updateMap that the later steps fill and that is
     * applied in one updatePersistentStore call.
     */
    public static SunSPARCUnitaryComputerSystemJdo persistJdo(
            SunSPARCUnitaryComputerSystem obj,
            Map stknGuidMap,
            TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem, Map, TopologyActionContext)");
        
        /*****************************
         * Determine GUIDs
         ****************************/
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // dependencyMap is a scratch map handed to computeGuidResults and not read again in this
        // method.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            // Merging runs only when both reconciliation switches in props are on, and only when
            // more than one master GUID is found for obj. With zero or one master there is nothing
            // to merge.
            if (props.getReconciliationEnhancementsEnabled()) {
                if (props.getReconciliationMergeEnabled()) {
                    List masterGuids = getGuidMasters(obj, guidMap);
                    if (masterGuids != null && masterGuids.size() > 1) {
                        // Merge all of these master Jdos into one durable master Jdo.
                        
                        // Retrieve the master Jdos
                        ArrayList masterJdos = new ArrayList();
                        for (int i = 0; i < masterGuids.size(); i++) {
                            Guid aMasterGuid = (Guid)masterGuids.get(i);
                            // getJdoByGuidInternal may return null for a GUID. Such entries stay
                            // in the list, and the merge loop below skips them.
                            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                        }
                        
                        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                        // If no durable master can be chosen, the GUID order and all records are
                        // left as they are.
                        if (durableJdo != null) {
                        masterJdos.remove(durableJdo);
                        
                        // Capture the Guid for each Jdo
                        GuidResult gResult = getGuidResult(guidMap, obj);
                        List guids = gResult.getGuidList();
                        
                        // Set the guid list to contain the entry for the
                        // durable master Jdo in the 0 position
                        Guid durableGuid = durableJdo.getGuid();
                        // Remove-then-insert puts the durable GUID first. Example: guids [A, B, C]
                        // with durable C become [C, A, B]; a durable GUID not yet in the list is
                        // simply added at the front.
                        guids.remove(durableGuid);
                        guids.add(0, durableGuid);
                        
                        // Merge the rest of the masterJdos into the durable master
                        for (int i = 0; i < masterJdos.size(); i++) {
                            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                            if (transientJdo != null) {
                                // Each remaining non-null master is merged into the durable record
                                // with the same updateMap that the rest of this method fills and
                                // applies.
                                MergeUtility.mergeCIs(durableJdo,
                                        transientJdo,
                                        updateMap,
                                        0,
                                        ctx);
                            }
                        }
                        }
                    }
                }
            }//if
            
            // correlateGuids runs only when GUID aliasing is on. The matching updateGuids call
            // after the store update depends on the same switch.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }//if
            
        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        
        // A new HashSet starts the processed-object tracking for this call; updateJdoByObj checks
        // it and returns early for an object already in it.
        SunSPARCUnitaryComputerSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,
                stknGuidMap);
        // updatePersistentStore runs before the GUID alias update, so aliases are written only
        // after the queued record changes have been applied.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            
            // The connection comes from the context's Kodo persistence manager and is closed in
            // the finally block even when updateGuids fails. A failure to close is only logged, so
            // it does not replace an exception thrown by updateGuids.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).
                    getConnection();
            
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }//if
        log_.debug("Updating GUIDs - done");
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem, Map, TopologyActionContext)");
        return jdo;
    }//persistJdo
    
    
    
    /**
     * Builds or updates the record for obj within a caller-supplied updateMap without applying it.
     * If findJdo finds nothing, a new record is created under the top GUID. Otherwise it queues
     * undelete, priority, field and runId updates, or morphs a superclass record into this class.
     * In both cases obj's source token is mapped to the record's GUID in stknGuidMap. Finally the
     * record is looked up again and returned cast to this class, or null when no record of this
     * class results.
     */
    public static SunSPARCUnitaryComputerSystemJdo persistJdo(
            SunSPARCUnitaryComputerSystem obj,
            List guidMap,
            TopologyActionContext ctx,
            Set processedObjs,
            JdoUpdateMap updateMap,
            Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        
        
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            //Entity doesn't exist in Persistent Store
            
            //Construct new Jdo Guid
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID a new record has no key, so the object is reported as
            // MissingKeyException.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            
            //Create new Jdo
            SunSPARCUnitaryComputerSystemJdo jdo = new SunSPARCUnitaryComputerSystemJdo(masterGuid, ctx);
            
            try {
                // An object with a source token maps that token to the new GUID, and a repeated
                // token overwrites the earlier GUID. An object without a token adds its GUID to
                // the set under the "" key, which collects the GUIDs of every token-less object in
                // this run. A failure reading the token is logged, and the record is still
                // created.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }//else
                }//else
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }//catch
            
            //Add this JDO to the updateMap (so that other foreign keys
            //assigned to this Jdo can reuse it)
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            
            //Set attributes
            try {
                // attrPriosFromDb is still null on this path, because a newly created record has
                // no stored attribute priorities.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                        attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
            
        } else {
            //Jdo exists in Persistent Store
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            // Retrieve attribute prioritization info from db.
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // Stored attribute prioritisation is read before the field update so it can be
                // handed to updateJdoByObj, whose data-source handling parses it.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            
            try {
                if (obj.hasSourceToken()) {
                    // Same token bookkeeping as for a new record, but keyed to the GUID the
                    // existing record already has.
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
                    }//else
                }//else
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }//catch
            
            //undelete if necessary
            if (((Boolean)existingJdo.getDeleted()).booleanValue()) {
                // A record marked deleted is revived by queueing deleted=false in the update map,
                // so the change is applied with the rest of the queued updates.
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }//if
            
            //Update priority if necessary
            if (ctx.getRequestContext().getPriority() < (int)existingJdo.getPriority()) {
                // Priority only moves to a numerically lower value. Example: stored 5 with request
                // priority 3 queues an update to 3, while request priority 7 leaves 5 in place.
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }//if
            
            //Update fields
            if (SunSPARCUnitaryComputerSystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
                //JDO class is this class or a subclass of it
                try {
                    ((SunSPARCUnitaryComputerSystemJdo)existingJdo).updateJdoByObj(
                            obj,
                            guidMap,
                            ctx,
                            processedObjs,
                            updateMap,
                            stknGuidMap,
                            attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                
                //update runId if it differs from the current request
                if (((Long)existingJdo.getRunId()).longValue() !=
                        ctx.getRequestContext().getRunId()) {
                    // The run id update is queued only for records of this class or a subclass,
                    // after their field update, and only when the stored run id differs from the
                    // request's.
                    updateMap.add(existingJdo,
                            new JdoPrimitiveUpdate(existingJdo, "runId",
                            new Long(ctx.getRequestContext().getRunId())));
                }//if
                
            } else {
                // A record whose class is a superclass of this one is less specific. It is
                // replaced by a new instance of this class that keeps the same GUID and primary
                // key, receives the old attribute values through copyJdo, and takes over
                // references through morphJdo. Only then does it get obj's values, so incoming
                // data overwrites copied data; swapping these steps would let old values win.
                if (existingJdo.getClass().isAssignableFrom(SunSPARCUnitaryComputerSystemJdo.class)) {
                    log_.debug("Need to morph - Object exists with super class " +
                            existingJdo.getClass());
                    
                    SunSPARCUnitaryComputerSystemJdo jdo;
                    try {
                        jdo = new SunSPARCUnitaryComputerSystemJdo(existingJdo.getGuid(), ctx);
                        // Reusing the old primary key gives the new instance the old record's
                        // identity in place of the key the constructor derived from guid and
                        // version.
                        jdo.setPk(existingJdo.getPk());
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        throw new MissingKeyException();
                    }
                    
                    //Copy the attribute values to the new Jdo
                    existingJdo.copyJdo(jdo, updateMap);
                    
                    //Move any references which point to the morphed Jdo (old)
                    //to the morphed Jdo (new)
                    morphJdo(existingJdo, jdo, updateMap);
                    
                    //Set all new information onto the new jdo and the updateMap
                    try {
                        jdo.updateJdoByObj(obj,
                                guidMap,
                                ctx,
                                processedObjs,
                                updateMap,
                                stknGuidMap,
                                attrPriosFromDb);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                } else {
                    //existing Jdo is of an unrelated class
                    try {
                        // A record of an unrelated class under the same GUID is only logged, and
                        // no update is queued for it. If the lookup below returns that same
                        // record, its cast fails and a GuidExistsException follows.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
                                    existingJdo.getGuid().toString(),
                                    "SunSPARCUnitaryComputerSystemJdo",
                                    existingJdo.getClass().getName()
                                }));
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
                }//else
            }//else
        }//else
        
        SunSPARCUnitaryComputerSystemJdo objToReturn = null;
        BaseJdo bjdo = null;
        
        try {
            // The record is looked up again instead of reusing jdo or existingJdo. findJdo scans
            // the update map first, so the result is whichever pending JDO now carries the top
            // GUID, or the stored master if none does.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (SunSPARCUnitaryComputerSystemJdo)bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            
            try {
                bjdo.getGuid();
                // A record not of this class is reported as GuidExistsException carrying
                // existingJdo. bjdo.getGuid() runs first, so a record without a GUID only logs
                // Jdo.E.3, and the method continues with a null result.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }//catch
        }//catch
        
        
        
        // When no record of this class came back, findJdoTest repeats the match with sameJdoTest,
        // which logs each attribute mismatch with Jdo.E.8, and then Jdo.E.6 is logged. The method
        // still returns null rather than throwing.
        if (objToReturn == null || !(objToReturn instanceof SunSPARCUnitaryComputerSystemJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"SunSPARCUnitaryComputerSystemJdo"}));
        }//if
        
        return objToReturn;
    }//persistJdo
    
    
    /**
     * Same flow as the two-argument persistJdo with a caller-supplied source-token map; only the
     * parameter order differs, with the map last.
     */
    public static SunSPARCUnitaryComputerSystemJdo persistJdo3(
            SunSPARCUnitaryComputerSystem obj,
            TopologyActionContext ctx,
            Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem, TopologyActionContext, Map");
        
        SunSPARCUnitaryComputerSystemJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem, TopologyActionContext, Map");
        return returnValue;
    }//persistJdo3
    
    
    /**
     * Looks a record up purely by the GUID already set on obj. An unset or null GUID returns null,
     * as does a failure reading it, which is also logged.
     */
    public static BaseJdo getJdoByGuid(SunSPARCUnitaryComputerSystem obj, TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }//catch
    }//getJDOByGuid
    
    /**
     * Resolves the stored record for obj from computed GUIDs only, without consulting the update
     * map's pending JDOs. A null master GUID with a top GUID present means obj is known but not
     * stored, so null is returned; with neither, MissingKeyException is thrown. Failures while
     * computing GUIDs or loading the record are logged and turned into null, so callers see a
     * lookup error the same way as an absent record.
     */
    public static BaseJdo getJdo(
            SunSPARCUnitaryComputerSystem obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }//catch
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            } else {
                //Guid not found in database
                return null;
            }//else
        }//if
        
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }//catch
    }//getJdo
    
    
    /**
     * Searches the update map's pending JDOs for one whose GUID equals obj's top GUID, which finds
     * records created earlier in the same run before they are stored. Only then is the record
     * loaded under the master GUID. A pending JDO with an unset GUID is logged and skipped. A
     * missing top GUID raises MissingKeyException, and a missing master GUID means not stored, so
     * null is returned.
     */
    public static BaseJdo findJdo(
            SunSPARCUnitaryComputerSystem obj,
            List guidMap,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }//if
        
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }//if
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }//catch
        }//for
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }//if
        
        return getJdoByGuidInternal(masterGuid, ctx);
    }//findJdo
    
    
    
    //searches this class first, then the superclass
    public static BaseJdo findJdo(
            SunSPARCUnitaryComputerSystem obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException {
        // MissingKeyException is rethrown only when both the class-specific search and the
        // superclass search throw it. If either completes, its result is returned, even when that
        // result is null.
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
            return UnitaryComputerSystemJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(SunSPARCUnitaryComputerSystemJdo.OBJECT_CLASS_NAME);
            }
        }
        
        return null;
    }//findJdo
    
    //this method will search across all subclasses
    public static BaseJdo findSpecificJdo(
            SunSPARCUnitaryComputerSystem obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException {
        
        // getJdoKeys is built once and reused for every pending JDO compared by sameJdo. It is
        // cleared in finally whether a match is found, none is found or an exception escapes.
        // Building the keys can itself call ComputerSystemJdo.findJdo for the host system.
        Map objKeys = null;
        
        try {
            Set updatedJdos = updateMap.getJdos();
            
            objKeys = getJdoKeys(obj, ctx, updateMap);
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only pending JDOs of this class or a subclass are candidates, since sameJdo
                // reads this class's accessors.
                if (j instanceof SunSPARCUnitaryComputerSystemJdo) {
                    if (((SunSPARCUnitaryComputerSystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }//if
                }//if
            }//for
            // The store is consulted through getJdo only when no pending JDO matches by naming
            // rule. Its MissingKeyException propagates to findJdo, which then tries the superclass
            // search.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }//if
        }//finally
        
        return null;
    }//findJdo
    
    //searches this class first, then the superclass
    public static BaseJdo findJdoTest(
            SunSPARCUnitaryComputerSystem obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Unlike findJdo, a MissingKeyException from the class-specific search propagates
        // directly, and the superclass search runs only when the specific search returned null.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        
        return UnitaryComputerSystemJdo.findJdoTest(obj, ctx, updateMap);
    }//findJdo
    
    //this method will search across all subclasses
    public static BaseJdo findSpecificJdoTest(
            SunSPARCUnitaryComputerSystem obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Same search as findSpecificJdo, but each pending candidate is checked with sameJdoTest,
        // which reads obj's attributes directly and logs each mismatch. Candidates are selected by
        // the model interface and then cast to this JDO class.
        Set updatedJdos = updateMap.getJdos();
        
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof SunSPARCUnitaryComputerSystem) {
                if (((SunSPARCUnitaryComputerSystemJdo)j).
                        sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }//if
            }//if
        }//for
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }//if
        
        return null;
    }//findJdo
    
    
    /**
     * Tests whether this record matches the precomputed keys of an incoming object, one
     * naming-rule group at a time, returning true at the first group whose attributes all match.
     * The groups are signature; VMID, serialNumber, manufacturer and model; systemBoardUUID;
     * primaryMACAddress; VMID and hostSystem; managedSystemName; and VMID, serialNumber,
     * manufacturer and model again. A key missing from objKeys fails its group. Each stored value
     * is passed through findLatestValue together with the update map before comparison.
     */
    public boolean sameJdo(
            SunSPARCUnitaryComputerSystem obj,
            Map objKeys,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap) {
        
        boolean notSame = false;
        // each group below is one naming rule; the objects are the same
        // as soon as all attributes of one rule match
        
        if(notSame == false) {
            if(objKeys.get("signature") != null) {
                String objVal = (String)objKeys.get("signature");
                String jdoVal = (String)findLatestValue(this,
                        "signature",
                        jdoGetsignature_(this),
                        updateMap);
                // String values are compared with stringCompare; any difference fails the whole
                // group, and the later checks in the group are skipped through notSame.
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }//if
            } else {
                notSame = true;
            }
        }//if-notSame
        if(notSame == false) {
            return true;
        }
        // notSame is reset at each group boundary, so a failure in one group does not block the
        // next.
        notSame = false;
        if(notSame == false) {
            if(objKeys.get("VMID") != null) {
                String objVal = (String)objKeys.get("VMID");
                String jdoVal = (String)findLatestValue(this,
                        "VMID",
                        jdoGetVMID_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }//if
            } else {
                notSame = true;
            }
        }//if-notSame
        if(notSame == false) {
            if(objKeys.get("serialNumber") != null) {
                String objVal = (String)objKeys.get("serialNumber");
                String jdoVal = (String)findLatestValue(this,
                        "serialNumber",
                        jdoGetserialNumber_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }//if
            } else {
                notSame = true;
            }
        }//if-notSame
        if(notSame == false) {
            if(objKeys.get("manufacturer") != null) {
                String objVal = (String)objKeys.get("manufacturer");
                String jdoVal = (String)findLatestValue(this,
                        "manufacturer",
                        jdoGetmanufacturer_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }//if
            } else {
                notSame = true;
            }
        }//if-notSame
        if(notSame == false) {
            if(objKeys.get("model") != null) {
                String objVal = (String)objKeys.get("model");
                String jdoVal = (String)findLatestValue(this,
                        "model",
                        jdoGetmodel_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }//if
            } else {
                notSame = true;
            }
        }//if-notSame
        if(notSame == false) {
            return true;
        }
        notSame = false;
        if(notSame == false) {
            if(objKeys.get("systemBoardUUID") != null) {
                String objVal = (String)objKeys.get("systemBoardUUID");
                String jdoVal = (String)findLatestValue(this,
                        "systemBoardUUID",
                        jdoGetsystemBoardUUID_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }//if
            } else {
                notSame = true;
            }
        }//if-notSame
        if(notSame == false) {
            return true;
        }
        notSame = false;
        if(notSame == false) {
            if(objKeys.get("primaryMACAddress") != null) {
                String objVal = (String)objKeys.get("primaryMACAddress");
                String jdoVal = (String)findLatestValue(this,
                        "primaryMACAddress",
                        jdoGetprimaryMACAddress_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }//if
            } else {
                notSame = true;
            }
        }//if-notSame
        if(notSame == false) {
            return true;
        }
        notSame = false;
        if(notSame == false) {
            if(objKeys.get("VMID") != null) {
                String objVal = (String)objKeys.get("VMID");
                String jdoVal = (String)findLatestValue(this,
                        "VMID",
                        jdoGetVMID_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }//if
            } else {
                notSame = true;
            }
        }//if-notSame
        if(notSame == false) {
            if(objKeys.get("hostSystem") != null) {
                // hostSystem is compared as records with jdoCompare. The key holds the host record
                // that getJdoKeys resolved through ComputerSystemJdo.findJdo, not the model
                // object.
                BaseJdo objVal = (BaseJdo)objKeys.get("hostSystem");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this,
                        "hostSystem",
                        jdoGethostSystem_(this),
                        updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }//if
            } else {
                notSame = true;
            }
        }//if-notSame
        if(notSame == false) {
            return true;
        }
        notSame = false;
        if(notSame == false) {
            if(objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this,
                        "managedSystemName",
                        jdoGetmanagedSystemName_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }//if
            } else {
                notSame = true;
            }
        }//if-notSame
        if(notSame == false) {
            return true;
        }
        notSame = false;
        if(notSame == false) {
            if(objKeys.get("VMID") != null) {
                String objVal = (String)objKeys.get("VMID");
                String jdoVal = (String)findLatestValue(this,
                        "VMID",
                        jdoGetVMID_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }//if
            } else {
                notSame = true;
            }
        }//if-notSame
        if(notSame == false) {
            if(objKeys.get("serialNumber") != null) {
                String objVal = (String)objKeys.get("serialNumber");
                String jdoVal = (String)findLatestValue(this,
                        "serialNumber",
                        jdoGetserialNumber_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }//if
            } else {
                notSame = true;
            }
        }//if-notSame
        if(notSame == false) {
            if(objKeys.get("manufacturer") != null) {
                String objVal = (String)objKeys.get("manufacturer");
                String jdoVal = (String)findLatestValue(this,
                        "manufacturer",
                        jdoGetmanufacturer_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }//if
            } else {
                notSame = true;
            }
        }//if-notSame
        if(notSame == false) {
            if(objKeys.get("model") != null) {
                String objVal = (String)objKeys.get("model");
                String jdoVal = (String)findLatestValue(this,
                        "model",
                        jdoGetmodel_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }//if
            } else {
                notSame = true;
            }
        }//if-notSame
        if(notSame == false) {
            return true;
        }
        
        return false;
    }//sameJdo
    
    /**
     * Diagnostic counterpart of sameJdo. It reads obj's attributes directly, purifies them with
     * 192 as getJdoKeys does, and logs every mismatch with Jdo.E.8 and a new Exception for the
     * stack trace. Unlike sameJdo, an attribute obj does not have is skipped instead of failing
     * its group, so an object without a signature matches at the first group. An
     * AttributeNotSetException while reading obj fails the group and is logged with Jdo.E.9 naming
     * the attribute.
     */
    public boolean sameJdoTest(
            SunSPARCUnitaryComputerSystem obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException {
        
        boolean notSame = false;
        // each group below is one naming rule; the objects are the same
        // as soon as all attributes of one rule match
        
        if(notSame == false) {
            try {
                if(obj.hasSignature()) {
                    String objVal = purifyString(obj.getSignature(), 192);
                    String jdoVal = (String)findLatestValue(this,
                            "signature",
                            jdoGetsignature_(this),
                            updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception ());
                    }//if
                }//if
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"signature" }), new Exception());
                notSame = true;
            }//catch
        }//if-notSame
        if(notSame == false) {
            return true;
        }
        notSame = false;
        if(notSame == false) {
            try {
                if(obj.hasVMID()) {
                    String objVal = purifyString(obj.getVMID(), 192);
                    String jdoVal = (String)findLatestValue(this,
                            "VMID",
                            jdoGetVMID_(this),
                            updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception ());
                    }//if
                }//if
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"VMID" }), new Exception());
                notSame = true;
            }//catch
        }//if-notSame
        // From here the later attributes of the group test notSame inside their own try, so once
        // one attribute has failed, the rest of the group is not read.
        try {
            if(notSame == false && obj.hasSerialNumber()) {
                String objVal = purifyString(obj.getSerialNumber(), 192);
                String jdoVal = (String)findLatestValue(this,
                        "serialNumber",
                        jdoGetserialNumber_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception ());
                }//if
            }//if
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"serialNumber" }), new Exception());
            notSame = true;
        }//catch
        try {
            if(notSame == false && obj.hasManufacturer()) {
                String objVal = purifyString(obj.getManufacturer(), 192);
                String jdoVal = (String)findLatestValue(this,
                        "manufacturer",
                        jdoGetmanufacturer_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception ());
                }//if
            }//if
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"manufacturer" }), new Exception());
            notSame = true;
        }//catch
        try {
            if(notSame == false && obj.hasModel()) {
                String objVal = purifyString(obj.getModel(), 192);
                String jdoVal = (String)findLatestValue(this,
                        "model",
                        jdoGetmodel_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception ());
                }//if
            }//if
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"model" }), new Exception());
            notSame = true;
        }//catch
        if(notSame == false) {
            return true;
        }
        notSame = false;
        if(notSame == false) {
            try {
                if(obj.hasSystemBoardUUID()) {
                    String objVal = purifyString(obj.getSystemBoardUUID(), 192);
                    String jdoVal = (String)findLatestValue(this,
                            "systemBoardUUID",
                            jdoGetsystemBoardUUID_(this),
                            updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception ());
                    }//if
                }//if
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"systemBoardUUID" }), new Exception());
                notSame = true;
            }//catch
        }//if-notSame
        if(notSame == false) {
            return true;
        }
        notSame = false;
        if(notSame == false) {
            try {
                if(obj.hasPrimaryMACAddress()) {
                    String objVal = purifyString(obj.getPrimaryMACAddress(), 192);
                    String jdoVal = (String)findLatestValue(this,
                            "primaryMACAddress",
                            jdoGetprimaryMACAddress_(this),
                            updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception ());
                    }//if
                }//if
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"primaryMACAddress" }), new Exception());
                notSame = true;
            }//catch
        }//if-notSame
        if(notSame == false) {
            return true;
        }
        notSame = false;
        if(notSame == false) {
            try {
                if(obj.hasVMID()) {
                    String objVal = purifyString(obj.getVMID(), 192);
                    String jdoVal = (String)findLatestValue(this,
                            "VMID",
                            jdoGetVMID_(this),
                            updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception ());
                    }//if
                }//if
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"VMID" }), new Exception());
                notSame = true;
            }//catch
        }//if-notSame
        try {
            if(notSame == false && obj.hasHostSystem()) {
                // The host is resolved from obj's host system on each call, which may search the
                // update map and the store, and is compared by jdoCompare with the stored host
                // reference.
                BaseJdo objVal = ComputerSystemJdo.findJdo((com.seldelor.platform.model.topology.sys.ComputerSystem)obj.getHostSystem(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this,
                        "hostSystem",
                        jdoGethostSystem_(this),
                        updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception ());
                }//if
            }//if
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"hostSystem" }), new Exception());
            notSame = true;
        }//catch
        if(notSame == false) {
            return true;
        }
        notSame = false;
        if(notSame == false) {
            try {
                if(obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)findLatestValue(this,
                            "managedSystemName",
                            jdoGetmanagedSystemName_(this),
                            updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception ());
                    }//if
                }//if
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"managedSystemName" }), new Exception());
                notSame = true;
            }//catch
        }//if-notSame
        if(notSame == false) {
            return true;
        }
        notSame = false;
        if(notSame == false) {
            try {
                if(obj.hasVMID()) {
                    String objVal = purifyString(obj.getVMID(), 192);
                    String jdoVal = (String)findLatestValue(this,
                            "VMID",
                            jdoGetVMID_(this),
                            updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception ());
                    }//if
                }//if
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"VMID" }), new Exception());
                notSame = true;
            }//catch
        }//if-notSame
        try {
            if(notSame == false && obj.hasSerialNumber()) {
                String objVal = purifyString(obj.getSerialNumber(), 192);
                String jdoVal = (String)findLatestValue(this,
                        "serialNumber",
                        jdoGetserialNumber_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception ());
                }//if
            }//if
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"serialNumber" }), new Exception());
            notSame = true;
        }//catch
        try {
            if(notSame == false && obj.hasManufacturer()) {
                String objVal = purifyString(obj.getManufacturer(), 192);
                String jdoVal = (String)findLatestValue(this,
                        "manufacturer",
                        jdoGetmanufacturer_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception ());
                }//if
            }//if
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"manufacturer" }), new Exception());
            notSame = true;
        }//catch
        try {
            if(notSame == false && obj.hasModel()) {
                String objVal = purifyString(obj.getModel(), 192);
                String jdoVal = (String)findLatestValue(this,
                        "model",
                        jdoGetmodel_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception ());
                }//if
            }//if
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"model" }), new Exception());
            notSame = true;
        }//catch
        if(notSame == false) {
            return true;
        }
        
        return false;
    }//sameJdoTest
    
    
    /**
     * Collects obj's key attributes for sameJdo into a map keyed by attribute name, each string
     * purified with 192. Attributes are listed once per naming-rule group, so VMID, serialNumber,
     * manufacturer and model are put several times; each later put stores the same value again. An
     * attribute that is unset, or whose read fails, is left out, and sameJdo then counts it as a
     * mismatch.
     */
    public static Map getJdoKeys(
            SunSPARCUnitaryComputerSystem obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        
        //Basic String attributes
        try {
            if (obj.hasSignature()) {
                keys.put("signature",
                        purifyString(obj.getSignature(), 192)
                        );
            }//if
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"signature" }), new Exception());
        }//catch
        try {
            if (obj.hasVMID()) {
                keys.put("VMID",
                        purifyString(obj.getVMID(), 192)
                        );
            }//if
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"VMID" }), new Exception());
        }//catch
        try {
            if (obj.hasSerialNumber()) {
                keys.put("serialNumber",
                        purifyString(obj.getSerialNumber(), 192)
                        );
            }//if
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"serialNumber" }), new Exception());
        }//catch
        try {
            if (obj.hasManufacturer()) {
                keys.put("manufacturer",
                        purifyString(obj.getManufacturer(), 192)
                        );
            }//if
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"manufacturer" }), new Exception());
        }//catch
        try {
            if (obj.hasModel()) {
                keys.put("model",
                        purifyString(obj.getModel(), 192)
                        );
            }//if
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"model" }), new Exception());
        }//catch
        try {
            if (obj.hasSystemBoardUUID()) {
                keys.put("systemBoardUUID",
                        purifyString(obj.getSystemBoardUUID(), 192)
                        );
            }//if
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"systemBoardUUID" }), new Exception());
        }//catch
        try {
            if (obj.hasPrimaryMACAddress()) {
                keys.put("primaryMACAddress",
                        purifyString(obj.getPrimaryMACAddress(), 192)
                        );
            }//if
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"primaryMACAddress" }), new Exception());
        }//catch
        try {
            if (obj.hasVMID()) {
                keys.put("VMID",
                        purifyString(obj.getVMID(), 192)
                        );
            }//if
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"VMID" }), new Exception());
        }//catch
        
        //FKs
        try {
            // A MissingKeyException from the host lookup is logged and the key is left out. A null
            // lookup result is stored as null, which sameJdo treats the same as a missing key.
            if (obj.hasHostSystem()) {
                keys.put("hostSystem",
                        ComputerSystemJdo.findJdo((com.seldelor.platform.model.topology.sys.ComputerSystem)obj.getHostSystem(), ctx, updateMap));
            }//if
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"hostSystem" }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }//catch
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName",
                        purifyString(obj.getManagedSystemName(), 192)
                        );
            }//if
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"managedSystemName" }), new Exception());
        }//catch
        try {
            if (obj.hasVMID()) {
                keys.put("VMID",
                        purifyString(obj.getVMID(), 192)
                        );
            }//if
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"VMID" }), new Exception());
        }//catch
        try {
            if (obj.hasSerialNumber()) {
                keys.put("serialNumber",
                        purifyString(obj.getSerialNumber(), 192)
                        );
            }//if
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"serialNumber" }), new Exception());
        }//catch
        try {
            if (obj.hasManufacturer()) {
                keys.put("manufacturer",
                        purifyString(obj.getManufacturer(), 192)
                        );
            }//if
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"manufacturer" }), new Exception());
        }//catch
        try {
            if (obj.hasModel()) {
                keys.put("model",
                        purifyString(obj.getModel(), 192)
                        );
            }//if
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"model" }), new Exception());
        }//catch
        
        return keys;
    }//getJdoKeys
    
    
    
    
    /**
     * Compares the stored fields of two records of this class by the same naming-rule groups as
     * sameJdo, returning true at the first group where every field is non-null on both sides and
     * equal. No update map is involved, so only the values the two records currently hold count.
     * The host system is compared through ComputerSystemJdo.similarJdo, which applies the host's
     * own rules. A null argument is never similar.
     */
    public boolean similarJdo(SunSPARCUnitaryComputerSystemJdo obj) {
        if (obj == null) {
            return false;
        }//if
        
        boolean notSimilar = false;
        // each group below is one naming rule; the objects are similar
        // as soon as all attributes of one rule match
        
        if(notSimilar == false) {
            if ((jdoGetsignature_(this) == null) || (jdoGetsignature_(obj) == null)) {
                notSimilar = true;
            } else if (!jdoGetsignature_(this).equals(jdoGetsignature_(obj))) {
                notSimilar = true;
            }//if-else
        }//if-notSimilar
        if(notSimilar == false) {
            return true;
        }
        notSimilar = false;
        if(notSimilar == false) {
            if ((jdoGetVMID_(this) == null) || (jdoGetVMID_(obj) == null)) {
                notSimilar = true;
            } else if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj))) {
                notSimilar = true;
            }//if-else
        }//if-notSimilar
        if(notSimilar == false) {
            if ((jdoGetserialNumber_(this) == null) || (jdoGetserialNumber_(obj) == null)) {
                notSimilar = true;
            } else if (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj))) {
                notSimilar = true;
            }//if-else
        }//if-notSimilar
        if(notSimilar == false) {
            if ((jdoGetmanufacturer_(this) == null) || (jdoGetmanufacturer_(obj) == null)) {
                notSimilar = true;
            } else if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj))) {
                notSimilar = true;
            }//if-else
        }//if-notSimilar
        if(notSimilar == false) {
            if ((jdoGetmodel_(this) == null) || (jdoGetmodel_(obj) == null)) {
                notSimilar = true;
            } else if (!jdoGetmodel_(this).equals(jdoGetmodel_(obj))) {
                notSimilar = true;
            }//if-else
        }//if-notSimilar
        if(notSimilar == false) {
            return true;
        }
        notSimilar = false;
        if(notSimilar == false) {
            if ((jdoGetsystemBoardUUID_(this) == null) || (jdoGetsystemBoardUUID_(obj) == null)) {
                notSimilar = true;
            } else if (!jdoGetsystemBoardUUID_(this).equals(jdoGetsystemBoardUUID_(obj))) {
                notSimilar = true;
            }//if-else
        }//if-notSimilar
        if(notSimilar == false) {
            return true;
        }
        notSimilar = false;
        if(notSimilar == false) {
            if ((jdoGetprimaryMACAddress_(this) == null) || (jdoGetprimaryMACAddress_(obj) == null)) {
                notSimilar = true;
            } else if (!jdoGetprimaryMACAddress_(this).equals(jdoGetprimaryMACAddress_(obj))) {
                notSimilar = true;
            }//if-else
        }//if-notSimilar
        if(notSimilar == false) {
            return true;
        }
        notSimilar = false;
        if(notSimilar == false) {
            if ((jdoGetVMID_(this) == null) || (jdoGetVMID_(obj) == null)) {
                notSimilar = true;
            } else if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj))) {
                notSimilar = true;
            }//if-else
        }//if-notSimilar
        if(notSimilar == false) {
            if ((jdoGethostSystem_(this) == null) || (jdoGethostSystem_(obj) == null)) {
                notSimilar = true;
            } else if (!((ComputerSystemJdo)jdoGethostSystem_(this)).similarJdo((ComputerSystemJdo)jdoGethostSystem_(obj))) {
                notSimilar = true;
            }//if-else
        }//if-notSimilar
        if(notSimilar == false) {
            return true;
        }
        notSimilar = false;
        if(notSimilar == false) {
            if ((jdoGetmanagedSystemName_(this) == null) || (jdoGetmanagedSystemName_(obj) == null)) {
                notSimilar = true;
            } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                notSimilar = true;
            }//if-else
        }//if-notSimilar
        if(notSimilar == false) {
            return true;
        }
        notSimilar = false;
        if(notSimilar == false) {
            if ((jdoGetVMID_(this) == null) || (jdoGetVMID_(obj) == null)) {
                notSimilar = true;
            } else if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj))) {
                notSimilar = true;
            }//if-else
        }//if-notSimilar
        if(notSimilar == false) {
            if ((jdoGetserialNumber_(this) == null) || (jdoGetserialNumber_(obj) == null)) {
                notSimilar = true;
            } else if (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj))) {
                notSimilar = true;
            }//if-else
        }//if-notSimilar
        if(notSimilar == false) {
            if ((jdoGetmanufacturer_(this) == null) || (jdoGetmanufacturer_(obj) == null)) {
                notSimilar = true;
            } else if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj))) {
                notSimilar = true;
            }//if-else
        }//if-notSimilar
        if(notSimilar == false) {
            if ((jdoGetmodel_(this) == null) || (jdoGetmodel_(obj) == null)) {
                notSimilar = true;
            } else if (!jdoGetmodel_(this).equals(jdoGetmodel_(obj))) {
                notSimilar = true;
            }//if-else
        }//if-notSimilar
        if(notSimilar == false) {
            return true;
        }
        
        return false;
    }//similarJdo
    
    /**
     * Settles obj's bidirectional-text format, then hands the attribute update to the superclass.
     * First it appends OBJECT_CLASS_NAME to the update map's class name list and, when apc_ is
     * present, derives the incoming data source id and the stored per-attribute data sources. Only
     * after that does an object already in processedObjs return early. Exceptions other than
     * MissingKeyException and GuidExistsException are logged and rethrown as MissingKeyException.
     */
    public void updateJdoByObj(
            SunSPARCUnitaryComputerSystem obj,
            List guidMap,
            TopologyActionContext ctx,
            Set processedObjs,
            JdoUpdateMap updateMap,
            Map stknGuidMap,
            String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {
        updateMap.getAttrsThatWereSet();
        ArrayList classNames     = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();
        // -99999 is the data source id that stays in place when apc_ is null, and
        // attrsAndDataSourcesInDb stays an empty map in that case.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }//if
        
        // Because this check follows the class name append, a repeated call for the same object
        // still adds another entry to the class name list.
        if (processedObjs.contains(obj)) {
            return;
        }//if
        
        try {
            String bidiFormat  = null;
            boolean endLookup    = false;
            boolean bidiTransform = true;
            
            // 1. Use existing bidiFormat if we have one.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }//if
            
            // 2. Use incoming bidiFlag and/or bidiFormat if we have one.
            if (obj.hasBidiFlag()) {
                // bidiFlag 2 takes obj's own format and 1 detects one from obj through BiDiEngine;
                // in both, a format already stored on this record wins. Flags 3 and 4 end the
                // lookup with transformation off. Any other flag value falls through to the
                // request context format below.
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if ((bidiFormat == null) && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }//if
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat =
                                BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }//if
                } else if ((bidiFlag == 3) ||
                        (bidiFlag == 4)) {
                    endLookup = true;
                    bidiTransform = false;
                }//else
            }//if
            
            // 3. Use the contextual bidiFormat, if we haven't already set one.
            if (!endLookup) {
                // With no request-level format, the transform flag is cleared, but a format stored
                // on this record stays in bidiFormat and is still verified below.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }//else
            }//if
            
            // Only a format accepted by verifyBiDiFormatValue is written to obj; otherwise obj's
            // format is set to null, so an invalid value never reaches the superclass update.
            // Example: no stored format, no bidiFlag on obj and a request format set means the
            // request format is verified and written to obj.
            if (bidiFormat != null &&
                    BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }//else
            
            
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass performs the attribute update with obj's format settled, using the
            // same update map, processed set, token map and stored priorities.
            super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }//if
            if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            }//if
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }//catch
    }//updateJdoByObj
    
    /**
     * Copies inherited attributes through the superclass first. This class has no persistent
     * fields of its own, so nothing more is copied, and a target of another class is only logged
     * with Jdo.E.11.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        
        if (!(copyToJdo instanceof SunSPARCUnitaryComputerSystemJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }//if
        
        SunSPARCUnitaryComputerSystemJdo jdo = (SunSPARCUnitaryComputerSystemJdo)copyToJdo;
        
    }//copyJdo
    
    
    /**
     * Reference removal is inherited unchanged; this class declares no persistent fields, so it
     * holds no references beyond the superclass's.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }//removeJdoRefs
    
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
        // removedGuidSet is passed through as given; the superclass decides which references it
        // covers.
        super.removeJdoRefs(ctx, removedGuidSet);
    }//removeJdoRefs
    
    public void deleteJdoRefs(TopologyActionContext ctx) {
        // Deletion of references is likewise inherited unchanged, in both the context-only form
        // and the form with removedGuidSet.
        super.deleteJdoRefs(ctx);
    }//deleteJdoRefs
    
    
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }//deleteJdoRefs
    
    
    public void restoreJdo(TopologyActionContext ctx) {
        // Clears the deleted state directly on this instance through undelete, unlike persistJdo,
        // which queues deleted=false in the update map; ctx is not consulted.
        undelete();
    }//restoreJdo
    
    
    
    
    
    
    //***********************
    // Overrides - compare
    //***********************
    
    public ObjectCompareResults compareJdo(BaseJdo o,
            boolean includeDynamic,
            boolean includeDeep) {
        
        // Starts a comparison with an empty TwoDimensionalMap, which the four-argument overload
        // uses to recognise pairs it has already met.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }//compareJdo-compareJdo
    
    public ObjectCompareResults compareJdo(BaseJdo o,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        // A pair already present in refMap gets a new ObjectCompareResults without a call to the
        // superclass, so the pair is not compared again. Otherwise, since this class declares no
        // persistent fields, the superclass result is returned unchanged.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        } else {
            ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
            try {
                SunSPARCUnitaryComputerSystemJdo obj = (SunSPARCUnitaryComputerSystemJdo)o;
            } catch (Exception ex) {
                //ignored...
            }
            return results;
        }
    }//compareJdo-compareJdo
    
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
            boolean includeDynamic,
            boolean includeDeep) {
        // Merge comparison follows the same pattern as compareJdo, starting from an empty
        // TwoDimensionalMap.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }//compareJdoForMerge-compareJdo
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        // A pair already in refMap is not compared again; otherwise the superclass merge
        // comparison result is returned unchanged.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        } else {
            ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
            try {
                SunSPARCUnitaryComputerSystemJdo obj = (SunSPARCUnitaryComputerSystemJdo)o;
            } catch (Exception ex) {
                //ignored...
            }
            return results;
        }
    }//compareJdoForMerge-compareJdo
    
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Queries this class's records for one with this record's guid and a version other than 0;
        // any hit returns true. The guid is bound to the single String parameter guidParam, and
        // the query runs through runQuerySingle on the context's persistence manager.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        Object jdo = runQuerySingle(filter, paramDecl,
                paramList, SunSPARCUnitaryComputerSystemJdo.class, ctx.getPersistenceManager(), true);
        
        if (jdo != null) {
            return true;
        } else {
            return false;
        }//else
    }//versionedJdoExists
    
    
    // ***************************
    // Code relating to JDOImplHelper
    // ***************************
    
    // persistent field names - superclass fields names are not included
    private static String fieldNames[] = {};
    
    // persistent field types
    private static Class fieldTypes[] = {};
    
    // persistent fields flags
    private static byte fieldFlags[] = {};
    
    /**
     * Passed to registerClass so the JDO runtime links this class's metadata to
     * UnitaryComputerSystemJdo as its persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo.class;
    
    // number of persistent fields of the superclass
    private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo.jdoGetManagedFieldCount ();
    
    
    // register this class
    static {
        // Static initialisers run in textual order, so the field-name, type and flag arrays and
        // the superclass fields above are set before this registration; moving the block above
        // them would register null arrays. The prototype instance from the no-argument constructor
        // lets the JDO runtime create further instances through jdoNewInstance.
        JDOImplHelper.registerClass (class$ ("com.seldelor.topomgr.jdo.topology.sys.sun.SunSPARCUnitaryComputerSystemJdo"),
                fieldNames, fieldTypes, fieldFlags, jdoPersistenceCapableSuperclass, new com.seldelor.topomgr.jdo.topology.sys.sun.SunSPARCUnitaryComputerSystemJdo ());
    }
    
    /**
     * Loads a class by name and turns a ClassNotFoundException into NoClassDefFoundError with the
     * same message, so the static initialiser needs no checked-exception handling.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError (cnfe.getMessage());
        }
    }
    
    
    /**
     * Creates an instance for the JDO runtime, attached to sm and flagged LOAD_REQUIRED so fields
     * are fetched through the state manager on access, then copies the key fields from the object
     * id.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance (StateManager sm, Object oid) {
        SunSPARCUnitaryComputerSystemJdo result = new SunSPARCUnitaryComputerSystemJdo ();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        result.jdoCopyKeyFieldsFromObjectId (oid);
        return result;
    }
    
    /**
     * Same as the other jdoNewInstance, but without an object id, so no key fields are copied.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance (StateManager sm) {
        SunSPARCUnitaryComputerSystemJdo result = new SunSPARCUnitaryComputerSystemJdo ();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        return result;
    }
    
    protected static int jdoGetManagedFieldCount () {
        // This class adds 0 managed fields, so its count equals the superclass's count.
        return 0 + com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo.jdoGetManagedFieldCount ();
    }
    
    
    // ***************************
    // these methods are the methods overriding javax.jdo.spi.PersistenceCapable
    // ***************************
    
    
    public void jdoReplaceField (int index) {
        // Field indexes are absolute across the class hierarchy. Indexes below
        // jdoInheritedFieldCount belong to the superclass and are delegated, and any other index
        // is rejected because this class owns no fields. Example: with 40 inherited fields, index
        // 39 goes to the superclass, while index 40 gives relativeIndex 0 and an
        // IllegalArgumentException.
        int relativeIndex = index - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoReplaceField (index);
            return;
        }
        throw new IllegalArgumentException ();
    }
    
    public void jdoReplaceFields (int[] indexes) {
        // Indexes are handled one by one, so an invalid index throws after the earlier ones in the
        // array have already been replaced.
        for (int i = 0; i < indexes.length; i ++) {
            jdoReplaceField (indexes [i]);
        }
    }
    
    public void jdoProvideField (int index) {
        // Providing a field follows the same index rule as jdoReplaceField: superclass indexes are
        // delegated and all others are rejected.
        int relativeIndex = index - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoProvideField (index);
            return;
        }
        throw new IllegalArgumentException ();
    }
    
    public void jdoProvideFields (int[] indexes) {
        for (int i = 0; i < indexes.length; i ++) {
            jdoProvideField (indexes[i]);
        }
    }
    
    protected void jdoCopyField (SunSPARCUnitaryComputerSystemJdo other, int index) {
        // Copying a single field follows the same index rule, delegating inherited indexes to the
        // superclass copy.
        int relativeIndex = index - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoCopyField (other, index);
            return;
        }
        throw new IllegalArgumentException ();
    }
    
    public void jdoCopyFields (Object other, int[] indexes) {
        // The cast comes first, so an argument of another class fails with ClassCastException.
        // Copying is then allowed only between instances managed by the same non-null state
        // manager: a different manager gives IllegalArgumentException and none gives
        // IllegalStateException, both before any field is copied.
        SunSPARCUnitaryComputerSystemJdo o = (SunSPARCUnitaryComputerSystemJdo)other;
        if (o.jdoStateManager != jdoStateManager) throw new IllegalArgumentException ();
        if (jdoStateManager == null) throw new IllegalStateException ();
        for (int i = 0; i < indexes.length; i ++) {
            jdoCopyField (o, indexes [i]);
        }
    }
    
    
    // ***************************
    // these methods are implemented for serialization
    // ***************************
    
    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize is called before defaultWriteObject so that the state manager can load
        // any fields not yet fetched before they are written.
        jdoPreSerialize();
        out.defaultWriteObject ();
    }
    
    private void readObject(ObjectInputStream in) throws IOException,
                                                         ClassNotFoundException {
        in.defaultReadObject ();
    }
    
    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as this value stays the
     * same, independent of member changes that would alter a computed one.
     */
    private static final long serialVersionUID = -3942645347101286750L;
}
