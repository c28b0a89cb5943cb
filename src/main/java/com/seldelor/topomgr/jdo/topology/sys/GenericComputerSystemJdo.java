/*
 * Maps the GenericComputerSystem model object onto a persistence-capable record that adds one
 * string attribute, genericType_, to what ComputerSystemJdo already stores. The outer persistJdo
 * computes GUID results for an incoming object. When merging is switched on, it first folds
 * several matching master records into one. It then hands off to the inner persistJdo, which finds
 * a matching record in the pending JdoUpdateMap or in the store, and creates it, revives it,
 * morphs it from a superclass or updates it through updateJdoByObj. The updateMap and the
 * source-token map stknGuidMap are threaded through every one of these calls and collect queued
 * changes until updatePersistentStore applies them. The display-name code tries a chain of naming
 * rules in a fixed order, and similarJdo matches records by its own ordered list of attribute
 * rules. The field-management methods at the end number genericType_ just after all fields
 * inherited from ComputerSystemJdo.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.GenericComputerSystem;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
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

/**
 * Persistent form of GenericComputerSystem: inherits every computer-system attribute and its JDO
 * plumbing from ComputerSystemJdo and overrides the persist, lookup, compare and copy steps so
 * that genericType_ is carried along with the inherited state.
 */
public class GenericComputerSystemJdo extends ComputerSystemJdo implements GenericComputerSystem, PersistenceCapable {

    /**
     * One logger shared by every instance and by the static persist and lookup helpers below.
     */
    private static   Logger log_ = LogFactory.getLogger(GenericComputerSystemJdo.class);
    
    // Class name for entity class GenericComputerSystem.
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.GenericComputerSystem";
    
    // attributes
    public java.lang.String genericType_;

    /**
     * Class objects cached in static fields and filled on first use by the "x != null ? x : (x =
     * classForName(...))" pattern, so each Class.forName lookup runs once and the later
     * initialisers reuse the result.
     */
    static Class computerSystemJdoClass;
    static Class stringClass;
    static Class genericComputerSystemJdoClass;

