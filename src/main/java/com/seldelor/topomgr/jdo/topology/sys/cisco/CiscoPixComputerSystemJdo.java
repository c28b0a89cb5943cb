/*
 * Maps Cisco PIX computer-system model objects onto persistent JDO records. A persist call
 * computes GUID results and can merge several master records into one durable record and correlate
 * GUIDs. It then finds a matching JDO among pending updates or in the store, and creates, updates
 * or morphs it. Each change is recorded in a JdoUpdateMap, which is flushed before GUID aliases
 * are written. Display names and identity matching use the same key attributes, tried group by
 * group in a fixed order. The class adds no persistent fields, so its field-level JDO hooks hand
 * every valid field number to the superclass.
 */
package com.seldelor.topomgr.jdo.topology.sys.cisco;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem;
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
 *
 * CiscoPixComputerSystem
 *
 */
public class CiscoPixComputerSystemJdo extends UnitaryComputerSystemJdo implements CiscoPixComputerSystem,PersistenceCapable {
	/**
	 * One class-wide logger, used by the static lookup and persist methods as well as by
	 * instances. It is initialised before the static registration block at the end of the class
	 * runs.
	 */
	private static Logger log_ = LogFactory.getLogger(CiscoPixComputerSystemJdo.class);

    // class vars
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem";
    /**
     * Returns the model interface name held in OBJECT_CLASS_NAME, not the name of this JDO class.
     * Code that asks for a class name therefore sees the CiscoPixComputerSystem type.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    // ctor
    public CiscoPixComputerSystemJdo(Guid guid, TopologyActionContext ctx) {

        // Everything in this constructor runs inside one try. An exception at any step is printed
        // and logged, and the constructor still returns normally, so the instance can be left with
        // only the fields set before the failure. The GUID must be set first because the primary
        // key is built from getGuid() and the context version.
        try {

            // set GUID
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);

            // primary key is built from the GUID and the version
            setPk(constructPk(getGuid(), ctx.getVersion()));

            // set version
            setVersion(ctx.getVersion());

            // set runId
            setRunId(ctx.getRequestContext().getRunId());

            // set priority
            setPriority(ctx.getRequestContext().getPriority());

            // default to not deleted
            setDeleted(false);
        
        // owner is the session's user name for regular users, otherwise "system"
        if (ctx.getSessionContext() != null) {
            // createdBy is the session user name only when there is a session and it belongs to a
            // regular user. A missing session or a non-regular user both give "system".
            // lastModifiedBy then copies whichever value was chosen.
            if (ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
        } else {
            setCreatedBy("system");
        }
        
        // lastModifiedBy starts out as createdBy
        setLastModifiedBy(getCreatedBy());

        // set lastModifiedTime
           setLastModifiedTime(System.currentTimeMillis());

        // initialize attr prio cache
        setAttrPrioCache();

        } catch (Exception ex) {
            // The failure is written both to standard error and to the log. No exception reaches
            // the caller, so persistJdo cannot tell a half-built JDO from a complete one here.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);

        }
    }//CiscoPixComputerSystemJdo ctor


    // default ctor
    public CiscoPixComputerSystemJdo() {

        // initialize attr prio cache
        setAttrPrioCache();
    }//default ctor


    // public static queries
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
       // Returns every JDO of this class at the context's version, read through the context's
       // persistence manager. The excludeSubclass flag is passed on unchanged to the inherited
       // query.
       PersistenceManager pm = ctx.getPersistenceManager();
       return getAll(CiscoPixComputerSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but the inherited query is also limited to the run id of the current request
     * context.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
       PersistenceManager pm = ctx.getPersistenceManager();
       return getAllWithRunId(CiscoPixComputerSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Hands this class and the context version to the inherited gcJdo. What counts as garbage is
     * decided there.
     */
    public static void gcJdo(TopologyActionContext ctx) {
       gcJdo(CiscoPixComputerSystemJdo.class, ctx.getVersion(), ctx);
    }

    // attributesMap helper methods
    public Map getAllAttributes() {

        // call parent
        Map attributes = super.getAllAttributes();

        // The map comes from the superclass unchanged, because this class declares no attributes
        // of its own to add.
        return attributes;
    }


    /**
     * Builds the display name from fqdn when it is set and non-empty. Otherwise it walks rules 0
     * to 6, each of which falls through to the next when its attributes are missing. The first
     * rule that completes supplies the name. An empty final result raises
     * AttributeNotSetException.
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        // name starts empty, and only one attribute value is ever appended here, so a usable fqdn
        // becomes the whole display name.
        String name = "";
        String attrValue = "";
        boolean attrNotSet = false;
        boolean disabled = false;

        log_.debug("temporary hack");

                disabled = false;
                // ""+getFqdn() turns the value into a String whatever its type. attrNotSet marks
                // the case where the attribute has never been set.
                if (hasFqdn()) {
                        attrValue = ""+getFqdn();
                }
                else
                    attrNotSet = true;
                // Three conditions must all hold for fqdn to be used: it was set, the value is not
                // null, and it is not the empty string. Failing any one of them sends control into
                // the naming-rule chain.
                if ((!attrNotSet) && (attrValue != null) && (!attrValue.equals(""))) {
                    name += attrValue;
                }
                else {
                    
                    log_.debug("attribute fqdn not set");

                        // fall back to the next naming rule
                        name = generateDisplayNameWithNamingRule0();
                        // The chain can return null or "" (for example, when rule 6 finds none of
                        // its four attributes). Both are treated as a failure to name the object.
                        if ((name == null) || (name.equals(""))) {
                            log_.debug("name is null or empty str.  throw AttributeNotSetException");

                            throw new AttributeNotSetException("DisplayName cannot be generated.");
                        }
                }

        // The result passes through purifyString with 192 as its second argument, the same
        // argument used for every key value in this class.
        return purifyString(name, 192);
    }

    /**
     * Rule 0 uses the signature alone. When the signature is missing or empty, the result of rule
     * 1 and everything below it is returned instead.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
                 log_.debug("generateDisplayNameWithNamingRule0() start");
             String name = "";
         	   String attrValue = "";
         	   boolean attrNotSet = false;
         	   boolean disabled = false;
         	   boolean disabledExist = false;

         disabled = false;
         if (hasSignature())
             attrValue = ""+getSignature();
         else
             attrNotSet = true;
         // disabled is false in this rule, so the first branch is not taken. The choice rests only
         // on whether signature has a non-empty value.
         if ((disabled == true) && (disabledExist == false)){
                 log_.debug("attribute signature is disabled and not set");
                 
         }
         else if (((disabled == true) && (disabledExist == true)) || (attrNotSet == true) || (attrValue == null) || (attrValue.equals(""))) {
                 log_.debug("attribute signature not set or null value");
                 
                 // The name from the deeper rules is returned as is. It is not checked here;
                 // generateDisplayName checks it for emptiness.
                 name = generateDisplayNameWithNamingRule1();

                 log_.debug("name0="+name);
                 return name;
         }
         else {
                 name += attrValue;
         }

        return name;
    }

    /**
     * Rule 1 yields manufacturer:model:serialNumber, but only for an object without a VMID. If the
     * VMID is present, or any of the three parts is missing or empty, the rule hands over to rule
     * 2.
     */
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException
    {
                 log_.debug("generateDisplayNameWithNamingRule1() start");
             String name = "";
         	   String attrValue = "";
         	   boolean attrNotSet = false;
         	   boolean disabled = false;
         	   boolean disabledExist = false;

         // Here disabled is true, which reverses the usual test. A VMID that is present sets
         // disabledExist and takes the else-if branch to rule 2. An absent VMID takes the first
         // branch, which only logs, and the rule goes on with manufacturer.
         disabled = true;
         if (hasVMID())
             disabledExist = true;
         // Reached when the object has no VMID. Nothing is appended and name stays empty, so
         // manufacturer becomes the first part of the name.
         if ((disabled == true) && (disabledExist == false)){
                 log_.debug("attribute VMID is disabled and not set");
                 
         }
         else if (((disabled == true) && (disabledExist == true)) || (attrNotSet == true) || (attrValue == null) || (attrValue.equals(""))) {
                 log_.debug("attribute VMID not set or null value");
                 
                 // Any name already built in this rule is discarded; the result of rule 2 replaces
                 // it.
                 name = generateDisplayNameWithNamingRule2();

                 log_.debug("name1="+name);
                 return name;
         }
         else {
                 name += attrValue;
         }
         // disabled is reset to false so the ordinary "missing or empty means fall through" test
         // applies to manufacturer and the parts after it.
         disabled = false;
         if (hasManufacturer())
             attrValue = ""+getManufacturer();
         else
             attrNotSet = true;
         if ((disabled == true) && (disabledExist == false)){
                 log_.debug("attribute manufacturer is disabled and not set");
                 
         }
         else if (((disabled == true) && (disabledExist == true)) || (attrNotSet == true) || (attrValue == null) || (attrValue.equals(""))) {
                 log_.debug("attribute manufacturer not set or null value");
                 
                 name = generateDisplayNameWithNamingRule2();

                 log_.debug("name1="+name);
                 return name;
         }
         else {
                 // Manufacturer is the first part, so it is appended without a separator.
                 name += attrValue;
         }
         disabled = false;
         if (hasModel())
             attrValue = ""+getModel();
         else
             attrNotSet = true;
         if ((disabled == true) && (disabledExist == false)){
                 log_.debug("attribute model is disabled and not set");
                 
         }
         else if (((disabled == true) && (disabledExist == true)) || (attrNotSet == true) || (attrValue == null) || (attrValue.equals(""))) {
                 log_.debug("attribute model not set or null value");
                 
                 name = generateDisplayNameWithNamingRule2();

                 log_.debug("name1="+name);
                 return name;
         }
         else {
                 // Parts after the first are joined with ":". Example: with no VMID, manufacturer
                 // "maker", model "m1" and serial number "s9", the rule returns "maker:m1:s9".
                 name += ":"+attrValue;
         }
         disabled = false;
         if (hasSerialNumber())
             attrValue = ""+getSerialNumber();
         else
             attrNotSet = true;
         if ((disabled == true) && (disabledExist == false)){
                 log_.debug("attribute serialNumber is disabled and not set");
                 
         }
         else if (((disabled == true) && (disabledExist == true)) || (attrNotSet == true) || (attrValue == null) || (attrValue.equals(""))) {
                 log_.debug("attribute serialNumber not set or null value");
                 
                 name = generateDisplayNameWithNamingRule2();

                 log_.debug("name1="+name);
                 return name;
         }
         else {
                 name += ":"+attrValue;
         }

        // If model or serialNumber had been missing, control would already have returned rule 2's
        // name, dropping the partial "maker" or "maker:m1".
        return name;
    }

