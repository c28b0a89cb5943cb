/*
 * Maps a VmwareESX topology model object onto a persistent JDO entity that adds a drivers list to
 * the fields inherited from UnixJdo, and reconciles incoming objects with entities that already
 * exist. The persistJdo overloads compute GUID candidates and, when enabled, merge several masters
 * into a durable one. They then look for an existing entity, first among the JDOs pending in a
 * JdoUpdateMap and then by master GUID, and either create it, update it in place or morph a
 * superclass instance, with updateJdoByObj queuing the attribute changes. Nothing is written until
 * updatePersistentStore applies that shared updateMap, and GUID aliases are updated only after
 * that. Signature matching (getJdoKeys, sameJdo, sameJdoTest) and the display-name rule chain both
 * try attribute groups in a fixed order and stop at the first one that succeeds.
 */
package com.seldelor.topomgr.jdo.topology.sys.vmware;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver;
import com.seldelor.platform.model.topology.sys.vmware.VmwareESX;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.linux.LinuxKernelDriverJdo;
import com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;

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

public class VmwareESXJdo extends UnixJdo implements com.seldelor.platform.model.topology.sys.vmware.VmwareESX, PersistenceCapable {

    static private Logger log_ = LogFactory.getLogger(VmwareESXJdo.class);
    /**
     * Returned by getClassName and used in log messages and in MissingKeyException, so this entity
     * reports the model interface's name rather than its own class name.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.vmware.VmwareESX";
    /**
     * Builds a fully stamped entity for the current request. A null guid gets a freshly generated
     * one. Any exception is printed and logged but not rethrown, so a caller can receive a partly
     * initialised object, for example one with a guid but no pk.
     */
    public VmwareESXJdo(com.seldelor.platform.model.Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx) {
        super();
        try {
            if (guid == null) {
                setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // Must follow setGuid, because constructPk reads getGuid(). The pk combines guid and
            // ctx version, so the same guid in two versions gives two distinct keys.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // The creator is the session's user name only when a session exists and reports a
            // regular user; otherwise, including when there is no session context at all, it is
            // the literal "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // On creation the last modifier equals the creator, and the modified time is the
            // creation instant in epoch milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // Both constructors call setAttrPrioCache, so attribute-priority state is prepared
            // however the instance is made, including by jdoNewInstance and the static
            // registration.
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }

    }

    /**
     * No-argument form used by jdoNewInstance and by JDOImplHelper registration; it leaves guid,
     * pk, version and audit fields unset, for the state manager or a caller to fill.
     */
    public VmwareESXJdo() {
        super();
        setAttrPrioCache();
    }

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * List/Set field
     */
    public List drivers_;

    /**
     * Copies the list into a new array in iteration order, so changing the array later does not
     * touch the stored list. A null list throws AttributeNotSetException, and an empty list gives
     * a zero-length array.
     */
    public com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver[] getDrivers() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetdrivers_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver drivers[] = new com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver[jdoGetdrivers_(this).size()];
        Iterator iter = jdoGetdrivers_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            drivers[i] = (com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver) iter.next();
            i++;
        }

        return drivers;
    }
    /**
     * Replaces the list with a fresh Vector and then appends each element. Unlike addDrivers it
     * keeps duplicates: passing [d1, d1] stores two entries. A null array fails on drivers.length
     * after the field has already been set to the empty Vector.
     */
    public void setDrivers(com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver[] drivers) {
        jdoSetdrivers_(this, new Vector());
        for (int i = 0; i < drivers.length; i++) {
            jdoGetdrivers_(this).add(drivers[i]);
        }
    }
    public boolean hasDrivers() {
        return jdoGetdrivers_(this) != null;
    }

    /**
     * Creates the list on first use and then gives it set semantics through contains, which uses
     * equals. Adding d1 twice returns true and then false, and leaves one entry.
     */
    public boolean addDrivers(com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver obj) {
        if (jdoGetdrivers_(this) == null) {
            jdoSetdrivers_(this, new Vector());
        }

        if (jdoGetdrivers_(this).contains(obj) == false) {
            jdoGetdrivers_(this).add(obj);
            return true;
        } else {
            return false;
        }

    }
    /**
     * When the list is null it is first set to an empty Vector, so after this call hasDrivers is
     * true even though nothing was removed and false is returned. Only the first equal entry is
     * removed.
     */
    public boolean removeDrivers(com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver obj) {
        if (jdoGetdrivers_(this) == null) {
            jdoSetdrivers_(this, new Vector());
        }

        if (jdoGetdrivers_(this).contains(obj)) {
            jdoGetdrivers_(this).remove(obj);
            return true;
        } else {
            return false;
        }

    }
    
    /**
     * Delegates to the inherited query with this class and the context's version; excludeSubclass
     * is passed through unchanged.
     */
    public static Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(VmwareESXJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but the inherited query is also restricted to the run id of the current
     * request.
     */
    public static Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(VmwareESXJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Hands this class and the context's version to the inherited gcJdo.
     */
    public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        gcJdo(VmwareESXJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Extends the parent's attribute map with a "drivers" array only when the list is set. If
     * reading it fails, the error is logged and the map is still returned without that key.
     */
    public Map getAllAttributes() {
        Map attributes = super.getAllAttributes();
        try {
            if (hasDrivers()) {
                attributes.put("drivers", getDrivers());
            }

        } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return attributes;
    }

    /**
     * Uses the parent's display name alone when the parent is set and that name is non-empty;
     * otherwise it runs the rule chain 0 to 5 and throws when the chain gives null or "". Example:
     * with no parent and systemGuid "abc", rules 0 and 1 each fail on the parent, rule 2 returns
     * "abc", and purifyString is applied. A parent whose own display name cannot be built
     * propagates its AttributeNotSetException.
     */
    public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
log_.debug("generateDisplayName() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
log_.debug("temporary hack");
disabled=false;
// A missing parent only sets attrNotSet, which sends control to the rule chain below.
if (hasParent()) {
    if (!disabled) {
    part += ((BaseJdo)getParent()).generateDisplayName();
    }
} else {
attrNotSet = true;
}
if ( (!attrNotSet && (part!=null && !part.equals(""))) ) {
    name+=part;
} else {
log_.debug("attribute parent not set");
name=generateDisplayNameWithNamingRule0();
if((name == null)||(name.equals(""))){
log_.debug("name is null or empty str.  throw AttributeNotSetException");
throw new AttributeNotSetException("DisplayName cannot be generated.");
}
}
// Both branches end here, so rule-chain results are passed through purifyString with the same 192
// argument as the parent-based name.
return purifyString(name, 192);
}

/**
 * Joins the parent's display name and name with a colon, for example "host1" and "esx01" give
 * "host1:esx01". If either part is missing or empty, it returns rule 1's result in full and keeps
 * nothing built here.
 */
private String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
String name="";
String part="";
boolean attrNotSet = false;
boolean disabled = false;
boolean disabledExist = false;
if (hasParent()) {
if (!disabled) {
part += ((BaseJdo)getParent()).generateDisplayName();
} 
} else {
attrNotSet = true;
}
// disabled and disabledExist both start false, so the debug-only branch is skipped and the check
// on the next line alone decides between falling back and appending.
if (disabled && (disabledExist==false)) {log_.debug("attribute parent is disabled and not set"); } else {
    if ((disabled && disabledExist)||attrNotSet||(part==null||part.equals(""))) {
    log_.debug("attribute parent not set or null value");name=generateDisplayNameWithNamingRule1();log_.debug("name0="+name);return name;
    }name+=part;
    }
    // Reset before the second attribute, so the name is checked by the same rules as the parent.
    disabled = false;
if (hasName()) {
if (!disabled) {
part = "" + getName();
} 
} else {
attrNotSet = true;
}
if (disabled && (disabledExist==false)) {log_.debug("attribute name is disabled and not set"); } else {
    if ((disabled && disabledExist)||attrNotSet||(part==null||part.equals(""))) {
    log_.debug("attribute name not set or null value");name=generateDisplayNameWithNamingRule1();log_.debug("name0="+name);return name;
    }name+=":"+part;
    }
    return name;
}

/**
 * Same pattern as rule 0 but with osId, which is rendered in decimal: parent "host1" and osId 4
 * give "host1:4". Any missing or empty part defers wholly to rule 2.
 */
private String generateDisplayNameWithNamingRule1() throws com.seldelor.platform.model.AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule1() start");
String name="";
String part="";
boolean attrNotSet = false;
boolean disabled = false;
boolean disabledExist = false;
if (hasParent()) {
if (!disabled) {
part += ((BaseJdo)getParent()).generateDisplayName();
} 
} else {
attrNotSet = true;
}
if (disabled && (disabledExist==false)) {log_.debug("attribute parent is disabled and not set"); } else {
    if ((disabled && disabledExist)||attrNotSet||(part==null||part.equals(""))) {
    log_.debug("attribute parent not set or null value");name=generateDisplayNameWithNamingRule2();log_.debug("name1="+name);return name;
    }name+=part;
    }
    disabled = false;
if (hasOsId()) {
if (!disabled) {
part = "" + getOsId();
} 
} else {
attrNotSet = true;
}
if (disabled && (disabledExist==false)) {log_.debug("attribute osId is disabled and not set"); } else {
    if ((disabled && disabledExist)||attrNotSet||(part==null||part.equals(""))) {
    log_.debug("attribute osId not set or null value");name=generateDisplayNameWithNamingRule2();log_.debug("name1="+name);return name;
    }name+=":"+part;
    }
    return name;
}

/**
 * Uses systemGuid alone, with no parent or separator; a missing or empty value defers to rule 3.
 */
private String generateDisplayNameWithNamingRule2() throws com.seldelor.platform.model.AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule2() start");
String name="";
String part="";
boolean attrNotSet = false;
boolean disabled = false;
boolean disabledExist = false;
if (hasSystemGuid()) {
if (!disabled) {
part += getSystemGuid();
} 
} else {
attrNotSet = true;
}
if (disabled && (disabledExist==false)) {log_.debug("attribute systemGuid is disabled and not set"); } else {
    if ((disabled && disabledExist)||attrNotSet||(part==null||part.equals(""))) {
    log_.debug("attribute systemGuid not set or null value");name=generateDisplayNameWithNamingRule3();log_.debug("name2="+name);return name;
    }name+=part;
    }
    return name;
}

