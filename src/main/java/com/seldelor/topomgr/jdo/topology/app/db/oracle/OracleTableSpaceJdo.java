/*
 * Persists a table space model object as a JDO record and finds it again by guid or by key
 * attributes. persistJdo computes guids for the incoming object with the naming utility. It looks
 * for a matching record first among pending updates in a JdoUpdateMap, then in the store by master
 * guid, and creates, updates in place, morphs or replaces it; every change is only queued, and
 * updatePersistentStore writes the queue at the end. Attribute getters throw
 * AttributeNotSetException for unset values, so callers pair them with the has methods. Key
 * lookups treat two records as the same when parent and name match, or when managedSystemName
 * alone matches, as sameJdo applies to keys built by getJdoKeys. The jdo-prefixed members let the
 * JDO state manager read, replace and copy each field by a fixed number taken from jdoFieldNames.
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
import com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace;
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
 * Persistent form of OracleTableSpace. Fields are public and end in an underscore because the
 * JDOQL filters in this class name them directly, as in "guid_ == param1".
 */
public class OracleTableSpaceJdo extends BaseJdo implements OracleTableSpace, PersistenceCapable {
    
    /**
     * Shared by all static and instance methods. Most failure paths here log through it with a
     * localized message key and carry on instead of throwing.
     */
    private static Logger log_ = LogFactory.getLogger(OracleTableSpaceJdo.class);
    /**
     * Names the model interface, not this class. getClassName returns it, and findJdo puts it in
     * the MissingKeyException it raises.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace";

    /**
     * Every instance returns the model interface name, morph targets included, rather than the
     * name of this class.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    
    /*-- BEGIN ---- Declaration of member variables --------------*/
   
    public long   version_;
    /**
     * Built from the guid and version in the context constructor; a morph copies it over from the
     * record it replaces.
     */
    public String pk_;
    /**
     * Soft-delete flag. delete() and delete(Set) set it, and undelete and restoreJdo clear it.
     * persistJdo revives a deleted record by queueing false for it. The guid queries in this class
     * do not filter on it.
     */
    public boolean  deleted_;
    /**
     * Run id of the request that created or last updated the record. getAllWithRunId filters on
     * it, and persistJdo queues a new value only on the in-place update path, when the run
     * differs.
     */
    public long runId_;
    /**
     * Lower numbers take precedence when persistJdo merges a request into an existing record.
     */
    public int priority_;
    /**
     * String form of a Guid. getCmdbSource parses it on every call, and setCmdbSource stores
     * toString() of its argument.
     */
    public String cmdbSource_;

    /**
     * Filled once by the context constructor from the session. copyJdo carries it over when a
     * record is morphed, replacing the value the target's own constructor chose.
     */
    public String createdBy_;
    /**
     * Boxed so that an instance made through the no-argument constructor can leave it null. The
     * context constructor fills it with System.currentTimeMillis().
     */
    public Long lastModifiedTime_;
    /**
     * Starts equal to createdBy_. updateJdoByObj never touches it, so an update by another user
     * leaves it unchanged.
     */
    public String lastModifiedBy_;

    /* Attributes - START ------------- */
    public String displayName_;
    /**
     * Part of the first identity rule in sameJdo and the sole input of generateDisplayName. Values
     * written by updateJdoByObj are purified with the 192 bound, while setName stores its argument
     * unchanged.
     */
    public String name_;
    /**
     * Holds the OracleDatabase returned by getParent. setParent casts into this type, so the
     * parent given must be an OracleDatabaseJdo.
     */
    public OracleDatabaseJdo parentOracleTableSpace_;
    /**
     * Boxed Long, so null can mean unset. hasSize tests exactly that, and getSize unboxes it.
     */
    public Long   size_;
    /**
     * Forms the second identity rule on its own. Two records with equal managedSystemName count as
     * the same in sameJdo and similarJdo, whatever their names or parents.
     */
    public String managedSystemName_;
    /**
     * Filled from the request context when the record is built. updateJdoByObj can replace it with
     * the incoming object's value under the usual overwrite rule.
     */
    public String contextIp_;
    public String objectType_;
    /**
     * updateJdoByObj reads this before the request's format when it chooses the format. Once a
     * record has a format, later requests are transformed and stored with that format instead of
     * their own.
     */
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * Boxed so null can mean unset, as with size_ and adminState_.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * Kept as a string so the JDOQL filters can compare it with a String parameter. getGuid parses
     * it on every call, and compareJdo compares the raw strings.
     */
    public String guid_;
    /**
     * Boxed; null means unset.
     */
    public Integer adminState_;
    /**
     * Stored purified with the 192 bound, while persistJdo keys stknGuidMap by the raw value from
     * the incoming object.
     */
    public String sourceToken_;
    /* Attributes - END ------- */
    
    
    /*-- END ---- Declaration of member variables --------------*/
    
    /*-- BEGIN ---- Constructor --------------*/

    public OracleTableSpaceJdo(Guid guid, TopologyActionContext ctx) {
        // Any failure below is logged and swallowed, so the object is still built, but the fields
        // from the failing step on stay unset. lastModifiedTime_ is set last.
        try {
            if (guid == null) {
                // A missing guid is replaced by one built from a freshly generated unique id, so
                // the record gets a guid unless generation itself throws.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }


            // The guid must be set first, because the primary key is built from getGuid() together
            // with the context version.
            setPk(this.constructPk(getGuid(), ctx.getVersion()));
            
            // This is the same version that went into pk_ above, so the key and version_ agree
            // until a caller uses setPk.
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            // The request priority becomes the record's stored priority. persistJdo compares later
            // requests against it, and the lower number wins.
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            
            setDeleted(false);
            // A missing session or a non-regular user is recorded as "system". lastModifiedBy
            // starts out equal to createdBy.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            // This step comes last, so any earlier failure leaves lastModifiedTime_ null, and
            // getLastModifiedTime would then throw when it unboxes the value.
            setLastModifiedTime(System.currentTimeMillis());
            
        } catch (Exception ex) {
            // The exception is not rethrown. Callers such as persistJdo receive a partly filled
            // record with no signal beyond this log entry.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }

    }
    /*-- END ---- Constructor --------------*/
    
    public OracleTableSpaceJdo() {
        // For JDO
    }

    /*-- BEGIN ---- Standard properties --------------*/
    
    public long getVersion() {
        return this.version_;
    }
    public void setVersion(long version) {
        this.version_ = version;
    }

    public String getPk() {
        return this.pk_;
    }
    public void setPk(String pk) {
        this.pk_ = pk;
    }

    public boolean getDeleted() {
        return this.deleted_;
    }
    public void   setDeleted(boolean deleted) {
        this.deleted_ = deleted;
    }
    
    /**
     * Only the flag changes. Nothing is queued in a JdoUpdateMap and no guid is recorded, unlike
     * delete(Set).
     */
    public void delete() {
        deleted_ = true;
    }
    /**
     * deleted_ is set before getGuid() is called. If the guid is unset, the flag is already true
     * while the exception leaves the set unchanged.
     */
    public void delete(Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
        deleted_ = true;
        // Add to the set of removed objects
        removedGuidSet.add(getGuid());
        // getGuid parses guid_ a second time just to build this message.
        log_.debug("added "+getGuid().toString() + "to removedGuidSet.");
    }
    /**
     * Clears the flag directly on this instance, whereas persistJdo queues deleted=false through
     * updateMap.
     */
    public void undelete() {
        deleted_ = false;
    }
    
    
    public long getRunId() {
        return this.runId_;
    }
    public void setRunId(long id) {
        this.runId_ = id;
    }
    
    public int getPriority() {
        return this.priority_;
    }
    /**
     * No range check. persistJdo treats lower numbers as stronger, so 0 or a negative value
     * outranks every positive one.
     */
    public void setPriority(int priority) {
        this.priority_ = priority;
    }

    public com.seldelor.platform.model.Guid getCmdbSource() throws com.seldelor.platform.model.GuidFormatException {
        // Unlike the attribute getters, an unset source yields null rather than
        // AttributeNotSetException. A malformed stored string is logged and the format exception
        // rethrown.
        if (cmdbSource_ == null) {
            return null;
        }
        try {
            return new com.seldelor.platform.model.Guid(cmdbSource_);
        } catch (com.seldelor.platform.model.GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{cmdbSource_}));
            throw ex;
        }
    }
    public void setCmdbSource(com.seldelor.platform.model.Guid cmdbSource) {
        // toString() is called on the argument, so a null Guid throws NullPointerException instead
        // of clearing the field.
        this.cmdbSource_ = cmdbSource.toString();
    }

