package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval;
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

public class ExchangePublicFolderJdo extends BaseJdo
        implements PersistenceCapable, ExchangePublicFolder {
    private static Logger log_ = LogFactory.getLogger(
            ExchangePublicFolderJdo.class);
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder";
    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String createdBy_;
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
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$util$List;
    static Class class$Ljava$lang$Long;
    static Class class$L$B;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeFolderTreeJdo;
    static Class class$Ljava$lang$Boolean;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangePublicFolderJdo;
    private static final long serialVersionUID = -7905179229469197515L;

    // Registers the persistent field metadata of this class with the JDO implementation.
    static {
        // The three arrays are parallel, and a field's JDO number is its position in them. Names
        // are in String sort order, with upper case before lower case. A new persistent field must
        // be inserted at the same index in names, types and flags, or every later field gets
        // another field's type and flags.
        jdoFieldNames = new String[]{"ADProxyPath_", "CDMSource_", "URL_", "addressBookName_", "adminState_",
                "administrativeNote_", "attrPrios_", "bidiFlag_", "bidiFormat_", "children_", "cmdbSource_",
                "contextIp_", "createdBy_", "creationTime_", "deletedItemLifetime_", "deleted_", "description_",
                "displayName_", "extendedAttributes_", "folderComment_", "folderTree_", "friendlyURL_", "guid_",
                "hasLocalReplica_", "label_", "lastModifiedBy_", "lastModifiedTime_", "mailEnabled_",
                "managedSystemName_", "maximumItemSize_", "normalFolder_", "objectType_", "parentExchangePublicFolder_",
                "path_", "perUserReadDisabled_", "pk_", "priority_", "prohibitPostLimit_", "publicFolderName_",
                "publishInAddressBook_", "replicaAgeLimit_", "replicaList_", "replicationMessagePriority_",
                "replicationSchedules_", "replicationStyle_", "roles_", "runId_", "searchFolder_", "secureInSite_",
                "sourceToken_", "storageLimitStyle_", "targetAddress_", "usePublicStoreAgeLimits_",
                "usePublicStoreDeletedLifetime_", "version_", "warningLimit_"};
        jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")), boolean.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeFolderTreeJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeFolderTreeJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeFolderTreeJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeFolderTreeJdo")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangePublicFolderJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangePublicFolderJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangePublicFolderJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), int.class,
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), long.class,
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")), long.class,
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long"))};
        // One flag byte per field, in the same order as jdoFieldNames. The count must match the
        // other two arrays.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26,
                21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 24, 21, 21, 21, 21, 21, 10, 21, 10, 21, 10, 21,
                21, 21, 21, 21, 21, 21, 21, 21, 21};
        // Registration builds a throwaway instance with the no-arg constructor. That constructor
        // must therefore work without a TopologyActionContext or a Guid.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangePublicFolderJdo
                != null ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangePublicFolderJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangePublicFolderJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new ExchangePublicFolderJdo());
    }

    @Override
    public String getClassName() {
        // Reports the model interface name, the same value as OBJECT_CLASS_NAME, not this
        // implementation class.
        return "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder";
    }

    public ExchangePublicFolderJdo(Guid guid,
                                   TopologyActionContext ctx) {
        // Clears the stored priorities before the cache is rebuilt from them, so setAttrPrioCache
        // always starts from no stored value.
        jdoSetattrPrios_(this, null);
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key is derived from the guid, so the guid must be assigned before this
            // line.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // The session user is recorded only when a session exists and it reports a regular
            // user. Otherwise, including for a null session, the creator is "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().
                    isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // Copies the creator, so it must run after createdBy is set.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.0"), ex);
        }
    }

    /**
     * Used by JDO registration and instance creation. It sets no guid, pk, version or timestamps.
     */
    public ExchangePublicFolderJdo() {
        jdoSetattrPrios_(this, null);
        setAttrPrioCache();
    }

    @Override
    public long getVersion() {
        return jdoGetversion_(this);
    }

    public void setVersion(long version) {
        jdoSetversion_(this, version);
    }

    @Override
    public String getPk() {
        return jdoGetpk_(this);
    }

    public void setPk(String pk) {
        jdoSetpk_(this, pk);
    }

    @Override
    public boolean getDeleted() {
        return jdoGetdeleted_(this);
    }

    public void setDeleted(boolean deleted) {
        jdoSetdeleted_(this, deleted);
    }

    @Override
    public void delete() {
        jdoSetdeleted_(this, true);
    }

    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        jdoSetdeleted_(this, true);
        // The deleted flag is set before the guid is added. A null set still marks the object
        // deleted, then throws.
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    @Override
    public void undelete() {
        jdoSetdeleted_(this, false);
    }

    @Override
    public long getRunId() {
        return jdoGetrunId_(this);
    }
    @Override
    public void setRunId(long runId) {
        jdoSetrunId_(this, runId);
    }

    @Override
    public int getPriority() {
        return jdoGetpriority_(this);
    }
    @Override
    public void setPriority(int priority) {
        jdoSetpriority_(this, priority);
    }

    public String getCreatedBy() {
        return jdoGetcreatedBy_(this);
    }

    @Override
    public long getLastModifiedTime() {
        // Unboxes the stored Long. If no time has been stored, this throws NullPointerException
        // instead of returning 0.
        return jdoGetlastModifiedTime_(this).longValue();
    }

    @Override
    public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_(this);
    }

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


    @Override
    public String getDisplayName() throws AttributeNotSetException {
        // The display name is generated on first read and stored in the field. A persistent
        // instance also pushes the new name to its persistence manager. A transient one only keeps
        // it locally.
        if (!hasDisplayName()) {
            try {
                jdoSetdisplayName_(this, generateDisplayName());
                PersistenceCapable newLocal = (PersistenceCapable) this;
                if (newLocal.jdoGetPersistenceManager() != null) {
                    updatePersistentObjectJdoName(newLocal.jdoGetPersistenceManager(),
                            getGuid(), jdoGetdisplayName_(this));
                }
            } catch (Exception e) {
                log_.error(
                        "Unable to set displayname to the generated displayname:  " +
                        e);
                e.printStackTrace();
                // The generated name may already have been stored when the update fails, so a
                // later call can return it without retrying the update.
                throw new AttributeNotSetException();
            }
        }
        return jdoGetdisplayName_(this);
    }

    @Override
    public void setDisplayName(String displayName_) {
        jdoSetdisplayName_(this, displayName_);
    }

    @Override
    public boolean hasDisplayName() {
        return jdoGetdisplayName_(this) != null;
    }

    @Override
    public void setAttrPrios(String str) {
        jdoSetattrPrios_(this, str);
    }

    @Override
    public String getAttrPrios() {
        return jdoGetattrPrios_(this);
    }

    @Override
    public boolean hasAttrPrios() {
        boolean temp = false;
        // True only when a priority string is stored. An empty string still counts as present.
        if (jdoGetattrPrios_(this) != null) { temp = true; }
        return temp;
    }

    public boolean getPerUserReadDisabled() throws AttributeNotSetException {
        // An unset value is reported by exception, not as false. Use hasPerUserReadDisabled to
        // tell unset from false.
        if (jdoGetperUserReadDisabled_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetperUserReadDisabled_(this).booleanValue();
    }


    /**
     * Each call stores a new Boolean wrapper, which also turns hasPerUserReadDisabled true.
     */
    public void setPerUserReadDisabled(boolean perUserReadDisabled_) {
        jdoSetperUserReadDisabled_(this, new Boolean(perUserReadDisabled_));
    }

    public boolean hasPerUserReadDisabled() {
        return jdoGetperUserReadDisabled_(this) != null;
    }

    public ExchangeScheduleInterval[] getReplicationSchedules() throws
            AttributeNotSetException {
        if (jdoGetreplicationSchedules_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Returns a new array on each call. Replacing slots in it leaves the stored list
        // unchanged, but the elements are the same objects. An empty stored list gives a
        // zero-length array. An element of another type fails the cast with ClassCastException.
        ExchangeScheduleInterval[] list = new ExchangeScheduleInterval[
                        jdoGetreplicationSchedules_(this).size()];
        Iterator iter = jdoGetreplicationSchedules_(this).iterator();
        for (int i = 0;iter.hasNext();i++) {
            list[i] = (ExchangeScheduleInterval)iter.next();
        }
        return list;
    }


    public void setReplicationSchedules(ExchangeScheduleInterval[] replicationSchedules_) {
        // The old list is replaced before the input is read. A null array therefore leaves an
        // empty list behind and then throws NullPointerException. Duplicates in the input are
        // kept, unlike with addReplicationSchedules.
        jdoSetreplicationSchedules_(this, new Vector<ExchangeScheduleInterval>());
        for (int i = 0;i < replicationSchedules_.length;i++) {
            jdoGetreplicationSchedules_(this).add(replicationSchedules_[i]);
        }
    }

    public boolean hasReplicationSchedules() {
        return jdoGetreplicationSchedules_(this) != null;
    }

    public boolean addReplicationSchedules(ExchangeScheduleInterval replicationSchedules_) {
        // Creates the list on first add, so hasReplicationSchedules turns true after the first
        // add.
        if (jdoGetreplicationSchedules_(this) == null) {
            jdoSetreplicationSchedules_(this, new Vector<ExchangeScheduleInterval>());
        }
        // Duplicates are rejected by equals(). The return value tells whether the list changed,
        // e.g. adding the same interval twice returns true, then false.
        if (!jdoGetreplicationSchedules_(this).contains(replicationSchedules_)) {
            jdoGetreplicationSchedules_(this).add(replicationSchedules_);
            return true;
        } else {
            return false;
        }
    }

    public boolean removeReplicationSchedules(ExchangeScheduleInterval replicationSchedules_) {
        // Even a remove on an unset list creates an empty one. Afterwards hasReplicationSchedules
        // returns true and getReplicationSchedules returns a zero-length array instead of
        // throwing.
        if (jdoGetreplicationSchedules_(this) == null) {
            jdoSetreplicationSchedules_(this, new Vector<ExchangeScheduleInterval>());
        }
        if (jdoGetreplicationSchedules_(this).contains(replicationSchedules_)) {
            // Removes only the first equal element. If the setter stored duplicates, one copy
            // stays and the call still returns true.
            jdoGetreplicationSchedules_(this).remove(replicationSchedules_);
            return true;
        } else {
            return false;
        }
    }

    public boolean getMailEnabled() throws AttributeNotSetException {
        // Null means never set, and the getter throws. Use hasMailEnabled to check first.
        if (jdoGetmailEnabled_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmailEnabled_(this).booleanValue();
    }


    public void setMailEnabled(boolean mailEnabled_) {
        jdoSetmailEnabled_(this, new Boolean(mailEnabled_));
    }

    public boolean hasMailEnabled() {
        return jdoGetmailEnabled_(this) != null;
    }
}