/**
 * Joins the parent's display name and OSName with a colon, for example "host1:ESXi"; any missing
 * or empty part defers wholly to rule 4.
 */
private String generateDisplayNameWithNamingRule3() throws com.seldelor.platform.model.AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule3() start");
String name="";
String part="";
boolean attrNotSet = false;
boolean disabled = false;
boolean disabledExist = false;
if (hasParent()) {
if (!disabled) {
part += ((BaseJdo)getParent()).generateDisplayName();
} 
} else {
attrNotSet = true;
}
if (disabled && (disabledExist==false)) {log_.debug("attribute parent is disabled and not set"); } else {
    if ((disabled && disabledExist)||attrNotSet||(part==null||part.equals(""))) {
    log_.debug("attribute parent not set or null value");name=generateDisplayNameWithNamingRule4();log_.debug("name3="+name);return name;
    }name+=part;
    }
    disabled = false;
if (hasOSName()) {
if (!disabled) {
part = "" + getOSName();
} 
} else {
attrNotSet = true;
}
if (disabled && (disabledExist==false)) {log_.debug("attribute OSName is disabled and not set"); } else {
    if ((disabled && disabledExist)||attrNotSet||(part==null||part.equals(""))) {
    log_.debug("attribute OSName not set or null value");name=generateDisplayNameWithNamingRule4();log_.debug("name3="+name);return name;
    }name+=":"+part;
    }
    return name;
}

/**
 * Uses managedSystemName alone; a missing or empty value defers to the last rule, rule 5.
 */
private String generateDisplayNameWithNamingRule4() throws com.seldelor.platform.model.AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule4() start");
String name="";
String part="";
boolean attrNotSet = false;
boolean disabled = false;
boolean disabledExist = false;
if (hasManagedSystemName()) {
if (!disabled) {
part += getManagedSystemName();
} 
} else {
attrNotSet = true;
}
if (disabled && (disabledExist==false)) {log_.debug("attribute managedSystemName is disabled and not set"); } else {
    if ((disabled && disabledExist)||attrNotSet||(part==null||part.equals(""))) {
    log_.debug("attribute managedSystemName not set or null value");name=generateDisplayNameWithNamingRule5();log_.debug("name4="+name);return name;
    }name+=part;
    }
    return name;
}

/**
 * The end of the chain: returns FQDN alone, or logs and returns "" when it is missing or empty,
 * which makes generateDisplayName throw AttributeNotSetException.
 */
private String generateDisplayNameWithNamingRule5() throws com.seldelor.platform.model.AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule5() start");
String name="";
String part="";
boolean attrNotSet = false;
boolean disabled = false;
boolean disabledExist = false;
if (hasFQDN()) {
if (!disabled) {
part += getFQDN();
} 
} else {
attrNotSet = true;
}
if (disabled && (disabledExist==false)) {log_.debug("attribute FQDN is disabled and not set"); } else {
    if ((disabled && disabledExist)||attrNotSet||(part==null||part.equals(""))) {
    log_.debug("attribute FQDN not set or null value");log_.info("unexpected error: cannot generate displayName");
    } else {name+=part;
    }
    }
    return name;
}

/**
 * Supplies its own empty source-token map, so the token-to-GUID entries recorded during
 * persistence are not visible to the caller; persistJdo3 accepts a caller-owned map instead.
 */
public static VmwareESXJdo persistJdo(com.seldelor.platform.model.topology.sys.vmware.VmwareESX obj, com.seldelor.topomgr.context.TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.vmware.VmwareESX, TopologyActionContext)");
VmwareESXJdo returnValue = null;
returnValue=persistJdo(obj, new java.util.HashMap(), ctx);
log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.vmware.VmwareESX, TopologyActionContext)");
return returnValue;
}

/**
 * This overload computes GUID candidates and, if enabled, merges several masters into one durable
 * master. It then persists the object graph into updateMap, writes it, and updates GUID aliases.
 * Any failure in guid computation, merging or correlation is logged and reported as a
 * MissingKeyException, so nothing is persisted from a null or partial guidMap.
 */
