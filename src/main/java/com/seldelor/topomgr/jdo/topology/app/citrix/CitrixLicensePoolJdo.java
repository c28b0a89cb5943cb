/*
 * Persists, looks up and compares license pool records as JDO objects. Each instance holds one
 * pool's attributes under a string pk_, and every read or write goes through a static
 * jdoGet/jdoSet pair that defers to the attached StateManager when there is one. The persistJdo
 * overloads compute candidate guids, can merge duplicate masters and alias guids, then find the
 * record in the shared JdoUpdateMap or the database and create, update or morph it. Attribute
 * changes are queued in that map and written afterwards by updatePersistentStore. compareJdo and
 * compareJdoForMerge report differences field by field, recursing into licenses, roles and, for
 * merges, the farm.
 */
package com.seldelor.topomgr.jdo.topology.app.citrix;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicense;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool;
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
import com.seldelor.platform.model.topology.process.Role;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import javax.jdo.PersistenceManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashSet;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;

/**
 * This is the JDO class for the CitrixLicensePool entity.
 * 
 */
public class CitrixLicensePoolJdo
extends BaseJdo implements PersistenceCapable, CitrixLicensePool {

    /**
     * Shared class logger. Many error paths below log and then carry on instead of rethrowing, so
     * for a skipped attribute the log is often the only trace.
     */
    private static Logger log_ = LogFactory
    .getLogger(CitrixLicensePoolJdo.class);

    /**
     * Model interface name returned by getClassName. updateJdoByObj passes it, together with each
     * attribute name, to the BiDi normaliser, so changing it changes the class argument every
     * normalisation call receives.
     */
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool";
    /**
     * Persistent fields follow. Each maps to the position of its name in the sorted jdoFieldNames
     * array, not to declaration order. The absolute field number used with the StateManager is
     * jdoInheritedFieldCount plus that position; for example, version_ is position 45 and pk_ is
     * 34.
     */
    public long version_;
    /**
     * Primary key string. The guid constructor builds it with constructPk from the guid and the
     * context version. It is the only field copied into and out of the key object ids, and its
     * getter reads the field directly without asking the StateManager.
     */
    public String pk_;
    /**
     * Soft-delete marker. delete and undelete only flip this flag. When an incoming object matches
     * a record that carries the flag, persistJdo queues a reset to false.
     */
    public boolean deleted_;
    /**
     * Id of the request run that last touched the record. getAllWithRunId filters on it, and
     * persistJdo queues a new value when an existing record carries a different run id.
     */
    public long runId_;
    /**
     * Request priority. persistJdo replaces it only with a smaller incoming value, so along that
     * path the stored number can only go down.
     */
    public int priority_;
    /**
     * Set once in the guid constructor: the session user name for regular users, otherwise the
     * literal system. lastModifiedBy_ starts out with the same value.
     */
    public String createdBy_;
    /**
     * Milliseconds since the epoch, held as a boxed Long so that an unset value can be null.
     * getAllAttributes and both compare methods read the boxed field directly rather than through
     * the primitive getter.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Cached display name. getDisplayName fills it lazily from generateDisplayName when it is
     * null, and copyJdo carries it to a morph target.
     */
    public String displayName_;
    /**
     * Serialized attribute-priority string. Both constructors reset it to null. persistJdo reads
     * it from an existing record before updating, and updateJdoByObj may queue a replacement as
     * its last step.
     */
    public String attrPrios_;
    public String licenseType_;
    /**
     * Optional numeric attributes are held as boxed Integer, so null means not set. The int
     * getters throw AttributeNotSetException on null, and the int setters box the given value, so
     * those setters cannot clear a value.
     */
    public Integer pooledAvailable_;
    public String vendorString_;
    public Integer userBased_;
    public Integer hostBased_;
    public Integer inUseCount_;
    public Integer overdraft_;
    /**
     * First choice for the display name: generateDisplayName uses it whenever it is set and not
     * empty, and only otherwise falls back to hostID and PLD.
     */
    public String PLDFullName_;
    public Integer dupGroup_;
    /**
     * Reference to the owning farm record. updateJdoByObj queues it as an object update tagged
     * with the Owns relation, and compareJdoForMerge recurses into it, while compareJdo leaves it
     * out.
     */
    public CitrixFarmJdo farm_;
    /**
     * One of the two key attributes. sameJdo, sameJdoTest, getJdoKeys and similarJdo all match
     * records on PLD_ together with hostID_, and PLD_ also forms the part after the colon of the
     * rule-0 display name.
     */
    public String PLD_;
    /**
     * Second key attribute alongside PLD_, and the leading part of the rule-0 display name.
     */
    public String hostID_;
    /**
     * License records in the pool, held as a List of license JDOs. setLicenses replaces it with a
     * new Vector, and updateJdoByObj queues the whole list as one array update tagged with the
     * Federates relation.
     */
    public List licenses_;
    public String platforms_;
    public Integer count_;
    /**
     * Boxed Boolean, so an unset value is null and getFloatOk throws instead of returning false.
     */
    public Boolean floatOk_;
    /**
     * Role records attached to this pool. updateJdoByObj queues them as one array update tagged
     * with ControlsAccess.
     */
    public List roles_;
    public String managedSystemName_;
    /**
     * Written from the incoming object without purification, BiDi normalisation or attribute
     * prioritisation, and never recorded in attrsThatWereSet.
     */
    public String objectType_;
    /**
     * Opaque byte payload. updateJdoByObj queues a clone of the incoming array. compareJdoForMerge
     * compares it by content with Arrays.equals; compareJdo does not compare it at all.
     */
    public byte[] extendedAttributes_;
    /**
     * BiDi flag. On the incoming object, values 1 to 4 select how updateJdoByObj finds the format.
     * The value queued for this record is whatever updateJdoByObj forces onto the incoming object
     * just before writing it.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * A guid kept as its string form. getCmdbSource parses it back on each call and reports a
     * string that does not parse as AttributeNotSetException.
     */
    public String cmdbSource_;
    /**
     * Identity of the record as a guid string. getGuid parses it on every call, and the queries in
     * getJdoByGuidInternal and versionedJdoExists match on this column.
     */
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    /**
     * persistJdo files the chosen guid under the incoming object's source token in stknGuidMap;
     * this stored copy is purified and may be BiDi-normalised first.
     */
    public String sourceToken_;

    public String contextIp_;
    public String label_;
    /**
     * Format for BiDi normalisation. When this record already has one, it takes precedence over
     * any format from the incoming object or the request context.
     */
    public String bidiFormat_;
    /**
     * Version details: release, majorVersion, level and modifier are boxed integers written
     * without purification. buildLevel and versionString are strings and go through purification
     * and BiDi normalisation in updateJdoByObj.
     */
    public Integer release_;
    public Integer majorVersion_;
    public Integer level_;
    public String buildLevel_;
    public String versionString_;
    public Integer modifier_;
    /**
     * Count of managed fields in persistent superclasses. No assignment appears in this class, so
     * it keeps its default of zero and local index n is also absolute field number n.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Field names in sorted order. A name's index here is the local field number used by
     * jdoReplaceField, jdoProvideField, jdoCopyField and every jdoGet/jdoSet accessor.
     */
    private static String[] jdoFieldNames;
    /**
     * Declared field types, one per name and in the same order as jdoFieldNames.
     */
    private static Class[] jdoFieldTypes;
    /**
     * Per-field flag bytes handed to JDOImplHelper, one per name and in the same order as
     * jdoFieldNames.
     */
    private static byte[] jdoFieldFlags;
    /**
     * Passed to registerClass as the persistence-capable superclass. No assignment appears here,
     * so it is registered as null.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Set through jdoReplaceStateManager or jdoNewInstance. While it is null, every accessor reads
     * and writes the plain field, which is how transient instances and objects built before
     * persistence behave.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Access flag read by the accessors. Readers skip the StateManager when it is zero or below;
     * writers skip it only when it is exactly zero. jdoNewInstance sets it to 1, and
     * jdoReplaceFlags asks the StateManager for a new value.
     */
    protected transient byte jdoFlags;
    /**
     * Class caches used by the static initializer. Each is filled through class$ on its first use
     * and reused by later entries of the same type.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$L$B;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixFarmJdo;
    static Class class$Ljava$lang$Boolean;
    static Class class$Ljava$lang$Long;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicensePoolJdo;
    /**
     * Fixes the serialization stream id for instances written through writeObject and read back by
     * readObject.
     */
    private static final long serialVersionUID = -1310189914746324789L;

    // Registers the persistent field metadata of this class with the JDO implementation helper.
    static {
        // This order must match the case numbers in jdoReplaceField, jdoProvideField and
        // jdoCopyField and the offsets in the accessors. Inserting a name shifts every later
        // index; for example, a new name sorted before version_ would move version_ to 46 and no
        // longer fit jdoGetManagedFieldCount.
        jdoFieldNames = new String[]{"CDMSource_", "PLDFullName_", "PLD_", "adminState_", "attrPrios_", "bidiFlag_",
                "bidiFormat_", "buildLevel_", "cmdbSource_", "contextIp_", "count_", "createdBy_", "deleted_",
                "description_", "displayName_", "dupGroup_", "extendedAttributes_", "farm_", "floatOk_", "guid_",
                "hostBased_", "hostID_", "inUseCount_", "label_", "lastModifiedBy_", "lastModifiedTime_", "level_",
                "licenseType_", "licenses_", "majorVersion_", "managedSystemName_", "modifier_", "objectType_",
                "overdraft_", "pk_", "platforms_", "pooledAvailable_", "priority_", "release_", "roles_", "runId_",
                "sourceToken_", "userBased_", "vendorString_", "versionString_", "version_"};
        // Each ternary reuses a cached Class or resolves it by name once. The 46 entries line up
        // with jdoFieldNames, and primitive classes stand at the positions of deleted_, priority_,
        // runId_ and version_.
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
        // One flag byte per field, in jdoFieldNames order. Its length of 46 has to equal
        // jdoGetManagedFieldCount and the lengths of the name and type arrays.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 26, 21, 21, 21,
                21, 21, 21, 21, 21, 21, 21, 10, 21, 21, 21, 21, 21, 24, 21, 21, 21, 21, 10, 21, 21, 21, 21, 21, 21};
        // Registers the metadata together with a prototype built by the no-arg constructor. Under
        // the JDO contract, the helper keeps that prototype and calls its jdoNewInstance when an
        // implementation needs new instances bound to a StateManager.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicensePoolJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicensePoolJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicensePoolJdo = class$("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new CitrixLicensePoolJdo());
    }

    @Override
    public String getClassName(){
        // Reports the model interface name rather than this JDO class, so callers that key on
        // class names see the model type.
        return OBJECT_CLASS_NAME;
    }

    /**
     * Creates a new record with the given guid, or a freshly generated one when guid is null, and
     * stamps version, run id, priority, creator and timestamp from ctx. Any exception inside is
     * printed, logged and swallowed, leaving a partly filled object. A null ctx, for example,
     * leaves only the guid set.
     */
    public CitrixLicensePoolJdo(Guid guid, TopologyActionContext ctx) {
        // attrPrios starts as null before any other attribute is assigned, so a new record carries
        // no priority string of its own.
        jdoSetattrPrios_(this, null);
        try {
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
            // setGuid has to run before this line because getGuid throws AttributeNotSetException
            // while guid_ is null. The pk then combines that guid with the context version.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());

            setDeleted(false);
            // Only a session whose user is a regular user records its user name; a missing session
            // or any other kind of user records system.
            if (ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            // A new record starts with lastModifiedBy equal to its creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();
        } catch (Exception ex)
        {
            // Printed and logged but not rethrown, so callers such as persistJdo get an object
            // back even when initialisation failed partway.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Used for the registered prototype and by jdoNewInstance. It sets no identity; the
     * StateManager fills fields afterwards through jdoReplaceField or
     * jdoCopyKeyFieldsFromObjectId.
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
        // Goes through jdoGetversion_, so on a managed object that has not loaded the field, the
        // value comes from the StateManager.
        return jdoGetversion_(this);
    }

    /**
     * Sets the version attr.
     * 
     * @param version the version attr.
     */
    public void setVersion(long version) {
        // Both constructors' callers rely on this value: the guid constructor sets it from ctx
        // before the rest, and queries such as getJdoByGuidInternal match on it.
        jdoSetversion_(this, version);
    }

    /**
     * Gets the pk attr.
     * 
     * @return the pk attr.
     */
    @Override
    public String getPk() {
        // Unlike the other getters, jdoGetpk_ never consults the StateManager; it returns the
        // field as it stands.
        return jdoGetpk_(this);
    }

    /**
     * Sets the pk attr.
     * 
     * @param pk the pk attr.
     */
    public void setPk(String pk) {
        // Called from the guid constructor and from the morph path in persistJdo, which copies the
        // superclass record's pk so the replacement keeps the stored key.
        jdoSetpk_(this, pk);
    }

    /**
     * Gets the deleted attr.
     * 
     * @return the deleted attr.
     */
    @Override
    public boolean getDeleted() {
        // Reads the primitive flag, so an instance that never set it reports false.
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
        // Soft delete: only the flag changes, and the record stays in place with its references.
        jdoSetdeleted_(this, true);
    }

    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set first, so a missing or malformed guid still leaves the record marked
        // deleted, while the exception from getGuid leaves removedGuidSet unchanged.
        jdoSetdeleted_(this, true);
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    @Override
    public void undelete() {
        // Clears the flag only; restoreJdo calls this and does nothing else.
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
        // Returns null rather than throwing when unset, because createdBy has no has check
        // guarding it the way the optional attributes do.
        return jdoGetcreatedBy_(this);
    }

    @Override
    public long getLastModifiedTime() {
        // Unboxes the stored Long. The guid constructor sets it; an instance built by the no-arg
        // constructor gets it only once the StateManager loads the field.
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
        // Boxes the time because the field is a nullable Long.
        jdoSetlastModifiedTime_(this, new Long(time));
    }

    @Override
    public void setLastModifiedBy(String name) {
        jdoSetlastModifiedBy_(this, name);
    }

    @Override
    public String getDisplayName() throws AttributeNotSetException {
        // When no name is cached, generates one, stores it, and if the object is already managed,
        // also updates the persisted name by guid. Any failure, including generateDisplayName's
        // own exception, is logged and turned into a bare AttributeNotSetException.
        if (!hasDisplayName())
            try {
                jdoSetdisplayName_(this, generateDisplayName());
                // A transient object has no PersistenceManager, so only its field changes; a
                // managed one also has its persisted name updated through
                // updatePersistentObjectJdoName.
                if(((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                    updatePersistentObjectJdoName(((PersistenceCapable) this)
                            .jdoGetPersistenceManager(), getGuid(),
                            jdoGetdisplayName_(this));
                }
            } catch (Exception ex) {
                // The cause appears only in this log line and the printed stack; the exception
                // thrown below carries no message or cause.
                log_.error("Unable to set displayname to the " +
                        "generated displayname:  " + ex);
                ex.printStackTrace();
                throw new AttributeNotSetException();
            }

            return jdoGetdisplayName_(this);
    }

    @Override
    public void setDisplayName(String displayName) {
        // Setting the name directly bypasses generation and does not call
        // updatePersistentObjectJdoName the way getDisplayName does for a generated name.
        jdoSetdisplayName_(this, displayName);
    }

    @Override
    public boolean hasDisplayName() {
        // Tests the raw field, so unlike getDisplayName it never triggers generation.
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
        // True for any non-null string, including an empty one.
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
        // Optional getters throw AttributeNotSetException instead of returning null. Callers check
        // the matching has method first, as getAllAttributes and updateJdoByObj do.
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
        // Values are stored exactly as given here. Purification and BiDi normalisation happen only
        // when values arrive through updateJdoByObj.
        jdoSetlicenseType_(this, licenseType);
    }

    /**
     * Returns true if licenseType is not null.
     * 
     */
    public boolean hasLicenseType() {
        // The has methods test for null only, so an empty string counts as set.
        return jdoGetlicenseType_(this) != null;
    }

    /**
     * Returns the value of attribute PooledAvailable.
     * 
     * @return the value of attribute PooledAvailable.
     */
    public int getPooledAvailable() throws AttributeNotSetException {
        if (jdoGetpooledAvailable_(this) == null)
            throw new AttributeNotSetException();
        // Unboxes after the null check, so the int result never comes from a null field.
        return jdoGetpooledAvailable_(this).intValue();
    }

    /**
     * Sets the PooledAvailable attribute.
     * 
     * @param
     * pooledAvailable - the value to set for attribute PooledAvailable
     */
    public void setPooledAvailable(int pooledAvailable) {
        // Replaces any earlier value. This int setter cannot clear the attribute; only
        // jdoSetpooledAvailable_ with null can.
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
        // Same unboxing pattern as the other numeric getters; for example, a stored Integer 0
        // returns 0 rather than being treated as unset.
        return jdoGetuserBased_(this).intValue();
    }

    /**
     * Sets the UserBased attribute.
     * 
     * @param
     * userBased - the value to set for attribute UserBased
     */
    public void setUserBased(int userBased) {
        // Always boxes, so after this call hasUserBased is true even for 0.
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
        // An unset count throws rather than reading as zero, so callers can tell zero from
        // unknown.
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
        // Negative values pass through unchanged; no range is enforced anywhere in this class.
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
        // Returns the stored group number unchanged; the class applies no meaning or range to it.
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
        // Returns the farm JDO itself, not a copy, so changes made through it affect the
        // referenced record.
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
        // Casts to the farm JDO type, so passing any other implementation of the farm interface
        // throws ClassCastException.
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
        // PLD is a key attribute. sameJdo and similarJdo treat a missing value as a mismatch, so a
        // record without it never matches another by key.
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
        // Changing hostID or PLD on a stored record changes which incoming objects later match it
        // in sameJdo and similarJdo.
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
        // Copies the list into a new array on every call. Callers may change the array without
        // touching the stored list, but the elements are the live license objects.
        if (jdoGetlicenses_(this) == null)
            throw new AttributeNotSetException();
        // The array size is taken from the list before iterating, and each element is cast to the
        // model type as it is copied.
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
        // Replaces the list with a new Vector and appends each element in order, keeping
        // duplicates and nulls as given, unlike addLicenses. A null array throws
        // NullPointerException after the list has already been reset to empty.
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
        // True for an empty list as well, so hasLicenses only distinguishes never-set from set.
        return jdoGetlicenses_(this) != null;
    }

    /**
     * Adds a value to the Licenses attribute.
     * 
     * @param obj
     * - the value to add to attribute Licenses
     */
    public boolean addLicenses(CitrixLicense obj) {
        // Creates the list on first use and adds obj only when contains reports it absent, so a
        // duplicate by equals returns false and leaves the list unchanged.
        if (jdoGetlicenses_(this) == null)
            jdoSetlicenses_(this, new Vector());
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
        // Also creates an empty list when none exists, so after a call on an unset attribute
        // hasLicenses becomes true even though nothing was removed.
        if (jdoGetlicenses_(this) == null)
            jdoSetlicenses_(this, new Vector());
        // Removes the first element equal to obj; the list can hold a second equal entry added
        // through setLicenses.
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

    public boolean hasCount() {
        return jdoGetcount_(this) != null;
    }

    /**
     * Throws rather than defaulting to false, so an unknown value is never read as false.
     */
    public boolean getFloatOk() throws AttributeNotSetException {
        if (jdoGetfloatOk_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Auto-unboxes the Boolean after the null check.
        return jdoGetfloatOk_(this);
    }

    public void setFloatOk(boolean value) {
        // Always stores a fresh box; the compare methods use equals on the boxed values, so box
        // identity does not matter.
        jdoSetfloatOk_(this, new Boolean(value));
    }

    public boolean hasFloatOk() {
        return jdoGetfloatOk_(this) != null;
    }

    /**
     * Builds a new Role array from the list on every call, casting each element as it goes.
     */
    public Role[] getRoles() throws AttributeNotSetException {
        if (jdoGetroles_(this) == null) {
            throw new AttributeNotSetException();
        }
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (Role) iter.next();
            i++;
        }
        return r;
    }

    /**
     * Same replacement rule as setLicenses: a new Vector with every element in order, duplicates
     * and nulls included.
     */
    public void setRoles(Role[] value) {
        jdoSetroles_(this, new Vector<Role>());
        for (int i = 0; i < value.length; i++) {
            jdoGetroles_(this).add(value[i]);
        }
    }

    public boolean hasRoles() {
        return jdoGetroles_(this) != null;
    }

    /**
     * Adds obj only when it is not already present by equals, creating the list on first use.
     */
    public boolean addRoles(Role obj) {
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector<Role>());
        }
        if (!jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Like removeLicenses, this creates an empty list when none exists, so hasRoles then becomes
     * true.
     */
    public boolean removeRoles(Role obj) {
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector<Role>());
        }
        if (jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).remove(obj);
            return true;
        }
        return false;
    }

    public String getManagedSystemName() throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_(this);
    }

    public void setManagedSystemName(String value) {
        jdoSetmanagedSystemName_(this, value);
    }

    public boolean hasManagedSystemName() {
        return jdoGetmanagedSystemName_(this) != null;
    }

    @Override
    public String getObjectType() throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    }

    @Override
    public void setObjectType(String value) {
        jdoSetobjectType_(this, value);
    }

    @Override
    public boolean hasObjectType() {
        return jdoGetobjectType_(this) != null;
    }

    /**
     * Returns the stored array itself, so a caller who changes it alters the record's value
     * without going through the setter.
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        if (jdoGetextendedAttributes_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    }

    public void setExtendedAttributes(byte[] value) {
        // Stores the caller's array without copying. updateJdoByObj clones before queuing; this
        // setter does not.
        jdoSetextendedAttributes_(this, value);
    }

    public boolean hasExtendedAttributes() {
        return jdoGetextendedAttributes_(this) != null;
    }

    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Auto-unboxes the stored Integer after the null check.
        return jdoGetbidiFlag_(this);
    }

    public void setBidiFlag(int value) {
        jdoSetbidiFlag_(this, new Integer(value));
    }

    public boolean hasBidiFlag() {
        return jdoGetbidiFlag_(this) != null;
    }

    public String getDescription() throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }

    public void setDescription(String value) {
        jdoSetdescription_(this, value);
    }

    public boolean hasDescription() {
        return jdoGetdescription_(this) != null;
    }

    @Override
    public Guid getCmdbSource() throws AttributeNotSetException {
        // Parses the stored string into a Guid on every call. A string that fails to parse is
        // logged with its value and reported as not set, so callers cannot tell a malformed value
        // from a missing one.
        if (jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetcmdbSource_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }

    @Override
    public void setCmdbSource(Guid guid) {
        // Stores guid.toString(); a null guid throws NullPointerException, so this setter cannot
        // clear the value.
        jdoSetcmdbSource_(this, guid.toString());
    }

    public boolean hasCmdbSource() {
        return jdoGetcmdbSource_(this) != null;
    }

    @Override
    public Guid getGuid() throws AttributeNotSetException {
        // Same parse-on-read rule as getCmdbSource. persistJdo, findJdo, delete and
        // getAllAttributes all depend on this, and each treats an unreadable guid as
        // AttributeNotSetException.
        if (jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.2", new Object[]{jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }

    public void setGuid(Guid guid) {
        // A null guid throws NullPointerException. The guid constructor therefore generates one
        // before calling this when it receives null.
        jdoSetguid_(this, guid.toString());
    }

    public boolean hasGuid() {
        return jdoGetguid_(this) != null;
    }

    @Override
    public String getCDMSource() throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_(this);
    }

    @Override
    public void setCDMSource(String value) {
        jdoSetCDMSource_(this, value);
    }

    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    }

    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_(this);
    }

    public void setAdminState(int value) {
        jdoSetadminState_(this, new Integer(value));
    }

    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    }

    public String getSourceToken() throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }

    public void setSourceToken(String value) {
        jdoSetsourceToken_(this, value);
    }

    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    }

    public String getContextIp() throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcontextIp_(this);
    }

    public void setContextIp(String value) {
        jdoSetcontextIp_(this, value);
    }

    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    }

    @Override
    public String getLabel() throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }

    @Override
    public void setLabel(String value) {
        jdoSetlabel_(this, value);
    }

    @Override
    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }

    public String getBidiFormat() throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String value) {
        jdoSetbidiFormat_(this, value);
    }

    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }

    public int getRelease() throws AttributeNotSetException {
        if (jdoGetrelease_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetrelease_(this);
    }

    public void setRelease(int value) {
        jdoSetrelease_(this, new Integer(value));
    }

    public boolean hasRelease() {
        return jdoGetrelease_(this) != null;
    }

    public int getMajorVersion() throws AttributeNotSetException {
        if (jdoGetmajorVersion_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmajorVersion_(this);
    }

    public void setMajorVersion(int value) {
        jdoSetmajorVersion_(this, new Integer(value));
    }

    public boolean hasMajorVersion() {
        return jdoGetmajorVersion_(this) != null;
    }

    public int getLevel() throws AttributeNotSetException {
        if (jdoGetlevel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlevel_(this);
    }

    public void setLevel(int value) {
        jdoSetlevel_(this, new Integer(value));
    }

    public boolean hasLevel() {
        return jdoGetlevel_(this) != null;
    }

    public String getBuildLevel() throws AttributeNotSetException {
        if (jdoGetbuildLevel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbuildLevel_(this);
    }

    public void setBuildLevel(String value) {
        jdoSetbuildLevel_(this, value);
    }

    public boolean hasBuildLevel() {
        return jdoGetbuildLevel_(this) != null;
    }

    public String getVersionString() throws AttributeNotSetException {
        if (jdoGetversionString_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetversionString_(this);
    }

    public void setVersionString(String value) {
        jdoSetversionString_(this, value);
    }

    public boolean hasVersionString() {
        return jdoGetversionString_(this) != null;
    }

    public int getModifier() throws AttributeNotSetException {
        if (jdoGetmodifier_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmodifier_(this);
    }

    public void setModifier(int value) {
        jdoSetmodifier_(this, new Integer(value));
    }

    public boolean hasModifier() {
        return jdoGetmodifier_(this) != null;
    }

    /** Static method to get all CitrixLicensePool objects in the database.
     * @return Collection containing all CitrixLicensePool objects
     *
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Delegates to the BaseJdo helper with this class and the context version; excludeSubclass
        // is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(CitrixLicensePoolJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * <p>Gets all CitrixLicensePools with current runId.</p>
     * 
     * @param ctx
     *            TopologyActionContext.
     * @param excludeSubclass
     *            Flag for specifying subclass.
     * 
     * @return Collection
     *            containing CitrixLicensePoolJdo objects from request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Adds the request's run id to the same query, so only records stamped by the current run
        // are returned.
        return getAllWithRunId(CitrixLicensePoolJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /** Static method to garbage collect.
     *
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates garbage collection for this class and the context version to BaseJdo.
        gcJdo(CitrixLicensePoolJdo.class, ctx.getVersion(), ctx);
    }

    /** Getter method for CitrixLicensePool objects.
     * @return Map containing this object's attributes
     *
     */
    @Override
    public Map getAllAttributes() {
        // Builds a map from attribute name to value, boxing primitives. The initial capacity of 13
        // only sizes the HashMap; up to 42 keys can be added, and it grows as needed.
        Map m = new HashMap(13);
        // deleted and version are primitives, so they are always present, as are lastModifiedBy,
        // createdBy and lastModifiedTime further down, even when their values are null.
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        try {
            // Each attribute has its own try, so an AttributeNotSetException on one is logged and
            // the rest of the map is still filled.
            if (hasLicenseType()) {
                m.put("licenseType", getLicenseType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPooledAvailable()) {
                m.put("pooledAvailable", new Integer(getPooledAvailable()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasVendorString()) {
                m.put("vendorString", getVendorString());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasUserBased()) {
                m.put("userBased", new Integer(getUserBased()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasHostBased()) {
                m.put("hostBased", new Integer(getHostBased()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasInUseCount()) {
                m.put("inUseCount", new Integer(getInUseCount()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasOverdraft()) {
                m.put("overdraft", new Integer(getOverdraft()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPLDFullName()) {
                m.put("PLDFullName", getPLDFullName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDupGroup()) {
                m.put("dupGroup", new Integer(getDupGroup()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasFarm()) {
                m.put("farm", getFarm());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPLD()) {
                m.put("PLD", getPLD());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasHostID()) {
                m.put("hostID", getHostID());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLicenses()) {
                // getLicenses returns a new array, so the map does not share the record's list.
                m.put("licenses", getLicenses());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPlatforms()) {
                m.put("platforms", getPlatforms());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCount()) {
                m.put("count", new Integer(getCount()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasFloatOk()) {
                m.put("floatOk", new Boolean(getFloatOk()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRoles()) {
                // Like licenses, roles go in as a freshly built array of the live role objects.
                m.put("roles", getRoles());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName()) {
                m.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasObjectType()) {
                m.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // hasDisplayName is checked first, so building this map never generates a missing
            // display name.
            if (hasDisplayName()) {
                m.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasExtendedAttributes()) {
                // The stored byte array itself goes into the map, not a copy.
                m.put("extendedAttributes", getExtendedAttributes());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag()) {
                m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Put without a check, so the key maps to null when the value is unset.
        m.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasDescription()) {
                m.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCmdbSource()) {
                // Stored as a parsed Guid object; a string that does not parse is logged and the
                // key is left out.
                m.put("cmdbSource", getCmdbSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("createdBy", getCreatedBy());
        try {
            if (hasGuid()) {
                // Also a parsed Guid rather than the raw string, with the same handling of
                // unparsable values.
                m.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource()) {
                m.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState()) {
                m.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSourceToken()) {
                m.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp()) {
                m.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel()) {
                m.put("label", getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat()) {
                m.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Reads the boxed field directly, so the key is present with a null value when the time
        // was never set.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if (hasRelease()) {
                m.put("release", new Integer(getRelease()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMajorVersion()) {
                m.put("majorVersion", new Integer(getMajorVersion()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLevel()) {
                m.put("level", new Integer(getLevel()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBuildLevel()) {
                m.put("buildLevel", getBuildLevel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasVersionString()) {
                m.put("versionString", getVersionString());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasModifier()) {
                m.put("modifier", new Integer(getModifier()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

    /**
     * Generates the DisplayName from PLDFullName, falling back to naming rule 0
     * when PLDFullName is not set or empty.
     *
     * @throws AttributeNotSetException if the display name cannot be generated
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        // Separates a missing PLDFullName from one that is present; the check below treats missing
        // and empty the same way.
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;

        /**
         * Generate DisplayName string and return the string after purification
         */
        disabled = false;
        // Worked cases: PLDFullName Pool A gives Pool A. PLDFullName unset or empty, with hostID
        // h1 and PLD p2, gives h1:p2 from rule 0. Either result then passes through purifyString
        // with 192 before it is returned.
        if (hasPLDFullName()) {
            // Concatenating with an empty string leaves the value unchanged; it only makes str a
            // String built from the getter's result.
            str = "" + getPLDFullName();
        } else {
            attrNotSet = true;
        }
        // The null test on str cannot be reached after the concatenation, but the empty test
        // matters: an empty PLDFullName falls back to rule 0 just as a missing one does.
        if (attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute PLDFullName not set");
            // for 'LicensePool'
            {
                // Rule 0 returns an empty string when neither hostID nor PLD is set, and that
                // empty result is what raises the exception below.
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        } else {
            // name starts empty, so this amounts to using PLDFullName as it is.
            name += str;
        }

        /**
         * Return the purified string
         */
        return purifyString(name, 192);
    }

    /**
     * Builds hostID, then a colon followed by PLD, skipping each part that is missing or empty.
     * Examples: h1 and p2 give h1:p2; hostID missing and PLD p2 give :p2; h1 and PLD missing give
     * h1; both missing give an empty string.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule0() start");
            String name = "";
            String str = "";

            // logical enotation, disabled=true means that the equation below is already: true 
            boolean attrNotSet = false; 
            boolean disabled = false;
            boolean disabledExist = false;

            if (true && !disabledExist)   // check need run time disable
                disabled = false;
            // str keeps this value into the PLD part, but attrNotSet is reset before that part, so
            // each piece is judged on its own.
            if (hasHostID())
                str = ""+getHostID();
            else
                attrNotSet = true;

            if (disabled && !disabledExist  ) {
              log_.debug("attribute hostID is disabled and not set");
              }
            else if( (disabled && disabledExist ) || attrNotSet || str==null || str.equals("") ) { 
              log_.debug("attribute hostID not set or null value");  
              // A missing piece is logged at info level and otherwise tolerated; only a fully
              // empty result makes generateDisplayName throw.
              log_.info("unexpected error: cannot generate displayName");
              }
            else
                name += str ;

            // Reset here so a missing hostID does not also suppress PLD.
            disabled = false;
            attrNotSet = false;
            if (true && !disabledExist)   // check need run time disable
                disabled = false;
           if (hasPLD())
                str = ""+getPLD();
            else
                attrNotSet = true;

            if (disabled && !disabledExist  ) {
              log_.debug("attribute PLD is disabled and not set");
              }
           else if( (disabled && disabledExist ) || attrNotSet || str==null || str.equals("") ) { 
             log_.debug("attribute PLD not set or null value");  
             log_.info("unexpected error: cannot generate displayName");
              }
            else
                name += ":"+str ;

            // A result made of just a colon and PLD is possible here; generateDisplayName rejects
            // only null or empty names.
            return name;
        } // generateDisplayNameWithNamingRule0

    /**
     * Single-object entry point. It starts with an empty source-token map, so the tokens collected
     * during this call are discarded when it returns.
     */
    public static CitrixLicensePoolJdo persistJdo(CitrixLicensePool obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool, TopologyActionContext)");
        CitrixLicensePoolJdo returnValue = null;

        // All the work happens in the map overload; this wrapper only adds entry and exit debug
        // lines.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool, TopologyActionContext)");
        return returnValue;
    } // persistJDO


    /**
     * Computes guid candidates for obj, merges duplicate masters when both reconciliation flags
     * are on, and aliases guids when that is enabled. It then persists obj and everything it
     * references through the recursive overload. Only afterwards does updatePersistentStore write
     * the queued updates, followed by updateGuids when aliasing is on.
     */
    public static CitrixLicensePoolJdo persistJdo(CitrixLicensePool obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch map handed to computeGuidResults; this method does not read it again.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // One update map for the whole call. Every record created, found or changed during the
        // recursion is registered here, and findJdo searches it before the database, so an object
        // reached twice in one request resolves to the same JDO.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Any Throwable from guid computation, merging or aliasing is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try {
            // Compute guid
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // props is inherited configuration. Merging happens only when both reconciliation
            // enhancements and reconciliation merge are enabled.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Check to see if more than one chosen GUID maps to an existing master CI.
                List masterGuids = getGuidMasters (obj, guidMap);
                // With zero or one master there is nothing to merge, so this block is skipped.
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // getJdoByGuidInternal returns null for a guid with no row in this
                        // version. add with the loop index keeps each record at the same index as
                        // its guid, and the merge loop skips null entries.
                        masterJdos.add (i, getJdoByGuidInternal (aMasterGuid, ctx));
                    }

                    // Determine durable master CI
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When MergeUtility picks no durable master, the merge is skipped and the guid
                    // list stays as computed.
                    if (durableJdo != null) {
                    // Get the other GUIDs
                    masterJdos.remove (durableJdo);

                    GuidResult gResult = getGuidResult (guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Move the durable CI's guid to the front of the guid list
                    guids.remove (durableGuid);
                    // remove followed by add at index 0 moves the durable guid to the front. For
                    // example, [g2, g1] with g1 durable becomes [g1, g2]; a durable guid missing
                    // from the list is simply prepended.
                    guids.add (0, durableGuid);

                    // Merge the transient CIs into the durable CI
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Each remaining master is passed with the shared updateMap, so
                            // whatever the merge registers joins this request's pending updates
                            // and is written only by updatePersistentStore.
                            MergeUtility.mergeCIs (durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }

            }

            if (props.getTopomgrGuidAliasing()) {
                // Runs only when guid aliasing is configured. The same guidMap is handed to
                // updateGuids once the store has been updated.
                correlateGuids (guidMap, ctx.getVersion());
            }
            
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // The original Throwable is logged but not chained into the new exception, so only the
            // log holds its stack.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }


        // The recursive overload starts with an empty processed set, so updateJdoByObj applies
        // each object of the graph at most once in this call.
        CitrixLicensePoolJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), 
                                          updateMap, stknGuidMap);
        // Finally, update any BaseJdos in the persistent data store, if there are any.
       updatePersistentStore (updateMap, ctx, stknGuidMap);

        // Once the data store has been updated, update the guids of the
        // sources if they have changed.
        log_.debug ("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The persistence manager is cast to Kodo's type to get a JDBC connection. The
            // connection is taken only when aliasing is on and is closed in finally, with close
            // errors logged instead of thrown.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                // updateGuids runs after updatePersistentStore, so it works against records that
                // the store update has already written.
                updateGuids (guidMap, conn);
            } finally {
                try {conn.close();}catch(Exception ex) {log_.error("Unexpected error", ex);}     
            }
        }
        log_.debug ("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool, Map, TopologyActionContext)");

        return jdo;
    } // persistJDO

    /**
     * Resolves obj to one record and fills it. A new record is created when findJdo finds none; an
     * existing record of this class or a subclass is updated in place; a superclass record is
     * morphed into this class. Each branch records a guid in stknGuidMap, and findJdo then runs
     * again to pick the record that is returned.
     */
    public static CitrixLicensePoolJdo persistJdo(CitrixLicensePool obj, List guidMap, TopologyActionContext ctx, 
                                          Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

      // Stays null for a new record; for an existing one it carries the stored priority string
      // into updateJdoByObj.
      String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Looks in updateMap by top guid first, then in the database by master guid. It throws
        // MissingKeyException when guidMap gives obj no top guid.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // Get top Guid:
            Guid masterGuid = getTopGuid (guidMap, obj);
            // With no top guid, obj has no usable key, and the create path gives up instead of
            // inventing a guid.
            if (masterGuid == null) {
                log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }

            // The new record takes masterGuid as its identity, and that is the guid later findJdo
            // calls compare against.
            CitrixLicensePoolJdo jdo = new CitrixLicensePoolJdo(masterGuid, ctx);

            // Place jdo in stknGuidMap based on stkn.
            try {
                if (obj.hasSourceToken()) { // If there is no source token, collect the guid under the empty key
                    // A later object with the same token overwrites this entry, so the map keeps
                    // the last guid seen for each token.
                    stknGuidMap.put (obj.getSourceToken(), masterGuid);
                }
                else 
                {
                  // Objects without a token share the empty-string key, whose value is a Set of
                  // guids. For example, two tokenless pools with guids g1 and g2 leave that key
                  // mapped to {g1, g2}.
                  if(stknGuidMap.containsKey("")) { // if key exists (hashset shouldn't have null values)
                    Set s =(Set) stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("",s);
                  }
                  else { // otherwise make new entry in map
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("",s);
                  }
               }
            } catch (AttributeNotSetException ex) {
                // A failure reading the source token is logged; the record is still queued and
                // updated below.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // None found
            // Add jdo to update set
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            // The new record is registered before the recursion, so objects that lead back to it
            // during updateJdoByObj find it in updateMap instead of creating a second record.
            log_.debug ("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // Now recurse through hierarchy
            try {
              // attrPriosFromDb is still null here because a new record has no stored priorities.
              jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                                    stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                // Rethrown unchanged after logging, so callers of persistJdo see the guid conflict
                // itself.
                throw ex;
            } 
        } else {
            // A no-op update registers the existing record in updateMap, so later findJdo calls in
            // this request see it even if no attribute changes.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
         if(existingJdo != null && existingJdo.hasAttrPrios() ) {
             // Read before any update is queued, so prioritisation compares incoming sources with
             // what was stored.
             attrPriosFromDb = existingJdo.getAttrPrios();
              if(attrPriosFromDb != null)
                log_.debug("Prioritization: attrPriosFromDb is: "+ attrPriosFromDb);
            }
            // Place existing jdo in stknGuidMap based on stkn.
            try {
                if (obj.hasSourceToken()) { // If there is no source token, collect the guid under the empty key
                    // For an existing record, the record's own guid is filed rather than the
                    // computed top guid, so the token maps to the record actually found.
                    stknGuidMap.put (obj.getSourceToken(), existingJdo.getGuid());
                }
                else 
                {
                  if(stknGuidMap.containsKey("")) { // if key exists (hashset shouldn't have null values)
                    Set s =(Set) stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("",s);
                  }
                  else { // otherwise make new entry in map
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("",s);
                  }
               }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Found an already persisted object
            if (existingJdo.getDeleted()) {
                // A match on a record marked deleted revives it by queuing deleted=false.
                updateMap.add(existingJdo, new
                              JdoPrimitiveUpdate(existingJdo,
                                                 "deleted", new Boolean(false)));
            }
            // A lower number from the request replaces the stored one. For example, stored 5 and
            // request 3 queue priority 3, while request 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new
                              JdoPrimitiveUpdate(existingJdo,
                                                 "priority",
                                                 new
                                                 Integer(ctx.getRequestContext().getPriority()) ));
            }
                
            // Cast to this type if possible
            if (CitrixLicensePoolJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // The existing record is of this class or a subclass, so it is updated in place
                // with the priorities read above.
                try {
                  ((CitrixLicensePoolJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                                             updateMap , stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // Update runId for existing Jdo
              if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
              {  
                // Queued only when the run id differs, which avoids an extra update when the same
                // run touches the record again.
                updateMap.add(existingJdo, new
                                JdoPrimitiveUpdate(existingJdo,
                                                   "runId",
                                                   new Long(ctx.getRequestContext().getRunId()) ));
                }
            } else if (existingJdo.getClass().isAssignableFrom(CitrixLicensePoolJdo.class)) {
                // Check if we can morph one type into another. 
                log_.debug ("Need to morph - Object exists with super class " + 
                            existingJdo.getClass());
                CitrixLicensePoolJdo jdo; 
                try {
                    // The stored record's class is a superclass of this one. A new record of this
                    // class is built with the same guid and pk and receives the old values through
                    // copyJdo before morphJdo is given both records and the update map.
                    jdo = new CitrixLicensePoolJdo(existingJdo.getGuid(), ctx);
                    // Copying the pk keeps the key of the stored row instead of the one the
                    // constructor derived from the current version.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Copy from existingJdo to this jdo
                existingJdo.copyJdo(jdo, updateMap);    
                // morphJdo runs after copyJdo and before the incoming attributes are applied, so
                // the values from obj are queued on top of the copied ones.
                morphJdo(existingJdo, jdo, updateMap);
                try {
                  // The incoming attributes are applied to the new record, not the superclass
                  // record, with the stored priorities read earlier.
                  jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                                               updateMap , stknGuidMap,attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                
            } else { 
                try {
                    // A record of an unrelated class under the same guid is only logged here; the
                    // final lookup below then returns that record, its cast fails, and that path
                    // raises GuidExistsException.
                    log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), 
                                                     "CitrixLicensePoolJdo",
                                                     existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Return jdo
        CitrixLicensePoolJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The returned record is looked up again through findJdo, so every branch returns what
            // updateMap or the database now holds for obj's top guid.
            bjdo = findJdo (obj, guidMap, ctx, updateMap);
            objToReturn = (CitrixLicensePoolJdo) bjdo;
        } catch (ClassCastException ex3) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex3);
            try {
                Guid myGuid = bjdo.getGuid();
                // A record of another class under the guid surfaces as GuidExistsException naming
                // the existing record; the catch below logs it and rethrows it.
                throw new GuidExistsException (existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException ex2) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
            } catch (GuidExistsException ex2) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
                throw ex2;
            }
        }

        if (objToReturn == null || !(objToReturn instanceof CitrixLicensePoolJdo)) {
            BaseJdo jdo = findJdoTest(obj, ctx, updateMap);

           // A null result is only logged and still returned, so callers receive null when no
           // record of this class could be resolved.
           log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"CitrixLicensePoolJdo"}));
        }
        return objToReturn;
    }

    /**
     * Same as the map overload with the arguments reordered. The caller supplies stknGuidMap, so
     * the tokens collected here remain visible to it afterwards.
     */
    public static CitrixLicensePoolJdo persistJdo3(CitrixLicensePool obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool, TopologyActionContext, Map");
        CitrixLicensePoolJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap,ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool, TopologyActionContext, Map");
        return returnValue;
    } // persistJdo3


    /**
     * Looks up by the guid obj already carries, going through the alias table. Returns null when
     * obj has no guid, when reading it fails, or when the lookup finds nothing.
     */
    public static BaseJdo getJdoByGuid (CitrixLicensePool obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    } // getJdoByGuid


    /**
     * Finds the stored record for obj by computing guid candidates and querying the master guid
     * directly, without consulting updateMap. Returns null when guid computation fails, when there
     * is no master but a top guid exists, or when the query throws. It throws MissingKeyException
     * only when neither guid can be derived.
     */
    public static BaseJdo getJdo(CitrixLicensePool obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

        // 1.0 find guidmap
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Compute guid
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // 2.0 find master guids in guid map
        Guid masterGuid = getMasterGuid (guidMap, obj);
 
        // Without a master guid there is nothing to query. Having some top guid makes this an
        // ordinary not-found, while having none at all is a key error.
        if (masterGuid == null) {
            // No master guid exists - find any guid.. if this is null (throw exception)
            if (getTopGuid(guidMap, obj) == null) {
                // Unlike the other failures in this method, which return null, a missing key is
                // thrown to the caller.
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        try {
            // use masterGuid to retrieve
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    } // getJdo


    /**
     * Maps the guid to its master with GuidAliasing.findMaster over a JDBC connection, then
     * queries that master. No master returns null; any exception is logged and also yields null.
     * The connection is closed in finally, with close errors only logged.
     */
    public static BaseJdo getJdoByGuid (Guid guid, TopologyActionContext ctx) {

        Connection conn = null;
        try {
            conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

            // Does guid exist in alias table
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            // A guid absent from the alias table is reported as not found, without querying
            // records directly.
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo not found : " + guid);
                return null;
            } else {
                return getJdoByGuidInternal(master, ctx);
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        } finally {
            try {conn.close();}catch(Exception ex) {log_.error("Unexpected error", ex);}
        }
        return null;
    } // getJdoByGuid



    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // Only the guid is bound as a parameter; the version is concatenated into the filter
            // as a number, so the query matches exactly one version. For example, version 7 gives
            // guid_ == param1 && version_ == 7.
            String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            // The query targets this class's extent in the context's persistence manager; a null
            // result is logged at debug level and null is returned.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
                                            CitrixLicensePoolJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool found : " + guid);
                return result;
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo not found - " + filter);
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }
        return null;
    }



    /**
     * Checks pending records first: any record in updateMap whose guid equals the top guid is
     * returned, whatever its class. Only when none matches does it query the database by master
     * guid. A pending record whose guid cannot be read is logged and skipped.
     */
    public static BaseJdo findJdo(CitrixLicensePool obj, List guidMap, TopologyActionContext ctx, 
                            JdoUpdateMap updateMap) 
    throws MissingKeyException {

        Guid guid = getTopGuid (guidMap, obj);
        if (guid == null) {
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        } 
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Check updateMap
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;
        while(iter.hasNext()) {
          j = (BaseJdo) iter.next();
            try {
                // Matching by guid, not by class, is what lets persistJdo see a record of another
                // type registered under the same guid.
                if (j.getGuid().equals (guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Retrieve from database
        Guid masterGuid = getMasterGuid (guidMap, obj);

        // With no master guid there is nothing to query, and the null result sends persistJdo down
        // the create path.
        if (masterGuid == null) {
            // No master guid exists
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    } // findJdo
    

    /**
     * Key-based lookup. It delegates to findSpecificJdo and replaces that method's
     * MissingKeyException with one whose message names the model class.
     */
    public static BaseJdo findJdo(CitrixLicensePool obj,TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException {

       boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex) {
            // Only the fact of the failure is kept; the original exception is dropped once the
            // flag is set.
            missingKey = true;
        }
        
        if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool");
        }
        return null;
    } // findJdo

	
    /**
     * Matches by key attributes instead of guids. obj's purified PLD and hostID are compared with
     * every pending record of this class through sameJdo, and getJdo queries the database only if
     * none matches. The temporary key map is cleared in finally, whether a match returns or an
     * exception escapes.
     */
    public static BaseJdo findSpecificJdo(CitrixLicensePool obj,TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException {
			
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            // The keys are computed once and reused for every pending record in the loop below.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            // Check in update map
            Iterator iter = updatedJdos.iterator();
            BaseJdo j;
            while(iter.hasNext()) {
                j = (BaseJdo) iter.next();
                // Only records of this class or its subclasses are compared, and sameJdo reads
                // each key through findLatestValue with the same updateMap.
                if (j instanceof CitrixLicensePoolJdo) {
                    if (((CitrixLicensePoolJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            // Check in db
            BaseJdo jdo = getJdo (obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
        } finally {
            // Cleared in finally so the key map is emptied on every exit path, including an
            // exception from getJdo.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    } // findSpecificJdo

	
    /**
     * Diagnostic variant that persistJdo calls when its final lookup yields null. It applies
     * sameJdoTest, which logs each key that does not match.
     */
    public static BaseJdo findJdoTest(CitrixLicensePool obj,TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException {

        // Look for all fields that use specific matching:
        BaseJdo jdo = findSpecificJdoTest (obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    } // findJdoTest

    public static BaseJdo findSpecificJdoTest(CitrixLicensePool obj,TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException {

        // Scans the same pending set as findSpecificJdo, but with the lenient sameJdoTest.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;
        while(iter.hasNext()) {
            j = (BaseJdo) iter.next();
            // Tests against the model interface, then casts to this JDO class, so a pending record
            // that implements the interface without being this class would throw
            // ClassCastException.
            if (j instanceof com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool) {
                if (((com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }

        // Check in db

        BaseJdo jdo = getJdo (obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    } // findSpecificJdoTest

    /**
     * True only when PLD and hostID are both present in objKeys and each equals the record's
     * latest value under stringCompare. A key missing from objKeys makes the result false. For
     * example, {PLD: p1, hostID: h1} against a record holding p1 and h2 gives false. obj and ctx
     * are not read.
     */
    public boolean sameJdo(CitrixLicensePool obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        // 1.0 Compare fields
        boolean notSame = false;
        String objVal, jdoVal;

        if (notSame == false) {
            // Once notSame is true the later checks are skipped, so the first mismatching key
            // decides the result.
            if (objKeys.get("PLD") != null) {
                objVal = (String) objKeys.get("PLD");
                // The record's value goes through findLatestValue, so an update queued earlier in
                // this request can count instead of the value stored in the field.
                jdoVal = (String) findLatestValue(this,"PLD",jdoGetPLD_(this), updateMap);
                if (! stringCompare (objVal, jdoVal))
                    notSame = true;
            } else 
                notSame = true;
        } 

        if (notSame == false) {
            if (objKeys.get("hostID") != null) {
                objVal = (String) objKeys.get("hostID");
                jdoVal = (String) findLatestValue(this,"hostID",jdoGethostID_(this), updateMap);
                if (! stringCompare (objVal, jdoVal))
                    notSame = true;
            } else 
                notSame = true;
        } 



        // Return true only if all key fields match.
        if (notSame == false) {
            return true; 
        } else { 
            return false;
        }
    } // sameJdo

  /**
   * Lenient counterpart of sameJdo. A key that obj lacks is skipped rather than treated as a
   * mismatch, so an obj with neither PLD nor hostID matches any record. Each mismatch or
   * unreadable key is logged with a fresh Exception for its stack and makes the result false.
   */
  public boolean sameJdoTest(CitrixLicensePool obj, TopologyActionContext actionContext, JdoUpdateMap jdoUpdateMap)
    throws MissingKeyException
  {
    boolean result = false;
    if (!result)
    {
      try
      {
        // obj's value is purified with 192 exactly as getJdoKeys does, so this comparison mirrors
        // the key form used by sameJdo.
        if (obj.hasPLD()) {
          String stringVal = BaseJdo.purifyString(obj.getPLD(), 192);
          String jdoVal = (String)findLatestValue(this, "PLD", jdoGetPLD_(this), jdoUpdateMap);

          if (!BaseJdo.stringCompare(stringVal, jdoVal)) {
            result = true;
            // The new Exception is not thrown; it only gives the log entry a stack trace pointing
            // here.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool", jdoVal, stringVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool", "PLD" }), new Exception());
        // An attribute that reports present but then cannot be read counts as a mismatch.
        result = true;
      }
    }
    try {
      // Skipped once PLD has already decided a mismatch, so at most one mismatch is logged per
      // call, apart from a second log entry when a key cannot be read.
      if ((!result) && (obj.hasHostID())) {
        String stringVal = BaseJdo.purifyString(obj.getHostID(), 192);
        String jdoVal = (String)findLatestValue(this, "hostID", jdoGethostID_(this), jdoUpdateMap);

        if (!BaseJdo.stringCompare(stringVal, jdoVal)) {
          result = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool", jdoVal, stringVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool", "hostID" }), new Exception());
      result = true;
    }
    // result stores the mismatch state, so it is inverted to return a match.
    return !result;
  }

  /**
   * Collects obj's purified PLD and hostID under the names sameJdo expects. An absent attribute is
   * left out, which sameJdo then treats as a mismatch.
   */
  public static Map getJdoKeys(CitrixLicensePool obj, TopologyActionContext actionContext, JdoUpdateMap jdoUpdateMap)
  {
    Map result = new HashMap(13);
    try {
      // Read failures are logged with the attribute name and the key is omitted; no exception
      // leaves this method.
      if (obj.hasPLD())
        result.put("PLD", BaseJdo.purifyString(obj.getPLD(), 192));
    }
    catch (AttributeNotSetException e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool", "PLD" }), new Exception());
    }try {
      if (obj.hasHostID())
        result.put("hostID", BaseJdo.purifyString(obj.getHostID(), 192));
    }
    catch (AttributeNotSetException e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool", "hostID" }), new Exception());
    }
    return result;
  }

  /**
   * Compares raw PLD and hostID between two records with equals; both values must be non-null on
   * both sides and equal. The compare methods use it to pair list entries. For example, two
   * records with PLD p1 and no hostID are not similar.
   */
  public boolean similarJdo(CitrixLicensePoolJdo obj)
  {
    if (obj == null) {
      return false;
    }
    boolean notSame = false;

    if (!notSame) {
      // No purification or latest-value lookup happens here; only the fields as loaded are
      // compared.
      if ((jdoGetPLD_(this) != null) && (jdoGetPLD_(obj) != null)) {
        if (!jdoGetPLD_(this).equals(jdoGetPLD_(obj)))
          notSame = true;
      }
      else {
        notSame = true;
      }
    }
    if (!notSame) {
      if ((jdoGethostID_(this) != null) && (jdoGethostID_(obj) != null)) {
        if (!jdoGethostID_(this).equals(jdoGethostID_(obj)))
          notSame = true;
      }
      else {
        notSame = true;
      }
    }
    // notSame holds the mismatch state, so it is inverted to return similarity.
    return !notSame;
  }

	/**
	 * Sets the JdoObjects from this objects data.
	 * 
	 * The bidiFormat is taken from this object if set; otherwise it depends on
	 * the bidiFlag of <code>obj</code>:
	 * 1. bidiFlag 2: the bidiFormat of <code>obj</code> is used.
	 * 2. bidiFlag 1: the bidiFormat is detected automatically.
	 * 3. bidiFlag 3 or 4: no BiDi transformation is done.
	 * 4. no bidiFlag: the bidiFormat of the request context is used.
	 *  
	 * 
	 * @param obj The object to update <code>this</code> with.
   * @param guidMap A mapping between objects (corrGuids which are SystemIds) 
   *                and Guids 
	 * @param ctx - Contains parameter(s) that constrain the behaviour of this function.
	 * @param processedObjs Set of CimObjectIds that were already processed
	 * @param updateMap JdoUpdateMap to be updated
	 * @param stknGuidMap Map between SystemId and Guid for STKNs.
   * @param attrPriosFromDb The current attribute priorities from the database.
   * @throws MissingKeyException
   * @throws GuidExistsException
	 */
	public void updateJdoByObj (
		CitrixLicensePool obj,
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
		JdoUpdateMap updateMap,
		Map stknGuidMap,
		String attrPriosFromDb
	)
		throws MissingKeyException, GuidExistsException
		
	{
        //try to get the attribute prioritization parameter
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // The class name is appended to the list held by updateMap on every call, even for an
        // object that the guard below then skips. That list is what checkPrioritization and
        // buildAttrPrioString receive.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool");
        // The context's source guid is turned into a numeric data source id only when apc_ is
        // present.
        Guid mssGuid = ctx.getMssGuid();
        // Stays -99999 when no prioritisation component apc_ is configured, and that value is then
        // recorded in attrsThatWereSet for every attribute written.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // apc_ is inherited. When it is null, every present attribute is written and
        // attrsAndDataSourcesInDb stays an empty map.
        if (apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // parseDataSourceInfo receives the stored priority string, which is null for a new
            // record.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

		// Returning here stops cycles: an object already applied in this request, for example one
		// reached again through a shared role, is not applied a second time.
		if ( processedObjs.contains ( obj ) )
			return;
		try 
		{  
	        String bidiFormat = null;
            
            // Check for bidi format
            boolean endLookup         = false;
            // Transformation stays on unless obj's flag is 3 or 4, or the lookup falls back to the
            // context and the context has no format.
            boolean bidiTransform     = true;
            
            // A format already stored on this record wins over any format supplied by obj or the
            // request context.
            if( hasBidiFormat() )
                bidiFormat = getBidiFormat();
            
            // Check bidi flag
            if( obj.hasBidiFlag() )
            {
                int bidiFlag =  obj.getBidiFlag();
                // Example: the record has no format, and obj has flag 2 and format F. bidiFormat
                // becomes F, and the context is not consulted.
                if( bidiFlag == 2 )
                {
                    endLookup = true;
                    if( bidiFormat == null && obj.hasBidiFormat() )
                        bidiFormat = obj.getBidiFormat();                    
                }
                else if( bidiFlag == 1 )
                {
                    // Flag 1 also ends the lookup; automatic detection on obj runs only when the
                    // record has no format of its own.
                    endLookup = true;
                    if( bidiFormat == null )
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );  
                }
                else if( bidiFlag == 3 || bidiFlag == 4 ) // Option 3 & 4 don't do BiDi Transformation
                {
                    endLookup     = true;
                    bidiTransform = false;
                }
            }
            
            // Fall back to the bidi format of the request context
            if( !endLookup )
            {
                // Reached when obj has no flag or a value other than 1 to 4. No context format
                // turns transformation off; otherwise the context format is used unless the record
                // already has one.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if( ctxBidiFormat == null )
                    bidiTransform = false;
                else
                {
                    if( bidiFormat == null )
                        bidiFormat = ctxBidiFormat;
                }
            }

            //Store the bidi format in obj if there is any 
            if( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue( bidiFormat ) )
                obj.setBidiFormat( bidiFormat );
            else
                obj.setBidiFormat( null );


      // obj's format has just been overwritten with the chosen and verified format, or with null,
      // so the bidiFormat written near the end reflects that choice. The key attributes hostID and
      // PLD are applied first.
      try
      { 
        if ( obj.hasHostID() )
            { 
                // Each string attribute follows the same steps: purify with 192, BiDi-normalise if
                // transformation is on, ask apc_ whether this source may write the attribute, then
                // queue a JdoPrimitiveUpdate and record the source id. For example, a permitted
                // hostID from source 4 adds hostid mapped to 4.
                String strVal = purifyString ( obj.getHostID(),192);

                if ( bidiTransform ) 
                {
                    log_.debug("BiDi Transf of hostID");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"hostID",getClassName(),bidiFormat);
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    // The decision uses the incoming source, the stored sources per attribute and
                    // the class names collected so far. A false result skips both the update and
                    // its entry in attrsThatWereSet.
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "hostID");
                }
                if (shouldWrite)
                {
                    // The value is queued in updateMap instead of being set on the field here.
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "hostID", strVal));
                    String tmp = "hostID";
                    // Names are lower-cased for attrsThatWereSet, so hostID and hostid share one
                    // entry.
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    // The stored value is the incoming source id, so attrsThatWereSet shows which
                    // source wrote each attribute in this call.
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasPLD() )
            { 
                // PLD gets the same treatment as hostID before obj is marked processed, so both
                // key attributes are queued ahead of any recursion.
                String strVal = purifyString ( obj.getPLD(),192);

                if ( bidiTransform ) 
                {
                    log_.debug("BiDi Transf of PLD");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"PLD",getClassName(),bidiFormat);
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "PLD");
                }
                if (shouldWrite)
                {
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "PLD", strVal));
                    String tmp = "PLD";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasPLDFullName() )
            { 
                // PLDFullName is applied together with the key attributes, before obj is marked
                // processed.
                String strVal = purifyString ( obj.getPLDFullName(),192);

                if ( bidiTransform ) 
                {
                    log_.debug("BiDi Transf of PLDFullName");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"PLDFullName",getClassName(),bidiFormat);
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "PLDFullName");
                }
                if (shouldWrite)
                {
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "PLDFullName", strVal));
                    String tmp = "PLDFullName";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }

			// store the object into the set of already covered ones
			processedObjs.add ( obj );
      // obj was marked processed just before this block, after the key and name attributes. Any
      // recursion through the farm, licenses or roles below therefore sees it as done and returns
      // at the guard.
      try
      { 
        if ( obj.hasLicenseType() )
            { 
                // The remaining string attributes repeat the hostID steps with their own names.
                String strVal = purifyString ( obj.getLicenseType(),192);

                if ( bidiTransform ) 
                {
                    log_.debug("BiDi Transf of licenseType");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"licenseType",getClassName(),bidiFormat);
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "licenseType");
                }
                if (shouldWrite)
                {
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "licenseType", strVal));
                    String tmp = "licenseType";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        // Numeric attributes skip purification and BiDi normalisation; only the prioritisation
        // check applies.
        if ( obj.hasPooledAvailable() )
      {
                  //Attribute priotitization
                  boolean shouldWrite = true;
                  if (apc_ != null)
                  {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "pooledAvailable");
                  }
                  if (shouldWrite)
                  {
                      // The int from obj is boxed again for the update, so the queued value is
                      // never null.
                      updateMap.add (this,new JdoPrimitiveUpdate (this, "pooledAvailable", new Integer (obj.getPooledAvailable())));
                      String tmp = "pooledAvailable";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                  }
      }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasVendorString() )
            { 
                String strVal = purifyString ( obj.getVendorString(),192);

                if ( bidiTransform ) 
                {
                    log_.debug("BiDi Transf of vendorString");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"vendorString",getClassName(),bidiFormat);
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "vendorString");
                }
                if (shouldWrite)
                {
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "vendorString", strVal));
                    String tmp = "vendorString";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasUserBased() )
      {
                  //Attribute priotitization
                  boolean shouldWrite = true;
                  if (apc_ != null)
                  {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "userBased");
                  }
                  if (shouldWrite)
                  {
                      updateMap.add (this,new JdoPrimitiveUpdate (this, "userBased", new Integer (obj.getUserBased())));
                      String tmp = "userBased";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                  }
      }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasHostBased() )
      {
                  //Attribute priotitization
                  boolean shouldWrite = true;
                  if (apc_ != null)
                  {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "hostBased");
                  }
                  if (shouldWrite)
                  {
                      updateMap.add (this,new JdoPrimitiveUpdate (this, "hostBased", new Integer (obj.getHostBased())));
                      String tmp = "hostBased";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                  }
      }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasInUseCount() )
      {
                  //Attribute priotitization
                  boolean shouldWrite = true;
                  if (apc_ != null)
                  {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "inUseCount");
                  }
                  if (shouldWrite)
                  {
                      updateMap.add (this,new JdoPrimitiveUpdate (this, "inUseCount", new Integer (obj.getInUseCount())));
                      String tmp = "inUseCount";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                  }
      }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasOverdraft() )
      {
                  //Attribute priotitization
                  boolean shouldWrite = true;
                  if (apc_ != null)
                  {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "overdraft");
                  }
                  if (shouldWrite)
                  {
                      updateMap.add (this,new JdoPrimitiveUpdate (this, "overdraft", new Integer (obj.getOverdraft())));
                      String tmp = "overdraft";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                  }
      }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasDupGroup() )
      {
                  //Attribute priotitization
                  boolean shouldWrite = true;
                  if (apc_ != null)
                  {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "dupGroup");
                  }
                  if (shouldWrite)
                  {
                      updateMap.add (this,new JdoPrimitiveUpdate (this, "dupGroup", new Integer (obj.getDupGroup())));
                      String tmp = "dupGroup";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                  }
      }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        // The farm is persisted first through persistOther with the same guidMap, processed set,
        // updateMap and token map, and the resulting farm JDO is then linked.
        if ( obj.hasFarm() )
            { 
                BaseJdo bj = null;
                try
                {
                    // The result is cast to the farm JDO type; any other type throws
                    // ClassCastException, which the outer handler turns into MissingKeyException.
                    bj=(CitrixFarmJdo)persistOther(obj.getFarm(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    // A guid conflict in the farm's persistence aborts this whole update and
                    // reaches persistJdo's caller.
                    throw ex;
                } 
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "farm");
                }
                if (shouldWrite)
                {
                    // The link is queued with the Owns relation class, and the two boolean
                    // arguments are passed as written.
                    updateMap.add (this,new JdoObjectUpdate (this, "farm", bj,
                        false, Owns.class, true));
                    String tmp = "farm";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasLicenses() )
            {
                // Each non-null license is persisted recursively and collected. Null entries are
                // logged with a warning and dropped, so [l1, null, l2] yields an update with two
                // licenses.
                CitrixLicense[] array = obj.getLicenses();
                List newSet = new Vector();
                // A null array leaves newSet empty, and an empty array is still queued below.
                if (array != null)
                {
                    for(int i=0;i<array.length;i++)
                    {
                        if (array[i] == null)
                        {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.W.15",
                                new Object[]{"com.seldelor.platform.model.topology.app.citrix.CitrixLicense"} ));
                        }
                        else
                        {
                            try
                            {
                                // Each license is resolved through persistOther with the shared
                                // maps, so a license already handled in this request comes back as
                                // the same JDO.
                                BaseJdo bj=persistOther(array[i] , guidMap,ctx,
                                    processedObjs,updateMap, stknGuidMap);

                                // Any other result type throws ClassCastException here; the outer
                                // handler converts it to MissingKeyException.
                                CitrixLicenseJdo item =(CitrixLicenseJdo)bj;

                                newSet.add(item);                  
                            }
                            catch (GuidExistsException ex)
                            {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
                    }
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "licenses");
                }
                if (shouldWrite)
                {
                    // An empty result, for example when every entry was null, is still queued, as
                    // an empty array.
                    updateMap.add (this,
                        new JdoArrayUpdate (this, "licenses", newSet.toArray(
                            new CitrixLicense[0]), false,
                            Federates.class, false));
                    String tmp = "licenses";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }

            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasPlatforms() )
            { 
                String strVal = purifyString ( obj.getPlatforms(),192);

                if ( bidiTransform ) 
                {
                    log_.debug("BiDi Transf of platforms");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"platforms",getClassName(),bidiFormat);
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "platforms");
                }
                if (shouldWrite)
                {
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "platforms", strVal));
                    String tmp = "platforms";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasCount() )
      {
                  //Attribute priotitization
                  boolean shouldWrite = true;
                  if (apc_ != null)
                  {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "count");
                  }
                  if (shouldWrite)
                  {
                      updateMap.add (this,new JdoPrimitiveUpdate (this, "count", new Integer (obj.getCount())));
                      String tmp = "count";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                  }
      }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasFloatOk() )
      {
                  //Attribute priotitization
                  boolean shouldWrite = true;
                  if (apc_ != null)
                  {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "floatOk");
                  }
                  if (shouldWrite)
                  {
                      updateMap.add (this,new JdoPrimitiveUpdate (this, "floatOk", new Boolean (obj.getFloatOk())));
                      String tmp = "floatOk";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                  }
      }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasRoles() )
            {
                // Roles follow the license pattern: null entries are warned about and dropped, and
                // the rest are persisted recursively.
                Role[] array = obj.getRoles();
                List newSet = new Vector();
                if (array != null)
                {
                    for(int i=0;i<array.length;i++)
                    {
                        if (array[i] == null)
                        {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.W.15",
                                new Object[]{"com.seldelor.platform.model.topology.process.Role"} ));
                        }
                        else
                        {
                            try
                            {
                                BaseJdo bj=persistOther(array[i] , guidMap,ctx,
                                    processedObjs,updateMap, stknGuidMap);

                                // A non-role result throws ClassCastException, which the outer
                                // handler converts as for licenses.
                                RoleJdo item =(RoleJdo)bj;

                                newSet.add(item);                  
                            }
                            catch (GuidExistsException ex)
                            {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
                    }
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "roles");
                }
                if (shouldWrite)
                {
                    // Roles are queued with ControlsAccess where licenses use Federates. The
                    // trailing boolean also differs, true here and false for licenses, and is
                    // passed as written.
                    updateMap.add (this,
                        new JdoArrayUpdate (this, "roles", newSet.toArray(
                            new Role[0]), false,
                            ControlsAccess.class, true));
                    String tmp = "roles";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }

            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasManagedSystemName() )
            { 
                String strVal = purifyString ( obj.getManagedSystemName(),192);

                if ( bidiTransform ) 
                {
                    log_.debug("BiDi Transf of managedSystemName");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"managedSystemName",getClassName(),bidiFormat);
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "managedSystemName");
                }
                if (shouldWrite)
                {
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "managedSystemName", strVal));
                    String tmp = "managedSystemName";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        // objectType skips purification, BiDi normalisation and prioritisation, and is not
        // recorded in attrsThatWereSet.
        if ( obj.hasObjectType() )
            updateMap.add (this,new JdoPrimitiveUpdate (this, "objectType", obj.getObjectType()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasExtendedAttributes() )
            {
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "extendedAttributes");
                }
                // The one-byte placeholder is replaced before use whenever the write is allowed;
                // when it is not, nothing is queued.
                byte[] newByte = new byte[1];
                if (shouldWrite)
                {
                    // The clone keeps later changes to obj's array from reaching the queued value.
                    newByte = (byte[])obj.getExtendedAttributes().clone();
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "extendedAttributes", newByte));
                    String tmp = "extendedAttributes";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
             // stored values are already transformed, so mark them as not to be transformed again
             obj.setBidiFlag( 3 );
            

            // After 3 was forced onto obj just above, the flag written here is 3 rather than
            // whatever obj arrived with, subject only to prioritisation.
            try
            {
                if( obj.hasBidiFlag() )
                {
                    //Attribute priotitization
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "bidiFlag");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFlag",new Integer(obj.getBidiFlag())));
                        String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

      try
      { 
        if ( obj.hasDescription() )
            {
                // Descriptions go through purifyBlob, with no length argument, instead of
                // purifyString, then the same BiDi and prioritisation steps.
                String strVal = purifyBlob(obj.getDescription());

                if ( bidiTransform ) 
                {
                    log_.debug("BiDi Transf of description");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"description",getClassName(),bidiFormat);
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "description");
                }
                if (shouldWrite)
                {
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "description", strVal));
                    String tmp = "description";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasCmdbSource() )
            {
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "cmdbSource");
                }

                if (shouldWrite)
                {
                    // Queued as a guid update with the string form; it is neither purified nor
                    // BiDi-normalised.
                    updateMap.add (this,new JdoGuidUpdate (this,"cmdbSource",obj.getCmdbSource().toString(), null, false));
                    String tmp = "cmdbSource";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }

            } 
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasCDMSource() )
            { 
                String strVal = purifyString ( obj.getCDMSource(),192);

                if ( bidiTransform ) 
                {
                    log_.debug("BiDi Transf of CDMSource");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CDMSource",getClassName(),bidiFormat);
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "CDMSource");
                }
                if (shouldWrite)
                {
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "CDMSource", strVal));
                    String tmp = "CDMSource";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasAdminState() )
      {
                  //Attribute priotitization
                  boolean shouldWrite = true;
                  if (apc_ != null)
                  {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "adminState");
                  }
                  if (shouldWrite)
                  {
                      updateMap.add (this,new JdoPrimitiveUpdate (this, "adminState", new Integer (obj.getAdminState())));
                      String tmp = "adminState";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                  }
      }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        // The stored source token is purified and may be normalised, while stknGuidMap in
        // persistJdo is keyed by obj's raw token.
        if ( obj.hasSourceToken() )
            { 
                String strVal = purifyString ( obj.getSourceToken(),192);

                if ( bidiTransform ) 
                {
                    log_.debug("BiDi Transf of sourceToken");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sourceToken",getClassName(),bidiFormat);
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "sourceToken");
                }
                if (shouldWrite)
                {
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "sourceToken", strVal));
                    String tmp = "sourceToken";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasContextIp() )
            { 
                String strVal = purifyString ( obj.getContextIp(),192);

                if ( bidiTransform ) 
                {
                    log_.debug("BiDi Transf of contextIp");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"contextIp",getClassName(),bidiFormat);
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "contextIp");
                }
                if (shouldWrite)
                {
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "contextIp", strVal));
                    String tmp = "contextIp";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasLabel() )
            { 
                String strVal = purifyString ( obj.getLabel(),192);

                if ( bidiTransform ) 
                {
                    log_.debug("BiDi Transf of label");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"label",getClassName(),bidiFormat);
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "label");
                }
                if (shouldWrite)
                {
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "label", strVal));
                    String tmp = "label";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
    
              // Writes the format chosen at the top of this method, since obj's own format was
              // overwritten there. If the choice was null, hasBidiFormat on obj reports false and
              // nothing is queued.
              try
              { 
                if ( obj.hasBidiFormat() )
                  { 
                    String strVal = purifyString ( obj.getBidiFormat(),192);
        
                    if ( bidiTransform ) 
                    {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"bidiFormat",getClassName(),bidiFormat);
                    }
                    //Attribute priotitization
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                          classNames, "bidiFormat");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add (this,new JdoPrimitiveUpdate (this, "bidiFormat", strVal));
                        String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                  }
              }
              catch (AttributeNotSetException ex)
              {
                  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
              }

        try
        {
            // The context flag alone decides this update.
            boolean updateTimestamp = ctx.getUpdateTimestamp();
                  
            if(updateTimestamp == true)
            {
                 log_.info("Set lastModifiedTime to current time.");
                 long timeMillis = System.currentTimeMillis();
                 // lastModifiedTime is not subject to attribute prioritization
                 updateMap.add(this,new JdoPrimitiveUpdate(this,"lastModifiedTime", timeMillis));
                 Long tmpTime = new Long(timeMillis);
                 String tmp = tmpTime.toString();
                 // Unlike the other entries, the key is not lower-cased and the value is the time
                 // as a decimal string rather than a source id.
                 attrsThatWereSet.put("lastModifiedTime", tmp);
            }
        }
        catch (Exception ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasRelease() )
                  {
                      //Attribute priotitization
                      boolean shouldWrite = true;
                      if (apc_ != null)
                      {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                            classNames, "release");
                      }
                      if (shouldWrite)
                      {
                          updateMap.add (this,new JdoPrimitiveUpdate (this, "release", new Integer (obj.getRelease())));
                          String tmp = "release";
                          tmp = tmp.toLowerCase();
                          Integer tmpInt = new Integer(incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
          try
              { 
           
                if ( obj.hasMajorVersion() )
                  {
                      //Attribute priotitization
                      boolean shouldWrite = true;
                      if (apc_ != null)
                      {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                              classNames, "majorVersion");
                      }
                      if (shouldWrite)
                      {
                          updateMap.add (this,new JdoPrimitiveUpdate (this, "majorVersion", new Integer (obj.getMajorVersion())));
                          String tmp = "majorVersion";
                          tmp = tmp.toLowerCase();
                          Integer tmpInt = new Integer(incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex)
              {
                  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
              }
               try
               { 
           
                     if ( obj.hasLevel() )
                       {
                           //Attribute priotitization
                           boolean shouldWrite = true;
                           if (apc_ != null)
                           {
                               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                 classNames, "level");
                           }
                           if (shouldWrite)
                           {
                               updateMap.add (this,new JdoPrimitiveUpdate (this, "level", new Integer (obj.getLevel())));
                               String tmp = "level";
                               tmp = tmp.toLowerCase();
                               Integer tmpInt = new Integer(incomingDataSourceId);
                               attrsThatWereSet.put(tmp, tmpInt);
                           }
                     }
                   }
                   catch (AttributeNotSetException ex)
                   {
                       log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                   }
                  try
                  { 
                     if ( obj.hasBuildLevel() )
                         { 
                             String strVal = purifyString ( obj.getBuildLevel(),192);
        
                             if ( bidiTransform ) 
                             {
                                 log_.debug("BiDi Transf of buildLevel");
                                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"buildLevel",getClassName(),bidiFormat);
                             }
                             //Attribute priotitization
                             boolean shouldWrite = true;
                             if (apc_ != null)
                             {
                                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                   classNames, "buildLevel");
                             }
                             if (shouldWrite)
                             {
                                 updateMap.add (this,new JdoPrimitiveUpdate (this, "buildLevel", strVal));
                                 String tmp = "buildLevel";
                                 tmp = tmp.toLowerCase();
                                 Integer tmpInt = new Integer(incomingDataSourceId);
                                 attrsThatWereSet.put(tmp, tmpInt);
                             }
                         }
                     }
                     catch (AttributeNotSetException ex)
                     {
                         log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                     }
                    try
                    { 
              
                           if ( obj.hasVersionString() )
                               { 
                                   String strVal = purifyString ( obj.getVersionString(),192);
           
                                   if ( bidiTransform ) 
                                   {
                                       log_.debug("BiDi Transf of versionString");
                                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"versionString",getClassName(),bidiFormat);
                                   }
                                   //Attribute priotitization
                                   boolean shouldWrite = true;
                                   if (apc_ != null)
                                   {
                                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                         classNames, "versionString");
                                   }
                                   if (shouldWrite)
                                   {
                                       updateMap.add (this,new JdoPrimitiveUpdate (this, "versionString", strVal));
                                       String tmp = "versionString";
                                       tmp = tmp.toLowerCase();
                                       Integer tmpInt = new Integer(incomingDataSourceId);
                                       attrsThatWereSet.put(tmp, tmpInt);
                                   }
                               }
                           }
                           catch (AttributeNotSetException ex)
                           {
                               log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                           }
                         try
                         { 
                 
                              if ( obj.hasModifier() )
                                {
                                    //Attribute priotitization
                                    boolean shouldWrite = true;
                                    if (apc_ != null)
                                    {
                                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                            classNames, "modifier");
                                    }
                                    if (shouldWrite)
                                    {
                                        updateMap.add (this,new JdoPrimitiveUpdate (this, "modifier", new Integer (obj.getModifier())));
                                        String tmp = "modifier";
                                        tmp = tmp.toLowerCase();
                                        Integer tmpInt = new Integer(incomingDataSourceId);
                                        attrsThatWereSet.put(tmp, tmpInt);
                                    }
                              }
                          }
                          catch (AttributeNotSetException ex)
                          {
                              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                          }
                          
                          try
                          {
                              // recFeaturesEnabled and recAttrPrioEnabled are inherited flags.
                              // This step runs last so that the priority string apc_ builds covers
                              // every attribute recorded in attrsThatWereSet during this call.
                              if (recFeaturesEnabled && recAttrPrioEnabled)
                              {
                                  String attrPriosTmp = null;
                                  if (apc_ != null)
                                  {
                                      // Without apc_ no string is built and attrPrios keeps its
                                      // stored value.
                                      attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb,
                                              attrsThatWereSet, incomingDataSourceId);
                                  }
                                  
                                  if (attrPriosTmp != null)
                                  {
                                      // The new priority string is queued like any other
                                      // attribute.
                                      updateMap.add(this, new JdoPrimitiveUpdate(this,"attrPrios", attrPriosTmp));
                                  }
                              }
                          }
                          catch(Exception ex)
                          {
                              // A failure here is logged with the attrPrios suffix and does not
                              // abort the update.
                              String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                              errorMsg += " attrPrios";
                              log_.error (errorMsg, ex);
                          }
                          
		}
		catch ( Exception ex )
		{
			// Anything that escapes the per-attribute handlers, such as a ClassCastException from
			// persistOther, ends here and is logged.
			log_.error ( 
				TopomgrLocalizedMessages.getString ( 
					"Jdo.E.10"
				), ex );
			// The two checked exception types keep their identity when rethrown; everything else
			// becomes a MissingKeyException with the Jdo.E.3 message and no cause.
			if ( ex instanceof MissingKeyException )
				throw ( MissingKeyException ) ex;
			if ( ex instanceof GuidExistsException )
				throw ( GuidExistsException ) ex;
			throw new MissingKeyException ( 
				TopomgrLocalizedMessages.getString ( 
					"Jdo.E.3"
				)
			);
		}
	}

    /**
     * Copies every non-null attribute of this record onto copyToJdo through the jdoSet accessors,
     * so a managed target reports the changes to its StateManager. Null values are skipped, so the
     * target keeps its own. pk, version, runId, priority, deleted and attrPrios are not copied,
     * and updateMap is unused.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // If the class types of the two jdo's don't match, exit
        if (!(copyToJdo instanceof CitrixLicensePoolJdo))
        {
            // A target of another class is only logged; nothing is copied and no exception is
            // raised.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        CitrixLicensePoolJdo jdo = (CitrixLicensePoolJdo)copyToJdo;

        try
        {
            // Copy every attribute that is set on this instance
            if (jdoGethostID_(this) != null)
                jdoSethostID_(jdo, jdoGethostID_(this));
            // The key attributes come first, but the order has no effect because each assignment
            // is independent.
            if (jdoGetPLD_(this) != null)
                jdoSetPLD_(jdo, jdoGetPLD_(this));
            if (jdoGetlicenseType_(this) != null)
                jdoSetlicenseType_(jdo, jdoGetlicenseType_(this));
            if (jdoGetpooledAvailable_(this) != null)
                jdoSetpooledAvailable_(jdo, jdoGetpooledAvailable_(this));
            if (jdoGetvendorString_(this) != null)
                jdoSetvendorString_(jdo, jdoGetvendorString_(this));
            if (jdoGetuserBased_(this) != null)
                jdoSetuserBased_(jdo, jdoGetuserBased_(this));
            if (jdoGethostBased_(this) != null)
                jdoSethostBased_(jdo, jdoGethostBased_(this));
            if (jdoGetinUseCount_(this) != null)
                jdoSetinUseCount_(jdo, jdoGetinUseCount_(this));
            if (jdoGetoverdraft_(this) != null)
                jdoSetoverdraft_(jdo, jdoGetoverdraft_(this));
            if (jdoGetPLDFullName_(this) != null)
                jdoSetPLDFullName_(jdo, jdoGetPLDFullName_(this));
            if (jdoGetdupGroup_(this) != null)
                jdoSetdupGroup_(jdo, jdoGetdupGroup_(this));
            if (jdoGetfarm_(this) != null)
                jdoSetfarm_(jdo, jdoGetfarm_(this));
            // The list reference itself is handed over, so afterwards both records refer to the
            // same licenses list; roles are handled the same way.
            if (jdoGetlicenses_(this) != null)
                jdoSetlicenses_(jdo, jdoGetlicenses_(this));
            if (jdoGetplatforms_(this) != null)
                jdoSetplatforms_(jdo, jdoGetplatforms_(this));

            if (jdoGetcount_(this) != null)
                jdoSetcount_(jdo, jdoGetcount_(this));
            if (jdoGetfloatOk_(this) != null)
                jdoSetfloatOk_(jdo, jdoGetfloatOk_(this));
            if (jdoGetroles_(this) != null)
                jdoSetroles_(jdo, jdoGetroles_(this));

            if (jdoGetmanagedSystemName_(this) != null)
                jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));

            if (jdoGetobjectType_(this) != null)
                jdoSetobjectType_(jdo, jdoGetobjectType_(this));
            // A cached display name travels too, so the target does not regenerate it.
            if (jdoGetdisplayName_(this) != null)
                jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
            // The byte array is shared, not cloned.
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
            // In the morph path the target already holds this guid from its constructor, so the
            // copy changes nothing there.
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
            // The boxed time is copied as is; the target's constructor stamp is overwritten by the
            // source's value.
            if (jdoGetlastModifiedTime_(this) != null)
                jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));

            if (jdoGetrelease_(this) != null)
                jdoSetrelease_(jdo, jdoGetrelease_(this));
            if (jdoGetmajorVersion_(this) != null)
                jdoSetmajorVersion_(jdo, jdoGetmajorVersion_(this));
            if (jdoGetlevel_(this) != null)
                jdoSetlevel_(jdo, jdoGetlevel_(this));
            if (jdoGetbuildLevel_(this) != null)
                jdoSetbuildLevel_(jdo, jdoGetbuildLevel_(this));
            if (jdoGetversionString_(this) != null)
                jdoSetversionString_(jdo, jdoGetversionString_(this));
            if (jdoGetmodifier_(this) != null)
                jdoSetmodifier_(jdo, jdoGetmodifier_(this));

        } catch (Exception ex)
        {
            // An exception partway through is logged, leaving the target with only the attributes
            // copied before it.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }

    }

    public void removeJdoRefs(TopologyActionContext ctx)
    {
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
    }

    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring only clears the deleted flag.
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
        boolean includeDeep)
    {
        // Starts a new pair map for each top-level comparison, so repeated calls do not share
        // cycle state.
        return compareJdo(o, includeDynamic, includeDeep,
            new TwoDimensionalMap());
    }

  // Compares two license pool records field by field and collects the differences into a result.
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // The pair is registered before the fields are compared, so a cycle leading back to the same
    // pair gets an empty result instead of recursing without end.
    if (refMap.get(this, o) != null) {
      // Check to see if this comparison has been done before
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = new ObjectCompareResults(this, o);
    // The map stores the result object that is still being filled, keyed by both records.
    refMap.put(this, o, results);
    CitrixLicensePoolJdo obj = null;
    try {
      // A record of any other class returns the still-empty result, so two records of different
      // classes compare as having no differences.
      obj = (CitrixLicensePoolJdo)o;
    } catch (Exception ex) {
      // Probably a class cast exception
      return results;
    }
    // Each scalar field adds an entry only when exactly one side is null or the values differ by
    // equals; both null adds nothing. For example, licenseType L1 against null adds (L1, null).
    if (jdoGetlicenseType_(this) != null || jdoGetlicenseType_(obj) != null) {
      if (jdoGetlicenseType_(this) == null) {
        results.addNestedResults("licenseType", new PrimitiveCompareResults(null, jdoGetlicenseType_(obj)));
      } else if (jdoGetlicenseType_(obj) == null) {
        results.addNestedResults("licenseType", new PrimitiveCompareResults(jdoGetlicenseType_(this), null));
      } else if (!jdoGetlicenseType_(this).equals(jdoGetlicenseType_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = licenseType");
        results.addNestedResults("licenseType", new PrimitiveCompareResults(jdoGetlicenseType_(this), jdoGetlicenseType_(obj)));
      }
    }
    if (jdoGetpooledAvailable_(this) != null || jdoGetpooledAvailable_(obj) != null) {
      if (jdoGetpooledAvailable_(this) == null) {
        results.addNestedResults("pooledAvailable", new PrimitiveCompareResults(null, jdoGetpooledAvailable_(obj)));
      } else if (jdoGetpooledAvailable_(obj) == null) {
        results.addNestedResults("pooledAvailable", new PrimitiveCompareResults(jdoGetpooledAvailable_(this), null));
      } else if (!jdoGetpooledAvailable_(this).equals(jdoGetpooledAvailable_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = pooledAvailable");
        results.addNestedResults("pooledAvailable", new PrimitiveCompareResults(jdoGetpooledAvailable_(this), jdoGetpooledAvailable_(obj)));
      }
    }
    if (jdoGetvendorString_(this) != null || jdoGetvendorString_(obj) != null) {
      if (jdoGetvendorString_(this) == null) {
        results.addNestedResults("vendorString", new PrimitiveCompareResults(null, jdoGetvendorString_(obj)));
      } else if (jdoGetvendorString_(obj) == null) {
        results.addNestedResults("vendorString", new PrimitiveCompareResults(jdoGetvendorString_(this), null));
      } else if (!jdoGetvendorString_(this).equals(jdoGetvendorString_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = vendorString");
        results.addNestedResults("vendorString", new PrimitiveCompareResults(jdoGetvendorString_(this), jdoGetvendorString_(obj)));
      }
    }
    if (jdoGetuserBased_(this) != null || jdoGetuserBased_(obj) != null) {
      if (jdoGetuserBased_(this) == null) {
        results.addNestedResults("userBased", new PrimitiveCompareResults(null, jdoGetuserBased_(obj)));
      } else if (jdoGetuserBased_(obj) == null) {
        results.addNestedResults("userBased", new PrimitiveCompareResults(jdoGetuserBased_(this), null));
      } else if (!jdoGetuserBased_(this).equals(jdoGetuserBased_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = userBased");
        results.addNestedResults("userBased", new PrimitiveCompareResults(jdoGetuserBased_(this), jdoGetuserBased_(obj)));
      }
    }
    if (jdoGethostBased_(this) != null || jdoGethostBased_(obj) != null) {
      if (jdoGethostBased_(this) == null) {
        results.addNestedResults("hostBased", new PrimitiveCompareResults(null, jdoGethostBased_(obj)));
      } else if (jdoGethostBased_(obj) == null) {
        results.addNestedResults("hostBased", new PrimitiveCompareResults(jdoGethostBased_(this), null));
      } else if (!jdoGethostBased_(this).equals(jdoGethostBased_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = hostBased");
        results.addNestedResults("hostBased", new PrimitiveCompareResults(jdoGethostBased_(this), jdoGethostBased_(obj)));
      }
    }
    if (jdoGetinUseCount_(this) != null || jdoGetinUseCount_(obj) != null) {
      if (jdoGetinUseCount_(this) == null) {
        results.addNestedResults("inUseCount", new PrimitiveCompareResults(null, jdoGetinUseCount_(obj)));
      } else if (jdoGetinUseCount_(obj) == null) {
        results.addNestedResults("inUseCount", new PrimitiveCompareResults(jdoGetinUseCount_(this), null));
      } else if (!jdoGetinUseCount_(this).equals(jdoGetinUseCount_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = inUseCount");
        results.addNestedResults("inUseCount", new PrimitiveCompareResults(jdoGetinUseCount_(this), jdoGetinUseCount_(obj)));
      }
    }
    if (jdoGetoverdraft_(this) != null || jdoGetoverdraft_(obj) != null) {
      if (jdoGetoverdraft_(this) == null) {
        results.addNestedResults("overdraft", new PrimitiveCompareResults(null, jdoGetoverdraft_(obj)));
      } else if (jdoGetoverdraft_(obj) == null) {
        results.addNestedResults("overdraft", new PrimitiveCompareResults(jdoGetoverdraft_(this), null));
      } else if (!jdoGetoverdraft_(this).equals(jdoGetoverdraft_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = overdraft");
        results.addNestedResults("overdraft", new PrimitiveCompareResults(jdoGetoverdraft_(this), jdoGetoverdraft_(obj)));
      }
    }
    if (jdoGetPLDFullName_(this) != null || jdoGetPLDFullName_(obj) != null) {
      if (jdoGetPLDFullName_(this) == null) {
        results.addNestedResults("PLDFullName", new PrimitiveCompareResults(null, jdoGetPLDFullName_(obj)));
      } else if (jdoGetPLDFullName_(obj) == null) {
        results.addNestedResults("PLDFullName", new PrimitiveCompareResults(jdoGetPLDFullName_(this), null));
      } else if (!jdoGetPLDFullName_(this).equals(jdoGetPLDFullName_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = PLDFullName");
        results.addNestedResults("PLDFullName", new PrimitiveCompareResults(jdoGetPLDFullName_(this), jdoGetPLDFullName_(obj)));
      }
    }
    if (jdoGetdupGroup_(this) != null || jdoGetdupGroup_(obj) != null) {
      if (jdoGetdupGroup_(this) == null) {
        results.addNestedResults("dupGroup", new PrimitiveCompareResults(null, jdoGetdupGroup_(obj)));
      } else if (jdoGetdupGroup_(obj) == null) {
        results.addNestedResults("dupGroup", new PrimitiveCompareResults(jdoGetdupGroup_(this), null));
      } else if (!jdoGetdupGroup_(this).equals(jdoGetdupGroup_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = dupGroup");
        results.addNestedResults("dupGroup", new PrimitiveCompareResults(jdoGetdupGroup_(this), jdoGetdupGroup_(obj)));
      }
    }
    // The key fields PLD and hostID are compared like any other scalar here; pairing of list
    // entries depends on similarJdo, not on this method.
    if (jdoGetPLD_(this) != null || jdoGetPLD_(obj) != null) {
      if (jdoGetPLD_(this) == null) {
        results.addNestedResults("PLD", new PrimitiveCompareResults(null, jdoGetPLD_(obj)));
      } else if (jdoGetPLD_(obj) == null) {
        results.addNestedResults("PLD", new PrimitiveCompareResults(jdoGetPLD_(this), null));
      } else if (!jdoGetPLD_(this).equals(jdoGetPLD_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = PLD");
        results.addNestedResults("PLD", new PrimitiveCompareResults(jdoGetPLD_(this), jdoGetPLD_(obj)));
      }
    }
    if (jdoGethostID_(this) != null || jdoGethostID_(obj) != null) {
      if (jdoGethostID_(this) == null) {
        results.addNestedResults("hostID", new PrimitiveCompareResults(null, jdoGethostID_(obj)));
      } else if (jdoGethostID_(obj) == null) {
        results.addNestedResults("hostID", new PrimitiveCompareResults(jdoGethostID_(this), null));
      } else if (!jdoGethostID_(this).equals(jdoGethostID_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = hostID");
        results.addNestedResults("hostID", new PrimitiveCompareResults(jdoGethostID_(this), jdoGethostID_(obj)));
      }
    }
    // Collects per-license results; it is attached to the overall results only if it ends up
    // non-empty.
    ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
    Collection col1 = jdoGetlicenses_(this);
    Collection col2 = jdoGetlicenses_(obj);
    // Two passes. Each left license is paired with the first similar right one and compared
    // recursively, and unpaired left entries are added with addNestedResultsLeft. For example,
    // left [A, B] and right [A', C], with A similar to A', gives a compare of A with A', B as
    // left-only and C as right-only.
    if ((col1 != null && col1.size() != 0) || (col2 != null && col2.size() != 0)) {
      if (col1 != null) {
        Iterator iter1 = col1.iterator();
        while (iter1.hasNext()) {
          Object o1 = iter1.next();
          boolean match = false;
          if (col2 != null) {
            Iterator iter2 = col2.iterator();
            while (iter2.hasNext()) {
              Object o2 = iter2.next();
              // Entries are cast to the license JDO type; a list holding anything else would throw
              // ClassCastException here.
              CitrixLicenseJdo jdoO1 = (CitrixLicenseJdo)o1;
              CitrixLicenseJdo jdoO2 = (CitrixLicenseJdo)o2;
              // Only pairs with differences are added; identical pairs leave no trace.
              if (jdoO1.similarJdo(jdoO2)) {
                match = true;
                ObjectCompareResults r = jdoO1.compareJdo(jdoO2, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp1.addNestedResultsMatch(r);
                }
                // Stops at the first similar right entry, so one right entry can be paired with
                // several left entries.
                break;
              }
            }
          }
          if (!match) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = licenses, left missing");
            arrayCmp1.addNestedResultsLeft(new ObjectCompareResults((CitrixLicenseJdo)o1, null));
          }
        }
      }
      if (col2 != null) {
        Iterator iter2 = col2.iterator();
        while (iter2.hasNext()) {
          Object o2 = iter2.next();
          boolean match = false;
          if (col1 != null) {
            Iterator iter1 = col1.iterator();
            while (iter1.hasNext()) {
              Object o1 = iter1.next();
              CitrixLicenseJdo jdoO1 = (CitrixLicenseJdo)o1;
              CitrixLicenseJdo jdoO2 = (CitrixLicenseJdo)o2;
              // The second pass only looks for unpaired right entries; matched pairs were already
              // compared in the first pass.
              if (jdoO2.similarJdo(jdoO1)) {
                match = true;
                break;
              }
            }
          }
          if (!match) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = licenses, right missing");
            arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, (CitrixLicenseJdo)o2));
          }
        }
      }
    }
    // The licenses entry appears only if some pair differed or one side had an unpaired entry.
    if (!arrayCmp1.isEmpty()) {
      results.addNestedResults("licenses", arrayCmp1);
    }
    if (jdoGetplatforms_(this) != null || jdoGetplatforms_(obj) != null) {
      if (jdoGetplatforms_(this) == null) {
        results.addNestedResults("platforms", new PrimitiveCompareResults(null, jdoGetplatforms_(obj)));
      } else if (jdoGetplatforms_(obj) == null) {
        results.addNestedResults("platforms", new PrimitiveCompareResults(jdoGetplatforms_(this), null));
      } else if (!jdoGetplatforms_(this).equals(jdoGetplatforms_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = platforms");
        results.addNestedResults("platforms", new PrimitiveCompareResults(jdoGetplatforms_(this), jdoGetplatforms_(obj)));
      }
    }
    if (jdoGetcount_(this) != null || jdoGetcount_(obj) != null) {
      if (jdoGetcount_(this) == null) {
        results.addNestedResults("count", new PrimitiveCompareResults(null, jdoGetcount_(obj)));
      } else if (jdoGetcount_(obj) == null) {
        results.addNestedResults("count", new PrimitiveCompareResults(jdoGetcount_(this), null));
      } else if (!jdoGetcount_(this).equals(jdoGetcount_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = count");
        results.addNestedResults("count", new PrimitiveCompareResults(jdoGetcount_(this), jdoGetcount_(obj)));
      }
    }
    if (jdoGetfloatOk_(this) != null || jdoGetfloatOk_(obj) != null) {
      if (jdoGetfloatOk_(this) == null) {
        results.addNestedResults("floatOk", new PrimitiveCompareResults(null, jdoGetfloatOk_(obj)));
      } else if (jdoGetfloatOk_(obj) == null) {
        results.addNestedResults("floatOk", new PrimitiveCompareResults(jdoGetfloatOk_(this), null));
      } else if (!jdoGetfloatOk_(this).equals(jdoGetfloatOk_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = floatOk");
        results.addNestedResults("floatOk", new PrimitiveCompareResults(jdoGetfloatOk_(this), jdoGetfloatOk_(obj)));
      }
    }
    // Roles use the same two-pass pairing as licenses, with similarJdo and compareJdo taken from
    // the role JDO.
    ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
    Collection col3 = jdoGetroles_(this);
    Collection col4 = jdoGetroles_(obj);
    if ((col3 != null && col3.size() != 0) || (col4 != null && col4.size() != 0)) {
      if (col3 != null) {
        Iterator iter3 = col3.iterator();
        while (iter3.hasNext()) {
          Object o3 = iter3.next();
          boolean match = false;
          if (col4 != null) {
            Iterator iter4 = col4.iterator();
            while (iter4.hasNext()) {
              Object o4 = iter4.next();
              RoleJdo jdoO3 = (RoleJdo)o3;
              RoleJdo jdoO4 = (RoleJdo)o4;
              if (jdoO3.similarJdo(jdoO4)) {
                match = true;
                ObjectCompareResults r = jdoO3.compareJdo(jdoO4, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp2.addNestedResultsMatch(r);
                }
                break;
              }
            }
          }
          if (!match) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = roles, left missing");
            arrayCmp2.addNestedResultsLeft(new ObjectCompareResults((RoleJdo)o3, null));
          }
        }
      }
      if (col4 != null) {
        Iterator iter4 = col4.iterator();
        while (iter4.hasNext()) {
          Object o4 = iter4.next();
          boolean match = false;
          if (col3 != null) {
            Iterator iter3 = col3.iterator();
            while (iter3.hasNext()) {
              Object o3 = iter3.next();
              RoleJdo jdoO3 = (RoleJdo)o3;
              RoleJdo jdoO4 = (RoleJdo)o4;
              if (jdoO4.similarJdo(jdoO3)) {
                match = true;
                break;
              }
            }
          }
          if (!match) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = roles, right missing");
            arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, (RoleJdo)o4));
          }
        }
      }
    }
    if (!arrayCmp2.isEmpty()) {
      results.addNestedResults("roles", arrayCmp2);
    }
    // compareJdo has no entries for farm, extendedAttributes, displayName, objectType, CDMSource
    // or contextIp; compareJdoForMerge adds farm and extendedAttributes.
    if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null) {
      if (jdoGetmanagedSystemName_(this) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
      } else if (jdoGetmanagedSystemName_(obj) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
      } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = managedSystemName");
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
      }
    }
    if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
      if (jdoGetbidiFlag_(this) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
      } else if (jdoGetbidiFlag_(obj) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
      } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
      }
    }
    if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
      if (jdoGetlastModifiedBy_(this) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
      } else if (jdoGetlastModifiedBy_(obj) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
      } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
      }
    }
    if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
      if (jdoGetdescription_(this) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
      } else if (jdoGetdescription_(obj) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
      } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
      }
    }
    if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null) {
      if (jdoGetcmdbSource_(this) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
      } else if (jdoGetcmdbSource_(obj) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
      } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = cmdbSource");
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
      }
    }
    if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
      if (jdoGetcreatedBy_(this) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
      } else if (jdoGetcreatedBy_(obj) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
      } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
      }
    }
    // Guids are compared too, so two records with different guids always produce a guid entry.
    if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
      if (jdoGetguid_(this) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
      } else if (jdoGetguid_(obj) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
      } else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = guid");
        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
      }
    }
    if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
      if (jdoGetadminState_(this) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
      } else if (jdoGetadminState_(obj) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
      } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
      }
    }
    if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
      if (jdoGetsourceToken_(this) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
      } else if (jdoGetsourceToken_(obj) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
      } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
      }
    }
    if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
      if (jdoGetlabel_(this) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
      } else if (jdoGetlabel_(obj) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
      } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
      }
    }
    if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
      if (jdoGetbidiFormat_(this) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
      } else if (jdoGetbidiFormat_(obj) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
      } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
      }
    }
    // Differing timestamps alone are enough to make the result non-empty.
    if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
      if (jdoGetlastModifiedTime_(this) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
      } else if (jdoGetlastModifiedTime_(obj) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
      } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = lastModifiedTime");
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
      }
    }
    if (jdoGetrelease_(this) != null || jdoGetrelease_(obj) != null) {
      if (jdoGetrelease_(this) == null) {
        results.addNestedResults("release", new PrimitiveCompareResults(null, jdoGetrelease_(obj)));
      } else if (jdoGetrelease_(obj) == null) {
        results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), null));
      } else if (!jdoGetrelease_(this).equals(jdoGetrelease_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = release");
        results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), jdoGetrelease_(obj)));
      }
    }
    if (jdoGetmajorVersion_(this) != null || jdoGetmajorVersion_(obj) != null) {
      if (jdoGetmajorVersion_(this) == null) {
        results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, jdoGetmajorVersion_(obj)));
      } else if (jdoGetmajorVersion_(obj) == null) {
        results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), null));
      } else if (!jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = majorVersion");
        results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), jdoGetmajorVersion_(obj)));
      }
    }
    if (jdoGetlevel_(this) != null || jdoGetlevel_(obj) != null) {
      if (jdoGetlevel_(this) == null) {
        results.addNestedResults("level", new PrimitiveCompareResults(null, jdoGetlevel_(obj)));
      } else if (jdoGetlevel_(obj) == null) {
        results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this), null));
      } else if (!jdoGetlevel_(this).equals(jdoGetlevel_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = level");
        results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this), jdoGetlevel_(obj)));
      }
    }
    if (jdoGetbuildLevel_(this) != null || jdoGetbuildLevel_(obj) != null) {
      if (jdoGetbuildLevel_(this) == null) {
        results.addNestedResults("buildLevel", new PrimitiveCompareResults(null, jdoGetbuildLevel_(obj)));
      } else if (jdoGetbuildLevel_(obj) == null) {
        results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this), null));
      } else if (!jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = buildLevel");
        results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this), jdoGetbuildLevel_(obj)));
      }
    }
    if (jdoGetversionString_(this) != null || jdoGetversionString_(obj) != null) {
      if (jdoGetversionString_(this) == null) {
        results.addNestedResults("versionString", new PrimitiveCompareResults(null, jdoGetversionString_(obj)));
      } else if (jdoGetversionString_(obj) == null) {
        results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), null));
      } else if (!jdoGetversionString_(this).equals(jdoGetversionString_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = versionString");
        results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), jdoGetversionString_(obj)));
      }
    }
    if (jdoGetmodifier_(this) != null || jdoGetmodifier_(obj) != null) {
      if (jdoGetmodifier_(this) == null) {
        results.addNestedResults("modifier", new PrimitiveCompareResults(null, jdoGetmodifier_(obj)));
      } else if (jdoGetmodifier_(obj) == null) {
        results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), null));
      } else if (!jdoGetmodifier_(this).equals(jdoGetmodifier_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = modifier");
        results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), jdoGetmodifier_(obj)));
      }
    }
    // includeDynamic and includeDeep are only passed on to nested comparisons; they do not change
    // which fields are compared here.
    return results;
  }

  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // A new pair map per top-level call, as in compareJdo.
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

    // ===========================================================================
    // compareJdoForMerge
    // ===========================================================================

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(
        BaseJdo o,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // this pair was already compared: return an empty result to stop recursion
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
    ObjectCompareResults results = new ObjectCompareResults(this, o);
        com.seldelor.comparison.ObjectCompareResults r = null;
        // Registered before the fields are compared so that recursion back to this pair stops.
        refMap.put(this, o, results);

        CitrixLicensePoolJdo obj;
        try {
            // Any other class leaves the result empty, as in compareJdo.
            obj = (CitrixLicensePoolJdo)o; }
        catch (Exception ex) {
            return results; }

        // license_type
        if (jdoGetlicenseType_(this) != null || jdoGetlicenseType_(obj) != null) {
            if (jdoGetlicenseType_(this) == null) {
                results.addNestedResults(
                    "licenseType",
                    new PrimitiveCompareResults(null, jdoGetlicenseType_(obj))); }
            else {
                if (jdoGetlicenseType_(obj) == null) {
                    results.addNestedResults(
                        "licenseType",
                        new PrimitiveCompareResults(jdoGetlicenseType_(this), null)); }
                else {
                    if (!jdoGetlicenseType_(this).equals(jdoGetlicenseType_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = licenseType");
                        results.addNestedResults(
                            "licenseType",
                            new PrimitiveCompareResults(jdoGetlicenseType_(this), jdoGetlicenseType_(obj))); } } } }

        // pooled_available
        if (jdoGetpooledAvailable_(this) != null || jdoGetpooledAvailable_(obj) != null) {
            if (jdoGetpooledAvailable_(this) == null) {
                results.addNestedResults(
                    "pooledAvailable",
                    new PrimitiveCompareResults(null, jdoGetpooledAvailable_(obj))); }
            else {
                if (jdoGetpooledAvailable_(obj) == null) {
                    results.addNestedResults(
                        "pooledAvailable",
                        new PrimitiveCompareResults(jdoGetpooledAvailable_(this), null)); }
                else {
                    if (!jdoGetpooledAvailable_(this).equals(jdoGetpooledAvailable_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = pooledAvailable");
                        results.addNestedResults(
                            "pooledAvailable",
                            new PrimitiveCompareResults(jdoGetpooledAvailable_(this), jdoGetpooledAvailable_(obj))); } } } }

        // vendor_string
        if (jdoGetvendorString_(this) != null || jdoGetvendorString_(obj) != null) {
            if (jdoGetvendorString_(this) == null) {
                results.addNestedResults(
                    "vendorString",
                    new PrimitiveCompareResults(null, jdoGetvendorString_(obj))); }
            else {
                if (jdoGetvendorString_(obj) == null) {
                    results.addNestedResults(
                        "vendorString",
                        new PrimitiveCompareResults(jdoGetvendorString_(this), null)); }
                else {
                    if (!jdoGetvendorString_(this).equals(jdoGetvendorString_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = vendorString");
                        results.addNestedResults(
                            "vendorString",
                            new PrimitiveCompareResults(jdoGetvendorString_(this), jdoGetvendorString_(obj))); } } } }

        // user_based
        if (jdoGetuserBased_(this) != null || jdoGetuserBased_(obj) != null) {
            if (jdoGetuserBased_(this) == null) {
                results.addNestedResults(
                    "userBased",
                    new PrimitiveCompareResults(null, jdoGetuserBased_(obj))); }
            else {
                if (jdoGetuserBased_(obj) == null) {
                    results.addNestedResults(
                        "userBased",
                        new PrimitiveCompareResults(jdoGetuserBased_(this), null)); }
                else {
                    if (!jdoGetuserBased_(this).equals(jdoGetuserBased_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = userBased");
                        results.addNestedResults(
                            "userBased",
                            new PrimitiveCompareResults(jdoGetuserBased_(this), jdoGetuserBased_(obj))); } } } }

        // host_based
        if (jdoGethostBased_(this) != null || jdoGethostBased_(obj) != null) {
            if (jdoGethostBased_(this) == null) {
                results.addNestedResults(
                    "hostBased",
                    new PrimitiveCompareResults(null, jdoGethostBased_(obj))); }
            else {
                if (jdoGethostBased_(obj) == null) {
                    results.addNestedResults(
                        "hostBased",
                        new PrimitiveCompareResults(jdoGethostBased_(this), null)); }
                else {
                    if (!jdoGethostBased_(this).equals(jdoGethostBased_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = hostBased");
                        results.addNestedResults(
                            "hostBased",
                            new PrimitiveCompareResults(jdoGethostBased_(this), jdoGethostBased_(obj))); } } } }

        // in_use_count
        if (jdoGetinUseCount_(this) != null || jdoGetinUseCount_(obj) != null) {
            if (jdoGetinUseCount_(this) == null) {
                results.addNestedResults(
                    "inUseCount",
                    new PrimitiveCompareResults(null, jdoGetinUseCount_(obj))); }
            else {
                if (jdoGetinUseCount_(obj) == null) {
                    results.addNestedResults(
                        "inUseCount",
                        new PrimitiveCompareResults(jdoGetinUseCount_(this), null)); }
                else {
                    if (!jdoGetinUseCount_(this).equals(jdoGetinUseCount_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = inUseCount");
                        results.addNestedResults(
                            "inUseCount",
                            new PrimitiveCompareResults(jdoGetinUseCount_(this), jdoGetinUseCount_(obj))); } } } }

        // overdraft
        if (jdoGetoverdraft_(this) != null || jdoGetoverdraft_(obj) != null) {
            if (jdoGetoverdraft_(this) == null) {
                results.addNestedResults(
                    "overdraft",
                    new PrimitiveCompareResults(null, jdoGetoverdraft_(obj))); }
            else {
                if (jdoGetoverdraft_(obj) == null) {
                    results.addNestedResults(
                        "overdraft",
                        new PrimitiveCompareResults(jdoGetoverdraft_(this), null)); }
                else {
                    if (!jdoGetoverdraft_(this).equals(jdoGetoverdraft_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = overdraft");
                        results.addNestedResults(
                            "overdraft",
                            new PrimitiveCompareResults(jdoGetoverdraft_(this), jdoGetoverdraft_(obj))); } } } }

        // PLDFullName
        if (jdoGetPLDFullName_(this) != null || jdoGetPLDFullName_(obj) != null) {
            if (jdoGetPLDFullName_(this) == null) {
                results.addNestedResults(
                    "PLDFullName",
                    new PrimitiveCompareResults(null, jdoGetPLDFullName_(obj))); }
            else {
                if (jdoGetPLDFullName_(obj) == null) {
                    results.addNestedResults(
                        "PLDFullName",
                        new PrimitiveCompareResults(jdoGetPLDFullName_(this), null)); }
                else {
                    if (!jdoGetPLDFullName_(this).equals(jdoGetPLDFullName_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = PLDFullName");
                        results.addNestedResults(
                            "PLDFullName",
                            new PrimitiveCompareResults(jdoGetPLDFullName_(this), jdoGetPLDFullName_(obj))); } } } }

        // dup_group
        if (jdoGetdupGroup_(this) != null || jdoGetdupGroup_(obj) != null) {
            if (jdoGetdupGroup_(this) == null) {
                results.addNestedResults(
                    "dupGroup",
                    new PrimitiveCompareResults(null, jdoGetdupGroup_(obj))); }
            else {
                if (jdoGetdupGroup_(obj) == null) {
                    results.addNestedResults(
                        "dupGroup",
                        new PrimitiveCompareResults(jdoGetdupGroup_(this), null)); }
                else {
                    if (!jdoGetdupGroup_(this).equals(jdoGetdupGroup_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = dupGroup");
                        results.addNestedResults(
                            "dupGroup",
                            new PrimitiveCompareResults(jdoGetdupGroup_(this), jdoGetdupGroup_(obj))); } } } }

        // farm
        if (jdoGetfarm_(this) == null && jdoGetfarm_(obj) != null) {
            // The farm is compared as an object. A one-sided farm is reported whole; when both
            // exist they are compared recursively with the same refMap, and an entry is added only
            // if that comparison is not empty.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = farm");
            results.addNestedResults("farm", new ObjectCompareResults(null, jdoGetfarm_(obj))); }
        else {
            if (jdoGetfarm_(this) != null && jdoGetfarm_(obj) == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = farm");
                results.addNestedResults("farm", new ObjectCompareResults(jdoGetfarm_(this), null)); }
            else {
                // Reached only when both farms are null or both are non-null, so the recursive
                // call runs only when both exist.
                if (jdoGetfarm_(this) != null || jdoGetfarm_(obj) != null) {
                    // The shared refMap lets a farm that leads back to this pool return an empty
                    // result instead of looping.
                    r = jdoGetfarm_(this).compareJdoForMerge(jdoGetfarm_(obj), includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                        results.addNestedResults("farm", r); } } } }

        // PLD
        if (jdoGetPLD_(this) != null || jdoGetPLD_(obj) != null) {
            if (jdoGetPLD_(this) == null) {
                results.addNestedResults(
                    "PLD",
                    new PrimitiveCompareResults(null, jdoGetPLD_(obj))); }
            else {
                if (jdoGetPLD_(obj) == null) {
                    results.addNestedResults(
                        "PLD",
                        new PrimitiveCompareResults(jdoGetPLD_(this), null)); }
                else {
                    if (!jdoGetPLD_(this).equals(jdoGetPLD_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = PLD");
                        results.addNestedResults(
                            "PLD",
                            new PrimitiveCompareResults(jdoGetPLD_(this), jdoGetPLD_(obj))); } } } }

        // host_id
        if (jdoGethostID_(this) != null || jdoGethostID_(obj) != null) {
            if (jdoGethostID_(this) == null) {
                results.addNestedResults(
                    "hostID",
                    new PrimitiveCompareResults(null, jdoGethostID_(obj))); }
            else {
                if (jdoGethostID_(obj) == null) {
                    results.addNestedResults(
                        "hostID",
                        new PrimitiveCompareResults(jdoGethostID_(this), null)); }
                else {
                    if (!jdoGethostID_(this).equals(jdoGethostID_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = hostID");
                        results.addNestedResults(
                            "hostID",
                            new PrimitiveCompareResults(jdoGethostID_(this), jdoGethostID_(obj))); } } } }

        // licenses
        {
        // Licenses use the two-pass pairing from compareJdo, but the matched pairs are compared
        // with compareJdoForMerge.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        boolean matchFound;
        Collection arrayA = jdoGetlicenses_(this);
        Collection arrayB =  jdoGetlicenses_(obj);
        // Two empty lists, or two nulls, add nothing.
        if ((arrayA != null && arrayA.size() != 0) || (arrayB != null && arrayB.size() != 0)) {
            if (arrayA != null) {
                for (Iterator iteratorA = arrayA.iterator(); iteratorA.hasNext(); ) {
                    CitrixLicenseJdo jdoLeft = (CitrixLicenseJdo) iteratorA.next();
                    matchFound = false;
                    if (arrayB != null) {
                        for (Iterator iteratorB = arrayB.iterator(); iteratorB.hasNext(); ) {
                            CitrixLicenseJdo jdoRight = (CitrixLicenseJdo) iteratorB.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                // The nested merge comparison shares refMap, so pairs reached
                                // again through other paths are not compared twice.
                                r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r); }
                                matchFound = true;
                                break; } } }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = licenses, left missing");
                        // Left-only entries are reported whole, wrapped with a null right side.
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null)); } } }
            if (arrayB != null) {
                for (Iterator iteratorB = arrayB.iterator(); iteratorB.hasNext(); ) {
                    CitrixLicenseJdo jdoRight = (CitrixLicenseJdo) iteratorB.next();
                    matchFound = false;
                    if (arrayA != null) {
                        for (Iterator iteratorA = arrayA.iterator(); iteratorA.hasNext(); ) {
                            CitrixLicenseJdo jdoLeft = (CitrixLicenseJdo) iteratorA.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break; } } }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = licenses, right missing");
                        // Right-only entries are reported whole, wrapped with a null left side.
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight)); } } }
        }
        if (!arrayCmp.isEmpty()) {
                results.addNestedResults("licenses", arrayCmp); } }

        // platforms
        if (jdoGetplatforms_(this) != null || jdoGetplatforms_(obj) != null) {
            if (jdoGetplatforms_(this) == null) {
                results.addNestedResults(
                    "platforms",
                    new PrimitiveCompareResults(null, jdoGetplatforms_(obj))); }
            else {
                if (jdoGetplatforms_(obj) == null) {
                    results.addNestedResults(
                        "platforms",
                        new PrimitiveCompareResults(jdoGetplatforms_(this), null)); }
                else {
                    if (!jdoGetplatforms_(this).equals(jdoGetplatforms_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = platforms");
                        results.addNestedResults(
                            "platforms",
                            new PrimitiveCompareResults(jdoGetplatforms_(this), jdoGetplatforms_(obj))); } } } }

        // count
        if (jdoGetcount_(this) != null || jdoGetcount_(obj) != null) {
            if (jdoGetcount_(this) == null) {
                results.addNestedResults(
                    "count",
                    new PrimitiveCompareResults(null, jdoGetcount_(obj))); }
            else {
                if (jdoGetcount_(obj) == null) {
                    results.addNestedResults(
                        "count",
                        new PrimitiveCompareResults(jdoGetcount_(this), null)); }
                else {
                    if (!jdoGetcount_(this).equals(jdoGetcount_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = count");
                        results.addNestedResults(
                            "count",
                            new PrimitiveCompareResults(jdoGetcount_(this), jdoGetcount_(obj))); } } } }

        // float_ok
        if (jdoGetfloatOk_(this) != null || jdoGetfloatOk_(obj) != null) {
            if (jdoGetfloatOk_(this) == null) {
                results.addNestedResults(
                    "floatOk",
                    new PrimitiveCompareResults(null, jdoGetfloatOk_(obj))); }
            else {
                if (jdoGetfloatOk_(obj) == null) {
                    results.addNestedResults(
                        "floatOk",
                        new PrimitiveCompareResults(jdoGetfloatOk_(this), null)); }
                else {
                    if (!jdoGetfloatOk_(this).equals(jdoGetfloatOk_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = floatOk");
                        results.addNestedResults(
                            "floatOk",
                            new PrimitiveCompareResults(jdoGetfloatOk_(this), jdoGetfloatOk_(obj))); } } } }

        // roles
        {
        // Roles in the merge comparison follow the same pairing, with the role JDO's own
        // compareJdoForMerge for matched pairs.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        boolean matchFound;
        Collection arrayA = jdoGetroles_(this);
        Collection arrayB =  jdoGetroles_(obj);
        if ((arrayA != null && arrayA.size() != 0) || (arrayB != null && arrayB.size() != 0)) {
            if (arrayA != null) {
                for (Iterator iteratorA = arrayA.iterator(); iteratorA.hasNext(); ) {
                    RoleJdo jdoLeft = (RoleJdo) iteratorA.next();
                    matchFound = false;
                    if (arrayB != null) {
                        for (Iterator iteratorB = arrayB.iterator(); iteratorB.hasNext(); ) {
                            RoleJdo jdoRight = (RoleJdo) iteratorB.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r); }
                                matchFound = true;
                                break; } } }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = roles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null)); } } }
            if (arrayB != null) {
                for (Iterator iteratorB = arrayB.iterator(); iteratorB.hasNext(); ) {
                    RoleJdo jdoRight = (RoleJdo) iteratorB.next();
                    matchFound = false;
                    if (arrayA != null) {
                        for (Iterator iteratorA = arrayA.iterator(); iteratorA.hasNext(); ) {
                            RoleJdo jdoLeft = (RoleJdo) iteratorA.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break; } } }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = roles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight)); } } }
        }
        if (!arrayCmp.isEmpty()) {
                results.addNestedResults("roles", arrayCmp); } }

        // managed_system_name
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null) {
            if (jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults(
                    "managedSystemName",
                    new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj))); }
            else {
                if (jdoGetmanagedSystemName_(obj) == null) {
                    results.addNestedResults(
                        "managedSystemName",
                        new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null)); }
                else {
                    if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = managedSystemName");
                        results.addNestedResults(
                            "managedSystemName",
                            new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj))); } } } }

        // extended_attributes
        if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(obj) != null) {
            if (jdoGetextendedAttributes_(this) == null) {
                results.addNestedResults(
                    "extendedAttributes",
                    new PrimitiveCompareResults(null, jdoGetextendedAttributes_(obj))); }
            else {
                if (jdoGetextendedAttributes_(obj) == null) {
                    results.addNestedResults(
                        "extendedAttributes",
                        new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null)); }
                else {
                    // Arrays.equals compares contents; equals on byte arrays would compare
                    // identity, so two copies of the same bytes would differ.
                    if (!java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = extendedAttributes");
                        results.addNestedResults(
                            "extendedAttributes",
                            new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj))); } } } }

        // bidi_flag
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults(
                    "bidiFlag",
                    new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj))); }
            else {
                if (jdoGetbidiFlag_(obj) == null) {
                    results.addNestedResults(
                        "bidiFlag",
                        new PrimitiveCompareResults(jdoGetbidiFlag_(this), null)); }
                else {
                    if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = bidiFlag");
                        results.addNestedResults(
                            "bidiFlag",
                            new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj))); } } } }

        // last_modified_by
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults(
                    "lastModifiedBy",
                    new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj))); }
            else {
                if (jdoGetlastModifiedBy_(obj) == null) {
                    results.addNestedResults(
                        "lastModifiedBy",
                        new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null)); }
                else {
                    if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = lastModifiedBy");
                        results.addNestedResults(
                            "lastModifiedBy",
                            new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj))); } } } }

        // description
        if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults(
                    "description",
                    new PrimitiveCompareResults(null, jdoGetdescription_(obj))); }
            else {
                if (jdoGetdescription_(obj) == null) {
                    results.addNestedResults(
                        "description",
                        new PrimitiveCompareResults(jdoGetdescription_(this), null)); }
                else {
                    if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = description");
                        results.addNestedResults(
                            "description",
                            new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj))); } } } }

        // cmdb_source
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null) {
            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults(
                    "cmdbSource",
                    new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj))); }
            else {
                if (jdoGetcmdbSource_(obj) == null) {
                    results.addNestedResults(
                        "cmdbSource",
                        new PrimitiveCompareResults(jdoGetcmdbSource_(this), null)); }
                else {
                    if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = cmdbSource");
                        results.addNestedResults(
                            "cmdbSource",
                            new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj))); } } } }

        // created_by
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults(
                    "createdBy",
                    new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj))); }
            else {
                if (jdoGetcreatedBy_(obj) == null) {
                    results.addNestedResults(
                        "createdBy",
                        new PrimitiveCompareResults(jdoGetcreatedBy_(this), null)); }
                else {
                    if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = createdBy");
                        results.addNestedResults(
                            "createdBy",
                            new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj))); } } } }

        // guid
        if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
            if (jdoGetguid_(this) == null) {
                results.addNestedResults(
                    "guid",
                    new PrimitiveCompareResults(null, jdoGetguid_(obj))); }
            else {
                if (jdoGetguid_(obj) == null) {
                    results.addNestedResults(
                        "guid",
                        new PrimitiveCompareResults(jdoGetguid_(this), null)); }
                else {
                    if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = guid");
                        results.addNestedResults(
                            "guid",
                            new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj))); } } } }

        // admin_state
        if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults(
                    "adminState",
                    new PrimitiveCompareResults(null, jdoGetadminState_(obj))); }
            else {
                if (jdoGetadminState_(obj) == null) {
                    results.addNestedResults(
                        "adminState",
                        new PrimitiveCompareResults(jdoGetadminState_(this), null)); }
                else {
                    if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = adminState");
                        results.addNestedResults(
                            "adminState",
                            new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj))); } } } }

        // source_token
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults(
                    "sourceToken",
                    new PrimitiveCompareResults(null, jdoGetsourceToken_(obj))); }
            else {
                if (jdoGetsourceToken_(obj) == null) {
                    results.addNestedResults(
                        "sourceToken",
                        new PrimitiveCompareResults(jdoGetsourceToken_(this), null)); }
                else {
                    if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = sourceToken");
                        results.addNestedResults(
                            "sourceToken",
                            new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj))); } } } }

        // label
        if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults(
                    "label",
                    new PrimitiveCompareResults(null, jdoGetlabel_(obj))); }
            else {
                if (jdoGetlabel_(obj) == null) {
                    results.addNestedResults(
                        "label",
                        new PrimitiveCompareResults(jdoGetlabel_(this), null)); }
                else {
                    if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = label");
                        results.addNestedResults(
                            "label",
                            new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj))); } } } }

        // bidi_format
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults(
                    "bidiFormat",
                    new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj))); }
            else {
                if (jdoGetbidiFormat_(obj) == null) {
                    results.addNestedResults(
                        "bidiFormat",
                        new PrimitiveCompareResults(jdoGetbidiFormat_(this), null)); }
                else {
                    if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = bidiFormat");
                        results.addNestedResults(
                            "bidiFormat",
                            new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj))); } } } }

        // last_modified_time
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults(
                    "lastModifiedTime",
                    new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj))); }
            else {
                if (jdoGetlastModifiedTime_(obj) == null) {
                    results.addNestedResults(
                        "lastModifiedTime",
                        new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null)); }
                else {
                    if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = lastModifiedTime");
                        results.addNestedResults(
                            "lastModifiedTime",
                            new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj))); } } } }

        // release
        if (jdoGetrelease_(this) != null || jdoGetrelease_(obj) != null) {
            if (jdoGetrelease_(this) == null) {
                results.addNestedResults(
                    "release",
                    new PrimitiveCompareResults(null, jdoGetrelease_(obj))); }
            else {
                if (jdoGetrelease_(obj) == null) {
                    results.addNestedResults(
                        "release",
                        new PrimitiveCompareResults(jdoGetrelease_(this), null)); }
                else {
                    if (!jdoGetrelease_(this).equals(jdoGetrelease_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = release");
                        results.addNestedResults(
                            "release",
                            new PrimitiveCompareResults(jdoGetrelease_(this), jdoGetrelease_(obj))); } } } }

        // major_version
        if (jdoGetmajorVersion_(this) != null || jdoGetmajorVersion_(obj) != null) {
            if (jdoGetmajorVersion_(this) == null) {
                results.addNestedResults(
                    "majorVersion",
                    new PrimitiveCompareResults(null, jdoGetmajorVersion_(obj))); }
            else {
                if (jdoGetmajorVersion_(obj) == null) {
                    results.addNestedResults(
                        "majorVersion",
                        new PrimitiveCompareResults(jdoGetmajorVersion_(this), null)); }
                else {
                    if (!jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = majorVersion");
                        results.addNestedResults(
                            "majorVersion",
                            new PrimitiveCompareResults(jdoGetmajorVersion_(this), jdoGetmajorVersion_(obj))); } } } }

        // level
        if (jdoGetlevel_(this) != null || jdoGetlevel_(obj) != null) {
            if (jdoGetlevel_(this) == null) {
                results.addNestedResults(
                    "level",
                    new PrimitiveCompareResults(null, jdoGetlevel_(obj))); }
            else {
                if (jdoGetlevel_(obj) == null) {
                    results.addNestedResults(
                        "level",
                        new PrimitiveCompareResults(jdoGetlevel_(this), null)); }
                else {
                    if (!jdoGetlevel_(this).equals(jdoGetlevel_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = level");
                        results.addNestedResults(
                            "level",
                            new PrimitiveCompareResults(jdoGetlevel_(this), jdoGetlevel_(obj))); } } } }

        // build_level
        if (jdoGetbuildLevel_(this) != null || jdoGetbuildLevel_(obj) != null) {
            if (jdoGetbuildLevel_(this) == null) {
                results.addNestedResults(
                    "buildLevel",
                    new PrimitiveCompareResults(null, jdoGetbuildLevel_(obj))); }
            else {
                if (jdoGetbuildLevel_(obj) == null) {
                    results.addNestedResults(
                        "buildLevel",
                        new PrimitiveCompareResults(jdoGetbuildLevel_(this), null)); }
                else {
                    if (!jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = buildLevel");
                        results.addNestedResults(
                            "buildLevel",
                            new PrimitiveCompareResults(jdoGetbuildLevel_(this), jdoGetbuildLevel_(obj))); } } } }

        // version_string
        if (jdoGetversionString_(this) != null || jdoGetversionString_(obj) != null) {
            if (jdoGetversionString_(this) == null) {
                results.addNestedResults(
                    "versionString",
                    new PrimitiveCompareResults(null, jdoGetversionString_(obj))); }
            else {
                if (jdoGetversionString_(obj) == null) {
                    results.addNestedResults(
                        "versionString",
                        new PrimitiveCompareResults(jdoGetversionString_(this), null)); }
                else {
                    if (!jdoGetversionString_(this).equals(jdoGetversionString_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = versionString");
                        results.addNestedResults(
                            "versionString",
                            new PrimitiveCompareResults(jdoGetversionString_(this), jdoGetversionString_(obj))); } } } }

        // modifier
        if (jdoGetmodifier_(this) != null || jdoGetmodifier_(obj) != null) {
            if (jdoGetmodifier_(this) == null) {
                results.addNestedResults(
                    "modifier",
                    new PrimitiveCompareResults(null, jdoGetmodifier_(obj))); }
            else {
                if (jdoGetmodifier_(obj) == null) {
                    results.addNestedResults(
                        "modifier",
                        new PrimitiveCompareResults(jdoGetmodifier_(this), null)); }
                else {
                    if (!jdoGetmodifier_(this).equals(jdoGetmodifier_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = modifier");
                        results.addNestedResults(
                            "modifier",
                            new PrimitiveCompareResults(jdoGetmodifier_(this), jdoGetmodifier_(obj))); } } } }

        // The result holds only differing fields; an empty result means every compared field
        // matched.
        return results; }

  @Override
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // True when a row with this guid exists in any version other than zero.
    String query = "guid_ == guidParam && version_ != 0";
    String params = "java.lang.String guidParam";
    List<Object> values = new Vector<Object>();

    values.add(jdoGetguid_(this));
    // The extra true argument is passed to runQuerySingle as written; only a null result counts as
    // absent.
    if (runQuerySingle(query, params, values,
        CitrixLicensePoolJdo.class,
        ctx.getPersistenceManager(), true) == null)
      return false;
    return true;

  }

  /**
   * Resolves a class by name for the static caches. A missing class becomes NoClassDefFoundError
   * carrying the original message, which fails class initialisation.
   */
  static Class class$(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * JDO factory called on the registered prototype. It creates a new instance bound to sm with
   * jdoFlags 1, so its accessors consult sm, and copies the pk from oid.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    CitrixLicensePoolJdo result = new CitrixLicensePoolJdo();
    result.jdoStateManager = sm;
    // With flags set to 1, reads of unloaded fields go to the StateManager and writes are reported
    // to it.
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  /**
   * Same as the id form but with no key copied; the StateManager supplies fields later.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm) {
    CitrixLicensePoolJdo result = new CitrixLicensePoolJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }

  /**
   * 46 matches the lengths of jdoFieldNames, jdoFieldTypes and jdoFieldFlags and the case range 0
   * to 45 used below.
   */
  protected static int jdoGetManagedFieldCount() {
    return 46;
  }

  /**
   * The StateManager calls this to load field number i. Subtracting jdoInheritedFieldCount gives
   * the local index in the sorted name list; for example, 21 is hostID_. An index outside 0 to 45
   * throws IllegalArgumentException.
   */
  public void jdoReplaceField(int i) {
    switch (i - jdoInheritedFieldCount) {
      case 0:
        CDMSource_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 1:
        PLDFullName_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 2:
        PLD_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 3:
        adminState_ = (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 4:
        attrPrios_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 5:
        bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 6:
        bidiFormat_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 7:
        buildLevel_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 8:
        cmdbSource_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 9:
        contextIp_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 10:
        count_ = (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 11:
        createdBy_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 12:
        // Primitive fields use the typed replacing methods; boxed values, lists, arrays and the
        // farm go through replacingObjectField and are cast.
        deleted_ = jdoStateManager.replacingBooleanField(this, i);
        break;
      case 13:
        description_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 14:
        displayName_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 15:
        dupGroup_ = (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 16:
        extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, i);
        break;
      case 17:
        farm_ = (CitrixFarmJdo) jdoStateManager.replacingObjectField(this, i);
        break;
      case 18:
        floatOk_ = (Boolean) jdoStateManager.replacingObjectField(this, i);
        break;
      case 19:
        guid_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 20:
        hostBased_ = (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 21:
        hostID_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 22:
        inUseCount_ = (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 23:
        label_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 24:
        lastModifiedBy_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 25:
        lastModifiedTime_ =
            (Long) jdoStateManager.replacingObjectField(this, i);
        break;
      case 26:
        level_ = (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 27:
        licenseType_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 28:
        // The list comes back as whatever the StateManager provides and is cast to List.
        licenses_ = (List) jdoStateManager.replacingObjectField(this, i);
        break;
      case 29:
        majorVersion_ = (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 30:
        managedSystemName_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 31:
        modifier_ = (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 32:
        objectType_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 33:
        overdraft_ = (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 34:
        // The key can be replaced here as well as through jdoCopyKeyFieldsFromObjectId.
        pk_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 35:
        platforms_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 36:
        pooledAvailable_ =
            (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 37:
        priority_ = jdoStateManager.replacingIntField(this, i);
        break;
      case 38:
        release_ = (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 39:
        roles_ = (List) jdoStateManager.replacingObjectField(this, i);
        break;
      case 40:
        runId_ = jdoStateManager.replacingLongField(this, i);
        break;
      case 41:
        sourceToken_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 42:
        userBased_ = (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 43:
        vendorString_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 44:
        versionString_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 45:
        version_ = jdoStateManager.replacingLongField(this, i);
        break;
      // An unknown field number fails fast instead of being ignored.
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Loads each listed field in the order given; any bad index stops the loop partway through.
   */
  public void jdoReplaceFields(int[] is) {
    for (int i = 0; i < is.length; i++)
      jdoReplaceField(is[i]);
  }

  /**
   * Reverse of jdoReplaceField: hands the current raw value of field i to the StateManager. It
   * uses the typed provided methods for primitives and strings, and providedObjectField for
   * everything else.
   */
  public void jdoProvideField(int i) {
    switch (i - jdoInheritedFieldCount) {
      case 0:
        jdoStateManager.providedStringField(this, i, CDMSource_);
        break;
      case 1:
        jdoStateManager.providedStringField(this, i, PLDFullName_);
        break;
      case 2:
        jdoStateManager.providedStringField(this, i, PLD_);
        break;
      case 3:
        jdoStateManager.providedObjectField(this, i, adminState_);
        break;
      case 4:
        jdoStateManager.providedStringField(this, i, attrPrios_);
        break;
      case 5:
        jdoStateManager.providedObjectField(this, i, bidiFlag_);
        break;
      case 6:
        jdoStateManager.providedStringField(this, i, bidiFormat_);
        break;
      case 7:
        jdoStateManager.providedStringField(this, i, buildLevel_);
        break;
      case 8:
        jdoStateManager.providedStringField(this, i, cmdbSource_);
        break;
      case 9:
        jdoStateManager.providedStringField(this, i, contextIp_);
        break;
      case 10:
        jdoStateManager.providedObjectField(this, i, count_);
        break;
      case 11:
        jdoStateManager.providedStringField(this, i, createdBy_);
        break;
      case 12:
        // deleted_ is handed over as a primitive boolean, priority_ as an int, and runId_ and
        // version_ as longs.
        jdoStateManager.providedBooleanField(this, i, deleted_);
        break;
      case 13:
        jdoStateManager.providedStringField(this, i, description_);
        break;
      case 14:
        jdoStateManager.providedStringField(this, i, displayName_);
        break;
      case 15:
        jdoStateManager.providedObjectField(this, i, dupGroup_);
        break;
      case 16:
        jdoStateManager.providedObjectField(this, i, extendedAttributes_);
        break;
      case 17:
        jdoStateManager.providedObjectField(this, i, farm_);
        break;
      case 18:
        jdoStateManager.providedObjectField(this, i, floatOk_);
        break;
      case 19:
        jdoStateManager.providedStringField(this, i, guid_);
        break;
      case 20:
        jdoStateManager.providedObjectField(this, i, hostBased_);
        break;
      case 21:
        jdoStateManager.providedStringField(this, i, hostID_);
        break;
      case 22:
        jdoStateManager.providedObjectField(this, i, inUseCount_);
        break;
      case 23:
        jdoStateManager.providedStringField(this, i, label_);
        break;
      case 24:
        jdoStateManager.providedStringField(this, i, lastModifiedBy_);
        break;
      case 25:
        jdoStateManager.providedObjectField(this, i, lastModifiedTime_);
        break;
      case 26:
        jdoStateManager.providedObjectField(this, i, level_);
        break;
      case 27:
        jdoStateManager.providedStringField(this, i, licenseType_);
        break;
      case 28:
        jdoStateManager.providedObjectField(this, i, licenses_);
        break;
      case 29:
        jdoStateManager.providedObjectField(this, i, majorVersion_);
        break;
      case 30:
        jdoStateManager.providedStringField(this, i, managedSystemName_);
        break;
      case 31:
        jdoStateManager.providedObjectField(this, i, modifier_);
        break;
      case 32:
        jdoStateManager.providedStringField(this, i, objectType_);
        break;
      case 33:
        jdoStateManager.providedObjectField(this, i, overdraft_);
        break;
      case 34:
        jdoStateManager.providedStringField(this, i, pk_);
        break;
      case 35:
        jdoStateManager.providedStringField(this, i, platforms_);
        break;
      case 36:
        jdoStateManager.providedObjectField(this, i, pooledAvailable_);
        break;
      case 37:
        jdoStateManager.providedIntField(this, i, priority_);
        break;
      case 38:
        jdoStateManager.providedObjectField(this, i, release_);
        break;
      case 39:
        jdoStateManager.providedObjectField(this, i, roles_);
        break;
      case 40:
        jdoStateManager.providedLongField(this, i, runId_);
        break;
      case 41:
        jdoStateManager.providedStringField(this, i, sourceToken_);
        break;
      case 42:
        jdoStateManager.providedObjectField(this, i, userBased_);
        break;
      case 43:
        jdoStateManager.providedStringField(this, i, vendorString_);
        break;
      case 44:
        jdoStateManager.providedStringField(this, i, versionString_);
        break;
      case 45:
        jdoStateManager.providedLongField(this, i, version_);
        break;
      default:
        // Same out-of-range rule as jdoReplaceField.
        throw new IllegalArgumentException();
    }
  }

  /**
   * Provides each listed field in the order given.
   */
  public void jdoProvideFields(int[] is) {
    for (int i = 0; i < is.length; i++)
      jdoProvideField(is[i]);
  }

  /**
   * Copies field i from other by reference; lists, arrays and the farm end up shared.
   */
  protected void jdoCopyField(CitrixLicensePoolJdo other, int i) {
    switch (i - jdoInheritedFieldCount) {
      case 0:
        CDMSource_ = other.CDMSource_;
        break;
      case 1:
        PLDFullName_ = other.PLDFullName_;
        break;
      case 2:
        PLD_ = other.PLD_;
        break;
      case 3:
        adminState_ = other.adminState_;
        break;
      case 4:
        attrPrios_ = other.attrPrios_;
        break;
      case 5:
        bidiFlag_ = other.bidiFlag_;
        break;
      case 6:
        bidiFormat_ = other.bidiFormat_;
        break;
      case 7:
        buildLevel_ = other.buildLevel_;
        break;
      case 8:
        cmdbSource_ = other.cmdbSource_;
        break;
      case 9:
        contextIp_ = other.contextIp_;
        break;
      case 10:
        count_ = other.count_;
        break;
      case 11:
        createdBy_ = other.createdBy_;
        break;
      case 12:
        deleted_ = other.deleted_;
        break;
      case 13:
        description_ = other.description_;
        break;
      case 14:
        displayName_ = other.displayName_;
        break;
      case 15:
        dupGroup_ = other.dupGroup_;
        break;
      case 16:
        extendedAttributes_ = other.extendedAttributes_;
        break;
      case 17:
        farm_ = other.farm_;
        break;
      case 18:
        floatOk_ = other.floatOk_;
        break;
      case 19:
        guid_ = other.guid_;
        break;
      case 20:
        hostBased_ = other.hostBased_;
        break;
      case 21:
        hostID_ = other.hostID_;
        break;
      case 22:
        inUseCount_ = other.inUseCount_;
        break;
      case 23:
        label_ = other.label_;
        break;
      case 24:
        lastModifiedBy_ = other.lastModifiedBy_;
        break;
      case 25:
        lastModifiedTime_ = other.lastModifiedTime_;
        break;
      case 26:
        level_ = other.level_;
        break;
      case 27:
        licenseType_ = other.licenseType_;
        break;
      case 28:
        // The list reference is shared, not copied.
        licenses_ = other.licenses_;
        break;
      case 29:
        majorVersion_ = other.majorVersion_;
        break;
      case 30:
        managedSystemName_ = other.managedSystemName_;
        break;
      case 31:
        modifier_ = other.modifier_;
        break;
      case 32:
        objectType_ = other.objectType_;
        break;
      case 33:
        overdraft_ = other.overdraft_;
        break;
      case 34:
        pk_ = other.pk_;
        break;
      case 35:
        platforms_ = other.platforms_;
        break;
      case 36:
        pooledAvailable_ = other.pooledAvailable_;
        break;
      case 37:
        priority_ = other.priority_;
        break;
      case 38:
        release_ = other.release_;
        break;
      case 39:
        roles_ = other.roles_;
        break;
      case 40:
        runId_ = other.runId_;
        break;
      case 41:
        sourceToken_ = other.sourceToken_;
        break;
      case 42:
        userBased_ = other.userBased_;
        break;
      case 43:
        vendorString_ = other.vendorString_;
        break;
      case 44:
        versionString_ = other.versionString_;
        break;
      case 45:
        version_ = other.version_;
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Both instances must share the same non-null StateManager. other is cast before those checks,
   * so an object of another class throws ClassCastException, and no field is copied until both
   * checks pass.
   */
  public void jdoCopyFields(Object obj, int[] is) {
    CitrixLicensePoolJdo other = (CitrixLicensePoolJdo) obj;
    // Copying between instances managed by different StateManagers is refused.
    if (other.jdoStateManager != jdoStateManager)
      throw new IllegalArgumentException();
    if (jdoStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < is.length; i++)
      jdoCopyField(other, is[i]);
  }

  /**
   * These status queries all ask the StateManager and fall back to null or false when the instance
   * is unmanaged.
   */
  public PersistenceManager jdoGetPersistenceManager() {
    if (jdoStateManager == null)
      return null;
    return jdoStateManager.getPersistenceManager(this);
  }

  public Object jdoGetObjectId() {
    if (jdoStateManager == null)
      return null;
    return jdoStateManager.getObjectId(this);
  }

  public Object jdoGetTransactionalObjectId() {
    if (jdoStateManager == null)
      return null;
    return jdoStateManager.getTransactionalObjectId(this);
  }

  /**
   * An unmanaged instance is never reported deleted here, whatever its own deleted_ flag says.
   */
  public boolean jdoIsDeleted() {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isDeleted(this);
  }

  public boolean jdoIsDirty() {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isDirty(this);
  }

  public boolean jdoIsNew() {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isNew(this);
  }

  public boolean jdoIsPersistent() {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isPersistent(this);
  }

  public boolean jdoIsTransactional() {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isTransactional(this);
  }

  /**
   * Lets a managed instance's StateManager prepare before writeObject writes the fields; an
   * unmanaged instance does nothing.
   */
  public void jdoPreSerialize() {
    if (jdoStateManager == null)
      return;
    jdoStateManager.preSerialize(this);
  }

  /**
   * Marks the named field dirty only when a StateManager is attached.
   */
  public void jdoMakeDirty(String s) {
    if (jdoStateManager == null)
      return;
    jdoStateManager.makeDirty(this, s);
  }

  /**
   * The StateManager decides the new access flags, which then steer every accessor.
   */
  public void jdoReplaceFlags() {
    if (jdoStateManager == null)
      return;
    jdoFlags = jdoStateManager.replacingFlags(this);
  }

  /**
   * An attached StateManager decides on its own replacement. The first assignment is checked
   * against JDOPermission.SET_STATE_MANAGER when a security manager is installed. synchronized
   * keeps concurrent replacements from interleaving.
   */
  public synchronized void jdoReplaceStateManager(StateManager sm)
      throws SecurityException {
    if (jdoStateManager != null)
      jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
    else {
      // The permission check runs only on first assignment; later replacements are left to the
      // current StateManager.
      SecurityManager security = System.getSecurityManager();
      if (security != null)
        security.checkPermission(JDOPermission.SET_STATE_MANAGER);
      jdoStateManager = sm;
    }
  }

  /**
   * Copies the pk into the key object through the supplier, using absolute field number
   * jdoInheritedFieldCount + 34, which is pk_'s position in the sorted names.
   */
  public void jdoCopyKeyFieldsToObjectId
      (PersistenceCapable.ObjectIdFieldSupplier objIdFieldSupplier, Object obj) {
    ((CitrixLicensePoolJdoKey) obj).pk_ = objIdFieldSupplier.fetchStringField
        (jdoInheritedFieldCount + 34);
  }

  /**
   * Writes the raw pk_ straight into the key, with no StateManager involved.
   */
  public void jdoCopyKeyFieldsToObjectId(Object obj) {
    ((CitrixLicensePoolJdoKey) obj).pk_ = pk_;
  }

  /**
   * Hands the key's pk to the consumer under field number 34 plus the inherited offset.
   */
  public void jdoCopyKeyFieldsFromObjectId
      (PersistenceCapable.ObjectIdFieldConsumer objIdFieldConsumer, Object obj) {
    CitrixLicensePoolJdoKey oid = (CitrixLicensePoolJdoKey) obj;
    objIdFieldConsumer.storeStringField(jdoInheritedFieldCount + 34, oid.pk_);
  }

  /**
   * Used by jdoNewInstance with an id; an id of another type fails the cast.
   */
  public void jdoCopyKeyFieldsFromObjectId(Object obj) {
    CitrixLicensePoolJdoKey oid = (CitrixLicensePoolJdoKey) obj;
    pk_ = oid.pk_;
  }

  /**
   * Builds a key from its string form.
   */
  public Object jdoNewObjectIdInstance(String s) {
    return new CitrixLicensePoolJdoKey(s);
  }

  /**
   * An empty key for the StateManager to fill.
   */
  public Object jdoNewObjectIdInstance() {
    return new CitrixLicensePoolJdoKey();
  }

  /**
   * Read pattern shared by most fields. When jdoFlags is zero or below, no StateManager is
   * attached, or the field is loaded, the raw field is returned; otherwise the StateManager
   * supplies the value, given the raw value as a default.
   */
  public static final String jdoGetCDMSource_(CitrixLicensePoolJdo objPC) {
    if (objPC.jdoFlags <= 0)
      return objPC.CDMSource_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
      return objPC.CDMSource_;
    // A loaded field is read directly, so repeated reads after loading do not go back to the
    // StateManager.
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0))
      return objPC.CDMSource_;
    // Field number 0 plus the inherited offset must stay in step with CDMSource_'s position in
    // jdoFieldNames.
    return sm.getStringField(objPC, jdoInheritedFieldCount + 0,
        objPC.CDMSource_);
  }

  /**
   * Write pattern. With jdoFlags exactly zero or no StateManager, the field is assigned directly;
   * otherwise the StateManager receives the old and new values.
   */
  public static final void jdoSetCDMSource_(CitrixLicensePoolJdo objPC, String str) {
    if (objPC.jdoFlags == 0) {
      objPC.CDMSource_ = str;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.CDMSource_ = str;
      return;
    }
    // The field is not assigned here; the StateManager is handed the old and new values and is
    // responsible for storing the change.
    sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, str);
  }

  public static final String jdoGetPLDFullName_(CitrixLicensePoolJdo objPC) {
    if (objPC.jdoFlags <= 0)
      return objPC.PLDFullName_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
      return objPC.PLDFullName_;
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1))
      return objPC.PLDFullName_;
    return sm.getStringField(objPC, jdoInheritedFieldCount + 1,
        objPC.PLDFullName_);
  }

  public static final void jdoSetPLDFullName_(CitrixLicensePoolJdo objPC, String str) {
    if (objPC.jdoFlags == 0) {
      objPC.PLDFullName_ = str;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.PLDFullName_ = str;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.PLDFullName_,
        str);
  }

	/**
	 * Same read pattern written compactly; index 2 has to stay in step with PLD_'s position in
	 * jdoFieldNames.
	 */
	public static final String jdoGetPLD_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.PLD_;
		if (obj.jdoStateManager == null) return obj.PLD_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+2)) return obj.PLD_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+2, obj.PLD_);
	}

	/**
	 * Key attribute setter; on a managed record the change goes through the StateManager like any
	 * other field.
	 */
	public static final void jdoSetPLD_(final CitrixLicensePoolJdo obj, final java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.PLD_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.PLD_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+2, obj.PLD_, val);
		}
	}

	/**
	 * Boxed fields use getObjectField and cast the result back to Integer.
	 */
	public static final Integer jdoGetadminState_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.adminState_;
		if (obj.jdoStateManager == null) return obj.adminState_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+3)) return obj.adminState_;
		// The cast assumes the StateManager returns an Integer for field 3.
		return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount+3, obj.adminState_);
	}

	/**
	 * Passing null clears the attribute; the int setters never do.
	 */
	public static final void jdoSetadminState_(final CitrixLicensePoolJdo obj, final java.lang.Integer val) {
		if (obj.jdoFlags == 0) {
			obj.adminState_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.adminState_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount+3, obj.adminState_, val);
		}
	}

	/**
	 * attrPrios is field 4; both constructors call the matching setter with null before anything
	 * else.
	 */
	public static final String jdoGetattrPrios_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.attrPrios_;
		if (obj.jdoStateManager == null) return obj.attrPrios_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+4)) return obj.attrPrios_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+4, obj.attrPrios_);
	}

	/**
	 * In the constructors this runs before a StateManager is attached, so it assigns the field
	 * directly.
	 */
	public static final void jdoSetattrPrios_(final CitrixLicensePoolJdo obj, final java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.attrPrios_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.attrPrios_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+4, obj.attrPrios_, val);
		}
	}

	/**
	 * bidiFlag is field 5, read as a boxed Integer.
	 */
	public static final Integer jdoGetbidiFlag_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.bidiFlag_;
		if (obj.jdoStateManager == null) return obj.bidiFlag_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+5)) return obj.bidiFlag_;
		return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount+5, obj.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(final CitrixLicensePoolJdo obj, final java.lang.Integer val) {
		if (obj.jdoFlags == 0) {
			obj.bidiFlag_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.bidiFlag_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount+5, obj.bidiFlag_, val);
		}
	}

	/**
	 * bidiFormat is field 6.
	 */
	public static final String jdoGetbidiFormat_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.bidiFormat_;
		if (obj.jdoStateManager == null) return obj.bidiFormat_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+6)) return obj.bidiFormat_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+6, obj.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(final CitrixLicensePoolJdo obj, final java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.bidiFormat_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.bidiFormat_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+6, obj.bidiFormat_, val);
		}
	}

	public static final String jdoGetbuildLevel_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.buildLevel_;
		if (obj.jdoStateManager == null) return obj.buildLevel_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+7)) return obj.buildLevel_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+7, obj.buildLevel_);
	}

	public static final void jdoSetbuildLevel_(final CitrixLicensePoolJdo obj, final java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.buildLevel_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.buildLevel_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+7, obj.buildLevel_, val);
		}
	}

	/**
	 * cmdbSource is field 8 and holds the guid's string form.
	 */
	public static final String jdoGetcmdbSource_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.cmdbSource_;
		if (obj.jdoStateManager == null) return obj.cmdbSource_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+8)) return obj.cmdbSource_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+8, obj.cmdbSource_);
	}

	public static final void jdoSetcmdbSource_(final CitrixLicensePoolJdo obj, final java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.cmdbSource_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.cmdbSource_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+8, obj.cmdbSource_, val);
		}
	}

	public static final String jdoGetcontextIp_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.contextIp_;
		if (obj.jdoStateManager == null) return obj.contextIp_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+9)) return obj.contextIp_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+9, obj.contextIp_);
	}

	public static final void jdoSetcontextIp_(final CitrixLicensePoolJdo obj, final java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.contextIp_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.contextIp_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+9, obj.contextIp_, val);
		}
	}

	public static final Integer jdoGetcount_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.count_;
		if (obj.jdoStateManager == null) return obj.count_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+10)) return obj.count_;
		return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount+10, obj.count_);
	}

	public static final void jdoSetcount_(final CitrixLicensePoolJdo obj, final java.lang.Integer val) {
		if (obj.jdoFlags == 0) {
			obj.count_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.count_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount+10, obj.count_, val);
		}
	}

	/**
	 * createdBy is field 11.
	 */
	public static final String jdoGetcreatedBy_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.createdBy_;
		if (obj.jdoStateManager == null) return obj.createdBy_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+11)) return obj.createdBy_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+11, obj.createdBy_);
	}

	public static final void jdoSetcreatedBy_(final CitrixLicensePoolJdo obj, final java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.createdBy_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.createdBy_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+11, obj.createdBy_, val);
		}
	}

	/**
	 * Primitive boolean field 12 uses getBooleanField, with the raw flag as the default.
	 */
	public static final boolean jdoGetdeleted_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.deleted_;
		if (obj.jdoStateManager == null) return obj.deleted_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+12)) return obj.deleted_;
		// On an unmanaged or loaded instance the raw primitive is returned, defaulting to false.
		return obj.jdoStateManager.getBooleanField(obj, jdoInheritedFieldCount+12, obj.deleted_);
	}

	/**
	 * Both delete methods and undelete go through this setter.
	 */
	public static final void jdoSetdeleted_(final CitrixLicensePoolJdo obj, final boolean val) {
		if (obj.jdoFlags == 0) {
			obj.deleted_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.deleted_ = val;
		} else {
			obj.jdoStateManager.setBooleanField(obj, jdoInheritedFieldCount+12, obj.deleted_, val);
		}
	}

	public static final String jdoGetdescription_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.description_;
		if (obj.jdoStateManager == null) return obj.description_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+13)) return obj.description_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+13, obj.description_);
	}

	public static final void jdoSetdescription_(final CitrixLicensePoolJdo obj, final java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.description_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.description_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+13, obj.description_, val);
		}
	}

	/**
	 * displayName is field 14; getDisplayName reads it here before deciding whether to generate a
	 * name.
	 */
	public static final String jdoGetdisplayName_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.displayName_;
		if (obj.jdoStateManager == null) return obj.displayName_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+14)) return obj.displayName_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+14, obj.displayName_);
	}

	public static final void jdoSetdisplayName_(final CitrixLicensePoolJdo obj, final java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.displayName_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.displayName_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+14, obj.displayName_, val);
		}
	}

	public static final Integer jdoGetdupGroup_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.dupGroup_;
		if (obj.jdoStateManager == null) return obj.dupGroup_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+15)) return obj.dupGroup_;
		return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount+15, obj.dupGroup_);
	}

	public static final void jdoSetdupGroup_(final CitrixLicensePoolJdo obj, final java.lang.Integer val) {
		if (obj.jdoFlags == 0) {
			obj.dupGroup_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.dupGroup_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount+15, obj.dupGroup_, val);
		}
	}

	/**
	 * Unlike most accessors, this one and the farm, licenses, roles and pk accessors do not test
	 * jdoFlags; they go to the StateManager whenever one is attached and the field is not loaded.
	 */
	public static final byte [] jdoGetextendedAttributes_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoStateManager == null) return obj.extendedAttributes_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+16)) return obj.extendedAttributes_;
		return (byte []) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount+16, obj.extendedAttributes_);
	}

	/**
	 * Writes go to the StateManager whenever one is attached, regardless of jdoFlags.
	 */
	public static final void jdoSetextendedAttributes_(final CitrixLicensePoolJdo obj, final byte [] val) {
		if (obj.jdoStateManager == null) {
			obj.extendedAttributes_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount+16, obj.extendedAttributes_, val);
		}
	}

	/**
	 * farm is field 17, cast back to the farm JDO type.
	 */
	public static final CitrixFarmJdo jdoGetfarm_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoStateManager == null) return obj.farm_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+17)) return obj.farm_;
		return (CitrixFarmJdo) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount+17, obj.farm_);
	}

	/**
	 * Like the other reference setters, this ignores jdoFlags.
	 */
	public static final void jdoSetfarm_(final CitrixLicensePoolJdo obj, final CitrixFarmJdo val) {
		if (obj.jdoStateManager == null) {
			obj.farm_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount+17, obj.farm_, val);
		}
	}

	/**
	 * floatOk is field 18, read as a boxed Boolean.
	 */
	public static final Boolean jdoGetfloatOk_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.floatOk_;
		if (obj.jdoStateManager == null) return obj.floatOk_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+18)) return obj.floatOk_;
		return (Boolean) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount+18, obj.floatOk_);
	}

	public static final void jdoSetfloatOk_(final CitrixLicensePoolJdo obj, final java.lang.Boolean val) {
		if (obj.jdoFlags == 0) {
			obj.floatOk_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.floatOk_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount+18, obj.floatOk_, val);
		}
	}

	/**
	 * guid is field 19; getGuid and every guid comparison read through here.
	 */
	public static final String jdoGetguid_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.guid_;
		if (obj.jdoStateManager == null) return obj.guid_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+19)) return obj.guid_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+19, obj.guid_);
	}

	public static final void jdoSetguid_(final CitrixLicensePoolJdo obj, final java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.guid_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.guid_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+19, obj.guid_, val);
		}
	}

	public static final Integer jdoGethostBased_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.hostBased_;
		if (obj.jdoStateManager == null) return obj.hostBased_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+20)) return obj.hostBased_;
		return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount+20, obj.hostBased_);
	}

	public static final void jdoSethostBased_(final CitrixLicensePoolJdo obj, final java.lang.Integer val) {
		if (obj.jdoFlags == 0) {
			obj.hostBased_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.hostBased_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount+20, obj.hostBased_, val);
		}
	}

	/**
	 * hostID is field 21; sameJdo and similarJdo read it through here.
	 */
	public static final String jdoGethostID_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.hostID_;
		if (obj.jdoStateManager == null) return obj.hostID_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+21)) return obj.hostID_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+21, obj.hostID_);
	}

	public static final void jdoSethostID_(final CitrixLicensePoolJdo obj, final java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.hostID_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.hostID_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+21, obj.hostID_, val);
		}
	}

	public static final Integer jdoGetinUseCount_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.inUseCount_;
		if (obj.jdoStateManager == null) return obj.inUseCount_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+22)) return obj.inUseCount_;
		return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount+22, obj.inUseCount_);
	}

	public static final void jdoSetinUseCount_(final CitrixLicensePoolJdo obj, final java.lang.Integer val) {
		if (obj.jdoFlags == 0) {
			obj.inUseCount_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.inUseCount_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount+22, obj.inUseCount_, val);
		}
	}

	public static final String jdoGetlabel_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.label_;
		if (obj.jdoStateManager == null) return obj.label_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+23)) return obj.label_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+23, obj.label_);
	}

	public static final void jdoSetlabel_(final CitrixLicensePoolJdo obj, final java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.label_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.label_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+23, obj.label_, val);
		}
	}

    /**
     * Same read pattern in a longer form; lastModifiedBy is field 24.
     */
    public static final String jdoGetlastModifiedBy_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.lastModifiedBy_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.lastModifiedBy_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 24)) {
            return o.lastModifiedBy_;
        }
        return (String) sm.getStringField(o, jdoInheritedFieldCount
                + 24, o.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(CitrixLicensePoolJdo o, String v) {
        if (o.jdoFlags == 0) {
            o.lastModifiedBy_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.lastModifiedBy_ = v;
            return;
        }
        sm.setStringField(o, jdoInheritedFieldCount + 24,
                o.lastModifiedBy_, v);
    }

    /**
     * lastModifiedTime is field 25 and is returned boxed, so callers see null when it was never
     * set.
     */
    public static final Long jdoGetlastModifiedTime_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.lastModifiedTime_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.lastModifiedTime_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 25)) {
            return o.lastModifiedTime_;
        }
        return (Long) sm.getObjectField(o, jdoInheritedFieldCount + 25,
                o.lastModifiedTime_);
    }

    /**
     * setLastModifiedTime boxes before calling this.
     */
    public static final void jdoSetlastModifiedTime_(CitrixLicensePoolJdo o, Long v) {
        if (o.jdoFlags == 0) {
            o.lastModifiedTime_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.lastModifiedTime_ = v;
            return;
        }
        sm.setObjectField(o, jdoInheritedFieldCount + 25,
                o.lastModifiedTime_, v);
    }

    public static final Integer jdoGetlevel_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.level_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.level_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 26)) {
            return o.level_;
        }
        return (Integer) sm.getObjectField(o,
                jdoInheritedFieldCount + 26, o.level_);
    }

    public static final void jdoSetlevel_(CitrixLicensePoolJdo o, Integer v) {
        if (o.jdoFlags == 0) {
            o.level_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.level_ = v;
            return;
        }
        sm.setObjectField(o, jdoInheritedFieldCount + 26,
                o.level_, v);
    }

    /**
     * licenseType is field 27.
     */
    public static final String jdoGetlicenseType_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.licenseType_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.licenseType_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 27)) {
            return o.licenseType_;
        }
        return (String) sm.getStringField(o, jdoInheritedFieldCount
                + 27, o.licenseType_);
    }

    public static final void jdoSetlicenseType_(CitrixLicensePoolJdo o, String v) {
        if (o.jdoFlags == 0) {
            o.licenseType_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.licenseType_ = v;
            return;
        }
        sm.setStringField(o, jdoInheritedFieldCount + 27,
                o.licenseType_, v);
    }

    /**
     * Like extendedAttributes, the list accessors skip the jdoFlags test.
     */
    public static final List jdoGetlicenses_(CitrixLicensePoolJdo o) {
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.licenses_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 28)) {
            return o.licenses_;
        }
        return (List) sm.getObjectField(o, jdoInheritedFieldCount
                + 28, o.licenses_);
    }

    /**
     * Replacing the list on a managed record hands both the old and new lists to the StateManager.
     */
    public static final void jdoSetlicenses_(CitrixLicensePoolJdo o, List v) {
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.licenses_ = v;
            return;
        }
        sm.setObjectField(o, jdoInheritedFieldCount + 28,
                o.licenses_, v);
    }

    /**
     * majorVersion is field 29.
     */
    public static final Integer jdoGetmajorVersion_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.majorVersion_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.majorVersion_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 29)) {
            return o.majorVersion_;
        }
        return (Integer) sm.getObjectField(o,
                jdoInheritedFieldCount + 29, o.majorVersion_);
    }

    public static final void jdoSetmajorVersion_(CitrixLicensePoolJdo o, Integer v) {
        if (o.jdoFlags == 0) {
            o.majorVersion_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.majorVersion_ = v;
            return;
        }
        sm.setObjectField(o, jdoInheritedFieldCount + 29,
                o.majorVersion_, v);
    }

    public static final String jdoGetmanagedSystemName_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.managedSystemName_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.managedSystemName_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 30)) {
            return o.managedSystemName_;
        }
        return (String) sm.getStringField(o,
                jdoInheritedFieldCount + 30, o.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(CitrixLicensePoolJdo o, String v) {
        if (o.jdoFlags == 0) {
            o.managedSystemName_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.managedSystemName_ = v;
            return;
        }
        sm.setStringField(o, jdoInheritedFieldCount + 30,
                o.managedSystemName_, v);
    }

    public static final Integer jdoGetmodifier_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.modifier_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.modifier_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 31)) {
            return o.modifier_;
        }
        return (Integer) sm.getObjectField(o,
                jdoInheritedFieldCount + 31, o.modifier_);
    }

    public static final void jdoSetmodifier_(CitrixLicensePoolJdo o, Integer v) {
        if (o.jdoFlags == 0) {
            o.modifier_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.modifier_ = v;
            return;
        }
        sm.setObjectField(o, jdoInheritedFieldCount + 31,
                o.modifier_, v);
    }

    public static final String jdoGetobjectType_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.objectType_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.objectType_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 32)) {
            return o.objectType_;
        }
        return (String) sm.getStringField(o,
                jdoInheritedFieldCount + 32, o.objectType_);
    }

    public static final void jdoSetobjectType_(CitrixLicensePoolJdo o, String v) {
        if (o.jdoFlags == 0) {
            o.objectType_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.objectType_ = v;
            return;
        }
        sm.setStringField(o, jdoInheritedFieldCount + 32,
                o.objectType_, v);
    }

    public static final Integer jdoGetoverdraft_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.overdraft_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.overdraft_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 33)) {
            return o.overdraft_;
        }
        return (Integer) sm.getObjectField(o,
                jdoInheritedFieldCount + 33, o.overdraft_);
    }

    public static final void jdoSetoverdraft_(CitrixLicensePoolJdo o, Integer v) {
        if (o.jdoFlags == 0) {
            o.overdraft_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.overdraft_ = v;
            return;
        }
        sm.setObjectField(o, jdoInheritedFieldCount + 33,
                o.overdraft_, v);
    }

    /**
     * The key is returned straight from the field, with no StateManager check.
     */
    public static final String jdoGetpk_(CitrixLicensePoolJdo o) {
        return o.pk_;
    }

    /**
     * Key writes skip the jdoFlags test and go to the StateManager whenever one is attached.
     */
    public static final void jdoSetpk_(CitrixLicensePoolJdo o, String v) {
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.pk_ = v;
            return;
        }
        sm.setStringField(o, jdoInheritedFieldCount + 34, o.pk_, v);
    }

    public static final String jdoGetplatforms_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.platforms_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.platforms_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 35)) {
            return o.platforms_;
        }
        return (String) sm.getStringField(o,
                jdoInheritedFieldCount + 35, o.platforms_);
    }

    public static final void jdoSetplatforms_(CitrixLicensePoolJdo o, String v) {
        if (o.jdoFlags == 0) {
            o.platforms_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.platforms_ = v;
            return;
        }
        sm.setStringField(o, jdoInheritedFieldCount + 35,
                o.platforms_, v);
    }

    public static final Integer jdoGetpooledAvailable_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.pooledAvailable_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.pooledAvailable_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 36)) {
            return o.pooledAvailable_;
        }
        return (Integer) sm.getObjectField(o,
                jdoInheritedFieldCount + 36, o.pooledAvailable_);
    }

    public static final void jdoSetpooledAvailable_(CitrixLicensePoolJdo o, Integer v) {
        if (o.jdoFlags == 0) {
            o.pooledAvailable_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.pooledAvailable_ = v;
            return;
        }
        sm.setObjectField(o, jdoInheritedFieldCount + 36,
                o.pooledAvailable_, v);
    }

    /**
     * Primitive int field 37 uses getIntField.
     */
    public static final int jdoGetpriority_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.priority_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.priority_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 37)) {
            return o.priority_;
        }
        // The raw value doubles as the default that the StateManager receives.
        return sm.getIntField(o, jdoInheritedFieldCount + 37,
                o.priority_);
    }

    public static final void jdoSetpriority_(CitrixLicensePoolJdo o, int v) {
        if (o.jdoFlags == 0) {
            o.priority_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.priority_ = v;
            return;
        }
        sm.setIntField(o, jdoInheritedFieldCount + 37,
                o.priority_, v);
    }

    public static final Integer jdoGetrelease_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.release_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.release_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 38)) {
            return o.release_;
        }
        return (Integer) sm.getObjectField(o,
                jdoInheritedFieldCount + 38, o.release_);
    }

    public static final void jdoSetrelease_(CitrixLicensePoolJdo o, Integer v) {
        if (o.jdoFlags == 0) {
            o.release_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.release_ = v;
            return;
        }
        sm.setObjectField(o, jdoInheritedFieldCount + 38,
                o.release_, v);
    }

    /**
     * roles is field 39, read without a jdoFlags test.
     */
    public static final List jdoGetroles_(CitrixLicensePoolJdo o) {
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.roles_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 39)) {
            return o.roles_;
        }
        return (List) sm.getObjectField(o, jdoInheritedFieldCount
                + 39, o.roles_);
    }

    /**
     * Same rule as jdoSetlicenses_: writes go to any attached StateManager.
     */
    public static final void jdoSetroles_(CitrixLicensePoolJdo o, List v) {
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.roles_ = v;
            return;
        }
        sm.setObjectField(o, jdoInheritedFieldCount + 39,
                o.roles_, v);
    }

    /**
     * Primitive long field 40 uses getLongField.
     */
    public static final long jdoGetrunId_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.runId_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.runId_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 40)) {
            return o.runId_;
        }
        return sm.getLongField(o, jdoInheritedFieldCount + 40,
                o.runId_);
    }

    public static final void jdoSetrunId_(CitrixLicensePoolJdo o, long v) {
        if (o.jdoFlags == 0) {
            o.runId_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.runId_ = v;
            return;
        }
        sm.setLongField(o, jdoInheritedFieldCount + 40,
                o.runId_, v);
    }

    public static final String jdoGetsourceToken_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.sourceToken_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.sourceToken_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 41)) {
            return o.sourceToken_;
        }
        return (String) sm.getStringField(o,
                jdoInheritedFieldCount + 41, o.sourceToken_);
    }

    public static final void jdoSetsourceToken_(CitrixLicensePoolJdo o, String v) {
        if (o.jdoFlags == 0) {
            o.sourceToken_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.sourceToken_ = v;
            return;
        }
        sm.setStringField(o, jdoInheritedFieldCount + 41,
                o.sourceToken_, v);
    }

    public static final Integer jdoGetuserBased_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.userBased_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.userBased_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 42)) {
            return o.userBased_;
        }
        return (Integer) sm.getObjectField(o,
                jdoInheritedFieldCount + 42, o.userBased_);
    }

    public static final void jdoSetuserBased_(CitrixLicensePoolJdo o, Integer v) {
        if (o.jdoFlags == 0) {
            o.userBased_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.userBased_ = v;
            return;
        }
        sm.setObjectField(o, jdoInheritedFieldCount + 42,
                o.userBased_, v);
    }

    public static final String jdoGetvendorString_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.vendorString_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.vendorString_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 43)) {
            return o.vendorString_;
        }
        return (String) sm.getStringField(o,
                jdoInheritedFieldCount + 43, o.vendorString_);
    }

    public static final void jdoSetvendorString_(CitrixLicensePoolJdo o, String v) {
        if (o.jdoFlags == 0) {
            o.vendorString_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.vendorString_ = v;
            return;
        }
        sm.setStringField(o, jdoInheritedFieldCount + 43,
                o.vendorString_, v);
    }

    public static final String jdoGetversionString_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.versionString_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.versionString_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 44)) {
            return o.versionString_;
        }
        return (String) sm.getStringField(o,
                jdoInheritedFieldCount + 44, o.versionString_);
    }

    public static final void jdoSetversionString_(CitrixLicensePoolJdo o, String v) {
        if (o.jdoFlags == 0) {
            o.versionString_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.versionString_ = v;
            return;
        }
        sm.setStringField(o, jdoInheritedFieldCount + 44,
                o.versionString_, v);
    }

    /**
     * version is the last field, 45, and is read as a primitive long.
     */
    public static final long jdoGetversion_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.version_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.version_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 45)) {
            return o.version_;
        }
        return sm.getLongField(o, jdoInheritedFieldCount + 45,
                o.version_);
    }

    /**
     * setVersion and the guid constructor write through here.
     */
    public static final void jdoSetversion_(CitrixLicensePoolJdo o, long v) {
        if (o.jdoFlags == 0) {
            o.version_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.version_ = v;
            return;
        }
        sm.setLongField(o, jdoInheritedFieldCount + 45,
                o.version_, v);
    }

    /**
     * Calls jdoPreSerialize first so a managed instance's StateManager can act before default
     * serialization writes the fields. jdoStateManager and jdoFlags are transient and are not
     * written.
     */
    private void writeObject(java.io.ObjectOutputStream out)
            throws IOException {
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Restores the fields by default deserialization. The transient StateManager and flags come
     * back as null and zero, so the accessors then work on the plain fields.
     */
    private void readObject(java.io.ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * This class never reports itself as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * An id that is not a String is turned into its String.valueOf form before the key is built,
	 * so a null argument becomes the four-letter string null.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
