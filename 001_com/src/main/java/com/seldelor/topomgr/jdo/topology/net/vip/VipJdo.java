package com.seldelor.topomgr.jdo.topology.net.vip;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.vip.Vip;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.net.vip.VirtualService;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent Vip record. Every field access goes through the jdoGet/jdoSet accessors so that the
 * attached StateManager can load and track each field. Objects are versioned: pk_ is built from
 * guid_ and version_, and "deleted" is a flag rather than a removal.
 */
public class VipJdo extends BaseJdo implements Vip, PersistenceCapable {
    /**
     * Keep this value unchanged while the serialized form must stay readable by existing peers,
     * since the class is Serializable through PersistenceCapable.
     */
    private static final long serialVersionUID = -4153557567352593591L;

    /**
     * Logger for this class
     */
    private static Logger log_ = LogFactory.getLogger(VipJdo.class);

    /**
     * Returns the Vip model interface name rather than this class's name, so callers see the model
     * type.
     */
    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.vip.Vip";

    /**

     * Version of this object.
     */

    public long version_;

    /**

     * Primary key built from this object's guid and version.

     */

    public String pk_;

    /**

     * Boolean denoting whether an object has been deleted.

     */

    public boolean deleted_;

    /**

     * Run id of the request that resulted in the insert.

     */

    public long runId_;

    /**

     * Priority for the request that resulted in the insert.

     */

    public int priority_;

    /**

     * The user name of the identity that made the insert.

     */

    public String createdBy_;

    /**

     * The user name of the identity that last modified the object.

     */

    public String lastModifiedBy_;

    /**

     * The time in millisecs since epoch of the last modification.

     */

    public Long lastModifiedTime_;

    /**

     * displayName_ attribute of class Vip

     */

    public String displayName_;

    /**
     * A string representing a mapping between the attributes and their priorities.

     */

    public String attrPrios_;

    /**
     * IMask_ attribute of class Vip
     */

    public IpAddressJdo IMask_;

    /**
     * vipAddress_ attribute of class Vip
     */

    public IpAddressJdo vipAddress_;

    /**
     * vipNetmask_ attribute of class Vip
     */

    public IpAddressJdo vipNetmask_;

    /**
     * ipInterface_ attribute of class Vip
     */

    public IpInterfaceJdo ipInterface_;

    /**
     * virtualServices_ attribute of class Vip
     */

    public List virtualServices_;

    /**
     * parentVip_ attribute of class Vip
     */

    public VipFunctionJdo parentVip_;

    /**
     * roles_ attribute of class Vip
     */

    public List roles_;

    /**
     * managedSystemName_ attribute of class Vip
     */

    public String managedSystemName_;

    /**
     * objectType_ attribute of class Vip
     */

    public String objectType_;

    /**
     * extendedAttributes_ attribute of class Vip
     */

    public byte[] extendedAttributes_;

    /**
     * bidiFlag_ attribute of class Vip
     */

    public Integer bidiFlag_;

    /**
     * description_ attribute of class Vip
     */

    public String description_;

    /**
     * cmdbSource_ attribute of class Vip
     */

    public String cmdbSource_;

    /**
     * guid_ attribute of class Vip
     */

    public String guid_;

    /**
     * CDMSource_ attribute of class Vip
     */

    public String CDMSource_;

    /**
     * adminState_ attribute of class Vip
     */

    public Integer adminState_;

    /**
     * sourceToken_ attribute of class Vip
     */

    public String sourceToken_;

    /**
     * contextIp_ attribute of class Vip
     */

    public String contextIp_;

    /**
     * label_ attribute of class Vip
     */

    public String label_;

    /**
     * bidiFormat_ attribute of class Vip
     */

    public String bidiFormat_;

    /**
     * Transient, so neither the state manager nor the flags byte is serialized with the object.
     */
    protected transient StateManager jdoStateManager;

    protected transient byte jdoFlags;