public static VmwareESXJdo persistJdo(com.seldelor.platform.model.topology.sys.vmware.VmwareESX obj, java.util.Map stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.vmware.VmwareESX, Map, TopologyActionContext)");
com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
// Passed to computeGuidResults and not read again in this method.
java.util.HashMap dependencyMap = new java.util.HashMap(13);
java.util.List guidMap = null;
// See if we are dealing with a master/transient relationship based on the computed GUIDs
JdoUpdateMap updateMap = new JdoUpdateMap();
try {
// guidMap holds the GuidResult entries that getGuidResult, getTopGuid and getMasterGuid read,
// including the result for obj itself.
guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
// Merging runs only when both reconciliation properties are on, and then only when more than one
// master GUID is found.
if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
List masterGuids = getGuidMasters(obj, guidMap);
if (masterGuids != null && masterGuids.size() > 1) {
//Determine which Jdo we should keep as master
ArrayList masterJdos = new ArrayList();
for (int i = 0; i < masterGuids.size(); i++) {
Guid aMasterGuid = (Guid) masterGuids.get(i);
// add(i, ...) keeps masterJdos index-aligned with masterGuids. A lookup can give null, which the
// merge loop below skips.
masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
}                              
// keep the durable one
BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
if (durableJdo != null) {
// remove the durable jdo from the list of masters
masterJdos.remove(durableJdo);
// Example of the reordering: a GUID list [g2, g1, g3] with durable g1 becomes [g1, g2, g3];
// removing before inserting keeps g1 from appearing twice.
GuidResult gResult = getGuidResult(guidMap, obj);
List guids = gResult.getGuidList();
Guid durableGuid = durableJdo.getGuid();
// remove durable guid
guids.remove(durableGuid);
// put durable guid in 0 position for later use
guids.add(0, durableGuid);
for (int i = 0; i < masterJdos.size(); i++) {
BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
if (transientJdo != null) {
// Each remaining non-null master is merged into the durable one. The merge work is queued in the
// same updateMap that the inner persistJdo fills below, so all of it is applied together.
MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
}
}
}
}                                                     
}
// Aliases are correlated before anything is persisted, so the inner persistJdo works from the
// adjusted guidMap.
if (props.getTopomgrGuidAliasing()) {
correlateGuids(guidMap, ctx.getVersion());
}
} catch (Throwable ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
}
// One fresh processedObjs set is shared through the whole recursive persist of the graph;
// updateJdoByObj skips objects already in it.
VmwareESXJdo jdo = persistJdo(obj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap);
// Writes every update queued during the steps above. Keeping GUID updates after this means aliases
// are written only once the entities have been stored.
updatePersistentStore(updateMap, ctx, stknGuidMap);
log_.debug("Updating GUIDs");
if (props.getTopomgrGuidAliasing()) {
//note only want to call update guids if aliasing property enabled 
java.sql.Connection conn = (java.sql.Connection)((kodo.runtime.KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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
log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.vmware.VmwareESX, Map, TopologyActionContext)");
return jdo;
}

/**
 * Handles one object in a graph. The parent is persisted first, then an existing entity is
 * located. With none, a new one is created under the top GUID. With the same class or a subclass,
 * it is updated in place. With a superclass instance, it is morphed into this class. Any other
 * class is only logged. The entity is then looked up again and returned.
 */
public static VmwareESXJdo persistJdo(com.seldelor.platform.model.topology.sys.vmware.VmwareESX obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
String attrPriosFromDb=null;
//GuidExistsException trapped separately here to prevent from being caught by generic Exception
try {
// The parent is persisted first so it is already in updateMap when this object's parent-based
// signatures and references are resolved. AttributeNotSetException is only logged, while
// GuidExistsException is rethrown.
if (obj.hasParent()) persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
} catch (AttributeNotSetException ex) {log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); throw ex;}
ctx.getAuditLog();
ctx.getPersistenceManager();

// Checks the pending updateMap for the top GUID first and then looks up the master GUID, so an
// object seen earlier in this request is reused.
BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
if (existingJdo == null) {
// The top GUID becomes the new entity's guid; without one nothing can be created, so
// MissingKeyException is thrown.
Guid masterGuid = getTopGuid(guidMap, obj);
if (masterGuid == null) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
throw new com.ibm.cdb.topomgr.MissingKeyException();
}

VmwareESXJdo jdo = new VmwareESXJdo(masterGuid, ctx);
try {
// stknGuidMap maps a source token to its Guid, while objects without a token have their GUIDs
// gathered in one Set under the empty-string key; for example, two tokenless objects g1 and g2
// leave a Set {g1, g2} there. Values of this map are therefore either Guid or Set.
if (obj.hasSourceToken()) {
stknGuidMap.put(obj.getSourceToken(), masterGuid);
} else {
if (stknGuidMap.containsKey("")) {
Set stknGuids = (Set)stknGuidMap.get("");
stknGuids.add(masterGuid);
stknGuidMap.remove("");
stknGuidMap.put("", stknGuids);
} else {
Set stknGuids = new HashSet();
stknGuids.add(masterGuid);
stknGuidMap.put("", stknGuids);
}
}
} catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);}
// Queued before updateJdoByObj so that lookups scanning updateMap, including the final findJdo
// below, find this new entity.
updateMap.add(jdo, new JdoNewUpdate(jdo));
log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
try {
jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
} catch (com.ibm.cdb.topomgr.GuidExistsException ex) {log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); throw ex;}
} else {
// A no-op entry registers the existing entity in updateMap, so later scans of getJdos find it
// without a new lookup.
updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));


if(existingJdo!=null){
// attrPriosFromDb is read only from existing entities and stays null for new ones; updateJdoByObj
// parses it for prioritization when apc_ is set.
if(existingJdo.hasAttrPrios()){attrPriosFromDb = existingJdo.getAttrPrios();	if(attrPriosFromDb != null){
log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
}
}
}

try {
if (obj.hasSourceToken()) {
stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
} else {
if (stknGuidMap.containsKey("")) {
Set stknGuids = (Set)stknGuidMap.get("");
stknGuids.add(existingJdo.getGuid());
stknGuidMap.remove("");
stknGuidMap.put("", stknGuids);
} else {
Set stknGuids = new HashSet();
stknGuids.add(existingJdo.getGuid());
stknGuidMap.put("", stknGuids);
}
}
} catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);}






//Check for deleted flag
if (existingJdo.getDeleted()) {
updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
}

// Check Priorities
 if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
 }
// The existing entity is this class or a subclass, so it is updated in place, and its runId is
// queued for change when it differs from the current request's.
if (VmwareESXJdo.class.isAssignableFrom(existingJdo.getClass())) {
try {
((VmwareESXJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
} catch (com.ibm.cdb.topomgr.GuidExistsException ex) {log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); throw ex;}
if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
}
} else if (existingJdo.getClass().isAssignableFrom(VmwareESXJdo.class)) {
log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
VmwareESXJdo jdo = null;
try {
jdo = new VmwareESXJdo(existingJdo.getGuid(), ctx);
jdo.setPk(existingJdo.getPk());
} catch (AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
throw new MissingKeyException();
}
existingJdo.copyJdo(jdo, updateMap);
morphJdo(existingJdo, jdo, updateMap);
try {
jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
} catch (GuidExistsException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
throw ex;
}
} else {
try {
// An unrelated class holds the GUID: only an error is logged and no update is queued, so the cast
// in the final lookup below fails.
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
existingJdo.getGuid().toString(),
"VmwareESXJdo",
existingJdo.getClass().getName() 
}));
} catch (AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
}
}
}
VmwareESXJdo objToReturn = null;
BaseJdo bjdo = null;
try {
// Looks the entity up again through updateMap, so the new, morphed or in-place entity is what gets
// returned.
bjdo = (BaseJdo) findJdo(obj, guidMap, ctx, updateMap);
objToReturn = (VmwareESXJdo) bjdo;
}
catch (ClassCastException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
try {
bjdo.getGuid();
// A found entity of another class means the GUID is taken, so GuidExistsException is thrown with
// the entity found earlier; if reading the guid fails, only a log entry is written and null is
// returned.
throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
} catch (AttributeNotSetException iex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
} catch (GuidExistsException iex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
throw iex;
}
}

// On a null result findJdoTest is run, whose signature checks log each mismatch, an error is
// logged, and null is returned rather than an exception being thrown.
if (objToReturn == null || !(objToReturn instanceof VmwareESXJdo)) {
findJdoTest(obj, ctx, updateMap);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "VmwareESXJdo" }));
}
return objToReturn;
}


/**
 * Same as persistJdo(obj, Map, ctx) with the parameters reordered; the caller's map receives the
 * source-token entries.
 */
