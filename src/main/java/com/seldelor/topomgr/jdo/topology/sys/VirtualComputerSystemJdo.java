/*
 * Persists virtual computer system objects as JDO records and matches incoming objects to records
 * that are already stored or already touched in the current action. persistJdo(obj, ctx) computes
 * GUID results and may merge several master records into one durable record. The recursive
 * persistJdo then finds or creates the record, and updateJdoByObj queues its changes in a shared
 * JdoUpdateMap that updatePersistentStore applies afterwards. Lookups check that update map first,
 * then the database by master GUID, then the parent ComputerSystemJdo lookup. Similar ordered
 * attribute groups drive display naming and the sameJdo, getJdoKeys and similarJdo matching, and
 * the jdo-prefixed members manage the one added field, hostSystem_.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Virtualizes;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.VirtualComputerSystem;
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
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Java Data Object for VirtualComputerSystem. This particular class represents
 * the concrete class in a hierarchy of inherited classes.
 */
public class VirtualComputerSystemJdo extends ComputerSystemJdo implements VirtualComputerSystem, PersistenceCapable {

    private static Logger log_ = LogFactory.getLogger(VirtualComputerSystemJdo.class);
    /** CIM type of this object. */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.VirtualComputerSystem";

    /**
     * Reference to the host computer system record. Code reads and writes it through
     * jdoGethostSystem_ and jdoSethostSystem_, so a managing StateManager can load it on demand
     * and track changes to it. updateJdoByObj writes it as a queued object update tied to the
     * Virtualizes relation class.
     */
    public ComputerSystemJdo hostSystem_;

    /**
     * Number of managed fields declared by ComputerSystemJdo and its ancestors. The fields
     * declared here are numbered after these, so hostSystem_ is absolute field
     * jdoInheritedFieldCount + 0 in every get, set, replace, provide and copy method below.
     */
    private static int jdoInheritedFieldCount = 0;
    /**
     * Field metadata for registration with JDOImplHelper. There is one entry per field declared in
     * this class, and that is only hostSystem_, so the name, type and flag arrays each have length
     * one and must stay in step if a field is added.
     */
    private static java.lang.String[] jdoFieldNames;
    private static java.lang.Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static java.lang.Class jdoPersistenceCapableSuperclass;
    /**
     * Class objects filled lazily through loadClass by the static initializer. Each is loaded the
     * first time a ternary finds it null and is reused after that.
     */
    static java.lang.Class computerSystemJdoClass;
    static java.lang.Class virtualComputerSystemJdoClass;

