package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval;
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
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeFolderTree;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore;
import com.seldelor.platform.model.topology.process.Role;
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
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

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

    /**
     * Throws AttributeNotSetException rather than defaulting to false, so callers must check
     * hasUsePublicStoreAgeLimits() when absence matters.
     */
    public boolean getUsePublicStoreAgeLimits()
            throws AttributeNotSetException {
        if (jdoGetusePublicStoreAgeLimits_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetusePublicStoreAgeLimits_(this).booleanValue();
    }

    /**
     * Primitives are boxed so that null can stand for "unset". A primitive setter therefore always
     * marks the attribute as set and can never clear it.
     */
    public void setUsePublicStoreAgeLimits(boolean usePublicStoreAgeLimits) {
        jdoSetusePublicStoreAgeLimits_(this, new Boolean(usePublicStoreAgeLimits));
    }

    public boolean hasUsePublicStoreAgeLimits() {
        return jdoGetusePublicStoreAgeLimits_(this) != null;
    }

    public String getAdministrativeNote()
            throws AttributeNotSetException {
        if (jdoGetadministrativeNote_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetadministrativeNote_(this);
    }

    /**
     * Passing null stores null, which makes hasAdministrativeNote() false and
     * getAdministrativeNote() throw. The same holds for every String setter in this class.
     */
    public void setAdministrativeNote(String administrativeNote) {
        jdoSetadministrativeNote_(this, administrativeNote);
    }

    public boolean hasAdministrativeNote() {
        return jdoGetadministrativeNote_(this) != null;
    }

    /**
     * The wrapper is unboxed only after the null check; unboxing an unset value directly would
     * throw NullPointerException instead of AttributeNotSetException.
     */
    public int getDeletedItemLifetime()
            throws AttributeNotSetException {
        if (jdoGetdeletedItemLifetime_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdeletedItemLifetime_(this).intValue();
    }

    public void setDeletedItemLifetime(int deletedItemLifetime) {
        jdoSetdeletedItemLifetime_(this, new Integer(deletedItemLifetime));
    }

    public boolean hasDeletedItemLifetime() {
        return jdoGetdeletedItemLifetime_(this) != null;
    }

    public int getReplicationMessagePriority()
            throws AttributeNotSetException {
        if (jdoGetreplicationMessagePriority_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetreplicationMessagePriority_(this).intValue();
    }

    public void setReplicationMessagePriority(int replicationMessagePriority) {
        jdoSetreplicationMessagePriority_(this, new Integer(replicationMessagePriority));
    }

    public boolean hasReplicationMessagePriority() {
        return jdoGetreplicationMessagePriority_(this) != null;
    }

    public int getReplicaAgeLimit()
            throws AttributeNotSetException {
        if (jdoGetreplicaAgeLimit_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetreplicaAgeLimit_(this).intValue();
    }

    public void setReplicaAgeLimit(int replicaAgeLimit) {
        jdoSetreplicaAgeLimit_(this, new Integer(replicaAgeLimit));
    }

    public boolean hasReplicaAgeLimit() {
        return jdoGetreplicaAgeLimit_(this) != null;
    }

    public String getTargetAddress()
            throws AttributeNotSetException {
        if (jdoGettargetAddress_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGettargetAddress_(this);
    }

    public void setTargetAddress(String targetAddress) {
        jdoSettargetAddress_(this, targetAddress);
    }

    public boolean hasTargetAddress() {
        return jdoGettargetAddress_(this) != null;
    }

    public boolean getSearchFolder()
            throws AttributeNotSetException {
        if (jdoGetsearchFolder_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsearchFolder_(this).booleanValue();
    }

    public void setSearchFolder(boolean searchFolder) {
        jdoSetsearchFolder_(this, new Boolean(searchFolder));
    }

    public boolean hasSearchFolder() {
        return jdoGetsearchFolder_(this) != null;
    }

    public ExchangePublicFolder getParent()
            throws AttributeNotSetException {
        if (jdoGetparentExchangePublicFolder_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetparentExchangePublicFolder_(this);
    }

    /**
     * The cast requires the JDO implementation. Any other ExchangePublicFolder throws
     * ClassCastException, while null passes the cast and leaves the parent unset.
     */
    public void setParent(ExchangePublicFolder parent) {
        jdoSetparentExchangePublicFolder_(this, (ExchangePublicFolderJdo) parent);
    }

    public boolean hasParent() {
        return jdoGetparentExchangePublicFolder_(this) != null;
    }

    public boolean getPublishInAddressBook()
            throws AttributeNotSetException {
        if (jdoGetpublishInAddressBook_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetpublishInAddressBook_(this).booleanValue();
    }

    public void setPublishInAddressBook(boolean publishInAddressBook) {
        jdoSetpublishInAddressBook_(this, new Boolean(publishInAddressBook));
    }

    public boolean hasPublishInAddressBook() {
        return jdoGetpublishInAddressBook_(this) != null;
    }

    public boolean getUsePublicStoreDeletedLifetime()
            throws AttributeNotSetException {
        if (jdoGetusePublicStoreDeletedLifetime_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetusePublicStoreDeletedLifetime_(this).booleanValue();
    }

    public void setUsePublicStoreDeletedLifetime(boolean usePublicStoreDeletedLifetime) {
        jdoSetusePublicStoreDeletedLifetime_(this, new Boolean(usePublicStoreDeletedLifetime));
    }

    public boolean hasUsePublicStoreDeletedLifetime() {
        return jdoGetusePublicStoreDeletedLifetime_(this) != null;
    }

    public boolean getNormalFolder()
            throws AttributeNotSetException {
        if (jdoGetnormalFolder_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetnormalFolder_(this).booleanValue();
    }

    public void setNormalFolder(boolean normalFolder) {
        jdoSetnormalFolder_(this, new Boolean(normalFolder));
    }

    public boolean hasNormalFolder() {
        return jdoGetnormalFolder_(this) != null;
    }

    public String getPublicFolderName()
            throws AttributeNotSetException {
        if (jdoGetpublicFolderName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetpublicFolderName_(this);
    }

    public void setPublicFolderName(String publicFolderName) {
        jdoSetpublicFolderName_(this, publicFolderName);
    }

    public boolean hasPublicFolderName() {
        return jdoGetpublicFolderName_(this) != null;
    }

    public int getReplicationStyle()
            throws AttributeNotSetException {
        if (jdoGetreplicationStyle_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetreplicationStyle_(this).intValue();
    }

    public void setReplicationStyle(int replicationStyle) {
        jdoSetreplicationStyle_(this, new Integer(replicationStyle));
    }

    public boolean hasReplicationStyle() {
        return jdoGetreplicationStyle_(this) != null;
    }

    public String getURL()
            throws AttributeNotSetException {
        if (jdoGetURL_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetURL_(this);
    }

    public void setURL(String url) {
        jdoSetURL_(this, url);
    }

    public boolean hasURL() {
        return jdoGetURL_(this) != null;
    }

    public String getADProxyPath()
            throws AttributeNotSetException {
        if (jdoGetADProxyPath_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetADProxyPath_(this);
    }

    public void setADProxyPath(String adProxyPath) {
        jdoSetADProxyPath_(this, adProxyPath);
    }

    public boolean hasADProxyPath() {
        return jdoGetADProxyPath_(this) != null;
    }

    /**
     * Stored as a Long, so the full long range survives a round trip; 0 is a real value, distinct
     * from unset.
     */
    public long getCreationTime()
            throws AttributeNotSetException {
        if (jdoGetcreationTime_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcreationTime_(this).longValue();
    }

    public void setCreationTime(long creationTime) {
        jdoSetcreationTime_(this, new Long(creationTime));
    }

    public boolean hasCreationTime() {
        return jdoGetcreationTime_(this) != null;
    }

    public ExchangeFolderTree getFolderTree()
            throws AttributeNotSetException {
        if (jdoGetfolderTree_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetfolderTree_(this);
    }

    /**
     * Accepts only ExchangeFolderTreeJdo instances, else ClassCastException. Null clears the tree,
     * so hasFolderTree() returns false afterwards.
     */
    public void setFolderTree(ExchangeFolderTree folderTree) {
        jdoSetfolderTree_(this, (ExchangeFolderTreeJdo) folderTree);
    }

    public boolean hasFolderTree() {
        return jdoGetfolderTree_(this) != null;
    }

    public String getPath()
            throws AttributeNotSetException {
        if (jdoGetpath_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetpath_(this);
    }

    public void setPath(String path) {
        jdoSetpath_(this, path);
    }

    public boolean hasPath() {
        return jdoGetpath_(this) != null;
    }

    /**
     * Returns a new array built from the stored list, so writes to the array do not change the
     * list. An empty but set list gives a zero-length array; only an unset list throws.
     */
    public ExchangePublicFolderStore[] getReplicaList()
            throws AttributeNotSetException {
        if (jdoGetreplicaList_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The array is sized from size() before iterating, so the list must not change between
        // these calls. An element that is not an ExchangePublicFolderStore fails the cast with
        // ClassCastException.
        ExchangePublicFolderStore[] result =
                new ExchangePublicFolderStore[jdoGetreplicaList_(this).size()];
        Iterator iter = jdoGetreplicaList_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (ExchangePublicFolderStore) iter.next();
            i++;
        }
        return result;
    }

    /**
     * Replaces the stored list with a fresh Vector and copies the array in order. Duplicates are
     * kept here, unlike addReplicaList. A null array throws NullPointerException after the list
     * has already been reset to empty.
     */
    public void setReplicaList(ExchangePublicFolderStore[] replicaList) {
        jdoSetreplicaList_(this, new Vector<>());
        for (int i = 0; i < replicaList.length; i++) {
            jdoGetreplicaList_(this).add(replicaList[i]);
        }
    }

    public boolean hasReplicaList() {
        return jdoGetreplicaList_(this) != null;
    }

    /**
     * Creates the list lazily on first add. It appends only when no equal element is present, and
     * returns false for a duplicate. A null obj can be added once.
     */
    public boolean addReplicaList(ExchangePublicFolderStore obj) {
        if (jdoGetreplicaList_(this) == null) {
            jdoSetreplicaList_(this, new Vector<>());
        }
        if (!jdoGetreplicaList_(this).contains(obj)) {
            jdoGetreplicaList_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Uses equals through contains and remove. If the list was never set, this first installs an
     * empty Vector, so after a remove on an unset list hasReplicaList() returns true and
     * getReplicaList() returns an empty array instead of throwing.
     */
    public boolean removeReplicaList(ExchangePublicFolderStore obj) {
        if (jdoGetreplicaList_(this) == null) {
            jdoSetreplicaList_(this, new Vector<>());
        }
        if (jdoGetreplicaList_(this).contains(obj)) {
            // Vector.remove(Object) drops only the first equal element. A list filled through
            // setReplicaList with duplicates keeps the other copies.
            jdoGetreplicaList_(this).remove(obj);
            return true;
        }
        return false;
    }

    public long getProhibitPostLimit()
            throws AttributeNotSetException {
        if (jdoGetprohibitPostLimit_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetprohibitPostLimit_(this).longValue();
    }

    public void setProhibitPostLimit(long prohibitPostLimit) {
        jdoSetprohibitPostLimit_(this, new Long(prohibitPostLimit));
    }

    public boolean hasProhibitPostLimit() {
        return jdoGetprohibitPostLimit_(this) != null;
    }

    public long getWarningLimit()
            throws AttributeNotSetException {
        if (jdoGetwarningLimit_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetwarningLimit_(this).longValue();
    }

    public void setWarningLimit(long warningLimit) {
        jdoSetwarningLimit_(this, new Long(warningLimit));
    }

    public boolean hasWarningLimit() {
        return jdoGetwarningLimit_(this) != null;
    }

    public boolean getSecureInSite()
            throws AttributeNotSetException {
        if (jdoGetsecureInSite_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsecureInSite_(this).booleanValue();
    }

    public void setSecureInSite(boolean secureInSite) {
        jdoSetsecureInSite_(this, new Boolean(secureInSite));
    }

    public boolean hasSecureInSite() {
        return jdoGetsecureInSite_(this) != null;
    }

    public long getMaximumItemSize()
            throws AttributeNotSetException {
        if (jdoGetmaximumItemSize_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmaximumItemSize_(this).longValue();
    }

    public void setMaximumItemSize(long maximumItemSize) {
        jdoSetmaximumItemSize_(this, new Long(maximumItemSize));
    }

    public boolean hasMaximumItemSize() {
        return jdoGetmaximumItemSize_(this) != null;
    }

    public String getFolderComment()
            throws AttributeNotSetException {
        if (jdoGetfolderComment_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetfolderComment_(this);
    }

    public void setFolderComment(String folderComment) {
        jdoSetfolderComment_(this, folderComment);
    }

    public boolean hasFolderComment() {
        return jdoGetfolderComment_(this) != null;
    }

    public int getStorageLimitStyle()
            throws AttributeNotSetException {
        if (jdoGetstorageLimitStyle_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetstorageLimitStyle_(this).intValue();
    }

    public void setStorageLimitStyle(int storageLimitStyle) {
        jdoSetstorageLimitStyle_(this, new Integer(storageLimitStyle));
    }

    public boolean hasStorageLimitStyle() {
        return jdoGetstorageLimitStyle_(this) != null;
    }

    public boolean getHasLocalReplica()
            throws AttributeNotSetException {
        if (jdoGethasLocalReplica_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGethasLocalReplica_(this).booleanValue();
    }

    public void setHasLocalReplica(boolean hasLocalReplica) {
        jdoSethasLocalReplica_(this, new Boolean(hasLocalReplica));
    }

    public boolean hasHasLocalReplica() {
        return jdoGethasLocalReplica_(this) != null;
    }

    /**
     * Same copy rule as getReplicaList: a set but empty list gives a zero-length array, and the
     * caller gets a snapshot.
     */
    public ExchangePublicFolder[] getChildren()
            throws AttributeNotSetException {
        if (jdoGetchildren_(this) == null) {
            throw new AttributeNotSetException();
        }
        ExchangePublicFolder[] result = new ExchangePublicFolder[jdoGetchildren_(this).size()];
        Iterator iter = jdoGetchildren_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (ExchangePublicFolder) iter.next();
            i++;
        }
        return result;
    }

    /**
     * Resets children to a new Vector. Duplicates in the array are kept, and a null array throws
     * after the reset.
     */
    public void setChildren(ExchangePublicFolder[] children) {
        jdoSetchildren_(this, new Vector<>());
        for (int i = 0; i < children.length; i++) {
            jdoGetchildren_(this).add(children[i]);
        }
    }

    public boolean hasChildren() {
        return jdoGetchildren_(this) != null;
    }

    /**
     * Appends only if no equal folder is present yet. The parent link of obj is not touched here;
     * setParent must be called separately to keep both sides consistent.
     */
    public boolean addChildren(ExchangePublicFolder obj) {
        if (jdoGetchildren_(this) == null) {
            jdoSetchildren_(this, new Vector<>());
        }
        if (!jdoGetchildren_(this).contains(obj)) {
            jdoGetchildren_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * An unset children list becomes an empty list here, so hasChildren() turns true even when
     * nothing was removed.
     */
    public boolean removeChildren(ExchangePublicFolder obj) {
        if (jdoGetchildren_(this) == null) {
            jdoSetchildren_(this, new Vector<>());
        }
        if (jdoGetchildren_(this).contains(obj)) {
            jdoGetchildren_(this).remove(obj);
            return true;
        }
        return false;
    }

    public String getFriendlyURL()
            throws AttributeNotSetException {
        if (jdoGetfriendlyURL_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetfriendlyURL_(this);
    }

    public void setFriendlyURL(String friendlyURL) {
        jdoSetfriendlyURL_(this, friendlyURL);
    }

    public boolean hasFriendlyURL() {
        return jdoGetfriendlyURL_(this) != null;
    }

    public String getAddressBookName()
            throws AttributeNotSetException {
        if (jdoGetaddressBookName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetaddressBookName_(this);
    }

    public void setAddressBookName(String addressBookName) {
        jdoSetaddressBookName_(this, addressBookName);
    }

    public boolean hasAddressBookName() {
        return jdoGetaddressBookName_(this) != null;
    }

    /**
     * Copies the stored roles into a new array in list order. An unset list throws, an empty list
     * yields length 0.
     */
    public Role[] getRoles()
            throws AttributeNotSetException {
        if (jdoGetroles_(this) == null) {
            throw new AttributeNotSetException();
        }
        Role[] result = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (Role) iter.next();
            i++;
        }
        return result;
    }

    /**
     * Replaces the roles wholesale with a new Vector. Duplicates survive, and a null array throws
     * after the old roles are already gone.
     */
    public void setRoles(Role[] roles) {
        jdoSetroles_(this, new Vector<>());
        for (int i = 0; i < roles.length; i++) {
            jdoGetroles_(this).add(roles[i]);
        }
    }

    public boolean hasRoles() {
        return jdoGetroles_(this) != null;
    }

    /**
     * Lazily creates the list. Returns true only when the role was not already present by equals.
     */
    public boolean addRoles(Role obj) {
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector<>());
        }
        if (!jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Calling this on unset roles leaves an empty list behind, so hasRoles() becomes true.
     */
    public boolean removeRoles(Role obj) {
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector<>());
        }
        if (jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).remove(obj);
            return true;
        }
        return false;
    }

    public String getManagedSystemName()
            throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_(this);
    }

    public void setManagedSystemName(String managedSystemName) {
        jdoSetmanagedSystemName_(this, managedSystemName);
    }

    public boolean hasManagedSystemName() {
        return jdoGetmanagedSystemName_(this) != null;
    }

    @Override
    public String getObjectType()
            throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    }

    @Override
    public void setObjectType(String objectType) {
        jdoSetobjectType_(this, objectType);
    }

    @Override
    public boolean hasObjectType() {
        return jdoGetobjectType_(this) != null;
    }

    /**
     * Returns whatever array the persistent field holds; a null field throws, while a zero-length
     * array counts as set.
     */
    public byte[] getExtendedAttributes()
            throws AttributeNotSetException {
        if (jdoGetextendedAttributes_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    }

    public void setExtendedAttributes(byte[] extendedAttributes) {
        jdoSetextendedAttributes_(this, extendedAttributes);
    }

    public boolean hasExtendedAttributes() {
        return jdoGetextendedAttributes_(this) != null;
    }

    public int getBidiFlag()
            throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_(this).intValue();
    }

    public void setBidiFlag(int bidiFlag) {
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    public boolean hasBidiFlag() {
        return jdoGetbidiFlag_(this) != null;
    }

    public String getDescription()
            throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }

    public void setDescription(String description) {
        jdoSetdescription_(this, description);
    }

    public boolean hasDescription() {
        return jdoGetdescription_(this) != null;
    }

    /**
     * The source is kept as its string form and parsed into a Guid on every call. If the stored
     * text is not a valid Guid, the raw value is logged under message key Jdo.E.2 and the call
     * throws AttributeNotSetException, so callers cannot tell a malformed value from a missing
     * one.
     */
    @Override
    public Guid getCmdbSource()
            throws AttributeNotSetException {
        if (jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetcmdbSource_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Stores guid.toString(). A null guid throws NullPointerException, so this setter cannot clear
     * the source; only a parsable string read back gives a Guid again.
     */
    @Override
    public void setCmdbSource(Guid guid) {
        jdoSetcmdbSource_(this, guid.toString());
    }

    public boolean hasCmdbSource() {
        return jdoGetcmdbSource_(this) != null;
    }

    /**
     * The Guid is stored as a string and parsed on each read. A stored value that fails to parse
     * is logged and reported as AttributeNotSetException, the same way an absent value is.
     */
    @Override
    public Guid getGuid()
            throws AttributeNotSetException {
        if (jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Same storage rule as setCmdbSource: a null guid throws NullPointerException and cannot be
     * used to unset the value.
     */
    public void setGuid(Guid guid) {
        jdoSetguid_(this, guid.toString());
    }

    public boolean hasGuid() {
        return jdoGetguid_(this) != null;
    }

    @Override
    public String getCDMSource()
            throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_(this);
    }

    @Override
    public void setCDMSource(String cdmSource) {
        jdoSetCDMSource_(this, cdmSource);
    }

    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    }

    public int getAdminState()
            throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_(this).intValue();
    }

    public void setAdminState(int adminState) {
        jdoSetadminState_(this, new Integer(adminState));
    }

    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    }

    /**
     * Same unset rule as the other attributes: a null token makes this throw.
     */
    public String getSourceToken()
            throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }

    public void setSourceToken(String sourceToken) {
        jdoSetsourceToken_(this, sourceToken);
    }

/**
 * Returns true only when the stored source token is non-null.
 */
public boolean hasSourceToken() {
    if (jdoGetsourceToken_(this) == null) {
        return false;
    } else {
        return true;
    }
}
/**
 * @throws  AttributeNotSetException */
public String getContextIp() throws AttributeNotSetException {
    // A null stored value is reported as unset through AttributeNotSetException and is never
    // returned as null.
    if (jdoGetcontextIp_(this) == null) {
        throw new AttributeNotSetException();
    } else {
        return jdoGetcontextIp_(this);
    }
} // end getContextIp
/**
 * @param  contextIp Type: String */
public void setContextIp(String contextIp) {
    jdoSetcontextIp_(this, contextIp);
} // end setContextIp
public boolean hasContextIp() {
    if (jdoGetcontextIp_(this) == null) {
        return false;
    } else {
        return true;
    }
} // end hasContextIp
// *** end contextIp

// *** label ***
/**
 * @throws  AttributeNotSetException */
@Override
public String getLabel() throws AttributeNotSetException {
    if (jdoGetlabel_(this) == null) {
        throw new AttributeNotSetException();
    } else {
        return jdoGetlabel_(this);
    }
} // end getLabel
/**
 * @param  label Type: String */
@Override
public void setLabel(String label) {
    jdoSetlabel_(this, label);
} // end setLabel
@Override
public boolean hasLabel() {
    if (jdoGetlabel_(this) == null) {
        return false;
    } else {
        return true;
    }
} // end hasLabel
// *** end label

// *** bidiFormat ***
/**
 * @throws  AttributeNotSetException */
public String getBidiFormat() throws AttributeNotSetException {
    if (jdoGetbidiFormat_(this) == null) {
        throw new AttributeNotSetException();
    } else {
        return jdoGetbidiFormat_(this);
    }
} // end getBidiFormat
/**
 * @param  bidiFormat Type: String */
public void setBidiFormat(String bidiFormat) {
    jdoSetbidiFormat_(this, bidiFormat);
} // end setBidiFormat
public boolean hasBidiFormat() {
    if (jdoGetbidiFormat_(this) == null) {
        return false;
    } else {
        return true;
    }
} // end hasBidiFormat
// *** end bidiFormat

public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    // Reads instances of this class at the context's version. excludeSubclass is passed through
    // unchanged.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(ExchangePublicFolderJdo.class, ctx.getVersion(), excludeSubclass, pm);
} // end getAll

public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Same as getAll, but also limited to the run id of the current request context.
    return getAllWithRunId(ExchangePublicFolderJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
} // end getAllWithRunId

/**
 * Collects JDO instances of this class at the context's version.
 */
public static void gcJdo(TopologyActionContext ctx)
{
        gcJdo(ExchangePublicFolderJdo.class, ctx.getVersion(), ctx);
}
@Override
public Map getAllAttributes() {
    // Builds a map from attribute name to value that holds only attributes that are set. deleted,
    // version, lastModifiedBy, createdBy and lastModifiedTime are always put. Each optional
    // attribute has its own try, so an unset value is logged and the remaining attributes are
    // still collected. Primitive values are boxed, and 13 is only the initial capacity.
    Map m = new HashMap(13);
    m.put("deleted", new Boolean(getDeleted()));
    m.put("version", new Long(getVersion()));
    try {
        if (hasPerUserReadDisabled()) {                m.put("perUserReadDisabled", new Boolean(getPerUserReadDisabled()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasReplicationSchedules()) {                m.put("replicationSchedules", getReplicationSchedules());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasMailEnabled()) {                m.put("mailEnabled", new Boolean(getMailEnabled()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasUsePublicStoreAgeLimits()) {                m.put("usePublicStoreAgeLimits", new Boolean(getUsePublicStoreAgeLimits()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasAdministrativeNote()) {                m.put("administrativeNote", getAdministrativeNote());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasDeletedItemLifetime()) {                m.put("deletedItemLifetime", new Integer(getDeletedItemLifetime()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasReplicationMessagePriority()) {                m.put("replicationMessagePriority", new Integer(getReplicationMessagePriority()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasReplicaAgeLimit()) {                m.put("replicaAgeLimit", new Integer(getReplicaAgeLimit()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasTargetAddress()) {                m.put("targetAddress", getTargetAddress());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasSearchFolder()) {                m.put("searchFolder", new Boolean(getSearchFolder()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasParent()) {                m.put("parent", getParent());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasPublishInAddressBook()) {                m.put("publishInAddressBook", new Boolean(getPublishInAddressBook()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasUsePublicStoreDeletedLifetime()) {                m.put("usePublicStoreDeletedLifetime", new Boolean(getUsePublicStoreDeletedLifetime()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasNormalFolder()) {                m.put("normalFolder", new Boolean(getNormalFolder()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasPublicFolderName()) {                m.put("publicFolderName", getPublicFolderName());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasReplicationStyle()) {                m.put("replicationStyle", new Integer(getReplicationStyle()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasURL()) {                m.put("URL", getURL());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasADProxyPath()) {                m.put("ADProxyPath", getADProxyPath());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasCreationTime()) {                m.put("creationTime", new Long(getCreationTime()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasFolderTree()) {                m.put("folderTree", getFolderTree());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasPath()) {                m.put("path", getPath());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasReplicaList()) {                m.put("replicaList", getReplicaList());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasProhibitPostLimit()) {                m.put("prohibitPostLimit", new Long(getProhibitPostLimit()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasWarningLimit()) {                m.put("warningLimit", new Long(getWarningLimit()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasSecureInSite()) {                m.put("secureInSite", new Boolean(getSecureInSite()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasMaximumItemSize()) {                m.put("maximumItemSize", new Long(getMaximumItemSize()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasFolderComment()) {                m.put("folderComment", getFolderComment());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasStorageLimitStyle()) {                m.put("storageLimitStyle", new Integer(getStorageLimitStyle()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasHasLocalReplica()) {                m.put("hasLocalReplica", new Boolean(getHasLocalReplica()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasChildren()) {                m.put("children", getChildren());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasFriendlyURL()) {                m.put("friendlyURL", getFriendlyURL());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasAddressBookName()) {                m.put("addressBookName", getAddressBookName());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasRoles()) {                m.put("roles", getRoles());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasManagedSystemName()) {                m.put("managedSystemName", getManagedSystemName());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasObjectType()) {                m.put("objectType", getObjectType());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasDisplayName()) {                m.put("displayName", getDisplayName());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasExtendedAttributes()) {                m.put("extendedAttributes", getExtendedAttributes());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasBidiFlag()) {                m.put("bidiFlag", new Integer(getBidiFlag()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // lastModifiedBy and createdBy are put without a has-check, so their entries exist even when
    // the getter returns null.
    m.put("lastModifiedBy", getLastModifiedBy());
    try {
        if (hasDescription()) {                m.put("description", getDescription());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasCmdbSource()) {                m.put("cmdbSource", getCmdbSource());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    m.put("createdBy", getCreatedBy());
    try {
        if (hasGuid()) {                m.put("guid", getGuid());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasCDMSource()) {                m.put("CDMSource", getCDMSource());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasAdminState()) {                m.put("adminState", new Integer(getAdminState()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasSourceToken()) {                m.put("sourceToken", getSourceToken());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasContextIp()) {                m.put("contextIp", getContextIp());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasLabel()) {                m.put("label", getLabel());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasBidiFormat()) {                m.put("bidiFormat", getBidiFormat());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
    return m;
} // end getAllAttributes
/**
 * Display name from publicFolderName, falling back to the URL rule.
 */
@Override
public String generateDisplayName() throws AttributeNotSetException {
    // The display name comes from publicFolderName. If that is unset or empty, the URL rule is
    // used instead. If both give an empty name, AttributeNotSetException is thrown instead of
    // returning an empty string. The result is passed through purifyString with 192.
    log_.debug("generateDisplayName() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean salcNotActive = false;

    log_.debug("temporary hack");
    salcNotActive = false;

    // generate display name using the rule
    if (hasPublicFolderName()) {
        // Concatenating with "" means str is never null after this line.
        str = "" + getPublicFolderName();
    } else {
        attrNotSet = true;
    }
    // An empty publicFolderName is treated the same as an unset one and falls through to the URL
    // rule.
    if (!attrNotSet && (str != null) && !str.equals("")) {
        name += str;
    } else {
        log_.debug("attribute publicFolderName not set");
        // try another rule
        name = generateDisplayNameWithNamingRule0();
        // The URL rule returns "" when URL is unset or empty, so this check catches the case where
        // neither rule produced a name.
        if (name == null || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException(
                "DisplayName cannot be generated.");
        }
    }
    return purifyString(name, 192);
} // end generateDisplayName

/**
 * Returns the URL as the name, or "" when URL is unset or empty. It never returns null and never
 * throws on a missing URL.
 */
private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disableEffective = false;
    boolean salcNotActive = false;
    disableEffective = false;

    // generate display name using the rule
    if (hasURL()) {
        str = "" + getURL();
    } else {
        attrNotSet = true;
    }
    if (disableEffective && !salcNotActive) {
        // disabled naming rule
        log_.debug("attribute URL is disabled and not set");
    } else if (disableEffective && salcNotActive || attrNotSet || str == null ||
               str.equals("")) {
        // A missing URL is logged at info level here, and the caller decides whether to throw.
        log_.debug("attribute URL not set or null value");
        log_.info("unexpected error: cannot generate displayName");
    } else {
        name += str;
    }
    return name;
}


/**
  * Persists the Java object to the database
  *
  */
public static ExchangePublicFolderJdo persistJdo(ExchangePublicFolder obj,
                                                 TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug(
        "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder, TopologyActionContext)");

    ExchangePublicFolderJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug(
        "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder, TopologyActionContext)");

    return returnValue;
}

/**
  * Reconciles the GUIDs, persists the object and its dependent objects
  * and returns the object persisted.
  */

public static ExchangePublicFolderJdo persistJdo(ExchangePublicFolder obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug(
        "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder, Map, TopologyActionContext)");

    // Guid reconciliaton
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    // dependencyMap is only handed to computeGuidResults and is not read again in this method.
    HashMap dependencyMap = new HashMap(13);

    List guidMap = null;

    JdoUpdateMap updateMap;
    updateMap = new JdoUpdateMap();

    try
    {
        // If anything in this block throws, including an Error, it is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

        boolean useReconciliationMerge = false;

        // Reconciliation merge runs only when both the enhancements flag and the merge flag are
        // on.
        useReconciliationMerge = props.getReconciliationEnhancementsEnabled() &&
            props.getReconciliationMergeEnabled();

        if (useReconciliationMerge)
        {
            List masterGuids = null;
            masterGuids = getGuidMasters(obj, guidMap);
            // Merging only happens when more than one master GUID was found. With zero or one
            // master there is nothing to consolidate.
            if ( (masterGuids != null) && (masterGuids.size() > 1))
            {
                ArrayList masterJdos = new ArrayList();
                for (int i = 0; i < masterGuids.size(); i++)
                {
                    Guid aMasterGuid = (Guid)masterGuids.get(i);
                    // masterJdos is filled in the same order as masterGuids. A lookup can yield
                    // null, and such entries are skipped in the merge loop below.
                    masterJdos.add(i,
                        getJdoByGuidInternal(aMasterGuid, ctx));
                }
                // Determine the durable master
                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                if (durableJdo != null) {
                // Remove the durable master Jdo from the list of instances to consolidate and
                // merge into it.
                masterJdos.remove(durableJdo); // Removes the reference, does not remove or destroy object.
                // The durable GUID should be the first GUID in the list
                GuidResult gResult = getGuidResult(guidMap, obj);
                // The durable GUID is removed and then put back at index 0, so it leads the list
                // and never appears twice. Example: with guids [A, B, D] and durable D, the list
                // becomes [D, A, B].
                List guids = gResult.getGuidList();
                Guid durableGuid = durableJdo.getGuid();
                guids.remove(durableGuid);
                guids.add(0, durableGuid);
                // Now merge ci info in the durable Jdo for each collected duplicate Jdo
                for (int i = 0; i < masterJdos.size(); i++)
                {
                    // Each non-durable instance is merged into the durable one. mergeCIs only
                    // records changes in updateMap, and they reach the store later through
                    // updatePersistentStore.
                    BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                    if (transientJdo != null)
                    {
                        // Implement the merge strategy and collect all info
                        // for consolidation to apply to db
                        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0,
                            ctx);
                    }
                }
                }
            } // ( (masterGuids != null) && (masterGuids.size() > 1) )
        } // if (useReconciliationMerge)

        // GUID correlation and the later updateGuids step are both controlled by the same aliasing
        // property, so they run together or not at all.
        if (props.getTopomgrGuidAliasing())
        {
            correlateGuids(guidMap, ctx.getVersion());
        } // if (props.getTopomgrGuidAliasing())

    } // end try

    catch (Throwable ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    ExchangePublicFolderJdo jdo = null;
    // The object is persisted before the merge changes in updateMap are applied and before the
    // GUIDs are updated, so those later steps act on what this call has just written. Each call
    // gets a new empty HashSet.
    jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    // Consolidate the update map changes to the db
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing())
    {
        // The JDBC connection is taken from the Kodo persistence manager. The cast fails with
        // ClassCastException if the context holds any other PersistenceManager.
        Connection conn = (Connection)
            ( (KodoPersistenceManager) ctx.getPersistenceManager()).
            getConnection();
        try
        {
            updateGuids(guidMap, conn);
        } // end try
        finally
        {
            // The connection is closed in finally, so it is released even when updateGuids throws.
            // A failure to close is only logged and does not reach the caller.
            try { conn.close(); }
            catch (Exception ex)
            {
                log_.error("Unexpected error", ex);
            }
        } // finally
    } // if (props.getTopomgrGuidAliasing())
    log_.debug("Updating GUIDs - done");

    log_.debug(
        "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder, Map, TopologyActionContext)");

    return jdo;

}

	public static ExchangePublicFolderJdo persistJdo(ExchangePublicFolder obj,
			List guidMap, TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		// Stays null for new objects. It is only taken from a stored jdo, and the update uses it
		// to weigh attribute priorities.
		String attrPriosFromDb = null;
		
		try {
			// The parent is persisted before this object. A missing attribute on the parent is
			// logged and this object is still persisted, but a guid conflict aborts the whole
			// call.
			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException e) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		} catch (GuidExistsException e) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			throw e;
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();
		
		BaseJdo existingJdo = findJdo((ExchangePublicFolder) obj,
				guidMap, ctx, updateMap);
		
		if (existingJdo == null) {
			Guid masterGuid = getTopGuid(guidMap, obj);

		    if (masterGuid == null) {
		        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
		        throw new MissingKeyException();
		    }
			
			ExchangePublicFolderJdo jdo = new ExchangePublicFolderJdo(masterGuid, ctx);
			
			// objects without a source token are collected under the empty key
			try {
				if(obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}else {
					if(stknGuidMap.containsKey("")) {
						Set s = (Set)stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}else {
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);						
					}
				}
			}catch(AttributeNotSetException e) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), e);						
			}
			
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
						
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException e) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
				throw e;
			}
		} else {
			// Registering the stored jdo lets later findJdo calls in this pass find it in the
			// update map instead of querying again.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
	        if(existingJdo != null && existingJdo.hasAttrPrios()) {
	        	attrPriosFromDb = existingJdo.getAttrPrios();
	        	if(attrPriosFromDb != null) {
	        		log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
	        	}
	        }
	        
			try {
				if(obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}else {
					if(stknGuidMap.containsKey("")) {
						Set s = (Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}else {
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);						
					}
				}
			}catch(AttributeNotSetException e) {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), e);						
			}
			
		    // An object that was marked deleted and is persisted again is revived.
		    if (existingJdo.getDeleted())
		        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
    
		    // Priority only moves down to the request's value. It is never raised here.
		    if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
		    	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
		    }
		    
			if (ExchangePublicFolderJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((ExchangePublicFolderJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException e) {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					throw e;
				}
			// This runId refresh sits inside the same-class branch, so a morphed jdo or one of an
			// unrelated class gets no runId update here.
			if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			} else if (existingJdo.getClass().isAssignableFrom(ExchangePublicFolderJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				ExchangePublicFolderJdo jdo;
				try {
					jdo = new ExchangePublicFolderJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException e) {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException e) {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					throw e;
				}
			}else{
				try {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "ExchangePublicFolderJdo", existingJdo.getClass().getName()}));
				}catch (AttributeNotSetException e) {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
				}
			}
		}
		
		ExchangePublicFolderJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// Resolve again through the update map rather than returning a local variable. This
			// makes the result the jdo registered there for this object's top guid.
			bjdo = findJdo((ExchangePublicFolder)obj, guidMap, ctx, updateMap);
			objToReturn = (ExchangePublicFolderJdo)bjdo;
		}catch(ClassCastException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try{
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);	
			}catch(AttributeNotSetException eex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), eex);	
			}catch(GuidExistsException eex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), eex);
				throw eex;
			}
		}
		// The test lookup is run only for its logging of key mismatches. Its result is discarded.
		if (objToReturn == null || !(objToReturn instanceof ExchangePublicFolderJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{ "ExchangePublicFolderJdo" }));
		}

		return objToReturn;
	}
	
	public static ExchangePublicFolderJdo persistJdo3(ExchangePublicFolder obj,
			TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder, TopologyActionContext, Map");

		ExchangePublicFolderJdo returnValue = null;

		returnValue = persistJdo(obj, stknGuidMap, ctx);
				
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder, TopologyActionContext, Map");

    	return returnValue;
	}


	/**
	 * Gives null when the object has no guid, the guid is null, or reading it fails.
	 */
	public static BaseJdo getJdoByGuid(ExchangePublicFolder obj, TopologyActionContext ctx) {
		try {
			if(obj.hasGuid()) {
				if(obj.getGuid() != null) {
					return getJdoByGuid(obj.getGuid(), ctx);
				}
			}
		}catch(AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	}

	public static BaseJdo getJdo(ExchangePublicFolder obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        
        List guidMap = null;
        try {
            // Any failure while computing guids, including errors, gives null instead of an
            // exception.
            guidMap = namingUtil.computeGuidResults(
                    obj,
                    dependencyMap,
                    ctx.getVersion());
        }catch(Throwable ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);	
			return null;
        }
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
		
		// A missing master guid with a present top guid gives null, meaning the object is not
		// stored yet. Only when both are missing is the object keyless.
		if (masterGuid == null) {
		    if (getTopGuid(guidMap, obj) == null) {
		    	throw new MissingKeyException();
		    }
		    return null;
		}else {
	        try{
		        return getJdoByGuidInternal(masterGuid, ctx);
	        }catch(Throwable ex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);	
				return null;	        	
	        }
		}
	}

		/**
		 * Resolves an alias guid to its master through a JDBC connection before querying. Every
		 * failure gives null, and the connection is closed in every case.
		 */
		public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
			Connection conn = null;

			try {
				conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
				Guid master = null;

				master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
				if (master == null) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo not found : " + guid);
					return null;
				}
	
				return getJdoByGuidInternal(master, ctx);
			} catch (Exception ex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
				return null;
			} finally {
				try {
					conn.close();
				} catch (Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
		}
	
		protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
			try {
				// The version is written into the filter text, while the guid is bound as a string
				// parameter.
				String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
				List paramList = new Vector();
				paramList.add(guid.toString());
				String paramDecl = "java.lang.String param1";
		
				BaseJdo result = runQuerySingle(filter, paramDecl, paramList, ExchangePublicFolderJdo.class, ctx.getPersistenceManager());
				if (result != null) {
					log_.debug("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder found : " + guid);
					return result;
				}
		
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo not found - " + filter);
				return null;
			} catch (Exception ex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
				return null;
			}
		}

	/**
	 * Pending jdos are matched by top guid first, so objects created earlier in this pass are
	 * found before they reach the database. The database is then searched by master guid.
	 */
	public static BaseJdo findJdo(ExchangePublicFolder obj, List guidMap,
			TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);
		
		if (guid == null) {
	        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
	        throw new MissingKeyException();
	    }
		
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		BaseJdo j = null;
		
		while (iter.hasNext()) {
			j = (BaseJdo) iter.next();
			try {
				// A pending jdo without a guid is logged and skipped rather than ending the
				// search.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
				    return j;
				}
			} catch (AttributeNotSetException e) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}
		}
		
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master guid means nothing is stored yet, which is not an error.
        if (masterGuid == null) {
            return null;
        }
		
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * A MissingKeyException from the specific lookup is rethrown with the model class name as its
	 * message.
	 */
	public static BaseJdo findJdo(ExchangePublicFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		    boolean missingKey = false;

			try {
				BaseJdo result = findSpecificJdo(obj, ctx, updateMap);
				if (result != null) {
					return result;
				}
			} catch (MissingKeyException ex) {
				missingKey = true;
			}

			if (missingKey) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder");
			}

		return null;
	}

	/**
	 * Pending jdos are matched by URL before the database lookup. The key map is cleared in every
	 * case.
	 */
	public static BaseJdo findSpecificJdo(ExchangePublicFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		Map objKeys = null;
		try {
		    Set updatedJdos = updateMap.getJdos();
		    objKeys = getJdoKeys(obj, ctx, updateMap);
		    
		    Iterator iter = updatedJdos.iterator();
		    BaseJdo j = null;
		    
		    while (iter.hasNext()) {
		    	j = (BaseJdo) iter.next();
				if (j instanceof ExchangePublicFolderJdo && ((ExchangePublicFolderJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
		    }
		    BaseJdo jdo = getJdo(obj, ctx, updateMap);
		    if(jdo != null){
				return jdo;
			}
			return null;
		} finally {
			if(objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}
	
	public static BaseJdo findJdoTest(ExchangePublicFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
			BaseJdo result = findSpecificJdoTest(obj, ctx, updateMap);
			if (result != null) {
				return result;
			}
		return null;
	}

	public static BaseJdo findSpecificJdoTest(ExchangePublicFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

	    Set updatedJdos = updateMap.getJdos();
	    Iterator iter = updatedJdos.iterator();
	    BaseJdo j = null;
	    
	    while (iter.hasNext()) {
	    	j = (BaseJdo) iter.next();
			if (j instanceof ExchangePublicFolder && ((ExchangePublicFolderJdo) j).sameJdoTest(obj, ctx, updateMap))
				return j;
	    }
	    
	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if(jdo != null){
			return jdo;
		}
		return null;
	}

		/**
		 * URL is the only identifying key. Without a URL in the keys, no jdo is ever the same. The
		 * comparison uses the latest pending URL value, not only the stored one.
		 */
		public boolean sameJdo(ExchangePublicFolder obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
			boolean notSame = false;
	
			if (!notSame) {
				if (objKeys.get("URL") != null) {
					String objVal = (String) objKeys.get("URL");
					String jdoVal = (String)findLatestValue(this, "URL", jdoGetURL_(this), updateMap);
					if (! stringCompare(objVal, jdoVal)) {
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

		/**
		 * Unlike sameJdo, an object with no URL counts as the same. A mismatch is logged with a
		 * stack trace for diagnosis.
		 */
		public boolean sameJdoTest(ExchangePublicFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
			boolean notSame = false;
	
			if (!notSame) {
				try {
					if (obj.hasURL()) {
						String objVal = purifyString(obj.getURL(), 192);
						String jdoVal = (String)findLatestValue(this, "URL", jdoGetURL_(this), updateMap);
						if (! stringCompare(objVal, jdoVal)) {
							notSame = true;
							log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{ "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder", jdoVal, objVal }), new Exception());
						}
					}
				} catch (AttributeNotSetException e) {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder", "URL" }), new Exception());
					notSame = true;
				}
			}
	
			if (!notSame) {
				return true;
			}
			return false;
		}	

		/**
		 * The URL is purified with the same 192 argument as sameJdoTest, so both compare the same
		 * form. If reading it fails, the map stays empty and sameJdo then never matches.
		 */
		public static Map getJdoKeys(ExchangePublicFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
			Map keys = new HashMap(13);
			
			try {
				if (obj.hasURL()) {
					keys.put("URL", purifyString(obj.getURL(), 192));
				}
			} catch (AttributeNotSetException e) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder", "URL" }), new Exception());
			}
			return keys;
		}	

		/**
		 * Compares the stored URLs directly, without pending updates. If either URL is null, the
		 * two are not similar.
		 */
		public boolean similarJdo(ExchangePublicFolderJdo obj) {

			if (obj == null) {
				return false;
			}
	
			boolean notSimilar = false;
	
			if (!notSimilar) {
				if (jdoGetURL_(this) != null && jdoGetURL_(obj) != null) {
					if (! jdoGetURL_(this).equals(jdoGetURL_(obj))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			}
	
			if (!notSimilar) {
				return true;
			}
			return false;
		}

   /**
    * Queues updates that copy obj's set attributes onto this JDO. The steps run in this order: the
    * early exit, the choice of BiDi format, the text, number, flag, list and object attributes,
    * then bidiFlag and the closing BiDi attributes, the timestamp, and finally attrPrios. Each
    * attribute has its own try, so an AttributeNotSetException only skips that attribute.
    * GuidExistsException and MissingKeyException end the whole update.
    */
   @SuppressWarnings("unchecked")
   public void updateJdoByObj(ExchangePublicFolder obj,
                              List               guidMap,
                              TopologyActionContext             ctx, 
                              Set                processedObjs, 
                              JdoUpdateMap       updateMap,
                              Map                stknGuidMap,
                              String             attrPriosFromDb)
      throws MissingKeyException, GuidExistsException
   {
	   // attrsThatWereSet is taken from updateMap, so entries put here live in that map.
	   // lastModifiedTime is stored there with a String value.
	   HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
       ArrayList classNames = updateMap.getClassNames();
       // The class name is appended before the processedObjs check, so even a call that returns
       // early adds it. checkPrioritization and buildAttrPrioString both receive this list.
       classNames.add("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder");
       Guid mssGuid = ctx.getMssGuid();
       // This value is kept when apc_ is null. In that case checkPrioritization is never called,
       // every attribute that is set is accepted, and every attrsThatWereSet entry except
       // lastModifiedTime records -99999.
       int incomingDataSourceId = -99999;
       // This map stays empty when apc_ is null.
       HashMap attrsAndDataSourcesInDb = new HashMap();
       if (apc_ != null) {
		   // Every attribute recorded in this call uses this single id, taken from the context's
		   // mssGuid.
		   incomingDataSourceId =  apc_.mssGuidToDataSourceId(mssGuid);
	       attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);      
       }	   
	      // An object already in processedObjs is skipped without queuing any update. This is what
	      // ends recursion through persistOther.
	      if (processedObjs.contains(obj))
	      {
	          return;
	      }
	      
	      try {
			  
				// Beg BiDi
				/**
				 * Decides the BiDi format and whether BiDi normalization is applied:
				 * the format already set on this object wins, then the object's BiDi flag,
				 * then the BiDi format of the request context.
				 **/
				boolean bDoBidiTransformation = true;
				boolean bNoMoreChecks = false;
				String sObjBidiFormat = null;
				// The format already stored on this JDO is kept. The flag and the context only
				// supply one when this JDO has none.
				if (this.hasBidiFormat()) {
					sObjBidiFormat = this.getBidiFormat();
				}

				if (obj.hasBidiFlag()) {
					// obj contains a BiDiFlag
					int iBidiFlag = obj.getBidiFlag();
					// Flag 2 takes obj's own format, flag 1 detects one from obj, and flags 3 and
					// 4 turn normalisation off; each of these ends the checks. Flags 1 and 2 leave
					// normalisation on even when no format results. Any other flag value, or no
					// flag at all, falls through to the request context.
					if (iBidiFlag == 2) {
						// Look at the bidiformat field
						bNoMoreChecks = true;
						if (sObjBidiFormat == null) {
							// Take the object's own format only when none was found yet
							if (obj.hasBidiFormat()) {
								sObjBidiFormat = obj.getBidiFormat();
							}
						}
					} else if (iBidiFlag == 1) {
						// Attempt automatic detection
						bNoMoreChecks = true;
						if (sObjBidiFormat == null)
							sObjBidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					} else if (iBidiFlag == 3 || iBidiFlag == 4) {
						// Skip the Bidi Transf
						bDoBidiTransformation = false;
						bNoMoreChecks = true;
					}
				}
				if (bNoMoreChecks == false) {
					// Fall back to the format of the request context
					String sBidiSettingFromCtx = ctx.getRequestContext().getBidiFormat();
					// With no context format, normalisation is turned off even if a format was
					// already taken from this JDO.
					if (sBidiSettingFromCtx == null) {
						// Do not perform Bidi Normalization nor the inference of bidi attributes
						bDoBidiTransformation = false;
					} else {
						if (sObjBidiFormat == null) {
							// Take the format from the context
							sObjBidiFormat = sBidiSettingFromCtx;
						}
					}
				}

				// obj's format field is overwritten here, with either the verified format or null.
				// The bidiFormat block near the end stores whatever this leaves on obj.
				if (sObjBidiFormat != null) {
					// The bidi transformations cannot be performed without a BiDi format
					if (BiDiEngine.verifyBiDiFormatValue(sObjBidiFormat)) {
						/** Verify that bidiformat is an existent BiDi format **/
						obj.setBidiFormat(sObjBidiFormat);
					} else {
						obj.setBidiFormat(null);
					}
				} else
					obj.setBidiFormat(null);
				// End BiDi
	          
	         try
	         {
	        	 if (obj.hasURL()) {
	        		 String parm = "URL";
		        	 // Text is purified first and then normalised, so normalisation sees the
		        	 // purified value. Prioritisation is checked only after both steps, so the
		        	 // value is computed even when it is then discarded.
		        	 String strVal = purifyString(obj.getURL(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 // When checkPrioritization returns false, this attribute is dropped for this
		        	 // data source. No update is queued and no attrsThatWereSet entry is made.
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
			      	           new JdoPrimitiveUpdate(this, parm, strVal));
			        	// Keys are lowercased and mapped to the incoming data source id. For
			        	// example, "publicFolderName" becomes "publicfoldername" mapped to the id
			        	// from mssGuidToDataSourceId. attrPrios is built from these entries at the
			        	// end.
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
			 	        Integer tmpInt = new Integer(incomingDataSourceId);
			 	        attrsThatWereSet.put(tmp,tmpInt);
			         }	        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }
	         
	         try
	         {
	        	 if (obj.hasPublicFolderName()) {
	        		 String parm = "publicFolderName";
		        	 String strVal = purifyString(obj.getPublicFolderName(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
			      	           new JdoPrimitiveUpdate(this, parm, strVal));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
			 	        Integer tmpInt = new Integer(incomingDataSourceId);
			 	        attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }
	         
	         // The object is marked processed here: after the two plain text attributes, but
	         // before the first persistOther call. Any nested persistOther call that leads back to
	         // this same object then returns at the processedObjs check instead of recursing
	         // without end. Moving this line below any persistOther call would remove that stop.
	         processedObjs.add(obj);

	         try
	         {
	        	 // Boolean, Integer and Long attributes go through prioritisation only; they are
	        	 // not purified or normalised. The primitive value is wrapped before it is queued.
	        	 if (obj.hasPerUserReadDisabled()) {
	        		 String parm = "perUserReadDisabled";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
			   	           new JdoPrimitiveUpdate(this, parm, 
			   	                                  new Boolean(obj.getPerUserReadDisabled())));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
			 	        Integer tmpInt = new Integer(incomingDataSourceId);
			 	        attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }

	         try
	         {
	        	 if (obj.hasReplicationSchedules()) {
	        		 String parm = "replicationSchedules";
	            ExchangeScheduleInterval[] array = obj.getReplicationSchedules();
	            List                             newSet = new Vector<>();
	            
	            // A null array still queues an update, with an empty list. Null entries are logged
	            // with Jdo.W.15 and dropped, so [a, null, b] becomes [a, b].
	            if (array != null)
	            {
	               for (int i = 0; i < array.length; i++)
	               {
	                  if (array[i] == null)
	                  {
	                     log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
	                                                                   new Object[] { "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval" }));
	                  }
	                  else
	                  {
	                     try
	                     {
	                        // Members are handed to persistOther before checkPrioritization runs.
	                        // They are therefore processed even when the schedule list itself is
	                        // then rejected for this data source; only the list update on this
	                        // folder depends on the check.
	                        BaseJdo bj = persistOther(array[i],
	                                                  guidMap,
	                                                  ctx, 
	                                                  processedObjs, 
	                                                  updateMap,
	                                                  stknGuidMap);
	                        
	                        // A persistOther result of another type fails this cast with
	                        // ClassCastException, which skips the rest of the update and becomes
	                        // MissingKeyException in the outer handler.
	                        newSet.add((ExchangeScheduleIntervalJdo) bj);
	                     }
	                     catch (GuidExistsException ex)
	                     {
	                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	                        
	                        // GuidExistsException is not an AttributeNotSetException, so it
	                        // bypasses the per-attribute catch and ends the whole update. The
	                        // outer handler rethrows it unchanged, and no attribute after this
	                        // block is queued.
	                        throw ex;
	                     }
	                  }
	               }
	            }
	            // Prioritize on Attribute Level
	        	 boolean attrChd = true;
	        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
		         if (attrChd) {
		        	updateMap.add(this, 
		      	           new JdoArrayUpdate(this, parm, 
		      	                              newSet.toArray(new ExchangeScheduleInterval[0]),
		      	                              false, Uses.class, false));
		        	String tmp = parm;
		 	        tmp = tmp.toLowerCase();
		 	        Integer tmpInt = new Integer(incomingDataSourceId);
		 	        attrsThatWereSet.put(tmp,tmpInt);
		         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }
	         

	         try
	         {
	        	 if (obj.hasMailEnabled()) {
	        		 String parm = "mailEnabled";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Boolean(obj.getMailEnabled())));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }
	         

	         try
	         {
	        	 if (obj.hasUsePublicStoreAgeLimits()) {
	        		 String parm = "usePublicStoreAgeLimits";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Boolean(obj.getUsePublicStoreAgeLimits())));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }

	         try
	         {
	        	 if (obj.hasAdministrativeNote()) {
	        		 String parm = "administrativeNote";
		        	 String strVal = purifyString(obj.getAdministrativeNote(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
			      	           new JdoPrimitiveUpdate(this, parm, strVal));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
			 	        Integer tmpInt = new Integer(incomingDataSourceId);
			 	        attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }
	         
	         try
	         {
	        	 if (obj.hasDeletedItemLifetime()) {
	        		 String parm = "deletedItemLifetime";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Integer(obj.getDeletedItemLifetime())));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
			         }				        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }
	         
	         try
	         {
	        	 if (obj.hasReplicationMessagePriority()) {
	        		 String parm = "replicationMessagePriority";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Integer(obj.getReplicationMessagePriority())));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }

	         try
	         {
	        	 if (obj.hasReplicaAgeLimit()) {
	        		 String parm = "replicaAgeLimit";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Integer(obj.getReplicaAgeLimit())));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }
	         
	         try
	         {
	        	 if (obj.hasTargetAddress()) {
	        		 String parm = "targetAddress";
		        	 String strVal = purifyString(obj.getTargetAddress(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
			      	           new JdoPrimitiveUpdate(this, parm, strVal));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
			 	        Integer tmpInt = new Integer(incomingDataSourceId);
			 	        attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }
	         
	         try
	         {
	            if (obj.hasSearchFolder()) {
	        		 String parm = "searchFolder";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Boolean(obj.getSearchFolder())));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }

	         try
	         {
	        	 // The parent is only looked up with findJdo, not persisted. It is queued without
	        	 // prioritisation and without an attrsThatWereSet entry, so it never appears in
	        	 // attrPrios. When findJdo returns null, no parent update is queued.
	        	 if (obj.hasParent()) {
	            ExchangePublicFolderJdo parentJdo =
	               (ExchangePublicFolderJdo) findJdo(obj.getParent(),
	                                      guidMap,
	                                      ctx,
	                                      updateMap);
	            
	            if (parentJdo != null)
	            {
	               updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
	            }
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }
	         
	         try
	         {
	            if (obj.hasPublishInAddressBook()) {
	        		 String parm = "publishInAddressBook";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Boolean(obj.getPublishInAddressBook())));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }
	         
	         try
	         {
	            if (obj.hasUsePublicStoreDeletedLifetime()) {
	        		 String parm = "usePublicStoreDeletedLifetime";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Boolean(obj.getUsePublicStoreDeletedLifetime())));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }
	         
	         try
	         {
	        	 if (obj.hasNormalFolder()) {
	        		 String parm = "normalFolder";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
			                    new Boolean(obj.getNormalFolder())));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }

	         try
	         {
	        	 if (obj.hasReplicationStyle()) {
	        		 String parm = "replicationStyle";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Integer(obj.getReplicationStyle())));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }

	         try
	         {
	        	 if (obj.hasADProxyPath()) {
	        		 String parm = "ADProxyPath";
		        	 String strVal = purifyString(obj.getADProxyPath(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
			      	           new JdoPrimitiveUpdate(this, parm, strVal));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
			 	        Integer tmpInt = new Integer(incomingDataSourceId);
			 	        attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }
	         
	         try
	         {
	        	 // creationTime, prohibitPostLimit, warningLimit and maximumItemSize are wrapped
	        	 // as Long; the other numeric attributes are wrapped as Integer.
	        	 if (obj.hasCreationTime()) {
	        		 String parm = "creationTime";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
								   new Long(obj.getCreationTime())));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }
	         
	         try
	         {
	        	 if (obj.hasFolderTree()) {
	        		 String parm = "folderTree";
		        	 
	            BaseJdo bj = null;
	            
	            try
	            {
	               // The folder tree is persisted before prioritisation, like the list members.
	               // The result is cast to ExchangeFolderTreeJdo, and any other type throws
	               // ClassCastException, which the outer handler turns into MissingKeyException.
	               bj = (ExchangeFolderTreeJdo) persistOther(obj.getFolderTree(), 
	                                 guidMap,
	                                 ctx, 
	                                 processedObjs, 
	                                 updateMap,
	                                 stknGuidMap);
	            }
	            catch (GuidExistsException ex)
	            {
	               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	               
	               throw ex;
	            }
	            
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			            // The folder tree is linked with MemberOf and the last flag false, unlike
			            // the children list.
			            updateMap.add(this, 
			                          new JdoObjectUpdate(this, parm, bj, 
			                                        false, MemberOf.class, false));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }
	         
	         try
	         {
	        	 if (obj.hasPath()) {
	        		 String parm = "path";
		        	 String strVal = purifyString(obj.getPath(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
			      	           new JdoPrimitiveUpdate(this, parm, strVal));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
			 	        Integer tmpInt = new Integer(incomingDataSourceId);
			 	        attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }

	         try
	         {
	            if (obj.hasReplicaList()) {
	        		 String parm = "replicaList";
	            ExchangePublicFolderStore[] array = obj.getReplicaList();
	            List                             newSet = new Vector<>();
	            
	            if (array != null)
	            {
	               for (int i = 0; i < array.length; i++)
	               {
	                  if (array[i] == null)
	                  {
	                     log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
	                                                                   new Object[] { "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore" }));
	                  }
	                  else
	                  {
	                     try
	                     {
	                        BaseJdo bj = persistOther(array[i],
	                                                  guidMap,
	                                                  ctx, 
	                                                  processedObjs, 
	                                                  updateMap,
	                                                  stknGuidMap);
	                        
	                        newSet.add((ExchangePublicFolderStoreJdo) bj);
	                     }
	                     catch (GuidExistsException ex)
	                     {
	                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	                        
	                        throw ex;
	                     }
	                  }
	               }
	            }
	            // Prioritize on Attribute Level
	        	 boolean attrChd = true;
	        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
		         if (attrChd) {
		        	updateMap.add(this, 
		      	           new JdoArrayUpdate(this, parm, 
		      	                              newSet.toArray(new ExchangePublicFolderStore[0]),
		      	                              false, Uses.class, false));
		        	String tmp = parm;
		 	        tmp = tmp.toLowerCase();
		 	        Integer tmpInt = new Integer(incomingDataSourceId);
		 	        attrsThatWereSet.put(tmp,tmpInt);
		         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }

            try
            {
                if (obj.hasProhibitPostLimit()) {
               		 String parm = "prohibitPostLimit";
       	        	 // Prioritize on Attribute Level
       	        	 boolean attrChd = true;
       	        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
       		         if (attrChd) {
       		        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
       							           new Long(obj.getProhibitPostLimit())));
       		        	String tmp = parm;
       		 	        tmp = tmp.toLowerCase();
       					Integer tmpInt = new Integer(incomingDataSourceId);
       					attrsThatWereSet.put(tmp,tmpInt);
       		         }       		        			        	
               	 }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
	         {
	        	 if (obj.hasWarningLimit()) {
	        		 String parm = "warningLimit";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Long(obj.getWarningLimit())));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }

	         try
	         {
	        	 if (obj.hasSecureInSite()) {
	        		 String parm = "secureInSite";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Boolean(obj.getSecureInSite())));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }

	         try
	         {
	        	 if (obj.hasMaximumItemSize()) {
	        		 String parm = "maximumItemSize";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Long(obj.getMaximumItemSize())));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }

	         try
	         {
	        	 if (obj.hasFolderComment()) {
	        		 String parm = "folderComment";
		        	 String strVal = purifyString(obj.getFolderComment(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
			      	           new JdoPrimitiveUpdate(this, parm, strVal));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
			 	        Integer tmpInt = new Integer(incomingDataSourceId);
			 	        attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }

	         try
	         {
	        	 if (obj.hasStorageLimitStyle()) {
	        		 String parm = "storageLimitStyle";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Integer(obj.getStorageLimitStyle())));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }
	         
	         try
	         {
	        	 if (obj.hasHasLocalReplica()) {
	        		 String parm = "hasLocalReplica";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
			                    new Boolean(obj.getHasLocalReplica())));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }

	         try
	         {
	            if (obj.hasChildren()) {
	        		 String parm = "children";
	            // Each child folder goes through persistOther with the same processedObjs set.
	            // This folder is already in that set, so a path that comes back to it stops at the
	            // early return.
	            ExchangePublicFolder[] array = obj.getChildren();
	            List                              newSet = new Vector<>();
	            
	            if (array != null)
	            {
	               for (int i = 0; i < array.length; i++)
	               {
	                  if (array[i] == null)
	                  {
	                     log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
	                                                                   new Object[] { "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder" }));
	                  }
	                  else
	                  {
	                     try
	                     {
	                        BaseJdo bj = persistOther(array[i],
	                                                  guidMap,
	                                                  ctx, 
	                                                  processedObjs, 
	                                                  updateMap,
	                                                  stknGuidMap);
	                        
	                        newSet.add((ExchangePublicFolderJdo) bj);
	                     }
	                     catch (GuidExistsException ex)
	                     {
	                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	                        
	                        throw ex;
	                     }
	                  }
	               }
	            }
	            // Prioritize on Attribute Level
	        	 boolean attrChd = true;
	        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
		         if (attrChd) {
		        	updateMap.add(this, 
		      	           new JdoArrayUpdate(this, parm, 
		      	                              newSet.toArray(new ExchangePublicFolder[0]),
		      	                              false, MemberOf.class, true));
		        	String tmp = parm;
		 	        tmp = tmp.toLowerCase();
		 	        Integer tmpInt = new Integer(incomingDataSourceId);
		 	        attrsThatWereSet.put(tmp,tmpInt);
		         }	        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }

            try
            {
                if (obj.hasFriendlyURL()) {
                    String parm = "friendlyURL";
                    String strVal = purifyString(obj.getFriendlyURL(), 192);
                    if (bDoBidiTransformation) {
                        log_.debug("BiDi Transf of " + parm);
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, parm,this.getClassName(), sObjBidiFormat);
                    }
                    // Prioritize on Attribute Level
                    boolean attrChd = true;
                    if (apc_ != null)
                        attrChd = apc_.checkPrioritization(
                                incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, parm);
                    if (attrChd) {
                        updateMap.add(this,
                                new JdoPrimitiveUpdate(this, parm, strVal));
                        String tmp = parm;
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(
                                incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } 
            catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }

            try
            {
                if (obj.hasAddressBookName()) {
                    String parm = "addressBookName";
                    String strVal = purifyString(obj.getAddressBookName(), 192);
                    if (bDoBidiTransformation) {
                        log_.debug("BiDi Transf of " + parm);
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, parm,this.getClassName(), sObjBidiFormat);
                    }
                    // Prioritize on Attribute Level
                    boolean attrChd = true;
                    if (apc_ != null)
                        attrChd = apc_.checkPrioritization(
                                incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, parm);
                    if (attrChd) {
                        updateMap.add(this,
                                new JdoPrimitiveUpdate(this, parm, strVal));
                        String tmp = parm;
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(
                                incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } 
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
	         
            try
            {
                if (obj.hasRoles()) {
                    String parm = "roles";
                    Role[] array = obj.getRoles();
                    List newSet = new Vector<>();
                    
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_
                                        .warning(TopomgrLocalizedMessages
                                                .getFormattedString(
                                                        "Jdo.W.15",
                                                        new Object[] { "com.seldelor.platform.model.topology.process.Role" }));
                            }
                            else {
                                try {
                                    BaseJdo bj = persistOther(array[i],
                                            guidMap, ctx, processedObjs,
                                            updateMap, stknGuidMap);
                                    
                                    // As with the other lists, a result that is not a RoleJdo
                                    // fails this cast and ends the update through the outer
                                    // handler.
                                    newSet.add((RoleJdo) bj);
                                } 
                                catch (GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages
                                                    .getString("Jdo.E.1"),ex);
                                    
                                    throw ex;
                                }
                            }
                        }
                    }
                    // Prioritize on Attribute Level
                    boolean attrChd = true;
                    if (apc_ != null)
                        attrChd = apc_.checkPrioritization(
                                incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, parm);
                    if (attrChd) {
                        updateMap.add(
                                this,
                                new JdoArrayUpdate(this, parm, newSet
                                        .toArray(new Role[0]), false,
                                        ControlsAccess.class, true));
                        String tmp = parm;
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(
                                incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

	         try
	         {
	            if (obj.hasManagedSystemName()) {
	        		 String parm = "managedSystemName";
		        	 String strVal = purifyString(obj.getManagedSystemName(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
			      	           new JdoPrimitiveUpdate(this, parm, strVal));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
			 	        Integer tmpInt = new Integer(incomingDataSourceId);
			 	        attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }

	         try
	         {
	        	 // objectType bypasses purifyString, BiDi normalisation and prioritisation, and
	        	 // gets no attrsThatWereSet entry. It is queued on every pass where it is set,
	        	 // whatever data source sent it.
	        	 if (obj.hasObjectType()) updateMap.add(this,
	                           new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }

	         try
	         {
	        	 if (obj.hasExtendedAttributes()) {
	        		 String parm = "extendedAttributes";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
		        	 byte[] newByte = new byte[1];
			         if (attrChd) {
			        	// The array is cloned so that later changes to the object's array cannot
			        	// alter the value already queued. When prioritisation rejects the
			        	// attribute, nothing is queued. A null from getExtendedAttributes throws
			        	// NullPointerException, which the outer handler turns into
			        	// MissingKeyException.
			        	newByte = (byte[]) obj.getExtendedAttributes().clone();
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, newByte));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
			         }
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }

	         // Beg BiDi
	         // BiDi Attributes
	         // Mark the object as BiDi-processed before storing its flag
	         obj.setBidiFlag(3);

	         try
	         {
	        	 // The flag was just set to 3 on the caller's object, so when it is stored the
	        	 // value is 3. That is one of the values that makes the BiDi block at the top turn
	        	 // normalisation off. A later pass over the same object therefore skips
	        	 // normalisation unless its flag is changed again.
	        	 if (obj.hasBidiFlag()) {
	        		 String parm = "bidiFlag";
	        		 // Prioritize on Attribute Level
	        		 boolean attrChd = true;
	        		 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Integer(obj.getBidiFlag())));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }

	         // BiDi Attributes followup
	         try
	         {

	        	 if (obj.hasDescription()) {
	        		 String parm = "description";
			         // description uses purifyBlob with no length argument, unlike the 192 passed
			         // for the other text attributes.
			         String strVal = purifyBlob(  obj.getDescription());
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
			         // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
						           new JdoPrimitiveUpdate(this, parm, strVal));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
			 	        Integer tmpInt = new Integer(incomingDataSourceId);
			 	        attrsThatWereSet.put(tmp,tmpInt);
			         }	 	        
	        	 }				         

	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }

	         try
	         {
	        	 if (obj.hasCmdbSource()) {
	        		 String parm = "cmdbSource";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	// cmdbSource is queued as a JdoGuidUpdate built from the Guid's string
			        	// form rather than as a primitive. It is not purified or normalised.
			        	updateMap.add(this, 
				      	           new JdoGuidUpdate(this, parm, 
				      	                             obj.getCmdbSource().toString(),
				      	                             null, false));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }
	         try
	         {
	        	 if (obj.hasCDMSource()) {
	        		 String parm = "CDMSource";
		        	 String strVal = purifyString(obj.getCDMSource(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
			      	           new JdoPrimitiveUpdate(this, parm, strVal));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
			 	        Integer tmpInt = new Integer(incomingDataSourceId);
			 	        attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }

	         try
	         {
	        	 if (obj.hasAdminState()) {
	        		 String parm = "adminState";		        	
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Integer(obj.getAdminState())));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }
	         
	         try
	         {
	        	 if (obj.hasSourceToken()) {
	        		 String parm = "sourceToken";
		        	 String strVal = purifyString(obj.getSourceToken(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm); 
		        	 if (attrChd) {
			        	updateMap.add(this,
			                          new JdoPrimitiveUpdate(this, parm, strVal));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
		        	 }        	 
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }	         	         
	         
	         try
	         {
	        	 if (obj.hasContextIp()) {
	        		 String parm = "contextIp";
		        	 String strVal = purifyString(obj.getContextIp(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
			      	           new JdoPrimitiveUpdate(this, parm, strVal));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
			 	        Integer tmpInt = new Integer(incomingDataSourceId);
			 	        attrsThatWereSet.put(tmp,tmpInt);
			         } 			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }

	         try
	         {
	        	 if (obj.hasLabel()) {
	        		 String parm = "label";
		        	 String strVal = purifyString(obj.getLabel(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
			      	           new JdoPrimitiveUpdate(this, parm, strVal));
			        	String tmp = parm;
			 	        tmp = tmp.toLowerCase();
			 	        Integer tmpInt = new Integer(incomingDataSourceId);
			 	        attrsThatWereSet.put(tmp,tmpInt);
			         }			        	
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }	         
	         
	         try
	         {
	        	 if (obj.hasBidiFormat()) {
	        		 String parm = "bidiFormat";
			         // The value comes from obj after the BiDi block set it to the verified format
			         // or null. It is normalised like the other text attributes.
			         String strVal = purifyString(obj.getBidiFormat(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	 
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
				      	           new JdoPrimitiveUpdate(this, parm, strVal));
				        String tmp = parm;
				 	    tmp = tmp.toLowerCase();
				 	    Integer tmpInt = new Integer(incomingDataSourceId);
				 	    attrsThatWereSet.put(tmp,tmpInt);
			         } 	         
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }

	         // End BiDi
	          // Only update lastModifiedTime when the context asks for it
				try {
					// A failure here is only logged; the update still goes on to build attrPrios.
					boolean updateTimestamp = ctx.getUpdateTimestamp();
					if (updateTimestamp) {
						log_.info("Set lastModifiedTime to current time.");
						long timeMillis = System.currentTimeMillis();
						// The long is boxed to Long for the update. The same millisecond value is
						// recorded as text just below.
						updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
						Long tmpTime = new Long(timeMillis);
		        		String tmp = tmpTime.toString();
		        		// Unlike every other entry, this key keeps its capitals and maps to the
		        		// timestamp as text rather than to a data source id. For example,
		        		// "lastModifiedTime" maps to "1234", where the other blocks give
		        		// "publicfoldername" mapped to an Integer id. buildAttrPrioString receives
		        		// this entry in the same map.
		        		attrsThatWereSet.put("lastModifiedTime",tmp);
						
					}
				} catch (Exception ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				}

					try {
						// attrPrios is built from attrsThatWereSet, so this must stay after every
						// attribute block. An attribute handled below this point would be missing
						// from the string. If either flag is off, or apc_ is null, no attrPrios
						// update is queued.
						if ((recFeaturesEnabled) && (recAttrPrioEnabled)) {
							String attrPriosTmp = null;
							if (apc_ != null)  attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet,
									incomingDataSourceId);
							// A null result from buildAttrPrioString queues no update, so the
							// attrPrios value on this JDO is left as it was.
							if (attrPriosTmp != null)	updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
						}
					} catch (Exception ex) {
						// The attribute name is appended to the message. A failure here is only
						// logged and does not end the update.
						String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
						errorMsg += " " + "attrPrios";
						log_.error(errorMsg, ex);
					}
					
	      }
	      catch (Exception ex)
	      {
	         // Every exception not caught inside the blocks ends up here, including runtime ones
	         // such as a failed cast of a persistOther result. MissingKeyException and
	         // GuidExistsException are rethrown unchanged. Anything else becomes a new
	         // MissingKeyException carrying only the Jdo.E.3 message, so the original exception is
	         // visible only in the log entry written above.
	         MissingKeyException mke = null;
	         
	         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
	         
	         if (ex instanceof MissingKeyException)
	         {
	            throw (MissingKeyException) ex;
	         }
	         
	         if (ex instanceof GuidExistsException)
	         {
	            throw (GuidExistsException) ex;
	         }
	         
	         mke = new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));

	         throw mke;
	      }
  }

	@Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		
		// A target of any other type is logged and skipped. Nothing is copied and no exception
		// reaches the caller.
		if (!(copyToJdo instanceof ExchangePublicFolderJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
			return;
		}
		
		ExchangePublicFolderJdo jdo = (ExchangePublicFolderJdo) copyToJdo;
	
		try{
			// Only non-null values are copied, so an attribute left unset on this object keeps the
			// target's existing value instead of clearing it.
			if (jdoGetURL_(this) != null) 
				jdoSetURL_(jdo, jdoGetURL_(this));
			
			if (jdoGetperUserReadDisabled_(this) != null) 
				jdoSetperUserReadDisabled_(jdo, jdoGetperUserReadDisabled_(this));
			
			if (jdoGetreplicationSchedules_(this) != null) 
				jdoSetreplicationSchedules_(jdo, jdoGetreplicationSchedules_(this));
			
			if (jdoGetmailEnabled_(this) != null) 
				jdoSetmailEnabled_(jdo, jdoGetmailEnabled_(this));
			
			if (jdoGetusePublicStoreAgeLimits_(this) != null) 
				jdoSetusePublicStoreAgeLimits_(jdo, jdoGetusePublicStoreAgeLimits_(this));
			
			if (jdoGetadministrativeNote_(this) != null) 
				jdoSetadministrativeNote_(jdo, jdoGetadministrativeNote_(this));
			
			if (jdoGetdeletedItemLifetime_(this) != null) 
				jdoSetdeletedItemLifetime_(jdo, jdoGetdeletedItemLifetime_(this));
			
			if (jdoGetreplicationMessagePriority_(this) != null) 
				jdoSetreplicationMessagePriority_(jdo, jdoGetreplicationMessagePriority_(this));
			
			if (jdoGetreplicaAgeLimit_(this) != null) 
				jdoSetreplicaAgeLimit_(jdo, jdoGetreplicaAgeLimit_(this));
			
			if (jdoGettargetAddress_(this) != null) 
				jdoSettargetAddress_(jdo, jdoGettargetAddress_(this));
			
			if (jdoGetsearchFolder_(this) != null) 
				jdoSetsearchFolder_(jdo, jdoGetsearchFolder_(this));
			
			// The parent, children, replica list and roles are handed to the target's setters as
			// the values this object returns; the getters are not called again per field.
			if (jdoGetparentExchangePublicFolder_(this) != null) 
				jdoSetparentExchangePublicFolder_(jdo, jdoGetparentExchangePublicFolder_(this));
			
			if (jdoGetpublishInAddressBook_(this) != null) 
				jdoSetpublishInAddressBook_(jdo, jdoGetpublishInAddressBook_(this));
			
			if (jdoGetusePublicStoreDeletedLifetime_(this) != null) 
				jdoSetusePublicStoreDeletedLifetime_(jdo, jdoGetusePublicStoreDeletedLifetime_(this));
			
			if (jdoGetnormalFolder_(this) != null) 
				jdoSetnormalFolder_(jdo, jdoGetnormalFolder_(this));
			
			if (jdoGetpublicFolderName_(this) != null) 
				jdoSetpublicFolderName_(jdo, jdoGetpublicFolderName_(this));
			
			if (jdoGetreplicationStyle_(this) != null) 
				jdoSetreplicationStyle_(jdo, jdoGetreplicationStyle_(this));
			
			if (jdoGetADProxyPath_(this) != null) 
				jdoSetADProxyPath_(jdo, jdoGetADProxyPath_(this));
			
			if (jdoGetcreationTime_(this) != null) 
				jdoSetcreationTime_(jdo, jdoGetcreationTime_(this));
			
			if (jdoGetfolderTree_(this) != null) 
				jdoSetfolderTree_(jdo, jdoGetfolderTree_(this));
			
			if (jdoGetpath_(this) != null) 
				jdoSetpath_(jdo, jdoGetpath_(this));
			
			if (jdoGetreplicaList_(this) != null) 
				jdoSetreplicaList_(jdo, jdoGetreplicaList_(this));
			
			if (jdoGetprohibitPostLimit_(this) != null) 
				jdoSetprohibitPostLimit_(jdo, jdoGetprohibitPostLimit_(this));
			
			if (jdoGetwarningLimit_(this) != null) 
				jdoSetwarningLimit_(jdo, jdoGetwarningLimit_(this));
			
			if (jdoGetsecureInSite_(this) != null) 
				jdoSetsecureInSite_(jdo, jdoGetsecureInSite_(this));
			
			if (jdoGetmaximumItemSize_(this) != null) 
				jdoSetmaximumItemSize_(jdo, jdoGetmaximumItemSize_(this));
			
			if (jdoGetfolderComment_(this) != null) 
				jdoSetfolderComment_(jdo, jdoGetfolderComment_(this));
			
			if (jdoGetstorageLimitStyle_(this) != null) 
				jdoSetstorageLimitStyle_(jdo, jdoGetstorageLimitStyle_(this));
			
			if (jdoGethasLocalReplica_(this) != null) 
				jdoSethasLocalReplica_(jdo, jdoGethasLocalReplica_(this));
			
			if (jdoGetchildren_(this) != null) 
				jdoSetchildren_(jdo, jdoGetchildren_(this));
			
			if (jdoGetfriendlyURL_(this) != null) 
				jdoSetfriendlyURL_(jdo, jdoGetfriendlyURL_(this));
			
			if (jdoGetaddressBookName_(this) != null) 
				jdoSetaddressBookName_(jdo, jdoGetaddressBookName_(this));
			
			if (jdoGetroles_(this) != null) 
				jdoSetroles_(jdo, jdoGetroles_(this));
			
			if (jdoGetmanagedSystemName_(this) != null) 
				jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
			
			if (jdoGetobjectType_(this) != null) 
				jdoSetobjectType_(jdo, jdoGetobjectType_(this));
			
			if (jdoGetdisplayName_(this) != null) 
				jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
			
			if (jdoGetextendedAttributes_(this) != null) 
				jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
			
			if (jdoGetbidiFlag_(this) != null) 
				jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
			
			if (jdoGetlastModifiedBy_(this) != null) 
				jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
			
			if (jdoGetdescription_(this) != null) 
				jdoSetdescription_(jdo, jdoGetdescription_(this));
			
			if (jdoGetcmdbSource_(this) != null) 
				jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
			
			if (jdoGetcreatedBy_(this) != null) 
				jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
			
			// The guid follows the same non-null rule. When this object has one, it replaces the
			// target's guid, along with the creation and modification audit fields below.
			if (jdoGetguid_(this) != null) 
				jdoSetguid_(jdo, jdoGetguid_(this));
			
			if (jdoGetCDMSource_(this) != null) 
				jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
			
			if (jdoGetadminState_(this) != null) 
				jdoSetadminState_(jdo, jdoGetadminState_(this));
			
			if (jdoGetsourceToken_(this) != null) 
				jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
			
			if (jdoGetcontextIp_(this) != null) 
				jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
			
			if (jdoGetlabel_(this) != null) 
				jdoSetlabel_(jdo, jdoGetlabel_(this));
			
			if (jdoGetbidiFormat_(this) != null) 
				jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
			
			if (jdoGetlastModifiedTime_(this) != null) 
				jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
			
			}
			catch(Exception ex) {
			// A failure part way through leaves every field copied before it already set on the
			// target. The error is logged and not rethrown, so the caller cannot tell a partial
			// copy from a complete one.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); //$NON-NLS-1$
		}
	}

	@Override
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
	
	}
	@Override
	public void removeJdoRefs(TopologyActionContext ctx) {

		
	}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx) {
		
	}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
		
	}

	@Override
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
		
	}

	@Override
    public ObjectCompareResults compareJdo(BaseJdo o,
    boolean includeDynamic, boolean includeDeep) {
        // Each call passes a new map to the four-argument comparison, so separate top-level
        // comparisons share no state.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());

    }

    	/**
    	 * Compares this folder with other and returns a result that holds one nested entry per
    	 * differing attribute or collection. The visited map is shared by every recursive call in
    	 * one comparison and is keyed by the (this, other) pair. recurseParents and deep are not
    	 * read here; they are only passed unchanged into the nested compareJdo calls.
    	 */
    	public ObjectCompareResults compareJdo(BaseJdo other, boolean recurseParents, boolean deep, TwoDimensionalMap visited)
	{
                // Check if already visited ...
                Object alreadyVisited = visited.get(this, other);
                // A pair already in the map returns a new, empty result rather than the stored
                // one, so a pair reached again through a collection adds nothing more to its
                // parent's result.
                if (alreadyVisited != null) {
                    return new ObjectCompareResults(this, other);
                }
                
		ObjectCompareResults diff = new ObjectCompareResults(this, other);
                // The pair is registered before any field is compared. A recursive call that comes
                // back to the same pair through children, roles or schedules then stops at the
                // check above instead of recursing again.
                visited.put(this, other, diff);

		ExchangePublicFolderJdo otherObj;
		// Only this first cast is guarded. A null other passes the cast without an exception, so
		// the return below does not cover null.
		try{
			otherObj = (ExchangePublicFolderJdo)other;
		}
		catch(Exception ee)
		{
			// When other is not an ExchangePublicFolderJdo, the result has no nested entries and
			// stays registered in the visited map, so the pair counts as having no differences.
			return diff;
		}



		// Every scalar attribute follows the same three-way rule, read through its jdoGet accessor
		// on each instance. Null on both sides counts as equal and adds nothing. Null on one side
		// records the pair with null on that side. Two non-null values are compared with equals.
		// Example: this true, other null gives ("perUserReadDisabled", true, null); true and true
		// give no entry.
		if (this.jdoGetperUserReadDisabled_(this) != null || this.jdoGetperUserReadDisabled_(otherObj) != null)
		{
                    // The one-sided null cases come before the equals test, so equals is never
                    // called on a null receiver.
                    if (this.jdoGetperUserReadDisabled_(this) == null) {
                        diff.addNestedResults ("perUserReadDisabled", new PrimitiveCompareResults(null, this.jdoGetperUserReadDisabled_(otherObj)));
                    }
                    else if (this.jdoGetperUserReadDisabled_(otherObj) == null) {
                        diff.addNestedResults ("perUserReadDisabled", new PrimitiveCompareResults(this.jdoGetperUserReadDisabled_(this), null));
                    }
                    else if (!this.jdoGetperUserReadDisabled_(this).equals(this.jdoGetperUserReadDisabled_(otherObj)))
                    {
                        // Only a mismatch between two non-null values is logged; the one-sided
                        // null branches above record silently.
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = perUserReadDisabled");
                        diff.addNestedResults ("perUserReadDisabled", new PrimitiveCompareResults(this.jdoGetperUserReadDisabled_(this), this.jdoGetperUserReadDisabled_(otherObj)));
                    }
                }
		// Each collection gets its own ArrayCompareResults. It is attached to diff only if
		// something was added, so a collection with no differences leaves no entry under its name.
		ArrayCompareResults arrayDiff = new ArrayCompareResults();
		// Elements are matched by similarJdo, not by position or equals. Example: left [A, B],
		// right [B2, C], where only B is similar to B2. B is compared with B2 and any differences
		// are added as a match, A is recorded as left missing, and C is recorded as right missing.
		Collection beans1 = this.jdoGetreplicationSchedules_(this);
		Collection beans2 = this.jdoGetreplicationSchedules_(otherObj);
                // Null and empty are treated alike: null on one side and an empty collection on
                // the other produce no entry. The loops run only when at least one side has an
                // element.
                if ((beans1 != null && beans1.size() != 0) || (beans2 != null && beans2.size() != 0))
                {
                        // First pass, from this object's side. It finds a counterpart for each
                        // left element and compares the pair in depth.
                        if (beans1 != null)  {
                            for (java.util.Iterator iter=beans1.iterator(); iter.hasNext(); ) {
                                // Every element is cast to ExchangeScheduleIntervalJdo. An element
                                // of another type throws ClassCastException out of compareJdo,
                                // since only the cast of other is guarded.
                                ExchangeScheduleIntervalJdo pojo1 = (ExchangeScheduleIntervalJdo)iter.next();
                                boolean matchFound = false;

                                if (beans2 != null)  {
                                    for (java.util.Iterator iter2=beans2.iterator(); iter2.hasNext(); ) {
                                        ExchangeScheduleIntervalJdo pojo2 = (ExchangeScheduleIntervalJdo)iter2.next();
                                        // The first similar right element wins and the search
                                        // stops. Matching is not one-to-one. Two left elements
                                        // similar to the same right element are both compared with
                                        // it, so neither is reported missing even when the right
                                        // side holds only one such element.
                                        if (pojo1.similarJdo(pojo2)) {
                                            // The recursive call shares the same visited map, so a
                                            // pair already under comparison higher up the tree
                                            // returns empty here.
                                            ObjectCompareResults nestedResults = pojo1.compareJdo(pojo2, recurseParents, deep, visited);
                                            // A matched pair with no differences is dropped, so a
                                            // match alone never makes arrayDiff non-empty.
                                            if (!nestedResults.isEmpty())
                                                arrayDiff.addNestedResultsMatch(nestedResults);
                                            matchFound = true;
                                            break;
                                        }
                                    }
                                }
                                // No similar element on the other side, or other's collection is
                                // null. The element is recorded with null on the right.
                                if (!matchFound) {
                                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = replicationSchedules, left missing");
                                    arrayDiff.addNestedResultsLeft( new ObjectCompareResults(pojo1, null));
                                }
                            }
                        }
                        // Second pass, from other's side. It only checks presence. Matched pairs
                        // were already compared in depth in the first pass, so they are not
                        // compared again here.
                        if (beans2 != null)  {
                            for (java.util.Iterator iter=beans2.iterator(); iter.hasNext(); ) {
                                ExchangeScheduleIntervalJdo pojo2 = (ExchangeScheduleIntervalJdo)iter.next();
                                boolean matchFound = false;

                                if (beans1 != null)  {
                                    for (java.util.Iterator iter2=beans1.iterator(); iter2.hasNext(); ) {
                                        ExchangeScheduleIntervalJdo pojo1 = (ExchangeScheduleIntervalJdo)iter2.next();
                                        // The test is made from the right element's side. A right
                                        // element counts as present only if its own similarJdo
                                        // accepts some left element, whatever the first pass
                                        // decided.
                                        if (pojo2.similarJdo(pojo1)) {
                                            matchFound = true;
                                            break;
                                        }
                                    }
                                }
                                // No similar element on this side, or this object's collection is
                                // null. The element is recorded with null on the left.
                                if (!matchFound) {
                                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = replicationSchedules, right missing");
                                    arrayDiff.addNestedResultsRight( new ObjectCompareResults(null, pojo2));
                                }
                            }
                        }
                }
                // The nested result goes under the collection's name only when the passes above
                // added a left-missing, right-missing or non-empty match entry.
                if (!arrayDiff.isEmpty())
                    diff.addNestedResults ("replicationSchedules", arrayDiff);

		// Same three-way rule as perUserReadDisabled.
		if (this.jdoGetmailEnabled_(this) != null || this.jdoGetmailEnabled_(otherObj) != null)
		{
                    if (this.jdoGetmailEnabled_(this) == null) {
                        diff.addNestedResults ("mailEnabled", new PrimitiveCompareResults(null, this.jdoGetmailEnabled_(otherObj)));
                    }
                    else if (this.jdoGetmailEnabled_(otherObj) == null) {
                        diff.addNestedResults ("mailEnabled", new PrimitiveCompareResults(this.jdoGetmailEnabled_(this), null));
                    }
                    else if (!this.jdoGetmailEnabled_(this).equals(this.jdoGetmailEnabled_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = mailEnabled");
                        diff.addNestedResults ("mailEnabled", new PrimitiveCompareResults(this.jdoGetmailEnabled_(this), this.jdoGetmailEnabled_(otherObj)));
                    }
                }
		if (this.jdoGetusePublicStoreAgeLimits_(this) != null || this.jdoGetusePublicStoreAgeLimits_(otherObj) != null)
		{
                    if (this.jdoGetusePublicStoreAgeLimits_(this) == null) {
                        diff.addNestedResults ("usePublicStoreAgeLimits", new PrimitiveCompareResults(null, this.jdoGetusePublicStoreAgeLimits_(otherObj)));
                    }
                    else if (this.jdoGetusePublicStoreAgeLimits_(otherObj) == null) {
                        diff.addNestedResults ("usePublicStoreAgeLimits", new PrimitiveCompareResults(this.jdoGetusePublicStoreAgeLimits_(this), null));
                    }
                    else if (!this.jdoGetusePublicStoreAgeLimits_(this).equals(this.jdoGetusePublicStoreAgeLimits_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = usePublicStoreAgeLimits");
                        diff.addNestedResults ("usePublicStoreAgeLimits", new PrimitiveCompareResults(this.jdoGetusePublicStoreAgeLimits_(this), this.jdoGetusePublicStoreAgeLimits_(otherObj)));
                    }
                }
		if (this.jdoGetadministrativeNote_(this) != null || this.jdoGetadministrativeNote_(otherObj) != null)
		{
                    if (this.jdoGetadministrativeNote_(this) == null) {
                        diff.addNestedResults ("administrativeNote", new PrimitiveCompareResults(null, this.jdoGetadministrativeNote_(otherObj)));
                    }
                    else if (this.jdoGetadministrativeNote_(otherObj) == null) {
                        diff.addNestedResults ("administrativeNote", new PrimitiveCompareResults(this.jdoGetadministrativeNote_(this), null));
                    }
                    else if (!this.jdoGetadministrativeNote_(this).equals(this.jdoGetadministrativeNote_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = administrativeNote");
                        diff.addNestedResults ("administrativeNote", new PrimitiveCompareResults(this.jdoGetadministrativeNote_(this), this.jdoGetadministrativeNote_(otherObj)));
                    }
                }
		if (this.jdoGetdeletedItemLifetime_(this) != null || this.jdoGetdeletedItemLifetime_(otherObj) != null)
		{
                    if (this.jdoGetdeletedItemLifetime_(this) == null) {
                        diff.addNestedResults ("deletedItemLifetime", new PrimitiveCompareResults(null, this.jdoGetdeletedItemLifetime_(otherObj)));
                    }
                    else if (this.jdoGetdeletedItemLifetime_(otherObj) == null) {
                        diff.addNestedResults ("deletedItemLifetime", new PrimitiveCompareResults(this.jdoGetdeletedItemLifetime_(this), null));
                    }
                    else if (!this.jdoGetdeletedItemLifetime_(this).equals(this.jdoGetdeletedItemLifetime_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = deletedItemLifetime");
                        diff.addNestedResults ("deletedItemLifetime", new PrimitiveCompareResults(this.jdoGetdeletedItemLifetime_(this), this.jdoGetdeletedItemLifetime_(otherObj)));
                    }
                }
		if (this.jdoGetreplicationMessagePriority_(this) != null || this.jdoGetreplicationMessagePriority_(otherObj) != null)
		{
                    if (this.jdoGetreplicationMessagePriority_(this) == null) {
                        diff.addNestedResults ("replicationMessagePriority", new PrimitiveCompareResults(null, this.jdoGetreplicationMessagePriority_(otherObj)));
                    }
                    else if (this.jdoGetreplicationMessagePriority_(otherObj) == null) {
                        diff.addNestedResults ("replicationMessagePriority", new PrimitiveCompareResults(this.jdoGetreplicationMessagePriority_(this), null));
                    }
                    else if (!this.jdoGetreplicationMessagePriority_(this).equals(this.jdoGetreplicationMessagePriority_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = replicationMessagePriority");
                        diff.addNestedResults ("replicationMessagePriority", new PrimitiveCompareResults(this.jdoGetreplicationMessagePriority_(this), this.jdoGetreplicationMessagePriority_(otherObj)));
                    }
                }
		if (this.jdoGetreplicaAgeLimit_(this) != null || this.jdoGetreplicaAgeLimit_(otherObj) != null)
		{
                    if (this.jdoGetreplicaAgeLimit_(this) == null) {
                        diff.addNestedResults ("replicaAgeLimit", new PrimitiveCompareResults(null, this.jdoGetreplicaAgeLimit_(otherObj)));
                    }
                    else if (this.jdoGetreplicaAgeLimit_(otherObj) == null) {
                        diff.addNestedResults ("replicaAgeLimit", new PrimitiveCompareResults(this.jdoGetreplicaAgeLimit_(this), null));
                    }
                    else if (!this.jdoGetreplicaAgeLimit_(this).equals(this.jdoGetreplicaAgeLimit_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = replicaAgeLimit");
                        diff.addNestedResults ("replicaAgeLimit", new PrimitiveCompareResults(this.jdoGetreplicaAgeLimit_(this), this.jdoGetreplicaAgeLimit_(otherObj)));
                    }
                }
		if (this.jdoGettargetAddress_(this) != null || this.jdoGettargetAddress_(otherObj) != null)
		{
                    if (this.jdoGettargetAddress_(this) == null) {
                        diff.addNestedResults ("targetAddress", new PrimitiveCompareResults(null, this.jdoGettargetAddress_(otherObj)));
                    }
                    else if (this.jdoGettargetAddress_(otherObj) == null) {
                        diff.addNestedResults ("targetAddress", new PrimitiveCompareResults(this.jdoGettargetAddress_(this), null));
                    }
                    else if (!this.jdoGettargetAddress_(this).equals(this.jdoGettargetAddress_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = targetAddress");
                        diff.addNestedResults ("targetAddress", new PrimitiveCompareResults(this.jdoGettargetAddress_(this), this.jdoGettargetAddress_(otherObj)));
                    }
                }
		if (this.jdoGetsearchFolder_(this) != null || this.jdoGetsearchFolder_(otherObj) != null)
		{
                    if (this.jdoGetsearchFolder_(this) == null) {
                        diff.addNestedResults ("searchFolder", new PrimitiveCompareResults(null, this.jdoGetsearchFolder_(otherObj)));
                    }
                    else if (this.jdoGetsearchFolder_(otherObj) == null) {
                        diff.addNestedResults ("searchFolder", new PrimitiveCompareResults(this.jdoGetsearchFolder_(this), null));
                    }
                    else if (!this.jdoGetsearchFolder_(this).equals(this.jdoGetsearchFolder_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = searchFolder");
                        diff.addNestedResults ("searchFolder", new PrimitiveCompareResults(this.jdoGetsearchFolder_(this), this.jdoGetsearchFolder_(otherObj)));
                    }
                }
		if (this.jdoGetpublishInAddressBook_(this) != null || this.jdoGetpublishInAddressBook_(otherObj) != null)
		{
                    if (this.jdoGetpublishInAddressBook_(this) == null) {
                        diff.addNestedResults ("publishInAddressBook", new PrimitiveCompareResults(null, this.jdoGetpublishInAddressBook_(otherObj)));
                    }
                    else if (this.jdoGetpublishInAddressBook_(otherObj) == null) {
                        diff.addNestedResults ("publishInAddressBook", new PrimitiveCompareResults(this.jdoGetpublishInAddressBook_(this), null));
                    }
                    else if (!this.jdoGetpublishInAddressBook_(this).equals(this.jdoGetpublishInAddressBook_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = publishInAddressBook");
                        diff.addNestedResults ("publishInAddressBook", new PrimitiveCompareResults(this.jdoGetpublishInAddressBook_(this), this.jdoGetpublishInAddressBook_(otherObj)));
                    }
                }
		if (this.jdoGetusePublicStoreDeletedLifetime_(this) != null || this.jdoGetusePublicStoreDeletedLifetime_(otherObj) != null)
		{
                    if (this.jdoGetusePublicStoreDeletedLifetime_(this) == null) {
                        diff.addNestedResults ("usePublicStoreDeletedLifetime", new PrimitiveCompareResults(null, this.jdoGetusePublicStoreDeletedLifetime_(otherObj)));
                    }
                    else if (this.jdoGetusePublicStoreDeletedLifetime_(otherObj) == null) {
                        diff.addNestedResults ("usePublicStoreDeletedLifetime", new PrimitiveCompareResults(this.jdoGetusePublicStoreDeletedLifetime_(this), null));
                    }
                    else if (!this.jdoGetusePublicStoreDeletedLifetime_(this).equals(this.jdoGetusePublicStoreDeletedLifetime_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = usePublicStoreDeletedLifetime");
                        diff.addNestedResults ("usePublicStoreDeletedLifetime", new PrimitiveCompareResults(this.jdoGetusePublicStoreDeletedLifetime_(this), this.jdoGetusePublicStoreDeletedLifetime_(otherObj)));
                    }
                }
		if (this.jdoGetnormalFolder_(this) != null || this.jdoGetnormalFolder_(otherObj) != null)
		{
                    if (this.jdoGetnormalFolder_(this) == null) {
                        diff.addNestedResults ("normalFolder", new PrimitiveCompareResults(null, this.jdoGetnormalFolder_(otherObj)));
                    }
                    else if (this.jdoGetnormalFolder_(otherObj) == null) {
                        diff.addNestedResults ("normalFolder", new PrimitiveCompareResults(this.jdoGetnormalFolder_(this), null));
                    }
                    else if (!this.jdoGetnormalFolder_(this).equals(this.jdoGetnormalFolder_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = normalFolder");
                        diff.addNestedResults ("normalFolder", new PrimitiveCompareResults(this.jdoGetnormalFolder_(this), this.jdoGetnormalFolder_(otherObj)));
                    }
                }
		if (this.jdoGetpublicFolderName_(this) != null || this.jdoGetpublicFolderName_(otherObj) != null)
		{
                    if (this.jdoGetpublicFolderName_(this) == null) {
                        diff.addNestedResults ("publicFolderName", new PrimitiveCompareResults(null, this.jdoGetpublicFolderName_(otherObj)));
                    }
                    else if (this.jdoGetpublicFolderName_(otherObj) == null) {
                        diff.addNestedResults ("publicFolderName", new PrimitiveCompareResults(this.jdoGetpublicFolderName_(this), null));
                    }
                    else if (!this.jdoGetpublicFolderName_(this).equals(this.jdoGetpublicFolderName_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = publicFolderName");
                        diff.addNestedResults ("publicFolderName", new PrimitiveCompareResults(this.jdoGetpublicFolderName_(this), this.jdoGetpublicFolderName_(otherObj)));
                    }
                }
		if (this.jdoGetreplicationStyle_(this) != null || this.jdoGetreplicationStyle_(otherObj) != null)
		{
                    if (this.jdoGetreplicationStyle_(this) == null) {
                        diff.addNestedResults ("replicationStyle", new PrimitiveCompareResults(null, this.jdoGetreplicationStyle_(otherObj)));
                    }
                    else if (this.jdoGetreplicationStyle_(otherObj) == null) {
                        diff.addNestedResults ("replicationStyle", new PrimitiveCompareResults(this.jdoGetreplicationStyle_(this), null));
                    }
                    else if (!this.jdoGetreplicationStyle_(this).equals(this.jdoGetreplicationStyle_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = replicationStyle");
                        diff.addNestedResults ("replicationStyle", new PrimitiveCompareResults(this.jdoGetreplicationStyle_(this), this.jdoGetreplicationStyle_(otherObj)));
                    }
                }
		// Same three-way rule. The result key is "URL", matching the accessor name exactly as
		// written.
		if (this.jdoGetURL_(this) != null || this.jdoGetURL_(otherObj) != null)
		{
                    if (this.jdoGetURL_(this) == null) {
                        diff.addNestedResults ("URL", new PrimitiveCompareResults(null, this.jdoGetURL_(otherObj)));
                    }
                    else if (this.jdoGetURL_(otherObj) == null) {
                        diff.addNestedResults ("URL", new PrimitiveCompareResults(this.jdoGetURL_(this), null));
                    }
                    else if (!this.jdoGetURL_(this).equals(this.jdoGetURL_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = URL");
                        diff.addNestedResults ("URL", new PrimitiveCompareResults(this.jdoGetURL_(this), this.jdoGetURL_(otherObj)));
                    }
                }
		// Same three-way rule, keyed "ADProxyPath".
		if (this.jdoGetADProxyPath_(this) != null || this.jdoGetADProxyPath_(otherObj) != null)
		{
                    if (this.jdoGetADProxyPath_(this) == null) {
                        diff.addNestedResults ("ADProxyPath", new PrimitiveCompareResults(null, this.jdoGetADProxyPath_(otherObj)));
                    }
                    else if (this.jdoGetADProxyPath_(otherObj) == null) {
                        diff.addNestedResults ("ADProxyPath", new PrimitiveCompareResults(this.jdoGetADProxyPath_(this), null));
                    }
                    else if (!this.jdoGetADProxyPath_(this).equals(this.jdoGetADProxyPath_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = ADProxyPath");
                        diff.addNestedResults ("ADProxyPath", new PrimitiveCompareResults(this.jdoGetADProxyPath_(this), this.jdoGetADProxyPath_(otherObj)));
                    }
                }
		if (this.jdoGetcreationTime_(this) != null || this.jdoGetcreationTime_(otherObj) != null)
		{
                    if (this.jdoGetcreationTime_(this) == null) {
                        diff.addNestedResults ("creationTime", new PrimitiveCompareResults(null, this.jdoGetcreationTime_(otherObj)));
                    }
                    else if (this.jdoGetcreationTime_(otherObj) == null) {
                        diff.addNestedResults ("creationTime", new PrimitiveCompareResults(this.jdoGetcreationTime_(this), null));
                    }
                    else if (!this.jdoGetcreationTime_(this).equals(this.jdoGetcreationTime_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = creationTime");
                        diff.addNestedResults ("creationTime", new PrimitiveCompareResults(this.jdoGetcreationTime_(this), this.jdoGetcreationTime_(otherObj)));
                    }
                }
		if (this.jdoGetpath_(this) != null || this.jdoGetpath_(otherObj) != null)
		{
                    if (this.jdoGetpath_(this) == null) {
                        diff.addNestedResults ("path", new PrimitiveCompareResults(null, this.jdoGetpath_(otherObj)));
                    }
                    else if (this.jdoGetpath_(otherObj) == null) {
                        diff.addNestedResults ("path", new PrimitiveCompareResults(this.jdoGetpath_(this), null));
                    }
                    else if (!this.jdoGetpath_(this).equals(this.jdoGetpath_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = path");
                        diff.addNestedResults ("path", new PrimitiveCompareResults(this.jdoGetpath_(this), this.jdoGetpath_(otherObj)));
                    }
                }
		if (this.jdoGetprohibitPostLimit_(this) != null || this.jdoGetprohibitPostLimit_(otherObj) != null)
		{
                    if (this.jdoGetprohibitPostLimit_(this) == null) {
                        diff.addNestedResults ("prohibitPostLimit", new PrimitiveCompareResults(null, this.jdoGetprohibitPostLimit_(otherObj)));
                    }
                    else if (this.jdoGetprohibitPostLimit_(otherObj) == null) {
                        diff.addNestedResults ("prohibitPostLimit", new PrimitiveCompareResults(this.jdoGetprohibitPostLimit_(this), null));
                    }
                    else if (!this.jdoGetprohibitPostLimit_(this).equals(this.jdoGetprohibitPostLimit_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = prohibitPostLimit");
                        diff.addNestedResults ("prohibitPostLimit", new PrimitiveCompareResults(this.jdoGetprohibitPostLimit_(this), this.jdoGetprohibitPostLimit_(otherObj)));
                    }
                }
		if (this.jdoGetwarningLimit_(this) != null || this.jdoGetwarningLimit_(otherObj) != null)
		{
                    if (this.jdoGetwarningLimit_(this) == null) {
                        diff.addNestedResults ("warningLimit", new PrimitiveCompareResults(null, this.jdoGetwarningLimit_(otherObj)));
                    }
                    else if (this.jdoGetwarningLimit_(otherObj) == null) {
                        diff.addNestedResults ("warningLimit", new PrimitiveCompareResults(this.jdoGetwarningLimit_(this), null));
                    }
                    else if (!this.jdoGetwarningLimit_(this).equals(this.jdoGetwarningLimit_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = warningLimit");
                        diff.addNestedResults ("warningLimit", new PrimitiveCompareResults(this.jdoGetwarningLimit_(this), this.jdoGetwarningLimit_(otherObj)));
                    }
                }
		if (this.jdoGetsecureInSite_(this) != null || this.jdoGetsecureInSite_(otherObj) != null)
		{
                    if (this.jdoGetsecureInSite_(this) == null) {
                        diff.addNestedResults ("secureInSite", new PrimitiveCompareResults(null, this.jdoGetsecureInSite_(otherObj)));
                    }
                    else if (this.jdoGetsecureInSite_(otherObj) == null) {
                        diff.addNestedResults ("secureInSite", new PrimitiveCompareResults(this.jdoGetsecureInSite_(this), null));
                    }
                    else if (!this.jdoGetsecureInSite_(this).equals(this.jdoGetsecureInSite_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = secureInSite");
                        diff.addNestedResults ("secureInSite", new PrimitiveCompareResults(this.jdoGetsecureInSite_(this), this.jdoGetsecureInSite_(otherObj)));
                    }
                }
		if (this.jdoGetmaximumItemSize_(this) != null || this.jdoGetmaximumItemSize_(otherObj) != null)
		{
                    if (this.jdoGetmaximumItemSize_(this) == null) {
                        diff.addNestedResults ("maximumItemSize", new PrimitiveCompareResults(null, this.jdoGetmaximumItemSize_(otherObj)));
                    }
                    else if (this.jdoGetmaximumItemSize_(otherObj) == null) {
                        diff.addNestedResults ("maximumItemSize", new PrimitiveCompareResults(this.jdoGetmaximumItemSize_(this), null));
                    }
                    else if (!this.jdoGetmaximumItemSize_(this).equals(this.jdoGetmaximumItemSize_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = maximumItemSize");
                        diff.addNestedResults ("maximumItemSize", new PrimitiveCompareResults(this.jdoGetmaximumItemSize_(this), this.jdoGetmaximumItemSize_(otherObj)));
                    }
                }
		if (this.jdoGetfolderComment_(this) != null || this.jdoGetfolderComment_(otherObj) != null)
		{
                    if (this.jdoGetfolderComment_(this) == null) {
                        diff.addNestedResults ("folderComment", new PrimitiveCompareResults(null, this.jdoGetfolderComment_(otherObj)));
                    }
                    else if (this.jdoGetfolderComment_(otherObj) == null) {
                        diff.addNestedResults ("folderComment", new PrimitiveCompareResults(this.jdoGetfolderComment_(this), null));
                    }
                    else if (!this.jdoGetfolderComment_(this).equals(this.jdoGetfolderComment_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = folderComment");
                        diff.addNestedResults ("folderComment", new PrimitiveCompareResults(this.jdoGetfolderComment_(this), this.jdoGetfolderComment_(otherObj)));
                    }
                }
		if (this.jdoGetstorageLimitStyle_(this) != null || this.jdoGetstorageLimitStyle_(otherObj) != null)
		{
                    if (this.jdoGetstorageLimitStyle_(this) == null) {
                        diff.addNestedResults ("storageLimitStyle", new PrimitiveCompareResults(null, this.jdoGetstorageLimitStyle_(otherObj)));
                    }
                    else if (this.jdoGetstorageLimitStyle_(otherObj) == null) {
                        diff.addNestedResults ("storageLimitStyle", new PrimitiveCompareResults(this.jdoGetstorageLimitStyle_(this), null));
                    }
                    else if (!this.jdoGetstorageLimitStyle_(this).equals(this.jdoGetstorageLimitStyle_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = storageLimitStyle");
                        diff.addNestedResults ("storageLimitStyle", new PrimitiveCompareResults(this.jdoGetstorageLimitStyle_(this), this.jdoGetstorageLimitStyle_(otherObj)));
                    }
                }
		if (this.jdoGethasLocalReplica_(this) != null || this.jdoGethasLocalReplica_(otherObj) != null)
		{
                    if (this.jdoGethasLocalReplica_(this) == null) {
                        diff.addNestedResults ("hasLocalReplica", new PrimitiveCompareResults(null, this.jdoGethasLocalReplica_(otherObj)));
                    }
                    else if (this.jdoGethasLocalReplica_(otherObj) == null) {
                        diff.addNestedResults ("hasLocalReplica", new PrimitiveCompareResults(this.jdoGethasLocalReplica_(this), null));
                    }
                    else if (!this.jdoGethasLocalReplica_(this).equals(this.jdoGethasLocalReplica_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = hasLocalReplica");
                        diff.addNestedResults ("hasLocalReplica", new PrimitiveCompareResults(this.jdoGethasLocalReplica_(this), this.jdoGethasLocalReplica_(otherObj)));
                    }
                }
		// arrayDiff must be replaced before the next collection. Reusing the schedules result
		// would carry its entries into "children", and later into "roles".
		arrayDiff = new ArrayCompareResults();
		beans1 = this.jdoGetchildren_(this);
		beans2 = this.jdoGetchildren_(otherObj);
                // Same null-or-empty rule as replicationSchedules: no entry unless at least one
                // side has a child.
                if ((beans1 != null && beans1.size() != 0) || (beans2 != null && beans2.size() != 0))
                {
                        if (beans1 != null)  {
                            for (java.util.Iterator iter=beans1.iterator(); iter.hasNext(); ) {
                                // Children are cast to ExchangePublicFolderJdo; an element of
                                // another type throws ClassCastException out of this method.
                                ExchangePublicFolderJdo pojo1 = (ExchangePublicFolderJdo)iter.next();
                                boolean matchFound = false;

                                if (beans2 != null)  {
                                    for (java.util.Iterator iter2=beans2.iterator(); iter2.hasNext(); ) {
                                        ExchangePublicFolderJdo pojo2 = (ExchangePublicFolderJdo)iter2.next();
                                        if (pojo1.similarJdo(pojo2)) {
                                            // This recurses into the same method for a child
                                            // folder. The depth is bounded by the folder tree. The
                                            // visited check at the top ends the recursion if a
                                            // pair comes round again.
                                            ObjectCompareResults nestedResults = pojo1.compareJdo(pojo2, recurseParents, deep, visited);
                                            if (!nestedResults.isEmpty())
                                                arrayDiff.addNestedResultsMatch(nestedResults);
                                            matchFound = true;
                                            break;
                                        }
                                    }
                                }
                                // Recorded as "children, left missing", with the child on the left
                                // and null on the right.
                                if (!matchFound) {
                                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = children, left missing");
                                    arrayDiff.addNestedResultsLeft( new ObjectCompareResults(pojo1, null));
                                }
                            }
                        }
                        // Presence check from other's side; the same rules apply as in the
                        // schedules second pass.
                        if (beans2 != null)  {
                            for (java.util.Iterator iter=beans2.iterator(); iter.hasNext(); ) {
                                ExchangePublicFolderJdo pojo2 = (ExchangePublicFolderJdo)iter.next();
                                boolean matchFound = false;

                                if (beans1 != null)  {
                                    for (java.util.Iterator iter2=beans1.iterator(); iter2.hasNext(); ) {
                                        ExchangePublicFolderJdo pojo1 = (ExchangePublicFolderJdo)iter2.next();
                                        if (pojo2.similarJdo(pojo1)) {
                                            matchFound = true;
                                            break;
                                        }
                                    }
                                }
                                // Recorded as "children, right missing", with null on the left and
                                // the child on the right.
                                if (!matchFound) {
                                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = children, right missing");
                                    arrayDiff.addNestedResultsRight( new ObjectCompareResults(null, pojo2));
                                }
                            }
                        }
                }
                // Children with no differences and no unmatched members leave no "children" entry.
                if (!arrayDiff.isEmpty())
                    diff.addNestedResults ("children", arrayDiff);

		// Same three-way rule as perUserReadDisabled.
		if (this.jdoGetfriendlyURL_(this) != null || this.jdoGetfriendlyURL_(otherObj) != null)
		{
                    if (this.jdoGetfriendlyURL_(this) == null) {
                        diff.addNestedResults ("friendlyURL", new PrimitiveCompareResults(null, this.jdoGetfriendlyURL_(otherObj)));
                    }
                    else if (this.jdoGetfriendlyURL_(otherObj) == null) {
                        diff.addNestedResults ("friendlyURL", new PrimitiveCompareResults(this.jdoGetfriendlyURL_(this), null));
                    }
                    else if (!this.jdoGetfriendlyURL_(this).equals(this.jdoGetfriendlyURL_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = friendlyURL");
                        diff.addNestedResults ("friendlyURL", new PrimitiveCompareResults(this.jdoGetfriendlyURL_(this), this.jdoGetfriendlyURL_(otherObj)));
                    }
                }
		if (this.jdoGetaddressBookName_(this) != null || this.jdoGetaddressBookName_(otherObj) != null)
		{
                    if (this.jdoGetaddressBookName_(this) == null) {
                        diff.addNestedResults ("addressBookName", new PrimitiveCompareResults(null, this.jdoGetaddressBookName_(otherObj)));
                    }
                    else if (this.jdoGetaddressBookName_(otherObj) == null) {
                        diff.addNestedResults ("addressBookName", new PrimitiveCompareResults(this.jdoGetaddressBookName_(this), null));
                    }
                    else if (!this.jdoGetaddressBookName_(this).equals(this.jdoGetaddressBookName_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = addressBookName");
                        diff.addNestedResults ("addressBookName", new PrimitiveCompareResults(this.jdoGetaddressBookName_(this), this.jdoGetaddressBookName_(otherObj)));
                    }
                }
		// Fresh result for roles, for the same reason as before children.
		arrayDiff = new ArrayCompareResults();
		// Roles use the same two-pass similarJdo matching as the other collections.
		beans1 = this.jdoGetroles_(this);
		beans2 = this.jdoGetroles_(otherObj);
                if ((beans1 != null && beans1.size() != 0) || (beans2 != null && beans2.size() != 0))
                {
                        if (beans1 != null)  {
                            for (java.util.Iterator iter=beans1.iterator(); iter.hasNext(); ) {
                                // Members are cast to RoleJdo; a member of another type throws
                                // ClassCastException out of this method.
                                RoleJdo pojo1 = (RoleJdo)iter.next();
                                boolean matchFound = false;

                                if (beans2 != null)  {
                                    for (java.util.Iterator iter2=beans2.iterator(); iter2.hasNext(); ) {
                                        RoleJdo pojo2 = (RoleJdo)iter2.next();
                                        if (pojo1.similarJdo(pojo2)) {
                                            // The call into RoleJdo.compareJdo receives the same
                                            // visited map, so a path that leads back to a pair
                                            // already being compared stops there.
                                            ObjectCompareResults nestedResults = pojo1.compareJdo(pojo2, recurseParents, deep, visited);
                                            if (!nestedResults.isEmpty())
                                                arrayDiff.addNestedResultsMatch(nestedResults);
                                            matchFound = true;
                                            break;
                                        }
                                    }
                                }
                                // Recorded as "roles, left missing".
                                if (!matchFound) {
                                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = roles, left missing");
                                    arrayDiff.addNestedResultsLeft( new ObjectCompareResults(pojo1, null));
                                }
                            }
                        }
                        // Presence check from other's side, using the right role's own similarJdo.
                        if (beans2 != null)  {
                            for (java.util.Iterator iter=beans2.iterator(); iter.hasNext(); ) {
                                RoleJdo pojo2 = (RoleJdo)iter.next();
                                boolean matchFound = false;

                                if (beans1 != null)  {
                                    for (java.util.Iterator iter2=beans1.iterator(); iter2.hasNext(); ) {
                                        RoleJdo pojo1 = (RoleJdo)iter2.next();
                                        if (pojo2.similarJdo(pojo1)) {
                                            matchFound = true;
                                            break;
                                        }
                                    }
                                }
                                // Recorded as "roles, right missing".
                                if (!matchFound) {
                                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = roles, right missing");
                                    arrayDiff.addNestedResultsRight( new ObjectCompareResults(null, pojo2));
                                }
                            }
                        }
                }
                // Attached only if some role was unmatched or a matched pair differed.
                if (!arrayDiff.isEmpty())
                    diff.addNestedResults ("roles", arrayDiff);

		// From here on the inherited attributes follow the same three-way rule as the folder's own
		// attributes.
		if (this.jdoGetmanagedSystemName_(this) != null || this.jdoGetmanagedSystemName_(otherObj) != null)
		{
                    if (this.jdoGetmanagedSystemName_(this) == null) {
                        diff.addNestedResults ("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(otherObj)));
                    }
                    else if (this.jdoGetmanagedSystemName_(otherObj) == null) {
                        diff.addNestedResults ("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
                    }
                    else if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = managedSystemName");
                        diff.addNestedResults ("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(otherObj)));
                    }
                }
		if (this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(otherObj) != null)
		{
                    if (this.jdoGetbidiFlag_(this) == null) {
                        diff.addNestedResults ("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(otherObj)));
                    }
                    else if (this.jdoGetbidiFlag_(otherObj) == null) {
                        diff.addNestedResults ("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
                    }
                    else if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = bidiFlag");
                        diff.addNestedResults ("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(otherObj)));
                    }
                }
		if (this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(otherObj) != null)
		{
                    if (this.jdoGetlastModifiedBy_(this) == null) {
                        diff.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(otherObj)));
                    }
                    else if (this.jdoGetlastModifiedBy_(otherObj) == null) {
                        diff.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
                    }
                    else if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = lastModifiedBy");
                        diff.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(otherObj)));
                    }
                }
		if (this.jdoGetdescription_(this) != null || this.jdoGetdescription_(otherObj) != null)
		{
                    if (this.jdoGetdescription_(this) == null) {
                        diff.addNestedResults ("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(otherObj)));
                    }
                    else if (this.jdoGetdescription_(otherObj) == null) {
                        diff.addNestedResults ("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
                    }
                    else if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = description");
                        diff.addNestedResults ("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(otherObj)));
                    }
                }
		if (this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(otherObj) != null)
		{
                    if (this.jdoGetcmdbSource_(this) == null) {
                        diff.addNestedResults ("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(otherObj)));
                    }
                    else if (this.jdoGetcmdbSource_(otherObj) == null) {
                        diff.addNestedResults ("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
                    }
                    else if (!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = cmdbSource");
                        diff.addNestedResults ("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(otherObj)));
                    }
                }
		if (this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(otherObj) != null)
		{
                    if (this.jdoGetcreatedBy_(this) == null) {
                        diff.addNestedResults ("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(otherObj)));
                    }
                    else if (this.jdoGetcreatedBy_(otherObj) == null) {
                        diff.addNestedResults ("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
                    }
                    else if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = createdBy");
                        diff.addNestedResults ("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(otherObj)));
                    }
                }
		// guid is compared like any other value. Two folders with different guids can still be
		// matched as children or roles, because matching relies on similarJdo rather than guid.
		if (this.jdoGetguid_(this) != null || this.jdoGetguid_(otherObj) != null)
		{
                    if (this.jdoGetguid_(this) == null) {
                        diff.addNestedResults ("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(otherObj)));
                    }
                    else if (this.jdoGetguid_(otherObj) == null) {
                        diff.addNestedResults ("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
                    }
                    else if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = guid");
                        diff.addNestedResults ("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(otherObj)));
                    }
                }
		if (this.jdoGetadminState_(this) != null || this.jdoGetadminState_(otherObj) != null)
		{
                    if (this.jdoGetadminState_(this) == null) {
                        diff.addNestedResults ("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(otherObj)));
                    }
                    else if (this.jdoGetadminState_(otherObj) == null) {
                        diff.addNestedResults ("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
                    }
                    else if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = adminState");
                        diff.addNestedResults ("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(otherObj)));
                    }
                }
		if (this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(otherObj) != null)
		{
                    if (this.jdoGetsourceToken_(this) == null) {
                        diff.addNestedResults ("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(otherObj)));
                    }
                    else if (this.jdoGetsourceToken_(otherObj) == null) {
                        diff.addNestedResults ("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
                    }
                    else if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = sourceToken");
                        diff.addNestedResults ("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(otherObj)));
                    }
                }
		if (this.jdoGetlabel_(this) != null || this.jdoGetlabel_(otherObj) != null)
		{
                    if (this.jdoGetlabel_(this) == null) {
                        diff.addNestedResults ("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(otherObj)));
                    }
                    else if (this.jdoGetlabel_(otherObj) == null) {
                        diff.addNestedResults ("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
                    }
                    else if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = label");
                        diff.addNestedResults ("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(otherObj)));
                    }
                }
		if (this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(otherObj) != null)
		{
                    if (this.jdoGetbidiFormat_(this) == null) {
                        diff.addNestedResults ("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(otherObj)));
                    }
                    else if (this.jdoGetbidiFormat_(otherObj) == null) {
                        diff.addNestedResults ("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
                    }
                    else if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = bidiFormat");
                        diff.addNestedResults ("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(otherObj)));
                    }
                }
		// Timestamps and audit fields such as lastModifiedTime, lastModifiedBy, createdBy and
		// creationTime are compared like any other value. A difference in them alone gives a
		// non-empty result.
		if (this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(otherObj) != null)
		{
                    if (this.jdoGetlastModifiedTime_(this) == null) {
                        diff.addNestedResults ("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(otherObj)));
                    }
                    else if (this.jdoGetlastModifiedTime_(otherObj) == null) {
                        diff.addNestedResults ("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
                    }
                    else if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = lastModifiedTime");
                        diff.addNestedResults ("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(otherObj)));
                    }
                }


		// diff holds no nested entries when nothing differs. Callers test isEmpty, as the
		// collection loops above do for nested results.
		return diff;
	}
    
    /**
     * Each top-level comparison for merge starts with a new, empty visited map. Pairs seen in an
     * earlier, separate comparison therefore do not cut this one short.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean recurseParents, boolean deep)
    {
        return this.compareJdoForMerge(other, recurseParents, deep, new TwoDimensionalMap());
    }

	/**
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo, boolean, boolean, com.seldelor.platform.util.TwoDimensionalMap)
	 **/
	public com.seldelor.comparison.ObjectCompareResults  compareJdoForMerge(BaseJdo compareObj, boolean compareId, boolean deepCompare, com.seldelor.platform.util.TwoDimensionalMap parentCompareMap) 
	{
		//if we have already compared 'This' with 'compareObj', then no need to do further traversal.
		//simply return an empty ObjectCompareResults object.
		if (parentCompareMap.get(this, compareObj) != null)
			return new com.seldelor.comparison.ObjectCompareResults(this, compareObj);
	
		// Differences are collected as nested results keyed by field name, and an identical object
		// leaves this result with no nested entries. compareId and deepCompare are never read in
		// this method; they are only passed on to the nested compareJdoForMerge calls on
		// collection members and folderTree. parentCompareMap is shared across the whole recursive
		// walk and records every pair already visited.
		com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(this, compareObj);
		// The pair is registered before any field or nested object is visited. A cycle that leads
		// back to this same pair, for example through children or folderTree, then hits the check
		// above and returns at once instead of recursing without end. Moving this put below the
		// recursive calls would remove that guard.
		parentCompareMap.put(this, compareObj, results);

		ExchangePublicFolderJdo jdo = null;
		try
		{
			// On a failed cast the method returns with no field differences, but the pair stays
			// registered in parentCompareMap above. A later call for the same pair in this walk
			// therefore also returns an empty result.
			jdo = (ExchangePublicFolderJdo)compareObj;
		}
		catch (Exception ex)
		{
			//Cast failed
			return results;
		}

		//perUserReadDisabled
		if (jdoGetperUserReadDisabled_(this) != null || jdoGetperUserReadDisabled_(jdo) != null) 
		{

			// Every scalar field below follows the same rules. Both null adds nothing. Exactly one
			// null records the pair with null on the missing side. Both set records a
			// PrimitiveCompareResults only when equals returns false. Only that last case is
			// logged at debug level, and values are always recorded in the order (this, compared).
			if (jdoGetperUserReadDisabled_(this) == null) 
			{
				results.addNestedResults("perUserReadDisabled", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetperUserReadDisabled_(jdo)));
			} else 
			if (jdoGetperUserReadDisabled_(jdo) == null) 
			{
				results.addNestedResults("perUserReadDisabled", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetperUserReadDisabled_(this), null));
			} else 
			if (!jdoGetperUserReadDisabled_(this).equals(jdoGetperUserReadDisabled_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = perUserReadDisabled");
				results.addNestedResults("perUserReadDisabled", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetperUserReadDisabled_(this), jdoGetperUserReadDisabled_(jdo)));
			}
		}

		//replicationSchedules - Another array JDO
		com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection leftColl = jdoGetreplicationSchedules_(this);
		java.util.Collection rightColl = jdoGetreplicationSchedules_(jdo);

		// Null and empty collections are treated alike. If neither side has an element the whole
		// block is skipped and no "replicationSchedules" entry is added. Example: left [A, B] and
		// right [A', C], with only A similar to A', give a match entry for A/A' if they differ, a
		// left-only entry for B and a right-only entry for C.
		if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0))
		{
			//LEFT elements traversal
			if (leftColl != null)
			{
				// Matching uses nested scans, so each pass makes up to n×m similarJdo calls for
				// collections of n and m elements. With 100 elements on each side that is up to
				// 10,000 calls per pass, 20,000 over both passes.
				java.util.Iterator iter = leftColl.iterator();
				while (iter.hasNext())
				{
					// Every element is cast to ExchangeScheduleIntervalJdo. An element of another
					// type throws ClassCastException, which this method does not catch; the only
					// try block guards the cast of compareObj.
					ExchangeScheduleIntervalJdo jdoLeft = (ExchangeScheduleIntervalJdo)iter.next();
					//lef comes from 'this' JDO
					boolean matchFound = false;
					//now try to find a matching object on the 'right' array for this 'lef' object
					if (rightColl != null)
					{
						java.util.Iterator internalIter = rightColl.iterator();
						while (internalIter.hasNext())
						{
							ExchangeScheduleIntervalJdo jdoRight = (ExchangeScheduleIntervalJdo)internalIter.next();
							// The first right element that similarJdo accepts is taken as the
							// partner and the search stops, so a left element is compared with at
							// most one right element. Several left elements similar to the same
							// right element are each compared with it, and none of them is
							// reported as missing. Example: left [A1, A2] and right [A'], with
							// both similar to A', give two match comparisons and no left-only
							// entry.
							if (jdoLeft.similarJdo(jdoRight))
							{
								//Bingo found a match, now we need to compare the 2 objects for merging
								com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, compareId, deepCompare, parentCompareMap); 
								// Only matched pairs with at least one difference are kept; an
								// identical matched pair leaves no entry in arrayCmp.
								if (!r.isEmpty())
								{
									arrayCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;//we found a match, break out of the inner loop
							}

						}//end of loop on the right collection to find a match

					}
					if (!matchFound)
					{
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = replicationSchedules, left missing");
						// This element exists on this object's side with no similar element on the
						// compared side, so it is recorded with a null right side.
						arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
					}
				}//end of loop on the 'This' array
			}
			//RIGHT elements traversal
			if (rightColl != null)
			{
				java.util.Iterator iterRight = rightColl.iterator();
				while (iterRight.hasNext())
				{
					ExchangeScheduleIntervalJdo jdoRight = (ExchangeScheduleIntervalJdo)iterRight.next();
					//right comes from the compared JDO
					boolean matchFound = false;
					//now try to find a matching object on the 'left' array for this 'right' object
					if (leftColl != null)
					{
						java.util.Iterator internalIter = leftColl.iterator();
						while (internalIter.hasNext())
						{
							ExchangeScheduleIntervalJdo jdoLeft = (ExchangeScheduleIntervalJdo)internalIter.next();
							// The right pass only checks that a similar partner exists and never
							// calls compareJdoForMerge, so each matched pair is compared once, in
							// the left pass. Here the call is right.similarJdo(left), while the
							// left pass calls left.similarJdo(right). The two passes agree on a
							// pair only as long as similarJdo gives the same answer in both
							// directions.
							if (jdoRight.similarJdo(jdoLeft))
							{
								//Bingo found a match, no need to compare the 2 objects for merging
								matchFound = true;
								break;//we found a match, break out of the inner loop
							}

						}//end of loop on the left collection to find a match

					}

					if (!matchFound)
					{
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = replicationSchedules, right missing");
						// This element exists only on the compared side, so it is recorded with a
						// null left side.
						arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
					}
				}//end of loop on the compared array
			}

		}//end of the If statement to check if one of the collections is not empty


		// The array result is attached only when it holds at least one entry. Equal collections,
		// or collections that are null or empty on both sides, add nothing under this name.
		if (!arrayCmp.isEmpty())
		{
			results.addNestedResults("replicationSchedules", arrayCmp);
		}
		//end of traversal of the replicationSchedules array

		//mailEnabled
		if (jdoGetmailEnabled_(this) != null || jdoGetmailEnabled_(jdo) != null) 
		{

			if (jdoGetmailEnabled_(this) == null) 
			{
				results.addNestedResults("mailEnabled", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetmailEnabled_(jdo)));
			} else 
			if (jdoGetmailEnabled_(jdo) == null) 
			{
				results.addNestedResults("mailEnabled", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmailEnabled_(this), null));
			} else 
			if (!jdoGetmailEnabled_(this).equals(jdoGetmailEnabled_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = mailEnabled");
				results.addNestedResults("mailEnabled", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmailEnabled_(this), jdoGetmailEnabled_(jdo)));
			}
		}

		//usePublicStoreAgeLimits
		if (jdoGetusePublicStoreAgeLimits_(this) != null || jdoGetusePublicStoreAgeLimits_(jdo) != null) 
		{

			if (jdoGetusePublicStoreAgeLimits_(this) == null) 
			{
				results.addNestedResults("usePublicStoreAgeLimits", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetusePublicStoreAgeLimits_(jdo)));
			} else 
			if (jdoGetusePublicStoreAgeLimits_(jdo) == null) 
			{
				results.addNestedResults("usePublicStoreAgeLimits", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetusePublicStoreAgeLimits_(this), null));
			} else 
			if (!jdoGetusePublicStoreAgeLimits_(this).equals(jdoGetusePublicStoreAgeLimits_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = usePublicStoreAgeLimits");
				results.addNestedResults("usePublicStoreAgeLimits", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetusePublicStoreAgeLimits_(this), jdoGetusePublicStoreAgeLimits_(jdo)));
			}
		}

		//administrativeNote
		if (jdoGetadministrativeNote_(this) != null || jdoGetadministrativeNote_(jdo) != null) 
		{

			if (jdoGetadministrativeNote_(this) == null) 
			{
				results.addNestedResults("administrativeNote", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetadministrativeNote_(jdo)));
			} else 
			if (jdoGetadministrativeNote_(jdo) == null) 
			{
				results.addNestedResults("administrativeNote", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadministrativeNote_(this), null));
			} else 
			if (!jdoGetadministrativeNote_(this).equals(jdoGetadministrativeNote_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = administrativeNote");
				results.addNestedResults("administrativeNote", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadministrativeNote_(this), jdoGetadministrativeNote_(jdo)));
			}
		}

		//deletedItemLifetime
		if (jdoGetdeletedItemLifetime_(this) != null || jdoGetdeletedItemLifetime_(jdo) != null) 
		{

			if (jdoGetdeletedItemLifetime_(this) == null) 
			{
				results.addNestedResults("deletedItemLifetime", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdeletedItemLifetime_(jdo)));
			} else 
			if (jdoGetdeletedItemLifetime_(jdo) == null) 
			{
				results.addNestedResults("deletedItemLifetime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdeletedItemLifetime_(this), null));
			} else 
			if (!jdoGetdeletedItemLifetime_(this).equals(jdoGetdeletedItemLifetime_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = deletedItemLifetime");
				results.addNestedResults("deletedItemLifetime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdeletedItemLifetime_(this), jdoGetdeletedItemLifetime_(jdo)));
			}
		}

		//replicationMessagePriority
		if (jdoGetreplicationMessagePriority_(this) != null || jdoGetreplicationMessagePriority_(jdo) != null) 
		{

			if (jdoGetreplicationMessagePriority_(this) == null) 
			{
				results.addNestedResults("replicationMessagePriority", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetreplicationMessagePriority_(jdo)));
			} else 
			if (jdoGetreplicationMessagePriority_(jdo) == null) 
			{
				results.addNestedResults("replicationMessagePriority", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetreplicationMessagePriority_(this), null));
			} else 
			if (!jdoGetreplicationMessagePriority_(this).equals(jdoGetreplicationMessagePriority_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = replicationMessagePriority");
				results.addNestedResults("replicationMessagePriority", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetreplicationMessagePriority_(this), jdoGetreplicationMessagePriority_(jdo)));
			}
		}

		//replicaAgeLimit
		if (jdoGetreplicaAgeLimit_(this) != null || jdoGetreplicaAgeLimit_(jdo) != null) 
		{

			if (jdoGetreplicaAgeLimit_(this) == null) 
			{
				results.addNestedResults("replicaAgeLimit", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetreplicaAgeLimit_(jdo)));
			} else 
			if (jdoGetreplicaAgeLimit_(jdo) == null) 
			{
				results.addNestedResults("replicaAgeLimit", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetreplicaAgeLimit_(this), null));
			} else 
			if (!jdoGetreplicaAgeLimit_(this).equals(jdoGetreplicaAgeLimit_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = replicaAgeLimit");
				results.addNestedResults("replicaAgeLimit", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetreplicaAgeLimit_(this), jdoGetreplicaAgeLimit_(jdo)));
			}
		}

		//targetAddress
		if (jdoGettargetAddress_(this) != null || jdoGettargetAddress_(jdo) != null) 
		{

			if (jdoGettargetAddress_(this) == null) 
			{
				results.addNestedResults("targetAddress", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGettargetAddress_(jdo)));
			} else 
			if (jdoGettargetAddress_(jdo) == null) 
			{
				results.addNestedResults("targetAddress", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettargetAddress_(this), null));
			} else 
			if (!jdoGettargetAddress_(this).equals(jdoGettargetAddress_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = targetAddress");
				results.addNestedResults("targetAddress", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettargetAddress_(this), jdoGettargetAddress_(jdo)));
			}
		}

		//searchFolder
		if (jdoGetsearchFolder_(this) != null || jdoGetsearchFolder_(jdo) != null) 
		{

			if (jdoGetsearchFolder_(this) == null) 
			{
				results.addNestedResults("searchFolder", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetsearchFolder_(jdo)));
			} else 
			if (jdoGetsearchFolder_(jdo) == null) 
			{
				results.addNestedResults("searchFolder", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsearchFolder_(this), null));
			} else 
			if (!jdoGetsearchFolder_(this).equals(jdoGetsearchFolder_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = searchFolder");
				results.addNestedResults("searchFolder", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsearchFolder_(this), jdoGetsearchFolder_(jdo)));
			}
		}

		//publishInAddressBook
		if (jdoGetpublishInAddressBook_(this) != null || jdoGetpublishInAddressBook_(jdo) != null) 
		{

			if (jdoGetpublishInAddressBook_(this) == null) 
			{
				results.addNestedResults("publishInAddressBook", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetpublishInAddressBook_(jdo)));
			} else 
			if (jdoGetpublishInAddressBook_(jdo) == null) 
			{
				results.addNestedResults("publishInAddressBook", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetpublishInAddressBook_(this), null));
			} else 
			if (!jdoGetpublishInAddressBook_(this).equals(jdoGetpublishInAddressBook_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = publishInAddressBook");
				results.addNestedResults("publishInAddressBook", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetpublishInAddressBook_(this), jdoGetpublishInAddressBook_(jdo)));
			}
		}

		//usePublicStoreDeletedLifetime
		if (jdoGetusePublicStoreDeletedLifetime_(this) != null || jdoGetusePublicStoreDeletedLifetime_(jdo) != null) 
		{

			if (jdoGetusePublicStoreDeletedLifetime_(this) == null) 
			{
				results.addNestedResults("usePublicStoreDeletedLifetime", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetusePublicStoreDeletedLifetime_(jdo)));
			} else 
			if (jdoGetusePublicStoreDeletedLifetime_(jdo) == null) 
			{
				results.addNestedResults("usePublicStoreDeletedLifetime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetusePublicStoreDeletedLifetime_(this), null));
			} else 
			if (!jdoGetusePublicStoreDeletedLifetime_(this).equals(jdoGetusePublicStoreDeletedLifetime_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = usePublicStoreDeletedLifetime");
				results.addNestedResults("usePublicStoreDeletedLifetime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetusePublicStoreDeletedLifetime_(this), jdoGetusePublicStoreDeletedLifetime_(jdo)));
			}
		}

		//normalFolder
		if (jdoGetnormalFolder_(this) != null || jdoGetnormalFolder_(jdo) != null) 
		{

			if (jdoGetnormalFolder_(this) == null) 
			{
				results.addNestedResults("normalFolder", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetnormalFolder_(jdo)));
			} else 
			if (jdoGetnormalFolder_(jdo) == null) 
			{
				results.addNestedResults("normalFolder", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetnormalFolder_(this), null));
			} else 
			if (!jdoGetnormalFolder_(this).equals(jdoGetnormalFolder_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = normalFolder");
				results.addNestedResults("normalFolder", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetnormalFolder_(this), jdoGetnormalFolder_(jdo)));
			}
		}

		//publicFolderName
		if (jdoGetpublicFolderName_(this) != null || jdoGetpublicFolderName_(jdo) != null) 
		{

			if (jdoGetpublicFolderName_(this) == null) 
			{
				results.addNestedResults("publicFolderName", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetpublicFolderName_(jdo)));
			} else 
			if (jdoGetpublicFolderName_(jdo) == null) 
			{
				results.addNestedResults("publicFolderName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetpublicFolderName_(this), null));
			} else 
			if (!jdoGetpublicFolderName_(this).equals(jdoGetpublicFolderName_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = publicFolderName");
				results.addNestedResults("publicFolderName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetpublicFolderName_(this), jdoGetpublicFolderName_(jdo)));
			}
		}

		//replicationStyle
		if (jdoGetreplicationStyle_(this) != null || jdoGetreplicationStyle_(jdo) != null) 
		{

			if (jdoGetreplicationStyle_(this) == null) 
			{
				results.addNestedResults("replicationStyle", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetreplicationStyle_(jdo)));
			} else 
			if (jdoGetreplicationStyle_(jdo) == null) 
			{
				results.addNestedResults("replicationStyle", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetreplicationStyle_(this), null));
			} else 
			if (!jdoGetreplicationStyle_(this).equals(jdoGetreplicationStyle_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = replicationStyle");
				results.addNestedResults("replicationStyle", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetreplicationStyle_(this), jdoGetreplicationStyle_(jdo)));
			}
		}

		//URL
		if (jdoGetURL_(this) != null || jdoGetURL_(jdo) != null) 
		{

			if (jdoGetURL_(this) == null) 
			{
				results.addNestedResults("URL", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetURL_(jdo)));
			} else 
			if (jdoGetURL_(jdo) == null) 
			{
				results.addNestedResults("URL", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetURL_(this), null));
			} else 
			if (!jdoGetURL_(this).equals(jdoGetURL_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = URL");
				results.addNestedResults("URL", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetURL_(this), jdoGetURL_(jdo)));
			}
		}

		//ADProxyPath
		if (jdoGetADProxyPath_(this) != null || jdoGetADProxyPath_(jdo) != null) 
		{

			if (jdoGetADProxyPath_(this) == null) 
			{
				results.addNestedResults("ADProxyPath", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetADProxyPath_(jdo)));
			} else 
			if (jdoGetADProxyPath_(jdo) == null) 
			{
				results.addNestedResults("ADProxyPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetADProxyPath_(this), null));
			} else 
			if (!jdoGetADProxyPath_(this).equals(jdoGetADProxyPath_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = ADProxyPath");
				results.addNestedResults("ADProxyPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetADProxyPath_(this), jdoGetADProxyPath_(jdo)));
			}
		}

		//creationTime
		if (jdoGetcreationTime_(this) != null || jdoGetcreationTime_(jdo) != null) 
		{

			if (jdoGetcreationTime_(this) == null) 
			{
				results.addNestedResults("creationTime", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcreationTime_(jdo)));
			} else 
			if (jdoGetcreationTime_(jdo) == null) 
			{
				results.addNestedResults("creationTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreationTime_(this), null));
			} else 
			if (!jdoGetcreationTime_(this).equals(jdoGetcreationTime_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = creationTime");
				results.addNestedResults("creationTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreationTime_(this), jdoGetcreationTime_(jdo)));
			}
		}

		//folderTree - Single JDO:
		if (jdoGetfolderTree_(this) == null && jdoGetfolderTree_(jdo) != null) 
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = folderTree");
			// Unlike the scalar fields, a one-sided folderTree is recorded as an
			// ObjectCompareResults and is logged at debug level.
			results.addNestedResults("folderTree", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetfolderTree_(jdo)));
		} 
		else if (jdoGetfolderTree_(this) != null && jdoGetfolderTree_(jdo) == null) 
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = folderTree");
			results.addNestedResults("folderTree", new com.seldelor.comparison.ObjectCompareResults(jdoGetfolderTree_(this), null));
		} 
		else if (jdoGetfolderTree_(this) != null || jdoGetfolderTree_(jdo) != null) 
		{
			// This call is reached only when both folderTree values are non-null. The two branches
			// above already took the one-sided cases, and with both null the condition is false
			// and nothing is recorded. Reordering these branches would let a null receiver reach
			// this call.
			com.seldelor.comparison.ObjectCompareResults r = jdoGetfolderTree_(this).compareJdoForMerge(jdoGetfolderTree_(jdo), compareId, deepCompare, parentCompareMap);
			if (!r.isEmpty())
		    {
				// A nested folderTree result is attached only when it holds differences. For a
				// pair already in parentCompareMap the recursive call returns the empty result
				// from the check at the start, so nothing is added for it again.
				results.addNestedResults("folderTree", r);
			}
		}

		//path
		if (jdoGetpath_(this) != null || jdoGetpath_(jdo) != null) 
		{

			if (jdoGetpath_(this) == null) 
			{
				results.addNestedResults("path", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetpath_(jdo)));
			} else 
			if (jdoGetpath_(jdo) == null) 
			{
				results.addNestedResults("path", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetpath_(this), null));
			} else 
			if (!jdoGetpath_(this).equals(jdoGetpath_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = path");
				results.addNestedResults("path", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetpath_(this), jdoGetpath_(jdo)));
			}
		}

		//replicaList - Another array JDO
		com.seldelor.comparison.ArrayCompareResults arrayCmp1 = new com.seldelor.comparison.ArrayCompareResults();
		// Same matching rules as replicationSchedules, with ExchangePublicFolderStoreJdo elements.
		// A member of another type throws ClassCastException here as well.
		java.util.Collection leftColl1 = jdoGetreplicaList_(this);
		java.util.Collection rightColl1 = jdoGetreplicaList_(jdo);

		if ((leftColl1 != null && leftColl1.size() != 0) || (rightColl1 != null && rightColl1.size() != 0))
		{
			//LEFT elements traversal
			if (leftColl1 != null)
			{
				java.util.Iterator iter = leftColl1.iterator();
				while (iter.hasNext())
				{
					ExchangePublicFolderStoreJdo jdoLeft = (ExchangePublicFolderStoreJdo)iter.next();
					//lef comes from 'this' JDO
					boolean matchFound = false;
					//now try to find a matching object on the 'right' array for this 'lef' object
					if (rightColl1 != null)
					{
						java.util.Iterator internalIter = rightColl1.iterator();
						while (internalIter.hasNext())
						{
							ExchangePublicFolderStoreJdo jdoRight = (ExchangePublicFolderStoreJdo)internalIter.next();
							if (jdoLeft.similarJdo(jdoRight))
							{
								//Bingo found a match, now we need to compare the 2 objects for merging
								com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, compareId, deepCompare, parentCompareMap); 
								if (!r.isEmpty())
								{
									arrayCmp1.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;//we found a match, break out of the inner loop
							}

						}//end of loop on the right collection to find a match

					}
					if (!matchFound)
					{
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = replicaList, left missing");
						arrayCmp1.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
					}
				}//end of loop on the 'This' array
			}
			//RIGHT elements traversal
			if (rightColl1 != null)
			{
				java.util.Iterator iterRight = rightColl1.iterator();
				while (iterRight.hasNext())
				{
					ExchangePublicFolderStoreJdo jdoRight = (ExchangePublicFolderStoreJdo)iterRight.next();
					//right comes from the compared JDO
					boolean matchFound = false;
					//now try to find a matching object on the 'left' array for this 'right' object
					if (leftColl1 != null)
					{
						java.util.Iterator internalIter = leftColl1.iterator();
						while (internalIter.hasNext())
						{
							ExchangePublicFolderStoreJdo jdoLeft = (ExchangePublicFolderStoreJdo)internalIter.next();
							if (jdoRight.similarJdo(jdoLeft))
							{
								//Bingo found a match, no need to compare the 2 objects for merging
								matchFound = true;
								break;//we found a match, break out of the inner loop
							}

						}//end of loop on the left collection to find a match

					}

					if (!matchFound)
					{
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = replicaList, right missing");
						arrayCmp1.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
					}
				}//end of loop on the compared array
			}

		}//end of the If statement to check if one of the collections is not empty


		if (!arrayCmp1.isEmpty())
		{
			results.addNestedResults("replicaList", arrayCmp1);
		}
		//end of traversal of the replicaList array

		//prohibitPostLimit
		if (jdoGetprohibitPostLimit_(this) != null || jdoGetprohibitPostLimit_(jdo) != null) 
		{

			if (jdoGetprohibitPostLimit_(this) == null) 
			{
				results.addNestedResults("prohibitPostLimit", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetprohibitPostLimit_(jdo)));
			} else 
			if (jdoGetprohibitPostLimit_(jdo) == null) 
			{
				results.addNestedResults("prohibitPostLimit", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetprohibitPostLimit_(this), null));
			} else 
			if (!jdoGetprohibitPostLimit_(this).equals(jdoGetprohibitPostLimit_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = prohibitPostLimit");
				results.addNestedResults("prohibitPostLimit", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetprohibitPostLimit_(this), jdoGetprohibitPostLimit_(jdo)));
			}
		}

		//warningLimit
		if (jdoGetwarningLimit_(this) != null || jdoGetwarningLimit_(jdo) != null) 
		{

			if (jdoGetwarningLimit_(this) == null) 
			{
				results.addNestedResults("warningLimit", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetwarningLimit_(jdo)));
			} else 
			if (jdoGetwarningLimit_(jdo) == null) 
			{
				results.addNestedResults("warningLimit", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetwarningLimit_(this), null));
			} else 
			if (!jdoGetwarningLimit_(this).equals(jdoGetwarningLimit_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = warningLimit");
				results.addNestedResults("warningLimit", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetwarningLimit_(this), jdoGetwarningLimit_(jdo)));
			}
		}

		//secureInSite
		if (jdoGetsecureInSite_(this) != null || jdoGetsecureInSite_(jdo) != null) 
		{

			if (jdoGetsecureInSite_(this) == null) 
			{
				results.addNestedResults("secureInSite", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetsecureInSite_(jdo)));
			} else 
			if (jdoGetsecureInSite_(jdo) == null) 
			{
				results.addNestedResults("secureInSite", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsecureInSite_(this), null));
			} else 
			if (!jdoGetsecureInSite_(this).equals(jdoGetsecureInSite_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = secureInSite");
				results.addNestedResults("secureInSite", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsecureInSite_(this), jdoGetsecureInSite_(jdo)));
			}
		}

		//maximumItemSize
		if (jdoGetmaximumItemSize_(this) != null || jdoGetmaximumItemSize_(jdo) != null) 
		{

			if (jdoGetmaximumItemSize_(this) == null) 
			{
				results.addNestedResults("maximumItemSize", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetmaximumItemSize_(jdo)));
			} else 
			if (jdoGetmaximumItemSize_(jdo) == null) 
			{
				results.addNestedResults("maximumItemSize", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmaximumItemSize_(this), null));
			} else 
			if (!jdoGetmaximumItemSize_(this).equals(jdoGetmaximumItemSize_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = maximumItemSize");
				results.addNestedResults("maximumItemSize", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmaximumItemSize_(this), jdoGetmaximumItemSize_(jdo)));
			}
		}

		//folderComment
		if (jdoGetfolderComment_(this) != null || jdoGetfolderComment_(jdo) != null) 
		{

			if (jdoGetfolderComment_(this) == null) 
			{
				results.addNestedResults("folderComment", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetfolderComment_(jdo)));
			} else 
			if (jdoGetfolderComment_(jdo) == null) 
			{
				results.addNestedResults("folderComment", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetfolderComment_(this), null));
			} else 
			if (!jdoGetfolderComment_(this).equals(jdoGetfolderComment_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = folderComment");
				results.addNestedResults("folderComment", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetfolderComment_(this), jdoGetfolderComment_(jdo)));
			}
		}

		//storageLimitStyle
		if (jdoGetstorageLimitStyle_(this) != null || jdoGetstorageLimitStyle_(jdo) != null) 
		{

			if (jdoGetstorageLimitStyle_(this) == null) 
			{
				results.addNestedResults("storageLimitStyle", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetstorageLimitStyle_(jdo)));
			} else 
			if (jdoGetstorageLimitStyle_(jdo) == null) 
			{
				results.addNestedResults("storageLimitStyle", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetstorageLimitStyle_(this), null));
			} else 
			if (!jdoGetstorageLimitStyle_(this).equals(jdoGetstorageLimitStyle_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = storageLimitStyle");
				results.addNestedResults("storageLimitStyle", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetstorageLimitStyle_(this), jdoGetstorageLimitStyle_(jdo)));
			}
		}

		//hasLocalReplica
		if (jdoGethasLocalReplica_(this) != null || jdoGethasLocalReplica_(jdo) != null) 
		{

			if (jdoGethasLocalReplica_(this) == null) 
			{
				results.addNestedResults("hasLocalReplica", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGethasLocalReplica_(jdo)));
			} else 
			if (jdoGethasLocalReplica_(jdo) == null) 
			{
				results.addNestedResults("hasLocalReplica", new com.seldelor.comparison.PrimitiveCompareResults(jdoGethasLocalReplica_(this), null));
			} else 
			if (!jdoGethasLocalReplica_(this).equals(jdoGethasLocalReplica_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = hasLocalReplica");
				results.addNestedResults("hasLocalReplica", new com.seldelor.comparison.PrimitiveCompareResults(jdoGethasLocalReplica_(this), jdoGethasLocalReplica_(jdo)));
			}
		}

		//children - Another array JDO
		com.seldelor.comparison.ArrayCompareResults arrayCmp2 = new com.seldelor.comparison.ArrayCompareResults();
		// Same matching rules as replicationSchedules, with ExchangePublicFolderJdo elements, so
		// matched children recurse into this method.
		java.util.Collection leftColl2 = jdoGetchildren_(this);
		java.util.Collection rightColl2 = jdoGetchildren_(jdo);

		if ((leftColl2 != null && leftColl2.size() != 0) || (rightColl2 != null && rightColl2.size() != 0))
		{
			//LEFT elements traversal
			if (leftColl2 != null)
			{
				java.util.Iterator iter = leftColl2.iterator();
				while (iter.hasNext())
				{
					// children holds ExchangePublicFolderJdo elements, so a matched child recurses
					// into this same method. The parentCompareMap check at the start keeps a pair
					// that is reached again deeper in the tree from being walked a second time.
					ExchangePublicFolderJdo jdoLeft = (ExchangePublicFolderJdo)iter.next();
					//lef comes from 'this' JDO
					boolean matchFound = false;
					//now try to find a matching object on the 'right' array for this 'lef' object
					if (rightColl2 != null)
					{
						java.util.Iterator internalIter = rightColl2.iterator();
						while (internalIter.hasNext())
						{
							ExchangePublicFolderJdo jdoRight = (ExchangePublicFolderJdo)internalIter.next();
							if (jdoLeft.similarJdo(jdoRight))
							{
								//Bingo found a match, now we need to compare the 2 objects for merging
								com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, compareId, deepCompare, parentCompareMap); 
								if (!r.isEmpty())
								{
									arrayCmp2.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;//we found a match, break out of the inner loop
							}

						}//end of loop on the right collection to find a match

					}
					if (!matchFound)
					{
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = children, left missing");
						arrayCmp2.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
					}
				}//end of loop on the 'This' array
			}
			//RIGHT elements traversal
			if (rightColl2 != null)
			{
				java.util.Iterator iterRight = rightColl2.iterator();
				while (iterRight.hasNext())
				{
					ExchangePublicFolderJdo jdoRight = (ExchangePublicFolderJdo)iterRight.next();
					//right comes from the compared JDO
					boolean matchFound = false;
					//now try to find a matching object on the 'left' array for this 'right' object
					if (leftColl2 != null)
					{
						java.util.Iterator internalIter = leftColl2.iterator();
						while (internalIter.hasNext())
						{
							ExchangePublicFolderJdo jdoLeft = (ExchangePublicFolderJdo)internalIter.next();
							if (jdoRight.similarJdo(jdoLeft))
							{
								//Bingo found a match, no need to compare the 2 objects for merging
								matchFound = true;
								break;//we found a match, break out of the inner loop
							}

						}//end of loop on the left collection to find a match

					}

					if (!matchFound)
					{
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = children, right missing");
						arrayCmp2.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
					}
				}//end of loop on the compared array
			}

		}//end of the If statement to check if one of the collections is not empty


		if (!arrayCmp2.isEmpty())
		{
			results.addNestedResults("children", arrayCmp2);
		}
		//end of traversal of the children array

		//friendlyURL
		if (jdoGetfriendlyURL_(this) != null || jdoGetfriendlyURL_(jdo) != null) 
		{

			if (jdoGetfriendlyURL_(this) == null) 
			{
				results.addNestedResults("friendlyURL", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetfriendlyURL_(jdo)));
			} else 
			if (jdoGetfriendlyURL_(jdo) == null) 
			{
				results.addNestedResults("friendlyURL", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetfriendlyURL_(this), null));
			} else 
			if (!jdoGetfriendlyURL_(this).equals(jdoGetfriendlyURL_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = friendlyURL");
				results.addNestedResults("friendlyURL", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetfriendlyURL_(this), jdoGetfriendlyURL_(jdo)));
			}
		}

		//addressBookName
		if (jdoGetaddressBookName_(this) != null || jdoGetaddressBookName_(jdo) != null) 
		{

			if (jdoGetaddressBookName_(this) == null) 
			{
				results.addNestedResults("addressBookName", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetaddressBookName_(jdo)));
			} else 
			if (jdoGetaddressBookName_(jdo) == null) 
			{
				results.addNestedResults("addressBookName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetaddressBookName_(this), null));
			} else 
			if (!jdoGetaddressBookName_(this).equals(jdoGetaddressBookName_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = addressBookName");
				results.addNestedResults("addressBookName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetaddressBookName_(this), jdoGetaddressBookName_(jdo)));
			}
		}

		//roles - Another array JDO
		com.seldelor.comparison.ArrayCompareResults arrayCmp3 = new com.seldelor.comparison.ArrayCompareResults();
		// Same matching rules as replicationSchedules, with RoleJdo elements; matched roles are
		// compared through RoleJdo.compareJdoForMerge with the same shared parentCompareMap.
		java.util.Collection leftColl3 = jdoGetroles_(this);
		java.util.Collection rightColl3 = jdoGetroles_(jdo);

		if ((leftColl3 != null && leftColl3.size() != 0) || (rightColl3 != null && rightColl3.size() != 0))
		{
			//LEFT elements traversal
			if (leftColl3 != null)
			{
				java.util.Iterator iter = leftColl3.iterator();
				while (iter.hasNext())
				{
					RoleJdo jdoLeft = (RoleJdo)iter.next();
					//lef comes from 'this' JDO
					boolean matchFound = false;
					//now try to find a matching object on the 'right' array for this 'lef' object
					if (rightColl3 != null)
					{
						java.util.Iterator internalIter = rightColl3.iterator();
						while (internalIter.hasNext())
						{
							RoleJdo jdoRight = (RoleJdo)internalIter.next();
							if (jdoLeft.similarJdo(jdoRight))
							{
								//Bingo found a match, now we need to compare the 2 objects for merging
								com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, compareId, deepCompare, parentCompareMap); 
								if (!r.isEmpty())
								{
									arrayCmp3.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;//we found a match, break out of the inner loop
							}

						}//end of loop on the right collection to find a match

					}
					if (!matchFound)
					{
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = roles, left missing");
						arrayCmp3.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
					}
				}//end of loop on the 'This' array
			}
			//RIGHT elements traversal
			if (rightColl3 != null)
			{
				java.util.Iterator iterRight = rightColl3.iterator();
				while (iterRight.hasNext())
				{
					RoleJdo jdoRight = (RoleJdo)iterRight.next();
					//right comes from the compared JDO
					boolean matchFound = false;
					//now try to find a matching object on the 'left' array for this 'right' object
					if (leftColl3 != null)
					{
						java.util.Iterator internalIter = leftColl3.iterator();
						while (internalIter.hasNext())
						{
							RoleJdo jdoLeft = (RoleJdo)internalIter.next();
							if (jdoRight.similarJdo(jdoLeft))
							{
								//Bingo found a match, no need to compare the 2 objects for merging
								matchFound = true;
								break;//we found a match, break out of the inner loop
							}

						}//end of loop on the left collection to find a match

					}

					if (!matchFound)
					{
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = roles, right missing");
						arrayCmp3.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
					}
				}//end of loop on the compared array
			}

		}//end of the If statement to check if one of the collections is not empty


		if (!arrayCmp3.isEmpty())
		{
			results.addNestedResults("roles", arrayCmp3);
		}
		//end of traversal of the roles array

		//managedSystemName
		if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(jdo) != null) 
		{

			if (jdoGetmanagedSystemName_(this) == null) 
			{
				results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdo)));
			} else 
			if (jdoGetmanagedSystemName_(jdo) == null) 
			{
				results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			} else 
			if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdo)));
			}
		}

		//extendedAttributes
		if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(jdo) != null) 
		{

			if (jdoGetextendedAttributes_(this) == null) 
			{
				results.addNestedResults("extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetextendedAttributes_(jdo)));
			} else 
			if (jdoGetextendedAttributes_(jdo) == null) 
			{
				results.addNestedResults("extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
			} else 
			if (!java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = extendedAttributes");
				results.addNestedResults("extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdo)));
			}
		}

		//bidiFlag
		if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(jdo) != null) 
		{

			if (jdoGetbidiFlag_(this) == null) 
			{
				results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetbidiFlag_(jdo)));
			} else 
			if (jdoGetbidiFlag_(jdo) == null) 
			{
				results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			} else 
			if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdo)));
			}
		}

		//lastModifiedBy
		if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(jdo) != null) 
		{

			if (jdoGetlastModifiedBy_(this) == null) 
			{
				results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdo)));
			} else 
			if (jdoGetlastModifiedBy_(jdo) == null) 
			{
				results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			} else 
			if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdo)));
			}
		}

		//description
		if (jdoGetdescription_(this) != null || jdoGetdescription_(jdo) != null) 
		{

			if (jdoGetdescription_(this) == null) 
			{
				results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdescription_(jdo)));
			} else 
			if (jdoGetdescription_(jdo) == null) 
			{
				results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this), null));
			} else 
			if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = description");
				results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdo)));
			}
		}

		//cmdbSource
		if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(jdo) != null) 
		{

			if (jdoGetcmdbSource_(this) == null) 
			{
				results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcmdbSource_(jdo)));
			} else 
			if (jdoGetcmdbSource_(jdo) == null) 
			{
				results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			} else 
			if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdo)));
			}
		}

		//createdBy
		if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(jdo) != null) 
		{

			if (jdoGetcreatedBy_(this) == null) 
			{
				results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcreatedBy_(jdo)));
			} else 
			if (jdoGetcreatedBy_(jdo) == null) 
			{
				results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			} else 
			if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdo)));
			}
		}

		//guid
		if (jdoGetguid_(this) != null || jdoGetguid_(jdo) != null) 
		{

			if (jdoGetguid_(this) == null) 
			{
				results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetguid_(jdo)));
			} else 
			if (jdoGetguid_(jdo) == null) 
			{
				results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this), null));
			} else 
			if (!jdoGetguid_(this).equals(jdoGetguid_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = guid");
				results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdo)));
			}
		}

		//adminState
		if (jdoGetadminState_(this) != null || jdoGetadminState_(jdo) != null) 
		{

			if (jdoGetadminState_(this) == null) 
			{
				results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetadminState_(jdo)));
			} else 
			if (jdoGetadminState_(jdo) == null) 
			{
				results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this), null));
			} else 
			if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = adminState");
				results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdo)));
			}
		}

		//sourceToken
		if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(jdo) != null) 
		{

			if (jdoGetsourceToken_(this) == null) 
			{
				results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetsourceToken_(jdo)));
			} else 
			if (jdoGetsourceToken_(jdo) == null) 
			{
				results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			} else 
			if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdo)));
			}
		}

		//label
		if (jdoGetlabel_(this) != null || jdoGetlabel_(jdo) != null) 
		{

			if (jdoGetlabel_(this) == null) 
			{
				results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlabel_(jdo)));
			} else 
			if (jdoGetlabel_(jdo) == null) 
			{
				results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this), null));
			} else 
			if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = label");
				results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdo)));
			}
		}

		//bidiFormat
		if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(jdo) != null) 
		{

			if (jdoGetbidiFormat_(this) == null) 
			{
				results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetbidiFormat_(jdo)));
			} else 
			if (jdoGetbidiFormat_(jdo) == null) 
			{
				results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			} else 
			if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdo)));
			}
		}

		//lastModifiedTime
		if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(jdo) != null) 
		{

			if (jdoGetlastModifiedTime_(this) == null) 
			{
				results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdo)));
			} else 
			if (jdoGetlastModifiedTime_(jdo) == null) 
			{
				results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			} else 
			if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdo)));
			}
		}


		return results;
	}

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

	/**
	 * Without a state manager the object is transient, so it is never dirty, new, persistent or
	 * transactional.
	 */
	public boolean jdoIsDirty() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isTransactional(this);
	}

	public void jdoPreSerialize() {
		if (jdoStateManager == null)
			return;
		else
			jdoStateManager.preSerialize(this);
	}

	/**
	 * Without a state manager there is nothing to notify, so the call does nothing.
	 */
	public void jdoMakeDirty(String fieldName) {
		if (jdoStateManager == null)
			return;
		else
			jdoStateManager.makeDirty(this, fieldName);
	}

	/**
	 * Flags are refreshed only from an attached manager; otherwise the current value stays.
	 */
	public void jdoReplaceFlags() {
		if (jdoStateManager == null)
			return;
		else
			jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * An attached manager decides on its own replacement. Only a first attachment is checked
	 * against the security manager, and only when one is installed.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
		}
		else {
			SecurityManager fsm = System.getSecurityManager();
			if (fsm != null)
				fsm.checkPermission(JDOPermission.SET_STATE_MANAGER);
			this.jdoStateManager = sm;
		}
	}

	public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fs, Object oid) {
		// oid must be an ExchangePublicFolderJdoKey; any other type fails here with
		// ClassCastException.
		ExchangePublicFolderJdoKey o = (ExchangePublicFolderJdoKey)oid;
		// pk_ is field number jdoInheritedFieldCount + 35, after the 35 numbered fields starting
		// at offset + 0. If the superclass contributes 10 fields, pk_ is field 45 and ADProxyPath_
		// is field 10. Reordering or inserting fields shifts these numbers, and every accessor
		// must change with them.
		o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 35);
	}

	/**
	 * Copies pk_ straight from this object, without going through the state manager.
	 */
	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		ExchangePublicFolderJdoKey o = (ExchangePublicFolderJdoKey)oid;
		o.pk_ = this.pk_;
	}

	/**
	 * Hands the key value to the consumer under the same field number used when fetching it.
	 */
	public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer fc, Object oid) {
		ExchangePublicFolderJdoKey o = (ExchangePublicFolderJdoKey)oid;
		fc.storeStringField(jdoInheritedFieldCount + 35, o.pk_);
	}

	/**
	 * Writes pk_ directly, so a state manager does not learn of the change.
	 */
	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		ExchangePublicFolderJdoKey o = (ExchangePublicFolderJdoKey)oid;
		this.pk_ = o.pk_;
	}

	/**
	 * Builds a key from its string form; the other overload gives an empty key to be filled in
	 * later.
	 */
	public Object jdoNewObjectIdInstance(String id) {
		return new ExchangePublicFolderJdoKey(id);
	}

	public Object jdoNewObjectIdInstance() {
		return new ExchangePublicFolderJdoKey();
	}

	static public final String jdoGetADProxyPath_(ExchangePublicFolderJdo obj) {
		// Flags at zero or below let reads use the field directly; above zero the state manager
		// may need to load it first. Setters bypass the manager only at exactly zero, so a
		// negative value still routes writes through it.
		if (obj.jdoFlags <= 0)
			return obj.ADProxyPath_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.ADProxyPath_;
		// Once the field is loaded, the in-memory value is current and no fetch is needed.
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 0))
			return obj.ADProxyPath_;
		// The current field value is passed as the fallback the manager may return when it has
		// nothing newer.
		return sm.getStringField(obj, jdoInheritedFieldCount + 0, obj.ADProxyPath_);
	}

	static public final void jdoSetADProxyPath_(ExchangePublicFolderJdo obj, String val) {
		// Writes bypass the state manager only when flags are exactly zero.
		if (obj.jdoFlags == 0) {
			obj.ADProxyPath_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.ADProxyPath_ = val;
			return;
		}
		// Both the current and new values go to the state manager so it can track the change. The
		// field is not assigned here; the manager writes it back.
		sm.setStringField(obj, jdoInheritedFieldCount + 0, obj.ADProxyPath_, val);
	}

	static public final String jdoGetCDMSource_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.CDMSource_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.CDMSource_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 1))
			return obj.CDMSource_;
		return sm.getStringField(obj, jdoInheritedFieldCount + 1, obj.CDMSource_);
	}

	static public final void jdoSetCDMSource_(ExchangePublicFolderJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.CDMSource_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.CDMSource_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 1, obj.CDMSource_, val);
	}

	static public final String jdoGetURL_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.URL_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.URL_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 2))
			return obj.URL_;
		return sm.getStringField(obj, jdoInheritedFieldCount + 2, obj.URL_);
	}

	static public final void jdoSetURL_(ExchangePublicFolderJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.URL_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.URL_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 2, obj.URL_, val);
	}

	static public final String jdoGetaddressBookName_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.addressBookName_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.addressBookName_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 3))
			return obj.addressBookName_;
		return sm.getStringField(obj, jdoInheritedFieldCount + 3, obj.addressBookName_);
	}

	static public final void jdoSetaddressBookName_(ExchangePublicFolderJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.addressBookName_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.addressBookName_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 3, obj.addressBookName_, val);
	}

	static public final Integer jdoGetadminState_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.adminState_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.adminState_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 4))
			return obj.adminState_;
		// The manager returns Object, so the result is cast back to the field's type; a value of
		// another type would fail here.
		return (Integer)sm.getObjectField(obj, jdoInheritedFieldCount + 4, obj.adminState_);
	}

	static public final void jdoSetadminState_(ExchangePublicFolderJdo obj, Integer val) {
		if (obj.jdoFlags == 0) {
			obj.adminState_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.adminState_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 4, obj.adminState_, val);
	}

	static public final String jdoGetadministrativeNote_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.administrativeNote_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.administrativeNote_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 5))
			return obj.administrativeNote_;
		return sm.getStringField(obj, jdoInheritedFieldCount + 5, obj.administrativeNote_);
	}

	static public final void jdoSetadministrativeNote_(ExchangePublicFolderJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.administrativeNote_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.administrativeNote_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 5, obj.administrativeNote_, val);
	}

	static public final String jdoGetattrPrios_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.attrPrios_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.attrPrios_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 6))
			return obj.attrPrios_;
		return sm.getStringField(obj, jdoInheritedFieldCount + 6, obj.attrPrios_);
	}

	static public final void jdoSetattrPrios_(ExchangePublicFolderJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.attrPrios_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.attrPrios_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 6, obj.attrPrios_, val);
	}

	static public final Integer jdoGetbidiFlag_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.bidiFlag_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.bidiFlag_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 7))
			return obj.bidiFlag_;
		return (Integer)sm.getObjectField(obj, jdoInheritedFieldCount + 7, obj.bidiFlag_);
	}

	static public final void jdoSetbidiFlag_(ExchangePublicFolderJdo obj, Integer val) {
		if (obj.jdoFlags == 0) {
			obj.bidiFlag_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.bidiFlag_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 7, obj.bidiFlag_, val);
	}

	static public final String jdoGetbidiFormat_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.bidiFormat_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.bidiFormat_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 8))
			return obj.bidiFormat_;
		return sm.getStringField(obj, jdoInheritedFieldCount + 8, obj.bidiFormat_);
	}

	static public final void jdoSetbidiFormat_(ExchangePublicFolderJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.bidiFormat_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.bidiFormat_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 8, obj.bidiFormat_, val);
	}

	/**
	 * Unlike the other fields, the list ignores jdoFlags, so any attached state manager is always
	 * consulted for both reads and writes.
	 */
	static public final List jdoGetchildren_(ExchangePublicFolderJdo obj) {
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.children_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 9))
			return obj.children_;
		return (List)sm.getObjectField(obj, jdoInheritedFieldCount + 9, obj.children_);
	}

	/**
	 * With a state manager present the write is always delegated, whatever jdoFlags holds.
	 */
	static public final void jdoSetchildren_(ExchangePublicFolderJdo obj, List val) {
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.children_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 9, obj.children_, val);
	}

	static public final String jdoGetcmdbSource_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.cmdbSource_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.cmdbSource_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 10))
			return obj.cmdbSource_;
		return sm.getStringField(obj, jdoInheritedFieldCount + 10, obj.cmdbSource_);
	}

	static public final void jdoSetcmdbSource_(ExchangePublicFolderJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.cmdbSource_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.cmdbSource_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 10, obj.cmdbSource_, val);
	}

	static public final String jdoGetcontextIp_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.contextIp_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.contextIp_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 11))
			return obj.contextIp_;
		return sm.getStringField(obj, jdoInheritedFieldCount + 11, obj.contextIp_);
	}

	static public final void jdoSetcontextIp_(ExchangePublicFolderJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.contextIp_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.contextIp_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 11, obj.contextIp_, val);
	}

	static public final String jdoGetcreatedBy_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.createdBy_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.createdBy_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 12))
			return obj.createdBy_;
		return sm.getStringField(obj, jdoInheritedFieldCount + 12, obj.createdBy_);
	}

	static public final void jdoSetcreatedBy_(ExchangePublicFolderJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.createdBy_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.createdBy_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 12, obj.createdBy_, val);
	}

	static public final Long jdoGetcreationTime_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.creationTime_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.creationTime_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 13))
			return obj.creationTime_;
		return (Long)sm.getObjectField(obj, jdoInheritedFieldCount + 13, obj.creationTime_);
	}

	static public final void jdoSetcreationTime_(ExchangePublicFolderJdo obj, Long val) {
		if (obj.jdoFlags == 0) {
			obj.creationTime_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.creationTime_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 13, obj.creationTime_, val);
	}

	static public final Integer jdoGetdeletedItemLifetime_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.deletedItemLifetime_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.deletedItemLifetime_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 14))
			return obj.deletedItemLifetime_;
		return (Integer)sm.getObjectField(obj, jdoInheritedFieldCount + 14, obj.deletedItemLifetime_);
	}

	static public final void jdoSetdeletedItemLifetime_(ExchangePublicFolderJdo obj, Integer val) {
		if (obj.jdoFlags == 0) {
			obj.deletedItemLifetime_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.deletedItemLifetime_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 14, obj.deletedItemLifetime_, val);
	}

	static public final boolean jdoGetdeleted_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.deleted_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.deleted_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 15))
			return obj.deleted_;
		// deleted_ is a primitive, so it uses the boolean accessors and cannot be null, unlike the
		// Integer and Long fields.
		return sm.getBooleanField(obj, jdoInheritedFieldCount + 15, obj.deleted_);
	}

	static public final void jdoSetdeleted_(ExchangePublicFolderJdo obj, boolean val) {
		if (obj.jdoFlags == 0) {
			obj.deleted_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.deleted_ = val;
			return;
		}
		sm.setBooleanField(obj, jdoInheritedFieldCount + 15, obj.deleted_, val);
	}

	static public final String jdoGetdescription_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.description_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.description_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 16))
			return obj.description_;
		return sm.getStringField(obj, jdoInheritedFieldCount + 16, obj.description_);
	}

	static public final void jdoSetdescription_(ExchangePublicFolderJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.description_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.description_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 16, obj.description_, val);
	}

	static public final String jdoGetdisplayName_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.displayName_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.displayName_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 17))
			return obj.displayName_;
		return sm.getStringField(obj, jdoInheritedFieldCount + 17, obj.displayName_);
	}

  // Static field accessors: with flags at zero or no state manager the field is used directly,
  // otherwise the state manager handles loading and change tracking.

  final static public void jdoSetdisplayName_(final ExchangePublicFolderJdo instance,
      final String validate) {
    // A negative flag value still sends the write to the state manager when one is attached, so
    // the change is recorded even though reads of the same field skip it.
    if (instance.jdoFlags == 0) {
      instance.displayName_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.displayName_ = validate;
    } else {
      // Both the current and the new value are passed, so the state manager can compare them and
      // mark the field changed. The field number must match the one the getter uses.
      instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 17,
          instance.displayName_, validate);
    }
  }

  /**
   * No flags test here. When a state manager is attached, every read asks whether the field is
   * loaded and may trigger a fetch.
   */
  final static public byte[] jdoGetextendedAttributes_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoStateManager == null) return instance.extendedAttributes_;
    // The stored array itself is returned. Changing its elements is not reported to the state
    // manager, so assign a new array through the setter for the change to be tracked.
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 18))
        return instance.extendedAttributes_;
    return (byte[]) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 18,
        instance.extendedAttributes_);
  }

  /**
   * Writes always go through an attached state manager, whatever the flags hold.
   */
  final static public void jdoSetextendedAttributes_(final ExchangePublicFolderJdo instance,
      final byte[] validate) {
    if (instance.jdoStateManager == null) {
      instance.extendedAttributes_ = validate;
    } else {
      instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 18,
          instance.extendedAttributes_, validate);
    }
  }

  final static public String jdoGetfolderComment_(final ExchangePublicFolderJdo instance) {
    // Zero or negative flags mean the in-memory value can be used without asking the state
    // manager. Only positive flags reach the isLoaded check.
    if (instance.jdoFlags <= 0) return instance.folderComment_;
    if (instance.jdoStateManager == null) return instance.folderComment_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 19))
        return instance.folderComment_;
    // The current field value is handed over, and the result is cast back to String.
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 19,
        instance.folderComment_);
  }

  final static public void jdoSetfolderComment_(final ExchangePublicFolderJdo instance,
      final String validate) {
    if (instance.jdoFlags == 0) {
      instance.folderComment_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.folderComment_ = validate;
    } else {
      instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 19,
          instance.folderComment_, validate);
    }
  }

  /**
   * Reference to the owning folder tree. It follows the same unconditional routing as
   * extendedAttributes_: no flags shortcut, so an unloaded tree is fetched on first read.
   */
  final static public ExchangeFolderTreeJdo jdoGetfolderTree_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoStateManager == null) return instance.folderTree_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 20))
        return instance.folderTree_;
    return (ExchangeFolderTreeJdo) instance.jdoStateManager.getObjectField(instance,
        jdoInheritedFieldCount + 20, instance.folderTree_);
  }

  final static public void jdoSetfolderTree_(final ExchangePublicFolderJdo instance,
      final ExchangeFolderTreeJdo validate) {
    if (instance.jdoStateManager == null) {
      instance.folderTree_ = validate;
    } else {
      instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 20,
          instance.folderTree_, validate);
    }
  }

  final static public String jdoGetfriendlyURL_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.friendlyURL_;
    if (instance.jdoStateManager == null) return instance.friendlyURL_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 21))
        return instance.friendlyURL_;
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 21,
        instance.friendlyURL_);
  }

  final static public void jdoSetfriendlyURL_(final ExchangePublicFolderJdo instance,
      final String validate) {
    if (instance.jdoFlags == 0) {
      instance.friendlyURL_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.friendlyURL_ = validate;
    } else {
      instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 21,
          instance.friendlyURL_, validate);
    }
  }

  final static public String jdoGetguid_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.guid_;
    if (instance.jdoStateManager == null) return instance.guid_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 22))
        return instance.guid_;
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 22,
        instance.guid_);
  }

  final static public void jdoSetguid_(final ExchangePublicFolderJdo instance, final String validate) {
    if (instance.jdoFlags == 0) {
      instance.guid_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.guid_ = validate;
    } else {
      instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 22,
          instance.guid_, validate);
    }
  }

  final static public Boolean jdoGethasLocalReplica_(final ExchangePublicFolderJdo instance) {
    // Boolean and Long fields use the object variants. Null stands for a value that was never set,
    // distinct from false or zero.
    if (instance.jdoFlags <= 0) return instance.hasLocalReplica_;
    if (instance.jdoStateManager == null) return instance.hasLocalReplica_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 23))
        return instance.hasLocalReplica_;
    return (Boolean) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 23,
        instance.hasLocalReplica_);
  }

  final static public void jdoSethasLocalReplica_(final ExchangePublicFolderJdo instance,
      final Boolean validate) {
    if (instance.jdoFlags == 0) {
      instance.hasLocalReplica_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.hasLocalReplica_ = validate;
    } else {
      instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 23,
          instance.hasLocalReplica_, validate);
    }
  }

  final static public String jdoGetlabel_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.label_;
    if (instance.jdoStateManager == null) return instance.label_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 24))
        return instance.label_;
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 24,
        instance.label_);
  }

  final static public void jdoSetlabel_(final ExchangePublicFolderJdo instance, final String validate) {
    if (instance.jdoFlags == 0) {
      instance.label_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.label_ = validate;
    } else {
      instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 24,
          instance.label_, validate);
    }
  }

  final static public String jdoGetlastModifiedBy_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.lastModifiedBy_;
    if (instance.jdoStateManager == null) return instance.lastModifiedBy_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 25))
        return instance.lastModifiedBy_;
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 25,
        instance.lastModifiedBy_);
  }

  final static public void jdoSetlastModifiedBy_(final ExchangePublicFolderJdo instance,
      final String validate) {
    if (instance.jdoFlags == 0) {
      instance.lastModifiedBy_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.lastModifiedBy_ = validate;
    } else {
      instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 25,
          instance.lastModifiedBy_, validate);
    }
  }

  final static public Long jdoGetlastModifiedTime_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.lastModifiedTime_;
    if (instance.jdoStateManager == null) return instance.lastModifiedTime_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 26))
        return instance.lastModifiedTime_;
    return (Long) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 26,
        instance.lastModifiedTime_);
  }

  final static public void jdoSetlastModifiedTime_(final ExchangePublicFolderJdo instance,
      final Long validate) {
    if (instance.jdoFlags == 0) {
      instance.lastModifiedTime_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.lastModifiedTime_ = validate;
    } else {
      instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 26,
          instance.lastModifiedTime_, validate);
    }
  }

  final static public Boolean jdoGetmailEnabled_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.mailEnabled_;
    if (instance.jdoStateManager == null) return instance.mailEnabled_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 27))
        return instance.mailEnabled_;
    return (Boolean) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 27,
        instance.mailEnabled_);
  }

  final static public void jdoSetmailEnabled_(final ExchangePublicFolderJdo instance,
      final Boolean validate) {
    if (instance.jdoFlags == 0) {
      instance.mailEnabled_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.mailEnabled_ = validate;
    } else {
      instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 27,
          instance.mailEnabled_, validate);
    }
  }

  final static public String jdoGetmanagedSystemName_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.managedSystemName_;
    if (instance.jdoStateManager == null) return instance.managedSystemName_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 28))
        return instance.managedSystemName_;
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 28,
        instance.managedSystemName_);
  }

  final static public void jdoSetmanagedSystemName_(final ExchangePublicFolderJdo instance,
      final String validate) {
    if (instance.jdoFlags == 0) {
      instance.managedSystemName_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.managedSystemName_ = validate;
    } else {
      instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 28,
          instance.managedSystemName_, validate);
    }
  }

  final static public Long jdoGetmaximumItemSize_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.maximumItemSize_;
    if (instance.jdoStateManager == null) return instance.maximumItemSize_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 29))
        return instance.maximumItemSize_;
    return (Long) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 29,
        instance.maximumItemSize_);
  }

  final static public void jdoSetmaximumItemSize_(final ExchangePublicFolderJdo instance,
      final Long validate) {
    if (instance.jdoFlags == 0) {
      instance.maximumItemSize_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.maximumItemSize_ = validate;
    } else {
      instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 29,
          instance.maximumItemSize_, validate);
    }
  }

  final static public Boolean jdoGetnormalFolder_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.normalFolder_;
    if (instance.jdoStateManager == null) return instance.normalFolder_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 30))
        return instance.normalFolder_;
    return (Boolean) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 30,
        instance.normalFolder_);
  }

  final static public void jdoSetnormalFolder_(final ExchangePublicFolderJdo instance,
      final Boolean validate) {
    if (instance.jdoFlags == 0) {
      instance.normalFolder_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.normalFolder_ = validate;
    } else {
      instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 30,
          instance.normalFolder_, validate);
    }
  }

  final static public String jdoGetobjectType_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.objectType_;
    if (instance.jdoStateManager == null) return instance.objectType_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 31))
        return instance.objectType_;
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 31,
        instance.objectType_);
  }

  final static public void jdoSetobjectType_(final ExchangePublicFolderJdo instance,
      final String validate) {
    if (instance.jdoFlags == 0) {
      instance.objectType_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.objectType_ = validate;
    } else {
      instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 31,
          instance.objectType_, validate);
    }
  }

  /**
   * Refers to another folder of this same class. Reading it on an unloaded instance can fetch that
   * parent, so walking up a long chain of parents costs one lookup per level.
   */
  final static public ExchangePublicFolderJdo jdoGetparentExchangePublicFolder_(
      final ExchangePublicFolderJdo instance) {
    if (instance.jdoStateManager == null) return instance.parentExchangePublicFolder_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 32))
        return instance.parentExchangePublicFolder_;
    return (ExchangePublicFolderJdo) instance.jdoStateManager.getObjectField(instance,
        jdoInheritedFieldCount + 32, instance.parentExchangePublicFolder_);
  }

  /**
   * Only the reference is replaced; the parent's own fields are not touched.
   */
  final static public void jdoSetparentExchangePublicFolder_(
      final ExchangePublicFolderJdo instance, final ExchangePublicFolderJdo validate) {
    if (instance.jdoStateManager == null) {
      instance.parentExchangePublicFolder_ = validate;
    } else {
      instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 32,
          instance.parentExchangePublicFolder_, validate);
    }
  }

  final static public String jdoGetpath_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.path_;
    if (instance.jdoStateManager == null) return instance.path_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 33))
        return instance.path_;
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 33,
        instance.path_);
  }

  final static public void jdoSetpath_(final ExchangePublicFolderJdo instance, final String validate) {
    if (instance.jdoFlags == 0) {
      instance.path_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.path_ = validate;
    } else {
      instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 33,
          instance.path_, validate);
    }
  }

  final static public Boolean jdoGetperUserReadDisabled_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.perUserReadDisabled_;
    if (instance.jdoStateManager == null) return instance.perUserReadDisabled_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 34))
        return instance.perUserReadDisabled_;
    return (Boolean) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 34,
        instance.perUserReadDisabled_);
  }

  final static public void jdoSetperUserReadDisabled_(final ExchangePublicFolderJdo instance,
      final Boolean validate) {
    if (instance.jdoFlags == 0) {
      instance.perUserReadDisabled_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.perUserReadDisabled_ = validate;
    } else {
      instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 34,
          instance.perUserReadDisabled_, validate);
    }
  }

  /**
   * The key is always returned straight from the field, never checked against flags or loaded
   * state. It has to be present in memory whenever the instance is read.
   */
  final static public String jdoGetpk_(final ExchangePublicFolderJdo instance) {
    return instance.pk_;
  }

  /**
   * Unlike the read, a write to the key is handed to the state manager when one is attached.
   */
  final static public void jdoSetpk_(final ExchangePublicFolderJdo instance, final String validate) {
    if (instance.jdoStateManager == null) {
      instance.pk_ = validate;
    } else {
      instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 35, instance.pk_,
          validate);
    }
  }

  /**
   * Primitive field, so the int variants are used and no cast is needed. An instance whose
   * priority was never set reads as 0, not null.
   */
  final static public int jdoGetpriority_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.priority_;
    if (instance.jdoStateManager == null) return instance.priority_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 36))
        return instance.priority_;
    return instance.jdoStateManager.getIntField(instance, jdoInheritedFieldCount + 36,
        instance.priority_);
  }

  /**
   * Same flags rule as the other setters. A negative flag with an attached state manager still
   * routes the int write through setIntField.
   */
  final static public void jdoSetpriority_(final ExchangePublicFolderJdo instance, final int validate) {
    if (instance.jdoFlags == 0) {
      instance.priority_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.priority_ = validate;
    } else {
      instance.jdoStateManager.setIntField(instance, jdoInheritedFieldCount + 36,
          instance.priority_, validate);
    }
  }

  /**
   * Offset 37 is the highest local offset. A new field whose name sorts after prohibitPostLimit_
   * would take 38, while one sorting earlier renumbers this field and every one after it.
   */
  final static public Long jdoGetprohibitPostLimit_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.prohibitPostLimit_;
    if (instance.jdoStateManager == null) return instance.prohibitPostLimit_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 37))
        return instance.prohibitPostLimit_;
    return (Long) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 37,
        instance.prohibitPostLimit_);
  }

    public static final void jdoSetprohibitPostLimit_(ExchangePublicFolderJdo exchangePublicFolderJdo, Long value) {
        // A direct write happens only at flags 0. A negative value allows direct reads but still
        // sends the write through the manager so the change is recorded.
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.prohibitPostLimit_ = value;
            return;
        }
        // Without a manager the object is unmanaged, and the field is the only copy of the value.
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.prohibitPostLimit_ = value;
            return;
        }
        // The current value is passed along with the new one, using the same offset 37 as the
        // getter.
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 37, exchangePublicFolderJdo.prohibitPostLimit_, value);
    }

    public static final String jdoGetpublicFolderName_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        // flags <= 0 covers both direct-read states, so no manager call is made.
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.publicFolderName_;
        }
        // Flags may be positive while no manager is attached; the field is then returned as is.
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.publicFolderName_;
        }
        // Offset 38; the setter must use the same number.
        int fieldNumber = jdoInheritedFieldCount + 38;
        // If already loaded, the field holds the current value. Otherwise the manager supplies it,
        // given the field's present value.
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.publicFolderName_;
        }
        // String fields use the String-typed manager calls; boxed types and lists use the Object
        // calls.
        return (String)exchangePublicFolderJdo.jdoStateManager.getStringField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.publicFolderName_);
    }

    public static final void jdoSetpublicFolderName_(ExchangePublicFolderJdo exchangePublicFolderJdo, String value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.publicFolderName_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.publicFolderName_ = value;
            return;
        }
        // setStringField matches the getStringField used by the getter for this field.
        exchangePublicFolderJdo.jdoStateManager.setStringField(exchangePublicFolderJdo, jdoInheritedFieldCount + 38, exchangePublicFolderJdo.publicFolderName_, value);
    }

    public static final Boolean jdoGetpublishInAddressBook_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.publishInAddressBook_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.publishInAddressBook_;
        }
        // Offset 39, shared with the setter.
        int fieldNumber = jdoInheritedFieldCount + 39;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.publishInAddressBook_;
        }
        return (Boolean)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.publishInAddressBook_);
    }

    public static final void jdoSetpublishInAddressBook_(ExchangePublicFolderJdo exchangePublicFolderJdo, Boolean value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.publishInAddressBook_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.publishInAddressBook_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 39, exchangePublicFolderJdo.publishInAddressBook_, value);
    }

    public static final Integer jdoGetreplicaAgeLimit_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.replicaAgeLimit_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.replicaAgeLimit_;
        }
        // Offset 40; a null Integer is a valid stored value.
        int fieldNumber = jdoInheritedFieldCount + 40;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.replicaAgeLimit_;
        }
        return (Integer)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.replicaAgeLimit_);
    }

    public static final void jdoSetreplicaAgeLimit_(ExchangePublicFolderJdo exchangePublicFolderJdo, Integer value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.replicaAgeLimit_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.replicaAgeLimit_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 40, exchangePublicFolderJdo.replicaAgeLimit_, value);
    }

    /**
     * List fields skip the jdoFlags test. Whenever a manager is present, every read asks isLoaded,
     * even when flags would allow a direct read.
     */
    public static final List jdoGetreplicaList_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.replicaList_;
        }
        // Offset 41, shared with jdoSetreplicaList_.
        int fieldNumber = jdoInheritedFieldCount + 41;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.replicaList_;
        }
        return (List)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.replicaList_);
    }

    /**
     * List writes likewise ignore jdoFlags and always go through the manager when one is set, even
     * with flags of 0.
     */
    public static final void jdoSetreplicaList_(ExchangePublicFolderJdo exchangePublicFolderJdo, List value) {
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.replicaList_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 41, exchangePublicFolderJdo.replicaList_, value);
    }

    public static final Integer jdoGetreplicationMessagePriority_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.replicationMessagePriority_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.replicationMessagePriority_;
        }
        // Offset 42.
        int fieldNumber = jdoInheritedFieldCount + 42;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.replicationMessagePriority_;
        }
        return (Integer)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.replicationMessagePriority_);
    }

    public static final void jdoSetreplicationMessagePriority_(ExchangePublicFolderJdo exchangePublicFolderJdo, Integer value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.replicationMessagePriority_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.replicationMessagePriority_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 42, exchangePublicFolderJdo.replicationMessagePriority_, value);
    }

    public static final List jdoGetreplicationSchedules_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.replicationSchedules_;
        }
        // Offset 43, a list field with the same always-ask-the-manager rule as replicaList_.
        int fieldNumber = jdoInheritedFieldCount + 43;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.replicationSchedules_;
        }
        return (List)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.replicationSchedules_);
    }

    /**
     * Writes reach the manager whenever one is present, regardless of flags.
     */
    public static final void jdoSetreplicationSchedules_(ExchangePublicFolderJdo exchangePublicFolderJdo, List value) {
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.replicationSchedules_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 43, exchangePublicFolderJdo.replicationSchedules_, value);
    }

    public static final Integer jdoGetreplicationStyle_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.replicationStyle_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.replicationStyle_;
        }
        // Offset 44.
        int fieldNumber = jdoInheritedFieldCount + 44;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.replicationStyle_;
        }
        return (Integer)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.replicationStyle_);
    }

    public static final void jdoSetreplicationStyle_(ExchangePublicFolderJdo exchangePublicFolderJdo, Integer value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.replicationStyle_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.replicationStyle_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 44, exchangePublicFolderJdo.replicationStyle_, value);
    }

    public static final List jdoGetroles_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.roles_;
        }
        // Offset 45; roles_ follows the list-field rule.
        int fieldNumber = jdoInheritedFieldCount + 45;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.roles_;
        }
        return (List)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.roles_);
    }

    public static final void jdoSetroles_(ExchangePublicFolderJdo exchangePublicFolderJdo, List value) {
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.roles_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 45, exchangePublicFolderJdo.roles_, value);
    }

    /**
     * runId_ is a primitive long, so it uses getLongField and reads 0 rather than null when unset.
     */
    public static final long jdoGetrunId_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.runId_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.runId_;
        }
        // Offset 46.
        int fieldNumber = jdoInheritedFieldCount + 46;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.runId_;
        }
        return exchangePublicFolderJdo.jdoStateManager.getLongField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.runId_);
    }

    public static final void jdoSetrunId_(ExchangePublicFolderJdo exchangePublicFolderJdo, long value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.runId_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.runId_ = value;
            return;
        }
        // setLongField mirrors the getLongField used by the getter.
        exchangePublicFolderJdo.jdoStateManager.setLongField(exchangePublicFolderJdo, jdoInheritedFieldCount + 46, exchangePublicFolderJdo.runId_, value);
    }

    public static final Boolean jdoGetsearchFolder_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.searchFolder_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.searchFolder_;
        }
        // Offset 47.
        int fieldNumber = jdoInheritedFieldCount + 47;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.searchFolder_;
        }
        return (Boolean)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.searchFolder_);
    }

    public static final void jdoSetsearchFolder_(ExchangePublicFolderJdo exchangePublicFolderJdo, Boolean value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.searchFolder_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.searchFolder_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 47, exchangePublicFolderJdo.searchFolder_, value);
    }

    public static final Boolean jdoGetsecureInSite_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.secureInSite_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.secureInSite_;
        }
        // Offset 48.
        int fieldNumber = jdoInheritedFieldCount + 48;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.secureInSite_;
        }
        return (Boolean)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.secureInSite_);
    }

    public static final void jdoSetsecureInSite_(ExchangePublicFolderJdo exchangePublicFolderJdo, Boolean value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.secureInSite_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.secureInSite_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 48, exchangePublicFolderJdo.secureInSite_, value);
    }

    public static final String jdoGetsourceToken_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.sourceToken_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.sourceToken_;
        }
        // Offset 49.
        int fieldNumber = jdoInheritedFieldCount + 49;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.sourceToken_;
        }
        return (String)exchangePublicFolderJdo.jdoStateManager.getStringField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.sourceToken_);
    }

    public static final void jdoSetsourceToken_(ExchangePublicFolderJdo exchangePublicFolderJdo, String value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.sourceToken_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.sourceToken_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setStringField(exchangePublicFolderJdo, jdoInheritedFieldCount + 49, exchangePublicFolderJdo.sourceToken_, value);
    }

    public static final Integer jdoGetstorageLimitStyle_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.storageLimitStyle_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.storageLimitStyle_;
        }
        // Offset 50.
        int fieldNumber = jdoInheritedFieldCount + 50;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.storageLimitStyle_;
        }
        return (Integer)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.storageLimitStyle_);
    }

    public static final void jdoSetstorageLimitStyle_(ExchangePublicFolderJdo exchangePublicFolderJdo, Integer value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.storageLimitStyle_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.storageLimitStyle_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 50, exchangePublicFolderJdo.storageLimitStyle_, value);
    }

    public static final String jdoGettargetAddress_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.targetAddress_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.targetAddress_;
        }
        // Offset 51.
        int fieldNumber = jdoInheritedFieldCount + 51;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.targetAddress_;
        }
        return (String)exchangePublicFolderJdo.jdoStateManager.getStringField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.targetAddress_);
    }

    public static final void jdoSettargetAddress_(ExchangePublicFolderJdo exchangePublicFolderJdo, String value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.targetAddress_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.targetAddress_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setStringField(exchangePublicFolderJdo, jdoInheritedFieldCount + 51, exchangePublicFolderJdo.targetAddress_, value);
    }

    public static final Boolean jdoGetusePublicStoreAgeLimits_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.usePublicStoreAgeLimits_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.usePublicStoreAgeLimits_;
        }
        // Offset 52.
        int fieldNumber = jdoInheritedFieldCount + 52;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.usePublicStoreAgeLimits_;
        }
        return (Boolean)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.usePublicStoreAgeLimits_);
    }

    public static final void jdoSetusePublicStoreAgeLimits_(ExchangePublicFolderJdo exchangePublicFolderJdo, Boolean value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.usePublicStoreAgeLimits_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.usePublicStoreAgeLimits_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 52, exchangePublicFolderJdo.usePublicStoreAgeLimits_, value);
    }

    public static final Boolean jdoGetusePublicStoreDeletedLifetime_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.usePublicStoreDeletedLifetime_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.usePublicStoreDeletedLifetime_;
        }
        // Offset 53.
        int fieldNumber = jdoInheritedFieldCount + 53;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.usePublicStoreDeletedLifetime_;
        }
        return (Boolean)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.usePublicStoreDeletedLifetime_);
    }

    public static final void jdoSetusePublicStoreDeletedLifetime_(ExchangePublicFolderJdo exchangePublicFolderJdo, Boolean value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.usePublicStoreDeletedLifetime_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.usePublicStoreDeletedLifetime_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 53, exchangePublicFolderJdo.usePublicStoreDeletedLifetime_, value);
    }

    /**
     * version_ uses the same primitive long path as runId_, at offset 54.
     */
    public static final long jdoGetversion_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.version_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.version_;
        }
        int fieldNumber = jdoInheritedFieldCount + 54;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.version_;
        }
        return exchangePublicFolderJdo.jdoStateManager.getLongField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.version_);
    }

    public static final void jdoSetversion_(ExchangePublicFolderJdo exchangePublicFolderJdo, long value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.version_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.version_ = value;
            return;
        }
        // Both old and new long values go to the manager so it sees the change.
        exchangePublicFolderJdo.jdoStateManager.setLongField(exchangePublicFolderJdo, jdoInheritedFieldCount + 54, exchangePublicFolderJdo.version_, value);
    }

    public static final Long jdoGetwarningLimit_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.warningLimit_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.warningLimit_;
        }
        // Offset 55, the highest here. warningLimit_ is boxed, so it goes through getObjectField,
        // unlike the primitive longs.
        int fieldNumber = jdoInheritedFieldCount + 55;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.warningLimit_;
        }
        return (Long)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.warningLimit_);
    }

    public static final void jdoSetwarningLimit_(ExchangePublicFolderJdo exchangePublicFolderJdo, Long value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.warningLimit_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.warningLimit_ = value;
            return;
        }
        // Uses setObjectField because the field is a Long, not a long.
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 55, exchangePublicFolderJdo.warningLimit_, value);
    }

    /**
     * jdoPreSerialize runs before defaultWriteObject so that fields not yet fetched are loaded
     * when the stream is written. In the other order, unloaded fields would be written with
     * whatever the object held.
     */
    private void writeObject(ObjectOutputStream objectOutputStream)
    throws IOException {
        jdoPreSerialize();
        objectOutputStream.defaultWriteObject();
    }

    /**
     * Only the default read. The transient manager and flags come back as null and 0, so the copy
     * is unmanaged and its accessors read and write fields directly.
     */
    private void readObject(ObjectInputStream objectInputStream)
    throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	public boolean jdoIsDetached() { return false; }
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