public static VmwareESXJdo persistJdo3(com.seldelor.platform.model.topology.sys.vmware.VmwareESX obj, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Map stknGuidMap) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.vmware.VmwareESX, TopologyActionContext, Map");
VmwareESXJdo returnValue = null;
returnValue=persistJdo(obj, stknGuidMap, ctx);
log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.vmware.VmwareESX, TopologyActionContext, Map");
return returnValue;
}


/**
 * Returns null without a lookup when obj has no guid or its guid is null; a failure reading the
 * guid is logged and also gives null.
 */
public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.sys.vmware.VmwareESX obj, TopologyActionContext ctx) {
try {
if (obj.hasGuid() == false || obj.getGuid() == null) return null;
return getJdoByGuid(obj.getGuid(), ctx);
} catch (AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
return null;
}
}

/**
 * Computes GUID results itself and resolves the master GUID. Missing both the master and the top
 * GUID throws MissingKeyException, while a top GUID without a master gives null. Failures in
 * computing or in the lookup are logged and give null, so callers cannot tell them apart from "not
 * found". updateMap is not consulted.
 */
public static BaseJdo getJdo(com.seldelor.platform.model.topology.sys.vmware.VmwareESX obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
java.util.HashMap dependencyMap = new java.util.HashMap(13);
java.util.List guidMap = null;
try {
guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
} catch (Throwable ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
return null;
}

Guid masterGuid = getMasterGuid(guidMap, obj);
if (masterGuid == null) {
if (getTopGuid(guidMap, obj) == null) 
{
throw new MissingKeyException();
}
else {
return null;
}
}
try {
return getJdoByGuidInternal(masterGuid, ctx);
} catch (Throwable ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
return null;
}
}

/**
 * Requires a top GUID, otherwise MissingKeyException. It scans the pending JDOs linearly for that
 * GUID, skipping and logging any whose guid cannot be read, and only then looks up the master
 * GUID; null when there is no master GUID.
 */
public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.vmware.VmwareESX obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
Guid guid = getTopGuid(guidMap, obj);
if (guid == null) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
throw new com.ibm.cdb.topomgr.MissingKeyException();
}

log_.debug("Looking for object " + obj + " with GUID " + guid);
Set updatedJdos = updateMap.getJdos();
Iterator iter = updatedJdos.iterator();
while (iter.hasNext()) {
BaseJdo j =(BaseJdo)iter.next();
try {
if (j.getGuid().equals(guid)) {
log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
return j;
}
} catch (AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
}
}
Guid masterGuid = getMasterGuid(guidMap, obj);
 if (masterGuid == null) {
return null;
}
else {
return getJdoByGuidInternal(masterGuid, ctx);
}

}

/**
 * Tries an exact signature match and then the UnixJdo lookup. MissingKeyException escapes only
 * when both lookups threw it; if only one threw, the other's result is used, or null. The
 * exception then carries OBJECT_CLASS_NAME.
 */
public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.vmware.VmwareESX obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
//first try to find based on exact match (attributes wise)
//if cannot find based on attributes, then try the superclass lookup
boolean missingKey = false;
try {
BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
if (jdo != null) return jdo;
} catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
missingKey = true;
}
try {
return UnixJdo.findJdo(obj, ctx, updateMap);
} catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
if (missingKey)
throw new MissingKeyException(OBJECT_CLASS_NAME);
else
return null;
}
}

/**
 * Builds the signature keys once and compares them against each pending VmwareESXJdo through
 * sameJdo, returning the first match, then falls back to getJdo's GUID lookup. The key map is
 * cleared in finally whether a match, null or an exception ends the call.
 */
public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.sys.vmware.VmwareESX obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
//first try to find based on exact match (attributes wise)
java.util.Map objKeys = null;
try{
Set updatedJdos = updateMap.getJdos();
objKeys = getJdoKeys(obj, ctx, updateMap);
Iterator iter = updatedJdos.iterator();
while(iter.hasNext()) {
BaseJdo j = (BaseJdo)iter.next();
if (j instanceof VmwareESXJdo) {
if (((VmwareESXJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
return j;
}
} 
}
BaseJdo jdo = getJdo(obj, ctx, updateMap);
if(jdo != null) {
return jdo;
} else {
return null;
}
} finally {
if(objKeys != null) {
objKeys.clear();
objKeys = null;
}
}
}

/**
 * Same order as findJdo but uses the logging variants sameJdoTest and findSpecificJdoTest, and
 * MissingKeyException is not translated.
 */
public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.vmware.VmwareESX obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
//first try to find based on exact match (attributes wise)
//if cannot find based on attributes, then try the superclass lookup
BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
if (jdo != null) return jdo;
return UnixJdo.findJdoTest(obj, ctx, updateMap);
}

public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.vmware.VmwareESX obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
//first try to find based on exact match (attributes wise)
Set updatedJdos = updateMap.getJdos();
Iterator iter = updatedJdos.iterator();
while(iter.hasNext()) {
BaseJdo j = (BaseJdo)iter.next();
// Entries are filtered by the model interface VmwareESX and then cast to VmwareESXJdo before
// sameJdoTest is called.
if (j instanceof VmwareESX) {
if (((VmwareESXJdo)j).sameJdoTest(obj, ctx, updateMap)) {
return j;
}
} 
}
BaseJdo jdo = getJdo(obj, ctx,updateMap);
if(jdo != null)
return jdo;
return null;
}

/**
 * Tries six signatures in order and returns true at the first one fully matched: parent plus name,
 * parent plus osId, systemGuid, parent plus OSName, managedSystemName, FQDN. A key absent from
 * objKeys fails its signature. Stored values are read through findLatestValue with the field name,
 * the current field value and updateMap. Example: keys {systemGuid: "abc"} against a stored "abc"
 * fail signatures 1 and 2 for lack of a parent, then match on 3.
 */