    /*-- END ---- Standard properties --------------*/
    
    public String getCreatedBy() {
        return createdBy_;
    }
    public long   getLastModifiedTime() {
        // Unboxes the stored Long, so lastModifiedTime_ must be set. The no-argument JDO
        // constructor leaves it null.
        return lastModifiedTime_;
    }
    public String getLastModifiedBy() {
        return lastModifiedBy_;
    }
    
    public void setCreatedBy(String createdBy) {
        createdBy_ = createdBy;
    }
    /**
     * Boxed into the nullable field; getLastModifiedTime unboxes it again.
     */
    public void setLastModifiedTime(long time) {
        lastModifiedTime_ = new Long(time);
    }
    public void setLastModifiedBy(String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
    }
    
    /*-- BEGIN ---- Attribute GET and SET methods -------*/
    
    public String getDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
        // The display name is generated lazily from the name. When the object is attached to a
        // PersistenceManager, the generated value is also written through
        // updatePersistentObjectJdoName. With no name set, AttributeNotSetException propagates.
        if (!hasDisplayName()) {
            // The result is cached in displayName_, so the name is read only on the first call. A
            // later setName does not refresh it while displayName_ stays non-null.
            displayName_ = generateDisplayName();
            // jdoGetPersistenceManager returns null when no state manager is attached. A new or
            // transient instance therefore only caches the value, and nothing is written through.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
            }
        }
        return displayName_;
    }
    /**
     * An explicit value takes the place of generation. Setting null makes the next getDisplayName
     * generate the name again.
     */
    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }
    public boolean hasDisplayName() {
        return displayName_ != null;
    }

    public String getName() throws com.seldelor.platform.model.AttributeNotSetException {
        // Attribute getters throw AttributeNotSetException when unset, so check the matching has
        // method first.
        if (name_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        } else {
            return name_;
        }
    }
    public void setName(String name) {
        name_ = name;
    }
    public boolean hasName() {
        return name_ != null ? true:false;
    }

    /**
     * Returns the stored OracleDatabaseJdo record itself, typed as the model interface.
     */
    public com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase getParent() throws com.seldelor.platform.model.AttributeNotSetException {
        if (parentOracleTableSpace_ == null) {
            throw new AttributeNotSetException();
        } else {
            return parentOracleTableSpace_;
        }
    }
    public void setParent(com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase parent) {
        // This is a cast, not a conversion: any other OracleDatabase implementation throws
        // ClassCastException.
        this.parentOracleTableSpace_ = (OracleDatabaseJdo)parent;
    }
    public boolean hasParent() {
        return parentOracleTableSpace_ != null;
    }

    /**
     * size_ is unboxed on return; the null check above keeps that from throwing.
     */
    public long getSize() throws com.seldelor.platform.model.AttributeNotSetException {
        if (size_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        } else {
            return size_;
        }
    }
    /**
     * Boxes the primitive, so hasSize becomes true.
     */
    public void setSize(long size) {
        size_ = new Long(size);
    }
    public boolean hasSize() {
        return size_ != null;
    }

    public String getManagedSystemName() throws com.seldelor.platform.model.AttributeNotSetException {
        if (managedSystemName_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        } else {
            return managedSystemName_;
        }
    }
    public void setManagedSystemName(String managedSystemName) {
        managedSystemName_ = managedSystemName;
    }
    public boolean hasManagedSystemName() {
        return managedSystemName_ != null ? true:false;
    }

    public String getContextIp() throws com.seldelor.platform.model.AttributeNotSetException {
        if (contextIp_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        } else {
            return contextIp_;
        }
    }
    public void setContextIp(String contextIp) {
        contextIp_ = contextIp;
    }
    public boolean hasContextIp() {
        return contextIp_ != null ? true:false;
    }

    /**
     * updateJdoByObj queues this value exactly as the incoming object gives it, without the
     * purification the other string attributes get.
     */
    public String getObjectType() throws com.seldelor.platform.model.AttributeNotSetException {
        if (objectType_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        } else {
            return objectType_;
        }
    }
    public void setObjectType(String objectType) {
        objectType_ = objectType;
    }
    public boolean hasObjectType() {
        return objectType_ != null ? true:false;
    }

    public String getBidiFormat() throws com.seldelor.platform.model.AttributeNotSetException {
        if (bidiFormat_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        } else {
            return bidiFormat_;
        }
    }
    public void setBidiFormat(String bidiFormat) {
        bidiFormat_ = bidiFormat;
    }
    public boolean hasBidiFormat() {
        return bidiFormat_ != null ? true:false;
    }

    public String getCDMSource() throws com.seldelor.platform.model.AttributeNotSetException {
        if (CDMSource_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        } else {
            return CDMSource_;
        }
    }
    public void setCDMSource(String CDMSource) {
        CDMSource_ = CDMSource;
    }
    public boolean hasCDMSource() {
        return CDMSource_ != null ? true:false;
    }

    public String getLabel() throws com.seldelor.platform.model.AttributeNotSetException {
        if (label_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        } else {
            return label_;
        }
    }
    public void setLabel(String label) {
        label_ = label;
    }
    public boolean hasLabel() {
        return label_ != null ? true:false;
    }

    /**
     * Unboxes bidiFlag_ after the null check.
     */
    public int getBidiFlag() throws com.seldelor.platform.model.AttributeNotSetException {
        if (bidiFlag_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        } else {
            return bidiFlag_;
        }
    }
    /**
     * Boxed into the nullable field, so hasBidiFlag becomes true.
     */
    public void setBidiFlag(int bidiFlag) {
        bidiFlag_ = new Integer(bidiFlag);
    }
    public boolean hasBidiFlag() {
        return bidiFlag_ != null;
    }

    public String getDescription() throws com.seldelor.platform.model.AttributeNotSetException {
        if (description_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        } else {
            return description_;
        }
    }
    public void setDescription(String description) {
        description_ = description;
    }
    public boolean hasDescription() {
        return description_ != null ? true:false;
    }

    public com.seldelor.platform.model.Guid getGuid() throws com.seldelor.platform.model.AttributeNotSetException {
        if (guid_ == null) {
            throw new AttributeNotSetException();
        } else {
            try {
                // A malformed stored guid is logged and reported as AttributeNotSetException, so
                // callers cannot tell it apart from an unset guid.
                return new com.seldelor.platform.model.Guid(guid_);
            } catch (com.seldelor.platform.model.GuidFormatException ex) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{guid_}));
                throw new AttributeNotSetException();
            }
        }
    }
    public void setGuid(com.seldelor.platform.model.Guid guid) {
        // A null Guid throws NullPointerException here, which is why the constructor generates one
        // when none is passed.
        guid_ = guid.toString();
    }
    /**
     * Only tests presence. A malformed stored string still counts as set, although getGuid then
     * throws.
     */
    public boolean hasGuid() {
        return guid_ != null;
    
    }

    public int getAdminState() throws com.seldelor.platform.model.AttributeNotSetException {
        if (adminState_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        } else {
            return adminState_;
        }
    }
    /**
     * A primitive argument cannot clear the value; only the JDO accessor jdoSetadminState_ accepts
     * null.
     */
    public void setAdminState(int adminState) {
        adminState_ = new Integer(adminState);
    }
    public boolean hasAdminState() {
        return adminState_ != null;
    }

    public String getSourceToken() throws com.seldelor.platform.model.AttributeNotSetException {
        if (sourceToken_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        } else {
            return sourceToken_;
        }
    }
    public void setSourceToken(String sourceToken) {
        sourceToken_ = sourceToken;
    }
    public boolean hasSourceToken() {
        return sourceToken_ != null ? true:false;
    }

    /*-- END ---- Attribute GET and SET methods -------*/
    
    /*-- BEGIN ---- static Search methods --------------*/

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Only records of the context version are returned.
        PersistenceManager pm = ctx.getPersistenceManager();
        // Passes this class as the query type together with the context version; excludeSubclass
        // is forwarded unchanged.
        return getAll(OracleTableSpaceJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    /**
     * Limited to the context version and the run id of the request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The run id comes from the request context, which must be present.
        return getAllWithRunId(OracleTableSpaceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    /**
     * Scoped to the context version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(OracleTableSpaceJdo.class, ctx.getVersion(), ctx);
    }

    
    /*-- END ---- static Search methods --------------*/
    public Map getAllAttributes() {
        // Only set attributes appear, except createdBy, lastModifiedBy and cmdbSource, which are
        // always put and may map to null. An object without lastModifiedTime_ cannot be listed,
        // because getLastModifiedTime unboxes it.
        Map attributes = new HashMap(13);

        // deleted and version are primitives, so they are always present in the map.
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));

        try {
            // A stored source that fails to parse is the one case left out; the error is logged
            // under its own message key.
            attributes.put("cmdbSource", getCmdbSource());

        } catch (com.seldelor.platform.model.GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }

        try {
            // Each attribute is guarded by its has method, so the getter's
            // AttributeNotSetException is only a fallback. It is logged, not passed on, and one
            // failing attribute never stops the others.
            if (this.hasName()) {                         
                attributes.put("name", getName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }         
        
        try {
            if (this.hasParent()) {                         
                // The value is the parent's JDO record, not its guid or name.
                attributes.put("parent", getParent());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }         
        
        try {
            if (this.hasSize()) {                         
                // Re-boxed from the unboxed getter, so the map holds a Long like the field does.
                attributes.put("size", new Long(getSize()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }         
        
        try {
            if (this.hasManagedSystemName()) {                         
                attributes.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }         
        
        try {
            if (this.hasContextIp()) {                         
                attributes.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }         
        
        attributes.put("createdBy", getCreatedBy());

        try {
            if (this.hasObjectType()) {                         
                attributes.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }         
        
        try {
            if (this.hasBidiFormat()) {                         
                attributes.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }         
        
        try {
            if (this.hasCDMSource()) {                         
                attributes.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }         
        
        try {
            if (this.hasLabel()) {                         
                attributes.put("label", getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }         
        
        try {
            if (this.hasBidiFlag()) {                         
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }         
        
        try {
            if (this.hasDescription()) {                         
                attributes.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }         
        
        try {
            if (this.hasGuid()) {                         
                // Maps to a parsed Guid. getGuid reports a malformed stored string as
                // AttributeNotSetException, so the error is logged here and the entry left out
                // even though hasGuid was true.
                attributes.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }         
        
        try {
            if (this.hasAdminState()) {                         
                // Boxed back to Integer, in the same way as size.
                attributes.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }         
        
        // Read through jdoGetlastModifiedTime_ rather than getLastModifiedTime. The Long is put as
        // stored, null included, and on a managed instance the state manager may load it first.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

        try {
            if (this.hasSourceToken()) {                         
                attributes.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }         
        
        try {
            // Guarded by hasDisplayName, so listing attributes never generates or persists a
            // display name.
            if (this.hasDisplayName()) {                         
                attributes.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }         
        
        attributes.put("lastModifiedBy", getLastModifiedBy());

        // The map is a HashMap, so iterating it does not follow the order of the puts above.
        return attributes;

    }

    /*-- BEGIN ---- generateDisplayName methods --------------*/                                      
    public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
       // The display name is the name alone, purified with the same 192 bound used for stored
       // names. Example: name "USERS" yields purifyString("USERS", 192).
       String name = "";
       // Appending to empty strings leaves just the name, so the display name text is exactly the
       // name before purification.
       String nameText = "";
       nameText += getName();
       name+=nameText;
       return purifyString(name, 192);
    }
    
    /*-- END ---- generateDisplayName methods --------------*/

    
    /*-- BEGIN ---- Persist method(s) --------------*/

    public static OracleTableSpaceJdo persistJdo(com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace obj, TopologyActionContext ctx) throws GuidExistsException, java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException {
        // Starts with an empty source-token map; persistJdo2 returns that map instead of the
        // record.
        return persistJdo(obj, new HashMap(), ctx);
    }

    public static OracleTableSpaceJdo persistJdo(com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace obj, Map stknGuidMap, TopologyActionContext ctx) throws GuidExistsException, java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException {
        // Under guid aliasing, guids are correlated before the lookup and updated only after
        // updatePersistentStore has written every queued change. Any failure in guid
        // computation, merging or correlation is logged and reported as a MissingKeyException,
        // so nothing is persisted from a null or partial guidMap.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // computeGuidResults may fill this map, but this method does not read it afterwards.
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        // One guid result list serves every lookup in this persist. getTopGuid and getMasterGuid
        // read from it, and it is passed on to the parent through the recursive overload and
        // persistOther.
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // A single update map collects the queued changes for this object and, through
        // persistOther, for its parent, so one updatePersistentStore call writes them all.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // Nothing is written while the object graph is walked. The recursive call only queues
        // updates in updateMap, and updatePersistentStore applies them afterwards.
        OracleTableSpaceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        // Can be null when the final lookup in the recursive overload finds no record of this
        // class; the writes above have already happened by then.
        return jdo;
    }

    /**
     * Worker behind the public overloads. processedObjs, updateMap and stknGuidMap are shared by
     * every object reached in one persist, including the parent handed to persistOther.
     */
    public static OracleTableSpaceJdo persistJdo(com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws GuidExistsException, AccessException, MissingKeyException {
         
        // The parent is persisted first. updateJdoByObj below looks the parent up through
        // updateMap and links it only when it is found.
        try {
            // An error while reading the parent is logged, and the table space is still persisted,
            // only without a linked parent.
            if (obj.hasParent()) {
                // Need to persist the whole Master
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        ctx.getAuditLog();
        ctx.getPersistenceManager();


        
        // Stays null on the in-place branch, where existingJdo itself is updated. The value
        // returned comes from the final lookup in every branch.
        OracleTableSpaceJdo jdo = null;
        
        // findJdo throws MissingKeyException when no top guid can be computed, so an object
        // without key attributes stops here before anything for it is queued.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // A new record is always updated with overwrite true, so every field present on obj is
        // queued.
        if (existingJdo == null) {
            // Create new
            Guid masterGuid = getTopGuid(guidMap, obj);
            // A new record needs a top guid; without one the key attributes are missing and
            // nothing is queued.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            // The new record takes the top guid as its identity, and its pk is built from that
            // guid and the context version.
            jdo = new OracleTableSpaceJdo(masterGuid, ctx);
            try {
                // stknGuidMap mixes value types. A source token maps to one Guid, while the
                // empty-string key collects a Set of Guids for objects without a token. A repeated
                // token keeps only the last Guid.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set)stknGuidMap.get("");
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Queueing the record also puts it into updateMap.getJdos(). A later findJdo in this
            // persist then matches it by guid instead of creating a second record.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
            // Also update the object if neccessary
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
            // Update fields with the latest from updatedJdos
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // Same source-token bookkeeping as for new records, using the guid of the existing
            // record.
            try {
                if (obj.hasSourceToken()) {
                    // If the existing record has no readable guid, the catch below logs it and
                    // stknGuidMap gets no entry for this object.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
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
            // Overwrite rule: a deleted record, or a request whose priority number is equal to or
            // lower than the stored one, may replace fields that are already set. Example: stored
            // priority 5 with request 3 or 5 overwrites; request 7 only fills fields that are
            // still null.
            boolean overwrite = false;
            // Undelete the Original object if this is a delete    
            if (existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority()) {
                overwrite = true;
                
            }
            // A deleted record is revived by queueing deleted=false, so the change goes through
            // updateMap with the other updates.
            if (existingJdo.getDeleted()) {
                // to undelete set deleted back to false                                                                                                                                                            
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Only a strictly lower request priority is written back, so this path can only lower
            // the stored priority. Example: stored 5 with request 3 stores 3; request 5 leaves it
            // at 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // In the morph and replace branches below, the new record already carries the
                // request priority from its constructor.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            } 
            
            // Three cases by class. If the stored record is this class or a subclass, it is
            // updated in place. If it is a superclass, it is morphed into a new
            // OracleTableSpaceJdo that keeps its guid and pk. Otherwise it is queued as deleted
            // and a new record with the same guid is built.
            if (OracleTableSpaceJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // Update existing
                ((OracleTableSpaceJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // Update runId if it differs from the current request
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // runId is refreshed only in the in-place case.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(OracleTableSpaceJdo.class)) {
                // Reached when the stored record's class is a superclass of this one, so the
                // stored record has none of the fields declared here.
                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
                try {
                    // Create new
                    jdo = new OracleTableSpaceJdo(existingJdo.getGuid(), ctx);
                    // Keeps the pk of the existing record in place of the one the constructor
                    // built from the context version.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    // Without a readable guid the morph cannot keep the record's identity, so
                    // persisting this object fails.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // copyJdo fills the new record from the old one before morphJdo. Fields present on
                // obj are then applied by updateJdoByObj under the same overwrite rule.
                existingJdo.copyJdo(jdo, updateMap);
                // Runs after copyJdo, so the new record already holds the old values when morphJdo
                // receives both records and updateMap.
                BaseJdo.morphJdo(existingJdo, jdo, updateMap);
                // Also update the object if neccessary
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                // Neither class is assignable to the other, so the stored record can be neither
                // updated in place nor morphed.
                log_.debug("Want class OracleTableSpaceJdo, got "+existingJdo.getClass().getName());
                // The old record is only flagged deleted through updateMap; it is not removed.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                try {
                    jdo = new OracleTableSpaceJdo(existingJdo.getGuid(), ctx);
                    // Also update the object if neccessary
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    // A guid failure here is only logged. jdo stays null, and the lookup below
                    // decides what is returned.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        // The record is looked up again, so the one now held in updateMap for the top guid is
        // returned whichever branch ran. findJdoTest is called only for its logging of which key
        // differs.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // A record of another class found for the top guid yields null instead of a
        // ClassCastException.
        OracleTableSpaceJdo objToReturn = (foundJdo instanceof OracleTableSpaceJdo) ? (OracleTableSpaceJdo)foundJdo : null;
        if (objToReturn == null || (objToReturn instanceof OracleTableSpaceJdo) == false) {
            findJdoTest(obj, ctx, updateMap);
            // The failure is logged as an error, but the caller still receives null rather than an
            // exception.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"OracleTableSpaceJdo"}));
        }
        return objToReturn;
    }

        public static Map persistJdo2(com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
        // Returns the source-token map filled during persistence, not the record.
        Map stknGuidMap = new HashMap();
        // The record that persistJdo returns is not used here.
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /*-- END ---- Persist method(s) ---------------*/
    
    /*-- BEGIN ---- get JDO by object ---------------*/
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace obj, TopologyActionContext ctx) {
        // Returns null when obj carries no guid; otherwise the lookup goes through the alias
        // master of that guid.
        try {
            // Both checks guard against an object without a guid. If getGuid still throws, the
            // catch logs it and null is returned.
            if (obj.hasGuid() && obj.getGuid() != null) {
                // Goes through the Guid overload, which resolves the guid to its alias master
                // before it queries.
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Passed to computeGuidResults as in persistJdo and not read again.
        HashMap dependencyMap = new java.util.HashMap(13);
        List guidMap = null;
        try {
            // Guid computation errors return null here rather than throwing.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        // A null master guid with a known top guid means the object is not stored yet, and null is
        // returned. MissingKeyException is thrown only when not even a top guid can be computed.
        Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                // Cannot find the correct GUID - missing key(s)
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            return null;
        }
        try {
            // Unlike the Guid overload of getJdoByGuid, this uses the master guid from guidMap as
            // it is, with no further alias lookup.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            // Query failures are logged and reported as not found, just like a miss.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;
        
    }
    
                
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {
        // The given guid may be an alias, so the lookup uses its master. An unknown guid returns
        // null.
        try {
            // Need to find master GUID for the input GUID
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug(OracleTableSpaceJdo.class.getName()+" not found : "+guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            // Any exception, including one from findMaster, is logged and turned into null, so
            // callers cannot tell a failure from a miss.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        }
        return null;
    } 
    
    protected static BaseJdo getJdoByGuidInternal(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {
        try {
            // The version is built into the filter text, while the guid is a bound parameter. Only
            // the record of the context version is found.
            String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
            // Parameters are bound by position to the names declared in paramDecl.
            List paramList = new Vector();
            paramList.add(guid.toString());
            // The declared name must match param1 in the filter text above.
            String paramDecl = "java.lang.String param1";
            
            // The filter does not test deleted_, so a soft-deleted record of this version is
            // returned as well, and persistJdo can then find and revive it.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, OracleTableSpaceJdo.class, ctx.getPersistenceManager());
            
            if (result != null) {
                log_.debug(com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace.class.getName()+" found : "+guid);
                return result;
            } else {
                // It is OK if this object is not found - may need to create new
                log_.debug("Unexpected error - "+OracleTableSpaceJdo.class.getName()+" not found - "+filter);
                return null;
            }
        } catch (Exception ex) {
            // Failures are logged and treated as not found.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }
        return null;
    } 

    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
        // Pending records are matched on the top guid, while the store query at the end uses the
        // master guid instead.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object "+obj+" with GUID "+guid);
        
        
        // Look through newly added and updated objects first
        Set updatedJdos = updateMap.getJdos();
        // Pending records in updateMap are checked first, matched on the top guid, so objects
        // queued but not yet written are found. The first match in iteration order wins, and a
        // candidate without a guid is logged and skipped.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            // updateMap can hold records of any class. Any record with the same top guid is
            // returned, even one that is not an OracleTableSpaceJdo, and persistJdo then chooses
            // between update, morph and replacement.
            BaseJdo candidate = (BaseJdo)iter.next();
            try {
                if (candidate.getGuid().equals(guid)) {
                    log_.debug("Found jdo "+candidate+" for object "+obj+" with GUID "+guid);
                    return candidate;
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // The store is queried by master guid. With no master guid, the object counts as not
        // stored.
        Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        // This store lookup skips the alias step that the Guid overload of getJdoByGuid performs.
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /*-- END ---- get JDO by object ---------------*/
    
    /*-- BEGIN ---- find JDO  ---------------*/

    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // A MissingKeyException from the lookup is rethrown carrying the class name; otherwise
        // null means no match.
        boolean missingKey = false;
        try {
            // Only MissingKeyException is caught; any other exception from the search passes
            // through unchanged.
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap); 
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        
        if (missingKey) {
            // The original exception and its message are dropped; only the model class name is
            // carried.
            throw new MissingKeyException(OracleTableSpaceJdo.OBJECT_CLASS_NAME);
        }
        return null;
    }

    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
            // Look through newly added and updated objects first
            Set updatedJdos = updateMap.getJdos();
            // Keys are computed once for all candidates and cleared in the finally block. Pending
            // OracleTableSpaceJdo records are matched with sameJdo before the store is queried by
            // guid.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext()) {
                BaseJdo candidate = (BaseJdo)iter.next();
                // Only pending records of this class or a subclass are tested, because sameJdo
                // reads the fields declared here. A pending record of another class is never
                // matched by keys, even with an equal guid.
                if (candidate instanceof OracleTableSpaceJdo) {
                    if (((OracleTableSpaceJdo)candidate).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return candidate;
                    }
                }
            }
            // Falls back to a store query by master guid. getJdo recomputes guids from obj and
            // throws MissingKeyException when not even a top guid exists.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } finally {
            if (objKeys != null) {
                // Cleared in finally, so the keys, which can hold the parent's JDO record, are
                // dropped whether the search returns or throws.
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;

    }

    /**
     * Same search as findJdo, but through sameJdoTest, which logs each differing key. persistJdo
     * calls it for that logging when its final lookup fails.
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Unlike findJdo, this lets a MissingKeyException from the search propagate with its
        // original message.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        
        return null;

    }

    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Look through newly added and updated objects first
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo candidate = (BaseJdo)iter.next();
            if (candidate instanceof com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace) {
                // sameJdoTest resolves the parent and purifies the strings again for each
                // candidate instead of using one precomputed key map.
                if (((OracleTableSpaceJdo)candidate).sameJdoTest(obj, ctx, updateMap)) {
                    return candidate;
                }
            }
        }
        // Same store fallback as in findSpecificJdo.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;

    }

    
    /**
     * There are two identity rules, and either one is enough: parent and name both equal, or
     * managedSystemName equal. A key absent from objKeys fails its rule. Example: a record with
     * the same name but a different parent still matches when managedSystemName agrees.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        if (!notSame) {
            // This record's side of each comparison is read through findLatestValue, which also
            // receives updateMap, rather than from the field alone.
            if (objKeys.get("parentOracleTableSpace") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentOracleTableSpace");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentOracleTableSpace_, updateMap);
                // jdoCompare compares the two parent records; getJdoKeys resolved the incoming one
                // through OracleDatabaseJdo.findJdo.
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                // getJdoKeys purified this key with the 192 bound, the same treatment
                // updateJdoByObj gives stored names. An unchanged name therefore compares equal to
                // the stored one when no BiDi transformation was applied.
                String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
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

        // The second rule starts over, so a failure of the first rule does not count against it.
        notSame = false;
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                // Same purified-key comparison as for name. Example: stored "SYS1" and incoming
                // "SYS1" match here even if both the parent and the name differ.
                String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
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

    // Neither rule holds, so the record is a different table space.
    return false;
    }
    /**
     * Uses the same two rules as sameJdo, but a key the incoming object lacks is skipped rather
     * than failing its rule. An object with neither parent nor name therefore matches the first
     * rule outright. Each mismatch is logged with a stack trace.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    // The parent is resolved through OracleDatabaseJdo.findJdo on every call,
                    // unlike sameJdo, which gets it precomputed in objKeys.
                    BaseJdo objVal = OracleDatabaseJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentOracleTableSpace_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OracleTableSpace.class.getName(), jdoVal, objVal}), new Exception());                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace.class.getName(),"parent"}), new Exception());
                // A failure to read the parent counts as a mismatch, so the first rule fails and
                // only managedSystemName can still match.
                notSame = true;
            }
        }
        try {
            if (!notSame) {
                if (obj.hasName()) {
                    // The incoming name is purified with the same 192 bound as the stored value,
                    // so both sides compare on equal terms.
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OracleTableSpace.class.getName(), jdoVal, objVal}), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace.class.getName(),"name"}), new Exception());
            // The same applies to a name that cannot be read.
            notSame = true;
        }

        if (!notSame) {
            return true;
        } 

        notSame = false;
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    // Purified exactly as in getJdoKeys, so this path and sameJdo see the same
                    // incoming value.
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OracleTableSpace.class.getName(), jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace.class.getName(),"managedSystemName"}), new Exception());
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        } 

        // Neither rule holds.
        return false;
    }

    /**
     * Key names here must match the ones sameJdo reads, including "parentOracleTableSpace". A
     * parent that cannot be resolved leaves its key out, so only the managedSystemName rule can
     * then match.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Holds at most three entries, one for each identity key.
        Map keys = new HashMap(13);

        try {
            if (obj.hasParent()) {
                // The parent is stored as its JDO record, which sameJdo compares with jdoCompare.
                keys.put("parentOracleTableSpace", OracleDatabaseJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace.class.getName(),"parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasName()) {    
                // Purified once here, so sameJdo can compare against the stored form directly.
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace.class.getName(),"name"}), new Exception());
        }

        try {
            if (obj.hasManagedSystemName()) {    
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace.class.getName(),"managedSystemName"}), new Exception());
        }


        // A parent lookup that returns null is put with a null value, which sameJdo treats like an
        // absent key because it tests get(...) != null.
        return keys;
    }

    /*-- END ---- find JDO  ---------------*/
    
    /*-- BEGIN ---- compare JDO --------------------*/

    public boolean similarJdo(OracleTableSpaceJdo obj) {
        // Looser than sameJdo: name alone or managedSystemName alone is enough, and the parent is
        // ignored. A null on either side means the rule cannot be checked and does not match.
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;

        if (!notSimilar) {
            if (name_ != null && obj.name_ != null) {
                // Plain equals on the stored values, with no purification and no look at pending
                // updates.
                if (!name_.equals(obj.name_)) {
                    notSimilar = true;
                }
            } else {
                // Cannot verify
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }
        notSimilar = false;
        if (!notSimilar) {
            if (managedSystemName_ != null && obj.managedSystemName_ != null) {
                if (!managedSystemName_.equals(obj.managedSystemName_)) {
                    notSimilar = true;
                }
            } else {
                // Cannot verify
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }
        
        return false;
    }

    /*-- END ---- compare JDO --------------------*/
    
    /*-- BEGIN ---- update JDO for persist and update -----*/
    
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
        // An object already in processedObjs is skipped, which stops repeated work when the same
        // object is reached again during one persist.
        if (processedObjs.contains(obj)) {
            // The object has already been updated                                                                                                                                                                              
            return;
        }
        
        
        try {
            // Set the Direction and BiDiFormat first                                                                                                        
            String bidiFormat = null;
            // The format comes from this record, else from the request, else from the "ILYNN"
            // default. It is then written onto obj, so the caller's object is changed by this
            // method.
            if (this.hasBidiFormat()) bidiFormat = this.getBidiFormat();
            else bidiFormat = ctx.getRequestContext().getBidiFormat();
            if (bidiFormat == null) bidiFormat = "ILYNN";
            // The request flag decides below whether strings go through BiDiEngine. Only a flag
            // other than 3 with a format on obj triggers the transformation, which runs on the
            // already purified string. obj's own flag is then forced, so the bidiFlag stored
            // further down comes from obj after that change.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();                          

                        
            obj.setBidiFormat(bidiFormat);   

            // Force to Native Format                                                                         
            obj.setBidiFlag(3);
            
            
            

            try {
                if (obj.hasParent()) {
                    // The parent is looked up with the same guidMap and updateMap, so it can be
                    // resolved against the parent that persistOther queued just before.
                    OracleDatabaseJdo parentJdo = (OracleDatabaseJdo)OracleDatabaseJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if (parentJdo != null) {
                        // The parent update is queued whenever the parent record is found.
                        // overwrite and updateNow only gate the immediate field assignment.
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo,null,false));
                        if (parentOracleTableSpace_ == null || overwrite) {
                            if (updateNow) {
                                log_.debug("Updating Now parentOracleTableSpace");
                                parentOracleTableSpace_ = parentJdo;
                            }
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
                
                
                
            try {
                if (obj.hasName()) {
                    // Field rule for this and the following blocks: a value is queued only if the
                    // field is null or overwrite is true. It is assigned at once only when
                    // updateNow is also true. Every caller in this class passes updateNow false,
                    // so the fields change only when updateMap is applied.
                    if (name_ == null || overwrite) {
                        // Strings are purified with the 192 bound, as in getJdoKeys and
                        // sameJdoTest. Stored values and lookup keys stay comparable only while
                        // every place uses the same bound.
                        String strVal = purifyString(obj.getName(), 192);
                        // The flag tested is the request's, read before obj's flag was forced, and
                        // the format used is the one chosen above.
                        if (obj.hasBidiFormat() && bidiFlag != 3){
                        
                            log_.debug("BiDi Transf of"+"name");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                        }
                        // The field names queued here are the same strings sameJdo passes to
                        // findLatestValue, such as "name" and "managedSystemName".
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                        if (updateNow) {
                            name_ = strVal;
                        }
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasManagedSystemName()) {
                
                    // Example: stored "SYS1" and incoming "SYS2" with overwrite false keeps "SYS1"
                    // and queues nothing. With overwrite true, as for every new record, "SYS2" is
                    // queued.
                    if (managedSystemName_ == null || overwrite) {
                        String strVal = purifyString(obj.getManagedSystemName(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3){
                        
                            log_.debug("BiDi Transf of"+"managedSystemName");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                        if (updateNow) {
                            managedSystemName_ = strVal;
                        }
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Add object to prevent further loop
            processedObjs.add(obj);
                

            // obj was marked processed just above, after the key fields. A re-entrant call for the
            // same obj from here on returns at once.
            try {
                if (obj.hasSize()) {    
                    if (size_ == null || overwrite) {
                        // Numeric fields are stored as given, with no purification or BiDi
                        // transformation.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "size", new Long(obj.getSize())));
                        if (updateNow) {
                            size_ = new Long(obj.getSize());
                        }
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasContextIp()) {  
                    if (contextIp_ == null || overwrite) {
                        // For a new record the constructor already set contextIp_ from the
                        // request, and overwrite true lets obj's value replace it. On an existing
                        // record with overwrite false, the stored address stays.
                        String strVal = purifyString(obj.getContextIp(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3){
                        
                            log_.debug("BiDi Transf of"+"contextIp");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                        if (updateNow) {
                            contextIp_ = strVal;
                        }
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasObjectType()) {    
                    // objectType ignores overwrite and the current value: it is queued whenever
                    // obj has one, and errors reading it are ignored.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    if (updateNow) {
                        objectType_ = obj.getObjectType();
                    }
                }
            } catch(AttributeNotSetException ex) {
                // Ignore - Optional
            }

            try {
                if (obj.hasBidiFormat()) {    
                    if (bidiFormat_ == null || overwrite) {
                        // The format read here is the one written onto obj at the top of this
                        // method, not necessarily the value the caller supplied.
                        String strVal = purifyString(obj.getBidiFormat(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3){
                        
                            log_.debug("BiDi Transf of"+"bidiFormat");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                        if (updateNow) {
                            bidiFormat_ = strVal;
                        }
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasCDMSource()) {  
                    if (CDMSource_ == null || overwrite) {
                        // CDMSource gets the same purification, transformation and overwrite
                        // treatment as name.
                        String strVal = purifyString(obj.getCDMSource(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3){
                        
                            log_.debug("BiDi Transf of"+"CDMSource");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                        if (updateNow) {
                            CDMSource_ = strVal;
                        }
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLabel()) {  
                    if (label_ == null || overwrite) {
                        String strVal = purifyString(obj.getLabel(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3){
                        
                            log_.debug("BiDi Transf of"+"label");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                        if (updateNow) {
                            label_ = strVal;
                        }
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasBidiFlag()) {    
                    if (bidiFlag_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                        if (updateNow) {
                            bidiFlag_ = new Integer(obj.getBidiFlag());
                        }
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasDescription()) {  
                    if (description_ == null || overwrite) {
                        // description goes through purifyBlob, not the 192 bound used for the
                        // other strings.
                        String strVal = purifyBlob(obj.getDescription());
                        if (obj.hasBidiFormat() && bidiFlag != 3){
                        
                            log_.debug("BiDi Transf of"+"description");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                        if (updateNow) {
                            description_ = strVal;
                        }
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

                
                    
            try {
                if (obj.hasAdminState()) {    
                    if (adminState_ == null || overwrite) {
                        // Stored as given, like size and bidiFlag.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                        if (updateNow) {
                            adminState_ = new Integer(obj.getAdminState());
                        }
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasSourceToken()) {  
                    // Stored purified and possibly transformed, whereas persistJdo keys
                    // stknGuidMap by the raw token, so the map key and the stored token need not
                    // be the same string.
                    if (sourceToken_ == null || overwrite) {
                        String strVal = purifyString(obj.getSourceToken(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3){
                        
                            log_.debug("BiDi Transf of"+"sourceToken");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                        if (updateNow) {
                            sourceToken_ = strVal;
                        }
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        } catch (Exception ex) {
            // Every failure leaves as MissingKeyException. An original MissingKeyException is
            // rethrown as is; anything else is wrapped with a generic message. Updates already
            // queued stay in updateMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else {
                // The original cause appears only in the log; the exception thrown carries a
                // generic message.
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    
    /*-- END ---- update JDO for persist and update -----*/
    
    /*-- BEGIN ---- copy JDO for morphing -----*/

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Only non-null fields are copied, so a null source field leaves the target value
        // untouched. version, pk, runId, priority, deleted and cmdbSource are not copied; the
        // target keeps what its constructor and the caller set.
        if (!(copyToJdo instanceof OracleTableSpaceJdo)) {
            // This is an error
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            // A target of another type is logged, and nothing is copied.
            return;
        }
        OracleTableSpaceJdo jdo = (OracleTableSpaceJdo)copyToJdo;
        try {
            if (parentOracleTableSpace_ != null) {
                // The parent goes through updateMap.checkForMorphTarget rather than being copied
                // as is.
                jdo.parentOracleTableSpace_ = (com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo)updateMap.checkForMorphTarget(parentOracleTableSpace_);
            }
            if (name_ != null) {    
                // Fields are written directly, bypassing the jdoSet accessors and updateMap, so
                // none of these assignments is queued as an update.
                jdo.name_ = name_;
            }
            if (managedSystemName_ != null) {    
                jdo.managedSystemName_ = managedSystemName_;
            }
            if (cmdbSource_ != null) {    
                // cmdbSource_ is carried over along with the attributes.
                jdo.cmdbSource_ = cmdbSource_;
            }
            if (size_ != null) {    
                jdo.size_ = size_;
            }
            if (contextIp_ != null) {    
                jdo.contextIp_ = contextIp_;
            }
            if (createdBy_ != null) {
                // The old record's creator replaces the one the target's constructor took from the
                // current session.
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
            if (guid_ != null) {    
                // Usually equal already, because persistJdo builds the target from the old
                // record's guid.
                jdo.guid_ = guid_;
            }
            if (adminState_ != null) {    
                jdo.adminState_ = adminState_;
            }
            if (lastModifiedTime_ != null) {
                // The old timestamp replaces the one the target's constructor set.
                jdo.lastModifiedTime_ = lastModifiedTime_;
            }
            if (sourceToken_ != null) {    
                jdo.sourceToken_ = sourceToken_;
            }
            if (displayName_ != null) {
                // A cached display name is carried over too, so the target does not generate it
                // again on its first read.
                jdo.displayName_ = displayName_;
            }
            if (lastModifiedBy_ != null) {
                jdo.lastModifiedBy_ = lastModifiedBy_;
            }
        } catch(Exception ex) {
            // A failure part way through leaves the fields copied so far in place on the target.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /*-- END ---- copy JDO for morphing -----*/
    
    /*-- BEGIN ---- remove JDO references -----*/
    
    public void removeJdoRefs(TopologyActionContext ctx) {
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    }
    /*-- END ---- remove JDO references -----*/
    
    /*-- BEGIN ---- restore JDO references -----*/
    
    public void restoreJdo(TopologyActionContext ctx) {
        // Only clears the deleted flag; the remove and delete reference methods above do nothing
        // for this class.
        undelete();
    }

    /*-- END ---- restore JDO references -----*/
    
    /*-- BEGIN ---- compare JDO objects -----*/
    
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
        // A fresh map starts cycle tracking for a top-level comparison.
        return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
     
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
        // refMap records each compared pair so that reference cycles end. A repeated pair returns
        // results with no nested entries.
        if (refMap.get(this, other) != null) {
            // Comparison has already been performed - avoid infinite loop
            return new ObjectCompareResults(this, other);
        }

        ObjectCompareResults results = new ObjectCompareResults(this, other);
        // The pair is registered before any field is compared, so a comparison that loops back to
        // it stops at the check above.
        refMap.put(this, other, results);

        OracleTableSpaceJdo obj = null;
        // A different type surfaces as a ClassCastException and yields results with no nested
        // entries. Only the fields below are compared; parent, contextIp, objectType, CDMSource
        // and displayName are left out.
        try {
            obj = (OracleTableSpaceJdo)other;
            
        } catch (Exception ex) {
            // The two objects are of different types                                                                                                            
            return results;
        }
        
        // BEGIN --- name                
        if (name_ != null || obj.name_ != null) {
            // Each field adds an entry only when the two sides differ. A value against null counts
            // as a difference, and two nulls add nothing. Example: name "USERS" against null gives
            // a name entry of ("USERS", null).
            if (name_ == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
            
            } else if (obj.name_ == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
            
            } else if (!name_.equals(obj.name_)) {
                log_.debug(OracleTableSpaceJdo.OBJECT_CLASS_NAME+" - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
                
            } 
        }
        // END --- name                
        

        // BEGIN --- size                
        if (size_ != null || obj.size_ != null) {
            // Compared with equals on the boxed Long, so equal sizes held in different Long
            // objects match.
            if (size_ == null) {
                results.addNestedResults("size", new PrimitiveCompareResults(null, obj.size_));
            
            } else if (obj.size_ == null) {
                results.addNestedResults("size", new PrimitiveCompareResults(size_, null));
            
            } else if (!size_.equals(obj.size_)) {
                log_.debug(OracleTableSpaceJdo.OBJECT_CLASS_NAME+" - Diff = size");
                results.addNestedResults("size", new PrimitiveCompareResults(size_, obj.size_));
                
            } 
        }
        // END --- size                
        

        // BEGIN --- managedSystemName                
        if (managedSystemName_ != null || obj.managedSystemName_ != null) {
            if (managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
            
            } else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
            
            } else if (!managedSystemName_.equals(obj.managedSystemName_)) {
                log_.debug(OracleTableSpaceJdo.OBJECT_CLASS_NAME+" - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
                
            } 
        }
        // END --- managedSystemName                
        

        // BEGIN --- createdBy                
        if (createdBy_ != null || obj.createdBy_ != null) {
            // createdBy is compared, so records written by different users differ even when their
            // attributes are equal.
            if (createdBy_ == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
            
            } else if (obj.createdBy_ == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
            
            } else if (!createdBy_.equals(obj.createdBy_)) {
                log_.debug(OracleTableSpaceJdo.OBJECT_CLASS_NAME+" - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
                
            } 
        }
        // END --- createdBy                
        

        // BEGIN --- bidiFormat                
        if (bidiFormat_ != null || obj.bidiFormat_ != null) {
            if (bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
            
            } else if (obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
            
            } else if (!bidiFormat_.equals(obj.bidiFormat_)) {
                log_.debug(OracleTableSpaceJdo.OBJECT_CLASS_NAME+" - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
                
            } 
        }
        // END --- bidiFormat                
        

        // BEGIN --- label                
        if (label_ != null || obj.label_ != null) {
            if (label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
            
            } else if (obj.label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
            
            } else if (!label_.equals(obj.label_)) {
                log_.debug(OracleTableSpaceJdo.OBJECT_CLASS_NAME+" - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
                
            } 
        }
        // END --- label                
        

        // BEGIN --- bidiFlag                
        if (bidiFlag_ != null || obj.bidiFlag_ != null) {
            if (bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
            
            } else if (obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
            
            } else if (!bidiFlag_.equals(obj.bidiFlag_)) {
                log_.debug(OracleTableSpaceJdo.OBJECT_CLASS_NAME+" - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
                
            } 
        }
        // END --- bidiFlag                
        

        // BEGIN --- description                
        if (description_ != null || obj.description_ != null) {
            if (description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
            
            } else if (obj.description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
            
            } else if (!description_.equals(obj.description_)) {
                log_.debug(OracleTableSpaceJdo.OBJECT_CLASS_NAME+" - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
                
            } 
        }
        // END --- description                
        

        // BEGIN --- guid                
        if (guid_ != null || obj.guid_ != null) {
            // Compared as stored strings, not as parsed Guids.
            if (guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
            
            } else if (obj.guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
            
            } else if (!guid_.equals(obj.guid_)) {
                log_.debug(OracleTableSpaceJdo.OBJECT_CLASS_NAME+" - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
                
            } 
        }
        // END --- guid                
        

        // BEGIN --- adminState                
        if (adminState_ != null || obj.adminState_ != null) {
            if (adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
            
            } else if (obj.adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
            
            } else if (!adminState_.equals(obj.adminState_)) {
                log_.debug(OracleTableSpaceJdo.OBJECT_CLASS_NAME+" - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
                
            } 
        }
        // END --- adminState                
        

        // BEGIN --- lastModifiedTime                
        if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
            // The write time is compared too. Records built in different milliseconds report a
            // difference here even when every attribute agrees.
            if (lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
            
            } else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
            
            } else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                log_.debug(OracleTableSpaceJdo.OBJECT_CLASS_NAME+" - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
                
            } 
        }
        // END --- lastModifiedTime                
        

        // BEGIN --- sourceToken                
        if (sourceToken_ != null || obj.sourceToken_ != null) {
            if (sourceToken_ == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
            
            } else if (obj.sourceToken_ == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
            
            } else if (!sourceToken_.equals(obj.sourceToken_)) {
                log_.debug(OracleTableSpaceJdo.OBJECT_CLASS_NAME+" - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
                
            } 
        }
        // END --- sourceToken                
        

        // BEGIN --- lastModifiedBy                
        if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
            if (lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
            
            } else if (obj.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
            
            } else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                log_.debug(OracleTableSpaceJdo.OBJECT_CLASS_NAME+" - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
                
            } 
        }
        // END --- lastModifiedBy                
        
        return results;
    }

    /*-- END ---- compare JDO objects -----*/
    
    /*-- BEGIN ---- Versioning -----*/
    
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // True when any record with this guid exists in a version other than 0, whatever the
        // context version is.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The raw guid_ string is bound, without parsing it into a Guid.
        paramList.add(guid_);
        BaseJdo obj = runQuerySingle(filter, paramDecl, paramList, OracleTableSpaceJdo.class, ctx.getPersistenceManager(), true);
        if (obj == null) {
            return false;
        } else {
            return true;
        }
        
    }
    
    
    /*-- END ---- Versioning -----*/

    static Class class$(String className) {
        // Resolves the type names for jdoFieldTypes. A missing class becomes NoClassDefFoundError
        // during class initialization.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // Built with the no-argument constructor, so none of the context constructor's values,
        // such as guid, pk and timestamps, are set here.
        OracleTableSpaceJdo result = new OracleTableSpaceJdo();
        result.jdoStateManager = sm;
        // With jdoFlags set to 1, the generated getters below consult the state manager, because
        // they read a field directly only when jdoFlags is 0 or less.
        result.jdoFlags = 1;
        // Copies pk_ out of the object id, which must be an OracleTableSpaceJdoKey.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        OracleTableSpaceJdo result = new OracleTableSpaceJdo();
        result.jdoStateManager = sm;
        // Same as above but without an object id, so pk_ stays null.
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Sorted by name. A name's index is its field number in every switch and accessor below, so
     * jdoFieldNames, jdoFieldTypes and jdoFieldFlags must stay aligned entry for entry. Example:
     * index 18 is pk_, the only key field.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentOracleTableSpace_", "pk_", "priority_", "runId_", "size_", "sourceToken_", "version_" };
    /**
     * Primitive fields use the TYPE constants and boxed ones their wrapper classes;
     * parentOracleTableSpace_ is the only field whose type is another persistent class.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.Long"), class$("java.lang.String"), Long.TYPE };
    /**
     * One entry per field, in jdoFieldNames order, passed unchanged to JDOImplHelper.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21 };
    /**
     * Never assigned, so registerClass receives null here.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it stays 0 and absolute field numbers equal the switch indexes.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Runs when the class is initialized; the instance handed over is built with the
        // no-argument constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleTableSpaceJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OracleTableSpaceJdo());
    }

    /**
     * Matches the 24 entries of jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount() { return 24; }

    public void jdoReplaceField(int fieldNumber) {
        // Subtracting the inherited count maps an absolute field number onto the switch. A
        // negative result throws here, and a number past 23 throws in the default case.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // String fields use the string callback; boxed numbers and the parent use the object
        // callback plus a cast.
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        // Primitive fields use the typed callbacks, so no boxing takes place.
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
        case 17: parentOracleTableSpace_ = (OracleDatabaseJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 20: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 21: size_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 22: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Applied in array order. An invalid number throws part way, leaving the earlier fields
        // already replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Mirror of jdoReplaceField with the same numbering: the current value is handed to the state
     * manager instead of being replaced.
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
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, parentOracleTableSpace_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 19: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 20: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 21: jdoStateManager.providedObjectField(this, fieldNumber, size_);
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
     * Copies references from the other instance, parent included, without cloning them.
     */
    protected void jdoCopyField(OracleTableSpaceJdo objPC, int fieldNumber) {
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
        case 17: parentOracleTableSpace_ = objPC.parentOracleTableSpace_;
        return;
        case 18: pk_ = objPC.pk_;
        return;
        case 19: priority_ = objPC.priority_;
        return;
        case 20: runId_ = objPC.runId_;
        return;
        case 21: size_ = objPC.size_;
        return;
        case 22: sourceToken_ = objPC.sourceToken_;
        return;
        case 23: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        OracleTableSpaceJdo other = (OracleTableSpaceJdo) obj;
        // Both instances must share one state manager, and it must not be null. The cast above
        // throws ClassCastException for another type.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // Without a state manager the instance is transient, so each lifecycle query here answers
        // null or false.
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

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Declared transient, so serialization never writes the state manager.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Consulted by every generated getter and setter; jdoReplaceFlags refreshes it from the state
     * manager.
     */
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // An attached manager decides its own replacement. Only the first assignment is checked
        // against the SET_STATE_MANAGER permission, and only when a security manager is installed.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        OracleTableSpaceJdoKey o = (OracleTableSpaceJdoKey) oid;
        // pk_ is the only key field, so it alone goes into the object id.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 18);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        OracleTableSpaceJdoKey o = (OracleTableSpaceJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        OracleTableSpaceJdoKey o = (OracleTableSpaceJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 18, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        OracleTableSpaceJdoKey o = (OracleTableSpaceJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // The object id type is OracleTableSpaceJdoKey, which carries pk_.
        return new OracleTableSpaceJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new OracleTableSpaceJdoKey();
    }

    public final static String jdoGetCDMSource_(OracleTableSpaceJdo objPC) {
        // Reads the field directly when jdoFlags is 0 or less, when no state manager is attached,
        // or when the field is already loaded; otherwise the state manager supplies the value. The
        // other jdoGet accessors follow the same pattern.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(OracleTableSpaceJdo objPC, String val) {
        // Writes directly when jdoFlags is 0 or no state manager is attached; otherwise the state
        // manager receives both the old and the new value. The other jdoSet accessors follow the
        // same pattern.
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

    public final static Integer jdoGetadminState_(OracleTableSpaceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(OracleTableSpaceJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(OracleTableSpaceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(OracleTableSpaceJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(OracleTableSpaceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(OracleTableSpaceJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(OracleTableSpaceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(OracleTableSpaceJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(OracleTableSpaceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(OracleTableSpaceJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(OracleTableSpaceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(OracleTableSpaceJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(OracleTableSpaceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(OracleTableSpaceJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(OracleTableSpaceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(OracleTableSpaceJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(OracleTableSpaceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(OracleTableSpaceJdo objPC, String val) {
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

    public final static String jdoGetguid_(OracleTableSpaceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(OracleTableSpaceJdo objPC, String val) {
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

    public final static String jdoGetlabel_(OracleTableSpaceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(OracleTableSpaceJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(OracleTableSpaceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(OracleTableSpaceJdo objPC, String val) {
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

    public final static Long jdoGetlastModifiedTime_(OracleTableSpaceJdo objPC) {
        // getAllAttributes reads lastModifiedTime through this accessor.
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(OracleTableSpaceJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(OracleTableSpaceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(OracleTableSpaceJdo objPC, String val) {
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

    public final static String jdoGetname_(OracleTableSpaceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_);
    }

    public final static void jdoSetname_(OracleTableSpaceJdo objPC, String val) {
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

    public final static String jdoGetobjectType_(OracleTableSpaceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(OracleTableSpaceJdo objPC, String val) {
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

    public final static OracleDatabaseJdo jdoGetparentOracleTableSpace_(OracleTableSpaceJdo objPC) {
        // Unlike the other getters, this one does not test jdoFlags, so with a state manager
        // attached it asks isLoaded first.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentOracleTableSpace_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.parentOracleTableSpace_;
        return (OracleDatabaseJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentOracleTableSpace_);
    }

    public final static void jdoSetparentOracleTableSpace_(OracleTableSpaceJdo objPC, OracleDatabaseJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentOracleTableSpace_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentOracleTableSpace_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentOracleTableSpace_, val);
    }

    public final static String jdoGetpk_(OracleTableSpaceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_);
    }

    public final static void jdoSetpk_(OracleTableSpaceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(OracleTableSpaceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_);
    }

    public final static void jdoSetpriority_(OracleTableSpaceJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(OracleTableSpaceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_);
    }

    public final static void jdoSetrunId_(OracleTableSpaceJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_, val);
    }

    public final static Long jdoGetsize_(OracleTableSpaceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.size_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.size_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.size_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 21, objPC.size_);
    }

    public final static void jdoSetsize_(OracleTableSpaceJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.size_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.size_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.size_, val);
    }

    public final static String jdoGetsourceToken_(OracleTableSpaceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(OracleTableSpaceJdo objPC, String val) {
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

    public final static long jdoGetversion_(OracleTableSpaceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_);
    }

    public final static void jdoSetversion_(OracleTableSpaceJdo objPC, long val) {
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
	 * Always false, so instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Any argument that is not a String goes through String.valueOf, so a null argument becomes
	 * the string "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // compareJdo has already put the same results for this pair, so this put stores them
        // again.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * Not listed in jdoFieldNames, so the state manager never manages it, and copyJdo does not
     * carry it over to a morph target.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
