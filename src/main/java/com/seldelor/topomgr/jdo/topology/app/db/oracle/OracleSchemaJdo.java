/*
 * Stores an Oracle schema model object as a persistent JDO row and merges incoming model data into
 * rows that already exist. persistJdo gets GUIDs from the naming utility and looks for a pending
 * or stored JDO with them. It then creates a new JDO, or revives, reprioritises, morphs or
 * replaces the existing one, while updateJdoByObj queues field changes in a shared JdoUpdateMap
 * that is written to the store in one pass. Lookups search the pending entries in that map first
 * and then run version-filtered store queries, and sameJdo matches on parent plus name or on
 * managedSystemName alone. The rest of the class implements the JDO PersistenceCapable contract,
 * where field numbers 0 to 23 index the fields alphabetically and pk_ at number 19 is the only
 * object-id key.
 */
package com.seldelor.topomgr.jdo.topology.app.db.oracle;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSchema;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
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
 * Persistent JDO form of OracleSchema. Fields are public and named as referenced in JDO query
 * filters such as guid_ and version_. A row is selected by GUID together with version.
 */
public class OracleSchemaJdo extends BaseJdo implements OracleSchema, PersistenceCapable {
    /**
     * One static logger is shared by all instances, including the static lookup and persist
     * helpers that run without an instance.
     */
    private static Logger log_ = LogFactory.getLogger(OracleSchemaJdo.class);

    /**
     * Names the model interface, not this class. getClassName reports this value.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.oracle.OracleSchema";


    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }
    /**
     * Together with guid_, this selects a single row. Store queries filter on version_, and the
     * constructor builds pk_ from the GUID and this version, so the same GUID gets a separate key
     * in each version.
     */
    public long version_;
    /**
     * This is the object-id field. jdoCopyKeyFieldsToObjectId and jdoCopyKeyFieldsFromObjectId
     * move only this field to and from OracleSchemaJdoKey, so two rows with the same pk are the
     * same persistent object.
     */
    public String pk_;
    /**
     * This is a soft-delete marker, and the row stays in the store. persistJdo queues
     * deleted=false to revive a deleted row, and a deleted row is always open to overwrite by the
     * incoming values.
     */
    public boolean deleted_;
    /**
     * Run that last touched the row. persistJdo queues the current run id whenever it differs, and
     * getAllWithRunId passes the run id of the request to the base query.
     */
    public long runId_;
    /**
     * A smaller number ranks higher. A request may overwrite fields only when its priority is at
     * or below this value, and persistJdo queues a new value here only when the request's number
     * is strictly smaller.
     */
    public int priority_;
    /**
     * Holds the string form of a Guid. getCmdbSource parses it again on every call, and
     * setCmdbSource stores guid.toString().
     */
    public String cmdbSource_; // GUID 
    public String createdBy_;
    /**
     * Boxed so that "never set" is null. The no-argument constructor leaves it null, and
     * getLastModifiedTime then fails on unboxing while getAllAttributes reports null.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public String name_;
    /**
     * Link to the owning database JDO. Lookup keys call it "parentOracleSchema", while the queued
     * updates and findLatestValue use the attribute name "parent".
     */
    public OracleDatabaseJdo parentOracleSchema_;
    public String owner_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    /**
     * updateJdoByObj reads this before it falls back to the request's format. Once set, it decides
     * the format for every later bidi transformation applied to this row.
     */
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * Boxed so that unset is null. updateJdoByObj writes 3 into the incoming object's flag before
     * this field is copied from it.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * Kept as a string because JDO query filters compare guid_ with a String parameter. getGuid
     * rebuilds a Guid object from it on each call.
     */
    public String guid_; // GUID 
    public Integer adminState_;
    /**
     * Copied from the incoming object by updateJdoByObj, and separately recorded as a key in
     * stknGuidMap by persistJdo.
     */
    public String sourceToken_;

    /**
     * A null guid gets a freshly generated one. The pk is derived from the GUID and the context
     * version. Any exception is logged and swallowed, so a failure part-way leaves a partly
     * initialised object.
     */
    public OracleSchemaJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            // A generated id is wrapped by constructGuid, so a JDO built without a naming result
            // still has a GUID, and pk_ can be derived from it.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // setGuid must run first, because getGuid throws AttributeNotSetException while guid_
            // is null. A null ctx fails here with a NullPointerException, which the catch below
            // logs.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id, priority and context IP come from the request that creates the row.
            // persistJdo later compares the stored run id and priority with those of later
            // requests.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // Only a regular user's name is recorded. Sessions that are absent or not regular are
            // attributed to "system".
            if ((ctx.getSessionContext() != null) && ctx.
                    getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new row starts with lastModifiedBy equal to createdBy, and lastModifiedTime is the
            // wall-clock time in milliseconds at construction.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            // The constructor never throws. Callers such as persistJdo can therefore get an object
            // whose pk, version or audit fields were not set, if an earlier step failed.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * JDO needs a no-argument constructor to create instances when loading. Nothing is initialised
     * here, so lastModifiedTime_ stays null.
     */
    public OracleSchemaJdo() {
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
     * Only flips the in-memory flag. No update is queued in any JdoUpdateMap, so this does not
     * reach the store through persistJdo's batch write.
     */
    public void delete() {
        deleted_ = true;
    }

    /**
     * The deleted flag is set before getGuid runs, so it stays set even if getGuid throws.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        deleted_ = true;
        // getGuid is called again for the log message, and each call parses guid_ into a new Guid.
        // The set therefore receives a fresh Guid object, not the one that is logged.
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString()  + "to removedGuidSet.");
    }
    
    public void undelete() {
        deleted_ = false;
    }

    public long getRunId() {
        return runId_;
    }

    public void setRunId(long runId) {
        runId_ = runId;
    }

    public int getPriority() {
        return priority_;
    }

    public void setPriority(int priority) {
        priority_ = priority;
    }

    /**
     * An unset value gives null. A malformed stored string is logged and rethrown.
     */
    public com.seldelor.platform.model.Guid getCmdbSource() throws
            GuidFormatException {
        if (cmdbSource_ == null) {
            return null;
        }

        try {
            // The stored string is parsed on each call. For example, a value written by
            // setCmdbSource from a valid Guid parses back to an equal Guid.
            return new com.seldelor.platform.model.Guid(cmdbSource_);
        } catch (com.seldelor.platform.model.GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {cmdbSource_}));
            throw ex;
        }
    }

    /**
     * A null argument throws NullPointerException.
     */
    public void setCmdbSource(com.seldelor.platform.model.Guid cmdbSource) {
        // Stores the string form, so only the GUID text is kept and no reference to the Guid
        // object.
        cmdbSource_ = cmdbSource.toString();
    }
    
    public String getCreatedBy() {
        return createdBy_;
    }

    /**
     * Unboxing throws NullPointerException if no time was ever set, as with the no-arg
     * constructor.
     */
    public long getLastModifiedTime() {
        // Returns the stored milliseconds unboxed. A JDO built by the no-argument constructor and
        // never loaded has no value here.
        return lastModifiedTime_.longValue();
    }

    public String getLastModifiedBy() {
        return lastModifiedBy_;
    }

    public void setCreatedBy(String createdBy) {
        createdBy_ = createdBy;
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        // The long is boxed into a new Long so that the field can also represent "unset" as null
        // elsewhere.
        lastModifiedTime_ = new Long(lastModifiedTime);
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
    }