public boolean sameJdo(com.seldelor.platform.model.topology.sys.vmware.VmwareESX obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
//need to compare for for each signature, if one signature fails, then compare by next signature, etc
boolean notSame = false;
if ((! notSame)) {
//compare by signature #1
//compare for parent
if ((objKeys.get("parentOperatingSystem") != null)) {
BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
BaseJdo jdoVal = 
(BaseJdo)findLatestValue(this,
"parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
if (!jdoCompare(objVal, jdoVal)) {
notSame = true;
}
} else {
notSame = true;
}

}
if ((! notSame)) {
//compare by signature #1
//compare for name
if ((objKeys.get("name") != null)) {
String objVal = (String)objKeys.get("name");
String jdoVal = 
(String)findLatestValue(this,
"name", OperatingSystemJdo.jdoGetname_(this), updateMap);
if (!stringCompare(objVal, jdoVal)) {
notSame = true;
}
} else {
notSame = true;
}

}
if ((! notSame)) {
return true;
}
// Each signature starts from a cleared flag, so a failure in an earlier signature does not carry
// into the next.
notSame = false;
if ((! notSame)) {
//compare by signature #2
//compare for parent
if ((objKeys.get("parentOperatingSystem") != null)) {
BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
BaseJdo jdoVal = 
(BaseJdo)findLatestValue(this,
"parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
if (!jdoCompare(objVal, jdoVal)) {
notSame = true;
}
} else {
notSame = true;
}

}
if ((! notSame)) {
//compare by signature #2
//compare for osId
if ((objKeys.get("osId") != null)) {
Integer objVal = (Integer)objKeys.get("osId");
Integer jdoVal = (Integer)
(Integer)findLatestValue(this,
"osId", OperatingSystemJdo.jdoGetosId_(this), updateMap);
// A null stored osId is a mismatch; otherwise Integer.equals compares the values, so stored 4
// against key 4 matches.
if (jdoVal == null) {
notSame = true;
} else if (!jdoVal.equals(objVal)) {
notSame = true;
}
} else {
notSame = true;
}

}
if ((! notSame)) {
return true;
}
notSame = false;
if ((! notSame)) {
//compare by signature #3
//compare for systemGuid
if ((objKeys.get("systemGuid") != null)) {
String objVal = (String)objKeys.get("systemGuid");
String jdoVal = 
(String)findLatestValue(this,
"systemGuid", OperatingSystemJdo.jdoGetsystemGuid_(this), updateMap);
if (!stringCompare(objVal, jdoVal)) {
notSame = true;
}
} else {
notSame = true;
}

}
if ((! notSame)) {
return true;
}
notSame = false;
if ((! notSame)) {
//compare by signature #4
//compare for parent
if ((objKeys.get("parentOperatingSystem") != null)) {
BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
BaseJdo jdoVal = 
(BaseJdo)findLatestValue(this,
"parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
if (!jdoCompare(objVal, jdoVal)) {
notSame = true;
}
} else {
notSame = true;
}

}
if ((! notSame)) {
//compare by signature #4
//compare for OSName
if ((objKeys.get("OSName") != null)) {
String objVal = (String)objKeys.get("OSName");
String jdoVal = 
(String)findLatestValue(this,
"OSName", OperatingSystemJdo.jdoGetOSName_(this), updateMap);
if (!stringCompare(objVal, jdoVal)) {
notSame = true;
}
} else {
notSame = true;
}

}
if ((! notSame)) {
return true;
}
notSame = false;
if ((! notSame)) {
//compare by signature #5
//compare for managedSystemName
if ((objKeys.get("managedSystemName") != null)) {
String objVal = (String)objKeys.get("managedSystemName");
String jdoVal = 
(String)findLatestValue(this,
"managedSystemName", OperatingSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
if (!stringCompare(objVal, jdoVal)) {
notSame = true;
}
} else {
notSame = true;
}

}
if ((! notSame)) {
return true;
}
notSame = false;
if ((! notSame)) {
//compare by signature #6
//compare for FQDN
if ((objKeys.get("FQDN") != null)) {
String objVal = (String)objKeys.get("FQDN");
String jdoVal = 
(String)findLatestValue(this,
"FQDN", OperatingSystemJdo.jdoGetFQDN_(this), updateMap);
if (!stringCompare(objVal, jdoVal)) {
notSame = true;
}
} else {
notSame = true;
}

}
if ((! notSame)) {
return true;
}
return false;
}

/**
 * Checks the same six signatures but reads obj directly, purifies strings, resolves the parent
 * through ComputerSystemJdo.findJdo and logs every mismatch with a stack trace. Unlike sameJdo, an
 * attribute that obj lacks is skipped rather than failed, so an obj with none of the attributes
 * matches on signature 1. MissingKeyException from the parent lookup propagates.
 */
public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.vmware.VmwareESX obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
//need to compare for for each signature, if one signature fails, then compare by next signature, etc
boolean notSame = false;
if ((! notSame)) {
//compare by signature #1
//compare for parent
try {
if (obj.hasParent()) {
BaseJdo objVal = (BaseJdo)ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
BaseJdo jdoVal = (BaseJdo)findLatestValue(this, 
"parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
if (!jdoCompare(objVal, jdoVal)) {
notSame = true;
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
}
} 
} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
notSame = true;
}

}
// The name check sits outside the parent's try, so an AttributeNotSetException during the parent
// check does not stop this block from running; the notSame guard still skips it.
try {
if ((! notSame)) {
//compare by signature #1
//compare for name
if (obj.hasName()) {
String objVal = (String)obj.getName();
objVal = purifyString(objVal, 192);
String jdoVal = 
(String)findLatestValue(this,
"name", OperatingSystemJdo.jdoGetname_(this), updateMap);
if (!stringCompare(objVal, jdoVal)) {
notSame = true;
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
}
} 
}
} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" }), new Exception());
notSame = true;
}
if ((! notSame)) {
return true;
}
notSame = false;
if ((! notSame)) {
//compare by signature #2
//compare for parent
try {
if (obj.hasParent()) {
BaseJdo objVal = (BaseJdo)ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
BaseJdo jdoVal = (BaseJdo)findLatestValue(this, 
"parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
if (!jdoCompare(objVal, jdoVal)) {
notSame = true;
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
}
} 
} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
notSame = true;
}
}
try {
if ((! notSame)) {
//compare by signature #2
//compare for osId
if (obj.hasOsId()) {
int objVal = obj.getOsId();
Integer jdoVal = (Integer)
(Integer)findLatestValue(this,
"osId", OperatingSystemJdo.jdoGetosId_(this), updateMap);
// The stored osId is boxed, so null is a mismatch, and otherwise it is compared to the primitive
// by intValue.
if ((jdoVal == null)) {
notSame = true;
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, Integer.valueOf(objVal) }), new Exception());
} else if((jdoVal.intValue() != objVal)) {
notSame = true;
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, Integer.valueOf(objVal) }), new Exception());
}
} 
}
} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "osId" }), new Exception());
notSame = true;
}
if ((! notSame)) {
return true;
}
notSame = false;
if ((! notSame)) {
//compare by signature #3
//compare for systemGuid
try {
if (obj.hasSystemGuid()) {
String objVal = (String)obj.getSystemGuid();
objVal = purifyString(objVal, 192);
String jdoVal = 
(String)findLatestValue(this,
"systemGuid", OperatingSystemJdo.jdoGetsystemGuid_(this), updateMap);
if (!stringCompare(objVal, jdoVal)) {
notSame = true;
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
}
} 
} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "systemGuid" }), new Exception());
notSame = true;
}
}
if ((! notSame)) {
return true;
}
notSame = false;
if ((! notSame)) {
//compare by signature #4
//compare for parent
try {
if (obj.hasParent()) {
BaseJdo objVal = (BaseJdo)ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
BaseJdo jdoVal = (BaseJdo)findLatestValue(this, 
"parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
if (!jdoCompare(objVal, jdoVal)) {
notSame = true;
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
}
} 
} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
notSame = true;
}
}
try {
if ((! notSame)) {
//compare by signature #4
//compare for OSName
if (obj.hasOSName()) {
String objVal = (String)obj.getOSName();
objVal = purifyString(objVal, 192);
String jdoVal = 
(String)findLatestValue(this,
"OSName", OperatingSystemJdo.jdoGetOSName_(this), updateMap);
if (!stringCompare(objVal, jdoVal)) {
notSame = true;
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
}
} 
}
} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "OSName" }), new Exception());
notSame = true;
}
if ((! notSame)) {
return true;
}
notSame = false;
if ((! notSame)) {
//compare by signature #5
//compare for managedSystemName
try {
if (obj.hasManagedSystemName()) {
String objVal = (String)obj.getManagedSystemName();
objVal = purifyString(objVal, 192);
String jdoVal = 
(String)findLatestValue(this,
"managedSystemName", OperatingSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
if (!stringCompare(objVal, jdoVal)) {
notSame = true;
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
}
} 
} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
notSame = true;
}
}
if ((! notSame)) {
return true;
}
notSame = false;
if ((! notSame)) {
//compare by signature #6
//compare for FQDN
try {
if (obj.hasFQDN()) {
String objVal = (String)obj.getFQDN();
objVal = purifyString(objVal, 192);
String jdoVal = 
(String)findLatestValue(this,
"FQDN", OperatingSystemJdo.jdoGetFQDN_(this), updateMap);
if (!stringCompare(objVal, jdoVal)) {
notSame = true;
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
}
} 
} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "FQDN" }), new Exception());
notSame = true;
}
}
if ((! notSame)) {
return true;
}
return false;
}

