/*
 * Stores, finds, copies and compares JDO records for a WebLogic JTA topology object, one record
 * per guid and version, where a null wrapper field means the attribute is unset. The persistJdo
 * methods work in a fixed order. They compute candidate guids for a transfer object and persist
 * its WebLogicDomain parent first. They then look for an existing JDO in the pending JdoUpdateMap
 * or the store, and create, update, morph or replace it, queueing every change in the update map
 * that is applied at the end. Matching uses two keys, the parent domain JDO and managedSystemName,
 * and either one alone is enough. An attribute is copied only when the transfer object sets it and
 * the stored field is empty or the request priority allows overwriting.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
 * JDO class for WebLogicJTA.
 */
public class WebLogicJTAJdo extends BaseJdo implements WebLogicJTA {
    
    /**
     * One logger is shared by all instances; most failure paths in this class log through it and
     * carry on instead of throwing, so the log is often the only sign that an attribute was
     * skipped.
     */
    private static Logger log_ = LogFactory.getLogger(WebLogicJTAJdo.class);
    
    // The name of the associated Vo class
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA";

    /**
     * Constructor
     */
    public WebLogicJTAJdo() {
    }
    
    /**
     * Returns the name of the transfer-object interface this JDO stands for, not the JDO class
     * itself, so callers that map names to model types get WebLogicJTA.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }
    
    /**
     * Builds a new record stamped from the action context: guid, primary key, version, run id,
     * priority, context IP, the not-deleted flag, creator and modification time. Within this
     * class, callers pass either the top guid chosen from the guid results or the guid of the JDO
     * being replaced.
     */
    public WebLogicJTAJdo(Guid guid, TopologyActionContext ctx) {
        try {
            // A null guid is not an error: a fresh unique id is turned into a guid so the record
            // still gets an identity.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key is built from the guid just stored and the context version, so this
            // step has to follow setGuid; the same guid in two versions yields two different keys.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // The session user is recorded as creator only for a regular user; a missing session
            // context or a non-regular user both fall back to the literal system.
            if (ctx.getSessionContext() == null
                    || !ctx.getSessionContext().isRegularUser()) {
                setCreatedBy("system");
            } else {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            // The last modifier starts equal to the creator, and the timestamp is the current
            // wall-clock time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            // Any exception in the steps above is logged, not thrown, so the caller still receives
            // an object and the fields after the failing step keep their default values.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),
                ex);
        }
    }
    /**
     * The version
     */
    public long version_;
    
    /**
     * The version
     */
    public long getVersion() {
        // version_ is named literally in the JDOQL filter strings built in getJdoByGuidInternal,
        // so renaming the field would break those queries without a compile error.
        return version_;
    }
    
    /**
     * The version
     */
    public void setVersion(long version) {
        version_ = version;
    }
    
    /**
     * The primary key
     */
    public String pk_;
    
    /**
     * The pk
     */
    public String getPk() {
        // The constructor sets the pk, and on the morph path in persistJdo it is then overwritten
        // with the key of the record being replaced, so the replacement carries the same key.
        return pk_;
    }
    
    /**
     * The pk
     */
    public void setPk(String pk) {
        pk_ = pk;
    }
    /**
     * Property deleted
     */
    public boolean deleted_;
    
    /**
     * Property deleted
     */
    public boolean getDeleted() {
        // deleted_ is a soft-delete flag: the record stays, and persistJdo queues deleted=false
        // when the same object is reported again.
        return deleted_;
    }
    
    /**
     * Property deleted
     */
    public void setDeleted(boolean deleted) {
        deleted_ = deleted;
    }
    
