package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.platform.model.topology.app.lotus.DomainCatalog;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a domain catalog. Each field has a static get/set pair that reads or writes
 * the field directly when no state manager is attached, and otherwise lets the state manager load
 * the value or record the change. Direct access to the public fields skips that tracking.
 */
public class DomainCatalogJdo
extends BaseJdo
implements DomainCatalog, PersistenceCapable
{

    // Field numbers passed to the state manager are offsets past this count.
    private static int jdoInheritedFieldCount;
    /**
     * Field numbers follow declaration order, from offset 7 for createdBy_ to offset 26 for
     * version_. If jdoInheritedFieldCount were 5, createdBy_ would be field 12 and version_ field
     * 31. Adding, removing or reordering fields shifts every number after that point, so all the
     * accessors must change together.
     */
    public String createdBy_;
    public boolean deleted_;
    public String description_;
    public String displayName_;
    public Integer enabled_;
    public byte[] extendedAttributes_;
    public String guid_;
    public String label_;
    public String lastModifiedBy_;
    public Long lastModifiedTime_;
    public String limitDomainCatalogingToFollowingServers_;
    public String managedSystemName_;
    public String objectType_;
    public DominoServerJdo parentDomainCatalog_;
    public String pk_;
    public int priority_;
    public List roles_;
    public long runId_;
    public String sourceToken_;
    public long version_;
    /**
     * Transient, so after deserialization it is null and every accessor falls back to plain field
     * access.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Under the JDO standard, 0 means the object may be read and written directly, a negative
     * value means it may only be read directly, and a positive value means the state manager must
     * load the field first. Being transient, it is 0 after deserialization.
     */
    protected transient byte jdoFlags;

    /**
     * This pattern is shared by every mediated getter. If the flags allow direct reads, or no
     * manager is attached, or the field is already loaded, the field itself is returned. Otherwise
     * the manager supplies the value and gets the current field value along with it.
     */
    public static final String jdoGetcreatedBy_(DomainCatalogJdo domaincatalogjdo)
    {
        // Uses <= 0 rather than == 0 because a negative flag still allows direct reads, even
        // though writes must go through the manager.
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.createdBy_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.createdBy_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 7))
            return domaincatalogjdo.createdBy_;
        else
            return (String)domaincatalogjdo.jdoStateManager.getStringField(domaincatalogjdo, jdoInheritedFieldCount + 7, domaincatalogjdo.createdBy_);
    }

    /**
     * This pattern is shared by every mediated setter. Only a flag of exactly 0 allows a direct
     * write. With a negative flag and an attached manager, the change goes to the manager so it
     * can be tracked.
     */
    public static final void jdoSetcreatedBy_(DomainCatalogJdo domaincatalogjdo, String createdBy)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.createdBy_ = createdBy;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.createdBy_ = createdBy;
        else
            domaincatalogjdo.jdoStateManager.setStringField(domaincatalogjdo, jdoInheritedFieldCount + 7, domaincatalogjdo.createdBy_, createdBy);
    }

    /**
     * Returns false when the field is unset and nothing needs loading, because the field is a
     * primitive and cannot hold null.
     */
    public static final boolean jdoGetdeleted_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.deleted_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.deleted_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 8))
            return domaincatalogjdo.deleted_;
        else
            return domaincatalogjdo.jdoStateManager.getBooleanField(domaincatalogjdo, jdoInheritedFieldCount + 8, domaincatalogjdo.deleted_);
    }

    public static final void jdoSetdeleted_(DomainCatalogJdo domaincatalogjdo, boolean deleted)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.deleted_ = deleted;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.deleted_ = deleted;
        else
            domaincatalogjdo.jdoStateManager.setBooleanField(domaincatalogjdo, jdoInheritedFieldCount + 8, domaincatalogjdo.deleted_, deleted);
    }

    public static final String jdoGetdescription_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.description_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.description_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 9))
            return domaincatalogjdo.description_;
        else
            return (String)domaincatalogjdo.jdoStateManager.getStringField(domaincatalogjdo, jdoInheritedFieldCount + 9, domaincatalogjdo.description_);
    }

    public static final void jdoSetdescription_(DomainCatalogJdo domaincatalogjdo, String description)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.description_ = description;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.description_ = description;
        else
            domaincatalogjdo.jdoStateManager.setStringField(domaincatalogjdo, jdoInheritedFieldCount + 9, domaincatalogjdo.description_, description);
    }

    public static final String jdoGetdisplayName_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.displayName_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.displayName_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 10))
            return domaincatalogjdo.displayName_;
        else
            return (String)domaincatalogjdo.jdoStateManager.getStringField(domaincatalogjdo, jdoInheritedFieldCount + 10, domaincatalogjdo.displayName_);
    }

    public static final void jdoSetdisplayName_(DomainCatalogJdo domaincatalogjdo, String displayName)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.displayName_ = displayName;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.displayName_ = displayName;
        else
            domaincatalogjdo.jdoStateManager.setStringField(domaincatalogjdo, jdoInheritedFieldCount + 10, domaincatalogjdo.displayName_, displayName);
    }

    public static final Integer jdoGetenabled_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.enabled_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.enabled_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 11))
            return domaincatalogjdo.enabled_;
        else
            return (Integer)domaincatalogjdo.jdoStateManager.getObjectField(domaincatalogjdo, jdoInheritedFieldCount + 11, domaincatalogjdo.enabled_);
    }

    public static final void jdoSetenabled_(DomainCatalogJdo domaincatalogjdo, Integer enabled)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.enabled_ = enabled;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.enabled_ = enabled;
        else
            domaincatalogjdo.jdoStateManager.setObjectField(domaincatalogjdo, jdoInheritedFieldCount + 11, domaincatalogjdo.enabled_, enabled);
    }

    /**
     * Unlike the scalar getters, this one never consults jdoFlags. When a manager is attached,
     * every read goes through the load check whatever the flag says.
     */
    public static final byte[] jdoGetextendedAttributes_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.extendedAttributes_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 12))
            return domaincatalogjdo.extendedAttributes_;
        else
            return (byte[])domaincatalogjdo.jdoStateManager.getObjectField(domaincatalogjdo, jdoInheritedFieldCount + 12, domaincatalogjdo.extendedAttributes_);
    }

    /**
     * Never consults jdoFlags either. With a manager attached, every write goes to the manager,
     * even when the flag is 0.
     */
    public static final void jdoSetextendedAttributes_(DomainCatalogJdo domaincatalogjdo, byte extendedAttributes[])
    {
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.extendedAttributes_ = extendedAttributes;
        else
            domaincatalogjdo.jdoStateManager.setObjectField(domaincatalogjdo, jdoInheritedFieldCount + 12, domaincatalogjdo.extendedAttributes_, extendedAttributes);
    }

    public static final String jdoGetguid_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.guid_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.guid_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 13))
            return domaincatalogjdo.guid_;
        else
            return (String)domaincatalogjdo.jdoStateManager.getStringField(domaincatalogjdo, jdoInheritedFieldCount + 13, domaincatalogjdo.guid_);
    }

    public static final void jdoSetguid_(DomainCatalogJdo domaincatalogjdo, String guid)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.guid_ = guid;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.guid_ = guid;
        else
            domaincatalogjdo.jdoStateManager.setStringField(domaincatalogjdo, jdoInheritedFieldCount + 13, domaincatalogjdo.guid_, guid);
    }

    public static final String jdoGetlabel_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.label_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.label_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 14))
            return domaincatalogjdo.label_;
        else
            return (String)domaincatalogjdo.jdoStateManager.getStringField(domaincatalogjdo, jdoInheritedFieldCount + 14, domaincatalogjdo.label_);
    }

    public static final void jdoSetlabel_(DomainCatalogJdo domaincatalogjdo, String label)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.label_ = label;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.label_ = label;
        else
            domaincatalogjdo.jdoStateManager.setStringField(domaincatalogjdo, jdoInheritedFieldCount + 14, domaincatalogjdo.label_, label);
    }

    public static final String jdoGetlastModifiedBy_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.lastModifiedBy_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.lastModifiedBy_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 15))
            return domaincatalogjdo.lastModifiedBy_;
        else
            return (String)domaincatalogjdo.jdoStateManager.getStringField(domaincatalogjdo, jdoInheritedFieldCount + 15, domaincatalogjdo.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(DomainCatalogJdo domaincatalogjdo, String lastModifiedBy)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.lastModifiedBy_ = lastModifiedBy;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.lastModifiedBy_ = lastModifiedBy;
        else
            domaincatalogjdo.jdoStateManager.setStringField(domaincatalogjdo, jdoInheritedFieldCount + 15, domaincatalogjdo.lastModifiedBy_, lastModifiedBy);
    }

    public static final Long jdoGetlastModifiedTime_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.lastModifiedTime_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.lastModifiedTime_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 16))
            return domaincatalogjdo.lastModifiedTime_;
        else
            return (Long)domaincatalogjdo.jdoStateManager.getObjectField(domaincatalogjdo, jdoInheritedFieldCount + 16, domaincatalogjdo.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(DomainCatalogJdo domaincatalogjdo, Long lastModifiedTime)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.lastModifiedTime_ = lastModifiedTime;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.lastModifiedTime_ = lastModifiedTime;
        else
            domaincatalogjdo.jdoStateManager.setObjectField(domaincatalogjdo, jdoInheritedFieldCount + 16, domaincatalogjdo.lastModifiedTime_, lastModifiedTime);
    }

    public static final String jdoGetlimitDomainCatalogingToFollowingServers_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.limitDomainCatalogingToFollowingServers_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.limitDomainCatalogingToFollowingServers_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 17))
            return domaincatalogjdo.limitDomainCatalogingToFollowingServers_;
        else
            return (String)domaincatalogjdo.jdoStateManager.getStringField(domaincatalogjdo, jdoInheritedFieldCount + 17, domaincatalogjdo.limitDomainCatalogingToFollowingServers_);
    }

    public static final void jdoSetlimitDomainCatalogingToFollowingServers_(DomainCatalogJdo domaincatalogjdo, String limitDomainCatalogingToFollowingServers)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.limitDomainCatalogingToFollowingServers_ = limitDomainCatalogingToFollowingServers;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.limitDomainCatalogingToFollowingServers_ = limitDomainCatalogingToFollowingServers;
        else
            domaincatalogjdo.jdoStateManager.setStringField(domaincatalogjdo, jdoInheritedFieldCount + 17, domaincatalogjdo.limitDomainCatalogingToFollowingServers_, limitDomainCatalogingToFollowingServers);
    }

    public static final String jdoGetmanagedSystemName_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.managedSystemName_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.managedSystemName_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 18))
            return domaincatalogjdo.managedSystemName_;
        else
            return (String)domaincatalogjdo.jdoStateManager.getStringField(domaincatalogjdo, jdoInheritedFieldCount + 18, domaincatalogjdo.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(DomainCatalogJdo domaincatalogjdo, String managedSystemName)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.managedSystemName_ = managedSystemName;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.managedSystemName_ = managedSystemName;
        else
            domaincatalogjdo.jdoStateManager.setStringField(domaincatalogjdo, jdoInheritedFieldCount + 18, domaincatalogjdo.managedSystemName_, managedSystemName);
    }

    public static final String jdoGetobjectType_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.objectType_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.objectType_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 19))
            return domaincatalogjdo.objectType_;
        else
            return (String)domaincatalogjdo.jdoStateManager.getStringField(domaincatalogjdo, jdoInheritedFieldCount + 19, domaincatalogjdo.objectType_);
    }

    public static final void jdoSetobjectType_(DomainCatalogJdo domaincatalogjdo, String objectType)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.objectType_ = objectType;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.objectType_ = objectType;
        else
            domaincatalogjdo.jdoStateManager.setStringField(domaincatalogjdo, jdoInheritedFieldCount + 19, domaincatalogjdo.objectType_, objectType);
    }

    /**
     * Same rule as the other reference fields: no jdoFlags check. An attached manager always
     * decides whether the referenced object has to be fetched.
     */
    public static final DominoServerJdo jdoGetparentDomainCatalog_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.parentDomainCatalog_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 20))
            return domaincatalogjdo.parentDomainCatalog_;
        else
            return (DominoServerJdo)domaincatalogjdo.jdoStateManager.getObjectField(domaincatalogjdo, jdoInheritedFieldCount + 20, domaincatalogjdo.parentDomainCatalog_);
    }

    /**
     * Writes always go to an attached manager, so changes to the reference are recorded even when
     * the flag is 0.
     */
    public static final void jdoSetparentDomainCatalog_(DomainCatalogJdo domaincatalogjdo, DominoServerJdo parentDomainCatalog)
    {
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.parentDomainCatalog_ = parentDomainCatalog;
        else
            domaincatalogjdo.jdoStateManager.setObjectField(domaincatalogjdo, jdoInheritedFieldCount + 20, domaincatalogjdo.parentDomainCatalog_, parentDomainCatalog);
    }

    /**
     * Returns the field as it stands, with no flag or load check. A key that has not been loaded
     * is never fetched here and comes back as whatever the field holds, possibly null.
     */
    public static final String jdoGetpk_(DomainCatalogJdo domaincatalogjdo)
    {
        return domaincatalogjdo.pk_;
    }

    /**
     * Reads of the key are never mediated, but writes are. With a manager attached, the key change
     * is passed on as field offset 21 and not assigned here.
     */
    public static final void jdoSetpk_(DomainCatalogJdo domaincatalogjdo, String pk)
    {
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.pk_ = pk;
        else
            domaincatalogjdo.jdoStateManager.setStringField(domaincatalogjdo, jdoInheritedFieldCount + 21, domaincatalogjdo.pk_, pk);
    }

    /**
     * Returns 0 for an unset field when no load is needed, because the field is a primitive.
     */
    public static final int jdoGetpriority_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.priority_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.priority_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 22))
            return domaincatalogjdo.priority_;
        else
            return domaincatalogjdo.jdoStateManager.getIntField(domaincatalogjdo, jdoInheritedFieldCount + 22, domaincatalogjdo.priority_);
    }

    public static final void jdoSetpriority_(DomainCatalogJdo domaincatalogjdo, int priority)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.priority_ = priority;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.priority_ = priority;
        else
            domaincatalogjdo.jdoStateManager.setIntField(domaincatalogjdo, jdoInheritedFieldCount + 22, domaincatalogjdo.priority_, priority);
    }

    /**
     * The list is handed back as held or as supplied by the manager. No copy is made here, so
     * changes made through the returned list are not seen by this accessor.
     */
    public static final List jdoGetroles_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.roles_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 23))
            return domaincatalogjdo.roles_;
        else
            return (List)domaincatalogjdo.jdoStateManager.getObjectField(domaincatalogjdo, jdoInheritedFieldCount + 23, domaincatalogjdo.roles_);
    }

    /**
     * With a manager attached, a newly assigned list is passed on as a change to offset 23.
     * Mutating the old list in place does not pass through this method.
     */
    public static final void jdoSetroles_(DomainCatalogJdo domaincatalogjdo, List roles)
    {
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.roles_ = roles;
        else
            domaincatalogjdo.jdoStateManager.setObjectField(domaincatalogjdo, jdoInheritedFieldCount + 23, domaincatalogjdo.roles_, roles);
    }

    /**
     * Primitive long, so an unset value reads as 0 and not null.
     */
    public static final long jdoGetrunId_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.runId_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.runId_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 24))
            return domaincatalogjdo.runId_;
        else
            return domaincatalogjdo.jdoStateManager.getLongField(domaincatalogjdo, jdoInheritedFieldCount + 24, domaincatalogjdo.runId_);
    }

    public static final void jdoSetrunId_(DomainCatalogJdo domaincatalogjdo, long runId)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.runId_ = runId;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.runId_ = runId;
        else
            domaincatalogjdo.jdoStateManager.setLongField(domaincatalogjdo, jdoInheritedFieldCount + 24, domaincatalogjdo.runId_, runId);
    }

    public static final String jdoGetsourceToken_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.sourceToken_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.sourceToken_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 25))
            return domaincatalogjdo.sourceToken_;
        else
            return (String)domaincatalogjdo.jdoStateManager.getStringField(domaincatalogjdo, jdoInheritedFieldCount + 25, domaincatalogjdo.sourceToken_);
    }

    public static final void jdoSetsourceToken_(DomainCatalogJdo domaincatalogjdo, String sourceToken)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.sourceToken_ = sourceToken;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.sourceToken_ = sourceToken;
        else
            domaincatalogjdo.jdoStateManager.setStringField(domaincatalogjdo, jdoInheritedFieldCount + 25, domaincatalogjdo.sourceToken_, sourceToken);
    }

    /**
     * Read like any other long field. Nothing in the shown code increments it.
     */
    public static final long jdoGetversion_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.version_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.version_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 26))
            return domaincatalogjdo.version_;
        else
            return domaincatalogjdo.jdoStateManager.getLongField(domaincatalogjdo, jdoInheritedFieldCount + 26, domaincatalogjdo.version_);
    }

    public static final void jdoSetversion_(DomainCatalogJdo domaincatalogjdo, long version)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.version_ = version;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.version_ = version;
        else
            domaincatalogjdo.jdoStateManager.setLongField(domaincatalogjdo, jdoInheritedFieldCount + 26, domaincatalogjdo.version_, version);
    }

    /**
     * jdoPreSerialize must run before defaultWriteObject, because the default write captures the
     * fields exactly as they stand at that moment. The transient manager and flags are never
     * written.
     */
    private void writeObject(ObjectOutputStream objectoutputstream)
        throws IOException
    {
        jdoPreSerialize();
        objectoutputstream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream objectinputstream)
        throws IOException, ClassNotFoundException
    {
        // Only the non-transient fields are restored. The manager stays null and the flags stay 0,
        // so the restored object is detached and all its accessors read and write the fields
        // directly.
        objectinputstream.defaultReadObject();
    }

}
