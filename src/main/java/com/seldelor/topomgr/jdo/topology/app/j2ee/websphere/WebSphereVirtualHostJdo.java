/*
 * Stores one virtual host of the topology model as a persistent record and merges incoming model
 * objects into that store. A call to the two- or three-argument persistJdo gets the object's guids
 * from the naming utility. The six-argument persistJdo then looks for a matching jdo, first among
 * those already in a JdoUpdateMap and then in the store, and either builds a new jdo or updates,
 * morphs or replaces the stored one. updateJdoByObj turns each incoming attribute into an update
 * in that shared map and persists the parent and children through persistOther along the way. The
 * two- and three-argument persistJdo write the batch with updatePersistentStore at the end. The
 * rest of the class serves lookups, comparison of two jdos, and the field hooks through which a
 * JDO state manager reads, writes and keys the public fields.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a virtual host in the topology store, one record per guid and version. Model
 * objects are merged in through persistJdo, which matches them to stored records by naming rules
 * (parent cell and name, or managedSystemName) and queues every write in a JdoUpdateMap before
 * storing. Most attributes report absence through their has methods and through
 * AttributeNotSetException from their getters.
 */
public class WebSphereVirtualHostJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost, PersistenceCapable {

    /**
     * Static, so every instance shares it, and it is not among the names in jdoFieldNames, so the
     * state manager never reads or writes it.
     */
    static transient private com.seldelor.platform.logger.Logger log_ = com.seldelor.platform.logger.LogFactory.getLogger(WebSphereVirtualHostJdo.class);

    /**
     * Holds the same model interface name that getClassName returns as its own literal, so
     * renaming the interface means changing both.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost";

    /**
     * These public fields are the persisted state. The query filters in this class name guid_ and
     * version_ directly, so renaming either field breaks them.
     */
    public long version_;
    /**
     * pk_ is the only field that the jdoCopyKeyFields methods move between this object and a
     * WebSphereVirtualHostJdoKey, so it is the identity the state manager works with. The
     * guid-and-context constructor builds it from guid and version, and the morph branch of
     * persistJdo overwrites it with the stored value.
     */
    public String pk_;
    /**
     * Records are retired by setting this flag rather than being removed. persistJdo treats a
     * stored record with the flag set as open to overwrite and queues an update that clears it.
     */
    public boolean deleted_;
    /**
     * Set from the request context at construction. persistJdo queues a runId update on an
     * existing record whenever the current run differs from the stored one.
     */
    public long runId_;
    /**
     * Lower numbers take precedence in persistJdo's overwrite test, so a stored 2 is protected
     * against a request with priority 5.
     */
    public int priority_;
    /**
     * Kept as the guid's string form. getCmdbSource parses it back on each call and returns null
     * when it is unset.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed so an unset time is null. getAllAttributes reads it through jdoGetlastModifiedTime_
     * and compareJdo compares the boxed values with equals.
     */
    public Long lastModifiedTime_;
    /**
     * The constructor sets it to the same value as createdBy_. Nothing else in this class writes
     * it, apart from copyJdo and the state manager hooks.
     */
    public String lastModifiedBy_;
    /**
     * Filled on demand by getDisplayName from generateDisplayName. Null means that no name has
     * been generated or set yet.
     */
    public String displayName_;
    /**
     * A raw List. The getter casts its elements to the model BindAddress type, and compareJdo
     * casts them to BindAddressJdo. Null means not set, which is not the same as an empty list for
     * hasBindAddresses or getBindAddresses.
     */
    public List bindAddresses_;
    public String name_;
    /**
     * The capitalized name is used as it stands in jdoFieldNames, in the "HTTPTransports" update
     * key and in the getAllAttributes map key, so these must all agree.
     */
    public List HTTPTransports_;
    /**
     * Holds the parent cell. getJdoKeys and sameJdo use the key name parentWebSphereVirtualHost
     * for it.
     */
    public com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo parentWebSphereVirtualHost_;
    /**
     * updateJdoByObj gives each incoming connection this host as its parent when it has none, and
     * copyJdo re-points them when this jdo is morphed.
     */
    public List configuredConnections_;
    /**
     * The second naming key. sameJdo falls back to it when parent and name do not both match, and
     * similarJdo falls back to it when the names do not match.
     */
    public String managedSystemName_;
    /**
     * The constructor sets it from the request context, and updateJdoByObj may replace it with the
     * incoming object's value.
     */
    public String contextIp_;
    /**
     * updateJdoByObj queues the incoming value whenever the object has one, with no overwrite or
     * null test.
     */
    public String objectType_;
    /**
     * updateJdoByObj reads this stored value first when it picks the format for the bidi
     * transform.
     */
    public String bidiFormat_;
    /**
     * Written like the other plain strings: purified to 192 and transformed only when the
     * request's bidi flag is not 3.
     */
    public String CDMSource_;
    public String label_;
    /**
     * Boxed so that unset is null. getBidiFlag unboxes it and throws AttributeNotSetException when
     * it is null.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * Stored as text. getGuid builds a new Guid from it on each call, and the two query filters
     * bind a string parameter against it.
     */
    public String guid_;
    /**
     * Boxed like bidiFlag_, with getAdminState and setAdminState converting to and from int.
     */
    public Integer adminState_;
    /**
     * The same token persistJdo uses as a key in stknGuidMap, taken from the incoming object
     * rather than from this field.
     */
    public String sourceToken_;

    /**
     * Returns the model interface name, not the jdo class name, so callers see the model type.
     */
    public String getClassName() {
        return "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost";
    }


