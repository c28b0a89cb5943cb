package com.seldelor.topomgr.jdo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

/**
 * Persistent object meta-data base class.
 */
public class PersistentObjectJdo {
    private static Logger          log_ = LogFactory.getLogger(PersistentObjectJdo.class);
    /** Entity guid */
    private String                 guid_;
    /** Java class name associated with entity */
    private String                 className_;
    /** Entity name */
    private String                 name_;
    /** Entity type */
    private String                 type_;
    /** Entity subtype */
    private String                 hwType_;
    /** Entity run id */
    private long                   runId_;
    /** Entity last modifed time */
    private long                   lastModifiedTime_;
    /** Is entity versioned */
    private boolean                versioned_;
    /** Does entity have archive copy */
    private boolean                archived_;
    /** Is entity deleted */
    private boolean                deleted_;
    /** Source CMDB database id */
    private String                 cmdbSource_;

    /** Construct */
    public PersistentObjectJdo() {
    }

    /**
     * Construct with guid and class name.
     */
    public PersistentObjectJdo(Guid guid, String className) {
        // The guid is kept as a string. A null guid throws NullPointerException here, while the
        // no-arg constructor leaves guid_ null.
        guid_ = guid.toString();
        className_ = className;
    }

    /**
     * Get guid; null if the stored guid cannot be parsed.
     */
    public Guid getGuid() {
        try
        {
            // A new Guid is parsed on every call. A parse failure is logged and returns null
            // rather than throwing, so callers must check for null.
            Guid guid = new Guid(guid_);
            return guid;
        }
        catch (GuidFormatException ex)
        {
            log_.error(
                TopomgrLocalizedMessages
                    .getString("PersistentObjectJdo.E.0"),
                ex);
            return null;
        }
    }

    /**
     * Get class name.
     */
    public String getClassName() {
        return className_;
    }

    /**
     * Set class name.
     */
    public void setClassName(String className) {
        className_ = className;
    }

    /**
     * Get entity name.
     */
    public String getName() {
        return name_;
    }

    /**
     * Set entity name.
     */
    public void setName(String name) {
        name_ = name;
    }

    /**
     * Get entity type.
     */
    public String getType() {
        return type_;
    }

    /**
     * Set entity type.
     */
    public void setType(String type) {
        type_ = type;
    }

    /**
     * Get entity sub type.
     */
    public String getHwType() {
        return hwType_;
    }

    /**
     * Set entity sub type.
     */
    public void setHwType(String type) {
        hwType_ = type;
    }

    /**
     * True if attribute versioning is turned on for entity.
     */
    public boolean getVersioned() {
        return versioned_;
    }

    /**
     * Set attribute versioning.
     */
    public void setVersioned(boolean versioned) {
        versioned_ = versioned;
    }

    /**
     * True if entity has an archived copy.
     */
    public boolean getArchived() {
        return archived_;
    }

    /**
     * Toggle archive flag.
     */
    public void setArchived(boolean archived) {
        archived_ = archived;
    }

    /** True if entity has been deleted.
     */
    public boolean getDeleted() {
        // The probe query in JdoStartup filters on this field by name. Renaming deleted_ breaks
        // that query.
        return deleted_;
    }

    /**
     * Set deleted flag.
     */
    public void setDeleted(boolean deleted) {
        deleted_ = deleted;
    }

    /**
     * Get source CMDB database id.
     * @return Returns the source CMDB guid, or null if none is set.
     */
    public Guid getCmdbSource() throws GuidFormatException {
        // Unlike getGuid, a value that cannot be parsed is logged and then rethrown, and an unset
        // value gives null.
        if (cmdbSource_ == null)
        {
            return null;
        }
        try
        {
            Guid guid = new Guid(cmdbSource_);
            return guid;
        }
        catch (GuidFormatException ex)
        {
            log_.error(
                TopomgrLocalizedMessages
                    .getString("PersistentObjectJdo.E.1"),
                ex);
            throw ex;
        }
    }

    /**
     * Set source CMDB database id
     */
    public void setDCmdbSource(Guid cmdbSource) {
        // A null argument throws NullPointerException, so this setter cannot clear the source once
        // it is set.
        cmdbSource_ = cmdbSource.toString();
    }

    /**
     * Get last entity discovery run id.
     */
    public long getRunId() {
        // This is 0 until setRunId is called.
        return runId_;
    }

    /**
     * Set last entity discovery run id.
     */
    public void setRunId(long runId) {
        runId_ = runId;
    }

    /**
     * Get entity last modified time.
     */
    public long getLastModifiedTime() {
        return lastModifiedTime_;
    }

    /**
     * Set entity last modified time.
     */
    public void setLastModifiedTime(long lastModifiedTime) {
        lastModifiedTime_ = lastModifiedTime;
    }
}