/**
 * Collects the values sameJdo compares against. The parent entity is resolved through
 * ComputerSystemJdo.findJdo and stored under "parentOperatingSystem". Strings are passed through
 * purifyString with 192, and osId is boxed. An attribute that is unset or fails to read is logged
 * and left out, which makes each signature that needs it fail. A MissingKeyException from the
 * parent lookup is logged rather than thrown.
 */
public static java.util.Map getJdoKeys(com.seldelor.platform.model.topology.sys.vmware.VmwareESX obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) {
// collect the signature attribute values of the object
java.util.Map keys = new java.util.HashMap(13);
try {
if (obj.hasParent()) {
keys.put("parentOperatingSystem", (BaseJdo)ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
}
} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
} catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
}
try {
if (obj.hasName()) {
String nameSigAttr = (String)obj.getName();
keys.put("name", purifyString(nameSigAttr, 192));
}
} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" }), new Exception());
}
try {
// Repeats the parent lookup for signature #2; it writes the same key with the result of the same
// call.
if (obj.hasParent()) {
keys.put("parentOperatingSystem", (BaseJdo)ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
}
} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
} catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
}
try {
if (obj.hasOsId()) {
int osIdSigAttr = obj.getOsId();
keys.put("osId", new Integer(osIdSigAttr));
}
} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "osId" }), new Exception());
}
try {
if (obj.hasSystemGuid()) {
String systemGuidSigAttr = (String)obj.getSystemGuid();
keys.put("systemGuid", purifyString(systemGuidSigAttr, 192));
}
} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "systemGuid" }), new Exception());
}
try {
if (obj.hasParent()) {
keys.put("parentOperatingSystem", (BaseJdo)ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
}
} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
} catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
}
try {
if (obj.hasOSName()) {
String OSNameSigAttr = (String)obj.getOSName();
keys.put("OSName", purifyString(OSNameSigAttr, 192));
}
} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "OSName" }), new Exception());
}
try {
if (obj.hasManagedSystemName()) {
String managedSystemNameSigAttr = (String)obj.getManagedSystemName();
keys.put("managedSystemName", purifyString(managedSystemNameSigAttr, 192));
}
} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
}
try {
if (obj.hasFQDN()) {
String FQDNSigAttr = (String)obj.getFQDN();
keys.put("FQDN", purifyString(FQDNSigAttr, 192));
}
} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "FQDN" }), new Exception());
}
return keys;
}

/**
 * Compares stored fields of two entities, without parents, in the order name, osId, systemGuid,
 * OSName, managedSystemName, FQDN, and returns true at the first field that is non-null on both
 * and equal. Example: both names "esx1" give true whatever the other fields hold. A null argument
 * gives false.
 */
public boolean similarJdo(VmwareESXJdo obj) {
if (obj == null) return false;
boolean notSimilar = false;
if ((! notSimilar)) {
if (OperatingSystemJdo.jdoGetname_(this) != null && OperatingSystemJdo.jdoGetname_(obj) != null) {
if ((! OperatingSystemJdo.jdoGetname_(this).equals(OperatingSystemJdo.jdoGetname_(obj)))) {
notSimilar = true;
}
} else {
notSimilar = true;
}

}
if ((! notSimilar)) {
return true;
}
notSimilar = false;
if ((! notSimilar)) {
if (OperatingSystemJdo.jdoGetosId_(this) != null && OperatingSystemJdo.jdoGetosId_(obj) != null) {
if ((! OperatingSystemJdo.jdoGetosId_(this).equals(OperatingSystemJdo.jdoGetosId_(obj)))) {
notSimilar = true;
}
} else {
notSimilar = true;
}

}
if ((! notSimilar)) {
return true;
}
notSimilar = false;
if ((! notSimilar)) {
if (OperatingSystemJdo.jdoGetsystemGuid_(this) != null && OperatingSystemJdo.jdoGetsystemGuid_(obj) != null) {
if ((! OperatingSystemJdo.jdoGetsystemGuid_(this).equals(OperatingSystemJdo.jdoGetsystemGuid_(obj)))) {
notSimilar = true;
}
} else {
notSimilar = true;
}

}
if ((! notSimilar)) {
return true;
}
notSimilar = false;
if ((! notSimilar)) {
if (OperatingSystemJdo.jdoGetOSName_(this) != null && OperatingSystemJdo.jdoGetOSName_(obj) != null) {
if ((! OperatingSystemJdo.jdoGetOSName_(this).equals(OperatingSystemJdo.jdoGetOSName_(obj)))) {
notSimilar = true;
}
} else {
notSimilar = true;
}

}
if ((! notSimilar)) {
return true;
}
notSimilar = false;
if ((! notSimilar)) {
if (OperatingSystemJdo.jdoGetmanagedSystemName_(this) != null && OperatingSystemJdo.jdoGetmanagedSystemName_(obj) != null) {
if ((! OperatingSystemJdo.jdoGetmanagedSystemName_(this).equals(OperatingSystemJdo.jdoGetmanagedSystemName_(obj)))) {
notSimilar = true;
}
} else {
notSimilar = true;
}

}
if ((! notSimilar)) {
return true;
}
notSimilar = false;
if ((! notSimilar)) {
if (OperatingSystemJdo.jdoGetFQDN_(this) != null && OperatingSystemJdo.jdoGetFQDN_(obj) != null) {
if ((! OperatingSystemJdo.jdoGetFQDN_(this).equals(OperatingSystemJdo.jdoGetFQDN_(obj)))) {
notSimilar = true;
}
} else {
notSimilar = true;
}

}
if ((! notSimilar)) {
return true;
}
return false;
}

/**
 * Queues this object's attribute changes into updateMap. It records the class name, sets up
 * prioritization inputs when apc_ is present, skips objects already processed, settles the bidi
 * format, delegates the inherited attributes to super and then handles drivers.
 * MissingKeyException and GuidExistsException are rethrown; any other exception becomes
 * MissingKeyException.
 */
public void updateJdoByObj(com.seldelor.platform.model.topology.sys.vmware.VmwareESX obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap, String attrPriosFromDb) throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();       
ArrayList classNames = updateMap.getClassNames();       
// The class name is appended on every call, so the shared list can hold duplicates; it is handed
// to checkPrioritization below.
classNames.add(OBJECT_CLASS_NAME);       
Guid mssGuid = ctx.getMssGuid();       
// Stays -99999 when apc_ is null, and that value is then recorded in attrsThatWereSet for drivers.
int incomingDataSourceId= -99999;       
HashMap attrsAndDataSourcesInDb = new HashMap();       
         
         if(apc_ !=null)       
         {       
         incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);       
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);       
         }       


