package com.seldelor.topomgr.jdo.topology.sys;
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
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Function;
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

/**
 * JDO persistent object for Function.
 */
public class FunctionJdo extends BaseJdo
        implements Function, PersistenceCapable {
    /**
     * Logger for this class.
     */
    private static Logger log_ = LogFactory.getLogger(FunctionJdo.class);

    /**
     * Model object class name.
     */
    static final String OBJECT_CLASS_NAME =
            "com.seldelor.platform.model.topology.sys.Function";

    /**
     * Queries filter on this field by its name "version_".
     */
    public long version_;

    public String pk_;

    public boolean deleted_;

    public long runId_;

    public int priority_;

    public String cmdbSource_;

    public String createdBy_;

    /**
     * Boxed so copyJdo and compareJdo can treat null as unset. getLastModifiedTime unboxes it.
     */
    public Long lastModifiedTime_;

    public String lastModifiedBy_;

    public String displayName_;

    public String name_;

    /**
     * Key lookups name this reference "parentFunction", while recorded updates name it "parent".
     */
    public ComputerSystemJdo parentFunction_;

    public String managedSystemName_;

    public String contextIp_;

    public String objectType_;

    public String bidiFormat_;

    public String CDMSource_;

    public String label_;

    /**
     * Boxed so null means unset. getBidiFlag throws AttributeNotSetException in that case.
     */
    public Integer bidiFlag_;

    public String description_;

    /**
     * Stored as the Guid's string form. Queries filter on this field by its name "guid_".
     */
    public String guid_;

    public Integer adminState_;

    public String sourceToken_;

    /**
     * Provides the model object class name.
     *
     * @return String model object class name.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /***
     * Constructs a new jdo object with guid, key and version.
     * It sets the <code>lastModifiedTime_</code> and
     * <code>lastModifiedBy_</code> to current time and current user name.
     *
     * @param guid if null, a new unique guid is generated
     * @param ctx must not be null
     */
    public FunctionJdo(Guid guid, TopologyActionContext ctx) {
        // Guid must be set before the pk, because the pk is built from getGuid(). createdBy must
        // be set before lastModifiedBy, which copies it.
        try {
            if (guid == null) {
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }

            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setContextIp(ctx.getRequestContext().getContextIp());
            this.setDeleted(false);

            // Only a regular user session is recorded by name. Requests without a session, or with
            // a non-regular user, are attributed to "system".
            if (ctx.getSessionContext() != null
                    && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }
    }

    /**
     * JDO no-arg constructor.
     */
    public FunctionJdo() {
    }

    /**
     * Version of this object in version collection.
     * A version is a partition of metaObject data.
     */
    public long getVersion() {
        return version_;
    }

    /**
     * Sets the version.
     *
     * @param version to set.
     */
    public void setVersion(long version) {
        version_ = version;
    }

    /**
     * Gets the pk_ =  <code>constructPk(getGuid(), getVersion())</code>
     *
     * @return String jdo primary key defined in base class.
     */
    public String getPk() {
        return pk_;
    }

    /**
     * Sets jdo primary key.
     */
    public void setPk(String pk) {
        pk_ = pk;
    }

    /**
     * Indicate if the object is marked as deleted.
     *
     * @return true if the object should be deleted and no longer actively
     *         managed; false if otherwise.
     */
    public boolean getDeleted() {
        return deleted_;
    }

    /**
     * Set the delete indicator.
     * @param true if the object should be deleted; false if the object
     *             is to be made active.
     */
    public void setDeleted(boolean deleted) {
        deleted_ = deleted;
    }

    /**
     * Deletes this object, setting the delete flag to true. Does not delete
     * its references.
     */
    public void delete() {
        deleted_ = true;
    }

    /**
     * Deletes this object, setting the delete flag to true, and adds its
     * guid to the removed guid set. Does not delete its references.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before the guid is read, so it stays set even if getGuid throws.
        deleted_ = true;
        removedGuidSet.add(this.getGuid());
        log_.debug("added " + this.getGuid().toString()
                   + "to removedGuidSet.");
    }

    /** Undeletes this object, setting the delete flag to false. */
    public void undelete() {
        deleted_ = false;
    }

    /*
     * Returns the runId state.
     */
    public long getRunId() {
        return runId_;
    }

    /*
     * Set the runId state.
     */
    public void setRunId(long id) {
        runId_ = id;
    }

    /*
     * Returns the priority state.
     */
    public int getPriority() {
        return priority_;
    }

    /*
     * Set the priority state.
     */
    public void setPriority(int priority) {
        priority_ = priority;
    }

    /*
     * Returns the cmdbSource state.
     * @return Guid guid of the cmdb source, or null if not set
     */
    public Guid getCmdbSource() throws GuidFormatException {
        // An unset source yields null. A malformed stored value is logged and the format exception
        // is rethrown.
        if (cmdbSource_ == null) {
            return null;
        }
        try {
            return new Guid(cmdbSource_);
        } catch (GuidFormatException gfe) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.2", new Object[]{cmdbSource_}));
            throw gfe;
        }
    }

    /**
     * Set the cmdbSource state.
     * @param cmdbSource Guid of the cmdb source
     */
    public void setCmdbSource(Guid cmdbSource) {
        // cmdbSource must not be null, since its string form is stored.
        cmdbSource_ = cmdbSource.toString();
    }

    /**
     * Returns the createdBy state.
     * @return String username
     */
    public String getCreatedBy() {
        return createdBy_;
    }

    /**
     * Returns the last modified time.
     * @return milliseconds from the epoch (1970).
     */
    public long getLastModifiedTime() {
        return lastModifiedTime_;
    }

    /**
     * Returns the last modified by user.
     * @return String username.
     */
    public String getLastModifiedBy() {
        return lastModifiedBy_;
    }

    /**
     * Set the createdBy state.
     * @param createdBy, the username.
     */
    public void setCreatedBy(String createdBy) {
        createdBy_ = createdBy;
    }

    /**
     * Set the last modified time in milliseconds.
     * @param lastModifiedTime milliseconds from the epoch.
     */
    public void setLastModifiedTime(long lastModifiedTime) {
        lastModifiedTime_ = new Long(lastModifiedTime);
    }

    /**
     * Set the lastModifiedBy state.
     * @param lastModifiedBy, the username.
     */
    public void setLastModifiedBy(String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
    }

    /**
     * Returns the user friendly name of this object. If no display name is
     * set, one is generated and, when persistent, stored.
     *
     * @return String display name of this object.
     * @throws AttributeNotSetException
     */
    public String getDisplayName() throws AttributeNotSetException {
        // A missing display name is generated on first read and cached. It is written back to the
        // store only when this jdo is attached to a persistence manager; a transient jdo only
        // keeps it in the field.
        if (!this.hasDisplayName()) {
            displayName_ = generateDisplayName();
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                updatePersistentObjectJdoName(((PersistenceCapable) this).
                                              jdoGetPersistenceManager(),
                                              this.getGuid(),
                                              displayName_
                        );
            }
        }
        return displayName_;
    }

    /**
     * Sets the explicit display name attribute.
     * Most application code should call getDisplayName() which will
     * generate a default name if appropriate.
     *
     * @param The user friendly name of this object.
     */
    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }

    /**
     * Returns true if a display name is set.
     * @return true if the display name is set, false otherwise.
     */
    public boolean hasDisplayName() {
        return displayName_ != null;
    }

    /**
     * Returns the name state.
     * @return String name of the Function.
     * @throws AttributeNotSetException if the attribute is not set yet.
     */

    public String getName() throws AttributeNotSetException {
        if (name_ == null) {
            throw new AttributeNotSetException();
        }
        return name_;
    }

    /**
     * Sets the name state.
     *
     * @param String name of the Function.
     */

    public void setName(String name) {
        name_ = name;
    }

    /**
     * Returns true if name state is set, false if otherwise.
     */

    public boolean hasName() {
        return name_ != null;
    }

    /**
     * Returns the parent state.
     *
     * @return ComputerSystem parent of the Function.
     * @throws AttributeNotSetException if the attribute is not set yet.
     */

    public ComputerSystem getParent() throws AttributeNotSetException {
        if (parentFunction_ == null) {
            throw new AttributeNotSetException();
        }
        return parentFunction_;
    }

    /**
     * Sets the parent computer system of the Function.
     *
     * @param ComputerSystem parent of the Function.
     */
    public void setParent(ComputerSystem parent) {
        parentFunction_ = (ComputerSystemJdo) parent;
    }

    /**
     * Returns true if parent state is set, false if otherwise.
     *
     */

    public boolean hasParent() {
        return parentFunction_ != null;
    }

    /**
     * Returns the managedSystemName state.
     *
     * @return String managedSystemName of the Function.
     * @throws AttributeNotSetException if the attribute is not set yet.
     */

    public String getManagedSystemName() throws AttributeNotSetException {
        if (managedSystemName_ == null) {
            throw new AttributeNotSetException();
        }
        return managedSystemName_;
    }

    /**
     * Sets the managedSystemName state.
     *
     * @param String managedSystemName of the Function.
     */

    public void setManagedSystemName(String managedSystemName) {
        managedSystemName_ = managedSystemName;
    }

    /**
     * Returns true if managedSystemName state is set false if otherwise.
     */

    public boolean hasManagedSystemName() {
        return managedSystemName_ != null;
    }

    /**
     * Returns the contextIp state.
     *
     * @return String contextIp of the Function.
     * @throws AttributeNotSetException if the attribute is not set yet.
     */

    public String getContextIp() throws AttributeNotSetException {
        if (contextIp_ == null) {
            throw new AttributeNotSetException();
        }
        return contextIp_;
    }

    /**
     * Sets the contextIp state.
     */

    public void setContextIp(String contextIp) {
        contextIp_ = contextIp;
    }

    /**
     * Returns true if contextIp state is set false if otherwise.
     */

    public boolean hasContextIp() {
        return contextIp_ != null;
    }

    /**
     * Returns the objectType state.
     *
     * @return String objectType of the Function.
     * @throws AttributeNotSetException if the attribute is not set yet.
     */

    public String getObjectType() throws AttributeNotSetException {
        if (objectType_ == null) {
            throw new AttributeNotSetException();
        }
        return objectType_;
    }

    /**
     * Sets the objectType state.
     *
     * @param String objectType of the Function.
     */

    public void setObjectType(String objectType) {
        objectType_ = objectType;
    }

    /**
     * Returns true if objectType state is set, false if otherwise.
     *
     */

    public boolean hasObjectType() {
        return objectType_ != null;
    }

    /**
     * Returns the bidiFormat state.
     *
     * @return String bidiFormat of the Function.
     * @throws AttributeNotSetException if the attribute is not set yet.
     */

    public String getBidiFormat() throws AttributeNotSetException {
        if (bidiFormat_ == null) {
            throw new AttributeNotSetException();
        }
        return bidiFormat_;
    }

    /**
     * Sets the bidiFormat state.
     *
     * @param String bidiFormat of the Function.
     */

    public void setBidiFormat(String bidiFormat) {
        bidiFormat_ = bidiFormat;
    }

    /**
     * Returns true if bidiFormat state is set, false if otherwise.
     */

    public boolean hasBidiFormat() {
        return bidiFormat_ != null;
    }

    /**
     * Returns the CDMSource state.
     *
     * @return String CDMSource of the Function.
     * @throws AttributeNotSetException if the attribute is not set yet.
     */

    public String getCDMSource() throws AttributeNotSetException {
        if (CDMSource_ == null) {
            throw new AttributeNotSetException();
        }
        return CDMSource_;
    }

    /**
     * Sets the CDMSource state.
     *
     * @param String CDMSource of the Function.
     */

    public void setCDMSource(String cdmSource) {
        CDMSource_ = cdmSource;
    }

    /**
     * Returns true if CDMSource state is set, false if otherwise.
     */

    public boolean hasCDMSource() {
        return CDMSource_ != null;
    }

    /**
     * Returns the label state.
     *
     * @return String label of the Function.
     * @throws AttributeNotSetException if the attribute is not set yet.
     */

    public String getLabel() throws AttributeNotSetException {
        if (label_ == null) {
            throw new AttributeNotSetException();
        }
        return label_;
    }

    /**
     * Sets the label state.
     *
     * @param String label of the Function.
     */

    public void setLabel(String label) {
        label_ = label;
    }

    /**
     * Returns true if label state is set, false if otherwise.
     */

    public boolean hasLabel() {
        return label_ != null;
    }

    /**
     * Returns the bidiFlag state.
     *
     * @return int bidiFlag of the Function.
     * @throws AttributeNotSetException if the attribute is not set yet.
     */

    public int getBidiFlag() throws AttributeNotSetException {
        if (bidiFlag_ == null) {
            throw new AttributeNotSetException();
        }
        return bidiFlag_.intValue();
    }

    /**
     * Sets the bidiFlag state.
     *
     * @param int bidiFlag of the Function.
     */

    public void setBidiFlag(int bidiFlag) {
        bidiFlag_ = new Integer(bidiFlag);
    }

    /**
     * Returns true if bidiFlag state is set, false if otherwise.
     */

    public boolean hasBidiFlag() {
        return bidiFlag_ != null;
    }

    /**
     * Returns the description state.
     *
     * @return String description of the Function.
     * @throws AttributeNotSetException if the attribute is not set yet.
     */

    public String getDescription() throws AttributeNotSetException {
        if (description_ == null) {
            throw new AttributeNotSetException();
        }
        return description_;
    }

    /**
     * Sets the description state.
     *
     * @param String description of the Function.
     */

    public void setDescription(String description) {
        description_ = description;
    }

    /**
     * Returns true if description state is set, false if otherwise.
     */

    public boolean hasDescription() {
        return description_ != null;
    }

    /**
     * Returns the guid state of the Function.
     *
     * @return Guid guid of the Function.
     * @throws AttributeNotSetException if the attribute is not set yet.
     */

    public Guid getGuid() throws AttributeNotSetException {
        // A malformed stored guid is reported as AttributeNotSetException, the same as an unset
        // one.
        if (guid_ == null) {
            throw new AttributeNotSetException();
        }

        try {
            return new Guid(guid_);
        } catch (GuidFormatException gfe) {
            log_.error(TopomgrLocalizedMessages.
                       getFormattedString("Jdo.E.2", new Object[]{guid_}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Sets the guid state.
     */

    public void setGuid(Guid guid) {
        // guid must not be null; only its string form is kept, and that form is what the queries
        // match on.
        guid_ = guid.toString();
    }

    /**
     * Returns true if guid state is set, false if otherwise.
     */

    public boolean hasGuid() {
        return guid_ != null;
    }

    /**
     * Returns the adminState state.
     *
     * @return int adminState of the Function.
     * @throws AttributeNotSetException if the attribute is not set yet.
     */

    public int getAdminState() throws AttributeNotSetException {
        if (adminState_ == null) {
            throw new AttributeNotSetException();
        }
        return adminState_.intValue();
    }

    /**
     * Sets the adminState state.
     *
     * @param int adminState of the Function.
     */

    public void setAdminState(int adminState) {
        adminState_ = new Integer(adminState);
    }

    /**
     * Returns true if adminState state is set, false if otherwise.
     */

    public boolean hasAdminState() {
        return adminState_ != null;
    }

    /**
     * Returns the sourceToken state.
     *
     * @return String sourceToken of the Function.
     * @throws AttributeNotSetException if the attribute is not set yet.
     */

    public String getSourceToken() throws AttributeNotSetException {
        if (sourceToken_ == null) {
            throw new AttributeNotSetException();
        }
        return sourceToken_;
    }

    /**
     * Sets the sourceToken state.
     *
     * @param String sourceToken of the Function.
     */

    public void setSourceToken(String sourceToken) {
        sourceToken_ = sourceToken;
    }

    /**
     * Returns true if sourceToken state is set, false if otherwise.
     */

    public boolean hasSourceToken() {
        return sourceToken_ != null;
    }

    /**
     * Returns all objects of this class for the version of the given ctx.
     *
     * @param ctx
     * @return Collection of BaseJdo objects
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(FunctionJdo.class, ctx.getVersion(),
                              excludeSubclass, pm);
    }

    /**
     * Returns all objects of this class with the runId of the given ctx.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.
                getAllWithRunId(FunctionJdo.class, ctx.getVersion(),
                                ctx.getRequestContext().getRunId(),
                                excludeSubclass, pm);
    }

    /**
     * Remove jdo objects which are flagged as deleted.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        BaseJdo.gcJdo(FunctionJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Returns all attributes.
     */
    public Map getAllAttributes() {
        // "deleted", "version", "createdBy", "lastModifiedTime" and "lastModifiedBy" are always
        // present. Other attributes appear only when set. "parent" holds the parent jdo itself.
        Map attributes = new HashMap(13);
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        // Has protection against exceptions
        try {
            // cmdbSource is put even when it is null.
            attributes.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException gfe) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), gfe);
        }
        // End of protection
        // Has protection against exceptions
        try {
            if (this.hasName()) {
                attributes.put("name", getName());
            }
        } catch (AttributeNotSetException ase) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
        }
        // End of protection
        // Has protection against exceptions
        try {
            if (this.hasParent()) {
                attributes.put("parent", getParent());
            }
        } catch (AttributeNotSetException ase) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
        }
        // End of protection
        // Has protection against exceptions
        try {
            if (this.hasManagedSystemName()) {
                attributes.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ase) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
        }
        // End of protection
        // Has protection against exceptions
        try {
            if (this.hasContextIp()) {
                attributes.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ase) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
        }
        // End of protection
        attributes.put("createdBy", getCreatedBy());
        // Has protection against exceptions
        try {
            if (this.hasObjectType()) {
                attributes.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ase) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
        }
        // End of protection
        // Has protection against exceptions
        try {
            if (this.hasBidiFormat()) {
                attributes.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ase) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
        }
        // End of protection
        // Has protection against exceptions
        try {
            if (this.hasCDMSource()) {
                attributes.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ase) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
        }
        // End of protection
        // Has protection against exceptions
        try {
            if (this.hasLabel()) {
                attributes.put("label", getLabel());
            }
        } catch (AttributeNotSetException ase) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
        }
        // End of protection
        // Has protection against exceptions
        try {
            if (this.hasBidiFlag()) {
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ase) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
        }
        // End of protection
        // Has protection against exceptions
        try {
            if (this.hasDescription()) {
                attributes.put("description", getDescription());
            }
        } catch (AttributeNotSetException ase) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
        }
        // End of protection
        // Has protection against exceptions
        try {
            if (this.hasGuid()) {
                attributes.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ase) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
        }
        // End of protection
        // Has protection against exceptions
        try {
            if (this.hasAdminState()) {
                attributes.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ase) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
        }
        // End of protection
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        // Has protection against exceptions
        try {
            if (this.hasSourceToken()) {
                attributes.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ase) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
        }
        // End of protection
        // Has protection against exceptions
        try {
            if (this.hasDisplayName()) {
                attributes.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ase) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
        }
        // End of protection
        attributes.put("lastModifiedBy", getLastModifiedBy());
        return attributes;
    }

    /**
     * Example: a parent whose display name is "host1" and a name of "ssh" give "host1:ssh", which
     * is then purified with 192. getParent throws AttributeNotSetException when no parent is set,
     * and that exception reaches the caller.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        String part = "";
        if (this.getParent() != null) {
            part = "" +
                    ((BaseJdo) this.getParent()).generateDisplayName();
        }
        name += part;
        part = "" + this.getName();
        name += ":" + part;
        return purifyString(name, 192);
    }

    /**
     * Persist model object in model collection and all the connected model
     * objects in extent.
     *
     * @param obj Object to persist in mode collection. If the object already
     * exists, then only non business key attributes are updated, other wise
     * the object is persisted with it's primary key generated by the system.
     * @param ctx is TopologyActionContext
     */
    public static FunctionJdo persistJdo(Function obj, TopologyActionContext ctx)
            throws GuidExistsException, AccessException, MissingKeyException {
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Persists the model object and records its source token to guid
     * mapping in stknGuidMap.
     */
    public static FunctionJdo persistJdo(Function obj, Map stknGuidMap,
                                         TopologyActionContext ctx)
            throws GuidExistsException, AccessException, MissingKeyException {
        // Compute guids for all the objects in the model graph.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Guids for the whole model graph are computed once, up front. Every nested persistJdo
            // call resolves its own guid from this list instead of recomputing it. When aliasing
            // is on, the guids are correlated before any lookup so lookups see the correlated
            // values.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if(Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable t) {
            // Any failure in guid computation, merging or correlation is logged and
            // reported as a MissingKeyException, so nothing is persisted from a null or
            // partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        JdoUpdateMap updateMap = new JdoUpdateMap(); // Will hold all changes.
        FunctionJdo jdo = persistJdo(obj, guidMap, ctx,
                                    new HashSet(), updateMap, stknGuidMap);

        // All changes for the graph are written in one step after the whole graph has been walked.
        // Aliased guids are updated only after that write.
        updatePersistentStore(updateMap, ctx); // Update store with all modified
        // jdos.
        log_.debug("Updating GUIDs");
        if(Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return jdo;
    }

    /**
     * Persist model object in model collection and all the connected model
     * objects in extent.
     *
     * @param obj Object to persist in mode collection. If the object already
     * exists, then only non business key attributes are updated, other wise
     * the object is persisted with it's primary key generated by the system.
     * @param guidMap, a linked list of guidResults maps. This is used to
     * resolve this objects guid in a top to bottom order.
     * @param ctx is TopologyActionContext
     */
    public static FunctionJdo persistJdo(Function obj, List guidMap,
                                         TopologyActionContext ctx,
                                         Set processedObjs,
                                         JdoUpdateMap updateMap,
                                         Map stknGuidMap)
            throws GuidExistsException, AccessException, MissingKeyException {
        // Persist the parent first.
        try {
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx,
                             processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ae) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // findJdo matches pending jdos by guid without checking their class. That is why the class
        // branches below are needed for an existing match.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // The new jdo is added to updateMap as a JdoNewUpdate before updateJdoByObj runs. Later
        // lookups in the same pass scan updateMap and must find it there. New objects are always
        // written with overwrite true.
        if (existingJdo == null) { // New so insert object into store.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            FunctionJdo jdo = new FunctionJdo(masterGuid, ctx);

            // Update unique id map with new guid; objects without a source
            // token are collected under the empty key
            try {
                // stknGuidMap holds two kinds of values. A source token maps to a single Guid,
                // while the "" key maps to a Set of Guids for every object without a token. Check
                // the key before casting a value.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else if (stknGuidMap.containsKey("")) {
                    Set masterGuids = (Set)
                                      stknGuidMap.get("");
                    masterGuids.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", masterGuids);
                } else {
                    Set masterGuids = new HashSet();
                    masterGuids.add(masterGuid);
                    stknGuidMap.put("", masterGuids);
                }
            } catch (AttributeNotSetException ane) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
            }

            // Add new jdo to insert operations mapped to this object
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                       masterGuid);
            // Update associations and primitive attributes
            jdo.updateJdoByObj(obj, guidMap, ctx,
                               processedObjs, updateMap, stknGuidMap, false,
                               true);
        } else {
            // Add existing normal jdo to noop list in case it is an injected
            // object
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Update the unique id map with existing object's guid
            try {
                // Same bookkeeping as for a new jdo, but records the guid of the existing jdo.
                // Objects that resolve to a stored jdo are therefore reported under that jdo's
                // guid.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),
                                    existingJdo.getGuid());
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
            } catch (AttributeNotSetException ane) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
            }

            // Check to see if any attributes should be overwritten with this
            // object's information.
            boolean overwrite = existingJdo.getDeleted() ||
                                ctx.getRequestContext().getPriority() <=
                                existingJdo.getPriority();

            // Check to see we need to undelete the object
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo,
                                "deleted", new Boolean(false)));
            }

            // Check to see if we need to update the priority of the object
            if (ctx.getRequestContext().getPriority() <
                existingJdo.getPriority()) {
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo,
                "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // The existing jdo is a FunctionJdo or a subclass of it, so it is updated in place and
            // keeps its own class. The runId update is recorded only when it differs, to avoid a
            // redundant write.
            if (FunctionJdo.class.isAssignableFrom(
                    existingJdo.getClass())) {
                ((FunctionJdo) existingJdo).updateJdoByObj(obj,
                        guidMap, ctx, processedObjs, updateMap, stknGuidMap, false,
                        overwrite);
                if (existingJdo.getRunId() !=
                    ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,
                            new JdoPrimitiveUpdate(existingJdo,
                                    "runId",
                                    new Long(ctx.getRequestContext().getRunId())
                    ));
                }
            } else if (existingJdo.getClass().isAssignableFrom(
                    FunctionJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " +
                           existingJdo.getClass());
                // Need to create the Jdo with correct class and copy
                // superclass into it.
                FunctionJdo jdo;
                try {
                    jdo = new FunctionJdo(existingJdo.getGuid(), ctx);
                    // The pk must be taken from the old jdo before copyJdo, because the
                    // constructor built a new pk from ctx's version, and copyJdo never copies pk_.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ane) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
                    throw new MissingKeyException();
                }
                // Copies everything from old to new jdo
                existingJdo.copyJdo(jdo, updateMap);
                // Perform JDO morph
                morphJdo(existingJdo, jdo, updateMap);
                // Update fields and sub structure
                jdo.updateJdoByObj(obj, guidMap, ctx,
                                   processedObjs, updateMap, stknGuidMap, false,
                                   overwrite);
            } else {
                log_.debug("Want class " + "FunctionJdo" + ", got " +
                           existingJdo.getClass().getName());

                // Mark the object we got as deleted
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo,
                                "deleted", new Boolean(true)));

                // Create an object of the specific class type we want and
                // copy the master guid
                try {
                    FunctionJdo jdo = new FunctionJdo(
                            existingJdo.getGuid(), ctx);
                    // Update field and sub structure of correct class type
                    jdo.updateJdoByObj(obj, guidMap, ctx,
                                       processedObjs, updateMap, stknGuidMap, false,
                                       overwrite);
                } catch (AttributeNotSetException ane) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
                }
            }
        }

        // See if we can now return the Jdo for this object
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        FunctionJdo objToReturn = (foundJdo instanceof FunctionJdo) ? (FunctionJdo) foundJdo : null;

        if ((objToReturn == null) || (!(objToReturn instanceof FunctionJdo))) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.6", new Object[]{"FunctionJdo"}));
        }

        return objToReturn;
    }

    /**
     * Persists the model object and returns the source token to guid map.
     *
     */
    public static Map persistJdo2(Function obj, TopologyActionContext ctx)
            throws GuidExistsException, AccessException, MissingKeyException {
        // The returned map holds source token to Guid entries, plus a Set of Guids under "" for
        // objects without a token.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
     * Gets the jdo for a model object given the guid from the base object.
     */
    public static BaseJdo getJdoByGuid(Function obj, TopologyActionContext ctx) {
        try {
            // An object without a guid yields null rather than an exception.
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ane) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
        }
        return null;
    }

    /**
     * Locates the Jdo object that represents the passed-in object in the
     * Jdo store.
     */
    public static BaseJdo getJdo(Function obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
            throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            return null;
        }

        // A null master guid with a non-null top guid means obj is keyed but not yet stored, so
        // null is returned. With no guid of either kind, obj cannot be identified and
        // MissingKeyException is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // Doesnt exist so simply return null.
        if (masterGuid == null) {
            masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                // No key at all for this object.
                throw new MissingKeyException();
            }
            return null;
        }

        try {
            BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);
            return jdo;
        } catch (Throwable t) {
            // Query errors are logged and reported as null, so callers cannot tell them apart from
            // a jdo that is not found.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            return null;
        }
    }

    /**
     * Gets the jdo for the given guid.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        try {
            // The guid is resolved to its alias master before the query. A guid with no master
            // yields null without querying.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo."
                               + "topology.sys.FunctionJdo not found : "
                               + guid);
                return null;
            }
            // Attempt to find the object in the Jdo store.
            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    /**
     * Gets the jdo for the given guid in the search space defined by
     * the passed in ctx.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid,
                                                  TopologyActionContext ctx) {
        try {
            // The version is concatenated into the filter, while the guid is passed as a query
            // parameter. The filter names the fields "guid_" and "version_" directly, so renaming
            // either field breaks this query.
            String filter = "guid_ == param1" + " && version_ == " +
                            ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result = BaseJdo.runQuerySingle(filter, paramDecl,
                    paramList, FunctionJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.sys.Function"
                               + " found : " +
                               guid);
                return result;
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo."
                        + "topology.sys.FunctionJdo not found - " + filter);
                return null;
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /**
     * Find the one existing JDO for the model object, first among the jdos
     * in the update map, then in the Jdo store.
     */
    public static BaseJdo findJdo(Function obj,
                                  List guidMap, TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
            throws MissingKeyException {
        // The top guid from guidMap is used to scan pending jdos, and the master guid to query the
        // store. A null top guid means obj has no key at all.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Pending jdos are searched first so objects created or morphed earlier in this pass are
        // found before they exist in the store. Jdos without a guid are skipped.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj +
                               " with GUID " + guid);
                    return j; // jdo found
                }
            } catch (AttributeNotSetException ane) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
                continue;
            }
        }

        // not found in the current set of Jdos so look in the
        // Jdo store
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // Doesnt exist so simply return null.
        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Find the one existing JDO for the model object provided it
     * exists within the given context. All versions of the object are
     * still searched.
     */
    public static BaseJdo findJdo(Function obj, TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
            throws MissingKeyException {

        // A MissingKeyException from findSpecificJdo is replaced with one that carries this
        // class's model name.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        if (missingKey == true) {
            throw new MissingKeyException(
                    FunctionJdo.OBJECT_CLASS_NAME);
        }

        return null;
    }

    /**
     * Find the one existing JDO for the model object provided it
     * exists within the given context and the jdo is of the
     * similar type (this). All versions of the object are still
     * searched.
     */
    public static BaseJdo findSpecificJdo(Function obj,
                                          TopologyActionContext ctx,
                                          JdoUpdateMap updateMap)
            throws MissingKeyException {

        Set updatedJdos = null;
        Map objKeys = null;

        // The key map is cleared in finally, whether the jdo was found, not found, or an exception
        // was thrown.
        try {
            updatedJdos = updateMap.getJdos();
            // Get the key attributes for this object
            objKeys = getJdoKeys(obj, ctx, updateMap);

            // first check to see if the jdo is in the current context
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // Only FunctionJdo instances in updateMap are compared by key attributes. If none
                // matches, the store is searched by guid.
                if (j instanceof FunctionJdo) {
                    if (((FunctionJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return (j);
                    }
                }
            } // end while

            // Jdo not in current context so look in persistence manager
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

    /**
     * Find the one existing JDO for the model object provided it
     * exists within the given context. All versions of the object are
     * still searched.
     */
    public static BaseJdo findJdoTest(Function obj, TopologyActionContext ctx,
                                      JdoUpdateMap updateMap)
            throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Find the one existing JDO for the model object provided it
     * exists within the given context and the jdo is of the
     * similar type (this). All versions of the object are still
     * searched.
     */
    public static BaseJdo findSpecificJdoTest(Function obj,
                                              TopologyActionContext ctx,
                                              JdoUpdateMap updateMap)
            throws MissingKeyException {

        Set updatedJdos = null;

        // first check to see if the jdo is in the current context
        updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // The check is against the Function model interface, while the cast that follows is to
            // FunctionJdo.
            if (j instanceof Function) {
                if (((FunctionJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return (j);
                }
            }
        } // end while

        // Jdo not in current context so look in persistence manager
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Finds if the jdo is similar to the passed in keys.
     */
    public boolean sameJdo(Function obj, Map objKeys,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap) {
        boolean notSame = false;

        // Check to see if the keys are the same

        if (!notSame) {
            // Both key attributes, parent jdo and name, are required. If obj lacks either, this
            // jdo is never considered the same.
            if (objKeys.get("parentFunction") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentFunction");
                // findLatestValue is used so a value already pending in updateMap is compared
                // instead of the stored field.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
                        "parent", parentFunction_, updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this,
                        "name", name_, updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true; // they are same
        } else {
            return false;
        }
    }

    /**
     * Finds if the jdo is similar to the passed in keys.
     */
    public boolean sameJdoTest(Function obj, TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
            throws MissingKeyException {
        boolean notSame = false;

        // Check to see if the keys are the same

        if (!notSame) {
            // Unlike sameJdo, a key that obj does not have is skipped here rather than treated as
            // a mismatch. Each mismatch is logged with a stack trace for diagnosis.
            try {
                if (obj.hasParent()) {
                    BaseJdo objVal =
                            (BaseJdo) ComputerSystemJdo.findJdo(
                            obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
                            "parent", parentFunction_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8", new Object[]{
                                "com.seldelor.platform.model.topology.sys.Function",
                                jdoVal, objVal}
                        ), new Exception());
                    }
                }
            } catch (AttributeNotSetException ane) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", new Object[]{
                        "com.seldelor.platform.model.topology.sys.Function",
                        "parent"
                }), new Exception());
                notSame = true;
            }
        }

        try {
            if (!notSame && obj.hasName()) {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this,
                        "name", name_, updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[]{
                            "com.seldelor.platform.model.topology.sys.Function",
                            jdoVal, objVal}
                    ), new Exception());
                }
            }
        } catch (AttributeNotSetException ane) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[]{
                    "com.seldelor.platform.model.topology.sys.Function",
                    "name"
            }), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true; // they are same
        } else {
            return false;
        }
    }

    /**
     * Method to get all the key values for a single jdo
     */
    public static Map getJdoKeys(Function obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) {

        // Keys are stored under "parentFunction" and "name", the names sameJdo reads. The parent
        // is stored as its jdo. If that lookup fails, a null value is stored, and sameJdo treats
        // null as a missing key.
        Map keys = new HashMap(13);

        // Continue to add keys for the object if the key exists.
        // Has protection against exceptions
        try {
            if (obj.hasParent()) {
                keys.put("parentFunction",
                         (BaseJdo) ComputerSystemJdo.findJdo(
                        obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ane) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[]{
                    "com.seldelor.platform.model.topology.sys.Function",
                    "parent"
            }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        // End of protection
        // Has protection against exceptions
        try {
            if (obj.hasName()) {
                // The name key is purified the same way updateJdoByObj purifies the stored name,
                // so the two compare equal.
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ane) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[]{
                    "com.seldelor.platform.model.topology.sys.Function",
                    "name"
            }), new Exception());
        }
        // End of protection

        return keys;
    }

    /**
     * Checks to see if the incoming JDO is similar to this JDO.  It's similar
     * if they both have the same name.
     */
    public boolean similarJdo(FunctionJdo obj) {
        // Only the names are compared; the parent is ignored. If either name is null, the jdos are
        // not similar.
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
            return true;
        } else {
            return false;
        }
    }

    /**
     * Updates the existing jdo by obj passed in. Continues to
     * follow the obj graph and makes similar updates.
     *
     * @param obj update object
     * @param ctx transaction context
     */

    public void updateJdoByObj(Function obj, List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,
                               boolean updateNow, boolean overwrite)
            throws MissingKeyException {
        // processedObjs stops the same model object from being applied twice when the graph
        // reaches it by more than one path. The object is added to it only after name handling.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {

            // The jdo's own stored bidi format takes precedence over the request's format. "ILYNN"
            // is used only when neither supplies one.
            String bidiFormat = null;
            if (hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            } else { // Use the bidi format of the request
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }

            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }
            // The request's flag is read before obj's flag is forced below. The per-attribute
            // transformations use the request's value, not obj's.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // These two calls modify the incoming model object itself, not the jdo. Later reads of
            // obj's bidiFormat and bidiFlag, including the bidiFlag update further down, see these
            // values.
            obj.setBidiFormat(bidiFormat);
            // 3: strings are left untransformed
            obj.setBidiFlag(3);

            // Resolve any attribute whose type is an object
            // Has protection against exceptions
            try {
                if (obj.hasParent()) {
                    // Get the parent jdo for the object reference
                    ComputerSystemJdo parentJdo = (ComputerSystemJdo)
                                                  ComputerSystemJdo.
                                                  findJdo(obj.getParent(),
                            guidMap,
                            ctx, updateMap);
                    if (parentJdo != null) {
                        // For the primitive update create an update object
                        updateMap.add(this,
                                      new JdoParentUpdate(this, "parent",
                                parentJdo, null, false));
                        if ((parentFunction_ == null) ||
                            overwrite) {
                            if (updateNow) {
                                log_.debug("Updating Now parentFunction");
                                parentFunction_ = parentJdo;
                            }
                            // This registers the jdo in the parent's "functions" array as a
                            // Contains relation. The parent's existing functions are then
                            // registered as no-ops so they stay in updateMap alongside the new
                            // one.
                            updateMap.add(parentJdo,
                                          new JdoArrayAddUpdate(parentJdo,
                                    "functions", this, Contains.class, false));
                            // The parent's current functions list may be null, in which case there
                            // are no siblings to keep.
                            List functions = parentJdo.functions_;
                            if (functions != null) {
                                // Add references from overwrite object to
                                // previous to ensure the references
                                // are not lost
                                Iterator functionsIter =
                                        functions.iterator();
                                while (functionsIter.hasNext()) {
                                    BaseJdo functionJdo =
                                            (BaseJdo) functionsIter.next();
                                    updateMap.add(functionJdo,
                                                  new JdoNoOpUpdate(functionJdo));
                                }
                            }
                        } // no need to overwrite if not needed
                    } // if jdo is not null
                }
            } catch (AttributeNotSetException ane) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
            }

            // Has protection against exceptions
            String strVal = null;
            try {
                // Attribute rule used from here on: a value from obj is written only when obj has
                // it and the jdo's field is still null or overwrite is set. A missing value on obj
                // never clears a stored one.
                if (obj.hasName() && ((name_ == null) || overwrite)) {
                    // Names are purified with the same 192 argument used by getJdoKeys and
                    // sameJdoTest. The stored name must match the key form, or later key lookups
                    // would miss this jdo.
                    strVal = purifyString(obj.getName(), 192);
                    if (obj.hasBidiFormat()
                        && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "name");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                    }
                    // For the primitive update create an update object
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this, "name", strVal));
                    if (updateNow) {
                        name_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ane) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
            }
            // End of protection

            processedObjs.add(obj);
            // Has protection against exceptions
            try {
                if (obj.hasManagedSystemName()
                    && ((managedSystemName_ == null) ||
                        overwrite)) {
                    strVal = purifyString(obj.getManagedSystemName(), 192);
                    if (obj.hasBidiFormat()
                        && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "managedSystemName");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                    }
                    // For the primitive update create an update object
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this, "managedSystemName",
                            strVal));
                    if (updateNow) {
                        managedSystemName_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ane) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
            }
            // End of protection

            // Has protection against exceptions
            try {
                if (obj.hasContextIp()
                    && ((contextIp_ == null) ||
                        overwrite)) {
                    strVal = purifyString(obj.getContextIp(), 192);
                    if (obj.hasBidiFormat()
                        && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "contextIp");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                    }
                    // For the primitive update create an update object
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this, "contextIp",
                            strVal));
                    if (updateNow) {
                        contextIp_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ane) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
            }
            // End of protection

            // Has protection against exceptions
            try {
                // objectType is written whenever obj has one, regardless of overwrite or the
                // current field. Failures here are dropped without logging.
                if (obj.hasObjectType()) {
                    // For the primitive update create an update object
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this, "objectType",
                            obj.getObjectType()));
                    if (updateNow) {
                        objectType_ = obj.getObjectType();
                    }
                }
            } catch (AttributeNotSetException ane) {
            }
            // End of protection

            // Has protection against exceptions
            try {
                if (obj.hasBidiFormat()
                    && ((bidiFormat_ == null) ||
                        overwrite)) {
                    strVal = purifyString(obj.getBidiFormat(), 192);
                    if (obj.hasBidiFormat()
                        && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "bidiFormat");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                    }
                    // For the primitive update create an update object
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this, "bidiFormat",
                            strVal));
                    if (updateNow) {
                        bidiFormat_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ane) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
            }
            // End of protection

            // Has protection against exceptions
            try {
                if (obj.hasCDMSource()
                    && ((CDMSource_ == null) ||
                        overwrite)) {
                    strVal = purifyString(obj.getCDMSource(), 192);
                    if (obj.hasBidiFormat()
                        && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "CDMSource");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                    }
                    // For the primitive update create an update object
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this, "CDMSource",
                            strVal));
                    if (updateNow) {
                        CDMSource_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ane) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
            }
            // End of protection

            // Has protection against exceptions
            try {
                if (obj.hasLabel()
                    && ((label_ == null) ||
                        overwrite)) {
                    strVal = purifyString(obj.getLabel(), 192);
                    if (obj.hasBidiFormat()
                        && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "label");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                    }
                    // For the primitive update create an update object
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this, "label", strVal));
                    if (updateNow) {
                        label_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ane) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
            }
            // End of protection

            // Has protection against exceptions
            try {
                // obj's bidiFlag was forced to 3 above, so when this branch runs it records 3.
                if (obj.hasBidiFlag()
                    && ((bidiFlag_ == null) ||
                        overwrite)) {
                    // For the primitive update create an update object
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this, "bidiFlag",
                            new Integer(obj.getBidiFlag())));
                    if (updateNow) {
                        bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                }
            } catch (AttributeNotSetException ane) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
            }
            // End of protection

            // Has protection against exceptions
            try {
                if (obj.hasDescription()
                    && ((description_ == null) ||
                        overwrite)) {
                    // description is passed through purifyBlob rather than purifyString, so the
                    // 192 argument used for the other strings does not apply to it.
                    strVal = purifyBlob(obj.getDescription());
                    if (obj.hasBidiFormat()
                        && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "description");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                    }
                    // For the primitive update create an update object
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this, "description",
                            strVal));
                    if (updateNow) {
                        description_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ane) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
            }
            // End of protection

            // Has protection against exceptions
            try {
                if (obj.hasAdminState()
                    && ((adminState_ == null) ||
                        overwrite)) {
                    // For the primitive update create an update object
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this, "adminState",
                            new Integer(obj.getAdminState())));
                    if (updateNow) {
                        adminState_ = new Integer(obj.getAdminState());
                    }
                }
            } catch (AttributeNotSetException ane) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
            }
            // End of protection

            // Has protection against exceptions
            try {
                if (obj.hasSourceToken()
                    && ((sourceToken_ == null) ||
                        overwrite)) {
                    strVal = purifyString(obj.getSourceToken(), 192);
                    if (obj.hasBidiFormat()
                        && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "sourceToken");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                    }
                    // For the primitive update create an update object
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this, "sourceToken",
                            strVal));
                    if (updateNow) {
                        sourceToken_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ane) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
            }
            // End of protection

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw(MissingKeyException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.
                                              getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Copies the set fields of this jdo to the copyToJdo.
     *
     * @param copyToJdo is of the same type as this.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A target that is not a FunctionJdo is logged and left unchanged.
        if (!(copyToJdo instanceof FunctionJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        FunctionJdo jdo = (FunctionJdo) copyToJdo;

        try {
            // The parent reference is resolved through checkForMorphTarget so it points at the
            // parent's replacement if that parent was morphed in the same pass.
            if (parentFunction_ != null) {
                jdo.parentFunction_ = (ComputerSystemJdo)
                                      updateMap.
                                      checkForMorphTarget(parentFunction_);
            }
            // Only non-null fields are copied, so null values never clear what the target already
            // holds. version_, pk_, deleted_, runId_, priority_ and cmdbSource_ are not copied;
            // the target keeps the values its constructor set.
            if (name_ != null) {
                jdo.name_ = name_;
            }
            if (managedSystemName_ != null) {
                jdo.managedSystemName_ = managedSystemName_;
            }
            if (contextIp_ != null) {
                jdo.contextIp_ = contextIp_;
            }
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
                jdo.guid_ = guid_;
            }
            if (adminState_ != null) {
                jdo.adminState_ = adminState_;
            }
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
        } catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }
    }

    /**
     * Does nothing; this jdo has no references to remove.
     *
     * @param ctx transaction context
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
    }

    /**
     * Does nothing; this jdo has no references to remove.
     *
     * @param ctx transaction context
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
    }

    /**
     * Does nothing; this jdo has no references to mark as deleted.
     *
     * @param ctx transaction context
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
    }

    /**
     * Does nothing; this jdo has no references to mark as deleted.
     *
     * @param ctx transaction context
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
    }

    /**
     * Restores an object marked for deletion.
     *
     * @param ctx transaction context
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    /**
     * Compares this object to given object.
     *
     * @param o object to compare to
     * @param includeDynamic true==>compare includes dynamic attributes
     * @param includeDeep    true==>compare includes deep attributes
     *
     * @return any differences detected in this object compared to the given
     *  object.
     */
    public ObjectCompareResults compareJdo(
            BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this object to given object.
     *
     * @param o object to compare to
     * @param includeDynamic true==>compare includes dynamic attributes
     * @param includeDeep    true==>compare includes deep attributes
     * @param refMap TwoDimensionalMap to be used to store pairs of objects that
     *               have already been compared.  Before objects are compared,
     *               this map is checked to see if the objects have already
     *               been compared; if so, an empty result is returned.
     * @return       any differences detected between the two objects
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap)
    {
        // handle links
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // The result is registered before comparing so a nested comparison that revisits this pair
        // stops.
        refMap.put(this, o, results);

        FunctionJdo obj;
        try
        {
            obj = (FunctionJdo) o;
        }
        catch(Exception e)
        {
            return results;
        }

        // Compare the name attribute
        if ((name_ != null) || (obj.name_ != null))
        {
            if (name_ == null)
            {
                results.addNestedResults("name",
                    new PrimitiveCompareResults(null, obj.name_));
            } else if(obj.name_ == null) {
                results.addNestedResults("name",
                         new PrimitiveCompareResults(name_, null));
            } else if(!name_.equals(obj.name_) ) {
                log_.debug(
                 "com.seldelor.topomgr.jdo.topology.sys."
                    +   "FunctionJdo - "
                    + "Diff = name");
                results.addNestedResults("name",
                    new PrimitiveCompareResults(name_, obj.name_));
            }
        }

        // Compare the managedSystemName attribute
        if ((managedSystemName_ != null) || (obj.managedSystemName_ != null))
        {
            if (managedSystemName_ == null)
            {
                results.addNestedResults("managedSystemName",
                    new PrimitiveCompareResults(null, obj.managedSystemName_));
            } else if(obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName",
                         new PrimitiveCompareResults(managedSystemName_, null));
            } else if(!managedSystemName_.equals(obj.managedSystemName_) ) {
                log_.debug(
                 "com.seldelor.topomgr.jdo.topology.sys."
                    +   "FunctionJdo - "
                    + "Diff = managedSystemName");
                results.addNestedResults("managedSystemName",
                    new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
            }
        }

        // Compare the createdBy attribute
        if ((createdBy_ != null) || (obj.createdBy_ != null))
        {
            if (createdBy_ == null)
            {
                results.addNestedResults("createdBy",
                    new PrimitiveCompareResults(null, obj.createdBy_));
            } else if(obj.createdBy_ == null) {
                results.addNestedResults("createdBy",
                         new PrimitiveCompareResults(createdBy_, null));
            } else if(!createdBy_.equals(obj.createdBy_) ) {
                log_.debug(
                 "com.seldelor.topomgr.jdo.topology.sys."
                    +   "FunctionJdo - "
                    + "Diff = createdBy");
                results.addNestedResults("createdBy",
                    new PrimitiveCompareResults(createdBy_, obj.createdBy_));
            }
        }

        // Compare the bidiFormat attribute
        if ((bidiFormat_ != null) || (obj.bidiFormat_ != null))
        {
            if (bidiFormat_ == null)
            {
                results.addNestedResults("bidiFormat",
                    new PrimitiveCompareResults(null, obj.bidiFormat_));
            } else if(obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat",
                         new PrimitiveCompareResults(bidiFormat_, null));
            } else if(!bidiFormat_.equals(obj.bidiFormat_) ) {
                log_.debug(
                 "com.seldelor.topomgr.jdo.topology.sys."
                    +   "FunctionJdo - "
                    + "Diff = bidiFormat");
                results.addNestedResults("bidiFormat",
                    new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
            }
        }

        // Compare the label attribute
        if ((label_ != null) || (obj.label_ != null))
        {
            if (label_ == null)
            {
                results.addNestedResults("label",
                    new PrimitiveCompareResults(null, obj.label_));
            } else if(obj.label_ == null) {
                results.addNestedResults("label",
                         new PrimitiveCompareResults(label_, null));
            } else if(!label_.equals(obj.label_) ) {
                log_.debug(
                 "com.seldelor.topomgr.jdo.topology.sys."
                    +   "FunctionJdo - "
                    + "Diff = label");
                results.addNestedResults("label",
                    new PrimitiveCompareResults(label_, obj.label_));
            }
        }

        // Compare the bidiFlag attribute
        if ((bidiFlag_ != null) || (obj.bidiFlag_ != null))
        {
            if (bidiFlag_ == null)
            {
                results.addNestedResults("bidiFlag",
                    new PrimitiveCompareResults(null, obj.bidiFlag_));
            } else if(obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag",
                         new PrimitiveCompareResults(bidiFlag_, null));
            } else if(!bidiFlag_.equals(obj.bidiFlag_) ) {
                log_.debug(
                 "com.seldelor.topomgr.jdo.topology.sys."
                    +   "FunctionJdo - "
                    + "Diff = bidiFlag");
                results.addNestedResults("bidiFlag",
                    new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
            }
        }

        // Compare the description attribute
        if ((description_ != null) || (obj.description_ != null))
        {
            if (description_ == null)
            {
                results.addNestedResults("description",
                    new PrimitiveCompareResults(null, obj.description_));
            } else if(obj.description_ == null) {
                results.addNestedResults("description",
                         new PrimitiveCompareResults(description_, null));
            } else if(!description_.equals(obj.description_) ) {
                log_.debug(
                 "com.seldelor.topomgr.jdo.topology.sys."
                    +   "FunctionJdo - "
                    + "Diff = description");
                results.addNestedResults("description",
                    new PrimitiveCompareResults(description_, obj.description_));
            }
        }

        // Compare the guid attribute
        if ((guid_ != null) || (obj.guid_ != null))
        {
            if (guid_ == null)
            {
                results.addNestedResults("guid",
                    new PrimitiveCompareResults(null, obj.guid_));
            } else if(obj.guid_ == null) {
                results.addNestedResults("guid",
                         new PrimitiveCompareResults(guid_, null));
            } else if(!guid_.equals(obj.guid_) ) {
                log_.debug(
                 "com.seldelor.topomgr.jdo.topology.sys."
                    +   "FunctionJdo - "
                    + "Diff = guid");
                results.addNestedResults("guid",
                    new PrimitiveCompareResults(guid_, obj.guid_));
            }
        }

        // Compare the adminState attribute
        if ((adminState_ != null) || (obj.adminState_ != null))
        {
            if (adminState_ == null)
            {
                results.addNestedResults("adminState",
                    new PrimitiveCompareResults(null, obj.adminState_));
            } else if(obj.adminState_ == null) {
                results.addNestedResults("adminState",
                         new PrimitiveCompareResults(adminState_, null));
            } else if(!adminState_.equals(obj.adminState_) ) {
                log_.debug(
                 "com.seldelor.topomgr.jdo.topology.sys."
                    +   "FunctionJdo - "
                    + "Diff = adminState");
                results.addNestedResults("adminState",
                    new PrimitiveCompareResults(adminState_, obj.adminState_));
            }
        }

        // Compare the lastModifiedTime attribute
        if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null))
        {
            if (lastModifiedTime_ == null)
            {
                results.addNestedResults("lastModifiedTime",
                    new PrimitiveCompareResults(null, obj.lastModifiedTime_));
            } else if(obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime",
                         new PrimitiveCompareResults(lastModifiedTime_, null));
            } else if(!lastModifiedTime_.equals(obj.lastModifiedTime_) ) {
                log_.debug(
                 "com.seldelor.topomgr.jdo.topology.sys."
                    +   "FunctionJdo - "
                    + "Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime",
                    new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
            }
        }

        // Compare the sourceToken attribute
        if ((sourceToken_ != null) || (obj.sourceToken_ != null))
        {
            if (sourceToken_ == null)
            {
                results.addNestedResults("sourceToken",
                    new PrimitiveCompareResults(null, obj.sourceToken_));
            } else if(obj.sourceToken_ == null) {
                results.addNestedResults("sourceToken",
                         new PrimitiveCompareResults(sourceToken_, null));
            } else if(!sourceToken_.equals(obj.sourceToken_) ) {
                log_.debug(
                 "com.seldelor.topomgr.jdo.topology.sys."
                    +   "FunctionJdo - "
                    + "Diff = sourceToken");
                results.addNestedResults("sourceToken",
                    new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
            }
        }

        // Compare the lastModifiedBy attribute
        if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null))
        {
            if (lastModifiedBy_ == null)
            {
                results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(null, obj.lastModifiedBy_));
            } else if(obj.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy",
                         new PrimitiveCompareResults(lastModifiedBy_, null));
            } else if(!lastModifiedBy_.equals(obj.lastModifiedBy_) ) {
                log_.debug(
                 "com.seldelor.topomgr.jdo.topology.sys."
                    +   "FunctionJdo - "
                    + "Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
            }
        }

        return results;
    }

    /**
     * Determines if the any jdos are saved in the version table.
     *
     * @param ctx     transaction context
     *
     * @return true if version table has any jdos with this jdo's guid
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Matches any jdo with this guid stored under a version other than 0.
        String filter = "guid_ == guidParam" +
                    " && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);
        BaseJdo result = BaseJdo.runQuerySingle(filter, paramDecl,
                                        paramList, FunctionJdo.class,
                                        ctx.getPersistenceManager(), true);
        return (result != null);
    }

    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        FunctionJdo result = new FunctionJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        FunctionJdo result = new FunctionJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentFunction_", "pk_", "priority_", "runId_", "sourceToken_", "version_" };
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), Long.TYPE };
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21 };
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.sys.FunctionJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new FunctionJdo());
    }

    protected static int jdoGetManagedFieldCount() { return 23; }

    public void jdoReplaceField(int fieldNumber) {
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
        case 17: parentFunction_ = (ComputerSystemJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 20: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 21: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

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
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, parentFunction_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 19: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 20: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 22: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    protected void jdoCopyField(FunctionJdo objPC, int fieldNumber) {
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
        case 17: parentFunction_ = objPC.parentFunction_;
        return;
        case 18: pk_ = objPC.pk_;
        return;
        case 19: priority_ = objPC.priority_;
        return;
        case 20: runId_ = objPC.runId_;
        return;
        case 21: sourceToken_ = objPC.sourceToken_;
        return;
        case 22: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        FunctionJdo other = (FunctionJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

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

    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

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
        FunctionJdoKey o = (FunctionJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 18);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        FunctionJdoKey o = (FunctionJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        FunctionJdoKey o = (FunctionJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 18, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        FunctionJdoKey o = (FunctionJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        return new FunctionJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new FunctionJdoKey();
    }

    public final static String jdoGetCDMSource_(FunctionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(FunctionJdo objPC, String val) {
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

    public final static Integer jdoGetadminState_(FunctionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(FunctionJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(FunctionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(FunctionJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(FunctionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(FunctionJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(FunctionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(FunctionJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(FunctionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(FunctionJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(FunctionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(FunctionJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(FunctionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(FunctionJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(FunctionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(FunctionJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(FunctionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(FunctionJdo objPC, String val) {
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

    public final static String jdoGetguid_(FunctionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(FunctionJdo objPC, String val) {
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

    public final static String jdoGetlabel_(FunctionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(FunctionJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(FunctionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(FunctionJdo objPC, String val) {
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

    public final static Long jdoGetlastModifiedTime_(FunctionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(FunctionJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(FunctionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(FunctionJdo objPC, String val) {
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

    public final static String jdoGetname_(FunctionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_);
    }

    public final static void jdoSetname_(FunctionJdo objPC, String val) {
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

    public final static String jdoGetobjectType_(FunctionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(FunctionJdo objPC, String val) {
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

    public final static ComputerSystemJdo jdoGetparentFunction_(FunctionJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentFunction_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.parentFunction_;
        return (ComputerSystemJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentFunction_);
    }

    public final static void jdoSetparentFunction_(FunctionJdo objPC, ComputerSystemJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentFunction_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentFunction_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentFunction_, val);
    }

    public final static String jdoGetpk_(FunctionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_);
    }

    public final static void jdoSetpk_(FunctionJdo objPC, String val) {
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

    public final static int jdoGetpriority_(FunctionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_);
    }

    public final static void jdoSetpriority_(FunctionJdo objPC, int val) {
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

    public final static long jdoGetrunId_(FunctionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_);
    }

    public final static void jdoSetrunId_(FunctionJdo objPC, long val) {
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

    public final static String jdoGetsourceToken_(FunctionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(FunctionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.sourceToken_, val);
    }

    public final static long jdoGetversion_(FunctionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 22, objPC.version_);
    }

    public final static void jdoSetversion_(FunctionJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 22, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	public boolean jdoIsDetached() { return false; }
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

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(Function obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
