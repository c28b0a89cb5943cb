package com.seldelor.topomgr.jdo.topology.app.citrix;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicense;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool;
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
 * This is the JDO class for the CitrixLicensePool entity.
 * 
 */
public class CitrixLicensePoolJdo
extends BaseJdo implements PersistenceCapable, CitrixLicensePool {

    private static Logger log_ = LogFactory
    .getLogger(CitrixLicensePoolJdo.class);

    /**
     * This is the model interface name, not this class's name, and it is what getClassName
     * reports.
     */
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool";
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
    public String licenseType_;
    public Integer pooledAvailable_;
    public String vendorString_;
    public Integer userBased_;
    public Integer hostBased_;
    public Integer inUseCount_;
    public Integer overdraft_;
    public String PLDFullName_;
    public Integer dupGroup_;
    public CitrixFarmJdo farm_;
    public String PLD_;
    public String hostID_;
    public List licenses_;
    public String platforms_;
    public Integer count_;
    public Boolean floatOk_;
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
    public Integer release_;
    public Integer majorVersion_;
    public Integer level_;
    public String buildLevel_;
    public String versionString_;
    public Integer modifier_;
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * The state manager and flags are transient, so they are never serialized with the entity.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$L$B;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixFarmJdo;
    static Class class$Ljava$lang$Boolean;
    static Class class$Ljava$lang$Long;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicensePoolJdo;
    /**
     * This value must stay fixed for serialized instances to remain readable.
     */
    private static final long serialVersionUID = -1310189914746324789L;

    // Registers the persistent field metadata of this class with the JDO implementation helper.
    static {
        // jdoFieldNames, jdoFieldTypes and jdoFieldFlags are parallel arrays: index n in each
        // describes the same field. The names are in ASCII order, so uppercase names such as
        // CDMSource_ come before lowercase ones and versionString_ comes before version_. Adding,
        // removing or renaming a field means changing all three arrays at the same index.
        jdoFieldNames = new String[]{"CDMSource_", "PLDFullName_", "PLD_", "adminState_", "attrPrios_", "bidiFlag_",
                "bidiFormat_", "buildLevel_", "cmdbSource_", "contextIp_", "count_", "createdBy_", "deleted_",
                "description_", "displayName_", "dupGroup_", "extendedAttributes_", "farm_", "floatOk_", "guid_",
                "hostBased_", "hostID_", "inUseCount_", "label_", "lastModifiedBy_", "lastModifiedTime_", "level_",
                "licenseType_", "licenses_", "majorVersion_", "managedSystemName_", "modifier_", "objectType_",
                "overdraft_", "pk_", "platforms_", "pooledAvailable_", "priority_", "release_", "roles_", "runId_",
                "sourceToken_", "userBased_", "vendorString_", "versionString_", "version_"};
        // Each entry must match the declared type of the field named at the same index in
        // jdoFieldNames. For example, index 12 is deleted_ and so boolean.class, index 16 is
        // extendedAttributes_ and so byte[], and index 17 is farm_ and so CitrixFarmJdo.
        jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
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
                : (class$Ljava$lang$String = class$("java.lang.String")), boolean.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
                class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixFarmJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixFarmJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixFarmJdo = class$("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")), int.class,
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), long.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), long.class};
        // There must be exactly one flag per name in jdoFieldNames, in the same order.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 26, 21, 21, 21,
                21, 21, 21, 21, 21, 21, 21, 10, 21, 21, 21, 21, 21, 24, 21, 21, 21, 21, 10, 21, 21, 21, 21, 21, 21};
        // The fresh instance passed here is built by the no-argument constructor, so that
        // constructor must not depend on a context or a persistence manager.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicensePoolJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicensePoolJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicensePoolJdo = class$("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new CitrixLicensePoolJdo());
    }

    /**
     * This returns the CitrixLicensePool interface name, not the name of this implementation
     * class.
     */
    @Override
    public String getClassName(){
        return OBJECT_CLASS_NAME;
    }

    /**
     * If any step throws, the error is logged and the constructor still returns normally, with
     * every step after the failing one left unset. That includes a null ctx, which fails at
     * ctx.getVersion().
     */
    public CitrixLicensePoolJdo(Guid guid, TopologyActionContext ctx) {
        // attrPrios is cleared before setAttrPrioCache runs, so the cache is built from a null
        // value rather than from any earlier value.
        jdoSetattrPrios_(this, null);
        try {
            // A null guid means a new entity, which gets a freshly generated unique id.
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
            // The pk is derived from the guid and the context version, so both must be set before
            // this line runs.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());

            setDeleted(false);
            // Only a regular user's session gives its user name; a missing session or any other
            // session records "system".
            if (ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            // This copies createdBy, so it must run after the createdBy branch above.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            // This runs only after every attribute the constructor sets, so the cache sees the
            // final values.
            setAttrPrioCache();
        } catch (Exception ex)
        {
            // The failure is printed as well as logged, and then it is swallowed.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * This constructor sets no guid, pk, version or audit fields. It is the one used for
     * registration in the static block.
     */
    public CitrixLicensePoolJdo () {
        jdoSetattrPrios_(this, null);
        setAttrPrioCache();
    }

    /**
     * Returns the version attr.
     * 
     * @return the version attr.
     */
    @Override
    public long getVersion() {
        return jdoGetversion_(this);
    }

    /**
     * Sets the version attr.
     * 
     * @param version the version attr.
     */
    public void setVersion(long version) {
        jdoSetversion_(this, version);
    }

    /**
     * Gets the pk attr.
     * 
     * @return the pk attr.
     */
    @Override
    public String getPk() {
        return jdoGetpk_(this);
    }

    /**
     * Sets the pk attr.
     * 
     * @param pk the pk attr.
     */
    public void setPk(String pk) {
        jdoSetpk_(this, pk);
    }

    /**
     * Gets the deleted attr.
     * 
     * @return the deleted attr.
     */
    @Override
    public boolean getDeleted() {
        return jdoGetdeleted_(this);
    }

    /**
     * Sets the deleted attr.
     * 
     * @param deleted the deleted attr.
     */
    public void setDeleted(boolean deleted) {
        jdoSetdeleted_(this, deleted);
    }

    @Override
    public void delete() {
        // This is a soft delete: only the deleted flag changes, and undelete reverses it.
        jdoSetdeleted_(this, true);
    }

    /**
     * Marks this entity deleted and records its guid so the caller can track what was removed. The
     * set must not be null, and the deleted flag is already set before getGuid can throw.
     */
    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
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

    public void setCreatedBy(String name) {
        jdoSetcreatedBy_(this, name);
    }

    @Override
    public void setLastModifiedTime(long time) {
        jdoSetlastModifiedTime_(this, new Long(time));
    }

    @Override
    public void setLastModifiedBy(String name) {
        jdoSetlastModifiedBy_(this, name);
    }

    @Override
    public String getDisplayName() throws AttributeNotSetException {
        // The display name is created lazily. The first call without a name generates one, stores
        // it, and returns it on this and every later call.
        if (!hasDisplayName())
            try {
                jdoSetdisplayName_(this, generateDisplayName());
                // The generated name is written to the stored object only when this instance is
                // attached to a persistence manager. A detached instance keeps the name in memory
                // only.
                if(((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                    updatePersistentObjectJdoName(((PersistenceCapable) this)
                            .jdoGetPersistenceManager(), getGuid(),
                            jdoGetdisplayName_(this));
                }
            } catch (Exception ex) {
                log_.error("Unable to set displayname to the " +
                        "generated displayname:  " + ex);
                ex.printStackTrace();
                // Any failure while generating or storing the name becomes
                // AttributeNotSetException, and the original exception is only logged.
                throw new AttributeNotSetException();
            }

            // This return runs whether or not a name was generated above.
            return jdoGetdisplayName_(this);
    }

    @Override
    public void setDisplayName(String displayName) {
        jdoSetdisplayName_(this, displayName);
    }

    @Override
    public boolean hasDisplayName() {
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
        // Only null counts as absent; an empty string still counts as set.
        if (jdoGetattrPrios_(this) != null) {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }

    /**
     * Returns the value of attribute LicenseType.
     * 
     * @return the value of attribute LicenseType.
     */
    public String getLicenseType() throws AttributeNotSetException {
        // An unset attribute is reported as AttributeNotSetException rather than returned as null.
        // Callers should check hasLicenseType first, and the other getters below follow the same
        // rule.
        if (jdoGetlicenseType_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetlicenseType_(this);
    }

    /**
     * Sets the LicenseType attribute.
     * 
     * @param
     * licenseType - the value to set for attribute LicenseType
     */
    public void setLicenseType(String licenseType) {
        jdoSetlicenseType_(this, licenseType);
    }

    /**
     * Returns true if licenseType is not null.
     * 
     */
    public boolean hasLicenseType() {
        return jdoGetlicenseType_(this) != null;
    }

    /**
     * Returns the value of attribute PooledAvailable.
     * 
     * @return the value of attribute PooledAvailable.
     */
    public int getPooledAvailable() throws AttributeNotSetException {
        // Unset numeric attributes throw instead of returning 0, so 0 stays a real stored value
        // that is distinct from "not set".
        if (jdoGetpooledAvailable_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetpooledAvailable_(this).intValue();
    }

    /**
     * Sets the PooledAvailable attribute.
     * 
     * @param
     * pooledAvailable - the value to set for attribute PooledAvailable
     */
    public void setPooledAvailable(int pooledAvailable) {
        jdoSetpooledAvailable_(this, new Integer(pooledAvailable));
    }

    /**
     * Returns true if pooledAvailable is not null.
     * 
     */
    public boolean hasPooledAvailable() {
        return jdoGetpooledAvailable_(this) != null;
    }

    /**
     * Returns the value of attribute VendorString.
     * 
     * @return the value of attribute VendorString.
     */
    public String getVendorString() throws AttributeNotSetException {
        if (jdoGetvendorString_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetvendorString_(this);
    }

    /**
     * Sets the VendorString attribute.
     * 
     * @param
     * vendorString - the value to set for attribute VendorString
     */
    public void setVendorString(String vendorString) {
        jdoSetvendorString_(this, vendorString);
    }

    /**
     * Returns true if vendorString is not null.
     * 
     */
    public boolean hasVendorString() {
        return jdoGetvendorString_(this) != null;
    }

    /**
     * Returns the value of attribute UserBased.
     * 
     * @return the value of attribute UserBased.
     */
    public int getUserBased() throws AttributeNotSetException {
        if (jdoGetuserBased_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetuserBased_(this).intValue();
    }

    /**
     * Sets the UserBased attribute.
     * 
     * @param
     * userBased - the value to set for attribute UserBased
     */
    public void setUserBased(int userBased) {
        jdoSetuserBased_(this, new Integer(userBased));
    }

    /**
     * Returns true if userBased is not null.
     * 
     */
    public boolean hasUserBased() {
        return jdoGetuserBased_(this) != null;
    }

    /**
     * Returns the value of attribute HostBased.
     * 
     * @return the value of attribute HostBased.
     */
    public int getHostBased() throws AttributeNotSetException {
        if (jdoGethostBased_(this) == null)
            throw new AttributeNotSetException();
        return jdoGethostBased_(this).intValue();
    }

    /**
     * Sets the HostBased attribute.
     * 
     * @param
     * hostBased - the value to set for attribute HostBased
     */
    public void setHostBased(int hostBased) {
        jdoSethostBased_(this, new Integer(hostBased));
    }

    /**
     * Returns true if hostBased is not null.
     * 
     */
    public boolean hasHostBased() {
        return jdoGethostBased_(this) != null;
    }

    /**
     * Returns the value of attribute InUseCount.
     * 
     * @return the value of attribute InUseCount.
     */
    public int getInUseCount() throws AttributeNotSetException {
        if (jdoGetinUseCount_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetinUseCount_(this).intValue();
    }

    /**
     * Sets the InUseCount attribute.
     * 
     * @param
     * inUseCount - the value to set for attribute InUseCount
     */
    public void setInUseCount(int inUseCount) {
        jdoSetinUseCount_(this, new Integer(inUseCount));
    }

    /**
     * Returns true if inUseCount is not null.
     * 
     */
    public boolean hasInUseCount() {
        return jdoGetinUseCount_(this) != null;
    }

    /**
     * Returns the value of attribute Overdraft.
     * 
     * @return the value of attribute Overdraft.
     */
    public int getOverdraft() throws AttributeNotSetException {
        if (jdoGetoverdraft_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetoverdraft_(this).intValue();
    }

    /**
     * Sets the Overdraft attribute.
     * 
     * @param
     * overdraft - the value to set for attribute Overdraft
     */
    public void setOverdraft(int overdraft) {
        jdoSetoverdraft_(this, new Integer(overdraft));
    }

    /**
     * Returns true if overdraft is not null.
     * 
     */
    public boolean hasOverdraft() {
        return jdoGetoverdraft_(this) != null;
    }

    /**
     * Returns the value of attribute PLDFullName.
     * 
     * @return the value of attribute PLDFullName.
     */
    public String getPLDFullName() throws AttributeNotSetException {
        if (jdoGetPLDFullName_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetPLDFullName_(this);
    }

    /**
     * Sets the PLDFullName attribute.
     * 
     * @param
     * pldFullName - the value to set for attribute PLDFullName
     */
    public void setPLDFullName(String pldFullName) {
        jdoSetPLDFullName_(this, pldFullName);
    }

    /**
     * Returns true if pldFullName is not null.
     * 
     */
    public boolean hasPLDFullName() {
        return jdoGetPLDFullName_(this) != null;
    }

    /**
     * Returns the value of attribute DupGroup.
     * 
     * @return the value of attribute DupGroup.
     */
    public int getDupGroup() throws AttributeNotSetException {
        if (jdoGetdupGroup_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdupGroup_(this).intValue();
    }

    /**
     * Sets the DupGroup attribute.
     * 
     * @param
     * dupGroup - the value to set for attribute DupGroup
     */
    public void setDupGroup(int dupGroup) {
        jdoSetdupGroup_(this, new Integer(dupGroup));
    }

    /**
     * Returns true if dupGroup is not null.
     * 
     */
    public boolean hasDupGroup() {
        return jdoGetdupGroup_(this) != null;
    }

    /**
     * Returns the value of attribute Farm.
     * 
     * @return the value of attribute Farm.
     */
    public CitrixFarm getFarm() throws AttributeNotSetException {
        if (jdoGetfarm_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetfarm_(this);
    }

    /**
     * Sets the Farm attribute.
     * 
     * @param farm
     * - the value to set for attribute Farm
     */
    public void setFarm(CitrixFarm farm) {
        // Only CitrixFarmJdo instances are accepted; any other CitrixFarm implementation throws
        // ClassCastException. A null farm passes the cast and clears the field.
        jdoSetfarm_(this, (CitrixFarmJdo) farm);
    }

    /**
     * Returns true if farm is not null.
     * 
     */
    public boolean hasFarm() {
        return jdoGetfarm_(this) != null;
    }

    /**
     * Returns the value of attribute PLD.
     * 
     * @return the value of attribute PLD.
     */
    public String getPLD() throws AttributeNotSetException {
        if (jdoGetPLD_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetPLD_(this);
    }

    /**
     * Sets the PLD attribute.
     * 
     * @param pld
     * - the value to set for attribute PLD
     */
    public void setPLD(String pld) {
        jdoSetPLD_(this, pld);
    }

    /**
     * Returns true if pld is not null.
     * 
     */
    public boolean hasPLD() {
        return jdoGetPLD_(this) != null;
    }

    /**
     * Returns the value of attribute HostID.
     * 
     * @return the value of attribute HostID.
     */
    public String getHostID() throws AttributeNotSetException {
        if (jdoGethostID_(this) == null)
            throw new AttributeNotSetException();
        return jdoGethostID_(this);
    }

    /**
     * Sets the HostID attribute.
     * 
     * @param hostID
     * - the value to set for attribute HostID
     */
    public void setHostID(String hostID) {
        jdoSethostID_(this, hostID);
    }

    /**
     * Returns true if hostID is not null.
     * 
     */
    public boolean hasHostID() {
        return jdoGethostID_(this) != null;
    }

    /**
     * Returns the value of attribute Licenses.
     * 
     * @return the value of attribute Licenses.
     */
    public CitrixLicense[] getLicenses() throws AttributeNotSetException {
        if (jdoGetlicenses_(this) == null)
            throw new AttributeNotSetException();
        // The result is a new array filled from the list. Changing the array does not change the
        // stored licenses, and an empty list gives a zero-length array.
        CitrixLicense[] r = new CitrixLicense[jdoGetlicenses_(this).size()];

        Iterator iter = jdoGetlicenses_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (CitrixLicense) iter.next();
            i++;
        }
        return r;
    }

    /**
     * Sets the Licenses attribute.
     * 
     * @param licenses
     * - the value to set for attribute Licenses
     */
    public void setLicenses(CitrixLicense[] licenses) {
        // The old list is replaced by an empty Vector before the loop runs. A null array therefore
        // throws after the existing licenses are already gone. Duplicates in the array are kept,
        // unlike addLicenses, which skips them.
        jdoSetlicenses_(this, new Vector<>());
        for (int i = 0; i < licenses.length; i++) {
            jdoGetlicenses_(this).add(licenses[i]);
        }
    }

    /**
     * Returns true if licenses is not null.
     * 
     */
    public boolean hasLicenses() {
        return jdoGetlicenses_(this) != null;
    }

    /**
     * Adds a value to the Licenses attribute.
     * 
     * @param obj
     * - the value to add to attribute Licenses
     */
    public boolean addLicenses(CitrixLicense obj) {
        // A missing list is created on first add, so adding works without a prior setLicenses.
        if (jdoGetlicenses_(this) == null)
            jdoSetlicenses_(this, new Vector());
        // Duplicates are found with contains, which uses equals. Adding an equal license again
        // leaves the list unchanged and returns false.
        if (!jdoGetlicenses_(this).contains(obj)) {
            jdoGetlicenses_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Removes a value from the Licenses attribute.
     * 
     * @param obj
     * - the value to remove from attribute Licenses
     */
    public boolean removeLicenses(CitrixLicense obj) {
        // Calling remove on an unset list creates an empty one as a side effect, so hasLicenses
        // returns true afterwards even though false is returned here.
        if (jdoGetlicenses_(this) == null)
            jdoSetlicenses_(this, new Vector());
        if (jdoGetlicenses_(this).contains(obj)) {
            jdoGetlicenses_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * Returns the value of attribute Platforms.
     * 
     * @return the value of attribute Platforms.
     */
    public String getPlatforms() throws AttributeNotSetException {
        if (jdoGetplatforms_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetplatforms_(this);
    }

    /**
     * Sets the Platforms attribute.
     * 
     * @param
     * platforms - the value to set for attribute Platforms
     */
    public void setPlatforms(String platforms) {
        jdoSetplatforms_(this, platforms);
    }

    /**
     * Returns true if platforms is not null.
     * 
     */
    public boolean hasPlatforms() {
        return jdoGetplatforms_(this) != null;
    }

    /**
     * Returns the value of attribute Count.
     * 
     * @return the value of attribute Count.
     */
    public int getCount() throws AttributeNotSetException {
        // The field is stored as an Integer so that "not set" (null) can be told apart from 0.
        if (jdoGetcount_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetcount_(this).intValue();
    }

    /**
     * Sets the Count attribute.
     * 
     * @param count
     * - the value to set for attribute Count
     */
    public void setCount(int count) {
        jdoSetcount_(this, new Integer(count));
    }
}
