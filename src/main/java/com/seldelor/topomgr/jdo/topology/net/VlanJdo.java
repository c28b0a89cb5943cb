/*
 * Persists and compares VLAN configuration items as JDO-managed objects whose thirteen own fields
 * are numbered after the fields inherited from BridgeJdo. Incoming Vlan model objects enter
 * through persistJdo, which computes GUID results, may merge duplicate stored masters, then finds
 * or creates the matching jdo and queues attribute changes in one JdoUpdateMap before
 * updatePersistentStore applies them. The findJdo lookups check jdos already queued in that map
 * before the store, so an object referenced twice in a request resolves to one jdo. Typed getters
 * throw AttributeNotSetException for null fields, while the generated static accessors route reads
 * and writes through the state manager when one is attached.
 */
package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.relation.Networks;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.FunctionJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class VlanJdo extends BridgeJdo implements PersistenceCapable, Vlan {

    /**
     * One logger for the whole class; many failures below are logged through it with
     * TopomgrLocalizedMessages keys instead of being thrown, so the log is often the only trace of
     * an attribute that was skipped.
     */
    private static Logger log_ = LogFactory.getLogger(VlanJdo.class);

    /* Class name of object that JDO class represents */
    static final java.lang.String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.Vlan";

    /* tell super class to return this classname from the getClassName() method */
    public String getClassName() {
        // Returns the model interface name rather than VlanJdo's own; updateJdoByObj passes this
        // value as the class name to BiDi normalization for each string attribute, so changing it
        // changes which normalization rules apply.
        return OBJECT_CLASS_NAME;
    }

    /* attribute: mgmtDomainName_ */
    public String mgmtDomainName_;

    /* attribute: vlanId_ */
    public Integer vlanId_;

    /* attribute: trunkInterfaces_ */
    public List trunkInterfaces_;

    /* attribute: vlanName_ */
    public String vlanName_;

    /* attribute: configLastUpdate_ */
    public String configLastUpdate_;

    /* attribute: assetTag_ */
    public String assetTag_;

    /* attribute: lifecycleState_ */
    public Integer lifecycleState_;

    /* attribute: lastAuditTime_ */
    public Long lastAuditTime_;

    /* attribute: assetID_ */
    public String assetID_;

    /* attribute: CICategory_ */
    public String CICategory_;

    /* attribute: lastLifecycleStateTime_ */
    public Long lastLifecycleStateTime_;

    /* attribute: primaryOwner_ */
    public OrganizationalEntityJdo primaryOwner_;

    /* attribute: lastAuditState_ */
    public Integer lastAuditState_;
    /**
     * Pins the identity of the serialized form so instances written by writeObject still read back
     * after compatible edits; without it Java derives an id from the class shape and any member
     * change would make older streams unreadable.
     */
    private static final long serialVersionUID = 4557814799404838186L;

    /**
     * Construct new instance with the given GUID (or a generated one) for the context's version.
     */
    public VlanJdo(Guid guid, TopologyActionContext ctx) {
        // Order matters here: the GUID must be set before constructPk reads it back through
        // getGuid, and both the key and the version field take the context's version, so the two
        // stay consistent. An exception in any step is logged and the constructor still returns
        // with whatever fields were set up to that point.
        try {
            // A null guid gets a fresh one built from IdGenerator's unique id; persistJdo passes
            // the top GUID from the GUID results, and the morph path passes the existing jdo's
            // GUID so the replacement keeps the same identity.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key is derived from the GUID just set together with the context version,
            // so the same GUID under two versions is keyed by two different inputs.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id and priority are copied from the request context; persistJdo later compares
            // these stored values with a new request's values to decide whether to queue runId and
            // priority updates on an existing jdo.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Only a session that reports a regular user is credited by user name; a missing
            // session or a non-regular one records "system". The modifier below is then set to the
            // same value, so a new jdo starts with creator and modifier equal.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());

            // Creation time in milliseconds since the epoch, taken from the system clock of the
            // running JVM at construction.
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache(); /* blank prio cache */
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Construct new empty instance.
     */
    public VlanJdo() {
        // Used by jdoNewInstance and by the static registration block; it sets nothing but the
        // blank prio cache, so GUID, key, version and all VLAN fields stay unset until something
        // fills them.
        setAttrPrioCache(); /* blank prio cache */
    }

    /**
     * method: getMgmtDomainName
     */
    public String getMgmtDomainName() throws AttributeNotSetException {
        // Reads through the generated accessor so an unloaded field is fetched via the state
        // manager; a null field counts as never set and raises AttributeNotSetException instead of
        // returning null, which is why getAllAttributes tests hasMgmtDomainName first.
        if (jdoGetmgmtDomainName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmgmtDomainName_(this);
    }

    /**
     * method: setMgmtDomainName
     */
    public void setMgmtDomainName(String mgmtDomainName) {
        // Writes through jdoSetmgmtDomainName_ so an attached state manager sees the change; null
        // is accepted and makes hasMgmtDomainName report false again.
        jdoSetmgmtDomainName_(this, mgmtDomainName);
    }

    public boolean hasMgmtDomainName() {
        return jdoGetmgmtDomainName_(this) != null;
    }

    /**
     * method: getVlanId
     */
    public int getVlanId() throws AttributeNotSetException {
        // The stored Integer is unboxed here; unset stays distinguishable from 0 only through this
        // null check and hasVlanId.
        if (jdoGetvlanId_(this) == null) {
            throw new AttributeNotSetException();
        }
        return (int) jdoGetvlanId_(this).intValue();
    }

    /**
     * method: setVlanId
     */
    public void setVlanId(int vlanId) {
        // Boxes the int so the field can stay null while unset; any int, including 0 or negative
        // values, is stored without a range check.
        jdoSetvlanId_(this, new java.lang.Integer(vlanId));
    }

    public boolean hasVlanId() {
        return jdoGetvlanId_(this) != null;
    }

    /**
     * method: getTrunkInterfaces
     */
    public L2Interface[] getTrunkInterfaces() throws AttributeNotSetException {
        // Copies the list into a new array sized from the list, so replacing entries in the
        // returned array leaves the stored list as it was. Each element is cast to L2Interface, so
        // a list holding another type fails with ClassCastException; a list of three gives an
        // array with indexes 0 to 2.
        if (jdoGettrunkInterfaces_(this) == null) {
            throw new AttributeNotSetException();
        }
        L2Interface[] interfaces = new L2Interface[jdoGettrunkInterfaces_(this).size()];
        Iterator iter = jdoGettrunkInterfaces_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            interfaces[i] = (L2Interface) iter.next();
            i++;
        }
        return interfaces;
    }

    /**
     * method: setTrunkInterfaces
     */
    public void setTrunkInterfaces(L2Interface[] trunkInterfaces) {
        // Installs a new Vector in place of any existing list and then appends each element in
        // input order, so duplicates in the input are kept, unlike addTrunkInterfaces. A null
        // array throws NullPointerException after the new empty list is already in place.
        jdoSettrunkInterfaces_(this, new java.util.Vector());
        for (int i = 0; i < trunkInterfaces.length; i++) {
            jdoGettrunkInterfaces_(this).add(trunkInterfaces[i]);
        }
    }

    public boolean hasTrunkInterfaces() {
        return jdoGettrunkInterfaces_(this) != null;
    }

    /**
     * Creates the list on first use, then appends only when contains finds no equal element;
     * returns true when appended and false for a duplicate. Example: adding A to [A, B] leaves the
     * list unchanged and returns false.
     */
    public boolean addTrunkInterfaces(L2Interface obj) {
        if (jdoGettrunkInterfaces_(this) == null) {
            jdoSettrunkInterfaces_(this, new java.util.Vector());
        }
        if (!jdoGettrunkInterfaces_(this).contains(obj)) {
            jdoGettrunkInterfaces_(this).add(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Removes one element equal to obj and reports whether anything was removed. On an unset list
     * it first installs an empty Vector, so hasTrunkInterfaces reports true afterwards even though
     * this call returns false.
     */
    public boolean removeTrunkInterfaces(L2Interface obj) {
        if (jdoGettrunkInterfaces_(this) == null) {
            jdoSettrunkInterfaces_(this, new java.util.Vector());
        }
        if (jdoGettrunkInterfaces_(this).contains(obj)) {
            jdoGettrunkInterfaces_(this).remove(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * method: getVlanName
     */
    public String getVlanName() throws AttributeNotSetException {
        // Together with mgmtDomainName this is one of the two key attributes: getJdoKeys, sameJdo
        // and the main display name rule all use exactly these two.
        if (jdoGetvlanName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetvlanName_(this);
    }

    /**
     * method: setVlanName
     */
    public void setVlanName(String vlanName) {
        jdoSetvlanName_(this, vlanName);
    }

    public boolean hasVlanName() {
        return jdoGetvlanName_(this) != null;
    }

    /**
     * method: getConfigLastUpdate
     */
    public String getConfigLastUpdate() throws AttributeNotSetException {
        // Held as free text rather than a time type; updateJdoByObj passes incoming values through
        // purifyString with 192 and optional BiDi normalization before queuing them.
        if (jdoGetconfigLastUpdate_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetconfigLastUpdate_(this);
    }

    /**
     * method: setConfigLastUpdate
     */
    public void setConfigLastUpdate(String configLastUpdate) {
        jdoSetconfigLastUpdate_(this, configLastUpdate);
    }

    public boolean hasConfigLastUpdate() {
        return jdoGetconfigLastUpdate_(this) != null;
    }

    /**
     * method: getAssetTag
     */
    public String getAssetTag() throws AttributeNotSetException {
        if (jdoGetassetTag_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetassetTag_(this);
    }

    /**
     * method: setAssetTag
     */
    public void setAssetTag(String assetTag) {
        jdoSetassetTag_(this, assetTag);
    }

    public boolean hasAssetTag() {
        return jdoGetassetTag_(this) != null;
    }

    /**
     * method: getLifecycleState
     */
    public int getLifecycleState() throws AttributeNotSetException {
        // Same unboxing and null test as getVlanId; unset is reported as an exception, never as 0.
        if (jdoGetlifecycleState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return (int) jdoGetlifecycleState_(this).intValue();
    }

    /**
     * method: setLifecycleState
     */
    public void setLifecycleState(int lifecycleState) {
        jdoSetlifecycleState_(this, new java.lang.Integer(lifecycleState));
    }

    public boolean hasLifecycleState() {
        return jdoGetlifecycleState_(this) != null;
    }

    /**
     * method: getLastAuditTime
     */
    public long getLastAuditTime() throws AttributeNotSetException {
        // The stored Long is unboxed to a primitive long, so callers must check hasLastAuditTime
        // to tell unset from a zero value.
        if (jdoGetlastAuditTime_(this) == null) {
            throw new AttributeNotSetException();
        }
        return (long) jdoGetlastAuditTime_(this).longValue();
    }

    /**
     * method: setLastAuditTime
     */
    public void setLastAuditTime(long lastAuditTime) {
        jdoSetlastAuditTime_(this, new java.lang.Long(lastAuditTime));
    }

    public boolean hasLastAuditTime() {
        return jdoGetlastAuditTime_(this) != null;
    }

    /**
     * method: getAssetID
     */
    public String getAssetID() throws AttributeNotSetException {
        if (jdoGetassetID_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetassetID_(this);
    }

    /**
     * method: setAssetID
     */
    public void setAssetID(String assetID) {
        jdoSetassetID_(this, assetID);
    }

    public boolean hasAssetID() {
        return jdoGetassetID_(this) != null;
    }

    /**
     * method: getCICategory
     */
    public String getCICategory() throws AttributeNotSetException {
        if (jdoGetCICategory_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetCICategory_(this);
    }

    /**
     * method: setCICategory
     */
    public void setCICategory(String CICategory) {
        jdoSetCICategory_(this, CICategory);
    }

    public boolean hasCICategory() {
        return jdoGetCICategory_(this) != null;
    }

    /**
     * method: getLastLifecycleStateTime
     */
    public long getLastLifecycleStateTime() throws AttributeNotSetException {
        if (jdoGetlastLifecycleStateTime_(this) == null) {
            throw new AttributeNotSetException();
        }
        return (long) jdoGetlastLifecycleStateTime_(this).longValue();
    }

    /**
     * method: setLastLifecycleStateTime
     */
    public void setLastLifecycleStateTime(long lastLifecycleStateTime) {
        jdoSetlastLifecycleStateTime_(this, new java.lang.Long(lastLifecycleStateTime));
    }

    public boolean hasLastLifecycleStateTime() {
        return jdoGetlastLifecycleStateTime_(this) != null;
    }

    /**
     * method: getPrimaryOwner
     */
    public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException {
        // Returns the stored OrganizationalEntityJdo reference typed as the model interface, so
        // callers work on the managed owner object itself.
        if (jdoGetprimaryOwner_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetprimaryOwner_(this);
    }

    /**
     * method: setPrimaryOwner
     */
    public void setPrimaryOwner(OrganizationalEntity primaryOwner) {
        // Casts to OrganizationalEntityJdo, so a model object that is not a jdo throws
        // ClassCastException here; null passes the cast and clears the owner.
        jdoSetprimaryOwner_(this, (OrganizationalEntityJdo) primaryOwner);
    }

    public boolean hasPrimaryOwner() {
        return jdoGetprimaryOwner_(this) != null;
    }

    /**
     * method: getLastAuditState
     */
    public int getLastAuditState() throws AttributeNotSetException {
        if (jdoGetlastAuditState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return (int) jdoGetlastAuditState_(this).intValue();
    }

    /**
     * method: setLastAuditState
     */
    public void setLastAuditState(int lastAuditState) {
        jdoSetlastAuditState_(this, new java.lang.Integer(lastAuditState));
    }

    public boolean hasLastAuditState() {
        return jdoGetlastAuditState_(this) != null;
    }

    /**
     * Convenience method for finding all instances of the class
     *
     * @param ctx The TopologyActionContext
     * @return A Collection of all JDO instances of the class
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {

        // Delegates to the inherited class-based query with this class and the context's version;
        // excludeSubclass is passed through unchanged, so its effect is defined by that helper.
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(VlanJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Convenience method for finding all instances of the class for the run id
     * of the current request
     *
     * @param ctx The TopologyActionContext
     * @return A Collection of JDO instances of the class for the request's run id
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Same query as getAll, narrowed further to the run id of the current request, so only
        // instances stamped with that run id are returned.
        return getAllWithRunId(VlanJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collects instances of the class for the context's version.
     *
     * @param ctx TopologyActionContext
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Forwards this class and the context version to the inherited gcJdo helper, which
        // receives the full context as well.
        gcJdo(VlanJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Returns a map of all attributes and their values.
     *
     * @return Map of all attribute names and their values
     */
    public Map getAllAttributes() {
        // Starts from the superclass map and adds only attributes whose has-check passes, so unset
        // fields are absent keys rather than null values. Each attribute sits in its own try block
        // so one failure cannot stop the rest; the trunk interfaces go in as an array copy,
        // numbers as boxed Integer or Long.
        Map attributes = super.getAllAttributes();

        try {
            if (hasMgmtDomainName()) {
                attributes.put("mgmtDomainName", getMgmtDomainName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasVlanId()) {
                attributes.put("vlanId", new Integer((int) getVlanId()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasTrunkInterfaces()) {
                attributes.put("trunkInterfaces", getTrunkInterfaces());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasVlanName()) {
                attributes.put("vlanName", getVlanName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasConfigLastUpdate()) {
                attributes.put("configLastUpdate", getConfigLastUpdate());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAssetTag()) {
                attributes.put("assetTag", getAssetTag());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLifecycleState()) {
                attributes.put("lifecycleState", new Integer((int) getLifecycleState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLastAuditTime()) {
                attributes.put("lastAuditTime", new Long((long) getLastAuditTime()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAssetID()) {
                attributes.put("assetID", getAssetID());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCICategory()) {
                attributes.put("CICategory", getCICategory());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLastLifecycleStateTime()) {
                attributes.put("lastLifecycleStateTime", new Long((long) getLastLifecycleStateTime()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPrimaryOwner()) {
                attributes.put("primaryOwner", getPrimaryOwner());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLastAuditState()) {
                attributes.put("lastAuditState", new Integer((int) getLastAuditState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return attributes;
    }

    /**
     * Generate displayName Naming Rule
     * mgmtDomainName_:vlanName_#displayName
     */
    public String generateDisplayName() throws AttributeNotSetException {
        // Builds "mgmtDomainName:vlanName" when both are set and non-empty, e.g. "core" and
        // "users" give "core:users". If either is missing or empty it falls back to
        // generateDisplayNameWithNamingRule0 and throws when that yields null or empty text; the
        // result always passes through purifyString with 192 before it is returned.
        log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        if (hasMgmtDomainName()) {
            value = "" + getMgmtDomainName();
        } else {
            attrNotSet = true;
        }
        // value is built by concatenating with "", so it is not null here; the empty-string test
        // is what rejects an attribute set to empty text.
        if (!attrNotSet && value != null && !value.equals("")) {
            name += value;

            disabled = false;
            if (hasVlanName()) {
                value = "" + getVlanName();
            } else {
                attrNotSet = true;
            }
            if (!attrNotSet && value != null && !value.equals("")) {
                name += ":" + value;
            } else {
                log_.debug("attribute vlanName not set");
                // The fallback overwrites name, so the domain part already appended above is
                // discarded rather than kept as a prefix.
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        } else {
            log_.debug("attribute mgmtDomainName not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        return purifyString(name, 192);
    }

    /**
     * Reached from generateDisplayName only after a key was found missing or empty, and it tests
     * the same two keys in the same way, so on that path it ends by returning
     * generateDisplayNameWithNamingRule1's result. The disabled flags are fixed at false, so the
     * else branches decide each step.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasMgmtDomainName()) {
            value = "" + getMgmtDomainName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute mgmtDomainName is disabled and not set");
        } else {
            if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
                log_.debug("attribute mgmtDomainName not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            name += value;
        }

        disabled = false;
        if (hasVlanName()) {
            value = "" + getVlanName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute vlanName is disabled and not set");
        } else {
            if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
                log_.debug("attribute vlanName not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            name += ":" + value;
        }

        return name;
    }

    /**
     * Builds "parentDisplayName:name" from the parent's own display name and the inherited name
     * attribute. A missing part is only logged, so the result can be just the parent part, just
     * ":name", or empty, and generateDisplayName throws on empty. Example: parent "sw1" and name
     * "v10" give "sw1:v10"; no parent and name "v10" give ":v10".
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasParent()) {
            // Recurses into the parent's own display name rule after casting it to BaseJdo; an
            // AttributeNotSetException thrown there is not caught here and leaves this method.
            value = "" + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += value;
        }

        disabled = false;
        // Reset because the parent check may have set attrNotSet; without it a missing parent
        // would also drop the name part.
        attrNotSet = false;
        if (hasName()) {
            value = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + value;
        }

        return name;
    }

    /**
     * Static accessor for objects. Persists the supplied object and returns
     * its JDO instance.
     *
     * @return The JDO instance associated with the input object.
     */
    public static VlanJdo persistJdo(Vlan obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        // Entry point that supplies a fresh source-token map; the token-to-GUID entries collected
        // during the call are dropped afterwards, so callers needing them use the overload that
        // takes a map.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.Vlan, TopologyActionContext)");

        VlanJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.Vlan, TopologyActionContext)");

        return returnValue;
    }

    public static VlanJdo persistJdo(Vlan obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.Vlan, Map, TopologyActionContext)");
        // The naming utility turns the object and its dependencies into GUID results;
        // dependencyMap is a scratch map for that single computation and is not used again.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // One update map collects merge changes and all attribute writes of this call, so
        // updatePersistentStore below applies them as one batch after the object graph has been
        // walked.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // guidMap holds the GUID results for obj and the objects it depends on at the context
            // version; the later getTopGuid, getMasterGuid and findJdo calls all read from it.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Duplicate merging runs only when props enables both reconciliation enhancements and
            // reconciliation merge; otherwise existing duplicates are left as they are.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap); // all Guids already in the db
                // A single master needs no merge. With two or more, each is loaded from the store
                // and MergeUtility picks the durable one; when it picks none, nothing is reordered
                // or merged.
                if (masterGuids != null && masterGuids.size() > 1) { // if there are dupes, takes care of new and already in db
                    ArrayList masterJdos = new ArrayList();
                    // first figure out who is durable
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Entries are added at index i in GUID order, and a GUID with no stored
                        // jdo adds null; the merge loop below skips null entries.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx)); // masterJdos should contain only those in the database
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo); // don't push durable object into itself

                    // make sure the master is first cuz that's also durable
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i); // merge the others in
                        if (transientJdo != null) {
                            // Every remaining master is merged into the durable jdo, with the
                            // resulting changes queued in the same update map as the later
                            // attribute writes.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                } // end of dupes - which durable
            } // end of if reconciliation

            // With GUID aliasing enabled the computed GUIDs are correlated at the context version
            // here, and the store-side GUID update follows after the persist below.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processed-object set is shared by every nested persist in this call, so an
        // object reached twice through relations is only processed once.
        VlanJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        // Aliasing writes GUIDs over a JDBC connection taken from the Kodo persistence manager;
        // the finally block closes it whether updateGuids succeeds or throws, and a failure to
        // close is only logged.
        if (props.getTopomgrGuidAliasing()) {
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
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
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.Vlan, Map, TopologyActionContext)");

        return jdo;
    }

    /**
     * The core step, also reached for related objects through persistOther: persists the parent
     * first, finds or creates the jdo for obj, records its GUID under the source token and queues
     * attribute updates. It returns whatever findJdo resolves afterwards, which is null when no
     * jdo is found.
     */
    public static VlanJdo persistJdo(Vlan obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;

        try {
            // The parent is persisted before this object so its jdo is already queued when
            // references to it are built; a GuidExistsException from the parent aborts this call,
            // while a missing attribute is only logged.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Looks first in the update map, then in the store, so a jdo queued earlier in the same
        // request is reused instead of being created twice.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {

            // The top GUID from the GUID results becomes the new jdo's identity; without one no
            // jdo can be created and MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            VlanJdo jdo = new VlanJdo(masterGuid, ctx);
            try {
                // With a source token the token maps to this one GUID; without one the GUID joins
                // a Set stored under the shared "" key. Example: two token-less objects in one
                // request leave that key holding a set of both GUIDs.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {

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
            // The new jdo is queued before its attributes so the findJdo scan of queued jdos finds
            // it, both for references met while updating attributes and for the lookup at the end
            // of this method.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        } else {
            // The no-op entry only registers the existing jdo in the update map, so the queued-jdo
            // scan in findJdo finds it again for later references in the same request.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // prioritization info stored with the existing jdo
            if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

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

            // Undelete the existing jdo and take over the request's priority if it is lower
            // before its attributes are updated.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", Boolean.valueOf(false)));
            }

            // A numerically smaller request priority replaces the stored one: request 2 against
            // stored 5 queues priority 2, while request 7 against stored 5 keeps 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", Integer.valueOf(ctx.getRequestContext().getPriority())));
            }

            // Three cases by class: the existing jdo is this class or a subclass and is updated in
            // place; it is a superclass instance and is morphed into a VlanJdo; or the classes are
            // unrelated and only an error is logged.
            if (VlanJdo.class.isAssignableFrom(existingJdo.getClass())) { // existing jdo is of same class or a subclass of target
                try {
                    ((VlanJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is updated only after the attributes and only when it differs, so
                // repeated persists within one run queue no extra update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", Long.valueOf(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(VlanJdo.class)) { // existing jdo class is a parent of target
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                VlanJdo jdo;
                try {
                    jdo = new VlanJdo(existingJdo.getGuid(), ctx);
                    // Overrides the key the constructor built from the context version, so the
                    // morphed jdo keeps the key the existing record already has.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Runs on the existing jdo's own class, so only the fields that class declares are
                // copied; this must happen before morphJdo so the new jdo already holds them.
                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // With unrelated classes nothing is queued for obj's attributes; if the lookup
                // below returns that same jdo, the cast to VlanJdo fails and the
                // ClassCastException branch handles it.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(),
                                "VlanJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

            }
        }

        VlanJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looks the jdo up again instead of returning a local variable, so callers receive
            // whatever the update map and store now yield for the object's GUIDs, including after
            // a morph.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (VlanJdo) bjdo;
        } catch (java.lang.ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (com.ibm.cdb.topomgr.GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // When nothing usable is found, findJdoTest repeats the search while logging key
        // mismatches, purely for diagnosis; its result is discarded and null is returned.
        if (objToReturn == null || !(objToReturn instanceof VlanJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"VlanJdo"}));
        }
        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order; the caller's
     * map receives the source-token entries.
     */
    public static VlanJdo persistJdo3(Vlan obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.Vlan, TopologyActionContext, Map");

        VlanJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.Vlan, TopologyActionContext, Map");

        return returnValue;
    }

    /**
     * Static accessor for objects based on guid match. Only fetches an
     * instance if the object has its guid attribute set.
     */
    public static BaseJdo getJdoByGuid(Vlan obj, TopologyActionContext ctx) {
        // Returns null when the object has no GUID instead of computing one; a failing getGuid is
        // logged and also ends in null.
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            } else {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * A method to get the durable JDO from the database. This MUST be done before merge are done
     * so an put into the update map.  NOTE that this method doesn't ensure that same-guid Objects are durable
     * @param obj a Topology object
     * @param ctx the context
     * @param updateMap keeps track of transient jdos
     * @return the Jdo for either the obj itself OR a guid master in the library; NOTE: does not always get the durable!
     * @exception MissingKeyException if no guid can be computed for the object
     */
    public static BaseJdo getJdo(Vlan obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Unlike persistJdo, a GUID computation failure is logged and gives null rather than an
        // exception. Without a master GUID it throws MissingKeyException only when there is no top
        // GUID either; a top GUID alone gives null.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;
    }

    /**
     * Looks for the jdo with the object's GUID in the supplied jdo update map,
     * then for the master GUID in the store.
     */
    public static BaseJdo findJdo(Vlan obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Matches queued jdos by the top GUID first, so an object referenced twice in one request
        // resolves to one jdo; the store is queried by master GUID only when no queued jdo
        // matches. Queued jdos without a GUID are logged and skipped, and the scan cost grows with
        // the number of queued jdos.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));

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
        } else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }

    /**
     * Looks for the jdo of the object by this class's keys, then by the
     * super class's lookup.
     */
    public static BaseJdo findJdo(Vlan obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // Tries this class's keys first, then BridgeJdo's lookup. MissingKeyException is thrown
        // only when both levels report missing keys; if only the superclass lookup misses its
        // keys, the result is null.
        boolean missingKey = false;
        BaseJdo jdo;
        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }


        try {
            return BridgeJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.net.Vlan");
            }
        }
        return null;
    }

    /**
     * Looks for a jdo of this class matching the object's keys in the supplied
     * jdo update map, then in the store.
     */
    public static BaseJdo findSpecificJdo(Vlan obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Queued VlanJdo instances are matched by key values via sameJdo; if none matches, getJdo
        // searches by GUID. The key map is a local that is cleared in finally, which does not
        // affect the jdo returned.
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof VlanJdo && ((VlanJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {

                    return j;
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
     * Like findJdo, but matches the object's attributes and logs mismatches.
     */
    public static BaseJdo findJdoTest(Vlan obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // Diagnostic counterpart of findJdo: same order of lookups, but without combining
        // missing-key results, so any MissingKeyException simply propagates.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        } else {
            return BridgeJdo.findJdoTest(obj, ctx, updateMap);
        }
    }

    /**
     * Like findSpecificJdo, but matches the object's attributes and logs mismatches.
     */
    public static BaseJdo findSpecificJdoTest(Vlan obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Scans queued jdos with sameJdoTest, which logs each key mismatch, then falls back to
        // getJdo's GUID-based search.
        BaseJdo j;
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            j = (BaseJdo) iter.next();
            if (j instanceof Vlan && ((VlanJdo) j).sameJdoTest(obj, ctx, updateMap)) {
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
     * Check if this Jdo has the same key values as the supplied object
     */
    public boolean sameJdo(Vlan obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Both keys must be present in objKeys and equal, by stringCompare, to the value
        // findLatestValue derives from this jdo's stored field and the update map. A key absent
        // from objKeys means no match, so an object lacking either key is never matched by keys.
        // Example: keys {mgmtDomainName=core, vlanName=users} match only a jdo whose values
        // compare equal to both.
        String objVal;
        String jdoVal;
        boolean notSame = false;

        if (!notSame) {
            if (objKeys.get("mgmtDomainName") != null) {
                objVal = (String) objKeys.get("mgmtDomainName");
                jdoVal = (String) findLatestValue(this, "mgmtDomainName", jdoGetmgmtDomainName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("vlanName") != null) {
                objVal = (String) objKeys.get("vlanName");
                jdoVal = (String) findLatestValue(this, "vlanName", jdoGetvlanName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (notSame) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Check if this Jdo has the same key values as the supplied object, logging mismatches
     */
    public boolean sameJdoTest(Vlan obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Unlike sameJdo, a key the object lacks is not a mismatch, so an object with neither key
        // matches any jdo. Each mismatch is logged with a new Exception, putting the calling stack
        // in the log, and a failing getter counts as a mismatch.
        String objVal;
        String jdoVal;
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasMgmtDomainName()) {
                    objVal = purifyString(obj.getMgmtDomainName(), 192);
                    jdoVal = (String) findLatestValue(this, "mgmtDomainName", jdoGetmgmtDomainName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.Vlan",
                                    jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.Vlan",
                            "mgmtDomainName"}), new Exception());
                notSame = true;
            }
        }

        try {
            if (!notSame && obj.hasVlanName()) {
                objVal = purifyString(obj.getVlanName(), 192);
                jdoVal = (String) findLatestValue(this, "vlanName", jdoGetvlanName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.Vlan",
                                jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.Vlan",
                        "vlanName"}), new Exception());
            notSame = true;
        }
        if (notSame) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only set keys are put, so the map holds zero, one or two entries, and sameJdo treats a
     * missing entry as no match. Values go through purifyString with 192, the same first step
     * updateJdoByObj applies before storing them.
     */
    public static Map getJdoKeys(Vlan obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);

        try {
            if (obj.hasMgmtDomainName()) {
                keys.put("mgmtDomainName", purifyString(obj.getMgmtDomainName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.Vlan",
                        "mgmtDomainName"}), new Exception());
        }
        try {
            if (obj.hasVlanName()) {
                keys.put("vlanName", purifyString(obj.getVlanName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.Vlan",
                        "vlanName"}), new Exception());
        }

        return keys;
    }

    /**
     * check if this jdo is similar to supplied jdo
     *
     */
    public boolean similarJdo(VlanJdo obj) {
        // Similarity rests only on the inherited name field, read through FunctionJdo's accessor:
        // both names set and equal. A null argument, or a null name on either side, gives false,
        // so two unnamed jdos are not similar.
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;

        if (!notSimilar) {
            if (FunctionJdo.jdoGetname_(this) != null && FunctionJdo.jdoGetname_(obj) != null) {
                if (!FunctionJdo.jdoGetname_(this).equals(FunctionJdo.jdoGetname_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (notSimilar) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Generic replacement method for id, primitives, string and plugin
     * types.
     */
    public void updateJdoByObj(Vlan obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

        // Hashmap which contains the attributes successfully set during update
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // ArrayList of class names to being the hierarchy
        ArrayList classNames = updateMap.getClassNames();
        // Adds this class name to the list shared through updateMap; the prioritization checks
        // below receive that list together with each attribute name.
        String className = "com.seldelor.platform.model.topology.net.Vlan";
        classNames.add(className); // Add this class name to the list

        // Where does the inventory for this object come from (which data feed, etc)
        Guid mssGuid = ctx.getMssGuid();
        // The data source id stays -99999 when apc_ is null, and that value is then what
        // attrsThatWereSet records for each attribute written.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // helper for checking prioritization
        if (apc_ != null) {
            // apc_ maps the context's mss GUID to a data source id and parses the stored
            // prioritization string; both feed every checkPrioritization call below.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

            // Parse the prioritization that was retrieved as part of the Query for the CI
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        /*dependency for obj has already been resolved*/
        if (processedObjs.contains(obj)) {
            // Returns before anything is queued when obj is already in processedObjs; nothing in
            // this method adds obj to that set.
            return;
        }

        try {
            String strVal;
            int intVal;
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // Format choice: start with this jdo's stored format. Flag 2 falls back to the
            // object's format, flag 1 to automatic detection, and flags 3 or 4 switch
            // transformation off. With no flag or another value, a request context without a
            // format switches transformation off, else its format fills a missing one. Example: no
            // stored format, no flag, context format X gives X with transformation on.
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }

            if (obj.hasBidiFlag()) {
                intVal = obj.getBidiFlag();
                if (intVal == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (intVal == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (intVal == 3 || intVal == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            if (endLookup == false) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // The chosen format is written back onto the incoming object, or cleared when absent
            // or rejected by verifyBiDiFormatValue, so code reading obj afterwards sees the format
            // actually used.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            // Each string attribute follows these steps: purifyString with 192, BiDi normalization
            // when enabled, a prioritization check when apc_ is set, then a queued
            // JdoPrimitiveUpdate and an attrsThatWereSet entry under the lower-cased name, e.g.
            // "mgmtdomainname", mapped to the incoming data source id.
            try { /*set attribute: mgmtDomainName_ */

                if (obj.hasMgmtDomainName()) {
                    strVal = purifyString(obj.getMgmtDomainName(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of mgmtDomainName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "mgmtDomainName", getClassName(), bidiFormat);
                    }

                    // check prioritization

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "mgmtDomainName");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "mgmtDomainName", strVal));
                        // Add the attribute to the list of attributes which were set
                        String tmp = "mgmtDomainName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = Integer.valueOf(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { /*set attribute: vlanName_ */

                if (obj.hasVlanName()) {
                    strVal = purifyString(obj.getVlanName(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of vlanName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "vlanName", getClassName(), bidiFormat);
                    }
                    // check prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "vlanName");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "vlanName", strVal));
                        // Add the attribute to the list of attributes which were set
                        String tmp = "vlanName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = Integer.valueOf(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                    
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Call the update method for super classes up to BaseJdo
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The two key attributes are queued before the superclass update and the remaining
            // attributes after it; the superclass receives the same update map, GUID results and
            // processed set, so whatever it queues joins the same batch.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);


            try { /*set attribute: vlanId_ */

                // Numeric attributes skip purifyString and BiDi normalization; the value is boxed
                // anew from the object's getter and only the prioritization check can stop the
                // write.
                if (obj.hasVlanId()) {
                    // focus prioritization

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "vlanId");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "vlanId", new java.lang.Integer(obj.getVlanId())));
                        // Add this attribute to the list
                        String tmp = "vlanId";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = Integer.valueOf(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try { /* update FK L2Interface: trunkInterfaces */

                // Each non-null element is persisted through persistOther and the resulting jdo
                // collected; null elements are warned about and dropped, e.g. [a, null, b] queues
                // an array of the jdos for a and b. A result that is not an L2InterfaceJdo fails
                // the cast and ends in the outer MissingKeyException.
                if (obj.hasTrunkInterfaces()) {
                    L2Interface[] array = obj.getTrunkInterfaces();
                    // The related interfaces are persisted before the prioritization check, so
                    // they are queued even when the reference list itself is not written.
                    List newSet = new java.util.Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface"}));
                            } else { // make sure L2Interface is persisted
                                try {
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((L2InterfaceJdo) bj);
                                } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                        }
                    }

                    // focus prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "trunkInterfaces");
                    }
                    if (shouldWrite) {
                        // The whole list is replaced by the new array, and an empty or all-null
                        // input still queues an update with an empty array.
                        updateMap.add(this, new JdoArrayUpdate(this, "trunkInterfaces", newSet.toArray(new L2Interface[0]), false, Networks.class, false));
                        // Add this attribute to the list
                        String tmp = "trunkInterfaces";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = Integer.valueOf(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { /*set attribute: configLastUpdate_ */

                if (obj.hasConfigLastUpdate()) {
                    strVal = purifyString(obj.getConfigLastUpdate(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of configLastUpdate");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "configLastUpdate", getClassName(), bidiFormat);
                    }

                    // focus prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configLastUpdate");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "configLastUpdate", strVal));
                        // Add this attribute to the list
                        String tmp = "configLastUpdate";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = Integer.valueOf(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { /*set attribute: assetTag_ */

                if (obj.hasAssetTag()) {
                    strVal = purifyString(obj.getAssetTag(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of assetTag");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetTag", getClassName(), bidiFormat);
                    }

                    // focus prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetTag");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
                        String tmp = "assetTag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = Integer.valueOf(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { /*set attribute: lifecycleState_ */

                if (obj.hasLifecycleState()) {
                    // focus prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lifecycleState");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new java.lang.Integer(obj.getLifecycleState())));
                        // Add this attribute to the list
                        String tmp = "lifecycleState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = Integer.valueOf(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { /*set attribute: lastAuditTime_ */

                if (obj.hasLastAuditTime()) {

                    // focus prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditTime");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new java.lang.Long(obj.getLastAuditTime())));
                        // Add this attribute to the list
                        String tmp = "lastAuditTime";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = Integer.valueOf(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { /*set attribute: assetID_ */

                if (obj.hasAssetID()) {
                    strVal = purifyString(obj.getAssetID(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of assetID");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetID", getClassName(), bidiFormat);
                    }

                    // focus prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetID");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
                        String tmp = "assetID";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = Integer.valueOf(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { /*set attribute: CICategory_ */

                if (obj.hasCICategory()) {
                    strVal = purifyString(obj.getCICategory(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of CICategory");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CICategory", getClassName(), bidiFormat);
                    }

                    // focus prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CICategory");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
                        String tmp = "CICategory";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = Integer.valueOf(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { /*set attribute: lastLifecycleStateTime_ */

                if (obj.hasLastLifecycleStateTime()) {

                    // focus prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastLifecycleStateTime");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new java.lang.Long(obj.getLastLifecycleStateTime())));
                        String tmp = "lastLifecycleStateTime";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = Integer.valueOf(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { /* update FK OrganizationalEntity: primaryOwner */

                if (obj.hasPrimaryOwner()) {
                    BaseJdo bj = null;
                    try { // make sure OrganizationalEntity is persisted and returns the persistent/transient jdo
                        // Like the trunk interfaces, the owner is persisted before the
                        // prioritization check, so it is queued even when the reference is not
                        // written; the result is cast to OrganizationalEntityJdo.
                        bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }

                    // focus prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primaryOwner");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", bj, false, null, false));
                        String tmp = "primaryOwner";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = Integer.valueOf(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { /*set attribute: lastAuditState_ */
                if (obj.hasLastAuditState()) {

                    // focus prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditState");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new java.lang.Integer(obj.getLastAuditState())));
                        String tmp = "lastAuditState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = Integer.valueOf(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch (Exception ex) {
            // An AttributeNotSetException on one attribute was already caught locally, so only
            // other failures reach here. The two declared exception types are rethrown unchanged
            // and anything else, such as a ClassCastException from the relation casts, becomes
            // MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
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
     * Copies the set attributes of this jdo to the supplied jdo.
     *
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Superclass fields are copied first, then the VLAN fields. Only non-null fields are
        // copied, so the target keeps its own value where this jdo has none. Values go straight
        // through the generated setters, not through the update map, except that primaryOwner is
        // first passed through updateMap.checkForMorphTarget.
        super.copyJdo(copyToJdo, updateMap);
        // A target of another class keeps the superclass fields already copied above; only the
        // VLAN fields are skipped.
        if (!(copyToJdo instanceof VlanJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        VlanJdo jdo = (VlanJdo) copyToJdo;
        try {

            if (jdoGetmgmtDomainName_(this) != null) {
                jdoSetmgmtDomainName_(jdo, jdoGetmgmtDomainName_(this));
            }
            if (jdoGetvlanName_(this) != null) {
                jdoSetvlanName_(jdo, jdoGetvlanName_(this));
            }
            if (jdoGetvlanId_(this) != null) {
                jdoSetvlanId_(jdo, jdoGetvlanId_(this));
            }
            if (jdoGettrunkInterfaces_(this) != null) {
                jdoSettrunkInterfaces_(jdo, jdoGettrunkInterfaces_(this));
            }
            if (jdoGetconfigLastUpdate_(this) != null) {
                jdoSetconfigLastUpdate_(jdo, jdoGetconfigLastUpdate_(this));
            }
            if (jdoGetassetTag_(this) != null) {
                jdoSetassetTag_(jdo, jdoGetassetTag_(this));
            }
            if (jdoGetlifecycleState_(this) != null) {
                jdoSetlifecycleState_(jdo, jdoGetlifecycleState_(this));
            }
            if (jdoGetlastAuditTime_(this) != null) {
                jdoSetlastAuditTime_(jdo, jdoGetlastAuditTime_(this));
            }
            if (jdoGetassetID_(this) != null) {
                jdoSetassetID_(jdo, jdoGetassetID_(this));
            }
            if (jdoGetCICategory_(this) != null) {
                jdoSetCICategory_(jdo, jdoGetCICategory_(this));
            }
            if (jdoGetlastLifecycleStateTime_(this) != null) {
                jdoSetlastLifecycleStateTime_(jdo, jdoGetlastLifecycleStateTime_(this));
            }
            if (jdoGetprimaryOwner_(this) != null) {
                jdoSetprimaryOwner_(jdo, (OrganizationalEntityJdo) updateMap.checkForMorphTarget(jdoGetprimaryOwner_(this)));
            }
            if (jdoGetlastAuditState_(this) != null) {
                jdoSetlastAuditState_(jdo, jdoGetlastAuditState_(this));
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    public void removeJdoRefs(TopologyActionContext ctx) {
        // No VLAN-specific references are handled here; trunkInterfaces and primaryOwner are left
        // to whatever BridgeJdo's version does.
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

    public void restoreJdo(TopologyActionContext ctx) {
        // Ignores ctx and calls undelete directly, whereas persistJdo queues its undelete step
        // through the update map.
        undelete();
    }

    /**
     *  Compare the attributes of this jdo with those of the supplied jdo.
     *
     *  @param o the jdo compared with this one
     *  @return ObjectCompareResults an object containing the comparison results for each attribute of the two objects
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     *  Compare the attributes of this jdo with those of the supplied jdo.
     *
     *  @param o the jdo compared with this one
     *  @param refMap known objects previously compared
     *  @return ObjectCompareResults an object containing the comparison results for each attribute of the two objects
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        /* if objects have already been compared, terminate */
        if (refMap.get(this, o) != null) {
            // A pair already present in refMap returns a new result for the pair without comparing
            // fields, which stops endless recursion through cyclic references such as owner links.
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        VlanJdo obj;
        try {
            // When o is not a VlanJdo the cast fails and only the superclass results are returned.
            obj = (VlanJdo) o;
        } catch (Exception ex) { // Class cast
            return results;
        }

        // Each primitive field adds a nested result only when values differ: one side null, or
        // both set and unequal by equals; both null adds nothing. Example: vlanId 10 against 20
        // adds vlanId (10, 20), while 10 against 10 adds nothing.
        if ((jdoGetmgmtDomainName_(this) != null) || (jdoGetmgmtDomainName_(obj) != null)) {
            if (jdoGetmgmtDomainName_(this) == null) {
                results.addNestedResults("mgmtDomainName", new PrimitiveCompareResults(null, jdoGetmgmtDomainName_(obj)));
            } else if (jdoGetmgmtDomainName_(obj) == null) {
                results.addNestedResults("mgmtDomainName", new PrimitiveCompareResults(jdoGetmgmtDomainName_(this), null));
            } else if (!jdoGetmgmtDomainName_(this).equals(jdoGetmgmtDomainName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = mgmtDomainName");
                results.addNestedResults("mgmtDomainName", new PrimitiveCompareResults(jdoGetmgmtDomainName_(this), jdoGetmgmtDomainName_(obj)));
            }
        }
        if ((jdoGetvlanId_(this) != null) || (jdoGetvlanId_(obj) != null)) {
            if (jdoGetvlanId_(this) == null) {
                results.addNestedResults("vlanId", new PrimitiveCompareResults(null, jdoGetvlanId_(obj)));
            } else if (jdoGetvlanId_(obj) == null) {
                results.addNestedResults("vlanId", new PrimitiveCompareResults(jdoGetvlanId_(this), null));
            } else if (!jdoGetvlanId_(this).equals(jdoGetvlanId_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = vlanId");
                results.addNestedResults("vlanId", new PrimitiveCompareResults(jdoGetvlanId_(this), jdoGetvlanId_(obj)));
            }
        }
        if ((jdoGetvlanName_(this) != null) || (jdoGetvlanName_(obj) != null)) {
            if (jdoGetvlanName_(this) == null) {
                results.addNestedResults("vlanName", new PrimitiveCompareResults(null, jdoGetvlanName_(obj)));
            } else if (jdoGetvlanName_(obj) == null) {
                results.addNestedResults("vlanName", new PrimitiveCompareResults(jdoGetvlanName_(this), null));
            } else if (!jdoGetvlanName_(this).equals(jdoGetvlanName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = vlanName");
                results.addNestedResults("vlanName", new PrimitiveCompareResults(jdoGetvlanName_(this), jdoGetvlanName_(obj)));
            }
        }
        if ((jdoGetconfigLastUpdate_(this) != null) || (jdoGetconfigLastUpdate_(obj) != null)) {
            if (jdoGetconfigLastUpdate_(this) == null) {
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(obj)));
            } else if (jdoGetconfigLastUpdate_(obj) == null) {
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
            } else if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = configLastUpdate");
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(obj)));
            }
        }
        if ((jdoGetassetTag_(this) != null) || (jdoGetassetTag_(obj) != null)) {
            if (jdoGetassetTag_(this) == null) {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));
            } else if (jdoGetassetTag_(obj) == null) {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
            } else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = assetTag");
                results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(obj)));
            }
        }
        if ((jdoGetlifecycleState_(this) != null) || (jdoGetlifecycleState_(obj) != null)) {
            if (jdoGetlifecycleState_(this) == null) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(obj)));
            } else if (jdoGetlifecycleState_(obj) == null) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
            } else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = lifecycleState");
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj)));
            }
        }
        if ((jdoGetlastAuditTime_(this) != null) || (jdoGetlastAuditTime_(obj) != null)) {
            if (jdoGetlastAuditTime_(this) == null) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(obj)));
            } else if (jdoGetlastAuditTime_(obj) == null) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
            } else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = lastAuditTime");
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj)));
            }
        }
        if ((jdoGetassetID_(this) != null) || (jdoGetassetID_(obj) != null)) {
            if (jdoGetassetID_(this) == null) {
                results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(obj)));
            } else if (jdoGetassetID_(obj) == null) {
                results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
            } else if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = assetID");
                results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(obj)));
            }
        }
        if ((jdoGetCICategory_(this) != null) || (jdoGetCICategory_(obj) != null)) {
            if (jdoGetCICategory_(this) == null) {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(obj)));
            } else if (jdoGetCICategory_(obj) == null) {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
            } else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = CICategory");
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(obj)));
            }
        }
        if ((jdoGetlastLifecycleStateTime_(this) != null) || (jdoGetlastLifecycleStateTime_(obj) != null)) {
            if (jdoGetlastLifecycleStateTime_(this) == null) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(obj)));
            } else if (jdoGetlastLifecycleStateTime_(obj) == null) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
            } else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));
            }
        }


        // The owner is compared as an object: one side missing adds a whole-object result, both
        // set recurses into the owner's compareJdo with the same refMap, and an empty nested
        // result is dropped.
        if ((jdoGetprimaryOwner_(this) == null) && (jdoGetprimaryOwner_(obj) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
        } else if ((jdoGetprimaryOwner_(this) != null) && (jdoGetprimaryOwner_(obj) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
        } else if (!(jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(obj) == null)) {
            ObjectCompareResults nested = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
            if (!nested.isEmpty()) {
                results.addNestedResults("primaryOwner", nested);
            }
        }


        if ((jdoGetlastAuditState_(this) != null) || (jdoGetlastAuditState_(obj) != null)) {
            if (jdoGetlastAuditState_(this) == null) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(obj)));
            } else if (jdoGetlastAuditState_(obj) == null) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
            } else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = lastAuditState");
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj)));
            }
        }

        return results;

    }

    /**
     * Compare the attributes of this jdo with those of the supplied jdo for a merge.
     *
     * @param o the jdo compared with this one
     * @return ObjectCompareResults an object containing the comparison results for each attribute of the two objects
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh TwoDimensionalMap, so each top-level merge comparison tracks visited
        // pairs on its own.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare the attributes of this jdo with those of the supplied jdo for a merge.
     * Unlike compareJdo, this one also matches the trunk interfaces of both jdos.
     *
     * @param o the jdo compared with this one
     * @param refMap known objects previously compared
     * @return ObjectCompareResults an object containing the comparison results for each attribute of the two objects
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        /* if objects have already been compared, terminate */
        if (refMap.get(this, o) != null) {
            // Same visited-pair guard as compareJdo, sharing refMap with the nested interface and
            // owner comparisons below.
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        VlanJdo obj;
        try {
            obj = (VlanJdo) o;
        } catch (Exception ex) { // Class cast
            return results;
        }

        if ((jdoGetmgmtDomainName_(this) != null) || (jdoGetmgmtDomainName_(obj) != null)) {
            if (jdoGetmgmtDomainName_(this) == null) {
                results.addNestedResults("mgmtDomainName", new PrimitiveCompareResults(null, jdoGetmgmtDomainName_(obj)));
            } else if (jdoGetmgmtDomainName_(obj) == null) {
                results.addNestedResults("mgmtDomainName", new PrimitiveCompareResults(jdoGetmgmtDomainName_(this), null));
            } else if (!jdoGetmgmtDomainName_(this).equals(jdoGetmgmtDomainName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = mgmtDomainName");
                results.addNestedResults("mgmtDomainName", new PrimitiveCompareResults(jdoGetmgmtDomainName_(this), jdoGetmgmtDomainName_(obj)));
            }
        }
        if ((jdoGetvlanId_(this) != null) || (jdoGetvlanId_(obj) != null)) {
            if (jdoGetvlanId_(this) == null) {
                results.addNestedResults("vlanId", new PrimitiveCompareResults(null, jdoGetvlanId_(obj)));
            } else if (jdoGetvlanId_(obj) == null) {
                results.addNestedResults("vlanId", new PrimitiveCompareResults(jdoGetvlanId_(this), null));
            } else if (!jdoGetvlanId_(this).equals(jdoGetvlanId_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = vlanId");
                results.addNestedResults("vlanId", new PrimitiveCompareResults(jdoGetvlanId_(this), jdoGetvlanId_(obj)));
            }
        }

        // Pairs interfaces by similarJdo rather than equals. Each left item takes the first
        // similar right item and keeps its non-empty merge comparison; unmatched left and right
        // items are reported one-sided. Example: left [a, b], right [a2, c] with a similar to a2
        // reports a/a2 differences, b left-only, c right-only. Two left items may both match one
        // right item.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        java.util.Collection left = jdoGettrunkInterfaces_(this);
        java.util.Collection right = jdoGettrunkInterfaces_(obj);
        // A side that is null counts like an empty list; when both are empty no trunk comparison
        // is added at all.
        if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    L2InterfaceJdo jdoLeft = (L2InterfaceJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            L2InterfaceJdo jdoRight = (L2InterfaceJdo) rightIter.next();

                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nested = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!nested.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(nested);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = trunkInterfaces, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            // The right-side pass only checks for a similar left item; pairs found here were
            // already compared in the left pass, so nothing is compared twice.
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    L2InterfaceJdo jdoRight = (L2InterfaceJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            L2InterfaceJdo jdoLeft = (L2InterfaceJdo) leftIter.next();

                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = trunkInterfaces, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("trunkInterfaces", arrayCmp);
        }

        if ((jdoGetvlanName_(this) != null) || (jdoGetvlanName_(obj) != null)) {
            if (jdoGetvlanName_(this) == null) {
                results.addNestedResults("vlanName", new PrimitiveCompareResults(null, jdoGetvlanName_(obj)));
            } else if (jdoGetvlanName_(obj) == null) {
                results.addNestedResults("vlanName", new PrimitiveCompareResults(jdoGetvlanName_(this), null));
            } else if (!jdoGetvlanName_(this).equals(jdoGetvlanName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = vlanName");
                results.addNestedResults("vlanName", new PrimitiveCompareResults(jdoGetvlanName_(this), jdoGetvlanName_(obj)));
            }
        }
        if ((jdoGetconfigLastUpdate_(this) != null) || (jdoGetconfigLastUpdate_(obj) != null)) {
            if (jdoGetconfigLastUpdate_(this) == null) {
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(obj)));
            } else if (jdoGetconfigLastUpdate_(obj) == null) {
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
            } else if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = configLastUpdate");
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(obj)));
            }
        }
        if ((jdoGetassetTag_(this) != null) || (jdoGetassetTag_(obj) != null)) {
            if (jdoGetassetTag_(this) == null) {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));
            } else if (jdoGetassetTag_(obj) == null) {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
            } else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = assetTag");
                results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(obj)));
            }
        }
        if ((jdoGetlifecycleState_(this) != null) || (jdoGetlifecycleState_(obj) != null)) {
            if (jdoGetlifecycleState_(this) == null) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(obj)));
            } else if (jdoGetlifecycleState_(obj) == null) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
            } else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = lifecycleState");
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj)));
            }
        }
        if ((jdoGetlastAuditTime_(this) != null) || (jdoGetlastAuditTime_(obj) != null)) {
            if (jdoGetlastAuditTime_(this) == null) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(obj)));
            } else if (jdoGetlastAuditTime_(obj) == null) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
            } else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = lastAuditTime");
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj)));
            }
        }
        if ((jdoGetassetID_(this) != null) || (jdoGetassetID_(obj) != null)) {
            if (jdoGetassetID_(this) == null) {
                results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(obj)));
            } else if (jdoGetassetID_(obj) == null) {
                results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
            } else if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = assetID");
                results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(obj)));
            }
        }
        if ((jdoGetCICategory_(this) != null) || (jdoGetCICategory_(obj) != null)) {
            if (jdoGetCICategory_(this) == null) {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(obj)));
            } else if (jdoGetCICategory_(obj) == null) {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
            } else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = CICategory");
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(obj)));
            }
        }
        if ((jdoGetlastLifecycleStateTime_(this) != null) || (jdoGetlastLifecycleStateTime_(obj) != null)) {
            if (jdoGetlastLifecycleStateTime_(this) == null) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(obj)));
            } else if (jdoGetlastLifecycleStateTime_(obj) == null) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
            } else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));
            }
        }


        if ((jdoGetprimaryOwner_(this) == null) && (jdoGetprimaryOwner_(obj) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
        } else if ((jdoGetprimaryOwner_(this) != null) && (jdoGetprimaryOwner_(obj) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
        } else if (!(jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(obj) == null)) {
            // Uses compareJdoForMerge recursively, so the owner's own merge comparison, with its
            // same-named nested lists, applies.
            ObjectCompareResults nested = jdoGetprimaryOwner_(this).compareJdoForMerge(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
            if (!nested.isEmpty()) {
                results.addNestedResults("primaryOwner", nested);
            }
        }


        if ((jdoGetlastAuditState_(this) != null) || (jdoGetlastAuditState_(obj) != null)) {
            if (jdoGetlastAuditState_(this) == null) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(obj)));
            } else if (jdoGetlastAuditState_(obj) == null) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
            } else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanJdo - Diff = lastAuditState");
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj)));
            }
        }

        return results;

    }

    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Queries this class for a row with this jdo's GUID and a version other than 0; any match
        // gives true. The GUID is read through FunctionJdo's generated accessor.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";

        java.util.List paramList = new java.util.Vector();
        paramList.add(FunctionJdo.jdoGetguid_(this));

        if (runQuerySingle(filter, paramDecl, paramList, VlanJdo.class, ctx.getPersistenceManager(), true) != null) {
            return true;
        } else {
            return false;
        }
    }

    /** JDO generated field */
    private static int jdoInheritedFieldCount;

    /** JDO generated field */
    private static String[] jdoFieldNames = {
        "CICategory_",
        "assetID_",
        "assetTag_",
        "configLastUpdate_",
        "lastAuditState_",
        "lastAuditTime_",
        "lastLifecycleStateTime_",
        "lifecycleState_",
        "mgmtDomainName_",
        "primaryOwner_",
        "trunkInterfaces_",
        "vlanId_",
        "vlanName_"
    };

    /** JDO generated field */
    private static Class[] jdoFieldTypes = {
        java.lang.String.class,
        java.lang.String.class,
        java.lang.String.class,
        java.lang.String.class,
        java.lang.Integer.class,
        java.lang.Long.class,
        java.lang.Long.class,
        java.lang.Integer.class,
        java.lang.String.class,
        OrganizationalEntityJdo.class,
        java.util.List.class,
        java.lang.Integer.class,
        java.lang.String.class
    };

    /** JDO generated field */
    private static byte[] jdoFieldFlags = {
        21,
        21,
        21,
        21,
        21,
        21,
        21,
        21,
        21,
        26,
        10,
        21,
        21
    };

    /** JDO generated field */
    private static Class jdoPersistenceCapableSuperclass;

    static {
        // The three parallel arrays define the field numbers: index 0 is CICategory_ and index 12
        // is vlanName_, offset by the BridgeJdo count taken here. The switch cases, the +n offsets
        // in the accessors and the count 13 in jdoGetManagedFieldCount must follow this order; a
        // new field means changing all of them.
        jdoInheritedFieldCount = BridgeJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = BridgeJdo.class;
        JDOImplHelper.registerClass(VlanJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new com.seldelor.topomgr.jdo.topology.net.VlanJdo());
    }

    /** JDO generated method */
    static Class class$(String s) {
        // Looks a class up by name and turns a missing class into NoClassDefFoundError, an
        // unchecked error, so callers need no checked-exception handling.
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /** JDO generated method */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid) {
        // Builds an instance through the no-argument constructor, attaches the given state manager
        // and sets jdoFlags to 1; with that value the generated getters and setters consult the
        // state manager instead of the raw fields. This variant then copies key fields from the
        // object id.
        VlanJdo result = new VlanJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /** JDO generated method */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
        // Same as the other variant but without an object id, so no key fields are copied.
        VlanJdo result = new VlanJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /** JDO generated method */
    protected static int jdoGetManagedFieldCount() {
        // Absolute field count: if BridgeJdo manages N fields, this class manages N + 13 and its
        // own fields are numbered N to N + 12.
        return 13 + BridgeJdo.jdoGetManagedFieldCount();
    }

    /** JDO generated method */
    public void jdoReplaceField(int index) {
        // Absolute index minus the inherited count gives the local slot, and a negative slot
        // belongs to a superclass and is forwarded. Example: with 40 inherited fields, index 48
        // gives slot 8 and replaces mgmtDomainName_. Slots beyond 12 throw
        // IllegalArgumentException.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(index);
            return;
        }
        switch (i) {
            case 0:
                // String fields use the string-specific replacing call and the rest the object
                // call; each cast must match the type listed for that slot in jdoFieldTypes.
                CICategory_ = (String) jdoStateManager.replacingStringField(this, index);
                break;
            case 1:
                assetID_ = (String) jdoStateManager.replacingStringField(this, index);
                break;
            case 2:
                assetTag_ = (String) jdoStateManager.replacingStringField(this, index);
                break;
            case 3:
                configLastUpdate_ = (String) jdoStateManager.replacingStringField(this, index);
                break;
            case 4:
                lastAuditState_ = (Integer) jdoStateManager.replacingObjectField(this, index);
                break;
            case 5:
                lastAuditTime_ = (Long) jdoStateManager.replacingObjectField(this, index);
                break;
            case 6:
                lastLifecycleStateTime_ = (Long) jdoStateManager.replacingObjectField(this, index);
                break;
            case 7:
                lifecycleState_ = (Integer) jdoStateManager.replacingObjectField(this, index);
                break;
            case 8:
                mgmtDomainName_ = (String) jdoStateManager.replacingStringField(this, index);
                break;
            case 9:
                primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, index);
                break;
            case 10:
                trunkInterfaces_ = (List) jdoStateManager.replacingObjectField(this, index);
                break;
            case 11:
                vlanId_ = (Integer) jdoStateManager.replacingObjectField(this, index);
                break;
            case 12:
                vlanName_ = (String) jdoStateManager.replacingStringField(this, index);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /** JDO generated method */
    public void jdoReplaceFields(int[] r) {
        // Replaces the fields one by one in the order given; a bad index stops the loop with the
        // fields before it already replaced.
        for (int i = 0; i < r.length; i++) {
            jdoReplaceField(r[i]);
        }
    }

    /** JDO generated method */
    public void jdoProvideField(int index) {
        // Hands the raw field value to the state manager without a null check, using the same slot
        // numbering as jdoReplaceField.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
            return;
        }
        switch (i) {
            case 0:
                jdoStateManager.providedStringField(this, index, CICategory_);
                break;
            case 1:
                jdoStateManager.providedStringField(this, index, assetID_);
                break;
            case 2:
                jdoStateManager.providedStringField(this, index, assetTag_);
                break;
            case 3:
                jdoStateManager.providedStringField(this, index, configLastUpdate_);
                break;
            case 4:
                jdoStateManager.providedObjectField(this, index, lastAuditState_);
                break;
            case 5:
                jdoStateManager.providedObjectField(this, index, lastAuditTime_);
                break;
            case 6:
                jdoStateManager.providedObjectField(this, index, lastLifecycleStateTime_);
                break;
            case 7:
                jdoStateManager.providedObjectField(this, index, lifecycleState_);
                break;
            case 8:
                jdoStateManager.providedStringField(this, index, mgmtDomainName_);
                break;
            case 9:
                jdoStateManager.providedObjectField(this, index, primaryOwner_);
                break;
            case 10:
                jdoStateManager.providedObjectField(this, index, trunkInterfaces_);
                break;
            case 11:
                jdoStateManager.providedObjectField(this, index, vlanId_);
                break;
            case 12:
                jdoStateManager.providedStringField(this, index, vlanName_);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /** JDO generated method */
    public void jdoProvideFields(int[] r) {
        for (int i = 0; i < r.length; i++) {
            jdoProvideField(r[i]);
        }
    }

    /** JDO generated method */
    protected void jdoCopyField(VlanJdo obj, int index) {
        // catch index switch statement
        int i = index - jdoInheritedFieldCount;
        // Copies references directly from the other instance; the trunk list and owner object end
        // up shared between both instances.
        if (i < 0) {
            super.jdoCopyField(obj, index);
            return;
        }
        switch (i) {
            case 0:
                CICategory_ = obj.CICategory_;
                break;
            case 1:
                assetID_ = obj.assetID_;
                break;
            case 2:
                assetTag_ = obj.assetTag_;
                break;
            case 3:
                configLastUpdate_ = obj.configLastUpdate_;
                break;
            case 4:
                lastAuditState_ = obj.lastAuditState_;
                break;
            case 5:
                lastAuditTime_ = obj.lastAuditTime_;
                break;
            case 6:
                lastLifecycleStateTime_ = obj.lastLifecycleStateTime_;
                break;
            case 7:
                lifecycleState_ = obj.lifecycleState_;
                break;
            case 8:
                mgmtDomainName_ = obj.mgmtDomainName_;
                break;
            case 9:
                primaryOwner_ = obj.primaryOwner_;
                break;
            case 10:
                trunkInterfaces_ = obj.trunkInterfaces_;
                break;
            case 11:
                vlanId_ = obj.vlanId_;
                break;
            case 12:
                vlanName_ = obj.vlanName_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /** JDO generated method */
    public void jdoCopyFields(Object other, int[] r) {
        // Both instances must share the same non-null state manager; another class fails the cast
        // with ClassCastException before these checks run.
        VlanJdo obj = (VlanJdo) other;
        if (obj.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < r.length; i++) {
            jdoCopyField(obj, r[i]);
        }
    }

    /** JDO generated method */
    public final static String jdoGetCICategory_(VlanJdo obj) {
        // A flags value of zero or below reads the field directly. Otherwise an instance without a
        // state manager, or a field the state manager reports as loaded, is also read directly;
        // only an unloaded field asks the state manager, passing the current value.
        if (obj.jdoFlags <= 0) {
            return obj.CICategory_;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.CICategory_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 0)) {
            return obj.CICategory_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 0, obj.CICategory_);
    }

    /** JDO generated method */
    public final static void jdoSetCICategory_(VlanJdo obj, String val) {
        // Only a flags value of exactly 0 writes directly; any other value writes through the
        // state manager when one is attached, handing it both the old and new value.
        if (obj.jdoFlags == 0) {
            obj.CICategory_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.CICategory_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 0, obj.CICategory_, val);
    }

    /** JDO generated method */
    public final static String jdoGetassetID_(VlanJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.assetID_;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.assetID_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 1)) {
            return obj.assetID_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 1, obj.assetID_);
    }

    /** JDO generated method */
    public final static void jdoSetassetID_(VlanJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.assetID_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.assetID_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 1, obj.assetID_, val);
    }

    /** JDO generated method */
    public final static String jdoGetassetTag_(VlanJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.assetTag_;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.assetTag_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 2)) {
            return obj.assetTag_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 2, obj.assetTag_);
    }

    /** JDO generated method */
    public final static void jdoSetassetTag_(VlanJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.assetTag_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.assetTag_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 2, obj.assetTag_, val);
    }

    /** JDO generated method */
    public final static String jdoGetconfigLastUpdate_(VlanJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.configLastUpdate_;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.configLastUpdate_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 3)) {
            return obj.configLastUpdate_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 3, obj.configLastUpdate_);
    }

    /** JDO generated method */
    public final static void jdoSetconfigLastUpdate_(VlanJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.configLastUpdate_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.configLastUpdate_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 3, obj.configLastUpdate_, val);
    }

    /** JDO generated method */
    public final static Integer jdoGetlastAuditState_(VlanJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.lastAuditState_;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.lastAuditState_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 4)) {
            return obj.lastAuditState_;
        }
        return (Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 4, obj.lastAuditState_);
    }

    /** JDO generated method */
    public final static void jdoSetlastAuditState_(VlanJdo obj, Integer val) {
        if (obj.jdoFlags == 0) {
            obj.lastAuditState_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.lastAuditState_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 4, obj.lastAuditState_, val);
    }

    /** JDO generated method */
    public final static Long jdoGetlastAuditTime_(VlanJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.lastAuditTime_;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.lastAuditTime_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 5)) {
            return obj.lastAuditTime_;
        }
        return (Long) sm.getObjectField(obj, jdoInheritedFieldCount + 5, obj.lastAuditTime_);
    }

    /** JDO generated method */
    public final static void jdoSetlastAuditTime_(VlanJdo obj, Long val) {
        if (obj.jdoFlags == 0) {
            obj.lastAuditTime_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.lastAuditTime_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 5, obj.lastAuditTime_, val);
    }

    /** JDO generated method */
    public final static Long jdoGetlastLifecycleStateTime_(VlanJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.lastLifecycleStateTime_;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.lastLifecycleStateTime_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 6)) {
            return obj.lastLifecycleStateTime_;
        }
        return (Long) sm.getObjectField(obj, jdoInheritedFieldCount + 6, obj.lastLifecycleStateTime_);
    }

    /** JDO generated method */
    public final static void jdoSetlastLifecycleStateTime_(VlanJdo obj, Long val) {
        if (obj.jdoFlags == 0) {
            obj.lastLifecycleStateTime_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.lastLifecycleStateTime_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 6, obj.lastLifecycleStateTime_, val);
    }

    /** JDO generated method */
    public final static Integer jdoGetlifecycleState_(VlanJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.lifecycleState_;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.lifecycleState_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 7)) {
            return obj.lifecycleState_;
        }
        return (Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 7, obj.lifecycleState_);
    }

    /** JDO generated method */
    public final static void jdoSetlifecycleState_(VlanJdo obj, Integer val) {
        if (obj.jdoFlags == 0) {
            obj.lifecycleState_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.lifecycleState_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 7, obj.lifecycleState_, val);
    }

    /** JDO generated method */
    public final static String jdoGetmgmtDomainName_(VlanJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.mgmtDomainName_;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.mgmtDomainName_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 8)) {
            return obj.mgmtDomainName_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 8, obj.mgmtDomainName_);
    }

    /** JDO generated method */
    public final static void jdoSetmgmtDomainName_(VlanJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.mgmtDomainName_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.mgmtDomainName_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 8, obj.mgmtDomainName_, val);
    }

    /** JDO generated method */
    public final static OrganizationalEntityJdo jdoGetprimaryOwner_(VlanJdo obj) {
        // Unlike the other getters there is no jdoFlags test: whenever a state manager is attached
        // and the field is not loaded, the value comes from the state manager.
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.primaryOwner_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 9)) {
            return obj.primaryOwner_;
        }
        return (OrganizationalEntityJdo) sm.getObjectField(obj, jdoInheritedFieldCount + 9, obj.primaryOwner_);
    }

    /** JDO generated method */
    public final static void jdoSetprimaryOwner_(VlanJdo obj, OrganizationalEntityJdo val) {
        // No jdoFlags test either: any attached state manager receives the write with old and new
        // owner.
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.primaryOwner_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 9, obj.primaryOwner_, val);
    }

    /** JDO generated method */
    public final static List jdoGettrunkInterfaces_(VlanJdo obj) {
        // Same shape as the owner getter, with no jdoFlags test, so an attached state manager is
        // consulted for an unloaded list regardless of the flags.
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.trunkInterfaces_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 10)) {
            return obj.trunkInterfaces_;
        }
        return (List) sm.getObjectField(obj, jdoInheritedFieldCount + 10, obj.trunkInterfaces_);
    }

    /** JDO generated method */
    public final static void jdoSettrunkInterfaces_(VlanJdo obj, List val) {
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.trunkInterfaces_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 10, obj.trunkInterfaces_, val);
    }

    /** JDO generated method */
    public final static Integer jdoGetvlanId_(VlanJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.vlanId_;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.vlanId_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 11)) {
            return obj.vlanId_;
        }
        return (Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 11, obj.vlanId_);
    }

    /** JDO generated method */
    public final static void jdoSetvlanId_(VlanJdo obj, Integer val) {
        if (obj.jdoFlags == 0) {
            obj.vlanId_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.vlanId_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 11, obj.vlanId_, val);
    }

    /** JDO generated method */
    public final static String jdoGetvlanName_(VlanJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.vlanName_;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.vlanName_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 12)) {
            return obj.vlanName_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 12, obj.vlanName_);
    }

    /** JDO generated method */
    public final static void jdoSetvlanName_(VlanJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.vlanName_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.vlanName_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 12, obj.vlanName_, val);
    }

    /** JDO generated method */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // jdoPreSerialize is called before defaultWriteObject, so whatever it does to the fields
        // is captured in the written stream.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    /** JDO generated method */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Restores the serializable fields with the default mechanism and adds no further steps.
        stream.defaultReadObject();
    }
}