    static {
        // The inherited field count has to be set before any managed field is touched, because
        // every field-number calculation in this class subtracts it or adds it.
        jdoInheritedFieldCount = ComputerSystemJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = computerSystemJdoClass != null ? computerSystemJdoClass : (computerSystemJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo"));
        jdoFieldNames = new java.lang.String[]{"hostSystem_"};
        jdoFieldTypes = new java.lang.Class[]{computerSystemJdoClass != null ? computerSystemJdoClass : (computerSystemJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo"))};
        jdoFieldFlags = new byte[]{26};
        // Registers the field metadata, the persistence-capable superclass and a prototype
        // instance with the JDO implementation helper. The runtime later creates managed instances
        // by calling jdoNewInstance on that prototype, which is why the no-argument constructor
        // has to work without a context.
        JDOImplHelper.registerClass(virtualComputerSystemJdoClass != null ? virtualComputerSystemJdoClass : (virtualComputerSystemJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.VirtualComputerSystemJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new VirtualComputerSystemJdo());
    }

    /**
     * Returns the fully qualified name of the model interface rather than the name of this JDO
     * class.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Creates a JDO with the given GUID (a new one is generated if the GUID is
     * null) for the version and run of the given context.
     */
    public VirtualComputerSystemJdo(Guid guid, TopologyActionContext ctx) {
        // Any exception while filling the identity and audit fields is printed and logged but not
        // rethrown. The constructor can therefore return an object whose later setters never ran,
        // for example one with a guid but without a run id.
        try {
            if (guid == null) {
                // A null guid gets a freshly generated unique id. The primary key is then built
                // from that guid together with the context version, so both must be known before
                // setPk runs.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session belonging to a regular user records its user name as creator. A
            // missing session context or a non-regular one records "system". Last-modified-by is
            // then copied from whichever creator was chosen.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // Both constructors end with this call, so instances that the JDO runtime creates
            // through the no-argument constructor get the same attribute-priority cache setup as
            // those built here.
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // jdoPreSerialize lets the StateManager load every persistent field before
        // defaultWriteObject runs. A hollow managed instance would otherwise be written with its
        // unloaded fields as their Java defaults.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }

    /**
     * No-argument constructor so JDO can instantiate our objects.
     */
    public VirtualComputerSystemJdo() {
        setAttrPrioCache();
    }

    /**
     * Returns the hostSystem attribute.
     *
     * @return hostSystem of this object.
     * @throws AttributeNotSetException thrown if the attribute is not
     * set.
     */
    public ComputerSystem getHostSystem() throws AttributeNotSetException {
        // The accessor goes through the StateManager rather than the raw field, so an unloaded
        // reference is fetched first. An unset host throws instead of returning null, which is why
        // getAllAttributes and the naming rules test hasHostSystem before they call this.
        if (jdoGethostSystem_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGethostSystem_(this);
    }

    /**
     * Sets the hostSystem attribute.
     *
     * @param hostSystem of this object.
     */
    public void setHostSystem(ComputerSystem hostSystem) {
        // The cast accepts only a ComputerSystemJdo or a subclass of it, and any other
        // ComputerSystem implementation throws ClassCastException here. Passing null clears the
        // reference.
        jdoSethostSystem_(this, (ComputerSystemJdo) hostSystem);
    }

    /**
     * Checks if the hostSystem attribute has been set or not.
     *
     * @return hostSystem attribute status.
     */
    public boolean hasHostSystem() {
        return jdoGethostSystem_(this) != null;
    }

    /**
     * Method that returns a Collection of all instances of this class that
     * are present in the cache.
     *
     * @param ctx the Topology Action Context (containing the
     * persistence manager for this transaction)
     * @param excludeSubclass the flag indicating whether to include
     * objects of subclasses or not.
     * @return the Collection of all instances of this class that are present
     * in the cache.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Delegates to the inherited getAll with this class and the context version. What
        // excludeSubclass does is decided by that inherited method.
        return getAll(VirtualComputerSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Method that returns a Collection of all instances of this class which
     * have the same run-Id as the current run-Id.
     *
     * @param ctx the Topology Action Context (containing the
     * persistence manager for this transaction)
     * @param excludeSubclass the flag indicating whether to include
     * objects of subclasses or not.
     * @return the Collection of all instances of this class with the current
     * run-Id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Narrows the query to the current request's run id. That is the value the constructor and
        // persistJdo stamp on records created or touched in this run.
        return getAllWithRunId(VirtualComputerSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collection.
     *
     * @param ctx TopologyActionContext.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // The inherited gcJdo carries out garbage collection for this class in the context
        // version.
        gcJdo(VirtualComputerSystemJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Get top level map of attribute name vs value.
     *
     * @return Map
     */
    @Override
    public Map getAllAttributes() {
        // Starts from the parent's attribute map and adds hostSystem only when it is set, so an
        // unset host leaves the key absent rather than mapping it to null. The catch fires only if
        // getHostSystem throws even though hasHostSystem returned true.
        Map attributes = super.getAllAttributes();
        try {
            if (hasHostSystem()) {
                attributes.put("hostSystem", getHostSystem());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return attributes;
    }

    /**
     * generating DisplayName from the naming rule
     *
     * @throws com.seldelor.platform.model.AttributeNotSetException
     * @return String
     */
    public String generateDisplayName() throws AttributeNotSetException {
        // Uses fqdn when it is set. Otherwise it walks the rule chain in this order: signature;
        // manufacturer:model:serialNumber when no VMID is set; systemBoardUUID; primaryMACAddress;
        // host display name:VMID; managedSystemName; and finally
        // VMID:manufacturer:model:serialNumber. Each rule hands over to the next when its
        // attribute is missing or empty. Example: with no fqdn and no signature, VMID unset,
        // manufacturer "M", model "X" and serialNumber "7", the result is "M:X:7".
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        // An fqdn that is set but empty also enters the rule chain, because the test below treats
        // an empty value the same as an unset one.
        if (hasFqdn()) {
            str = "" + getFqdn();
        } else {
            attrNotSet = true;
        }
        if (attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute fqdn not set");
            name = generateDisplayNameWithNamingRule0();
            // Only an empty result from the whole chain is an error. The last rule can return an
            // empty string when none of its four attributes is set, and that empty string reaches
            // this check.
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name += str;
        }
        // Whichever rule produced the name, it is passed through purifyString with the same 192
        // argument that getJdoKeys and sameJdoTest use for attribute values.
        return purifyString(name, 192);
    }

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        // Rule 0: the signature alone names the system. A missing or empty signature hands the
        // decision to rule 1.
        if (hasSignature()) {
            str = "" + getSignature();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute signature is disabled and not set");
            return name;
        }
        if (disabled && disabledExist || attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute signature not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name += str;
            return name;
        }
    }

    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        // Here VMID acts as an exclusion. Because the flag is fixed to true, a set VMID makes the
        // next test take its second branch and hand over to rule 2. An unset VMID is only logged,
        // and the method goes on to build the name from manufacturer, model and serialNumber.
        disabled = true;
        if (hasVMID()) {
            disabledExist = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute VMID is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute VMID not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name += str;
        }
        // When VMID is unset, name is still empty at this point, so the manufacturer starts the
        // name, and model and serialNumber follow with ":" separators. If any one of the three is
        // missing or empty, the whole decision passes to rule 2 and the partial name is dropped.
        disabled = false;
        if (hasManufacturer()) {
            str = "" + getManufacturer();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute manufacturer is disabled and not set");
            return name;
        }
        if (disabled && disabledExist || attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute manufacturer not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name += str;
        }
        disabled = false;
        if (hasModel()) {
            str = "" + getModel();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute model is disabled and not set");
            return name;
        }
        if (disabled && disabledExist || attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute model not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name += ":" + str;
        }
        disabled = false;
        if (hasSerialNumber()) {
            // By this point attrNotSet can only still be false, because any earlier miss has
            // already returned. The serialNumber check therefore depends only on its own presence
            // and value.
            str = "" + getSerialNumber();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute serialNumber is disabled and not set");
            return name;
        }
        if (disabled && disabledExist || attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute serialNumber not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name += ":" + str;
        }
        return name;
    }

    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        // Rule 2: the system board UUID alone names the system. A missing or empty value hands the
        // decision to rule 3.
        if (hasSystemBoardUUID()) {
            str = "" + getSystemBoardUUID();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute systemBoardUUID is disabled and not set");
            return name;
        }
        if (disabled && disabledExist || attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute systemBoardUUID not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        } else {
            name += str;
            return name;
        }
    }

    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        // Rule 3: the primary MAC address alone names the system. A missing or empty value hands
        // the decision to rule 4.
        if (hasPrimaryMACAddress()) {
            str = "" + getPrimaryMACAddress();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute primaryMACAddress is disabled and not set");
            return name;
        }
        if (disabled && disabledExist || attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute primaryMACAddress not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        } else {
            name += str;
            return name;
        }
    }

    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        // The host record's own generateDisplayName is called through BaseJdo. Any
        // AttributeNotSetException from the host's naming is not caught here, so it ends the whole
        // chain instead of falling through to rule 5.
        if (hasHostSystem()) {
            str = "" + ((BaseJdo) getHostSystem()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute hostSystem is disabled and not set");
            return name;
        }
        if (disabled && disabledExist || attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute hostSystem not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);
            return name;
        } else {
            name += str;
        }
        // Host name and VMID are joined as "host:VMID". For example, host name "h1" and VMID "v9"
        // give "h1:v9". Without a VMID the partial name is dropped and rule 5 is used instead.
        disabled = false;
        if (hasVMID()) {
            str = "" + getVMID();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute VMID is disabled and not set");
            return name;
        }
        if (disabled && disabledExist || attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute VMID not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);
            return name;
        } else {
            name += ":" + str;
        }
        return name;
    }

    private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule5() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        // Rule 5: the managed system name alone names the system. A missing or empty value hands
        // the decision to the last rule.
        if (hasManagedSystemName()) {
            str = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
            return name;
        }
        if (disabled && disabledExist || attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule6();
            log_.debug("name5=" + name);
            return name;
        } else {
            name += str;
            return name;
        }
    }

    private String generateDisplayNameWithNamingRule6() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule6() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        // No rule follows this one, so a missing part is logged at info level rather than passed
        // on. The result may be partial, or empty, in which case generateDisplayName rejects it.
        disabled = false;
        if (hasVMID()) {
            str = "" + getVMID();
        } else {
            // A missing attribute is left out and the later ones are still appended. All four
            // present give "v9:M:X:7".
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute VMID is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute VMID not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }
        disabled = false;
        // attrNotSet is reset before each attribute in this rule. The earlier rules return at
        // their first miss, but here each attribute is judged only by its own presence.
        attrNotSet = false;
        if (hasManufacturer()) {
            str = "" + getManufacturer();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute manufacturer is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute manufacturer not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }
        disabled = false;
        attrNotSet = false;
        if (hasModel()) {
            str = "" + getModel();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute model is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute model not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }
        disabled = false;
        attrNotSet = false;
        if (hasSerialNumber()) {
            str = "" + getSerialNumber();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute serialNumber is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute serialNumber not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }
        return name;
    }

    /**
     * This publicly accessible code is responsible for persisting the object
     * to the database. To achieve this, the method persistJDO is called with a
     * compute guid list, and dependencyMap.
     *
     * @param obj VirtualComputerSystem to be persisted
     * @param ctx Topology Action Context
     * @return VirtualComputerSystemJdo corresponding to the object after
     * persisting.
     * @throws AccessException Access Exception
     * @throws MissingKeyException Missing Key Exception
     * @throws GuidExistsException Guid Exists Exception.
     */
    public static VirtualComputerSystemJdo persistJdo(VirtualComputerSystem obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        // Starts with an empty source-token map. A caller that needs the token-to-guid results
        // afterwards uses the three-argument overload or persistJdo3 and passes in its own map.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.VirtualComputerSystem, TopologyActionContext)");
        VirtualComputerSystemJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.VirtualComputerSystem, TopologyActionContext)");
        return returnValue;
    }

    /**
     * This code is responsible for persisting the object to the database. To
     * achieve this, the method persistJDO is called with a compute guid list,
     * and dependencyMap.
     *
     * @param obj VirtualComputerSystem to be persisted
     * @param stknGuidMap the source-token-guid map
     * @param ctx Topology Action Context
     * @return VirtualComputerSystemJdo corresponding to the object after
     * persisting
     * @throws AccessException Access Exception
     * @throws MissingKeyException Missing Key Exception
     * @throws GuidExistsException Guid Exists Exception
     */
    public static VirtualComputerSystemJdo persistJdo(VirtualComputerSystem obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.VirtualComputerSystem, Map, TopologyActionContext)");

        // computeGuidResults fills dependencyMap and returns guidMap, a list of GUID results for
        // obj. getTopGuid, getMasterGuid and getGuidResult later pick their values for obj from
        // this list.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // A single update map collects every change queued during this call, including the merges
        // below and every record reached through recursion. updatePersistentStore applies all of
        // them after the walk is finished.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            if (props.getReconciliationEnhancementsEnabled() && props
                    .getReconciliationMergeEnabled()) {
                // Merging runs only when both reconciliation properties are on and obj's results
                // yield more than one master guid. With one master guid, or none, this block does
                // nothing.
                List masterGuids = getGuidMasters(obj, guidMap);
                if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    /*
                     * Multimaster
                     *
                     * Find existing jdos for each master guid
                     */
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // getJdoByGuidInternal can return null for a guid that has no stored
                        // record. Such null entries stay in the list at their index and are
                        // skipped by the merge loop.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    BaseJdo durableJdo
                            = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When determineDurableMasterJdo chooses no record, nothing is reordered or
                    // merged, and persistence goes on with the computed guid order.
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);

