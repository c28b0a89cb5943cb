/*
 * Maps a PhysicalPackage model object onto a JDO-managed row. persistJdo computes guid results and
 * looks for the matching jdo, first among pending updates and then in the store. It then creates
 * that jdo, updates it, morphs a superclass row into it, or replaces a row of an unrelated class.
 * Every change, children included, is queued in one JdoUpdateMap that updatePersistentStore
 * applies at the end. sameJdo, getJdoKeys and similarJdo decide identity through three naming
 * rules, compareJdo builds field and child-list diffs, and the jdo-prefixed members let a
 * StateManager read and write the 43 managed fields by number.
 */
package com.seldelor.topomgr.jdo.topology.phys.physpkg;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.process.Role;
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
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physlink.PhysicalLink;
import com.seldelor.platform.model.topology.phys.physpkg.Fan;
import com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PowerSupply;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalComponentJdo;
import com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo;
import com.seldelor.topomgr.jdo.topology.phys.physlink.PhysicalLinkJdo;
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
 * Persistent form of a PhysicalPackage. Scalar attributes are held as nullable objects, where null
 * means not set, and the has...() methods report exactly that. After updateJdoByObj the lists hold
 * child jdos; copyJdo and compareJdo cast entries to those jdo types.
 */
public class PhysicalPackageJdo extends BaseJdo  implements PhysicalPackage, PersistenceCapable  {

    /**
     * Static and shared by every instance and static method here. Errors are logged with localized
     * message keys, while debug lines carry literal text built by concatenation. That text is
     * therefore assembled before the logger is called, whether or not debug output is enabled.
     */
    private static Logger log_ = LogFactory.getLogger(PhysicalPackageJdo.class);

    /**
     * This is the model interface name, not this class's name. It is used in log messages and in
     * MissingKeyException.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage";

    /**
     * Returns the model interface name rather than this jdo's class name.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * These field names appear inside query filter strings (guid_, version_). Renaming them breaks
     * getJdoByGuidInternal and versionedJdoExists.
     */
    public long version_;
    /**
     * Primary key, built by constructPk from the guid and the context version in the context
     * constructor. The morph path overwrites it with the stored row's pk. It is the only field
     * copied to and from PhysicalPackageJdoKey by the jdoCopyKeyFields methods, so it alone forms
     * the JDO object id.
     */
    public String pk_;
    /**
     * Soft-delete flag. delete, undelete and restoreJdo change it directly. persistJdo changes it
     * on existing rows by queuing a JdoPrimitiveUpdate named "deleted": false when a deleted row
     * is found again, and true when a row of an unrelated class is being replaced.
     */
    public boolean deleted_;
    /**
     * Id of the request run that last touched the row. The context constructor sets it, persistJdo
     * queues a new value when an existing row is met in a different run, and getAllWithRunId
     * filters on it.
     */
    public long runId_;
    /**
     * Compared numerically in persistJdo's existing-row branch. A request whose number is less
     * than or equal to this one may overwrite stored attributes, and only a strictly smaller
     * number is queued as the new priority. As a primitive int it reads 0 on an instance from the
     * no-argument constructor until something assigns it.
     */
    public int priority_;
    /**
     * Holds the text form of a Guid rather than a Guid object, and getCmdbSource parses it on
     * every call. updateJdoByObj does not write it, so it changes only through setCmdbSource,
     * copyJdo or the JDO field hooks.
     */
    public String cmdbSource_;

    /**
     * Set at construction to the session user's name or to "system". updateJdoByObj leaves it
     * alone, copyJdo carries it into a morphed jdo, and getAllAttributes always includes it, even
     * when it is null.
     */
    public String createdBy_;
    /**
     * Boxed, so it stays null on an instance built with the no-argument constructor.
     * getLastModifiedTime needs it set.
     */
    public Long lastModifiedTime_;
    /**
     * Starts equal to createdBy_ on a context-built jdo. getAllAttributes always includes it, with
     * a null value when unset, and copyJdo carries a non-null value onto a morphed jdo.
     */
    public String lastModifiedBy_;

    /**
     * Cached display name. It stays null until set, or until getDisplayName first generates it
     * from name_. copyJdo carries it over to a morphed jdo.
     */
    public String displayName_;

    /**
     * Contained components. Like the other seven child lists, it is walked by the cascade methods,
     * replaced whole by updateJdoByObj through a JdoArrayUpdate carrying Contains, and paired
     * entry by entry with similarJdo in compareJdo.
     */
    public List physicalComponents_;

    /**
     * Contained frames. They are persisted through persistOther and held as PhysicalFrameJdo
     * entries. copyJdo hands this same list to a morphed jdo and queues a parent update for each
     * frame in it.
     */
    public List physicalFrames_;

    /**
     * First key of the first naming rule. It is stored in purified form, so sameJdo compares it
     * with a purified incoming value, while similarJdo compares two stored values with plain
     * equals.
     */
    public String manufacturer_;

    /**
     * Integer rather than int so that null can mean unset. The same holds for relativePosition_,
     * bidiFlag_ and adminState_.
     */
    public Integer type_;

    /**
     * Contained sensors. getSensors casts each entry to Sensor and copyJdo casts each to
     * SensorJdo, so an entry has to satisfy whichever of the two casts is being run.
     */
    public List sensors_;

    /**
     * Contained connectors. A null list and an empty one differ for hasPhysicalConnectors and
     * getAllAttributes, but compareJdo treats the two alike.
     */
    public List physicalConnectors_;

    /**
     * Contained fans. updateJdoByObj drops null entries from the incoming array before it builds
     * the replacement list, so that path does not add a null to the stored list.
     */
    public List fans_;

    /**
     * Software revision text. It is not a naming key, so changing it has no effect on matching in
     * sameJdo or similarJdo.
     */
    public String SWRevision_;

    public Integer relativePosition_;

    /**
     * Hardware revision text. Like FWRevision_ and SWRevision_, it is stored purified and is
     * compared by compareJdo, but it plays no part in identity.
     */
    public String HWRevision_;

    /**
     * A plain string attribute copied from the request like the others. It is set independently of
     * createdBy_ and lastModifiedBy_, which the constructor takes from the session.
     */
    public String userTracking_;

    /**
     * Contained power supplies. The text powerSupplys appears in the queued array update, in
     * getAllAttributes and in compareJdo, so renaming it has to reach every one of those places.
     */
    public List powerSupplys_;

    /**
     * Contained links, cast to PhysicalLinkJdo by copyJdo and compareJdo and to PhysicalLink by
     * getPhysicalLinks.
     */
    public List physicalLinks_;

    /**
     * Second key of the first naming rule. That rule fails whenever this key is absent from the
     * incoming object.
     */
    public String model_;

    /**
     * The only key of the second naming rule. It can identify the package by itself when the first
     * rule lacks a key or fails.
     */
    public String systemBoardUUID_;

    public String FWRevision_;

    /**
     * The only input to generateDisplayName. Changing it later does not clear a displayName_ that
     * is already cached.
     */
    public String name_;

    /**
     * Contained packages of the OtherPhysicalPackage kind, handled last in every cascade method.
     */
    public List otherPhysicalPackages_;

    /**
     * Third key of the first naming rule, compared only when manufacturer and model have both
     * already matched.
     */
    public String serialNumber_;

    /**
     * The only key of the third naming rule, tried only after the first two rules have failed.
     */
    public String managedSystemName_;

    /**
     * The context constructor stamps it from the request context. updateJdoByObj may then replace
     * it with the incoming object's value when the field is null or overwrite is set.
     */
    public String contextIp_;

    /**
     * Queued from the incoming object on every update pass, whatever overwrite says. It is stored
     * without purifying or bidi transform.
     */
    public String objectType_;

    /**
     * Once set, this stored format wins over the request's format when updateJdoByObj picks the
     * format for transforming incoming strings.
     */
    public String bidiFormat_;

    /**
     * A plain string attribute, unlike cmdbSource_, which holds a Guid in text form.
     */
    public String CDMSource_;

    public String label_;

    /**
     * updateJdoByObj reads the incoming object's flag only after that method has set the object's
     * flag to 3 at the start of its pass.
     */
    public Integer bidiFlag_;

    /**
     * Purified with purifyBlob rather than purifyString, so unlike the other strings it passes no
     * 192 argument.
     */
    public String description_;

    /**
     * Text form of the identity Guid. getJdoByGuidInternal and versionedJdoExists query on it,
     * findJdo compares parsed Guids, and compareJdo compares this raw text.
     */
    public String guid_;

    public Integer adminState_;

    /**
     * Stored purified, and possibly bidi-transformed, while persistJdo records obj's raw token as
     * the key in stknGuidMap. The stored text and the map key therefore need not be equal.
     */
    public String sourceToken_;


