/*
 * Maps the SoftwareComponent model onto a JDO persistent class and holds the logic that stores,
 * finds, matches, copies and compares such objects. A store request enters persistJdo. It computes
 * guids through the naming utility, persists the parent operating system first, finds or creates
 * the matching JDO, and lets updateJdoByObj record every attribute, parent link and child list as
 * an entry in one shared JdoUpdateMap. The store is written once, when persistJdo applies that
 * map. Lookups scan objects pending in the map before querying the store by guid and version. The
 * final part implements the PersistenceCapable contract and moves each of 32 managed fields
 * between the object and its StateManager by index.
 */
package com.seldelor.topomgr.jdo.topology.sys;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Advertises;
import com.seldelor.platform.model.topology.relation.InstalledOn;
import com.seldelor.platform.model.topology.relation.Performs;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.ActivityJdo;
import com.seldelor.topomgr.jdo.topology.process.InterfaceJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
 * JDO persistence class for SoftwareComponent model objects. A stored row is identified by guid
 * and version, and pk is built from both. Fields are public and end in an underscore, because JDO
 * query filters name them directly, as in "guid_ == param1". A null field means the attribute is
 * not set, and its getter then throws AttributeNotSetException.
 */
public class SoftwareComponentJdo extends BaseJdo implements SoftwareComponent, PersistenceCapable {

    /**
     * One logger is shared by every instance and static method here. Error paths log a localized
     * message looked up by key in TopomgrLocalizedMessages, while debug lines use plain text.
     */
    private static Logger log_ = 
        LogFactory.getLogger(SoftwareComponentJdo.class);
    /**
     * This is the name of the model interface, not of this JDO class. getClassName returns it. The
     * key-based findJdo puts it into the MissingKeyException it throws, and sameJdoTest and
     * getJdoKeys pass it into their mismatch and missing-attribute log messages.
     */
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.sys.SoftwareComponent";
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new object for the context's version. A null guid gets a freshly generated id.
     * Failures are logged, not thrown, so the object may be left partly set.
     */
    public SoftwareComponentJdo(Guid guid, TopologyActionContext ctx) {
        // The setters below assign fields directly and record nothing in a JdoUpdateMap. The new
        // object therefore reaches the store only when a caller registers it, as persistJdo does
        // with a JdoNewUpdate.
        super();
        try {
            // persistJdo passes the top guid from the naming results. The morph and replacement
            // paths pass the guid of the object being replaced, so old and new share one identity.
            // Only a null guid leads to a fresh id from IdGenerator, wrapped by constructGuid.
            if (guid == null) 
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else 
                setGuid(guid);
            // pk is built from guid and version, so the same guid at two versions gives two
            // distinct rows.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            // version_ holds the same version that went into pk. The version_ filter in
            // getJdoByGuidInternal and the pk key therefore agree for objects built here.
            setVersion(ctx.getVersion());
            // runId, priority and contextIp come from the request context. persistJdo later
            // compares this priority with a new request's priority to decide whether that request
            // may overwrite this object's attributes.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            // A new object starts live. The resurrect step in persistJdo only concerns stored
            // objects found with deleted_ true.
            setDeleted(false);
            // A regular user session records its user name. Anything else, including no session,
            // records "system".
            if ((ctx.getSessionContext() != null) && 
                (ctx.getSessionContext().isRegularUser()))
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            // At creation the last modifier is the creator.
            setLastModifiedBy(getCreatedBy());
            // This records wall-clock milliseconds at construction. The setter boxes the value, so
            // lastModifiedTime_ is non-null once this line has run. An object made with the
            // no-argument constructor keeps it null.
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            // setGuid runs before anything reads ctx. If ctx is null, the object keeps only its
            // guid. If only the request context is null, pk and version are also set, but runId,
            // priority, contextIp and creator stay at their defaults. Either way the caller still
            // receives the object.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    /**
     * No-argument constructor, as JDO requires of persistence-capable classes. It leaves every
     * field unset.
     */
    public SoftwareComponentJdo() {
        // jdoNewInstance builds instances through this constructor and then sets the state-manager
        // fields itself. The static registration block also hands one such instance to
        // JDOImplHelper.
        super();
    }

    /** 
     * Navigational method getVersion 
     * @link aggregationByValue 
     */
    public long getVersion() {
        // version_ is a primitive, so it has no unset state. An object from the no-argument
        // constructor reports 0 until JDO loads it or a caller sets it. versionedJdoExists looks
        // for rows whose version differs from 0.
        return version_;
    }
    public void setVersion(long version) { 
        version_ = version; 
    }
    /**
     * Together with guid_ this identifies a stored row. constructPk combines the two into pk_, and
     * getJdoByGuidInternal writes this value into its query filter as a literal.
     */
    public long version_;
    /** 
     * Navigational method getPk 
     * @link aggregationByValue 
     */
    public String getPk() { 
        return pk_; 
    }
    public void setPk(String pk) { 
        pk_ = pk; 
    }
    /**
     * pk_ is the only key field. The jdoCopyKeyFields methods move pk_ alone between this object
     * and its SoftwareComponentJdoKey identity.
     */
    public String pk_;
    public boolean getDeleted() { 
        return deleted_; 
    }
    public void setDeleted(boolean deleted) { 
        deleted_ = deleted; 
    }
    /**
     * This is the soft-delete flag, and rows stay stored while it is true. persistJdo clears it
     * through a JdoPrimitiveUpdate when the same object is persisted again. The no-argument
     * constructor leaves it false.
     */
    public boolean deleted_;
    /**
     * This only sets the flag on this in-memory object. Unlike delete(Set), it records no guid and
     * adds no JdoUpdateMap entry.
     */
    public void delete() { 
        deleted_ = true; 
    }

    /**
     * deleted_ is set before the guid is read. If the guid is unset, the object stays marked
     * deleted but is not added to removedGuidSet.
     */
    public void delete(Set removedGuidSet) 
        throws AttributeNotSetException {
        deleted_ = true; 
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + 
                   "to removedGuidSet.");
    }
    /**
     * restoreJdo uses this. Like delete(), it changes only the field and records nothing in a
     * JdoUpdateMap.
     */
    public void undelete() {
        deleted_ = false; 
    }
    public long getRunId() { 
        return runId_; 
    }
    public void setRunId(long id) { 
        runId_ = id; 
    }
    /**
     * This is the run that last touched the object. The constructor copies it from the request
     * context, and persistJdo records a new value only when it differs. getAllWithRunId selects
     * rows by it.
     */
    public long runId_;
    public int getPriority() { 
        return priority_; 
    }
    public void setPriority(int priority) { 
        priority_ = priority; 
    }
    /**
     * Lower numbers take precedence. The overwrite and priority steps in persistJdo compare a
     * request's priority against this value and lower it on a strict improvement.
     */
    public int priority_;
    /** 
     * Navigational method getCmdbSource 
     * @link aggregationByValue 
     */
    public Guid getCmdbSource() throws GuidFormatException { 
        // Unlike the other getters, an unset cmdbSource gives null rather than an exception. The
        // stored string is parsed on each call. A malformed value is logged and its
        // GuidFormatException is passed on.
        if (cmdbSource_ == null)
            return null;
        try {
            return new Guid(cmdbSource_); 
        } catch(GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.
                       getFormattedString("Jdo.E.2", 
                                          new Object[]{cmdbSource_}));
            throw ex;
        }
    }
    /**
     * cmdbSource must not be null, because toString is called on it. This setter therefore cannot
     * return the field to unset. getCmdbSource parses the stored text on each call.
     */
    public void setCmdbSource(Guid cmdbSource) { 
        cmdbSource_ = cmdbSource.toString(); 
    }
    /**
     * The value is kept as text. copyJdo carries it to a morph target when it is set, but
     * compareJdo does not compare it.
     */
    public String cmdbSource_;

    /**
     * createdBy has no has-method, and its getter returns null instead of throwing when unset. The
     * full constructor fills it with the session's user name or "system".
     */
    public String createdBy_;
    public String getCreatedBy() { return createdBy_; }
    /**
     * The return unboxes lastModifiedTime_. An object whose time was never set therefore gets a
     * NullPointerException rather than AttributeNotSetException. getAllAttributes reads the boxed
     * value through jdoGetlastModifiedTime_ instead.
     */
    public long getLastModifiedTime() {
        return lastModifiedTime_;
    }

    /**
     * This returns null when unset, like getCreatedBy. getAllAttributes puts that null into its
     * map as it is.
     */
    public String getLastModifiedBy() {
        return lastModifiedBy_;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy_ = createdBy;
    }

    /**
     * The time is kept boxed, so copyJdo and compareJdo can tell an unset time from zero.
     */
    public void setLastModifiedTime(long time) {
        this.lastModifiedTime_ = new Long(time);
    }

    public void setLastModifiedBy(String by) {
        this.lastModifiedBy_ = by;
    }

    /**
     * Only the constructor and copyJdo assign this field in this class. updateJdoByObj records no
     * update to it, so later requests leave the creator's name in place.
     */
    public String lastModifiedBy_;
    /**
     * updateJdoByObj queues no change to this field either. A persisted object therefore keeps its
     * construction time unless a caller sets it through the setter.
     */
    public Long lastModifiedTime_;

