package com.seldelor.topomgr.jdo.topology.dev;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
 * JDO support for the
 * com.seldelor.platform.model.topology.dev.StorageExtent model class.
 * This class contains the attribute definitions that match the attributes defined
 * by the model class and that can be manipulated by the JDO technology.<p>
 *
 * The class defines static methods for manipulating data in the JDO database.
 * The most common use is to use getJdo() to retrieve a JDO object from the database
 * and to use persistJdo() to write a model object to the JDO database.<p>
 *
 * @see com.ibm.cdb.topomgr.jdo.BaseJdo
 */
public class StorageExtentJdo extends BaseJdo implements StorageExtent {

    private static Logger log_ = LogFactory.getLogger(StorageExtentJdo.class);

    // Defines the fully qualified model class that this class implements.
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.dev.StorageExtent";

    /**
     * The persisted fields are public and queries name them directly; guid_ and version_ appear in
     * filter strings below. Boxed fields use null for "not set": has*() tests for null, and get*()
     * throws AttributeNotSetException.
     */
    public long version_ ;
    public String pk_ ;
    public boolean deleted_ ;
    public long runId_ ;
    public int priority_ ;
    public String cmdbSource_ ;
    public String createdBy_ ;
    public Long lastModifiedTime_ ;
    public String lastModifiedBy_ ;
    public String displayName_ ;
    public Long capacity_ ;
    public Long blockSize_ ;
    public RealizesExtentJdo realizedBy_;
    public List basedOn_ ;
    public Long freeSpace_ ;
    public String name_ ;
    public ComputerSystemJdo parentStorageExtent_ ;
    public String deviceID_ ;
    public Long numOfBlocks_ ;
    public String managedSystemName_ ;
    public String contextIp_ ;
    public String objectType_ ;
    public String bidiFormat_ ;
    public String CDMSource_ ;
    public String label_ ;
    public Integer bidiFlag_ ;
    public String description_ ;
    public String guid_ ;
    public Integer adminState_ ;
    public String sourceToken_ ;

    /**
     * Returns the class name of this JDO class.
     * 
     * @return the class name of this JDO class.
     * 
     * @see com.seldelor#BaseJdo.getClassName()
     */
    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructs a StorageExtentJdo and initializes certain standard JDO model
     * attributes, such as the version and the GUID.<p>
     *
     * @param customGuid the GUID to use, or null to generate a new one.
     * @param ctx the transaction context to be associated with this object.  The
     * version and run ID are obtained from the ctx.
     */
    public StorageExtentJdo(Guid customGuid, TopologyActionContext ctx) {
        // All failures in this constructor are logged, not thrown. Steps after the failing one are
        // skipped and their fields stay at their defaults.
        super();

        try {
            // Initialize the GUID first, because it is required for the pk.
            if (customGuid == null)
                    {setGuid(constructGuid(IdGenerator.generateUniqueId()));}
            else
                    {setGuid(customGuid);}

            // The GUID must be set before this line, because the key is built from the GUID and
            // the context version. One GUID can have one key per version.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            // Management info
            setVersion(ctx.getVersion());
            // Run ID and priority come from the request. persistJdo later compares them with the
            // stored values to decide whether to overwrite.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());

            setContextIp(ctx.getRequestContext().getContextIp());

            setDeleted(false);

            // Audit info.
            if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
                {setCreatedBy(ctx.getSessionContext().getUserName());}
            else
                {setCreatedBy("system");}
            // A new object starts with lastModifiedBy equal to createdBy.
            setLastModifiedBy(getCreatedBy());

            // This sets lastModifiedTime_, which getLastModifiedTime and getAllAttributes unbox.
            // Objects made with the empty constructor do not have it.
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            // Log any failure during initialization.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Constructs an empty StorageExtentJdo.  No standard JDO objects, such
     * as version, are initialized.
     */
    public StorageExtentJdo() {
        // JDO needs a no-argument constructor to build instances read from the store. Every field
        // stays null, zero or false until set.
        super();
    }

    /***************************************************************
     * JDO Platform Attributes
     ***************************************************************/

    /**
     * Returns the version of this object.  Version 0 is a master object.
     *  
     * @return the version of this object.  Version 0 is a master object.
     */
    @Override
    public long getVersion() {
        return version_;
    }

    public void setVersion(long version) {
        version_ = version;
    }

    @Override
    public String getPk() {
        return pk_;
    }

    public void setPk(String pk) {
        pk_ = pk;
    }

    /**
     * Returns the deleted state (flag) on this JDO object.  The deleted
     * state is used as backstop protection for JDO objects that have
     * inclusions from sources with
     * varying priority.  In such cases, we can't actually delete data
     * when it's removed from a source because a higher priority source
     * may want the data.<p>
     *
     * @return true if this object is marked as deleted, false if this
     *              object is not marked as deleted.
     */
    @Override
    public boolean getDeleted() {
        return deleted_;
    }

    public void setDeleted(boolean deleted) {
        deleted_ = deleted;
    }

    @Override
    public void delete() {
        deleted_ = true;
    }

    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before the GUID is read, so an object without a GUID ends up deleted
        // even though the exception skips the set entry.
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    @Override
    public void undelete() {
        deleted_ = false;
    }

    @Override
    public long getRunId() {
        return runId_;
    }

    @Override
    public void setRunId(long id) {
        runId_ = id;
    }

    @Override
    public int getPriority() {
        return priority_;
    }

    @Override
    public void setPriority(int priority) {
        priority_ = priority;
    }

    @Override
    public Guid getCmdbSource() throws GuidFormatException {
        // An unset cmdbSource gives null here, unlike the other getters, which throw.
        if (cmdbSource_ == null)
                {return null;}
        try {
            return new Guid(cmdbSource_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                            new Object[]{this.cmdbSource_}));
            // A malformed value is logged and the format exception passed on. getGuid turns the
            // same failure into AttributeNotSetException instead.
            throw ex;
        }
    }

    @Override
    public void setCmdbSource(Guid cmdbSource) {
        // The value is stored in string form. A null argument throws NullPointerException.
        cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy() {
        return createdBy_;
    }

    @Override
    public long getLastModifiedTime() {
        // This unboxes lastModifiedTime_, so it needs the full constructor or a prior
        // setLastModifiedTime.
        return lastModifiedTime_;
    }

    @Override
    public String getLastModifiedBy() {
        return lastModifiedBy_;
    }

    public void setCreatedBy(String createdBy) {
        createdBy_ = createdBy;
    }

    @Override
    public void setLastModifiedTime(long lastModifiedTime) {
        lastModifiedTime_ = new Long(lastModifiedTime);
    }

    @Override
    public void setLastModifiedBy(String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
    }

    @Override
    public String getDisplayName() throws AttributeNotSetException {
        // Always return a display name, since the display name can
        // always be obtained or generated.
        if (! hasDisplayName()) {
            // The generated name is cached on this object. It is pushed to the stored name only
            // when attached to a persistence manager, since a transient instance has none. The
            // cast works only on a JDO-enhanced class.
            this.displayName_ = generateDisplayName();
            // Only update the stored name when attached to a persistence manager.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
                    {updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),
                                    getGuid(), this.displayName_);}
        }

        return displayName_;
    }

