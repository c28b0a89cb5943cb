/*
 * Maps a scope-element model object to a persistent JDO record keyed by a string guid and a
 * version number, and maps it back. Persisting starts at persistJdo: guid results are computed for
 * the model object, and an existing record is looked up first among the pending updates in a
 * JdoUpdateMap and then in the store. updateJdoByObj then queues one update per changed field,
 * recursing into excluded elements, and BaseJdo.updatePersistentStore applies the whole batch. The
 * update map, the processed-object set and the source-token map are shared across that recursive
 * pass and must be threaded through every call. Lookups by guid go through aliasing to a master
 * guid and then a JDOQL query filtered by the context version, while compareJdo and similarJdo
 * compare two records field by field.
 */
package com.seldelor.topomgr.jdo.discovery.scope;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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

import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a scope element. Every attribute is a public field, and guids are kept as
 * strings that are parsed on read. An optional attribute uses null to mean unset: its has method
 * tests for that, and its getter turns it into AttributeNotSetException.
 */
public class ScopeElementJdo extends BaseJdo implements ScopeElement {
    private static Logger log_ = LogFactory
            .getLogger(ScopeElementJdo.class);
    /**
     * Model interface name returned by getClassName, also put into error messages and into the
     * MissingKeyException thrown by the three-argument findJdo.
     */
    static final String OBJECT_CLASS_NAME= "com.seldelor.platform.model.discovery.scope.ScopeElement";
    //define the attributes that can be set or get
    public long version_;
    /**
     * Primary key built by constructPk from the guid and the context version in the constructor;
     * the morph path in persistJdo overwrites it with the replaced record's pk.
     */
    public String pk_;
    /**
     * Soft-delete flag. delete sets it, undelete and restoreJdo clear it, and persistJdo queues it
     * back to false when a deleted record is matched again.
     */
    public boolean deleted_;
    /**
     * Run id of the request that last touched the record; persistJdo queues a new value whenever
     * the current request's run id differs from it.
     */
    public long runId_;
    /**
     * Priority of the request that created this record or that last outranked it. persistJdo lets
     * a request overwrite fields only when its priority number is less than or equal to this one.
     */
    public int priority_;
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed so that an unset time is null; copyJdo and compareJdo treat null as absent, while
     * getLastModifiedTime unboxes it directly.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /**
     * String form of the key guid; getKeyGuid parses it back, and together with name_ it is one of
     * the two fields used to match records.
     */
    public String keyGuid_;
    /**
     * Second match key alongside keyGuid_, and the only input to the generated display name.
     */
    public String name_;
    /**
     * Created lazily as a Vector. getExcludes casts its entries to ScopeElement, compareJdo casts
     * them to ScopeElementJdo, and updateJdoByObj fills it with the jdos returned by recursive
     * persists.
     */
    public List excludes_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    /**
     * String form of the record's identity, parsed by getGuid and compared as a raw string by
     * findJdo's guid scan and by compareJdo.
     */
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a fresh record for the given context. A null guid gets a newly generated id. The pk
     * is derived from that guid and the context version. Run id, priority and context IP come from
     * the request context. Creator and last modifier are the session user for regular users and
     * "system" otherwise. Any exception is logged and swallowed, so the object can come back with
     * only the fields set before the failure.
     */
    public ScopeElementJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null) {
                // generate my new guid since it is one of first jdos built
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The pk is built only after setGuid, so getGuid already returns the value chosen
            // above, whether it was passed in or newly generated.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());            
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            
            setDeleted(false);
            if ((ctx.getSessionContext() != null)
                    && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // The modifier starts equal to the creator, and the time is taken as the creation
            // moment in epoch milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),
                    ex);
        }
    }

    /**
     * Leaves every field at its Java default, so every optional attribute reads as unset and
     * lastModifiedTime_ is null until set.
     */
    public ScopeElementJdo() {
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

    /**
     * Only the in-memory flag changes here: nothing is queued and no guid is recorded, unlike
     * delete(Set).
     */
    public void delete() {
        deleted_ = true;
    }

    /**
     * Marks the record deleted and adds its guid to the caller's set, so one pass can collect
     * every removed guid. When guid_ is null, getGuid throws AttributeNotSetException after the
     * flag has already been set.
     */
    public void delete(java.util.Set removedGuidSet)
            throws com.seldelor.platform.model.AttributeNotSetException {
        deleted_ = true;
                removedGuidSet.add(getGuid());
                log_.debug("added " + getGuid().toString() +  "to removedGuidSet.");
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
     * Returns null when unset instead of throwing, unlike the other Guid getters. An unparsable
     * string is logged and rethrown as GuidFormatException rather than converted.
     */
    public Guid getCmdbSource() throws GuidFormatException {
        if (cmdbSource_ == null) {
            return null;
        }
        try {
            return new Guid(cmdbSource_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.2", new Object[] { cmdbSource_ }));
            throw ex;
        }
    }

    /**
     * The argument must be non-null, because its string form is what gets stored.
     */
    public void setCmdbSource(Guid cmdbSource) {
        cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy() {
        return createdBy_;
    }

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
     * Generates the name on the first read when none is stored and caches it in displayName_. When
     * the record is attached to a PersistenceManager, the name is also pushed through
     * BaseJdo.updatePersistentObjectJdoName for this guid; a detached record only caches it.
     * Throws AttributeNotSetException when name_ is null, since generation needs it.
     */
    public java.lang.String getDisplayName()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (!hasDisplayName()) {
            displayName_ = generateDisplayName();

            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                BaseJdo.updatePersistentObjectJdoName(((PersistenceCapable) this)
                        .jdoGetPersistenceManager(), this.getGuid(),
                        displayName_);
            }
        }
        return displayName_;
    }

    public void setDisplayName(java.lang.String displayName) {
        // Setting null makes the next getDisplayName regenerate the value from name_.
        displayName_ = displayName;
    }

    public boolean hasDisplayName() {
        return displayName_ != null;
    }
    
    /**
     * Throws AttributeNotSetException both when the value is unset and when the stored string does
     * not parse; in the second case the bad string is logged first.
     */
    public com.seldelor.platform.model.Guid getKeyGuid()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (keyGuid_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        try {
            return new Guid(keyGuid_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.2", new Object[] { keyGuid_ }));
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
    }

    /**
     * The argument must be non-null since its string form is stored; afterwards hasKeyGuid reports
     * true.
     */
    public void setKeyGuid(com.seldelor.platform.model.Guid keyGuid) {
        keyGuid_ = keyGuid.toString();
    }

    public boolean hasKeyGuid() {
        return keyGuid_ != null;
    }

    /**
     * Like the other optional getters, this throws rather than returning null, so callers test
     * hasName first, as getAllAttributes and the match code do.
     */
    public java.lang.String getName()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (name_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return name_;
    }

    public void setName(java.lang.String name) {
        name_ = name;
    }

    public boolean hasName() {
        return name_ != null;
    }
    
    /**
     * Copies the list into a new array in iteration order, so changing the returned array leaves
     * excludes_ untouched.
     */
    public com.seldelor.platform.model.discovery.scope.ScopeElement[] getExcludes()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (excludes_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        com.seldelor.platform.model.discovery.scope.ScopeElement[] result = new com.seldelor.platform.model.discovery.scope.ScopeElement[excludes_
                .size()];
        Iterator iter = excludes_.iterator();
        int i = 0;

        while (iter.hasNext()) {
            result[i] = (com.seldelor.platform.model.discovery.scope.ScopeElement) iter
                    .next();
            i++;
        }

        return result;
    }

    /**
     * Replaces any previous list with a new Vector holding the array's entries in order,
     * duplicates included, whereas addExcludes skips duplicates.
     */
    public void setExcludes(
            com.seldelor.platform.model.discovery.scope.ScopeElement[] excludes) {
        excludes_ = new Vector();

        for (int i = 0; i < excludes.length; i++) {
            excludes_.add(excludes[i]);
        }
    }

    public boolean hasExcludes() {
        return excludes_ != null;
    }

    /**
     * Creates the list on first use and adds obj only when no equal entry is present, returning
     * whether it was added. Adding the same element twice returns true, then false.
     */
    public boolean addExcludes(
            com.seldelor.platform.model.discovery.scope.ScopeElement obj) {
        if (excludes_ == null) {
            excludes_ = new Vector();
        }

        if (!excludes_.contains(obj)) {
            excludes_.add(obj);
            return true;
        } else {
            return false;
        }
    }
    /**
     * Returns whether an equal entry was found and removed; List.remove drops only the first equal
     * entry. When the list was null it is created empty first, so hasExcludes reports true
     * afterwards.
     */
    public boolean removeExcludes(
            com.seldelor.platform.model.discovery.scope.ScopeElement obj) {
        if (excludes_ == null) {
            excludes_ = new Vector();
        }

        if (excludes_.contains(obj)) {
            excludes_.remove(obj);
            return true;
        } else {
            return false;
        }
    }
    public java.lang.String getManagedSystemName()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (managedSystemName_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return managedSystemName_;
    }

    public void setManagedSystemName(java.lang.String managedSystemName) {
        managedSystemName_ = managedSystemName;
    }

    public boolean hasManagedSystemName() {
        return managedSystemName_ != null;
    }
    public java.lang.String getContextIp()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (contextIp_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return contextIp_;
    }

    public void setContextIp(java.lang.String contextIp) {
        contextIp_ = contextIp;
    }

    public boolean hasContextIp() {
        return contextIp_ != null;
    }
    public java.lang.String getObjectType()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (objectType_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return objectType_;
    }

    public void setObjectType(java.lang.String objectType) {
        objectType_ = objectType;
    }

    public boolean hasObjectType() {
        return objectType_ != null;
    }
    public java.lang.String getBidiFormat()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (bidiFormat_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return bidiFormat_;
    }

    public void setBidiFormat(java.lang.String bidiFormat) {
        bidiFormat_ = bidiFormat;
    }

    public boolean hasBidiFormat() {
        return bidiFormat_ != null;
    }
    public java.lang.String getCDMSource()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (CDMSource_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return CDMSource_;
    }

    public void setCDMSource(java.lang.String cdmSource) {
        CDMSource_ = cdmSource;
    }

    public boolean hasCDMSource() {
        return CDMSource_ != null;
    }
    public java.lang.String getLabel()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (label_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return label_;
    }

    public void setLabel(java.lang.String label) {
        label_ = label;
    }

    public boolean hasLabel() {
        return label_ != null;
    }
    public int getBidiFlag()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (bidiFlag_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return bidiFlag_.intValue();
    }

    public void setBidiFlag(int bidiFlag) {
        bidiFlag_ = new Integer(bidiFlag);
    }

    public boolean hasBidiFlag() {
        return bidiFlag_ != null;
    }
    public java.lang.String getDescription()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (description_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return description_;
    }

    public void setDescription(java.lang.String description) {
        description_ = description;
    }

    public boolean hasDescription() {
        return description_ != null;
    }
    /**
     * Same parsing rules as getKeyGuid; a stored string that fails to parse is reported as unset.
     */
    public com.seldelor.platform.model.Guid getGuid()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (guid_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        try {
            return new Guid(guid_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.2", new Object[] { guid_ }));
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
    }

    /**
     * The argument must be non-null since its string form is stored.
     */
    public void setGuid(com.seldelor.platform.model.Guid guid) {
        guid_ = guid.toString();
    }

    public boolean hasGuid() {
        return guid_ != null;
    }
    public int getAdminState()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (adminState_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return adminState_.intValue();
    }

    public void setAdminState(int adminState) {
        adminState_ = new Integer(adminState);
    }

    public boolean hasAdminState() {
        return adminState_ != null;
    }
    public java.lang.String getSourceToken()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (sourceToken_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return sourceToken_;
    }

    public void setSourceToken(java.lang.String sourceToken) {
        sourceToken_ = sourceToken;
    }

    public boolean hasSourceToken() {
        return sourceToken_ != null;
    }
    /**
     * gets a collection of all objects stored in JDO
     * 
     * @param ctx
     *            allows for multiple contexts
     * @return a collection of type ScopeElement
     */
    @SuppressWarnings("unchecked")
	public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass) {
        // Queries through the context's PersistenceManager at the context version; excludeSubclass
        // is passed on unchanged to BaseJdo.getAll.
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(ScopeElementJdo.class, ctx.getVersion(),
                excludeSubclass, pm);
    }
    
    @SuppressWarnings("unchecked")
	public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass) {
        // Same as getAll, but the current request's run id is also passed to
        // BaseJdo.getAllWithRunId.
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();

        return getAllWithRunId(ScopeElementJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }
    
    public static void gcJdo(TopologyActionContext ctx) {
    	// Delegates to BaseJdo.gcJdo for this class at the context version.
    	gcJdo(ScopeElementJdo.class, ctx.getVersion(), ctx);
    }
    
    /**
     * Builds a name-to-value map for callers that read attributes generically. Unset optional
     * attributes are left out, guids come back as parsed Guid objects, primitives are boxed, and
     * excludes appears as a ScopeElement array. cmdbSource is put with a null value when it is
     * unset, and it is left out when its string fails to parse.
     */
    public Map getAllAttributes() {
        Map attributes = new HashMap(13);
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try {
            attributes.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);          
        }
        try {
            // The has test comes first, so the catch branches below fire only when a value is set
            // but fails to parse, which only the Guid-valued getters can do.
            if (hasKeyGuid())
                attributes.put("keyGuid", getKeyGuid());           
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);            
        }
        try {
            if (hasName())
                attributes.put("name", getName());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);            
        }
        try {
            if (hasExcludes())
                attributes.put("excludes", getExcludes());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);            
        }
        try {
            if (hasManagedSystemName())
                attributes.put("managedSystemName", getManagedSystemName());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);            
        }
        try {
            if (hasContextIp())
                attributes.put("contextIp", getContextIp());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);            
        }
        attributes.put("createdBy", getCreatedBy());
        try {
            if (hasObjectType())
                attributes.put("objectType", getObjectType());   
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);            
        }
        try {
            if (hasBidiFormat())
                attributes.put("bidiFormat", getBidiFormat()); 
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);            
        }
        try {
            if (hasCDMSource())
                attributes.put("CDMSource", getCDMSource());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);            
        }
        try {
            if (hasLabel())
                attributes.put("label", getLabel());       
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);            
        }
        try {
            if (hasBidiFlag())
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);            
        }
        try {
            if (hasDescription())
                attributes.put("description", getDescription());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);            
        }
        try {
            if (hasGuid())
                attributes.put("guid", getGuid());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);            
        }
        try {
            if (hasAdminState())
                attributes.put("adminState", new Integer(getAdminState()));
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);            
        }
        // Unboxes lastModifiedTime_ directly, so the record needs a modification time, which the
        // full constructor always sets.
        attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));
        try {
            if (hasSourceToken())
                attributes.put("sourceToken", getSourceToken());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);            
        }
        try {
            if (hasDisplayName())
                attributes.put("displayName", getDisplayName());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);            
        }
        attributes.put("lastModifiedBy", getLastModifiedBy());
        
        return attributes;
    }
    
    /**
     * Returns the name passed through purifyString with the same length argument used when names
     * are stored and matched. Prefixing "" leaves the value unchanged, and an unset name throws
     * AttributeNotSetException.
     */
    public java.lang.String generateDisplayName()
            throws com.seldelor.platform.model.AttributeNotSetException {
        String name = "";
        String suffix = "";
        suffix = "" + getName();
        name = name + suffix;
        return purifyString(name, 192);
    }

    /**
     * Entry point that passes a fresh source-token map and discards it; persistJdo2 returns that
     * map instead.
     */
    public static ScopeElementJdo persistJdo(
            com.seldelor.platform.model.discovery.scope.ScopeElement obj,
    		TopologyActionContext ctx) throws java.rmi.AccessException,
            MissingKeyException {    	
    	return persistJdo(obj, new HashMap(), ctx);
    }
    
    /**
     * Top-level persist. It computes obj's guid results, runs the recursive persist into a fresh
     * JdoUpdateMap, and writes every queued update with one call to BaseJdo.updatePersistentStore.
     * Records created for excluded elements therefore reach the store in the same batch as obj.
     * The returned jdo is the one registered in the update map for obj.
     */
    public static ScopeElementJdo persistJdo(
            com.seldelor.platform.model.discovery.scope.ScopeElement obj,
            java.util.Map stknGuidMap,
            TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13); // We are not using dependencyMap anymore in our persistJdo call.
        List guidMap = null;

        try {
            // A failure computing the results is logged and swallowed, leaving guidMap null for
            // the calls below.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // Aliasing correlation is applied to guidMap before any lookup uses it, while
            // updateGuids is held back until after the store write.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        
        JdoUpdateMap updateMap = new JdoUpdateMap();
        ScopeElementJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        BaseJdo.updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return jdo;
    }
    
    /**
     * Per-object worker. It finds or creates the jdo for obj, records its guid in stknGuidMap,
     * queues field updates in updateMap and returns the jdo registered there. It writes nothing to
     * the store itself; the caller must later pass the same updateMap to
     * BaseJdo.updatePersistentStore.
     */
    public static ScopeElementJdo persistJdo(
            com.seldelor.platform.model.discovery.scope.ScopeElement obj, java.util.List guidMap,
            TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws java.rmi.AccessException, MissingKeyException {
        ctx.getAuditLog();
        ctx.getPersistenceManager();
       
        // Pending updates are checked before the store, so an element already handled earlier in
        // the same pass resolves to the jdo queued for it rather than to a second new record.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
       if (existingJdo == null) {
            //internally we will use the guid of the master to map it
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            ScopeElementJdo jdo = new ScopeElementJdo(masterGuid, ctx);
            
            try
			{	                
				// stknGuidMap maps each source token to the guid persisted for it. Objects without
				// a token share one Set of guids stored under the empty-string key, created on
				// first use. For example, two token-less elements with guids G1 and G2 leave that
				// key holding {G1, G2}.
				if (obj.hasSourceToken()){
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else {
					if (stknGuidMap.containsKey("")) {
						Set guids = (Set)stknGuidMap.get("");
						guids.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", guids);
					}
					else {
						Set guids = new HashSet();
						guids.add(masterGuid);
						stknGuidMap.put("", guids);
					}
				}										
			}
			catch (com.seldelor.platform.model.AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
            // JdoNewUpdate is queued before updateJdoByObj runs, so the new jdo is already
            // findable when its excludes are persisted recursively. overwrite is true because a
            // new record has no stored values to protect.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID "
                    + masterGuid);
           jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
            // A no-op update registers the existing jdo in updateMap, which is where findJdo and
            // the final lookup below search.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            try
			{	                
				if (obj.hasSourceToken()){					
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}	
				else {
					if (stknGuidMap.containsKey("")) {
						Set guids = (Set)stknGuidMap.get("");
						guids.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", guids);
					}
					else {
						Set guids = new HashSet();
						guids.add(existingJdo.getGuid());
						stknGuidMap.put("", guids);
					}
				}								
			}
			catch (com.seldelor.platform.model.AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

            // overwrite decides whether incoming values replace stored ones. A deleted record is
            // always overwritten; otherwise the request wins when its priority number is less than
            // or equal to the stored one. Example: with stored priority 5, request 3 overwrites
            // and queues priority 3, request 5 overwrites without changing priority, and request 7
            // fills only fields that are still null.
            boolean overwrite = existingJdo.getDeleted()
                    || ctx.getRequestContext().getPriority() <= existingJdo
                            .getPriority();

            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "deleted", new Boolean(false)));
            }

            if (ctx.getRequestContext().getPriority() < existingJdo
                    .getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "priority", new Integer(ctx.getRequestContext()
                                .getPriority())));
            }

            // Add any updates
            if (ScopeElementJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((ScopeElementJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
                        processedObjs, updateMap, stknGuidMap, false, overwrite);

                // The run id is queued only when it differs, so persisting the same object twice
                // in one run adds no extra update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                            existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else
                if (existingJdo.getClass().isAssignableFrom(
                        ScopeElementJdo.class)) {
                    // The existing record belongs to a superclass of this class. A new jdo with
                    // the same guid and pk takes over its stored fields through copyJdo and
                    // morphJdo, then receives the incoming values.
                    log_.debug("Need to morph - Object exists with super class "
                            + existingJdo.getClass());

                    ScopeElementJdo jdo = null;

                    try {
                        jdo = new ScopeElementJdo(
                                existingJdo.getGuid(), ctx);
                        // Replaces the pk computed by the constructor with the old record's pk, so
                        // the morphed record keeps its primary key.
                        jdo.setPk(existingJdo.getPk());
                    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        throw new MissingKeyException();
                    }

                    // Copying and morphing happen before the incoming values are applied, so when
                    // overwrite is false only the fields that copying left null are filled from
                    // obj.
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                            updateMap, stknGuidMap, false, overwrite);
                } else {
                    // The existing record belongs to an unrelated class. It is queued as deleted,
                    // and a new ScopeElementJdo with the same guid is built; that jdo enters
                    // updateMap only through the field updates updateJdoByObj queues for it.
                    log_
                            .debug("Want class ScopeElementJdo, got "
                                    + existingJdo.getClass().getName());

                    // Mark old object as deleted
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                            existingJdo, "deleted", new Boolean(true)));

                    // Create new object
                    ScopeElementJdo jdo = null;

                    try {
                        jdo = new ScopeElementJdo(existingJdo.getGuid(),
                                ctx);
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                updateMap, stknGuidMap, false, overwrite);
                    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
                }
        }

        // The result is looked up again instead of taken from the branches above, so the caller
        // gets the jdo now registered in updateMap under this object's guid. A null here means
        // nothing of this class was queued for it, and findJdoTest is run only to log which key
        // field failed to match.
        BaseJdo foundJdo = findJdo(
                obj, guidMap, ctx, updateMap);
        // The instanceof test turns a jdo of some other class, found under the same guid, into
        // null, which is then reported below.
        ScopeElementJdo objToReturn = (foundJdo instanceof ScopeElementJdo) ? (ScopeElementJdo) foundJdo : null;

        if (objToReturn == null) {
                // In case the jdo object did not get updated to the updateMap
                // call findJdoTest and print error message with details on which attributes do not match
                findJdoTest(obj, ctx, updateMap);
                
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                           "Jdo.E.6", new Object[] { "ScopeElementJdo" }));
        }
        return objToReturn;
    }

	/**
	 * Persists obj and returns the source-token map built during the pass. Each source token maps
	 * to its guid, and guids of token-less objects are gathered in a Set under the empty-string
	 * key.
	 */
	public static Map persistJdo2(
			com.seldelor.platform.model.discovery.scope.ScopeElement obj,
			TopologyActionContext ctx)
	throws AccessException, MissingKeyException {

		Map stknGuidMap = new HashMap();	
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

    /**
     * Resolves obj by the guid it already carries, through aliasing, without computing naming
     * results; returns null when obj has no guid or it cannot be read.
     */
    public static BaseJdo getJdoByGuid(
            com.seldelor.platform.model.discovery.scope.ScopeElement obj,
            TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Store lookup by computed identity, with three outcomes. A master guid leads to a query that
     * returns the stored record or null. No master guid but a top guid returns null without
     * querying. Neither guid throws MissingKeyException. A failure computing results or running
     * the query is logged and returns null.
     */
    public static BaseJdo getJdo(
            com.seldelor.platform.model.discovery.scope.ScopeElement obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap
            ) throws MissingKeyException {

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
            Guid top = getTopGuid(guidMap, obj);
            if (top != null) {
                return null;
            }
            throw new MissingKeyException();
        }


        try {           
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Maps guid to its master through GuidAliasing and queries by the master, so any alias of a
     * record finds that record. Returns null when no master is known or when anything throws.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        try {
            // Map rawGuid to master to guid
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
            	log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
    } catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages
                .getString("Jdo.E.17"), ex);
        return null;
    }

  }

    /**
     * Single-row JDOQL query on guid and version. The guid is a declared String parameter, while
     * the version is concatenated into the filter text: with version 4 the filter reads guid_ ==
     * param1 && version_ == 4. Returns null when nothing matches or when the query throws.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            
            String paramDecl = "java.lang.String param1";

            BaseJdo result = BaseJdo.runQuerySingle(filter, paramDecl, paramList,
                    ScopeElementJdo.class,
                    ctx.getPersistenceManager());
            
            if (result != null) {
            	log_.debug("com.seldelor.platform.model.discovery.scope.ScopeElement found : " + guid);
                return result;
            }

            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo not found - "+ filter);
            return null;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages
                    .getString("Jdo.E.18"), ex);
            return null;
        }
}



    /**
     * Guid-based lookup used while persisting. It throws MissingKeyException when obj has no top
     * guid. It then returns any jdo already in updateMap whose guid equals that top guid, whatever
     * its class. Otherwise it queries the store by master guid, returning null when there is no
     * master. Scanning the update map first finds records created earlier in the pass that are not
     * yet written.
     */
    public static BaseJdo findJdo(
            com.seldelor.platform.model.discovery.scope.ScopeElement obj, List guidMap,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {

        // Get guid from map
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        // See if guid exists in update map
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
           BaseJdo j = (BaseJdo) iter.next();
            // A pending jdo whose guid cannot be read is logged and skipped, and the scan
            // continues with the next one.
            try {
               if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj
                            + " with GUID " + guid);
                    return j;
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
       }

        // Get Master Guid.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }


    // Looks for a matching jdo in the update map, then via getJdo.
    // A missing key is reported with the model class name.
    public static BaseJdo findJdo(
    		com.seldelor.platform.model.discovery.scope.ScopeElement obj,
    		TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

    	boolean missingKey=false;
    	try {
    		BaseJdo jdo=findSpecificJdo(obj,ctx, updateMap);
    		if (jdo !=null){
    			return jdo;
    		}
    	}
    	catch (MissingKeyException mkex) {
    		missingKey=true;
    	}

    	if (missingKey){
    		throw new MissingKeyException(OBJECT_CLASS_NAME);
    	}
    	return null;
    }
    /**
     * Key-based lookup. obj's keys are computed once with getJdoKeys, and each pending
     * ScopeElementJdo is tested with sameJdo. Only when none matches is the store queried through
     * getJdo, whose MissingKeyException propagates. The finally block clears the key map on every
     * exit path.
     */
    public static BaseJdo findSpecificJdo(
    		com.seldelor.platform.model.discovery.scope.ScopeElement obj,
    		TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    	Map objKeys=null;
    	try {

    		Set updatedJdos = updateMap.getJdos();
    		objKeys=getJdoKeys(obj,ctx, updateMap);
    		Iterator iter = updatedJdos.iterator();
    		while (iter.hasNext()) {
    			BaseJdo j = (BaseJdo) iter.next();
    			if (j instanceof ScopeElementJdo) {
    				if(((ScopeElementJdo)j).sameJdo(obj, objKeys,ctx, updateMap))
    					return j;
    			}
    		}
    		BaseJdo jdo=getJdo(obj, ctx, updateMap);
    		if (jdo !=null){
    			return jdo;
    		}
    		return null;

    	}
    	finally {
    		if (objKeys != null){
    			objKeys.clear();
    			objKeys= null;
    		}
    	}
    }

    /**
     * Diagnostic counterpart of the three-argument findJdo. It searches in the same order as
     * findSpecificJdo, but matches through sameJdoTest, which logs every key field that differs.
     * persistJdo calls it only to explain a lookup that came back empty.
     */
    public static BaseJdo findJdoTest(
    		com.seldelor.platform.model.discovery.scope.ScopeElement obj,
    		TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    	BaseJdo jdo=findSpecificJdoTest(obj, ctx, updateMap);
    	if (jdo !=null){
    		return jdo;
    	}
    	return null;

    }

    /**
     * Scans pending jdos with sameJdoTest before falling back to getJdo, and reads keys straight
     * from obj rather than from a precomputed key map.
     */
    public static BaseJdo findSpecificJdoTest(
    		com.seldelor.platform.model.discovery.scope.ScopeElement obj,
    		TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

    	Set updatedJdos = updateMap.getJdos();
    	Iterator iter = updatedJdos.iterator();
    	while (iter.hasNext()) {
    		BaseJdo j = (BaseJdo) iter.next();
    		if ((j instanceof ScopeElement) && ((ScopeElementJdo)j).sameJdoTest(obj, ctx, updateMap)) {
    			return j;
    		}

    	}
    	BaseJdo jdo=getJdo(obj, ctx, updateMap);
    	if (jdo !=null){
    		return jdo;
    	}
    	return null;
    }


    // check for key fields that we are sure will never change
    public boolean sameJdo(
    		com.seldelor.platform.model.discovery.scope.ScopeElement obj,
    		Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    	// Both keys must be present in objKeys and equal to what findLatestValue returns for the
    	// field, given updateMap and the stored value as fallback. A missing name or keyGuid key
    	// makes the result false. Example: keys {name a, keyGuid G} against a jdo holding name a
    	// and keyGuid G give true, while the same keys without keyGuid give false.
    	boolean notSame = false;
    	if (!notSame) {

    		if (objKeys.get("name") != null) {
    			 String objVal= (String)objKeys.get("name");
    			 String jdoVal= (String)findLatestValue(this, "name", name_, updateMap);
    			 if (!stringCompare(objVal, jdoVal))
    				 notSame = true;
    		} else {
    			notSame = true;
    		}
    	}
    	if (!notSame) {// is there a keyguid on the obj
    		if (objKeys.get("keyGuid") != null ){
    			Guid objVal= (Guid)objKeys.get("keyGuid");
    			// A stored keyGuid that is unset or unparsable leaves this fallback null, and that
    			// case is deliberately not logged.
    			Guid defaultVal = null;
    			try {
    				defaultVal=getKeyGuid();
    			}
    			catch (com.seldelor.platform.model.AttributeNotSetException ex) // hiding exception
    			{}  // don't log since we know this is the case
    			Guid jdoVal= (Guid)findLatestValue(this, "keyGuid", defaultVal, updateMap);
    			if (!(objVal.equals(jdoVal)))
    				notSame=true;
    		} else {
    			notSame =true;
    		}
    	}
    	if (notSame) return false;
    	else
    		return true;
    }

    /**
     * Applies the same key test as sameJdo, but reads obj directly and logs each mismatch with
     * both values and a stack trace. A key that obj lacks is skipped rather than counted as a
     * mismatch, so an obj with neither name nor keyGuid matches every jdo. A key that cannot be
     * read is logged and counts as a mismatch.
     */
    public boolean sameJdoTest(
    		com.seldelor.platform.model.discovery.scope.ScopeElement obj,
    		TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        boolean notSame = false;
        if (!notSame) {
            try {
                if (obj.hasName()) {
                    String objVal = purifyString(obj.getName(),
                            192);
                    String jdoVal = (String) findLatestValue(this, "name",
                            name_, updateMap);

                     if (!stringCompare(objVal, jdoVal)){
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(			
                        		"Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }

                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages
                                .getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                                         "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" }), new Exception());
                
                notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasKeyGuid()){
            	Guid objVal = obj.getKeyGuid();
                Guid defaultVal = null;
                try {
                	defaultVal = getKeyGuid();
                }
                catch (
                		com.seldelor.platform.model.AttributeNotSetException ex) // hiding exception
        	    {}  // don't log since we know this is the case
                Guid jdoVal = (Guid) findLatestValue(this, "keyGuid",
                        defaultVal, updateMap);
                if (!(objVal.equals(jdoVal))){
                	notSame=true;
                	log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                }

            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages
                            .getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                             "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "keyGuid" }), new Exception());
            
            notSame = true;
        }


        if (notSame)
            return false;
        else
            return true;
    }
    
    /**
     * Collects obj's match keys: the name after purifyString, so it compares the way stored names
     * were prepared, and the keyGuid. A key that is unset, or that cannot be read, is left out;
     * only the unreadable case is logged.
     */
    public static Map getJdoKeys(
    		com.seldelor.platform.model.discovery.scope.ScopeElement obj,
    		TopologyActionContext ctx, JdoUpdateMap updateMap) {
    	Map keys = new HashMap(13);
    	 try {
             if (obj.hasName()){
            	 keys.put("name",purifyString(obj.getName(),
                             192));
             }
         } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages
                             .getString("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString(
                              "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" }), new Exception());
           }
         try {
             if (obj.hasKeyGuid())
            	 keys.put( "keyGuid",obj.getKeyGuid());

         } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages
                             .getString("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString(
                              "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "keyGuid" }), new Exception());
                    }

     return keys;
    }

    /**
     * Compares the raw stored fields of two jdos, without pending updates. name_ and keyGuid_ must
     * both be set on both sides and equal. compareJdo uses it to pair exclude entries, so records
     * lacking a keyGuid are never paired.
     */
    public boolean similarJdo(ScopeElementJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar) {
            if ((name_ != null) && (obj.name_ != null)) {
                if (!name_.equals(obj.name_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }        
        if (!notSimilar) {
            try {
                if ((keyGuid_ != null) && (obj.keyGuid_ != null)) {
                    if (!getKeyGuid().equals(obj.getKeyGuid())) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                notSimilar = true;
            }
        }
        
        if (notSimilar)
            return false;
        else
            return true;
    }

    /**
     * Copies obj's attributes onto this jdo by queuing one update per field in updateMap; with
     * updateNow it also writes each field at once. A field is taken when obj has it and the stored
     * value is null or overwrite is true; objectType is taken whenever obj has it. processedObjs
     * stops a second visit to the same obj, which ends recursion through excludes that refer back.
     * Exceptions not handled per field are rethrown as MissingKeyException.
     */
    public void updateJdoByObj(
            com.seldelor.platform.model.discovery.scope.ScopeElement obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
            Map stknGuidMap, boolean updateNow, boolean overwrite)
            throws MissingKeyException {
      
        if (processedObjs.contains(obj)) {
            return;
        }  
        try { 
        	// get the bidi format
	        String bidiFormat = null;
	        if (hasBidiFormat())
	        	bidiFormat = getBidiFormat();
	        else
	        	bidiFormat = ctx.getRequestContext().getBidiFormat();
	        if (bidiFormat == null)
	            bidiFormat = "ILYNN";
	        // get the bidi flag
	        int bidiFlag =  ctx.getRequestContext().getBidiFlag();
	 
	        // obj itself is modified here: its format becomes the one chosen above and its flag
	        // becomes 3. Those values then flow into the bidiFormat and bidiFlag copies further
	        // down.
	        obj.setBidiFormat( bidiFormat);
	        obj.setBidiFlag(3);
	        
            // Copy each field
	      	try
        	{
	            // Queued as a guid update holding the string form. As with every field here, the
	            // in-memory value changes only when updateNow is set; otherwise it lives only in
	            // updateMap until the store write.
	            if ((obj.hasKeyGuid()) && ((keyGuid_ == null) || overwrite)) {
                    updateMap.add(this, new JdoGuidUpdate(this,
                            "keyGuid", obj.getKeyGuid().toString(), null, false));

                    if (updateNow) {
                        keyGuid_ = obj.getKeyGuid().toString();
                    }
               }
        	}
        	catch (com.seldelor.platform.model.AttributeNotSetException ex)
        	{
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	}
   
	        try
            {
                // obj always has a bidi format after the lines above, so the transformation
                // depends only on the request's flag. Any value other than 3 sends the purified
                // string through BiDiEngine with obj's format, and the same pattern repeats for
                // the other string fields.
                if (obj.hasName() && ((name_ == null) || overwrite))
                {
                    String objVal=obj.getName();                
                    //Fix for BiDi Format Conversion - Store the values in the default format
                    String strVal=purifyString(objVal, 192);

                    // check bidi field flag
                    if (obj.hasBidiFormat() && (bidiFlag != 3))
                    {
                        log_.debug("BiDi Transf of" + "name");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "name", strVal));
    
                    if (updateNow) {
                        name_ = strVal;
                    }
                } 
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);          
            }


        	// Mark as processed before persisting the referenced excludes
            processedObjs.add(obj);
          
	        try
            {
                // Each non-null exclude is persisted recursively with the same maps, and the
                // returned jdos form the new list in array order; null entries are logged as
                // warnings and dropped. The recursion runs even when the stored list is kept, so
                // excluded elements are still persisted when overwrite is false.
                if (obj.hasExcludes()) {
                    com.seldelor.platform.model.discovery.scope.ScopeElement[] array = obj.getExcludes();
                    List newSet = new Vector();

	                // A null array leaves the new list empty, and when the list is written that
	                // empty list replaces the stored excludes.
	                if (array != null) {
	                    for (int i = 0; i < array.length; i++) {
	                        if (array[i] == null) {
	                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { OBJECT_CLASS_NAME }));
	                        } else {
	                            BaseJdo bj = BaseJdo.persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
	                        	newSet.add((ScopeElementJdo) bj);
	                        }
	                    }	
	                }
                    // The list is replaced as a whole, not merged, and only when no list is stored
                    // yet or overwrite holds.
                    if ((excludes_ == null) || overwrite) {
                        updateMap.add(this, new JdoArrayUpdate(this, "excludes", 
                        		(com.seldelor.platform.model.discovery.scope.ScopeElement[]) newSet.toArray(new ScopeElement[0]), false, null, false));
                        
	                    if (updateNow) {
                    		log_.debug("Updating Now excludes");
                    		excludes_ = newSet;
	                    }
                    }   
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     
            }


	        try
            {
                if (obj.hasManagedSystemName() && ((managedSystemName_ == null) || overwrite))
                {
                    String objVal=obj.getManagedSystemName();                
                    //Fix for BiDi Format Conversion - Store the values in the default format
                    String strVal=purifyString(objVal, 192);

                    // check bidi field flag
                    if (obj.hasBidiFormat() && (bidiFlag != 3))
                    {
                        log_.debug("BiDi Transf of" + "managedSystemName");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "managedSystemName", strVal));
    
                    if (updateNow) {
                        managedSystemName_ = strVal;
                    }
                } 
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);          
            }


	        try
            {
                if (obj.hasContextIp() && ((contextIp_ == null) || overwrite))
                {
                    String objVal=obj.getContextIp();                
                    //Fix for BiDi Format Conversion - Store the values in the default format
                    String strVal=purifyString(objVal, 192);

                    // check bidi field flag
                    if (obj.hasBidiFormat() && (bidiFlag != 3))
                    {
                        log_.debug("BiDi Transf of" + "contextIp");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "contextIp", strVal));
    
                    if (updateNow) {
                        contextIp_ = strVal;
                    }
                } 
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);          
            }


	        try
            {
                // objectType skips the null-or-overwrite test and is stored without purification,
                // and a failure to read it is dropped without logging.
                if (obj.hasObjectType())
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "objectType", obj.getObjectType()));
    
                    if (updateNow) {
                        objectType_ = obj.getObjectType();
                    }
                } 
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
            }


	        try
            {
                // Copies the format set on obj above, so when bidiFormat_ is null or overwrite
                // holds, the stored format becomes the chosen one after purification and any
                // transformation.
                if (obj.hasBidiFormat() && ((bidiFormat_ == null) || overwrite))
                {
                    String objVal=obj.getBidiFormat();                
                    //Fix for BiDi Format Conversion - Store the values in the default format
                    String strVal=purifyString(objVal, 192);

                    // check bidi field flag
                    if (obj.hasBidiFormat() && (bidiFlag != 3))
                    {
                        log_.debug("BiDi Transf of" + "bidiFormat");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "bidiFormat", strVal));
    
                    if (updateNow) {
                        bidiFormat_ = strVal;
                    }
                } 
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);          
            }


	        try
            {
                if (obj.hasCDMSource() && ((CDMSource_ == null) || overwrite))
                {
                    String objVal=obj.getCDMSource();                
                    //Fix for BiDi Format Conversion - Store the values in the default format
                    String strVal=purifyString(objVal, 192);

                    // check bidi field flag
                    if (obj.hasBidiFormat() && (bidiFlag != 3))
                    {
                        log_.debug("BiDi Transf of" + "CDMSource");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "CDMSource", strVal));
    
                    if (updateNow) {
                        CDMSource_ = strVal;
                    }
                } 
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);          
            }


	        try
            {
                if (obj.hasLabel() && ((label_ == null) || overwrite))
                {
                    String objVal=obj.getLabel();                
                    //Fix for BiDi Format Conversion - Store the values in the default format
                    String strVal=purifyString(objVal, 192);

                    // check bidi field flag
                    if (obj.hasBidiFormat() && (bidiFlag != 3))
                    {
                        log_.debug("BiDi Transf of" + "label");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "label", strVal));
    
                    if (updateNow) {
                        label_ = strVal;
                    }
                } 
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);          
            }


	        try
            {
                // obj's flag is always 3 at this point, so a record whose flag is null, or that is
                // being overwritten, stores 3.
                if (obj.hasBidiFlag() && ((bidiFlag_ == null) || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "bidiFlag", new Integer(obj.getBidiFlag())));
    
                    if (updateNow) {
                        bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                } 
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);          
            }


	        try
            {
                // description goes through purifyBlob rather than purifyString with a length, and
                // is otherwise handled like the other strings.
                if (obj.hasDescription() && ((description_ == null) || overwrite))
                {
                    String objVal=obj.getDescription();                
                    //Fix for BiDi Format Conversion - Store the values in the default format
                    String strVal=purifyBlob(objVal);

                    // check bidi field flag
                    if (obj.hasBidiFormat() && (bidiFlag != 3))
                    {
                        log_.debug("BiDi Transf of" + "description");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "description", strVal));
    
                    if (updateNow) {
                        description_ = strVal;
                    }
                } 
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);          
            }


	       try
            {
                if (obj.hasAdminState() && ((adminState_ == null) || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "adminState", new Integer(obj.getAdminState())));
    
                    if (updateNow) {
                        adminState_ = new Integer(obj.getAdminState());
                    }
                } 
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);          
            }


	       try
            {
                // The token is stored purified and possibly transformed, while persistJdo keys
                // stknGuidMap by the raw token read from obj.
                if (obj.hasSourceToken() && ((sourceToken_ == null) || overwrite))
                {
                    String objVal=obj.getSourceToken();                
                    //Fix for BiDi Format Conversion - Store the values in the default format
                    String strVal=purifyString(objVal, 192);

                    // check bidi field flag
                    if (obj.hasBidiFormat() && (bidiFlag != 3))
                    {
                        log_.debug("BiDi Transf of" + "sourceToken");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "sourceToken", strVal));
    
                    if (updateNow) {
                        sourceToken_ = strVal;
                    }
                } 
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);          
            }


        } catch (Exception ex) {
            // Any other failure is logged and converted into a MissingKeyException, so callers
            // deal with one checked exception type; a MissingKeyException raised during the
            // recursion is rethrown as the same object.
            log_.error(TopomgrLocalizedMessages
                    .getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages
                        .getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Copies every non-null attribute onto the target and leaves target fields alone wherever the
     * source is null. version, pk, the deleted flag, run id, priority and cmdbSource are not
     * copied. The excludes list is assigned by reference, so both jdos then share one list.
     * Nothing is queued in updateMap, and a target of another class gets an error logged and
     * receives no values.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        if (!(copyToJdo instanceof ScopeElementJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        ScopeElementJdo jdo = (ScopeElementJdo) copyToJdo;

        try {
            if (keyGuid_ != null)
                jdo.keyGuid_ = keyGuid_;
            if (name_ != null)
                jdo.name_ = name_;
            if (excludes_ != null)
                jdo.excludes_ = excludes_;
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

    public void removeJdoRefs(TopologyActionContext ctx) {
    }
    
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws com.seldelor.platform.model.AttributeNotSetException {
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws com.seldelor.platform.model.AttributeNotSetException {
    }

    public void restoreJdo(TopologyActionContext ctx) {
    	// Only clears the deleted flag on this object; no update is queued.
    	undelete();
    }
    
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts a comparison with a fresh pair map, so cycle detection covers only this one call
        // tree.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	// Guard against recursive checking
    	if (refMap.get(this, o) != null) {
    		// refMap holds every pair already being compared, so a cycle through excludes gets an
    		// empty result for the repeated pair instead of recursing forever.
    		return new com.seldelor.comparison.ObjectCompareResults(this, o);
    	}
    	com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(this, o);
    	refMap.put(this, o, results);
    	
        // Perform equality check
        ScopeElementJdo obj = null;
        
    	// If o is not a ScopeElementJdo the cast fails and the empty result is returned, meaning
    	// no differences are reported.
    	try {
    		obj = (ScopeElementJdo) o;
    	} catch (Exception ex) {
    		return results;
    	}
    	// Each scalar attribute follows the same rule. It is skipped when null on both sides,
    	// reported with null on the missing side when only one side has it, and reported with both
    	// values when both are set and not equal.
    	if (keyGuid_ != null || obj.keyGuid_ != null)
    	{            
    		if (keyGuid_ == null)
    		{
                results.addNestedResults("keyGuid", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.keyGuid_));
    		}
    		else
    		{                            
    			if (obj.keyGuid_ == null)
    			{
    				results.addNestedResults("keyGuid", new com.seldelor.comparison.PrimitiveCompareResults(keyGuid_, null));                         
    			}
    			else
    			{                        
    				// Both values are not null. Compare them.                
    				if (! keyGuid_.equals(obj.keyGuid_))
                        {
    					log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = keyGuid");
    					results.addNestedResults("keyGuid", new com.seldelor.comparison.PrimitiveCompareResults(keyGuid_, obj.keyGuid_));
                        }
    			}
    		}
    	}
    	if (name_ != null || obj.name_ != null)
    	{            
    		if (name_ == null)
    		{
                results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.name_));
    		}
    		else
    		{                            
    			if (obj.name_ == null)
    			{
    				results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(name_, null));                         
    			}
    			else
    			{                        
    				// Both values are not null. Compare them.                
    				if (! name_.equals(obj.name_))
                        {
    					log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = name");
    					results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(name_, obj.name_));
                        }
    			}
    		}
    	}


    	{                 
    		// Exclude lists are matched as unordered collections with similarJdo. The left pass
    		// compares each left entry deeply with the first similar right entry and records
    		// left-only entries. The right pass only records right-only entries, because matched
    		// pairs were compared already. Example: left [A, B] and right [A2, C], with A similar
    		// to A2, give one nested comparison of A with A2, B as left-only and C as right-only.
    		com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
    		Collection left = excludes_;
    		Collection right = obj.excludes_;
    		boolean matchFound = false;
    		// A null list and an empty list are treated alike, and two such lists produce no
    		// excludes entry at all.
    		if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
    			if (left != null) {
    				for (Iterator leftIter = left.iterator();leftIter.hasNext();) {
    					ScopeElementJdo jdoLeft = (ScopeElementJdo) leftIter.next();
    					matchFound = false;
    					if (right != null) {
    						for (Iterator rightIter = right.iterator();rightIter.hasNext();) {
    							ScopeElementJdo jdoRight = (ScopeElementJdo) rightIter.next();
    							if (jdoLeft.similarJdo(jdoRight)) {
    								matchFound = true;
    								com.seldelor.comparison.ObjectCompareResults r =
    									jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);

    								if (!r.isEmpty())
    								{
    									arrayCmp.addNestedResultsMatch(r);
    								} 
    								break;
    							}
    						}
    					}
    					if (!matchFound) {
    						log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = excludes, left missing");
    						arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
    					}
    				}
    			}
    			if (right != null) {
    				for (Iterator rightIter = right.iterator();rightIter.hasNext();) {
    					ScopeElementJdo jdoRight = (ScopeElementJdo) rightIter.next();
    					matchFound = false;
    					if (left != null) {
    						for (Iterator leftIter = left.iterator();leftIter.hasNext();) {
    							ScopeElementJdo jdoLeft = (ScopeElementJdo) leftIter.next();
    							if (jdoRight.similarJdo(jdoLeft)) {
    								// matches were already compared in the left pass
    								matchFound = true;
    								break;
    							}
    						}
    					}
    					if (!matchFound) {
    						log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = excludes, right missing");
    						arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
    					}
    				}
    			}
    		}
    		if (!arrayCmp.isEmpty()) {
    			results.addNestedResults("excludes", arrayCmp);
    		}
    	}

    	if (managedSystemName_ != null || obj.managedSystemName_ != null)
    	{            
    		if (managedSystemName_ == null)
    		{
                results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.managedSystemName_));
    		}
    		else
    		{                            
    			if (obj.managedSystemName_ == null)
    			{
    				results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(managedSystemName_, null));                         
    			}
    			else
    			{                        
    				// Both values are not null. Compare them.                
    				if (! managedSystemName_.equals(obj.managedSystemName_))
                        {
    					log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = managedSystemName");
    					results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
                        }
    			}
    		}
    	}

    	if (createdBy_ != null || obj.createdBy_ != null)
    	{            
    		if (createdBy_ == null)
    		{
                results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.createdBy_));
    		}
    		else
    		{                            
    			if (obj.createdBy_ == null)
    			{
    				results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(createdBy_, null));                         
    			}
    			else
    			{                        
    				// Both values are not null. Compare them.                
    				if (! createdBy_.equals(obj.createdBy_))
                        {
    					log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = createdBy");
    					results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(createdBy_, obj.createdBy_));
                        }
    			}
    		}
    	}

    	if (bidiFormat_ != null || obj.bidiFormat_ != null)
    	{            
    		if (bidiFormat_ == null)
    		{
                results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.bidiFormat_));
    		}
    		else
    		{                            
    			if (obj.bidiFormat_ == null)
    			{
    				results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(bidiFormat_, null));                         
    			}
    			else
    			{                        
    				// Both values are not null. Compare them.                
    				if (! bidiFormat_.equals(obj.bidiFormat_))
                        {
    					log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = bidiFormat");
    					results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
                        }
    			}
    		}
    	}

    	if (label_ != null || obj.label_ != null)
    	{            
    		if (label_ == null)
    		{
                results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.label_));
    		}
    		else
    		{                            
    			if (obj.label_ == null)
    			{
    				results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(label_, null));                         
    			}
    			else
    			{                        
    				// Both values are not null. Compare them.                
    				if (! label_.equals(obj.label_))
                        {
    					log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = label");
    					results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(label_, obj.label_));
                        }
    			}
    		}
    	}

    	if (bidiFlag_ != null || obj.bidiFlag_ != null)
    	{            
    		if (bidiFlag_ == null)
    		{
                results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.bidiFlag_));
    		}
    		else
    		{                            
    			if (obj.bidiFlag_ == null)
    			{
    				results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(bidiFlag_, null));                         
    			}
    			else
    			{                        
    				// Both values are not null. Compare them.                
    				if (! bidiFlag_.equals(obj.bidiFlag_))
                        {
    					log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = bidiFlag");
    					results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
                        }
    			}
    		}
    	}

    	if (description_ != null || obj.description_ != null)
    	{            
    		if (description_ == null)
    		{
                results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.description_));
    		}
    		else
    		{                            
    			if (obj.description_ == null)
    			{
    				results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(description_, null));                         
    			}
    			else
    			{                        
    				// Both values are not null. Compare them.                
    				if (! description_.equals(obj.description_))
                        {
    					log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = description");
    					results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(description_, obj.description_));
                        }
    			}
    		}
    	}

    	// guid_ is compared as a raw string, so two different guids count as a difference even
    	// when aliasing maps them to one master.
    	if (guid_ != null || obj.guid_ != null)
    	{            
    		if (guid_ == null)
    		{
                results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.guid_));
    		}
    		else
    		{                            
    			if (obj.guid_ == null)
    			{
    				results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(guid_, null));                         
    			}
    			else
    			{                        
    				// Both values are not null. Compare them.                
    				if (! guid_.equals(obj.guid_))
                        {
    					log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = guid");
    					results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(guid_, obj.guid_));
                        }
    			}
    		}
    	}

    	if (adminState_ != null || obj.adminState_ != null)
    	{            
    		if (adminState_ == null)
    		{
                results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.adminState_));
    		}
    		else
    		{                            
    			if (obj.adminState_ == null)
    			{
    				results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(adminState_, null));                         
    			}
    			else
    			{                        
    				// Both values are not null. Compare them.                
    				if (! adminState_.equals(obj.adminState_))
                        {
    					log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = adminState");
    					results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(adminState_, obj.adminState_));
                        }
    			}
    		}
    	}

    	// Because modification time and modifier are compared, two otherwise identical records
    	// saved at different times still differ.
    	if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null)
    	{            
    		if (lastModifiedTime_ == null)
    		{
                results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.lastModifiedTime_));
    		}
    		else
    		{                            
    			if (obj.lastModifiedTime_ == null)
    			{
    				results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(lastModifiedTime_, null));                         
    			}
    			else
    			{                        
    				// Both values are not null. Compare them.                
    				if (! lastModifiedTime_.equals(obj.lastModifiedTime_))
                        {
    					log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = lastModifiedTime");
    					results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
                        }
    			}
    		}
    	}

    	if (sourceToken_ != null || obj.sourceToken_ != null)
    	{            
    		if (sourceToken_ == null)
    		{
                results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.sourceToken_));
    		}
    		else
    		{                            
    			if (obj.sourceToken_ == null)
    			{
    				results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(sourceToken_, null));                         
    			}
    			else
    			{                        
    				// Both values are not null. Compare them.                
    				if (! sourceToken_.equals(obj.sourceToken_))
                        {
    					log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = sourceToken");
    					results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
                        }
    			}
    		}
    	}

    	if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null)
    	{            
    		if (lastModifiedBy_ == null)
    		{
                results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.lastModifiedBy_));
    		}
    		else
    		{                            
    			if (obj.lastModifiedBy_ == null)
    			{
    				results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(lastModifiedBy_, null));                         
    			}
    			else
    			{                        
    				// Both values are not null. Compare them.                
    				if (! lastModifiedBy_.equals(obj.lastModifiedBy_))
                        {
    					log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = lastModifiedBy");
    					results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
                        }
    			}
    		}
    	}


    	// Differences are reported only for the attributes checked above; contextIp, objectType,
    	// CDMSource, displayName, version, pk, the deleted flag, run id, priority and cmdbSource
    	// are never compared.
    	return results;                 
    }
    public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Asks the store whether a row with this jdo's guid exists at any version other than 0,
		// passing guid_ as a declared String parameter.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(guid_);
		return BaseJdo.runQuerySingle(filter, paramDecl,
				paramList, ScopeElementJdo.class, ctx.getPersistenceManager(), true) != null;
    }
}