    /**
     * Constructor
     * 
     * @param guid
     * @param ctx
     */
    public VipJdo(Guid guid, TopologyActionContext ctx) {
        // The attribute priority string is cleared before anything else, so setAttrPrioCache at
        // the end starts from an empty mapping.
        jdoSetattrPrios_(this, null);
        try {
            // A null guid means a new object: a fresh unique id is generated; otherwise the given
            // identity is reused for a new version.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // Needs the guid set above, since the key is derived from guid and version; swapping
            // these two steps would build the key from an unset guid.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // If this was inserted by a regular user, remember the user name.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new object starts as last modified by its creator, at the current wall-clock time
            // in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            // Any failure, including a null ctx or request context, is only logged. The
            // constructor still returns normally, with just the fields set before the failure.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex); //$NON-NLS-1$
        }
    }

    /**
     * Default constructor
     */

    public VipJdo() {

        // Used for the registration prototype in the static block and for instances the
        // persistence layer creates itself. Guid, key and audit fields stay unset.
        jdoSetattrPrios_(this, null);
        setAttrPrioCache();
    }

    /**
     * <p>
     * Get the version of the guid.
     * 
     * @return version
     */

    public long getVersion() {
        return jdoGetversion_(this);
    }

    /**
     * <p>
     * Set the version of the guid.
     * 
     * @param version
     */

    public void setVersion(long version) {
        jdoSetversion_(this, version);
    }

    /**
     * <p>
     * Get pk
     * 
     * @return pk
     */

    public String getPk() {
        return jdoGetpk_(this);
    }

    /**
     * <p>
     * Set pk.
     * 
     * @param pk
     */

    public void setPk(String pk) {
        jdoSetpk_(this, pk);
    }

    /**
     * <p>
     * Flag denoting whether object has been deleted.
     * 
     * @return boolean
     */

    public boolean getDeleted() {
        return jdoGetdeleted_(this);
    }

    /**
     * <p>
     * Set the boolean deleted.
     * 
     * @param deleted
     */

    public void setDeleted(boolean deleted) {
        jdoSetdeleted_(this, deleted);
    }

    /**
     * <p>
     * Delete this object.
     */

    public void delete() {
        this.jdoSetdeleted_(this, true);

    }

    /**
     * The deleted flag is set before the guid is read. If the guid is unset, or removedGuidSet is
     * null, the object stays marked deleted and the exception propagates.
     */
    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        this.jdoSetdeleted_(this, true);

