/*
 * Holds one stored physical link row and merges incoming PhysicalLink model objects into it. Each
 * attribute is a nullable public field with has, get and set methods, and get throws
 * AttributeNotSetException while the field is null. persistJdo computes GUIDs for the model object
 * and persists its parent first. It then creates a new jdo, merges into the stored one under a
 * priority rule, morphs a superclass jdo, or replaces a jdo of an unrelated class, following
 * package, component and connector references through persistOther and queuing every change in one
 * JdoUpdateMap that is applied in a single store update. Lookups try pending jdos in that map
 * before querying the store by GUID and context version, sameJdo matches on two alternative key
 * groups, and compareJdo builds a nested difference result. The lower part implements the
 * javax.jdo PersistenceCapable contract through position-numbered field tables, key copying into
 * PhysicalLinkJdoKey and static accessors routed through the StateManager.
 */
package com.seldelor.topomgr.jdo.topology.phys.physlink;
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
import com.seldelor.platform.model.topology.phys.physlink.PhysicalLink;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalComponentJdo;
import com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.GuidAliasing;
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
 * Persistent form of a PhysicalLink, stored with one row per GUID and per version. The fields are
 * public and end in an underscore because the query filters in this class name them directly, such
 * as guid_ and version_. Prefer the update map over direct writes.
 */
public class PhysicalLinkJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements com.seldelor.platform.model.topology.phys.physlink.PhysicalLink, PersistenceCapable {

    private static Logger log_ = LogFactory.getLogger(PhysicalLinkJdo.class);
    /**
     * Holds the model interface name, not this class's name. getClassName returns it, so callers
     * asking for the class name see the model type even though they hold the persistent form.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.phys.physlink.PhysicalLink";

    /**
     * Written literally into the query filters in getJdoByGuidInternal and versionedJdoExists. The
     * constructor copies it from the action context, and it is never changed by updateJdoByObj.
     */
    public long version_;
    /**
     * The single key field of this class. The jdoCopyKeyFields methods move it to and from
     * PhysicalLinkJdoKey, and it sits at position 21 of the field tables.
     */
    public String pk_;
    /**
     * Soft-delete flag. delete sets it in memory, undelete and restoreJdo clear it, and persistJdo
     * treats a stored row with it set as open to overwrite and queues it back to false.
     */
    public boolean deleted_;
    /**
     * The run that last touched this row. persistJdo queues the current run ID when the stored
     * value differs, and getAllWithRunId selects rows by it.
     */
    public long runId_;
    /**
     * Compared with the request priority in persistJdo. A lower or equal request number allows
     * overwriting set fields, and only a strictly lower one replaces this value.
     */
    public int priority_;
    /**
     * Kept as the text form of a Guid. getCmdbSource parses it back into a new Guid on every call.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed so it can be null. getAllAttributes reads it through the static JDO accessor, so a
     * null time reaches the map as null.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Filled on first read by getDisplayName from generateDisplayName. setDisplayName and copyJdo
     * can also set it directly.
     */
    public String displayName_;

    /**
     *
     * Returns the class name of the actual class.
     *
     */
    public String getClassName () {
        return OBJECT_CLASS_NAME;
    }

    /**
     *
     * Default constructor.
     *
     */
    public PhysicalLinkJdo () {
        // Leaves every attribute field null and the primitives at their Java defaults, so all has
        // methods start out false. jdoNewInstance and the static registration block build
        // instances this way.
        super();
    }