                    /*
                     * Reorder GuidResult and guidList so that the durable
                     * guid comes first.
                     */
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Puts the durable record's guid first in obj's guid list. For example, guids
                    // [g2, g1] with durable record g1 become [g1, g2]. If the durable guid was not
                    // in the list, it is simply added at the front.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    /*
                     *  Merge other jdos on CIs by GUID into chosen jdo
                     */
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Each remaining master record is merged into the durable one through
                            // the same update map, so its changes are written in the same
                            // updatePersistentStore step as the rest of this call.
                            MergeUtility.mergeCIs(durableJdo, transientJdo,
                                    updateMap, 0, ctx);
                        }
                    } // end for other jdos

                    /*
                     * The following code does NOT update the mssGuid_ and attributesSet_
                     * maps of the merged object.
                     */
                    }
                } // end multimaster case
            } // end check props

            /*
             * If guid aliasing is enabled in properties, we need to correlate
             * existing guids and persisted guids.
             */
            if (props.getTopomgrGuidAliasing()) {
                // With guid aliasing on, the computed guids are correlated with those recorded for
                // the context version before any lookup below uses guidMap.
                correlateGuids(guidMap, ctx.getVersion());
            }

        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Starts the recursive persist with a fresh processed-object set. Records reached from
        // updateJdoByObj, such as the host system, go through the same guid list and update map.
        VirtualComputerSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Applies every queued update in one step after the whole object graph has been walked.
        // The source-token results recorded in stknGuidMap during the walk are passed along to it.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        /*
         * If we created new guids, add them to the database GUIDs table.
         */
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // Writes newly created guids through the JDBC connection taken from the persistence
            // manager. The connection is closed in the finally block even if updateGuids throws,
            // and a failure to close is only logged.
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.VirtualComputerSystem, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Method is called with guidMap to persist the object passed in into the
     * database. This is where much of the recursive behavior is found as
     * there is much opportunity for this method to be called recursively
     * while the sub-objects are persisted.
     *
     * @param obj VirtualComputerSystem to be persisted
     * @param guidMap List of guids
     * @param ctx Topology Action Context
     * @param processedObjs Set of objects already processed
     * @param updateMap the update map.
     * @param stknGuidMap the source-token-guid map.
     * @return Persisted VirtualComputerSystemJdo
     * @throws AccessException Access Exception
     * @throws MissingKeyException Missing Key Exception
     * @throws GuidExistsException Guid Exists Exception
     */
    public static VirtualComputerSystemJdo persistJdo(VirtualComputerSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        // Stays null for a new record. For an existing record it receives the attribute-priority
        // string stored on that record, and it is passed on to updateJdoByObj for data-source
        // prioritization.
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        /* Find out if this object exists in the Database. */
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // A new record takes the top guid of the computed results. Without a top guid the
            // object cannot be keyed, and MissingKeyException is thrown before anything is queued.
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            // The constructor stamps guid, primary key, version, run id, priority and creator from
            // the context, so the new record is fully stamped before any attributes are copied
            // from obj.
            VirtualComputerSystemJdo jdo = new VirtualComputerSystemJdo(masterGuid, ctx);
            try {
                // An object with a source token maps that token to its guid. Guids of objects
                // without a token are collected in a Set stored under the empty-string key. For
                // example, two token-less objects with guids g1 and g2 leave that key mapped to
                // {g1, g2}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else if (stknGuidMap.containsKey("")) {
                    Set guidSet = (Set) stknGuidMap.get("");
                    guidSet.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guidSet);
                } else {
                    Set guidSet = new HashSet();
                    guidSet.add(masterGuid);
                    stknGuidMap.put("", guidSet);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // This will add the newly created jdo to updateMap
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        } else {
            // we should perform this update only once per jdo - use a special JdoUpdate no-op class so that
            // we do not have to perform an instanceof or getterName check here.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // The following code gets the attrPriosFromDb
            if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug(
                            "Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            // The following will add the database guid from 'obj' to
            // a collection of sourceTokens.
            try {
                if (obj.hasSourceToken()) {
                    // Same token bookkeeping as for new records, but using the stored record's
                    // guid.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else if (stknGuidMap.containsKey("")) {
                    Set guidSet = (Set) stknGuidMap.get("");
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guidSet);
                } else {
                    Set guidSet = new HashSet();
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.put("", guidSet);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A previously deleted record that is seen again is brought back through a queued
            // primitive update, so the change is written together with everything else in
            // updatePersistentStore.
            if (existingJdo.getDeleted()) {
                // The following ensures that the object's Deleted flag is set properly.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            //  if OLDER priority set the objects priority to priority of passed obj
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // The following ensures that the object's priority is set properly.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three cases, decided by class. If the stored record is this class or a subclass, it
            // is updated in place. If it is a superclass record, it is morphed into this class. If
            // it is an unrelated class, the mismatch is only logged, and this method leaves that
            // record unchanged apart from the token, deleted-flag and priority updates already
            // queued.
            if (VirtualComputerSystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // if this is true, then the Object in the database exists with the exact class
                try {
                    ((VirtualComputerSystemJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // If the current runId is different from persisted object's runId, it means that
                // this object's runId was not updated by one of the update methods called above.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // Stamps the current run id when the update methods did not, so that run-id
                    // queries such as getAllWithRunId count the record as part of this run.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(VirtualComputerSystemJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                VirtualComputerSystemJdo jdo;

                try {
                    // The replacement keeps the stored guid and primary key so that it takes over
                    // the stored identity. copyJdo then carries the inherited fields and
                    // hostSystem across before morphJdo receives both records and the update map.
                    jdo = new VirtualComputerSystemJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // To morph we first copy the JDO, and then morph it to extended class.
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
                    // The stored record keeps its class. If the later findJdo returns it, the cast
                    // to this class fails, and that failure is reported below as
                    // GuidExistsException.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "VirtualComputerSystemJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Find the JDO persisted or retrieved above and return it to the caller.
        VirtualComputerSystemJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The record is looked up again rather than taken from a local variable, which in the
            // morph case would still be the superclass record.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (VirtualComputerSystemJdo) bjdo;
        } catch (java.lang.ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // A record of another class under the same guid is reported as GuidExistsException
            // carrying existingJdo. If that record's guid is unset, only errors are logged, and
            // the method goes on with objToReturn still null.
            try {
                bjdo.getGuid();
                throw new GuidExistsException(
                        existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        if (objToReturn == null || !(objToReturn instanceof VirtualComputerSystemJdo)) {
            // findJdoTest runs the lookup again and logs every key that differs. Its result is
            // discarded, and the method still returns objToReturn, which may be null.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"VirtualComputerSystemJdo"}));
        }
        return objToReturn;
    }

    /**
     * Persists the object using the given source-token-guid map.
     *
     * @param obj VirtualComputerSystem to be persisted
     * @param ctx TopologyActionContext
     * @param stknGuidMap the source-token-guid map
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     * @return VirtualComputerSystemJdo (JDO of the object)
     */
    public static VirtualComputerSystemJdo persistJdo3(VirtualComputerSystem obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.VirtualComputerSystem, TopologyActionContext, Map");
        VirtualComputerSystemJdo returnValue = null;

        // Only the argument order differs from the three-argument persistJdo, which does all the
        // work.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.VirtualComputerSystem, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * This method is responsible for retrieving a JDO based on the GUID
     * present in the object. If the object does not contain a GUID, this will
     * only result in a null object being returned!
     *
     * @param obj - VirtualComputerSystem object.
     * @param ctx - Topology Action Context
     * @return JDO based on the GUID of the object passed in
     */
    public static BaseJdo getJdoByGuid(VirtualComputerSystem obj, TopologyActionContext ctx) {
        try {
            // Only the guid that obj already carries is used and no guid is computed, so an object
            // without a guid gets null.
            if (!obj.hasGuid() || (obj.getGuid() ==
                    null)) {
                return null;
            }
            return (getJdoByGuid(obj.getGuid(), ctx));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * This method is responsible for retrieving a JDO based on the GUIDs
     * computed for the object.
     *
     * @param obj - VirtualComputerSystem object.
     * @param ctx - Topology Action Context
     * @param updateMap - JdoUpdateMap from action
     * @return JDO based on the master GUID of the object passed in
     */
    public static BaseJdo getJdo(VirtualComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            // A Throwable from guid computation, including an Error, produces null, the same
            // result as an object that has no stored record.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // A top guid without a master guid returns null. With neither guid the object has no
        // usable key, and MissingKeyException is thrown.
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

    }

    /**
     * This is a static method that retrieves a JDO based on the object passed
     * in.
     *
     * @param obj VirtualComputerSystem to get JDO.
     * @param guidMap List of guids
     * @param ctx Topology Action Context
     * @param updateMap map of jdos that have been updated in this action.
     * @throws MissingKeyException Missing Key Exception
     * @return existing Jdo object
     */
    public static BaseJdo findJdo(VirtualComputerSystem obj, List guidMap,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        /* Return jdo if it was created or modified in this action. */
        Guid guid = getTopGuid(guidMap, obj);

        // The top guid is required even when the record would be found by its master guid, so an
        // object without a top guid fails here before either lookup.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Records created or changed earlier in this action take precedence over the database
        // copy, so changes that are queued but not yet written are seen. The scan compares guids
        // against every queued record in turn.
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
        /* Otherwise get the jdo from the database. */
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * This is a static method that retrieves a JDO based on the object passed
     * in.
     *
     * @param obj VirtualComputerSystem to get JDO.
     * @param ctx Topology Action Context
     * @param updateMap map of jdos that have been updated in this action.
     * @throws MissingKeyException Missing Key Exception
     * @return existing Jdo object
     */
    public static BaseJdo findJdo(VirtualComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Try findSpecificJdo and if nothing is found
        // try ComputerSystemJdo.findJdo.
        boolean missingKey = false;
        // The result is the record found by this class's matching, or otherwise whatever the
        // parent lookup returns, which may be null. MissingKeyException escapes only when both
        // lookups threw it; if just one threw, an unmatched object gives null.
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        // via ComputerSystemJdo
        try {
            return ComputerSystemJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                // No key was found for this class nor for the parent class.
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            } else {
                return null;
            }
        }
    }

    /**
     * This is a static method that retrieves a JDO based on the object passed
     * in.
     *
     * @param obj VirtualComputerSystem to get JDO.
     * @param ctx Topology Action Context
     * @param updateMap map of jdos that have been updated in this action.
     * @throws MissingKeyException Missing Key Exception
     * @return existing Jdo object
     */
    public static BaseJdo findSpecificJdo(VirtualComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo;
        // The following ensures that keys are only retrieved once.
        Map objKeys = null;
        try {
            // Find out if this object is in the updateMap, i.e., it has been
            // found/persisted in the past
            Set updatedJdos = updateMap.getJdos();
            // The keys are built once per call and reused for every candidate in the loop, because
            // building them includes a lookup of the host system record.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            BaseJdo j;
            while (iter.hasNext()) {
                j = (BaseJdo) iter.next();
                // Only records of this class are compared here. Records of other classes in the
                // update map are left to the parent lookup that findJdo runs next.
                if (!(j instanceof VirtualComputerSystemJdo)) {
                    continue;
                }
                if (((VirtualComputerSystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
            // Otherwise get the object from the database.
            jdo = VirtualComputerSystemJdo.getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
        } finally {
            if (objKeys != null) {
                // Empties the key map on every exit path, including an exception thrown by sameJdo
                // or getJdo.
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * This static method retrieves a JDO based on the object passed in. Only
     * used by TEST OBAM methods!!!!!
     *
     * @param obj -VirtualComputerSystem to get JDO.
     * @param ctx Topology Action Context.
     * @param updateMap map of all objects/jdos that have been updated in the action.
     * @throws MissingKeyException if Key is Missing.
     * @return JDO of object.
     */
    public static BaseJdo findJdoTest(VirtualComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Same order as findJdo, but a MissingKeyException from either step propagates at once
        // instead of being combined with the other step's result.
        BaseJdo jdo;
        // First, we call find specific Jdo.
        jdo = VirtualComputerSystemJdo.findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        // via ComputerSystemJdo
        return ComputerSystemJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * This static method retrieves a JDO based on the object passed in. Only
     * used by TEST OBAM methods!!!!!
     *
     * @param obj -VirtualComputerSystem to get JDO.
     * @param ctx Topology Action Context.
     * @param updateMap map of all objects/jdos that have been updated in the action.
     * @throws MissingKeyException if Key is Missing.
     * @return JDO of object.
     */
    public static BaseJdo findSpecificJdoTest(VirtualComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo;
        BaseJdo j;
        // Find out if this object is in the updateMap, i.e., it has been
        // found/persisted in the past
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            j = (BaseJdo) iter.next();
            // Each queued record that implements the model interface is compared with sameJdoTest,
            // which reads obj's attributes directly instead of using a precomputed key map.
            if (j instanceof VirtualComputerSystem && ((VirtualComputerSystemJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }
        // Otherwise call getJdo
        jdo = VirtualComputerSystemJdo.getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * The following method checks if a given Jdo is the one that corresponds
     * to the object, using the naming rules in turn.
     *
     * @param obj VirtualComputerSystem to compare against.
     * @param objKeys map of keys of the object. Created using
     * VirtualComputerSystemJdo.getJdoKeys.
     * @param ctx Topology Action Context.
     * @param updateMap map of all objects/jdos that have been updated in the action.
     * @return true if the keys of one of the naming rules match, otherwise false.
     */
    public boolean sameJdo(VirtualComputerSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        String objVal;
        String jdoVal = null;
        BaseJdo objValJdo;
        BaseJdo jdoValJdo;

        // Each naming rule is a group of keys. A group matches only if every one of its keys is
        // present in objKeys and equal to this record's latest value, and the first group that
        // matches returns true. Groups in order: signature; VMID, serialNumber, manufacturer and
        // model; systemBoardUUID; primaryMACAddress; VMID with hostSystem; managedSystemName;
        // VMID, serialNumber, manufacturer and model. Example: an obj carrying only
        // systemBoardUUID "U1" matches a record whose latest systemBoardUUID is "U1".
        boolean notSame = false;

        if (!notSame) {
            if (objKeys.get("signature") != null) {
                objVal = (String) objKeys.get("signature");
                // The record side of each comparison comes from findLatestValue, which receives
                // both the stored field value and the update map for this action.
                jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "signature", jdoGetsignature_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                // A key that is missing from objKeys fails its group, so an object cannot match on
                // a rule whose attributes it does not carry.
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        // notSame is reset at each rule boundary. Within a rule it stays set after the first
        // failure, which skips the remaining checks of that rule.
        notSame = false;
        if (!notSame) {
            if (objKeys.get("VMID") != null) {
                objVal = (String) objKeys.get("VMID");
                jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("serialNumber") != null) {
                objVal = (String) objKeys.get("serialNumber");
                jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "serialNumber", jdoGetserialNumber_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("manufacturer") != null) {
                objVal = (String) objKeys.get("manufacturer");
                jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "manufacturer", jdoGetmanufacturer_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("model") != null) {
                objVal = (String) objKeys.get("model");
                jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "model", jdoGetmodel_(this), updateMap);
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
                objVal = (String) objKeys.get("systemBoardUUID");
                jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "systemBoardUUID", jdoGetsystemBoardUUID_(this), updateMap);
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
                objVal = (String) objKeys.get("primaryMACAddress");
                jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "primaryMACAddress", jdoGetprimaryMACAddress_(this), updateMap);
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
            // This rule pairs VMID with the host record instead of with hardware attributes.
            if (objKeys.get("VMID") != null) {
                objVal = (String) objKeys.get("VMID");
                jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            // The host is compared as records. objKeys holds the host record that getJdoKeys
            // found, and jdoCompare checks it against this record's latest host reference.
            if (objKeys.get("hostSystem") != null) {
                objValJdo = (BaseJdo) objKeys.get("hostSystem");
                jdoValJdo = (BaseJdo) VirtualComputerSystemJdo.findLatestValue(this, "hostSystem", jdoGethostSystem_(this), updateMap);
                if (!jdoCompare(objValJdo, jdoValJdo)) {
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
                objVal = (String) objKeys.get("managedSystemName");
                jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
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
            // The last rule uses the same four attributes as the second rule, mirroring the last
            // display-name rule.
            if (objKeys.get("VMID") != null) {
                objVal = (String) objKeys.get("VMID");
                jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("serialNumber") != null) {
                objVal = (String) objKeys.get("serialNumber");
                jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "serialNumber", jdoGetserialNumber_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("manufacturer") != null) {
                objVal = (String) objKeys.get("manufacturer");
                jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "manufacturer", jdoGetmanufacturer_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("model") != null) {
                objVal = (String) objKeys.get("model");
                jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "model", jdoGetmodel_(this), updateMap);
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
        return false;
    }

    /**
     * The following method checks if a given Jdo is the one that corresponds to
     * the object, using the naming rules in turn and logging each mismatch.
     *
     * @param obj VirtualComputerSystem to compare against.
     * @param ctx Topology Action Context.
     * @param updateMap map of all objects/jdos that have been updated in the action.
     * @return true if one of the naming rules matches, otherwise false.
     */
    public boolean sameJdoTest(VirtualComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        String jdoVal;
        String objVal;
        BaseJdo objValJdo;
        BaseJdo jdoValJdo;

        // Uses the same rule groups as sameJdo, but reads obj directly. An attribute that obj
        // lacks is skipped instead of failing the group; only a differing value or a getter that
        // throws fails it. An obj with no signature therefore matches on the first rule. Each
        // failure is logged with a new Exception, so the log records the calling stack.
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasSignature()) {
                    // Values go through purifyString with the same argument that getJdoKeys uses,
                    // so both matchers compare obj's values in the same form.
                    objVal = purifyString(obj.getSignature(), 192);
                    jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "signature", jdoGetsignature_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "signature"}), new Exception());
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
                    objVal = purifyString(obj.getVMID(), 192);
                    jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "VMID"}), new Exception());
                notSame = true;
            }
        }
        // From the second attribute of a rule onward, the !notSame test sits inside the try, so an
        // earlier failure in the same rule skips the getter call entirely.
        try {
            if (!notSame && obj.hasSerialNumber()) {
                objVal = purifyString(obj.getSerialNumber(), 192);
                jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "serialNumber", jdoGetserialNumber_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "serialNumber"}), new Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasManufacturer()) {
                objVal = purifyString(obj.getManufacturer(), 192);
                jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "manufacturer", jdoGetmanufacturer_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "manufacturer"}), new Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasModel()) {
                objVal = purifyString(obj.getModel(), 192);
                jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "model", jdoGetmodel_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "model"}), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }
        notSame = false;
        if (!notSame) {
            try {
                if (obj.hasSystemBoardUUID()) {
                    objVal = purifyString(obj.getSystemBoardUUID(), 192);
                    jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "systemBoardUUID", jdoGetsystemBoardUUID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "systemBoardUUID"}), new Exception());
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
                    objVal = purifyString(obj.getPrimaryMACAddress(), 192);
                    jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "primaryMACAddress", jdoGetprimaryMACAddress_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "primaryMACAddress"}), new Exception());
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
                    objVal = purifyString(obj.getVMID(), 192);
                    jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "VMID"}), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasHostSystem()) {
                // The host is resolved through the parent lookup each time this runs, whereas
                // sameJdo receives it ready in the key map. A MissingKeyException from that lookup
                // propagates out of sameJdoTest.
                objValJdo = ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap);
                jdoValJdo = (BaseJdo) VirtualComputerSystemJdo.findLatestValue(this, "hostSystem", jdoGethostSystem_(this), updateMap);
                if (!jdoCompare(objValJdo, jdoValJdo)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoValJdo, objValJdo}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "hostSystem"}), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }
        notSame = false;
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    objVal = purifyString(obj.getManagedSystemName(), 192);
                    jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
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
                    objVal = purifyString(obj.getVMID(), 192);
                    jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "VMID"}), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasSerialNumber()) {
                objVal = purifyString(obj.getSerialNumber(), 192);
                jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "serialNumber", jdoGetserialNumber_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "serialNumber"}), new Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasManufacturer()) {
                objVal = purifyString(obj.getManufacturer(), 192);
                jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "manufacturer", jdoGetmanufacturer_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "manufacturer"}), new Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasModel()) {
                objVal = purifyString(obj.getModel(), 192);
                jdoVal = (String) VirtualComputerSystemJdo.findLatestValue(this, "model", jdoGetmodel_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "model"}), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * The following method gets all key values associated with an object, and
     * stores them in a map. This map is then returned by the method and is
     * used to compare the object against existing JDOs.
     *
     * @param obj VirtualComputerSystem to create keys for.
     * @param ctx Topology Action Context
     * @param updateMap map of all objects/jdos that have been updated in the action.
     * @return Map with the keys of the object passed in.
     */
    public static Map getJdoKeys(VirtualComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Collects every attribute the naming rules use, each passed through purifyString. VMID,
        // serialNumber, manufacturer and model are read more than once, and each later put
        // overwrites its key with the same value. An attribute that is unset, or whose getter
        // throws, is left out, and sameJdo then treats every rule that needs it as failed.
        Map keys = new HashMap(13);
        try {
            if (obj.hasSignature()) {
                keys.put("signature", purifyString(obj.getSignature(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "signature"}), new Exception());
        }
        try {
            if (obj.hasVMID()) {
                keys.put("VMID", purifyString(obj.getVMID(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "VMID"}), new Exception());
        }
        try {
            if (obj.hasSerialNumber()) {
                keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "serialNumber"}), new Exception());
        }
        try {
            if (obj.hasManufacturer()) {
                keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "manufacturer"}), new Exception());
        }
        try {
            if (obj.hasModel()) {
                keys.put("model", purifyString(obj.getModel(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "model"}), new Exception());
        }
        try {
            if (obj.hasSystemBoardUUID()) {
                keys.put("systemBoardUUID", purifyString(obj.getSystemBoardUUID(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "systemBoardUUID"}), new Exception());
        }
        try {
            if (obj.hasPrimaryMACAddress()) {
                keys.put("primaryMACAddress", purifyString(obj.getPrimaryMACAddress(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "primaryMACAddress"}), new Exception());
        }
        try {
            if (obj.hasVMID()) {
                keys.put("VMID", purifyString(obj.getVMID(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "VMID"}), new Exception());
        }
        try {
            if (obj.hasHostSystem()) {
                // The host key holds the resolved host record, not the model object. When the host
                // lookup throws MissingKeyException it is logged and the key is left out, so the
                // VMID-with-hostSystem rule cannot match.
                keys.put("hostSystem", ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "hostSystem"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
        }
        try {
            if (obj.hasVMID()) {
                keys.put("VMID", purifyString(obj.getVMID(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "VMID"}), new Exception());
        }
        try {
            if (obj.hasSerialNumber()) {
                keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "serialNumber"}), new Exception());
        }
        try {
            if (obj.hasManufacturer()) {
                keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "manufacturer"}), new Exception());
        }
        try {
            if (obj.hasModel()) {
                keys.put("model", purifyString(obj.getModel(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "model"}), new Exception());
        }
        return keys;
    }

    /**
     * This method is responsible for checking if two jdos represent "effectively"
     * the same data.
     *
     * @param obj the jdo to compare with this
     * @return true if the jdo is the same as this
     */
    public boolean similarJdo(VirtualComputerSystemJdo obj) {
        // Compares the stored fields of two records directly, without the update map, using the
        // same rule groups as sameJdo. A rule matches only when both records have every value and
        // the values are equal. Host systems are compared recursively with the host record's own
        // similarJdo.
        boolean notSimilar;

        // A null argument is never similar.
        if (obj == null) {
            return false;
        }
        notSimilar = false;
        if (!notSimilar) {
            // A value missing on either side fails the rule, so two records that both lack a
            // signature are not similar by signature.
            if (ComputerSystemJdo.jdoGetsignature_(this) != null && ComputerSystemJdo.jdoGetsignature_(obj) != null) {
                if (!jdoGetsignature_(this).equals(ComputerSystemJdo.jdoGetsignature_(obj))) {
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
            if (ComputerSystemJdo.jdoGetVMID_(this) != null && jdoGetVMID_(obj) != null) {
                if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if (ComputerSystemJdo.jdoGetserialNumber_(this) != null && jdoGetserialNumber_(obj) != null) {
                if (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if (ComputerSystemJdo.jdoGetmanufacturer_(this) != null && jdoGetmanufacturer_(obj) != null) {
                if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if (ComputerSystemJdo.jdoGetmodel_(this) != null && jdoGetmodel_(obj) != null) {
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
            if (ComputerSystemJdo.jdoGetsystemBoardUUID_(this) != null && jdoGetsystemBoardUUID_(obj) != null) {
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
            if (ComputerSystemJdo.jdoGetprimaryMACAddress_(this) != null && jdoGetprimaryMACAddress_(obj) != null) {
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
            if (ComputerSystemJdo.jdoGetVMID_(this) != null && jdoGetVMID_(obj) != null) {
                if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            // Host references are compared by the similarity of the host records, not by identity,
            // so two distinct host records with matching keys count as the same host.
            if (jdoGethostSystem_(this) != null && jdoGethostSystem_(obj) != null) {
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
            if (ComputerSystemJdo.jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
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
            if (ComputerSystemJdo.jdoGetVMID_(this) != null && jdoGetVMID_(obj) != null) {
                if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if (ComputerSystemJdo.jdoGetserialNumber_(this) != null && jdoGetserialNumber_(obj) != null) {
                if (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if (ComputerSystemJdo.jdoGetmanufacturer_(this) != null && jdoGetmanufacturer_(obj) != null) {
                if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if (ComputerSystemJdo.jdoGetmodel_(this) != null && jdoGetmodel_(obj) != null) {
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
     * This is the method which actually updates or records the desired values
     * in the database for each key value. This occurs through the use of the
     * JdoUpdate Map, so you need to be aware of it to modify or understand
     * the method properly.
     *
     * @param obj VirtualComputerSystem to be persisted
     * @param guidMap List of guids
     * @param ctx Topology Action Context
     * @param processedObjs Set of objects already processed
     * @param updateMap map of JDO Update objects. Each JDO has an update object.
     * @param stknGuidMap the source-token-guid map.
     * @param attrPriosFromDb attribute priorities stored in the database.
     * @throws MissingKeyException Missing Key Exception
     * @throws GuidExistsException Guid Exists Exception
     */
    public void updateJdoByObj(VirtualComputerSystem obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
        // attrsThatWereSet and classNames come from the update map and are shared across the whole
        // action. This class name is appended before the processed-object check, so it is added on
        // every call, including calls that return early.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.sys.VirtualComputerSystem");
        Guid mssGuid = ctx.getMssGuid();
        // Without apc_ these initial values are kept. shouldWrite then stays true, so hostSystem
        // is written whenever obj has one, and attrsThatWereSet records this initial value as the
        // data source id.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        if (apc_ != null) {
            // The incoming data source id is taken from the context's mss guid, and the stored
            // priority string is parsed into per-attribute data source information for
            // checkPrioritization below.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(
                    attrPriosFromDb);
        }

        // An object already in processedObjs is skipped before any bidi or attribute work. Nothing
        // in this method adds to the set, so its entries come from the inherited update or from
        // callers.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // The record's stored bidi format takes precedence. The incoming object's format,
            // automatic detection and the request context's format are used only when the record
            // has none.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            // Bidi flag: 2 = explicit format, 1 = automatic detection, 3/4 = excluded
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    // Automatic detection reads the incoming object and runs only when no format
                    // is known yet.
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat
                                = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3
                        || bidiFlag == 4) {
                    // Flags 3 and 4 end the lookup and turn transformation off without taking any
                    // format from the object.
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // Without a decisive flag, the request context's format is the fallback. A context
            // without a format turns transformation off but keeps any format already taken from
            // the record.
            if (endLookup == false) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // The chosen format is written back onto the incoming object before the inherited
            // update runs. A null or invalid format is cleared to null on the object.
            if (bidiFormat == null || BiDiEngine.verifyBiDiFormatValue(
                    bidiFormat) == false) {
                obj.setBidiFormat(null);
            } else {
                obj.setBidiFormat(bidiFormat);
            }

            // End Bi Di Processing

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The inherited update handles all ComputerSystem attributes first; only hostSystem is
            // handled in this method.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            /* See whether attributes are to be prioritized. */
            {
                try {
                    if (obj.hasHostSystem()) {
                        BaseJdo bj = null;
                        try {

                            // The host object is persisted recursively with the same guid list,
                            // processed set and update map, and the reference points to the record
                            // that results. A GuidExistsException from that call ends this update.
                            bj = (ComputerSystemJdo) persistOther(obj.getHostSystem(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        } catch (GuidExistsException ex) {

                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                            throw ex;
                        }

                        boolean shouldWrite = true;
                        if (apc_ != null) {
                            // checkPrioritization decides, from the incoming data source, the
                            // stored per-attribute sources and the class names list, whether this
                            // source may overwrite hostSystem. When it returns false, the stored
                            // reference stays as it is.
                            shouldWrite = apc_.checkPrioritization(
                                    incomingDataSourceId, attrsAndDataSourcesInDb,
                                    classNames, "hostSystem");
                        }
                        if (shouldWrite == true) {
                            // The reference change is queued with Virtualizes as its relation
                            // class rather than set directly on the field.
                            updateMap.add(this, new JdoObjectUpdate(this, "hostSystem", bj, false, Virtualizes.class, false));
                            String tmp = "hostSystem";
                            // The attribute name is lowercased before it is recorded, so
                            // attrsThatWereSet maps "hostsystem" to the incoming data source id.
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Exceptions are narrowed to the two checked types this method declares. Anything else
            // becomes a MissingKeyException, so callers such as persistJdo see every failure as
            // one of those two types.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Method responsible for copying the values of the current JDO into a
     * second JDO.
     *
     * @param copyToJdo - the jdo to copy the values into.
     * @param updateMap - the update map.
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Inherited fields are copied first. The host reference is copied only when the target is
        // this class, and a null host on this record leaves the target's host unchanged.
        super.copyJdo(copyToJdo, updateMap);

        // A target of another class receives only the inherited fields, and an error is logged.
        if (!(copyToJdo instanceof VirtualComputerSystemJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        VirtualComputerSystemJdo jdo = (VirtualComputerSystemJdo) copyToJdo;

        // Copy the hostSystem reference
        try {
            if (jdoGethostSystem_(this) != null) {
                // The reference itself is copied rather than a new host record, so both records
                // then point to the same host record.
                jdoSethostSystem_(jdo, jdoGethostSystem_(this));
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Method responsible for performing a cleanup action. Removes
     * relationships from and to JDO.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx) {
        // Delegates unchanged; this class adds no cleanup of its own here.
        super.removeJdoRefs(ctx);
    }

    /**
     * Method responsible for removing cross-references to and from a JDO.
     *
     * @param ctx - Topology Action Context
     * @param removedGuidSet - Set of guids of removed jdos.
     * @throws AttributeNotSetException if an attribute is not set.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * For all objects referenced by VirtualComputerSystem, delete them.
     *
     * @param ctx TopologyActionContext object.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * For all objects referenced by VirtualComputerSystem, delete them.
     *
     * @param ctx TopologyActionContext object.
     * @param removedGuidSet Set of guids for all jdos already being deleted.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        /* Mark Objects and References as deleted. */
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restores (marks as not-deleted) this object.
     *
     * @param ctx - the TopologyActionContext
     */
    @Override
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only undeletes this record. Referenced records are not touched here, whereas
        // deletion goes through the inherited deleteJdoRefs.
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean noDiffReturnEmptyList, boolean includeDynamicAttributes) {
        // Starts the comparison with an empty pair map for tracking records already under
        // comparison.
        return compareJdo(o, noDiffReturnEmptyList, includeDynamicAttributes, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean noDiffReturnEmptyList, boolean includeDynamicAttributes, TwoDimensionalMap refMap) {
        // A pair already present in refMap returns a bare result at once, which stops recursion
        // through references that lead back to a pair already being compared.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, noDiffReturnEmptyList, includeDynamicAttributes, refMap);

        VirtualComputerSystemJdo obj;

        try {
            // When o is not of this class, only the inherited differences are returned.
            obj = (VirtualComputerSystemJdo) o;
        } catch (Exception ex) {
            return results;
        }

        // Differences in hostSystem. If one side is null, a nested result is added with null on
        // that side. If both are set, the two host records are compared recursively and the nested
        // result is kept only when it has differences. If both are null, nothing is added. The
        // third test is reached only when the first two fail, so it is true only when both are
        // set.
        if ((jdoGethostSystem_(this) == null) && (jdoGethostSystem_(obj) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.VirtualComputerSystemJdo - Diff = hostSystem");
            results.addNestedResults("hostSystem",
                    new ObjectCompareResults(null, jdoGethostSystem_(obj)));
        } else if ((jdoGethostSystem_(this) != null) && (jdoGethostSystem_(obj) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.VirtualComputerSystemJdo - Diff = hostSystem");
            results.addNestedResults("hostSystem",
                    new ObjectCompareResults(jdoGethostSystem_(this), null));
        } else if ((jdoGethostSystem_(this) != null) || (jdoGethostSystem_(obj) != null)) {
            // Passing refMap down keeps the cycle check in force through nested host comparisons.
            ObjectCompareResults r = jdoGethostSystem_(this).compareJdo(jdoGethostSystem_(obj), noDiffReturnEmptyList, includeDynamicAttributes, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("hostSystem", r);
            }
        }

        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean noDiffReturnEmptyList, boolean includeDynamicAttributes) {
        return compareJdoForMerge(o, noDiffReturnEmptyList, includeDynamicAttributes, new TwoDimensionalMap());
    }

    /**
     * Same structure as compareJdo, but host records are compared with compareJdoForMerge, so the
     * nested result follows the host class's merge comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean noDiffReturnEmptyList, boolean includeDynamicAttributes, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, noDiffReturnEmptyList, includeDynamicAttributes, refMap);

        VirtualComputerSystemJdo obj;

        try {
            obj = (VirtualComputerSystemJdo) o;
        } catch (Exception ex) {
            return results;
        }

        if ((jdoGethostSystem_(this) == null) && (jdoGethostSystem_(obj) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.VirtualComputerSystemJdo - Diff = hostSystem");
            results.addNestedResults("hostSystem",
                    new ObjectCompareResults(null, jdoGethostSystem_(obj)));
        } else if ((jdoGethostSystem_(this) != null) && (jdoGethostSystem_(obj) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.VirtualComputerSystemJdo - Diff = hostSystem");
            results.addNestedResults("hostSystem",
                    new ObjectCompareResults(jdoGethostSystem_(this), null));
        } else if ((jdoGethostSystem_(this) != null) || (jdoGethostSystem_(obj) != null)) {
            ObjectCompareResults r = jdoGethostSystem_(this).compareJdoForMerge(jdoGethostSystem_(obj), noDiffReturnEmptyList, includeDynamicAttributes, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("hostSystem", r);
            }
        }

        return results;
    }

    /**
     * @return true is there exists a version of this object in the db.
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // JDOQL filter for any record with this guid whose version is not 0. The method returns
        // true when runQuerySingle returns a non-null object for it.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));

        Object o = runQuerySingle(filter, paramDecl, paramList,
                VirtualComputerSystemJdo.class, ctx.getPersistenceManager(),
                true);
        return (o != null);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the method can be
     * called from the static initializer, where a checked exception cannot be thrown.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The JDO runtime calls this on the registered prototype to create an instance bound to the
     * given StateManager. This variant also fills key fields from the object id; the other variant
     * leaves them unset.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, java.lang.Object objectId) {
        VirtualComputerSystemJdo jdo = new VirtualComputerSystemJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) {
        VirtualComputerSystemJdo jdo = new VirtualComputerSystemJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount() {
        // Adds this class's single managed field to the parent's count. A subclass would offset
        // its own field numbers by this total.
        return (1 + ComputerSystemJdo.jdoGetManagedFieldCount());
    }

    public void jdoReplaceField(int jdoFieldNumber) {
        // Field numbers run across the whole hierarchy. Subtracting the inherited count maps
        // hostSystem_ to 0 and sends lower numbers to the parent. For example, with an inherited
        // count of 40, field 40 is hostSystem_, 39 goes to super, and 41 throws
        // IllegalArgumentException.
        int jdoAbsFieldNumber = jdoFieldNumber - jdoInheritedFieldCount;
        if (jdoAbsFieldNumber < 0) {
            super.jdoReplaceField(jdoFieldNumber);
            return;
        }
        switch (jdoAbsFieldNumber) {
            case 0:
                this.hostSystem_ = (ComputerSystemJdo)
                        this.jdoStateManager.replacingObjectField(this, jdoFieldNumber);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] jdoFieldNumbers) {
        // Each number goes through jdoReplaceField, so parent fields are handled by the parent and
        // this class's field by the switch.
        for (int iter = 0; iter < jdoFieldNumbers.length; ++iter) {
            jdoReplaceField(jdoFieldNumbers[iter]);
        }
    }

    public void jdoProvideField(int jdoFieldNumber) {
        // Hands the current field value to the StateManager, for example when it writes or
        // snapshots the record. The numbering rule is the same as in jdoReplaceField.
        int jdoAbsFieldNumber = jdoFieldNumber - jdoInheritedFieldCount;
        if (jdoAbsFieldNumber < 0) {
            super.jdoProvideField(jdoFieldNumber);
            return;
        }
        switch (jdoAbsFieldNumber) {
            case 0:
                this.jdoStateManager.providedObjectField(this, jdoFieldNumber, this.hostSystem_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] jdoFieldNumbers) {
        for (int iter = 0; iter < jdoFieldNumbers.length; ++iter) {
            jdoProvideField(jdoFieldNumbers[iter]);
        }
    }

    protected void jdoCopyField(VirtualComputerSystemJdo other, int jdoFieldNumber) {
        // Copies directly from another instance of this class. jdoCopyFields calls it only after
        // checking that both instances share one StateManager.
        int jdoAbsFieldNumber = jdoFieldNumber - jdoInheritedFieldCount;
        if (jdoAbsFieldNumber < 0) {
            super.jdoCopyField(other, jdoFieldNumber);
            return;
        }
        switch (jdoAbsFieldNumber) {
            case 0:
                this.hostSystem_ = other.hostSystem_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(java.lang.Object other, int[] jdoFieldNumbers) {
        VirtualComputerSystemJdo otherJdo = (VirtualComputerSystemJdo) other;
        // Both instances must be managed by the same non-null StateManager. Otherwise
        // IllegalArgumentException or IllegalStateException is thrown before any field is copied.
        if (otherJdo.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int iter = 0; iter < jdoFieldNumbers.length; ++iter) {
            jdoCopyField(otherJdo, jdoFieldNumbers[iter]);
        }
    }

    public static final ComputerSystemJdo jdoGethostSystem_(VirtualComputerSystemJdo jdo) {
        // A transient instance, with no StateManager, reads the field directly. A managed instance
        // reads it directly only when it is loaded; otherwise the StateManager fetches the value.
        if (jdo.jdoStateManager == null) {
            return jdo.hostSystem_;
        }
        int i = jdoInheritedFieldCount + 0;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.hostSystem_;
        }
        return (ComputerSystemJdo) jdo.jdoStateManager.getObjectField(jdo, i, jdo.hostSystem_);
    }

    public static final void jdoSethostSystem_(VirtualComputerSystemJdo jdo, ComputerSystemJdo hostSystem_) {
        if (jdo.jdoStateManager == null) {
            jdo.hostSystem_ = hostSystem_;
            return;
        }
        // A managed instance sends the write through the StateManager with the old and new values.
        // The StateManager records the change and sets the field back through jdoReplaceField.
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.hostSystem_, hostSystem_);
    }
    private static final long serialVersionUID = -5646297531195930073L;
}
