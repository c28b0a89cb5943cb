/*
 * Persists SoftwareInstallation model objects as JDO records. It decides whether a record already
 * represents an incoming object, then queues the new or changed values in a JdoUpdateMap that
 * updatePersistentStore writes in one step. persistJdo drives the flow: it computes GUID results
 * for the object, persists its parent operating system first, finds an existing record through
 * findJdo or creates one, and fills it through updateJdoByObj, while stknGuidMap gathers the GUID
 * chosen for each source token. Matching runs through getJdoKeys and sameJdo, which try several
 * key sets in a fixed order, and findJdo also searches the JDOs already queued, so objects created
 * earlier in the same request are found before they reach the store. The rest is typed accessors
 * that throw AttributeNotSetException for unset values, comparison, copy and morph helpers, and
 * the PersistenceCapable methods through which a StateManager reads and writes the 39 managed
 * fields by number.
 */
package com.seldelor.topomgr.jdo.topology.app;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.relation.InstalledOn;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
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

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;

/**
 * Persistent form of a SoftwareInstallation. A model object is matched to a stored JDO either by
 * GUID or by one of several key sets, and changes are queued in a JdoUpdateMap rather than applied
 * to the fields directly.
 */
public class SoftwareInstallationJdo extends BaseJdo implements SoftwareInstallation, PersistenceCapable {

    /**
     * Logger class
     */
    private static Logger log_
            = LogFactory.getLogger(SoftwareInstallationJdo.class);

    /**
     * Implementation of getClassName()
     */
    public String getClassName() {
        // A constant rather than getClass().getName(), so a subclass that inherits this method
        // also reports the model interface name. Callers that key anything on getClassName
        // therefore see the model type, never the JDO class that happens to hold the record.
        return OBJECT_CLASS_NAME;
    }

    /**
     * This is the name of the model interface, not of this JDO class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.SoftwareInstallation";

    /**
     * Context version that owns this record. The constructor copies it from ctx.getVersion() and
     * builds pk_ from the same value, getJdoByGuidInternal writes it into its query filter, and
     * versionedJdoExists looks for records of the same GUID whose version is not 0.
     */
    public long version_;

    /**
     * The only key field: the jdoCopyKeyFields methods move nothing but pk_ between this object
     * and SoftwareInstallationJdoKey, so it is the identity the StateManager works with. New JDOs
     * get it from BaseJdo.constructPk, while the morph path in persistJdo replaces it with the
     * stored key so that the record keeps its identity when its class changes.
     */
    public String pk_;

    /**
     * Soft-delete flag rather than removal from the store. delete sets it, undelete and restoreJdo
     * clear it, and when persistJdo matches a deleted record it queues deleted=false and forces
     * overwrite to true, so the values of the returning object replace whatever the deleted record
     * still holds.
     */
    public boolean deleted_;

    /**
     * Run id of the request that created or last touched the record. persistJdo queues a runId
     * update only when the stored value differs from the current request's, and getAllWithRunId
     * selects records by it, so it tells which run last saw an installation.
     */
    public long runId_;

    /**
     * A lower number wins: persistJdo overwrites stored fields when the request's priority is
     * lower or equal.
     */
    public int priority_;

    /**
     * cmdbSource_ and guid_ hold GUIDs in string form, and their getters parse them on every call.
     */
    public String cmdbSource_;

    /**
     * User name of a regular-user session, otherwise the text system. updateJdoByObj does not
     * change it, so after creation it changes only through setCreatedBy or through copyJdo on the
     * morph path, where the stored creator replaces the one the new JDO's constructor chose.
     */
    public String createdBy_;

    /**
     * Creation time in milliseconds, boxed so that a JDO from the no-argument constructor can hold
     * null. updateJdoByObj does not refresh it, so it keeps the time the JDO object was first
     * built rather than the time of the latest update.
     */
    public Long lastModifiedTime_;

    /**
     * Starts equal to createdBy_ in the constructor. updateJdoByObj does not change it, and
     * getAllAttributes reports it without a has check, so a JDO built with the no-argument
     * constructor reports it as null.
     */
    public String lastModifiedBy_;

    /**
     * Cached display name. getDisplayName fills it from generateDisplayName on first use while it
     * is null, and copyJdo carries it over only when it is set, so a morphed JDO keeps the name
     * the old record already had.
     */
    public String displayName_;

    /**
     * Key field of the first, third and fourth key sets in sameJdo and similarJdo. updateJdoByObj
     * stores it after purifyString with 192 and, when the request's BiDi flag is not 3, a BiDi
     * transformation. It is also the middle part of the name that generateDisplayName builds.
     */
    public String productName_;

    /**
     * Part of each of the first four key sets and the first part of the generated display name. It
     * is stored the same way as productName_, purified with 192 and BiDi-transformed when the
     * request flag is not 3.
     */
    public String manufacturerName_;

    /**
     * Part of each of the first four key sets in both sameJdo and similarJdo. It is stored the
     * same way as productName_, so getJdoKeys purifies obj's value with the same 192 before
     * comparing it.
     */
    public String installedLocation_;

    /**
     * Typed as the JDO class, so setParent casts its argument to it.
     */
    public OperatingSystemJdo parentSoftwareInstallation_;

    /**
     * Takes the place of productName_ in the second key set, so a record can be matched by
     * productId, manufacturer, location and parent even when the two product names differ or one
     * side has none.
     */
    public String productId_;

    /**
     * Forms the last key set on its own, so two objects with the same managedSystemName match even
     * when product, manufacturer, location and parent all differ. It is the only key set that
     * needs neither the parent nor the location.
     */
    public String managedSystemName_;

    /**
     * Set from the request context by the constructor. updateJdoByObj replaces it from obj only
     * when obj has a value and the field is null or overwrite is true, and it is one of the fields
     * written after obj has been added to processedObjs.
     */
    public String contextIp_;

    /**
     * Stored as obj gives it, without purifyString or BiDi transformation, unlike the other string
     * fields that updateJdoByObj writes. It is not part of any key set and compareJdo does not
     * compare it.
     */
    public String objectType_;

    /**
     * Format that updateJdoByObj prefers over the request's. obj is given the chosen format before
     * its fields are copied, and the format step then stores obj's format, so once a record has a
     * format it stays in force for later updates.
     */
    public String bidiFormat_;

    /**
     * Optional string copied from obj with purifyString and the BiDi rule. It plays no part in
     * matching, since no key set in sameJdo, sameJdoTest or similarJdo reads it.
     */
    public String CDMSource_;

    /**
     * Optional string, purified with 192 and possibly BiDi-transformed when copied from obj. It is
     * reported by getAllAttributes and compared by compareJdo but takes no part in matching.
     */
    public String label_;

    /**
     * Boxed numeric fields use null for unset, and the matching has method tests only for that.
     */
    public Integer bidiFlag_;

    /**
     * Long text stored through purifyBlob instead of purifyString with 192, then BiDi-transformed
     * like the other strings when the request flag is not 3. It is not a key field, so its content
     * never decides which record an object matches.
     */
    public String description_;

    /**
     * GUID in string form, the column that getJdoByGuidInternal and versionedJdoExists query.
     * getGuid parses it on each call, so a malformed value is only noticed when it is read, and
     * hasGuid still reports it as set.
     */
    public String guid_;

    /**
     * Boxed so that null means unset. updateJdoByObj copies obj's value as it is, without
     * purifying or BiDi transformation, under the same null-or-overwrite rule as every other
     * field.
     */
    public Integer adminState_;

    /**
     * Copied from obj like the other strings, purified with 192. persistJdo keys stknGuidMap by
     * obj's raw token, read before this copy is queued, not by the value stored here.
     */
    public String sourceToken_;

    /**
     * Optional number copied from obj as it is. It is reported by getAllAttributes and compared by
     * compareJdo, but none of the key sets reads it.
     */
    public Integer level_;

    /**
     * Optional number, copied and compared like level_. getMajorVersion throws
     * AttributeNotSetException while it is null, so callers test hasMajorVersion first.
     */
    public Integer majorVersion_;

    /**
     * Optional number, handled like majorVersion_: boxed when set, null when unset, and copied
     * from obj only when null or when overwrite is true.
     */
    public Integer release_;

    /**
     * Optional number, handled like release_; it is not read by any matching code.
     */
    public Integer modifier_;

    /**
     * Key field of the third set only, where it is added to the first set's four fields. It is
     * also the last part of the display name, so an object without a versionString cannot get a
     * generated name.
     */
    public String versionString_;

    /**
     * Optional timestamp, copied from obj as a boxed long under the same null-or-overwrite rule as
     * the other fields and compared by compareJdo.
     */
    public Long lastLifecycleStateTime_;

    /**
     * Optional timestamp compared by compareJdo; copyJdo carries it over only when it is set, so a
     * morph target keeps its own value otherwise.
     */
    public Long lastAuditTime_;

    /**
     * Optional state number; getLifecycleState throws AttributeNotSetException while it is null,
     * and getAllAttributes reports it only after hasLifecycleState.
     */
    public Integer lifecycleState_;

    /**
     * Reference to the owner's JDO. updateJdoByObj persists the owner through persistOther and
     * queues an Owns link, copyJdo maps it through checkForMorphTarget, and compareJdo recurses
     * into it with a shared map that stops cycles.
     */
    public OrganizationalEntityJdo primaryOwner_;

    /**
     * Optional string, purified with 192 and possibly BiDi-transformed when copied from obj; it
     * takes no part in matching.
     */
    public String assetID_;

    /**
     * Optional string handled exactly like assetID_: reported, copied and compared, but never a
     * key.
     */
    public String assetTag_;

    /**
     * Optional string handled like assetTag_, purified and possibly transformed on copy.
     */
    public String CICategory_;

    /**
     * Optional number copied from obj as it is and compared by compareJdo.
     */
    public Integer lastAuditState_;

    /**
     * constructs an SoftwareInstallationJdo.
     *
     * @param guid
     * @param ctx
     */
    public SoftwareInstallationJdo(
            Guid guid,
            com.seldelor.topomgr.context.TopologyActionContext ctx) {

        super();

        // Everything that reads ctx sits inside this try, so a null ctx, or a ctx whose request
        // context is null, raises NullPointerException here and the catch logs it instead of
        // passing it on. The object is then returned with whatever fields were set before the
        // failure.
        try {
            // A null GUID gets a newly generated unique id. Otherwise the given GUID is kept, as
            // persistJdo does with the master GUID.
            if (guid == null) {
                // constructGuid turns the generated id into a Guid, and setGuid keeps its string
                // form in guid_. The GUID has to exist before the primary key step below reads it
                // back with getGuid.
                this.setGuid(constructGuid(IdGenerator.
                        generateUniqueId()));
            } else {
                this.setGuid(guid);
            }

            // pk is built from the GUID and the context version, so the GUID has to be set before
            // this step.
            this.setPk(BaseJdo.constructPk(this.getGuid(),
                    ctx.getVersion()));

            // The same ctx.getVersion() went into pk just above, so for a new object pk_ and
            // version_ agree. They can drift apart only through setVersion, setPk or the morph
            // path, which replaces pk_ alone.
            this.setVersion(ctx.getVersion());

            // Stamps the run id of the creating request. persistJdo compares against it later and
            // queues a runId update only when a different run touches the record.
            this.setRunId(ctx.getRequestContext().getRunId());

            // Records the creating request's priority. A later persistJdo at the same or a lower
            // number overwrites stored fields, while a higher number only fills fields that are
            // still null.
            this.setPriority(ctx.getRequestContext().getPriority());

            // The request's context IP is stored as it comes, without purifyString. updateJdoByObj
            // may later replace it with obj's purified value when obj carries one.
            this.setContextIp(ctx.getRequestContext().
                    getContextIp());

            // A new record starts live. It becomes deleted only through delete, setDeleted or a
            // queued deleted update from a later persistJdo.
            this.setDeleted(false);

            // Only a regular user session is recorded by user name. No session, or a session that
            // is not a regular user, is recorded as system.
            if (ctx.getSessionContext() != null
                    && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().
                        getUserName());
            } else {
                this.setCreatedBy("system");
            }

            // A new object starts with lastModifiedBy equal to createdBy.
            this.setLastModifiedBy(this.getCreatedBy());

            // Stamped last, so a failure anywhere earlier in this block leaves lastModifiedTime_
            // null. getLastModifiedTime would then throw NullPointerException, while
            // getAllAttributes still reports the value as null.
            this.setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception e) {
            // A failure is only logged. The object is still constructed, with the fields from the
            // failing step onward left unset.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }
    }

    /**
     * Constructs SoftwareInstallationJdo object
     */
    public SoftwareInstallationJdo() {

        // Leaves every field unset, including lastModifiedTime_, which getLastModifiedTime
        // unboxes.
        super();

    }

    /**
     * Gets the version attribute.
     *
     * @return long
     */
    public long getVersion() {
        // Primitive field, so a JDO built with the no-argument constructor reports 0 until
        // setVersion or the StateManager fills it.
        return this.version_;
    }

    /**
     * This method sets version attribute
     *
     * @param version long
     */
    public void setVersion(long version) {
        // Does not touch pk_, which was derived from the version at construction; changing one
        // without the other leaves the key and the version field describing different versions.
        this.version_ = version;
    }

    /**
     * Gets the primaryKey attribute.
     *
     * @return String
     */
    public String getPk() {
        return this.pk_;
    }

    /**
     * This method sets primaryKey attribute
     *
     * @param pk String
     */
    public void setPk(String pk) {
        // Besides the constructor, the morph path in persistJdo calls this to carry over the
        // stored key. Since pk_ is the whole content of SoftwareInstallationJdoKey, changing it
        // changes the object's identity.
        this.pk_ = pk;
    }

    /**
     * Gets the deleted attribute.
     *
     * @return boolean
     */
    public boolean getDeleted() {
        return this.deleted_;
    }

    /**
     * This method sets deleted attribute
     *
     * @param deleted boolean
     */
    public void setDeleted(boolean deleted) {
        // Plain field write. persistJdo instead queues deleted updates in updateMap, so the field
        // on a queued JDO keeps its old value until the map is applied.
        this.deleted_ = deleted;
    }

    /**
     * Marks this object as deleted by setting the deleted_ flag.
     */
    public void delete() {
        // Only sets the flag; no references are removed and, unlike the overload below, the GUID
        // is not recorded anywhere.
        this.deleted_ = true;
    }

    /**
     * Marks this object as deleted by setting the deleted_ flag and
     * adds its Guid to removedGuidSet.
     *
     * @param removedGuidSet
     * @throws AttributeNotSetException
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before the GUID is read. An unset GUID therefore throws with the object
        // already marked deleted and nothing added to the set.
        this.deleted_ = true;

        // getGuid parses guid_ twice here, once for the set and once for the log message, so the
        // set receives its own Guid instance and duplicates in it are found through Guid equals.
        removedGuidSet.add(this.getGuid());
        log_.debug("added " + this.getGuid().toString()
                + "to removedGuidSet.");
    }

    /**
     * Undeletes a persistentCapable object.
     */
    public void undelete() {
        // Clears the flag directly; restoreJdo uses this as its whole restore step.
        this.deleted_ = false;
    }

    /**
     * Gets the runId attribute.
     *
     * @return long
     */
    public long getRunId() {
        return this.runId_;
    }

    /**
     * This method sets runId attribute
     *
     * @param id long
     */
    public void setRunId(long id) {
        this.runId_ = id;
    }

    /**
     * Gets the priority attribute.
     *
     * @return int
     */
    public int getPriority() {
        return this.priority_;
    }

    /**
     * This method sets priority attribute
     *
     * @param priority int
     */
    public void setPriority(int priority) {
        this.priority_ = priority;
    }

    /**
     * Gets the cmdbSource attribute.
     *
     * @return Guid
     */
    public Guid getCmdbSource()
            throws GuidFormatException {

        // Stored as a string and parsed on each call. Unset returns null rather than throwing,
        // unlike the other getters.
        if (this.cmdbSource_ == null) {
            return null;
        }

        try {
            // A new Guid is built on each call, so two calls return distinct Guid objects built
            // from the same string.
            return new Guid(this.cmdbSource_);
        } catch (GuidFormatException e) {
            // The bad string goes into the log message before the exception is rethrown, so the
            // log records which value could not be parsed.
            log_.error(TopomgrLocalizedMessages
                    .getFormattedString("Jdo.E.2", 
                        new Object[] { this.cmdbSource_}));

            // A malformed value is logged and rethrown as GuidFormatException. getGuid turns the
            // same failure into AttributeNotSetException instead.
            throw e;
        }
    }

    /**
     * This method sets cmdbSource attribute
     *
     * @param cmdbSource Guid
     */
    public void setCmdbSource(Guid cmdbSource) {
        // cmdbSource must not be null, because toString is called on it.
        this.cmdbSource_ = cmdbSource.toString();
    }

    /**
     * Gets the createdBy attribute.
     *
     * @return String
     */
    public String getCreatedBy() {
        // Returns null when unset instead of throwing, unlike the optional getters that pair with
        // a has method.
        return this.createdBy_;
    }

    /**
     * Gets the lastModifiedTime attribute.
     *
     * @return long
     */
    public long getLastModifiedTime() {
        // Throws NullPointerException while lastModifiedTime_ is unset, as it is after the
        // no-argument constructor.
        return this.lastModifiedTime_.longValue();
    }

    /**
     * Gets the lastModifiedBy attribute.
     *
     * @return String
     */
    public String getLastModifiedBy() {
        // Same as getCreatedBy: null is returned, not AttributeNotSetException, so
        // getAllAttributes can report it without a guard.
        return this.lastModifiedBy_;
    }

    /**
     * This method sets createdBy attribute
     *
     * @param createdBy String
     */
    public void setCreatedBy(String createdBy) {
        // No check is made on the value. The constructor is the usual writer, choosing the session
        // user or the text system.
        this.createdBy_ = createdBy;
    }

    /**
     * This method sets lastModifiedTime attribute
     *
     * @param time long
     */
    public void setLastModifiedTime(long time) {
        // Boxes the value, so lastModifiedTime_ leaves the null state and getLastModifiedTime
        // stops throwing.
        this.lastModifiedTime_ = new Long(time);
    }