    /**
     * Creates a new record for the context's version. A null guid is replaced by a freshly
     * generated one. pk is derived from guid and version, so the same guid in another version gets
     * another pk. createdBy is the session user only for a regular user, otherwise system, and
     * lastModifiedBy starts equal to it. Any exception is logged and swallowed, which can leave
     * the object partly set.
     */
    public WebSphereVirtualHostJdo(com.seldelor.platform.model.Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // One try covers the whole body, so a failure at any step stops the rest. Fields after
        // that step keep their defaults: null for references and 0 or false for primitives.
        try {
            if (guid == null) {
                // A missing guid gets a new unique id from IdGenerator, which constructGuid turns
                // into a Guid before it is stored as text.
                this.setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }
            // constructPk reads the guid back through getGuid, so setGuid must run first. If the
            // stored guid text cannot be parsed, AttributeNotSetException reaches the catch, and
            // pk, version and the later fields stay unset.
            this.setPk(constructPk(getGuid(), ctx.getVersion()));
            // version_ is set after pk_ has been built from ctx.getVersion(), so the two always
            // come from the same context value here.
            this.setVersion(ctx.getVersion());
            // runId, priority and context ip all come from the request context. A null request
            // context throws here, and the catch then leaves these fields unset.
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setContextIp(ctx.getRequestContext().getContextIp());
            this.setDeleted(false);

            // A null session context counts as system, as does a session whose user is not
            // regular.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            this.setLastModifiedBy(getCreatedBy());
            // Milliseconds from System.currentTimeMillis, boxed into lastModifiedTime_ by the
            // setter.
            this.setLastModifiedTime(System.currentTimeMillis());

        } catch (Exception ex) {
            // The exception is logged and not rethrown, so the caller always receives an object
            // even when its set-up failed part way.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }


    /**
     * The no-arg constructor leaves every field unset, lastModifiedTime_ included.
     */
    public WebSphereVirtualHostJdo() {
    }



    public long getVersion() {
        return this.version_;
    }

    /**
     * Changing the version does not rebuild pk_, so pk_ keeps the version it was first built with.
     */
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

    public void setDeleted(boolean deleted) {
        this.deleted_ = deleted;
    }

    /**
     * Only sets the flag. Nothing is recorded anywhere else, unlike the overload that takes a set.
     */
    public void delete() {
        this.deleted_ = true;
    }

    /**
     * The deleted flag is set before the guid is read, so an unset guid throws with the flag
     * already true and nothing added to removedGuidSet.
     */
    public void delete(java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
        this.deleted_ = true;
        removedGuidSet.add(getGuid());
        // getGuid parses the stored text a second time for this message, giving a new Guid object.
        log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Clears only the flag. Priority, runId and the other fields keep their current values.
     */
    public void undelete() {
        this.deleted_ = false;
    }

    public long getRunId() {
        return this.runId_;
    }

    /**
     * persistJdo does not call this directly. It queues a "runId" update in the update map
     * instead.
     */
    public void setRunId(long id) {
        this.runId_ = id;
    }

    public int getPriority() {
        return this.priority_;
    }

    public void setPriority(int priority) {
        this.priority_ = priority;
    }


    /**
     * Unlike the other getters, an unset value gives null instead of AttributeNotSetException. A
     * stored string that is not a valid guid is logged, and the format exception is rethrown.
     */
    public com.seldelor.platform.model.Guid getCmdbSource() throws com.seldelor.platform.model.GuidFormatException {
        if (this.cmdbSource_ == null) {
            return null;
        }
        try {
            // A new Guid is built from the stored text on each call, so two calls return equal but
            // distinct objects.
            return new com.seldelor.platform.model.Guid(this.cmdbSource_);
        } catch (com.seldelor.platform.model.GuidFormatException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{this.cmdbSource_}));
            // The original GuidFormatException is rethrown after logging, so callers such as
            // getAllAttributes must catch it.
            throw ex;
        }
    }

    /**
     * cmdbSource must not be null; its string form is what is stored.
     */
    public void setCmdbSource(com.seldelor.platform.model.Guid cmdbSource) {
        // Calling toString on a null argument throws NullPointerException before anything is
        // stored.
        this.cmdbSource_ = cmdbSource.toString();
    }



    /**
     * Returns null when unset rather than throwing, unlike most getters in this class.
     * getAllAttributes therefore puts createdBy even when it is null.
     */
    public String getCreatedBy() {
        return this.createdBy_;
    }

    /**
     * Throws NullPointerException when lastModifiedTime_ was never set, as after the no-arg
     * constructor.
     */
    public long getLastModifiedTime() {
        return this.lastModifiedTime_;
    }

    public String getLastModifiedBy() {
        return this.lastModifiedBy_;
    }


    public void setCreatedBy(String createdBy) {
        this.createdBy_ = createdBy;
    }

    public void setLastModifiedTime(long time) {
        // Wraps the primitive in a Long, so after this call lastModifiedTime_ is never null.
        this.lastModifiedTime_ = new Long(time);
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy_ = lastModifiedBy;
    }

    /**
     * The display name is generated lazily on first read when none is set. If this object is
     * attached to a persistence manager, the generated name is also written to the stored record.
     * Generation throws AttributeNotSetException when parent or name is missing.
     */
    public String getDisplayName()
            throws com.seldelor.platform.model.AttributeNotSetException {
        // The check is on the field, so a display name once set or generated is never generated
        // again, even when parent or name change later.
        if (!hasDisplayName()) {
            this.displayName_ = generateDisplayName();
            // jdoGetPersistenceManager returns null when no state manager is attached, so detached
            // or new objects only set the field.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                // getGuid can throw AttributeNotSetException here after displayName_ has already
                // been assigned, so the field keeps the generated name even though the store
                // update is skipped.
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), this.getGuid(), this.displayName_);
            }
        }
        // Returns the generated or stored name. An empty string set by a caller counts as present
        // and is returned unchanged.
        return this.displayName_;
    }

    public void setDisplayName(String displayName) {
        this.displayName_ = displayName;
    }

    /**
     * getAllAttributes relies on this check so that building the attribute map never starts name
     * generation.
     */
    public boolean hasDisplayName() {
        return this.displayName_ != null;
    }


    public com.seldelor.platform.model.topology.net.BindAddress[] getBindAddresses()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.bindAddresses_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        // Copies into a new array, so changing the result leaves the stored list untouched.
        com.seldelor.platform.model.topology.net.BindAddress[] result = new com.seldelor.platform.model.topology.net.BindAddress[this.bindAddresses_.size()];
        // Walks the list in order, so the array keeps list order and its length equals the list
        // size at the time of the call.
        Iterator iter = this.bindAddresses_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            // An element that is not a BindAddress throws ClassCastException here, part way
            // through filling the array.
            result[i] = (com.seldelor.platform.model.topology.net.BindAddress) iter.next();
            i++;
        }
        return result;
    }

    /**
     * Replaces the list with a new Vector holding the array's elements in order. A null array
     * throws NullPointerException. Duplicates in the array are kept, unlike with addBindAddresses.
     */
    public void setBindAddresses(com.seldelor.platform.model.topology.net.BindAddress[] bindAddresses) {
        // A new Vector replaces the old list object rather than clearing it, so code still holding
        // the old list keeps the old contents.
        this.bindAddresses_ = new Vector<com.seldelor.platform.model.topology.net.BindAddress>();
        for (int i = 0; i < bindAddresses.length; i++) {
            this.bindAddresses_.add(bindAddresses[i]);
        }
    }

    public boolean hasBindAddresses() {
        return this.bindAddresses_ != null;
    }

    /**
     * Creates the list on first use. An element already present by equals is skipped, and the
     * return value says whether it was added.
     */
    public boolean addBindAddresses(com.seldelor.platform.model.topology.net.BindAddress obj) {
        // Lazily creates the list, so after the first add hasBindAddresses is true even if it was
        // false before.
        if (this.bindAddresses_ == null) {
            this.bindAddresses_ = new Vector<com.seldelor.platform.model.topology.net.BindAddress>();
        }
        // Vector.contains uses equals, so an element equal to one already present is not added a
        // second time, and false is returned.
        if (!this.bindAddresses_.contains(obj)) {
            this.bindAddresses_.add(obj);
            return true;
        }
        return false;

    }

    /**
     * On a list that was never set, this creates an empty one, so hasBindAddresses becomes true
     * even though nothing was removed.
     */
    public boolean removeBindAddresses(com.seldelor.platform.model.topology.net.BindAddress obj) {
        if (this.bindAddresses_ == null) {
            this.bindAddresses_ = new Vector<com.seldelor.platform.model.topology.net.BindAddress>();
        }
        // Vector.remove(Object) removes only the first equal element. A duplicate added through
        // setBindAddresses is still present afterwards.
        if (this.bindAddresses_.contains(obj)) {
            this.bindAddresses_.remove(obj);
            return true;
        }
        return false;

    }


    /**
     * Throws rather than returning null, so callers check hasName first, as getAllAttributes and
     * getJdoKeys do.
     */
    public String getName()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.name_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return this.name_;
    }

    /**
     * Accepts null, which makes hasName false and getName throw again.
     */
    public void setName(String name) {
        this.name_ = name;
    }

    public boolean hasName() {
        return this.name_ != null;
    }



    /**
     * Copies into a new array in list order, so changing the result leaves the stored list
     * untouched.
     */
    public com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport[] getHTTPTransports()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.HTTPTransports_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        // The array is sized from the list before iterating, so the list must not change size
        // while it is being copied.
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport[] result = new com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport[this.HTTPTransports_.size()];
        Iterator iter = this.HTTPTransports_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport) iter.next();
            i++;
        }
        return result;
    }

    /**
     * A null argument throws NullPointerException on length, and the field is already a new empty
     * Vector by then.
     */
    public void setHTTPTransports(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport[] httpTransports) {
        this.HTTPTransports_ = new Vector<com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport>();
        for (int i = 0; i < httpTransports.length; i++) {
            this.HTTPTransports_.add(httpTransports[i]);
        }
    }

    public boolean hasHTTPTransports() {
        return this.HTTPTransports_ != null;
    }

    /**
     * Creates the list on first use, skips an element already present by equals, and returns
     * whether the element was added.
     */
    public boolean addHTTPTransports(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport obj) {
        if (this.HTTPTransports_ == null) {
            this.HTTPTransports_ = new Vector<com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport>();
        }
        if (!this.HTTPTransports_.contains(obj)) {
            this.HTTPTransports_.add(obj);
            return true;
        }
        return false;

    }

    public boolean removeHTTPTransports(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport obj) {
        // As with bind addresses, a remove on an unset list leaves an empty list and makes
        // hasHTTPTransports true.
        if (this.HTTPTransports_ == null) {
            this.HTTPTransports_ = new Vector<com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport>();
        }
        if (this.HTTPTransports_.contains(obj)) {
            // Removes the first equal element only, so a duplicate added through setHTTPTransports
            // stays.
            this.HTTPTransports_.remove(obj);
            return true;
        }
        return false;

    }

    /**
     * Returns the stored cell jdo, which also implements the model cell type.
     */
    public com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell getParent()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.parentWebSphereVirtualHost_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return this.parentWebSphereVirtualHost_;
    }

    /**
     * The argument must be a WebSphereCellJdo. Any other WebSphereCell implementation throws
     * ClassCastException.
     */
    public void setParent(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell parent) {
        this.parentWebSphereVirtualHost_ = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo) parent;
    }

    /**
     * getJdoKeys and sameJdo do not use this check. They work with the resolved cell jdo instead.
     */
    public boolean hasParent() {
        return this.parentWebSphereVirtualHost_ != null;
    }

    /**
     * Copies in list order, with a cast to the model connection type for each element.
     */
    public com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection[] getConfiguredConnections()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.configuredConnections_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection[] result = new com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection[this.configuredConnections_.size()];
        Iterator iter = this.configuredConnections_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection) iter.next();
            i++;
        }
        return result;
    }

    /**
     * Replaces the list with a new Vector in array order, keeping duplicates. A null array throws
     * NullPointerException.
     */
    public void setConfiguredConnections(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection[] configuredConnections) {
        this.configuredConnections_ = new Vector<com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection>();
        for (int i = 0; i < configuredConnections.length; i++) {
            this.configuredConnections_.add(configuredConnections[i]);
        }
    }

    public boolean hasConfiguredConnections() {
        return this.configuredConnections_ != null;
    }

    /**
     * Creates the list on first use and skips an element already present by equals, as the other
     * add methods do.
     */
    public boolean addConfiguredConnections(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection obj) {
        if (this.configuredConnections_ == null) {
            this.configuredConnections_ = new Vector<com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection>();
        }
        if (!this.configuredConnections_.contains(obj)) {
            this.configuredConnections_.add(obj);
            return true;
        }
        return false;

    }

    public boolean removeConfiguredConnections(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection obj) {
        // As with bind addresses, a remove on an unset list leaves an empty list and makes
        // hasConfiguredConnections true.
        if (this.configuredConnections_ == null) {
            this.configuredConnections_ = new Vector<com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection>();
        }
        if (this.configuredConnections_.contains(obj)) {
            // Only the first equal element is removed.
            this.configuredConnections_.remove(obj);
            return true;
        }
        return false;

    }


    /**
     * The getter behind the second naming rule. getJdoKeys purifies its value to 192 before
     * comparing.
     */
    public String getManagedSystemName()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.managedSystemName_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return this.managedSystemName_;
    }

    /**
     * Accepts null, which clears the second naming key for this jdo.
     */
    public void setManagedSystemName(String managedSystemName) {
        this.managedSystemName_ = managedSystemName;
    }

    public boolean hasManagedSystemName() {
        return this.managedSystemName_ != null;
    }



    /**
     * Throws when unset. Objects made with the guid-and-context constructor normally have it from
     * the request context.
     */
    public String getContextIp()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.contextIp_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return this.contextIp_;
    }

    /**
     * Any string, null included, is stored as it is. Purifying happens only in updateJdoByObj.
     */
    public void setContextIp(String contextIp) {
        this.contextIp_ = contextIp;
    }

    public boolean hasContextIp() {
        return this.contextIp_ != null;
    }



    /**
     * Throws when unset. updateJdoByObj never purifies or transforms this value.
     */
    public String getObjectType()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.objectType_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return this.objectType_;
    }

    /**
     * Stores the value unchanged. updateJdoByObj writes the incoming value whatever overwrite is.
     */
    public void setObjectType(String objectType) {
        this.objectType_ = objectType;
    }

    public boolean hasObjectType() {
        return this.objectType_ != null;
    }



    /**
     * Throws when unset. updateJdoByObj then falls back to the request's format, or to its
     * literal.
     */
    public String getBidiFormat()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.bidiFormat_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return this.bidiFormat_;
    }

    /**
     * A format set here is preferred by later updateJdoByObj calls over the request context's
     * format.
     */
    public void setBidiFormat(String bidiFormat) {
        this.bidiFormat_ = bidiFormat;
    }

    public boolean hasBidiFormat() {
        return this.bidiFormat_ != null;
    }



    /**
     * Same pattern as the other optional strings: throws AttributeNotSetException when null.
     */
    public String getCDMSource()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.CDMSource_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return this.CDMSource_;
    }

    /**
     * The parameter is cdmSource but the field keeps its capitalized name, which jdoFieldNames
     * also uses.
     */
    public void setCDMSource(String cdmSource) {
        this.CDMSource_ = cdmSource;
    }

    public boolean hasCDMSource() {
        return this.CDMSource_ != null;
    }



    /**
     * Same pattern: throws when unset, returns the stored string otherwise.
     */
    public String getLabel()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.label_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return this.label_;
    }

    public void setLabel(String label) {
        this.label_ = label;
    }

    public boolean hasLabel() {
        return this.label_ != null;
    }



    /**
     * Unboxes after the null check, so a missing value becomes an exception rather than 0.
     */
    public int getBidiFlag()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.bidiFlag_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return bidiFlag_.intValue();
    }

    /**
     * Boxes the int, so hasBidiFlag is true after any call, including one with 0.
     */
    public void setBidiFlag(int bidiFlag) {
        this.bidiFlag_ = new Integer(bidiFlag);
    }

    public boolean hasBidiFlag() {
        return this.bidiFlag_ != null;
    }



    /**
     * Throws when unset. The stored text went through purifyBlob rather than purifyString.
     */
    public String getDescription()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.description_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return this.description_;
    }

    /**
     * Stored as given. The purifyBlob treatment happens only on the updateJdoByObj path.
     */
    public void setDescription(String description) {
        this.description_ = description;
    }

    public boolean hasDescription() {
        return this.description_ != null;
    }



    /**
     * guid_ is kept as a string and parsed on each call, so each call returns a new Guid. A
     * malformed value is logged and reported as not set.
     */
    public com.seldelor.platform.model.Guid getGuid()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.guid_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        try {
            return new com.seldelor.platform.model.Guid(this.guid_);
        } catch (com.seldelor.platform.model.GuidFormatException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{this.guid_}));
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
    }

    /**
     * guid must not be null; its string form is what is stored and queried.
     */
    public void setGuid(com.seldelor.platform.model.Guid guid) {
        this.guid_ = guid.toString();
    }

    /**
     * Only checks for text. A present but malformed guid makes this true while getGuid throws.
     */
    public boolean hasGuid() {
        return this.guid_ != null;
    }



    /**
     * Unboxes after the null check, like getBidiFlag.
     */
    public int getAdminState()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.adminState_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return this.adminState_.intValue();
    }

    /**
     * Boxes the int, so any value, 0 included, counts as set.
     */
    public void setAdminState(int adminState) {
        this.adminState_ = new Integer(adminState);
    }

    public boolean hasAdminState() {
        return this.adminState_ != null;
    }



    /**
     * Throws when unset, although persistJdo reads the token from the incoming model object, not
     * from this jdo.
     */
    public String getSourceToken()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.sourceToken_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return this.sourceToken_;
    }

    /**
     * Stored as given. updateJdoByObj stores the purified, possibly transformed form.
     */
    public void setSourceToken(String sourceToken) {
        this.sourceToken_ = sourceToken;
    }

    public boolean hasSourceToken() {
        return this.sourceToken_ != null;
    }


    /**
     * Returns only records of the context's version.
     */
    public static java.util.Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        // The persistence manager comes from the context and is handed to the inherited getAll,
        // along with the class and version.
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebSphereVirtualHostJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Limited to the context's version and the current request's runId.
     */
    public static java.util.Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        // The run id from the request context narrows the result to records of the current run.
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(WebSphereVirtualHostJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collection is limited to the context's version.
     */
    public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // Delegates to the inherited gcJdo with this class, so only records of this class are in
        // scope.
        gcJdo(WebSphereVirtualHostJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Maps attribute names to values. deleted, version, cmdbSource, createdBy, lastModifiedTime
     * and lastModifiedBy are always put, and cmdbSource is put even when null. Other attributes
     * appear only when set, and one that fails to read is logged and left out. displayName is
     * included only when already set, so this never triggers generation or a store write.
     */
    public Map getAllAttributes() {
        // 13 is only the starting capacity. The HashMap grows as more attributes are put.
        Map m = new HashMap(13);
        // deleted and version are primitives and always have a value, so they are put without a
        // has check.
        m.put("deleted", new Boolean(this.getDeleted()));
        m.put("version", new Long(this.getVersion()));
        try {
            // getCmdbSource returns null when unset, so the key is present with a null value. A
            // malformed value throws, is logged, and leaves the key out.
            m.put("cmdbSource", this.getCmdbSource());
        } catch (com.seldelor.platform.model.GuidFormatException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }

        try {
            if (this.hasBindAddresses()) {
                // The value is an array copy, so callers can change it without affecting the
                // stored list.
                m.put("bindAddresses", this.getBindAddresses());
            }

        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasName()) {
                m.put("name", this.getName());
            }

        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasHTTPTransports()) {
                m.put("HTTPTransports", this.getHTTPTransports());
            }

        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasParent()) {
                // The value put is the cell jdo object itself, not its guid or name.
                m.put("parent", this.getParent());
            }

        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasConfiguredConnections()) {
                m.put("configuredConnections", this.getConfiguredConnections());
            }

        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasManagedSystemName()) {
                m.put("managedSystemName", this.getManagedSystemName());
            }

        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasContextIp()) {
                m.put("contextIp", this.getContextIp());
            }

        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // getCreatedBy does not throw, so createdBy is put even when null.
        m.put("createdBy", this.getCreatedBy());
        try {
            if (this.hasObjectType()) {
                m.put("objectType", this.getObjectType());
            }

        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasBidiFormat()) {
                m.put("bidiFormat", this.getBidiFormat());
            }

        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasCDMSource()) {
                m.put("CDMSource", this.getCDMSource());
            }

        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasLabel()) {
                m.put("label", this.getLabel());
            }

        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasBidiFlag()) {
                // bidiFlag is put as a boxed Integer, not as the raw field.
                m.put("bidiFlag", new Integer(this.getBidiFlag()));
            }

        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasDescription()) {
                m.put("description", this.getDescription());
            }

        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasGuid()) {
                // The guid is put as a new Guid object. A malformed stored value turns into
                // AttributeNotSetException, which is logged and leaves the key out.
                m.put("guid", this.getGuid());
            }

        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasAdminState()) {
                m.put("adminState", new Integer(this.getAdminState()));
            }

        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Goes through the static state-manager accessor, not the field or getLastModifiedTime, so
        // an unset time gives a null value instead of NullPointerException.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if (this.hasSourceToken()) {
                m.put("sourceToken", this.getSourceToken());
            }

        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasDisplayName()) {
                m.put("displayName", this.getDisplayName());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Put without a has check, so the key is present with null when the value is unset.
        m.put("lastModifiedBy", this.getLastModifiedBy());
        return m;
    }

    /**
     * The result is the parent cell's display name, a colon, and this host's name, purified to
     * 192. Example: parent display name "cellA" and name "default_host" give "cellA:default_host".
     * Parent and name are both required, because getParent and getName throw
     * AttributeNotSetException when unset.
     */
    public String generateDisplayName()
            throws com.seldelor.platform.model.AttributeNotSetException {
        // Starts as the empty string so that a missing parent adds nothing before the colon.
        String name = "";
        String parentName = "";
        // getParent throws AttributeNotSetException when unset, so in practice a parent is
        // required before this check is reached.
        if (this.getParent() != null) {
            // Calls the parent jdo's own generateDisplayName, so the result chains up the parent
            // hierarchy rather than reading the parent's stored display name.
            parentName = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo) this.getParent()).generateDisplayName();
        }
        name += parentName;
        // Concatenating with an empty string turns the name into text. getName throws
        // AttributeNotSetException when it is unset, so a missing name never reaches this point.
        String hostName = "" + this.getName();
        // The colon always separates the two parts. With an empty parent part the result starts
        // with a colon, for example ":default_host".
        name = name + ":" + hostName;


        // The limit is the same 192 used when names are stored, and it applies to the combined
        // text, not to each part.
        return purifyString(name, 192);
    }


    public static com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost obj, com.seldelor.topomgr.context.TopologyActionContext ctx)
            throws GuidExistsException, java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException {
        // The stknGuidMap built here is thrown away after the call. persistJdo2 is the overload
        // that returns it.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Entry point for one model object. It computes naming results, persists into a fresh update
     * map, and then writes the map to the store. With guid aliasing on, guids are correlated
     * before the write and updated after it. Any failure in guid computation, merging or
     * correlation is logged and reported as a MissingKeyException, so nothing is persisted from
     * a null or partial guidMap.
     */
    public static com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost obj, Map stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx)
            throws GuidExistsException, java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException {
        // The naming utility is shared across calls, and each call gets its naming results from
        // it.
        com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        // Passed to computeGuidResults and not read again in this method.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // guidMap is the list of naming results that getTopGuid and getMasterGuid later read
            // for this object.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing()) {
                // With aliasing on, correlation runs before any lookup, so findJdo sees the
                // correlated guids.
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // The new exception carries only the message, so the original cause appears only in
            // the log above.
            throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // One map per top-level call. The parent, children and this host all add their updates to
        // it.
        com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap = new com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap();
        // The processedObjs set is created here and shared by the whole recursion, so an object
        // persisted once in this call is not processed again.
        WebSphereVirtualHostJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Nothing reaches the store before this call. Everything above only fills updateMap.
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing()) {
            // Runs after the store write, so the aliasing update sees records that now exist.
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        // Can be null when the final lookup in the inner persistJdo did not find a jdo of this
        // class, even though the store was written.
        return jdo;
    }

    /**
     * Does the work for one object within an existing batch. It adds updates to updateMap, fills
     * stknGuidMap and returns the jdo that now stands for obj, but does not itself write the
     * store.
     */
    public static com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, Map stknGuidMap)
            throws GuidExistsException, java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException {
        try {
            // The parent cell is persisted first so that getJdoKeys, findJdo and updateJdoByObj
            // can resolve it to a cell jdo through the update map. A parent that cannot be read is
            // logged, and the host is still persisted.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        ctx.getAuditLog();

        ctx.getPersistenceManager();

        com.ibm.cdb.topomgr.jdo.BaseJdo existingJdo = null;
        // findJdo throws MissingKeyException when no top guid can be computed, and that exception
        // leaves this method uncaught.
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // With no stored record, the top guid from the naming results becomes the new jdo's
            // guid. Without one the object cannot be keyed, and MissingKeyException is thrown.
            com.seldelor.platform.model.Guid masterGuid = getTopGuid(guidMap, obj);
            // A null here means the naming results give no guid at the top level, so no record can
            // be keyed.
            if (masterGuid == null) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }

            // The constructor builds pk from masterGuid and the context version and fills runId,
            // priority, creator and time from the context.
            WebSphereVirtualHostJdo jdo = new WebSphereVirtualHostJdo(masterGuid, ctx);
            // stknGuidMap holds two kinds of value. A source token maps to its object's Guid.
            // Objects with no source token are collected as a Set of Guids under the empty-string
            // key. Readers must check which kind they got before casting. A repeated token keeps
            // the last Guid written.
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else if (stknGuidMap.containsKey("")) {
                    Set guids = (Set) stknGuidMap.get("");
                    guids.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guids);
                } else {
                    Set guids = new HashSet();
                    guids.add(masterGuid);
                    stknGuidMap.put("", guids);
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new jdo is registered before updateJdoByObj runs, so guid lookups made while
            // persisting its children already find it. overwrite is true because there is no
            // stored value to protect.
            updateMap.add(jdo, new com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // updateNow is false, so fields are only queued. overwrite is true, so every attribute
            // the incoming object has is written.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
            // The no-op entry enlists the existing jdo in this batch even if no field ends up
            // changing, which also lets findJdo see it in the update map.
            updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(existingJdo));
            try {
                if (obj.hasSourceToken()) {
                    // Same token bookkeeping as for a new object, using the stored jdo's guid.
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
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // An existing record is overwritten when it is deleted or when the request's priority
            // number is less than or equal to the stored one, so lower numbers win. Example:
            // request priority 2 against stored 5 gives overwrite true, and the stored priority
            // drops to 2 below. Request 5 against stored 2 gives overwrite false, and
            // updateJdoByObj then only fills fields that are still null. Equal priorities
            // overwrite but leave the stored priority as it is.
            boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
            if (existingJdo.getDeleted()) {
                // Clears the stored deleted flag through an update rather than calling undelete,
                // so the change goes through the batch.
                updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // Only a strictly lower request number is written back, so on equal priorities the
                // stored number does not change.
                updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // There are three cases, decided by class. If the stored jdo is this class or a
            // subclass, it is updated in place. If it is a superclass, it is morphed into a new
            // WebSphereVirtualHostJdo that keeps its guid and pk. Otherwise it is marked deleted
            // and a fresh jdo with the same guid takes its place.
            if (WebSphereVirtualHostJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((WebSphereVirtualHostJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // runId is refreshed to the current run even when overwrite is false, so the
                // record carries the run that last saw it.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(WebSphereVirtualHostJdo.class)) {
                // A stored object of a superclass is replaced by an object of this class that
                // keeps the same identity.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                WebSphereVirtualHostJdo jdo;
                try {
                    // The new jdo takes the stored guid but gets version, runId, priority and
                    // creator from the current context. copyJdo below then overwrites creator and
                    // time with the stored values.
                    jdo = new WebSphereVirtualHostJdo(existingJdo.getGuid(), ctx);
                    // The morph target takes the stored pk instead of the one the constructor
                    // built from guid and current version, so it carries the same primary key as
                    // the object it replaces.
                    jdo.setPk(existingJdo.getPk());
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // Without a readable guid, no morph target can be built, so the whole persist
                    // of this object fails with MissingKeyException.
                    throw new com.ibm.cdb.topomgr.MissingKeyException();
                }
                // copyJdo runs first so the new jdo already holds the stored values.
                // updateJdoByObj then applies the incoming values on top, following overwrite.
                existingJdo.copyJdo(jdo, updateMap);
                // morphJdo receives the stored jdo, the filled target and the same update map.
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                log_.debug("Want class WebSphereVirtualHostJdo, got " + existingJdo.getClass().getName());
                // The record of an unrelated class is retired through a queued deleted flag, not
                // removed. The replacement reuses its guid. If that guid cannot be read, the error
                // is logged and no replacement is made, while the deleted update stays queued.
                updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                WebSphereVirtualHostJdo jdo;
                try {
                    jdo = new WebSphereVirtualHostJdo(existingJdo.getGuid(), ctx);
                    // The replacement is built with the current context's version and a pk
                    // computed from guid and version, unlike the morph case, which keeps the
                    // stored pk.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

                }
            }

        }

        // The result is looked up again by guid through the update map or the store, rather than
        // taken from a local. This covers the branches above that created a new jdo. When nothing
        // is found, findJdoTest runs for its mismatch logging, an error is logged, and null is
        // returned.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // A jdo of another class found under the same guid counts as not found and gives null
        // here.
        WebSphereVirtualHostJdo objToReturn = (foundJdo instanceof WebSphereVirtualHostJdo) ? (WebSphereVirtualHostJdo) foundJdo : null;
        if (objToReturn == null || (!(objToReturn instanceof WebSphereVirtualHostJdo))) {
            // findJdoTest can itself throw MissingKeyException, which then leaves persistJdo
            // before the error below is logged.
            findJdoTest(obj, ctx, updateMap);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"WebSphereVirtualHostJdo"}));
        }
        return objToReturn;
    }

    /**
     * Returns the source-token map filled while persisting: each token maps to its guid, and the
     * empty key holds the set of guids of objects with no token.
     */
    public static Map persistJdo2(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost obj, com.seldelor.topomgr.context.TopologyActionContext ctx)
            throws GuidExistsException, java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException {
        // Returns a fresh map filled during the persist, so the caller can find the guid behind
        // each source token.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }


    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost obj, com.seldelor.topomgr.context.TopologyActionContext ctx) {
        try {
            // An object without a guid cannot be looked up this way, and the result is null
            // without a query.
            if (!obj.hasGuid()) {
                return null;
            }
            if (obj.getGuid() == null) {
                return null;
            }
            // Goes through the guid overload, which resolves the alias master before querying.
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            // The read failure is logged and the method falls through to return null.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * A naming failure gives null. A null master guid while a top guid exists means no stored
     * record yet, so the result is null. With neither guid, the object cannot be named, and
     * MissingKeyException is thrown.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Naming failures give null here rather than an exception, unlike the two- and
            // three-argument persistJdo, which turn them into MissingKeyException.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        // The store is searched by master guid, not by top guid. findJdo uses the top guid for its
        // map scan.
        com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            return null;
        }

        try {
            // getJdoByGuidInternal does not resolve aliases again, since masterGuid is already the
            // master.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;
    }

    /**
     * The guid is resolved to its alias master first. A guid with no master gives null without a
     * query.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(com.seldelor.platform.model.Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx) {

        try {
            // findMaster maps any alias to its master guid. Only the master is queried.
            com.seldelor.platform.model.Guid master = com.ibm.cdb.topomgr.util.GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo not found : " + guid);
                return null;

            } else {
                return getJdoByGuidInternal(master, ctx);
            }
        } catch (Exception ex) {
            // Any exception is logged and gives null, so callers cannot tell a failure from a
            // miss.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        }

        return null;
    }

    /**
     * Looks up the exact guid in the context's version only, with no alias resolution. Errors are
     * logged and give null.
     */
    protected static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuidInternal(com.seldelor.platform.model.Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx) {
        try {
            // guid_ and version_ here are field names of this class, not model attribute names.
            // The guid is bound as a parameter, and the numeric version is concatenated.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            // Uses a Vector for the single parameter in the order of paramDecl.
            java.util.List paramList = new java.util.Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            // runQuerySingle gets the filter, the declaration and the parameter list, and returns
            // one matching jdo or null.
            com.ibm.cdb.topomgr.jdo.BaseJdo result = runQuerySingle(filter, paramDecl, paramList, WebSphereVirtualHostJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost found : " + guid);
                return result;
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo not found - " + filter);
            }
        } catch (Exception ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }

        return null;
    }


    /**
     * Searches first among jdos already in the update map, by top guid, so objects created earlier
     * in this batch are found before they reach the store. It then searches the store by master
     * guid. No top guid throws MissingKeyException.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        // The top guid drives the update-map scan. The master guid below drives the store query.
        com.seldelor.platform.model.Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new com.ibm.cdb.topomgr.MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // The scan covers every jdo in the map, of any class, so one of another class with the
        // same guid is returned, and the cast in persistJdo then gives null.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
            try {
                // A jdo whose guid cannot be read is logged and skipped, and the scan goes on.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
        // A top guid without a master guid means nothing is stored yet, so the result is null
        // rather than an exception.
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);

    }

    /**
     * A MissingKeyException from the key-based search is rethrown as one naming this model class.
     * A plain miss returns null.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        // The flag separates a plain miss, which returns null, from a missing key, which is
        // rethrown with this model class name.
        boolean missingKey = false;
        try {
            com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            missingKey = true;
        }

        // Reached after a null result from findSpecificJdo or after catching MissingKeyException.
        // Only the flag decides which.
        if (!missingKey) {
            return null;
        }
        throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost");
    }

    /**
     * Key-based search. It takes any WebSphereVirtualHostJdo in the update map that sameJdo
     * accepts, and otherwise goes to the store via getJdo. objKeys is cleared in finally whatever
     * the outcome.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            // Keys are computed once per call, before the loop, and can resolve the parent cell
            // through WebSphereCellJdo.findJdo.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
                // Only jdos of this class or a subclass are tested, so sameJdo always runs on a
                // virtual-host jdo.
                if (j instanceof WebSphereVirtualHostJdo &&
                        ((WebSphereVirtualHostJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
            // The store fallback recomputes naming results inside getJdo and can throw
            // MissingKeyException, which passes through the finally block.
            com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
        } finally {
            if (objKeys != null) {
                // Runs on every exit path, including exceptions from getJdoKeys or getJdo, and
                // releases the key map.
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        // Same result as findSpecificJdoTest, returned directly.
        com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Same order as findSpecificJdo, but it matches through sameJdoTest, which logs every
     * mismatch. persistJdo calls this only after its final lookup fails.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
            if (j instanceof com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost &&
                    ((WebSphereVirtualHostJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }
        // The store fallback is the same getJdo call that findSpecificJdo makes.
        com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * There are two naming rules, tried in order. The jdo matches when both parent and name equal
     * the keys. Failing that, it matches when managedSystemName equals. A key absent from objKeys
     * fails its rule. Stored values are read through findLatestValue, so a value pending in the
     * update map counts over the field itself. Example: same cell and name but no
     * managedSystemName gives true from the first rule. Another cell but the same
     * managedSystemName gives true from the second.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost obj, Map objKeys, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
        boolean notSame = false;
        if (!notSame) {
            // A parent key is present only when getJdoKeys resolved a non-null cell jdo. A parent
            // that resolved to null counts as absent and fails this rule.
            if (objKeys.get("parentWebSphereVirtualHost") != null) {
                com.ibm.cdb.topomgr.jdo.BaseJdo objVal = (com.ibm.cdb.topomgr.jdo.BaseJdo) objKeys.get("parentWebSphereVirtualHost");
                // findLatestValue lets a parent change already queued in this batch count over the
                // field.
                com.ibm.cdb.topomgr.jdo.BaseJdo jdoVal = (com.ibm.cdb.topomgr.jdo.BaseJdo) findLatestValue(this, "parent", this.parentWebSphereVirtualHost_, updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;

                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("name") != null) {
                // The key was purified to 192 in getJdoKeys, matching what updateJdoByObj stores.
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", this.name_, updateMap);
                // stringCompare decides the match on the key and the latest stored value.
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
        // Reaching here means the parent-and-name rule failed, so the flag is reset for the
        // managedSystemName rule.
        notSame = false;
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                // A managedSystemName already queued in this batch counts over the field.
                String jdoVal = (String) findLatestValue(this, "managedSystemName", this.managedSystemName_, updateMap);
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
     * This is a diagnostic form of sameJdo. It reads the model object directly and logs each
     * mismatch with a stack trace. Unlike sameJdo, an attribute the object lacks is skipped rather
     * than failing its rule. So an object with neither parent nor name passes the first rule, and
     * this returns true.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        boolean notSame = false;
        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    // This resolves the parent through WebSphereCellJdo.findJdo on every call, and
                    // a MissingKeyException from that lookup leaves this method.
                    com.ibm.cdb.topomgr.jdo.BaseJdo objVal = (com.ibm.cdb.topomgr.jdo.BaseJdo) WebSphereCellJdo.findJdo(obj.getParent(), ctx, updateMap);
                    com.ibm.cdb.topomgr.jdo.BaseJdo jdoVal = (com.ibm.cdb.topomgr.jdo.BaseJdo) findLatestValue(this, "parent", this.parentWebSphereVirtualHost_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        // new Exception() is logged only for its stack trace, to show where the
                        // mismatch was found.
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost", "parent"}), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame) {
                if (obj.hasName()) {
                    // The same purify and 192 limit as getJdoKeys, so both paths compare the same
                    // text.
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue(this, "name", this.name_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost", jdoVal, objVal}), new Exception());
                    }
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost", "name"}), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }
        // Reaching here means the parent-and-name check failed, so the flag is reset for the
        // managedSystemName check.
        notSame = false;
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    // Purified the same way as the managedSystemName key in getJdoKeys.
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", this.managedSystemName_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost", "managedSystemName"}), new Exception());
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * Builds the keys that sameJdo compares. The parent key is the cell's jdo, not the model
     * object, so jdoCompare can match it against the stored reference. Strings are purified with
     * the same 192 limit updateJdoByObj uses when storing, so equal inputs compare equal. A parent
     * that cannot be resolved is logged and left out, and then the parent-and-name rule fails.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasParent()) {
                // WebSphereCellJdo.findJdo may return null, and then the key is present with a
                // null value, which sameJdo treats as absent.
                keys.put("parentWebSphereVirtualHost", WebSphereCellJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost", "parent"}), new Exception());
        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName()) {
                // The limit of 192 matches what updateJdoByObj applies before storing the name.
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost", "name"}), new Exception());
        }
        try {
            if (obj.hasManagedSystemName()) {
                // Purified the same way, so the second naming rule compares like with like.
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost", "managedSystemName"}), new Exception());
        }
        return keys;
    }

    /**
     * A looser match, used by compareJdo to pair list elements. It accepts equal names, or else
     * equal managedSystemName. Parent is not considered. A null on either side fails that rule,
     * and values are compared raw, without purifying.
     */
    public boolean similarJdo(WebSphereVirtualHostJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar) {
            // Reads the fields directly, not through findLatestValue, so updates still queued in a
            // batch are not seen.
            if ((this.name_ == null) || (obj.name_ == null)) {
                notSimilar = true;
            } else {
                // Case-sensitive equals. Example: names "a" and "a" give true at once; names "a"
                // and "b" with managedSystemName "m" on both give true from the second check.
                if (!this.name_.equals(obj.name_)) {
                    notSimilar = true;

                }
            }
        }
        if (!notSimilar) {
            return true;
        }
        // Names differ or one is missing, so the flag is reset for the managedSystemName check.
        notSimilar = false;
        if (!notSimilar) {
            if ((this.managedSystemName_ == null) || (obj.managedSystemName_ == null)) {
                notSimilar = true;
            } else {
                // Raw equals on unpurified values, so texts that differ in any character do not
                // match.
                if (!this.managedSystemName_.equals(obj.managedSystemName_)) {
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
     * Every change is queued in updateMap. Fields are assigned directly only when updateNow is
     * true, and every call in this class passes false. A field is written when the incoming object
     * has it and either the stored value is null or overwrite is true. Any other exception
     * escaping the body is rethrown as MissingKeyException.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws com.ibm.cdb.topomgr.MissingKeyException {
        // Cycle guard: a model object reached again through a child is skipped entirely.
        if (processedObjs.contains(obj)) {
            // Returns before any update is queued. The object was added to processedObjs in an
            // earlier call for the same batch.
            return;
        }
        try {
            String bidiFormat = null;
            if (this.hasBidiFormat()) {
                // The stored format, if any, comes first. getBidiFormat cannot throw here because
                // hasBidiFormat was just checked.
                bidiFormat = this.getBidiFormat();
            } else {
                // With no stored format, the request context's format is used, and it may also be
                // null.
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }

            // The stored format is preferred over the request's. This literal is used only when
            // both are absent.
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }
            // bidiFlag is read from the request before obj is changed on the next lines. Every
            // transform check below uses this local, not obj's flag.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // This changes the caller's object: its bidiFormat is replaced and its bidiFlag is
            // forced to 3. As a result, the bidiFlag block further down stores 3 in this jdo, not
            // the request's flag.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
            try {
                if (obj.hasParent()) {
                    // The four-argument findJdo uses the naming results in guidMap, so the parent
                    // cell persisted earlier in this batch is found in the update map.
                    WebSphereCellJdo parentJdo = (WebSphereCellJdo) WebSphereCellJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if (parentJdo != null) {
                        // The parent link is queued whenever the cell jdo is found, even when
                        // overwrite is false. Only the back-reference on the cell and the direct
                        // field write depend on overwrite.
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate(this, "parent", parentJdo, null, false));
                        if ((this.parentWebSphereVirtualHost_ == null) || overwrite) {
                            if (updateNow) {
                                log_.debug("Updating Now parentWebSphereVirtualHost");
                                this.parentWebSphereVirtualHost_ = parentJdo;
                            }
                            // Adds this host to the cell's virtualHosts list with the Provides
                            // relation class, and the final false matches the other queued list
                            // updates.
                            updateMap.add(parentJdo, new com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate(parentJdo, "virtualHosts", this, com.seldelor.platform.model.topology.relation.Provides.class, false));
                            // Every host already in the cell's virtualHosts list is enlisted with
                            // a no-op update, so it joins the same batch as the cell's list
                            // change.
                            List xl = parentJdo.virtualHosts_;
                            if (xl != null) {
                                Iterator xlIter = xl.iterator();
                                while (xlIter.hasNext()) {
                                    com.ibm.cdb.topomgr.jdo.BaseJdo xlJdo = (com.ibm.cdb.topomgr.jdo.BaseJdo) xlIter.next();
                                    updateMap.add(xlJdo, new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(xlJdo));
                                }
                            }
                        }
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasName()) {
                    // A stored name is kept when overwrite is false. Only a null stored name is
                    // filled in then.
                    if ((this.name_ == null) || overwrite) {
                        // purifyString with limit 192 is the same treatment getJdoKeys applies, so
                        // a stored name and a lookup key made from the same input agree.
                        String strVal = purifyString(obj.getName(), 192);
                        // The bidi transform runs only when the request's flag is not 3. The same
                        // test guards each string field below.
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofname");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }


                        // The update carries the purified and possibly transformed value, which
                        // sameJdo later compares through findLatestValue.
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "name", strVal));
                        if (updateNow) {
                            this.name_ = strVal;
                        }
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasManagedSystemName()) {
                    if ((this.managedSystemName_ == null) || overwrite) {
                        // Purified to the same 192 limit used by getJdoKeys for the
                        // managedSystemName key.
                        String strVal = purifyString(obj.getManagedSystemName(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofmanagedSystemName");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }


                        // Queued like the name, so the second naming rule sees the new value
                        // within the batch.
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                        if (updateNow) {
                            this.managedSystemName_ = strVal;
                        }
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // The object is marked processed after the key fields are queued but before the child
            // lists are persisted. A child that leads back to this host during persistOther then
            // returns at once instead of recursing.
            processedObjs.add(obj);
            try {
                if (obj.hasBindAddresses()) {
                    // The model getter returns an array. A null array skips the loop and gives an
                    // empty list below.
                    com.seldelor.platform.model.topology.net.BindAddress[] array = obj.getBindAddresses();
                    // Children are always persisted, even when overwrite is false and the list
                    // itself is left as is. Null entries are skipped with a warning, so the stored
                    // list can be shorter than the incoming array. Example: three entries with one
                    // null give two persisted children.
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.net.BindAddress"}));
                                continue;
                            }
                            // persistOther persists the child within the same batch and returns
                            // its jdo, which is then collected.
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            // A returned jdo of another class throws ClassCastException, which the
                            // outer catch turns into MissingKeyException.
                            newSet.add((com.seldelor.topomgr.jdo.topology.net.BindAddressJdo) bj);

                        }
                    }
                    // The list is replaced wholesale, not merged. With overwrite, the stored list
                    // becomes exactly the persisted non-null entries.
                    if ((this.bindAddresses_ == null) || overwrite) {
                        // Passes the AccessedVia relation class, and the first false differs from
                        // the true used for configured connections.
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "bindAddresses",
                                (com.seldelor.platform.model.topology.net.BindAddress[]) newSet.toArray(new com.seldelor.platform.model.topology.net.BindAddress[0]), false, com.seldelor.platform.model.topology.relation.AccessedVia.class, false));
                        if (updateNow) {
                            log_.debug("Updating Now bindAddresses");
                            this.bindAddresses_ = newSet;
                        }
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasHTTPTransports()) {
                    // Same steps as for bind addresses: skip nulls, persist each child, then queue
                    // the list.
                    com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport[] array = obj.getHTTPTransports();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport"}));
                                continue;
                            }
                            // Each transport is persisted through persistOther before the list
                            // update is queued.
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereHTTPTransportJdo) bj);

                        }
                    }
                    if ((this.HTTPTransports_ == null) || overwrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "HTTPTransports",
                                (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport[]) newSet.toArray(new com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport[0]), false, com.seldelor.platform.model.topology.relation.Federates.class, false));
                        if (updateNow) {
                            log_.debug("Updating Now HTTPTransports");
                            this.HTTPTransports_ = newSet;
                        }
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasConfiguredConnections()) {
                    // Children are changed in place before they are persisted, so the caller's
                    // connection objects end up with this host as parent.
                    com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection[] array = obj.getConfiguredConnections();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection"}));
                                continue;
                            }
                            try {
                                // A configured connection with no parent, or a null one, gets this
                                // host as parent before it is persisted. A parent already set is
                                // kept. If reading the parent fails, the parent is set anyway.
                                if ((array[i].hasParent() && (array[i].getParent() == null)) || !array[i].hasParent()) {
                                    array[i].setParent(obj);
                                }

                            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                // Even when reading the parent failed, the child is given this
                                // host as parent before it is persisted.
                                array[i].setParent(obj);
                            }
                            // Persisted after its parent is set, so the connection's own lookups
                            // can reach this host.
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo) bj);

                        }
                    }
                    if ((this.configuredConnections_ == null) || overwrite) {
                        // This list passes true where the bind-address and transport lists pass
                        // false. It is also the list that removeJdoRefs and deleteJdoRefs act on.
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "configuredConnections",
                                (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection[]) newSet.toArray(new com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection[0]), true, com.seldelor.platform.model.topology.relation.Uses.class, false));
                        if (updateNow) {
                            log_.debug("Updating Now configuredConnections");
                            this.configuredConnections_ = newSet;
                        }
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasContextIp()) {
                    if ((this.contextIp_ == null) || overwrite) {
                        // contextIp is purified to 192 and transformed like the other strings.
                        String strVal = purifyString(obj.getContextIp(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofcontextIp");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }


                        // Queued only when the incoming object has a value, so the constructor's
                        // value is kept otherwise.
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "contextIp", strVal));
                        if (updateNow) {
                            this.contextIp_ = strVal;
                        }
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // objectType is written on every call, whatever overwrite and the stored value are. A
            // read failure here is ignored without logging.
            try {
                if (obj.hasObjectType()) {
                    updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    if (updateNow) {
                        // Calls getObjectType again rather than reusing the queued value.
                        this.objectType_ = obj.getObjectType();
                    }
                }

            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            }
            try {
                if (obj.hasBidiFormat()) {
                    if ((this.bidiFormat_ == null) || overwrite) {
                        // obj's format at this point is the one set at the top of this method, so
                        // the stored format is the chosen stored, request or literal value.
                        String strVal = purifyString(obj.getBidiFormat(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofbidiFormat");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }


                        // Queued like the other strings under the key bidiFormat.
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                        if (updateNow) {
                            this.bidiFormat_ = strVal;
                        }
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasCDMSource()) {
                    if ((this.CDMSource_ == null) || overwrite) {
                        // Same purify limit and transform test as the other plain strings.
                        String strVal = purifyString(obj.getCDMSource(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofCDMSource");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }


                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "CDMSource", strVal));
                        if (updateNow) {
                            this.CDMSource_ = strVal;
                        }
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasLabel()) {
                    if ((this.label_ == null) || overwrite) {
                        // Purified to 192 and transformed only when the request's flag is not 3.
                        String strVal = purifyString(obj.getLabel(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf oflabel");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }


                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "label", strVal));
                        if (updateNow) {
                            this.label_ = strVal;
                        }
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasBidiFlag()) {
                    if ((this.bidiFlag_ == null) || overwrite) {
                        // obj's flag was set to 3 at the top of this method, so that value is what
                        // gets queued.
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                        if (updateNow) {
                            this.bidiFlag_ = new Integer(obj.getBidiFlag());
                        }
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasDescription()) {
                    if ((this.description_ == null) || overwrite) {
                        // description goes through purifyBlob with no 192 limit, unlike the other
                        // strings.
                        String strVal = purifyBlob(obj.getDescription());
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofdescription");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }


                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "description", strVal));
                        if (updateNow) {
                            this.description_ = strVal;
                        }
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasAdminState()) {
                    if ((this.adminState_ == null) || overwrite) {
                        // The int is boxed into an Integer for the update.
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                        if (updateNow) {
                            this.adminState_ = new Integer(obj.getAdminState());
                        }
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasSourceToken()) {
                    if ((this.sourceToken_ == null) || overwrite) {
                        // The stored token is purified, while stknGuidMap in persistJdo uses the
                        // raw token from the object.
                        String strVal = purifyString(obj.getSourceToken(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofsourceToken");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }


                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "sourceToken", strVal));
                        if (updateNow) {
                            this.sourceToken_ = strVal;
                        }
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch (Exception ex) {
            // Catches any Exception, runtime ones included, such as a ClassCastException from the
            // child lists.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException) {
                // A MissingKeyException from a nested persist passes through unchanged, so the
                // caller sees its original message.
                throw (com.ibm.cdb.topomgr.MissingKeyException) ex;
            } else {
                // Every other failure becomes one generic MissingKeyException, and its cause
                // appears only in the log above.
                throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }


    }

    /**
     * Copies this jdo's state into a morph target. Only non-null fields are copied, so the target
     * keeps its own values where this jdo has none. Lists are shared by reference, not duplicated.
     * pk, version, deleted, runId, priority and cmdbSource are not copied here. A target of
     * another class is logged and left unchanged.
     */
    public void copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo copyToJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
        // Only a target of this class or a subclass is filled. Any other target leaves the copy
        // undone, with only an error logged.
        if (!(copyToJdo instanceof WebSphereVirtualHostJdo)) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        WebSphereVirtualHostJdo jdo = (WebSphereVirtualHostJdo) copyToJdo;
        try {
            if (this.parentWebSphereVirtualHost_ != null) {
                // The parent may itself have been morphed in this batch. checkForMorphTarget gives
                // the object that now stands for it.
                jdo.parentWebSphereVirtualHost_ = (WebSphereCellJdo) updateMap.checkForMorphTarget(this.parentWebSphereVirtualHost_);
            }

            if (this.name_ != null) {
                // Copied by direct field assignment, not through updates, so the target's values
                // change at once.
                jdo.name_ = this.name_;
            }

            if (this.managedSystemName_ != null) {
                jdo.managedSystemName_ = this.managedSystemName_;
            }

            if (this.cmdbSource_ != null) {
                jdo.cmdbSource_ = this.cmdbSource_;
            }

            if (this.bindAddresses_ != null) {
                // Both jdos now hold the same list object, so a later change through either one
                // affects both.
                jdo.bindAddresses_ = this.bindAddresses_;
            }

            if (this.HTTPTransports_ != null) {
                jdo.HTTPTransports_ = this.HTTPTransports_;
            }

            if (this.configuredConnections_ != null) {
                jdo.configuredConnections_ = this.configuredConnections_;
                // Each configured connection was parented by the jdo being replaced, so it is
                // re-pointed to the new jdo.
                if (jdo.configuredConnections_ != null) {
                    // Iterates the shared list now held by the target.
                    java.util.Iterator iter = jdo.configuredConnections_.iterator();
                    while (iter.hasNext()) {
                        WebSphereConfiguredConnectionJdo child = (WebSphereConfiguredConnectionJdo) iter.next();
                        // Each child gets a parent update pointing at the target, queued in the
                        // same batch.
                        updateMap.add(child, new com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate(child, "parent", jdo, null, false));
                    }
                }

            }

            if (this.contextIp_ != null) {
                jdo.contextIp_ = this.contextIp_;
            }

            if (this.createdBy_ != null) {
                // The stored creator overwrites the one the constructor set from the current
                // session, so a morphed record keeps its original creator.
                jdo.createdBy_ = this.createdBy_;
            }

            if (this.objectType_ != null) {
                jdo.objectType_ = this.objectType_;
            }

            if (this.bidiFormat_ != null) {
                jdo.bidiFormat_ = this.bidiFormat_;
            }

            if (this.CDMSource_ != null) {
                jdo.CDMSource_ = this.CDMSource_;
            }

            if (this.label_ != null) {
                jdo.label_ = this.label_;
            }

            if (this.bidiFlag_ != null) {
                jdo.bidiFlag_ = this.bidiFlag_;
            }

            if (this.description_ != null) {
                jdo.description_ = this.description_;
            }

            if (this.guid_ != null) {
                // The guid text is copied, which matches the guid the morph target was built with
                // in persistJdo.
                jdo.guid_ = this.guid_;
            }

            if (this.adminState_ != null) {
                jdo.adminState_ = this.adminState_;
            }

            if (this.lastModifiedTime_ != null) {
                // The stored time overwrites the constructor's current time, so a morph does not
                // by itself change lastModifiedTime.
                jdo.lastModifiedTime_ = this.lastModifiedTime_;
            }

            if (this.sourceToken_ != null) {
                jdo.sourceToken_ = this.sourceToken_;
            }

            if (this.displayName_ != null) {
                // A generated display name is carried over, so the target does not regenerate it
                // on first read.
                jdo.displayName_ = this.displayName_;
            }

            if (this.lastModifiedBy_ != null) {
                jdo.lastModifiedBy_ = this.lastModifiedBy_;
            }

        } catch (Exception ex) {
            // A failure part way leaves the fields copied so far on the target, and nothing is
            // rethrown.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }

    }

    /**
     * Only configured connections are removed along with this host. Bind addresses and HTTP
     * transports are left in place.
     */
    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // removeOthers gets the field as it is, which may be null when no connections were ever
        // set.
        removeOthers(this.configuredConnections_, ctx);
    }

    /**
     * Same as the other removeJdoRefs, but the guids removed are recorded in removedGuidSet.
     */
    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
        removeOthers(this.configuredConnections_, ctx, removedGuidSet);
    }

    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // deleteOthers acts on the same list that removeJdoRefs uses and on no other.
        deleteOthers(this.configuredConnections_, ctx);
    }

    /**
     * Same as the other deleteJdoRefs, but the guids deleted are recorded in deletedGuidSet.
     */
    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set deletedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
        deleteOthers(this.configuredConnections_, ctx, deletedGuidSet);
    }

    /**
     * Restoring only clears this record's deleted flag.
     */
    public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // The context is not used, so restoring needs no store access here.
        this.undelete();
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level call starts with an empty pair map, so cycle detection covers only that
        // comparison.
        return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /**
     * refMap records each pair already being compared, so a cycle through children returns an
     * empty result instead of recursing. If o is not this class, the result has no nested entries.
     * includeDynamic and includeDeep are only passed on to child comparisons.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }
        com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(this, o);
        // The pair is recorded before any recursion, so a cycle that returns to this pair gets an
        // empty result.
        refMap.put(this, o, results);
        WebSphereVirtualHostJdo obj;
        try {
            // A non-matching type throws ClassCastException, which is caught, and the results are
            // returned with no nested entries.
            obj = (WebSphereVirtualHostJdo) o;
        } catch (Exception ex) {
            return results;
        }

        com.seldelor.comparison.ArrayCompareResults arrayCmp = null;
        java.util.Iterator leftIter = null;
        java.util.Iterator rightIter = null;
        arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
        // Compares the lists of the two jdos directly, with no copy, so neither list should change
        // during the comparison.
        java.util.Collection left = this.bindAddresses_;
        java.util.Collection right = obj.bindAddresses_;
        // List elements are paired with similarJdo, taking the first match. Matched pairs are
        // compared once, in the left pass. The right pass only records right-side items with no
        // similar partner. Null and empty lists count the same, so null against empty gives no
        // difference.
        if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0))) {
            if (left != null) {
                leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    com.seldelor.topomgr.jdo.topology.net.BindAddressJdo jdoLeft = (com.seldelor.topomgr.jdo.topology.net.BindAddressJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            com.seldelor.topomgr.jdo.topology.net.BindAddressJdo jdoRight = (com.seldelor.topomgr.jdo.topology.net.BindAddressJdo) rightIter.next();
                            // The first similar right element is taken and the inner loop stops.
                            // Example: left [a, b], right [a2, c] with a similar to a2 compares a
                            // against a2, records b as left-only and c as right-only.
                            if (jdoLeft.similarJdo(jdoRight)) {
                                // The shared refMap is passed down, so a child pair already under
                                // comparison returns at once.
                                com.seldelor.comparison.ObjectCompareResults result = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!result.isEmpty()) {
                                    // Only non-empty child results are kept, so matched children
                                    // with no differences leave no trace.
                                    arrayCmp.addNestedResultsMatch(result);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo - Diff = bindAddresses, left missing");
                        // A left element with no similar right element is recorded with a null
                        // right side.
                        arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
                    }
                }

            }

            if (right != null) {
                rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    com.seldelor.topomgr.jdo.topology.net.BindAddressJdo jdoRight = (com.seldelor.topomgr.jdo.topology.net.BindAddressJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            com.seldelor.topomgr.jdo.topology.net.BindAddressJdo jdoLeft = (com.seldelor.topomgr.jdo.topology.net.BindAddressJdo) leftIter.next();
                            // The right pass calls similarJdo on the right element, the opposite
                            // direction from the left pass.
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo - Diff = bindAddresses, right missing");
                        // A right element with no similar left element is recorded with a null
                        // left side.
                        arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
                    }
                }
            }

        }
        if (!arrayCmp.isEmpty()) {
            // The list entry is added only when it holds something, so equal lists add no key.
            results.addNestedResults("bindAddresses", arrayCmp);
        }

        // Compared fields are name, managedSystemName, createdBy, bidiFormat, label, bidiFlag,
        // description, guid, adminState, lastModifiedTime, sourceToken and lastModifiedBy, plus
        // the three lists. contextIp, CDMSource, objectType, cmdbSource, displayName, parent, pk,
        // version, deleted, runId and priority never show up as differences.
        if ((this.name_ != null) || (obj.name_ != null)) {
            // Three outcomes: only the right side has a value, only the left side has one, or both
            // have different values. Example: "h1" against null gives the pair ("h1", null).
            if (this.name_ == null) {
                results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.name_));

            } else {
                if (obj.name_ == null) {
                    results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(this.name_, null));

                } else if (!this.name_.equals(obj.name_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo - Diff = name");
                    results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(this.name_, obj.name_));

                }
            }
        }

        // A fresh ArrayCompareResults for each list keeps their entries apart.
        arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
        java.util.Collection left1 = this.HTTPTransports_;
        java.util.Collection right1 = obj.HTTPTransports_;
        // Same pairing as bindAddresses, using the transports' own similarJdo and compareJdo.
        if (((left1 != null) && (left1.size() != 0)) || ((right1 != null) && (right1.size() != 0))) {
            if (left1 != null) {
                leftIter = left1.iterator();
                while (leftIter.hasNext()) {
                    com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereHTTPTransportJdo jdoLeft = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereHTTPTransportJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right1 != null) {
                        rightIter = right1.iterator();
                        while (rightIter.hasNext()) {
                            com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereHTTPTransportJdo jdoRight = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereHTTPTransportJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                com.seldelor.comparison.ObjectCompareResults result = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!result.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(result);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo - Diff = HTTPTransports, left missing");
                        arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
                    }
                }

            }

            if (right1 != null) {
                rightIter = right1.iterator();
                while (rightIter.hasNext()) {
                    com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereHTTPTransportJdo jdoRight = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereHTTPTransportJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left1 != null) {
                        leftIter = left1.iterator();
                        while (leftIter.hasNext()) {
                            com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereHTTPTransportJdo jdoLeft = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereHTTPTransportJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo - Diff = HTTPTransports, right missing");
                        arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
                    }
                }
            }

        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("HTTPTransports", arrayCmp);
        }

        arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
        java.util.Collection left2 = this.configuredConnections_;
        java.util.Collection right2 = obj.configuredConnections_;
        // Same pairing again, for the configured connections list.
        if (((left2 != null) && (left2.size() != 0)) || ((right2 != null) && (right2.size() != 0))) {
            if (left2 != null) {
                leftIter = left2.iterator();
                while (leftIter.hasNext()) {
                    com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo jdoLeft = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right2 != null) {
                        rightIter = right2.iterator();
                        while (rightIter.hasNext()) {
                            com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo jdoRight = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                com.seldelor.comparison.ObjectCompareResults result = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!result.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(result);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo - Diff = configuredConnections, left missing");
                        arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
                    }
                }

            }

            if (right2 != null) {
                rightIter = right2.iterator();
                while (rightIter.hasNext()) {
                    com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo jdoRight = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left2 != null) {
                        leftIter = left2.iterator();
                        while (leftIter.hasNext()) {
                            com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo jdoLeft = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo - Diff = configuredConnections, right missing");
                        arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
                    }
                }
            }

        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("configuredConnections", arrayCmp);
        }

        // managedSystemName is compared raw, so values that differ only in ways purifyString would
        // remove still show as a difference.
        if ((this.managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
            if (this.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.managedSystemName_));

            } else {
                if (obj.managedSystemName_ == null) {
                    results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(this.managedSystemName_, null));

                } else if (!this.managedSystemName_.equals(obj.managedSystemName_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo - Diff = managedSystemName");
                    results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(this.managedSystemName_, obj.managedSystemName_));

                }
            }
        }

        // createdBy is compared, so two records created by different users differ even when all
        // topology fields agree.
        if ((this.createdBy_ != null) || (obj.createdBy_ != null)) {
            if (this.createdBy_ == null) {
                results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.createdBy_));

            } else {
                if (obj.createdBy_ == null) {
                    results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(this.createdBy_, null));

                } else if (!this.createdBy_.equals(obj.createdBy_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo - Diff = createdBy");
                    results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(this.createdBy_, obj.createdBy_));

                }
            }
        }

        // The stored format is compared as text.
        if ((this.bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
            if (this.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.bidiFormat_));

            } else {
                if (obj.bidiFormat_ == null) {
                    results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(this.bidiFormat_, null));

                } else if (!this.bidiFormat_.equals(obj.bidiFormat_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(this.bidiFormat_, obj.bidiFormat_));

                }
            }
        }

        if ((this.label_ != null) || (obj.label_ != null)) {
            if (this.label_ == null) {
                results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.label_));

            } else {
                if (obj.label_ == null) {
                    results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(this.label_, null));

                } else if (!this.label_.equals(obj.label_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo - Diff = label");
                    results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(this.label_, obj.label_));

                }
            }
        }

        // Boxed Integers are compared with equals, so equal values match even when they are
        // different objects.
        if ((this.bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
            if (this.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.bidiFlag_));

            } else {
                if (obj.bidiFlag_ == null) {
                    results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(this.bidiFlag_, null));

                } else if (!this.bidiFlag_.equals(obj.bidiFlag_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(this.bidiFlag_, obj.bidiFlag_));

                }
            }
        }

        // The full purified description is compared, with no length limit.
        if ((this.description_ != null) || (obj.description_ != null)) {
            if (this.description_ == null) {
                results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.description_));

            } else {
                if (obj.description_ == null) {
                    results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(this.description_, null));

                } else if (!this.description_.equals(obj.description_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo - Diff = description");
                    results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(this.description_, obj.description_));

                }
            }
        }

        // Guids are compared as stored text, not as parsed Guid objects.
        if ((this.guid_ != null) || (obj.guid_ != null)) {
            if (this.guid_ == null) {
                results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.guid_));

            } else {
                if (obj.guid_ == null) {
                    results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(this.guid_, null));

                } else if (!this.guid_.equals(obj.guid_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo - Diff = guid");
                    results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(this.guid_, obj.guid_));

                }
            }
        }

        if ((this.adminState_ != null) || (obj.adminState_ != null)) {
            if (this.adminState_ == null) {
                results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.adminState_));

            } else {
                if (obj.adminState_ == null) {
                    results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(this.adminState_, null));

                } else if (!this.adminState_.equals(obj.adminState_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo - Diff = adminState");
                    results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(this.adminState_, obj.adminState_));

                }
            }
        }

        // Two records saved at different moments always differ on this field.
        if ((this.lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
            if (this.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.lastModifiedTime_));

            } else {
                if (obj.lastModifiedTime_ == null) {
                    results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(this.lastModifiedTime_, null));

                } else if (!this.lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo - Diff = lastModifiedTime");
                    results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(this.lastModifiedTime_, obj.lastModifiedTime_));

                }
            }
        }

        // The token is compared as stored, after purifying.
        if ((this.sourceToken_ != null) || (obj.sourceToken_ != null)) {
            if (this.sourceToken_ == null) {
                results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.sourceToken_));

            } else {
                if (obj.sourceToken_ == null) {
                    results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(this.sourceToken_, null));

                } else if (!this.sourceToken_.equals(obj.sourceToken_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(this.sourceToken_, obj.sourceToken_));

                }
            }
        }

        // The last entry. The results object returned below holds all the nested differences
        // collected above.
        if ((this.lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
            if (this.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.lastModifiedBy_));

            } else {
                if (obj.lastModifiedBy_ == null) {
                    results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(this.lastModifiedBy_, null));

                } else if (!this.lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(this.lastModifiedBy_, obj.lastModifiedBy_));

                }
            }
        }

        return results;
    }

    /**
     * True when any record with this guid exists under a version other than 0, whichever version
     * the context is on.
     */
    public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // Whatever the context version is, any record of this guid in a version other than 0
        // counts.
        String filter = "guid_ == guidParam && version_ != 0";


        String paramDecl = "java.lang.String guidParam";
        java.util.List paramList = new java.util.Vector();
        // The raw guid text is bound as the parameter.
        paramList.add(this.guid_);
        // This call passes an extra true argument that the other queries in this class do not
        // pass. A non-null result means at least one such record exists.
        return runQuerySingle(filter, paramDecl, paramList, WebSphereVirtualHostJdo.class, ctx.getPersistenceManager(), true) != null;
    }



    static Class class$(String className) {
        try {
            // Resolves a class by its full name. A missing class becomes NoClassDefFoundError, so
            // a failure in the static arrays below stops class initialization.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // Starts from the no-arg constructor, so every field begins unset before the state manager
        // fills it.
        WebSphereVirtualHostJdo result = new WebSphereVirtualHostJdo();
        result.jdoStateManager = sm;
        // A non-zero jdoFlags routes later field access through the state manager, because the
        // accessors below read fields directly only when jdoFlags is zero, or for reads also when
        // it is negative.
        result.jdoFlags = 1;
        // Copies pk_ from the object id, so the new instance carries its identity before any other
        // field is loaded.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebSphereVirtualHostJdo result = new WebSphereVirtualHostJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * The names are in alphabetical order, and a name's position plus jdoInheritedFieldCount is
     * its field number. Example: pk_ sits at 21, which the key methods use as
     * jdoInheritedFieldCount + 21.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "HTTPTransports_", "adminState_", "bidiFlag_", "bidiFormat_", "bindAddresses_", "cmdbSource_", "configuredConnections_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentWebSphereVirtualHost_", "pk_", "priority_", "runId_", "sourceToken_", "version_" };
    /**
     * One type per name, in the same order. Primitive fields use the TYPE constants, so deleted_
     * is boolean and priority_ is int.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.util.List"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.util.List"), class$("java.lang.String"), class$("java.util.List"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), Long.TYPE };
    /**
     * One entry per field name, in the same order. This array must stay the same length as the two
     * above.
     */
    private static byte[] jdoFieldFlags = { 21, 10, 21, 21, 21, 10, 21, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21 };
    /**
     * Not assigned anywhere in this class, so it holds the default null when the static block
     * passes it to registerClass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Not assigned in this class, so it is 0 and field numbers map straight to switch cases.
     * Example: field 13 is guid_.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Static initializers run in textual order, so the three arrays above are already built
        // here. A prototype instance made with the no-arg constructor is registered with them.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebSphereVirtualHostJdo());
    }

    /**
     * 26 equals the length of each of the field arrays.
     */
    protected static int jdoGetManagedFieldCount() { return 26; }

    public void jdoReplaceField(int fieldNumber) {
        // Subtracting the inherited count gives the case for this class. Since that count is 0,
        // field numbers 0 to 25 are the only valid ones.
        int i = fieldNumber - jdoInheritedFieldCount;
        // A number below this class's range is rejected before the switch.
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // Each case takes the value the state manager supplies for that field number and stores it
        // in the matching field.
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: HTTPTransports_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 4: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: bindAddresses_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 6: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: configuredConnections_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 8: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 11: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: parentWebSphereVirtualHost_ = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 21: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 23: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 24: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        // A number above 25 is rejected here.
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Replaces the fields in the order given. An invalid number throws part way, leaving
        // earlier fields replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        // Same index calculation as jdoReplaceField.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // Each case hands the current field value to the state manager under the same field
        // number.
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, HTTPTransports_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 3: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 5: jdoStateManager.providedObjectField(this, fieldNumber, bindAddresses_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 7: jdoStateManager.providedObjectField(this, fieldNumber, configuredConnections_);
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
        case 14: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 16: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 20: jdoStateManager.providedObjectField(this, fieldNumber, parentWebSphereVirtualHost_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 22: jdoStateManager.providedIntField(this, fieldNumber, priority_);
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

    public void jdoProvideFields(int[] fieldNumbers) {
        // Provides fields in array order, and stops at the first invalid number.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    protected void jdoCopyField(WebSphereVirtualHostJdo objPC, int fieldNumber) {
        // Same mapping of field number to field as the replace and provide methods.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // A direct field copy. Lists and the parent cell are shared by reference, not duplicated.
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: HTTPTransports_ = objPC.HTTPTransports_;
        return;
        case 2: adminState_ = objPC.adminState_;
        return;
        case 3: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 4: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 5: bindAddresses_ = objPC.bindAddresses_;
        return;
        case 6: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 7: configuredConnections_ = objPC.configuredConnections_;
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
        case 14: label_ = objPC.label_;
        return;
        case 15: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 16: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 17: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 18: name_ = objPC.name_;
        return;
        case 19: objectType_ = objPC.objectType_;
        return;
        case 20: parentWebSphereVirtualHost_ = objPC.parentWebSphereVirtualHost_;
        return;
        case 21: pk_ = objPC.pk_;
        return;
        case 22: priority_ = objPC.priority_;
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
        // A source of another class throws ClassCastException before either check.
        WebSphereVirtualHostJdo other = (WebSphereVirtualHostJdo) obj;
        // Both objects must share one state manager. Two unmanaged objects pass this check because
        // both are null.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        // Only then is a null state manager rejected. Example: two unmanaged objects reach this
        // line and get IllegalStateException.
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        // Copies the listed fields one at a time through jdoCopyField.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // An object with no state manager reports no persistence manager, which is what
        // getDisplayName checks before writing.
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        // No object id without a state manager.
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        // Same rule for the transactional id.
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        // Without a state manager the object is reported as not deleted here. This is separate
        // from the deleted_ field.
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        // Unmanaged objects are never reported as dirty.
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        // Unmanaged objects are not reported as new.
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        // Unmanaged objects are not reported as persistent.
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        // Unmanaged objects are not reported as transactional.
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize() {
        // Does nothing for an unmanaged object. writeObject relies on this when called without a
        // state manager.
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        // Marking a field dirty needs a state manager, and is ignored without one.
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        // The state manager supplies the new flags value that the accessors test.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so Java serialization leaves it out, and a deserialized copy starts unmanaged.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Also transient, so a deserialized copy has flags 0 and reads and writes its fields directly.
     */
    protected transient byte jdoFlags;

    /**
     * synchronized so two threads cannot replace the state manager at once.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // A managed object lets its current state manager decide on the replacement.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            // The permission check applies only when a security manager is installed and no state
            // manager is set yet.
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        WebSphereVirtualHostJdoKey o = (WebSphereVirtualHostJdoKey) oid;
        // Field number jdoInheritedFieldCount + 21 is pk_, so the supplier's pk value goes into
        // the key.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 21);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        WebSphereVirtualHostJdoKey o = (WebSphereVirtualHostJdoKey) oid;
        // Copies the field directly into the key, with no state manager involved.
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        WebSphereVirtualHostJdoKey o = (WebSphereVirtualHostJdoKey) oid;
        // Hands the key's pk to the consumer under the pk_ field number.
        fc.storeStringField(jdoInheritedFieldCount + 21, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        WebSphereVirtualHostJdoKey o = (WebSphereVirtualHostJdoKey) oid;
        // Sets pk_ directly from the key. jdoNewInstance calls this.
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // Builds a key from its string form.
        return new WebSphereVirtualHostJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        // An empty key, filled later by the copy methods.
        return new WebSphereVirtualHostJdoKey();
    }

    public final static String jdoGetCDMSource_(WebSphereVirtualHostJdo objPC) {
        // With flags zero or below, the field is read directly. A positive value such as the 1 set
        // by jdoNewInstance goes on to the checks below.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        // A field the state manager has loaded is read directly. Otherwise the state manager
        // returns the value.
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(WebSphereVirtualHostJdo objPC, String val) {
        // Only flags equal to zero allow a direct write. Any other value goes through the state
        // manager, which receives both old and new value.
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        // The state manager receives the field number, the old value and the new value.
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }

    public final static List jdoGetHTTPTransports_(WebSphereVirtualHostJdo objPC) {
        // The list getters do not use the jdoFlags shortcut, so any attached state manager is
        // asked unless the field is loaded.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.HTTPTransports_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.HTTPTransports_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.HTTPTransports_);
    }

    public final static void jdoSetHTTPTransports_(WebSphereVirtualHostJdo objPC, List val) {
        // The list setters do use the jdoFlags test, unlike their getters.
        if (objPC.jdoFlags == 0) {
            objPC.HTTPTransports_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.HTTPTransports_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.HTTPTransports_, val);
    }

    public final static Integer jdoGetadminState_(WebSphereVirtualHostJdo objPC) {
        // Same read pattern for adminState_ at field number 2.
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
    }

    public final static void jdoSetadminState_(WebSphereVirtualHostJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(WebSphereVirtualHostJdo objPC) {
        // bidiFlag_ is field number 3.
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(WebSphereVirtualHostJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(WebSphereVirtualHostJdo objPC) {
        // bidiFormat_ is field number 4.
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(WebSphereVirtualHostJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_, val);
    }

    public final static List jdoGetbindAddresses_(WebSphereVirtualHostJdo objPC) {
        // Like the other lists, bindAddresses_ at field number 5 has no jdoFlags shortcut on read.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bindAddresses_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.bindAddresses_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bindAddresses_);
    }

    public final static void jdoSetbindAddresses_(WebSphereVirtualHostJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.bindAddresses_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bindAddresses_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bindAddresses_, val);
    }

    public final static String jdoGetcmdbSource_(WebSphereVirtualHostJdo objPC) {
        // cmdbSource_ is field number 6.
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(WebSphereVirtualHostJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_, val);
    }

    public final static List jdoGetconfiguredConnections_(WebSphereVirtualHostJdo objPC) {
        // configuredConnections_ at field number 7 is read without the jdoFlags shortcut.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.configuredConnections_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.configuredConnections_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 7, objPC.configuredConnections_);
    }

    public final static void jdoSetconfiguredConnections_(WebSphereVirtualHostJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.configuredConnections_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.configuredConnections_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 7, objPC.configuredConnections_, val);
    }

    public final static String jdoGetcontextIp_(WebSphereVirtualHostJdo objPC) {
        // contextIp_ is field number 8.
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(WebSphereVirtualHostJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(WebSphereVirtualHostJdo objPC) {
        // createdBy_ is field number 9.
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(WebSphereVirtualHostJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(WebSphereVirtualHostJdo objPC) {
        // deleted_ at field number 10 goes through getBooleanField when not loaded.
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(WebSphereVirtualHostJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(WebSphereVirtualHostJdo objPC) {
        // description_ is field number 11.
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_);
    }

    public final static void jdoSetdescription_(WebSphereVirtualHostJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(WebSphereVirtualHostJdo objPC) {
        // displayName_ is field number 12.
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(WebSphereVirtualHostJdo objPC, String val) {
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

    public final static String jdoGetguid_(WebSphereVirtualHostJdo objPC) {
        // guid_ is field number 13, the field the guid query filters name.
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_);
    }

    public final static void jdoSetguid_(WebSphereVirtualHostJdo objPC, String val) {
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

    public final static String jdoGetlabel_(WebSphereVirtualHostJdo objPC) {
        // label_ is field number 14.
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.label_);
    }

    public final static void jdoSetlabel_(WebSphereVirtualHostJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(WebSphereVirtualHostJdo objPC) {
        // lastModifiedBy_ is field number 15.
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(WebSphereVirtualHostJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedBy_, val);
    }

    public final static Long jdoGetlastModifiedTime_(WebSphereVirtualHostJdo objPC) {
        // lastModifiedTime_ at field number 16 is the accessor getAllAttributes uses, so the map
        // may reflect a value the state manager loads.
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(WebSphereVirtualHostJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(WebSphereVirtualHostJdo objPC) {
        // managedSystemName_ is field number 17.
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(WebSphereVirtualHostJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.managedSystemName_, val);
    }

    public final static String jdoGetname_(WebSphereVirtualHostJdo objPC) {
        // name_ is field number 18.
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.name_);
    }

    public final static void jdoSetname_(WebSphereVirtualHostJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(WebSphereVirtualHostJdo objPC) {
        // objectType_ is field number 19.
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(WebSphereVirtualHostJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.objectType_, val);
    }

    public final static com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo jdoGetparentWebSphereVirtualHost_(WebSphereVirtualHostJdo objPC) {
        // The parent reference at field number 20 is read without the jdoFlags shortcut, like the
        // lists.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentWebSphereVirtualHost_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.parentWebSphereVirtualHost_;
        return (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.parentWebSphereVirtualHost_);
    }

    public final static void jdoSetparentWebSphereVirtualHost_(WebSphereVirtualHostJdo objPC, com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentWebSphereVirtualHost_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentWebSphereVirtualHost_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.parentWebSphereVirtualHost_, val);
    }

    public final static String jdoGetpk_(WebSphereVirtualHostJdo objPC) {
        // pk_ is field number 21, matching the key copy methods.
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.pk_);
    }

    public final static void jdoSetpk_(WebSphereVirtualHostJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(WebSphereVirtualHostJdo objPC) {
        // priority_ at field number 22 goes through getIntField.
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 22, objPC.priority_);
    }

    public final static void jdoSetpriority_(WebSphereVirtualHostJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 22, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(WebSphereVirtualHostJdo objPC) {
        // runId_ at field number 23 goes through getLongField.
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.runId_);
    }

    public final static void jdoSetrunId_(WebSphereVirtualHostJdo objPC, long val) {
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

    public final static String jdoGetsourceToken_(WebSphereVirtualHostJdo objPC) {
        // sourceToken_ is field number 24.
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(WebSphereVirtualHostJdo objPC, String val) {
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

    public final static long jdoGetversion_(WebSphereVirtualHostJdo objPC) {
        // version_ is field number 25, the last one.
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 25, objPC.version_);
    }

    public final static void jdoSetversion_(WebSphereVirtualHostJdo objPC, long val) {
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
        // Writes only non-transient fields, so jdoStateManager, jdoFlags and attrPrios_ are left
        // out of the stream.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * This object never reports itself as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string id is turned into text with String.valueOf, so a null argument becomes the key
	 * text "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Each top-level merge comparison starts with its own empty pair map.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo records the pair itself before recursing, and the put below stores the same
        // result object under the same pair.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        // The result is exactly what compareJdo produced for this pair.
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        // Not among jdoFieldNames, so the state manager neither loads nor stores it.
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        // True only after a non-null value was set on this instance in memory.
        return attrPrios_ != null;
    }
}
