/*
 * Stores media access devices in a JDO store, mapping each device model object to a record whose
 * pk is built from its guid and the context version. persistJdo computes guids for the incoming
 * object, looks for a matching pending or stored record, and then creates a new instance, updates
 * the record in place, morphs a superclass record, or replaces a record of an unrelated class. The
 * changes a persist call makes are queued in one JdoUpdateMap and written by a single
 * updatePersistentStore call, after which guid aliases may be updated. updateJdoByObj copies each
 * attribute under a priority-driven overwrite rule and persists the parent, package, controllers
 * and storage extents along the way. The lower part implements PersistenceCapable, routing field
 * reads and writes through an attached StateManager by field number.
 */
package com.seldelor.topomgr.jdo.topology.dev;
import com.seldelor.platform.model.topology.process.Role;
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
import com.seldelor.platform.model.topology.dev.ControlledBy;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Implements;
import com.seldelor.platform.model.topology.relation.Realizes;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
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
 * Model values live in public fields that end in an underscore. The interface getters read these
 * fields directly, not through the static jdoGet accessors further down. The exceptions are roles,
 * which always go through jdoGetroles_, and lastModifiedTime in getAllAttributes. A getter on a
 * non-primitive field throws AttributeNotSetException when the field is null, and the matching has
 * method tests the same null, so callers should check has first.
 */