// This method does not add obj to processedObjs itself; the super call receives the same set.
if (!processedObjs.contains(obj)) {
//First, handle bidiFormat attributes
try {
String bidiFormat = null;
boolean endLookup = false;
boolean bidiTransform = true;
// Precedence of the bidi format: the format already stored on this entity comes first, then what
// obj's bidiFlag selects, then the request context's format. Example: no stored format and flag 1
// use automatic detection on obj; no flag and a context format use the context format.
if (hasBidiFormat() == true) {
bidiFormat = getBidiFormat();
}
if (obj.hasBidiFlag() == true) {
int bidiFlag = obj.getBidiFlag();
// Flag 2 takes obj's own format only when this entity has none; flags 3 and 4 end the lookup and
// clear bidiTransform without choosing a format.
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
// Reached when obj has no bidiFlag or a value other than 1 to 4; a missing context format clears
// bidiTransform and leaves bidiFormat as it was.
if (endLookup != true) {
String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
if (ctxBidiFormat == null) {
bidiTransform = false;
} else if (bidiFormat == null) {
bidiFormat = ctxBidiFormat;
}
}

// Only a format that BiDiEngine verifies is written back; otherwise obj's format is set to null.
// This changes the incoming model object before super reads it.
if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
obj.setBidiFormat(bidiFormat);
} else {
obj.setBidiFormat(null);
}
log_.debug("Prioritization: updateJdoByObj calling super update.");
// Runs after the bidi step so the inherited attribute updates see the adjusted format on obj.
super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
try {
// Each non-null driver is persisted recursively through persistOther and its entity collected;
// null elements are warned about and skipped, so [d1, null, d2] gives two entries. A set attribute
// with a null array gives an empty list, which still replaces the stored drivers.
if (obj.hasDrivers()) {
com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver[] array = obj.getDrivers();
List newSet = new Vector();
if (array != null) {
for (int i = 0; i < array.length; i++) {
if (array[i] == null) {
log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver" }));
} else {
try {
com.ibm.cdb.topomgr.jdo.BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
// A persisted entity that is not a LinuxKernelDriverJdo fails this cast, and the outer catch turns
// that into MissingKeyException.
newSet.add((LinuxKernelDriverJdo)bj);

} catch (com.ibm.cdb.topomgr.GuidExistsException ex) {log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); throw ex;}
}
}
}
boolean shouldWrite = true;
if(apc_ !=null)
{
// With apc_ present, the data source's priority decides whether drivers may be overwritten;
// without it the list is always written.
shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "drivers");	
}

if(shouldWrite == true)
{
// Queues the whole replacement list as one array update rather than adding or removing single
// entries.
updateMap.add(this, new JdoArrayUpdate(this, "drivers", (LinuxKernelDriver[])newSet.toArray(new LinuxKernelDriver[0]), false, com.seldelor.platform.model.topology.relation.Uses.class, false));
String tmp =   "drivers";
// The attribute name is lower-cased before being recorded with the incoming data source id.
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer (incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);	
}
}
} catch (AttributeNotSetException ex) {log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
} catch (Exception ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException) {
throw (com.ibm.cdb.topomgr.MissingKeyException) ex;
} else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException) {
throw (com.ibm.cdb.topomgr.GuidExistsException) ex;
} else {
throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
}
}
}
}

/**
 * super copies the inherited fields first, so for a target of the wrong type those fields are
 * already copied when the error is logged and the method returns. drivers is passed across only
 * when set, so a null list leaves the target's list as it was.
 */
public void copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo copyToJdo, JdoUpdateMap updateMap) {
super.copyJdo(copyToJdo, updateMap);
if (copyToJdo instanceof VmwareESXJdo == false) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11"));
return;
}
VmwareESXJdo jdo = (VmwareESXJdo)copyToJdo;
try {
if (jdoGetdrivers_(this) != null) {
jdoSetdrivers_(jdo, jdoGetdrivers_(this));
}
} catch (Exception ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
}
}

public void removeJdoRefs(TopologyActionContext ctx) {
super.removeJdoRefs(ctx);
}

public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException {
super.removeJdoRefs(ctx, removedGuidSet);
}

public void deleteJdoRefs(TopologyActionContext ctx) {
super.deleteJdoRefs(ctx);
}

public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException {
super.deleteJdoRefs(ctx, removedGuidSet);
}

/**
 * Restoring only undeletes this entity; the context is not used.
 */
public void restoreJdo(TopologyActionContext ctx) {
undelete();
}

/**
 * Starts a comparison with an empty refMap.
 */
public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}

/**
 * If refMap already holds this pair, a bare result is returned without comparing, which ends
 * cycles between related entities. Drivers are paired by similarJdo: each left entry is compared
 * in depth with the first similar right entry, unmatched left entries are recorded as left-only,
 * and a second pass records right-only entries without comparing again. Example: left {A, B},
 * right {A'} with A similar to A' give a nested A-to-A' result plus B left-only.
 */
public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
if (refMap.get(this, o) != null) {
return new com.seldelor.comparison.ObjectCompareResults(this, o);
}

com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
VmwareESXJdo obj = null;
try {
// An argument of another type fails the cast, and only the inherited comparison is returned.
obj = (VmwareESXJdo)o;
} catch (Exception ex) {
return results;
}
com.seldelor.comparison.ArrayCompareResults arrayCmp = new ArrayCompareResults();
Collection left = jdoGetdrivers_(this);
Collection right = jdoGetdrivers_(obj);
// When both lists are null or empty, no drivers section is produced.
if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
if (left != null) {
Iterator leftIter = left.iterator();
while(leftIter.hasNext()) {
LinuxKernelDriverJdo jdoLeft = (LinuxKernelDriverJdo)leftIter.next();
boolean matchFound = false;
if (right != null) {
Iterator rightIter = right.iterator();
while(rightIter.hasNext()) {
LinuxKernelDriverJdo jdoRight = (LinuxKernelDriverJdo)rightIter.next();
if (jdoLeft.similarJdo(jdoRight)) {
com.seldelor.comparison.ObjectCompareResults matchResults = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
if (!matchResults.isEmpty()) {
arrayCmp.addNestedResultsMatch(matchResults);
}
matchFound = true;
break;
}
}
}
if (matchFound == false) {
log_.debug("com.seldelor.topomgr.jdo.topology.sys.vmware.VmwareESXJdo - Diff = drivers, left missing");
com.seldelor.comparison.ObjectCompareResults leftResults = new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null);
arrayCmp.addNestedResultsLeft(leftResults);
}
}
} 
if (right != null) {
Iterator rightIter = right.iterator();
while(rightIter.hasNext()) {
LinuxKernelDriverJdo jdoRight = (LinuxKernelDriverJdo)rightIter.next();
boolean matchFound = false;
if (left != null) {
Iterator leftIter = left.iterator();
while(leftIter.hasNext()) {
LinuxKernelDriverJdo jdoLeft = (LinuxKernelDriverJdo)leftIter.next();
if (jdoRight.similarJdo(jdoLeft)) {
matchFound = true;
break;
}
}
}
if (matchFound == false) { 
log_.debug("com.seldelor.topomgr.jdo.topology.sys.vmware.VmwareESXJdo - Diff = drivers, right missing");
com.seldelor.comparison.ObjectCompareResults rightResults = new com.seldelor.comparison.ObjectCompareResults(null, jdoRight);
arrayCmp.addNestedResultsRight(rightResults);
}
}
}
}
// The drivers section is attached only when at least one match difference, left-only or right-only
// entry was found.
if (!arrayCmp.isEmpty()) {
results.addNestedResults("drivers", arrayCmp);
}


return results;
}

public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}

/**
 * Same pairing as compareJdo, but the superclass and the nested driver comparisons use their
 * compareJdoForMerge variants.
 */
public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
if (refMap.get(this,o) != null) {
return new com.seldelor.comparison.ObjectCompareResults(this, o);
}

