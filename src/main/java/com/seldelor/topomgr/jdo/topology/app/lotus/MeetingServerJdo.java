/*
 * Maps a MeetingServer model object onto a record persisted through JDO and back, holding each
 * model attribute in a public field that a JDO state manager reads and writes by field index.
 * Writing goes through persistJdo: it computes guids for the object, persists the parent first,
 * finds an existing record by guid in the pending JdoUpdateMap or in the store, and queues field
 * changes in that map before updatePersistentStore applies them in a second stage. Lookups match
 * records by guid or by two keys, the parent record and managedSystemName, and a match on either
 * key is enough. Comparison, copying and the PersistenceCapable members complete the class, and
 * the static field tables must keep the same index order as every switch over field numbers.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;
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
import com.seldelor.platform.model.topology.app.lotus.MeetingServer;
import com.seldelor.platform.model.topology.app.lotus.SametimeServer;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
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
 * class MeetingServerJdo
 */
public class MeetingServerJdo extends BaseJdo implements
        MeetingServer, PersistenceCapable {

    /**
     * Static logger object.
     *
     */
    private static Logger log_ = LogFactory
            .getLogger(MeetingServerJdo.class);

    /**
     * Name of the model interface this record stands for, not of this JDO class; getClassName
     * returns it, and the key-based findJdo uses it as the message of the MissingKeyException it
     * rethrows.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.MeetingServer";

    /**
     * Return object class name
     *
     */
    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    // Jdo Fields
    /**
     * version_ field
     */
    public long version_;

    /**
     * pk field
     */
    public String pk_;

    /**
     * deleted field
     */
    public boolean deleted_;

    /**
     * runId field
     */
    public long runId_;

    /**
     * priority field
     */
    public int priority_;

    /**
     * cmdbSource field
     */
    public String cmdbSource_;

    /**
     * createdBy_ field
     */
    public String createdBy_;

    /**
     * lastModifiedTime_ field
     */
    public Long lastModifiedTime_;

    /**
     * lastModifiedtBy_ field
     */
    public String lastModifiedBy_;

    // Model Fields
    public String displayName_;

    /**
     * Null means unset for this and the other String or boxed model fields. updateJdoByObj stores
     * a value here after BaseJdo.purifyString with a limit of 192 and, when the request's BiDi
     * flag is not 3, after a BiDi transformation as well.
     */
    public String launcher_;

    /**
     * Like launcher_, this field changes during persist only through the queued update map unless
     * updateNow is set, and copyJdo carries it over only when it is non-null.
     */
    public String basePath_;

    /**
     * compareJdo compares this value with String.equals, so any difference in spelling or letter
     * case is reported as a difference.
     */
    public String toolkits_;

    public String productVersion_;

    public String configurations_;

    public String serverName_;

    public String rootFilePath_;

    public String logFileName_;

    /**
     * Boxed so that null can mean unset; once setLogFileEnabled has run, any int, 0 included,
     * counts as present.
     */
    public Integer logFileEnabled_;

    public String applicationPath_;

    /**
     * Parent SametimeServer
     */
    public SametimeServerJdo parentMeetingServer_;

    /**
     * One of the two identity keys: sameJdo, sameJdoTest, getJdoKeys and similarJdo match records
     * on this name when the parent key does not match.
     */
    public String managedSystemName_;

    /**
     * Filled from the request context by the guid constructor, and replaced by updateJdoByObj when
     * the incoming object has a value and the field is null or overwrite is set.
     */
    public String contextIp_;

    /**
     * Exempt from the overwrite rule: updateJdoByObj queues the incoming value whenever the object
     * has one, whatever this field holds.
     */
    public String objectType_;

    /**
     * When set, updateJdoByObj prefers this stored format over the request's format when choosing
     * the format it writes into the incoming object.
     */
    public String bidiFormat_;

    public String CDMSource_;

    public String label_;

    /**
     * Boxed like logFileEnabled_; updateJdoByObj sets the incoming object's flag to 3 first, so 3
     * is what a persist queues here when the field is null or overwrite is set.
     */
    public Integer bidiFlag_;

    /**
     * Cleaned with BaseJdo.purifyBlob in updateJdoByObj rather than with the 192-limited
     * purifyString that the other strings get.
     */
    public String description_;

    /**
     * The guid in string form; getJdoByGuidInternal and versionedJdoExists query on this string,
     * and getGuid parses it back into a Guid on each call.
     */
    public String guid_;

    public Integer adminState_;

    /**
     * persistJdo keys stknGuidMap by the incoming object's token, not by this field, so the map
     * reflects what the caller sent even when this record keeps an older token.
     */
    public String sourceToken_;

    /**
     * Constructor
     *
     */
    public MeetingServerJdo(Guid guid, TopologyActionContext ctx) {
        super();
        // Any exception from the steps below is caught at the end and only logged, so a failed
        // step leaves this and later fields at their Java defaults instead of aborting
        // construction.
        try {
            // A null guid asks for a fresh one from IdGenerator.generateUniqueId. Callers in this
            // class pass a non-null guid: persistJdo passes masterGuid after a null check, and the
            // morph and replace branches pass existingJdo.getGuid(), which returns a Guid or
            // throws.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            // setGuid has to run first because getGuid reads guid_ back here. The primary key is
            // built from both the guid and the context version, so one guid stored under two
            // versions gives two different pk_ values.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id, priority and context IP all come from the request context; persistJdo later
            // compares the stored run id and priority with the values of a newer request.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // A user name is recorded only when a session exists and its isRegularUser is true; a
            // missing session or any other session records the literal creator name system.
            if (ctx.getSessionContext() != null
                    && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new record starts with its last modifier equal to its creator and its modification
            // time set to the current wall-clock time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Default constructor
     *
     */
    public MeetingServerJdo() {
        // Leaves every field at its Java default (null, false or zero). jdoNewInstance and the
        // static registration block use this form, and the state manager then fills fields through
        // jdoReplaceField.
        super();
    }

    /**
     * Get version_ field
     *
     * @return The version_ field
     */
    @Override
    public long getVersion() {
        return version_;
    }

    /**
     * Set version_ field
     *
     * @param version The version_ field to set
     */
    public void setVersion(long version) {
        version_ = version;
    }

    /**
     * Get pk_ field
     *
     * @return The pk_ field
     */
    @Override
    public String getPk() {
        return pk_;
    }

    /**
     * Set pk_ field
     *
     * @param pk The pk_ to be set
     */
    public void setPk(String pk) {
        pk_ = pk;
    }

    /**
     * Get deleted field
     *
     * @return The deleted field
     */
    @Override
    public boolean getDeleted() {
        return deleted_;
    }

    /**
     * Set deleted_ field
     *
     * @param deleted The deleted field
     */
    public void setDeleted(boolean deleted) {
        deleted_ = deleted;
    }

    /**
     * Mark JDO object deleted
     *
     */
    @Override
    public void delete() {
        // Flips only the in-memory flag; nothing is queued in an update map here, unlike
        // persistJdo, which changes the deleted flag of a found record through JdoPrimitiveUpdate.
        deleted_ = true;
    }

    /**
     * Mark JDO object deleted
     *
     */
    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before the guid is read, so when guid_ is unset the object ends up
        // marked deleted while getGuid's AttributeNotSetException reaches the caller.
        deleted_ = true;
        // The caller's set gathers every guid removed in one deletion; being a Set, a guid added
        // twice is held once.
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Mark JDO object undeleted
     *
     */
    @Override
    public void undelete() {
        deleted_ = false;
    }

    /**
     * Get runId field
     *
     * @return The runId field
     */
    @Override
    public long getRunId() {
        return runId_;
    }

    /**
     * Set runId field
     *
     * @param runId The runId field to set
     */
    @Override
    public void setRunId(long runId) {
        runId_ = runId;
    }

    /**
     * Get priority field
     *
     * @return The priority field
     */
    @Override
    public int getPriority() {
        return priority_;
    }

    /**
     * Set priority field
     *
     * @param priority The priority field to set
     */
    @Override
    public void setPriority(int priority) {
        priority_ = priority;
    }
    
    /**
     * Get cmdbSource field
     *
     * @return The cmdbSource field
     */
    @Override
    public Guid getCmdbSource() throws GuidFormatException {
        // An unset source gives null rather than an exception, unlike the model getters below,
        // which throw AttributeNotSetException when their field is null.
        if (cmdbSource_ == null) {
            return null;
        }
        try {
            // The Guid is parsed from the stored string on each call, so every call hands back a
            // new Guid object.
            return new Guid(cmdbSource_);
        } catch (GuidFormatException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
                            new Object[]{cmdbSource_}));
            // After logging, the same GuidFormatException is rethrown; getAllAttributes catches it
            // and then leaves cmdbSource out of its map.
            throw ex;
        }
    }

    /**
     * Set cmdbSource field
     *
     * @param cmdbSource The cmdbSource field to set
     */
    @Override
    public void setCmdbSource(Guid cmdbSource) {
        // Stored in string form; the argument has toString called on it, so it must not be null.
        cmdbSource_ = cmdbSource.toString();
    }

    /**
     * Get createdBy_ field
     *
     * @return The createdBy_ field
     */
    public String getCreatedBy() {
        return createdBy_;
    }

    /**
     * Get lastModifiedTime_ field
     *
     * @return The lastModifiedTime_ field
     */
    @Override
    public long getLastModifiedTime() {
        // Unboxes the stored Long; getAllAttributes reads the boxed value through
        // jdoGetlastModifiedTime_ instead, so its map can carry the Long as stored.
        return lastModifiedTime_;
    }

    /**
     * Get lastModifiedBy_ field
     *
     * @return The lastModifiedBy_ field
     */
    @Override
    public String getLastModifiedBy() {
        return lastModifiedBy_;
    }

    /**
     * Set createdBy_ field
     *
     * @param createdBy The createdBy_ field to set
     */
    public void setCreatedBy(String createdBy) {
        createdBy_ = createdBy;
    }

    /**
     * Set lastModifiedTime_ field
     *
     * @param lastModifiedTime The lastModifiedTime_ field to set
     */
    @Override
    public void setLastModifiedTime(long lastModifiedTime) {
        // Kept boxed so that copyJdo and compareJdo can treat a null lastModifiedTime_ as absent.
        lastModifiedTime_ = new Long(lastModifiedTime);
    }

    /**
     * Set lastModifiedBy_ field
     *
     * @param lastModifiedBy The lastModifiedBy_ field to set
     */
    @Override
    public void setLastModifiedBy(String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
    }

    /**
     * Return the display name
     *
     */
    @Override
    public String getDisplayName() throws AttributeNotSetException {
        // The display name is built lazily: the first call on a record without one derives it from
        // the parent chain through generateDisplayName and caches it in displayName_, so later
        // calls return the cached value.
        if (!hasDisplayName()) {
            displayName_ = generateDisplayName();
            // Only a record with a persistence manager has its stored name updated;
            // jdoGetPersistenceManager returns null when no state manager is attached, and such a
            // record keeps the generated name in memory only.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                BaseJdo.updatePersistentObjectJdoName(
                        ((PersistenceCapable) this).jdoGetPersistenceManager(),
                        getGuid(),
                        displayName_);
            }
        }
        return displayName_;
    }
    
    /**
     * Display Name
     *
     * @param displayName name for Display
     */
    @Override
    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }

    /**
     * @return True if property is set.
     */
    @Override
    public boolean hasDisplayName() {
        // Becomes true either through setDisplayName or through the first getDisplayName call,
        // since generation caches its result in the same field.
        return displayName_ != null;
    }

    /**
     * @exception AttributeNotSetException
     * When the value requested is not set.
     *
     * @return String the launcher.
     */
    public String getLauncher() throws AttributeNotSetException {
        // Model getters of this shape throw AttributeNotSetException for a null field instead of
        // returning null, which is why getAllAttributes and updateJdoByObj test the matching
        // has-method before each call.
        if (launcher_ == null) {
            throw new AttributeNotSetException();
        }
        return launcher_;
    }

    /**
     * Set the launcher.
     *
     * @param launcher the value to set.
     */
    public void setLauncher(String launcher) {
        launcher_ = launcher;
    }

    /**
     * @return True if property is set.
     */
    public boolean hasLauncher() {
        return launcher_ != null;
    }

    /**
     * @exception AttributeNotSetException
     * When the value requested is not set.
     *
     * @return String the basePath.
     */
    public String getBasePath() throws AttributeNotSetException {
        if (basePath_ == null) {
            throw new AttributeNotSetException();
        }
        return basePath_;
    }

    /**
     * Set the basePath.
     *
     * @param basePath the value to set.
     */
    public void setBasePath(String basePath) {
        basePath_ = basePath;
    }

    /**
     * @return True if property is set.
     */
    public boolean hasBasePath() {
        return basePath_ != null;
    }

    /**
     * @exception AttributeNotSetException
     * When the value requested is not set.
     *
     * @return String the toolkits.
     */
    public String getToolkits() throws AttributeNotSetException {
        if (toolkits_ == null) {
            throw new AttributeNotSetException();
        }
        return toolkits_;
    }

    /**
     * Set the toolkits.
     *
     * @param toolkits the value to set.
     */
    public void setToolkits(String toolkits) {
        toolkits_ = toolkits;
    }

    /**
     * @return True if property is set.
     */
    public boolean hasToolkits() {
        return toolkits_ != null;
    }

    /**
     * @exception AttributeNotSetException
     * When the value requested is not set.
     *
     * @return String the productVersion.
     */
    public String getProductVersion() throws AttributeNotSetException {
        if (productVersion_ == null) {
            throw new AttributeNotSetException();
        }
        return productVersion_;
    }

    /**
     * Set the productVersion.
     *
     * @param productVersion the value to set.
     */
    public void setProductVersion(String productVersion) {
        productVersion_ = productVersion;
    }

    /**
     * @return True if property is set.
     */
    public boolean hasProductVersion() {
        return productVersion_ != null;
    }

    /**
     * @exception AttributeNotSetException
     * When the value requested is not set.
     *
     * @return String the configurations.
     */
    public String getConfigurations() throws AttributeNotSetException {
        if (configurations_ == null) {
            throw new AttributeNotSetException();
        }
        return configurations_;
    }

    /**
     * Set the configurations.
     *
     * @param configurations the value to set.
     */
    public void setConfigurations(String configurations) {
        configurations_ = configurations;
    }

    /**
     * @return True if property is set.
     */
    public boolean hasConfigurations() {
        return configurations_ != null;
    }

    /**
     * @exception AttributeNotSetException
     * When the value requested is not set.
     *
     * @return String the serverName.
     */
    public String getServerName() throws AttributeNotSetException {
        if (serverName_ == null) {
            throw new AttributeNotSetException();
        }
        return serverName_;
    }

    /**
     * Set the serverName.
     *
     * @param serverName the value to set.
     */
    public void setServerName(String serverName) {
        serverName_ = serverName;
    }

    /**
     * @return True if property is set.
     */
    public boolean hasServerName() {
        return serverName_ != null;
    }

    /**
     * @exception AttributeNotSetException
     * When the value requested is not set.
     *
     * @return String the rootFilePath.
     */
    public String getRootFilePath() throws AttributeNotSetException {
        if (rootFilePath_ == null) {
            throw new AttributeNotSetException();
        }
        return rootFilePath_;
    }

    /**
     * Set the rootFilePath.
     *
     * @param rootFilePath the value to set.
     */
    public void setRootFilePath(String rootFilePath) {
        rootFilePath_ = rootFilePath;
    }

    /**
     * @return True if property is set.
     */
    public boolean hasRootFilePath() {
        return rootFilePath_ != null;
    }

    /**
     * @exception AttributeNotSetException
     * When the value requested is not set.
     *
     * @return String the logFileName.
     */
    public String getLogFileName() throws AttributeNotSetException {
        if (logFileName_ == null) {
            throw new AttributeNotSetException();
        }
        return logFileName_;
    }

    /**
     * Set the logFileName.
     *
     * @param logFileName the value to set.
     */
    public void setLogFileName(String logFileName) {
        logFileName_ = logFileName;
    }

    /**
     * @return True if property is set.
     */
    public boolean hasLogFileName() {
        return logFileName_ != null;
    }

    /**
     * @exception AttributeNotSetException
     * When the value requested is not set.
     *
     * @return int the logFileEnabled.
     */
    public int getLogFileEnabled() throws AttributeNotSetException {
        if (logFileEnabled_ == null) {
            throw new AttributeNotSetException();
        }
        // Unboxes the stored Integer; 0 is a valid set value, so only hasLogFileEnabled tells set
        // from unset.
        return logFileEnabled_.intValue();
    }

    /**
     * Set the logFileEnabled.
     *
     * @param logFileEnabled the value to set.
     */
    public void setLogFileEnabled(int logFileEnabled) {
        // Boxing is what lets null stand for unset for an attribute whose model type is int.
        logFileEnabled_ = new Integer(logFileEnabled);
    }

    /**
     * @return True if property is set.
     */
    public boolean hasLogFileEnabled() {
        return logFileEnabled_ != null;
    }

    /**
     * @exception AttributeNotSetException
     * When the value requested is not set.
     *
     * @return String the applicationPath.
     */
    public String getApplicationPath() throws AttributeNotSetException {
        if (applicationPath_ == null) {
            throw new AttributeNotSetException();
        }
        return applicationPath_;
    }

    /**
     * Set the applicationPath.
     *
     * @param applicationPath the value to set.
     */
    public void setApplicationPath(String applicationPath) {
        applicationPath_ = applicationPath;
    }

    /**
     * @return True if property is set.
     */
    public boolean hasApplicationPath() {
        return applicationPath_ != null;
    }

    /**
     * @exception AttributeNotSetException
     * When the value requested is not set.
     *
     * @return Returns the parent.
     */
    public SametimeServer getParent() throws AttributeNotSetException {
        // The parent is the record that contains this one; getJdoKeys and sameJdo use it as the
        // first of the two identity keys.
        if (parentMeetingServer_ == null) {
            throw new AttributeNotSetException();
        }
        return parentMeetingServer_;
    }

    /**
     * Set the parent.
     *
     * @param parent The SametimeServer to set.
     */
    public void setParent(SametimeServer parent) {
        // The argument must be an instance of the parent JDO class or null; any other
        // implementation of the parent interface throws ClassCastException at this cast.
        parentMeetingServer_ = (SametimeServerJdo)parent;
    }

    /**
     * @return True if the value is set.
     */
    public boolean hasParent() {
        return parentMeetingServer_ != null;
    }

    /**
     * @exception AttributeNotSetException
     * When the value requested is not set.
     *
     * @return String the managedSystemName.
     *
     */
    public String getManagedSystemName() throws AttributeNotSetException {
        // Second identity key: when the parent key does not match, sameJdo and similarJdo match
        // records whose stored name equals this one.
        if (managedSystemName_ == null) {
            throw new AttributeNotSetException();
        }
        return managedSystemName_;
    }

    /**
     * Set the managedSystemName.
     *
     * @param managedSystemName the value to set.
     *
     */
    public void setManagedSystemName(String managedSystemName) {
        managedSystemName_ = managedSystemName;
    }

    /**
     * @return True if property is set.
     *
     */
    public boolean hasManagedSystemName() {
        return managedSystemName_ != null;
    }

    /**
     * @exception AttributeNotSetException
     * When the value requested is not set.
     *
     * @return String the contextIp.
     */
    public String getContextIp() throws AttributeNotSetException {
        if (contextIp_ == null) {
            throw new AttributeNotSetException();
        }
        return contextIp_;
    }

    /**
     * Set the contextIp.
     *
     * @param contextIp the value to set.
     */
    public void setContextIp(String contextIp) {
        // The guid constructor fills this from the request context, so a record made that way
        // starts with the IP the request carried, which may itself be null.
        contextIp_ = contextIp;
    }

    /**
     * @return True if property is set.
     */
    public boolean hasContextIp() {
        return contextIp_ != null;
    }

    /**
     * @exception AttributeNotSetException
     * When the value requested is not set.
     *
     * @return String the objectType
     */
    @Override
    public String getObjectType() throws AttributeNotSetException {
        if (objectType_ == null) {
            throw new AttributeNotSetException();
        }
        return objectType_;
    }

    /**
     * Set the objectType
     *
     * @param objectType the value to set.
     *
     */
    @Override
    public void setObjectType(String objectType) {
        // updateJdoByObj queues objectType whenever the incoming object has one, with no
        // null-or-overwrite test on this field.
        objectType_ = objectType;
    }

    /**
     * @return True if property is set.
     *
     */
    @Override
    public boolean hasObjectType() {
        return objectType_ != null;
    }

    /**
     * @exception AttributeNotSetException
     * When the value requested is not set.
     *
     * @return String the bidiFormat.
     */
    public String getBidiFormat() throws AttributeNotSetException {
        if (bidiFormat_ == null) {
            throw new AttributeNotSetException();
        }
        return bidiFormat_;
    }

    /**
     * Set the bidiFormat.
     *
     * @param bidiFormat the value to set.
     */
    public void setBidiFormat(String bidiFormat) {
        // updateJdoByObj reads this stored format, when present, ahead of the request's format
        // while deciding the format it writes back into the incoming object.
        bidiFormat_ = bidiFormat;
    }

    /**
     * @return True if property is set.
     */
    public boolean hasBidiFormat() {
        return bidiFormat_ != null;
    }

    /**
     * @exception AttributeNotSetException
     * When the value requested is not set.
     *
     * @return String the CDMSource.
     *
     */
    @Override
    public String getCDMSource() throws AttributeNotSetException {
        if (CDMSource_ == null) {
            throw new AttributeNotSetException();
        }
        return CDMSource_;
    }

    /**
     * Set the CDMSource.
     *
     * @param CDMSource the value to set.
     *
     */
    @Override
    public void setCDMSource(String CDMSource) {
        CDMSource_ = CDMSource;
    }

    /**
     * @return True if property is set.
     *
     */
    public boolean hasCDMSource() {
        return CDMSource_ != null;
    }

    /**
     * @exception AttributeNotSetException
     * When the value requested is not set.
     *
     * @return String the label.
     */
    public String getLabel() throws AttributeNotSetException {
        if (label_ == null) {
            throw new AttributeNotSetException();
        }
        return label_;
    }

    /**
     * Set the label.
     *
     * @param label the value to set.
     */
    public void setLabel(String label) {
        label_ = label;
    }

    /**
     * @return True if property is set.
     */
    public boolean hasLabel() {
        return label_ != null;
    }

    /**
     * @exception AttributeNotSetException
     * When the value requested is not set.
     *
     * @return int the bidiFlag.
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (bidiFlag_ == null) {
            throw new AttributeNotSetException();
        }
        return bidiFlag_.intValue();
    }

    /**
     * Set the bidiFlag.
     *
     * @param bidiFlag the value to set.
     */
    public void setBidiFlag(int bidiFlag) {
        // updateJdoByObj sets the incoming object's flag to 3 before copying attributes, so a
        // persist that writes this field writes 3.
        bidiFlag_ = new Integer(bidiFlag);
    }

    /**
     * @return True if property is set.
     */
    public boolean hasBidiFlag() {
        return bidiFlag_ != null;
    }

    /**
     * @exception AttributeNotSetException
     * When the value requested is not set.
     *
     * @return String the description.
     *
     */
    public String getDescription() throws AttributeNotSetException {
        if (description_ == null) {
            throw new AttributeNotSetException();
        }
        return description_;
    }

    /**
     * Set the description.
     *
     * @param description the value to set.
     *
     */
    public void setDescription(String description) {
        // Unlike the other strings, the description goes through BaseJdo.purifyBlob in
        // updateJdoByObj, with no 192 limit passed.
        description_ = description;
    }

    /**
     * @return True if property is set.
     *
     */
    public boolean hasDescription() {
        return description_ != null;
    }

    /**
     * @exception AttributeNotSetException When the value requested is not set
     *
     * @return Guid
     */
    @Override
    public Guid getGuid() throws AttributeNotSetException {
        // An unset guid and an unparseable one both surface as AttributeNotSetException, the
        // second after an error log, so callers cannot tell the two apart.
        if (guid_ == null) {
            throw new AttributeNotSetException();
        } else {
            try {
                return new Guid(guid_);
            } catch (GuidFormatException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                        new Object[]{guid_}));
                throw new AttributeNotSetException();
            }
        }
    }

    /**
     * Set the guid.
     *
     * @param guid the value to set
     */
    public void setGuid(Guid guid) {
        // Kept as a string; getGuid parses it back, and the guid query in getJdoByGuidInternal
        // binds this string form.
        guid_ = guid.toString();
    }

    /**
     * @return true if the guid was set
     */
    public boolean hasGuid() {
        return guid_ != null;
    }

    /**
     * @exception AttributeNotSetException
     * When the value requested is not set.
     *
     * @return int the adminState.
     */
    public int getAdminState() throws AttributeNotSetException {
        if (adminState_ == null) {
            throw new AttributeNotSetException();
        }
        return adminState_.intValue();
    }

    /**
     * Set the adminState.
     *
     * @param adminState the value to set.
     */
    public void setAdminState(int adminState) {
        adminState_ = new Integer(adminState);
    }

    /**
     * @return True if property is set.
     */
    public boolean hasAdminState() {
        return adminState_ != null;
    }

    /**
     * @exception AttributeNotSetException
     * When the value requested is not set.
     *
     * @return String the sourceToken.
     */
    public String getSourceToken() throws AttributeNotSetException {
        if (sourceToken_ == null) {
            throw new AttributeNotSetException();
        }
        return sourceToken_;
    }

    /**
     * Set the sourceToken.
     *
     * @param sourceToken the value to set.
     */
    public void setSourceToken(String sourceToken) {
        // persistJdo records the incoming object's token, not this field, as the key in
        // stknGuidMap.
        sourceToken_ = sourceToken;
    }

    /**
     * @return True if property is set.
     */
    public boolean hasSourceToken() {
        return sourceToken_ != null;
    }

    /**
     * Return all JDOQL objects of this type.
     *
     * @param ctx TopologyActionContext
     * @param excludeSubclass boolean, passed on to the query
     *
     * @return Collection
     */
    public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass) {
        // Delegates to BaseJdo.getAll with this class, the context version and the context's
        // persistence manager; excludeSubclass is forwarded unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(MeetingServerJdo.class, ctx.getVersion(),
                excludeSubclass, pm);
    }

    /**
     * Return all JDOQL objects of this type with this run Id
     *
     * @param ctx timestamped action context
     * @param excludeSubclass boolean, passed on to the query
     *
     * @return Collection the instances
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Same delegation as getAll, with the request's run id passed as a further argument next
        // to the version.
        return getAllWithRunId(MeetingServerJdo.class, ctx.getVersion(),
                ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Static method to garbage collect the instances of this class.
     *
     * @param ctx timestamped action context
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Garbage collection for this class is handed entirely to BaseJdo.gcJdo with the class,
        // the context version and the context.
        BaseJdo.gcJdo(MeetingServerJdo.class,
                ctx.getVersion(), ctx);
    }

    /**
     * Get All attributes.
     *
     * @return java.util.Map All the attributes with key being attr name
     */
    @Override
    public Map getAllAttributes() {
        // Builds a name-to-value map of up to 29 attributes; 13 is only the initial capacity, and
        // the HashMap grows as keys are added.
        Map attributes = new HashMap<String,Object>(13);

        // deleted and version are present every time since they are primitives; pk, runId and
        // priority never go into the map.
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try {
            // Put even when unset, so cmdbSource can map to null; a malformed stored value is
            // logged through the catch and the key is then left out.
            attributes.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        // Each optional attribute is added only when its has-test passes, so the getter has
        // nothing to throw; the catch logs instead of abandoning the rest of the map.
        try {
            if (hasLauncher()) {
                attributes.put("launcher", getLauncher());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBasePath()) {
                attributes.put("basePath", getBasePath());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasToolkits()) {
                attributes.put("toolkits", getToolkits());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasProductVersion()) {
                attributes.put("productVersion", getProductVersion());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasConfigurations()) {
                attributes.put("configurations", getConfigurations());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasServerName()) {
                attributes.put("serverName", getServerName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRootFilePath()) {
                attributes.put("rootFilePath", getRootFilePath());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLogFileName()) {
                attributes.put("logFileName", getLogFileName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLogFileEnabled()) {
                // Int attributes are boxed back into Integer values for the map.
                attributes.put("logFileEnabled", new Integer(getLogFileEnabled()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasApplicationPath()) {
                attributes.put("applicationPath", getApplicationPath());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasParent()) {
                // The value stored is the parent JDO object itself, not its guid.
                attributes.put("parent", getParent());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName()) {
                attributes.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp()) {
                attributes.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // createdBy is put without a has-test, so it can map to null.
        attributes.put("createdBy", getCreatedBy());
        try {
            if (hasObjectType()) {
                attributes.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat()) {
                attributes.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource()) {
                attributes.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel()) {
                attributes.put("label", getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag()) {
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDescription()) {
                attributes.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasGuid()) {
                // Stored as a parsed Guid; a malformed guid string makes getGuid throw, which the
                // catch logs, and the key is left out.
                attributes.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState()) {
                attributes.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Read through the static accessor rather than getLastModifiedTime, so the value stays a
        // boxed Long, may be fetched by the state manager, and may be null.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if (hasSourceToken()) {
                attributes.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDisplayName()) {
                // Guarded by hasDisplayName, so building the map never triggers display-name
                // generation or the store update that comes with it.
                attributes.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("lastModifiedBy", getLastModifiedBy());


        return attributes;
    }

    /**
     * Generate JDO name
     *
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        // The result is the parent's generated display name passed through purifyString with a
        // limit of 192; none of this record's own attributes enter it, so two records under one
        // parent get the same name.
        String name = "";
        String parentName = "";

        // With no parent set, getParent throws AttributeNotSetException, which leaves this method
        // for the caller, such as getDisplayName.
        if (getParent() != null) {
            // Recurses into the parent's own generateDisplayName, so the name follows whatever
            // rule the parent chain applies.
            parentName = new StringBuilder()
                    .append(((BaseJdo) getParent()).generateDisplayName()).toString();
        }
        name = new StringBuilder().append(name).append(parentName).toString();

        return purifyString(name, 192);
    }

    /**
     * Write object to JDO store
     *
     * @param obj MeetingServer
     * @param ctx timestamped action context
     *
     * @exception AccessException if access not permitted
     * @exception MissingKeyException if the object is missing a required field
     *
     * @return MeetingServerJdo
     */
    public static MeetingServerJdo persistJdo(
            MeetingServer obj, TopologyActionContext ctx)
            throws GuidExistsException, AccessException, MissingKeyException {
        // Entry point for one object: the fresh map collects source-token-to-guid results and is
        // dropped afterwards; persistJdo2 is the variant that hands the map back.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Write object to JDO store
     *
     * @param obj MeetingServer
     * @param ctx timestamped action context
     *
     * @exception AccessException if access not permitted
     * @exception MissingKeyException if the object is missing a required field
     *
     * @return MeetingServerJdo
     */
    public static MeetingServerJdo persistJdo(
            MeetingServer obj, Map stknGuidMap, TopologyActionContext ctx)
            throws GuidExistsException, AccessException, MissingKeyException {
        // Produce the guid map
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch map handed to computeGuidResults.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // Guid aliasing is a global property switch: when on, computed guids are correlated
            // before any lookup, and aliases are updated again after the store write below.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Produce the JDO object updates
        // Note that JDO object update and persitent store update
        // is a two stage process.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // Stage one: the recursive overload fills updateMap with new, no-op, primitive, parent and
        // object updates without touching the store; the fresh processedObjs set keeps
        // updateJdoByObj from handling the same object twice.
        MeetingServerJdo jdo = persistJdo(obj, guidMap,
                ctx, new HashSet(), updateMap, stknGuidMap);

        // Update the persistent store
        updatePersistentStore(updateMap, ctx);

        log_.debug("Updating GUIDs");

        // Alias bookkeeping runs only after updatePersistentStore, and under the same switch that
        // enabled correlation before the lookup.
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }

        log_.debug("Updating GUIDs - done");

        // May be null when the final lookup in the recursive overload found no MeetingServerJdo
        // for the object.
        return jdo;
    }

    /**
     * Write object to JDO store
     *
     * @param obj MeetingServer
     * @param guidMap List for guid mapping
     * @param ctx timestamped action context
     * @param processedObjs Set of objects already processed
     * @param updateMap JdoUpdateMap
     * @param stknGuidMap Map
     *
     * @exception AccessException if access not permitted
     * @exception MissingKeyException if the object is missing a required field
     *
     * @return MeetingServerJDO
     */
    public static MeetingServerJdo persistJdo(
            MeetingServer obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap)
            throws GuidExistsException, AccessException, MissingKeyException {


        // The parent is persisted first through persistOther, which puts its JDO in updateMap
        // before this object's parent update looks it up by guid.
        try {
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap,
                        ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            // A parent that cannot be read is logged and this object is persisted without it.
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Is there an existing JDO in the store?  If so, update this one
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // findJdo throws MissingKeyException when no top guid can be computed, so a null here
        // means no pending or stored record matched and the object is new.
        if (existingJdo == null) {
            // This is a completely new object
            // So, we use the guid sub-tree to identify one resulting guid
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top guid no record can be created, so the object is rejected with
            // MissingKeyException.
            if (masterGuid == null) {
                log_.error(
                        TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
                                new Object[]{obj}));
                throw new MissingKeyException();
            }
            MeetingServerJdo jdo = null;
            // The new record takes the computed guid plus the context's version, run id, priority,
            // IP and creator.
            jdo = new MeetingServerJdo(masterGuid, ctx);
            
            // Keeping Source Token and Guid 
            // Mapping results for tracking
            try {
               // Token bookkeeping: an object with a source token maps that token to its guid,
               // replacing any earlier entry for the same token; objects without one collect their
               // guids in a single Set under the empty-string key, so two token-less objects leave
               // that key mapped to a Set of both guids.
               if(obj.hasSourceToken()) {
                  stknGuidMap.put(obj.getSourceToken(), masterGuid);
               } else  if(stknGuidMap.containsKey("")) {
                  // The Set under the empty-string key is changed in place; removing and putting
                  // it back leaves the same Set under the same key.
                  Set guidSet = (Set)stknGuidMap.get("");
                  guidSet.add(masterGuid);
                  stknGuidMap.remove("");
                  stknGuidMap.put("", guidSet);                  
               } else {
                  Set guidSet = new HashSet();
                  guidSet.add(masterGuid);
                  stknGuidMap.put("", guidSet);                  
               }               
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // This jdo is new and should be persisted
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID "
                    + masterGuid);
            // overwrite is true because a new record holds no values to protect, and updateNow is
            // false, so field values are queued in updateMap rather than set on this object now.
            jdo.updateJdoByObj(obj,
                    guidMap, ctx, processedObjs, updateMap, stknGuidMap, /* immediate update */
                    false, /* overwrite */ true);
        } else // This is an existing JDO.  So, update
        {
            // This jdo exists (i.e. has been created in the DB) so we
            // should issue a no op update to make sure it stays in DB 
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // Same token bookkeeping as the new-record branch, using the found record's guid
            // instead of the computed one.
            try {
               if(obj.hasSourceToken()) {
                  stknGuidMap.put(obj.getSourceToken(), 
                          existingJdo.getGuid());
               } else  if(stknGuidMap.containsKey("")) {
                  Set guidSet = (Set)stknGuidMap.get("");
                  guidSet.add(existingJdo.getGuid());
                  stknGuidMap.remove("");
                  stknGuidMap.put("", guidSet);                  
               } else {
                  Set guidSet = new HashSet();
                  guidSet.add(existingJdo.getGuid());
                  stknGuidMap.put("", guidSet);                  
               }               
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }                            
            // A deleted record is always overwritten; otherwise the request may overwrite only
            // when its priority number is less than or equal to the stored one. With stored
            // priority 5, a request at 3 or 5 overwrites, while a request at 7 only fills
            // attributes that are still null.
            boolean overwrite = existingJdo.getDeleted() ||
                ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
            // Reviving a deleted record is queued through the update map rather than set on the
            // found object here.
            if (existingJdo.getDeleted()) {
                // We need to change the delete flag.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "deleted",
                        new Boolean(false)));
            }
            // Only a strictly lower number replaces the stored priority: with stored 5, a request
            // at 3 queues priority 3, while a request at 5 leaves it even though both overwrite.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                    "priority",
                    new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three cases follow, chosen by how the found record's class relates to this one: the
            // same class or a subclass, a superclass that needs morphing, or an unrelated class
            // that gets replaced.
            if (MeetingServerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // Simple case where the JDO we found is a MeetingServerJdo
                ((MeetingServerJdo) existingJdo).updateJdoByObj(obj,
                        guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                        false, overwrite);
                // The run id is refreshed only in this branch, and only when it differs; a stored
                // run 10 under a request with run 12 queues runId 12.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(MeetingServerJdo.class)) {
                // We have to morph existing JDO to a MeetingServerJdo
                log_.debug(
                        "Need to morph - Object exists with super class " + existingJdo.getClass());
                // The replacement keeps the old record's guid and primary key, taking over its
                // identity, while version, run id and priority come from the current context
                // through the constructor.
                MeetingServerJdo jdo = null;
                try {
                    jdo = new MeetingServerJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(
                            TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Just copy existing JDO - we will then remove the 
                // existing one
                existingJdo.copyJdo(jdo, updateMap);

                // Morph
                morphJdo(existingJdo, jdo, updateMap);

                // Attribute updates go to the replacement, with overwrite still decided from the
                // old record's deleted flag and priority.
                jdo.updateJdoByObj(obj,
                        guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                        false, overwrite);
            } else {
                // Delete existing JDO and add this one
                log_.debug(
                        "Want class MeetingServerJdo, got " + existingJdo.getClass().getName());
                // The found record's class is incompatible, so it is marked deleted through the
                // update map and a new record with the same guid is built to take its place.
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo,
                        "deleted",
                        new Boolean(true)));

                try {
                    // This record is not queued with JdoNewUpdate here; it enters updateMap
                    // through the updates updateJdoByObj adds for it.
                    MeetingServerJdo jdo = new MeetingServerJdo(existingJdo.getGuid(), ctx);
                    // Really, the update is on the other JDO.
                    // However, we still need to process this object so
                    // we put this JDO in the non-update branch so that
                    // this class updates as well if necessary.
                    jdo.updateJdoByObj(obj, guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    // A found record without a readable guid is logged and nothing is written for
                    // the object in this branch.
                    log_.error(
                            TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        // We now return the JDO found/copied/morphed (but not persisted) 
        // from the updateMap.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // The record is looked up again because it may be the new, replaced or morphed one; a
        // record of another class found here yields null.
        MeetingServerJdo objToReturn = (foundJdo instanceof MeetingServerJdo) ? (MeetingServerJdo) foundJdo : null;
        // On a miss, findJdoTest reruns the key search while logging every key that fails to
        // match, and its result is discarded before the error is logged.
        if (objToReturn == null || !(objToReturn instanceof MeetingServerJdo)) {
            // Print & Test Finding
            findJdoTest(obj, ctx, updateMap);
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
                            new Object[]{"MeetingServerJdo"}));
        }
        return objToReturn;
    }
    
    /**
     * Write object to JDO store
     *
     * @param obj MeetingServer
     * @param ctx timestamped action context
     *
     * @exception AccessException if access not permitted
     * @exception MissingKeyException if the object is missing a required field
     *
     * @return Map of source tokens to guids
     */
    public static Map persistJdo2(
            MeetingServer obj, TopologyActionContext ctx)
            throws GuidExistsException, AccessException, MissingKeyException {
 
        // Returns the token map filled by persistJdo: token strings map to guids, and the
        // empty-string key, if present, maps to a Set of guids.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }    

    /**
     * Find an object in JDO store that matches MeetingServer obj based on its 
     * guid.
     *
     * @param obj MeetingServer
     * @param ctx timestamped action context
     *
     * @return BaseJdo
     */
    public static BaseJdo getJdoByGuid(MeetingServer obj, TopologyActionContext ctx) {
        try {
            // Looks the record up by the object's own guid through the Guid overload, which
            // resolves aliases first; an object without a guid yields null.
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Find an object in JDO store that matches MeetingServer obj based on its 
     * keys.
     *
     * @param obj MeetingServer
     * @param ctx timestamped action context
     * @param updateMap JdoUpdateMap
     *
     * @exception MissingKeyException
     *
     * @return BaseJdo
     */
    public static BaseJdo getJdo(MeetingServer obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Produce the guid map
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // A failure in guid computation ends this lookup with null, whereas persistJdo turns
            // the same failure into MissingKeyException.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        // Three outcomes: no master and no top guid means the object lacks its key and
        // MissingKeyException is thrown; a top guid without a master means no stored record and
        // null is returned; a master guid leads to the store query.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Find object in JDO store that matches parameter guid.
     *
     * @param guid Guid
     * @param ctx timestamped action context
     *
     * @return BaseJdo
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        try {
            // An aliased guid resolves to its master guid and the store is queried on that; a guid
            // with no master yields null.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    /**
     * Internal routine to find this object by its guid
     *
     * @param guid Guid
     * @param ctx timestamped action context
     *
     * @return BaseJdo the object found, null if not found
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid,
            TopologyActionContext ctx) {
        try {
            // The guid is bound as a parameter while the version is concatenated into the filter,
            // so version 42 gives the filter guid_ == param1 && version_ == 42.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            // Any exception from building or running the query is caught below, logged and turned
            // into null, so callers see the same null as for a record that is not there.
            BaseJdo result = BaseJdo.runQuerySingle(filter, paramDecl, paramList,
                    MeetingServerJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug(
                        "com.seldelor.platform.model.topology.app.lotus.MeetingServer found : " + guid);
                return result;
            } else {
                log_.debug(
                        "Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo not found - " + filter);
                return null;
            }

        } catch (Exception ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /**
     * Find an object in the JDO updateMap that matches MeetingServer obj based on its 
     * keys. If not found in updateMap, find it in persistent store.
     *
     * @param obj MeetingServer
     * @param guidMap List for guid mapping
     * @param ctx timestamped action context
     * @param updateMap JdoUpdateMap
     *
     * @exception MissingKeyException
     *
     * @return BaseJdo
     */
    public static BaseJdo findJdo(MeetingServer obj,
            List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Guid-based lookup used while persisting: a missing top guid is fatal, then pending
        // records in updateMap are searched before the store.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
                            new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug(
                "Looking for object " + obj + " with GUID " + guid);
        // Do we have a jdo in the updateMap ?
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j = null;
        // Linear scan over every pending JDO of any class, matched by guid equality; the first
        // match is returned, and the store is then not consulted.
        while (iter.hasNext()) {
            j = (BaseJdo) iter.next();
            try {
                // A pending JDO whose guid cannot be read is logged and skipped, and the scan goes
                // on with the next one.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j +
                            " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {

                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // Do we have such an object in JDO store ?
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // The store is queried by master guid rather than top guid; with no master, null tells
        // persistJdo the object is new.
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Get an object in JDO store that matches MeetingServer obj based on its 
     * keys (principal and non-principal key).
     *
     * @param obj MeetingServer
     * @param ctx timestamped action context
     * @param updateMap JdoUpdateMap
     *
     * @exception MissingKeyException
     *
     * @return BaseJdo
     */
    public static BaseJdo findJdo(MeetingServer obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {

        // Key-based lookup: a MissingKeyException from the search is caught and rethrown with the
        // model class name as its message, and a plain miss returns null.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        if (missingKey) {
            throw new MissingKeyException(OBJECT_CLASS_NAME);
        }
        return null;
    }

    /**
     * Find an object in the updateMap with same id as MeetingServer obj based on its 
     * keys (principal and non-principal key).
     *
     * @param obj MeetingServer
     * @param ctx timestamped action context
     * @param updateMap JdoUpdateMap
     *
     * @exception MissingKeyException
     *
     * @return BaseJdo
     */
    public static BaseJdo findSpecificJdo(MeetingServer obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        // Find the object with same IDs in JDO list
        Map objKeys = null;
        try {
            // Pending records are tried first by key, then getJdo tries the store by guid; the
            // finally block clears the keys map whichever way the method exits.
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            BaseJdo j = null;

            while (iter.hasNext()) {
                j = (BaseJdo) iter.next();
                // Pending records of other classes are skipped, since sameJdo reads fields of this
                // class.
                if (!(j instanceof MeetingServerJdo)) {
                    continue;
                } else if (((MeetingServerJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
            // getJdo computes the guid results afresh from the object and queries the store by
            // master guid.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
        } finally {
            // The keys map is built for this call alone; clearing it also drops its reference to
            // the parent JDO.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Find an object in JDO store that matches MeetingServer obj based on its 
     * keys, logging any key mismatch.
     *
     * @param obj MeetingServer
     * @param ctx timestamped action context
     * @param updateMap JdoUpdateMap
     *
     * @exception MissingKeyException
     *
     * @return BaseJdo
     */
    public static BaseJdo findJdoTest(MeetingServer obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {

        // Find the object with same IDs in JDO list
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Find an object in JDO list with same id as MeetingServer obj.
     *
     * @param obj MeetingServer
     * @param ctx timestamped action context
     * @param updateMap JdoUpdateMap
     *
     * @exception MissingKeyException
     *
     * @return BaseJdo
     */
    public static BaseJdo findSpecificJdoTest(MeetingServer obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Find the object with same IDs in JDO list
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j = null;

        while (iter.hasNext()) {
            j = (BaseJdo) iter.next();
            // Unlike findSpecificJdo, this scan tests against the MeetingServer interface and
            // calls sameJdoTest, which logs each key that fails to match.
            if (j instanceof MeetingServer &&
                    ((MeetingServerJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Does the JDO represent the same object as obj?
     *
     * @param obj MeetingServer
     * @param objKeys Map of keys
     * @param ctx timestamped action context
     * @param updateMap JdoUpdateMap
     *
     * @return boolean
     */
    public boolean sameJdo(MeetingServer obj, Map objKeys,
            TopologyActionContext ctx, JdoUpdateMap updateMap) {

        // Returns true as soon as one key matches, so the parent key and managedSystemName work as
        // alternatives rather than as a compound key; a key missing from objKeys counts as a
        // mismatch.
        boolean notSame = false;

        if (!notSame) {
            // objKeys holds the parent JDO as resolved by getJdoKeys; it is compared through
            // BaseJdo.jdoCompare with the value findLatestValue returns for this record's parent
            // field given updateMap.
            if (objKeys.get("parentMeetingServer") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentMeetingServer");
                BaseJdo jdoVal = (BaseJdo) BaseJdo.findLatestValue(this,
                        "parent", parentMeetingServer_, updateMap);
                if (!BaseJdo.jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        // Reset so the second key is judged on its own, whatever the first test decided.
        notSame = false;

        if (!notSame) {
            // Even when the parents differ, equal purified names still make the method return
            // true.
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) BaseJdo.findLatestValue(this,
                        "managedSystemName", managedSystemName_, updateMap);
                if (!BaseJdo.stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }

        // Reached only when neither key matches.
        return false;
    }

    /**
     * Does the JDO represent the same object as obj?
     * Logs each key that does not match.
     *
     * @param obj MeetingServer
     * @param ctx timestamped action context
     * @param updateMap JdoUpdateMap
     *
     * @exception MissingKeyException
     *
     * @return boolean
     */
    public boolean sameJdoTest(MeetingServer obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Mirrors sameJdo with logging, but an attribute the incoming object lacks leaves notSame
        // false, so an object without a parent matches any record at the first test.
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    // The parent key is resolved here by the parent class's key lookup instead of
                    // being read from a prepared map.
                    BaseJdo objVal = SametimeServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) BaseJdo.findLatestValue(this,
                            "parent", parentMeetingServer_, updateMap);
                    if (!BaseJdo.jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        // The new Exception is logged only for its stack trace, which shows the
                        // call path that reached the mismatch.
                        log_.error(
                                TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                        new Object[]{"com.seldelor.platform.model.topology.app.lotus.MeetingServer",
                                            jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(
                        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                new Object[]{"com.seldelor.platform.model.topology.app.lotus.MeetingServer",
                                    "parent"}), new Exception());
                // A parent that cannot be read counts as a mismatch, and the method goes on to the
                // name test.
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        notSame = false;

        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    // Purified to 192 as in getJdoKeys, so both lookups compare the same form of
                    // the name.
                    String objVal = BaseJdo.purifyString(
                            obj.getManagedSystemName(), 192);
                    String jdoVal = (String) BaseJdo.findLatestValue(this,
                            "managedSystemName", managedSystemName_, updateMap);
                    if (!BaseJdo.stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(
                                TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                        new Object[]{"com.seldelor.platform.model.topology.app.lotus.MeetingServer",
                                            jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(
                        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                new Object[]{"com.seldelor.platform.model.topology.app.lotus.MeetingServer",
                                    "managedSystemName"}), new Exception());
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }

        return false;
    }

    /**
     * Gets a Map of keys for this object
     *
     * @param obj MeetingServer
     * @param ctx timestamped action context
     * @param updateMap JdoUpdateMap
     *
     * @return Map the key map
     */
    public static Map getJdoKeys(MeetingServer obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Builds at most two entries, parentMeetingServer and managedSystemName; an attribute that
        // is unset or fails to resolve is left out, and sameJdo then treats that key as a
        // mismatch.
        Map keys = new HashMap(13);
        try {
            if (obj.hasParent()) {
                // The parent JDO is resolved by key through the parent class's findJdo; a null
                // result is stored as null, which sameJdo treats the same as a missing key.
                keys.put("parentMeetingServer",
                        SametimeServerJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                            new Object[]{"com.seldelor.platform.model.topology.app.lotus.MeetingServer",
                                "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            // A parent missing its own key is logged and left out instead of ending the key build.
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasManagedSystemName()) {
                // Cut by purifyString at 192, the same purification updateJdoByObj applies before
                // storing the name, so a long name can compare equal to its stored form.
                keys.put("managedSystemName", BaseJdo.purifyString(
                        obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                            new Object[]{"com.seldelor.platform.model.topology.app.lotus.MeetingServer",
                                "managedSystemName"}), new Exception());
        }

        return keys;
    }

    /**
     * Does the JDO represent the same object as obj?
     *
     * @param obj MeetingServerJdo
     *
     * @return boolean
     */
    public boolean similarJdo(MeetingServerJdo obj) {
        // return true if this JDO represents the same JDO as the
        // argument object (based on the value of the keys)
        if (obj == null) {
            return false;
        }

        // Compares the two records' own fields with no update map: either key being set and equal
        // on both sides makes them similar.
        boolean notSimilar = false;

        if (!notSimilar) {
            // A null on either side counts as different, even when both sides are null.
            if (parentMeetingServer_ == null || obj.parentMeetingServer_ == null) {
                notSimilar = true;
            } else if (!BaseJdo.jdoCompare(parentMeetingServer_, obj.parentMeetingServer_)) {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        notSimilar = false;

        if (!notSimilar) {
            if (managedSystemName_ == null || obj.managedSystemName_ == null) {
                notSimilar = true;
            } else if (!managedSystemName_.equals(obj.managedSystemName_)) {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }

        return false;
    }

    /**
     * Update a JDO with content from object
     *
     * @param obj MeetingServer
     * @param guidMap List for guid mapping
     * @param ctx timestamped action context
     * @param processedObjs Set of objects already processed
     * @param updateMap JdoUpdateMap
     * @param stknGuidMap Map of sourceken and Guid
     * @param updateNow set the fields of this jdo right away as well
     * @param overwrite overwrite the exiting values
     *
     * @exception MissingKeyException
     */
    public void updateJdoByObj(MeetingServer obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
            Map stknGuidMap, boolean updateNow, boolean overwrite)
            throws MissingKeyException {

        // An object already handled in this persist pass is skipped, so a revisit queues no second
        // set of updates.
        if (processedObjs.contains(obj)) {
            return;
        }
        // Every attribute follows one rule: nothing happens if the incoming object lacks it;
        // otherwise the value is queued when this record's field is null or overwrite is set, and
        // also assigned at once when updateNow is set.
        try {

            // BIDI specific logic
            String bidiFormat = null;
            // The format comes from this record when it has one, else from the request, else from
            // a fixed default string.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }
            // The request's flag decides below whether strings are transformed: any value other
            // than 3 routes them through BiDiEngine.BiDiStringTransformation.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // The incoming model object is modified here: its format becomes the chosen one and
            // its flag 3, so the bidiFormat and bidiFlag attributes copied later carry these
            // values, and obj.hasBidiFormat is true from now on.
            obj.setBidiFormat(bidiFormat);

            obj.setBidiFlag(3);
            try {
                // The parent link is queued whenever the parent JDO is found, even when overwrite
                // is false; the overwrite test below governs only the immediate field and the
                // reverse link.
                if (obj.hasParent()) {
                    SametimeServerJdo parentJdo = 
                            (SametimeServerJdo) SametimeServerJdo.findJdo(obj.getParent(),
                            guidMap, ctx, updateMap);
                    // A parent not found by guid is skipped without a log; persistJdo persists the
                    // parent before calling this, which puts it in updateMap first.
                    if (parentJdo != null) {
                        updateMap.add(this, new JdoParentUpdate(this,
                                "parent",
                                parentJdo, null, false));
                        if (parentMeetingServer_ == null || overwrite) {
                            // First save this on the lS end
                            if (updateNow) {
                                log_.debug("Updating Now parentMeetingServer");
                                parentMeetingServer_ = parentJdo;
                            }
                            // Then save the RS side
                            updateMap.add(parentJdo, new JdoObjectUpdate(parentJdo,
                                    "meetingServer", this,
                                    true, Contains.class, false));
                            // Keep the parent's current meetingServer in the update
                            BaseJdo xJdo = null;
                            // The parent's public field is read directly, so the value is the one
                            // held in memory on that object, not one pending in updateMap.
                            xJdo = parentJdo.meetingServer_;
                            if (xJdo != null) {
                                updateMap.add(xJdo, new JdoNoOpUpdate(xJdo));
                            }
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasManagedSystemName()) {
                    // managedSystemName is handled before processedObjs is marked, together with
                    // the parent, so both identity keys are queued ahead of the other attributes.
                    if (managedSystemName_ == null || overwrite) {
                        String strVal = BaseJdo.purifyString(
                                obj.getManagedSystemName(), 192);

                        if (obj.hasBidiFormat()) {
                            // With the request flag at 3 the purified value is stored as is; any
                            // other flag, 0 for example, sends it through BiDiStringTransformation
                            // with the incoming object's format.
                            if (bidiFlag != 3) {
                                log_.debug(
                                        "BiDi Transf of" + "managedSystemName");
                                strVal =
                                        BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "managedSystemName", strVal));
                        if (updateNow) {
                            managedSystemName_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // Mark obj as processed, so that recursion does not
            // process it all over again
            processedObjs.add(obj);
            try {
                if (obj.hasLauncher()) {
                    if (launcher_ == null || overwrite) {
                        // The string is purified to 192 before any transformation, so the value
                        // queued is the transformed form of the shortened string.
                        String strVal = BaseJdo.purifyString(
                                obj.getLauncher(), 192);

                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug(
                                        "BiDi Transf of" + "launcher");
                                strVal =
                                        BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "launcher", strVal));
                        if (updateNow) {
                            launcher_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasBasePath()) {
                    if (basePath_ == null || overwrite) {
                        String strVal = BaseJdo.purifyString(
                                obj.getBasePath(), 192);

                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug(
                                        "BiDi Transf of" + "basePath");
                                strVal =
                                        BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "basePath", strVal));
                        if (updateNow) {
                            basePath_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasToolkits()) {
                    if (toolkits_ == null || overwrite) {
                        String strVal = BaseJdo.purifyString(
                                obj.getToolkits(), 192);

                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug(
                                        "BiDi Transf of" + "toolkits");
                                strVal =
                                        BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "toolkits", strVal));
                        if (updateNow) {
                            toolkits_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasProductVersion()) {
                    if (productVersion_ == null || overwrite) {
                        String strVal = BaseJdo.purifyString(
                                obj.getProductVersion(), 192);

                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug(
                                        "BiDi Transf of" + "productVersion");
                                strVal =
                                        BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "productVersion", strVal));
                        if (updateNow) {
                            productVersion_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasConfigurations()) {
                    if (configurations_ == null || overwrite) {
                        String strVal = BaseJdo.purifyString(
                                obj.getConfigurations(), 192);

                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug(
                                        "BiDi Transf of" + "configurations");
                                strVal =
                                        BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "configurations", strVal));
                        if (updateNow) {
                            configurations_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasServerName()) {
                    if (serverName_ == null || overwrite) {
                        String strVal = BaseJdo.purifyString(
                                obj.getServerName(), 192);

                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug(
                                        "BiDi Transf of" + "serverName");
                                strVal =
                                        BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "serverName", strVal));
                        if (updateNow) {
                            serverName_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasRootFilePath()) {
                    if (rootFilePath_ == null || overwrite) {
                        String strVal = BaseJdo.purifyString(
                                obj.getRootFilePath(), 192);

                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug(
                                        "BiDi Transf of" + "rootFilePath");
                                strVal =
                                        BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "rootFilePath", strVal));
                        if (updateNow) {
                            rootFilePath_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasLogFileName()) {
                    if (logFileName_ == null || overwrite) {
                        String strVal = BaseJdo.purifyString(
                                obj.getLogFileName(), 192);

                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug(
                                        "BiDi Transf of" + "logFileName");
                                strVal =
                                        BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "logFileName", strVal));
                        if (updateNow) {
                            logFileName_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasLogFileEnabled()) {
                    if (logFileEnabled_ == null || overwrite) {
                        // Int attributes skip purification and BiDi handling and are queued as
                        // boxed Integers.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "logFileEnabled", new Integer(
                                obj.getLogFileEnabled())));
                        if (updateNow) {
                            logFileEnabled_ = new Integer(
                                    obj.getLogFileEnabled());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasApplicationPath()) {
                    if (applicationPath_ == null || overwrite) {
                        String strVal = BaseJdo.purifyString(
                                obj.getApplicationPath(), 192);

                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug(
                                        "BiDi Transf of" + "applicationPath");
                                strVal =
                                        BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "applicationPath", strVal));
                        if (updateNow) {
                            applicationPath_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasContextIp()) {
                    if (contextIp_ == null || overwrite) {
                        String strVal = BaseJdo.purifyString(
                                obj.getContextIp(), 192);

                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug(
                                        "BiDi Transf of" + "contextIp");
                                strVal =
                                        BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "contextIp", strVal));
                        if (updateNow) {
                            contextIp_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasObjectType()) {
                    // objectType is queued whenever present, ignoring both the current field and
                    // overwrite, and a failure to read it is dropped without a log entry.
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "objectType", obj.getObjectType()));
                    if (updateNow) {
                        objectType_ = obj.getObjectType();
                    }
                }
            } catch (AttributeNotSetException ex) {
            }
            try {
                if (obj.hasBidiFormat()) {
                    // The incoming format here is the one chosen at the top of this method, since
                    // obj.setBidiFormat replaced whatever the caller sent.
                    if (bidiFormat_ == null
                            || overwrite) {
                        String strVal =
                                BaseJdo.purifyString(obj.getBidiFormat(),
                                192);
                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug(
                                        "BiDi Transf of"
                                        + "bidiFormat");
                                strVal =
                                        BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this,
                                new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                        if (updateNow) {
                            bidiFormat_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasCDMSource()) {
                    if (CDMSource_ == null || overwrite) {
                        String strVal = BaseJdo.purifyString(
                                obj.getCDMSource(), 192);

                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug(
                                        "BiDi Transf of" + "CDMSource");
                                strVal =
                                        BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "CDMSource", strVal));
                        if (updateNow) {
                            CDMSource_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasLabel()) {
                    if (label_ == null || overwrite) {
                        String strVal = BaseJdo.purifyString(
                                obj.getLabel(), 192);

                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug(
                                        "BiDi Transf of" + "label");
                                strVal =
                                        BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "label", strVal));
                        if (updateNow) {
                            label_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasBidiFlag()) {
                    if (bidiFlag_ == null || overwrite) {
                        // The incoming flag was set to 3 at the top, so 3 is the value queued
                        // here.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "bidiFlag", new Integer(
                                obj.getBidiFlag())));
                        if (updateNow) {
                            bidiFlag_ = new Integer(obj.getBidiFlag());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasDescription()) {
                    if (description_ == null || overwrite) {
                        // The description goes through purifyBlob, with no 192 argument, unlike
                        // the other strings.
                        String strVal = BaseJdo.purifyBlob(obj.getDescription());

                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug(
                                        "BiDi Transf of" + "description");
                                strVal =
                                        BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "description", strVal));
                        if (updateNow) {
                            description_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasAdminState()) {
                    if (adminState_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "adminState", new Integer(
                                obj.getAdminState())));
                        if (updateNow) {
                            adminState_ = new Integer(obj.getAdminState());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasSourceToken()) {
                    if (sourceToken_ == null || overwrite) {
                        String strVal = BaseJdo.purifyString(
                                obj.getSourceToken(), 192);

                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug(
                                        "BiDi Transf of" + "sourceToken");
                                strVal =
                                        BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "sourceToken", strVal));
                        if (updateNow) {
                            sourceToken_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch (Exception ex) {
            // Any other failure is logged and reported as MissingKeyException to fit the declared
            // exception list; a MissingKeyException passes through unchanged.
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else {
                throw new MissingKeyException(
                        TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Copy self to JDO object
     *
     * @param copyToJdo JDO object to copy onto
     * @param updateMap JdoUpdateMap
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Copying works only between records of this class; any other target is logged and left
        // untouched.
        if (!(copyToJdo instanceof MeetingServerJdo)) {
            // The type of this object cannot be different than
            // the copyToJdo object
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        MeetingServerJdo jdo = (MeetingServerJdo) copyToJdo;
        try {
            // The parent reference is passed through updateMap.checkForMorphTarget, and the value
            // it returns is what the target stores.
            if (parentMeetingServer_ != null) {
                jdo.parentMeetingServer_ = 
                        (SametimeServerJdo) updateMap.checkForMorphTarget(parentMeetingServer_);
            }


            // Only non-null source fields are copied, so a null here never erases a value the
            // target already holds; version_, pk_, deleted_, runId_, priority_ and cmdbSource_ are
            // not copied at all, so the target keeps its own.
            if (managedSystemName_ != null) {
                jdo.managedSystemName_ = managedSystemName_;
            }
            if (launcher_ != null) {
                jdo.launcher_ = launcher_;
            }
            if (basePath_ != null) {
                jdo.basePath_ = basePath_;
            }
            if (toolkits_ != null) {
                jdo.toolkits_ = toolkits_;
            }
            if (productVersion_ != null) {
                jdo.productVersion_ = productVersion_;
            }
            if (configurations_ != null) {
                jdo.configurations_ = configurations_;
            }
            if (serverName_ != null) {
                jdo.serverName_ = serverName_;
            }
            if (rootFilePath_ != null) {
                jdo.rootFilePath_ = rootFilePath_;
            }
            if (logFileName_ != null) {
                jdo.logFileName_ = logFileName_;
            }
            if (logFileEnabled_ != null) {
                jdo.logFileEnabled_ = logFileEnabled_;
            }
            if (applicationPath_ != null) {
                jdo.applicationPath_ = applicationPath_;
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
            // Copying guid_ gives the target this record's identity; persistJdo's morph branch
            // pairs this with an explicit setPk on the target.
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

        } catch (Exception ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Nothing to remove for this type.
     *
     * @param ctx timestamped action context
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx) {
    }

    /**
     * Nothing to remove for this type.
     *
     * @param ctx timestamped action context
     * @param removedGuidSet all guids being removed in this deletion
     *
     * @exception AttributeNotSetException If the Edge is not complete
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
    }

    /**
     * Nothing to delete for this type.
     *
     * @param ctx timestamped action context
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {
    }

    /**
     * Nothing to delete for this type.
     *
     * @param ctx timestamped action context
     * @param removedGuidSet set of guids that are being deleted.
     *
     * @exception AttributeNotSetException If the Edge is not complete
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
    }

    /**
     * Restore JDO from passivation mode to its normal state
     *
     * @param ctx timestamped action context for future versioned use
     */
    @Override
    public void restoreJdo(TopologyActionContext ctx) {
        // Clears only the in-memory deleted flag; the context is not read.
        undelete();
    }

    /**
     * Method compareJdo
     *
     *
     * @param o                   The other object to compare.
     * @param compareDynamicStats To compare dynamic stats.
     * @param compareDeep         To perform a deep compare.
     *
     * @return ObjectCompareResults
     *
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o,
            boolean compareDynamicStats, boolean compareDeep) {

        // A fresh TwoDimensionalMap starts a top-level comparison with no pairs seen yet.
        return compareJdo(o, compareDynamicStats, compareDeep,
                new TwoDimensionalMap());
    }

    /**
     * Method compareJdo
     *
     *
     * @param o                   The other object to compare.
     * @param compareDynamicStats To compare dynamic stats.
     * @param compareDeep         To perform a deep compare.
     * @param ignoreMap for compareJdo.
     *
     * @return ObjectCompareResults
     *
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
            boolean compareDynamicStats, boolean compareDeep,
            TwoDimensionalMap ignoreMap) {

        // If already compared, return empty results
        if (ignoreMap.get(this, o) != null) {
            // A pair seen before yields empty results, so revisiting records that refer back to
            // each other adds no differences and ends the recursion.
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = null;
        results = new ObjectCompareResults(this, o);
        // The pair is registered before any field is compared, so a re-entry during this
        // comparison already finds it.
        ignoreMap.put(this, o, results);
        MeetingServerJdo obj;
        try {
            // A non-null argument of another class fails the cast, and the empty results
            // registered above are returned.
            obj = (MeetingServerJdo) o;
        } catch (Exception ex) {
            return results;
        }

        // Per field: both null adds nothing; one null adds a result with null on that side; both
        // set but unequal adds a result and a debug line. Values a and b add launcher with a and
        // b, while a against null adds launcher with a and null.
        if (this.launcher_ != null || obj.launcher_ != null) {
            if (this.launcher_ == null) {
                results.addNestedResults("launcher",
                        new PrimitiveCompareResults(null, obj.launcher_));
            } else if (obj.launcher_ == null) {
                results.addNestedResults("launcher",
                        new PrimitiveCompareResults(this.launcher_, null));
            } else if (!this.launcher_.equals(obj.launcher_)) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo - Diff = launcher");
                results.addNestedResults("launcher",
                        new PrimitiveCompareResults(this.launcher_, obj.launcher_));
            }
        }

        if (this.basePath_ != null || obj.basePath_ != null) {
            if (this.basePath_ == null) {
                results.addNestedResults("basePath",
                        new PrimitiveCompareResults(null, obj.basePath_));
            } else if (obj.basePath_ == null) {
                results.addNestedResults("basePath",
                        new PrimitiveCompareResults(this.basePath_, null));
            } else if (!this.basePath_.equals(obj.basePath_)) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo - Diff = basePath");
                results.addNestedResults("basePath",
                        new PrimitiveCompareResults(this.basePath_, obj.basePath_));
            }
        }

        if (this.toolkits_ != null || obj.toolkits_ != null) {
            if (this.toolkits_ == null) {
                results.addNestedResults("toolkits",
                        new PrimitiveCompareResults(null, obj.toolkits_));
            } else if (obj.toolkits_ == null) {
                results.addNestedResults("toolkits",
                        new PrimitiveCompareResults(this.toolkits_, null));
            } else if (!this.toolkits_.equals(obj.toolkits_)) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo - Diff = toolkits");
                results.addNestedResults("toolkits",
                        new PrimitiveCompareResults(this.toolkits_, obj.toolkits_));
            }
        }

        if (this.productVersion_ != null || obj.productVersion_ != null) {
            if (this.productVersion_ == null) {
                results.addNestedResults("productVersion",
                        new PrimitiveCompareResults(null, obj.productVersion_));
            } else if (obj.productVersion_ == null) {
                results.addNestedResults("productVersion",
                        new PrimitiveCompareResults(this.productVersion_, null));
            } else if (!this.productVersion_.equals(obj.productVersion_)) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo - Diff = productVersion");
                results.addNestedResults("productVersion",
                        new PrimitiveCompareResults(this.productVersion_,
                        obj.productVersion_));
            }
        }

        if (this.configurations_ != null || obj.configurations_ != null) {
            if (this.configurations_ == null) {
                results.addNestedResults("configurations",
                        new PrimitiveCompareResults(null, obj.configurations_));
            } else if (obj.configurations_ == null) {
                results.addNestedResults("configurations",
                        new PrimitiveCompareResults(this.configurations_, null));
            } else if (!this.configurations_.equals(obj.configurations_)) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo - Diff = configurations");
                results.addNestedResults("configurations",
                        new PrimitiveCompareResults(this.configurations_,
                        obj.configurations_));
            }
        }

        if (this.serverName_ != null || obj.serverName_ != null) {
            if (this.serverName_ == null) {
                results.addNestedResults("serverName",
                        new PrimitiveCompareResults(null, obj.serverName_));
            } else if (obj.serverName_ == null) {
                results.addNestedResults("serverName",
                        new PrimitiveCompareResults(this.serverName_, null));
            } else if (!this.serverName_.equals(obj.serverName_)) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo - Diff = serverName");
                results.addNestedResults("serverName",
                        new PrimitiveCompareResults(this.serverName_, obj.serverName_));
            }
        }

        if (this.rootFilePath_ != null || obj.rootFilePath_ != null) {
            if (this.rootFilePath_ == null) {
                results.addNestedResults("rootFilePath",
                        new PrimitiveCompareResults(null, obj.rootFilePath_));
            } else if (obj.rootFilePath_ == null) {
                results.addNestedResults("rootFilePath",
                        new PrimitiveCompareResults(this.rootFilePath_, null));
            } else if (!this.rootFilePath_.equals(obj.rootFilePath_)) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo - Diff = rootFilePath");
                results.addNestedResults("rootFilePath",
                        new PrimitiveCompareResults(this.rootFilePath_,
                        obj.rootFilePath_));
            }
        }

        if (this.logFileName_ != null || obj.logFileName_ != null) {
            if (this.logFileName_ == null) {
                results.addNestedResults("logFileName",
                        new PrimitiveCompareResults(null, obj.logFileName_));
            } else if (obj.logFileName_ == null) {
                results.addNestedResults("logFileName",
                        new PrimitiveCompareResults(this.logFileName_, null));
            } else if (!this.logFileName_.equals(obj.logFileName_)) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo - Diff = logFileName");
                results.addNestedResults("logFileName",
                        new PrimitiveCompareResults(this.logFileName_, obj.logFileName_));
            }
        }

        // Boxed Integers are compared with equals, so two records holding 0 are equal, while one
        // holding 0 and one unset differ.
        if (this.logFileEnabled_ != null || obj.logFileEnabled_ != null) {
            if (this.logFileEnabled_ == null) {
                results.addNestedResults("logFileEnabled",
                        new PrimitiveCompareResults(null, obj.logFileEnabled_));
            } else if (obj.logFileEnabled_ == null) {
                results.addNestedResults("logFileEnabled",
                        new PrimitiveCompareResults(this.logFileEnabled_, null));
            } else if (!this.logFileEnabled_.equals(obj.logFileEnabled_)) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo - Diff = logFileEnabled");
                results.addNestedResults("logFileEnabled",
                        new PrimitiveCompareResults(this.logFileEnabled_,
                        obj.logFileEnabled_));
            }
        }

        if (this.applicationPath_ != null || obj.applicationPath_ != null) {
            if (this.applicationPath_ == null) {
                results.addNestedResults("applicationPath",
                        new PrimitiveCompareResults(null, obj.applicationPath_));
            } else if (obj.applicationPath_ == null) {
                results.addNestedResults("applicationPath",
                        new PrimitiveCompareResults(this.applicationPath_, null));
            } else if (!this.applicationPath_.equals(obj.applicationPath_)) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo - Diff = applicationPath");
                results.addNestedResults("applicationPath",
                        new PrimitiveCompareResults(this.applicationPath_,
                        obj.applicationPath_));
            }
        }

        if (this.managedSystemName_ != null || obj.managedSystemName_ != null) {
            if (this.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(null,
                        obj.managedSystemName_));
            } else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(
                        this.managedSystemName_, null));
            } else if (!this.managedSystemName_.equals(obj.managedSystemName_)) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(
                        this.managedSystemName_, obj.managedSystemName_));
            }
        }

        if (this.createdBy_ != null || obj.createdBy_ != null) {
            if (this.createdBy_ == null) {
                results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(null, obj.createdBy_));
            } else if (obj.createdBy_ == null) {
                results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(this.createdBy_, null));
            } else if (!this.createdBy_.equals(obj.createdBy_)) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo - Diff = createdBy");
                results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(this.createdBy_, obj.createdBy_));
            }
        }

        if (this.bidiFormat_ != null || obj.bidiFormat_ != null) {
            if (this.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(null, obj.bidiFormat_));
            } else if (obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(this.bidiFormat_, null));
            } else if (!this.bidiFormat_.equals(obj.bidiFormat_)) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(this.bidiFormat_, obj.bidiFormat_));
            }
        }

        if (this.label_ != null || obj.label_ != null) {
            if (this.label_ == null) {
                results.addNestedResults("label",
                        new PrimitiveCompareResults(null, obj.label_));
            } else if (obj.label_ == null) {
                results.addNestedResults("label",
                        new PrimitiveCompareResults(this.label_, null));
            } else if (!this.label_.equals(obj.label_)) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo - Diff = label");
                results.addNestedResults("label",
                        new PrimitiveCompareResults(this.label_, obj.label_));
            }
        }

        if (this.bidiFlag_ != null || obj.bidiFlag_ != null) {
            if (this.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(null, obj.bidiFlag_));
            } else if (obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(this.bidiFlag_, null));
            } else if (!this.bidiFlag_.equals(obj.bidiFlag_)) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(this.bidiFlag_, obj.bidiFlag_));
            }
        }

        if (this.description_ != null || obj.description_ != null) {
            if (this.description_ == null) {
                results.addNestedResults("description",
                        new PrimitiveCompareResults(null, obj.description_));
            } else if (obj.description_ == null) {
                results.addNestedResults("description",
                        new PrimitiveCompareResults(this.description_, null));
            } else if (!this.description_.equals(obj.description_)) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo - Diff = description");
                results.addNestedResults("description",
                        new PrimitiveCompareResults(this.description_, obj.description_));
            }
        }

        // The guid is compared in its stored string form rather than as parsed Guid objects.
        if (this.guid_ != null || obj.guid_ != null) {
            if (this.guid_ == null) {
                results.addNestedResults("guid",
                        new PrimitiveCompareResults(null, obj.guid_));
            } else if (obj.guid_ == null) {
                results.addNestedResults("guid",
                        new PrimitiveCompareResults(this.guid_, null));
            } else if (!this.guid_.equals(obj.guid_)) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo - Diff = guid");
                results.addNestedResults("guid",
                        new PrimitiveCompareResults(this.guid_, obj.guid_));
            }
        }

        if (this.adminState_ != null || obj.adminState_ != null) {
            if (this.adminState_ == null) {
                results.addNestedResults("adminState",
                        new PrimitiveCompareResults(null, obj.adminState_));
            } else if (obj.adminState_ == null) {
                results.addNestedResults("adminState",
                        new PrimitiveCompareResults(this.adminState_, null));
            } else if (!this.adminState_.equals(obj.adminState_)) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo - Diff = adminState");
                results.addNestedResults("adminState",
                        new PrimitiveCompareResults(this.adminState_, obj.adminState_));
            }
        }

        // The modification time takes part, so two records stamped with different millisecond
        // values show a difference here.
        if (this.lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
            if (this.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(null,
                        obj.lastModifiedTime_));
            } else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(this.lastModifiedTime_, null));
            } else if (!this.lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(this.lastModifiedTime_,
                        obj.lastModifiedTime_));
            }
        }

        if (this.sourceToken_ != null || obj.sourceToken_ != null) {
            if (this.sourceToken_ == null) {
                results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(null, obj.sourceToken_));
            } else if (obj.sourceToken_ == null) {
                results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(this.sourceToken_, null));
            } else if (!this.sourceToken_.equals(obj.sourceToken_)) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(this.sourceToken_,
                        obj.sourceToken_));
            }
        }

    if (this.lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
        if (this.lastModifiedBy_ == null) {
            results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(null, obj.lastModifiedBy_));
        } else if (obj.lastModifiedBy_ == null) {
            results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(this.lastModifiedBy_, null));
        } else if (!this.lastModifiedBy_.equals(obj.lastModifiedBy_)) {
            log_.debug(
                    "com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo - Diff = lastModifiedBy");
            results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(this.lastModifiedBy_,
                    obj.lastModifiedBy_));
        }
    }




        return (results);
    }

    /**
     * Does a versioned JDO for this object exist?  Return false if it doesnt.
     *
     * @param ctx Topology request context
     *
     * @return boolean true if it exists
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Looks for a record with this guid under any version other than 0; the method returns
        // true when the query returns a record.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(this.guid_);
        return BaseJdo.runQuerySingle(filter, paramDecl, paramList,
                MeetingServerJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    static Class class$(String className) {
        try {
            // Resolves a class by name for the static tables; a missing class becomes
            // NoClassDefFoundError, so the failure surfaces while the class initialises rather
            // than as a checked exception.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // Builds an empty instance bound to the given state manager, sets jdoFlags to 1, which is
        // above zero so the static getters consult the manager, and then copies pk_ from the
        // object id.
        MeetingServerJdo result = new MeetingServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // Same as the overload above but with no object id, so pk_ stays null.
        MeetingServerJdo result = new MeetingServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Managed field names in String sort order, uppercase before lowercase, which is why
     * CDMSource_ comes first; each name's array index is its field number in every switch below,
     * so a new field must be slotted in by that order everywhere.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "applicationPath_", "basePath_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "configurations_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "launcher_", "logFileEnabled_", "logFileName_", "managedSystemName_", "objectType_", "parentMeetingServer_", "pk_", "priority_", "productVersion_", "rootFilePath_", "runId_", "serverName_", "sourceToken_", "toolkits_", "version_" };
    /**
     * Types line up with jdoFieldNames by index: primitive fields use the TYPE constants and the
     * others use Class objects resolved through class$.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo"), class$("java.lang.String"), Integer.TYPE, class$("java.lang.String"), class$("java.lang.String"), Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One entry per field, in the same order as the names, so adding a field means adding an entry
     * here too.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21, 21, 21, 21 };
    /**
     * Nothing in this class assigns it, so it stays null when passed to registerClass below.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Nothing assigns it, so it stays 0 and an absolute field number equals the table index; field
     * number 23, for example, is pk_.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Runs when the class loads, after the static tables above, since static initialisers run
        // in source order; the default-constructed instance is handed to JDOImplHelper along with
        // the tables.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MeetingServerJdo());
    }

    /**
     * Must equal the length of jdoFieldNames, which is 32.
     */
    protected static int jdoGetManagedFieldCount() { return 32; }

    public void jdoReplaceField(int fieldNumber) {
        // The field number is made relative to this class; a negative result, or any value above
        // 31, throws IllegalArgumentException.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: applicationPath_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 3: basePath_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 5: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: configurations_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 11: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: launcher_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: logFileEnabled_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: logFileName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: parentMeetingServer_ = (SametimeServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 23: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 25: productVersion_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: rootFilePath_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 27: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 28: serverName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 29: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 30: toolkits_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 31: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Applies jdoReplaceField to each number in order; an invalid number stops the loop with
        // IllegalArgumentException after the earlier fields were already replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        // Hands the current field value to the state manager through the typed call matching its
        // declared type, such as providedIntField for priority_ at index 24 and
        // providedObjectField for the boxed fields.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 2: jdoStateManager.providedStringField(this, fieldNumber, applicationPath_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, basePath_);
        return;
        case 4: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, configurations_);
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
        case 17: jdoStateManager.providedStringField(this, fieldNumber, launcher_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, logFileEnabled_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, logFileName_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 22: jdoStateManager.providedObjectField(this, fieldNumber, parentMeetingServer_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 24: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, productVersion_);
        return;
        case 26: jdoStateManager.providedStringField(this, fieldNumber, rootFilePath_);
        return;
        case 27: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 28: jdoStateManager.providedStringField(this, fieldNumber, serverName_);
        return;
        case 29: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 30: jdoStateManager.providedStringField(this, fieldNumber, toolkits_);
        return;
        case 31: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // An invalid number throws part way through, after the earlier fields were already
        // provided.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    protected void jdoCopyField(MeetingServerJdo objPC, int fieldNumber) {
        // Copies one field from another instance by index, assigning it directly with no state
        // manager call.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: adminState_ = objPC.adminState_;
        return;
        case 2: applicationPath_ = objPC.applicationPath_;
        return;
        case 3: basePath_ = objPC.basePath_;
        return;
        case 4: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 5: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 6: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 7: configurations_ = objPC.configurations_;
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
        case 17: launcher_ = objPC.launcher_;
        return;
        case 18: logFileEnabled_ = objPC.logFileEnabled_;
        return;
        case 19: logFileName_ = objPC.logFileName_;
        return;
        case 20: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 21: objectType_ = objPC.objectType_;
        return;
        case 22: parentMeetingServer_ = objPC.parentMeetingServer_;
        return;
        case 23: pk_ = objPC.pk_;
        return;
        case 24: priority_ = objPC.priority_;
        return;
        case 25: productVersion_ = objPC.productVersion_;
        return;
        case 26: rootFilePath_ = objPC.rootFilePath_;
        return;
        case 27: runId_ = objPC.runId_;
        return;
        case 28: serverName_ = objPC.serverName_;
        return;
        case 29: sourceToken_ = objPC.sourceToken_;
        return;
        case 30: toolkits_ = objPC.toolkits_;
        return;
        case 31: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        // An argument of another class fails here with ClassCastException.
        MeetingServerJdo other = (MeetingServerJdo) obj;
        // Both instances must share one state manager, and it must be set; otherwise
        // IllegalArgumentException or IllegalStateException is thrown before any field is copied.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // A record with no state manager has no persistence manager; getDisplayName relies on this
        // null to skip the stored-name update.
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
        // The lifecycle queries answer false for an instance with no state manager, regardless of
        // the deleted_ attribute.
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
        // Without a state manager there is nothing to load before serialization.
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        // Fetches fresh flags from the state manager; their value decides whether the static
        // getters and setters below go through the manager.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so neither the state manager nor the flags survive Java serialization.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // With a manager already present, the current one decides the replacement; only the first
        // assignment is checked against JDOPermission.SET_STATE_MANAGER, and only when a security
        // manager is installed.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        // pk_ is the sole key field, at index 23; the object id must be a MeetingServerJdoKey, and
        // any other type throws ClassCastException.
        MeetingServerJdoKey o = (MeetingServerJdoKey) oid;
        // Reads the key through the supplier by its absolute field number rather than from this
        // instance's pk_.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 23);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        MeetingServerJdoKey o = (MeetingServerJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        MeetingServerJdoKey o = (MeetingServerJdoKey) oid;
        // Hands the object id's pk_ to the consumer under field number 23.
        fc.storeStringField(jdoInheritedFieldCount + 23, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        MeetingServerJdoKey o = (MeetingServerJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // Builds an object id from its string form through the key class's constructor.
        return new MeetingServerJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new MeetingServerJdoKey();
    }

    public final static String jdoGetCDMSource_(MeetingServerJdo objPC) {
        // Reads take the field directly when jdoFlags is zero or below, when there is no state
        // manager, or when the manager reports the field loaded; otherwise getStringField supplies
        // it, given the current value. CDMSource_ is index 0.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(MeetingServerJdo objPC, String val) {
        // Writes go directly to the field when jdoFlags is exactly 0 or there is no state manager;
        // otherwise setStringField gets both the old and the new value. The read test above uses
        // zero or below, this one only zero.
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

    public final static Integer jdoGetadminState_(MeetingServerJdo objPC) {
        // adminState_ is index 1 and an Integer, so it is read through getObjectField and cast
        // back.
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(MeetingServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        // Object-typed fields are written through setObjectField with the old and new boxed
        // values.
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_, val);
    }

    public final static String jdoGetapplicationPath_(MeetingServerJdo objPC) {
        // applicationPath_ is index 2 in the managed table.
        if (objPC.jdoFlags <= 0) return objPC.applicationPath_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.applicationPath_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.applicationPath_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.applicationPath_);
    }

    public final static void jdoSetapplicationPath_(MeetingServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.applicationPath_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.applicationPath_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.applicationPath_, val);
    }

    public final static String jdoGetbasePath_(MeetingServerJdo objPC) {
        // basePath_ is index 3.
        if (objPC.jdoFlags <= 0) return objPC.basePath_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.basePath_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.basePath_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.basePath_);
    }

    public final static void jdoSetbasePath_(MeetingServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.basePath_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.basePath_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.basePath_, val);
    }

    public final static Integer jdoGetbidiFlag_(MeetingServerJdo objPC) {
        // bidiFlag_ is index 4, an Integer read through getObjectField.
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(MeetingServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(MeetingServerJdo objPC) {
        // bidiFormat_ is index 5, read as a String field.
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(MeetingServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(MeetingServerJdo objPC) {
        // cmdbSource_ is index 6; getCmdbSource parses the plain field instead of calling this
        // accessor.
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(MeetingServerJdo objPC, String val) {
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

    public final static String jdoGetconfigurations_(MeetingServerJdo objPC) {
        // configurations_ is index 7.
        if (objPC.jdoFlags <= 0) return objPC.configurations_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.configurations_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.configurations_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.configurations_);
    }

    public final static void jdoSetconfigurations_(MeetingServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.configurations_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.configurations_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.configurations_, val);
    }

    public final static String jdoGetcontextIp_(MeetingServerJdo objPC) {
        // contextIp_ is index 8.
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(MeetingServerJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(MeetingServerJdo objPC) {
        // createdBy_ is index 9.
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(MeetingServerJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(MeetingServerJdo objPC) {
        // deleted_ is index 10 and read through getBooleanField; it is the persisted form of the
        // flag that delete and undelete change.
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(MeetingServerJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        // Boolean fields are written through setBooleanField.
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(MeetingServerJdo objPC) {
        // description_ is index 11.
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_);
    }

    public final static void jdoSetdescription_(MeetingServerJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(MeetingServerJdo objPC) {
        // displayName_ is index 12.
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(MeetingServerJdo objPC, String val) {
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

    public final static String jdoGetguid_(MeetingServerJdo objPC) {
        // guid_ is index 13, the column getJdoByGuidInternal and versionedJdoExists filter on.
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_);
    }

    public final static void jdoSetguid_(MeetingServerJdo objPC, String val) {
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

    public final static String jdoGetlabel_(MeetingServerJdo objPC) {
        // label_ is index 14.
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.label_);
    }

    public final static void jdoSetlabel_(MeetingServerJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(MeetingServerJdo objPC) {
        // lastModifiedBy_ is index 15.
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(MeetingServerJdo objPC, String val) {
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

    public final static Long jdoGetlastModifiedTime_(MeetingServerJdo objPC) {
        // lastModifiedTime_ is index 16, a Long read through getObjectField; getAllAttributes
        // reads the time through this accessor.
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(MeetingServerJdo objPC, Long val) {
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

    public final static String jdoGetlauncher_(MeetingServerJdo objPC) {
        // launcher_ is index 17.
        if (objPC.jdoFlags <= 0) return objPC.launcher_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.launcher_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.launcher_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.launcher_);
    }

    public final static void jdoSetlauncher_(MeetingServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.launcher_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.launcher_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.launcher_, val);
    }

    public final static Integer jdoGetlogFileEnabled_(MeetingServerJdo objPC) {
        // logFileEnabled_ is index 18, an Integer read through getObjectField.
        if (objPC.jdoFlags <= 0) return objPC.logFileEnabled_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.logFileEnabled_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.logFileEnabled_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.logFileEnabled_);
    }

    public final static void jdoSetlogFileEnabled_(MeetingServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.logFileEnabled_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.logFileEnabled_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.logFileEnabled_, val);
    }

    public final static String jdoGetlogFileName_(MeetingServerJdo objPC) {
        // logFileName_ is index 19.
        if (objPC.jdoFlags <= 0) return objPC.logFileName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.logFileName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.logFileName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.logFileName_);
    }

    public final static void jdoSetlogFileName_(MeetingServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.logFileName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.logFileName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.logFileName_, val);
    }

    public final static String jdoGetmanagedSystemName_(MeetingServerJdo objPC) {
        // managedSystemName_ is index 20.
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(MeetingServerJdo objPC, String val) {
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

    public final static String jdoGetobjectType_(MeetingServerJdo objPC) {
        // objectType_ is index 21.
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(MeetingServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.objectType_, val);
    }

    public final static SametimeServerJdo jdoGetparentMeetingServer_(MeetingServerJdo objPC) {
        // Unlike the other getters, this one does not test jdoFlags, so with a state manager
        // present it always asks whether the parent reference at index 22 is loaded.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentMeetingServer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.parentMeetingServer_;
        return (SametimeServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.parentMeetingServer_);
    }

    public final static void jdoSetparentMeetingServer_(MeetingServerJdo objPC, SametimeServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentMeetingServer_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentMeetingServer_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.parentMeetingServer_, val);
    }

    public final static String jdoGetpk_(MeetingServerJdo objPC) {
        // pk_ is index 23, the key copied to and from the object id.
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.pk_);
    }

    public final static void jdoSetpk_(MeetingServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(MeetingServerJdo objPC) {
        // priority_ is index 24, a primitive int read through getIntField.
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 24, objPC.priority_);
    }

    public final static void jdoSetpriority_(MeetingServerJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        // Primitive int fields are written through setIntField.
        sm.setIntField(objPC, jdoInheritedFieldCount + 24, objPC.priority_, val);
    }

    public final static String jdoGetproductVersion_(MeetingServerJdo objPC) {
        // productVersion_ is index 25.
        if (objPC.jdoFlags <= 0) return objPC.productVersion_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.productVersion_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.productVersion_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.productVersion_);
    }

    public final static void jdoSetproductVersion_(MeetingServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.productVersion_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.productVersion_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.productVersion_, val);
    }

    public final static String jdoGetrootFilePath_(MeetingServerJdo objPC) {
        // rootFilePath_ is index 26.
        if (objPC.jdoFlags <= 0) return objPC.rootFilePath_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.rootFilePath_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.rootFilePath_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 26, objPC.rootFilePath_);
    }

    public final static void jdoSetrootFilePath_(MeetingServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.rootFilePath_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.rootFilePath_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.rootFilePath_, val);
    }

    public final static long jdoGetrunId_(MeetingServerJdo objPC) {
        // runId_ is index 27, a primitive long read through getLongField.
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 27, objPC.runId_);
    }

    public final static void jdoSetrunId_(MeetingServerJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        // Primitive long fields are written through setLongField.
        sm.setLongField(objPC, jdoInheritedFieldCount + 27, objPC.runId_, val);
    }

    public final static String jdoGetserverName_(MeetingServerJdo objPC) {
        // serverName_ is index 28.
        if (objPC.jdoFlags <= 0) return objPC.serverName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.serverName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.serverName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.serverName_);
    }

    public final static void jdoSetserverName_(MeetingServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.serverName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.serverName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.serverName_, val);
    }

    public final static String jdoGetsourceToken_(MeetingServerJdo objPC) {
        // sourceToken_ is index 29.
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(MeetingServerJdo objPC, String val) {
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

    public final static String jdoGettoolkits_(MeetingServerJdo objPC) {
        // toolkits_ is index 30.
        if (objPC.jdoFlags <= 0) return objPC.toolkits_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.toolkits_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.toolkits_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 30, objPC.toolkits_);
    }

    public final static void jdoSettoolkits_(MeetingServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.toolkits_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.toolkits_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 30, objPC.toolkits_, val);
    }

    public final static long jdoGetversion_(MeetingServerJdo objPC) {
        // version_ is index 31, the last managed field, and a primitive long.
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 31, objPC.version_);
    }

    public final static void jdoSetversion_(MeetingServerJdo objPC, long val) {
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

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Default serialization then writes the non-transient fields; jdoStateManager, jdoFlags
        // and attrPrios_ are transient and are left out.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String id is turned into a string first: the Integer 7 becomes the key string 7, and a
	 * null becomes the string null.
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
        // The same refMap is passed down, and compareJdo registers the pair there itself before
        // comparing, so the put below replaces that entry with the same results object.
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
     * Not among the 32 managed fields, so jdoProvideField and jdoReplaceField never touch it, and
     * copyJdo does not carry it to a morph target.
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
