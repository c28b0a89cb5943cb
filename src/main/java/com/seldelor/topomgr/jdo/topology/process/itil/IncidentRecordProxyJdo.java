package com.seldelor.topomgr.jdo.topology.process.itil;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy;
import com.seldelor.topomgr.jdo.topology.process.ManagementSoftwareSystemJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.List;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.ModelObjectImpl;
import java.util.Iterator;
import java.util.Vector;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import javax.jdo.PersistenceManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashSet;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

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

	/**
	 * Wrapping the value in a Long lets null mean unset, while 0 remains a valid stored date.
	 */
	public long getOpenDate() throws AttributeNotSetException { if (this.jdoGetopenDate_(this) == null) throw new AttributeNotSetException(); return this.jdoGetopenDate_(this).longValue(); }
	public void setOpenDate(long openDate_) { this.jdoSetopenDate_(this, new Long(openDate_)); }
	public boolean hasOpenDate() { return this.jdoGetopenDate_(this) != null; }

	public ManagementSoftwareSystem getForeign() throws AttributeNotSetException { if(jdoGetforeign_(this)==null) throw new AttributeNotSetException(); return (ManagementSoftwareSystem)jdoGetforeign_(this); }
	/**
	 * Only ManagementSoftwareSystemJdo instances are accepted. Any other implementation throws
	 * ClassCastException. Null passes the cast and clears the reference.
	 */
	public void setForeign(ManagementSoftwareSystem foreign_) { this.jdoSetforeign_(this, (ManagementSoftwareSystemJdo)foreign_); }
	public boolean hasForeign() { return this.jdoGetforeign_(this) != null ;}

	public IncidentRecordProxy getDuplicateOf() throws AttributeNotSetException { if(this.jdoGetduplicateOf_(this)==null) throw new AttributeNotSetException(); return this.jdoGetduplicateOf_(this); }
	/**
	 * Only IncidentRecordProxyJdo instances are accepted. Null clears the reference.
	 */
	public void setDuplicateOf(IncidentRecordProxy duplicateOf_) { this.jdoSetduplicateOf_(this, (IncidentRecordProxyJdo)duplicateOf_); }
	public boolean hasDuplicateOf() { return this.jdoGetduplicateOf_(this) != null; }

	/**
	 * The parent lives in the field named parentIncidentRecordProxy_, yet it is typed and cast as
	 * a ManagementSoftwareSystem.
	 */
	public ManagementSoftwareSystem getParent() throws AttributeNotSetException { if (this.jdoGetparentIncidentRecordProxy_(this) == null) throw new AttributeNotSetException(); return (ManagementSoftwareSystem)(this.jdoGetparentIncidentRecordProxy_(this)); }
	/**
	 * Same cast rule as setForeign. Null clears the parent.
	 */
	public void setParent(ManagementSoftwareSystem parentIncidentRecordProxy_) { this.jdoSetparentIncidentRecordProxy_(this, (ManagementSoftwareSystemJdo)parentIncidentRecordProxy_); }
	public boolean hasParent() { return this.jdoGetparentIncidentRecordProxy_(this) != null; }

	public String getForeignIncidentID() throws AttributeNotSetException { if (jdoGetforeignIncidentID_(this)==null) throw new AttributeNotSetException(); return jdoGetforeignIncidentID_(this); }
	public void setForeignIncidentID(String foreignIncidentID_) { jdoSetforeignIncidentID_(this, foreignIncidentID_); }
	public boolean hasForeignIncidentID() { return jdoGetforeignIncidentID_(this) != null; }

	public String getForeignIncidentHandle() throws AttributeNotSetException { if (jdoGetforeignIncidentHandle_(this)==null) throw new AttributeNotSetException(); return jdoGetforeignIncidentHandle_(this); }
	public void setForeignIncidentHandle(String foreignIncidentHandle_) { jdoSetforeignIncidentHandle_(this, foreignIncidentHandle_); }
	public boolean hasForeignIncidentHandle() { return jdoGetforeignIncidentHandle_(this) != null; }

	public long getCloseDate() throws AttributeNotSetException { if (this.jdoGetcloseDate_(this) == null) throw new AttributeNotSetException(); return this.jdoGetcloseDate_(this).longValue(); }
	public void setCloseDate(long closeDate_) { this.jdoSetcloseDate_(this, new Long(closeDate_)); }
	public boolean hasCloseDate() { return this.jdoGetcloseDate_(this) != null; }

	public String getITSMIncidentID() throws AttributeNotSetException { if (this.jdoGetITSMIncidentID_(this) == null) throw new AttributeNotSetException(); return this.jdoGetITSMIncidentID_(this); }
	public void setITSMIncidentID(String itsmIncidentID_) { this.jdoSetITSMIncidentID_(this, itsmIncidentID_); }
	public boolean hasITSMIncidentID() { return this.jdoGetITSMIncidentID_(this) != null; }

	public String getTitle() throws AttributeNotSetException { if (this.jdoGettitle_(this) == null) throw new AttributeNotSetException(); return this.jdoGettitle_(this); }
	public void setTitle(String title_) { this.jdoSettitle_(this, title_); }
	public boolean hasTitle() { return this.jdoGettitle_(this) != null; }

	/**
	 * Managed elements are stored as GUID strings and returned as ModelObjectImpl wrappers built
	 * only from the Guid. An empty stored list yields an empty array, not an exception. One
	 * malformed entry logs the whole list and makes the entire attribute read as unset, even
	 * though hasManagedElements still returns true.
	 */
	public ModelObject[] getManagedElements() throws AttributeNotSetException {
		if(this.jdoGetmanagedElements_(this) == null) throw new AttributeNotSetException();
		// The array is sized from the stored list, and the iterator fills it in list order.
		ModelObject[] elements = new ModelObject[jdoGetmanagedElements_(this).size()];
		Iterator iter = jdoGetmanagedElements_(this).iterator();
		int i = 0;
		try {
			while(iter.hasNext()) {
				elements[i++] = (ModelObject)new ModelObjectImpl(new Guid((String)iter.next()));
			}
		}
		catch (GuidFormatException ex)  {
			log_.error(TopomgrLocalizedMessages.getFormattedString
					("Jdo.E.2", new Object[] { jdoGetmanagedElements_(this)}));
			throw new AttributeNotSetException();
		}
		return elements;
	}
	/**
	 * Replaces any previous list. Objects whose GUID is unset are logged and skipped, so the
	 * stored list can be shorter than the input. A null array throws NullPointerException after
	 * the old list has already been replaced by an empty one.
	 */
	public void setManagedElements(ModelObject[] modelObjects_) {
		jdoSetmanagedElements_(this, new Vector());
		for(int i = 0 ; i < modelObjects_.length; i++) {
			try {
				jdoGetmanagedElements_(this).add(modelObjects_[i].getGuid().toString());
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
	}
	/**
	 * Strings are stored as given, without GUID parsing and with duplicates kept. A malformed
	 * value only surfaces later, when getManagedElements throws.
	 */
	public void setManagedElements(String[] guids_) {
		jdoSetmanagedElements_(this, new Vector());
		for(int i = 0 ; i < guids_.length; i++) {
			jdoGetmanagedElements_(this).add(guids_[i]);
		}
	}

	public boolean hasManagedElements() { return this.jdoGetmanagedElements_(this) != null; }

	/**
	 * Creates the list on first use, so after this call hasManagedElements is true even when it
	 * returns false. Duplicates are detected by GUID string. Returns false when the GUID is
	 * already present or the object has no GUID.
	 */
	public boolean addManagedElements(ModelObject object) {
		if(jdoGetmanagedElements_(this) == null) { jdoSetmanagedElements_(this, new Vector()); }
		try {
			if(jdoGetmanagedElements_(this).contains(object.getGuid().toString())) return false;
			jdoGetmanagedElements_(this).add(object.getGuid().toString());
			return true;
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return false;
	}
	/**
	 * Also creates an empty list when none exists, so removing from an unset attribute leaves it
	 * set but empty. Vector.remove drops only the first matching string, so a duplicate stored
	 * through setManagedElements(String[]) stays in the list.
	 */
	public boolean removeManagedElements(ModelObject object) {
		if(jdoGetmanagedElements_(this) == null) { jdoSetmanagedElements_(this, new Vector()); }
		try {
			if(!jdoGetmanagedElements_(this).contains(object.getGuid().toString())) return false;
			jdoGetmanagedElements_(this).remove(object.getGuid().toString());
			return true;
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return false;
	}

	public ManagementSoftwareSystem getMSS() throws AttributeNotSetException { if(this.jdoGetMSS_(this) == null) throw new AttributeNotSetException(); return this.jdoGetMSS_(this); }
	public void setMSS(ManagementSoftwareSystem mss_) {
		// Same cast rule as setForeign. Null clears the reference.
		this.jdoSetMSS_(this, (ManagementSoftwareSystemJdo)mss_);
	}
	public boolean hasMSS() { return this.jdoGetMSS_(this) != null; }

	public String getExternalHandle() throws AttributeNotSetException{ if(this.jdoGetexternalHandle_(this) == null) throw new AttributeNotSetException(); return this.jdoGetexternalHandle_(this); }
	public void setExternalHandle(String externalHandle_) { this.jdoSetexternalHandle_(this, externalHandle_); }
	public boolean hasExternalHandle() { return this.jdoGetexternalHandle_(this) != null; }

	/**
	 * Unlike managed elements, roles are kept as Role objects rather than GUID strings, and are
	 * copied into a new array in list order.
	 */
	public Role[] getRoles() throws AttributeNotSetException {
		if(this.jdoGetroles_(this) == null) throw new AttributeNotSetException();
		Role[] roles = new Role[jdoGetroles_(this).size()];
		Iterator iter = jdoGetroles_(this).iterator();
		int i = 0;
		while(iter.hasNext()) { roles[i++] = (Role)iter.next(); }
		return roles;
	}
	public void setRoles(Role[] roles_) {
		jdoSetroles_(this, new Vector());
		for(int i = 0 ; i < roles_.length; i++) {
			jdoGetroles_(this).add(roles_[i]);
		}
	}
	public boolean hasRoles() { return this.jdoGetroles_(this) != null; }

	/**
	 * Duplicate detection uses Role.equals, and the list is created on first use.
	 */
	public boolean addRoles(Role role) {
		if(jdoGetroles_(this) == null) { jdoSetroles_(this, new Vector()); }
		if(jdoGetroles_(this).contains(role)) return false;
		else {
			jdoGetroles_(this).add(role);
			return true;
		}
	}
	/**
	 * Like removeManagedElements, this turns an unset roles list into an empty one. Returns true
	 * only when a matching role was present.
	 */
	public boolean removeRoles(Role role) {
		if(jdoGetroles_(this) == null) { jdoSetroles_(this, new Vector()); }
		if(jdoGetroles_(this).contains(role)) {
			jdoGetroles_(this).remove(role);
			return true;
		}
		else return false;
	}

	public String getManagedSystemName() throws AttributeNotSetException { if(this.jdoGetmanagedSystemName_(this) == null) throw new AttributeNotSetException(); return this.jdoGetmanagedSystemName_(this); }
	public void setManagedSystemName(String managedSystemName_) { this.jdoSetmanagedSystemName_(this, managedSystemName_); }
	public boolean hasManagedSystemName() { return this.jdoGetmanagedSystemName_(this) != null; }

	@Override
	public String getObjectType() throws AttributeNotSetException { if(this.jdoGetobjectType_(this) == null) throw new AttributeNotSetException(); return this.jdoGetobjectType_(this); }
	@Override
	public void setObjectType(String objectType_) { this.jdoSetobjectType_(this, objectType_); }
	@Override
	public boolean hasObjectType() { return this.jdoGetobjectType_(this) != null; }

	public byte[] getExtendedAttributes() throws AttributeNotSetException { if(this.jdoGetextendedAttributes_(this) == null) throw new AttributeNotSetException(); return this.jdoGetextendedAttributes_(this); }
	public void setExtendedAttributes(byte[] extendedAttributes_) { this.jdoSetextendedAttributes_(this, extendedAttributes_); }
	public boolean hasExtendedAttributes() { return this.jdoGetextendedAttributes_(this) != null; }

	/**
	 * Kept as an Integer so that an unset flag is distinguishable from 0. The same applies to
	 * adminState and lifecycleState.
	 */
	public int getBidiFlag() throws AttributeNotSetException { if(this.jdoGetbidiFlag_(this) == null) throw new AttributeNotSetException(); return this.jdoGetbidiFlag_(this).intValue(); }
	public void setBidiFlag(int bidiFlag_) { this.jdoSetbidiFlag_(this, new Integer(bidiFlag_)); }
	public boolean hasBidiFlag() { return this.jdoGetbidiFlag_(this) != null; }

	public String getDescription() throws AttributeNotSetException { if(this.jdoGetdescription_(this) == null) throw new AttributeNotSetException(); return this.jdoGetdescription_(this); }
	public void setDescription(String description_) { this.jdoSetdescription_(this, description_); }
	public boolean hasDescription() { return this.jdoGetdescription_(this) != null; }

	@Override
	public Guid getCmdbSource() throws AttributeNotSetException {
		if(this.jdoGetcmdbSource_(this) == null) throw new AttributeNotSetException();
		Guid guid = null;
		try {
			guid = new Guid(this.jdoGetcmdbSource_(this));
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString
					("Jdo.E.2", new Object[] { this.jdoGetcmdbSource_(this)}));
			throw new AttributeNotSetException();
		}
		return guid;
	}

	@Override
	public void setCmdbSource(Guid cmdbSource_) { this.jdoSetcmdbSource_(this, cmdbSource_.toString()); }
	public boolean hasCmdbSource() { return this.jdoGetcmdbSource_(this) != null; }

	@Override
	public Guid getGuid() throws AttributeNotSetException {
		if(this.jdoGetguid_(this) == null) throw new AttributeNotSetException();
		Guid guid = null;
		try {
			guid = new Guid(this.jdoGetguid_(this));
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString
					("Jdo.E.2", new Object[] { this.jdoGetguid_(this)}));
			throw new AttributeNotSetException();
		}
		return guid;
	}

	/**
	 * A null argument throws NullPointerException, so this setter cannot unset the GUID.
	 */
	public void setGuid(Guid guid_) { this.jdoSetguid_(this, guid_.toString()); }
	public boolean hasGuid() { return this.jdoGetguid_(this) != null; }

	@Override
	public String getCDMSource() throws AttributeNotSetException { if(this.jdoGetCDMSource_(this) == null) throw new AttributeNotSetException(); return this.jdoGetCDMSource_(this); }
	@Override
	public void setCDMSource(String cdmSource_) { this.jdoSetCDMSource_(this, cdmSource_); }
	public boolean hasCDMSource() { return this.jdoGetCDMSource_(this) != null; }

	public int getAdminState() throws AttributeNotSetException { if(this.jdoGetadminState_(this) == null) throw new AttributeNotSetException(); return this.jdoGetadminState_(this).intValue(); }
	public void setAdminState(int adminState_) { this.jdoSetadminState_(this, new Integer(adminState_)); }
	public boolean hasAdminState() { return this.jdoGetadminState_(this) != null; }

	public String getSourceToken() throws AttributeNotSetException { if(this.jdoGetsourceToken_(this) == null) throw new AttributeNotSetException(); return this.jdoGetsourceToken_(this); }
	public void setSourceToken(String sourceToken_) { this.jdoSetsourceToken_(this, sourceToken_); }
	public boolean hasSourceToken() { return this.jdoGetsourceToken_(this) != null; }

	public String getContextIp() throws AttributeNotSetException { if(this.jdoGetcontextIp_(this) == null) throw new AttributeNotSetException(); return this.jdoGetcontextIp_(this); }
	public void setContextIp(String contextIp_) { this.jdoSetcontextIp_(this, contextIp_); }
	public boolean hasContextIp() { return this.jdoGetcontextIp_(this) != null; }

	@Override
	public String getLabel() throws AttributeNotSetException { if(this.jdoGetlabel_(this) == null) throw new AttributeNotSetException(); return this.jdoGetlabel_(this); }
	@Override
	public void setLabel(String label_) { this.jdoSetlabel_(this, label_); }
	@Override
	public boolean hasLabel() { return this.jdoGetlabel_(this) != null; }

	public String getBidiFormat() throws AttributeNotSetException { if(this.jdoGetbidiFormat_(this) == null) throw new AttributeNotSetException(); return this.jdoGetbidiFormat_(this); }
	public void setBidiFormat(String bidiFormat_) { this.jdoSetbidiFormat_(this, bidiFormat_); }
	public boolean hasBidiFormat() { return this.jdoGetbidiFormat_(this) != null; }

	public String getConfigLastUpdate() throws AttributeNotSetException { if(this.jdoGetconfigLastUpdate_(this) == null) throw new AttributeNotSetException(); return this.jdoGetconfigLastUpdate_(this); }
	public void setConfigLastUpdate(String configLastUpdate_) { this.jdoSetconfigLastUpdate_(this, configLastUpdate_); }
	public boolean hasConfigLastUpdate() { return this.jdoGetconfigLastUpdate_(this) != null; }

	public String getAssetTag() throws AttributeNotSetException { if(this.jdoGetassetTag_(this) == null) throw new AttributeNotSetException(); return this.jdoGetassetTag_(this); }
	public void setAssetTag(String assetTag_) { this.jdoSetassetTag_(this, assetTag_); }
	public boolean hasAssetTag() { return this.jdoGetassetTag_(this) != null; }

	public int getLifecycleState() throws AttributeNotSetException { if(this.jdoGetlifecycleState_(this) == null) throw new AttributeNotSetException(); return this.jdoGetlifecycleState_(this).intValue(); }
	public void setLifecycleState(int lifecycleState_) { this.jdoSetlifecycleState_(this, new Integer(lifecycleState_)); }
	public boolean hasLifecycleState() { return this.jdoGetlifecycleState_(this) != null; }

	public long getLastAuditTime() throws AttributeNotSetException { if(this.jdoGetlastAuditTime_(this) == null) throw new AttributeNotSetException(); return this.jdoGetlastAuditTime_(this).longValue(); }
	public void setLastAuditTime(long lastAuditTime_) { this.jdoSetlastAuditTime_(this, new Long(lastAuditTime_)); }
	public boolean hasLastAuditTime() { return this.jdoGetlastAuditTime_(this) != null; }

	public String getAssetID() throws AttributeNotSetException { if(this.jdoGetassetID_(this) == null) throw new AttributeNotSetException(); return this.jdoGetassetID_(this); }
	public void setAssetID(String assetID_) { this.jdoSetassetID_(this, assetID_); }
	public boolean hasAssetID() { return this.jdoGetassetID_(this) != null; }

	public String getCICategory() throws AttributeNotSetException { if(this.jdoGetCICategory_(this) == null) throw new AttributeNotSetException(); return this.jdoGetCICategory_(this); }
	public void setCICategory(String ciCategory_) { this.jdoSetCICategory_(this, ciCategory_); }
	public boolean hasCICategory() { return this.jdoGetCICategory_(this) != null; }

	public long getLastLifecycleStateTime() throws AttributeNotSetException {
		if (jdoGetlastLifecycleStateTime_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetlastLifecycleStateTime_(this).longValue();
	}

	public void setLastLifecycleStateTime(long lastLifecycleStateTime) {
		jdoSetlastLifecycleStateTime_(this, new Long(lastLifecycleStateTime));
	}

	public boolean hasLastLifecycleStateTime() {
		return (jdoGetlastLifecycleStateTime_(this) != null);
	}

	public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException {
		if (jdoGetprimaryOwner_(this) == null)
			throw new AttributeNotSetException();
		return (OrganizationalEntity) jdoGetprimaryOwner_(this);
	}

	public void setPrimaryOwner(OrganizationalEntity primaryOwner) {
		// The cast accepts only OrganizationalEntityJdo instances; any other OrganizationalEntity
		// implementation fails with ClassCastException. A null owner passes the cast.
		jdoSetprimaryOwner_(this, (OrganizationalEntityJdo) primaryOwner);
	}

	public boolean hasPrimaryOwner() {
		return (jdoGetprimaryOwner_(this) != null);
	}

	public int getLastAuditState() throws AttributeNotSetException {
		if (jdoGetlastAuditState_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetlastAuditState_(this).intValue();
	}

	public void setLastAuditState(int lastAuditState) {
		jdoSetlastAuditState_(this, new Integer(lastAuditState));
	}

	public boolean hasLastAuditState() {
		return (jdoGetlastAuditState_(this) != null);
	}

	/**
	 * get all IncidentRecordProxies in version space
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Only objects in the version taken from the context are returned.
		return getAll(IncidentRecordProxyJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * get all IncidentRecordProxies with the request's run id in version space
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Besides the version, results are filtered by the run id of the current request.
		return getAllWithRunId(IncidentRecordProxyJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
				excludeSubclass, pm);
	}

	public static void gcJdo(TopologyActionContext ctx) {
		// Collection is scoped to this class and the context's version.
		gcJdo(IncidentRecordProxyJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * getAllAttributes
	 * 
	 * @return All attribute values as a map
	 */
	@Override
	public Map getAllAttributes() {
		// Unset optional attributes are left out of the map rather than stored as null. deleted,
		// version, lastModifiedBy, createdBy and lastModifiedTime are always put. Primitive values
		// are boxed before insertion.
		Map m = new HashMap(13);

		m.put("deleted", new Boolean(getDeleted()));

		m.put("version", new Long(getVersion()));

		// Each attribute has its own try, so one failing getter is logged and the remaining
		// attributes are still collected. Because the has* guard runs first, the catch is reached
		// only if a getter disagrees with its has* check.
		try {
			if (hasITSMIncidentHandle())
				m.put("ITSMIncidentHandle", getITSMIncidentHandle());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasOpenDate())
				m.put("openDate", new Long(getOpenDate()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasForeign())
				m.put("foreign", getForeign());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasDuplicateOf())
				m.put("duplicateOf", getDuplicateOf());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasParent())
				m.put("parent", getParent());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasForeignIncidentID())
				m.put("foreignIncidentID", getForeignIncidentID());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasForeignIncidentHandle())
				m.put("foreignIncidentHandle", getForeignIncidentHandle());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasCloseDate())
				m.put("closeDate", new Long(getCloseDate()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasITSMIncidentID())
				m.put("ITSMIncidentID", getITSMIncidentID());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasTitle())
				m.put("title", getTitle());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasManagedElements())
				m.put("managedElements", getManagedElements());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasMSS())
				m.put("MSS", getMSS());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasExternalHandle())
				m.put("externalHandle", getExternalHandle());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasRoles())
				m.put("roles", getRoles());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasManagedSystemName())
				m.put("managedSystemName", getManagedSystemName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasObjectType())
				m.put("objectType", getObjectType());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasDisplayName())
				m.put("displayName", getDisplayName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasExtendedAttributes())
				m.put("extendedAttributes", getExtendedAttributes());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasBidiFlag())
				m.put("bidiFlag", new Integer(getBidiFlag()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		m.put("lastModifiedBy", getLastModifiedBy());

		try {
			if (hasDescription())
				m.put("description", getDescription());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasCmdbSource())
				m.put("cmdbSource", getCmdbSource());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		m.put("createdBy", getCreatedBy());

		try {
			if (hasGuid())
				m.put("guid", getGuid());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasCDMSource())
				m.put("CDMSource", getCDMSource());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasAdminState())
				m.put("adminState", new Integer(getAdminState()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasSourceToken())
				m.put("sourceToken", getSourceToken());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasContextIp())
				m.put("contextIp", getContextIp());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasLabel())
				m.put("label", getLabel());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasBidiFormat())
				m.put("bidiFormat", getBidiFormat());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

		try {
			if (hasConfigLastUpdate())
				m.put("configLastUpdate", getConfigLastUpdate());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasAssetTag())
				m.put("assetTag", getAssetTag());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasLifecycleState())
				m.put("lifecycleState", new Integer(getLifecycleState()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasLastAuditTime())
				m.put("lastAuditTime", new Long(getLastAuditTime()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasAssetID())
				m.put("assetID", getAssetID());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasCICategory())
				m.put("CICategory", getCICategory());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasLastLifecycleStateTime())
				m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasPrimaryOwner())
				m.put("primaryOwner", getPrimaryOwner());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasLastAuditState())
				m.put("lastAuditState", new Integer(getLastAuditState()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		return m;
	}

	/**
	 * generate name suitable to display to a user
	 */
	@Override
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		// get next hierarchical name
		//$jdo-genkit-Hook-display-name-exclude-status exclude_start$
		log_.debug("temporary hack");
		boolean disabled = false;
		//$jdo-genkit-Hook-display-name-exclude-status exclude_end$

		disabled = false;
		if (this.hasITSMIncidentID()) {
			str += (this.getITSMIncidentID());
		} else {
			attrNotSet = true;
		}

		// A set, non-empty ITSMIncidentID alone names the record. The hierarchical naming rules
		// are consulted only when it is unset or empty.
		if ((!attrNotSet) && (str != null) && (!str.equals(""))) {
			name += str;
		} else {
			log_.debug("attribute ITSMIncidentID not set");
			name = generateDisplayNameWithNamingRule0();
			// NamingRule0 already falls back to NamingRule1, so this throws only when neither rule
			// produced any text.
			if ((name == null) || (name.equals(""))) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}

		return purifyString(name, 192);
	}

	/**
	 * generate name suitable to display to a user using NamingRule0
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		// get next hierarchical name
		//$jdo-genkit-Hook-display-name-exclude-status exclude_start$
		boolean disabled = false;
		boolean disabledExist = false;
		//$jdo-genkit-Hook-display-name-exclude-status exclude_end$

		disabled = false;
		// The parent's name comes from the parent's own generateDisplayName, so naming recurses up
		// the parent chain. An AttributeNotSetException from any ancestor propagates out of here
		// instead of falling back to NamingRule1.
		if (this.hasParent()) {
			str += ((BaseJdo) this.getParent()).generateDisplayName();
		} else {
			attrNotSet = true;
		}

		if ((disabled) && (!disabledExist)) {
			log_.debug("attribute parent is disabled and not set");
		} else if (((disabled) && disabledExist) || (attrNotSet) || (str == null) || (str.equals(""))) {
			log_.debug("attribute parent not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else {
			name += str;
		}

		disabled = false;
		if (this.hasITSMIncidentID()) {
			str = "" + (this.getITSMIncidentID());
		} else {
			attrNotSet = true;
		}

		if ((disabled) && (!disabledExist)) {
			log_.debug("attribute ITSMIncidentID is disabled and not set");
		} else if (((disabled) && disabledExist) || (attrNotSet) || (str == null) || (str.equals(""))) {
			log_.debug("attribute ITSMIncidentID not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else {
			name += ":" + str;
		}
		return name;
	}

	/**
	 * generate name suitable to display to a user using NamingRule1
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		// get next hierarchical name
		//$jdo-genkit-Hook-display-name-exclude-status exclude_start$
		boolean disabled = false;
		boolean disabledExist = false;
		//$jdo-genkit-Hook-display-name-exclude-status exclude_end$

		disabled = false;
		if (this.hasForeign()) {
			// The foreign object's name is likewise built by its own generateDisplayName, and any
			// AttributeNotSetException it throws propagates to the caller.
			str += ((BaseJdo) this.getForeign()).generateDisplayName();
		} else {
			attrNotSet = true;
		}

		// Unlike NamingRule0, a missing part here is only logged and skipped. This rule can return
		// an empty string, which generateDisplayName turns into an AttributeNotSetException.
		if ((disabled) && (!disabledExist)) {
			log_.debug("attribute foreign is disabled and not set");
		} else if (((disabled) && disabledExist) || (attrNotSet) || (str == null) || (str.equals(""))) {
			log_.debug("attribute foreign not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name += str;
		}

		disabled = false;
		attrNotSet = false;
		if (this.hasForeignIncidentID()) {
			str = "" + (this.getForeignIncidentID());
		} else {
			attrNotSet = true;
		}

		if ((disabled) && (!disabledExist)) {
			log_.debug("attribute foreignIncidentID is disabled and not set");
		} else if (((disabled) && disabledExist) || (attrNotSet) || (str == null) || (str.equals(""))) {
			log_.debug("attribute foreignIncidentID not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			// Example: a foreign object named "Sys" with foreignIncidentID "7" gives "Sys:7".
			name += ":" + str;
		}
		return name;
	}

	/**************************************************************
	 * This creates a new object and/or updates an existing
	 * object based on the passed in object (obj).
	 * 
	 * @param obj
	 *            An instanceof object was used to copy the values
	 *            needed to create a new updatable object.
	 * @return Returns either a new instance or an updated existing
	 *         object.
	 **************************************************************/

	public static IncidentRecordProxyJdo persistJdo(IncidentRecordProxy obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: " + "persistJDO(com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy, TopologyActionContext)");
		IncidentRecordProxyJdo returnValue = null;

		// Every top-level call hands the shared persistJdo a new empty map, so no entries carry
		// over from one call to the next.
		returnValue = (IncidentRecordProxyJdo) persistJdo(obj, new java.util.HashMap(), ctx);

		log_.debug("EXIT:  " + "persistJDO(com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy, TopologyActionContext)");
		return returnValue;
	}

    //--------------------------------------------------------------------------------
    // Define the various client methods
    //--------------------------------------------------------------------------------

    public static IncidentRecordProxyJdo persistJdo(IncidentRecordProxy obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = IncidentRecordProxyJdo.getGuidMasters(obj, guidMap);
                // Merging only happens when the object resolves to more than one master GUID. With
                // one or none there is nothing to merge.
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, IncidentRecordProxyJdo.getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // remove(Object) takes out the durable JDO, so only the transient masters are
                    // left to merge into it.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable master's GUID is removed and then inserted at index 0, so the
                    // object's GUID list holds it exactly once and first.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Merge updates are only collected in updateMap. They are written to
                            // the store together with everything else at updatePersistentStore.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()) {
                // Aliases are correlated before the object is persisted, and updateGuids writes
                // them after the store update, using a separate JDBC connection.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // Retrieve and/or create the associated JDO object
        IncidentRecordProxyJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Nothing collected in updateMap reaches the persistent store until this call.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection taken from the Kodo persistence manager is always closed. A failure
            // to close is logged and not rethrown.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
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
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * This is the recursive worker. The parent is persisted first so that it is already in
     * updateMap when this object refers to it.
     */
    public static IncidentRecordProxyJdo persistJdo(IncidentRecordProxy obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
            Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        // Define the variables
        String attrPriosFromDb = null;
        // Persist the parent object first
        try {
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            // A parent that is not set is only logged. A GUID clash in the parent aborts this
            // object too.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // The object does not exist - Create a new JDO correlated to it
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            IncidentRecordProxyJdo jdo = new IncidentRecordProxyJdo(masterGuid, ctx);
            try {
                // A source token maps to a single GUID, and a later object with the same token
                // overwrites it. Objects without a token collect their GUIDs in one Set stored
                // under the empty-string key.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new object is registered in the update map before its attributes are filled, so
            // any later findJdo for the same GUID, including the lookup at the end of this method,
            // returns this instance instead of creating a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // The no-op update places the existing JDO in updateMap, so the lookup at the end of
            // this method and any later lookup find this instance.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // Prioritization: read the attribute priorities stored with the existing object
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // The stored attribute priorities are handed to updateJdoByObj. For a newly
                // created object they stay null.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // An object seen again is no longer marked deleted.
            if (existingJdo.getDeleted() == true) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // The stored priority only ever decreases. For example, stored 5 with request 3
            // becomes 3, while request 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            if (IncidentRecordProxyJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((IncidentRecordProxyJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is refreshed only in this branch, after the update has succeeded.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(IncidentRecordProxyJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                IncidentRecordProxyJdo jdo;
                try {
                    jdo = new IncidentRecordProxyJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // An unrelated class owning the GUID is only logged here. The cast below then
                // fails for it.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                new Object[] {existingJdo.getGuid().toString(),"IncidentRecordProxyJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        IncidentRecordProxyJdo objToReturn = null;

        // Look the object up again and check that it has the expected class
        BaseJdo bjdo = null;
        try {
            // The object is looked up again through the update map, where it was registered above.
            // If a JDO of another class owns the GUID, the cast fails and this becomes a
            // GuidExistsException.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (IncidentRecordProxyJdo)bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                // if we get this far, the bjdo is not NULL, and we have an object with 2 different SubClasses
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }

        }
        // The caller receives null in this case. The error is logged, not thrown.
        if (objToReturn == null || ! (objToReturn instanceof IncidentRecordProxyJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"IncidentRecordProxyJdo"}));
        }
        return objToReturn;
    }

    /**
     * This delegates to the three-argument persistJdo. Note the different order of the arguments.
     */
    public static IncidentRecordProxyJdo persistJdo3(IncidentRecordProxy obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy, TopologyActionContext, Map");
        IncidentRecordProxyJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Returns null when the object has no GUID or its GUID cannot be read.
     */
    public static BaseJdo getJdoByGuid(IncidentRecordProxy obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && (obj.getGuid () != null)) {
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    public static BaseJdo getJdo(IncidentRecordProxy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // A MissingKeyException is thrown only when no GUID at all could be computed. A top GUID
        // without a master GUID returns null. Only the store is searched, not pending updates.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) throw new MissingKeyException();
            else return null;
        }
        try {
            return IncidentRecordProxyJdo.getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * The GUID may be an alias and is resolved to its master before the query. Every failure,
     * including a missing connection, ends in null.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        Connection conn = null;
        try {
            conn = (Connection)((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo not found : " + guid);
                return null;
            }
            return IncidentRecordProxyJdo.getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        } finally {
            try {
                conn.close();
            } catch (Exception ex) {
                log_.error("Unexpected error", ex);
            }
        }
    }

   /**
     * @param guid the guid
     * @return BaseJdo the Jdo for the given guid
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // The version is embedded in the filter text, while the GUID is passed as a string
            // parameter. For version 3, for example, the filter reads "guid_ == param1 && version_
            // == 3".
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

            // A query exception also yields null, so callers cannot tell a failure from an absent
            // object.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, IncidentRecordProxyJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy found : " + guid);
                return result;
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo not found - " + filter);
                return null;
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /**
    * @param obj the internal object
    * @param ctx the action context
    * @param updateMap the update map
    * @return BaseJdo the retrieved JDO, including those yet to be persisted
    */
    public static BaseJdo findJdo(IncidentRecordProxy obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Pending updates are searched first, by top GUID, with a linear scan. Only after that is
        // the store queried, by master GUID.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master GUID means the object has no stored counterpart yet.
        if (masterGuid == null)
            return null;
        return IncidentRecordProxyJdo.getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
    * @param obj the internal object
    * @param ctx the action context
    * @param updateMap the update map
    * @return BaseJdo the retrieved JDO, including those yet to be persisted
    */
    public static BaseJdo findJdo(IncidentRecordProxy obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // A MissingKeyException from findSpecificJdo is replaced by one naming the model
        // interface. The original exception is dropped.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        if (missingKey)
            throw new MissingKeyException("com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy");
        else
            return null;
    }

  /**
   * JDOs already held in the update map are checked before getJdo, so an object queued earlier in
   * the same update is reused instead of being looked up a second time.
   */
  public static BaseJdo findSpecificJdo(IncidentRecordProxy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Map objKeys = null;
    try
    {
      Set updatedJdos = updateMap.getJdos();

      // Keys are built once, before the loop, and reused for every candidate. The finally block
      // clears them on every exit path, including an exception.
      objKeys = getJdoKeys(obj, ctx, updateMap);
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
        BaseJdo j = (BaseJdo)iter.next();
        if ((j instanceof IncidentRecordProxyJdo) && (((IncidentRecordProxyJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) {
          return j;
        }

      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
      return null;
    } finally {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  /**
   * Delegates to findSpecificJdoTest and returns its result unchanged.
   */
  public static BaseJdo findJdoTest(IncidentRecordProxy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return null;
  }

  public static BaseJdo findSpecificJdoTest(IncidentRecordProxy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo j = (BaseJdo)iter.next();
      if ((j instanceof IncidentRecordProxy) && (((IncidentRecordProxyJdo)j).sameJdoTest(obj, ctx, updateMap))) {
        return j;
      }

    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return null;
  }

  /**
   * Matches when either key set matches in full: parent plus ITSMIncidentID, or foreign plus
   * foreignIncidentID. A key absent from objKeys fails its whole set, so a proxy with no keys
   * never matches.
   */
  public boolean sameJdo(IncidentRecordProxy obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // First key set: parent and ITSMIncidentID
    boolean notSame = false;
    if (!notSame) {
      if (objKeys.get("parentIncidentRecordProxy") != null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentIncidentRecordProxy");
        // The stored value is read through findLatestValue with the update map, not from the field
        // alone.
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", 
          jdoGetparentIncidentRecordProxy_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal))
          notSame = true;
      } else {
        notSame = true;
      }
    }
    if (!notSame) {
      if (objKeys.get("ITSMIncidentID") != null) {
        String objVal = (String)objKeys.get("ITSMIncidentID");
        String jdoVal = (String)findLatestValue(this, "ITSMIncidentID", 
          jdoGetITSMIncidentID_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
          notSame = true;
      } else {
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    // Second key set: foreign and foreignIncidentID
    notSame = false;
    if (!notSame) {
      if (objKeys.get("foreign") != null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("foreign");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "foreign", 
          jdoGetforeign_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal))
          notSame = true;
      } else {
        notSame = true;
      }
    }
    if (!notSame) {
      if (objKeys.get("foreignIncidentID") != null) {
        String objVal = (String)objKeys.get("foreignIncidentID");
        String jdoVal = (String)findLatestValue(this, "foreignIncidentID", 
          jdoGetforeignIncidentID_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
          notSame = true;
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
   * Unlike sameJdo, an attribute the object does not have is skipped rather than failing its set.
   * If obj has neither parent nor ITSMIncidentID, the first set counts as a match and this returns
   * true. Each mismatch is logged with a new Exception so the log carries a stack trace.
   */
  public boolean sameJdoTest(IncidentRecordProxy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // First key set: parent and ITSMIncidentID
    boolean notSame = false;
    if (!notSame) {
      try {
        if (obj.hasParent()) {
          BaseJdo objVal = ManagementSoftwareSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", 
            jdoGetparentIncidentRecordProxy_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", jdoVal, objVal }), 
              new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", "parent" }), 
          new Exception());
        notSame = true;
      }
    }
    try
    {
      if ((!notSame) && 
        (obj.hasITSMIncidentID())) {
        // Prepared with the same purifyString length of 192 as getJdoKeys, so both paths compare
        // strings in the same form.
        String objVal = purifyString(obj.getITSMIncidentID(), 192);
        String jdoVal = (String)findLatestValue(this, "ITSMIncidentID", 
          jdoGetITSMIncidentID_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", jdoVal, objVal }), 
            new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", "ITSMIncidentID" }), 
        new Exception());
      notSame = true;
    }

    // The second key set is consulted only when the first did not match.
    if (!notSame) {
      return true;
    }
    // Second key set: foreign and foreignIncidentID
    notSame = false;
    if (!notSame) {
      try {
        if (obj.hasForeign()) {
          BaseJdo objVal = ManagementSoftwareSystemJdo.findJdo(obj.getForeign(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "foreign", 
            jdoGetforeign_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", jdoVal, objVal }), 
              new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", "foreign" }), 
          new Exception());
        notSame = true;
      }
    }
    try
    {
      if ((!notSame) && 
        (obj.hasForeignIncidentID())) {
        String objVal = purifyString(obj.getForeignIncidentID(), 192);
        String jdoVal = (String)findLatestValue(this, "foreignIncidentID", 
          jdoGetforeignIncidentID_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", jdoVal, objVal }), 
            new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", "foreignIncidentID" }), 
        new Exception());
      notSame = true;
    }

    if (!notSame) {
      return true;
    }
    return false;
  }

  /**
   * Each key is read independently. A failed read is logged and the key is left out of the map,
   * which then makes sameJdo treat that key set as not matching. Keys hold resolved
   * ManagementSoftwareSystemJdo objects, so sameJdo can compare them with jdoCompare.
   */
  public static Map getJdoKeys(IncidentRecordProxy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);
    try
    {
      if (obj.hasParent())
        keys.put("parentIncidentRecordProxy", 
          ManagementSoftwareSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", "parent" }), 
        new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try
    {
      if (obj.hasITSMIncidentID())
        keys.put("ITSMIncidentID", 
          purifyString(obj.getITSMIncidentID(), 192));
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", "ITSMIncidentID" }), 
        new Exception());
    }
    try
    {
      if (obj.hasForeign())
        keys.put("foreign", 
          ManagementSoftwareSystemJdo.findJdo(obj.getForeign(), ctx, updateMap));
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", "foreign" }), 
        new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try
    {
      if (obj.hasForeignIncidentID())
        keys.put("foreignIncidentID", 
          purifyString(obj.getForeignIncidentID(), 192));
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", "foreignIncidentID" }), 
        new Exception());
    }
    return keys;
  }

  /**
   * Compares two JDOs directly by their stored fields, without the update map. The first check
   * uses ITSMIncidentID alone; parent plays no part. Null fields on either side count as not
   * similar.
   */
  public boolean similarJdo(IncidentRecordProxyJdo obj)
  {
    if (obj == null) return false;
    // First check: ITSMIncidentID only
    boolean notSimilar = false;
    if (!notSimilar) {
      // Both sides must have an ITSMIncidentID. Two nulls are not treated as equal.
      if ((jdoGetITSMIncidentID_(this) != null) && (jdoGetITSMIncidentID_(obj) != null)) {
        if (!jdoGetITSMIncidentID_(this).equals(jdoGetITSMIncidentID_(obj))) {
          notSimilar = true;
        }
      }
      else
        notSimilar = true;
    }
    if (!notSimilar) {
      return true;
    }
    // Second check: foreign and foreignIncidentID
    notSimilar = false;
    if (!notSimilar) {
      if ((jdoGetforeign_(this) != null) && (jdoGetforeign_(obj) != null)) {
        // Delegates to the foreign system's own similarJdo, so similarity is decided recursively
        // rather than by identity.
        if (!jdoGetforeign_(this).similarJdo(
          jdoGetforeign_(obj)))
          notSimilar = true;
      }
      else
        notSimilar = true;
    }
    if (!notSimilar) {
      if ((jdoGetforeignIncidentID_(this) != null) && (jdoGetforeignIncidentID_(obj) != null)) {
        if (!jdoGetforeignIncidentID_(this).equals(jdoGetforeignIncidentID_(obj))) {
          notSimilar = true;
        }
      }
      else
        notSimilar = true;
    }
    if (!notSimilar) {
      return true;
    }
    return false;
  }

  /**
   * Update an existing JDO based on a new object.
   */

  public void  updateJdoByObj(com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy  obj, java.util.List  guidMap, com.seldelor.topomgr.context.TopologyActionContext  ctx, java.util.Set  processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap  updateMap, java.util.Map  stknGuidMap, java.lang.String attrPriosFromDb)
    throws com.ibm.cdb.topomgr.MissingKeyException,
          com.ibm.cdb.topomgr.GuidExistsException
    {
      // Each attribute the incoming object has is queued as one update against this JDO, unless
      // the data-source priority check rejects it. Attributes the object does not have are left
      // untouched. Every accepted attribute is also recorded in attrsThatWereSet, which the
      // attrPrios step at the end reads. Only MissingKeyException and GuidExistsException leave
      // this method; any other exception is logged and rethrown as MissingKeyException.
      java.util.HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      java.util.ArrayList classNames = updateMap.getClassNames();
      // classNames is shared through updateMap. This append happens before the processed check, so
      // the name is added even when the call returns at once. The same list goes to every
      // checkPrioritization call and to buildAttrPrioString.
      classNames.add("com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy");

      com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
      // -99999 is kept only when apc_ is null. In that case no priority check runs and every
      // present attribute is written. attrPrios is never built, and attrsThatWereSet records
      // -99999 as the source of each attribute written.
      int incomingDataSourceId = -99999;
      java.util.HashMap attrsAndDataSourcesInDb = new java.util.HashMap();
      if (apc_ != null)
      {
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        // attrPriosFromDb is parsed only here. With apc_ null it is ignored and the map stays
        // empty.
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }

      // obj joins processedObjs only partway through this method, after parent, ITSMIncidentID,
      // foreign and foreignIncidentID have been handled. The same set is passed to every
      // persistOther call. Any later call for the same object with the same set therefore returns
      // here without queuing a second set of updates. Membership relies on obj's equals and
      // hashCode.
      if ( processedObjs.contains(obj) ) 
        {
          // already processed
          return ;
        }

      // Each attribute block below catches only AttributeNotSetException, so one unset attribute
      // never stops the others. Any other exception, such as a failed cast of a persistOther
      // result, skips every remaining attribute and lands in the outer catch. Updates queued
      // before that point stay in updateMap, since nothing here removes them.
      try
        {

          // BIDI variables: 
          // bidiFormat is the format applied to text fields,
          // bidiTransform tells whether text fields are transformed at all
          java.lang.String bidiFormat = null;
          // Resolution order for the text format: the format already stored on this JDO wins
          // first. Next comes the incoming object's format or automatic detection, depending on
          // bidiFlag, and last the request context. bidiFlag 3 or 4 disables transformation
          // outright. Any other flag value, or no flag, falls through to the request context.
          // Example: with a stored format present and flag 2 carrying its own format, the stored
          // format is used and the incoming one is ignored.
          boolean endLookup = false;
          boolean bidiTransform = true;

          // Phase 1 - use the bidiFormat already stored in this jdo 
          if (hasBidiFormat())
          {
            bidiFormat = getBidiFormat();
          }

          // Phase 2 - use bidiFormat/bidiFlag of the incoming object
          if (obj.hasBidiFlag())
          {
            // The incoming flag must be read here, before the object's flag is overwritten with 3
            // near the end of the method. If that overwrite ran before this point, every object
            // would take the 3-or-4 branch and skip transformation.
            int bidiFlag = obj.getBidiFlag();
            if (bidiFlag == 2)
            {
              endLookup = true;
              if (bidiFormat == null && obj.hasBidiFormat()) {
                // If neither this JDO nor the incoming object has a format, bidiFormat stays null
                // while transformation stays on. Normalization below is then called with a null
                // format.
                bidiFormat = obj.getBidiFormat();
              }
            }
            else if (bidiFlag == 1)
            {
              endLookup = true;
              if (bidiFormat == null) {
                bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
              }
            }
            else if (bidiFlag == 3 || bidiFlag == 4) // no BiDi Transf will occur
            {
              // A format stored on this JDO is still written back in Phase 4, although no text is
              // transformed.
              endLookup = true;
              bidiTransform = false;
            }
          }

          // Phase 3 - use the format of the request context
          if (endLookup == false)
          {
            // Reached only for a missing flag or a flag outside 1 to 4. A null context format
            // turns transformation off even when a format is stored on this JDO. A stored format
            // still takes precedence over the context one.
            java.lang.String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            if (ctxBidiFormat == null) {
              bidiTransform = false;
            } else if (bidiFormat == null) {
              bidiFormat = ctxBidiFormat;
            }
          }

          // Phase 4 - set bidiFormat
          // bidiFormat should either contain a valid value or be set to null
          if (bidiFormat != null && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat) == true) {
            // The resolved format is written back onto the caller's object, replacing whatever it
            // carried. The bidiFormat attribute block further down reads it from there, so the
            // value persisted is this resolved one. A format rejected by verifyBiDiFormatValue,
            // including a detected one, becomes null.
            obj.setBidiFormat(bidiFormat);
          } else {
            obj.setBidiFormat(null);
          }


          // parent

          try
            {
              // Parent is looked up with findJdo rather than persisted with persistOther, so only
              // an existing ManagementSoftwareSystem is linked. When findJdo returns null, no
              // parent update is queued. Parent skips the priority check and is not recorded in
              // attrsThatWereSet.
              if ( obj.hasParent() )
                {
                  ManagementSoftwareSystemJdo parentJdo = 
                    (ManagementSoftwareSystemJdo) ManagementSoftwareSystemJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);

                  if (parentJdo != null) {
                    updateMap.add
                      ( this,
                        new com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate(this, "parent", parentJdo, null, false) );
                  }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // ITSMIncidentID

          try
            { 
              if ( obj.hasITSMIncidentID() )
                {
                  // purifyString runs before normalization, so normalization sees the purified
                  // value. Every short text attribute below follows the same purify-then-normalize
                  // order with the same 192 argument.
                  java.lang.String strVal = purifyString(obj.getITSMIncidentID(), 192);
                  
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of ITSMIncidentID");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "ITSMIncidentID", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            // When this returns false, the attribute is neither queued nor recorded, so
		            // the stored value and its recorded source stay as they are.
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ITSMIncidentID");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		              ( this, 
		                new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "ITSMIncidentID", strVal) );
		            // Keys in attrsThatWereSet are lowercased attribute names mapped to the
		            // incoming data source id, for example "ITSMIncidentID" becomes
		            // "itsmincidentid". Every attribute block below uses the same pattern.
		            java.lang.String tmp = "ITSMIncidentID";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }



          // foreign

          try
            {
              if ( obj.hasForeign() )
                {
                  com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                  try
                    {
                      // The cast sits outside the inner catch. A result that is not a
                      // ManagementSoftwareSystemJdo throws ClassCastException, which ends the
                      // whole method through the outer catch as MissingKeyException. MSS,
                      // duplicateOf and primaryOwner follow the same pattern with their own JDO
                      // types.
                      bj = (ManagementSoftwareSystemJdo) persistOther(obj.getForeign(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }
                  catch (com.ibm.cdb.topomgr.GuidExistsException ex)
                    {
                      // The exception is logged here and logged again by the outer catch, which
                      // rethrows it unchanged.
                      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                      // finish the processing of this guy, abort.
                      throw ex;
                    }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "foreign");
		          }
	    	      if (shouldWrite)
		          {
		            // foreign is linked with relation Contains. duplicateOf uses SameAs, roles use
		            // ControlsAccess, primaryOwner uses Owns, and MSS passes no relation class.
		            updateMap.add
		              ( this,
		                new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate( this, "foreign", bj, false, com.seldelor.platform.model.topology.relation.Contains.class, true ) );
		            java.lang.String tmp = "foreign";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);
		          }
                }
            }
         catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // foreignIncidentID

          try
            {
              if ( obj.hasForeignIncidentID() )
                {
                  java.lang.String strVal = purifyString(obj.getForeignIncidentID(), 192);
                  
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of foreignIncidentID");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "foreignIncidentID", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "foreignIncidentID");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		              ( this, 
		                new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "foreignIncidentID", strVal) );
		            java.lang.String tmp = "foreignIncidentID";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);  
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // Now that we've handled all the reference stuff - put this obj on the processed list and continue..

          processedObjs.add(obj);


          // ITSMIncidentHandle

          try
            {
              if ( obj.hasITSMIncidentHandle() )
                {
                  java.lang.String strVal = purifyString(obj.getITSMIncidentHandle(), 192);
                  
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of ITSMIncidentHandle");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "ITSMIncidentHandle", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ITSMIncidentHandle");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "ITSMIncidentHandle", strVal) );
		            java.lang.String tmp = "ITSMIncidentHandle";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);  
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // openDate

          try
            {
              if ( obj.hasOpenDate() )
                {
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "openDate");
		          }
	    	      if (shouldWrite)
		          {
		            // Dates are queued as Long with no text processing. closeDate, lastAuditTime
		            // and lastLifecycleStateTime follow the same pattern.
		            updateMap.add
		              ( this, 
		                new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "openDate", new java.lang.Long(obj.getOpenDate())) );
		            java.lang.String tmp = "openDate";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // duplicateOf

          try
            {
              if ( obj.hasDuplicateOf() )
                {
                  com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                  try
                    {
                      // duplicateOf refers to another IncidentRecordProxy. By this point obj is
                      // already in processedObjs, so a call that comes back to this same object
                      // returns at the processed check.
                      bj = (com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo) persistOther(obj.getDuplicateOf(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }
                  catch (com.ibm.cdb.topomgr.GuidExistsException ex)
                    {
                      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                      // finish the processing of this guy, abort.
                      throw ex;
                    }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "duplicateOf");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		              ( this,
		                new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate( this, "duplicateOf", bj, false, com.seldelor.platform.model.topology.relation.SameAs.class, false ) );
		            java.lang.String tmp = "duplicateOf";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
         catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // foreignIncidentHandle

          try
            {
              if ( obj.hasForeignIncidentHandle() )
                {
                  java.lang.String strVal = purifyString(obj.getForeignIncidentHandle(), 192);
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of foreignIncidentHandle");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "foreignIncidentHandle", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "foreignIncidentHandle");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "foreignIncidentHandle", strVal) );
		            java.lang.String tmp = "foreignIncidentHandle";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // closeDate

          try
            {
              if ( obj.hasCloseDate() )
                {
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "closeDate");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		              ( this, 
		                new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "closeDate", new java.lang.Long(obj.getCloseDate())) );
		            java.lang.String tmp = "closeDate";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }



          // title

          try
            {
              if ( obj.hasTitle() )
                {
                  java.lang.String strVal = purifyString(obj.getTitle(), 192);
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of title");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "title", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "title");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "title", strVal) );
		            java.lang.String tmp = "title";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);  
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // managedElements

          try
            {
              if ( obj.hasManagedElements() )
                {
                  com.seldelor.platform.model.ModelObject[] array = 
                    obj.getManagedElements();

                  java.util.List newSet = new java.util.Vector();

                  
                  // A null array still queues an update, with an empty guid array. Null entries
                  // are logged with Jdo.W.15 and skipped. Entries without a guid are persisted
                  // first and linked by the guid of the returned JDO. Entries that already have a
                  // guid are linked by that guid alone and are not persisted.
                  if (array != null)
                    {
                      for (int i=0;i<array.length;i++)
                        {
                          if (array[i] == null)
                            {
                              log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.ModelObject"}));
                            }
                          else if (array[i].hasGuid() == false)
                            {
                              try 
                                {
                                  com.ibm.cdb.topomgr.jdo.BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                  newSet.add(bj.getGuid().toString());
                                }
                              catch (com.ibm.cdb.topomgr.GuidExistsException ex)
                                {
                                      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                                      // finish the processing of this guy, abort.
                                      throw ex;
                                }
                            }
                          else
                            {
                              newSet.add(array[i].getGuid().toString());
                            }
                        }
                    }
                  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedElements");
		          }
	    	      if (shouldWrite)
		          {
                              updateMap.add
                                ( this, 
                                  new com.ibm.cdb.topomgr.jdo.util.JdoGuidArrayUpdate(this, "managedElements", (java.lang.String [])newSet.toArray(new java.lang.String[0]), null, false) );
		            java.lang.String tmp = "managedElements";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // MSS

          try
            {
              if ( obj.hasMSS() )
                {
                  com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                  try
                    {
                      bj = (ManagementSoftwareSystemJdo) persistOther(obj.getMSS(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }
                  catch (com.ibm.cdb.topomgr.GuidExistsException ex)
                    {
                      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                      // finish the processing of this guy, abort.
                      throw ex;
                    }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "MSS");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		              ( this,
		                new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate( this, "MSS", bj, false, null, false) );
		            java.lang.String tmp = "MSS";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);  
		          }
                }
            }
         catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // externalHandle

          try
            {
              if ( obj.hasExternalHandle() )
                {
                  java.lang.String strVal = purifyString(obj.getExternalHandle(), 192);
                  
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of externalHandle");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "externalHandle", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "externalHandle");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "externalHandle", strVal) );
		            java.lang.String tmp = "externalHandle";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // roles

          try
            {
              if ( obj.hasRoles() )
                {
                  com.seldelor.platform.model.topology.process.Role[] array = 
                    obj.getRoles(); 

                  java.util.List newSet = new java.util.Vector();

                  
                  // Unlike managedElements, every non-null role goes through persistOther whether
                  // or not it has a guid, and the list holds JDO objects rather than guid strings.
                  // The RoleJdo cast and the toArray into Role[] both require the returned object
                  // to be a RoleJdo that is also a Role; otherwise the method ends through the
                  // outer catch. A null array queues an empty role array.
                  if (array != null)
                    {
                      for (int i=0;i<array.length;i++)
                        {
                          if (array[i] == null)
                            {
                              log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
                            }   
                          else
                            {
                              try 
                                {
                                  com.ibm.cdb.topomgr.jdo.BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                  newSet.add((com.seldelor.topomgr.jdo.topology.process.RoleJdo) bj);
                                }
                              catch (com.ibm.cdb.topomgr.GuidExistsException ex)
                                {
                                      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                                      // finish the processing of this guy, abort.
                                      throw ex;
                                }
                            }
                        }
                    }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "roles", (com.seldelor.platform.model.topology.process.Role [])newSet.toArray(new com.seldelor.platform.model.topology.process.Role[0]), false, com.seldelor.platform.model.topology.relation.ControlsAccess.class, true) );
		            java.lang.String tmp = "roles";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // managedSystemName

          try
            {
              if ( obj.hasManagedSystemName() )
                {
                  java.lang.String strVal = purifyString(obj.getManagedSystemName(), 192);
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of managedSystemName");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "managedSystemName", strVal) );
		            java.lang.String tmp = "managedSystemName";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          try
            {
              // objectType is not recorded in attrsThatWereSet, so the attrPrios string built at
              // the end never names it.
              if ( obj.hasObjectType() )
                {
                  // Not data source aware: the value is always passed through.
                  updateMap.add
                    ( this, 
                            new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()) );
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // extendedAttributes

          try
            { 
              if ( obj.hasExtendedAttributes() )
                {
	         	boolean shouldWrite = true;
	            if (apc_ != null)
	     		{
	     	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
	     		}
	            byte[] newByte = new byte[1]; 
	            if (shouldWrite)
	   			{
		          // The array is cloned so later changes to the caller's array cannot alter the
		          // queued update.
		          newByte = ((byte [])obj.getExtendedAttributes().clone());
		          updateMap.add
		                      ( this,
		                        new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "extendedAttributes", newByte) );
	      	      java.lang.String tmp = "extendedAttributes";
	              tmp = tmp.toLowerCase();
	              java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
	              attrsThatWereSet.put(tmp,tmpInt); 
	   			} 
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // The persisted object always gets bidiFlag 3
          obj.setBidiFlag(3);
          // bidiFlag
          try
            {
              // Because the flag was set to 3 just above, the value queued here is always 3,
              // whatever the caller sent. The incoming flag only influenced Phase 2.
              if ( obj.hasBidiFlag() )
                {
                  boolean shouldWrite = true;
                  if (apc_ != null)
                  {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
                  }
                  if (shouldWrite)
                  {
                    updateMap.add
                      ( this,
                        new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFlag", new java.lang.Integer(obj.getBidiFlag())) );
                    java.lang.String tmp = "bidiFlag";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);
                  }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // description

          try
            {
              if ( obj.hasDescription() )
                {
                  // description goes through purifyBlob with no size argument, unlike the 192
                  // passed for the shorter text attributes.
                  java.lang.String strVal = purifyBlob(obj.getDescription());
                  
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of description");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "description", strVal) );
		            java.lang.String tmp = "description";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // cmdbSource

          try
            {
              if ( obj.hasCmdbSource() )
                {
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
		          }
	    	      if (shouldWrite)
		          {
		            // cmdbSource is queued as a guid string, without purify or normalization.
		            updateMap.add
		              ( this,
		                new com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false  ) );
		            java.lang.String tmp = "cmdbSource";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
         catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // CDMSource

          try
            {
              if ( obj.hasCDMSource() )
                {
                  java.lang.String strVal = purifyString(obj.getCDMSource(), 192);
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of CDMSource");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "CDMSource", strVal) );
		            java.lang.String tmp = "CDMSource";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // adminState

          try
            {
              if ( obj.hasAdminState() )
                {
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
		          }
	    	      if (shouldWrite)
		          {
		            // Integer-valued attributes such as adminState, lifecycleState and
		            // lastAuditState are queued boxed, with no text processing.
		            updateMap.add
		              ( this, 
		                new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "adminState", new java.lang.Integer(obj.getAdminState())) );
		            java.lang.String tmp = "adminState";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // sourceToken

          try
            {
              if ( obj.hasSourceToken() )
                {
                  java.lang.String strVal = purifyString(obj.getSourceToken(), 192);
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of sourceToken");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "sourceToken", strVal) );
		            java.lang.String tmp = "sourceToken";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // contextIp

          try
            {
              if ( obj.hasContextIp() )
                {
                  java.lang.String strVal = purifyString(obj.getContextIp(), 192);
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of contextIp");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "contextIp", strVal) );
		            java.lang.String tmp = "contextIp";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // label

          try
            {
              if ( obj.hasLabel() )
                {
                  java.lang.String strVal = purifyString(obj.getLabel(), 192);
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of label");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "label", strVal) );
		            java.lang.String tmp = "label";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // bidiFormat

          try
            {
              if ( obj.hasBidiFormat() )
                {
                  // obj.getBidiFormat() returns the value set in Phase 4, not the one the caller
                  // sent. When transformation is on, the format string itself also passes through
                  // normalization.
                  java.lang.String strVal = purifyString(obj.getBidiFormat(), 192);
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of bidiFormat");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
		          }
	    	      if (shouldWrite)
		          {
		                updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFormat", strVal) );
		            java.lang.String tmp = "bidiFormat";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // Set lastModifiedTime to current time
          try
            { 
              // lastModifiedTime is written whenever the context asks for it and bypasses the
              // priority check. This catch takes any Exception, so a failure here does not stop
              // the attributes after it.
              boolean updateTimestamp = ctx.getUpdateTimestamp();
              if (updateTimestamp)
              {
                log_.info("Set lastModifiedTime to current time.");
                long timeMillis = System.currentTimeMillis();
                updateMap.add ( this, 
                  new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis) );
                java.lang.Long tmpTime = new java.lang.Long( timeMillis );
                java.lang.String tmp = tmpTime.toString();
                // This is the only entry with a camel-case key and a String value: the
                // milliseconds as text, for example 1234 becomes "1234". Code reading
                // attrsThatWereSet must accept both Integer and String values.
                attrsThatWereSet.put("lastModifiedTime",tmp);
              }
            }
            catch (java.lang.Exception ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // configLastUpdate

          try
            {
              if ( obj.hasConfigLastUpdate() )
                {
                  java.lang.String strVal = purifyString(obj.getConfigLastUpdate(), 192);
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of configLastUpdate");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "configLastUpdate", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configLastUpdate");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "configLastUpdate", strVal) );
		            java.lang.String tmp = "configLastUpdate";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // assetTag

          try
            {
              if ( obj.hasAssetTag() )
                {
                  java.lang.String strVal = purifyString(obj.getAssetTag(), 192);
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of assetTag");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetTag", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetTag");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "assetTag", strVal) );
		            java.lang.String tmp = "assetTag";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // lifecycleState

          try
            {
              if ( obj.hasLifecycleState() )
                {
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lifecycleState");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "lifecycleState", new java.lang.Integer(obj.getLifecycleState())) );
		            java.lang.String tmp = "lifecycleState";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
         catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // lastAuditTime

          try
            {
              if ( obj.hasLastAuditTime() )
                {
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditTime");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		              ( this, 
		                new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "lastAuditTime", new java.lang.Long(obj.getLastAuditTime())) );
		            java.lang.String tmp = "lastAuditTime";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // assetID

          try
            {
              if ( obj.hasAssetID() )
                {
                  java.lang.String strVal = purifyString(obj.getAssetID(), 192);
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of assetID");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetID", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetID");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "assetID", strVal) );
		            java.lang.String tmp = "assetID";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // CICategory

          try
            {
              if ( obj.hasCICategory() )
                {
                  java.lang.String strVal = purifyString(obj.getCICategory(), 192);
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of CICategory");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CICategory", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CICategory");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "CICategory", strVal) );
		            java.lang.String tmp = "CICategory";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // lastLifecycleStateTime

          try
            {
              if ( obj.hasLastLifecycleStateTime() )
                {
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastLifecycleStateTime");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		              ( this, 
		                new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new java.lang.Long(obj.getLastLifecycleStateTime())) );
		            java.lang.String tmp = "lastLifecycleStateTime";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // primaryOwner

          try
            {
              if ( obj.hasPrimaryOwner() )
                {
                  com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                  try
                    {
                      bj = (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }
                  catch (com.ibm.cdb.topomgr.GuidExistsException ex)
                    {
                      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                      // finish the processing of this guy, abort.
                      throw ex;
                    }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primaryOwner");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(this, "primaryOwner", bj, false, com.seldelor.platform.model.topology.relation.Owns.class , true) );
		            java.lang.String tmp = "primaryOwner";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
          
          // lastAuditState

          try
            {
              if ( obj.hasLastAuditState() )
                {
					boolean shouldWrite = true;
		    	     if (apc_ != null) {
		    	     shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditState");
		         }
		    	     if (shouldWrite) {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "lastAuditState", new java.lang.Integer(obj.getLastAuditState())) );
		            java.lang.String tmp = "lastAuditState";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		         }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
          
          //attrPrios String creation and update
          try {
				// This block must stay after every attribute block, because buildAttrPrioString
				// reads attrsThatWereSet, including the lastModifiedTime entry. It runs only when
				// both flags are on and apc_ is present, and a null result queues nothing. Any
				// exception here is logged with " attrPrios" appended and does not abort the
				// update.
				if (recFeaturesEnabled && recAttrPrioEnabled) {
					java.lang.String attrPriosTmp = null;
					if (apc_ != null) {
						attrPriosTmp = apc_.buildAttrPrioString(classNames,
								attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
					}
					if (attrPriosTmp != null) {
						updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
					}
				}
			} catch (java.lang.Exception ex) {
				java.lang.String errorMsg = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1");
				errorMsg = (errorMsg + " attrPrios");
				log_.error(errorMsg, ex);
			}

          return ;
        }
      catch (java.lang.Exception ex)
        {
          // Reached by any exception that no attribute block caught, including GuidExistsException
          // rethrown from a reference block.
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

          if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException)
            {
              throw (com.ibm.cdb.topomgr.MissingKeyException) ex;
            }
          else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException)
            {
              throw (com.ibm.cdb.topomgr.GuidExistsException) ex;
            }

          // Any other exception becomes MissingKeyException with message Jdo.E.3. The original
          // survives only in the Jdo.E.10 log entry above.
          throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    } 

    /**
     * Copies the contents of this object into another one of the same type.
     * Only attributes that are set on this object are copied, so any other
     * existing content of the target is kept. The parent and foreign references
     * are resolved through the update map's morph targets.
     */
    @Override
    public void copyJdo(BaseJdo copyToB, JdoUpdateMap jdoMap) {

        //So there would be some degree of guarantee the "B" is a correctly of the same type as "this" ...
        if (!(copyToB instanceof IncidentRecordProxyJdo)) {
            // A target of another type is logged and left untouched, so the caller gets no
            // exception and no partial copy.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        IncidentRecordProxyJdo copyTo = (IncidentRecordProxyJdo) copyToB;

        // Any failure below is logged and swallowed, so attributes copied before it stay set on
        // the target while later ones keep their old values.
        try {

            //From IncidentRecordProxy
            if (this.jdoGetparentIncidentRecordProxy_(this) != null) {
                // Both references to other objects pass through the update map, so the target
                // points at the morph target of the referenced system if one is registered, rather
                // than at the source's object; the result must be a ManagementSoftwareSystemJdo or
                // the cast fails into the catch below.
                jdoSetparentIncidentRecordProxy_(copyTo, (ManagementSoftwareSystemJdo)jdoMap.checkForMorphTarget(this.jdoGetparentIncidentRecordProxy_(this)));
            }
            // Each attribute is copied only when set on the source, so a null here never clears a
            // value already on the target.
            if (this.jdoGetITSMIncidentID_(this) != null) {
                jdoSetITSMIncidentID_(copyTo, this.jdoGetITSMIncidentID_(this)); }

            if (this.jdoGetforeign_(this) != null) {
                jdoSetforeign_(copyTo, (ManagementSoftwareSystemJdo)jdoMap.checkForMorphTarget(this.jdoGetforeign_(this))); }
            if (this.jdoGetforeignIncidentID_(this) != null) {
                jdoSetforeignIncidentID_(copyTo, this.jdoGetforeignIncidentID_(this)); }
            if (this.jdoGetITSMIncidentHandle_(this) != null) {
                jdoSetITSMIncidentHandle_(copyTo, this.jdoGetITSMIncidentHandle_(this)); }
            if (this.jdoGetopenDate_(this) != null) {
                jdoSetopenDate_(copyTo, this.jdoGetopenDate_(this)); }
            if (this.jdoGetduplicateOf_(this) != null) {
                jdoSetduplicateOf_(copyTo, this.jdoGetduplicateOf_(this)); }
            if (this.jdoGetforeignIncidentHandle_(this) != null) {
                jdoSetforeignIncidentHandle_(copyTo, this.jdoGetforeignIncidentHandle_(this)); }
            if (this.jdoGetcloseDate_(this) != null) {
                jdoSetcloseDate_(copyTo, this.jdoGetcloseDate_(this)); }
            if (this.jdoGettitle_(this) != null) {
                jdoSettitle_(copyTo, this.jdoGettitle_(this)); }
            if (this.jdoGetmanagedElements_(this) != null) {
                jdoSetmanagedElements_(copyTo, this.jdoGetmanagedElements_(this)); }
            if (this.jdoGetMSS_(this) != null) {
                jdoSetMSS_(copyTo, this.jdoGetMSS_(this)); }
            if (this.jdoGetexternalHandle_(this) != null) {
                jdoSetexternalHandle_(copyTo, this.jdoGetexternalHandle_(this)); }
            if (this.jdoGetroles_(this) != null) {
                jdoSetroles_(copyTo, this.jdoGetroles_(this)); }

            //Begin standard element mofication copy section

            if (this.jdoGetmanagedSystemName_(this) != null) {
                jdoSetmanagedSystemName_(copyTo, this.jdoGetmanagedSystemName_(this)); }
            if (this.jdoGetobjectType_(this) != null) {
                jdoSetobjectType_(copyTo, this.jdoGetobjectType_(this)); }
            if (this.jdoGetdisplayName_(this) != null) {
                jdoSetdisplayName_(copyTo, this.jdoGetdisplayName_(this)); }
            if (this.jdoGetextendedAttributes_(this) != null) {
                // The byte array is handed to the setter as the source holds it.
                copyTo.jdoSetextendedAttributes_(copyTo, this.jdoGetextendedAttributes_(this)); }  // byte array
            if (this.jdoGetbidiFlag_(this) != null) {
                jdoSetbidiFlag_(copyTo, this.jdoGetbidiFlag_(this)); }
            if (this.jdoGetlastModifiedBy_(this) != null) {
                jdoSetlastModifiedBy_(copyTo, this.jdoGetlastModifiedBy_(this)); }
            if (this.jdoGetdescription_(this) != null) {
                jdoSetdescription_(copyTo, this.jdoGetdescription_(this)); }
            if (this.jdoGetcmdbSource_(this) != null) {
                jdoSetcmdbSource_(copyTo, this.jdoGetcmdbSource_(this)); }
            if (this.jdoGetcreatedBy_(this) != null) {
                jdoSetcreatedBy_(copyTo, this.jdoGetcreatedBy_(this)); }
            if (this.jdoGetguid_(this) != null) {
                jdoSetguid_(copyTo, this.jdoGetguid_(this)); }
            if (this.jdoGetCDMSource_(this) != null) {
                jdoSetCDMSource_(copyTo, this.jdoGetCDMSource_(this)); }
            if (this.jdoGetadminState_(this) != null) {
                jdoSetadminState_(copyTo,this.jdoGetadminState_(this)); }
            if (this.jdoGetsourceToken_(this) != null) {
                jdoSetsourceToken_(copyTo, this.jdoGetsourceToken_(this)); }
            if (this.jdoGetcontextIp_(this) != null) {
                jdoSetcontextIp_(copyTo, this.jdoGetcontextIp_(this)); }
            if (this.jdoGetlabel_(this) != null) {
                jdoSetlabel_(copyTo, this.jdoGetlabel_(this)); }
            if (this.jdoGetbidiFormat_(this) != null) {
                jdoSetbidiFormat_(copyTo, this.jdoGetbidiFormat_(this)); }
            if (this.jdoGetlastModifiedTime_(this) != null) {
                jdoSetlastModifiedTime_(copyTo, this.jdoGetlastModifiedTime_(this)); }
            if (this.jdoGetconfigLastUpdate_(this) != null) {
                jdoSetconfigLastUpdate_(copyTo, this.jdoGetconfigLastUpdate_(this)); }
            if (this.jdoGetassetTag_(this) != null) {
                jdoSetassetTag_(copyTo, this.jdoGetassetTag_(this)); }
            if (this.jdoGetlifecycleState_(this) != null) {
                jdoSetlifecycleState_(copyTo, this.jdoGetlifecycleState_(this)); }
            if (this.jdoGetlastAuditTime_(this) != null) {
                jdoSetlastAuditTime_(copyTo, this.jdoGetlastAuditTime_(this)); }
            if (this.jdoGetassetID_(this) != null) {
                jdoSetassetID_(copyTo, this.jdoGetassetID_(this)); }
            if (this.jdoGetCICategory_(this) != null) {
                jdoSetCICategory_(copyTo, this.jdoGetCICategory_(this)); }

            // These three follow the same rule: a null source value leaves the target's value in
            // place.
            if (this.jdoGetlastLifecycleStateTime_(this) != null) {
                jdoSetlastLifecycleStateTime_(copyTo, this.jdoGetlastLifecycleStateTime_(this)); }
            if (this.jdoGetprimaryOwner_(this) != null) {
                jdoSetprimaryOwner_(copyTo, (OrganizationalEntityJdo)jdoMap.checkForMorphTarget(this.jdoGetprimaryOwner_(this))); }
            if (this.jdoGetlastAuditState_(this) != null) {
                jdoSetlastAuditState_(copyTo, this.jdoGetlastAuditState_(this)); }

        } catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }

    }

    /**
     * Does nothing for this type; the context is ignored.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext tac) {
    }

    /**
     * Does nothing for this type; the context and the rguid set are ignored and the declared
     * exception is never thrown here.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext tac, Set rguidSet)
            throws AttributeNotSetException {
    }

    /**
     * Does nothing for this type; the context is ignored.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext tac) {
    }

    /**
     * Does nothing for this type; the context and the rguid set are ignored.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext tac, Set rguidSet)
            throws AttributeNotSetException {
    }

    /**
     * Restoring only reverses the delete flag through undelete; no references are rebuilt.
     */
    @Override
    public void restoreJdo(TopologyActionContext tac) {
        undelete();
    }

    /**
     * Each top-level comparison starts with a new, empty map, so nothing carries over from an
     * earlier call.
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

  /**
   * Compares the incident record fields of this instance with another one and collects
   * the differences into compare results.
   */
  public ObjectCompareResults compareJdo(BaseJdo that, boolean ignoreDynamicAttrs, boolean deep,  TwoDimensionalMap smartEndpointPool) 
  {
    // Results are added in the fixed field order below. Nothing is added for a field that matches
    // on both sides.
    ObjectCompareResults results = null;
    
    // A pair already in the pool is being compared, or was compared, higher in this call chain.
    // Reference fields (foreign, duplicateOf, MSS, primaryOwner) and roles recurse with the same
    // pool, so a cyclic object graph comes back here. Returning a new result with no field entries
    // ends the recursion, which means a repeated pair adds no differences on its second visit.
    if(smartEndpointPool.get(this, that) != null) {
      results = new ObjectCompareResults(this,that);
      return results;
    }
    
    // The pair is registered before any nested comparison, so a cycle back to this pair is caught
    // by the check above. The pool holds the same object that is filled in below and returned at
    // the end.
    results = new ObjectCompareResults(this, that);
    smartEndpointPool.put(this, that, results);

    IncidentRecordProxyJdo jdo = null;
    // If that is not an IncidentRecordProxyJdo, the cast throws and no field entries are added.
    // The pair still stays in the pool.
    try {
      jdo = (IncidentRecordProxyJdo)that;
    } catch (Exception e) {
      return results;
    }
 
    // Pattern for every scalar field. If both sides are null, the field counts as equal and
    // nothing is added. If one side is null, the entry carries null on that side. If both are set,
    // equals decides. Example: title "a" against null gives the entry ("a", null); "a" against "a"
    // gives nothing. Only the both-set mismatch is logged at debug.
    if ((this.jdoGetITSMIncidentHandle_(this) != null) || (this.jdoGetITSMIncidentHandle_(jdo) != null)) {
      if (this.jdoGetITSMIncidentHandle_(this) == null) {
        results.addNestedResults("ITSMIncidentHandle", new PrimitiveCompareResults(null, this.jdoGetITSMIncidentHandle_(jdo)));
      } else if (this.jdoGetITSMIncidentHandle_(jdo) == null) {
        results.addNestedResults("ITSMIncidentHandle", new PrimitiveCompareResults(this.jdoGetITSMIncidentHandle_(this), null));
      } else if (!this.jdoGetITSMIncidentHandle_(this).equals(this.jdoGetITSMIncidentHandle_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = ITSMIncidentHandle");
        results.addNestedResults("ITSMIncidentHandle", new PrimitiveCompareResults(this.jdoGetITSMIncidentHandle_(this), this.jdoGetITSMIncidentHandle_(jdo)));
      }
    }

    if ((this.jdoGetopenDate_(this) != null) || (this.jdoGetopenDate_(jdo) != null)) {
      if (this.jdoGetopenDate_(this) == null) {
        results.addNestedResults("openDate", new PrimitiveCompareResults(null, this.jdoGetopenDate_(jdo)));
      } else if (this.jdoGetopenDate_(jdo) == null) {
        results.addNestedResults("openDate", new PrimitiveCompareResults(this.jdoGetopenDate_(this), null));
      } else if (!this.jdoGetopenDate_(this).equals(this.jdoGetopenDate_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = openDate");
        results.addNestedResults("openDate", new PrimitiveCompareResults(this.jdoGetopenDate_(this), this.jdoGetopenDate_(jdo)));
      }
    }

    // Pattern for reference fields. If one side is null, an ObjectCompareResults with null on that
    // side is added. The third branch is reached only when both sides are set, because both-null
    // fails every condition. It then recurses with the same flags and pool, and keeps the nested
    // result only if it is not empty.
    if ((this.jdoGetforeign_(this) == null) && (this.jdoGetforeign_(jdo) != null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = foreign");
      results.addNestedResults("foreign", new ObjectCompareResults(null, this.jdoGetforeign_(jdo)));
    } else if ((this.jdoGetforeign_(this) != null) && (this.jdoGetforeign_(jdo) == null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = foreign");
      results.addNestedResults("foreign", new ObjectCompareResults(this.jdoGetforeign_(this), null));
    } else if ((this.jdoGetforeign_(this) != null) || (this.jdoGetforeign_(jdo) != null)) {
      ObjectCompareResults res = this.jdoGetforeign_(this).compareJdo(this.jdoGetforeign_(jdo), ignoreDynamicAttrs, deep, smartEndpointPool);
      if (!res.isEmpty()) {
        results.addNestedResults("foreign", res);
      }
    }

    // duplicateOf can point back into the graph being compared. The shared pool is what stops that
    // from recursing forever.
    if ((this.jdoGetduplicateOf_(this) == null) && (this.jdoGetduplicateOf_(jdo) != null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = duplicateOf");
      results.addNestedResults("duplicateOf", new ObjectCompareResults(null, this.jdoGetduplicateOf_(jdo)));
    } else if ((this.jdoGetduplicateOf_(this) != null) && (this.jdoGetduplicateOf_(jdo) == null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = duplicateOf");
      results.addNestedResults("duplicateOf", new ObjectCompareResults(this.jdoGetduplicateOf_(this), null));
    } else if ((this.jdoGetduplicateOf_(this) != null) || (this.jdoGetduplicateOf_(jdo) != null)) {
      ObjectCompareResults res = this.jdoGetduplicateOf_(this).compareJdo(this.jdoGetduplicateOf_(jdo), ignoreDynamicAttrs, deep, smartEndpointPool);
      if (!res.isEmpty()) {
        results.addNestedResults("duplicateOf", res);
      }
    }

    if ((this.jdoGetforeignIncidentID_(this) != null) || (this.jdoGetforeignIncidentID_(jdo) != null)) {
      if (this.jdoGetforeignIncidentID_(this) == null) {
        results.addNestedResults("foreignIncidentID", new PrimitiveCompareResults(null, this.jdoGetforeignIncidentID_(jdo)));
      } else if (this.jdoGetforeignIncidentID_(jdo) == null) {
        results.addNestedResults("foreignIncidentID", new PrimitiveCompareResults(this.jdoGetforeignIncidentID_(this), null));
      } else if (!this.jdoGetforeignIncidentID_(this).equals(this.jdoGetforeignIncidentID_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = foreignIncidentID");
        results.addNestedResults("foreignIncidentID", new PrimitiveCompareResults(this.jdoGetforeignIncidentID_(this), this.jdoGetforeignIncidentID_(jdo)));
      }
    }

    if ((this.jdoGetforeignIncidentHandle_(this) != null) || (this.jdoGetforeignIncidentHandle_(jdo) != null)) {
      if (this.jdoGetforeignIncidentHandle_(this) == null) {
        results.addNestedResults("foreignIncidentHandle", new PrimitiveCompareResults(null, this.jdoGetforeignIncidentHandle_(jdo)));
      } else if (this.jdoGetforeignIncidentHandle_(jdo) == null) {
        results.addNestedResults("foreignIncidentHandle", new PrimitiveCompareResults(this.jdoGetforeignIncidentHandle_(this), null));
      } else if (!this.jdoGetforeignIncidentHandle_(this).equals(this.jdoGetforeignIncidentHandle_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = foreignIncidentHandle");
        results.addNestedResults("foreignIncidentHandle", new PrimitiveCompareResults(this.jdoGetforeignIncidentHandle_(this), this.jdoGetforeignIncidentHandle_(jdo)));
      }
    }

    if ((this.jdoGetcloseDate_(this) != null) || (this.jdoGetcloseDate_(jdo) != null)) {
      if (this.jdoGetcloseDate_(this) == null) {
        results.addNestedResults("closeDate", new PrimitiveCompareResults(null, this.jdoGetcloseDate_(jdo)));
      } else if (this.jdoGetcloseDate_(jdo) == null) {
        results.addNestedResults("closeDate", new PrimitiveCompareResults(this.jdoGetcloseDate_(this), null));
      } else if (!this.jdoGetcloseDate_(this).equals(this.jdoGetcloseDate_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = closeDate");
        results.addNestedResults("closeDate", new PrimitiveCompareResults(this.jdoGetcloseDate_(this), this.jdoGetcloseDate_(jdo)));
      }
    }

    if ((this.jdoGetITSMIncidentID_(this) != null) || (this.jdoGetITSMIncidentID_(jdo) != null)) {
      if (this.jdoGetITSMIncidentID_(this) == null) {
        results.addNestedResults("ITSMIncidentID", new PrimitiveCompareResults(null, this.jdoGetITSMIncidentID_(jdo)));
      } else if (this.jdoGetITSMIncidentID_(jdo) == null) {
        results.addNestedResults("ITSMIncidentID", new PrimitiveCompareResults(this.jdoGetITSMIncidentID_(this), null));
      } else if (!this.jdoGetITSMIncidentID_(this).equals(this.jdoGetITSMIncidentID_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = ITSMIncidentID");
        results.addNestedResults("ITSMIncidentID", new PrimitiveCompareResults(this.jdoGetITSMIncidentID_(this), this.jdoGetITSMIncidentID_(jdo)));
      }
    }

    if ((this.jdoGettitle_(this) != null) || (this.jdoGettitle_(jdo) != null)) {
      if (this.jdoGettitle_(this) == null) {
        results.addNestedResults("title", new PrimitiveCompareResults(null, this.jdoGettitle_(jdo)));
      } else if (this.jdoGettitle_(jdo) == null) {
        results.addNestedResults("title", new PrimitiveCompareResults(this.jdoGettitle_(this), null));
      } else if (!this.jdoGettitle_(this).equals(this.jdoGettitle_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = title");
        results.addNestedResults("title", new PrimitiveCompareResults(this.jdoGettitle_(this), this.jdoGettitle_(jdo)));
      }
    }

    // managedElements is compared as a set of Strings using equals, and order is ignored. Counts
    // are not compared: ["x","x"] against ["x"] gives no difference. Each pass is a nested scan,
    // so the cost is about n*m equals calls.
    ArrayCompareResults res = new ArrayCompareResults();
    Collection thisList = this.jdoGetmanagedElements_(this);
    Collection thatList = this.jdoGetmanagedElements_(jdo);
    boolean found = false;
    // A null list and an empty list are treated alike. When both sides are null or empty, nothing
    // is compared and no entry is added.
    if (!((thisList == null) || (thisList.size() == 0)) || !((thatList == null) || (thatList.size() == 0))) {
      // First pass: an element of this list with no equal element in that list goes on the left
      // side of the array result.
      if (thisList != null) {
        Iterator iter1 = thisList.iterator();
        while (iter1.hasNext()) {
          // Elements are cast to String. An element of any other type throws ClassCastException
          // out of compareJdo.
          String thisItem = (String)iter1.next();
          found = false;
          if (thatList != null) {
            Iterator iter2 = thatList.iterator();
            while (iter2.hasNext()) {
              String thatItem = (String)iter2.next();
              if (thisItem.equals(thatItem)) {
                found = true;
                break;
              }
            }
          }
          if (!found) {
            log_.debug("Guid - Diff = managedElements, left missing");
            res.addNestedResultsLeft(new ObjectCompareResults(thisItem, null));
          }
        }
      }
      // Second pass: an element of that list with no equal element in this list goes on the right
      // side. Matches are not recorded, because equal Strings need no nested comparison.
      if (thatList != null) {
        Iterator iter1 = thatList.iterator();
        while (iter1.hasNext()) {
          String thatItem = (String)iter1.next();
          found = false;
          if (thisList != null) {
            Iterator iter2 = thisList.iterator();
            while (iter2.hasNext()) {
              String thisItem = (String)iter2.next();
              if (thatItem.equals(thisItem)) {
                found = true;
                break;
              }
            }
          }
          if (!found) {
            log_.debug("Guid - Diff = managedElements, right missing");
            res.addNestedResultsRight(new ObjectCompareResults(null, thatItem));
          }
        }
      }
    }
    // An empty array result is not attached, so the "managedElements" key appears only when at
    // least one element is unmatched.
    if (!res.isEmpty()) {
      results.addNestedResults("managedElements", res);
    }

    // MSS follows the reference pattern. A nested comparison that finds no difference adds
    // nothing.
    if ((this.jdoGetMSS_(this) == null) && (this.jdoGetMSS_(jdo) != null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = MSS");
      results.addNestedResults("MSS", new ObjectCompareResults(null, this.jdoGetMSS_(jdo)));
    } else if ((this.jdoGetMSS_(this) != null) && (this.jdoGetMSS_(jdo) == null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = MSS");
      results.addNestedResults("MSS", new ObjectCompareResults(this.jdoGetMSS_(this), null));
    } else if ((this.jdoGetMSS_(this) != null) || (this.jdoGetMSS_(jdo) != null)) {
      ObjectCompareResults res2 = this.jdoGetMSS_(this).compareJdo(this.jdoGetMSS_(jdo), ignoreDynamicAttrs, deep, smartEndpointPool);
      if (!res2.isEmpty()) {
        results.addNestedResults("MSS", res2);
      }
    }

    if ((this.jdoGetexternalHandle_(this) != null) || (this.jdoGetexternalHandle_(jdo) != null)) {
      if (this.jdoGetexternalHandle_(this) == null) {
        results.addNestedResults("externalHandle", new PrimitiveCompareResults(null, this.jdoGetexternalHandle_(jdo)));
      } else if (this.jdoGetexternalHandle_(jdo) == null) {
        results.addNestedResults("externalHandle", new PrimitiveCompareResults(this.jdoGetexternalHandle_(this), null));
      } else if (!this.jdoGetexternalHandle_(this).equals(this.jdoGetexternalHandle_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = externalHandle");
        results.addNestedResults("externalHandle", new PrimitiveCompareResults(this.jdoGetexternalHandle_(this), this.jdoGetexternalHandle_(jdo)));
      }
    }

    // roles are paired with similarJdo rather than equals. Paired roles are then compared field by
    // field with compareJdo, using the same pool.
    ArrayCompareResults res1 = new ArrayCompareResults();
    Collection thisList1 = this.jdoGetroles_(this);
    Collection thatList1 = this.jdoGetroles_(jdo);
    boolean found1 = false;
    if (!((thisList1 == null) || (thisList1.size() == 0)) || !((thatList1 == null) || (thatList1.size() == 0))) {
      if (thisList1 != null) {
        Iterator iter1 = thisList1.iterator();
        while (iter1.hasNext()) {
          RoleJdo thisItem = (RoleJdo)iter1.next();
          found1 = false;
          if (thatList1 != null) {
            Iterator iter2 = thatList1.iterator();
            while (iter2.hasNext()) {
              RoleJdo thatItem = (RoleJdo)iter2.next();
              // The first similar role in that list wins. Any other similar roles are not
              // considered for this item. The deep comparison happens only in this pass, so each
              // paired role is reported once, and only when its nested result is not empty.
              if (thisItem.similarJdo(thatItem)) {
                ObjectCompareResults res4 = thisItem.compareJdo(thatItem, ignoreDynamicAttrs, deep, smartEndpointPool);
                if (!res4.isEmpty()) {
                  res1.addNestedResultsMatch(res4);
                }
                found1 = true;
                break;
              }
            }
          }
          // A role with no similar counterpart in that list goes on the left side as a whole
          // object, not field by field.
          if (!found1) {
            log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = roles, left missing");
            res1.addNestedResultsLeft(new ObjectCompareResults(thisItem, null));
          }
        }
      }
      // Second pass: this only finds roles in that list with no similar counterpart in this list.
      // Pairs found here were already compared in the first pass, so no compareJdo call is made.
      if (thatList1 != null) {
        Iterator iter1 = thatList1.iterator();
        while (iter1.hasNext()) {
          RoleJdo thatItem = (RoleJdo)iter1.next();
          found1 = false;
          if (thisList1 != null) {
            Iterator iter2 = thisList1.iterator();
            while (iter2.hasNext()) {
              RoleJdo thisItem = (RoleJdo)iter2.next();
              // similarJdo is called with its arguments in the opposite order from the first pass.
              // If it is not symmetric, the two passes can disagree about which roles are paired.
              if (thatItem.similarJdo(thisItem)) {
                found1 = true;
                break;
              }
            }
          }
          if (!found1) {
            log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = roles, right missing");
            res1.addNestedResultsRight(new ObjectCompareResults(null, thatItem));
          }
        }
      }
    }
    // As with managedElements, the "roles" key is added only when there are unmatched roles or
    // non-empty match results.
    if (!res1.isEmpty()) {
      results.addNestedResults("roles", res1);
    }

    if ((this.jdoGetmanagedSystemName_(this) != null) || (this.jdoGetmanagedSystemName_(jdo) != null)) {
      if (this.jdoGetmanagedSystemName_(this) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(jdo)));
      } else if (this.jdoGetmanagedSystemName_(jdo) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
      } else if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = managedSystemName");
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(jdo)));
      }
    }

    if ((this.jdoGetbidiFlag_(this) != null) || (this.jdoGetbidiFlag_(jdo) != null)) {
      if (this.jdoGetbidiFlag_(this) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(jdo)));
      } else if (this.jdoGetbidiFlag_(jdo) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
      } else if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(jdo)));
      }
    }

    if ((this.jdoGetlastModifiedBy_(this) != null) || (this.jdoGetlastModifiedBy_(jdo) != null)) {
      if (this.jdoGetlastModifiedBy_(this) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(jdo)));
      } else if (this.jdoGetlastModifiedBy_(jdo) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
      } else if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(jdo)));
      }
    }

    if ((this.jdoGetdescription_(this) != null) || (this.jdoGetdescription_(jdo) != null)) {
      if (this.jdoGetdescription_(this) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(jdo)));
      } else if (this.jdoGetdescription_(jdo) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
      } else if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(jdo)));
      }
    }

    if ((this.jdoGetcmdbSource_(this) != null) || (this.jdoGetcmdbSource_(jdo) != null)) {
      if (this.jdoGetcmdbSource_(this) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(jdo)));
      } else if (this.jdoGetcmdbSource_(jdo) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
      } else if (!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = cmdbSource");
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(jdo)));
      }
    }

    if ((this.jdoGetcreatedBy_(this) != null) || (this.jdoGetcreatedBy_(jdo) != null)) {
      if (this.jdoGetcreatedBy_(this) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(jdo)));
      } else if (this.jdoGetcreatedBy_(jdo) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
      } else if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(jdo)));
      }
    }

    if ((this.jdoGetguid_(this) != null) || (this.jdoGetguid_(jdo) != null)) {
      if (this.jdoGetguid_(this) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(jdo)));
      } else if (this.jdoGetguid_(jdo) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
      } else if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = guid");
        results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(jdo)));
      }
    }

    if ((this.jdoGetadminState_(this) != null) || (this.jdoGetadminState_(jdo) != null)) {
      if (this.jdoGetadminState_(this) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(jdo)));
      } else if (this.jdoGetadminState_(jdo) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
      } else if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(jdo)));
      }
    }

    if ((this.jdoGetsourceToken_(this) != null) || (this.jdoGetsourceToken_(jdo) != null)) {
      if (this.jdoGetsourceToken_(this) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(jdo)));
      } else if (this.jdoGetsourceToken_(jdo) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
      } else if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(jdo)));
      }
    }

    if ((this.jdoGetlabel_(this) != null) || (this.jdoGetlabel_(jdo) != null)) {
      if (this.jdoGetlabel_(this) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(jdo)));
      } else if (this.jdoGetlabel_(jdo) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
      } else if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(jdo)));
      }
    }

    if ((this.jdoGetbidiFormat_(this) != null) || (this.jdoGetbidiFormat_(jdo) != null)) {
      if (this.jdoGetbidiFormat_(this) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(jdo)));
      } else if (this.jdoGetbidiFormat_(jdo) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
      } else if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(jdo)));
      }
    }

    if ((this.jdoGetlastModifiedTime_(this) != null) || (this.jdoGetlastModifiedTime_(jdo) != null)) {
      if (this.jdoGetlastModifiedTime_(this) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(jdo)));
      } else if (this.jdoGetlastModifiedTime_(jdo) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
      } else if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = lastModifiedTime");
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(jdo)));
      }
    }

    if ((this.jdoGetconfigLastUpdate_(this) != null) || (this.jdoGetconfigLastUpdate_(jdo) != null)) {
      if (this.jdoGetconfigLastUpdate_(this) == null) {
        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, this.jdoGetconfigLastUpdate_(jdo)));
      } else if (this.jdoGetconfigLastUpdate_(jdo) == null) {
        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(this.jdoGetconfigLastUpdate_(this), null));
      } else if (!this.jdoGetconfigLastUpdate_(this).equals(this.jdoGetconfigLastUpdate_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = configLastUpdate");
        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(this.jdoGetconfigLastUpdate_(this), this.jdoGetconfigLastUpdate_(jdo)));
      }
    }

    if ((this.jdoGetassetTag_(this) != null) || (this.jdoGetassetTag_(jdo) != null)) {
      if (this.jdoGetassetTag_(this) == null) {
        results.addNestedResults("assetTag", new PrimitiveCompareResults(null, this.jdoGetassetTag_(jdo)));
      } else if (this.jdoGetassetTag_(jdo) == null) {
        results.addNestedResults("assetTag", new PrimitiveCompareResults(this.jdoGetassetTag_(this), null));
      } else if (!this.jdoGetassetTag_(this).equals(this.jdoGetassetTag_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = assetTag");
        results.addNestedResults("assetTag", new PrimitiveCompareResults(this.jdoGetassetTag_(this), this.jdoGetassetTag_(jdo)));
      }
    }

    if ((this.jdoGetlifecycleState_(this) != null) || (this.jdoGetlifecycleState_(jdo) != null)) {
      if (this.jdoGetlifecycleState_(this) == null) {
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, this.jdoGetlifecycleState_(jdo)));
      } else if (this.jdoGetlifecycleState_(jdo) == null) {
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.jdoGetlifecycleState_(this), null));
      } else if (!this.jdoGetlifecycleState_(this).equals(this.jdoGetlifecycleState_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = lifecycleState");
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.jdoGetlifecycleState_(this), this.jdoGetlifecycleState_(jdo)));
      }
    }

    if ((this.jdoGetlastAuditTime_(this) != null) || (this.jdoGetlastAuditTime_(jdo) != null)) {
      if (this.jdoGetlastAuditTime_(this) == null) {
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, this.jdoGetlastAuditTime_(jdo)));
      } else if (this.jdoGetlastAuditTime_(jdo) == null) {
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), null));
      } else if (!this.jdoGetlastAuditTime_(this).equals(this.jdoGetlastAuditTime_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = lastAuditTime");
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), this.jdoGetlastAuditTime_(jdo)));
      }
    }

    if ((this.jdoGetassetID_(this) != null) || (this.jdoGetassetID_(jdo) != null)) {
      if (this.jdoGetassetID_(this) == null) {
        results.addNestedResults("assetID", new PrimitiveCompareResults(null, this.jdoGetassetID_(jdo)));
      } else if (this.jdoGetassetID_(jdo) == null) {
        results.addNestedResults("assetID", new PrimitiveCompareResults(this.jdoGetassetID_(this), null));
      } else if (!this.jdoGetassetID_(this).equals(this.jdoGetassetID_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = assetID");
        results.addNestedResults("assetID", new PrimitiveCompareResults(this.jdoGetassetID_(this), this.jdoGetassetID_(jdo)));
      }
    }

    if ((this.jdoGetCICategory_(this) != null) || (this.jdoGetCICategory_(jdo) != null)) {
      if (this.jdoGetCICategory_(this) == null) {
        results.addNestedResults("CICategory", new PrimitiveCompareResults(null, this.jdoGetCICategory_(jdo)));
      } else if (this.jdoGetCICategory_(jdo) == null) {
        results.addNestedResults("CICategory", new PrimitiveCompareResults(this.jdoGetCICategory_(this), null));
      } else if (!this.jdoGetCICategory_(this).equals(this.jdoGetCICategory_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = CICategory");
        results.addNestedResults("CICategory", new PrimitiveCompareResults(this.jdoGetCICategory_(this), this.jdoGetCICategory_(jdo)));
      }
    }

    if ((this.jdoGetlastLifecycleStateTime_(this) != null) || (this.jdoGetlastLifecycleStateTime_(jdo) != null)) {
      if (this.jdoGetlastLifecycleStateTime_(this) == null) {
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, this.jdoGetlastLifecycleStateTime_(jdo)));
      } else if (this.jdoGetlastLifecycleStateTime_(jdo) == null) {
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), null));
      } else if (!this.jdoGetlastLifecycleStateTime_(this).equals(this.jdoGetlastLifecycleStateTime_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = lastLifecycleStateTime");
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), this.jdoGetlastLifecycleStateTime_(jdo)));
      }
    }

    // primaryOwner follows the reference pattern. A nested comparison that finds no difference
    // adds nothing.
    if ((this.jdoGetprimaryOwner_(this) == null) && (this.jdoGetprimaryOwner_(jdo) != null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = primaryOwner");
      results.addNestedResults("primaryOwner", new ObjectCompareResults(null, this.jdoGetprimaryOwner_(jdo)));
    } else if ((this.jdoGetprimaryOwner_(this) != null) && (this.jdoGetprimaryOwner_(jdo) == null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = primaryOwner");
      results.addNestedResults("primaryOwner", new ObjectCompareResults(this.jdoGetprimaryOwner_(this), null));
    } else if ((this.jdoGetprimaryOwner_(this) != null) || (this.jdoGetprimaryOwner_(jdo) != null)) {
      ObjectCompareResults res3 = this.jdoGetprimaryOwner_(this).compareJdo(this.jdoGetprimaryOwner_(jdo), ignoreDynamicAttrs, deep, smartEndpointPool);
      if (!res3.isEmpty()) {
        results.addNestedResults("primaryOwner", res3);
      }
    }

    if ((this.jdoGetlastAuditState_(this) != null) || (this.jdoGetlastAuditState_(jdo) != null)) {
      if (this.jdoGetlastAuditState_(this) == null) {
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, this.jdoGetlastAuditState_(jdo)));
      } else if (this.jdoGetlastAuditState_(jdo) == null) {
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.jdoGetlastAuditState_(this), null));
      } else if (!this.jdoGetlastAuditState_(this).equals(this.jdoGetlastAuditState_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = lastAuditState");
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.jdoGetlastAuditState_(this), this.jdoGetlastAuditState_(jdo)));
      }
    }

    // This is the same object that was stored in the pool at the start, so callers that reach this
    // pair through the pool see these entries.
    return results;
  }

  /**
   * Entry point without a pool. A new TwoDimensionalMap is created on every call, so pairs visited
   * in earlier comparisons never hide differences in this one.
   */
  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo that, boolean ignoreDynamicAttrs, boolean deep)
  {
    return compareJdoForMerge(that, ignoreDynamicAttrs, deep, new TwoDimensionalMap());
  }

	/**
	 * Compares this record with iOtherJdo and returns one result whose nested entries name only
	 * the fields that differ. An empty result means every compared field matched. iReferenceMap is
	 * shared across the whole recursive comparison and keys each (this, other) pair already being
	 * compared.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo iOtherJdo, boolean iIncludeDynamic, boolean iIncludeDeep, com.seldelor.platform.util.TwoDimensionalMap iReferenceMap) {
		// A pair that is already in the map is being compared higher up the call chain. The fresh
		// result returned here has no nested entries, so the caller's isEmpty check adds nothing,
		// and a cycle through references ends here instead of recursing forever.
		if (iReferenceMap.get(this, iOtherJdo) != null) {
			return new ObjectCompareResults(this, iOtherJdo);
		}
		
		// Put the results into the reference map now. This prevents infinite loops by returning
		// the entry once it has been stored.
		ObjectCompareResults result = new ObjectCompareResults(this, iOtherJdo);
		// This put must happen before any nested compareJdoForMerge call below (foreign,
		// duplicateOf, roles, MSS, primaryOwner). Otherwise a reference that leads back to this
		// pair would not be caught by the check above.
		iReferenceMap.put(this, iOtherJdo, result);
		
		IncidentRecordProxyJdo rhs = null;
		// If the other object is not an IncidentRecordProxyJdo, the cast throws. The empty result
		// already stored in the map is returned, so no field differences are reported for a
		// mismatched type.
		try {
			rhs = (IncidentRecordProxyJdo)iOtherJdo;
		} catch (Exception e) {
			return result;
		}
		
		// Scalar fields all follow this pattern. Null on both sides records nothing. Null on one
		// side records a difference with null on that side. Two non-null values are compared with
		// equals. Only the last case writes a debug line.
		if ((this.jdoGetITSMIncidentHandle_(this) != null) || (this.jdoGetITSMIncidentHandle_(rhs) != null)) {
			if (this.jdoGetITSMIncidentHandle_(this) == null) {
				result.addNestedResults("ITSMIncidentHandle", new PrimitiveCompareResults(null, this.jdoGetITSMIncidentHandle_(rhs)));
			} else if (this.jdoGetITSMIncidentHandle_(rhs) == null) {
				result.addNestedResults("ITSMIncidentHandle", new PrimitiveCompareResults(this.jdoGetITSMIncidentHandle_(this), null));
			} else if (!this.jdoGetITSMIncidentHandle_(this).equals(this.jdoGetITSMIncidentHandle_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = ITSMIncidentHandle");
				result.addNestedResults("ITSMIncidentHandle", new PrimitiveCompareResults(this.jdoGetITSMIncidentHandle_(this), this.jdoGetITSMIncidentHandle_(rhs)));
			}
		}
		
		if ((this.jdoGetopenDate_(this) != null) || (this.jdoGetopenDate_(rhs) != null)) {
			if (this.jdoGetopenDate_(this) == null) {
				result.addNestedResults("openDate", new PrimitiveCompareResults(null, this.jdoGetopenDate_(rhs)));
			} else if (this.jdoGetopenDate_(rhs) == null) {
				result.addNestedResults("openDate", new PrimitiveCompareResults(this.jdoGetopenDate_(this), null));
			} else if (!this.jdoGetopenDate_(this).equals(this.jdoGetopenDate_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = openDate");
				result.addNestedResults("openDate", new PrimitiveCompareResults(this.jdoGetopenDate_(this), this.jdoGetopenDate_(rhs)));
			}
		}
		
		// Reference fields follow this pattern. A one-sided null records an ObjectCompareResults
		// holding the object that is present. When both are set, the referenced objects are
		// compared recursively. Both null records nothing.
		if ((this.jdoGetforeign_(this) == null) && (this.jdoGetforeign_(rhs) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = foreign");
			result.addNestedResults("foreign", new ObjectCompareResults(null, this.jdoGetforeign_(rhs)));
		} else if((this.jdoGetforeign_(this) != null) && (this.jdoGetforeign_(rhs) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = foreign");
			result.addNestedResults("foreign", new ObjectCompareResults(this.jdoGetforeign_(this), null));							
		} else if((this.jdoGetforeign_(this) != null) || (this.jdoGetforeign_(rhs) != null)) {
			// The same iReferenceMap is passed down so that a reference chain returning to an
			// already visited pair stops at the map check.
			ObjectCompareResults nestedResults = this.jdoGetforeign_(this).compareJdoForMerge(this.jdoGetforeign_(rhs), iIncludeDynamic, iIncludeDeep, iReferenceMap);
			// A nested comparison is attached only when it found something. Identical referenced
			// objects leave no entry under "foreign".
			if (!nestedResults.isEmpty()) {
				result.addNestedResults("foreign", nestedResults);
			}							
		}
		
		if ((this.jdoGetduplicateOf_(this) == null) && (this.jdoGetduplicateOf_(rhs) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = duplicateOf");
			result.addNestedResults("duplicateOf", new ObjectCompareResults(null, this.jdoGetduplicateOf_(rhs)));
		} else if((this.jdoGetduplicateOf_(this) != null) && (this.jdoGetduplicateOf_(rhs) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = duplicateOf");
			result.addNestedResults("duplicateOf", new ObjectCompareResults(this.jdoGetduplicateOf_(this), null));							
		} else if((this.jdoGetduplicateOf_(this) != null) || (this.jdoGetduplicateOf_(rhs) != null)) {
			ObjectCompareResults nestedResults = this.jdoGetduplicateOf_(this).compareJdoForMerge(this.jdoGetduplicateOf_(rhs), iIncludeDynamic, iIncludeDeep, iReferenceMap);
			if (!nestedResults.isEmpty()) {
				result.addNestedResults("duplicateOf", nestedResults);
			}							
		}
		
		if ((this.jdoGetforeignIncidentID_(this) != null) || (this.jdoGetforeignIncidentID_(rhs) != null)) {
			if (this.jdoGetforeignIncidentID_(this) == null) {
				result.addNestedResults("foreignIncidentID", new PrimitiveCompareResults(null, this.jdoGetforeignIncidentID_(rhs)));
			} else if (this.jdoGetforeignIncidentID_(rhs) == null) {
				result.addNestedResults("foreignIncidentID", new PrimitiveCompareResults(this.jdoGetforeignIncidentID_(this), null));
			} else if (!this.jdoGetforeignIncidentID_(this).equals(this.jdoGetforeignIncidentID_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = foreignIncidentID");
				result.addNestedResults("foreignIncidentID", new PrimitiveCompareResults(this.jdoGetforeignIncidentID_(this), this.jdoGetforeignIncidentID_(rhs)));
			}
		}
		
		if ((this.jdoGetforeignIncidentHandle_(this) != null) || (this.jdoGetforeignIncidentHandle_(rhs) != null)) {
			if (this.jdoGetforeignIncidentHandle_(this) == null) {
				result.addNestedResults("foreignIncidentHandle", new PrimitiveCompareResults(null, this.jdoGetforeignIncidentHandle_(rhs)));
			} else if (this.jdoGetforeignIncidentHandle_(rhs) == null) {
				result.addNestedResults("foreignIncidentHandle", new PrimitiveCompareResults(this.jdoGetforeignIncidentHandle_(this), null));
			} else if (!this.jdoGetforeignIncidentHandle_(this).equals(this.jdoGetforeignIncidentHandle_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = foreignIncidentHandle");
				result.addNestedResults("foreignIncidentHandle", new PrimitiveCompareResults(this.jdoGetforeignIncidentHandle_(this), this.jdoGetforeignIncidentHandle_(rhs)));
			}
		}
		
		if ((this.jdoGetcloseDate_(this) != null) || (this.jdoGetcloseDate_(rhs) != null)) {
			if (this.jdoGetcloseDate_(this) == null) {
				result.addNestedResults("closeDate", new PrimitiveCompareResults(null, this.jdoGetcloseDate_(rhs)));
			} else if (this.jdoGetcloseDate_(rhs) == null) {
				result.addNestedResults("closeDate", new PrimitiveCompareResults(this.jdoGetcloseDate_(this), null));
			} else if (!this.jdoGetcloseDate_(this).equals(this.jdoGetcloseDate_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = closeDate");
				result.addNestedResults("closeDate", new PrimitiveCompareResults(this.jdoGetcloseDate_(this), this.jdoGetcloseDate_(rhs)));
			}
		}
		
		if ((this.jdoGetITSMIncidentID_(this) != null) || (this.jdoGetITSMIncidentID_(rhs) != null)) {
			if (this.jdoGetITSMIncidentID_(this) == null) {
				result.addNestedResults("ITSMIncidentID", new PrimitiveCompareResults(null, this.jdoGetITSMIncidentID_(rhs)));
			} else if (this.jdoGetITSMIncidentID_(rhs) == null) {
				result.addNestedResults("ITSMIncidentID", new PrimitiveCompareResults(this.jdoGetITSMIncidentID_(this), null));
			} else if (!this.jdoGetITSMIncidentID_(this).equals(this.jdoGetITSMIncidentID_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = ITSMIncidentID");
				result.addNestedResults("ITSMIncidentID", new PrimitiveCompareResults(this.jdoGetITSMIncidentID_(this), this.jdoGetITSMIncidentID_(rhs)));
			}
		}
		
		if ((this.jdoGettitle_(this) != null) || (this.jdoGettitle_(rhs) != null)) {
			if (this.jdoGettitle_(this) == null) {
				result.addNestedResults("title", new PrimitiveCompareResults(null, this.jdoGettitle_(rhs)));
			} else if (this.jdoGettitle_(rhs) == null) {
				result.addNestedResults("title", new PrimitiveCompareResults(this.jdoGettitle_(this), null));
			} else if (!this.jdoGettitle_(this).equals(this.jdoGettitle_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = title");
				result.addNestedResults("title", new PrimitiveCompareResults(this.jdoGettitle_(this), this.jdoGettitle_(rhs)));
			}
		}
	
		// compare array
		ArrayCompareResults managedElementsResults = new ArrayCompareResults();
		// Both collections are read once into locals so the two passes below work on the same pair
		// of collections.
		Collection lhsManagedElements = this.jdoGetmanagedElements_(this);
		Collection rhsManagedElements = this.jdoGetmanagedElements_(rhs);
		
		// managedElements is compared only when at least one side has elements, so null and empty
		// are treated alike. For example, null versus an empty list records nothing.
		if (((lhsManagedElements != null) && (lhsManagedElements.size() != 0)) || ((rhsManagedElements != null) && (rhsManagedElements.size() != 0))) {
			// First pass: every element on this side that has no equal String on the other side is
			// recorded with addNestedResultsLeft. For example, this side {a, b} against other {b,
			// c} records a here, and the second pass records c.
			if(lhsManagedElements != null) {
				Iterator lhsIter = lhsManagedElements.iterator();		
				while (lhsIter.hasNext()) {
					// The collection must hold Strings; any other element type throws
					// ClassCastException on this cast.
					String lhsNext = (String)lhsIter.next();
					// Matching is by membership only, not by count. Two equal entries on one side
					// against a single equal entry on the other record no difference. The nested
					// loops cost one equals call per pair, so the work grows with the product of
					// the two sizes.
					boolean isInArray = false;
					if (rhsManagedElements != null) {
						Iterator rhsIter = rhsManagedElements.iterator();
						while (rhsIter.hasNext()) {
							String rhsNext = (String)rhsIter.next();
							if (lhsNext.equals(rhsNext)) {
								isInArray = true;
								break;
							}
						}
					}
					if (!isInArray) {
						log_.debug("Guid - Diff = managedElements, left missing");
						managedElementsResults.addNestedResultsLeft(new ObjectCompareResults(lhsNext, null));
					}
				}
			}
			// Second pass: every element on the other side with no equal on this side is recorded
			// with addNestedResultsRight. Elements found on both sides are recorded in neither
			// pass.
			if (rhsManagedElements != null) {
				Iterator rhsIter = rhsManagedElements.iterator();
				while (rhsIter.hasNext()) {
					String rhsNext = (String)rhsIter.next();
					boolean isInArray = false;
					if (lhsManagedElements != null) {
						Iterator lhsIter = lhsManagedElements.iterator();
						while (lhsIter.hasNext()) {
							String lhsNext = (String)lhsIter.next();
							if (rhsNext.equals(lhsNext)) {
								isInArray = true;
								break;
							}
						}
					}
					if (!isInArray) {
						log_.debug("Guid - Diff = managedElements, right missing");
						managedElementsResults.addNestedResultsRight(new ObjectCompareResults(null, rhsNext));
					}
				}
			}
		}
	
		// The managedElements entry is added only when one of the passes recorded something.
		if (!managedElementsResults.isEmpty()) {
			result.addNestedResults("managedElements", managedElementsResults);
		}
		
		// MSS uses the same reference rules as foreign. When both sides are set, differences come
		// from MSS's own compareJdoForMerge.
		if ((this.jdoGetMSS_(this) == null) && (this.jdoGetMSS_(rhs) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = MSS");
			result.addNestedResults("MSS", new ObjectCompareResults(null, this.jdoGetMSS_(rhs)));
		} else if((this.jdoGetMSS_(this) != null) && (this.jdoGetMSS_(rhs) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = MSS");
			result.addNestedResults("MSS", new ObjectCompareResults(this.jdoGetMSS_(this), null));							
		} else if((this.jdoGetMSS_(this) != null) || (this.jdoGetMSS_(rhs) != null)) {
			ObjectCompareResults nestedResults = this.jdoGetMSS_(this).compareJdoForMerge(this.jdoGetMSS_(rhs), iIncludeDynamic, iIncludeDeep, iReferenceMap);
			if (!nestedResults.isEmpty()) {
				result.addNestedResults("MSS", nestedResults);
			}							
		}
		
		if ((this.jdoGetexternalHandle_(this) != null) || (this.jdoGetexternalHandle_(rhs) != null)) {
			if (this.jdoGetexternalHandle_(this) == null) {
				result.addNestedResults("externalHandle", new PrimitiveCompareResults(null, this.jdoGetexternalHandle_(rhs)));
			} else if (this.jdoGetexternalHandle_(rhs) == null) {
				result.addNestedResults("externalHandle", new PrimitiveCompareResults(this.jdoGetexternalHandle_(this), null));
			} else if (!this.jdoGetexternalHandle_(this).equals(this.jdoGetexternalHandle_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = externalHandle");
				result.addNestedResults("externalHandle", new PrimitiveCompareResults(this.jdoGetexternalHandle_(this), this.jdoGetexternalHandle_(rhs)));
			}
		}
	
		// compare array
		ArrayCompareResults rolesResults = new ArrayCompareResults();
		Collection lhsRoles = this.jdoGetroles_(this);
		Collection rhsRoles = this.jdoGetroles_(rhs);
		
		// Roles are paired by similarJdo rather than equals, so two roles can be paired even if
		// some of their fields differ. Those field differences are reported through
		// addNestedResultsMatch. As with managedElements, null and empty collections are treated
		// alike.
		if (((lhsRoles != null) && (lhsRoles.size() != 0)) || ((rhsRoles != null) && (rhsRoles.size() != 0))) {
			if(lhsRoles != null) {
				Iterator lhsIter = lhsRoles.iterator();		
				while (lhsIter.hasNext()) {
					RoleJdo lhsNext = (RoleJdo)lhsIter.next();
					boolean isInArray = false;
					if (rhsRoles != null) {
						Iterator rhsIter = rhsRoles.iterator();
						while (rhsIter.hasNext()) {
							RoleJdo rhsNext = (RoleJdo)rhsIter.next();
							// The first similar role on the other side is taken as the partner and
							// the search stops there. A second similar role on the other side is
							// never compared with this one.
							if (lhsNext.similarJdo(rhsNext)) {
								// A paired role is compared in depth only in this first pass, so
								// each pair is diffed once. A pair with no field differences adds
								// no match entry.
								ObjectCompareResults nestedResults = lhsNext.compareJdoForMerge(rhsNext, iIncludeDynamic, iIncludeDeep, iReferenceMap);
								if (!nestedResults.isEmpty()) {
									rolesResults.addNestedResultsMatch(nestedResults);
								}
								isInArray = true;
								break;
							}
						}
					}
					// A role on this side with no similar role on the other side is recorded whole
					// as present only on this side.
					if (!isInArray) {
						log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = roles, left missing");
						rolesResults.addNestedResultsLeft(new ObjectCompareResults(lhsNext, null));
					}
				}
			}
			// Second pass: this pass only checks whether each role on the other side has a similar
			// role here. It does no nested comparison, since paired roles were already diffed
			// above.
			if (rhsRoles != null) {
				Iterator rhsIter = rhsRoles.iterator();
				while (rhsIter.hasNext()) {
					RoleJdo rhsNext = (RoleJdo)rhsIter.next();
					boolean isInArray = false;
					if (lhsRoles != null) {
						Iterator lhsIter = lhsRoles.iterator();
						while (lhsIter.hasNext()) {
							RoleJdo lhsNext = (RoleJdo)lhsIter.next();
							if (rhsNext.similarJdo(lhsNext)) {
								isInArray = true;
								break;
							}
						}
					}
					// A role on the other side with no similar role here is recorded whole as
					// present only on that side.
					if (!isInArray) {
						log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = roles, right missing");
						rolesResults.addNestedResultsRight(new ObjectCompareResults(null, rhsNext));
					}
				}
			}
		}
	
		// The roles entry is added only when the array result holds a left, right or match entry.
		if (!rolesResults.isEmpty()) {
			result.addNestedResults("roles", rolesResults);
		}
		
		if ((this.jdoGetmanagedSystemName_(this) != null) || (this.jdoGetmanagedSystemName_(rhs) != null)) {
			if (this.jdoGetmanagedSystemName_(this) == null) {
				result.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(rhs)));
			} else if (this.jdoGetmanagedSystemName_(rhs) == null) {
				result.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
			} else if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = managedSystemName");
				result.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(rhs)));
			}
		}
		
		// extendedAttributes is compared as a single value, by content. It is not compared entry
		// by entry, so one changed entry reports the whole value as different.
		if ((this.jdoGetextendedAttributes_(this) != null) || (this.jdoGetextendedAttributes_(rhs) != null)) {
			if (this.jdoGetextendedAttributes_(this) == null) {
				result.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, this.jdoGetextendedAttributes_(rhs)));
			} else if (this.jdoGetextendedAttributes_(rhs) == null) {
				result.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), null));
			} else if (!java.util.Arrays.equals(this.jdoGetextendedAttributes_(this), this.jdoGetextendedAttributes_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = extendedAttributes");
				result.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), this.jdoGetextendedAttributes_(rhs)));
			}
		}
		
		if ((this.jdoGetbidiFlag_(this) != null) || (this.jdoGetbidiFlag_(rhs) != null)) {
			if (this.jdoGetbidiFlag_(this) == null) {
				result.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(rhs)));
			} else if (this.jdoGetbidiFlag_(rhs) == null) {
				result.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
			} else if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = bidiFlag");
				result.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(rhs)));
			}
		}
		
		if ((this.jdoGetlastModifiedBy_(this) != null) || (this.jdoGetlastModifiedBy_(rhs) != null)) {
			if (this.jdoGetlastModifiedBy_(this) == null) {
				result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(rhs)));
			} else if (this.jdoGetlastModifiedBy_(rhs) == null) {
				result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
			} else if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = lastModifiedBy");
				result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(rhs)));
			}
		}
		
		if ((this.jdoGetdescription_(this) != null) || (this.jdoGetdescription_(rhs) != null)) {
			if (this.jdoGetdescription_(this) == null) {
				result.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(rhs)));
			} else if (this.jdoGetdescription_(rhs) == null) {
				result.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
			} else if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = description");
				result.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(rhs)));
			}
		}
		
		if ((this.jdoGetcmdbSource_(this) != null) || (this.jdoGetcmdbSource_(rhs) != null)) {
			if (this.jdoGetcmdbSource_(this) == null) {
				result.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(rhs)));
			} else if (this.jdoGetcmdbSource_(rhs) == null) {
				result.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
			} else if (!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = cmdbSource");
				result.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(rhs)));
			}
		}
		
		if ((this.jdoGetcreatedBy_(this) != null) || (this.jdoGetcreatedBy_(rhs) != null)) {
			if (this.jdoGetcreatedBy_(this) == null) {
				result.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(rhs)));
			} else if (this.jdoGetcreatedBy_(rhs) == null) {
				result.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
			} else if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = createdBy");
				result.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(rhs)));
			}
		}
		
		// A differing guid is recorded like any other field and does not stop the comparison. The
		// remaining fields are still compared.
		if ((this.jdoGetguid_(this) != null) || (this.jdoGetguid_(rhs) != null)) {
			if (this.jdoGetguid_(this) == null) {
				result.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(rhs)));
			} else if (this.jdoGetguid_(rhs) == null) {
				result.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
			} else if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = guid");
				result.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(rhs)));
			}
		}
		
		if ((this.jdoGetadminState_(this) != null) || (this.jdoGetadminState_(rhs) != null)) {
			if (this.jdoGetadminState_(this) == null) {
				result.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(rhs)));
			} else if (this.jdoGetadminState_(rhs) == null) {
				result.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
			} else if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = adminState");
				result.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(rhs)));
			}
		}
		
		if ((this.jdoGetsourceToken_(this) != null) || (this.jdoGetsourceToken_(rhs) != null)) {
			if (this.jdoGetsourceToken_(this) == null) {
				result.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(rhs)));
			} else if (this.jdoGetsourceToken_(rhs) == null) {
				result.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
			} else if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = sourceToken");
				result.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(rhs)));
			}
		}
		
		if ((this.jdoGetlabel_(this) != null) || (this.jdoGetlabel_(rhs) != null)) {
			if (this.jdoGetlabel_(this) == null) {
				result.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(rhs)));
			} else if (this.jdoGetlabel_(rhs) == null) {
				result.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
			} else if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = label");
				result.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(rhs)));
			}
		}
		
		if ((this.jdoGetbidiFormat_(this) != null) || (this.jdoGetbidiFormat_(rhs) != null)) {
			if (this.jdoGetbidiFormat_(this) == null) {
				result.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(rhs)));
			} else if (this.jdoGetbidiFormat_(rhs) == null) {
				result.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
			} else if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = bidiFormat");
				result.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(rhs)));
			}
		}
		
		if ((this.jdoGetlastModifiedTime_(this) != null) || (this.jdoGetlastModifiedTime_(rhs) != null)) {
			if (this.jdoGetlastModifiedTime_(this) == null) {
				result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(rhs)));
			} else if (this.jdoGetlastModifiedTime_(rhs) == null) {
				result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
			} else if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = lastModifiedTime");
				result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(rhs)));
			}
		}
		
		if ((this.jdoGetconfigLastUpdate_(this) != null) || (this.jdoGetconfigLastUpdate_(rhs) != null)) {
			if (this.jdoGetconfigLastUpdate_(this) == null) {
				result.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, this.jdoGetconfigLastUpdate_(rhs)));
			} else if (this.jdoGetconfigLastUpdate_(rhs) == null) {
				result.addNestedResults("configLastUpdate", new PrimitiveCompareResults(this.jdoGetconfigLastUpdate_(this), null));
			} else if (!this.jdoGetconfigLastUpdate_(this).equals(this.jdoGetconfigLastUpdate_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = configLastUpdate");
				result.addNestedResults("configLastUpdate", new PrimitiveCompareResults(this.jdoGetconfigLastUpdate_(this), this.jdoGetconfigLastUpdate_(rhs)));
			}
		}
		
		if ((this.jdoGetassetTag_(this) != null) || (this.jdoGetassetTag_(rhs) != null)) {
			if (this.jdoGetassetTag_(this) == null) {
				result.addNestedResults("assetTag", new PrimitiveCompareResults(null, this.jdoGetassetTag_(rhs)));
			} else if (this.jdoGetassetTag_(rhs) == null) {
				result.addNestedResults("assetTag", new PrimitiveCompareResults(this.jdoGetassetTag_(this), null));
			} else if (!this.jdoGetassetTag_(this).equals(this.jdoGetassetTag_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = assetTag");
				result.addNestedResults("assetTag", new PrimitiveCompareResults(this.jdoGetassetTag_(this), this.jdoGetassetTag_(rhs)));
			}
		}
		
		if ((this.jdoGetlifecycleState_(this) != null) || (this.jdoGetlifecycleState_(rhs) != null)) {
			if (this.jdoGetlifecycleState_(this) == null) {
				result.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, this.jdoGetlifecycleState_(rhs)));
			} else if (this.jdoGetlifecycleState_(rhs) == null) {
				result.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.jdoGetlifecycleState_(this), null));
			} else if (!this.jdoGetlifecycleState_(this).equals(this.jdoGetlifecycleState_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = lifecycleState");
				result.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.jdoGetlifecycleState_(this), this.jdoGetlifecycleState_(rhs)));
			}
		}
		
		if ((this.jdoGetlastAuditTime_(this) != null) || (this.jdoGetlastAuditTime_(rhs) != null)) {
			if (this.jdoGetlastAuditTime_(this) == null) {
				result.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, this.jdoGetlastAuditTime_(rhs)));
			} else if (this.jdoGetlastAuditTime_(rhs) == null) {
				result.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), null));
			} else if (!this.jdoGetlastAuditTime_(this).equals(this.jdoGetlastAuditTime_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = lastAuditTime");
				result.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), this.jdoGetlastAuditTime_(rhs)));
			}
		}
		
		if ((this.jdoGetassetID_(this) != null) || (this.jdoGetassetID_(rhs) != null)) {
			if (this.jdoGetassetID_(this) == null) {
				result.addNestedResults("assetID", new PrimitiveCompareResults(null, this.jdoGetassetID_(rhs)));
			} else if (this.jdoGetassetID_(rhs) == null) {
				result.addNestedResults("assetID", new PrimitiveCompareResults(this.jdoGetassetID_(this), null));
			} else if (!this.jdoGetassetID_(this).equals(this.jdoGetassetID_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = assetID");
				result.addNestedResults("assetID", new PrimitiveCompareResults(this.jdoGetassetID_(this), this.jdoGetassetID_(rhs)));
			}
		}
		
		if ((this.jdoGetCICategory_(this) != null) || (this.jdoGetCICategory_(rhs) != null)) {
			if (this.jdoGetCICategory_(this) == null) {
				result.addNestedResults("CICategory", new PrimitiveCompareResults(null, this.jdoGetCICategory_(rhs)));
			} else if (this.jdoGetCICategory_(rhs) == null) {
				result.addNestedResults("CICategory", new PrimitiveCompareResults(this.jdoGetCICategory_(this), null));
			} else if (!this.jdoGetCICategory_(this).equals(this.jdoGetCICategory_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = CICategory");
				result.addNestedResults("CICategory", new PrimitiveCompareResults(this.jdoGetCICategory_(this), this.jdoGetCICategory_(rhs)));
			}
		}
		
		if ((this.jdoGetlastLifecycleStateTime_(this) != null) || (this.jdoGetlastLifecycleStateTime_(rhs) != null)) {
			if (this.jdoGetlastLifecycleStateTime_(this) == null) {
				result.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, this.jdoGetlastLifecycleStateTime_(rhs)));
			} else if (this.jdoGetlastLifecycleStateTime_(rhs) == null) {
				result.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), null));
			} else if (!this.jdoGetlastLifecycleStateTime_(this).equals(this.jdoGetlastLifecycleStateTime_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = lastLifecycleStateTime");
				result.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), this.jdoGetlastLifecycleStateTime_(rhs)));
			}
		}
		
		// primaryOwner uses the same reference rules as foreign. Both-null records nothing, and
		// both-set recurses with the shared reference map.
		if ((this.jdoGetprimaryOwner_(this) == null) && (this.jdoGetprimaryOwner_(rhs) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = primaryOwner");
			result.addNestedResults("primaryOwner", new ObjectCompareResults(null, this.jdoGetprimaryOwner_(rhs)));
		} else if((this.jdoGetprimaryOwner_(this) != null) && (this.jdoGetprimaryOwner_(rhs) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = primaryOwner");
			result.addNestedResults("primaryOwner", new ObjectCompareResults(this.jdoGetprimaryOwner_(this), null));							
		} else if((this.jdoGetprimaryOwner_(this) != null) || (this.jdoGetprimaryOwner_(rhs) != null)) {
			ObjectCompareResults nestedResults = this.jdoGetprimaryOwner_(this).compareJdoForMerge(this.jdoGetprimaryOwner_(rhs), iIncludeDynamic, iIncludeDeep, iReferenceMap);
			if (!nestedResults.isEmpty()) {
				result.addNestedResults("primaryOwner", nestedResults);
			}							
		}
		
		if ((this.jdoGetlastAuditState_(this) != null) || (this.jdoGetlastAuditState_(rhs) != null)) {
			if (this.jdoGetlastAuditState_(this) == null) {
				result.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, this.jdoGetlastAuditState_(rhs)));
			} else if (this.jdoGetlastAuditState_(rhs) == null) {
				result.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.jdoGetlastAuditState_(this), null));
			} else if (!this.jdoGetlastAuditState_(this).equals(this.jdoGetlastAuditState_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = lastAuditState");
				result.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.jdoGetlastAuditState_(this), this.jdoGetlastAuditState_(rhs)));
			}
		}

		// The same object that was stored in iReferenceMap is returned, now holding every field
		// difference found.
		return result;
	}

    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Matches any stored record with this guid whose version_ is not 0. The result is true as
        // soon as one such record exists, and that record may be this instance itself.
        String queryClause = "guid_ == guidParam && version_ != 0";
		String paramClause = "java.lang.String guidParam";
		List parameters = new Vector();
		// The single parameter fills guidParam, so it must stay in step with paramClause above.
		parameters.add( jdoGetguid_(this) );
	    return runQuerySingle(queryClause, paramClause, parameters, IncidentRecordProxyJdo.class, ctx.getPersistenceManager(), true) != null;
    }
	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so callers
	 * do not need to declare or catch it.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		}
		catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Builds a hollow instance for the given state manager. LOAD_REQUIRED marks that its field
	 * values must be loaded through the state manager before they are used.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) 
	{	IncidentRecordProxyJdo result = new IncidentRecordProxyJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = LOAD_REQUIRED;
		// Only the key fields are taken from the object id. All other fields keep their Java
		// defaults until they are replaced.
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Same as above, but no object id is given, so the key fields are not set either.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) 
	{	IncidentRecordProxyJdo result = new IncidentRecordProxyJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = LOAD_REQUIRED;
		return result;
	}

	/**
	 * Must equal the number of cases in the switch statements below, 0 to 45. Change it whenever a
	 * managed field is added or removed.
	 */
	protected static int jdoGetManagedFieldCount()
	{	return 46;
	}

	public void jdoReplaceField(int index) 
	{
        // Field numbers are absolute. This class handles only the numbers that come after the
        // inherited ones. For example, with no inherited fields, index 25 gives offset 25, which
        // is guid_.
        int offset = index - jdoInheritedFieldCount;
        // A negative offset would refer to an inherited field. This class does not pass such
        // numbers on to a superclass, so it rejects them.
        if (offset < 0)
        {   throw new IllegalArgumentException();    }
		
		// Primitive fields (deleted_, priority_, runId_, version_) use the typed replacing calls.
		// Wrapper types, references, lists and the byte array all go through replacingObjectField
		// and a cast.
		switch (offset) {
		case 0:
			CDMSource_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 1:
			CICategory_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 2:
			ITSMIncidentHandle_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 3:
			ITSMIncidentID_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 4:
			MSS_=(ManagementSoftwareSystemJdo)jdoStateManager.replacingObjectField(this, index);
				return;
		case 5:
			adminState_=(Integer)jdoStateManager.replacingObjectField(this, index);
				return;
		case 6:
			assetID_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 7:
			assetTag_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 8:
			attrPrios_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 9:
			bidiFlag_=(Integer)jdoStateManager.replacingObjectField(this, index);
				return;
		case 10:
			bidiFormat_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 11:
			closeDate_=(Long)jdoStateManager.replacingObjectField(this, index);
				return;
		case 12:
			cmdbSource_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 13:
			configLastUpdate_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 14:
			contextIp_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 15:
			createdBy_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 16:
			deleted_=jdoStateManager.replacingBooleanField(this, index);
				return;
		case 17:
			description_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 18:
			displayName_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 19:
			duplicateOf_=(IncidentRecordProxyJdo)jdoStateManager.replacingObjectField(this, index);
				return;
		case 20:
			extendedAttributes_=(byte[])jdoStateManager.replacingObjectField(this, index);
				return;
		case 21:
			externalHandle_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 22:
			foreignIncidentHandle_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 23:
			foreignIncidentID_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 24:
			foreign_=(ManagementSoftwareSystemJdo)jdoStateManager.replacingObjectField(this, index);
				return;
		case 25:
			guid_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 26:
			label_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 27:
			lastAuditState_=(Integer)jdoStateManager.replacingObjectField(this, index);
				return;
		case 28:
			lastAuditTime_=(Long)jdoStateManager.replacingObjectField(this, index);
				return;
		case 29:
			lastLifecycleStateTime_=(Long)jdoStateManager.replacingObjectField(this, index);
				return;
		case 30:
			lastModifiedBy_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 31:
			lastModifiedTime_=(Long)jdoStateManager.replacingObjectField(this, index);
				return;
		case 32:
			lifecycleState_=(Integer)jdoStateManager.replacingObjectField(this, index);
				return;
		case 33:
			managedElements_=(List)jdoStateManager.replacingObjectField(this, index);
				return;
		case 34:
			managedSystemName_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 35:
			objectType_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 36:
			openDate_=(Long)jdoStateManager.replacingObjectField(this, index);
				return;
		case 37:
			parentIncidentRecordProxy_=(ManagementSoftwareSystemJdo)jdoStateManager.replacingObjectField(this, index);
				return;
		case 38:
			pk_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 39:
			primaryOwner_=(OrganizationalEntityJdo)jdoStateManager.replacingObjectField(this, index);
				return;
		case 40:
			priority_=jdoStateManager.replacingIntField(this, index);
				return;
		case 41:
			roles_=(List)jdoStateManager.replacingObjectField(this, index);
				return;
		case 42:
			runId_=jdoStateManager.replacingLongField(this, index);
				return;
		case 43:
			sourceToken_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 44:
			title_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 45:
			version_=jdoStateManager.replacingLongField(this, index);
				return;
		default:
			// Any offset of 46 or more is outside this class's managed fields.
			throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] indices) 
	{
		// Indices are handled in array order. An invalid index throws partway through, and the
		// fields replaced before it stay replaced.
		for (int i=0; i<indices.length; i++)
			jdoReplaceField(indices[i]);
	}

	/**
	 * This is the reverse of jdoReplaceField: it hands the current value of one field to the state
	 * manager. The numbering must stay identical to the one above.
	 */
	public void jdoProvideField(int index)
	{
        int offset = index - jdoInheritedFieldCount;
        if (offset < 0)
        {   throw new IllegalArgumentException();    }
		
		switch (offset) {
		case 0:
			jdoStateManager.providedStringField(this, index, CDMSource_);
				return;
		case 1:
			jdoStateManager.providedStringField(this, index, CICategory_);
				return;
		case 2:
			jdoStateManager.providedStringField(this, index, ITSMIncidentHandle_);
				return;
		case 3:
			jdoStateManager.providedStringField(this, index, ITSMIncidentID_);
				return;
		case 4:
			jdoStateManager.providedObjectField(this, index, MSS_);
				return;
		case 5:
			jdoStateManager.providedObjectField(this, index, adminState_);
				return;
		case 6:
			jdoStateManager.providedStringField(this, index, assetID_);
				return;
		case 7:
			jdoStateManager.providedStringField(this, index, assetTag_);
				return;
		case 8:
			jdoStateManager.providedStringField(this, index, attrPrios_);
				return;
		case 9:
			jdoStateManager.providedObjectField(this, index, bidiFlag_);
				return;
		case 10:
			jdoStateManager.providedStringField(this, index, bidiFormat_);
				return;
		case 11:
			jdoStateManager.providedObjectField(this, index, closeDate_);
				return;
		case 12:
			jdoStateManager.providedStringField(this, index, cmdbSource_);
				return;
		case 13:
			jdoStateManager.providedStringField(this, index, configLastUpdate_);
				return;
		case 14:
			jdoStateManager.providedStringField(this, index, contextIp_);
				return;
		case 15:
			jdoStateManager.providedStringField(this, index, createdBy_);
				return;
		case 16:
			jdoStateManager.providedBooleanField(this, index, deleted_);
				return;
		case 17:
			jdoStateManager.providedStringField(this, index, description_);
				return;
		case 18:
			jdoStateManager.providedStringField(this, index, displayName_);
				return;
		case 19:
			jdoStateManager.providedObjectField(this, index, duplicateOf_);
				return;
		case 20:
			jdoStateManager.providedObjectField(this, index, extendedAttributes_);
				return;
		case 21:
			jdoStateManager.providedStringField(this, index, externalHandle_);
				return;
		case 22:
			jdoStateManager.providedStringField(this, index, foreignIncidentHandle_);
				return;
		case 23:
			jdoStateManager.providedStringField(this, index, foreignIncidentID_);
				return;
		case 24:
			jdoStateManager.providedObjectField(this, index, foreign_);
				return;
		case 25:
			jdoStateManager.providedStringField(this, index, guid_);
				return;
		case 26:
			jdoStateManager.providedStringField(this, index, label_);
				return;
		case 27:
			jdoStateManager.providedObjectField(this, index, lastAuditState_);
				return;
		case 28:
			jdoStateManager.providedObjectField(this, index, lastAuditTime_);
				return;
		case 29:
			jdoStateManager.providedObjectField(this, index, lastLifecycleStateTime_);
				return;
		case 30:
			jdoStateManager.providedStringField(this, index, lastModifiedBy_);
				return;
		case 31:
			jdoStateManager.providedObjectField(this, index, lastModifiedTime_);
				return;
		case 32:
			jdoStateManager.providedObjectField(this, index, lifecycleState_);
				return;
		case 33:
			jdoStateManager.providedObjectField(this, index, managedElements_);
				return;
		case 34:
			jdoStateManager.providedStringField(this, index, managedSystemName_);
				return;
		case 35:
			jdoStateManager.providedStringField(this, index, objectType_);
				return;
		case 36:
			jdoStateManager.providedObjectField(this, index, openDate_);
				return;
		case 37:
			jdoStateManager.providedObjectField(this, index, parentIncidentRecordProxy_);
				return;
		case 38:
			jdoStateManager.providedStringField(this, index, pk_);
				return;
		case 39:
			jdoStateManager.providedObjectField(this, index, primaryOwner_);
				return;
		case 40:
			jdoStateManager.providedIntField(this, index, priority_);
				return;
		case 41:
			jdoStateManager.providedObjectField(this, index, roles_);
				return;
		case 42:
			jdoStateManager.providedLongField(this, index, runId_);
				return;
		case 43:
			jdoStateManager.providedStringField(this, index, sourceToken_);
				return;
		case 44:
			jdoStateManager.providedStringField(this, index, title_);
				return;
		case 45:
			jdoStateManager.providedLongField(this, index, version_);
				return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] indices) 
	{
		// Like jdoReplaceFields, this stops at the first invalid index.
		for (int i=0; i<indices.length; i++)
			jdoProvideField(indices[i]);
	}

	/**
	 * Copies the field by reference. Lists, the byte array and related objects end up shared
	 * between the two instances, not duplicated.
	 */
	protected void jdoCopyField(IncidentRecordProxyJdo jdo, int index)
	{	
        int offset = index - jdoInheritedFieldCount;
        if (offset < 0)
        {   throw new IllegalArgumentException();    }
		
		switch (offset) {
		case 0:
			this.CDMSource_ = jdo.CDMSource_;
				return;
		case 1:
			this.CICategory_ = jdo.CICategory_;
				return;
		case 2:
			this.ITSMIncidentHandle_ = jdo.ITSMIncidentHandle_;
				return;
		case 3:
			this.ITSMIncidentID_ = jdo.ITSMIncidentID_;
				return;
		case 4:
			this.MSS_ = jdo.MSS_;
				return;
		case 5:
			this.adminState_ = jdo.adminState_;
				return;
		case 6:
			this.assetID_ = jdo.assetID_;
				return;
		case 7:
			this.assetTag_ = jdo.assetTag_;
				return;
		case 8:
			this.attrPrios_ = jdo.attrPrios_;
				return;
		case 9:
			this.bidiFlag_ = jdo.bidiFlag_;
				return;
		case 10:
			this.bidiFormat_ = jdo.bidiFormat_;
				return;
		case 11:
			this.closeDate_ = jdo.closeDate_;
				return;
		case 12:
			this.cmdbSource_ = jdo.cmdbSource_;
				return;
		case 13:
			this.configLastUpdate_ = jdo.configLastUpdate_;
				return;
		case 14:
			this.contextIp_ = jdo.contextIp_;
				return;
		case 15:
			this.createdBy_ = jdo.createdBy_;
				return;
		case 16:
			this.deleted_ = jdo.deleted_;
				return;
		case 17:
			this.description_ = jdo.description_;
				return;
		case 18:
			this.displayName_ = jdo.displayName_;
				return;
		case 19:
			this.duplicateOf_ = jdo.duplicateOf_;
				return;
		case 20:
			this.extendedAttributes_ = jdo.extendedAttributes_;
				return;
		case 21:
			this.externalHandle_ = jdo.externalHandle_;
				return;
		case 22:
			this.foreignIncidentHandle_ = jdo.foreignIncidentHandle_;
				return;
		case 23:
			this.foreignIncidentID_ = jdo.foreignIncidentID_;
				return;
		case 24:
			this.foreign_ = jdo.foreign_;
				return;
		case 25:
			this.guid_ = jdo.guid_;
				return;
		case 26:
			this.label_ = jdo.label_;
				return;
		case 27:
			this.lastAuditState_ = jdo.lastAuditState_;
				return;
		case 28:
			this.lastAuditTime_ = jdo.lastAuditTime_;
				return;
		case 29:
			this.lastLifecycleStateTime_ = jdo.lastLifecycleStateTime_;
				return;
		case 30:
			this.lastModifiedBy_ = jdo.lastModifiedBy_;
				return;
		case 31:
			this.lastModifiedTime_ = jdo.lastModifiedTime_;
				return;
		case 32:
			this.lifecycleState_ = jdo.lifecycleState_;
				return;
		case 33:
			this.managedElements_ = jdo.managedElements_;
				return;
		case 34:
			this.managedSystemName_ = jdo.managedSystemName_;
				return;
		case 35:
			this.objectType_ = jdo.objectType_;
				return;
		case 36:
			this.openDate_ = jdo.openDate_;
				return;
		case 37:
			this.parentIncidentRecordProxy_ = jdo.parentIncidentRecordProxy_;
				return;
		case 38:
			this.pk_ = jdo.pk_;
				return;
		case 39:
			this.primaryOwner_ = jdo.primaryOwner_;
				return;
		case 40:
			this.priority_ = jdo.priority_;
				return;
		case 41:
			this.roles_ = jdo.roles_;
				return;
		case 42:
			this.runId_ = jdo.runId_;
				return;
		case 43:
			this.sourceToken_ = jdo.sourceToken_;
				return;
		case 44:
			this.title_ = jdo.title_;
				return;
		case 45:
			this.version_ = jdo.version_;
				return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object jdos, int[] indices) 
	{
		// Passing any object that is not an IncidentRecordProxyJdo fails here with a
		// ClassCastException.
		IncidentRecordProxyJdo jdo = (IncidentRecordProxyJdo)jdos;
		// Copying is allowed only between instances managed by the same state manager.
		if (jdo.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();	
		// This check runs after the equality test. So two instances that both have no state
		// manager pass the first check and are rejected here.
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i=0; i<indices.length; i++)
			jdoCopyField(jdo, indices[i]);
	}

	/**
	 * get the persistence manager for this object.
	 *
	 * @returns	PersistenceManager - the PersistenceManager which manages this object.
	 */

	@Override
	public PersistenceManager jdoGetPersistenceManager () {
		// With no state manager the object is transient, so it has no persistence manager and no
		// object id.
		if (jdoStateManager == null) {
			return null;
		}
		return jdoStateManager.getPersistenceManager (this);
	}


	@Override
	public Object jdoGetObjectId () {
		if (jdoStateManager == null) {
			return null;
		}
		return jdoStateManager.getObjectId (this);
	}


	@Override
	public Object jdoGetTransactionalObjectId () {
		if (jdoStateManager == null) {
			return null;
		}
		return jdoStateManager.getTransactionalObjectId (this);
	}


	@Override
	public boolean jdoIsDeleted () {
		// Every state query reports false for an object not attached to a state manager.
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isDeleted (this);
	}


	@Override
	public boolean jdoIsDirty () {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isDirty (this);
	}


	@Override
	public boolean jdoIsNew () {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isNew (this);
	}


	@Override
	public boolean jdoIsPersistent () {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isPersistent (this);
	}


	@Override
	public boolean jdoIsTransactional () {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isTransactional (this);
	}


	public void jdoPreSerialize () {
		// Nothing needs loading before serialization when no state manager is attached.
		if (jdoStateManager == null) {
			return;
		}
		jdoStateManager.preSerialize (this);
	}


	@Override
	public void jdoMakeDirty (String fieldName) {
		if (jdoStateManager == null) {
			return;
		}
		jdoStateManager.makeDirty (this, fieldName);
	}


	@Override
	public void jdoReplaceFlags () {
		// Without a state manager the flags keep their current value, which for a new object is
		// zero.
		if (jdoStateManager == null) {
			return;
		}
		jdoFlags = jdoStateManager.replacingFlags (this);
	}


	@Override
	public synchronized void jdoReplaceStateManager (StateManager sm) throws SecurityException {
		// Once attached, the current state manager decides the replacement and may keep itself.
		// The permission check applies only to the first attachment.
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager (this, sm);
		} else {
			// check for JDO Security permission
			SecurityManager security = System.getSecurityManager ();
			// Without an installed security manager, any caller may attach a state manager. With
			// one, a denied check throws SecurityException and leaves the field null.
			if (security != null) {
				security.checkPermission (JDOPermission.SET_STATE_MANAGER);
			}
			jdoStateManager = sm;
		}
	}


	/**
	 * The key field pk_ is numbered 38 past the inherited count. That must match the numbering the
	 * state manager uses for this class, and it lies outside the 0 to 12 range of the accessors
	 * below.
	 */
	@Override
	public void jdoCopyKeyFieldsToObjectId (PersistenceCapable.ObjectIdFieldSupplier fm, Object o) {
		((IncidentRecordProxyJdoKey)o).pk_ = fm.fetchStringField (jdoInheritedFieldCount + 38);
	}

	@Override
	public void jdoCopyKeyFieldsToObjectId (Object o) {
		((IncidentRecordProxyJdoKey)o).pk_ = pk_;
	}

	@Override
	public void jdoCopyKeyFieldsFromObjectId (PersistenceCapable.ObjectIdFieldConsumer fm, Object o) {
		// The object must be an IncidentRecordProxyJdoKey, or this cast throws ClassCastException.
		// The same holds for the other key-copy methods.
		IncidentRecordProxyJdoKey key = (IncidentRecordProxyJdoKey) o;
		fm.storeStringField (jdoInheritedFieldCount + 38, key.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId (Object o) {
		pk_ = ((IncidentRecordProxyJdoKey)o).pk_;
	}


	/**
	 * The key is built from its string form. What strings are accepted depends on
	 * IncidentRecordProxyJdoKey.
	 */
	public Object jdoNewObjectIdInstance (String key) {
		return new IncidentRecordProxyJdoKey (key);
	}


	@Override
	public Object jdoNewObjectIdInstance () {
		return new IncidentRecordProxyJdoKey ();
	}


	/*******************************************************************************************************
	 * 
	 * Delegation GETTER and SETTER methods
	 *
	 *******************************************************************************************************/
	static public final String jdoGetCDMSource_ (IncidentRecordProxyJdo jdo) 
	{
		// Reads use the field directly when the flags are zero or negative, while setters only
		// take that shortcut at exactly zero. Under the JDO flag values, 0 allows reads and
		// writes, -1 allows reads only, and a positive value means the field must be loaded first.
		if (jdo.jdoFlags <= 0) {
			return jdo.CDMSource_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.CDMSource_;
		}

		// This number is the field's position within this class; the absolute JDO field number is
		// jdoInheritedFieldCount plus it. Positions follow the code-point order of the field
		// names, not declaration order: CDMSource_ is 0, CICategory_ 1, ITSMIncidentHandle_ 2,
		// ITSMIncidentID_ 3, MSS_ 4, adminState_ 5, on to cmdbSource_ at 12. Adding a field shifts
		// the numbers of every field after it, so all accessors and the key methods must be
		// renumbered together.
		int inheritedCount = 0;
		// A loaded field is returned as is. Otherwise the state manager is handed the current
		// value and its return value is used instead, without being stored back into the field.
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.CDMSource_; 
		}

		return (String)jdo.jdoStateManager.getStringField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.CDMSource_);
	}


	static public final void jdoSetCDMSource_ (IncidentRecordProxyJdo jdo, String val) 
	{
		// Only a zero flag lets a write bypass the state manager, so a read-only (negative) state
		// still sends writes through it.
		if (jdo.jdoFlags == 0) {
			jdo.CDMSource_ = val;
			return;
		}

		if (jdo.jdoStateManager == null) {
			jdo.CDMSource_ = val; 
			return;
		}

		int inheritedCount = 0;
		// The field is not assigned here. The state manager receives the old and new values and
		// decides whether and how the field changes.
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.CDMSource_, val);
	}


	static public final String jdoGetCICategory_ (IncidentRecordProxyJdo jdo) 
	{
		if (jdo.jdoFlags <= 0) {
			return jdo.CICategory_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.CICategory_;
		}

		int inheritedCount = 1;
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.CICategory_; 
		}

		return (String)jdo.jdoStateManager.getStringField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.CICategory_);
	}


	static public final void jdoSetCICategory_ (IncidentRecordProxyJdo jdo, String val) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.CICategory_ = val;
			return;
		}

		if (jdo.jdoStateManager == null) {
			jdo.CICategory_ = val; 
			return;
		}

		int inheritedCount = 1;
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.CICategory_, val);
	}


	static public final String jdoGetITSMIncidentHandle_ (IncidentRecordProxyJdo jdo) 
	{
		if (jdo.jdoFlags <= 0) {
			return jdo.ITSMIncidentHandle_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.ITSMIncidentHandle_;
		}

		int inheritedCount = 2;
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.ITSMIncidentHandle_; 
		}

		return (String)jdo.jdoStateManager.getStringField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.ITSMIncidentHandle_);
	}


	static public final void jdoSetITSMIncidentHandle_ (IncidentRecordProxyJdo jdo, String val) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.ITSMIncidentHandle_ = val;
			return;
		}

		if (jdo.jdoStateManager == null) {
			jdo.ITSMIncidentHandle_ = val; 
			return;
		}

		int inheritedCount = 2;
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.ITSMIncidentHandle_, val);
	}


	static public final String jdoGetITSMIncidentID_ (IncidentRecordProxyJdo jdo) 
	{
		if (jdo.jdoFlags <= 0) {
			return jdo.ITSMIncidentID_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.ITSMIncidentID_;
		}

		int inheritedCount = 3;
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.ITSMIncidentID_; 
		}

		return (String)jdo.jdoStateManager.getStringField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.ITSMIncidentID_);
	}


	static public final void jdoSetITSMIncidentID_ (IncidentRecordProxyJdo jdo, String val) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.ITSMIncidentID_ = val;
			return;
		}

		if (jdo.jdoStateManager == null) {
			jdo.ITSMIncidentID_ = val; 
			return;
		}

		int inheritedCount = 3;
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.ITSMIncidentID_, val);
	}


	static public final ManagementSoftwareSystemJdo jdoGetMSS_ (IncidentRecordProxyJdo jdo) 
	{
		// Unlike the other accessors, the MSS_ getter and setter ignore jdoFlags, so every access
		// with an attached state manager goes through isLoaded or setObjectField.
		if (jdo.jdoStateManager == null) {
			return jdo.MSS_;
		}

		int inheritedCount = 4;
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.MSS_; 
		}

		return (ManagementSoftwareSystemJdo)jdo.jdoStateManager.getObjectField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.MSS_);

	}


	static public final void jdoSetMSS_ (IncidentRecordProxyJdo jdo, ManagementSoftwareSystemJdo val) 
	{
		if (jdo.jdoStateManager == null) {
			jdo.MSS_ = val; 
			return;
		}

		int inheritedCount = 4;
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.MSS_, val);
	}


	static public final Integer jdoGetadminState_ (IncidentRecordProxyJdo jdo) 
	{
		if (jdo.jdoFlags <= 0) {
			return jdo.adminState_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.adminState_;
		}

		int inheritedCount = 5;
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.adminState_; 
		}

		// Boxed Integer and Long fields go through the object-field calls rather than typed ones,
		// and the result is cast back.
		return (Integer)jdo.jdoStateManager.getObjectField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.adminState_);

	}


	static public final void jdoSetadminState_ (IncidentRecordProxyJdo jdo, Integer val) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.adminState_ = val;
			return;
		}

		if (jdo.jdoStateManager == null) {
			jdo.adminState_ = val; 
			return;
		}

		int inheritedCount = 5;
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.adminState_, val);
	}


	static public final String jdoGetassetID_ (IncidentRecordProxyJdo jdo) 
	{
		if (jdo.jdoFlags <= 0) {
			return jdo.assetID_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.assetID_;
		}

		int inheritedCount = 6;
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.assetID_; 
		}

		return (String)jdo.jdoStateManager.getStringField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.assetID_);
	}


	static public final void jdoSetassetID_ (IncidentRecordProxyJdo jdo, String val) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.assetID_ = val;
			return;
		}

		if (jdo.jdoStateManager == null) {
			jdo.assetID_ = val; 
			return;
		}

		int inheritedCount = 6;
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.assetID_, val);
	}


	static public final String jdoGetassetTag_ (IncidentRecordProxyJdo jdo) 
	{
		if (jdo.jdoFlags <= 0) {
			return jdo.assetTag_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.assetTag_;
		}

		int inheritedCount = 7;
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.assetTag_; 
		}

		return (String)jdo.jdoStateManager.getStringField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.assetTag_);
	}


	static public final void jdoSetassetTag_ (IncidentRecordProxyJdo jdo, String val) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.assetTag_ = val;
			return;
		}

		if (jdo.jdoStateManager == null) {
			jdo.assetTag_ = val; 
			return;
		}

		int inheritedCount = 7;
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.assetTag_, val);
	}


	static public final String jdoGetattrPrios_ (IncidentRecordProxyJdo jdo) 
	{
		if (jdo.jdoFlags <= 0) {
			return jdo.attrPrios_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.attrPrios_;
		}

		int inheritedCount = 8;
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.attrPrios_; 
		}

		return (String)jdo.jdoStateManager.getStringField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.attrPrios_);
	}


	static public final void jdoSetattrPrios_ (IncidentRecordProxyJdo jdo, String val) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.attrPrios_ = val;
			return;
		}

		if (jdo.jdoStateManager == null) {
			jdo.attrPrios_ = val; 
			return;
		}

		int inheritedCount = 8;
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.attrPrios_, val);
	}


	static public final Integer jdoGetbidiFlag_ (IncidentRecordProxyJdo jdo) 
	{
		if (jdo.jdoFlags <= 0) {
			return jdo.bidiFlag_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.bidiFlag_;
		}

		int inheritedCount = 9;
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.bidiFlag_; 
		}

		return (Integer)jdo.jdoStateManager.getObjectField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.bidiFlag_);

	}


	static public final void jdoSetbidiFlag_ (IncidentRecordProxyJdo jdo, Integer val) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.bidiFlag_ = val;
			return;
		}

		if (jdo.jdoStateManager == null) {
			jdo.bidiFlag_ = val; 
			return;
		}

		int inheritedCount = 9;
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.bidiFlag_, val);
	}


	static public final String jdoGetbidiFormat_ (IncidentRecordProxyJdo jdo) 
	{
		if (jdo.jdoFlags <= 0) {
			return jdo.bidiFormat_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.bidiFormat_;
		}

		int inheritedCount = 10;
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.bidiFormat_; 
		}

		return (String)jdo.jdoStateManager.getStringField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.bidiFormat_);
	}


	static public final void jdoSetbidiFormat_ (IncidentRecordProxyJdo jdo, String val) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.bidiFormat_ = val;
			return;
		}

		if (jdo.jdoStateManager == null) {
			jdo.bidiFormat_ = val; 
			return;
		}

		int inheritedCount = 10;
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.bidiFormat_, val);
	}


	static public final Long jdoGetcloseDate_ (IncidentRecordProxyJdo jdo) 
	{
		if (jdo.jdoFlags <= 0) {
			return jdo.closeDate_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.closeDate_;
		}

		int inheritedCount = 11;
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.closeDate_; 
		}

		return (Long)jdo.jdoStateManager.getObjectField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.closeDate_);

	}


	static public final void jdoSetcloseDate_ (IncidentRecordProxyJdo jdo, Long val) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.closeDate_ = val;
			return;
		}

		if (jdo.jdoStateManager == null) {
			jdo.closeDate_ = val; 
			return;
		}

		int inheritedCount = 11;
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.closeDate_, val);
	}


	static public final String jdoGetcmdbSource_ (IncidentRecordProxyJdo jdo) 
	{
		if (jdo.jdoFlags <= 0) {
			return jdo.cmdbSource_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.cmdbSource_;
		}

		int inheritedCount = 12;
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.cmdbSource_; 
		}

		return (String)jdo.jdoStateManager.getStringField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.cmdbSource_);
	}


	static public final void jdoSetcmdbSource_ (IncidentRecordProxyJdo jdo, String val) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.cmdbSource_ = val;
			return;
		}

		if (jdo.jdoStateManager == null) {
			jdo.cmdbSource_ = val; 
			return;
		}

		int inheritedCount = 12;
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.cmdbSource_, val);
	}

	/**
	 * jdoFlags 0 means reads and writes may touch the field directly. Any other value, including
	 * -1 (read-only access), sends the write through the state manager when one is attached. It
	 * gets both the old and new value so it can record the change. The field number is
	 * jdoInheritedFieldCount plus a fixed offset; with a base of 10, configLastUpdate_ is field
	 * 23.
	 */
	public static final void jdoSetconfigLastUpdate_(IncidentRecordProxyJdo instance, String l) {
		if (instance.jdoFlags == 0) {
			instance.configLastUpdate_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.configLastUpdate_ = l;
			} else {
				instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 13,
						instance.configLastUpdate_, l);
			}
		}
	}

	/**
	 * Getters test <= 0 while setters test == 0. A flag of -1 lets reads use the field directly
	 * but still routes writes through the state manager, so keep the asymmetry. If flags are set
	 * but no state manager is attached, the raw field is returned. Otherwise an unloaded field is
	 * fetched with getStringField, and its return value replaces the cached one for this call.
	 */
	public static final String jdoGetconfigLastUpdate_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.configLastUpdate_;
		}

		if (instance.jdoStateManager == null) {
			return instance.configLastUpdate_;
		} else {
			return (String) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 13) ? instance.configLastUpdate_
					: instance.jdoStateManager.getStringField(instance,
							jdoInheritedFieldCount + 13, instance.configLastUpdate_));
		}
	}

	/**
	 * Offsets 13 through 29 follow the ASCII order of the field names. Adding or renaming a
	 * persistent field shifts every later number and must stay in step with the state manager's
	 * numbering.
	 */
	public static final void jdoSetcontextIp_(IncidentRecordProxyJdo instance, String l) {
		if (instance.jdoFlags == 0) {
			instance.contextIp_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.contextIp_ = l;
			} else {
				instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 14,
						instance.contextIp_, l);
			}
		}
	}

	public static final String jdoGetcontextIp_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.contextIp_;
		}

		if (instance.jdoStateManager == null) {
			return instance.contextIp_;
		} else {
			return (String) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 14) ? instance.contextIp_
					: instance.jdoStateManager.getStringField(instance,
							jdoInheritedFieldCount + 14, instance.contextIp_));
		}
	}

	public static final void jdoSetcreatedBy_(IncidentRecordProxyJdo instance, String l) {
		if (instance.jdoFlags == 0) {
			instance.createdBy_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.createdBy_ = l;
			} else {
				instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 15,
						instance.createdBy_, l);
			}
		}
	}

	public static final String jdoGetcreatedBy_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.createdBy_;
		}

		if (instance.jdoStateManager == null) {
			return instance.createdBy_;
		} else {
			return (String) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 15) ? instance.createdBy_
					: instance.jdoStateManager.getStringField(instance,
							jdoInheritedFieldCount + 15, instance.createdBy_));
		}
	}

	/**
	 * A primitive field goes through the boolean channel. Before loading, the field holds false,
	 * which is what the state manager receives as the current value.
	 */
	public static final void jdoSetdeleted_(IncidentRecordProxyJdo instance, boolean l) {
		if (instance.jdoFlags == 0) {
			instance.deleted_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.deleted_ = l;
			} else {
				instance.jdoStateManager.setBooleanField(instance, jdoInheritedFieldCount + 16,
						instance.deleted_, l);
			}
		}
	}

	/**
	 * An unloaded deleted_ reads as whatever getBooleanField returns, not the cached false.
	 */
	public static final boolean jdoGetdeleted_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.deleted_;
		}

		if (instance.jdoStateManager == null) {
			return instance.deleted_;
		} else {
			return (boolean) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 16) ? instance.deleted_
					: instance.jdoStateManager.getBooleanField(instance,
							jdoInheritedFieldCount + 16, instance.deleted_));
		}
	}

	public static final void jdoSetdescription_(IncidentRecordProxyJdo instance, String l) {
		if (instance.jdoFlags == 0) {
			instance.description_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.description_ = l;
			} else {
				instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 17,
						instance.description_, l);
			}
		}
	}

	public static final String jdoGetdescription_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.description_;
		}

		if (instance.jdoStateManager == null) {
			return instance.description_;
		} else {
			return (String) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 17) ? instance.description_
					: instance.jdoStateManager.getStringField(instance,
							jdoInheritedFieldCount + 17, instance.description_));
		}
	}

	public static final void jdoSetdisplayName_(IncidentRecordProxyJdo instance, String l) {
		if (instance.jdoFlags == 0) {
			instance.displayName_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.displayName_ = l;
			} else {
				instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 18,
						instance.displayName_, l);
			}
		}
	}

	public static final String jdoGetdisplayName_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.displayName_;
		}

		if (instance.jdoStateManager == null) {
			return instance.displayName_;
		} else {
			return (String) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 18) ? instance.displayName_
					: instance.jdoStateManager.getStringField(instance,
							jdoInheritedFieldCount + 18, instance.displayName_));
		}
	}

	/**
	 * Reference fields skip the jdoFlags test. While a state manager is attached, every read and
	 * write of this field goes through it, whatever the flags say.
	 */
	public static final void jdoSetduplicateOf_(IncidentRecordProxyJdo instance,
			IncidentRecordProxyJdo l) {
		if (instance.jdoStateManager == null) {
			instance.duplicateOf_ = l;
		} else {
			instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 19,
					instance.duplicateOf_, l);
		}
	}

	/**
	 * A loaded reference comes back as stored. An unloaded one is resolved by getObjectField and
	 * cast, so the state manager must hand back an IncidentRecordProxyJdo or the cast fails.
	 */
	public static final IncidentRecordProxyJdo jdoGetduplicateOf_(IncidentRecordProxyJdo instance) {
		if (instance.jdoStateManager == null) {
			return instance.duplicateOf_;
		} else {
			return (IncidentRecordProxyJdo) (instance.jdoStateManager
					.isLoaded(instance, jdoInheritedFieldCount + 19) ? instance.duplicateOf_
					: instance.jdoStateManager.getObjectField(instance,
							jdoInheritedFieldCount + 19, instance.duplicateOf_));
		}
	}

	/**
	 * Without a state manager the caller's array reference is stored as is, so later changes to
	 * that array show up in the field without any notification.
	 */
	public static final void jdoSetextendedAttributes_(IncidentRecordProxyJdo instance, byte[] l) {
		if (instance.jdoStateManager == null) {
			instance.extendedAttributes_ = l;
		} else {
			instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 20,
					instance.extendedAttributes_, l);
		}
	}

	/**
	 * Like the other reference fields, this ignores jdoFlags and asks the state manager on every
	 * access while one is attached.
	 */
	public static final byte[] jdoGetextendedAttributes_(IncidentRecordProxyJdo instance) {
		if (instance.jdoStateManager == null) {
			return instance.extendedAttributes_;
		} else {
			return (byte[]) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 20) ? instance.extendedAttributes_
					: instance.jdoStateManager.getObjectField(instance,
							jdoInheritedFieldCount + 20, instance.extendedAttributes_));
		}
	}

	public static final void jdoSetexternalHandle_(IncidentRecordProxyJdo instance, String l) {
		if (instance.jdoFlags == 0) {
			instance.externalHandle_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.externalHandle_ = l;
			} else {
				instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 21,
						instance.externalHandle_, l);
			}
		}
	}

	public static final String jdoGetexternalHandle_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.externalHandle_;
		}

		if (instance.jdoStateManager == null) {
			return instance.externalHandle_;
		} else {
			return (String) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 21) ? instance.externalHandle_
					: instance.jdoStateManager.getStringField(instance,
							jdoInheritedFieldCount + 21, instance.externalHandle_));
		}
	}

	public static final void jdoSetforeignIncidentHandle_(IncidentRecordProxyJdo instance, String l) {
		if (instance.jdoFlags == 0) {
			instance.foreignIncidentHandle_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.foreignIncidentHandle_ = l;
			} else {
				instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 22,
						instance.foreignIncidentHandle_, l);
			}
		}
	}

	public static final String jdoGetforeignIncidentHandle_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.foreignIncidentHandle_;
		}

		if (instance.jdoStateManager == null) {
			return instance.foreignIncidentHandle_;
		} else {
			return (String) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 22) ? instance.foreignIncidentHandle_
					: instance.jdoStateManager.getStringField(instance,
							jdoInheritedFieldCount + 22, instance.foreignIncidentHandle_));
		}
	}

	public static final void jdoSetforeignIncidentID_(IncidentRecordProxyJdo instance, String l) {
		if (instance.jdoFlags == 0) {
			instance.foreignIncidentID_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.foreignIncidentID_ = l;
			} else {
				instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 23,
						instance.foreignIncidentID_, l);
			}
		}
	}

	public static final String jdoGetforeignIncidentID_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.foreignIncidentID_;
		}

		if (instance.jdoStateManager == null) {
			return instance.foreignIncidentID_;
		} else {
			return (String) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 23) ? instance.foreignIncidentID_
					: instance.jdoStateManager.getStringField(instance,
							jdoInheritedFieldCount + 23, instance.foreignIncidentID_));
		}
	}

	/**
	 * foreign_ is numbered after foreignIncidentID_ because '_' sorts after capital letters.
	 */
	public static final void jdoSetforeign_(IncidentRecordProxyJdo instance,
			ManagementSoftwareSystemJdo l) {
		if (instance.jdoStateManager == null) {
			instance.foreign_ = l;
		} else {
			instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 24,
					instance.foreign_, l);
		}
	}

	public static final ManagementSoftwareSystemJdo jdoGetforeign_(IncidentRecordProxyJdo instance) {
		if (instance.jdoStateManager == null) {
			return instance.foreign_;
		} else {
			return (ManagementSoftwareSystemJdo) (instance.jdoStateManager.isLoaded(
					instance, jdoInheritedFieldCount + 24) ? instance.foreign_
					: instance.jdoStateManager.getObjectField(instance,
							jdoInheritedFieldCount + 24, instance.foreign_));
		}
	}

	public static final void jdoSetguid_(IncidentRecordProxyJdo instance, String l) {
		if (instance.jdoFlags == 0) {
			instance.guid_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.guid_ = l;
			} else {
				instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 25,
						instance.guid_, l);
			}
		}
	}

	public static final String jdoGetguid_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.guid_;
		}

		if (instance.jdoStateManager == null) {
			return instance.guid_;
		} else {
			return (String) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 25) ? instance.guid_
					: instance.jdoStateManager.getStringField(instance,
							jdoInheritedFieldCount + 25, instance.guid_));
		}
	}

	public static final void jdoSetlabel_(IncidentRecordProxyJdo instance, String l) {
		if (instance.jdoFlags == 0) {
			instance.label_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.label_ = l;
			} else {
				instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 26,
						instance.label_, l);
			}
		}
	}

	public static final String jdoGetlabel_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.label_;
		}

		if (instance.jdoStateManager == null) {
			return instance.label_;
		} else {
			return (String) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 26) ? instance.label_
					: instance.jdoStateManager.getStringField(instance,
							jdoInheritedFieldCount + 26, instance.label_));
		}
	}

	/**
	 * Wrapper values use the object channel but still honour the jdoFlags fast path like the
	 * string fields. A null argument is stored or passed on unchanged.
	 */
	public static final void jdoSetlastAuditState_(IncidentRecordProxyJdo instance, Integer l) {
		if (instance.jdoFlags == 0) {
			instance.lastAuditState_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.lastAuditState_ = l;
			} else {
				instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 27,
						instance.lastAuditState_, l);
			}
		}
	}

	public static final Integer jdoGetlastAuditState_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.lastAuditState_;
		}

		if (instance.jdoStateManager == null) {
			return instance.lastAuditState_;
		} else {
			return (Integer) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 27) ? instance.lastAuditState_
					: instance.jdoStateManager.getObjectField(instance,
							jdoInheritedFieldCount + 27, instance.lastAuditState_));
		}
	}

	/**
	 * Null is a valid value here and is passed through as is, distinct from zero.
	 */
	public static final void jdoSetlastAuditTime_(IncidentRecordProxyJdo instance, Long l) {
		if (instance.jdoFlags == 0) {
			instance.lastAuditTime_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.lastAuditTime_ = l;
			} else {
				instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 28,
						instance.lastAuditTime_, l);
			}
		}
	}

	public static final Long jdoGetlastAuditTime_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.lastAuditTime_;
		}

		if (instance.jdoStateManager == null) {
			return instance.lastAuditTime_;
		} else {
			return (Long) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 28) ? instance.lastAuditTime_
					: instance.jdoStateManager.getObjectField(instance,
							jdoInheritedFieldCount + 28, instance.lastAuditTime_));
		}
	}

	/**
	 * This field has the highest offset, 29, so it is the last field this class adds on top of the
	 * inherited count.
	 */
	public static final Long jdoGetlastLifecycleStateTime_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.lastLifecycleStateTime_;
		}

		if (instance.jdoStateManager == null) {
			return instance.lastLifecycleStateTime_;
		} else {
			return (Long) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 29) ? instance.lastLifecycleStateTime_
					: instance.jdoStateManager.getObjectField(instance,
							jdoInheritedFieldCount + 29, instance.lastLifecycleStateTime_));
		}
	}

    // Field accessors: each managed field is addressed by the state manager
    // at its own offset after the inherited fields.
    public static final void jdoSetlastLifecycleStateTime_(IncidentRecordProxyJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastLifecycleStateTime_ = val;
        } else if (objPC.jdoStateManager == null) {
            objPC.lastLifecycleStateTime_ = val;
        } else {
        // The state manager gets both the old and the new value and decides what is stored. This
        // branch does not assign the field itself.
        objPC.jdoStateManager.setObjectField(objPC, 29 + jdoInheritedFieldCount, objPC.lastLifecycleStateTime_, val);
        }
    }
    public static final String jdoGetlastModifiedBy_(IncidentRecordProxyJdo objPC) {
        // A flag value of 0 or below lets the field be read as is. Only a positive flag, with a
        // state manager attached, sends the read through the manager.
        if (objPC.jdoFlags <= 0) {
            return objPC.lastModifiedBy_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lastModifiedBy_;
        }
        // Already loaded means the local value is current, so the manager is not asked to fetch
        // it.
        if(objPC.jdoStateManager.isLoaded(objPC, 30 + jdoInheritedFieldCount)) {
            return objPC.lastModifiedBy_;
        }
        // The manager may load the value and returns the one to use. The field passed in serves
        // only as the current local copy.
        return (String)objPC.jdoStateManager.getStringField(objPC, 30 + jdoInheritedFieldCount, objPC.lastModifiedBy_);
    }
    public static final void jdoSetlastModifiedBy_(IncidentRecordProxyJdo objPC, String val) {
        // Writes skip the state manager only when the flag is exactly 0. A negative flag still
        // allows direct reads, but writes go through the manager.
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
        } else if (objPC.jdoStateManager == null) {
            objPC.lastModifiedBy_ = val;
        } else {
        objPC.jdoStateManager.setStringField(objPC, 30 + jdoInheritedFieldCount, objPC.lastModifiedBy_, val);
        }
    }
    public static final Long jdoGetlastModifiedTime_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastModifiedTime_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lastModifiedTime_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 31 + jdoInheritedFieldCount)) {
            return objPC.lastModifiedTime_;
        }
        return (Long)objPC.jdoStateManager.getObjectField(objPC, 31 + jdoInheritedFieldCount, objPC.lastModifiedTime_);
    }
    public static final void jdoSetlastModifiedTime_(IncidentRecordProxyJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
        } else if (objPC.jdoStateManager == null) {
            objPC.lastModifiedTime_ = val;
        } else {
        objPC.jdoStateManager.setObjectField(objPC, 31 + jdoInheritedFieldCount, objPC.lastModifiedTime_, val);
        }
    }
    public static final Integer jdoGetlifecycleState_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lifecycleState_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lifecycleState_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 32 + jdoInheritedFieldCount)) {
            return objPC.lifecycleState_;
        }
        return (Integer)objPC.jdoStateManager.getObjectField(objPC, 32 + jdoInheritedFieldCount, objPC.lifecycleState_);
    }
    public static final void jdoSetlifecycleState_(IncidentRecordProxyJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.lifecycleState_ = val;
        } else if (objPC.jdoStateManager == null) {
            objPC.lifecycleState_ = val;
        } else {
        objPC.jdoStateManager.setObjectField(objPC, 32 + jdoInheritedFieldCount, objPC.lifecycleState_, val);
        }
    }
    public static final List jdoGetmanagedElements_(IncidentRecordProxyJdo objPC) {
        // Unlike the flag-checked fields, this one goes to the state manager whenever one is
        // attached. Every read and write of the list is therefore seen by it.
        if (objPC.jdoStateManager == null) {
            return objPC.managedElements_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 33 + jdoInheritedFieldCount)) {
            return objPC.managedElements_;
        }
        return (List)objPC.jdoStateManager.getObjectField(objPC, 33 + jdoInheritedFieldCount, objPC.managedElements_);
    }
    public static final void jdoSetmanagedElements_(IncidentRecordProxyJdo objPC, List val) {
        if (objPC.jdoStateManager == null) {
            objPC.managedElements_ = val;
        } else {
        objPC.jdoStateManager.setObjectField(objPC, 33 + jdoInheritedFieldCount, objPC.managedElements_, val);
        }
    }
    public static final String jdoGetmanagedSystemName_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.managedSystemName_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.managedSystemName_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 34 + jdoInheritedFieldCount)) {
            return objPC.managedSystemName_;
        }
        return (String)objPC.jdoStateManager.getStringField(objPC, 34 + jdoInheritedFieldCount, objPC.managedSystemName_);
    }
    public static final void jdoSetmanagedSystemName_(IncidentRecordProxyJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
        } else if (objPC.jdoStateManager == null) {
            objPC.managedSystemName_ = val;
        } else {
        objPC.jdoStateManager.setStringField(objPC, 34 + jdoInheritedFieldCount, objPC.managedSystemName_, val);
        }
    }
    public static final String jdoGetobjectType_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.objectType_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.objectType_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 35 + jdoInheritedFieldCount)) {
            return objPC.objectType_;
        }
        return (String)objPC.jdoStateManager.getStringField(objPC, 35 + jdoInheritedFieldCount, objPC.objectType_);
    }
    public static final void jdoSetobjectType_(IncidentRecordProxyJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
        } else if (objPC.jdoStateManager == null) {
            objPC.objectType_ = val;
        } else {
        objPC.jdoStateManager.setStringField(objPC, 35 + jdoInheritedFieldCount, objPC.objectType_, val);
        }
    }
    public static final Long jdoGetopenDate_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.openDate_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.openDate_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 36 + jdoInheritedFieldCount)) {
            return objPC.openDate_;
        }
        return (Long)objPC.jdoStateManager.getObjectField(objPC, 36 + jdoInheritedFieldCount, objPC.openDate_);
    }
    public static final void jdoSetopenDate_(IncidentRecordProxyJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.openDate_ = val;
        } else if (objPC.jdoStateManager == null) {
            objPC.openDate_ = val;
        } else {
        objPC.jdoStateManager.setObjectField(objPC, 36 + jdoInheritedFieldCount, objPC.openDate_, val);
        }
    }
    /**
     * Unlike the flag-checked fields, this reference is read through the state manager whenever
     * one is attached. Its declared type is ManagementSoftwareSystemJdo, not this class.
     */
    public static final ManagementSoftwareSystemJdo jdoGetparentIncidentRecordProxy_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.parentIncidentRecordProxy_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 37 + jdoInheritedFieldCount)) {
            return objPC.parentIncidentRecordProxy_;
        }
        return (ManagementSoftwareSystemJdo)objPC.jdoStateManager.getObjectField(objPC, 37 + jdoInheritedFieldCount, objPC.parentIncidentRecordProxy_);
    }
    public static final void jdoSetparentIncidentRecordProxy_(IncidentRecordProxyJdo objPC, ManagementSoftwareSystemJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.parentIncidentRecordProxy_ = val;
        } else {
        objPC.jdoStateManager.setObjectField(objPC, 37 + jdoInheritedFieldCount, objPC.parentIncidentRecordProxy_, val);
        }
    }
    /**
     * The key is always read straight from the field, with no flag or state-manager check. Only
     * the setter routes through the manager, at local offset 38.
     */
    public static final String jdoGetpk_(IncidentRecordProxyJdo objPC) {
        return objPC.pk_;
    }
    public static final void jdoSetpk_(IncidentRecordProxyJdo objPC, String val) {
        if (objPC.jdoStateManager == null) {
            objPC.pk_ = val;
        } else {
        objPC.jdoStateManager.setStringField(objPC, 38 + jdoInheritedFieldCount, objPC.pk_, val);
        }
    }
    /**
     * Like the other reference and list fields, this one ignores jdoFlags and defers to the state
     * manager whenever one is attached.
     */
    public static final OrganizationalEntityJdo jdoGetprimaryOwner_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.primaryOwner_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 39 + jdoInheritedFieldCount)) {
            return objPC.primaryOwner_;
        }
        return (OrganizationalEntityJdo)objPC.jdoStateManager.getObjectField(objPC, 39 + jdoInheritedFieldCount, objPC.primaryOwner_);
    }
    public static final void jdoSetprimaryOwner_(IncidentRecordProxyJdo objPC, OrganizationalEntityJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.primaryOwner_ = val;
        } else {
        objPC.jdoStateManager.setObjectField(objPC, 39 + jdoInheritedFieldCount, objPC.primaryOwner_, val);
        }
    }
    public static final int jdoGetpriority_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.priority_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.priority_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 40 + jdoInheritedFieldCount)) {
            return objPC.priority_;
        }
        // The primitive int goes through the int-specific manager call, so it is not boxed. runId_
        // and version_ use the long-specific calls in the same way.
        return objPC.jdoStateManager.getIntField(objPC, 40 + jdoInheritedFieldCount, objPC.priority_);
    }
    public static final void jdoSetpriority_(IncidentRecordProxyJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
        } else if (objPC.jdoStateManager == null) {
            objPC.priority_ = val;
        } else {
        objPC.jdoStateManager.setIntField(objPC, 40 + jdoInheritedFieldCount, objPC.priority_, val);
        }
    }
    /**
     * Same rule as managedElements_: no flag check, so an attached state manager mediates every
     * access.
     */
    public static final List jdoGetroles_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.roles_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 41 + jdoInheritedFieldCount)) {
            return objPC.roles_;
        }
        return (List)objPC.jdoStateManager.getObjectField(objPC, 41 + jdoInheritedFieldCount, objPC.roles_);
    }
    public static final void jdoSetroles_(IncidentRecordProxyJdo objPC, List val) {
        if (objPC.jdoStateManager == null) {
            objPC.roles_ = val;
        } else {
        objPC.jdoStateManager.setObjectField(objPC, 41 + jdoInheritedFieldCount, objPC.roles_, val);
        }
    }
    public static final long jdoGetrunId_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.runId_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.runId_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 42 + jdoInheritedFieldCount)) {
            return objPC.runId_;
        }
        return objPC.jdoStateManager.getLongField(objPC, 42 + jdoInheritedFieldCount, objPC.runId_);
    }
    public static final void jdoSetrunId_(IncidentRecordProxyJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
        } else if (objPC.jdoStateManager == null) {
            objPC.runId_ = val;
        } else {
        objPC.jdoStateManager.setLongField(objPC, 42 + jdoInheritedFieldCount, objPC.runId_, val);
        }
    }
    public static final String jdoGetsourceToken_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.sourceToken_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.sourceToken_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 43 + jdoInheritedFieldCount)) {
            return objPC.sourceToken_;
        }
        return (String)objPC.jdoStateManager.getStringField(objPC, 43 + jdoInheritedFieldCount, objPC.sourceToken_);
    }
    public static final void jdoSetsourceToken_(IncidentRecordProxyJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
        } else if (objPC.jdoStateManager == null) {
            objPC.sourceToken_ = val;
        } else {
        objPC.jdoStateManager.setStringField(objPC, 43 + jdoInheritedFieldCount, objPC.sourceToken_, val);
        }
    }
    public static final String jdoGettitle_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.title_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.title_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 44 + jdoInheritedFieldCount)) {
            return objPC.title_;
        }
        return (String)objPC.jdoStateManager.getStringField(objPC, 44 + jdoInheritedFieldCount, objPC.title_);
    }
    public static final void jdoSettitle_(IncidentRecordProxyJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.title_ = val;
        } else if (objPC.jdoStateManager == null) {
            objPC.title_ = val;
        } else {
        objPC.jdoStateManager.setStringField(objPC, 44 + jdoInheritedFieldCount, objPC.title_, val);
        }
    }
    /**
     * version_ sits at the last local offset, 45. A new field whose name sorts after it would take
     * 46, and the offsets of the others would not change.
     */
    public static final long jdoGetversion_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.version_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.version_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 45 + jdoInheritedFieldCount)) {
            return objPC.version_;
        }
        return objPC.jdoStateManager.getLongField(objPC, 45 + jdoInheritedFieldCount, objPC.version_);
    }
    public static final void jdoSetversion_(IncidentRecordProxyJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
        } else if (objPC.jdoStateManager == null) {
            objPC.version_ = val;
        } else {
        objPC.jdoStateManager.setLongField(objPC, 45 + jdoInheritedFieldCount, objPC.version_, val);
        }
    }
    /**
     * jdoPreSerialize must run before defaultWriteObject. Anything it puts into the fields after
     * the default write would be missing from the stream.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        jdoPreSerialize();
        // The transient jdoStateManager and jdoFlags are left out, so only the field values reach
        // the stream.
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // The transient fields come back as null and 0. The restored object therefore has no state
        // manager, and all its accessors read and write the fields directly.
        in.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	public boolean jdoIsDetached() { return false; }
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