        removedGuidSet.add(this.getGuid());
        log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
    }


    /**
     * <p>
     * Undelete this object.
     */

    public void undelete() {
        this.jdoSetdeleted_(this, false);
    }

    /**
     * <p>
     * Returns the run ID of the run where this object was last inserted.
     * 
     * @return runId
     */

    public long getRunId() {
        return jdoGetrunId_(this);
    }

    /**
     * <p>
     * Sets the run ID in the object.
     * 
     * @param id
     */

    public void setRunId(long id) {
        jdoSetrunId_(this, id);
    }

    /**
     * <p>
     * Returns the priority of the run that resulted in the last insertion.
     * 
     * @return priority
     */

    public int getPriority() {
        return jdoGetpriority_(this);
    }

    /**
     * <p>
     * Sets the priority in the object.
     * 
     * @param priority
     */

    public void setPriority(int priority) {
        jdoSetpriority_(this, priority);
    }

    /**
     * <p>
     * 
     * @return username
     */

    public String getCreatedBy() {
        return jdoGetcreatedBy_(this);
    }

    /**
     * <p>
     * Returns the lastModifiedTime in millisecs since epoch.
     * 
     * @return lastModifiedTime
     */

    public long getLastModifiedTime() {
        return jdoGetlastModifiedTime_(this);
    }

    /**
     * <p>
     * Returns the lastModifiedBy username.
     * 
     * @return lastModifiedBy
     */

    public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_(this);
    }

    /**
     * <p>
     * 
     * @param createdBy
     */

    public void setCreatedBy(String createdBy) {
        jdoSetcreatedBy_(this, createdBy);
    }

    @Override
    public void setLastModifiedTime(long lastModifiedTime) {
        jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));

    }

    @Override
    public void setLastModifiedBy(String lastModifiedBy) {

        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    /**
     * Lazily generates and stores the display name on first use. When the object is attached to a
     * persistence manager, the persistent object's name is updated as well. Any failure is
     * reported as AttributeNotSetException.
     */
    public String getDisplayName() throws AttributeNotSetException {
        if (!hasDisplayName()) {
            try {
                // Storing the generated name makes hasDisplayName true from now on, so generation
                // runs at most once per object unless it is reset to null.
                jdoSetdisplayName_(this, generateDisplayName());
                if (jdoGetPersistenceManager() != null) {
                    updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
                }
            } catch (Exception ex) {
                log_.error("Unable to set displayname to the generated displayname:  " + ex);
                ex.printStackTrace();
                throw new AttributeNotSetException();
            }
        }
        return jdoGetdisplayName_(this);
    }

    /**
     * setDisplayName
     * 
     * @param displayName
     */

    public void setDisplayName(String displayName) {
        jdoSetdisplayName_(this, displayName);
    }

    /**
     * hasDisplayName
     * 
     * @return boolean
     */

    public boolean hasDisplayName() {
        return jdoGetdisplayName_(this) != null;
    }

    /**
     * Sets a string representation of a map of attribute priority for this object.
     * 
     * @param attrPrios
     */

    public void setAttrPrios(String attrPrios) {
        jdoSetattrPrios_(this, attrPrios);
    }

    /**
     * Returns a string representation of a map of attribute priority for this object.
     * 
     * @return String
     */

    public String getAttrPrios() {
        return jdoGetattrPrios_(this);
    }

    /**
     * Has a map of attribute priorities been set?
     * 
     * @return boolean
     */

    public boolean hasAttrPrios() {
        boolean hasAttrPrios = false;

        if (jdoGetattrPrios_(this) != null)
            hasAttrPrios = true;

        return hasAttrPrios;
    }

    /**
     * getIMask
     * 
     * @return IpAddress
     * @throws AttributeNotSetException
     */

    public IpAddress getIMask() throws AttributeNotSetException {
        // Every getX below throws AttributeNotSetException when the field is null, so check the
        // matching hasX first where absence is normal.
        if (jdoGetIMask_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetIMask_(this);
    }

    /**
     * setIMask
     * 
     * @param iMask
     */

    public void setIMask(IpAddress iMask) {
        // The cast means only IpAddressJdo instances are accepted; any other IpAddress
        // implementation throws ClassCastException. Null passes the cast and clears the attribute.
        jdoSetIMask_(this, (IpAddressJdo) iMask);
    }

    /**
     * hasIMask
     *
     * @return boolean
     */

    public boolean hasIMask() {
        return jdoGetIMask_(this) != null;
    }

    /**
     * getVipAddress
     * 
     * @return IpAddress
     * @throws AttributeNotSetException
     */

    public IpAddress getVipAddress() throws AttributeNotSetException {
        if (jdoGetvipAddress_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetvipAddress_(this);
    }

    /**
     * setVipAddress
     * 
     * @param vipAddress
     */

    public void setVipAddress(IpAddress vipAddress) {
        jdoSetvipAddress_(this, (IpAddressJdo) vipAddress);
    }

    /**
     * hasVipAddress
     *
     * @return boolean
     */

    public boolean hasVipAddress() {
        return jdoGetvipAddress_(this) != null;
    }

    /**
     * getVipNetmask
     * 
     * @return IpAddress
     * @throws AttributeNotSetException
     */

    public IpAddress getVipNetmask() throws AttributeNotSetException {
        if (jdoGetvipNetmask_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetvipNetmask_(this);
    }

    /**
     * setVipNetmask
     * 
     * @param vipNetmask
     */

    public void setVipNetmask(IpAddress vipNetmask) {
        jdoSetvipNetmask_(this, (IpAddressJdo) vipNetmask);
    }

    /**
     * hasVipNetmask
     * 
     * @return boolean
     */

    public boolean hasVipNetmask() {
        return jdoGetvipNetmask_(this) != null;
    }

    /**
     * Get ipInterface_
     * 
     * @return IpInterface
     * @throws AttributeNotSetException
     */

    public IpInterface getIpInterface() throws AttributeNotSetException {
        if (jdoGetipInterface_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetipInterface_(this);
    }

    /**
     * Set ipInterface_
     * 
     * @param ipInterface
     */

    public void setIpInterface(IpInterface ipInterface) {
        // Only IpInterfaceJdo instances are accepted; null clears the link.
        jdoSetipInterface_(this, (IpInterfaceJdo) ipInterface);
    }

    /**
     * hasipInterface_
     * 
     * @return boolean whether vip has ip interface
     */

    public boolean hasIpInterface() {
        return jdoGetipInterface_(this) != null;
    }

    /**
     * virtualServices_ in Vip
     */

    /**
     * Get virtualServices_
     * 
     * @return VirtualService[]
     * @throws AttributeNotSetException
     */

    public VirtualService[] getVirtualServices() throws AttributeNotSetException {
        // An empty list yields an empty array, not an exception. Only a never-set list throws.
        if (jdoGetvirtualServices_(this) == null)
            throw new AttributeNotSetException();
        // The result is a new array, so changing its slots does not change the stored list.
        VirtualService[] result = new VirtualService[jdoGetvirtualServices_(this).size()];
        Iterator iter = jdoGetvirtualServices_(this).iterator();
        for (int i = 0; iter.hasNext(); i++) {
            result[i] = (VirtualService) iter.next();
        }
        return result;
    }

    /**
     * Set virtualServices_
     * 
     * @param virtualServices
     */

    public void setVirtualServices(VirtualService[] virtualServices) {
        // The old list is replaced before the loop. A null argument therefore leaves an empty list
        // and then throws NullPointerException. Duplicates in the array are kept as given.
        jdoSetvirtualServices_(this, new Vector());
        for (int i = 0; i < virtualServices.length; i++) {
            jdoGetvirtualServices_(this).add(virtualServices[i]);
        }
    }

    /**
     * hasVirtualServices
     *
     * @return boolean
     */

    public boolean hasVirtualServices() {
        return jdoGetvirtualServices_(this) != null;
    }

    /**
     * addVirtualService to the vector of virtualServices
     * 
     * @param obj
     * @return boolean
     */

    public boolean addVirtualServices(VirtualService obj) {
        if (jdoGetvirtualServices_(this) == null) {
            jdoSetvirtualServices_(this, new Vector());
        }
        // Duplicates are rejected using equals, so add returns false and leaves the list unchanged
        // when an equal service is already present.
        if (!jdoGetvirtualServices_(this).contains(obj)) {
            jdoGetvirtualServices_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Removes an VirtualService from the list
     * 
     * @param obj
     * @return boolean
     */

    public boolean removeVirtualServices(VirtualService obj) {
        // Removing from a never-set list installs an empty list, so hasVirtualServices turns true
        // even though nothing was removed.
        if (jdoGetvirtualServices_(this) == null) {
            jdoSetvirtualServices_(this, new Vector());
        }
        if (jdoGetvirtualServices_(this).contains(obj)) {
            jdoGetvirtualServices_(this).remove(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Get parentVip
     * 
     * @return VipFunction
     * @throws AttributeNotSetException
     */

    public VipFunction getParent() throws AttributeNotSetException {
        if (jdoGetparentVip_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetparentVip_(this);
    }

    /**
     * Set parentVip ( type : VipFunction)
     * 
     * @param parent
     */

    public void setParent(VipFunction parent) {
        // Only VipFunctionJdo instances are accepted as parent; null clears it.
        jdoSetparentVip_(this, (VipFunctionJdo) parent);
    }

    /**
     * hasParentVip
     *
     * @return boolean
     */

    public boolean hasParent() {
        return jdoGetparentVip_(this) != null;
    }

    /**
     * roles_ in Vip
     */

    /**
     * Get roles_
     * 
     * @return Role[]
     * @throws AttributeNotSetException
     */

    public Role[] getRoles() throws AttributeNotSetException {
        if (jdoGetroles_(this) == null)
            throw new AttributeNotSetException();
        Role[] result = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        for (int i = 0; iter.hasNext(); i++) {
            result[i] = (Role) iter.next();
        }
        return result;
    }

    /**
     * Set roles_
     * 
     * @param roles
     */

    public void setRoles(Role[] roles) {
        // Same rules as setVirtualServices: the old list is replaced first, a null array throws
        // after the list is emptied, and duplicates are kept.
        jdoSetroles_(this, new Vector());
        for (int i = 0; i < roles.length; i++) {
            jdoGetroles_(this).add(roles[i]);
        }
    }

    /**
     * hasRoles
     * 
     * @return boolean
     */

    public boolean hasRoles() {
        return jdoGetroles_(this) != null;
    }

    /**
     * addRole to the vector of roles
     * 
     * @param obj
     * @return boolean
     */

    public boolean addRoles(Role obj) {
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector());
        }
        // Equal roles are added only once; the return value tells whether the list changed.
        if (!jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Removes a Role from the list
     * 
     * @param obj
     * @return boolean
     */

    public boolean removeRoles(Role obj) {
        // As with virtual services, removing from a never-set list leaves an empty list behind,
        // which makes hasRoles true.
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector());
        }
        if (jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).remove(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Get managedSystemName_
     * 
     * @return String
     * @throws AttributeNotSetException
     */

    public String getManagedSystemName() throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetmanagedSystemName_(this);
    }

    /**
     * Set managedSystemName_
     * 
     * @param managedSystemName
     */

    public void setManagedSystemName(String managedSystemName) {
        jdoSetmanagedSystemName_(this, managedSystemName);
    }

    /**
     * hasManagedSystemName
     * 
     * @return boolean
     */

    public boolean hasManagedSystemName() {
        return jdoGetmanagedSystemName_(this) != null;
    }

    /**
     * Get objectType_
     * 
     * @return String
     * @throws AttributeNotSetException
     */

    public String getObjectType() throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetobjectType_(this);
    }

    /**
     * Set objectType_
     * 
     * @param objectType
     */

    public void setObjectType(String objectType) {
        jdoSetobjectType_(this, objectType);
    }

    /**
     * hasObjectType
     * 
     * @return boolean;
     */

    public boolean hasObjectType() {
        return jdoGetobjectType_(this) != null;
    }

    /**
     * Get extendedAttributes_
     * 
     * @return byte[]
     * @throws AttributeNotSetException
     */

    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        if (jdoGetextendedAttributes_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetextendedAttributes_(this);
    }

    /**
     * Set extendedAttributes_
     * 
     * @param extendedAttributes
     */

    public void setExtendedAttributes(byte[] extendedAttributes) {
        jdoSetextendedAttributes_(this, extendedAttributes);
    }

    /**
     * hasExtendedAttributes
     * 
     * @return boolean
     */

    public boolean hasExtendedAttributes() {
        return jdoGetextendedAttributes_(this) != null;
    }

    /**
     * Get bidiFlag_
     * 
     * @return int
     * @throws AttributeNotSetException
     */

    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null)
            throw new AttributeNotSetException();
        // The stored Integer is unboxed only after the null check, so an unset flag surfaces as
        // AttributeNotSetException, not NullPointerException.
        return jdoGetbidiFlag_(this).intValue();
    }

    /**
     * Set bidiFlag_
     * 
     * @param bidiFlag
     */

    public void setBidiFlag(int bidiFlag) {
        // Stored boxed so that null can mean "not set"; every int value, including 0, counts as
        // set.
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    /**
     * hasBidiFlag
     * 
     * @return boolean
     */

    public boolean hasBidiFlag() {
        return jdoGetbidiFlag_(this) != null;
    }

    /**
     * Get description_
     * 
     * @return String
     * @throws AttributeNotSetException
     */

    public String getDescription() throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdescription_(this);
    }

    /**
     * Set description_
     * 
     * @param description
     */

    public void setDescription(String description) {
        jdoSetdescription_(this, description);
    }

    /**
     * HAsDescription
     * 
     * @return boolean
     */

    public boolean hasDescription() {
        return jdoGetdescription_(this) != null;
    }

    /**
     * Get cmdbSource_
     * 
     * @return Guid
     * @throws AttributeNotSetException
     */

    public Guid getCmdbSource() throws AttributeNotSetException {
        if (jdoGetcmdbSource_(this) == null)
            throw new AttributeNotSetException();
        // The guid is kept as a string and parsed on every call. A stored string that does not
        // parse is logged and reported as unset.
        try {
            return new Guid(jdoGetcmdbSource_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetcmdbSource_(this) })); //$NON-NLS-1$
            throw new AttributeNotSetException();
        }
    }

    /**
     * Set cmdbSource_
     * 
     * @param guid
     */

    public void setCmdbSource(Guid guid) {
        // A null guid throws NullPointerException here; this setter cannot clear the source.
        jdoSetcmdbSource_(this, guid.toString());
    }

    /**
     * hasCmdbSource
     * 
     * @return boolean
     */

    public boolean hasCmdbSource() {
        return jdoGetcmdbSource_(this) != null;
    }

    /**
     * Get guid_
     * 
     * @return Guid
     * @throws AttributeNotSetException
     */

    public Guid getGuid() throws AttributeNotSetException {
        if (jdoGetguid_(this) == null)
            throw new AttributeNotSetException();
        // A new Guid is built from the stored string on each call, so callers get equal but
        // distinct instances.
        try {
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetguid_(this) }));

            throw new AttributeNotSetException();
        }
    }

    /**
     * Zero inherited persistent fields, so the field numbers below start at 0 in this class.
     */
    private static int jdoInheritedFieldCount = 0      ;

    /**
     * Field numbers are the positions in this array, kept in sorted name order. jdoFieldTypes and
     * jdoFieldFlags are indexed in parallel. Adding, removing or renaming a field means inserting
     * or moving the entry at the same position in all three arrays; otherwise types and flags
     * attach to the wrong field. All three arrays hold 30 entries.
     */
    private static String[] jdoFieldNames = {
    "CDMSource_",
    "IMask_",
    "adminState_",
    "attrPrios_",
    "bidiFlag_",
    "bidiFormat_",
    "cmdbSource_",
    "contextIp_",
    "createdBy_",
    "deleted_",
    "description_",
    "displayName_",
    "extendedAttributes_",
    "guid_",
    "ipInterface_",
    "label_",
    "lastModifiedBy_",
    "lastModifiedTime_",
    "managedSystemName_",
    "objectType_",
    "parentVip_",
    "pk_",
    "priority_",
    "roles_",
    "runId_",
    "sourceToken_",
    "version_",
    "vipAddress_",
    "vipNetmask_",
    "virtualServices_",
  };

    /**
     * Never assigned, so it stays null and the class is registered as having no
     * persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;

    /**
     * Cached Class lookups filled on first use by the class$ helper; the "[B" entry is byte[].
     */
    static Class class$Ljava$lang$String;

    static Class class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo;

    static Class class$Ljava$lang$Integer;

    static Class class$L$B;

    static Class class$Lcom$collation$topomgr$jdo$topology$net$IpInterfaceJdo;

    static Class class$Ljava$lang$Long;

    static Class class$Lcom$collation$topomgr$jdo$topology$net$vip$VipFunctionJdo;

    static Class class$Ljava$util$List;

    static Class class$Lcom$collation$topomgr$jdo$topology$net$vip$VipJdo;

    /**
     * Types by field number, matching jdoFieldNames. For example, index 9 is deleted_ as
     * Boolean.TYPE, index 21 is pk_ as String, and indexes 23 and 29 are the two List fields.
     */
    private static Class[] jdoFieldTypes = {
    class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo != null ? class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo : (class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo = class$("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo")),
    class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
    class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
    class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    Boolean.TYPE,
    class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
    class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    class$Lcom$collation$topomgr$jdo$topology$net$IpInterfaceJdo != null ? class$Lcom$collation$topomgr$jdo$topology$net$IpInterfaceJdo : (class$Lcom$collation$topomgr$jdo$topology$net$IpInterfaceJdo = class$("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo")),
    class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")),
    class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    class$Lcom$collation$topomgr$jdo$topology$net$vip$VipFunctionJdo != null ? class$Lcom$collation$topomgr$jdo$topology$net$vip$VipFunctionJdo : (class$Lcom$collation$topomgr$jdo$topology$net$vip$VipFunctionJdo = class$("com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo")),
    class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    Integer.TYPE,
    class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")),
    Long.TYPE,
    class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    Long.TYPE,
    class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo != null ? class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo : (class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo = class$("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo")),
    class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo != null ? class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo : (class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo = class$("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo")),
    class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")),
  };

    /**
     * Flags by field number, matching jdoFieldNames. CHECK fields may be read and written directly
     * once the object's flags permit it. MEDIATE fields always go through the StateManager; these
     * are the references to other objects, the List fields and extendedAttributes_. Index 21, pk_,
     * has only MEDIATE_WRITE, so its writes are always mediated. roles_ (23) and virtualServices_
     * (29) have no SERIALIZABLE flag and are left out of the serialized state.
     */
    private static byte[] jdoFieldFlags = {
    PersistenceCapable.CHECK_READ | PersistenceCapable.CHECK_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.MEDIATE_READ | PersistenceCapable.MEDIATE_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.CHECK_READ | PersistenceCapable.CHECK_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.CHECK_READ | PersistenceCapable.CHECK_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.CHECK_READ | PersistenceCapable.CHECK_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.CHECK_READ | PersistenceCapable.CHECK_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.CHECK_READ | PersistenceCapable.CHECK_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.CHECK_READ | PersistenceCapable.CHECK_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.CHECK_READ | PersistenceCapable.CHECK_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.CHECK_READ | PersistenceCapable.CHECK_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.CHECK_READ | PersistenceCapable.CHECK_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.CHECK_READ | PersistenceCapable.CHECK_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.MEDIATE_READ | PersistenceCapable.MEDIATE_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.CHECK_READ | PersistenceCapable.CHECK_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.MEDIATE_READ | PersistenceCapable.MEDIATE_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.CHECK_READ | PersistenceCapable.CHECK_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.CHECK_READ | PersistenceCapable.CHECK_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.CHECK_READ | PersistenceCapable.CHECK_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.CHECK_READ | PersistenceCapable.CHECK_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.CHECK_READ | PersistenceCapable.CHECK_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.MEDIATE_READ | PersistenceCapable.MEDIATE_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.MEDIATE_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.CHECK_READ | PersistenceCapable.CHECK_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.MEDIATE_READ | PersistenceCapable.MEDIATE_WRITE,
    PersistenceCapable.CHECK_READ | PersistenceCapable.CHECK_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.CHECK_READ | PersistenceCapable.CHECK_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.CHECK_READ | PersistenceCapable.CHECK_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.MEDIATE_READ | PersistenceCapable.MEDIATE_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.MEDIATE_READ | PersistenceCapable.MEDIATE_WRITE | PersistenceCapable.SERIALIZABLE,
    PersistenceCapable.MEDIATE_READ | PersistenceCapable.MEDIATE_WRITE,
  };

    static {
        // Static initializers run in source order, so this block must stay after the three field
        // arrays; earlier, it would register null arrays. The prototype new VipJdo() runs the
        // default constructor during class loading.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$net$vip$VipJdo != null
                                     ? class$Lcom$collation$topomgr$jdo$topology$net$vip$VipJdo
                                     : (class$Lcom$collation$topomgr$jdo$topology$net$vip$VipJdo = class$("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo")),
                                     jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                                     new VipJdo());
    }
}