    /**
     * The display name is generated from the name on first access. When this JDO is attached to a
     * PersistenceManager, the generated name is also pushed to the store. It throws
     * AttributeNotSetException if the name is unset.
     */
    public String getDisplayName()
            throws AttributeNotSetException {
        // Once displayName_ is set, it is never generated again here, even if name_ later changes
        // through updateJdoByObj. Only an explicit setDisplayName changes it.
        if (!hasDisplayName()) {
            displayName_ = generateDisplayName();

            // The cast relies on JDO enhancement adding PersistenceCapable, since the source class
            // does not declare it.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                // Without an attached PersistenceManager the generated name lives only in this
                // object. getGuid can throw here, after displayName_ has already been assigned.
                BaseJdo.updatePersistentObjectJdoName(
                        ((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
            }
        }

        return displayName_;
    }

    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }

    public boolean hasDisplayName() {
        // This is the only has method that getDisplayName consults. Because of it,
        // getAllAttributes can read displayName without triggering name generation.
        return (displayName_ != null);
    }

    /**
     * Like the other attribute getters, this throws AttributeNotSetException instead of returning
     * null. Callers check the matching has method first.
     */
    public String getName()
            throws com.seldelor.platform.model.AttributeNotSetException {
        // The same pattern holds for each optional attribute below: null means unset, the getter
        // throws AttributeNotSetException, and the has method reports null-ness without throwing.
        if (name_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return name_;
    }

    public void setName(String name) {
        name_ = name;
    }

    public boolean hasName() {
        return (name_ != null);
    }


    public OracleDatabase getParent()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (parentOracleSchema_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        // Returns the JDO itself, typed as the OracleDatabase model interface, so callers receive
        // the persistent parent object.
        return parentOracleSchema_;
    }

    /**
     * The argument must be an OracleDatabaseJdo, otherwise the cast throws ClassCastException.
     */
    public void setParent(OracleDatabase parent) {
        // A null argument is accepted and clears the parent, since casting null does not throw.
        parentOracleSchema_ = (OracleDatabaseJdo) parent;
    }
    

     public boolean hasParent() {
        return (parentOracleSchema_ != null);
    }

    public String getOwner()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (owner_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return owner_;
    }

    public void setOwner(String owner) {
        owner_ = owner;
    }

    public boolean hasOwner() {
        return (owner_ != null);
    }

    public String getManagedSystemName()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (managedSystemName_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return managedSystemName_;
    }

    public void setManagedSystemName(String managedSystemName) {
        managedSystemName_ = managedSystemName;
    }

    public boolean hasManagedSystemName() {
        return (managedSystemName_ != null);
    }

    public String getContextIp()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (contextIp_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return contextIp_;
    }

    public void setContextIp(String contextIp) {
        contextIp_ = contextIp;
    }

    public boolean hasContextIp() {
        return (contextIp_ != null);
    }
    
    public String getObjectType()
    		throws com.seldelor.platform.model.AttributeNotSetException {
    	if (objectType_ == null) {
    		throw new com.seldelor.platform.model.AttributeNotSetException();
    	}
    	return objectType_;
    }
    
	public void setObjectType(String objectType) {
		objectType_ = objectType;
	} 
    
	public boolean hasObjectType() {
		return (objectType_ != null);
	}    

	public String getBidiFormat()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (bidiFormat_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return bidiFormat_;
    }

    public void setBidiFormat(String bidiFormat) {
        bidiFormat_ = bidiFormat;
    }

    public boolean hasBidiFormat() {
        return (bidiFormat_ != null);
    }

    public String getCDMSource()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (CDMSource_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return CDMSource_;
    }

    public void setCDMSource(String CDMSource) {
        CDMSource_ = CDMSource;
    }

    public boolean hasCDMSource() {
        return (CDMSource_ != null);
    }

    public String getLabel()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (label_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return label_;
    }

    public void setLabel(String label) {
        label_ = label;
    }

    public boolean hasLabel() {
        return (label_ != null);
    }

    public int getBidiFlag()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (bidiFlag_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        // Unboxes the stored Integer. The null check above makes sure that the unboxing cannot
        // fail.
        return bidiFlag_.intValue();
    }

    public void setBidiFlag(int bidiFlag) {
        // Boxes the primitive, so that after this call hasBidiFlag is always true.
        bidiFlag_ = new Integer(bidiFlag);
    }

    public boolean hasBidiFlag() {
        return (bidiFlag_ != null);
    }

    public String getDescription()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (description_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return description_;
    }

    public void setDescription(String description) {
        description_ = description;
    }

    public boolean hasDescription() {
        return (description_ != null);
    }

    /**
     * A malformed stored GUID is logged and reported as AttributeNotSetException, not
     * GuidFormatException.
     */
    public com.seldelor.platform.model.Guid getGuid()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (guid_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        try {
            // Each call returns a new Guid, so results must be compared with equals and not ==.
            // findJdo uses equals for this reason.
            return new com.seldelor.platform.model.Guid(guid_);
        } catch (com.seldelor.platform.model.GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {guid_}));
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
    }

    public void setGuid(com.seldelor.platform.model.Guid guid) {
        // A null argument throws NullPointerException before guid_ changes, so the old GUID stays
        // in place.
        guid_ = guid.toString();
    }

    public boolean hasGuid() {
        return (guid_ != null);
    }

    public int getAdminState()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (adminState_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        // Unboxes the stored admin state after the null check, in the same way as getBidiFlag.
        return adminState_.intValue();
    }

    public void setAdminState(int adminState) {
        adminState_ = new Integer(adminState);
    }

    public boolean hasAdminState() {
        return (adminState_ != null);
    }

    public String getSourceToken()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (sourceToken_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return sourceToken_;
    }

    public void setSourceToken(String sourceToken) {
        sourceToken_ = sourceToken;
    }

    public boolean hasSourceToken() {
        return (sourceToken_ != null);
    }

    public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Only rows of the context's version are returned. excludeSubclass is passed through
        // unchanged to the base query.
        return BaseJdo.getAll(OracleSchemaJdo.class, ctx.getVersion(),
                excludeSubclass, pm);
    }
    
    public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Uses both the context's version and the request's run id, so it selects the rows stamped
        // by the current run within this version.
        return BaseJdo.getAllWithRunId(OracleSchemaJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        // Garbage collection for this class is delegated to BaseJdo and scoped by the context's
        // version.
        BaseJdo.gcJdo(OracleSchemaJdo.class, ctx.getVersion(), ctx);
    }
    