    /**
     * Rule 2 uses the system board UUID alone and falls through to rule 3 when it is missing or
     * empty.
     */
    private String generateDisplayNameWithNamingRule2()
        throws AttributeNotSetException
    {
                 log_.debug("generateDisplayNameWithNamingRule2() start");
             String name = "";
         	   String attrValue = "";
         	   boolean attrNotSet = false;
         	   boolean disabled = false;
         	   boolean disabledExist = false;

         disabled = false;
         if (hasSystemBoardUUID())
             attrValue = ""+getSystemBoardUUID();
         else
             attrNotSet = true;
         if ((disabled == true) && (disabledExist == false)){
                 log_.debug("attribute systemBoardUUID is disabled and not set");
                 
         }
         else if (((disabled == true) && (disabledExist == true)) || (attrNotSet == true) || (attrValue == null) || (attrValue.equals(""))) {
                 log_.debug("attribute systemBoardUUID not set or null value");
                 
                 name = generateDisplayNameWithNamingRule3();

                 log_.debug("name2="+name);
                 return name;
         }
         else {
                 name += attrValue;
         }

        return name;
    }

    /**
     * Rule 3 uses the primary MAC address alone and falls through to rule 4 when it is missing or
     * empty.
     */
    private String generateDisplayNameWithNamingRule3()
        throws AttributeNotSetException
    {
                 log_.debug("generateDisplayNameWithNamingRule3() start");
             String name = "";
         	   String attrValue = "";
         	   boolean attrNotSet = false;
         	   boolean disabled = false;
         	   boolean disabledExist = false;

         disabled = false;
         if (hasPrimaryMACAddress())
             attrValue = ""+getPrimaryMACAddress();
         else
             attrNotSet = true;
         if ((disabled == true) && (disabledExist == false)){
                 log_.debug("attribute primaryMACAddress is disabled and not set");
                 
         }
         else if (((disabled == true) && (disabledExist == true)) || (attrNotSet == true) || (attrValue == null) || (attrValue.equals(""))) {
                 log_.debug("attribute primaryMACAddress not set or null value");
                 
                 name = generateDisplayNameWithNamingRule4();

                 log_.debug("name3="+name);
                 return name;
         }
         else {
                 name += attrValue;
         }

        return name;
    }

    /**
     * Rule 4 joins the host system's display name and this object's VMID as "host:VMID". If either
     * is unavailable, rule 5's name is used instead.
     */
    private String generateDisplayNameWithNamingRule4()
        throws AttributeNotSetException
    {
                 log_.debug("generateDisplayNameWithNamingRule4() start");
             String name = "";
         	   String attrValue = "";
         	   boolean attrNotSet = false;
         	   boolean disabled = false;
         	   boolean disabledExist = false;

         disabled = false;
         // The host system's own generateDisplayName runs here. An AttributeNotSetException it
         // raises is not caught in this rule and propagates out of this object's
         // generateDisplayName.
         if (hasHostSystem())
             attrValue = ""+((BaseJdo)getHostSystem()).generateDisplayName();
         else
             attrNotSet = true;
         if ((disabled == true) && (disabledExist == false)){
                 log_.debug("attribute hostSystem is disabled and not set");
                 
         }
         else if (((disabled == true) && (disabledExist == true)) || (attrNotSet == true) || (attrValue == null) || (attrValue.equals(""))) {
                 log_.debug("attribute hostSystem not set or null value");
                 
                 name = generateDisplayNameWithNamingRule5();

                 log_.debug("name4="+name);
                 return name;
         }
         else {
                 name += attrValue;
         }
         disabled = false;
         if (hasVMID())
             attrValue = ""+getVMID();
         else
             attrNotSet = true;
         if ((disabled == true) && (disabledExist == false)){
                 log_.debug("attribute VMID is disabled and not set");
                 
         }
         else if (((disabled == true) && (disabledExist == true)) || (attrNotSet == true) || (attrValue == null) || (attrValue.equals(""))) {
                 log_.debug("attribute VMID not set or null value");
                 
                 name = generateDisplayNameWithNamingRule5();

                 log_.debug("name4="+name);
                 return name;
         }
         else {
                 // Example: a host whose display name is "h1" and a VMID of "v1" give "h1:v1".
                 // With the VMID missing, the "h1" already built is discarded and rule 5 decides.
                 name += ":"+attrValue;
         }

        return name;
    }

    /**
     * Rule 5 uses the managed system name alone and falls through to rule 6, the last rule, when
     * it is missing or empty.
     */
    private String generateDisplayNameWithNamingRule5()
        throws AttributeNotSetException
    {
                 log_.debug("generateDisplayNameWithNamingRule5() start");
             String name = "";
         	   String attrValue = "";
         	   boolean attrNotSet = false;
         	   boolean disabled = false;
         	   boolean disabledExist = false;

         disabled = false;
         if (hasManagedSystemName())
             attrValue = ""+getManagedSystemName();
         else
             attrNotSet = true;
         if ((disabled == true) && (disabledExist == false)){
                 log_.debug("attribute managedSystemName is disabled and not set");
                 
         }
         else if (((disabled == true) && (disabledExist == true)) || (attrNotSet == true) || (attrValue == null) || (attrValue.equals(""))) {
                 log_.debug("attribute managedSystemName not set or null value");
                 
                 name = generateDisplayNameWithNamingRule6();

                 log_.debug("name5="+name);
                 return name;
         }
         else {
                 name += attrValue;
         }

        return name;
    }

    /**
     * Rule 6 is the last rule and gives VMID:manufacturer:model:serialNumber. Missing parts are
     * logged at info level and skipped instead of falling through. With an empty result,
     * generateDisplayName throws.
     */
    private String generateDisplayNameWithNamingRule6()
        throws AttributeNotSetException
    {
                 log_.debug("generateDisplayNameWithNamingRule6() start");
             String name = "";
         	   String attrValue = "";
         	   boolean attrNotSet = false;
         	   boolean disabled = false;
         	   boolean disabledExist = false;

         disabled = false;
         // Unlike rule 1, this rule does not depend on VMID being absent. VMID leads the name when
         // it is present.
         if (hasVMID())
             attrValue = ""+getVMID();
         else
             attrNotSet = true;
         if ((disabled == true) && (disabledExist == false)){
                 log_.debug("attribute VMID is disabled and not set");
                 
         }
         else if (((disabled == true) && (disabledExist == true)) || (attrNotSet == true) || (attrValue == null) || (attrValue.equals(""))) {
                 log_.debug("attribute VMID not set or null value");
                 log_.info("unexpected error: cannot generate displayName");
         }
         else {
                 name += attrValue;
         }
         disabled = false;
         attrNotSet = false;
         if (hasManufacturer())
             attrValue = ""+getManufacturer();
         else
             attrNotSet = true;
         if ((disabled == true) && (disabledExist == false)){
                 log_.debug("attribute manufacturer is disabled and not set");
                 
         }
         else if (((disabled == true) && (disabledExist == true)) || (attrNotSet == true) || (attrValue == null) || (attrValue.equals(""))) {
                 log_.debug("attribute manufacturer not set or null value");
                 log_.info("unexpected error: cannot generate displayName");
         }
         else {
                 // Parts after VMID always carry a leading ":". If the VMID is missing but the
                 // others are set, the name starts with a colon. Example: manufacturer "maker",
                 // model "m1", serial number "s9" and no VMID give ":maker:m1:s9".
                 name += ":"+attrValue;
         }
         disabled = false;
         attrNotSet = false;
         if (hasModel())
             attrValue = ""+getModel();
         else
             attrNotSet = true;
         if ((disabled == true) && (disabledExist == false)){
                 log_.debug("attribute model is disabled and not set");
                 
         }
         else if (((disabled == true) && (disabledExist == true)) || (attrNotSet == true) || (attrValue == null) || (attrValue.equals(""))) {
                 log_.debug("attribute model not set or null value");
                 log_.info("unexpected error: cannot generate displayName");
         }
         else {
                 name += ":"+attrValue;
         }
         disabled = false;
         attrNotSet = false;
         if (hasSerialNumber())
             attrValue = ""+getSerialNumber();
         else
             attrNotSet = true;
         if ((disabled == true) && (disabledExist == false)){
                 log_.debug("attribute serialNumber is disabled and not set");
                 
         }
         else if (((disabled == true) && (disabledExist == true)) || (attrNotSet == true) || (attrValue == null) || (attrValue.equals(""))) {
                 log_.debug("attribute serialNumber not set or null value");
                 log_.info("unexpected error: cannot generate displayName");
         }
         else {
                 name += ":"+attrValue;
         }

        // An empty result, reached only when none of the four attributes has a value, makes
        // generateDisplayName throw.
        return name;
    }


