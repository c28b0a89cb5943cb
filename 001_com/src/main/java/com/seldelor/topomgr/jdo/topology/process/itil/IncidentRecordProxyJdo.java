package com.seldelor.topomgr.jdo.topology.process.itil;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy;
import com.seldelor.topomgr.jdo.topology.process.ManagementSoftwareSystemJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.List;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of an incident record proxy. Accessors go through the jdoGet and jdoSet methods
 * rather than the public fields, so reads and writes pass through the JDO state manager when one
 * is attached.
 */
public class IncidentRecordProxyJdo extends BaseJdo implements PersistenceCapable, IncidentRecordProxy {
    private static Logger log_;
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy";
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
    public String ITSMIncidentHandle_;
    public Long openDate_;
    public ManagementSoftwareSystemJdo foreign_;
    public IncidentRecordProxyJdo duplicateOf_;
    public ManagementSoftwareSystemJdo parentIncidentRecordProxy_;
    public String foreignIncidentID_;
    public String foreignIncidentHandle_;
    public Long closeDate_;
    public String ITSMIncidentID_;
    public String title_;
    public List managedElements_;
    public ManagementSoftwareSystemJdo MSS_;
    public String externalHandle_;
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
    public String configLastUpdate_;
    public String assetTag_;
    public Integer lifecycleState_;
    public Long lastAuditTime_;
    public String assetID_;
    public String CICategory_;
    public Long lastLifecycleStateTime_;
    public OrganizationalEntityJdo primaryOwner_;
    public Integer lastAuditState_;
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    static Class class$Ljava$lang$String;
    static Class class$Lcom$collation$topomgr$jdo$topology$process$ManagementSoftwareSystemJdo;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$process$itil$IncidentRecordProxyJdo;
    static Class class$L$B;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
    private static final long serialVersionUID = 2559514828670549365L;