    /** 
     * Navigational method getDisplayName 
     * @link aggregationByValue 
     */
    public String getDisplayName() throws AttributeNotSetException {
        // When no display name is stored, one is built from name and softwareVersion and cached in
        // displayName_. If either of those is unset, generateDisplayName throws and nothing is
        // cached. For an object attached to a persistence manager, the new name is also written
        // back for this guid through updatePersistentObjectJdoName.
        if(!hasDisplayName()) {
            displayName_ = generateDisplayName();
            // An object with no persistence manager, for example one just built by persistJdo and
            // still pending in a JdoUpdateMap, only caches the generated name in its field.
            if(((PersistenceCapable) this).jdoGetPersistenceManager() != null)
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),
                                              getGuid(),
                                              displayName_);
        }
        return displayName_;
    }

    /**
     * Any non-null value, even an empty string, stops getDisplayName from generating a name,
     * because hasDisplayName tests only for null.
     */
    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }

    public boolean hasDisplayName() {
        return displayName_ != null;
    }

    public String displayName_;
    /** 
     * Navigational method getGroup 
     * @link aggregationByValue 
     */
    public String getGroup() throws AttributeNotSetException {
        // An unset value is reported with AttributeNotSetException. Callers check hasGroup first,
        // as getAllAttributes does, rather than catching the exception. The same pattern holds for
        // type, executableName, installedDate, softwareVersion, publisher, name,
        // managedSystemName, contextIp, objectType, bidiFormat, CDMSource, label, description and
        // sourceToken.
        if (group_ == null)
            throw new AttributeNotSetException();
        return group_;
    }
    /**
     * The value is stored exactly as given, and passing null makes the attribute unset again.
     * Unlike updateJdoByObj, the plain setters apply no purifyString or bidi step.
     */
    public void setGroup(String group) {
        group_ = group;
    }
    public boolean hasGroup() {
        return group_ != null;
    }
    public String group_;
    /** 
     * Navigational method getType 
     * @link aggregationByValue 
     */
    public String getType() throws AttributeNotSetException {
        if (type_ == null)
            throw new AttributeNotSetException();
        return type_;
    }
    public void setType(String type) {
        type_ = type;
    }
    public boolean hasType() {
        return type_ != null;
    }
    public String type_;
    /** 
     * Navigational method getExecutableName 
     * @link aggregationByValue 
     */
    public String getExecutableName() throws AttributeNotSetException {
        if (executableName_ == null)
            throw new AttributeNotSetException();
        return executableName_;
    }
    public void setExecutableName(String executableName) {
        executableName_ = executableName;
    }
    public boolean hasExecutableName() {
        return executableName_ != null;
    }
    public String executableName_;
    /** 
     * Navigational method getInstalledDate 
     * @link aggregationByValue 
     */
    public String getInstalledDate() throws AttributeNotSetException {
        if (installedDate_ == null)
            throw new AttributeNotSetException();
        return installedDate_;
    }
    public void setInstalledDate(String installedDate) {
        installedDate_ = installedDate;
    }
    public boolean hasInstalledDate() {
        return installedDate_ != null;
    }
    public String installedDate_;
    /** 
     * Navigational method getSoftwareVersion 
     * @link aggregationByValue 
     */
    public String getSoftwareVersion() throws AttributeNotSetException {
        // softwareVersion is part of the first key set in sameJdo and similarJdo and is the second
        // half of the generated display name. An object lacking it cannot generate a display name.
        if (softwareVersion_ == null)
            throw new AttributeNotSetException();
        return softwareVersion_;
    }
    public void setSoftwareVersion(String softwareVersion) {
        softwareVersion_ = softwareVersion;
    }
    public boolean hasSoftwareVersion() {
        return softwareVersion_ != null;
    }
    public String softwareVersion_;
    /** 
     * Navigational method getPublisher 
     * @link aggregationByValue 
     */
    public String getPublisher() throws AttributeNotSetException {
        if (publisher_ == null)
            throw new AttributeNotSetException();
        return publisher_;
    }
    public void setPublisher(String publisher) {
        publisher_ = publisher;
    }
    public boolean hasPublisher() {
        return publisher_ != null;
    }
    public String publisher_;
    /** 
     * Navigational method getName 
     * @link aggregationByValue 
     */
    public String getName() throws AttributeNotSetException {
        // name completes the first key set in sameJdo, together with softwareVersion and parent.
        // It is also the first half of the generated display name.
        if (name_ == null)
            throw new AttributeNotSetException();
        return name_;
    }
    public void setName(String name) {
        name_ = name;
    }
    public boolean hasName() {
        return name_ != null;
    }
    public String name_;
    /** 
     * Navigational method getParent 
     * @link aggregationByReference 
     */
    public OperatingSystem getParent()
        throws AttributeNotSetException {
        // The getter returns the resolved OperatingSystemJdo itself, not a model copy of the
        // parent.
        if (parentSoftwareComponent_ == null) {
            throw new AttributeNotSetException();
        }
        return parentSoftwareComponent_;
    }
    public void setParent(OperatingSystem parent) {
        // Because of the cast, only an OperatingSystemJdo can be set, and any other
        // OperatingSystem implementation throws ClassCastException. A null argument passes the
        // cast and makes hasParent false again.
        parentSoftwareComponent_ = (OperatingSystemJdo)parent;
    }
    public boolean hasParent() {
        return parentSoftwareComponent_ != null;
    }
    /** 
     * @link aggregation
     * @label softwareComponents 
     */
    /*#OperatingSystemJdo alias */
    public OperatingSystemJdo parentSoftwareComponent_;
    /** 
     * Navigational method getManagedSystemName 
     * @link aggregationByValue 
     */
    public String getManagedSystemName()
        throws AttributeNotSetException {
        // managedSystemName alone forms the second key set in sameJdo and similarJdo. Two
        // components with different names and versions still match when this value is equal.
        if (managedSystemName_ == null)
            throw new AttributeNotSetException();
        return managedSystemName_;
    }
    public void setManagedSystemName(String managedSystemName) {
        managedSystemName_ = managedSystemName;
    }
    public boolean hasManagedSystemName() {
        return managedSystemName_ != null;
    }
    public String managedSystemName_;
    /**
     * The full constructor fills contextIp from the request context. updateJdoByObj replaces it
     * only when obj carries its own contextIp and overwriting is allowed.
     */
    public boolean hasContextIp() {
        return contextIp_ != null;
    }
    public String getContextIp()
        throws AttributeNotSetException {
        if (contextIp_ == null)
            throw new AttributeNotSetException();
        return contextIp_;
    }
    public void setContextIp(String contextIp) {
        contextIp_ = contextIp;
    }
    public String contextIp_;
    /**
     * objectType is the only string attribute that updateJdoByObj copies without purifyString or
     * bidi transformation.
     */
    public String getObjectType()
        throws AttributeNotSetException {
        if (objectType_ == null) {
            throw new AttributeNotSetException();
        }
        return objectType_;
    }
    public void setObjectType(String objectType) {
        objectType_ = objectType;
    }
    public boolean hasObjectType() {
        return objectType_ != null;
    }
    public String objectType_;
    /**
     * A stored format takes precedence over the request's format in updateJdoByObj. Once this
     * field is set, it governs every later transformation of this object's strings.
     */
    public String getBidiFormat()
        throws AttributeNotSetException {
        if (bidiFormat_ == null) {
            throw new AttributeNotSetException();
        }
        return bidiFormat_;
    }
    public void setBidiFormat(String bidiFormat) {
        bidiFormat_ = bidiFormat;
    }
    public boolean hasBidiFormat() {
        return bidiFormat_ != null;
    }
    public String bidiFormat_;
    public String getCDMSource()
        throws AttributeNotSetException {
        if (CDMSource_ == null) {
            throw new AttributeNotSetException();
        }
        return CDMSource_;
    }
    public void setCDMSource(String cDMSource) {
        CDMSource_ = cDMSource;
    }
    public boolean hasCDMSource() {
        return CDMSource_ != null;
    }
    public String CDMSource_;
    public String getLabel()
        throws AttributeNotSetException {
        if (label_ == null) {
            throw new AttributeNotSetException();
        }
        return label_;
    }
    public void setLabel(String label) {
        label_ = label;
    }
    public boolean hasLabel() {
        return label_ != null;
    }
    public String label_;
    /**
     * The value is kept boxed in bidiFlag_, so unset stays distinct from every number. compareJdo
     * compares the boxed values with equals.
     */
    public int getBidiFlag()
        throws AttributeNotSetException {
        if (bidiFlag_ == null) {
            throw new AttributeNotSetException();
        }
        return bidiFlag_.intValue();
    }
    public void setBidiFlag(int bidiFlag) {
        bidiFlag_ = new Integer(bidiFlag);
    }
    public boolean hasBidiFlag() {
        return bidiFlag_ != null;
    }
    public Integer bidiFlag_;
    public String getDescription()
        throws AttributeNotSetException {
        if (description_ == null) {
            throw new AttributeNotSetException();
        }
        return description_;
    }
    public void setDescription(String description) {
        description_ = description;
    }
    public boolean hasDescription() {
        return description_ != null;
    }
    public String description_;
    /** 
     * Navigational method getGuid 
     * @link aggregationByValue 
     */
    public Guid getGuid() throws AttributeNotSetException {
        if (guid_ == null) {
            throw new AttributeNotSetException();
        }
        // A malformed stored guid is logged and reported as AttributeNotSetException, unlike
        // cmdbSource, which passes on GuidFormatException.
        try {
            return new Guid(guid_);
        } catch(GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.
                       getFormattedString("Jdo.E.2", 
                                          new Object[]{guid_}));
            throw new AttributeNotSetException();
        }
    }
    /**
     * guid must not be null, since toString is called on it. The text form is what
     * getJdoByGuidInternal and versionedJdoExists match against guid_.
     */
    public void setGuid(Guid guid) {
        guid_ = guid.toString();
    }
    public boolean hasGuid() {
        return guid_ != null;
    }
    public String guid_;
    /** 
     * Navigational method getAdminState 
     * @link aggregationByValue 
     */
    public int getAdminState() throws AttributeNotSetException {
        // adminState is boxed like bidiFlag. updateJdoByObj copies it with no string processing.
        if (adminState_ == null)
            throw new AttributeNotSetException();
        return adminState_.intValue();
    }
    public void setAdminState(int adminState) {
        adminState_ = new Integer(adminState);
    }
    public boolean hasAdminState() {
        return adminState_ != null;
    }
    public Integer adminState_;
    /** 
     * Navigational method getSourceToken 
     * @link aggregationByValue 
     */
    public String getSourceToken() throws AttributeNotSetException {
        // The raw source token is also the key under which persistJdo stores this object's guid in
        // stknGuidMap.
        if (sourceToken_ == null)
            throw new AttributeNotSetException();
        return sourceToken_;
    }
    public void setSourceToken(String sourceToken) {
        sourceToken_ = sourceToken;
    }
    public boolean hasSourceToken() {
        return sourceToken_ != null;
    }
    public String sourceToken_;
    /**
     * Returns a new array built from the list, so changes to the array do not reach the stored
     * list.
     */
    public Interface[] getAdvertisedInterfaces() 
        throws AttributeNotSetException {
        // Each call allocates a new array of the list's current size. An empty list gives a
        // zero-length array, not an exception.
        if (advertisedInterfaces_ == null)
            throw new AttributeNotSetException();
        Interface[] r = 
            new  Interface[advertisedInterfaces_.size()];
        Iterator iter = advertisedInterfaces_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (Interface) iter.next();
            i++;
        }
        return r;
    }
    /**
     * Replaces the list with a new Vector holding the array's elements in order. The array must
     * not be null.
     */
    public void setAdvertisedInterfaces(Interface[] 
                                        advertisedInterfaces) {
        advertisedInterfaces_ = 
            new Vector < Interface > ();
        // If the array is null, the field has already become an empty Vector when this loop throws
        // NullPointerException. Null elements inside a non-null array are copied into the list as
        // they are.
        for (int i = 0; i < advertisedInterfaces.length; i++) {
            advertisedInterfaces_
                .add(advertisedInterfaces[i]);
        }
    }
    public boolean hasAdvertisedInterfaces() {
        return advertisedInterfaces_ != null;
    }
    /**
     * Duplicates are refused by equals. The return value tells whether the element was added.
     */
    public boolean addAdvertisedInterfaces(Interface obj) {
        // Adding to an unset list creates the list first. After any add call,
        // hasAdvertisedInterfaces is therefore true, even when the element was a duplicate.
        if (this.advertisedInterfaces_ == null) {
            this.advertisedInterfaces_ = 
                new Vector < Interface > ();
        }
        // contains uses the element's equals, so duplicates are detected only as strictly as that
        // equals defines.
        if(!this.advertisedInterfaces_.contains(obj)) {
            this.advertisedInterfaces_.add(obj);
            return true;
        }
        return false;
    }
    /**
     * The list is created even when there is nothing to remove. After a remove on an unset list,
     * hasAdvertisedInterfaces() returns true.
     */
    public boolean removeAdvertisedInterfaces(Interface obj) {
        if (this.advertisedInterfaces_ == null) {
            this.advertisedInterfaces_ = 
                new Vector < Interface > ();
        }
        // Vector.remove(Object) removes only the first equal element. A list filled by
        // setAdvertisedInterfaces may hold duplicates, and one call then removes just one of them.
        if(this.advertisedInterfaces_.contains(obj)) {
            this.advertisedInterfaces_.remove(obj);
            return true;
        }
        return false;
    }
    /**
     * In persisted objects this list holds InterfaceJdo members. updateJdoByObj builds it from
     * persistOther results cast to InterfaceJdo, and compareJdo casts each member back to
     * InterfaceJdo.
     */
    public List advertisedInterfaces_;
    /**
     * This copies like getAdvertisedInterfaces: a new array per call, and a zero-length array for
     * an empty list.
     */
    public ServiceAccessPoint[] getSAPs() 
        throws AttributeNotSetException {
        if (SAPs_ == null)
            throw new AttributeNotSetException();
        ServiceAccessPoint[] r = 
            new  ServiceAccessPoint[SAPs_.size()];
        Iterator iter = SAPs_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (ServiceAccessPoint) iter.next();
            i++;
        }
        return r;
    }
    /**
     * The list is replaced, not merged. As with setAdvertisedInterfaces, duplicates and null
     * elements in the array are kept, and a null array throws after the field has been reset.
     */
    public void setSAPs(ServiceAccessPoint[] 
                                        SAPs) {
        SAPs_ = 
            new Vector < ServiceAccessPoint > ();
        for (int i = 0; i < SAPs.length; i++) {
            SAPs_
                .add(SAPs[i]);
        }
    }
    public boolean hasSAPs() {
        return SAPs_ != null;
    }
    /**
     * The list is created on first use. The method returns false for an element that is already
     * present by equals.
     */
    public boolean addSAPs(ServiceAccessPoint obj) {
        if (this.SAPs_ == null) {
            this.SAPs_ = 
                new Vector < ServiceAccessPoint > ();
        }
        if(!this.SAPs_.contains(obj)) {
            this.SAPs_.add(obj);
            return true;
        }
        return false;
    }
    /**
     * Same as removeAdvertisedInterfaces. After the call, hasSAPs() is true even if nothing was
     * removed.
     */
    public boolean removeSAPs(ServiceAccessPoint obj) {
        if (this.SAPs_ == null) {
            this.SAPs_ = 
                new Vector < ServiceAccessPoint > ();
        }
        if(this.SAPs_.contains(obj)) {
            this.SAPs_.remove(obj);
            return true;
        }
        return false;
    }
    /**
     * updateJdoByObj fills this list with ServiceAccessPointJdo results, and compareJdo casts each
     * member to ServiceAccessPointJdo.
     */
    public List SAPs_;
    /**
     * A new array is built on each call, as for the other list getters.
     */
    public Activity[] getActivities() 
        throws AttributeNotSetException {
        if (activities_ == null)
            throw new AttributeNotSetException();
        Activity[] r = 
            new  Activity[activities_.size()];
        Iterator iter = activities_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (Activity) iter.next();
            i++;
        }
        return r;
    }
    /**
     * The list is replaced as a whole, and duplicates and nulls in the array are kept as they are.
     */
    public void setActivities(Activity[] 
                                        activities) {
        activities_ = 
            new Vector < Activity > ();
        for (int i = 0; i < activities.length; i++) {
            activities_
                .add(activities[i]);
        }
    }
    public boolean hasActivities() {
        return activities_ != null;
    }
    /**
     * The list is created on first use, and an element already present by equals is refused with
     * false.
     */
    public boolean addActivities(Activity obj) {
        if (this.activities_ == null) {
            this.activities_ = 
                new Vector < Activity > ();
        }
        if(!this.activities_.contains(obj)) {
            this.activities_.add(obj);
            return true;
        }
        return false;
    }
    /**
     * Same as removeAdvertisedInterfaces. After the call, hasActivities() is true even if nothing
     * was removed.
     */
    public boolean removeActivities(Activity obj) {
        if (this.activities_ == null) {
            this.activities_ = 
                new Vector < Activity > ();
        }
        if(this.activities_.contains(obj)) {
            this.activities_.remove(obj);
            return true;
        }
        return false;
    }
    /**
     * Members are ActivityJdo in the lists that updateJdoByObj builds and compareJdo reads.
     */
    public List activities_;
    /**
     * Returns every stored row of this class at the context's version.
     */
    public static Collection 
        getAll(TopologyActionContext ctx, 
               boolean excludeSubclass) {
        // The PersistenceManager comes from ctx, so the query runs in the caller's persistence
        // context. excludeSubclass is passed unchanged to the inherited getAll.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SoftwareComponentJdo.class, 
                      ctx.getVersion(), excludeSubclass, pm);
    }
    /**
     * Like getAll, further limited to the request's run id.
     */
    public static Collection 
        getAllWithRunId(TopologyActionContext ctx, 
                        boolean excludeSubclass) {
        // The run id comes from the request context. The result therefore holds rows created in
        // this run or updated in place with this run's id.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(SoftwareComponentJdo.class,
                               ctx.getVersion(),
                               ctx.getRequestContext().getRunId(),
                               excludeSubclass, 
                               pm);
    }
    /**
     * Delegates cleanup for this class at the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // ctx is passed on together with its version. The inherited gcJdo decides what is
        // collected.
        gcJdo(SoftwareComponentJdo.class, 
              ctx.getVersion(), ctx);
    }

    /**
     * Attribute snapshot keyed by attribute name. Most entries appear only when set. deleted,
     * version, createdBy, lastModifiedTime and lastModifiedBy are always present, and cmdbSource
     * is put even when null. Collection values are fresh arrays.
     */
    public Map getAllAttributes(){
        // 13 is only an initial capacity, and the map grows as entries are added. Values keep
        // their types: Boolean, Long, Guid, Integer, the OperatingSystemJdo for parent, and arrays
        // for the three lists.
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long (getVersion()));
        // If the stored cmdbSource text cannot be parsed, the put never runs and the key is
        // missing. An unset cmdbSource, by contrast, is present with a null value.
        try {
            m.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try {
            if (hasGroup())
                m.put("group", getGroup());
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasType())
                m.put("type", getType());
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasExecutableName())
                m.put("executableName", getExecutableName());
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasInstalledDate())
                m.put("installedDate", getInstalledDate());
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSoftwareVersion())
                m.put("softwareVersion", getSoftwareVersion());
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPublisher())
                m.put("publisher", getPublisher());
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasName())
                m.put("name", getName());
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // The "parent" entry holds the OperatingSystemJdo object itself, not its guid.
            if (hasParent())
                m.put("parent", getParent());
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName())
                m.put("managedSystemName", getManagedSystemName());
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp())
                m.put("contextIp", getContextIp());
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // createdBy is put without a check, so the key exists with a null value when the object
        // was not built by the full constructor.
        m.put("createdBy", getCreatedBy());
        try {
            if (hasObjectType())
                m.put("objectType", getObjectType());
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat())
                m.put("bidiFormat", getBidiFormat());
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource())
                m.put("CDMSource", getCDMSource());
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel())
                m.put("label", getLabel());
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag())
                m.put("bidiFlag", new Integer (getBidiFlag()));
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDescription())
                m.put("description", getDescription());
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // hasGuid only tests whether stored text exists. A malformed guid makes getGuid throw,
            // and after the error is logged the "guid" key is left out.
            if (hasGuid())
                m.put("guid", getGuid());
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState())
                m.put("adminState", new Integer (getAdminState()));
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // The value is read through the JDO accessor rather than the field. On a managed object
        // whose time is not yet loaded, the state manager supplies it. The boxed value may still
        // be null.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if (hasSourceToken())
                m.put("sourceToken", getSourceToken());
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Guarded by hasDisplayName, so building the map never generates or writes back a
            // display name.
            if (hasDisplayName())
                m.put("displayName", getDisplayName());
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // lastModifiedBy is put without a check and may be null, like createdBy.
        m.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasAdvertisedInterfaces())
                m.put("advertisedInterfaces", getAdvertisedInterfaces());
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSAPs())
                m.put("SAPs", getSAPs());
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasActivities())
                m.put("activities", getActivities());
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }
    /**
     * Display name is name and softwareVersion joined by a colon. For example, "httpd" and "2.4"
     * give "httpd:2.4", which is then run through purifyString with 192.
     */
    public String generateDisplayName() 
        throws AttributeNotSetException {
        // Both parts are required. getName or getSoftwareVersion throws AttributeNotSetException
        // when its value is unset, and the exception passes through to getDisplayName.
        String name = "";
        String str = "";
        str = "" + getName();
        name += str;
        str = "" + getSoftwareVersion();
        name += ":" + str;
        // The colon-joined text goes through purifyString as one value, with the same 192 that
        // updateJdoByObj uses for each stored attribute.
        return purifyString(name, 192);
    }

    /** createJdo update methods
     */

    public static SoftwareComponentJdo 
        persistJdo(SoftwareComponent obj, 
                   TopologyActionContext ctx) 
        throws GuidExistsException, AccessException, MissingKeyException {
        // The token-to-guid map filled during this call is thrown away. persistJdo2 is the form
        // that returns it.
        return persistJdo(obj, 
                          new HashMap(), ctx);
    }

    /**
     * Main entry point. It computes guids for obj and its dependencies, collects every change in
     * one JdoUpdateMap, applies that map to the store once, and only then rewrites guid aliases.
     * stknGuidMap is filled with token-to-guid results as a side effect.
     */
    public static SoftwareComponentJdo 
        persistJdo(SoftwareComponent obj, 
                   Map stknGuidMap, 
                   TopologyActionContext ctx) 
        throws GuidExistsException, AccessException, MissingKeyException {

        // The naming utility is fetched on each call. It and the dependencyMap are local to this
        // one persist.
        NamingUtility namingUtil =
            NamingUtilityHelper.getNamingUtility();
        // dependencyMap is handed to computeGuidResults and is not read again in this method.
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        try {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj,
                                                    dependencyMap);
            // Aliasing correlates guids before any lookup, so findJdo sees correlated results.
            // updateGuids runs only after the store update, once the objects exist.
            if (Props.getTopomgrGuidAliasing())
                correlateGuids(guidMap);
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // One update map serves the whole request. It is passed to every recursive persist and to
        // each updateJdoByObj call.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // One processedObjs set is shared by the whole recursive walk. It stops the same model
        // object from being applied twice.
        SoftwareComponentJdo jdo = 
            persistJdo(obj, guidMap,
                       ctx, new HashSet(), updateMap, stknGuidMap);
        // The inherited updatePersistentStore applies every recorded new object, morph, attribute
        // and relation change in one step.
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing())
            updateGuids(guidMap);
        log_.debug("Updating GUIDs - done");
        // This is the JDO the recursive call resolved for obj after its changes were recorded, and
        // it may be null. It is returned only after the store update has run.
        return jdo;
    }
    /**
     * Recursive worker. It must be called with the caller's shared guidMap, processedObjs,
     * updateMap and stknGuidMap. Changes go only into updateMap, and nothing reaches the store
     * until the caller applies updateMap.
     */
    public static SoftwareComponentJdo 
        persistJdo(SoftwareComponent obj, 
                   List guidMap, 
                   TopologyActionContext ctx,
                   Set processedObjs,
                   JdoUpdateMap updateMap,
                   Map stknGuidMap) 
        throws GuidExistsException, AccessException, MissingKeyException {
        // The parent is persisted first. When updateJdoByObj later resolves the parent link
        // through OperatingSystemJdo.findJdo, the parent is then already in updateMap.
        if(obj.hasParent()) {
            try {
                // The parent gets the same guidMap, processedObjs, updateMap and stknGuidMap, so
                // its own children and tokens land in the shared state. A parent that cannot be
                // read is logged, and persisting continues without it.
                persistOther(obj.getParent(), guidMap,
                             ctx, processedObjs, updateMap,
                             stknGuidMap);
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo checks objects already pending in this updateMap before it queries the store. An
        // object met twice in one persist call therefore maps to a single JDO.
        BaseJdo existingJdo = 
            findJdo(obj,
                    guidMap, ctx, updateMap);
        // No stored or pending object exists, so a new one is created under the top guid. Without
        // a top guid the object cannot be keyed, and MissingKeyException is thrown.
        if (existingJdo == null) { 
            // The top guid from the naming results becomes the new object's identity. It is the
            // same lookup findJdo made just before.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.
                           getFormattedString("Jdo.E.5", new Object [] {obj}));
                throw new MissingKeyException();
            }
            // The constructor fills version, runId, priority, contextIp, creator, deleted and the
            // modification fields from ctx. Only the attributes carried by obj are added
            // afterwards, through updateJdoByObj.
            SoftwareComponentJdo jdo = 
                new SoftwareComponentJdo(masterGuid, ctx);
            // stknGuidMap maps each source token to the guid it resolved to. Objects without a
            // token share one entry whose value is a Set of guids rather than a single Guid.
            // Readers of the map must handle both value types.
            try {
                if(obj.hasSourceToken()) 
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else if(stknGuidMap.containsKey("")) {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                }
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new object is registered before updateJdoByObj runs. Recursive lookups while
            // children are persisted then find it in updateMap by guid instead of creating a
            // second object.
            updateMap.add(jdo,
                          new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo
                    + " to updateMap with GUID " + masterGuid);

            // overwrite is true for a new object, so every attribute obj carries is written.
            jdo.updateJdoByObj(obj, guidMap,
                               ctx, processedObjs, 
                               updateMap, stknGuidMap, false, true);
        } else {
            // A no-op update still places the stored object in updateMap. Later findJdo and
            // findSpecificJdo scans in the same call see it without another query.
            updateMap.add(existingJdo,
                          new JdoNoOpUpdate(existingJdo));
            // The stored object's guid is recorded here, not the computed top guid. Callers of
            // persistJdo2 therefore see the identity that was actually kept.
            try {
                if(obj.hasSourceToken()) 
                    stknGuidMap.put(obj.getSourceToken(), 
                                    existingJdo.getGuid());
                else if(stknGuidMap.containsKey("")) {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Decides whether values from obj may replace values the stored object already holds.
            // A lower priority number wins, and a deleted object always takes new values. For
            // example, if the stored priority is 5, a request at 3 or 5 overwrites and a request
            // at 7 does not. With overwrite false, updateJdoByObj fills only fields that are still
            // null.
            boolean overwrite = 
                ((existingJdo.getDeleted()) ||
                 (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));
            // The deleted flag is cleared through updateMap rather than on the field, so the
            // object comes back in the same batch as the rest of the changes.
            if (existingJdo.getDeleted()) {
                // resurrect this jdo
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo,
                                                     "deleted",
                                                     new Boolean(false)));
            }
            // The priority is only ever lowered, and only on a strict improvement. With a stored
            // priority of 5, a request at 3 records 3. A request at 5 overwrites values but leaves
            // the priority at 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo,
                                                     "priority",
                                                     new Integer(ctx.getRequestContext().getPriority())));
            }
            // The stored object is this class or a subclass, so it is updated in place. Only this
            // branch refreshes runId.
            if (SoftwareComponentJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((SoftwareComponentJdo)existingJdo).
                    updateJdoByObj(obj, guidMap, 
                                   ctx, processedObjs, 
                                   updateMap, stknGuidMap, false, overwrite);
                // runId is recorded only when it differs, which avoids an update entry for an
                // object already seen in this run.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,
                                  new JdoPrimitiveUpdate(existingJdo,
                                                         "runId",
                                                         new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(SoftwareComponentJdo.class)) {
                // need to morph 
                log_.debug("Need to morph - Object exists with super class " 
                           + existingJdo.getClass());
                            
                // The stored object is a superclass of this one. A replacement of this class takes
                // over its guid and pk. copyJdo moves the set fields across, and morphJdo then
                // swaps the old object for the new one inside updateMap.
                SoftwareComponentJdo jdo = null;
                try {
                    // The replacement takes the stored guid. If that guid cannot be read, the
                    // replacement cannot be keyed, and the persist stops with MissingKeyException
                    // after logging.
                    jdo = 
                        new SoftwareComponentJdo(existingJdo.getGuid(), ctx);
                    // The constructor built a pk from the guid and the current version. Copying
                    // the old pk keeps the replacement on the same key as the object it replaces.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex)  {
                    log_.error (
                       TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // copyJdo must run before morphJdo. The copy maps the parent through
                // updateMap.checkForMorphTarget, which looks at morphs that are already
                // registered.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                // obj is applied to the replacement only after the copy. With overwrite true its
                // values replace copied ones. With overwrite false they fill only fields still
                // null after copying.
                jdo.updateJdoByObj(obj, guidMap,
                                   ctx, processedObjs, 
                                   updateMap,stknGuidMap, false, overwrite);
            } else {
                // The stored class is neither this class nor a superclass, for example a sibling
                // subclass. The old object is marked deleted and a fresh object with the same guid
                // is built. The fresh object reaches updateMap only through the updates that
                // updateJdoByObj records against it.
                log_.debug("Want class SoftwareComponentJdo, got " + existingJdo.getClass().getName());
                // discarded this object
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo,
                                                     "deleted",
                                                     new Boolean(true)));
                // If the stored guid cannot be read, the old object stays marked deleted in
                // updateMap and no replacement is built. The failure is only logged.
                try {
                    // but create another
                    SoftwareComponentJdo jdo = 
                        new SoftwareComponentJdo(existingJdo.getGuid(), ctx); 
                    // overwrite still comes from the discarded object's deleted flag and priority.
                    // The fresh object starts with almost every attribute null, so most of obj's
                    // values are written either way. contextIp, already set by the constructor, is
                    // replaced only when overwrite is true.
                    jdo.
                        updateJdoByObj(obj, guidMap, 
                                       ctx, processedObjs, 
                                       updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex)  {
                    log_.error (
                       TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        // The result is looked up again instead of returning the local variable. After a morph or
        // a replacement, the object that counts is the one updateMap now holds for this guid.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        SoftwareComponentJdo objToReturn = (foundJdo instanceof SoftwareComponentJdo) ? (SoftwareComponentJdo) foundJdo : null;
        // When nothing is found, findJdoTest runs only for its logging. sameJdoTest writes an
        // error for each key that differs. Its return value is ignored and null is returned.
        if (objToReturn == null || !(objToReturn instanceof SoftwareComponentJdo)) {
            // findJdoTest can itself throw MissingKeyException. That exception then leaves this
            // method before the error below is logged.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.
                       getFormattedString("Jdo.E.6", 
                                          new Object [] {"SoftwareComponentJdo"}));
        }
        return objToReturn;
    }
    /**
     * Same as persistJdo, but hands back the token-to-guid map instead of the JDO.
     */
    public static Map persistJdo2(SoftwareComponent obj,
                                  TopologyActionContext ctx) 
        throws GuidExistsException, AccessException, MissingKeyException {
        // A fresh map is made per call. When persistJdo returns, it maps each source token to its
        // Guid and also holds the shared entry that collects the guids of objects without a token.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }
    /**
     * Returns null, not an exception, when obj carries no guid.
     */
    public static BaseJdo getJdoByGuid(SoftwareComponent obj, TopologyActionContext ctx) {
        try {
            // An unset guid and a null guid both return null without any query.
            if (!obj.hasGuid() ||
                obj.getGuid() == null)
                return null;
            // This delegates to the Guid form, which resolves an alias to its master before
            // querying.
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }
    /**
     * Resolves obj through the naming utility without guid aliasing. If guid computation fails, it
     * returns null. If obj has no top guid at all, MissingKeyException is thrown. If it has a top
     * guid but no master guid, it returns null.
     */
    public static BaseJdo getJdo(SoftwareComponent obj, 
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) 
        throws MissingKeyException {
        NamingUtility namingUtil =
            NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj,
                                                    dependencyMap);
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if(getTopGuid(guidMap, obj)==null)
                throw new MissingKeyException();
            return null;
        }
        try {
            // Only the store is queried here. findSpecificJdo and findSpecificJdoTest scan pending
            // objects themselves before they fall back to this method.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }
    /**
     * An alias is resolved to its master guid first, and only the master is queried. A guid with
     * no known master gives null. Any failure is logged and gives null.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        try {
            Guid master =
                GuidAliasing.findMaster(guid);
            // A missing master counts as not found. It is logged at debug level only, not as an
            // error.
            if(master==null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.17"), ex);
        }
        return null;
    }
    /**
     * Single-row query on guid and the context's version. The version is written into the filter
     * as a literal and the guid is passed as a parameter. Failures are logged and give null.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, 
                                                  TopologyActionContext ctx) {
        List paramList;
        String filter;
        String paramDecl;
        BaseJdo result;
        try {

            {
                // For example, with context version 3 the filter reads guid_ == param1 && version_
                // == 3. Only the row stored for that version can match, and rows of the same guid
                // at other versions are ignored.
                filter = "guid_ == param1 && version_ == " + ctx.getVersion();
                
                paramList = new Vector();
                // The guid is passed as its text form, which is how guid_ stores it.
                paramList.add(guid.toString());
                
                // This declares the single String parameter named in the filter, and paramList
                // supplies its value in the same position.
                paramDecl = "java.lang.String param1";
            }
            
            // runQuerySingle returns one matching row or null. The query is bound to the context's
            // persistence manager.
            result = 
                runQuerySingle(filter,
                               paramDecl,
                               paramList, 
                               SoftwareComponentJdo.class,
                               ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.sys.SoftwareComponent found : " + guid);
                return result;
            }
            // This is reached whenever no row exists for the guid at this version. It is logged at
            // debug level only, and the caller gets null.
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo not found - " + filter);
            return null;
        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.18"), ex);
        }
        return null;
    }
    /**
     * Looks the object up by its top guid. Objects pending in updateMap come first, so an object
     * created earlier in the same call is found before it is stored. Then the store is queried by
     * master guid, and null means nothing is stored yet. Without a top guid, MissingKeyException
     * is thrown.
     */
    public static BaseJdo findJdo(SoftwareComponent obj, 
                                 List guidMap,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) 
        throws MissingKeyException {
        // Pending objects are matched by the top guid. The store fallback below uses the master
        // guid instead.
        Guid guid = getTopGuid(guidMap, obj);
        if(guid == null) {
            log_.error(TopomgrLocalizedMessages.
                       getFormattedString("Jdo.E.5", new Object [] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj.toString() +
                " with GUID " + guid);
        // The scan is linear over every object in updateMap, of any class. Only guid equality
        // decides a match, so a pending object of another class with the same guid is returned as
        // well.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();

            try {
                // A pending object whose guid cannot be read is logged and skipped.
                if (!j.getGuid().equals(guid)) 
                    continue;
                log_.debug("Found jdo " + j.toString() +
                           " for object " + obj.toString() +
                           " with GUID " + guid);
                return j;
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid==null)
            return null;
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    /**
     * Turns a MissingKeyException from the key-based search into one that carries
     * OBJECT_CLASS_NAME.
     */
    public static BaseJdo findJdo(SoftwareComponent obj, 
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
        throws MissingKeyException { 
        // This form takes no guidMap, so it matches pending objects by naming keys through
        // findSpecificJdo rather than by computed guid.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) 
                return jdo; 
        } catch (MissingKeyException mkex) {
            missingKey = true; 
        }
        if (missingKey)
            throw new MissingKeyException(OBJECT_CLASS_NAME);
        return null;
    }
    /**
     * Key-based search. Pending objects of this class are checked against the naming keys first,
     * then the guid-based getJdo. objKeys is cleared in finally, whichever way the method leaves.
     */
    public static BaseJdo findSpecificJdo(SoftwareComponent obj, 
                                         TopologyActionContext ctx,
                                         JdoUpdateMap updateMap)
        throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            // The keys are built once, before the scan. Resolving the parent key may itself search
            // updateMap through OperatingSystemJdo.findJdo.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only instances of this class or its subclasses are compared, since sameJdo reads
                // this class's fields.
                if(!(j instanceof SoftwareComponentJdo)) 
                    continue;
                if(((SoftwareComponentJdo)j)
                   .sameJdo(obj, objKeys, ctx, updateMap))
                    return j;
            }
            // getJdo recomputes guids for obj and throws MissingKeyException when obj has no top
            // guid. The finally block still clears objKeys in that case.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if(jdo != null)
                return jdo;
            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    /**
     * Same search as findJdo, but pending objects are checked with sameJdoTest, which logs every
     * key mismatch.
     */
    public static BaseJdo findJdoTest(SoftwareComponent obj, 
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap)
        throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) 
            return jdo; 
        return null;
    }
    /**
     * Pending objects are filtered on the model interface but cast to this class. This only holds
     * while every pending SoftwareComponent is a SoftwareComponentJdo.
     */
    public static BaseJdo findSpecificJdoTest(SoftwareComponent obj, 
                                              TopologyActionContext ctx,
                                              JdoUpdateMap updateMap)
        throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if(!(j instanceof SoftwareComponent)) 
                continue;
            if(((SoftwareComponentJdo)j)
               .sameJdoTest(obj, ctx, updateMap))
                return j;
        }
        // This falls back to the same guid-based store lookup as findSpecificJdo.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if(jdo != null)
            return jdo;
        return null;
    }
    /**
     * Key match against a pending object. There are two alternative key sets. If softwareVersion,
     * parent and name are all present and equal, the objects are the same. Otherwise an equal
     * managedSystemName is enough. A key missing from objKeys counts as a mismatch for its set.
     * For example, keys name "db2", softwareVersion "9.7" and parent P match when this object
     * holds the same three. With a different version they still match if managedSystemName is
     * equal.
     */
    public boolean sameJdo(SoftwareComponent obj, 
                          Map objKeys,
                          TopologyActionContext ctx,
                          JdoUpdateMap updateMap) {
        // notSame starts false, so the checks of the first set run in order. The first failed
        // check skips the rest of that set.
        boolean notSame = false;
        if (!notSame ) {
            if (objKeys.get("softwareVersion") != null) {
                String objVal = (String) objKeys.get("softwareVersion");
                // findLatestValue is used so that a value pending in updateMap counts in place of
                // the field value.
                String jdoVal = (String)
                    findLatestValue(this, "softwareVersion", 
                                    softwareVersion_, updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else 
                notSame = true;
        }
        if (!notSame ) {
            // The key is stored as "parentSoftwareComponent", but the pending value is looked up
            // under "parent", the attribute name JdoParentUpdate uses. Comparison is by JDO, not
            // by guid string.
            if (objKeys.get("parentSoftwareComponent") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentSoftwareComponent") ;
                BaseJdo jdoVal = (BaseJdo)
                    findLatestValue(this, "parent", 
                                    parentSoftwareComponent_, updateMap);
                // A parent that could not be resolved, whether it was left out of objKeys or
                // resolved to null, fails this set before jdoCompare runs. jdoCompare therefore
                // only sees a resolved parent key.
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            } else 
                notSame = true;
        }
        if (!notSame ) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String)
                    findLatestValue(this, "name", 
                                    name_, updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else 
                notSame = true;
        }
        if (!notSame)
            return true;
        // The result of the first set is discarded and the second set is tried from scratch.
        notSame = false;
        if (!notSame ) {
            // The second set runs whenever the first fails, including when a key was merely
            // absent. An incoming object without a name or version can still match on
            // managedSystemName.
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String)
                    findLatestValue(this, "managedSystemName", 
                                    managedSystemName_, updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else 
                notSame = true;
        }
        if (!notSame)
            return true;
        return false;
    }
    /**
     * Diagnostic twin of sameJdo. It reads keys directly from obj and logs each mismatch with a
     * stack trace. Unlike sameJdo, an attribute obj lacks is skipped rather than counted as a
     * mismatch. An obj with none of softwareVersion, parent or name therefore matches on the first
     * set.
     */
    public boolean sameJdoTest(SoftwareComponent obj, 
                              TopologyActionContext ctx,
                              JdoUpdateMap updateMap)
        throws MissingKeyException {
        boolean notSame = false;
        if (!notSame ) {
            try {
                if (obj.hasSoftwareVersion()) {
                    String objVal = 
                        purifyString(obj.getSoftwareVersion(), 192);
                    String jdoVal = (String)
                        findLatestValue(this, "softwareVersion", 
                                        softwareVersion_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        // new Exception() is created only so the log carries a stack trace of the
                        // comparison. Nothing is thrown.
                        log_.error(TopomgrLocalizedMessages.
                                getFormattedString("Jdo.E.8", 
                                                    new Object [] {
                                    OBJECT_CLASS_NAME,
                                    jdoVal,
                                    objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.
                        getFormattedString("Jdo.E.9", 
                                            new Object [] {
                        OBJECT_CLASS_NAME,
                        "softwareVersion"}), new Exception());
                // A getter that fails despite its has-check counts as a mismatch and ends the
                // first set.
                notSame = true;
            }
        }
        try {
            // The parent is resolved through OperatingSystemJdo.findJdo here, so it can throw
            // MissingKeyException out of this method.
            if (!notSame && obj.hasParent()) {
                BaseJdo objVal = 
                    (BaseJdo) OperatingSystemJdo.
                    findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)
                    findLatestValue(this, "parent", 
                                    parentSoftwareComponent_, updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.
                            getFormattedString("Jdo.E.8", 
                                                new Object [] {
                                OBJECT_CLASS_NAME,
                                jdoVal,
                                objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.
                        getFormattedString("Jdo.E.9", 
                                            new Object [] {
                    OBJECT_CLASS_NAME,
                    "parent"}), new Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasName()) {
                String objVal = 
                    purifyString(obj.getName(), 192);
                String jdoVal = (String)
                    findLatestValue(this, "name", 
                                    name_, updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.
                            getFormattedString("Jdo.E.8", 
                                                new Object [] {
                                OBJECT_CLASS_NAME,
                                jdoVal,
                                objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.
                        getFormattedString("Jdo.E.9", 
                                            new Object [] {
                    OBJECT_CLASS_NAME,
                    "name"}), new Exception());
            notSame = true;
        }
        if (!notSame)
            return true;
        // The second set starts from scratch, as it does in sameJdo.
        notSame = false;
        if (!notSame ) {
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = 
                        purifyString(obj.getManagedSystemName(),
                                    192);
                    String jdoVal = (String)
                        findLatestValue(this, "managedSystemName", 
                                        managedSystemName_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.
                                getFormattedString("Jdo.E.8", 
                                                    new Object [] {
                                    OBJECT_CLASS_NAME,
                                    jdoVal,
                                    objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.
                        getFormattedString("Jdo.E.9", 
                                            new Object [] {
                        OBJECT_CLASS_NAME,
                        "managedSystemName"}), new Exception());
                notSame = true;
            }
        }
        if (!notSame)
            return true;
        return false;
    }
    /**
     * Builds the match keys that sameJdo reads. Values pass through purifyString with 192, like
     * stored values. An attribute that is absent or fails to read is left out of the map, which
     * makes sameJdo treat its key set as unmatched.
     */
    public static Map getJdoKeys(SoftwareComponent obj, 
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) {
        // For example, an obj carrying only name "db2" yields a map that holds only "name". In
        // sameJdo the first set then fails on the missing softwareVersion, and the second fails on
        // the missing managedSystemName.
        Map keys = new HashMap(13);
        try {
            if (obj.hasSoftwareVersion()) {
                keys.put("softwareVersion", 
                         purifyString(obj.getSoftwareVersion(), 
                                      192));
            }
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.
                        getFormattedString("Jdo.E.9", 
                                            new Object [] {
                    OBJECT_CLASS_NAME,
                    "softwareVersion"}), new Exception());
        }
        try {
            if (obj.hasParent()) {
                // The parent key holds the resolved OperatingSystemJdo, not the model object. If
                // the parent lookup throws MissingKeyException, the key is omitted and the first
                // key set cannot match.
                keys.put("parentSoftwareComponent", 
                         OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.
                        getFormattedString("Jdo.E.9", 
                                            new Object [] {
                    OBJECT_CLASS_NAME,
                    "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            // A parent whose key cannot be computed is logged and left out, and the remaining keys
            // are still collected.
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName()) {
                keys.put("name", 
                         purifyString(obj.getName(), 
                                      192));
            }
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.
                        getFormattedString("Jdo.E.9", 
                                            new Object [] {
                    OBJECT_CLASS_NAME,
                    "name"}), new Exception());
        }
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", 
                         purifyString(obj.getManagedSystemName(), 
                                      192));
            }
        } catch (AttributeNotSetException ex)  {
            log_.error (
               TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.
                        getFormattedString("Jdo.E.9", 
                                            new Object [] {
                    OBJECT_CLASS_NAME,
                    "managedSystemName"}), new Exception());
        }
        return keys;
    }
    /**
     * Compares two JDOs by raw field values. compareJdo of a container uses it to pair members of
     * collections. The first key set here is softwareVersion and name only, without the parent.
     * The second is managedSystemName. A null on either side counts as not similar, so two objects
     * lacking the same key never pair on that set.
     */
    public boolean similarJdo(SoftwareComponentJdo obj) {
        // A null argument is never similar. Unlike sameJdo, raw fields are compared with equals,
        // and no pending values from a JdoUpdateMap are consulted.
        if (obj == null)
            return false;
        boolean notSimilar = false;
        if (!notSimilar ) {
            // For example, two objects that both have softwareVersion "1.0" and name "app" are
            // similar whatever their managedSystemName. If either side lacks a version or a name,
            // only equal managedSystemName values can pair them.
            if (softwareVersion_ != null && 
                obj.softwareVersion_ != null) {
                if (!softwareVersion_.equals(obj.softwareVersion_))
                    notSimilar = true;
            } else 
                notSimilar = true;
        }
        if (!notSimilar ) {
            if (name_ != null && 
                obj.name_ != null) {
                if (!name_.equals(obj.name_))
                    notSimilar = true;
            } else 
                notSimilar = true;
        }
        if (!notSimilar)
            return true;
        notSimilar = false;
        if (!notSimilar ) {
            if (managedSystemName_ != null && 
                obj.managedSystemName_ != null) {
                if (!managedSystemName_.equals(obj.managedSystemName_))
                    notSimilar = true;
            } else 
                notSimilar = true;
        }
        if (!notSimilar)
            return true;
        return false;
    }
    /**
     * Records in updateMap each change needed to bring this JDO in line with obj: the parent link,
     * each attribute and the three child lists, whose members are persisted recursively. With
     * updateNow false the fields stay untouched until the map is applied, and with true each field
     * is also assigned at once. overwrite decides whether obj's values may replace non-null
     * fields. An attribute that cannot be read from obj is logged and skipped, and the others are
     * still applied.
     */
    public void updateJdoByObj(SoftwareComponent obj, 
                               List guidMap, 
                               TopologyActionContext ctx, 
                               Set processedObjs,
                               JdoUpdateMap updateMap, 
                               Map stknGuidMap,
                               boolean updateNow,
                               boolean overwrite)
        throws MissingKeyException {
        // Guards the recursion. Children persisted below may lead back to obj, and a second visit
        // returns at once. obj is added to the set only after the parent and the three naming
        // attributes are applied, so a re-entry during parent handling is not yet blocked.
        if(processedObjs.contains(obj)) {
            return;
        }
        try {
            // A bidi format already stored on this object is preferred over the request's format.
            // The literal is the fallback when neither is set.
            String bidiFormat = null;
            if(hasBidiFormat())
                bidiFormat = getBidiFormat();
            else
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            if(bidiFormat==null)
                bidiFormat = "ILYNN";
            // This is the request's flag, read before obj's own flag is changed below.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // The caller's model object is modified here. After this line obj always has a bidi
            // format, so every obj.hasBidiFormat() test below is true. Whether a field is
            // transformed depends only on the request flag.
            obj.setBidiFormat(bidiFormat);
            // obj's flag is forced to 3. When the bidiFlag step below applies, it therefore stores
            // 3, not the flag the request carried.
            obj.setBidiFlag(3);
            try {
                // The parent link update is always recorded when the parent resolves. The field
                // assignment and the entry in the parent's reverse list are added only when the
                // field is unset or overwrite is true.
                if(obj.hasParent()) {
                    // A parent that resolves to null adds no parent update at all, so the existing
                    // parent link is left as it is.
                    OperatingSystemJdo parentJdo = 
                        (OperatingSystemJdo)OperatingSystemJdo.
                        findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if(parentJdo!=null) {
                        // No inverse name is given, so the JdoParentUpdate carries null for it.
                        // The reverse membership is recorded separately by the JdoArrayAddUpdate
                        // below.
                        String inverseParentName = null;
                        updateMap.add(this,
                                      new JdoParentUpdate(this, 
                                                          "parent",
                                                          parentJdo,
                                                          inverseParentName,
                                                          false));
                        // The reverse side is the parent's softwareComponents list, tied with the
                        // InstalledOn relation.
                        if(parentSoftwareComponent_==null || overwrite) {
                            // With updateNow false the field stays as it is until updateMap is
                            // applied. Every caller in this file passes false.
                            if(updateNow) {
                                log_.debug("Updating Now parentSoftwareComponent");
                                parentSoftwareComponent_ = parentJdo;
                            }
                            updateMap.add(parentJdo,
                                          new JdoArrayAddUpdate(parentJdo,
                                                                "softwareComponents",
                                                                this,
                                                                InstalledOn.class,
                                                                true));
                            // Each current member of the parent's list goes into updateMap with a
                            // no-op. Later updateMap scans in findJdo and findSpecificJdo then see
                            // those siblings too.
                            List xl = parentJdo.softwareComponents_;
                            // A parent that has no softwareComponents list yet contributes no
                            // sibling entries.
                            if (xl != null) {
                                Iterator xlIter = xl.iterator();
                                while(xlIter.hasNext()) {
                                    BaseJdo xlJdo = (BaseJdo)xlIter.next();                 
                                    updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                                }
                            }
                        }
                    }
                }
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // The rule for every attribute below: a value from obj is taken when obj has it
                // and either the field is null or overwrite is set. A field is never cleared
                // because obj lacks the value.
                if (obj.hasName() && (name_ == null || overwrite)) {
                    // Every string attribute is passed through purifyString with 192. getJdoKeys
                    // and sameJdoTest use the same call, so match keys and stored values stay
                    // comparable.
                    String strVal = purifyString(obj.getName(), 192);
                    // The transformation uses obj's format, which was set to the resolved
                    // bidiFormat above.
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "name");
                        strVal = BiDiEngine.
                            BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    // The update is keyed by the attribute name, here "name". sameJdo looks up the
                    // same name through findLatestValue, so a pending value counts there before
                    // the map is applied.
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this,
                                                         "name",
                                                         strVal));
                    if (updateNow)
                        name_ = strVal;
                }
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // For example, with "1.0" stored, obj carrying "2.0" and overwrite false, no
                // update is recorded and "1.0" is kept. With overwrite true, "2.0" is recorded and
                // replaces it when the map is applied.
                if (obj.hasSoftwareVersion() && (softwareVersion_ == null || overwrite)) {
                    String strVal = purifyString(obj.getSoftwareVersion(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "softwareVersion");
                        strVal = BiDiEngine.
                            BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this,
                                                         "softwareVersion",
                                                         strVal));
                    if (updateNow)
                        softwareVersion_ = strVal;
                }
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite)) {
                    String strVal = purifyString(obj.getManagedSystemName(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "managedSystemName");
                        strVal = BiDiEngine.
                            BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this,
                                                         "managedSystemName",
                                                         strVal));
                    if (updateNow)
                        managedSystemName_ = strVal;
                }
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // obj is marked processed before the remaining attributes and the child lists. A child
            // that refers back to obj returns early instead of recursing.
            processedObjs.add(obj);
            try {
                // Each remaining string attribute follows the same steps: purify, transform when
                // the request flag is not 3, queue a JdoPrimitiveUpdate under the attribute's
                // name, and assign the field at once only when updateNow is set.
                if (obj.hasGroup() && (group_ == null || overwrite)) {
                    String strVal = purifyString(obj.getGroup(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "group");
                        strVal = BiDiEngine.
                            BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this,
                                                         "group",
                                                         strVal));
                    if (updateNow)
                        group_ = strVal;
                }
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasType() && (type_ == null || overwrite)) {
                    String strVal = purifyString(obj.getType(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "type");
                        strVal = BiDiEngine.
                            BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this,
                                                         "type",
                                                         strVal));
                    if (updateNow)
                        type_ = strVal;
                }
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasExecutableName() && (executableName_ == null || overwrite)) {
                    String strVal = purifyString(obj.getExecutableName(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "executableName");
                        strVal = BiDiEngine.
                            BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this,
                                                         "executableName",
                                                         strVal));
                    if (updateNow)
                        executableName_ = strVal;
                }
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasInstalledDate() && (installedDate_ == null || overwrite)) {
                    String strVal = purifyString(obj.getInstalledDate(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "installedDate");
                        strVal = BiDiEngine.
                            BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this,
                                                         "installedDate",
                                                         strVal));
                    if (updateNow)
                        installedDate_ = strVal;
                }
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasPublisher() && (publisher_ == null || overwrite)) {
                    String strVal = purifyString(obj.getPublisher(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "publisher");
                        strVal = BiDiEngine.
                            BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this,
                                                         "publisher",
                                                         strVal));
                    if (updateNow)
                        publisher_ = strVal;
                }
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasContextIp() && (contextIp_ == null || overwrite)) {
                    String strVal = purifyString(obj.getContextIp(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "contextIp");
                        strVal = BiDiEngine.
                            BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this,
                                                         "contextIp",
                                                         strVal));
                    if (updateNow)
                        contextIp_ = strVal;
                }
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // objectType ignores overwrite and is taken whenever obj has one. A failure to
                // read it is swallowed without logging.
                if (obj.hasObjectType()) {
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this,
                                                         "objectType",
                                                         obj.getObjectType()));
                    if (updateNow)
                        objectType_ = obj.getObjectType();
                }
            } catch (AttributeNotSetException ex)  {
            }
            try {
                // The stored format is itself run through the transformation when the request flag
                // is not 3.
                if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite)) {
                    // obj's bidiFormat was set above to the resolved format. This update is
                    // therefore recorded whenever bidiFormat_ is null or overwrite is true.
                    String strVal = purifyString(obj.getBidiFormat(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "bidiFormat");
                        strVal = BiDiEngine.
                            BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this,
                                                         "bidiFormat",
                                                         strVal));
                    if (updateNow)
                        bidiFormat_ = strVal;
                }
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasCDMSource() && (CDMSource_ == null || overwrite)) {
                    String strVal = purifyString(obj.getCDMSource(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "CDMSource");
                        strVal = BiDiEngine.
                            BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this,
                                                         "CDMSource",
                                                         strVal));
                    if (updateNow)
                        CDMSource_ = strVal;
                }
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasLabel() && (label_ == null || overwrite)) {
                    String strVal = purifyString(obj.getLabel(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "label");
                        strVal = BiDiEngine.
                            BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this,
                                                         "label",
                                                         strVal));
                    if (updateNow)
                        label_ = strVal;
                }
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // Because of the forced flag above, this stores 3 whenever it applies.
                if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite)) {
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this,
                                                         "bidiFlag",
                                                         new Integer(obj.getBidiFlag())));
                    if (updateNow)
                        bidiFlag_ = new Integer(obj.getBidiFlag());
                }
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasDescription() && (description_ == null || overwrite)) {
                    // description goes through purifyBlob instead of purifyString with 192, so it
                    // is not held to the same limit as the other strings.
                    String strVal = purifyBlob(obj.getDescription());
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "description");
                        strVal = BiDiEngine.
                            BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this,
                                                         "description",
                                                         strVal));
                    if (updateNow)
                        description_ = strVal;
                }
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasAdminState() && (adminState_ == null || overwrite)) {
                    // adminState is numeric, so no purify or bidi step applies to it.
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this,
                                                         "adminState",
                                                         new Integer(obj.getAdminState())));
                    if (updateNow)
                        adminState_ = new Integer(obj.getAdminState());
                }
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasSourceToken() && (sourceToken_ == null || overwrite)) {
                    // sourceToken is purified and, when the request flag is not 3, transformed
                    // like the other strings. The stored token can therefore differ from the raw
                    // token that persistJdo used as its stknGuidMap key.
                    String strVal = purifyString(obj.getSourceToken(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "sourceToken");
                        strVal = BiDiEngine.
                            BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this,
                                                         "sourceToken",
                                                         strVal));
                    if (updateNow)
                        sourceToken_ = strVal;
                }
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // Children are persisted whether or not overwrite is set, so each referenced
                // Interface is stored even when this list is kept. A null element is logged and
                // skipped. The list is then replaced as a whole, not merged.
                if (obj.hasAdvertisedInterfaces()) {
                    Interface[] array = obj.getAdvertisedInterfaces();
                    List newSet = new Vector();
                    if (array != null) {
                        // For example, an array of three interfaces with one null entry yields a
                        // two-member newSet and one warning. When overwriting is allowed, the
                        // recorded list holds exactly those two.
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null)
                                log_.warning(TopomgrLocalizedMessages.
                                   getFormattedString("Jdo.W.15",
                                                      new Object[] {"com.seldelor.platform.model.topology.process.Interface"}));
                            else {
                                BaseJdo bj =
                                    persistOther(array[i],
                                                 guidMap, ctx,
                                                 processedObjs,
                                                 updateMap,
                                                 stknGuidMap);
                                // persistOther must return an InterfaceJdo for an Interface, or
                                // this cast fails.
                                newSet.add((InterfaceJdo) bj);
                            }
                        }
                    }
                    if (advertisedInterfaces_ == null || overwrite) {
                        // The update is queued even when newSet is empty, for example when obj's
                        // array held only null entries.
                        updateMap.add(this,
                                      new JdoArrayUpdate(this,
                                                         "advertisedInterfaces",
                                                         newSet.toArray(new Interface[0]),
                                                         false,
                                                         Advertises.class,
                                                         false));
                        if (updateNow) {
                            log_.debug("Updating Now advertisedInterfaces");
                            advertisedInterfaces_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // Same rules as advertisedInterfaces, using the AccessedVia relation.
                if (obj.hasSAPs()) {
                    ServiceAccessPoint[] array = obj.getSAPs();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null)
                                log_.warning(TopomgrLocalizedMessages.
                                   getFormattedString("Jdo.W.15",
                                                      new Object[] {"com.seldelor.platform.model.topology.sys.ServiceAccessPoint"}));
                            else {
                                BaseJdo bj =
                                    persistOther(array[i],
                                                 guidMap, ctx,
                                                 processedObjs,
                                                 updateMap,
                                                 stknGuidMap);
                                // persistOther must return a ServiceAccessPointJdo for each
                                // ServiceAccessPoint, or this cast fails and the failure becomes
                                // MissingKeyException.
                                newSet.add((ServiceAccessPointJdo) bj);
                            }
                        }
                    }
                    if (SAPs_ == null || overwrite) {
                        updateMap.add(this,
                                      new JdoArrayUpdate(this,
                                                         "SAPs",
                                                         newSet.toArray(new ServiceAccessPoint[0]),
                                                         false,
                                                         AccessedVia.class,
                                                         false));
                        if (updateNow) {
                            log_.debug("Updating Now SAPs");
                            SAPs_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // Same rules as advertisedInterfaces, using the Performs relation.
                if (obj.hasActivities()) {
                    Activity[] array = obj.getActivities();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null)
                                log_.warning(TopomgrLocalizedMessages.
                                   getFormattedString("Jdo.W.15",
                                                      new Object[] {"com.seldelor.platform.model.topology.process.Activity"}));
                            else {
                                BaseJdo bj =
                                    persistOther(array[i],
                                                 guidMap, ctx,
                                                 processedObjs,
                                                 updateMap,
                                                 stknGuidMap);
                                newSet.add((ActivityJdo) bj);
                            }
                        }
                    }
                    if (activities_ == null || overwrite) {
                        updateMap.add(this,
                                      new JdoArrayUpdate(this,
                                                         "activities",
                                                         newSet.toArray(new Activity[0]),
                                                         false,
                                                         Performs.class,
                                                         false));
                        if (updateNow) {
                            log_.debug("Updating Now activities");
                            activities_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex)  {
                log_.error (
                   TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch(Exception ex) {
            // Any failure is turned into MissingKeyException. An original MissingKeyException is
            // passed on as it is. Updates already added to updateMap stay there.
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.
                                              getString("Jdo.E.3"));
        }
    }
    /**
     * Used when morphing. It copies only fields that are set, so a set value on the target is
     * never cleared. Lists are shared by reference, not cloned. pk_, version_, runId_, priority_,
     * deleted_ and cmdbSource_ are not copied. The morph path in persistJdo sets pk itself, and
     * the target's constructor fills the rest from the context.
     */
    public void copyJdo(BaseJdo copyToJdo, 
                        JdoUpdateMap updateMap) {
        // Morphing needs a target of this class. Any other target is logged and left untouched.
        if(!(copyToJdo instanceof SoftwareComponentJdo)) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.11"));
            return;
        }
        SoftwareComponentJdo jdo = (SoftwareComponentJdo)copyToJdo;
        try {
            // The parent is passed through checkForMorphTarget. If the parent is being morphed
            // too, the copy points at its replacement.
            if (parentSoftwareComponent_ != null)
                jdo.parentSoftwareComponent_ =
                    (OperatingSystemJdo)updateMap.
                    checkForMorphTarget(parentSoftwareComponent_);
            // Each field is copied only when it is set. Values the target's constructor already
            // filled, such as createdBy or lastModifiedTime, survive unless this object has its
            // own.
            if (name_ != null)
                jdo.name_ = name_;
            if (softwareVersion_ != null)
                jdo.softwareVersion_ = softwareVersion_;
            if (managedSystemName_ != null)
                jdo.managedSystemName_ = managedSystemName_;
            if (cmdbSource_ != null)
                jdo.cmdbSource_ = cmdbSource_;
            if (group_ != null)
                jdo.group_ = group_;
            if (type_ != null)
                jdo.type_ = type_;
            if (executableName_ != null)
                jdo.executableName_ = executableName_;
            if (installedDate_ != null)
                jdo.installedDate_ = installedDate_;
            if (publisher_ != null)
                jdo.publisher_ = publisher_;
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
            // guid_ is copied even though the morph path built the target with the same guid, so
            // the two agree either way.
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
            // The target receives this object's list instances. A later change to one of these
            // lists is visible through both objects.
            if (advertisedInterfaces_ != null)
                jdo.advertisedInterfaces_ = advertisedInterfaces_;
            if (SAPs_ != null)
                jdo.SAPs_ = SAPs_;
            if (activities_ != null)
                jdo.activities_ = activities_;
        } catch(Exception ex) {
            // A failure partway through leaves the fields copied so far in place. It is logged,
            // not thrown.
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.12"), ex);
        }
    }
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
     * Only clears the deleted flag. References are not restored.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }
    /**
     * Starts a comparison with a fresh pair map.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                            boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep,
                           new TwoDimensionalMap());
    }
    /**
     * Field-by-field difference against another JDO. refMap records every pair already compared. A
     * pair seen again, for example through cyclic child references, returns an empty result, which
     * stops infinite recursion. contextIp, objectType, CDMSource, displayName, the parent and the
     * version fields are not compared.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                            boolean includeDeep,
                                            TwoDimensionalMap refMap) {
        if(refMap.get(this, o)!=null)
            return new ObjectCompareResults(this,o);
        
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        refMap.put(this, o, results);
        SoftwareComponentJdo obj = null;
        // If o is another class, the cast fails and the result is returned with no nested entries.
        try {
            obj = (SoftwareComponentJdo)o;
        } catch(Exception ex) {
            return results;
        }
        // diff group_
        if (group_ != null || obj.group_ != null) {
            // For example, group_ "web" against null records ("web", null), null against "db"
            // records (null, "db"), and two equal values record nothing. The same three cases
            // apply to each field compared below.
            if (group_ == null) 
                results.addNestedResults("group",
                                          new PrimitiveCompareResults(null, 
                                                                      obj.group_));
            else if (obj.group_ == null) 
                results.addNestedResults("group",
                                          new PrimitiveCompareResults(group_, 
                                                                      null));
            else if (!group_.equals(obj.group_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" +
                        " - " + "Diff = " + "group");
                results.addNestedResults("group",
                                          new PrimitiveCompareResults(group_, 
                                                                      obj.group_));
            }
        }
        // diff type_
        if (type_ != null || obj.type_ != null) {
            if (type_ == null) 
                results.addNestedResults("type",
                                          new PrimitiveCompareResults(null, 
                                                                      obj.type_));
            else if (obj.type_ == null) 
                results.addNestedResults("type",
                                          new PrimitiveCompareResults(type_, 
                                                                      null));
            else if (!type_.equals(obj.type_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" +
                        " - " + "Diff = " + "type");
                results.addNestedResults("type",
                                          new PrimitiveCompareResults(type_, 
                                                                      obj.type_));
            }
        }
        // diff executableName_
        if (executableName_ != null || obj.executableName_ != null) {
            if (executableName_ == null) 
                results.addNestedResults("executableName",
                                          new PrimitiveCompareResults(null, 
                                                                      obj.executableName_));
            else if (obj.executableName_ == null) 
                results.addNestedResults("executableName",
                                          new PrimitiveCompareResults(executableName_, 
                                                                      null));
            else if (!executableName_.equals(obj.executableName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" +
                        " - " + "Diff = " + "executableName");
                results.addNestedResults("executableName",
                                          new PrimitiveCompareResults(executableName_, 
                                                                      obj.executableName_));
            }
        }
        // diff installedDate_
        if (installedDate_ != null || obj.installedDate_ != null) {
            if (installedDate_ == null) 
                results.addNestedResults("installedDate",
                                          new PrimitiveCompareResults(null, 
                                                                      obj.installedDate_));
            else if (obj.installedDate_ == null) 
                results.addNestedResults("installedDate",
                                          new PrimitiveCompareResults(installedDate_, 
                                                                      null));
            else if (!installedDate_.equals(obj.installedDate_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" +
                        " - " + "Diff = " + "installedDate");
                results.addNestedResults("installedDate",
                                          new PrimitiveCompareResults(installedDate_, 
                                                                      obj.installedDate_));
            }
        }
        // diff softwareVersion_
        if (softwareVersion_ != null || obj.softwareVersion_ != null) {
            if (softwareVersion_ == null) 
                results.addNestedResults("softwareVersion",
                                          new PrimitiveCompareResults(null, 
                                                                      obj.softwareVersion_));
            else if (obj.softwareVersion_ == null) 
                results.addNestedResults("softwareVersion",
                                          new PrimitiveCompareResults(softwareVersion_, 
                                                                      null));
            else if (!softwareVersion_.equals(obj.softwareVersion_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" +
                        " - " + "Diff = " + "softwareVersion");
                results.addNestedResults("softwareVersion",
                                          new PrimitiveCompareResults(softwareVersion_, 
                                                                      obj.softwareVersion_));
            }
        }
        // diff publisher_
        if (publisher_ != null || obj.publisher_ != null) {
            if (publisher_ == null) 
                results.addNestedResults("publisher",
                                          new PrimitiveCompareResults(null, 
                                                                      obj.publisher_));
            else if (obj.publisher_ == null) 
                results.addNestedResults("publisher",
                                          new PrimitiveCompareResults(publisher_, 
                                                                      null));
            else if (!publisher_.equals(obj.publisher_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" +
                        " - " + "Diff = " + "publisher");
                results.addNestedResults("publisher",
                                          new PrimitiveCompareResults(publisher_, 
                                                                      obj.publisher_));
            }
        }
        // diff name_
        if (name_ != null || obj.name_ != null) {
            if (name_ == null) 
                results.addNestedResults("name",
                                          new PrimitiveCompareResults(null, 
                                                                      obj.name_));
            else if (obj.name_ == null) 
                results.addNestedResults("name",
                                          new PrimitiveCompareResults(name_, 
                                                                      null));
            else if (!name_.equals(obj.name_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" +
                        " - " + "Diff = " + "name");
                results.addNestedResults("name",
                                          new PrimitiveCompareResults(name_, 
                                                                      obj.name_));
            }
        }
        // diff managedSystemName_
        if (managedSystemName_ != null || obj.managedSystemName_ != null) {
            if (managedSystemName_ == null) 
                results.addNestedResults("managedSystemName",
                                          new PrimitiveCompareResults(null, 
                                                                      obj.managedSystemName_));
            else if (obj.managedSystemName_ == null) 
                results.addNestedResults("managedSystemName",
                                          new PrimitiveCompareResults(managedSystemName_, 
                                                                      null));
            else if (!managedSystemName_.equals(obj.managedSystemName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" +
                        " - " + "Diff = " + "managedSystemName");
                results.addNestedResults("managedSystemName",
                                          new PrimitiveCompareResults(managedSystemName_, 
                                                                      obj.managedSystemName_));
            }
        }
        // diff createdBy_
        if (createdBy_ != null || obj.createdBy_ != null) {
            // createdBy is compared, so two otherwise equal objects created for different users
            // differ on this entry.
            if (createdBy_ == null) 
                results.addNestedResults("createdBy",
                                          new PrimitiveCompareResults(null, 
                                                                      obj.createdBy_));
            else if (obj.createdBy_ == null) 
                results.addNestedResults("createdBy",
                                          new PrimitiveCompareResults(createdBy_, 
                                                                      null));
            else if (!createdBy_.equals(obj.createdBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" +
                        " - " + "Diff = " + "createdBy");
                results.addNestedResults("createdBy",
                                          new PrimitiveCompareResults(createdBy_, 
                                                                      obj.createdBy_));
            }
        }
        // diff bidiFormat_
        if (bidiFormat_ != null || obj.bidiFormat_ != null) {
            if (bidiFormat_ == null) 
                results.addNestedResults("bidiFormat",
                                          new PrimitiveCompareResults(null, 
                                                                      obj.bidiFormat_));
            else if (obj.bidiFormat_ == null) 
                results.addNestedResults("bidiFormat",
                                          new PrimitiveCompareResults(bidiFormat_, 
                                                                      null));
            else if (!bidiFormat_.equals(obj.bidiFormat_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" +
                        " - " + "Diff = " + "bidiFormat");
                results.addNestedResults("bidiFormat",
                                          new PrimitiveCompareResults(bidiFormat_, 
                                                                      obj.bidiFormat_));
            }
        }
        // diff label_
        if (label_ != null || obj.label_ != null) {
            if (label_ == null) 
                results.addNestedResults("label",
                                          new PrimitiveCompareResults(null, 
                                                                      obj.label_));
            else if (obj.label_ == null) 
                results.addNestedResults("label",
                                          new PrimitiveCompareResults(label_, 
                                                                      null));
            else if (!label_.equals(obj.label_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" +
                        " - " + "Diff = " + "label");
                results.addNestedResults("label",
                                          new PrimitiveCompareResults(label_, 
                                                                      obj.label_));
            }
        }
        // diff bidiFlag_
        if (bidiFlag_ != null || obj.bidiFlag_ != null) {
            // Boxed Integers are compared by value through equals.
            if (bidiFlag_ == null) 
                results.addNestedResults("bidiFlag",
                                          new PrimitiveCompareResults(null, 
                                                                      obj.bidiFlag_));
            else if (obj.bidiFlag_ == null) 
                results.addNestedResults("bidiFlag",
                                          new PrimitiveCompareResults(bidiFlag_, 
                                                                      null));
            else if (!bidiFlag_.equals(obj.bidiFlag_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" +
                        " - " + "Diff = " + "bidiFlag");
                results.addNestedResults("bidiFlag",
                                          new PrimitiveCompareResults(bidiFlag_, 
                                                                      obj.bidiFlag_));
            }
        }
        // diff description_
        if (description_ != null || obj.description_ != null) {
            if (description_ == null) 
                results.addNestedResults("description",
                                          new PrimitiveCompareResults(null, 
                                                                      obj.description_));
            else if (obj.description_ == null) 
                results.addNestedResults("description",
                                          new PrimitiveCompareResults(description_, 
                                                                      null));
            else if (!description_.equals(obj.description_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" +
                        " - " + "Diff = " + "description");
                results.addNestedResults("description",
                                          new PrimitiveCompareResults(description_, 
                                                                      obj.description_));
            }
        }
        // diff guid_
        if (guid_ != null || obj.guid_ != null) {
            // guid is compared as stored text, without parsing.
            if (guid_ == null) 
                results.addNestedResults("guid",
                                          new PrimitiveCompareResults(null, 
                                                                      obj.guid_));
            else if (obj.guid_ == null) 
                results.addNestedResults("guid",
                                          new PrimitiveCompareResults(guid_, 
                                                                      null));
            else if (!guid_.equals(obj.guid_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" +
                        " - " + "Diff = " + "guid");
                results.addNestedResults("guid",
                                          new PrimitiveCompareResults(guid_, 
                                                                      obj.guid_));
            }
        }
        // diff adminState_
        if (adminState_ != null || obj.adminState_ != null) {
            if (adminState_ == null) 
                results.addNestedResults("adminState",
                                          new PrimitiveCompareResults(null, 
                                                                      obj.adminState_));
            else if (obj.adminState_ == null) 
                results.addNestedResults("adminState",
                                          new PrimitiveCompareResults(adminState_, 
                                                                      null));
            else if (!adminState_.equals(obj.adminState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" +
                        " - " + "Diff = " + "adminState");
                results.addNestedResults("adminState",
                                          new PrimitiveCompareResults(adminState_, 
                                                                      obj.adminState_));
            }
        }
        // diff lastModifiedTime_
        if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
            // The construction time is compared too. Two objects created at different milliseconds
            // therefore differ on this entry.
            if (lastModifiedTime_ == null) 
                results.addNestedResults("lastModifiedTime",
                                          new PrimitiveCompareResults(null, 
                                                                      obj.lastModifiedTime_));
            else if (obj.lastModifiedTime_ == null) 
                results.addNestedResults("lastModifiedTime",
                                          new PrimitiveCompareResults(lastModifiedTime_, 
                                                                      null));
            else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" +
                        " - " + "Diff = " + "lastModifiedTime");
                results.addNestedResults("lastModifiedTime",
                                          new PrimitiveCompareResults(lastModifiedTime_, 
                                                                      obj.lastModifiedTime_));
            }
        }
        // diff sourceToken_
        if (sourceToken_ != null || obj.sourceToken_ != null) {
            if (sourceToken_ == null) 
                results.addNestedResults("sourceToken",
                                          new PrimitiveCompareResults(null, 
                                                                      obj.sourceToken_));
            else if (obj.sourceToken_ == null) 
                results.addNestedResults("sourceToken",
                                          new PrimitiveCompareResults(sourceToken_, 
                                                                      null));
            else if (!sourceToken_.equals(obj.sourceToken_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" +
                        " - " + "Diff = " + "sourceToken");
                results.addNestedResults("sourceToken",
                                          new PrimitiveCompareResults(sourceToken_, 
                                                                      obj.sourceToken_));
            }
        }
        // diff lastModifiedBy_
        if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
            if (lastModifiedBy_ == null) 
                results.addNestedResults("lastModifiedBy",
                                          new PrimitiveCompareResults(null, 
                                                                      obj.lastModifiedBy_));
            else if (obj.lastModifiedBy_ == null) 
                results.addNestedResults("lastModifiedBy",
                                          new PrimitiveCompareResults(lastModifiedBy_, 
                                                                      null));
            else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" +
                        " - " + "Diff = " + "lastModifiedBy");
                results.addNestedResults("lastModifiedBy",
                                          new PrimitiveCompareResults(lastModifiedBy_, 
                                                                      obj.lastModifiedBy_));
            }
        }
        // diff advertisedInterfaces_
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // Members are paired with similarJdo, and each left member takes the first right member it
        // is similar to. Only matched pairs are compared in depth. For example, left {A, B}
        // against right {A', C} with A similar to A' gives one nested compare for A and A', B as
        // left-only and C as right-only. An empty list and a null list count alike.
        Collection left = advertisedInterfaces_;
        Collection right = obj.advertisedInterfaces_;
        // A null list against an empty list skips both passes and adds no entry.
        if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    // The cast requires every member of both lists to be an InterfaceJdo.
                    InterfaceJdo jdoLeft = (InterfaceJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator(); 
                        while (rightIter.hasNext()) {
                            InterfaceJdo jdoRight = (InterfaceJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                // The nested comparison shares refMap. A pair already compared
                                // higher up the tree returns empty and is not reported twice.
                                ObjectCompareResults r = 
                                    jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                    arrayCmp.addNestedResultsMatch(r); 
                                matchFound = true;
                                // Pairing stops at the first similar right member. A second right
                                // member similar to the same left one is never compared in depth.
                                // The second pass finds it similar to that left member, so it is
                                // not reported as right-only either.
                                break;
                            }
                        }
                        
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" +
                                        " - " + "Diff = " + "advertisedInterfaces, left missing");
                        arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(jdoLeft, null));
                    }
                }
            } 
            // The second pass only looks for right members with no similar left member. Matched
            // pairs were already compared in the first pass.
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    InterfaceJdo jdoRight = (InterfaceJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            InterfaceJdo jdoLeft = (InterfaceJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        } 
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" +
                                        " - " + "Diff = " + "advertisedInterfaces, right missing");
                        arrayCmp.addNestedResultsRight(
                            new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty())
            results.addNestedResults("advertisedInterfaces", arrayCmp);

        // diff SAPs_
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
        // SAPs are paired and compared by the same two passes as advertisedInterfaces, using
        // ServiceAccessPointJdo.similarJdo.
        Collection left1 = SAPs_;
        Collection right1 = obj.SAPs_;
        if ((left1 != null && left1.size() != 0) || (right1 != null && right1.size() != 0)) {
            if (left1 != null) {
                Iterator leftIter = left1.iterator();
                while (leftIter.hasNext()) {
                    ServiceAccessPointJdo jdoLeft = (ServiceAccessPointJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right1 != null) {
                        Iterator rightIter = right1.iterator(); 
                        while (rightIter.hasNext()) {
                            ServiceAccessPointJdo jdoRight = (ServiceAccessPointJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults r = 
                                    jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                    arrayCmp1.addNestedResultsMatch(r); 
                                matchFound = true;
                                break;
                            }
                        }
                        
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" +
                                        " - " + "Diff = " + "SAPs, left missing");
                        arrayCmp1.addNestedResultsLeft(
                            new ObjectCompareResults(jdoLeft, null));
                    }
                }
            } 
            if (right1 != null) {
                Iterator rightIter = right1.iterator();
                while (rightIter.hasNext()) {
                    ServiceAccessPointJdo jdoRight = (ServiceAccessPointJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left1 != null) {
                        Iterator leftIter = left1.iterator();
                        while (leftIter.hasNext()) {
                            ServiceAccessPointJdo jdoLeft = (ServiceAccessPointJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        } 
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" +
                                        " - " + "Diff = " + "SAPs, right missing");
                        arrayCmp1.addNestedResultsRight(
                            new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp1.isEmpty())
            results.addNestedResults("SAPs", arrayCmp1);

        // diff activities_
        ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
        // activities are paired by ActivityJdo.similarJdo in the same two passes.
        Collection left2 = activities_;
        Collection right2 = obj.activities_;
        if ((left2 != null && left2.size() != 0) || (right2 != null && right2.size() != 0)) {
            if (left2 != null) {
                Iterator leftIter = left2.iterator();
                while (leftIter.hasNext()) {
                    ActivityJdo jdoLeft = (ActivityJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right2 != null) {
                        Iterator rightIter = right2.iterator(); 
                        while (rightIter.hasNext()) {
                            ActivityJdo jdoRight = (ActivityJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults r = 
                                    jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                    arrayCmp2.addNestedResultsMatch(r); 
                                matchFound = true;
                                break;
                            }
                        }
                        
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" +
                                        " - " + "Diff = " + "activities, left missing");
                        arrayCmp2.addNestedResultsLeft(
                            new ObjectCompareResults(jdoLeft, null));
                    }
                }
            } 
            if (right2 != null) {
                Iterator rightIter = right2.iterator();
                while (rightIter.hasNext()) {
                    ActivityJdo jdoRight = (ActivityJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left2 != null) {
                        Iterator leftIter = left2.iterator();
                        while (leftIter.hasNext()) {
                            ActivityJdo jdoLeft = (ActivityJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        } 
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" +
                                        " - " + "Diff = " + "activities, right missing");
                        arrayCmp2.addNestedResultsRight(
                            new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp2.isEmpty())
            results.addNestedResults("activities", arrayCmp2);

        // A result with no nested entries means no compared field or list member differed.
        return results;
    }
    /**
     * Returns true when any row with this guid exists at a version other than 0, whatever the
     * context version.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The stored guid text is used directly, without parsing it as a Guid.
        paramList.add(guid_);
        return runQuerySingle(filter, 
                               paramDecl, 
                               paramList, 
                               SoftwareComponentJdo.class,
                               ctx.getPersistenceManager(), true) != null;
    }
    // end of JdoRuntime method definitions

    static Class class$(String className) {
        // A missing class becomes NoClassDefFoundError. This runs while jdoFieldTypes is
        // initialised, so a type that cannot be loaded fails initialisation of this whole class.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // Creates an instance for state manager sm. The no-argument constructor leaves every
        // persistent field at its default, and only pk_ is then filled from the object id.
        SoftwareComponentJdo result = new SoftwareComponentJdo();
        result.jdoStateManager = sm;
        // Both jdoNewInstance forms set jdoFlags to 1. The read accessors below return the field
        // directly only when jdoFlags is 0 or less, so on such an instance reads of unloaded
        // fields go to the state manager.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the form above, but with no object id, so pk_ stays unset.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        SoftwareComponentJdo result = new SoftwareComponentJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Index i in this array is field number jdoInheritedFieldCount + i in every switch below. This
     * array, jdoFieldTypes, jdoFieldFlags and each case label must therefore change together. The
     * names are in String order, uppercase before lowercase, which puts CDMSource_ and SAPs_
     * first.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "SAPs_", "activities_", "adminState_", "advertisedInterfaces_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "executableName_", "group_", "guid_", "installedDate_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentSoftwareComponent_", "pk_", "priority_", "publisher_", "runId_", "softwareVersion_", "sourceToken_", "type_", "version_" };
    /**
     * This array runs parallel to jdoFieldNames. Primitive fields use TYPE, for example
     * Boolean.TYPE for deleted_ at index 10.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.util.List"), class$("java.util.List"), class$("java.lang.Integer"), class$("java.util.List"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo"), class$("java.lang.String"), Integer.TYPE, class$("java.lang.String"), Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * This array also runs parallel to jdoFieldNames, with one flag byte per field, and is handed
     * to JDOImplHelper at registration.
     */
    private static byte[] jdoFieldFlags = { 21, 10, 10, 21, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21, 21, 21 };
    /**
     * Neither of these two fields is assigned in this class, so they keep null and 0. Field
     * numbers here therefore start at 0, and each switch subtracts the count before choosing a
     * case.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Static initialisers run in textual order, so the three arrays above are ready when this
        // block registers them. The instance passed along lets JDOImplHelper create further
        // instances through jdoNewInstance.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SoftwareComponentJdo());
    }

    /**
     * This count must equal the length of jdoFieldNames, 32, and the switch cases 0 to 31.
     */
    protected static int jdoGetManagedFieldCount() { return 32; }

    /**
     * The state manager calls this to set one field from its own value. The replacing call used
     * matches the field's type: String, boolean, int, long or Object.
     */
    public void jdoReplaceField(int fieldNumber) {
        // A negative index names a field of an ancestor, which this class does not handle. A
        // number past 31 reaches the default case. Both throw IllegalArgumentException.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: SAPs_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: activities_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 4: advertisedInterfaces_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 5: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 6: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 11: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: executableName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: group_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: installedDate_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 20: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: parentSoftwareComponent_ = (OperatingSystemJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 24: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 26: publisher_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 27: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 28: softwareVersion_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 29: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 30: type_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 31: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoReplaceField to each number in order. One bad number stops the loop, and the
     * fields replaced before it stay replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * This is the reverse of jdoReplaceField. It hands the current field value to the state
     * manager through the provided call for its type.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, SAPs_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, activities_);
        return;
        case 3: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 4: jdoStateManager.providedObjectField(this, fieldNumber, advertisedInterfaces_);
        return;
        case 5: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 10: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, executableName_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, group_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, installedDate_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 19: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 23: jdoStateManager.providedObjectField(this, fieldNumber, parentSoftwareComponent_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 25: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 26: jdoStateManager.providedStringField(this, fieldNumber, publisher_);
        return;
        case 27: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 28: jdoStateManager.providedStringField(this, fieldNumber, softwareVersion_);
        return;
        case 29: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 30: jdoStateManager.providedStringField(this, fieldNumber, type_);
        return;
        case 31: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Provides each listed field in order. A bad number stops the loop partway.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from another instance by plain assignment. Afterwards lists and the parent
     * are shared references between the two objects.
     */
    protected void jdoCopyField(SoftwareComponentJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: SAPs_ = objPC.SAPs_;
        return;
        case 2: activities_ = objPC.activities_;
        return;
        case 3: adminState_ = objPC.adminState_;
        return;
        case 4: advertisedInterfaces_ = objPC.advertisedInterfaces_;
        return;
        case 5: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 6: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 7: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 8: contextIp_ = objPC.contextIp_;
        return;
        case 9: createdBy_ = objPC.createdBy_;
        return;
        case 10: deleted_ = objPC.deleted_;
        return;
        case 11: description_ = objPC.description_;
        return;
        case 12: displayName_ = objPC.displayName_;
        return;
        case 13: executableName_ = objPC.executableName_;
        return;
        case 14: group_ = objPC.group_;
        return;
        case 15: guid_ = objPC.guid_;
        return;
        case 16: installedDate_ = objPC.installedDate_;
        return;
        case 17: label_ = objPC.label_;
        return;
        case 18: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 19: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 20: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 21: name_ = objPC.name_;
        return;
        case 22: objectType_ = objPC.objectType_;
        return;
        case 23: parentSoftwareComponent_ = objPC.parentSoftwareComponent_;
        return;
        case 24: pk_ = objPC.pk_;
        return;
        case 25: priority_ = objPC.priority_;
        return;
        case 26: publisher_ = objPC.publisher_;
        return;
        case 27: runId_ = objPC.runId_;
        return;
        case 28: softwareVersion_ = objPC.softwareVersion_;
        return;
        case 29: sourceToken_ = objPC.sourceToken_;
        return;
        case 30: type_ = objPC.type_;
        return;
        case 31: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both objects must share the same state manager, and it must not be null. Otherwise an
     * exception is thrown before any field is copied.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        SoftwareComponentJdo other = (SoftwareComponentJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * A transient object, one with no state manager, reports no persistence manager.
     * getDisplayName relies on this to skip its write-back.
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
     * Each of these state queries answers false when no state manager is attached, and otherwise
     * asks the state manager.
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

    /**
     * Lets the state manager load fields before serialisation. writeObject calls this method.
     */
    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    /**
     * Marks a field dirty by name. With no state manager the call does nothing.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Refreshes jdoFlags from the state manager. The accessors below test this value.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Both fields are transient, so Java serialisation writes neither the state manager nor the
     * flags.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Once a state manager is attached, the current one decides what replaces it. The first
     * attachment is checked against JDOPermission.SET_STATE_MANAGER when a security manager is
     * installed.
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

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        SoftwareComponentJdoKey o = (SoftwareComponentJdoKey) oid;
        // Field number jdoInheritedFieldCount + 24 is pk_, at index 24 of jdoFieldNames. It is the
        // only field copied into the object id.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 24);
    }

    /**
     * This direct form copies pk_ into the key without going through a field supplier.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        SoftwareComponentJdoKey o = (SoftwareComponentJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        SoftwareComponentJdoKey o = (SoftwareComponentJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 24, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        SoftwareComponentJdoKey o = (SoftwareComponentJdoKey) oid;
        // Sets pk_ from the key. jdoNewInstance(sm, oid) uses this to key a fresh instance.
        pk_ = o.pk_;
    }

    /**
     * Builds an identity from its string form. SoftwareComponentJdoKey's constructor interprets
     * that string.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new SoftwareComponentJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new SoftwareComponentJdoKey();
    }

    /**
     * Read accessor pattern. The field is returned directly when jdoFlags is 0 or less, when no
     * state manager is attached, or when the state manager reports the field loaded. Otherwise the
     * state manager supplies the value and receives the current one.
     */
    public final static String jdoGetCDMSource_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Write accessor pattern. The field is assigned directly when jdoFlags is 0 or no state
     * manager is attached. Otherwise the state manager receives the old and the new value and
     * performs the change.
     */
    public final static void jdoSetCDMSource_(SoftwareComponentJdo objPC, String val) {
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
     * The list and parent accessors skip the jdoFlags test. With a state manager attached, they
     * always ask whether the field is loaded before reading it.
     */
    public final static List jdoGetSAPs_(SoftwareComponentJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.SAPs_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.SAPs_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.SAPs_);
    }

    public final static void jdoSetSAPs_(SoftwareComponentJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.SAPs_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.SAPs_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.SAPs_, val);
    }

    public final static List jdoGetactivities_(SoftwareComponentJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.activities_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.activities_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.activities_);
    }

    public final static void jdoSetactivities_(SoftwareComponentJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.activities_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.activities_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.activities_, val);
    }

    /**
     * Integer fields go through getObjectField and are cast back to Integer.
     */
    public final static Integer jdoGetadminState_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.adminState_);
    }

    public final static void jdoSetadminState_(SoftwareComponentJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.adminState_, val);
    }

    public final static List jdoGetadvertisedInterfaces_(SoftwareComponentJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.advertisedInterfaces_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.advertisedInterfaces_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.advertisedInterfaces_);
    }

    public final static void jdoSetadvertisedInterfaces_(SoftwareComponentJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.advertisedInterfaces_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.advertisedInterfaces_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.advertisedInterfaces_, val);
    }

    public final static Integer jdoGetbidiFlag_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(SoftwareComponentJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(SoftwareComponentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(SoftwareComponentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(SoftwareComponentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(SoftwareComponentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_, val);
    }

    /**
     * boolean, int and long fields use the primitive state-manager calls, so no boxing takes
     * place.
     */
    public final static boolean jdoGetdeleted_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(SoftwareComponentJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_);
    }

    public final static void jdoSetdescription_(SoftwareComponentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(SoftwareComponentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_, val);
    }

    public final static String jdoGetexecutableName_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.executableName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.executableName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.executableName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.executableName_);
    }

    public final static void jdoSetexecutableName_(SoftwareComponentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.executableName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.executableName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.executableName_, val);
    }

    public final static String jdoGetgroup_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.group_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.group_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.group_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.group_);
    }

    public final static void jdoSetgroup_(SoftwareComponentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.group_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.group_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.group_, val);
    }

    public final static String jdoGetguid_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.guid_);
    }

    public final static void jdoSetguid_(SoftwareComponentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.guid_, val);
    }

    public final static String jdoGetinstalledDate_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.installedDate_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.installedDate_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.installedDate_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.installedDate_);
    }

    public final static void jdoSetinstalledDate_(SoftwareComponentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.installedDate_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.installedDate_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.installedDate_, val);
    }

    public final static String jdoGetlabel_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.label_);
    }

    public final static void jdoSetlabel_(SoftwareComponentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(SoftwareComponentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedBy_, val);
    }

    /**
     * getAllAttributes reads lastModifiedTime through this accessor rather than the field.
     */
    public final static Long jdoGetlastModifiedTime_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(SoftwareComponentJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(SoftwareComponentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.managedSystemName_, val);
    }

    public final static String jdoGetname_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.name_);
    }

    public final static void jdoSetname_(SoftwareComponentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(SoftwareComponentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.objectType_, val);
    }

    /**
     * The parent reference follows the list pattern, with no jdoFlags shortcut on reads.
     */
    public final static OperatingSystemJdo jdoGetparentSoftwareComponent_(SoftwareComponentJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentSoftwareComponent_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.parentSoftwareComponent_;
        return (OperatingSystemJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 23, objPC.parentSoftwareComponent_);
    }

    public final static void jdoSetparentSoftwareComponent_(SoftwareComponentJdo objPC, OperatingSystemJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentSoftwareComponent_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentSoftwareComponent_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.parentSoftwareComponent_, val);
    }

    /**
     * pk_ is the key field, at index 24. When a state manager is attached and jdoFlags is
     * non-zero, a change through the setter goes through the state manager.
     */
    public final static String jdoGetpk_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.pk_);
    }

    public final static void jdoSetpk_(SoftwareComponentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 25, objPC.priority_);
    }

    public final static void jdoSetpriority_(SoftwareComponentJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 25, objPC.priority_, val);
    }

    public final static String jdoGetpublisher_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.publisher_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.publisher_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.publisher_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 26, objPC.publisher_);
    }

    public final static void jdoSetpublisher_(SoftwareComponentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.publisher_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.publisher_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.publisher_, val);
    }

    public final static long jdoGetrunId_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 27, objPC.runId_);
    }

    public final static void jdoSetrunId_(SoftwareComponentJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 27, objPC.runId_, val);
    }

    public final static String jdoGetsoftwareVersion_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.softwareVersion_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.softwareVersion_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.softwareVersion_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.softwareVersion_);
    }

    public final static void jdoSetsoftwareVersion_(SoftwareComponentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.softwareVersion_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.softwareVersion_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.softwareVersion_, val);
    }

    public final static String jdoGetsourceToken_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(SoftwareComponentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 29, objPC.sourceToken_, val);
    }

    public final static String jdoGettype_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.type_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.type_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.type_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 30, objPC.type_);
    }

    public final static void jdoSettype_(SoftwareComponentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.type_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.type_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 30, objPC.type_, val);
    }

    /**
     * version_ is the last field, at index 31.
     */
    public final static long jdoGetversion_(SoftwareComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 31, objPC.version_);
    }

    public final static void jdoSetversion_(SoftwareComponentJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 31, objPC.version_, val);
    }

    /**
     * Java serialisation calls this private method. The transient state-manager fields and
     * attrPrios_ are not written.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * This always reports false, so instances of this class never count as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A String is used as given, and anything else is turned into text first. For example, an
	 * Integer 42 becomes "42", and a null becomes the text "null" through String.valueOf.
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
        // compareJdo registers the pair itself before comparing. The put afterwards stores the
        // same result object under that pair.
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
     * attrPrios_ is transient, so Java serialisation skips it as well. Within this class, only
     * getAttrPrios and hasAttrPrios read it.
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

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(SoftwareComponent obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
