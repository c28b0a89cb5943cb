/*
 * Stores a SqlServerConfig model object as a JDO record that belongs to one topology version and
 * is identified by a guid string. The entry point is persistJdo. It computes guids with the naming
 * utility and persists the parent SqlServer first. It then finds the existing record, looking
 * first among jdos already registered in the JdoUpdateMap and then by a JDOQL query on guid and
 * version, or creates a new one. Field changes are queued by updateJdoByObj into that
 * JdoUpdateMap, and updatePersistentStore writes them. Records are matched on the parent's jdo
 * plus configId, and incoming values replace stored ones only when the record is deleted or the
 * request priority number is lower than or equal to the stored one. The remaining members expose
 * attributes as a map, copy fields when a record must change class, and compare two records field
 * by field.
 */
package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServer;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * Implements the SqlServerConfig model interface directly over public fields that JDO stores. For
 * the optional attributes, null means not set: each has... method tests for null, and the matching
 * getter throws AttributeNotSetException instead of returning a default, so callers test has...
 * first.
 */
public class SqlServerConfigJdo extends BaseJdo implements SqlServerConfig {

    static private Logger log_ =
    LogFactory.getLogger(SqlServerConfigJdo.class);
    
    /**
     * getClassName reports this model interface name rather than the name of this jdo class.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig"; 
    
    public String getClassName() { return OBJECT_CLASS_NAME;}
    
    /**
     * Topology version of this record. The JDOQL filters in getJdoByGuidInternal and
     * versionedJdoExists name this field and guid_ literally, so renaming either field silently
     * breaks those query strings.
     */
    public long version_;
    /**
     * Set by the constructor from constructPk(guid, version). In the morph path of persistJdo it
     * is overwritten with the pk of the record being replaced.
     */
    public String pk_;
    /**
     * Soft-delete flag. persistJdo queues an update that sets it back to false when an incoming
     * object matches a deleted record.
     */
    public boolean deleted_;
    public long runId_;
    /**
     * Compared with the request priority in persistJdo, where a smaller or equal request number
     * lets incoming values overwrite stored ones.
     */
    public int priority_;
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed Long so that copyJdo and compareJdo can test it for null. getLastModifiedTime unboxes
     * it.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /**
     * The optional attributes from here on use wrapper types or strings so that null can mean "not
     * set". updateJdoByObj fills a null one even when overwrite is false.
     */
    public Integer value_;
    public Boolean isDynamic_;
    public Integer configId_;
    /**
     * The owning SqlServerJdo. updateJdoByObj and findLatestValue refer to it as "parent", while
     * getJdoKeys and sameJdo key it as "parentSqlServerConfig".
     */
    public SqlServerJdo parentSqlServerConfig_;
    public Boolean isAdvanced_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    /**
     * Kept in string form. getGuid parses a new Guid from it on each call, and the JDOQL queries
     * pass it as a String parameter.
     */
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;
    
    /**
     * Builds a record for the current request. It takes the given guid or a newly generated unique
     * one, then copies the version, run id, priority and context IP from the context. Every
     * exception is caught and only logged, so a failure part-way leaves the remaining fields at
     * their Java defaults.
     */
    public SqlServerConfigJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            // Generate a new unique guid when none is given.
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
            // Must follow setGuid because it reads getGuid(); the pk is built from that guid and
            // the context version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // Records the session user name only when a session exists and reports a regular user.
            // All other requests are recorded as "system".
            if ((ctx.getSessionContext() != null) &&
            ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            // Copies createdBy, so it must run after the createdBy branch above.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    public SqlServerConfigJdo() {
    }

    public long getVersion() { return version_; }

    public void setVersion(long version) { version_ = version; }

    public String getPk() { return pk_; }

    public void setPk(String pk) { pk_ = pk; }

    public boolean getDeleted() { return deleted_; }

    public void setDeleted(boolean deleted) {
        deleted_ = deleted;
    }

    /**
     * Only flips the in-memory flag and queues nothing in an update map.
     */
    public void delete() {
        deleted_ = true;
    }