    /**
     * Creates a jdo with the given GUID (or a newly generated one when null),
     * initialised from the action context.
     *
     */
    public PhysicalLinkJdo (com.seldelor.platform.model.Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx) {
        super();
        try {
            if (guid == null) {
                // A null GUID means a new identity is generated here.
                setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            // The pk is derived from the GUID and the context version. Two versions of the same
            // link therefore get different pks.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // The run ID and priority are the same request values that persistJdo later compares
            // with a stored row when it decides whether to overwrite and whether to queue runId
            // and priority updates.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());

            // The request's context IP is recorded first. updateJdoByObj replaces it with the
            // model object's value when the object has one, because a new jdo is merged with
            // overwrite true.
            setContextIp(ctx.getRequestContext().getContextIp());

            // A new jdo always starts undeleted, so the new-jdo branch of persistJdo never has to
            // queue a revival.
            setDeleted(false);
            // Only a regular session user is recorded as creator. Anything else, including a
            // missing session, is recorded as "system". The last modifier starts out as the
            // creator.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            // Wall-clock milliseconds at construction. In the morph path copyJdo replaces it with
            // the older jdo's time when that one is set.
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch (Exception ex) {
            // A failure is only logged. The caller still gets a partly initialised object.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }


    public long getVersion () {
        return version_;
    }

    public void setVersion (long version) {
        version_ = version;
    }

    public String getPk () {
        return pk_;
    }

    public void setPk (String pk) {
        // The morph path in persistJdo calls this to give the replacement jdo the stored row's key
        // instead of the one the constructor derived.
        pk_ = pk;
    }

    public boolean getDeleted () {
        return deleted_;
    }

    public void setDeleted (boolean deleted) {
        deleted_ = deleted;
    }

    public void delete () {
        // Sets the flag in memory only. No update is queued and nothing reaches the store from
        // here.
        deleted_ = true;
    }

    public void delete (Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before the GUID is read. If the GUID is unset, the jdo stays deleted but
        // is not added to the set.
        deleted_ = true;
        removedGuidSet.add(this.getGuid());
        log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
    }

    public void undelete () {
        // Clears only the in-memory flag, the counterpart of delete. restoreJdo calls it.
        deleted_ = false;
    }

    public long getRunId () {
        return runId_;
    }

    public void setRunId (long id) {
        runId_ = id;
    }

    public int getPriority () {
        return priority_;
    }

    public void setPriority (int priority) {
        priority_ = priority;
    }

    public com.seldelor.platform.model.Guid getCmdbSource ()
        throws com.seldelor.platform.model.GuidFormatException {
        // An unset source gives null here instead of AttributeNotSetException, which the attribute
        // getters further down throw.
        if (cmdbSource_ == null) {
            return null;
        }
        try {
            return new com.seldelor.platform.model.Guid(cmdbSource_);
        }
        catch (com.seldelor.platform.model.GuidFormatException ex) {
            // A stored value that cannot be parsed is logged and the format error is rethrown.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{cmdbSource_}));
            throw ex;
        }
    }

    public void setCmdbSource (com.seldelor.platform.model.Guid cmdbSource) {
        // The argument must not be null, since toString is called on it. The resulting text is
        // what jdoGetcmdbSource_ and the store hold.
        cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy () {
        return createdBy_;
    }

    public long getLastModifiedTime () {
        // Unboxes the stored Long, so the field must be set. Instances made with the GUID
        // constructor always have it, while those from the default constructor get it only from
        // the store or a setter.
        return lastModifiedTime_.longValue();
    }

    public String getLastModifiedBy () {
        return lastModifiedBy_;
    }

    public void setCreatedBy (String createdBy) {
        createdBy_ = createdBy;
    }

    public void setLastModifiedTime (long lastModifiedTime) {
        lastModifiedTime_ = new Long(lastModifiedTime);
    }

    public void setLastModifiedBy (String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
    }

    public String getDisplayName () throws AttributeNotSetException {
        // The display name is generated on first read. When the jdo is attached to a persistence
        // manager, the generated name is also written to the stored object, so this getter can
        // change persistent state.
        if (!hasDisplayName()) {
            displayName_ = this.generateDisplayName();
            // If the object is not attached to a persistence manager, the stored name is not updated.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), this.getGuid(), displayName_);
            }
        }
        return displayName_;
    }

    public void setDisplayName (String displayName) {
        // Setting a name stops getDisplayName from generating one, since generation happens only
        // while the field is null.
        displayName_ = displayName;
    }

    public boolean hasDisplayName () {
        // Checks only the field and never triggers generation. getAllAttributes relies on this so
        // that building the attribute map never writes a display name to the store.
        return displayName_ != null;
    }
    /**
     * Null means unset, and an empty list means set with no packages. compareJdo casts each
     * element to PhysicalPackageJdo, matching the jdos that updateJdoByObj collects for this
     * attribute.
     */
    public List connectedToPhysicalPackage_;

    public com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage[] getConnectedToPhysicalPackage ()
        throws com.seldelor.platform.model.AttributeNotSetException {
        // Unset throws, while an empty list returns a zero-length array. Callers can tell the two
        // apart only through hasConnectedToPhysicalPackage or the exception.
        if (connectedToPhysicalPackage_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        // A new array is built on each call. Changing it does not change the stored list.
        com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage[] r = new com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage[connectedToPhysicalPackage_.size()];
		Iterator iter = connectedToPhysicalPackage_.iterator();
		int i = 0;
		while (iter.hasNext()) {
			r[i] = (com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage) iter.next();
			i++;
		}
        return r;
    }

    public void setConnectedToPhysicalPackage (com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage[] connectedToPhysicalPackage) {
        // The array elements are copied into a new list, so later changes to the caller's array do
        // not show here.
        connectedToPhysicalPackage_ = new Vector();
		// The array itself must not be null, since its length is read. Null elements and
		// duplicates are copied as they are, unlike addConnectedToPhysicalPackage, which refuses
		// duplicates.
		for(int i =0; i < connectedToPhysicalPackage.length; i++) {
			connectedToPhysicalPackage_.add(connectedToPhysicalPackage[i]);
		}
    }

    public boolean hasConnectedToPhysicalPackage () {
        // A null test only, so an empty list counts as set.
        return connectedToPhysicalPackage_ != null;
    }

    public boolean addConnectedToPhysicalPackage (com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage obj) {
        if (connectedToPhysicalPackage_ == null) {
            // The first add to an unset list creates it, so hasConnectedToPhysicalPackage becomes
            // true even for a single element.
            connectedToPhysicalPackage_ = new Vector();
        }
        // Duplicates, judged by equals, are not added, and false is returned for them.
        if (!connectedToPhysicalPackage_.contains(obj)) {
            connectedToPhysicalPackage_.add(obj);
            return true;
        } else {
            return false;
        }
    }

    public boolean removeConnectedToPhysicalPackage (com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage obj) {
        // Removing from an unset list creates an empty one, so hasConnectedToPhysicalPackage is
        // true afterwards.
        if (connectedToPhysicalPackage_ == null) {
            connectedToPhysicalPackage_ = new Vector();
        }
        if (connectedToPhysicalPackage_.contains(obj)) {
            // Vector.remove(Object) drops only the first equal element. A duplicate put in through
            // the setter therefore needs one remove per copy.
            connectedToPhysicalPackage_.remove(obj);
            return true;
        } else {
            return false;
        }
    }
    /**
     * Boxed so null can mean unset. getType unboxes only after its null check.
     */
    public Integer type_;

    public int getType ()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (type_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return type_.intValue();
    }

    public void setType (int type) {
        type_ = new Integer(type);
    }

    public boolean hasType () {
        return type_ != null;
    }
    /**
     * Same null and empty rules as the package list. compareJdo casts its elements to
     * PhysicalComponentJdo.
     */
    public List connectedToPhysicalComponent_;

    public com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent[] getConnectedToPhysicalComponent ()
        throws com.seldelor.platform.model.AttributeNotSetException {
        // As with the package getter, unset throws, empty gives a zero-length array, and every
        // call builds a new array that does not share storage with the list.
        if (connectedToPhysicalComponent_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent[] r = new com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent[connectedToPhysicalComponent_.size()];
		Iterator iter = connectedToPhysicalComponent_.iterator();
		int i = 0;
		while (iter.hasNext()) {
			r[i] = (com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent) iter.next();
			i++;
		}
        return r;
    }

    public void setConnectedToPhysicalComponent (com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent[] connectedToPhysicalComponent) {
        // Copies the array into a new Vector. The array must not be null, and null or duplicate
        // elements are kept.
        connectedToPhysicalComponent_ = new Vector();
		for(int i =0; i < connectedToPhysicalComponent.length; i++) {
			connectedToPhysicalComponent_.add(connectedToPhysicalComponent[i]);
		}
    }

    public boolean hasConnectedToPhysicalComponent () {
        return connectedToPhysicalComponent_ != null;
    }

    public boolean addConnectedToPhysicalComponent (com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent obj) {
        if (connectedToPhysicalComponent_ == null) {
            // The first add creates the list. A duplicate by equals is not added and gives false.
            connectedToPhysicalComponent_ = new Vector();
        }
        if (!connectedToPhysicalComponent_.contains(obj)) {
            connectedToPhysicalComponent_.add(obj);
            return true;
        } else {
            return false;
        }
    }

    public boolean removeConnectedToPhysicalComponent (com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent obj) {
        // Removing from an unset list creates an empty one, so hasConnectedToPhysicalComponent is
        // true afterwards.
        if (connectedToPhysicalComponent_ == null) {
            connectedToPhysicalComponent_ = new Vector();
        }
        if (connectedToPhysicalComponent_.contains(obj)) {
            // Only the first equal element is removed, as with the package list.
            connectedToPhysicalComponent_.remove(obj);
            return true;
        } else {
            return false;
        }
    }
    /**
     * Typed as the jdo class rather than the model interface. getPhysConnector returns it through
     * the interface type, and compareJdo calls its compareJdo directly.
     */
    public PhysicalConnectorJdo physConnector_;

    public com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector getPhysConnector ()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (physConnector_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return physConnector_;
    }

    public void setPhysConnector (com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector physConnector) {
        // The cast throws ClassCastException for a connector that is not a PhysicalConnectorJdo.
        // Null is accepted and makes hasPhysConnector false.
        physConnector_ = (PhysicalConnectorJdo)physConnector;
    }

    public boolean hasPhysConnector () {
        return physConnector_ != null;
    }
    /**
     * Part of the first key group in sameJdo, sameJdoTest and similarJdo, and the last segment of
     * the generated display name.
     */
    public String name_;

    public String getName ()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (name_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return name_;
    }

    public void setName (String name) {
        name_ = name;
    }

    public boolean hasName () {
        return name_ != null;
    }
    /**
     * Last member of the first key group. sameJdo and similarJdo compare it with Integer.equals,
     * so two boxed 2s match and a null on either side fails.
     */
    public Integer relativePosition_;

    public int getRelativePosition ()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (relativePosition_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return relativePosition_.intValue();
    }

    public void setRelativePosition (int relativePosition) {
        relativePosition_ = new Integer(relativePosition);
    }

    public boolean hasRelativePosition () {
        return relativePosition_ != null;
    }
    /**
     * The containing package. getJdoKeys files it under the key parentPhysicalLink, and
     * updateJdoByObj queues changes to it under the attribute name parent.
     */
    public PhysicalPackageJdo parentPhysicalLink_;

    public com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage getParent ()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (parentPhysicalLink_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        // Returns the stored package jdo itself, not a copy. generateDisplayName casts this result
        // back to BaseJdo to reach the parent's display name.
        return parentPhysicalLink_;
    }

    public void setParent (com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage parent) {
        // The cast requires a PhysicalPackageJdo, so a plain model package throws
        // ClassCastException. Null clears the parent.
        parentPhysicalLink_ = (PhysicalPackageJdo)parent;
    }

    public boolean hasParent () {
        return parentPhysicalLink_ != null;
    }
    /**
     * The only member of the second key group. Two links with equal managed system names are
     * therefore taken as the same link even when name or position differ.
     */
    public String managedSystemName_;

    public String getManagedSystemName ()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (managedSystemName_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return managedSystemName_;
    }

    public void setManagedSystemName (String managedSystemName) {
        managedSystemName_ = managedSystemName;
    }

    public boolean hasManagedSystemName () {
        return managedSystemName_ != null;
    }
    /**
     * The constructor fills it from the request context, and updateJdoByObj can replace it with
     * the model object's purified value.
     */
    public String contextIp_;

    public String getContextIp ()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (contextIp_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return contextIp_;
    }

    public void setContextIp (String contextIp) {
        contextIp_ = contextIp;
    }

    public boolean hasContextIp () {
        return contextIp_ != null;
    }
    /**
     * getAllAttributes reports it under the key objectType only while it is set.
     */
    public String objectType_;

    public String getObjectType ()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (objectType_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return objectType_;
    }

    public void setObjectType (String objectType) {
        objectType_ = objectType;
    }

    public boolean hasObjectType () {
        return objectType_ != null;
    }
    /**
     * Stored after the same purify and BiDi steps as the other strings. A stored value also takes
     * part in choosing the format in updateJdoByObj.
     */
    public String bidiFormat_;

    public String getBidiFormat ()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (bidiFormat_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return bidiFormat_;
    }

    public void setBidiFormat (String bidiFormat) {
        bidiFormat_ = bidiFormat;
    }

    public boolean hasBidiFormat () {
        return bidiFormat_ != null;
    }
    /**
     * Its uppercase first letter sorts it first in jdoFieldNames, so it is field position 0.
     */
    public String CDMSource_;

    public String getCDMSource ()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (CDMSource_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return CDMSource_;
    }

    public void setCDMSource (String cdmSource) {
        CDMSource_ = cdmSource;
    }

    public boolean hasCDMSource () {
        return CDMSource_ != null;
    }
    public String label_;

    public String getLabel ()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (label_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return label_;
    }

    public void setLabel (String label) {
        label_ = label;
    }

    public boolean hasLabel () {
        return label_ != null;
    }
    public Integer bidiFlag_;

    public int getBidiFlag ()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (bidiFlag_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return bidiFlag_.intValue();
    }

    public void setBidiFlag (int bidiFlag) {
        bidiFlag_ = new Integer(bidiFlag);
    }

    public boolean hasBidiFlag () {
        return bidiFlag_ != null;
    }
    public String description_;

    public String getDescription ()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (description_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return description_;
    }

    public void setDescription (String description) {
        description_ = description;
    }

    public boolean hasDescription () {
        return description_ != null;
    }
    /**
     * The GUID as text. Queries bind it as a String parameter, and getGuid parses it into a new
     * Guid on each call.
     */
    public String guid_;

    public com.seldelor.platform.model.Guid getGuid ()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (guid_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        try {
            return new com.seldelor.platform.model.Guid(guid_);
        }
        catch (com.seldelor.platform.model.GuidFormatException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{guid_}));
            // A stored GUID that cannot be parsed is reported as not set, not as a format error.
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
    }

    public void setGuid (com.seldelor.platform.model.Guid guid) {
        // The argument must not be null, since toString is called on it. The stored text is the
        // same form that getJdoByGuidInternal binds in its query.
        guid_ = guid.toString();
    }

    public boolean hasGuid () {
        // True for any non-null text, even text that getGuid cannot parse.
        return guid_ != null;
    }
    public Integer adminState_;

    public int getAdminState ()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (adminState_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return adminState_.intValue();
    }

    public void setAdminState (int adminState) {
        adminState_ = new Integer(adminState);
    }

    public boolean hasAdminState () {
        return adminState_ != null;
    }

    /**
     * Besides being stored here, the model object's token becomes a key of stknGuidMap in
     * persistJdo.
     */
    public String sourceToken_;

    public String getSourceToken ()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (sourceToken_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return sourceToken_;
    }

    public void setSourceToken (String sourceToken) {
        sourceToken_ = sourceToken;
    }

    public boolean hasSourceToken () {
        return sourceToken_ != null;
    }



    /**
     * Get all entries.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Results are limited to the context's version. excludeSubclass is passed on unchanged.
        return getAll(PhysicalLinkJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Get all entries with a particular run ID.
     */
    public static Collection getAllWithRunId (TopologyActionContext ctx,
					      boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
	// Filters on both the context version and the request's run ID. The query itself is done by
	// the inherited overload of the same name.
	return getAllWithRunId(PhysicalLinkJdo.class,
			       ctx.getVersion(),
			       ctx.getRequestContext().getRunId(),
			       excludeSubclass,
			       pm);
    }

    /**
     * Perform garbage collection of obsolete deleted versioned entities.
     */
    public static void gcJdo (TopologyActionContext ctx) {
        // Garbage collection is limited to this class and the context's version.
        gcJdo(PhysicalLinkJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Get all attributes of this jdo and return them in a map.
     */
    public Map getAllAttributes () {
        // Keys are the attribute names without the trailing underscore. Primitive values are
        // boxed, and the two lists go in as arrays built by their getters.
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        // deleted_ is boxed as a Boolean and version_ as a Long.
        m.put("version", new Long(getVersion()));


        try {
            // cmdbSource is put into the map even when it is null. createdBy, lastModifiedTime and
            // lastModifiedBy are also added unconditionally, while the other attributes appear
            // only when set.
            m.put("cmdbSource", getCmdbSource());
        }
        catch (com.seldelor.platform.model.GuidFormatException ex) {
            // A stored cmdbSource that cannot be parsed is logged here, and the map then has no
            // cmdbSource key at all.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }

        try {
            if (hasConnectedToPhysicalPackage()) m.put("connectedToPhysicalPackage", getConnectedToPhysicalPackage());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasType()) m.put("type", new Integer(getType()));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasConnectedToPhysicalComponent()) m.put("connectedToPhysicalComponent", getConnectedToPhysicalComponent());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            // The connector goes into the map as the jdo object itself, not a copy.
            if (hasPhysConnector()) m.put("physConnector", getPhysConnector());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasName()) m.put("name", getName());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasRelativePosition()) m.put("relativePosition", new Integer(getRelativePosition()));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            // The parent goes into the map as the package jdo itself.
            if (hasParent()) m.put("parent", getParent());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasManagedSystemName()) m.put("managedSystemName", getManagedSystemName());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasContextIp()) m.put("contextIp", getContextIp());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("createdBy", getCreatedBy());

        try {
            if (hasObjectType()) m.put("objectType", getObjectType());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasBidiFormat()) m.put("bidiFormat", getBidiFormat());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCDMSource()) m.put("CDMSource", getCDMSource());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasLabel()) m.put("label", getLabel());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasBidiFlag()) m.put("bidiFlag", new Integer(getBidiFlag()));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDescription()) m.put("description", getDescription());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            // getGuid turns an unparsable stored GUID into AttributeNotSetException, which is
            // caught here. The map then lacks a guid entry even though hasGuid was true.
            if (hasGuid()) m.put("guid", getGuid());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasAdminState()) m.put("adminState", new Integer(getAdminState()));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // The static accessor is used instead of getLastModifiedTime, so a null time goes into the
        // map as null rather than failing on unboxing.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

        try {
            if (hasSourceToken()) m.put("sourceToken", getSourceToken());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDisplayName()) {
		// hasDisplayName was checked first, so this call only returns the field. It never
		// generates a name or writes to the store.
		m.put("displayName", this.getDisplayName());
            }
        }
        catch (AttributeNotSetException ex) {
	        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
	
        m.put("lastModifiedBy", getLastModifiedBy());
        return m;
    }

    /**
     * Generate the display name for this jdo
     */
    public String generateDisplayName () throws AttributeNotSetException {
        // The name is the parent's generated display name, a colon, then this link's name, passed
        // through purifyString with 192. A parent named rack1:slot2 and a link named p3 give
        // rack1:slot2:p3.
        String name = "";
        String str = "";
        // getParent throws when no parent is set. A link without a parent therefore gets no
        // display name, and AttributeNotSetException propagates.
        if (this.getParent() != null) {
            // The cast to BaseJdo holds because the parent field is typed PhysicalPackageJdo. The
            // parent's generateDisplayName supplies the whole prefix before the colon.
            str = "" + ((BaseJdo)this.getParent()).generateDisplayName();
        }
        name += str;
        // getName throws AttributeNotSetException for a null name. The last segment is therefore
        // never the text null, and the exception reaches the caller.
        str = "" + this.getName();
        name += ":" + str;
        
        // purifyString is inherited and receives the whole colon-joined text, not each segment.
        return purifyString(name, 192);
    }

    public static PhysicalLinkJdo persistJdo (
					PhysicalLink obj,
					TopologyActionContext ctx)
	throws GuidExistsException, AccessException,
	       com.ibm.cdb.topomgr.MissingKeyException {
      // A new empty token map is passed and dropped afterwards. persistJdo2 is the variant that
      // returns it.
      return persistJdo(obj, new HashMap(), ctx);
    }
    
    /**
     * Top-level entry: computes the GUID results once, runs the recursive persist with a fresh
     * update map and processed set, applies all queued updates, and then updates GUIDs when
     * aliasing is on.
     */
    public static PhysicalLinkJdo persistJdo (
					      PhysicalLink obj,
					      Map stknGuidMap,
					      TopologyActionContext ctx)
	throws GuidExistsException, AccessException,
	       com.ibm.cdb.topomgr.MissingKeyException {
      // All changes are first collected in the update map. The store is written once, and GUID
      // aliases are updated only after that write.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try {
        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        
        // If guid aliasing is turned on, correlate guids
        if (Props.getTopomgrGuidAliasing()) {
            // correlateGuids receives the same list that the recursive persistJdo and the later
            // updateGuids call use, so all three work on one GUID list.
            correlateGuids(guidMap);
        }
      } catch (Throwable ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }
      // One update map serves the whole object graph. The parent, the referenced packages and
      // components, and the connector all add their changes to it through persistOther.
      JdoUpdateMap updateMap = new JdoUpdateMap();
      // processedObjs starts empty for each top-level call, so the cycle guard in updateJdoByObj
      // only remembers objects seen during this request.
      PhysicalLinkJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
      // The queued updates, including new jdos, morphs, field changes and no-ops, are applied to
      // the store here in one call.
      updatePersistentStore(updateMap, ctx);
      log_.debug("Updating GUIDs");
      // With aliasing enabled, GUIDs were correlated before persisting and are updated here after
      // the store write.
      if (Props.getTopomgrGuidAliasing()) {
        updateGuids(guidMap);
      }
      log_.debug("Updating GUIDs - done");
      return jdo;
    }


    /**
     * Recursive core of persisting. It persists the parent, then handles one of four cases: a new
     * jdo, a stored jdo of this class or a subclass updated in place, a superclass jdo morphed
     * into this class, or an unrelated class replaced. It ends with a lookup that returns the jdo
     * now representing the object.
     */
    public static PhysicalLinkJdo persistJdo (
				      PhysicalLink obj,
				      List guidMap,
				      TopologyActionContext ctx,
				      Set processedObjs,
				      JdoUpdateMap updateMap,
				      Map stknGuidMap)
	throws GuidExistsException, AccessException,
	       com.ibm.cdb.topomgr.MissingKeyException {

        // Process parent before containee to form containment linkage
        try
        {
            if (obj.hasParent())
            {
                // The parent is persisted first so that, when updateJdoByObj later resolves it
                // through PhysicalPackageJdo.findJdo, a newly created parent is already in the
                // update map. An unset parent is only logged.
                persistOther (obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo throws MissingKeyException when the naming results give no top GUID. That ends
        // the persist of this link before anything is queued for it.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
	if (existingJdo == null) {
	    // A new jdo takes the top GUID from the naming results as its identity, and the same GUID
	    // is recorded in stknGuidMap below.
	    Guid masterGuid = getTopGuid(guidMap, obj);
	    if (masterGuid == null) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
		throw new com.ibm.cdb.topomgr.MissingKeyException();
	    }

	    // The constructor fills version, pk, run ID, priority, context IP, creator and time from
	    // ctx before the incoming fields are merged.
	    PhysicalLinkJdo jdo = new PhysicalLinkJdo(masterGuid, ctx);
        try
        {
            if (obj.hasSourceToken())
            {
                stknGuidMap.put(obj.getSourceToken(), masterGuid);
            }
            else
            {
                // The stknGuidMap values have mixed types. A source token maps to a single Guid,
                // but every object without a token goes into one Set under the key "". Readers of
                // the map must check which form they got. A repeated source token keeps only the
                // last GUID.
                if(stknGuidMap.containsKey(""))
                {
                    // add changes the set in place. The remove and put then store that same set
                    // back under the empty key.
                    Set s = (Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("",s);
                }
                else
                {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    // The first object without a token creates the set that later tokenless
                    // objects join.
                    stknGuidMap.put("", s);
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        // The new jdo is registered in the update map before its fields are filled. That way,
        // recursive persists that reach this link through its references find it with findJdo and
        // do not create a second one.
        updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID "
                       + masterGuid);
	    // A brand-new jdo has nothing to protect, so overwrite is passed as true.
	    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true /*we are creating anyway*/);
	}
	else {
	    // The no-op entry puts the existing jdo into the update map. Later lookups in the same
	    // request then find it there without going back to the store.
	    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

        try
        {
            if(obj.hasSourceToken())
            {
                // The same token bookkeeping as for a new jdo, but with the stored jdo's GUID.
                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            }
            else
            {
                if(stknGuidMap.containsKey(""))
                {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                }
                else
                {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        // Rule: the incoming data overwrites fields that are already set when the stored link is
        // deleted, or when the request priority is less than or equal to the stored one. Otherwise
        // only empty fields are filled. For example, with a stored priority of 5, a request at 3
        // or 5 overwrites, and a request at 7 only fills nulls.
        boolean overwrite = false;
        if (existingJdo.getDeleted() ||
            (ctx.getRequestContext().getPriority() <=
             existingJdo.getPriority())) {
            overwrite = true;
        }
        if (existingJdo.getDeleted()) {
            // The revival is queued rather than written, so the stored row becomes undeleted only
            // when the update map is applied.
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                              "deleted",
                                                              new Boolean(false)));
        }
        // The stored priority only ever moves down. A request at 3 against a stored 5 records 3,
        // while a request at 5 or 7 leaves 5 in place.
        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                              "priority",
                                                              new Integer(ctx.getRequestContext().getPriority())));
        }

	    // This branch covers a stored object that is this class or a subclass. It is updated in
	    // place, and its runId is moved to the current run only when it differs.
	    if (PhysicalLinkJdo.class.isAssignableFrom(existingJdo.getClass())) {
            ((PhysicalLinkJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            // Only this branch checks the run ID. The morph and replacement jdos get the current
            // run ID from their constructor.
            if (existingJdo.getRunId() !=
                ctx.getRequestContext().getRunId()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
	    }
	    else if (existingJdo.getClass().isAssignableFrom(PhysicalLinkJdo.class)) {
            // Reached when the stored jdo's class is a superclass of PhysicalLinkJdo. Its data is
            // carried over into a new PhysicalLinkJdo with the same GUID.
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            PhysicalLinkJdo jdo = null;
            try {
                jdo = new PhysicalLinkJdo(existingJdo.getGuid(), ctx);
                // Keeping the stored pk lets the replacement use the same key as the jdo it
                // replaces, instead of one built from the GUID and the current version.
                jdo.setPk(existingJdo.getPk());
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		// Without a GUID the replacement cannot be keyed, so the morph is abandoned with
		// MissingKeyException.
		throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            // copyJdo runs on the stored jdo, so the stored class's own copy decides which fields
            // reach the new jdo. The copied values are in place before morphJdo runs and before
            // the incoming object is merged.
            existingJdo.copyJdo(jdo, updateMap);
            // morphJdo is inherited and receives the old jdo, its replacement and the update map.
            // The incoming fields are merged afterwards with the same overwrite decision as an
            // in-place update.
            morphJdo(existingJdo, jdo, updateMap);
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
	    }
        else {
            // This branch covers a stored object of an unrelated class. It is marked deleted, and
            // a fresh jdo with the same GUID is built. Its pk comes from the constructor (GUID
            // plus current version), not from the old row.
            log_.debug("Want class PhysicalLinkJdo, got " + existingJdo.getClass().getName());
            updateMap.add(
                existingJdo,
                new JdoPrimitiveUpdate(
                    existingJdo,
                    "deleted",
                    new Boolean(true)
                )
            );
            
            PhysicalLinkJdo jdo = null;
            try {
                jdo = new PhysicalLinkJdo(existingJdo.getGuid(), ctx);
                jdo.updateJdoByObj(
                    obj,
                    guidMap,
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap,
                    false,
                    overwrite
                );
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(
                    com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex
                );
            }
        }

	}

        // Do some sanity checking
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // A found jdo of any other class, or no jdo at all, gives null here.
        PhysicalLinkJdo objToReturn = (foundJdo instanceof PhysicalLinkJdo) ? (PhysicalLinkJdo)foundJdo : null;
        // findJdoTest is called here only for its logging. sameJdoTest logs every key attribute
        // that fails to match, which shows why the link was not found. In that case the method
        // still returns what findJdo gave.
        if (objToReturn ==  null || !(objToReturn instanceof PhysicalLinkJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"PhysicalLinkJdo"}));
        }
        // The caller may receive null. The two-argument persistJdo passes that result on
        // unchanged.
        return objToReturn;
    }

    public static Map persistJdo2(PhysicalLink obj,
				  TopologyActionContext ctx)
	throws GuidExistsException, AccessException,
	       com.ibm.cdb.topomgr.MissingKeyException {
      // Returns the source-token map filled during persisting, which has the mixed value types
      // described in persistJdo.
      Map stknGuidMap = new HashMap();
      persistJdo(obj, stknGuidMap, ctx);
      return stknGuidMap;
    }

    /**
     * Looks a model object up by its own GUID, with alias resolution, rather than by computed
     * naming results.
     */
    public static BaseJdo getJdoByGuid(
				       PhysicalLink obj,
				       TopologyActionContext ctx) {

        try {

            // hasGuid is checked before getGuid, so an unset GUID takes the null path without an
            // exception. The Guid overload then resolves aliases.
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
            else {
                return null;
            }

        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        // Reached only when the model object's getGuid threw.
        return null;

    }

    /**
     * Looks up the stored jdo by the master GUID computed from the model object's naming results.
     */
    public static BaseJdo getJdo(
				 PhysicalLink obj,
				 TopologyActionContext ctx,
				 JdoUpdateMap updateMap)
        throws com.ibm.cdb.topomgr.MissingKeyException {

        // The GUID results are recomputed from the model object on each call, independently of any
        // earlier computation in persistJdo.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Unlike persistJdo, a naming failure here is logged and gives null instead of
            // MissingKeyException.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        // A null master GUID with a non-null top GUID means the object is identifiable but not
        // stored yet, and null is returned. Only a missing top GUID is an error.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            return null;
        }
        try {
            // The master GUID goes straight to the version-filtered query, without the
            // GuidAliasing lookup that getJdoByGuid(Guid) does.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    public static BaseJdo getJdoByGuid(
				       Guid guid,
				       TopologyActionContext ctx) {

        try {
            // The GUID given may be an alias, so it is first resolved to its master. An unknown
            // GUID or any exception gives null.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physlink.PhysicalLinkJdo not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        }
        catch(Exception ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        }
        return null;
    }

    protected static BaseJdo getJdoByGuidInternal(
                                                  Guid guid,
                                                  TopologyActionContext ctx) {
        try {
            // Only the row for the context's version is matched. The GUID is bound as a query
            // parameter, while the version is written into the filter text.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            // Guid.toString gives the same text that setGuid stores, which is what lets the
            // equality in the filter match.
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result = null;
            // runQuerySingle is inherited and receives this class as the candidate class together
            // with the context's persistence manager.
            result = runQuerySingle(filter, paramDecl, paramList, PhysicalLinkJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.phys.physlink.PhysicalLink found : " + guid);
                return result;
            }
            // A miss is logged at debug level and gives null. An exception is logged as an error
            // and also gives null, so callers cannot tell the two apart.
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.phys.physlink.PhysicalLinkJdo not found - " + filter);
        }
        catch(Exception ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }
        return null;
    }

    /**
     * GUID-based lookup used while persisting. It differs from the key-based findJdo below, which
     * matches on attribute values.
     */
    public static BaseJdo findJdo(
				  PhysicalLink obj,
				  List guidMap,
				  TopologyActionContext ctx,
				  JdoUpdateMap updateMap)
	throws com.ibm.cdb.topomgr.MissingKeyException {

	// An object with no top GUID cannot be looked for at all, so MissingKeyException is thrown.
	Guid guid = getTopGuid(guidMap, obj);
	if (guid == null) {
	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
	    throw new com.ibm.cdb.topomgr.MissingKeyException();
	}
	log_.debug("Looking for object " + obj + " with GUID " + guid);
	// Pending jdos in the update map are searched first, by GUID, across every class in the map.
	// The store is queried only when none matches.
	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {
	    BaseJdo j = (BaseJdo)iter.next();
	    try {
		// Guid.equals decides the match. A pending jdo without a usable GUID throws
		// AttributeNotSetException, which is logged, and the loop moves on.
		if (j.getGuid().equals(guid)) {
		    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
		    // The first match in the iteration order of getJdos wins, and it may be a jdo of any
		    // class, not only a link.
		    return j;
		}
	    }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }
	}

    // Without a master GUID the object has not been stored yet, so null is returned instead of
    // querying.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
        return null;
    }
    else {
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    }

    /**
     * Key-based lookup: it matches on the link's attribute keys before falling back to computed
     * GUIDs.
     */
    public static BaseJdo findJdo(
				  PhysicalLink obj,
				  TopologyActionContext ctx,
				  JdoUpdateMap updateMap)
	throws  com.ibm.cdb.topomgr.MissingKeyException {

	boolean missingKey = false;

	try {
	    // Pending links are compared with sameJdo first. The GUID route through getJdo is tried
	    // only if none matches.
	    BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
	    if (jdo != null) return jdo;
	}
	catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
	    // Only the fact is kept. The exception thrown below carries the model class name instead
	    // of the original message.
	    missingKey = true;
	}


	if (missingKey) {
			// A missing key from the specific lookup is rethrown with this class's name. Any other
			// miss returns null.
			throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.topology.phys.physlink.PhysicalLink");
		}
	// No match and no missing key give null.
	return null;
    }

    public static BaseJdo findSpecificJdo(
					  PhysicalLink obj,
					  TopologyActionContext ctx,
					  JdoUpdateMap updateMap)
	throws  com.ibm.cdb.topomgr.MissingKeyException {

	Set updatedJdos = updateMap.getJdos();
	Map objKeys = null;
	try {
	    // getJdoKeys resolves the parent jdo once, so sameJdo does not repeat that lookup for each
	    // pending jdo.
	    objKeys = getJdoKeys(obj, ctx, updateMap);
	    Iterator iter = updatedJdos.iterator();
	    while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			// Only pending jdos of this class or a subclass are compared, because sameJdo is
			// defined here.
			if (j instanceof PhysicalLinkJdo) {
		    	if (((PhysicalLinkJdo)j).sameJdo(obj, objKeys,
				      	 ctx, updateMap)) {
            	    return j;
		    	}
			}
	    }

	    // getJdo throws MissingKeyException when no top GUID exists. The finally block still
	    // clears the key map on that path.
	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if (jdo != null) return jdo;
	    return null;
	}
	finally {
	    // The key map holds resolved jdo references, so it is cleared on every exit, including an
	    // exit by exception.
	    if (objKeys != null) {
		objKeys.clear();
		objKeys = null;
	    }
	}
    }

    public static BaseJdo findJdoTest(
				  PhysicalLink obj,
				  TopologyActionContext ctx,
				  JdoUpdateMap updateMap)
	throws  com.ibm.cdb.topomgr.MissingKeyException {

	// Unlike findJdo, a MissingKeyException from the lookup reaches the caller unchanged.
	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null) return jdo;
	return null;
    }

    public static BaseJdo findSpecificJdoTest(
					      PhysicalLink obj,
					      TopologyActionContext ctx,
					      JdoUpdateMap updateMap)
	throws  com.ibm.cdb.topomgr.MissingKeyException {

	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {
	    BaseJdo j = (BaseJdo)iter.next();
	    // Pending jdos are tested through sameJdoTest, which resolves the parent on the fly and
	    // logs each mismatch.
	    if (j instanceof PhysicalLink) {
		if (((PhysicalLinkJdo)j).sameJdoTest(obj,
						     ctx, updateMap)) {
		    return j;
		}
	    }
	}

	// The store fallback is the same getJdo call as in findSpecificJdo.
	BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if (jdo != null) return jdo;
	    return null;
    }

    public boolean sameJdo(PhysicalLink obj,
				 Map objKeys,
				 TopologyActionContext ctx,
				 JdoUpdateMap updateMap) {
	// Two key groups identify a link, and either one is enough for a match. The first is parent,
	// name and relativePosition, all present and equal. The second is managedSystemName present
	// and equal. Stored values come from findLatestValue, so pending changes in the update map
	// count. A key missing from objKeys fails its group.
	boolean notSame = false;

	if (!notSame) {
	    BaseJdo objVal = null, jdoVal = null;
	    // A parent key holding null, which getJdoKeys stores when no parent jdo is found, fails
	    // this group just as an absent key does.
	    if (objKeys.get("parentPhysicalLink") != null) {
		objVal = (BaseJdo)objKeys.get("parentPhysicalLink");
		jdoVal = (BaseJdo)findLatestValue(this, "parent", parentPhysicalLink_, updateMap);
		if (!jdoCompare(objVal, jdoVal)) {
		    notSame = true;
		}
	    }
	    else {
		notSame = true;
	    }
	}

	if (!notSame) {
	    String objVal = null, jdoVal = null;
	    // Names are compared with stringCompare against the latest value, pending or stored.
	    if (objKeys.get("name") != null) {
		objVal = (String)objKeys.get("name");
		jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
		if (!stringCompare(objVal, jdoVal)) {
		    notSame = true;
		}
	    }
	    else {
		notSame = true;
	    }
	}

	if (!notSame) {
	    Integer objVal = null, jdoVal = null;
	    if (objKeys.get("relativePosition") != null) {
		objVal = (Integer)objKeys.get("relativePosition");
		jdoVal = (Integer)findLatestValue(this, "relativePosition", relativePosition_, updateMap);
		// A stored null relativePosition never matches, even though a key is present.
		if (jdoVal == null || !jdoVal.equals(objVal)) {
		    notSame = true;
		}
	    }
	    else {
		notSame = true;
	    }
	}

	// Example: a stored link with parent P, name eth0 and position 2 matches an object with the
	// same three values and returns true here. With position 3 instead, the check falls through to
	// managedSystemName.
	if (!notSame) return true;

	// The first group failed, so the flag is reset to try the second key group on its own.
	notSame = false;

	// contextIp_ is not part of this key
	if (!notSame) {
	    String objVal = null, jdoVal = null;
	    if (objKeys.get("managedSystemName") != null) {
		objVal = (String)objKeys.get("managedSystemName");
		jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
		if (!stringCompare(objVal, jdoVal)) {
		    notSame = true;
		}
	    }
	    else {
		notSame = true;
	    }
	}

	// Example: a stored managedSystemName of sys1 matches an object key of sys1 here, even when
	// name or position differed in the first group.
	if (!notSame) return true;

	return false;
    }

    /**
     * Unlike sameJdo, a key attribute that the object lacks is skipped here, not treated as a
     * mismatch. An object with only a name is checked on its name alone in the first group. Each
     * mismatch is logged with a stack trace for diagnosis.
     */
    public boolean sameJdoTest(PhysicalLink obj,
				     TopologyActionContext ctx,
				     JdoUpdateMap updateMap)
	throws  com.ibm.cdb.topomgr.MissingKeyException {
	boolean notSame = false;
	if (!notSame) {
        try {
            if (obj.hasParent()) {
                // Resolving the parent can throw MissingKeyException, which leaves this method,
                // while getJdoKeys catches the same exception.
                BaseJdo objVal =
                    PhysicalPackageJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentPhysicalLink_, updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    // The new Exception only adds a stack trace to the log entry. Nothing is
                    // thrown.
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.phys.physlink.PhysicalLink", jdoVal, objVal}), new Exception());
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.phys.physlink.PhysicalLink", "parent"}), new Exception());
            notSame = true;
	      }  
    }
	if (!notSame) {
        try {
            if (obj.hasName()) {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.phys.physlink.PhysicalLink", jdoVal, objVal}), new Exception());
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.phys.physlink.PhysicalLink", "name"}), new Exception());
            notSame = true;
	      }  
    }
	if (!notSame) {
        try {
            if (obj.hasRelativePosition()) {
                int objVal = obj.getRelativePosition();
                Integer jdoVal = (Integer)findLatestValue(this, "relativePosition", relativePosition_, updateMap);
                // A stored null position fails even when the object has a position, as in sameJdo.
                if (jdoVal == null || jdoVal.intValue() != objVal) {
                    notSame = true;
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.phys.physlink.PhysicalLink", jdoVal, Integer.valueOf(objVal)}), new Exception());
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.phys.physlink.PhysicalLink", "relativePosition"}), new Exception());
            notSame = true;
	      }  
    }
	// If the object has none of parent, name and position, all three checks are skipped and the
	// group passes. True is then returned without looking at managedSystemName.
	if (!notSame) return true;

	notSame = false;

	// contextIp_ is not part of this key
	if (!notSame) {
        try {
            if (obj.hasManagedSystemName()) {
                String objVal = purifyString(obj.getManagedSystemName(), 192);
                String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.phys.physlink.PhysicalLink", jdoVal, objVal}), new Exception());
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.phys.physlink.PhysicalLink", "managedSystemName"}), new Exception());
            notSame = true;
	      }  
    }

	if (!notSame) return true;

	return false;
    }


    /**
     * Builds the key map for sameJdo. The parent entry is the resolved PhysicalPackageJdo, not the
     * model object. Strings get the same 192 purifyString call as updateJdoByObj, so they compare
     * against the stored form. A key the object lacks is left out of the map.
     */
    public static Map getJdoKeys(PhysicalLink obj,
				       TopologyActionContext ctx,
				       JdoUpdateMap updateMap) {
	Map keys = new HashMap(13);

	try {
	    if (obj.hasParent()) {
		// A parent with no pending or stored jdo puts null under this key, which sameJdo then
		// treats like a missing key.
		BaseJdo parentJdo = PhysicalPackageJdo.findJdo(obj.getParent(), ctx, updateMap);
		keys.put("parentPhysicalLink", parentJdo);
	    }
    }
    catch(com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.phys.physlink.PhysicalLink", "parent"}), new Exception());
    }
    catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
	    // If the parent cannot be resolved, only a log entry is written, and the parent key is
	    // left out. In sameJdo that makes the first key group fail, so only managedSystemName can
	    // match.
	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

	try {
        if (obj.hasName()) {
            keys.put("name", purifyString(obj.getName(), 192));
        }
    }
    catch(com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.phys.physlink.PhysicalLink", "name"}), new Exception());
    }

	try {
        if (obj.hasRelativePosition()) {
            // Boxed so sameJdo can compare it with Integer.equals against the stored value.
            keys.put("relativePosition", new Integer(obj.getRelativePosition()));
        }
    }
    catch(com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.phys.physlink.PhysicalLink", "relativePosition"}), new Exception());
    }

	// contextIp_ is not part of this key
	try {
        if (obj.hasManagedSystemName()) {
            keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        }
    }
    catch(com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.phys.physlink.PhysicalLink", "managedSystemName"}), new Exception());
    }


	// The caller owns the map. findSpecificJdo clears it after its search.
	return  keys;
    }


    /**
     * Same two-group rule as sameJdo, but over the fields of two jdos and without the parent. A
     * null on either side fails its group. A null argument is never similar.
     */
    public boolean similarJdo(PhysicalLinkJdo obj) {

        if (obj == null) return false;
        boolean notSimilar = false;

	    if (!notSimilar) {
            // The raw fields are read, so changes still queued in an update map are not seen,
            // unlike in sameJdo.
            if (name_ != null && obj.name_ != null) {
                if (!name_.equals(obj.name_)) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }

	    if (!notSimilar) {
            // Integer.equals compares values, so two separately boxed positions of 2 match.
            if (relativePosition_ != null && obj.relativePosition_ != null) {
                if (!relativePosition_.equals(obj.relativePosition_)) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }

	    // Example: two jdos that both have name eth0 and position 2 are similar whatever their
	    // managed system names.
	    if (!notSimilar) return true;

	    notSimilar = false;

	    if (!notSimilar) {
            if (managedSystemName_ != null && obj.managedSystemName_ != null) {
                if (!managedSystemName_.equals(obj.managedSystemName_)) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }

	    if (!notSimilar) return true;

        return false;

    }

    /**
     * Merges the model object into this jdo by queuing one update per attribute. Strings are
     * purified and may be BiDi-transformed, references are persisted first through persistOther,
     * and each attribute is written only when this jdo's field is null or overwrite is true, apart
     * from objectType and the parent update.
     */
    public void updateJdoByObj (PhysicalLink obj,
                                List guidMap,
                                TopologyActionContext ctx,
                                Set processedObjs,
                                JdoUpdateMap updateMap,
                                Map stknGuidMap,
                                boolean updateNow,
                                boolean overwrite)
	throws com.ibm.cdb.topomgr.MissingKeyException {


	// This guards against reference cycles. An object already handled in this request is not
	// walked again.
	if (processedObjs.contains(obj)) {
            return;
        }

	try {
	    
        // The BiDi format is chosen in this order: the value stored on this jdo, then the
        // request's format, then a fixed default.
        String bidiFormat = null;
        if (hasBidiFormat()) {
            bidiFormat = getBidiFormat();
        }
        else {
		    bidiFormat = ctx.getRequestContext().getBidiFormat();
        }
        if(bidiFormat == null) {
		    bidiFormat = "ILYNN";
        }

	    // The decision to transform the string fields below depends on the request's flag, not on
	    // the flag carried by the object.
	    int bidiFlag = ctx.getRequestContext().getBidiFlag();

	    // This writes to the caller's model object. Its BiDi format and flag are replaced before
	    // the object's fields are read. So the bidiFlag copied further down is always 3 when it is
	    // written.
	    obj.setBidiFormat(bidiFormat);
	    obj.setBidiFlag(3);
	    
	    try {
		    if (obj.hasParent()) {
                
			    // The parent is resolved through the GUID-based findJdo with guidMap. persistJdo
			    // persisted it first, so a new parent is found in the update map.
			    PhysicalPackageJdo parentJdo = (PhysicalPackageJdo)PhysicalPackageJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
			    // When no parent jdo is found, neither the parent update nor the containment link
			    // is queued, and nothing is logged.
			    if (parentJdo != null) {
				    // The parent update is recorded even when overwrite is false. Only the
				    // containment link and the sibling no-ops depend on the parent being unset or
				    // on overwrite.
				    updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
				    if (parentPhysicalLink_ == null || overwrite) {
	                    // Every caller in this class passes updateNow as false. Changes then reach
	                    // the fields only through the update map when the store is updated, not
	                    // here.
	                    if (updateNow) {
                            log_.debug("Updating Now parentPhysicalLink");
				            parentPhysicalLink_ = parentJdo;
	                    }

				        // The parent side of the containment is queued as an addition to its
				        // physicalLinks list, with the Contains relation class.
				        updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "physicalLinks", this, com.seldelor.platform.model.topology.relation.Contains.class, false));

				        // no-op all Xl's in addition to the new one
				        List xl = parentJdo.physicalLinks_;
				        // The parent's field is read directly, so siblings that are only queued in
				        // this request and not yet stored are not visited here.
				        if (xl != null) {
					        Iterator xlIter = xl.iterator();
					        while (xlIter.hasNext()) {
					            BaseJdo xlJdo = (BaseJdo)xlIter.next();
					            updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
					        }
				        }
				    }
			    }
		    }
	    }
	    catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }

	    try {
            if(obj.hasName()) {
                if (name_ == null || overwrite) {
                    {
                        // Purifying comes before the BiDi step, so the transformation sees the
                        // purified text.
                        String strVal = purifyString(obj.getName(), 192);
                        // The request's flag is tested, not the object's. A request flag of 3
                        // skips the transformation for every string field in this method.
                        if(obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "name");
                            // The format is read back from the object, which setBidiFormat
                            // received above before any field was read.
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        // With updateNow false, name_ keeps its old value until the update map is
                        // applied to the store.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                        if (updateNow) {
                            name_ = strVal;
                        }
                    }
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

	    try {
            if(obj.hasRelativePosition()) {
                // Uses the same fill-or-overwrite test as name: it is written when the field is
                // still null or overwrite holds.
                if (relativePosition_ == null || overwrite) {
                    {
                        // The position is queued as given, with no purify or BiDi step.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "relativePosition", new Integer(obj.getRelativePosition())));
                        if (updateNow) {
                            relativePosition_ = new Integer(obj.getRelativePosition());
                        }
                    }
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

	    try {
            if(obj.hasManagedSystemName()) {
                // Follows the same purify, BiDi and overwrite steps as name.
                if (managedSystemName_ == null || overwrite) {
                    {
                        String strVal = purifyString(obj.getManagedSystemName(), 192);
                        if(obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "managedSystemName");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                        if (updateNow) {
                            managedSystemName_ = strVal;
                        }
                    }
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

	    // The object is marked processed after its own key attributes but before its references
	    // are followed. A reference chain that leads back to this link then stops at the guard at
	    // the top.
	    processedObjs.add(obj);

	    try {
            if (obj.hasConnectedToPhysicalPackage()) {
                // The model's array is walked, not this jdo's list. Each element is persisted
                // through persistOther and its jdo is collected in order.
                com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage[] array = obj.getConnectedToPhysicalPackage();
                List newSet = new Vector();
                if (array != null) {
                    for (int i = 0; i < array.length; i++) {
			if (array[i] == null) {
			    log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage"}));
			}
			else {
                        // Each referenced package is persisted even when overwrite is false. Only
                        // the replacement of this link's list depends on overwrite. Null entries
                        // are skipped with a warning.
                        BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        // The cast requires persistOther to return a package jdo for a package
                        // element.
                        newSet.add((PhysicalPackageJdo)bj);
			}
                    }
                }
                if (connectedToPhysicalPackage_ == null || overwrite) {
                    // The whole list is replaced, not merged. An empty array from the object
                    // clears the stored connections when overwrite applies.
                    updateMap.add(this, new JdoArrayUpdate(this, "connectedToPhysicalPackage", newSet.toArray(new com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage[0]), false, com.seldelor.platform.model.topology.relation.ConnectedTo.class, false));
                    if (updateNow) {
                        log_.debug("Updating Now connectedToPhysicalPackage");
                        connectedToPhysicalPackage_ = newSet;
                    }
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
		      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }   

	    try {
            if(obj.hasType()) {
                if (type_ == null || overwrite) {
                    {
                        // type is queued as given, with no purify or BiDi step, like the other int
                        // attributes.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "type", new Integer(obj.getType())));
                        if (updateNow) {
                            type_ = new Integer(obj.getType());
                        }
                    }
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

	    try {
            if (obj.hasConnectedToPhysicalComponent()) {
                com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent[] array = obj.getConnectedToPhysicalComponent();
                List newSet = new Vector();
                if (array != null) {
                    for (int i = 0; i < array.length; i++) {
			if (array[i] == null) {
			    log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent"}));
			}
			else {
                        // Handled like the package list: every element is persisted, and only the
                        // replacement of this link's list depends on overwrite.
                        BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        // The cast requires persistOther to return a component jdo for a component
                        // element.
                        newSet.add((PhysicalComponentJdo)bj);
			}
                    }
                }
                if (connectedToPhysicalComponent_ == null || overwrite) {
                    updateMap.add(this, new JdoArrayUpdate(this, "connectedToPhysicalComponent", newSet.toArray(new com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent[0]), false, com.seldelor.platform.model.topology.relation.ConnectedTo.class, false));
                    if (updateNow) {
                        log_.debug("Updating Now connectedToPhysicalComponent");
                        connectedToPhysicalComponent_ = newSet;
                    }
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
		      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }   

	    try {
            if (obj.hasPhysConnector()) {
                // The connector is persisted before the overwrite check, so it is stored even when
                // this link keeps its current connector.
                BaseJdo bj = (PhysicalConnectorJdo)persistOther(obj.getPhysConnector(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                // Example: with overwrite false and a connector already stored, the incoming
                // connector is still persisted, but this link keeps the old one.
                if (physConnector_ == null || overwrite) {
				  // The connector is queued as a single-object update with the ConnectedTo
				  // relation class.
				  updateMap.add(this, new JdoObjectUpdate(this, "physConnector", bj, false, com.seldelor.platform.model.topology.relation.ConnectedTo.class, false));
                  if (updateNow) {
                      physConnector_ = (PhysicalConnectorJdo)bj;
                  }
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
		      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }   

	    try {
            if(obj.hasContextIp()) {
                if (contextIp_ == null || overwrite) {
                    {
                        // For a new jdo, the context IP from the constructor is replaced here,
                        // because a new jdo is merged with overwrite true.
                        String strVal = purifyString(obj.getContextIp(), 192);
                        if(obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "contextIp");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                        if (updateNow) {
                            contextIp_ = strVal;
                        }
                    }
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

	    try {
            // if obj has objectType set
            if (obj.hasObjectType()) {
                // objectType is written whenever the object has one, whatever the value of
                // overwrite. A missing value is ignored without logging.
                updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                if (updateNow) {
                    objectType_ = obj.getObjectType();
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	        }

	    try {
            if(obj.hasBidiFormat()) {
                if (bidiFormat_ == null || overwrite) {
                    {
                        // The format text itself goes through the same purify and BiDi steps as
                        // the other string fields.
                        String strVal = purifyString(obj.getBidiFormat(), 192);
                        if(obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "bidiFormat");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                        if (updateNow) {
                            bidiFormat_ = strVal;
                        }
                    }
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

	    try {
            if(obj.hasCDMSource()) {
                // Same purify, BiDi and overwrite steps as the other string attributes.
                if (CDMSource_ == null || overwrite) {
                    {
                        String strVal = purifyString(obj.getCDMSource(), 192);
                        if(obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "CDMSource");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                        if (updateNow) {
                            CDMSource_ = strVal;
                        }
                    }
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

	    try {
            if(obj.hasLabel()) {
                if (label_ == null || overwrite) {
                    {
                        String strVal = purifyString(obj.getLabel(), 192);
                        if(obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "label");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                        if (updateNow) {
                            label_ = strVal;
                        }
                    }
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

	    try {
            if(obj.hasBidiFlag()) {
                if (bidiFlag_ == null || overwrite) {
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                        if (updateNow) {
                            bidiFlag_ = new Integer(obj.getBidiFlag());
                        }
                    }
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

	    try {
            if(obj.hasDescription()) {
                if (description_ == null || overwrite) {
                    {
                        // description goes through purifyBlob without the 192 argument that the
                        // other string fields use.
                        String strVal = purifyBlob(obj.getDescription());
                        if(obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "description");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                        if (updateNow) {
                            description_ = strVal;
                        }
                    }
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

	    try {
            if(obj.hasAdminState()) {
                if (adminState_ == null || overwrite) {
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                        if (updateNow) {
                            adminState_ = new Integer(obj.getAdminState());
                        }
                    }
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

	    try {
            if(obj.hasSourceToken()) {
                if (sourceToken_ == null || overwrite) {
                    {
                        // The stored token is purified, while persistJdo keys stknGuidMap by the
                        // raw token from the object.
                        String strVal = purifyString(obj.getSourceToken(), 192);
                        if(obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "sourceToken");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                        if (updateNow) {
                            sourceToken_ = strVal;
                        }
                    }
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

	    return;
	}
	catch (Exception ex) {
            // Every failure that reaches here leaves as MissingKeyException. A MissingKeyException
            // is rethrown as is, and anything else is wrapped. Field-level
            // AttributeNotSetException is caught per field above, so one bad field does not stop
            // the others.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException) {
                throw (com.ibm.cdb.topomgr.MissingKeyException)ex;
            }
            throw new com.ibm.cdb.topomgr.MissingKeyException (com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
	}

    }


    /**
     * Copy the contents of this into that specified in the argument.
     *
     */
    public void copyJdo (BaseJdo copyToJdo, JdoUpdateMap updateMap) {

	// Copying into another class is refused with a log entry, and the target is left untouched.
	if (!(copyToJdo instanceof PhysicalLinkJdo)) {
	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11"));
	    return;
	}

	PhysicalLinkJdo jdo = (PhysicalLinkJdo)copyToJdo;

        try {
            if (parentPhysicalLink_ != null) {
                // If the parent has been morphed in this update, the copy points at the morph
                // target, not at the replaced jdo.
                jdo.parentPhysicalLink_ = (PhysicalPackageJdo)updateMap.checkForMorphTarget(parentPhysicalLink_);
            }
        }
        catch (Exception ex) {
          // If the morph lookup fails, the target's parent is left as it was.
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
        // Only non-null fields are copied, so the target keeps its own values where this jdo has
        // none. version_, pk_, deleted_, runId_, priority_ and cmdbSource_ are not copied at all.
        if (name_ != null) {
            jdo.name_ = name_;
        }
        if (relativePosition_ != null) {
            jdo.relativePosition_ = relativePosition_;
        }
        if (managedSystemName_ != null) {
            jdo.managedSystemName_ = managedSystemName_;
        }
        if (connectedToPhysicalPackage_ != null) {
            // The list itself is assigned, so both jdos share the same list object afterwards.
            jdo.connectedToPhysicalPackage_ = connectedToPhysicalPackage_;
        }
        if (type_ != null) {
            jdo.type_ = type_;
        }
        if (connectedToPhysicalComponent_ != null) {
            // Shared by reference, as with the package list.
            jdo.connectedToPhysicalComponent_ = connectedToPhysicalComponent_;
        }
        if (physConnector_ != null) {
            jdo.physConnector_ = physConnector_;
        }
        if (contextIp_ != null) {
            jdo.contextIp_ = contextIp_;
        }
        // createdBy is carried over, so in the morph path the replacement keeps the original
        // creator instead of the one its constructor recorded.
        if (createdBy_ != null) {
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
            // The GUID is copied as well. In the morph path it already equals the target's GUID.
            jdo.guid_ = guid_;
        }
        if (adminState_ != null) {
            jdo.adminState_ = adminState_;
        }
        if (lastModifiedTime_ != null) {
            // In the morph path, the old modification time replaces the time the constructor
            // recorded.
            jdo.lastModifiedTime_ = lastModifiedTime_;
        }
        if (sourceToken_ != null) {
            jdo.sourceToken_ = sourceToken_;
        }
        if (displayName_ != null) {
            // A copied display name keeps getDisplayName from regenerating it on the target.
            jdo.displayName_ = displayName_;
        }
        if (lastModifiedBy_ != null) {
            // lastModifiedBy is carried over the same way, so a morphed link keeps its previous
            // last modifier.
            jdo.lastModifiedBy_ = lastModifiedBy_;
        }
    }

    public void removeJdoRefs(
			      TopologyActionContext ctx)
	{
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    }

    public void deleteJdoRefs(
			      TopologyActionContext ctx)
     {
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
    }

    public void restoreJdo (TopologyActionContext ctx) {

	// Clears only the in-memory flag. No update is queued here.
	undelete();
    }   

    public ObjectCompareResults compareJdo (
									BaseJdo o,
									boolean includeDynamic,
									boolean includeDeep) {
	// Each top-level comparison starts with a fresh refMap.
	return compareJdo(o, includeDynamic, includeDeep,
			  new TwoDimensionalMap());
    }

    /**
     * Compare this Jdo with another Jdo.
     *
     */
    public ObjectCompareResults compareJdo (
									BaseJdo o,
									boolean includeDynamic,
									boolean includeDeep,
									TwoDimensionalMap refMap) {

	// refMap records pairs already being compared. A pair met again through a reference cycle
	// returns an empty result instead of recursing without end.
	if (refMap.get(this, o) != null) {
	    return new ObjectCompareResults(this, o);
	}

	ObjectCompareResults results
	    = new ObjectCompareResults(this, o);
	// The pair is recorded before any nested comparison starts.
	refMap.put(this, o, results);

	PhysicalLinkJdo obj = null;
	try {
	    // If the other jdo is not a PhysicalLinkJdo, the cast fails and a result with no nested
	    // differences is returned.
	    obj = (PhysicalLinkJdo)o;
	}
	catch (Exception ex) {
	    return results;
	}

	// List elements are paired by similarJdo. Each left element is compared deeply with the first
	// similar right element only, and several left elements may pair with the same right one.
	// Right elements are only checked for presence.
	ArrayCompareResults arrayCmp
	    = new ArrayCompareResults();
	Collection left = connectedToPhysicalPackage_;
	Collection right = obj.connectedToPhysicalPackage_;
	// Null and empty lists count as equal here, so no difference is reported when one side is null
	// and the other is empty.
	if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
	    if (left != null) {
		Iterator leftIter = left.iterator();
		while (leftIter.hasNext()) {
		    PhysicalPackageJdo jdoLeft = (PhysicalPackageJdo)leftIter.next();
		    boolean matchFound = false;
		    if (right != null) {
			Iterator rightIter = right.iterator();
			while (rightIter.hasNext()) {
			    PhysicalPackageJdo jdoRight = (PhysicalPackageJdo)rightIter.next();
			    // Pairing follows PhysicalPackageJdo.similarJdo. The deep compare then uses the
			    // package class's compareJdo.
			    if (jdoLeft.similarJdo(jdoRight)) {
				// The shared refMap goes down into the nested comparison, so cycles through
				// packages also end.
				ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
				    // A matched pair with no differences adds nothing.
				    arrayCmp.addNestedResultsMatch(r);
				}
				matchFound = true;
				break;
			    }
			}
		    }
		    if (!matchFound) {
			log_.debug("com.seldelor.topomgr.jdo.topology.phys.physlink.PhysicalLinkJdo - Diff = connectedToPhysicalPackage, left missing");
			// Example: the left list holds packages A and B and the right list holds only A. B
			// finds no similar partner and is recorded with a null right side.
			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
		    }
		}
	    }
	    if (right != null) {
		Iterator rightIter = right.iterator();
		while (rightIter.hasNext()) {
		    PhysicalPackageJdo jdoRight = (PhysicalPackageJdo)rightIter.next();
		    boolean matchFound = false;
		    if (left != null) {
			Iterator leftIter = left.iterator();
			while (leftIter.hasNext()) {
			    PhysicalPackageJdo jdoLeft = (PhysicalPackageJdo)leftIter.next();
				if (jdoRight.similarJdo(jdoLeft)) {
				matchFound = true;
				break;
			    }
			}
		    }
		    if (!matchFound) {
			log_.debug("com.seldelor.topomgr.jdo.topology.phys.physlink.PhysicalLinkJdo - Diff = connectedToPhysicalPackage, right missing");
			// A right element with no similar left element is recorded with a null left side.
			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
		    }
		}
	    }
	}
	// The list key appears in the results only when at least one element difference was found.
	if (!arrayCmp.isEmpty()) {
	    results.addNestedResults("connectedToPhysicalPackage", arrayCmp);
	}
	// This scalar rule is used for every field from here on. One side null records the other value
	// alone, two unequal values record both, and two nulls or equal values record nothing.
	if (type_ != null || obj.type_ != null) {
            if (type_ == null) {
                results.addNestedResults("type", new PrimitiveCompareResults(null, obj.type_));
            }
            else if (obj.type_ == null) {
                results.addNestedResults("type", new PrimitiveCompareResults(type_, null));
            }
            else {
                if (!type_.equals(obj.type_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physlink.PhysicalLinkJdo - Diff = type");
                    results.addNestedResults("type", new PrimitiveCompareResults(type_, obj.type_));
                }
            }
	}
	ArrayCompareResults arrayCmp1
	    = new ArrayCompareResults();
	Collection left1 = connectedToPhysicalComponent_;
	Collection right1 = obj.connectedToPhysicalComponent_;
	// The component list uses the same pairing as the package list, through
	// PhysicalComponentJdo.similarJdo.
	if ((left1 != null && left1.size() != 0) || (right1 != null && right1.size() != 0)) {
	    if (left1 != null) {
		Iterator leftIter = left1.iterator();
		while (leftIter.hasNext()) {
		    PhysicalComponentJdo jdoLeft = (PhysicalComponentJdo)leftIter.next();
		    boolean matchFound = false;
		    if (right1 != null) {
			Iterator rightIter = right1.iterator();
			while (rightIter.hasNext()) {
			    PhysicalComponentJdo jdoRight = (PhysicalComponentJdo)rightIter.next();
			    if (jdoLeft.similarJdo(jdoRight)) {
				ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
				    arrayCmp1.addNestedResultsMatch(r);
				}
				matchFound = true;
				break;
			    }
			}
		    }
		    if (!matchFound) {
			log_.debug("com.seldelor.topomgr.jdo.topology.phys.physlink.PhysicalLinkJdo - Diff = connectedToPhysicalComponent, left missing");
			arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
		    }
		}
	    }
	    if (right1 != null) {
		Iterator rightIter = right1.iterator();
		while (rightIter.hasNext()) {
		    PhysicalComponentJdo jdoRight = (PhysicalComponentJdo)rightIter.next();
		    boolean matchFound = false;
		    if (left1 != null) {
			Iterator leftIter = left1.iterator();
			while (leftIter.hasNext()) {
			    PhysicalComponentJdo jdoLeft = (PhysicalComponentJdo)leftIter.next();
				if (jdoRight.similarJdo(jdoLeft)) {
				matchFound = true;
				break;
			    }
			}
		    }
		    if (!matchFound) {
			log_.debug("com.seldelor.topomgr.jdo.topology.phys.physlink.PhysicalLinkJdo - Diff = connectedToPhysicalComponent, right missing");
			arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
		    }
		}
	    }
	}
	if (!arrayCmp1.isEmpty()) {
	    results.addNestedResults("connectedToPhysicalComponent", arrayCmp1);
	}
	if (physConnector_ == null && obj.physConnector_ != null) {
           log_.debug("com.seldelor.topomgr.jdo.topology.phys.physlink.PhysicalLinkJdo - Diff = physConnector");
           // A connector present on one side only is recorded with null for the other side.
           results.addNestedResults("physConnector", new ObjectCompareResults(null, obj.physConnector_));
	}
	else {
	    if (physConnector_ != null && obj.physConnector_ == null) {
		log_.debug("com.seldelor.topomgr.jdo.topology.phys.physlink.PhysicalLinkJdo - Diff = physConnector");
		results.addNestedResults("physConnector", new ObjectCompareResults(physConnector_, null));
	    }
	    else if (physConnector_ != null || obj.physConnector_ != null) {
		// Both connectors are set at this point. The connector's compareJdo runs with the shared
		// refMap, and only a non-empty result is kept.
		ObjectCompareResults r = physConnector_.compareJdo(obj.physConnector_, includeDynamic, includeDeep, refMap);
		if (!r.isEmpty()) {
		    results.addNestedResults("physConnector", r);
		}
	    }
	}
	// parent, contextIp, objectType, CDMSource and displayName are not compared. includeDynamic
	// and includeDeep are only passed on to nested comparisons.
	if (name_ != null || obj.name_ != null) {
            if (name_ == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
            }
            else if (obj.name_ == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
            }
            else {
                if (!name_.equals(obj.name_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physlink.PhysicalLinkJdo - Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
                }
            }
	}
	if (relativePosition_ != null || obj.relativePosition_ != null) {
            if (relativePosition_ == null) {
                results.addNestedResults("relativePosition", new PrimitiveCompareResults(null, obj.relativePosition_));
            }
            else if (obj.relativePosition_ == null) {
                results.addNestedResults("relativePosition", new PrimitiveCompareResults(relativePosition_, null));
            }
            else {
                if (!relativePosition_.equals(obj.relativePosition_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physlink.PhysicalLinkJdo - Diff = relativePosition");
                    results.addNestedResults("relativePosition", new PrimitiveCompareResults(relativePosition_, obj.relativePosition_));
                }
            }
	}
	if (managedSystemName_ != null || obj.managedSystemName_ != null) {
            if (managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
            }
            else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
            }
            else {
                if (!managedSystemName_.equals(obj.managedSystemName_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physlink.PhysicalLinkJdo - Diff = managedSystemName");
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
                }
            }
	}
	// Audit fields are compared as well. Two links that differ only in creator, last modifier or
	// modification time still produce a difference.
	if (createdBy_ != null || obj.createdBy_ != null) {
            if (createdBy_ == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
            }
            else if (obj.createdBy_ == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
            }
            else {
                if (!createdBy_.equals(obj.createdBy_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physlink.PhysicalLinkJdo - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
                }
            }
	}
	if (bidiFormat_ != null || obj.bidiFormat_ != null) {
            if (bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
            }
            else if (obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
            }
            else {
                if (!bidiFormat_.equals(obj.bidiFormat_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physlink.PhysicalLinkJdo - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
                }
            }
	}
	if (label_ != null || obj.label_ != null) {
            if (label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
            }
            else if (obj.label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
            }
            else {
                if (!label_.equals(obj.label_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physlink.PhysicalLinkJdo - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
                }
            }
	}
	if (bidiFlag_ != null || obj.bidiFlag_ != null) {
            if (bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
            }
            else if (obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
            }
            else {
                if (!bidiFlag_.equals(obj.bidiFlag_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physlink.PhysicalLinkJdo - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
                }
            }
	}
	if (description_ != null || obj.description_ != null) {
            if (description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
            }
            else if (obj.description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
            }
            else {
                if (!description_.equals(obj.description_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physlink.PhysicalLinkJdo - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
                }
            }
	}
	// GUIDs are compared as stored text with String.equals.
	if (guid_ != null || obj.guid_ != null) {
            if (guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
            }
            else if (obj.guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
            }
            else {
                if (!guid_.equals(obj.guid_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physlink.PhysicalLinkJdo - Diff = guid");
                    results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
                }
            }
	}
	if (adminState_ != null || obj.adminState_ != null) {
            if (adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
            }
            else if (obj.adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
            }
            else {
                if (!adminState_.equals(obj.adminState_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physlink.PhysicalLinkJdo - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
                }
            }
	}
	if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
            if (lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
            }
            else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
            }
            else {
                if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physlink.PhysicalLinkJdo - Diff = lastModifiedTime");
                    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
                }
            }
	}
	if (sourceToken_ != null || obj.sourceToken_ != null) {
            if (sourceToken_ == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
            }
            else if (obj.sourceToken_ == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
            }
            else {
                if (!sourceToken_.equals(obj.sourceToken_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physlink.PhysicalLinkJdo - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
                }
            }
	}
	if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
            if (lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
            }
            else if (obj.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
            }
            else {
                if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physlink.PhysicalLinkJdo - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
                }
            }
	}
	return results;
    }

    public boolean versionedJdoExists(
                      TopologyActionContext ctx) {

        // This looks for a row of this GUID in any version other than zero.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The raw guid_ text is bound, the same form that setGuid stores.
        paramList.add(guid_);

        // The extra true selects an inherited overload of runQuerySingle. The method returns true
        // when that query finds a row.
        return runQuerySingle(
            filter,
            paramDecl,
            paramList,
            PhysicalLinkJdo.class,
            ctx.getPersistenceManager(),
            true
        ) != null;

    }


    static Class class$(String className) {
        try {
            // Resolves the type names used by the static tables. A missing class becomes
            // NoClassDefFoundError during class initialization.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // The JDO implementation makes instances through this method. The default constructor
        // leaves every attribute unset.
        PhysicalLinkJdo result = new PhysicalLinkJdo();
        result.jdoStateManager = sm;
        // With this value the static readers below consult the state manager, since they bypass it
        // only for flag values of 0 or less.
        result.jdoFlags = 1;
        // Only the key field pk_ is filled from the object ID. Every other field waits for the
        // state manager.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // Same as above, but without an object ID, so pk_ also stays null.
        PhysicalLinkJdo result = new PhysicalLinkJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * A field's number is its position in this name-sorted array, with uppercase names first.
     * jdoFieldTypes, jdoFieldFlags, the switches and the static accessors all use the same
     * positions, so a new field must go in at the same index everywhere, and the managed field
     * count must grow with it.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "connectedToPhysicalComponent_", "connectedToPhysicalPackage_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentPhysicalLink_", "physConnector_", "pk_", "priority_", "relativePosition_", "runId_", "sourceToken_", "type_", "version_" };
    /**
     * Entry i is the declared type of field i. The primitive fields use the TYPE constants.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.util.List"), class$("java.util.List"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo"), class$("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo"), class$("java.lang.String"), Integer.TYPE, class$("java.lang.Integer"), Long.TYPE, class$("java.lang.String"), class$("java.lang.Integer"), Long.TYPE };
    /**
     * One flag byte per field, at the same positions as the names. The values are handed to
     * registerClass as they are.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 10, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 26, 24, 21, 21, 21, 21, 21, 21 };
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Subtracted from every field number. It is not assigned in this class, so it stays 0 and
     * field numbers equal array positions.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Runs once when the class loads. The instance passed along lets JDOImplHelper create
        // further instances.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.phys.physlink.PhysicalLinkJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new PhysicalLinkJdo());
    }

    /**
     * Must equal the length of jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount() { return 28; }

    public void jdoReplaceField(int fieldNumber) {
        // Subtracting the inherited count turns an absolute field number into a position in this
        // class's tables. Negative positions are rejected.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // Each case asks the state manager for one field's new value, using the replacing method
        // that fits the field's storage type.
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: connectedToPhysicalComponent_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 6: connectedToPhysicalPackage_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 7: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 10: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 16: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: parentPhysicalLink_ = (PhysicalPackageJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 20: physConnector_ = (PhysicalConnectorJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 21: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 23: relativePosition_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 24: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 25: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: type_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 27: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Processes the numbers in the given order, one jdoReplaceField call each.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        // The mirror of jdoReplaceField: the current value of one field is handed to the state
        // manager.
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
        case 5: jdoStateManager.providedObjectField(this, fieldNumber, connectedToPhysicalComponent_);
        return;
        case 6: jdoStateManager.providedObjectField(this, fieldNumber, connectedToPhysicalPackage_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 9: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 15: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 19: jdoStateManager.providedObjectField(this, fieldNumber, parentPhysicalLink_);
        return;
        case 20: jdoStateManager.providedObjectField(this, fieldNumber, physConnector_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 22: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 23: jdoStateManager.providedObjectField(this, fieldNumber, relativePosition_);
        return;
        case 24: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 26: jdoStateManager.providedObjectField(this, fieldNumber, type_);
        return;
        case 27: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field by reference from another instance of this class. Lists and referenced jdos
     * are shared, not cloned.
     */
    protected void jdoCopyField(PhysicalLinkJdo objPC, int fieldNumber) {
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
        case 5: connectedToPhysicalComponent_ = objPC.connectedToPhysicalComponent_;
        return;
        case 6: connectedToPhysicalPackage_ = objPC.connectedToPhysicalPackage_;
        return;
        case 7: contextIp_ = objPC.contextIp_;
        return;
        case 8: createdBy_ = objPC.createdBy_;
        return;
        case 9: deleted_ = objPC.deleted_;
        return;
        case 10: description_ = objPC.description_;
        return;
        case 11: displayName_ = objPC.displayName_;
        return;
        case 12: guid_ = objPC.guid_;
        return;
        case 13: label_ = objPC.label_;
        return;
        case 14: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 15: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 16: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 17: name_ = objPC.name_;
        return;
        case 18: objectType_ = objPC.objectType_;
        return;
        case 19: parentPhysicalLink_ = objPC.parentPhysicalLink_;
        return;
        case 20: physConnector_ = objPC.physConnector_;
        return;
        case 21: pk_ = objPC.pk_;
        return;
        case 22: priority_ = objPC.priority_;
        return;
        case 23: relativePosition_ = objPC.relativePosition_;
        return;
        case 24: runId_ = objPC.runId_;
        return;
        case 25: sourceToken_ = objPC.sourceToken_;
        return;
        case 26: type_ = objPC.type_;
        return;
        case 27: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        PhysicalLinkJdo other = (PhysicalLinkJdo) obj;
        // Both instances must share one state manager, and that manager must exist.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // An instance with no state manager has no persistence manager. getDisplayName uses that
        // null to skip writing the generated name.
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
        // Each status query answers false when no state manager is present.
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
        // Lets the state manager prepare the instance before serialization. Unmanaged instances
        // skip this step.
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        // The state manager sets jdoFlags, and the static accessors read it to decide whether to
        // go through the manager.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so neither the manager nor the flags travel with a serialized instance.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // An existing manager decides its own replacement. Only the first assignment is checked,
        // against a security manager if one is installed.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        PhysicalLinkJdoKey o = (PhysicalLinkJdoKey) oid;
        // Position 21 is pk_ in the field tables. The supplier provides its value for the object
        // ID.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 21);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        PhysicalLinkJdoKey o = (PhysicalLinkJdoKey) oid;
        // Copies pk_ straight into the object ID.
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        PhysicalLinkJdoKey o = (PhysicalLinkJdoKey) oid;
        // Hands the object ID's pk to the consumer under the same field number.
        fc.storeStringField(jdoInheritedFieldCount + 21, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        PhysicalLinkJdoKey o = (PhysicalLinkJdoKey) oid;
        // Sets pk_ straight from the object ID. jdoNewInstance uses this.
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // The key string goes to the PhysicalLinkJdoKey constructor unchanged.
        return new PhysicalLinkJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        // An empty key object, to be filled through the copy methods.
        return new PhysicalLinkJdoKey();
    }

    public final static String jdoGetCDMSource_(PhysicalLinkJdo objPC) {
        // Read path: with a flag of 0 or less, with no state manager, or with the field already
        // loaded, the field is returned directly. Otherwise the state manager supplies the value.
        // Code in this class that reads the public fields directly does not pass through here.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(PhysicalLinkJdo objPC, String val) {
        // Write path: with a flag of 0 or no state manager, the field is written directly.
        // Otherwise the state manager receives the old and the new value.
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

    public final static Integer jdoGetadminState_(PhysicalLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(PhysicalLinkJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(PhysicalLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(PhysicalLinkJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(PhysicalLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(PhysicalLinkJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(PhysicalLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(PhysicalLinkJdo objPC, String val) {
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

    public final static List jdoGetconnectedToPhysicalComponent_(PhysicalLinkJdo objPC) {
        // The list readers skip the flag test and go to the state manager whenever one is present
        // and the field is not loaded.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.connectedToPhysicalComponent_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.connectedToPhysicalComponent_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.connectedToPhysicalComponent_);
    }

    public final static void jdoSetconnectedToPhysicalComponent_(PhysicalLinkJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.connectedToPhysicalComponent_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.connectedToPhysicalComponent_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.connectedToPhysicalComponent_, val);
    }

    public final static List jdoGetconnectedToPhysicalPackage_(PhysicalLinkJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.connectedToPhysicalPackage_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.connectedToPhysicalPackage_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 6, objPC.connectedToPhysicalPackage_);
    }

    public final static void jdoSetconnectedToPhysicalPackage_(PhysicalLinkJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.connectedToPhysicalPackage_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.connectedToPhysicalPackage_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.connectedToPhysicalPackage_, val);
    }

    public final static String jdoGetcontextIp_(PhysicalLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(PhysicalLinkJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(PhysicalLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(PhysicalLinkJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_, val);
    }

    public final static boolean jdoGetdeleted_(PhysicalLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 9, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(PhysicalLinkJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 9, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(PhysicalLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.description_);
    }

    public final static void jdoSetdescription_(PhysicalLinkJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(PhysicalLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(PhysicalLinkJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(PhysicalLinkJdo objPC) {
        // getGuid reads the field directly instead of through this accessor.
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.guid_);
    }

    public final static void jdoSetguid_(PhysicalLinkJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(PhysicalLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.label_);
    }

    public final static void jdoSetlabel_(PhysicalLinkJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(PhysicalLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(PhysicalLinkJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedBy_, val);
    }

    public final static Long jdoGetlastModifiedTime_(PhysicalLinkJdo objPC) {
        // getAllAttributes reads the modification time through this accessor.
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(PhysicalLinkJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(PhysicalLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(PhysicalLinkJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.managedSystemName_, val);
    }

    public final static String jdoGetname_(PhysicalLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.name_);
    }

    public final static void jdoSetname_(PhysicalLinkJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(PhysicalLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(PhysicalLinkJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.objectType_, val);
    }

    public final static PhysicalPackageJdo jdoGetparentPhysicalLink_(PhysicalLinkJdo objPC) {
        // Like the list readers, the two reference fields skip the flag test.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentPhysicalLink_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.parentPhysicalLink_;
        return (PhysicalPackageJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.parentPhysicalLink_);
    }

    public final static void jdoSetparentPhysicalLink_(PhysicalLinkJdo objPC, PhysicalPackageJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentPhysicalLink_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentPhysicalLink_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.parentPhysicalLink_, val);
    }

    public final static PhysicalConnectorJdo jdoGetphysConnector_(PhysicalLinkJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.physConnector_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.physConnector_;
        return (PhysicalConnectorJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.physConnector_);
    }

    public final static void jdoSetphysConnector_(PhysicalLinkJdo objPC, PhysicalConnectorJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.physConnector_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.physConnector_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.physConnector_, val);
    }

    public final static String jdoGetpk_(PhysicalLinkJdo objPC) {
        // pk_ goes through the same string path as any other field, even though it is the key.
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.pk_);
    }

    public final static void jdoSetpk_(PhysicalLinkJdo objPC, String val) {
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

    public final static int jdoGetpriority_(PhysicalLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 22, objPC.priority_);
    }

    public final static void jdoSetpriority_(PhysicalLinkJdo objPC, int val) {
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

    public final static Integer jdoGetrelativePosition_(PhysicalLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.relativePosition_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.relativePosition_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.relativePosition_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 23, objPC.relativePosition_);
    }

    public final static void jdoSetrelativePosition_(PhysicalLinkJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.relativePosition_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.relativePosition_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.relativePosition_, val);
    }

    public final static long jdoGetrunId_(PhysicalLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 24, objPC.runId_);
    }

    public final static void jdoSetrunId_(PhysicalLinkJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 24, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(PhysicalLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(PhysicalLinkJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.sourceToken_, val);
    }

    public final static Integer jdoGettype_(PhysicalLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.type_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.type_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.type_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.type_);
    }

    public final static void jdoSettype_(PhysicalLinkJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.type_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.type_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.type_, val);
    }

    public final static long jdoGetversion_(PhysicalLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 27, objPC.version_);
    }

    public final static void jdoSetversion_(PhysicalLinkJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 27, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string key is turned into text first, so a null key becomes the text null before the
	 * key object is built.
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
        // The pair check comes first. compareJdo then records the pair itself, and the put below
        // stores the same results object again.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // The same refMap flows into compareJdo, so nested pairs seen there also count here.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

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
