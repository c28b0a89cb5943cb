/*
 * Stores the VmwareUnitaryComputerSystem model type through JDO and adds five Long memory
 * attributes to the fields inherited from UnitaryComputerSystemJdo. A model object enters through
 * persistJdo. That method computes its GUIDs, can merge duplicate master records and alias GUIDs,
 * then finds a matching pending or stored Jdo (by GUID, then by groups of identifying keys), or
 * creates or morphs one. Every change is recorded in a shared JdoUpdateMap that is written out
 * afterwards. Display names come from a chain of fallback naming rules. The static block and jdo*
 * methods register the five fields with the JDO runtime and route reads and writes through the
 * StateManager.
 */
package com.seldelor.topomgr.jdo.topology.sys.vmware;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem;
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
 * JDO class for VmwareUnitaryComputerSystem
 */
public class VmwareUnitaryComputerSystemJdo extends UnitaryComputerSystemJdo
                                      implements PersistenceCapable, VmwareUnitaryComputerSystem{


    /**
     * Class-wide logger used by every method here, from the debug traces of the naming rules to
     * the error paths that catch AttributeNotSetException and go on without rethrowing.
     */
    private static Logger log_ = LogFactory.getLogger(VmwareUnitaryComputerSystemJdo.class);

    /**
     * Class name.
     */
    static final java.lang.String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem";
    /**
     * Returns the model class name.
     */
    public String getClassName() {
        // Returns the fully qualified model interface name, not this Jdo's own class name, so
        // callers see the model type the record stands for.
        return OBJECT_CLASS_NAME;
    }
    // Attribute fields.
    /*
     * @sb syncContains(VmwareUnitaryComputerSystem swapMemorySize)
     */
    public java.lang.Long swapMemorySize_;

    /*
     * @sb syncContains(VmwareUnitaryComputerSystem availableMemoryForAllVMs)
     */
    public java.lang.Long availableMemoryForAllVMs_;

    /*
     * @sb syncContains(VmwareUnitaryComputerSystem currentMemoryForAllVMs)
     */
    public java.lang.Long currentMemoryForAllVMs_;

    /*
     * @sb syncContains(VmwareUnitaryComputerSystem maxVMMemorySize)
     */
    public java.lang.Long maxVMMemorySize_;

    /*
     * @sb syncContains(VmwareUnitaryComputerSystem serviceConsoleMemorySize)
     */
    public java.lang.Long serviceConsoleMemorySize_;


    // Constructors.
    /**
     * Creates a Jdo with the given GUID (a new one is generated when the GUID is null)
     * and the version, run id and priority of the given context.
     *
     * @param guid the GUID for the new object, or null.
     * @param ctx the topology action context.
     */
    public VmwareUnitaryComputerSystemJdo(Guid guid, TopologyActionContext ctx) {
        // The superclass constructor runs first. Every step after it sits in one try block, so an
        // exception from any step is printed and logged but not rethrown. The caller then still
        // receives the instance, without the steps that followed the failing one.
        super();
        try {
            // Set the GUID
            if (guid == null) {
                // A null guid gets a fresh GUID built from IdGenerator's unique id, so a brand-new
                // record can be made by passing null. persistJdo passes the top GUID for new
                // records and the stored GUID when morphing, so the identity is kept.
                setGuid(constructGuid(
                 IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // Set the primary key
            setPk(constructPk(getGuid(), ctx.getVersion()));
            // The primary key is built from the GUID and the context version, and that version is
            // also stored on the record. Run id and priority come from the request context, which
            // later lets getAllWithRunId and the priority check in persistJdo find and compare
            // this record.
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session flagged as a regular user is recorded by user name; a missing session
            // or any other user becomes "system". lastModifiedBy copies createdBy, so a new record
            // starts with both audit names equal.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            // The timestamp is taken at construction time in milliseconds. setAttrPrioCache runs
            // last, after the identity and audit fields above are in place.
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Default constructor.
     */
    public VmwareUnitaryComputerSystemJdo() {
        // No-argument form used by jdoNewInstance and by the static registration block. It sets no
        // GUID, key, version or audit fields; those are left for the JDO runtime or for the other
        // constructor.
        super();
        setAttrPrioCache();
    }

    // Java getter and setter methods.
	/**
	 * @return Returns the swapMemorySize.
	 */
    public long getSwapMemorySize()
        throws AttributeNotSetException {
        // Reads through the jdoGet mediator rather than the field, so a managed instance whose
        // field is not loaded asks its StateManager first. A null stored value means the attribute
        // was never set and becomes AttributeNotSetException; otherwise the Long is unboxed.
        // Example: a stored 2048 returns 2048L.
        if (null == jdoGetswapMemorySize_(this)) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetswapMemorySize_(this).longValue();
        }
    }

	/**
	 * @param swapMemorySize The swapMemorySize to set.
	 */
	public void setSwapMemorySize(long swapMemorySize) {
        // Boxes the primitive and writes through the jdoSet mediator, so a managed instance
        // reports the old and new value to its StateManager. This setter cannot put null back, so
        // once it has been called hasSwapMemorySize returns true.
        jdoSetswapMemorySize_(this, new java.lang.Long(swapMemorySize));
    }


    /**
     * Used to check if the swapMemorySize attribute has been set.
     * @return True if the swapMemorySize attribute has been set.
     */
    public boolean hasSwapMemorySize() {
        // Null test through the same mediator. getAllAttributes calls it before the getter so that
        // unset attributes are skipped instead of raising AttributeNotSetException.
        return (null != jdoGetswapMemorySize_(this));
    }

	/**
	 * @return Returns the availableMemoryForAllVMs.
	 */
    public long getAvailableMemoryForAllVMs()
        throws AttributeNotSetException {
        // Same null-means-unset rule as getSwapMemorySize, applied to availableMemoryForAllVMs_
        // through its own mediator.
        if (null == jdoGetavailableMemoryForAllVMs_(this)) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetavailableMemoryForAllVMs_(this).longValue();
        }
    }

	/**
	 * @param availableMemoryForAllVMs The availableMemoryForAllVMs to set.
	 */
	public void setAvailableMemoryForAllVMs(long availableMemoryForAllVMs) {
        // Boxed write through the mediator, so the StateManager sees the change when the instance
        // is managed.
        jdoSetavailableMemoryForAllVMs_(this, new java.lang.Long(availableMemoryForAllVMs));
    }


    /**
     * Used to check if the availableMemoryForAllVMs attribute has been set.
     * @return True if the availableMemoryForAllVMs attribute has been set.
     */
    public boolean hasAvailableMemoryForAllVMs() {
        return (null != jdoGetavailableMemoryForAllVMs_(this));
    }

	/**
	 * @return Returns the currentMemoryForAllVMs.
	 */
    public long getCurrentMemoryForAllVMs()
        throws AttributeNotSetException {
        // Unset (null) becomes AttributeNotSetException; a set value is unboxed from the Long read
        // through the mediator.
        if (null == jdoGetcurrentMemoryForAllVMs_(this)) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetcurrentMemoryForAllVMs_(this).longValue();
        }
    }

	/**
	 * @param currentMemoryForAllVMs The currentMemoryForAllVMs to set.
	 */
	public void setCurrentMemoryForAllVMs(long currentMemoryForAllVMs) {
        jdoSetcurrentMemoryForAllVMs_(this, new java.lang.Long(currentMemoryForAllVMs));
    }


    /**
     * Used to check if the currentMemoryForAllVMs attribute has been set.
     * @return True if the currentMemoryForAllVMs attribute has been set.
     */
    public boolean hasCurrentMemoryForAllVMs() {
        return (null != jdoGetcurrentMemoryForAllVMs_(this));
    }

	/**
	 * @return Returns the maxVMMemorySize.
	 */
    public long getMaxVMMemorySize()
        throws AttributeNotSetException {
        // Unset (null) becomes AttributeNotSetException; a set value is unboxed from the Long read
        // through the mediator.
        if (null == jdoGetmaxVMMemorySize_(this)) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetmaxVMMemorySize_(this).longValue();
        }
    }

	/**
	 * @param maxVMMemorySize The maxVMMemorySize to set.
	 */
	public void setMaxVMMemorySize(long maxVMMemorySize) {
        jdoSetmaxVMMemorySize_(this, new java.lang.Long(maxVMMemorySize));
    }


    /**
     * Used to check if the maxVMMemorySize attribute has been set.
     * @return True if the maxVMMemorySize attribute has been set.
     */
    public boolean hasMaxVMMemorySize() {
        return (null != jdoGetmaxVMMemorySize_(this));
    }

	/**
	 * @return Returns the serviceConsoleMemorySize.
	 */
    public long getServiceConsoleMemorySize()
        throws AttributeNotSetException {
        // Unset (null) becomes AttributeNotSetException; a set value is unboxed from the Long read
        // through the mediator.
        if (null == jdoGetserviceConsoleMemorySize_(this)) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetserviceConsoleMemorySize_(this).longValue();
        }
    }

	/**
	 * @param serviceConsoleMemorySize The serviceConsoleMemorySize to set.
	 */
	public void setServiceConsoleMemorySize(long serviceConsoleMemorySize) {
        jdoSetserviceConsoleMemorySize_(this, new java.lang.Long(serviceConsoleMemorySize));
    }


    /**
     * Used to check if the serviceConsoleMemorySize attribute has been set.
     * @return True if the serviceConsoleMemorySize attribute has been set.
     */
    public boolean hasServiceConsoleMemorySize() {
        // Presence test used by getAllAttributes and updateJdoByObj before the value is read.
        return (null != jdoGetserviceConsoleMemorySize_(this));
    }


    // Methods specific to VmwareUnitaryComputerSystemJdo.
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Passes this class and the context version to the inherited query; excludeSubclass is
        // handed on unchanged, so subclass rows follow whatever that query does with it.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(VmwareUnitaryComputerSystemJdo.class,ctx.getVersion(), excludeSubclass,pm);
    }

    /**
     * Adds the request's run id to the version filter. The constructor stamps new records with the
     * run id and persistJdo refreshes it on reused records, so this returns records created or
     * reused in a given run.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(VmwareUnitaryComputerSystemJdo.class,ctx.getVersion(),
                ctx.getRequestContext().getRunId(), excludeSubclass,pm);
    }

    /**
     * Hands garbage collection for this class and the context version to the inherited gcJdo,
     * which also receives the whole context.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(VmwareUnitaryComputerSystemJdo.class,ctx.getVersion(),ctx);
    }


    /**
     * Get all attributes.
     * Returns a map that contains all attribute names (keys) and the values.
     * @return java.util.Map
     */
    public java.util.Map getAllAttributes() {
        // Starts from the superclass map and adds only attributes that are set, each as a Long
        // under its camelCase name. Example: swap set to 2048 and nothing else gives an extra
        // entry swapMemorySize=2048. Unset attributes are left out, not mapped to null, so callers
        // must test with containsKey.
        java.util.Map m = super.getAllAttributes();

        try {
            if (hasSwapMemorySize()) {
                m.put("swapMemorySize", new java.lang.Long(getSwapMemorySize()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAvailableMemoryForAllVMs()) {
                m.put("availableMemoryForAllVMs", new java.lang.Long(getAvailableMemoryForAllVMs()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCurrentMemoryForAllVMs()) {
                m.put("currentMemoryForAllVMs", new java.lang.Long(getCurrentMemoryForAllVMs()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMaxVMMemorySize()) {
                m.put("maxVMMemorySize", new java.lang.Long(getMaxVMMemorySize()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasServiceConsoleMemorySize()) {
                m.put("serviceConsoleMemorySize", new java.lang.Long(getServiceConsoleMemorySize()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }
    
    /**
     * Prefers the fqdn when it is set and non-empty; otherwise it runs the naming-rule chain from
     * rule 0. If the chain gives null or an empty string, AttributeNotSetException is thrown.
     * Whichever path wins, the name is passed to purifyString with 192, the same argument used for
     * every key value in getJdoKeys.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet         = false;
        log_.debug("temporary hack");
        boolean disabled           = false;
        disabled = false;
        // Prefixing "" turns the returned value into text. A null return would become the
        // four-character text null and pass the non-empty test below.
        if (this.hasFqdn()) {
            str = ""+getFqdn();
        } else {
            attrNotSet = true;
        }
        if (!attrNotSet && str != null && !str.equals("")) {
            name += str;
        } else {
            log_.debug("attribute fqdn not set");
            // Each rule returns as soon as it, or a rule it falls back to, produces a result. The
            // chain therefore stops at the first usable identifier, and an empty string here means
            // every rule down to rule 6 came up empty.
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
	    return purifyString(name, 192);
    }    
    
    /**
     * Rule 0 uses the signature when it is set and non-empty; otherwise it defers to rule 1 and
     * returns whatever that gives, even an empty string. disabled is fixed to false, so only the
     * second and third branches of the test below can run.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet         = false;
        boolean disabled           = false;
        boolean disabledExist      = false;
        disabled = false;
        if (this.hasSignature()) {
            str = ""+getSignature();
        } else {
            attrNotSet = true;
        }
        
        if (disabled && !disabledExist) {
            log_.debug("attribute signature is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute signature not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
        } else {
            name += str;
        }
        return name;
    }
    
    /**
     * Rule 1 tries manufacturer:model:serialNumber. VMID is marked disabled, so a set VMID sends
     * the rule straight to rule 2, and an unset VMID only logs and lets the build go on. Example:
     * VMID unset, manufacturer mfr, model mod, serialNumber sn1 gives mfr:mod:sn1. If any of the
     * three is unset or empty, the partial text is dropped and rule 2's result is returned
     * instead.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet         = false;
        boolean disabled           = false;
        boolean disabledExist      = false;
        // VMID
        disabled = true;
        if (this.hasVMID()) {
            // disabledExist only records whether VMID is present. Together with disabled it picks
            // the rule-2 branch below, and str is never filled from VMID, so the VMID value itself
            // never enters this rule's name.
            disabledExist = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute VMID is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute VMID not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        } else {
            name += str;
        }
        // manufacturer
        disabled = false;
        // attrNotSet is not reset per attribute, but any earlier true value has already caused a
        // return. When this point is reached it can only have been set by the current attribute.
        if (this.hasManufacturer()) {
            str = ""+getManufacturer();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute manufacturer is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute manufacturer not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        } else {
            // The first appended value carries no separator; model and serialNumber below are each
            // prefixed with a colon.
            name += str;
        }
        // model
        disabled = false;
        if (this.hasModel()) {
            str = ""+getModel();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute model is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute model not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        } else {
            name += (":" + str);
        }
        // serialNumber
        disabled = false;
        if (this.hasSerialNumber()) {
            str = ""+getSerialNumber();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute serialNumber is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute serialNumber not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        } else {
            name += (":" + str);
        }
        return name;
    }
    
    /**
     * Rule 2 uses the system board UUID alone when set and non-empty; otherwise it returns rule
     * 3's result.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet         = false;
        boolean disabled           = false;
        boolean disabledExist      = false;
        disabled = false;
        if (this.hasSystemBoardUUID()) {
            str = ""+getSystemBoardUUID();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute systemBoardUUID is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute systemBoardUUID not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2="+name);
            return name;
        } else {
            name += str;
        }
        return name;
    }
    
    /**
     * Rule 3 uses the primary MAC address alone when set and non-empty; otherwise it returns rule
     * 4's result.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String str = "";
        boolean attrNotSet         = false;
        boolean disabled           = false;
        boolean disabledExist      = false;
        disabled = false;
        if (this.hasPrimaryMACAddress()) {
            str = ""+getPrimaryMACAddress();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute primaryMACAddress is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute primaryMACAddress not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3="+name);
            return name;
        } else {
            name += str;
        }
        return name;
    }
    
    /**
     * Rule 4 gives the host system's own display name followed by :VMID, for example hostA:vm7. An
     * unset host, or an empty host name or VMID, hands over to rule 5. The host name comes from
     * the host's own generateDisplayName, so that Jdo's rule chain runs here, and its
     * AttributeNotSetException passes out of this method.
     */
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name = "";
        String str = "";
        boolean attrNotSet         = false;
        boolean disabled           = false;
        boolean disabledExist      = false;
        disabled = false;
        if (this.hasHostSystem()) {
            str = ""+((BaseJdo) getHostSystem()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute hostSystem is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute hostSystem not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4="+name);
            return name;
        } else {
            name += str;
        }
        // VMID
        disabled = false;
        if (this.hasVMID()) {
            str = ""+getVMID();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute VMID is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute VMID not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4="+name);
            return name;
        } else {
            name += (":" + str);
        }
        return name;
    }
    
    /**
     * Rule 5 uses managedSystemName alone when set and non-empty; otherwise it returns rule 6's
     * result.
     */
    private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule5() start");
        String name = "";
        String str = "";
        boolean attrNotSet         = false;
        boolean disabled           = false;
        boolean disabledExist      = false;
        disabled = false;
        if (this.hasManagedSystemName()) {
            str = ""+getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule6();
            log_.debug("name5="+name);
            return name;
        } else {
            name += str;
        }
        return name;
    }
    
    /**
     * Rule 6 is the last rule, with no further fallback. Each missing or empty part is logged at
     * info level and skipped instead of ending the rule. The parts are VMID, then :manufacturer,
     * :model and :serialNumber, with attrNotSet reset before each. Example: VMID vm7 and model mod
     * only gives vm7:mod. VMID unset with manufacturer mfr gives :mfr. Nothing set gives the empty
     * string, which generateDisplayName turns into AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule6() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule6() start");
        String name = "";
        String str = "";
        boolean attrNotSet         = false;
        boolean disabled           = false;
        boolean disabledExist      = false;
        disabled = false;
        if (this.hasVMID()) {
            str = ""+getVMID();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute VMID is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute VMID not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }
        // manufacturer
        disabled = false;
        // The reset is needed here because, unlike the rules above, this rule keeps going after a
        // missing part. Without it, one unset attribute would make every later one look unset.
        attrNotSet = false;
        if (this.hasManufacturer()) {
            str = ""+getManufacturer();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute manufacturer is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute manufacturer not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += (":" + str);
        }
        // model
        disabled = false;
        attrNotSet = false;
        if (this.hasModel()) {
            str = ""+getModel();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute model is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute model not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += (":" + str);
        }
        // serialNumber
        disabled = false;
        attrNotSet = false;
        if (this.hasSerialNumber()) {
            str = ""+getSerialNumber();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute serialNumber is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute serialNumber not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += (":" + str);
        }
        return name;
    }    
    
    /**
     * Single-object entry point. It supplies a fresh HashMap for source tokens, so the
     * token-to-GUID entries gathered during the call reach only updatePersistentStore inside the
     * call and are never seen by the caller.
     */
    public static VmwareUnitaryComputerSystemJdo persistJdo(VmwareUnitaryComputerSystem obj,
        TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: " +
            "persistJDO(com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem, TopologyActionContext)");
        VmwareUnitaryComputerSystemJdo returnValue = null;
        
        returnValue = persistJdo(obj, new HashMap(), ctx );
        
        log_.debug("EXIT: " +
            " persistJDO(com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem, TopologyActionContext)");
        return returnValue;
    }
    
    /**
     * Full persistence pass with four steps. First it computes GUID results for obj and optionally
     * merges duplicate masters and correlates aliases. Second it finds, creates or morphs the
     * matching Jdo while collecting changes in one JdoUpdateMap. Third it writes that map through
     * updatePersistentStore. Fourth, when aliasing is on, it updates the GUID tables over a JDBC
     * connection. A failure in the first step becomes MissingKeyException before anything is
     * persisted.
     */
    public static VmwareUnitaryComputerSystemJdo persistJdo(VmwareUnitaryComputerSystem obj, Map stknGuidMap,
        TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: " +
            "persistJDO(com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        java.util.List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // guidMap is the list of GuidResults in which later steps look up obj's top and master
            // GUIDs. dependencyMap is working space for this call only and is not read afterwards.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // check if BaseJdo master guids are available and pick a durable master
            // BEGIN CIReconciliation - check and merge
            if (props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled()) {
                // Runs only when both reconciliation settings are on. Two or more master GUIDs for
                // obj mean duplicate stored records. Each one is loaded, and MergeUtility picks
                // the one to keep as the durable master.
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    // there are multiple masters for the specified CI, pick the "durable" one
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0;i<masterGuids.size();i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The durable Jdo is taken out of the list so it is not merged into itself.
                    // The loop below merges every remaining non-null master into it, and the
                    // merges are recorded in updateMap rather than applied at once.
                    masterJdos.remove(durableJdo);
                    // update the guid result for the top level object to the surviving durable master guid
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the durable GUID to the front of obj's GUID list so later lookups
                    // resolve to it. Example: a list [g1, g2, g3] with g2 durable becomes [g2, g1,
                    // g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // now, merge all other master CIs with the durable master CI, in the updateMap
                    for (int i=0;i<masterJdos.size();i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            // END CIReconciliation - check and merge
            if (props.getTopomgrGuidAliasing()){
                // With GUID aliasing on, guidMap is correlated before it is used for lookups; the
                // matching table update happens after the store is written.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // Core work, with a fresh processedObjs set and the same updateMap that already holds any
        // merge updates. The merge changes and this object's changes therefore reach
        // updatePersistentStore in one map.
        VmwareUnitaryComputerSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        // update GUID aliasing table, if needed.
        log_.debug("Updating GUIDs");
        
        if (props.getTopomgrGuidAliasing()) {
            // The connection is taken from the Kodo persistence manager only when aliasing is
            // enabled. The finally block closes it whether updateGuids succeeds or throws. A
            // failure while closing is logged, not rethrown, so it cannot replace an exception
            // coming from updateGuids.
            Connection conn = (Connection)
                ((KodoPersistenceManager)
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
        
        log_.debug("EXIT: " +
            " persistJDO(com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem, Map, TopologyActionContext)");
        return jdo;
    }
    
    /**
     * Decides between creating, reusing or morphing a record for obj, records each decision in
     * updateMap and stknGuidMap, and hands field updates to updateJdoByObj. It then returns the
     * Jdo found again through findJdo, or null when that lookup gives nothing of this type.
     * attrPriosFromDb stays null for new records.
     */
    public static VmwareUnitaryComputerSystemJdo persistJdo(VmwareUnitaryComputerSystem obj,
        java.util.List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
//      Check if the object contains the persistent object with this signature in the db (or
//    query interface if there is one).  If there is one, then update that object with the non-null fields from this ManagedElement object.  Otherwise,
//      create a new one.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // With a guidMap, findJdo first scans Jdos already in updateMap by top GUID, then the
        // store by master GUID. Null means neither holds a record for obj.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // no exact match - need to create a new one
            Guid masterGuid = getTopGuid(guidMap, obj);
            // getTopGuid gives null when the naming rules produced no key for obj. The inherited
            // findJdo above already throws MissingKeyException in that case, so this check guards
            // the create path on its own terms.
            if (masterGuid == null) {
                // due to namemapping rules, it's possible that there's some data
                // thrown into the computed Guid Map.  However, that should not
                // be the case here, since if masterGuid is null for an obj,
                // it had better be null for all of its sub-objects in the
                // guidMap as well.  If this is not the case, it should be considered
                // a bug.  Since we got here, possibility is pretty good that
                // we'll be creating COTS objects that we didn't mean to, and
                // other data error.  Not really worth continuing.
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            // A new record takes obj's top GUID as its own identity, so later lookups by that
            // GUID, in this request or in the store, lead back to it.
            VmwareUnitaryComputerSystemJdo jdo = new VmwareUnitaryComputerSystemJdo(masterGuid, ctx);
            // Determine if the obj has a sourceToken.  If it does, then put that stknGuidMap.
            // This map will be used at the end of a merge request to update the comnamingGuidRelationships table.
            try
            {
               // A source token maps straight to the record's GUID, and a repeated token keeps
               // only the last GUID put. Objects without a token are pooled under the empty-string
               // key in one Set of GUIDs. Example: two untokened objects with GUIDs gA and gB
               // leave one entry holding {gA, gB}. A failure to read the token is logged and does
               // not stop persistence.
               if (obj.hasSourceToken())
                  stknGuidMap.put(obj.getSourceToken(), masterGuid);
               else
               {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s =(Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }

               }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new Jdo is entered as a JdoNewUpdate before its fields are filled, so lookups
            // through updateMap during updateJdoByObj, for example from related objects, can find
            // it by GUID instead of creating a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                // A GuidExistsException is logged and rethrown unchanged; the new Jdo stays
                // registered in updateMap.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
           // Determine if the obj has a sourceToken.  If it does, then put that stknGuidMap.
           // This map will be used at the end of a merge request to update the comnamingGuidRelationships table.
           updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
           // The stored record's attribute-priority text, if any, is passed to updateJdoByObj.
           // There apc_ parses it so each incoming field can be checked against the data source
           // that last wrote it.
           if (null != existingJdo && existingJdo.hasAttrPrios()) {
              attrPriosFromDb = existingJdo.getAttrPrios();
              if (null != attrPriosFromDb) {
                 log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);       	
              }
           }
           try
           {
                // Same token bookkeeping as for a new record, but it uses the existing record's
                // GUID, so tokens resolve to the reused identity.
                if (obj.hasSourceToken())
                   stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                    else
                    {
                        if (stknGuidMap.containsKey(""))
                        {
                            Set s =(Set) stknGuidMap.get("");
                            s.add(existingJdo.getGuid());
                            stknGuidMap.remove("");
                            stknGuidMap.put("", s);
                        }
                        else
                        {
                            Set s = new HashSet();
                            s.add(existingJdo.getGuid());
                            stknGuidMap.put("", s);
                        }

                    }
           }
           catch (AttributeNotSetException ex)
           {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           }
           // A match that was flagged deleted is revived through a queued update instead of a
           // duplicate being created. After that, a request priority numerically smaller than the
           // stored one replaces it. This happens in every branch below, including an unrelated
           // type that cannot be morphed.
           if (existingJdo.getDeleted())
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
               "deleted", new java.lang.Boolean(false)));
           // set priority even if the object can't be morphed
           if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
              // update priority so that it can be found if they're asking for lower
      		  // priority.
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
      		      new Integer(ctx.getRequestContext().getPriority())));
           }
            // True when the stored record is this class or a subclass, so it can be updated in
            // place. The next branch covers a stored record whose class is a superclass of this
            // one, for example a plain UnitaryComputerSystemJdo now reported as this type, which
            // must be morphed. Any other class is only logged, and the method goes on to the final
            // lookup.
            if (VmwareUnitaryComputerSystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // existing jdo is same type as this jdo
                try {
                    ((VmwareUnitaryComputerSystemJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, 
                        processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                
           // runId is refreshed only in this in-place branch and only when it differs. Reused
           // records thus carry the current run's id; a morphed record gets it from its
           // constructor instead.
           if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                   // set runId for existing/reused objects
                   updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
               		  new java.lang.Long(ctx.getRequestContext().getRunId())));
               }
           } else if (existingJdo.getClass().isAssignableFrom(VmwareUnitaryComputerSystemJdo.class)) {
                // existing jdo has super class of this jdo, need to morph
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                VmwareUnitaryComputerSystemJdo jdo;
                try {
                    // The replacement keeps the stored GUID and primary key so it takes over the
                    // same identity. AttributeNotSetException from either getter becomes
                    // MissingKeyException.
                    jdo = new VmwareUnitaryComputerSystemJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Order matters: copyJdo first carries the stored values into the new instance,
                // then morphJdo receives both instances and updateMap, and only then are the
                // incoming object's values recorded through updateJdoByObj.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // existing jdo is different type than this jdo and doesn't have inheritance
                // relationship.  Error.
                try {
                    // An unrelated type is logged with the GUID and both class names and nothing
                    // is thrown. The final lookup below then decides what is returned.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                        new Object[] {existingJdo.getGuid().toString(), "VmwareUnitaryComputerSystemJdo", 
                        existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        VmwareUnitaryComputerSystemJdo objToReturn = null;
        BaseJdo bjdo = null;
		try {
	        // Every branch returns through this second findJdo, so the result reflects what
	        // updateMap and the store hold now. If a Jdo of another type holds the GUID, the cast
	        // fails, and this is reported as GuidExistsException naming the GUID and record found
	        // at the start.
	        bjdo = findJdo(obj, guidMap, ctx, updateMap);
	        objToReturn = (VmwareUnitaryComputerSystemJdo)bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // findJdo did have a match, but a different type of Jdo
            // has the same GUID.
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
	    // A null result, for example after the unrelated-type branch, runs findJdoTest, whose key
	    // comparisons log every mismatch. A final error is then logged, and null is returned
	    // instead of an exception.
	    if (objToReturn == null || !(objToReturn instanceof VmwareUnitaryComputerSystemJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
			        new Object[] { "VmwareUnitaryComputerSystemJdo" }));
	    }
		return objToReturn;
    }
    
    /**
     * Adapter with the context before the token map; it forwards to the three-argument persistJdo
     * and returns its result unchanged.
     */
    public static VmwareUnitaryComputerSystemJdo persistJdo3(VmwareUnitaryComputerSystem obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: " +
            "persistJdo3(com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem, TopologyActionContext, Map");
        VmwareUnitaryComputerSystemJdo returnValue = null;
        
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        log_.debug("EXIT: " +
            " persistJdo3(com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem, TopologyActionContext, Map");
        return returnValue;
    }
    
    
    /**
     * Gives null, not an exception, when obj has no GUID, has a null GUID, or its GUID cannot be
     * read; otherwise it delegates to the inherited GUID lookup.
     */
    public static BaseJdo getJdoByGuid(VmwareUnitaryComputerSystem obj,
        TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid()) {
                return null;
            }
            if (obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Looks up the stored record for obj by master GUID only, without checking updateMap. A
     * failure to compute GUIDs or to load the record is logged and gives null.
     */
    public static BaseJdo getJdo(VmwareUnitaryComputerSystem obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        java.util.List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        // without a master GUID, a missing top GUID means the object lacks its keys
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // A missing master GUID has two meanings. If the top GUID is missing too, obj lacks its
        // naming keys and MissingKeyException is thrown. If obj has a top GUID but no stored
        // master, there is simply no stored match and null is returned.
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
     * This version of findJdo is for newly added objects during update process
     */
    public static BaseJdo findJdo(VmwareUnitaryComputerSystem obj, java.util.List guidMap, 
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // A top GUID is required; its absence means the naming rules found no key, so
        // MissingKeyException is thrown. Pending Jdos in updateMap are matched by GUID equality
        // first, which finds objects created earlier in the same request before they are stored. A
        // pending Jdo whose GUID cannot be read is logged and skipped.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + 
            " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j +
                        " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // The store is searched only after the pending Jdos, and by master GUID rather than top
        // GUID. A null master GUID means no stored record.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
           return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Tries this class's key groups first, then the superclass's. MissingKeyException escapes only
     * when both searches throw it. Example: this class throws and the superclass returns null, so
     * the result is null. This class finds nothing and the superclass throws, so the result is
     * null too. Both throw, so the exception names this model type.
     */
    public static BaseJdo findJdo(VmwareUnitaryComputerSystem obj, 
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Check the keys of this class first, then let the superclass
        // check the keys that it has.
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
                throw new MissingKeyException("com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem");
            }
            return null;
        }
    }
        
    /**
     * Scans pending Jdos of this class in updateMap with sameJdo against the keys taken from obj,
     * then falls back to the stored record found by master GUID through getJdo.
     */
    public static BaseJdo findSpecificJdo(VmwareUnitaryComputerSystem obj, 
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
            // Use updateMap to go through objects that aren't committed yet
            Set        updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof VmwareUnitaryComputerSystemJdo) {
                    if (((VmwareUnitaryComputerSystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }
            // getJdo recomputes obj's GUID results and can throw MissingKeyException when obj has
            // no naming keys. The finally block below still runs.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } finally {
            // The key map can hold a resolved host Jdo, so it is emptied in finally whether the
            // search returns or throws.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }
        
    /**
     * Diagnostic twin of findJdo, used by persistJdo after a failed lookup. Its comparisons log
     * every key mismatch. Unlike findJdo, a MissingKeyException from this class's search is not
     * caught before the superclass is tried.
     */
    public static BaseJdo findJdoTest(VmwareUnitaryComputerSystem obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return UnitaryComputerSystemJdo.findJdoTest(obj, ctx, updateMap);
    }
        
    /**
     * Filters pending Jdos on the model interface rather than this Jdo class, then compares each
     * with sameJdoTest. The fallback to the stored record by master GUID is the same as in
     * findSpecificJdo.
     */
    public static BaseJdo findSpecificJdoTest(VmwareUnitaryComputerSystem obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException {
        // Use updateMap to go through objects that aren't committed yet
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof VmwareUnitaryComputerSystem) {
                if (((VmwareUnitaryComputerSystemJdo)j).sameJdoTest(obj, ctx, updateMap)) {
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
     * Compare this Jdo to the given VmwareUnitaryComputerSystem object
     */
    public boolean sameJdo(VmwareUnitaryComputerSystem obj, Map objKeys, TopologyActionContext ctx,
        JdoUpdateMap updateMap) {
        // Matching is by groups of keys, tried in order, and the first group that fully matches
        // returns true. The groups are signature; VMID with serialNumber, manufacturer and model;
        // systemBoardUUID; primaryMACAddress; VMID with hostSystem; managedSystemName; and VMID
        // with serialNumber, manufacturer and model again. Values on this side come through
        // findLatestValue, so pending updates count. Example: equal systemBoardUUID but different
        // signatures returns true at the third group.
        boolean notSame = false;
        if (!notSame) {
            if (!notSame) {
                // signature
                if (objKeys.get("signature") != null) {
                    // A key absent from objKeys counts as a mismatch, so a group matches only when
                    // the incoming object supplies every key in it and each one agrees under
                    // stringCompare.
                    String objVal = (String)objKeys.get("signature");
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "signature", ComputerSystemJdo.jdoGetsignature_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }
            if (!notSame) {
                // Found. Mutually exclusive parent.
                return true;
            }
        }
        // notSame is reset before each group so one group's failure does not carry into the next;
        // the nested if (!notSame) checks are always entered right after the reset.
        notSame = false;
        if (!notSame) {
            if (!notSame) {
                // VMID
                if (objKeys.get("VMID") != null) {
                    String objVal = (String)objKeys.get("VMID");
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }
            if (!notSame) {
                // serialNumber
                if (objKeys.get("serialNumber") != null) {
                    String objVal = (String)objKeys.get("serialNumber");
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }
            if (!notSame) {
                // manufacturer
                if (objKeys.get("manufacturer") != null) {
                    String objVal = (String)objKeys.get("manufacturer");
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }
            if (!notSame) {
                // model
                if (objKeys.get("model") != null) {
                    String objVal = (String)objKeys.get("model");
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }
            if (!notSame) {
                // Found. Mutually exclusive parent.
                return true;
            }
        }
        notSame = false;
        if (!notSame) {
            if (!notSame) {
                // systemBoardUUID
                if (objKeys.get("systemBoardUUID") != null) {
                    String objVal = (String)objKeys.get("systemBoardUUID");
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "systemBoardUUID", ComputerSystemJdo.jdoGetsystemBoardUUID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }
            if (!notSame) {
                // Found. Mutually exclusive parent.
                return true;
            }
        }
        notSame = false;
        if (!notSame) {
            if (!notSame) {
                // primaryMACAddress
                if (objKeys.get("primaryMACAddress") != null) {
                    String objVal = (String)objKeys.get("primaryMACAddress");
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "primaryMACAddress", ComputerSystemJdo.jdoGetprimaryMACAddress_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }
            if (!notSame) {
                // Found. Mutually exclusive parent.
                return true;
            }
        }
        notSame = false;
        if (!notSame) {
            if (!notSame) {
                // VMID
                if (objKeys.get("VMID") != null) {
                    String objVal = (String)objKeys.get("VMID");
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }
            if (!notSame) {
                // hostSystem
                if (objKeys.get("hostSystem") != null) {
                    // objKeys holds the host already resolved to a Jdo by getJdoKeys, so the host
                    // is compared Jdo to Jdo through jdoCompare rather than by text.
                    BaseJdo objVal = (BaseJdo)objKeys.get("hostSystem");
                    // check if there is any value in this object OR any of the updates.
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "hostSystem", ComputerSystemJdo.jdoGethostSystem_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }
            if (!notSame) {
                // Found. Mutually exclusive parent.
                return true;
            }
        }
        notSame = false;
        if (!notSame) {
            if (!notSame) {
                // managedSystemName
                if (objKeys.get("managedSystemName") != null) {
                    String objVal = (String)objKeys.get("managedSystemName");
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", ComputerSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }
            if (!notSame) {
                // Found. Mutually exclusive parent.
                return true;
            }
        }
        notSame = false;
        if (!notSame) {
            if (!notSame) {
                // VMID
                if (objKeys.get("VMID") != null) {
                    String objVal = (String)objKeys.get("VMID");
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }
            if (!notSame) {
                // serialNumber
                if (objKeys.get("serialNumber") != null) {
                    String objVal = (String)objKeys.get("serialNumber");
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }
            if (!notSame) {
                // manufacturer
                if (objKeys.get("manufacturer") != null) {
                    String objVal = (String)objKeys.get("manufacturer");
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }
            if (!notSame) {
                // model
                if (objKeys.get("model") != null) {
                    String objVal = (String)objKeys.get("model");
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }
            if (!notSame) {
                // Found. Mutually exclusive parent.
                return true;
            }
        }
        // False only after all seven groups have failed.
        return false;
    }
        

    /**
     * Compare this Jdo to the given VmwareUnitaryComputerSystem object
     */
    public boolean sameJdoTest(VmwareUnitaryComputerSystem obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException {
        // Same groups as sameJdo, but the keys come straight from obj and are purified here. An
        // attribute obj lacks is skipped instead of failing its group. Example: an object with no
        // signature leaves notSame false in the first group and matches at once. Mismatches and
        // unreadable attributes are logged at error level.
        boolean notSame = false;
        if (!notSame) {
            // signature
            try {
                if (!notSame && obj.hasSignature()) {
	                String objVal = purifyString(obj.getSignature(), 192);
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "signature", ComputerSystemJdo.jdoGetsignature_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        // The new Exception is passed only so the log carries a stack trace of
                        // where the mismatch was found; it is never thrown.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "signature"}), new Exception());
                // An attribute that reports present but cannot be read counts as a mismatch, so
                // that group fails.
                notSame = true;
            }
            if (!notSame) {
                // Found. Mutually exclusive parent.
                return true;
            }
        }
        notSame = false;
        if (!notSame) {
            // VMID
            try {
                if (!notSame && obj.hasVMID()) {
                    String objVal = purifyString(obj.getVMID(), 192);
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "VMID"}), new Exception());
                notSame = true;
            }
            // serialNumber
            try {
                if (!notSame && obj.hasSerialNumber()) {
                    String objVal = purifyString(obj.getSerialNumber(), 192);
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "serialNumber"}), new Exception());
                notSame = true;
            }
            // manufacturer
            try {
                if (!notSame && obj.hasManufacturer()) {
                    String objVal = purifyString(obj.getManufacturer(), 192);
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "manufacturer"}), new Exception());
                notSame = true;
            }
            // model
            try {
                if (!notSame && obj.hasModel()) {
                    String objVal = purifyString(obj.getModel(), 192);
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "model"}), new Exception());
                notSame = true;
            }
            if (!notSame) {
                // Found. Mutually exclusive parent.
                return true;
            }
        }
        notSame = false;
        if (!notSame) {
            // systemBoardUUID
            try {
                if (!notSame && obj.hasSystemBoardUUID()) {
                    String objVal = purifyString(obj.getSystemBoardUUID(), 192);
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "systemBoardUUID", ComputerSystemJdo.jdoGetsystemBoardUUID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "systemBoardUUID"}), new Exception());
                notSame = true;
            }
            if (!notSame) {
                // Found. Mutually exclusive parent.
                return true;
            }
        }
        notSame = false;
        if (!notSame) {
            // primaryMACAddress
            try {
                if (!notSame && obj.hasPrimaryMACAddress()) {
                    String objVal = purifyString(obj.getPrimaryMACAddress(), 192);
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "primaryMACAddress", ComputerSystemJdo.jdoGetprimaryMACAddress_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "primaryMACAddress"}), new Exception());
                notSame = true;
            }
            if (!notSame) {
                // Found. Mutually exclusive parent.
                return true;
            }
        }
        notSame = false;
        if (!notSame) {
            // VMID
            try {
                if (!notSame && obj.hasVMID()) {
                    String objVal = purifyString(obj.getVMID(), 192);
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "VMID"}), new Exception());
                notSame = true;
            }
            // hostSystem
            try {
                if (!notSame && obj.hasHostSystem()) {
                    // The host is resolved to a Jdo as in getJdoKeys, but a MissingKeyException
                    // from that lookup is not caught here and leaves the method.
                    BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap);
                    // check if there is any value in this object OR any of the updates.
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "hostSystem", ComputerSystemJdo.jdoGethostSystem_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "hostSystem"}), new Exception());
                notSame = true;
            }
            if (!notSame) {
                // Found. Mutually exclusive parent.
                return true;
            }
        }
        notSame = false;
        if (!notSame) {
            // managedSystemName
            try {
                if (!notSame && obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", ComputerSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "managedSystemName"}), new Exception());
                notSame = true;
            }
            if (!notSame) {
                // Found. Mutually exclusive parent.
                return true;
            }
        }
        notSame = false;
        if (!notSame) {
            // VMID
            try {
                if (!notSame && obj.hasVMID()) {
                    String objVal = purifyString(obj.getVMID(), 192);
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "VMID"}), new Exception());
                notSame = true;
            }
            // serialNumber
            try {
                if (!notSame && obj.hasSerialNumber()) {
                    String objVal = purifyString(obj.getSerialNumber(), 192);
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "serialNumber"}), new Exception());
                notSame = true;
            }
            // manufacturer
            try {
                if (!notSame && obj.hasManufacturer()) {
                    String objVal = purifyString(obj.getManufacturer(), 192);
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "manufacturer"}), new Exception());
                notSame = true;
            }
            // model
            try {
                if (!notSame && obj.hasModel()) {
                    String objVal = purifyString(obj.getModel(), 192);
                    // check if there is any value in this object OR any of the updates.
                    String jdoVal = (String) findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "model"}), new Exception());
                notSame = true;
            }
            if (!notSame) {
                // Found. Mutually exclusive parent.
                return true;
            }
        }
        // False only after every group has a recorded mismatch or unreadable attribute.
        return false;
    }
        

    /**
     * Builds the key map that sameJdo compares. Each attribute obj has is stored purified with
     * 192, and the host is stored as the Jdo ComputerSystemJdo.findJdo resolves it to. Unreadable
     * attributes are logged and left out, and a missing attribute leaves its key out, which
     * sameJdo treats as a mismatch.
     */
    public static Map getJdoKeys(VmwareUnitaryComputerSystem obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasSignature()) {
                keys.put("signature", purifyString(obj.getSignature(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "signature"}), new Exception());
        }
        try {
            if (obj.hasVMID()) {
                keys.put("VMID", purifyString(obj.getVMID(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "VMID"}), new Exception());
        }
        try {
            if (obj.hasSerialNumber()) {
                keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "serialNumber"}), new Exception());
        }
        try {
            if (obj.hasManufacturer()) {
                keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "manufacturer"}), new Exception());
        }
        try {
            if (obj.hasModel()) {
                keys.put("model", purifyString(obj.getModel(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "model"}), new Exception());
        }
        try {
            if (obj.hasSystemBoardUUID()) {
                keys.put("systemBoardUUID", purifyString(obj.getSystemBoardUUID(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "systemBoardUUID"}), new Exception());
        }
        try {
            if (obj.hasPrimaryMACAddress()) {
                keys.put("primaryMACAddress", purifyString(obj.getPrimaryMACAddress(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "primaryMACAddress"}), new Exception());
        }
        try {
            if (obj.hasVMID()) {
                // VMID, serialNumber, manufacturer and model are put more than once. Each later
                // put reads the attribute again and overwrites the same key, so the map holds one
                // entry per key name.
                keys.put("VMID", purifyString(obj.getVMID(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "VMID"}), new Exception());
        }
        try {
            if (obj.hasHostSystem()) {
                // If the host lookup returns null, the key is stored with a null value, and
                // sameJdo treats that like an absent key. A MissingKeyException from the lookup is
                // logged and leaves the key out.
                keys.put("hostSystem", ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "hostSystem"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            // ignore missing key 
        }
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "managedSystemName"}), new Exception());
        }
        try {
            if (obj.hasVMID()) {
                keys.put("VMID", purifyString(obj.getVMID(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "VMID"}), new Exception());
        }
        try {
            if (obj.hasSerialNumber()) {
                keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "serialNumber"}), new Exception());
        }
        try {
            if (obj.hasManufacturer()) {
                keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "manufacturer"}), new Exception());
        }
        try {
            if (obj.hasModel()) {
                keys.put("model", purifyString(obj.getModel(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", "model"}), new Exception());
        }
        return keys;
    }
        

    /**
     * Compares one Jdo against another and returns true if there are no
     * differences in the comparable fields
     */
    public boolean similarJdo(VmwareUnitaryComputerSystemJdo obj) {
        // Jdo-to-Jdo version of the key groups in sameJdo. It reads stored fields of both Jdos
        // directly, without pending updates or purification. A null on either side fails the
        // attribute, so two Jdos with no signature never match in the first group. A null argument
        // gives false.
        if (obj == null)
            return(false);
        boolean notSimilar = false;
        if (!notSimilar) {
            // signature
            if (ComputerSystemJdo.jdoGetsignature_(this) == null || ComputerSystemJdo.jdoGetsignature_(obj) == null) {
                notSimilar = true;
            } else if (!ComputerSystemJdo.jdoGetsignature_(this).equals(ComputerSystemJdo.jdoGetsignature_(obj))) {
                notSimilar = true;
            }
            if (!notSimilar) {
                // Found. Mutually exclusive parent.
                return true;
            }
        }
        notSimilar = false;
        if (!notSimilar) {
            // VMID
            if (ComputerSystemJdo.jdoGetVMID_(this) == null || ComputerSystemJdo.jdoGetVMID_(obj) == null) {
                notSimilar = true;
            } else if (!ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj))) {
                notSimilar = true;
            }
            // serialNumber
            if (!notSimilar) {
                if (ComputerSystemJdo.jdoGetserialNumber_(this) == null || ComputerSystemJdo.jdoGetserialNumber_(obj) == null) {
                    notSimilar = true;
                } else if (!ComputerSystemJdo.jdoGetserialNumber_(this).equals(ComputerSystemJdo.jdoGetserialNumber_(obj))) {
                    notSimilar = true;
                }
            }
            // manufacturer
            if (!notSimilar) {
                if (ComputerSystemJdo.jdoGetmanufacturer_(this) == null || ComputerSystemJdo.jdoGetmanufacturer_(obj) == null) {
                    notSimilar = true;
                } else if (!ComputerSystemJdo.jdoGetmanufacturer_(this).equals(ComputerSystemJdo.jdoGetmanufacturer_(obj))) {
                    notSimilar = true;
                }
            }
            // model
            if (!notSimilar) {
                if (ComputerSystemJdo.jdoGetmodel_(this) == null || ComputerSystemJdo.jdoGetmodel_(obj) == null) {
                    notSimilar = true;
                } else if (!ComputerSystemJdo.jdoGetmodel_(this).equals(ComputerSystemJdo.jdoGetmodel_(obj))) {
                    notSimilar = true;
                }
            }
            if (!notSimilar) {
                // Found. Mutually exclusive parent.
                return true;
            }
        }
        notSimilar = false;
        if (!notSimilar) {
            // systemBoardUUID
            if (ComputerSystemJdo.jdoGetsystemBoardUUID_(this) == null || ComputerSystemJdo.jdoGetsystemBoardUUID_(obj) == null) {
                notSimilar = true;
            } else if (!ComputerSystemJdo.jdoGetsystemBoardUUID_(this).equals(ComputerSystemJdo.jdoGetsystemBoardUUID_(obj))) {
                notSimilar = true;
            }
            if (!notSimilar) {
                // Found. Mutually exclusive parent.
                return true;
            }
        }
        notSimilar = false;
        if (!notSimilar) {
            // primaryMACAddress
            if (ComputerSystemJdo.jdoGetprimaryMACAddress_(this) == null || ComputerSystemJdo.jdoGetprimaryMACAddress_(obj) == null) {
                notSimilar = true;
            } else if (!ComputerSystemJdo.jdoGetprimaryMACAddress_(this).equals(ComputerSystemJdo.jdoGetprimaryMACAddress_(obj))) {
                notSimilar = true;
            }
            if (!notSimilar) {
                // Found. Mutually exclusive parent.
                return true;
            }
        }
        notSimilar = false;
        if (!notSimilar) {
            // VMID
            if (ComputerSystemJdo.jdoGetVMID_(this) == null || ComputerSystemJdo.jdoGetVMID_(obj) == null) {
                notSimilar = true;
            } else if (!ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj))) {
                notSimilar = true;
            }
            // hostSystem
            if (!notSimilar) {
                if (ComputerSystemJdo.jdoGethostSystem_(this) == null || ComputerSystemJdo.jdoGethostSystem_(obj) == null) {
                    notSimilar = true;
                } else if (!ComputerSystemJdo.jdoGethostSystem_(this).similarJdo(ComputerSystemJdo.jdoGethostSystem_(obj))) {
                    notSimilar = true;
                }
            }
            if (!notSimilar) {
                // Found. Mutually exclusive parent.
                return true;
            }
        }
        notSimilar = false;
        if (!notSimilar) {
            // managedSystemName
            if (ComputerSystemJdo.jdoGetmanagedSystemName_(this) == null || ComputerSystemJdo.jdoGetmanagedSystemName_(obj) == null) {
                notSimilar = true;
            } else if (!ComputerSystemJdo.jdoGetmanagedSystemName_(this).equals(ComputerSystemJdo.jdoGetmanagedSystemName_(obj))) {
                notSimilar = true;
            }
            if (!notSimilar) {
                // Found. Mutually exclusive parent.
                return true;
            }
        }
        notSimilar = false;
        if (!notSimilar) {
            // VMID
            if (ComputerSystemJdo.jdoGetVMID_(this) == null || ComputerSystemJdo.jdoGetVMID_(obj) == null) {
                notSimilar = true;
            } else if (!ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj))) {
                notSimilar = true;
            }
            // serialNumber
            if (!notSimilar) {
                if (ComputerSystemJdo.jdoGetserialNumber_(this) == null || ComputerSystemJdo.jdoGetserialNumber_(obj) == null) {
                    notSimilar = true;
                } else if (!ComputerSystemJdo.jdoGetserialNumber_(this).equals(ComputerSystemJdo.jdoGetserialNumber_(obj))) {
                    notSimilar = true;
                }
            }
            // manufacturer
            if (!notSimilar) {
                if (ComputerSystemJdo.jdoGetmanufacturer_(this) == null || ComputerSystemJdo.jdoGetmanufacturer_(obj) == null) {
                    notSimilar = true;
                } else if (!ComputerSystemJdo.jdoGetmanufacturer_(this).equals(ComputerSystemJdo.jdoGetmanufacturer_(obj))) {
                    notSimilar = true;
                }
            }
            // model
            if (!notSimilar) {
                if (ComputerSystemJdo.jdoGetmodel_(this) == null || ComputerSystemJdo.jdoGetmodel_(obj) == null) {
                    notSimilar = true;
                } else if (!ComputerSystemJdo.jdoGetmodel_(this).equals(ComputerSystemJdo.jdoGetmodel_(obj))) {
                    notSimilar = true;
                }
            }
            if (!notSimilar) {
                // Found. Mutually exclusive parent.
                return true;
            }
        }
        return false;
    }
        

    /**
     * Copies set attributes of obj into updateMap entries for this Jdo, after settling the bidi
     * format and running the superclass update for inherited fields. When apc_ exists, each write
     * passes a prioritization check against the data sources already recorded. Every field that is
     * written is noted in attrsThatWereSet.
     */
    public void updateJdoByObj(VmwareUnitaryComputerSystem obj, java.util.List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException,
            GuidExistsException {
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // classNames lives in updateMap, so the names appended here accumulate over every object
        // updated with the same map; checkPrioritization receives the whole list.
        classNames.add("com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem");
        
    	com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // Without apc_, incomingDataSourceId keeps its initial value and attrsAndDataSourcesInDb
        // stays empty. Every shouldWrite below then stays true, and that initial value is what
        // attrsThatWereSet records.
        if (null != apc_) {
          // attrsAndDataSourcesInDb will have an entry => attributeName = dataSourceId
          incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
            	

        // avoid looping infinitely for Jdos that hold pointers to one another
        if (processedObjs.contains(obj)) {
            // An object already in processedObjs returns before any change. The check runs after
            // the prioritization data is prepared, and this method does not add obj to the set
            // itself.
            return;
        }
        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // The format is chosen in priority order: the format stored on this Jdo, then what the
            // object's bidiFlag selects, then the request context's format. Each later source
            // fills the format only while it is still null.
            if (hasBidiFormat()) {
                // set initial bidiFormat
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                // check bidiFlag on object
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 takes the object's own format, flag 1 detects one from the object through
                // BiDiEngine, and flags 3 and 4 mark no transformation. Each of these ends the
                // lookup, so the context is not consulted. Any other flag value falls through to
                // the context.
                if (bidiFlag == 2) {
                    // use the format given on the object
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    // detect the format automatically
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    // no transformation
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // Reached when the object has no flag or an unlisted flag value. A context without a
            // format marks no transformation, and a context format fills bidiFormat only when
            // nothing was found earlier.
            if (!endLookup) {
                // check bidi format on request context
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // The chosen format is written back onto the incoming object only when BiDiEngine
            // accepts it; otherwise the object's format is cleared to null. The field updates that
            // follow therefore see a checked value or none.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                // don't set the bidiFormat field on jdo object if format is incorrect (null)
                obj.setBidiFormat(bidiFormat);
            }
            else {
                obj.setBidiFormat(null);
            }


            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Update for all direct classes and their ancestors.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            // Add fields specific to this class.
            try {
                // Each of the five fields follows this pattern: skip when obj lacks it, ask apc_
                // whether this data source may overwrite it, then queue a JdoPrimitiveUpdate
                // rather than setting the field directly. A refused field keeps its stored value.
                if (obj.hasSwapMemorySize()) {
                boolean shouldWrite = true;
                  // Prioritization check
                  // if check returns false don't write
                  // to this field.
                  if (null != apc_) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "swapMemorySize");
                  }
                if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "swapMemorySize", 
                            new java.lang.Long(obj.getSwapMemorySize())));
                    // The key is lowercased before it is recorded. Example: swapMemorySize is
                    // stored as swapmemorysize mapped to the incoming data source id, so callers
                    // of attrsThatWereSet must look up lowercase names.
                    String tmp = "swapMemorySize";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);                            
                }                        
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasAvailableMemoryForAllVMs()) {
                boolean shouldWrite = true;
                  // Prioritization check
                  // if check returns false don't write
                  // to this field.
                  if (null != apc_) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "availableMemoryForAllVMs");
                  }
                if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "availableMemoryForAllVMs", 
                            new java.lang.Long(obj.getAvailableMemoryForAllVMs())));
                    String tmp = "availableMemoryForAllVMs";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);                            
                }                        
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasCurrentMemoryForAllVMs()) {
                boolean shouldWrite = true;
                  // Prioritization check
                  // if check returns false don't write
                  // to this field.
                  if (null != apc_) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "currentMemoryForAllVMs");
                  }
                if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "currentMemoryForAllVMs", 
                            new java.lang.Long(obj.getCurrentMemoryForAllVMs())));
                    String tmp = "currentMemoryForAllVMs";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);                            
                }                        
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasMaxVMMemorySize()) {
                boolean shouldWrite = true;
                  // Prioritization check
                  // if check returns false don't write
                  // to this field.
                  if (null != apc_) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "maxVMMemorySize");
                  }
                if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "maxVMMemorySize", 
                            new java.lang.Long(obj.getMaxVMMemorySize())));
                    String tmp = "maxVMMemorySize";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);                            
                }                        
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasServiceConsoleMemorySize()) {
                boolean shouldWrite = true;
                  // Prioritization check
                  // if check returns false don't write
                  // to this field.
                  if (null != apc_) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "serviceConsoleMemorySize");
                  }
                if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "serviceConsoleMemorySize", 
                            new java.lang.Long(obj.getServiceConsoleMemorySize())));
                    String tmp = "serviceConsoleMemorySize";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);                            
                }                        
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            return;
        } catch (Exception ex) {
            // MissingKeyException and GuidExistsException pass through unchanged. Any other
            // exception, including runtime errors from the superclass update, is logged and
            // replaced by MissingKeyException, so callers see only the two declared types.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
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
     * This method copies jdo's field values into the copyToJdo
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The superclass copy runs first and handles inherited fields. A target of another class
        // stops the copy after that point with an error logged.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof VmwareUnitaryComputerSystemJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        // Get the jdo objects
        VmwareUnitaryComputerSystemJdo jdo = (VmwareUnitaryComputerSystemJdo) copyToJdo;
        // copy the fields
        try {
            // copy over the attributes
            if (jdoGetswapMemorySize_(this) != null) {
                // Only non-null values are copied, so a null here never clears a value already on
                // the target. The values go straight through the jdoSet mediators, not through
                // updateMap.
                jdoSetswapMemorySize_(jdo, jdoGetswapMemorySize_(this));
            }
            if (jdoGetavailableMemoryForAllVMs_(this) != null) {
                jdoSetavailableMemoryForAllVMs_(jdo, jdoGetavailableMemoryForAllVMs_(this));
            }
            if (jdoGetcurrentMemoryForAllVMs_(this) != null) {
                jdoSetcurrentMemoryForAllVMs_(jdo, jdoGetcurrentMemoryForAllVMs_(this));
            }
            if (jdoGetmaxVMMemorySize_(this) != null) {
                jdoSetmaxVMMemorySize_(jdo, jdoGetmaxVMMemorySize_(this));
            }
            if (jdoGetserviceConsoleMemorySize_(this) != null) {
                jdoSetserviceConsoleMemorySize_(jdo, jdoGetserviceConsoleMemorySize_(this));
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
            return;
        }
        return;
    }

    /**
     * Removes this Jdo's pointers to related Jdos.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        // All five fields of this class are Long values, so there are no references of its own to
        // remove; the superclass handles inherited ones.
        super.removeJdoRefs(ctx);
    }

    /**
     * Removes this Jdo's pointers to related Jdos that aren't already in the removedGuidSet.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        // Nothing class-specific to remove; the superclass applies the removedGuidSet filter to
        // inherited references.
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Deletes this Jdo's pointers to related Jdos.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        // No class-specific references to delete, for the same reason as removeJdoRefs.
        super.deleteJdoRefs(ctx);
    }

    /**
     * Deletes this Jdo's pointers to related Jdos that aren't already in the removedGuidSet.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        // No class-specific references to delete; the superclass applies the removedGuidSet filter
        // to inherited references.
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restores a deleted Jdo by unsetting the deleted flag.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the deleted flag through the inherited undelete; no class-specific
        // state needs restoring.
        undelete();
    }


    /**
     * Starts a comparison with an empty TwoDimensionalMap, so the pair check in the four-argument
     * form begins with no pairs recorded.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o,includeDynamic,includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already present in refMap gets a fresh result with no field entries. Otherwise
        // the superclass result is extended with this class's five fields.
        if (refMap.get(this,o) != null) {
            return new ObjectCompareResults(this,o);
        } else {
            ObjectCompareResults results = super.compareJdo(o,includeDynamic,includeDeep,refMap);
            VmwareUnitaryComputerSystemJdo obj = null;
            try {
                // A cast failure, meaning o is some other Jdo type, returns the superclass result
                // alone, with no entries for the five memory fields.
                obj = (VmwareUnitaryComputerSystemJdo) o;
            } catch (Exception ex) {
                return results;
            }
                // Perform native type field comparison
                if (jdoGetswapMemorySize_(this) != null || jdoGetswapMemorySize_(obj) != null) { // condition considered for null values
                    // Per field: both null adds nothing. One null adds an entry with null on that
                    // side. Both set but unequal adds both values, for example swapMemorySize 2048
                    // against 4096. Equal values add nothing, so the nested results list only
                    // differences.
                    if (jdoGetswapMemorySize_(this) == null) {
                        results.addNestedResults("swapMemorySize", new PrimitiveCompareResults(null, jdoGetswapMemorySize_(obj)));
                    } else if (jdoGetswapMemorySize_(obj) == null) {
                        results.addNestedResults("swapMemorySize", new PrimitiveCompareResults(jdoGetswapMemorySize_(this), null));
                    } else if (!jdoGetswapMemorySize_(this).equals(jdoGetswapMemorySize_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.vmware.VmwareUnitaryComputerSystemJdo - Diff = swapMemorySize");
                        results.addNestedResults("swapMemorySize", new PrimitiveCompareResults(jdoGetswapMemorySize_(this), jdoGetswapMemorySize_(obj)));
                    } // end if      
                }
                // Perform native type field comparison
                if (jdoGetavailableMemoryForAllVMs_(this) != null || jdoGetavailableMemoryForAllVMs_(obj) != null) { // condition considered for null values
                    if (jdoGetavailableMemoryForAllVMs_(this) == null) {
                        results.addNestedResults("availableMemoryForAllVMs", new PrimitiveCompareResults(null, jdoGetavailableMemoryForAllVMs_(obj)));
                    } else if (jdoGetavailableMemoryForAllVMs_(obj) == null) {
                        results.addNestedResults("availableMemoryForAllVMs", new PrimitiveCompareResults(jdoGetavailableMemoryForAllVMs_(this), null));
                    } else if (!jdoGetavailableMemoryForAllVMs_(this).equals(jdoGetavailableMemoryForAllVMs_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.vmware.VmwareUnitaryComputerSystemJdo - Diff = availableMemoryForAllVMs");
                        results.addNestedResults("availableMemoryForAllVMs", new PrimitiveCompareResults(jdoGetavailableMemoryForAllVMs_(this), jdoGetavailableMemoryForAllVMs_(obj)));
                    } // end if      
                }
                // Perform native type field comparison
                if (jdoGetcurrentMemoryForAllVMs_(this) != null || jdoGetcurrentMemoryForAllVMs_(obj) != null) { // condition considered for null values
                    if (jdoGetcurrentMemoryForAllVMs_(this) == null) {
                        results.addNestedResults("currentMemoryForAllVMs", new PrimitiveCompareResults(null, jdoGetcurrentMemoryForAllVMs_(obj)));
                    } else if (jdoGetcurrentMemoryForAllVMs_(obj) == null) {
                        results.addNestedResults("currentMemoryForAllVMs", new PrimitiveCompareResults(jdoGetcurrentMemoryForAllVMs_(this), null));
                    } else if (!jdoGetcurrentMemoryForAllVMs_(this).equals(jdoGetcurrentMemoryForAllVMs_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.vmware.VmwareUnitaryComputerSystemJdo - Diff = currentMemoryForAllVMs");
                        results.addNestedResults("currentMemoryForAllVMs", new PrimitiveCompareResults(jdoGetcurrentMemoryForAllVMs_(this), jdoGetcurrentMemoryForAllVMs_(obj)));
                    } // end if      
                }
                // Perform native type field comparison
                if (jdoGetmaxVMMemorySize_(this) != null || jdoGetmaxVMMemorySize_(obj) != null) { // condition considered for null values
                    if (jdoGetmaxVMMemorySize_(this) == null) {
                        results.addNestedResults("maxVMMemorySize", new PrimitiveCompareResults(null, jdoGetmaxVMMemorySize_(obj)));
                    } else if (jdoGetmaxVMMemorySize_(obj) == null) {
                        results.addNestedResults("maxVMMemorySize", new PrimitiveCompareResults(jdoGetmaxVMMemorySize_(this), null));
                    } else if (!jdoGetmaxVMMemorySize_(this).equals(jdoGetmaxVMMemorySize_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.vmware.VmwareUnitaryComputerSystemJdo - Diff = maxVMMemorySize");
                        results.addNestedResults("maxVMMemorySize", new PrimitiveCompareResults(jdoGetmaxVMMemorySize_(this), jdoGetmaxVMMemorySize_(obj)));
                    } // end if      
                }
                // Perform native type field comparison
                if (jdoGetserviceConsoleMemorySize_(this) != null || jdoGetserviceConsoleMemorySize_(obj) != null) { // condition considered for null values
                    if (jdoGetserviceConsoleMemorySize_(this) == null) {
                        results.addNestedResults("serviceConsoleMemorySize", new PrimitiveCompareResults(null, jdoGetserviceConsoleMemorySize_(obj)));
                    } else if (jdoGetserviceConsoleMemorySize_(obj) == null) {
                        results.addNestedResults("serviceConsoleMemorySize", new PrimitiveCompareResults(jdoGetserviceConsoleMemorySize_(this), null));
                    } else if (!jdoGetserviceConsoleMemorySize_(this).equals(jdoGetserviceConsoleMemorySize_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.vmware.VmwareUnitaryComputerSystemJdo - Diff = serviceConsoleMemorySize");
                        results.addNestedResults("serviceConsoleMemorySize", new PrimitiveCompareResults(jdoGetserviceConsoleMemorySize_(this), jdoGetserviceConsoleMemorySize_(obj)));
                    } // end if      
                }

            return results;
        }
    }


    /**
     * Merge-oriented comparison that starts with an empty TwoDimensionalMap of visited pairs.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o,includeDynamic,includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this,o) != null) {
            return new ObjectCompareResults(this,o);
        } else {
            // Same five-field comparison as compareJdo, but it builds on the superclass's merge
            // comparison, so inherited fields follow whatever rules that method applies.
            ObjectCompareResults results = super.compareJdoForMerge(o,includeDynamic,includeDeep,refMap);
            VmwareUnitaryComputerSystemJdo obj = null;
            try {
                obj = (VmwareUnitaryComputerSystemJdo) o;
            } catch (Exception ex) {
                return results;
            }
                // Perform native type field comparison
                if (jdoGetswapMemorySize_(this) != null || jdoGetswapMemorySize_(obj) != null) { // condition considered for null values
                    if (jdoGetswapMemorySize_(this) == null) {
                        results.addNestedResults("swapMemorySize", new PrimitiveCompareResults(null, jdoGetswapMemorySize_(obj)));
                    } else if (jdoGetswapMemorySize_(obj) == null) {
                        results.addNestedResults("swapMemorySize", new PrimitiveCompareResults(jdoGetswapMemorySize_(this), null));
                    } else if (!jdoGetswapMemorySize_(this).equals(jdoGetswapMemorySize_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.vmware.VmwareUnitaryComputerSystemJdo - Diff = swapMemorySize");
                        results.addNestedResults("swapMemorySize", new PrimitiveCompareResults(jdoGetswapMemorySize_(this), jdoGetswapMemorySize_(obj)));
                    } // end if      
                }
                // Perform native type field comparison
                if (jdoGetavailableMemoryForAllVMs_(this) != null || jdoGetavailableMemoryForAllVMs_(obj) != null) { // condition considered for null values
                    if (jdoGetavailableMemoryForAllVMs_(this) == null) {
                        results.addNestedResults("availableMemoryForAllVMs", new PrimitiveCompareResults(null, jdoGetavailableMemoryForAllVMs_(obj)));
                    } else if (jdoGetavailableMemoryForAllVMs_(obj) == null) {
                        results.addNestedResults("availableMemoryForAllVMs", new PrimitiveCompareResults(jdoGetavailableMemoryForAllVMs_(this), null));
                    } else if (!jdoGetavailableMemoryForAllVMs_(this).equals(jdoGetavailableMemoryForAllVMs_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.vmware.VmwareUnitaryComputerSystemJdo - Diff = availableMemoryForAllVMs");
                        results.addNestedResults("availableMemoryForAllVMs", new PrimitiveCompareResults(jdoGetavailableMemoryForAllVMs_(this), jdoGetavailableMemoryForAllVMs_(obj)));
                    } // end if      
                }
                // Perform native type field comparison
                if (jdoGetcurrentMemoryForAllVMs_(this) != null || jdoGetcurrentMemoryForAllVMs_(obj) != null) { // condition considered for null values
                    if (jdoGetcurrentMemoryForAllVMs_(this) == null) {
                        results.addNestedResults("currentMemoryForAllVMs", new PrimitiveCompareResults(null, jdoGetcurrentMemoryForAllVMs_(obj)));
                    } else if (jdoGetcurrentMemoryForAllVMs_(obj) == null) {
                        results.addNestedResults("currentMemoryForAllVMs", new PrimitiveCompareResults(jdoGetcurrentMemoryForAllVMs_(this), null));
                    } else if (!jdoGetcurrentMemoryForAllVMs_(this).equals(jdoGetcurrentMemoryForAllVMs_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.vmware.VmwareUnitaryComputerSystemJdo - Diff = currentMemoryForAllVMs");
                        results.addNestedResults("currentMemoryForAllVMs", new PrimitiveCompareResults(jdoGetcurrentMemoryForAllVMs_(this), jdoGetcurrentMemoryForAllVMs_(obj)));
                    } // end if      
                }
                // Perform native type field comparison
                if (jdoGetmaxVMMemorySize_(this) != null || jdoGetmaxVMMemorySize_(obj) != null) { // condition considered for null values
                    if (jdoGetmaxVMMemorySize_(this) == null) {
                        results.addNestedResults("maxVMMemorySize", new PrimitiveCompareResults(null, jdoGetmaxVMMemorySize_(obj)));
                    } else if (jdoGetmaxVMMemorySize_(obj) == null) {
                        results.addNestedResults("maxVMMemorySize", new PrimitiveCompareResults(jdoGetmaxVMMemorySize_(this), null));
                    } else if (!jdoGetmaxVMMemorySize_(this).equals(jdoGetmaxVMMemorySize_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.vmware.VmwareUnitaryComputerSystemJdo - Diff = maxVMMemorySize");
                        results.addNestedResults("maxVMMemorySize", new PrimitiveCompareResults(jdoGetmaxVMMemorySize_(this), jdoGetmaxVMMemorySize_(obj)));
                    } // end if      
                }
                // Perform native type field comparison
                if (jdoGetserviceConsoleMemorySize_(this) != null || jdoGetserviceConsoleMemorySize_(obj) != null) { // condition considered for null values
                    if (jdoGetserviceConsoleMemorySize_(this) == null) {
                        results.addNestedResults("serviceConsoleMemorySize", new PrimitiveCompareResults(null, jdoGetserviceConsoleMemorySize_(obj)));
                    } else if (jdoGetserviceConsoleMemorySize_(obj) == null) {
                        results.addNestedResults("serviceConsoleMemorySize", new PrimitiveCompareResults(jdoGetserviceConsoleMemorySize_(this), null));
                    } else if (!jdoGetserviceConsoleMemorySize_(this).equals(jdoGetserviceConsoleMemorySize_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.vmware.VmwareUnitaryComputerSystemJdo - Diff = serviceConsoleMemorySize");
                        results.addNestedResults("serviceConsoleMemorySize", new PrimitiveCompareResults(jdoGetserviceConsoleMemorySize_(this), jdoGetserviceConsoleMemorySize_(obj)));
                    } // end if      
                }

            return results;
        }
    }


    /**
     * Checks to see if there is already a version
     * that is the same as this objectJdo and has been versioned.
     *
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Write query string and parameters for each query.
        
        String filter = "guid_ == guidParam && version_ != 0";
        // JDOQL filter for a row of this class with the same GUID and a non-zero version; the GUID
        // is bound through the single String parameter declared here.
        String paramDecl ="java.lang.String guidParam";
        java.util.List paramList = new Vector();
        paramList.add(ComputerSystemJdo.jdoGetguid_(this));
        
        // The query runs through the inherited runQuerySingle with this class and the context's
        // persistence manager. Any returned row means a versioned copy exists.
        Object obj = runQuerySingle(
           filter,
           paramDecl,
           paramList,
           VmwareUnitaryComputerSystemJdo.class,
           ctx.getPersistenceManager(),
           true);
        if (obj != null) {
          return true;
        }

        return false;
    }
    
    /**
     * Return a new instance of the class which this object represents.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object obj) {
        // Factory called by the JDO runtime on the prototype registered in the static block. The
        // new instance is bound to the given StateManager, and its key fields are filled from the
        // object id.
        VmwareUnitaryComputerSystemJdo result = new VmwareUnitaryComputerSystemJdo();
        result.jdoStateManager = jdoStateManager;
        // A flag value above zero makes each jdoGet mediator below consult the StateManager for
        // fields that are not loaded, instead of returning the raw field.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }
    
    /**
     * Same as the factory above, but without copying key fields from an object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        VmwareUnitaryComputerSystemJdo result = new VmwareUnitaryComputerSystemJdo();
        result.jdoStateManager = jdoStateManager;
        result.jdoFlags = 1;
        return result;
        }

    // Static Initializer Block
    private static final long serialVersionUID = -508102385628319414L;
    /**
     * Lazily filled Class caches used by the static block, so each class name is resolved through
     * classForName at most once.
     */
    static Class unitaryComputerSystemJdoClass$;
    static Class longClass$;
    static Class vmwareUnitaryComputerSystemJdoClass$;
    
    /**
     * Metadata handed to JDOImplHelper. jdoInheritedFieldCount is the offset at which this class's
     * five field indexes begin.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    static {
        // The superclass's managed-field count fixes the offset. Example: if the superclass
        // manages N fields, availableMemoryForAllVMs_ has absolute index N and swapMemorySize_ has
        // N+4.
        jdoInheritedFieldCount = 
    UnitaryComputerSystemJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (unitaryComputerSystemJdoClass$ != null) ? unitaryComputerSystemJdoClass$ : (unitaryComputerSystemJdoClass$ = classForName("com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo"));
        // Field names are in alphabetical order, and that order must match the case numbers in
        // jdoReplaceField, jdoProvideField and jdoCopyField and the offsets in the mediators. All
        // five types are Long.
        jdoFieldNames = new String[] {"availableMemoryForAllVMs_", "currentMemoryForAllVMs_", "maxVMMemorySize_", "serviceConsoleMemorySize_", "swapMemorySize_"};jdoFieldTypes = new Class[] {(longClass$ != null) ? longClass$ : (longClass$ = classForName("java.lang.Long")),(longClass$ != null) ? longClass$ : (longClass$ = classForName("java.lang.Long")),(longClass$ != null) ? longClass$ : (longClass$ = classForName("java.lang.Long")),(longClass$ != null) ? longClass$ : (longClass$ = classForName("java.lang.Long")),(longClass$ != null) ? longClass$ : (longClass$ = classForName("java.lang.Long"))};
        // One flag byte per field, in the same order as the names; the values are passed to the
        // registry unchanged.
        jdoFieldFlags = new byte[] {(byte)21, (byte)21, (byte)21, (byte)21, (byte)21};

    // Registration gives the JDO runtime the metadata arrays, the superclass and a prototype
    // instance built with the default constructor, from which jdoNewInstance creates instances.
    JDOImplHelper.registerClass(((vmwareUnitaryComputerSystemJdoClass$ != null) ? vmwareUnitaryComputerSystemJdoClass$ : (vmwareUnitaryComputerSystemJdoClass$ = classForName("com.seldelor.topomgr.jdo.topology.sys.vmware.VmwareUnitaryComputerSystemJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,new VmwareUnitaryComputerSystemJdo());
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so a missing class makes
     * class initialisation fail instead of leaving null metadata.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    } 
    /**
     * This class adds five managed fields to its superclass's count; any subclass would read this
     * total as its own offset.
     */
    protected static int jdoGetManagedFieldCount() { return 5 + 
    UnitaryComputerSystemJdo.jdoGetManagedFieldCount(); }
    /**
     * Indexes below the offset belong to the superclass and are passed up. Indexes 0 to 4 above it
     * take the StateManager's replacement value, and anything beyond is rejected with
     * IllegalArgumentException.
     */
    public void jdoReplaceField(int index) { 
        int i = index - jdoInheritedFieldCount;
        if (i < 0)
            { super.jdoReplaceField(index); return; }
        switch (i) {
        case 0: availableMemoryForAllVMs_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index); return;
        case 1: currentMemoryForAllVMs_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index); return;
        case 2: maxVMMemorySize_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index); return;
        case 3: serviceConsoleMemorySize_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index); return;
        case 4: swapMemorySize_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index); return;
        default: throw new IllegalArgumentException();
            }
        }
    /**
     * Applies jdoReplaceField to each index in order; an unknown index stops the loop with its
     * exception.
     */
    public void jdoReplaceFields(int[] indexes) { for (int i = 0; i < indexes.length; i++) jdoReplaceField(indexes[i]); }
    /**
     * Reverse of jdoReplaceField: hands the current field value to the StateManager, using the
     * same index layout and the same superclass delegation.
     */
    public void jdoProvideField(int index) { 
        int i = index - jdoInheritedFieldCount;
        if (i < 0)
            { super.jdoProvideField(index); return; }
        switch (i) {
        case 0: jdoStateManager.providedObjectField(this, index, availableMemoryForAllVMs_); return;
        case 1: jdoStateManager.providedObjectField(this, index, currentMemoryForAllVMs_); return;
        case 2: jdoStateManager.providedObjectField(this, index, maxVMMemorySize_); return;
        case 3: jdoStateManager.providedObjectField(this, index, serviceConsoleMemorySize_); return;
        case 4: jdoStateManager.providedObjectField(this, index, swapMemorySize_); return;
        default: throw new IllegalArgumentException();
            }
        }
    /**
     * Applies jdoProvideField to each index in order.
     */
    public void jdoProvideFields(int[] indexes) { for (int i = 0; i < indexes.length; i++) jdoProvideField(indexes[i]); }
    /**
     * Copies one field from another instance of this class, with inherited indexes going to the
     * superclass copy.
     */
    protected void jdoCopyField(VmwareUnitaryComputerSystemJdo o, int index) { 
        int i = index - jdoInheritedFieldCount;
        if (i < 0)
            { super.jdoCopyField(o, index); return; }
        switch (i) {
        case 0: availableMemoryForAllVMs_ = o.availableMemoryForAllVMs_; return;
        case 1: currentMemoryForAllVMs_ = o.currentMemoryForAllVMs_; return;
        case 2: maxVMMemorySize_ = o.maxVMMemorySize_; return;
        case 3: serviceConsoleMemorySize_ = o.serviceConsoleMemorySize_; return;
        case 4: swapMemorySize_ = o.swapMemorySize_; return;
        default: throw new IllegalArgumentException();
            }
        }
    public void jdoCopyFields(Object o, int[] indexes) { 
        // Both instances must share the same non-null StateManager. The check is made before any
        // field is copied, so a mismatch copies nothing.
        VmwareUnitaryComputerSystemJdo oldValue = (VmwareUnitaryComputerSystemJdo) o; if (oldValue.jdoStateManager != jdoStateManager) throw new IllegalArgumentException(); if (jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < indexes.length; i++) jdoCopyField(oldValue, indexes[i]);
        }
    public static final java.lang.Long jdoGetavailableMemoryForAllVMs_(VmwareUnitaryComputerSystemJdo o) {
        // With flags at or below zero, or no StateManager, the raw field is returned. A loaded
        // field is returned as is. Otherwise the StateManager supplies the value, passing the
        // current one along. The same steps apply to the other four getters, each with its own
        // offset.
        if (o.jdoFlags <= 0) return o.availableMemoryForAllVMs_;
        StateManager sm = o.jdoStateManager;
        if (sm == null) return o.availableMemoryForAllVMs_;
        int i = jdoInheritedFieldCount + 0;
        if (sm.isLoaded(o, i)) return o.availableMemoryForAllVMs_;
        return (java.lang.Long) o.jdoStateManager.getObjectField(o, i, o.availableMemoryForAllVMs_);
        }
    public static final void jdoSetavailableMemoryForAllVMs_(VmwareUnitaryComputerSystemJdo o, java.lang.Long v) {
        // With flags zero or no StateManager, the field is assigned directly. Otherwise the
        // StateManager receives the old and new values and makes the assignment, which lets it
        // track the change.
        if (o.jdoFlags == 0) { o.availableMemoryForAllVMs_ = v; return; }
        StateManager sm = o.jdoStateManager;
        if (sm == null) { o.availableMemoryForAllVMs_ = v; return; }
        int i = jdoInheritedFieldCount + 0;
        o.jdoStateManager.setObjectField(o, i, o.availableMemoryForAllVMs_, v);
        }
    /**
     * Mediated read at offset 1; same load rules as the availableMemoryForAllVMs getter.
     */
    public static final java.lang.Long jdoGetcurrentMemoryForAllVMs_(VmwareUnitaryComputerSystemJdo o) {
        if (o.jdoFlags <= 0) return o.currentMemoryForAllVMs_;
        StateManager sm = o.jdoStateManager;
        if (sm == null) return o.currentMemoryForAllVMs_;
        int i = jdoInheritedFieldCount + 1;
        if (sm.isLoaded(o, i)) return o.currentMemoryForAllVMs_;
        return (java.lang.Long) o.jdoStateManager.getObjectField(o, i, o.currentMemoryForAllVMs_);
        }
    /**
     * Mediated write at offset 1; same rules as the availableMemoryForAllVMs setter.
     */
    public static final void jdoSetcurrentMemoryForAllVMs_(VmwareUnitaryComputerSystemJdo o, java.lang.Long v) {
        if (o.jdoFlags == 0) { o.currentMemoryForAllVMs_ = v; return; }
        StateManager sm = o.jdoStateManager;
        if (sm == null) { o.currentMemoryForAllVMs_ = v; return; }
        int i = jdoInheritedFieldCount + 1;
        o.jdoStateManager.setObjectField(o, i, o.currentMemoryForAllVMs_, v);
        }
    /**
     * Mediated read at offset 2; same load rules as the availableMemoryForAllVMs getter.
     */
    public static final java.lang.Long jdoGetmaxVMMemorySize_(VmwareUnitaryComputerSystemJdo o) {
        if (o.jdoFlags <= 0) return o.maxVMMemorySize_;
        StateManager sm = o.jdoStateManager;
        if (sm == null) return o.maxVMMemorySize_;
        int i = jdoInheritedFieldCount + 2;
        if (sm.isLoaded(o, i)) return o.maxVMMemorySize_;
        return (java.lang.Long) o.jdoStateManager.getObjectField(o, i, o.maxVMMemorySize_);
        }
    public static final void jdoSetmaxVMMemorySize_(VmwareUnitaryComputerSystemJdo o, java.lang.Long v) {
        if (o.jdoFlags == 0) { o.maxVMMemorySize_ = v; return; }
        StateManager sm = o.jdoStateManager;
        if (sm == null) { o.maxVMMemorySize_ = v; return; }
        int i = jdoInheritedFieldCount + 2;
        o.jdoStateManager.setObjectField(o, i, o.maxVMMemorySize_, v);
        }
    /**
     * Mediated read at offset 3; same load rules as the availableMemoryForAllVMs getter.
     */
    public static final java.lang.Long jdoGetserviceConsoleMemorySize_(VmwareUnitaryComputerSystemJdo o) {
        if (o.jdoFlags <= 0) return o.serviceConsoleMemorySize_;
        StateManager sm = o.jdoStateManager;
        if (sm == null) return o.serviceConsoleMemorySize_;
        int i = jdoInheritedFieldCount + 3;
        if (sm.isLoaded(o, i)) return o.serviceConsoleMemorySize_;
        return (java.lang.Long) o.jdoStateManager.getObjectField(o, i, o.serviceConsoleMemorySize_);
        }
    public static final void jdoSetserviceConsoleMemorySize_(VmwareUnitaryComputerSystemJdo o, java.lang.Long v) {
        if (o.jdoFlags == 0) { o.serviceConsoleMemorySize_ = v; return; }
        StateManager sm = o.jdoStateManager;
        if (sm == null) { o.serviceConsoleMemorySize_ = v; return; }
        int i = jdoInheritedFieldCount + 3;
        o.jdoStateManager.setObjectField(o, i, o.serviceConsoleMemorySize_, v);
        }
    /**
     * Mediated read at offset 4, the last of this class's five indexes.
     */
    public static final java.lang.Long jdoGetswapMemorySize_(VmwareUnitaryComputerSystemJdo o) {
        if (o.jdoFlags <= 0) return o.swapMemorySize_;
        StateManager sm = o.jdoStateManager;
        if (sm == null) return o.swapMemorySize_;
        int i = jdoInheritedFieldCount + 4;
        if (sm.isLoaded(o, i)) return o.swapMemorySize_;
        return (java.lang.Long) o.jdoStateManager.getObjectField(o, i, o.swapMemorySize_);
        }
    /**
     * Mediated write at offset 4; direct assignment only when flags are zero or no StateManager is
     * attached.
     */
    public static final void jdoSetswapMemorySize_(VmwareUnitaryComputerSystemJdo o, java.lang.Long v) {
        if (o.jdoFlags == 0) { o.swapMemorySize_ = v; return; }
        StateManager sm = o.jdoStateManager;
        if (sm == null) { o.swapMemorySize_ = v; return; }
        int i = jdoInheritedFieldCount + 4;
        o.jdoStateManager.setObjectField(o, i, o.swapMemorySize_, v);
        }

    // Serialization hooks for the Jdo objects.
    private void writeObject(ObjectOutputStream o) throws IOException{
        // jdoPreSerialize runs before the default write so that the JDO runtime can prepare the
        // managed fields before they are written.
        jdoPreSerialize();          
        o.defaultWriteObject();
    }
    
    private void readObject(ObjectInputStream o) throws IOException, ClassNotFoundException{
        // Plain default deserialisation; no StateManager is attached to the restored object here.
        o.defaultReadObject();
    }    

}