    /**
     * Convenience entry that starts with a fresh, empty source-token map. Token-to-GUID mappings
     * gathered during the call are not visible to the caller.
     */
    public static CiscoPixComputerSystemJdo persistJdo(CiscoPixComputerSystem obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem, TopologyActionContext)");
        CiscoPixComputerSystemJdo returnValue = null;
        
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Full persist sequence. First compute GUID results, optionally merge duplicate masters and
     * correlate GUIDs. Then build or update the JDO through the inner persistJdo, flush all queued
     * updates with updatePersistentStore, and finally write GUID aliases. Every later step relies
     * on the guidMap built first.
     */
    public static CiscoPixComputerSystemJdo persistJdo(CiscoPixComputerSystem obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem, Map, TopologyActionContext)");
    
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try {

          // dependencyMap starts empty and is passed only to this call. The returned list of GUID
          // results is what every later lookup in this method reads.
          guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
          
          // perform reconciliation/merge processing here if enabled
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // check whether this CI is mapped to multiple (Durable) Master GUIDs
                // in which case merge must occur
                List masterGuids = getGuidMasters(obj, guidMap);
                List masterJdos;
                // if multiple Master GUIDs exist merge them into one Durable master
                if (masterGuids != null && masterGuids.size() > 1) {
                    // convert list of master guids into a list of master JDOs
                    masterJdos = new ArrayList();
                    // The loop inserts by index, so masterJdos keeps the order of masterGuids. A
                    // GUID with no stored JDO leaves a null entry in the list.
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // determine the durable master out of all of the master records
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // With no durable master chosen, no merge takes place and the GUID results are
                    // left as computed.
                    if (durableJdo != null) {
                    // the remaining master JDOs are merged into the durable one
                    masterJdos.remove(durableJdo);
                    // remap the object's guid results so the durable Guid comes first
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // The durable GUID is moved to the front of this object's GUID list. Example:
                    // [g1, g2, g3] with g3 durable becomes [g3, g1, g2]. If it was not in the
                    // list, it is simply inserted at index 0.
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0,durableGuid);

                    // for each JDO in list, merge in the attributes of that JDO to the durable JDO
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        // Null entries, from master GUIDs that resolved to no JDO, are skipped.
                        // Each remaining master has its attributes merged into the durable JDO,
                        // and the changes are queued in the shared updateMap.
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    
                    }
                }
        	}

          // if the data collector is aliasing new GUIDs to the master GUID
          if (props.getTopomgrGuidAliasing()) {
              // GUID correlation runs only when GUID aliasing is enabled, and it reads the same
              // guidMap that may have just been reordered by the merge.
              correlateGuids(guidMap, ctx.getVersion());
          }

        }
        catch (Throwable ex) {
          // Any Throwable from GUID computation, merge or correlation stops the persist. The cause
          // is logged, and only the localized message reaches the caller inside
          // MissingKeyException.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // processedObjs starts empty for each top-level persist. Objects already handled earlier
        // in this call are skipped by updateJdoByObj.
        CiscoPixComputerSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Queued creates, updates and merges are written before the GUIDs are updated below, so
        // alias rows follow the stored records.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

		// Update the GUIDs
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing())
		{
			// A raw JDBC connection is taken from the Kodo persistence manager, only when aliasing
			// is on, to write GUID changes directly.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

			try
			{
        		updateGuids(guidMap, conn);
			}
			finally
			{
				try
				{
					// The connection is closed whether updateGuids succeeds or throws. A failure
					// while closing is only logged, so it cannot hide an exception from
					// updateGuids.
					conn.close();
				}
				catch (Exception ex)
				{
					log_.error("Unexpected error", ex);
				}
			}
		}

		log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem, Map, TopologyActionContext)");

        return jdo;
    }


    /**
     * Works out whether the object matches an existing JDO and queues the needed changes in
     * updateMap. A match in the store or among pending updates is updated, morphed to this class,
     * or reported. Without a match, a new JDO is created under the top GUID. Nothing is written to
     * the store here; the caller flushes updateMap.
     */
    public static CiscoPixComputerSystemJdo persistJdo(CiscoPixComputerSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        String attrPriosFromDb = null;

        ctx.getAuditLog();
    	ctx.getPersistenceManager();

    	// A MissingKeyException from findJdo, raised when no GUID can be computed, leaves this
    	// method before anything is queued.
    	BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {

            // set jdo's guid from guid map
        	Guid masterGuid = getTopGuid(guidMap, obj);
            // A new JDO needs the top GUID for its identity. Without one, the object cannot be
            // stored, and MissingKeyException is raised after the failing object is logged.
            if (masterGuid == null) {
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            	throw new MissingKeyException();
            }

            CiscoPixComputerSystemJdo jdo;
        	jdo = new CiscoPixComputerSystemJdo(masterGuid, ctx);

            // add reference to the stknGuidMap
            try {
                // stknGuidMap maps each source token to a single GUID. Objects without a source
                // token are collected instead under the key "" as a Set of GUIDs, so the map holds
                // values of two types.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        // The same Set is removed and put back under "". The GUID added above is
                        // already in it either way.
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    }
                    else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new JDO is queued before its attributes are set, so findJdo can see it by GUID
            // in updateMap during updateJdoByObj and in the final lookup below.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // set all attrs for new node
            try {
              // attrPriosFromDb is still null here because a new JDO has no stored attribute
              // priorities.
              jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch(GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        } else {

            // Queuing a no-op update puts the existing JDO into updateMap. Later lookups then find
            // it among pending updates, and the primitive updates below can refer to it.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                    // Stored attribute priorities are passed to updateJdoByObj so the update can
                    // weigh incoming values against them.
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null)
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }

            // add mapping to stknGuidMap
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    }
                    else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // never allow delete flag to be set here
            if (existingJdo.getDeleted()) {
                // An existing JDO that was marked deleted is revived by a queued update, because
                // the object has been reported again.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // if the request priority is higher (lower value), use it, else ignore
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
            	// A lower number means a higher priority. Example: request priority 2 against
            	// stored 5 queues priority 2, while request priority 7 leaves 5 in place.
            	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // The existing JDO is of this class or a subclass, so it can be updated in place
            // without changing its class.
            if (CiscoPixComputerSystemJdo.class.isAssignableFrom(existingJdo.getClass())) { // no morphing needed

              // update all attributes for an existing node
              try {
                ((CiscoPixComputerSystemJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

              } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
              }

              // record the current run id
              if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                  // runId is rewritten only when it differs, so an object seen again in the same
                  // run queues no extra update.
                  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
              }

            } else if (existingJdo.getClass().isAssignableFrom(CiscoPixComputerSystemJdo.class)) {
               // The existing record is of a superclass, such as a plain UnitaryComputerSystemJdo.
               // Its data moves into a new instance of this class that keeps its GUID and primary
               // key.
               log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

               // morph the existing object's class
            	CiscoPixComputerSystemJdo jdo;

               try {
            	   jdo = new CiscoPixComputerSystemJdo(existingJdo.getGuid(), ctx);
                   // The primary key is taken from the existing record, overriding the one the
                   // constructor built from GUID and version. The morphed JDO then takes the old
                   // record's identity.
                   jdo.setPk(existingJdo.getPk());
               }
               catch (AttributeNotSetException ex) {
            	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            	   throw new MissingKeyException();
               }
           // we do the copy first to ensure that the updateMap size
           // doesn't impact on the attrs that were set.
           existingJdo.copyJdo(jdo, updateMap);
           // morphJdo runs after copyJdo, as the existing comment requires, with the same
           // updateMap. The new instance's own attributes are applied only afterwards.
           morphJdo(existingJdo, jdo, updateMap);

           // update all attributes of the morphed node
           try {
            	  jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
              } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
              }
            } else {
             // existing JDO is neither this class nor a super class of it
             try{
              // Neither class is assignable to the other, so no update is made and the conflict is
              // only logged. The final lookup below then ends in the GuidExistsException path.
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                new Object[]{existingJdo.getGuid().toString(), 
                             "CiscoPixComputerSystemJdo", 
                             existingJdo.getClass().getName()}));
              }
              catch (AttributeNotSetException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
              }
            }
        }

		CiscoPixComputerSystemJdo objToReturn = null;
		BaseJdo bjdo = null;
        // return the original jdo
        try {
            // The JDO is looked up again through updateMap rather than taken from a local
            // variable, so each branch above (new, updated or morphed) returns whatever is
            // registered under the object's GUID.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);

			objToReturn = (CiscoPixComputerSystemJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

    		try
    		{
            	bjdo.getGuid();
    			// A JDO of another class under this GUID is reported as GuidExistsException
    			// carrying the existing JDO. The getGuid call first checks that the found JDO has
    			// a GUID; if it has none, the error is only logged and null is returned.
    			throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
    		}
    		catch (AttributeNotSetException iex)
    		{
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
    		} 
    		catch (GuidExistsException iex) {
    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);

    			// Only this rethrow leaves the method with an exception from the cast failure. The
    			// AttributeNotSetException path falls through to the null check below.
    			throw iex;
			}
       	
        }

    	// findJdoTest runs for its logging, which records each key attribute that does not match.
    	// Its result is discarded, and null is returned after the error is logged.
    	if (objToReturn == null || !(objToReturn instanceof CiscoPixComputerSystemJdo)) {
    		findJdoTest(obj, ctx, updateMap);
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "CiscoPixComputerSystemJdo" }));
    	}

    	return(objToReturn);
    }


    /**
     * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order. The caller's
     * map receives the source-token mappings.
     */
    public static CiscoPixComputerSystemJdo persistJdo3(CiscoPixComputerSystem obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem, TopologyActionContext, Map");
        CiscoPixComputerSystemJdo returnValue = null;
        
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem, TopologyActionContext, Map");
        return returnValue;
    }


    /**
     * Looks up by the object's own GUID only. An unset or null GUID, or an
     * AttributeNotSetException while reading it, returns null instead of throwing.
     */
    public static BaseJdo getJdoByGuid(CiscoPixComputerSystem obj, TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }


    /**
     * Resolves the object to a stored JDO through its master GUID. GUID computation failures and
     * lookup failures both return null after logging.
     */
    public static BaseJdo getJdo(CiscoPixComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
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

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid != null) {
            // we found the master guid for this object
            try {
                return getJdoByGuidInternal(masterGuid, ctx);
            }
            catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
        else {
            Guid guid = getTopGuid(guidMap, obj);
            if (guid != null) {
                // A top GUID without a master GUID means the object has an identity but no stored
                // master, so null is returned rather than an error.
                return null;
            }
            else {
                // no guid could be computed for the object
                throw new MissingKeyException();
            }
        }

    }

    /*
     * Looks for the JDO of obj first among the pending updates, then in the
     * store by its master GUID.
     */
    public static BaseJdo findJdo(CiscoPixComputerSystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
        {
            // The top GUID is what pending JDOs are matched on, and it must exist even when a
            // stored master could still be found.
            Guid guid = getTopGuid(guidMap, obj);
            if (guid == null) {
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            	throw new MissingKeyException();
            }

            // look in updatedJdos 
            log_.debug("Looking for object " + obj + " with GUID " + guid);
            // Pending JDOs are checked first, so an object created or morphed earlier in the same
            // update batch is found before it is written to the store.
            Set updatedJdos = updateMap.getJdos();
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                try {
                    // JDOs whose GUID cannot be read are logged and skipped, and the search goes
                    // on with the rest.
                    if (j.getGuid().equals(guid)) {
                    	log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                        return j;
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }                
            }
    
            // find the jdo in the store
            Guid masterGuid = getMasterGuid(guidMap, obj);
            // With no master GUID, nothing in the store can match, so null means not found.
            if (masterGuid == null) {
            	return null;
            }
            return getJdoByGuidInternal(masterGuid, ctx);
        }

    /**
     * Tries the key-based match for this class first, then the superclass lookup. Cases: a
     * specific match returns at once; a specific miss falls back to the superclass; the
     * superclass's MissingKeyException is rethrown, with this class name, only if the specific
     * lookup also lacked a key; otherwise the result is null.
     */
    public static BaseJdo findJdo(CiscoPixComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if(jdo != null) {
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            // Remembering the missing key, instead of rethrowing, still lets the superclass lookup
            // find a JDO by its own keys.
            missingKey = true;
        }
        try {
            return UnitaryComputerSystemJdo.findJdo(obj, ctx, updateMap); 
        }
        catch (MissingKeyException mkex) {
            if (missingKey == true)
                throw new MissingKeyException("com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem");
        }
        return null;
    }    

    /**
     * Builds the object's key values once and compares them with each pending JDO of this class
     * through sameJdo. When none matches, it falls back to the GUID-based getJdo.
     */
    public static BaseJdo findSpecificJdo(CiscoPixComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            
            // The key map is built before the scan because sameJdo reads every key from it.
            // Building it can resolve the host system through ComputerSystemJdo.findJdo.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if ((j instanceof CiscoPixComputerSystemJdo) && ((CiscoPixComputerSystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
            BaseJdo jdo = null;
            // Reached only when no pending JDO matched. A MissingKeyException from getJdo
            // propagates to the caller after the finally block clears the keys.
            jdo = (BaseJdo)getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
    
            return null;
        } finally {
    		// The key map is emptied on every exit, including exceptions, which drops its
    		// references to strings and the host JDO.
    		if(objKeys != null)
    		{
    			objKeys.clear();
    			objKeys = null;
    		}
        }
    }
    
    /**
     * Diagnostic counterpart of findJdo. It uses sameJdoTest, which logs each mismatching key.
     * Unlike findJdo, a MissingKeyException is not caught here.
     */
    public static BaseJdo findJdoTest(CiscoPixComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo = null;
        jdo = (BaseJdo)findSpecificJdoTest(obj, ctx, updateMap);
        if(jdo != null) {
            return jdo;
        }
        return  UnitaryComputerSystemJdo.findJdoTest(obj, ctx, updateMap); 
    }
    
    /**
     * Scans pending JDOs with sameJdoTest instead of sameJdo, and then falls back to the
     * GUID-based getJdo in the same way.
     */
    public static BaseJdo findSpecificJdoTest(CiscoPixComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if ((j instanceof CiscoPixComputerSystem) && ((CiscoPixComputerSystemJdo)j).sameJdoTest(obj, ctx, updateMap))
                return j;
        }
        BaseJdo jdo = null;
        jdo = (BaseJdo)getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
    }    
