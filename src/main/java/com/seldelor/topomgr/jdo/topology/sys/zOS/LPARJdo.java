/*
 * Persists LPAR model objects as JDO records and finds stored records that match them, extending
 * the zSeries computer-system JDO with one string field, LPARID_. Objects enter through
 * persistJdo, which computes GUID results, may merge several master records into one durable
 * record, then creates a new LPARJdo, updates or morphs an existing one, and queues its changes in
 * a JdoUpdateMap before updatePersistentStore writes them. Matching runs through findJdo,
 * findSpecificJdo, getJdoKeys and sameJdo, which test ordered groups of key attributes against the
 * values on queued and stored records. generateDisplayName walks a chain of naming rules, and the
 * jdo-prefixed members with the static initializer carry the field numbering the JDO runtime uses,
 * in which this class's single field follows the inherited ones.
 */
package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;

public class LPARJdo extends ZSeriesComputerSystemJdo implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.sys.zOS.LPAR 
{
    /**
     * Shared by every instance and static method here; the naming-rule chain and the persist and
     * lookup methods write their trace and error lines to it.
     */
    private static Logger log_ = LogFactory.getLogger(LPARJdo.class);
    /** Name of the class represented by this Jdo subclass */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.zOS.LPAR";
    /**
     * Persistent LPAR identifier, with null meaning not set. The getters, setters, copy and
     * compare code reach it through jdoGetLPARID_ and jdoSetLPARID_ so a managed instance involves
     * its state manager; only the jdo field methods read or write the raw field directly.
     */
    public java.lang.String LPARID_;

    private static final long serialVersionUID = -6524282691478614138L;

    /**
     * Number of persistent fields managed by the superclass chain. Every field-number calculation
     * in this class subtracts or adds it, so numbers below it belong to the superclass and the
     * number equal to it is LPARID_.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Parallel arrays describing the fields this class adds, one entry each for LPARID_: name,
     * type and flag byte, in the positions registerClass expects.
     */
    private static java.lang.String[] jdoFieldNames;
    private static java.lang.Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    /**
     * Class passed to the runtime as the owner of the inherited persistent fields.
     */
    private static java.lang.Class jdoPersistenceCapableSuperclass;
    /**
     * Class objects resolved by name through class$ the first time the static initializer needs
     * them and kept here, so each name is looked up once.
     */
    static Class zSeriesComputerSystemJdoClass;
    static Class stringClass;
    static Class lparJdoClass;

