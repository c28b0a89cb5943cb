/*
 * Maps an incoming OtherPhysicalPackage model object onto a persistent OtherPhysicalPackageJdo
 * record through JDO, and looks such records up again. The public entry, persistJdo, computes
 * naming and GUID results for the whole object tree and persists the parent first. It then finds
 * or creates this record and calls updateJdoByObj, which copies attributes under a priority-based
 * overwrite rule and recursively persists the sensors. Every change is queued in one shared
 * JdoUpdateMap and written in a single step. Lookups search the pending update map first, then
 * query the store by master GUID and the context's version. The lower part implements the
 * PersistenceCapable contract, routing field reads and writes through a StateManager by fixed
 * field numbers that several parallel tables and switches share.
 */
package com.seldelor.topomgr.jdo.topology.phys.physpkg;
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
import com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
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
 * OtherPhysicalPackage JDO Implementation.
 */
public class OtherPhysicalPackageJdo extends BaseJdo
                implements OtherPhysicalPackage, PersistenceCapable
{
    // System logger
    private static Logger log_ = LogFactory.getLogger(OtherPhysicalPackageJdo.class);

    /**
     * Returned by getClassName, so callers that ask a record for its class get the model interface
     * name rather than the name of this persistence class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage";

    /*
     * Implement TopologyObject Methods
     */

    // Returns object class name
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    // Constructor that also initializes version, runId, priority, etc.
    // from RequestContext
    public OtherPhysicalPackageJdo(Guid guid, TopologyActionContext ctx)
    {
        // Every Exception raised in this block is caught and only logged, so the caller gets an
        // object even when initialisation stops part way; for example a null ctx leaves the guid
        // set but pk, version and the audit fields unset.
        try {
            // Set unique ID
            if (guid == null) {
                // A null guid marks a brand-new object, so a fresh unique id is generated and
                // wrapped as a Guid; persistJdo passes the top GUID instead, so there the given
                // value is kept.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The key combines the guid with the context version, so setGuid has to run first;
            // getGuid would otherwise throw AttributeNotSetException and the catch below would
            // leave pk_ unset.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            // Set version, runId, priority attributes
            setVersion(ctx.getVersion());
            // runId, priority and contextIp are copied from the request context; priority later
            // decides in persistJdo whether a following request may overwrite this record's
            // attributes.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());

            // undeleted
            setDeleted(false);

            // Set createdBy attribute
            if (ctx.getSessionContext() != null &&
                            ctx.getSessionContext().isRegularUser()) {
                // A regular user's session records that user's name; a missing session or any
                // other session type records the literal "system".
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }

            // lastModifiedBy starts as the creator and lastModifiedTime as the current wall-clock
            // time in milliseconds, so a freshly built record already has all four audit fields
            // set.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

        } catch (Exception ex) {
            // The exception is logged under the localized key Jdo.E.0 and nothing is rethrown.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    // Default constructor required by JDO
    public OtherPhysicalPackageJdo() { }

    // Refer to interface for comments
    public long getVersion() { return version_; }
    public void setVersion(long version) { version_ = version; }

    /**
     * pk_ is the JDO identity field: the jdoCopyKeyFields methods move it to and from the
     * OtherPhysicalPackageJdoKey, and persistJdo's morph path copies it so the replacement keeps
     * the old record's key.
     */
    public String getPk() { return pk_; }
    public void setPk(String pk) { pk_ = pk; }

    public boolean getDeleted() { return deleted_; }
    public void setDeleted(boolean deleted) { deleted_ = deleted; }
    /**
     * Deletion only flips deleted_; the record stays in the store, and persistJdo undeletes it
     * when the same object is persisted again.
     */
    public void delete() { deleted_ = true; }
    /**
     * deleted_ is set before getGuid is called, so when the guid is unset the flag is already true
     * by the time AttributeNotSetException is thrown, and the set stays unchanged.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException
                { deleted_ = true; removedGuidSet.add(getGuid());log_.debug("added "+getGuid().toString()+"to removedGuidSet.");}

    public void undelete() { deleted_ = false; }

    public long getRunId() { return runId_; }
    /**
     * Sets the field directly; persistJdo instead queues a runId update when an existing record is
     * touched by a request from another run.
     */
    public void setRunId(long runId) { runId_ = runId; }

    public int getPriority() { return priority_; }
    /**
     * Sets the field directly; persistJdo instead queues a priority update when a request with a
     * strictly smaller value touches an existing record.
     */
    public void setPriority(int priority) { priority_ = priority; }

    /**
     * Unlike the other getters, an unset value yields null rather than AttributeNotSetException; a
     * stored string that does not parse is logged with Jdo.E.2 and the GuidFormatException is
     * passed on.
     */
    public Guid getCmdbSource() throws GuidFormatException {

        if (cmdbSource_ == null)
            return null;
        try {
            return new Guid(cmdbSource_);
        } catch (com.seldelor.platform.model.GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.2", new Object[] {cmdbSource_}));
            throw ex;
        }
    }

    public void setCmdbSource(Guid cmdbSource) {
        // Only the string form is kept; a null argument throws NullPointerException from toString.
        cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy() { return createdBy_; }
    /**
     * lastModifiedTime_ is a Long unboxed here, so on an instance whose time was never set, such
     * as one from the default constructor, this getter throws NullPointerException.
     */
    public long getLastModifiedTime() { return lastModifiedTime_; }
    public String getLastModifiedBy() { return lastModifiedBy_; }

    public void setCreatedBy(String createdBy) { createdBy_ = createdBy; }
    public void setLastModifiedTime(long lastModifiedTime) {
        // Kept boxed so copyJdo and compareJdo can tell an unset time (null) from a set one.
        lastModifiedTime_ = new Long(lastModifiedTime);
    }
    public void setLastModifiedBy(String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
    }

    /**
     * The display name is produced lazily: when none is stored, generateDisplayName builds one
     * and, if this instance is attached to a persistence manager, updatePersistentObjectJdoName
     * writes it for this guid; a detached instance keeps it in memory only.
     */
    public String getDisplayName() throws AttributeNotSetException {
        if (!hasDisplayName()) {
            displayName_ = generateDisplayName();
            // persist the generated display name
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(),
                        displayName_);
            }
        }
        return displayName_;
    }

    /**
     * A stored name stops getDisplayName from generating one; setting null makes the next
     * getDisplayName call generate a name again.
     */
    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }

    /**
     * Tests only the stored field, so unlike getDisplayName it never generates a name;
     * getAllAttributes relies on this to list attributes without side effects.
     */
    public boolean hasDisplayName() { return displayName_ != null; }

    // Contained Class : String
    public String getHWRevision() throws AttributeNotSetException
    {
        // Each optional model attribute follows this pattern: null in the field means unset, the
        // getter throws AttributeNotSetException instead of returning null, and the paired has
        // method tests the same null.
        if (HWRevision_ ==null)
            throw new AttributeNotSetException();
        return HWRevision_;
    }
    public void setHWRevision(String HWRevision)
    {
        this.HWRevision_ = HWRevision;
    }

    public boolean hasHWRevision()
    {
        return HWRevision_ != null;
    }

    // Contained Class : Int
    public int getType() throws AttributeNotSetException 
    {
        // Numeric attributes are held as Integer so that zero stays distinguishable from unset;
        // the value is unboxed only after the null check.
        if (type_ ==null)
            throw new AttributeNotSetException();
        return type_.intValue();
    }

    public void setType(int type)
    {
        this.type_ = new Integer(type);
    }
    public boolean hasType()
    {
        return type_ != null;
    }

    // Contained Class : String
    public String getManufacturer() throws AttributeNotSetException 
    {
        if (manufacturer_ ==null)
            throw new AttributeNotSetException();
        return manufacturer_;
    }
    public void setManufacturer(String manufacturer)
    {
        this.manufacturer_ = manufacturer;
    }

    public boolean hasManufacturer()
    {
        return manufacturer_ != null;
    }

    public Sensor[] getSensors() throws AttributeNotSetException 
    {
        // The array is a fresh copy filled in the list's iteration order; changing the array
        // leaves sensors_ alone, though the Sensor elements themselves are the same objects.
        if (sensors_ ==null)
            throw new AttributeNotSetException();
        Sensor [] sensorArray = new Sensor[sensors_.size()];
        Iterator iter = sensors_.iterator();
        for (int i=0;iter.hasNext();i++) {
            sensorArray[i] = (Sensor) iter.next() ;
        }
        return sensorArray;
    }
    public void setSensors(Sensor [] sensors)
    {
        // The list is replaced by a new Vector holding the given references; a null array throws
        // NullPointerException, and an empty array still leaves hasSensors true with zero
        // elements.
        sensors_ = new Vector();
        for (int i = 0; i < sensors.length; i++)
        sensors_.add(sensors[i]);
    }
    public boolean hasSensors()
    {
        return sensors_ != null;
    }
    
    /**
     * The list is created on first use and duplicates are detected with contains, which uses
     * equals; adding the same sensor twice returns true, then false, and leaves one element.
     */
    public boolean addSensors(Sensor obj) {
        if (sensors_ == null)
        sensors_ = new Vector();
        
        if (!sensors_.contains(obj)) {
        sensors_.add(obj);
        return true;
        } else {
        return false;
        }
    }
    
    public boolean removeSensors(Sensor obj) {
        // Even a removal from an unset list creates an empty Vector, so after removeSensors on a
        // record without sensors the call returns false but hasSensors becomes true.
        if (sensors_ == null)
        sensors_ = new Vector();
        
        if (sensors_.contains(obj)) {
        sensors_.remove(obj);
        return true;
        } else {
        return false;
        }
    }
    

    // Contained Class : String
    public String getModel() throws AttributeNotSetException 
    {
        if (model_ ==null)
            throw new AttributeNotSetException();
        return model_;
    }
    public void setModel(String model)
    {
        this.model_ = model;
    }

    public boolean hasModel()
    {
        return model_ != null;
    }

    // Contained Class : String
    public String getName() throws AttributeNotSetException 
    {
        if (name_ ==null)
            throw new AttributeNotSetException();
        return name_;
    }
    public void setName(String name)
    {
        this.name_ = name;
    }

    public boolean hasName()
    {
        return name_ != null;
    }

    // Contained Class : String
    public String getFWRevision() throws AttributeNotSetException 
    {
        if (FWRevision_ ==null)
            throw new AttributeNotSetException();
        return FWRevision_;
    }
    public void setFWRevision(String FWRevision)
    {
        this.FWRevision_ = FWRevision;
    }

    public boolean hasFWRevision()
    {
        return FWRevision_ != null;
    }

    // Reference Class : PhysicalPackage
    
    public PhysicalPackage getParent()
            throws AttributeNotSetException 
    {
        // The parent is the single reference this record keeps to its containing package; unset
        // means no container is recorded.
        if (parentOtherPhysicalPackage_ == null)
            throw new AttributeNotSetException();
        return parentOtherPhysicalPackage_;
                    
    }
    
    public void setParent(PhysicalPackage parent)
    {
        // The cast requires a PhysicalPackageJdo: a plain model PhysicalPackage raises
        // ClassCastException, while null clears the parent.
        this.parentOtherPhysicalPackage_ = (PhysicalPackageJdo) parent;
    }

    public boolean hasParent() {
        return parentOtherPhysicalPackage_ != null;
    }


    // Contained Class : Int
    public int getRelativePosition() throws AttributeNotSetException 
    {
        if (relativePosition_ ==null)
            throw new AttributeNotSetException();
        return relativePosition_.intValue();
    }

    public void setRelativePosition(int relativePosition)
    {
        // relativePosition is one of the naming keys, so changing it changes which pending record
        // sameJdo and similarJdo consider the same object.
        this.relativePosition_ = new Integer(relativePosition);
    }
    public boolean hasRelativePosition()
    {
        return relativePosition_ != null;
    }

    // Contained Class : String
    public String getSerialNumber() throws AttributeNotSetException 
    {
        if (serialNumber_ ==null)
            throw new AttributeNotSetException();
        return serialNumber_;
    }
    public void setSerialNumber(String serialNumber)
    {
        this.serialNumber_ = serialNumber;
    }

    public boolean hasSerialNumber()
    {
        return serialNumber_ != null;
    }

    // Contained Class : String
    public String getSWRevision() throws AttributeNotSetException 
    {
        if (SWRevision_ ==null)
            throw new AttributeNotSetException();
        return SWRevision_;
    }
    public void setSWRevision(String SWRevision)
    {
        this.SWRevision_ = SWRevision;
    }

    public boolean hasSWRevision()
    {
        return SWRevision_ != null;
    }

    // Contained Class : String 
    public String getManagedSystemName() throws AttributeNotSetException 
    {
        // managedSystemName is one of the naming keys: sameJdo, sameJdoTest, getJdoKeys and
        // similarJdo fall back to it when parent, name and relativePosition do not identify the
        // record.
        if (managedSystemName_ == null)
            throw new AttributeNotSetException();
        return managedSystemName_; 
    }
    public void setManagedSystemName(String managedSystemName)
    {
        managedSystemName_ = managedSystemName;
    }
    public boolean hasManagedSystemName()
    {
        return managedSystemName_ != null;
    }

    // Contained Class : String 
    public String getContextIp() throws AttributeNotSetException {
        // The constructor sets this from the request context, so records built through persistJdo
        // start with it; updateJdoByObj may later replace it from the model object.
        if (contextIp_ == null)
                throw new AttributeNotSetException();
        return contextIp_;
    }

    public void setContextIp(String contextIp) {
        contextIp_ = contextIp;
    }

    public boolean hasContextIp() {
        return contextIp_ != null;
    }

    /**
     * Get the object type, which identifies a subclass type of the object.
     *
     * @return the string of object type which identifies a subclass type.
     * @exception AttributeNotSetException is thrown if objectType attribute has not been set.
     */
    public String getObjectType() throws AttributeNotSetException {
        if (objectType_ == null)
            throw new AttributeNotSetException();
        return objectType_;
    }

    public void setObjectType(String objectType) {
        objectType_ = objectType;
    }

    public boolean hasObjectType() {
        return objectType_ != null;
    }

    // Contained Class : String 
    public String getBidiFormat() throws AttributeNotSetException {
        // updateJdoByObj reads this stored format first and falls back to the request's format
        // only when it is unset.
        if (bidiFormat_ == null)
                throw new AttributeNotSetException();
        return bidiFormat_;
    }

    public void setBidiFormat(String bidiFormat) {
        bidiFormat_ = bidiFormat;
    }

    public boolean hasBidiFormat() {
        return bidiFormat_ != null;
    }

    /**
     * Get the CDMSource of the object.
     *
     * @return the CDMSource string.
     * @exception AttributeNotSetException is thrown if cdmSource attribute has not been set.
     */
    public String getCDMSource() throws AttributeNotSetException {
        if (CDMSource_ == null)
            throw new AttributeNotSetException();
        return CDMSource_;
    }

    public void setCDMSource(String CDMSource) {
        CDMSource_ = CDMSource;
    }

    public boolean hasCDMSource() {
        return CDMSource_ != null;
    }

    // Contained Class : String
    public String getLabel() throws AttributeNotSetException 
    {
        if (label_ ==null)
            throw new AttributeNotSetException();
        return label_;
    }
    public void setLabel(String label)
    {
        this.label_ = label;
    }

    public boolean hasLabel()
    {
        return label_ != null;
    }

    // Contained Class : Int
    public int getBidiFlag() throws AttributeNotSetException 
    {
        // updateJdoByObj sets the model object's flag to 3 before copying, so a record whose flag
        // is written during a persist ends up with that value.
        if (bidiFlag_ ==null)
            throw new AttributeNotSetException();
        return bidiFlag_.intValue();
    }

    public void setBidiFlag(int bidiFlag)
    {
        this.bidiFlag_ = new Integer(bidiFlag);
    }
    public boolean hasBidiFlag()
    {
        return bidiFlag_ != null;
    }

    // Contained Class : String
    public String getDescription() throws AttributeNotSetException 
    {
        // updateJdoByObj cleans this attribute with purifyBlob rather than with purifyString and
        // 192 like the other strings.
        if (description_ ==null)
            throw new AttributeNotSetException();
        return description_;
    }
    public void setDescription(String description)
    {
        this.description_ = description;
    }

    public boolean hasDescription()
    {
        return description_ != null;
    }
    
    /**
     * Get the GUID of the object.
     *
     * @return Guid of the object.
     * @exception AttributeNotSetException is thrown whenever query is made
     * on objects where guid is not set or cannot be parsed.
     */
    public Guid getGuid() throws AttributeNotSetException { 
        // guid_ is parsed into a new Guid on every call; malformed text is logged and reported as
        // AttributeNotSetException, whereas getCmdbSource rethrows GuidFormatException for the
        // same problem.
        if (guid_ == null)
            throw new AttributeNotSetException();
        try {
            return new Guid(guid_);
        } catch (com.seldelor.platform.model.GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.2", new Object[] {guid_}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Set the GUID of the object
     *
     * @param Guid of the object
     */
    public void setGuid(Guid guid) { guid_ = guid.toString(); }

    public boolean hasGuid() {
        return guid_ != null;
    }

    // Contained Class : Int
    public int getAdminState() throws AttributeNotSetException 
    {
        if (adminState_ ==null)
            throw new AttributeNotSetException();
        return adminState_.intValue();
    }

    public void setAdminState(int adminState)
    {
        this.adminState_ = new Integer(adminState);
    }
    public boolean hasAdminState()
    {
        return adminState_ != null;
    }

    // Refer to Topology API interface for field details
    public String getSourceToken() throws AttributeNotSetException 
    { 
        // A set source token becomes the key under which persistJdo records this record's guid in
        // stknGuidMap.
        if (sourceToken_ == null)
            throw new AttributeNotSetException();
        return sourceToken_; 
    }
    public void setSourceToken(String sourceToken)
    {
        sourceToken_ = sourceToken;
    }
    public boolean hasSourceToken()
    {
        return sourceToken_ != null;
    }

    /*
     *  Methods for implementing operations on collection of objects
     */

    /**
     * Method to find all OtherPhysicalPackageJdo objects
     * having version = TopologyActionContext.getVersion().
     *
     * @param ctx context specifying persistence manager as well as
     * specific version for objects to be queried
     * @param excludeSubclass if true, method returns only those
     * jdo objects with exact class matches; if false, method
     * returns jdo objects with exact class match as well as
     * subclass matches
     *
     * @return Collection of BaseJdo objects
     */
    static public Collection getAll(TopologyActionContext ctx, 
                                    boolean excludeSubclass)
    {
        // The context supplies both the persistence manager and the version; the work is done by
        // the BaseJdo overload, given this class so that only this record type is queried.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(OtherPhysicalPackageJdo.class, 
                      ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Method to find all OtherPhysicalPackageJdo objects having version
     * = TopologyActionContext.getVersion() and runId =
     * TopologyActionContext.getRequestContext().getRunId().
     *
     * @param ctx context specifying persistence manager as well as
     * specific version and runId for objects to be queried
     * @param excludeSubclass if true, method returns only those
     * jdo objects with exact class matches; if false, method
     * returns jdo objects with exact class match as well as
     * subclass matches
     * @return Collection of BaseJdo objects
     */
    static public Collection getAllWithRunId(TopologyActionContext ctx, 
                                             boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but the request context's runId narrows the result as well.
        return getAllWithRunId(OtherPhysicalPackageJdo.class, ctx.getVersion(), 
              ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Method to garbage collect OtherPhysicalPackageJdo objects having
     * version = TopologyActionContext.getVersion().
     *
     * @param ctx context specifying persistence manager as well as
     * specific version for objects to be queried
     */
    static public void gcJdo(TopologyActionContext ctx)
    {
        // Collection is delegated to the BaseJdo overload for this class and the context's
        // version.
        gcJdo(OtherPhysicalPackageJdo.class, ctx.getVersion(), ctx);
    }

    // Returns a map of attribute names to their values
    public Map getAllAttributes() {
        // Keys are the attribute names; optional attributes appear only when set, while deleted,
        // version, createdBy, lastModifiedBy and lastModifiedTime are put on every call, the last
        // three possibly with a null value.
        Map m = new HashMap(13);

        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        // An unset cmdbSource still gets a key, with a null value; a malformed one is logged with
        // Jdo.E.16 and the key is left out.
        try { m.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try{ 
            // Each optional attribute is tested with its has method first, so the getter's
            // AttributeNotSetException is not expected here and the catch only logs it.
            if (hasHWRevision())
                m.put("HWRevision",getHWRevision());
        } catch (AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{ 
            if (hasType())
                m.put("type",new Integer(getType()));
        } catch (AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{ 
            if (hasManufacturer())
                m.put("manufacturer",getManufacturer());
        } catch (AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{ 
            // The value is the Sensor array copy from getSensors, not the live list.
            if (hasSensors())
                m.put("sensors",getSensors());
        } catch (AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{ 
            if (hasModel())
                m.put("model",getModel());
        } catch (AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{ 
            if (hasName())
                m.put("name",getName());
        } catch (AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{ 
            if (hasFWRevision())
                m.put("FWRevision",getFWRevision());
        } catch (AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{ 
            // The value is the parent PhysicalPackageJdo object itself rather than its guid.
            if (hasParent())
                m.put("parent",getParent());
        } catch (AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{ 
            if (hasRelativePosition())
                m.put("relativePosition",new Integer(getRelativePosition()));
        } catch (AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{ 
            if (hasSerialNumber())
                m.put("serialNumber",getSerialNumber());
        } catch (AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{ 
            if (hasSWRevision())
                m.put("SWRevision",getSWRevision());
        } catch (AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName()) {
                m.put("managedSystemName",getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasContextIp()) {
                m.put("contextIp",getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("createdBy", getCreatedBy());

        try {
            if (hasObjectType()) {
                m.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasBidiFormat()) {
                m.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCDMSource()) {
                m.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try{ 
            if (hasLabel())
                m.put("label",getLabel());
        } catch (AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{ 
            if (hasBidiFlag())
                m.put("bidiFlag",new Integer(getBidiFlag()));
        } catch (AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{ 
            if (hasDescription())
                m.put("description",getDescription());
        } catch (AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{ 
            if (hasGuid())
                m.put("guid",getGuid());
        } catch (AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{ 
            if (hasAdminState())
                m.put("adminState",new Integer(getAdminState()));
        } catch (AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Read through the state-manager-aware accessor, so for a managed instance whose field is
        // not loaded the state manager supplies it; the Long may be null.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try{ 
            if (hasSourceToken())
                m.put("sourceToken",getSourceToken());
        } catch (AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Guarded by hasDisplayName, so getDisplayName only returns the stored name here and
            // does not generate or persist one.
            if (hasDisplayName()) {
                m.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedBy", getLastModifiedBy());
        return m;
    }

    /**
     * Builds a path-like name from the parent's generated display name, a colon and this record's
     * name, then cleans it with purifyString and 192. For a parent yielding "rack1" and the name
     * "tray", the string passed on is "rack1:tray".
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        String name = "";
        String str = "";

        // getParent throws AttributeNotSetException when no parent is set rather than returning
        // null, and getName does the same for an unset name, so both must be set for a name to be
        // generated.
        if (getParent() != null) {
            str = "" + ((BaseJdo)getParent()).generateDisplayName();
        } 
        name += str;

        str = "" + getName();
        name += ":" + str;
        return purifyString(name,192);
    }

    /**
     * Used to persist the JDO object in the persistence store so that it
     * can be accessed from other points in the system
     *
     * @param OtherPhysicalPackage with all its nested objects set.
     * @param TopologyActionContext related to this action
     */
    public static OtherPhysicalPackageJdo persistJdo(OtherPhysicalPackage obj,
                TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException
    {
        // A fresh token map is passed in and dropped afterwards; persistJdo2 is the variant that
        // hands it back.
        return persistJdo(obj,new HashMap(),ctx);
    }
    public static OtherPhysicalPackageJdo persistJdo(OtherPhysicalPackage obj,
                                                     Map stknGuidMap,
                                          TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {

        // Naming results are computed once for the whole object tree, and every change is
        // collected in one updateMap before anything is written. Any failure in guid
        // computation, merging or correlation is logged and reported as a MissingKeyException,
        // so nothing is persisted from a null or partial guidMap.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // guidMap holds the naming results for obj and its nested objects; later steps read
            // each object's top and master GUIDs from it through getTopGuid and getMasterGuid.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

            // correlate GUID aliases in the guidMap
            if (Props.getTopomgrGuidAliasing()) {
                // With aliasing enabled, alias GUIDs in the results are correlated before any
                // lookup uses them, and updateGuids stores the outcome at the end.
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            // Throwable is caught, errors included, so any naming failure reaches the caller as
            // MissingKeyException before anything is queued.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // One update map is shared by the whole tree: the parent, this record and every sensor add
        // their updates to it, and later lookups scan it before querying the store.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // processedObjs starts empty for each top-level call, so an object reached twice within
        // the same tree is updated once.
        OtherPhysicalPackageJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Update the persistent store with the updates
        updatePersistentStore(updateMap, ctx);

        // updateGuids runs only after updatePersistentStore has returned, so correlation results
        // are stored after the updates they belong to.
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            // store the GUID correlation results
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        // May be null when the final lookup in the six-argument persistJdo does not yield an
        // OtherPhysicalPackageJdo; that case is logged there.
        return jdo;
    }

    /**
     * Used to add or update the JDO for the object in the update map
     *
     * @param OtherPhysicalPackage containing new attribute values
     * @param List computed by NamingUtility.computeGuidResults()
     * @param TopologyActionContext related to this action
     */
    public static OtherPhysicalPackageJdo persistJdo(OtherPhysicalPackage obj,
                List guidMap,
                TopologyActionContext ctx,
                Set processedObjs,
                JdoUpdateMap updateMap, Map stknGuidMap) throws GuidExistsException, AccessException, MissingKeyException
    {

        // persist top-level references first...
            try {
                // The parent goes through persistOther before this record is looked up, and the
                // parent lookup inside updateJdoByObj searches the same updateMap when it links
                // this record to its container.
                if (obj.hasParent()) {
                    persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo looks in updateMap by top GUID, then in the store by master GUID; null means
        // neither holds a record, so a new one is created below.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // Need to create a new JDO
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID the object cannot be named, so it is logged with Jdo.E.5 and
            // refused before anything is queued for it.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                             new Object[] { obj }));
                throw new MissingKeyException();
            } 
            // The new record takes the top GUID as its identity, so the constructor does not
            // generate one.
            OtherPhysicalPackageJdo jdo = new OtherPhysicalPackageJdo(masterGuid, ctx);
            // if object has a sourceToken, put it in stknGuidMap
            try {
                // stknGuidMap maps each source token to the record's guid and gathers the guids of
                // objects without a token in one Set under the empty-string key. Two tokenless
                // objects G1 and G2 plus G3 with token t7 give t7 -> G3 and "" -> {G1, G2}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                } else if (stknGuidMap.containsKey("")) {
                    Set s = (Set) stknGuidMap.get("");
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

            // Add the object to the update map
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            // The new record was registered with a JdoNewUpdate just above, before updateJdoByObj
            // runs, so GUID scans of updateMap already find it; it is then updated with net false,
            // so only queued updates carry the values, and overwrite true, since no stored values
            // need protecting.
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // Update the jdo object with the jdo attributes
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
            // A no-op update registers the existing record in updateMap, so later scans by GUID,
            // such as the final lookup in this method, find it there.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // if object has a sourceToken, put it in stknGuidMap
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                } else if (stknGuidMap.containsKey("")) {
                    Set s = (Set) stknGuidMap.get("");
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

            // Jdo found in persistent store
            boolean overwrite = false;
            // only copy attributes over if jdo was deleted OR
            // request priority value is less than or equal to jdo priority value
            if (existingJdo.getDeleted() || 
                    ctx.getRequestContext().getPriority() <= existingJdo.getPriority()) {
                // Overwrite is allowed for a deleted record or when the request priority is
                // numerically less than or equal to the stored one: request 2 against stored 5
                // overwrites, 5 against 5 overwrites, and 7 against 5 only fills attributes that
                // are still unset.
                overwrite = true;
            }

            // The undelete is queued as an update of the deleted field rather than set directly,
            // so it takes effect when the update map is written.
            if (existingJdo.getDeleted()) {
                // undelete the jdo object
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                    "deleted", new Boolean(false)));
            }

            // Only a strictly smaller request priority is adopted: request 2 against stored 5
            // queues priority 2, while 5 against 5 queues nothing.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // take over the request priority
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                    "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three cases follow by class: the record is this class or a subclass and is updated
            // in place; it is a superclass and is morphed into this class; or it is unrelated and
            // is replaced.
            if (OtherPhysicalPackageJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((OtherPhysicalPackageJdo)existingJdo).
                    updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // The record is moved to the current run only in this in-place branch, and only
                // when the runIds differ.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                        existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(OtherPhysicalPackageJdo.class)) {
                // need to morph - existing Jdo is of a superclass of this class
                log_.debug("Need to morph - Object exists with super class "
                                    + existingJdo.getClass());
                // The replacement keeps the superclass record's guid and pk, so it takes over the
                // same identity; version, runId and priority come from the constructor's context.
                OtherPhysicalPackageJdo jdo;
                try {
                    jdo = new OtherPhysicalPackageJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // copyJdo on the existing record fills the replacement from the superclass
                // record's fields, and morphJdo then receives both records and the update map
                // before the new attributes are applied.
                existingJdo.copyJdo(jdo, updateMap);
                // morph the existingJdo into a copy of OtherPhysicalPackageJdo
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

            } else {
                // The unrelated record is marked deleted and a new record with the same guid is
                // built; it gets no JdoNewUpdate here, so it reaches updateMap only through the
                // updates that updateJdoByObj queues for it.
                log_.debug("Want class OtherPhysicalPackageJdo, got " + existingJdo.getClass().getName());
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                "deleted", new Boolean(true)));
                try {
                    OtherPhysicalPackageJdo jdo = 
                        new OtherPhysicalPackageJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // The record is looked up again so the caller receives the one now present in updateMap,
        // which after a morph or replacement differs from existingJdo.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        OtherPhysicalPackageJdo objToReturn = (foundJdo instanceof OtherPhysicalPackageJdo) ? (OtherPhysicalPackageJdo) foundJdo : null;
        if (objToReturn == null || (!(objToReturn instanceof OtherPhysicalPackageJdo))) {
            // findJdoTest repeats the search with sameJdoTest, which logs each naming attribute
            // that does not match; its result is not used, and only the log entries matter.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.6",
                    new Object[] { "OtherPhysicalPackageJdo" }));
        }
        // Null is returned when the record found is missing or is not an OtherPhysicalPackageJdo.
        return objToReturn;
    }

    public static Map persistJdo2(OtherPhysicalPackage obj,
                TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException
    {
        // Returns the token map filled during the persist: source token to Guid, and the
        // empty-string key to a Set of the guids of objects without a token.
        Map stknGuidMap = new HashMap();
        persistJdo(obj,stknGuidMap,ctx);
        return stknGuidMap;
    }

    /**
     * Looks up the jdo for the GUID set on the object.
     *
     * @param OtherPhysicalPackage
     * @return BaseJdo related to this object, or null
     */
    public static BaseJdo getJdoByGuid(
                    OtherPhysicalPackage obj, TopologyActionContext ctx)
    {
        
        try {
            // An object without a guid yields null instead of an exception; otherwise the guid is
            // resolved to its master through the aliasing lookup.
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Looks up the persisted jdo for the master GUID computed
     * for the object.
     *
     * @param OtherPhysicalPackage
     * @param TopologyActionContext
     * @return BaseJdo related to the object, or null
     * @exception MissingKeyException is thrown whenever no top level
     * GUID can be computed for the object
     */
    public static BaseJdo getJdo(OtherPhysicalPackage obj, TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) throws MissingKeyException
    {
        // compute the naming results for the object
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Unlike persistJdo, a failure while computing naming results is logged and turned into a
        // null result rather than MissingKeyException.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // A missing master GUID has two meanings: with no top GUID either, the object cannot be
        // named and MissingKeyException is thrown; with a top GUID it is named but has no master
        // yet, so null reports no stored record.
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        } else {
            try {
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
    }


    /**
     * Looks up the jdo for the master GUID of the given GUID.
     *
     * @param Guid
     * @param TopologyActionContext
     * @return BaseJdo related to the GUID, or null
     */
    public static BaseJdo getJdoByGuid(Guid guid,
                                       TopologyActionContext ctx)
      
    {
        try {
            // findMaster maps an alias to its master GUID; when none is known, the record is
            // treated as absent and null is returned.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo not found : " + guid);
                return null;
            }
            else {
                return getJdoByGuidInternal(master, ctx);
            }
        } catch (Exception ex) {
            // Any exception, from aliasing or from the query, is logged with Jdo.E.17 and turned
            // into null, so callers cannot tell a failure from an absent record.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    /**
     * Queries the persistence store for the jdo with the given GUID
     * and the context's version.
     *
     * @param Guid
     * @param TopologyActionContext
     * @return BaseJdo related to the GUID, or null
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid,
                                       TopologyActionContext ctx)
    {
        try {
            // The version is written into the filter text while the guid is bound as param1; for
            // version 3 the filter reads "guid_ == param1 && version_ == 3", so only the record of
            // that version can match.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

            // runQuerySingle is asked for one result of this class; a null result is logged at
            // debug level and returned.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, OtherPhysicalPackageJdo.class,
                            ctx.getPersistenceManager());
            if ( result != null ) {
                log_.debug("com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage found : " + guid);
                return result;
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo not found - " + filter);
                return null;
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }


    /**
     * This method is used to find out which jdo corresponds to the
     * obj and guidMaps.  The jdo may not be persistent.  It could
     * be newer in another jdo for the same updateMap.
     *
     * @param OtherPhysicalPackage
     * @param List guidMap for the OtherPhysicalPackage set which contains the
     *                       OtherPhysicalPackage's naming components
     * @param TopologyActionContext
     * @param JdoUpdateMap
     * @return BaseJdo related to the OtherPhysicalPackageJdo
     * @exception MissingKeyException is thrown whenever no top level
     * GUID can be computed for the object
     */
    public static BaseJdo findJdo(OtherPhysicalPackage obj, List guidMap,
                                  TopologyActionContext ctx, JdoUpdateMap updateMap)
                                          throws MissingKeyException
    {
        // The top GUID is required: without it MissingKeyException is thrown, even when a pending
        // record could otherwise be matched.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                         new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        BaseJdo j;
        // Pending records are searched first, so a record created or replaced earlier in the same
        // update map wins over what the store holds; the first one with an equal guid is returned.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            j = (BaseJdo) iter.next();
            try {
                // A pending record whose guid cannot be read is logged and skipped, and the scan
                // goes on.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // Only when no pending record matches is the store queried, by master GUID; a null master
        // means there is no stored record.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        } 
        // The store query is limited to this class and to the context's version.
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo(OtherPhysicalPackage obj, 
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) 
                                                  throws MissingKeyException {
        BaseJdo jdo;
        boolean missingKey = false;
        // findSpecificJdo's MissingKeyException is replaced by one carrying the model class name;
        // any other exception propagates unchanged.
        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) { return jdo; }
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }
        if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage");
        }
        return null;
    }



    public static BaseJdo findSpecificJdo(OtherPhysicalPackage obj, 
                                          TopologyActionContext ctx,
                                          JdoUpdateMap updateMap)
                                                  throws MissingKeyException {
        // run through jdos in the updateMap and look for an object with the same naming attributes as obj 
        Map objKeys = null;
        try{
            BaseJdo jdo;
            Set updatedJdos = updateMap.getJdos();
            // The naming keys of obj are computed once, then compared with each pending record by
            // sameJdo.
            objKeys = getJdoKeys(obj,ctx,updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                jdo = (BaseJdo) iter.next();            
                // Only pending records of this class are compared, and the first match in the
                // update map's iteration order is returned.
                if((jdo instanceof OtherPhysicalPackageJdo) && (((OtherPhysicalPackageJdo) jdo).sameJdo(obj,objKeys,ctx, updateMap)))
                { 
                    return jdo; 
                }
            }
            // With no pending match, the search falls back to the GUID lookup in getJdo, which
            // throws MissingKeyException when the object cannot be named.
            jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
        }
        finally {
            if (objKeys != null) {
                // The key map is cleared in the finally block, on return and on exception alike.
                objKeys.clear(); objKeys = null;
            }
        }
    }

    /**
     * Same search as findJdo without the exception rewrapping, but matching with sameJdoTest,
     * which logs each mismatch; persistJdo calls it for diagnostics only.
     */
    public static BaseJdo findJdoTest(OtherPhysicalPackage obj, 
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap)
                                              throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) { return jdo; }
        return null;
    }

    public static BaseJdo findSpecificJdoTest(OtherPhysicalPackage obj, 
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap)
                                              throws MissingKeyException {
        // run through jdos in the updateMap and look for an object with the same naming attributes as obj 
        BaseJdo jdo;
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            jdo = (BaseJdo) iter.next();         
            // Pending records are matched with sameJdoTest, which reads obj's attributes directly
            // instead of a precomputed key map.
            if((jdo instanceof OtherPhysicalPackage) && (((OtherPhysicalPackageJdo) jdo).sameJdoTest(obj, ctx, updateMap))) 
            { 
                return jdo; 
            }
        }
        jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Two naming rules are tried: parent, name and relativePosition must all be present in objKeys
     * and equal to this record's latest values, or else managedSystemName must be. With keys
     * parent P, name "tray" and position 2 against a record at position 3, the first rule fails,
     * and the match still succeeds if both carry managedSystemName "ms1".
     */
    public boolean sameJdo(OtherPhysicalPackage obj,Map objKeys,
                    TopologyActionContext ctx,
                    JdoUpdateMap updateMap) {

        boolean notSame = false;
        if (!notSame) {
            try {
                // The parent key holds the parent's jdo found in getJdoKeys; it is compared with
                // the value findLatestValue returns for this record's parent, given the stored
                // parent field.
                if (objKeys.get("parentOtherPhysicalPackage")!=null) {
                    BaseJdo objVal = (BaseJdo) objKeys.get("parentOtherPhysicalPackage");
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
                                      parentOtherPhysicalPackage_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                }
                else { 
                    notSame = true; 
                }
            } finally
            {}
        }
        if (!notSame) {
            try {
                if (objKeys.get("name")!=null) {
                    String objVal = (String) objKeys.get("name");
                    String jdoVal = (String) findLatestValue(this, "name",
                                            name_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                }
                else { 
                    notSame = true; 
                }
            } finally
            {}
        }
        if (!notSame) {
            try {
                if (objKeys.get("relativePosition")!=null) {
                    Integer objVal = (Integer) objKeys.get("relativePosition");
                    Integer jdoVal = (Integer) findLatestValue(this,
                               "relativePosition", relativePosition_, updateMap);
                    // A missing value on this record counts as a mismatch; otherwise the Integers
                    // are compared with equals.
                    if (jdoVal == null || !jdoVal.equals(objVal)) {
                        notSame = true;
                    }
                }
                else { 
                    notSame = true; 
                }
            } finally
            {}
        }
        // When the first rule matches, true is returned without looking at managedSystemName.
        if (!notSame)
            return true;
        // The flag is reset so the managedSystemName rule is judged on its own.
        notSame = false;
        if (!notSame) {
            try {
                if (objKeys.get("managedSystemName")!=null) {
                    String objVal = (String) objKeys.get("managedSystemName");
                    String jdoVal = (String) findLatestValue(this,
                                     "managedSystemName", managedSystemName_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                }
                else { 
                    notSame = true; 
                }
            } finally 
            {}
        }
        if (!notSame)
            return true;
        else
            return false;
    }
    /**
     * Applies the same two rules as sameJdo, read from obj directly, with mismatches logged. One
     * difference: an attribute obj lacks is skipped rather than failing the rule, so an obj with
     * no parent, name or relativePosition satisfies the first rule and matches.
     */
    public boolean sameJdoTest (OtherPhysicalPackage obj, 
                    TopologyActionContext ctx,
                    JdoUpdateMap updateMap)
                    throws MissingKeyException {

        boolean notSame = false;
        if (!notSame) {
            try {
                if (obj.hasParent())
                {
                    // The parent's jdo is looked up here; a MissingKeyException from that lookup
                    // is not caught and leaves sameJdoTest.
                    BaseJdo objVal = PhysicalPackageJdo.findJdo(obj.getParent(), 
                                                        ctx,
                                                        updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
                                      parentOtherPhysicalPackage_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        // A new Exception is passed only so the log entry carries a stack trace of
                        // this call.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                                         "com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                                "com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage", "parent"}), new Exception());
                notSame = true;
            } finally
            {}
        }
        try {
            if (!notSame) {
                if (obj.hasName())
                {
                    // The name is cleaned with the same purifyString call used when it is stored,
                    // so the comparison is made against the stored form.
                    String objVal = purifyString(obj.getName(),192);
                    String jdoVal = (String) findLatestValue(this, "name",
                                            name_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                                         "com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage", jdoVal, objVal}), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                            "com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage", "name"}), new Exception());
            notSame = true;
        } finally
        {}
        try {
            if (!notSame) {
                if (obj.hasRelativePosition())
                {
                    int objVal = obj.getRelativePosition();
                    Integer jdoVal = (Integer) findLatestValue(this,
                               "relativePosition", relativePosition_, updateMap);
                    // Unset on this record, or a different number, counts as a mismatch.
                    if (jdoVal == null || jdoVal.intValue() != objVal) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                                         "com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage", jdoVal, Integer.valueOf(objVal)}), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                            "com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage", "relativePosition"}), new Exception());
            notSame = true;
        } finally
        {}
        if (!notSame)
            return true;
        // Reset so the managedSystemName rule is judged on its own, as in sameJdo.
        notSame = false;
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName())
                {
                    String objVal = purifyString(obj.getManagedSystemName(),192);
                    String jdoVal = (String) findLatestValue(this,
                                     "managedSystemName", managedSystemName_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                                         "com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                                "com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage", "managedSystemName"}), new Exception());
                notSame = true;
            } finally 
            {}
        }
        if (!notSame)
            return true;
        else
            return false;
    }
    /**
     * Builds the key map for sameJdo with up to four entries: "parentOtherPhysicalPackage" (the
     * parent's jdo), "name", "relativePosition" and "managedSystemName"; strings are cleaned with
     * purifyString as when stored, and attributes obj lacks are left out.
     */
    public static Map getJdoKeys(OtherPhysicalPackage obj,
                TopologyActionContext ctx,
                JdoUpdateMap updateMap){
        Map keys = new HashMap(13);
            try {
                if (obj.hasParent())
                {
                    // If no parent record is found, the key holds null, which sameJdo treats like
                    // a missing key, so the first naming rule fails.
                    keys.put("parentOtherPhysicalPackage", PhysicalPackageJdo.findJdo(obj.getParent(), 
                                                        ctx,
                                                        updateMap));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                                "com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage", "parent"}), new Exception());
            } catch (MissingKeyException mkex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            }
            finally
            {}
        try {
            if (obj.hasName())
            {
                keys.put("name",purifyString(obj.getName(),192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                            "com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage", "name"}), new Exception());
        } finally
        {}
        try {
            if (obj.hasRelativePosition())
            {
                keys.put("relativePosition",new Integer(obj.getRelativePosition()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                            "com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage", "relativePosition"}), new Exception());
        } finally
        {}
        try {
            if (obj.hasManagedSystemName())
            {
                keys.put("managedSystemName",purifyString(obj.getManagedSystemName(),192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                            "com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage", "managedSystemName"}), new Exception());
        } finally
        {}
        return keys;
    }


    /**
     * Checks if two OtherPhysicalPackageJdo objects might be same
     *
     * @param Another OtherPhysicalPackageJdo object
     * @return true or false
     */
    public boolean similarJdo(OtherPhysicalPackageJdo obj)
    {
        // Compares two records of this class by their stored fields only, without the parent and
        // without pending updates: equal name and relativePosition, or else equal
        // managedSystemName. A null argument is never similar.
        if (obj == null)
            return false;
        boolean notSimilar = false;
        if (!notSimilar) {
            // Both sides must have the value; a null on either side fails the rule.
            if (name_ != null && obj.name_ != null) {
                if (!name_.equals(obj.name_))
                    notSimilar = true;
            } else
                notSimilar = true;
        }
        if (!notSimilar) {
            if (relativePosition_ != null && obj.relativePosition_ != null) {
                if (!relativePosition_.equals(obj.relativePosition_))
                    notSimilar = true;
            } else
                notSimilar = true;
        }
        // A match on name and relativePosition ends the check before managedSystemName is looked
        // at.
        if (!notSimilar)
            return true;
        notSimilar = false;
        if (!notSimilar) {
            if (managedSystemName_ != null && obj.managedSystemName_ != null) {
                if (!managedSystemName_.equals(obj.managedSystemName_))
                    notSimilar = true;
            } else
                notSimilar = true;
        }
        if (!notSimilar)
            return true;
        else
            return false;
    }

    /**
     * Updates this OtherPhysicalPackageJdo with the values of obj by adding
     * the updates to the updateMap.
     *
     * @param OtherPhysicalPackage object whose values are taken over
     * @param List computed by NamingUtility.computeGuidResults()
     * @param TopologyActionContext object containing context specific information
     * @param Set for processedObjs to avoid duplicates using ==
     * @param Map in which objects that have been updated are stored
     * @param boolean to decide whether the fields of this jdo are set immediately
     * @param boolean to decide whether already set attributes may be overwritten
     */
    public void updateJdoByObj(OtherPhysicalPackage obj,
                    List guidMap,
                    TopologyActionContext ctx,                
                    Set processedObjs,
                    JdoUpdateMap updateMap,
                    Map stknGuidMap,
                    boolean net,
                    boolean overwrite)
                    throws MissingKeyException
    {
        // Check if object was already processed
        if (processedObjs.contains(obj)) {
            // An object already handled in this persist is skipped, so an object reached more than
            // once through references gets no second round of updates.
            return;
        }
        try {
            // The format is chosen from this record's stored format, then the request's format,
            // then a fixed default string.
            String bidiFormat = null;
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();
            else
                bidiFormat =
                    ctx.getRequestContext().getBidiFormat();
            if (bidiFormat == null)
                bidiFormat = "ILYNN";

            // The request's flag is read before obj is changed; obj then receives the chosen
            // format and flag 3, which alters the caller's model object. The transformations below
            // run only for attributes where obj has a format and the request flag is not 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);

            // Update this Jdo by obj values, too
            try {
                // The parent record is looked up through the shared guidMap and updateMap; when
                // this method is called from persistJdo, the parent was persisted just before.
                if (obj.hasParent()) {
                    PhysicalPackageJdo parentJdo = (PhysicalPackageJdo) PhysicalPackageJdo.findJdo(
                                    obj.getParent(), guidMap, ctx, updateMap);
                    if (parentJdo != null) {
                        // The parent link is queued whenever a parent record is found, even when
                        // overwrite is false.
                        updateMap.add(this, new JdoParentUpdate(this,
                        "parent", parentJdo, null, false));
                        // update parentOtherPhysicalPackage only if it has not already 
                        // been updated or if it can be overwritten
                        if (parentOtherPhysicalPackage_ == null || overwrite) {
                            // With net true the field is set at once as well; otherwise the value
                            // exists only in the queued updates until the update map is written.
                            if (net) {
                                log_.debug("Updating Now parentOtherPhysicalPackage");
                                parentOtherPhysicalPackage_ = parentJdo;
                            }
                            // This record is added to the parent's otherPhysicalPackages list with
                            // a Contains relation.
                            updateMap.add(parentJdo,
                            new JdoArrayAddUpdate( parentJdo,
                                    "otherPhysicalPackages",
                                    this,
                                    Contains.class,
                                    false));
                            // create NOOP updates for other nested jdos
                            List xl = parentJdo.otherPhysicalPackages_;
                            // The parent's existing children get no-op updates, so they are
                            // registered in the update map together with the parent.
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
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // update name attribute only if it has not already been 
                // updated or if it can be overwritten
                if (obj.hasName() && (name_ == null || overwrite)) {
                    // String attributes are cleaned with purifyString and 192, transformed only
                    // when the condition below holds, then queued as a primitive update; with net
                    // true the field is set immediately too.
                    String strVal =purifyString(obj.getName(), 192);
                    if (obj.hasBidiFormat() && bidiFlag!=3) {
                        log_.debug("BiDi Transf of" + "name");
                        strVal = BiDiEngine.BiDiStringTransformation(
                            strVal, obj.getBidiFormat(), null);
                    }                    
                    updateMap.add(this,
                        new JdoPrimitiveUpdate( this, "name", strVal));
                    if (net) {
                        name_= strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // update relativePosition attribute only if it has not already been 
                // updated or if it can be overwritten
                if (obj.hasRelativePosition() && (relativePosition_ == null || overwrite)) {
                    // The same Integer value is queued and, with net true, stored; it is one of
                    // the naming keys used by sameJdo.
                    updateMap.add(this,
                        new JdoPrimitiveUpdate( this, "relativePosition", new Integer(obj.getRelativePosition())));
                    if (net) {
                        relativePosition_= new Integer(obj.getRelativePosition());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // update managedSystemName attribute only if it has not already been 
                // updated or if it can be overwritten
                if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite)) {
                    // managedSystemName is the last naming key handled before obj is marked
                    // processed.
                    String strVal =purifyString(obj.getManagedSystemName(), 192);
                    if (obj.hasBidiFormat() && bidiFlag!=3) {
                        log_.debug("BiDi Transf of" + "managedSystemName");
                        strVal = BiDiEngine.BiDiStringTransformation(
                            strVal, obj.getBidiFormat(), null);
                    }                    
                    updateMap.add(this,
                        new JdoPrimitiveUpdate( this, "managedSystemName", strVal));
                    if (net) {
                        managedSystemName_= strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // mark obj as processed once its naming attributes are handled
            processedObjs.add(obj);

            // obj was marked processed above, after the naming attributes and before the sensors,
            // so a nested persist that reaches the same obj returns at the check at the top of
            // this method.
            try {
                // update HWRevision attribute only if it has not already been 
                // updated or if it can be overwritten
                if (obj.hasHWRevision() && (HWRevision_ == null || overwrite)) {
                    String strVal =purifyString(obj.getHWRevision(), 192);
                    if (obj.hasBidiFormat() && bidiFlag!=3) {
                        log_.debug("BiDi Transf of" + "HWRevision");
                        strVal = BiDiEngine.BiDiStringTransformation(
                            strVal, obj.getBidiFormat(), null);
                    }                    
                    updateMap.add(this,
                               new JdoPrimitiveUpdate( this, "HWRevision", strVal));
                    if (net) {
                        HWRevision_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // update type attribute only if it has not already been 
                // updated or if it can be overwritten
                if (obj.hasType() && (type_ == null || overwrite)) {
                    // type is numeric, so it is queued as an Integer without cleaning or
                    // transformation.
                    updateMap.add(this,
                               new JdoPrimitiveUpdate( this, "type", new Integer(obj.getType())));
                    if (net) {
                        type_ = new Integer(obj.getType());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // update manufacturer attribute only if it has not already been 
                // updated or if it can be overwritten
                if (obj.hasManufacturer() && (manufacturer_ == null || overwrite)) {
                    String strVal =purifyString(obj.getManufacturer(), 192);
                    if (obj.hasBidiFormat() && bidiFlag!=3) {
                        log_.debug("BiDi Transf of" + "manufacturer");
                        strVal = BiDiEngine.BiDiStringTransformation(
                            strVal, obj.getBidiFormat(), null);
                    }                    
                    updateMap.add(this,
                        new JdoPrimitiveUpdate( this, "manufacturer", strVal));
                    if (net) {
                        manufacturer_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // persist the sensors; the sensors attribute is updated only if
                // it has not already been set or if it can be overwritten
                if (obj.hasSensors()) {
                    // Each sensor is persisted through persistOther even when overwrite is false,
                    // so nested sensor records are created or updated regardless; only the list
                    // held by this record depends on overwrite.
                    Sensor [] array = obj.getSensors();
                    List newSet = new Vector();
                    BaseJdo bj;
                    if (array != null) {
                        for (int i=0; i < array.length; i++) {
                            if (array[i] == null) {
                                // A null element is skipped with warning Jdo.W.15, so the new list
                                // can be shorter than the array.
                                log_.warning(TopomgrLocalizedMessages.getFormattedString(
                                                          "Jdo.W.15", 
                                                          new Object[]
                                                          {"com.seldelor.platform.model.topology.phys.physpkg.Sensor"} ));
                                continue;
                            }
                            bj = persistOther(array[i], guidMap,
                                              ctx, processedObjs, updateMap, stknGuidMap);
                            // A result that is not a SensorJdo causes ClassCastException, which
                            // the outer catch reports as MissingKeyException.
                            newSet.add((SensorJdo) bj);    
                        }
                    }
                    // The list is replaced as a whole: with stored [S1, S2], incoming [S2, S3] and
                    // overwrite true, the queued list is [S2, S3]; with overwrite false and a
                    // stored list, the sensors are still persisted but the list stays [S1, S2].
                    if (sensors_ == null || overwrite) {
                        updateMap.add(this, new JdoArrayUpdate(this, "sensors",
                                                               newSet.toArray(new Sensor[0]),
                                                               false, Contains.class, false));
                        if (net) {
                            log_.debug("Updating Now sensors");
                            sensors_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // update model attribute only if it has not already been 
                // updated or if it can be overwritten
                if (obj.hasModel() && (model_ == null || overwrite)) {
                    // model, FWRevision, serialNumber, SWRevision and contextIp below follow the
                    // same clean, transform and queue steps as name.
                    String strVal =purifyString(obj.getModel(), 192);
                    if (obj.hasBidiFormat() && bidiFlag!=3) {
                        log_.debug("BiDi Transf of" + "model");
                        strVal = BiDiEngine.BiDiStringTransformation(
                            strVal, obj.getBidiFormat(), null);
                    }                    
                    updateMap.add(this,
                               new JdoPrimitiveUpdate( this, "model", strVal));
                    if (net) {
                        model_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // update FWRevision attribute only if it has not already been 
                // updated or if it can be overwritten
                if (obj.hasFWRevision() && (FWRevision_ == null || overwrite)) {
                    String strVal =purifyString(obj.getFWRevision(), 192);
                    if (obj.hasBidiFormat() && bidiFlag!=3) {
                        log_.debug("BiDi Transf of" + "FWRevision");
                        strVal = BiDiEngine.BiDiStringTransformation(
                            strVal, obj.getBidiFormat(), null);
                    }                    
                    updateMap.add(this,
                               new JdoPrimitiveUpdate( this, "FWRevision", strVal));
                    if (net) {
                        FWRevision_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // update serialNumber attribute only if it has not already been 
                // updated or if it can be overwritten
                if (obj.hasSerialNumber() && (serialNumber_ == null || overwrite)) {
                    String strVal =purifyString(obj.getSerialNumber(), 192);
                    if (obj.hasBidiFormat() && bidiFlag!=3) {
                        log_.debug("BiDi Transf of" + "serialNumber");
                        strVal = BiDiEngine.BiDiStringTransformation(
                            strVal, obj.getBidiFormat(), null);
                    }                    
                    updateMap.add(this,
                               new JdoPrimitiveUpdate( this, "serialNumber", strVal));
                    if (net) {
                        serialNumber_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // update SWRevision attribute only if it has not already been 
                // updated or if it can be overwritten
                if (obj.hasSWRevision() && (SWRevision_ == null || overwrite)) {
                    String strVal =purifyString(obj.getSWRevision(), 192);
                    if (obj.hasBidiFormat() && bidiFlag!=3) {
                        log_.debug("BiDi Transf of" + "SWRevision");
                        strVal = BiDiEngine.BiDiStringTransformation(
                            strVal, obj.getBidiFormat(), null);
                    }                    
                    updateMap.add(this,
                               new JdoPrimitiveUpdate( this, "SWRevision", strVal));
                    if (net) {
                        SWRevision_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // update contextIp attribute only if it has not already been
                // updated or if it can be overwritten
                if (obj.hasContextIp() && (contextIp_ == null || overwrite)) {
                    String strVal =purifyString(obj.getContextIp(), 192);
                    if (obj.hasBidiFormat() && bidiFlag!=3) {
                        log_.debug("BiDi Transf of" + "contextIp");
                        strVal = BiDiEngine.BiDiStringTransformation(
                            strVal, obj.getBidiFormat(), null);
                    }                    
                    updateMap.add(this,
                               new JdoPrimitiveUpdate( this, "contextIp", strVal));
                    if (net) {
                        contextIp_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // objectType is queued whenever obj has one, whatever overwrite says, and an
                // AttributeNotSetException here is dropped without logging.
                if (obj.hasObjectType()) {
                    // objectType is updated regardless of overwrite
                    updateMap.add(this,
                               new JdoPrimitiveUpdate( this, "objectType",
                                obj.getObjectType()));
                    if (net) {
                        objectType_ = obj.getObjectType();
                    }
                }
            } catch (AttributeNotSetException ex) {}

            try {
                // update bidiFormat attribute only if it has not already been
                // updated or if it can be overwritten
                if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite)) {
                    // The format value is cleaned and, when the condition holds, transformed using
                    // itself as the format.
                    String strVal = purifyString(obj.getBidiFormat(), 192);
                    if (obj.hasBidiFormat() && bidiFlag!=3) {
                        log_.debug("BiDi Transf of" + "bidiFormat");
                        strVal = BiDiEngine.BiDiStringTransformation(
                            strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,
                       new JdoPrimitiveUpdate( this, "bidiFormat", strVal));
                    if (net) {
                        bidiFormat_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // update CDMSource attribute only if it has not already been
                // updated or if it can be overwritten
                if (obj.hasCDMSource() && (CDMSource_ == null || overwrite)) {
                    String strVal =purifyString(obj.getCDMSource(), 192);
                    if (obj.hasBidiFormat() && bidiFlag!=3) {
                        log_.debug("BiDi Transf of" + "CDMSource");
                        strVal = BiDiEngine.BiDiStringTransformation(
                            strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,
                            new JdoPrimitiveUpdate( this, "CDMSource", strVal));
                    if (net) {
                        CDMSource_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // update label attribute only if it has not already been 
                // updated or if it can be overwritten
                if (obj.hasLabel() && (label_ == null || overwrite)) {
                    String strVal =purifyString(obj.getLabel(), 192);
                    if (obj.hasBidiFormat() && bidiFlag!=3) {
                        log_.debug("BiDi Transf of" + "label");
                        strVal = BiDiEngine.BiDiStringTransformation(
                            strVal, obj.getBidiFormat(), null);
                    }                    
                    updateMap.add(this,
                               new JdoPrimitiveUpdate( this, "label", strVal));
                    if (net) {
                        label_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // update bidiFlag attribute only if it has not already been 
                // updated or if it can be overwritten
                if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite)) {
                    // obj's flag was set to 3 at the start of this method, so that is the value
                    // queued here.
                    updateMap.add(this,
                               new JdoPrimitiveUpdate( this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    if (net) {
                        bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // update description attribute only if it has not already been 
                // updated or if it can be overwritten
                if (obj.hasDescription() && (description_ == null || overwrite)) {
                    // purifyBlob is used instead of purifyString, so no 192 argument is passed for
                    // this attribute.
                    String strVal =purifyBlob(obj.getDescription());
                    if (obj.hasBidiFormat() && bidiFlag!=3) {
                        log_.debug("BiDi Transf of" + "description");
                        strVal = BiDiEngine.BiDiStringTransformation(
                            strVal, obj.getBidiFormat(), null);
                    }                    
                    updateMap.add(this,
                               new JdoPrimitiveUpdate( this, "description", strVal));
                    if (net) {
                        description_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // update adminState attribute only if it has not already been 
                // updated or if it can be overwritten
                if (obj.hasAdminState() && (adminState_ == null || overwrite)) {
                    updateMap.add(this,
                               new JdoPrimitiveUpdate( this, "adminState", new Integer(obj.getAdminState())));
                    if (net) {
                        adminState_ = new Integer(obj.getAdminState());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // update sourceToken attribute only if it has not already been 
                // updated or if it can be overwritten
                if (obj.hasSourceToken() && (sourceToken_ == null || overwrite)) {
                    // The source token is stored in cleaned and possibly transformed form, while
                    // persistJdo keys stknGuidMap with obj's raw token.
                    String strVal =purifyString(obj.getSourceToken(), 192);
                    if (obj.hasBidiFormat() && bidiFlag!=3) {
                        log_.debug("BiDi Transf of" + "sourceToken");
                        strVal = BiDiEngine.BiDiStringTransformation(
                            strVal, obj.getBidiFormat(), null);
                    }                    
                    updateMap.add(this,
                               new JdoPrimitiveUpdate( this, "sourceToken", strVal));
                    if (net) {
                        sourceToken_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        } catch (Exception ex) {
            // Any failure in the whole method is logged with Jdo.E.10; a MissingKeyException is
            // rethrown unchanged, and anything else becomes a MissingKeyException with the Jdo.E.3
            // message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * @param BaseJdo object to set the values of this object into
     * @param JdoUpdateMap
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // The target must be of this class; otherwise the call is logged and nothing is copied.
        if (!(copyToJdo instanceof OtherPhysicalPackageJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        OtherPhysicalPackageJdo jdo = (OtherPhysicalPackageJdo)copyToJdo;
        try
        {
            if (parentOtherPhysicalPackage_ != null)
            {
                // The parent passes through checkForMorphTarget, so a parent that was itself
                // morphed in this update map is replaced by its replacement.
                jdo.parentOtherPhysicalPackage_ = 
                    (PhysicalPackageJdo)updateMap.checkForMorphTarget(parentOtherPhysicalPackage_);
            }
            // Only non-null fields are copied, so values already on the target survive where this
            // record has none.
            if (name_ != null)
                jdo.name_ = name_;
            if (relativePosition_ != null)
                jdo.relativePosition_ = relativePosition_;
            if (managedSystemName_ != null)
                jdo.managedSystemName_ = managedSystemName_;
            if (cmdbSource_ != null)
                jdo.cmdbSource_ = cmdbSource_;
            if (HWRevision_ != null)
                jdo.HWRevision_ = HWRevision_;
            if (type_ != null)
                jdo.type_ = type_;
            if (manufacturer_ != null)
                jdo.manufacturer_ = manufacturer_;
            // The same List object is assigned, not copied, so both records share one sensor list
            // afterwards.
            if (sensors_ != null)
                jdo.sensors_ = sensors_;
            if (model_ != null)
                jdo.model_ = model_;
            if (FWRevision_ != null)
                jdo.FWRevision_ = FWRevision_;
            if (serialNumber_ != null)
                jdo.serialNumber_ = serialNumber_;
            if (SWRevision_ != null)
                jdo.SWRevision_ = SWRevision_;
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
            // version_, pk_, deleted_, runId_ and priority_ are not copied; in persistJdo's morph
            // path the target gets them from its constructor and setPk.
            if (guid_ != null) {
                jdo.guid_ = guid_;
            }
            if (adminState_ != null)
                jdo.adminState_ = adminState_;
            if (lastModifiedTime_ != null)
                jdo.lastModifiedTime_ = lastModifiedTime_;
            if (sourceToken_ != null) {
                jdo.sourceToken_ = sourceToken_;
            }
            if (displayName_ != null) {
                jdo.displayName_ = displayName_;
            }
            if (lastModifiedBy_ != null) {
                jdo.lastModifiedBy_ = lastModifiedBy_;
            }
        }
        catch (Exception ex) {
            // An exception during copying is logged with Jdo.E.12; fields copied before it stay on
            // the target.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * This class holds no references that need to be removed.
     */
    public void removeJdoRefs(TopologyActionContext ctx)                
    {
    }

    /**
     * This class holds no references that need to be removed.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
                    throws AttributeNotSetException
    {
    }

    /**
     * This class has no component object references to delete.
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {  
    }

    /**
     * This class has no component object references to delete.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
                    throws AttributeNotSetException
    {  
    }

    /**
     * undeletes the underlying jdo object
     */
    public void restoreJdo(TopologyActionContext ctx)        
    {    
        // Only clears deleted_; this class removes no references on delete, so there is nothing
        // else to restore.
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // A fresh map starts a top-level comparison; nested sensor comparisons share the map
        // passed to the other overload.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    // Compares two OtherPhysicalPackageJDO's
    // refMap is used to prevent infinite recursion upon loops
    public ObjectCompareResults compareJdo(BaseJdo o,
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // check if compare results already obtained...
        if (refMap.get(this, o) != null) {
            // A pair already being compared yields an empty result, which stops cycles between
            // records that refer to each other.
            return new ObjectCompareResults(this, o);
        }

        // Start with empty ObjectCompareResults
        ObjectCompareResults results = new ObjectCompareResults(this, o);

        // Update resultsMap to reflect current comparison
        refMap.put(this, o, results);

        OtherPhysicalPackageJdo obj;
        try
        {
            // A record of another class yields the empty result already stored in refMap.
            obj = (OtherPhysicalPackageJdo)o;
        }
        catch (Exception ex)
        {
            return results;
        }

        // Each attribute adds a nested result when exactly one side is null or when both differ by
        // equals; equal or both-null attributes add nothing.
        if (HWRevision_ != null || obj.HWRevision_ != null) {
            if(HWRevision_ == null) {
                results.addNestedResults("HWRevision", new PrimitiveCompareResults(null, obj.HWRevision_));
            } else if (obj.HWRevision_ == null) {
                results.addNestedResults("HWRevision", new PrimitiveCompareResults(HWRevision_, null));
            } else if(!HWRevision_.equals(obj.HWRevision_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo - Diff = " + "HWRevision");
                results.addNestedResults("HWRevision", new PrimitiveCompareResults(HWRevision_, obj.HWRevision_));
            }
        }
        if (type_ != null || obj.type_ != null) {
            if(type_ == null) {
                results.addNestedResults("type", new PrimitiveCompareResults(null, obj.type_));
            } else if (obj.type_ == null) {
                results.addNestedResults("type", new PrimitiveCompareResults(type_, null));
            } else if(!type_.equals(obj.type_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo - Diff = " + "type");
                results.addNestedResults("type", new PrimitiveCompareResults(type_, obj.type_));
            }
        }
        if (manufacturer_ != null || obj.manufacturer_ != null) {
            if(manufacturer_ == null) {
                results.addNestedResults("manufacturer", new PrimitiveCompareResults(null, obj.manufacturer_));
            } else if (obj.manufacturer_ == null) {
                results.addNestedResults("manufacturer", new PrimitiveCompareResults(manufacturer_, null));
            } else if(!manufacturer_.equals(obj.manufacturer_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo - Diff = " + "manufacturer");
                results.addNestedResults("manufacturer", new PrimitiveCompareResults(manufacturer_, obj.manufacturer_));
            }
        }
        // Sensors are matched by similarJdo rather than by position or equality.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = sensors_;
        Collection right = obj.sensors_;
        // Null and empty lists are treated alike: when both sides are null or empty, no sensors
        // entry is added.
        if ((left != null && left.size() != 0) ||
             (right != null && right.size() != 0)) {    
            if (left != null) {
                Iterator leftIter = left.iterator();
                while(leftIter.hasNext()) {
                    SensorJdo jdoLeft = (SensorJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while(rightIter.hasNext()) {
                            SensorJdo jdoRight = (SensorJdo) rightIter.next();
                            // The first right-hand sensor similar to the left one is its match;
                            // their deep comparison is recorded only when it found differences,
                            // and any further similar sensors are not considered.
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,includeDynamic,includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo - Diff = sensors, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            // The right-hand pass only reports sensors with no similar left-hand partner. With
            // left [A, B] and right [A2, C], where only A and A2 are similar, A is compared with
            // A2, B is reported left-only and C right-only.
            if (right != null) {
                Iterator rightIter = right.iterator();
                while(rightIter.hasNext()) {
                    SensorJdo jdoRight = (SensorJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while(leftIter.hasNext()) {
                            SensorJdo jdoLeft = (SensorJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo - Diff = sensors, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        // The sensors entry is added only when some difference was found.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("sensors", arrayCmp);
        }
        if (model_ != null || obj.model_ != null) {
            if(model_ == null) {
                results.addNestedResults("model", new PrimitiveCompareResults(null, obj.model_));
            } else if (obj.model_ == null) {
                results.addNestedResults("model", new PrimitiveCompareResults(model_, null));
            } else if(!model_.equals(obj.model_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo - Diff = " + "model");
                results.addNestedResults("model", new PrimitiveCompareResults(model_, obj.model_));
            }
        }
        if (name_ != null || obj.name_ != null) {
            if(name_ == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
            } else if (obj.name_ == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
            } else if(!name_.equals(obj.name_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo - Diff = " + "name");
                results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
            }
        }
        if (FWRevision_ != null || obj.FWRevision_ != null) {
            if(FWRevision_ == null) {
                results.addNestedResults("FWRevision", new PrimitiveCompareResults(null, obj.FWRevision_));
            } else if (obj.FWRevision_ == null) {
                results.addNestedResults("FWRevision", new PrimitiveCompareResults(FWRevision_, null));
            } else if(!FWRevision_.equals(obj.FWRevision_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo - Diff = " + "FWRevision");
                results.addNestedResults("FWRevision", new PrimitiveCompareResults(FWRevision_, obj.FWRevision_));
            }
        }

        if (relativePosition_ != null || obj.relativePosition_ != null) {
            if(relativePosition_ == null) {
                results.addNestedResults("relativePosition", new PrimitiveCompareResults(null, obj.relativePosition_));
            } else if (obj.relativePosition_ == null) {
                results.addNestedResults("relativePosition", new PrimitiveCompareResults(relativePosition_, null));
            } else if(!relativePosition_.equals(obj.relativePosition_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo - Diff = " + "relativePosition");
                results.addNestedResults("relativePosition", new PrimitiveCompareResults(relativePosition_, obj.relativePosition_));
            }
        }
        if (serialNumber_ != null || obj.serialNumber_ != null) {
            if(serialNumber_ == null) {
                results.addNestedResults("serialNumber", new PrimitiveCompareResults(null, obj.serialNumber_));
            } else if (obj.serialNumber_ == null) {
                results.addNestedResults("serialNumber", new PrimitiveCompareResults(serialNumber_, null));
            } else if(!serialNumber_.equals(obj.serialNumber_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo - Diff = " + "serialNumber");
                results.addNestedResults("serialNumber", new PrimitiveCompareResults(serialNumber_, obj.serialNumber_));
            }
        }
        if (SWRevision_ != null || obj.SWRevision_ != null) {
            if(SWRevision_ == null) {
                results.addNestedResults("SWRevision", new PrimitiveCompareResults(null, obj.SWRevision_));
            } else if (obj.SWRevision_ == null) {
                results.addNestedResults("SWRevision", new PrimitiveCompareResults(SWRevision_, null));
            } else if(!SWRevision_.equals(obj.SWRevision_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo - Diff = " + "SWRevision");
                results.addNestedResults("SWRevision", new PrimitiveCompareResults(SWRevision_, obj.SWRevision_));
            }
        }
        if (managedSystemName_ != null || obj.managedSystemName_ != null) {
            if(managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
            } else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
            } else if(!managedSystemName_.equals(obj.managedSystemName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo - Diff = " + "managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
            }
        }
        if (createdBy_ != null || obj.createdBy_ != null) {
            if(createdBy_ == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
            } else if (obj.createdBy_ == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
            } else if(!createdBy_.equals(obj.createdBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo - Diff = " + "createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
            }
        }

        if (bidiFormat_ != null || obj.bidiFormat_ != null) {
            if(bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
            } else if (obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
            } else if(!bidiFormat_.equals(obj.bidiFormat_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo - Diff = " + "bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
            }
        }
        if (label_ != null || obj.label_ != null) {
            if(label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
            } else if (obj.label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
            } else if(!label_.equals(obj.label_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo - Diff = " + "label");
                results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
            }
        }
        if (bidiFlag_ != null || obj.bidiFlag_ != null) {
            if(bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
            } else if (obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
            } else if(!bidiFlag_.equals(obj.bidiFlag_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo - Diff = " + "bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
            }
        }
        if (description_ != null || obj.description_ != null) {
            if(description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
            } else if (obj.description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
            } else if(!description_.equals(obj.description_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo - Diff = " + "description");
                results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
            }
        }
        // Guids are compared as stored text.
        if (guid_ != null || obj.guid_ != null) {
            if(guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
            } else if (obj.guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
            } else if(!guid_.equals(obj.guid_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo - Diff = " + "guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
            }
        }
        if (adminState_ != null || obj.adminState_ != null) {
            if(adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
            } else if (obj.adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
            } else if(!adminState_.equals(obj.adminState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo - Diff = " + "adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
            }
        }

        // lastModifiedTime and lastModifiedBy are compared too, so two records with the same
        // attributes but different modification times differ.
        if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
            if(lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
            } else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
            } else if(!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo - Diff = " + "lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
            }
        }
        if (sourceToken_ != null || obj.sourceToken_ != null) {
            if(sourceToken_ == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
            } else if (obj.sourceToken_ == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
            } else if(!sourceToken_.equals(obj.sourceToken_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo - Diff = " + "sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
            }
        }
        if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
            if(lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
            } else if (obj.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
            } else if(!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo - Diff = " + "lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
            }
        }
        // parent, contextIp, objectType, CDMSource, cmdbSource, displayName, version, pk, deleted,
        // runId and priority are not compared.
        return results;
    }

    /**
     * Check if any object with the same GUID and a non-zero version exists.
     *
     * @param ctx context specifying the persistence manager
     * @return boolean value result of check.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Searches across versions rather than in the context's version: with records of this guid
        // at versions 0 and 2 the result is true, with only version 0 it is false.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // guid_ is bound as the parameter as it stands, without parsing.
        paramList.add(guid_);
        return (runQuerySingle(filter, paramDecl, paramList, OtherPhysicalPackageJdo.class, ctx.getPersistenceManager(),
            true) != null);   
    }

    /**
     * Persistent fields are public; compareJdo, copyJdo and similarJdo read them directly on other
     * instances instead of going through the jdoGet accessors.
     */
    public long version_;

    // used for persistence manager
    public String pk_;           // primary key for persistence store

    /**
     * Soft-delete flag: deleted records are kept, and persistJdo undeletes them when the object
     * arrives again.
     */
    public boolean deleted_;     // flag on whether obj is deleted or not

    /**
     * Run identifier of the request that last wrote the record; persistJdo queues an update when a
     * different run touches it.
     */
    public long runId_;

    /**
     * Lower values take precedence in persistJdo: a request with a smaller or equal priority may
     * overwrite attributes, and a strictly smaller one replaces this value.
     */
    public int priority_;

    /**
     * Text form of a Guid, parsed on each getCmdbSource call.
     */
    public String cmdbSource_;

    public String createdBy_;

    /**
     * Boxed so that unset is null; getLastModifiedTime unboxes it.
     */
    public Long lastModifiedTime_;

    public String lastModifiedBy_;

    /** Contained Class - String */
    public String displayName_;
    
    /** Contained Class - String */
    public String HWRevision_;
    
    /** Contained Class - Int */
    public Integer type_;
    
    /** Contained Class - String */
    public String manufacturer_;
    
    /** Contained Class - Sensor */
    public List sensors_;
    
    /** Contained Class - String */
    public String model_;
    
    /** Contained Class - String */
    public String name_;
    
    /** Contained Class - String */
    public String FWRevision_;
    
    /**Reference Class - PhysicalPackage**/
    public PhysicalPackageJdo parentOtherPhysicalPackage_;

    /**  Contained Class - Int */
    public Integer relativePosition_;
    
    /** Contained Class - String */
    public String serialNumber_;
    
    /** Contained Class - String */
    public String SWRevision_;
    
    /** Contained Class - String */
    public String managedSystemName_;
    
    /** Contained Class - String */
    public String contextIp_;

    /** Contained Class - String */
    public String objectType_;

    /** Contained Class - String */
    public String bidiFormat_;

    /** Contained Class - String */
    public String CDMSource_;

    /** Contained Class - String */
    public String label_;
    
    /** Contained Class - Int */
    public Integer bidiFlag_;
    
    /** Contained Class - String */
    public String description_;
    
    /** Contained Class - String */
    public String guid_;
    
    /** Contained Class - Int */
    public Integer adminState_;
    
    /** Contained Class - String */
    public String sourceToken_;

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError; the static
     * field tables below call it for their field types.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance for the state manager with jdoFlags 1, so the jdoGet accessors consult
     * the state manager, and copies the key field from the given object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        OtherPhysicalPackageJdo result = new OtherPhysicalPackageJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the other jdoNewInstance, but pk_ is left unset because no object id is given.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        OtherPhysicalPackageJdo result = new OtherPhysicalPackageJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * The field tables are parallel and sorted by name; a field's position in them plus
     * jdoInheritedFieldCount is its field number, matching every switch below and its jdoGet and
     * jdoSet accessors. Adding a field means updating all three tables, jdoGetManagedFieldCount
     * and every switch at the same sorted position.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "FWRevision_", "HWRevision_", "SWRevision_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "manufacturer_", "model_", "name_", "objectType_", "parentOtherPhysicalPackage_", "pk_", "priority_", "relativePosition_", "runId_", "sensors_", "serialNumber_", "sourceToken_", "type_", "version_" };
    /**
     * One type per name, in the same order; primitive fields use the TYPE constants, so deleted_,
     * priority_, runId_ and version_ are boolean, int, long and long.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo"), class$("java.lang.String"), Integer.TYPE, class$("java.lang.Integer"), Long.TYPE, class$("java.util.List"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), Long.TYPE };
    /**
     * One flag byte per field, in the same order, passed unchanged to registration.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 10, 21, 21, 21, 21 };
    /**
     * Never assigned in this class, so registration receives null as the persistent superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it stays 0 and field numbers equal table positions; every switch
     * subtracts it and rejects negative results.
     */
    private static int jdoInheritedFieldCount;
    static {
        // The static block has to follow the three table initialisers, since static initialisation
        // runs in textual order and an earlier block would register null tables; it also hands
        // JDOImplHelper a default-constructed instance.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.phys.physpkg.OtherPhysicalPackageJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OtherPhysicalPackageJdo());
    }

    /**
     * Equals the length of the field tables.
     */
    protected static int jdoGetManagedFieldCount() { return 32; }

    /**
     * Asks the state manager for a new value of one field and stores it; numbers outside 0 to 31
     * throw IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: FWRevision_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: HWRevision_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 3: SWRevision_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 5: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 6: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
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
        case 18: manufacturer_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: model_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: parentOtherPhysicalPackage_ = (PhysicalPackageJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 23: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 25: relativePosition_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 26: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 27: sensors_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 28: serialNumber_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 29: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 30: type_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 31: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoReplaceField to each number in order; the first invalid number throws, with
     * earlier fields already replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Hands the current value of one field to the state manager, using the typed call that matches
     * the field's table type.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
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
        case 18: jdoStateManager.providedStringField(this, fieldNumber, manufacturer_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, model_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 22: jdoStateManager.providedObjectField(this, fieldNumber, parentOtherPhysicalPackage_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 24: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 25: jdoStateManager.providedObjectField(this, fieldNumber, relativePosition_);
        return;
        case 26: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 27: jdoStateManager.providedObjectField(this, fieldNumber, sensors_);
        return;
        case 28: jdoStateManager.providedStringField(this, fieldNumber, serialNumber_);
        return;
        case 29: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 30: jdoStateManager.providedObjectField(this, fieldNumber, type_);
        return;
        case 31: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * The providing counterpart of jdoReplaceFields, with the same order and error behaviour.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from another instance of this class, using the same numbering.
     */
    protected void jdoCopyField(OtherPhysicalPackageJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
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
        case 18: manufacturer_ = objPC.manufacturer_;
        return;
        case 19: model_ = objPC.model_;
        return;
        case 20: name_ = objPC.name_;
        return;
        case 21: objectType_ = objPC.objectType_;
        return;
        case 22: parentOtherPhysicalPackage_ = objPC.parentOtherPhysicalPackage_;
        return;
        case 23: pk_ = objPC.pk_;
        return;
        case 24: priority_ = objPC.priority_;
        return;
        case 25: relativePosition_ = objPC.relativePosition_;
        return;
        case 26: runId_ = objPC.runId_;
        return;
        case 27: sensors_ = objPC.sensors_;
        return;
        case 28: serialNumber_ = objPC.serialNumber_;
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
     * Both instances must share the same non-null state manager; otherwise
     * IllegalArgumentException or IllegalStateException is thrown before any field is copied.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        OtherPhysicalPackageJdo other = (OtherPhysicalPackageJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * With no state manager the instance is unmanaged: this returns null, and the status checks
     * below return false.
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

    /**
     * Marks a field dirty by name through the state manager; ignored on an unmanaged instance.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Refreshes jdoFlags from the state manager, which changes whether the jdoGet and jdoSet
     * accessors read and write fields directly.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so Java serialization writes neither the state manager nor the flags.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * A managed instance lets its current state manager decide on the replacement; an unmanaged
     * one checks JDOPermission.SET_STATE_MANAGER when a security manager is installed and then
     * takes sm directly. Synchronized so concurrent replacements do not interleave.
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

    /**
     * Field 23 is pk_, the only key field, read through the supplier into the key object.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        OtherPhysicalPackageJdoKey o = (OtherPhysicalPackageJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 23);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        OtherPhysicalPackageJdoKey o = (OtherPhysicalPackageJdoKey) oid;
        o.pk_ = pk_;
    }

    /**
     * Field 23 receives the key object's pk_ through the consumer.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        OtherPhysicalPackageJdoKey o = (OtherPhysicalPackageJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 23, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        OtherPhysicalPackageJdoKey o = (OtherPhysicalPackageJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Key objects are OtherPhysicalPackageJdoKey instances, built from the key string or left
     * empty.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new OtherPhysicalPackageJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new OtherPhysicalPackageJdoKey();
    }

    /**
     * Read pattern shared by the accessors below: a non-positive jdoFlags, no state manager, or a
     * field already loaded returns the stored value; otherwise the state manager supplies it,
     * given the current value.
     */
    public final static String jdoGetCDMSource_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Write pattern shared by the setters below: jdoFlags 0 or no state manager writes the field
     * directly; otherwise the state manager receives the old and new values and performs the
     * write, which lets it track the change.
     */
    public final static void jdoSetCDMSource_(OtherPhysicalPackageJdo objPC, String val) {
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

    public final static String jdoGetFWRevision_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.FWRevision_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.FWRevision_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.FWRevision_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.FWRevision_);
    }

    public final static void jdoSetFWRevision_(OtherPhysicalPackageJdo objPC, String val) {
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

    public final static String jdoGetHWRevision_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.HWRevision_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.HWRevision_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.HWRevision_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.HWRevision_);
    }

    public final static void jdoSetHWRevision_(OtherPhysicalPackageJdo objPC, String val) {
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

    public final static String jdoGetSWRevision_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.SWRevision_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.SWRevision_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.SWRevision_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.SWRevision_);
    }

    public final static void jdoSetSWRevision_(OtherPhysicalPackageJdo objPC, String val) {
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

    /**
     * Integer-typed fields go through the object variants of the state manager calls and are cast
     * back.
     */
    public final static Integer jdoGetadminState_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.adminState_);
    }

    public final static void jdoSetadminState_(OtherPhysicalPackageJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(OtherPhysicalPackageJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(OtherPhysicalPackageJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(OtherPhysicalPackageJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(OtherPhysicalPackageJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(OtherPhysicalPackageJdo objPC, String val) {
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
     * The boolean variant of the read pattern, for the soft-delete flag at position 10.
     */
    public final static boolean jdoGetdeleted_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_);
    }

    /**
     * The boolean variant of the write pattern for the same flag.
     */
    public final static void jdoSetdeleted_(OtherPhysicalPackageJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_);
    }

    public final static void jdoSetdescription_(OtherPhysicalPackageJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(OtherPhysicalPackageJdo objPC, String val) {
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

    /**
     * guid_ sits at position 13; getGuid, setGuid and hasGuid use the field directly, not this
     * accessor.
     */
    public final static String jdoGetguid_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_);
    }

    public final static void jdoSetguid_(OtherPhysicalPackageJdo objPC, String val) {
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

    public final static String jdoGetlabel_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.label_);
    }

    public final static void jdoSetlabel_(OtherPhysicalPackageJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(OtherPhysicalPackageJdo objPC, String val) {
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

    /**
     * Used by getAllAttributes, so listing attributes on a managed instance can load this field.
     */
    public final static Long jdoGetlastModifiedTime_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(OtherPhysicalPackageJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(OtherPhysicalPackageJdo objPC, String val) {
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

    public final static String jdoGetmanufacturer_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.manufacturer_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.manufacturer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.manufacturer_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.manufacturer_);
    }

    public final static void jdoSetmanufacturer_(OtherPhysicalPackageJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.manufacturer_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.manufacturer_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.manufacturer_, val);
    }

    public final static String jdoGetmodel_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.model_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.model_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.model_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.model_);
    }

    public final static void jdoSetmodel_(OtherPhysicalPackageJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.model_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.model_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.model_, val);
    }

    public final static String jdoGetname_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.name_);
    }

    public final static void jdoSetname_(OtherPhysicalPackageJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(OtherPhysicalPackageJdo objPC, String val) {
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

    /**
     * Unlike most getters here, this one does not test jdoFlags: with a state manager present, an
     * unloaded parent is fetched through it.
     */
    public final static PhysicalPackageJdo jdoGetparentOtherPhysicalPackage_(OtherPhysicalPackageJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentOtherPhysicalPackage_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.parentOtherPhysicalPackage_;
        return (PhysicalPackageJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.parentOtherPhysicalPackage_);
    }

    /**
     * The setter keeps the jdoFlags test that its getter omits.
     */
    public final static void jdoSetparentOtherPhysicalPackage_(OtherPhysicalPackageJdo objPC, PhysicalPackageJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentOtherPhysicalPackage_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentOtherPhysicalPackage_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.parentOtherPhysicalPackage_, val);
    }

    /**
     * pk_ at position 23 is the key field used by the jdoCopyKeyFields methods.
     */
    public final static String jdoGetpk_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.pk_);
    }

    public final static void jdoSetpk_(OtherPhysicalPackageJdo objPC, String val) {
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

    public final static int jdoGetpriority_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 24, objPC.priority_);
    }

    public final static void jdoSetpriority_(OtherPhysicalPackageJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 24, objPC.priority_, val);
    }

    public final static Integer jdoGetrelativePosition_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.relativePosition_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.relativePosition_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.relativePosition_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 25, objPC.relativePosition_);
    }

    public final static void jdoSetrelativePosition_(OtherPhysicalPackageJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.relativePosition_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.relativePosition_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 25, objPC.relativePosition_, val);
    }

    public final static long jdoGetrunId_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 26, objPC.runId_);
    }

    public final static void jdoSetrunId_(OtherPhysicalPackageJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 26, objPC.runId_, val);
    }

    /**
     * Like the parent accessor, this skips the jdoFlags test and consults the state manager
     * whenever one is present and the list is not loaded.
     */
    public final static List jdoGetsensors_(OtherPhysicalPackageJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sensors_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.sensors_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 27, objPC.sensors_);
    }

    /**
     * The setter keeps the jdoFlags test, like the other setters.
     */
    public final static void jdoSetsensors_(OtherPhysicalPackageJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.sensors_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sensors_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 27, objPC.sensors_, val);
    }

    public final static String jdoGetserialNumber_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.serialNumber_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.serialNumber_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.serialNumber_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.serialNumber_);
    }

    public final static void jdoSetserialNumber_(OtherPhysicalPackageJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.serialNumber_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.serialNumber_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.serialNumber_, val);
    }

    public final static String jdoGetsourceToken_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(OtherPhysicalPackageJdo objPC, String val) {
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

    public final static Integer jdoGettype_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.type_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.type_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.type_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 30, objPC.type_);
    }

    public final static void jdoSettype_(OtherPhysicalPackageJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.type_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.type_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 30, objPC.type_, val);
    }

    /**
     * version_ is the last table position, 31.
     */
    public final static long jdoGetversion_(OtherPhysicalPackageJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 31, objPC.version_);
    }

    public final static void jdoSetversion_(OtherPhysicalPackageJdo objPC, long val) {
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
     * jdoPreSerialize does nothing without a state manager, so an unmanaged instance is written as
     * it stands.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Reports this instance as not detached, with no check.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A String key is used as is; any other object goes through String.valueOf, so a Long 42 gives
	 * the key "42" and null gives "null".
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
        // Same cycle guard as compareJdo: a pair already recorded returns an empty result.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // compareJdo has already recorded this pair with the same results object, so this put
        // leaves the entry as it was.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * attrPrios_ is not in the field tables, so it is neither stored nor restored by JDO, and
     * being transient it is skipped by Java serialization too.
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
