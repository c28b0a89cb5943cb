package com.seldelor.topomgr.jdo.topology.app;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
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
import javax.jdo.spi.PersistenceCapable;

/**
 * This is the Jdo class of AppConfig
 */
public class AppConfigJdo extends BaseJdo implements AppConfig, PersistenceCapable {

    //
    // Static Variables
    //
    private static Logger log_ = LogFactory.getLogger(AppConfigJdo.class);

    /**
     * Class Name variable for this object
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.AppConfig";

    //
    // Internal Member Variables
    //

    /**
     * The version of the object. A 0 indicates current (ie live) value
     */
    public long version_;

    /**
     * the primary key field of the object
     */
    public String pk_;

    /**
     * A flag that specifies whether the object was marked for deletion.
     */
    public boolean deleted_;

    /**
     * The id of the run that last updated the object.
     */
    public long runId_;

    /**
     * This priority field is to indicate the priority of the datasource from
     * which the data was obtained. Lower value is higher priority...
     */
    public int priority_;

    /**
     * The CMDB source from which data came to IVMgr
     */
    public String cmdbSource_;

    /**
     * User Name of the principal who created this version of the object.
     */
    public String createdBy_;

    /**
     * last modified time
     */
    public Long lastModifiedTime_;

    /**
     * User Name of the principal who last modified this version of the object.
     */
    public String lastModifiedBy_;

    /**
     * Contains the displayName attribute
     */
    public String displayName_;

    /**
     * The logical content container of this application configuration
     */
    public LogicalContentJdo content_;

    /**
     * The application server within which the application configuration
     * contents are installed/configured
     */
    public AppServerJdo parentAppConfig_;

    /**
     * The name of the CMDB Managed System attachment from which this an object
     * was discovered
     */
    public String managedSystemName_;

    /**
     * The context Ip address for topology context
     */
    public String contextIp_;

    /**
     * Contains the objectType attribute
     */
    public String objectType_;

    /**
     * Contains the bidiFormat attribute
     */
    public String bidiFormat_;

    /**
     * The CMDB source from which data came to IVMgr
     */
    public String CDMSource_;

    /**
     * Contains the label attribute
     */
    public String label_;

    /**
     * Contains the bidiFlag attribute
     */
    public Integer bidiFlag_;

    /**
     * Contains the description attribute
     */
    public String description_;

    /**
     * Contains the guid attribute
     */
    public String guid_;

    /**
     * Contains the adminState attribute
     */
    public Integer adminState_;

    /**
     * This token is used as the CMDB/Data Source Identifier
     */
    public String sourceToken_;

    /**
     * Returns the class name of this JDO object
     *
     * @return String name of the class
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructor with Guid and the topology action context
     */
    public AppConfigJdo(Guid guid, TopologyActionContext ctx) {
        // All failures are logged and swallowed, so the jdo may come back partly filled. For
        // example, with a null request context the guid, pk and version are set, but run id,
        // priority, context ip, deleted and the user fields are not.
        try {
            //
            // Fill in the Guid
            //
            if (guid == null) {
                // A null guid means a new object, so a fresh unique id is generated.
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }

            //
            // Fill in the primary key
            //
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));

            //
            // Set version, run id, priority and context ip
            //
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setContextIp(ctx.getRequestContext().getContextIp());

            //
            // Set the deleted flag to false
            //
            this.setDeleted(false);

            //
            // Set the created by and the last modified by values to the current
            // user name and the lastModified time to the current time
            //
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                // createdBy is "system" when there is no session or the session is not a regular
                // user.
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            // lastModifiedBy and lastModifiedTime start equal to creation, so a fresh jdo reads as
            // created and last modified in the same call.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Constructor
     */
    public AppConfigJdo() {
    } // end constructor()

    /**
     * Method to get the version of the jdo object
     *
     * @return long version
     */
    public long getVersion() {
        return (version_);
    } // end getVersion()

    /**
     * Method to set the version of the jdo object
     *
     * @param version long value
     */
    public void setVersion(long version) {
        this.version_ = version;
    }

    /**
     * Method to get the primary key of the jdo object
     *
     * @return String primary key
     */
    public String getPk() {
        return (pk_);
    } // end getPk()

    /**
     * Method to set the primary key of the jdo object
     *
     * @param pk - String primary key
     */
    public void setPk(String pk) {
        this.pk_ = pk;
    } // end setPk(String)

    /**
     * Method to get the deleted flag value
     *
     * @return boolean value
     */
    public boolean getDeleted() {
        return (deleted_);
    } // end getDeleted()

    /**
     * Method to set the deleted flag value
     *
     * @param deleted - boolean value
     */
    public void setDeleted(boolean deleted) {
        this.deleted_ = deleted;
    } // end setDeleted(boolean)

    /**
     * Sets the deleted flag value to true
     */
    public void delete() {
        this.deleted_ = true;
    }

    /**
     * Sets the deleted flag value to true and adds guid to removedGuidSet
     */
    public void delete(Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
        // The flag is set before the guid is read. If the guid is unset, getGuid throws with
        // deleted_ already true and nothing added to the set.
        this.deleted_ = true;
        removedGuidSet.add(this.getGuid());
        log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Sets the deleted flag value to false
     */
    public void undelete() {
        this.deleted_ = false;
    } // end undelete()

    /**
     * This method is a getter for the runId variable
     * 
     * @return the runId variable
     */
    public long getRunId() {
        return (runId_);
    }

    /**
     * This method is a setter for the runId variable
     * 
     * @param runId Value to be set for the runId variable
     */
    public void setRunId(long runId) {
        this.runId_ = runId;
    }

    /**
     * This method is a getter for the priority variable
     * 
     * @return the priority variable
     */
    public int getPriority() {
        return (priority_);
    }

    /**
     * This method is a setter for the priority variable
     * 
     * @param priority Value to be set for the priority variable
     */
    public void setPriority(int priority) {
        this.priority_ = priority;
    }

    /**
     * This method is a getter for the cmdbSource variable
     * 
     * @return the cmdbSource variable
     */
    public Guid getCmdbSource() throws com.seldelor.platform.model.GuidFormatException {
        // An unset cmdbSource returns null instead of throwing, unlike the other attribute
        // getters.
        if (this.cmdbSource_ == null) {
            return null;
        }
        try {
            return (new Guid(this.cmdbSource_));
        } catch (com.seldelor.platform.model.GuidFormatException ex) {
            // A stored value that cannot be parsed is logged and the GuidFormatException is
            // re-thrown to the caller.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                    new Object[] { this.cmdbSource_ }));
            throw ex;
        }
    }

    /**
     * This method is a setter for the cmdbSource variable
     * 
     * @param cmdbSource Value to be set for the cmdbSource variable
     */
    public void setCmdbSource(Guid cmdbSource) {
        // The guid is stored in string form and parsed again on every get. A null argument throws
        // NullPointerException.
        this.cmdbSource_ = cmdbSource.toString();
    }

    /**
     * returns the User Name of the principal who created this version of the
     * object.
     * 
     * @return the User Name of the principal who created this version of the
     */
    public String getCreatedBy() {
        return createdBy_;
    }

    /**
     * This method is a getter for the lastModifiedTime variable
     * 
     * @return the lastModifiedTime variable
     */
    public long getLastModifiedTime() {
        // Unboxing throws NullPointerException when the time was never set, for example after the
        // no-arg constructor.
        return (lastModifiedTime_);
    }

    /**
     * returns the User Name of the principal who last modified this version of
     * the object
     * 
     * @return the User Name of the principal who last modified this version
     *         of the object
     */
    public String getLastModifiedBy() {
        return lastModifiedBy_;
    }

    /**
     * Method to set the createdBy value
     * 
     * @param createdBy - String value
     */
    public void setCreatedBy(String createdBy) {
        this.createdBy_ = createdBy;
    }

    /**
     * This method is a setter for the lastModifiedTime variable
     * 
     * @param lastModifiedTime Value to be set for the lastModifiedTime
     *        variable
     */
    public void setLastModifiedTime(long lastModifiedTime) {
        // The time is stored boxed, so copyJdo and compareJdo can tell an unset time (null) from a
        // set one.
        this.lastModifiedTime_ = new Long(lastModifiedTime);
    }

    /**
     * Method to set the lastModifiedBy value
     * 
     * @param lastModifiedBy - String value
     */
    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy_ = lastModifiedBy;
    }