    //
    // register the persistent fields of this class with the JDO runtime
    //
    static {
        // Must be read before the arrays and registration below, because every jdo field method of
        // any instance offsets its field numbers by this count.
        jdoInheritedFieldCount = ZSeriesComputerSystemJdo.jdoGetManagedFieldCount();
        // The cached-or-load expression fills zSeriesComputerSystemJdoClass on first use; class$
        // turns a missing class into NoClassDefFoundError, which stops initialization of this
        // class.
        jdoPersistenceCapableSuperclass = zSeriesComputerSystemJdoClass != null ? zSeriesComputerSystemJdoClass
                : (zSeriesComputerSystemJdoClass = class$("com.seldelor.topomgr.jdo.topology.sys.zOS.ZSeriesComputerSystemJdo"));
        // A single field, so LPARID_ has relative index 0, the only case that jdoReplaceField,
        // jdoProvideField and jdoCopyField accept.
        jdoFieldNames = new java.lang.String[]{"LPARID_"};
        jdoFieldTypes = new java.lang.Class[]{stringClass != null ? stringClass
                : (stringClass = class$("java.lang.String"))};
        // Flag byte handed unchanged to the runtime for LPARID_; it has to stay at the same array
        // position as the name and type above.
        jdoFieldFlags = new byte[]{21};
        // Registers the field metadata together with a prototype instance made by the no-argument
        // constructor, which the runtime can call jdoNewInstance on to create further instances.
        JDOImplHelper.registerClass(lparJdoClass != null ? lparJdoClass
                : (lparJdoClass = class$("com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new LPARJdo());
    }

    /**
     * Returns the model interface name, not the name of this JDO class; updateJdoByObj passes it
     * to the BiDi normalization as the class qualifier for LPARID.
     */
    public String getClassName()
    {
       return OBJECT_CLASS_NAME;
    }
    /**
     * Constructor used to create a new JDO object.
     * Simply constructs and sets system managed attributes.
     * @param guid GUID for the new JDO, or null to generate one
     * @param ctx TopologyActionContext
     */
    public LPARJdo(Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        // Any failure in these steps is printed and logged but not rethrown, so the caller still
        // receives an instance that may lack the fields set after the failing step.
        try {
            //
            // if the GUID was not set, then generate one
            //
            if (guid == null) {
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                this.setGuid(guid);
            }
            // The primary key is built from the guid and the context version, so setGuid has to
            // come first because getGuid is read here.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            // Run id and priority come from the request context; when this record already exists,
            // persistJdo later compares the stored values with the incoming ones instead.
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            // New records start not deleted; for an existing record persistJdo clears the flag
            // through a queued update rather than by calling setDeleted.
            this.setDeleted(false);
            // Only a session that exists and reports a regular user records its user name; a
            // missing session or any other user records "system", and the last-modified user
            // starts equal to the creator.
            if (ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                this.setCreatedBy("system");
            }
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            // Both constructors call this, including the no-argument one used by the runtime, so
            // the priority cache is prepared however the instance is created.
            setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

     /**
      * Sets no guid, key, version or audit fields; for instances the runtime creates, those values
      * come from the store.
      */
     public LPARJdo()
    {
        // used by the JDO runtime
        setAttrPrioCache();
    }
    
    /**
     * Reads through jdoGetLPARID_ so a field not yet loaded is fetched through the state manager;
     * a null value is reported as AttributeNotSetException instead of being returned.
     */
    public java.lang.String getLPARID() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( this.jdoGetLPARID_(this) != null )  {
            return this.jdoGetLPARID_(this);
        }
        else 
            throw new com.seldelor.platform.model.AttributeNotSetException(); 
     }
    /**
     * Goes through jdoSetLPARID_ so that on a managed instance the state manager receives both the
     * old and the new value.
     */
    public void setLPARID(java.lang.String aLPARID) {
        this.jdoSetLPARID_(this,aLPARID) ;
    }
        
    /**
     * A null check only, so an empty string counts as set.
     */
    public boolean hasLPARID() {
        return (this.jdoGetLPARID_(this) != null);
    }
        /**
     * Get all LPARs from the persistent store.
     * @param ctx TopologyActionContext Context of the Transaction/EntryPoint.
     * @return Collection Collection of LPAR JDOs
     */
    public static java.util.Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Queries with the context's persistence manager and version; excludeSubclass is passed
        // through unchanged to the shared query.
        PersistenceManager pm = ctx.getPersistenceManager();
        return (java.util.Collection) getAll(LPARJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same as getAll, but the shared query is also given the current request's run id.
     */
    public static java.util.Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return (java.util.Collection) getAllWithRunId(LPARJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                                               excludeSubclass, pm);
    }

    /**
      * Garbage collect JDOs.
      * @param ctx Context
      * 
      */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Passes this class and the context version to the shared gcJdo, which decides which
        // records are collected.
        gcJdo(LPARJdo.class, ctx.getVersion(), ctx);
    }
    
    
        /**
     * Override Dump the content of the JDO to a HashMap
     */
    public java.util.Map getAllAttributes()
    {
        // Starts from the superclass map and adds one entry under the key LPARID, without the
        // trailing underscore of the field name.
        java.util.Map attributes = super.getAllAttributes();
        // An unset LPARID leaves the map without that key instead of mapping it to null.
        try {
            if (this.hasLPARID()) {
                attributes.put("LPARID", this.getLPARID().toString());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return attributes;
    }
    
        /**
    * Generates the display name, falling back to the naming rules
    * when the name attribute is not set.
    * @return String
    */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        // The result comes from the name attribute when it is set and non-empty; otherwise from
        // the naming-rule chain starting at rule 0, and only an empty result of the whole chain
        // raises AttributeNotSetException.
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        //
        // use display name if available
        //

        attrNotSet = false;
        boolean disabled = false;
        log_.debug("temporary hack");
        disabled = false;
        // The "" + prefix turns a null name into the text null, so only an unset or empty name
        // reaches the rule chain.
        if ( hasName() ) {
            str = "" + this.getName();
        }
        else {
            attrNotSet = true;
        }
        if ( ! attrNotSet && str != null && ! str.equals("") ) {
            name += str;
        }
        else {
            log_.debug("attribute name not set");
            // Chain order: 0 signature; 1 manufacturer:model:serialNumber when VMID is absent; 2
            // systemBoardUUID; 3 primaryMACAddress; 4 host display name:VMID; 5 managedSystemName;
            // 6 whichever of VMID, manufacturer, model and serialNumber are set. Rules 0 to 5 hand
            // over to the next rule on any missing part.
            name = generateDisplayNameWithNamingRule0();
            if ( name == null || name.equals("") ) {
                //
                // throw exception - no rule fired generated any name
                //
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // Whichever way the name was found, it passes through purifyString with 192, the same
        // limit used for key values and LPARID.
        return purifyString(name, 192);
    }
    
    /**
     * Rule 0 uses the signature alone; an unset or empty signature returns rule 1's result in its
     * place.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        if ( hasSignature() ) {
            str = "" + this.getSignature();
        }
        else {
            attrNotSet = true;
        }
        // disabled is false in this rule, so the first branch never runs and the outcome depends
        // only on whether the signature is set and non-empty.
        if ( disabled && ! disabledExist ) {
            log_.debug("attribute signature is disabled and not set");
        }
        else if ( (disabled && disabledExist) || attrNotSet || (str == null || str.equals("")) ) {
            log_.debug("attribute signature not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }        
        else {
            name += str;  
        }
        return name;
    }
    /**
     * Rule 1 builds manufacturer:model:serialNumber, but only for an object without VMID: disabled
     * is true, so a set VMID makes disabledExist true and the second branch returns rule 2's
     * result at once. With VMID absent the first branch just logs and the three parts follow.
     * Example: manufacturer M1, model 2964 and serial 0A1B give M1:2964:0A1B, while a missing
     * model returns rule 2's result instead.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = true;
        if ( hasVMID() ) {
            disabledExist = true;
        }
        if ( disabled && ! disabledExist ) {
            log_.debug("attribute VMID is disabled and not set");
        }
        else if ( (disabled && disabledExist) || attrNotSet || (str == null || str.equals("")) ) {
            log_.debug("attribute VMID not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }        
        else {
            name += str;  
        }
        
        // disabled goes back to false, so manufacturer, model and serialNumber are judged only on
        // being set and non-empty; manufacturer gets no leading colon because name is still empty
        // at this point.
        disabled = false;
        if ( hasManufacturer() ) {
            str = "" + this.getManufacturer();
        }
        else {
            attrNotSet = true;
        }
        if ( disabled && ! disabledExist ) {
            log_.debug("attribute manufacturer is disabled and not set");
        }
        else if ( (disabled && disabledExist) || attrNotSet || (str == null || str.equals("")) ) {
            log_.debug("attribute manufacturer not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }        
        else {
            name += str;  
        }
        
        disabled = false;
        if ( hasModel() ) {
            str = "" + this.getModel();
        }
        else {
            attrNotSet = true;
        }
        if ( disabled && ! disabledExist ) {
            log_.debug("attribute model is disabled and not set");
        }
        else if ( (disabled && disabledExist) || attrNotSet || (str == null || str.equals("")) ) {
            log_.debug("attribute model not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }        
        else {
            name += ":" + str;  
        }
        
        disabled = false;
        if ( hasSerialNumber() ) {
            str = "" + this.getSerialNumber();
        }
        else {
            attrNotSet = true;
        }
        if ( disabled && ! disabledExist ) {
            log_.debug("attribute serialNumber is disabled and not set");
        }
        else if ( (disabled && disabledExist) || attrNotSet || (str == null || str.equals("")) ) {
            log_.debug("attribute serialNumber not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }        
        else {
            name += ":" + str;  
        }
        return name;
    }
    /**
     * Rule 2 uses systemBoardUUID alone and returns rule 3's result when it is unset or empty.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        if ( hasSystemBoardUUID() ) {
            str = "" + this.getSystemBoardUUID();
        }
        else {
            attrNotSet = true;
        }
        if ( disabled && ! disabledExist ) {
            log_.debug("attribute systemBoardUUID is disabled and not set");
        }
        else if ( (disabled && disabledExist) || attrNotSet || (str == null || str.equals("")) ) {
            log_.debug("attribute systemBoardUUID not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        }        
        else {
            name += str;  
        }
        return name;
    }
    /**
     * Rule 3 uses primaryMACAddress alone and returns rule 4's result when it is unset or empty.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        if ( hasPrimaryMACAddress() ) {
            str = "" + this.getPrimaryMACAddress();
        }
        else {
            attrNotSet = true;
        }
        if ( disabled && ! disabledExist ) {
            log_.debug("attribute primaryMACAddress is disabled and not set");
        }
        else if ( (disabled && disabledExist) || attrNotSet || (str == null || str.equals("")) ) {
            log_.debug("attribute primaryMACAddress not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        }        
        else {
            name += str;  
        }
        return name;
    }
    /**
     * Rule 4 joins the host system's own display name and VMID with a colon, so host H1 and VMID 7
     * give H1:7. A missing host, an empty host name or a missing or empty VMID returns rule 5's
     * result.
     */
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        if ( hasHostSystem() ) {
            // Asks the host for its own display name, so the host's rule chain runs here; an
            // AttributeNotSetException from it leaves this method instead of moving on to rule 5.
            str = "" + ((BaseJdo)this.getHostSystem()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        if ( disabled && ! disabledExist ) {
            log_.debug("attribute hostSystem is disabled and not set");
        }
        else if ( (disabled && disabledExist) || attrNotSet || (str == null || str.equals("")) ) {
            log_.debug("attribute hostSystem not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);
            return name;
        }        
        else {
            name += str;  
        }
        
        disabled = false;
        if ( hasVMID() ) {
            str = "" + this.getVMID();
        }
        else {
            attrNotSet = true;
        }
        if ( disabled && ! disabledExist ) {
            log_.debug("attribute VMID is disabled and not set");
        }
        else if ( (disabled && disabledExist) || attrNotSet || (str == null || str.equals("")) ) {
            log_.debug("attribute VMID not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);
            return name;
        }        
        else {
            name += ":" + str;  
        }
        return name;
    }
    /**
     * Rule 5 uses managedSystemName alone and returns the last rule's result when it is unset or
     * empty.
     */
    private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule5() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        if ( hasManagedSystemName() ) {
            str = "" + this.getManagedSystemName();
        }
        else {
            attrNotSet = true;
        }
        if ( disabled && ! disabledExist ) {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if ( (disabled && disabledExist) || attrNotSet || (str == null || str.equals("")) ) {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule6();
            log_.debug("name5=" + name);
            return name;
        }        
        else {
            name += str;  
        }
        return name;
    }
    /**
     * Rule 6, the last rule: VMID, manufacturer, model and serialNumber joined by ":". It only
     * logs on a missing part and never falls through. An empty result makes generateDisplayName
     * throw.
     */
    private String generateDisplayNameWithNamingRule6() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule6() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        if ( hasVMID() ) {
            str = "" + this.getVMID();
        }
        else {
            attrNotSet = true;
        }
        if ( disabled && ! disabledExist ) {
            log_.debug("attribute VMID is disabled and not set");
        }
        else if ( (disabled && disabledExist) || attrNotSet || (str == null || str.equals("")) ) {
            log_.debug("attribute VMID not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }        
        else {
            name += str;  
        }
        
        disabled = false;
        // attrNotSet is reset before each part, so one missing part does not mark the later parts
        // as missing too.
        attrNotSet = false;
        if ( hasManufacturer() ) {
            str = "" + this.getManufacturer();
        }
        else {
            attrNotSet = true;
        }
        if ( disabled && ! disabledExist ) {
            log_.debug("attribute manufacturer is disabled and not set");
        }
        else if ( (disabled && disabledExist) || attrNotSet || (str == null || str.equals("")) ) {
            log_.debug("attribute manufacturer not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }        
        else {
            // The colon is added even when VMID was skipped, so VMID absent with manufacturer M1
            // and model 2964 set gives :M1:2964.
            name += ":" + str;  
        }
        
        disabled = false;
        attrNotSet = false;
        if ( hasModel() ) {
            str = "" + this.getModel();
        }
        else {
            attrNotSet = true;
        }
        if ( disabled && ! disabledExist ) {
            log_.debug("attribute model is disabled and not set");
        }
        else if ( (disabled && disabledExist) || attrNotSet || (str == null || str.equals("")) ) {
            log_.debug("attribute model not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }        
        else {
            name += ":" + str;  
        }
        
        disabled = false;
        attrNotSet = false;
        if ( hasSerialNumber() ) {
            str = "" + this.getSerialNumber();
        }
        else {
            attrNotSet = true;
        }
        if ( disabled && ! disabledExist ) {
            log_.debug("attribute serialNumber is disabled and not set");
        }
        else if ( (disabled && disabledExist) || attrNotSet || (str == null || str.equals("")) ) {
            log_.debug("attribute serialNumber not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }        
        else {
            name += ":" + str;  
        }
        return name;
    }
    
    /**
     * Entry point without a caller-supplied token map: a fresh HashMap collects the source-token
     * entries and is dropped after the call.
     */
    public static com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo persistJdo(com.seldelor.platform.model.topology.sys.zOS.LPAR obj, com.seldelor.topomgr.context.TopologyActionContext ctx)
    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.LPAR, TopologyActionContext)");
        com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo returnValue = null;
        returnValue = LPARJdo.persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.LPAR, TopologyActionContext)");
        return returnValue;
    }
    
    /**
     * Full persist flow for one object: compute GUID results, optionally merge duplicate master
     * records, correlate GUID aliases, create or update the JDO through the six-argument overload,
     * write the queued updates, then update the GUID table. The caller's stknGuidMap receives the
     * object's source-token entry.
     */
    public static com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo persistJdo(com.seldelor.platform.model.topology.sys.zOS.LPAR obj, Map stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx)
    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.LPAR, Map, TopologyActionContext)");
        // try to find GUID already assigned to object by looking for matching keys.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // dependencyMap is filled by computeGuidResults; 13 is only its initial capacity.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // One update map collects the merges and the object's own changes, and is handed once to
        // updatePersistentStore after the JDO has been built.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        java.util.List guids = null;
        
        try {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging runs only when both reconciliation switches in props are on.
            if (props.getReconciliationEnhancementsEnabled()) {
                if (props.getReconciliationMergeEnabled()) {
                    java.util.List masterGuids = BaseJdo.getGuidMasters(obj, guidMap);
                    // A single master needs no merge; with two or more, each master GUID is loaded
                    // as a JDO so the durable one can be chosen among them.
                    if (masterGuids != null && masterGuids.size() > 1) {
                        java.util.ArrayList masterJdos = new java.util.ArrayList();
                        int i = 0;
                        while (i < masterGuids.size()) {
                            Guid aMasterGuid = (Guid)masterGuids.get(i);
                            // Each JDO is stored at the index of its GUID; a null entry is skipped
                            // by the merge loop below.
                            masterJdos.add(i, BaseJdo.getJdoByGuidInternal(aMasterGuid, ctx));
                            i++;
                        }
                        // Need to get the masterguid winner off the list of Masters(GUIDs).
                        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                        // If no durable record is chosen, the GUID list and the records are left
                        // as they are and nothing is merged.
                        if (durableJdo != null) {
                        // Removing the durable JDO leaves only the records that are merged into
                        // it.
                        masterJdos.remove(durableJdo);
                        // Update guidMap to use the durableGuid.
                        GuidResult gResult =  BaseJdo.getGuidResult(guidMap, obj);
                        guids = gResult.getGuidList();
                        Guid durableGuid = durableJdo.getGuid();
                        // Any earlier copy of the durable GUID is removed and it is inserted at
                        // index 0; for a list [g2, g1] with durable g1 the list becomes [g1, g2].
                        guids.remove(durableGuid);
                        guids.add(0, durableGuid);
                        i = 0;
                        while (i < masterJdos.size()) {
                            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                            if (transientJdo != null) {
                                // Each remaining record is merged into the durable one through the
                                // shared update map, so the merge is written by the same
                                // updatePersistentStore call as the object itself.
                                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                            }
                            i++;
                        }
                        }
                    } 
                }
            }
            if (props.getTopomgrGuidAliasing()) {
            	// With GUID aliasing on, correlateGuids runs against the context version before
            	// any JDO is looked up.
            	BaseJdo.correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Starts with an empty processed-object set; updateJdoByObj skips any object that is
        // already in it.
        LPARJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        //
        // now that we have added all Jdos to the store, update them from the Jdo Store
        //
        com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo.updatePersistentStore(updateMap, ctx, stknGuidMap);
        //
        // Update GUID table
        //
        log_.debug("Updating GUIDs");
        // The GUID table is written over a JDBC connection taken from the Kodo persistence
        // manager; the finally block closes it even when updateGuids fails, and a failing close is
        // only logged.
        if (props.getTopomgrGuidAliasing()) {
            java.sql.Connection conn =
                (java.sql.Connection)((kodo.runtime.KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                BaseJdo.updateGuids(guidMap, conn);
            }
            finally {
                try {
                    conn.close();
                }
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.LPAR, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Core create-or-update step. It looks the object up by GUID, first among queued JDOs and then
     * in the store, and takes one of four paths: a new record, an update in place, a morph of a
     * superclass record, or an unrelated class that is only logged. Changes go into updateMap, and
     * the object is looked up again at the end to return the JDO now registered for it.
     */
    public static com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo persistJdo(com.seldelor.platform.model.topology.sys.zOS.LPAR obj,
                                      List guidMap,
                                      com.seldelor.topomgr.context.TopologyActionContext ctx,
                                      Set processedObjs,
                                      JdoUpdateMap updateMap, Map stknGuidMap)
    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        // Stays null for a new record and is filled from an existing record's attribute priorities
        // otherwise; updateJdoByObj passes it on to the prioritization check.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        // This overload looks by GUID only, not by key attributes, so a record exists here only if
        // the top GUID is already queued or the master GUID is found in the store.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if ( existingJdo == null) {
            //
            // new Jdo, set guid, runId, and priority
            //
            Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                // something really wrong
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            LPARJdo jdo = new LPARJdo(masterGuid, ctx);
            try {
                // Each source token maps to the record's GUID, and a second object with the same
                // token replaces the earlier entry. Objects without a token add the GUID to one
                // Set stored under the "" key, created on first use.
                if(obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if(stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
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
            }
            // The new JDO is queued before its attributes are applied, so the final findJdo, which
            // first scans the JDOs in updateMap by GUID, can return it.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            //
            // update from Object
            //
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else {
            // A no-op update registers the existing JDO in updateMap without changing any field.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            // existingJdo cannot be null in this branch; its stored attribute priorities feed the
            // prioritization in updateJdoByObj.
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            
            try {
                if(obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if(stknGuidMap.containsKey("")) {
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // A record marked deleted is revived by a queued update of deleted to false rather
            // than by setting the field.
            if (existingJdo.getDeleted() == true) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            //
            // if the incoming priority is higher (so lower value),
            // then it overrides the priority setting
            //
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // Example: incoming priority 2 against stored 5 queues 2; incoming 5 against
                // stored 2 leaves 2 in place.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Same class or a subclass: the record is updated in place, and a differing run id is
            // replaced by the current request's run id through a queued update.
            if (LPARJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try {
                    ((LPARJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
            
            else if (existingJdo.getClass().isAssignableFrom(LPARJdo.class))
            {
                // the existing jdo is of a super class and needs to be morphed
                // construct a new jdo of the right class
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // The replacement keeps the old GUID and primary key, copyJdo moves the stored
                // fields over, and morphJdo is then given both JDOs and the update map before the
                // object's attributes are applied.
                LPARJdo jdo;
                try {
                    jdo = new LPARJdo(existingJdo.getGuid(), ctx);
                    // Replaces the key the constructor built, so the record keeps its old primary
                    // key.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex) {
                    // this case should not happen
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // The exception here comes from reading the existing record's GUID or key; it
                    // becomes MissingKeyException so the morph stops before any copy.
                    throw new com.ibm.cdb.topomgr.MissingKeyException();
                }
                // copy attributes from old jdo
                existingJdo.copyJdo(jdo, updateMap);
                // morph the jdo
                morphJdo(existingJdo, jdo, updateMap);
                //
                // now treat this jdo as a new one of its class
                //
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else {
                // Neither class extends the other: the mismatch is logged, nothing is queued for
                // this object, and the lookup below decides what is returned.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                new Object[]{existingJdo.getGuid().toString(),
                                             "LPARJdo",
                                             existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex) {
                    // this case should not happen
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        // objToReturn stays null when the second lookup finds nothing or its result cannot be cast
        // to LPARJdo.
        LPARJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // do this to force sanity check on jdo store
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (LPARJdo) bjdo;
        }
        catch (java.lang.ClassCastException ex) {
            //
            // if this exception occurs, we found a jdo that did not belong to the
            // appropriate class hierarchy: ie: it is of the same parent class, but
            // it is of a different subtype.
            //
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                // The GUID is read first so a record without one ends in the
                // AttributeNotSetException branch, which only logs, after which the method goes on
                // to return null.
                bjdo.getGuid();
                throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(),existingJdo);
            } catch (com.seldelor.platform.model.AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (com.ibm.cdb.topomgr.GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // if no object of this class was found, run the test lookup and report it
        if (objToReturn == null || ! (objToReturn instanceof LPARJdo)) {
            // findJdoTest runs only for its logging of mismatching key attributes; its result is
            // ignored and null is returned.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"LPARJdo"}));
        }
        return objToReturn;
    }
    
    /**
     * Same as the three-argument persistJdo, with the token map passed last.
     */
    public static com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo persistJdo3(com.seldelor.platform.model.topology.sys.zOS.LPAR obj, com.seldelor.topomgr.context.TopologyActionContext ctx, Map stknGuidMap)
    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.zOS.LPAR, TopologyActionContext, Map");
        com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.zOS.LPAR, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Looks up only by a GUID already carried on the model object; an object without a GUID, with
     * a null one, or whose GUID cannot be read gets null instead of an exception.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.sys.zOS.LPAR obj, com.seldelor.topomgr.context.TopologyActionContext ctx) {
        try {
            if (obj.hasGuid()) {
                Guid guid = obj.getGuid();
                if (guid == null) {
                    return null;
                }
                return BaseJdo.getJdoByGuid(obj.getGuid(), ctx);
            }
            else {
                return null;
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                return null;
        }
    }

    /**
     * Finds a stored JDO from GUIDs computed out of the object's key attributes. A failure in the
     * computation or the lookup is logged and gives null, and a missing master GUID gives null
     * too, except that when the top GUID is also missing it throws MissingKeyException.
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.sys.zOS.LPAR obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
        // try to find GUID already assigned to object by looking for matching keys.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            // could not generate key
            if (BaseJdo.getTopGuid(guidMap, obj) == null) {
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            return null;
        }
        else {
            try {
                return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
            }
            catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
    }

    /**
     * GUID-based lookup used by persistJdo. It needs a top GUID or throws MissingKeyException; a
     * queued JDO with that top GUID is returned before the store is searched by master GUID.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.zOS.LPAR obj, List guidMap,
                                      com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
        Guid guid = BaseJdo.getTopGuid(guidMap, obj);
        if (guid == null) {
            // something really wrong
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new com.ibm.cdb.topomgr.MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        //
        // first, look in updatedJdo store
        //
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // A queued JDO whose GUID cannot be read is logged and skipped, and the scan
                // continues.
                if (j.getGuid().equals(guid)) {
                    //
                    // Can only find one active jdo with one GUID, so return
                    //
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        //
        // then look up the jdo by its master GUID
        //
        Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            // could not generate key
            return null;
        }
        else {
            return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
        }
    }

    /**
     * Key-based lookup: this class's key groups first, then the superclass lookup.
     * MissingKeyException is thrown only when both lookups throw it; one throwing while the other
     * returns null gives null.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.zOS.LPAR obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
        boolean missingKey = false;
        BaseJdo jdo;

        // Go through each entry method to look for object, if found return it.
        try {
            if ((jdo = findSpecificJdo(obj, ctx, updateMap)) != null) {
                return jdo;
            }
        }
        catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            // The superclass result is returned as found, without checking that it is an LPARJdo.
            if ((jdo = ZSeriesComputerSystemJdo.findJdo(obj, ctx, updateMap)) != null) {
                return jdo;
            }
        }
        catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {

            if (missingKey) {
                throw new com.ibm.cdb.topomgr.MissingKeyException(OBJECT_CLASS_NAME);
            }

            return null;
        }

        //
        // if can get here, then no action required
        //
        return null;
    }

    /**
     * Scans queued LPARJdo records with sameJdo against the object's key map, then falls back to
     * getJdo's GUID lookup. The key map is cleared in finally, so it does not outlive the call
     * even when getJdo throws.
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.sys.zOS.LPAR obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
        Map objKeys = null;

        try {
            //
            // first, look in updatedJdo store
            //
            Set updatedJdos = updateMap.getJdos();
            // Keys are computed once before the scan and shared by every sameJdo call; computing
            // them may itself look up the host system's JDO.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())  {
                BaseJdo j = (BaseJdo)iter.next();
                if ((j instanceof com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo) &&
                    ((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }

            //
            // try to find GUID already assigned to object by looking for matching keys.
            //
            BaseJdo jdo;
            // A MissingKeyException from getJdo passes up to the key-based findJdo, which counts
            // it as a missing key rather than as no match.
            if ((jdo = getJdo(obj, ctx, updateMap)) != null) {
                return jdo;
            }
        }
        finally {
          if (objKeys != null) {
              objKeys.clear();
              objKeys = null;
          }
        }

        //
        // if can get here, then no action required
        //
        return null;
    }

    /**
     * Diagnostic counterpart of the key-based findJdo with the same order, but it matches with
     * sameJdoTest, which logs each mismatching attribute, and it lets MissingKeyException from
     * either step propagate.
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.zOS.LPAR obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
        BaseJdo jdo;

        // Go through each entry method to look for object, if found return it.
        if ((jdo = findSpecificJdoTest(obj, ctx, updateMap)) != null) {
            return jdo;
        }
        // The superclass test lookup runs only when this class's test lookup finds nothing.
        if ((jdo = ZSeriesComputerSystemJdo.findJdoTest(obj, ctx, updateMap)) != null) {
            return jdo;
        }
        //
        // if can get here, then no action required
        //
        return null;
    }

    /**
     * Filters queued JDOs by the LPAR model interface before casting them to LPARJdo and calling
     * sameJdoTest, then falls back to getJdo like findSpecificJdo.
     */
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.zOS.LPAR obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())  {
            BaseJdo j = (BaseJdo)iter.next();
            if ((j instanceof com.seldelor.platform.model.topology.sys.zOS.LPAR) &&
                ((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }
        BaseJdo jdo;
        if ((jdo = getJdo(obj, ctx, updateMap)) != null) {
            return jdo;
        }
        //
        // if can get here, then no action required
        //
        return null;
    }

    /**
     * Returns true at the first key group whose keys are all present in objKeys and equal to this
     * JDO's values: signature; VMID, serialNumber, manufacturer and model; systemBoardUUID;
     * primaryMACAddress; VMID and hostSystem; managedSystemName; then VMID, serialNumber,
     * manufacturer and model again. A key missing from objKeys fails its group, and false means no
     * group matched in full.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.sys.zOS.LPAR obj, Map objKeys, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;

        if (! notSame) {
            if ((objKeys.get("signature") != null)) {
                String objVal = (String)objKeys.get("signature");
                // The JDO side is not the raw field but findLatestValue's result for the stored
                // field and the update map, and the two strings are compared with stringCompare.
                String jdoVal = (String) findLatestValue(this, "signature", this.jdoGetsignature_(this), updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (! notSame) {
            return true;
        }
        // notSame is reset at each group boundary, so a failure in one group does not stop the
        // next group from matching.
        notSame = false;
        if (! notSame) {
            if ((objKeys.get("VMID") != null)) {
                String objVal = (String)objKeys.get("VMID");
                String jdoVal = (String) findLatestValue(this, "VMID", this.jdoGetVMID_(this), updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        // Within a group each check tests notSame first, so the first mismatch or missing key
        // skips the group's remaining keys.
        if (! notSame) {
            if ((objKeys.get("serialNumber") != null)) {
                String objVal = (String)objKeys.get("serialNumber");
                String jdoVal = (String) findLatestValue(this, "serialNumber", this.jdoGetserialNumber_(this), updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (! notSame) {
            if ((objKeys.get("manufacturer") != null)) {
                String objVal = (String)objKeys.get("manufacturer");
                String jdoVal = (String) findLatestValue(this, "manufacturer", this.jdoGetmanufacturer_(this), updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (! notSame) {
            if ((objKeys.get("model") != null)) {
                String objVal = (String)objKeys.get("model");
                String jdoVal = (String) findLatestValue(this, "model", this.jdoGetmodel_(this), updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (! notSame) {
            return true;
        }
        notSame = false;
        if (! notSame) {
            if ((objKeys.get("systemBoardUUID") != null)) {
                String objVal = (String)objKeys.get("systemBoardUUID");
                String jdoVal = (String) findLatestValue(this, "systemBoardUUID", this.jdoGetsystemBoardUUID_(this), updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (! notSame) {
            return true;
        }
        notSame = false;
        if (! notSame) {
            if ((objKeys.get("primaryMACAddress") != null)) {
                String objVal = (String)objKeys.get("primaryMACAddress");
                String jdoVal = (String) findLatestValue(this, "primaryMACAddress", this.jdoGetprimaryMACAddress_(this), updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (! notSame) {
            return true;
        }
        notSame = false;
        if (! notSame) {
            if ((objKeys.get("VMID") != null)) {
                String objVal = (String)objKeys.get("VMID");
                String jdoVal = (String) findLatestValue(this, "VMID", this.jdoGetVMID_(this), updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (! notSame) {
            if ((objKeys.get("hostSystem") != null)) {
                // hostSystem in objKeys is the JDO that getJdoKeys found for the host, so it is
                // compared with jdoCompare against this record's host instead of as text.
                BaseJdo objVal = (BaseJdo)objKeys.get("hostSystem");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "hostSystem", this.jdoGethostSystem_(this), updateMap);
                if (! jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (! notSame) {
            return true;
        }
        notSame = false;
        if (! notSame) {
            if ((objKeys.get("managedSystemName") != null)) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (! notSame) {
            return true;
        }
        // The last group checks the same four attributes as the second group.
        notSame = false;
        if (! notSame) {
            if ((objKeys.get("VMID") != null)) {
                String objVal = (String)objKeys.get("VMID");
                String jdoVal = (String) findLatestValue(this, "VMID", this.jdoGetVMID_(this), updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (! notSame) {
            if ((objKeys.get("serialNumber") != null)) {
                String objVal = (String)objKeys.get("serialNumber");
                String jdoVal = (String) findLatestValue(this, "serialNumber", this.jdoGetserialNumber_(this), updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (! notSame) {
            if ((objKeys.get("manufacturer") != null)) {
                String objVal = (String)objKeys.get("manufacturer");
                String jdoVal = (String) findLatestValue(this, "manufacturer", this.jdoGetmanufacturer_(this), updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (! notSame) {
            if ((objKeys.get("model") != null)) {
                String objVal = (String)objKeys.get("model");
                String jdoVal = (String) findLatestValue(this, "model", this.jdoGetmodel_(this), updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (! notSame) {
            return true;
        }
        return false;
    }

    /**
     * Diagnostic version of sameJdo that reads the model object directly instead of a key map and
     * logs each mismatch with a stack trace. A key the object does not have leaves its group
     * passing, so an object with no signature returns true at the first group; only a mismatch or
     * a failed read fails a group.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.zOS.LPAR obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        boolean notSame = false;

        if (! notSame) {
            try {
                if (obj.hasSignature()) {
                    // The object's value goes through purifyString with 192, as in getJdoKeys, so
                    // both matchers compare the same form of the value.
                    String objVal = purifyString(obj.getSignature(), 192);
                    String jdoVal = (String) findLatestValue(this, "signature", this.jdoGetsignature_(this), updateMap);
                    if (! stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        // The new Exception is logged only to capture the call stack at the point
                        // of the mismatch.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "signature"}), new Exception());
                notSame = true;
            }
        }
        if (! notSame) {
            return true;
        }
        notSame = false;
        if (! notSame) {
            try {
                if (obj.hasVMID()) {
                    String objVal = purifyString(obj.getVMID(), 192);
                    String jdoVal = (String) findLatestValue(this, "VMID", this.jdoGetVMID_(this), updateMap);
                    if (! stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "VMID"}), new Exception());
                notSame = true;
            }
        }
        // Later keys of a group test notSame in their condition, so they are skipped once an
        // earlier key of the group has failed.
        try {
            if (! notSame && obj.hasSerialNumber()) {
                String objVal = purifyString(obj.getSerialNumber(), 192);
                String jdoVal = (String) findLatestValue(this, "serialNumber", this.jdoGetserialNumber_(this), updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "serialNumber"}), new Exception());
            notSame = true;
        }
        try {
            if (! notSame && obj.hasManufacturer()) {
                String objVal = purifyString(obj.getManufacturer(), 192);
                String jdoVal = (String) findLatestValue(this, "manufacturer", this.jdoGetmanufacturer_(this), updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "manufacturer"}), new Exception());
            notSame = true;
        }
        try {
            if (! notSame && obj.hasModel()) {
                String objVal = purifyString(obj.getModel(), 192);
                String jdoVal = (String) findLatestValue(this, "model", this.jdoGetmodel_(this), updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "model"}), new Exception());
            notSame = true;
        }
        if (! notSame) {
            return true;
        }
        notSame = false;
        if (! notSame) {
            try {
                if (obj.hasSystemBoardUUID()) {
                    String objVal = purifyString(obj.getSystemBoardUUID(), 192);
                    String jdoVal = (String) findLatestValue(this, "systemBoardUUID", this.jdoGetsystemBoardUUID_(this), updateMap);
                    if (! stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "systemBoardUUID"}), new Exception());
                notSame = true;
            }
        }
        if (! notSame) {
            return true;
        }
        notSame = false;
        if (! notSame) {
            try {
                if (obj.hasPrimaryMACAddress()) {
                    String objVal = purifyString(obj.getPrimaryMACAddress(), 192);
                    String jdoVal = (String) findLatestValue(this, "primaryMACAddress", this.jdoGetprimaryMACAddress_(this), updateMap);
                    if (! stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "primaryMACAddress"}), new Exception());
                notSame = true;
            }
        }
        if (! notSame) {
            return true;
        }
        notSame = false;
        if (! notSame) {
            try {
                if (obj.hasVMID()) {
                    String objVal = purifyString(obj.getVMID(), 192);
                    String jdoVal = (String) findLatestValue(this, "VMID", this.jdoGetVMID_(this), updateMap);
                    if (! stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "VMID"}), new Exception());
                notSame = true;
            }
        }
        try {
            if (! notSame && obj.hasHostSystem()) {
                // The host is resolved to a JDO as in getJdoKeys; a MissingKeyException from that
                // lookup is not caught here and leaves sameJdoTest, which declares it.
                BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "hostSystem", this.jdoGethostSystem_(this), updateMap);
                if (! jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "hostSystem"}), new Exception());
            notSame = true;
        }
        if (! notSame) {
            return true;
        }
        notSame = false;
        if (! notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap);
                    if (! stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "managedSystemName"}), new Exception());
                notSame = true;
            }
        }
        if (! notSame) {
            return true;
        }
        notSame = false;
        if (! notSame) {
            try {
                if (obj.hasVMID()) {
                    String objVal = purifyString(obj.getVMID(), 192);
                    String jdoVal = (String) findLatestValue(this, "VMID", this.jdoGetVMID_(this), updateMap);
                    if (! stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "VMID"}), new Exception());
                notSame = true;
            }
        }
        try {
            if (! notSame && obj.hasSerialNumber()) {
                String objVal = purifyString(obj.getSerialNumber(), 192);
                String jdoVal = (String) findLatestValue(this, "serialNumber", this.jdoGetserialNumber_(this), updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "serialNumber"}), new Exception());
            notSame = true;
        }
        try {
            if (! notSame && obj.hasManufacturer()) {
                String objVal = purifyString(obj.getManufacturer(), 192);
                String jdoVal = (String) findLatestValue(this, "manufacturer", this.jdoGetmanufacturer_(this), updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "manufacturer"}), new Exception());
            notSame = true;
        }
        try {
            if (! notSame && obj.hasModel()) {
                String objVal = purifyString(obj.getModel(), 192);
                String jdoVal = (String) findLatestValue(this, "model", this.jdoGetmodel_(this), updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "model"}), new Exception());
            notSame = true;
        }
        if (! notSame) {
            return true;
        }
        return false;
    }

    /**
     * Builds the key map that sameJdo reads: each set attribute goes in under its attribute name
     * after purifyString with 192, and the host system goes in as the JDO that
     * ComputerSystemJdo.findJdo returns for it. Unset attributes get no entry and failed reads are
     * logged and skipped, so a partial map comes back rather than an exception.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.sys.zOS.LPAR obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);

        try {
            if (obj.hasSignature()) {
                keys.put("signature", purifyString(obj.getSignature(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "signature"}), new Exception());
        }
        try {
            if (obj.hasVMID()) {
                keys.put("VMID", purifyString(obj.getVMID(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "VMID"}), new Exception());
        }
        try {
            if (obj.hasSerialNumber()) {
                keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "serialNumber"}), new Exception());
        }
        try {
            if (obj.hasManufacturer()) {
                keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "manufacturer"}), new Exception());
        }
        try {
            if (obj.hasModel()) {
                keys.put("model", purifyString(obj.getModel(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "model"}), new Exception());
        }
        try {
            if (obj.hasSystemBoardUUID()) {
                keys.put("systemBoardUUID", purifyString(obj.getSystemBoardUUID(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "systemBoardUUID"}), new Exception());
        }
        try {
            if (obj.hasPrimaryMACAddress()) {
                keys.put("primaryMACAddress", purifyString(obj.getPrimaryMACAddress(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "primaryMACAddress"}), new Exception());
        }
        // VMID, serialNumber, manufacturer and model are put again for the later groups; the same
        // key with the same value leaves the map unchanged.
        try {
            if (obj.hasVMID()) {
                keys.put("VMID", purifyString(obj.getVMID(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "VMID"}), new Exception());
        }
        try {
            if (obj.hasHostSystem()) {
                // A host that findJdo returns as null, or a MissingKeyException that is logged
                // here, leaves no usable hostSystem value, so the group that needs it fails in
                // sameJdo.
                keys.put("hostSystem", com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "hostSystem"}), new Exception());
        }
        catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "managedSystemName"}), new Exception());
        }
        try {
            if (obj.hasVMID()) {
                keys.put("VMID", purifyString(obj.getVMID(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "VMID"}), new Exception());
        }
        try {
            if (obj.hasSerialNumber()) {
                keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "serialNumber"}), new Exception());
        }
        try {
            if (obj.hasManufacturer()) {
                keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "manufacturer"}), new Exception());
        }
        try {
            if (obj.hasModel()) {
                keys.put("model", purifyString(obj.getModel(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.LPAR", "model"}), new Exception());
        }
        return keys;
    }

    /**
     * Compares two JDOs by their own stored fields, with no model object or update map, using the
     * same key groups as sameJdo. A field null on either side fails its group, a null argument
     * gives false, and hostSystem is compared by calling similarJdo on the two host JDOs.
     */
    public boolean similarJdo(com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo obj) {
        if (obj == null) return false;
        boolean notSimilar = false;
        if (! notSimilar) {
            // try with jdoGet<AttrName> but only if jdoGet<AttrName> does not return null
            if (this.jdoGetsignature_(this) != null && this.jdoGetsignature_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj) != null) {
                if (! this.jdoGetsignature_(this).equals(this.jdoGetsignature_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (! notSimilar) {
            return true;
        }
        notSimilar = false;
        if (! notSimilar) {
            // try with jdoGet<AttrName> but only if jdoGet<AttrName> does not return null
            if (this.jdoGetVMID_(this) != null && this.jdoGetVMID_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj) != null) {
                if (! this.jdoGetVMID_(this).equals(this.jdoGetVMID_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (! notSimilar) {
            // try with jdoGet<AttrName> but only if jdoGet<AttrName> does not return null
            if (this.jdoGetserialNumber_(this) != null && this.jdoGetserialNumber_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj) != null) {
                if (! this.jdoGetserialNumber_(this).equals(this.jdoGetserialNumber_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (! notSimilar) {
            // try with jdoGet<AttrName> but only if jdoGet<AttrName> does not return null
            if (this.jdoGetmanufacturer_(this) != null && this.jdoGetmanufacturer_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj) != null) {
                if (! this.jdoGetmanufacturer_(this).equals(this.jdoGetmanufacturer_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (! notSimilar) {
            // try with jdoGet<AttrName> but only if jdoGet<AttrName> does not return null
            if (this.jdoGetmodel_(this) != null && this.jdoGetmodel_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj) != null) {
                if (! this.jdoGetmodel_(this).equals(this.jdoGetmodel_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (! notSimilar) {
            return true;
        }
        notSimilar = false;
        if (! notSimilar) {
            // try with jdoGet<AttrName> but only if jdoGet<AttrName> does not return null
            if (this.jdoGetsystemBoardUUID_(this) != null && this.jdoGetsystemBoardUUID_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj) != null) {
                if (! this.jdoGetsystemBoardUUID_(this).equals(this.jdoGetsystemBoardUUID_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (! notSimilar) {
            return true;
        }
        notSimilar = false;
        if (! notSimilar) {
            // try with jdoGet<AttrName> but only if jdoGet<AttrName> does not return null
            if (this.jdoGetprimaryMACAddress_(this) != null && this.jdoGetprimaryMACAddress_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj) != null) {
                if (! this.jdoGetprimaryMACAddress_(this).equals(this.jdoGetprimaryMACAddress_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (! notSimilar) {
            return true;
        }
        notSimilar = false;
        if (! notSimilar) {
            // try with jdoGet<AttrName> but only if jdoGet<AttrName> does not return null
            if (this.jdoGetVMID_(this) != null && this.jdoGetVMID_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj) != null) {
                if (! this.jdoGetVMID_(this).equals(this.jdoGetVMID_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (! notSimilar) {
            // try with jdoGet<AttrName> but only if jdoGet<AttrName> does not return null
            if (this.jdoGethostSystem_(this) != null && this.jdoGethostSystem_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj) != null) {
                if (! this.jdoGethostSystem_(this).similarJdo(this.jdoGethostSystem_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (! notSimilar) {
            return true;
        }
        notSimilar = false;
        if (! notSimilar) {
            // try with jdoGet<AttrName> but only if jdoGet<AttrName> does not return null
            if (this.jdoGetmanagedSystemName_(this) != null && this.jdoGetmanagedSystemName_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj) != null) {
                if (! this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (! notSimilar) {
            return true;
        }
        notSimilar = false;
        if (! notSimilar) {
            // try with jdoGet<AttrName> but only if jdoGet<AttrName> does not return null
            if (this.jdoGetVMID_(this) != null && this.jdoGetVMID_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj) != null) {
                if (! this.jdoGetVMID_(this).equals(this.jdoGetVMID_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (! notSimilar) {
            // try with jdoGet<AttrName> but only if jdoGet<AttrName> does not return null
            if (this.jdoGetserialNumber_(this) != null && this.jdoGetserialNumber_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj) != null) {
                if (! this.jdoGetserialNumber_(this).equals(this.jdoGetserialNumber_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (! notSimilar) {
            // try with jdoGet<AttrName> but only if jdoGet<AttrName> does not return null
            if (this.jdoGetmanufacturer_(this) != null && this.jdoGetmanufacturer_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj) != null) {
                if (! this.jdoGetmanufacturer_(this).equals(this.jdoGetmanufacturer_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (! notSimilar) {
            // try with jdoGet<AttrName> but only if jdoGet<AttrName> does not return null
            if (this.jdoGetmodel_(this) != null && this.jdoGetmodel_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj) != null) {
                if (! this.jdoGetmodel_(this).equals(this.jdoGetmodel_((com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (! notSimilar) {
            return true;
        }
        return false;
    }

    /**
     * Turns the object's attributes into queued updates for this JDO: it settles the BiDi format,
     * runs the superclass update, then queues LPARID if prioritization allows. attrsThatWereSet
     * records the data-source id of each attribute written under a lowercase name, and any failure
     * other than MissingKeyException or GuidExistsException is rethrown as MissingKeyException.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.sys.zOS.LPAR obj,
                               List guidMap,
                               com.seldelor.topomgr.context.TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws com.ibm.cdb.topomgr.MissingKeyException, GuidExistsException
    {

        //
        // store attrs and priorities when updating.
        //
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is added to the update map's shared list, which is later handed to
        // checkPrioritization for LPARID.
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();
        // -99999 is the id used when apc_ is null; it is still what attrsThatWereSet records for
        // each attribute written in that case.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        

        // An object already in processedObjs is skipped entirely and nothing is queued for it.
        if (! processedObjs.contains(obj)) {
            try {
                String bidiFormat = null;
                boolean endLookup = false;
                boolean bidiTransform = true;
                // A format already stored on this JDO wins. The object's bidiFlag then decides: 2
                // takes the object's own format, 1 detects one automatically, 3 or 4 turn
                // transformation off; any other or no flag falls back to the request context's
                // format, and a missing context format turns transformation off.
                if (hasBidiFormat()) {
                    bidiFormat = this.getBidiFormat();
                }
                if (obj.hasBidiFlag()) {
                    int bidiFlag = obj.getBidiFlag();
                    if (bidiFlag == 2) {
                        endLookup = true;
                        if (bidiFormat == null && obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                    else if (bidiFlag == 1) {
                        endLookup = true;
                        if (bidiFormat == null) {
                            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);    
                        }    
                    }
                    else if (bidiFlag == 3 || bidiFlag == 4) {
                        endLookup = true;
                        bidiTransform = false;
                    }
                }
                if (! endLookup) {
                    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                    if (ctxBidiFormat == null) {
                        bidiTransform = false;    
                    }
                    else if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
                // A format that fails verifyBiDiFormatValue is cleared on the object instead of
                // kept; the chosen format is set on the model object, not on this JDO.
                if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                    obj.setBidiFormat(bidiFormat);    
                }
                else {
                    obj.setBidiFormat(null);    
                }
                //
                // call super update method
                //
                log_.debug("Prioritization: updateJdoByObj calling super update.");
                // The superclass update runs first, so inherited attributes are queued before
                // LPARID.
                super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                //
                // update primitive methods
                //
                try {
                    if ( obj.hasLPARID() ) {
                        String strVal = obj.getLPARID();
                        // LPARID is purified with 192 before any BiDi normalization and before the
                        // priority check.
                        strVal = purifyString(strVal, 192);
                        if (bidiTransform) {
                            log_.debug("BiDi Transf of LPARID");
                            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "LPARID", getClassName(), 
                                                                                                bidiFormat);    
                        }
                        
                        boolean shouldWrite = true;
                        if (apc_ != null) {
                            // checkPrioritization decides from the incoming data-source id, the
                            // stored source information and the class list whether LPARID may be
                            // written; false leaves the stored value unchanged and records
                            // nothing.
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                        attrsAndDataSourcesInDb,
                                                        classNames, "LPARID");
                        }
                        if (shouldWrite) {
                            updateMap.add(this, new JdoPrimitiveUpdate(this, "LPARID", strVal));
                            // Keep track of attributes and priorities before any commit/write to db.
                            // Use lowercase for attribute names and Integer for priority.
                            String tmp = "LPARID";
                            // Example: LPARID written from data-source id 4 records lparid mapped
                            // to 4 in attrsThatWereSet.
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            }
            catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
                // The two exception types the method declares pass through unchanged; any other
                // failure becomes a MissingKeyException with a fixed message.
                if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException) {
                    throw (com.ibm.cdb.topomgr.MissingKeyException)ex;
                }
                else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException) {
                    throw (com.ibm.cdb.topomgr.GuidExistsException)ex;
                }
                else {
                    throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
                }
            }
        }
    }

    /**
     * Copies the superclass fields first, then LPARID when set; a target that is not an LPARJdo
     * receives only the superclass part and an error log. The copy goes through jdoSetLPARID_ on
     * the target, so a managed target records it through its state manager.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        if (copyToJdo instanceof com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo == false) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
       }

        com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo jdo = (com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo)copyToJdo;

        //
        // copy every simple field that is set into the copyToJdo object
        //
        try {
            if ( this.jdoGetLPARID_(this) != null ) {
                this.jdoSetLPARID_(jdo,this.jdoGetLPARID_(this));
            }
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Remove related object references.
     * This call is process before removal of the object.
     */
    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // LPARID_ is a plain string and refers to no other record, so reference removal and
        // deletion are left to the superclass in all four methods.
        super.removeJdoRefs(ctx);
    }

    /**
     * Remove related object references.
     * This call is process before removal of the object.
     */
    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Delete related object references.
     * This call is process before Delete of the object.
     */
    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * Delete related object references.
     * This call is process before Delete of the object.
     */
    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restore JDO's which were previously marked as deleted.
     */
    public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // Clears the deleted state directly through undelete, not through a queued update as
        // persistJdo does.
        this.undelete();
    }

    /**
     * Check instance variables for equality with the target class.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // A fresh TwoDimensionalMap starts the pair tracking for this top-level comparison.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                              com.seldelor.platform.util.TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            // pair already being compared - avoid loop
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }
        // Inherited fields are compared first with the same refMap; this method only adds an
        // LPARID entry to that result.
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        LPARJdo obj;
        try {
            // An argument of another class gets only the inherited comparison.
            obj = (LPARJdo)o;
        }
        catch (Exception ex) {
            return results;
        }
        // Primitive method not arrays.
        if ( this.jdoGetLPARID_(this) != null || this.jdoGetLPARID_(obj) != null ) {
            // Example: this LPARID A and other null gives a nested result (A, null); A and A adds
            // nothing.
            if ( this.jdoGetLPARID_(this) == null) {
                results.addNestedResults("LPARID", new com.seldelor.comparison.PrimitiveCompareResults(null, (this.jdoGetLPARID_(obj).toString())));
            }
            else if ( this.jdoGetLPARID_(obj) == null )  {
                results.addNestedResults("LPARID", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetLPARID_(this).toString(), null));
            }
            // No need to do further comparison if strings equals.
            else if ( !this.jdoGetLPARID_(this).equals(this.jdoGetLPARID_(obj)) ) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo - Diff = LPARID");
               results.addNestedResults("LPARID", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetLPARID_(this) , this.jdoGetLPARID_(obj) ));
            }
        }
        return results;
    }

    /**
     * Check instance variables for equality with the target class.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // A fresh TwoDimensionalMap starts the pair tracking for this merge comparison.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                              com.seldelor.platform.util.TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            // pair already being compared - avoid loop
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }
        // Same LPARID handling as compareJdo, except the inherited part comes from the superclass
        // compareJdoForMerge.
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        LPARJdo obj;
        try {
            obj = (LPARJdo)o;
        }
        catch (Exception ex) {
            return results;
        }
        // Primitive method not arrays.
        if ( this.jdoGetLPARID_(this) != null || this.jdoGetLPARID_(obj) != null ) {
            if ( this.jdoGetLPARID_(this) == null) {
                results.addNestedResults("LPARID", new com.seldelor.comparison.PrimitiveCompareResults(null, (this.jdoGetLPARID_(obj).toString())));
            }
            else if ( this.jdoGetLPARID_(obj) == null )  {
                results.addNestedResults("LPARID", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetLPARID_(this).toString(), null));
            }
            // No need to do further comparison if strings equals.
            else if ( !this.jdoGetLPARID_(this).equals(this.jdoGetLPARID_(obj)) ) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.LPARJdo - Diff = LPARID");
               results.addNestedResults("LPARID", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetLPARID_(this) , this.jdoGetLPARID_(obj) ));
            }
        }
        return results;
    }

    /**
     * True when any LPARJdo with this GUID exists at a version other than 0; the GUID is read
     * through jdoGetguid_ and the query runs on the context's persistence manager.
     */
    public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        Object jdo = null;
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(this.jdoGetguid_(this));
        jdo =
            runQuerySingle(filter, paramDecl, paramList,
                                                                LPARJdo.class,
                                                                ctx.getPersistenceManager(), true);
        
        return (jdo != null);
    }


    /*
    ** Class Methods
    */

        /**
     * Loads a class by name.
     */
 static java.lang.Class class$(java.lang.String className) {
        // Class.forName failures become NoClassDefFoundError, an Error, so the static initializer
        // needs no checked-exception handling.
        try {
            return java.lang.Class.forName(className);
        }
        catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds the instance through the no-argument constructor and attaches the given state
     * manager. With jdoFlags set to 1, jdoGetLPARID_ skips its first fast path, which applies only
     * to flags of 0 or less, and consults the state manager.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) {
        LPARJdo jdoNewInstance = new LPARJdo();
        jdoNewInstance.jdoStateManager = jdoStateManager;
        jdoNewInstance.jdoFlags = (byte)1;
        return jdoNewInstance;
    }
    
    /**
     * Same as the one-argument form, then fills the key fields from the given object id.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, java.lang.Object oid) {
        LPARJdo jdoNewInstance = new LPARJdo();
        jdoNewInstance.jdoStateManager = jdoStateManager;
        jdoNewInstance.jdoFlags = (byte)1;
        jdoNewInstance.jdoCopyKeyFieldsFromObjectId(oid);
        return jdoNewInstance;
    }
    
    /**
     * One more than the superclass count because LPARID_ is the only field this class adds, so its
     * absolute number equals jdoInheritedFieldCount.
     */
    protected static int jdoGetManagedFieldCount() 
    {
        return (ZSeriesComputerSystemJdo.jdoGetManagedFieldCount() + 1);
    }

    public void jdoReplaceField(int fieldNumber)
    {
        // Example: if the superclass chain manages 40 fields, field 40 is LPARID_ at relative
        // index 0, fields 0 to 39 go to the superclass, and 41 or more throw
        // IllegalArgumentException.
        int relativeIndex = fieldNumber - jdoInheritedFieldCount;
        if (relativeIndex < 0)
        {
            super.jdoReplaceField(fieldNumber);
            return;
        }

        switch (relativeIndex)
        {
            case 0:
                // The state manager supplies the value, which is written to the raw field without
                // going through jdoSetLPARID_.
                LPARID_ = (java.lang.String)jdoStateManager.replacingStringField(this, fieldNumber);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers)
    {
        // Numbers are handled in order by jdoReplaceField, so an out-of-range number throws midway
        // and leaves the earlier fields already replaced.
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);
    }

    public void jdoProvideField(int fieldNumber)
    {
        int relativeIndex = fieldNumber - jdoInheritedFieldCount;
        if (relativeIndex < 0)
        {
            super.jdoProvideField(fieldNumber);
            return;
        }

        switch (relativeIndex)
        {
            case 0:
                // Hands the current raw field value to the state manager.
                jdoStateManager.providedStringField(this, fieldNumber, LPARID_); 
                break;
            default:
                throw new IllegalArgumentException(); 
        }
    }

    public void jdoProvideFields(int[] fieldNumbers)
    {
      // As in jdoReplaceFields, numbers are processed in order and a bad one stops the loop.
      for (int i = 0; i < fieldNumbers.length; i++)
          jdoProvideField(fieldNumbers[i]);
    }

    protected void jdoCopyField(LPARJdo jdo, int fieldNumber)
    {
        // Copies the raw field from another instance; jdoCopyFields checks that both share a state
        // manager before calling this.
        int relativeIndex = fieldNumber - jdoInheritedFieldCount;
        if (relativeIndex < 0)
        {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        }

        switch (relativeIndex)
        {
            case 0:
                LPARID_ = jdo.LPARID_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(java.lang.Object other, int[] fieldNumbers)
    {
        // A non-LPARJdo argument fails at the cast; copying is allowed only between instances with
        // the same state manager and only while this one is managed, otherwise nothing is copied.
        LPARJdo jdo = (LPARJdo)other;
        if (jdo.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++)
            this.jdoCopyField(jdo, fieldNumbers[i]);
    }

    public static final java.lang.String jdoGetLPARID_
    (LPARJdo jdo)
    {
        // Reads the raw field when jdoFlags is 0 or less, when there is no state manager, or when
        // the field is already loaded; otherwise the state manager is asked, with the current raw
        // value passed along.
        if (jdo.jdoFlags <= 0) return jdo.LPARID_;
        if (jdo.jdoStateManager == null) return jdo.LPARID_;
        // Absolute field number: inherited count plus relative index 0.
        int i = jdoInheritedFieldCount + 0; 
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.LPARID_;
        return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, i, jdo.LPARID_);
    }
    
    public static final void jdoSetLPARID_
    (LPARJdo jdo, java.lang.String value)
    {
        // Writes directly only when jdoFlags is exactly 0 or there is no state manager, whereas
        // the read path's fast case covers 0 or less; otherwise the state manager receives the old
        // and new values.
        if (jdo.jdoFlags == 0)
        {
            jdo.LPARID_ = value;
            return; 
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.LPARID_ = value;
            return; 
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.LPARID_, value);
    }
        
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException
    {
        // jdoPreSerialize runs before the default field write; static JDO metadata is not part of
        // the stream.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, java.lang.ClassNotFoundException
    {
        // Only default deserialization runs; no JDO hook is called on the way in.
        stream.defaultReadObject();
    }
}