    @Override
    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }

    @Override
    public boolean hasDisplayName() {
        return (displayName_ != null);
    }

    /***************************************************************
     * JDO StorageExtent Attributes
     ***************************************************************/

    public long getCapacity() throws AttributeNotSetException {
        if (capacity_ == null)
                {throw new AttributeNotSetException();}
        return capacity_;
    }

    public void setCapacity(long capacity) {
        capacity_ = new Long(capacity);
    }

    public boolean hasCapacity() {
        return (capacity_ != null);
    }

    public long getBlockSize() throws AttributeNotSetException {
        if (blockSize_ == null)
                {throw new AttributeNotSetException();}
        return blockSize_;
    }

    public void setBlockSize(long blockSize) {
        blockSize_ = new Long(blockSize);
    }

    public boolean hasBlockSize() {
        return (blockSize_ != null);
    }

    public RealizesExtent getRealizedBy() throws AttributeNotSetException {
        if (realizedBy_ == null)
                {throw new AttributeNotSetException();}
        return realizedBy_;
    }

    public void setRealizedBy(RealizesExtent realizedBy) {
        // Only RealizesExtentJdo instances are accepted; any other RealizesExtent implementation
        // fails the cast. Null clears the reference.
        realizedBy_ = (RealizesExtentJdo) realizedBy;
    }

    public boolean hasRealizedBy() {
        return (realizedBy_ != null);
    }

    public BasedOnExtent[] getBasedOn() throws AttributeNotSetException {
        if (basedOn_ == null)
                {throw new AttributeNotSetException();}
        // The array is a new one on each call, but its elements are the stored objects. An empty
        // list gives an empty array, not an exception.
        BasedOnExtent[] r = new BasedOnExtent[basedOn_.size()];
        Iterator iter = basedOn_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (BasedOnExtent) iter.next();
            i++;
        }
        return r;
    }

    public void setBasedOn(BasedOnExtent[] basedOn) {
        // The list is replaced, not merged, and duplicates are kept. A null array throws
        // NullPointerException.
        basedOn_ = new Vector();
        int i = 0;
        while (i < basedOn.length) {
            basedOn_.add(basedOn[i]);
            i++;
        }
    }

    public boolean hasBasedOn() {
        return (basedOn_ != null);
    }

    /**
     * Duplicates are rejected using equals, and false is returned for them.
     */
    public boolean addBasedOn(BasedOnExtent obj) {
        if (basedOn_ == null)
                {basedOn_ = new Vector();}
        else if (basedOn_.contains(obj))
                {return false;}
        basedOn_.add(obj);
        return true;
    }

    public boolean removeBasedOn(BasedOnExtent obj) {
        // On an unset list this leaves an empty list behind, so hasBasedOn() then returns true,
        // and the call returns false.
        if (basedOn_ == null)
                {basedOn_ = new Vector();}
        if (basedOn_.contains(obj))
                {basedOn_.remove(obj);}
        else
            {return false;}
        return true;
    }

    public long getFreeSpace() throws AttributeNotSetException {
        if (freeSpace_ == null)
                {throw new AttributeNotSetException();}
        return freeSpace_;
    }

    public void setFreeSpace(long freeSpace) {
        freeSpace_ = new Long(freeSpace);
    }

    public boolean hasFreeSpace() {
        return (freeSpace_ != null);
    }

    public String getName() throws AttributeNotSetException {
        if (name_ == null)
                {throw new AttributeNotSetException();}
        return name_;
    }

    public void setName(String name) {
        name_ = name;
    }

    public boolean hasName() {
        return (name_ != null);
    }

    public ComputerSystem getParent() throws AttributeNotSetException {
        if (parentStorageExtent_ == null)
                {throw new AttributeNotSetException();}
        return parentStorageExtent_;
    }

    public void setParent(ComputerSystem parent) {
        // Only ComputerSystemJdo instances are accepted; other ComputerSystem implementations fail
        // the cast.
        parentStorageExtent_ = (ComputerSystemJdo) parent;
    }

    public boolean hasParent() {
        return (parentStorageExtent_ != null);
    }

    public String getDeviceID() throws AttributeNotSetException {
        if (deviceID_ == null)
                {throw new AttributeNotSetException();}
        return deviceID_;
    }

    public void setDeviceID(String deviceID) {
        deviceID_ = deviceID;
    }

    public boolean hasDeviceID() {
        return (deviceID_ != null);
    }

    public long getNumOfBlocks() throws AttributeNotSetException {
        if (numOfBlocks_ == null)
                {throw new AttributeNotSetException();}
        return numOfBlocks_;
    }

    public void setNumOfBlocks(long numOfBlocks) {
        numOfBlocks_ = new Long(numOfBlocks);
    }

    public boolean hasNumOfBlocks() {
        return (numOfBlocks_ != null);
    }

    public String getManagedSystemName() throws AttributeNotSetException {
        if (managedSystemName_ == null)
                {throw new AttributeNotSetException();}
        return managedSystemName_;
    }

    public void setManagedSystemName(String managedSystemName) {
        managedSystemName_ = managedSystemName;
    }

    public boolean hasManagedSystemName() {
        return (managedSystemName_ != null);
    }

    public String getContextIp() throws AttributeNotSetException {
        if (contextIp_ == null)
                {throw new AttributeNotSetException();}
        return contextIp_;
    }

    public void setContextIp(String contextIp) {
        contextIp_ = contextIp;
    }

    public boolean hasContextIp() {
        return (contextIp_ != null);
    }

    @Override
    public String getObjectType() throws AttributeNotSetException {
        if (objectType_ == null)
                {throw new AttributeNotSetException();}
        return objectType_;
    }

    @Override
    public void setObjectType(String objectType) {
        objectType_ = objectType;
    }

    @Override
    public boolean hasObjectType() {
        return (objectType_ != null);
    }

    public String getBidiFormat() throws AttributeNotSetException {
        if (bidiFormat_ == null)
                {throw new AttributeNotSetException();}
        return bidiFormat_;
    }

    public void setBidiFormat(String bidiFormat) {
        bidiFormat_ = bidiFormat;
    }

    public boolean hasBidiFormat() {
        return (bidiFormat_ != null);
    }

    @Override
    public String getCDMSource() throws AttributeNotSetException {
        if (CDMSource_ == null)
                {throw new AttributeNotSetException();}
        return CDMSource_;
    }

    @Override
    public void setCDMSource(String CDMSource) {
        CDMSource_ = CDMSource;
    }

    public boolean hasCDMSource() {
        return (CDMSource_ != null);
    }

    public String getLabel() throws AttributeNotSetException {
        if (label_ == null)
                {throw new AttributeNotSetException();}
        return label_;
    }

    public void setLabel(String label) {
        label_ = label;
    }

    public boolean hasLabel() {
        return (label_ != null);
    }

    public int getBidiFlag() throws AttributeNotSetException {
        if (bidiFlag_ == null)
                {throw new AttributeNotSetException();}
        return bidiFlag_;
    }

    public void setBidiFlag(int bidiFlag) {
        bidiFlag_ = new Integer(bidiFlag);
    }

    public boolean hasBidiFlag() {
        return (bidiFlag_ != null);
    }

    public String getDescription() throws AttributeNotSetException {
        if (description_ == null)
                {throw new AttributeNotSetException();}
        return description_;
    }

    public void setDescription(String description) {
        description_ = description;
    }

    public boolean hasDescription() {
        return (description_ != null);
    }

    @Override
    public Guid getGuid() throws AttributeNotSetException {
        if (guid_ == null)
                {throw new AttributeNotSetException();}

        try {
            return new Guid(guid_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                            new Object[]{this.guid_}));
            // A stored value that does not parse as a Guid is treated as not set.
            throw new AttributeNotSetException();
        }
    }

    public void setGuid(Guid guid) {
        // The GUID is stored as a string, because the queries bind guid_ to a String parameter.
        guid_ = guid.toString();
    }

    public boolean hasGuid() {
        return (guid_ != null);
    }

    /** Returns the adminState.
    * @return int the adminState
    * @throws AttributeNotSetException if the adminState is not set */
    public int getAdminState() throws AttributeNotSetException {
        if (adminState_ == null)
                {throw new AttributeNotSetException();}
        return adminState_;
    }

    /** Sets the adminState.
    * @param adminState the new adminState */
    public void setAdminState(int adminState) {
        adminState_ = new Integer(adminState);
    }

    /** Returns true if the adminState is known.
    * @return boolean adminState is known */
    public boolean hasAdminState() {
        return (adminState_ != null);
    }

    /** Returns the sourceToken.
    * @return String the sourceToken
    * @throws AttributeNotSetException if the sourceToken is not set */
    public String getSourceToken() throws AttributeNotSetException {
        if (sourceToken_ == null)
                {throw new AttributeNotSetException();}
        return sourceToken_;
    }

    /** Sets the sourceToken.
    * @param sourceToken the new sourceToken */
    public void setSourceToken(String sourceToken) {
        sourceToken_ = sourceToken;
    }

    /** Returns true if the sourceToken is set.
    * @return boolean token exists */
    public boolean hasSourceToken() {
        return (sourceToken_ != null);
    }

    /***************************************************************
     * JDO Methods
     ***************************************************************/

    /**
     * Returns all instances of this JDO class.
     *
     * @precondition None.
     * @postcondition None.
     *
     * @param ctx TopologyActionContext the transaction context to use for the
     *      current persistence manager and version.
     * @param excludeSub whether to exclude subclasses.
     *
     * @return Collection of BaseJdo objects that are of this type.
     */
    public static Collection getAll(TopologyActionContext ctx,
    boolean excludeSub) {
        // Only rows of the context's version are returned.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(StorageExtentJdo.class, ctx.getVersion(), excludeSub, pm);
    }

    /**
     * Returns all instances of this JDO class with a specific run ID.
     *
     * @precondition None.
     * @postcondition None.
     *
     * @param ctx TopologyActionContext the transaction context to use for the
     *      current persistence manager and version.
     * @param excludeSub whether to exclude subclasses.
     *
     * @return Collection of BaseJdo objects that are of this type.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
    boolean excludeSub) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The run ID comes from the request, so this finds the rows touched by the current run in
        // the current version.
        return getAllWithRunId(StorageExtentJdo.class, ctx.getVersion(),
                        ctx.getRequestContext().getRunId(), excludeSub, pm);
    }

    /**
     * Called to garbage collect this object.
     * @param ctx TopologyActionContext the transaction context for this operation.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(StorageExtentJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Returns a mapping containing name-value pairs for all
     * attributes that are set in this JDO object.<p>
     *
     * @return Map of name-value pair attributes.  Guaranteed to return
     *          non-null.
     *
     * @see com.seldelor#BaseJdo.getAllAttributes()
     */
    @Override
    public Map getAllAttributes() {
        // Six keys are always present: deleted, version, cmdbSource, createdBy, lastModifiedTime
        // and lastModifiedBy. Their values may be null, except that lastModifiedTime must be set.
        // Every other key appears only when its attribute is set.
        Map m = new HashMap(13);

        // Audit info.
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        try {
            // A malformed cmdbSource is logged and its key left out.
            m.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }

        try {
            if (this.hasCapacity())
                    {m.put("capacity", new Long(getCapacity()));}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasBlockSize())
                    {m.put("blockSize", new Long(getBlockSize()));}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasRealizedBy())
                    {m.put("realizedBy", getRealizedBy());}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasBasedOn())
                    {m.put("basedOn", getBasedOn());}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasFreeSpace())
                    {m.put("freeSpace", new Long(getFreeSpace()));}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasName())
                    {m.put("name", getName());}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasParent())
                    {m.put("parent", getParent());}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasDeviceID())
                    {m.put("deviceID", getDeviceID());}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasNumOfBlocks())
                    {m.put("numOfBlocks", new Long(getNumOfBlocks()));}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasManagedSystemName())
                    {m.put("managedSystemName", getManagedSystemName());}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasContextIp())
                    {m.put("contextIp", getContextIp());}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("createdBy", getCreatedBy());

        try {
            if (this.hasObjectType())
                    {m.put("objectType", getObjectType());}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasBidiFormat())
                    {m.put("bidiFormat", getBidiFormat());}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasCDMSource())
                    {m.put("CDMSource", getCDMSource());}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasLabel())
                    {m.put("label", getLabel());}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasBidiFlag())
                    {m.put("bidiFlag", new Integer(getBidiFlag()));}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasDescription())
                    {m.put("description", getDescription());}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasGuid())
                    {m.put("guid", getGuid());}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasAdminState())
                    {m.put("adminState", new Integer(getAdminState()));}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedTime", new Long(getLastModifiedTime()));
        try {
            if (this.hasSourceToken())
                    {m.put("sourceToken", getSourceToken());}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // The display name is included only when already set; this map never triggers its
            // generation.
            if (this.hasDisplayName())
                    {m.put("displayName", getDisplayName());}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedBy", getLastModifiedBy());
        return m;
    }

    /**
     * Generates the display name for a JDO object from the model
     * attributes.<p>
     *
     * @return the display name for this object.
     * @throws AttributeNotSetException if required attribute were not defined.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        String str = "";

        // getName throws when the name is unset, so an unnamed object never gets a display name
        // containing the text "null".
        str = "" + getName();
        name += str;

        // This uses the same 192 limit as the stored name, so an unchanged name and the display
        // name derived from it agree.
        return purifyString(name, 192);
    }

    /*
     * Static methods to create and update StorageExtentJdo database
     * values from a com.seldelor.platform.model.topology.dev.StorageExtent model object.
     */

    /**
     * Persists a new StorageExtentJdo object to
     * the database based on the values in the model object passed in.
     * The object will not be saved to the database until the transaction
     * is committed.  StorageExtentJdo objects must always be handled
     * within a transaction before they can be accessed.<p>
     *
     * @param obj StorageExtent that gives the values for the JDO object to create.
     * @param ctx the transaction context for this operation.  Passed to
     *          all subsequent persistJdo calls.
     *
     * @return a new StorageExtentJdo with the values from the model persisted
     *          to the database.
     *
     * @throws AccessException if the access to the target JDO object is
     *          prevented, likely do to the versioning state.
     * @throws MissingKeyException if the required keys for the argument
     *          object are missing.  The keys are defined by the JDO metamodel
     */
    public static StorageExtentJdo persistJdo(StorageExtent obj,
    TopologyActionContext ctx)
    throws AccessException, MissingKeyException {
        // The token map built during this persist is thrown away. Use persistJdo2 when the caller
        // needs it.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Persists a new StorageExtentJdo object to
     * the database based on the values in the model object passed in.
     * The object will not be saved to the database until the transaction
     * is committed.  StorageExtentJdo objects must always be handled
     * within a transaction before they can be accessed.<p>
     *
     * @param obj StorageExtent that gives the values for the JDO object to create.
     * @param stknGuidMap the map of source tokens to guids.
     * @param ctx the transaction context for this operation.  Passed to
     *          all subsequent persistJdo calls.
     *
     * @return a new StorageExtentJdo with the values from the model persisted
     *          to the database.
     *
     * @throws AccessException if the access to the target JDO object is
     *          prevented, likely do to the versioning state.
     * @throws MissingKeyException if the required keys for the argument
     *          object are missing.  The keys are defined by the JDO metamodel
     */
    public static StorageExtentJdo persistJdo(StorageExtent obj, Map stknGuidMap,
    TopologyActionContext ctx)
    throws AccessException, MissingKeyException {
        // A persist has four steps in this order: compute GUIDs, queue every change in one
        // updateMap, write the map once, then refresh GUID aliases. Aliases are updated only after
        // the store write and under the same property that enabled correlation.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // A failure computing GUIDs is only logged. The persist then goes on with guidMap
            // still null.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if (Props.getTopomgrGuidAliasing())
                    {correlateGuids(guidMap);}
        } catch (Throwable ex) {
            // This should not happen; log the problem and continue.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        JdoUpdateMap updateMap = new JdoUpdateMap();
        StorageExtentJdo jdo = persistJdo(obj, guidMap, ctx,
                        new HashSet(), updateMap, stknGuidMap);
        // All queued changes for the object graph are written here in one pass. Nothing reaches
        // the store before this call.
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing())
                {updateGuids(guidMap);}
        log_.debug("Updating GUIDs - done");
        return jdo;
    }

    /**
     * Internal method to persist a JDO object.
     *
     * @param obj the model object to persist.
     * @param guidMap List the map of GUIDs to update for this persist cycle.
     * @param ctx the TopologyActionContext for this persist operation.
     * @param processedObjs the set of objects that have been processed in
     *          this persist cycle. This set is used to
     *          prevent working on model objects that in turn point to
     *          the object being processed.
     * @param updateMap the Map from BaseJdo objects to JdoUpdate model objects
     *          that represent outstanding updates to JDO objects.
     * @param stknGuidMap the map of source tokens to guids.
     *
     * @return the StorageExtentJdo matching the model object.
     */
    public static StorageExtentJdo persistJdo(StorageExtent obj,
    List guidMap, TopologyActionContext ctx, Set processedObjs,
    JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException {
        // Handle any parent references first.
        try {
            // The parent is persisted first, so the parent's JDO object is already in updateMap
            // when this object's keys and parent link are resolved below.
            if (obj.hasParent())
                    {persistOther(obj.getParent(), guidMap, ctx,
                                    processedObjs, updateMap, stknGuidMap);}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        ctx.getAuditLog();

        ctx.getPersistenceManager();

        // Find the JDO object in the database if it exists.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // The object doesn't exist.  We need to figure out the GUID to
            // use for this object and create an instance of this JDO class.
            Guid masterGuid = getTopGuid(guidMap, obj);

            // Without a top GUID there is no identity to create the object under, so the whole
            // persist of this object is refused.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                new Object[]{obj}));
                throw new MissingKeyException();
            }
            StorageExtentJdo jdo = new StorageExtentJdo(masterGuid, ctx);
            try {
                    // Record the GUID under the object's source token.
                    if (obj.hasSourceToken()) {
                        // The token map holds two kinds of values. A model with a source token
                        // maps that token to a single Guid. Models without a token collect their
                        // Guids in one Set stored under the empty-string key. Readers must check
                        // the value type before casting.
                        stknGuidMap.put(obj.getSourceToken(), masterGuid);
                    } else if (stknGuidMap.containsKey("")) {
                        Set s = (Set) (stknGuidMap.get(""));
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            // The new object is registered in updateMap before its attributes are filled. Lookups
            // made during the recursive update below scan updateMap and must find this object,
            // otherwise a cycle back to it would create a second copy.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                            masterGuid);
            // A new object always takes every model value (overwrite true). Nothing is written to
            // the fields directly (updateNow false); all changes go through updateMap.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                    false, true);
        } else {
            // The object already exist.  Update existing values.

            // Create a No-op update so that we know that we've seen
            // this item and we don't try to remove it.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try {
                    // Record the GUID under the object's source token.
                    if (obj.hasSourceToken()) {
                        // The same token bookkeeping as for new objects, but it records the GUID
                        // already stored rather than the master GUID just computed.
                        stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                    } else if (stknGuidMap.containsKey("")) {
                        Set s = (Set) (stknGuidMap.get(""));
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

            // Determine if this object should overwrite existing data.
            // If the JDO object has been marked as deleted, removed
            // the delete status and process the object.  Do the
            // same thing if this transaction has priority.
            boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
            if (existingJdo.getDeleted()) {
                // Object is deleted - need to undelete it.
                updateMap.add(existingJdo,
                                new JdoPrimitiveUpdate(existingJdo, "deleted",
                                new Boolean(false)));
            }
            // Only a strictly smaller priority number is saved as the object's new priority. With
            // stored 5, a request at 3 records 3, while a request at 5 overwrites values but
            // leaves the priority field at 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // There is a change in priority - reset the priority.
                updateMap.add(existingJdo,
                                new JdoPrimitiveUpdate(existingJdo, "priority",
                                new Integer(ctx.getRequestContext().getPriority())));
            }
            // There are three outcomes by class. If the stored object is this class or a subclass,
            // it is updated in place. If it is a superclass, it is morphed into this class. If it
            // is an unrelated class, it is marked deleted and a new object with the same GUID
            // takes over.
            if (StorageExtentJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((StorageExtentJdo) existingJdo).updateJdoByObj(obj, guidMap,
                                ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

                // The run ID is refreshed only in the in-place branch. The morphed and replacement
                // objects already got the current run ID from the constructor.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,
                                    new JdoPrimitiveUpdate(existingJdo, "runId",
                                    new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(StorageExtentJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " +
                                existingJdo.getClass());

                // Morph the superclass object into a StorageExtentJdo.
                StorageExtentJdo jdo = null;
                try {
                    // The morph target keeps the stored GUID and primary key, so it stands for the
                    // same row identity rather than a new one.
                    jdo = new StorageExtentJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    // Shouldn't get an exception in this case.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // The stored values are copied first and the model values applied afterwards, so
                // model data wins wherever overwrite allows it. Stored data survives for
                // attributes the model leaves unset.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                log_.debug("Want class StorageExtentJdo, got " +
                                existingJdo.getClass().getName());

                // The object of the unrelated class is kept but flagged deleted, so a later
                // higher-priority source can still undelete it.
                updateMap.add(existingJdo,
                                new JdoPrimitiveUpdate(existingJdo, "deleted",
                                new Boolean(true)));
                try {
                    StorageExtentJdo jdo = new StorageExtentJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    // Shouldn't get an exception in this case.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // The object is looked up again instead of being kept from the branches above. The caller
        // receives whatever instance updateMap now holds for this GUID, including a morphed one.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        StorageExtentJdo objToReturn = (foundJdo instanceof StorageExtentJdo)
                ? (StorageExtentJdo) foundJdo : null;

        // When nothing is found, the diagnostic lookup logs which key values failed to match. Null
        // is still returned to the caller.
        if ((objToReturn == null) || (!(objToReturn instanceof StorageExtentJdo))) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                            new Object[]{"StorageExtentJdo"}));
        }
        return objToReturn;
    }

    /**
     * Persists a new StorageExtentJdo object to
     * the database based on the values in the model object passed in.
     * The object will not be saved to the database until the transaction
     * is committed.  StorageExtentJdo objects must always be handled
     * within a transaction before they can be accessed.<p>
     *
     * @param obj StorageExtent that gives the values for the JDO object to create.
     * @param ctx the transaction context for this operation.  Passed to
     *          all subsequent persistJdo calls.
     *
     * @return the source token to Guid map of the persisted objects.
     *
     * @throws AccessException if the access to the target JDO object is
     *          prevented, likely do to the versioning state.
     * @throws MissingKeyException if the required keys for the argument
     *          object are missing.  The keys are defined by the JDO metamodel
     */
    public static Map persistJdo2(StorageExtent obj,
    TopologyActionContext ctx)
    throws AccessException, MissingKeyException {
        // This returns the source-token map filled by the persist: token to Guid, plus a Set of
        // Guids under the empty-string key for objects without a token.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
     * Returns a StorageExtentJdo that matches the GUID of the argument model
     * object passed in.  This method finds
     * JDO objects regardless of their deleted state.  You can
     * determine if the JDO is deleted by calling the getDeleted()
     * method on the returned object.  Some applications may wish
     * to avoid processing deleted objects.<p>
     *
     * @postcondition The StorageExtentJdo
     *                returned should be associated with the currently open
     *                PersistenceManager object.
     *
     * @param obj the model object that is to be matched in the database.
     * @param ctx the transaction context for this operation.
     *
     * @return the JDO object that matches the model object passed in, or
     *          null if it has no GUID or could not be found.
     */
    public static BaseJdo getJdoByGuid(StorageExtent obj,
    TopologyActionContext ctx) {
        try {
            // A model without a GUID gives null rather than an exception.
            if ((!obj.hasGuid()) || (obj.getGuid() == null))
                    {return null;}
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Returns the Jdo object associated with the model input object.
     *
     * @param obj StorageExtent to match in the database.
     * @param ctx the transaction context for this operation.
     * @param updateMap JdoUpdateMap the map of JDO objects, and the state
     *      of the JDO objects, that will need to be saved later in this
     *      transaction.
     *
     * @return the StorageExtentJdo object associated with the model object
     *      passed into this operation.  If not found, returns null.
     *
     * @throws MissingKeyException if missing required keys were not found.
     */
    public static BaseJdo getJdo(StorageExtent obj,
    TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        // Compute the set of GUIDs for this set of model objects.  We use these
        // to search for the values in the database.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Any failure computing GUIDs, including errors, yields null rather than an exception.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            // This should not happen; log the problem.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Compute the master GUID.  This matches what we'll use to create
        // any rows.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // There are two ways to get no master GUID. With no top GUID at all, keys are missing and
        // an exception is thrown. With a top GUID but no master, the object is simply not stored
        // yet and null is returned.
        if (masterGuid == null) {
            // Missing key or we can't create the object.
            // Handle the former as the primary case.
            if (getTopGuid(guidMap, obj) == null)
                    {throw new MissingKeyException();}
            else {
                // No keys were missing, but there is no master GUID.
                return null;
            }
        } else {
            try {
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch (Throwable ex) {
                // This should not happen; log the problem.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
    }

    /**
     * Returns a StorageExtentJdo object that is
     * identified by the master of the GUID that is passed in.
     * finds JDO objects regardless of their deleted state.  You can
     * determine if the JDO is deleted by calling the getDeleted()
     * method on the returned object.  Some applications may wish
     * to avoid processing deleted objects.<p>
     *
     * @postcondition The StorageExtentJdo
     *                returned should be associated with the currently open
     *                PersistenceManager object.
     *
     * @param guid is the Guid of the object which we wish to return.
     * @param ctx the transaction context for this operation.
     *
     * @return the matching JDO object, or null if it could not be found.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        try {
            // The GUID is first resolved to its master, so any alias finds the same row. An
            // unknown GUID and any exception both yield null.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo not found : " + guid);
                    return null;
            }
            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }

    }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {

            // The version goes into the filter text as a number, while the GUID is bound as a
            // String parameter. With version 0 the filter reads "guid_ == param1 && version_ ==
            // 0". Rows of the same GUID in other versions are not returned.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, StorageExtentJdo.class, ctx.getPersistenceManager());

            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.dev.StorageExtent found : " + guid);
                return result;
            }
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo not found - " + filter);
            return null;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }

    }

    /**
     * Returns a JDO object that matches the argument model
     * object passed in.  This method searches through all of the
     * dirty model objects contained in the updateMap.  If the
     * corresponding JDO object isn't found, it searches for the
     * object in the database.<p>
     *
     * Since this method finds
     * JDO objects regardless of their deleted state, you need to determine
     * if the JDO is deleted by calling the getDeleted()
     * method on the returned object.  Some applications may wish
     * to avoid processing deleted objects.<p>
     *
     * @param obj the model object that is to be matched in the database.
     * @param guidMap List the map of GUIDs to update for this persist cycle.
     * @param ctx the transaction context for this operation.
     * @param updateMap JdoUpdateMap the map of JDO objects, and the state
     *      of the JDO objects, that will need to be saved later in this
     *      transaction.
     *
     * @return the matching JDO object, or null if the object could not be found.
     *
     * @throws MissingKeyException if missing required keys were not found.
     */
    public static BaseJdo findJdo(StorageExtent obj, List guidMap,
    TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

        // Get the set of GUIDS.
        Guid guid = getTopGuid(guidMap, obj);

        // A model without a top GUID cannot be looked up, so this is reported as a missing key
        // rather than as not found.
        if (guid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Search through the update map for an object whose GUID matches.
        // Since this object may be in the process of being created,
        // it hasn't been saved into the database.  We need to check
        // the map each time we try to find an object so that we can
        // find cases where two model objects refer to the same JDO object.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " +
                                    obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                // This should never happen.  It means that we have some
                // sort of JDO object that didn't have it's GUID set.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // The database is searched by master GUID, so an alias GUID still finds the stored row.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
                {return null;}

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Returns a JDO object that matches the argument model
     * object passed in, based on its key values.  This method searches
     * through all of the dirty model objects contained in the updateMap.
     * If the corresponding JDO object isn't found, it searches for the
     * object in the database.<p>
     *
     * Since this method finds
     * JDO objects regardless of their deleted state, you need to determine
     * if the JDO is deleted by calling the getDeleted()
     * method on the returned object.  Some applications may wish
     * to avoid processing deleted objects.<p>
     *
     * @param obj the model object that is to be matched in the database.
     * @param ctx the transaction context for this operation.
     * @param updateMap JdoUpdateMap the map of JDO objects, and the state
     *      of the JDO objects, that will need to be saved later in this
     *      transaction.
     *
     * @return the matching JDO object, or null if the object could not be found.
     *
     * @throws MissingKeyException if missing required keys were not found.
     */
    public static BaseJdo findJdo(StorageExtent obj,
    TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        boolean missingKey = false;

        // Search by key values rather than by GUID.
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                    {return (jdo);}
        } catch (MissingKeyException mkex) {
            // A missing key is reported only after the key lookup found nothing. It is rethrown
            // with the class name so callers can see which type lacked keys.
            missingKey = true;
        }

        if (missingKey)
        // If we got a missing key exception and didn't find
        // an object, pass the exception on.
        {throw new MissingKeyException(OBJECT_CLASS_NAME);}
        return null;
    }

    /**
     * Returns a StorageExtentJdo that matches the key values of the
     * argument model object passed in.  This method searches through all
     * of the dirty model objects contained in the updateMap.  If the
     * corresponding JDO object isn't found, it searches for the
     * object in the database.<p>
     *
     * @param obj the model object that is to be matched in the database.
     * @param ctx the transaction context for this operation.
     * @param updateMap JdoUpdateMap the map of JDO objects, and the state
     *      of the JDO objects, that will need to be saved later in this
     *      transaction.
     *
     * @return the matching JDO object, or null if the object could not be found.
     *
     * @throws MissingKeyException if missing required keys were not found.
     */
    public static BaseJdo findSpecificJdo(StorageExtent obj,
    TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        Map objKeys = null;

        try {
            Set updatedJdos = updateMap.getJdos();

            // Get the set of keys, as they'll be needed in many cases anyway.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            // Search through the update map for an object whose keys match.
            // Since this object may be in the process of being created,
            // it hasn't been saved into the database.  We need to check
            // the map each time we try to find an object so that we can
            // find cases where two model objects refer to the same JDO object.
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof StorageExtentJdo) {
                    // Only pending objects of this class are compared by key. Other classes in
                    // updateMap are ignored here.
                    if (((StorageExtentJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            // We didn't find what we wanted in the update map.  Let's
            // look in the database.

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                    {return (jdo);}

            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic lookup that logs which key values of the argument model
     * object fail to match the pending JDO objects.<p>
     *
     * @param obj the model object that is to be matched in the database.
     * @param ctx the transaction context for this operation.
     * @param updateMap JdoUpdateMap the map of JDO objects, and the state
     *      of the JDO objects, that will need to be saved later in this
     *      transaction.
     *
     * @return the matching JDO object, or null if the object could not be found.
     *
     * @throws MissingKeyException if missing required keys were not found.
     */
    public static BaseJdo findJdoTest(StorageExtent obj,
    TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

        // This is a diagnostic variant: mismatched keys are logged while searching.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
                {return (jdo);}
        return null;
    }

    /**
     * Diagnostic lookup that searches through all of the
     * dirty model objects contained in the updateMap, logging mismatches.
     * If the corresponding JDO object isn't found, it searches for the
     * object in the database.<p>
     *
     * @param obj the model object that is to be matched in the database.
     * @param ctx the transaction context for this operation.
     * @param updateMap JdoUpdateMap the map of JDO objects, and the state
     *      of the JDO objects, that will need to be saved later in this
     *      transaction.
     *
     * @return the matching JDO object, or null if the object could not be found.
     *
     * @throws MissingKeyException if missing required keys were not found.
     */
    public static BaseJdo findSpecificJdoTest(StorageExtent obj,
    TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        // Search through the update map for an object whose keys match.
        // Since this object may be in the process of being created,
        // it hasn't been saved into the database.  We need to check
        // the map each time we try to find an object so that we can
        // find cases where two model objects refer to the same JDO object.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // This accepts any pending StorageExtent, then compares key by key, logging each
            // mismatch.
            if (j instanceof StorageExtent) {
                if (((StorageExtentJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }

        // We didn't find what we wanted in the update map.  Let's
        // look in the database.

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
                {return (jdo);}

        return null;
    }

    /**
     * Returns true if this JDO object is the same as the argument
     * model object, based on the key values for this JDO object.
     *
     * @param obj the model object that is to be matched against this
     * object based on the key values.
     * @param objKeys the keys pre-computed for the input model object.
     * @param ctx the transaction context for this operation.
     * @param updateMap the pending updates map containing the JDO objects
     *      that might be related to this JDO object.
     *
     * @return true if this JDO object matched the argument
     *      model object, based on the key values.  False otherwise.
     */
    public boolean sameJdo(StorageExtent obj, Map objKeys,
    TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // There are two alternative key sets, and matching either one is enough. The first is
        // parent plus name, and both must be present and equal. The second is managedSystemName
        // alone. For example, the same parent and name with a different managedSystemName still
        // matches.
        boolean notSame = false;

        // Check parentStorageExtent
        if (!notSame) {
            // A key the model lacks fails its whole key set rather than being skipped. With no
            // parent, only managedSystemName can produce a match.
            if (objKeys.get("parentStorageExtent") != null) {
                BaseJdo objVal = (BaseJdo) (objKeys.get("parentStorageExtent"));
                // The value is compared against the pending value in updateMap when there is one,
                // not only against the field. An update queued earlier in this cycle counts as the
                // current value.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
                                parentStorageExtent_, updateMap);
                if (!jdoCompare(objVal, jdoVal))
                        {notSame = true;}
            } else {
                // The model object has no value for this key.
                notSame = true;
            }
        }

        // Check name
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) (objKeys.get("name"));
                String jdoVal = (String) findLatestValue(this, "name",
                                name_, updateMap);
                if (!stringCompare(objVal, jdoVal))
                        {notSame = true;}
            } else {
                // The model object has no value for this key.
                notSame = true;
            }
        }

        if (!notSame)
        // If we've made it this far and determined that all of these key
        // values are the same, we have a match.
        {return true;}
        else
            {notSame = false;}

        // Check managedSystemName
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) (objKeys.get("managedSystemName"));
                String jdoVal = (String) findLatestValue(this, "managedSystemName",
                                managedSystemName_, updateMap);
                if (!stringCompare(objVal, jdoVal))
                        {notSame = true;}
            } else {
                // The model object has no value for this key.
                notSame = true;
            }
        }

        if (!notSame)
        // If we've made it this far and determined that all of these key
        // values are the same, we have a match.
        {return true;}
        else
            {notSame = false;}

        // If we get this far, the two didn't match on the key values.
        return false;
    }

    /**
     * Returns true if this JDO object is the same as the argument
     * model object, based on the key values, logging any mismatch.
     *
     * @param obj the model object that is to be matched against this
     * object.
     * @param ctx the transaction context for this operation.  Used to find
     *      any JDO model objects that might be related to this JDO object.
     * @param updateMap the pending updates map containing the JDO objects
     *      that might be related to this JDO object.
     *
     * @return true if this JDO object matched the argument
     *      model object, based on the key values.  False otherwise.
     */
    public boolean sameJdoTest(StorageExtent obj,
    TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        // Unlike sameJdo, a key the model does not have is skipped rather than counted as a
        // mismatch. A model without parent and name therefore matches on the first key set. Each
        // mismatch is logged with a fresh exception so the log shows the call stack.
        boolean notSame = false;

        // Check parentStorageExtent
        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    BaseJdo objVal = ComputerSystemJdo.findJdo(
                                    (ComputerSystem) obj.getParent(),
                                    ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
                                    parentStorageExtent_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(
                                        TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                        new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
                                        new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                // This exception should never be thrown.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(
                                TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                new Object[]{OBJECT_CLASS_NAME, "parent"}),
                                new Exception());
                notSame = true;
            }
        }

        // Check name
        try {
            if ((!notSame) && (obj.hasName())) {
                // Model values are purified with the same limit used when storing, so an unchanged
                // value compares equal to the stored one.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this, "name",
                                name_, updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(
                                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                    new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
                                    new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            // This exception should never be thrown.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                            TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[]{OBJECT_CLASS_NAME, "name"}),
                            new Exception());
            notSame = true;
        }

        if (!notSame)
        // If we've made it this far and determined that all of these key
        // values are the same, we have a match.
        {return true;}
        else
            {notSame = false;}

        // Check managedSystemName
        try {
            if ((!notSame) && (obj.hasManagedSystemName())) {
                String objVal = purifyString(obj.getManagedSystemName(), 192);
                String jdoVal = (String) findLatestValue(this, "managedSystemName",
                                managedSystemName_, updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(
                                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                    new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
                                    new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            // This exception should never be thrown.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                            TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}),
                            new Exception());
            notSame = true;
        }

        if (!notSame)
        // If we've made it this far and determined that all of these key
        // values are the same, we have a match.
        {return true;}
        else
            {notSame = false;}

        // If we get this far, the two didn't match on the key values.
        return false;
    }

    /**
     * Constructs a Map object that contains the name,value pairs for
     * the key values that match the object passed in.  Used to avoid having
     * to recompute the key values each time we try to find a match.<p>
     *
     * @param obj the model object whose keys are to be computed.
     * @param ctx the transaction context for this operation.
     * @param updateMap the map of JDO objects, and the state of the JDO
     *      objects, that will need to be saved later in this transaction.
     *
     * @return Map containing the key name-value pairs.  It is the
     *      responsibility of the caller to free this object by calling
     *      the clear() method on the map.
     */
    public static Map getJdoKeys(StorageExtent obj,
    TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // The parent key holds the resolved ComputerSystemJdo rather than the model parent,
        // because sameJdo compares it against the stored JDO reference. Initial capacity 13 is
        // only a sizing hint.
        Map keys = new HashMap(13);

        // Check parentStorageExtent
        try {
            if (obj.hasParent())
                    {keys.put("parentStorageExtent", ComputerSystemJdo.findJdo(
                                        (ComputerSystem) obj.getParent(), ctx, updateMap));}
        } catch (AttributeNotSetException ex) {
            // This exception should never be thrown.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                            TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[]{OBJECT_CLASS_NAME, "parent"}),
                            new Exception());
        } catch (MissingKeyException mkex) {
            // The parent could not be resolved.  Log it, but don't pass
            // the exception on.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        // Check name
        try {
            // The string keys pass through purifyString with limit 192, the same call
            // updateJdoByObj uses before storing name and managedSystemName. Changing one side
            // without the other stops stored objects from matching.
            if (obj.hasName())
                    {keys.put("name", purifyString(obj.getName(), 192));}
        } catch (AttributeNotSetException ex) {
            // This exception should never be thrown.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                            TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[]{OBJECT_CLASS_NAME, "name"}),
                            new Exception());
        }

        // Check managedSystemName
        try {
            if (obj.hasManagedSystemName())
                    {keys.put("managedSystemName", purifyString(
                                        obj.getManagedSystemName(), 192));}
        } catch (AttributeNotSetException ex) {
            // This exception should never be thrown.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                            TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}),
                            new Exception());
        }

        return keys;
    }

    /**
     * Compares two objects to see if they share the same key values.
     *
     * @param obj the JDO object to compare against this JDO.
     *
     * @return true if the two objects contain the same key values, false
     *      otherwise.
     */
    public boolean similarJdo(StorageExtentJdo obj) {
        // Either key is enough: equal names, or else equal managedSystemName. A null on either
        // side fails that key. Strings compare exactly and case-sensitively, and the parent is not
        // considered, unlike sameJdo.
        if (obj == null)
                {return false;}

        boolean notSimilar = false;

        // Check name
        if (!notSimilar) {
            // When names differ, the check falls through to managedSystemName.
            if ((name_ == null) || (obj.name_ == null))
                    {notSimilar = true;}
            // Only compare the fields if they're both present
            else if (!name_.equals(obj.name_))
                    {notSimilar = true;}
        }

        if (!notSimilar)
        // If we've made it this far and determined that all of these key
        // values are the same, we have a match.
        {return true;}
        else
            {notSimilar = false;}

        // Check managedSystemName
        if (!notSimilar) {
            if ((managedSystemName_ == null) || (obj.managedSystemName_ == null))
                    {notSimilar = true;}
            // Only compare the fields if they're both present
            else if (!managedSystemName_.equals(obj.managedSystemName_))
                    {notSimilar = true;}
        }

        if (!notSimilar)
        // If we've made it this far and determined that all of these key
        // values are the same, we have a match.
        {return true;}
        else
            {notSimilar = false;}

        return false;
    }

    /**
     * Updates all JDO data based on the model object passed in.<p>
     *
     * @param obj the model object from which to get the new values for
     * this JDO object.
     * @param guidMap List the map of GUIDs to update for this persist cycle.
     * @param ctx the transaction context for this operation.
     * @param processedObjs Set objects allready processed.
     * @param updateMap JdoUpdateMap the map of JDO objects, and the state
     *      of the JDO objects, that will need to be saved later in this
     *      transaction.
     * @param stknGuidMap the map of source tokens to guids.
     * @param updateNow boolean whether or not to also update the fields directly.
     * @param overwrite boolean whether or not to overwrite existing object data.
     *
     * @throws MissingKeyException if missing required keys were not found.
     */
    public void updateJdoByObj(StorageExtent obj, List guidMap,
    TopologyActionContext ctx, Set processedObjs,
    JdoUpdateMap updateMap, Map stknGuidMap,
    boolean updateNow, boolean overwrite)
    throws MissingKeyException {
        // Avoid falling into infinite strings of mutual recursion by
        // recalling update methods.  Ask the processed objs set to see
        // if we'be been here before.
        if (processedObjs.contains(obj))
                {return;}

        // The per-attribute blocks below catch only AttributeNotSetException for their own
        // attribute. Any other exception ends the whole update and reaches the caller as a
        // MissingKeyException.
        try {
            // Determine the BiDiFormat.  Use this object's format if set,
            // otherwise the one in the request context.
            String bidiFormat = null;
            // The format is taken in order of precedence: the format already stored on this
            // object, then the request context's format, then a fixed default.
            if (hasBidiFormat()) {
                    bidiFormat = getBidiFormat();
            } else {
                    bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }

            // Determine  the BiDiFlag.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();

            // Save the BiDi Flag and format.
            obj.setBidiFormat(bidiFormat);
            // The model object passed in is changed here: its format is overwritten and its flag
            // is set to 3. The transforms below test the request's flag held in bidiFlag, not this
            // value.
            obj.setBidiFlag(3);

            // Update the parentStorageExtent values.
        try {
            // The parent link update is queued whenever the parent JDO is found, even without
            // overwrite. Only the direct field assignment under updateNow is guarded by the null
            // or overwrite test.
            if (obj.hasParent()) {
                // If there is an object, find it and add a change map
                // update.
                ComputerSystemJdo parentJdo = (ComputerSystemJdo)
                        ComputerSystemJdo.findJdo((ComputerSystem) obj.getParent(),
                                guidMap, ctx, updateMap);
                // A parent that cannot be found adds no link, and the rest of the update goes on.
                if (parentJdo != null) {
                    // The object exists.  Update the JDO to indicate that
                    // we'll need to create a cross-link between the
                    // two tables.
                    updateMap.add(this, new JdoParentUpdate(this, "parent",
                                    parentJdo, null, false));
                    if ((parentStorageExtent_ == null) || (overwrite))
                            {
                                if (updateNow) {
                                    log_.debug("Updating Now parentStorageExtent");
                                    parentStorageExtent_ = parentJdo;
                                }
                            }
                }
            }
        } catch (AttributeNotSetException ex) {
            // If there is no parent, there's nothing to do.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Move any(all) attribute data.
        try {
            // Every attribute follows the same rule. The model value is taken only if the model
            // has it, and only if the stored value is null or overwrite is set. Without overwrite,
            // existing values are kept and only gaps are filled.
            if (obj.hasName() && ((name_ == null) || (overwrite))) {
                String strVal = (String) purifyString(obj.getName(), 192);
                // If non-latin, BiDi transform it.
                if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                    log_.debug("BiDi Transf of" + "name");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                }
                updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                if (updateNow)
                        {name_ = strVal;}
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasManagedSystemName() && ((managedSystemName_ == null) || (overwrite))) {
                String strVal = (String) purifyString(obj.getManagedSystemName(), 192);
                // If non-latin, BiDi transform it.
                if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                    log_.debug("BiDi Transf of" + "managedSystemName");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                }
                updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                if (updateNow)
                        {managedSystemName_ = strVal;}
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // The parent reference and key attributes have been handled,
        // so this object can be added to the processedObjs list.  We need to
        // do this to avoid our child objects falling into
        // infinite strings of recursive calls by asking us to
        // update our values.
        processedObjs.add((StorageExtent) obj);

        // Update the capacity values.
        try {
            if (obj.hasCapacity() && ((capacity_ == null) || (overwrite))) {
                updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "capacity", new Long(obj.getCapacity())));
                if (updateNow)
                        {capacity_ = new Long(obj.getCapacity());}
            }
        } catch (AttributeNotSetException ex) {
            // If there is no value for capacity, there's nothing to do.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Update the blockSize values.
        try {
            if (obj.hasBlockSize() && ((blockSize_ == null) || (overwrite))) {
                updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "blockSize", new Long(obj.getBlockSize())));
                if (updateNow)
                        {blockSize_ = new Long(obj.getBlockSize());}
            }
        } catch (AttributeNotSetException ex) {
            // If there is no value for blockSize, there's nothing to do.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Update the realizedBy values.
        try {
            // The referenced object is persisted even when the link is not overwritten, so its own
            // data is still updated. Because obj is already in processedObjs, a path leading back
            // here returns at once.
            if (obj.hasRealizedBy()) {
                BaseJdo bj = (RealizesExtentJdo) persistOther(obj.getRealizedBy(),
                                guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                if ((realizedBy_ == null) || (overwrite)) {
                    updateMap.add(this, new JdoObjectUpdate(this, "realizedBy",
                                    bj, false, null, false));

                    if (updateNow) {
                        realizedBy_ = (RealizesExtentJdo) bj;
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Update the basedOn values.
        try {
            // The incoming list replaces the stored list as a whole rather than being merged. Null
            // elements are dropped with a warning, and every other element is persisted before the
            // list is queued.
            if (obj.hasBasedOn()) {
                BasedOnExtent[] array =
                        (BasedOnExtent[]) obj.getBasedOn();
                // First create a fake set with all of the new values.
                List newSet = new Vector();
                if (array != null) {
                    int i = 0;
                    while (i < array.length) {
                        if (array[i] == null) {
                            // We got a null value in the array. Skip it - we can't
                            // store any nulls in the array.
                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                            new Object[]{"com.seldelor.platform.model.topology.dev.BasedOnExtent"}));
                        } else {
                            BaseJdo bj = persistOther(array[i],
                                    guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            // The cast requires persistOther to return a BasedOnExtentJdo for each
                            // element.
                            newSet.add((BasedOnExtentJdo) bj);
                        }
                        i++;
                    }
                }
                if ((basedOn_ == null) || (overwrite)) {
                    // The update carries an array copy, while updateNow keeps the list itself in
                    // the field.
                    updateMap.add(this, new JdoArrayUpdate(this, "basedOn",
                                    newSet.toArray(new BasedOnExtent[0]),
                                    false, null, false));

                    if (updateNow)
                            {log_.debug("Updating Now basedOn");
                        basedOn_ = newSet;}
                }
            }
        } catch (AttributeNotSetException ex) {
            // If there are no values, there is nothing to do.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Update the freeSpace values.
        try {
            if (obj.hasFreeSpace() && ((freeSpace_ == null) || (overwrite))) {
                updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "freeSpace", new Long(obj.getFreeSpace())));
                if (updateNow)
                        {freeSpace_ = new Long(obj.getFreeSpace());}
            }
        } catch (AttributeNotSetException ex) {
            // If there is no value for freeSpace, there's nothing to do.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Move any(all) attribute data.
        try {
            if (obj.hasDeviceID() && ((deviceID_ == null) || (overwrite))) {
                String strVal = (String) purifyString(obj.getDeviceID(), 192);
                // If non-latin, BiDi transform it.
                if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                    log_.debug("BiDi Transf of" + "deviceID");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                }
                updateMap.add(this, new JdoPrimitiveUpdate(this, "deviceID", strVal));
                if (updateNow)
                        {deviceID_ = strVal;}
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Update the numOfBlocks values.
        try {
            if (obj.hasNumOfBlocks() && ((numOfBlocks_ == null) || (overwrite))) {
                updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "numOfBlocks", new Long(obj.getNumOfBlocks())));
                if (updateNow)
                        {numOfBlocks_ = new Long(obj.getNumOfBlocks());}
            }
        } catch (AttributeNotSetException ex) {
            // If there is no value for numOfBlocks, there's nothing to do.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Move any(all) attribute data.
        try {
            if (obj.hasContextIp() && ((contextIp_ == null) || (overwrite))) {
                String strVal = (String) purifyString(obj.getContextIp(), 192);
                // If non-latin, BiDi transform it.
                if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                    log_.debug("BiDi Transf of" + "contextIp");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                }
                updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                if (updateNow)
                        {contextIp_ = strVal;}
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // objectType is written whenever the model has it, ignoring the overwrite rule and
            // without purifying. An unset value is ignored silently.
            if (obj.hasObjectType()) {
                updateMap.add(this, new JdoPrimitiveUpdate(this,
                                                "objectType", obj.getObjectType()));
                if (updateNow)
                        {objectType_ = obj.getObjectType();}
            }
        } catch (AttributeNotSetException ex) {
        }
        // Move any(all) attribute data.
        try {
            // The stored format string itself is also passed through the transform when the
            // request flag is not 3.
            if (obj.hasBidiFormat() && ((bidiFormat_ == null) || (overwrite))) {
                String strVal = (String) purifyString(obj.getBidiFormat(), 192);
                // If non-latin, BiDi transform it.
                if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                    log_.debug("BiDi Transf of" + "bidiFormat");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                }
                updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                if (updateNow)
                        {bidiFormat_ = strVal;}
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Move any(all) attribute data.
        try {
            if (obj.hasCDMSource() && ((CDMSource_ == null) || (overwrite))) {
                String strVal = (String) purifyString(obj.getCDMSource(), 192);
                // If non-latin, BiDi transform it.
                if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                    log_.debug("BiDi Transf of" + "CDMSource");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                }
                updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                if (updateNow)
                        {CDMSource_ = strVal;}
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Move any(all) attribute data.
        try {
            if (obj.hasLabel() && ((label_ == null) || (overwrite))) {
                String strVal = (String) purifyString(obj.getLabel(), 192);
                // If non-latin, BiDi transform it.
                if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                    log_.debug("BiDi Transf of" + "label");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                }
                updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                if (updateNow)
                        {label_ = strVal;}
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Move any(all) attribute data.
        try {
            if (obj.hasBidiFlag() && ((bidiFlag_ == null) || (overwrite))) {
                updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "bidiFlag", new Integer(obj.getBidiFlag())));
                if (updateNow)
                        {bidiFlag_ = new Integer(obj.getBidiFlag());}
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Move any(all) attribute data.
        try {
            if (obj.hasDescription() && ((description_ == null) || (overwrite))) {
                // The description goes through purifyBlob, not purifyString, so the 192 limit used
                // for other strings does not apply.
                String strVal = (String) purifyBlob(obj.getDescription());
                // If non-latin, BiDi transform it.
                if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                    log_.debug("BiDi Transf of" + "description");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                }
                updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                if (updateNow)
                        {description_ = strVal;}
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Move the adminState.
        try {
            if (obj.hasAdminState() && ((adminState_ == null) || (overwrite))) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                if (updateNow)
                        {adminState_ = new Integer(obj.getAdminState());}
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Move the sourceToken.
        try {
            if (obj.hasSourceToken() && ((sourceToken_ == null) || (overwrite))) {
                String strVal = (String) purifyString(obj.getSourceToken(), 192);
                // If non-latin, BiDi transform it.
                if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                    log_.debug("BiDi Transf of" + "sourceToken");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                }
                updateMap.add(this,
                                new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                if (updateNow)
                        {sourceToken_ = strVal;}
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        } catch (Exception ex) {
            // Every failure is reported as a MissingKeyException. Other exception types are
            // replaced, and their cause appears only in this log entry.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            // Pass a MissingKeyException up the call stack.
            if (ex instanceof MissingKeyException)
                    {throw (MissingKeyException) ex;}
            else
                    {throw (new MissingKeyException(
                                            TopomgrLocalizedMessages.getString("Jdo.E.3")));}
        }
    }

    /**
     * Copies the non-null values in this JDO object into the target JDO object.
     * Values are shared by reference between the two objects; the parent
     * reference is replaced by its morph target, if any.
     *
     * @param copyToJdo the taget JDO object where the values in this object
     * are going to be copied.
     * @param updateMap the updateMap associated with the update action.
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A target of another class is logged and left unchanged.
        if (!(copyToJdo instanceof StorageExtentJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        StorageExtentJdo jdo = (StorageExtentJdo) copyToJdo;

        // Only non-null values are copied, so the target keeps its own value wherever this object
        // has none. Version, pk, deleted flag, run ID, priority and cmdbSource are not copied; the
        // target keeps its own.
        try {
            // Set up all of the object pointers
            if (parentStorageExtent_ != null)
                    {jdo.parentStorageExtent_ =
                                (ComputerSystemJdo) updateMap.checkForMorphTarget(parentStorageExtent_);}

            // Now all of the attributes.
            if (name_ != null)
                    {jdo.name_ = name_;}
            if (managedSystemName_ != null)
                    {jdo.managedSystemName_ = managedSystemName_;}
            if (capacity_ != null)
                    {jdo.capacity_ = capacity_;}
            if (blockSize_ != null)
                    {jdo.blockSize_ = blockSize_;}
            if (realizedBy_ != null)
                    {jdo.realizedBy_ = realizedBy_;}
            // The list is shared, not copied. Changes made through either object's list show in
            // both.
            if (basedOn_ != null)
                    {jdo.basedOn_ = basedOn_;}
            if (freeSpace_ != null)
                    {jdo.freeSpace_ = freeSpace_;}
            if (deviceID_ != null)
                    {jdo.deviceID_ = deviceID_;}
            if (numOfBlocks_ != null)
                    {jdo.numOfBlocks_ = numOfBlocks_;}
            if (contextIp_ != null)
                    {jdo.contextIp_ = contextIp_;}
            if (createdBy_ != null)
                    {jdo.createdBy_ = createdBy_;}
            if (objectType_ != null)
                    {jdo.objectType_ = objectType_;}
            if (bidiFormat_ != null)
                    {jdo.bidiFormat_ = bidiFormat_;}
            if (CDMSource_ != null)
                    {jdo.CDMSource_ = CDMSource_;}
            if (label_ != null)
                    {jdo.label_ = label_;}
            if (bidiFlag_ != null)
                    {jdo.bidiFlag_ = bidiFlag_;}
            if (description_ != null)
                    {jdo.description_ = description_;}
            if (guid_ != null)
                    {jdo.guid_ = guid_;}
            if (adminState_ != null)
                    {jdo.adminState_ = adminState_;}
            if (lastModifiedTime_ != null)
                    {jdo.lastModifiedTime_ = lastModifiedTime_;}
            if (sourceToken_ != null)
                    {jdo.sourceToken_ = sourceToken_;}
            if (displayName_ != null)
                    {jdo.displayName_ = displayName_;}
            if (lastModifiedBy_ != null)
                    {jdo.lastModifiedBy_ = lastModifiedBy_;}

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Removes objects from ensuing JDO data saves - called as a result of a delete action.<p>
     *
     * @param ctx the transaction context for this operation.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx) {
    }

    /**
     * Removes objects from ensuing JDO data saves - called as a result of a delete action.<p>
     *
     * @param ctx the transaction context for this operation.
     * @param removedGuidSet Set a set containing the Guids to
     *      keep track of as they are recursively removed.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx,
    Set removedGuidSet)
    throws AttributeNotSetException {
    }

    /**
     * Deletes a JDO Object - called as a result of a delete action.<p>
     *
     * @param ctx the transaction context for this operation.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {
    }

    /**
     * Deletes a JDO Object - called as a result of a delete action.<p>
     *
     * @param ctx the transaction context for this operation.
     * @param removedGuidSet Set a set containing the Guids to
     *      keep track of as they are recursively removed.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx,
    Set removedGuidSet)
    throws AttributeNotSetException {
    }

    /**
     * Restores a JDO Objects parent/ container refs - called in a rollback operation.<p>
     *
     * @param ctx the transaction context for this operation.
     */
    @Override
    public void restoreJdo(TopologyActionContext ctx) {
        // Rollback here only clears the deleted flag; no references are restored.
        undelete();
    }

    /**
     * Compares the contents of the passed in object with this
     * object.
     *
     * @precondition the objects are the same type.
     *
     * @param o the object to compare to this object.
     * @param includeDynamic boolean
     * @param includeDeep boolean
     *
     * @return ObjectCompareResults containing the object diff information
     *
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // A fresh reference map per top-level comparison keeps pairs from one call out of another.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares the contents of the passed in object with this
     * object.
     *
     * @precondition the objects are the same type.
     *
     * @param o the object to compare to this object.
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     * @return ObjectCompareResults containing the object diff information
     *
     */

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // refMap records pairs already being compared, which ends cycles through realizedBy and
        // basedOn. A repeated pair gets an empty result, and the real differences sit in the first
        // result.
        if (refMap.get(this, o) != null)
                {return(new ObjectCompareResults(this, o));}

        ObjectCompareResults results =  new ObjectCompareResults(this, o);
        // The pair is registered before any nested comparison, so a cycle back to it is caught.
        refMap.put(this, o, results);

        StorageExtentJdo obj = null;
        try {
            // If o is not this class, the returned result has no nested entries.
            obj = (StorageExtentJdo) o;
        } catch (Exception ex) {
            // Not a StorageExtentJdo; nothing more to compare.
            return results;
        }

        // Compare capacity values.

        if ((capacity_ != null) || (obj.capacity_ != null)) {
            // A value present on only one side counts as a difference. When both sides are null,
            // nothing is recorded.
            if (capacity_ == null)
                    {results.addNestedResults("capacity", new PrimitiveCompareResults(null,
                                                    obj.capacity_));}
            else if (obj.capacity_ == null)
                    {results.addNestedResults("capacity", new PrimitiveCompareResults(capacity_,
                                                    null));}
            else {
                // Compare the non-null data.
                if (!capacity_.equals(obj.capacity_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - " +
                                    "Diff = " + "capacity");
                    results.addNestedResults("capacity", new PrimitiveCompareResults(
                                            capacity_, obj.capacity_));
                }
            }
        }

        // Compare blockSize values.

        if ((blockSize_ != null) || (obj.blockSize_ != null)) {
            if (blockSize_ == null)
                    {results.addNestedResults("blockSize", new PrimitiveCompareResults(null,
                                                    obj.blockSize_));}
            else if (obj.blockSize_ == null)
                    {results.addNestedResults("blockSize", new PrimitiveCompareResults(blockSize_,
                                                    null));}
            else {
                // Compare the non-null data.
                if (!blockSize_.equals(obj.blockSize_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - " +
                                    "Diff = " + "blockSize");
                    results.addNestedResults("blockSize", new PrimitiveCompareResults(
                                            blockSize_, obj.blockSize_));
                }
            }
        }

        // Compare realizedBy values.

        if ((realizedBy_ == null) && (obj.realizedBy_ != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - " +
                            "Diff = " + "realizedBy");
            results.addNestedResults("realizedBy", new ObjectCompareResults((BaseJdo)
                                    null, (BaseJdo) obj.realizedBy_));
        } else if ((realizedBy_ != null) && (obj.realizedBy_ == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - " +
                            "Diff = " + "realizedBy");
            results.addNestedResults("realizedBy", new ObjectCompareResults((BaseJdo)
                                    realizedBy_, null));
        } else if ((realizedBy_ == null) && (obj.realizedBy_ == null)) {
            // Do nothing here.  There is nothing to compare.
        } else {
            // Compare the non-null data.
            ObjectCompareResults r = realizedBy_.
                            compareJdo(obj.realizedBy_, includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
                    {results.addNestedResults("realizedBy", r);}
        }

        /*
            * Compare basedOn values.
            */
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // basedOn elements are paired by similarJdo, not by position, and the first similar
        // element wins. Nested results are recorded only in the left pass. Unmatched elements are
        // reported on the side where they appear. The cost is the product of the two list sizes.
        Collection left = (Collection) basedOn_;
        Collection right = (Collection) obj.basedOn_;

        BasedOnExtentJdo jdoLeft;
        Iterator leftIter;
        BasedOnExtentJdo jdoRight;
        Iterator rightIter;

        // Null and empty lists are treated alike, so null against an empty list is no difference.
        if (((left == null) || (left.size() == 0)) &&
                        ((right == null) || (right.size() == 0))) {
            // There's no data here.  Do nothing
        } else {
            // Look for objects that exist on the left, but not the
            // right.
            if (left != null) {
                leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    jdoLeft = (BasedOnExtentJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            jdoRight = (BasedOnExtentJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                // We've found a potential match.  Recurse
                                // into the compare operation.
                                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                        {arrayCmp.addNestedResultsMatch(r);}
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - " +
                                        "Diff = " + "basedOn" + ", left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults((BaseJdo) jdoLeft, null));
                    }
                }
            }
            // Now look for objects that exist on the right, but not the
            // left.
            if (right != null) {
                rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    jdoRight = (BasedOnExtentJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            jdoLeft = (BasedOnExtentJdo) leftIter.next();
                            // The right pass only detects elements with no similar partner,
                            // because matched pairs were already compared in the left pass.
                            if (jdoRight.similarJdo(jdoLeft)) {
                                // We've found a potential match.  We already
                                // invoked compareJdo when we were scanning the left
                                // hand side, so don't need to do anything here.
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - " +
                                        "Diff = " + "basedOn" + ", right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, (BaseJdo) jdoRight));
                    }
                }
            }
        }
        // The array result is attached only when it holds at least one entry.
        if (!arrayCmp.isEmpty())
                {results.addNestedResults("basedOn", arrayCmp);}

        // Compare freeSpace values.

        if ((freeSpace_ != null) || (obj.freeSpace_ != null)) {
            if (freeSpace_ == null)
                    {results.addNestedResults("freeSpace", new PrimitiveCompareResults(null,
                                                    obj.freeSpace_));}
            else if (obj.freeSpace_ == null)
                    {results.addNestedResults("freeSpace", new PrimitiveCompareResults(freeSpace_,
                                                    null));}
            else {
                // Compare the non-null data.
                if (!freeSpace_.equals(obj.freeSpace_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - " +
                                    "Diff = " + "freeSpace");
                    results.addNestedResults("freeSpace", new PrimitiveCompareResults(
                                            freeSpace_, obj.freeSpace_));
                }
            }
        }

        // Compare name values.

        if ((name_ != null) || (obj.name_ != null)) {
            if (name_ == null)
                    {results.addNestedResults("name", new PrimitiveCompareResults(null,
                                                    obj.name_));}
            else if (obj.name_ == null)
                    {results.addNestedResults("name", new PrimitiveCompareResults(name_,
                                                    null));}
            else {
                // Compare the non-null data.
                if (!name_.equals(obj.name_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - " +
                                    "Diff = " + "name");
                    results.addNestedResults("name", new PrimitiveCompareResults(
                                            name_, obj.name_));
                }
            }
        }

        // Compare deviceID values.

        if ((deviceID_ != null) || (obj.deviceID_ != null)) {
            if (deviceID_ == null)
                    {results.addNestedResults("deviceID", new PrimitiveCompareResults(null,
                                                    obj.deviceID_));}
            else if (obj.deviceID_ == null)
                    {results.addNestedResults("deviceID", new PrimitiveCompareResults(deviceID_,
                                                    null));}
            else {
                // Compare the non-null data.
                if (!deviceID_.equals(obj.deviceID_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - " +
                                    "Diff = " + "deviceID");
                    results.addNestedResults("deviceID", new PrimitiveCompareResults(
                                            deviceID_, obj.deviceID_));
                }
            }
        }

        // Compare numOfBlocks values.

        if ((numOfBlocks_ != null) || (obj.numOfBlocks_ != null)) {
            if (numOfBlocks_ == null)
                    {results.addNestedResults("numOfBlocks", new PrimitiveCompareResults(null,
                                                    obj.numOfBlocks_));}
            else if (obj.numOfBlocks_ == null)
                    {results.addNestedResults("numOfBlocks", new PrimitiveCompareResults(numOfBlocks_,
                                                    null));}
            else {
                // Compare the non-null data.
                if (!numOfBlocks_.equals(obj.numOfBlocks_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - " +
                                    "Diff = " + "numOfBlocks");
                    results.addNestedResults("numOfBlocks", new PrimitiveCompareResults(
                                            numOfBlocks_, obj.numOfBlocks_));
                }
            }
        }

        // Compare managedSystemName values.

        if ((managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
            if (managedSystemName_ == null)
                    {results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,
                                                    obj.managedSystemName_));}
            else if (obj.managedSystemName_ == null)
                    {results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_,
                                                    null));}
            else {
                // Compare the non-null data.
                if (!managedSystemName_.equals(obj.managedSystemName_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - " +
                                    "Diff = " + "managedSystemName");
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
                                            managedSystemName_, obj.managedSystemName_));
                }
            }
        }

        // Compare createdBy values.

        if ((createdBy_ != null) || (obj.createdBy_ != null)) {
            if (createdBy_ == null)
                    {results.addNestedResults("createdBy", new PrimitiveCompareResults(null,
                                                    obj.createdBy_));}
            else if (obj.createdBy_ == null)
                    {results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_,
                                                    null));}
            else {
                // Compare the non-null data.
                if (!createdBy_.equals(obj.createdBy_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - " +
                                    "Diff = " + "createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(
                                            createdBy_, obj.createdBy_));
                }
            }
        }

        // Compare bidiFormat values.

        if ((bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
            if (bidiFormat_ == null)
                    {results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,
                                                    obj.bidiFormat_));}
            else if (obj.bidiFormat_ == null)
                    {results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_,
                                                    null));}
            else {
                // Compare the non-null data.
                if (!bidiFormat_.equals(obj.bidiFormat_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - " +
                                    "Diff = " + "bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
                                            bidiFormat_, obj.bidiFormat_));
                }
            }
        }

        // Compare label values.

        if ((label_ != null) || (obj.label_ != null)) {
            if (label_ == null)
                    {results.addNestedResults("label", new PrimitiveCompareResults(null,
                                                    obj.label_));}
            else if (obj.label_ == null)
                    {results.addNestedResults("label", new PrimitiveCompareResults(label_,
                                                    null));}
            else {
                // Compare the non-null data.
                if (!label_.equals(obj.label_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - " +
                                    "Diff = " + "label");
                    results.addNestedResults("label", new PrimitiveCompareResults(
                                            label_, obj.label_));
                }
            }
        }

        // Compare bidiFlag values.

        if ((bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
            if (bidiFlag_ == null)
                    {results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,
                                                    obj.bidiFlag_));}
            else if (obj.bidiFlag_ == null)
                    {results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_,
                                                    null));}
            else {
                // Compare the non-null data.
                if (!bidiFlag_.equals(obj.bidiFlag_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - " +
                                    "Diff = " + "bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                                            bidiFlag_, obj.bidiFlag_));
                }
            }
        }

        // Compare description values.

        if ((description_ != null) || (obj.description_ != null)) {
            if (description_ == null)
                    {results.addNestedResults("description", new PrimitiveCompareResults(null,
                                                    obj.description_));}
            else if (obj.description_ == null)
                    {results.addNestedResults("description", new PrimitiveCompareResults(description_,
                                                    null));}
            else {
                // Compare the non-null data.
                if (!description_.equals(obj.description_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - " +
                                    "Diff = " + "description");
                    results.addNestedResults("description", new PrimitiveCompareResults(
                                            description_, obj.description_));
                }
            }
        }

        // Compare guid values.

        if ((guid_ != null) || (obj.guid_ != null)) {
            if (guid_ == null)
                    {results.addNestedResults("guid", new PrimitiveCompareResults(null,
                                                    obj.guid_));}
            else if (obj.guid_ == null)
                    {results.addNestedResults("guid", new PrimitiveCompareResults(guid_,
                                                    null));}
            else {
                // Compare the non-null data.
                if (!guid_.equals(obj.guid_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - " +
                                    "Diff = " + "guid");
                    results.addNestedResults("guid", new PrimitiveCompareResults(
                                            guid_, obj.guid_));
                }
            }
        }

        // Compare adminState values.

        if ((adminState_ != null) || (obj.adminState_ != null)) {
            if (adminState_ == null)
                    {results.addNestedResults("adminState", new PrimitiveCompareResults(null,
                                                    obj.adminState_));}
            else if (obj.adminState_ == null)
                    {results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_,
                                                    null));}
            else {
                // Compare the non-null data.
                if (!adminState_.equals(obj.adminState_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - " +
                                    "Diff = " + "adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(
                                            adminState_, obj.adminState_));
                }
            }
        }

        // Compare lastModifiedTime values.

        if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
            // lastModifiedTime is part of the comparison, so two otherwise equal objects saved at
            // different moments differ.
            if (lastModifiedTime_ == null)
                    {results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null,
                                                    obj.lastModifiedTime_));}
            else if (obj.lastModifiedTime_ == null)
                    {results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_,
                                                    null));}
            else {
                // Compare the non-null data.
                if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - " +
                                    "Diff = " + "lastModifiedTime");
                    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(
                                            lastModifiedTime_, obj.lastModifiedTime_));
                }
            }
        }

        // Compare sourceToken values.

        if ((sourceToken_ != null) || (obj.sourceToken_ != null)) {
            if (sourceToken_ == null)
                    {results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,
                                                    obj.sourceToken_));}
            else if (obj.sourceToken_ == null)
                    {results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_,
                                                    null));}
            else {
                // Compare the non-null data.
                if (!sourceToken_.equals(obj.sourceToken_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - " +
                                    "Diff = " + "sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(
                                            sourceToken_, obj.sourceToken_));
                }
            }
        }

        // Compare lastModifiedBy values.

        if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
            if (lastModifiedBy_ == null)
                    {results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,
                                                    obj.lastModifiedBy_));}
            else if (obj.lastModifiedBy_ == null)
                    {results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_,
                                                    null));}
            else {
                // Compare the non-null data.
                if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - " +
                                    "Diff = " + "lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
                                            lastModifiedBy_, obj.lastModifiedBy_));
                }
            }
        }

        // The parent reference, contextIp, objectType, CDMSource, displayName and the platform
        // fields are not compared. includeDynamic and includeDeep are only handed on to nested
        // comparisons.
        return results;
    }

    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // This is true when any row with this GUID exists in a version other than 0, the master.
        // It uses this object's own guid_ and ignores the context's version.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);

        return (runQuerySingle(filter, paramDecl, paramList, StorageExtentJdo.class, ctx.getPersistenceManager(), true)
                != null);

    }

}
