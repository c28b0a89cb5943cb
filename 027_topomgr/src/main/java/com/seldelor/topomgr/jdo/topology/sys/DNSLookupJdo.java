/*
 * Stores and retrieves records that tie a name to an originating IP address and a target IP
 * address, kept in a versioned JDO store. persistJdo computes naming GUIDs for an incoming model
 * object and looks for a matching row, either among rows already queued in this request or in the
 * store, by GUID or by its originatingIp and name keys. It then creates a row, updates one in
 * place, morphs a superclass row into this type, or replaces a row of an unrelated class. All
 * changes are gathered in one JdoUpdateMap shared by the recursive calls and written together at
 * the end. Every lookup is limited to the context's version.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.relation.Locates;
import com.seldelor.platform.model.topology.relation.ResolvesFrom;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.spi.PersistenceCapable;

/**
 * Each model attribute lives in a public field. Null in a String or boxed field means unset: the
 * hasX methods test for it and the getX methods turn it into AttributeNotSetException.
 */
public class DNSLookupJdo extends BaseJdo implements DNSLookup {

    private static Logger log_ = LogFactory.getLogger(DNSLookupJdo.class);

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Model interface name; getClassName returns it, and it appears in MissingKeyException and in
     * mismatch log messages.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.DNSLookup";
    //class fields
    public long version_;
    /**
     * Primary key, built in the constructor from the GUID and the context version.
     */
    public String pk_;
    /**
     * Logical deletion flag; persistJdo clears it again when it matches a deleted row.
     */
    public boolean deleted_;
    public long runId_;
    /**
     * A lower number wins: a request may overwrite this row's attributes only when its own
     * priority is less than or equal to this value.
     */
    public int priority_;
    public String cmdbSource_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public String name_;
    /**
     * Held as IpAddressJdo. setIp and setOriginatingIp cast their argument, so passing another
     * IpAddress implementation throws ClassCastException.
     */
    public IpAddressJdo ip_;
    /**
     * Together with name_, this is the identity key used by sameJdo, similarJdo and getJdoKeys.
     */
    public IpAddressJdo originatingIp_;
    public String managedSystemName_;
    public String contextIp_;

    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * Boxed so that null can mean unset; adminState_ and lastModifiedTime_ are boxed for the same
     * reason.
     */
    public Integer bidiFlag_;
    public String description_;
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;

    /**
     * Builds a new row for the context's version and request. A null guid gets a freshly generated
     * one. createdBy is the session user name for a regular user and "system" otherwise, and
     * lastModifiedBy starts equal to it. Any exception is only logged, so the object can be
     * returned with later fields such as pk_ still unset.
     */
    public DNSLookupJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The pk depends on the GUID, so the GUID must be set on the line before.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            if (ctx.getSessionContext() != null
                && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Leaves every field at its default, so lastModifiedTime_ stays null until it is set.
     */
    public DNSLookupJdo() {
        super();
    }

    public long getVersion() {
        return version_;
    }

    public void setVersion(long version) {
        version_ = version;
    }

    public String getPk() {
        return pk_;
    }

    public void setPk(String pk) {
        pk_ = pk;
    }

    public boolean getDeleted() {
        return deleted_;
    }

    public void setDeleted(boolean deleted) {
        deleted_ = deleted;
    }

    public void delete() {
        deleted_ = true;
    }

    /**
     * deleted_ is set before getGuid runs. If the GUID is unset, the flag stays true and
     * AttributeNotSetException propagates without removedGuidSet changing.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    public void undelete() {
        deleted_ = false;
    }

    public long getRunId() {
        return runId_;
    }

    public void setRunId(long id) {
        runId_ = id;
    }

    public int getPriority() {
        return priority_;
    }

    public void setPriority(int priority) {
        priority_ = priority;
    }

    /**
     * Unlike the other getters, an unset value gives null instead of throwing. A stored string
     * that fails to parse is logged and the GuidFormatException is rethrown.
     */
    public Guid getCmdbSource() throws GuidFormatException {
        if (cmdbSource_ == null) {
            return null;
        }
        try {
            return new Guid(cmdbSource_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                new Object[] {cmdbSource_}));
            throw ex;
        }
    }