    public void delete() {
        // Only flips the flag; unlike the overload below it records the guid nowhere.
        deleted_ = true;
    }
    
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before getGuid is called, so when the guid is unset the record ends up
        // deleted while the caller's set is left unchanged and AttributeNotSetException
        // propagates.
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }
    
    public void undelete() {
        // Reverses either delete overload by clearing the flag; restoreJdo relies on this.
        deleted_ = false;
    }
    /**
     * The runid property
     */
    public long runId_;
    /**
     * The runid property
     */
    public long getRunId() {
        // persistJdo compares this with the request's run id and queues an update when they
        // differ, and getAllWithRunId selects records by it.
        return runId_;
    }
    /**
     * The runid property
     */
    public void setRunId(long runId) {
        runId_ = runId;
    }
    
    /**
     * The priority property
     */
    public int priority_;
    
    /**
     * The priority property
     */
    public int getPriority() {
        // Lower numbers take precedence: persistJdo lets a request overwrite this record when the
        // request priority is less than or equal to this value, and lowers the stored value when
        // the request's is strictly smaller.
        return priority_;
    }
    
    /**
     * The priority property
     */
    public void setPriority(int priority) {
        priority_ = priority;
    }
    
    /**
     * cmdb source guid property
     */
    public String cmdbSource_;
    
    /**
     * cmdb source guid property
     */
    public Guid getCmdbSource() throws GuidFormatException {
        // A missing source yields null rather than AttributeNotSetException, unlike the other
        // optional attributes, so getAllAttributes can store a null value under cmdbSource.
        if (cmdbSource_ == null) {
            return null;
        }
        try {
            // The guid is kept as a string and parsed on each call; a malformed string is logged
            // with its value and the GuidFormatException is passed on to the caller.
            return new Guid(cmdbSource_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.2", new Object[] {cmdbSource_}));
            throw ex;
        }
    }
    
    /**
     * cmdb source guid property
     */
    public void setCmdbSource(Guid cmdbSource) {
        // Only the string form is stored, and getCmdbSource parses it back on every read.
        cmdbSource_ = cmdbSource.toString();
    }
    
    /**
     * The createdBy property
     */
     public String createdBy_;
     
     /**
     * The createdBy property
     */
    public String getCreatedBy() {
        return createdBy_;
    }
    
    
     /**
     * The lastModifiedTime property
     */
     public Long lastModifiedTime_;
     
     /**
     * The lastModifiedTime property
     */
    public long getLastModifiedTime() {
        // The value is held as a Long so that copyJdo and compareJdo can treat null as unset; this
        // getter unboxes it to a primitive.
        return lastModifiedTime_;
    }
     
     /**
     * The lastModifiedBy property
     */
     public String lastModifiedBy_;
     
     /**
     * The lastModifiedBy property
     */
    public String getLastModifiedBy() {
        return lastModifiedBy_;
    }
    
    /**
     * The createdBy property
     */
    public void setCreatedBy(String createdBy) {
        createdBy_ = createdBy;
    }
    
    /**
     * The lastModifiedTime property
     */
    public void setLastModifiedTime(long lastModifiedTime) {
        // Boxing the primitive here means the field is non-null after any call to this setter,
        // which is what getAllAttributes and compareJdo read.
        lastModifiedTime_ = new Long(lastModifiedTime);
    }
    
    /**
     * The lastModifiedBy property
     */
    public void setLastModifiedBy(String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
    }
    /**
     * Property displayName
     */
    public String displayName_;
    
    /**
     * Property displayName
     */
    public String getDisplayName() throws AttributeNotSetException {
        // Fills the display name on first read: when none is stored it is generated, and if this
        // object is attached to a persistence manager the stored name for this guid is updated as
        // well; later calls return the cached value without regenerating.
        if (!hasDisplayName()) {
            displayName_ = generateDisplayName();
            // An object with no persistence manager only gets the in-memory value, since there is
            // no store to write to.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),
                    getGuid(),
                    displayName_);
            }
        }
        
        return displayName_;
    }
    
    /**
     * Property displayName
     */
    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }
    
    /**
     * Property displayName
     */
    public boolean hasDisplayName() {
        // Unlike the other has-methods, a false result here does not make the getter throw,
        // because getDisplayName generates a value instead.
        return (displayName_ != null);
    }

    /**
     * Property abandonTimeout
     */
    public Integer abandonTimeout_;
    
    /**
     * Property abandonTimeout
     */
    public int getAbandonTimeout() throws AttributeNotSetException {
        // Each optional attribute uses the same pattern: the wrapper field is null while unset,
        // the getter throws AttributeNotSetException in that case, the setter boxes the value and
        // the has-method tests for null. getAllAttributes, updateJdoByObj, copyJdo and compareJdo
        // all rely on null meaning unset.
        if (abandonTimeout_ == null) {
            throw new AttributeNotSetException();
        }
        return abandonTimeout_.intValue();
    }
    
    /**
     * Property abandonTimeout
     */
    public void setAbandonTimeout(int abandonTimeout) {
        abandonTimeout_ = new Integer(abandonTimeout);
    }
    
    /**
     * Property abandonTimeout
     */
    public boolean hasAbandonTimeout() {
        return (abandonTimeout_ != null);
    }
    /**
     * Property maxSimultaneousTx
     */
    public Integer maxSimultaneousTx_;
    
    /**
     * Property maxSimultaneousTx
     */
    public int getMaxSimultaneousTx() throws AttributeNotSetException {
        if (maxSimultaneousTx_ == null) {
            throw new AttributeNotSetException();
        }
        return maxSimultaneousTx_.intValue();
    }
    
    /**
     * Property maxSimultaneousTx
     */
    public void setMaxSimultaneousTx(int maxSimultaneousTx) {
        maxSimultaneousTx_ = new Integer(maxSimultaneousTx);
    }
    
    /**
     * Property maxSimultaneousTx
     */
    public boolean hasMaxSimultaneousTx() {
        return (maxSimultaneousTx_ != null);
    }
    /**
     * Property beforeCompletionIterationLimit
     */
    public Integer beforeCompletionIterationLimit_;
    
    /**
     * Property beforeCompletionIterationLimit
     */
    public int getBeforeCompletionIterationLimit() throws AttributeNotSetException {
        if (beforeCompletionIterationLimit_ == null) {
            throw new AttributeNotSetException();
        }
        return beforeCompletionIterationLimit_.intValue();
    }
    
    /**
     * Property beforeCompletionIterationLimit
     */
    public void setBeforeCompletionIterationLimit(int beforeCompletionIterationLimit) {
        beforeCompletionIterationLimit_ = new Integer(beforeCompletionIterationLimit);
    }
    
    /**
     * Property beforeCompletionIterationLimit
     */
    public boolean hasBeforeCompletionIterationLimit() {
        return (beforeCompletionIterationLimit_ != null);
    }
    /**
     * Property maxUniqueNameStats
     */
    public Integer maxUniqueNameStats_;
    
    /**
     * Property maxUniqueNameStats
     */
    public int getMaxUniqueNameStats() throws AttributeNotSetException {
        if (maxUniqueNameStats_ == null) {
            throw new AttributeNotSetException();
        }
        return maxUniqueNameStats_.intValue();
    }
    
    /**
     * Property maxUniqueNameStats
     */
    public void setMaxUniqueNameStats(int maxUniqueNameStats) {
        maxUniqueNameStats_ = new Integer(maxUniqueNameStats);
    }
    
    /**
     * Property maxUniqueNameStats
     */
    public boolean hasMaxUniqueNameStats() {
        return (maxUniqueNameStats_ != null);
    }
    /**
     * Property forgeHeuristics
     */
    public Boolean forgeHeuristics_;
    
    /**
     * Property forgeHeuristics
     */
    public boolean getForgeHeuristics() throws AttributeNotSetException {
        if (forgeHeuristics_ == null) {
            throw new AttributeNotSetException();
        }
        return forgeHeuristics_.booleanValue();
    }
    
    /**
     * Property forgeHeuristics
     */
    public void setForgeHeuristics(boolean forgeHeuristics) {
        forgeHeuristics_ = new Boolean(forgeHeuristics);
    }
    
    /**
     * Property forgeHeuristics
     */
    public boolean hasForgeHeuristics() {
        return (forgeHeuristics_ != null);
    }
    /**
     * Property parentWebLogicJTA
     */
    public WebLogicDomainJdo parentWebLogicJTA_;
    
    /**
     * Property parentWebLogicJTA
     */
    public WebLogicDomain getParent() throws AttributeNotSetException {
        if (parentWebLogicJTA_ == null) {
            throw new AttributeNotSetException();
        }
        return (WebLogicDomain)parentWebLogicJTA_;
    }
    
    /**
     * Property parentWebLogicJTA
     */
    public void setParent(WebLogicDomain parent) {
        // The argument is cast to WebLogicDomainJdo, so passing any other WebLogicDomain
        // implementation throws ClassCastException; the parent must already be in its JDO form.
        parentWebLogicJTA_ = (WebLogicDomainJdo)parent;
    }
    
    /**
     * Property parentWebLogicJTA
     */
    public boolean hasParent() {
        return (parentWebLogicJTA_ != null);
    }
    /**
     * Property txTimeout
     */
    public Integer txTimeout_;
    
    /**
     * Property txTimeout
     */
    public int getTxTimeout() throws AttributeNotSetException {
        if (txTimeout_ == null) {
            throw new AttributeNotSetException();
        }
        return txTimeout_.intValue();
    }
    
    /**
     * Property txTimeout
     */
    public void setTxTimeout(int txTimeout) {
        txTimeout_ = new Integer(txTimeout);
    }
    
    /**
     * Property txTimeout
     */
    public boolean hasTxTimeout() {
        return (txTimeout_ != null);
    }
    /**
     * Property managedSystemName
     */
    public String managedSystemName_;
    
    /**
     * Property managedSystemName
     */
    public String getManagedSystemName() throws AttributeNotSetException {
        // managedSystemName is one of the two matching keys, with the parent, used by sameJdo,
        // sameJdoTest, getJdoKeys and similarJdo.
        if (managedSystemName_ == null) {
            throw new AttributeNotSetException();
        }
        return managedSystemName_;
    }
    
    /**
     * Property managedSystemName
     */
    public void setManagedSystemName(String managedSystemName) {
        managedSystemName_ = managedSystemName;
    }
    
    /**
     * Property managedSystemName
     */
    public boolean hasManagedSystemName() {
        return (managedSystemName_ != null);
    }
    /**
     * Property contextIp
     */
    public String contextIp_;
    
    /**
     * Property contextIp
     */
    public String getContextIp() throws AttributeNotSetException {
        if (contextIp_ == null) {
            throw new AttributeNotSetException();
        }
        return contextIp_;
    }
    
    /**
     * Property contextIp
     */
    public void setContextIp(String contextIp) {
        contextIp_ = contextIp;
    }
    
    /**
     * Property contextIp
     */
    public boolean hasContextIp() {
        return (contextIp_ != null);
    }
    /**
     * Property objectType
     */
    public String objectType_;
    
    /**
     * Property objectType
     */
    public String getObjectType() throws AttributeNotSetException {
        if (objectType_ == null) {
            throw new AttributeNotSetException();
        }
        return objectType_;
    }
    
    /**
     * Property objectType
     */
    public void setObjectType(String objectType) {
        objectType_ = objectType;
    }
    
    /**
     * Property objectType
     */
    public boolean hasObjectType() {
        return (objectType_ != null);
    }
    /**
     * Property bidiFormat
     */
    public String bidiFormat_;
    
    /**
     * Property bidiFormat
     */
    public String getBidiFormat() throws AttributeNotSetException {
        if (bidiFormat_ == null) {
            throw new AttributeNotSetException();
        }
        return bidiFormat_;
    }
    
    /**
     * Property bidiFormat
     */
    public void setBidiFormat(String bidiFormat) {
        bidiFormat_ = bidiFormat;
    }
    
    /**
     * Property bidiFormat
     */
    public boolean hasBidiFormat() {
        return (bidiFormat_ != null);
    }
    /**
     * Property CDMSource
     */
    public String CDMSource_;
    
    /**
     * Property CDMSource
     */
    public String getCDMSource() throws AttributeNotSetException {
        if (CDMSource_ == null) {
            throw new AttributeNotSetException();
        }
        return CDMSource_;
    }
    
    /**
     * Property CDMSource
     */
    public void setCDMSource(String CDMSource) {
        CDMSource_ = CDMSource;
    }
    
    /**
     * Property CDMSource
     */
    public boolean hasCDMSource() {
        return (CDMSource_ != null);
    }
    /**
     * Property label
     */
    public String label_;
    
    /**
     * Property label
     */
    public String getLabel() throws AttributeNotSetException {
        if (label_ == null) {
            throw new AttributeNotSetException();
        }
        return label_;
    }
    
    /**
     * Property label
     */
    public void setLabel(String label) {
        label_ = label;
    }
    
    /**
     * Property label
     */
    public boolean hasLabel() {
        return (label_ != null);
    }
    /**
     * Property bidiFlag
     */
    public Integer bidiFlag_;
    
    /**
     * Property bidiFlag
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (bidiFlag_ == null) {
            throw new AttributeNotSetException();
        }
        return bidiFlag_.intValue();
    }
    
    /**
     * Property bidiFlag
     */
    public void setBidiFlag(int bidiFlag) {
        bidiFlag_ = new Integer(bidiFlag);
    }
    
    /**
     * Property bidiFlag
     */
    public boolean hasBidiFlag() {
        return (bidiFlag_ != null);
    }
    /**
     * Property description
     */
    public String description_;
    
    /**
     * Property description
     */
    public String getDescription() throws AttributeNotSetException {
        if (description_ == null) {
            throw new AttributeNotSetException();
        }
        return description_;
    }
    
    /**
     * Property description
     */
    public void setDescription(String description) {
        description_ = description;
    }
    
    /**
     * Property description
     */
    public boolean hasDescription() {
        return (description_ != null);
    }
    /**
     * Property guid
     */
    public String guid_;
    
    /**
     * Property guid
     */
    public Guid getGuid() throws AttributeNotSetException {
        // AttributeNotSetException is thrown both when the guid is unset and when the stored
        // string cannot be parsed; only the log tells the two cases apart.
        if (guid_ == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(guid_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.2", new Object[] {guid_}));
            throw new AttributeNotSetException();
        }
    }
    
    /**
     * Property guid
     */
    public void setGuid(Guid guid) {
        // Only the string form is kept, which is what the guid_ filters in getJdoByGuidInternal
        // and versionedJdoExists compare against.
        guid_ = guid.toString();
    }
    
    /**
     * Property guid
     */
    public boolean hasGuid() {
        return (guid_ != null);
    }
    /**
     * Property adminState
     */
    public Integer adminState_;
    
    /**
     * Property adminState
     */
    public int getAdminState() throws AttributeNotSetException {
        if (adminState_ == null) {
            throw new AttributeNotSetException();
        }
        return adminState_.intValue();
    }
    
    /**
     * Property adminState
     */
    public void setAdminState(int adminState) {
        adminState_ = new Integer(adminState);
    }
    
    /**
     * Property adminState
     */
    public boolean hasAdminState() {
        return (adminState_ != null);
    }
    /**
     * Property sourceToken
     */
    public String sourceToken_;
    
    /**
     * Property sourceToken
     */
    public String getSourceToken() throws AttributeNotSetException {
        if (sourceToken_ == null) {
            throw new AttributeNotSetException();
        }
        return sourceToken_;
    }
    
    /**
     * Property sourceToken
     */
    public void setSourceToken(String sourceToken) {
        sourceToken_ = sourceToken;
    }
    
    /**
     * Property sourceToken
     */
    public boolean hasSourceToken() {
        return (sourceToken_ != null);
    }
    
    /**
     * Gets all JDOs that match with version
     */
    public static Collection getAll(TopologyActionContext ctx,
        boolean excludeSubclass) {
        // Loads all records of this class for the context version through the base-class query;
        // excludeSubclass is passed straight through.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebLogicJTAJdo.class, ctx.getVersion(), excludeSubclass,
            pm);
    }
    
    /**
     * Gets all JDOs in current run that match with version
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
        boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll but further restricted to the run id of the current request.
        return getAllWithRunId(WebLogicJTAJdo.class, ctx.getVersion(),
            ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    /**
     * Garbage collects JDOs of this class for the context's version
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Hands garbage collection of this class's records for the context version to the base
        // class.
        gcJdo(WebLogicJTAJdo.class, ctx.getVersion(), ctx);
    }
    
    public Map getAllAttributes() {
        
        // deleted, version, cmdbSource, createdBy, lastModifiedTime and lastModifiedBy are always
        // put, while each optional attribute appears only when its has-method is true, with
        // primitives boxed. The 13 is only an initial capacity; the map grows past it.
        Map attributes = new HashMap(13);
        
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try {
            // getCmdbSource returns null when no source is set, so this key can be present with a
            // null value; a malformed guid is logged and the key is left out.
            attributes.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"),
                ex);
        }
        try {
            if (hasAbandonTimeout() ) {
                attributes.put("abandonTimeout", new Integer(getAbandonTimeout() ));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMaxSimultaneousTx() ) {
                attributes.put("maxSimultaneousTx", new Integer(getMaxSimultaneousTx() ));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBeforeCompletionIterationLimit() ) {
                attributes.put("beforeCompletionIterationLimit", new Integer(getBeforeCompletionIterationLimit() ));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMaxUniqueNameStats() ) {
                attributes.put("maxUniqueNameStats", new Integer(getMaxUniqueNameStats() ));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasForgeHeuristics() ) {
                attributes.put("forgeHeuristics", new Boolean(getForgeHeuristics() ));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasParent() ) {
                // The parent is put as the domain object itself, not as its guid.
                attributes.put("parent", getParent() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasTxTimeout() ) {
                attributes.put("txTimeout", new Integer(getTxTimeout() ));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName() ) {
                attributes.put("managedSystemName", getManagedSystemName() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp() ) {
                attributes.put("contextIp", getContextIp() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("createdBy", getCreatedBy());
        try {
            if (hasObjectType() ) {
                attributes.put("objectType", getObjectType() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat() ) {
                attributes.put("bidiFormat", getBidiFormat() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource() ) {
                attributes.put("CDMSource", getCDMSource() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel() ) {
                attributes.put("label", getLabel() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag() ) {
                attributes.put("bidiFlag", new Integer(getBidiFlag() ));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDescription() ) {
                attributes.put("description", getDescription() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasGuid() ) {
                attributes.put("guid", getGuid() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState() ) {
                attributes.put("adminState", new Integer(getAdminState() ));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));
        try {
            if (hasSourceToken() ) {
                attributes.put("sourceToken", getSourceToken() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Guarded by hasDisplayName, so building the map never triggers display-name
            // generation or the store update that comes with it.
            if (hasDisplayName() ) {
                attributes.put("displayName", getDisplayName() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("lastModifiedBy", getLastModifiedBy());
        
        return attributes;
        
    }

    /**
     * Called by getDisplayName when no name is stored; the result is passed through purifyString
     * with the same 192-character limit used for the other string attributes.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        String value = "";


        return purifyString(name, 192);
    }
    
    /**
     * Converts a transfer object into a JDO, updates an existing JDO or results
     * in
     * an error if the transfer object is ambiguous and/or missing keys.
     * Work done by this method is added to updateMap.
     */
    public static WebLogicJTAJdo persistJdo(WebLogicJTA obj,
        TopologyActionContext ctx)
        throws AccessException, MissingKeyException{
       
     // Convenience entry that discards the sourceToken-to-guid pairings by passing a fresh map.
     return persistJdo(obj, new HashMap(), ctx);
    }
    
    /**
     * Converts a transfer object into a JDO, updates an existing JDO or results
     * in
     * an error if the transfer object is ambiguous and/or missing keys.
     * Work done by this method is added to updateMap. This method also updates
     * the stknGuidMap passed in with sourceToken to master Guid pairings
     */
    public static WebLogicJTAJdo persistJdo(WebLogicJTA obj, 
        Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException{
       
        
        // Runs one complete persist for a single transfer object: guid results, the recursive
        // persist into a new update map, applying that map to the store, and, when aliasing is on,
        // guid alias updates.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        
        List guidMap = null;
        
        try {
            // computeGuidResults fills guidMap with guid candidates for obj and its dependencies.
            // Any failure, even an Error, is only logged and guidMap stays null, so the later
            // getTopGuid call decides whether the object can be persisted at all.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // With aliasing on, candidate guids are correlated before any lookup, so findJdo and
            // getMasterGuid see the correlated results.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
                ex);
        }
        // A new map per call means two calls to this method never share pending updates.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // Every change for this object and its parent chain is only queued in updateMap here;
        // nothing reaches the store until the next step.
        WebLogicJTAJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,                                    stknGuidMap);
        // The map is applied once, after the whole recursive pass, so the queued updates for the
        // object, its parent and any morphed replacement go to the store together.
        updatePersistentStore(updateMap, ctx);
        
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            // Runs after the store update and only when aliasing is on, matching the
            // correlateGuids call made before the lookup.
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return  jdo;        
       
    }
    /**
     * Converts a transfer object into a JDO, updates an existing JDO or results
     * in
     * an error if the transfer object is ambiguous and/or missing keys.
     * Work done by this method is added to updateMap. This method also updates
     * the stknGuidMap passed in with sourceToken to master Guid pairings
     */
    public static WebLogicJTAJdo persistJdo(WebLogicJTA obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
        Map stknGuidMap)
        throws AccessException, MissingKeyException {
        
        try {
     
            // The parent domain is persisted or located first so that findJdo and updateJdoByObj
            // below can find its JDO in updateMap; a parent that cannot be read is logged and the
            // object is persisted without it.
            if (obj.hasParent() ){
    
                // Persist the parentWebLogicJTA object or find the matching JDO.
                persistOther(obj.getParent(), guidMap, ctx,
                    processedObjs, updateMap, stknGuidMap);
    
            }
    
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         
        }
       
        ctx.getAuditLog();
        ctx.getPersistenceManager();
       
        // Looks in updateMap by top guid first, then in the store by master guid; the result may
        // be a JDO of any class, which is why the branches below test the class.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
       
        if (existingJdo == null) {
            // Create a new JDO with a new guid.
            // Determine which guid to use for it based on guidMap
            Guid masterGuid =
                getTopGuid(guidMap, obj);
            // Without a top guid no identity can be assigned, so the object is rejected with
            // MissingKeyException.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }     
            // A new record takes the top guid as its identity.
            WebLogicJTAJdo jdo = new WebLogicJTAJdo(masterGuid, ctx);
            try {
                // if the obj has a sourceToken, then load into the stknGuidMap
                if (obj.hasSourceToken()) {                 
                    // A source token maps to exactly one guid, so a later object with the same
                    // token replaces the earlier entry. Objects without a token are gathered in a
                    // Set under the blank-string key, so that key holds a different value type
                    // from the others and readers of the map must check it.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // if no sourceToken then add the guid to the "" set
                    if ( stknGuidMap.containsKey("")) {
                        // The stored set is extended in place; the remove and put that follow
                        // store the same set again under the same key.
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("", guids);                             
                    }                
                }
            } catch (AttributeNotSetException ex) {
                log_.error (TopomgrLocalizedMessages.
                    getString("Jdo.E.3"), ex);
            }
           
            // Registering the new JDO before its attributes are filled matters: findJdo scans
            // updateMap by guid, so the lookup at the end of this method finds the object there.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug ("Adding object " + jdo + " to updateMap " +
                "with GUID " + masterGuid);
            // overwrite is true because a new record has no earlier values to keep; updateNow is
            // false, so fields change only when updateMap is applied.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                stknGuidMap, false, true);       
        } else {
            // A no-op entry puts the existing JDO into updateMap so later lookups in the same pass
            // find it there instead of querying again.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try {
                // if the obj has a sourceToken, then load into the stknGuidMap
                if (obj.hasSourceToken()) {                 
                    // For an existing record the pairing uses its stored guid, which comes from
                    // the master-guid lookup and can differ from the top guid computed for this
                    // object.
                    stknGuidMap.put(obj.getSourceToken(),
                        existingJdo.getGuid());
                } else {
                    // if no sourceToken then add the guid to the "" set
                    if ( stknGuidMap.containsKey("")) {
                        Set guids = (Set) stknGuidMap.get("");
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
                log_.error (TopomgrLocalizedMessages.
                    getString("Jdo.E.3"), ex);
            }
           
            // An object with the given guid already exists.
           
            // Determine if object should be overwritten
            boolean overwrite = existingJdo.getDeleted()
                    || ctx.getRequestContext().getPriority()
                    <= existingJdo.getPriority();
           
            // If the object exists but is deleted, reset the deleted flag.
            if (existingJdo.getDeleted() ) {
                // overwrite is true if the record was deleted or the request priority is not
                // larger than the stored one. For example, request 2 against stored 5 overwrites
                // and lowers the stored priority to 2; request 5 against 5 overwrites with no
                // priority change; request 7 against 5 only fills fields that are still unset. A
                // deleted record is revived here by queueing deleted=false.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                    "deleted", new Boolean(false)));
            }
           

            // Only a strictly smaller request priority is queued, so equal priorities leave the
            // field unchanged.
            if (ctx.getRequestContext().getPriority()
                    < existingJdo.getPriority() ) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                    "priority",
                    new Integer(ctx.getRequestContext().getPriority())));
            }
           

            // Same class or a subclass: the record is updated in place with the computed overwrite
            // flag, and the current run id is stamped when it differs so getAllWithRunId picks the
            // record up for this run.
            if (WebLogicJTAJdo.class.isAssignableFrom(
                    existingJdo.getClass()) ) {                         
                ((WebLogicJTAJdo) existingJdo).updateJdoByObj(obj, guidMap,
                    ctx, processedObjs, updateMap, stknGuidMap, false,
                    overwrite);             
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()
                        ) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                        existingJdo, "runId",
                    new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(
                    WebLogicJTAJdo.class) ) {           
               
                // The existing JDO is of a superclass: create a JDO of this
                // class, copy the existing data into it and morph the
                // existing JDO into the new one.
                log_.debug("Need to morph - Object exists with super class " +
                    existingJdo.getClass());
               
                WebLogicJTAJdo jdo;
                try {
                    // Superclass record: the replacement reuses its guid and primary key and
                    // receives its set fields through copyJdo, and then the transfer object's
                    // values are applied on top with the same overwrite rule.
                    jdo = new WebLogicJTAJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.
                        getString("Jdo.E.3"), ex);
                    // A superclass record without a readable guid cannot be morphed, so the whole
                    // persist fails with MissingKeyException.
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                // morphJdo runs after copyJdo, so the replacement already carries the old record's
                // values when it is handed over.
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                    stknGuidMap, false, overwrite);
            } else {
                log_.debug("Want class WebLogicJTAJdo, got " +
                    existingJdo.getClass().getName());
                // Unrelated class with the same guid: the existing record is queued as deleted and
                // a new JDO with that guid is filled from the transfer object, entering updateMap
                // through the updates updateJdoByObj queues for it. If the old guid cannot be
                // read, only the deletion is queued.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                    "deleted", new Boolean(true)));
                try {
                    WebLogicJTAJdo jdo =
                        new WebLogicJTAJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.
                        getString("Jdo.E.3"), ex);                 
                   
                }
            }
         }
        // Lookup and return the associated jdo
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // The second findJdo sees the JDO registered during this call in updateMap; a result of
        // any other class is turned into null.
        WebLogicJTAJdo objToReturn = (foundJdo instanceof WebLogicJTAJdo)
            ? (WebLogicJTAJdo) foundJdo : null;
       
        // When no JDO of this class comes back, findJdoTest repeats the key-based match with
        // mismatch logging purely for diagnostics, its result is discarded, an error is logged and
        // null is returned.
        if (objToReturn == null || !(objToReturn instanceof WebLogicJTAJdo)) {
            // find again with error logging
            findJdoTest(obj, ctx, updateMap);
           
            log_.error (TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.6", new Object[] {"WebLogicJTAJdo"}));
        }     
        return objToReturn;
    }
    public static Map persistJdo2(WebLogicJTA obj,
        TopologyActionContext ctx)
        throws AccessException, MissingKeyException{
       
        // Same as the two-argument persistJdo, but it returns the sourceToken-to-guid pairings it
        // collected instead of the JDO.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }
   
    //retrieve Jdo by Guid 
    public static BaseJdo getJdoByGuid(WebLogicJTA obj,
        TopologyActionContext ctx) {
        // Uses only the guid carried by the transfer object; an object without a guid, or with one
        // that cannot be read, yields null without the naming utility being consulted.
        try {
            if (obj.hasGuid() ) {   
                Guid guid = obj.getGuid();
                if (guid != null)
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"),
                anse);
        }
        return null;
    }
   
    /**
     * Looks up the JDO matching a transfer object, if one exists.
     * If the transfer object has no usable key, a MissingKeyException
     * is thrown.
     */   
    public static BaseJdo getJdo(WebLogicJTA obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
       
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
           
        List guidMap = null;
        try {
             // Unlike persistJdo, a failure computing the guid results ends this lookup with null
             // instead of continuing.
             guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
                ex);
            return null;
        }
       
        // Stored records are found by master guid; the top guid is checked only to tell an object
        // that is not yet stored from one that has no key at all.
        Guid guid = getMasterGuid(guidMap, obj);
       
        if (guid == null)  {                 
            // With a top guid but no master guid the object has an identity with nothing stored
            // under it, so the result is null rather than an exception.
            if ( (guid = getTopGuid(guidMap, obj)) == null) {
                // No master guid and no top guid: a JDO for this object
                // can never be found.
                throw (new MissingKeyException());                            
            }
          
           return null;
        } else {         
         try {
             // Any failure of the query itself is logged and reported as not found.
             return getJdoByGuidInternal(guid, ctx);
         } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.4"), ex);
                return null;
         }          
        }
    }                  

    /**
     * Looks up the JDO with a given guid, resolving the guid to its
     * master guid first.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        
        try {
            // The given guid may be an alias; findMaster maps it to the guid records are stored
            // under, and a null master is reported as not found without querying.
            Guid masterGuid = GuidAliasing.findMaster(guid);
            if (masterGuid == null) {
                log_.debug(
                    "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo not found : " + guid);
                return null;
            } else {
                return getJdoByGuidInternal(masterGuid, ctx);
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }           
    }
    
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
           
            // Matches one record by guid within the context version: the version is concatenated
            // into the filter as a literal while the guid is bound as the declared String
            // parameter. For version 7 the filter reads guid_ == param1 && version_ == 7.
            String filter =
                "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            // A null result is logged at debug level only and any exception is logged as an error;
            // both cases return null to the caller.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, 
                    WebLogicJTAJdo.class, ctx.getPersistenceManager());            
            if (result != null) {
                log_.debug(
                    "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA found : "
                    + guid);
                return result;
            } else {
                log_.debug(
                    "Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo not found - "
                    + filter);
                return null;
            }
           
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }           
    }
    
    
    
    /**
     * Retrieves the JDO associated with a transfer object, looking in
     * updateMap first.
     */
    public static BaseJdo findJdo(WebLogicJTA obj, List guidMap,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
       
        // A top guid is required even when a matching record may exist, so an object with no
        // candidate guid always raises MissingKeyException here.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        } else {
            log_.debug("Looking for object " + obj + " with GUID " + guid);
            // Now that we have a guid, see if the jdo is already in the
            // updateMap
            // and return it if it is.
            Set updatedJdos = updateMap.getJdos();
            // The update-map scan compares guids only and returns the first JDO with the top guid,
            // whatever its class; entries whose guid cannot be read are logged and skipped.
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext() ) {
                BaseJdo j = (BaseJdo) iter.next();                
                try {
                    if (j.getGuid().equals(guid) ) {
                        log_.debug("Found jdo " + j + " for object " + obj +
                                " with GUID " + guid);
                        return j;
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.
                        getString("Jdo.E.3"), ex);
                }
            }
           
            // Object is not in updateMap, we go to the database to retrieve it
            Guid masterGuid =  getMasterGuid(guidMap, obj);
            
            // The store is searched by master guid rather than top guid, and a missing master guid
            // means the object is treated as not yet stored.
            if (masterGuid == null) {
                return null;
            } else {
                return getJdoByGuidInternal(masterGuid, ctx);                
            }
        }
    }
   
    /**
     * Retrieves the JDO associated with a transfer object, looking in
     * updateMap first.
     */
    public static BaseJdo findJdo(WebLogicJTA obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Key-based lookup that wraps findSpecificJdo; a missing key is rethrown as a
        // MissingKeyException carrying the model interface name so the caller can see which type
        // lacked a key.
        boolean missingKey = false;
        try {
            BaseJdo jdo =
                WebLogicJTAJdo.findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        if (missingKey) {
            throw (new MissingKeyException(
                    "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA"));
        }
        return null;
    }
   
    /**
     * Retrieves the JDO associated with a transfer object, looking in
     * updateMap first.
     */
    public static BaseJdo findSpecificJdo(WebLogicJTA obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
       
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();      
            // The key map is computed once and reused for every candidate in updateMap; sameJdo
            // reads only the parent and managedSystemName entries from it.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext() ) {
                BaseJdo j = (BaseJdo) iter.next();
                // Only JDOs of this class are compared, so records of other types that share a key
                // value are never matched here.
                if (j instanceof WebLogicJTAJdo) {
                    if (((WebLogicJTAJdo) j).sameJdo(obj, objKeys, ctx,
                            updateMap) ) {                        
                        return j;
                    }
                }
            }
           
            // Falls back to the guid-based store lookup when no pending JDO matches by key; that
            // path can throw MissingKeyException.
            BaseJdo jdo =
                WebLogicJTAJdo.getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
        } finally {
            // Clearing in finally drops the key map's references on every exit, including an
            // exception from getJdo.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
   
    /**
     * Retrieves the JDO associated with a transfer object, logging
     * mismatches.
     */
    public static BaseJdo findJdoTest(WebLogicJTA obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Diagnostic counterpart of the key-based lookup, called by persistJdo when the expected
        // JDO was not found; it goes through sameJdoTest, which logs each key mismatch.
        BaseJdo jdo =
            WebLogicJTAJdo.findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }
   
    /**
     * Retrieves the JDO associated with a transfer object, logging
     * mismatches.
     */
    public static BaseJdo findSpecificJdoTest(WebLogicJTA obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
       
        Set updatedJdos = updateMap.getJdos();
       
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext() ) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof WebLogicJTA) {
                // sameJdoTest computes the keys from the transfer object again for each candidate
                // instead of using a precomputed key map, so the parent lookup runs once per
                // pending JDO.
                if (((WebLogicJTAJdo) j).sameJdoTest(obj, ctx, updateMap) ) {
                    return j;
                }
            }
        }
       
        BaseJdo jdo =
            WebLogicJTAJdo.getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }
   
    /**
     * Two keys are tried in turn and either alone is enough: a matching parent JDO returns true at
     * once, otherwise a matching managedSystemName does. A key absent from objKeys counts as a
     * mismatch. For example, a pending JDO under a different domain but with the same name still
     * matches, while one whose parent and name both differ does not.
     */
    public boolean sameJdo(WebLogicJTA obj, Map objKeys,
        TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        if (!notSame) {
            // The stored side of the comparison is the value returned by findLatestValue, which is
            // given updateMap together with the current field, rather than the field alone.
            if (objKeys.get("parentWebLogicJTA") != null) {       
                BaseJdo objVal = (BaseJdo) objKeys.get("parentWebLogicJTA");
                BaseJdo jdoVal =
                    (BaseJdo) findLatestValue(this, "parent", parentWebLogicJTA_, updateMap);
                if (!(jdoCompare(objVal, jdoVal))) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        // notSame is reset after the first key fails, so the name is tested independently of the
        // parent result.
        if (!notSame) {
            return true;
        } else {
            notSame = false;
        }
        if (!notSame) {
            // The transfer-object name here was already cut to 192 characters by getJdoKeys, so it
            // is compared in the same form updateJdoByObj stores.
            if (objKeys.get("managedSystemName") != null) {       
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal =
                    (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                if (!(stringCompare(objVal, jdoVal))) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        } else {
            return false;
        }
       
    }
   
    /**
     * Logging variant of sameJdo that computes keys directly from the transfer object: the parent
     * is resolved through WebLogicDomainJdo.findJdo and the name is cut to 192 characters as in
     * getJdoKeys. Each mismatch or unreadable key is logged with a new Exception so the log
     * carries a stack trace.
     */
    public boolean sameJdoTest(WebLogicJTA obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
        if (!notSame) {
            try {
                // When the transfer object has no parent, notSame stays false and the method
                // returns true without checking managedSystemName; likewise the second block
                // returns true when the object has no name.
                if (obj.hasParent() ) {       
                    BaseJdo objVal = (BaseJdo) WebLogicDomainJdo.
                        findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal =
                        (BaseJdo) findLatestValue(this, "parent", parentWebLogicJTA_, updateMap);
                    if (!(jdoCompare(objVal, jdoVal))) {
                        notSame = true;
                        log_.error (TopomgrLocalizedMessages.
                            getFormattedString("Jdo.E.8",
                            new Object[] {
                                "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA",
                                jdoVal, objVal}),
                            new Exception());                    
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), ex);
                log_.error (TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] {
                        "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA",
                        "parent"}), new Exception());
                // An unreadable parent counts as a mismatch, so the name is still tried
                // afterwards.
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        } else {
            notSame = false;
        }
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName() ) {       
                    String objVal = (String) purifyString(
                        obj.getManagedSystemName(), 192);
                    String jdoVal =
                        (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                    if (!(stringCompare(objVal, jdoVal))) {
                        notSame = true;
                        log_.error (TopomgrLocalizedMessages.
                            getFormattedString("Jdo.E.8",
                            new Object[] {
                                "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA",
                                jdoVal, objVal}), new Exception());                    
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), ex);
                log_.error (TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] {
                        "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA",
                        "managedSystemName"}), new Exception());
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        } else {
            return false;
        }
       
    }
   
    /**
     * Builds the key map read by sameJdo: parentWebLogicJTA holds the parent domain's JDO as found
     * by WebLogicDomainJdo.findJdo, and managedSystemName holds the name cut to 192 characters. A
     * key that cannot be computed is logged and left out, and a parent lookup that returns null
     * stores null, which sameJdo also treats as absent.
     */
    public static Map getJdoKeys(WebLogicJTA obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasParent() ) {               
                keys.put("parentWebLogicJTA",
                    WebLogicDomainJdo.
                    findJdo(obj.getParent(), ctx, updateMap));                    
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.
                getString("Jdo.E.1"), ex);
            log_.error (TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {
                    "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA",
                    "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            // A parent without a usable key leaves only the name available for matching.
            log_.error(TopomgrLocalizedMessages.
                getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasManagedSystemName() ) {               
                keys.put("managedSystemName",
                    purifyString(obj.getManagedSystemName(), 192));                    
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.
                getString("Jdo.E.1"), ex);
            log_.error (TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {
                    "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA",
                    "managedSystemName"}), new Exception());
        }
        return keys;
    }
    
    /**
     * Tests if another JDO looks "similar" (not exactly the same but
     * approximately the same) to the current JDO.
     */
    public boolean similarJdo(WebLogicJTAJdo obj) {
        // Compares two JDOs directly on the same two keys as sameJdo and succeeds on the first one
        // that matches; null on either side counts as different. The names are compared with plain
        // equals, with no cutting.
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar) {
            if (parentWebLogicJTA_ == null || obj.parentWebLogicJTA_ == null) {
                notSimilar = true;
            } else {
                if (!(jdoCompare(parentWebLogicJTA_, obj.parentWebLogicJTA_))) {
                    notSimilar = true;
                }
            }
        }
        if (!notSimilar) {   
            return true;
        } else {
            notSimilar = false;
        }
        if (!notSimilar) {              
            if (managedSystemName_ == null || obj.managedSystemName_ == null) {
                notSimilar = true;
            } else {
                if (!(managedSystemName_.equals(obj.managedSystemName_))) {
                    notSimilar = true;
                }
            }
        }
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Updates the JDO based on the transfer object
     */
    public void updateJdoByObj(WebLogicJTA obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
        Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
        // processedObjs stops repeated work when the same transfer object is reached twice in one
        // recursive pass; the object is added partway through this method, once its parent and
        // name are handled.
        if (processedObjs.contains(obj)) {             
            return;
        }
        
        try {
        
            // The bidi format comes from this JDO if it has one, otherwise from the request,
            // otherwise the fallback literal below; the choice is then written onto the transfer
            // object itself, so this method changes its argument.
            String bidiFormat = null;                            
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }           
            // Fallback literal used when neither this JDO nor the request supplies a bidi format.
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }       
            // bidiFlag is read from the request before the transfer object's flag is set to 3, so
            // the transform checks below depend on the request's flag. Each string attribute is
            // transformed only when the object has a bidi format and this request flag is not 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // Store the bidiFormat with the object
            obj.setBidiFormat(bidiFormat);
            // Set BIDI Flag as 3
            obj.setBidiFlag(3);

            try {                
                // The parent JDO is looked up by guid through WebLogicDomainJdo.findJdo;
                // persistJdo has already persisted the parent, so it is normally in updateMap. A
                // null result leaves the parent untouched without an error.
                if (obj.hasParent() ) {
                    // Assign the parent.
                    WebLogicDomainJdo parentJdo =
                        (WebLogicDomainJdo) WebLogicDomainJdo.
                        findJdo(obj.getParent(), guidMap, ctx, updateMap);               
                   
                    if (parentJdo != null) {
                        // The parent update is queued whenever the parent is found, even with
                        // overwrite false; the check below only guards the link on the domain side
                        // and the in-memory field.
                        updateMap.add(this, new JdoParentUpdate(this, "parent",
                            parentJdo, null, false));
                        if (parentWebLogicJTA_ == null || overwrite) {                         
                            if (updateNow) {
                                log_.debug("Updating Now parentWebLogicJTA");
                                parentWebLogicJTA_ = parentJdo;
                            }
                            // The domain gets an object update that points its JTA link at this
                            // record with the Contains relation class, so the relation is recorded
                            // from the domain's side as well.
                            updateMap.add((BaseJdo) parentJdo,
                                new JdoObjectUpdate(parentJdo, "JTA",
                                this, true,
                                Contains.class, false));                             
                            // If the domain already points to a JTA record, that record is
                            // registered with a no-op so it is part of updateMap when the link
                            // changes.
                            BaseJdo xJdo =  (BaseJdo) parentJdo.JTA_;
                            if ( xJdo != null) {
                                updateMap.add(xJdo, new JdoNoOpUpdate(xJdo));
                            }
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), ex);
            }
            try {
                // Each simple attribute follows one rule: it is copied only if the transfer object
                // sets it and either this field is still null or overwrite is true. With overwrite
                // false, for example, a stored txTimeout of 30 stays 30 even if the object reports
                // 60, while an unset field is filled.
                if (obj.hasManagedSystemName() && (
                    managedSystemName_ == null || overwrite)) {              
                    
                    // Copy value of simple attribute
                    //for this attribute, we need a MaxLength
                    //so we use the method purifyString
                    String strVal = purifyString(
                        obj.getManagedSystemName(), 192);
                   
                    
                    // The value was first cut to 192 characters, so any bidi transform works on
                    // the shortened string.
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "managedSystemName");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }
                   
                    // The change is always queued; updateNow also writes the field at once, which
                    // the persistJdo paths in this class never request because they pass false.
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "managedSystemName", strVal));
                    if (updateNow) {
                        managedSystemName_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), ex);
            }
        
            // process all many-to-one relationships before adding current
            // object to processedObjs.
            processedObjs.add(obj);
          
            try {
                // Numeric and boolean attributes are copied as new wrapper objects with no length
                // cut and no bidi transform.
                if (obj.hasAbandonTimeout() && (
                    abandonTimeout_ == null || overwrite)) {              
                   
                    // Copy value of simple attribute
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "abandonTimeout",
                    new Integer(obj.getAbandonTimeout())));
                    
                    if (updateNow) {
                        abandonTimeout_ =
                            new Integer(obj.getAbandonTimeout());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasMaxSimultaneousTx() && (
                    maxSimultaneousTx_ == null || overwrite)) {              
                   
                    // Copy value of simple attribute
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "maxSimultaneousTx",
                    new Integer(obj.getMaxSimultaneousTx())));
                    
                    if (updateNow) {
                        maxSimultaneousTx_ =
                            new Integer(obj.getMaxSimultaneousTx());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasBeforeCompletionIterationLimit() && (
                    beforeCompletionIterationLimit_ == null || overwrite)) {              
                   
                    // Copy value of simple attribute
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "beforeCompletionIterationLimit",
                    new Integer(obj.getBeforeCompletionIterationLimit())));
                    
                    if (updateNow) {
                        beforeCompletionIterationLimit_ =
                            new Integer(obj.getBeforeCompletionIterationLimit());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasMaxUniqueNameStats() && (
                    maxUniqueNameStats_ == null || overwrite)) {              
                   
                    // Copy value of simple attribute
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "maxUniqueNameStats",
                    new Integer(obj.getMaxUniqueNameStats())));
                    
                    if (updateNow) {
                        maxUniqueNameStats_ =
                            new Integer(obj.getMaxUniqueNameStats());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasForgeHeuristics() && (
                    forgeHeuristics_ == null || overwrite)) {              
                   
                    // Copy value of simple attribute
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "forgeHeuristics",
                    new Boolean(obj.getForgeHeuristics())));
                    
                    if (updateNow) {
                        forgeHeuristics_ =
                            new Boolean(obj.getForgeHeuristics());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasTxTimeout() && (
                    txTimeout_ == null || overwrite)) {              
                   
                    // Copy value of simple attribute
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "txTimeout", new Integer(obj.getTxTimeout())));
                    
                    if (updateNow) {
                        txTimeout_ = new Integer(obj.getTxTimeout());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasContextIp() && (
                    contextIp_ == null || overwrite)) {              
                   
                    // Copy value of simple attribute
                    //for this attribute, we need a MaxLength
                    //so we use the method purifyString
                    String strVal = purifyString(
                        obj.getContextIp(), 192);
                   
                    
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "contextIp");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }
                   
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "contextIp", strVal));
                    if (updateNow) {
                        contextIp_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), ex);
            }
            try {
                // objectType ignores the overwrite rule and is queued whenever the transfer object
                // sets it, and a failure to read it is swallowed without logging.
                if (obj.hasObjectType() ) {              
                   
                    // Copy value of simple attribute
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "objectType", obj.getObjectType()));
                    
                    if (updateNow) {
                        objectType_ = obj.getObjectType();
                    }
                }
            } catch (AttributeNotSetException ex) {
            }
            try {
                // The bidi format attribute goes through the same 192-character cut and optional
                // transform as the other string attributes.
                if (obj.hasBidiFormat() && (
                    bidiFormat_ == null || overwrite)) {              
                   
                    // Copy value of simple attribute
                    //for this attribute, we need a MaxLength
                    //so we use the method purifyString
                    String strVal = purifyString(
                        obj.getBidiFormat(), 192);
                   
                    
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "bidiFormat");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }
                   
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "bidiFormat", strVal));
                    if (updateNow) {
                        bidiFormat_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasCDMSource() && (
                    CDMSource_ == null || overwrite)) {              
                   
                    // Copy value of simple attribute
                    //for this attribute, we need a MaxLength
                    //so we use the method purifyString
                    String strVal = purifyString(
                        obj.getCDMSource(), 192);
                   
                    
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "CDMSource");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }
                   
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "CDMSource", strVal));
                    if (updateNow) {
                        CDMSource_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasLabel() && (
                    label_ == null || overwrite)) {              
                   
                    // Copy value of simple attribute
                    //for this attribute, we need a MaxLength
                    //so we use the method purifyString
                    String strVal = purifyString(
                        obj.getLabel(), 192);
                   
                    
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "label");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }
                   
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "label", strVal));
                    if (updateNow) {
                        label_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), ex);
            }
            try {
                // The value stored is read from the transfer object, whose flag this method set to
                // 3 above, not from the request flag held in bidiFlag.
                if (obj.hasBidiFlag() && (
                    bidiFlag_ == null || overwrite)) {              
                   
                    // Copy value of simple attribute
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "bidiFlag", new Integer(obj.getBidiFlag())));
                    
                    if (updateNow) {
                        bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), ex);
            }
            try {
                // The description is passed through purifyBlob instead of purifyString with the
                // 192 limit used for the other strings.
                if (obj.hasDescription() && (
                    description_ == null || overwrite)) {              
                   
                    // Copy value of simple attribute
                    //using the method purifyBlob
                    String strVal = purifyBlob(obj.getDescription());
                   
                    
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "description");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }
                   
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "description", strVal));
                    if (updateNow) {
                        description_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasAdminState() && (
                    adminState_ == null || overwrite)) {              
                   
                    // Copy value of simple attribute
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "adminState", new Integer(obj.getAdminState())));
                    
                    if (updateNow) {
                        adminState_ = new Integer(obj.getAdminState());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), ex);
            }
            try {
                // The sourceToken stored here is cut and possibly transformed, while persistJdo
                // keys stknGuidMap on the raw token read from the transfer object.
                if (obj.hasSourceToken() && (
                    sourceToken_ == null || overwrite)) {              
                   
                    // Copy value of simple attribute
                    //for this attribute, we need a MaxLength
                    //so we use the method purifyString
                    String strVal = purifyString(
                        obj.getSourceToken(), 192);
                   
                    
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "sourceToken");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }
                   
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "sourceToken", strVal));
                    if (updateNow) {
                        sourceToken_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), ex);
            }
           
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),
                ex);
            // Any other exception escaping the attribute blocks is logged and converted into
            // MissingKeyException, so callers see that one checked type from this method.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else {
                throw new
                    MissingKeyException(TopomgrLocalizedMessages.
                    getString("Jdo.E.3"));
            }
        }

    }

    /**
     * Copies the set fields of this jdo into copyToJdo
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
       
        // Copies every non-null field, guid and audit fields included, into another JDO of this
        // class; a target of another class is logged and left untouched. persistJdo uses this when
        // morphing a superclass record into this class.
        if (!(copyToJdo instanceof WebLogicJTAJdo) ) {
            log_.error(TopomgrLocalizedMessages.
                getString("Jdo.E.11"));
            return;
        }

        WebLogicJTAJdo jdo = (WebLogicJTAJdo) copyToJdo;
        try {

            // The parent reference is passed through updateMap.checkForMorphTarget rather than
            // copied directly, so the update map can substitute a morph target for the parent
            // domain.
            if (parentWebLogicJTA_ != null) {
                jdo.parentWebLogicJTA_ =
                    (WebLogicDomainJdo) updateMap.checkForMorphTarget(parentWebLogicJTA_);
                
            }
            // Null fields are skipped, so values the target already has survive; version, pk,
            // deleted, runId, priority and cmdbSource are not copied at all and keep whatever the
            // target was built with.
            if (managedSystemName_ != null) {
                jdo.managedSystemName_ =
                        managedSystemName_;
                
                
            }
            if (abandonTimeout_ != null) {
                jdo.abandonTimeout_ =
                        abandonTimeout_;
                
                
            }
            if (maxSimultaneousTx_ != null) {
                jdo.maxSimultaneousTx_ =
                        maxSimultaneousTx_;
                
                
            }
            if (beforeCompletionIterationLimit_ != null) {
                jdo.beforeCompletionIterationLimit_ =
                        beforeCompletionIterationLimit_;
                
                
            }
            if (maxUniqueNameStats_ != null) {
                jdo.maxUniqueNameStats_ =
                        maxUniqueNameStats_;
                
                
            }
            if (forgeHeuristics_ != null) {
                jdo.forgeHeuristics_ =
                        forgeHeuristics_;
                
                
            }
            if (txTimeout_ != null) {
                jdo.txTimeout_ =
                        txTimeout_;
                
                
            }
            if (contextIp_ != null) {
                jdo.contextIp_ =
                        contextIp_;
                
                
            }
            if (createdBy_ != null) {
                jdo.createdBy_ =
                        createdBy_;
                
                
            }
            if (objectType_ != null) {
                jdo.objectType_ =
                        objectType_;
                
                
            }
            if (bidiFormat_ != null) {
                jdo.bidiFormat_ =
                        bidiFormat_;
                
                
            }
            if (CDMSource_ != null) {
                jdo.CDMSource_ =
                        CDMSource_;
                
                
            }
            if (label_ != null) {
                jdo.label_ =
                        label_;
                
                
            }
            if (bidiFlag_ != null) {
                jdo.bidiFlag_ =
                        bidiFlag_;
                
                
            }
            if (description_ != null) {
                jdo.description_ =
                        description_;
                
                
            }
            // On the morph path the target's constructor has already set the same guid, so this
            // copy leaves it unchanged there.
            if (guid_ != null) {
                jdo.guid_ =
                        guid_;
                
                
            }
            if (adminState_ != null) {
                jdo.adminState_ =
                        adminState_;
                
                
            }
            // The wrapper types are immutable and the setters replace rather than mutate, so both
            // JDOs can hold the same instance without a change to one reaching the other.
            if (lastModifiedTime_ != null) {
                jdo.lastModifiedTime_ =
                        lastModifiedTime_;
                
                
            }
            if (sourceToken_ != null) {
                jdo.sourceToken_ =
                        sourceToken_;
                
                
            }
            if (displayName_ != null) {
                jdo.displayName_ =
                        displayName_;
                
                
            }
            if (lastModifiedBy_ != null) {
                jdo.lastModifiedBy_ =
                        lastModifiedBy_;
                
                
            }
           
        } catch (Exception ex) {
            // A failure partway leaves the earlier fields copied and the rest unchanged, and it is
            // only logged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),
                ex);
        }
    }

    /**
     * No JDO references to remove for this class.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
    }
   
    /**
     * Both the remove and delete hooks, with or without a removed-guid set, leave the parent link
     * and the set untouched.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
    }
    public void deleteJdoRefs(TopologyActionContext ctx) {
    }
   
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
    }
    
    /**
     * Restoring only clears the soft-delete flag; fields and links stay as they are.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }
    
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic,
            boolean includeDeep) {
        
        // Starts the comparison with an empty pair map, so no pair counts as already seen.
        return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        
        // refMap records pairs already being compared, so a repeated or recursive comparison of
        // the same pair returns an empty result instead of looping.
        if (refMap.get(this, other) != null) {
            return new ObjectCompareResults(this, other); 
        } 
        ObjectCompareResults results = new ObjectCompareResults(this, other);
        refMap.put(this, other, results);        
       
        WebLogicJTAJdo obj;
        try {
            // An other of a different class ends the comparison with no field differences
            // recorded.
            obj = (WebLogicJTAJdo) other;
        } catch (Exception ex) {
            return results;
        }
        // Every field below is compared the same way: nothing is recorded when both are null or
        // equal, and a difference, including set against unset, is recorded under the field name
        // with this side first. The parent, contextIp, objectType, CDMSource, displayName,
        // version, pk, deleted, runId, priority and cmdbSource are not compared.
        if (abandonTimeout_ != null || obj.abandonTimeout_ != null) {
                        
            if (abandonTimeout_ == null) {
                results.addNestedResults("abandonTimeout",
                    new PrimitiveCompareResults(null, obj.abandonTimeout_));
            } else {
                if (obj.abandonTimeout_ == null) {
                    results.addNestedResults("abandonTimeout",
                        new PrimitiveCompareResults(abandonTimeout_, null));
                } else {
                    if (!abandonTimeout_.equals(obj.abandonTimeout_)) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = abandonTimeout");
                        results.addNestedResults("abandonTimeout",                         
                                new PrimitiveCompareResults(abandonTimeout_, obj.abandonTimeout_)
                        );                                      
                    }
                }
            }
        }    
        
        if (maxSimultaneousTx_ != null || obj.maxSimultaneousTx_ != null) {
                        
            if (maxSimultaneousTx_ == null) {
                results.addNestedResults("maxSimultaneousTx",
                    new PrimitiveCompareResults(null, obj.maxSimultaneousTx_));
            } else {
                if (obj.maxSimultaneousTx_ == null) {
                    results.addNestedResults("maxSimultaneousTx",
                        new PrimitiveCompareResults(maxSimultaneousTx_, null));
                } else {
                    if (!maxSimultaneousTx_.equals(obj.maxSimultaneousTx_)) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = maxSimultaneousTx");
                        results.addNestedResults("maxSimultaneousTx",                         
                                new PrimitiveCompareResults(maxSimultaneousTx_, obj.maxSimultaneousTx_)
                        );                                      
                    }
                }
            }
        }    
        
        if (beforeCompletionIterationLimit_ != null || obj.beforeCompletionIterationLimit_ != null) {
                        
            if (beforeCompletionIterationLimit_ == null) {
                results.addNestedResults("beforeCompletionIterationLimit",
                    new PrimitiveCompareResults(null, obj.beforeCompletionIterationLimit_));
            } else {
                if (obj.beforeCompletionIterationLimit_ == null) {
                    results.addNestedResults("beforeCompletionIterationLimit",
                        new PrimitiveCompareResults(beforeCompletionIterationLimit_, null));
                } else {
                    if (!beforeCompletionIterationLimit_.equals(obj.beforeCompletionIterationLimit_)) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = beforeCompletionIterationLimit");
                        results.addNestedResults("beforeCompletionIterationLimit",                         
                                new PrimitiveCompareResults(beforeCompletionIterationLimit_, obj.beforeCompletionIterationLimit_)
                        );                                      
                    }
                }
            }
        }    
        
        if (maxUniqueNameStats_ != null || obj.maxUniqueNameStats_ != null) {
                        
            if (maxUniqueNameStats_ == null) {
                results.addNestedResults("maxUniqueNameStats",
                    new PrimitiveCompareResults(null, obj.maxUniqueNameStats_));
            } else {
                if (obj.maxUniqueNameStats_ == null) {
                    results.addNestedResults("maxUniqueNameStats",
                        new PrimitiveCompareResults(maxUniqueNameStats_, null));
                } else {
                    if (!maxUniqueNameStats_.equals(obj.maxUniqueNameStats_)) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = maxUniqueNameStats");
                        results.addNestedResults("maxUniqueNameStats",                         
                                new PrimitiveCompareResults(maxUniqueNameStats_, obj.maxUniqueNameStats_)
                        );                                      
                    }
                }
            }
        }    
        
        if (forgeHeuristics_ != null || obj.forgeHeuristics_ != null) {
                        
            if (forgeHeuristics_ == null) {
                results.addNestedResults("forgeHeuristics",
                    new PrimitiveCompareResults(null, obj.forgeHeuristics_));
            } else {
                if (obj.forgeHeuristics_ == null) {
                    results.addNestedResults("forgeHeuristics",
                        new PrimitiveCompareResults(forgeHeuristics_, null));
                } else {
                    if (!forgeHeuristics_.equals(obj.forgeHeuristics_)) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = forgeHeuristics");
                        results.addNestedResults("forgeHeuristics",                         
                                new PrimitiveCompareResults(forgeHeuristics_, obj.forgeHeuristics_)
                        );                                      
                    }
                }
            }
        }    
        
            
        if (txTimeout_ != null || obj.txTimeout_ != null) {
                        
            if (txTimeout_ == null) {
                results.addNestedResults("txTimeout",
                    new PrimitiveCompareResults(null, obj.txTimeout_));
            } else {
                if (obj.txTimeout_ == null) {
                    results.addNestedResults("txTimeout",
                        new PrimitiveCompareResults(txTimeout_, null));
                } else {
                    if (!txTimeout_.equals(obj.txTimeout_)) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = txTimeout");
                        results.addNestedResults("txTimeout",                         
                                new PrimitiveCompareResults(txTimeout_, obj.txTimeout_)
                        );                                      
                    }
                }
            }
        }    
        
        // Names are compared exactly, with no cutting or case folding.
        if (managedSystemName_ != null || obj.managedSystemName_ != null) {
            if (managedSystemName_ == null) {
                results.addNestedResults("managedSystemName",
                    new PrimitiveCompareResults(null, obj.managedSystemName_));
            } else {
                if (obj.managedSystemName_ == null) {
                    results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(managedSystemName_, null));
                } else {
                    if (!managedSystemName_.equals(obj.managedSystemName_)) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = managedSystemName");
                        results.addNestedResults("managedSystemName",                         
                                new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_)
                        );                                      
                    }
                }
            }
        }
            
        if (createdBy_ != null || obj.createdBy_ != null) {
                        
            if (createdBy_ == null) {
                results.addNestedResults("createdBy",
                    new PrimitiveCompareResults(null, obj.createdBy_));
            } else {
                if (obj.createdBy_ == null) {
                    results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(createdBy_, null));
                } else {
                    if (!createdBy_.equals(obj.createdBy_)) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = createdBy");
                        results.addNestedResults("createdBy",                         
                                new PrimitiveCompareResults(createdBy_, obj.createdBy_)
                        );                                      
                    }
                }
            }
        }    
        
            
        if (bidiFormat_ != null || obj.bidiFormat_ != null) {
                        
            if (bidiFormat_ == null) {
                results.addNestedResults("bidiFormat",
                    new PrimitiveCompareResults(null, obj.bidiFormat_));
            } else {
                if (obj.bidiFormat_ == null) {
                    results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(bidiFormat_, null));
                } else {
                    if (!bidiFormat_.equals(obj.bidiFormat_)) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = bidiFormat");
                        results.addNestedResults("bidiFormat",                         
                                new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_)
                        );                                      
                    }
                }
            }
        }    
        
            
        if (label_ != null || obj.label_ != null) {
                        
            if (label_ == null) {
                results.addNestedResults("label",
                    new PrimitiveCompareResults(null, obj.label_));
            } else {
                if (obj.label_ == null) {
                    results.addNestedResults("label",
                        new PrimitiveCompareResults(label_, null));
                } else {
                    if (!label_.equals(obj.label_)) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = label");
                        results.addNestedResults("label",                         
                                new PrimitiveCompareResults(label_, obj.label_)
                        );                                      
                    }
                }
            }
        }    
        
            
        if (bidiFlag_ != null || obj.bidiFlag_ != null) {
                        
            if (bidiFlag_ == null) {
                results.addNestedResults("bidiFlag",
                    new PrimitiveCompareResults(null, obj.bidiFlag_));
            } else {
                if (obj.bidiFlag_ == null) {
                    results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(bidiFlag_, null));
                } else {
                    if (!bidiFlag_.equals(obj.bidiFlag_)) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag",                         
                                new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_)
                        );                                      
                    }
                }
            }
        }    
        
            
        if (description_ != null || obj.description_ != null) {
                        
            if (description_ == null) {
                results.addNestedResults("description",
                    new PrimitiveCompareResults(null, obj.description_));
            } else {
                if (obj.description_ == null) {
                    results.addNestedResults("description",
                        new PrimitiveCompareResults(description_, null));
                } else {
                    if (!description_.equals(obj.description_)) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = description");
                        results.addNestedResults("description",                         
                                new PrimitiveCompareResults(description_, obj.description_)
                        );                                      
                    }
                }
            }
        }    
        
        // Guids are compared in their stored string form.
        if (guid_ != null || obj.guid_ != null) {
                        
            if (guid_ == null) {
                results.addNestedResults("guid",
                    new PrimitiveCompareResults(null, obj.guid_));
            } else {
                if (obj.guid_ == null) {
                    results.addNestedResults("guid",
                        new PrimitiveCompareResults(guid_, null));
                } else {
                    if (!guid_.equals(obj.guid_)) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = guid");
                        results.addNestedResults("guid",                         
                                new PrimitiveCompareResults(guid_, obj.guid_)
                        );                                      
                    }
                }
            }
        }    
        
            
        if (adminState_ != null || obj.adminState_ != null) {
                        
            if (adminState_ == null) {
                results.addNestedResults("adminState",
                    new PrimitiveCompareResults(null, obj.adminState_));
            } else {
                if (obj.adminState_ == null) {
                    results.addNestedResults("adminState",
                        new PrimitiveCompareResults(adminState_, null));
                } else {
                    if (!adminState_.equals(obj.adminState_)) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = adminState");
                        results.addNestedResults("adminState",                         
                                new PrimitiveCompareResults(adminState_, obj.adminState_)
                        );                                      
                    }
                }
            }
        }    
        
        // Because the timestamp is compared, two records stamped at different milliseconds report
        // a difference even when all their attributes agree.
        if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
                        
            if (lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime",
                    new PrimitiveCompareResults(null, obj.lastModifiedTime_));
            } else {
                if (obj.lastModifiedTime_ == null) {
                    results.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(lastModifiedTime_, null));
                } else {
                    if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = lastModifiedTime");
                        results.addNestedResults("lastModifiedTime",                         
                                new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_)
                        );                                      
                    }
                }
            }
        }    
        
            
        if (sourceToken_ != null || obj.sourceToken_ != null) {
                        
            if (sourceToken_ == null) {
                results.addNestedResults("sourceToken",
                    new PrimitiveCompareResults(null, obj.sourceToken_));
            } else {
                if (obj.sourceToken_ == null) {
                    results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(sourceToken_, null));
                } else {
                    if (!sourceToken_.equals(obj.sourceToken_)) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = sourceToken");
                        results.addNestedResults("sourceToken",                         
                                new PrimitiveCompareResults(sourceToken_, obj.sourceToken_)
                        );                                      
                    }
                }
            }
        }    
        
        if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
                        
            if (lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(null, obj.lastModifiedBy_));
            } else {
                if (obj.lastModifiedBy_ == null) {
                    results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(lastModifiedBy_, null));
                } else {
                    if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = lastModifiedBy");
                        results.addNestedResults("lastModifiedBy",                         
                                new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_)
                        );                                      
                    }
                }
            }
        }    
        
        // The result holds only the differing fields; an empty result means no compared field
        // differs or the pair was already seen.
        return results;
    }
    
    /**
     * Determines whether a versioned JDO exists in the database that matches
     * this object's
     * guid.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Asks the store whether any record with this guid exists in a nonzero version, whatever
        // the context version; the guid is bound as a parameter rather than concatenated into the
        // filter.
        String filter =
            "guid_ == guidParam && version_ != 0";
        String paramDecl =
            "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);
        return (runQuerySingle(filter, paramDecl, paramList, WebLogicJTAJdo.class,
            ctx.getPersistenceManager(), true) != null);
       
    }
}