    // Registers the persistent field metadata of this class with the JDO runtime.
    static {
        // Assigned first because the constructor run during registration below may log.
        log_ = LogFactory.getLogger(IncidentRecordProxyJdo.class);

        // The three arrays are parallel: entry i of names, types and flags describes the same
        // field, and the runtime numbers fields by that position. Names are sorted by code point,
        // so upper-case names such as CDMSource_ come before adminState_. A new field must go in
        // at the same sorted index in all three arrays, which hold 46 entries each now.
        jdoFieldNames = new String[] { "CDMSource_", "CICategory_", "ITSMIncidentHandle_", "ITSMIncidentID_", "MSS_", "adminState_", "assetID_", "assetTag_", "attrPrios_", "bidiFlag_", "bidiFormat_", "closeDate_", "cmdbSource_", "configLastUpdate_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "duplicateOf_", "extendedAttributes_", "externalHandle_", "foreignIncidentHandle_", "foreignIncidentID_", "foreign_", "guid_", "label_", "lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_", "lastModifiedBy_", "lastModifiedTime_", "lifecycleState_", "managedElements_", "managedSystemName_", "objectType_", "openDate_", "parentIncidentRecordProxy_", "pk_", "primaryOwner_", "priority_", "roles_", "runId_", "sourceToken_", "title_", "version_" };
        // Each class lookup is cached in its class$ field on first use, so later entries reuse the
        // same Class object.
        jdoFieldTypes = new Class[] {
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                class$Lcom$collation$topomgr$jdo$topology$process$ManagementSoftwareSystemJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$process$ManagementSoftwareSystemJdo = 
                class$("com.seldelor.topomgr.jdo.topology.process.ManagementSoftwareSystemJdo")) : class$Lcom$collation$topomgr$jdo$topology$process$ManagementSoftwareSystemJdo,
                class$Ljava$lang$Integer == null ? (class$Ljava$lang$Integer = class$("java.lang.Integer")) : class$Ljava$lang$Integer,
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                class$Ljava$lang$Integer == null ? (class$Ljava$lang$Integer = class$("java.lang.Integer")) : class$Ljava$lang$Integer,
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                class$Ljava$lang$Long == null ? (class$Ljava$lang$Long = class$("java.lang.Long")) : class$Ljava$lang$Long,
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                Boolean.TYPE,
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                class$Lcom$collation$topomgr$jdo$topology$process$itil$IncidentRecordProxyJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$process$itil$IncidentRecordProxyJdo = 
                class$("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo")) : class$Lcom$collation$topomgr$jdo$topology$process$itil$IncidentRecordProxyJdo,
                class$L$B == null ? (class$L$B = class$("[B")) : class$L$B,
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                class$Lcom$collation$topomgr$jdo$topology$process$ManagementSoftwareSystemJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$process$ManagementSoftwareSystemJdo = 
                class$("com.seldelor.topomgr.jdo.topology.process.ManagementSoftwareSystemJdo")) : class$Lcom$collation$topomgr$jdo$topology$process$ManagementSoftwareSystemJdo,
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                class$Ljava$lang$Integer == null ? (class$Ljava$lang$Integer = class$("java.lang.Integer")) : class$Ljava$lang$Integer,
                class$Ljava$lang$Long == null ? (class$Ljava$lang$Long = class$("java.lang.Long")) : class$Ljava$lang$Long,
                class$Ljava$lang$Long == null ? (class$Ljava$lang$Long = class$("java.lang.Long")) : class$Ljava$lang$Long,
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                class$Ljava$lang$Long == null ? (class$Ljava$lang$Long = class$("java.lang.Long")) : class$Ljava$lang$Long,
                class$Ljava$lang$Integer == null ? (class$Ljava$lang$Integer = class$("java.lang.Integer")) : class$Ljava$lang$Integer,
                class$Ljava$util$List == null ? (class$Ljava$util$List = class$("java.util.List")) : class$Ljava$util$List,
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                class$Ljava$lang$Long == null ? (class$Ljava$lang$Long = class$("java.lang.Long")) : class$Ljava$lang$Long,
                class$Lcom$collation$topomgr$jdo$topology$process$ManagementSoftwareSystemJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$process$ManagementSoftwareSystemJdo = 
                class$("com.seldelor.topomgr.jdo.topology.process.ManagementSoftwareSystemJdo")) : class$Lcom$collation$topomgr$jdo$topology$process$ManagementSoftwareSystemJdo,
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo = 
                class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")) : class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo,
                Integer.TYPE,
                class$Ljava$util$List == null ? (class$Ljava$util$List = class$("java.util.List")) : class$Ljava$util$List,
                Long.TYPE,
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
                Long.TYPE };
        // One flag per field, in the same order as jdoFieldNames. The values are used as they
        // stand by the JDO runtime, not by this class.
        jdoFieldFlags = new byte[] { 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 26, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 10, 21, 21, 21, 26, 24, 26, 21, 10, 21, 21, 21, 21 };

        // Registration builds an instance through the no-argument constructor while the class is
        // still initializing. That constructor must rely on nothing static except log_, which is
        // assigned above.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$process$itil$IncidentRecordProxyJdo == null ? (
                class$Lcom$collation$topomgr$jdo$topology$process$itil$IncidentRecordProxyJdo = 
                class$("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo")) : 
                class$Lcom$collation$topomgr$jdo$topology$process$itil$IncidentRecordProxyJdo, 
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, 
                new IncidentRecordProxyJdo());
    }

    @Override
    public String getClassName() {
        // Reports the model interface name, the same as OBJECT_CLASS_NAME, not the name of this
        // class.
        return "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy";
    }

    /**
     * Builds a new record for the version and run in ctx. Every exception, including a null ctx or
     * request context, is caught and logged, so this constructor never throws and may return an
     * object with only some fields set.
     */
    public IncidentRecordProxyJdo(Guid guid, TopologyActionContext ctx) {
        // Clears attrPrios before the cache is filled, the same as the no-argument constructor
        // does.
        jdoSetattrPrios_(this, null);
        try {
            if (guid == null) {
                // With no guid given, a fresh unique id is used, so each such call makes a
                // distinct record.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The key is derived from the guid and the context version, so the guid must be set
            // first.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user session names the creator. A missing session or any other kind
            // of user is recorded as "system".
            if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // Copies the creator, so it has to follow setCreatedBy.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Used by the registration above. It sets no guid, key, version, run or audit fields.
     */
    public IncidentRecordProxyJdo() {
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
        // Marks the record only; nothing is removed from storage here.
        jdoSetdeleted_(this, true);
    }

    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before the guid is added, so a null set fails after the record is
        // already marked deleted. Adding a guid that is already present leaves the set unchanged.
        jdoSetdeleted_(this, true);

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
    public void setRunId(long id) {
        jdoSetrunId_(this, id);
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
        return jdoGetlastModifiedTime_(this);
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
        // Boxed because the stored field is a Long.
        jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
    }

    @Override
    public void setLastModifiedBy(String lastModifiedBy) {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    @Override
    public String getDisplayName() throws AttributeNotSetException {
        // The display name is generated on first read and then kept, so later calls return the
        // stored value even if the data it came from changes.
        if (!hasDisplayName()) {
            try {
                jdoSetdisplayName_(this, generateDisplayName());

                // Only an object attached to a persistence manager also has its stored name
                // updated. A detached one changes in memory only.
                if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                    updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
                }
            } catch (Exception ex) {
                log_.error("Unable to set displayname to the generated displayname:  " + ex);
                ex.printStackTrace();
                // The cause is logged but not attached, so callers see only that the name is
                // unset.
                throw new AttributeNotSetException();
            }
        }

        return jdoGetdisplayName_(this);
    }

    @Override
    public void setDisplayName(String displayName) {
        jdoSetdisplayName_(this, displayName);
    }

    @Override
    public boolean hasDisplayName() {
        // Only null counts as missing. Any non-null value, including one given to setDisplayName,
        // stops generation.
        return jdoGetdisplayName_(this) != null;
    }

    @Override
    public void setAttrPrios(String attrPrios) {
        jdoSetattrPrios_(this, attrPrios);
    }

    @Override
    public String getAttrPrios() {
        return jdoGetattrPrios_(this);
    }

    @Override
    public boolean hasAttrPrios() {
        boolean hasAttrPrios = false;
        if (jdoGetattrPrios_(this) != null) {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }

    public String getITSMIncidentHandle() throws AttributeNotSetException {
        // Throws instead of returning null. Callers that may see an unset handle should test
        // hasITSMIncidentHandle first.
        if (jdoGetITSMIncidentHandle_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetITSMIncidentHandle_(this);
    }

    public void setITSMIncidentHandle(String itsmIncidentHandle) {
        jdoSetITSMIncidentHandle_(this, itsmIncidentHandle);
    }

    public boolean hasITSMIncidentHandle() {
        return jdoGetITSMIncidentHandle_(this) != null;
    }
}
