/*
 * Stores NetwareUnitaryComputerSystem model objects as JDO records, and finds, matches, names and
 * compares them. A persist call first computes GUID results for the model object, may merge
 * several master records into one durable record, and may correlate guids. It then finds the
 * object in the pending JdoUpdateMap or the store, and creates a new record, updates the existing
 * one, or morphs a superclass record into this type, staging each change before
 * updatePersistentStore writes it. Identity rests on ordered groups of key attributes, and display
 * names come from a similar chain of rule methods. The class declares no persistent fields, so its
 * JDO hooks pass every field number to the superclass.
 */
package com.seldelor.topomgr.jdo.topology.sys.netware;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem;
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
 * Adds no persistent state to UnitaryComputerSystemJdo; its own code covers lookup, key matching,
 * display naming, the BiDi format step and the JDO enhancement hooks for this type.
 */
public class NetwareUnitaryComputerSystemJdo extends UnitaryComputerSystemJdo implements NetwareUnitaryComputerSystem, PersistenceCapable {

    //The logger instance.
    private static Logger log_ = LogFactory.getLogger(NetwareUnitaryComputerSystemJdo.class);

    /**
     * Fully qualified name of the model interface, returned by getClassName. The same text is also
     * written literally into the update map's class list and into error messages further down, so
     * renaming the interface means changing every one of those places.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem";

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new record for the given context. A null guid is replaced by one built from
     * IdGenerator.generateUniqueId. The primary key is derived from that guid and the context
     * version, so the guid must be set before setPk runs. Version, run id and priority come from
     * the context and its request context, and the record starts undeleted.
     */
    public NetwareUnitaryComputerSystemJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);

            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);


            // Only a session flagged as a regular user is recorded as creator; a missing session
            // or any other session records the fixed name system. lastModifiedBy then copies
            // whichever creator was chosen, and the modification time is the current clock
            // reading.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");

            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);

        }
    }

    /**
     * No-argument form used by the two jdoNewInstance factories and by the static registration
     * below. It only primes the attribute-priority cache and sets no guid, key, version or audit
     * fields.
     */
    public NetwareUnitaryComputerSystemJdo() {
        setAttrPrioCache();
    }

    /**
     * Returns every stored record of this class at the context's version through the inherited
     * query helper; excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return (getAll(NetwareUnitaryComputerSystemJdo.class, ctx.getVersion(), excludeSubclass, pm));
    }

    /**
     * Same query as getAll, narrowed to records carrying the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return (getAllWithRunId(NetwareUnitaryComputerSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm));
    }

    /**
     * Runs the inherited garbage collection for this class at the context's version, passing the
     * whole context along.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(NetwareUnitaryComputerSystemJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Return a map with all attributes
     */
    public Map getAllAttributes() {
        // Returns the superclass map unchanged, because this class declares no attributes of its
        // own to add.
        Map attributes = super.getAllAttributes();
        return attributes;
    }

    /**
     * Generate a displayName based on a naming strategy that is not fixed-- for example, a jdbc property.
     * The naming strategy will be MBC specific.
     *
     * @return The DisplayName produced based on the naming strategy in play.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;




        //==============================
        // begin name generation starts:
        log_.debug("temporary hack");
        disabled = false;
        disabled = false;
        // An fqdn that is set and non-empty is the whole name; for example an fqdn of srv01 gives
        // srv01, and no rule method is called at all.
        if (hasFqdn()) {
            value = "" + (String) (getFqdn());
        } else {
            attrNotSet = true;
        }
        // An fqdn that is set but empty falls through to the rule chain, just like a missing one.
        if (!attrNotSet && value != null && !value.equals("")) {
            name += value;
        } else {
            log_.debug("attribute fqdn not set");

            // now compute java-defined naming rule #0
            name = generateDisplayNameWithNamingRule0();
            // Inside the chain only rule 6 can return an empty string, so an empty name here means
            // rule 6 found none of its attributes. An AttributeNotSetException raised by a host's
            // own generateDisplayName in rule 4 also reaches the caller unchanged.
            if ((name == null) || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        // Every name, whether it came from fqdn or from a rule, is passed through purifyString
        // with the same 192 argument that getJdoKeys uses for key values.
        return purifyString(name, 192);
    }

    /**
     * Rule 0 uses the signature alone. A signature that is missing or empty hands over to rule 1,
     * and this method returns rule 1's result unchanged.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasSignature()) {
            value = "" + (String) (getSignature());
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute signature is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
            log_.debug("attribute signature not set or null value");

            // now compute java-defined naming rule #1
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name += value;
        }
        return name;

    }

    /**
     * Rule 1 joins manufacturer, model and serial number as manufacturer:model:serialNumber, but
     * only when the record has no VMID. If manufacturer, model or serial number is missing or
     * empty, control passes to rule 2 and any parts joined so far are dropped. Example: no VMID,
     * manufacturer M, model X, serial 7 gives M:X:7.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = true;
        // VMID is checked for presence only; its value never becomes part of the rule 1 name.
        if (hasVMID()) {
            disabledExist = true;
        }
        // With disabled true, an absent VMID only logs and the method goes on to the other
        // attributes. A present VMID makes disabledExist true and so takes the next branch
        // straight to rule 2.
        if (disabled && !disabledExist) {
            log_.debug("attribute VMID is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
            log_.debug("attribute VMID not set or null value");

            // now compute java-defined naming rule #2
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name += value;
        }
        // From here on disabled is false, so each remaining attribute is judged only on whether it
        // is set and non-empty. attrNotSet is never reset in this method, but every step that sets
        // it also returns at once.
        disabled = false;
        if (hasManufacturer()) {
            value = "" + (String) (getManufacturer());
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute manufacturer is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
            log_.debug("attribute manufacturer not set or null value");

            // now compute java-defined naming rule #2
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name += value;
        }
        disabled = false;
        if (hasModel()) {
            value = "" + (String) (getModel());
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute model is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
            log_.debug("attribute model not set or null value");

            // now compute java-defined naming rule #2
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            // Model and serial number are appended with a colon in front, while manufacturer, the
            // first part, is written without one.
            name += ":" + value;
        }
        disabled = false;
        if (hasSerialNumber()) {
            value = "" + (String) (getSerialNumber());
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute serialNumber is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
            log_.debug("attribute serialNumber not set or null value");

            // now compute java-defined naming rule #2
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name += ":" + value;
        }
        return name;

    }

    /**
     * Rule 2 uses the system board UUID alone and hands over to rule 3 when that value is missing
     * or empty.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasSystemBoardUUID()) {
            value = "" + (String) (getSystemBoardUUID());
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute systemBoardUUID is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
            log_.debug("attribute systemBoardUUID not set or null value");

            // now compute java-defined naming rule #3
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        } else {
            name += value;
        }
        return name;

    }

    /**
     * Rule 3 uses the primary MAC address alone and hands over to rule 4 when that value is
     * missing or empty.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasPrimaryMACAddress()) {
            value = "" + (String) (getPrimaryMACAddress());
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute primaryMACAddress is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
            log_.debug("attribute primaryMACAddress not set or null value");

            // now compute java-defined naming rule #4
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        } else {
            name += value;
        }
        return name;

    }

    /**
     * Rule 4 builds the name from the host's own display name, then a colon and the VMID; host
     * name h1 with VMID v9 gives h1:v9. A missing host, an empty host name or a missing VMID hands
     * over to rule 5.
     */
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasHostSystem()) {
            // The host is cast to BaseJdo and asked for its own display name, so naming recurses
            // into the host's rules. An AttributeNotSetException thrown there is not caught here
            // and leaves this method.
            value = "" + (String) (((BaseJdo) getHostSystem()).generateDisplayName());
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute hostSystem is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
            log_.debug("attribute hostSystem not set or null value");

            // now compute java-defined naming rule #5
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);
            return name;
        } else {
            name += value;
        }
        disabled = false;
        // Unlike rule 6, rule 4 requires the VMID; without it the host name gathered so far is
        // discarded and rule 5 decides.
        if (hasVMID()) {
            value = "" + (String) (getVMID());
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute VMID is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
            log_.debug("attribute VMID not set or null value");

            // now compute java-defined naming rule #5
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);
            return name;
        } else {
            name += ":" + value;
        }
        return name;

    }

    /**
     * Rule 5 uses the managed system name alone and hands over to rule 6 when that value is
     * missing or empty.
     */
    private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule5() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasManagedSystemName()) {
            value = "" + (String) (getManagedSystemName());
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");

            // now compute java-defined naming rule #6
            name = generateDisplayNameWithNamingRule6();
            log_.debug("name5=" + name);
            return name;
        } else {
            name += value;
        }
        return name;

    }

    /**
     * Last rule in the cascade. It calls no further rule and throws nothing itself; it returns
     * whatever parts it could join, which may be "". An empty result passes back up through the
     * other rules to generateDisplayName, and that method then throws.
     */
    private String generateDisplayNameWithNamingRule6() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule6() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        // From this point on a missing part only logs. The parts that exist are still joined, and
        // attrNotSet is reset before each later attribute, so one gap does not keep the following
        // parts out of the name.
        disabled = false;
        // The VMID, when present, opens the rule 6 name without any separator before it.
        if (hasVMID()) {
            value = "" + (String) (getVMID());
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute VMID is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
            log_.debug("attribute VMID not set or null value");
            // terminal naming rule: log only, no exception
            log_.info("unexpected error: cannot generate displayName");

        } else {
            name += value;
        }
        disabled = false;
        attrNotSet = false;
        if (hasManufacturer()) {
            value = "" + (String) (getManufacturer());
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute manufacturer is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
            log_.debug("attribute manufacturer not set or null value");
            log_.info("unexpected error: cannot generate displayName");

        } else {
            // Parts after the VMID always get a leading colon. With no VMID, manufacturer M, model
            // X and no serial number, the result is therefore :M:X.
            name += ":" + value;
        }
        disabled = false;
        attrNotSet = false;
        if (hasModel()) {
            value = "" + (String) (getModel());
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute model is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
            log_.debug("attribute model not set or null value");
            log_.info("unexpected error: cannot generate displayName");

        } else {
            name += ":" + value;
        }
        disabled = false;
        attrNotSet = false;
        if (hasSerialNumber()) {
            value = "" + (String) (getSerialNumber());
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute serialNumber is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
            log_.debug("attribute serialNumber not set or null value");
            log_.info("unexpected error: cannot generate displayName");

        } else {
            name += ":" + value;
        }
        return name;

    }

    /**
     * Special persistJdo methods used to create or update Jdos
     * from ComputerModelBase objects
     */
    public static NetwareUnitaryComputerSystemJdo persistJdo(NetwareUnitaryComputerSystem obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem, TopologyActionContext)");
        NetwareUnitaryComputerSystemJdo returnValue = null;
        // A new empty source-token map is used, so the token-to-guid entries gathered during this
        // call never reach the caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Full persist entry point, and the order of its steps matters. Guid results are computed
     * first, then merged and correlated when enabled, and the object is staged into one fresh
     * JdoUpdateMap. updatePersistentStore then writes that map, and guids are updated over a JDBC
     * connection only after that. It returns the instance found once staging is done, which can be
     * null.
     */
    public static NetwareUnitaryComputerSystemJdo persistJdo(NetwareUnitaryComputerSystem obj,
                                                             java.util.Map stknGuidMap,
                                                             TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem, Map, " +
                "TopologyActionContext)");
        NamingUtility namingUtil =
                (NamingUtility) NamingUtilityHelper.getNamingUtility();
        java.util.Map dependencyMap = new HashMap(13);
        java.util.List guidMap = null;

        // One update map collects both the merge changes and the staging changes, and
        // updatePersistentStore writes them out together further down.
        JdoUpdateMap updateMap = new com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap();
        try {
            // Any failure in guid computation, merging or correlation is logged and
            // reported as a MissingKeyException, so nothing is persisted from a null or
            // partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                    ctx.getVersion());

            // ==============      
            // Now, merge here      
            // ==============           
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                /*
                  * reconciliation enhancement merge enabled.  Do merging.
                  */
                java.util.List masterGuids = getGuidMasters(obj, guidMap);

                // A merge needs at least two master guids. Each master record is loaded, one
                // durable record is chosen, the others are merged into it, and the object's guid
                // list is reordered so the durable guid comes first.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // 
                    // Do merge.  Persist this object's valid state and other 
                    // master objs' state  
                    //                                           	
                    ArrayList masterJdos = new ArrayList();

                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // A master guid that has no stored record adds null at its position in the
                        // list, and the merge loop below skips such entries.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    /**
                     * Determine which aMasterJdo is to be updated (rather than copied 
                     * to).
                     */
                    BaseJdo durableJdo =
                            MergeUtility.determineDurableMasterJdo(masterJdos);
                    // If no durable record can be chosen, the merge is dropped and the guid list
                    // keeps its computed order.
                    if (durableJdo != null) {

                    // The rest of the jdos are the copyFroms
                    masterJdos.remove(durableJdo);

                    /**
                     * Modify the guidMap so that the Jdo to be updated is first
                     * in the list.
                     */
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    java.util.List guids = gResult.getGuidList();

                    Guid durableGuid = durableJdo.getGuid();
                    // Removing the durable guid and inserting it at index 0 moves it to the front,
                    // or adds it there if it was not in the list. Example: [A, B, C] with durable
                    // B becomes [B, A, C]. Staging later looks the object up through this same
                    // list.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    /**
                     * Now, copy the other master jdos to the durableJdo.
                     */
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo =
                                (BaseJdo) masterJdos.get(i);

                        // Each remaining master is merged into the durable record, and those
                        // changes are staged in the shared updateMap so they are written together
                        // with the rest.
                        if (transientJdo != null)
                            MergeUtility.mergeCIs(durableJdo,
                                    transientJdo,
                                    updateMap, 0, ctx);
                    }
                    }
                }
            } // END OF reconciliation merge enabled check.

            // With guid aliasing on, the computed guids are correlated against the context version
            // before staging, and updateGuids runs on them again after the store write below.
            if (props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());

        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processed-object set starts the staging recursion; updateJdoByObj leaves alone
        // any model object that is already in that set.
        NetwareUnitaryComputerSystemJdo jdo = persistJdo(obj,
                guidMap,
                ctx,
                new HashSet(),
                updateMap, stknGuidMap);

        // Writes every staged change, merge changes included, only after staging has fully
        // finished.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The JDBC connection is taken from the Kodo persistence manager behind the context.
            // It is closed in finally whether updateGuids succeeds or throws, and a failure while
            // closing is only logged.
            Connection conn =
                    (java.sql.Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem, Map, " +
                "TopologyActionContext)");
        return jdo;
    }

    /**
     * Stages one model object. An existing record, pending in updateMap or stored, is updated or
     * morphed into this type; otherwise a new record is created under the top guid. At the end the
     * record is looked up again and that instance is returned. A new object without a top guid
     * throws MissingKeyException, and a record of an unrelated type ends in GuidExistsException.
     */
    public static NetwareUnitaryComputerSystemJdo persistJdo(NetwareUnitaryComputerSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // Jdo was not found for object obj
            // Create new Jdo
            Guid masterGuid = getTopGuid(guidMap, obj);
            // A new record needs a top guid; without one nothing is staged and the call fails.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            NetwareUnitaryComputerSystemJdo jdo = new NetwareUnitaryComputerSystemJdo(masterGuid, ctx);
            try {
                // An object with a source token maps that token to its guid, and a later object
                // with the same token overwrites the entry. Objects without a token are pooled as
                // a Set of guids under the empty-string key; two such objects with guids G1 and G2
                // leave that key mapped to {G1, G2}.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set sourceTokenGuids = (Set) stknGuidMap.get("");
                        sourceTokenGuids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", sourceTokenGuids);
                    } else {
                        Set sourceTokenGuids = new HashSet();
                        sourceTokenGuids.add(masterGuid);
                        stknGuidMap.put("", sourceTokenGuids);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new record is registered before updateJdoByObj runs. That way, lookups made
            // while its attributes and relationships are processed already find it in the update
            // map instead of creating a second record.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        } else {
            // A no-op update enrolls the existing record in this update map, so the final findJdo
            // scan of pending records finds it there.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // Jdo exists
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = ((BaseJdo) existingJdo).getAttrPrios();
                if (attrPriosFromDb != null)
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }

            try {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set sourceTokenGuids = (Set) stknGuidMap.get("");
                        sourceTokenGuids.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", sourceTokenGuids);
                    } else {
                        Set sourceTokenGuids = new HashSet();
                        sourceTokenGuids.add(existingJdo.getGuid());
                        stknGuidMap.put("", sourceTokenGuids);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }


            // Seeing the object again stages deleted=false for a record that is marked deleted.
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

            // Only upgrade priority, do not downgrade
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Check to see if objects runtime type and persist type are equal
            // We detect with isAssignableFrom to find subclass (ie, equal classes also)
            if (NetwareUnitaryComputerSystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // Yes.  The runtime and persistent types are equal or runtime is subclass
                // Normal case
                try {
                    ((com.seldelor.topomgr.jdo.topology.sys.netware.NetwareUnitaryComputerSystemJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is staged only when it differs from the current one, and only after
                // updateJdoByObj has returned without an exception.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            } else // check for morphing
            if (existingJdo.getClass().isAssignableFrom(NetwareUnitaryComputerSystemJdo.class)) {
                // This is the case where the runtime type is a superclass of persisted type
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // We need to morph the existing jdo to new type, to do that,
                //  we need to create a new jdo (of the current type) and copy all the values
                NetwareUnitaryComputerSystemJdo jdo;

                try {
                    // An AttributeNotSetException while reading the old guid or key becomes
                    // MissingKeyException before anything for the morph is copied or staged.
                    jdo = new NetwareUnitaryComputerSystemJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();

                }

                //copy the old to new jdo
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // this is the case that the runtime type and persisted type is different
                // AND they are not super/subclasses of each other.
                // Should never happen - trouble case
                try {
                    // For unrelated types only an error is logged. The no-op, undelete, priority
                    // and token steps above still stand. The cast after the second lookup then
                    // fails, and the call ends in GuidExistsException carrying the existing
                    // record.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]
                                                                                   {existingJdo.getGuid().toString(), "NetwareUnitaryComputerSystemJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

            }
        }
        /*
         * Look the jdo up again so that the resulting managed instance is returned.
         */
        NetwareUnitaryComputerSystemJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The second lookup uses the same findJdo as the first, so the result is whichever
            // record that search now finds for the object's guid.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (NetwareUnitaryComputerSystemJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }//wrong CI type !...
        }
        // A null result is returned rather than thrown. The diagnostic findJdoTest lookup runs
        // first and logs each mismatching key, then an error naming this class is logged.
        if (objToReturn == null || !(objToReturn instanceof NetwareUnitaryComputerSystemJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]
                {"NetwareUnitaryComputerSystemJdo"}));

        }
        return objToReturn;
    }


    /**
     * A simplified persistJdo.
     */
    public static NetwareUnitaryComputerSystemJdo persistJdo3(NetwareUnitaryComputerSystem obj,
                                                              TopologyActionContext ctx,
                                                              java.util.Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem, TopologyActionContext, Map");
        NetwareUnitaryComputerSystemJdo returnValue = null;
        // Same behavior as the three-argument persistJdo, with the source-token map argument moved
        // to the last position.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Special getJdoByGuid methods
     */
    public static BaseJdo getJdoByGuid(NetwareUnitaryComputerSystem obj, TopologyActionContext ctx) {
        // Get the guid from the model object
        try {
            // Returns null instead of throwing when the model object has no guid, has a null guid,
            // or has a guid that cannot be read; otherwise the stored record for that guid is
            // returned.
            if (obj.hasGuid()){
                if (obj.getGuid() != null)
                    return (BaseJdo) getJdoByGuid(obj.getGuid(), ctx);
                else return null;}
            else
                return null;
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Special method to get a Jdo by its model object
     */
    public static BaseJdo getJdo(NetwareUnitaryComputerSystem obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil =
                (NamingUtility) NamingUtilityHelper.getNamingUtility();
        java.util.Map dependencyMap = new HashMap(13);
        java.util.List guidMap = null;
        try {
            // A failure while computing guids is logged and returned as null, the same result as
            // not found.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master guid but a top guid returns null. Neither guid throws MissingKeyException.
        // Only a master guid leads on to the store lookup.
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) != null)
                return null;
            else
                throw new MissingKeyException();
        }
        try {
            // A failure in the guid lookup is logged and returned as null instead of being thrown.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Special method to find a Jdo by its model object in the transient map.
     * This method needs the guidMap parameter to work faster, which is passed
     * in here.
     */
    public static BaseJdo findJdo(NetwareUnitaryComputerSystem obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) throws MissingKeyException {

        // The top guid is mandatory here; without it the object cannot be looked up, and
        // MissingKeyException is thrown after logging.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Pending records are searched first by a linear scan of guids, so a record staged earlier
        // in this persist call wins over the stored copy. A record whose guid cannot be read is
        // logged and skipped.
        Set updatedJdos = updateMap.getJdos();
        BaseJdo j;
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {

            j = (BaseJdo) iter.next();

            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Not found in the update map, so look it up by its master GUID.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
            return null;
        else
            return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Special method to find a Jdo by its model object in the transient map
     */
    public static BaseJdo findJdo(NetwareUnitaryComputerSystem obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) throws MissingKeyException {

        /*
                   * First, search the transient map with generated jdos
                   */
        boolean missingKey = false;
        // The key-matching search for this exact type runs first, then the superclass search.
        // MissingKeyException leaves this method only when both searches threw it; if only one
        // did, the other search's result, possibly null, is returned.
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            return UnitaryComputerSystemJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey)
                throw new MissingKeyException("com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem");
        }
        return null;
    }

    /**
     * Builds the object's key map once and checks each pending record of this class with sameJdo.
     * If none matches, it falls back to getJdo's guid lookup. The finally block empties the key
     * map however the method exits.
     */
    public static BaseJdo findSpecificJdo(NetwareUnitaryComputerSystem obj,
                                          TopologyActionContext ctx,
                                          JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo j, jdo;
        Map objKeys = null;
        try {

            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);

            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {

                j = (BaseJdo) iter.next();

                if (j instanceof NetwareUnitaryComputerSystemJdo)
                    if (((NetwareUnitaryComputerSystemJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
                        return j;
            }


            jdo = (BaseJdo) getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
            return null;

        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    //for testing
    public static BaseJdo findJdoTest(NetwareUnitaryComputerSystem obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap) throws MissingKeyException {

        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return (BaseJdo) UnitaryComputerSystemJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(NetwareUnitaryComputerSystem obj,
                                              TopologyActionContext ctx,
                                              JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo j;

        // Pending records are scanned first, and getJdo's guid lookup is the fallback, in the same
        // order as findSpecificJdo.
        Set updatedJdos = updateMap.getJdos();

        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            j = (BaseJdo) iter.next();
            if ((j instanceof NetwareUnitaryComputerSystem) && ((NetwareUnitaryComputerSystemJdo) j).sameJdoTest(obj, ctx, updateMap))
                return j;
        }

        BaseJdo jdo = (BaseJdo) getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
    }

    /**
     * Checks whether this record and the object's key map describe the same system, comparing each
     * key with this record's latest value from findLatestValue. Groups are tried in order:
     * signature; VMID, serial number, manufacturer and model; system board UUID; primary MAC
     * address; VMID and host system; managed system name; then the second group again. The first
     * group that matches returns true.
     */
    public boolean sameJdo(NetwareUnitaryComputerSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame;

        // Keys and major discriminators
        notSame = false;
        if (!notSame)
            if (objKeys.get("signature") != null) {
                String objVal = (String) objKeys.get("signature");
                String jdoVal = (String) findLatestValue(this, "signature", jdoGetsignature_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else
                notSame = true;
        // A single matching group is enough. Example: the signatures differ but the system board
        // UUIDs are equal, so true is returned at the third group.
        if (!notSame) return true;

        // Within a group, one key that is missing from objKeys or differs sets notSame, and the
        // later keys of that group are then skipped.
        notSame = false;
        if (!notSame)
            if (objKeys.get("VMID") != null) {
                String objVal = (String) objKeys.get("VMID");
                String jdoVal = (String) findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else
                notSame = true;
        if (!notSame)
            if (objKeys.get("serialNumber") != null) {
                String objVal = (String) objKeys.get("serialNumber");
                String jdoVal = (String) findLatestValue(this, "serialNumber", jdoGetserialNumber_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else
                notSame = true;
        if (!notSame)
            if (objKeys.get("manufacturer") != null) {
                String objVal = (String) objKeys.get("manufacturer");
                String jdoVal = (String) findLatestValue(this, "manufacturer", jdoGetmanufacturer_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else
                notSame = true;
        if (!notSame)
            if (objKeys.get("model") != null) {
                String objVal = (String) objKeys.get("model");
                String jdoVal = (String) findLatestValue(this, "model", jdoGetmodel_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else
                notSame = true;
        // If no group has matched yet, each following group starts again with notSame reset to
        // false.
        if (!notSame) return true;

        notSame = false;
        if (!notSame)
            if (objKeys.get("systemBoardUUID") != null) {
                String objVal = (String) objKeys.get("systemBoardUUID");
                String jdoVal = (String) findLatestValue(this, "systemBoardUUID", jdoGetsystemBoardUUID_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else
                notSame = true;
        if (!notSame) return true;

        notSame = false;
        if (!notSame)
            if (objKeys.get("primaryMACAddress") != null) {
                String objVal = (String) objKeys.get("primaryMACAddress");
                String jdoVal = (String) findLatestValue(this, "primaryMACAddress", jdoGetprimaryMACAddress_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else
                notSame = true;
        if (!notSame) return true;

        notSame = false;
        if (!notSame)
            if (objKeys.get("VMID") != null) {
                String objVal = (String) objKeys.get("VMID");
                String jdoVal = (String) findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else
                notSame = true;
        if (!notSame)
            if (objKeys.get("hostSystem") != null) {
                // The host system is compared as a record with jdoCompare, against the record
                // getJdoKeys looked up for the object's host, not by its name.
                BaseJdo objVal = (BaseJdo) objKeys.get("hostSystem");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "hostSystem", jdoGethostSystem_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            } else
                notSame = true;
        if (!notSame) return true;

        notSame = false;
        if (!notSame)
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else
                notSame = true;
        if (!notSame) return true;

        notSame = false;
        if (!notSame)
            if (objKeys.get("VMID") != null) {
                String objVal = (String) objKeys.get("VMID");
                String jdoVal = (String) findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else
                notSame = true;
        if (!notSame)
            if (objKeys.get("serialNumber") != null) {
                String objVal = (String) objKeys.get("serialNumber");
                String jdoVal = (String) findLatestValue(this, "serialNumber", jdoGetserialNumber_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else
                notSame = true;
        if (!notSame)
            if (objKeys.get("manufacturer") != null) {
                String objVal = (String) objKeys.get("manufacturer");
                String jdoVal = (String) findLatestValue(this, "manufacturer", jdoGetmanufacturer_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else
                notSame = true;
        if (!notSame)
            if (objKeys.get("model") != null) {
                String objVal = (String) objKeys.get("model");
                String jdoVal = (String) findLatestValue(this, "model", jdoGetmodel_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else
                notSame = true;
        if (!notSame) return true;

        // Reached only when every group failed, including the last repeat of VMID, serial number,
        // manufacturer and model.
        return false;
    }

    /**
     * Diagnostic form of sameJdo. It reads the model object directly instead of a key map and logs
     * every mismatch with a new exception for a stack trace. Unlike sameJdo, an attribute the
     * object lacks is skipped rather than failing its group. So an object without a signature
     * passes the first group, and the method returns true.
     */
    public boolean sameJdoTest(NetwareUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame;

        // Keys and major discriminators
        notSame = false;
        if (!notSame)
            try {
                if (obj.hasSignature()) {
                    // Object values are purified with the same 192 argument that getJdoKeys uses,
                    // so both matchers compare the record against identically prepared values.
                    String objVal = purifyString(obj.getSignature(), 192);

                    String jdoVal = (String) findLatestValue(this, "signature", jdoGetsignature_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "signature"}), new Exception());
                notSame = true;
            }
        if (!notSame) return true;

        notSame = false;
        if (!notSame)
            try {
                if (obj.hasVMID()) {
                    String objVal = purifyString(obj.getVMID(), 192);

                    String jdoVal = (String) findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "VMID"}), new Exception());
                notSame = true;
            }
        // A missing attribute leaves notSame false. An object whose VMID matches and that has no
        // serial number, manufacturer or model therefore passes this group.
        try {
            if (!notSame && obj.hasSerialNumber()) {
                String objVal = purifyString(obj.getSerialNumber(), 192);

                String jdoVal = (String) findLatestValue(this, "serialNumber", jdoGetserialNumber_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                }

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "serialNumber"}), new Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasManufacturer()) {
                String objVal = purifyString(obj.getManufacturer(), 192);

                String jdoVal = (String) findLatestValue(this, "manufacturer", jdoGetmanufacturer_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                }

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "manufacturer"}), new Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasModel()) {
                String objVal = purifyString(obj.getModel(), 192);

                String jdoVal = (String) findLatestValue(this, "model", jdoGetmodel_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                }

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "model"}), new Exception());
            notSame = true;
        }
        if (!notSame) return true;

        notSame = false;
        if (!notSame)
            try {
                if (obj.hasSystemBoardUUID()) {
                    String objVal = purifyString(obj.getSystemBoardUUID(), 192);

                    String jdoVal = (String) findLatestValue(this, "systemBoardUUID", jdoGetsystemBoardUUID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "systemBoardUUID"}), new Exception());
                notSame = true;
            }
        if (!notSame) return true;

        notSame = false;
        if (!notSame)
            try {
                if (obj.hasPrimaryMACAddress()) {
                    String objVal = purifyString(obj.getPrimaryMACAddress(), 192);

                    String jdoVal = (String) findLatestValue(this, "primaryMACAddress", jdoGetprimaryMACAddress_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "primaryMACAddress"}), new Exception());
                notSame = true;
            }
        if (!notSame) return true;

        notSame = false;
        if (!notSame)
            try {
                if (obj.hasVMID()) {
                    String objVal = purifyString(obj.getVMID(), 192);

                    String jdoVal = (String) findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "VMID"}), new Exception());
                notSame = true;
            }
        try {
            if (!notSame && obj.hasHostSystem()) {
                // The host is resolved to its record through ComputerSystemJdo.findJdo. A
                // MissingKeyException from that call leaves this method, because this block
                // catches only AttributeNotSetException.
                BaseJdo objVal = (BaseJdo) ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "hostSystem", jdoGethostSystem_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                }

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "hostSystem"}), new Exception());
            notSame = true;
        }
        if (!notSame) return true;

        notSame = false;
        if (!notSame)
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);

                    String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "managedSystemName"}), new Exception());
                notSame = true;
            }
        if (!notSame) return true;

        notSame = false;
        if (!notSame)
            try {
                if (obj.hasVMID()) {
                    String objVal = purifyString(obj.getVMID(), 192);

                    String jdoVal = (String) findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "VMID"}), new Exception());
                notSame = true;
            }
        try {
            if (!notSame && obj.hasSerialNumber()) {
                String objVal = purifyString(obj.getSerialNumber(), 192);

                String jdoVal = (String) findLatestValue(this, "serialNumber", jdoGetserialNumber_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                }

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "serialNumber"}), new Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasManufacturer()) {
                String objVal = purifyString(obj.getManufacturer(), 192);

                String jdoVal = (String) findLatestValue(this, "manufacturer", jdoGetmanufacturer_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                }

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "manufacturer"}), new Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasModel()) {
                String objVal = purifyString(obj.getModel(), 192);

                String jdoVal = (String) findLatestValue(this, "model", jdoGetmodel_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", jdoVal, objVal}), new Exception());
                }

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "model"}), new Exception());
            notSame = true;
        }
        if (!notSame) return true;

        return false;
    }

    /**
     * Gathers the object's identifying values into the map that sameJdo reads, with each string
     * purified using the 192 argument. Attributes the object lacks are left out, which makes every
     * sameJdo group that needs them fail.
     */
    public static Map getJdoKeys(
            NetwareUnitaryComputerSystem obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap) {
        // Some keys belong to more than one sameJdo group and are put again with the same value,
        // so the map ends with at most nine distinct names.
        Map keys = new HashMap(13);

        // Add the keys to the hashmap for reference

        try {
            if (obj.hasSignature())
                keys.put("signature", purifyString(obj.getSignature(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "signature"}), new Exception());
        }
        try {
            if (obj.hasVMID())
                keys.put("VMID", purifyString(obj.getVMID(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "VMID"}), new Exception());
        }
        try {
            if (obj.hasSerialNumber())
                keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "serialNumber"}), new Exception());
        }
        try {
            if (obj.hasManufacturer())
                keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "manufacturer"}), new Exception());
        }
        try {
            if (obj.hasModel())
                keys.put("model", purifyString(obj.getModel(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "model"}), new Exception());
        }
        try {
            if (obj.hasSystemBoardUUID())
                keys.put("systemBoardUUID", purifyString(obj.getSystemBoardUUID(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "systemBoardUUID"}), new Exception());
        }
        try {
            if (obj.hasPrimaryMACAddress())
                keys.put("primaryMACAddress", purifyString(obj.getPrimaryMACAddress(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "primaryMACAddress"}), new Exception());
        }
        try {
            if (obj.hasVMID())
                keys.put("VMID", purifyString(obj.getVMID(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "VMID"}), new Exception());
        }
        try {
            // hostSystem maps to the host's record rather than a string. A host that cannot be
            // resolved is logged and left out, and a null lookup result is stored as null, which
            // sameJdo also treats as missing.
            if (obj.hasHostSystem())
                keys.put("hostSystem", ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "hostSystem"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasManagedSystemName())
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "managedSystemName"}), new Exception());
        }
        try {
            if (obj.hasVMID())
                keys.put("VMID", purifyString(obj.getVMID(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "VMID"}), new Exception());
        }
        try {
            if (obj.hasSerialNumber())
                keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "serialNumber"}), new Exception());
        }
        try {
            if (obj.hasManufacturer())
                keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "manufacturer"}), new Exception());
        }
        try {
            if (obj.hasModel())
                keys.put("model", purifyString(obj.getModel(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", "model"}), new Exception());
        }

        return keys;
    }


    /**
     * Special method for comparing JDO objects.
     * Used for merging data into a target application.
     */
    public boolean similarJdo(NetwareUnitaryComputerSystemJdo obj) {
        // Compares two records field by field using the same groups as sameJdo. A group holds only
        // when every field in it is non-null on both sides and equal, and the first group that
        // holds returns true. A null argument is never similar. Host systems are compared
        // recursively through the host records' own similarJdo.
        if (obj == null)
            return false;
        boolean notSimilar;

        notSimilar = false;
        if (!notSimilar)
            if (jdoGetsignature_(this) != null && jdoGetsignature_(obj) != null) {
                if (!jdoGetsignature_(this).equals(jdoGetsignature_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar) return true;

        notSimilar = false;
        if (!notSimilar)
            if (jdoGetVMID_(this) != null && jdoGetVMID_(obj) != null) {
                if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar)
            if (jdoGetserialNumber_(this) != null && jdoGetserialNumber_(obj) != null) {
                if (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar)
            if (jdoGetmanufacturer_(this) != null && jdoGetmanufacturer_(obj) != null) {
                if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar)
            if (jdoGetmodel_(this) != null && jdoGetmodel_(obj) != null) {
                if (!jdoGetmodel_(this).equals(jdoGetmodel_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar) return true;

        notSimilar = false;
        if (!notSimilar)
            if (jdoGetsystemBoardUUID_(this) != null && jdoGetsystemBoardUUID_(obj) != null) {
                if (!jdoGetsystemBoardUUID_(this).equals(jdoGetsystemBoardUUID_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar) return true;

        notSimilar = false;
        if (!notSimilar)
            if (jdoGetprimaryMACAddress_(this) != null && jdoGetprimaryMACAddress_(obj) != null) {
                if (!jdoGetprimaryMACAddress_(this).equals(jdoGetprimaryMACAddress_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar) return true;

        notSimilar = false;
        if (!notSimilar)
            if (jdoGetVMID_(this) != null && jdoGetVMID_(obj) != null) {
                if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar)
            if (jdoGethostSystem_(this) != null && jdoGethostSystem_(obj) != null) {
                if (!jdoGethostSystem_(this).similarJdo(jdoGethostSystem_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar) return true;

        notSimilar = false;
        if (!notSimilar)
            if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar) return true;

        notSimilar = false;
        if (!notSimilar)
            if (jdoGetVMID_(this) != null && jdoGetVMID_(obj) != null) {
                if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar)
            if (jdoGetserialNumber_(this) != null && jdoGetserialNumber_(obj) != null) {
                if (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar)
            if (jdoGetmanufacturer_(this) != null && jdoGetmanufacturer_(obj) != null) {
                if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar)
            if (jdoGetmodel_(this) != null && jdoGetmodel_(obj) != null) {
                if (!jdoGetmodel_(this).equals(jdoGetmodel_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar) return true;

        return false;
    }


    /**
     * Special method to update a two JDO objects that match to each
     * other.
     */
    public void updateJdoByObj(NetwareUnitaryComputerSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
        updateMap.getAttrsThatWereSet();
        // The model class name is appended to the update map's class list on every call, before
        // the processed-object check, so a repeated call still appends it.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem");
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        java.util.HashMap attrsAndDataSourcesInDb = new HashMap();
        // When a priority helper is present, the incoming data source id is looked up from the
        // context's guid and the stored priorities string is parsed. Without a helper, both keep
        // their initial values.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in processedObjs is left untouched. The set handed down from persist
        // therefore decides what is skipped.
        if (processedObjs.contains(obj))
            return;

        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // Format resolution starts from the format already stored on this record, which is
            // kept whenever it is present. The incoming object's flag decides only where a missing
            // format comes from.
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();

            // The incoming BiDi flag decides where the format comes from
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 takes the object's own format when the record has none.
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat())
                        bidiFormat = obj.getBidiFormat();
                } else
                    if (bidiFlag == 1) {
                        endLookup = true;
                        if (bidiFormat == null) {
                            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                        }
                    } else if (bidiFlag == 3 || bidiFlag == 4) {
                        endLookup = true;
                        bidiTransform = false;
                    }
            }

            // With no flag, or any other flag value, the request context supplies the format when
            // the record has none. A null context format adds nothing.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // last check, if the format was set, verify valid
            if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                obj.setBidiFormat(null);
            else
                obj.setBidiFormat(bidiFormat);

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass does the attribute and relationship work, with the object now
            // carrying the resolved format.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } // end try

        catch (Exception ex) {
            // MissingKeyException and GuidExistsException keep their type. Any other failure,
            // including AttributeNotSetException, becomes MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException) ex;
            else if (ex instanceof GuidExistsException)
                throw (GuidExistsException) ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }

    }

    /**
     * Special method used to copy a Jdo to another object.  Used when
     * morphing.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The superclass copies every field, since this class has none of its own; a target of
        // another type is only logged after that copy.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof NetwareUnitaryComputerSystemJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        NetwareUnitaryComputerSystemJdo jdo = (NetwareUnitaryComputerSystemJdo) copyToJdo;
    }

    /**
     * Method to remove Jdo references for the Jdo.  This is NOT used
     * on the Jdo itself, but is used on related Jdos to remove
     * References to this object.
     */

    public void removeJdoRefs(TopologyActionContext ctx) {
        // Pure delegation; this class declares no fields that could hold references of its own.
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Method to delete Jdo references for the Jdo.  This is NOT used
     * on the Jdo itself, but is used on related Jdos to delete all
     * References to this object.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {

        // Pure delegation, for the same reason as removeJdoRefs.
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring here just undeletes this instance; the context is not used.
        undelete();

    }

    /**
     * Special compare method -- does an unspecified shallow compare.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // A fresh pair map starts each top-level comparison.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already recorded in refMap is answered with a new result for the pair, so a pair
        // reached again through references is not compared a second time.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        // Every compared field is inherited, so the superclass result is returned as it is.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try {
            NetwareUnitaryComputerSystemJdo obj = (NetwareUnitaryComputerSystemJdo) o;

        } catch (Exception ex) {

        }
        return results;
    }

    /**
     * Special compare method -- does an unspecified deep compare.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // A fresh pair map starts each top-level merge comparison.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same pair check as compareJdo, then the superclass merge comparison, whose result is
        // returned as it is.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try {
            NetwareUnitaryComputerSystemJdo obj = (NetwareUnitaryComputerSystemJdo) o;

        } catch (Exception ex) {

        }
        return results;
    }


    /**
     * Runs a JDOQL query for a record of this class with the same guid and a version other than 0,
     * and returns true when one exists.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // we only want to check for older versions, and not current version
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The single query parameter is the guid field read through the enhanced accessor, and
        // paramDecl declares it as a String.
        paramList.add(jdoGetguid_(this));
        return (runQuerySingle
                (filter, paramDecl, paramList, NetwareUnitaryComputerSystemJdo.class, ctx.getPersistenceManager(), true)
                != null);

    }


    /**
     * Class objects cached lazily by the static block through loadClass, filled on first use.
     */
    static Class unitaryComputerSystemJdoClass;

    static Class netwareUnitaryComputerSystemJdoClass;

    private static final long serialVersionUID = -2356235983081317040L;

    /**
     * JDO enhancement metadata: the inherited managed field count, plus name, type and flag arrays
     * that stay empty because this class declares no persistent fields.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    static {
        // The inherited count is read first; every field-number check below compares against it.
        jdoInheritedFieldCount = UnitaryComputerSystemJdo.jdoGetManagedFieldCount();

        jdoPersistenceCapableSuperclass = unitaryComputerSystemJdoClass !=
                null ? unitaryComputerSystemJdoClass : (unitaryComputerSystemJdoClass =
                loadClass("com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo"));

        jdoFieldNames = new String[]{};
        jdoFieldTypes = new Class[]{};
        jdoFieldFlags = new byte[]{};
        // Registers the class with JDOImplHelper, together with its empty field metadata, its
        // persistence-capable superclass and a prototype instance. The prototype comes from the
        // no-argument constructor, which only primes the priority cache.
        JDOImplHelper.registerClass(netwareUnitaryComputerSystemJdoClass != null ? netwareUnitaryComputerSystemJdoClass
                : (netwareUnitaryComputerSystemJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.netware.NetwareUnitaryComputerSystemJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new NetwareUnitaryComputerSystemJdo());
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so a failure inside the static
     * block aborts class initialisation instead of leaving null metadata.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * JDO runtime factory: builds a blank instance bound to the given state manager and copies the
     * key fields from the object id o.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o) {
        NetwareUnitaryComputerSystemJdo jdo = new NetwareUnitaryComputerSystemJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(o);
        return jdo;
    }

    /**
     * Same factory without copying any key fields.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        NetwareUnitaryComputerSystemJdo jdo = new NetwareUnitaryComputerSystemJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Adds zero fields of its own to the superclass count.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 + UnitaryComputerSystemJdo.jdoGetManagedFieldCount();

    }

    /**
     * Field numbers run across the whole class hierarchy, so every number below the inherited
     * count belongs to a superclass and is delegated. A higher number would be one of this class's
     * own fields, of which there are none, so it is rejected. Example: inherited count 40, field
     * 39 is delegated and field 40 throws.
     */
    public void jdoReplaceField(int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(fieldNumber);
        } else
            throw new IllegalArgumentException();
    }

    /**
     * Replaces the fields one at a time; an invalid number throws part way through, after the
     * earlier numbers were already replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    /**
     * Same split as jdoReplaceField: inherited numbers go to the superclass and any other number
     * throws.
     */
    public void jdoProvideField(int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(fieldNumber);
        } else
            throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * Same split again, copying from the given instance of this class.
     */
    protected void jdoCopyField(NetwareUnitaryComputerSystemJdo jdo, int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(jdo, fieldNumber);
        } else
            throw new IllegalArgumentException();
    }

    /**
     * Both instances must share the same non-null state manager, and this is checked before any
     * field is copied. An argument of another class fails at the cast with ClassCastException.
     */
    public void jdoCopyFields(Object o, int[] fieldNumbers) {
        NetwareUnitaryComputerSystemJdo jdo = (NetwareUnitaryComputerSystemJdo) o;
        if (jdo.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    /**
     * jdoPreSerialize runs first so the JDO runtime can load managed fields before default
     * serialization writes them.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    /**
     * Restores the fields with default deserialization only.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }
}
