/*
 * Stores one component of a topology model as a versioned, soft-deletable persistent record and
 * turns incoming SAPComponent objects into queued changes against such records. persistJdo
 * computes guids with the naming utility, walks the parent first, and then looks for an existing
 * record, first among the objects already queued in the JdoUpdateMap and then in the store. It
 * then creates a new record, updates the one it found, replaces a record of a superclass with one
 * of this class, or marks a record of an unrelated class deleted and creates a replacement.
 * Changes are queued as update objects and written by updatePersistentStore, and the caller's
 * source-token map is filled along the way. Two records count as the same component when they
 * share parent and name, or else when they share managedSystemName. The second half implements the
 * PersistenceCapable contract, with field numbers fixed by the alphabetical jdoFieldNames table
 * and state-manager-aware static accessors.
 */
package com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap;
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
import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent;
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

/** Topology JDO for SAPComponent
*
* @see com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent
**/
public class SAPComponentJdo extends BaseJdo implements SAPComponent, PersistenceCapable {

    //
    // Attributes
    //

    private static Logger log_ = LogFactory.getLogger(SAPComponentJdo.class);

	// Class name of the entity we represent
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent";

    /**
     * Topology version this record belongs to. Every store query in this class puts it in the
     * filter, for example "version_ == 4", so a record is invisible to a context working on
     * another version.
     */
    public long version_;
	/**
	 * Primary key, built in the constructor from the guid and the version. It is the only field
	 * that SAPComponentJdoKey carries, at field number 20.
	 */
	public java.lang.String pk_;	
	/**
	 * Soft-delete flag. A set flag keeps the row and is cleared again by persistJdo when the
	 * component is seen once more.
	 */
	public boolean deleted_;	
	/**
	 * Run id of the request that created or last touched the record. persistJdo queues a new value
	 * only when the current request's run id differs.
	 */
	public long runId_;	
	/**
	 * Priority of the request that owns the stored values. A lower or equal request priority may
	 * overwrite attributes, and the lowest priority seen so far is kept: stored 5 and request 3
	 * gives overwrite true and a queued priority of 3, while request 7 only fills attributes that
	 * are still null.
	 */
	public int priority_;	

    //
    // Columns
    //

    public java.lang.String cmdbSource_;

    //
    // Attributes
    //

    public String createdBy_;

    //
    // Attributes
    //

    public Long lastModifiedTime_;

    //
    // Attributes
    //

    public String lastModifiedBy_;

    //
    // Columns
    //

    public java.lang.String displayName_;
	
	public java.lang.String highestSupportPackage_;	
	public java.lang.String name_;	
	public java.lang.String patchLevel_;	
	/**
	 * Reference to the parent record. Together with name_ it forms the first defining key set used
	 * by sameJdo and sameJdoTest.
	 */
	public com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo parentSAPComponent_;	
	public java.lang.String release_;	
	/**
	 * Second defining key. A record also matches an incoming object when only this value agrees.
	 */
	public java.lang.String managedSystemName_;	
	public java.lang.String contextIp_;	
	/**
	 * Copied from the source on every update, whatever the overwrite rule says and without
	 * purification or bidi transformation.
	 */
	public java.lang.String objectType_;	
	/**
	 * Bidi format of the stored strings. updateJdoByObj prefers this value over the request's
	 * format when it picks the format for a transcription.
	 */
	public java.lang.String bidiFormat_;	
	public java.lang.String CDMSource_;	
	public java.lang.String label_;	
	/**
	 * Boxed so that null can mean unset. getBidiFlag unboxes it only after the null check.
	 */
	public java.lang.Integer bidiFlag_;	
	public java.lang.String description_;	
	/**
	 * Guid kept in string form. getGuid parses it again on every call, and the store query matches
	 * this string exactly.
	 */
	public java.lang.String guid_;	
	public java.lang.Integer adminState_;	
	/**
	 * Token that the source used to identify the object. persistJdo maps it to the record's guid
	 * in the caller's source-token map.
	 */
	public java.lang.String sourceToken_;	

    //
    // Implementation
    //

    public String getClassName() { return OBJECT_CLASS_NAME; }

    // Jdo methods

    public SAPComponentJdo(Guid guid, TopologyActionContext ctx) {

        // Any exception while the constructor fills the fields is logged and swallowed. The fields
        // assigned before the failing step keep their values, and the later ones stay at their
        // defaults.
        try {
            // Attributes
            if (guid == null) {
                // A null guid means a brand-new object, so a fresh unique id is turned into a
                // guid.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The key is derived from both guid and version, so records of the same guid under
            // different versions get different keys. The version therefore has to be known before
            // this line runs.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            // Version, run id, priority and context IP all come from the action context, so a
            // record starts out owned by the request that created it.
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            // A new record always starts undeleted, even when it replaces a deleted one.
            setDeleted(false);

            // Columns
            if ((ctx.getSessionContext() != null) &&
                (ctx.getSessionContext().isRegularUser())) {
                // Only a regular user of the session is named as creator. A missing session or a
                // non-regular user is recorded as "system".
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new record has been modified only by its creator, so both fields start out equal.
            setLastModifiedBy(getCreatedBy());
            // Stored in milliseconds since the epoch. getLastModifiedTime unboxes this value, so
            // it has to be set before that getter is used.
            setLastModifiedTime(System.currentTimeMillis());

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Leaves every field at its default. jdoNewInstance and the static registration use it before
     * the state manager or the stored values fill the fields.
     */
    public SAPComponentJdo() { }

    // Jdo attribute getters/setters

    public long getVersion() {
        // Returns the raw field without going through the state manager, so a hollow instance
        // gives whatever value was last loaded.
        return version_;
    }
    public void setVersion(long version) {
        version_ = version;
    }
    public java.lang.String getPk() {
        return pk_;
    }
    public void setPk(java.lang.String pk) {
        pk_ = pk;
    }
    public boolean getDeleted() {
        return deleted_;
    }
    public void setDeleted(boolean deleted) {
        deleted_ = deleted;
    }

    /**
     * Only sets the flag. The store sees the change when the object is flushed, and nothing is
     * recorded in any removal set.
     */
    public void delete() {
        deleted_ = true;
    }

	/**
	 * The flag is set before the guid is read, so an AttributeNotSetException from getGuid leaves
	 * the record flagged but not in removedGuidSet.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
    	deleted_ = true;
		removedGuidSet.add(getGuid());
		// The guid is parsed again here, a second time after the add.
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

    /**
     * Only clears the flag. priority_ and runId_ keep the values they had when the record was
     * deleted.
     */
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

    // Column getters/setters
    public Guid getCmdbSource()
    throws GuidFormatException
    {
        // An unset source returns null. A malformed string is logged and the GuidFormatException
        // is rethrown to the caller.
        if (cmdbSource_ == null) {
            return null;
        } else {
            try { return new Guid(cmdbSource_); }
            catch (GuidFormatException ex) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                            new Object [] { cmdbSource_ } ));
                throw ex;
            }
        }
    }
	/**
	 * Stores the string form, so the argument must not be null.
	 */
	public void setCmdbSource(Guid cmdbSource) {
        cmdbSource_ = cmdbSource.toString();
	}

    // Column getters
    public String getCreatedBy()
    {
        return createdBy_;
    }

    /**
     * Unboxes the stored Long, so it needs a value set by the constructor, the setter or the
     * store. getAllAttributes reads the boxed value through jdoGetlastModifiedTime_ instead.
     */
    public long getLastModifiedTime()
    {
        return lastModifiedTime_.longValue();
    }

    public String getLastModifiedBy()
    {
        return lastModifiedBy_;
    }


	public void setCreatedBy(String createdBy) {
        createdBy_ = createdBy;
	}

	/**
	 * Boxed so the stored column can hold null for a record that never had a time set.
	 */
	public void setLastModifiedTime(long lastModifiedTime) {
        lastModifiedTime_ = new Long(lastModifiedTime);
	}

	public void setLastModifiedBy(String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
	}


    // Column getters
    public String getDisplayName()
    throws AttributeNotSetException
    {
        // The display name is generated on first use and then cached in the field. It throws
        // AttributeNotSetException when a name or parent needed for generation is missing.
        if (! hasDisplayName()) {
            displayName_ = generateDisplayName();
        
            // Only a record managed by a persistence manager writes the generated name back to the
            // store. A detached or transient instance just keeps it in memory.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                // Generate the displayName column and update the DB value
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
            }
        }
        // Once set, later calls return the cached value and never regenerate it, even after name_
        // or the parent changes.
        return displayName_;
    }


