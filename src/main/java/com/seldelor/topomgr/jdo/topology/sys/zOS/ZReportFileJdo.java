package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.zOS.AddressSpace;
import com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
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
 * 
 * JDO Class: ZReportFileJdo
 * 
 * This is a JDO class used for persisting ZReportFile objects.
 * 
 */
public class ZReportFileJdo
    extends ConfigFileJdo
    implements PersistenceCapable, ZReportFile {

    private static final long serialVersionUID = -7616317463072055866L;
    /**
     * log is for local logging
     */
    private static Logger log_ = LogFactory.getLogger(ZReportFileJdo.class);

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.zOS.ZReportFile";

    public String getClassName() {
        // The model interface name is returned here, not the Jdo class name, and it is also passed
        // to BiDi normalization as the class name.
        return OBJECT_CLASS_NAME;
    }

    /*
     * Attributes of ZReportFile
     *     naming-rule (0): managedSystemName
     *     naming-rule (1): computerSystem:name
     *     naming-rule (2): addressSpace:name
     *     naming-rule (3): operatingSystem:name
     *     naming-rule (4): appServer:name
     *     naming-rule (5): db2DataSharingGroup:name
     *     naming-rule (6): URI
     */
    public String name_;
    /**
     * These fields are managed by JDO. Code outside the generated accessors must use the jdoGet
     * and jdoSet methods so that the state manager sees reads and writes.
     */
    public DB2DataSharingGroupJdo db2DataSharingGroup_;
    public AddressSpaceJdo addressSpace_;
    public OperatingSystemJdo operatingSystem_;
    public ComputerSystemJdo computerSystem_;
    public AppServerJdo appServer_;

    public ZReportFileJdo(Guid guid, TopologyActionContext ctx) {
        try {
            // A null GUID makes this a new identity built from a freshly generated id; otherwise
            // the given GUID is kept, as in a morph.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The pk combines the GUID with the context version, so the same GUID in another
            // version gets a different pk.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user in the session is recorded as creator. No session, or a
            // non-regular user, is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new object starts with its last modifier equal to its creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    public ZReportFileJdo() {
        // The no-argument form sets only the attribute-priority cache. JDO uses it for the
        // registered prototype and for jdoNewInstance, which fill in state afterwards.
        setAttrPrioCache();
    }

    /**
     * This method gets the the optional attribute - name
     * 
     * @return String returns the name
     * @throws AttributeNotSetException
     *             if the attribute was not set.
     */
    public String getName()
        throws AttributeNotSetException {
        // An unset name is reported through AttributeNotSetException rather than as null; hasName
        // is the check that does not throw.
        if (jdoGetname_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetname_(this);
    }

    /**
     * This method sets the optional attribute - name
     * 
     * @param name -
     *            The name to set.
     */
    public void setName(String name) {
        jdoSetname_(this, name);
    }

    /**
     * This method determines if an available optional attribute - name is present
     * 
     * @return boolean
     */
    public boolean hasName() {
        return jdoGetname_(this) != null;
    }

    /**
     * This method gets the the optional attribute - db2DataSharingGroup
     * 
     * @return DB2DataSharingGroup returns the db2DataSharingGroup
     * @throws AttributeNotSetException
     *             if the attribute was not set.
     */
    public DB2DataSharingGroup getDb2DataSharingGroup()
        throws AttributeNotSetException {
        if (jdoGetdb2DataSharingGroup_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdb2DataSharingGroup_(this);
    }

    /**
     * This method sets the optional attribute - db2DataSharingGroup
     * 
     * @param db2DataSharingGroup -
     *            The db2DataSharingGroup to set.
     */
    public void setDb2DataSharingGroup(DB2DataSharingGroup db2DataSharingGroup) {
        // The cast requires the Jdo implementation; any other DB2DataSharingGroup implementation
        // fails with ClassCastException.
        jdoSetdb2DataSharingGroup_(this, (DB2DataSharingGroupJdo) db2DataSharingGroup);
    }

    /**
     * This method determines if an available optional attribute - db2DataSharingGroup is present
     * 
     * @return boolean
     */
    public boolean hasDb2DataSharingGroup() {
        return jdoGetdb2DataSharingGroup_(this) != null;
    }

    /**
     * This method gets the the optional attribute - addressSpace
     * 
     * @return AddressSpace returns the addressSpace
     * @throws AttributeNotSetException
     *             if the attribute was not set.
     */
    public AddressSpace getAddressSpace()
        throws AttributeNotSetException {
        if (jdoGetaddressSpace_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetaddressSpace_(this);
    }

    /**
     * This method sets the optional attribute - addressSpace
     * 
     * @param addressSpace -
     *            The addressSpace to set.
     */
    public void setAddressSpace(AddressSpace addressSpace) {
        jdoSetaddressSpace_(this, (AddressSpaceJdo) addressSpace);
    }

    /**
     * This method determines if an available optional attribute - addressSpace is present
     * 
     * @return boolean
     */
    public boolean hasAddressSpace() {
        return jdoGetaddressSpace_(this) != null;
    }

    /**
     * This method gets the the optional attribute - operatingSystem
     * 
     * @return OperatingSystem returns the operatingSystem
     * @throws AttributeNotSetException
     *             if the attribute was not set.
     */
    public OperatingSystem getOperatingSystem()
        throws AttributeNotSetException {
        if (jdoGetoperatingSystem_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetoperatingSystem_(this);
    }

    /**
     * This method sets the optional attribute - operatingSystem
     * 
     * @param operatingSystem -
     *            The operatingSystem to set.
     */
    public void setOperatingSystem(OperatingSystem operatingSystem) {
        jdoSetoperatingSystem_(this, (OperatingSystemJdo) operatingSystem);
    }

    /**
     * This method determines if an available optional attribute - operatingSystem is present
     * 
     * @return boolean
     */
    public boolean hasOperatingSystem() {
        return jdoGetoperatingSystem_(this) != null;
    }

    /**
     * This method gets the the optional attribute - computerSystem
     * 
     * @return ComputerSystem returns the computerSystem
     * @throws AttributeNotSetException
     *             if the attribute was not set.
     */
    public ComputerSystem getComputerSystem()
        throws AttributeNotSetException {
        if (jdoGetcomputerSystem_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcomputerSystem_(this);
    }

    /**
     * This method sets the optional attribute - computerSystem
     * 
     * @param computerSystem -
     *            The computerSystem to set.
     */
    public void setComputerSystem(ComputerSystem computerSystem) {
        jdoSetcomputerSystem_(this, (ComputerSystemJdo) computerSystem);
    }

    /**
     * This method determines if an available optional attribute - computerSystem is present
     * 
     * @return boolean
     */
    public boolean hasComputerSystem() {
        return jdoGetcomputerSystem_(this) != null;
    }

    /**
     * This method gets the the optional attribute - appServer
     * 
     * @return AppServer returns the appServer
     * @throws AttributeNotSetException
     *             if the attribute was not set.
     */
    public AppServer getAppServer()
        throws AttributeNotSetException {
        if (jdoGetappServer_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetappServer_(this);
    }

    /**
     * This method sets the optional attribute - appServer
     * 
     * @param appServer -
     *            The appServer to set.
     */
    public void setAppServer(AppServer appServer) {
        jdoSetappServer_(this, (AppServerJdo) appServer);
    }

    /**
     * This method determines if an available optional attribute - appServer is present
     * 
     * @return boolean
     */
    public boolean hasAppServer() {
        return jdoGetappServer_(this) != null;
    }

    /**
     * Return Collection of ZReportFileJdo objects for the version of the context.
     * 
     * @param ctx the TopologyActionContext
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // excludeSubclass is passed through unchanged; the query is limited to the context's
        // version.
        return getAll(ZReportFileJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Return Collection of ZReportFileJdo objects with the runId of the request context.
     * 
     * @param ctx the TopologyActionContext
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The result is limited to both the context's version and the request's runId.
        return getAllWithRunId(ZReportFileJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass,
            pm);
    }

    /**
     * Garbage-collects ZReportFileJdo objects for the version of the context.
     * 
     * @param ctx the TopologyActionContext
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Collection runs for this class in the context's version only.
        gcJdo(ZReportFileJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * This method returns the attributes of this class and its superclasses in Map(attributeName, attributeValue) form.
     * Attributes that are not set are not included.
     * 
     * @return a Map containing the pair(attributeName, attributeValue) of a ZReportFile object
     */
    @Override
    public Map getAllAttributes() {
        // Only set attributes are added to the map returned by the superclass, under the attribute
        // names without the trailing underscore.
        Map m = super.getAllAttributes();

        try {
            if (hasName()) { // check if name has been set
                m.put("name", getName()); // add to map
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); // never thrown
        }

        try {
            if (hasDb2DataSharingGroup()) { // check if db2DataSharingGroup has been set
                m.put("db2DataSharingGroup", getDb2DataSharingGroup()); // add to map
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); // never thrown
        }

        try {
            if (hasAddressSpace()) { // check if addressSpace has been set
                m.put("addressSpace", getAddressSpace()); // add to map
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); // never thrown
        }

        try {
            if (hasOperatingSystem()) { // check if operatingSystem has been set
                m.put("operatingSystem", getOperatingSystem()); // add to map
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); // never thrown
        }

        try {
            if (hasComputerSystem()) { // check if computerSystem has been set
                m.put("computerSystem", getComputerSystem()); // add to map
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); // never thrown
        }

        try {
            if (hasAppServer()) { // check if appServer has been set
                m.put("appServer", getAppServer()); // add to map
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); // never thrown
        }

        return m;
    }

    /*
     * Uses name if set, otherwise the naming rules in order.
     */
    @Override
    public String generateDisplayName()
        throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = ""; // the generated display name
        String part = ""; // the message part of each attribute
        boolean attrNotSet = false; // set this to true if naming attribute not set
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        // A set, non-empty name is used as is; otherwise the naming rules are tried from rule 0
        // onward.
        if (hasName()) {
            part = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (attrNotSet || (part == null) || (part.equals(""))) {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            // check
            if ((name == null) || (name.equals(""))) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                // An empty result means every rule through URI failed, which is reported as
                // AttributeNotSetException.
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            // ok, so the attribute name has been set

            name += part;
        }
        // The result is purified with 192, the same treatment name gets when it is stored.
        name = purifyString(name, 192);
        return name;
    }

    // naming rule 0 method: managedSystemName
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = ""; // the generated display name
        String part = ""; // the message part of each attribute
        boolean attrNotSet = false; // set this to true if naming attribute not set
        boolean disabled = false;
        boolean disabledExist = false; // there is no disabled attribute
        // disabled is always false here, so only the second and third branches below can be taken.
        disabled = false;
        if (hasManagedSystemName()) {
            part = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            // if it's disabled and not set then it's ok, do nothing
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (part == null) || (part.equals(""))) {
            // it's either disabled, not set or null
            log_.debug("attribute managedSystemName not set or null value");
            // With managedSystemName missing or empty, rule 1 decides the name.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            // ok, so the attribute managedSystemName has been set
            name += part;
        }
        return name;
    }

    // naming rule 1 method: computerSystem:name
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = ""; // the generated display name
        String part = ""; // the message part of each attribute
        boolean attrNotSet = false; // set this to true if naming attribute not set
        boolean disabled = false;
        boolean disabledExist = false; // there is no disabled attribute
        disabled = false;
        if (hasComputerSystem()) {
            // The part is the computer system's own display name, so its naming rules apply
            // recursively.
            part = "" + ((BaseJdo) getComputerSystem()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            // if it's disabled and not set then it's ok, do nothing
            log_.debug("attribute computerSystem is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (part == null) || (part.equals(""))) {
            // it's either disabled, not set or null
            log_.debug("attribute computerSystem not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            // ok, so the attribute computerSystem has been set

            name += part;
        }
        disabled = false;
        if (hasName()) {
            part = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            // if it's disabled and not set then it's ok, do nothing
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (part == null) || (part.equals(""))) {
            // it's either disabled, not set or null
            log_.debug("attribute name not set or null value");
            // If the computer system is set but name is missing or empty, the computer system part
            // is dropped and rule 2 produces the whole result. For example, with computer system
            // "cs1" and name "r1" the result is "cs1:r1"; with no name it is whatever rule 2
            // gives.
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
        } else {
            // ok, so the attribute name has been set

            name += ":";
            name += part;
        }
        return name;
    }

    // naming rule 2 method: addressSpace:name
    private String generateDisplayNameWithNamingRule2()
        throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = ""; // the generated display name
        String part = ""; // the message part of each attribute
        boolean attrNotSet = false; // set this to true if naming attribute not set
        boolean disabled = false;
        boolean disabledExist = false; // there is no disabled attribute
        disabled = false;
        if (hasAddressSpace()) {
            part = "" + ((BaseJdo) getAddressSpace()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            // if it's disabled and not set then it's ok, do nothing
            log_.debug("attribute addressSpace is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (part == null) || (part.equals(""))) {
            // it's either disabled, not set or null
            log_.debug("attribute addressSpace not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        } else {
            // ok, so the attribute addressSpace has been set

            name += part;
        }
        disabled = false;
        if (hasName()) {
            part = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            // if it's disabled and not set then it's ok, do nothing
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (part == null) || (part.equals(""))) {
            // it's either disabled, not set or null
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
        } else {
            // ok, so the attribute name has been set

            name += ":";
            name += part;
        }
        return name;
    }

    // naming rule 3 method: operatingSystem:name
    private String generateDisplayNameWithNamingRule3()
        throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = ""; // the generated display name
        String part = ""; // the message part of each attribute
        boolean attrNotSet = false; // set this to true if naming attribute not set
        boolean disabled = false;
        boolean disabledExist = false; // there is no disabled attribute
        disabled = false;
        if (hasOperatingSystem()) {
            part = "" + ((BaseJdo) getOperatingSystem()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            // if it's disabled and not set then it's ok, do nothing
            log_.debug("attribute operatingSystem is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (part == null) || (part.equals(""))) {
            // it's either disabled, not set or null
            log_.debug("attribute operatingSystem not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        } else {
            // ok, so the attribute operatingSystem has been set

            name += part;
        }
        disabled = false;
        if (hasName()) {
            part = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            // if it's disabled and not set then it's ok, do nothing
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (part == null) || (part.equals(""))) {
            // it's either disabled, not set or null
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
        } else {
            // ok, so the attribute name has been set

            name += ":";
            name += part;
        }
        return name;
    }

    // naming rule 4 method: appServer:name
    private String generateDisplayNameWithNamingRule4()
        throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name = ""; // the generated display name
        String part = ""; // the message part of each attribute
        boolean attrNotSet = false; // set this to true if naming attribute not set
        boolean disabled = false;
        boolean disabledExist = false; // there is no disabled attribute
        disabled = false;
        if (hasAppServer()) {
            part = "" + ((BaseJdo) getAppServer()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            // if it's disabled and not set then it's ok, do nothing
            log_.debug("attribute appServer is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (part == null) || (part.equals(""))) {
            // it's either disabled, not set or null
            log_.debug("attribute appServer not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);
            return name;
        } else {
            // ok, so the attribute appServer has been set

            name += part;
        }
        disabled = false;
        if (hasName()) {
            part = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            // if it's disabled and not set then it's ok, do nothing
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (part == null) || (part.equals(""))) {
            // it's either disabled, not set or null
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);
        } else {
            // ok, so the attribute name has been set

            name += ":";
            name += part;
        }
        return name;
    }

    // naming rule 5 method: db2DataSharingGroup:name
    private String generateDisplayNameWithNamingRule5()
        throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule5() start");
        String name = ""; // the generated display name
        String part = ""; // the message part of each attribute
        boolean attrNotSet = false; // set this to true if naming attribute not set
        boolean disabled = false;
        boolean disabledExist = false; // there is no disabled attribute
        disabled = false;
        if (hasDb2DataSharingGroup()) {
            part = "" + ((BaseJdo) getDb2DataSharingGroup()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            // if it's disabled and not set then it's ok, do nothing
            log_.debug("attribute db2DataSharingGroup is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (part == null) || (part.equals(""))) {
            // it's either disabled, not set or null
            log_.debug("attribute db2DataSharingGroup not set or null value");
            // With no DB2 data sharing group, the URI rule is the last fallback.
            name = generateDisplayNameWithNamingRule6();
            log_.debug("name5=" + name);
            return name;
        } else {
            // ok, so the attribute db2DataSharingGroup has been set

            name += part;
        }
        disabled = false;
        if (hasName()) {
            part = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            // if it's disabled and not set then it's ok, do nothing
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (part == null) || (part.equals(""))) {
            // it's either disabled, not set or null
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule6();
            log_.debug("name5=" + name);
        } else {
            // ok, so the attribute name has been set

            name += ":";
            name += part;
        }
        return name;
    }

    // naming rule 6 method: URI
    private String generateDisplayNameWithNamingRule6()
        throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule6() start");
        String name = ""; // the generated display name
        String part = ""; // the message part of each attribute
        boolean attrNotSet = false; // set this to true if naming attribute not set
        boolean disabled = false;
        boolean disabledExist = false; // there is no disabled attribute
        disabled = false;
        if (hasURI()) {
            part = "" + getURI();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            // if it's disabled and not set then it's ok, do nothing
            log_.debug("attribute URI is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (part == null) || (part.equals(""))) {
            // it's either disabled, not set or null
            log_.debug("attribute URI not set or null value");
            // no more naming rules
            log_.info("unexpected error: cannot generate displayName");
        } else {
            // ok, so the attribute URI has been set

            name += part;
        }
        return name;
    }

    /**
     * Factory method that will accept the external object and construct/update the BaseJdo, so that the external
     * ZReportFile object is persisted in the datastore.
     * <p>
     * 
     * @param obj external model ZReportFile object
     * @param ctx the TopologyActionContext
     * @return ZReportFileJdo BaseJdo internal object for the external ZReportFile object
     * @exception GuidExistsException thrown if an object with the same GUID already exists with another type
     */
    public static ZReportFileJdo persistJdo(ZReportFile obj,
        TopologyActionContext ctx)
        throws AccessException,MissingKeyException,GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.ZReportFile, "
            + "TopologyActionContext)");
        ZReportFileJdo returnValue = null;

        // A fresh source-token map is created for each call through this entry point, so tokens
        // are not shared with other persist calls.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_
            .debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.ZReportFile, "
                + "TopologyActionContext)");
        return returnValue;
    }

    /**
     * Computes the GUIDs of the external object, merges duplicate master objects when reconciliation merging is
     * enabled, persists the object and flushes the collected updates.
     * 
     * @param obj external model ZReportFile object
     * @param stknGuidMap map of source tokens to GUIDs
     * @param ctx the TopologyActionContext
     * @return the persisted ZReportFileJdo
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public static ZReportFileJdo persistJdo(ZReportFile obj, Map stknGuidMap,
        TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_
            .debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.ZReportFile, "
                + "Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {

            // Computing the guid map at the outer most call.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Get durable master BaseJdo
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                //Get list of guid's that are MasterJDO but cannot be Aliases 
                List masterGuids = getGuidMasters(obj, guidMap);
                if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    ArrayList masterJdos = new ArrayList();
                    //Add master Jdos to the ArrayList
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // The durable master is taken out of masterJdos so that the merge loop below
                    // only visits the other masters as transient sources.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);

                    // We have to fix up the guid list so the durableJdo master is used
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    //Remove the durable master guid from the list
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing and reinserting at index 0 moves the durable GUID to the front of
                    // the object's GUID list. If the GUID was not in the list, remove has no
                    // effect and the list grows by one.
                    guids.remove(durableGuid);
                    //Add this durable master guid as first entry
                    guids.add(0, durableGuid);

                    // Merge data from transient to durable master BaseJdo
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // getJdoByGuidInternal may return null for a master GUID, so null entries
                        // are skipped rather than merged.
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0,
                                ctx);
                        }
                    }
                    }
                }
            }
            // add all guids against the specified objKey 
            // to the Alias Table. 
            if (props.getTopomgrGuidAliasing()) {
                // GUID correlation uses the same guidMap as the persist below and runs only when
                // aliasing is enabled.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        ZReportFileJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // If during persist, any objects needed to be morphed, the entries
        // in the updateMap will handle that case.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection is taken from the Kodo persistence manager and closed in the finally
            // block. A failure to close is logged and does not replace an exception from
            // updateGuids.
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.ZReportFile, "
            + "Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Factory method that will accept the external object, create or update the matching BaseJdo and record the
     * updates in the update map. If an object of a superclass type already exists with the same GUID, it is morphed
     * into a ZReportFileJdo.
     * <p>
     * 
     * @param obj external model ZReportFile object
     * @param ctx the TopologyActionContext
     * @param processedObjs- cache for already processed objects in a calling chain
     * @return ZReportFileJdo BaseJdo internal object for the external ZReportFile object
     * @exception GuidExistsException thrown if an object with the same GUID already exists with another type
     */
    public static ZReportFileJdo persistJdo(ZReportFile obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
        // attrPriosFromDb stays null for new objects, so prioritization for them starts from no
        // earlier data sources.
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Given the information available in the Guids determine whether this object already exists.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) // Dont exist, so create new one and populate it
        {
            Guid masterGuid = getTopGuid(guidMap, obj);
            // A new object needs the top GUID from guidMap as its identity. Without it nothing is
            // created and MissingKeyException is thrown.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {
                    obj
                }));
                throw new MissingKeyException();
            }

            ZReportFileJdo jdo = new ZReportFileJdo(masterGuid, ctx);

            try {
                // stknGuidMap maps a source token to a single Guid. Objects without a source token
                // share the empty-string key, whose value is a Set of Guids rather than a Guid, so
                // readers of this map must handle both value types.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);

                } else {
                    // objects without source token are collected under the empty key
                    if (stknGuidMap.containsKey("")) {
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
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                // this should *not* happen as we just created this object
            }

            // The new object goes into the update map before updateJdoByObj fills it. Any findJdo
            // for the same top GUID later in this flow, including the lookup at the end of this
            // method, then finds this instance in the update map instead of querying the datastore
            // and building a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else // an existing object
        {
            // The existing object is registered with a no-op entry so that it is part of the
            // update map. The primitive updates queued below (deleted, priority, runId) attach to
            // it, and the final findJdo finds it there by GUID.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // The stored attribute priorities are read before any update so that updateJdoByObj
            // can weigh the incoming data source against the sources that set each attribute
            // earlier.
            if ((existingJdo != null) && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();

                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: " + "attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            try {
                // The same source-token rule applies to existing objects: the token maps to the
                // stored GUID, and tokenless objects add the stored GUID to the Set under the
                // empty key.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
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

            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // undelete the existing object
            if (existingJdo.getDeleted() == true) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Priority only moves toward smaller numbers. With a stored priority of 5 and a
            // request priority of 3 the object is set to 3, while a request priority of 7 leaves
            // it at 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx
                    .getRequestContext().getPriority())));
            }

            // There are three cases. If the stored object is this type or a subtype, it is updated
            // in place. If it is a supertype, it is morphed into a new ZReportFileJdo. If the
            // types are unrelated, nothing is updated and the error is only logged; the cast after
            // the final lookup then fails.
            if (ZReportFileJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // same object type - so update it with provided properties;
                // the updates are collected in the update map and flushed at the end.
                try {
                    ((ZReportFileJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                        stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // set runid
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx
                        .getRequestContext().getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(ZReportFileJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // Need to morph .. object currently exists as a supertype.
                // Create new object in our table with the guid of the existing
                // object and morph its attributes to our type
                ZReportFileJdo jdo;
                try {
                    // The morphed object keeps the GUID of the stored supertype object. Its pk is
                    // then overwritten with the existing pk, replacing the one the constructor
                    // built from GUID and version, so both objects carry the same keys.
                    jdo = new ZReportFileJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk()); // use same pk
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException(); // can never happen
                }

                // The stored values are copied first and the incoming values are queued by
                // updateJdoByObj afterwards. The data from the current request is therefore
                // applied on top of what was copied from the supertype object.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

            } else {
                // Objects of like ID dont have same super class .. don't do the update,
                // only report the problem.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
                        existingJdo.getGuid().toString(), "ZReportFileJdo", existingJdo.getClass().getName()
                    }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

            }

        }

        ZReportFileJdo objToReturn = null;

        BaseJdo bjdo = null;
        try {
            // After both branches the object is looked up again rather than returning jdo or
            // existingJdo. The result is whatever the update map or the datastore holds under the
            // top GUID. For a new object this is the instance registered with JdoNewUpdate above.
            // For an existing object of an unrelated type the cast below fails with
            // ClassCastException, which is turned into a GuidExistsException.
            bjdo = ZReportFileJdo.findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (ZReportFileJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // The object found has another type; throw an exception higher up.
            try {
                Guid anyGuid = bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        if ((objToReturn == null) || !(objToReturn instanceof ZReportFileJdo)) {
            // findJdoTest runs only for the mismatch errors that sameJdoTest logs; its return
            // value is discarded. The method still returns null after logging Jdo.E.6.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {
                "ZReportFileJdo"
            }));
        }
        return objToReturn;
    }

    public static ZReportFileJdo persistJdo3(ZReportFile obj,
        TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_
            .debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.zOS.ZReportFile, "
                + "TopologyActionContext, Map");
        ZReportFileJdo returnValue = null;

        // This overload only reorders the arguments and lets the caller supply the source-token
        // map, which persistJdo fills in.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_
            .debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.zOS.ZReportFile, "
                + "TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Factory method that will accept the external object and retrieve the corresponding BaseJdo from database, if it
     * exists. Otherwise null is returned.
     * <p>
     * 
     * @param obj external model ZReportFile object
     * @param ctx the TopologyActionContext
     * @return ZReportFileJdo - internal BaseJdo object for the external ZReportFile object
     */
    public static BaseJdo getJdoByGuid(ZReportFile obj,
        TopologyActionContext ctx) {
        try {
            // A GUID flagged as present but null is treated the same as an absent one.
            if (obj.hasGuid()) // Check is GUID exist
            {
                if (obj.getGuid() == null) {
                    return null;
                }
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            // An AttributeNotSetException despite hasGuid is logged and treated as "not found".
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }

    }

    /**
     * Transform external model object to internal BaseJdo object using object's ID/Guid alternate key
     * 
     * @param obj the external domain object
     * @return BaseJdo the internal JDO object
     * @exception MissingKeyException thrown if the top level guid of the object is missing
     * 
     */
    public static BaseJdo getJdo(ZReportFile obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        // Compute naming rules
        try {
            // Any failure while computing GUIDs yields null, the same result as "not found", so
            // callers cannot tell the two apart.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // A missing master GUID means one of two things. If the top GUID is also missing, the key
        // is incomplete and MissingKeyException is thrown. If only the master is missing, the
        // object is not stored yet and null is returned.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {// Top level guid is missing
                // throw exception
                throw new MissingKeyException();
            } else {
                return null; // not found.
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
     * Finds the BaseJdo corresponding to an external object, first among the objects already processed in the update
     * map and then in the datastore. Returns null if the object does not exist.
     * <p>
     * 
     * @param obj external model ZReportFile object
     * @param guidMap list of the processed Guids for the external object
     * @param ctx the TopologyActionContext
     * @param updateMap the JDO UpdateMap
     * @return BaseJdo - retrieved from the datastore.
     */
    public static BaseJdo findJdo(ZReportFile obj, List guidMap,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // The top GUID is the identity used for lookups within this flow; the master GUID below is
        // used only for the datastore lookup.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) // Check is GUID exist
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {
                obj
            }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // need to find object if already created previously in this
        // persistence flow
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        // The update map is searched before the datastore so that an object created earlier in the
        // same persistence flow, and not yet flushed, is found by GUID. An entry whose GUID is not
        // set is logged and skipped.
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
        // has not been updated, get it from the database.

        Guid masterGuid = getMasterGuid(guidMap, obj);
        // An object that is absent from the update map and has no master GUID does not exist yet;
        // null tells the caller to create it.
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Find object in DataStore if exist. None means does not exist an object with same primary key. Otherwise the similar
     * object.
     * <p>
     * 
     * @param obj external model ZReportFile object
     * @param ctx the TopologyActionContext
     */
    public static BaseJdo findJdo(ZReportFile obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {
        // first check and return current object
        BaseJdo jdo = null;
        boolean missingKey = false;
        try {
            // A MissingKeyException from the specific lookup is remembered rather than thrown,
            // because the superclass lookup may still identify the object.
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        // Check superclass
        try {
            jdo = ConfigFileJdo.findJdo(obj, ctx, updateMap);
            return jdo;
        } catch (MissingKeyException mkex) {
            // MissingKeyException is thrown only when both the specific and the superclass lookups
            // lack a key. If just one of them lacks it, null is returned.
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.sys.zOS.ZReportFile");
            } else {
                return null;
            }
        }
    }

    /**
     * Find object in DataStore based on pk key if exist. Match is based on primary key, any change in the same flushed as
     * an UPDATE to the same. Returns the JDO corresponding to the external object.
     * 
     * @param obj external model ZReportFile object
     * @param ctx the TopologyActionContext
     * @return ZReportFileJdo - internal object from the datastore.
     */
    public static BaseJdo findSpecificJdo(ZReportFile obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        // first check and return current object if already available

        Map objKeys = null;
        try {
            // need to find object if already created previously in this
            // persistence flow
            Set updatedJdos = updateMap.getJdos();
            // objKeys resolves every related object to its Jdo once per call, so the sameJdo
            // checks in the loop below do not repeat those lookups.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // Only ZReportFileJdo entries are matched by key here; objects of other types in
                // the update map are left to the superclass lookup.
                if ((j instanceof ZReportFileJdo) && ((ZReportFileJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return (ZReportFileJdo) j;
                }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }

            return null;
        } finally {
            if (objKeys != null) {
                // The key map is cleared in finally on every exit path, including a return from
                // inside the loop.
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Find object in DataStore based on primary key if exist. Match is based on primary key, any change in the same flushed
     * as an UPDATE to the same. Returns BaseJdo, null is returned if no object found.
     * <p>
     * 
     * @param ctx the TopologyActionContext
     * @param obj external model ZReportFile object
     */
    public static BaseJdo findJdoTest(ZReportFile obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // first check and return current object if already available
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        // The specific lookup goes first; the superclass lookup is the fallback when it finds
        // nothing.
        if (jdo != null) {
            return jdo;
        }

        // Check superclass
        jdo = ConfigFileJdo.findJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Check object in DataStore if the object with primary key is same.
     * <p>
     * 
     * @param obj external model ZReportFile object
     * @param ctx the TopologyActionContext
     * @return BaseJdo - retrieved from the datastore.
     */
    public static BaseJdo findSpecificJdoTest(ZReportFile obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        // first check and return current object if already available

        // need to find object if already created previously in this persistence
        // flow
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // Entries are filtered on the ZReportFile interface and then cast to ZReportFileJdo,
            // since sameJdoTest is defined on the Jdo class.
            if ((j instanceof ZReportFile)
                && ((ZReportFileJdo) j).sameJdoTest(obj, ctx, updateMap)) {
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
     * This method is used to verify if two ZReportFile objects (one external model object and other, internal BaseJdo
     * representation) are in fact same, based on their respective primary keys.
     * <p>
     * 
     * @param obj - external java model object
     * @param objKeys primary key attributes of the external java model object
     * @param ctx tenantId and other parameter for the call
     * @return boolean, true if the two objects are same based on their respective primary keys, false otherwise
     */
    public boolean sameJdo(ZReportFile obj, Map objKeys,
        TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // sameJdo returns true as soon as one clause fully matches. The clauses are appServer with
        // name, name with operatingSystem, name with computerSystem, name with
        // db2DataSharingGroup, addressSpace with name, and managedSystemName alone.
        boolean notSame = false;
        if (!notSame) {
            // A key that is missing from objKeys fails its clause. An external object without an
            // appServer can therefore only match through a later clause.
            if (objKeys.get("appServer") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("appServer");
                // Stored values are read through findLatestValue with the update map, so updates
                // queued in this flow take part in the comparison, not only the values already
                // persisted.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "appServer", jdoGetappServer_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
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

        // Clause 2
        notSame = false; // restart
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("operatingSystem") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("operatingSystem");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "operatingSystem", jdoGetoperatingSystem_(this), updateMap);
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

        // Clause 3
        notSame = false; // restart
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("computerSystem") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("computerSystem");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "computerSystem", jdoGetcomputerSystem_(this), updateMap);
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

        // Clause 4
        notSame = false; // restart
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("db2DataSharingGroup") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("db2DataSharingGroup");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "db2DataSharingGroup", jdoGetdb2DataSharingGroup_(this),
                    updateMap);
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

        // Clause 5
        notSame = false; // restart
        if (!notSame) {
            if (objKeys.get("addressSpace") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("addressSpace");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "addressSpace", jdoGetaddressSpace_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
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

        // Clause 6
        notSame = false; // restart
        if (!notSame) {
            // The last clause compares only managedSystemName, which is read through the
            // LogicalContentJdo accessor because the field belongs to that superclass.
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", LogicalContentJdo
                    .jdoGetmanagedSystemName_(this), updateMap);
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

        // No clause matched, so the object is treated as a different object.
        return false;
    }

    /**
     * This method is used to verify if BaseJdo accepted and external model object are in fact same based on their
     * respective primary keys
     * <p>
     * 
     * @param obj external java model object
     * @param ctx tenantId and other parameter for the call
     * @return boolean, true if the two objects are same based on their respective primary keys, false otherwise
     * @exception MissingKeyException thrown if any of the mandatory properties of CompositeKey is missing
     */
    public boolean sameJdoTest(ZReportFile obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {

        // Clause 1
        boolean notSame = false; // start
        // sameJdoTest uses the same clauses as sameJdo, but an attribute the external object lacks
        // is skipped rather than failing the clause. For example, an object with neither appServer
        // nor name matches on clause 1.
        if (!notSame) {
            try {
                if (obj.hasAppServer()) {
                    // Related objects are resolved to their Jdo through the matching findJdo, so
                    // they are compared as persistent objects, not as external model objects.
                    BaseJdo objVal = AppServerJdo.findJdo(obj.getAppServer(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "appServer", jdoGetappServer_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        // Each mismatch is logged as an error with a new Exception attached, so
                        // the log carries the stack of the comparison.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", jdoVal, objVal
                        }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_
                    .error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                        "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", "appServer"
                    }), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame) {
                if (obj.hasName()) {
                    // The name is passed through purifyString with 192 before comparing, the same
                    // treatment it gets when stored, so the two sides are in the same form.
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", jdoVal, objVal
                        }), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_
                .error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", "name"
                }), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }

        // Clause 2
        notSame = false; // restart
        if (!notSame) {
            try {
                if (obj.hasName()) {
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", jdoVal, objVal
                        }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_
                    .error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                        "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", "name"
                    }), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame) {
                if (obj.hasOperatingSystem()) {
                    BaseJdo objVal = OperatingSystemJdo.findJdo(obj.getOperatingSystem(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "operatingSystem", jdoGetoperatingSystem_(this),
                        updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", jdoVal, objVal
                        }), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_
                .error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", "operatingSystem"
                }), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }

        // Clause 3
        notSame = false; // restart
        if (!notSame) {
            try {
                if (obj.hasName()) {
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", jdoVal, objVal
                        }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_
                    .error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                        "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", "name"
                    }), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame) {
                if (obj.hasComputerSystem()) {
                    BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getComputerSystem(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "computerSystem", jdoGetcomputerSystem_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", jdoVal, objVal
                        }), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", "computerSystem"
            }), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }

        // Clause 4
        notSame = false; // restart
        if (!notSame) {
            try {
                if (obj.hasName()) {
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", jdoVal, objVal
                        }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_
                    .error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                        "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", "name"
                    }), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame) {
                if (obj.hasDb2DataSharingGroup()) {
                    BaseJdo objVal = DB2DataSharingGroupJdo.findJdo(obj.getDb2DataSharingGroup(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "db2DataSharingGroup", jdoGetdb2DataSharingGroup_(this),
                        updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", jdoVal, objVal
                        }), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_
                .error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", "db2DataSharingGroup"
                }), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }

        // Clause 5
        notSame = false; // restart
        if (!notSame) {
            try {
                if (obj.hasAddressSpace()) {
                    BaseJdo objVal = AddressSpaceJdo.findJdo(obj.getAddressSpace(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "addressSpace", jdoGetaddressSpace_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", jdoVal, objVal
                        }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_
                    .error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                        "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", "addressSpace"
                    }), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame) {
                if (obj.hasName()) {
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", jdoVal, objVal
                        }), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_
                .error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", "name"
                }), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }

        // Clause 6
        notSame = false; // restart
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", LogicalContentJdo
                        .jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", jdoVal, objVal
                        }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_
                    .error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                        "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", "managedSystemName"
                    }), new Exception());
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }

        return false;
    }

    /**
     * Returns the set of primary key of an external java model object in a Map
     * <p>
     * 
     * @param obj external model ZReportFile object
     * @param ctx the TopologyActionContext
     */
    public static Map getJdoKeys(ZReportFile obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) {
        // The key map holds resolved Jdo objects for references and purified strings for names.
        // sameJdo reads it and treats a null value as a missing key.
        Map keys = new HashMap(13);

        try {
            if (obj.hasAppServer()) {
                // If the related object cannot be resolved, the failure is logged and the key is
                // left out. Every sameJdo clause that needs this key then fails.
                keys.put("appServer", AppServerJdo.findJdo(obj.getAppServer(), ctx, updateMap)); // add element to map
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_
                .error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", "appServer"
                }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName()) {
                // Names are purified with 192 so that they compare equal to the stored name, which
                // updateJdoByObj purifies the same way.
                keys.put("name", purifyString(obj.getName(), 192)); // add element to map
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_
                .error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", "name"
                }), new Exception());
        }
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192)); // add element to map
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_
                .error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", "name"
                }), new Exception());
        }
        try {
            if (obj.hasOperatingSystem()) {
                keys.put("operatingSystem", OperatingSystemJdo.findJdo(obj.getOperatingSystem(), ctx, updateMap)); // add
                // element
                // to
                // map
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_
                .error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", "operatingSystem"
                }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192)); // add element to map
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_
                .error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", "name"
                }), new Exception());
        }
        try {
            if (obj.hasComputerSystem()) {
                keys.put("computerSystem", ComputerSystemJdo.findJdo(obj.getComputerSystem(), ctx, updateMap)); // add
                // element
                // to
                // map
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_
                .error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", "computerSystem"
                }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192)); // add element to map
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_
                .error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", "name"
                }), new Exception());
        }
        try {
            if (obj.hasDb2DataSharingGroup()) {
                keys.put("db2DataSharingGroup", DB2DataSharingGroupJdo.findJdo(obj.getDb2DataSharingGroup(), ctx,
                    updateMap)); // add element to map
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_
                .error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", "db2DataSharingGroup"
                }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasAddressSpace()) {
                keys.put("addressSpace", AddressSpaceJdo.findJdo(obj.getAddressSpace(), ctx, updateMap)); // add element to
                // map
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_
                .error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", "addressSpace"
                }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192)); // add element to map
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_
                .error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", "name"
                }), new Exception());
        }
        try {
            if (obj.hasManagedSystemName()) {
                // managedSystemName is the only key of the sixth clause and is purified the same
                // way as name.
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192)); // add element to map
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_
                .error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.sys.zOS.ZReportFile", "managedSystemName"
                }), new Exception());
        }
        return keys;
    }

    /**
     * Similar concept, but shallow comparision of objects.
     * <p>
     * 
     * @param obj- BaseJdo
     * @return boolean - true or false based on whether the objects are similar or not
     */
    public boolean similarJdo(com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo obj) {

        // A null argument is never similar.
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;

        if (!notSimilar) {
            // Similarity rests on fixedPath alone. Both paths must be set and equal; a null on
            // either side means not similar.
            if ((LogicalContentJdo.jdoGetfixedPath_(this) != null) && (LogicalContentJdo.jdoGetfixedPath_(obj) != null)) {
                // compare value
                if (!(LogicalContentJdo.jdoGetfixedPath_(this).equals(LogicalContentJdo.jdoGetfixedPath_(obj)))) {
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
     * Update the BaseJdo based on the the object tree.
     * <p>
     * 
     * @param obj - external model ZReportFile object
     * @param guidMap - guids corresponding to the models within object and self reference if any
     * @param ctx the TopologyActionContext
     * @param processedObjs keeps a track of the objects across the entire object tree, so that objects are never processed
     *            more than once.
     * @param updateMap JdoUpdateMap keeps a track of the flush objects so as to optimize the flush design.
     * @param stknGuidMap Map - Guid's corresponding to source tokens
     * @param attrPriosFromDb attribute prioritization info stored with the existing object
     */
    public void updateJdoByObj(ZReportFile obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException {
        // attrsThatWereSet and classNames are shared through the update map, so entries added here
        // are seen by the superclass update and the rest of the flow.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();

        // required to prioritize data
        classNames.add("com.seldelor.platform.model.topology.sys.zOS.ZReportFile");

        Guid mssGuid = ctx.getMssGuid(); // msGuid
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // Without apc_ every attribute is written. incomingDataSourceId then keeps its initial
        // value and is still recorded in attrsThatWereSet.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // initialize the set of dataSources that set attributes earlier
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // make sure the objects is not processed before.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            // set bidi properties
            // Perform BiDi properties evaluation and transformation
            String bidiFormat = null;
            // endLookup records that the flag settled the format question, so the request context
            // is not consulted.
            boolean endLookup = false;
            boolean bidiTransform = true;

            // check if BiDiformat has been set dynamically already
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat(); // read the dynamically set BiDiFormat
            }

            // check if BiDiFlag attribute has been set
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // For bidiFlag 2 the object's own format is used if none is set yet; for 1 the
                // format is detected automatically; for 3 and 4 no transformation is done. Any
                // other flag value, or no flag, falls through to the request context below.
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
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ((bidiFlag == 3)
                    || (bidiFlag == 4)) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // if we dont have enough information yet, we should check the requestContext
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // properties are determined - now make sure they are properly set on object
            // (we check the bidi format is a syntactically valid format)

            if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat); // set the bidiFormat
            } else {
                obj.setBidiFormat(null); // if not syntactically correct, we remove completely
            }

            // ZReportFile is a subclass of ConfigFile
            // Handle appServer during the update of the object.
            try {
                if (obj.hasAppServer()) {
                    BaseJdo bj = null;
                    // The related object is persisted before the prioritization check, so it is
                    // stored even if the reference itself is then not written.
                    try {
                        bj = (AppServerJdo) persistOther(obj.getAppServer(), guidMap, ctx, processedObjs, updateMap,
                            stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;

                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                            "appServer");
                    }

                    // When written, the attribute is recorded under its lowercased name with the
                    // incoming data source id, for example "appserver" for appServer.
                    if (shouldWrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "appServer", bj, false,
                            com.seldelor.platform.model.topology.relation.AppliesTo.class, false));

                        // remember that this attribute was set
                        String tmp = "appServer";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // optional attribute
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // Handle name during the update of the object.
            try {
                if (obj.hasName()) {
                    String strVal = purifyString(obj.getName(), 192);
                    // BiDi normalization applies only to name in this class, and only after
                    // purifyString has been applied.
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of name");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(),
                            bidiFormat);
                    }
                    boolean shouldWrite = true;
                    // A name refused by prioritization is neither queued nor recorded in
                    // attrsThatWereSet, so the stored name stays as it is.
                    if (apc_ != null) {
                        shouldWrite = apc_
                            .checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));

                        // remember that this attribute was set
                        String tmp = "name";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // optional attribute
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // Handle operatingSystem during the update of the object.
            try {
                if (obj.hasOperatingSystem()) {
                    BaseJdo bj = null;
                    try {
                        bj = (OperatingSystemJdo) persistOther(obj.getOperatingSystem(), guidMap, ctx, processedObjs, updateMap,
                            stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;

                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                            "operatingSystem");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "operatingSystem", bj, false,
                            com.seldelor.platform.model.topology.relation.AppliesTo.class, false));

                        // remember that this attribute was set
                        String tmp = "operatingSystem";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // optional attribute
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // Handle computerSystem during the update of the object.
            try {
                if (obj.hasComputerSystem()) {
                    BaseJdo bj = null;
                    try {
                        bj = (ComputerSystemJdo) persistOther(obj.getComputerSystem(), guidMap, ctx, processedObjs, updateMap,
                            stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;

                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                            "computerSystem");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "computerSystem", bj, false,
                            com.seldelor.platform.model.topology.relation.AppliesTo.class, false));

                        // remember that this attribute was set
                        String tmp = "computerSystem";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // optional attribute
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // Handle db2DataSharingGroup during the update of the object.
            try {
                if (obj.hasDb2DataSharingGroup()) {
                    BaseJdo bj = null;
                    try {
                        bj = (DB2DataSharingGroupJdo) persistOther(obj.getDb2DataSharingGroup(), guidMap, ctx, processedObjs, updateMap,
                            stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;

                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                            "db2DataSharingGroup");
                    }

                    if (shouldWrite) {
                        // Unlike the other references, the last argument here is true.
                        updateMap.add(this, new JdoObjectUpdate(this, "db2DataSharingGroup", bj, false,
                            com.seldelor.platform.model.topology.relation.AppliesTo.class, true));

                        // remember that this attribute was set
                        String tmp = "db2DataSharingGroup";
                        // The lowercased key for this attribute is "db2datasharinggroup", so keys
                        // in attrsThatWereSet do not keep the mixed case of the attribute names.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // optional attribute
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // Handle addressSpace during the update of the object.
            try {
                if (obj.hasAddressSpace()) {
                    BaseJdo bj = null;
                    try {
                        bj = (AddressSpaceJdo) persistOther(obj.getAddressSpace(), guidMap, ctx, processedObjs, updateMap,
                            stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;

                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                            "addressSpace");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "addressSpace", bj, false,
                            com.seldelor.platform.model.topology.relation.AppliesTo.class, false));

                        // remember that this attribute was set
                        String tmp = "addressSpace";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // optional attribute
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            log_
                .debug("Prioritization: "
                    + "updateJdoByObj calling super update.");
            // This class's attributes are queued before the superclass handles the inherited ones,
            // all into the same update map and prioritization state.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException propagate unchanged. Any other
            // exception, including a ClassCastException from the casts above, becomes a
            // MissingKeyException.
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
     * This method will take the current BaseJdo object and copy all the properties of this to the object copyToJdo that is
     * passed on as an argument to the same
     * <p>
     * 
     * @param copyToJdo - the BaseJdo to which the current object is being morphed
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Inherited fields are copied first. If the target is not a ZReportFileJdo, only those are
        // copied and the error is logged.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof ZReportFileJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        ZReportFileJdo jdo = (ZReportFileJdo) copyToJdo;
        try {
            if (jdoGetappServer_(this) != null) {
                // Each reference goes through checkForMorphTarget instead of being copied as is,
                // since the related object may itself have been morphed in this flow. Null fields
                // are skipped, so the target keeps its own value for them.
                jdoSetappServer_(jdo, (AppServerJdo) updateMap.checkForMorphTarget(jdoGetappServer_(this)));
            }
            if (jdoGetname_(this) != null) {
                jdoSetname_(jdo, jdoGetname_(this));
            }
            if (jdoGetoperatingSystem_(this) != null) {
                jdoSetoperatingSystem_(jdo, (OperatingSystemJdo) updateMap
                    .checkForMorphTarget(jdoGetoperatingSystem_(this)));
            }
            if (jdoGetcomputerSystem_(this) != null) {
                jdoSetcomputerSystem_(jdo, (ComputerSystemJdo) updateMap.checkForMorphTarget(jdoGetcomputerSystem_(this)));
            }
            if (jdoGetdb2DataSharingGroup_(this) != null) {
                jdoSetdb2DataSharingGroup_(jdo, (DB2DataSharingGroupJdo) updateMap
                    .checkForMorphTarget(jdoGetdb2DataSharingGroup_(this)));
            }
            if (jdoGetaddressSpace_(this) != null) {
                jdoSetaddressSpace_(jdo, (AddressSpaceJdo) updateMap.checkForMorphTarget(jdoGetaddressSpace_(this)));
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * This method will set all the relevant BaseJdo pointers to the given ZReportFileJdo to null
     * <p>
     *
     * @param ctx - TopologyActionContext
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        // This class holds no references of its own to clear; all work is done by the superclass.
        super.removeJdoRefs(ctx);
    }

    /**
     * This method will set all the relevant BaseJdo pointers to the given ZReportFileJdo to null, based on the
     * deleted GUID set.
     * <p>
     *
     * @param ctx - TopologyActionContext
     * @param removedGuidSet - Set containing list of removed guids
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * This method will delete all the relevant BaseJdo references a given ZReportFileJdo.
     * <p>
     *
     * @param ctx - TopologyActionContext
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * This method will delete all the relevant BaseJdo references to a given ZReportFileJdo.
     * <p>
     *
     * @param ctx - TopologyActionContext
     * @param removedGuidSet - Set containing list of removed guids
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Apply Restore operation to the current ZReportFileJdo object
     * <p>
     * 
     * @param ctx the TopologyActionContext
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the deleted state through undelete; no attribute is changed.
        this.undelete();
    }

    /**
     * Performs compare operation on a ZReportFileJdo using the Object directly
     * 
     * @param o the object to compare with
     * 
     * @return compare results of the compare operation, will be empty if there is no difference
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean chkNonMStateProps, boolean chkMetricStateProps) {
        return compareJdo(o, chkNonMStateProps, chkMetricStateProps, new TwoDimensionalMap());
    }

    /**
     * Performs compare operation on a ZReportFileJdo
     * 
     * @param o the object to compare with
     * @param refMap TwoDimensionalMap of current objects being compared in calling hierarchy - prevents looping
     *            behaviour
     * 
     * @return compare results of the compare operation, will be empty if there is no difference
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean chkNonMStateProps, boolean chkMetricStateProps,
        TwoDimensionalMap refMap) {
        // A pair already under comparison higher up the call chain yields an empty result, which
        // stops the recursion through mutual references.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        // The superclass result is extended below. If the argument is not a ZReportFileJdo, only
        // the inherited differences are returned.
        ObjectCompareResults results = super.compareJdo(o, chkNonMStateProps, chkMetricStateProps, refMap);
        com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo obj;
        try {
            obj = (com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo) o;
        } catch (Exception ex) {
            return results;
        }

        // ###### Diff checking for name ######
        if ((jdoGetname_(this) != null) || (jdoGetname_(obj) != null)) {
            if (jdoGetname_(this) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(obj)));
            } else if (jdoGetname_(obj) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            } else if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
            }
        }
        // ###### Diff checking for db2DataSharingGroup ######
        if ((jdoGetdb2DataSharingGroup_(this) == null) && (jdoGetdb2DataSharingGroup_(obj) != null)) {
            log_
                .debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo - Diff = db2DataSharingGroup");
            results.addNestedResults("db2DataSharingGroup", new ObjectCompareResults(null,
                jdoGetdb2DataSharingGroup_(obj)));
        } else if ((jdoGetdb2DataSharingGroup_(this) != null) && (jdoGetdb2DataSharingGroup_(obj) == null)) {
            log_
                .debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo - Diff = db2DataSharingGroup");
            results.addNestedResults("db2DataSharingGroup", new ObjectCompareResults(
                jdoGetdb2DataSharingGroup_(this), null));
        } else if ((jdoGetdb2DataSharingGroup_(this) != null) || (jdoGetdb2DataSharingGroup_(obj) != null)) {
            ObjectCompareResults r = jdoGetdb2DataSharingGroup_(this).compareJdo(
                jdoGetdb2DataSharingGroup_(obj), chkNonMStateProps, chkMetricStateProps, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("db2DataSharingGroup", r);
            }
        }
        // ###### Diff checking for addressSpace ######
        if ((jdoGetaddressSpace_(this) == null) && (jdoGetaddressSpace_(obj) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo - Diff = addressSpace");
            results.addNestedResults("addressSpace", new ObjectCompareResults(null, jdoGetaddressSpace_(obj)));
        } else if ((jdoGetaddressSpace_(this) != null) && (jdoGetaddressSpace_(obj) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo - Diff = addressSpace");
            results.addNestedResults("addressSpace", new ObjectCompareResults(jdoGetaddressSpace_(this), null));
        } else if ((jdoGetaddressSpace_(this) != null) || (jdoGetaddressSpace_(obj) != null)) {
            ObjectCompareResults r = jdoGetaddressSpace_(this).compareJdo(jdoGetaddressSpace_(obj),
                chkNonMStateProps, chkMetricStateProps, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("addressSpace", r);
            }
        }

        // ###### Diff checking for operatingSystem ######
        if ((jdoGetoperatingSystem_(this) == null) && (jdoGetoperatingSystem_(obj) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo - Diff = operatingSystem");
            results.addNestedResults("operatingSystem", new ObjectCompareResults(null,
                jdoGetoperatingSystem_(obj)));
        } else if ((jdoGetoperatingSystem_(this) != null) && (jdoGetoperatingSystem_(obj) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo - Diff = operatingSystem");
            results.addNestedResults("operatingSystem", new ObjectCompareResults(
                jdoGetoperatingSystem_(this), null));
        } else if ((jdoGetoperatingSystem_(this) != null) || (jdoGetoperatingSystem_(obj) != null)) {
            ObjectCompareResults r = jdoGetoperatingSystem_(this).compareJdo(jdoGetoperatingSystem_(obj),
                chkNonMStateProps, chkMetricStateProps, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("operatingSystem", r);
            }
        }
        // ###### Diff checking for computerSystem ######
        if ((jdoGetcomputerSystem_(this) == null) && (jdoGetcomputerSystem_(obj) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo - Diff = computerSystem");
            results
                .addNestedResults("computerSystem", new ObjectCompareResults(null, jdoGetcomputerSystem_(obj)));
        } else if ((jdoGetcomputerSystem_(this) != null) && (jdoGetcomputerSystem_(obj) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo - Diff = computerSystem");
            results
                .addNestedResults("computerSystem", new ObjectCompareResults(jdoGetcomputerSystem_(this), null));
        } else if ((jdoGetcomputerSystem_(this) != null) || (jdoGetcomputerSystem_(obj) != null)) {
            ObjectCompareResults r = jdoGetcomputerSystem_(this).compareJdo(jdoGetcomputerSystem_(obj),
                chkNonMStateProps, chkMetricStateProps, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("computerSystem", r);
            }
        }
        return results;
    }

    /**
     * Performs compare operation on a ZReportFileJdo for merge using the Object directly
     * 
     * @param o the object to compare with
     * 
     * @return compare results of the compare operation, will be empty if there is no difference
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean chkNonMStateProps,
        boolean chkMetricStateProps) {
        return compareJdoForMerge(o, chkNonMStateProps, chkMetricStateProps, new TwoDimensionalMap());
    }

    /**
     * Performs compare operation on a ZReportFileJdo for merge
     * 
     * @param o the object to compare with
     * @param refMap TwoDimensionalMap of current objects being compared in calling hierarchy - prevents looping
     *            behaviour
     * 
     * @return compare results of the compare operation, will be empty if there is no difference
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean chkNonMStateProps,
        boolean chkMetricStateProps, TwoDimensionalMap refMap) {
        // This method has the same cycle guard as compareJdo, and it compares nested objects with
        // compareJdoForMerge.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = super.compareJdoForMerge(o, chkNonMStateProps, chkMetricStateProps,
            refMap);
        com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo obj;
        try {
            obj = (com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo) o;
        } catch (Exception ex) {
            return results;
        }

        // ###### Diff checking for name ######
        if ((jdoGetname_(this) != null) || (jdoGetname_(obj) != null)) {
            if (jdoGetname_(this) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(obj)));
            } else if (jdoGetname_(obj) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            } else if (!(jdoGetname_(this).equals(jdoGetname_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
            }
        }
        // ###### Diff checking for db2DataSharingGroup ######
        if ((jdoGetdb2DataSharingGroup_(this) == null) && (jdoGetdb2DataSharingGroup_(obj) != null)) {
            log_
                .debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo - Diff = db2DataSharingGroup");
            results.addNestedResults("db2DataSharingGroup", new ObjectCompareResults(null,
                jdoGetdb2DataSharingGroup_(obj)));
        } else if ((jdoGetdb2DataSharingGroup_(this) != null) && (jdoGetdb2DataSharingGroup_(obj) == null)) {
            log_
                .debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo - Diff = db2DataSharingGroup");
            results.addNestedResults("db2DataSharingGroup", new ObjectCompareResults(
                jdoGetdb2DataSharingGroup_(this), null));
        } else if ((jdoGetdb2DataSharingGroup_(this) != null) || (jdoGetdb2DataSharingGroup_(obj) != null)) {
            ObjectCompareResults r = jdoGetdb2DataSharingGroup_(this).compareJdoForMerge(
                jdoGetdb2DataSharingGroup_(obj), chkNonMStateProps, chkMetricStateProps, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("db2DataSharingGroup", r);
            }
        }
        // ###### Diff checking for addressSpace ######
        if ((jdoGetaddressSpace_(this) == null) && (jdoGetaddressSpace_(obj) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo - Diff = addressSpace");
            results.addNestedResults("addressSpace", new ObjectCompareResults(null, jdoGetaddressSpace_(obj)));
        } else if ((jdoGetaddressSpace_(this) != null) && (jdoGetaddressSpace_(obj) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo - Diff = addressSpace");
            results.addNestedResults("addressSpace", new ObjectCompareResults(jdoGetaddressSpace_(this), null));
        } else if ((jdoGetaddressSpace_(this) != null) || (jdoGetaddressSpace_(obj) != null)) {
            ObjectCompareResults r = jdoGetaddressSpace_(this).compareJdoForMerge(jdoGetaddressSpace_(obj),
                chkNonMStateProps, chkMetricStateProps, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("addressSpace", r);
            }
        }

        // ###### Diff checking for operatingSystem ######
        if ((jdoGetoperatingSystem_(this) == null) && (jdoGetoperatingSystem_(obj) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo - Diff = operatingSystem");
            results.addNestedResults("operatingSystem", new ObjectCompareResults(null,
                jdoGetoperatingSystem_(obj)));
        } else if ((jdoGetoperatingSystem_(this) != null) && (jdoGetoperatingSystem_(obj) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo - Diff = operatingSystem");
            results.addNestedResults("operatingSystem", new ObjectCompareResults(
                jdoGetoperatingSystem_(this), null));
        } else if ((jdoGetoperatingSystem_(this) != null) || (jdoGetoperatingSystem_(obj) != null)) {
            ObjectCompareResults r = jdoGetoperatingSystem_(this).compareJdoForMerge(
                jdoGetoperatingSystem_(obj), chkNonMStateProps, chkMetricStateProps, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("operatingSystem", r);
            }
        }
        // ###### Diff checking for computerSystem ######
        if ((jdoGetcomputerSystem_(this) == null) && (jdoGetcomputerSystem_(obj) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo - Diff = computerSystem");
            results
                .addNestedResults("computerSystem", new ObjectCompareResults(null, jdoGetcomputerSystem_(obj)));
        } else if ((jdoGetcomputerSystem_(this) != null) && (jdoGetcomputerSystem_(obj) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo - Diff = computerSystem");
            results
                .addNestedResults("computerSystem", new ObjectCompareResults(jdoGetcomputerSystem_(this), null));
        } else if ((jdoGetcomputerSystem_(this) != null) || (jdoGetcomputerSystem_(obj) != null)) {
            ObjectCompareResults r = jdoGetcomputerSystem_(this).compareJdoForMerge(jdoGetcomputerSystem_(obj),
                chkNonMStateProps, chkMetricStateProps, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("computerSystem", r);
            }
        }
        // ###### Diff checking for appServer ######
        if ((jdoGetappServer_(this) == null) && (jdoGetappServer_(obj) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo - Diff = appServer");
            results.addNestedResults("appServer", new ObjectCompareResults(null, jdoGetappServer_(obj)));
        } else if ((jdoGetappServer_(this) != null) && (jdoGetappServer_(obj) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo - Diff = appServer");
            results.addNestedResults("appServer", new ObjectCompareResults(jdoGetappServer_(this), null));
        } else if ((jdoGetappServer_(this) != null) || (jdoGetappServer_(obj) != null)) {
            ObjectCompareResults r = jdoGetappServer_(this).compareJdoForMerge(jdoGetappServer_(obj),
                chkNonMStateProps, chkMetricStateProps, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("appServer", r);
            }
        }
        return results;
    }

    /**
     * Checks whether a ZReportFileJdo with the same guid and a version other than 0 exists.
     * 
     * @param ctx the TopologyActionContext
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {

        // The JDOQL filter matches rows with this object's GUID and any version except 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The GUID is read through the LogicalContentJdo accessor because guid_ is declared in
        // that superclass.
        paramList.add(LogicalContentJdo.jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList, ZReportFileJdo.class, ctx
            .getPersistenceManager(), true) != null;
    }

    /**
     * KODO related JDO enhanced fields.
     */
    private static int jdoInheritedFieldCount = ConfigFileJdo.jdoGetManagedFieldCount();

    private static java.lang.Class jdoPersistenceCapableSuperclass;
    static java.lang.Class configFileJdoClass;
    static java.lang.Class addressSpaceJdoClass;
    static java.lang.Class appServerJdoClass;
    static java.lang.Class computerSystemJdoClass;
    static java.lang.Class db2DataSharingGroupJdoClass;
    static java.lang.Class stringClass;
    static java.lang.Class operatingSystemJdoClass;
    static java.lang.Class zReportFileJdoClass;
    private static java.lang.String[] jdoFieldNames;
    private static byte[] jdoFieldFlags;
    private static java.lang.Class[] jdoFieldTypes;

    static {
        // Each Class is resolved at most once: the static field caches it and later reads reuse
        // it.
        jdoPersistenceCapableSuperclass = null != configFileJdoClass ? configFileJdoClass : (configFileJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo"));

        // These names, the types and the flags are parallel arrays, and their order fixes the
        // local field numbers 0 to 5. They must stay in step with the switch cases and with the
        // offsets used in the accessors below.
        jdoFieldNames = new java.lang.String[] {
                "addressSpace_",
                "appServer_",
                "computerSystem_",
                "db2DataSharingGroup_",
                "name_",
                "operatingSystem_"
        };

        jdoFieldTypes = new java.lang.Class[] {
                null != addressSpaceJdoClass ? addressSpaceJdoClass : (addressSpaceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo")),
                null != appServerJdoClass ? appServerJdoClass : (appServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.AppServerJdo")),
                null != computerSystemJdoClass ? computerSystemJdoClass : (computerSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo")),
                null != db2DataSharingGroupJdoClass ? db2DataSharingGroupJdoClass : (db2DataSharingGroupJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo")),
                null != stringClass ? stringClass : (stringClass = classForName("java.lang.String")),
                null != operatingSystemJdoClass ? operatingSystemJdoClass : (operatingSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo"))
        };

        // Entry 4, name_, carries a different flag value from the five references. jdoGetname_ and
        // jdoSetname_ are also the only accessors that check jdoFlags.
        jdoFieldFlags = new byte[] {
                26,
                26,
                26,
                26,
                21,
                26
        };

        // A prototype instance built with the no-argument constructor is registered with the
        // class, and JDO calls jdoNewInstance on it to create managed instances.
        JDOImplHelper.registerClass(null != zReportFileJdoClass ? zReportFileJdoClass : (zReportFileJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo")),
            jdoFieldNames,
            jdoFieldTypes,
            jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo());
    }

    /**
     * Static initializers cannot throw checked exceptions, so a missing class surfaces as
     * NoClassDefFoundError.
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, java.lang.Object oid) {
        ZReportFileJdo jdo = new ZReportFileJdo();
        jdo.jdoStateManager = jdoStateManager;
        // LOAD_REQUIRED makes jdoGetname_ take the state manager path instead of returning the raw
        // field, because jdoFlags is then positive.
        jdo.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        // The key fields are copied from the object id so that the new instance carries its
        // identity before any field is loaded.
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        ZReportFileJdo jdo = new ZReportFileJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount() {
        // The count must equal the length of jdoFieldNames. Six local fields are added to what
        // ConfigFileJdo manages.
        return 6 + ConfigFileJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldNumber) {
        // fieldNumber is absolute. For example, with 20 inherited fields, number 24 gives local
        // index 4, which is name_. A negative result belongs to a superclass and is passed up.
        int localField = fieldNumber - this.jdoInheritedFieldCount;
        if (localField >= 0) {
            switch (localField) {
                case 0:
                    this.addressSpace_ = (AddressSpaceJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
                    return;
                case 1:
                    this.appServer_ = (AppServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
                    return;
                case 2:
                    this.computerSystem_ = (ComputerSystemJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
                    return;
                case 3:
                    this.db2DataSharingGroup_ = (DB2DataSharingGroupJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
                    return;
                case 4:
                    this.name_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
                    return;
                case 5:
                    this.operatingSystem_ = (OperatingSystemJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
                    return;
                default:
                    // A local index of 6 or more is outside this class's fields and is rejected.
                    throw new java.lang.IllegalArgumentException();
            }
        } else {
            super.jdoReplaceField(fieldNumber);
        }
    }

    /**
     * Fields are replaced one at a time in the given order, each dispatched by its absolute
     * number.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int fieldNumber) {
        int localField = fieldNumber - this.jdoInheritedFieldCount;
        if (localField >= 0) {
            switch (localField) {
                case 0:
                    jdoStateManager.providedObjectField(this, fieldNumber, this.addressSpace_);
                    return;
                case 1:
                    jdoStateManager.providedObjectField(this, fieldNumber, this.appServer_);
                    return;
                case 2:
                    jdoStateManager.providedObjectField(this, fieldNumber, this.computerSystem_);
                    return;
                case 3:
                    jdoStateManager.providedObjectField(this, fieldNumber, this.db2DataSharingGroup_);
                    return;
                case 4:
                    // name_ goes through the String variant of the state-manager calls; the other
                    // fields are object references.
                    jdoStateManager.providedStringField(this, fieldNumber, this.name_);
                    return;
                case 5:
                    jdoStateManager.providedObjectField(this, fieldNumber, this.operatingSystem_);
                    return;
                default:
                    throw new java.lang.IllegalArgumentException();
            }
        } else {
            super.jdoProvideField(fieldNumber);
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(ZReportFileJdo obj, int fieldNumber) {
        int localField = fieldNumber - this.jdoInheritedFieldCount;
        if (localField >= 0) {
            switch (localField) {
                case 0:
                    this.addressSpace_ = obj.addressSpace_;
                    return;
                case 1:
                    this.appServer_ = obj.appServer_;
                    return;
                case 2:
                    this.computerSystem_ = obj.computerSystem_;
                    return;
                case 3:
                    this.db2DataSharingGroup_ = obj.db2DataSharingGroup_;
                    return;
                case 4:
                    this.name_ = obj.name_;
                    return;
                case 5:
                    this.operatingSystem_ = obj.operatingSystem_;
                    return;
                default:
                    throw new java.lang.IllegalArgumentException();
            }
        } else {
            super.jdoCopyField(obj, fieldNumber);
        }
    }

    public void jdoCopyFields(java.lang.Object other, int[] fieldNumbers) {
        ZReportFileJdo obj = (ZReportFileJdo) other;
        // Fields may be copied only between instances managed by the same state manager, and that
        // manager must exist.
        if (obj.jdoStateManager != jdoStateManager) {
            throw new java.lang.IllegalArgumentException();
        }

        if (jdoStateManager == null) {
            throw new java.lang.IllegalStateException();
        }

        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(obj, fieldNumbers[i]);
        }
    }

    public static final AddressSpaceJdo jdoGetaddressSpace_(ZReportFileJdo obj) { 
        // A transient instance without a state manager reads the field directly. With a manager, a
        // loaded field is read directly and an unloaded one is fetched through getObjectField.
        if (obj.jdoStateManager == null) {
            return obj.addressSpace_;
        }

        int fieldIndex = jdoInheritedFieldCount + 0;

        if (obj.jdoStateManager.isLoaded(obj, fieldIndex))
        {
            return obj.addressSpace_;
        }

        return (AddressSpaceJdo) obj.jdoStateManager.getObjectField(obj, fieldIndex, obj.addressSpace_);
    }

    public static final void jdoSetaddressSpace_(ZReportFileJdo obj, AddressSpaceJdo val) { 
        // Without a state manager the field is written directly. Otherwise the manager receives
        // the old and the new value so it can track the change.
        if (obj.jdoStateManager == null) {
            obj.addressSpace_ = val;
            return;
        }

        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 0, obj.addressSpace_, val);
    }

    public static final AppServerJdo jdoGetappServer_(ZReportFileJdo obj) { 
        if (obj.jdoStateManager == null) {
            return obj.appServer_;
        }

        int fieldIndex = jdoInheritedFieldCount + 1;

        if (obj.jdoStateManager.isLoaded(obj, fieldIndex))
        {
            return obj.appServer_;
        }

        return (AppServerJdo) obj.jdoStateManager.getObjectField(obj, fieldIndex, obj.appServer_);
    }

    public static final void jdoSetappServer_(ZReportFileJdo obj, AppServerJdo val) { 
        if (obj.jdoStateManager == null) {
            obj.appServer_ = val;
            return;
        }

        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 1, obj.appServer_, val);
    }

    public static final ComputerSystemJdo jdoGetcomputerSystem_(ZReportFileJdo obj) { 
        if (obj.jdoStateManager == null) {
            return obj.computerSystem_;
        }

        int fieldIndex = jdoInheritedFieldCount + 2;

        if (obj.jdoStateManager.isLoaded(obj, fieldIndex))
        {
            return obj.computerSystem_;
        }

        return (ComputerSystemJdo) obj.jdoStateManager.getObjectField(obj, fieldIndex, obj.computerSystem_);
    }

    public static final void jdoSetcomputerSystem_(ZReportFileJdo obj, ComputerSystemJdo val) { 
        if (obj.jdoStateManager == null) {
            obj.computerSystem_ = val;
            return;
        }

        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 2, obj.computerSystem_, val);
    }

    public static final DB2DataSharingGroupJdo jdoGetdb2DataSharingGroup_(ZReportFileJdo obj) { 
        if (obj.jdoStateManager == null) {
            return obj.db2DataSharingGroup_;
        }

        int fieldIndex = jdoInheritedFieldCount + 3;

        if (obj.jdoStateManager.isLoaded(obj, fieldIndex))
        {
            return obj.db2DataSharingGroup_;
        }

        return (DB2DataSharingGroupJdo) obj.jdoStateManager.getObjectField(obj, fieldIndex, obj.db2DataSharingGroup_);
    }

    public static final void jdoSetdb2DataSharingGroup_(ZReportFileJdo obj, DB2DataSharingGroupJdo val) { 
        if (obj.jdoStateManager == null) {
            obj.db2DataSharingGroup_ = val;
            return;
        }

        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 3, obj.db2DataSharingGroup_, val);
    }

    public static final java.lang.String jdoGetname_(ZReportFileJdo obj) { 
        // jdoFlags of zero or below allows reading name_ directly without asking the state
        // manager.
        if (obj.jdoFlags <= 0) {
            return obj.name_;
        }

        if (obj.jdoStateManager == null) {
            return obj.name_;
        }

        int fieldIndex = jdoInheritedFieldCount + 4;

        if (obj.jdoStateManager.isLoaded(obj, fieldIndex))
        {
            return obj.name_;
        }

        return (java.lang.String) obj.jdoStateManager.getStringField(obj, fieldIndex, obj.name_);
    }

    public static final void jdoSetname_(ZReportFileJdo obj, java.lang.String val) { 
        // Only a jdoFlags value of exactly zero allows a direct write; any other value with a
        // state manager present goes through setStringField.
        if (obj.jdoFlags == 0) {
            obj.name_ = val;
            return;
        }

        if (obj.jdoStateManager == null) {
            obj.name_ = val;
            return;
        }

        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 4, obj.name_, val);
    }

    public static final OperatingSystemJdo jdoGetoperatingSystem_(ZReportFileJdo obj) { 
        if (obj.jdoStateManager == null) {
            return obj.operatingSystem_;
        }

        int fieldIndex = jdoInheritedFieldCount + 5;

        if (obj.jdoStateManager.isLoaded(obj, fieldIndex))
        {
            return obj.operatingSystem_;
        }

        return (OperatingSystemJdo) obj.jdoStateManager.getObjectField(obj, fieldIndex, obj.operatingSystem_);
    }

    public static final void jdoSetoperatingSystem_(ZReportFileJdo obj, OperatingSystemJdo val) { 
        if (obj.jdoStateManager == null) {
            obj.operatingSystem_ = val;
            return;
        }

        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 5, obj.operatingSystem_, val);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize runs before the default write so that the state manager can prepare the
        // instance for serialization, as JDO defines for enhanced classes.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException,
        java.lang.ClassNotFoundException {
        // Reading back is plain default deserialization, with no state-manager step.
        in.defaultReadObject();
    }
}