    /**
     * This method sets lastModifiedBy attribute
     *
     * @param lastModifiedBy String
     */
    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy_ = lastModifiedBy;
    }

    /**
     * Gets the displayName attribute.
     *
     * @return String
     */
    public String getDisplayName()
            throws AttributeNotSetException {
        // A missing display name is generated once and kept in the field. When this JDO is
        // attached to a PersistenceManager, the generated name is also passed to
        // updatePersistentObjectJdoName.
        if (!this.hasDisplayName()) {
            // If generateDisplayName throws because the manufacturer, product or version is unset,
            // displayName_ stays null, the exception leaves this method, and the next call tries
            // again.
            this.displayName_ = generateDisplayName();
            // jdoGetPersistenceManager returns null while no StateManager is attached, so a new or
            // deserialized JDO keeps the generated name in its field only and no store update is
            // requested.
            if (((javax.jdo.spi.PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                updatePersistentObjectJdoName(((javax.jdo.spi.PersistenceCapable) this).jdoGetPersistenceManager(), this.getGuid(), this.displayName_);
            }
        }
        // Returns the set name or the one just generated. A name supplied through setDisplayName
        // is returned as it is and is never regenerated while it stays non-null.
        return this.displayName_;
    }

    /**
     * This method sets displayName attribute
     *
     * @param displayName String
     */
    public void setDisplayName(String displayName) {
        // Setting null makes the next getDisplayName generate a name again from manufacturer,
        // product and version.
        this.displayName_ = displayName;
    }

    /**
     * Checks if displayName attribute has been set
     *
     * @return boolean
     */
    public boolean hasDisplayName() {
        return (this.displayName_ != null);
    }

    /**
     * Gets the productName attribute.
     *
     * @return String
     */
    public String getProductName()
            throws AttributeNotSetException {

        // Optional attributes stay null until set. Getters like this one throw instead of
        // returning null, so callers test hasProductName first.
        if (this.productName_ == null) {
            // Every optional getter in this class follows this pattern, so the null check is the
            // only difference between unset and set; an empty string counts as set.
            throw new AttributeNotSetException();
        }
        return this.productName_;
    }

    /**
     * This method sets productName attribute
     *
     * @param productName String
     */
    public void setProductName(String productName) {
        this.productName_ = productName;
    }

    /**
     * Checks if productName attribute has been set
     *
     * @return boolean
     */
    public boolean hasProductName() {
        return (this.productName_ != null);
    }

    /**
     * Gets the manufacturerName attribute.
     *
     * @return String
     */
    public String getManufacturerName()
            throws AttributeNotSetException {

        // Same pattern as getProductName; getJdoKeys, sameJdoTest and updateJdoByObj all test
        // hasManufacturerName on obj before calling the getter.
        if (this.manufacturerName_ == null) {
            throw new AttributeNotSetException();
        }
        return this.manufacturerName_;
    }

    /**
     * This method sets manufacturerName attribute
     *
     * @param manufacturerName String
     */
    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName_ = manufacturerName;
    }

    /**
     * Checks if manufacturerName attribute has been set
     *
     * @return boolean
     */
    public boolean hasManufacturerName() {
        return (this.manufacturerName_ != null);
    }

    /**
     * Gets the installedLocation attribute.
     *
     * @return String
     */
    public String getInstalledLocation()
            throws AttributeNotSetException {

        // installedLocation has no default; an unset value throws, and the key code avoids that by
        // testing hasInstalledLocation first.
        if (this.installedLocation_ == null) {
            throw new AttributeNotSetException();
        }
        return this.installedLocation_;
    }

    /**
     * This method sets installedLocation attribute
     *
     * @param installedLocation String
     */
    public void setInstalledLocation(String installedLocation) {
        this.installedLocation_ = installedLocation;
    }

    /**
     * Checks if installedLocation attribute has been set
     *
     * @return boolean
     */
    public boolean hasInstalledLocation() {
        return (this.installedLocation_ != null);
    }

    /**
     * Gets the parentSoftwareInstallation attribute.
     *
     * @return OperatingSystem
     */
    public OperatingSystem getParent()
            throws AttributeNotSetException {

        // The parent field is null until setParent, the StateManager or an immediate parent update
        // fills it; getAllAttributes tests hasParent before calling this.
        if (this.parentSoftwareInstallation_ == null) {
            throw new AttributeNotSetException();
        }
            
        // The stored OperatingSystemJdo is returned as the OperatingSystem interface, the same
        // object that sameJdo compares through jdoCompare.
        return this.parentSoftwareInstallation_;
        
    }

    /**
     * This method sets parentSoftwareInstallation attribute
     *
     * @param parentSoftwareInstallation OperatingSystem
     */
    public void setParent(OperatingSystem parentSoftwareInstallation) {
            
        // Accepts only an OperatingSystemJdo or null; any other OperatingSystem implementation
        // fails the cast.
        this.parentSoftwareInstallation_ 
                = (OperatingSystemJdo) parentSoftwareInstallation;
        
    }

    /**
     * Checks if parentSoftwareInstallation attribute has been set
     *
     * @return boolean
     */
    public boolean hasParent() {
        return (this.parentSoftwareInstallation_ != null);
    }

    /**
     * Gets the productId attribute.
     *
     * @return String
     */
    public String getProductId()
            throws AttributeNotSetException {

        // Same null rule as the other optional getters; productId is read through this only after
        // hasProductId.
        if (this.productId_ == null) {
            throw new AttributeNotSetException();
        }
        return this.productId_;
    }

    /**
     * This method sets productId attribute
     *
     * @param productId String
     */
    public void setProductId(String productId) {
        this.productId_ = productId;
    }

    /**
     * Checks if productId attribute has been set
     *
     * @return boolean
     */
    public boolean hasProductId() {
        return (this.productId_ != null);
    }

    /**
     * Gets the managedSystemName attribute.
     *
     * @return String
     */
    public String getManagedSystemName()
            throws AttributeNotSetException {

        // managedSystemName is the only field of the last key set, so an unset value here removes
        // that set from matching.
        if (this.managedSystemName_ == null) {
            throw new AttributeNotSetException();
        }
        return this.managedSystemName_;
    }

    /**
     * This method sets managedSystemName attribute
     *
     * @param managedSystemName String
     */
    public void setManagedSystemName(String managedSystemName) {
        this.managedSystemName_ = managedSystemName;
    }

    /**
     * Checks if managedSystemName attribute has been set
     *
     * @return boolean
     */
    public boolean hasManagedSystemName() {
        return (this.managedSystemName_ != null);
    }

    /**
     * Gets the contextIp attribute.
     *
     * @return String
     */
    public String getContextIp()
            throws AttributeNotSetException {

        // contextIp is set by the constructor from the request, so on a JDO built by persistJdo
        // this usually does not throw unless the request carried no IP.
        if (this.contextIp_ == null) {
            throw new AttributeNotSetException();
        }
        return this.contextIp_;
    }

    /**
     * This method sets contextIp attribute
     *
     * @param contextIp String
     */
    public void setContextIp(String contextIp) {
        this.contextIp_ = contextIp;
    }

    /**
     * Checks if contextIp attribute has been set
     *
     * @return boolean
     */
    public boolean hasContextIp() {
        return (this.contextIp_ != null);
    }

    /**
     * Gets the objectType attribute.
     *
     * @return String
     */
    public String getObjectType()
            throws AttributeNotSetException {

        // objectType follows the same null rule even though updateJdoByObj writes it without
        // checks.
        if (this.objectType_ == null) {
            throw new AttributeNotSetException();
        }
        return this.objectType_;
    }

    /**
     * This method sets objectType attribute
     *
     * @param objectType String
     */
    public void setObjectType(String objectType) {
        this.objectType_ = objectType;
    }

    /**
     * Checks if objectType attribute has been set
     *
     * @return boolean
     */
    public boolean hasObjectType() {
        return (this.objectType_ != null);
    }

    /**
     * Gets the bidiFormat attribute.
     *
     * @return String
     */
    public String getBidiFormat()
            throws AttributeNotSetException {

        if (this.bidiFormat_ == null) {
            throw new AttributeNotSetException();
        }
        return this.bidiFormat_;
    }

    /**
     * This method sets bidiFormat attribute
     *
     * @param bidiFormat String
     */
    public void setBidiFormat(String bidiFormat) {
        this.bidiFormat_ = bidiFormat;
    }

    /**
     * Checks if bidiFormat attribute has been set
     *
     * @return boolean
     */
    public boolean hasBidiFormat() {
        return (this.bidiFormat_ != null);
    }

    /**
     * Gets the CDMSource attribute.
     *
     * @return String
     */
    public String getCDMSource()
            throws AttributeNotSetException {

        if (this.CDMSource_ == null) {
            throw new AttributeNotSetException();
        }
        return this.CDMSource_;
    }

    /**
     * This method sets CDMSource attribute
     *
     * @param CDMSource String
     */
    public void setCDMSource(String CDMSource) {
        this.CDMSource_ = CDMSource;
    }

    /**
     * Checks if CDMSource attribute has been set
     *
     * @return boolean
     */
    public boolean hasCDMSource() {
        return (this.CDMSource_ != null);
    }

    /**
     * Gets the label attribute.
     *
     * @return String
     */
    public String getLabel()
            throws AttributeNotSetException {

        if (this.label_ == null) {
            throw new AttributeNotSetException();
        }
        return this.label_;
    }

    /**
     * This method sets label attribute
     *
     * @param label String
     */
    public void setLabel(String label) {
        this.label_ = label;
    }

    /**
     * Checks if label attribute has been set
     *
     * @return boolean
     */
    public boolean hasLabel() {
        return (this.label_ != null);
    }

    /**
     * Gets the bidiFlag attribute.
     *
     * @return int
     */
    public int getBidiFlag()
            throws AttributeNotSetException {

        if (this.bidiFlag_ == null) {
            throw new AttributeNotSetException();
        }
        // Unboxes the stored Integer after the null check, so the boxed field never reaches
        // intValue while null.
        return this.bidiFlag_.intValue();
    }

    /**
     * This method sets bidiFlag attribute
     *
     * @param bidiFlag int
     */
    public void setBidiFlag(int bidiFlag) {
        // Boxes the value, so hasBidiFlag becomes true afterwards.
        this.bidiFlag_ = new Integer(bidiFlag);
    }

    /**
     * Checks if bidiFlag attribute has been set
     *
     * @return boolean
     */
    public boolean hasBidiFlag() {
        return (this.bidiFlag_ != null);
    }

    /**
     * Gets the description attribute.
     *
     * @return String
     */
    public String getDescription()
            throws AttributeNotSetException {

        if (this.description_ == null) {
            throw new AttributeNotSetException();
        }
        return this.description_;
    }

    /**
     * This method sets description attribute
     *
     * @param description String
     */
    public void setDescription(String description) {
        this.description_ = description;
    }

    /**
     * Checks if description attribute has been set
     *
     * @return boolean
     */
    public boolean hasDescription() {
        return (this.description_ != null);
    }

    /**
     * Gets the guid attribute.
     *
     * @return Guid
     */
    public Guid getGuid()
            throws AttributeNotSetException {

        if (this.guid_ == null) {
            throw new AttributeNotSetException();
        }

        try {
            // Parsed anew on every call, as getCmdbSource does, so every caller gets a fresh Guid.
            return new Guid(this.guid_);
        } catch (GuidFormatException e) {
            log_.error(TopomgrLocalizedMessages
                    .getFormattedString("Jdo.E.2",
                    new Object[] { this.guid_}));

            // The GuidFormatException is not attached, so callers see only
            // AttributeNotSetException and the bad value survives only in the log line above.
            throw new AttributeNotSetException();
        }
    }

    /**
     * This method sets guid attribute
     *
     * @param guid Guid
     */
    public void setGuid(Guid guid) {
        // guid must not be null, because toString is called on it.
        this.guid_ = guid.toString();
    }

    /**
     * Checks if guid attribute has been set
     *
     * @return boolean
     */
    public boolean hasGuid() {
        // True for any non-null string, including one that getGuid cannot parse, so hasGuid
        // followed by getGuid can still throw.
        return (this.guid_ != null);
    }

    /**
     * Gets the adminState attribute.
     *
     * @return int
     */
    public int getAdminState()
            throws AttributeNotSetException {

        if (this.adminState_ == null) {
            throw new AttributeNotSetException();
        }
        // Unboxes after the null check, as the other Integer getters do.
        return this.adminState_.intValue();
    }

    /**
     * This method sets adminState attribute
     *
     * @param adminState int
     */
    public void setAdminState(int adminState) {
        this.adminState_ = new Integer(adminState);
    }

    /**
     * Checks if adminState attribute has been set
     *
     * @return boolean
     */
    public boolean hasAdminState() {
        return (this.adminState_ != null);
    }

    /**
     * Gets the sourceToken attribute.
     *
     * @return String
     */
    public String getSourceToken()
            throws AttributeNotSetException {

        if (this.sourceToken_ == null) {
            throw new AttributeNotSetException();
        }
        return this.sourceToken_;
    }

    /**
     * This method sets sourceToken attribute
     *
     * @param sourceToken String
     */
    public void setSourceToken(String sourceToken) {
        this.sourceToken_ = sourceToken;
    }

    /**
     * Checks if sourceToken attribute has been set
     *
     * @return boolean
     */
    public boolean hasSourceToken() {
        return (this.sourceToken_ != null);
    }

    /**
     * Gets the level attribute.
     *
     * @return int
     */
    public int getLevel()
            throws AttributeNotSetException {

        if (this.level_ == null) {
            throw new AttributeNotSetException();
        }
        // Same Integer pattern as getAdminState: throw when null, unbox otherwise.
        return this.level_.intValue();
    }

    /**
     * This method sets level attribute
     *
     * @param level int
     */
    public void setLevel(int level) {
        this.level_ = new Integer(level);
    }

    /**
     * Checks if level attribute has been set
     *
     * @return boolean
     */
    public boolean hasLevel() {
        return (this.level_ != null);
    }

    /**
     * Gets the majorVersion attribute.
     *
     * @return int
     */
    public int getMajorVersion()
            throws AttributeNotSetException {

        if (this.majorVersion_ == null) {
            throw new AttributeNotSetException();
        }
        return this.majorVersion_.intValue();
    }

    /**
     * This method sets majorVersion attribute
     *
     * @param majorVersion int
     */
    public void setMajorVersion(int majorVersion) {
        this.majorVersion_ = new Integer(majorVersion);
    }

    /**
     * Checks if majorVersion attribute has been set
     *
     * @return boolean
     */
    public boolean hasMajorVersion() {
        return (this.majorVersion_ != null);
    }

    /**
     * Gets the release attribute.
     *
     * @return int
     */
    public int getRelease()
            throws AttributeNotSetException {

        if (this.release_ == null) {
            throw new AttributeNotSetException();
        }
        return this.release_.intValue();
    }

    /**
     * This method sets release attribute
     *
     * @param release int
     */
    public void setRelease(int release) {
        this.release_ = new Integer(release);
    }

    /**
     * Checks if release attribute has been set
     *
     * @return boolean
     */
    public boolean hasRelease() {
        return (this.release_ != null);
    }

    /**
     * Gets the modifier attribute.
     *
     * @return int
     */
    public int getModifier()
            throws AttributeNotSetException {

        if (this.modifier_ == null) {
            throw new AttributeNotSetException();
        }
        return this.modifier_.intValue();
    }

    /**
     * This method sets modifier attribute
     *
     * @param modifier int
     */
    public void setModifier(int modifier) {
        this.modifier_ = new Integer(modifier);
    }

    /**
     * Checks if modifier attribute has been set
     *
     * @return boolean
     */
    public boolean hasModifier() {
        return (this.modifier_ != null);
    }

    /**
     * Gets the versionString attribute.
     *
     * @return String
     */
    public String getVersionString()
            throws AttributeNotSetException {

        if (this.versionString_ == null) {
            throw new AttributeNotSetException();
        }
        return this.versionString_;
    }

    /**
     * This method sets versionString attribute
     *
     * @param versionString String
     */
    public void setVersionString(String versionString) {
        this.versionString_ = versionString;
    }

    /**
     * Checks if versionString attribute has been set
     *
     * @return boolean
     */
    public boolean hasVersionString() {
        return (this.versionString_ != null);
    }

    /**
     * Gets the lastLifecycleStateTime attribute.
     *
     * @return long
     */
    public long getLastLifecycleStateTime()
            throws AttributeNotSetException {

        if (this.lastLifecycleStateTime_ == null) {
            throw new AttributeNotSetException();
        }
        // Long fields unbox the same way; the only Long getter without a null check is
        // getLastModifiedTime.
        return this.lastLifecycleStateTime_.longValue();
    }

    /**
     * This method sets lastLifecycleStateTime attribute
     *
     * @param lastLifecycleStateTime long
     */
    public void setLastLifecycleStateTime(long lastLifecycleStateTime) {
        this.lastLifecycleStateTime_ = new Long(lastLifecycleStateTime);
    }

    /**
     * Checks if lastLifecycleStateTime attribute has been set
     *
     * @return boolean
     */
    public boolean hasLastLifecycleStateTime() {
        return (this.lastLifecycleStateTime_ != null);
    }

    /**
     * Gets the lastAuditTime attribute.
     *
     * @return long
     */
    public long getLastAuditTime()
            throws AttributeNotSetException {

        if (this.lastAuditTime_ == null) {
            throw new AttributeNotSetException();
        }
        return this.lastAuditTime_.longValue();
    }

    /**
     * This method sets lastAuditTime attribute
     *
     * @param lastAuditTime long
     */
    public void setLastAuditTime(long lastAuditTime) {
        this.lastAuditTime_ = new Long(lastAuditTime);
    }

    /**
     * Checks if lastAuditTime attribute has been set
     *
     * @return boolean
     */
    public boolean hasLastAuditTime() {
        return (this.lastAuditTime_ != null);
    }

    /**
     * Gets the lifecycleState attribute.
     *
     * @return int
     */
    public int getLifecycleState()
            throws AttributeNotSetException {

        if (this.lifecycleState_ == null) {
            throw new AttributeNotSetException();
        }
        return this.lifecycleState_.intValue();
    }

    /**
     * This method sets lifecycleState attribute
     *
     * @param lifecycleState int
     */
    public void setLifecycleState(int lifecycleState) {
        this.lifecycleState_ = new Integer(lifecycleState);
    }

    /**
     * Checks if lifecycleState attribute has been set
     *
     * @return boolean
     */
    public boolean hasLifecycleState() {
        return (this.lifecycleState_ != null);
    }

    /**
     * Gets the primaryOwner attribute.
     *
     * @return OrganizationalEntity
     */
    public OrganizationalEntity getPrimaryOwner()
            throws AttributeNotSetException {

        if (this.primaryOwner_ == null) {
            throw new AttributeNotSetException();
        }
            
        // Returns the OrganizationalEntityJdo as the model interface, the same object that
        // compareJdo recurses into.
        return this.primaryOwner_;
        
    }

    /**
     * This method sets primaryOwner attribute
     *
     * @param primaryOwner OrganizationalEntity
     */
    public void setPrimaryOwner(OrganizationalEntity primaryOwner) {
            
        // Accepts only an OrganizationalEntityJdo or null; any other OrganizationalEntity
        // implementation fails the cast.
        this.primaryOwner_ 
                = (OrganizationalEntityJdo) primaryOwner;
        
    }

    /**
     * Checks if primaryOwner attribute has been set
     *
     * @return boolean
     */
    public boolean hasPrimaryOwner() {
        return (this.primaryOwner_ != null);
    }

    /**
     * Gets the assetID attribute.
     *
     * @return String
     */
    public String getAssetID()
            throws AttributeNotSetException {

        if (this.assetID_ == null) {
            throw new AttributeNotSetException();
        }
        return this.assetID_;
    }

    /**
     * This method sets assetID attribute
     *
     * @param assetID String
     */
    public void setAssetID(String assetID) {
        this.assetID_ = assetID;
    }

    /**
     * Checks if assetID attribute has been set
     *
     * @return boolean
     */
    public boolean hasAssetID() {
        return (this.assetID_ != null);
    }

    /**
     * Gets the assetTag attribute.
     *
     * @return String
     */
    public String getAssetTag()
            throws AttributeNotSetException {

        if (this.assetTag_ == null) {
            throw new AttributeNotSetException();
        }
        return this.assetTag_;
    }

    /**
     * This method sets assetTag attribute
     *
     * @param assetTag String
     */
    public void setAssetTag(String assetTag) {
        this.assetTag_ = assetTag;
    }

    /**
     * Checks if assetTag attribute has been set
     *
     * @return boolean
     */
    public boolean hasAssetTag() {
        return (this.assetTag_ != null);
    }

    /**
     * Gets the CICategory attribute.
     *
     * @return String
     */
    public String getCICategory()
            throws AttributeNotSetException {

        if (this.CICategory_ == null) {
            throw new AttributeNotSetException();
        }
        return this.CICategory_;
    }

    /**
     * This method sets CICategory attribute
     *
     * @param CICategory String
     */
    public void setCICategory(String CICategory) {
        this.CICategory_ = CICategory;
    }

    /**
     * Checks if CICategory attribute has been set
     *
     * @return boolean
     */
    public boolean hasCICategory() {
        return (this.CICategory_ != null);
    }

    /**
     * Gets the lastAuditState attribute.
     *
     * @return int
     */
    public int getLastAuditState()
            throws AttributeNotSetException {

        if (this.lastAuditState_ == null) {
            throw new AttributeNotSetException();
        }
        return this.lastAuditState_.intValue();
    }

    /**
     * This method sets lastAuditState attribute
     *
     * @param lastAuditState int
     */
    public void setLastAuditState(int lastAuditState) {
        this.lastAuditState_ = new Integer(lastAuditState);
    }

    /**
     * Checks if lastAuditState attribute has been set
     *
     * @return boolean
     */
    public boolean hasLastAuditState() {
        return (this.lastAuditState_ != null);
    }

    /**
     * Gets all SoftwareInstallationJdo objects contained in the data store
     * for the context's version
     * @param ctx
     * @param excludeSubclass
     * @return all SoftwareInstallationJdo objects in the store for the
     * context's version
     */
    public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass) {
         // The query class is fixed to SoftwareInstallationJdo, and excludeSubclass is passed on
         // so BaseJdo.getAll decides whether subclass records are included.
         PersistenceManager pm = ctx.getPersistenceManager();
    
      return getAll(com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Gets all SoftwareInstallationJdo objects contained in the data store
     * for the context's version and the request's run id
     * @param ctx
     * @param excludeSubclass
     * @return all SoftwareInstallationJdo objects in the store for the
     * context's version and run id
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass) {
         // Uses the same persistence manager as getAll, plus the run id taken from the current
         // request context.
         PersistenceManager pm = ctx.getPersistenceManager();
         
      // Same as getAll, but also restricted to the run id of the current request.
      return getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Hands this class and the context version to BaseJdo.gcJdo, which decides which records are
     * collected.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * @see
     * com.ibm.cdb.topomgr.jdo.BaseJdo#getAllAttributes()
     */
    public Map getAllAttributes() {

        // Keys are the model attribute names, such as parent, not the field name
        // parentSoftwareInstallation. Optional attributes appear only when set. deleted, version,
        // cmdbSource, createdBy, lastModifiedBy and lastModifiedTime are always put, and
        // cmdbSource and the two names may be null.
        Map attributes = new HashMap(13);

        // deleted and version are primitives, so they are always present and are boxed here.
        attributes.put("deleted", new Boolean(this.getDeleted()));

        attributes.put("version", new Long(this.getVersion()));

        try {
            // A malformed cmdbSource_ makes getCmdbSource throw, and the catch below then leaves
            // the key out, so cmdbSource is missing rather than null in that case.
            attributes.put("cmdbSource", this.getCmdbSource());
        } catch (GuidFormatException e) {
            log_.error(TopomgrLocalizedMessages
                    .getString("Jdo.E.16"), e);
        }

        try {
            // The has check runs first, so the catch blocks in this method only run if a getter
            // throws after its has method returned true.
            if (this.hasProductName()) {
                attributes.put("productName", this.getProductName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasManufacturerName()) {
                attributes.put("manufacturerName", this.getManufacturerName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasInstalledLocation()) {
                attributes.put("installedLocation", this.getInstalledLocation());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasParent()) {
                    // parent and primaryOwner are put as JDO objects, not as GUIDs.
                    attributes.put("parent", this.getParent());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasProductId()) {
                attributes.put("productId", this.getProductId());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasManagedSystemName()) {
                attributes.put("managedSystemName", this.getManagedSystemName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasContextIp()) {
                attributes.put("contextIp", this.getContextIp());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        attributes.put("createdBy", this.getCreatedBy());

        try {
            if (this.hasObjectType()) {
                attributes.put("objectType", this.getObjectType());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasBidiFormat()) {
                attributes.put("bidiFormat", this.getBidiFormat());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasCDMSource()) {
                attributes.put("CDMSource", this.getCDMSource());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasLabel()) {
                attributes.put("label", this.getLabel());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasBidiFlag()) {
                // Numeric attributes are reboxed from the getter's int, giving a new Integer with
                // the same value.
                attributes.put("bidiFlag", new Integer(this.getBidiFlag()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasDescription()) {
                attributes.put("description", this.getDescription());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasGuid()) {
                // guid is reported as a parsed Guid. A guid_ that cannot be parsed passes hasGuid,
                // makes getGuid throw, and is logged with the key left out.
                attributes.put("guid", this.getGuid());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasAdminState()) {
                attributes.put("adminState",
                        new Integer(this.getAdminState()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // Read through the static field accessor instead of getLastModifiedTime, so an unset time
        // is put as null rather than raising NullPointerException; on a managed JDO the accessor
        // may ask the StateManager for the value.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

        try {
            if (this.hasSourceToken()) {
                attributes.put("sourceToken", this.getSourceToken());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            // Only an already set displayName is reported, so building this map never generates a
            // name or writes one to the store.
            if (this.hasDisplayName()) {
                attributes.put("displayName", this.getDisplayName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        attributes.put("lastModifiedBy", this.getLastModifiedBy());

        try {
            if (this.hasLevel()) {
                attributes.put("level", new Integer(this.getLevel()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasMajorVersion()) {
                attributes.put("majorVersion",
                        new Integer(this.getMajorVersion()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasRelease()) {
                attributes.put("release", new Integer(this.getRelease()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasModifier()) {
                attributes.put("modifier", new Integer(this.getModifier()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasVersionString()) {
                attributes.put("versionString", this.getVersionString());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasLastLifecycleStateTime()) {
                attributes.put("lastLifecycleStateTime",
                        new Long(this.getLastLifecycleStateTime()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasLastAuditTime()) {
                attributes.put("lastAuditTime",
                        new Long(this.getLastAuditTime()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasLifecycleState()) {
                attributes.put("lifecycleState",
                        new Integer(this.getLifecycleState()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasPrimaryOwner()) {
                attributes.put("primaryOwner", this.getPrimaryOwner());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasAssetID()) {
                attributes.put("assetID", this.getAssetID());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasAssetTag()) {
                attributes.put("assetTag", this.getAssetTag());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasCICategory()) {
                attributes.put("CICategory", this.getCICategory());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasLastAuditState()) {
                attributes.put("lastAuditState",
                        new Integer(this.getLastAuditState()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // The map is new on every call. It never holds pk, runId or priority, so it has at most 36
        // keys.
        return attributes;
    }

    /**
     * Generates the value of the displayName.
     *
     * @return String
     */
    public String generateDisplayName()
            throws AttributeNotSetException {

        // Joins manufacturer, product and version with colons. For example, Vendor, Editor and 5.2
        // give Vendor:Editor:5.2 before purifyString with 192 is applied. If any of the three is
        // unset, AttributeNotSetException is thrown and passed on by getDisplayName.
        String name = "";
        String part = "";
        // A getter that throws stops the method at that point, so no partial name such as Vendor:
        // is ever returned or cached.
        part += this.getManufacturerName();
        name += part;
        part = "";
        part += this.getProductName();
        name += ":" + part;
        part = "";
        part += this.getVersionString();
        name += ":" + part;

        // purifyString is applied once to the joined text, colons included, not to each part
        // separately.
        name = purifyString(name, 192);

        return name;
    }

    /**
     * Throws the same exceptions as the form below: MissingKeyException when obj carries no usable
     * key, and whatever GuidExistsException or AccessException the recursive persistence passes
     * on.
     */
    public static com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo persistJdo(SoftwareInstallation obj, TopologyActionContext ctx)
            throws GuidExistsException, java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException {

        // Starts with an empty source-token map that the caller never sees. persistJdo2 returns
        // that map instead.
        return persistJdo(obj, new HashMap(), ctx);

    } 

    /**
     * stknGuidMap is filled in place, so the caller's map holds the token entries on return, even
     * when the returned JDO is null. Changes for the parent, the owner and this object all go into
     * the one update map created here.
     */
    public static com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo persistJdo(SoftwareInstallation obj, Map stknGuidMap, TopologyActionContext ctx)
            throws GuidExistsException, java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException {

        // Obtaining the naming utility happens outside the try, so nothing it throws is converted
        // to MissingKeyException.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        java.util.HashMap dependencyMap = new java.util.HashMap(13);

        List guidMap = null;

        // Any failure while computing GUIDs, including an Error, is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null guidMap.
        try {
            // computeGuidResults receives obj and dependencyMap and returns the list that
            // getTopGuid and getMasterGuid read in every lookup below.
            guidMap = namingUtil.computeGuidResults(obj,
                    dependencyMap);

            // With aliasing on, GUIDs are correlated before any lookup uses guidMap. updateGuids
            // runs only after updatePersistentStore.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
            // The cause is logged above but not attached to the new exception.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Each top-level call starts a fresh processedObjs set. Updates are only queued in
        // updateMap until updatePersistentStore is called below.
        SoftwareInstallationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Writes everything queued for this object, its parent and its owner. If it throws, the
        // GUID update below does not run and no JDO is returned.
        updatePersistentStore(updateMap, ctx);

        log_.debug("Updating GUIDs");

        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }

        log_.debug("Updating GUIDs - done");

        // May be null; the recursive persistJdo has already logged Jdo.E.6 in that case.
        return jdo;
    }

    /**
     * Recursive worker also reached through persistOther. guidMap, processedObjs, updateMap and
     * stknGuidMap are passed along unchanged, so a parent, an owner and this object queue their
     * changes into one map and share one processed set.
     */
    public static com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo persistJdo(SoftwareInstallation obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws GuidExistsException, java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException {

        // The parent OperatingSystem is passed to persistOther with the same updateMap before this
        // object's own JDO is looked up. This happens before its keys and parent reference are
        // resolved.
        try {
            // hasParent is asked of obj, the model object; an object without a parent goes
            // straight to its own lookup.
            if (obj.hasParent()) {
                // The cast is to the model interface, so any OperatingSystem implementation is
                // passed on here, unlike setParent, which requires an OperatingSystemJdo.
                com.seldelor.platform.model.topology.sys.OperatingSystem o = (com.seldelor.platform.model.topology.sys.OperatingSystem)obj.getParent();
                // persistOther receives the parent with the same maps and sets, so whatever it
                // queues for the parent can be found by the parent lookups that getJdoKeys and
                // updateJdoByObj make later.
                persistOther(o, guidMap, ctx,
                    processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException e) {
            // A parent whose getter throws despite hasParent is only logged; persisting this
            // object continues without it.
            log_.error(TopomgrLocalizedMessages
                       .getString("Jdo.E.1"), e);
        }

        ctx.getAuditLog();

        ctx.getPersistenceManager();

        // Searches the JDOs already queued in updateMap by top GUID, then the store by master
        // GUID. Null means neither holds the object.
        BaseJdo existingJdo
                = findJdo(obj, guidMap, ctx, updateMap);

        // No record matched, neither queued nor stored, so a new JDO is built for obj.
        if (existingJdo == null) {
            // Without a top GUID, obj carries no naming key at all, so no JDO can be created for
            // it.
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                // The message names obj through its toString. MissingKeyException then leaves the
                // method with nothing queued for this object itself, though its parent may already
                // be queued.
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5", 
                           new Object[] { obj}));
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }

            // The constructor stamps version, run id, priority, context IP and creator from ctx,
            // so those come from the request rather than from obj.
            com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo jdo
                    = new com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo(masterGuid, ctx);

            // stknGuidMap maps each source token to the GUID chosen for its object. Objects
            // without a token are gathered in one Set under the empty-string key, so the map holds
            // both Guid and Set values.
            try {
                if (obj.hasSourceToken()) {
                    // A repeated token overwrites the earlier entry, so the map keeps the GUID of
                    // the last object persisted with that token.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else if (stknGuidMap.containsKey("")) {
                    // The same Set object is taken out, extended and put back under the
                    // empty-string key, so the set grows across calls within one request.
                    Set guids = (Set) stknGuidMap.get("");
                    guids.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guids);
                } else {
                    // The first object without a token in this map starts the set.
                    Set guids = new HashSet();
                    guids.add(masterGuid);
                    stknGuidMap.put("", guids);
                }
            } catch (AttributeNotSetException e) {
                // Only the token bookkeeping is skipped when the token getter throws; the new JDO
                // is still queued below.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }

            // The new JDO is queued under masterGuid, which is the top GUID. The findJdo call at
            // the end of this method therefore finds it among the queued JDOs.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to " + "updateMap with GUID " + masterGuid);

            // A new JDO always takes every field from obj. overwrite is true and updateNow is
            // false, so values are queued in updateMap rather than set on the fields.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
            
        } else {
            // A no-op update still places the existing JDO in updateMap. Later findJdo calls in
            // the same transaction then find it there before querying the store.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            try {
                if (obj.hasSourceToken()) {
                    // The token maps to the GUID under which the matched record is held, which can
                    // differ from obj's top GUID when the record was found by master GUID in the
                    // store.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else if (stknGuidMap.containsKey("")) {
                    Set guids = (Set) stknGuidMap.get("");
                    guids.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guids);
                } else {
                    Set guids = new HashSet();
                    guids.add(existingJdo.getGuid());
                    stknGuidMap.put("", guids);
                }
            } catch (AttributeNotSetException e) {
                // As in the new-object branch, a failing token getter only loses the map entry;
                // the update of the existing JDO continues.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }

            // overwrite decides whether stored non-null fields are replaced, and a lower priority
            // number wins. With a stored priority of 5, a request at 3 or at 5 overwrites, while a
            // request at 7 only fills fields that are still null. A deleted JDO is always
            // overwritten.
            boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();

            if (existingJdo.getDeleted()) {
                /* If the object has been deleted, than we need to
                 * clear the deleted bit
                 */
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Only a strictly lower number is taken over. A request at 3 against a stored 5
            // changes the priority to 3; a request at 5 leaves it unchanged.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                /* Take over the request's priority when it is lower
                 * than the stored one
                 */
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // The existing JDO is this class or a subclass, so it is updated in place.
            if (SoftwareInstallationJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, false, overwrite);

                // runId is queued only when it differs, so a JDO already stamped with this run
                // gets no extra update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
                
            } else if (existingJdo.getClass().isAssignableFrom(SoftwareInstallationJdo.class)) {
                // The existing JDO belongs to a superclass. A SoftwareInstallationJdo is built
                // with the same GUID and primary key, the stored fields are copied into it, and
                // morphJdo is handed both through updateMap.
                com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo jdo;

                // Reached when the stored JDO's class is a superclass of SoftwareInstallationJdo,
                // so the record has to become the more specific class.
                log_.debug("Need to morph - Object exists with " + "super class " + existingJdo.getClass());

                try {
                    // The constructor stamps the current request's version, run id and priority.
                    // copyJdo does not copy those fields, so the morphed JDO keeps the request's
                    // values for them while taking the stored data for everything else.
                    jdo = new com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo(existingJdo.getGuid(), ctx);
                    // The constructor derived pk from the GUID and the context version. It is
                    // replaced by the stored key so the new JDO carries the existing object's
                    // primary key.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException e) {
                    // Without a readable GUID the morph cannot keep the record's identity, so it
                    // is reported as a missing key.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                    throw new com.ibm.cdb.topomgr.MissingKeyException();
                }

                // The order is copy, then morph, then apply obj. The values from obj go on last,
                // so they win wherever overwrite allows.
                existingJdo.copyJdo(jdo, updateMap);

                // Runs after copyJdo, so the replacement JDO already holds the stored values when
                // morphJdo receives it.
                BaseJdo.morphJdo(existingJdo, jdo, updateMap);

                // overwrite was computed from the old record's priority and deleted flag, so the
                // priority rule still applies to the morphed JDO.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

            } else {
                // An unrelated class holds the same GUID. The old JDO is queued as deleted, and a
                // new SoftwareInstallationJdo is built under that GUID and filled from obj.
                log_.debug("Want class SoftwareInstallationJdo, got " + existingJdo.getClass().getName());

                // The unrelated record is marked deleted rather than removed; the new JDO built
                // below takes over its GUID.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

                try {
                    // Unlike the morph path, the constructor's pk is kept, built from the GUID and
                    // the context version, and no stored values are copied over.
                    com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo jdo = new com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo(existingJdo.getGuid(), ctx);

                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException e) {
                    // A GUID that cannot be read abandons the replacement. The old record is still
                    // queued as deleted, and the lookup below then finds that unrelated JDO, so
                    // null is returned.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                }

            }
        }

        // The JDO is looked up again instead of returning a local, so the caller gets whichever
        // JDO updateMap now holds for the top GUID.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // A JDO of an unrelated class found under the same top GUID yields null here rather than a
        // ClassCastException.
        SoftwareInstallationJdo objToReturn = (foundJdo instanceof SoftwareInstallationJdo) ? (SoftwareInstallationJdo) foundJdo : null;

        if (objToReturn == null || !(objToReturn instanceof SoftwareInstallationJdo)) {

            // findJdoTest is called only for the per-field mismatch messages that sameJdoTest
            // logs. Its result is discarded.
            findJdoTest(obj, ctx, updateMap);

            // Jdo.E.6 is logged with the class name whenever no SoftwareInstallationJdo can be
            // returned.
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.6", new Object[] { "SoftwareInstallationJdo"}));

        }

        return objToReturn;
    }

    public static java.util.Map persistJdo2(SoftwareInstallation obj, TopologyActionContext ctx)
            throws GuidExistsException, java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException {

        // Returns the source-token-to-GUID map filled while persisting, instead of the JDO.
        java.util.Map stknGuidMap = new java.util.HashMap();
        // The returned JDO is discarded. The map holds source tokens as keys with a Guid each, and
        // the empty-string key holds a Set of GUIDs for objects without a token.
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;

    } // end persistJdo2

    /**
     * Looks up the stored record for obj by obj's own GUID, without computing key GUIDs or looking
     * at any update map.
     */
    public static BaseJdo getJdoByGuid(SoftwareInstallation obj, TopologyActionContext ctx)  {

        try {
            // Returns null when obj has no GUID. A GUID that is set is resolved through aliasing
            // by the Guid overload.
            if (
                (obj.hasGuid()) &&
                    (obj.getGuid() != null)) {

                return getJdoByGuid(obj.getGuid(), ctx);

            } else {

                return null;
            }

        } catch (AttributeNotSetException e) {
            // getGuid threw even though hasGuid was true; the failure is logged and treated as not
            // found.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            return null;
        }

    } // end getJdoByGuid

    /**
     * Searches the store only, by master GUID. findSpecificJdo scans the queued JDOs itself before
     * falling back to this method.
     */
    public static BaseJdo getJdo(SoftwareInstallation obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {

        com.seldelor.platform.model.util.NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        java.util.HashMap dependencyMap = new java.util.HashMap(13);

        List guidMap = null;

        try {
            // A failure while computing GUIDs, including an Error, returns null here instead of
            // throwing.
            guidMap = namingUtil.computeGuidResults(obj,
                    dependencyMap);
        } catch (Throwable e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        // No master GUID but a top GUID means obj is named but not stored yet, so the result is
        // null. No top GUID at all counts as a missing key.
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                // No naming key at all is reported as an error, unlike an object that merely is
                // not stored yet.
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            return null;
        }

        try {
            // No GuidAliasing.findMaster step runs here, unlike getJdoByGuid(Guid, ctx); the
            // master GUID from guidMap is queried as it is.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
            // Any failure in the query, including an Error, is logged and reported as not found.
            return null;
        }

    } // end getJdo

    /**
     * Public lookup by any GUID, alias or master. Every failure, including one in GuidAliasing, is
     * logged and returns null, so callers cannot tell a missing record from a failed query.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {

        try {
            // An alias GUID is mapped to its master before the query. No master means nothing is
            // stored under that GUID.
            Guid master = GuidAliasing.findMaster(guid);

            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo not found : " + guid);
                return null;
            }

            return getJdoByGuidInternal(master, ctx);
        } catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), e);
            return null;
        }

    } // end getJdoByGuid

    /*
     * Looks up the SoftwareInstallationJdo with the given (master) guid
     * in the context's version
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {

        // Queries this class by guid_ and version_. The guid must already be a master GUID,
        // because no aliasing happens here.
        try {
            // The context version is written into the filter as a literal; only the GUID is a
            // bound parameter.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            // guid_ is a String column, so the parameter is the Guid's string form.
            paramList.add(guid.toString());
            // Declares param1 as java.lang.String, matching the single entry in paramList.
            String paramDecl = "java.lang.String param1";

            // Takes a single result for the GUID and version. Any exception is logged and yields
            // null.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
                    com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo.class, ctx.getPersistenceManager());

            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.SoftwareInstallation found : " + guid);
                return result;
            }

            // A miss is logged only at debug level and reported as null.
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo not found - "
                    + filter);
            return null;
        } catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), e);
            return null;
        }

    } // end getJdoByGuidInternal

    public static BaseJdo findJdo(SoftwareInstallation obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {

        // The top GUID is matched against JDOs queued in updateMap, and the master GUID against
        // the store. Objects created earlier in this transaction are thus found before they are
        // stored.
        Guid guid = getTopGuid(guidMap, obj);

        // Without a top GUID the object carries no key at all, so it is reported as missing rather
        // than as not found.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[] { obj}));
            throw new com.ibm.cdb.topomgr.MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Every queued JDO is compared whatever its class, so a JDO of another class queued under
        // the same GUID is returned as well; persistJdo's class checks then decide whether to
        // update, morph or replace it.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();

            try {
                // A queued JDO whose GUID cannot be read is logged and skipped, and the search
                // continues.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
        }

        // Nothing queued matched. A missing master GUID means nothing is stored yet, so null is
        // returned without a query.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            return null;
        }
        // The store lookup covers this class and the context version only.
        return getJdoByGuidInternal(masterGuid, ctx);

    }

    /**
     * Given an SoftwareInstallation object, searches for a
     * BaseJdo instance, first among the JDOs queued in updateMap
     * and then in the database, that represents the same
     * persistent object.
     *
     * @param obj
     * @param ctx
     * @param updateMap
     * @return BaseJdo instance, null if not found
     * @throws com.ibm.cdb.topomgr.MissingKeyException
     */
    public static BaseJdo findJdo(SoftwareInstallation obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        // Any MissingKeyException from the key search is rethrown as a new one naming the model
        // class.
        boolean missingKey = false;

        try {
            // findSpecificJdo scans queued JDOs by key fields and then falls back to the GUID
            // lookup.
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            // Only remembered here; the exception itself is replaced below.
            missingKey = true;
        }

        if (missingKey) {
            // The new exception carries the model interface name, and the original is not
            // attached.
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.SoftwareInstallation");
        }

        return null;
    }

    /**
     * Given an SoftwareInstallation object, need to compare
     * Keys against underlying jdo object to determine if it
     * is an existing jdo
     *
     * @param com.seldelor.platform.model.topology.app.SoftwareInstallation obj The Topology Manager object
     * @param com.seldelor.topomgr.context.TopologyActionContext ctx Context contains persistance manger
     * @param com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap Map of BaseJdo objs to be comitted to DB
     * @return com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo match The JDO that matches the key fields of the provide obj
     */
    public static BaseJdo findSpecificJdo(SoftwareInstallation obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        Set updatedJdos = null;
        // Declared outside the try so the finally block can clear objKeys whatever happens inside.
        Map objKeys = null;

        try {

            // Only SoftwareInstallationJdo entries in updateMap are compared key by key. If none
            // matches, the lookup falls back to GUIDs through getJdo.
            updatedJdos = updateMap.getJdos();
            // getJdoKeys may query the store for the parent's JDO, and it logs key getters that
            // fail instead of throwing.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext()) {

                BaseJdo j = (BaseJdo) iter.next();

                // objKeys is built once and shared by every comparison in this loop.
                if (j instanceof SoftwareInstallationJdo &&
                                    ((SoftwareInstallationJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {

                                    // The first queued SoftwareInstallationJdo whose key sets
                                    // match wins; the scan follows the iteration order of the set
                                    // that getJdos returns.
                                    return j;

                }

            } // end while .. hasNext

            // Fall back to a lookup by GUID
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            // Null means no queued JDO matched and no stored record exists under the master GUID.
            if (jdo != null) {
                return jdo;
            } else {
                return null;
            }

        } finally {
            // objKeys is cleared on every exit, including an exception from getJdo.
            if (objKeys != null) {
                // Clearing releases the keys, including the parent JDO references, once matching
                // is over.
                objKeys.clear();
                objKeys = null;
            }
        }

    }

    /**
     * Diagnostic counterpart of findSpecificJdo; persistJdo calls it after a failed lookup so that
     * sameJdoTest logs which fields differ.
     */
    public static BaseJdo findJdoTest(SoftwareInstallation obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {

        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    /*
     * Given an SoftwareInstallation object, compare the
     * fields against an underlying jdo object to determine if
     * it is an existing jdo
     */
    public static BaseJdo findSpecificJdoTest(SoftwareInstallation obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {

        // No getJdoKeys map is built; sameJdoTest reads obj directly for each queued JDO.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {

            BaseJdo j = (BaseJdo) iter.next();

            // This test variant matches through sameJdoTest, which logs each field mismatch.
            if (j instanceof SoftwareInstallation &&
                    ((com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo) j).sameJdoTest(obj, ctx, updateMap)) {

                return j;

            }

        }

        // Falls back to the same GUID lookup as findSpecificJdo.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }


    /**
     * This method is used to determine if a jdo is the same as this one
     * 
     * NOTE:
     * objKeys => Key is Field Name, Value is BaseJdo or String or Integer or Long (JDO effect value)
     */

      public boolean sameJdo(SoftwareInstallation obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
            {

    // Tries five key sets in a fixed order and returns true at the first set whose fields all
    // match. The sets are: productName, manufacturerName, installedLocation and parent; then
    // productId, manufacturerName, installedLocation and parent; then the first set plus
    // versionString; then the first set again; then managedSystemName alone. A field that is
    // missing from objKeys, or mapped to null, fails its whole set. For example, keys holding
    // productName and manufacturerName but no installedLocation fail the first four sets, so only
    // managedSystemName can still match.
    boolean notSame = false;

        // First key set. notSame is reset to false before each later set, so a failure here only
        // moves the check on to the next set.
        if (!notSame) {
            // The obj side was purified by getJdoKeys with 192 and the stored side by
            // updateJdoByObj with the same value, so equal input strings meet in the same form,
            // unless a BiDi transformation was applied when storing.
            if (objKeys.get("productName") != null) {

                String objVal = (String) objKeys.get("productName");
                // The JDO side is whatever findLatestValue yields for this field, given the
                // field's current value and the queued updateMap. It is not necessarily the bare
                // field.
                String jdoVal = (String) findLatestValue(
                        this, "productName", this.productName_, updateMap);

                // stringCompare decides equality; a mismatch here skips every remaining check of
                // this set.
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                // An absent or null key fails the set at once, even if the JDO side is also null.
                notSame = true;
            }

        }

        if (!notSame) {
            // Reached only when productName matched.
            if (objKeys.get("manufacturerName") != null) {

                String objVal = (String) objKeys.get("manufacturerName");
                String jdoVal = (String) findLatestValue(
                        this, "manufacturerName", this.manufacturerName_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }

        }

        if (!notSame) {
            // Third check of the first set, reached only when product and manufacturer matched.
            if (objKeys.get("installedLocation") != null) {

                String objVal = (String) objKeys.get("installedLocation");
                String jdoVal = (String) findLatestValue(
                        this, "installedLocation", this.installedLocation_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }

        }

        if (!notSame) {
            // objKeys holds the parent under parentSoftwareInstallation, as the OperatingSystemJdo
            // that getJdoKeys looked up. The JDO side is read under the field name parent, and the
            // two are compared as JDOs rather than as strings.
            if (objKeys.get("parentSoftwareInstallation") != null) {

                // The obj side is the JDO that getJdoKeys looked up for obj's parent, so a parent
                // that could not be resolved has already failed the set.
                BaseJdo objVal = (BaseJdo) objKeys.get("parentSoftwareInstallation");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(
                        this, "parent", this.parentSoftwareInstallation_, updateMap);

                // jdoCompare decides whether the two parent JDOs stand for the same record.
                if (!jdoCompare(objVal, jdoVal)) {
                notSame = true;
                }

            } else {
                notSame = true;
            }

        }

        // All four fields matched, so the first set decides and the later sets are not tried.
        if (!notSame) {
            return true;
        }

        // Second key set: productId takes the place of productName.
        notSame = false;

        // For example, keys with productId P1, manufacturer Vendor, location /opt/app and a
        // parent, but no productName, fail the first set at its first check and can match here.
        if (!notSame) {
            if (objKeys.get("productId") != null) {

                String objVal = (String) objKeys.get("productId");
                String jdoVal = (String) findLatestValue(
                        this, "productId", this.productId_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }

        }

        // The remaining three checks repeat the first set's manufacturer, location and parent
        // checks.
        if (!notSame) {
            if (objKeys.get("manufacturerName") != null) {

                String objVal = (String) objKeys.get("manufacturerName");
                String jdoVal = (String) findLatestValue(
                        this, "manufacturerName", this.manufacturerName_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }

        }

        if (!notSame) {
            if (objKeys.get("installedLocation") != null) {

                String objVal = (String) objKeys.get("installedLocation");
                String jdoVal = (String) findLatestValue(
                        this, "installedLocation", this.installedLocation_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }

        }

        if (!notSame) {
            if (objKeys.get("parentSoftwareInstallation") != null) {

                BaseJdo objVal = (BaseJdo) objKeys.get("parentSoftwareInstallation");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(
                        this, "parent", this.parentSoftwareInstallation_, updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                notSame = true;
                }

            } else {
                notSame = true;
            }

        }

        // productId, manufacturer, location and parent all matched.
        if (!notSame) {
            return true;
        }

        notSame = false;

        // Third key set: the first set with versionString added.
        if (!notSame) {
            if (objKeys.get("productName") != null) {

                String objVal = (String) objKeys.get("productName");
                String jdoVal = (String) findLatestValue(
                        this, "productName", this.productName_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }

        }

        if (!notSame) {
            if (objKeys.get("manufacturerName") != null) {

                String objVal = (String) objKeys.get("manufacturerName");
                String jdoVal = (String) findLatestValue(
                        this, "manufacturerName", this.manufacturerName_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }

        }

        if (!notSame) {
            if (objKeys.get("installedLocation") != null) {

                String objVal = (String) objKeys.get("installedLocation");
                String jdoVal = (String) findLatestValue(
                        this, "installedLocation", this.installedLocation_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }

        }

        if (!notSame) {
            if (objKeys.get("parentSoftwareInstallation") != null) {

                BaseJdo objVal = (BaseJdo) objKeys.get("parentSoftwareInstallation");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(
                        this, "parent", this.parentSoftwareInstallation_, updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                notSame = true;
                }

            } else {
                notSame = true;
            }

        }

        if (!notSame) {
            // versionString is compared in the same purified form on both sides.
            if (objKeys.get("versionString") != null) {

                String objVal = (String) objKeys.get("versionString");
                String jdoVal = (String) findLatestValue(
                        this, "versionString", this.versionString_, updateMap);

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

        notSame = false;

        // Fourth key set: the same four fields as the first set.
        if (!notSame) {
            if (objKeys.get("productName") != null) {

                String objVal = (String) objKeys.get("productName");
                String jdoVal = (String) findLatestValue(
                        this, "productName", this.productName_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }

        }

        if (!notSame) {
            if (objKeys.get("manufacturerName") != null) {

                String objVal = (String) objKeys.get("manufacturerName");
                String jdoVal = (String) findLatestValue(
                        this, "manufacturerName", this.manufacturerName_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }

        }

        if (!notSame) {
            if (objKeys.get("installedLocation") != null) {

                String objVal = (String) objKeys.get("installedLocation");
                String jdoVal = (String) findLatestValue(
                        this, "installedLocation", this.installedLocation_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }

        }

        if (!notSame) {
            if (objKeys.get("parentSoftwareInstallation") != null) {

                BaseJdo objVal = (BaseJdo) objKeys.get("parentSoftwareInstallation");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(
                        this, "parent", this.parentSoftwareInstallation_, updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                notSame = true;
                }

            } else {
                notSame = true;
            }

        }

        if (!notSame) {
            return true;
        }

        // Last key set: managedSystemName alone is enough for a match.
        notSame = false;

        if (!notSame) {
            // Only managedSystemName is consulted, so the parent, product and location may all
            // differ.
            if (objKeys.get("managedSystemName") != null) {

                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(
                        this, "managedSystemName", this.managedSystemName_, updateMap);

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

        // Reached only when all five sets failed.
        return false;

    } // end sameJdo

    /**
     * Diagnostic twin of sameJdo, reached through findSpecificJdoTest. Unlike sameJdo it looks up
     * the parent itself and declares MissingKeyException.
     */
    public boolean sameJdoTest(SoftwareInstallation obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {

        // Walks the same five key sets as sameJdo, but reads obj directly instead of a key map.
        // Each string goes through purifyString with 192, as getJdoKeys does. A field that obj
        // lacks is skipped rather than failing its set, so an obj with none of a set's fields
        // matches on that set. Each mismatch is logged at error level with a fresh Exception for
        // the stack trace.
        boolean notSame = false;

        if (!notSame) {
            try {
                // There is no else branch, so an unset productName leaves notSame unchanged
                // instead of failing the set.
                if (obj.hasProductName()) {

                // obj values are raw here, so they are purified with 192 to match the form
                // updateJdoByObj stored; sameJdo gets that form ready-made from getJdoKeys.
                String objVal = purifyString(obj.getProductName(), 192);
                String jdoVal = (String) findLatestValue(
                        this, "productName", this.productName_, updateMap);

                // The logged message carries the stored value first and obj's value second.
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;

                             log_.error(TopomgrLocalizedMessages.getFormattedString(
                                 "Jdo.E.8",
                                  new Object[] { 
                                          "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                                          jdoVal,
                                          objVal}), new Exception());
                          }
             }
            } catch (AttributeNotSetException e) {
                // hasProductName was true but the getter still threw. The catch counts this as a
                // mismatch for the set.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                // Jdo.E.9 names the model class and the field whose getter failed.
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", new Object[] { 
                                "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                                "productName"}), new Exception());
                notSame = true;
            }
            
        }

        // Here the try wraps the notSame test, the reverse of the productName block, with the same
        // effect since the body runs only while notSame is false.
        try {
            if (!notSame) {
                if (obj.hasManufacturerName()) {

                String objVal = purifyString(obj.getManufacturerName(), 192);
                String jdoVal = (String) findLatestValue(
                        this, "manufacturerName", this.manufacturerName_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;

                             log_.error(TopomgrLocalizedMessages.getFormattedString(
                                 "Jdo.E.8",
                                  new Object[] { 
                                          "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                                          jdoVal,
                                          objVal}), new Exception());
                          }
             }
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] { 
                            "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                            "manufacturerName"}), new Exception());
            notSame = true;
        }
        
        try {
            if (!notSame) {
                if (obj.hasInstalledLocation()) {

                String objVal = purifyString(obj.getInstalledLocation(), 192);
                String jdoVal = (String) findLatestValue(
                        this, "installedLocation", this.installedLocation_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;

                             log_.error(TopomgrLocalizedMessages.getFormattedString(
                                 "Jdo.E.8",
                                  new Object[] { 
                                          "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                                          jdoVal,
                                          objVal}), new Exception());
                          }
             }
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] { 
                            "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                            "installedLocation"}), new Exception());
            notSame = true;
        }
        
        try {
            if (!notSame) {
                if (obj.hasParent()) {
                    // The parent is looked up on every call with the same lookup getJdoKeys uses.
                    // A MissingKeyException from it is not caught here and leaves the method.
                    BaseJdo objVal = OperatingSystemJdo.findJdo(
                  obj.getParent(), ctx, updateMap);

                BaseJdo jdoVal = (BaseJdo) findLatestValue(
                        this, "parent", this.parentSoftwareInstallation_, updateMap);

                // An obj parent that resolves to no JDO passes null to jdoCompare.
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;

                             log_.error(TopomgrLocalizedMessages.getFormattedString(
                                 "Jdo.E.8",
                                  new Object[] { 
                                          "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                                          jdoVal,
                                          objVal}), new Exception());
                          }
             }
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] { 
                            "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                            "parent"}), new Exception());
            notSame = true;
        }
        
        // Reached with notSame false when every field obj has matched, or when obj has none of the
        // four.
        if (!notSame) {
            return true;
        }

        // Second set: productId replaces productName, as in sameJdo.
        notSame = false;

        if (!notSame) {
            try {
                if (obj.hasProductId()) {

                String objVal = purifyString(obj.getProductId(), 192);
                String jdoVal = (String) findLatestValue(
                        this, "productId", this.productId_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;

                             log_.error(TopomgrLocalizedMessages.getFormattedString(
                                 "Jdo.E.8",
                                  new Object[] { 
                                          "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                                          jdoVal,
                                          objVal}), new Exception());
                          }
             }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", new Object[] { 
                                "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                                "productId"}), new Exception());
                notSame = true;
            }
            
        }

        try {
            if (!notSame) {
                if (obj.hasManufacturerName()) {

                String objVal = purifyString(obj.getManufacturerName(), 192);
                String jdoVal = (String) findLatestValue(
                        this, "manufacturerName", this.manufacturerName_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;

                             log_.error(TopomgrLocalizedMessages.getFormattedString(
                                 "Jdo.E.8",
                                  new Object[] { 
                                          "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                                          jdoVal,
                                          objVal}), new Exception());
                          }
             }
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] { 
                            "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                            "manufacturerName"}), new Exception());
            notSame = true;
        }
        
        try {
            if (!notSame) {
                if (obj.hasInstalledLocation()) {

                String objVal = purifyString(obj.getInstalledLocation(), 192);
                String jdoVal = (String) findLatestValue(
                        this, "installedLocation", this.installedLocation_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;

                             log_.error(TopomgrLocalizedMessages.getFormattedString(
                                 "Jdo.E.8",
                                  new Object[] { 
                                          "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                                          jdoVal,
                                          objVal}), new Exception());
                          }
             }
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] { 
                            "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                            "installedLocation"}), new Exception());
            notSame = true;
        }
        
        try {
            if (!notSame) {
                if (obj.hasParent()) {
                    BaseJdo objVal = OperatingSystemJdo.findJdo(
                  obj.getParent(), ctx, updateMap);

                BaseJdo jdoVal = (BaseJdo) findLatestValue(
                        this, "parent", this.parentSoftwareInstallation_, updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;

                             log_.error(TopomgrLocalizedMessages.getFormattedString(
                                 "Jdo.E.8",
                                  new Object[] { 
                                          "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                                          jdoVal,
                                          objVal}), new Exception());
                          }
             }
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] { 
                            "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                            "parent"}), new Exception());
            notSame = true;
        }
        
        if (!notSame) {
            return true;
        }

        // Third set: the first set's fields plus versionString.
        notSame = false;

        if (!notSame) {
            try {
                if (obj.hasProductName()) {

                String objVal = purifyString(obj.getProductName(), 192);
                String jdoVal = (String) findLatestValue(
                        this, "productName", this.productName_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;

                             log_.error(TopomgrLocalizedMessages.getFormattedString(
                                 "Jdo.E.8",
                                  new Object[] { 
                                          "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                                          jdoVal,
                                          objVal}), new Exception());
                          }
             }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", new Object[] { 
                                "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                                "productName"}), new Exception());
                notSame = true;
            }
            
        }

        try {
            if (!notSame) {
                if (obj.hasManufacturerName()) {

                String objVal = purifyString(obj.getManufacturerName(), 192);
                String jdoVal = (String) findLatestValue(
                        this, "manufacturerName", this.manufacturerName_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;

                             log_.error(TopomgrLocalizedMessages.getFormattedString(
                                 "Jdo.E.8",
                                  new Object[] { 
                                          "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                                          jdoVal,
                                          objVal}), new Exception());
                          }
             }
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] { 
                            "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                            "manufacturerName"}), new Exception());
            notSame = true;
        }
        
        try {
            if (!notSame) {
                if (obj.hasInstalledLocation()) {

                String objVal = purifyString(obj.getInstalledLocation(), 192);
                String jdoVal = (String) findLatestValue(
                        this, "installedLocation", this.installedLocation_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;

                             log_.error(TopomgrLocalizedMessages.getFormattedString(
                                 "Jdo.E.8",
                                  new Object[] { 
                                          "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                                          jdoVal,
                                          objVal}), new Exception());
                          }
             }
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] { 
                            "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                            "installedLocation"}), new Exception());
            notSame = true;
        }
        
        try {
            if (!notSame) {
                if (obj.hasParent()) {
                    BaseJdo objVal = OperatingSystemJdo.findJdo(
                  obj.getParent(), ctx, updateMap);

                BaseJdo jdoVal = (BaseJdo) findLatestValue(
                        this, "parent", this.parentSoftwareInstallation_, updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;

                             log_.error(TopomgrLocalizedMessages.getFormattedString(
                                 "Jdo.E.8",
                                  new Object[] { 
                                          "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                                          jdoVal,
                                          objVal}), new Exception());
                          }
             }
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] { 
                            "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                            "parent"}), new Exception());
            notSame = true;
        }
        
        try {
            if (!notSame) {
                // versionString is only compared when obj has one; without it the third set
                // reduces to the first.
                if (obj.hasVersionString()) {

                String objVal = purifyString(obj.getVersionString(), 192);
                String jdoVal = (String) findLatestValue(
                        this, "versionString", this.versionString_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;

                             log_.error(TopomgrLocalizedMessages.getFormattedString(
                                 "Jdo.E.8",
                                  new Object[] { 
                                          "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                                          jdoVal,
                                          objVal}), new Exception());
                          }
             }
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] { 
                            "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                            "versionString"}), new Exception());
            notSame = true;
        }
        
        if (!notSame) {
            return true;
        }

        // Fourth set: the same four fields as the first.
        notSame = false;

        if (!notSame) {
            try {
                if (obj.hasProductName()) {

                String objVal = purifyString(obj.getProductName(), 192);
                String jdoVal = (String) findLatestValue(
                        this, "productName", this.productName_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;

                             log_.error(TopomgrLocalizedMessages.getFormattedString(
                                 "Jdo.E.8",
                                  new Object[] { 
                                          "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                                          jdoVal,
                                          objVal}), new Exception());
                          }
             }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", new Object[] { 
                                "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                                "productName"}), new Exception());
                notSame = true;
            }
            
        }

        try {
            if (!notSame) {
                if (obj.hasManufacturerName()) {

                String objVal = purifyString(obj.getManufacturerName(), 192);
                String jdoVal = (String) findLatestValue(
                        this, "manufacturerName", this.manufacturerName_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;

                             log_.error(TopomgrLocalizedMessages.getFormattedString(
                                 "Jdo.E.8",
                                  new Object[] { 
                                          "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                                          jdoVal,
                                          objVal}), new Exception());
                          }
             }
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] { 
                            "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                            "manufacturerName"}), new Exception());
            notSame = true;
        }
        
        try {
            if (!notSame) {
                if (obj.hasInstalledLocation()) {

                String objVal = purifyString(obj.getInstalledLocation(), 192);
                String jdoVal = (String) findLatestValue(
                        this, "installedLocation", this.installedLocation_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;

                             log_.error(TopomgrLocalizedMessages.getFormattedString(
                                 "Jdo.E.8",
                                  new Object[] { 
                                          "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                                          jdoVal,
                                          objVal}), new Exception());
                          }
             }
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] { 
                            "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                            "installedLocation"}), new Exception());
            notSame = true;
        }
        
        try {
            if (!notSame) {
                if (obj.hasParent()) {
                    BaseJdo objVal = OperatingSystemJdo.findJdo(
                  obj.getParent(), ctx, updateMap);

                BaseJdo jdoVal = (BaseJdo) findLatestValue(
                        this, "parent", this.parentSoftwareInstallation_, updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;

                             log_.error(TopomgrLocalizedMessages.getFormattedString(
                                 "Jdo.E.8",
                                  new Object[] { 
                                          "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                                          jdoVal,
                                          objVal}), new Exception());
                          }
             }
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] { 
                            "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                            "parent"}), new Exception());
            notSame = true;
        }
        
        if (!notSame) {
            return true;
        }

        // If obj has no managedSystemName, this last set passes and the method returns true.
        // sameJdoTest therefore returns false only when obj has a managedSystemName that differs
        // or cannot be read.
        notSame = false;

        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {

                // Purified with 192 like the other string keys.
                String objVal = purifyString(obj.getManagedSystemName(), 192);
                String jdoVal = (String) findLatestValue(
                        this, "managedSystemName", this.managedSystemName_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;

                             log_.error(TopomgrLocalizedMessages.getFormattedString(
                                 "Jdo.E.8",
                                  new Object[] { 
                                          "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                                          jdoVal,
                                          objVal}), new Exception());
                          }
             }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", new Object[] { 
                                "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                                "managedSystemName"}), new Exception());
                notSame = true;
            }
            
        }

        if (!notSame) {
            return true;
        }

        // Reachable only when obj has a managedSystemName that failed to match or could not be
        // read.
        return false;

    } // end sameJdoTest

    /**
     * Produces a hashMap of all key field and object pairs
     *
     * Returned Value's Key is a String that is propertyName.
     * Returned Value's Value is corresponding property's value.
     *
     * NOTE:
     * This hashMap's values are objects only for those keys
     * that relate to reference field elements.
     *
     * For reference field elements, the JDO of the referenced
     * object is looked up.
     *
     * @param com.seldelor.platform.model.topology.app.SoftwareInstallation obj UDM object
     * @param com.seldelor.topomgr.context.TopologyActionContext ctx Context containts persistance manger
     * @param com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap Map of BaseJdos to be flushed to db
     * @return Map returnVal Key => FieldName, Value => BaseJdo or primative
     */
    public static Map getJdoKeys(SoftwareInstallation obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) {

        // Builds the map that sameJdo reads. The map holds purified strings for the key fields and
        // the parent's OperatingSystemJdo. Fields are visited once per key set, so most are put
        // several times with the same value. The map ends with at most productName,
        // manufacturerName, installedLocation, parentSoftwareInstallation, productId,
        // versionString and managedSystemName. Fields that obj lacks are left out, which makes
        // every set containing them fail in sameJdo.
        Map keys = new HashMap(13);

    // Each getter is wrapped separately, so a field whose getter throws is logged and left out
    // while the others are still collected.
    try {
        if (obj.hasProductName()) {
            keys.put("productName", purifyString(obj.getProductName(), 192));
        }

    } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                        "productName"}), new Exception()); 
    }
    // manufacturerName and installedLocation are purified with the same 192 that updateJdoByObj
    // uses when storing them.
    try {
        if (obj.hasManufacturerName()) {
            keys.put("manufacturerName", purifyString(obj.getManufacturerName(), 192));
        }

    } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                        "manufacturerName"}), new Exception()); 
    }
    try {
        if (obj.hasInstalledLocation()) {
            keys.put("installedLocation", purifyString(obj.getInstalledLocation(), 192));
        }

    } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                        "installedLocation"}), new Exception()); 
    }
    try {

        if (obj.hasParent()) {
            // Stored under parentSoftwareInstallation, the key sameJdo reads. If the lookup
            // returns null, a null value is stored, and sameJdo treats that the same as an absent
            // key.
            keys.put("parentSoftwareInstallation",
                    OperatingSystemJdo.findJdo(
                            obj.getParent(), ctx, updateMap));
        }

    } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                        "parent"}), new Exception()); 
    } catch (MissingKeyException mkex) {
        // A parent without a usable key is logged and left out of the map. Since the first four
        // key sets all include the parent, only the managedSystemName set can still match.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    // Second pass, for the productId set. Only productId is new; manufacturerName,
    // installedLocation and the parent are computed again and put under the same keys.
    try {
        if (obj.hasProductId()) {
            keys.put("productId", purifyString(obj.getProductId(), 192));
        }

    } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                        "productId"}), new Exception()); 
    }
    try {
        if (obj.hasManufacturerName()) {
            keys.put("manufacturerName", purifyString(obj.getManufacturerName(), 192));
        }

    } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                        "manufacturerName"}), new Exception()); 
    }
    try {
        if (obj.hasInstalledLocation()) {
            keys.put("installedLocation", purifyString(obj.getInstalledLocation(), 192));
        }

    } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                        "installedLocation"}), new Exception()); 
    }
    try {

        if (obj.hasParent()) {
            // The parent is looked up again for this set; over the four sets that include it,
            // OperatingSystemJdo.findJdo runs four times per call.
            keys.put("parentSoftwareInstallation",
                    OperatingSystemJdo.findJdo(
                            obj.getParent(), ctx, updateMap));
        }

    } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                        "parent"}), new Exception()); 
    } catch (MissingKeyException mkex) {
        // A missing parent key is logged without the field name, unlike the getter failures above.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    // Third pass, for the versionString set: the first set's fields again.
    try {
        if (obj.hasProductName()) {
            keys.put("productName", purifyString(obj.getProductName(), 192));
        }

    } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                        "productName"}), new Exception()); 
    }
    try {
        if (obj.hasManufacturerName()) {
            keys.put("manufacturerName", purifyString(obj.getManufacturerName(), 192));
        }

    } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                        "manufacturerName"}), new Exception()); 
    }
    try {
        if (obj.hasInstalledLocation()) {
            keys.put("installedLocation", purifyString(obj.getInstalledLocation(), 192));
        }

    } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                        "installedLocation"}), new Exception()); 
    }
    try {

        if (obj.hasParent()) {
            keys.put("parentSoftwareInstallation",
                    OperatingSystemJdo.findJdo(
                            obj.getParent(), ctx, updateMap));
        }

    } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                        "parent"}), new Exception()); 
    } catch (MissingKeyException mkex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    // versionString is the only field that this pass adds.
    try {
        if (obj.hasVersionString()) {
            keys.put("versionString", purifyString(obj.getVersionString(), 192));
        }

    } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                        "versionString"}), new Exception()); 
    }
    // Fourth pass, the same fields as the first.
    try {
        if (obj.hasProductName()) {
            keys.put("productName", purifyString(obj.getProductName(), 192));
        }

    } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                        "productName"}), new Exception()); 
    }
    try {
        if (obj.hasManufacturerName()) {
            keys.put("manufacturerName", purifyString(obj.getManufacturerName(), 192));
        }

    } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                        "manufacturerName"}), new Exception()); 
    }
    try {
        if (obj.hasInstalledLocation()) {
            keys.put("installedLocation", purifyString(obj.getInstalledLocation(), 192));
        }

    } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                        "installedLocation"}), new Exception()); 
    }
    try {

        if (obj.hasParent()) {
            keys.put("parentSoftwareInstallation",
                    OperatingSystemJdo.findJdo(
                            obj.getParent(), ctx, updateMap));
        }

    } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                        "parent"}), new Exception()); 
    } catch (MissingKeyException mkex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    // Last pass: managedSystemName, enough on its own for a match in sameJdo.
    try {
        if (obj.hasManagedSystemName()) {
            keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        }

    } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.SoftwareInstallation",
                        "managedSystemName"}), new Exception()); 
    }

        // The map belongs to the caller; findSpecificJdo clears it in its finally block after
        // matching.
        return keys;
    } 

    /**
     * Checks whether obj matches this JDO on any of the key field
     * sets. A key field that is null on either side never matches.
     *
     * @param obj
     * @return boolean similarity
     */
    public boolean similarJdo(SoftwareInstallationJdo obj) {

        // A null argument is never similar.
        if (obj == null) {
            return false;
        }

        // Uses the same key sets as sameJdo without the parent. They are: productName,
        // manufacturerName and installedLocation; productId in place of productName; the first set
        // plus versionString; the first set again; and managedSystemName alone. Values are
        // compared with equals on the fields as they stand, with no purifyString or
        // findLatestValue.
        boolean notSimilar = false;

        if (!notSimilar) {
            // Both sides must be non-null; two null productNames count as a failure, not a match.
            if (this.productName_ != null &&
                    obj.productName_ != null) {
                // Plain String equals on stored values, so case and spacing must agree exactly and
                // no purifying takes place.
                if (!this.productName_.equals(
                        obj.productName_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }

        }

        if (!notSimilar) {
            if (this.manufacturerName_ != null &&
                    obj.manufacturerName_ != null) {
                if (!this.manufacturerName_.equals(
                        obj.manufacturerName_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }

        }

        if (!notSimilar) {
            if (this.installedLocation_ != null &&
                    obj.installedLocation_ != null) {
                if (!this.installedLocation_.equals(
                        obj.installedLocation_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }

        }

        // First set matched on product, manufacturer and location.
        if (!notSimilar) {
            return true;
        }

        notSimilar = false;

        // Second set: productId in place of productName.
        if (!notSimilar) {
            if (this.productId_ != null &&
                    obj.productId_ != null) {
                if (!this.productId_.equals(
                        obj.productId_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }

        }

        if (!notSimilar) {
            if (this.manufacturerName_ != null &&
                    obj.manufacturerName_ != null) {
                if (!this.manufacturerName_.equals(
                        obj.manufacturerName_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }

        }

        if (!notSimilar) {
            if (this.installedLocation_ != null &&
                    obj.installedLocation_ != null) {
                if (!this.installedLocation_.equals(
                        obj.installedLocation_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }

        }

        if (!notSimilar) {
            return true;
        }

        notSimilar = false;

        // Third set: the first three fields plus versionString.
        if (!notSimilar) {
            if (this.productName_ != null &&
                    obj.productName_ != null) {
                if (!this.productName_.equals(
                        obj.productName_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }

        }

        if (!notSimilar) {
            if (this.manufacturerName_ != null &&
                    obj.manufacturerName_ != null) {
                if (!this.manufacturerName_.equals(
                        obj.manufacturerName_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }

        }

        if (!notSimilar) {
            if (this.installedLocation_ != null &&
                    obj.installedLocation_ != null) {
                if (!this.installedLocation_.equals(
                        obj.installedLocation_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }

        }

        if (!notSimilar) {
            // versionString must be set on both sides for this set to pass.
            if (this.versionString_ != null &&
                    obj.versionString_ != null) {
                if (!this.versionString_.equals(
                        obj.versionString_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }

        }

        if (!notSimilar) {
            return true;
        }

        notSimilar = false;

        // Fourth set: the same three fields as the first.
        if (!notSimilar) {
            if (this.productName_ != null &&
                    obj.productName_ != null) {
                if (!this.productName_.equals(
                        obj.productName_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }

        }

        if (!notSimilar) {
            if (this.manufacturerName_ != null &&
                    obj.manufacturerName_ != null) {
                if (!this.manufacturerName_.equals(
                        obj.manufacturerName_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }

        }

        if (!notSimilar) {
            if (this.installedLocation_ != null &&
                    obj.installedLocation_ != null) {
                if (!this.installedLocation_.equals(
                        obj.installedLocation_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }

        }

        if (!notSimilar) {
            return true;
        }

        notSimilar = false;

        if (!notSimilar) {
            // For example, two JDOs with managedSystemName M and no product, manufacturer or
            // location fail the first four sets at their first field and match here.
            if (this.managedSystemName_ != null &&
                    obj.managedSystemName_ != null) {
                if (!this.managedSystemName_.equals(
                        obj.managedSystemName_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }

        }

        if (!notSimilar) {
            return true;
        }

        // No set matched.
        return false;
    }


   /**
     * Update JDO by equal UDM object.
     *
     * @param obj
     * @param guidMap
     * @param ctx
     * @param processedObjs
     * @param updateMap
     * @param stknGuidMap
     * @param updateNow
     * @param overwrite
     * @throws com.ibm.cdb.topomgr.MissingKeyException
     */

    public void updateJdoByObj(SoftwareInstallation obj, List guidMap,
       TopologyActionContext ctx, Set processedObjs,
       JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
            throws com.ibm.cdb.topomgr.MissingKeyException {

        // A model object already in processedObjs is skipped entirely. obj is added to the set
        // only partway through, after the parent and the key fields.
        if (processedObjs.contains(obj)) {
            // A model object that reaches here a second time in one persistJdo run, for example
            // when the object graph leads back to it, leaves this JDO unchanged.
            return;
        }

        // The outer try converts any exception other than MissingKeyException into
        // MissingKeyException; AttributeNotSetException from a single field is caught locally, so
        // one unreadable field does not stop the rest.
        try {

            // This JDO's stored format takes precedence over the request's format.
            String bidiFormat = null;
            if (hasBidiFormat()) {
                // Cannot throw here, since hasBidiFormat was just checked.
                bidiFormat = getBidiFormat();
            } else {
                // No stored format: the request context supplies one, which may itself be null.
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }

            /* If the value is still null, set it to ILYNN */
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }

            // The request's flag is captured before obj's flag is forced to 3. All BiDi
            // transformations below test this captured value, so a request flag of 3 means strings
            // are stored without transformation.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();

            /* Strings stored by the jdo always get bidiFlag 3 */
            obj.setBidiFormat(bidiFormat);
            // This changes the caller's obj, not only the JDO. obj leaves with the chosen format
            // and flag 3, and the bidiFlag step below stores that 3 when it applies.
            obj.setBidiFlag(3);

            try {
                if (obj.hasParent()) {
                    // The parent is found with the four-argument findJdo, by top GUID among queued
                    // JDOs first and then in the store. persistJdo passed the parent to
                    // persistOther beforehand, so a newly created parent can already be among the
                    // queued JDOs.
                    OperatingSystemJdo parentJdo =  (OperatingSystemJdo)
                            OperatingSystemJdo.findJdo(obj.getParent(),
                            guidMap, ctx, updateMap);

                    // A parent that cannot be found leaves this JDO's parent as it is and queues
                    // no link.
                    if (parentJdo != null) {
                        // The parent link is queued even when overwrite is false. Only the direct
                        // field assignment and the reverse link depend on the check below.
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));

                        // Without overwrite, a parent that is already set is kept, and this JDO is
                        // not added to the new parent's list.
                        if (parentSoftwareInstallation_ == null || overwrite) {
                            if (updateNow) {
                                log_.debug("Updating Now parentSoftwareInstallation");
                                // The immediate write happens only for updateNow. Every call in
                                // this class passes false, so the link arrives through the queued
                                // JdoParentUpdate.
                                parentSoftwareInstallation_ = parentJdo;
                            }
                            // Adds this JDO to the parent's installedSoftware list as an
                            // InstalledOn relation. The list is read by the loop below only when
                            // it is not null.
                            updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "installedSoftware", this, InstalledOn.class, true));

                            /* Queue the parent's installed software JDOs as well */

                            List installed = parentJdo.installedSoftware_;
                            // installedSoftware_ is the parent JDO's own list; a null list is
                            // simply skipped.
                            if (installed != null) {
                                Iterator installedIter = installed.iterator();

                                while (installedIter.hasNext()) {
                                    BaseJdo installedJdo =  (BaseJdo) installedIter.next();

                                    updateMap.add(installedJdo, new JdoNoOpUpdate(installedJdo));
                                }
                            }
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                // A parent whose getter throws despite hasParent is logged, and the field copies
                // below still run.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasManufacturerName()) {
                    // Every field below follows the same rule. It is applied only when obj has a
                    // value and the JDO field is null or overwrite is set. The update is always
                    // queued in updateMap, and it is written to the field at once only when
                    // updateNow is true.
                    if (manufacturerName_ == null || overwrite) {
                        // purifyString runs before any BiDi transformation, with the same 192 that
                        // getJdoKeys and sameJdoTest use for the key fields.
                        String strVal = purifyString(obj.getManufacturerName(), 192);

                        // The transformation uses obj's format, which was just set to the chosen
                        // bidiFormat. It runs only when the captured request flag is not 3.
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "manufacturerName");
                            // BiDiEngine receives the purified value and obj's format; its result
                            // is what gets queued.
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }

                        // findLatestValue, which sameJdo calls with this same updateMap, is given
                        // access to the queued value before the store is written.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "manufacturerName", strVal));
                        if (updateNow) {
                            // Direct assignment only for updateNow; with false, the field keeps
                            // its old value until the queued update is applied.
                            manufacturerName_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasProductName()) {
                    // For example, with overwrite false a stored productName Editor is kept even
                    // when obj carries Editor Pro, while a null productId below is still filled
                    // from obj.
                    if (productName_ == null || overwrite) {
                        String strVal = purifyString(obj.getProductName(), 192);

                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "productName");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "productName", strVal));
                        if (updateNow) {
                            productName_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasInstalledLocation()) {
                    if (installedLocation_ == null || overwrite) {
                        String strVal = purifyString(obj.getInstalledLocation(), 192);

                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "installedLocation");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "installedLocation", strVal));
                        if (updateNow) {
                            installedLocation_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasProductId()) {
                    // productId follows the same rule and the same 192 as productName.
                    if (productId_ == null || overwrite) {
                        String strVal = purifyString(obj.getProductId(), 192);

                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "productId");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "productId", strVal));
                        if (updateNow) {
                            productId_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasVersionString()) {
                    // versionString is stored in the same purified form that getJdoKeys later
                    // compares.
                    if (versionString_ == null || overwrite) {
                        String strVal = purifyString(obj.getVersionString(), 192);

                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "versionString");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "versionString", strVal));
                        if (updateNow) {
                            versionString_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasManagedSystemName()) {
                    if (managedSystemName_ == null || overwrite) {
                        String strVal = purifyString(obj.getManagedSystemName(), 192);

                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "managedSystemName");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                        if (updateNow) {
                            managedSystemName_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            // From here on, any later call with this obj and the same processedObjs returns at the
            // top. The parent and the key fields have already been applied at this point.
            processedObjs.add(obj);


            try {
                // For a new JDO the constructor has already set contextIp from the request, so
                // obj's value replaces it only because persistJdo passes overwrite true for new
                // JDOs.
                if (obj.hasContextIp()) {
                    if (contextIp_ == null || overwrite) {
                        String strVal = purifyString(obj.getContextIp(), 192);

                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "contextIp");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                        if (updateNow) {
                            contextIp_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasObjectType()) {
                        // objectType ignores both the null check and overwrite, so any value on
                        // obj replaces the stored one. A failing getter is swallowed without
                        // logging.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                        // getObjectType is read a second time for the immediate write; both reads
                        // come from obj.
                        if (updateNow) {
                            objectType_ = obj.getObjectType();
                        }
                }
            } catch (AttributeNotSetException e) {
            }


            try {
                if (obj.hasBidiFormat()) {
                    // obj's format was set to the chosen format above, so this step stores that
                    // format, whether it came from this JDO, the request or the fallback.
                    if (bidiFormat_ == null || overwrite) {
                        String strVal = purifyString(obj.getBidiFormat(), 192);

                        // Always true here, so with a request flag other than 3 the format text
                        // itself goes through BiDiStringTransformation.
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "bidiFormat");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                        if (updateNow) {
                            bidiFormat_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasCDMSource()) {
                    // CDMSource follows the string rule: purified with 192, transformed when the
                    // request flag is not 3.
                    if (CDMSource_ == null || overwrite) {
                        String strVal = purifyString(obj.getCDMSource(), 192);

                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "CDMSource");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                        if (updateNow) {
                            CDMSource_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasLabel()) {
                    if (label_ == null || overwrite) {
                        String strVal = purifyString(obj.getLabel(), 192);

                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "label");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                        if (updateNow) {
                            label_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasBidiFlag()) {
                    if (bidiFlag_ == null || overwrite) {
                        // Numeric fields are copied as they are, without purifying or BiDi
                        // transformation.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                        if (updateNow) {
                            bidiFlag_ = new Integer(obj.getBidiFlag());
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasDescription()) {
                    if (description_ == null || overwrite) {
                        // description goes through purifyBlob instead of purifyString and gets no
                        // 192 argument.
                        String strVal = purifyBlob(obj.getDescription());

                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "description");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));

                        if (updateNow) {
                            description_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasAdminState()) {
                    // Numbers are boxed from obj's int getter; no range check is applied.
                    if (adminState_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                        if (updateNow) {
                            adminState_ = new Integer(obj.getAdminState());
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasSourceToken()) {
                    // sourceToken is stored purified, while persistJdo used obj's raw token as the
                    // stknGuidMap key.
                    if (sourceToken_ == null || overwrite) {
                        String strVal = purifyString(obj.getSourceToken(), 192);

                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "sourceToken");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                        if (updateNow) {
                            sourceToken_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasLevel()) {
                    if (level_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "level", new Integer(obj.getLevel())));
                        if (updateNow) {
                            level_ = new Integer(obj.getLevel());
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasMajorVersion()) {
                    if (majorVersion_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "majorVersion", new Integer(obj.getMajorVersion())));
                        if (updateNow) {
                            majorVersion_ = new Integer(obj.getMajorVersion());
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasRelease()) {
                    if (release_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "release", new Integer(obj.getRelease())));
                        if (updateNow) {
                            release_ = new Integer(obj.getRelease());
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasModifier()) {
                    if (modifier_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "modifier", new Integer(obj.getModifier())));
                        if (updateNow) {
                            modifier_ = new Integer(obj.getModifier());
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasLastLifecycleStateTime()) {
                    // Times are boxed as Long from obj's long getter.
                    if (lastLifecycleStateTime_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
                        if (updateNow) {
                            lastLifecycleStateTime_ = new Long(obj.getLastLifecycleStateTime());
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasLastAuditTime()) {
                    if (lastAuditTime_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
                        if (updateNow) {
                            lastAuditTime_ = new Long(obj.getLastAuditTime());
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasLifecycleState()) {
                    if (lifecycleState_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
                        if (updateNow) {
                            lifecycleState_ = new Integer(obj.getLifecycleState());
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasPrimaryOwner()) {
                    // The owner is persisted whether or not this JDO's reference is replaced. Only
                    // the Owns link itself honours overwrite.
                    BaseJdo bj = (OrganizationalEntityJdo)
                            persistOther(obj.getPrimaryOwner(), guidMap,
                            ctx, processedObjs, updateMap, stknGuidMap);

                    // With overwrite false and an owner already set, the persisted owner is not
                    // linked, although persistOther above has already queued it.
                    if (primaryOwner_ == null || overwrite) {
                        updateMap.add(this,
                                new JdoObjectUpdate(this, "primaryOwner", bj, false, Owns.class, false));
                        if (updateNow) {
                            // Cast back to the JDO type for the field, the same type that the cast
                            // at the persistOther call already requires.
                            primaryOwner_ = (OrganizationalEntityJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasAssetID()) {
                    if (assetID_ == null || overwrite) {
                        String strVal = purifyString(obj.getAssetID(), 192);

                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "assetID");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
                        if (updateNow) {
                            assetID_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasAssetTag()) {
                    if (assetTag_ == null || overwrite) {
                        String strVal = purifyString(obj.getAssetTag(), 192);

                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "assetTag");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
                        if (updateNow) {
                            assetTag_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasCICategory()) {
                    if (CICategory_ == null || overwrite) {
                        String strVal = purifyString(obj.getCICategory(), 192);

                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "CICategory");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
                        if (updateNow) {
                            CICategory_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


            try {
                if (obj.hasLastAuditState()) {
                    if (lastAuditState_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
                        if (updateNow) {
                            lastAuditState_ = new Integer(obj.getLastAuditState());
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }


        } catch (Exception e) {
            // Jdo.E.10 is logged with the cause before the exception type is decided.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);

            // A MissingKeyException passes through unchanged. Every other exception is logged and
            // rethrown as a MissingKeyException, so callers see only that type.
            if (e instanceof com.ibm.cdb.topomgr.MissingKeyException) {
                throw(com.ibm.cdb.topomgr.MissingKeyException) e;
            }

            // The cause is not attached; only the log line above keeps it.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    } // end updateJdoByObj

    /**
     * Copies data from this to another JDO.
     *
     * @param copyToJdo
     * @param updateMap
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A target of another class is logged and left untouched.
        if (! (copyToJdo instanceof com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo)) {
            // Nothing is copied in that case, and the caller is not told.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo jdo = (com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo) copyToJdo;

        // Only non-null fields are copied, so the target keeps its own value wherever this JDO is
        // unset. version_, pk_, deleted_, runId_, priority_ and cmdbSource_ are never copied. The
        // morph path in persistJdo sets pk on the target itself before calling this.
        try {
            if (parentSoftwareInstallation_ != null) {
                // The parent reference is passed through updateMap.checkForMorphTarget.
                jdo.parentSoftwareInstallation_ = (OperatingSystemJdo) updateMap.checkForMorphTarget(parentSoftwareInstallation_); 
            }

            // Strings and boxed numbers are assigned by reference; they are immutable, so neither
            // JDO can change the other's value through them.
            if (manufacturerName_ != null) {
                jdo.manufacturerName_ = (String) manufacturerName_;
            }

            if (productName_ != null) {
                jdo.productName_ = (String) productName_;
            }

            if (installedLocation_ != null) {
                jdo.installedLocation_ = (String) installedLocation_;
            }

            if (productId_ != null) {
                jdo.productId_ = (String) productId_;
            }

            if (versionString_ != null) {
                jdo.versionString_ = (String) versionString_;
            }

            if (managedSystemName_ != null) {
                jdo.managedSystemName_ = (String) managedSystemName_;
            }

            if (contextIp_ != null) {
                jdo.contextIp_ = (String) contextIp_;
            }

            // createdBy and lastModifiedBy come from the source and replace what the target's
            // constructor set from the current session, so on the morph path the record keeps its
            // original creator.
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

            // On the morph path both JDOs already hold the same GUID, so this assignment changes
            // nothing there.
            if (guid_ != null) {
                jdo.guid_ = (String) guid_;
            }

            if (adminState_ != null) {
                jdo.adminState_ = (Integer) adminState_;
            }

            // The source's creation time replaces the one the target's constructor stamped.
            if (lastModifiedTime_ != null) {
                jdo.lastModifiedTime_ = (Long) lastModifiedTime_;
            }

            if (sourceToken_ != null) {
                jdo.sourceToken_ = (String) sourceToken_;
            }

            // A cached display name moves over as well, so the target does not regenerate it.
            if (displayName_ != null) {
                jdo.displayName_ = (String) displayName_;
            }

            if (lastModifiedBy_ != null) {
                jdo.lastModifiedBy_ = (String) lastModifiedBy_;
            }

            if (level_ != null) {
                jdo.level_ = (Integer) level_;
            }

            if (majorVersion_ != null) {
                jdo.majorVersion_ = (Integer) majorVersion_;
            }

            if (release_ != null) {
                jdo.release_ = (Integer) release_;
            }

            if (modifier_ != null) {
                jdo.modifier_ = (Integer) modifier_;
            }

            if (lastLifecycleStateTime_ != null) {
                jdo.lastLifecycleStateTime_ = (Long) lastLifecycleStateTime_;
            }

            if (lastAuditTime_ != null) {
                jdo.lastAuditTime_ = (Long) lastAuditTime_;
            }

            if (lifecycleState_ != null) {
                jdo.lifecycleState_ = (Integer) lifecycleState_;
            }

            if (primaryOwner_ != null) {
                // The owner reference goes through checkForMorphTarget, as the parent does above.
                jdo.primaryOwner_ = (OrganizationalEntityJdo) updateMap.checkForMorphTarget(primaryOwner_);
            }

            if (assetID_ != null) {
                jdo.assetID_ = (String) assetID_;
            }

            if (assetTag_ != null) {
                jdo.assetTag_ = (String) assetTag_;
            }

            if (CICategory_ != null) {
                jdo.CICategory_ = (String) CICategory_;
            }

            if (lastAuditState_ != null) {
                jdo.lastAuditState_ = (Integer) lastAuditState_;
            }

        } catch (Exception e) {
            // A failure is only logged; fields copied before it stay copied and the rest are
            // skipped.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }

    }

    /**
     * No references to remove for this class.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {

    }

    /**
     * No references to remove for this class.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {

    }

    /**
     * No dependent objects to delete for this class.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {

    }

    /**
     * No dependent objects to delete for this class.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {

    }

    /**
    * Restores this JDO by clearing its deleted flag.
    */
    public void restoreJdo(TopologyActionContext ctx) {
        // restoreJdo only clears the flag; this class holds no references that need restoring.
        undelete();
    }

    /**
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdo
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
            boolean includeDeep) {
        // A new TwoDimensionalMap starts the cycle guard for a top-level comparison.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        // refMap records every pair already under comparison. A pair seen again returns a fresh
        // result with no field differences, which ends cycles through primaryOwner.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // The result is registered before any field is compared, so a path back to this pair
        // through primaryOwner stops at the check above.
        refMap.put(this, o, results);
        com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo obj;
        // An o of another class fails the cast and yields a result with no field differences.
        try {
            obj = (com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo) o;
        } catch (Exception e) {
            // The result is returned empty, which the caller cannot tell apart from two equal
            // JDOs.
            return results;
        }

        // A field is reported when exactly one side is null or when equals fails. Not compared:
        // version_, pk_, deleted_, runId_, priority_, cmdbSource_, displayName_, contextIp_,
        // objectType_, CDMSource_ and the parent.
        if (productName_ != null || obj.productName_ != null) {
            // A value present only on the other side is reported with null on this side, and the
            // next branch handles the reverse.
            if (productName_ == null) {
                results.addNestedResults("productName",
                        new PrimitiveCompareResults(null, obj.productName_));
            } else if (obj.productName_ == null) {
                results.addNestedResults("productName",
                        new PrimitiveCompareResults(productName_, null));
            } else if (!productName_.equals(obj.productName_)) {
                // Only unequal non-null values are logged; one-sided nulls are reported without a
                // log line.
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "productName");
                results.addNestedResults("productName",
                        new PrimitiveCompareResults(productName_, obj.productName_));
            }
        }

        if (manufacturerName_ != null || obj.manufacturerName_ != null) {
            if (manufacturerName_ == null) {
                results.addNestedResults("manufacturerName",
                        new PrimitiveCompareResults(null, obj.manufacturerName_));
            } else if (obj.manufacturerName_ == null) {
                results.addNestedResults("manufacturerName",
                        new PrimitiveCompareResults(manufacturerName_, null));
            } else if (!manufacturerName_.equals(obj.manufacturerName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "manufacturerName");
                results.addNestedResults("manufacturerName",
                        new PrimitiveCompareResults(manufacturerName_, obj.manufacturerName_));
            }
        }

        if (installedLocation_ != null || obj.installedLocation_ != null) {
            if (installedLocation_ == null) {
                results.addNestedResults("installedLocation",
                        new PrimitiveCompareResults(null, obj.installedLocation_));
            } else if (obj.installedLocation_ == null) {
                results.addNestedResults("installedLocation",
                        new PrimitiveCompareResults(installedLocation_, null));
            } else if (!installedLocation_.equals(obj.installedLocation_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "installedLocation");
                results.addNestedResults("installedLocation",
                        new PrimitiveCompareResults(installedLocation_, obj.installedLocation_));
            }
        }

        if (productId_ != null || obj.productId_ != null) {
            if (productId_ == null) {
                results.addNestedResults("productId",
                        new PrimitiveCompareResults(null, obj.productId_));
            } else if (obj.productId_ == null) {
                results.addNestedResults("productId",
                        new PrimitiveCompareResults(productId_, null));
            } else if (!productId_.equals(obj.productId_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "productId");
                results.addNestedResults("productId",
                        new PrimitiveCompareResults(productId_, obj.productId_));
            }
        }

        if (managedSystemName_ != null || obj.managedSystemName_ != null) {
            if (managedSystemName_ == null) {
                results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(null, obj.managedSystemName_));
            } else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(managedSystemName_, null));
            } else if (!managedSystemName_.equals(obj.managedSystemName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "managedSystemName");
                results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
            }
        }

        // createdBy is compared even though it is stamped from the session, so the same data
        // written by different users differs here.
        if (createdBy_ != null || obj.createdBy_ != null) {
            if (createdBy_ == null) {
                results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(null, obj.createdBy_));
            } else if (obj.createdBy_ == null) {
                results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(createdBy_, null));
            } else if (!createdBy_.equals(obj.createdBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "createdBy");
                results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(createdBy_, obj.createdBy_));
            }
        }

        if (bidiFormat_ != null || obj.bidiFormat_ != null) {
            if (bidiFormat_ == null) {
                results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(null, obj.bidiFormat_));
            } else if (obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(bidiFormat_, null));
            } else if (!bidiFormat_.equals(obj.bidiFormat_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "bidiFormat");
                results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
            }
        }

        if (label_ != null || obj.label_ != null) {
            if (label_ == null) {
                results.addNestedResults("label",
                        new PrimitiveCompareResults(null, obj.label_));
            } else if (obj.label_ == null) {
                results.addNestedResults("label",
                        new PrimitiveCompareResults(label_, null));
            } else if (!label_.equals(obj.label_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "label");
                results.addNestedResults("label",
                        new PrimitiveCompareResults(label_, obj.label_));
            }
        }

        if (bidiFlag_ != null || obj.bidiFlag_ != null) {
            if (bidiFlag_ == null) {
                results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(null, obj.bidiFlag_));
            } else if (obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(bidiFlag_, null));
            } else if (!bidiFlag_.equals(obj.bidiFlag_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "bidiFlag");
                results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
            }
        }

        if (description_ != null || obj.description_ != null) {
            if (description_ == null) {
                results.addNestedResults("description",
                        new PrimitiveCompareResults(null, obj.description_));
            } else if (obj.description_ == null) {
                results.addNestedResults("description",
                        new PrimitiveCompareResults(description_, null));
            } else if (!description_.equals(obj.description_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "description");
                results.addNestedResults("description",
                        new PrimitiveCompareResults(description_, obj.description_));
            }
        }

        // guid is compared as text, so two JDOs for different records always differ here.
        if (guid_ != null || obj.guid_ != null) {
            if (guid_ == null) {
                results.addNestedResults("guid",
                        new PrimitiveCompareResults(null, obj.guid_));
            } else if (obj.guid_ == null) {
                results.addNestedResults("guid",
                        new PrimitiveCompareResults(guid_, null));
            } else if (!guid_.equals(obj.guid_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "guid");
                results.addNestedResults("guid",
                        new PrimitiveCompareResults(guid_, obj.guid_));
            }
        }

        if (adminState_ != null || obj.adminState_ != null) {
            if (adminState_ == null) {
                results.addNestedResults("adminState",
                        new PrimitiveCompareResults(null, obj.adminState_));
            } else if (obj.adminState_ == null) {
                results.addNestedResults("adminState",
                        new PrimitiveCompareResults(adminState_, null));
            } else if (!adminState_.equals(obj.adminState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "adminState");
                results.addNestedResults("adminState",
                        new PrimitiveCompareResults(adminState_, obj.adminState_));
            }
        }

        // Timestamps are compared too, so two JDOs built at different times differ in
        // lastModifiedTime even when every other field matches.
        if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
            if (lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(null, obj.lastModifiedTime_));
            } else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(lastModifiedTime_, null));
            } else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "lastModifiedTime");
                results.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
            }
        }

        if (sourceToken_ != null || obj.sourceToken_ != null) {
            if (sourceToken_ == null) {
                results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(null, obj.sourceToken_));
            } else if (obj.sourceToken_ == null) {
                results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(sourceToken_, null));
            } else if (!sourceToken_.equals(obj.sourceToken_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "sourceToken");
                results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
            }
        }

        if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
            if (lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(null, obj.lastModifiedBy_));
            } else if (obj.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(lastModifiedBy_, null));
            } else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "lastModifiedBy");
                results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
            }
        }

        if (level_ != null || obj.level_ != null) {
            if (level_ == null) {
                results.addNestedResults("level",
                        new PrimitiveCompareResults(null, obj.level_));
            } else if (obj.level_ == null) {
                results.addNestedResults("level",
                        new PrimitiveCompareResults(level_, null));
            } else if (!level_.equals(obj.level_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "level");
                results.addNestedResults("level",
                        new PrimitiveCompareResults(level_, obj.level_));
            }
        }

        if (majorVersion_ != null || obj.majorVersion_ != null) {
            if (majorVersion_ == null) {
                results.addNestedResults("majorVersion",
                        new PrimitiveCompareResults(null, obj.majorVersion_));
            } else if (obj.majorVersion_ == null) {
                results.addNestedResults("majorVersion",
                        new PrimitiveCompareResults(majorVersion_, null));
            } else if (!majorVersion_.equals(obj.majorVersion_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "majorVersion");
                results.addNestedResults("majorVersion",
                        new PrimitiveCompareResults(majorVersion_, obj.majorVersion_));
            }
        }

        if (release_ != null || obj.release_ != null) {
            if (release_ == null) {
                results.addNestedResults("release",
                        new PrimitiveCompareResults(null, obj.release_));
            } else if (obj.release_ == null) {
                results.addNestedResults("release",
                        new PrimitiveCompareResults(release_, null));
            } else if (!release_.equals(obj.release_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "release");
                results.addNestedResults("release",
                        new PrimitiveCompareResults(release_, obj.release_));
            }
        }

        if (modifier_ != null || obj.modifier_ != null) {
            if (modifier_ == null) {
                results.addNestedResults("modifier",
                        new PrimitiveCompareResults(null, obj.modifier_));
            } else if (obj.modifier_ == null) {
                results.addNestedResults("modifier",
                        new PrimitiveCompareResults(modifier_, null));
            } else if (!modifier_.equals(obj.modifier_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "modifier");
                results.addNestedResults("modifier",
                        new PrimitiveCompareResults(modifier_, obj.modifier_));
            }
        }

        if (versionString_ != null || obj.versionString_ != null) {
            if (versionString_ == null) {
                results.addNestedResults("versionString",
                        new PrimitiveCompareResults(null, obj.versionString_));
            } else if (obj.versionString_ == null) {
                results.addNestedResults("versionString",
                        new PrimitiveCompareResults(versionString_, null));
            } else if (!versionString_.equals(obj.versionString_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "versionString");
                results.addNestedResults("versionString",
                        new PrimitiveCompareResults(versionString_, obj.versionString_));
            }
        }

        if (lastLifecycleStateTime_ != null || obj.lastLifecycleStateTime_ != null) {
            if (lastLifecycleStateTime_ == null) {
                results.addNestedResults("lastLifecycleStateTime",
                        new PrimitiveCompareResults(null, obj.lastLifecycleStateTime_));
            } else if (obj.lastLifecycleStateTime_ == null) {
                results.addNestedResults("lastLifecycleStateTime",
                        new PrimitiveCompareResults(lastLifecycleStateTime_, null));
            } else if (!lastLifecycleStateTime_.equals(obj.lastLifecycleStateTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime",
                        new PrimitiveCompareResults(lastLifecycleStateTime_, obj.lastLifecycleStateTime_));
            }
        }

        if (lastAuditTime_ != null || obj.lastAuditTime_ != null) {
            if (lastAuditTime_ == null) {
                results.addNestedResults("lastAuditTime",
                        new PrimitiveCompareResults(null, obj.lastAuditTime_));
            } else if (obj.lastAuditTime_ == null) {
                results.addNestedResults("lastAuditTime",
                        new PrimitiveCompareResults(lastAuditTime_, null));
            } else if (!lastAuditTime_.equals(obj.lastAuditTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "lastAuditTime");
                results.addNestedResults("lastAuditTime",
                        new PrimitiveCompareResults(lastAuditTime_, obj.lastAuditTime_));
            }
        }

        if (lifecycleState_ != null || obj.lifecycleState_ != null) {
            if (lifecycleState_ == null) {
                results.addNestedResults("lifecycleState",
                        new PrimitiveCompareResults(null, obj.lifecycleState_));
            } else if (obj.lifecycleState_ == null) {
                results.addNestedResults("lifecycleState",
                        new PrimitiveCompareResults(lifecycleState_, null));
            } else if (!lifecycleState_.equals(obj.lifecycleState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "lifecycleState");
                results.addNestedResults("lifecycleState",
                        new PrimitiveCompareResults(lifecycleState_, obj.lifecycleState_));
            }
        }

        // An owner on one side only is reported as an ObjectCompareResults with null for the
        // missing side.
        if (primaryOwner_ == null && obj.primaryOwner_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "primaryOwner");
            results.addNestedResults("primaryOwner",
                        new ObjectCompareResults(null, obj.primaryOwner_));
        } else if (primaryOwner_ != null && obj.primaryOwner_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "primaryOwner");
            results.addNestedResults("primaryOwner",
                        new ObjectCompareResults(primaryOwner_, null));
        } else if (primaryOwner_ != null || obj.primaryOwner_ != null) {
            // This branch is reached only when both owners are set. The nested comparison shares
            // refMap and the two flags, and it is added only when it found differences.
            ObjectCompareResults primaryOwnerResults =
                     primaryOwner_.compareJdo(obj.primaryOwner_, includeDynamic, includeDeep, refMap);

            if (!primaryOwnerResults.isEmpty()) {
                results.addNestedResults("primaryOwner", primaryOwnerResults);
            }
        }

        if (assetID_ != null || obj.assetID_ != null) {
            if (assetID_ == null) {
                results.addNestedResults("assetID",
                        new PrimitiveCompareResults(null, obj.assetID_));
            } else if (obj.assetID_ == null) {
                results.addNestedResults("assetID",
                        new PrimitiveCompareResults(assetID_, null));
            } else if (!assetID_.equals(obj.assetID_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "assetID");
                results.addNestedResults("assetID",
                        new PrimitiveCompareResults(assetID_, obj.assetID_));
            }
        }

        if (assetTag_ != null || obj.assetTag_ != null) {
            if (assetTag_ == null) {
                results.addNestedResults("assetTag",
                        new PrimitiveCompareResults(null, obj.assetTag_));
            } else if (obj.assetTag_ == null) {
                results.addNestedResults("assetTag",
                        new PrimitiveCompareResults(assetTag_, null));
            } else if (!assetTag_.equals(obj.assetTag_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "assetTag");
                results.addNestedResults("assetTag",
                        new PrimitiveCompareResults(assetTag_, obj.assetTag_));
            }
        }

        if (CICategory_ != null || obj.CICategory_ != null) {
            if (CICategory_ == null) {
                results.addNestedResults("CICategory",
                        new PrimitiveCompareResults(null, obj.CICategory_));
            } else if (obj.CICategory_ == null) {
                results.addNestedResults("CICategory",
                        new PrimitiveCompareResults(CICategory_, null));
            } else if (!CICategory_.equals(obj.CICategory_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "CICategory");
                results.addNestedResults("CICategory",
                        new PrimitiveCompareResults(CICategory_, obj.CICategory_));
            }
        }

        if (lastAuditState_ != null || obj.lastAuditState_ != null) {
            if (lastAuditState_ == null) {
                results.addNestedResults("lastAuditState",
                        new PrimitiveCompareResults(null, obj.lastAuditState_));
            } else if (obj.lastAuditState_ == null) {
                results.addNestedResults("lastAuditState",
                        new PrimitiveCompareResults(lastAuditState_, null));
            } else if (!lastAuditState_.equals(obj.lastAuditState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo - Diff = " +
                    "lastAuditState");
                results.addNestedResults("lastAuditState",
                        new PrimitiveCompareResults(lastAuditState_, obj.lastAuditState_));
            }
        }

        // The result holds one nested entry per differing field; an empty result means no compared
        // field differs.
        return results;
    }

    /**
    * Queries the database for an instance with the same guid but different version (we only need to check the first
    * result only - hence runQuerySingle rather than runQuery)
    *
    * @param ctx
    * @return boolean
    */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Matches any record with this GUID whose version is not 0, which includes this record
        // itself whenever its own version_ is not 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // guid_ is passed as stored; a null guid_ becomes a null parameter.
        paramList.add(this.guid_);

        // True when runQuerySingle finds at least one such record; the trailing true selects a
        // runQuerySingle form defined in BaseJdo.
        return (runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo.class, ctx.getPersistenceManager(), true) != null);
    }
    

    /**
     * Loads a class by name for the static tables below; a missing class surfaces as
     * NoClassDefFoundError while this class is initialized.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Called with the StateManager that will manage the new instance; pk_ comes from oid and every
     * other field stays unset until the manager loads it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        SoftwareInstallationJdo result = new SoftwareInstallationJdo();
        result.jdoStateManager = sm;
        // A jdoFlags value above 0 sends the static get and set accessors below through the
        // StateManager instead of the fields.
        result.jdoFlags = 1;
        // Copies pk_ from the SoftwareInstallationJdoKey; an oid of another type fails the cast.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the form above but without an object id, so pk_ stays null.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        SoftwareInstallationJdo result = new SoftwareInstallationJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field numbers index this list, which is in character-code order with capitals first, so
     * number 0 is CDMSource_ and 38 is version_; jdoFieldTypes, jdoFieldFlags and the switch cases
     * follow the same order.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "CICategory_", "adminState_", "assetID_", "assetTag_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "installedLocation_", "label_", "lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_", "lastModifiedBy_", "lastModifiedTime_", "level_", "lifecycleState_", "majorVersion_", "managedSystemName_", "manufacturerName_", "modifier_", "objectType_", "parentSoftwareInstallation_", "pk_", "primaryOwner_", "priority_", "productId_", "productName_", "release_", "runId_", "sourceToken_", "versionString_", "version_" };
    /**
     * Primitive types appear at four positions, deleted_, priority_, runId_ and version_, matching
     * the typed StateManager calls used for them in jdoReplaceField.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Long"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo"), Integer.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One entry per managed field, in the same order as jdoFieldNames, passed unchanged to
     * JDOImplHelper.registerClass.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 26, 21, 21, 21, 21, 21, 21, 21, 21 };
    /**
     * Never assigned, so null is registered as the persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it stays 0 and absolute field numbers equal the local indexes used in the
     * switches.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Registration runs once when the class is initialized; the prototype built with the
        // no-argument constructor is what JDOImplHelper uses for jdoNewInstance.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SoftwareInstallationJdo());
    }

    /**
     * 39 matches the entries in jdoFieldNames and the cases 0 to 38 below.
     */
    protected static int jdoGetManagedFieldCount() { return 39; }

    public void jdoReplaceField(int fieldNumber) {
        // Converts the absolute field number to a local index; with no inherited fields the two
        // are equal.
        int i = fieldNumber - jdoInheritedFieldCount;
        // A negative index belongs to no field of this class and is rejected.
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // String fields use replacingStringField, boxed numbers and references
        // replacingObjectField, and primitives the typed calls, matching jdoFieldTypes.
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: CICategory_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: assetID_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: assetTag_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 6: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 11: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: installedLocation_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: lastAuditState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: lastAuditTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: lastLifecycleStateTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 21: level_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 22: lifecycleState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 23: majorVersion_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 24: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: manufacturerName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: modifier_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 27: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        // The StateManager's value is cast to OperatingSystemJdo, so the manager must supply that
        // type.
        case 28: parentSoftwareInstallation_ = (OperatingSystemJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 29: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 30: primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 31: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 32: productId_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 33: productName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 34: release_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 35: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 36: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 37: versionString_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 38: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        // Numbers above 38 are rejected.
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Each number is handled in turn; an invalid one throws and stops the loop, with earlier
        // fields already replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Hands the current field value to the StateManager, the reverse direction of jdoReplaceField.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, CICategory_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, assetID_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, assetTag_);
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
        case 13: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, installedLocation_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 16: jdoStateManager.providedObjectField(this, fieldNumber, lastAuditState_);
        return;
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, lastAuditTime_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, lastLifecycleStateTime_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 20: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 21: jdoStateManager.providedObjectField(this, fieldNumber, level_);
        return;
        case 22: jdoStateManager.providedObjectField(this, fieldNumber, lifecycleState_);
        return;
        case 23: jdoStateManager.providedObjectField(this, fieldNumber, majorVersion_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, manufacturerName_);
        return;
        case 26: jdoStateManager.providedObjectField(this, fieldNumber, modifier_);
        return;
        case 27: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 28: jdoStateManager.providedObjectField(this, fieldNumber, parentSoftwareInstallation_);
        return;
        case 29: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 30: jdoStateManager.providedObjectField(this, fieldNumber, primaryOwner_);
        return;
        case 31: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 32: jdoStateManager.providedStringField(this, fieldNumber, productId_);
        return;
        case 33: jdoStateManager.providedStringField(this, fieldNumber, productName_);
        return;
        case 34: jdoStateManager.providedObjectField(this, fieldNumber, release_);
        return;
        case 35: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 36: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 37: jdoStateManager.providedStringField(this, fieldNumber, versionString_);
        return;
        case 38: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // Same loop as jdoReplaceFields, here for providing values.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    protected void jdoCopyField(SoftwareInstallationJdo objPC, int fieldNumber) {
        // Copies one field from objPC directly, without any StateManager involvement.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: CICategory_ = objPC.CICategory_;
        return;
        case 2: adminState_ = objPC.adminState_;
        return;
        case 3: assetID_ = objPC.assetID_;
        return;
        case 4: assetTag_ = objPC.assetTag_;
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
        case 13: guid_ = objPC.guid_;
        return;
        case 14: installedLocation_ = objPC.installedLocation_;
        return;
        case 15: label_ = objPC.label_;
        return;
        case 16: lastAuditState_ = objPC.lastAuditState_;
        return;
        case 17: lastAuditTime_ = objPC.lastAuditTime_;
        return;
        case 18: lastLifecycleStateTime_ = objPC.lastLifecycleStateTime_;
        return;
        case 19: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 20: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 21: level_ = objPC.level_;
        return;
        case 22: lifecycleState_ = objPC.lifecycleState_;
        return;
        case 23: majorVersion_ = objPC.majorVersion_;
        return;
        case 24: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 25: manufacturerName_ = objPC.manufacturerName_;
        return;
        case 26: modifier_ = objPC.modifier_;
        return;
        case 27: objectType_ = objPC.objectType_;
        return;
        case 28: parentSoftwareInstallation_ = objPC.parentSoftwareInstallation_;
        return;
        case 29: pk_ = objPC.pk_;
        return;
        case 30: primaryOwner_ = objPC.primaryOwner_;
        return;
        case 31: priority_ = objPC.priority_;
        return;
        case 32: productId_ = objPC.productId_;
        return;
        case 33: productName_ = objPC.productName_;
        return;
        case 34: release_ = objPC.release_;
        return;
        case 35: runId_ = objPC.runId_;
        return;
        case 36: sourceToken_ = objPC.sourceToken_;
        return;
        case 37: versionString_ = objPC.versionString_;
        return;
        case 38: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        // An argument of another class fails this cast with ClassCastException.
        SoftwareInstallationJdo other = (SoftwareInstallationJdo) obj;
        // Both instances must share a manager: a different one throws IllegalArgumentException,
        // and if both have none the check below throws IllegalStateException.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // Without a StateManager the instance is unmanaged and null is returned; getDisplayName
        // relies on this to skip the name update.
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        // An unmanaged instance has no object id.
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        // These queries report false for an unmanaged instance instead of asking a manager.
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
        // Without a manager there is nothing to load before serialization.
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        // makeDirty is ignored for an unmanaged instance.
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        // jdoFlags is replaced only when a manager is attached.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so a deserialized copy arrives with no manager and jdoFlags 0, and the static
     * accessors then read and write fields directly.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // An attached manager is asked for the replacement, and its answer is stored.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            // A first attachment is checked against JDOPermission.SET_STATE_MANAGER when a
            // SecurityManager is installed; a denial throws SecurityException before the field is
            // set.
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        // pk_ is the only key field; its absolute number is the inherited count plus 29, its
        // position in jdoFieldNames.
        SoftwareInstallationJdoKey o = (SoftwareInstallationJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 29);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        SoftwareInstallationJdoKey o = (SoftwareInstallationJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        SoftwareInstallationJdoKey o = (SoftwareInstallationJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 29, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        // Overwrites pk_ with the key's value.
        SoftwareInstallationJdoKey o = (SoftwareInstallationJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // The string becomes the key's content; jdoNewObjectIdInstance(Object) funnels other types
        // here.
        return new SoftwareInstallationJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new SoftwareInstallationJdoKey();
    }

    public final static String jdoGetCDMSource_(SoftwareInstallationJdo objPC) {
        // With jdoFlags 0 or below, no manager, or the field already loaded, the field is read
        // directly; otherwise the manager supplies the value and receives the current one.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(SoftwareInstallationJdo objPC, String val) {
        // Writes bypass the manager only when jdoFlags is exactly 0 or no manager exists, so a
        // negative jdoFlags still reads directly but writes through the manager.
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        // The manager receives the old and new values and handles the store; this method does not
        // assign the field itself.
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }

    public final static String jdoGetCICategory_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CICategory_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CICategory_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.CICategory_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.CICategory_);
    }

    public final static void jdoSetCICategory_(SoftwareInstallationJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.CICategory_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CICategory_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.CICategory_, val);
    }

    public final static Integer jdoGetadminState_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
    }

    public final static void jdoSetadminState_(SoftwareInstallationJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_, val);
    }

    public final static String jdoGetassetID_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.assetID_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.assetID_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.assetID_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.assetID_);
    }

    public final static void jdoSetassetID_(SoftwareInstallationJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.assetID_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.assetID_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.assetID_, val);
    }

    public final static String jdoGetassetTag_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.assetTag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.assetTag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.assetTag_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.assetTag_);
    }

    public final static void jdoSetassetTag_(SoftwareInstallationJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.assetTag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.assetTag_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.assetTag_, val);
    }

    public final static Integer jdoGetbidiFlag_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(SoftwareInstallationJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(SoftwareInstallationJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(SoftwareInstallationJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(SoftwareInstallationJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(SoftwareInstallationJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.deleted_;
        // deleted_ is read through getBooleanField, the typed call for a primitive boolean.
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(SoftwareInstallationJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_);
    }

    public final static void jdoSetdescription_(SoftwareInstallationJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(SoftwareInstallationJdo objPC, String val) {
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

    public final static String jdoGetguid_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.guid_;
        // guid_ is accessed like the other fields; the key is pk_, not guid_.
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_);
    }

    public final static void jdoSetguid_(SoftwareInstallationJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_, val);
    }

    public final static String jdoGetinstalledLocation_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.installedLocation_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.installedLocation_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.installedLocation_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.installedLocation_);
    }

    public final static void jdoSetinstalledLocation_(SoftwareInstallationJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.installedLocation_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.installedLocation_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.installedLocation_, val);
    }

    public final static String jdoGetlabel_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.label_);
    }

    public final static void jdoSetlabel_(SoftwareInstallationJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.label_, val);
    }

    public final static Integer jdoGetlastAuditState_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastAuditState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastAuditState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.lastAuditState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.lastAuditState_);
    }

    public final static void jdoSetlastAuditState_(SoftwareInstallationJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastAuditState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastAuditState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.lastAuditState_, val);
    }

    public final static Long jdoGetlastAuditTime_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastAuditTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastAuditTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.lastAuditTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.lastAuditTime_);
    }

    public final static void jdoSetlastAuditTime_(SoftwareInstallationJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastAuditTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastAuditTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.lastAuditTime_, val);
    }

    public final static Long jdoGetlastLifecycleStateTime_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastLifecycleStateTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastLifecycleStateTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.lastLifecycleStateTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.lastLifecycleStateTime_);
    }

    public final static void jdoSetlastLifecycleStateTime_(SoftwareInstallationJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastLifecycleStateTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastLifecycleStateTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.lastLifecycleStateTime_, val);
    }

    public final static String jdoGetlastModifiedBy_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(SoftwareInstallationJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.lastModifiedBy_, val);
    }

    public final static Long jdoGetlastModifiedTime_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.lastModifiedTime_;
        // getAllAttributes uses this accessor, so an unset time comes back as null here.
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(SoftwareInstallationJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.lastModifiedTime_, val);
    }

    public final static Integer jdoGetlevel_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.level_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.level_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.level_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 21, objPC.level_);
    }

    public final static void jdoSetlevel_(SoftwareInstallationJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.level_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.level_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.level_, val);
    }

    public final static Integer jdoGetlifecycleState_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lifecycleState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lifecycleState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.lifecycleState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.lifecycleState_);
    }

    public final static void jdoSetlifecycleState_(SoftwareInstallationJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.lifecycleState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lifecycleState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.lifecycleState_, val);
    }

    public final static Integer jdoGetmajorVersion_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.majorVersion_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.majorVersion_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.majorVersion_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 23, objPC.majorVersion_);
    }

    public final static void jdoSetmajorVersion_(SoftwareInstallationJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.majorVersion_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.majorVersion_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.majorVersion_, val);
    }

    public final static String jdoGetmanagedSystemName_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(SoftwareInstallationJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.managedSystemName_, val);
    }

    public final static String jdoGetmanufacturerName_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.manufacturerName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.manufacturerName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.manufacturerName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.manufacturerName_);
    }

    public final static void jdoSetmanufacturerName_(SoftwareInstallationJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.manufacturerName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.manufacturerName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.manufacturerName_, val);
    }

    public final static Integer jdoGetmodifier_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.modifier_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.modifier_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.modifier_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.modifier_);
    }

    public final static void jdoSetmodifier_(SoftwareInstallationJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.modifier_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.modifier_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.modifier_, val);
    }

    public final static String jdoGetobjectType_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(SoftwareInstallationJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.objectType_, val);
    }

    public final static OperatingSystemJdo jdoGetparentSoftwareInstallation_(SoftwareInstallationJdo objPC) {
        // Unlike the other getters, this one and jdoGetprimaryOwner_ do not test jdoFlags, so with
        // a manager attached they always ask it whether the field is loaded.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentSoftwareInstallation_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.parentSoftwareInstallation_;
        return (OperatingSystemJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 28, objPC.parentSoftwareInstallation_);
    }

    public final static void jdoSetparentSoftwareInstallation_(SoftwareInstallationJdo objPC, OperatingSystemJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentSoftwareInstallation_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentSoftwareInstallation_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 28, objPC.parentSoftwareInstallation_, val);
    }

    public final static String jdoGetpk_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.pk_;
        // Reads the key field; jdoCopyKeyFieldsToObjectId reads pk_ directly instead.
        return sm.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.pk_);
    }

    public final static void jdoSetpk_(SoftwareInstallationJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 29, objPC.pk_, val);
    }

    public final static OrganizationalEntityJdo jdoGetprimaryOwner_(SoftwareInstallationJdo objPC) {
        // No jdoFlags test, as for the parent getter above.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.primaryOwner_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.primaryOwner_;
        return (OrganizationalEntityJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 30, objPC.primaryOwner_);
    }

    public final static void jdoSetprimaryOwner_(SoftwareInstallationJdo objPC, OrganizationalEntityJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.primaryOwner_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.primaryOwner_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 30, objPC.primaryOwner_, val);
    }

    public final static int jdoGetpriority_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.priority_;
        // priority_ is a primitive int, read through getIntField when not loaded.
        return sm.getIntField(objPC, jdoInheritedFieldCount + 31, objPC.priority_);
    }

    public final static void jdoSetpriority_(SoftwareInstallationJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 31, objPC.priority_, val);
    }

    public final static String jdoGetproductId_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.productId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.productId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32)) return objPC.productId_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 32, objPC.productId_);
    }

    public final static void jdoSetproductId_(SoftwareInstallationJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.productId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.productId_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 32, objPC.productId_, val);
    }

    public final static String jdoGetproductName_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.productName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.productName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 33)) return objPC.productName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 33, objPC.productName_);
    }

    public final static void jdoSetproductName_(SoftwareInstallationJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.productName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.productName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 33, objPC.productName_, val);
    }

    public final static Integer jdoGetrelease_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.release_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.release_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 34)) return objPC.release_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 34, objPC.release_);
    }

    public final static void jdoSetrelease_(SoftwareInstallationJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.release_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.release_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 34, objPC.release_, val);
    }

    public final static long jdoGetrunId_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 35)) return objPC.runId_;
        // runId_ and version_ are primitive longs, read through getLongField.
        return sm.getLongField(objPC, jdoInheritedFieldCount + 35, objPC.runId_);
    }

    public final static void jdoSetrunId_(SoftwareInstallationJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 35, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 36)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 36, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(SoftwareInstallationJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 36, objPC.sourceToken_, val);
    }

    public final static String jdoGetversionString_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.versionString_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.versionString_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 37)) return objPC.versionString_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 37, objPC.versionString_);
    }

    public final static void jdoSetversionString_(SoftwareInstallationJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.versionString_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.versionString_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 37, objPC.versionString_, val);
    }

    public final static long jdoGetversion_(SoftwareInstallationJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 38)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 38, objPC.version_);
    }

    public final static void jdoSetversion_(SoftwareInstallationJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 38, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Only non-transient fields are written, so jdoStateManager, jdoFlags and attrPrios_ are
        // left out of the stream.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false, so no instance reports itself as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Any non-String key is turned into text first, so an Integer 7 becomes the key text 7 and a
	 * null becomes the text null.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Starts the merge comparison with an empty pair map.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // A pair already recorded yields an empty result.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo is called through its three-argument form, which starts a TwoDimensionalMap
        // of its own.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep);
        // The pair is recorded only after the comparison has finished.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        // Not one of the 39 managed fields, so the StateManager neither loads nor stores it.
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        // True only after setAttrPrios with a non-null value on this instance.
        return attrPrios_ != null;
    }

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(SoftwareInstallation obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws com.ibm.cdb.topomgr.MissingKeyException {
        // updateNow false and overwrite true, the same flags persistJdo uses for a new JDO.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