public class MediaAccessDeviceJdo extends BaseJdo implements MediaAccessDevice, PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(MediaAccessDeviceJdo.class);
    /**
     * This names the model interface, not this JDO class. getClassName returns it, so code that
     * reports the class of a record sees the model type name rather than the JDO type name.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.dev.MediaAccessDevice";

    public String getClassName() {
        return MediaAccessDeviceJdo.OBJECT_CLASS_NAME;
    }

    /**
     * A null guid gets a newly generated one. The pk is built from the guid and the context
     * version, so both must be set before setPk.
     */
    public MediaAccessDeviceJdo(Guid guid, TopologyActionContext ctx)
    {
       super();
       try
       {
           // A guid supplied by the caller is kept exactly as given. persistJdo passes in the guid
           // computed for the model object, or the guid of an existing record when it morphs or
           // replaces one, so the new instance carries that identity.
           if (guid == null) {
               setGuid(constructGuid(IdGenerator.generateUniqueId()));
           } else {
               setGuid(guid);
           }
           setPk(constructPk(getGuid(), ctx.getVersion()));
           // version_ is kept as its own field as well as inside pk_. getJdoByGuidInternal filters
           // on it, and versionedJdoExists tests it against 0, so both must agree with the context
           // version.
           setVersion(ctx.getVersion());
           // Run id, priority and context IP are copied from the request context. priority_ later
           // decides whether another request may overwrite this record's fields. runId_ is
           // refreshed by persistJdo when a later run updates the record in place.
           setRunId(ctx.getRequestContext().getRunId());
           setPriority(ctx.getRequestContext().getPriority());
           setContextIp(ctx.getRequestContext().getContextIp());
           setDeleted(false);
           // Only a regular session user is recorded as creator. Other sessions and calls without
           // a session are recorded as "system".
           if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()) {
               setCreatedBy(ctx.getSessionContext().getUserName());
           } else {
               setCreatedBy("system");
           }

           // The creator is also recorded as the first modifier. The time comes from the local
           // clock in milliseconds since the epoch, boxed into a Long by setLastModifiedTime.
           setLastModifiedBy(getCreatedBy());
           setLastModifiedTime(System.currentTimeMillis());
       }
       catch(Exception ex)
       {
           // Any exception in the steps above, for example from a null context or request context,
           // is logged and swallowed. The instance is then returned with only the fields set
           // before the failure, and the caller gets no exception to tell it so.
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
       }
    }



    /**
     * All fields stay unset. lastModifiedTime_ is null here, so getLastModifiedTime throws a
     * NullPointerException until setLastModifiedTime runs.
     */
    public MediaAccessDeviceJdo()
    {
        // jdoNewInstance uses this constructor and then attaches the state manager and sets the
        // flags itself, so none of the context-based setup in the other constructor runs for
        // instances the store creates.
        super();
    }



    public long getVersion()  {
        return version_;
    }

    public void setVersion(long version) {
        version_ = version;
    }

    public String getPk()  {
        return pk_;
    }

    public void setPk(String pk) {
        pk_ = pk;
    }

    public boolean getDeleted()  {
        return deleted_;
    }

    public void setDeleted(boolean deleted) {
        deleted_ = deleted;
    }

    /**
     * Only the in-memory flag changes. No relations are touched and no other object is informed;
     * undelete or restoreJdo clears the flag again.
     */
    public void delete() {
        deleted_ = true;
    }

    /**
     * The guid must be set, or AttributeNotSetException is thrown after deleted_ is already true.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        deleted_ = true;
        removedGuidSet.add(getGuid());
        // getGuid parses the stored string into a new Guid on each call, so the guid is parsed
        // twice in this method, once for the set and once for the log text.
        log_.debug ("added " + getGuid().toString() + "to removedGuidSet.");
    }

    public void undelete() {
        deleted_ = false;
    }

    public long getRunId() {
        return runId_;
    }

    public void setRunId(long id) {
        runId_ = id;
    }

    public int getPriority() {
        return priority_;
    }

    public void setPriority(int priority) {
        priority_ = priority;
    }

    /**
     * Null is returned when no source is set. A malformed stored value is logged and its exception
     * rethrown.
     */
    public Guid getCmdbSource() throws GuidFormatException
    {
    	// cmdbSource_ holds the string form of a Guid, and a new Guid is parsed from that string
    	// on every call. Two calls therefore return equal but distinct objects.
    	if (cmdbSource_ == null)
    		return null;
    	
    	try {
        	return new Guid(cmdbSource_);
        } catch (GuidFormatException ex) {
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {cmdbSource_}));
        	throw ex;
        }
    }

    /**
     * A null argument throws NullPointerException, because the guid is kept as its string form.
     */
    public void setCmdbSource(Guid cmdbSource)
    {
        cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy() {
        return createdBy_;
    }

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
        // The value is boxed so that the field can be null when never set. Its unit is whatever
        // the caller passes; the context constructor passes epoch milliseconds from
        // System.currentTimeMillis.
        lastModifiedTime_ = new Long(lastModifiedTime);
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
    }    

    /**
     * The display name is built on first use. It is written to the store only when this instance
     * is attached to a persistence manager; otherwise it is only cached in the field.
     */
    public String getDisplayName() throws AttributeNotSetException {
        if (!hasDisplayName()) {
            displayName_ = generateDisplayName();
            // The instance is cast to the PersistenceCapable interface. jdoGetPersistenceManager
            // returns null whenever no state manager is attached, which is the case for an
            // instance built by either constructor and not yet made persistent.
            PersistenceManager pm = ((PersistenceCapable) this).jdoGetPersistenceManager();
            if (pm != null) {
                // The guid is read here, so on an attached instance without a guid this throws
                // AttributeNotSetException after displayName_ has already been set in memory. A
                // later call then finds the name present and skips both generation and the store
                // write.
                updatePersistentObjectJdoName(pm, getGuid(),displayName_) ;
            }
        }

        return displayName_;
    }

    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }

    public boolean hasDisplayName() {
        return displayName_ != null;
    }
    

    /**
     * The package instance itself is returned, not a copy, so changes made through it affect this
     * record's related object.
     */
    public PhysicalPackage getPhysicalPackage() throws AttributeNotSetException {
        if(physicalPackage_ == null)
         {
            throw new AttributeNotSetException();
         }
        return physicalPackage_;
    }

    public void setPhysicalPackage(PhysicalPackage physicalPackage) {
        // The cast means only a PhysicalPackageJdo, or null, can be stored here. Any other
        // PhysicalPackage implementation throws ClassCastException before the field changes.
        physicalPackage_ = (PhysicalPackageJdo) physicalPackage;
    }

    public boolean hasPhysicalPackage() {
        return physicalPackage_ != null;
    }

    public ControlledBy[] getControllers() throws AttributeNotSetException {
        if(controllers_ == null)
        {
           throw new AttributeNotSetException();
        }

        // A new array is built on each call, so changing it does not change the stored list.
        ControlledBy[] retVal = new ControlledBy[controllers_.size()];
        Iterator iter = controllers_.iterator();
        int i=0;
        while (iter.hasNext()) {
            retVal[i] = (ControlledBy)iter.next();
            i++;
        }

        return retVal;
    }

    /**
     * The stored list is replaced. A null array throws NullPointerException.
     */
    public void setControllers(ControlledBy[] controllers) {
        // Entries are taken as they are: nulls and duplicates are stored, unlike addControllers,
        // which refuses an entry equal to one already present. The new Vector replaces the old
        // list object, so a list shared with another instance through copyJdo is not altered.
        controllers_ = new Vector();
        for (int i=0; i < controllers.length; i++) {
            controllers_.add(controllers[i]);
        }        
    }

    public boolean hasControllers() {
        return controllers_ != null;
    }

    /**
     * The list is created on the first add, so hasControllers becomes true even before any getter
     * has been called.
     */
    public boolean addControllers(ControlledBy obj) {
        if (controllers_ == null) {
            controllers_ = new Vector();
        }
        // Duplicates by equals are not added, and false is returned.
        if (!controllers_.contains(obj)) {
            controllers_.add(obj);
            return true;
        } else {
            return false;
        }
    }

    public boolean removeControllers(ControlledBy obj) {
        // An empty list is created even when nothing is removed, so hasControllers is true after
        // any remove call.
        if (controllers_ == null) {
            controllers_ = new Vector();
        }
        if (controllers_.contains(obj)) {
            // Vector.remove(Object) removes only the first equal entry. addControllers keeps
            // entries unique, but a list set through setControllers may still hold a second equal
            // entry after this call.
            controllers_.remove(obj);
            return true;
        } else {
            return false;
        }
    }

    public String getType() throws AttributeNotSetException {
        if (type_ == null)
        {
           throw new AttributeNotSetException();
        }
        return type_;
    }

    public void setType(String type)
    {
        type_ = type;
    }

    public boolean hasType()
    {
        return type_ != null;
    }

    public String getStatus() throws AttributeNotSetException {
        if (status_ == null)
        {
           throw new AttributeNotSetException();
        }
        return status_;
    }

    public void setStatus(String status)
    {
        status_ = status;
    }

    public boolean hasStatus()
    {
        return status_ != null;
    }

    /**
     * Each call copies the list into a new array, as getControllers does. An empty list gives a
     * zero-length array rather than an exception; only a null list counts as unset.
     */
    public RealizesExtent[] getStorageExtents() throws AttributeNotSetException
    {
        if(storageExtents_ == null)
        {
           throw new AttributeNotSetException();
        }

        RealizesExtent[] retVal = new RealizesExtent[storageExtents_.size()];
        Iterator iter = storageExtents_.iterator();
        int i=0;
        while (iter.hasNext()) {
            retVal[i] = (RealizesExtent)iter.next();
            i++;
        }

        return retVal;
    }
    public void setStorageExtents(RealizesExtent[] storageExtents)
    {
        // Any previous list is replaced by a new Vector. A null array throws NullPointerException
        // after the field has already been set to an empty list, and duplicates are kept.
        storageExtents_ = new Vector();
        for (int i=0; i < storageExtents.length; i++) {
            storageExtents_.add(storageExtents[i]);
        }
    }

    public boolean hasStorageExtents()
    {
        return storageExtents_ != null;
    }

    /**
     * This follows the same uniqueness rule as addControllers: when an equal entry is already
     * present the list stays as it is and false is returned.
     */
    public boolean addStorageExtents(RealizesExtent obj)
    {
        if (storageExtents_ == null) {
            storageExtents_ = new Vector();
        }
        if (!storageExtents_.contains(obj)) {
            storageExtents_.add(obj);
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * An empty list is created even when nothing is removed, so hasStorageExtents is true after
     * any remove call.
     */
    public boolean removeStorageExtents(RealizesExtent obj)
    {
        if (storageExtents_ == null) {
            storageExtents_ = new Vector();
        }
        if (storageExtents_.contains(obj)) {
            storageExtents_.remove(obj);
            return true;
        } else {
            return false;
        }
    }

    public String getName() throws AttributeNotSetException {
        if (name_ == null)
        {
           throw new AttributeNotSetException();
        }
        return name_;
    }

    public void setName(String name)
    {
        name_ = name;
    }

    public boolean hasName()
    {
        return name_ != null;
    }

    /**
     * The parent field is named parentMediaAccessDevice_ but holds a ComputerSystemJdo, exposed
     * here through the ComputerSystem interface.
     */
    public ComputerSystem getParent() throws AttributeNotSetException
    {
         if(parentMediaAccessDevice_ == null)
        {
           throw new AttributeNotSetException();
        }
        return parentMediaAccessDevice_;
    }

    public void setParent(ComputerSystem parent)
    {
        // The cast works as in setPhysicalPackage: a ComputerSystem that is not a
        // ComputerSystemJdo throws ClassCastException, and null clears the parent.
        parentMediaAccessDevice_ = (ComputerSystemJdo) parent;    
    }

    public boolean hasParent()
    {
        return parentMediaAccessDevice_ != null;
    }

    public String getManagedSystemName() throws AttributeNotSetException {
        if (managedSystemName_ == null)
        {
           throw new AttributeNotSetException();
        }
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

    /**
     * The context constructor sets this field from the request, so it is unset only when the
     * request supplied no IP or the record was built by the no-argument constructor.
     */
    public String getContextIp() throws AttributeNotSetException {
        if (contextIp_ == null)
        {
           throw new AttributeNotSetException();
        }
        return contextIp_;
    }

    public void setContextIp(String contextIp)
    {
        contextIp_ = contextIp;
    }

    public boolean hasContextIp()
    {
        return contextIp_ != null;
    }

    public String getObjectType() throws AttributeNotSetException {
        if (objectType_ == null)
        {
           throw new AttributeNotSetException();
        }
        return objectType_;
    }

    public void setObjectType(String objectType)
    {
        objectType_ = objectType;
    }

    public boolean hasObjectType()
    {
        return objectType_ != null;
    }

    public String getBidiFormat() throws AttributeNotSetException {
        if (bidiFormat_ == null)
        {
           throw new AttributeNotSetException();
        }
        return bidiFormat_;
    }

    public void setBidiFormat(String bidiFormat)
    {
        bidiFormat_ = bidiFormat;
    }

    public boolean hasBidiFormat()
    {
        return bidiFormat_ != null;
    }

    public String getCDMSource() throws AttributeNotSetException {
        if (CDMSource_ == null)
        {
           throw new AttributeNotSetException();
        }
        return CDMSource_;
    }

    public void setCDMSource(String CDMSource)
    {
        CDMSource_ = CDMSource;
    }

    public boolean hasCDMSource()
    {
        return CDMSource_ != null;
    }

    public String getLabel() throws AttributeNotSetException {
        if (label_ == null)
        {
           throw new AttributeNotSetException();
        }
        return label_;
    }

    public void setLabel(String label)
    {
        label_ = label;
    }

    public boolean hasLabel()
    {
        return label_ != null;
    }

    /**
     * The field is an Integer, so null means unset and this throws rather than returning 0. A
     * stored 0 is a real value and is returned as such.
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (bidiFlag_ == null)
        {
           throw new AttributeNotSetException();
        }
        return bidiFlag_.intValue();
    }

    public void setBidiFlag(int bidiFlag)
    {
        bidiFlag_ = new Integer(bidiFlag);
    }

    public boolean hasBidiFlag()
    {
        return bidiFlag_ != null;
    }

    public String getDescription() throws AttributeNotSetException {
        if (description_ == null)
        {
           throw new AttributeNotSetException();
        }
        return description_;
    }

    public void setDescription(String description)
    {
        description_ = description;
    }

    public boolean hasDescription()
    {
        return description_ != null;
    }

    /**
     * A malformed stored guid is logged and reported as AttributeNotSetException, so callers see
     * it as unset.
     */
    public Guid getGuid() throws AttributeNotSetException {
        if (guid_ == null) {
            throw new AttributeNotSetException();
        }
        try {
	        return new Guid(guid_);
	    } catch (GuidFormatException ex) {
	        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {guid_}));
	        throw new AttributeNotSetException();
	    }
    }

    public void setGuid(Guid guid)
    {
        // A null guid throws NullPointerException, because its string form is taken. The context
        // constructor avoids this by generating a guid whenever none is given.
        guid_ = guid.toString();
    }

    public boolean hasGuid()
    {
        return guid_ != null;
    }

    public int getAdminState() throws AttributeNotSetException {
        if (adminState_ == null)
        {
           throw new AttributeNotSetException();
        }
        return adminState_.intValue();
    }

    public void setAdminState(int adminState)
    {
        adminState_ = new Integer(adminState);
    }

    public boolean hasAdminState()
    {
        return adminState_ != null;
    }

    public String getSourceToken() throws AttributeNotSetException {
        if (sourceToken_ == null)
        {
           throw new AttributeNotSetException();
        }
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

    /**
     * This delegates to the inherited getAll with this class and the context version.
     * excludeSubclass is passed through unchanged, so the inherited code decides whether subclass
     * records are included.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(MediaAccessDeviceJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * This works like getAll but also passes the current request's run id to the inherited query.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAllWithRunId(MediaAccessDeviceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        // This passes this class and the context version to the inherited gcJdo. Which records are
        // collected is decided there, not here.
        gcJdo(MediaAccessDeviceJdo.class, ctx.getVersion(), ctx);
    }


    /**
     * cmdbSource may be put with a null value. createdBy and lastModifiedBy are always put, even
     * when null.
     */
    public Map getAllAttributes()
    {
        // 13 is only the initial capacity. Up to 25 keys are put below, and the HashMap grows as
        // needed. roles and attrPrios are never included.
        Map m = new HashMap(13);
        // deleted and version are primitive fields and are always present in the map, even on an
        // instance built by the no-argument constructor.
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
       
        try {
            // A malformed stored string leaves the key out altogether and logs the error, unlike
            // an unset source, whose key is present with a null value.
            m.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
       
        try {
            // Each block checks the has method before calling the getter, so the catch is reached
            // only if the field changes between the two calls. Attributes that are not set are
            // simply absent from the map.
            if (hasPhysicalPackage())
            {
                m.put("physicalPackage", getPhysicalPackage());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasControllers())
            {
                // controllers and storageExtents are put as new arrays built by their getters, so
                // changing the arrays in the map does not change this record's lists.
                m.put("controllers", getControllers());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasType())
            {
                m.put("type", getType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasStatus())
            {
                m.put("status", getStatus());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasStorageExtents())
            {
                m.put("storageExtents", getStorageExtents());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasName())
            {
                m.put("name", getName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasParent())
            {
                // The parent is put as the ComputerSystemJdo instance itself, not as a guid or a
                // key.
                m.put("parent", getParent());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasManagedSystemName())
            {
                m.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasContextIp())
            {
                m.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        m.put("createdBy", getCreatedBy());

        try {
            if (hasObjectType())
            {
                m.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasBidiFormat())
            {
                m.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCDMSource())
            {
                m.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasLabel())
            {
                m.put("label", getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasBidiFlag())
            {
                m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDescription())
            {
                m.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasGuid())
            {
                // The guid is put as a parsed Guid. A malformed stored string is logged once
                // inside getGuid and again here, and the key is left out.
                m.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasAdminState())
            {
                m.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // The time is read through the static JDO accessor rather than getLastModifiedTime. It is
        // therefore put as a Long and may be null without throwing, whereas getLastModifiedTime
        // would throw NullPointerException on an unset time.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

        try {
            if (hasSourceToken())
            {
                m.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            // The display name is included only when it is already set. The lazy generation in
            // getDisplayName is not triggered here.
            if (hasDisplayName())
            {
                m.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
         m.put("lastModifiedBy", getLastModifiedBy());
        return m;
    }
    
    /**
     * The result is the parent's display name, a colon, then the name, cleaned to at most 192. For
     * example, parent "host1" and name "sda" give "host1:sda". It throws AttributeNotSetException
     * when the parent or name is unset.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        String str = "";
        if(getParent() !=  null)
        {
           // The parent's generateDisplayName is called, not its stored display name, so the
           // parent part is built afresh on every call.
           str = "" + ((BaseJdo)getParent()).generateDisplayName();
        }
        name = name + str;
        str = "" + getName();
        name = name + ":" + str;
        // The 192 limit applies to the whole joined string, parent part, colon and name together,
        // not to each part separately.
        return purifyString(name, 192);
    }

    public static MediaAccessDeviceJdo persistJdo(MediaAccessDevice obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException
    {
        // The token-to-guid map is built but discarded. Use persistJdo2 to get it.
        return persistJdo(obj, new HashMap(), ctx);
    }

    public static MediaAccessDeviceJdo persistJdo(MediaAccessDevice obj, Map stknGuidMap, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException
    {
        // The guid results computed here are reused by every lookup in this persist call, both for
        // this device and for the related objects persisted with it.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // dependencyMap is only passed to computeGuidResults and is not read again in this method.
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap) ;
            // Guid aliasing is a global setting read from Props. The same setting decides both
            // this correlation step and the alias update after the store write.
            if (Props.getTopomgrGuidAliasing()) {
            	correlateGuids(guidMap);
            }
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        JdoUpdateMap updateMap = new JdoUpdateMap();
        // processedObjs starts empty for each top-level call, so within one call each model object
        // in the graph is handled by updateJdoByObj at most once.
        MediaAccessDeviceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Nothing above writes to the store directly. All changes sit in updateMap until this
        // single call applies them.
        updatePersistentStore(updateMap, ctx);

		// Guid aliases are updated only after the store update, so new aliases refer to records
		// that already exist.
		log_.debug("Updating GUIDs");
		if (Props.getTopomgrGuidAliasing())
			updateGuids(guidMap);
		log_.debug("Updating GUIDs - done");

        // The instance returned is the one found by the final lookup in the six-argument
        // persistJdo. It may be null when that lookup found no instance of this class.
        return jdo;
    }


    public static MediaAccessDeviceJdo persistJdo(MediaAccessDevice obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws GuidExistsException, AccessException, MissingKeyException
    {
        // The parent is persisted first so it is already in updateMap when this device looks it up
        // and links to it.
        try {
            if (obj.hasParent()) {
                // The returned object is not kept here. updateJdoByObj later looks the parent up
                // again through ComputerSystemJdo.findJdo, using the same guid results and
                // updateMap.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
         } catch (AttributeNotSetException ex) {
            // If the parent cannot be read after hasParent has returned true, the error is only
            // logged and the device is persisted without persisting its parent first.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // The lookup is by guid, first among instances already queued in updateMap and then in the
        // store. A MissingKeyException from it, raised when no top guid exists, leaves this method
        // without anything being queued for this device.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

         if (existingJdo == null) 
         {
             // A new record takes the top guid of the computed results. If none exists, the object
             // cannot be keyed, so a MissingKeyException is thrown.
             Guid masterGuid = getTopGuid(guidMap, obj);
             if (masterGuid == null)
             {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
             }

            // The constructor takes version, run id, priority, context IP and creator from ctx, so
            // a new record starts at the request's priority and is owned by the session user or
            // system.
            MediaAccessDeviceJdo jdo = new MediaAccessDeviceJdo(masterGuid, ctx);
    	    try
            {
                // stknGuidMap holds mixed values. A source token maps to a single Guid, while the
                // empty-string key maps to a Set of Guids for every object that had no token.
                // Readers must check the value type before casting.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else { 
                    // For example, two tokenless devices with guids g1 and g2 followed by a device
                    // with token t1 and guid g3 leave the map as "" to the set {g1, g2} and t1 to
                    // g3.
                    if(stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s) ;
                    }
                    else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                // If the source token cannot be read, the map gets no entry for this object, but
                // the new record is still queued below.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // The new instance is registered in updateMap before its fields are filled. The guid
            // scan in findJdo walks the queued instances, so later lookups in this call, including
            // the final one, can already find it.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // updateNow is false and overwrite is true, so every attribute the model object has is
            // queued as an update, and none is set on the instance directly here.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true) ;
         }
        else
         {  
             // The no-op update registers the found record in updateMap. The final findJdo lookup
             // scans queued instances first, so it returns this same record.
             updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
    	    try
            {
                if (obj.hasSourceToken()) {
                    // The guid of the existing record is recorded, not the top guid computed for
                    // the incoming object. The caller of persistJdo2 therefore sees the identity
                    // the store already uses.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else { 
                    if(stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s) ;
                    }
                    else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
             
            // Overwrite rule: a deleted record is always overwritten; otherwise the request wins
            // when its priority number is less than or equal to the stored one. For example,
            // stored 5 and request 3 or 5 overwrite, but request 7 only fills fields that are
            // still null.
            boolean overwrite = (existingJdo.getDeleted() || 
                                (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));

            if (existingJdo.getDeleted())
            {
                // Undeleting is queued as an update instead of calling undelete, so the flag is
                // written together with the other changes of this call.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // The priority number is only ever lowered, and only on a strictly smaller value. An
            // equal priority overwrites the fields but leaves the stored number unchanged.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }


            // There are three cases. If the stored object is this class or a subclass, it is
            // updated in place. If it is a superclass, it is morphed into a new instance that
            // keeps its guid and pk. If it is an unrelated class, it is marked deleted and a fresh
            // instance with the same guid is built.
            if (MediaAccessDeviceJdo.class.isAssignableFrom(existingJdo.getClass())) {
            	((MediaAccessDeviceJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // check runId
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    // runId is refreshed only in this in-place branch. The morph and replace
                    // branches build a new instance, whose constructor already takes the request's
                    // run id.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(MediaAccessDeviceJdo.class)){
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                MediaAccessDeviceJdo jdo;
                try {
                    jdo = new MediaAccessDeviceJdo(existingJdo.getGuid(), ctx);
                    // The morphed object takes the stored pk rather than the one the constructor
                    // built, so it replaces the stored row instead of adding a second one.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // Without a readable guid the stored record cannot be morphed, so the whole
                    // persist call stops with MissingKeyException, after the earlier updates for
                    // this record have already been queued.
                    throw new MissingKeyException();
                }
                // copyJdo runs before morphJdo and updateJdoByObj, so stored values are carried
                // over first and only fields allowed by overwrite are then replaced.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                log_.debug("Want class MediaAccessDeviceJdo, got " + existingJdo.getClass().getName());
                // The stored record of an unrelated class is kept in the store but queued as
                // deleted. Its data are not copied to the new instance, unlike in the morph
                // branch.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                MediaAccessDeviceJdo jdo;
                try {
                    // The new instance keeps the guid but gets a pk for the current context
                    // version. No JdoNewUpdate is queued for it here, so it enters updateMap only
                    // through the updates that updateJdoByObj queues for it.
                    jdo = new MediaAccessDeviceJdo(existingJdo.getGuid(), ctx);
                	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    // If the guid cannot be read, the error is logged and no replacement is built,
                    // while the old record is still queued as deleted.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

    	// The object is looked up again through updateMap, so the caller gets the pending
    	// instance. In the morph and replace branches this is the new object, not existingJdo.
    	BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
    	// instanceof is false for null, so both a missing result and an instance of another class
    	// become null here.
    	MediaAccessDeviceJdo objToReturn = (foundJdo instanceof MediaAccessDeviceJdo) ? (MediaAccessDeviceJdo)foundJdo : null;
        if (objToReturn == null || !(objToReturn instanceof MediaAccessDeviceJdo)) {
        	// The diagnostic lookup runs only for its logging. Its result is discarded, and null
        	// is still returned to the caller.
        	findJdoTest(obj, ctx, updateMap) ;
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"MediaAccessDeviceJdo"}));
        } 

        return objToReturn;
    }


    /**
     * This returns the token-to-guid map filled during persisting, with its mixed Guid and Set
     * values.
     */
    public static Map persistJdo2(MediaAccessDevice obj,  TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException
    {
    	Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        
        return stknGuidMap;
    }

    /**
     * Null is returned when the guid is unset, unreadable or not found.
     */
    public static BaseJdo getJdoByGuid(MediaAccessDevice obj, TopologyActionContext ctx) {
        BaseJdo jdo;
        try {
            // hasGuid is tested first, so an unset guid returns null without going through the
            // exception path and its error log.
            if (!obj.hasGuid()) {
            	return null;
            }
            if (obj.getGuid() == null) {
            	return null;
            }
            // This calls the Guid overload below, which resolves aliases first. getJdo, by
            // contrast, queries directly by the master guid.
            jdo = getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
        return jdo;
    }

    public static BaseJdo getJdo(MediaAccessDevice obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException 
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        Guid masterGuid = null;
        // Unlike persistJdo, a failure computing guids gives null here rather than
        // MissingKeyException, so a caller cannot tell it from an object that has no stored
        // record.
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap) ;
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        	return null;
        }
        // Master and top guid both come from the same guid results. Only the master guid is used
        // for the store query, and the top guid only decides whether to throw.
        masterGuid = getMasterGuid(guidMap, obj);
        BaseJdo jdo;
        // No master guid with a top guid present means a new object, so null is returned. When
        // neither guid exists, the object cannot be identified at all.
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null)
            {
               // This MissingKeyException carries no message. When it reaches findJdo through
               // findSpecificJdo, it is rethrown there with the model class name.
               throw new MissingKeyException();
            }
            return null;
        }
        try {
        	// WARNING - may return null!
            jdo = getJdoByGuidInternal(masterGuid , ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        	return null;
        }
        
        return jdo;
    } 

    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {

        BaseJdo jdo;
        try {
        	// The guid is resolved to its master alias first. An unknown alias gives null without
        	// querying.
        	Guid master = GuidAliasing.findMaster(guid);
        	if (master == null) {
        		log_.debug("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo not found : " + guid);
            	return null;
            }
            
            // The query uses the master guid, so a lookup by an alias guid finds the record stored
            // under its master.
            jdo = getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            // Any exception, including one raised during alias resolution, is logged and gives
            // null, which callers cannot tell apart from a missing record.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }

        return jdo;
    }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {

        try {
        	// The query is limited to the context version. Field names in the filter must match
        	// the persistent field names below.
        	String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
        	// The guid is passed as a bound String parameter, while the version, a long, is
        	// concatenated into the filter text. A long has no characters that could change the
        	// filter.
        	List paramList = new Vector();
        	paramList.add(guid.toString());
        	String paramDecl = "java.lang.String param1";
            
            // Null is returned both when no record exists and when the query fails. Callers cannot
            // tell these cases apart.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, 
                       MediaAccessDeviceJdo.class, ctx.getPersistenceManager());
            if (result != null) {
        	    log_.debug("com.seldelor.platform.model.topology.dev.MediaAccessDevice found : " + guid);
            	return result;
        	}
        	// This message is logged at debug level only, so a missing record is not treated as an
        	// error here.
        	log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo not found - " + filter);
        	return null;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }
    
    /**
     * Pending objects in updateMap are searched first by top guid. Only then is the store queried
     * by master guid, so objects queued in this run are found before they are written.
     */
    public static BaseJdo findJdo(MediaAccessDevice obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{

         Guid guid = getTopGuid(guidMap, obj);
         if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
         }
         log_.debug("Looking for object " + obj + " with GUID " + guid);
         // getJdos returns every instance queued so far, including related objects of other
         // classes. The scan has no class check, so it can return a non-device instance that
         // shares the guid; persistJdo then turns that result into null.
         Set updatedJdos = updateMap.getJdos();
         for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
             BaseJdo j = (BaseJdo) iter.next() ;
             try {
                // Guids are compared with Guid.equals. An instance whose guid cannot be read is
                // logged and skipped, and the scan continues.
                if (j.getGuid().equals(guid)) {
                	log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                	 return j;
                 }
             } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
             }
         }
         Guid masterGuid = getMasterGuid(guidMap, obj);
         // A null master guid means no stored record is known, so null here means a new object.
         if (masterGuid == null)
           return null;

         BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);
         return jdo;
    }

    public static BaseJdo findJdo(MediaAccessDevice obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean missingKey = false;

        try {
            // findSpecificJdo first matches queued devices by natural keys, parent plus name or
            // managedSystemName, and only then falls back to a guid lookup.
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        // A keyless MissingKeyException from the lookup is rethrown with the model class name
        // attached.
        if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.dev.MediaAccessDevice");
        } else {
            // Null means no match. A lookup error that getJdo swallows also ends here as null.
            return null;
        }
    }

    public static BaseJdo findSpecificJdo(MediaAccessDevice obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;

        try {
            Set updatedJdos = updateMap.getJdos();
            // Computing the keys can query the store, because the parent key is resolved to a
            // stored ComputerSystemJdo.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            // go thru the updated jdos
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                BaseJdo j = (BaseJdo) iter.next() ;
                // Only pending instances of this class are compared by key. If none matches, the
                // lookup falls back to guid.
                if (j instanceof MediaAccessDeviceJdo) {
                	 if (((MediaAccessDeviceJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }
            // The key scan comes before the guid lookup, so a queued device whose keys match is
            // returned even if its guid differs from the guid computed for obj.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
            	return jdo;
            }
        }
        finally {
            // The key map is cleared in finally, even when an exception leaves the method, which
            // also drops the reference to the resolved parent.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

    /**
     * This is the diagnostic form of findJdo. It logs each key mismatch and is called from
     * persistJdo when the final lookup fails.
     */
    public static BaseJdo findJdoTest(MediaAccessDevice obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        } else {
            return null;
        }
    }

    public static BaseJdo findSpecificJdoTest(MediaAccessDevice obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo) iter.next() ;
            if (j instanceof MediaAccessDevice) {
                // sameJdoTest logs every mismatch, so this scan can write one error per queued
                // device that does not match.
                if (((MediaAccessDeviceJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        } else {
            return null;
        }
    }

    public boolean sameJdo(MediaAccessDevice obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // notSame is a running failure flag. Each key block runs only while it is still false, so
        // the first failing key decides the rule.
        boolean notSame = false;
        // parent
        if (!notSame) {
            // A key the incoming object did not supply counts as a mismatch here. A device with no
            // parent can therefore only match through managedSystemName.
            if (objKeys.get("parentMediaAccessDevice") != null) {
                // The incoming parent is the resolved ComputerSystemJdo taken from the key map.
                // The stored side is read through findLatestValue with the property name "parent"
                // and updateMap, not directly from the field.
                BaseJdo objVal = (BaseJdo) objKeys.get("parentMediaAccessDevice");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentMediaAccessDevice_, updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        // name
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                // stringCompare decides equality for the name. The incoming name was already
                // cleaned with the 192 limit in getJdoKeys.
                String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        
        // Matching uses two alternative keys. Parent plus name is tried first; if that fails, the
        // flag is reset and managedSystemName alone is tried. Either key matching is enough, so
        // two devices with the same managedSystemName match even under different parents.
        if (!notSame) {
            return true;
        } else {
            notSame = false;
        }
        // managedSystemName
        if (!notSame) {
            // A device without managedSystemName can therefore match only through parent plus
            // name.
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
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

    public boolean sameJdoTest(MediaAccessDevice obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
        // parent
        if (!notSame) {
            try {
                // Unlike sameJdo, a missing parent on the incoming object is not a mismatch here:
                // the parent check is simply skipped, and the same holds for a missing name.
                if (obj.hasParent()) {
                    // The parent is resolved afresh on every call instead of being taken from a
                    // prepared key map, so each queued device compared repeats this lookup.
                    BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentMediaAccessDevice_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        // new Exception() is passed only so that the log carries a stack trace;
                        // nothing is thrown.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.dev.MediaAccessDevice", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.MediaAccessDevice", "parent"}), new Exception());
                notSame = true;
            }
        }
        // name
        try {
            if (!notSame) {
                if (obj.hasName()) {
                    // The name is cleaned with the same 192 limit as in getJdoKeys, so for present
                    // names this test agrees with sameJdo.
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.dev.MediaAccessDevice", jdoVal, objVal}), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.MediaAccessDevice", "name"}), new Exception());
            notSame = true;
        }
        
        if (!notSame) {
            return true;
        } else {
            notSame = false;
        }
        // managedSystemName
        try {
            if (!notSame) {
                // If the incoming object has no managedSystemName, this block passes and the
                // method returns true once the first rule has failed. For example, a different
                // parent and no managedSystemName still return true here, while sameJdo returns
                // false.
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.dev.MediaAccessDevice", jdoVal, objVal}), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.MediaAccessDevice", "managedSystemName"}), new Exception());
            notSame = true;
        }
        
        if (!notSame) {
            return true;
        }
        return false;
    }

    public static Map getJdoKeys(MediaAccessDevice obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // The map holds at most three keys and lives only for one findSpecificJdo call, which
        // clears it when done.
        Map keys = new HashMap(13);

        // parent
        try {
            if (obj.hasParent()) {
                // The key name must match the one sameJdo reads. A parent that cannot be resolved
                // leaves the key out, so the parent-plus-name rule then fails.
                keys.put("parentMediaAccessDevice", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            // A parent read failure is logged with a stack trace and the parent key is left out.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.MediaAccessDevice", "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            // A parent that cannot be keyed is logged as well. The device lookup still goes on
            // with name and managedSystemName.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        
        // name
        try {
            if (obj.hasName()) {
                // Values are cleaned with the same 192 limit used when storing, so they compare
                // with the stored values.
                keys.put("name", (String) purifyString((String) obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.MediaAccessDevice", "name"}), new Exception());
        }        
        
        // managedSystemName
        try {
            if (obj.hasManagedSystemName()) {
                // This uses the same cleaning and limit as the name, so the incoming value has the
                // form the stored value has after updateJdoByObj.
                keys.put("managedSystemName", (String) purifyString((String) obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.MediaAccessDevice", "managedSystemName"}), new Exception());
        }        
        
        return keys;
    }

    /**
     * Only name, then managedSystemName, are used here, and the parent is not considered. A null
     * value on either side fails that rule.
     */
    public boolean similarJdo(MediaAccessDeviceJdo obj) {
       // A null argument is never similar. compareJdo relies on this when pairing list entries.
       if (obj == null)
       {
           return false;
       }

        boolean notSimilar = false;
        // name
        if (!notSimilar) {
            // Unlike sameJdo, raw stored values are compared with String.equals, and no updateMap
            // or parent is consulted. For example, both names null but equal managedSystemName
            // values give true through the second rule.
            if ((name_ == null) || (obj.name_ == null)) {
                notSimilar = true;
            } else {
                if (!name_.equals(obj.name_)) {
                    notSimilar = true;
                }
            }
        }
        
        if (!notSimilar) {
        	return true;
        } else {
        	notSimilar = false;
        }        
        
        // managedSystemName
        if (!notSimilar) {
            if ((managedSystemName_ == null) || (obj.managedSystemName_ == null)) {
                notSimilar = true;
            } else {
                if (!managedSystemName_.equals(obj.managedSystemName_)) {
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
     * When updateNow is false, fields are only queued in updateMap and this instance is unchanged
     * until updatePersistentStore applies the queue.
     */
    public void updateJdoByObj(MediaAccessDevice obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException
    {
        // Already processed
        if (processedObjs.contains(obj)) {
            // processedObjs is keyed by the model object, so a device reached twice in one persist
            // call is updated only once, and a cycle through related objects ends here.
            return;
        }
        try {
           String bidiFormat = null;
           // A format already stored on this record takes precedence over the request's format.
           if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
           } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
           }

           // This fixed default applies only when neither this record nor the request carries a
           // BiDi format.
           if (bidiFormat == null) {
               bidiFormat = "ILYNN";
           }
           
           // The request's flag is read once before any field is handled, and every string
           // attribute below is tested against this single value.
           int bidiFlag = ctx.getRequestContext().getBidiFlag();
           // The caller's model object is changed here. Its bidiFormat and bidiFlag stay altered
           // after this call returns.
           obj.setBidiFormat(bidiFormat);
           // The object's BiDi flag is forced to 3; values are only transformed when the request flag differs
	       obj.setBidiFlag(3);
           
            if (obj.hasParent()) {
                try {
                    // The parent is looked up with the same guid results, with updateMap searched
                    // first. A null result leaves the parent link and the parent's device list
                    // untouched.
                    ComputerSystemJdo parentJdo = (ComputerSystemJdo)ComputerSystemJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if(parentJdo != null) {
                        // The parent link update is queued even when overwrite is false. Only the
                        // direct field assignment and the parent's devices entry depend on
                        // overwrite.
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                        if ((parentMediaAccessDevice_== null) || overwrite) {
                            if (updateNow) {
                                log_.debug("Updating Now parentMediaAccessDevice");
                                // The field is set directly only when updateNow is true. Otherwise
                                // the queued JdoParentUpdate carries the change to the store.
                                parentMediaAccessDevice_ = parentJdo;
                            }
                            // This is the reverse link: the device is queued for addition to the
                            // parent's devices list, with Contains as the relation class.
                            updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "devices", (BaseJdo)this, Contains.class, false));
                           
                            // Every current device of the parent is registered in updateMap with a
                            // no-op update. This puts them in the set that findJdo and
                            // findSpecificJdo scan.
                            List xl = parentJdo.devices_;
                            if (xl != null) {
                                for (Iterator xlIter = xl.iterator(); xlIter.hasNext();) {
                                    BaseJdo xlJdo = (BaseJdo) xlIter.next();
                                    updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                                }
                            }
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    // A parent that cannot be read is logged, and the remaining attributes are
                    // still handled.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            }
            try {
                if (obj.hasName()) {
                    if ((name_== null) || overwrite) {
                        // The value is cleaned before the BiDi transformation, and nothing after
                        // the transformation applies the 192 limit again.
                        String strVal = purifyString(obj.getName(), 192);
                        // The transformation depends on the request's BiDi flag read above, not on
                        // the flag just forced onto obj.
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofname");
                            // The third argument is null. The format comes from obj, whose format
                            // at this point is the one set on it above.
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                          if (updateNow) {
                            name_ = strVal;
                        }
                    }
                }
           } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           }
           try {
               if (obj.hasManagedSystemName()) {
                    if ((managedSystemName_== null) || overwrite) {
                        String strVal = purifyString(obj.getManagedSystemName(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofmanagedSystemName");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                          if (updateNow) {
                            managedSystemName_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // Add this obj to the processedJdos
            processedObjs.add(obj);

           // The device is marked processed before its related objects are persisted, so a path
           // through persistOther that leads back to this device returns at the check at the top
           // instead of recursing.
           try {
               if (obj.hasPhysicalPackage()) {
                    // The physical package is persisted whether or not the field is overwritten,
                    // so the related object is always stored or updated.
                    BaseJdo bj = (PhysicalPackageJdo)persistOther(obj.getPhysicalPackage(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if ((physicalPackage_ == null) || overwrite) {
                        // The package link is queued with Implements as the relation class. The
                        // package itself was persisted just before, whatever the overwrite
                        // outcome.
                        updateMap.add(this, new JdoObjectUpdate(this, "physicalPackage", bj, false, Implements.class, true));
                         if (updateNow) {
                            physicalPackage_ = (PhysicalPackageJdo)bj;
                         }
                    }
                }
           } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           }
           
           try {
               if (obj.hasControllers()) {
                    // The incoming array is read once. Every non-null entry is persisted before
                    // the overwrite rule is checked, so related controllers are stored even when
                    // this device's list is kept.
                    ControlledBy[] array = obj.getControllers();
                    List newSet = new Vector();
                    if (array != null) {
                       for(int i=0; i < array.length; i++) {
                           // Null entries in the incoming array are skipped with a warning, and
                           // the rest are still persisted.
                           if (array[i] == null) {
                               log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.dev.ControlledBy"}));
                               continue;
                           }
            				BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            				newSet.add(((ControlledByJdo)bj));
                       }
                    }
                    // When overwriting, the stored list is replaced by the new one. An empty
                    // incoming array clears the stored relations.
                    if ((controllers_== null) || overwrite) {
                        // The relation class given here is ControlledBy from the relation package,
                        // not the device-package ControlledBy imported at the top.
                        updateMap.add(this, new JdoArrayUpdate(this, "controllers", newSet.toArray(new ControlledBy[0]), false, com.seldelor.platform.model.topology.relation.ControlledBy.class, false));
                         if (updateNow) {
                            log_.debug("Updating Now controllers");
                            // The Vector built above becomes the field itself, so later
                            // addControllers and removeControllers calls change that same list.
                            controllers_ = newSet;
                        }
                    }
                }
           } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           }
           
           try {
               if (obj.hasType()) {
                    if ((type_== null) || overwrite) {
                        String strVal = purifyString(obj.getType(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf oftype");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "type", strVal));
                          if (updateNow) {
                            type_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
           try {
               if (obj.hasStatus()) {
                    if ((status_== null) || overwrite) {
                        String strVal = purifyString(obj.getStatus(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofstatus");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "status", strVal));
                          if (updateNow) {
                            status_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
           
           try {
               if (obj.hasStorageExtents()) {
                    RealizesExtent[] array = obj.getStorageExtents();
                    List newSet = new Vector();
                    if (array != null) {
                       for(int i=0; i < array.length; i++) {
                           if (array[i] == null) {
                               log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.dev.RealizesExtent"}));
                               continue;
                           }
            				// This follows the same flow as controllers: entries are persisted
            				// first, then the list is replaced only under the overwrite rule.
            				BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            				newSet.add(((RealizesExtentJdo)bj));
                       }
                    }
                    if ((storageExtents_== null) || overwrite) {
                        // Realizes is the relation class recorded for the storage-extent links.
                        updateMap.add(this, new JdoArrayUpdate(this, "storageExtents", newSet.toArray(new RealizesExtent[0]), false, Realizes.class, false));
                         if (updateNow) {
                            log_.debug("Updating Now storageExtents");
                            storageExtents_ = newSet;
                        }
                    }
                }
           } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           }
           
           try {
               if (obj.hasContextIp()) {
                    if ((contextIp_== null) || overwrite) {
                        // The request IP that the constructor set is replaced only when the model
                        // object carries its own contextIp and the overwrite rule allows it.
                        String strVal = purifyString(obj.getContextIp(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofcontextIp");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                          if (updateNow) {
                            contextIp_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
           try {
               // objectType ignores the overwrite rule and is always written when present. A
               // failure reading it is silently ignored.
               if (obj.hasObjectType()) 
               {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    if (updateNow) 
                    {
                        objectType_ = obj.getObjectType();
                    }
                }
          } catch (AttributeNotSetException ex) {
              // Do nothing
          }

          try {
               if (obj.hasBidiFormat()) {
                    if ((bidiFormat_== null) || overwrite) {
                        // The format string itself also goes through the BiDi transformation when
                        // the request flag is not 3, just like the other string attributes.
                        String strVal = purifyString(obj.getBidiFormat(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofbidiFormat");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                          if (updateNow) {
                            bidiFormat_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
           try {
               if (obj.hasCDMSource()) {
                    if ((CDMSource_== null) || overwrite) {
                        String strVal = purifyString(obj.getCDMSource(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofCDMSource");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                          if (updateNow) {
                            CDMSource_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
           try {
               if (obj.hasLabel()) {
                    if ((label_== null) || overwrite) {
                        String strVal = purifyString(obj.getLabel(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf oflabel");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                          if (updateNow) {
                            label_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
           try {
               if (obj.hasBidiFlag()) {
                    if ((bidiFlag_== null) || overwrite) {
                        // obj's flag at this point is the value set on it at the start of this
                        // method, not the flag the caller originally gave it.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                          if (updateNow) {
                            bidiFlag_ = new Integer(obj.getBidiFlag());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
           
           try {
               if (obj.hasDescription()) {
                    if ((description_== null) || overwrite) {
                        // Description is cleaned with purifyBlob and is not cut to the 192 limit
                        // used for the other strings.
                        String strVal = purifyBlob(obj.getDescription());
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofdescription");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                          if (updateNow) {
                            description_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
           
           try {
               if (obj.hasAdminState()) {
                    if ((adminState_== null) || overwrite) {
                        // The value is stored boxed, so 0 is a real value and only null counts as
                        // unset for the overwrite test.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                          if (updateNow) {
                            adminState_ = new Integer(obj.getAdminState());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
           try {
               if (obj.hasSourceToken()) {
                    if ((sourceToken_== null) || overwrite) {
                        String strVal = purifyString(obj.getSourceToken(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofsourceToken");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                          if (updateNow) {
                            sourceToken_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
        } 
        catch (Exception ex) {
            // Any other exception, for example a ClassCastException from a related object of an
            // unexpected class, is logged and turned into MissingKeyException. Updates already
            // queued for this device stay in updateMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        // A target of another class is logged and left unchanged.
        if (!(copyToJdo instanceof MediaAccessDeviceJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        MediaAccessDeviceJdo jdo = (MediaAccessDeviceJdo) copyToJdo;

        try {            
            // Only non-null fields are copied, so the target keeps its own values for unset
            // fields. The parent is resolved through checkForMorphTarget so it points at any
            // replacement object.
            if (parentMediaAccessDevice_ != null) {
                jdo.parentMediaAccessDevice_ = (ComputerSystemJdo) updateMap.checkForMorphTarget(parentMediaAccessDevice_); 
            }
            if (name_!= null) {
                jdo.name_ = name_;
            }
            if (managedSystemName_!= null) {
                jdo.managedSystemName_ = managedSystemName_;
            }
            if (cmdbSource_!= null) {
                jdo.cmdbSource_ = cmdbSource_;
            }
            if (physicalPackage_!= null) {
                // The package reference is copied as it is, without going through
                // checkForMorphTarget as the parent does.
                jdo.physicalPackage_ = physicalPackage_;
            }
            // The list reference is shared, not duplicated. Later changes through either object
            // affect both.
            if (controllers_!= null) {
                jdo.controllers_ = controllers_;
            }
            if (type_!= null) {
                jdo.type_ = type_;
            }
            if (status_!= null) {
                jdo.status_ = status_;
            }
            if (storageExtents_!= null) {
                // The storage-extent list is shared with the target in the same way as the
                // controllers list.
                jdo.storageExtents_ = storageExtents_;
            }
            if (contextIp_!= null) {
                jdo.contextIp_ = contextIp_;
            }
            // version, pk, deleted, runId, priority and cmdbSource are not copied and keep the
            // target's own values.
            if (createdBy_!= null) {
                // The creator copied here replaces the one the target's constructor set from the
                // current session, so a morphed record keeps its original creator.
                jdo.createdBy_ = createdBy_;
            }
            if (objectType_!= null) {
                jdo.objectType_ = objectType_;
            }
            if (bidiFormat_!= null) {
                jdo.bidiFormat_ = bidiFormat_;
            }
            if (CDMSource_!= null) {
                jdo.CDMSource_ = CDMSource_;
            }
            if (label_!= null) {
                jdo.label_ = label_;
            }
            if (bidiFlag_!= null) {
                jdo.bidiFlag_ = bidiFlag_;
            }
            if (description_!= null) {
                jdo.description_ = description_;
            }
            if (guid_!= null) {
                // The target takes the source's guid string. In the morph path both guids are
                // already equal, because the target was built from the source's guid.
                jdo.guid_ = guid_;
            }
            if (adminState_!= null) {
                jdo.adminState_ = adminState_;
            }
            if (lastModifiedTime_!= null) {
                // The stored time is carried over, so a morphed instance keeps the source's
                // modification time rather than the time set by its constructor.
                jdo.lastModifiedTime_ = lastModifiedTime_;
            }
            if (sourceToken_!= null) {
                jdo.sourceToken_ = sourceToken_;
            }
            if (displayName_ != null) {
                jdo.displayName_ = displayName_;
            }
            if (lastModifiedBy_ != null) {
                jdo.lastModifiedBy_ = lastModifiedBy_;
            }           
        
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }

    }

    public void removeJdoRefs(TopologyActionContext ctx) {
       
        return;
    }        

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
       
        return;
    }        

    public void deleteJdoRefs(TopologyActionContext ctx) {
       
        return;
    }        

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
       
        return;
    }        

    public void restoreJdo(TopologyActionContext ctx) {
       // Only the deleted flag is cleared; fields and relations are left as they are.
       undelete();
       return;
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // A fresh refMap is created for each top-level call, and nested comparisons share it so
        // that pairs already met end early.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // The pair has already been compared higher up the graph, so empty results are returned to
        // stop cycles.
        if (refMap.get(this, o) != null) 
        {
        	return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // The pair is recorded before any field is compared, so a cycle that leads back to this
        // pair returns at the check above with empty results.
        refMap.put(this, o, results);
        MediaAccessDeviceJdo obj;
        // A non-matching type gives results with no nested differences.
        try {
            obj = (MediaAccessDeviceJdo) o;
        } catch (Exception ex) {
            return results;
        }
       // There are three cases for the package: only the other side set, only this side set, or
       // both set. In the last case a nested comparison runs, and its results are kept only if
       // they found differences.
       if(physicalPackage_==null && obj.physicalPackage_ != null)
       {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo - Diff = physicalPackage");
            results.addNestedResults("physicalPackage", new ObjectCompareResults(null, obj.physicalPackage_));
       }
       else if(physicalPackage_ != null && obj.physicalPackage_==null)
       {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo - Diff = physicalPackage");
            results.addNestedResults("physicalPackage", new ObjectCompareResults(physicalPackage_, null));
       }
       else if(physicalPackage_ !=null || obj.physicalPackage_ != null)
       {
            // This point is reached only with both sides set. refMap is passed on, so cycles
            // through the package end as well.
            ObjectCompareResults r = physicalPackage_.compareJdo(obj.physicalPackage_, includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
            {
                results.addNestedResults("physicalPackage", r);
            }
       }
        // Left is this instance and right is the other. arrayCmp collects matched-pair
        // differences, left-only entries and right-only entries for the controllers list.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        {
            Collection left = controllers_;
            Collection right = obj.controllers_;
            // If both lists are null or empty, no controller results are produced. For example,
            // left [A, B] and right [A2, C] with A similar to A2 give one nested comparison of A
            // against A2, B as left-only and C as right-only.
            if ((left != null && left.size() != 0) || (right != null && right.size() != 0))
            {
            	 if (left != null)
            	 {
            	    for (Iterator leftIter = left.iterator(); leftIter.hasNext();)
            	    {
            		   ControlledByJdo jdoLeft = (ControlledByJdo) leftIter.next();
            		   boolean matchFound = false;
            		   if (right != null)
            		   {
                	       for (Iterator rightIter = right.iterator(); rightIter.hasNext();)
                	       {
                		      ControlledByJdo jdoRight = (ControlledByJdo) rightIter.next();
                		      // Entries are paired by similarJdo and the first similar entry is
                		      // used. Only matched pairs are compared in depth, and only in this
                		      // left pass.
                		      if (jdoLeft.similarJdo(jdoRight))
                		      {
                			     ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                			     if (!r.isEmpty())
                			     {
                			        arrayCmp.addNestedResultsMatch(r);
                			     }
                			     matchFound = true;
                			     break;
                		      }
                	       }
            		   }
                       // A left entry with no similar right entry is reported as left-only, with
                       // null on the right.
                       if (!matchFound)
                       {
                    	   log_.debug("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo - Diff = controllers, left missing");
                           arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                       }
            	    }
            	 }
            	    
            	 // The right pass only reports right entries that have no similar left entry.
            	 if (right != null)
            	 {
                	 for (Iterator rightIter = right.iterator(); rightIter.hasNext(); ) 
                	 {
                		 ControlledByJdo jdoRight = (ControlledByJdo) rightIter.next();
                		 boolean matchFound = false;
                		 if (left != null){
                	        for (Iterator leftIter = left.iterator(); leftIter.hasNext(); )
                	        {
                		       ControlledByJdo jdoLeft = (ControlledByJdo) leftIter.next();
                		       if (jdoRight.similarJdo(jdoLeft))
                		       {
                			      matchFound = true;
                			      break;
                		       }
                	        }
                		 }
                        // This right-only check uses the right entry's similarJdo against each
                        // left entry, so the test runs in the opposite direction from the left
                        // pass.
                        if (!matchFound)
                        {
                     	   log_.debug("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo - Diff = controllers, right missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                	 }
            	 }
            }
        }
        // The controllers entry is added only when some difference was found.
        if (!arrayCmp.isEmpty())
        {
        	results.addNestedResults("controllers", arrayCmp);
        }
       // Only the fields below are compared. version, pk, deleted, runId, priority, cmdbSource,
       // contextIp, objectType, CDMSource and displayName are not part of the result.
       if(type_ != null || obj.type_ != null)
       {
           // A null on just one side counts as a difference. Two equal non-null values, or two
           // nulls, add nothing.
           if (type_==null)
           {
              results.addNestedResults("type", new PrimitiveCompareResults(null, obj.type_));
           }
          else if (obj.type_==null)
          {
            results.addNestedResults("type", new PrimitiveCompareResults(type_, null));
          }
          else if (!type_.equals(obj.type_))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo - Diff = type");
            results.addNestedResults("type", new PrimitiveCompareResults(type_, obj.type_));
          }
       }
       if(status_ != null || obj.status_ != null)
       {
           if (status_==null)
           {
              results.addNestedResults("status", new PrimitiveCompareResults(null, obj.status_));
           }
          else if (obj.status_==null)
          {
            results.addNestedResults("status", new PrimitiveCompareResults(status_, null));
          }
          else if (!status_.equals(obj.status_))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo - Diff = status");
            results.addNestedResults("status", new PrimitiveCompareResults(status_, obj.status_));
          }
       }
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
        {
            Collection left = storageExtents_;
            Collection right = obj.storageExtents_;
            if ((left != null && left.size() != 0) || (right != null && right.size() != 0))
            {
    	       if (left != null) 
    	       {
    	          for (Iterator leftIter = left.iterator(); leftIter.hasNext();)
    	          {
    		         RealizesExtentJdo jdoLeft = (RealizesExtentJdo) leftIter.next();
    		         boolean matchFound = false;
    		         if (right != null)
    		         {
            	         for (Iterator rightIter = right.iterator(); rightIter.hasNext();)
            	         {
            		        RealizesExtentJdo jdoRight = (RealizesExtentJdo) rightIter.next();
            		        if (jdoLeft.similarJdo(jdoRight))
            		        {
            			       ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
            			       if (!r.isEmpty())
            			       {
            			           arrayCmp1.addNestedResultsMatch(r);
            			       }
            			       matchFound = true;
            			       break;
            		        }
            	         }
    		         }
                     if (!matchFound)
                     {
                  	   log_.debug("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo - Diff = storageExtents, left missing");
                         arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                     }
    	          }
    	       }
    	          
    	       if (right != null)
    	       {
            	   for (Iterator rightIter = right.iterator(); rightIter.hasNext(); ) 
            	   {
            		   RealizesExtentJdo jdoRight = (RealizesExtentJdo) rightIter.next();
            		   boolean matchFound = false;
            		   if (left != null){
            	           for (Iterator leftIter = left.iterator(); leftIter.hasNext(); )
            	           {
            		          RealizesExtentJdo jdoLeft = (RealizesExtentJdo) leftIter.next();
            		          if (jdoRight.similarJdo(jdoLeft))
            		          {
            			         matchFound = true;
            			         break;
            		          }
            	           }
            		   }
                       if (!matchFound)
                       {
                    	   log_.debug("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo - Diff = storageExtents, right missing");
                           arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                       }
            	   }
    	       }
            }
        }
        if (!arrayCmp1.isEmpty())
        {
        	results.addNestedResults("storageExtents", arrayCmp1);
        }
       if(name_ != null || obj.name_ != null)
       {
           if (name_==null)
           {
              results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
           }
          else if (obj.name_==null)
          {
            results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
          }
          else if (!name_.equals(obj.name_))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo - Diff = name");
            results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
          }
       }
       if(managedSystemName_ != null || obj.managedSystemName_ != null)
       {
           if (managedSystemName_==null)
           {
              results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
           }
          else if (obj.managedSystemName_==null)
          {
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
          }
          else if (!managedSystemName_.equals(obj.managedSystemName_))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo - Diff = managedSystemName");
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
          }
       }
       if(createdBy_ != null || obj.createdBy_ != null)
       {
           if (createdBy_==null)
           {
              results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
           }
          else if (obj.createdBy_==null)
          {
            results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
          }
          else if (!createdBy_.equals(obj.createdBy_))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo - Diff = createdBy");
            results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
          }
       }
       if(bidiFormat_ != null || obj.bidiFormat_ != null)
       {
           if (bidiFormat_==null)
           {
              results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
           }
          else if (obj.bidiFormat_==null)
          {
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
          }
          else if (!bidiFormat_.equals(obj.bidiFormat_))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo - Diff = bidiFormat");
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
          }
       }
       if(label_ != null || obj.label_ != null)
       {
           if (label_==null)
           {
              results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
           }
          else if (obj.label_==null)
          {
            results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
          }
          else if (!label_.equals(obj.label_))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo - Diff = label");
            results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
          }
       }
       if(bidiFlag_ != null || obj.bidiFlag_ != null)
       {
           if (bidiFlag_==null)
           {
              results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
           }
          else if (obj.bidiFlag_==null)
          {
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
          }
          else if (!bidiFlag_.equals(obj.bidiFlag_))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo - Diff = bidiFlag");
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
          }
       }
       if(description_ != null || obj.description_ != null)
       {
           if (description_==null)
           {
              results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
           }
          else if (obj.description_==null)
          {
            results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
          }
          else if (!description_.equals(obj.description_))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo - Diff = description");
            results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
          }
       }
       // The guid strings are compared directly, without parsing them into Guid objects.
       if(guid_ != null || obj.guid_ != null)
       {
           if (guid_==null)
           {
              results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
           }
          else if (obj.guid_==null)
          {
            results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
          }
          else if (!guid_.equals(obj.guid_))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo - Diff = guid");
            results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
          }
       }
       if(adminState_ != null || obj.adminState_ != null)
       {
           if (adminState_==null)
           {
              results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
           }
          else if (obj.adminState_==null)
          {
            results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
          }
          else if (!adminState_.equals(obj.adminState_))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo - Diff = adminState");
            results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
          }
       }
       // The modification time is compared as well, so two records that differ only in when they
       // were modified are reported as different.
       if(lastModifiedTime_ != null || obj.lastModifiedTime_ != null)
       {
           if (lastModifiedTime_==null)
           {
              results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
           }
          else if (obj.lastModifiedTime_==null)
          {
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
          }
          else if (!lastModifiedTime_.equals(obj.lastModifiedTime_))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo - Diff = lastModifiedTime");
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
          }
       }
       if(sourceToken_ != null || obj.sourceToken_ != null)
       {
           if (sourceToken_==null)
           {
              results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
           }
          else if (obj.sourceToken_==null)
          {
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
          }
          else if (!sourceToken_.equals(obj.sourceToken_))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo - Diff = sourceToken");
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
          }
       }
       if(this.lastModifiedBy_ != null || obj.lastModifiedBy_ != null)
       {
           if (lastModifiedBy_==null)
           {
              results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
           }
          else if (obj.lastModifiedBy_==null)
          {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
          }
          else if (!lastModifiedBy_.equals(obj.lastModifiedBy_))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo - Diff = lastModifiedBy");
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
          }
       }
    
        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx) {

        // This matches a record with this guid at any version except 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);

        // This overload takes a further true argument, unlike the query in getJdoByGuidInternal.
        // Any single result counts as existing.
        BaseJdo result = runQuerySingle(filter, paramDecl, paramList, MediaAccessDeviceJdo.class, ctx.getPersistenceManager(), true);
        if (result != null) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * The fields are public, and their names appear in query filter strings such as guid_ and
     * version_. Renaming one breaks those queries.
     */
    public long version_;
    /**
     * pk_ is the only key field; the object-id methods below copy just this field to and from
     * MediaAccessDeviceJdoKey.
     */
    public String pk_;
    /**
     * Deletion is a flag only: records stay in the store, and the guid query in
     * getJdoByGuidInternal does not filter on this field.
     */
    public boolean deleted_;
    public long runId_;
    /**
     * Lower numbers take precedence: persistJdo overwrites fields when the request's number is
     * less than or equal to this one.
     */
    public int priority_;
    /**
     * The field holds the string form of a Guid; getCmdbSource parses it, and getAllAttributes may
     * put it as null.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed types let null mean unset. The has methods depend on this.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * This field is filled lazily by getDisplayName, and getAllAttributes leaves it out until it
     * is filled.
     */
    public String displayName_;
    public com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo physicalPackage_;
    /**
     * The list holds ControlledByJdo instances. compareJdo casts each entry to that class, and
     * updateJdoByObj fills it with the results of persistOther.
     */
    public List controllers_;
    public java.lang.String type_;
    public java.lang.String status_;
    /**
     * The list holds RealizesExtentJdo instances, cast the same way in compareJdo.
     */
    public List storageExtents_;
    public java.lang.String name_;
    /**
     * The update and lookup calls refer to this field by the property name "parent".
     */
    public com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo parentMediaAccessDevice_;
    public java.lang.String managedSystemName_;
    public java.lang.String contextIp_;
    public java.lang.String objectType_;
    public java.lang.String bidiFormat_;
    public java.lang.String CDMSource_;
    public java.lang.String label_;
    public Integer bidiFlag_;
    public java.lang.String description_;
    public java.lang.String guid_;
    public Integer adminState_;
    public java.lang.String sourceToken_;

    /**
     * A missing class is turned into NoClassDefFoundError. Because the field tables below are
     * built from this method during static initialization, such a failure stops the class from
     * loading.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The JDO implementation uses this to create instances for a state manager. A jdoFlags value
     * of 1 is the JDO load-required flag, so the accessors go to the state manager for fields not
     * yet loaded. pk_ is taken from the given object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        MediaAccessDeviceJdo result = new MediaAccessDeviceJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        MediaAccessDeviceJdo result = new MediaAccessDeviceJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * roles_ is persistent but declared apart from the other model fields. In the field tables it
     * sits at index 22, between priority_ and runId_.
     */
    public List roles_;
    /**
     * The names are in sorted order, and each name's position is its field number in the switch
     * statements below. The name, type and flag tables must stay aligned with each other and with
     * those cases.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "controllers_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentMediaAccessDevice_", "physicalPackage_", "pk_", "priority_", "roles_", "runId_", "sourceToken_", "status_", "storageExtents_", "type_", "version_" };
    /**
     * The field types are listed in the same order as the names, with primitive fields given by
     * their TYPE constants.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.util.List"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo"), class$("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo"), class$("java.lang.String"), Integer.TYPE, class$("java.util.List"), Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.util.List"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field number, in the name order, passed unchanged to the JDO registry.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 26, 24, 21, 10, 21, 21, 21, 10, 21, 21 };
    /**
     * This field is never assigned, so the class is registered with no persistence-capable
     * superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Nothing in this class assigns this field, so it stays 0 and absolute field numbers equal the
     * table indexes.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Registering with JDOImplHelper gives the JDO implementation the field tables and a
        // prototype instance for this class. The prototype is built with the no-argument
        // constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MediaAccessDeviceJdo());
    }

    /**
     * The count must equal the length of each of the three field tables, which is 29.
     */
    protected static int jdoGetManagedFieldCount() { return 29; }

    /**
     * The state manager passes absolute field numbers. Subtracting the inherited count gives the
     * table index, and a negative index is rejected with IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: contextIp_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: controllers_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 7: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 9: description_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: guid_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: label_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 15: managedSystemName_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: name_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: objectType_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: parentMediaAccessDevice_ = (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: physicalPackage_ = (com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 20: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 23: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 24: sourceToken_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: status_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: storageExtents_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 27: type_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 28: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        // The case for index 22 is listed last, but switch cases match by value, so their order
        // has no effect.
        case 22: roles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * This is the reverse of jdoReplaceField: each field's current value is handed to the state
     * manager with the same field numbering.
     */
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
        case 6: jdoStateManager.providedObjectField(this, fieldNumber, controllers_);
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
        case 16: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, parentMediaAccessDevice_);
        return;
        case 19: jdoStateManager.providedObjectField(this, fieldNumber, physicalPackage_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 21: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 23: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, status_);
        return;
        case 26: jdoStateManager.providedObjectField(this, fieldNumber, storageExtents_);
        return;
        case 27: jdoStateManager.providedStringField(this, fieldNumber, type_);
        return;
        case 28: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        case 22: jdoStateManager.providedObjectField(this, fieldNumber, roles_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * One field is copied from another instance of this class by table index. Lists and related
     * objects are shared by reference, not duplicated.
     */
    protected void jdoCopyField(MediaAccessDeviceJdo objPC, int fieldNumber) {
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
        case 6: controllers_ = objPC.controllers_;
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
        case 16: name_ = objPC.name_;
        return;
        case 17: objectType_ = objPC.objectType_;
        return;
        case 18: parentMediaAccessDevice_ = objPC.parentMediaAccessDevice_;
        return;
        case 19: physicalPackage_ = objPC.physicalPackage_;
        return;
        case 20: pk_ = objPC.pk_;
        return;
        case 21: priority_ = objPC.priority_;
        return;
        case 23: runId_ = objPC.runId_;
        return;
        case 24: sourceToken_ = objPC.sourceToken_;
        return;
        case 25: status_ = objPC.status_;
        return;
        case 26: storageExtents_ = objPC.storageExtents_;
        return;
        case 27: type_ = objPC.type_;
        return;
        case 28: version_ = objPC.version_;
        return;
        case 22: roles_ = objPC.roles_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        MediaAccessDeviceJdo other = (MediaAccessDeviceJdo) obj;
        // The other instance must share this state manager, and one must be attached; otherwise an
        // exception is thrown before any field is copied.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * Null when no state manager is attached. getDisplayName relies on this to decide whether to
     * write the generated name to the store.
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
        // An attached state manager decides its own replacement. Only a first attachment, from
        // none to some, goes through the security check.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        // The object id carries only pk_, field number 20 after any inherited fields, fetched here
        // from the field supplier.
        MediaAccessDeviceJdoKey o = (MediaAccessDeviceJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 20);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        MediaAccessDeviceJdoKey o = (MediaAccessDeviceJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        MediaAccessDeviceJdoKey o = (MediaAccessDeviceJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 20, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        MediaAccessDeviceJdoKey o = (MediaAccessDeviceJdoKey) oid;
        // The key is copied back from the id. This is how jdoNewInstance(sm, oid) sets pk_ on a
        // new instance.
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // The key object is built from the key string.
        return new MediaAccessDeviceJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new MediaAccessDeviceJdoKey();
    }

    public final static java.lang.String jdoGetCDMSource_(MediaAccessDeviceJdo objPC) {
        // Reads go through the state manager only when jdoFlags is positive, a state manager is
        // attached and the field is not yet loaded. In every other case the field is read
        // directly. The other scalar accessors follow the same pattern.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(MediaAccessDeviceJdo objPC, java.lang.String val) {
        // Writes go straight to the field when jdoFlags is 0 or no state manager is attached.
        // Otherwise the state manager receives both the old and the new value and decides how to
        // apply them.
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

    public final static Integer jdoGetadminState_(MediaAccessDeviceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(MediaAccessDeviceJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(MediaAccessDeviceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(MediaAccessDeviceJdo objPC, Integer val) {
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

    public final static java.lang.String jdoGetbidiFormat_(MediaAccessDeviceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(MediaAccessDeviceJdo objPC, java.lang.String val) {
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

    public final static String jdoGetcmdbSource_(MediaAccessDeviceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(MediaAccessDeviceJdo objPC, String val) {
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

    public final static java.lang.String jdoGetcontextIp_(MediaAccessDeviceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(MediaAccessDeviceJdo objPC, java.lang.String val) {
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

    public final static List jdoGetcontrollers_(MediaAccessDeviceJdo objPC) {
        // Unlike the scalar accessors, this one has no jdoFlags shortcut, so an attached state
        // manager is asked whenever the field is not loaded. The parent, package, storage-extent
        // and roles accessors behave the same way.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.controllers_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.controllers_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 6, objPC.controllers_);
    }

    public final static void jdoSetcontrollers_(MediaAccessDeviceJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.controllers_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.controllers_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.controllers_, val);
    }

    public final static String jdoGetcreatedBy_(MediaAccessDeviceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(MediaAccessDeviceJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(MediaAccessDeviceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(MediaAccessDeviceJdo objPC, boolean val) {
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

    public final static java.lang.String jdoGetdescription_(MediaAccessDeviceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_);
    }

    public final static void jdoSetdescription_(MediaAccessDeviceJdo objPC, java.lang.String val) {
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

    public final static String jdoGetdisplayName_(MediaAccessDeviceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(MediaAccessDeviceJdo objPC, String val) {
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

    public final static java.lang.String jdoGetguid_(MediaAccessDeviceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_);
    }

    public final static void jdoSetguid_(MediaAccessDeviceJdo objPC, java.lang.String val) {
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

    public final static java.lang.String jdoGetlabel_(MediaAccessDeviceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_);
    }

    public final static void jdoSetlabel_(MediaAccessDeviceJdo objPC, java.lang.String val) {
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

    public final static String jdoGetlastModifiedBy_(MediaAccessDeviceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(MediaAccessDeviceJdo objPC, String val) {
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

    /**
     * getAllAttributes reads the time through this accessor, so for an attached instance whose
     * field is not loaded the value comes from the state manager.
     */
    public final static Long jdoGetlastModifiedTime_(MediaAccessDeviceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(MediaAccessDeviceJdo objPC, Long val) {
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

    public final static java.lang.String jdoGetmanagedSystemName_(MediaAccessDeviceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(MediaAccessDeviceJdo objPC, java.lang.String val) {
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

    public final static java.lang.String jdoGetname_(MediaAccessDeviceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.name_);
    }

    public final static void jdoSetname_(MediaAccessDeviceJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.name_, val);
    }

    public final static java.lang.String jdoGetobjectType_(MediaAccessDeviceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(MediaAccessDeviceJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_, val);
    }

    public final static com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo jdoGetparentMediaAccessDevice_(MediaAccessDeviceJdo objPC) {
        // As with the list accessors, there is no jdoFlags shortcut for this reference field.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentMediaAccessDevice_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.parentMediaAccessDevice_;
        return (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.parentMediaAccessDevice_);
    }

    public final static void jdoSetparentMediaAccessDevice_(MediaAccessDeviceJdo objPC, com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentMediaAccessDevice_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentMediaAccessDevice_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.parentMediaAccessDevice_, val);
    }

    public final static com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo jdoGetphysicalPackage_(MediaAccessDeviceJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.physicalPackage_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.physicalPackage_;
        return (com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.physicalPackage_);
    }

    public final static void jdoSetphysicalPackage_(MediaAccessDeviceJdo objPC, com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.physicalPackage_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.physicalPackage_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.physicalPackage_, val);
    }

    public final static String jdoGetpk_(MediaAccessDeviceJdo objPC) {
        // The key field is read like any other string field; jdoCopyKeyFieldsToObjectId, by
        // contrast, reads pk_ directly.
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.pk_);
    }

    public final static void jdoSetpk_(MediaAccessDeviceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(MediaAccessDeviceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 21, objPC.priority_);
    }

    public final static void jdoSetpriority_(MediaAccessDeviceJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 21, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(MediaAccessDeviceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.runId_);
    }

    public final static void jdoSetrunId_(MediaAccessDeviceJdo objPC, long val) {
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

    public final static java.lang.String jdoGetsourceToken_(MediaAccessDeviceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(MediaAccessDeviceJdo objPC, java.lang.String val) {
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

    public final static java.lang.String jdoGetstatus_(MediaAccessDeviceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.status_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.status_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.status_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.status_);
    }

    public final static void jdoSetstatus_(MediaAccessDeviceJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.status_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.status_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.status_, val);
    }

    public final static List jdoGetstorageExtents_(MediaAccessDeviceJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.storageExtents_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.storageExtents_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.storageExtents_);
    }

    public final static void jdoSetstorageExtents_(MediaAccessDeviceJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.storageExtents_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.storageExtents_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.storageExtents_, val);
    }

    public final static java.lang.String jdoGettype_(MediaAccessDeviceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.type_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.type_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.type_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.type_);
    }

    public final static void jdoSettype_(MediaAccessDeviceJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.type_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.type_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.type_, val);
    }

    public final static long jdoGetversion_(MediaAccessDeviceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 28, objPC.version_);
    }

    public final static void jdoSetversion_(MediaAccessDeviceJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 28, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances are never reported as detached, whatever state they are in.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A String argument is used as the key directly. Anything else is first turned into text with
	 * String.valueOf, so a null argument becomes the key "null".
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
        // The pair is not yet in refMap when compareJdo starts, so the full comparison runs there.
        // compareJdo records the pair itself, and the put below stores the same results under the
        // same pair.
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
     * The list is read through jdoGetroles_ on each use, so a list that is not yet loaded is
     * fetched from the state manager. The result is a new array each time.
     */
    public Role[] getRoles() throws AttributeNotSetException {
        if (jdoGetroles_(this) == null) { throw new AttributeNotSetException(); }
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i++] = (Role) iter.next();
        }
        return r;
    }
    public void setRoles(Role[] roles) {
        // A new Vector is set first and then filled by reading it back through the accessor. A
        // null array throws NullPointerException after the list has already been replaced by the
        // empty one.
        jdoSetroles_(this, new Vector());
        for (int i = 0; i < roles.length; i++) {
            jdoGetroles_(this).add(roles[i]);
        }
    }
    public boolean hasRoles() { return jdoGetroles_(this) != null; }

    /**
     * As with the other list accessors, there is no jdoFlags shortcut.
     */
    public final static List jdoGetroles_(MediaAccessDeviceJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.roles_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.roles_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.roles_);
    }

    public final static void jdoSetroles_(MediaAccessDeviceJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.roles_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.roles_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.roles_, val);
    }


    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(MediaAccessDevice obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