/*******************************************************************************
 * sameJdo returns true if any naming rule's key values in objKeys all match
 * the latest values of this jdo
 *******************************************************************************/
    public boolean sameJdo(CiscoPixComputerSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap){

    // notSame is cleared after each failed group, so each group is judged on its own. Groups in
    // order: signature; VMID, serialNumber, manufacturer, model; systemBoardUUID;
    // primaryMACAddress; VMID, hostSystem; managedSystemName; VMID, serialNumber, manufacturer,
    // model. The first group that fully matches returns true.
    boolean notSame = false;

        if(notSame == false) {
        	
            // A key absent from objKeys fails its group outright. An object without a signature
            // can never match on the first group.
            if (objKeys.get("signature") != null) { 
            String objVal = (String)objKeys.get("signature");
        		// The stored side is read through findLatestValue with the raw field and
        		// updateMap, so it can reflect values changed earlier in the batch rather than
        		// only the stored one.
        		String jdoVal =  (String)findLatestValue(this, "signature", jdoGetsignature_((CiscoPixComputerSystemJdo)this), updateMap);
        		if(!stringCompare(objVal, jdoVal))
        		{
        			notSame = true;
        		}
        	} else {
        	    notSame = true;
            }
        }
        // Example: with signature matching, true is returned here and no other attribute is
        // compared.
        if (notSame == false) {
            return true;
        } else {
            notSame = false;
        }

        
        // Each check in this group runs only while all earlier checks in it matched. Example: VMID
        // "v1" on both sides but serial numbers "s9" and "s8" skip manufacturer and model, and the
        // next group is tried.
        if(notSame == false) {
        	
            if (objKeys.get("VMID") != null) { 
            String objVal = (String)objKeys.get("VMID");
        		String jdoVal =  (String)findLatestValue(this, "VMID", jdoGetVMID_((CiscoPixComputerSystemJdo)this), updateMap);
        		if(!stringCompare(objVal, jdoVal))
        		{
        			notSame = true;
        		}
        	} else {
        	    notSame = true;
            }
        }
        
        
        if(notSame == false) {
        	
            if (objKeys.get("serialNumber") != null) { 
            String objVal = (String)objKeys.get("serialNumber");
        		String jdoVal =  (String)findLatestValue(this, "serialNumber", jdoGetserialNumber_((CiscoPixComputerSystemJdo)this), updateMap);
        		if(!stringCompare(objVal, jdoVal))
        		{
        			notSame = true;
        		}
        	} else {
        	    notSame = true;
            }
        }
        
        
        if(notSame == false) {
        	
            if (objKeys.get("manufacturer") != null) { 
            String objVal = (String)objKeys.get("manufacturer");
        		String jdoVal =  (String)findLatestValue(this, "manufacturer", jdoGetmanufacturer_((CiscoPixComputerSystemJdo)this), updateMap);
        		if(!stringCompare(objVal, jdoVal))
        		{
        			notSame = true;
        		}
        	} else {
        	    notSame = true;
            }
        }
        
        
        if(notSame == false) {
        	
            if (objKeys.get("model") != null) { 
            String objVal = (String)objKeys.get("model");
        		String jdoVal =  (String)findLatestValue(this, "model", jdoGetmodel_((CiscoPixComputerSystemJdo)this), updateMap);
        		if(!stringCompare(objVal, jdoVal))
        		{
        			notSame = true;
        		}
        	} else {
        	    notSame = true;
            }
        }
        if (notSame == false) {
            return true;
        } else {
            notSame = false;
        }

        
        if(notSame == false) {
        	
            if (objKeys.get("systemBoardUUID") != null) { 
            String objVal = (String)objKeys.get("systemBoardUUID");
        		String jdoVal =  (String)findLatestValue(this, "systemBoardUUID", jdoGetsystemBoardUUID_((CiscoPixComputerSystemJdo)this), updateMap);
        		if(!stringCompare(objVal, jdoVal))
        		{
        			notSame = true;
        		}
        	} else {
        	    notSame = true;
            }
        }
        if (notSame == false) {
            return true;
        } else {
            notSame = false;
        }

        
        if(notSame == false) {
        	
            if (objKeys.get("primaryMACAddress") != null) { 
            String objVal = (String)objKeys.get("primaryMACAddress");
        		String jdoVal =  (String)findLatestValue(this, "primaryMACAddress", jdoGetprimaryMACAddress_((CiscoPixComputerSystemJdo)this), updateMap);
        		if(!stringCompare(objVal, jdoVal))
        		{
        			notSame = true;
        		}
        	} else {
        	    notSame = true;
            }
        }
        if (notSame == false) {
            return true;
        } else {
            notSame = false;
        }

        
        if(notSame == false) {
        	
            if (objKeys.get("VMID") != null) { 
            String objVal = (String)objKeys.get("VMID");
        		String jdoVal =  (String)findLatestValue(this, "VMID", jdoGetVMID_((CiscoPixComputerSystemJdo)this), updateMap);
        		if(!stringCompare(objVal, jdoVal))
        		{
        			notSame = true;
        		}
        	} else {
        	    notSame = true;
            }
        }
        
        
        if(notSame == false) {
        	
            // The hostSystem key holds the host's JDO, resolved in getJdoKeys, and is compared by
            // JDO rather than by string.
            if (objKeys.get("hostSystem") != null) { 
            BaseJdo objVal = (BaseJdo)objKeys.get("hostSystem");
        		BaseJdo jdoVal =  (BaseJdo)findLatestValue(this, "hostSystem", jdoGethostSystem_((CiscoPixComputerSystemJdo)this), updateMap);
        		if(!jdoCompare(objVal, jdoVal))
        		{
        			notSame = true;
        		}
        	} else {
        	    notSame = true;
            }
        }
        if (notSame == false) {
            return true;
        } else {
            notSame = false;
        }

        
        if(notSame == false) {
        	
            if (objKeys.get("managedSystemName") != null) { 
            String objVal = (String)objKeys.get("managedSystemName");
        		String jdoVal =  (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_((CiscoPixComputerSystemJdo)this), updateMap);
        		if(!stringCompare(objVal, jdoVal))
        		{
        			notSame = true;
        		}
        	} else {
        	    notSame = true;
            }
        }
        if (notSame == false) {
            return true;
        } else {
            notSame = false;
        }

        
        if(notSame == false) {
        	
            if (objKeys.get("VMID") != null) { 
            String objVal = (String)objKeys.get("VMID");
        		String jdoVal =  (String)findLatestValue(this, "VMID", jdoGetVMID_((CiscoPixComputerSystemJdo)this), updateMap);
        		if(!stringCompare(objVal, jdoVal))
        		{
        			notSame = true;
        		}
        	} else {
        	    notSame = true;
            }
        }
        
        
        if(notSame == false) {
        	
            if (objKeys.get("serialNumber") != null) { 
            String objVal = (String)objKeys.get("serialNumber");
        		String jdoVal =  (String)findLatestValue(this, "serialNumber", jdoGetserialNumber_((CiscoPixComputerSystemJdo)this), updateMap);
        		if(!stringCompare(objVal, jdoVal))
        		{
        			notSame = true;
        		}
        	} else {
        	    notSame = true;
            }
        }
        
        
        if(notSame == false) {
        	
            if (objKeys.get("manufacturer") != null) { 
            String objVal = (String)objKeys.get("manufacturer");
        		String jdoVal =  (String)findLatestValue(this, "manufacturer", jdoGetmanufacturer_((CiscoPixComputerSystemJdo)this), updateMap);
        		if(!stringCompare(objVal, jdoVal))
        		{
        			notSame = true;
        		}
        	} else {
        	    notSame = true;
            }
        }
        
        
        if(notSame == false) {
        	
            if (objKeys.get("model") != null) { 
            String objVal = (String)objKeys.get("model");
        		String jdoVal =  (String)findLatestValue(this, "model", jdoGetmodel_((CiscoPixComputerSystemJdo)this), updateMap);
        		if(!stringCompare(objVal, jdoVal))
        		{
        			notSame = true;
        		}
        	} else {
        	    notSame = true;
            }
        }
        if (notSame == false) {
            return true;
        } else {
            notSame = false;
        }

        // No group matched completely, so the object is considered a different CI.
        return false;
    }



    
    /**
     * Same groups as sameJdo, but values come straight from obj through purifyString. An attribute
     * obj does not have is skipped rather than failing the group. Only a mismatch or a read
     * failure fails a group. If obj has no signature, the first group compares nothing and true is
     * returned at once.
     */
    public boolean sameJdoTest(CiscoPixComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {

    boolean notSame = false;
        if(notSame == false) {
			try
			{
            	if (obj.hasSignature()) 
            	{
            		String objVal = purifyString(obj.getSignature(), 192);
            		String jdoVal =  (String)findLatestValue(this, "signature", jdoGetsignature_((CiscoPixComputerSystemJdo)this), updateMap);
            		if(!stringCompare(objVal, jdoVal))
            		{
            			notSame = true;
                        // Every mismatch is logged as an error with the class, stored value and
                        // incoming value. A new Exception is attached so the log carries a stack
                        // trace.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", jdoVal, objVal }), new Exception());
            		}
            	}
        	}
			catch (AttributeNotSetException ex) 
			{
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "signature" }), new Exception());

                // A failure to read the attribute counts as a mismatch, so this group cannot
                // return true.
                notSame = true;
        	}
        }
        if (notSame == false) {
            return true;
        } else {
            notSame = false;
        }

        if(notSame == false) {
			try
			{
            	if (obj.hasVMID()) 
            	{
            		String objVal = purifyString(obj.getVMID(), 192);
            		String jdoVal =  (String)findLatestValue(this, "VMID", jdoGetVMID_((CiscoPixComputerSystemJdo)this), updateMap);
            		if(!stringCompare(objVal, jdoVal))
            		{
            			notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", jdoVal, objVal }), new Exception());
            		}
            	}
        	}
			catch (AttributeNotSetException ex) 
			{
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "VMID" }), new Exception());

                notSame = true;
        	}
        }
			try
			{
            	// From the second check in a group onward, notSame is tested inside the try, so
            	// later attributes are compared only if the earlier ones matched.
            	if ((notSame == false) && (obj.hasSerialNumber())) 
            	{
            		String objVal = purifyString(obj.getSerialNumber(), 192);
            		String jdoVal =  (String)findLatestValue(this, "serialNumber", jdoGetserialNumber_((CiscoPixComputerSystemJdo)this), updateMap);
            		if(!stringCompare(objVal, jdoVal))
            		{
            			notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", jdoVal, objVal }), new Exception());
            		}
        		}
        	}
			catch (AttributeNotSetException ex) 
			{
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "serialNumber" }), new Exception());

                notSame = true;
        	}
			try
			{
            	if ((notSame == false) && (obj.hasManufacturer())) 
            	{
            		String objVal = purifyString(obj.getManufacturer(), 192);
            		String jdoVal =  (String)findLatestValue(this, "manufacturer", jdoGetmanufacturer_((CiscoPixComputerSystemJdo)this), updateMap);
            		if(!stringCompare(objVal, jdoVal))
            		{
            			notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", jdoVal, objVal }), new Exception());
            		}
        		}
        	}
			catch (AttributeNotSetException ex) 
			{
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "manufacturer" }), new Exception());

                notSame = true;
        	}
			try
			{
            	if ((notSame == false) && (obj.hasModel())) 
            	{
            		String objVal = purifyString(obj.getModel(), 192);
            		String jdoVal =  (String)findLatestValue(this, "model", jdoGetmodel_((CiscoPixComputerSystemJdo)this), updateMap);
            		if(!stringCompare(objVal, jdoVal))
            		{
            			notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", jdoVal, objVal }), new Exception());
            		}
        		}
        	}
			catch (AttributeNotSetException ex) 
			{
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "model" }), new Exception());

                notSame = true;
        	}
        if (notSame == false) {
            return true;
        } else {
            notSame = false;
        }

        if(notSame == false) {
			try
			{
            	if (obj.hasSystemBoardUUID()) 
            	{
            		String objVal = purifyString(obj.getSystemBoardUUID(), 192);
            		String jdoVal =  (String)findLatestValue(this, "systemBoardUUID", jdoGetsystemBoardUUID_((CiscoPixComputerSystemJdo)this), updateMap);
            		if(!stringCompare(objVal, jdoVal))
            		{
            			notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", jdoVal, objVal }), new Exception());
            		}
            	}
        	}
			catch (AttributeNotSetException ex) 
			{
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "systemBoardUUID" }), new Exception());

                notSame = true;
        	}
        }
        if (notSame == false) {
            return true;
        } else {
            notSame = false;
        }

        if(notSame == false) {
			try
			{
            	if (obj.hasPrimaryMACAddress()) 
            	{
            		String objVal = purifyString(obj.getPrimaryMACAddress(), 192);
            		String jdoVal =  (String)findLatestValue(this, "primaryMACAddress", jdoGetprimaryMACAddress_((CiscoPixComputerSystemJdo)this), updateMap);
            		if(!stringCompare(objVal, jdoVal))
            		{
            			notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", jdoVal, objVal }), new Exception());
            		}
            	}
        	}
			catch (AttributeNotSetException ex) 
			{
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "primaryMACAddress" }), new Exception());

                notSame = true;
        	}
        }
        if (notSame == false) {
            return true;
        } else {
            notSame = false;
        }

        if(notSame == false) {
			try
			{
            	if (obj.hasVMID()) 
            	{
            		String objVal = purifyString(obj.getVMID(), 192);
            		String jdoVal =  (String)findLatestValue(this, "VMID", jdoGetVMID_((CiscoPixComputerSystemJdo)this), updateMap);
            		if(!stringCompare(objVal, jdoVal))
            		{
            			notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", jdoVal, objVal }), new Exception());
            		}
            	}
        	}
			catch (AttributeNotSetException ex) 
			{
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "VMID" }), new Exception());

                notSame = true;
        	}
        }
			try
			{
            	if ((notSame == false) && (obj.hasHostSystem())) 
            	{
                // The incoming host is resolved to its JDO before comparing. A MissingKeyException
                // from that lookup is not caught here and leaves sameJdoTest.
                BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap);
            		BaseJdo jdoVal =  (BaseJdo)findLatestValue(this, "hostSystem", jdoGethostSystem_((CiscoPixComputerSystemJdo)this), updateMap);
                	if(!jdoCompare(objVal, jdoVal))
            		{
            			notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", jdoVal, objVal }), new Exception());
            		}
        		}
        	}
			catch (AttributeNotSetException ex) 
			{
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "hostSystem" }), new Exception());

                notSame = true;
        	}
        	if (notSame == false) {
            return true;
        } else {
            notSame = false;
        }

        if(notSame == false) {
			try
			{
            	if (obj.hasManagedSystemName()) 
            	{
            		String objVal = purifyString(obj.getManagedSystemName(), 192);
            		String jdoVal =  (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_((CiscoPixComputerSystemJdo)this), updateMap);
            		if(!stringCompare(objVal, jdoVal))
            		{
            			notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", jdoVal, objVal }), new Exception());
            		}
            	}
        	}
			catch (AttributeNotSetException ex) 
			{
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "managedSystemName" }), new Exception());

                notSame = true;
        	}
        }
        if (notSame == false) {
            return true;
        } else {
            notSame = false;
        }

        if(notSame == false) {
			try
			{
            	if (obj.hasVMID()) 
            	{
            		String objVal = purifyString(obj.getVMID(), 192);
            		String jdoVal =  (String)findLatestValue(this, "VMID", jdoGetVMID_((CiscoPixComputerSystemJdo)this), updateMap);
            		if(!stringCompare(objVal, jdoVal))
            		{
            			notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", jdoVal, objVal }), new Exception());
            		}
            	}
        	}
			catch (AttributeNotSetException ex) 
			{
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "VMID" }), new Exception());

                notSame = true;
        	}
        }
			try
			{
            	if ((notSame == false) && (obj.hasSerialNumber())) 
            	{
            		String objVal = purifyString(obj.getSerialNumber(), 192);
            		String jdoVal =  (String)findLatestValue(this, "serialNumber", jdoGetserialNumber_((CiscoPixComputerSystemJdo)this), updateMap);
            		if(!stringCompare(objVal, jdoVal))
            		{
            			notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", jdoVal, objVal }), new Exception());
            		}
        		}
        	}
			catch (AttributeNotSetException ex) 
			{
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "serialNumber" }), new Exception());

                notSame = true;
        	}
			try
			{
            	if ((notSame == false) && (obj.hasManufacturer())) 
            	{
            		String objVal = purifyString(obj.getManufacturer(), 192);
            		String jdoVal =  (String)findLatestValue(this, "manufacturer", jdoGetmanufacturer_((CiscoPixComputerSystemJdo)this), updateMap);
            		if(!stringCompare(objVal, jdoVal))
            		{
            			notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", jdoVal, objVal }), new Exception());
            		}
        		}
        	}
			catch (AttributeNotSetException ex) 
			{
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "manufacturer" }), new Exception());

                notSame = true;
        	}
			try
			{
            	if ((notSame == false) && (obj.hasModel())) 
            	{
            		String objVal = purifyString(obj.getModel(), 192);
            		String jdoVal =  (String)findLatestValue(this, "model", jdoGetmodel_((CiscoPixComputerSystemJdo)this), updateMap);
            		if(!stringCompare(objVal, jdoVal))
            		{
            			notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", jdoVal, objVal }), new Exception());
            		}
        		}
        	}
			catch (AttributeNotSetException ex) 
			{
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "model" }), new Exception());

                notSame = true;
        	}
        if (notSame == false) {
            return true;
        } else {
            notSame = false;
        }

        // Every group had at least one mismatch or unreadable attribute.
        return false;
    }

    /**
     * Collects obj's key attributes, each passed through purifyString, into the map sameJdo reads.
     * A missing attribute or a read failure only leaves its key out, after logging. Attributes
     * that appear in several naming groups are put more than once with the same value.
     */
    public static Map getJdoKeys(CiscoPixComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap){

        Map keys = new HashMap(13);
        
		try
		{
        	if (obj.hasSignature()) 
        	{
        		// Keys are the attribute names sameJdo looks up, so a change to a name here must
        		// match the string used there.
        		keys.put("signature", purifyString(obj.getSignature(), 192));
        	}
    	}
		catch (AttributeNotSetException ex) 
		{
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "signature" }), new Exception());
    	}
		try
		{
        	if (obj.hasVMID()) 
        	{
        		keys.put("VMID", purifyString(obj.getVMID(), 192));
        	}
    	}
		catch (AttributeNotSetException ex) 
		{
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "VMID" }), new Exception());
    	}
		try
		{
        	if (obj.hasSerialNumber()) 
        	{
        		keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
        	}
    	}
		catch (AttributeNotSetException ex) 
		{
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "serialNumber" }), new Exception());
    	}
		try
		{
        	if (obj.hasManufacturer()) 
        	{
        		keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
        	}
    	}
		catch (AttributeNotSetException ex) 
		{
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "manufacturer" }), new Exception());
    	}
		try
		{
        	if (obj.hasModel()) 
        	{
        		keys.put("model", purifyString(obj.getModel(), 192));
        	}
    	}
		catch (AttributeNotSetException ex) 
		{
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "model" }), new Exception());
    	}
		try
		{
        	if (obj.hasSystemBoardUUID()) 
        	{
        		keys.put("systemBoardUUID", purifyString(obj.getSystemBoardUUID(), 192));
        	}
    	}
		catch (AttributeNotSetException ex) 
		{
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "systemBoardUUID" }), new Exception());
    	}
		try
		{
        	if (obj.hasPrimaryMACAddress()) 
        	{
        		keys.put("primaryMACAddress", purifyString(obj.getPrimaryMACAddress(), 192));
        	}
    	}
		catch (AttributeNotSetException ex) 
		{
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "primaryMACAddress" }), new Exception());
    	}
		try
		{
        	if (obj.hasVMID()) 
        	{
        		// This put repeats the VMID put above with the same value, leaving the map
        		// unchanged.
        		keys.put("VMID", purifyString(obj.getVMID(), 192));
        	}
    	}
		catch (AttributeNotSetException ex) 
		{
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "VMID" }), new Exception());
    	}
		try
		{
        	if (obj.hasHostSystem()) 
        	{
        		// The host is stored as its resolved JDO. If the lookup returns null, the key
        		// holds null, and sameJdo treats that like an absent key.
        		keys.put("hostSystem", ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap));
        	}
    	}
		catch (AttributeNotSetException ex) 
		{
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "hostSystem" }), new Exception());
    	}
		catch (MissingKeyException mkex) 
		{
        	// A host that cannot be resolved is logged and left out of the keys. Its group then
        	// fails in sameJdo, but the lookup goes on.
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    	}
		try
		{
        	if (obj.hasManagedSystemName()) 
        	{
        		keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        	}
    	}
		catch (AttributeNotSetException ex) 
		{
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "managedSystemName" }), new Exception());
    	}
		try
		{
        	if (obj.hasVMID()) 
        	{
        		keys.put("VMID", purifyString(obj.getVMID(), 192));
        	}
    	}
		catch (AttributeNotSetException ex) 
		{
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "VMID" }), new Exception());
    	}
		try
		{
        	if (obj.hasSerialNumber()) 
        	{
        		keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
        	}
    	}
		catch (AttributeNotSetException ex) 
		{
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "serialNumber" }), new Exception());
    	}
		try
		{
        	if (obj.hasManufacturer()) 
        	{
        		keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
        	}
    	}
		catch (AttributeNotSetException ex) 
		{
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "manufacturer" }), new Exception());
    	}
		try
		{
        	if (obj.hasModel()) 
        	{
        		keys.put("model", purifyString(obj.getModel(), 192));
        	}
    	}
		catch (AttributeNotSetException ex) 
		{
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", "model" }), new Exception());
    	}


        // The map is freshly allocated per call. findSpecificJdo empties it when the lookup ends.
        return keys;
    }

