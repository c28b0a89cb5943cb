package com.seldelor.topomgr.jdo.topology.sys.zOS;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent JDO form of a DB2Subsystem: adds the subsystem attributes, display-name rules and a
 * persist path with guid merging on top of Db2ServerJdo.
 */
public class DB2SubsystemJdo extends Db2ServerJdo implements PersistenceCapable, DB2Subsystem {
    private static Logger log_;

    public void setControllingAddressSpace(String controllingAddressSpace) {
        // The write goes through the JDO field accessor, so the persistence manager sees the
        // change.
        jdoSetcontrollingAddressSpace_(this, controllingAddressSpace);
    }

    public boolean hasControllingAddressSpace() {
        // True only when the stored value is non-null.
        return jdoGetcontrollingAddressSpace_(this) != null;
    }

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(DB2SubsystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but limited to objects carrying the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(DB2SubsystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(DB2SubsystemJdo.class, ctx.getVersion(), ctx);
    }

    @Override
    public Map getAllAttributes() {
        // Each attribute is added under its own name only when set, with primitives boxed. An
        // AttributeNotSetException for one attribute is logged and does not stop the remaining
        // ones from being added.
        Map m = super.getAllAttributes();
        try {
            if (hasSysDatabaseMaxAlteredTs()) {
                m.put("sysDatabaseMaxAlteredTs", new Long(getSysDatabaseMaxAlteredTs()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRelease()) {
                m.put("release", new Integer(getRelease()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDb2bufferpool()) {
                m.put("db2bufferpool", getDb2bufferpool());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysColumnsMaxAlteredTs()) {
                m.put("sysColumnsMaxAlteredTs", new Long(getSysColumnsMaxAlteredTs()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDb2database()) {
                m.put("db2database", getDb2database());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysTableSpaceMaxalteredTs()) {
                m.put("sysTableSpaceMaxalteredTs", new Long(getSysTableSpaceMaxalteredTs()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasVersionString()) {
                m.put("versionString", getVersionString());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasModifier()) {
                m.put("modifier", new Integer(getModifier()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasZos()) {
                m.put("zos", getZos());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysIndexesMaxAlteredTs()) {
                m.put("sysIndexesMaxAlteredTs", new Long(getSysIndexesMaxAlteredTs()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysTablesMaxAlteredTS()) {
                m.put("sysTablesMaxAlteredTS", new Long(getSysTablesMaxAlteredTS()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSubsystemName()) {
                m.put("subsystemName", getSubsystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMajorVersion()) {
                m.put("majorVersion", new Integer(getMajorVersion()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAddressspace()) {
                m.put("addressspace", getAddressspace());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysplexgroup()) {
                m.put("sysplexgroup", getSysplexgroup());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCommandPrefixName()) {
                m.put("commandPrefixName", getCommandPrefixName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAddressspaces()) {
                m.put("addressspaces", getAddressspaces());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBindaddress()) {
                m.put("bindaddress", getBindaddress());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasControllingAddressSpace()) {
                m.put("controllingAddressSpace", getControllingAddressSpace());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

    /**
	 * this method generates displayName for this object.
	 * 
	 * @return String the displayName
	 * @exception AttributeNotSetException
	 */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        // The display name is "<zos display name>:<subsystemName>", e.g. zos "SYSA" and subsystem
        // "DB2A" give "SYSA:DB2A". If either part is unset or empty, the naming rules are tried in
        // order, and an empty result throws AttributeNotSetException.
        if (hasZos()) {
            str = "" + ((BaseJdo) getZos()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (!attrNotSet && str != null && !str.equals("")) {
            name = name + str;
            disabled = false;
            if (hasSubsystemName()) {
                str = "" + getSubsystemName();
            } else {
                attrNotSet = true;
            }
            if (!attrNotSet && str != null && !str.equals("")) {
                name = name + ":" + str;
            } else {
                log_.debug("attribute subsystemName not set");
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        } else {
            log_.debug("attribute zos not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        return purifyString(name, 192);
    }

    /**
     * Rule 0 checks the same two parts as generateDisplayName, so when it is reached from there it
     * falls through to rule 1 on the same missing or empty part.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasZos()) {
            str = "" + ((BaseJdo) getZos()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        // disabled is always false in these rules, so this branch never runs; only attrNotSet and
        // an empty value lead to the next rule.
        if (disabled && !disabledExist) {
            log_.debug("attribute zos is disabled and not set");
        } else {
            // attrNotSet stays true once set, so a missing zos also sends the subsystemName check
            // to rule 1.
            if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute zos not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            } else {
                name = name + str;
            }
        }
        disabled = false;
        if (hasSubsystemName()) {
            str = "" + getSubsystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute subsystemName is disabled and not set");
        } else {
            if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute subsystemName not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            } else {
                name = name + ":" + str;
            }
        }
        return name;
    }

    /**
     * Rule 1 builds "<primarySAP display name>:<keyName>", and hands over to rule 2 if either part
     * is unset or empty.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasPrimarySAP()) {
            str = "" + ((BaseJdo) getPrimarySAP()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute primarySAP is disabled and not set");
        } else {
            if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute primarySAP not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            } else {
                name = name + str;
            }
        }
        disabled = false;
        if (hasKeyName()) {
            str = "" + getKeyName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute keyName is disabled and not set");
        } else {
            if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute keyName not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            } else {
                name = name + ":" + str;
            }
        }
        return name;
    }

    /**
     * Rule 2 is the last rule: it uses managedSystemName alone and returns "" when that is unset
     * or empty, which makes generateDisplayName throw.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasManagedSystemName()) {
            str = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else {
            if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute managedSystemName not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            } else {
                name = name + str;
            }
        }
        return name;
    }

    /**
     * Same as the three-argument form, with a new empty stknGuidMap.
     */
    public static DB2SubsystemJdo persistJdo(DB2Subsystem obj, TopologyActionContext ctx) throws AccessException,
            MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem, TopologyActionContext)");
        DB2SubsystemJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Guid phase: compute guid results and, when both reconciliation enhancements and merge are
     * enabled and the object matches more than one master guid, merge the other masters into one
     * durable master. Any Throwable here is only logged, so persisting goes on with whatever
     * guidMap holds at that point, which is null if computeGuidResults itself failed.
     */
    public static DB2SubsystemJdo persistJdo(DB2Subsystem obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    Guid aMasterGuid;
                    for (int i = 0; i < masterGuids.size(); i++) {
                        aMasterGuid = (Guid) masterGuids.get(i);
                        // Insert at index i so masterJdos stays in the same order as masterGuids;
                        // an entry can be null, which the merge loop skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // Take the durable master out of the list so the loop below never merges it
                    // into itself; remove(Object) drops only its first occurrence.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    aMasterGuid = durableJdo.getGuid();
                    // Remove the durable guid before inserting it at index 0, so it heads the guid
                    // list exactly once.
                    guids.remove(aMasterGuid);
                    guids.add(0, aMasterGuid);
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Merge results are only recorded in updateMap here; they reach the
                            // store through updatePersistentStore after this object is persisted.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        DB2SubsystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Must run after the persist call above, since both the merge step and that call fill
        // updateMap.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // Guid aliasing writes through the JDBC connection behind the Kodo persistence
            // manager; it is closed in the finally block, and a failure to close is logged, not
            // thrown.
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
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem, Map, TopologyActionContext)");
        return jdo;
    }
}
