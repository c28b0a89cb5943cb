/*
 * Maps a VIP topology model object onto a JDO persistence-capable record and reconciles it into
 * the store. A persist call works in stages. It computes candidate guids with the naming utility,
 * optionally merges duplicate master records and correlates aliases. It then finds the matching
 * record in the pending JdoUpdateMap or the store, and creates, morphs or reuses it. Finally,
 * updateJdoByObj queues the attribute and relationship changes, and updatePersistentStore applies
 * them. Lookup helpers match records by guid or by the parent and vipAddress references, and the
 * compare methods build nested difference trees. Every persistent field goes through static
 * accessors that defer to the JDO StateManager, using the field numbering fixed by the metadata
 * arrays registered in the static initializer.
 */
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
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Exposes;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import java.util.Arrays;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class VipJdo extends BaseJdo implements Vip, PersistenceCapable {
    /**
     * Identifies the stream format for Java serialization; writeObject and readObject below use
     * default serialization of the non-transient fields.
     */
    private static final long serialVersionUID = -4153557567352593591L;

    /**
     * Logger for this class
     */
    private static Logger log_ = LogFactory.getLogger(VipJdo.class);

    /**
     * Returns the model interface name rather than this JDO class name. The same string is passed
     * as the class argument to every BiDi normalization call in updateJdoByObj.
     */
    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Model type name reported by getClassName. updateJdoByObj appends the same literal to the
     * shared classNames list that checkPrioritization and buildAttrPrioString receive.
     */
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
     * Set by the JDO runtime through jdoNewInstance or jdoReplaceStateManager. While it is null
     * the object is unmanaged, and every accessor reads and writes the plain fields. Because it is
     * transient, Java serialization drops it, so a deserialized copy starts unmanaged.
     */
    protected transient StateManager jdoStateManager;

    /**
     * JDO load state tested by the checked accessors. READ_WRITE_OK (0) lets reads and writes use
     * the field directly, and READ_OK (negative) allows direct reads only. LOAD_REQUIRED, set by
     * jdoNewInstance, sends access through the state manager unless the field is loaded. The value
     * is refreshed by jdoReplaceFlags.
     */
    protected transient byte jdoFlags;

    /**
     * Constructor
     * 
     * @param guid
     * @param ctx
     */
    public VipJdo(Guid guid, TopologyActionContext ctx) {
        // Clears the attribute priority string first. setAttrPrioCache runs only at the end, after
        // guid, pk, version, run, priority and audit fields are all in place.
        jdoSetattrPrios_(this, null);
        try {
            if (guid == null) {
                // A null guid means a brand-new record, so a fresh unique id is wrapped by
                // constructGuid. The guid must be set before the pk line below, because the pk is
                // derived from getGuid().
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The pk is built from the guid and the context version; version_ is then stored
            // separately with the same context version. Keep these two lines in this order,
            // because setVersion does not rebuild the pk.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            setVersion(ctx.getVersion());
            // Run id and priority come from the current request so later persists can compare
            // against them. persistJdo queues a runId update when the run differs, and a priority
            // update when the new request's priority number is smaller.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // If this was inserted by a regular user, remember the user name.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new record starts with lastModifiedBy equal to createdBy and a timestamp taken at
            // construction, in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            // Any failure is printed and logged but not rethrown, so the caller receives a partly
            // initialised object. Examples are a null request context, or getGuid() throwing on a
            // malformed guid string.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex); //$NON-NLS-1$
        }
    }

    /**
     * Default constructor
     */

    public VipJdo() {

        // No-arg form used by jdoNewInstance and by the static registration. It sets no guid, pk
        // or audit fields; the JDO runtime fills them later through jdoReplaceField or
        // jdoCopyKeyFieldsFromObjectId.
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
        // Goes through the checked accessor, so on a hollow managed instance the state manager may
        // load version_ first.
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
        // On a managed instance this write always goes through the state manager, because pk_ is
        // flagged MEDIATE_WRITE.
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
        // Only sets the soft-delete flag on this record. Children are not touched; deleteJdoRefs
        // cascades to virtual services separately.
        this.jdoSetdeleted_(this, true);

    }

    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before the guid is read. If the guid is unset, the object stays marked
        // deleted while AttributeNotSetException propagates, and removedGuidSet is left unchanged.
        this.jdoSetdeleted_(this, true);

        // The set collects guids of everything removed in one operation, so callers can act on
        // them afterwards; the guid added is a freshly parsed Guid.
        removedGuidSet.add(this.getGuid());
        log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
    }


    /**
     * <p>
     * Undelete this object.
     */

    public void undelete() {
        // Also used by restoreJdo. Only the flag is cleared; priority, run id and children are
        // unchanged.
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
        // Returns the raw user name string, or null on an instance built with the no-arg
        // constructor that has not been loaded.
        return jdoGetcreatedBy_(this);
    }

    /**
     * <p>
     * Returns the lastModifiedTime in millisecs since epoch.
     * 
     * @return lastModifiedTime
     */

    public long getLastModifiedTime() {
        // Unboxes the stored Long, so lastModifiedTime_ must be set. The full constructor always
        // sets it; the no-arg constructor leaves it for the JDO runtime to load.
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
        // Boxed because lastModifiedTime_ is an object field, which lets null stand for never set
        // in getAllAttributes and the compare methods.
        jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));

    }

    @Override
    public void setLastModifiedBy(String lastModifiedBy) {

        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    public String getDisplayName() throws AttributeNotSetException {
        // Generates and caches a name the first time it is requested. Once displayName_ is
        // non-null this method returns it unchanged and does not regenerate it, even if vipAddress
        // or parent change later.
        if (!hasDisplayName()) {
            try {
                // The generated name is written through the JDO setter, so on a managed instance
                // it becomes a tracked field change rather than a silent field write.
                jdoSetdisplayName_(this, generateDisplayName());
                // Only a persistent instance, one with a persistence manager, also pushes the new
                // name to the stored object through updatePersistentObjectJdoName. A transient
                // instance keeps the name in memory only.
                if (jdoGetPersistenceManager() != null) {
                    updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
                }
            } catch (Exception ex) {
                // Every failure is reported the same way, as AttributeNotSetException. This
                // includes generateDisplayName finding neither an address name nor a parent name,
                // so callers cannot tell a generation error from a missing attribute.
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
        // Does not trigger generation, unlike getDisplayName. getAllAttributes checks this first,
        // so it includes displayName only when a name was already stored.
        return jdoGetdisplayName_(this) != null;
    }

    /**
     * Sets a string representation of a map of attribute priority for this object.
     * 
     * @param attrPrios
     */

    public void setAttrPrios(String attrPrios) {
        // Stores the encoded per-attribute data-source string. updateJdoByObj rebuilds it through
        // a queued update rather than by calling this setter.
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
        // persistJdo calls this on an existing record before reading its priority string and
        // passing it to updateJdoByObj for parsing.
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
        // Returns the stored IpAddressJdo reference itself, so changes made through the returned
        // object affect this record's address.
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
        // The cast accepts only IpAddressJdo instances; any other IpAddress implementation throws
        // ClassCastException. A null argument clears the reference, because casting null succeeds.
        jdoSetIMask_(this, (IpAddressJdo) iMask);
    }

    /**
     * hasIMask
     *
     * @return boolean
     */

    public boolean hasIMask() {
        // Presence test without the exception path of getIMask; getAllAttributes pairs each
        // has-method with its getter this way.
        return jdoGetIMask_(this) != null;
    }

    /**
     * getVipAddress
     * 
     * @return IpAddress
     * @throws AttributeNotSetException
     */

    public IpAddress getVipAddress() throws AttributeNotSetException {
        // vipAddress is one of the two key references. sameJdo and similarJdo match records by it,
        // and generateDisplayName names the VIP after it.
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
        // As with setIMask, the argument must be an IpAddressJdo or null. Changing the address
        // does not refresh a display name that is already cached.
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
        // Returns the stored netmask record itself; an unset netmask raises
        // AttributeNotSetException instead of returning null.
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
        // Only IpAddressJdo instances or null are accepted because of the cast.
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
        // Returns the linked IpInterfaceJdo; updateJdoByObj links it with an AccessedVia relation.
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
        // The cast restricts the argument to IpInterfaceJdo or null.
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
        // A null list is reported as AttributeNotSetException, while an empty list gives a
        // zero-length array.
        if (jdoGetvirtualServices_(this) == null)
            throw new AttributeNotSetException();
        // Copies the list into a new array on each call. The array is independent of the list, but
        // its elements are the same objects the list holds.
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
        // Replaces the whole list with a fresh Vector rather than clearing the old one, so a list
        // handed out earlier is not modified. The array must be non-null, and unlike
        // addVirtualServices, duplicates and null entries are kept.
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
        // The list is created on first add. Duplicates are detected with contains, which uses
        // equals, so an element equal to one already present is rejected and false is returned.
        if (jdoGetvirtualServices_(this) == null) {
            jdoSetvirtualServices_(this, new Vector());
        }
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
        // A remove on an unset list still creates an empty Vector first, so afterwards
        // hasVirtualServices reports true and getVirtualServices returns an empty array.
        if (jdoGetvirtualServices_(this) == null) {
            jdoSetvirtualServices_(this, new Vector());
        }
        if (jdoGetvirtualServices_(this).contains(obj)) {
            // List.remove(Object) drops only the first element equal to obj.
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
        // Returns the VipFunctionJdo container. persistJdo persists it before the VIP itself, and
        // sameJdo requires it to match.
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
        // The cast restricts the argument to VipFunctionJdo or null.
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
        // Like getVirtualServices, this builds a new array over the same Role objects; an empty
        // list gives a zero-length array.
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
        // Replaces the role list with a fresh Vector holding the array's entries in order,
        // including any duplicates; the array must be non-null.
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
        // Roles use the same equals-based duplicate check as virtual services; an equal role
        // already present is not added a second time.
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector());
        }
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
        // As with removeVirtualServices, removing from an unset list leaves an empty Vector
        // behind.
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
        // Returns the stored, already purified and possibly BiDi-normalized name, not the raw
        // value the model object carried.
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
        // Returns the stored array reference, not a copy.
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
        // The null check runs before unboxing, so an unset flag is reported as
        // AttributeNotSetException rather than a NullPointerException.
        return jdoGetbidiFlag_(this).intValue();
    }

    /**
     * Set bidiFlag_
     * 
     * @param bidiFlag
     */

    public void setBidiFlag(int bidiFlag) {
        // Boxed into an Integer so that null can mean unset, which hasBidiFlag and the compare
        // methods test for.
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
        try {
            // The guid is kept as a string and parsed on every read. A malformed string is logged
            // and raised as AttributeNotSetException, the same as an unset value.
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
        // Stores the string form; the guid must be non-null because toString is called on it.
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
        try {
            // Each call parses guid_ into a new Guid, so results must be compared with equals, not
            // identity. findJdo relies on equals when scanning the update map.
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetguid_(this) }));

            throw new AttributeNotSetException();
        }
    }

    /**
     * Zero because no persistence-capable superclass contributes managed fields. Every absolute
     * field number therefore equals its index in the metadata arrays below; for example, pk_ is 0
     * + 21.
     */
    private static int jdoInheritedFieldCount = 0      ;

    /**
     * Managed field names in case-sensitive sorted order, so the uppercase-initial names come
     * first. Position i here must match position i in jdoFieldTypes and jdoFieldFlags, case i in
     * jdoReplaceField, jdoProvideField and jdoCopyField, and the offset in the matching accessor.
     * Adding or reordering a field means changing all of these together with
     * jdoGetManagedFieldCount.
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
     * Never assigned, so it stays null, and the registration below declares no persistence-capable
     * superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;

    /**
     * Class caches filled lazily by class$. The ?: pattern in jdoFieldTypes resolves each name
     * once and reuses the cached Class for later entries of the same type.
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
     * Declared type of each managed field, in jdoFieldNames order. The primitive fields deleted_,
     * priority_, runId_ and version_ use Boolean.TYPE, Integer.TYPE and Long.TYPE, and "[B" is the
     * JVM class name for byte[] that Class.forName accepts.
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
     * Per-field access flags in jdoFieldNames order. Fields flagged CHECK_READ and CHECK_WRITE
     * have accessors that test jdoFlags first. IMask_, extendedAttributes_, ipInterface_,
     * parentVip_, roles_, vipAddress_, vipNetmask_ and virtualServices_ use MEDIATE_READ and
     * MEDIATE_WRITE, so their accessors always consult an attached state manager. pk_ is
     * MEDIATE_WRITE only. roles_ and virtualServices_ lack SERIALIZABLE.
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
        // Static initializers run in textual order, so the three metadata arrays are already
        // filled when they are handed to JDOImplHelper. The prototype made by the no-arg
        // constructor is the instance on which the JDO runtime calls jdoNewInstance.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$net$vip$VipJdo != null
                                     ? class$Lcom$collation$topomgr$jdo$topology$net$vip$VipJdo
                                     : (class$Lcom$collation$topomgr$jdo$topology$net$vip$VipJdo = class$("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo")),
                                     jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                                     new VipJdo());
    }

    public void setGuid(Guid guid) {
        // Stores the string form, which is what the JDOQL queries compare against a string
        // parameter; the guid must be non-null.
        jdoSetguid_(this, guid.toString());
    }

    public boolean hasGuid() {
        // Checks only presence; a present but malformed string still makes getGuid throw.
        return jdoGetguid_(this) != null;
    }

    @Override
    public String getCDMSource() throws AttributeNotSetException {
        // CDMSource, adminState, sourceToken, contextIp, label and bidiFormat follow the same
        // pattern: the getter throws when the field is null, the setter stores the value as given,
        // and the has-method tests for null.
        if (jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetCDMSource_(this);
        }
    }

    @Override
    public void setCDMSource(java.lang.String param) {
        jdoSetCDMSource_(this, param);
    }

    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    }

    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            // Unboxed only after the null check, so an unset state surfaces as
            // AttributeNotSetException.
            return jdoGetadminState_(this).intValue();
        }
    }

    public void setAdminState(int param) {
        jdoSetadminState_(this, new Integer(param));
    }

    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    }

    public String getSourceToken() throws AttributeNotSetException {
        // sourceToken is also the key persistJdo uses in the source-token map; the stored copy is
        // the purified, possibly normalized form.
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetsourceToken_(this);
        }
    }

    public void setSourceToken(java.lang.String param) {
        jdoSetsourceToken_(this, param);
    }

    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    }

    public String getContextIp() throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetcontextIp_(this);
        }
    }

    public void setContextIp(java.lang.String param) {
        jdoSetcontextIp_(this, param);
    }

    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    }

    @Override
    public String getLabel() throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetlabel_(this);
        }
    }

    @Override
    public void setLabel(java.lang.String param) {
        jdoSetlabel_(this, param);
    }

    @Override
    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }

    public String getBidiFormat() throws AttributeNotSetException {
        // Holds the BiDi format this record was last normalized with; updateJdoByObj prefers it
        // over the format on an incoming object or request.
        if (jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetbidiFormat_(this);
        }
    }

    public void setBidiFormat(java.lang.String param) {
        jdoSetbidiFormat_(this, param);
    }

    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Delegates to the inherited class-based query for the context's version; excludeSubclass
        // is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(VipJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but the current request's run id is passed in addition to the version.
        return getAllWithRunId(VipJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        // Passes this class and the context version to the inherited gcJdo.
        gcJdo(VipJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Return a map of attributes and their values.
     */
    @Override
    public Map getAllAttributes() {
        // deleted, version, lastModifiedBy, createdBy and lastModifiedTime are always present,
        // possibly with null values; every other key appears only when its has-method reports a
        // value. Keys are the model attribute names without the trailing underscore, for example
        // "vipAddress". The 13 is only an initial capacity hint for the HashMap.
        Map allAttribute = new HashMap(13);
        allAttribute.put("deleted", new Boolean(getDeleted()));
        allAttribute.put("version", new Long(getVersion()));
        try {
            if (hasIMask()) {
                allAttribute.put("IMask", getIMask());
            }
        } catch (AttributeNotSetException e) {
            // Each attribute is read in its own try block. A getter that throws, such as getGuid
            // or getCmdbSource on a malformed string, drops only that one key, and the rest of the
            // map is still built.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasVipAddress()) {
                allAttribute.put("vipAddress", getVipAddress());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasVipNetmask()) {
                allAttribute.put("vipNetmask", getVipNetmask());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasIpInterface()) {
                allAttribute.put("ipInterface", getIpInterface());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasVirtualServices()) {
                // Stored as the array copy returned by getVirtualServices, so changes to the map
                // value do not reach the stored list.
                allAttribute.put("virtualServices", getVirtualServices());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasParent()) {
                allAttribute.put("parent", getParent());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasRoles()) {
                allAttribute.put("roles", getRoles());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasManagedSystemName()) {
                allAttribute.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasObjectType()) {
                allAttribute.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            // hasDisplayName is checked first, so this never triggers name generation or a store
            // update; an unset display name is left out.
            if (hasDisplayName()) {
                allAttribute.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasExtendedAttributes()) {
                allAttribute.put("extendedAttributes", getExtendedAttributes());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasBidiFlag()) {
                allAttribute.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        // Read through the plain accessor without a presence test, so the key is present even when
        // the value is null.
        allAttribute.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasDescription()) {
                allAttribute.put("description", getDescription());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasCmdbSource()) {
                allAttribute.put("cmdbSource", getCmdbSource());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        allAttribute.put("createdBy", getCreatedBy());
        try {
            if (hasGuid()) {
                // The value is a parsed Guid object, not the stored string.
                allAttribute.put("guid", getGuid());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasCDMSource()) {
                allAttribute.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasAdminState()) {
                allAttribute.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasSourceToken()) {
                allAttribute.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasContextIp()) {
                allAttribute.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLabel()) {
                allAttribute.put("label", getLabel());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasBidiFormat()) {
                allAttribute.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        // Read through the raw accessor rather than getLastModifiedTime, so an unset timestamp
        // becomes a null value instead of an unboxing failure.
        allAttribute.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        return allAttribute;
    }

    /**
     * generateDisplayName
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        // The VIP is named after its vipAddress whenever the address yields a non-empty name.
        // Otherwise the parent-based rule below is tried, and an empty result from it throws
        // AttributeNotSetException.
        log_.debug("generateDisplayName() start");

        // Apply naming rule
        String dispName = "";
        String curName = "";
        boolean no_value = false;

        log_.debug("temporary hack");
        boolean hacked = false;

        hacked = false;
        if (hasVipAddress()) {
            // Uses the address's own generateDisplayName, so the VIP's name follows whatever
            // naming rule its IpAddressJdo applies; the cast requires the address to be a BaseJdo.
            curName = "" + ((BaseJdo) getVipAddress()).generateDisplayName();
        } else {
            no_value = true;
        }
        // An address name that is empty takes the fallback path, as does a missing address.
        if (!no_value && curName != null && !curName.equals("")) {
            dispName += curName;
        } else {
            log_.debug("attribute vipAddress not set");
            // Example: with no vipAddress and a parent whose name is poolA, the rule returns
            // "poolA" and that becomes the display name.
            dispName = generateDisplayNameWithNamingRule0();
            if (dispName == null || dispName.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException(
                        "DisplayName cannot be generated.");
            }
        }
        // The chosen name, such as the address name, is passed through purifyString with the
        // argument 192, the same argument used for string attributes in updateJdoByObj, before it
        // is returned and cached.
        return purifyString(dispName, 192);

    }

    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException {
        // Builds the parent name, then ":" and the address name. no_value is set by a missing
        // parent and never cleared, so the address part is added only when the parent part was.
        // Example: parent poolA with address name addrB gives "poolA:addrB"; with no parent the
        // result is "".
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String rule0 = "";
        String curName = "";
        boolean no_value = false;

        boolean hacked = false;
        boolean hackEnabled = false;

        hacked = false;
        if (hasParent()) {
            // The parent's own generated name is used, so a parent without a nameable identity
            // makes this call throw AttributeNotSetException out of the rule.
            curName = "" + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            no_value = true;
        }
        if (hacked && !hackEnabled) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((hacked && hackEnabled) || no_value || curName == null
                || curName.equals("")) {
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            // rule0 is empty at this point, so the parent name becomes the whole prefix.
            rule0 += curName;
        }

        hacked = false;
        if (hasVipAddress()) {
            curName = "" + ((BaseJdo) getVipAddress()).generateDisplayName();
        } else {
            no_value = true;
        }
        if (hacked && !hackEnabled) {
            log_.debug("attribute vipAddress is disabled and not set");
        } else if ((hacked && hackEnabled) || no_value || curName == null
                || curName.equals("")) {
            log_.debug("attribute vipAddress not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            // The separator is placed between the parent name and the address name.
            rule0 += ":" + curName;
        }

        return rule0;
    }

    /**
     * Perform the portion of saving the member data.
     *
     * @param obj
     *            Vip
     * @return VipJdo
     */
    public static VipJdo persistJdo(Vip obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {

        // ENTRY
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.vip.Vip, TopologyActionContext)");

        VipJdo returnValue = null;

        // Starts with an empty source-token map, so the token bookkeeping from this call is not
        // visible to the caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        // EXIT
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.vip.Vip, TopologyActionContext)");
        return returnValue;

    }

    /**
     * Perform the portion of saving the member data.
     *
     * @param obj
     *            Vip
     * @param stknGuidMap
     *            Map Map of sourceToken keys and Guid values
     * @return VipJdo
     */
    public static VipJdo persistJdo(
            Vip obj,
            Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {

        // ENTRY
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.vip.Vip, Map, TopologyActionContext)");

        // Get the NamingUtility
        NamingUtility namingUtil = NamingUtilityHelper
                .getNamingUtility();

        // Determine the possible GUID's this Vip should have
        HashMap dependencyMap = new HashMap(13);

        // Holds the GuidResult entries computed for obj. getGuidResult, getTopGuid and
        // getMasterGuid later pick obj's entry out of it. It stays null if computeGuidResults
        // fails, in which case the catch below stops the persist.
        List guidMap = null;
        // A single update map collects every change made by this persist, merges included, so that
        // updatePersistentStore can apply them together once the whole object graph has been
        // walked.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // The dependency map is scratch space for the naming utility, and the guids are
            // computed for the context version.
            guidMap = namingUtil.computeGuidResults(obj,
                    dependencyMap, ctx.getVersion());
            // Merging runs only when both reconciliation switches on props are enabled.
            if (props.getReconciliationEnhancementsEnabled()
                    && props.getReconciliationMergeEnabled()) {
                // When the incoming object resolves to more than one master guid, the records for
                // those guids are loaded and merged into one durable record.
                List masterGuids = getGuidMasters(obj, guidMap);

                if (masterGuids != null && masterGuids.size() > 1) {
                    // determine the durable master and merge all cis into it
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // A guid with no stored record adds null at its index. MergeUtility picks
                        // among the loaded records, and null entries are skipped in the merge loop
                        // below.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                        // references to each will be needed later if
                        // this is not durable and needs to be updated
                    }

                    // determine the durable master
                    BaseJdo durableJdo = MergeUtility
                            .determineDurableMasterJdo(masterJdos);
                    // When no durable record is chosen, nothing is merged and the computed guid
                    // order is kept.
                    if (durableJdo != null) {

                    // the remaining jdos are merged into the durable one
                    masterJdos.remove(durableJdo);

                    // adjust the guid map to make the durable guid first
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // The durable guid is moved to the front of obj's guid list. Example: a list
                    // [g2, g1] with durable g1 becomes [g1, g2]; remove uses equals, so a durable
                    // guid absent from the list is simply inserted at index 0.
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // perform the jdo merging
                    for (int i = 0; i < masterJdos.size(); i++) {
                        // Each remaining record is merged into the durable one, and the changes
                        // are queued in updateMap; the 0 argument is passed to MergeUtility
                        // unchanged.
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(
                                    durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()) {
                // With aliasing enabled, the computed guids are correlated with existing aliases
                // for the context version before any lookup takes place.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable t) {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_
                    .error(
                            TopomgrLocalizedMessages
                                    .getString("Jdo.E.4"), //$NON-NLS-1$
                            t);
            // The original Throwable is only logged. Callers see a MissingKeyException with the
            // localized message, whatever the cause was.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4")); //$NON-NLS-1$
        }
        // Save the data
        VipJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,
                stknGuidMap);

        // Apply updates to the persistent store
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        //Update the GUIDs
        log_.debug("Updating GUIDs");
        // With aliasing enabled, alias records are updated after the queued updates were applied,
        // over a JDBC connection taken from the Kodo persistence manager. The connection is closed
        // in finally even if updateGuids throws, and a failure on close is only logged.
        if (props.getTopomgrGuidAliasing()) {
            Connection conn = (Connection) ((KodoPersistenceManager) ctx
                    .getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        // EXIT
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.vip.Vip, Map, TopologyActionContext)");
        // Returns the record found or created by the inner persistJdo. It can be null when no
        // matching VipJdo could be confirmed at the end of that method.
        return jdo;
    }

    //---------------------CrossReferencing utilities-----------------
    /**
     * Persists the given VipJdo Object
     * @param obj the com.seldelor.platform.model.topology.net.vip.Vip object to persist
     * @param guidMap the GuidMapper list to use for verifying/assigning guid
     * @param ctx the TopologyActionContext to use for persistence
     * @exception AccessException on security violation
     * @exception com.ibm.cdb.topomgr.MissingKeyException on unresolvable object
     * @return the newly persisted VipJdo object
     */
    public static VipJdo persistJdo(Vip obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,  Map stknGuidMap)
        throws AccessException, MissingKeyException,GuidExistsException {

        //set the priority guid variables
        String attrPriosFromDb = null;

        //First process the containers, if any, for the passed in obj. After this is done, this object should
        //be findable as these other objects are captured in CascadeUpdateMap and so if needed, can be used
        //get other object references safely.
        try {
            // The parent container is persisted first, so it is already in updateMap when this
            // VIP's references are resolved. An unset parent is logged and skipped; a guid
            // conflict is rethrown and aborts the persist.
            if (obj.hasParent()) {
                //Only one attribute - process it.
                persistOther(obj.getParent(),guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch(GuidExistsException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        //Now check if this object is known to the persistence manager
        BaseJdo existingJdo = null;   //the matching jdo object, if known
        // Looks in updateMap by top guid first, then in the store by master guid; a missing top
        // guid throws MissingKeyException here.
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);


        if (existingJdo == null) {
            //ok now we have no such object in this PersistenceManager, create
            //a new corresponding JDO

            //we have to add the obj to the PersistanceManager - get the guid
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));

                throw new MissingKeyException();
            }

            // The new record receives the top guid, the context version, the run id, priority and
            // creator of the request, and deleted set to false.
            VipJdo jdo = new VipJdo(masterGuid, ctx);

            //record the source token for the new guid
            try {
                 // Source-token bookkeeping. An object with a token maps that token to the guid,
                 // replacing any earlier guid for the same token. Token-less objects have their
                 // guids collected in a Set stored under the empty-string key, so the map holds
                 // Guid values plus one Set value.
                 if (obj.hasSourceToken()) {
                     stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                 else if(stknGuidMap.containsKey(""))
                 {
                      // The same Set instance is removed and put back under the same key, so the
                      // net effect is adding masterGuid to it.
                      Set s = (Set)stknGuidMap.get("");
                      s.add(masterGuid);
                      stknGuidMap.remove("");
                      stknGuidMap.put("", s);
                   }
                 else
                 {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);

                 }
            }catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            //add to the updateMap - so it can be seen by following calls to findJdo
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            // The new record is already registered with a JdoNewUpdate at this point, so nested
            // findJdo calls made while it is being filled can find it by guid.
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                // Fills the new record from obj. A GuidExistsException is logged and rethrown, so
                // the whole persist stops.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
             } catch(GuidExistsException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
              //add the existingJdo as the target for the NoOp updates
              updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

              // existingJdo is non-null in this branch. Its stored priority string is read so that
              // updateJdoByObj can weigh incoming data sources against those already recorded.
              if(existingJdo != null) {
                            //handle the priority guid/exceptions
                            if (existingJdo.hasAttrPrios()){
                                attrPriosFromDb = existingJdo.getAttrPrios();
                                if (attrPriosFromDb != null){
                                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                                }
                            }
               }


               //record the source token for the existing object
              try {
                    //add to the stknGuidMap - so it can be seen by following calls to findJdo
                     if (obj.hasSourceToken()) {
                        // Same token bookkeeping as for a new record, but using the existing
                        // record's guid.
                        stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                      }
                     else if(stknGuidMap.containsKey(""))  //no source token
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

               }catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

              // A soft-deleted record that is found again is revived through a queued update
              // rather than by calling undelete directly.
              if (existingJdo.getDeleted()==true){
                     updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
                }

             // The stored priority is replaced only by a smaller number. A request with priority 1
             // updates a record stored with 3, while a request with 5 leaves it at 3.
             if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()){

                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
             }
            //if this is an exact match update the object as well.
            if (VipJdo.class.isAssignableFrom(existingJdo.getClass())) {

                // Taken when the stored record is a VipJdo or a subclass of one; the record is
                // updated in place.
                try {
                    ((VipJdo) existingJdo).updateJdoByObj(obj, guidMap,  ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch(GuidExistsException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
                }

                // The run id is refreshed after the attribute updates are queued, and only when it
                // differs from the current request's run id.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(VipJdo.class)) {
               //Need to replace the existingJdo with this new object
                   log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                   //first create the new JDO and initialize its key
                   //With morph, guid is same and pk is in existingJdo
                   VipJdo jdo = null;
                   // Taken when the stored record's class is a strict superclass of VipJdo, since
                   // equal and subclass cases were handled above. The replacement keeps the
                   // existing guid and pk and receives the field values through copyJdo. morphJdo
                   // is then given both records and the update map, and obj's attributes are
                   // applied to the new instance.
                   try {
                             jdo = new VipJdo(existingJdo.getGuid(), ctx);
                             //set the PK from existing
                             jdo.setPk(existingJdo.getPk());
                   }
                   catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                            // Without the existing record's guid no replacement can be built, so
                            // the persist fails with MissingKeyException.
                            throw new MissingKeyException();
                   }
                   //Now, we need to update this
                   existingJdo.copyJdo(jdo, updateMap);
                   morphJdo(existingJdo, jdo,  updateMap);
                   //recompute the subcomponents
                   try {
                           jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    } catch(GuidExistsException ex){
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                   throw ex;
                   }

            } else {
                //if not, this means that a different JDO with the same identifiers
                //exists in the PersistenceManager. We can not persist this object,
                //so we log an error
                try {
                    // An unrelated class already holds this guid. Nothing is updated and only an
                    // error naming both classes is logged; the final lookup below then reaches the
                    // cast failure.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "VipJdo", existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        //just a sanity check to ensure that we have found/generated
        //a correct Jdo object; an error is logged if not.

        VipJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
        // Repeats the lookup against updateMap and the store to fetch the record now registered
        // for obj.
        bjdo = findJdo(obj, guidMap, ctx, updateMap);
        objToReturn = (VipJdo) bjdo;
        } catch (java.lang.ClassCastException ex){
                  // A record of another class found for this guid is reported as a
                  // GuidExistsException carrying the existing record; an unset guid on it is only
                  // logged.
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                  try{
                      bjdo.getGuid();
                      throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
                      }catch (AttributeNotSetException iex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                      }
                     catch (GuidExistsException iex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                         throw iex;
                      }
        }
        // A null result runs findJdoTest, whose key comparisons log each mismatch, before the
        // error is logged. null is still returned to the caller.
        if ((objToReturn == null) || !(objToReturn instanceof VipJdo)) {
                findJdoTest(obj, ctx, updateMap);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "VipJdo" }));
            }
        return objToReturn;
    }

    /**
     * Persists the given object using the source token map.
     * @param obj the com.seldelor.platform.model.topology.net.vip.Vip object to persist
     * @param ctx the TopologyActionContext to use for persistence
     * @param stknGuidMap the sourceToken to Guid map, with sourceToken as the key
     * @exception AccessException on security violation
     * @exception com.ibm.cdb.topomgr.MissingKeyException on unresolvable object
     * @return the persisted VipJdo object
     */
       public static VipJdo persistJdo3(Vip obj, TopologyActionContext ctx, Map stknGuidMap)
          throws AccessException, MissingKeyException, GuidExistsException
              {
               // Same as persistJdo(obj, stknGuidMap, ctx) with the argument order changed; the
               // caller's map receives the source-token bookkeeping.
               log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.vip.Vip, TopologyActionContext, Map");
              VipJdo returnValue = null;
              returnValue = persistJdo(obj, stknGuidMap, ctx);
              log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.vip.Vip, TopologyActionContext, Map");

              return returnValue;

        }

    /**
     * Retrieves the existing Jdo for the given unmapped model object
     * by using the object's GUID.
     * @param obj the com.seldelor.platform.model.topology.net.vip.Vip object to fetch for
     * @param ctx the TopologyActionContext to use for fetching
     * @return the matching VipJdo if one was found, else null
     */
    public static BaseJdo getJdoByGuid(Vip obj, TopologyActionContext ctx) {
        BaseJdo result = null;

        //check the object to see if we have a GUID set,
        //which we can use to fetch this JDO.
        try {
            // Only an object that already carries a guid is looked up, and that guid is resolved
            // to its alias master before the store is queried.
            if (obj.hasGuid() && obj.getGuid() != null) {
                result = getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        // null means either that obj carries no guid or that no stored record exists for its
        // master guid.
        return result;
    }

    /**
     * Retrieves the existing Jdo for the given unmapped model object
     * by using name logic to construct the objects GUID
     * @param obj the com.seldelor.platform.model.topology.net.vip.Vip object to fetch Jdo for
     * @param ctx the TopologyActionContext to use for fetching
     * @param updateMap the CascadeUpdateMap to use for dependencies
     * @return the matching VipJdo if one was found, else null
     */
    public static BaseJdo getJdo(Vip obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws com.ibm.cdb.topomgr.MissingKeyException {

        // Finds the stored record by computing obj's guids from its naming attributes; pending
        // records in updateMap are not consulted here.
        com.seldelor.platform.model.util.NamingUtility util =
            NamingUtilityHelper.getNamingUtility();

        java.util.Map dependencyResultMap = new java.util.HashMap(13);
        List guidMap = null;
        try {
            //we have to get the guid map for computing the right guids
            guidMap = util.computeGuidResults(obj, dependencyResultMap, ctx.getVersion());

        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // A failure in guid computation is treated as not found, not as a missing key.
            return null;
        }

        // A missing master guid covers two cases. If there is no top guid either, obj cannot be
        // named and MissingKeyException is thrown. If a top guid exists but no master guid, null
        // is returned.
        Guid master = getMasterGuid(guidMap, obj);
        if (master == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        //we got a valid master guid - check this to see if we can find this
        //jdo
        try {
            // Queried at the context version; query errors are logged and turn into null.
            return getJdoByGuidInternal(master, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

    }

    /**
     * Retrieves the Jdo for the master guid of the given guid.
     * @param guid the guid to look for
     * @param ctx the TopologyActionContext to use for fetching
     * @return the matching VipJdo if one was found, else null
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        //Get the JDBC Connection
        java.sql.Connection conn = null;

        try {
            // A JDBC connection from the Kodo manager is needed because GuidAliasing.findMaster
            // reads alias data through it.
            conn = (java.sql.Connection) ((kodo.runtime.KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

            //Ensure that we have the right guid
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            // A guid with no master is reported as not found without running the JDOQL query.
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo not found : " +  guid);
                return null;
            } else {
                return getJdoByGuidInternal(master, ctx);
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);

            return null;
        } finally {
            // The connection is closed on every path. If no connection was obtained, the exception
            // from close is caught and logged like any other close failure.
            try {
                conn.close();
            } catch (Exception ex) {

                log_.error("Unexpected error", ex);
            }

        }
    }

    /*Internal Static Utility - fetches Jdo for the given GUID*/
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        BaseJdo result = null;



        //get a Query for searching the data store
        try {
            // The version is concatenated into the JDOQL filter while the guid is bound as a
            // parameter. With version 7 the filter reads guid_ == param1 && version_ == 7, with
            // param1 set to guid.toString(). Only records of exactly that version match.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();

            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

            //run the query
            result = runQuerySingle(filter, paramDecl, paramList, VipJdo.class, ctx.getPersistenceManager());
                                                                                                           //we"ll get 0 or 1 result
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.net.vip.Vip found : " + guid);
                return result;
            } else {
                //no object was found for this guid
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.vip.VipJdo not found - " + filter);

                return null;
            }

        } catch (Exception ex) {
            // Any exception from building or running the query is logged and becomes null, so
            // callers cannot tell a query failure from a missing record.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);

            return null;
        }
    }

    /**
     * Retrieves an existing Jdo for the given model object, first from the
     * updateMap and then from the store by its master guid.
     * @param obj the com.seldelor.platform.model.topology.net.vip.Vip object to fetch for
     * @param guidResult the computed guid results for obj
     * @param ctx the TopologyActionContext to use for fetching
     * @param updateMap the CascadeUpdateMap to use for dependencies
     * @return the matching VipJdo
     */
    public static BaseJdo findJdo(Vip obj, List guidResult, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // Pending records are matched by the top guid and stored ones by the master guid. Without
        // a top guid obj cannot be identified, and MissingKeyException is thrown.
        Guid guid = getTopGuid(guidResult, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));

            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        //look in the updateMap - below we need to use jdo.getGuid,
        //not guid_, to see all "logical" objects.
        Set updatedJdos = updateMap.getJdos();
        // Scans every pending record whatever its class, so a record of another class with the
        // same guid is returned too; persistJdo's cast detects that case.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                // getGuid is used rather than guid_, so the comparison sees the value as reported
                // through the accessor. A record whose guid cannot be read is logged and skipped.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               }
        }

        // Without a master guid there is nothing stored to look for, so null is returned without a
        // query.
        Guid master = getMasterGuid(guidResult, obj);
        if (master == null) {
            return null;
        }

        //now we get the object from the data store by its master guid
        return getJdoByGuidInternal(master, ctx);
    }

    /*Looks for the object by its keys; a missing key is reported with an exception*/
    public static BaseJdo findJdo(Vip obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // Key-based lookup. A MissingKeyException from findSpecificJdo is remembered and rethrown
        // with the Vip class name as its message; otherwise the record found, or null, is
        // returned.
        boolean DSL_FOUND = false;

        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
                }
            } catch (MissingKeyException mkex) {
            DSL_FOUND = true;
        }

        if (DSL_FOUND) {
            //a key could not be resolved
                 throw new MissingKeyException("com.seldelor.platform.model.topology.net.vip.Vip");
            }
        else {
            return null;
            }
        } //findJdo

        /**
     * To be invoked by findJdo. Looks for obj in the updateMap by its keys,
     * then in the store.
     */
       public static BaseJdo findSpecificJdo(Vip obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
              throws MissingKeyException {


              //we fetch all the keys that might
              //point to attributes of the obj first so that we don't have to keep
              //looking for the keys again and again
              Map objKeys = null;
              // Resolves the parent and vipAddress references once. It then matches them against
              // every pending VipJdo with sameJdo before falling back to the guid-based store
              // lookup in getJdo.
              try {
                  //ok now first look at the UpdateMap
                  Set updatedJdos = updateMap.getJdos();

                   //Look up any cross-references to this object - the resulting
                  //objKeys Map will hold the keys on JDO identity for the referenced objects
                  objKeys = getJdoKeys(obj, ctx, updateMap);

                  //Now ensure we are looking at the objects of the same class only
                  Iterator iter = updatedJdos.iterator();
                  // Only VipJdo instances are compared, and the first pending record whose parent
                  // and address both match is returned.
                  while (iter.hasNext()) {
                     BaseJdo j = (BaseJdo) iter.next();
                     if (j instanceof VipJdo) {
                        if (((VipJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                           return j;
                        }
                    }
                  }

                //ok now use the store instead -
                //we try querying for the obj here
                BaseJdo jdo = getJdo(obj, ctx, updateMap);
                // getJdo throws MissingKeyException when obj cannot be named, and that is the only
                // source of the exception in this method.
                if (jdo != null) {
                //ah, we found it by name as well.
                 return jdo;
                 }

                //ok, we tried everything - haven't
                 //found the instance
                return null;
                  } //try
          finally {
                 //Clear the local key map
                 if (objKeys != null) {
                    // The key map is cleared in finally, so the resolved records are not held
                    // after the lookup.
                    objKeys.clear();
                    objKeys = null;
                   }
                 }

          } //findSpecificJdo

/**
     * Test variant of findJdo that compares the object's references directly
     */
    public static BaseJdo findJdoTest(Vip obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // Diagnostic lookup that persistJdo calls when no record could be confirmed; persistJdo
        // ignores the returned value.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        else {
            return null;
        }
    } //findJdoTest

    /**
     * Internal Utility Method to handle testing of this object's subcomponents
     */
    public static BaseJdo findSpecificJdoTest(Vip obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        //ok now first look at the UpdateMap
        Set updatedJdos = updateMap.getJdos();

        //Now ensure we are looking at the objects of the same class only
        Iterator iter = updatedJdos.iterator();
        // Like findSpecificJdo, but the references are resolved again for each candidate inside
        // sameJdoTest, which logs every mismatch.
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // Pending records implementing Vip are cast to VipJdo before they are compared.
            if (j instanceof Vip) {
                //object match found - mark it as the loaded object
                if (((VipJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }

        //ok now use the store instead -
        //we try querying for the obj here
        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null) {
            //ah, we found it by name as well.
            return jdo;
        }

        //ok, we tried everything - haven't
        //found the instance
        return null;
    }

    /**
     * Answers whether or not this Jdo matches the given object, by comparing
     * the precomputed Jdos in objKeys with this Jdo's references.
     */
    public boolean sameJdo(Vip obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        // Both the parent and the vipAddress recorded in objKeys must be present, and both must
        // equal this record's latest values, which findLatestValue takes from pending updates
        // first. A VIP without a parent never matches here. Example: obj with parent P and address
        // A matches a pending record whose queued parent update is P and whose stored address is
        // A.
        boolean notSame = false;
        BaseJdo objVal;
        BaseJdo jdoVal;

        //now test the container
        if (!notSame) {
            //get the object to hold for the attribute from objKeys
            if (objKeys.get("parentVip") != null) {
                objVal = (BaseJdo) objKeys.get("parentVip");

                //Get the Jdo value now
                jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentVip_(this), updateMap);
                // jdoCompare decides whether the two records are equal; a parent mismatch alone
                // already makes the result false.
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                // A missing parent key counts as a difference, so no match is possible.
                notSame = true;
            }
        }

        //now test the key reference
        if (!notSame) {
            //get the object to hold for the attribute from objKeys
            if (objKeys.get("vipAddress") != null) {
                // The address is compared only when the parents matched.
                objVal = (BaseJdo) objKeys.get("vipAddress");

                //Get the Jdo value now
                jdoVal = (BaseJdo) findLatestValue(this, "vipAddress", jdoGetvipAddress_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true; //no differences were found for sure
        } else {
            return false; //at least one difference was found
        }
    }

    //Test enabled version - compares the JDOs for this object's attributes by
    //looking up the JDO.
    public boolean sameJdoTest(Vip obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // Unlike sameJdo, an attribute that obj lacks is not compared, so an obj with neither
        // parent nor address matches any pending record. Each mismatch is logged with a new
        // Exception to capture where it was detected.
        boolean notSame = false;
        BaseJdo objVal;
        BaseJdo jdoVal;

        //now test the container
        if (!notSame) {
            try {
                //container
                if (obj.hasParent()) {
                    // The parent is resolved with the key-based VipFunctionJdo.findJdo, which can
                    // throw MissingKeyException out of this method.
                    objVal = VipFunctionJdo.findJdo(obj.getParent(), ctx, updateMap);
                    //Get the Jdo value now
                    jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentVip_(this), updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.vip.Vip", jdoVal, objVal }), new Exception());

                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.vip.Vip", "parent" }), new Exception());
                 // A getter failure on obj counts as a mismatch, so the address is not compared.
                 notSame = true;
            }
            //ok we processed the containers, now look at the key sets
        }

        //now test the key reference
        try {
            if (!notSame) {
                if (obj.hasVipAddress()) {
                    // The address is resolved with the key-based IpAddressJdo.findJdo, so its own
                    // key rules decide which record is compared.
                    objVal = IpAddressJdo.findJdo(obj.getVipAddress(), ctx, updateMap);

                    //Get the Jdo value now
                    jdoVal = (BaseJdo) findLatestValue(this, "vipAddress", jdoGetvipAddress_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.vip.Vip", jdoVal, objVal }), new Exception());

                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.vip.Vip", "vipAddress" }), new Exception());

            notSame = true;
        }
        if (!notSame) {
            return true; //no differences were found for sure
        } else {
            return false; //at least one difference was found
        }
    }

    /**
     * Internal Utility Method to get cross references to the object
     */
    public static Map getJdoKeys(Vip obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Collects the resolved parent and vipAddress records under "parentVip" and "vipAddress".
        // A failed resolution is logged and the key is left out, and sameJdo treats that as a
        // difference. A lookup that returns null is stored as null, with the same effect.
        Map keys = new HashMap(13);

        try {
            //Deal with the container
            if (obj.hasParent()) {
                keys.put("parentVip", VipFunctionJdo.findJdo(obj.getParent(), ctx,updateMap));
            }
        } catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.vip.Vip", "parent" }), new Exception());
        } catch (MissingKeyException mkex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        //now deal with Key references
        try {
            if (obj.hasVipAddress()) {
                BaseJdo o = IpAddressJdo.findJdo(obj.getVipAddress(), ctx, updateMap);

                keys.put("vipAddress", o);
            }
        } catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.vip.Vip", "vipAddress" }), new Exception());
        } catch (MissingKeyException mkex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        return keys;
    }

    /**
     * Answers whether or not this JDO is similar to the given JDO.
     * Does not consider guid in the comparison.
     * @param obj VipJdo object
     */
    public boolean similarJdo(VipJdo obj) {
        // Similarity is decided by vipAddress alone, delegated to IpAddressJdo.similarJdo; guid
        // and every other field are ignored. A record missing its address on either side is never
        // similar.
        if (obj == null) {
            return false;
        }

        //now test vipAddress
        boolean notSimilar = false;
        if (!notSimilar) {
            if ((jdoGetvipAddress_(this) == null) || (jdoGetvipAddress_(obj) == null)) {
                notSimilar = true;
            } else if (!jdoGetvipAddress_(this).similarJdo(jdoGetvipAddress_(obj))) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true; //no differences were found for sure
        } else {
            return false; //at least one difference was found
        }
    }

  /**
   * Copies the VIP's attributes and linked objects into the update map,
   * recording which attributes were set and applying BiDi handling and
   * prioritisation checks.
   */
  public void updateJdoByObj(Vip obj, List guidMap,
      TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
      Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

      // The attribute-to-source map and the class-name list belong to the update map, so every
      // updateJdoByObj call in one persist shares them. Each call appends the Vip class name, so
      // the list can hold it more than once.
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      ArrayList classNames = updateMap.getClassNames();
      classNames.add("com.seldelor.platform.model.topology.net.vip.Vip");

      Guid mssGuid = ctx.getMssGuid();
      // -99999 stays the data-source id when apc_ is null, and it is that value that gets recorded
      // for each attribute written below.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();
    if(apc_ != null){
      // With apc_ present, the incoming data source is derived from the request's MSS guid, and
      // the stored priority string is parsed into per-attribute data sources for
      // checkPrioritization.
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // Stops here for an object already handled in this persist. The setup above runs first, so the
    // class name has still been appended.
    if (processedObjs.contains(obj)) return;

    try {
      //Start from the BiDi format stored on this object, if any, since it's
      //going to be needed to correctly transform the BiDi-enabled attributes
      //of this object. If no transformation is needed bidiFormat may
      //remain null.
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      // A format already stored on this record takes precedence over anything supplied by obj or
      // by the request.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }

      //Take a look at the object's BiDi flag to see if we need a bidi format
      //at all or whether the local pool format has to be looked up.
      if (obj.hasBidiFlag()) {
        // Flag 2 takes obj's own format, flag 1 asks BiDiEngine to detect one from obj, and flags
        // 3 and 4 switch normalization off. Flags 1 and 2 supply a format only when none is
        // stored. In all four cases the request-level format is not consulted.
        int bidiFlag = obj.getBidiFlag(); 
        if (bidiFlag == 2) {
          endLookup = true;
          if ((bidiFormat == null) && (obj.hasBidiFormat())) {
            //If the object itself has set a BiDi format, let's use that
            bidiFormat = obj.getBidiFormat();
          } 
        } else if (bidiFlag == 1) {
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        } else if ((bidiFlag == 3) ||
                   (bidiFlag == 4)) {
          endLookup = true;
          bidiTransform = false;
        }
      }

      //Try to see if we can retrieve the local pool format, if endLookup == false
      //If there is no local format, bidiTransform will be set to false and
      //bidiFormat will remain equal to what it was set before (see
      //comment above.)
      if (!endLookup) {
        // With no flag, or any other flag value, the request's format fills in a missing stored
        // one. A request without a format turns normalization off but keeps any stored format in
        // bidiFormat.
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        } else {
          if (bidiFormat == null) {
            bidiFormat = ctxBidiFormat;
          }
        }
      }

      //Finally, make sure the bidiFormat is a valid one and, if so, set the corresponding
      //attribute for this object.
      if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        // The chosen format is written back onto the caller's obj, as a valid value or null, so
        // the bidiFormat section near the end stores this value rather than the one obj arrived
        // with. The local bidiFormat and bidiTransform are not changed by this step.
        obj.setBidiFormat(bidiFormat);
      } else {
        obj.setBidiFormat(null);
      }

      try {
        // The parent was persisted before this call, so it is only looked up here with the
        // guid-map findJdo and attached as a parent update. No prioritization check applies to it.
        if (obj.hasParent()) {
          VipFunctionJdo parentJdo = (VipFunctionJdo) VipFunctionJdo.findJdo(obj.getParent(), guidMap, ctx,
              updateMap);
          if (parentJdo != null) {
            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));/*NON-NLS*/
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        if (obj.hasVipAddress()) {
          BaseJdo bj = null;
          try {
            // The address is persisted first and its record is linked with an Exposes relation.
            // Even when prioritization rejects the link, the address itself has already been
            // persisted.
            bj = (IpAddressJdo) persistOther(obj.getVipAddress(), guidMap, ctx, processedObjs, updateMap, 
                stknGuidMap);
          } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            throw ex;
          }
          //this is a singular update
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "vipAddress");
          // checkPrioritization compares the incoming data source with the one recorded for this
          // attribute name. A false result skips the update, and the attribute is not recorded in
          // attrsThatWereSet.
          if(shouldWrite){
            updateMap.add(this, new JdoObjectUpdate(this, "vipAddress", bj, false, Exposes.class, false));
            String tmp = "vipAddress";
            // Recorded under the lowercase name, for example vipAddress becomes vipaddress, mapped
            // to the incoming data-source id, such as -99999 when apc_ is null.
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      // The object is marked processed only after the parent and vipAddress are queued. Any later
      // updateJdoByObj call for the same obj in this persist returns early at the check above.
      processedObjs.add(obj);
      try {
        if (obj.hasIMask()) {
          BaseJdo bj = null;
          try {
            bj = (IpAddressJdo) persistOther(obj.getIMask(), guidMap, ctx, processedObjs, updateMap, 
                stknGuidMap);
          } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            throw ex;
          }
          //this is a singular update
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "IMask");
          if(shouldWrite){
            // IMask and vipNetmask are linked with a Uses relation, unlike vipAddress.
            updateMap.add(this, new JdoObjectUpdate(this, "IMask", bj, false, Uses.class, false));
            String tmp = "IMask";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        if (obj.hasVipNetmask()) {
          BaseJdo bj = null;
          try {
            bj = (IpAddressJdo) persistOther(obj.getVipNetmask(), guidMap, ctx, processedObjs, updateMap, 
                stknGuidMap);
          } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            throw ex;
          }
          //this is a singular update
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "vipNetmask");
          if(shouldWrite){
            updateMap.add(this, new JdoObjectUpdate(this, "vipNetmask", bj, false, Uses.class, false));
            String tmp = "vipNetmask";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        if (obj.hasIpInterface()) {
          BaseJdo bj = null;
          try {
            bj = (IpInterfaceJdo) persistOther(obj.getIpInterface(), guidMap, ctx, processedObjs, updateMap, 
                stknGuidMap);
          } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            throw ex;
          }
          //this is a singular update
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ipInterface");
          if(shouldWrite){
            // The interface is linked with an AccessedVia relation under the same prioritization
            // rule.
            updateMap.add(this, new JdoObjectUpdate(this, "ipInterface", bj, false, AccessedVia.class, false));
            String tmp = "ipInterface";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        if (obj.hasVirtualServices()) {
          // The model's array is used as given; entries are persisted one at a time, in order.
          VirtualService[] array = obj.getVirtualServices();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              // Null entries are skipped with a warning and do not appear in the new collection.
              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", //$NON-NLS-1$
                    new Object[] { "com.seldelor.platform.model.topology.net.vip.VirtualService" })); 
                continue;
              }
              // Need to set parent if not set already. 
              try {
                // A child without a parent gets this VIP set as its parent on the caller's model
                // object before it is persisted; a getter failure leads to the same assignment
                // after logging.
                if (!array[i].hasParent() || array[i].getParent() == null) {
                  array[i].setParent(obj);
                }
              } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                array[i].setParent(obj);
              }
              try {
                // Each child is persisted and its record collected, and the cast requires
                // persistOther to return a VirtualServiceJdo. A GuidExistsException on any child
                // stops the whole update.
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, 
                    stknGuidMap);
                newSet.add((VirtualServiceJdo) bj);
              } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                throw ex;
              }
            }
          }
          //this is a multiple update
          boolean shouldWrite = true;
          // As with the single references, the children are persisted whether or not the
          // collection write is then allowed.
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "virtualServices");
          if(shouldWrite){
            // A single JdoArrayUpdate with the Contains relation carries every non-null child, in
            // input order.
            updateMap.add(this, new JdoArrayUpdate(this, "virtualServices",
                newSet.toArray(new VirtualService[0]), true, Contains.class, false));
            String tmp = "virtualServices";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        if (obj.hasRoles()) {
          // Roles follow the same steps, except that their parent is not set and they are linked
          // with ControlsAccess.
          Role[] array = obj.getRoles();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", //$NON-NLS-1$
                    new Object[] { "com.seldelor.platform.model.topology.process.Role" })); 
                continue;
              }
              try {
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, 
                    stknGuidMap);
                newSet.add((RoleJdo) bj);
              } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                throw ex;
              }
            }
          }
          //this is a multiple update
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
          if(shouldWrite){
            updateMap.add(this, new JdoArrayUpdate(this, "roles",
                newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
            String tmp = "roles";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        // String attributes are purified first and only then BiDi-normalized, with the field name
        // and the model class name passed to the normalizer.
        if (obj.hasManagedSystemName()) {
          //First, strip the forbidden characters
          String strVal = purifyString(obj.getManagedSystemName(), /*NON-NLS*/192);
          //Then, perform BiDi normalization, if needed
          if (bidiTransform) {
            log_.debug("BiDi Transf of managedSystemName");
            // Normalization uses the format chosen above; when bidiTransform is false the purified
            // value is stored as it is.
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", 
                getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
          if(shouldWrite){
            updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", 
                strVal)); 
            String tmp = "managedSystemName";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        // objectType is written without a prioritization check and is not recorded in
        // attrsThatWereSet, so it never enters the attribute priority string.
        if (obj.hasObjectType()) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType())); 
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        if (obj.hasExtendedAttributes()) {
          //Check the datasource prioritization before writing.
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
          byte[] newByte= new byte[1];
          if(shouldWrite){
            // The array is cloned, so the queued value does not share storage with the caller's
            // array. The prioritization check runs before the clone, and a rejected write copies
            // nothing.
            newByte = (byte[])obj.getExtendedAttributes().clone();
            updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", 
              newByte)); 
            String tmp = "extendedAttributes";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }

      // The incoming flag was already used for the BiDi decision above. It is now overwritten with
      // 3 on the caller's object, so hasBidiFlag below is always true and the queued bidiFlag is
      // always 3 when the write is allowed.
      obj.setBidiFlag(3);
      try {
        if (obj.hasBidiFlag()) {
          boolean shouldWrite = true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
          }
          if(shouldWrite){
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
            String tmp = "bidiFlag";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }

      try {
        // description goes through purifyBlob, which takes no 192 argument, instead of
        // purifyString.
        if (obj.hasDescription()) {
          //First, strip the forbidden characters
          String strVal = purifyBlob(obj.getDescription());
          //Then, perform BiDi normalization, if needed
          if (bidiTransform) {
            log_.debug("BiDi Transf of description");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", 
                getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
          if(shouldWrite){
            updateMap.add(this, new JdoPrimitiveUpdate(this, "description", 
                strVal));
            String tmp = "description";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        // cmdbSource is queued as a guid update carrying the string form of obj's guid, under the
        // same prioritization rule.
        if (obj.hasCmdbSource()) {
            boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
          if(shouldWrite){
            updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, 
                false));
            String tmp = "cmdbSource";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        if (obj.hasCDMSource()) {
          //First, strip the forbidden characters
          String strVal = purifyString(obj.getCDMSource(), /*NON-NLS*/192);
          //Then, perform BiDi normalization, if needed
          if (bidiTransform) {
            log_.debug("BiDi Transf of CDMSource");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", 
                getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
          if(shouldWrite){
            updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", 
                strVal));
            String tmp = "CDMSource";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        // adminState is queued as an Integer; the prioritization and recording steps match the
        // other attributes.
        if (obj.hasAdminState()) {
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
          if(shouldWrite){
            updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
            String tmp = "adminState";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }

      try {
        // The stored source token is the purified and possibly normalized form, while persistJdo
        // keyed the token map with the raw token.
        if (obj.hasSourceToken()) {
          //First, strip the forbidden characters
          String strVal = purifyString(obj.getSourceToken(), /*NON-NLS*/192);
          //Then, perform BiDi normalization, if needed
          if (bidiTransform) {
            log_.debug("BiDi Transf of sourceToken");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", 
                getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
          if(shouldWrite){
            updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", 
                strVal));
            String tmp = "sourceToken";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        if (obj.hasContextIp()) {
          //First, strip the forbidden characters
          String strVal = purifyString(obj.getContextIp(), /*NON-NLS*/192);
          //Then, perform BiDi normalization, if needed
          if (bidiTransform) {
            log_.debug("BiDi Transf of contextIp");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", 
                getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
          if(shouldWrite){
             updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", 
                strVal));
            String tmp = "contextIp";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        if (obj.hasLabel()) {
          //First, strip the forbidden characters
          String strVal = purifyString(obj.getLabel(), /*NON-NLS*/192);
          //Then, perform BiDi normalization, if needed
          if (bidiTransform) {
            log_.debug("BiDi Transf of label");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", 
                getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
          if(shouldWrite){
            updateMap.add(this, new JdoPrimitiveUpdate(this, "label", 
                strVal));
            String tmp = "label";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        // With normalization on, the format string itself is normalized using the chosen format.
        if (obj.hasBidiFormat()) {
          //First,strip away unwanted characters
          String strVal = purifyString(obj.getBidiFormat(), /*NON-NLS*/192);
          //Then, perform BiDi normalization if needed
          if (bidiTransform) {
            log_.debug("BiDi Transf of bidiFormat");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", 
                getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
          if(shouldWrite){
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat",  strVal)); 
            String tmp = "bidiFormat";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }

      //Set the lastModifiedTime attribute to the current time when the
      //context asks for it.
      try {
        // The timestamp refresh is chosen per context. When it is on, the value is recorded under
        // the mixed-case key lastModifiedTime as the millisecond value in string form, for example
        // 12345 becomes "12345", not as a data-source id. A failure here is logged without failing
        // the update.
        boolean updateTimestamp = ctx.getUpdateTimestamp();
        if (updateTimestamp) {
          log_.info("Set lastModifiedTime to current time.");
          long timeMillis = System.currentTimeMillis();
          updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", 
            timeMillis));
          Long tmpTime = new Long(timeMillis);
          String tmp = tmpTime.toString();
          attrsThatWereSet.put("lastModifiedTime", tmp); 
        }
      } catch (Exception ex) {
        //A failure here does not fail the whole update.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }

      //Update the attrPrios string, if need be...
      try { 
        // The priority string is rebuilt only when both reconciliation flags are on and apc_
        // exists. It combines the stored sources with this update's attrsThatWereSet, and a null
        // result leaves the stored string unchanged.
        if(recFeaturesEnabled && recAttrPrioEnabled){
          String attrPriosTmp = null;
          if(apc_ != null)
            attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, 
              incomingDataSourceId);
          if(attrPriosTmp != null)
            updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios",  attrPriosTmp)); //$NON-NLS-1$
        }
      } catch (Exception ex) {
        String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
        errorMsg += " attrPrios";
        //A failure here does not fail the whole update.
        log_.error(errorMsg, ex); //$NON-NLS-1$ 
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex); //$NON-NLS-1$
      // Exceptions from the body are logged here. MissingKeyException and GuidExistsException pass
      // through unchanged; anything else, such as a ClassCastException from one of the casts, is
      // rewrapped as MissingKeyException.
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      } else if (ex instanceof GuidExistsException) {
        throw (GuidExistsException)ex;
      }
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); //$NON-NLS-1$
    }
  }

	public void copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo copyToJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
		// A target of another class is rejected with an error and left untouched.
		if ((copyToJdo instanceof VipJdo) == false) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		VipJdo jdo = (VipJdo)copyToJdo;
		// Only non-null values are copied, so a field unset here keeps the target's value. pk_,
		// version_, deleted_, runId_, priority_ and attrPrios_ are never copied; persistJdo sets
		// the pk separately and the constructor supplies the rest.
		try {		
			if (jdoGetparentVip_(this) != null) {
				// Parent and vipAddress pass through checkForMorphTarget, so if the referenced
				// record is itself being replaced in this update, the copy points at its
				// replacement. The other references are copied as they are.
				jdoSetparentVip_(jdo, (VipFunctionJdo)updateMap.checkForMorphTarget(jdoGetparentVip_(this)));
			}		
			if (jdoGetvipAddress_(this) != null) {
				jdoSetvipAddress_(jdo, (IpAddressJdo)updateMap.checkForMorphTarget(jdoGetvipAddress_(this)));
			}		
			if (jdoGetIMask_(this) != null) {
				jdoSetIMask_(jdo, jdoGetIMask_(this));
			}		
			if (jdoGetvipNetmask_(this) != null) {
				jdoSetvipNetmask_(jdo, jdoGetvipNetmask_(this));
			}		
			if (jdoGetipInterface_(this) != null) {
				jdoSetipInterface_(jdo, jdoGetipInterface_(this));
			}		
			if (jdoGetvirtualServices_(this) != null ) {
				// The target receives this record's virtual-service list, and each child gets a
				// queued parent update pointing at the target, so the children follow the VIP to
				// its new record.
				jdoSetvirtualServices_(jdo, jdoGetvirtualServices_(this));
				if (jdoGetvirtualServices_(jdo) != null) {
					Iterator iter = jdoGetvirtualServices_(jdo).iterator();
					while (iter.hasNext()) {
						VirtualServiceJdo child = (VirtualServiceJdo)iter.next();
						updateMap.add(child, new com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate(child, "parent", jdo, null, false));
					}
				}
			}
			if (jdoGetroles_(this) != null) {
				// Roles are handed over without any queued update on the role records.
				jdoSetroles_(jdo, jdoGetroles_(this));
			}
			if (jdoGetmanagedSystemName_(this) != null) {
				jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
			}		
			if (jdoGetobjectType_(this) != null) {
				jdoSetobjectType_(jdo, jdoGetobjectType_(this));
			}		
			if (jdoGetdisplayName_(this) != null) {
				jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
			}		
			if (jdoGetextendedAttributes_(this) != null) {
				jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
			}		
			if (jdoGetbidiFlag_(this) != null) {
				jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
			}		
			if (jdoGetlastModifiedBy_(this) != null) {
				jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
			}		
			if (jdoGetdescription_(this) != null) {
				jdoSetdescription_(jdo, jdoGetdescription_(this));
			}		
			if (jdoGetcmdbSource_(this) != null) {
				jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
			}		
			if (jdoGetcreatedBy_(this) != null) {
				jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
			}		
			if (jdoGetguid_(this) != null) {
				// The guid is copied here as well, after persistJdo already gave the target the
				// same guid through its constructor.
				jdoSetguid_(jdo, jdoGetguid_(this));
			}		
			if (jdoGetCDMSource_(this) != null) {
				jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
			}		
			if (jdoGetadminState_(this) != null) {
				jdoSetadminState_(jdo, jdoGetadminState_(this));
			}		
			if (jdoGetsourceToken_(this) != null) {
				jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
			}
			if (jdoGetcontextIp_(this) != null) {
				jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
			}
			if (jdoGetlabel_(this) != null) {
				jdoSetlabel_(jdo, jdoGetlabel_(this));
			}
			if (jdoGetbidiFormat_(this) != null) {
				jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
			}		
			if (jdoGetlastModifiedTime_(this) != null) {
				jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
			}		
		} catch (Exception ex) {
					// A failure stops the copy part-way. Fields already copied stay on the target,
					// and the error is only logged.
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}	

	/**
	 * Remove all the children of the object.
	 */
	public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
		

		// virtualServices_
		removeOthers(jdoGetvirtualServices_(this), ctx);
	}
	
	/**
	 * Remove all the children of the object.
	 */
	public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set removedGuidSet) 
		throws com.seldelor.platform.model.AttributeNotSetException {
		

		// virtualServices_
		removeOthers(jdoGetvirtualServices_(this), ctx, removedGuidSet);
	}
	
	/**
	 * Cascades only to virtual services; roles, addresses, interface and parent are not deleted
	 * with the VIP. removeJdoRefs above covers the same children.
	 */
	public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
		

		// virtualServices_
		deleteOthers(jdoGetvirtualServices_(this), ctx);
	}
	
	/**
	 * Delete all the children of the object.
	 */
	public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set removedGuidSet) 
		throws com.seldelor.platform.model.AttributeNotSetException {
		

		// virtualServices_
		deleteOthers(jdoGetvirtualServices_(this), ctx, removedGuidSet);
	}
	
		/**
		 * Revives only this record. Children deleted through deleteJdoRefs are not restored here.
		 */
		public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {

		undelete();
	}
	
	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Starts the comparison with an empty reference map, which every nested compare then
		// shares.
		return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}

    /**
     * Compares this VIP with another one field by field, including the nested
     * address, interface, virtual service and role objects. The reference map
     * guards against comparing the same pair twice.
     */
    public ObjectCompareResults compareJdo(BaseJdo obj, boolean compare_all_fields, boolean do_heavy_compare, TwoDimensionalMap refMap) {
		// A pair already in the reference map is not compared again and yields an empty result,
		// which stops cycles through references that lead back to this pair.
		if (refMap.get(this, obj) != null)
			{
			return new ObjectCompareResults(this, obj);
			}

		ObjectCompareResults myResults = new ObjectCompareResults(this, obj);
		// The pair is registered before any recursion, so nested compares that reach it again stop
		// at the check above.
		refMap.put(this, obj, myResults);

		VipJdo other = null;
		try {
			// A record of another class gives an empty result, which stays registered for the
			// pair.
			other =  (VipJdo) obj;
		}
		catch (Exception e) {
			return(myResults);
		}

        // For reference fields, a value on one side only is reported with null for the other side,
        // values on both sides are compared recursively and reported only when they differ, and
        // two nulls report nothing.
        if ((VipJdo.jdoGetIMask_(this) == null) && (VipJdo.jdoGetIMask_(other) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = IMask");
                myResults.addNestedResults("IMask",new ObjectCompareResults(null,jdoGetIMask_(other)));
        }
        else if ((VipJdo.jdoGetIMask_(this) != null) && (VipJdo.jdoGetIMask_(other) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = IMask");
                myResults.addNestedResults("IMask",new ObjectCompareResults(jdoGetIMask_(this),null));
        }
        else if ((VipJdo.jdoGetIMask_(this) == null) && (VipJdo.jdoGetIMask_(other) == null)) {
        }
        else {
            // compare_all_fields and do_heavy_compare are only passed on to nested compares; this
            // method compares the same fields whatever their values.
            ObjectCompareResults ocr = jdoGetIMask_(this).compareJdo(VipJdo.jdoGetIMask_(other), compare_all_fields, do_heavy_compare, refMap);
            if (!ocr.isEmpty()) {
                myResults.addNestedResults("IMask",ocr);
            }
        }

        if ((VipJdo.jdoGetvipAddress_(this) == null) && (VipJdo.jdoGetvipAddress_(other) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = vipAddress");
                myResults.addNestedResults("vipAddress",new ObjectCompareResults(null,jdoGetvipAddress_(other)));
        }
        else if ((VipJdo.jdoGetvipAddress_(this) != null) && (VipJdo.jdoGetvipAddress_(other) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = vipAddress");
                myResults.addNestedResults("vipAddress",new ObjectCompareResults(jdoGetvipAddress_(this),null));
        }
        else if ((VipJdo.jdoGetvipAddress_(this) == null) && (VipJdo.jdoGetvipAddress_(other) == null)) {
        }
        else {
            ObjectCompareResults ocr = jdoGetvipAddress_(this).compareJdo(VipJdo.jdoGetvipAddress_(other), compare_all_fields, do_heavy_compare, refMap);
            if (!ocr.isEmpty()) {
                myResults.addNestedResults("vipAddress",ocr);
            }
        }

        if ((VipJdo.jdoGetvipNetmask_(this) == null) && (VipJdo.jdoGetvipNetmask_(other) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = vipNetmask");
                myResults.addNestedResults("vipNetmask",new ObjectCompareResults(null,jdoGetvipNetmask_(other)));
        }
        else if ((VipJdo.jdoGetvipNetmask_(this) != null) && (VipJdo.jdoGetvipNetmask_(other) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = vipNetmask");
                myResults.addNestedResults("vipNetmask",new ObjectCompareResults(jdoGetvipNetmask_(this),null));
        }
        else if ((VipJdo.jdoGetvipNetmask_(this) == null) && (VipJdo.jdoGetvipNetmask_(other) == null)) {
        }
        else {
            ObjectCompareResults ocr = jdoGetvipNetmask_(this).compareJdo(VipJdo.jdoGetvipNetmask_(other), compare_all_fields, do_heavy_compare, refMap);
            if (!ocr.isEmpty()) {
                myResults.addNestedResults("vipNetmask",ocr);
            }
        }

        if ((VipJdo.jdoGetipInterface_(this) == null) && (VipJdo.jdoGetipInterface_(other) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = ipInterface");
                myResults.addNestedResults("ipInterface",new ObjectCompareResults(null,jdoGetipInterface_(other)));
        }
        else if ((VipJdo.jdoGetipInterface_(this) != null) && (VipJdo.jdoGetipInterface_(other) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = ipInterface");
                myResults.addNestedResults("ipInterface",new ObjectCompareResults(jdoGetipInterface_(this),null));
        }
        else if ((VipJdo.jdoGetipInterface_(this) == null) && (VipJdo.jdoGetipInterface_(other) == null)) {
        }
        else {
            ObjectCompareResults ocr = jdoGetipInterface_(this).compareJdo(VipJdo.jdoGetipInterface_(other), compare_all_fields, do_heavy_compare, refMap);
            if (!ocr.isEmpty()) {
                myResults.addNestedResults("ipInterface",ocr);
            }
        }

        // Do virtualServices comparison
        ArrayCompareResults arrayNestedResults = new ArrayCompareResults();
        // Collections are paired element by element with similarJdo rather than by position or
        // guid. Example: left [a, b] and right [a2], with a similar to a2, gives a nested compare
        // of a with a2, and b reported as left missing.
        Collection jdo_coll_l = jdoGetvirtualServices_(this);
        Collection jdo_coll_r = jdoGetvirtualServices_(other);
        // Two empty or null collections report nothing, so null and empty are treated alike.
        if (((jdo_coll_l == null) || (jdo_coll_l.size() == 0)) && ((jdo_coll_r == null) || (jdo_coll_r.size() == 0))) {
        }
        else {
            boolean found_match = false;

            if (jdo_coll_l != null) {
                Iterator iter_l = jdo_coll_l.iterator();
                while(iter_l.hasNext()) {
                    found_match = false;
                    VirtualServiceJdo jdo = (VirtualServiceJdo)iter_l.next();
                    if (jdo_coll_r != null) {
                        Iterator iter_r = jdo_coll_r.iterator();
                        while(iter_r.hasNext()) {
                            VirtualServiceJdo jdo1  = (VirtualServiceJdo)iter_r.next();
                            // The first similar right element is taken, so two left elements
                            // similar to the same right element are both paired with it.
                            if (jdo.similarJdo(jdo1)) {
                                ObjectCompareResults ocr = jdo.compareJdo(jdo1, compare_all_fields, do_heavy_compare, refMap);
                                if (!ocr.isEmpty()) {
                                    arrayNestedResults.addNestedResultsMatch(ocr);
                                }
                                found_match = true;
                                break;
                            }
                        }
                    }
                    if (!found_match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = virtualServices, left missing");
                        arrayNestedResults.addNestedResultsLeft(new ObjectCompareResults(jdo,null));
                    }
                }
            }
            // The right-hand pass only looks for unmatched elements, because matched pairs were
            // already compared in the left-hand pass. Similarity is tested in the right-to-left
            // direction here.
            if (jdo_coll_r != null) {
                Iterator iter_r = jdo_coll_r.iterator();
                while(iter_r.hasNext()) {
                    VirtualServiceJdo jdo1  = (VirtualServiceJdo)iter_r.next();
                    found_match = false;
                    if (jdo_coll_l != null) {
                        Iterator iter_l = jdo_coll_l.iterator();
                        while(iter_l.hasNext()) {
                            VirtualServiceJdo jdo = (VirtualServiceJdo)iter_l.next();
                            if (jdo1.similarJdo(jdo)) {
                                found_match = true;
                                break;
                            }
                        }
                    }
                    if (!found_match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = virtualServices, right missing");
                        arrayNestedResults.addNestedResultsRight(new ObjectCompareResults(null,jdo1));
                    }
                }
            }
        }
        if (!arrayNestedResults.isEmpty()) {
            myResults.addNestedResults("virtualServices",arrayNestedResults);
        }

        // Do roles comparison
        arrayNestedResults = new ArrayCompareResults();
        // Roles are paired the same way, using RoleJdo.similarJdo.
        jdo_coll_l = jdoGetroles_(this);
        jdo_coll_r = jdoGetroles_(other);
        if (((jdo_coll_l == null) || (jdo_coll_l.size() == 0)) && ((jdo_coll_r == null) || (jdo_coll_r.size() == 0))) {
        }
        else {
            boolean found_match = false;

            if (jdo_coll_l != null) {
                Iterator iter_l = jdo_coll_l.iterator();
                while(iter_l.hasNext()) {
                    found_match = false;
                    RoleJdo jdo = (RoleJdo)iter_l.next();
                    if (jdo_coll_r != null) {
                        Iterator iter_r = jdo_coll_r.iterator();
                        while(iter_r.hasNext()) {
                            RoleJdo jdo1  = (RoleJdo)iter_r.next();
                            if (jdo.similarJdo(jdo1)) {
                                ObjectCompareResults ocr = jdo.compareJdo(jdo1, compare_all_fields, do_heavy_compare, refMap);
                                if (!ocr.isEmpty()) {
                                    arrayNestedResults.addNestedResultsMatch(ocr);
                                }
                                found_match = true;
                                break;
                            }
                        }
                    }
                    if (!found_match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = roles, left missing");
                        arrayNestedResults.addNestedResultsLeft(new ObjectCompareResults(jdo,null));
                    }
                }
            }
            if (jdo_coll_r != null) {
                Iterator iter_r = jdo_coll_r.iterator();
                while(iter_r.hasNext()) {
                    RoleJdo jdo1  = (RoleJdo)iter_r.next();
                    found_match = false;
                    if (jdo_coll_l != null) {
                        Iterator iter_l = jdo_coll_l.iterator();
                        while(iter_l.hasNext()) {
                            RoleJdo jdo = (RoleJdo)iter_l.next();
                            if (jdo1.similarJdo(jdo)) {
                                found_match = true;
                                break;
                            }
                        }
                    }
                    if (!found_match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = roles, right missing");
                        arrayNestedResults.addNestedResultsRight(new ObjectCompareResults(null,jdo1));
                    }
                }
            }
        }
        if (!arrayNestedResults.isEmpty()) {
            myResults.addNestedResults("roles",arrayNestedResults);
        }
        // Primitive fields: two nulls report nothing, a null on one side reports the pair, and
        // values unequal by equals report both. This method leaves out parentVip_, objectType_,
        // displayName_, extendedAttributes_, CDMSource_, contextIp_, attrPrios_, deleted_, pk_,
        // version_, runId_ and priority_.
        if ((VipJdo.jdoGetmanagedSystemName_(this) != null) || (VipJdo.jdoGetmanagedSystemName_(other) != null)) {
            if (VipJdo.jdoGetmanagedSystemName_(this) == null) {
                myResults.addNestedResults("managedSystemName",new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(other)));
            }
            else if (VipJdo.jdoGetmanagedSystemName_(other) == null) {
                myResults.addNestedResults("managedSystemName",new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
            }
            else if (!jdoGetmanagedSystemName_(this).equals(VipJdo.jdoGetmanagedSystemName_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = managedSystemName");
                myResults.addNestedResults("managedSystemName",new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(other)));
            }
        }
        if ((VipJdo.jdoGetbidiFlag_(this) != null) || (VipJdo.jdoGetbidiFlag_(other) != null)) {
            if (VipJdo.jdoGetbidiFlag_(this) == null) {
                myResults.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,jdoGetbidiFlag_(other)));
            }
            else if (VipJdo.jdoGetbidiFlag_(other) == null) {
                myResults.addNestedResults("bidiFlag",new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
            }
            else if (!jdoGetbidiFlag_(this).equals(VipJdo.jdoGetbidiFlag_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = bidiFlag");
                myResults.addNestedResults("bidiFlag",new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(other)));
            }
        }
        if ((VipJdo.jdoGetlastModifiedBy_(this) != null) || (VipJdo.jdoGetlastModifiedBy_(other) != null)) {
            if (VipJdo.jdoGetlastModifiedBy_(this) == null) {
                myResults.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(other)));
            }
            else if (VipJdo.jdoGetlastModifiedBy_(other) == null) {
                myResults.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
            }
            else if (!jdoGetlastModifiedBy_(this).equals(VipJdo.jdoGetlastModifiedBy_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = lastModifiedBy");
                myResults.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(other)));
            }
        }
        if ((VipJdo.jdoGetdescription_(this) != null) || (VipJdo.jdoGetdescription_(other) != null)) {
            if (VipJdo.jdoGetdescription_(this) == null) {
                myResults.addNestedResults("description",new PrimitiveCompareResults(null,jdoGetdescription_(other)));
            }
            else if (VipJdo.jdoGetdescription_(other) == null) {
                myResults.addNestedResults("description",new PrimitiveCompareResults(jdoGetdescription_(this),null));
            }
            else if (!jdoGetdescription_(this).equals(VipJdo.jdoGetdescription_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = description");
                myResults.addNestedResults("description",new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(other)));
            }
        }
        if ((VipJdo.jdoGetcmdbSource_(this) != null) || (VipJdo.jdoGetcmdbSource_(other) != null)) {
            if (VipJdo.jdoGetcmdbSource_(this) == null) {
                myResults.addNestedResults("cmdbSource",new PrimitiveCompareResults(null,jdoGetcmdbSource_(other)));
            }
            else if (VipJdo.jdoGetcmdbSource_(other) == null) {
                myResults.addNestedResults("cmdbSource",new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
            }
            else if (!jdoGetcmdbSource_(this).equals(VipJdo.jdoGetcmdbSource_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = cmdbSource");
                myResults.addNestedResults("cmdbSource",new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(other)));
            }
        }
        if ((VipJdo.jdoGetcreatedBy_(this) != null) || (VipJdo.jdoGetcreatedBy_(other) != null)) {
            if (VipJdo.jdoGetcreatedBy_(this) == null) {
                myResults.addNestedResults("createdBy",new PrimitiveCompareResults(null,jdoGetcreatedBy_(other)));
            }
            else if (VipJdo.jdoGetcreatedBy_(other) == null) {
                myResults.addNestedResults("createdBy",new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
            }
            else if (!jdoGetcreatedBy_(this).equals(VipJdo.jdoGetcreatedBy_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = createdBy");
                myResults.addNestedResults("createdBy",new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(other)));
            }
        }
        // Guids are compared as stored strings, so two records for the same logical object differ
        // here only if their guid strings differ.
        if ((VipJdo.jdoGetguid_(this) != null) || (VipJdo.jdoGetguid_(other) != null)) {
            if (VipJdo.jdoGetguid_(this) == null) {
                myResults.addNestedResults("guid",new PrimitiveCompareResults(null,jdoGetguid_(other)));
            }
            else if (VipJdo.jdoGetguid_(other) == null) {
                myResults.addNestedResults("guid",new PrimitiveCompareResults(jdoGetguid_(this),null));
            }
            else if (!jdoGetguid_(this).equals(VipJdo.jdoGetguid_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = guid");
                myResults.addNestedResults("guid",new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(other)));
            }
        }
        if ((VipJdo.jdoGetadminState_(this) != null) || (VipJdo.jdoGetadminState_(other) != null)) {
            if (VipJdo.jdoGetadminState_(this) == null) {
                myResults.addNestedResults("adminState",new PrimitiveCompareResults(null,jdoGetadminState_(other)));
            }
            else if (VipJdo.jdoGetadminState_(other) == null) {
                myResults.addNestedResults("adminState",new PrimitiveCompareResults(jdoGetadminState_(this),null));
            }
            else if (!jdoGetadminState_(this).equals(VipJdo.jdoGetadminState_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = adminState");
                myResults.addNestedResults("adminState",new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(other)));
            }
        }
        if ((VipJdo.jdoGetsourceToken_(this) != null) || (VipJdo.jdoGetsourceToken_(other) != null)) {
            if (VipJdo.jdoGetsourceToken_(this) == null) {
                myResults.addNestedResults("sourceToken",new PrimitiveCompareResults(null,jdoGetsourceToken_(other)));
            }
            else if (VipJdo.jdoGetsourceToken_(other) == null) {
                myResults.addNestedResults("sourceToken",new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
            }
            else if (!jdoGetsourceToken_(this).equals(VipJdo.jdoGetsourceToken_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = sourceToken");
                myResults.addNestedResults("sourceToken",new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(other)));
            }
        }
        if ((VipJdo.jdoGetlabel_(this) != null) || (VipJdo.jdoGetlabel_(other) != null)) {
            if (VipJdo.jdoGetlabel_(this) == null) {
                myResults.addNestedResults("label",new PrimitiveCompareResults(null,jdoGetlabel_(other)));
            }
            else if (VipJdo.jdoGetlabel_(other) == null) {
                myResults.addNestedResults("label",new PrimitiveCompareResults(jdoGetlabel_(this),null));
            }
            else if (!jdoGetlabel_(this).equals(VipJdo.jdoGetlabel_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = label");
                myResults.addNestedResults("label",new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(other)));
            }
        }
        if ((VipJdo.jdoGetbidiFormat_(this) != null) || (VipJdo.jdoGetbidiFormat_(other) != null)) {
            if (VipJdo.jdoGetbidiFormat_(this) == null) {
                myResults.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,jdoGetbidiFormat_(other)));
            }
            else if (VipJdo.jdoGetbidiFormat_(other) == null) {
                myResults.addNestedResults("bidiFormat",new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
            }
            else if (!jdoGetbidiFormat_(this).equals(VipJdo.jdoGetbidiFormat_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = bidiFormat");
                myResults.addNestedResults("bidiFormat",new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(other)));
            }
        }
        // lastModifiedTime is compared as Long values, so records saved at different milliseconds
        // always report a difference here.
        if ((VipJdo.jdoGetlastModifiedTime_(this) != null) || (VipJdo.jdoGetlastModifiedTime_(other) != null)) {
            if (VipJdo.jdoGetlastModifiedTime_(this) == null) {
                myResults.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(other)));
            }
            else if (VipJdo.jdoGetlastModifiedTime_(other) == null) {
                myResults.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
            }
            else if (!jdoGetlastModifiedTime_(this).equals(VipJdo.jdoGetlastModifiedTime_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = lastModifiedTime");
                myResults.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(other)));
            }
        }
        return(myResults);
	}

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

	/**
	 * Same structure as compareJdo, but it recurses through compareJdoForMerge and also compares
	 * extendedAttributes. dynamicAttributes and compareRelationships are only passed down.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean dynamicAttributes, boolean compareRelationships, TwoDimensionalMap referenceResults)
	{
	  // Check the reference comparison map to prevent infinite cycles.
	  if (referenceResults.get(this, obj) != null)
	  {
  		return new ObjectCompareResults(this, obj);
	  }
	  
	  ObjectCompareResults compareResults = new ObjectCompareResults(this, obj);
	
		// Put this comparison in the reference map before going any further.
	  referenceResults.put(this, obj, compareResults);

	  // Cast to proper type.
  	VipJdo vipJdoRight = null;
  	
  	try
  	{
  	  vipJdoRight = (VipJdo) obj;
  	}
  	catch (Exception ex)
  	{
  		return compareResults;
  	}
  	
  	// IMask
  	if (jdoGetIMask_(this) == null && jdoGetIMask_(vipJdoRight) != null)
  	{
		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "IMask");
  		compareResults.addNestedResults("IMask", new ObjectCompareResults(null, jdoGetIMask_(vipJdoRight)));
  	}
  	else if (jdoGetIMask_(this) != null && jdoGetIMask_(vipJdoRight) == null)
  	{
		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "IMask");
  		compareResults.addNestedResults("IMask", new ObjectCompareResults(jdoGetIMask_(this), null));
  	}
  	else if (jdoGetIMask_(this) != null || jdoGetIMask_(vipJdoRight) != null)
  	{  	
    	// Both sides are non-null at this point; the one-sided cases were handled above, so the ||
    	// test only excludes the both-null case.
    	ObjectCompareResults nestedCompareResults = jdoGetIMask_(this).compareJdoForMerge(jdoGetIMask_(vipJdoRight), dynamicAttributes, compareRelationships, referenceResults);
    	if (!nestedCompareResults.isEmpty())
      {
    		compareResults.addNestedResults("IMask", nestedCompareResults);
      }
  	}
  	
  	// vipAddress
  	if (jdoGetvipAddress_(this) == null && jdoGetvipAddress_(vipJdoRight) != null)
  	{
		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "vipAddress");
  		compareResults.addNestedResults("vipAddress", new ObjectCompareResults(null, jdoGetvipAddress_(vipJdoRight)));
  	}
  	else if (jdoGetvipAddress_(this) != null && jdoGetvipAddress_(vipJdoRight) == null)
  	{
		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "vipAddress");
  		compareResults.addNestedResults("vipAddress", new ObjectCompareResults(jdoGetvipAddress_(this), null));
  	}
  	else if (jdoGetvipAddress_(this) != null || jdoGetvipAddress_(vipJdoRight) != null)
  	{  	
    	ObjectCompareResults nestedCompareResults = jdoGetvipAddress_(this).compareJdoForMerge(jdoGetvipAddress_(vipJdoRight), dynamicAttributes, compareRelationships, referenceResults);
    	if (!nestedCompareResults.isEmpty())
      {
    		compareResults.addNestedResults("vipAddress", nestedCompareResults);
      }
  	}
  	
  	// vipNetmask
  	if (jdoGetvipNetmask_(this) == null && jdoGetvipNetmask_(vipJdoRight) != null)
  	{
		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "vipNetmask");
  		compareResults.addNestedResults("vipNetmask", new ObjectCompareResults(null, jdoGetvipNetmask_(vipJdoRight)));
  	}
  	else if (jdoGetvipNetmask_(this) != null && jdoGetvipNetmask_(vipJdoRight) == null)
  	{
		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "vipNetmask");
  		compareResults.addNestedResults("vipNetmask", new ObjectCompareResults(jdoGetvipNetmask_(this), null));
  	}
  	else if (jdoGetvipNetmask_(this) != null || jdoGetvipNetmask_(vipJdoRight) != null)
  	{  	
    	ObjectCompareResults nestedCompareResults = jdoGetvipNetmask_(this).compareJdoForMerge(jdoGetvipNetmask_(vipJdoRight), dynamicAttributes, compareRelationships, referenceResults);
    	if (!nestedCompareResults.isEmpty())
      {
    		compareResults.addNestedResults("vipNetmask", nestedCompareResults);
      }
  	}
  	
  	// ipInterface
  	if (jdoGetipInterface_(this) == null && jdoGetipInterface_(vipJdoRight) != null)
  	{
		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "ipInterface");
  		compareResults.addNestedResults("ipInterface", new ObjectCompareResults(null, jdoGetipInterface_(vipJdoRight)));
  	}
  	else if (jdoGetipInterface_(this) != null && jdoGetipInterface_(vipJdoRight) == null)
  	{
		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "ipInterface");
  		compareResults.addNestedResults("ipInterface", new ObjectCompareResults(jdoGetipInterface_(this), null));
  	}
  	else if (jdoGetipInterface_(this) != null || jdoGetipInterface_(vipJdoRight) != null)
  	{  	
    	ObjectCompareResults nestedCompareResults = jdoGetipInterface_(this).compareJdoForMerge(jdoGetipInterface_(vipJdoRight), dynamicAttributes, compareRelationships, referenceResults);
    	if (!nestedCompareResults.isEmpty())
      {
    		compareResults.addNestedResults("ipInterface", nestedCompareResults);
      }
  	}
  	
  	// virtualServices
  	ArrayCompareResults virtualServicesArrayResults = new ArrayCompareResults();
		Collection left_collVirtualServices = jdoGetvirtualServices_(this);
		Collection right_collVirtualServices = jdoGetvirtualServices_(vipJdoRight);
		
		if ((left_collVirtualServices != null && left_collVirtualServices.size() != 0) || (right_collVirtualServices != null && right_collVirtualServices.size() != 0))
		{  	
  		if (left_collVirtualServices != null)
      {
        Iterator left_i = left_collVirtualServices.iterator();
        while (left_i.hasNext())
        {
        	VirtualServiceJdo jdoLeft = (VirtualServiceJdo)left_i.next();
		  		boolean bFound = false;
        	if (right_collVirtualServices != null)
		  		{
		  			Iterator right_i = right_collVirtualServices.iterator();
		  			while (right_i.hasNext())
		  			{
		  			  VirtualServiceJdo jdoRight = (VirtualServiceJdo)right_i.next();
		  			  if (jdoLeft.similarJdo(jdoRight))
		  			  {
		      	    // Matched children are compared with compareJdoForMerge, so the nested results
		      	    // follow the merge rules of the child class.
		      	    ObjectCompareResults nestedCompareResults = jdoLeft.compareJdoForMerge(jdoRight, dynamicAttributes, compareRelationships, referenceResults);
		      	    if (!nestedCompareResults.isEmpty())
		            {
		        	    virtualServicesArrayResults.addNestedResultsMatch(nestedCompareResults);
		            }
		      	    
		      	    bFound = true;
		      	    break;
		  			  }
		  			}
		    	}
          if (!bFound)
          {
    				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "virtualServices, left missing");
          	virtualServicesArrayResults.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
  		if (right_collVirtualServices != null)
      {
        Iterator right_i = right_collVirtualServices.iterator();
        while (right_i.hasNext())
        {
          VirtualServiceJdo jdoRight = (VirtualServiceJdo)right_i.next();
		  		boolean bFound = false;
		  		if (left_collVirtualServices != null)
		  		{
		  			Iterator left_i = left_collVirtualServices.iterator();
		  			while (left_i.hasNext())
		  			{
        	  VirtualServiceJdo jdoLeft = (VirtualServiceJdo)left_i.next();
		  			  if (jdoRight.similarJdo(jdoLeft))
		  			  {
		      	    bFound = true;
		      	    break;
		      	  }
		  			}
		    	}
          if (!bFound)
          {
    				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "virtualServices, right missing");
          	virtualServicesArrayResults.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
  	if (!virtualServicesArrayResults.isEmpty())
    {
  		compareResults.addNestedResults("virtualServices", virtualServicesArrayResults);
    }
  	
  	// roles
  	ArrayCompareResults rolesArrayResults = new ArrayCompareResults();
		Collection left_collRoles = jdoGetroles_(this);
		Collection right_collRoles = jdoGetroles_(vipJdoRight);
		
		if ((left_collRoles != null && left_collRoles.size() != 0) || (right_collRoles != null && right_collRoles.size() != 0))
		{  	
  		if (left_collRoles != null)
      {
        Iterator left_i = left_collRoles.iterator();
        while (left_i.hasNext())
        {
        	RoleJdo jdoLeft = (RoleJdo)left_i.next();
		  		boolean bFound = false;
        	if (right_collRoles != null)
		  		{
		  			Iterator right_i = right_collRoles.iterator();
		  			while (right_i.hasNext())
		  			{
        	    RoleJdo jdoRight = (RoleJdo)right_i.next();
		  			  if (jdoLeft.similarJdo(jdoRight))
		  			  {
		      	    ObjectCompareResults nestedCompareResults = jdoLeft.compareJdoForMerge(jdoRight, dynamicAttributes, compareRelationships, referenceResults);
		      	    if (!nestedCompareResults.isEmpty())
		            {
		        	    rolesArrayResults.addNestedResultsMatch(nestedCompareResults);
		            }
		      	    
		      	    bFound = true;
		      	    break;
		  			  }
		  			}
		    	}
          if (!bFound)
          {
    				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "roles, left missing");
          	rolesArrayResults.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
  		if (right_collRoles != null)
      {
        Iterator right_i = right_collRoles.iterator();
        while (right_i.hasNext())
        {
          RoleJdo jdoRight = (RoleJdo)right_i.next();
		  		boolean bFound = false;
		  		if (left_collRoles != null)
		  		{
		  			Iterator left_i = left_collRoles.iterator();
		  			while (left_i.hasNext())
		  			{
        	  RoleJdo jdoLeft = (RoleJdo)left_i.next();
		  			  if (jdoRight.similarJdo(jdoLeft))
		  			  {
		      	    bFound = true;
		      	    break;
		      	  }
		  			}
		    	}
          if (!bFound)
          {
    				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "roles, right missing");
          	rolesArrayResults.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
  	if (!rolesArrayResults.isEmpty())
    {
  		compareResults.addNestedResults("roles", rolesArrayResults);
    }
  	
  	// managedSystemName
  	if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(vipJdoRight) != null)
    {
      if (jdoGetmanagedSystemName_(this) == null)
      {
    		compareResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(vipJdoRight)));
      }
      else if (jdoGetmanagedSystemName_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
      }
      else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "managedSystemName");
    		compareResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(vipJdoRight)));
      }
    }
  	
  	// extendedAttributes
  	if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(vipJdoRight) != null)
    {
      // extendedAttributes are compared by content with Arrays.equals, because equals on arrays
      // compares identity. Two separate arrays {1, 2} and {1, 2} count as equal here.
      if (jdoGetextendedAttributes_(this) == null)
      {
    		compareResults.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(vipJdoRight)));
      }
      else if (jdoGetextendedAttributes_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
      }
      else if (!Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "extendedAttributes");
    		compareResults.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(vipJdoRight)));
      }
    }
  	
  	// bidiFlag
  	if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(vipJdoRight) != null)
    {
      if (jdoGetbidiFlag_(this) == null)
      {
    		compareResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(vipJdoRight)));
      }
      else if (jdoGetbidiFlag_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
      }
      else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "bidiFlag");
    		compareResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(vipJdoRight)));
      }
    }
  	
  	// lastModifiedBy
  	if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(vipJdoRight) != null)
    {
      if (jdoGetlastModifiedBy_(this) == null)
      {
    		compareResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(vipJdoRight)));
      }
      else if (jdoGetlastModifiedBy_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
      }
      else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "lastModifiedBy");
    		compareResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(vipJdoRight)));
      }
    }
  	
  	// description
  	if (jdoGetdescription_(this) != null || jdoGetdescription_(vipJdoRight) != null)
    {
      if (jdoGetdescription_(this) == null)
      {
    		compareResults.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(vipJdoRight)));
      }
      else if (jdoGetdescription_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
      }
      else if (!jdoGetdescription_(this).equals(jdoGetdescription_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "description");
    		compareResults.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(vipJdoRight)));
      }
    }
  	
  	// cmdbSource
  	if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(vipJdoRight) != null)
    {
      if (jdoGetcmdbSource_(this) == null)
      {
    		compareResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(vipJdoRight)));
      }
      else if (jdoGetcmdbSource_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
      }
      else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "cmdbSource");
    		compareResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(vipJdoRight)));
      }
    }
  	
  	// createdBy
  	if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(vipJdoRight) != null)
    {
      if (jdoGetcreatedBy_(this) == null)
      {
    		compareResults.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(vipJdoRight)));
      }
      else if (jdoGetcreatedBy_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
      }
      else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "createdBy");
    		compareResults.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(vipJdoRight)));
      }
    }
  	
  	// guid
  	if (jdoGetguid_(this) != null || jdoGetguid_(vipJdoRight) != null)
    {
      if (jdoGetguid_(this) == null)
      {
    		compareResults.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(vipJdoRight)));
      }
      else if (jdoGetguid_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
      }
      else if (!jdoGetguid_(this).equals(jdoGetguid_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "guid");
    		compareResults.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(vipJdoRight)));
      }
    }
  	
  	// adminState
  	if (jdoGetadminState_(this) != null || jdoGetadminState_(vipJdoRight) != null)
    {
      if (jdoGetadminState_(this) == null)
      {
    		compareResults.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(vipJdoRight)));
      }
      else if (jdoGetadminState_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
      }
      else if (!jdoGetadminState_(this).equals(jdoGetadminState_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "adminState");
    		compareResults.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(vipJdoRight)));
      }
    }
  	
  	// sourceToken
  	if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(vipJdoRight) != null)
    {
      if (jdoGetsourceToken_(this) == null)
      {
    		compareResults.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(vipJdoRight)));
      }
      else if (jdoGetsourceToken_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
      }
      else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "sourceToken");
    		compareResults.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(vipJdoRight)));
      }
    }
  	
  	// label
  	if (jdoGetlabel_(this) != null || jdoGetlabel_(vipJdoRight) != null)
    {
      if (jdoGetlabel_(this) == null)
      {
    		compareResults.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(vipJdoRight)));
      }
      else if (jdoGetlabel_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
      }
      else if (!jdoGetlabel_(this).equals(jdoGetlabel_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "label");
    		compareResults.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(vipJdoRight)));
      }
    }
  	
  	// bidiFormat
  	if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(vipJdoRight) != null)
    {
      if (jdoGetbidiFormat_(this) == null)
      {
    		compareResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(vipJdoRight)));
      }
      else if (jdoGetbidiFormat_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
      }
      else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "bidiFormat");
    		compareResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(vipJdoRight)));
      }
    }
  	
  	// lastModifiedTime
  	if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(vipJdoRight) != null)
    {
      if (jdoGetlastModifiedTime_(this) == null)
      {
    		compareResults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(vipJdoRight)));
      }
      else if (jdoGetlastModifiedTime_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
      }
      else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "lastModifiedTime");
    		compareResults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(vipJdoRight)));
      }
    }
  	
  	return compareResults;
	}

	@Override
	public boolean versionedJdoExists(TopologyActionContext actionContext) 
	{
	    // Look for a versioned object with the same guid in the database.
	    String jdoqlFilter = "guid_ == guidParam && version_ != 0";
	    // Looks for any stored record with this guid under a version other than 0. The version of
	    // this instance plays no part, and one hit is enough for true.
	    String jdoqlParams = "java.lang.String guidParam";
	    List queryParamList = new Vector();
	    queryParamList.add(jdoGetguid_(this));
	    Object jdoInDatabaseVersioned = runQuerySingle(jdoqlFilter, jdoqlParams, queryParamList, VipJdo.class, actionContext.getPersistenceManager(), true);
	    if (jdoInDatabaseVersioned != null)
	    {
	    	return true;
	     }
	    return false;
	}

	// Resolves a class by name, rethrowing a missing class as NoClassDefFoundError.
	static Class class$(String s)
	{
	    // Resolves a class by name for the lazy caches. A missing class becomes
	    // NoClassDefFoundError, an Error, so VipJdo's static initialisation fails.
	    try
	    {
	        return Class.forName(s);
	    }
	    catch (ClassNotFoundException e)
	    {
	        throw new NoClassDefFoundError(e.getMessage());
	    }
	}

	/* PersistenceCapable Methods */
   public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // Creates a hollow instance owned by sm. LOAD_REQUIRED makes the checked accessors ask the
        // state manager, and the pk is copied from the object id so that the instance knows its
        // key.
        VipJdo result = new VipJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // Same as above, but without copying a key.
        VipJdo result = new VipJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        return result;
    }
    
    protected static int jdoGetManagedFieldCount() {
        // Must equal the length of jdoFieldNames, jdoFieldTypes and jdoFieldFlags, which each hold
        // 30 entries.
        return 30;
    }
    
    public void jdoReplaceField(int i) {
      // The state manager pushes a value for absolute field number i. Numbers below the inherited
      // count are rejected, and the remainder selects the field in jdoFieldNames order; for
      // example, i = 21 loads pk_.
      int inheritedFieldCount = jdoInheritedFieldCount;
        if (i < inheritedFieldCount) { throw new IllegalArgumentException(); }
      i -= inheritedFieldCount;
        switch(i) {
        case 0: CDMSource_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 1: IMask_ = (IpAddressJdo)jdoStateManager.replacingObjectField(this, i+inheritedFieldCount); return;
        case 2: adminState_ = (Integer)jdoStateManager.replacingObjectField(this, i+inheritedFieldCount); return;
        case 3: attrPrios_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 4: bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this, i+inheritedFieldCount); return;
        case 5: bidiFormat_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 6: cmdbSource_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 7: contextIp_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 8: createdBy_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 9: deleted_ = jdoStateManager.replacingBooleanField(this, i+inheritedFieldCount); return;
        case 10: description_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 11: displayName_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 12: extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this, i+inheritedFieldCount); return;
        case 13: guid_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 14: ipInterface_ = (IpInterfaceJdo)jdoStateManager.replacingObjectField(this, i+inheritedFieldCount); return;
        case 15: label_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 16: lastModifiedBy_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 17: lastModifiedTime_ = (java.lang.Long)jdoStateManager.replacingObjectField(this, i+inheritedFieldCount); return;
        case 18: managedSystemName_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 19: objectType_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 20: parentVip_ = (VipFunctionJdo)jdoStateManager.replacingObjectField(this, i+inheritedFieldCount); return;
        case 21: pk_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 22: priority_ = jdoStateManager.replacingIntField(this, i+inheritedFieldCount); return;
        case 23: roles_ = (List)jdoStateManager.replacingObjectField(this, i+inheritedFieldCount); return;
        case 24: runId_ = jdoStateManager.replacingLongField(this, i+inheritedFieldCount); return;
        case 25: sourceToken_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 26: version_ = jdoStateManager.replacingLongField(this, i+inheritedFieldCount); return;
        case 27: vipAddress_ = (IpAddressJdo)jdoStateManager.replacingObjectField(this, i+inheritedFieldCount); return;
        case 28: vipNetmask_ = (IpAddressJdo)jdoStateManager.replacingObjectField(this, i+inheritedFieldCount); return;
        case 29: virtualServices_ = (List)jdoStateManager.replacingObjectField(this, i+inheritedFieldCount); return;
       default: throw new IllegalArgumentException();
        }
    }
    
    public void jdoReplaceFields(int[] argFieldNumbers) {
        // Loads each listed field in the order given; any unknown number aborts with
        // IllegalArgumentException partway through.
        for (int i = 0; i < argFieldNumbers.length; i++)
            jdoReplaceField(argFieldNumbers[i]);
    }

	public void jdoProvideField(int i) {
        // Reverse direction: hands the current value of field i to the state manager, using the
        // same numbering as jdoReplaceField.
        int inheritedFieldCount = jdoInheritedFieldCount;
        if (i < inheritedFieldCount)
            throw new IllegalArgumentException();
        i -= inheritedFieldCount;
        switch (i) {
          case 0: jdoStateManager.providedStringField(this, i + inheritedFieldCount, CDMSource_); return;
          case 1: jdoStateManager.providedObjectField(this, i + inheritedFieldCount, IMask_); return;
          case 2: jdoStateManager.providedObjectField(this, i + inheritedFieldCount, adminState_); return;
          case 3: jdoStateManager.providedStringField(this, i + inheritedFieldCount, attrPrios_); return;
          case 4: jdoStateManager.providedObjectField(this, i + inheritedFieldCount, bidiFlag_); return;
          case 5: jdoStateManager.providedStringField(this, i + inheritedFieldCount, bidiFormat_); return;
          case 6: jdoStateManager.providedStringField(this, i + inheritedFieldCount, cmdbSource_); return;
          case 7: jdoStateManager.providedStringField(this, i + inheritedFieldCount, contextIp_); return;
          case 8: jdoStateManager.providedStringField(this, i + inheritedFieldCount, createdBy_); return;
          case 9: jdoStateManager.providedBooleanField(this, i + inheritedFieldCount, deleted_); return;
          case 10: jdoStateManager.providedStringField(this, i + inheritedFieldCount, description_); return;
          case 11: jdoStateManager.providedStringField(this, i + inheritedFieldCount, displayName_); return;
          case 12: jdoStateManager.providedObjectField(this, i + inheritedFieldCount, extendedAttributes_); return;
          case 13: jdoStateManager.providedStringField(this, i + inheritedFieldCount, guid_); return;
          case 14: jdoStateManager.providedObjectField(this, i + inheritedFieldCount, ipInterface_); return;
          case 15: jdoStateManager.providedStringField(this, i + inheritedFieldCount, label_); return;
          case 16: jdoStateManager.providedStringField(this, i + inheritedFieldCount, lastModifiedBy_); return;
          case 17: jdoStateManager.providedObjectField(this, i + inheritedFieldCount, lastModifiedTime_); return;
          case 18: jdoStateManager.providedStringField(this, i + inheritedFieldCount, managedSystemName_); return;
          case 19: jdoStateManager.providedStringField(this, i + inheritedFieldCount, objectType_); return;
          case 20: jdoStateManager.providedObjectField(this, i + inheritedFieldCount, parentVip_); return;
          case 21: jdoStateManager.providedStringField(this, i + inheritedFieldCount, pk_); return;
          case 22: jdoStateManager.providedIntField(this, i + inheritedFieldCount, priority_); return;
          case 23: jdoStateManager.providedObjectField(this, i + inheritedFieldCount, roles_); return;
          case 24: jdoStateManager.providedLongField(this, i + inheritedFieldCount, runId_); return;
          case 25: jdoStateManager.providedStringField(this, i + inheritedFieldCount, sourceToken_); return;
          case 26: jdoStateManager.providedLongField(this, i + inheritedFieldCount, version_); return;
          case 27: jdoStateManager.providedObjectField(this, i + inheritedFieldCount, vipAddress_); return;
          case 28: jdoStateManager.providedObjectField(this, i + inheritedFieldCount, vipNetmask_); return;
          case 29: jdoStateManager.providedObjectField(this, i + inheritedFieldCount, virtualServices_); return;
          default: throw new IllegalArgumentException();
        }
    }
    
    public void jdoProvideFields(int[] argFieldNumbers) {
        for (int i = 0; i < argFieldNumbers.length; i++)
            jdoProvideField(argFieldNumbers[i]);
    }

    protected void jdoCopyField(VipJdo obj, int index) {
        // Copies field values directly from another instance without involving the state manager;
        // jdoCopyFields is its only caller here.
        int inheritedFieldCount = jdoInheritedFieldCount;
        if (index < inheritedFieldCount) throw new IllegalArgumentException();
        index -= inheritedFieldCount;
        switch (index) {
            case 0: CDMSource_ = obj.CDMSource_; break;
            case 1: IMask_ = obj.IMask_; break;
            case 2: adminState_ = obj.adminState_; break;
            case 3: attrPrios_ = obj.attrPrios_; break;
            case 4: bidiFlag_ = obj.bidiFlag_; break;
            case 5: bidiFormat_ = obj.bidiFormat_; break;
            case 6: cmdbSource_ = obj.cmdbSource_; break;
            case 7: contextIp_ = obj.contextIp_; break;
            case 8: createdBy_ = obj.createdBy_; break;
            case 9: deleted_ = obj.deleted_; break;
            case 10: description_ = obj.description_; break;
            case 11: displayName_ = obj.displayName_; break;
            case 12: extendedAttributes_ = obj.extendedAttributes_; break;
            case 13: guid_ = obj.guid_; break;
            case 14: ipInterface_ = obj.ipInterface_; break;
            case 15: label_ = obj.label_; break;
            case 16: lastModifiedBy_ = obj.lastModifiedBy_; break;
            case 17: lastModifiedTime_ = obj.lastModifiedTime_; break;
            case 18: managedSystemName_ = obj.managedSystemName_; break;
            case 19: objectType_ = obj.objectType_; break;
            case 20: parentVip_ = obj.parentVip_; break;
            case 21: pk_ = obj.pk_; break;
            case 22: priority_ = obj.priority_; break;
            case 23: roles_ = obj.roles_; break;
            case 24: runId_ = obj.runId_; break;
            case 25: sourceToken_ = obj.sourceToken_; break;
            case 26: version_ = obj.version_; break;
            case 27: vipAddress_ = obj.vipAddress_; break;
            case 28: vipNetmask_ = obj.vipNetmask_; break;
            case 29: virtualServices_ = obj.virtualServices_; break;
           default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] argFieldNumbers) {
        VipJdo other = (VipJdo)obj;
        // Copying is allowed only between instances managed by the same state manager, and that
        // manager must be non-null.
        if (other.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < argFieldNumbers.length; i++) {
            jdoCopyField(other, argFieldNumbers[i]);
        }
    }

    public javax.jdo.PersistenceManager jdoGetPersistenceManager() {
        // A transient instance reports no persistence manager, and getDisplayName relies on that
        // to skip the store update.
        return (jdoStateManager == null) ? null : jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        return jdoStateManager == null ? null : jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        return jdoStateManager == null ? null : jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        // An unmanaged instance is never deleted as far as JDO is concerned; the soft-delete flag
        // deleted_ is a separate matter.
        return jdoStateManager == null ? false : jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        return jdoStateManager == null ? false : jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        return jdoStateManager == null ? false : jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        return jdoStateManager == null ? false : jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        return jdoStateManager == null ? false : jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize() {
        // Lets the state manager load fields before Java serialization; writeObject calls this
        // first.
        if (jdoStateManager == null) return;
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String argFieldName) {
        // Marks a field changed by name; the call is ignored while the instance is unmanaged.
        if (jdoStateManager == null) return;
        jdoStateManager.makeDirty(this, argFieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) return;
        // Refreshes the access flags that the checked accessors test.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    public synchronized void jdoReplaceStateManager(StateManager argSM)
            throws java.lang.SecurityException {
        // An owned instance lets its current state manager decide the handover. Only an unowned
        // instance checks JDOPermission.SET_STATE_MANAGER, and only when a security manager is
        // installed. The method is synchronized so two managers cannot claim the instance at once.
        if (jdoStateManager != null) {
            jdoStateManager = jdoStateManager.replacingStateManager(this, argSM);
            return;
        }
        SecurityManager sec = System.getSecurityManager();
        if (sec != null)
            sec.checkPermission(javax.jdo.spi.JDOPermission.SET_STATE_MANAGER);
        jdoStateManager = argSM;
    }

	public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fs, Object argObjectId) {
		VipJdoKey tmpObjectId = (VipJdoKey)argObjectId;
		// The key consists of pk_ alone; 21 is pk_'s position in jdoFieldNames, plus the inherited
		// count of 0.
		tmpObjectId.pk_ = (java.lang.String)fs.fetchStringField(21 + jdoInheritedFieldCount);
	}

	public void jdoCopyKeyFieldsToObjectId(Object objid) {
		VipJdoKey o = (VipJdoKey)objid;
		int inheritedFieldCount = jdoInheritedFieldCount;
		// Copies this instance's pk_ into the key directly, without going through the state
		// manager.
		o.pk_ = this.pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer fc, Object argObjectId) {
		VipJdoKey tmpObjectId = (VipJdoKey)argObjectId;
		// Stores the key's pk_ into field 21 through the consumer.
		fc.storeStringField(21 + jdoInheritedFieldCount, tmpObjectId.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object argObjectId) {
		VipJdoKey tmpObjectId = (VipJdoKey)argObjectId;
		// Used by jdoNewInstance(sm, oid) to give a new hollow instance its pk.
		pk_ = tmpObjectId.pk_;
	}

	public Object jdoNewObjectIdInstance(String argObjectId) {
		// Passes the string form to VipJdoKey's string constructor.
		return new VipJdoKey(argObjectId);
	}
	public Object jdoNewObjectIdInstance() {
		return new VipJdoKey();
	}


/* JDO Field Methods */
  public static final java.lang.String jdoGetCDMSource_(VipJdo argThis) {
  	// Read path for checked fields: the field is read directly when jdoFlags is READ_OK or
  	// READ_WRITE_OK, when the instance is unmanaged, or when the field is loaded. Otherwise the
  	// state manager supplies the value and is given the current one. Field number 0 + 0 is
  	// CDMSource_'s position.
  	if (argThis.jdoFlags <= READ_WRITE_OK) { return argThis.CDMSource_; }
  	if (argThis.jdoStateManager == null) { return argThis.CDMSource_; }
  	if (argThis.jdoStateManager.isLoaded(argThis, jdoInheritedFieldCount + 0)) { return argThis.CDMSource_; }
  	return (java.lang.String)argThis.jdoStateManager.getStringField(argThis, jdoInheritedFieldCount + 0, argThis.CDMSource_);
   }

  public static final void jdoSetCDMSource_(VipJdo argThis, java.lang.String argValue) {
  	// Write path for checked fields: only READ_WRITE_OK or an unmanaged instance writes the field
  	// directly. Otherwise the state manager receives the old and new values.
  	if (argThis.jdoFlags == READ_WRITE_OK) { argThis.CDMSource_ = argValue; return; }
  	if (argThis.jdoStateManager == null) { argThis.CDMSource_ = argValue; return; }
  	argThis.jdoStateManager.setStringField(argThis, jdoInheritedFieldCount + 0, argThis.CDMSource_, argValue);
  	return;
  }

  public static final com.seldelor.topomgr.jdo.topology.net.IpAddressJdo jdoGetIMask_(VipJdo argThis) {
  	// Mediated field: there is no jdoFlags shortcut, so a managed instance always asks the state
  	// manager unless the field is loaded.
  	if (argThis.jdoStateManager == null) { return argThis.IMask_; }
  	if (argThis.jdoStateManager.isLoaded(argThis, jdoInheritedFieldCount + 1)) { return argThis.IMask_; }
  	return (com.seldelor.topomgr.jdo.topology.net.IpAddressJdo)argThis.jdoStateManager.getObjectField(argThis, jdoInheritedFieldCount + 1, argThis.IMask_);
   }

  public static final void jdoSetIMask_(VipJdo argThis, com.seldelor.topomgr.jdo.topology.net.IpAddressJdo argValue) {
  	// Every write to a mediated field on a managed instance goes through the state manager,
  	// whatever jdoFlags holds.
  	if (argThis.jdoStateManager == null) { argThis.IMask_ = argValue; return; }
  	argThis.jdoStateManager.setObjectField(argThis, jdoInheritedFieldCount + 1, argThis.IMask_, argValue);
  	return;
  }

  public static final java.lang.Integer jdoGetadminState_(VipJdo argThis) {
  	if (argThis.jdoFlags <= READ_WRITE_OK) { return argThis.adminState_; }
  	if (argThis.jdoStateManager == null) { return argThis.adminState_; }
  	if (argThis.jdoStateManager.isLoaded(argThis, jdoInheritedFieldCount + 2)) { return argThis.adminState_; }
  	return (java.lang.Integer)argThis.jdoStateManager.getObjectField(argThis, jdoInheritedFieldCount + 2, argThis.adminState_);
   }

  public static final void jdoSetadminState_(VipJdo argThis, java.lang.Integer argValue) {
  	if (argThis.jdoFlags == READ_WRITE_OK) { argThis.adminState_ = argValue; return; }
  	if (argThis.jdoStateManager == null) { argThis.adminState_ = argValue; return; }
  	argThis.jdoStateManager.setObjectField(argThis, jdoInheritedFieldCount + 2, argThis.adminState_, argValue);
  	return;
  }

  public static final java.lang.String jdoGetattrPrios_(VipJdo argThis) {
  	// attrPrios_ is a checked field, so on a fully loaded instance updateJdoByObj's parsing reads
  	// it without a state-manager call.
  	if (argThis.jdoFlags <= READ_WRITE_OK) { return argThis.attrPrios_; }
  	if (argThis.jdoStateManager == null) { return argThis.attrPrios_; }
  	if (argThis.jdoStateManager.isLoaded(argThis, jdoInheritedFieldCount + 3)) { return argThis.attrPrios_; }
  	return (java.lang.String)argThis.jdoStateManager.getStringField(argThis, jdoInheritedFieldCount + 3, argThis.attrPrios_);
   }

  public static final void jdoSetattrPrios_(VipJdo argThis, java.lang.String argValue) {
  	if (argThis.jdoFlags == READ_WRITE_OK) { argThis.attrPrios_ = argValue; return; }
  	if (argThis.jdoStateManager == null) { argThis.attrPrios_ = argValue; return; }
  	argThis.jdoStateManager.setStringField(argThis, jdoInheritedFieldCount + 3, argThis.attrPrios_, argValue);
  	return;
  }

  public static final java.lang.Integer jdoGetbidiFlag_(VipJdo argThis) {
  	if (argThis.jdoFlags <= READ_WRITE_OK) { return argThis.bidiFlag_; }
  	if (argThis.jdoStateManager == null) { return argThis.bidiFlag_; }
  	if (argThis.jdoStateManager.isLoaded(argThis, jdoInheritedFieldCount + 4)) { return argThis.bidiFlag_; }
  	return (java.lang.Integer)argThis.jdoStateManager.getObjectField(argThis, jdoInheritedFieldCount + 4, argThis.bidiFlag_);
   }

  public static final void jdoSetbidiFlag_(VipJdo argThis, java.lang.Integer argValue) {
  	if (argThis.jdoFlags == READ_WRITE_OK) { argThis.bidiFlag_ = argValue; return; }
  	if (argThis.jdoStateManager == null) { argThis.bidiFlag_ = argValue; return; }
  	argThis.jdoStateManager.setObjectField(argThis, jdoInheritedFieldCount + 4, argThis.bidiFlag_, argValue);
  	return;
  }

  public static final java.lang.String jdoGetbidiFormat_(VipJdo argThis) {
  	if (argThis.jdoFlags <= READ_WRITE_OK) { return argThis.bidiFormat_; }
  	if (argThis.jdoStateManager == null) { return argThis.bidiFormat_; }
  	if (argThis.jdoStateManager.isLoaded(argThis, jdoInheritedFieldCount + 5)) { return argThis.bidiFormat_; }
  	return (java.lang.String)argThis.jdoStateManager.getStringField(argThis, jdoInheritedFieldCount + 5, argThis.bidiFormat_);
   }

  public static final void jdoSetbidiFormat_(VipJdo argThis, java.lang.String argValue) {
  	if (argThis.jdoFlags == READ_WRITE_OK) { argThis.bidiFormat_ = argValue; return; }
  	if (argThis.jdoStateManager == null) { argThis.bidiFormat_ = argValue; return; }
  	argThis.jdoStateManager.setStringField(argThis, jdoInheritedFieldCount + 5, argThis.bidiFormat_, argValue);
  	return;
  }

  public static final java.lang.String jdoGetcmdbSource_(VipJdo argThis) {
  	if (argThis.jdoFlags <= READ_WRITE_OK) { return argThis.cmdbSource_; }
  	if (argThis.jdoStateManager == null) { return argThis.cmdbSource_; }
  	if (argThis.jdoStateManager.isLoaded(argThis, jdoInheritedFieldCount + 6)) { return argThis.cmdbSource_; }
  	return (java.lang.String)argThis.jdoStateManager.getStringField(argThis, jdoInheritedFieldCount + 6, argThis.cmdbSource_);
   }

  public static final void jdoSetcmdbSource_(VipJdo argThis, java.lang.String argValue) {
  	if (argThis.jdoFlags == READ_WRITE_OK) { argThis.cmdbSource_ = argValue; return; }
  	if (argThis.jdoStateManager == null) { argThis.cmdbSource_ = argValue; return; }
  	argThis.jdoStateManager.setStringField(argThis, jdoInheritedFieldCount + 6, argThis.cmdbSource_, argValue);
  	return;
  }

	public static final String jdoGetcontextIp_(VipJdo vip)
	{
	    // Same read path as the other checked fields, written with 0 in place of READ_WRITE_OK, so
	    // any jdoFlags at or below 0 reads directly.
	    if (vip.jdoFlags <= 0)
	      return vip.contextIp_;
	    StateManager stateManager = vip.jdoStateManager;
	    if (stateManager == null)
	      return vip.contextIp_;
	    if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 7))
	      return vip.contextIp_;
	    return stateManager.getStringField(vip, jdoInheritedFieldCount + 7, vip.contextIp_);
	  }

	public static final void jdoSetcontextIp_(VipJdo vip, String value)
	  {
	    // Only a jdoFlags value of exactly 0 writes directly; LOAD_REQUIRED or READ_OK sends the
	    // write through the state manager.
	    if (vip.jdoFlags == 0)
	    {
	      vip.contextIp_ = value;
	      return;
	    }
	    StateManager stateManager = vip.jdoStateManager;
	    if (stateManager == null)
	    {
	      vip.contextIp_ = value;
	      return;
	    }
	    stateManager.setStringField(vip, jdoInheritedFieldCount + 7, vip.contextIp_, value);
	  }

	public static final String jdoGetcreatedBy_(VipJdo vip)
	  {
	    if (vip.jdoFlags <= 0)
	      return vip.createdBy_;
	    StateManager stateManager = vip.jdoStateManager;
	    if (stateManager == null)
	      return vip.createdBy_;
	    if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 8))
	      return vip.createdBy_;
	    return stateManager.getStringField(vip, jdoInheritedFieldCount + 8, vip.createdBy_);
	  }

	public static final void jdoSetcreatedBy_(VipJdo vip, String value)
	  {
	    if (vip.jdoFlags == 0)
	    {
	      vip.createdBy_ = value;
	      return;
	    }
	    StateManager stateManager = vip.jdoStateManager;
	    if (stateManager == null)
	    {
	      vip.createdBy_ = value;
	      return;
	    }
	    stateManager.setStringField(vip, jdoInheritedFieldCount + 8, vip.createdBy_, value);
	  }

	public static final boolean jdoGetdeleted_(VipJdo vip)
    {
        // deleted_ is read through the same checked path, so a hollow instance may load it before
        // persistJdo tests it.
        if (vip.jdoFlags <= 0)
          return vip.deleted_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.deleted_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 9))
          return vip.deleted_;
        return stateManager.getBooleanField(vip, jdoInheritedFieldCount + 9, vip.deleted_);
    }

	public static final void jdoSetdeleted_(VipJdo vip, boolean value)
    {
        if (vip.jdoFlags == 0)
        {
          vip.deleted_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.deleted_ = value;
          return;
        }
        stateManager.setBooleanField(vip, jdoInheritedFieldCount + 9, vip.deleted_, value);
    }
    
    public static final String jdoGetdescription_(VipJdo vip)
      {
        if (vip.jdoFlags <= 0)
          return vip.description_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.description_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 10))
          return vip.description_;
        return stateManager.getStringField(vip, jdoInheritedFieldCount + 10, vip.description_);
      }

	public static final void jdoSetdescription_(VipJdo vip, String value)
      {
        if (vip.jdoFlags == 0)
        {
          vip.description_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.description_ = value;
          return;
        }
        stateManager.setStringField(vip, jdoInheritedFieldCount + 10, vip.description_, value);
      }
    
    public static final String jdoGetdisplayName_(VipJdo vip)
    {
        if (vip.jdoFlags <= 0)
          return vip.displayName_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.displayName_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 11))
          return vip.displayName_;
        return stateManager.getStringField(vip, jdoInheritedFieldCount + 11, vip.displayName_);
    }

	public static final void jdoSetdisplayName_(VipJdo vip, String value)
    {
        if (vip.jdoFlags == 0)
        {
          vip.displayName_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.displayName_ = value;
          return;
        }
        stateManager.setStringField(vip, jdoInheritedFieldCount + 11, vip.displayName_, value);
    }
    
    public static final byte[] jdoGetextendedAttributes_(VipJdo vip)
      {
        // Mediated read of the byte array; the stored reference itself is returned.
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.extendedAttributes_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 12))
          return vip.extendedAttributes_;
        return (byte[])stateManager.getObjectField(vip, jdoInheritedFieldCount + 12, vip.extendedAttributes_);
      }

	public static final void jdoSetextendedAttributes_(VipJdo vip, byte[] value)
      {
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.extendedAttributes_ = value;
          return;
        }
        stateManager.setObjectField(vip, jdoInheritedFieldCount + 12, vip.extendedAttributes_, value);
      }
    
    public static final String jdoGetguid_(VipJdo vip)
    {
        // guid_ is an ordinary checked field, not the JDO key; identity comes from pk_.
        if (vip.jdoFlags <= 0)
          return vip.guid_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.guid_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 13))
          return vip.guid_;
        return stateManager.getStringField(vip, jdoInheritedFieldCount + 13, vip.guid_);
    }

	public static final void jdoSetguid_(VipJdo vip, String value)
    {
        if (vip.jdoFlags == 0)
        {
          vip.guid_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.guid_ = value;
          return;
        }
        stateManager.setStringField(vip, jdoInheritedFieldCount + 13, vip.guid_, value);
    }
    
    public static final IpInterfaceJdo jdoGetipInterface_(VipJdo vip)
      {
        // Mediated read of the interface reference; field number 14.
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.ipInterface_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 14))
          return vip.ipInterface_;
        return (IpInterfaceJdo)stateManager.getObjectField(vip, jdoInheritedFieldCount + 14, vip.ipInterface_);
      }

	public static final void jdoSetipInterface_(VipJdo vip, IpInterfaceJdo value)
      {
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.ipInterface_ = value;
          return;
        }
        stateManager.setObjectField(vip, jdoInheritedFieldCount + 14, vip.ipInterface_, value);
      }
    
    public static final String jdoGetlabel_(VipJdo vip)
    {
        if (vip.jdoFlags <= 0)
          return vip.label_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.label_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 15))
          return vip.label_;
        return stateManager.getStringField(vip, jdoInheritedFieldCount + 15, vip.label_);
    }

	public static final void jdoSetlabel_(VipJdo vip, String value)
    {
        if (vip.jdoFlags == 0)
        {
          vip.label_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.label_ = value;
          return;
        }
        stateManager.setStringField(vip, jdoInheritedFieldCount + 15, vip.label_, value);
    }
    
    public static final String jdoGetlastModifiedBy_(VipJdo vip)
    {
        if (vip.jdoFlags <= 0)
          return vip.lastModifiedBy_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.lastModifiedBy_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 16))
          return vip.lastModifiedBy_;
        return stateManager.getStringField(vip, jdoInheritedFieldCount + 16, vip.lastModifiedBy_);
    }

	public static final void jdoSetlastModifiedBy_(VipJdo vip, String value)
    {
        if (vip.jdoFlags == 0)
        {
          vip.lastModifiedBy_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.lastModifiedBy_ = value;
          return;
        }
        stateManager.setStringField(vip, jdoInheritedFieldCount + 16, vip.lastModifiedBy_, value);
    }
    
    public static final Long jdoGetlastModifiedTime_(VipJdo vip)
      {
        // Returns the boxed value, so callers that must tolerate an unset time use this accessor
        // rather than getLastModifiedTime.
        if (vip.jdoFlags <= 0)
          return vip.lastModifiedTime_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.lastModifiedTime_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 17))
          return vip.lastModifiedTime_;
        return (Long)stateManager.getObjectField(vip, jdoInheritedFieldCount + 17, vip.lastModifiedTime_);
      }

	public static final void jdoSetlastModifiedTime_(VipJdo vip, Long value)
      {
        if (vip.jdoFlags == 0)
        {
          vip.lastModifiedTime_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.lastModifiedTime_ = value;
          return;
        }
        stateManager.setObjectField(vip, jdoInheritedFieldCount + 17, vip.lastModifiedTime_, value);
      }
    
    public static final String jdoGetmanagedSystemName_(VipJdo vip)
    {
        if (vip.jdoFlags <= 0)
          return vip.managedSystemName_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.managedSystemName_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 18))
          return vip.managedSystemName_;
        return stateManager.getStringField(vip, jdoInheritedFieldCount + 18, vip.managedSystemName_);
    }

	public static final void jdoSetmanagedSystemName_(VipJdo vip, String value)
    {
        if (vip.jdoFlags == 0)
        {
          vip.managedSystemName_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.managedSystemName_ = value;
          return;
        }
        stateManager.setStringField(vip, jdoInheritedFieldCount + 18, vip.managedSystemName_, value);
    }
    
    
    public static final String jdoGetobjectType_(VipJdo vip)
    {
        if (vip.jdoFlags <= 0)
          return vip.objectType_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.objectType_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 19))
          return vip.objectType_;
        return stateManager.getStringField(vip, jdoInheritedFieldCount + 19, vip.objectType_);
    }

	public static final void jdoSetobjectType_(VipJdo vip, String value)
    {
        if (vip.jdoFlags == 0)
        {
          vip.objectType_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.objectType_ = value;
          return;
        }
        stateManager.setStringField(vip, jdoInheritedFieldCount + 19, vip.objectType_, value);
    }
    
    public static final VipFunctionJdo jdoGetparentVip_(VipJdo vip)
      {
        // Mediated read of the parent; sameJdo and copyJdo use this accessor rather than
        // getParent, so an unset parent gives null instead of an exception.
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.parentVip_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 20))
          return vip.parentVip_;
        return (VipFunctionJdo)stateManager.getObjectField(vip, jdoInheritedFieldCount + 20, vip.parentVip_);
      }

	public static final void jdoSetparentVip_(VipJdo vip, VipFunctionJdo value)
      {
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.parentVip_ = value;
          return;
        }
        stateManager.setObjectField(vip, jdoInheritedFieldCount + 20, vip.parentVip_, value);
      }
    
    // the primary key is always read directly from the field
    public static final String jdoGetpk_(VipJdo vip){
	    // pk_ has no MEDIATE_READ or CHECK_READ flag, so it is read straight from the field even
	    // on a hollow instance. jdoNewInstance and jdoCopyKeyFieldsFromObjectId fill it before
	    // use.
	    return vip.pk_;
	}

	public static final void jdoSetpk_(VipJdo vip, String value){
	    // Writes on a managed instance go through the state manager whatever jdoFlags holds,
	    // matching pk_'s MEDIATE_WRITE flag.
	    if (vip.jdoStateManager == null)
	    {
	      vip.pk_ = value;
	      return;
	    }
	    vip.jdoStateManager.setStringField(vip, jdoInheritedFieldCount + 21, vip.pk_, value);
	}
    
    public static final int jdoGetpriority_(VipJdo vip)
    {
        // The priority that persistJdo compares against the request's priority is read through
        // this checked path.
        if (vip.jdoFlags <= 0)
          return vip.priority_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.priority_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 22))
          return vip.priority_;
        return stateManager.getIntField(vip, jdoInheritedFieldCount + 22, vip.priority_);
    }

	public static final void jdoSetpriority_(VipJdo vip, int value)
    {
        if (vip.jdoFlags == 0)
        {
          vip.priority_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.priority_ = value;
          return;
        }
        stateManager.setIntField(vip, jdoInheritedFieldCount + 22, vip.priority_, value);
    }
    
    public static final List jdoGetroles_(VipJdo vip)
      {
        StateManager stateManager = vip.jdoStateManager;
        // Mediated read of the role list at field number 23.
        if (stateManager == null)
          return vip.roles_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 23))
          return vip.roles_;
        return (List)stateManager.getObjectField(vip, jdoInheritedFieldCount + 23, vip.roles_);
      }

	public static final void jdoSetroles_(VipJdo vip, List value)
      {
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.roles_ = value;
          return;
        }
        stateManager.setObjectField(vip, jdoInheritedFieldCount + 23, vip.roles_, value);
      }
    
    public static final long jdoGetrunId_(VipJdo vip)
    {
        // The run id compared in persistJdo is read through this checked path.
        if (vip.jdoFlags <= 0)
          return vip.runId_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.runId_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 24))
          return vip.runId_;
        return stateManager.getLongField(vip, jdoInheritedFieldCount + 24, vip.runId_);
    }

	public static final void jdoSetrunId_(VipJdo vip, long value)
    {
        if (vip.jdoFlags == 0)
        {
          vip.runId_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.runId_ = value;
          return;
        }
        stateManager.setLongField(vip, jdoInheritedFieldCount + 24, vip.runId_, value);
    }
    
    public static final String jdoGetsourceToken_(VipJdo vip)
    {
        if (vip.jdoFlags <= 0)
          return vip.sourceToken_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.sourceToken_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 25))
          return vip.sourceToken_;
        return stateManager.getStringField(vip, jdoInheritedFieldCount + 25, vip.sourceToken_);
    }

	public static final void jdoSetsourceToken_(VipJdo vip, String value)
    {
        if (vip.jdoFlags == 0)
        {
          vip.sourceToken_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.sourceToken_ = value;
          return;
        }
        stateManager.setStringField(vip, jdoInheritedFieldCount + 25, vip.sourceToken_, value);
    }
    
    public static final long jdoGetversion_(VipJdo vip)
    {
        // version_ is field 26 and is read through the checked path like the other primitive
        // fields.
        if (vip.jdoFlags <= 0)
          return vip.version_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.version_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 26))
          return vip.version_;
        return stateManager.getLongField(vip, jdoInheritedFieldCount + 26, vip.version_);
    }

	public static final void jdoSetversion_(VipJdo vip, long value)
    {
        if (vip.jdoFlags == 0)
        {
          vip.version_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.version_ = value;
          return;
        }
        stateManager.setLongField(vip, jdoInheritedFieldCount + 26, vip.version_, value);
    }
    
    public static final IpAddressJdo jdoGetvipAddress_(VipJdo vip)
      {
        // Mediated read of the key address at field number 27; sameJdo and similarJdo read the
        // address through this accessor.
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.vipAddress_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 27))
          return vip.vipAddress_;
        return (IpAddressJdo)stateManager.getObjectField(vip, jdoInheritedFieldCount + 27, vip.vipAddress_);
      }

	public static final void jdoSetvipAddress_(VipJdo vip, IpAddressJdo value)
      {
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.vipAddress_ = value;
          return;
        }
        stateManager.setObjectField(vip, jdoInheritedFieldCount + 27, vip.vipAddress_, value);
      }
    
    public static final IpAddressJdo jdoGetvipNetmask_(VipJdo vip)
      {
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.vipNetmask_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 28))
          return vip.vipNetmask_;
        return (IpAddressJdo)stateManager.getObjectField(vip, jdoInheritedFieldCount + 28, vip.vipNetmask_);
      }

	public static final void jdoSetvipNetmask_(VipJdo vip, IpAddressJdo value)
      {
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.vipNetmask_ = value;
          return;
        }
        stateManager.setObjectField(vip, jdoInheritedFieldCount + 28, vip.vipNetmask_, value);
      }
    
    public static final List jdoGetvirtualServices_(VipJdo vip)
      {
        // Mediated read of the child list at field number 29; removeJdoRefs and deleteJdoRefs hand
        // this list to the inherited helpers.
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.virtualServices_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 29))
          return vip.virtualServices_;
        return (List)stateManager.getObjectField(vip, jdoInheritedFieldCount + 29, vip.virtualServices_);
      }

	public static final void jdoSetvirtualServices_(VipJdo vip, List value)
      {
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.virtualServices_ = value;
          return;
        }
        stateManager.setObjectField(vip, jdoInheritedFieldCount + 29, vip.virtualServices_, value);
      }
    
    private void writeObject(ObjectOutputStream out) throws IOException 
	{		
		// The state manager gets a chance to load every field before defaultWriteObject, so a
		// hollow instance is written with its values. jdoStateManager and jdoFlags are transient
		// and are not written.
		jdoPreSerialize();	
		out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Reads the fields back as plain values. With jdoStateManager null and jdoFlags 0 after
		// reading, the copy behaves as an unmanaged object.
		in.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * This class never reports itself as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string ids are converted with String.valueOf and then handled like a string id.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
