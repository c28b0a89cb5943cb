package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable form of an Exchange public folder. The state manager reaches each field by
 * an absolute number, which is the inherited field count plus a local index from 0 to 55. Local
 * indexes follow a case-sensitive sort of the field names, so names starting with a capital letter
 * come first. Adding, removing or renaming a field shifts the numbers. That means updating
 * jdoReplaceField, jdoProvideField, jdoCopyField and jdoGetManagedFieldCount together.
 */
public class ExchangePublicFolderJdo extends BaseJdo
implements PersistenceCapable, ExchangePublicFolder {
    /**
     * Transient, so default Java serialization skips the state manager and flags. A deserialized
     * copy starts with no state manager until one is assigned.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;


    /**
     * Offset between absolute field numbers and this class's local indexes. Each switch subtracts
     * it before choosing a case and adds it back before calling the state manager. The state
     * manager therefore always sees the absolute number.
     */
    private static int jdoInheritedFieldCount;


    /**
     * version_, deleted_, runId_ and priority_ are primitives. When unset they hold 0 or false and
     * can never be null, unlike the wrapper-typed fields below.
     */
    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String createdBy_;
    /**
     * Wrapper types here and in the other Long, Integer and Boolean fields keep null as a distinct
     * value from 0 or false.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public String attrPrios_;
    public Boolean perUserReadDisabled_;
    public List replicationSchedules_;
    public Boolean mailEnabled_;
    public Boolean usePublicStoreAgeLimits_;
    public String administrativeNote_;
    public Integer deletedItemLifetime_;
    public Integer replicationMessagePriority_;
    public Integer replicaAgeLimit_;
    public String targetAddress_;
    public Boolean searchFolder_;
    /**
     * Refers to the same class, so folders form a tree through this field and the children_ list.
     */
    public ExchangePublicFolderJdo parentExchangePublicFolder_;
    public Boolean publishInAddressBook_;
    public Boolean usePublicStoreDeletedLifetime_;
    public Boolean normalFolder_;
    public String publicFolderName_;
    public Integer replicationStyle_;
    public String URL_;
    public String ADProxyPath_;
    public Long creationTime_;
    public ExchangeFolderTreeJdo folderTree_;
    public String path_;
    public List replicaList_;
    public Long prohibitPostLimit_;
    public Long warningLimit_;
    public Boolean secureInSite_;
    public Long maximumItemSize_;
    public String folderComment_;
    public Integer storageLimitStyle_;
    public Boolean hasLocalReplica_;
    public List children_;
    public String friendlyURL_;
    public String addressBookName_;
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    public byte[] extendedAttributes_;
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;


    /**
     * Checks whether a stored instance with this guid and a non-zero version exists.
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext context) {
        // A stored row whose version_ is still 0 does not count as existing. Because version_ is a
        // primitive long, an instance whose version was never set also has 0.
        String filter = "guid_ == guidParam" + " && version_ != 0";
        String parameters = "java.lang.String guidParam";
        // Values are bound by position, so this list must follow the order of the declarations in
        // the parameters string. Here there is a single guid value.
        List paramVector = new Vector();
        paramVector.add(jdoGetguid_(this));
        Class cls = ExchangePublicFolderJdo.class;
        // Any non-null result counts as existing.
        return runQuerySingle(filter, parameters, paramVector, cls, context
                .getPersistenceManager(), true) != null ? true : false;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so callers resolving a
     * class by name need no catch block.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Required by javax.jdo.PersistenceCapable
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // Both factories build an instance in the same way: the state manager is set first, then
        // the flags.
        ExchangePublicFolderJdo jdo = new ExchangePublicFolderJdo();
        jdo.jdoStateManager = sm;
        // Same flag value as the other jdoNewInstance, so both factories start instances in the
        // same state.
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Required by javax.jdo.PersistenceCapable
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        ExchangePublicFolderJdo jdo = new ExchangePublicFolderJdo();
        jdo.jdoStateManager = sm;
        jdo.jdoFlags = 1;
        // Key fields come from the given object id after the state manager is set. An id of
        // another identity type is not checked here.
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }


    public Object jdoGetObjectId() {
        // No state manager means a transient instance, which has no object id.
        if (jdoStateManager == null) return null;
        return jdoStateManager.getObjectId(this);
    }

    protected static int jdoGetManagedFieldCount() {
        // Must equal the number of cases, 0 to 55, in each of the three field switches. A mismatch
        // lets the state manager ask for numbers that fall into the default branch and throw.
        return 56;
    }

    /**
     * Loads a field from the state manager. The primitive fields deleted_, priority_, runId_ and
     * version_ use the typed replacing calls. Every other field uses replacingObjectField or
     * replacingStringField with a cast.
     */
    public void jdoReplaceField(int fieldNumber) {
        // Field numbers include the inherited fields; switch on the local index.
        fieldNumber -= jdoInheritedFieldCount;
        // A number below the inherited count is rejected here rather than handed to a superclass.
        // Every number this class accepts must map to one of its own fields.
        if (fieldNumber < 0) {
            throw new IllegalArgumentException();
        }

        switch (fieldNumber) {
            case 0:
                // The absolute number is passed back, not the local index.
                this.ADProxyPath_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 1:
                this.CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 2:
                this.URL_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 3:
                this.addressBookName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 4:
                this.adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 5:
                this.administrativeNote_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 6:
                this.attrPrios_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 7:
                this.bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 8:
                this.bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 9:
                this.children_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 10:
                this.cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 11:
                this.contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 12:
                this.createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 13:
                this.creationTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 14:
                this.deletedItemLifetime_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 15:
                // Primitive boolean, so no cast and no null is possible.
                this.deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 16:
                this.description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 17:
                this.displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 18:
                this.extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 19:
                this.folderComment_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 20:
                this.folderTree_ = (ExchangeFolderTreeJdo) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 21:
                this.friendlyURL_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 22:
                this.guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 23:
                this.hasLocalReplica_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 24:
                this.label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 25:
                this.lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 26:
                this.lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 27:
                this.mailEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 28:
                this.managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 29:
                this.maximumItemSize_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 30:
                this.normalFolder_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 31:
                this.objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 32:
                this.parentExchangePublicFolder_ = (ExchangePublicFolderJdo) jdoStateManager.replacingObjectField(this,
                        fieldNumber + jdoInheritedFieldCount);
                break;

            case 33:
                this.path_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 34:
                this.perUserReadDisabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 35:
                this.pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 36:
                this.priority_ = jdoStateManager.replacingIntField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 37:
                this.prohibitPostLimit_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 38:
                this.publicFolderName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 39:
                this.publishInAddressBook_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 40:
                this.replicaAgeLimit_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 41:
                this.replicaList_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 42:
                this.replicationMessagePriority_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber
                        + jdoInheritedFieldCount);
                break;

            case 43:
                this.replicationSchedules_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 44:
                this.replicationStyle_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 45:
                this.roles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 46:
                this.runId_ = jdoStateManager.replacingLongField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 47:
                this.searchFolder_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 48:
                this.secureInSite_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 49:
                this.sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 50:
                this.storageLimitStyle_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 51:
                this.targetAddress_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 52:
                this.usePublicStoreAgeLimits_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 53:
                this.usePublicStoreDeletedLifetime_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber
                        + jdoInheritedFieldCount);
                break;

            case 54:
                this.version_ = jdoStateManager.replacingLongField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            case 55:
                this.warningLimit_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                break;

            // Local index 56 or above. It matches no field of this class.
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Fields are replaced in array order. An invalid number throws partway, and the earlier fields
     * stay replaced. An empty array changes nothing.
     */
    public void jdoReplaceFields(int fields[]) {
        for (int i = 0; i < fields.length; i++) {
            jdoReplaceField(fields[i]);
        }
    }

    /**
     * Hands the current field value to the state manager, mirroring jdoReplaceField case for case.
     * Both switches must keep the same number-to-field mapping.
     */
    public void jdoProvideField(int fieldNumber) {
        fieldNumber -= jdoInheritedFieldCount;
        if (fieldNumber < 0) {
            throw new IllegalArgumentException();
        }

        switch (fieldNumber) {
            case 0:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, ADProxyPath_);
                break;

            case 1:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, CDMSource_);
                break;

            case 2:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, URL_);
                break;

            case 3:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, addressBookName_);
                break;

            case 4:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, adminState_);
                break;

            case 5:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, administrativeNote_);
                break;

            case 6:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, attrPrios_);
                break;

            case 7:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, bidiFlag_);
                break;

            case 8:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, bidiFormat_);
                break;

            case 9:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, children_);
                break;

            case 10:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, cmdbSource_);
                break;

            case 11:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, contextIp_);
                break;

            case 12:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, createdBy_);
                break;

            case 13:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, creationTime_);
                break;

            case 14:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, deletedItemLifetime_);
                break;

            case 15:
                // Primitive boolean, provided through the typed call.
                jdoStateManager.providedBooleanField(this, fieldNumber + jdoInheritedFieldCount, deleted_);
                break;

            case 16:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, description_);
                break;

            case 17:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, displayName_);
                break;

            case 18:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, extendedAttributes_);
                break;

            case 19:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, folderComment_);
                break;

            case 20:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, folderTree_);
                break;

            case 21:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, friendlyURL_);
                break;

            case 22:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, guid_);
                break;

            case 23:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, hasLocalReplica_);
                break;

            case 24:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, label_);
                break;

            case 25:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, lastModifiedBy_);
                break;

            case 26:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, lastModifiedTime_);
                break;

            case 27:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, mailEnabled_);
                break;

            case 28:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, managedSystemName_);
                break;

            case 29:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, maximumItemSize_);
                break;

            case 30:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, normalFolder_);
                break;

            case 31:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, objectType_);
                break;

            case 32:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, parentExchangePublicFolder_);
                break;

            case 33:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, path_);
                break;

            case 34:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, perUserReadDisabled_);
                break;

            case 35:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, pk_);
                break;

            case 36:
                jdoStateManager.providedIntField(this, fieldNumber + jdoInheritedFieldCount, priority_);
                break;

            case 37:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, prohibitPostLimit_);
                break;

            case 38:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, publicFolderName_);
                break;

            case 39:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, publishInAddressBook_);
                break;

            case 40:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, replicaAgeLimit_);
                break;

            case 41:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, replicaList_);
                break;

            case 42:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, replicationMessagePriority_);
                break;

            case 43:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, replicationSchedules_);
                break;

            case 44:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, replicationStyle_);
                break;

            case 45:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, roles_);
                break;

            case 46:
                jdoStateManager.providedLongField(this, fieldNumber + jdoInheritedFieldCount, runId_);
                break;

            case 47:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, searchFolder_);
                break;

            case 48:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, secureInSite_);
                break;

            case 49:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, sourceToken_);
                break;

            case 50:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, storageLimitStyle_);
                break;

            case 51:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, targetAddress_);
                break;

            case 52:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, usePublicStoreAgeLimits_);
                break;

            case 53:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, usePublicStoreDeletedLifetime_);
                break;

            case 54:
                jdoStateManager.providedLongField(this, fieldNumber + jdoInheritedFieldCount, version_);
                break;

            case 55:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, warningLimit_);
                break;

            default:
                // Local index 56 or above. It matches no field of this class.
                throw new IllegalArgumentException();
        }
    }

    /**
     * Same rules as jdoReplaceFields: array order, and an invalid number stops the loop after
     * earlier fields were already provided.
     */
    public void jdoProvideFields(int fields[]) {
        for (int i = 0; i < fields.length; i++) {
            jdoProvideField(fields[i]);
        }
    }

    /**
     * Copies the field by reference only. Lists, the extendedAttributes_ array and the related
     * folder and folder tree objects end up shared between both instances. A later change through
     * one instance is seen by the other.
     */
    protected void jdoCopyField(ExchangePublicFolderJdo getFrom, int fieldNumber) {
        fieldNumber -= jdoInheritedFieldCount;
        if (fieldNumber < 0) {
            throw new IllegalArgumentException();
        }

        switch (fieldNumber) {
            case 0:
                this.ADProxyPath_ = getFrom.ADProxyPath_;
                break;

            case 1:
                this.CDMSource_ = getFrom.CDMSource_;
                break;

            case 2:
                this.URL_ = getFrom.URL_;
                break;

            case 3:
                this.addressBookName_ = getFrom.addressBookName_;
                break;

            case 4:
                this.adminState_ = getFrom.adminState_;
                break;

            case 5:
                this.administrativeNote_ = getFrom.administrativeNote_;
                break;

            case 6:
                this.attrPrios_ = getFrom.attrPrios_;
                break;

            case 7:
                this.bidiFlag_ = getFrom.bidiFlag_;
                break;

            case 8:
                this.bidiFormat_ = getFrom.bidiFormat_;
                break;

            case 9:
                this.children_ = getFrom.children_;
                break;

            case 10:
                this.cmdbSource_ = getFrom.cmdbSource_;
                break;

            case 11:
                this.contextIp_ = getFrom.contextIp_;
                break;

            case 12:
                this.createdBy_ = getFrom.createdBy_;
                break;

            case 13:
                this.creationTime_ = getFrom.creationTime_;
                break;

            case 14:
                this.deletedItemLifetime_ = getFrom.deletedItemLifetime_;
                break;

            case 15:
                this.deleted_ = getFrom.deleted_;
                break;

            case 16:
                this.description_ = getFrom.description_;
                break;

            case 17:
                this.displayName_ = getFrom.displayName_;
                break;

            case 18:
                this.extendedAttributes_ = getFrom.extendedAttributes_;
                break;

            case 19:
                this.folderComment_ = getFrom.folderComment_;
                break;

            case 20:
                this.folderTree_ = getFrom.folderTree_;
                break;

            case 21:
                this.friendlyURL_ = getFrom.friendlyURL_;
                break;

            case 22:
                this.guid_ = getFrom.guid_;
                break;

            case 23:
                this.hasLocalReplica_ = getFrom.hasLocalReplica_;
                break;

            case 24:
                this.label_ = getFrom.label_;
                break;

            case 25:
                this.lastModifiedBy_ = getFrom.lastModifiedBy_;
                break;

            case 26:
                this.lastModifiedTime_ = getFrom.lastModifiedTime_;
                break;

            case 27:
                this.mailEnabled_ = getFrom.mailEnabled_;
                break;

            case 28:
                this.managedSystemName_ = getFrom.managedSystemName_;
                break;

            case 29:
                this.maximumItemSize_ = getFrom.maximumItemSize_;
                break;

            case 30:
                this.normalFolder_ = getFrom.normalFolder_;
                break;

            case 31:
                this.objectType_ = getFrom.objectType_;
                break;

            case 32:
                this.parentExchangePublicFolder_ = getFrom.parentExchangePublicFolder_;
                break;

            case 33:
                this.path_ = getFrom.path_;
                break;

            case 34:
                this.perUserReadDisabled_ = getFrom.perUserReadDisabled_;
                break;

            case 35:
                this.pk_ = getFrom.pk_;
                break;

            case 36:
                this.priority_ = getFrom.priority_;
                break;

            case 37:
                this.prohibitPostLimit_ = getFrom.prohibitPostLimit_;
                break;

            case 38:
                this.publicFolderName_ = getFrom.publicFolderName_;
                break;

            case 39:
                this.publishInAddressBook_ = getFrom.publishInAddressBook_;
                break;

            case 40:
                this.replicaAgeLimit_ = getFrom.replicaAgeLimit_;
                break;

            case 41:
                this.replicaList_ = getFrom.replicaList_;
                break;

            case 42:
                this.replicationMessagePriority_ = getFrom.replicationMessagePriority_;
                break;

            case 43:
                this.replicationSchedules_ = getFrom.replicationSchedules_;
                break;

            case 44:
                this.replicationStyle_ = getFrom.replicationStyle_;
                break;

            case 45:
                this.roles_ = getFrom.roles_;
                break;

            case 46:
                this.runId_ = getFrom.runId_;
                break;

            case 47:
                this.searchFolder_ = getFrom.searchFolder_;
                break;

            case 48:
                this.secureInSite_ = getFrom.secureInSite_;
                break;

            case 49:
                this.sourceToken_ = getFrom.sourceToken_;
                break;

            case 50:
                this.storageLimitStyle_ = getFrom.storageLimitStyle_;
                break;

            case 51:
                this.targetAddress_ = getFrom.targetAddress_;
                break;

            case 52:
                this.usePublicStoreAgeLimits_ = getFrom.usePublicStoreAgeLimits_;
                break;

            case 53:
                this.usePublicStoreDeletedLifetime_ = getFrom.usePublicStoreDeletedLifetime_;
                break;

            case 54:
                this.version_ = getFrom.version_;
                break;

            case 55:
                this.warningLimit_ = getFrom.warningLimit_;
                break;

            default:
                // Local index 56 or above. It matches no field of this class.
                throw new IllegalArgumentException();
        }
    }

    /**
     * The cast throws ClassCastException if jdo is not an ExchangePublicFolderJdo. The state
     * managers are compared by identity, so a copy between instances with different managers is
     * refused.
     */
    public void jdoCopyFields(Object jdo, int[] fieldnums) {
        ExchangePublicFolderJdo jdoClazz = (ExchangePublicFolderJdo) jdo;
        if (jdoClazz.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        // Runs only after the identity check. Two instances that both have no state manager pass
        // the first check and are rejected here.
        if (jdoStateManager == null)
            throw new IllegalStateException();
        // A bad number in the middle of fieldnums throws after earlier fields were already copied.
        // No rollback is done.
        for (int i = 0; i < fieldnums.length; i++)
            jdoCopyField(jdoClazz, fieldnums[i]);
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // A transient instance has no persistence manager.
        if (jdoStateManager == null) return null;
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetTransactionalObjectId() {
        // A transient instance has no transactional object id.
        if (jdoStateManager == null) return null;
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        // A transient instance is never reported as deleted.
        if (jdoStateManager == null) return false;
        return jdoStateManager.isDeleted(this);
    }

}