com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
VmwareESXJdo obj = null;
try {
obj = (VmwareESXJdo)o;
} catch (Exception ex) {
return results;
}
com.seldelor.comparison.ArrayCompareResults arrayCmp = new ArrayCompareResults();
Collection left = jdoGetdrivers_(this);
Collection right = jdoGetdrivers_(obj);
if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
if (left != null) {
Iterator leftIter = left.iterator();
while(leftIter.hasNext()) {
LinuxKernelDriverJdo jdoLeft = (LinuxKernelDriverJdo)leftIter.next();
boolean matchFound = false;
if (right != null) {
Iterator rightIter = right.iterator();
while(rightIter.hasNext()) {
LinuxKernelDriverJdo jdoRight = (LinuxKernelDriverJdo)rightIter.next();
if (jdoLeft.similarJdo(jdoRight)) {
com.seldelor.comparison.ObjectCompareResults matchResults = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
if (!matchResults.isEmpty()) {
arrayCmp.addNestedResultsMatch(matchResults);
}
matchFound = true;
break;
}
}
}
if (matchFound == false) {
log_.debug("com.seldelor.topomgr.jdo.topology.sys.vmware.VmwareESXJdo - Diff = drivers, left missing");
com.seldelor.comparison.ObjectCompareResults leftResults = new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null);
arrayCmp.addNestedResultsLeft(leftResults);
}
}
} 
if (right != null) {
Iterator rightIter = right.iterator();
while(rightIter.hasNext()) {
LinuxKernelDriverJdo jdoRight = (LinuxKernelDriverJdo)rightIter.next();
boolean matchFound = false;
if (left != null) {
Iterator leftIter = left.iterator();
while(leftIter.hasNext()) {
LinuxKernelDriverJdo jdoLeft = (LinuxKernelDriverJdo)leftIter.next();
if (jdoRight.similarJdo(jdoLeft)) {
matchFound = true;
break;
}
}
}
if (matchFound == false) { 
log_.debug("com.seldelor.topomgr.jdo.topology.sys.vmware.VmwareESXJdo - Diff = drivers, right missing");
com.seldelor.comparison.ObjectCompareResults rightResults = new com.seldelor.comparison.ObjectCompareResults(null, jdoRight);
arrayCmp.addNestedResultsRight(rightResults);
}
}
}
}
if (!arrayCmp.isEmpty()) {
results.addNestedResults("drivers", arrayCmp);
}

return results;
}

/**
 * Runs a JDOQL query for an entity of this class with the same guid and a version other than 0,
 * and returns whether one was found.
 */
public boolean versionedJdoExists(TopologyActionContext ctx) {
String filter = "guid_ == guidParam && version_ != 0";
String paramDecl = "java.lang.String guidParam";
List paramList = new Vector();
paramList.add(OperatingSystemJdo.jdoGetguid_(this));
BaseJdo jdo = runQuerySingle(filter, paramDecl, paramList,VmwareESXJdo.class, ctx.getPersistenceManager(), true);
if (jdo != null) {
return true;
} else {
return false;
}
}
private static final long serialVersionUID = -5489072780616986318L;

/**
 * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so it can be used in the
 * static field initializers below.
 */
static Class loadClass(String className) {
try {
return Class.forName(className);
} catch (ClassNotFoundException e) {
throw new java.lang.NoClassDefFoundError(e.getMessage());
}
}			
/**
 * Creates a blank instance bound to the given state manager and fills its key fields from the
 * object id.
 */
public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
VmwareESXJdo jdo = new VmwareESXJdo();
jdo.jdoStateManager = jdoStateManager;
jdo.jdoFlags = 1;
jdo.jdoCopyKeyFieldsFromObjectId(oid);
return jdo;
}

/**
 * Same as the object-id form but leaves the key fields unset.
 */
public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
VmwareESXJdo jdo = new VmwareESXJdo();
jdo.jdoStateManager = jdoStateManager;
jdo.jdoFlags = 1;
return jdo;
}

/**
 * This class adds exactly one managed field, drivers_, to those UnixJdo manages.
 */
protected static int jdoGetManagedFieldCount() {
return 1 + UnixJdo.jdoGetManagedFieldCount();
}

/**
 * Cached Class objects, filled on first use by the conditional expressions in the initializers
 * below.
 */
static Class unixJdoClass;

static Class listClass;

static Class vmwareESXJdoClass;

/**
 * Offset where this class's fields begin in the absolute field numbering: if UnixJdo manages N
 * fields, drivers_ is field N. Every jdo method below subtracts or adds this offset.
 */
private static int jdoInheritedFieldCount = UnixJdo.jdoGetManagedFieldCount();

private static Class jdoPersistenceCapableSuperclass = (unixJdoClass != null ? unixJdoClass : (unixJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo")));

/**
 * jdoFieldNames, jdoFieldTypes and jdoFieldFlags are parallel arrays in field-index order. A new
 * field needs an entry in each, a switch case in the replace, provide and copy methods, and a
 * higher count in jdoGetManagedFieldCount.
 */
private static String[] jdoFieldNames = {
"drivers_",
};

private static Class[] jdoFieldTypes = {
(listClass != null ? listClass : (listClass = loadClass("java.util.List"))),
};

private static byte[] jdoFieldFlags = {
10,
};

static {
// Registers this class's field metadata, its persistence-capable superclass and a prototype
// instance with JDOImplHelper when the class is initialised.
JDOImplHelper.registerClass((vmwareESXJdoClass != null ? vmwareESXJdoClass : (vmwareESXJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.vmware.VmwareESXJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new VmwareESXJdo());
}

/**
 * Indices below the offset go to the superclass; local index 0 takes drivers_ from the state
 * manager, and any higher index throws IllegalArgumentException.
 */
public void jdoReplaceField(int index) {
int i = index - jdoInheritedFieldCount;
if (i < 0) {
super.jdoReplaceField(index);
return;
}switch (i) {
case 0: 
drivers_ = (List)jdoStateManager.replacingObjectField(this, index);
return;
}
throw new IllegalArgumentException();
}

public void jdoReplaceFields(int[] argIndex) {
for (int i = 0; i < argIndex.length; i++) {
jdoReplaceField(argIndex[i]);
}
}

/**
 * Mirrors jdoReplaceField, handing drivers_ to the state manager for local index 0.
 */
public void jdoProvideField(int index) {
int i = index - jdoInheritedFieldCount;
if (i < 0) {
super.jdoProvideField(index);
return;
}switch (i) {
case 0: 
jdoStateManager.providedObjectField(this, index, drivers_);
return;
}
throw new IllegalArgumentException();
}

public void jdoProvideFields(int[] argIndex) {
for (int i = 0; i < argIndex.length; i++) {
jdoProvideField(argIndex[i]);
}
}

/**
 * Copies the drivers_ reference from obj for local index 0 and passes lower indices to the
 * superclass.
 */
protected void jdoCopyField(VmwareESXJdo obj, int index) {
int i = index - jdoInheritedFieldCount;
if (i < 0) {
super.jdoCopyField(obj, index);
return;
}switch (i) {
case 0: 
drivers_ = obj.drivers_;
return;
}
throw new IllegalArgumentException();
}

/**
 * Both instances must share the same non-null state manager; an argument of another class fails
 * the cast with ClassCastException.
 */
public void jdoCopyFields(Object obj, int[] argIndex) {
VmwareESXJdo other = (VmwareESXJdo)obj;
if (other.jdoStateManager != jdoStateManager) {
throw new IllegalArgumentException();
}
if (jdoStateManager == null) {
throw new IllegalStateException();
}
for (int i = 0; i < argIndex.length; i++) {
jdoCopyField(other, argIndex[i]);
}
}

/**
 * Without a state manager the field is read directly. With one, a loaded field is returned as it
 * is, and otherwise the state manager supplies the value.
 */
public static final List jdoGetdrivers_(VmwareESXJdo obj) {
if (obj.jdoStateManager == null) return obj.drivers_;
int i = jdoInheritedFieldCount + 0;
if (obj.jdoStateManager.isLoaded(obj, i)) return obj.drivers_;
return (List)obj.jdoStateManager.getObjectField(obj, i, obj.drivers_);
}

/**
 * Without a state manager the field is written directly; otherwise the state manager receives the
 * old and new values and carries out the write.
 */
public static final void jdoSetdrivers_(VmwareESXJdo obj, List val) {
if (obj.jdoStateManager == null) {obj.drivers_ = val;return;}
obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 0, obj.drivers_, val);
}

/**
 * jdoPreSerialize lets the state manager load the managed fields before default serialization
 * writes them.
 */
private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
this.jdoPreSerialize();
s.defaultWriteObject();
}

private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
in.defaultReadObject();
}

}