    /**
     * Number of fields the superclass manages; every field number this class handles is offset by
     * it, so if ComputerSystemJdo manages N fields then genericType_ is absolute field N and
     * relative field 0.
     */
    private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetManagedFieldCount();
    /**
     * Superclass passed to JDOImplHelper.registerClass so the JDO runtime links this class's field
     * numbering onto the inherited fields.
     */
    private static Class jdoPersistenceCapableSuperclass = (computerSystemJdoClass != null ? computerSystemJdoClass : (computerSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo")));
    /**
     * Parallel metadata arrays with one entry per field declared here; index i in each array
     * describes relative field i, and the length must agree with the 1 added in
     * jdoGetManagedFieldCount.
     */
    private static java.lang.String[] jdoFieldNames = new java.lang.String[] {"genericType_"};
    private static java.lang.Class[] jdoFieldTypes = new java.lang.Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))};
    private static byte[] jdoFieldFlags = new byte[] {21};

    static {
        // Register this persistence-capable class with the JDO implementation.
        JDOImplHelper.registerClass(genericComputerSystemJdoClass != null ? genericComputerSystemJdoClass
                        : (genericComputerSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.GenericComputerSystemJdo")),
                        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                        new GenericComputerSystemJdo());
    }
    
    /**
     * The model interface name is what BiDiComplexExpressionRuntimeHandler receives as the class
     * name when genericType is normalised in updateJdoByObj.
     */
    @Override
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	// constructor
    public GenericComputerSystemJdo(Guid guid, TopologyActionContext ctx) {
        // Avoid null guid, otherwise persistence ignores object.
        try
        {
            // With no GUID supplied a fresh one is built from a generated unique id, so every
            // instance made by this constructor leaves with a GUID unless a call in this block
            // throws.
            if (guid == null)
            {
                setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }
            // The primary key is built from the GUID chosen just above and the context version, so
            // this line must follow the setGuid calls; the morph path later replaces this key with
            // the stored record's key.
            setPk(constructPk(this.getGuid(), ctx.getVersion()));
            // Version, run id and priority are copied from the action context so a new record is
            // stamped with the request that created it.
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            // A new record starts live; the existing-record path in persistJdo clears the deleted
            // flag separately through a queued update.
            setDeleted(false);
            
            // Set the createdBy field, using the session context.
            if (null != ctx.getSessionContext() && ctx.getSessionContext().isRegularUser())
            {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                this.setCreatedBy("system");
            }
            // A new record's last modifier is its creator, and the modification time is the
            // construction time in milliseconds.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            
            // Set the attrPrioCache.
            this.setAttrPrioCache();
        }
        catch (Exception ex)
        {
            // Failures here are printed and logged but not rethrown, so the caller receives an
            // instance holding only the fields that were set before the exception, for example no
            // run id if ctx.getRequestContext() fails.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    // empty constructor
    public GenericComputerSystemJdo() {
        
        // Set the attrPrioCache.
        this.setAttrPrioCache();
    }
    
    
    //*******************************
    //
    // Accessor methods for attributes
    //
    //*******************************
    
    public String getGenericType() throws AttributeNotSetException {
        // Reads go through the jdoGetgenericType_ accessor, not the field, so an unloaded value is
        // fetched from the state manager; a null value is reported as AttributeNotSetException, so
        // callers normally test hasGenericType first.
        if (jdoGetgenericType_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetgenericType_(this);
    }

    public void setGenericType(String genericType) {
        // Writing through jdoSetgenericType_ lets an attached state manager see the old and new
        // value; writing genericType_ directly would bypass that.
        jdoSetgenericType_(this, genericType);
    }

    public boolean hasGenericType() {
        // Null is the only "unset" marker for this attribute; an empty string counts as set.
        return (jdoGetgenericType_(this) != null);
    }

    //*******************************
    //
    // Jdo specific methods
    //
    //*******************************
	
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
	    // Delegates to the inherited query with this class and the context version;
	    // excludeSubclass is passed on unchanged to control whether subclass records are included.
	    PersistenceManager pm = ctx.getPersistenceManager();
	    return getAll(GenericComputerSystemJdo.class, ctx.getVersion(), 
	                    excludeSubclass, pm);
	}
	
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
	    PersistenceManager pm = ctx.getPersistenceManager();
	    // Same query as getAll but additionally restricted to the run id of the current request.
	    return getAllWithRunId(GenericComputerSystemJdo.class, ctx.getVersion(), 
	                    ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	public static void gcJdo(TopologyActionContext ctx)
	{
	    // Garbage collection of records of this class for the context version is done entirely by
	    // the inherited gcJdo.
	    gcJdo(GenericComputerSystemJdo.class, ctx.getVersion(), ctx);
	}
    
    
    // Override generic Jdo methods.
    
    public Map getAllAttributes()
    {
        // Starts from the superclass map and adds "genericType" only when it is set, so an absent
        // key means the attribute is null rather than mapping to a null value.
        Map m = super.getAllAttributes();
        try
        {
            if (hasGenericType())
            {
                m.put("genericType", getGenericType());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }
    
    // Begin displayName code //
    
    /**
     * Generates the displayName from the name attribute, falling back to the
     * naming rules when the name is not available.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        // Uses the name when it is set and non-empty; otherwise runs naming rules 0 to 7 in order,
        // and throws AttributeNotSetException if they produce nothing, so a caller gets either a
        // non-empty name or an exception.
        log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        
        log_.debug("temporary hack");
        disabled = false;
        
        // getName is concatenated onto an empty string, so a null name would become the text
        // "null" and be treated as a real value.
        if (hasName())
        {
            value += "" + getName();
        }
        else
        {
            attrNotSet = true;
        }
        // Example: name "srv01" gives "srv01"; an unset or empty name sends control into the rule
        // chain.
        if (!attrNotSet && value != null && !value.equals(""))
        {
            name = name.concat(value);
        }
        else
        {
            log_.debug("attribute name not set");
            // Rule 0 starts the fallback chain; each rule either builds a name from its attributes
            // or hands off to the next rule, so the first rule whose attributes are all present
            // decides the name.
            name = generateDisplayNameWithNamingRule0();
            if (null == name || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                // Only reached when the whole chain, ending in rule 7, returned an empty string,
                // which happens when VMID, manufacturer, model and serialNumber are all unset.
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
            
        // Both the direct name and a rule-chain result are passed through purifyString with 192
        // before being returned.
        return purifyString(name, 192);

    }
    
    // Generates displayName for entity class GenericComputerSystemJdo, 
    // uses different naming rule dependent on availability of data.
    private String generateDisplayNameWithNamingRule0()
                    throws AttributeNotSetException
    {
        // Reached from generateDisplayName only when name is unset or empty, so this same name
        // test fails again and control passes straight to rule 1.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist;
        
        disabled = false;
        disabledExist = false;
        
        value = "";
        // Name for attribute name.
        disabled = false;
        disabledExist = false;
        if (hasName())
        {
            value += "" + getName();
        }
        else
        {
            attrNotSet = true;
        }
        // Pattern shared by every rule: disabled means the attribute may not contribute; when it
        // is disabled and absent nothing is appended, and when it is disabled but present the rule
        // is skipped in favour of the next one; here disabled is false, so only the unset or empty
        // test decides.
        if (disabled && !disabledExist)
        {
            log_.debug("attribute name is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (value == null) || (value.equals("")))
        {
            log_.debug("attribute name not set or null value");
            // The result of the next rule is returned as is, so a name built by a later rule never
            // gets a prefix from this one.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else
        {
            name = name.concat(value);
        }
        value = "";
        
        return name;
    }
    
    // Generates displayName for entity class GenericComputerSystemJdo, 
    // uses different naming rule dependent on availability of data.
    private String generateDisplayNameWithNamingRule1()
                    throws AttributeNotSetException
    {
        // Rule 1 names the system by its signature alone, falling to rule 2 when the signature is
        // unset or empty.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist;
        
        disabled = false;
        disabledExist = false;
        
        value = "";
        // Name for attribute signature.
        disabled = false;
        disabledExist = false;
        if (hasSignature())
        {
            value += "" + getSignature();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute signature is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (value == null) || (value.equals("")))
        {
            log_.debug("attribute signature not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else
        {
            name = name.concat(value);
        }
        value = "";
        
        return name;
    }
    
    // Generates displayName for entity class GenericComputerSystemJdo, 
    // uses different naming rule dependent on availability of data.
    private String generateDisplayNameWithNamingRule2()
                    throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        disabledExist = false;
        
        value = "";
        // Attribute VMID is disabled; when it is set, fall through to the next rule.
        disabled = true;
        disabledExist = false;
        // disabledExist records that the disabled attribute is present, which selects the hand-off
        // branch below.
        if (hasVMID())
        {
            disabledExist = true;
        }
        // VMID absent: only a debug line, then the manufacturer step runs with value still empty.
        if (disabled && !disabledExist)
        {
            log_.debug("attribute VMID is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (value == null) || (value.equals("")))
        {
            log_.debug("attribute VMID not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        }
        else
        {
            name = name.concat(value);
        }
        value = "";
        
        
        disabled = false;
        disabledExist = false;
        // Manufacturer starts the name without a separator; model and serialNumber below are each
        // prefixed with ":", giving for example "mfr:m1:sn9".
        if (hasManufacturer())
        {
            value += "" + getManufacturer();
        }
        else
        {
            attrNotSet = true;
        }
        // attrNotSet is never reset in this method, but any unset attribute returns immediately,
        // so it is only true when it triggers that return.
        if (disabled && !disabledExist)
        {
            log_.debug("attribute manufacturer is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (value == null) || (value.equals("")))
        {
            log_.debug("attribute manufacturer not set or null value");
            // A missing manufacturer abandons the partial name and defers entirely to rule 3; the
            // same holds for model and serialNumber below.
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        }
        else
        {
            name = name.concat(value);
        }
        value = "";
        
        
        // Prefix for attribute model.
        disabled = false;
        disabledExist = false;
        if (hasModel())
        {
            value += "" + getModel();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute model is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (value == null) || (value.equals("")))
        {
            log_.debug("attribute model not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        }
        else
        {
            // Separator is added before the model value, so the name after this step has the form
            // manufacturer:model.
            name = name.concat(":" + value);
        }
        value = "";
        
        
        // Prefix for attribute serialNumber.
        disabled = false;
        disabledExist = false;
        if (hasSerialNumber())
        {
            value += "" + getSerialNumber();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute serialNumber is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (value == null) || (value.equals("")))
        {
            log_.debug("attribute serialNumber not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        }
        else
        {
            // All three parts present: the complete manufacturer:model:serialNumber string is the
            // rule's result.
            name = name.concat(":" + value);
        }
        value = "";
        
        
        return name;
    }
    
    // Generates displayName for entity class GenericComputerSystemJdo, 
    // uses different naming rule dependent on availability of data.
    private String generateDisplayNameWithNamingRule3()
                    throws AttributeNotSetException
    {
        // Rule 3 names the system by its systemBoardUUID alone, falling to rule 4 when it is unset
        // or empty.
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist;
        
        disabled = false;
        disabledExist = false;
        
        value = "";
        // Name for attribute systemBoardUUID.
        disabled = false;
        disabledExist = false;
        if (hasSystemBoardUUID())
        {
            value += "" + getSystemBoardUUID();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute systemBoardUUID is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (value == null) || (value.equals("")))
        {
            log_.debug("attribute systemBoardUUID not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        }
        else
        {
            name = name.concat(value);
        }
        value = "";
        
        return name;
    }
    
    // Generates displayName for entity class GenericComputerSystemJdo, 
    // uses different naming rule dependent on availability of data.
    private String generateDisplayNameWithNamingRule4()
                    throws AttributeNotSetException
    {
        // Rule 4 names the system by its primaryMACAddress alone, falling to rule 5 when it is
        // unset or empty.
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        disabledExist = false;
        
        value = "";
        // Name for attribute primaryMACAddress.
        disabled = false;
        disabledExist = false;
        if (hasPrimaryMACAddress())
        {
            value += "" + getPrimaryMACAddress();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute primaryMACAddress is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (value == null) || (value.equals("")))
        {
            log_.debug("attribute primaryMACAddress not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);
            return name;
        }
        else
        {
            name = name.concat(value);
        }
        value = "";
        
        return name;
    }
    
    // Generates displayName for entity class GenericComputerSystemJdo, 
    // uses different naming rule dependent on availability of data.
    private String generateDisplayNameWithNamingRule5()
                    throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule5() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        disabledExist = false;
        
        value = "";
        // Name for attribute hostSystem.
        disabled = false;
        disabledExist = false;
        if (hasHostSystem())
        {
            // The host part is the host record's own generated display name, so an
            // AttributeNotSetException from the host's naming propagates out of this whole chain.
            value += "" + ((BaseJdo)getHostSystem()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }
        // With disabled fixed at false this branch is never taken; the unset or empty test below
        // decides.
        if (disabled && !disabledExist)
        {
            log_.debug("attribute hostSystem is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (value == null) || (value.equals("")))
        {
            log_.debug("attribute hostSystem not set or null value");
            // No host system means rule 5 is abandoned for rule 6 before VMID is looked at.
            name = generateDisplayNameWithNamingRule6();
            log_.debug("name5=" + name);
            return name;
        }
        else
        {
            name = name.concat(value);
        }
        value = "";
        
        
        // Prefix for attribute VMID.
        disabled = false;
        disabledExist = false;
        if (hasVMID())
        {
            // value was reset to empty above, so this holds only the VMID text, not the host name.
            value += "" + getVMID();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute VMID is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (value == null) || (value.equals("")))
        {
            log_.debug("attribute VMID not set or null value");
            name = generateDisplayNameWithNamingRule6();
            log_.debug("name5=" + name);
            return name;
        }
        else
        {
            // Example: host display name "hostA" and VMID "vm7" give "hostA:vm7"; a missing VMID
            // instead defers to rule 6 and drops "hostA".
            name = name.concat(":" + value);
        }
        value = "";
        
        return name;
    }
    
    // Generates displayName for entity class GenericComputerSystemJdo, 
    // uses different naming rule dependent on availability of data.
    private String generateDisplayNameWithNamingRule6()
                    throws AttributeNotSetException
    {
        // Rule 6 names the system by managedSystemName alone, falling to rule 7 when it is unset
        // or empty.
        log_.debug("generateDisplayNameWithNamingRule6() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        disabledExist = false;
        
        value = "";
        // Name for attribute managedSystemName.
        disabled = false;
        disabledExist = false;
        if (hasManagedSystemName())
        {
            value += "" + getManagedSystemName();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (value == null) || (value.equals("")))
        {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule7();
            log_.debug("name6=" + name);
            return name;
        }
        else
        {
            name = name.concat(value);
        }
        value = "";
        
        return name;
    }
    
    // Generates displayName for entity class GenericComputerSystemJdo, 
    // uses different naming rule dependent on availability of data.
    private String generateDisplayNameWithNamingRule7()
                    throws AttributeNotSetException
    {
        // Rule 7 ends the chain and never hands off: it appends VMID and then ":"-prefixed
        // manufacturer, model and serialNumber for whichever are set, only logging the missing
        // ones.
        log_.debug("generateDisplayNameWithNamingRule7() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        disabledExist = false;
        
        value = "";
        // Name for attribute vMID.
        disabled = false;
        disabledExist = false;
        if (hasVMID())
        {
            value += "" + getVMID();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute VMID is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (value == null) || (value.equals("")))
        {
            // Unlike the earlier rules, a missing part here is skipped rather than causing a
            // hand-off, so the method keeps building from the remaining attributes.
            log_.debug("attribute VMID not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name = name.concat(value);
        }
        value = "";
        
        
        disabled = false;
        disabledExist = false;
        // attrNotSet is reset before each later attribute so one missing part does not mark the
        // following ones as missing.
        attrNotSet = false;
        if (hasManufacturer())
        {
            value += "" + getManufacturer();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute manufacturer is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (value == null) || (value.equals("")))
        {
            log_.debug("attribute manufacturer not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            // The ":" prefix is added even when nothing precedes it; for example unset VMID,
            // manufacturer "m", unset model and serialNumber "s" give ":m:s".
            name = name.concat(":" + value);
        }
        value = "";
        
        
        // Prefix for attribute model.
        disabled = false;
        disabledExist = false;
        attrNotSet = false;
        if (hasModel())
        {
            value += "" + getModel();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute model is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (value == null) || (value.equals("")))
        {
            log_.debug("attribute model not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name = name.concat(":" + value);
        }
        value = "";
        
        
        // Prefix for attribute serialNumber.
        disabled = false;
        disabledExist = false;
        attrNotSet = false;
        if (hasSerialNumber())
        {
            value += "" + getSerialNumber();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute serialNumber is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (value == null) || (value.equals("")))
        {
            log_.debug("attribute serialNumber not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name = name.concat(":" + value);
        }
        value = "";
        
        
        // May return an empty string when all four attributes are unset, which generateDisplayName
        // turns into AttributeNotSetException.
        return name;
    }
    
    // End displayName code //
    
    /**
     * Look for existing object with corresponding data and create
     * or update jdo based on results.
     */
    public static GenericComputerSystemJdo persistJdo(GenericComputerSystem obj, 
                    TopologyActionContext ctx)
                    throws AccessException, MissingKeyException, GuidExistsException
    {
        // Convenience form that supplies a fresh HashMap as the source-token map, so the
        // token-to-GUID mappings collected during the call are not visible to the caller; use
        // persistJdo3 to keep them.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.GenericComputerSystem, TopologyActionContext)");
        GenericComputerSystemJdo returnValue = null;
        
        returnValue = persistJdo(obj, new HashMap(), ctx);
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.GenericComputerSystem, TopologyActionContext)");
        return returnValue;
    }
    
    /**
     * Standard method to persist the jdo, based on object.
     */
    public static GenericComputerSystemJdo persistJdo(GenericComputerSystem obj, 
                    Map stknGuidMap, TopologyActionContext ctx)
                    throws AccessException, MissingKeyException, GuidExistsException
    {
        // Full persist sequence: compute GUID results, optionally merge multiple masters and
        // correlate aliases, run the inner persistJdo to queue changes, apply them with
        // updatePersistentStore, then rewrite stored GUIDs when aliasing is on.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.GenericComputerSystem, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();;
        
        try
        {
            // dependencyMap is local and discarded afterwards; only the returned list of GUID
            // results is carried through the rest of this method.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
           
		    // The merge step runs only when both the reconciliation-enhancements and merge
		    // settings are on, and only when more than one master GUID matches the incoming
		    // object.
		    if (props.getReconciliationEnhancementsEnabled() &&
		            props.getReconciliationMergeEnabled()) {
		       
		      List masterGuids = getGuidMasters(obj, guidMap);
		        if ((masterGuids != null) && (masterGuids.size() > 1)) {
		          
		            ArrayList masterJdos = new ArrayList();
		            for (int i = 0; i < masterGuids.size(); i++) {
		                Guid aMasterGuid = (Guid)masterGuids.get( i );
		                // getJdoByGuidInternal may return null for a GUID with no stored record;
		                // such entries are kept in the list and skipped in the merge loop below.
		                masterJdos.add( i, getJdoByGuidInternal( aMasterGuid, ctx) );
		             }

		            // Determine the correct master object using the trust levels.
		            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
		            if (durableJdo != null) {
		            // The durable master is removed from the list so the loop below merges only
		            // the remaining masters into it.
		            masterJdos.remove(durableJdo);
		            
		            // Place this master guid at the top of the guidResult list.
		            GuidResult gResult = getGuidResult(guidMap, obj);
		            List guids = gResult.getGuidList();
		            Guid durableGuid = durableJdo.getGuid();
		            // Removing before inserting at index 0 keeps a single copy of the durable
		            // GUID, now first in the object's GUID list.
		            guids.remove(durableGuid);
		            guids.add(0, durableGuid);
		           
		            // Iterate over the other masters, explicitly performing a merge
		            // with the durable master.
		            for (int i = 0; i < masterJdos.size(); i++) {
		                // Each non-null remaining master is merged into the durable one with
		                // changes queued on the same updateMap that the inner persistJdo will use.
		                BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
		                if (transientJdo != null) {
		                   // Merging in second CIs.
		                   MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
		                }
		            }
		            }
		        }
            }//reconciliation enhancements and merge enabled         

            // If guid aliasing is enabled, correlate the guids.
            if (props.getTopomgrGuidAliasing())
            {
                // Correlation runs on the GUID list after any merge reordering, so it sees the
                // durable master first.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            // Any failure in GUID computation, merging or correlation, including unchecked errors,
            // reaches the caller as MissingKeyException; the original cause is only in the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        // Starts with an empty processed-object set and the updateMap that may already hold merge
        // changes; nothing queued so far is written until updatePersistentStore runs on the next
        // statement.
        GenericComputerSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), 
                        updateMap, stknGuidMap);
        
        // Now call updatePersistentStore to make the changes made so far and
        // persist the object
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        // Make sure the GUIDs of the stored objects have been updated,
        // using the guid list in the guidMap.
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // GUID rewriting uses the JDBC connection obtained from the context's persistence
            // manager, cast to KodoPersistenceManager.
            KodoPersistenceManager kodoPM = (KodoPersistenceManager)ctx.getPersistenceManager();
            Connection conn = (Connection)kodoPM.getConnection();
            try
            {
                // The connection is closed in the finally block whether or not updateGuids
                // succeeds; an error while closing is logged and not rethrown.
                updateGuids(guidMap, conn);
            }
            finally
            {
                try
                {
                    conn.close();
                }
                catch (Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.GenericComputerSystem, Map, TopologyActionContext)");
        // May be null when the inner persistJdo could not resolve the object to a record of this
        // class.
        return jdo;
    }// end persistJDO
    
    /**
     * Persist jdo.
     */
    public static GenericComputerSystemJdo persistJdo(GenericComputerSystem obj, 
                    List guidMap, TopologyActionContext ctx, Set processedObjs, 
                    JdoUpdateMap updateMap, Map stknGuidMap)
                    throws AccessException, MissingKeyException, GuidExistsException
    {
        // Stays null for a new record; for an existing record it receives the stored attribute
        // priorities so updateJdoByObj can decide which attributes the incoming data source may
        // overwrite.
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        // Looks first among records already queued in updateMap by GUID, then in the store by
        // master GUID; null means no record exists yet.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null)
        {
            // A new record is stored under the GUID picked by getTopGuid; without one the object
            // cannot be keyed and MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (null == masterGuid)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", 
                    new Object [] {obj}));
                throw new MissingKeyException();
            }
            GenericComputerSystemJdo jdo = new GenericComputerSystemJdo(masterGuid, ctx);
            try
            {
                if (obj.hasSourceToken())
                {
                    // stknGuidMap holds mixed values: a source token maps to one GUID, while all
                    // objects without a token share the "" key, whose value is a Set of GUIDs.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        // The existing set is extended and stored back under "", so GUIDs
                        // collected for earlier token-less objects are kept.
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    }
                    else
                    {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Queued before updateJdoByObj so the findJdo call at the end of this method, which
            // searches updateMap.getJdos() before the store, can match the new record by its GUID.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try
            {
                // Receives the null attrPriosFromDb, so prioritization sees no stored data-source
                // information for this new record.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                // GuidExistsException is logged and rethrown unchanged so callers can tell a GUID
                // conflict apart from a missing key.
                throw ex;
            }
        }
        else
        {
            // The existing record is registered in updateMap with a no-op update so later lookups
            // in this request find it among the pending records.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            // First, fetch the attrPrios in the jdo from the DB. 
            if (null != existingJdo && existingJdo.hasAttrPrios() )
            {
                // Priorities are read before any update is queued, so prioritization compares
                // against what is stored, not against this request's changes.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if ( null != attrPriosFromDb ) 
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            
            // In this case (the jdo) exists, need to add the sourceToken
            // to the stknGuidMap. 
            try
            {
                if( obj.hasSourceToken() ) 
                {
                    // Existing records use their stored GUID, not one computed for the incoming
                    // object, in the source-token map.
                    stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    }
                    else
                    {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }                    
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // Seeing an object again revives a deleted record by queueing deleted=false rather
            // than creating a new one.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Lower numbers win: with stored priority 5 a request with priority 2 queues 2, while
            // a request with 7 leaves 5, so the record keeps the smallest priority it has seen.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", 
                                new Integer(ctx.getRequestContext().getPriority())));
            }
            // Check the class hierarchy for the existing object in the DB against
            // the class for the jdo.
            if (GenericComputerSystemJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                // Ok, the existingJdo class is a subclass of the implied jdo class.
                //  - for now just attempt to update the jdo by obj
                try
                {
                    ((GenericComputerSystemJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                                    updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // runId is updated only when it differs, for the same-class or subclass case only;
                // a new record already got it from the constructor.
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", 
                                new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(GenericComputerSystemJdo.class))
            {
                // The stored record is an instance of a superclass, so it is replaced by a record
                // of this class that keeps its GUID and primary key.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                GenericComputerSystemJdo jdo;
                try
                {
                    jdo = new GenericComputerSystemJdo(existingJdo.getGuid(), ctx);
                    // The constructor derived a fresh key from the GUID and version; overwriting
                    // it with the stored key keeps the replacement on the same stored identity.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
      
                // Inherited values are copied into the replacement before morphJdo queues the
                // swap, so the new record starts with everything the old one held.
                existingJdo.copyJdo(jdo, updateMap);
                
                morphJdo(existingJdo, jdo, updateMap);
                 
                try
                {
                    // Runs after the copy so values from the incoming object are queued on top of
                    // the copied ones.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) 
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                // Object exists with neither a super nor sub class relationship
                // with the value obj uses to get the jdo.
                try
                {
                // For an unrelated class the conflict is only logged here; the class check below
                // turns it into a GuidExistsException when the lookup returns this record.
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.19", 
                    new Object [] {existingJdo.getGuid().toString(),
                                    "GenericComputerSystemJdo", existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        
        // Check that the jdo is of the same class.
        GenericComputerSystemJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // Repeats the GUID lookup now that updateMap holds the new, updated or morphed record,
            // and casts it to this class.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (GenericComputerSystemJdo)bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                // Reading the GUID first means an AttributeNotSetException, caught below, is
                // reported instead of the GuidExistsException, and the method goes on to return
                // null.
                bjdo.getGuid();
                // Instead, throw a Guid exists exception.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                // Only the GuidExistsException leaves this catch block; an unset GUID is logged
                // and objToReturn stays null.
                throw iex;
            }
        }
        if ((objToReturn == null) || !(objToReturn instanceof GenericComputerSystemJdo))
        {
            // Diagnostic lookup only: its result is ignored, and it is run so that sameJdoTest can
            // log which key attribute failed to match before the error below.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.6",
                new Object [] {"GenericComputerSystemJdo"}));
        }
        return objToReturn;
    }// end persistJDO

    /**
     * Standard method to persist the jdo, based on object.
     */
    public static GenericComputerSystemJdo persistJdo3(GenericComputerSystem obj, 
                    TopologyActionContext ctx, Map stknGuidMap)
                    throws AccessException, MissingKeyException, GuidExistsException
    {
        // Same as the two-argument persistJdo but with the caller's source-token map, so the
        // caller sees every token-to-GUID mapping recorded during the call.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.GenericComputerSystem, TopologyActionContext, Map");
        GenericComputerSystemJdo returnValue = null;
        
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.GenericComputerSystem, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Retrieves jdo for corresponding obj.
     */
    public static BaseJdo getJdoByGuid(GenericComputerSystem obj, TopologyActionContext ctx)
    {
        try
        {
            // Looks up only by the object's own GUID; an object without one yields null without
            // any naming-rule evaluation.
            if (obj.hasGuid() && (obj.getGuid() != null))
            {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
            else
            {
                return null;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    } // end getJdoByGuid

    /**
     * Retrieves jdo for corresponding obj.
     */
    public static BaseJdo getJdo(GenericComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
                    throws MissingKeyException
    {
        // Resolves the object's GUID results and loads the stored record for the master GUID;
        // computation or load failures are logged and reported as null.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        
        // No master GUID but a top GUID means the object is keyable but new, so null is returned;
        // neither GUID means it cannot be keyed and MissingKeyException is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            Guid g = getTopGuid(guidMap, obj);
            if (g == null)
            {
                throw new MissingKeyException();
            }
            else
            {
                return null;
            }
        }

        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    } // end getJdo

    /**
     * Finds corresponding jdo for obj.
     */
    public static BaseJdo findJdo(GenericComputerSystem obj, List guidMap, TopologyActionContext ctx, 
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // First, decide which of the GUIDs will be used as the GUID
        // that the object will be stored under.
    
        Guid guid = getTopGuid(guidMap, obj);
        // The same top GUID that a new record would be stored under is used for the in-memory
        // search, so a record created earlier in this request is found again.
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.5", 
                new Object [] {obj}));
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        // See if the updateMap contains a matching Jdo.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                // A queued record with no GUID is logged and skipped rather than ending the
                // search.
                if (j.getGuid().equals(guid))
                {
                    // Found the matching object.
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        
        // No matching jdo.  Try to find one in the database using a master GUID
        // if there is one.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // The store lookup uses the master GUID, which may differ from the top GUID used for the
        // in-memory search.
        if (masterGuid == null)
        {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    } // end findJdo
    
    /**
     * Finds corresponding jdo for obj.
     */
    public static BaseJdo findJdo(GenericComputerSystem obj, TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // First, try to find a jdo for that specific class.
        boolean missingKey = false;
        // Tries a lookup restricted to this class first, then the superclass lookup; the flag
        // remembers whether the first attempt failed on a missing key.
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            // Catch the missing key exception in order to call superClass.
            missingKey = true;
        }
        
        // If that fails, then try super class.
        try 
        {
            // A record found by the superclass lookup may be an instance of ComputerSystemJdo
            // rather than this class.
            return ComputerSystemJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) 
        {
            // MissingKeyException is thrown only when both lookups reported a missing key; if the
            // specific lookup merely found nothing, a missing key in the superclass lookup becomes
            // null.
            if (missingKey) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            } else {
                return null;
            }
        }
    }

    /**
     * Finds corresponding jdo for obj, but ONLY if it is the same exact class.
     * Abstracted to avoid issues with subclasses calling superClass methods.
     */
    public static BaseJdo findSpecificJdo(GenericComputerSystem obj, TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Matches queued records of this class by key attributes, then falls back to the
        // GUID-based getJdo.
        Map objKeys = null;
        try
        {
            // Get the list of updated jdos.
            Set updatedJdos = updateMap.getJdos();
            
            // Construct mega-key.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            
            // Try to find a matching jdo in the updateMap.
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
    
                // Records of other classes are skipped here, so only instances of this class or
                // its subclasses can match in memory.
                if (j instanceof GenericComputerSystemJdo)
                {
                    // Found the matching object.
                    if (((GenericComputerSystemJdo)j).sameJdo(
                        obj, objKeys, ctx, updateMap))  
                    {
                        return j;
                    }
                }
            }
            // Couldn't find a matching jdo in the updateMap.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            // A MissingKeyException from getJdo propagates to findJdo, and the finally block below
            // still runs.
            if (jdo != null)
            {
                return jdo;
            }
        }
        finally
        {
            if (objKeys != null)
            {
                // The key map is created in this call and never returned, so clearing it in
                // finally affects no caller.
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    /**
     * Finds corresponding jdo for obj, trying this class first and then
     * the super class.
     */
    public static BaseJdo findJdoTest(GenericComputerSystem obj, TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // First, try to find a jdo for that specific class.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        // Diagnostic twin of findJdo that uses sameJdoTest, which logs each key mismatch; unlike
        // findJdo it lets a MissingKeyException from either step propagate.
        if (jdo != null)
        {
            return jdo;
        }
        
        // If that fails, then try super class.
        return ComputerSystemJdo.findJdoTest(obj, ctx, updateMap);
    }
    
    /**
     * Finds corresponding jdo for obj, but ONLY if it is the same exact class.
     * Abstracted to avoid issues with subclasses calling superClass methods.
    */
    public static BaseJdo findSpecificJdoTest(GenericComputerSystem obj, TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) 
    throws MissingKeyException
    {
        // Get the list of updated jdos.
        Set updatedJdos = updateMap.getJdos();
        
        // Try to find a matching jdo in the updateMap.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();

            // The first queued record that passes sameJdoTest is returned; later candidates are
            // not checked.
            if (j instanceof GenericComputerSystem && ((GenericComputerSystemJdo)j).sameJdoTest(obj, ctx, updateMap))
            {
                // Found the matching object.
                return j;
            }
        }
        
        // Couldn't find a matching jdo in the updateMap.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        return null;
    }

    /**
     * Checks for attribute equality between the jdo and the 
     * corresponding obj.
     */
    public boolean sameJdo(GenericComputerSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        String objVal;
        String jdoVal;
        
        boolean notSame = false;
        if (notSame == false)
        {
            // "name" is the only key for this class, and its value in objKeys was already passed
            // through purifyString by getJdoKeys.
            if (objKeys.get("name") != null)
            {
                objVal = (String)objKeys.get("name");
                // The record side comes from findLatestValue for "name", given updateMap, rather
                // than only the raw field, so a name change queued earlier in the request takes
                // part in the match.
                jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                // Without an object value the jdos are not treated as the same.
                notSame = true;
            }
        }
        if (notSame == false)
        {
            return true;
        }
        return false;
    }
    
    public boolean sameJdoTest(GenericComputerSystem obj, TopologyActionContext ctx, 
                                 JdoUpdateMap updateMap)
     throws MissingKeyException
    {
        String objVal;
        String jdoVal;
        
        boolean notSame = false;
        if (notSame == false)
        {
            try
            {
                // Unlike sameJdo, an incoming object with no name leaves notSame false and is
                // treated as matching.
                if (obj.hasName())
                {
                    objVal = purifyString(obj.getName(), 192);
                    jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        // A new Exception is passed only so the log entry carries a stack trace of
                        // where the mismatch was found.
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", 
                            new Object [] {"com.seldelor.platform.model.topology.sys.GenericComputerSystem", 
                            jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", 
                    new Object [] {"com.seldelor.platform.model.topology.sys.GenericComputerSystem", "name"}), new Exception());
                notSame = true;
            }
        }
        if (notSame == false)
        {
            return true;
        }
        return false;
    }

    /**
     * Takes obj and assembles map of keys which consists of name/value
     * pairs for each key attribute.  This is called a "mega-key".  Key
     * attributes that are not set are left out of the map.
     */
    public static Map getJdoKeys(GenericComputerSystem obj, TopologyActionContext ctx, 
                                 JdoUpdateMap updateMap)
    {
        // Example: name "srv01" gives {"name" -> purified "srv01"}; an unset name gives an empty
        // map, which makes sameJdo report no match.
        Map keys = new HashMap(13);
        try
        {
            if (obj.hasName())
            {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", 
                new Object [] {"com.seldelor.platform.model.topology.sys.GenericComputerSystem", "name"}), new Exception());
        }
        return keys;
    }

    /**
     * Checks for attribute similarity between the jdo and the 
     * corresponding obj.
     */
    public boolean similarJdo(GenericComputerSystemJdo obj)
    {
        // Tries ordered rules and returns true at the first one whose fields are all non-null on
        // both records and equal; a null on either side fails that rule only, and a mismatch in
        // one rule does not stop later rules from matching.
        boolean notSimilar;
        
        if (obj == null)
        {
            return false;
        }
        
        String objVal = null;
        
        notSimilar = false;
        // Rule 1: signatures present on both and equal; for example equal signatures return true
        // at once, whatever the other fields hold.
        if (notSimilar == false)
        {
            // Rule signature.
            if (jdoGetsignature_(this) != null && jdoGetsignature_(obj) != null)
            {
                
                objVal = jdoGetsignature_(obj);
                if (!jdoGetsignature_(this).equals(objVal))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        if (notSimilar == false)
        {
            return true;
        }
        // Each rule starts with notSimilar reset, so the outcome of the previous rule does not
        // carry over.
        notSimilar = false;
        if (notSimilar == false)
        {
            // Rule VMID/serialNumber/manufacturer/model.
            if (jdoGetVMID_(this) != null && jdoGetVMID_(obj) != null)
            {
                
                objVal = jdoGetVMID_(obj);
                if (!jdoGetVMID_(this).equals(objVal))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
            // Within a multi-field rule each later field is checked only while all earlier ones
            // matched, so every listed field must match.
            if (notSimilar == false)
            {
                if (jdoGetserialNumber_(this) != null && jdoGetserialNumber_(obj) != null)
                {
                    objVal = jdoGetserialNumber_(obj);
                    if (!jdoGetserialNumber_(this).equals(objVal))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            if (notSimilar == false)
            {
                if (jdoGetmanufacturer_(this) != null && jdoGetmanufacturer_(obj) != null)
                {
                    objVal = jdoGetmanufacturer_(obj);
                    if (!jdoGetmanufacturer_(this).equals(objVal))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            if (notSimilar == false)
            {
                if (jdoGetmodel_(this) != null && jdoGetmodel_(obj) != null)
                {
                    objVal = jdoGetmodel_(obj);
                    if (!jdoGetmodel_(this).equals(objVal))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
        }
        if (notSimilar == false)
        {
            return true;
        }
        notSimilar = false;
        if (notSimilar == false)
        {
            // Rule systemBoardUUID.
            if (jdoGetsystemBoardUUID_(this) != null && jdoGetsystemBoardUUID_(obj) != null)
            {
                
                objVal = jdoGetsystemBoardUUID_(obj);
                if (!jdoGetsystemBoardUUID_(this).equals(objVal))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        if (notSimilar == false)
        {
            return true;
        }
        notSimilar = false;
        if (notSimilar == false)
        {
            // Rule primaryMACAddress.
            if (jdoGetprimaryMACAddress_(this) != null && jdoGetprimaryMACAddress_(obj) != null)
            {
                
                objVal = jdoGetprimaryMACAddress_(obj);
                if (!jdoGetprimaryMACAddress_(this).equals(objVal))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        if (notSimilar == false)
        {
            return true;
        }
        notSimilar = false;
        if (notSimilar == false)
        {
            // Rule hostSystem/vMID.
            if (jdoGetVMID_(this) != null && jdoGetVMID_(obj) != null)
            {
                
                objVal = jdoGetVMID_(obj);
                if (!jdoGetVMID_(this).equals(objVal))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
            if (notSimilar == false)
            {
                if (jdoGethostSystem_(this) != null && jdoGethostSystem_(obj) != null)
                {
                    // Host systems are compared with their own similarJdo rules rather than by
                    // equality, so two hosts that match on any one of their rules count as the
                    // same host here.
                    if (!jdoGethostSystem_(this).similarJdo(jdoGethostSystem_(obj)))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
        }
        if (notSimilar == false)
        {
            return true;
        }
        notSimilar = false;
        if (notSimilar == false)
        {
            // Rule managedSystemName.
            if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null)
            {
                
                objVal = jdoGetmanagedSystemName_(obj);
                if (!jdoGetmanagedSystemName_(this).equals(objVal))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        if (notSimilar == false)
        {
            return true;
        }
        notSimilar = false;
        if (notSimilar == false)
        {
            // Rule ComputerSystem/vMID.
            if (jdoGetVMID_(this) != null && jdoGetVMID_(obj) != null)
            {
                
                objVal = jdoGetVMID_(obj);
                if (!jdoGetVMID_(this).equals(objVal))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
            if (notSimilar == false)
            {
                if (jdoGetserialNumber_(this) != null && jdoGetserialNumber_(obj) != null)
                {
                    objVal = jdoGetserialNumber_(obj);
                    if (!jdoGetserialNumber_(this).equals(objVal))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            if (notSimilar == false)
            {
                if (jdoGetmanufacturer_(this) != null && jdoGetmanufacturer_(obj) != null)
                {
                    objVal = jdoGetmanufacturer_(obj);
                    if (!jdoGetmanufacturer_(this).equals(objVal))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            if (notSimilar == false)
            {
                if (jdoGetmodel_(this) != null && jdoGetmodel_(obj) != null)
                {
                    objVal = jdoGetmodel_(obj);
                    if (!jdoGetmodel_(this).equals(objVal))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
        }
        if (notSimilar == false)
        {
            return true;
        }
        // false only when every rule failed, for example when the two records share no non-null
        // attribute among those listed.
        return false;
    }

    /**
     * updateJdoByObj() - update the Jdo using values in the Java object.
     * 
     */
    public void updateJdoByObj(GenericComputerSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
        JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        String strVal;
        
        // Both collections belong to updateMap and are shared across the whole request; each call
        // appends this class name to classNames, and that list is passed to every
        // checkPrioritization call.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add( "com.seldelor.platform.model.topology.sys.GenericComputerSystem" );
        
        Guid mssGuid = ctx.getMssGuid();
        // This value is kept only when apc_ is null, and in that case shouldWrite stays true, so
        // every set attribute is queued.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        if ( apc_ != null ) 
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );         
        }
        
        // Make sure that the same object has not already been added to
        // processedObjs so that we do not end up in a recursive loop.
        if (processedObjs.contains(obj))
        {
            return;
        }

        try
        {
            // Format precedence: the record's stored bidiFormat, then per the object's flag its
            // own or a detected format, then the request context's format.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            
            // if the jdo has a bidiFormat, use it.
            if (!endLookup && hasBidiFormat())
            {
                bidiFormat = getBidiFormat();
            }
            
            // BiDi code.
            // BiDi logic for the object's bidi flag:
            //  - 1: detect the format automatically
            //  - 2: use the object's format
            //  - 3 or 4: do not transform
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2)
                {
                    // Use the object's bidiFormat.
                    endLookup = true;
                    // The object's format is used only when the record has none, so a stored
                    // format takes precedence even with flag 2.
                    if (bidiFormat == null && obj.hasBidiFormat())
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1)
                {
                    // Attempt automatic BiDi detection.
                    endLookup = true;
                    if (bidiFormat == null)
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3 || bidiFlag == 4)
                {
                    // Do not transform.
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            
            // Fall back to the request context.
            if (endLookup == false)
            {
                // Reached when the object has no flag or a flag other than 1 to 4; a null context
                // format turns transformation off even if the record has a stored format.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null)
                {
                    bidiTransform = false;
                }
                else if (bidiFormat == null)
                {
                    // Use the bidiFormat from context.
                    bidiFormat = ctxBidiFormat;
                }
            }
            
            // The chosen format is verified and set on obj before the superclass update, which
            // receives the same obj; an invalid or absent format is cleared to null.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            {
                obj.setBidiFormat(bidiFormat);
            }
            else
            {
                obj.setBidiFormat(null);
            }
            
            // 1. First update for super object.
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes are queued first, using the same bidi-adjusted obj and the same
            // prioritization data; its exceptions fall to the catch at the end.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            
            // End super object update.
            
    // Attribute genericType
    try
    {
        if (obj.hasGenericType())
        {
            // The value is passed through purifyString with 192 before normalisation, so both
            // steps apply before prioritization sees it.
            strVal = purifyString((String)obj.getGenericType(), 192);
            if (bidiTransform) 
            {
                log_.debug("BiDi Transf of genericType");
                // BiDi code.
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "genericType", 
                                getClassName(), bidiFormat);
            }
            
            boolean shouldWrite = true;
            // With prioritization active, the write is allowed only if checkPrioritization, given
            // the incoming source id, the stored per-attribute sources and the class names,
            // permits it.
            if ( apc_ != null ) 
                shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                        classNames, "genericType" );
            
            if ( shouldWrite ) 
            {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "genericType", strVal));

                // The attribute name is recorded lower-cased, "generictype", together with the
                // incoming data-source id, in the map shared through updateMap.
                String tmp = "genericType";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer( incomingDataSourceId );
                attrsThatWereSet.put(tmp, tmpInt );
            }
        }
    }
    catch (AttributeNotSetException ex)
    {
        // A failure reading genericType from obj is logged and skipped, so the rest of the update
        // still stands.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // End attribute definitions.
    
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Rethrow the exception if it's a MissingKeyException or a GuidExistsException.
            if (ex instanceof MissingKeyException)
            {
                // MissingKeyException and GuidExistsException keep their type; any other
                // exception, including unchecked ones, becomes MissingKeyException.
                throw (MissingKeyException)ex;
            }
            else if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException)ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    } // end updateJdoByObj

    
    /**
     * copyJdo() -  copy values from this jdo into the given
     *                  jdo
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // First, call super method.
        super.copyJdo(copyToJdo, updateMap);

        // The superclass copy runs first and is kept even when the target is not of this class, in
        // which case only the genericType step is skipped.
        GenericComputerSystemJdo jdo = null;
        if (!(copyToJdo instanceof GenericComputerSystemJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        jdo = (GenericComputerSystemJdo)copyToJdo;
        // Copy local attributes.
        try
        {
            // A null genericType is not copied, so the target keeps whatever value it already had;
            // the write goes through the accessor, not through updateMap.
            if (jdoGetgenericType_(this) != null)
            {
                jdoSetgenericType_(jdo, jdoGetgenericType_(this));
            }
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    } // end copyJdo

    // Relationship methods.
    
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // Call super class method.
        super.removeJdoRefs(ctx);
        
    } // end removeJdoRefs
    
    /**
     * This class adds no relationships of its own, so both removeJdoRefs and deleteJdoRefs forms
     * only delegate to ComputerSystemJdo.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
                    throws AttributeNotSetException
    {
        // Call super class method.
        super.removeJdoRefs(ctx, removedGuidSet);
        
    } // end removeJdoRefs
    
    /**
     * Like removeJdoRefs, deletion of references is left entirely to the superclass.
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // Call super class method.
        super.deleteJdoRefs(ctx);
        
    } // end deleteJdoRefs
    
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
                    throws AttributeNotSetException
    {
        // Call super class method.
        super.deleteJdoRefs(ctx, removedGuidSet);
        
    } // end deleteJdoRefs

        /**
         * restoreJdo() - restore a previously existing jdo.
         */
        public void restoreJdo(TopologyActionContext ctx)
        {
        // Clear the deleted flag.
        undelete();

    } // end restoreJDO

    /**
     * 
     * Begin compare methods
     * @see com.seldelor.platform.model.topology.sys.GenericComputerSystem
     * 
     */

    /**
     * compareJdo() - compare two jdo objects and return the results of
     *              the compare function.
     */

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // A fresh map is used for each top-level compare.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    } // end compareJdo

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, 
        TwoDimensionalMap refMap)
     {
        // A pair already present in refMap returns a results object with nothing added here, which
        // keeps cyclic references from recursing without end.
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }
            
        ObjectCompareResults results;
        
        // Inherited attributes are compared first; genericType is then added as a nested result on
        // the same results object.
        results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        
        GenericComputerSystemJdo obj;
        try
        {
            obj = (GenericComputerSystemJdo)o;
        }
        catch (Exception ex)
        {
            // A record that is not of this class gets only the superclass comparison.
            return results;
        }

        // Process local properties
        if ((jdoGetgenericType_(this) != null) || (jdoGetgenericType_(obj) != null))
        {
            if (jdoGetgenericType_(this) == null)
            {
                results.addNestedResults("genericType", new PrimitiveCompareResults(null, jdoGetgenericType_(obj)));
            }
            else if (jdoGetgenericType_(obj) == null)
            {
                results.addNestedResults("genericType", new PrimitiveCompareResults(jdoGetgenericType_(this), null));
            }
            else if (!jdoGetgenericType_(this).equals(jdoGetgenericType_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.GenericComputerSystemJdo - Diff = genericType");
                results.addNestedResults("genericType", new PrimitiveCompareResults(jdoGetgenericType_(this), jdoGetgenericType_(obj)));
            }
    
        }

        return results;
    } // end compareJdo

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Merge comparison starts with its own fresh reference map, separate from any compareJdo
        // call.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    } // end compareJdoForMerge

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // Same cycle guard as compareJdo.
        if(refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
            
        ObjectCompareResults results;
        
        results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        
        GenericComputerSystemJdo obj;
        try
        {
            obj = (GenericComputerSystemJdo)o;
        }
        catch (Exception ex)
        {
            // As in compareJdo, a non-matching class yields only the superclass merge comparison.
            return results;
        }

        // Process local properties
        if ((jdoGetgenericType_(this) != null) || (jdoGetgenericType_(obj) != null))
        {
            if (jdoGetgenericType_(this) == null)
            {
                results.addNestedResults("genericType", new PrimitiveCompareResults(null, jdoGetgenericType_(obj)));
            }
            else if (jdoGetgenericType_(obj) == null)
            {
                results.addNestedResults("genericType", new PrimitiveCompareResults(jdoGetgenericType_(this), null));
            }
            else if (!jdoGetgenericType_(this).equals(jdoGetgenericType_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.GenericComputerSystemJdo - Diff = genericType");
                results.addNestedResults("genericType", new PrimitiveCompareResults(jdoGetgenericType_(this), jdoGetgenericType_(obj)));
            }
    
        }

        return results;
    } // end compareJdoForMerge

    /**
     * 
     * End compare methods
     */

    /** 
     * versionedJdoExists() - checks whether a non-zero version of this
     *  jdo exists for its guid.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Matches records of this class with the same GUID and a version other than 0.
        String filter = 
            "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        // The guid_ value is bound to the single String parameter; any returned record makes the
        // result true.
        return runQuerySingle(filter, paramDecl, paramList, GenericComputerSystemJdo.class, ctx.getPersistenceManager(), true) != null;
    }
    
      /**
       * Turns the checked ClassNotFoundException into NoClassDefFoundError, so a missing class
       * makes static initialisation of this class fail.
       */
      static Class classForName(String className) {
        try {
          return Class.forName(className);
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        } // end of try-catch
      }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
        // The no-argument constructor leaves GUID and key unset; for this form the key fields are
        // then filled from objectId.
        GenericComputerSystemJdo jdo = new GenericComputerSystemJdo();
        jdo.jdoStateManager = jdoStateManager;
        // jdoFlags is set to 1, a value greater than 0, so jdoGetgenericType_ asks the state
        // manager for fields not yet loaded.
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }

    /**
     * Same as the form above but leaves the key fields unset.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        GenericComputerSystemJdo jdo = new GenericComputerSystemJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount() {
        // The 1 counts genericType_, the only field listed in jdoFieldNames.
        return 1 + com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldNo) {
        // Example: with 40 inherited fields, field 39 goes to the superclass, field 40 is
        // genericType_, and field 41 throws IllegalArgumentException.
        int relativeFieldNo = fieldNo - jdoInheritedFieldCount;
        if (relativeFieldNo < 0) {
            super.jdoReplaceField(fieldNo);
            return;
        }

        switch (relativeFieldNo) {
            case 0:
                // The state manager supplies the new value and the field is assigned directly,
                // without going through the accessor.
                genericType_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNo);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNos) {
        // Each number is dispatched on its own, so one out-of-range number throws after earlier
        // fields have already been replaced.
        for (int i = 0; i < fieldNos.length; i++) {
            jdoReplaceField(fieldNos[i]);
        }
    }

    public void jdoProvideField(int fieldNo) {
        // Uses the same relative numbering as jdoReplaceField.
        int relativeFieldNo = fieldNo - jdoInheritedFieldCount;
        if (relativeFieldNo < 0) {
            super.jdoProvideField(fieldNo);
            return;
        }

        switch (relativeFieldNo) {
            case 0:
                // Hands the current raw field value to the state manager without triggering a
                // load.
                jdoStateManager.providedStringField(this, fieldNo, genericType_);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNos) {
        for (int i = 0; i < fieldNos.length; i++) {
            jdoProvideField(fieldNos[i]);
        }
    }

    protected void jdoCopyField(GenericComputerSystemJdo jdo, int fieldNo) {
        // Uses the same relative numbering; inherited fields are copied by the superclass.
        int relativeFieldNo = fieldNo - jdoInheritedFieldCount;
        if (relativeFieldNo < 0) {
            super.jdoCopyField(jdo, fieldNo);
            return;
        }

        switch (relativeFieldNo) {
            case 0:
                // Copies the raw field from the other instance, bypassing both accessors.
                genericType_ = jdo.genericType_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(java.lang.Object other, int[] fieldNos) {
        GenericComputerSystemJdo jdo = 
            (GenericComputerSystemJdo) other;
        // Both instances must share the same non-null state manager; an argument of another class
        // fails with ClassCastException at the cast above.
        if (jdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }

        if (jdoStateManager == null) {
            throw new java.lang.IllegalStateException();
        }

        for (int i = 0; i < fieldNos.length; i++) {
            jdoCopyField(jdo, fieldNos[i]);
        }
    }

    public static final String jdoGetgenericType_(final GenericComputerSystemJdo jdo) {
        // With flags 0 or below, or with no state manager, the field is read directly; otherwise a
        // loaded field is read directly and an unloaded one is fetched from the state manager,
        // which is given the current value.
        if (jdo.jdoFlags <= 0) {
            return jdo.genericType_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.genericType_;
        }
        int fieldNo = jdoInheritedFieldCount + 0;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldNo)) {
            return jdo.genericType_;
        }
        return (String) jdo.jdoStateManager.getStringField(jdo, fieldNo, jdo.genericType_);
    }

    public static final void jdoSetgenericType_(final GenericComputerSystemJdo jdo, final String genericType_) {
        // Writes directly only when flags equal 0 or there is no state manager; otherwise the
        // state manager gets the old and new value so it can track the change.
        if (jdo.jdoFlags == 0) {
            jdo.genericType_ = genericType_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.genericType_ = genericType_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.genericType_, genericType_);
    }

    /**
     * Fixed identifier that keeps previously serialized instances readable as long as it is
     * unchanged.
     */
    private static final long serialVersionUID = 4850228543031354041L;

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Under the JDO contract jdoPreSerialize has the state manager load the serializable
        // fields first, so genericType_ is written with its stored value rather than as an
        // unloaded null.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Only plain default deserialization; the copy is not attached to a state manager, so the
        // accessors read and write genericType_ directly on it.
        stream.defaultReadObject();
    }
}