    /**
     * This method is a getter for the displayName variable
     * 
     * @return the displayName variable
     */
    public String getDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
        // The display name is generated lazily on first read and then cached in the field.
        if (!this.hasDisplayName()) {
            displayName_ = this.generateDisplayName();

            // The generated name is written back to the datastore only when this instance is
            // attached to a PersistenceManager. A detached instance only caches it locally.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                // Update object name in datastore
                this.updatePersistentObjectJdoName(
                        ((PersistenceCapable) this).jdoGetPersistenceManager(), this.getGuid(),
                        displayName_);
            }
        }
        return (displayName_);
    }

    /**
     * This method is a setter for the displayName variable
     * 
     * @param displayName Value to be set for the displayName variable
     */
    public void setDisplayName(String displayName) {
        this.displayName_ = displayName;
    }

    /**
     * This method checks the existence of the displayName variable
     * 
     * @return true if displayName exists; false otherwise
     */
    public boolean hasDisplayName() {
        return (this.displayName_ != null);
    }

    /**
     * This method is a getter for the content variable
     * 
     * @return the content variable
     * @throws an AttributeNotSetException is the attribute is not set
     */
    public com.seldelor.platform.model.topology.core.LogicalContent getContent()
        throws com.seldelor.platform.model.AttributeNotSetException {
        // Unset attributes throw AttributeNotSetException instead of returning null, so callers
        // test the matching has method first. The other attribute getters follow the same rule.
        if (this.content_ == null) {
            throw (new com.seldelor.platform.model.AttributeNotSetException());
        }
        return (this.content_);
    }

    /**
     * This method is a setter for the content variable
     * 
     * @param content Value to be set for the content variable
     */
    public void setContent(com.seldelor.platform.model.topology.core.LogicalContent content) {
        // A LogicalContent that is not a LogicalContentJdo causes a ClassCastException here. A
        // null argument clears the content.
        this.content_ = (LogicalContentJdo) content;
    }

    /**
     * This method checks the existence of the content variable
     * 
     * @return true if content exists; false otherwise
     */
    public boolean hasContent() {
        return ((this.content_ != null));
    }

    /**
     * This method is a getter for the parent variable
     * 
     * @return the parent variable
     * @throws an AttributeNotSetException is the attribute is not set
     */
    public com.seldelor.platform.model.topology.app.AppServer getParent()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.parentAppConfig_ == null) {
            throw (new com.seldelor.platform.model.AttributeNotSetException());
        }
        return (this.parentAppConfig_);
    }

    /**
     * This method is a setter for the parent variable
     * 
     * @param parent Value to be set for the parent variable
     */
    public void setParent(com.seldelor.platform.model.topology.app.AppServer parent) {
        // An AppServer that is not an AppServerJdo causes a ClassCastException here. A null
        // argument clears the parent.
        this.parentAppConfig_ = (AppServerJdo) parent;
    }

    /**
     * This method checks the existence of the parent variable
     * 
     * @return true if parent exists; false otherwise
     */
    public boolean hasParent() {
        return ((this.parentAppConfig_ != null));
    }

    /**
     * This method is a getter for the managedSystemName variable
     * 
     * @return the managedSystemName variable
     * @throws an AttributeNotSetException is the attribute is not set
     */
    public String getManagedSystemName() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.managedSystemName_ == null) {
            throw (new com.seldelor.platform.model.AttributeNotSetException());
        }
        return (this.managedSystemName_);
    }

    /**
     * This method is a setter for the managedSystemName variable
     * 
     * @param managedSystemName Value to be set for the managedSystemName
     *        variable
     */
    public void setManagedSystemName(String managedSystemName) {
        this.managedSystemName_ = managedSystemName;
    }

    /**
     * This method checks the existence of the managedSystemName variable
     * 
     * @return true if managedSystemName exists; false otherwise
     */
    public boolean hasManagedSystemName() {
        return ((this.managedSystemName_ != null));
    }

    /**
     * This method is a getter for the contextIp variable
     * 
     * @return the contextIp variable
     * @throws an AttributeNotSetException is the attribute is not set
     */
    public String getContextIp() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.contextIp_ == null) {
            throw (new com.seldelor.platform.model.AttributeNotSetException());
        }
        return (this.contextIp_);
    }

    /**
     * This method is a setter for the contextIp variable
     * 
     * @param contextIp Value to be set for the contextIp variable
     */
    public void setContextIp(String contextIp) {
        this.contextIp_ = contextIp;
    }

    /**
     * This method checks the existence of the contextIp variable
     * 
     * @return true if contextIp exists; false otherwise
     */
    public boolean hasContextIp() {
        return ((this.contextIp_ != null));
    }

    /**
     * This method is a getter for the objectType variable
     * 
     * @return the objectType variable
     */
    public String getObjectType() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.objectType_ == null) {
            throw (new com.seldelor.platform.model.AttributeNotSetException());
        }
        return (this.objectType_);
    }

    /**
     * This method is a setter for the objectType variable
     * 
     * @param objectType Value to be set for the objectType variable
     */
    public void setObjectType(String objectType) {
        this.objectType_ = objectType;
    }

    /**
     * This method checks the existence of the objectType variable
     * 
     * @return true if objectType exists; false otherwise
     */
    public boolean hasObjectType() {
        return ((this.objectType_ != null));
    }

    /**
     * This method is a getter for the bidiFormat variable
     * 
     * @return the bidiFormat variable
     * @throws an AttributeNotSetException is the attribute is not set
     */
    public String getBidiFormat() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.bidiFormat_ == null) {
            throw (new com.seldelor.platform.model.AttributeNotSetException());
        }
        return (this.bidiFormat_);
    }

    /**
     * This method is a setter for the bidiFormat variable
     * 
     * @param bidiFormat Value to be set for the bidiFormat variable
     */
    public void setBidiFormat(String bidiFormat) {
        this.bidiFormat_ = bidiFormat;
    }

    /**
     * This method checks the existence of the bidiFormat variable
     * 
     * @return true if bidiFormat exists; false otherwise
     */
    public boolean hasBidiFormat() {
        return ((this.bidiFormat_ != null));
    }

    /**
     * This method is a getter for the CDMSource variable
     * 
     * @return the CDMSource variable
     */
    public String getCDMSource() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.CDMSource_ == null) {
            throw (new com.seldelor.platform.model.AttributeNotSetException());
        }
        return (this.CDMSource_);
    }

    /**
     * This method is a setter for the CDMSource variable
     * 
     * @param CDMSource Value to be set for the CDMSource variable
     */
    public void setCDMSource(String CDMSource) {
        this.CDMSource_ = CDMSource;
    }

    /**
     * This method checks the existence of the CDMSource variable
     * 
     * @return true if CDMSource exists; false otherwise
     */
    public boolean hasCDMSource() {
        return ((this.CDMSource_ != null));
    }

    /**
     * This method is a getter for the label variable
     * 
     * @return the label variable
     * @throws an AttributeNotSetException is the attribute is not set
     */
    public String getLabel() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.label_ == null) {
            throw (new com.seldelor.platform.model.AttributeNotSetException());
        }
        return (this.label_);
    }

    /**
     * This method is a setter for the label variable
     * 
     * @param label Value to be set for the label variable
     */
    public void setLabel(String label) {
        this.label_ = label;
    }

    /**
     * This method checks the existence of the label variable
     * 
     * @return true if label exists; false otherwise
     */
    public boolean hasLabel() {
        return ((this.label_ != null));
    }

    /**
     * This method is a getter for the bidiFlag variable
     * 
     * @return the bidiFlag variable
     * @throws an AttributeNotSetException is the attribute is not set
     */
    public int getBidiFlag() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.bidiFlag_ == null) {
            throw (new com.seldelor.platform.model.AttributeNotSetException());
        }
        return (this.bidiFlag_.intValue());
    }

    /**
     * This method is a setter for the bidiFlag variable
     * 
     * @param bidiFlag Value to be set for the bidiFlag variable
     */
    public void setBidiFlag(int bidiFlag) {
        this.bidiFlag_ = new Integer(bidiFlag);
    }

    /**
     * This method checks the existence of the bidiFlag variable
     * 
     * @return true if bidiFlag exists; false otherwise
     */
    public boolean hasBidiFlag() {
        return ((this.bidiFlag_ != null));
    }

    /**
     * This method is a getter for the description variable
     * 
     * @return the description variable
     * @throws an AttributeNotSetException is the attribute is not set
     */
    public String getDescription() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.description_ == null) {
            throw (new com.seldelor.platform.model.AttributeNotSetException());
        }
        return (this.description_);
    }

    /**
     * This method is a setter for the description variable
     * 
     * @param description Value to be set for the description variable
     */
    public void setDescription(String description) {
        this.description_ = description;
    }

    /**
     * This method checks the existence of the description variable
     * 
     * @return true if description exists; false otherwise
     */
    public boolean hasDescription() {
        return ((this.description_ != null));
    }

    /**
     * This method is a getter for the guid variable
     * 
     * @return the guid variable
     */
    public Guid getGuid() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.guid_ == null) {
            throw (new com.seldelor.platform.model.AttributeNotSetException());
        }
        try {
            // A new Guid is parsed from the stored string on every call.
            return (new Guid((String) this.guid_));
        } catch (com.seldelor.platform.model.GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                    new Object[] { this.guid_ }));
            // A malformed guid is reported as AttributeNotSetException, whereas getCmdbSource
            // re-throws the format error.
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
    }

    /**
     * This method is a setter for the guid variable
     * 
     * @param guid Value to be set for the guid variable
     */
    public void setGuid(Guid guid) {
        // A null guid throws NullPointerException.
        this.guid_ = guid.toString();
    }

    /**
     * This method checks the existence of the guid variable
     * 
     * @return true if guid exists; false otherwise
     */
    public boolean hasGuid() {
        return ((this.guid_ != null));
    }

    /**
     * This method is a getter for the adminState variable
     * 
     * @return the adminState variable
     */
    public int getAdminState() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.adminState_ == null) {
            throw (new com.seldelor.platform.model.AttributeNotSetException());
        }
        return (this.adminState_.intValue());
    }

    /**
     * This method is a setter for the adminState variable
     * 
     * @param adminState Value to be set for the adminState variable
     */
    public void setAdminState(int adminState) {
        this.adminState_ = new Integer(adminState);
    }

    /**
     * This method checks the existence of the adminState variable
     * 
     * @return true if adminState exists; false otherwise
     */
    public boolean hasAdminState() {
        return ((this.adminState_ != null));
    }

    /**
     * This method is a getter for the sourceToken variable
     * 
     * @return the sourceToken variable
     * @throws an AttributeNotSetException is the attribute is not set
     */
    public String getSourceToken() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.sourceToken_ == null) {
            throw (new com.seldelor.platform.model.AttributeNotSetException());
        }
        return (this.sourceToken_);
    }

    /**
     * This method is a setter for the sourceToken variable
     * 
     * @param sourceToken Value to be set for the sourceToken variable
     */
    public void setSourceToken(String sourceToken) {
        this.sourceToken_ = sourceToken;
    }

    /**
     * This method checks the existence of the sourceToken variable
     * 
     * @return true if sourceToken exists; false otherwise
     */
    public boolean hasSourceToken() {
        return ((this.sourceToken_ != null));
    }

    /**
     * Gets the topmost jdo instances for the given class
     * <p>
     * 
     * @param ctx The context of the request
     * @param excludeSubclass true if subclasses are to be excluded, false
     *        otherwise
     * @return a Collection of all objects of the given class
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Only instances at the context's version are returned.
        Collection allInstances = getAll(AppConfigJdo.class,
                ctx.getVersion(), excludeSubclass, pm);

        return allInstances;
    }

    /**
     * Gets the topmost jdo instances for the given class and the the given
     * runId
     * <p>
     * 
     * @param ctx The context of the request
     * @param excludeSubclass true if subclasses are to be excluded, false
     *        otherwise
     * @return a Collection of all objects of the given class
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Results are also restricted to the run id of the current request.
        Collection allInstances = getAllWithRunId(AppConfigJdo.class,
                ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);

        return allInstances;
    }

    /**
     * Deletes the topmost jdo instances belonging to the topmost jdos which
     * have the deleted flag true.
     * <p>
     * 
     * @param ctx The context of the request
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Garbage collection is limited to jdos at the context's version.
        gcJdo(AppConfigJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Method that returns a map containing all the attributes of the object
     * 
     * @return Map of all the attributes of the object
     */
    public Map getAllAttributes() {
        // Unset attributes are left out of the map. cmdbSource, createdBy, lastModifiedBy and
        // lastModifiedTime can map to null.
        Map attributes = new HashMap<String, Object>(13);

        attributes.put("deleted", new Boolean(this.getDeleted()));
        attributes.put("version", new Long(this.getVersion()));

        try {
            attributes.put("cmdbSource", this.getCmdbSource());
        } catch (com.seldelor.platform.model.GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }

        try {
            if (this.hasContent()) {
                attributes.put("content", this.getContent());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasParent()) {
                attributes.put("parent", this.getParent());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasManagedSystemName()) {
                attributes.put("managedSystemName", this.getManagedSystemName());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasContextIp()) {
                attributes.put("contextIp", this.getContextIp());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        attributes.put("createdBy", this.getCreatedBy());

        try {
            if (this.hasObjectType()) {
                attributes.put("objectType", this.getObjectType());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasBidiFormat()) {
                attributes.put("bidiFormat", this.getBidiFormat());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasCDMSource()) {
                attributes.put("CDMSource", this.getCDMSource());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasLabel()) {
                attributes.put("label", this.getLabel());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasBidiFlag()) {
                attributes.put("bidiFlag", new Integer(this.getBidiFlag()));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasDescription()) {
                attributes.put("description", this.getDescription());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasGuid()) {
                attributes.put("guid", this.getGuid());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasAdminState()) {
                attributes.put("adminState", new Integer(this.getAdminState()));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

        try {
            if (this.hasSourceToken()) {
                attributes.put("sourceToken", this.getSourceToken());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasDisplayName()) {
                // The name is included only when it is already set, so building this map never
                // generates a name or writes one back.
                attributes.put("displayName", this.getDisplayName());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        attributes.put("lastModifiedBy", this.getLastModifiedBy());

        return attributes;
    }

    /**
     * Generate display name of this object based on naming rules
     * 
     * @return String representing the generated display name
     */
    public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
        String name = "";
        String contentName = "";

        // getContent throws AttributeNotSetException when content is unset, so the exception
        // escapes from here.
        if (this.getContent() != null) {
            contentName = "" + ((BaseJdo) this.getContent()).generateDisplayName();
        }
        name = name + contentName;
        // The name is just the content's display name, purified. A content named "web" gives the
        // purified form of "web".
        return purifyString(name, 192);
    }

    /**
     * Implementation of the persist method
     */
    static public AppConfigJdo persistJdo(AppConfig obj,
                                          TopologyActionContext ctx) throws GuidExistsException, java.rmi.AccessException,
        MissingKeyException {
        // A fresh source-token map is used here and thrown away. persistJdo2 returns it instead.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Static alternative to the persist method
     * 
     * This static implementation will orchestrate the bidirectional persist of
     * both parent and child
     */
    static public AppConfigJdo persistJdo(AppConfig obj, Map stknGuidMap,
                                          TopologyActionContext ctx) throws GuidExistsException, java.rmi.AccessException,
        MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        java.util.List guidMap = null;
        try {
            // Any failure in guid computation, merging or correlation is logged and
            // reported as a MissingKeyException, so nothing is persisted from a null or
            // partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // Guid aliasing is gated by the same property both before the persist, through
            // correlateGuids, and after the store update, through updateGuids.
            if (Props.getTopomgrGuidAliasing()) correlateGuids(guidMap);
        } catch (java.lang.Throwable ex) {
            // no guid map was computed
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Every change from the whole object graph is collected in this one map and applied in a
        // single store update after all of it is queued.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Persist the object itself
        AppConfigJdo jdo = AppConfigJdo.persistJdo(obj, guidMap, ctx,
                new HashSet(), updateMap, stknGuidMap);

        // Update the persistent store now
        updatePersistentStore(updateMap, ctx);

        // Update with new GUIDs that might be needed
        log_.debug("Updating GUIDs");
        // Guids are updated only after the store has been written, so the aliasing sees the
        // persisted jdos.
        if (Props.getTopomgrGuidAliasing()) updateGuids(guidMap);
        log_.debug("Updating GUIDs - done");

        return (jdo);
    }

    /**
     * Implementation of the persist method with additional set input parameter
     * to track Jdos to be persisted
     * 
     * @param obj AppConfig object to be checked/persisted
     * @param ctx The context of the request
     * @param processedObjs set of objects already processed
     * @return AppConfigJdo object after persisting passed in obj
     * @throws MissingKeyException
     * @throws java.rmi.AccessException
     */
    static public AppConfigJdo persistJdo(AppConfig obj, List guidMap,
                                          TopologyActionContext ctx, Set processedObjs,
                                          JdoUpdateMap updateMap, Map stknGuidMap) throws GuidExistsException, java.rmi.AccessException,
        MissingKeyException {

        //
        // Find out the parent object and persist the parent object
        //
        try {
            // The parent is persisted before this object is looked up. Store writes are deferred
            // until the whole graph is queued, so a parent created in this pass can only be found
            // through updateMap when updateJdoByObj links it below.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap);
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        //
        // Audit Log and Persistence Manager Objects
        //
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        //
        // Check if the jdo exists
        //
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        AppConfigJdo jdo = null;

        if (existingJdo == null) { // Need to create the object

            // A new jdo takes the top guid from the computed guid results. Without one the object
            // cannot be keyed, and nothing is created.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            // Create an object of the class AppConfigJdo
            jdo = new AppConfigJdo(masterGuid, ctx);

            // Update source token and master guid mapping
            try {
                // An object with a source token maps that token to its guid. Objects without a
                // token are gathered as a Set of guids under the "" key, so readers of this map
                // must expect a Guid or a Set depending on the key.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("", guids);
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Add this jdo as new Jdo to the update map
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID "
                    + masterGuid);

            // The new jdo was registered in updateMap first, so lookups made during this call find
            // it by guid before it reaches the store. updateNow false only queues the field
            // writes, and overwrite is true because a new jdo has no values to keep.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                    stknGuidMap, false, true);

        } else {
            // An object was found, need to check if that object is an
            // instance of the exact class we are looking for or a superclass.
            // The latter is tricky. If the class is of a superclass, then
            // we need to correspondingly create a subclass and auto-generate
            // the relevant GUIDs and keys

            // Add this jdo as No-Op Update So that a commit will happen at the
            // very end
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Update source token and master guid mapping
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.put("", guids);
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Set overwrite flag
            boolean overwrite = existingJdo.getDeleted()
                    || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();

            // Check if JDO is marked for deletion, UNDELETE it if necessary
            if (existingJdo.getDeleted()) {
                // A deleted jdo is revived in place rather than recreated. Being deleted also
                // forces overwrite, so values kept from before the deletion are replaced by this
                // request's values.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "deleted", new Boolean(false)));
            }

            // Update priority if necessary
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // Lower numbers mean higher priority. Overwrite holds when the request priority is
                // equal or better, but the stored priority moves only when it is strictly better.
                // With a stored priority of 5, a request at 3 overwrites and sets priority 3. A
                // request at 5 overwrites and keeps 5. A request at 7 does not overwrite, so only
                // unset fields get filled.
                updateMap.add(
                        existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "priority",
                                new Integer(ctx.getRequestContext().getPriority())));
            }

            // Check if the object found is an instance of the exact class
            // that is being looked for
            if (AppConfigJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // object is an instance of the same class as the search class
                // or a subclass of the same.
                jdo = (AppConfigJdo) existingJdo;
                // An existing jdo of this class or a subclass is reused in place, and the computed
                // overwrite decides whether its set fields are replaced.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                        stknGuidMap, false, overwrite);
                // The run id is refreshed only in this branch. The morph and replace branches get
                // the current run id from the constructor instead.
                if (jdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "runId",
                            new Long(ctx.getRequestContext().getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(
                    AppConfigJdo.class)) { // Special Handling to Morph
                // If the subclass jdo is found, then we need to create a
                // new jdo and change the existing one into a super-class
                // instance, by transferring both containments and attributes
                log_.debug("Need to morph - Object exists with super class "
                        + existingJdo.getClass());

                try {
                    // Create a new jdo. This will have to be fixed when
                    // GUID is changed.
                    jdo = new AppConfigJdo(existingJdo.getGuid(), ctx);
                    // The pk is taken from the superclass row, not the one the constructor
                    // derived, so the morphed jdo keeps the stored key. copyJdo leaves pk alone,
                    // so this line is what carries it over.
                    jdo.setPk(existingJdo.getPk());
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Now create a copy of the superclass object
                existingJdo.copyJdo(jdo, updateMap);

                // Special Morphing Logic now
                morphJdo(existingJdo, jdo, updateMap);

                // Now handle any other import jdo bookkeeping needed
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                        stknGuidMap, false, overwrite);

            } else {
                // We are looking for a class but we cannot find a related
                // class. In this case, we shall delete the existing jdo
                // and create a new one
                log_.debug("Want class AppConfigJdo, got "
                        + existingJdo.getClass().getName());

                // Remove the existing jdo
                updateMap.add(
                        existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "deleted",
                                new Boolean(true)));

                // For an unrelated class, the old jdo is queued as deleted and a new one reuses
                // its guid. If that guid cannot be read, jdo stays null and the method goes on to
                // the lookup below.
                try {
                    jdo = new AppConfigJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                            updateMap, stknGuidMap, false, overwrite);

                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    // Should never happen
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        //
        // Now the jdo has been found, now check if need to add this instance
        // or it exists.
        // Now check if this is the jdo object that needs to be added
        //
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        AppConfigJdo objToReturn = (foundJdo instanceof AppConfigJdo) ? (AppConfigJdo) foundJdo : null;

        // The returned instance comes from a second lookup, not from the local jdo, so callers get
        // whatever updateMap or the store now holds for this key. When nothing is found, a
        // diagnostic search is run and logged, and null is returned.
        if (objToReturn == null || !(objToReturn instanceof AppConfigJdo)) { // very
            // unlikely
            // condition
            // if
            // there
            // is an
            // error
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.6", new Object[] { "AppConfigJdo" }));
        }

        return (objToReturn);

    }

    /**
     * Alternative persist that also returns a map of source token keys and
     * corresponding GUIDs generated for those tokens
     * 
     * @param obj AppConfig object to be checked/persisted
     * @param ctx The topology action context of the request
     * @return Map of source tokens and GUIDs
     */
    static public Map persistJdo2(AppConfig obj,
                                  TopologyActionContext ctx) throws GuidExistsException, java.rmi.AccessException,
        MissingKeyException {

        // Each key is a source token mapped to its guid, except the "" key, which holds a Set of
        // guids for objects without a token.
        Map stknGuidMap = new HashMap();

        persistJdo(obj, stknGuidMap, ctx);

        return (stknGuidMap);

    }

    /**
     * Get the jdo instance of the given object by GUID. This is a wrapper
     * around getJdoByGuid(Guid, TopologyActionContext)
     * <p>
     * 
     * @param obj AppConfig object to be retrieved
     * @param ctx The current topology action context
     * @return the found Jdo object or null if a corresponding object could not
     *         be found
     */
    static public BaseJdo getJdoByGuid(AppConfig obj,
                                       TopologyActionContext ctx) {
        try {
            // Objects without a guid give null, and no GUID alias lookup is made.
            if (obj.hasGuid() && obj.getGuid() != null) {
                return (getJdoByGuid(obj.getGuid(), ctx));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException agex) {
            // Should not happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), agex);
        }
        return (null);
    }

    /**
     * Get the jdo instance of the given object from the store
     * <p>
     * 
     * @param obj AppConfig object to be retrieved
     * @param ctx The current topology action context
     * @return the found Jdo object or null if a corresponding object could not
     *         be found
     * @throws MissingKeyException
     */
    static public BaseJdo getJdo(AppConfig obj, TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        java.util.List guidMap = null;
        try {
            // If guid computation fails, null is returned, so callers cannot tell this case from
            // an object that is not found.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (java.lang.Throwable ex) {
            // no guid map was computed
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return (null);
        }

        // Find out the master Guid, if it exists
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // A null master guid with a non-null top guid means the key exists but has no stored
        // master, so null is returned. Only a missing top guid throws.
        if (masterGuid == null) { // does not exist
            if (getTopGuid(guidMap, obj) == null) { // missing key
                throw new MissingKeyException();
            }
            return (null);
        }

        try {
            return (getJdoByGuidInternal(masterGuid, ctx));
        } catch (java.lang.Throwable ex) {
            // lookup by guid failed
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return (null);
        }

    }

    /**
     * Get the jdo instance of the given object by GUID
     * <p>
     * 
     * @param guid The GUID to search for
     * @param ctx The current topology action context
     * @return the found Jdo object or null if a corresponding object could not
     *         be found
     */
    static public BaseJdo getJdoByGuid(Guid guid,
                                       TopologyActionContext ctx) {
        try {

            // Find out the master Guid, if it exists

            Guid master = GuidAliasing.findMaster(guid);

            // The guid is resolved through GuidAliasing to its master before the query. A guid
            // with no master gives null without touching the store.
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppConfigJdo not found : " + guid);
                return (null);
            }

            return (getJdoByGuidInternal(master, ctx));

        } catch (java.lang.Exception ae) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ae);
            return (null);
        }
    }

    /**
     * Get the jdo instance of the given object by GUID
     * <p>
     * 
     * @param guid The GUID to search for
     * @param ctx The current topology action context
     * @return the found Jdo object or null if a corresponding object could not
     *         be found
     */
    static protected BaseJdo getJdoByGuidInternal(Guid guid,
                                                  TopologyActionContext ctx) {
        try {

            // The guid is bound as a query parameter, but the context version is concatenated into
            // the filter. Only the copy at that version matches, with 0 being the live copy.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

            BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
                    AppConfigJdo.class, ctx.getPersistenceManager());

            if (result != null) {
                log_.debug(OBJECT_CLASS_NAME
                        + " found : " + guid);
                return (result);
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.AppConfigJdo"
                        + " not found - " + filter);
            }

        } catch (java.lang.Exception ae) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ae);
        }

        return (null);
    }

    /**
     * Implementation of the find method
     */
    static public BaseJdo findJdo(AppConfig obj, List guidMap,
                                  TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // First see if they are in our updated list of objects for this update.
        Guid guid = getTopGuid(guidMap, obj);
        // Without a top guid the object has no identity to look up, so the lookup fails with
        // MissingKeyException instead of returning null.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Jdos pending in updateMap are searched before the store because new jdos are not written
        // until the store update. This is a linear scan over every pending jdo.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo updatedJdo = (BaseJdo) iter.next();
            try {
                // A pending jdo whose guid cannot be read is logged and skipped, and the scan
                // continues.
                if (updatedJdo.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + updatedJdo + " for object "
                            + obj + " with GUID " + guid);
                    return (updatedJdo);
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ae) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ae);
            }
        }

        // We did not find the object in this updateMap. Let us look in
        // the store

        Guid masterGuid = getMasterGuid(guidMap, obj);
        // The store is searched by master guid, not top guid.
        if (masterGuid == null) { // very unlikely
            return (null);
        }

        return (getJdoByGuidInternal(masterGuid, ctx));

    }

    /**
     * Find method that chooses between GUID keys and the Jdo matching algorithm
     * to find the specific Jdo that matches the obj that is passed in
     * 
     * @param obj AppConfig for the jdo to find
     * @param ctx The context of the request
     * @param updateMap Map with jdos being updated
     * @return BaseJdo matching obj
     * @throws MissingKeyException
     */
    static public BaseJdo findJdo(AppConfig obj,
                                  TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        boolean missingKey = false;

        //
        // We first check if there is an object that matches exactly
        //
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) { // Match was found
                return (jdo);
            }

        } catch (MissingKeyException mkex) { // Missing Key
            missingKey = true;
        }

        if (missingKey) { // No exact match and key info was missing
            // The MissingKeyException is re-thrown with the class name added. A lookup that simply
            // finds nothing still returns null.
            throw new MissingKeyException(OBJECT_CLASS_NAME);
        }

        return (null);

    }

    /**
     * Method that finds the specific exact Jdo matching the obj that is passed
     * in, if there is any such object
     * 
     * @param obj AppConfig for the jdo to find
     * @param ctx The context of the request
     * @param updateMap Map with jdos being updated
     * @return BaseJdo matching obj
     * @throws MissingKeyException
     */
    static public BaseJdo findSpecificJdo(AppConfig obj,
                                          TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        Map objKeys = null;
        try {

            // First see if they are in our updated list of objects for this
            // update.
            Set updatedJdos = updateMap.getJdos();

            // Get the object child keys
            objKeys = getJdoKeys(obj, ctx, updateMap);

            // The keys are computed once and compared against every AppConfigJdo pending in
            // updateMap. The store is searched only when none of them matches.
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo updatedJdo = (BaseJdo) iter.next();
                if (updatedJdo instanceof AppConfigJdo) {
                    if (((AppConfigJdo) updatedJdo).sameJdo(obj, objKeys, ctx,
                            updateMap)) {
                        return (updatedJdo);
                    }
                }
            }

            // Now look for the object in store
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return (jdo);
            }

        } finally {
            // free memory
            if (objKeys != null) {
                // The keys map is cleared in finally so its references are dropped even when a
                // MissingKeyException leaves this method.
                objKeys.clear();
                objKeys = null;
            }
        }

        return (null); // No Exact Match Found

    }

    /**
     * Diagnostic variant of findJdo, called from persistJdo after a failed lookup. It logs each
     * key mismatch instead of only reporting whether a match exists.
     */
    static public BaseJdo findJdoTest(AppConfig obj,
                                      TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) { // Match was found
            return (jdo);
        }

        return (null);

    }

    static public BaseJdo findSpecificJdoTest(AppConfig obj,
                                              TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // First see if they are in our updated list of objects for this update.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo updatedJdo = (BaseJdo) iter.next();
            if (updatedJdo instanceof AppConfig) {
                if (((AppConfigJdo) updatedJdo).sameJdoTest(obj, ctx, updateMap)) {
                    return (updatedJdo);
                }
            }
        }

        // Now look for the object in store
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return (jdo);
        }

        return (null); // No Exact Match Found

    }

    /**
     * Method that compares this Jdo object with the Jdo objects corresponding
     * to the keys passed in
     * 
     * @param obj AppConfig for which the Jdo is being acquired
     * @param objKeys Map of child keys
     * @param ctx The context of the request
     * @param updateMap Map with jdos being updated
     * @return boolean indicating if the passed in keys map identically with the
     *         object keys
     */
    public boolean sameJdo(AppConfig obj, Map objKeys,
                           TopologyActionContext ctx, JdoUpdateMap updateMap) {

        boolean notSame = false;

        //
        // Go through each key to see if matches
        //
        // Check content obj
        if (!notSame) {
            // content is the only identifying key. A missing or null content key makes the objects
            // not the same.
            if (objKeys.get("content") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("content");
                // findLatestValue is used so a content change already queued in updateMap counts,
                // not just the stored field.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "content",
                        this.content_, updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                // Missing Key variable
                notSame = true;
            }
        }

        // Now based on the state see if there was a match
        if (!notSame) {
            return (true);
        }

        return (false);

    }

    //
    // Find method for find using this object as the key
    // Just a Debug version of the actual find
    //
    public boolean sameJdoTest(AppConfig obj, TopologyActionContext ctx,
                               JdoUpdateMap updateMap) throws MissingKeyException {

        //
        // Go through each key to see if matches
        //
        boolean notSame = false;

        // Check content obj
        if (!notSame) {
            try {
                // Here an obj without content passes the key check. sameJdo treats the same case
                // as a mismatch.
                if (obj.hasContent()) {
                    BaseJdo objVal = LogicalContentJdo.findJdo(
                            obj.getContent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "content",
                            this.content_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(
                                TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.E.8", new Object[] {
                                                OBJECT_CLASS_NAME,
                                                jdoVal, objVal }), new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,
                                "content" }), new Exception());
                notSame = true;
            }
        }

        // Now based on the state see if there was a match
        if (!notSame) {
            return (true);
        }

        return (false);

    }

    /**
     * Method to get the jdo children of the key values of the passed in object
     * that have a corresponding object
     * 
     * @param obj AppConfig object being looked at
     * @param ctx The context of the request
     * @param updateMap Map with jdos being updated
     * @return Map of keys. Map with child object key names and values
     */
    public static Map getJdoKeys(AppConfig obj,
                                 TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            // The content key is present only when obj has content. Its value is null when no
            // matching jdo exists, and sameJdo treats that as a missing key. Lookup failures are
            // logged and the key is left out.
            if (obj.hasContent()) {
                keys.put("content", LogicalContentJdo.findJdo(
                        obj.getContent(), ctx, updateMap));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[] { OBJECT_CLASS_NAME, "content" }),
                    new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        return (keys);
    }

    /**
     * This method compares this Jdo object to the other Jdo object passed in to
     * check if they are similar to one another. Two objects are considered
     * similar if they have the same identifying attributes and they can differ
     * on the non-key attributes. If either content containment is null, the
     * objects are not considered similar.
     * 
     * @param obj AppConfigJdo object to be compared with
     * @return true if all key attributes match
     */
    public boolean similarJdo(AppConfigJdo obj) {

        // If the object is null, then they are not similar
        if (obj == null) return (false);

        boolean notSimilar = false;

        // Check for content containment
        if (!notSimilar) {
            // Content is the only key. A null content on either side makes the two jdos not
            // similar, even when both are null.
            if (this.content_ == null || obj.content_ == null) {
                notSimilar = true;
            } else if (!this.content_.similarJdo(obj.content_)) {
                notSimilar = true;
            }
        }

        // Now based on the state see if there were key mismatches
        if (!notSimilar) {
            return (true);
        }

        return (false);

    }

    /**
     * Method to update the JDO attributes
     *
     * @param obj AppConfig from which the attributes need to be copied
     * @param updateNow if true, the fields of this jdo are also set
     *        immediately
     * @param overwrite if true, existing values are replaced
     */
    public void updateJdoByObj(AppConfig obj, List guidMap,
                               TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
                               Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {

        // This guard stops repeated work and endless recursion when the object graph has cycles.
        // An object already handled in this pass is skipped entirely.
        if (processedObjs.contains(obj)) {
            // If the Jdo being updated has already been processed
            // for updates
            return;
        }

        try {
            // The format already stored on this jdo wins over the request's format. The fixed
            // literal is used only when both are null.
            String bidiFormat = null;
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }

            // set the default bidiFormat to ILYNN
            // if none was obtained from the jdo or the request context
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }
            // The request's flag is read before obj's flag is forced to 3. Every per-attribute
            // transformation below tests this request value, not the flag on obj.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();

            // Set the Bidi attributes on the object
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);

            //
            // Process childless containments
            //

            // Now check the object's containments one by one
            try {
                // The content is persisted even when it will not be linked. It is linked only when
                // this jdo has no content yet or overwrite holds.
                if (obj.hasContent()) {
                    // Make sure the containment is processed
                    BaseJdo bj = (LogicalContentJdo) persistOther(
                            obj.getContent(), guidMap, ctx, processedObjs,
                            updateMap, stknGuidMap);

                    // if existing is not set or overwrite is set to true,
                    // replace the existing one
                    if (this.content_ == null || overwrite) {
                        // update the contains relation relationship
                        updateMap.add(this, new JdoObjectUpdate(this,
                                "content", bj, false, Contains.class, false));

                        // update the containment immediately if commit is
                        // to be done immediately
                        if (updateNow) {
                            // With updateNow false, only the queued update changes the field, and
                            // that happens when updateMap is applied to the store.
                            this.content_ = (LogicalContentJdo) bj;
                        }
                    }
                }

            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                // Attribute not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            //
            // Now make sure all the relationships of the object are processed
            // so
            // that the corresponding refers and refersOld attributes are set
            //

            // In order to avoid infinite loops make sure that we also include
            // the parent/children (just like any other containment)
            // Add this object to the list of processed objects
            processedObjs.add(obj);

            //
            // The object needs to have its parent AppServer set. The other
            // side of the containment needs to be made taken care of here
            // by using the configContents containment on the AppServer
            //
            try {
                // obj is already in processedObjs at this point, so a path from the parent back to
                // this object stops at the guard at the top.
                if (obj.hasParent()) {
                    AppServerJdo parentJdo = (AppServerJdo) AppServerJdo.findJdo(
                            obj.getParent(), guidMap, ctx, updateMap);
                    if (parentJdo != null) {
                        // The parent link is queued whenever the parent jdo is found, whatever
                        // overwrite is. The reverse configContents entry is added only when no
                        // parent is set yet or overwrite holds.
                        updateMap.add(this, new JdoParentUpdate(this, "parent",
                                parentJdo, null, false));
                        if ( this.parentAppConfig_==null || overwrite ) {
                          if ( updateNow ) {
                            log_.debug("Updating Now parentAppConfig");
                            this.parentAppConfig_ = parentJdo;
                          }
                          updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo,
                              "configContents", this, ConfiguredUsing.class, false));
                          // Make sure that the existing children actually get
                          // written into the store.
                          java.util.List xl = parentJdo.configContents_;

                          // Each existing child of the parent gets a no-op update so it is written
                          // in the same commit as the changed configContents list.
                          if (xl != null) {
                            Iterator xlIter = xl.iterator();
                            while (xlIter.hasNext()) {
                              BaseJdo xlJdo = (BaseJdo) xlIter.next();
                              updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                            }
                          }
                        }
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                // Attribute not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            //
            // Process the attributes
            //

            // Now handle the singleton attributes
            try {
                if (obj.hasManagedSystemName()) {
                    if (this.managedSystemName_ == null || overwrite) {

                        // The string is purified before the bidi transformation, so the
                        // transformation works on the purified text. The same order holds for
                        // every string attribute below.
                        String strVal = purifyString(
                                obj.getManagedSystemName(), 192);
                        if (obj.hasBidiFormat() && bidiFlag!=3) {
                            log_.debug("BiDi Transf of" + "managedSystemName");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "managedSystemName", strVal));
                        // update attribute immediately if commit is
                        // to be done immediately
                        if (updateNow) {
                            this.managedSystemName_ = strVal;
                        }
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                // Attribute not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasContextIp()) {
                    if (this.contextIp_ == null || overwrite) {

                        String strVal = purifyString(obj.getContextIp(),
                                192);
                        if (obj.hasBidiFormat() && bidiFlag!=3) {
                            log_.debug("BiDi Transf of" + "contextIp");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                        }

                        updateMap.add(
                                this,
                                new JdoPrimitiveUpdate(this, "contextIp", strVal));

                        // update attribute immediately if commit is
                        // to be done immediately
                        if (updateNow) {
                            this.contextIp_ = strVal;
                        }
                    }
                }

            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                // Attribute not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // The object does not have this attribute paramaterized by system,
            // so we
            // don't compare it
            // However, we store the new value always, as no comparison can be
            // made by the system
            try {
                // objectType is replaced every time, whether or not it is already set and
                // regardless of overwrite. Errors reading it are dropped without logging.
                if (obj.hasObjectType()) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "objectType", obj.getObjectType()));
                    // update attribute immediately if commit is
                    // to be done immediately
                    if (updateNow) {
                        this.objectType_ = obj.getObjectType();
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            }

            try {
                if (obj.hasBidiFormat()) {
                    if (this.bidiFormat_ == null || overwrite) {

                        String strVal = purifyString(obj.getBidiFormat(),
                                192);
                        if (obj.hasBidiFormat() && bidiFlag!=3) {
                            log_.debug("BiDi Transf of" + "bidiFormat");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                        }

                        updateMap.add(
                                this,
                                new JdoPrimitiveUpdate(this, "bidiFormat", strVal));

                        // update attribute immediately if commit is
                        // to be done immediately
                        if (updateNow) {
                            this.bidiFormat_ = strVal;
                        }
                    }
                }

            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                // Attribute not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasCDMSource()) {
                    if (this.CDMSource_ == null || overwrite) {

                        String strVal = purifyString(obj.getCDMSource(),
                                192);
                        if (obj.hasBidiFormat() && bidiFlag!=3) {
                            log_.debug("BiDi Transf of" + "CDMSource");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                        }
                        updateMap.add(
                                this,
                                new JdoPrimitiveUpdate(this, "CDMSource", strVal));

                        // update attribute immediately if commit is
                        // to be done immediately
                        if (updateNow) {
                            this.CDMSource_ = strVal;
                        }
                    }
                }

            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                // Attribute not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLabel()) {
                    if (this.label_ == null || overwrite) {

                        String strVal = purifyString(obj.getLabel(),
                                192);
                        if (obj.hasBidiFormat() && bidiFlag!=3) {
                            log_.debug("BiDi Transf of" + "label");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                        }

                        updateMap.add(
                                this,
                                new JdoPrimitiveUpdate(this, "label", strVal));

                        // update attribute immediately if commit is
                        // to be done immediately
                        if (updateNow) {
                            this.label_ = strVal;
                        }
                    }
                }

            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                // Attribute not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasBidiFlag()) {
                    if (this.bidiFlag_ == null || overwrite) {

                        // bidiFlag is stored as given, with no purification or bidi
                        // transformation.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "bidiFlag", new Integer(obj.getBidiFlag())));
                        // update attribute immediately if commit is
                        // to be done immediately
                        if (updateNow) {
                            this.bidiFlag_ = new Integer(obj.getBidiFlag());
                        }

                    }
                }

            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                // Attribute not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasDescription()) {
                    if (this.description_ == null || overwrite) {

                        // description goes through purifyBlob, not through purifyString with 192
                        // like the other string attributes.
                        String strVal = purifyBlob(obj.getDescription());
                        if (obj.hasBidiFormat() && bidiFlag!=3) {
                            log_.debug("BiDi Transf of" + "description");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                        }
                        updateMap.add(
                                this,
                                new JdoPrimitiveUpdate(this, "description",
                                        strVal));

                        // update attribute immediately if commit is
                        // to be done immediately
                        if (updateNow) {
                            this.description_ = strVal;
                        }
                    }
                }

            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                // Attribute not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasAdminState()) {
                    if (this.adminState_ == null || overwrite) {

                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "adminState", new Integer(obj.getAdminState())));

                        // update attribute immediately if commit is
                        // to be done immediately
                        if (updateNow) {
                            this.adminState_ = new Integer(obj.getAdminState());
                        }
                    }
                }

            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                // Attribute not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasSourceToken()) {
                    if (this.sourceToken_ == null || overwrite) {

                        String strVal = purifyString(obj.getSourceToken(),
                                192);
                        if (obj.hasBidiFormat() && bidiFlag!=3) {
                            log_.debug("BiDi Transf of" + "sourceToken");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                        }
                        updateMap.add(
                                this,
                                new JdoPrimitiveUpdate(this, "sourceToken",
                                        strVal));

                        // update attribute immediately if commit is
                        // to be done immediately
                        if (updateNow) {
                            this.sourceToken_ = strVal;
                        }
                    }
                }

            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                // Attribute not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        } catch (Exception ex) {
            // Any other failure is wrapped as a MissingKeyException. Updates queued for earlier
            // attributes stay in updateMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Throw Exception
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex; // par for the course, just
                // rethrow
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
        return;
    }

    /**
     * Method that copies this jdo to the copyToJdo that is passed in., but does
     * not update the Persistence Store
     * 
     * @param copyToJdo the BaseJdo into which the current Jdo's attributes
     *        and OID and OIDs of all the children JDOs are copied into
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A target of another class is logged and left unchanged.
        if (!(copyToJdo instanceof AppConfigJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        AppConfigJdo jdo = (AppConfigJdo) copyToJdo;
        try {
            // Now handle the singleton attributes
            if (this.content_ != null) {
                // checkForMorphTarget lets the copy point at the morphed replacement of the
                // content, if there is one. The parent is copied as is.
                jdo.content_ = (LogicalContentJdo) updateMap.checkForMorphTarget(this.content_);
            }
            if (this.parentAppConfig_ != null) {
                jdo.parentAppConfig_ = this.parentAppConfig_;
            }
            if (this.managedSystemName_ != null) {
                jdo.managedSystemName_ = this.managedSystemName_;
            }
            if (this.cmdbSource_ != null) {
                jdo.cmdbSource_ = this.cmdbSource_;
            }
            if (this.contextIp_ != null) {
                jdo.contextIp_ = this.contextIp_;
            }
            if (this.createdBy_ != null) {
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
            // Only non-null fields are copied, so the target keeps its own values where this jdo
            // has none. version, pk, deleted, run id, priority and cmdbSource are never copied.
            if (this.guid_ != null) {
                jdo.guid_ = this.guid_;
            }
            if (this.adminState_ != null) {
                jdo.adminState_ = this.adminState_;
            }
            if (this.lastModifiedTime_ != null) {
                jdo.lastModifiedTime_ = this.lastModifiedTime_;
            }
            if (this.sourceToken_ != null) {
                jdo.sourceToken_ = this.sourceToken_;
            }
            if (this.displayName_ != null) {
                jdo.displayName_ = this.displayName_;
            }
            if (this.lastModifiedBy_ != null) {
                jdo.lastModifiedBy_ = this.lastModifiedBy_;
            }
        } catch (Exception ex) {
            // A failure partway through is logged and leaves a partial copy.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Method to remove jdo references from the jdo; this class has no
     * references to remove
     * 
     * @param ctx The Topology Action Context
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
    }

    /**
     * Method to remove jdo references from the jdo; this class has no
     * references to remove
     * 
     * @param ctx The Topology Action Context
     * @param removedGuidSet containing guids of objects for which jdo objects
     *        have been removed from the store
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
    }

    /**
     * Method to delete jdo references; this class has no references to
     * delete
     * 
     * @param ctx The Topology Action Context
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
    }

    /**
     * Method to delete jdo references; this class has no references to
     * delete
     * 
     * @param ctx The Topology Action Context
     * @param removedGuidSet containing guids of objects for which jdo objects
     *        have been removed from the store
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
    }

    /**
     * Method to restore the object from mark for deletion
     * 
     * @param ctx The Topology Action Context
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the deleted flag. No references are rebuilt.
        undelete();
    }

    /**
     * Method to compare the object to the passed in object
     * 
     * @param o BaseJdo object to be compared with
     * @param includeDynamic if true, include dynamic attributes (ie
     *        attributes that change often between discovery runs) in the
     *        comparison
     * @param includeDeep if true, then containment children are to be
     *        included in the comparison, else only one level comparison is done
     * @return ObjectCompareResults holding the differences
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep) {
        return (compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
    }

    /**
     * Method to compare the object to the passed in object
     * 
     * @param o BaseJdo object to be compared with
     * @param includeDynamic if true, include dynamic attributes (ie
     *        attributes that change often between discovery runs) in the
     *        comparison
     * @param includeDeep if true, then containment children are to be
     *        included in the comparison, else only one level comparison is done
     * @param refMap tree map of already processed jdos
     * @return ObjectCompareResults holding the differences
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep, TwoDimensionalMap refMap) {

        // Check if this pair has already been accounted for
        if (refMap.get(this, o) != null) { // already compared
            // A pair already in refMap returns empty results, which stops endless recursion
            // through cyclic containments.
            return (new ObjectCompareResults(this, o));
        }

        ObjectCompareResults results = new ObjectCompareResults(this, o);
        refMap.put(this, o, results);

        AppConfigJdo obj;
        try {
            // Try a typecast
            obj = (AppConfigJdo) o;
        } catch (Exception ex) { // not the same type
            // An object of another type is returned with no differences recorded.
            return (results);
        }

        // Check for content containment
        if (this.content_ == null && obj.content_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppConfigJdo - Diff = content");
            results.addNestedResults("content", new ObjectCompareResults(null,
                    obj.content_));
        } else if (this.content_ != null && obj.content_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppConfigJdo - Diff = content");
            results.addNestedResults("content", new ObjectCompareResults(
                    this.content_, null));
        } else if (this.content_ == null && obj.content_ == null) {
            // they both are NULL, so equal
        } else { // both are non-null
            // The same refMap is passed down, so pairs reached through content are compared only
            // once.
            ObjectCompareResults nestedResults = this.content_.compareJdo(
                    obj.content_, includeDynamic, includeDeep, refMap);
            if (!nestedResults.isEmpty()) {
                results.addNestedResults("content", nestedResults);
            }
        }

        // Now compare the singleton attributes
        if (this.managedSystemName_ != null || obj.managedSystemName_ != null) {
            // Only content and the attributes below are compared. contextIp, objectType,
            // CDMSource, displayName, cmdbSource, version, pk, deleted, run id and priority are
            // not. A null on one side counts as a difference, while null on both sides does not.
            if (this.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(null, obj.managedSystemName_));
            } else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(this.managedSystemName_,
                                null));
            } else if (!this.managedSystemName_.equals(obj.managedSystemName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppConfigJdo"
                        + " - Diff = managedSystemName");
                results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(this.managedSystemName_,
                                obj.managedSystemName_));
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
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppConfigJdo - Diff = createdBy");
                results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(this.createdBy_,
                                obj.createdBy_));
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
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppConfigJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(this.bidiFormat_,
                                obj.bidiFormat_));
            }
        }

        if (this.label_ != null || obj.label_ != null) {
            if (this.label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(
                        null, obj.label_));
            } else if (obj.label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(
                        this.label_, null));
            } else if (!this.label_.equals(obj.label_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppConfigJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(
                        this.label_, obj.label_));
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
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppConfigJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                        this.bidiFlag_, obj.bidiFlag_));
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
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppConfigJdo - Diff = description");
                results.addNestedResults("description",
                        new PrimitiveCompareResults(this.description_,
                                obj.description_));
            }
        }

        if (this.guid_ != null || obj.guid_ != null) {
            if (this.guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(
                        null, obj.guid_));
            } else if (obj.guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(
                        this.guid_, null));
            } else if (!this.guid_.equals(obj.guid_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppConfigJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(
                        this.guid_, obj.guid_));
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
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppConfigJdo - Diff = adminState");
                results.addNestedResults("adminState",
                        new PrimitiveCompareResults(this.adminState_,
                                obj.adminState_));
            }
        }

        // lastModifiedTime is part of the comparison, so two copies that differ only in timestamp
        // still report a difference.
        if (this.lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
            if (this.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(null, obj.lastModifiedTime_));
            } else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(this.lastModifiedTime_,
                                null));
            } else if (!this.lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppConfigJdo - Diff = lastModifiedTime");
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
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppConfigJdo - Diff = sourceToken");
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
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppConfigJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(this.lastModifiedBy_,
                                obj.lastModifiedBy_));
            }
        }

        return (results);
    }

    /**
     * Check to see if the object exists as a "versioned" jdo.
     * 
     * @param ctx The Topology Action Context
     * @return boolean indicating if a jdo exists with the atrribute
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Check in database for a versioned jdo with the same guid
        String filter = "guid_ == guidParam && version_ != 0";
        // Any version other than 0, the live copy, counts as a versioned copy of this guid.
        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();
        paramList.add(this.guid_);

        return (runQuerySingle(filter, paramDecl, paramList,
                AppConfigJdo.class, ctx.getPersistenceManager(), true) != null);
    }


    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        AppConfigJdo result = new AppConfigJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        AppConfigJdo result = new AppConfigJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "content_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "parentAppConfig_", "pk_", "priority_", "runId_", "sourceToken_", "version_" };
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.AppServerJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), Long.TYPE };
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21 };
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.AppConfigJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AppConfigJdo());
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
        case 5: content_ = (LogicalContentJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 6: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 9: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 15: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: parentAppConfig_ = (AppServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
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
        case 5: jdoStateManager.providedObjectField(this, fieldNumber, content_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 8: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 14: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, parentAppConfig_);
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

    protected void jdoCopyField(AppConfigJdo objPC, int fieldNumber) {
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
        case 5: content_ = objPC.content_;
        return;
        case 6: contextIp_ = objPC.contextIp_;
        return;
        case 7: createdBy_ = objPC.createdBy_;
        return;
        case 8: deleted_ = objPC.deleted_;
        return;
        case 9: description_ = objPC.description_;
        return;
        case 10: displayName_ = objPC.displayName_;
        return;
        case 11: guid_ = objPC.guid_;
        return;
        case 12: label_ = objPC.label_;
        return;
        case 13: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 14: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 15: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 16: objectType_ = objPC.objectType_;
        return;
        case 17: parentAppConfig_ = objPC.parentAppConfig_;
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
        AppConfigJdo other = (AppConfigJdo) obj;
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
        AppConfigJdoKey o = (AppConfigJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 18);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        AppConfigJdoKey o = (AppConfigJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        AppConfigJdoKey o = (AppConfigJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 18, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        AppConfigJdoKey o = (AppConfigJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        return new AppConfigJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new AppConfigJdoKey();
    }

    public final static String jdoGetCDMSource_(AppConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(AppConfigJdo objPC, String val) {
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

    public final static Integer jdoGetadminState_(AppConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(AppConfigJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(AppConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(AppConfigJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(AppConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(AppConfigJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(AppConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(AppConfigJdo objPC, String val) {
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

    public final static LogicalContentJdo jdoGetcontent_(AppConfigJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.content_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.content_;
        return (LogicalContentJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.content_);
    }

    public final static void jdoSetcontent_(AppConfigJdo objPC, LogicalContentJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.content_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.content_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.content_, val);
    }

    public final static String jdoGetcontextIp_(AppConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(AppConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(AppConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(AppConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_, val);
    }

    public final static boolean jdoGetdeleted_(AppConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(AppConfigJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(AppConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_);
    }

    public final static void jdoSetdescription_(AppConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(AppConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(AppConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(AppConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_);
    }

    public final static void jdoSetguid_(AppConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(AppConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_);
    }

    public final static void jdoSetlabel_(AppConfigJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(AppConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(AppConfigJdo objPC, String val) {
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

    public final static Long jdoGetlastModifiedTime_(AppConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(AppConfigJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(AppConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(AppConfigJdo objPC, String val) {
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

    public final static String jdoGetobjectType_(AppConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(AppConfigJdo objPC, String val) {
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

    public final static AppServerJdo jdoGetparentAppConfig_(AppConfigJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentAppConfig_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.parentAppConfig_;
        return (AppServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentAppConfig_);
    }

    public final static void jdoSetparentAppConfig_(AppConfigJdo objPC, AppServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentAppConfig_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentAppConfig_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentAppConfig_, val);
    }

    public final static String jdoGetpk_(AppConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_);
    }

    public final static void jdoSetpk_(AppConfigJdo objPC, String val) {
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

    public final static int jdoGetpriority_(AppConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_);
    }

    public final static void jdoSetpriority_(AppConfigJdo objPC, int val) {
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

    public final static long jdoGetrunId_(AppConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_);
    }

    public final static void jdoSetrunId_(AppConfigJdo objPC, long val) {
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

    public final static String jdoGetsourceToken_(AppConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(AppConfigJdo objPC, String val) {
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

    public final static long jdoGetversion_(AppConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 22, objPC.version_);
    }

    public final static void jdoSetversion_(AppConfigJdo objPC, long val) {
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
}