/*******************************************************************************
 * similarJdo returns false if the two objects are different (i.e. dissimilar)
 *******************************************************************************/
    public boolean similarJdo(CiscoPixComputerSystemJdo obj)
    {
        // Compares two JDOs of this class directly on their stored fields, using the same groups
        // as sameJdo, and returns true on the first fully equal group. A null on either side fails
        // that group. Example: equal system board UUIDs make the JDOs similar even if their
        // signatures differ.
        if (obj == null)
            return false;

        boolean notSimilar = false;

       if (notSimilar == false) {
            // Field values are read through the jdoGet accessors on both instances, so the
            // comparison sees their current in-memory values.
            if (jdoGetsignature_(this) != null && jdoGetsignature_(obj) != null) {
                if (!jdoGetsignature_(this).equals(jdoGetsignature_(obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }

       if (notSimilar == false)
            return true;
       else
            notSimilar = false;

       if (notSimilar == false) {
             if (jdoGetVMID_(this) != null && jdoGetVMID_(obj) != null) {
                 if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj)))
                     notSimilar = true;
             } else {
                 notSimilar = true;
             }
         }
       if (notSimilar == false) {
             if (jdoGetserialNumber_(this) != null && jdoGetserialNumber_(obj) != null) {
                 if (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj)))
                     notSimilar = true;
             } else {
                 notSimilar = true;
             }
         }
       if (notSimilar == false) {
             if (jdoGetmanufacturer_(this) != null && jdoGetmanufacturer_(obj) != null) {
                 if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj)))
                     notSimilar = true;
             } else {
                 notSimilar = true;
             }
         }
       if (notSimilar == false) {
             if (jdoGetmodel_(this) != null && jdoGetmodel_(obj) != null) {
                 if (!jdoGetmodel_(this).equals(jdoGetmodel_(obj)))
                     notSimilar = true;
             } else {
                 notSimilar = true;
             }
         }
       if (notSimilar == false)
            return true;
       else
            notSimilar = false;

       if (notSimilar == false) {
             if (jdoGetsystemBoardUUID_(this) != null && jdoGetsystemBoardUUID_(obj) != null) {
                 if (!jdoGetsystemBoardUUID_(this).equals(jdoGetsystemBoardUUID_(obj)))
                     notSimilar = true;
             } else {
                 notSimilar = true;
             }
         }
       if (notSimilar == false)
            return true;
       else
            notSimilar = false;

       if (notSimilar == false) {
             if (jdoGetprimaryMACAddress_(this) != null && jdoGetprimaryMACAddress_(obj) != null) {
                 if (!jdoGetprimaryMACAddress_(this).equals(jdoGetprimaryMACAddress_(obj)))
                     notSimilar = true;
             } else {
                 notSimilar = true;
             }
         }
       if (notSimilar == false)
            return true;
       else
            notSimilar = false;

       if (notSimilar == false) {
             if (jdoGetVMID_(this) != null && jdoGetVMID_(obj) != null) {
                 if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj)))
                     notSimilar = true;
             } else {
                 notSimilar = true;
             }
         }
       if (notSimilar == false) {
             if (jdoGethostSystem_(this) != null && jdoGethostSystem_(obj) != null) {
                 // The host systems are compared recursively with their own similarJdo rather than
                 // by equality.
                 if (!jdoGethostSystem_(this).similarJdo(jdoGethostSystem_(obj)))
                     notSimilar = true;
             } else {
                 notSimilar = true;
             }
         }
       if (notSimilar == false)
            return true;
       else
            notSimilar = false;

       if (notSimilar == false) {
             if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
                 if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
                     notSimilar = true;
             } else {
                 notSimilar = true;
             }
         }
       if (notSimilar == false)
            return true;
       else
            notSimilar = false;

       if (notSimilar == false) {
             if (jdoGetVMID_(this) != null && jdoGetVMID_(obj) != null) {
                 if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj)))
                     notSimilar = true;
             } else {
                 notSimilar = true;
             }
         }
       if (notSimilar == false) {
             if (jdoGetserialNumber_(this) != null && jdoGetserialNumber_(obj) != null) {
                 if (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj)))
                     notSimilar = true;
             } else {
                 notSimilar = true;
             }
         }
       if (notSimilar == false) {
             if (jdoGetmanufacturer_(this) != null && jdoGetmanufacturer_(obj) != null) {
                 if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj)))
                     notSimilar = true;
             } else {
                 notSimilar = true;
             }
         }
       if (notSimilar == false) {
             if (jdoGetmodel_(this) != null && jdoGetmodel_(obj) != null) {
                 if (!jdoGetmodel_(this).equals(jdoGetmodel_(obj)))
                     notSimilar = true;
             } else {
                 notSimilar = true;
             }
         }
       if (notSimilar == false)
            return true;
       else
            notSimilar = false;



        // No group was fully present and equal on both JDOs.
        return false;
    }

    /**
     * Updates this jdo from the object passed in by the provider, after
     * settling the bidi format to use.
     * 
     * @param obj - the object to add to the db
     * @param ctx - the topomgr context
     * @param updateMap - record of all updates being made
     * @throws MissingKeyException if the update fails
     * @throws GuidExistsException if the super update reports an existing guid
     */
    public void updateJdoByObj(CiscoPixComputerSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException {

        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is appended before the processedObjs check, so it is recorded even when
        // the object turns out to be processed already.
        classNames.add("com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem");

        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        } 
        
        // test to see if current object has already been processed
        if (processedObjs.contains(obj)) {
            // An object reached a second time in one persist call changes nothing further.
            return;
        }
        
        try {
            // bidi processing: determine the bidiFormat for this update
        	String bidiFormat = null;
        	boolean endLookup = false;
        	boolean bidiTransform = true;


        	// The JDO's stored bidi format takes precedence. Later steps only fill bidiFormat
        	// while it is still null.
        	if (hasBidiFormat()) {
        		bidiFormat = getBidiFormat();
        	}


        	// A bidi flag on the incoming object decides the source of the format. Without a flag,
        	// or with any value other than 1 to 4, the request context decides below.
        	if (obj.hasBidiFlag()) {

        		// if the obj has a bidi flag, then the object itself
        		// dictates the behavior

        		int bidiFlag = obj.getBidiFlag();
        		// Flag 2 uses the JDO's format if present, otherwise the object's own format.
        		if (bidiFlag == 2) {

        			// use the JDO's format, or the object's own format if the JDO has none
        			endLookup = true;
        			if  (bidiFormat == null) {
        				if (obj.hasBidiFormat()) {
        					bidiFormat = obj.getBidiFormat();
        				}
        			}

        		} else if (bidiFlag == 1) {

        			// detect the format from the object's text
        			endLookup = true;
        			// Flag 1 detects the format from the object's content, but only when the JDO
        			// has none.
        			if (bidiFormat == null) {
        				bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        			}

        		} else if (bidiFlag == 3 || bidiFlag == 4) {

        			// no special bidi processing
        			endLookup = true;
        			// Flags 3 and 4 end the lookup without adding a format, so bidiFormat remains
        			// the JDO's format or null.
        			bidiTransform = false;
        		}
        	}

        	if (endLookup == false) {

        		// no bidiFlag on the object - fall back to the request context's format
        		String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        		// With no context format there is nothing to fall back to, and bidiFormat keeps
        		// the JDO's value or null.
        		if (ctxBidiFormat == null) {
        			bidiTransform = false;
        		} else {

        			if (bidiFormat == null) {
        				bidiFormat = ctxBidiFormat;
        			}

        		}

        	}

        	//    test to verify that format is valid - if it is not valid then do not use it
        	if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        		// Only a format accepted by BiDiEngine is written onto the incoming object;
        		// otherwise its format is cleared. The super update therefore sees the decided
        		// format on obj itself.
        		obj.setBidiFormat(bidiFormat);
        	} else {
        		obj.setBidiFormat(null);
        	}

        	log_.debug("Prioritization: updateJdoByObj calling super update.");
        	// All attribute updates are done by the superclass with the same arguments. This class
        	// adds only the bidi decision in front of them.
        	super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            return;
        } catch (Exception ex) 
		{
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException keep their type. Every other exception
            // is logged and turned into MissingKeyException with the Jdo.E.3 message.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
 
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // The superclass copies the inherited fields first. This class has no fields of its own to
        // add.
        super.copyJdo(copyToJdo, updateMap);
        // A target of another class is logged as an error, and the inherited fields already copied
        // by super stay copied.
        if (!(copyToJdo instanceof CiscoPixComputerSystemJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        CiscoPixComputerSystemJdo jdo = (CiscoPixComputerSystemJdo)copyToJdo;
    }

    /**
     * removeJdoRefs - removes references to "this" jdo from other CI jdos
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // No references are specific to this class, so all removal is delegated.
        super.removeJdoRefs(ctx);
    }

    /**
     * removeJdoRefs - removes references to "this" jdo from other CI jdos,
     * taking the set of removed guids into account
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
{
        // Delegated in full; an AttributeNotSetException from the superclass propagates.
        super.removeJdoRefs(ctx, removedGuidSet);
}

    /*
     * deleteJdoRefs - deletes references to all collections with this jdo
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // No references are specific to this class, so all deletion is delegated.
        super.deleteJdoRefs(ctx);
    }

    /*
     * deleteJdoRefs - deletes references to all collections with this jdo,
     * taking the set of removed guids into account
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        // Delegated in full; an AttributeNotSetException from the superclass propagates.
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * restore - sets deleted to false
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();   // BaseJdo function - to make sure it is undeleted
    }

/*******************************************************************************
 *    Compares "this" Jdo with another. Returns a ObjectCompareResults
 *   containing the (differences/similarities) between the 2 objects.
 *
 *******************************************************************************/
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts a comparison with an empty pair map that the recursive comparison can share.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

/*******************************************************************************
 *    Compares "this" Jdo with another. Returns a ObjectCompareResults
 *   containing the (differences/similarities) between the 2 objects.
 *
 *******************************************************************************/
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        // check reference mappings
        if (refMap.get(this, o) != null)
        {
            // A pair already in refMap is answered with a fresh result object without comparing
            // again, which ends recursion over JDOs that refer back to each other.
            return (new ObjectCompareResults(this, o));
        }

        // All attribute differences come from the superclass. This class declares no persistent
        // fields to add.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        // cast object to CiscoPixComputerSystemJdo, if possible
        CiscoPixComputerSystemJdo obj;
        try
        {
            obj = (CiscoPixComputerSystemJdo) o;
        }
        catch (Exception ex) // ClassCastException - if o is not cast-able
        {
            // Whether or not o is of this class, the superclass results are returned unchanged.
            return (results);
        }

        return (results);
    }

/*******************************************************************************
 *    Compares "this" Jdo with another for merging. Returns a ObjectCompareResults
 *   containing the (differences/similarities) between the 2 objects.
 *
 *******************************************************************************/
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts a merge comparison with an empty pair map that the recursive comparison can
        // share.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

/*******************************************************************************
 *    Compares "this" Jdo with another for merging. Returns a ObjectCompareResults
 *   containing the (differences/similarities) between the 2 objects.
 *
 *******************************************************************************/
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        // check reference mappings
        if (refMap.get(this, o) != null)
        {
            // A pair already in refMap gets a fresh result without recursion, as in compareJdo.
            return (new ObjectCompareResults(this, o));
        }

        // Merge differences come entirely from the superclass comparison.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        // cast object to CiscoPixComputerSystemJdo, if possible
        CiscoPixComputerSystemJdo obj;
        try
        {
            obj = (CiscoPixComputerSystemJdo) o;
        }
        catch (Exception ex) // ClassCastException - if o is not cast-able
        {
            return (results);
        }

        return (results);
    }

    /**
     * versionedJdoExists - returns the existence of a JDO that has the same GUID valued
     * key and has its version set to something other than zero.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // JDOQL filter over this class: the same guid_ as this JDO and a non-zero version_.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();
        // The parameter is this JDO's own GUID field, read through the raw accessor.
        paramList.add(jdoGetguid_((CiscoPixComputerSystemJdo)this));

        // Any single matching record means true. A null query result, meaning no match, gives
        // false.
        return (runQuerySingle(filter, paramDecl, paramList, CiscoPixComputerSystemJdo.class, ctx.getPersistenceManager(), true) != null ? true : false);
    }


    // global static class vars
    static private final long serialVersionUID = -2418342090345649849L;
    /**
     * Class objects are cached lazily through loadClass. Both start null when the static block
     * below runs.
     */
    static Class unitaryComputerSystemJdoClass;
    static Class ciscoPixComputerSystemJdoClass;

    /**
     * Number of managed fields the superclass hierarchy owns. Absolute field numbers below it
     * belong to the superclass.
     */
    private static int jdoInheritedFieldCount;

    /**
     * Metadata arrays for this class's own managed fields. They are left empty because the class
     * declares none.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    static{
        // Read once at class initialisation, so the superclass's field count must already be fixed
        // when this class loads.
        jdoInheritedFieldCount = UnitaryComputerSystemJdo.jdoGetManagedFieldCount();
        // The superclass is loaded by name here and cached in unitaryComputerSystemJdoClass.
        jdoPersistenceCapableSuperclass = (unitaryComputerSystemJdoClass != null)?unitaryComputerSystemJdoClass:(unitaryComputerSystemJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo"));
        jdoFieldNames = new String[] {};
        jdoFieldTypes = new Class[] {};
        jdoFieldFlags = new byte[] {};

        // Registers this class with the JDO helper, giving its empty field metadata, its
        // persistence-capable superclass and a prototype instance built with the no-argument
        // constructor. Because statics initialise in order, log_ is already set when the prototype
        // is built.
        JDOImplHelper.registerClass(
            (ciscoPixComputerSystemJdoClass != null)?ciscoPixComputerSystemJdoClass:(ciscoPixComputerSystemJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.cisco.CiscoPixComputerSystemJdo")), 
            jdoFieldNames,
            jdoFieldTypes,
            jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
           new CiscoPixComputerSystemJdo());
        }
         
        /**
         * Loads a class by name and reports a missing class as NoClassDefFoundError, an Error that
         * static initialisers are allowed to throw.
         */
        static Class loadClass(String pClass) {
            try {
                return Class.forName(pClass);
            } catch (ClassNotFoundException e) {
                // Only the message of the ClassNotFoundException is kept. The original exception
                // is not attached as the cause.
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        /**
         * Creates an instance bound to the given state manager and fills its key fields from the
         * object id. The no-argument constructor means only the attribute priority cache is set
         * up.
         */
        public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
            CiscoPixComputerSystemJdo result = new CiscoPixComputerSystemJdo();
            result.jdoStateManager = sm;
            result.jdoFlags = 1;    
            result.jdoCopyKeyFieldsFromObjectId(oid);
            return result;
        }

        /**
         * Like the other jdoNewInstance but without an object id, so no key fields are filled.
         */
        public PersistenceCapable jdoNewInstance(StateManager sm) {
            CiscoPixComputerSystemJdo result = new CiscoPixComputerSystemJdo();
            result.jdoStateManager = sm;
            result.jdoFlags = 1;
            return result;
        }
        
        /**
         * Zero fields of its own plus the superclass's count. A subclass numbers its own fields
         * starting from this total.
         */
        protected static int jdoGetManagedFieldCount() {
            return  0 + UnitaryComputerSystemJdo.jdoGetManagedFieldCount();
        }
        public void jdoReplaceField(int fieldNumber) {
            // Numbers below the inherited count belong to the superclass. Example: with 12
            // inherited fields, field 11 goes to super and field 12 reaches the switch.
            if((fieldNumber-jdoInheritedFieldCount)<0) {
                super.jdoReplaceField(fieldNumber);                
                return;
            }
            // The switch has only a default case, so any number at or above the inherited count
            // throws IllegalArgumentException.
            switch (fieldNumber-jdoInheritedFieldCount) {
                default:
                    throw new IllegalArgumentException();
            }
        }        
        /**
         * Fields are replaced in the given order. An invalid number throws partway through, and
         * fields handled before it stay replaced.
         */
        public void jdoReplaceFields(int[] fieldNumbers) {
            for (int i=0; i<fieldNumbers.length; i++) {
                jdoReplaceField(fieldNumbers[i]);
            }
        }
        /**
         * Same routing as jdoReplaceField: lower numbers go to the superclass, anything else
         * throws.
         */
        public void jdoProvideField(int fieldNumber) {
            if((fieldNumber-jdoInheritedFieldCount)<0) {
                super.jdoProvideField(fieldNumber);                
                return;
            }
            switch (fieldNumber-jdoInheritedFieldCount) {
                default:
                    throw new IllegalArgumentException();
            }
        }
        /**
         * Fields are provided in the given order. An invalid number throws partway through, and
         * earlier fields have already been provided.
         */
        public void jdoProvideFields(int[] fieldNumbers) {
            for (int i=0; i<fieldNumbers.length; i++) {
                jdoProvideField(fieldNumbers[i]);
            }
        }

        /**
         * Copies one field from obj. Inherited numbers are copied by the superclass, and numbers
         * at or above the inherited count throw.
         */
        protected void jdoCopyField(CiscoPixComputerSystemJdo obj, int fieldNumber) {
            if((fieldNumber-jdoInheritedFieldCount)<0) {
                super.jdoCopyField(obj, fieldNumber);                
                return;
            }
            switch (fieldNumber-jdoInheritedFieldCount) {
                default:
                    throw new IllegalArgumentException();
            }
            
        }
        /**
         * The cast throws ClassCastException for an object that is not of this class.
         */
        public void jdoCopyFields(Object other, int[] fieldNumbers) {
            CiscoPixComputerSystemJdo otherJdo = (CiscoPixComputerSystemJdo) other;
            // Both instances must share the same state manager. This is checked before the null
            // check, so two instances with no state manager pass here and fail below.
            if (otherJdo.jdoStateManager != jdoStateManager) {
               throw new IllegalArgumentException();
            }
            // Copying needs a managing state manager. Transient instances are refused with
            // IllegalStateException.
            if (jdoStateManager == null) {
                throw new IllegalStateException();
            }
            for (int i=0; i<fieldNumbers.length; i++) {
                jdoCopyField(otherJdo,fieldNumbers[i]);
            }

        }
        /**
         * Standard Java serialization hook.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            // The JDO pre-serialization hook runs before the default field write, so the runtime
            // can prepare the instance's state before it is written.
            jdoPreSerialize();            
            out.defaultWriteObject();
        }
        
        /**
         * Fields are read back with default deserialization only; no JDO hook runs on this side.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();    
        }                    
            
    
}//CiscoPixComputerSystemJdo class