    // Attribute getters

    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }

    /**
     * Null means the display name has not been generated or set yet. getAllAttributes relies on
     * this check so that it never triggers generation.
     */
    public boolean hasDisplayName() {
        return (displayName_ != null);
    }
    /**
     * Each optional attribute follows one pattern: the getter throws AttributeNotSetException when
     * the field is null, and the has method tests for null so callers can avoid the exception.
     */
    public java.lang.String getHighestSupportPackage() throws AttributeNotSetException {
        if (highestSupportPackage_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return highestSupportPackage_;
    }
    public void setHighestSupportPackage(java.lang.String highestSupportPackage) {
        highestSupportPackage_ = highestSupportPackage;
    }
    public boolean hasHighestSupportPackage() {
        return (highestSupportPackage_ != null);
    }
    public java.lang.String getName() throws AttributeNotSetException {
        if (name_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return name_;
    }
    public void setName(java.lang.String name) {
        name_ = name;
    }
    public boolean hasName() {
        return (name_ != null);
    }
    public java.lang.String getPatchLevel() throws AttributeNotSetException {
        if (patchLevel_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return patchLevel_;
    }
    public void setPatchLevel(java.lang.String patchLevel) {
        patchLevel_ = patchLevel;
    }
    public boolean hasPatchLevel() {
        return (patchLevel_ != null);
    }
    /**
     * Returns the stored SAPSystemJdo through its interface type, so callers never see the
     * persistent class.
     */
    public com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem getParent() throws AttributeNotSetException {
        if (parentSAPComponent_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return parentSAPComponent_;
    }
    public void setParent(com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem parentSAPComponent) {
        // The cast means any SAPSystem that is not a SAPSystemJdo throws ClassCastException. A
        // null argument clears the parent.
        parentSAPComponent_ = (com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo)parentSAPComponent;
    }
    public boolean hasParent() {
        return (parentSAPComponent_ != null);
    }
    public java.lang.String getRelease() throws AttributeNotSetException {
        if (release_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return release_;
    }
    public void setRelease(java.lang.String release) {
        release_ = release;
    }
    public boolean hasRelease() {
        return (release_ != null);
    }
    public java.lang.String getManagedSystemName() throws AttributeNotSetException {
        if (managedSystemName_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return managedSystemName_;
    }
    public void setManagedSystemName(java.lang.String managedSystemName) {
        managedSystemName_ = managedSystemName;
    }
    public boolean hasManagedSystemName() {
        return (managedSystemName_ != null);
    }
    public java.lang.String getContextIp() throws AttributeNotSetException {
        if (contextIp_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return contextIp_;
    }
    public void setContextIp(java.lang.String contextIp) {
        contextIp_ = contextIp;
    }
    public boolean hasContextIp() {
        return (contextIp_ != null);
    }
    public java.lang.String getObjectType() throws AttributeNotSetException {
        if (objectType_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return objectType_;
    }
    public void setObjectType(java.lang.String objectType) {
        objectType_ = objectType;
    }
    public boolean hasObjectType() {
        return (objectType_ != null);
    }
    public java.lang.String getBidiFormat() throws AttributeNotSetException {
        if (bidiFormat_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return bidiFormat_;
    }
    public void setBidiFormat(java.lang.String bidiFormat) {
        bidiFormat_ = bidiFormat;
    }
    public boolean hasBidiFormat() {
        return (bidiFormat_ != null);
    }
    public java.lang.String getCDMSource() throws AttributeNotSetException {
        if (CDMSource_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return CDMSource_;
    }
    public void setCDMSource(java.lang.String CDMSource) {
        CDMSource_ = CDMSource;
    }
    public boolean hasCDMSource() {
        return (CDMSource_ != null);
    }
    public java.lang.String getLabel() throws AttributeNotSetException {
        if (label_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return label_;
    }
    public void setLabel(java.lang.String label) {
        label_ = label;
    }
    public boolean hasLabel() {
        return (label_ != null);
    }
    /**
     * Unboxes only after the null check, so an unset flag is reported as AttributeNotSetException
     * and not as a NullPointerException.
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (bidiFlag_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return bidiFlag_.intValue();
    }
    public void setBidiFlag(int bidiFlag) {
        // Boxing lets the has method tell an explicit 0 apart from an unset flag.
        bidiFlag_ = new java.lang.Integer(bidiFlag);
    }
    public boolean hasBidiFlag() {
        return (bidiFlag_ != null);
    }
    public java.lang.String getDescription() throws AttributeNotSetException {
        if (description_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return description_;
    }
    public void setDescription(java.lang.String description) {
        description_ = description;
    }
    public boolean hasDescription() {
        return (description_ != null);
    }
    /**
     * Parses the stored string on each call. A malformed guid is logged and turned into
     * AttributeNotSetException, so callers cannot tell a bad guid from a missing one.
     */
    public com.seldelor.platform.model.Guid getGuid() throws AttributeNotSetException {
        if (guid_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        try {
            return new com.seldelor.platform.model.Guid(guid_);
        } catch (com.seldelor.platform.model.GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object [] { guid_ } ));
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
    }
    public void setGuid(com.seldelor.platform.model.Guid guid) {
        // Stores the string form of the guid, so the argument must not be null.
        guid_ = guid.toString();
    }
    public boolean hasGuid() {
        return (guid_ != null);
    }
    /**
     * The admin state is boxed like bidiFlag_, so 0 is a real value and null means unset.
     */
    public int getAdminState() throws AttributeNotSetException {
        if (adminState_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return adminState_.intValue();
    }
    public void setAdminState(int adminState) {
        adminState_ = new java.lang.Integer(adminState);
    }
    public boolean hasAdminState() {
        return (adminState_ != null);
    }
    public java.lang.String getSourceToken() throws AttributeNotSetException {
        if (sourceToken_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return sourceToken_;
    }
    public void setSourceToken(java.lang.String sourceToken) {
        sourceToken_ = sourceToken;
    }
    public boolean hasSourceToken() {
        return (sourceToken_ != null);
    }

    /**
     * Returns every record of this class in the context's version. excludeSubclass is passed
     * straight to BaseJdo to choose whether subclass records are included.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SAPComponentJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but also restricted to the current request's run id, which picks out the
     * records touched by this run.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(SAPComponentJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
	
	/**
	 * Hands garbage collection for this class and the context's version to BaseJdo.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(SAPComponentJdo.class, ctx.getVersion(), ctx);
	}

    /**
     * Builds a name-to-value map of the record. deleted, version, cmdbSource, createdBy,
     * lastModifiedTime and lastModifiedBy are always put, possibly as null, while the other
     * attributes appear only when set, so a missing key means unset.
     */
    public java.util.Map getAllAttributes() {
        Map m = new HashMap(13);

        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        try { 
            // A malformed cmdbSource is logged and leaves the key out of the map.
            m.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        // The has check runs first, so the catch is reached only if a getter throws after its has
        // method returned true.
        try { if (hasHighestSupportPackage()) {         m.put("highestSupportPackage", getHighestSupportPackage()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasName()) {         m.put("name", getName()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasPatchLevel()) {         m.put("patchLevel", getPatchLevel()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        // The value is the parent record itself, not its guid or name.
        try { if (hasParent()) {         m.put("parent", getParent()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasRelease()) {         m.put("release", getRelease()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasManagedSystemName()) {         m.put("managedSystemName", getManagedSystemName()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasContextIp()) {         m.put("contextIp", getContextIp()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        m.put("createdBy", getCreatedBy());
        try { if (hasObjectType()) {         m.put("objectType", getObjectType()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasBidiFormat()) {         m.put("bidiFormat", getBidiFormat()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasCDMSource()) {         m.put("CDMSource", getCDMSource()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasLabel()) {         m.put("label", getLabel()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        // Primitive getters are boxed again so that the map holds only objects.
        try { if (hasBidiFlag()) {         m.put("bidiFlag", new Integer(getBidiFlag())); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasDescription()) {         m.put("description", getDescription()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasGuid()) {         m.put("guid", getGuid()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasAdminState()) {         m.put("adminState", new Integer(getAdminState())); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        // Reads through the static accessor and not getLastModifiedTime, so a managed instance
        // gets its loaded value and a null time does not throw.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try { if (hasSourceToken()) {         m.put("sourceToken", getSourceToken()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        // Included only when already set, so building the map never generates a display name or
        // writes one to the store.
        try { if (hasDisplayName()) {         m.put("displayName", getDisplayName()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        m.put("lastModifiedBy", getLastModifiedBy());

        return m;
    }

    // Generate a name unique to the parent of this object
	
    public String generateDisplayName() throws AttributeNotSetException {
        // The display name is the parent's display name, a colon, then this name, passed through
        // purifyString with a limit of 192. A parent named "P1" and a name "C1" give "P1:C1"
        // before purification.
        String name = "";
        String str = "";
        
        
        // getParent throws AttributeNotSetException when no parent is set, and getName below does
        // the same for a missing name, so both are required.
        if (getParent() != null) {
            // Recurses through the parent's own generateDisplayName, so the result holds the
            // display names of all ancestors joined by colons.
            str = "" + ((BaseJdo)getParent()).generateDisplayName();
        }
        name += str;
        
        str = "" + getName();
        name += ":" + str;
            
        
        return purifyString(name, 192);
    }

    /**
     * Convenience form that passes an empty source-token map and drops it afterwards. Use
     * persistJdo2 when the map is needed.
     */
    public static SAPComponentJdo persistJdo(SAPComponent obj, TopologyActionContext ctx)
    throws GuidExistsException, AccessException, MissingKeyException
    {
		return persistJdo(obj, new HashMap(), ctx);
    }
	
    /**
     * Guids are computed first. With aliasing on, correlateGuids runs before the walk so that
     * lookups use the correlated guids. updateGuids runs only after the store has been updated
     * from the queued DTOs. Any failure in guid computation, merging or correlation is logged and
     * reported as a MissingKeyException, so nothing is persisted from a null or partial guidMap.
     */
    public static SAPComponentJdo persistJdo(SAPComponent obj, Map stknGuidMap, TopologyActionContext ctx)
    throws GuidExistsException, AccessException, MissingKeyException
    {	
		// Compute guids
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Filled by the naming utility during guid computation and not read again in this method.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            // Guid results for obj and the objects its identity depends on. getTopGuid and
            // getMasterGuid read obj's own guids from this list later in the walk.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Walk the model and create update DTOs
	JdoUpdateMap updateMap = new JdoUpdateMap();
        // A fresh processed set is passed so each source object is transcribed at most once in
        // this call. Nothing is written to the store during the walk.
        SAPComponentJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Update persistence store from DTOs
        updatePersistentStore(updateMap, ctx);
        
        // updateGuids needs the records that updatePersistentStore has just written, so it runs
        // only after that call.
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");

        // May be null when the record found after the walk is not of this class. The walk method
        // logs that case.
        return jdo;
    }
	
    /**
     * Recursive worker. Parent first, then this object: the parent is queued before this object's
     * lookup, so updateJdoByObj can find the parent in updateMap by guid.
     */
    public static SAPComponentJdo persistJdo(SAPComponent obj, List guidMap,
                                        TopologyActionContext ctx,
                                        Set processedObjs,
                                        JdoUpdateMap updateMap, Map stknGuidMap)
    throws GuidExistsException, AccessException, MissingKeyException
    {
        // Parent
        try {
            if (obj.hasParent()) {
                // persistOther picks the persist routine that fits the parent's actual type.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            // A parent that cannot be read is logged and the walk goes on without it, so this
            // object is stored without that parent.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        ctx.getAuditLog();
	    ctx.getPersistenceManager();

        // Create, update JDO
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // Neither pending updates nor the store hold this object, so a new record is built with
        // the top guid from the guid results.
        if (existingJdo == null) {
            // No existing object found
            Guid masterGuid = getTopGuid(guidMap, obj);
            // A missing top guid means obj has no identity at all, so nothing is queued and
            // MissingKeyException is thrown.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                            new Object [] { obj } ));
                throw new MissingKeyException();
            }

            // Construct this object's JDO
            SAPComponentJdo jdo = new SAPComponentJdo(masterGuid, ctx);

			// Update source token guid map
			try {
				// Objects with a source token map token to guid. Objects without one collect in a
				// Set stored under the empty-string key: tokenless objects A and B give an entry
				// from "" to the set of both guids.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else if (stknGuidMap.containsKey("")) {
	                Set s = (Set) stknGuidMap.get("");
	                s.add(masterGuid);
	                stknGuidMap.remove("");
	                stknGuidMap.put("", s);
	            } else {
	                // The first tokenless object creates the shared set.
	                Set s = new HashSet();
	                s.add(masterGuid);
	                stknGuidMap.put("", s);
	            }
			} catch (AttributeNotSetException ex) {
				// A token that cannot be read is logged and only the source-token map misses this
				// object, the record itself is still queued.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

            // Add object to updateMap
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            // The new record is transcribed next with overwrite true, since it has no values to
            // protect, and with updateNow false, so its fields change only when the queued updates
            // are applied.
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // Transcribe object into JDO
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {

            // A no-op entry puts the existing record into updateMap, so later lookups in the same
            // walk find it there without a store query.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
            // Update source token guid map
            try {
                if (obj.hasSourceToken()) {
                    // Same source-token bookkeeping as for a new record, but with the existing
                    // record's guid.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else if (stknGuidMap.containsKey("")) {
                    Set s = (Set) stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
            } catch (AttributeNotSetException ex) {
                // A token or guid that cannot be read is logged and the update still goes on.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // overwrite decides whether incoming values replace attributes that are already set. A
            // deleted record is always overwritten, since its old values are being brought back.
            boolean overwrite;


            //
            // Update existing JDO
            //

            // If the object is marked as deleted, and we have not specified priority, lets undelete
            overwrite = existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
            // Queues the undelete. The flag on the in-memory record stays set until the update map
            // is applied.
            if (existingJdo.getDeleted()) updateMap.add(
                                                        existingJdo,
                                                        new JdoPrimitiveUpdate(existingJdo,
                                                                               "deleted",
                                                                               new Boolean(false)));

            // Only a strictly lower request priority is stored, so an equal priority may overwrite
            // values but leaves priority_ unchanged.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) updateMap.add(
                                                        existingJdo,
                                                        new JdoPrimitiveUpdate(existingJdo,
                                                                               "priority", new Integer(ctx.getRequestContext().getPriority())));

            //
            // Use 'morphing' rather than creating a secondary object
            //
                
            // This class or a subclass - use this JDO
            if (SAPComponentJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((SAPComponentJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // Queued only on a change, so a second sighting in the same run adds no runId
                // update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                                      existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            } else if (existingJdo.getClass().isAssignableFrom(SAPComponentJdo.class)) {
                // SAPComponentJdo is a subclass of existing JDO
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                
                // All relations are copied from old JDO to new JDO, so reverse refs point to new object
                
                // Create morphed JDO and copy parent/relations
                SAPComponentJdo jdo;
                // The superclass record is replaced by a record of this class with the same guid
                // and primary key, so it keeps the row's identity.
                try {
                    jdo = new SAPComponentJdo(existingJdo.getGuid(), ctx);
                    // The constructor built a key from guid and version, and that key is replaced
                    // here with the existing one.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Runs the existing record's own copyJdo, which moves its fields and relations
                // into the new record so that references point to it.
                existingJdo.copyJdo(jdo, updateMap);
                // Registers the replacement in updateMap. The updateJdoByObj call that follows
                // then applies the incoming object's values to the new record.
                morphJdo(existingJdo, jdo, updateMap);

                // Update new JDO with transcribed obj
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                
            } else {
                // The existing record has an unrelated class, so it is marked deleted and a new
                // record of this class takes over its guid.
                log_.debug("Want class SAPComponentJdo, got " + existingJdo.getClass().getName());

                // Existing object is not what we expect - mark as deleted
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                                  "deleted",
                                                                  new Boolean(true)));

                // And create new object
                try {
                    // The constructor derives a new primary key from guid and version. Unlike the
                    // morph branch, the old key is not reused.
                    SAPComponentJdo jdo = new SAPComponentJdo(
                                        existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    // A guid that cannot be read means no replacement is created. The deletion of
                    // the old record is still queued.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Looks the object up again after the queued changes, so the caller gets the record that
        // updateMap now holds for this guid, including a morph target.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // A record of any other class gives null and not a ClassCastException.
        SAPComponentJdo objToReturn = (foundJdo instanceof SAPComponentJdo) ? (SAPComponentJdo) foundJdo : null;


        if ((objToReturn == null) || ! (objToReturn instanceof SAPComponentJdo)) {
            // Runs for its logging only: sameJdoTest logs each defining attribute that differs.
            // The result is discarded.
            findJdoTest(obj, ctx, updateMap);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                                               new Object [] { "SAPComponentJdo" } ));
        }

        // Null here means the record could not be resolved as this class, which has just been
        // logged.
        return objToReturn;
    }

    /**
     * Same as persistJdo, but returns the filled source-token map in place of the record.
     */
    public static Map persistJdo2(SAPComponent obj, TopologyActionContext ctx)
    throws GuidExistsException, AccessException, MissingKeyException
    {
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
     * Looks the record up by obj's own guid through alias resolution. It does not use the naming
     * utility, so an object without a guid gives null.
     */
    public static BaseJdo getJdoByGuid(SAPComponent obj, TopologyActionContext ctx) {
        try {
            // The extra null check covers implementations whose has method returns true while the
            // getter yields null.
            if (obj.hasGuid() && (obj.getGuid() != null)) { 
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            // A guid that cannot be read counts as not found.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }
	
    /**
     * Unlike persistJdo, a guid computation failure gives null here and not MissingKeyException.
     */
    public static BaseJdo getJdo(SAPComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Get guid
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // The master guid is the one a stored record carries, while the top guid is obj's own
        // computed guid.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            // No top guid means obj cannot be identified at all, which is an error. A top guid
            // without a master guid means nothing is stored yet, so the result is null.
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        try {
            // Any query failure is logged and reported as not found.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        try {
            // An alias resolves to its master guid. A guid with no known master has no stored
            // record.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPComponentJdo not found : " + guid);
                return null;
            } else {
                return getJdoByGuidInternal(master, ctx);
            }
        } catch (Exception ex) {
            // Errors during alias resolution or the query are logged and give null.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        }
        
        return null;
    }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // The version is written into the filter while the guid is a query parameter. Version
            // 4 gives "guid_ == param1 && version_ == 4".
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();

            List paramList = new Vector();
            paramList.add(guid.toString());
            
            String paramDecl = "java.lang.String param1";
            
            // Expects at most one record for a guid within one version.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, SAPComponentJdo.class, ctx.getPersistenceManager());

            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent found : " + guid);
                return (BaseJdo) result;
            } else {
                // Reaching this line after alias resolution means the master guid is known but has
                // no record in this version.
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPComponentJdo not found - " + filter);
                return null;
            } 
        } catch (Exception ex) {
            // Any query exception is logged and reported as not found.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }
        
        return null;
    }
	
    /**
     * Guid-based lookup used during a walk. Pending objects in updateMap are checked first because
     * they may not be in the store yet, and only then is the store queried by master guid.
     */
    public static BaseJdo findJdo(SAPComponent obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        // Without a top guid there is nothing to compare against, so the lookup fails with
        // MissingKeyException and not null.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj } ) );
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        // Is it in the updateMap already - check for it first
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        // A linear scan over every pending record of any class, so the cost grows with the size of
        // the update.
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // Compares parsed guids, so two string forms that parse to equal guids still
                // match.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                // A pending record with an unreadable guid is logged and skipped, and the scan
                // goes on.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Now try runtime to see if it is in the database
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master guid means obj has never been stored, so the store is not queried.
        if (masterGuid == null) {
            return null;
        }
        
        return getJdoByGuidInternal(masterGuid, ctx);
    }
	
    /**
     * Key-based lookup. A MissingKeyException from the lookup is replaced by one whose message
     * names the model class.
     */
    public static BaseJdo findJdo(SAPComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;
        
        try {
            // A record found by key is returned at once. Null falls through to the missing-key
            // check below.
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent");
        } else {
	        return null;
        }
    }

    // This method uses the JDO keys to try and find an object
    public static BaseJdo findSpecificJdo(SAPComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Construct our JDO keys
        Map objKeys = null;
        
        // Compares defining keys and not guids, which lets it find a record whose guid was
        // computed differently.
        try {
            Set updatedJdos = updateMap.getJdos();

            // The key map is built once and reused for every pending candidate.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only pending records of this class are candidates, since sameJdo reads this
                // class's fields.
                if (j instanceof SAPComponentJdo) {
                    if (((SAPComponentJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            // Now try runtime to see if it is in the database
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }

            return null;
        } finally {
            // Release the key map
            if (objKeys != null) {
                // The map is a fresh one from getJdoKeys, so clearing it only drops the references
                // to the parent record it held.
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Returns the same record as findSpecificJdoTest, including null.
     */
    public static BaseJdo findJdoTest(SAPComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        } else {
            return null;
        }
    }

    // This method uses the defining keys to see whether an object is the same
    // as this one
    public static BaseJdo findSpecificJdoTest(SAPComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Is it in the updateMap already?
        Set updatedJdos = updateMap.getJdos();
        // Pending candidates are compared with sameJdoTest, which logs each defining attribute
        // that differs.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if ((j instanceof SAPComponent) &&
                ((SAPComponentJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }

        // Now try runtime to see if it is in the database
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
                
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    /**
     * Two alternative key sets are tried in order: parent and name, then managedSystemName. Each
     * set must be fully present and equal to match, and the stored side is read through
     * findLatestValue, so a queued but unapplied value counts.
     */
    public boolean sameJdo(SAPComponent obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Defining attributes
        boolean notSame = false;

        if (! notSame) {
            // A parent key that is missing or null, for example because the parent lookup failed
            // in getJdoKeys, makes the first key set fail.
            if (objKeys.get("parentSAPComponent") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentSAPComponent");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentSAPComponent_, updateMap);
            
                if (! jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (! notSame) {
            // The name key was purified to 192 characters in getJdoKeys, so it is compared with
            // the stored form.
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
            
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        // Parent and name both match, so the record is the same one.
        if (! notSame) {
            return true;
        }

        // Starts the second key set afresh, so its outcome does not depend on the first.
        notSame = false;
        if (! notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
            
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        // Parent "P", name "A" against a record with name "B" fails the first set, but
        // managedSystemName "M" on both sides still matches here.
        if (! notSame) {
            return true;
        }

        // Ok, we've been through all the defining attributes without determining that this is a newly seen object
    
        return false;
    }

    /**
     * Unlike sameJdo, an attribute the incoming object lacks does not count against a match, and
     * only present attributes that differ do. An object with no parent and no name therefore
     * passes the first set and returns true.
     */
    public boolean sameJdoTest(SAPComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Defining attributes
        boolean notSame = false;

        if (! notSame) try {
                if (obj.hasParent()) {
                    // The parent is resolved by key. A MissingKeyException thrown here leaves this
                    // method for the caller.
                    BaseJdo objVal = SAPSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentSAPComponent_, updateMap);
                
                    if (! jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        // The new Exception is only there to add a stack trace to the log entry.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                          new Object [] {
                                                              OBJECT_CLASS_NAME,
                                                              jdoVal, objVal
                                                          } ), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                  new Object [] {
                                                      OBJECT_CLASS_NAME, "parent"
                                                  } ), new Exception());
                // An unreadable parent counts as a mismatch for the first key set.
                notSame = true;
            }
            
        try {
            if (! notSame && obj.hasName()) {
                // Purified to 192 characters so it is compared in the same form the record stores.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
            
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                      new Object [] {
                                                          OBJECT_CLASS_NAME,
                                                          jdoVal, objVal
                                                      } ), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                              new Object [] {
                                                  OBJECT_CLASS_NAME, "name"
                                              } ), new Exception());
            notSame = true;
        }
        if (! notSame) {
            return true;
        }

        // The second key set is judged on its own, as in sameJdo.
        notSame = false;
        if (! notSame) try {
                if (obj.hasManagedSystemName()) {
                    // Purified with the same limit as the stored value.
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                
                    if (! stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                          new Object [] {
                                                              OBJECT_CLASS_NAME,
                                                              jdoVal, objVal
                                                          } ), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                  new Object [] {
                                                      OBJECT_CLASS_NAME, "managedSystemName"
                                                  } ), new Exception());
                // An unreadable managedSystemName fails the second key set, so the result is
                // false.
                notSame = true;
            }
        if (! notSame) {
            return true;
        }

        // Ok, we've been through all the defining attributes without determining that this is a newly seen object
    
        return false;
    }

    // This method pulls the JDO keys if they are available
    public static Map getJdoKeys(SAPComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Construct our JDO keys
        Map keys = new HashMap(13);
        
        try {
            // The key holds the parent's record found by key, not the incoming parent object, so
            // jdoCompare compares records on both sides.
            if (obj.hasParent()) keys.put("parentSAPComponent", SAPSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                              new Object [] {
                                                  OBJECT_CLASS_NAME, "parent"
                                              } ), new Exception());
        } catch (MissingKeyException mkex) {
            // Don't interrupt processing, but still log
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            // Purified to 192 characters, matching what updateJdoByObj stores.
            if (obj.hasName()) keys.put("name", purifyString(obj.getName(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                              new Object [] {
                                                  OBJECT_CLASS_NAME, "name"
                                              } ), new Exception());
        }
        try {
            // Purified with the same limit as the stored value.
            if (obj.hasManagedSystemName()) keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                              new Object [] {
                                                  OBJECT_CLASS_NAME, "managedSystemName"
                                              } ), new Exception());
        }
        
        return keys;
    }
    
    /**
     * Compares two records directly by their fields, without pending values and without the
     * parent. They are similar when names are equal or, failing that, when managedSystemNames are
     * equal, and both sides must be non-null. A null argument gives false.
     */
    public boolean similarJdo(SAPComponentJdo obj) {
        // Defining attributes
        if (obj == null) return false;

        boolean notSimilar = false;

        if (! notSimilar) {
            // Both names must be set. A null on either side fails this key.
            if ((name_ != null) && (obj.name_ != null)) {
                if (! (name_.equals(obj.name_))) notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if (! notSimilar) return true;
        
        notSimilar = false;
        if (! notSimilar) {
            // Checked only when the names did not match.
            if ((managedSystemName_ != null) && (obj.managedSystemName_ != null)) {
                if (! (managedSystemName_.equals(obj.managedSystemName_))) notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if (! notSimilar) return true;
        
        // Ok, we've been through all the defining attributes without determining that this is a newly seen object
        
        return false;
    }
    
    /**
     * Each attribute is written when the source has it and the record's field is null or overwrite
     * is true: stored name "A" and incoming "B" stay "A" without overwrite and queue "B" with it.
     * updateNow also assigns the field at once, and otherwise only the queued update changes it.
     */
    public void updateJdoByObj(SAPComponent obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
    throws MissingKeyException
    {
        // A source object already transcribed in this walk is skipped, which also stops cycles
        // through parent references.
        if (processedObjs.contains(obj)) {
            return;
        }

        // Update JDO from corresponding Generic JavaBean object

        try {

            // Create our uniform BiDi format

            String bidiFormat = null;
            
            // The record's own format wins, then the request's format, and then the fixed default
            // below.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }
        
            // The request's flag, read before the source flag is changed below, decides whether
            // the strings are transformed.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            
            // Changes the caller's source object, so after this call its format is the chosen one
            // and its flag is 3.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
        
            // SAPComponent : Parent
            // Update the reverse reference
            try {
                if (obj.hasParent()) {
                    // Looked up by guid. persistJdo queued the parent first, so it is normally
                    // found in updateMap.
                    SAPSystemJdo parentJdo = (SAPSystemJdo) SAPSystemJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                        
                    if (parentJdo != null) {
                        // The parent link is queued whenever the parent is found. The field, the
                        // child registration and the sibling entries below follow the overwrite
                        // rule.
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));

                        if ((parentSAPComponent_ == null) || overwrite) {
                            if (updateNow) {
                                log_.debug("Updating Now parentSAPComponent");
                                // With updateNow false the field stays as it was until the queued
                                // update is applied.
                                parentSAPComponent_ = parentJdo;
                            }

                            // Register this component with the parent's deployed components
                            updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "deployedComponents", this, null, false));

                            // Create no-op refs on all current children
                            List xl = parentJdo.deployedComponents_;
                            // Each current child of the parent gets a no-op entry, so the siblings
                            // are part of this update.
                            if (xl != null)
                            {
                                Iterator xlIter = xl.iterator();
                                while (xlIter.hasNext())
                                {
                                    BaseJdo xlJdo = (BaseJdo)xlIter.next();
                                    updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                                }
                            }
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                // An unreadable parent is logged and the other attributes are still transcribed.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        
            
                
            // AttName: name
            try {
                // name is a defining key, so it is transcribed before the object is marked
                // processed.
                if (obj.hasName() && ((name_ == null) || overwrite)) {
                    // Purified to 192 characters. The key lookups purify with the same limit, so
                    // stored and compared values agree.
                    String strVal = purifyString(obj.getName(), 192);
                    // BiDi fix
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "name");
                        // The transformation runs only when the request's flag differs from 3. The
                        // source's flag was set to 3 above, so that change has no effect here.
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    
                    // Queued whether or not updateNow is set, so the store always receives the
                    // value.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                    if (updateNow) {
                        name_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
                

            // AttName: managedSystemName
            try {
                // The second defining key, handled the same way as name.
                if (obj.hasManagedSystemName() && ((managedSystemName_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getManagedSystemName(), 192);
                    // BiDi fix
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "managedSystemName");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                    if (updateNow) {
                        managedSystemName_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // Marked only after the defining keys. If the parent lookup throws, this line is not
            // reached and the outer handler reports the error.
            processedObjs.add(obj);
                
    
                
            // AttName: highestSupportPackage
            try {
                // Non-key attributes from here on follow the same purify, bidi, queue and optional
                // assign steps.
                if (obj.hasHighestSupportPackage() && ((highestSupportPackage_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getHighestSupportPackage(), 192);
                    // BiDi fix
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "highestSupportPackage");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "highestSupportPackage", strVal));
                    if (updateNow) {
                        highestSupportPackage_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
                

            // AttName: patchLevel
            try {
                if (obj.hasPatchLevel() && ((patchLevel_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getPatchLevel(), 192);
                    // BiDi fix
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "patchLevel");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "patchLevel", strVal));
                    if (updateNow) {
                        patchLevel_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
                

            // AttName: release
            try {
                if (obj.hasRelease() && ((release_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getRelease(), 192);
                    // BiDi fix
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "release");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "release", strVal));
                    if (updateNow) {
                        release_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
                

            // AttName: contextIp
            try {
                // The context IP from the source can replace the one the constructor took from the
                // request context.
                if (obj.hasContextIp() && ((contextIp_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getContextIp(), 192);
                    // BiDi fix
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "contextIp");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    if (updateNow) {
                        contextIp_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        
                
    
                
            // AttName: objectType
            try {
                // Written whenever the source has a value, without the overwrite check,
                // purification or bidi transformation. An AttributeNotSetException here is dropped
                // without a log entry.
                if (obj.hasObjectType()) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    if (updateNow) {
                        objectType_ = obj.getObjectType();
                    }
                }
            } catch (AttributeNotSetException ex) {
            }
        
                
    
                
            // AttName: bidiFormat
            try {
                // The source's format was set at the top of this method, so the record receives
                // the chosen format whenever its own is null or overwrite is set.
                if (obj.hasBidiFormat() && ((bidiFormat_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getBidiFormat(), 192);
                    // BiDi fix
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "bidiFormat");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    if (updateNow) {
                        bidiFormat_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
                

            // AttName: CDMSource
            try {
                if (obj.hasCDMSource() && ((CDMSource_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getCDMSource(), 192);
                    // BiDi fix
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "CDMSource");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    if (updateNow) {
                        CDMSource_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
                

            // AttName: label
            try {
                if (obj.hasLabel() && ((label_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getLabel(), 192);
                    // BiDi fix
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "label");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    if (updateNow) {
                        label_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        

            // AttName: bidiFlag
            try {
                // The source's flag was set to 3 at the top of this method, so 3 is the value
                // queued here when the rule allows.
                if (obj.hasBidiFlag() && ((bidiFlag_ == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    if (updateNow) {
                        bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        

            // AttName: description
            try {
                if (obj.hasDescription() && ((description_ == null) || overwrite)) {
                    // purifyBlob is used and not purifyString with its 192 limit, so the
                    // description is not cut to that length here.
                    String strVal = purifyBlob(obj.getDescription());
                    // BiDi fix
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "description");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    if (updateNow) {
                        description_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        
                
    
                
            // AttName: adminState
            try {
                if (obj.hasAdminState() && ((adminState_ == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    if (updateNow) {
                        adminState_ = new Integer(obj.getAdminState());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        
                
    
                
            // AttName: sourceToken
            try {
                if (obj.hasSourceToken() && ((sourceToken_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getSourceToken(), 192);
                    // BiDi fix
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "sourceToken");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    if (updateNow) {
                        sourceToken_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch (Exception ex) {
                // Any failure that escapes the per-attribute handlers is logged and reported as
                // MissingKeyException. An existing MissingKeyException is rethrown as it is.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    // Copy this Jdo into a target JDO of a diff't class
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The target must be of this class. Anything else is logged and left untouched.
        if (! (copyToJdo instanceof SAPComponentJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        // Only non-null fields are copied, so the target keeps its own values wherever this record
        // has none. deleted_, version_, pk_, priority_ and runId_ are never copied.
        SAPComponentJdo jdo = (SAPComponentJdo) copyToJdo;

        try {
            // Hierarchical fix - use target JDO
            if (parentSAPComponent_ != null) {
                // If the parent has itself been replaced in this update, the copy points at its
                // replacement and not at the old parent.
                jdo.parentSAPComponent_ = (SAPSystemJdo)updateMap.checkForMorphTarget(parentSAPComponent_);
            }
            if (name_ != null) jdo.name_ = name_;
            if (managedSystemName_ != null) jdo.managedSystemName_ = managedSystemName_;
            if (cmdbSource_ != null) jdo.cmdbSource_ = cmdbSource_;
            if (highestSupportPackage_ != null) jdo.highestSupportPackage_ = highestSupportPackage_;
            if (patchLevel_ != null) jdo.patchLevel_ = patchLevel_;
            if (release_ != null) jdo.release_ = release_;
            if (contextIp_ != null) jdo.contextIp_ = contextIp_;
        
            if (createdBy_ != null) jdo.createdBy_ = createdBy_;
            if (objectType_ != null) jdo.objectType_ = objectType_;
            if (bidiFormat_ != null) jdo.bidiFormat_ = bidiFormat_;
            if (CDMSource_ != null) jdo.CDMSource_ = CDMSource_;
            if (label_ != null) jdo.label_ = label_;
            if (bidiFlag_ != null) jdo.bidiFlag_ = bidiFlag_;
            if (description_ != null) jdo.description_ = description_;
            // In the morph path the target was built with the same guid, so this assignment keeps
            // the value it already has.
            if (guid_ != null) jdo.guid_ = guid_;
            if (adminState_ != null) jdo.adminState_ = adminState_;
            if (lastModifiedTime_ != null) jdo.lastModifiedTime_ = lastModifiedTime_;
            if (sourceToken_ != null) jdo.sourceToken_ = sourceToken_;
            if (displayName_ != null) jdo.displayName_ = displayName_;
            if (lastModifiedBy_ != null) jdo.lastModifiedBy_ = lastModifiedBy_;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

	/**
	 * Both removeJdoRefs forms are empty here. A call leaves the record and the given set
	 * unchanged.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) { }
   	
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException { }

	/**
	 * Both deleteJdoRefs forms are empty as well.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) { }

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException { }
	
    /**
     * Restoring a record only clears its deleted flag.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }
	
    /**
     * Starts with an empty pair map, so each top-level comparison tracks its own cycles.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already seen returns an empty result, which ends cycles between records that
        // refer to each other.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // The pair is recorded before any field is compared, so a comparison that comes back to
        // this pair stops at once.
        refMap.put(this, o, results);
        
        SAPComponentJdo obj;
        try {
            // An argument of another class cannot be compared, and the result then has no nested
            // entries.
            obj = (SAPComponentJdo) o;
        } catch (Exception ex) {
            /* The objects cannot be compared */
            return results;
        }
        
        // Each compared field adds an entry only when it differs. Name "A" against null gives
        // ("A", null), and null on both sides adds nothing. cmdbSource, contextIp, objectType,
        // CDMSource, displayName, the parent and the bookkeeping fields are not compared.
        if ((highestSupportPackage_ != null) || (obj.highestSupportPackage_ != null)) {
            if (highestSupportPackage_ == null) {
                results.addNestedResults("highestSupportPackage", new PrimitiveCompareResults(null, obj.highestSupportPackage_));
            } else if (obj.highestSupportPackage_ == null) {
                results.addNestedResults("highestSupportPackage", new PrimitiveCompareResults(highestSupportPackage_, null));
            } else if (! (highestSupportPackage_.equals(obj.highestSupportPackage_))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPComponentJdo - Diff = " + "highestSupportPackage");
                results.addNestedResults("highestSupportPackage", new PrimitiveCompareResults(highestSupportPackage_, obj.highestSupportPackage_));
            }
        }
        if ((name_ != null) || (obj.name_ != null)) {
            if (name_ == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
            } else if (obj.name_ == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
            } else if (! (name_.equals(obj.name_))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPComponentJdo - Diff = " + "name");
                results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
            }
        }
        if ((patchLevel_ != null) || (obj.patchLevel_ != null)) {
            if (patchLevel_ == null) {
                results.addNestedResults("patchLevel", new PrimitiveCompareResults(null, obj.patchLevel_));
            } else if (obj.patchLevel_ == null) {
                results.addNestedResults("patchLevel", new PrimitiveCompareResults(patchLevel_, null));
            } else if (! (patchLevel_.equals(obj.patchLevel_))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPComponentJdo - Diff = " + "patchLevel");
                results.addNestedResults("patchLevel", new PrimitiveCompareResults(patchLevel_, obj.patchLevel_));
            }
        }
        if ((release_ != null) || (obj.release_ != null)) {
            if (release_ == null) {
                results.addNestedResults("release", new PrimitiveCompareResults(null, obj.release_));
            } else if (obj.release_ == null) {
                results.addNestedResults("release", new PrimitiveCompareResults(release_, null));
            } else if (! (release_.equals(obj.release_))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPComponentJdo - Diff = " + "release");
                results.addNestedResults("release", new PrimitiveCompareResults(release_, obj.release_));
            }
        }
        if ((managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
            if (managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
            } else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
            } else if (! (managedSystemName_.equals(obj.managedSystemName_))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPComponentJdo - Diff = " + "managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
            }
        }
            if ((createdBy_ != null) || (obj.createdBy_ != null)) {
                if (createdBy_ == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
                } else if (obj.createdBy_ == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
                } else if (! (createdBy_.equals(obj.createdBy_))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPComponentJdo - Diff = " + "createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
                }
            }
        if ((bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
            if (bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
            } else if (obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
            } else if (! (bidiFormat_.equals(obj.bidiFormat_))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPComponentJdo - Diff = " + "bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
            }
        }
            if ((label_ != null) || (obj.label_ != null)) {
                if (label_ == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
                } else if (obj.label_ == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
                } else if (! (label_.equals(obj.label_))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPComponentJdo - Diff = " + "label");
                    results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
                }
            }
        // Boxed values are compared with equals, so equal numbers in different Integer objects
        // count as the same.
        if ((bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
            if (bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
            } else if (obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
            } else if (! (bidiFlag_.equals(obj.bidiFlag_))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPComponentJdo - Diff = " + "bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
            }
        }
            if ((description_ != null) || (obj.description_ != null)) {
                if (description_ == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
                } else if (obj.description_ == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
                } else if (! (description_.equals(obj.description_))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPComponentJdo - Diff = " + "description");
                    results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
                }
            }
            if ((guid_ != null) || (obj.guid_ != null)) {
                if (guid_ == null) {
                    results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
                } else if (obj.guid_ == null) {
                    results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
                } else if (! (guid_.equals(obj.guid_))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPComponentJdo - Diff = " + "guid");
                    results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
                }
            }
        if ((adminState_ != null) || (obj.adminState_ != null)) {
            if (adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
            } else if (obj.adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
            } else if (! (adminState_.equals(obj.adminState_))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPComponentJdo - Diff = " + "adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
            }
        }
            // A timestamp difference is reported like any other attribute, so two otherwise equal
            // records written at different times still differ here.
            if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
                if (lastModifiedTime_ == null) {
                    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
                } else if (obj.lastModifiedTime_ == null) {
                    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
                } else if (! (lastModifiedTime_.equals(obj.lastModifiedTime_))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPComponentJdo - Diff = " + "lastModifiedTime");
                    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
                }
            }
            if ((sourceToken_ != null) || (obj.sourceToken_ != null)) {
                if (sourceToken_ == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
                } else if (obj.sourceToken_ == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
                } else if (! (sourceToken_.equals(obj.sourceToken_))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPComponentJdo - Diff = " + "sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
                }
            }
            if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
                if (lastModifiedBy_ == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
                } else if (obj.lastModifiedBy_ == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
                } else if (! (lastModifiedBy_.equals(obj.lastModifiedBy_))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPComponentJdo - Diff = " + "lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
                }
            }

        return results;
    }

    /**
     * True when any record with this guid exists under a version other than 0, whatever the
     * current context's version is.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);

        return (runQuerySingle(filter, paramDecl, paramList, SAPComponentJdo.class, ctx.getPersistenceManager(), true) != null);
    }

    /**
     * Loads a class by name and turns the checked exception into NoClassDefFoundError, so the
     * static tables below can be built in field initializers.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds an instance for the state manager: the manager is attached, the flags become 1 and
     * the key is copied from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        SAPComponentJdo result = new SAPComponentJdo();
        result.jdoStateManager = sm;
        // With the flags at 1, the static accessors no longer take their direct path and consult
        // the state manager.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above, but without an object id, so pk_ stays null.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        SAPComponentJdo result = new SAPComponentJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field number is jdoInheritedFieldCount plus the position in this list. pk_ is at 20 and
     * version_ at 25, and jdoFieldTypes, jdoFieldFlags and every switch below must follow the same
     * order.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "highestSupportPackage_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentSAPComponent_", "patchLevel_", "pk_", "priority_", "release_", "runId_", "sourceToken_", "version_" };
    /**
     * One type per name in the same order. Primitive fields use the TYPE constants and not the
     * wrapper classes.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo"), class$("java.lang.String"), class$("java.lang.String"), Integer.TYPE, class$("java.lang.String"), Long.TYPE, class$("java.lang.String"), Long.TYPE };
    /**
     * One flag per field, in the same order as the names.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 24, 21, 21, 21, 21, 21 };
    /**
     * Never assigned, so registration passes null as the persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it stays 0 and a field number equals its position in jdoFieldNames.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Registers the field tables and a prototype instance with JDOImplHelper. It has to stay
        // below the table declarations, because static initializers run in order and would
        // otherwise register null arrays.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPComponentJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SAPComponentJdo());
    }

    /**
     * Must equal the length of the field tables and the number of switch cases.
     */
    protected static int jdoGetManagedFieldCount() { return 26; }

    public void jdoReplaceField(int fieldNumber) {
        // Turns the absolute field number into a position in this class's tables. A negative
        // result would belong to a superclass, of which there is none.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        // The state manager supplies the new value for the numbered field. Field 16, for example,
        // replaces name_.
        switch (i) {
        case 0: CDMSource_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: cmdbSource_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: contextIp_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 8: description_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: displayName_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: guid_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: highestSupportPackage_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: label_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 15: managedSystemName_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: name_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: objectType_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: parentSAPComponent_ = (com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: patchLevel_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: pk_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 22: release_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 24: sourceToken_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Applies each number in order. An unknown number throws part way through, leaving the earlier
     * fields replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse of jdoReplaceField: it hands the current value of the numbered field to the
     * state manager, with the same numbering.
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
        case 11: jdoStateManager.providedStringField(this, fieldNumber, highestSupportPackage_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 14: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, parentSAPComponent_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, patchLevel_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 21: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, release_);
        return;
        case 23: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 25: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Provides each listed field in order.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field straight from another instance of this class, without the state manager.
     */
    protected void jdoCopyField(SAPComponentJdo objPC, int fieldNumber) {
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
        case 11: highestSupportPackage_ = objPC.highestSupportPackage_;
        return;
        case 12: label_ = objPC.label_;
        return;
        case 13: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 14: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 15: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 16: name_ = objPC.name_;
        return;
        case 17: objectType_ = objPC.objectType_;
        return;
        case 18: parentSAPComponent_ = objPC.parentSAPComponent_;
        return;
        case 19: patchLevel_ = objPC.patchLevel_;
        return;
        case 20: pk_ = objPC.pk_;
        return;
        case 21: priority_ = objPC.priority_;
        return;
        case 22: release_ = objPC.release_;
        return;
        case 23: runId_ = objPC.runId_;
        return;
        case 24: sourceToken_ = objPC.sourceToken_;
        return;
        case 25: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        SAPComponentJdo other = (SAPComponentJdo) obj;
        // Both instances must share the same state manager, and it must not be null, before any
        // field is copied.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * This and the state queries below give a default answer when no state manager is attached:
     * null for the manager and ids, false for the flags.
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
     * Reports the state manager's delete state, which is separate from the soft-delete field
     * deleted_.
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
     * Marks a field changed by name. Without a state manager the call does nothing.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Lets the state manager set the flags that the static accessors check.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Not serialized, so a deserialized copy has no state manager and acts as a plain object.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * An attached manager decides on its own replacement. The first manager is checked against
     * JDOPermission.SET_STATE_MANAGER when a security manager is present.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    /**
     * The only key field is pk_, at field number jdoInheritedFieldCount plus 20.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        SAPComponentJdoKey o = (SAPComponentJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 20);
    }

    /**
     * Copies the key straight from the field into the id object.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        SAPComponentJdoKey o = (SAPComponentJdoKey) oid;
        o.pk_ = pk_;
    }

    /**
     * Hands the id's key to the consumer under pk_'s field number.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        SAPComponentJdoKey o = (SAPComponentJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 20, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        SAPComponentJdoKey o = (SAPComponentJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds an id holding the given key string.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new SAPComponentJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new SAPComponentJdoKey();
    }

    /**
     * Read path shared by every accessor below: flags of 0 or less, no state manager or an already
     * loaded field all read the field directly. Otherwise the state manager supplies the value,
     * for example when flags are 1 and the field is not loaded.
     */
    public final static java.lang.String jdoGetCDMSource_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Write path shared by every setter below: flags of exactly 0 or no state manager write the
     * field directly. Otherwise the state manager gets the old and the new value, so it can track
     * the change.
     */
    public final static void jdoSetCDMSource_(SAPComponentJdo objPC, java.lang.String val) {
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

    /**
     * Wrapper-typed fields such as adminState_ go through the object-field calls and need a cast
     * on the way out.
     */
    public final static java.lang.Integer jdoGetadminState_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (java.lang.Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(SAPComponentJdo objPC, java.lang.Integer val) {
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

    public final static java.lang.Integer jdoGetbidiFlag_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (java.lang.Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(SAPComponentJdo objPC, java.lang.Integer val) {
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

    public final static java.lang.String jdoGetbidiFormat_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(SAPComponentJdo objPC, java.lang.String val) {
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

    public final static java.lang.String jdoGetcmdbSource_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(SAPComponentJdo objPC, java.lang.String val) {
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

    public final static java.lang.String jdoGetcontextIp_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(SAPComponentJdo objPC, java.lang.String val) {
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

    public final static String jdoGetcreatedBy_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(SAPComponentJdo objPC, String val) {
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
     * The primitive boolean uses the boolean-specific state manager calls.
     */
    public final static boolean jdoGetdeleted_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(SAPComponentJdo objPC, boolean val) {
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

    public final static java.lang.String jdoGetdescription_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(SAPComponentJdo objPC, java.lang.String val) {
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

    /**
     * Plain field access through getDisplayName bypasses this accessor, which is why
     * getDisplayName asks for the persistence manager separately before it writes a generated
     * name.
     */
    public final static java.lang.String jdoGetdisplayName_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(SAPComponentJdo objPC, java.lang.String val) {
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

    /**
     * The guid string that the store query and versionedJdoExists match against.
     */
    public final static java.lang.String jdoGetguid_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(SAPComponentJdo objPC, java.lang.String val) {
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

    public final static java.lang.String jdoGethighestSupportPackage_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.highestSupportPackage_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.highestSupportPackage_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.highestSupportPackage_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.highestSupportPackage_);
    }

    public final static void jdoSethighestSupportPackage_(SAPComponentJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.highestSupportPackage_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.highestSupportPackage_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.highestSupportPackage_, val);
    }

    public final static java.lang.String jdoGetlabel_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_);
    }

    public final static void jdoSetlabel_(SAPComponentJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(SAPComponentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_, val);
    }

    /**
     * getAllAttributes uses this accessor to read the time without unboxing it.
     */
    public final static Long jdoGetlastModifiedTime_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(SAPComponentJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_, val);
    }

    public final static java.lang.String jdoGetmanagedSystemName_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(SAPComponentJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_, val);
    }

    public final static java.lang.String jdoGetname_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.name_);
    }

    public final static void jdoSetname_(SAPComponentJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.name_, val);
    }

    public final static java.lang.String jdoGetobjectType_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(SAPComponentJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_, val);
    }

    /**
     * Has no flags check, so with a state manager attached it always asks whether the parent is
     * loaded, whatever the flags are.
     */
    public final static com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo jdoGetparentSAPComponent_(SAPComponentJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentSAPComponent_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.parentSAPComponent_;
        return (com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.parentSAPComponent_);
    }

    /**
     * Setting the parent through the state manager lets it track the reference change.
     */
    public final static void jdoSetparentSAPComponent_(SAPComponentJdo objPC, com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentSAPComponent_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentSAPComponent_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.parentSAPComponent_, val);
    }

    public final static java.lang.String jdoGetpatchLevel_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.patchLevel_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.patchLevel_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.patchLevel_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.patchLevel_);
    }

    public final static void jdoSetpatchLevel_(SAPComponentJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.patchLevel_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.patchLevel_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.patchLevel_, val);
    }

    /**
     * Field 20, the key field copied to and from SAPComponentJdoKey.
     */
    public final static java.lang.String jdoGetpk_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.pk_);
    }

    public final static void jdoSetpk_(SAPComponentJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.pk_, val);
    }

    /**
     * The primitive int uses the int-specific state manager calls.
     */
    public final static int jdoGetpriority_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 21, objPC.priority_);
    }

    public final static void jdoSetpriority_(SAPComponentJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 21, objPC.priority_, val);
    }

    public final static java.lang.String jdoGetrelease_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.release_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.release_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.release_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.release_);
    }

    public final static void jdoSetrelease_(SAPComponentJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.release_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.release_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.release_, val);
    }

    /**
     * The primitive long uses the long-specific state manager calls, as version_ does.
     */
    public final static long jdoGetrunId_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.runId_);
    }

    public final static void jdoSetrunId_(SAPComponentJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 23, objPC.runId_, val);
    }

    public final static java.lang.String jdoGetsourceToken_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(SAPComponentJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.sourceToken_, val);
    }

    /**
     * version_ is the last field, at position 25 of the tables.
     */
    public final static long jdoGetversion_(SAPComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 25, objPC.version_);
    }

    public final static void jdoSetversion_(SAPComponentJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 25, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Writes the non-transient fields, so jdoStateManager, jdoFlags and attrPrios_ are left
        // out of the stream.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false: instances of this class are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string keys go through String.valueOf, so a Long 42 becomes the key "42" and a null
	 * becomes the string "null".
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
        // Same cycle guard as compareJdo, but applied before compareJdo sees the pair.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo records the pair on its own as well, so the put below stores the same result
        // object again.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * Kept only in memory and never written to the store.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    /**
     * Null means no attribute priorities have been set for this object.
     */
    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