    /**
     * Builds a new jdo stamped from ctx. A null guid gets a freshly generated unique id.
     * Exceptions are logged and swallowed, so a failure leaves the object partly initialised with
     * whatever was set before it.
     */
    public PhysicalPackageJdo(Guid guid, TopologyActionContext ctx) {
        // The guid is set first because the pk is derived from it, read back through getGuid.
        try {
            // Initialize the Guid
            if (guid == null) {
                // The fresh id becomes guid_, and through constructPk on the next step it also
                // becomes part of pk_, so a jdo built this way starts with a new row identity.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            // Initialize the pk from the Guid
            setPk(constructPk(getGuid(), ctx.getVersion()));

            // Set the version from the context
            setVersion(ctx.getVersion());

            // Set the runid from the context
            setRunId(ctx.getRequestContext().getRunId());

            // Set the priority from the context
            setPriority(ctx.getRequestContext().getPriority());

            // Set the context ip from the context
            setContextIp(ctx.getRequestContext().getContextIp());

            // Set the deleted status - always start off as Active
            setDeleted(false);

            // Update the Last User Tracking Information
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                // With no session, or a session that is not a regular user, the creator is
                // recorded as "system".
                setCreatedBy("system");
            }
            // At creation the last modifier equals the creator.
            setLastModifiedBy(getCreatedBy());
            // This is the last step. Any exception thrown earlier, for example a null ctx after
            // the guid was set, skips it and leaves lastModifiedTime_ null, and
            // getLastModifiedTime then fails when it unboxes the field.
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            // Nothing is rethrown, so callers receive an object even when stamping failed.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }

    }

    /**
     * No-argument form, as JDO requires for persistent classes. No field is initialised here.
     */
    public PhysicalPackageJdo() {
    }


    public long getVersion() {
        // Reads the field directly rather than through jdoGetversion_, so a managed instance does
        // not consult its state manager here. The same holds for the other plain getters and
        // setters that touch fields directly.
        return version_;
    }

    public void setVersion(long version) {
        // Direct assignment. jdoSetversion_ is the form that hands the old and new values to a
        // state manager.
        version_ = version;
    }

    public String getPk() {
        return pk_;
    }

    public void setPk(String pk) {
        // pk_ is the only object-id field, so changing it changes what jdoCopyKeyFieldsToObjectId
        // writes into a PhysicalPackageJdoKey.
        pk_ = pk;
    }

    public boolean getDeleted() {
        return deleted_;
    }

    public void setDeleted(boolean deleted) {
        // On existing rows, persistJdo changes this flag by queuing a JdoPrimitiveUpdate named
        // "deleted", not by calling this setter.
        deleted_ = deleted;
    }

    /**
     * Only the flag is set; children are untouched.
     */
    public void delete() {
        deleted_ = true;
    }

    /**
     * Records the guid so the caller can follow up on everything removed. deleted_ is set before
     * getGuid runs. With an unset guid the flag stays true, nothing is added, and the exception
     * propagates.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        deleted_ = true;
        // The set receives a parsed Guid, so its entries compare by Guid equality rather than by
        // string text.
        removedGuidSet.add(getGuid());
        // getGuid parses the stored text a second time, only to build this debug line.
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    public void undelete() {
        // Clears the flag directly. restoreJdo does nothing more than call this.
        deleted_ = false;
    }

    public long getRunId() {
        return runId_;
    }

    public void setRunId(long id) {
        // On existing rows, persistJdo changes the run id through a queued JdoPrimitiveUpdate
        // named "runId" rather than through this setter.
        runId_ = id;
    }

    public int getPriority() {
        return priority_;
    }

    public void setPriority(int priority) {
        priority_ = priority;
    }

    /**
     * Unlike the other getters, an unset value returns null instead of throwing. A malformed
     * stored string is logged and rethrown as GuidFormatException.
     */
    public Guid getCmdbSource() throws GuidFormatException {
        if (cmdbSource_ == null) {
            return null;
        } else {
            try {
                return new Guid(cmdbSource_);
            } catch (GuidFormatException ex) {
                // The raw stored text goes into the message, so the malformed value can be read in
                // the log.
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {cmdbSource_}));
                throw ex;
            }
        }
    }

    /**
     * Stores the string form; the argument must not be null.
     */
    public void setCmdbSource(Guid cmdbSource) {
        // Because a null argument is refused, this setter cannot put cmdbSource_ back to unset.
        cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy() {
        // Returns null when unset instead of throwing, unlike the model attribute getters.
        return createdBy_;
    }

    /**
     * Unboxes lastModifiedTime_, so it must have been set. The context constructor always sets it.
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
        // Boxes the value so that the field can stay null until it is first set. compareJdo later
        // compares these boxes with equals, not by identity.
        lastModifiedTime_ = new Long(lastModifiedTime);
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
    }

    /**
     * Generated from name on first access. When this jdo is attached to a PersistenceManager, the
     * generated name is also passed to updatePersistentObjectJdoName. Throws
     * AttributeNotSetException when name is unset.
     */
    public String getDisplayName() throws AttributeNotSetException {

        // Lazy fill. The first call writes displayName_ directly, without queuing an update, and
        // later calls return the cached text even if name_ has changed since.
        if (!hasDisplayName()) {
            displayName_ = generateDisplayName();

            // Without a persistence manager, for example on a jdo not yet made persistent, only
            // the field is set and nothing is written through this path.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() !=null) {
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),
                                              getGuid(),
                                              displayName_);
            }

        }

        return displayName_;
    }

    public void setDisplayName(String displayName) {
        // Setting null makes the next getDisplayName call generate the name again from name_.
        displayName_ = displayName;
    }

    public boolean hasDisplayName() {
        return (displayName_ != null);
    }

    /**
     * An unset list throws, while a set but empty list returns an empty array. Every list getter
     * below follows the same rule.
     */
    public PhysicalComponent[] getPhysicalComponents() throws AttributeNotSetException {
        if (physicalComponents_ == null) throw new AttributeNotSetException();
        // The array is sized from the list before iterating, so it matches the list exactly and
        // keeps the list's order.
        PhysicalComponent[] array = new PhysicalComponent[physicalComponents_.size()];
        Iterator iter = physicalComponents_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            // Each entry is cast, so an entry that is not a PhysicalComponent throws
            // ClassCastException.
            array[i] = (PhysicalComponent) iter.next();
            i++;
        }
        return array;
    }

    /**
     * Replaces the whole list with a new Vector of the array's entries, nulls included. The array
     * itself must not be null.
     */
    public void setPhysicalComponents(PhysicalComponent[] physicalComponents) {
        // Example: the array {a, null, a} gives a list of three entries, because this path skips
        // the duplicate check that addPhysicalComponents applies.
        physicalComponents_ = new Vector();
        for (int i=0; i < physicalComponents.length; i++) {
            physicalComponents_.add(physicalComponents[i]);
        }
    }

    public boolean hasPhysicalComponents() {
        // Also true for an empty list; only a null list counts as unset.
        if (physicalComponents_ != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Duplicates are refused by equals. The return value tells whether the list changed.
     */
    public boolean addPhysicalComponents(PhysicalComponent obj) {
        // The list is created on demand, so a first add on an unset attribute also makes the
        // attribute set.
        if (physicalComponents_ == null) physicalComponents_ = new Vector();
        // contains relies on equals. Example: adding x and then another object equal to x returns
        // true, then false, and leaves a single entry.
        if (!physicalComponents_.contains(obj)) {
            physicalComponents_.add(obj);
            return true;
        }
        else return false;
    }

    /**
     * On an unset list this leaves an empty list behind, so hasPhysicalComponents turns true
     * although nothing was removed. The other remove methods behave the same way.
     */
    public boolean removePhysicalComponents(PhysicalComponent obj) {
        if (physicalComponents_ == null) physicalComponents_ = new Vector();
        if (physicalComponents_.contains(obj)) {
            // remove takes out only the first equal entry. The add path keeps one entry per value,
            // but setPhysicalComponents may have stored several.
            physicalComponents_.remove(obj);
            return true;
        }
        else return false;
    }

    public PhysicalFrame[] getPhysicalFrames() throws AttributeNotSetException {
        // Same contract as getPhysicalComponents. Callers that must not throw test
        // hasPhysicalFrames first.
        if (physicalFrames_ == null) throw new AttributeNotSetException();
        PhysicalFrame[] array = new PhysicalFrame[physicalFrames_.size()];
        Iterator iter = physicalFrames_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            array[i] = (PhysicalFrame) iter.next();
            i++;
        }
        return array;
    }

    public void setPhysicalFrames(PhysicalFrame[] physicalFrames) {
        // A new Vector is built, so later changes to the caller's array do not reach this list.
        physicalFrames_ = new Vector();
        for (int i=0; i < physicalFrames.length; i++) {
            physicalFrames_.add(physicalFrames[i]);
        }
    }

    public boolean hasPhysicalFrames() {
        if (physicalFrames_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean addPhysicalFrames(PhysicalFrame obj) {
        // Mirrors addPhysicalComponents, with lazy list creation and a duplicate check based on
        // equals.
        if (physicalFrames_ == null) physicalFrames_ = new Vector();
        if (!physicalFrames_.contains(obj)) {
            physicalFrames_.add(obj);
            return true;
        }
        else return false;
    }

    public boolean removePhysicalFrames(PhysicalFrame obj) {
        if (physicalFrames_ == null) physicalFrames_ = new Vector();
        if (physicalFrames_.contains(obj)) {
            physicalFrames_.remove(obj);
            return true;
        }
        else return false;
    }

    public String getManufacturer() throws AttributeNotSetException {
        // Only null counts as unset; an empty string is returned as a value.
        if (manufacturer_ == null) throw new AttributeNotSetException();
        return manufacturer_;
    }

    public void setManufacturer(String manufacturer) {
        // Passing null makes the attribute unset again, after which hasManufacturer is false and
        // getManufacturer throws.
        manufacturer_ = manufacturer;
    }

    public boolean hasManufacturer() {
        if (manufacturer_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public int getType() throws AttributeNotSetException {
        // type_ is unboxed only after the null check, so the unboxing itself cannot throw here.
        if (type_ == null) throw new AttributeNotSetException();
        return type_.intValue();
    }

    public void setType(int type) {
        // Boxing keeps unset distinct from every int, 0 included. Example: setType(0) makes
        // hasType true and getType return 0.
        type_ = new Integer(type);
    }

    public boolean hasType() {
        if (type_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public Sensor[] getSensors() throws AttributeNotSetException {
        // A fresh array is built on every call, so a caller that changes the array does not change
        // sensors_.
        if (sensors_ == null) throw new AttributeNotSetException();
        Sensor[] array = new Sensor[sensors_.size()];
        Iterator iter = sensors_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            array[i] = (Sensor) iter.next();
            i++;
        }
        return array;
    }

    public void setSensors(Sensor[] sensors) {
        // The field is replaced before the loop reads the array. A null argument therefore fails
        // only after sensors_ has already become an empty list.
        sensors_ = new Vector();
        for (int i=0; i < sensors.length; i++) {
            sensors_.add(sensors[i]);
        }
    }

    public boolean hasSensors() {
        if (sensors_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean addSensors(Sensor obj) {
        if (sensors_ == null) sensors_ = new Vector();
        if (!sensors_.contains(obj)) {
            sensors_.add(obj);
            return true;
        }
        else return false;
    }

    public boolean removeSensors(Sensor obj) {
        if (sensors_ == null) sensors_ = new Vector();
        if (sensors_.contains(obj)) {
            sensors_.remove(obj);
            return true;
        }
        else return false;
    }

    public PhysicalConnector[] getPhysicalConnectors() throws AttributeNotSetException {
        if (physicalConnectors_ == null) throw new AttributeNotSetException();
        PhysicalConnector[] array = new PhysicalConnector[physicalConnectors_.size()];
        Iterator iter = physicalConnectors_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            array[i] = (PhysicalConnector) iter.next();
            i++;
        }
        return array;
    }

    public void setPhysicalConnectors(PhysicalConnector[] physicalConnectors) {
        physicalConnectors_ = new Vector();
        for (int i=0; i < physicalConnectors.length; i++) {
            physicalConnectors_.add(physicalConnectors[i]);
        }
    }

    public boolean hasPhysicalConnectors() {
        if (physicalConnectors_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean addPhysicalConnectors(PhysicalConnector obj) {
        if (physicalConnectors_ == null) physicalConnectors_ = new Vector();
        if (!physicalConnectors_.contains(obj)) {
            physicalConnectors_.add(obj);
            return true;
        }
        else return false;
    }

    public boolean removePhysicalConnectors(PhysicalConnector obj) {
        if (physicalConnectors_ == null) physicalConnectors_ = new Vector();
        if (physicalConnectors_.contains(obj)) {
            physicalConnectors_.remove(obj);
            return true;
        }
        else return false;
    }

    public Fan[] getFans() throws AttributeNotSetException {
        if (fans_ == null) throw new AttributeNotSetException();
        Fan[] array = new Fan[fans_.size()];
        Iterator iter = fans_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            array[i] = (Fan) iter.next();
            i++;
        }
        return array;
    }

    public void setFans(Fan[] fans) {
        fans_ = new Vector();
        for (int i=0; i < fans.length; i++) {
            fans_.add(fans[i]);
        }
    }

    public boolean hasFans() {
        if (fans_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean addFans(Fan obj) {
        if (fans_ == null) fans_ = new Vector();
        if (!fans_.contains(obj)) {
            fans_.add(obj);
            return true;
        }
        else return false;
    }

    public boolean removeFans(Fan obj) {
        if (fans_ == null) fans_ = new Vector();
        if (fans_.contains(obj)) {
            fans_.remove(obj);
            return true;
        }
        else return false;
    }

    public String getSWRevision() throws AttributeNotSetException {
        if (SWRevision_ == null) throw new AttributeNotSetException();
        return SWRevision_;
    }

    public void setSWRevision(String swRevision) {
        SWRevision_ = swRevision;
    }

    public boolean hasSWRevision() {
        if (SWRevision_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public int getRelativePosition() throws AttributeNotSetException {
        // Any int is accepted. The value is stored boxed and returned unboxed, in the same way as
        // getType.
        if (relativePosition_ == null) throw new AttributeNotSetException();
        return relativePosition_.intValue();
    }

    public void setRelativePosition(int relativePosition) {
        relativePosition_ = new Integer(relativePosition);
    }

    public boolean hasRelativePosition() {
        if (relativePosition_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public String getHWRevision() throws AttributeNotSetException {
        if (HWRevision_ == null) throw new AttributeNotSetException();
        return HWRevision_;
    }

    public void setHWRevision(String hwRevision) {
        HWRevision_ = hwRevision;
    }

    public boolean hasHWRevision() {
        if (HWRevision_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public String getUserTracking() throws AttributeNotSetException {
        if (userTracking_ == null) throw new AttributeNotSetException();
        return userTracking_;
    }

    public void setUserTracking(String userTracking) {
        userTracking_ = userTracking;
    }

    public boolean hasUserTracking() {
        if (userTracking_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public PowerSupply[] getPowerSupplys() throws AttributeNotSetException {
        if (powerSupplys_ == null) throw new AttributeNotSetException();
        PowerSupply[] array = new PowerSupply[powerSupplys_.size()];
        Iterator iter = powerSupplys_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            array[i] = (PowerSupply) iter.next();
            i++;
        }
        return array;
    }

    public void setPowerSupplys(PowerSupply[] powerSupplys) {
        powerSupplys_ = new Vector();
        for (int i=0; i < powerSupplys.length; i++) {
            powerSupplys_.add(powerSupplys[i]);
        }
    }

    public boolean hasPowerSupplys() {
        if (powerSupplys_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean addPowerSupplys(PowerSupply obj) {
        if (powerSupplys_ == null) powerSupplys_ = new Vector();
        if (!powerSupplys_.contains(obj)) {
            powerSupplys_.add(obj);
            return true;
        }
        else return false;
    }

    public boolean removePowerSupplys(PowerSupply obj) {
        if (powerSupplys_ == null) powerSupplys_ = new Vector();
        if (powerSupplys_.contains(obj)) {
            powerSupplys_.remove(obj);
            return true;
        }
        else return false;
    }

    public PhysicalLink[] getPhysicalLinks() throws AttributeNotSetException {
        if (physicalLinks_ == null) throw new AttributeNotSetException();
        PhysicalLink[] array = new PhysicalLink[physicalLinks_.size()];
        Iterator iter = physicalLinks_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            array[i] = (PhysicalLink) iter.next();
            i++;
        }
        return array;
    }

    public void setPhysicalLinks(PhysicalLink[] physicalLinks) {
        physicalLinks_ = new Vector();
        for (int i=0; i < physicalLinks.length; i++) {
            physicalLinks_.add(physicalLinks[i]);
        }
    }

    public boolean hasPhysicalLinks() {
        if (physicalLinks_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean addPhysicalLinks(PhysicalLink obj) {
        if (physicalLinks_ == null) physicalLinks_ = new Vector();
        if (!physicalLinks_.contains(obj)) {
            physicalLinks_.add(obj);
            return true;
        }
        else return false;
    }

    public boolean removePhysicalLinks(PhysicalLink obj) {
        if (physicalLinks_ == null) physicalLinks_ = new Vector();
        if (physicalLinks_.contains(obj)) {
            physicalLinks_.remove(obj);
            return true;
        }
        else return false;
    }

    public String getModel() throws AttributeNotSetException {
        if (model_ == null) throw new AttributeNotSetException();
        return model_;
    }

    public void setModel(String model) {
        model_ = model;
    }

    public boolean hasModel() {
        if (model_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public String getSystemBoardUUID() throws AttributeNotSetException {
        if (systemBoardUUID_ == null) throw new AttributeNotSetException();
        return systemBoardUUID_;
    }

    public void setSystemBoardUUID(String systemBoardUUID) {
        systemBoardUUID_ = systemBoardUUID;
    }

    public boolean hasSystemBoardUUID() {
        if (systemBoardUUID_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public String getFWRevision() throws AttributeNotSetException {
        if (FWRevision_ == null) throw new AttributeNotSetException();
        return FWRevision_;
    }

    public void setFWRevision(String fwRevision) {
        FWRevision_ = fwRevision;
    }

    public boolean hasFWRevision() {
        if (FWRevision_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public String getName() throws AttributeNotSetException {
        // generateDisplayName calls this, so it fails with the same exception when name_ is null.
        if (name_ == null) throw new AttributeNotSetException();
        return name_;
    }

    public void setName(String name) {
        name_ = name;
    }

    public boolean hasName() {
        if (name_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public OtherPhysicalPackage[] getOtherPhysicalPackages() throws AttributeNotSetException {
        if (otherPhysicalPackages_ == null) throw new AttributeNotSetException();
        OtherPhysicalPackage[] array = new OtherPhysicalPackage[otherPhysicalPackages_.size()];
        Iterator iter = otherPhysicalPackages_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            array[i] = (OtherPhysicalPackage) iter.next();
            i++;
        }
        return array;
    }

    public void setOtherPhysicalPackages(OtherPhysicalPackage[] otherPhysicalPackages) {
        otherPhysicalPackages_ = new Vector();
        for (int i=0; i < otherPhysicalPackages.length; i++) {
            otherPhysicalPackages_.add(otherPhysicalPackages[i]);
        }
    }

    public boolean hasOtherPhysicalPackages() {
        if (otherPhysicalPackages_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean addOtherPhysicalPackages(OtherPhysicalPackage obj) {
        if (otherPhysicalPackages_ == null) otherPhysicalPackages_ = new Vector();
        if (!otherPhysicalPackages_.contains(obj)) {
            otherPhysicalPackages_.add(obj);
            return true;
        }
        else return false;
    }

    public boolean removeOtherPhysicalPackages(OtherPhysicalPackage obj) {
        if (otherPhysicalPackages_ == null) otherPhysicalPackages_ = new Vector();
        if (otherPhysicalPackages_.contains(obj)) {
            otherPhysicalPackages_.remove(obj);
            return true;
        }
        else return false;
    }

    public String getSerialNumber() throws AttributeNotSetException {
        if (serialNumber_ == null) throw new AttributeNotSetException();
        return serialNumber_;
    }

    public void setSerialNumber(String serialNumber) {
        serialNumber_ = serialNumber;
    }

    public boolean hasSerialNumber() {
        if (serialNumber_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public String getManagedSystemName() throws AttributeNotSetException {
        if (managedSystemName_ == null) throw new AttributeNotSetException();
        return managedSystemName_;
    }

    public void setManagedSystemName(String managedSystemName) {
        managedSystemName_ = managedSystemName;
    }

    public boolean hasManagedSystemName() {
        if (managedSystemName_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public String getContextIp() throws AttributeNotSetException {
        if (contextIp_ == null) throw new AttributeNotSetException();
        return contextIp_;
    }

    public void setContextIp(String contextIp) {
        contextIp_ = contextIp;
    }

    public boolean hasContextIp() {
        if (contextIp_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public String getObjectType() throws AttributeNotSetException {
        if (objectType_ == null) throw new AttributeNotSetException();
        return objectType_;
    }

    public void setObjectType(String objectType) {
        objectType_ = objectType;
    }

    public boolean hasObjectType() {
        if (objectType_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public String getBidiFormat() throws AttributeNotSetException {
        if (bidiFormat_ == null) throw new AttributeNotSetException();
        return bidiFormat_;
    }

    public void setBidiFormat(String bidiFormat) {
        bidiFormat_ = bidiFormat;
    }

    public boolean hasBidiFormat() {
        if (bidiFormat_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public String getCDMSource() throws AttributeNotSetException {
        if (CDMSource_ == null) throw new AttributeNotSetException();
        return CDMSource_;
    }

    public void setCDMSource(String cdmSource) {
        CDMSource_ = cdmSource;
    }

    public boolean hasCDMSource() {
        if (CDMSource_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public String getLabel() throws AttributeNotSetException {
        if (label_ == null) throw new AttributeNotSetException();
        return label_;
    }

    public void setLabel(String label) {
        label_ = label;
    }

    public boolean hasLabel() {
        if (label_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public int getBidiFlag() throws AttributeNotSetException {
        if (bidiFlag_ == null) throw new AttributeNotSetException();
        return bidiFlag_.intValue();
    }

    public void setBidiFlag(int bidiFlag) {
        bidiFlag_ = new Integer(bidiFlag);
    }

    public boolean hasBidiFlag() {
        if (bidiFlag_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public String getDescription() throws AttributeNotSetException {
        if (description_ == null) throw new AttributeNotSetException();
        return description_;
    }

    public void setDescription(String description) {
        description_ = description;
    }

    public boolean hasDescription() {
        if (description_ != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A guid string that does not parse is logged and reported as AttributeNotSetException, unlike
     * getCmdbSource, which rethrows the format error.
     */
    public Guid getGuid() throws AttributeNotSetException {
        if (guid_ == null) throw new AttributeNotSetException();
        try {
            // A new Guid is parsed on every call, and findJdo calls getGuid on each pending jdo it
            // scans, so that cost grows with the update map.
            return new Guid(guid_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {guid_}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Stores the string form; pk is not recomputed when the guid changes.
     */
    public void setGuid(Guid guid) {
        guid_ = guid.toString();
    }

    public boolean hasGuid() {
        // Checks only that some text is present. A malformed guid_ still counts as set here,
        // although getGuid would throw for it.
        if (guid_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public int getAdminState() throws AttributeNotSetException {
        if (adminState_ == null) throw new AttributeNotSetException();
        return adminState_.intValue();
    }

    public void setAdminState(int adminState) {
        adminState_ = new Integer(adminState);
    }

    public boolean hasAdminState() {
        if (adminState_ != null) {
            return true;
        } else {
            return false;
        }
    }

    public String getSourceToken() throws AttributeNotSetException {
        if (sourceToken_ == null) throw new AttributeNotSetException();
        return sourceToken_;
    }

    public void setSourceToken(String sourceToken) {
        sourceToken_ = sourceToken;
    }

    public boolean hasSourceToken() {
        if (sourceToken_ != null) {
            return true;
        } else {
            return false;
        }
    }



    /**
     * Returns packages of the context version; excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Passes this class to the inherited query helper, so the collection is drawn from
        // PhysicalPackageJdo rows.
        return getAll(PhysicalPackageJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }



    /**
     * Narrows the result further to the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The run id is taken from the request context, so the result depends on which request
        // makes the call.
        return getAllWithRunId(PhysicalPackageJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }


   /**
    * Delegates collection of this class at the context version.
    */
   public static void gcJdo(TopologyActionContext ctx) {
       // Only the class and the context version are fixed here; the inherited gcJdo does the work.
       gcJdo(PhysicalPackageJdo.class, ctx.getVersion(), ctx);
    }


    /**
     * Map from attribute name to value. deleted, version, cmdbSource, createdBy, lastModifiedTime
     * and lastModifiedBy are always present, possibly with null values. Every other key appears
     * only when its attribute is set, and list attributes are given as arrays.
     */
    public Map getAllAttributes() {
        // The capacity of 13 is only a sizing hint, since up to 37 keys can be added. pk, runId,
        // priority, parent, roles and computersystem never appear in this map.
        Map attributes = new HashMap(13);

        // deleted and version come from plain getters and are boxed, so both keys are present
        // whatever state the row is in.
        attributes.put("deleted",  new Boolean(getDeleted()));
        attributes.put("version",  new Long(getVersion()));

        try {
            // Present even when unset, with a null value. A malformed stored guid is logged and
            // the key is left out.
            attributes.put("cmdbSource",  getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try {
            if (hasPhysicalComponents()) {
                // The getter builds a new array, so a caller that changes the array in this map
                // does not change the list itself.
                attributes.put("physicalComponents",  getPhysicalComponents());
            }
        } catch (AttributeNotSetException ex) {
            // Every block below logs under the same key, Jdo.E.1, and then moves on to the next
            // attribute.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPhysicalFrames()) {
                attributes.put("physicalFrames",  getPhysicalFrames());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManufacturer()) {
                attributes.put("manufacturer",  getManufacturer());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasType()) {
                // The int getter's result is boxed again, so the map value equals type_ but is a
                // separate object.
                attributes.put("type",  new Integer(getType()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSensors()) {
                attributes.put("sensors",  getSensors());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPhysicalConnectors()) {
                attributes.put("physicalConnectors",  getPhysicalConnectors());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasFans()) {
                attributes.put("fans",  getFans());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSWRevision()) {
                attributes.put("SWRevision",  getSWRevision());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRelativePosition()) {
                attributes.put("relativePosition",  new Integer(getRelativePosition()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasHWRevision()) {
                attributes.put("HWRevision",  getHWRevision());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasUserTracking()) {
                attributes.put("userTracking",  getUserTracking());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPowerSupplys()) {
                attributes.put("powerSupplys",  getPowerSupplys());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPhysicalLinks()) {
                attributes.put("physicalLinks",  getPhysicalLinks());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasModel()) {
                attributes.put("model",  getModel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSystemBoardUUID()) {
                attributes.put("systemBoardUUID",  getSystemBoardUUID());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasFWRevision()) {
                attributes.put("FWRevision",  getFWRevision());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasName()) {
                attributes.put("name",  getName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasOtherPhysicalPackages()) {
                attributes.put("otherPhysicalPackages",  getOtherPhysicalPackages());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSerialNumber()) {
                attributes.put("serialNumber",  getSerialNumber());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName()) {
                attributes.put("managedSystemName",  getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp()) {
                attributes.put("contextIp",  getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Put without any guard, so a null createdBy still produces the key, mapped to null.
        attributes.put("createdBy", getCreatedBy());
        try {
            if (hasObjectType()) {
                attributes.put("objectType",  getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat()) {
                attributes.put("bidiFormat",  getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource()) {
                attributes.put("CDMSource",  getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel()) {
                attributes.put("label",  getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag()) {
                attributes.put("bidiFlag",  new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDescription()) {
                attributes.put("description",  getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasGuid()) {
                // The value is a parsed Guid, not the stored text. A malformed guid_ makes getGuid
                // throw, which is logged here, and the key is left out.
                attributes.put("guid",  getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState()) {
                attributes.put("adminState",  new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Read through the JDO accessor instead of the field, so a managed instance that has not
        // loaded the value asks its state manager. The value may be null.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if (hasSourceToken()) {
                attributes.put("sourceToken",  getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Guarded by hasDisplayName, so getDisplayName only returns the stored value here and
            // never generates or writes a name.
            if (hasDisplayName()) {
                attributes.put("displayName",  getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // The last key added. Like createdBy, it may map to null.
        attributes.put("lastModifiedBy", getLastModifiedBy());
        return attributes;
    }


    /**
     * The display name is the name alone, passed through purifyString(..., 192). Throws
     * AttributeNotSetException when name is unset.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";

        String part = "";

        // Concatenating "" with getName() gives the name text. getName throws before any text is
        // built when name_ is null.
        part = "" + getName();
        name += part;



        // Example: name_ "rack 1" gives purifyString("rack 1", 192), the same treatment
        // updateJdoByObj gives stored strings.
        return purifyString(name, 192);
    }

    /**
     * Convenience form that starts from an empty source-token map and discards it afterwards.
     */
    public static PhysicalPackageJdo persistJdo(PhysicalPackage obj, TopologyActionContext ctx) throws AccessException, MissingKeyException  {
        // Callers that need the source-token map use persistJdo2, which returns it.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Persists one package tree. It computes the guid results, walks the tree into a single update
     * map, and then applies that map.
     */
    public static PhysicalPackageJdo persistJdo(PhysicalPackage obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException {
        // The naming utility is fetched on each call. dependencyMap starts empty and is not read
        // again after computeGuidResults.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // This list is the guidMap through which every later lookup finds the top and master
            // guids of obj and of its children.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if (Props.getTopomgrGuidAliasing()) {
                // Guid aliasing, when enabled, brackets the walk: correlateGuids runs before any
                // lookup, and updateGuids runs only after updatePersistentStore.
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // The cause appears only in the log; the thrown exception carries just the localized
            // message.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // processedObjs starts empty for each top-level call, so within one call each model object
        // has its attributes copied at most once.
        PhysicalPackageJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Updates queued during the walk are applied here, after the whole tree has been visited.
        updatePersistentStore(updateMap, ctx);
        
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");

        // May be null when the final lookup in the worker missed. That case is logged there rather
        // than thrown.
        return jdo;
    }

    /**
     * Persists one package and, through updateJdoByObj, its children. Every change is queued in
     * updateMap rather than applied here. processedObjs stops the walk from entering an object it
     * has already handled. stknGuidMap collects the guid chosen for each source token.
     */
    public static PhysicalPackageJdo persistJdo(PhysicalPackage obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException {

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Try getting it from map of jdos to be persisted
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // Not found in update Map or jdo - Create new object
        if (existingJdo == null) {
            // Create new object
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top guid a new row cannot be keyed, so the whole persist stops with
            // MissingKeyException.
            if (masterGuid == null) {
                
                // The object itself is formatted into the message, so its toString decides what
                // the log shows.
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            // The context constructor stamps version, pk, runId, priority, context ip and creator
            // from ctx before any attribute is copied.
            PhysicalPackageJdo jdo = new PhysicalPackageJdo(masterGuid, ctx);
            try {
                // stknGuidMap holds mixed value types: a single Guid per source token, and a Set
                // of Guids under one shared key for objects without a token. Readers must check
                // the value type. A token met twice keeps only the last guid put for it.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // Guids without a source token are collected under the "" key
                    if (stknGuidMap.containsKey("")) {
                        // The set is fetched, changed in place, removed and put back. Since it is
                        // the same Set object, the map ends up as the in-place add already left
                        // it. Example: after objects without tokens receive guids G1 and G2, ""
                        // maps to a Set holding both.
                        Set keySet = (Set) stknGuidMap.get("");
                        keySet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", keySet);
                    } else {
                        // The first object without a token starts the shared Set under the "" key.
                        Set keySet = new HashSet();
                        keySet.add(masterGuid);
                        stknGuidMap.put("", keySet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // If the source token cannot be read, stknGuidMap is left unchanged, but the jdo
                // is still created and registered below.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new jdo is registered before its attributes are filled. This lets the final
            // findJdo, which scans the update map by guid, hand it back.
            updateMap.add( jdo,
                           new JdoNewUpdate(jdo));
            // The logged guid is the one the new jdo was built with, which is the guid findJdo
            // matches pending jdos on.
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // Now update the object with attributes and push them to the updateMap
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        }

        // Found existing object
        else {
            // A no-op entry still places the stored jdo in the update map. Later lookups in the
            // same run then find it there by guid before going to the store.
            updateMap.add(existingJdo,
                             new JdoNoOpUpdate(existingJdo));

            // Example: when the same obj is reached twice in one call, this branch finds the first
            // visit's pending jdo. Its priority equals the request's, so overwrite is true but no
            // lower priority is queued. The run id already matches, and updateJdoByObj returns at
            // once because obj is in processedObjs.
            try {
                if (obj.hasSourceToken()) {
                    // existingJdo's guid is the stored one. It can differ from this request's top
                    // guid when the match came from the store through the master guid.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    // Guids without a source token are collected under the "" key
                    if (stknGuidMap.containsKey("")) {
                        Set keySet = (Set) stknGuidMap.get("");
                        keySet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", keySet);
                    } else {
                        Set keySet = new HashSet();
                        keySet.add(existingJdo.getGuid());
                        stknGuidMap.put("", keySet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // A request may overwrite stored attributes when the stored row is deleted or when the
            // request's priority number is no greater than the stored one. Otherwise only
            // attributes that are still null get filled. Example: the stored priority is 5. A
            // request at 3 overwrites and queues priority 3. A request at 5 overwrites and
            // priority stays 5. A request at 7 only fills gaps, unless the row was deleted.
            boolean overwrite = (existingJdo.getDeleted() ||
                                 ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
            
            // Finding a deleted row again revives it; the cleared flag is queued with the other
            // updates.
            if (existingJdo.getDeleted()) {
                updateMap.add( existingJdo,
                               new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // The priority is lowered only when the request's number is strictly smaller. An equal
            // priority needs no update.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add( existingJdo,
                               new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // What class does the persistent object jdo have??
            if (PhysicalPackageJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // OK
                ((PhysicalPackageJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
    
                // Update the runId
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) { 
                    // Only this branch queues the runId. The morph and replace branches build a
                    // fresh jdo whose constructor already took the runId from ctx.
                    updateMap.add(existingJdo,
                                  new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
                
            }

            else if (existingJdo.getClass().isAssignableFrom(PhysicalPackageJdo.class)) {
                // Morph
                
                log_.debug("Need to morph - Object exists with super class " +
                           existingJdo.getClass());
                // The stored row belongs to a superclass. A PhysicalPackageJdo is built on the
                // same guid and pk so the object keeps its identity. copyJdo carries over the old
                // values and child parent links, and the pair is then handed to morphJdo.
                PhysicalPackageJdo jdo;
                try {
                    // The context constructor stamps the current version, run id, priority and
                    // creator on the morphed jdo. copyJdo then replaces the creator and
                    // modification fields with the old row's values.
                    jdo = new PhysicalPackageJdo(existingJdo.getGuid(), ctx);
                    // The constructor derives a pk from the guid and the current version.
                    // Replacing it with the stored pk keeps the morphed jdo on the existing key.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    // Without a readable guid the morph cannot keep its identity, so it stops here
                    // with MissingKeyException rather than building an unkeyed jdo.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // copyJdo runs before updateJdoByObj. Values from this request, applied last,
                // therefore win over the copied ones wherever overwrite or a null field allows.
                existingJdo.copyJdo(jdo, updateMap);
                // morphJdo receives the old and new jdo after copyJdo has queued the children's
                // parent updates into the same update map.
                morphJdo(existingJdo, jdo, updateMap);

                // Now update the object
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                // Have to delete superclass
                
                log_.debug("Want class " + "PhysicalPackageJdo" + ", got " +
                           existingJdo.getClass().getName());

                // Set the deleted flag
                updateMap.add( existingJdo,
                               new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                
                // Neither class descends from the other, so the stored row is queued as deleted
                // and a new PhysicalPackageJdo is built on the same guid. If the guid cannot be
                // read, the error is logged and no replacement is built.
                try {
                    // The replacement enters the update map only through the updates that
                    // updateJdoByObj queues on it.
                    PhysicalPackageJdo jdo = new PhysicalPackageJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Now return the newly created object
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // If the lookup returns a jdo of another class under the same guid, such as the row queued
        // as deleted in the replace branch, objToReturn is null.
        PhysicalPackageJdo objToReturn = (foundJdo instanceof PhysicalPackageJdo) ? (PhysicalPackageJdo) foundJdo : null;
        // The returned object is whatever the update map or the store now holds for obj's guid. On
        // a miss it is null, and the problem is logged rather than thrown.
        if (objToReturn == null ||
            ! (objToReturn instanceof PhysicalPackageJdo)) {
            // This call is made only for its logging: sameJdoTest reports each naming key that
            // differs, which helps explain why the lookup missed.
            findJdoTest(obj, ctx, updateMap);
            // Jdo.E.6 is formatted with the jdo class name, not with the model interface name held
            // in OBJECT_CLASS_NAME.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"PhysicalPackageJdo"}));
        }
        // Callers receive the jdo that the final lookup found, which may not be the instance
        // created or updated above.
        return objToReturn;
    }

    /**
     * Same as persistJdo, but returns the source-token to guid map instead of the jdo.
     */
    public static Map persistJdo2(PhysicalPackage obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
        // A fresh map on every call, so no token from an earlier call can appear in it.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        // Keys are source tokens, each mapped to a single Guid. When any object lacked a token, ""
        // is also present and maps to a Set of Guids.
        return stknGuidMap;
    }



    /**
     * Returns null when obj has no guid. Otherwise the guid is resolved through aliasing before
     * the store is queried.
     */
    public static BaseJdo getJdoByGuid(PhysicalPackage obj, TopologyActionContext ctx) {
        try {
            // hasGuid guards the read. The null test also covers a model whose getter reports the
            // guid as set but returns null.
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Store lookup using freshly computed guid results. Returns null when computing fails, when
     * the object has a top guid but no master guid, or when the query fails. MissingKeyException
     * is thrown only when there is no top guid either.
     */
    public static BaseJdo getJdo(PhysicalPackage obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Look for the object in the persistent store

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Same computation as in persistJdo, but guid aliasing correlation is not applied on
            // this path.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // Unlike persistJdo, a failure to compute guid results is treated here as a plain miss
            // rather than a MissingKeyException.
            return null;
        }

        // Try to get the Jdo by GUID
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            // Distinguishes an unkeyed object, which is an error, from one that is keyed but not
            // stored, which is a plain miss.
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
        }

        try {
            // The master guid goes straight to the store query without passing through
            // GuidAliasing, unlike getJdoByGuid(Guid, ctx).
            return  getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Resolves guid to its master through GuidAliasing first. An unknown alias returns null, and
     * any error is logged and also returns null.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        try {
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo not found : " + guid);
                return null;
            }

            // The store is queried on the master guid returned by aliasing, not on the guid passed
            // in.
            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            // An exception from the aliasing lookup also ends as null, so a caller cannot tell a
            // failure from a miss.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    /**
     * Queries on guid_ and version_. The guid goes in as a declared String parameter, while the
     * version is a long concatenated into the filter text. Example: version 4 gives "guid_ ==
     * param1 && version_ == 4". A miss and a query failure both return null.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            // guid.toString() produces the same form that setGuid stores in guid_, so the string
            // equality in the filter compares like with like.
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

            // runQuerySingle, inherited from BaseJdo, runs the filter against PhysicalPackageJdo
            // through the context's persistence manager.
            BaseJdo result= runQuerySingle(filter, paramDecl, paramList, PhysicalPackageJdo.class, ctx.getPersistenceManager());


            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage found : " + guid);
                return result;
            }

            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo not found - " + filter);
            return null;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /**
     * Finds the jdo for obj in two places. Pending jdos in this update map are checked first,
     * matched on the top guid; then the persistent store, matched on the master guid. A missing
     * top guid raises MissingKeyException.
     */
    public static BaseJdo findJdo(PhysicalPackage obj,
                                  List guidMap,
                                  TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Pending jdos are matched on the top guid because persistJdo builds each new jdo with
        // that guid.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Check in the map of Jdos to be persisted
        Set updatedJdos = updateMap.getJdos();
        // If several pending jdos carry the same guid, as the old and new jdo do during a morph,
        // the one returned depends on the set's iteration order.
        Iterator iter = updatedJdos.iterator();
        BaseJdo j = null;
        while (iter.hasNext()) {
            j = (BaseJdo) iter.next();
            try {
                // A pending jdo of any class can match here, including child jdos and stored rows
                // of other classes. persistJdo filters the class itself after the lookup.
                if (j.getGuid().equals(guid)) {
                    log_.debug ("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                    // A pending jdo whose guid cannot be read is logged and skipped.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Try to get the Jdo by GUID
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // Null tells persistJdo to create a new object.
        if (masterGuid == null) return null;

        // The store query is bounded to the context version.
        return  getJdoByGuidInternal(masterGuid, ctx);
    }


    /**
     * Variant that matches by naming keys instead of guid results. A MissingKeyException from the
     * search is rethrown with this class name attached.
     */
    public static BaseJdo findJdo(PhysicalPackage obj,
                                  TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        
        boolean missingKey = false;
        // Look for the Jdo among pending updates, then in the persistent store
        try {
            // findSpecificJdo matches pending jdos by naming keys and then the store by guid, and
            // the first jdo it returns ends the search.
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo!= null) return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        if (missingKey) throw new MissingKeyException(OBJECT_CLASS_NAME);

        // Reached only when neither pending jdos nor the store matched and no key was missing.
        return null;

    }

    /**
     * Searches pending jdos by naming keys through sameJdo, then the store by guid through getJdo.
     * The keys are built once and reused for every candidate, and they are cleared in finally
     * whatever the outcome.
     */
    public static BaseJdo findSpecificJdo(PhysicalPackage obj,
                                          TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Try to find an equivalent Jdo
        // First check the Jdos in the map to be persisted
        // Then check the Jdos in the persistent store

        Iterator iter;
        BaseJdo j;
        Map objKeys = null;
        try {
            // First check the Jdos yet to be persisted
            Set updatedJdos = updateMap.getJdos();

            // Get the common naming keys
            objKeys = getJdoKeys(obj, ctx, updateMap);


            // Example: with a pending package P1 whose keys match and a pending fan jdo F, F is
            // skipped by the class check and P1 is returned without querying the store.
            iter = updatedJdos.iterator();

            while (iter.hasNext()) {
                j = (BaseJdo) iter.next();
                // Only jdos of this class are compared; pending jdos of other types are passed
                // over.
                if (j instanceof PhysicalPackageJdo && ((PhysicalPackageJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    // Returns the first pending match. When several pending packages match, which
                    // one is returned follows the set's iteration order.
                    return j;
                }
            }


            // Now try with the persistent store
            j = getJdo(obj, ctx, updateMap);

            // getJdo, just above, computes guid results afresh and can throw MissingKeyException
            // when obj has no top guid. The finally block still clears the keys.
            if (j != null) return j;
        } finally {
            // Try to help the garbage collector
            if (objKeys != null) {
                // The map is cleared in place, so it must not be kept by anything that received it
                // from getJdoKeys.
                objKeys.clear();
                objKeys = null;
            }
        }

        // If all else fails, return null
        return null;
    }


    /**
     * Returns whatever findSpecificJdoTest finds. It is called after a failed lookup so that
     * per-key mismatches get logged.
     */
    public static BaseJdo findJdoTest(PhysicalPackage obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // The result is the same as findSpecificJdoTest's; the method exists so that the test path
        // can be reached under a findJdo-style name.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo!= null) return jdo;

        return null;
    }

    /**
     * Diagnostic twin of findSpecificJdo. It calls sameJdoTest, so every mismatching key of every
     * pending package gets logged, and it then falls back to the same store lookup through getJdo.
     */
    public static BaseJdo findSpecificJdoTest(PhysicalPackage obj,
                                              TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Try to find an equivalent Jdo
        // First check the Jdos in the map to be persisted
        // Then check the Jdos in the persistent store


        // First check the Jdos yet to be persisted
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;

        while (iter.hasNext()) {
            j = (BaseJdo) iter.next();
            // sameJdoTest reads and purifies obj's keys again for each candidate instead of using
            // a key map built once.
            if (j instanceof PhysicalPackage && ((PhysicalPackageJdo)j).sameJdoTest(obj, ctx, updateMap)) return j;
        }


        // Now try with the persistent store
        j = getJdo(obj, ctx, updateMap);

        // A hit from the store ends the diagnostic search just as it does the normal one.
        if (j != null) return j;

        // If all else fails, return null
        return null;
    }


    /**
     * Decides whether this stored package names the same thing as obj, using the keys getJdoKeys
     * built. Three naming rules are tried in order, and any one that passes is enough. The first
     * needs manufacturer, model and serialNumber together. The second uses systemBoardUUID alone,
     * and the third managedSystemName alone. A key missing from objKeys fails its rule rather than
     * being skipped.
     */
    public boolean sameJdo(PhysicalPackage obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;

        // Compare manufacturer
        // 1. Use manufacturer value from objKeys
        // 2. If its not present in objKeys, the key is not set and hence the object doesn't match
        if (!notSame) {
            // A null value counts the same as a missing key, so the rule fails here before
            // anything is compared.
            if (objKeys.get("manufacturer") != null) {
                String objVal = (String) objKeys.get("manufacturer");
                // The stored side is read through findLatestValue with the update map. A value
                // queued earlier in the same run is therefore compared, not just the field as
                // loaded.
                String jdoVal = (String) findLatestValue(this, "manufacturer", manufacturer_, updateMap);
                // objKeys holds purified incoming values and findLatestValue yields the stored or
                // pending value, so both sides are in the stored form.
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }



        // Compare model
        // 1. Use model value from objKeys
        // 2. If its not present in objKeys, the key is not set and hence the object doesn't match
        if (!notSame) {
            if (objKeys.get("model") != null) {
                String objVal = (String) objKeys.get("model");
                String jdoVal = (String) findLatestValue(this, "model", model_, updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }



        // Compare serialNumber
        // 1. Use serialNumber value from objKeys
        // 2. If its not present in objKeys, the key is not set and hence the object doesn't match
        if (!notSame) {
            if (objKeys.get("serialNumber") != null) {
                String objVal = (String) objKeys.get("serialNumber");
                String jdoVal = (String) findLatestValue(this, "serialNumber", serialNumber_, updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        // The first rule passed. Example: objKeys holds manufacturer, model and serialNumber equal
        // to the latest stored ones. True is returned here even if systemBoardUUID or
        // managedSystemName differ.
        if (!notSame) {
            return true;
        }

        // Reset the flag
        notSame = false;




        // Compare systemBoardUUID
        // 1. Use systemBoardUUID value from objKeys
        // 2. If its not present in objKeys, the key is not set and hence the object doesn't match
        if (!notSame) {
            // The second rule works on its own. Example: obj supplies only systemBoardUUID "U1"
            // and the latest stored value is "U1". The first rule failed for lack of manufacturer,
            // yet this rule matches.
            if (objKeys.get("systemBoardUUID") != null) {
                // The second rule starts with a cleared flag, so failures from the first rule have
                // no bearing on it.
                String objVal = (String) objKeys.get("systemBoardUUID");
                String jdoVal = (String) findLatestValue(this, "systemBoardUUID", systemBoardUUID_, updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        // Example: the first rule failed on serialNumber, but systemBoardUUID "U7" is in objKeys
        // and the latest stored value is also "U7", so the method returns true here.
        if (!notSame) {
            return true;
        }

        // Reset the flag
        notSame = false;




        // Compare managedSystemName
        // 1. Use managedSystemName value from objKeys
        // 2. If its not present in objKeys, the key is not set and hence the object doesn't match
        if (!notSame) {
            // The third rule works on its own too, so a matching managedSystemName is enough even
            // when every other key differs.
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

        // Reached only after the first two rules have failed; the third rule alone decides the
        // result.
        if (!notSame) {
            return true;
        }

        // No rule matched. This is also the result when objKeys is empty.
        return false;
    }

    /**
     * Diagnostic counterpart of sameJdo, reached through findJdoTest after a lookup has missed.
     * Unlike sameJdo, it reads obj directly and treats a key obj does not have as passing. An obj
     * with none of manufacturer, model and serialNumber therefore returns true from the first
     * rule. Each mismatch and each unreadable key is logged with a fresh Exception so the call
     * stack is recorded.
     */
    public boolean sameJdoTest(PhysicalPackage obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;

        // Compare manufacturer
        if (!notSame) {
            try {
                if (obj.hasManufacturer()) {
                    // Purified in the same way as in getJdoKeys, so this check compares the same
                    // text that sameJdo would.
                    String objVal = purifyString(obj.getManufacturer(), 192);
                    String jdoVal = (String) findLatestValue(this, "manufacturer", manufacturer_, updateMap);
                    if (! stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        // Log arguments are the class name, the stored value and the incoming
                        // value, in that order.
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[] {
                                    OBJECT_CLASS_NAME,
                                    jdoVal, objVal}
                                ), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                // Jdo.E.9 receives the class name and the key name, so the log shows which
                // attribute could not be read.
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "manufacturer"}), new Exception());
                // A key that cannot be read counts as a mismatch for its rule, not as absent.
                notSame = true;
            }
        }

        // Compare model
        try {
            // Here the flag test is folded into the if. The effect is the same: once manufacturer
            // has failed, model and serialNumber are not checked.
            if (!notSame && obj.hasModel()) {
                String objVal = purifyString(obj.getModel(), 192);
                String jdoVal = (String) findLatestValue(this, "model", model_, updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[] {
                                OBJECT_CLASS_NAME,
                                jdoVal, objVal}
                            ), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "model"}), new Exception());
            notSame = true;
        }

        // Compare serialNumber
        try {
            // A key missing from obj is not logged; only mismatches and unreadable values are.
            if (!notSame && obj.hasSerialNumber()) {
                String objVal = purifyString(obj.getSerialNumber(), 192);
                String jdoVal = (String) findLatestValue(this, "serialNumber", serialNumber_, updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[] {
                                OBJECT_CLASS_NAME,
                                jdoVal, objVal}
                            ), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "serialNumber"}), new Exception());
            notSame = true;
        }

        // The rule order matches sameJdo. When naming keys change, this method, sameJdo,
        // getJdoKeys and similarJdo have to change together.
        if (!notSame) {
            return true;
        }

        // Reset the flag
        notSame = false;

        // Compare systemBoardUUID
        if (!notSame) {
            try {
                if (obj.hasSystemBoardUUID()) {
                    // The second rule is evaluated fresh after the reset, in the same way as in
                    // sameJdo.
                    String objVal = purifyString(obj.getSystemBoardUUID(), 192);
                    String jdoVal = (String) findLatestValue(this, "systemBoardUUID", systemBoardUUID_, updateMap);
                    if (! stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[] {
                                    OBJECT_CLASS_NAME,
                                    jdoVal, objVal}
                                ), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "systemBoardUUID"}), new Exception());
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }

        // Reset the flag
        notSame = false;

        // Compare managedSystemName
        if (!notSame) {
            try {
                // Only reached when both earlier rules failed, so a mismatch logged here is the
                // last one for this candidate.
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                    if (! stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[] {
                                    OBJECT_CLASS_NAME,
                                    jdoVal, objVal}
                                ), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }

        // Reached only when all three rules failed, and each of them has logged at least one
        // message on the way.
        return false;
    }


    /**
     * Builds the naming keys that sameJdo compares against. Only keys obj actually has are put in.
     * A key that cannot be read is logged and left out, which makes its rule fail in sameJdo.
     * Values pass through purifyString(..., 192), the same form updateJdoByObj stores, so a fresh
     * key and a stored value are compared in the same shape.
     */
    public static Map getJdoKeys(PhysicalPackage obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Holds at most five keys, one for each naming attribute that obj has.
        Map keys = new HashMap(13);

        try {
            // Manufacturer
            if (obj.hasManufacturer()) {
                // Example: with manufacturer set and model unset, only "manufacturer" is put.
                // sameJdo's first rule then fails on the missing model, so only the second and
                // third rules can match.
                keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "manufacturer"}), new Exception());
        }

        try {
            // Model
            if (obj.hasModel()) {
                keys.put("model", purifyString(obj.getModel(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "model"}), new Exception());
        }

        try {
            // SerialNumber
            if (obj.hasSerialNumber()) {
                keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "serialNumber"}), new Exception());
        }

        try {
            // SystemBoardUUID
            if (obj.hasSystemBoardUUID()) {
                // The value is purified in the same way that updateJdoByObj stores
                // systemBoardUUID_, so sameJdo compares the two in the same form.
                keys.put("systemBoardUUID", purifyString(obj.getSystemBoardUUID(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "systemBoardUUID"}), new Exception());
        }

        try {
            // ManagedSystemName
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
        }

        // Callers pass this map on to sameJdo for every candidate; findSpecificJdo clears it
        // afterwards.
        return keys;
    }


    /**
     * Matches two stored packages by plain field equality, using the same three naming rules as
     * sameJdo. A key that is null on either side fails its rule, so two packages with no naming
     * keys are never similar. compareJdo on a parent uses each child's own version of this method
     * to pair list entries.
     */
    public boolean similarJdo(PhysicalPackageJdo obj) {
        // A null argument is never similar, so compareJdo reports such an entry as having no
        // partner.
        if (obj == null) return false;

        boolean notSimilar = false;


        if (!notSimilar) {
            // Raw stored strings are compared with equals. No purifying is done and no pending
            // values from an update map are consulted.
            if (manufacturer_ != null && obj.manufacturer_ != null) {
                if (!manufacturer_.equals(obj.manufacturer_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }


        if (!notSimilar) {
            // Compared only after manufacturer has matched; a missing model on either side fails
            // the first rule.
            if (model_ != null && obj.model_ != null) {
                if (!model_.equals(obj.model_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }


        if (!notSimilar) {
            if (serialNumber_ != null && obj.serialNumber_ != null) {
                if (!serialNumber_.equals(obj.serialNumber_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }


        if (!notSimilar) {
            // Example: two packages with equal manufacturer, model and serialNumber are similar
            // here even when their names and revisions differ.
            return true;
        }

        // Each rule starts fresh, so a failed first rule has no bearing on the second.
        notSimilar = false;

        if (!notSimilar) {
            // Both sides need a value. A package with a systemBoardUUID and one without are not
            // similar by this rule.
            if (systemBoardUUID_ != null && obj.systemBoardUUID_ != null) {
                if (!systemBoardUUID_.equals(obj.systemBoardUUID_)) {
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
            if (managedSystemName_ != null && obj.managedSystemName_ != null) {
                if (!managedSystemName_.equals(obj.managedSystemName_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }


        if (!notSimilar) {
            return true;
        }

        // No rule matched, and compareJdo then treats the pair as unrelated entries.
        return false;
    }


    /**
     * Copies obj's attributes onto this jdo as queued updates. A field is written only when this
     * jdo has no value yet or overwrite is set. With updateNow the in-memory field is also set at
     * once; otherwise the field keeps its old value until the update map is applied. Any failure
     * other than a missing attribute ends as MissingKeyException.
     */
    public void updateJdoByObj(PhysicalPackage obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
        // Check if the object has already been processed
        if (processedObjs.contains(obj)) return;

        // Everything below is inside one try, so an unexpected exception from any attribute or
        // child stops the remaining attributes and becomes MissingKeyException.
        try {
            // Fix Bidi
            String bidiFormat = null;
            // A format already stored on this jdo wins over the request's. The fixed fallback
            // applies only when neither has one.
            if (hasBidiFormat()) {
                // getBidiFormat cannot throw here, since hasBidiFormat was checked first.
                bidiFormat = getBidiFormat();
            } else {
                 bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            // The fallback literal is passed on unchanged; this class does not interpret it.
            if (bidiFormat == null) bidiFormat = "ILYNN";

            // Get the desired bidi flag
            int bidiFlag = ctx.getRequestContext().getBidiFlag();

            // Leave the bidiFormat in the object but reset its bidi flag
            obj.setBidiFormat(bidiFormat);
            // This changes the caller's obj: its bidi format is overwritten and its flag forced to
            // 3. The transforms below are keyed on the request flag read just above, not on obj's
            // flag.
            obj.setBidiFlag(3);

            try {
                            // Example: stored manufacturer "Acme" with overwrite false queues
                            // nothing, and sameJdo keeps seeing "Acme". With overwrite true, the
                            // purified incoming value is queued even when it equals the stored
                            // one.
                            if (obj.hasManufacturer()) {
                                if (manufacturer_ == null || overwrite) {

                                    // Strings pass through purifyString(..., 192), the same form
                                    // getJdoKeys uses for naming comparisons.
                                    String strVal = purifyString(obj.getManufacturer(), 192);

                                    // Fix Bidi
                                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                                        // The debug text joins the literal and the attribute name
                                        // with no space between them.
                                        log_.debug("BiDi Transf of" + "manufacturer");
                                        // The transform runs only when the request flag is not 3,
                                        // and it runs after purifying.
                                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                    }


                                    // Each attribute is queued separately against this jdo, so one
                                    // map can hold many updates per jdo. Queuing also makes this
                                    // jdo visible to the final findJdo through getJdos.
                                    updateMap.add( this,
                                               new JdoPrimitiveUpdate(this, "manufacturer",
                                                                      strVal));
                                    // Without updateNow, this field stays unchanged until the
                                    // queued update is applied. sameJdo reaches such pending
                                    // values through findLatestValue.
                                    if (updateNow) { manufacturer_ = strVal; }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                // A failing attribute is logged and skipped, and the following attributes are
                // still processed.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                try {
                            if (obj.hasModel()) {
                                if (model_ == null || overwrite) {

                                    // model is the second key of the first naming rule, so a
                                    // change here can change which stored package later requests
                                    // match.
                                    String strVal = purifyString(obj.getModel(), 192);

                                    // Fix Bidi
                                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                                        log_.debug("BiDi Transf of" + "model");
                                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                    }


                                    updateMap.add( this,
                                               new JdoPrimitiveUpdate(this, "model",
                                                                      strVal));
                                    if (updateNow) { model_ = strVal; }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                try {
                            if (obj.hasSerialNumber()) {
                                if (serialNumber_ == null || overwrite) {

                                    // With this key, the first naming rule's set of keys is
                                    // complete.
                                    String strVal = purifyString(obj.getSerialNumber(), 192);

                                    // Fix Bidi
                                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                                        log_.debug("BiDi Transf of" + "serialNumber");
                                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                    }


                                    updateMap.add( this,
                                               new JdoPrimitiveUpdate(this, "serialNumber",
                                                                      strVal));
                                    if (updateNow) { serialNumber_ = strVal; }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                try {
                            if (obj.hasSystemBoardUUID()) {
                                if (systemBoardUUID_ == null || overwrite) {

                                    // The key of the second naming rule, processed in the same way
                                    // as the other strings.
                                    String strVal = purifyString(obj.getSystemBoardUUID(), 192);

                                    // Fix Bidi
                                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                                        log_.debug("BiDi Transf of" + "systemBoardUUID");
                                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                    }


                                    updateMap.add( this,
                                               new JdoPrimitiveUpdate(this, "systemBoardUUID",
                                                                      strVal));
                                    if (updateNow) { systemBoardUUID_ = strVal; }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                try {
                            if (obj.hasManagedSystemName()) {
                                if (managedSystemName_ == null || overwrite) {

                                    // The key of the third naming rule, processed in the same way
                                    // as the other strings.
                                    String strVal = purifyString(obj.getManagedSystemName(), 192);

                                    // Fix Bidi
                                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                                        log_.debug("BiDi Transf of" + "managedSystemName");
                                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                    }


                                    updateMap.add( this,
                                               new JdoPrimitiveUpdate(this, "managedSystemName",
                                                                      strVal));
                                    if (updateNow) { managedSystemName_ = strVal; }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                try {
                            if (obj.hasName()) {
                                if (name_ == null || overwrite) {

                                    // name is what generateDisplayName reads. This update does not
                                    // touch displayName_, so a cached display name stays as it
                                    // was.
                                    String strVal = purifyString(obj.getName(), 192);

                                    // Fix Bidi
                                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                                        log_.debug("BiDi Transf of" + "name");
                                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                    }


                                    updateMap.add( this,
                                               new JdoPrimitiveUpdate(this, "name",
                                                                      strVal));
                                    if (updateNow) { name_ = strVal; }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }            // Add the object to the set of objects
            // obj is marked processed after its scalar fields and before its children. A walk that
            // reaches obj again from a child returns at once through the check at the top.
            processedObjs.add(obj);

            try {
                            // Children are persisted whenever obj carries the list, even when
                            // overwrite is false and the stored list is kept. Only the relation
                            // update further down is conditional.
                            if (obj.hasPhysicalComponents()) {
                                // The array comes from the model, and the parent links set below
                                // change those model objects.
                                PhysicalComponent[] array = obj.getPhysicalComponents();
                                // Create a new List
                                List newSet = new Vector();
                                // A null array is treated like an empty one: no children are
                                // persisted, but the relation update below still applies.
                                if(array != null) {
                                    for (int i=0; i<array.length; i++) {
                                        // Null entries are logged and dropped, so the new list can
                                        // be shorter than obj's array.
                                        if (array[i] == null) {
                                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent"}));
                                        } else {
                                            
                                            // If the parent has not been set, set it
                                            try {
                                                // A parent already set on the child is kept, and
                                                // only a missing one is filled with obj. When the
                                                // parent cannot be read, obj is set as well.
                                                if (!array[i].hasParent() || array[i].getParent() == null) {
                                                    // Children are linked to the model obj, not to this
                                                    // jdo; persistOther works from the model objects.
                                                    array[i].setParent(obj);
                                                }
                                            } catch (AttributeNotSetException ex) {
                                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                                // The child is pointed at obj even when its parent
                                                // could not be read, so persistOther always sees a
                                                // parent on it.
                                                array[i].setParent(obj);
                                            }
                                            
                                            // Persist the child and get back the persisted object
                                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                            // The persisted child must be the matching jdo type.
                                            // Any other type raises ClassCastException, which the
                                            // outer catch turns into MissingKeyException.
                                            newSet.add((PhysicalComponentJdo) bj);
                                        }
                                    }
                                }
                                // The list is replaced whole, not merged. With overwrite, children
                                // missing from this request drop out of the relation. An empty
                                // array still queues an empty relation.
                                if (physicalComponents_ == null || overwrite) {
                                    // The relation is recorded with Contains as its type.
                                    updateMap.add( this,
                                               new JdoArrayUpdate(this, "physicalComponents", newSet.toArray(new PhysicalComponent[0]), true,
                                                                  Contains.class,
                                                                  false));

                                    // An immediate update also swaps in the list of child jdos
                                    // built above, in place of obj's model objects.
                                    if(updateNow) {
                                        // Only with updateNow does the in-memory field change now;
                                        // otherwise it keeps the old list until the update map is
                                        // applied.
                                        log_.debug("Updating Now " + "physicalComponents");
                                        // The field now holds the child jdos, while the queued
                                        // update holds the same entries as an array.
                                        physicalComponents_ = newSet;
                                    }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }            try {
                            if (obj.hasPhysicalFrames()) {
                                PhysicalFrame[] array = obj.getPhysicalFrames();
                                // Create a new List
                                List newSet = new Vector();
                                if(array != null) {
                                    for (int i=0; i<array.length; i++) {
                                        if (array[i] == null) {
                                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame"}));
                                        } else {
                                            
                                            // If the parent has not been set, set it
                                            try {
                                                if (!array[i].hasParent() || array[i].getParent() == null) {
                                                    array[i].setParent(obj);
                                                }
                                            } catch (AttributeNotSetException ex) {
                                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                                array[i].setParent(obj);
                                            }
                                            
                                            // Persist the child and get back the persisted object
                                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                            // The recursion through persistOther shares
                                            // processedObjs, updateMap and stknGuidMap, so a
                                            // child's updates land in the same map as its
                                            // parent's.
                                            newSet.add((PhysicalFrameJdo) bj);
                                        }
                                    }
                                }
                                // Example: stored frames [F1, F2] and request frames [F1] with
                                // overwrite true queue a list of F1's jdo alone. With overwrite
                                // false and a stored list, nothing is queued, although F1 is still
                                // persisted.
                                if (physicalFrames_ == null || overwrite) {
                                    updateMap.add( this,
                                               new JdoArrayUpdate(this, "physicalFrames", newSet.toArray(new PhysicalFrame[0]), true,
                                                                  Contains.class,
                                                                  false));

                                    if(updateNow) {
                                        log_.debug("Updating Now " + "physicalFrames");
                                        physicalFrames_ = newSet;
                                    }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                try {
                            // Integer attributes are copied as they are, with no purifying and no
                            // bidi transform.
                            if (obj.hasType()) {
                                // Example: stored type 2 and request type 5 with overwrite false
                                // leaves type at 2. With overwrite true, 5 is queued.
                                if (type_ == null || overwrite) {

                                    updateMap.add( this,
                                               new JdoPrimitiveUpdate(this, "type",
                                                                      new Integer(obj.getType())));
                                    if (updateNow) { type_ = new Integer(obj.getType()); }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }            try {
                            if (obj.hasSensors()) {
                                // The same child procedure as for components, with the Sensor
                                // types.
                                Sensor[] array = obj.getSensors();
                                // Create a new List
                                List newSet = new Vector();
                                if(array != null) {
                                    for (int i=0; i<array.length; i++) {
                                        if (array[i] == null) {
                                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.Sensor"}));
                                        } else {
                                            
                                            // If the parent has not been set, set it
                                            try {
                                                if (!array[i].hasParent() || array[i].getParent() == null) {
                                                    array[i].setParent(obj);
                                                }
                                            } catch (AttributeNotSetException ex) {
                                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                                array[i].setParent(obj);
                                            }
                                            
                                            // Persist the child and get back the persisted object
                                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                            newSet.add((SensorJdo) bj);
                                        }
                                    }
                                }
                                // As with the other lists, an empty result is still queued when
                                // the field is null or overwrite is set.
                                if (sensors_ == null || overwrite) {
                                    updateMap.add( this,
                                               new JdoArrayUpdate(this, "sensors", newSet.toArray(new Sensor[0]), true,
                                                                  Contains.class,
                                                                  false));

                                    if(updateNow) {
                                        log_.debug("Updating Now " + "sensors");
                                        sensors_ = newSet;
                                    }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                try {
                            if (obj.hasPhysicalConnectors()) {
                                // The same child procedure as for components, with the
                                // PhysicalConnector types.
                                PhysicalConnector[] array = obj.getPhysicalConnectors();
                                // Create a new List
                                List newSet = new Vector();
                                if(array != null) {
                                    for (int i=0; i<array.length; i++) {
                                        if (array[i] == null) {
                                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector"}));
                                        } else {
                                            
                                            // If the parent has not been set, set it
                                            try {
                                                if (!array[i].hasParent() || array[i].getParent() == null) {
                                                    array[i].setParent(obj);
                                                }
                                            } catch (AttributeNotSetException ex) {
                                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                                array[i].setParent(obj);
                                            }
                                            
                                            // Persist the child and get back the persisted object
                                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                            newSet.add((PhysicalConnectorJdo) bj);
                                        }
                                    }
                                }
                                // The relation for connectors is replaced whole, like every other
                                // contained list.
                                if (physicalConnectors_ == null || overwrite) {
                                    updateMap.add( this,
                                               new JdoArrayUpdate(this, "physicalConnectors", newSet.toArray(new PhysicalConnector[0]), true,
                                                                  Contains.class,
                                                                  false));

                                    if(updateNow) {
                                        log_.debug("Updating Now " + "physicalConnectors");
                                        physicalConnectors_ = newSet;
                                    }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                try {
                            if (obj.hasFans()) {
                                // The same child procedure as for components, with the Fan types.
                                Fan[] array = obj.getFans();
                                // Create a new List
                                List newSet = new Vector();
                                if(array != null) {
                                    for (int i=0; i<array.length; i++) {
                                        if (array[i] == null) {
                                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.Fan"}));
                                        } else {
                                            
                                            // If the parent has not been set, set it
                                            try {
                                                if (!array[i].hasParent() || array[i].getParent() == null) {
                                                    array[i].setParent(obj);
                                                }
                                            } catch (AttributeNotSetException ex) {
                                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                                array[i].setParent(obj);
                                            }
                                            
                                            // Persist the child and get back the persisted object
                                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                            newSet.add((FanJdo) bj);
                                        }
                                    }
                                }
                                // Fans left out of this request drop out of the relation only when
                                // the update is queued here.
                                if (fans_ == null || overwrite) {
                                    updateMap.add( this,
                                               new JdoArrayUpdate(this, "fans", newSet.toArray(new Fan[0]), true,
                                                                  Contains.class,
                                                                  false));

                                    if(updateNow) {
                                        log_.debug("Updating Now " + "fans");
                                        fans_ = newSet;
                                    }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                try {
                            if (obj.hasSWRevision()) {
                                // The bidi transform, when it runs, is applied to the already
                                // purified value.
                                if (SWRevision_ == null || overwrite) {

                                    String strVal = purifyString(obj.getSWRevision(), 192);

                                    // Fix Bidi
                                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                                        log_.debug("BiDi Transf of" + "SWRevision");
                                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                    }


                                    updateMap.add( this,
                                               new JdoPrimitiveUpdate(this, "SWRevision",
                                                                      strVal));
                                    if (updateNow) { SWRevision_ = strVal; }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                try {
                            if (obj.hasRelativePosition()) {
                                // Integer attributes skip purifying and transforming; the value is
                                // boxed twice, once for the queue and once for the field.
                                if (relativePosition_ == null || overwrite) {

                                    updateMap.add( this,
                                               new JdoPrimitiveUpdate(this, "relativePosition",
                                                                      new Integer(obj.getRelativePosition())));
                                    if (updateNow) { relativePosition_ = new Integer(obj.getRelativePosition()); }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                try {
                            if (obj.hasHWRevision()) {
                                // The same string procedure as for manufacturer.
                                if (HWRevision_ == null || overwrite) {

                                    String strVal = purifyString(obj.getHWRevision(), 192);

                                    // Fix Bidi
                                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                                        log_.debug("BiDi Transf of" + "HWRevision");
                                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                    }


                                    updateMap.add( this,
                                               new JdoPrimitiveUpdate(this, "HWRevision",
                                                                      strVal));
                                    if (updateNow) { HWRevision_ = strVal; }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                try {
                            if (obj.hasUserTracking()) {
                                // The same string procedure as for manufacturer.
                                if (userTracking_ == null || overwrite) {

                                    String strVal = purifyString(obj.getUserTracking(), 192);

                                    // Fix Bidi
                                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                                        log_.debug("BiDi Transf of" + "userTracking");
                                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                    }


                                    updateMap.add( this,
                                               new JdoPrimitiveUpdate(this, "userTracking",
                                                                      strVal));
                                    if (updateNow) { userTracking_ = strVal; }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                try {
                            if (obj.hasPowerSupplys()) {
                                // The same child procedure as for components, with the PowerSupply
                                // types.
                                PowerSupply[] array = obj.getPowerSupplys();
                                // Create a new List
                                List newSet = new Vector();
                                if(array != null) {
                                    for (int i=0; i<array.length; i++) {
                                        if (array[i] == null) {
                                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.PowerSupply"}));
                                        } else {
                                            
                                            // If the parent has not been set, set it
                                            try {
                                                if (!array[i].hasParent() || array[i].getParent() == null) {
                                                    array[i].setParent(obj);
                                                }
                                            } catch (AttributeNotSetException ex) {
                                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                                array[i].setParent(obj);
                                            }
                                            
                                            // Persist the child and get back the persisted object
                                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                            newSet.add((PowerSupplyJdo) bj);
                                        }
                                    }
                                }
                                // The relation update names the list powerSupplys, matching the
                                // attribute name used elsewhere in the class.
                                if (powerSupplys_ == null || overwrite) {
                                    updateMap.add( this,
                                               new JdoArrayUpdate(this, "powerSupplys", newSet.toArray(new PowerSupply[0]), true,
                                                                  Contains.class,
                                                                  false));

                                    if(updateNow) {
                                        log_.debug("Updating Now " + "powerSupplys");
                                        powerSupplys_ = newSet;
                                    }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                try {
                            if (obj.hasPhysicalLinks()) {
                                // The same child procedure as for components, with the
                                // PhysicalLink types.
                                PhysicalLink[] array = obj.getPhysicalLinks();
                                // Create a new List
                                List newSet = new Vector();
                                if(array != null) {
                                    for (int i=0; i<array.length; i++) {
                                        if (array[i] == null) {
                                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.phys.physlink.PhysicalLink"}));
                                        } else {
                                            
                                            // If the parent has not been set, set it
                                            try {
                                                if (!array[i].hasParent() || array[i].getParent() == null) {
                                                    array[i].setParent(obj);
                                                }
                                            } catch (AttributeNotSetException ex) {
                                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                                array[i].setParent(obj);
                                            }
                                            
                                            // Persist the child and get back the persisted object
                                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                            newSet.add((PhysicalLinkJdo) bj);
                                        }
                                    }
                                }
                                // Links are contained through Contains, like the other child
                                // lists.
                                if (physicalLinks_ == null || overwrite) {
                                    updateMap.add( this,
                                               new JdoArrayUpdate(this, "physicalLinks", newSet.toArray(new PhysicalLink[0]), true,
                                                                  Contains.class,
                                                                  false));

                                    if(updateNow) {
                                        log_.debug("Updating Now " + "physicalLinks");
                                        physicalLinks_ = newSet;
                                    }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                try {
                            if (obj.hasFWRevision()) {
                                // The same string procedure as for manufacturer.
                                if (FWRevision_ == null || overwrite) {

                                    String strVal = purifyString(obj.getFWRevision(), 192);

                                    // Fix Bidi
                                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                                        log_.debug("BiDi Transf of" + "FWRevision");
                                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                    }


                                    updateMap.add( this,
                                               new JdoPrimitiveUpdate(this, "FWRevision",
                                                                      strVal));
                                    if (updateNow) { FWRevision_ = strVal; }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                try {
                            if (obj.hasOtherPhysicalPackages()) {
                                // The last contained list, with the same child procedure as the
                                // others.
                                OtherPhysicalPackage[] array = obj.getOtherPhysicalPackages();
                                // Create a new List
                                List newSet = new Vector();
                                if(array != null) {
                                    for (int i=0; i<array.length; i++) {
                                        if (array[i] == null) {
                                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage"}));
                                        } else {
                                            
                                            // If the parent has not been set, set it
                                            try {
                                                if (!array[i].hasParent() || array[i].getParent() == null) {
                                                    array[i].setParent(obj);
                                                }
                                            } catch (AttributeNotSetException ex) {
                                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                                array[i].setParent(obj);
                                            }
                                            
                                            // Persist the child and get back the persisted object
                                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                            newSet.add((OtherPhysicalPackageJdo) bj);
                                        }
                                    }
                                }
                                // The relation for other packages is replaced whole, like the
                                // rest.
                                if (otherPhysicalPackages_ == null || overwrite) {
                                    updateMap.add( this,
                                               new JdoArrayUpdate(this, "otherPhysicalPackages", newSet.toArray(new OtherPhysicalPackage[0]), true,
                                                                  Contains.class,
                                                                  false));

                                    if(updateNow) {
                                        log_.debug("Updating Now " + "otherPhysicalPackages");
                                        otherPhysicalPackages_ = newSet;
                                    }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                try {
                            if (obj.hasContextIp()) {
                                // For a new jdo the constructor has already stamped the context's
                                // ip. Since overwrite is true on that path, the incoming object's
                                // value replaces it whenever obj has one.
                                if (contextIp_ == null || overwrite) {

                                    String strVal = purifyString(obj.getContextIp(), 192);

                                    // Fix Bidi
                                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                                        log_.debug("BiDi Transf of" + "contextIp");
                                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                    }


                                    updateMap.add( this,
                                               new JdoPrimitiveUpdate(this, "contextIp",
                                                                      strVal));
                                    if (updateNow) { contextIp_ = strVal; }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                try {
                            // objectType ignores overwrite and is queued on every pass. A failure
                            // to read it is dropped without any log entry.
                            if (obj.hasObjectType()) {

                                updateMap.add( this,
                                           new JdoPrimitiveUpdate(this, "objectType",
                                                                  obj.getObjectType()));
                                if (updateNow) { objectType_ = obj.getObjectType(); }
                            }
            } catch (AttributeNotSetException ex) {
            }                try {
                            // bidiFormat is itself a string attribute, so it goes through the same
                            // purify and transform path as the others.
                            if (obj.hasBidiFormat()) {
                                // obj's format was overwritten at the top of this method with the
                                // chosen format: the stored one, else the request's, else the
                                // fallback. That chosen value is what gets queued here.
                                if (bidiFormat_ == null || overwrite) {

                                    String strVal = purifyString(obj.getBidiFormat(), 192);

                                    // Fix Bidi
                                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                                        log_.debug("BiDi Transf of" + "bidiFormat");
                                        // The format text is transformed with its own format when
                                        // the request flag is not 3.
                                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                    }


                                    updateMap.add( this,
                                               new JdoPrimitiveUpdate(this, "bidiFormat",
                                                                      strVal));
                                    if (updateNow) { bidiFormat_ = strVal; }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                try {
                            if (obj.hasCDMSource()) {
                                // The same string procedure as for manufacturer.
                                if (CDMSource_ == null || overwrite) {

                                    String strVal = purifyString(obj.getCDMSource(), 192);

                                    // Fix Bidi
                                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                                        log_.debug("BiDi Transf of" + "CDMSource");
                                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                    }


                                    updateMap.add( this,
                                               new JdoPrimitiveUpdate(this, "CDMSource",
                                                                      strVal));
                                    if (updateNow) { CDMSource_ = strVal; }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                try {
                            if (obj.hasLabel()) {
                                // The same string procedure as for manufacturer.
                                if (label_ == null || overwrite) {

                                    String strVal = purifyString(obj.getLabel(), 192);

                                    // Fix Bidi
                                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                                        log_.debug("BiDi Transf of" + "label");
                                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                    }


                                    updateMap.add( this,
                                               new JdoPrimitiveUpdate(this, "label",
                                                                      strVal));
                                    if (updateNow) { label_ = strVal; }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                try {
                            if (obj.hasBidiFlag()) {
                                // obj's flag is read here after this method set it to 3 at the
                                // top.
                                if (bidiFlag_ == null || overwrite) {

                                    updateMap.add( this,
                                               new JdoPrimitiveUpdate(this, "bidiFlag",
                                                                      new Integer(obj.getBidiFlag())));
                                    if (updateNow) { bidiFlag_ = new Integer(obj.getBidiFlag()); }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                try {
                            if (obj.hasDescription()) {
                                // With overwrite false and a stored description, the incoming text
                                // is ignored.
                                if (description_ == null || overwrite) {

                                    // description is purified with purifyBlob, without the 192
                                    // argument used for the other strings.
                                    String strVal = purifyBlob(obj.getDescription());

                                    // Fix Bidi
                                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                                        log_.debug("BiDi Transf of" + "description");
                                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                    }


                                    updateMap.add( this,
                                               new JdoPrimitiveUpdate(this, "description",
                                                                      strVal));
                                    if (updateNow) { description_ = strVal; }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                try {
                            if (obj.hasAdminState()) {
                                // Like the other integers, it is copied without purifying or
                                // transforming.
                                if (adminState_ == null || overwrite) {

                                    updateMap.add( this,
                                               new JdoPrimitiveUpdate(this, "adminState",
                                                                      new Integer(obj.getAdminState())));
                                    if (updateNow) { adminState_ = new Integer(obj.getAdminState()); }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                try {
                            if (obj.hasSourceToken()) {
                                // The token is purified and possibly transformed here, while
                                // persistJdo put obj's raw token into stknGuidMap, so the stored
                                // text and the map key can differ.
                                if (sourceToken_ == null || overwrite) {

                                    String strVal = purifyString(obj.getSourceToken(), 192);

                                    // Fix Bidi
                                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                                        log_.debug("BiDi Transf of" + "sourceToken");
                                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                    }


                                    updateMap.add( this,
                                               new JdoPrimitiveUpdate(this, "sourceToken",
                                                                      strVal));
                                    if (updateNow) { sourceToken_ = strVal; }
                                }
                            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }            return;
        } catch (Exception ex) {
            // Reached by a child of the wrong jdo type (ClassCastException), by a runtime failure
            // in obj, or by a child's MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // A MissingKeyException from a child keeps its own message. Every other failure is
            // reported with the generic Jdo.E.3 text.
            if (ex instanceof MissingKeyException) {
                // The child's exception is rethrown as it is, so its message reaches the caller
                // unchanged.
                throw (MissingKeyException) ex;
            } else {
                // Any other failure becomes MissingKeyException with the generic message, and its
                // cause is kept only in the log entry above.
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }


    /**
     * Carries this jdo's values onto copyToJdo during a morph. Only non-null fields are copied, so
     * a value already on the target survives when the source has none. version_, pk_, runId_,
     * priority_, deleted_ and cmdbSource_ are not copied; the target keeps what its constructor or
     * caller set.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A target of another class is refused with an error log, and nothing is copied.
        if( ! (copyToJdo instanceof PhysicalPackageJdo)) {
            // Nothing is copied onto a target of another class, and the caller is not told, apart
            // from the log entry.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        PhysicalPackageJdo jdo = (PhysicalPackageJdo) copyToJdo;

        // Copy the attributes
        try {
            // Fields are copied one by one and each assignment stands alone; a null source value
            // leaves the target's value in place.
            if (manufacturer_ != null) {
                jdo.manufacturer_ = manufacturer_;
            }
            if (model_ != null) {
                jdo.model_ = model_;
            }
            if (serialNumber_ != null) {
                jdo.serialNumber_ = serialNumber_;
            }
            if (systemBoardUUID_ != null) {
                jdo.systemBoardUUID_ = systemBoardUUID_;
            }
            if (managedSystemName_ != null) {
                jdo.managedSystemName_ = managedSystemName_;
            }
            // cmdbSource_ is copied here too, when it is set.
            if (cmdbSource_ != null) {
                jdo.cmdbSource_ = cmdbSource_;
            }
            if (physicalComponents_ != null) {
                // The List instance itself is shared, not duplicated. Afterwards both jdos refer
                // to the same list.
                jdo.physicalComponents_ = physicalComponents_;

                // Update the children to reflect the new parent
                if (jdo.physicalComponents_ != null) {
                    Iterator iter = jdo.physicalComponents_.iterator();
                    while (iter.hasNext()) {
                        // A child of another class in the list throws ClassCastException. The
                        // outer catch logs it, and the fields after that point are not copied.
                        PhysicalComponentJdo child = (PhysicalComponentJdo)iter.next();
                        // Each child gets a queued parent update pointing at the new jdo, so the
                        // children follow the morph.
                        updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
                    }
                }
            }
            if (physicalFrames_ != null) {
                jdo.physicalFrames_ = physicalFrames_;

                // Update the children to reflect the new parent
                if (jdo.physicalFrames_ != null) {
                    Iterator iter = jdo.physicalFrames_.iterator();
                    while (iter.hasNext()) {
                        // The frames follow the same procedure as the components, including the
                        // queued parent updates.
                        PhysicalFrameJdo child = (PhysicalFrameJdo)iter.next();
                        updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
                    }
                }
            }
            if (type_ != null) {
                // Scalar fields are shared by reference; Integer and String are immutable, so
                // sharing them does not couple the two jdos.
                jdo.type_ = type_;
            }
            if (sensors_ != null) {
                jdo.sensors_ = sensors_;

                // Update the children to reflect the new parent
                if (jdo.sensors_ != null) {
                    Iterator iter = jdo.sensors_.iterator();
                    while (iter.hasNext()) {
                        SensorJdo child = (SensorJdo)iter.next();
                        updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
                    }
                }
            }
            if (physicalConnectors_ != null) {
                jdo.physicalConnectors_ = physicalConnectors_;

                // Update the children to reflect the new parent
                if (jdo.physicalConnectors_ != null) {
                    Iterator iter = jdo.physicalConnectors_.iterator();
                    while (iter.hasNext()) {
                        PhysicalConnectorJdo child = (PhysicalConnectorJdo)iter.next();
                        updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
                    }
                }
            }
            if (fans_ != null) {
                jdo.fans_ = fans_;

                // Update the children to reflect the new parent
                if (jdo.fans_ != null) {
                    Iterator iter = jdo.fans_.iterator();
                    while (iter.hasNext()) {
                        FanJdo child = (FanJdo)iter.next();
                        updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
                    }
                }
            }
            if (SWRevision_ != null) {
                jdo.SWRevision_ = SWRevision_;
            }
            if (relativePosition_ != null) {
                // The boxed relativePosition_ is shared, which has no effect since Integer cannot
                // be changed.
                jdo.relativePosition_ = relativePosition_;
            }
            if (HWRevision_ != null) {
                jdo.HWRevision_ = HWRevision_;
            }
            if (userTracking_ != null) {
                jdo.userTracking_ = userTracking_;
            }
            if (powerSupplys_ != null) {
                jdo.powerSupplys_ = powerSupplys_;

                // Update the children to reflect the new parent
                if (jdo.powerSupplys_ != null) {
                    Iterator iter = jdo.powerSupplys_.iterator();
                    while (iter.hasNext()) {
                        PowerSupplyJdo child = (PowerSupplyJdo)iter.next();
                        updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
                    }
                }
            }
            if (physicalLinks_ != null) {
                jdo.physicalLinks_ = physicalLinks_;

                // Update the children to reflect the new parent
                if (jdo.physicalLinks_ != null) {
                    Iterator iter = jdo.physicalLinks_.iterator();
                    while (iter.hasNext()) {
                        PhysicalLinkJdo child = (PhysicalLinkJdo)iter.next();
                        updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
                    }
                }
            }
            if (FWRevision_ != null) {
                jdo.FWRevision_ = FWRevision_;
            }
            if (name_ != null) {
                jdo.name_ = name_;
            }
            if (otherPhysicalPackages_ != null) {
                jdo.otherPhysicalPackages_ = otherPhysicalPackages_;

                // Update the children to reflect the new parent
                if (jdo.otherPhysicalPackages_ != null) {
                    Iterator iter = jdo.otherPhysicalPackages_.iterator();
                    while (iter.hasNext()) {
                        OtherPhysicalPackageJdo child = (OtherPhysicalPackageJdo)iter.next();
                        updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
                    }
                }
            }
            if (contextIp_ != null) {
                jdo.contextIp_ = contextIp_;
            }
            if (createdBy_ != null) {
                // The original creator survives the morph, replacing the name that the constructor
                // just stamped on the target.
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
            // The guid is copied as well, although the morph path already built the target on the
            // same guid.
            if (guid_ != null) {
                jdo.guid_ = guid_;
            }
            if (adminState_ != null) {
                jdo.adminState_ = adminState_;
            }
            if (lastModifiedTime_ != null) {
                // The old modification time replaces the one the constructor set for the new jdo.
                jdo.lastModifiedTime_ = lastModifiedTime_;
            }
            if (sourceToken_ != null) {
                jdo.sourceToken_ = sourceToken_;
            }
            if (displayName_ != null) {
                // A cached display name moves across, so the morphed jdo does not regenerate it.
                jdo.displayName_ = displayName_;
            }
            if (lastModifiedBy_ != null) {
                // parent_, roles_ and computersystem_ are not copied, so the target keeps whatever
                // it already holds for them.
                jdo.lastModifiedBy_ = lastModifiedBy_;
            }
        } catch (Exception ex) {
            // A failure partway through leaves the fields copied so far in place on the target.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Walks the eight contained child lists. A new child list must be added here, in the other
     * removeJdoRefs, in both deleteJdoRefs, in copyJdo and in compareJdo. Null lists are passed on
     * as they are.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {

        // removeOthers receives the list fields themselves, not values read through the JDO
        // accessors, so each list is passed as the field currently holds it.
        removeOthers(physicalFrames_, ctx);
        removeOthers(physicalConnectors_, ctx);
        removeOthers(physicalLinks_, ctx);
        removeOthers(physicalComponents_, ctx);
        removeOthers(fans_, ctx);
        removeOthers(sensors_, ctx);
        removeOthers(powerSupplys_, ctx);
        removeOthers(otherPhysicalPackages_, ctx);


    }

    /**
     * Same lists and order as above, also collecting removed guids in removedGuidSet.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

        // The guid-collecting form of removeOthers is used for each list, so removedGuidSet
        // accumulates across all eight.
        removeOthers(physicalFrames_, ctx, removedGuidSet);
        removeOthers(physicalConnectors_, ctx, removedGuidSet);
        removeOthers(physicalLinks_, ctx, removedGuidSet);
        removeOthers(physicalComponents_, ctx, removedGuidSet);
        removeOthers(fans_, ctx, removedGuidSet);
        removeOthers(sensors_, ctx, removedGuidSet);
        removeOthers(powerSupplys_, ctx, removedGuidSet);
        removeOthers(otherPhysicalPackages_, ctx, removedGuidSet);


    }

    /**
     * Same eight lists as removeJdoRefs, handled through deleteOthers.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {

        // deleteOthers is inherited; this method only chooses which lists to pass and in what
        // order.
        deleteOthers(physicalFrames_, ctx);
        deleteOthers(physicalConnectors_, ctx);
        deleteOthers(physicalLinks_, ctx);
        deleteOthers(physicalComponents_, ctx);
        deleteOthers(fans_, ctx);
        deleteOthers(sensors_, ctx);
        deleteOthers(powerSupplys_, ctx);
        deleteOthers(otherPhysicalPackages_, ctx);


    }

    /**
     * Guid-collecting form of deleteJdoRefs, walking the same eight lists in the same order.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

        deleteOthers(physicalFrames_, ctx, removedGuidSet);
        deleteOthers(physicalConnectors_, ctx, removedGuidSet);
        deleteOthers(physicalLinks_, ctx, removedGuidSet);
        deleteOthers(physicalComponents_, ctx, removedGuidSet);
        deleteOthers(fans_, ctx, removedGuidSet);
        deleteOthers(sensors_, ctx, removedGuidSet);
        deleteOthers(powerSupplys_, ctx, removedGuidSet);
        deleteOthers(otherPhysicalPackages_, ctx, removedGuidSet);


    }

    /**
     * Only this row's flag is cleared; children are not restored here.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Only this row's flag is cleared; no update is queued and no child is touched.
        undelete();
    }



    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level compare starts with a fresh refMap, so cycle tracking does not carry over
        // between calls.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    /**
     * Builds a structured diff between this jdo and o. refMap remembers each pair already
     * compared, so references that loop back end the recursion.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair seen before yields a fresh empty result instead of being compared again.
        if (refMap.get(this, o) != null) {
            // The early return holds neither nested results nor differences.
            return new ObjectCompareResults(this, o);
        }

        // The left side is always this jdo and the right side is o, which is what left and right
        // mean in the nested results below.
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // The pair is recorded before the nested compares start, so a cycle back to it hits the
        // check above.
        refMap.put(this, o, results);

        PhysicalPackageJdo obj;
        // When o is not a PhysicalPackageJdo, the result carries no nested differences.
        try {
            obj = (PhysicalPackageJdo) o;
        } catch (Exception ex) {
            return results;
        }


            // Child lists are paired with similarJdo, not by position or identity. Each left entry
            // pairs with the first similar right entry and is compared deeply; a left entry with
            // no partner is reported as left only. Right entries are only searched for a partner
            // and never compared again. Example: left fans A and B, right fans A2 and C, with only
            // A similar to A2. A is compared with A2, B is reported on the left and C on the
            // right.
            ArrayCompareResults componentsCmp = new ArrayCompareResults();

            // Fields are read directly on both sides, so each list is compared as the fields
            // currently hold it.
            Collection leftComponents = physicalComponents_;
            Collection rightComponents = obj.physicalComponents_;
            // A null list and an empty list are treated alike. When both sides are empty, the
            // block is skipped.
            if ((leftComponents != null && leftComponents.size() != 0) ||
                (rightComponents != null && rightComponents.size() != 0)) {
                // Pairing calls similarJdo for every pair of left and right entries, once in each
                // pass. With n left and m right entries that is up to 2 n m calls.
                if (leftComponents != null) {
                    Iterator leftIter = leftComponents.iterator();
                    while (leftIter.hasNext()) {
                        PhysicalComponentJdo jdoLeft = (PhysicalComponentJdo) leftIter.next();
                        boolean matchFound = false;
                        if (rightComponents != null) {
                            Iterator rightIter = rightComponents.iterator();
                            while (rightIter.hasNext()) {
                                PhysicalComponentJdo jdoRight = (PhysicalComponentJdo) rightIter.next();
                                if (jdoLeft.similarJdo(jdoRight)) {
                                    // includeDynamic and includeDeep are only passed on to child
                                    // compares. The field checks in this method do not read them.
                                    ObjectCompareResults match = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                    // A matched pair with no differences is not recorded, so the
                                    // array result stays empty when every child matches cleanly.
                                    if (!match.isEmpty()) {
                                        componentsCmp.addNestedResultsMatch(match);
                                    }
                                    // Only the first similar match is compared. A second right
                                    // entry similar to the same left entry is not reported,
                                    // because the right-side pass finds a partner for it.
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            
                            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "physicalComponents" + ", left missing");
                            // "left missing" in this log means the entry exists only on the left
                            // side.
                            componentsCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }
                // The right-side pass only looks for a partner; it never runs a deep compare.
                if (rightComponents != null) {
                    Iterator rightIter = rightComponents.iterator();
                    while (rightIter.hasNext()) {
                        PhysicalComponentJdo jdoRight = (PhysicalComponentJdo) rightIter.next();
                        boolean matchFound = false;
                        if (leftComponents != null) {
                            Iterator leftIter = leftComponents.iterator();
                            while (leftIter.hasNext()) {
                                PhysicalComponentJdo jdoLeft = (PhysicalComponentJdo) leftIter.next();
                                if (jdoRight.similarJdo(jdoLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            
                            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "physicalComponents" + ", right missing");
                            componentsCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            // Empty sections are left out, so an unchanged object yields empty results.
            if (!componentsCmp.isEmpty()) {
                // The nested section is filed under the attribute name used in getAllAttributes.
                results.addNestedResults("physicalComponents", componentsCmp);
            }

            ArrayCompareResults framesCmp = new ArrayCompareResults();

            Collection leftFrames = physicalFrames_;
            Collection rightFrames = obj.physicalFrames_;
            // The same pairing as for components, applied to frames.
            if ((leftFrames != null && leftFrames.size() != 0) ||
                (rightFrames != null && rightFrames.size() != 0)) {
                if (leftFrames != null) {
                    Iterator leftIter = leftFrames.iterator();
                    while (leftIter.hasNext()) {
                        PhysicalFrameJdo jdoLeft = (PhysicalFrameJdo) leftIter.next();
                        boolean matchFound = false;
                        if (rightFrames != null) {
                            Iterator rightIter = rightFrames.iterator();
                            while (rightIter.hasNext()) {
                                PhysicalFrameJdo jdoRight = (PhysicalFrameJdo) rightIter.next();
                                if (jdoLeft.similarJdo(jdoRight)) {
                                    ObjectCompareResults match = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                    if (!match.isEmpty()) {
                                        framesCmp.addNestedResultsMatch(match);
                                    }
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            
                            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "physicalFrames" + ", left missing");
                            framesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }
                if (rightFrames != null) {
                    Iterator rightIter = rightFrames.iterator();
                    while (rightIter.hasNext()) {
                        PhysicalFrameJdo jdoRight = (PhysicalFrameJdo) rightIter.next();
                        boolean matchFound = false;
                        if (leftFrames != null) {
                            Iterator leftIter = leftFrames.iterator();
                            while (leftIter.hasNext()) {
                                PhysicalFrameJdo jdoLeft = (PhysicalFrameJdo) leftIter.next();
                                if (jdoRight.similarJdo(jdoLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            
                            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "physicalFrames" + ", right missing");
                            framesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            if (!framesCmp.isEmpty()) {
                results.addNestedResults("physicalFrames", framesCmp);
            }




            // Scalar fields report a null on one side as a difference, and equal values as none.
            // Not compared anywhere in this method: systemBoardUUID, contextIp, objectType,
            // CDMSource, displayName, version, runId, priority, deleted and cmdbSource.
            if (manufacturer_ != null || obj.manufacturer_ != null) {
                // Example: left "Acme" with right null records ("Acme", null), and null on both
                // sides records nothing.
                if (manufacturer_ == null) {
                	results.addNestedResults("manufacturer", new PrimitiveCompareResults(null, obj.manufacturer_));
                } else if (obj.manufacturer_ == null) {
                	results.addNestedResults("manufacturer", new PrimitiveCompareResults(manufacturer_, null));
                } else {
                    if (!manufacturer_.equals(obj.manufacturer_)) {
                        
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "manufacturer");
                        results.addNestedResults("manufacturer", new PrimitiveCompareResults(manufacturer_, obj.manufacturer_));
                    }
                }
            }




            // Integer fields compare with equals, so separate boxes holding the same int match.
            if (type_ != null || obj.type_ != null) {
                // Integers are compared with equals, so the same value in two boxes counts as
                // equal.
                if (type_ == null) {
                	results.addNestedResults("type", new PrimitiveCompareResults(null, obj.type_));
                } else if (obj.type_ == null) {
                	results.addNestedResults("type", new PrimitiveCompareResults(type_, null));
                } else {
                    if (!type_.equals(obj.type_)) {
                        
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "type");
                        results.addNestedResults("type", new PrimitiveCompareResults(type_, obj.type_));
                    }
                }
            }




            ArrayCompareResults sensorsCmp = new ArrayCompareResults();

            // The same pairing as for components, applied to sensors.
            Collection leftSensors = sensors_;
            Collection rightSensors = obj.sensors_;
            if ((leftSensors != null && leftSensors.size() != 0) ||
                (rightSensors != null && rightSensors.size() != 0)) {
                if (leftSensors != null) {
                    Iterator leftIter = leftSensors.iterator();
                    while (leftIter.hasNext()) {
                        SensorJdo jdoLeft = (SensorJdo) leftIter.next();
                        boolean matchFound = false;
                        if (rightSensors != null) {
                            Iterator rightIter = rightSensors.iterator();
                            while (rightIter.hasNext()) {
                                SensorJdo jdoRight = (SensorJdo) rightIter.next();
                                if (jdoLeft.similarJdo(jdoRight)) {
                                    ObjectCompareResults match = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                    if (!match.isEmpty()) {
                                        sensorsCmp.addNestedResultsMatch(match);
                                    }
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            
                            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "sensors" + ", left missing");
                            sensorsCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }
                if (rightSensors != null) {
                    Iterator rightIter = rightSensors.iterator();
                    while (rightIter.hasNext()) {
                        SensorJdo jdoRight = (SensorJdo) rightIter.next();
                        boolean matchFound = false;
                        if (leftSensors != null) {
                            Iterator leftIter = leftSensors.iterator();
                            while (leftIter.hasNext()) {
                                SensorJdo jdoLeft = (SensorJdo) leftIter.next();
                                if (jdoRight.similarJdo(jdoLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            
                            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "sensors" + ", right missing");
                            sensorsCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            if (!sensorsCmp.isEmpty()) {
                results.addNestedResults("sensors", sensorsCmp);
            }

            ArrayCompareResults connectorsCmp = new ArrayCompareResults();

            Collection leftConnectors = physicalConnectors_;
            Collection rightConnectors = obj.physicalConnectors_;
            if ((leftConnectors != null && leftConnectors.size() != 0) ||
                (rightConnectors != null && rightConnectors.size() != 0)) {
                if (leftConnectors != null) {
                    Iterator leftIter = leftConnectors.iterator();
                    while (leftIter.hasNext()) {
                        PhysicalConnectorJdo jdoLeft = (PhysicalConnectorJdo) leftIter.next();
                        boolean matchFound = false;
                        if (rightConnectors != null) {
                            Iterator rightIter = rightConnectors.iterator();
                            while (rightIter.hasNext()) {
                                PhysicalConnectorJdo jdoRight = (PhysicalConnectorJdo) rightIter.next();
                                if (jdoLeft.similarJdo(jdoRight)) {
                                    ObjectCompareResults match = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                    if (!match.isEmpty()) {
                                        connectorsCmp.addNestedResultsMatch(match);
                                    }
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            
                            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "physicalConnectors" + ", left missing");
                            connectorsCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }
                if (rightConnectors != null) {
                    Iterator rightIter = rightConnectors.iterator();
                    while (rightIter.hasNext()) {
                        PhysicalConnectorJdo jdoRight = (PhysicalConnectorJdo) rightIter.next();
                        boolean matchFound = false;
                        if (leftConnectors != null) {
                            Iterator leftIter = leftConnectors.iterator();
                            while (leftIter.hasNext()) {
                                PhysicalConnectorJdo jdoLeft = (PhysicalConnectorJdo) leftIter.next();
                                if (jdoRight.similarJdo(jdoLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            
                            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "physicalConnectors" + ", right missing");
                            connectorsCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            if (!connectorsCmp.isEmpty()) {
                results.addNestedResults("physicalConnectors", connectorsCmp);
            }

            ArrayCompareResults fansCmp = new ArrayCompareResults();

            // The same pairing as for components, applied to fans.
            Collection leftFans = fans_;
            Collection rightFans = obj.fans_;
            if ((leftFans != null && leftFans.size() != 0) ||
                (rightFans != null && rightFans.size() != 0)) {
                if (leftFans != null) {
                    Iterator leftIter = leftFans.iterator();
                    while (leftIter.hasNext()) {
                        FanJdo jdoLeft = (FanJdo) leftIter.next();
                        boolean matchFound = false;
                        if (rightFans != null) {
                            Iterator rightIter = rightFans.iterator();
                            while (rightIter.hasNext()) {
                                FanJdo jdoRight = (FanJdo) rightIter.next();
                                if (jdoLeft.similarJdo(jdoRight)) {
                                    ObjectCompareResults match = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                    if (!match.isEmpty()) {
                                        fansCmp.addNestedResultsMatch(match);
                                    }
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            
                            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "fans" + ", left missing");
                            fansCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }
                if (rightFans != null) {
                    Iterator rightIter = rightFans.iterator();
                    while (rightIter.hasNext()) {
                        FanJdo jdoRight = (FanJdo) rightIter.next();
                        boolean matchFound = false;
                        if (leftFans != null) {
                            Iterator leftIter = leftFans.iterator();
                            while (leftIter.hasNext()) {
                                FanJdo jdoLeft = (FanJdo) leftIter.next();
                                if (jdoRight.similarJdo(jdoLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            
                            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "fans" + ", right missing");
                            fansCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            if (!fansCmp.isEmpty()) {
                results.addNestedResults("fans", fansCmp);
            }




            if (SWRevision_ != null || obj.SWRevision_ != null) {
                if (SWRevision_ == null) {
                	results.addNestedResults("SWRevision", new PrimitiveCompareResults(null, obj.SWRevision_));
                } else if (obj.SWRevision_ == null) {
                	results.addNestedResults("SWRevision", new PrimitiveCompareResults(SWRevision_, null));
                } else {
                    if (!SWRevision_.equals(obj.SWRevision_)) {
                        
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "SWRevision");
                        results.addNestedResults("SWRevision", new PrimitiveCompareResults(SWRevision_, obj.SWRevision_));
                    }
                }
            }




            if (relativePosition_ != null || obj.relativePosition_ != null) {
                if (relativePosition_ == null) {
                	results.addNestedResults("relativePosition", new PrimitiveCompareResults(null, obj.relativePosition_));
                } else if (obj.relativePosition_ == null) {
                	results.addNestedResults("relativePosition", new PrimitiveCompareResults(relativePosition_, null));
                } else {
                    if (!relativePosition_.equals(obj.relativePosition_)) {
                        
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "relativePosition");
                        results.addNestedResults("relativePosition", new PrimitiveCompareResults(relativePosition_, obj.relativePosition_));
                    }
                }
            }




            if (HWRevision_ != null || obj.HWRevision_ != null) {
                if (HWRevision_ == null) {
                	results.addNestedResults("HWRevision", new PrimitiveCompareResults(null, obj.HWRevision_));
                } else if (obj.HWRevision_ == null) {
                	results.addNestedResults("HWRevision", new PrimitiveCompareResults(HWRevision_, null));
                } else {
                    if (!HWRevision_.equals(obj.HWRevision_)) {
                        
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "HWRevision");
                        results.addNestedResults("HWRevision", new PrimitiveCompareResults(HWRevision_, obj.HWRevision_));
                    }
                }
            }




            if (userTracking_ != null || obj.userTracking_ != null) {
                if (userTracking_ == null) {
                	results.addNestedResults("userTracking", new PrimitiveCompareResults(null, obj.userTracking_));
                } else if (obj.userTracking_ == null) {
                	results.addNestedResults("userTracking", new PrimitiveCompareResults(userTracking_, null));
                } else {
                    if (!userTracking_.equals(obj.userTracking_)) {
                        
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "userTracking");
                        results.addNestedResults("userTracking", new PrimitiveCompareResults(userTracking_, obj.userTracking_));
                    }
                }
            }




            ArrayCompareResults powerSuppliesCmp = new ArrayCompareResults();

            Collection leftPowerSupplies = powerSupplys_;
            Collection rightPowerSupplies = obj.powerSupplys_;
            if ((leftPowerSupplies != null && leftPowerSupplies.size() != 0) ||
                (rightPowerSupplies != null && rightPowerSupplies.size() != 0)) {
                if (leftPowerSupplies != null) {
                    Iterator leftIter = leftPowerSupplies.iterator();
                    while (leftIter.hasNext()) {
                        PowerSupplyJdo jdoLeft = (PowerSupplyJdo) leftIter.next();
                        boolean matchFound = false;
                        if (rightPowerSupplies != null) {
                            Iterator rightIter = rightPowerSupplies.iterator();
                            while (rightIter.hasNext()) {
                                PowerSupplyJdo jdoRight = (PowerSupplyJdo) rightIter.next();
                                if (jdoLeft.similarJdo(jdoRight)) {
                                    ObjectCompareResults match = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                    if (!match.isEmpty()) {
                                        powerSuppliesCmp.addNestedResultsMatch(match);
                                    }
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            
                            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "powerSupplys" + ", left missing");
                            powerSuppliesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }
                if (rightPowerSupplies != null) {
                    Iterator rightIter = rightPowerSupplies.iterator();
                    while (rightIter.hasNext()) {
                        PowerSupplyJdo jdoRight = (PowerSupplyJdo) rightIter.next();
                        boolean matchFound = false;
                        if (leftPowerSupplies != null) {
                            Iterator leftIter = leftPowerSupplies.iterator();
                            while (leftIter.hasNext()) {
                                PowerSupplyJdo jdoLeft = (PowerSupplyJdo) leftIter.next();
                                if (jdoRight.similarJdo(jdoLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            
                            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "powerSupplys" + ", right missing");
                            powerSuppliesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            if (!powerSuppliesCmp.isEmpty()) {
                results.addNestedResults("powerSupplys", powerSuppliesCmp);
            }

            ArrayCompareResults linksCmp = new ArrayCompareResults();

            Collection leftLinks = physicalLinks_;
            Collection rightLinks = obj.physicalLinks_;
            if ((leftLinks != null && leftLinks.size() != 0) ||
                (rightLinks != null && rightLinks.size() != 0)) {
                if (leftLinks != null) {
                    Iterator leftIter = leftLinks.iterator();
                    while (leftIter.hasNext()) {
                        PhysicalLinkJdo jdoLeft = (PhysicalLinkJdo) leftIter.next();
                        boolean matchFound = false;
                        if (rightLinks != null) {
                            Iterator rightIter = rightLinks.iterator();
                            while (rightIter.hasNext()) {
                                PhysicalLinkJdo jdoRight = (PhysicalLinkJdo) rightIter.next();
                                if (jdoLeft.similarJdo(jdoRight)) {
                                    ObjectCompareResults match = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                    if (!match.isEmpty()) {
                                        linksCmp.addNestedResultsMatch(match);
                                    }
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            
                            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "physicalLinks" + ", left missing");
                            linksCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }
                if (rightLinks != null) {
                    Iterator rightIter = rightLinks.iterator();
                    while (rightIter.hasNext()) {
                        PhysicalLinkJdo jdoRight = (PhysicalLinkJdo) rightIter.next();
                        boolean matchFound = false;
                        if (leftLinks != null) {
                            Iterator leftIter = leftLinks.iterator();
                            while (leftIter.hasNext()) {
                                PhysicalLinkJdo jdoLeft = (PhysicalLinkJdo) leftIter.next();
                                if (jdoRight.similarJdo(jdoLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            
                            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "physicalLinks" + ", right missing");
                            linksCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            if (!linksCmp.isEmpty()) {
                results.addNestedResults("physicalLinks", linksCmp);
            }




            if (model_ != null || obj.model_ != null) {
                if (model_ == null) {
                	results.addNestedResults("model", new PrimitiveCompareResults(null, obj.model_));
                } else if (obj.model_ == null) {
                	results.addNestedResults("model", new PrimitiveCompareResults(model_, null));
                } else {
                    if (!model_.equals(obj.model_)) {
                        
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "model");
                        results.addNestedResults("model", new PrimitiveCompareResults(model_, obj.model_));
                    }
                }
            }




            if (FWRevision_ != null || obj.FWRevision_ != null) {
                if (FWRevision_ == null) {
                	results.addNestedResults("FWRevision", new PrimitiveCompareResults(null, obj.FWRevision_));
                } else if (obj.FWRevision_ == null) {
                	results.addNestedResults("FWRevision", new PrimitiveCompareResults(FWRevision_, null));
                } else {
                    if (!FWRevision_.equals(obj.FWRevision_)) {
                        
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "FWRevision");
                        results.addNestedResults("FWRevision", new PrimitiveCompareResults(FWRevision_, obj.FWRevision_));
                    }
                }
            }




            if (name_ != null || obj.name_ != null) {
                if (name_ == null) {
                	results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
                } else if (obj.name_ == null) {
                	results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
                } else {
                    if (!name_.equals(obj.name_)) {
                        
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "name");
                        results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
                    }
                }
            }




            ArrayCompareResults otherCmp = new ArrayCompareResults();

            Collection leftOthers = otherPhysicalPackages_;
            Collection rightOthers = obj.otherPhysicalPackages_;
            if ((leftOthers != null && leftOthers.size() != 0) ||
                (rightOthers != null && rightOthers.size() != 0)) {
                if (leftOthers != null) {
                    Iterator leftIter = leftOthers.iterator();
                    while (leftIter.hasNext()) {
                        OtherPhysicalPackageJdo jdoLeft = (OtherPhysicalPackageJdo) leftIter.next();
                        boolean matchFound = false;
                        if (rightOthers != null) {
                            Iterator rightIter = rightOthers.iterator();
                            while (rightIter.hasNext()) {
                                OtherPhysicalPackageJdo jdoRight = (OtherPhysicalPackageJdo) rightIter.next();
                                if (jdoLeft.similarJdo(jdoRight)) {
                                    ObjectCompareResults match = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                    if (!match.isEmpty()) {
                                        otherCmp.addNestedResultsMatch(match);
                                    }
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            
                            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "otherPhysicalPackages" + ", left missing");
                            otherCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }
                if (rightOthers != null) {
                    Iterator rightIter = rightOthers.iterator();
                    while (rightIter.hasNext()) {
                        OtherPhysicalPackageJdo jdoRight = (OtherPhysicalPackageJdo) rightIter.next();
                        boolean matchFound = false;
                        if (leftOthers != null) {
                            Iterator leftIter = leftOthers.iterator();
                            while (leftIter.hasNext()) {
                                OtherPhysicalPackageJdo jdoLeft = (OtherPhysicalPackageJdo) leftIter.next();
                                if (jdoRight.similarJdo(jdoLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            
                            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "otherPhysicalPackages" + ", right missing");
                            otherCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            if (!otherCmp.isEmpty()) {
                results.addNestedResults("otherPhysicalPackages", otherCmp);
            }




            if (serialNumber_ != null || obj.serialNumber_ != null) {
                if (serialNumber_ == null) {
                	results.addNestedResults("serialNumber", new PrimitiveCompareResults(null, obj.serialNumber_));
                } else if (obj.serialNumber_ == null) {
                	results.addNestedResults("serialNumber", new PrimitiveCompareResults(serialNumber_, null));
                } else {
                    if (!serialNumber_.equals(obj.serialNumber_)) {
                        
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "serialNumber");
                        results.addNestedResults("serialNumber", new PrimitiveCompareResults(serialNumber_, obj.serialNumber_));
                    }
                }
            }




            if (managedSystemName_ != null || obj.managedSystemName_ != null) {
                if (managedSystemName_ == null) {
                	results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
                } else if (obj.managedSystemName_ == null) {
                	results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
                } else {
                    if (!managedSystemName_.equals(obj.managedSystemName_)) {
                        
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "managedSystemName");
                        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
                    }
                }
            }




            // createdBy is compared, so two otherwise equal rows created by different users differ
            // here.
            if (createdBy_ != null || obj.createdBy_ != null) {
                if (createdBy_ == null) {
                	results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
                } else if (obj.createdBy_ == null) {
                	results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
                } else {
                    if (!createdBy_.equals(obj.createdBy_)) {
                        
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "createdBy");
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
                    }
                }
            }




            if (bidiFormat_ != null || obj.bidiFormat_ != null) {
                if (bidiFormat_ == null) {
                	results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
                } else if (obj.bidiFormat_ == null) {
                	results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
                } else {
                    if (!bidiFormat_.equals(obj.bidiFormat_)) {
                        
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "bidiFormat");
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
                    }
                }
            }




            if (label_ != null || obj.label_ != null) {
                if (label_ == null) {
                	results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
                } else if (obj.label_ == null) {
                	results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
                } else {
                    if (!label_.equals(obj.label_)) {
                        
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "label");
                        results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
                    }
                }
            }




            if (bidiFlag_ != null || obj.bidiFlag_ != null) {
                if (bidiFlag_ == null) {
                	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
                } else if (obj.bidiFlag_ == null) {
                	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
                } else {
                    if (!bidiFlag_.equals(obj.bidiFlag_)) {
                        
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
                    }
                }
            }




            if (description_ != null || obj.description_ != null) {
                if (description_ == null) {
                	results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
                } else if (obj.description_ == null) {
                	results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
                } else {
                    if (!description_.equals(obj.description_)) {
                        
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "description");
                        results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
                    }
                }
            }




            // The guid is compared as raw text, without parsing.
            if (guid_ != null || obj.guid_ != null) {
                if (guid_ == null) {
                	results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
                } else if (obj.guid_ == null) {
                	results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
                } else {
                    if (!guid_.equals(obj.guid_)) {
                        
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "guid");
                        results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
                    }
                }
            }




            if (adminState_ != null || obj.adminState_ != null) {
                if (adminState_ == null) {
                	results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
                } else if (obj.adminState_ == null) {
                	results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
                } else {
                    if (!adminState_.equals(obj.adminState_)) {
                        
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
                    }
                }
            }




            // lastModifiedTime is compared, so rows written at different times always differ here.
            if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
                if (lastModifiedTime_ == null) {
                	results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
                } else if (obj.lastModifiedTime_ == null) {
                	results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
                } else {
                    if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                        
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "lastModifiedTime");
                        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
                    }
                }
            }




            if (sourceToken_ != null || obj.sourceToken_ != null) {
                if (sourceToken_ == null) {
                	results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
                } else if (obj.sourceToken_ == null) {
                	results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
                } else {
                    if (!sourceToken_.equals(obj.sourceToken_)) {
                        
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "sourceToken");
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
                    }
                }
            }




            // The last field compared. parent_, roles_ and computersystem_ are not compared
            // anywhere in this method.
            if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
                if (lastModifiedBy_ == null) {
                	results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
                } else if (obj.lastModifiedBy_ == null) {
                	results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
                } else {
                    if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                        
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo - Diff = " + "lastModifiedBy");
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
                    }
                }
            }


        // A cycle hit returns a separate empty result; this object is the one stored in refMap for
        // the pair.
        return results;
    }

    /**
     * True when any row with this guid exists at a version other than 0, whatever this jdo's own
     * version is.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // check for the presence of a versioned Jdo with the current guid
        String filter = "guid_ == guidParam && version_ != 0";
        // The guid is the only bound parameter; version_ is compared with the constant 0 inside
        // the filter text. Example: rows for guid G at versions 0 and 3 give true, and a single
        // row at version 0 gives false.
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // guid_ is passed as stored, so with an unset guid the query parameter is null.
        paramList.add(guid_);
        // An extra true argument is passed to runQuerySingle here, unlike the call in
        // getJdoByGuidInternal.
        return (runQuerySingle(filter, paramDecl, paramList, PhysicalPackageJdo.class, ctx.getPersistenceManager(), true) !=null);
    }

    /**
     * Resolves a class by name for the static type table. A missing class becomes
     * NoClassDefFoundError, which makes the class's static initialisation fail.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds an empty instance through the no-argument constructor, so none of the context
     * stamping happens. The state manager then supplies the field values, and the pk is taken from
     * oid at once.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        PhysicalPackageJdo result = new PhysicalPackageJdo();
        result.jdoStateManager = sm;
        // With a nonzero flag, the mediated scalar getters below go past their first test and
        // consult the state manager.
        result.jdoFlags = 1;
        // Only pk_ is copied from the id, since it is the only key field.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above but without an object id, so pk_ stays null until the state manager supplies
     * it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        PhysicalPackageJdo result = new PhysicalPackageJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Typed as the jdo class. setParent casts incoming values to it.
     */
    public PhysicalPackageJdo parent_;
    /**
     * Role entries. Unlike the other lists, setRoles writes this one through the mediated
     * accessors.
     */
    public List roles_;
    /**
     * Set only through setComputersystem or the JDO hooks within this class.
     */
    public ComputerSystemJdo computersystem_;
    /**
     * Sorted by name. A field's position in this table is its number in every switch and in each
     * accessor's offset. Example: pk_ is at position 30, the offset jdoCopyKeyFieldsToObjectId
     * uses.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "FWRevision_", "HWRevision_", "SWRevision_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "computersystem_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "fans_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "manufacturer_", "model_", "name_", "objectType_", "otherPhysicalPackages_", "parent_", "physicalComponents_", "physicalConnectors_", "physicalFrames_", "physicalLinks_", "pk_", "powerSupplys_", "priority_", "relativePosition_", "roles_", "runId_", "sensors_", "serialNumber_", "sourceToken_", "systemBoardUUID_", "type_", "userTracking_", "version_" };
    /**
     * Parallel to jdoFieldNames, with one type for each name in the same order. Primitive fields
     * use the TYPE constants.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.util.List"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.util.List"), class$("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo"), class$("java.util.List"), class$("java.util.List"), class$("java.util.List"), class$("java.util.List"), class$("java.lang.String"), class$("java.util.List"), Integer.TYPE, class$("java.lang.Integer"), class$("java.util.List"), Long.TYPE, class$("java.util.List"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field, in the same order as the names. The values are passed to
     * JDOImplHelper unchanged.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 26, 10, 10, 10, 10, 24, 10, 21, 21, 10, 21, 10, 21, 21, 21, 21, 21, 21 };
    /**
     * Neither this nor jdoInheritedFieldCount is assigned in this class, so they keep their
     * defaults, null and 0, and field numbers start at 0.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Runs when the class loads and registers the tables together with a prototype instance
        // built by the no-argument constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new PhysicalPackageJdo());
    }

    /**
     * Equals the length of jdoFieldNames; the two must change together.
     */
    protected static int jdoGetManagedFieldCount() { return 43; }

    public void jdoReplaceField(int fieldNumber) {
        // With jdoInheritedFieldCount at 0, the relative index equals the absolute field number.
        int i = fieldNumber - jdoInheritedFieldCount;
        // A negative index would belong to a superclass field and is refused.
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // Each case takes the value from the state manager through the method that matches the
        // field's type.
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: FWRevision_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: HWRevision_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 3: SWRevision_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 5: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 6: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 12: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: fans_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 15: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: manufacturer_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: model_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: otherPhysicalPackages_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 26: physicalComponents_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 27: physicalConnectors_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 28: physicalFrames_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 29: physicalLinks_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 30: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 31: powerSupplys_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 32: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 33: relativePosition_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 35: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 36: sensors_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 37: serialNumber_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 38: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 39: systemBoardUUID_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 40: type_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 41: userTracking_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 42: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        // These cases come last in the switch but keep the positions of parent_, roles_ and
        // computersystem_ in the sorted name table.
        case 25: parent_ = (PhysicalPackageJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 34: roles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 8: computersystem_ = (ComputerSystemJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        // A number past 42 ends here.
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Fields are replaced in the order given, each through jdoReplaceField.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        // Uses the same numbering as jdoReplaceField, so both switches must change together.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // Each case hands the current field value to the state manager through the method that
        // matches its type.
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, FWRevision_);
        return;
        case 2: jdoStateManager.providedStringField(this, fieldNumber, HWRevision_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, SWRevision_);
        return;
        case 4: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 5: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 11: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 14: jdoStateManager.providedObjectField(this, fieldNumber, fans_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, manufacturer_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, model_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 24: jdoStateManager.providedObjectField(this, fieldNumber, otherPhysicalPackages_);
        return;
        case 26: jdoStateManager.providedObjectField(this, fieldNumber, physicalComponents_);
        return;
        case 27: jdoStateManager.providedObjectField(this, fieldNumber, physicalConnectors_);
        return;
        case 28: jdoStateManager.providedObjectField(this, fieldNumber, physicalFrames_);
        return;
        case 29: jdoStateManager.providedObjectField(this, fieldNumber, physicalLinks_);
        return;
        case 30: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 31: jdoStateManager.providedObjectField(this, fieldNumber, powerSupplys_);
        return;
        case 32: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 33: jdoStateManager.providedObjectField(this, fieldNumber, relativePosition_);
        return;
        case 35: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 36: jdoStateManager.providedObjectField(this, fieldNumber, sensors_);
        return;
        case 37: jdoStateManager.providedStringField(this, fieldNumber, serialNumber_);
        return;
        case 38: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 39: jdoStateManager.providedStringField(this, fieldNumber, systemBoardUUID_);
        return;
        case 40: jdoStateManager.providedObjectField(this, fieldNumber, type_);
        return;
        case 41: jdoStateManager.providedStringField(this, fieldNumber, userTracking_);
        return;
        case 42: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        case 25: jdoStateManager.providedObjectField(this, fieldNumber, parent_);
        return;
        case 34: jdoStateManager.providedObjectField(this, fieldNumber, roles_);
        return;
        case 8: jdoStateManager.providedObjectField(this, fieldNumber, computersystem_);
        return;
        // An unknown number is refused, as in jdoReplaceField.
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * A shallow copy: list fields end up shared between the two instances.
     */
    protected void jdoCopyField(PhysicalPackageJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // Each case copies one field from objPC without involving any state manager.
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: FWRevision_ = objPC.FWRevision_;
        return;
        case 2: HWRevision_ = objPC.HWRevision_;
        return;
        case 3: SWRevision_ = objPC.SWRevision_;
        return;
        case 4: adminState_ = objPC.adminState_;
        return;
        case 5: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 6: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 7: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 9: contextIp_ = objPC.contextIp_;
        return;
        case 10: createdBy_ = objPC.createdBy_;
        return;
        case 11: deleted_ = objPC.deleted_;
        return;
        case 12: description_ = objPC.description_;
        return;
        case 13: displayName_ = objPC.displayName_;
        return;
        case 14: fans_ = objPC.fans_;
        return;
        case 15: guid_ = objPC.guid_;
        return;
        case 16: label_ = objPC.label_;
        return;
        case 17: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 18: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 19: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 20: manufacturer_ = objPC.manufacturer_;
        return;
        case 21: model_ = objPC.model_;
        return;
        case 22: name_ = objPC.name_;
        return;
        case 23: objectType_ = objPC.objectType_;
        return;
        case 24: otherPhysicalPackages_ = objPC.otherPhysicalPackages_;
        return;
        case 26: physicalComponents_ = objPC.physicalComponents_;
        return;
        case 27: physicalConnectors_ = objPC.physicalConnectors_;
        return;
        case 28: physicalFrames_ = objPC.physicalFrames_;
        return;
        case 29: physicalLinks_ = objPC.physicalLinks_;
        return;
        case 30: pk_ = objPC.pk_;
        return;
        case 31: powerSupplys_ = objPC.powerSupplys_;
        return;
        case 32: priority_ = objPC.priority_;
        return;
        case 33: relativePosition_ = objPC.relativePosition_;
        return;
        case 35: runId_ = objPC.runId_;
        return;
        case 36: sensors_ = objPC.sensors_;
        return;
        case 37: serialNumber_ = objPC.serialNumber_;
        return;
        case 38: sourceToken_ = objPC.sourceToken_;
        return;
        case 39: systemBoardUUID_ = objPC.systemBoardUUID_;
        return;
        case 40: type_ = objPC.type_;
        return;
        case 41: userTracking_ = objPC.userTracking_;
        return;
        case 42: version_ = objPC.version_;
        return;
        case 25: parent_ = objPC.parent_;
        return;
        case 34: roles_ = objPC.roles_;
        return;
        case 8: computersystem_ = objPC.computersystem_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * The cast makes an argument of another class throw ClassCastException before any check runs.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        PhysicalPackageJdo other = (PhysicalPackageJdo) obj;
        // Both instances must share the same state manager; a mismatch is refused before any field
        // moves.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        // A pair with no manager on either side passes the first check and is refused here.
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // An instance without a state manager reports no persistence manager, which getDisplayName
        // relies on to skip its store write.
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
     * Without a manager, every state query returns false.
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

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Without a manager the flags keep their current value.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so Java serialization neither writes nor restores the manager or the flags.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Synchronized, so two threads cannot install managers at the same time.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // An installed manager decides the handover itself through replacingStateManager.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            // The permission check applies only when no manager is installed yet and a security
            // manager is present.
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        PhysicalPackageJdoKey o = (PhysicalPackageJdoKey) oid;
        // Position 30, offset by the inherited count, is pk_'s number in jdoFieldNames.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 30);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        PhysicalPackageJdoKey o = (PhysicalPackageJdoKey) oid;
        // Copies pk_ into the id directly, with no supplier involved.
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        PhysicalPackageJdoKey o = (PhysicalPackageJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 30, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        PhysicalPackageJdoKey o = (PhysicalPackageJdoKey) oid;
        // The reverse direction: the id's pk_ overwrites this instance's field.
        pk_ = o.pk_;
    }

    /**
     * The key text goes straight into PhysicalPackageJdoKey's String constructor.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new PhysicalPackageJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new PhysicalPackageJdoKey();
    }

    /**
     * Pattern for every mediated scalar getter below: a flag of zero or below, or no manager,
     * reads the field; a loaded field is read directly; otherwise the manager supplies the value,
     * given the current one.
     */
    public final static String jdoGetCDMSource_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Pattern for every mediated setter below: a flag of exactly zero, or no manager, writes the
     * field; otherwise the manager receives the old and new values and performs the write.
     */
    public final static void jdoSetCDMSource_(PhysicalPackageJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        // The field is not assigned here; the state manager sets it.
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }

    public final static String jdoGetFWRevision_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.FWRevision_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.FWRevision_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.FWRevision_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.FWRevision_);
    }

    public final static void jdoSetFWRevision_(PhysicalPackageJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.FWRevision_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.FWRevision_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.FWRevision_, val);
    }

    public final static String jdoGetHWRevision_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.HWRevision_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.HWRevision_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.HWRevision_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.HWRevision_);
    }

    public final static void jdoSetHWRevision_(PhysicalPackageJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.HWRevision_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.HWRevision_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.HWRevision_, val);
    }

    public final static String jdoGetSWRevision_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.SWRevision_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.SWRevision_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.SWRevision_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.SWRevision_);
    }

    public final static void jdoSetSWRevision_(PhysicalPackageJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.SWRevision_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.SWRevision_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.SWRevision_, val);
    }

    public final static Integer jdoGetadminState_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.adminState_);
    }

    public final static void jdoSetadminState_(PhysicalPackageJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(PhysicalPackageJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(PhysicalPackageJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(PhysicalPackageJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(PhysicalPackageJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(PhysicalPackageJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.createdBy_, val);
    }

    public final static boolean jdoGetdeleted_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 11, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(PhysicalPackageJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 11, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.description_);
    }

    public final static void jdoSetdescription_(PhysicalPackageJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(PhysicalPackageJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.displayName_, val);
    }

    /**
     * The list getters skip the flag test and go to the manager whenever one is present.
     */
    public final static List jdoGetfans_(PhysicalPackageJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.fans_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.fans_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.fans_);
    }

    public final static void jdoSetfans_(PhysicalPackageJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.fans_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.fans_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.fans_, val);
    }

    public final static String jdoGetguid_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.guid_);
    }

    public final static void jdoSetguid_(PhysicalPackageJdo objPC, String val) {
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

    public final static String jdoGetlabel_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.label_);
    }

    public final static void jdoSetlabel_(PhysicalPackageJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(PhysicalPackageJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedBy_, val);
    }

    /**
     * getAllAttributes reads lastModifiedTime through this accessor.
     */
    public final static Long jdoGetlastModifiedTime_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(PhysicalPackageJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(PhysicalPackageJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.managedSystemName_, val);
    }

    public final static String jdoGetmanufacturer_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.manufacturer_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.manufacturer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.manufacturer_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.manufacturer_);
    }

    public final static void jdoSetmanufacturer_(PhysicalPackageJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.manufacturer_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.manufacturer_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.manufacturer_, val);
    }

    public final static String jdoGetmodel_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.model_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.model_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.model_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.model_);
    }

    public final static void jdoSetmodel_(PhysicalPackageJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.model_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.model_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.model_, val);
    }

    public final static String jdoGetname_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.name_);
    }

    public final static void jdoSetname_(PhysicalPackageJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(PhysicalPackageJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.objectType_, val);
    }

    public final static List jdoGetotherPhysicalPackages_(PhysicalPackageJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.otherPhysicalPackages_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.otherPhysicalPackages_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.otherPhysicalPackages_);
    }

    public final static void jdoSetotherPhysicalPackages_(PhysicalPackageJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.otherPhysicalPackages_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.otherPhysicalPackages_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.otherPhysicalPackages_, val);
    }

    public final static List jdoGetphysicalComponents_(PhysicalPackageJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.physicalComponents_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.physicalComponents_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.physicalComponents_);
    }

    public final static void jdoSetphysicalComponents_(PhysicalPackageJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.physicalComponents_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.physicalComponents_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.physicalComponents_, val);
    }

    public final static List jdoGetphysicalConnectors_(PhysicalPackageJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.physicalConnectors_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.physicalConnectors_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 27, objPC.physicalConnectors_);
    }

    public final static void jdoSetphysicalConnectors_(PhysicalPackageJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.physicalConnectors_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.physicalConnectors_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 27, objPC.physicalConnectors_, val);
    }

    public final static List jdoGetphysicalFrames_(PhysicalPackageJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.physicalFrames_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.physicalFrames_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 28, objPC.physicalFrames_);
    }

    public final static void jdoSetphysicalFrames_(PhysicalPackageJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.physicalFrames_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.physicalFrames_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 28, objPC.physicalFrames_, val);
    }

    public final static List jdoGetphysicalLinks_(PhysicalPackageJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.physicalLinks_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.physicalLinks_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 29, objPC.physicalLinks_);
    }

    public final static void jdoSetphysicalLinks_(PhysicalPackageJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.physicalLinks_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.physicalLinks_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 29, objPC.physicalLinks_, val);
    }

    /**
     * The pk is read through this accessor only by callers outside this class; getPk reads the
     * field directly.
     */
    public final static String jdoGetpk_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 30, objPC.pk_);
    }

    public final static void jdoSetpk_(PhysicalPackageJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 30, objPC.pk_, val);
    }

    public final static List jdoGetpowerSupplys_(PhysicalPackageJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.powerSupplys_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.powerSupplys_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 31, objPC.powerSupplys_);
    }

    public final static void jdoSetpowerSupplys_(PhysicalPackageJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.powerSupplys_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.powerSupplys_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 31, objPC.powerSupplys_, val);
    }

    public final static int jdoGetpriority_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 32, objPC.priority_);
    }

    public final static void jdoSetpriority_(PhysicalPackageJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 32, objPC.priority_, val);
    }

    public final static Integer jdoGetrelativePosition_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.relativePosition_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.relativePosition_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 33)) return objPC.relativePosition_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 33, objPC.relativePosition_);
    }

    public final static void jdoSetrelativePosition_(PhysicalPackageJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.relativePosition_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.relativePosition_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 33, objPC.relativePosition_, val);
    }

    public final static long jdoGetrunId_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 35)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 35, objPC.runId_);
    }

    public final static void jdoSetrunId_(PhysicalPackageJdo objPC, long val) {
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

    public final static List jdoGetsensors_(PhysicalPackageJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sensors_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 36)) return objPC.sensors_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 36, objPC.sensors_);
    }

    public final static void jdoSetsensors_(PhysicalPackageJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.sensors_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sensors_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 36, objPC.sensors_, val);
    }

    public final static String jdoGetserialNumber_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.serialNumber_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.serialNumber_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 37)) return objPC.serialNumber_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 37, objPC.serialNumber_);
    }

    public final static void jdoSetserialNumber_(PhysicalPackageJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.serialNumber_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.serialNumber_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 37, objPC.serialNumber_, val);
    }

    public final static String jdoGetsourceToken_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 38)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 38, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(PhysicalPackageJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 38, objPC.sourceToken_, val);
    }

    public final static String jdoGetsystemBoardUUID_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.systemBoardUUID_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.systemBoardUUID_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 39)) return objPC.systemBoardUUID_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 39, objPC.systemBoardUUID_);
    }

    public final static void jdoSetsystemBoardUUID_(PhysicalPackageJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.systemBoardUUID_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.systemBoardUUID_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 39, objPC.systemBoardUUID_, val);
    }

    public final static Integer jdoGettype_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.type_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.type_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 40)) return objPC.type_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 40, objPC.type_);
    }

    public final static void jdoSettype_(PhysicalPackageJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.type_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.type_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 40, objPC.type_, val);
    }

    public final static String jdoGetuserTracking_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.userTracking_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.userTracking_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 41)) return objPC.userTracking_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 41, objPC.userTracking_);
    }

    public final static void jdoSetuserTracking_(PhysicalPackageJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.userTracking_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.userTracking_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 41, objPC.userTracking_, val);
    }

    public final static long jdoGetversion_(PhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 42)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 42, objPC.version_);
    }

    public final static void jdoSetversion_(PhysicalPackageJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 42, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // The default mechanism writes all non-transient fields, including the three relation
        // fields.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false in this class.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * An argument that is not a String is converted with String.valueOf and passed to the String
	 * form, so a null argument becomes the text "null".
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
        // A pair already compared gets an empty result, matching compareJdo's own cycle check.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo has already recorded the pair itself, so the put below stores the same result
        // object again under the same pair.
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
     * Not persisted and not copied by copyJdo, so the value is lost on a morph.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    /**
     * Null until setAttrPrios is called on this instance.
     */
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
    public void updateJdoByObj(PhysicalPackage obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }

    public PhysicalPackage getParent() throws AttributeNotSetException {
        // The accessor is called twice, and on a managed instance each call may consult the state
        // manager.
        if (jdoGetparent_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetparent_(this);
    }
    /**
     * The argument must be a PhysicalPackageJdo or null; any other PhysicalPackage throws
     * ClassCastException.
     */
    public void setParent(PhysicalPackage value) { jdoSetparent_(this, (PhysicalPackageJdo) value); }
    /**
     * Goes through the mediated accessor, unlike the has methods for the model attributes.
     */
    public boolean hasParent() { return jdoGetparent_(this) != null; }

    /**
     * Like the list getters, it performs no flag test before consulting the manager.
     */
    public final static PhysicalPackageJdo jdoGetparent_(PhysicalPackageJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parent_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.parent_;
        return (PhysicalPackageJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 25, objPC.parent_);
    }

    public final static void jdoSetparent_(PhysicalPackageJdo objPC, PhysicalPackageJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parent_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parent_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 25, objPC.parent_, val);
    }


    public Role[] getRoles() throws AttributeNotSetException {
        if (jdoGetroles_(this) == null) { throw new AttributeNotSetException(); }
        // The list is fetched three times through the accessor, once for the size and once more
        // for the iterator.
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            // Entries are cast to Role, so an entry of any other type throws ClassCastException.
            r[i++] = (Role) iter.next();
        }
        return r;
    }
    /**
     * Goes through the mediated accessors, so a managed instance reports the change to its state
     * manager, unlike the other list setters, which write fields directly.
     */
    public void setRoles(Role[] roles) {
        // The new Vector is installed first and then filled by reading it back through
        // jdoGetroles_; a null argument fails after the list has been replaced.
        jdoSetroles_(this, new Vector());
        for (int i = 0; i < roles.length; i++) {
            jdoGetroles_(this).add(roles[i]);
        }
    }
    /**
     * Only null counts as unset, as for the other lists.
     */
    public boolean hasRoles() { return jdoGetroles_(this) != null; }

    public final static List jdoGetroles_(PhysicalPackageJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.roles_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 34)) return objPC.roles_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 34, objPC.roles_);
    }

    public final static void jdoSetroles_(PhysicalPackageJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.roles_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.roles_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 34, objPC.roles_, val);
    }


    /**
     * The argument must be a ComputerSystemJdo or null; any other ComputerSystem throws
     * ClassCastException.
     */
    public void setComputersystem(ComputerSystem value) { jdoSetcomputersystem_(this, (ComputerSystemJdo) value); }

    /**
     * Like the other relation getters, it performs no flag test before consulting the manager.
     */
    public final static ComputerSystemJdo jdoGetcomputersystem_(PhysicalPackageJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.computersystem_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.computersystem_;
        return (ComputerSystemJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 8, objPC.computersystem_);
    }

    /**
     * Follows the same mediated setter pattern as the other fields.
     */
    public final static void jdoSetcomputersystem_(PhysicalPackageJdo objPC, ComputerSystemJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.computersystem_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.computersystem_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 8, objPC.computersystem_, val);
    }

}