    /**
     * The flag is set before getGuid is called. With no guid, the record is therefore already
     * marked deleted when AttributeNotSetException propagates, and nothing is added to the set.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added "+getGuid().toString()+"to removedGuidSet.");
    }

    public void undelete() {
        deleted_ = false;
    }

    public long getRunId() { return runId_; }

    public void setRunId(long id) { runId_ = id; }

    public int getPriority() { return priority_; }

    public void setPriority(int priority) { priority_ = priority; }

    /**
     * Unlike the other optional getters, an unset value returns null instead of throwing. A
     * malformed stored string is logged and the GuidFormatException is rethrown to the caller.
     */
    public Guid getCmdbSource() throws GuidFormatException {
        if (cmdbSource_ == null)
            return null;
        try {
            return new Guid(cmdbSource_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
            new Object[] {cmdbSource_}));
            throw ex;
        }
    }

    public void setCmdbSource(Guid cmdbSource) {
        cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy() { return createdBy_; }

    public long getLastModifiedTime() { return lastModifiedTime_; }

    public String getLastModifiedBy() { return lastModifiedBy_; }

    public void setCreatedBy(String createdBy) { createdBy_ = createdBy;
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        lastModifiedTime_ = new Long(lastModifiedTime);
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
    }

    /**
     * Generates the name lazily on first use and keeps it in displayName_. Because
     * generateDisplayName throws AttributeNotSetException when description is unset, a record
     * without a description and without a display name cannot produce one. When the record is
     * attached to a PersistenceManager, the new name is also passed to
     * updatePersistentObjectJdoName with the guid. The cast to PersistenceCapable fails with
     * ClassCastException if the runtime class does not implement that interface.
     */
    public String getDisplayName() throws AttributeNotSetException {
        if (!hasDisplayName()) {
            displayName_ = generateDisplayName();
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),
                getGuid(), displayName_);
        }
        return displayName_;
    }

    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }

    public boolean hasDisplayName() { return ((displayName_) != null); }

    /**
     * Same pattern as the other optional getters below: the boxed field is unwrapped, and null
     * becomes AttributeNotSetException rather than 0 or false.
     */
    public int getValue() throws AttributeNotSetException {
        if (value_ == null)
            throw new AttributeNotSetException();
        return value_.intValue();
    }

    public void setValue(int value) {
        value_ = new Integer(value);
    }

    public boolean hasValue() { return ((value_) != null); }

    public boolean getIsDynamic() throws AttributeNotSetException {
        if (isDynamic_ == null)
            throw new AttributeNotSetException();
        return isDynamic_.booleanValue();
    }

    public void setIsDynamic(boolean isDynamic) {
        isDynamic_ = new Boolean(isDynamic);
    }

    public boolean hasIsDynamic() { return ((isDynamic_) != null); }

    public int getConfigId() throws AttributeNotSetException {
        if (configId_ == null)
            throw new AttributeNotSetException();
        return configId_.intValue();
    }

    public void setConfigId(int configId) {
        configId_ = new Integer(configId);
    }

    public boolean hasConfigId() { return ((configId_) != null); }

    public SqlServer getParent() throws AttributeNotSetException {
        if (parentSqlServerConfig_ == null)
            throw new AttributeNotSetException();
        return parentSqlServerConfig_;
    }

    /**
     * The cast means any SqlServer implementation that is not a SqlServerJdo raises
     * ClassCastException here.
     */
    public void setParent(SqlServer parent) {
        parentSqlServerConfig_ = (SqlServerJdo) parent;
    }

    public boolean hasParent() { return ((parentSqlServerConfig_) != null);
    }

    public boolean getIsAdvanced() throws AttributeNotSetException {
        if (isAdvanced_ == null)
            throw new AttributeNotSetException();
        return isAdvanced_.booleanValue();
    }

    public void setIsAdvanced(boolean isAdvanced) {
        isAdvanced_ = new Boolean(isAdvanced);
    }

    public boolean hasIsAdvanced() { return ((isAdvanced_) != null);
    }

    public String getManagedSystemName() throws AttributeNotSetException {
        if (managedSystemName_ == null)
            throw new AttributeNotSetException();
        return managedSystemName_;
    }

    public void setManagedSystemName(String managedSystemName) {
        managedSystemName_ = managedSystemName;
    }

    public boolean hasManagedSystemName() {
        return ((managedSystemName_) != null);
    }

    public String getContextIp() throws AttributeNotSetException {
        if (contextIp_ == null)
            throw new AttributeNotSetException();
        return contextIp_;
    }

    public void setContextIp(String contextIp) { contextIp_ = contextIp;
    }

    public boolean hasContextIp() { return ((contextIp_) != null); }

    public String getObjectType() throws AttributeNotSetException {
        if (objectType_ == null)
            throw new AttributeNotSetException();
        return objectType_;
    }

    public void setObjectType(String objectType) {
        objectType_ = objectType;
    }

    public boolean hasObjectType() { return ((objectType_) != null); }

    public String getBidiFormat() throws AttributeNotSetException {
        if (bidiFormat_ == null)
            throw new AttributeNotSetException();
        return bidiFormat_;
    }

    public void setBidiFormat(String bidiFormat) { bidiFormat_ = bidiFormat;
    }

    public boolean hasBidiFormat() { return ((bidiFormat_) != null);
    }

    public String getCDMSource() throws AttributeNotSetException {
        if (CDMSource_ == null)
            throw new AttributeNotSetException();
        return CDMSource_;
    }

    public void setCDMSource(String CDMSource) { CDMSource_ = CDMSource;
    }

    public boolean hasCDMSource() { return ((CDMSource_) != null); }

    public String getLabel() throws AttributeNotSetException {
        if (label_ == null)
            throw new AttributeNotSetException();
        return label_;
    }

    public void setLabel(String label) { label_ = label;
    }

    public boolean hasLabel() { return ((label_) != null); }

    public int getBidiFlag() throws AttributeNotSetException {
        if (bidiFlag_ == null)
            throw new AttributeNotSetException();
        return bidiFlag_.intValue();
    }

    public void setBidiFlag(int bidiFlag) {
        bidiFlag_ = new Integer(bidiFlag);
    }

    public boolean hasBidiFlag() { return ((bidiFlag_) != null); }

    public String getDescription() throws AttributeNotSetException {
        if (description_ == null)
            throw new AttributeNotSetException();
        return description_;
    }

    public void setDescription(String description) {
        description_ = description;
    }

    public boolean hasDescription() {
        return ((description_) != null);
    }

    /**
     * An unset guid and a malformed stored guid both surface as AttributeNotSetException, so
     * callers cannot tell them apart. Only the malformed case is logged.
     */
    public Guid getGuid() throws AttributeNotSetException {
        if (guid_ == null)
            throw new AttributeNotSetException();
        try {
            return new Guid(guid_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
            new Object[] {guid_}));
            throw new AttributeNotSetException();
        }
    }

    public void setGuid(Guid guid) { guid_ = guid.toString();
    }

    public boolean hasGuid() { return ((guid_) != null); }

    public int getAdminState() throws AttributeNotSetException {
        if (adminState_ == null)
            throw new AttributeNotSetException();
        return adminState_.intValue();
    }

    public void setAdminState(int adminState) {
        adminState_ = new Integer(adminState);
    }

    public boolean hasAdminState() { return ((adminState_) != null);
    }

    public String getSourceToken() throws AttributeNotSetException {
        if (sourceToken_ == null)
            throw new AttributeNotSetException();
        return sourceToken_;
    }

    public void setSourceToken(String sourceToken) {
        sourceToken_ = sourceToken;
    }

    public boolean hasSourceToken() { return ((sourceToken_) != null);
    }

    /**
     * Delegates to the BaseJdo query helper with this class and the context version.
     * excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx,
    boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SqlServerConfigJdo.class, ctx.getVersion(),
        excludeSubclass, pm);
    }

    /**
     * Like getAll, but also restricts the query to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
    boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(SqlServerConfigJdo.class, ctx.getVersion(),
        ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Hands this class and the context version to the BaseJdo garbage-collection helper.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(SqlServerConfigJdo.class, ctx.getVersion(), ctx);
    }
    
    /**
     * Returns attribute values keyed by model attribute name. The entries deleted, version,
     * createdBy, lastModifiedTime and lastModifiedBy are always written. The others are written
     * only when their has... test is true. A failure in one attribute is logged and does not stop
     * the rest. The 13 passed to HashMap is only an initial capacity; the map grows to hold all
     * entries.
     */
    public Map getAllAttributes() {
        Map attributes = new HashMap(13);
        attributes.put("deleted",
                    new Boolean(getDeleted()));
        attributes.put("version",
                    new Long(getVersion()));
        // When cmdbSource is unset, the key is still added, with a null value. A malformed value
        // is logged and the key is left out.
        try {
            attributes.put("cmdbSource",
                    getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try {
            if (hasValue())
                attributes.put("value",
                    new Integer(getValue()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasIsDynamic())
                attributes.put("isDynamic",
                    new Boolean(getIsDynamic()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasConfigId())
                attributes.put("configId",
                    new Integer(getConfigId()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasParent())
                attributes.put("parent",
                    getParent());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasIsAdvanced())
                attributes.put("isAdvanced",
                    new Boolean(getIsAdvanced()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName())
                attributes.put("managedSystemName",
                    getManagedSystemName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp())
                attributes.put("contextIp",
                    getContextIp());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("createdBy",
                    getCreatedBy());
        try {
            if (hasObjectType())
                attributes.put("objectType",
                    getObjectType());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat())
                attributes.put("bidiFormat",
                    getBidiFormat());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource())
                attributes.put("CDMSource",
                    getCDMSource());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel())
                attributes.put("label",
                    getLabel());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag())
                attributes.put("bidiFlag",
                    new Integer(getBidiFlag()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDescription())
                attributes.put("description",
                    getDescription());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasGuid())
                attributes.put("guid",
                    getGuid());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState())
                attributes.put("adminState",
                    new Integer(getAdminState()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("lastModifiedTime",
                    new Long(getLastModifiedTime()));
        try {
            if (hasSourceToken())
                attributes.put("sourceToken",
                    getSourceToken());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Guarded by hasDisplayName because calling getDisplayName on a record without a name
        // would generate one and possibly push it to the persistence manager. Reading attributes
        // therefore has no such side effect.
        try {
            if (hasDisplayName())
                attributes.put("displayName",
                    getDisplayName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("lastModifiedBy",
                    getLastModifiedBy());
        return attributes;
    }
    
    /**
     * The name is just the description. For example, description "Max memory" yields "Max memory"
     * before purifyString is applied with a limit of 192. The empty-string concatenations leave
     * the text unchanged, because getDescription throws rather than returning null.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        String descriptionPart = "";
        descriptionPart = getDescription()+"";
        name += descriptionPart;
        return purifyString(name, 192);
    }
    
    /**
     * Uses a throwaway source-token map. Callers that need the token-to-guid results should use
     * persistJdo2.
     */
    public static SqlServerConfigJdo persistJdo(
      SqlServerConfig obj,
      TopologyActionContext ctx)
      throws
      AccessException,
      MissingKeyException
    {
      return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Runs one whole persist pass. It resolves guids for obj and its dependencies, walks the
     * object graph to fill a single JdoUpdateMap, writes that map to the store, and then, when
     * guid aliasing is enabled, updates the aliases.
     */
    public static SqlServerConfigJdo persistJdo(
      SqlServerConfig obj,
      Map stknGuidMap,
      TopologyActionContext ctx)
      throws
      AccessException,
      MissingKeyException
    {
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try {
        // computeGuidResults also fills dependencyMap. Any Throwable is only logged, and
        // processing continues with whatever guidMap holds, possibly null. The getTopGuid checks
        // further down then decide whether a MissingKeyException is thrown.
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        if (Props.getTopomgrGuidAliasing())
            correlateGuids(guidMap);
      } catch (Throwable ex) {
        log_.error(
          TopomgrLocalizedMessages.getString("Jdo.E.4"),
          ex);
      }
      // Collects every queued change from obj and everything reached through it. Nothing is
      // written until updatePersistentStore runs on it just below.
      JdoUpdateMap updateMap = new JdoUpdateMap();
      SqlServerConfigJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
        updateMap, stknGuidMap);
      // Persist the updates.
      updatePersistentStore(updateMap, ctx);
      log_.debug("Updating GUIDs");
      // Alias updates run only after the store write, and only when the same aliasing property
      // that enabled correlateGuids before the pass is set.
      if (Props.getTopomgrGuidAliasing()) {
          updateGuids(guidMap);
      }
      log_.debug("Updating GUIDs - done");
      return jdo;
    }

    /**
     * Recursive step shared with other jdo classes through persistOther. processedObjs is passed
     * down so that updateJdoByObj handles each model object once per pass. updateMap is passed
     * down so that all lookups see jdos already touched in this pass.
     */
    public static SqlServerConfigJdo persistJdo(
      SqlServerConfig obj, 
      List guidMap, 
      TopologyActionContext ctx,
      Set processedObjs,
      JdoUpdateMap updateMap,
      Map stknGuidMap)
         throws AccessException, MissingKeyException
    {
        // Persist the parent first
        try {
            // The parent is persisted first so that its SqlServerJdo is already in updateMap when
            // updateJdoByObj later looks it up to link this record. A parent that cannot be read
            // is logged, and the child is still processed.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx,
                processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Looks in updateMap by top guid, then queries the store by master guid. null means no
        // record exists yet.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // A new record takes the top guid. Without one there is no identity to store under, so
            // the pass stops with MissingKeyException.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                new Object[] {obj}));
                throw new MissingKeyException();
            }
            SqlServerConfigJdo jdo = new SqlServerConfigJdo(masterGuid, ctx);

            Set guids;
            // Add the guid to the source token map
            try {
                // Records which guid each source token produced. Objects without a token collect
                // their guids in one Set under the empty-string key. For example, untokened
                // objects G1 and G2 give {"" -> {G1, G2}}, and token t1 for G3 adds t1 -> G3. A
                // later object with the same token replaces the earlier guid. The remove-then-put
                // puts the same Set back under the key.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else {
                    if (stknGuidMap.containsKey("")) {
                        guids = (Set)stknGuidMap.get("");
                        guids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("", guids);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // JdoNewUpdate registers the record for creation. updateJdoByObj then runs with
            // updateNow false and overwrite true, so every attribute obj has is queued in
            // updateMap rather than written to the fields directly.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
            stknGuidMap, false, true);
        } else {
            // Update the jdo
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // Add the guid to the source token map
            try {
                // The no-op update just above puts the existing record into updateMap, so later
                // findJdo calls in this pass find it there instead of querying. The source-token
                // bookkeeping is the same as in the new-record branch, but uses the stored guid.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set)stknGuidMap.get("");
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.put("", guids);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // For example, with stored priority 5: a request priority of 3 or 5 gives overwrite
            // true, and 7 gives false, in which case only attributes the record lacks are filled.
            // A deleted record is overwritten at any priority.
            boolean overwrite = (existingJdo.getDeleted() ||
            (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));
            // A matching incoming object brings a deleted record back, through a queued update
            // rather than by setting deleted_.
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                "deleted", new Boolean(false)));
            // Strictly smaller only. With stored priority 5, a request of 3 queues priority 3,
            // while a request of 5 overwrites values but leaves the priority as it is.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                "priority", new Integer(ctx.getRequestContext().getPriority())));
            // Same class or a subclass: the record is updated in place. Its run id is moved to the
            // current request's run id only when it differs, which avoids queuing an unneeded
            // update.
            if (SqlServerConfigJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((SqlServerConfigJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx,
                processedObjs, updateMap, stknGuidMap, false, overwrite);
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                    "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(
            SqlServerConfigJdo.class)) {
                // Need to morph the jdo to indicate it is now a subclass
                // Create a new jdo, move everything into it and then update.
                log_.debug("Need to morph - Object exists with super class "+
                existingJdo.getClass());
                // The stored record is of a superclass of this class. A new SqlServerConfigJdo is
                // built with the same guid and pk. The old record's copyJdo moves its stored
                // values into the new one, and morphJdo is given both records and updateMap before
                // the incoming values are applied to the new record.
                SqlServerConfigJdo jdo;
                try {
                    // Without a guid on the stored record there is no identity for its
                    // replacement, so the pass stops with MissingKeyException.
                    jdo = new SqlServerConfigJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                stknGuidMap, false, overwrite);
            } else {
                // This is an unexpected condition - the jdo exists with an unrelated class
                log_.debug("Want class SqlServerConfigJdo, got "+
                existingJdo.getClass().getName());
                // Delete the existing jdo
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                "deleted", new Boolean(true)));
                // Create new jdo and update it.
                try {
                    // The stored record's class is unrelated. It is marked deleted by a queued
                    // update, and a new record with the same guid is filled from obj. A missing
                    // guid here is only logged.
                    SqlServerConfigJdo jdo = new SqlServerConfigJdo(
                      existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                    stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        // Looks the record up again after all updates are queued, through the updateMap scan and
        // then the query. If the result is not a SqlServerConfigJdo, findJdoTest runs only for its
        // mismatch logging, an error is logged, and null is returned.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        SqlServerConfigJdo objToReturn = (foundJdo instanceof SqlServerConfigJdo) ?
          (SqlServerConfigJdo) foundJdo : null;
        if ((objToReturn == null) || !(objToReturn instanceof SqlServerConfigJdo)) {
          // Test if find jdo works.
          findJdoTest(obj, ctx, updateMap);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
          new Object[] {"SqlServerConfigJdo"}));
        }
        return objToReturn;
    }

    /**
     * Same pass as persistJdo, but returns the source-token map it filled, mapping tokens to guids
     * and the empty-string key to the Set of untokened guids.
     */
    public static Map persistJdo2(
      SqlServerConfig obj,
      TopologyActionContext ctx)
      throws
      AccessException,
      MissingKeyException
    {
      Map stknGuidMap = new HashMap();
      persistJdo(obj, stknGuidMap, ctx);
      return stknGuidMap;
    }

	/**
	 * Returns null when obj carries no guid. Otherwise the lookup goes through alias resolution in
	 * getJdoByGuid(Guid, ...).
	 */
	public static BaseJdo getJdoByGuid(SqlServerConfig obj,
	TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || (obj.getGuid() == null))
                return null;
            else
                return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }
    
    /**
     * Resolves obj's guids afresh and queries by master guid. If neither a master guid nor a top
     * guid exists, the object has no key and MissingKeyException is thrown. If a top guid exists
     * but no master guid, null is returned, meaning nothing is stored under it yet. A failure to
     * compute guids also returns null.
     */
    public static BaseJdo getJdo(SqlServerConfig obj,
    TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null)
                throw new MissingKeyException();
            else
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
     * Maps the given guid to its alias master through GuidAliasing before querying. No master
     * counts as not found. Exceptions are logged and give null.
     */
    public static BaseJdo getJdoByGuid(Guid guid,
    TopologyActionContext ctx) {
        try {
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug(
                  "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo not found : "+
                  guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        }
        return null;
    }

    /**
     * Guid is bound as a parameter, while the version is concatenated into the filter. For
     * example, version 4 gives "guid_ == param1 && version_ == 4". Both no match and a query
     * exception return null.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid,
    TopologyActionContext ctx)
    {
        try {
            String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
            SqlServerConfigJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug(
                  "com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig found : "+
                  guid);
                return result;
            }
            log_.debug(
              "Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo not found - "+
              filter);
            return null;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }
        return null;
    }
    
	/**
	 * Lookup used during a persist pass. A missing top guid is an error. A jdo already in
	 * updateMap with that guid wins over the store, so an association updated earlier in the pass
	 * is updated only once.
	 */
	public static BaseJdo findJdo(SqlServerConfig obj, List guidMap,
    TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
            new Object[] {obj}));
            throw new MissingKeyException();
        } else {
            log_.debug("Looking for object "+obj+" with GUID "+guid);
            // Check updateMap to so that if an assoc is updated it is only
            // updated once.
            Set updatedJdos = updateMap.getJdos();
            // Matches by guid equality on any jdo class in updateMap, not only this one. A jdo
            // whose guid cannot be read is logged and skipped.
            for(Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                BaseJdo j = (BaseJdo) iter.next();
                try {
                    if (j.getGuid().equals(guid)) {
                        log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+
                        guid);
                        return j;
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
            // Falls back to the store by master guid. No master guid means nothing is stored, and
            // null is returned.
            Guid masterGuid = getMasterGuid(guidMap, obj);
            if (masterGuid == null)
                return null;
            else {
                return getJdoByGuidInternal(masterGuid, ctx);
            }
        }
    }
    
    /**
     * Wraps findSpecificJdo. A MissingKeyException is replaced with one carrying the model
     * interface name, and a null result passes through unchanged.
     */
    public static BaseJdo findJdo(SqlServerConfig obj,
    TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Always check the most specific (recently created) object first.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx,
                updateMap);
            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
		if (missingKey) {
			throw new MissingKeyException(
			"com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig");
		} else
			return null;
	}
    
    /**
     * Key-based lookup without precomputed guids. A pending jdo of this class matches when its
     * parent jdo and configId equal obj's. Failing that, getJdo queries by master guid.
     */
    public static BaseJdo findSpecificJdo(SqlServerConfig obj,
    TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Check updateMap to so that if an assoc is updated it is only
        // updated once.
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            for(Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                BaseJdo j = (BaseJdo) iter.next();
                if ((j instanceof SqlServerConfigJdo) &&
                ((SqlServerConfigJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                    return j;
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
            else
                return null;
        } finally {
            // objKeys is cleared in finally, so it is emptied whether the method returns normally
            // or through an exception.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    
    /**
     * Same route as findJdo(obj, ctx, updateMap), but with sameJdoTest, which logs each
     * mismatching key with a stack trace. persistJdo calls it only to report why its own lookup
     * failed.
     */
    public static BaseJdo findJdoTest(SqlServerConfig obj,
    TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Always check the most specific (recently created) object first.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx,
                updateMap);
        if (jdo != null)
            return jdo;
        else
            return null;
    }
    
    /**
     * Scans pending jdos with sameJdoTest, then falls back to getJdo like findSpecificJdo. It
     * differs in that obj's keys are read directly rather than through getJdoKeys.
     */
    public static BaseJdo findSpecificJdoTest(SqlServerConfig obj,
    TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Check updateMap to so that if an assoc is updated it is only
        // updated once.
        Set updatedJdos = updateMap.getJdos();
        for(Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo) iter.next();
            if ((j instanceof SqlServerConfig) &&
            ((SqlServerConfigJdo)j).sameJdoTest(obj, ctx, updateMap))
                return j;
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        else
            return null;
    }
    
    /**
     * Returns true only when objKeys holds both keys and both equal this record's latest values.
     * For example, with objKeys {parentSqlServerConfig: P, configId: 7}, a record whose parent is
     * P and configId is 7 matches. An objKeys without configId, or with a null parent entry, never
     * matches.
     */
    public boolean sameJdo(SqlServerConfig obj, Map objKeys,
    TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;
        // The loop body runs once, so each continue ends the comparison at the first mismatch and
        // skips the later checks.
        for (int i = 0; i < 1; i++) {

            // Compare association parent
            if (!notSame) {
                if (objKeys.get("parentSqlServerConfig") != null) {
                    BaseJdo objVal = (BaseJdo) objKeys.get("parentSqlServerConfig");
                    // Fields may be stale while updates are only queued (updateNow false), so the
                    // comparison takes the value from findLatestValue with updateMap rather than
                    // reading the field alone.
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
                    "parent", parentSqlServerConfig_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        continue;
                    }
                } else {
                    notSame = true;
                    continue;
                }
            }

            // Compare single valued primitive property configId
            if (!notSame) {
                if (objKeys.get("configId") != null) {
                    Integer objVal = (Integer) objKeys.get("configId");
                    Integer jdoVal = (Integer) findLatestValue(this, "configId",
                    configId_, updateMap);
                    // A record with no configId, including a pending one, never matches a keyed
                    // object.
                    if ((jdoVal == null) || !jdoVal.equals(objVal)) {
                        notSame = true;
                        continue;
                    }
                } else {
                    notSame = true;
                    continue;
                }
            }

        }
        if (!notSame)
            return true;
        else
            return false;
    }

    /**
     * Diagnostic twin of sameJdo. An attribute obj does not set is skipped instead of counting as
     * a mismatch. Each mismatch or unreadable attribute is logged with a new Exception so the log
     * shows the calling stack.
     */
    public boolean sameJdoTest(SqlServerConfig obj,
    TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        boolean notSame = false;

         // Compare association parent
        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    BaseJdo objVal = (BaseJdo) SqlServerJdo.findJdo(obj.getParent(),
                    ctx, updateMap); 
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
                    "parent", parentSqlServerConfig_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                        new Object[] {"com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig",
                        jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[] {"com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig",
                "parent"}), new Exception());
                notSame = true;
            }
        }

        // Compare single valued primitive property configId
        try {
            // configId is checked only when the parent matched and obj has one. For example, obj
            // configId 7 against stored 9 logs both values and returns false.
            if (!notSame && obj.hasConfigId()) {
                int objVal = obj.getConfigId();
                Integer jdoVal = (Integer) findLatestValue(this, "configId",
                configId_, updateMap);
                if ((jdoVal == null) || (jdoVal.intValue() != objVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new Object[] {"com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig",
                    jdoVal, new Integer(objVal)}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig",
            "configId"}), new Exception());
            notSame = true;
        }

        if (!notSame)
            return true;
        else
            return false;
    }

    /**
     * Builds the match keys for sameJdo. "parentSqlServerConfig" holds the parent's jdo as found
     * by SqlServerJdo.findJdo, which may be a null value that sameJdo treats as absent. "configId"
     * holds the boxed id. A key that cannot be built is logged and left out, which makes sameJdo
     * fail.
     */
    public static Map getJdoKeys(SqlServerConfig obj,
    TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);

        // Process association parent
        try {
            if (obj.hasParent()) {
                keys.put("parentSqlServerConfig",
                    SqlServerJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig",
            "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
            
        // Process single valued primitive property configId
        try {
            if (obj.hasConfigId()) {
                keys.put("configId", new Integer(obj.getConfigId()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig",
            "configId"}), new Exception());
        }
            
        return keys;
    }
    
    /**
     * Similar only when both records have a configId and the two are equal. For example, 5 and 5
     * gives true, 5 and 6 gives false, and null on either side gives false.
     */
    public boolean similarJdo(SqlServerConfigJdo obj) {
        if (obj == null)
            return false;
        boolean notSimilar = false;

        // Compare single valued primitive property configId
        for (int i = 0; i < 1; i++) {
            if (!notSimilar)
            {
                if ((configId_ != null) && (obj.configId_ != null)) {
                    if (!configId_.equals(obj.configId_)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            }
            if (notSimilar)
                break;
        }

        if (!notSimilar)
            return true;
        else
            return false;
    }
    
    /**
     * Queues one update per attribute into updateMap. An attribute is taken from obj when obj has
     * it and this record's field is null or overwrite is true. With updateNow true, the field is
     * also set at once; otherwise it changes only when updatePersistentStore applies the queue.
     * Any exception ends the method as a MissingKeyException.
     */
    public void updateJdoByObj(
            SqlServerConfig obj,
            List guidMap,
            TopologyActionContext ctx,
            Set processedObjs,
            JdoUpdateMap updateMap,
            Map stknGuidMap,
            boolean updateNow,
            boolean overwrite)
    throws MissingKeyException
    {
        // Returns without queuing anything when obj was already processed in this pass, which
        // stops cycles through associations from being followed again.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {

            // Apply BiDi transformation if requested
            String bidiFormat = null;
            // The format is chosen in order: the one this record stores, then the request's, then
            // a fixed default string. It is written into obj, and obj's flag is set to 3, so the
            // bidiFormat and bidiFlag steps below copy these values from obj.
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();
            else
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            if (bidiFormat == null)
                bidiFormat = "ILYNN";
            // Read from the request context, not from obj, so the obj.setBidiFlag(3) call does not
            // affect it. String attributes are transformed only when this request flag is not 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);

            // Process association parent
            try {
                // The parent is found through SqlServerJdo.findJdo with the pass's guidMap and
                // updateMap. The earlier persistOther call in persistJdo is what makes the
                // parent's jdo available there. No parent jdo means no link is queued.
                if (obj.hasParent()) {
                    SqlServerJdo parentJdo =
                        (SqlServerJdo) SqlServerJdo.findJdo(
                        obj.getParent(), guidMap, ctx, updateMap);
                    if (parentJdo != null) {
                        // The parent update is queued whenever the parent jdo is found, even when
                        // overwrite is false and a parent is already stored.
                        updateMap.add(this, new JdoParentUpdate(this, "parent",
                        parentJdo, null, false));
                        // Only a new or overwritten link adds this record to the parent's configs
                        // list, queued with the ConfiguredUsing relation class. The field itself
                        // is assigned only when updateNow is true.
                        if ((parentSqlServerConfig_ == null) || overwrite) {
                            if (updateNow) {
                                log_.debug("Updating Now parentSqlServerConfig");
                                parentSqlServerConfig_ = parentJdo;
                            }
                            updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo,
                            "configs", this, ConfiguredUsing.class, false)); 
                            // Each config already on the parent is registered as a no-op so that
                            // it is in updateMap. Later lookups in this pass then find those jdos
                            // there rather than in the store.
                            List xl = parentJdo.configs_;
                            if (xl != null) {
                                for(Iterator xlIter = xl.iterator(); xlIter.hasNext(); ) {
                                    BaseJdo xlJdo = (BaseJdo)xlIter.next();
                                    // Record no ops for associations which could be
                                    // set in related classes during processing in
                                    // this pass.
                                    updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                                }
                            }

                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            // Process single valued primitive property configId
            try {
                // For example, with stored configId 4 and incoming 9: when overwrite is false
                // nothing is queued, and when it is true an update to 9 is queued. A stored null
                // is filled either way.
                if (obj.hasConfigId() && ((configId_ == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "configId", 
                    new Integer(obj.getConfigId())));
                    if (updateNow) {
                        configId_ = new Integer(obj.getConfigId());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            } 

              
          // Process single valued primitive property description
          try {
              if (obj.hasDescription() && 
                (
                  (description_ == null) || overwrite)
                )
              {
                // description goes through purifyBlob with no length argument, while the other
                // string attributes use purifyString with 192.
                String strVal = purifyBlob(obj.getDescription());
                // Transformed with obj's format, which was just set at the top of this method,
                // whenever the request flag is not 3.
                if (obj.hasBidiFormat() && 
                  (bidiFlag != 3)
                )
                {
                  log_.debug("BiDi Transf ofdescription");
                  strVal = BiDiEngine.BiDiStringTransformation(
                    strVal, obj.getBidiFormat(), null);
                }
                updateMap.add(this, new JdoPrimitiveUpdate(this, "description", 
                  strVal));
                if (updateNow) {
                  description_ = strVal;
                }
              }
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          } 

	// obj is marked processed only here, after the parent, configId and description steps. The
	// guard at the top of the method depends on this set.
	processedObjs.add(obj);

            // Process single valued primitive property value
            try {
                if (obj.hasValue() && ((value_ == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "value", 
                    new Integer(obj.getValue())));
                    if (updateNow) {
                        value_ = new Integer(obj.getValue());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            } 

            // Process single valued primitive property isDynamic
            try {
                if (obj.hasIsDynamic() && ((isDynamic_ == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "isDynamic", 
                    new Boolean(obj.getIsDynamic())));
                    if (updateNow) {
                        isDynamic_ = new Boolean(obj.getIsDynamic());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            } 

            // Process single valued primitive property isAdvanced
            try {
                if (obj.hasIsAdvanced() && ((isAdvanced_ == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "isAdvanced", 
                    new Boolean(obj.getIsAdvanced())));
                    if (updateNow) {
                        isAdvanced_ = new Boolean(obj.getIsAdvanced());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            } 

              
          // Process single valued primitive property managedSystemName
          try {
              if (obj.hasManagedSystemName() && 
                (
                  (managedSystemName_ == null) || overwrite)
                )
              {
                // Same order as the other short strings: purify with 192 first, then optionally
                // transform. The value queued is the transformed one.
                String strVal = purifyString(obj.getManagedSystemName(), 192);
                if (obj.hasBidiFormat() && 
                  (bidiFlag != 3)
                )
                {
                  log_.debug("BiDi Transf ofmanagedSystemName");
                  strVal = BiDiEngine.BiDiStringTransformation(
                    strVal, obj.getBidiFormat(), null);
                }
                updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", 
                  strVal));
                if (updateNow) {
                  managedSystemName_ = strVal;
                }
              }
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          } 

              
          // Process single valued primitive property contextIp
          try {
              if (obj.hasContextIp() && 
                (
                  (contextIp_ == null) || overwrite)
                )
              {
                String strVal = purifyString(obj.getContextIp(), 192);
                if (obj.hasBidiFormat() && 
                  (bidiFlag != 3)
                )
                {
                  log_.debug("BiDi Transf ofcontextIp");
                  strVal = BiDiEngine.BiDiStringTransformation(
                    strVal, obj.getBidiFormat(), null);
                }
                updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", 
                  strVal));
                if (updateNow) {
                  contextIp_ = strVal;
                }
              }
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          } 
          // Process single valued primitive property objectType
          try {
              // Unlike the other attributes, objectType is queued whenever obj has one, ignoring
              // overwrite and any stored value. AttributeNotSetException is swallowed without
              // logging.
              if (obj.hasObjectType()) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", 
                  obj.getObjectType()));
                if (updateNow) {
                  objectType_ = obj.getObjectType();
                }
              }
          } catch (AttributeNotSetException ex) {
          } 

              
          // Process single valued primitive property bidiFormat
          try {
              // obj received a format at the start of this method, so this step is normally
              // decided only by a null stored format or by overwrite.
              if (obj.hasBidiFormat() && 
                (
                  (bidiFormat_ == null) || overwrite)
                )
              {
                String strVal = purifyString(obj.getBidiFormat(), 192);
                if (obj.hasBidiFormat() && 
                  (bidiFlag != 3)
                )
                {
                  log_.debug("BiDi Transf ofbidiFormat");
                  strVal = BiDiEngine.BiDiStringTransformation(
                    strVal, obj.getBidiFormat(), null);
                }
                updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", 
                  strVal));
                if (updateNow) {
                  bidiFormat_ = strVal;
                }
              }
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          } 

              
          // Process single valued primitive property CDMSource
          try {
              if (obj.hasCDMSource() && 
                (
                  (CDMSource_ == null) || overwrite)
                )
              {
                String strVal = purifyString(obj.getCDMSource(), 192);
                if (obj.hasBidiFormat() && 
                  (bidiFlag != 3)
                )
                {
                  log_.debug("BiDi Transf ofCDMSource");
                  strVal = BiDiEngine.BiDiStringTransformation(
                    strVal, obj.getBidiFormat(), null);
                }
                updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", 
                  strVal));
                if (updateNow) {
                  CDMSource_ = strVal;
                }
              }
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          } 

              
          // Process single valued primitive property label
          try {
              if (obj.hasLabel() && 
                (
                  (label_ == null) || overwrite)
                )
              {
                String strVal = purifyString(obj.getLabel(), 192);
                if (obj.hasBidiFormat() && 
                  (bidiFlag != 3)
                )
                {
                  log_.debug("BiDi Transf oflabel");
                  strVal = BiDiEngine.BiDiStringTransformation(
                    strVal, obj.getBidiFormat(), null);
                }
                updateMap.add(this, new JdoPrimitiveUpdate(this, "label", 
                  strVal));
                if (updateNow) {
                  label_ = strVal;
                }
              }
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          } 

            // Process single valued primitive property bidiFlag
            try {
                // Copies whatever obj reports after the obj.setBidiFlag(3) call at the top, not
                // the flag obj arrived with.
                if (obj.hasBidiFlag() && ((bidiFlag_ == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", 
                    new Integer(obj.getBidiFlag())));
                    if (updateNow) {
                        bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            } 

            // Process single valued primitive property adminState
            try {
                if (obj.hasAdminState() && ((adminState_ == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", 
                    new Integer(obj.getAdminState())));
                    if (updateNow) {
                        adminState_ = new Integer(obj.getAdminState());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            } 

              
          // Process single valued primitive property sourceToken
          try {
              // The stored token is purified with 192 and may be transformed. The source-token map
              // in persistJdo is keyed by obj's raw token instead.
              if (obj.hasSourceToken() && 
                (
                  (sourceToken_ == null) || overwrite)
                )
              {
                String strVal = purifyString(obj.getSourceToken(), 192);
                if (obj.hasBidiFormat() && 
                  (bidiFlag != 3)
                )
                {
                  log_.debug("BiDi Transf ofsourceToken");
                  strVal = BiDiEngine.BiDiStringTransformation(
                    strVal, obj.getBidiFormat(), null);
                }
                updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", 
                  strVal));
                if (updateNow) {
                  sourceToken_ = strVal;
                }
              }
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          } 

        } catch (Exception ex) {
            // A MissingKeyException is rethrown as it is. Any other exception is only logged, and
            // a new MissingKeyException with a generic message replaces it, so callers see a
            // single failure type.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else
                throw new MissingKeyException(
                  TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
    
    /**
     * Copies each non-null field into the target, leaving the target's own value wherever this
     * record has null. version, pk, deleted, runId, priority and cmdbSource are not copied, so the
     * target keeps what its constructor or caller set. A target of another class is logged and
     * left untouched.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        if (!(copyToJdo instanceof SqlServerConfigJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        SqlServerConfigJdo jdo = (SqlServerConfigJdo)copyToJdo;
        try {
            // The parent goes through checkForMorphTarget, so if the parent itself is being
            // replaced in this pass, the copy points at its replacement.
            if (parentSqlServerConfig_ != null)
                jdo.parentSqlServerConfig_ =
                (SqlServerJdo)updateMap.checkForMorphTarget(parentSqlServerConfig_);
            if (configId_ != null)
                jdo.configId_ = configId_;
            if (value_ != null)
                jdo.value_ = value_;
            if (isDynamic_ != null)
                jdo.isDynamic_ = isDynamic_;
            if (isAdvanced_ != null)
                jdo.isAdvanced_ = isAdvanced_;
            if (managedSystemName_ != null)
                jdo.managedSystemName_ = managedSystemName_;
            if (contextIp_ != null)
                jdo.contextIp_ = contextIp_;
            if (createdBy_ != null)
                jdo.createdBy_ = createdBy_;
            if (objectType_ != null)
                jdo.objectType_ = objectType_;
            if (bidiFormat_ != null)
                jdo.bidiFormat_ = bidiFormat_;
            if (CDMSource_ != null)
                jdo.CDMSource_ = CDMSource_;
            if (label_ != null)
                jdo.label_ = label_;
            if (bidiFlag_ != null)
                jdo.bidiFlag_ = bidiFlag_;
            if (description_ != null)
                jdo.description_ = description_;
            if (guid_ != null)
                jdo.guid_ = guid_;
            if (adminState_ != null)
                jdo.adminState_ = adminState_;
            if (lastModifiedTime_ != null)
                jdo.lastModifiedTime_ = lastModifiedTime_;
            if (sourceToken_ != null)
                jdo.sourceToken_ = sourceToken_;
            if (displayName_ != null)
                jdo.displayName_ = displayName_;
            if (lastModifiedBy_ != null)
                jdo.lastModifiedBy_ = lastModifiedBy_;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }
    
    /**
     * These four reference hooks have empty bodies here, so removing or deleting a record of this
     * class changes no other record through them.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
    }
    
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
    }
    
    /**
     * Only clears the in-memory flag; nothing is queued.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }
    
    /**
     * Starts a comparison with an empty reference map. The two boolean flags are forwarded
     * unchanged.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, 
                                                        boolean includeDeep) {
            return compareJdo(o, includeDynamic, includeDeep, 
                                                 new TwoDimensionalMap());
    }
                                                 
    /**
     * Records the pair in refMap before comparing, so a cycle that reaches the same pair again
     * gets a new, empty result instead of recursing. If o is not a SqlServerConfigJdo, the cast
     * fails and the result has no nested entries.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, 
                                         boolean includeDeep, TwoDimensionalMap refMap) {  
        // To resolve circular reference problems, check if we have already 
        // comprared this object after adding it to the reference map.
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        refMap.put(this, o, results);
        SqlServerConfigJdo obj;
        try {
            obj = (SqlServerConfigJdo)o;
        } catch (Exception ex) {
            return results;
        }
        // value_ 
        if (value_ != null || obj.value_ != null)
        {
            if (value_ == null)
                results.addNestedResults("value", 
                                         new PrimitiveCompareResults(null, obj.value_));
            else if (obj.value_ == null)
                results.addNestedResults("value", 
                                         new PrimitiveCompareResults(value_, null));
            else if (!value_.equals(obj.value_))
            {
                log_.debug(
                "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = value");
                results.addNestedResults("value", 
                                         new PrimitiveCompareResults(value_, obj.value_));
            }
        }
        // isDynamic_ 
        if (isDynamic_ != null || obj.isDynamic_ != null)
        {
            if (isDynamic_ == null)
                results.addNestedResults("isDynamic", 
                                         new PrimitiveCompareResults(null, obj.isDynamic_));
            else if (obj.isDynamic_ == null)
                results.addNestedResults("isDynamic", 
                                         new PrimitiveCompareResults(isDynamic_, null));
            else if (!isDynamic_.equals(obj.isDynamic_))
            {
                log_.debug(
                "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = isDynamic");
                results.addNestedResults("isDynamic", 
                                         new PrimitiveCompareResults(isDynamic_, obj.isDynamic_));
            }
        }
        // configId_ 
        if (configId_ != null || obj.configId_ != null)
        {
            if (configId_ == null)
                results.addNestedResults("configId", 
                                         new PrimitiveCompareResults(null, obj.configId_));
            else if (obj.configId_ == null)
                results.addNestedResults("configId", 
                                         new PrimitiveCompareResults(configId_, null));
            else if (!configId_.equals(obj.configId_))
            {
                log_.debug(
                "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = configId");
                results.addNestedResults("configId", 
                                         new PrimitiveCompareResults(configId_, obj.configId_));
            }
        }
        // isAdvanced_ 
        if (isAdvanced_ != null || obj.isAdvanced_ != null)
        {
            if (isAdvanced_ == null)
                results.addNestedResults("isAdvanced", 
                                         new PrimitiveCompareResults(null, obj.isAdvanced_));
            else if (obj.isAdvanced_ == null)
                results.addNestedResults("isAdvanced", 
                                         new PrimitiveCompareResults(isAdvanced_, null));
            else if (!isAdvanced_.equals(obj.isAdvanced_))
            {
                log_.debug(
                "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = isAdvanced");
                results.addNestedResults("isAdvanced", 
                                         new PrimitiveCompareResults(isAdvanced_, obj.isAdvanced_));
            }
        }
        // managedSystemName_ 
        if (managedSystemName_ != null || obj.managedSystemName_ != null)
        {
            if (managedSystemName_ == null)
                results.addNestedResults("managedSystemName", 
                                         new PrimitiveCompareResults(null, obj.managedSystemName_));
            else if (obj.managedSystemName_ == null)
                results.addNestedResults("managedSystemName", 
                                         new PrimitiveCompareResults(managedSystemName_, null));
            else if (!managedSystemName_.equals(obj.managedSystemName_))
            {
                log_.debug(
                "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", 
                                         new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
            }
        }
        // createdBy_ 
        if (createdBy_ != null || obj.createdBy_ != null)
        {
            if (createdBy_ == null)
                results.addNestedResults("createdBy", 
                                         new PrimitiveCompareResults(null, obj.createdBy_));
            else if (obj.createdBy_ == null)
                results.addNestedResults("createdBy", 
                                         new PrimitiveCompareResults(createdBy_, null));
            else if (!createdBy_.equals(obj.createdBy_))
            {
                log_.debug(
                "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = createdBy");
                results.addNestedResults("createdBy", 
                                         new PrimitiveCompareResults(createdBy_, obj.createdBy_));
            }
        }
        // bidiFormat_ 
        if (bidiFormat_ != null || obj.bidiFormat_ != null)
        {
            if (bidiFormat_ == null)
                results.addNestedResults("bidiFormat", 
                                         new PrimitiveCompareResults(null, obj.bidiFormat_));
            else if (obj.bidiFormat_ == null)
                results.addNestedResults("bidiFormat", 
                                         new PrimitiveCompareResults(bidiFormat_, null));
            else if (!bidiFormat_.equals(obj.bidiFormat_))
            {
                log_.debug(
                "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", 
                                         new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
            }
        }
        // label_ 
        if (label_ != null || obj.label_ != null)
        {
            if (label_ == null)
                results.addNestedResults("label", 
                                         new PrimitiveCompareResults(null, obj.label_));
            else if (obj.label_ == null)
                results.addNestedResults("label", 
                                         new PrimitiveCompareResults(label_, null));
            else if (!label_.equals(obj.label_))
            {
                log_.debug(
                "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = label");
                results.addNestedResults("label", 
                                         new PrimitiveCompareResults(label_, obj.label_));
            }
        }
        // bidiFlag_ 
        if (bidiFlag_ != null || obj.bidiFlag_ != null)
        {
            if (bidiFlag_ == null)
                results.addNestedResults("bidiFlag", 
                                         new PrimitiveCompareResults(null, obj.bidiFlag_));
            else if (obj.bidiFlag_ == null)
                results.addNestedResults("bidiFlag", 
                                         new PrimitiveCompareResults(bidiFlag_, null));
            else if (!bidiFlag_.equals(obj.bidiFlag_))
            {
                log_.debug(
                "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", 
                                         new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
            }
        }
        // description_ 
        if (description_ != null || obj.description_ != null)
        {
            if (description_ == null)
                results.addNestedResults("description", 
                                         new PrimitiveCompareResults(null, obj.description_));
            else if (obj.description_ == null)
                results.addNestedResults("description", 
                                         new PrimitiveCompareResults(description_, null));
            else if (!description_.equals(obj.description_))
            {
                log_.debug(
                "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = description");
                results.addNestedResults("description", 
                                         new PrimitiveCompareResults(description_, obj.description_));
            }
        }
        // guid_ 
        if (guid_ != null || obj.guid_ != null)
        {
            // Guids are compared as the stored strings, so two spellings that parse to the same
            // Guid would still be reported as different.
            if (guid_ == null)
                results.addNestedResults("guid", 
                                         new PrimitiveCompareResults(null, obj.guid_));
            else if (obj.guid_ == null)
                results.addNestedResults("guid", 
                                         new PrimitiveCompareResults(guid_, null));
            else if (!guid_.equals(obj.guid_))
            {
                log_.debug(
                "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = guid");
                results.addNestedResults("guid", 
                                         new PrimitiveCompareResults(guid_, obj.guid_));
            }
        }
        // adminState_ 
        if (adminState_ != null || obj.adminState_ != null)
        {
            if (adminState_ == null)
                results.addNestedResults("adminState", 
                                         new PrimitiveCompareResults(null, obj.adminState_));
            else if (obj.adminState_ == null)
                results.addNestedResults("adminState", 
                                         new PrimitiveCompareResults(adminState_, null));
            else if (!adminState_.equals(obj.adminState_))
            {
                log_.debug(
                "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = adminState");
                results.addNestedResults("adminState", 
                                         new PrimitiveCompareResults(adminState_, obj.adminState_));
            }
        }
        // lastModifiedTime_ 
        if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null)
        {
            // Creation and modification times are compared too, so two records with identical data
            // but different timestamps still report differences.
            if (lastModifiedTime_ == null)
                results.addNestedResults("lastModifiedTime", 
                                         new PrimitiveCompareResults(null, obj.lastModifiedTime_));
            else if (obj.lastModifiedTime_ == null)
                results.addNestedResults("lastModifiedTime", 
                                         new PrimitiveCompareResults(lastModifiedTime_, null));
            else if (!lastModifiedTime_.equals(obj.lastModifiedTime_))
            {
                log_.debug(
                "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", 
                                         new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
            }
        }
        // sourceToken_ 
        if (sourceToken_ != null || obj.sourceToken_ != null)
        {
            if (sourceToken_ == null)
                results.addNestedResults("sourceToken", 
                                         new PrimitiveCompareResults(null, obj.sourceToken_));
            else if (obj.sourceToken_ == null)
                results.addNestedResults("sourceToken", 
                                         new PrimitiveCompareResults(sourceToken_, null));
            else if (!sourceToken_.equals(obj.sourceToken_))
            {
                log_.debug(
                "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", 
                                         new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
            }
        }
        // lastModifiedBy_ 
        if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null)
        {
            if (lastModifiedBy_ == null)
                results.addNestedResults("lastModifiedBy", 
                                         new PrimitiveCompareResults(null, obj.lastModifiedBy_));
            else if (obj.lastModifiedBy_ == null)
                results.addNestedResults("lastModifiedBy", 
                                         new PrimitiveCompareResults(lastModifiedBy_, null));
            else if (!lastModifiedBy_.equals(obj.lastModifiedBy_))
            {
                log_.debug(
                "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", 
                                         new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
            }
        }

        // The caller receives only the differing fields. An empty result means every compared
        // field matched, or that o was of another class.
        return results;
    }
    
    /**
     * Returns true when any record of this class with the same guid string has a version other
     * than 0, regardless of the current context version. The extra true argument is passed to
     * runQuerySingle unchanged.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);
        return (runQuerySingle(filter, paramDecl, paramList,
        SqlServerConfigJdo.class, ctx.getPersistenceManager(), true) != null);
    }
    
}