    /**
     * deleted, version, createdBy, lastModifiedTime and lastModifiedBy are always present, and
     * cmdbSource is present even when null. The other keys appear only when set. displayName is
     * read only if already set, so no name is generated here.
     */
    public Map getAllAttributes() {
        // Map keys are model attribute names, not field names. The parent link, for example,
        // appears as "parent" and not as "parentOracleSchema".
        HashMap m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        try {
	        // A malformed stored value is logged twice, once inside getCmdbSource and once here,
	        // and the cmdbSource key is then left out of the map.
	        m.put("cmdbSource", getCmdbSource());
        } catch (com.seldelor.platform.model.GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);            
        }
        try {
            // Each optional attribute is guarded by its has method, so unset attributes are left
            // out instead of being mapped to null.
            if (hasName()) {
                m.put("name", getName());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasParent()) {
                m.put("parent", getParent());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasOwner()) {
                m.put("owner", getOwner());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName()) {
                m.put("managedSystemName", getManagedSystemName());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp()) {
                m.put("contextIp", getContextIp());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("createdBy", getCreatedBy());
        try {
            if (hasObjectType()) {
                m.put("objectType", getObjectType());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat()) {
                m.put("bidiFormat", getBidiFormat());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource()) {
                m.put("CDMSource", getCDMSource());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel()) {
                m.put("label", getLabel());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag()) {
                // Integer attributes are boxed again because their getters return primitives.
                m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDescription()) {
                m.put("description", getDescription());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasGuid()) {
                m.put("guid", getGuid());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState()) {
                m.put("adminState", new Integer(getAdminState()));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Read through the JDO accessor, so a managed instance can load the field from its
        // StateManager. The value may be null here, where getLastModifiedTime would throw.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if (hasSourceToken()) {
                m.put("sourceToken", getSourceToken());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDisplayName()) {
                m.put("displayName", getDisplayName());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // createdBy and lastModifiedBy are added without has checks, so they appear even when
        // null.
        m.put("lastModifiedBy", getLastModifiedBy());

        return m;
    }
    
    /**
     * The display name is just the purified name. getName throws when the name is unset, so the
     * text "null" never appears.
     */
    public String generateDisplayName() throws AttributeNotSetException {
    	String name = ""; 
        String part = "";
        // getName throws when name_ is null, and the exception propagates to getDisplayName, which
        // then leaves displayName_ unset.
        part = "" + getName();
        name += part;
		// The name is purified with 6 * 32 as the second argument, the same call that
		// updateJdoByObj and getJdoKeys use for the name.
		return purifyString(name, 6 * 32);
    }

    /**
     * The source-token map built here is discarded. Use persistJdo2 to get it back.
     */
    public static OracleSchemaJdo persistJdo(com.seldelor.platform.model.topology.app.db.oracle.OracleSchema obj, com.seldelor.topomgr.context.TopologyActionContext ctx)
                 throws GuidExistsException, AccessException,
                MissingKeyException {
        // A fresh map is created on each call, so the token-to-GUID results are lost when this
        // returns.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * The order matters. GUIDs are computed and, with aliasing on, correlated before lookup. All
     * updates are collected and written in one updatePersistentStore call, and only then are
     * aliases updated.
     */
    public static OracleSchemaJdo persistJdo(com.seldelor.platform.model.topology.app.db.oracle.OracleSchema obj, Map stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx)
                 throws GuidExistsException, AccessException,
                MissingKeyException {
        // dependencyMap is only handed to computeGuidResults. The returned guidMap is then passed
        // through every nested persist and find call, so all objects in the batch are keyed from
        // the same naming results.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // Correlation before lookup is gated by the same property that gates updateGuids after
            // the write, so the two steps run together or not at all.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
                }
        } catch (Throwable ex) {
            // If GUID computation fails, the error is logged and reported as a MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // One update map collects every pending change for obj and for the parents persisted
        // through it. Nothing reaches the store until updatePersistentStore runs.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // A new processed set is created per top-level call, so updateJdoByObj applies any given
        // model object at most once across the recursive parent persists.
        OracleSchemaJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
                        updateMap, stknGuidMap);
        // All queued updates are written in this single call. If it throws, the exception
        // propagates and the alias update below does not run.
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return jdo;
    }

    /**
     * Builds the pending updates for obj in updateMap and returns the JDO registered for it.
     * Nothing is written to the store here.
     */
    public static OracleSchemaJdo persistJdo(com.seldelor.platform.model.topology.app.db.oracle.OracleSchema obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
                 throws GuidExistsException, AccessException,
                MissingKeyException {
        try {
            // The parent is persisted first so that its JDO is already in updateMap when
            // updateJdoByObj looks it up to link it.
            if (obj.hasParent()) {
                		// persistOther receives the same guidMap, processed set and maps. An
                		// exception other than AttributeNotSetException aborts the whole batch
                		// before this object is looked up.
                		persistOther(obj.getParent(), guidMap, ctx, processedObjs,
				updateMap, stknGuidMap);
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        ctx.getAuditLog();


        ctx.getPersistenceManager();
        

        // findJdo searches updateMap by top GUID first, so a parent or sibling created earlier in
        // this batch is found before any store query.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);        

        // A null result means neither the pending entries nor the stored rows hold this object.
        if (existingJdo == null) {
            // Create new
            Guid masterGuid = getTopGuid(guidMap, obj);
            // With no GUID derivable from the naming results, no JDO can be created.
            if (masterGuid == null){
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            	// Thrown after logging, so the caller gets no JDO and nothing is queued for this
            	// object.
            	throw new MissingKeyException();
            }
            // The new JDO uses the top GUID that findJdo searches updateMap with, which is why the
            // lookup at the end of this method finds it.
            OracleSchemaJdo jdo = new OracleSchemaJdo(masterGuid, ctx);
       		try {
    				// stknGuidMap maps each source token to a single Guid. Objects without a token
    				// are collected as a Set of Guids under the "" key, so values differ in type
    				// by key.
    				if (obj.hasSourceToken()) {
    					// Tokens map to one Guid each, so a later object with the same token in
    					// this map replaces the earlier GUID under that token.
    					stknGuidMap.put(obj.getSourceToken(),masterGuid);
    				} else {
    					if (stknGuidMap.containsKey("")){
    						// The unchecked cast relies on the "" key only ever holding a Set,
    						// which both branches of persistJdo keep true.
    						Set guidSet = (Set) stknGuidMap.get("");    						
    						guidSet.add(masterGuid);
    						// The set has already been updated in place. Removing it and putting
    						// it back leaves the same set as the value under "".
    						stknGuidMap.remove("");
    						stknGuidMap.put("",guidSet);
    					} else {
    						Set guidSet = new HashSet();    						
    						guidSet.add(masterGuid);
    						stknGuidMap.put("",guidSet);
    					}
    				}
    			} catch (AttributeNotSetException ex) {
    				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
    			}
            // The new JDO is registered before updateJdoByObj, so the field updates it queues
            // attach to an entry already in the map. A new object is always filled with overwrite
            // true.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // Passing false for updateNow means the field values reach the new JDO only when
            // updatePersistentStore applies the queued updates.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
        	// The no-op entry puts the existing JDO in updateMap even when nothing changes, so the
        	// lookup at the end of this method and lookups by later objects in the batch find it.
        	updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			try {
				if (obj.hasSourceToken()) {
					// Same recording as in the create branch, but with the existing JDO's GUID.
					// getGuid can throw here, and that is logged while the rest of the update
					// still proceeds.
					stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")){
						Set guidSet = (Set) stknGuidMap.get("");    						
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("",guidSet);
					} else {
						Set guidSet = new HashSet();    						
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.put("",guidSet);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
			// Provide case for default constraint i.e. it can be overwritten. 
			boolean overwrite = existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
            // found an existing one
            if (existingJdo.getDeleted()) {
                // revive
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "deleted",
                            new Boolean(false)));
            }
            // The stored priority only ever moves to a smaller number. A request at 3 against
            // stored 5 records 3, and a request at 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // overwrite, computed just above, is true for a deleted row or when the request's
                // priority is at or below the stored one. For example, request 5 against stored 5
                // may overwrite fields but queues no priority change, because that needs a
                // strictly smaller number.
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // Three cases. A JDO of this class or a subclass is updated in place and takes the
            // current runId. A JDO of a superclass is morphed into a new OracleSchemaJdo that
            // keeps its GUID and pk. Any other class is marked deleted and replaced by a new JDO
            // with the same GUID.
            if (OracleSchemaJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // Same class or a subclass
                ((OracleSchemaJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // Only the in-place branch queues a run id. The morph and replace branches build a
                // new JDO whose constructor already stamped the current run id.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(OracleSchemaJdo.class)) {
                // Here existingJdo's class is a superclass of this one, so the stored object is
                // converted to this more specific type.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                OracleSchemaJdo jdo;
                try {
                    // The constructor stamps the current version, run, priority and audit fields,
                    // and copyJdo below then carries the old values over the ones it has.
                    jdo = new OracleSchemaJdo(existingJdo.getGuid(), ctx);
					// The constructor built a pk from the current version. It is replaced so the
					// morphed JDO keeps the existing key.
					jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                    // Without the old GUID the morph cannot keep its identity, so the batch fails
                    // instead of creating a JDO with a different key.
                    throw new MissingKeyException();
                }
                // Field values are copied before morphJdo and before the update, so the incoming
                // values are applied over the old ones.
                existingJdo.copyJdo(jdo, updateMap);
                // morphJdo receives the old JDO, the new one and the shared map, after the copy
                // and before the incoming values are queued on the new JDO.
                morphJdo(existingJdo, jdo, updateMap);
                // The incoming values are queued on the new JDO with the same overwrite decision
                // that the old row would have had.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                log_.debug("Want class OracleSchemaJdo, got " + existingJdo.getClass().getName());
                // Delete the old one, and create a new one
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "deleted",
                            new Boolean(true)));
                try {
                    // The replacement keeps the old GUID. Unlike the morph branch, it keeps the pk
                    // that the constructor derived from that GUID and the current version.
                    OracleSchemaJdo jdo = new OracleSchemaJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    // An unreadable GUID is only logged here, and the deleted flag queued for the
                    // old JDO stays in updateMap.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                }
            }

        }

        // Return the actual result 
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // The second lookup returns whichever JDO now sits in updateMap or the store under this
        // object's GUIDs. A result of another class gives null.
        OracleSchemaJdo objToReturn = (foundJdo instanceof OracleSchemaJdo) ? (OracleSchemaJdo) foundJdo : null;
        if (objToReturn == null || !(objToReturn instanceof OracleSchemaJdo)) {
            // findJdoTest repeats the key match through sameJdoTest, which logs each attribute
            // that fails to match, before the error below is logged.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"OracleSchemaJdo"}));
        }
        // May be null, as traced above. Callers of persistJdo receive that null without an
        // exception.
        return objToReturn;
    }


    /**
     * Same as persistJdo, but returns the map of source tokens to GUIDs, with tokenless GUIDs
     * collected under "".
     */
    public static Map persistJdo2(com.seldelor.platform.model.topology.app.db.oracle.OracleSchema obj, com.seldelor.topomgr.context.TopologyActionContext ctx)
                 throws GuidExistsException, AccessException,
                MissingKeyException {
    	// The caller's map is filled by the three-argument persistJdo, with token keys mapped to a
    	// Guid and "" mapped to a Set of Guids.
    	Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

	
    /**
     * An object without a GUID gives null, not an exception.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.db.oracle.OracleSchema obj, TopologyActionContext ctx) {		
        try {
            // hasGuid is checked first, so an unset GUID gives null without the cost of an
            // exception. The null check also covers a getGuid that returns null.
            if (!obj.hasGuid() || (obj.getGuid() == null)) {
                return null;
            }

            // Delegates to the Guid overload, which resolves aliases to a master GUID before
            // querying.
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            return null;
        }
    }

    /**
     * No master GUID but a top GUID means the object is not stored yet, so null is returned.
     * Having neither is a MissingKeyException. Lookup errors are logged and also give null.
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.db.oracle.OracleSchema obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
                 throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        try {
            // A naming failure returns null here, while persistJdo turns the same failure into a
            // MissingKeyException.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        BaseJdo result = null;
        // The store is queried only by master GUID. A top GUID without a master is treated as "not
        // stored yet" and not as an error.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
        	Guid topLevelGuid = getTopGuid(guidMap, obj);
        	if (topLevelGuid == null) {
        		throw new MissingKeyException();
        	}
            return result;
        }
        try {
            // Any query failure is logged and reported as a missing JDO, so callers cannot tell an
            // error apart from absence.
            result = getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        return result;
    }

    // Retrieve an item from persistent store
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {
        try {
            // findMaster maps the given GUID to its master. A null master means the GUID is
            // unknown, which is logged at debug level and not as an error.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null){
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSchemaJdo not found : " + guid);            	
            	return null;
            }
            return getJdoByGuidInternal(master, ctx);
            
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    /**
     * Only the row for the context's version matches. The version is written into the filter text,
     * while the GUID is bound as a parameter. Query errors are logged and give null.
     */
    protected static BaseJdo getJdoByGuidInternal(
            com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {
        try {
            // For example, context version 4 gives the filter guid_ == param1 && version_ == 4,
            // with the GUID string bound to param1.
            final String filter = "guid_ == param1 && version_ == " +
                ctx.getVersion();
            // The parameter list order must match the parameter declaration, and here it holds the
            // GUID string as the only entry.
            List paramList = new Vector();
            paramList.add(guid.toString());

            String paramDecl = "java.lang.String param1";

            // The base query is restricted to OracleSchemaJdo and runs on the context's
            // PersistenceManager.
            BaseJdo result = BaseJdo.runQuerySingle(filter, paramDecl,
                    paramList, OracleSchemaJdo.class,
                    ctx.getPersistenceManager());

            // A miss is logged only at debug level and returned as null. The caller decides
            // whether absence is an error.
            if (result == null) {
                log_.debug(
                    "Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSchemaJdo not found - " +
                    filter);

                return null;
            } else {
                log_.debug(
                    "com.seldelor.platform.model.topology.app.db.oracle.OracleSchema found : " +
                    guid);
            }

            return result;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /**
     * Pending JDOs in updateMap are searched first by the top GUID, which also finds objects
     * created earlier in this batch that are not yet stored. The store is then queried by the
     * master GUID, and null is returned when there is none.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.db.oracle.OracleSchema obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
                 throws MissingKeyException {
        // First, find in update map
        Guid guid = getTopGuid(guidMap, obj);
        // Without a top GUID neither the pending entries nor the store can be searched, so the
        // object cannot be identified.
        if (guid == null){
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        	throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // getJdos includes JDOs registered through no-op updates, so existing JDOs touched earlier
        // in this batch are found here as well.
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            try {
				// A JDO in the map without a GUID is logged and skipped, not treated as a match.
				if (j.getGuid().equals(guid)) {
				    log_.debug(
				        "Found jdo " + j + " for object " + obj +
				        " with GUID " + guid);
				    return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
        }

        // Next, retrieve from PersistentStore
		    Guid masterGuid = getMasterGuid(guidMap, obj);
		    // A null master GUID means nothing is stored yet under this object's naming results,
		    // so the store is not queried.
		    if (masterGuid == null){
		    	return null;
		    } else {
		    	return getJdoByGuidInternal(masterGuid, ctx);
		    }
    }



    /**
     * A MissingKeyException from the specific lookup is rethrown with the model class name
     * attached. Any other miss returns null.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.db.oracle.OracleSchema obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
                 throws MissingKeyException {
    	// The flag moves the throw outside the try, so the rethrown exception carries the model
    	// class name instead of the original message.
    	boolean missingKey = false;
    	try {
            // A null from the specific lookup falls through to the null return below, with no
            // further lookup.
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
    	} catch (MissingKeyException mkex) {
    		missingKey = true;
    	}
    	if (missingKey) {
    	    throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.oracle.OracleSchema");
    	} else {
    	    return null;
    	}
    }


    /**
     * Key-based lookup. Pending OracleSchemaJdo entries are matched with sameJdo, otherwise getJdo
     * queries the store by GUID. The key map is cleared in all cases.
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.db.oracle.OracleSchema obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
                 throws MissingKeyException {
        Map objKeys = null;
        try {
            // Taken before the keys are built, so the scan covers the JDOs that were pending when
            // this lookup started.
            Set updatedJdos = updateMap.getJdos();

            // Built once for all candidates. This resolves the parent's JDO through
            // OracleDatabaseJdo.findJdo and purifies name and managedSystemName.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();

                // Only OracleSchemaJdo entries are compared, so JDOs of other classes in the same
                // batch are skipped.
                if ((j instanceof OracleSchemaJdo) &&
                        ((OracleSchemaJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }

            BaseJdo jdo;
            // The fallback is a GUID lookup through the naming utility. It can throw
            // MissingKeyException, which findJdo rethrows with the model class name.
            jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }

            return null;
        } finally {
            // Runs on every exit, including exceptions, so the key map and its reference to the
            // parent JDO are released.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.db.oracle.OracleSchema obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
                 throws MissingKeyException {
        // Returns the same result as findSpecificJdoTest. persistJdo calls this only when its
        // final lookup failed.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }


    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.db.oracle.OracleSchema obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
                 throws MissingKeyException {
        // Scans the same pending entries as findSpecificJdo, but compares through sameJdoTest,
        // which logs each mismatch with a stack trace.
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            // The check is against the model interface and the cast is to OracleSchemaJdo, so
            // every pending entry tested must be this JDO class.
            if ((j instanceof com.seldelor.platform.model.topology.app.db.oracle.OracleSchema) &&
                    ((OracleSchemaJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }

        BaseJdo jdo;
        // Falls back to the same GUID lookup as findSpecificJdo.
        jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }


    /**
     * Two separate identity rules apply, and either one is enough: parent and name both equal, or
     * managedSystemName equal. A key missing from objKeys fails its rule instead of being skipped.
     * Values come from findLatestValue, so a change already queued in updateMap for this batch
     * takes part in the match.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.app.db.oracle.OracleSchema obj, Map objKeys, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // notSame records a failed rule. It is reset between the two rules so that the second rule
        // starts fresh.
        boolean notSame = false;

        // parent Jdo check 1
        if (!notSame) {
            // A parent that could not be resolved has no key, and that alone fails the
            // parent-and-name rule.
            if (objKeys.get("parentOracleSchema") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentOracleSchema");
                // findLatestValue receives the field's current value as the fallback, so a parent
                // change queued in this batch takes precedence over parentOracleSchema_.
                BaseJdo jdoVal = (BaseJdo) BaseJdo.findLatestValue(this, "parent", parentOracleSchema_, updateMap);

                // For example, an object with parent P and name "HR" matches when the latest
                // queued or stored parent compares equal to P and the latest name equals "HR".
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        // name field check 2
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) BaseJdo.findLatestValue(this, "name", name_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        // A true result needs both parent and name. An object that carries only a name fails this
        // rule and can still match on managedSystemName below.
        if (!notSame) {
            return true;
        }

        // Reset so that a failure in the first rule does not stop the second rule from being
        // tried.
        notSame = false;

        // managedSystemName field check 3
        if (!notSame) {
            // For example, keys holding managedSystemName "db01" match any JDO whose latest
            // managedSystemName is "db01", whatever its parent or name.
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) BaseJdo.findLatestValue(this,
                        "managedSystemName", managedSystemName_, updateMap);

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

        // Reached only when both rules failed, through a mismatch or through a missing key.
        return false;
    }

    /**
     * This is the diagnostic twin of sameJdo, and its rule differs. An attribute the incoming
     * object lacks is not checked, so an object with no parent and no name matches on the first
     * rule. Each mismatch, and each AttributeNotSetException, is logged with a stack trace and
     * fails its rule.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.db.oracle.OracleSchema obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Unlike sameJdo, this resolves the parent itself and purifies the incoming values inline
        // instead of taking a key map.
        boolean notSame = false;

        // parent Jdo check 1
        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    // OracleDatabaseJdo.findJdo can throw MissingKeyException, which is not caught
                    // here and propagates to the caller.
                    BaseJdo objVal = OracleDatabaseJdo.findJdo(obj.getParent(),
                            ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) BaseJdo.findLatestValue(this,
                            "parent", parentOracleSchema_, updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        // A new Exception is logged only to record the stack trace. The mismatch
                        // then fails the first rule.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}),new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[] {OBJECT_CLASS_NAME, "parent"}),new Exception());
                // A parent that is reported as present but cannot be read fails the first rule,
                // and the name check is then skipped.
                notSame = true;
            }
        }

        // name field check 2
        try {
            // An object with a parent but no name can pass the first rule on the parent alone.
            if (!notSame && obj.hasName()) {
                // Purified with the same arguments that updateJdoByObj uses, so a stored name and
                // an incoming name are compared in the same form.
                String objVal = purifyString(obj.getName(), 6 * 32);
                String jdoVal = (String) BaseJdo.findLatestValue(this, "name",
                        name_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}),new Exception());
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}),new Exception());
            notSame = true;
        }

        // If the first rule holds, managedSystemName is never examined.
        if (!notSame) {
            return true;
        }

        // Reset so that the second rule is tried even after the first rule failed.
        notSame = false;

        // managedSystemName field check 3
        try {
            // An object without a managedSystemName passes this rule unchecked and makes the
            // method return true.
            if (!notSame && obj.hasManagedSystemName()) {
                String objVal = purifyString(obj.getManagedSystemName(),
                        6 * 32);
                String jdoVal = (String) BaseJdo.findLatestValue(this,
                        "managedSystemName", managedSystemName_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}),new Exception());
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}),new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        }

        return false;
    }

    /**
     * Keys are purified the same way updateJdoByObj stores the fields, so sameJdo compares like
     * with like. If the parent lookup fails, the parent key is left out, which makes the
     * parent-and-name rule fail in sameJdo.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.app.db.oracle.OracleSchema obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // The keys stay absent for unset attributes, and sameJdo treats an absent key as a failed
        // rule.
        Map keys = new HashMap(13);

        try {
            if (obj.hasParent()) {
                // A null result from the parent lookup puts nothing useful under this key. sameJdo
                // sees null through get and fails the parent-and-name rule.
                keys.put("parentOracleSchema",
                    OracleDatabaseJdo.findJdo(obj.getParent(),
                        ctx, updateMap));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}),new Exception());
        } catch (MissingKeyException mkex){
        	// A parent with no derivable key is logged and the key is left out, so the lookup can
        	// still succeed on managedSystemName.
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }

        try {
            // The name is purified the same way as when updateJdoByObj stores it, so a stored name
            // and this key compare equal.
            if (obj.hasName()) {
                keys.put("name",
                    purifyString(obj.getName(), 6 * 32));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}),new Exception());
        }

        try {
            // Purified with the same arguments as in updateJdoByObj, which keeps the second
            // identity rule consistent with the stored values.
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName",
                    purifyString(obj.getManagedSystemName(),
                        6 * 32));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}),new Exception());
        }

        // The caller owns the returned map, and findSpecificJdo clears it when it is done.
        return keys;
    }

    /**
     * Two JDOs are similar when both names are set and equal, or when both managedSystemName
     * values are set and equal. A null on either side fails that rule. The parent is not compared.
     */
    public boolean similarJdo(OracleSchemaJdo obj) {
        // A null argument is never similar. Below, fields are compared directly, without
        // findLatestValue or the update map.
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        
        if (!notSimilar) {
        	// For example, names "HR" and "HR" make the two JDOs similar at once, while "HR"
        	// against a null name fails this rule and moves on to managedSystemName.
        	if ((name_ != null) && (obj.name_ != null)) {
        		if (!name_.equals(obj.name_)) {
        			notSimilar = true;
            	} 
        	} else {
        		notSimilar = true;
        	}
        }
        // A match on name returns immediately. Otherwise the flag is reset for the second rule.
        if (!notSimilar) {
            return true;
		} else {
			notSimilar = false;
		}
        if (!notSimilar) {
        	// Both managedSystemName values must be set and equal. A null on both sides does not
        	// count as a match.
        	if ((managedSystemName_ != null) && (obj.managedSystemName_ != null)) {
        		if (!managedSystemName_.equals(obj.managedSystemName_)) {
        			notSimilar = true;
            	} 
        	} else {
        		notSimilar = true;
        	}
        }
        if (!notSimilar) {
            return true;
		} else {
			notSimilar = false;
		}        
    	return false;
    }
    
    /**
     * Changes go into updateMap as pending updates. Fields on this JDO are only written directly
     * when updateNow is true. Each field is taken only when obj has it and either this JDO's value
     * is null or overwrite is set. Any failure is rethrown as MissingKeyException.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.db.oracle.OracleSchema obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
		// An object already handled in this batch is not applied twice. It is only added to the
		// set after parent, name and managedSystemName are done.
		if (processedObjs.contains(obj)) {
			// The early return means that a model object reached twice in one batch, for example
			// as the parent of two schemas, is applied only once.
			return;
		}
		try {
            // The format is chosen once and reused for every string transformation in this call.
            String bidiFormat = null;
            // The format already stored on this JDO wins over the request's format, and the
            // literal default is used only when both are null.
            if (this.hasBidiFormat()){
            	// The stored format wins. A row created with one format keeps it, even when later
            	// requests carry another format.
            	bidiFormat = this.getBidiFormat();
			} else {
            	bidiFormat = ctx.getRequestContext().getBidiFormat();
			}
			if (bidiFormat == null){
				// The fallback literal applies only when neither the JDO nor the request supplies
				// a format.
				bidiFormat = "ILYNN";
			}
			// The request's flag is read before obj is changed. The bidi transformation below
			// depends on that request flag, not on the 3 written into obj.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
			// The transformations below pass obj.getBidiFormat(), which is read after this call,
			// so they use the format chosen above.
			obj.setBidiFormat(bidiFormat);
			// This writes into the incoming object itself. The bidiFlag step further down reads
			// obj.getBidiFlag() after this call.
			obj.setBidiFlag(3);


	        // The parent step comes before any attribute step, so a failed parent lookup aborts
	        // the whole update before any attribute is queued.
	        try {
	            if (obj.hasParent()) {
					// The child's guidMap is also used to locate the parent. It is the same list
					// that persistJdo passed to persistOther.
					OracleDatabaseJdo parentJdo = (OracleDatabaseJdo)OracleDatabaseJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
	                // A parent that is not found queues no link and leaves parentOracleSchema_
	                // unchanged.
	                if (parentJdo != null) {
	            		// The parent link is queued whenever the parent's JDO is found, whatever
	            		// overwrite says. overwrite and updateNow only gate the immediate field
	            		// write.
	            		updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
		                if ((this.parentOracleSchema_ == null) || overwrite) {
		            		if (updateNow){
		            			log_.debug("Updating Now parentOracleSchema");
		            			this.parentOracleSchema_ = parentJdo;
		                	} 
	                   	}
	                }
	            }
	        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        
	        
	        try {
	            // For example, a stored name "A" with overwrite false keeps "A" even when obj
	            // carries "B". With overwrite true, "B" is purified and queued.
	            if (obj.hasName() && ((name_ == null) || overwrite)) {
		            // Purification comes before the bidi transformation, so the transformation
		            // works on the purified text.
		            String strVal = purifyString(obj.getName(), 6 * 32);
		            // Only the request flag read at the top matters here: a request flag of 3
		            // skips the transformation, and any other value transforms the text with obj's
		            // format.
		            if (obj.hasBidiFormat() && (bidiFlag != 3)){
		            	log_.debug("BiDi Transf of" + "name");
		            	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		            }
	            	// The update is queued even when the value equals the stored one, so an
	            	// unchanged field still produces an entry in the update map.
	            	updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
            		if (updateNow){
                		this.name_ = strVal;
                	} 
	            }
	        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        
	        
	        try {
	            // managedSystemName is the second identity key, so it is handled before obj is
	            // marked as processed, together with parent and name.
	            if (obj.hasManagedSystemName() && ((managedSystemName_ == null) || overwrite)) {
		            String strVal = purifyString(obj.getManagedSystemName(), 6 * 32);
		            if (obj.hasBidiFormat() && (bidiFlag != 3)){
		            	log_.debug("BiDi Transf of" + "managedSystemName");
		            	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		            }
	            	updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
            		if (updateNow){
                		this.managedSystemName_ = strVal;
                	} 
	            }
	        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        
			// Marked here, after the identity fields, so a recursive visit that starts during the
			// parent lookup does not see this object as done before its key fields are queued.
			processedObjs.add(obj);

	        try {
	            // owner and the fields after it follow the name pattern: a has check, a
	            // null-or-overwrite check, purification, optional bidi transformation, queuing,
	            // and a direct write only when updateNow is true.
	            if (obj.hasOwner() && ((owner_ == null) || overwrite)) {
		            String strVal = purifyString(obj.getOwner(), 6 * 32);
		            if (obj.hasBidiFormat() && (bidiFlag != 3)){
		            	log_.debug("BiDi Transf of" + "owner");
		            	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		            }
	            	updateMap.add(this, new JdoPrimitiveUpdate(this, "owner", strVal));
            		if (updateNow){
                		this.owner_ = strVal;
                	} 
	            }
	        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        
	        
	        try {
	            if (obj.hasContextIp() && ((contextIp_ == null) || overwrite)) {
		            String strVal = purifyString(obj.getContextIp(), 6 * 32);
		            if (obj.hasBidiFormat() && (bidiFlag != 3)){
		            	log_.debug("BiDi Transf of" + "contextIp");
		            	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		            }
	            	updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
            		if (updateNow){
                		this.contextIp_ = strVal;
                	} 
	            }
	        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        
	        
			try {
				// Unlike the other fields, objectType ignores overwrite and the null check, and an
				// AttributeNotSetException here is dropped without logging.
				if (obj.hasObjectType()) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType())); 
		        	if (updateNow){
		        		// getObjectType is called again for the direct write. objectType is
		        		// neither purified nor transformed, unlike the other strings.
		        		this.objectType_ = obj.getObjectType();
		        	} 
				}
			} catch (AttributeNotSetException ex) {
				}
	        try {
	            // obj's format is the one set at the top of this method, so the stored bidiFormat
	            // becomes the JDO's existing format or the request's, or the fallback literal.
	            if (obj.hasBidiFormat() && ((bidiFormat_ == null) || overwrite)) {
		            // The format text is purified with the same arguments as the other strings
		            // before it is stored.
		            String strVal = purifyString(obj.getBidiFormat(), 6 * 32);
		            // When the request flag is not 3, the format string is itself transformed with
		            // that same format before it is stored.
		            if (obj.hasBidiFormat() && (bidiFlag != 3)){
		            	log_.debug("BiDi Transf of" + "bidiFormat");
		            	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		            }
	            	updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
            		if (updateNow){
                		this.bidiFormat_ = strVal;
                	} 
	            }
	        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        
	        
	        try {
	            // CDMSource follows the same pattern as owner, including the bidi transformation
	            // when the request flag is not 3.
	            if (obj.hasCDMSource() && ((CDMSource_ == null) || overwrite)) {
		            String strVal = purifyString(obj.getCDMSource(), 6 * 32);
		            if (obj.hasBidiFormat() && (bidiFlag != 3)){
		            	log_.debug("BiDi Transf of" + "CDMSource");
		            	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		            }
	            	updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
            		if (updateNow){
                		this.CDMSource_ = strVal;
                	} 
	            }
	        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        
	        
	        try {
	            if (obj.hasLabel() && ((label_ == null) || overwrite)) {
		            String strVal = purifyString(obj.getLabel(), 6 * 32);
		            if (obj.hasBidiFormat() && (bidiFlag != 3)){
		            	log_.debug("BiDi Transf of" + "label");
		            	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		            }
	            	updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
            		if (updateNow){
                		this.label_ = strVal;
                	} 
	            }
	        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        
	        
	        try {
	            // The queued value is whatever obj reports after setBidiFlag(3) at the top, not
	            // the flag that the request carried.
	            if (obj.hasBidiFlag() && ((bidiFlag_ == null) || overwrite)) {
	            	// Integer attributes skip purification and bidi transformation, and the value
	            	// is boxed as given.
	            	updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
            		if (updateNow){
                		this.bidiFlag_ = new Integer(obj.getBidiFlag());
                	} 
	            }
	        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        
	        
	        try {
	            if (obj.hasDescription() && ((description_ == null) || overwrite)) {
		            // Description goes through purifyBlob with no length argument, unlike the
		            // other strings, which use purifyString with 6 * 32 = 192.
		            String strVal = purifyBlob(obj.getDescription());
		            // Transformed after purifyBlob, so the same request-flag rule applies to the
		            // description as to the shorter strings.
		            if (obj.hasBidiFormat() && (bidiFlag != 3)){
		            	log_.debug("BiDi Transf of" + "description");
		            	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		            }
	            	updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
            		if (updateNow){
                		this.description_ = strVal;
                	} 
	            }
	        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        
	        
	        try {
	            if (obj.hasAdminState() && ((adminState_ == null) || overwrite)) {
	            	// Like bidiFlag, adminState is queued as a boxed Integer, without
	            	// purification.
	            	updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
            		if (updateNow){
                		this.adminState_ = new Integer(obj.getAdminState());
                	} 
	            }
	        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        
	        
	        try {
	            // The token is stored purified, while persistJdo puts the unpurified token into
	            // stknGuidMap.
	            if (obj.hasSourceToken() && ((sourceToken_ == null) || overwrite)) {
		            String strVal = purifyString(obj.getSourceToken(), 6 * 32);
		            if (obj.hasBidiFormat() && (bidiFlag != 3)){
		            	log_.debug("BiDi Transf of" + "sourceToken");
		            	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		            }
	            	updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
            		if (updateNow){
                		this.sourceToken_ = strVal;
                	} 
	            }
	        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        
	        
	        
			// Every per-attribute failure is caught locally, so the outer catch mainly sees
			// failures of the parent lookup, the bidi transformation or the request context.
			return;
		} catch (Exception ex) {
			// Logged before the rethrow, so every failure that leaves this method appears in the
			// log once with its cause.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);

                    // A MissingKeyException from the parent lookup keeps its type and message. Any
                    // other failure is replaced by a new MissingKeyException, and the cause is
                    // kept only in the log.
                    if (ex instanceof MissingKeyException) {
                            throw (MissingKeyException)ex;
                    } else {
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
                    }
		}
	}


      
    /**
     * Only non-null source fields are copied, so the target keeps its own constructor values where
     * the source has none. version, pk, deleted, runId, priority and cmdbSource are never copied.
     */
    public  void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A target of another class gets nothing copied, and the mismatch appears only in the log.
        if (!(copyToJdo instanceof OracleSchemaJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));

            return;
        }

        // Fields are written directly on the target, not through JDO accessors or queued updates.
        OracleSchemaJdo jdo = (OracleSchemaJdo) copyToJdo;

        try {
	        // The parent reference is resolved through checkForMorphTarget, so the copy points at
	        // the parent's replacement when the parent was morphed in the same batch.
	        if (parentOracleSchema_ != null) {
	            // The parent is resolved through checkForMorphTarget, so the copy points at the
	            // parent's replacement if the parent was morphed in the same batch.
	            jdo.parentOracleSchema_ = (OracleDatabaseJdo) updateMap
	                    .checkForMorphTarget(parentOracleSchema_);
	        }
	        if (name_ != null) {
	    			jdo.name_ = name_;
	        }
	        if (managedSystemName_ != null) {
	    			jdo.managedSystemName_ = managedSystemName_;
	        }
	        if (cmdbSource_ != null) {
	    			jdo.cmdbSource_ = cmdbSource_;
	        }
	        if (owner_ != null) {
	    			jdo.owner_ = owner_;
	        }
	        if (contextIp_ != null) {
	    			jdo.contextIp_ = contextIp_;
	        }
	        if (createdBy_ != null) {
	    			// createdBy replaces the "system" or user name stamped by the target's
	    			// constructor, so the original creator is kept.
	    			jdo.createdBy_ = createdBy_;
	        }
	        if (objectType_ != null) {
	    			jdo.objectType_ = objectType_;
	        }
	        if (bidiFormat_ != null) {
	    			jdo.bidiFormat_ = bidiFormat_;
	        }
	        if (CDMSource_ != null) {
	    			jdo.CDMSource_ = CDMSource_;
	        }
	        if (label_ != null) {
	    			jdo.label_ = label_;
	        }
	        if (bidiFlag_ != null) {
	    			jdo.bidiFlag_ = bidiFlag_;
	        }
	        if (description_ != null) {
	    			jdo.description_ = description_;
	        }
	        // The GUID is copied only when set. In persistJdo's morph branch, source and target
	        // already share the same GUID.
	        if (guid_ != null) {
	    			jdo.guid_ = guid_;
	        }
	        if (adminState_ != null) {
	    			jdo.adminState_ = adminState_;
	        }
	        // The old timestamp replaces the one stamped by the target's constructor.
	        if (lastModifiedTime_ != null) {
	    			jdo.lastModifiedTime_ = lastModifiedTime_;
	        }
	        if (sourceToken_ != null) {
	    			jdo.sourceToken_ = sourceToken_;
	        }
	        if (displayName_ != null) {
	    			jdo.displayName_ = displayName_;
	        }
	        if (lastModifiedBy_ != null) {
	    			jdo.lastModifiedBy_ = lastModifiedBy_;
	        }
        } catch (Exception ex) {
            // A failure part-way leaves the fields before it copied and those after it unchanged,
            // and the caller is not told.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
	}
	

     public void removeJdoRefs(TopologyActionContext ctx) {
        return;
    }
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
       return;
        }

     public void deleteJdoRefs(TopologyActionContext ctx) {
        return;
    }
      public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
       return;
        }


    /**
     * Only clears the deleted flag. Related objects are not touched.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Only the in-memory flag changes. Nothing is queued in an update map here.
        undelete();

        return;
    }
    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    		// A fresh cycle map is used for each top-level comparison, so results from earlier
    		// comparisons are never reused.
    		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * refMap guards against cycles. A pair already being compared returns an empty result. If o
     * cannot be cast, the result has no nested entries. parent, contextIp, objectType, CDMSource,
     * displayName, version and pk are not compared.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    		// Checked before the put below, so a nested comparison of the same pair finds the
    		// entry and stops.
    		if (refMap.get(this, o) != null){
    			return new ObjectCompareResults(this, o);
    		}
        ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(this, o);
        // Registered before any field is compared, which is what makes the check above see pairs
        // that are still being compared.
        refMap.put(this, o, results);
        OracleSchemaJdo obj;
        try {
        	// A failed cast returns results with no nested entries. A null o passes the cast and
        	// then fails on the first field access below.
        	obj = (OracleSchemaJdo)o;
        } catch (Exception ex) {
        	return results;
        }
        // Each field follows one pattern: no entry when both values are null or equal, and
        // otherwise an entry with this JDO's value first and o's second. For example, name "A"
        // against null gives ("A", null).
        if ((name_ != null) || (obj.name_ != null)) {
        	if (name_ == null) {
        		results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
        	} else {
				if (obj.name_ == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
				} else {
					if (!name_.equals(obj.name_)) {
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSchemaJdo" + " - Diff = " + "name");
					    results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
					}
				}
        	}
        }
        if ((owner_ != null) || (obj.owner_ != null)) {
        	if (owner_ == null) {
        		results.addNestedResults("owner", new PrimitiveCompareResults(null, obj.owner_));
        	} else {
				if (obj.owner_ == null) {
					results.addNestedResults("owner", new PrimitiveCompareResults(owner_, null));
				} else {
					if (!owner_.equals(obj.owner_)) {
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSchemaJdo" + " - Diff = " + "owner");
					    results.addNestedResults("owner", new PrimitiveCompareResults(owner_, obj.owner_));
					}
				}
        	}
        }
        if ((managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
        	if (managedSystemName_ == null) {
        		results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
        	} else {
				if (obj.managedSystemName_ == null) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
				} else {
					if (!managedSystemName_.equals(obj.managedSystemName_)) {
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSchemaJdo" + " - Diff = " + "managedSystemName");
					    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
					}
				}
        	}
        }
        if ((createdBy_ != null) || (obj.createdBy_ != null)) {
        	if (createdBy_ == null) {
        		results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
        	} else {
				if (obj.createdBy_ == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
				} else {
					if (!createdBy_.equals(obj.createdBy_)) {
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSchemaJdo" + " - Diff = " + "createdBy");
					    results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
					}
				}
        	}
        }
        if ((bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
        	if (bidiFormat_ == null) {
        		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
        	} else {
				if (obj.bidiFormat_ == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
				} else {
					if (!bidiFormat_.equals(obj.bidiFormat_)) {
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSchemaJdo" + " - Diff = " + "bidiFormat");
					    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
					}
				}
        	}
        }
        if ((label_ != null) || (obj.label_ != null)) {
        	if (label_ == null) {
        		results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
        	} else {
				if (obj.label_ == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
				} else {
					if (!label_.equals(obj.label_)) {
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSchemaJdo" + " - Diff = " + "label");
					    results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
					}
				}
        	}
        }
        // Integer.equals compares values, so two separately boxed 3s count as equal.
        if ((bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
        	if (bidiFlag_ == null) {
        		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
        	} else {
				if (obj.bidiFlag_ == null) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
				} else {
					if (!bidiFlag_.equals(obj.bidiFlag_)) {
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSchemaJdo" + " - Diff = " + "bidiFlag");
					    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
					}
				}
        	}
        }
        if ((description_ != null) || (obj.description_ != null)) {
        	if (description_ == null) {
        		results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
        	} else {
				if (obj.description_ == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
				} else {
					if (!description_.equals(obj.description_)) {
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSchemaJdo" + " - Diff = " + "description");
					    results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
					}
				}
        	}
        }
        if ((guid_ != null) || (obj.guid_ != null)) {
        	if (guid_ == null) {
        		results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
        	} else {
				if (obj.guid_ == null) {
					results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
				} else {
					if (!guid_.equals(obj.guid_)) {
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSchemaJdo" + " - Diff = " + "guid");
					    results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
					}
				}
        	}
        }
        if ((adminState_ != null) || (obj.adminState_ != null)) {
        	if (adminState_ == null) {
        		results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
        	} else {
				if (obj.adminState_ == null) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
				} else {
					if (!adminState_.equals(obj.adminState_)) {
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSchemaJdo" + " - Diff = " + "adminState");
					    results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
					}
				}
        	}
        }
        // The timestamps are compared as Long values, so JDOs with identical content but different
        // modification times still produce an entry.
        if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
        	if (lastModifiedTime_ == null) {
        		results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
        	} else {
				if (obj.lastModifiedTime_ == null) {
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
				} else {
					if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSchemaJdo" + " - Diff = " + "lastModifiedTime");
					    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
					}
				}
        	}
        }
        if ((sourceToken_ != null) || (obj.sourceToken_ != null)) {
        	if (sourceToken_ == null) {
        		results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
        	} else {
				if (obj.sourceToken_ == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
				} else {
					if (!sourceToken_.equals(obj.sourceToken_)) {
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSchemaJdo" + " - Diff = " + "sourceToken");
					    results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
					}
				}
        	}
        }
        if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
        	if (lastModifiedBy_ == null) {
        		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
        	} else {
				if (obj.lastModifiedBy_ == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
				} else {
					if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSchemaJdo" + " - Diff = " + "lastModifiedBy");
					    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
					}
				}
        	}
        }
        // An empty result means that all compared fields were equal, or that the pair was already
        // being compared further up.
        return results;
    }


	/**
	 * True when any row with this GUID exists in a version other than 0.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Unlike the other queries, this one ignores the context's version and matches any version
		// except 0.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl ="java.lang.String guidParam";
        List paramList = new Vector();
        // guid_ is bound directly as the string parameter, with no Guid parsing.
        paramList.add(guid_);
        // Uses the runQuerySingle overload with a trailing true, and any match at all gives true.
        return BaseJdo.runQuerySingle(filter, paramDecl, paramList, OracleSchemaJdo.class, ctx.getPersistenceManager(), true) != null;
	}




    /**
     * Loads classes by name for the static tables below. A missing class becomes
     * NoClassDefFoundError while this class is initialised.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The JDO runtime creates instances through the prototype registered below. The no-argument
     * constructor leaves every field empty for the StateManager to fill.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        OracleSchemaJdo result = new OracleSchemaJdo();
        result.jdoStateManager = sm;
        // With jdoFlags set to 1, the field getters below consult the StateManager, since they
        // read fields directly only when the flags are zero or less.
        result.jdoFlags = 1;
        // Only pk_ is restored from the object id. The other fields are loaded through the
        // StateManager when they are read.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        OracleSchemaJdo result = new OracleSchemaJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * The position in this array is the field number used by the replace, provide and copy
     * methods. The names are in alphabetical order, with uppercase before lowercase.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "owner_", "parentOracleSchema_", "pk_", "priority_", "runId_", "sourceToken_", "version_" };
    /**
     * Parallel to jdoFieldNames. Primitive fields use the TYPE constants, and the others are
     * looked up through class$.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), Long.TYPE };
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21 };
    /**
     * Never assigned in this class, so null is registered as the persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it stays 0, and each absolute field number equals the index in
     * jdoFieldNames.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Runs once when the class loads, and registers the field tables together with a prototype
        // instance for jdoNewInstance.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSchemaJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OracleSchemaJdo());
    }

    /**
     * Matches the 24 entries in each field table.
     */
    protected static int jdoGetManagedFieldCount() { return 24; }

    /**
     * Pulls a value from the StateManager into the numbered field. A number outside 0 to 23 throws
     * IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        // Subtracts the inherited count, which is 0 here. For example, field number 15 lands on
        // case 15, name_.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 8: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 14: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: owner_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: parentOracleSchema_ = (OracleDatabaseJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 21: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 22: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoReplaceField in array order and stops at the first invalid number, after the
     * earlier fields have already been replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Hands the numbered field's current value to the StateManager, which is the reverse of
     * jdoReplaceField, using the same numbering.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 7: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 13: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, owner_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, parentOracleSchema_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 20: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 21: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 23: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from another instance directly, without going through the StateManager.
     */
    protected void jdoCopyField(OracleSchemaJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: adminState_ = objPC.adminState_;
        return;
        case 2: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 3: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 4: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 5: contextIp_ = objPC.contextIp_;
        return;
        case 6: createdBy_ = objPC.createdBy_;
        return;
        case 7: deleted_ = objPC.deleted_;
        return;
        case 8: description_ = objPC.description_;
        return;
        case 9: displayName_ = objPC.displayName_;
        return;
        case 10: guid_ = objPC.guid_;
        return;
        case 11: label_ = objPC.label_;
        return;
        case 12: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 13: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 14: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 15: name_ = objPC.name_;
        return;
        case 16: objectType_ = objPC.objectType_;
        return;
        case 17: owner_ = objPC.owner_;
        return;
        case 18: parentOracleSchema_ = objPC.parentOracleSchema_;
        return;
        case 19: pk_ = objPC.pk_;
        return;
        case 20: priority_ = objPC.priority_;
        return;
        case 21: runId_ = objPC.runId_;
        return;
        case 22: sourceToken_ = objPC.sourceToken_;
        return;
        case 23: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * The cast throws ClassCastException for an object of another class before any check runs.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        OracleSchemaJdo other = (OracleSchemaJdo) obj;
        // For example, when both instances have no StateManager, this check passes and the next
        // one throws IllegalStateException.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * Without a StateManager the instance is transient, and each of these queries returns null or
     * false.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    /**
     * This reports the JDO lifecycle state and not the deleted_ field. A soft-deleted row can
     * still report false here.
     */
    public boolean jdoIsDeleted() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    /**
     * Does nothing on a transient instance. Otherwise the named field is marked dirty through the
     * StateManager.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Refreshes jdoFlags from the StateManager, which changes whether the getters below read
     * fields directly.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so Java serialization never writes the StateManager reference.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Read by the static getters and setters below to decide whether to read or write a field
     * directly.
     */
    protected transient byte jdoFlags;

    /**
     * Synchronized, so two threads cannot both install a first StateManager.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // Once a StateManager is attached, it decides which manager replaces it, and its return
        // value is stored.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            // The first assignment requires JDOPermission.SET_STATE_MANAGER only when a
            // SecurityManager is installed.
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        OracleSchemaJdoKey o = (OracleSchemaJdoKey) oid;
        // Field number 19 is pk_, the only key field, fetched from the supplier and written into
        // the key.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 19);
    }

    /**
     * Copies pk_ directly into the key object. The argument must be an OracleSchemaJdoKey.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        OracleSchemaJdoKey o = (OracleSchemaJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        OracleSchemaJdoKey o = (OracleSchemaJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 19, o.pk_);
    }

    /**
     * The inverse of the method above: pk_ is read back from the key object.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        OracleSchemaJdoKey o = (OracleSchemaJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds a key from its string form, which jdoNewObjectIdInstance(Object) below also relies
     * on.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new OracleSchemaJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new OracleSchemaJdoKey();
    }

    /**
     * Reads go straight to the field when jdoFlags is zero or less, when there is no StateManager,
     * or when the field is loaded. Otherwise the StateManager supplies the value.
     */
    public final static String jdoGetCDMSource_(OracleSchemaJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Writes skip the StateManager only when jdoFlags is exactly 0 or no StateManager is attached.
     * Otherwise the StateManager receives both the old and the new value.
     */
    public final static void jdoSetCDMSource_(OracleSchemaJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }

    public final static Integer jdoGetadminState_(OracleSchemaJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(OracleSchemaJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(OracleSchemaJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(OracleSchemaJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(OracleSchemaJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(OracleSchemaJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(OracleSchemaJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(OracleSchemaJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(OracleSchemaJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(OracleSchemaJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(OracleSchemaJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(OracleSchemaJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_, val);
    }

    /**
     * The boolean accessors follow the same rules, using the StateManager's boolean methods.
     */
    public final static boolean jdoGetdeleted_(OracleSchemaJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(OracleSchemaJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(OracleSchemaJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(OracleSchemaJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(OracleSchemaJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(OracleSchemaJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(OracleSchemaJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(OracleSchemaJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(OracleSchemaJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(OracleSchemaJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(OracleSchemaJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(OracleSchemaJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_, val);
    }

    public final static Long jdoGetlastModifiedTime_(OracleSchemaJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(OracleSchemaJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(OracleSchemaJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(OracleSchemaJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_, val);
    }

    public final static String jdoGetname_(OracleSchemaJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_);
    }

    public final static void jdoSetname_(OracleSchemaJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(OracleSchemaJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(OracleSchemaJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_, val);
    }

    public final static String jdoGetowner_(OracleSchemaJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.owner_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.owner_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.owner_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.owner_);
    }

    public final static void jdoSetowner_(OracleSchemaJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.owner_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.owner_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.owner_, val);
    }

    /**
     * Unlike the other getters, this one ignores jdoFlags and asks the StateManager whenever one
     * is attached and the field is not loaded.
     */
    public final static OracleDatabaseJdo jdoGetparentOracleSchema_(OracleSchemaJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentOracleSchema_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.parentOracleSchema_;
        return (OracleDatabaseJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.parentOracleSchema_);
    }

    /**
     * The setter follows the same jdoFlags rule as the other setters. Only the getter above
     * differs.
     */
    public final static void jdoSetparentOracleSchema_(OracleSchemaJdo objPC, OracleDatabaseJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentOracleSchema_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentOracleSchema_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.parentOracleSchema_, val);
    }

    public final static String jdoGetpk_(OracleSchemaJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_);
    }

    public final static void jdoSetpk_(OracleSchemaJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(OracleSchemaJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_);
    }

    public final static void jdoSetpriority_(OracleSchemaJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(OracleSchemaJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_);
    }

    public final static void jdoSetrunId_(OracleSchemaJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(OracleSchemaJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(OracleSchemaJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_, val);
    }

    public final static long jdoGetversion_(OracleSchemaJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_);
    }

    public final static void jdoSetversion_(OracleSchemaJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false, so an instance never reports itself as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String id is converted with String.valueOf and parsed as a key string. A null id
	 * therefore becomes the text "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // A fresh cycle map is created for each top-level merge comparison.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // A pair that is already registered gives an empty result, so that comparisons through
        // cycles come to an end.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo receives a new cycle map of its own, not refMap, so the pairs it records are
        // not added to this map.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * Not persisted and transient, so the value is also lost when the object is serialized.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    /**
     * Reports only whether a value was set in memory, since the field is never stored.
     */
    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