    /**
     * cmdbSource must not be null, since toString on null throws NullPointerException.
     */
    public void setCmdbSource(Guid cmdbSource) {
        cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy() {
        return createdBy_;
    }

    /**
     * Unboxes lastModifiedTime_, so calling this before the time is set, for example after the
     * no-argument constructor, throws NullPointerException.
     */
    public long getLastModifiedTime() {
        return lastModifiedTime_.longValue();
    }

    public String getLastModifiedBy() {
        return lastModifiedBy_;
    }

    public void setCreatedBy(String createdBy) {
        createdBy_ = createdBy;
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        lastModifiedTime_ = new Long(lastModifiedTime);
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
    }

    /**
     * Generates the display name on first use and caches it in displayName_. When the object is
     * attached to a persistence manager, the new name is also passed to
     * updatePersistentObjectJdoName with this GUID. An exception from generateDisplayName, such as
     * an unset name, propagates and leaves displayName_ null.
     */
    public String getDisplayName() throws AttributeNotSetException {
        if (!hasDisplayName()) {
            displayName_ = this.generateDisplayName();
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),
                    this.getGuid(), displayName_);
            }
        }
        return displayName_;
    }

    /**
     * Setting null makes the next getDisplayName generate the name again.
     */
    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }

    public boolean hasDisplayName() {
        return (displayName_ != null);
    }

    /**
     * An unset attribute throws AttributeNotSetException; callers test hasName first, as
     * getAllAttributes does.
     */
    public String getName() throws AttributeNotSetException {
        if (name_ == null) {
            throw new AttributeNotSetException();
        } else {
            return name_;
        }
    }

    public void setName(String name) {
        name_ = name;
    }

    public boolean hasName() {
        return (name_ != null);
    }

    /**
     * Returns the stored IpAddressJdo reference itself.
     */
    public IpAddress getIp() throws AttributeNotSetException {
        if (ip_ == null) {
            throw new AttributeNotSetException();
        } else {
            return ip_;
        }
    }

    public void setIp(IpAddress ip) {
        ip_ = (IpAddressJdo) ip;
    }

    public boolean hasIp() {
        return (ip_ != null);
    }

    public IpAddress getOriginatingIp() throws AttributeNotSetException {
        if (originatingIp_ == null) {
            throw new AttributeNotSetException();
        } else {
            return originatingIp_;
        }
    }

    public void setOriginatingIp(IpAddress originatingIp) {
        originatingIp_ = (IpAddressJdo) originatingIp;
    }

    public boolean hasOriginatingIp() {
        return (originatingIp_ != null);
    }

    public String getManagedSystemName() throws AttributeNotSetException {
        if (managedSystemName_ == null) {
            throw new AttributeNotSetException();
        } else {
            return managedSystemName_;
        }
    }

    public void setManagedSystemName(String managedSystemName) {
        managedSystemName_ = managedSystemName;
    }

    public boolean hasManagedSystemName() {
        return (managedSystemName_ != null);
    }

    public String getContextIp() throws AttributeNotSetException {
        if (contextIp_ == null) {
            throw new AttributeNotSetException();
        } else {
            return contextIp_;
        }
    }

    public void setContextIp(String contextIp) {
        contextIp_ = contextIp;
    }

    public boolean hasContextIp() {
        return (contextIp_ != null);
    }

    public String getObjectType() throws AttributeNotSetException {
        if (objectType_ == null) {
            throw new AttributeNotSetException();
        } else {
            return objectType_;
        }
    }

    public void setObjectType(String objectType) {
        objectType_ = objectType;
    }

    public boolean hasObjectType() {
        return (objectType_ != null);
    }

    public String getBidiFormat() throws AttributeNotSetException {
        if (bidiFormat_ == null) {
            throw new AttributeNotSetException();
        } else {
            return bidiFormat_;
        }
    }

    public void setBidiFormat(String bidiFormat) {
        bidiFormat_ = bidiFormat;
    }

    public boolean hasBidiFormat() {
        return (bidiFormat_ != null);
    }

    public String getCDMSource() throws AttributeNotSetException {
        if (CDMSource_ == null) {
            throw new AttributeNotSetException();
        } else {
            return CDMSource_;
        }
    }

    public void setCDMSource(String cdmSource) {
        CDMSource_ = cdmSource;
    }

    public boolean hasCDMSource() {
        return (CDMSource_ != null);
    }

    public String getLabel() throws AttributeNotSetException {
        if (label_ == null) {
            throw new AttributeNotSetException();
        } else {
            return label_;
        }
    }

    public void setLabel(String label) {
        label_ = label;
    }

    public boolean hasLabel() {
        return (label_ != null);
    }

    /**
     * Unboxes the flag. An unset flag throws AttributeNotSetException rather than yielding 0.
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (bidiFlag_ == null) {
            throw new AttributeNotSetException();
        } else {
            return bidiFlag_.intValue();
        }
    }

    public void setBidiFlag(int bidiFlag) {
        bidiFlag_ = new Integer(bidiFlag);
    }

    public boolean hasBidiFlag() {
        return (bidiFlag_ != null);
    }

    public String getDescription() throws AttributeNotSetException {
        if (description_ == null) {
            throw new AttributeNotSetException();
        } else {
            return description_;
        }
    }

    public void setDescription(String description) {
        description_ = description;
    }

    public boolean hasDescription() {
        return (description_ != null);
    }

    /**
     * The GUID is kept as a string and parsed on each call, so every call builds a new Guid. A
     * string that fails to parse is logged and reported as AttributeNotSetException, not
     * GuidFormatException.
     */
    public Guid getGuid() throws AttributeNotSetException {
        if (guid_ == null) {
            throw new AttributeNotSetException();
        } else {
            try {
                return new Guid(guid_);
            } catch (GuidFormatException ex) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.2", new Object[] {guid_}));
                throw new AttributeNotSetException();
            }
        }
    }

    /**
     * guid must not be null; only its string form is stored.
     */
    public void setGuid(Guid guid) {
        guid_ = guid.toString();
    }

    public boolean hasGuid() {
        return (guid_ != null);
    }

    public int getAdminState() throws AttributeNotSetException {
        if (adminState_ == null) {
            throw new AttributeNotSetException();
        } else {
            return adminState_.intValue();
        }
    }

    public void setAdminState(int adminState) {
        adminState_ = new Integer(adminState);
    }

    public boolean hasAdminState() {
        return (adminState_ != null);
    }

    public String getSourceToken() throws AttributeNotSetException {
        if (sourceToken_ == null) {
            throw new AttributeNotSetException();
        } else {
            return sourceToken_;
        }
    }

    public void setSourceToken(String sourceToken) {
        sourceToken_ = sourceToken;
    }

    public boolean hasSourceToken() {
        return (sourceToken_ != null);
    }

    /**
     * Delegates to BaseJdo.getAll with this class and the context's version; excludeSubclass is
     * passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(DNSLookupJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same as getAll, but also limited to rows carrying the request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAllWithRunId(DNSLookupJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Delegates to the BaseJdo gcJdo for this class in the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(DNSLookupJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Maps attribute names to values. deleted, version, cmdbSource, createdBy, lastModifiedTime
     * and lastModifiedBy are always put, with cmdbSource possibly null. Every other attribute is
     * put only when its hasX is true. pk, runId and priority are never included.
     */
    public Map getAllAttributes() {
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        try {
            // A malformed cmdbSource is logged and its key left out.
            m.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try {
            if (hasName()) {
               m.put("name", getName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasIp()) {
               m.put("ip", getIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasOriginatingIp()) {
               m.put("originatingIp", getOriginatingIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName()) {
               m.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp()) {
               m.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("createdBy", getCreatedBy());
        try {
            if (hasObjectType()) {
               m.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat()) {
               m.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource()) {
               m.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel()) {
               m.put("label", getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag()) {
               m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDescription()) {
               m.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasGuid()) {
               m.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState()) {
               m.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedTime", new Long(getLastModifiedTime()));
        try {
            if (hasSourceToken()) {
               m.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Only a display name that already exists is included. Checking hasDisplayName first keeps
        // getDisplayName from generating and persisting one here.
        try {
            if (hasDisplayName()) {
               m.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedBy", getLastModifiedBy());

        return m;
    }

    /**
     * Joins the originating IP's display name and this row's name with a colon, then applies
     * purifyString with 192, the same argument used for string attributes elsewhere. Both getters
     * throw AttributeNotSetException when their field is unset, so both must be set. Example: an
     * IP whose display name is A and the name host give "A:host" before purifyString.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        String str = "";
        if (this.getOriginatingIp() != null) {
            str = "" + ((BaseJdo) this.getOriginatingIp()).generateDisplayName();
        }
        name += str;
        str = "" + this.getName();
        name += ":" + str;
        return purifyString(name, 192);
    }

    /**
     * Convenience form that discards the source-token map.
     */
    public static DNSLookupJdo persistJdo(DNSLookup obj, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException {
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Top-level entry point. It computes the naming GUID results for obj and correlates them
     * through GUID aliasing when that property is on. It then collects every change in a fresh
     * JdoUpdateMap through the recursive persistJdo and writes them with updatePersistentStore.
     * Aliased GUIDs are updated only after the store write. A failure while computing or
     * correlating GUIDs is only logged, so guidMap can stay null.
     */
    public static DNSLookupJdo persistJdo(DNSLookup obj, Map stknGuidMap, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        Map dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        JdoUpdateMap updateMap = new JdoUpdateMap();
        DNSLookupJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");

        return jdo;
    }

    /**
     * Recursive form shared with related objects. Changes go into updateMap, and processedObjs
     * keeps an object from being applied twice in one request. stknGuidMap maps each source token
     * to the GUID used; GUIDs of objects without a token are gathered in a Set under the
     * empty-string key, so values are either Guid or Set. Returns the DNSLookupJdo found
     * afterwards, or null.
     */
    public static DNSLookupJdo persistJdo(DNSLookup obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException {
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Searches jdos already queued in updateMap first, then the store. A missing top GUID
        // throws MissingKeyException.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // A brand-new row takes the top GUID from the naming results.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }

            DNSLookupJdo jdo = new DNSLookupJdo(masterGuid, ctx);

            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // Objects without a token share one Set under the empty key. Example: two such
                    // objects in one request leave a single "" entry mapped to a Set of two GUIDs.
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
            }

            // Registered as new before its attributes are applied, so later findJdo scans over
            // updateMap's jdos can find it by GUID. New rows are updated with overwrite true.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);

        } else {
            // A no-op entry places the existing row among updateMap's jdos, where later lookups in
            // this request find it.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            try {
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

            /*
             * Overwrite values of an object that is logically deleted or whose
             * priority is not higher than the request's
             */
            boolean overwrite = (existingJdo.getDeleted() ||
                (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));

            // Example of the overwrite rule above: request priority 3 against a stored 3
            // overwrites, and so does any deleted row whatever its priority.
            if (existingJdo.getDeleted()) {
                /*
             * If the jdo is deleted, undelete it.
             */
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                    "deleted", new Boolean(false)));
            }
            // Only a strictly lower request priority replaces the stored one. Example: request 2
            // against stored 5 gives overwrite true and the priority becomes 2. Request 5 against
            // stored 2 gives overwrite false, so updateJdoByObj fills only unset fields.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                    "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            if (DNSLookupJdo.class.isAssignableFrom(existingJdo.getClass())) {
                /*
                 * If the class of the existing object is the same type as this new
                 * object or is a sub type of this object, then simply use this
                 * object to update the values of the object that was found.
                 */
                ( (DNSLookupJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                /*
                 * Make certain that the run id is set to the current value
                 */
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(DNSLookupJdo.class)) {
                // The stored row is of a superclass. A DNSLookupJdo with the same GUID is built,
                // the old row's fields are copied into it, morphJdo records the swap in updateMap,
                // and the new attributes are applied on top.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                DNSLookupJdo jdo;
                try {
                    // The constructor derives a fresh pk from the GUID and version, so the old pk
                    // is written over it to keep the stored key.
                    jdo = new DNSLookupJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                // The stored row is of an unrelated class. It is marked deleted, and a fresh
                // DNSLookupJdo with the same GUID receives obj's attributes.
                log_.debug("Want class DNSLookupJdo, got " + existingJdo.getClass().getName());
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                    "deleted", new Boolean(true)));
                try {
                DNSLookupJdo jdo = new DNSLookupJdo(existingJdo.getGuid(), ctx);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Looks up again so the result is the row now registered in updateMap, for example the
        // morph target rather than the superclass row.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx,
            updateMap);
        DNSLookupJdo objToReturn = (foundJdo instanceof DNSLookupJdo) ? (DNSLookupJdo) foundJdo : null;
        // When no DNSLookupJdo is found, findJdoTest repeats the key comparison with mismatch
        // logging as a diagnostic, and null is returned.
        if ( (objToReturn == null) || !(objToReturn instanceof DNSLookupJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.6", new Object[] {"DNSLookupJdo"}));
        }
        return objToReturn;
    }

    /**
     * Persists obj and returns the source-token-to-GUID map filled along the way.
     */
    public static Map persistJdo2(DNSLookup obj, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException {
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
     * Looks up by obj's own GUID, resolved through aliasing; null when obj has no GUID.
     */
    public static BaseJdo getJdoByGuid(DNSLookup obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && (obj.getGuid() != null)) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Finds the stored row for obj by the master GUID from fresh naming results. Returns null when
     * naming fails, when a top GUID exists but no master GUID does, or when the query finds
     * nothing. Throws MissingKeyException only when neither GUID can be computed.
     */
    public static BaseJdo getJdo(DNSLookup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
            MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        Map dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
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
     * Resolves guid to its master through GuidAliasing first. An unknown alias or any exception
     * gives null.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        try {
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        }
        return null;
    }

    /**
     * Runs a single-result JDOQL query for the GUID within the context's version. The GUID is
     * bound as param1, while the version number is written into the filter text. Both a missing
     * row and a query exception return null after logging.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
             String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
             List paramList = new Vector();
             paramList.add(guid.toString());
             String paramDecl = "java.lang.String param1";

             BaseJdo result = (BaseJdo) runQuerySingle(filter, paramDecl, paramList, DNSLookupJdo.class, ctx.getPersistenceManager());
             if(result != null) {
               log_.debug("com.seldelor.platform.model.topology.sys.DNSLookup found : " + guid);
               return result;
             }

            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo not found - " + filter);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }

        return null;
    }

    /**
     * Resolves obj using precomputed naming results. It first scans jdos queued in updateMap for
     * one whose GUID equals the top GUID, so rows created earlier in this request are found before
     * they are stored. Otherwise it queries the store by master GUID, returning null when there is
     * no master GUID.
     */
    public static BaseJdo findJdo(DNSLookup obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
        MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                // Queued jdos of any class match here, which is what lets persistJdo see a row of
                // another class under this GUID and branch on its class.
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
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Key-based lookup that needs no naming results. A MissingKeyException from the search is
     * rethrown as a new one carrying this class's model name.
     */
    public static BaseJdo findJdo(DNSLookup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
            MissingKeyException {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        if (missingKey) {
            throw new MissingKeyException(OBJECT_CLASS_NAME);
        }

        return null;
    }

    /**
     * Scans queued DNSLookupJdos for one whose originatingIp and name match obj's keys, then falls
     * back to getJdo. The key map is cleared in finally whichever way the method exits.
     */
    public static BaseJdo findSpecificJdo(DNSLookup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
            MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                BaseJdo j = (BaseJdo) iter.next();
                if ( (j instanceof DNSLookupJdo) &&
                    ( (DNSLookupJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Same search as findJdo but through sameJdoTest, which logs each mismatching key; persistJdo
     * calls it only after a failed lookup.
     */
    public static BaseJdo findJdoTest(DNSLookup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
            MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    public static BaseJdo findSpecificJdoTest(DNSLookup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
            MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo) iter.next();
            if ( (j instanceof DNSLookup) &&
                ( (DNSLookupJdo) j).sameJdoTest(obj, ctx, updateMap)) {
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
     * True only when objKeys holds both originatingIp and name, and each equals the value
     * findLatestValue yields for this row's field together with updateMap. A missing key counts as
     * different. Example: keys with name "host" and no originatingIp give false even if the names
     * agree.
     */
    public boolean sameJdo(DNSLookup obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;

        if (!notSame) {
            if (objKeys.get("originatingIp") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("originatingIp");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "originatingIp", originatingIp_, updateMap);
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
                String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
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
     * Unlike sameJdo, only attributes obj actually has are compared, so an obj with neither
     * attribute counts as the same. Each mismatch or unreadable attribute is logged with a new
     * Exception so that a stack trace is recorded.
     */
    public boolean sameJdoTest(DNSLookup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
            MissingKeyException {
        boolean notSame = false;

        try {
            if (!notSame && obj.hasOriginatingIp()) {
                // The originating IP is resolved to its queued or stored IpAddressJdo so that it
                // can be compared as a jdo.
                BaseJdo objVal = IpAddressJdo.findJdo(obj.getOriginatingIp(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "originatingIp", originatingIp_, updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8",
                        new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new
                        Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {OBJECT_CLASS_NAME, "originatingIp"}), new
                Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasName()) {
                // Purified with 192, as updateJdoByObj does before storing a name, so both sides
                // are in the same form.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8",
                        new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new
                        Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        }

        return false;
    }

    /**
     * Builds obj's identity keys: originatingIp as its resolved IpAddressJdo, and name after
     * purifyString with 192. A key that cannot be read or resolved is logged and left out, which
     * makes sameJdo return false for that object.
     */
    public static Map getJdoKeys(DNSLookup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

         Map keys = new HashMap(13);

         try {
            if (obj.hasOriginatingIp()) {
                keys.put("originatingIp", IpAddressJdo.findJdo(obj.getOriginatingIp(), ctx, updateMap));
            }
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {OBJECT_CLASS_NAME, "originatingIp"}), new
                Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
         }
         try {
             if (obj.hasName()) {
                 keys.put("name", purifyString((String)obj.getName(), 192));
               }
            } catch (AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString(
                 "Jdo.E.9",
                 new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
         }

         return keys;
    }

    /**
     * Compares this row's in-memory fields with another row's. Both rows must have originatingIp
     * and name set, the IPs must pass IpAddressJdo.similarJdo, and the names must be equal. No
     * queued updates are consulted, and a null argument gives false.
     */
    public boolean similarJdo(DNSLookupJdo obj) {
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;
        if (!notSimilar) {
            if ((originatingIp_ == null) || (obj.originatingIp_ == null)) {
                notSimilar = true;
            } else {
                if (! ((IpAddressJdo) originatingIp_).similarJdo((IpAddressJdo) obj.originatingIp_)) {
                    notSimilar = true;
                }
            }
        }
        if (!notSimilar) {
            if ((name_ == null) || (obj.name_ == null)) {
                notSimilar = true;
            } else {
                if (! ((String) name_).equals((String) obj.name_)) {
                    notSimilar = true;
                }
            }
        }

        if (!notSimilar) {
            return true;
        }

        return false;
    }

    /**
     * Applies obj's attributes to this row as entries in updateMap. Each attribute is applied only
     * when obj has it and this row's field is unset or overwrite is true. Fields are assigned
     * directly only when updateNow is true. Strings are purified and also passed through
     * BiDiEngine when obj has a bidi format and the request's bidi flag is not 3. Any exception is
     * logged and rethrown as MissingKeyException.
     */
    public void updateJdoByObj(DNSLookup obj, List guidMap, TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap, Map stknGuidMap,
                               boolean updateNow, boolean overwrite) throws
        MissingKeyException {
        // An object already applied in this request is skipped, which stops recursion through
        // related objects.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            // The bidi format comes from this row, else from the request, else the literal below.
            String bidiFormat = null;
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }
            // Taken from the request. obj's own flag is overwritten with 3 just below, but the
            // transformation tests in this method use this request value.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();

            // obj itself is modified here, and the bidiFormat and bidiFlag steps below read these
            // values back through obj's getters.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);

            try {
                if (obj.hasOriginatingIp()) {
                    // The originating IP is persisted first through persistOther, recursing with
                    // the same maps, and is linked by a ResolvesFrom relation.
                    BaseJdo bj = (IpAddressJdo) persistOther(obj.getOriginatingIp (), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if ((originatingIp_ == null) || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "originatingIp",
                            bj, false, ResolvesFrom.class, false));
                        if (updateNow) {
                            originatingIp_ = (IpAddressJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasName()) {
                    if ((name_ == null) || overwrite) {
                        String strVal = purifyString((String)obj.getName(), 192);
                        // Example: with a request bidi flag of 3, the purified name is stored
                        // untransformed; with any other flag, and obj having a bidi format, it
                        // goes through BiDiEngine with obj's format.
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                           log_.debug("BiDi Transf of" + "name");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                        if (updateNow) {
                            name_ = (String) strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // obj is marked processed only after its identity keys are handled. A re-entrant call
            // for obj made while persisting ip returns at once; one made during the originatingIp
            // step would not.
            processedObjs.add(obj);
            try {
                if (obj.hasIp()) {
                     // The target IP is persisted the same way and linked by a Locates relation.
                     BaseJdo bj = (IpAddressJdo) persistOther(obj.getIp (), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if ( (ip_ == null) || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "ip",
                            bj, false, Locates.class, false));
                        if (updateNow) {
                            ip_ = (IpAddressJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasManagedSystemName()) {
                    if ((managedSystemName_ == null) || overwrite) {
                        String strVal = purifyString((String)obj.getManagedSystemName(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                           log_.debug("BiDi Transf of" + "managedSystemName");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                        if (updateNow) {
                            managedSystemName_ = (String) strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasContextIp()) {
                    if ((contextIp_ == null) || overwrite) {
                        String strVal = purifyString((String)obj.getContextIp(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                           log_.debug("BiDi Transf of" + "contextIp");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                        if (updateNow) {
                            contextIp_ = (String) strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // objectType is applied whatever overwrite is, and a failure to read it is ignored
                // without logging.
                if (obj.hasObjectType()) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType",
                        obj.getObjectType()));
                    if (updateNow) {
                        objectType_ = obj.getObjectType();
                    }
                }
            } catch (AttributeNotSetException ex1) {
            }
            try {
                if (obj.hasBidiFormat()) {
                    // The bidi format value itself is purified and may be transformed like any
                    // other string.
                    if ((bidiFormat_ == null) || overwrite) {
                        String strVal = purifyString((String)obj.getBidiFormat(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                           log_.debug("BiDi Transf of" + "bidiFormat");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                        if (updateNow) {
                            bidiFormat_ = (String) strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasCDMSource()) {
                    if ((CDMSource_ == null) || overwrite) {
                        String strVal = purifyString((String)obj.getCDMSource(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                           log_.debug("BiDi Transf of" + "CDMSource");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                        if (updateNow) {
                            CDMSource_ = (String) strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasLabel()) {
                    if ((label_ == null) || overwrite) {
                        String strVal = purifyString((String)obj.getLabel(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                           log_.debug("BiDi Transf of" + "label");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                        if (updateNow) {
                            label_ = (String) strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasBidiFlag()) {
                    if ((bidiFlag_ == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag",
                            new Integer(obj.getBidiFlag())));
                        if (updateNow) {
                            bidiFlag_ = new Integer(obj.getBidiFlag());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasDescription()) {
                    if ((description_ == null) || overwrite) {
                        // description goes through purifyBlob instead of purifyString with 192.
                        String strVal = purifyBlob((String)obj.getDescription());
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                           log_.debug("BiDi Transf of" + "description");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                        if (updateNow) {
                            description_ = (String) strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasAdminState()) {
                    if ((adminState_ == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "adminState", new Integer(obj.getAdminState())));
                        if (updateNow) {
                            adminState_ = new Integer(obj.getAdminState());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasSourceToken()) {
                    if ((sourceToken_ == null) || overwrite) {
                        String strVal = purifyString((String)obj.getSourceToken(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                           log_.debug("BiDi Transf of" + "sourceToken");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                        if (updateNow) {
                            sourceToken_ = (String) strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            return;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // A MissingKeyException from a nested persist is rethrown as is; any other exception
            // becomes a new MissingKeyException with the Jdo.E.3 message.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Copies this row's non-null attribute fields into copyToJdo; the morph path in persistJdo
     * uses it. version_, pk_, deleted_, runId_, priority_ and cmdbSource_ are not copied, and the
     * morph path sets pk itself. A target of another class is logged and left unchanged.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        if (! (copyToJdo instanceof DNSLookupJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        DNSLookupJdo jdo = (DNSLookupJdo) copyToJdo;
        try {
            if (originatingIp_ != null) {
                 // checkForMorphTarget is asked about the IP, so an IP row being morphed in this
                 // request is referenced through its replacement. ip_ is copied as is.
                 jdo.originatingIp_ = (IpAddressJdo) updateMap.checkForMorphTarget (originatingIp_);
            }
            if (name_ != null) {
                jdo.name_ = (String) name_;
            }
            if (ip_ != null) {
                jdo.ip_ = (IpAddressJdo) ip_;
            }
            if (managedSystemName_ != null) {
                jdo.managedSystemName_ = (String) managedSystemName_;
            }
            if (contextIp_ != null) {
                jdo.contextIp_ = (String) contextIp_;
            }
            if (createdBy_ != null) {
                jdo.createdBy_ = (String) createdBy_;
            }
            if (objectType_ != null) {
                jdo.objectType_ = (String) objectType_;
            }
            if (bidiFormat_ != null) {
                jdo.bidiFormat_ = (String) bidiFormat_;
            }
            if (CDMSource_ != null) {
                jdo.CDMSource_ = (String) CDMSource_;
            }
            if (label_ != null) {
                jdo.label_ = (String) label_;
            }
            if (bidiFlag_ != null) {
                jdo.bidiFlag_ = (Integer) bidiFlag_;
            }
            if (description_ != null) {
                jdo.description_ = (String) description_;
            }
            if (guid_ != null) {
                jdo.guid_ = (String) guid_;
            }
            if (adminState_ != null) {
                jdo.adminState_ = (Integer) adminState_;
            }
            if (lastModifiedTime_ != null) {
                jdo.lastModifiedTime_ = (Long) lastModifiedTime_;
            }
            if (sourceToken_ != null) {
                jdo.sourceToken_ = (String) sourceToken_;
            }
            if (displayName_ != null) {
                jdo.displayName_ = (String) displayName_;
            }
            if (lastModifiedBy_ != null) {
                jdo.lastModifiedBy_ = (String) lastModifiedBy_;
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * No related references are removed or deleted for this type; the four reference-cleanup
     * methods have empty bodies.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws
        AttributeNotSetException {
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws
        AttributeNotSetException {
    }

    /**
     * Restoring only clears the deleted flag; no field values are reloaded.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    /**
     * Starts a comparison with an empty map of visited pairs.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this row with o field by field and returns differences as nested results keyed by
     * attribute name. refMap records the pair before descending into the IPs, so a cycle back to a
     * pair already under comparison yields an empty result. contextIp, objectType, CDMSource,
     * displayName and the primitive fields are not compared. includeDynamic and includeDeep are
     * only passed on to the IP comparisons.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        Object val = refMap.get(this, o);
        if (val != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        refMap.put(this, o, results);
        DNSLookupJdo obj = null;
        try {
            // If o is not a DNSLookupJdo, the ClassCastException is caught and the empty results
            // are returned.
            obj = (DNSLookupJdo) o;
        } catch (Exception ex) {
            return results;
        }
        ObjectCompareResults r;
// String
if (((name_ != null) || (obj.name_ != null))) {
// Example: name_ "a" against null adds a name entry (a, null), while two equal strings add
// nothing. The same pattern repeats for each String, Integer and Long field below.
if ((name_ == null)) {
results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
} else if ((obj.name_ == null)) {
results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
} else if (! ((String) name_).equals((String) obj.name_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = name");
results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
}
}
// associative one-one
if ((ip_ == null) && (obj.ip_ != null)) {
log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = ip");
results.addNestedResults("ip", new ObjectCompareResults(null, obj.ip_));
} else if ((ip_ != null) && (obj.ip_ == null)) {
log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = ip");
results.addNestedResults("ip", new ObjectCompareResults(ip_, null));
} else if ((ip_ != null) || (obj.ip_ != null)) {
// Reached only when both IPs are set; the nested comparison is kept only if it found a difference.
r = ((IpAddressJdo) ip_).compareJdo((IpAddressJdo) obj.ip_, includeDynamic, includeDeep, refMap);
if (! r.isEmpty()) {
results.addNestedResults("ip", r);
}
}
// associative one-one
if ((originatingIp_ == null) && (obj.originatingIp_ != null)) {
log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = originatingIp");
results.addNestedResults("originatingIp", new ObjectCompareResults(null, obj.originatingIp_));
} else if ((originatingIp_ != null) && (obj.originatingIp_ == null)) {
log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = originatingIp");
results.addNestedResults("originatingIp", new ObjectCompareResults(originatingIp_, null));
} else if ((originatingIp_ != null) || (obj.originatingIp_ != null)) {
// Same rule as for ip: a nested originatingIp result is added only when it is not empty.
r = ((IpAddressJdo) originatingIp_).compareJdo((IpAddressJdo) obj.originatingIp_, includeDynamic, includeDeep, refMap);
if (! r.isEmpty()) {
results.addNestedResults("originatingIp", r);
}
}
// String
if (((managedSystemName_ != null) || (obj.managedSystemName_ != null))) {
if ((managedSystemName_ == null)) {
results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
} else if ((obj.managedSystemName_ == null)) {
results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
} else if (! ((String) managedSystemName_).equals((String) obj.managedSystemName_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = managedSystemName");
results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
}
}
// String
if (((createdBy_ != null) || (obj.createdBy_ != null))) {
if ((createdBy_ == null)) {
results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
} else if ((obj.createdBy_ == null)) {
results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
} else if (! ((String) createdBy_).equals((String) obj.createdBy_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = createdBy");
results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
}
}
// String
if (((bidiFormat_ != null) || (obj.bidiFormat_ != null))) {
if ((bidiFormat_ == null)) {
results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
} else if ((obj.bidiFormat_ == null)) {
results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
} else if (! ((String) bidiFormat_).equals((String) obj.bidiFormat_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = bidiFormat");
results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
}
}
// String
if (((label_ != null) || (obj.label_ != null))) {
if ((label_ == null)) {
results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
} else if ((obj.label_ == null)) {
results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
} else if (! ((String) label_).equals((String) obj.label_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = label");
results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
}
}
// int
if (((bidiFlag_ != null) || (obj.bidiFlag_ != null))) {
if ((bidiFlag_ == null)) {
results.addNestedResults("bidiFlag", new PrimitiveCompareResults((Integer) null, (Integer) obj.bidiFlag_));
} else if ((obj.bidiFlag_ == null)) {
results.addNestedResults("bidiFlag", new PrimitiveCompareResults((Integer) bidiFlag_, (Integer) null));
} else if (! ((Integer) bidiFlag_).equals((Integer) obj.bidiFlag_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = bidiFlag");
results.addNestedResults("bidiFlag", new PrimitiveCompareResults((Integer) bidiFlag_, (Integer) obj.bidiFlag_));
}
}
// String
if (((description_ != null) || (obj.description_ != null))) {
if ((description_ == null)) {
results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
} else if ((obj.description_ == null)) {
results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
} else if (! ((String) description_).equals((String) obj.description_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = description");
results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
}
}
// String
if (((guid_ != null) || (obj.guid_ != null))) {
if ((guid_ == null)) {
results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
} else if ((obj.guid_ == null)) {
results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
} else if (! ((String) guid_).equals((String) obj.guid_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = guid");
results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
}
}
// int
if (((adminState_ != null) || (obj.adminState_ != null))) {
if ((adminState_ == null)) {
results.addNestedResults("adminState", new PrimitiveCompareResults((Integer) null, (Integer) obj.adminState_));
} else if ((obj.adminState_ == null)) {
results.addNestedResults("adminState", new PrimitiveCompareResults((Integer) adminState_, (Integer) null));
} else if (! ((Integer) adminState_).equals((Integer) obj.adminState_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = adminState");
results.addNestedResults("adminState", new PrimitiveCompareResults((Integer) adminState_, (Integer) obj.adminState_));
}
}
// Long
if (((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null))) {
if ((lastModifiedTime_ == null)) {
results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults((Long) null, (Long) obj.lastModifiedTime_));
} else if ((obj.lastModifiedTime_ == null)) {
results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults((Long) lastModifiedTime_, (Long) null));
} else if (! ((Long) lastModifiedTime_).equals((Long) obj.lastModifiedTime_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = lastModifiedTime");
results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults((Long) lastModifiedTime_, (Long) obj.lastModifiedTime_));
}
}
// String
if (((sourceToken_ != null) || (obj.sourceToken_ != null))) {
if ((sourceToken_ == null)) {
results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
} else if ((obj.sourceToken_ == null)) {
results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
} else if (! ((String) sourceToken_).equals((String) obj.sourceToken_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = sourceToken");
results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
}
}
// String
if (((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null))) {
if ((lastModifiedBy_ == null)) {
results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
} else if ((obj.lastModifiedBy_ == null)) {
results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
} else if (! ((String) lastModifiedBy_).equals((String) obj.lastModifiedBy_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = lastModifiedBy");
results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
}
}
        return results;
    }

    /**
     * Checks whether any row with this GUID exists in a version other than 0, whatever the
     * context's version is.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);
        Object genericObj = runQuerySingle(filter, paramDecl, paramList,
                                           DNSLookupJdo.class,
                                           ctx.getPersistenceManager(), true);

        return genericObj != null;
    }

}
