/*
 * Maps SMS collection-client records between the SMSCollectionClients model interface and
 * persisted JDO rows, and turns incoming model objects into queued row updates. Every persistent
 * field is read and written through a static jdoGet/jdoSet accessor that uses the public field
 * directly until a StateManager is attached; after that, the state manager takes part. persistJdo
 * computes the object's guids, can merge duplicate masters and correlate aliases, finds or creates
 * the row through findJdo, has updateJdoByObj record each attribute in a shared JdoUpdateMap under
 * attribute prioritization, and then passes the map to updatePersistentStore. Further helpers
 * match rows by guid or by the SMSCollection-plus-resourceID key, and report field differences
 * between two rows.
 */
package com.seldelor.topomgr.jdo.topology.app.sms;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.sms.SMSCollectionClients;
import com.seldelor.platform.model.topology.app.sms.SMSCollections;
import com.seldelor.platform.model.topology.app.sms.SMSResource;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem;
import com.seldelor.topomgr.jdo.topology.sys.windows.WindowsComputerSystemJdo;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.InstalledOn;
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
import java.util.Collection;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Values are kept in public fields, but every read and write in this class goes through the static
 * jdoGet/jdoSet accessors, so an attached state manager can load or track them. The model-facing
 * getters add the unset-attribute rule: they throw AttributeNotSetException whenever the backing
 * field is null, so callers pair each get with the matching has check.
 */
public class SMSCollectionClientsJdo extends BaseJdo implements PersistenceCapable, SMSCollectionClients
{

    private static Logger log_ = LogFactory.getLogger(SMSCollectionClientsJdo.class);

    /**
     * This is the model interface name, not the name of this JDO class. getClassName returns it,
     * and updateJdoByObj passes it to every BiDi normalization call as the class that owns the
     * attribute being normalized.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.sms.SMSCollectionClients";

    /**
     * Topology version of the row. The full constructor copies it from the context and also passes
     * it to constructPk together with the guid. getJdoByGuidInternal and the getAll helpers match
     * rows on it, so a guid is always looked up within one version.
     */
    public long version_;
    /**
     * The only object-id field. The key copy methods near the end move just this value to and from
     * SMSCollectionClientsJdoKey. The full constructor builds it from the guid and version; a
     * morph replacement copies it from the stored row instead.
     */
    public String pk_;
    /**
     * Soft-delete flag. delete() sets it and undelete()/restoreJdo clear it, and the row itself
     * stays. persistJdo queues deleted=false whenever an incoming object matches a row that is
     * still marked deleted.
     */
    public boolean deleted_;
    /**
     * Run that last touched the row. The constructor copies it from the request context.
     * persistJdo queues a new value only when an existing row is reached by a different run, and
     * getAllWithRunId filters on the current run.
     */
    public long runId_;
    /**
     * Request priority. The constructor copies it from the request context. For an existing row,
     * persistJdo only ever replaces it with a smaller incoming value.
     */
    public int priority_;
    public String createdBy_;
    /**
     * Boxed so that null can stand for never set. getLastModifiedTime unboxes it;
     * getAllAttributes, copyJdo and both compare methods read the Long through the raw accessor,
     * so null is tolerated there.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /**
     * Serialized record of which data source last wrote each attribute. Both constructors reset it
     * to null. persistJdo reads the stored value and hands it to updateJdoByObj for the
     * prioritization checks, and updateJdoByObj replaces it with the string built by
     * apc_.buildAttrPrioString.
     */
    public String attrPrios_;
    /**
     * The wrapper-typed and reference fields from here on use null to mean unset. Each has method
     * tests for null, and each get method throws AttributeNotSetException in that case before
     * unboxing or parsing.
     */
    public Boolean isClient_;
    public Integer resourceType_;
    public String siteCode_;
    /**
     * Reference to the collection row. Together with resourceID_ it forms the natural key used by
     * sameJdo, sameJdoTest, similarJdo and getJdoKeys. updateJdoByObj links it through a
     * JdoObjectUpdate tagged with Contains.class.
     */
    public SMSCollectionsJdo SMSCollection_;
    public String domain_;
    /**
     * Resource row reference. updateJdoByObj persists the related resource first and then queues a
     * JdoObjectUpdate tagged with Contains.class, the same pattern as SMSCollection_.
     */
    public SMSResourceJdo SMSResource_;
    public String SMSID_;
    public String name_;
    /**
     * Second half of the natural key. Before storing, updateJdoByObj passes it through
     * purifyString with 192 and optional BiDi normalization. getJdoKeys and sameJdoTest apply the
     * same purifyString call to the incoming value before comparing.
     */
    public String resourceID_;
    public Boolean isDirect_;
    /**
     * Computer-system reference. Unlike the collection and resource references, updateJdoByObj
     * tags it with InstalledOn.class.
     */
    public WindowsComputerSystemJdo windowsComputerSystem_;
    public Boolean isAssigned_;
    /**
     * Role objects held in a List. setRoles, addRoles and removeRoles create Vector instances when
     * they replace it. updateJdoByObj replaces it as a whole with a JdoArrayUpdate tagged
     * ControlsAccess.class, and the compare methods cast every element to RoleJdo.
     */
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    /**
     * Opaque byte array. updateJdoByObj clones the caller's array before queuing it.
     * compareJdoForMerge compares it by content, while compareJdo leaves it out.
     */
    public byte[] extendedAttributes_;
    /**
     * updateJdoByObj reads the caller's flag to choose the BiDi handling, then overwrites the flag
     * on the incoming object with 3 before the stored value is written.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * String form of a Guid. getCmdbSource parses it back on each call, and updateJdoByObj queues
     * it through a JdoGuidUpdate.
     */
    public String cmdbSource_;
    /**
     * The guid is kept in string form. getGuid parses a new Guid on each call and setGuid stores
     * toString(), so the JDOQL filters in getJdoByGuidInternal and versionedJdoExists compare
     * strings, not Guid objects.
     */
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    /**
     * When it is set on an incoming object, persistJdo records it in stknGuidMap as a key pointing
     * to the guid the object resolved to.
     */
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;

    /**
     * This field is never assigned in this class, so it stays 0. Every absolute field number used
     * below, such as 26 for pk_ or 30 for roles_, is therefore equal to the local index into
     * jdoFieldNames.
     */
    private static int jdoInheritedFieldCount;
    /**
     * The position of a name in this array is its field number. jdoFieldTypes, jdoFieldFlags, the
     * switches in jdoReplaceField, jdoProvideField and jdoCopyField, and the index each accessor
     * uses all have to follow the same order.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    /**
     * Left null, so the class is registered with no persistent superclass and owns all 36 managed
     * fields itself.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Null while the instance is transient or freshly deserialized; while it is null, every
     * accessor reads and writes the public field directly. It is transient, so Java serialization
     * never carries it.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Starts at 0 for instances built by the constructors, which lets setters write fields
     * directly. jdoNewInstance sets it to 1, and jdoReplaceFlags takes whatever the state manager
     * supplies. Getters bypass the state manager when it is zero or negative; setters bypass it
     * only when it is exactly zero.
     */
    protected transient byte jdoFlags;

    /**
     * Lazily filled Class cache used only by the static initializer. Each slot is loaded once
     * through class$ and reused by later array entries that name the same type, so the many String
     * entries share one lookup.
     */
    static Class class$Ljava$lang$String;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$sms$SMSCollectionsJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$sms$SMSResourceJdo;
    static Class class$Ljava$lang$Integer;
    static Class class$L$B;
    static Class class$Ljava$lang$Boolean;
    static Class class$Ljava$lang$Long;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$windows$WindowsComputerSystemJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$sms$SMSCollectionClientsJdo;

    private static final long serialVersionUID = 5381745483459396353L;

    // JDO metadata registration: field names, types and flags in alphabetical field order
    static
    {
        // Names, types and flags are parallel arrays indexed by field number. An entry added or
        // moved here has to be matched at the same position in the other two arrays, in the three
        // switch methods, and in jdoGetManagedFieldCount.
        jdoFieldNames = new String[]{"CDMSource_", "SMSCollection_", "SMSID_", "SMSResource_", "adminState_",
                "attrPrios_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_",
                "description_", "displayName_", "domain_", "extendedAttributes_", "guid_", "isAssigned_", "isClient_",
                "isDirect_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_",
                "objectType_", "pk_", "priority_", "resourceID_", "resourceType_", "roles_", "runId_", "siteCode_",
                "sourceToken_", "version_", "windowsComputerSystem_"};
        // Each entry reuses the cached Class when present and otherwise loads and caches it
        // through class$. Primitive fields use boolean.class, int.class and long.class, and
        // extendedAttributes_ uses the byte-array class name "[B", so a type here has to match the
        // declared field exactly.
        jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$app$sms$SMSCollectionsJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$sms$SMSCollectionsJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$sms$SMSCollectionsJdo = class$("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionsJdo")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$app$sms$SMSResourceJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$sms$SMSResourceJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$sms$SMSResourceJdo = class$("com.seldelor.topomgr.jdo.topology.app.sms.SMSResourceJdo")),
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
                : (class$Ljava$lang$String = class$("java.lang.String")), boolean.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), int.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), long.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), long.class,
                class$Lcom$collation$topomgr$jdo$topology$sys$windows$WindowsComputerSystemJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$sys$windows$WindowsComputerSystemJdo
                : (class$Lcom$collation$topomgr$jdo$topology$sys$windows$WindowsComputerSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsComputerSystemJdo"))};
        // One flag byte per field, in the same order as jdoFieldNames. The values are handed to
        // the JDO registration unchanged.
        jdoFieldFlags = new byte[]{21, 26, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21,
                21, 21, 21, 21, 21, 24, 21, 21, 21, 10, 21, 21, 21, 21, 26};
        // Registers the metadata with JDOImplHelper under this class, together with an instance
        // built by the no-arg constructor. That instance's jdoNewInstance methods are what produce
        // managed instances later.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$sms$SMSCollectionClientsJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$sms$SMSCollectionClientsJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$sms$SMSCollectionClientsJdo = class$("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new SMSCollectionClientsJdo());
    }

    /**
     * Builds a new row for context.getVersion(): the guid, pk, version, run, priority, creator and
     * timestamps are filled from the arguments and context. Any exception is printed and logged
     * but not thrown, so the caller receives an instance whose later fields may still be unset.
     */
    public SMSCollectionClientsJdo(Guid uid, TopologyActionContext context)
    {
        super();
        // attrPrios starts null, so a new row carries no earlier data-source record for
        // updateJdoByObj to respect.
        jdoSetattrPrios_(this, null);
        try
        {
            if (uid == null)
            {
                // Every caller in this class passes a non-null guid: persistJdo checks the master
                // guid first, and a morph reuses the stored row's guid. A null uid gets a newly
                // generated unique id instead.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(uid);
            }
            // Order matters. The pk is built from getGuid(), so the guid has to be set above
            // first, and constructPk receives the same version that is stored on the next line.
            setPk(constructPk(getGuid(), context.getVersion()));
            setVersion(context.getVersion());
            // runId and priority come from the request context. An exception from here on skips
            // the remaining setup, including createdBy and the timestamps, because the catch below
            // only logs.
            setRunId(context.getRequestContext().getRunId());
            setPriority(context.getRequestContext().getPriority());
            setDeleted(false);

            // createdBy is the session user only for a regular user. A missing session context or
            // a non-regular session records "system", and lastModifiedBy starts out as the same
            // value.
            if (context.getSessionContext() != null && context.getSessionContext().isRegularUser())
            {
                setCreatedBy(context.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            // The creation time is also the first modification time. updateJdoByObj overwrites it
            // later only when ctx.getUpdateTimestamp() is true.
            setLastModifiedTime(System.currentTimeMillis());
            // Runs as the last step in both constructors, after attrPrios has been reset to null
            // above.
            this.setAttrPrioCache();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e); //$NON-NLS-1$
        }
    }

    /**
     * Used by the static registration and by jdoNewInstance. It sets no guid, pk or version, so
     * those arrive later from the state manager, from the object id, or from explicit setters.
     */
    public SMSCollectionClientsJdo()
    {
        jdoSetattrPrios_(this, null);
        this.setAttrPrioCache();
    }

    /**
     * Returns the model interface name, not this JDO class's name, so the value is the same for
     * every instance.
     */
    @Override
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }


    @Override
    public long getVersion()
    {
        return jdoGetversion_(this);
    }


    public void setVersion(long version)
    {
        jdoSetversion_(this, version);
    }


    @Override
    public String getPk()
    {
        return jdoGetpk_(this);
    }


    /**
     * Called with the key built by constructPk, or with a stored row's pk during a morph. It
     * changes the object id that the key copy methods expose.
     */
    public void setPk(String gemsUid)
    {
        jdoSetpk_(this, gemsUid);
    }


    @Override
    public boolean getDeleted()
    {
        return jdoGetdeleted_(this);
    }


    public void setDeleted(boolean deleted)
    {
        jdoSetdeleted_(this, deleted);
    }


    /**
     * Soft delete: only the flag changes, and the row's references remain in place.
     */
    @Override
    public void delete() {
        jdoSetdeleted_(this, true);
    }


    /**
     * Sets the deleted flag first and then adds the parsed guid to removedGuidSet. If guid_ is
     * unset or unparsable, getGuid throws AttributeNotSetException after the flag has already been
     * set, and nothing is added to the set.
     */
    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException
    {
        jdoSetdeleted_(this, true);
        removedGuidSet.add(this.getGuid());
        log_.debug("added " + this.getGuid().toString() + "to removedGuidSet."); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public void undelete() {
        // restoreJdo uses this, and it leaves every field except deleted_ unchanged.
        jdoSetdeleted_(this, false);
    }


    @Override
    public long getRunId()
    {
        return jdoGetrunId_(this);
    }


    @Override
    public void setRunId(long runId)
    {
        jdoSetrunId_(this, runId);
    }


    @Override
    public int getPriority()
    {
        return jdoGetpriority_(this);
    }


    @Override
    public void setPriority(int priority)
    {
        jdoSetpriority_(this, priority);
    }


    public String getCreatedBy()
    {
        return jdoGetcreatedBy_(this);
    }

    @Override
    public long getLastModifiedTime() {
        // Requires a stored value: the Long is unboxed, so a null lastModifiedTime_ cannot be
        // returned here. Use getAllAttributes or the raw accessor to see null.
        return jdoGetlastModifiedTime_(this);
    }

    @Override
    public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy(String createdBy)
    {
        jdoSetcreatedBy_(this, createdBy);
    }

    @Override
    public void setLastModifiedTime(long lastModifiedTime)
    {
        jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
    }

    @Override
    public void setLastModifiedBy(String lastModifiedBy)
    {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }


    /**
     * Generates and stores a display name on the first read when none is stored, and pushes it to
     * the persistence layer when the row is attached. If generation fails, nothing is stored. If
     * the push fails, the generated name stays set but AttributeNotSetException is still thrown.
     */
    @Override
    public String getDisplayName()
    throws AttributeNotSetException
    {
        if (!hasDisplayName()) {
            try {
                jdoSetdisplayName_(this, generateDisplayName());

                // Only attached rows are pushed through updatePersistentObjectJdoName. A transient
                // instance just keeps the generated name in displayName_ until it is persisted.
                if (this.jdoGetPersistenceManager() != null) {
                    this.updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), this.getGuid(), jdoGetdisplayName_(this));
                }

            }
            catch (Exception e) {
                log_.error("Unable to set displayname to the generated displayname:  " + e);  //$NON-NLS-1$
                e.printStackTrace();
                throw new AttributeNotSetException();
            }
        }
        return jdoGetdisplayName_(this);
    }


    @Override
    public void setDisplayName(String displayName)
    {
        jdoSetdisplayName_(this, displayName);
    }


    /**
     * True only for a stored name. Unlike getDisplayName, it never triggers generation, which is
     * why getAllAttributes tests it first.
     */
    @Override
    public boolean hasDisplayName()
    {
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

        if(jdoGetattrPrios_(this) != null) {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }


    //isClient
            public boolean getIsClient()
    throws AttributeNotSetException
    {
        // Unset and false are different: a null field throws AttributeNotSetException, and
        // otherwise the Boolean is unboxed. The same rule holds for every boxed attribute getter
        // below.
        if (jdoGetisClient_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetisClient_(this);
    }

    /**
     * Always stores a non-null Boolean, so hasIsClient is true afterwards. None of these
     * primitive-argument setters can return the attribute to unset.
     */
    public void setIsClient(boolean isClient)
    {
        jdoSetisClient_(this, new Boolean(isClient));
    }

    public boolean hasIsClient()
    {
        return jdoGetisClient_(this) != null;
    }


    //resourceType
            public int getResourceType()
    throws AttributeNotSetException
    {
        if (jdoGetresourceType_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetresourceType_(this);
    }

    public void setResourceType(int resourceType)
    {
        jdoSetresourceType_(this, new Integer(resourceType));
    }

    public boolean hasResourceType()
    {
        return jdoGetresourceType_(this) != null;
    }


    //siteCode
            public String getSiteCode()
    throws AttributeNotSetException
    {
        if (jdoGetsiteCode_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetsiteCode_(this);
    }

    public void setSiteCode(String siteCode)
    {
        jdoSetsiteCode_(this, siteCode);
    }

    public boolean hasSiteCode()
    {
        return jdoGetsiteCode_(this) != null;
    }


    //SMSCollection
            public SMSCollections getSMSCollection()
    throws AttributeNotSetException
    {
        // The natural key and the display-name fallback both depend on the collection. Callers in
        // this class test hasSMSCollection before calling this getter.
        if (jdoGetSMSCollection_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetSMSCollection_(this);
    }

    /**
     * Accepts only the JDO implementation: an SMSCollections object of any other class fails the
     * cast with ClassCastException. Passing null clears the reference, after which
     * getSMSCollection throws and sameJdo no longer matches this row.
     */
    public void setSMSCollection(SMSCollections smsCollection)
    {
        jdoSetSMSCollection_(this, (SMSCollectionsJdo)smsCollection);
    }

    public boolean hasSMSCollection()
    {
        return jdoGetSMSCollection_(this) != null;
    }


    //domain
            public String getDomain()
    throws AttributeNotSetException
    {
        if (jdoGetdomain_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdomain_(this);
    }

    public void setDomain(String domain)
    {
        jdoSetdomain_(this, domain);
    }

    public boolean hasDomain()
    {
        return jdoGetdomain_(this) != null;
    }


    //SMSResource
            public SMSResource getSMSResource()
    throws AttributeNotSetException
    {
        if (jdoGetSMSResource_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetSMSResource_(this);
    }

    /**
     * The same cast rule as setSMSCollection: the value has to be an SMSResourceJdo or null.
     */
    public void setSMSResource(SMSResource smsResource)
    {
        jdoSetSMSResource_(this, (SMSResourceJdo)smsResource);
    }

    public boolean hasSMSResource()
    {
        return jdoGetSMSResource_(this) != null;
    }


    //SMSID
            public String getSMSID()
    throws AttributeNotSetException
    {
        if (jdoGetSMSID_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetSMSID_(this);
    }

    public void setSMSID(String smsID)
    {
        jdoSetSMSID_(this, smsID);
    }

    public boolean hasSMSID()
    {
        return jdoGetSMSID_(this) != null;
    }


    //name
            public String getName()
    throws AttributeNotSetException
    {
        if (jdoGetname_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetname_(this);
    }

    public void setName(String name)
    {
        jdoSetname_(this, name);
    }

    public boolean hasName()
    {
        return jdoGetname_(this) != null;
    }


    //resourceID
            public String getResourceID()
    throws AttributeNotSetException
    {
        if (jdoGetresourceID_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetresourceID_(this);
    }

    public void setResourceID(String resourceID)
    {
        jdoSetresourceID_(this, resourceID);
    }

    public boolean hasResourceID()
    {
        return jdoGetresourceID_(this) != null;
    }


    //isDirect
            public boolean getIsDirect()
    throws AttributeNotSetException
    {
        if (jdoGetisDirect_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetisDirect_(this);
    }

    public void setIsDirect(boolean isDirect)
    {
        jdoSetisDirect_(this, new Boolean(isDirect));
    }

    public boolean hasIsDirect()
    {
        return jdoGetisDirect_(this) != null;
    }


    //windowsComputerSystem
            public WindowsComputerSystem getWindowsComputerSystem()
    throws AttributeNotSetException
    {
        if (jdoGetwindowsComputerSystem_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetwindowsComputerSystem_(this);
    }

    /**
     * The value has to be a WindowsComputerSystemJdo or null; any other WindowsComputerSystem
     * implementation fails the cast.
     */
    public void setWindowsComputerSystem(WindowsComputerSystem windowsComputerSystem)
    {
        jdoSetwindowsComputerSystem_(this, (WindowsComputerSystemJdo)windowsComputerSystem);
    }

    public boolean hasWindowsComputerSystem()
    {
        return jdoGetwindowsComputerSystem_(this) != null;
    }


    //isAssigned
            public boolean getIsAssigned()
    throws AttributeNotSetException
    {
        if (jdoGetisAssigned_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetisAssigned_(this);
    }

    public void setIsAssigned(boolean isAssigned)
    {
        jdoSetisAssigned_(this, new Boolean(isAssigned));
    }

    public boolean hasIsAssigned()
    {
        return jdoGetisAssigned_(this) != null;
    }


    //roles
            public Role[] getRoles()
    throws AttributeNotSetException
    {
        // An unset list throws. A list that is set but empty yields a zero-length array rather
        // than an exception.
        if (jdoGetroles_(this) == null)
            throw new AttributeNotSetException();
        // Copies the list into a new array in list order, so changes to the returned array do not
        // touch roles_. The Role objects themselves are shared with the list.
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext())
        {
            r[i] = (Role)iter.next();
            i++;
        }
        return r;
    }

    /**
     * Replaces the list with a new Vector that holds the array's elements in order, null entries
     * included. An empty array leaves an empty but set list, so hasRoles returns true afterwards.
     */
    public void setRoles(Role[] roles)
    {
        // The new list is installed first and then filled through jdoGetroles_, so each add
        // reaches the list instance the row now holds.
        jdoSetroles_(this, new Vector());
        for (int i=0;i<roles.length;i++)
        {
           jdoGetroles_(this).add(roles[i]);
        }
    }

    public boolean hasRoles()
    {
        return jdoGetroles_(this) != null;
    }

    /**
     * Adds obj unless an equal element is already present, creating the list on first use. Returns
     * true only when the list changed. For example, adding the same Role twice returns true and
     * then false.
     */
    public boolean addRoles(Role obj)
    {
        boolean result = false;
        if (jdoGetroles_(this) == null)
        {
            jdoSetroles_(this, new Vector());
        }
        if (!jdoGetroles_(this).contains(obj))
        {
            jdoGetroles_(this).add(obj);
            result = true;
        }
        return result;
    }

     /**
      * Removes the first element equal to obj and returns true, or returns false when nothing
      * matches. An unset list is first replaced by an empty Vector, so even a removal that finds
      * nothing makes hasRoles return true.
      */
     public boolean removeRoles(Role obj)
    {
        boolean result = false;
        if (jdoGetroles_(this) == null)
        {
            jdoSetroles_(this, new Vector());
        }
        if (jdoGetroles_(this).contains(obj))
        {
            jdoGetroles_(this).remove(obj);
            result = true;
        }
        return result;
    }

    /**
     * Get attribute: managedSystemName.
     * @return attribute value.
     * @throws AttributeNotSetException
     */
    public String getManagedSystemName() throws AttributeNotSetException {
        if ( jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_(this);
    }

    /**
     * Set attribute: managedSystemName.
     * @param value - the new value.
     */
    public void setManagedSystemName(String value){
        jdoSetmanagedSystemName_(this, value);
    }

    /**
     * Check if attribute managedSystemName is set or not.
     * @return true - attribute is set; otherwise false.
     */
    public boolean hasManagedSystemName() {
        return jdoGetmanagedSystemName_(this) != null;
    }

    @Override
    public String getObjectType() throws AttributeNotSetException{
        if ( jdoGetobjectType_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    }

    @Override
    public void setObjectType(String value){
        jdoSetobjectType_(this, value);
    }

    @Override
    public boolean hasObjectType() {
        return jdoGetobjectType_(this) != null;
    }

    /**
     * Get attribute: extendedAttributes.
     * @return attribute value.
     * @throws AttributeNotSetException
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        // When the field is read directly, the stored array object itself is returned rather than
        // a copy.
        if ( jdoGetextendedAttributes_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    }

    /**
     * Set attribute: extendedAttributes.
     * @param value - the new value.
     */
    public void setExtendedAttributes(byte[] value){
        jdoSetextendedAttributes_(this, value);
    }

    /**
     * Check if attribute extendedAttributes is set or not.
     * @return true - attribute is set; otherwise false.
     */
    public boolean hasExtendedAttributes() {
        return jdoGetextendedAttributes_(this) != null;
    }

    /**
     * Get attribute: bidiFlag.
     * @return attribute value.
     * @throws AttributeNotSetException
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if ( jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Unboxed with intValue(). An unset flag throws instead of reading as 0; the same holds
        // for adminState below.
        return jdoGetbidiFlag_(this).intValue();
    }

    /**
     * Set attribute: bidiFlag.
     * @param value - the new value.
     */
    public void setBidiFlag(int  value){
        jdoSetbidiFlag_(this, new Integer(value));
    }

    /**
     * Check if attribute bidiFlag is set or not.
     * @return true - attribute is set; otherwise false.
     */
    public boolean hasBidiFlag() {
        return jdoGetbidiFlag_(this) != null;
    }

    /**
     * Get attribute: description.
     * @return attribute value.
     * @throws AttributeNotSetException
     */
    public String getDescription() throws AttributeNotSetException {
        if ( jdoGetdescription_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }

    /**
     * Set attribute: description.
     * @param value - the new value.
     */
    public void setDescription(String value){
        jdoSetdescription_(this, value);
    }

    /**
     * Check if attribute description is set or not.
     * @return true - attribute is set; otherwise false.
     */
    public boolean hasDescription() {
        return jdoGetdescription_(this) != null;
    }

    /**
     * Get attribute: cmdbSource.
     * @return attribute value.
     * @throws AttributeNotSetException
     */
    @Override
    public com.seldelor.platform.model.Guid getCmdbSource() throws AttributeNotSetException {
        // Parses the stored string into a new Guid on every call. A stored value that is not a
        // valid guid is logged with that value and reported as AttributeNotSetException, the same
        // outcome as an unset value.
        if ( jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new com.seldelor.platform.model.Guid(jdoGetcmdbSource_(this));
        } catch(GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{ jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Set attribute: cmdbSource.
     * @param value - the new value.
     */
    @Override
    public void setCmdbSource(com.seldelor.platform.model.Guid  value) {
        // Stores value.toString(), so value has to be non-null. A later getCmdbSource parses this
        // string back.
        jdoSetcmdbSource_(this, value.toString());
    }

    /**
     * Check if attribute cmdbSource is set or not.
     * @return true - attribute is set; otherwise false.
     */
    public boolean hasCmdbSource() {
        return jdoGetcmdbSource_(this) != null;
    }

    /**
     * Get attribute: guid.
     * The guid of the object.
     * @return the value
     * @throws AttributeNotSetException
     */
    @Override
    public com.seldelor.platform.model.Guid getGuid() throws AttributeNotSetException {
        // Same parsing as getCmdbSource. findJdo logs and skips update-map rows for which this
        // throws, and delete(Set) lets the exception reach its caller.
        if ( jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new com.seldelor.platform.model.Guid(jdoGetguid_(this));
        } catch(GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{ jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Set attribute: guid.
     * @param value - the new value.
     */
    public void setGuid(com.seldelor.platform.model.Guid value){
        // Stores the string form. The full constructor calls this before constructPk reads the
        // guid back through getGuid.
        jdoSetguid_(this, value.toString());
    }

    /**
     * Check if attribute guid is set or not.
     * @return true - attribute is set; otherwise false.
     */
    public boolean hasGuid() {
        return jdoGetguid_(this) != null;
    }

    /**
     * getCDMSource - Get the source of this CI
     * @return The source of input CI
     * @throws AttributeNotSetException
     */
    @Override
    public String getCDMSource() throws AttributeNotSetException {
        if ((jdoGetCDMSource_(this) == null)) {
            throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_(this);
    }

    /**
     * setCDMSource - Set the source of this CI
     * @param newSrc The source of input CI to take on
     */
    @Override
    public void setCDMSource(String newSrc) {
        jdoSetCDMSource_(this, newSrc);
    }

    /**
     * hasCDMSource - Does this CI have a source attribute
     * @return True if the source attribute is set for this CI
     */
    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    }

    /**
     * Get attribute: adminState.
     * @return attribute value.
     * @throws AttributeNotSetException
     */
    public int getAdminState() throws AttributeNotSetException {
        if ( jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_(this).intValue();
    }

    /**
     * Set attribute: adminState.
     * @param value - the new value.
     */
    public void setAdminState(int  value){
        jdoSetadminState_(this, new Integer(value));
    }

    /**
     * Check if attribute adminState is set or not.
     * @return true - attribute is set; otherwise false.
     */
    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    }

    /**
     * Get attribute: sourceToken.
     * @return attribute value.
     * @throws AttributeNotSetException
     */
    public String getSourceToken() throws AttributeNotSetException {
        if ( jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }

    /**
     * Set attribute: sourceToken.
     * @param value - the new value.
     */
    public void setSourceToken(String value){
        jdoSetsourceToken_(this, value);
    }

    /**
     * Check if attribute sourceToken is set or not.
     * @return true - attribute is set; otherwise false.
     */
    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    }

    /**
     * Get attribute: contextIp.
     * @return attribute value.
     * @throws AttributeNotSetException
     */
    public String getContextIp() throws AttributeNotSetException {
        if ( jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcontextIp_(this);
    }

    /**
     * Set attribute: contextIp.
     * @param value - the new value.
     */
    public void setContextIp(String value){
        jdoSetcontextIp_(this, value);
    }

    /**
     * Check if attribute contextIp is set or not.
     * @return true - attribute is set; otherwise false.
     */
    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    }

    /**
     * Get attribute: label.
     * @return attribute value.
     * @throws AttributeNotSetException
     */
    @Override
    public String getLabel() throws AttributeNotSetException {
        if ( jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }

    /**
     * Set attribute: label.
     * @param value - the new value.
     */
    @Override
    public void setLabel(String value){
        jdoSetlabel_(this, value);
    }

    /**
     * Check if attribute label is set or not.
     * @return true - attribute is set; otherwise false.
     */
    @Override
    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }

    /**
     * Get attribute: bidiFormat.
     * @return attribute value.
     * @throws AttributeNotSetException
     */
    public String getBidiFormat() throws AttributeNotSetException {
        if ( jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }

    /**
     * Set attribute: bidiFormat.
     * @param value - the new value.
     */
    public void setBidiFormat(String value){
        jdoSetbidiFormat_(this, value);
    }

    /**
     * Check if attribute bidiFormat is set or not.
     * @return true - attribute is set; otherwise false.
     */
    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }

    /**
     * Delegates to BaseJdo.getAll for this class in the context's version, using the context's
     * persistence manager. excludeSubclass is passed through unchanged.
     */
    public static java.util.Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(SMSCollectionClientsJdo.class,
                ctx.getVersion(),
                excludeSubclass,
                pm);
    }

    /**
     * Same as getAll, but also restricted to the run id read from ctx.getRequestContext().
     */
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAllWithRunId(SMSCollectionClientsJdo.class,
                ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass,
                pm);
    }

    /**
     * Hands this class and the context version to BaseJdo.gcJdo together with the full context.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        BaseJdo.gcJdo(SMSCollectionClientsJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Get all attribute values back as a HashMap.
     * @return the map contains all the attribute values.
     */
    @Override
    public Map getAllAttributes() {
        // Builds a map keyed by attribute name without the trailing underscore. deleted, version,
        // lastModifiedBy, createdBy and lastModifiedTime are always present, even with null
        // values. Every other attribute appears only when its has check passes, and pk, runId,
        // priority and attrPrios are never included. The initial capacity of 13 is only a sizing
        // hint; the map grows past it.
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        try{
            // Each attribute has its own try block, so an exception from one getter is logged and
            // the remaining attributes are still collected. With the has guard in front, the
            // getters throw only in cases such as an unparsable cmdbSource or guid string.
            if (hasIsClient()) {
                m.put("isClient", new Boolean(getIsClient()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasResourceType()) {
                m.put("resourceType", new Integer(getResourceType()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasSiteCode()) {
                m.put("siteCode", getSiteCode());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasSMSCollection()) {
                m.put("SMSCollection", getSMSCollection());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasDomain()) {
                m.put("domain", getDomain());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasSMSResource()) {
                m.put("SMSResource", getSMSResource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasSMSID()) {
                m.put("SMSID", getSMSID());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasName()) {
                m.put("name", getName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasResourceID()) {
                m.put("resourceID", getResourceID());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasIsDirect()) {
                m.put("isDirect", new Boolean(getIsDirect()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasWindowsComputerSystem()) {
                m.put("windowsComputerSystem", getWindowsComputerSystem());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasIsAssigned()) {
                m.put("isAssigned", new Boolean(getIsAssigned()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasRoles()) {
                // roles is stored as the Role[] copy from getRoles, not as the live list.
                m.put("roles", getRoles());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasManagedSystemName()) {
                m.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasObjectType()) {
                m.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            // Because of the hasDisplayName guard, getDisplayName only returns the stored name
            // here and never generates one.
            if (hasDisplayName()) {
                m.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasExtendedAttributes()) {
                m.put("extendedAttributes", getExtendedAttributes());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasBidiFlag()) {
                m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedBy", getLastModifiedBy());
        try{
            if (hasDescription()) {
                m.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasCmdbSource()) {
                // cmdbSource and guid are stored as Guid objects parsed from their strings. A
                // malformed string drops that key and logs an error.
                m.put("cmdbSource", getCmdbSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("createdBy", getCreatedBy());
        try{
            if (hasGuid()) {
                m.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasCDMSource()) {
                m.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasAdminState()) {
                m.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasSourceToken()) {
                m.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasContextIp()) {
                m.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasLabel()) {
                m.put("label", getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasBidiFormat()) {
                m.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Read through the raw accessor, so a null Long is stored as null instead of failing to
        // unbox.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        return m;
    }

    /**
     * Uses name when it is set and non-empty, and otherwise falls back to
     * generateDisplayNameWithNamingRule0. For example, name "PC01" gives "PC01"; with no name, a
     * collection whose display name is "Lab" and resourceID "42" give "Lab:42". An empty fallback
     * throws AttributeNotSetException, and any other result is passed through purifyString(name,
     * 192) before it is returned.
     */
    @Override
    public String generateDisplayName()
    throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        //Naming Rule#0 Rank=1
        //Name,
        log_.debug("temporary hack");
        {
            // disabled is always false and is never read in this block.
            boolean disabled = false;
            disabled = false;
            if (hasName()) {
                str = ""+getName();
            } else {
                attrNotSet = true;
            }
            // str cannot be null after the "" + concatenation. An empty name, like an unset one,
            // therefore takes the fallback path.
            if (!attrNotSet && str != null && !str.equals("")) {
                name = name + str;
            } else {
                // fall back to the collection and resource ID
                log_.debug("attribute name not set");
                // The fallback replaces name entirely, because name is still the empty string when
                // this branch runs.
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        }

        return purifyString(name,192);
    }

    /**
     * Concatenates up to two parts: the collection row's own generateDisplayName, then ":"
     * followed by resourceID. A missing or empty part is logged at info level and skipped instead
     * of failing, and generateDisplayName decides what an empty result means.
     */
    private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        {
            // disabled and disabledExist both stay false, so the first branch below never runs.
            // The outcome depends only on whether the collection part was found and is non-empty.
            boolean disabled = false;
            boolean disabledExist = false;
            disabled = false;
            if (hasSMSCollection()) {
                // Asks the linked collection row for its display name. An AttributeNotSetException
                // from that call is not caught here and propagates out through
                // generateDisplayName.
                str = "" + ((BaseJdo) getSMSCollection()).generateDisplayName();
            } else {
                attrNotSet = true;
            }
            if (disabled &&
                    !disabledExist) {
                log_.debug("attribute SMSCollection is disabled and not set");
            } else if (disabled &&
                    disabledExist ||
                    (attrNotSet ||
                            str == null ||
                            str.equals(""))) {
                log_.debug("attribute SMSCollection not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            } else {
                name = name + str;
            }
        }

        {
            boolean disabled = false;
            boolean disabledExist = false;
            disabled = false;
            // attrNotSet is reset so that a missing collection does not also suppress the
            // resourceID part.
            attrNotSet = false;
            // If only resourceID is missing, the result is the collection name alone. If the
            // collection name is empty but resourceID is set, the result starts with ":".
            if (hasResourceID()) {
                str = "" + getResourceID();
            } else {
                attrNotSet = true;
            }
            if (disabled &&
                    !disabledExist) {
                log_.debug("attribute resourceID is disabled and not set");
            } else if (disabled &&
                    disabledExist ||
                    (attrNotSet ||
                            str == null ||
                            str.equals(""))) {
                log_.debug("attribute resourceID not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            } else {
                name = name + ":" + str;
            }
        }

        return name;
    }

    /**
     * Persists obj with a new, empty source-token map. The map filled during the call is
     * discarded; callers that need the token-to-guid results use the three-argument overload.
     */
    public static com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo persistJdo(SMSCollectionClients obj,
            TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.sms.SMSCollectionClients, TopologyActionContext)");
        SMSCollectionClientsJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.sms.SMSCollectionClients, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Runs the full persist cycle for one object. It computes the candidate guids, can merge
     * duplicate master rows, correlates guid aliases, queues every update through the six-argument
     * persistJdo, applies them with updatePersistentStore, and finally writes alias changes via
     * updateGuids when guid aliasing is on. stknGuidMap collects token-to-guid entries as objects
     * are resolved.
     */
    public static com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo persistJdo(SMSCollectionClients obj,
            Map stknGuidMap,
            TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.sms.SMSCollectionClients, Map, TopologyActionContext)");
        // The naming utility turns obj and its related objects into the guid results for the
        // context version. dependencyMap is handed to it and not read again in this method.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // guidMap is the list the lookup helpers consult through getTopGuid, getMasterGuid and
            // getGuidResult, so every later step depends on this call succeeding.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Check to see if reconciliation is enabled
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Build up a list of the masters
                List masterGuids = getGuidMasters(obj, guidMap);
                // more than one master - see if we can merge
                if (masterGuids != null && masterGuids.size() > 1) {
                    //elect a durable master
                    ArrayList masterJdos = new ArrayList();
                    //Create a MasterList of Jdos
                    for (int i=0; i<masterGuids.size(); i++) {
                        // Loads each master row by its exact guid without alias resolution. A guid
                        // with no row adds null at that index instead of an instance.
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // MergeUtility chooses the row that survives. A null result skips the whole
                    // merge, including the guid reordering below.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos) ;
                    if (durableJdo != null) {
                    // Removed by equality, so the list now holds only the rows to be merged into
                    // the durable one. Null entries stay in the list and are skipped below.
                    masterJdos.remove(durableJdo); // remove it from the transient list

                    // Get the list of aliases and put the durable master at the front.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    // Moves the durable guid to the front of this object's guid list. For example,
                    // guids [G1, G2, G3] with durable G2 become [G2, G1, G3]; a durable guid that
                    // is not in the list is simply inserted first.
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // Each remaining master is merged into the durable row through the shared
                    // updateMap, so the merge updates go to updatePersistentStore together with
                    // obj's own updates.
                    for (int i=0; i<masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null)
                            MergeUtility.mergeCIs(durableJdo,transientJdo, updateMap, 0, ctx);
                    }
                    }
                }
            }
            // Alias correlation runs whether or not merging took place, using the same guidMap and
            // the context version.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // processedObjs starts empty for this top-level object. updateMap may already hold merge
        // updates queued above, and findJdo will see those rows.
        SMSCollectionClientsJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Hands the filled updateMap to updatePersistentStore only once obj and every related
        // object reached through persistOther have been queued.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // Alias updates use the raw connection of the Kodo persistence manager. The finally
            // block closes it even when updateGuids fails, and a failure to close is only logged.
            KodoPersistenceManager kpm =
                    (KodoPersistenceManager) ctx.getPersistenceManager();
            Connection conn =
                    (Connection) kpm.getConnection();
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.sms.SMSCollectionClients, Map, TopologyActionContext)");
        return jdo;
    }

	/**
	 * Finds or creates the Jdo for the given object and records its updates
	 * in updateMap.
	 */
	public static SMSCollectionClientsJdo persistJdo(SMSCollectionClients obj, List guidMap, TopologyActionContext ctx,
			Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException,
			GuidExistsException {

		// Stays null for a new row. For an existing row it takes the stored attrPrios, so
		// updateJdoByObj can weigh incoming values against the recorded data sources.
		String attrPriosFromDb = null;

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// findJdo searches for obj's top guid among the rows already in updateMap, then for its
		// master guid in the database. Null means this object has no row yet.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			// A new row is created under the top guid. Without one there is no guid to create it
			// under, so the object is rejected.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				// If we got this far, then we must be missing a key!
				// Simply throw missing key exception
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}

			// First time we're seeing this update. Create a new Jdo.
			SMSCollectionClientsJdo jdo = new SMSCollectionClientsJdo(masterGuid, ctx);

			// Record the token if necessary.
			try {
				// Records which guid the object resolved to. A source token maps directly to the
				// guid, while objects without a token collect their guids in a Set stored under
				// the "" key. For example, one object with token t1 resolving to G1 and one
				// without a token resolving to G2 leave {t1=G1, ""={G2}}.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if (stknGuidMap.containsKey("")) {
						Set s = (Set) stknGuidMap.get("");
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

			// The JdoNewUpdate is queued before the attributes, so this instance is already in
			// updateMap.getJdos() when nested persistOther calls and the closing findJdo search
			// the map.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
				// attrPriosFromDb is still null at this point, because a new row has no stored
				// priorities.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				// A guid conflict is logged and rethrown, which aborts this persist. Other
				// failures inside updateJdoByObj arrive as MissingKeyException.
				throw ex;
			}

		} else {
			// Even if this object is planned on being deleted, record its No Op
			// value now - just in case we un-delete it during the processing of
			// this object
			// so that we have something to back out to.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			// existingJdo is non-null in this branch. The stored attrPrios is read only when
			// present and then steers the prioritization checks.
			if (existingJdo != null) {
				if (existingJdo.hasAttrPrios()) {
					attrPriosFromDb = existingJdo.getAttrPrios();
					if (attrPriosFromDb != null) {
						log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
					}
				}
			}

			// Record the token if necessary.
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					// Same token bookkeeping as for a new row, but with the stored row's guid. If
					// that guid cannot be read, the error is logged and stknGuidMap is left
					// unchanged for this object.
					if (stknGuidMap.containsKey("")) {
						Set s = (Set) stknGuidMap.get("");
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

			// Matching an incoming object revives a soft-deleted row by queuing deleted=false.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// Priority only moves to a smaller value: an existing 5 with a request of 3 queues 3,
			// while a request of 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx
						.getRequestContext().getPriority())));
			}

			// First check if we can just do the update. If the classes are the
			// same then we can just update. If the class for the existing JDO
			// is a super class of the JDO we want to create, then we need to
			// make the new object.
			if (SMSCollectionClientsJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// existingJdo is this class or a subclass of it, so it is updated in place with
				// the stored attrPrios.
				try {
					((SMSCollectionClientsJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
							stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				// Record that we've touched this object in this run.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					// runId is queued only when it differs, which marks the row as touched in this
					// run.
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx
							.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(SMSCollectionClientsJdo.class)) {
				// The stored row belongs to a superclass. A replacement of this class is built
				// under the same guid and pk, the stored row's fields are copied into it, morphJdo
				// receives the old and new instances, and the incoming attributes are then applied
				// to the replacement.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				// If the existing JDO is a superclass of the JDO we want to
				// create, then we need to copy all of the attributes from the
				// old JDO to the new one.
				SMSCollectionClientsJdo jdo;
				try {
					jdo = new SMSCollectionClientsJdo(existingJdo.getGuid(), ctx);

					// The pk comes from the stored row rather than the one the constructor
					// derived, so the replacement keeps the stored object id.
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					// A stored row whose guid or pk cannot be read cannot be morphed and is
					// reported as MissingKeyException.
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				// copyJdo runs on the stored row and writes its non-null fields into the
				// replacement. updateMap is passed along because copyJdo resolves the collection
				// reference through it.
				existingJdo.copyJdo(jdo, updateMap);

				// Called before updateJdoByObj, so the incoming attributes are queued against the
				// replacement after morphJdo has seen both instances.
				morphJdo(existingJdo, jdo, updateMap);

				try {
					// attrPriosFromDb from the stored superclass row also steers the
					// prioritization checks for the replacement.
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				// Unrelated classes: the conflict is logged with the guid and both class names,
				// nothing from obj is queued, and the closing lookup decides what is returned.
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
							existingJdo.getGuid().toString(), "SMSCollectionClientsJdo", existingJdo.getClass().getName() }));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		SMSCollectionClientsJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// Looks the object up again through findJdo, which checks updateMap before the
			// database, so a row created above is found. findJdo matches any BaseJdo by guid, so a
			// row of another class surfaces here as a ClassCastException.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (SMSCollectionClientsJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				// The conflicting row's guid is read first. If it cannot be read, the error is
				// only logged and null is returned; otherwise a GuidExistsException naming the
				// stored row is thrown.
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			} catch (GuidExistsException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
				throw e;
			}
		}
		// A null result is not thrown. findJdoTest runs for its mismatch logging, E.6 is logged,
		// and null is returned.
		if (objToReturn == null || !(objToReturn instanceof SMSCollectionClientsJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "SMSCollectionClientsJdo" }));
		}
		return objToReturn;

	}

	/**
	 * Delegates to persistJdo(obj, stknGuidMap, ctx), logging entry and exit.
	 */
	public static SMSCollectionClientsJdo persistJdo3(SMSCollectionClients obj, TopologyActionContext ctx, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.sms.SMSCollectionClients, TopologyActionContext, Map");
		SMSCollectionClientsJdo returnValue = null;
		// The argument order differs from the overload it calls: the map comes last here and
		// second there.
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.sms.SMSCollectionClients, TopologyActionContext, Map");
		return returnValue;
	}

	/**
	 * This method finds the Jdo for the given object by the object's GUID.
	 * Returns null if the object has no GUID set.
	 */
	public static BaseJdo getJdoByGuid(SMSCollectionClients obj, TopologyActionContext ctx) {
		// An unset guid returns null without touching the database. Otherwise the guid goes
		// through alias resolution in getJdoByGuid(Guid, ...).
		try {
			if (!obj.hasGuid() || obj.getGuid() == null) {
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * Database-only lookup by the object's master guid; updateMap is not consulted. A failure
	 * while computing guids or querying returns null, and an object with neither a master guid nor
	 * a top guid throws MissingKeyException.
	 */
	public static BaseJdo getJdo(SMSCollectionClients obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }
        // getJdo and findJdo look up the master guid in the database, while persistJdo creates new
        // rows under the top guid. An object that has a top guid but no master guid therefore gets
        // null here rather than an exception.
        Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null)
			    throw new MissingKeyException();
            return null;
		} else {
			try {
				return getJdoByGuidInternal(masterGuid, ctx);
			} catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
				return null;
			}
		}
	}
	/**
	 * Follows guid aliasing to the master guid in the context version, then loads the row by that
	 * guid. Every failure, including a missing master, ends in null, and the connection obtained
	 * at the start is closed in the finally block.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {

		Connection conn = null;
		try {
			// Resolve GUID aliases through the database connection; the update
			// map is not checked.
			conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			// The alias lookup runs on the raw connection, so it sees database state only, not
			// rows that are only queued in an update map.
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo not found : "
						+ guid);
				return null;
			}

			return getJdoByGuidInternal(master, ctx);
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
	 * Queries this class for one row with the exact guid string in the context version. There is
	 * no alias resolution and no update-map check.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {

		try {

			// The version is concatenated into the filter as a literal, while the guid is bound as
			// param1. For example, version 12 gives "guid_ == param1 && version_ == 12" with
			// param1 set to guid.toString().
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());

			String paramDecl = "java.lang.String param1";

			// runQuerySingle returns the matching row, or null when nothing matches.
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, SMSCollectionClientsJdo.class, ctx
					.getPersistenceManager());

			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.sms.SMSCollectionClients found : " + guid);
				return result;
			}

			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo not found - "
					+ filter);

			return null;

		} catch (Exception ex) {
			// Query failures are logged and turned into a null result, the same value as no match.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}

	/**
	 * This method finds the Jdo with the object's top GUID in the update map.
	 * If none is found there, the Jdo with the object's master GUID is looked
	 * up in the database. Objects with the same keys but a different GUID are
	 * not considered.
	 */

	public static BaseJdo findJdo(SMSCollectionClients obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		// The top guid comes from the guid map. An object without one cannot be located and is
		// rejected with MissingKeyException.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// Try to get this object from the update map first.
		Set updatedJdos = updateMap.getJdos();
		// Linear scan of every row queued in updateMap, of any class, matching on guid only; the
		// first match is returned. A row whose guid cannot be read is logged and skipped.
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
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

		// The database is queried only when the update map has no match, and then by master guid
		// rather than top guid. Without a master guid, no stored row is looked for.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		} else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}

	/**
	 * This method finds the Jdo with the same keys as the given object, first
	 * in the update map and then in the database. A MissingKeyException is
	 * thrown if the object's keys are not all set.
	 */

	public static BaseJdo findJdo(SMSCollectionClients obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// Key-based lookup that returns findSpecificJdo's match or null. A MissingKeyException
		// from that search is rethrown with the model class name as its message.
		boolean missingKey = false;
		// First try by specific attributes
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			// Not all of the keys may be set yet.
			missingKey = true;
		}

		// missingKey is set only in the catch above, so a search that finds nothing without an
		// exception returns null.
		if (missingKey) {
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.sms.SMSCollectionClients");
		}
		return null;
	}

	/**
	 * This method iterates through the update map and looks for Jdos that match
	 * the given object by its key fields. If this method is unable to find the
	 * JDO in the update map, then it will attempt to find it based on the GUID
	 * in the database.
	 */
	public static BaseJdo findSpecificJdo(SMSCollectionClients obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Map objKeys = null;
		try {
			// Keys are computed once and reused for every candidate, so the related collection row
			// is resolved once rather than once per candidate.
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				// Only rows of this class are compared; rows of other classes in updateMap are
				// ignored.
				if (j instanceof SMSCollectionClientsJdo) {
					if (((SMSCollectionClientsJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
						return j;
				}
			}
			// If we didn't get the object already, then get it from the
			// database
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			// The database fallback goes through getJdo, which looks up the master guid instead of
			// comparing keys, and throws MissingKeyException when the object has neither a master
			// nor a top guid.
			if (jdo != null) {
				return jdo;
			}

			return null;
		} finally {
			// The key map is cleared in finally, whether a match was found, nothing was found, or
			// an exception escaped.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/**
	 * This method looks for a Jdo matching the given object, first in the
	 * update map and then in the database, logging any key mismatches found.
	 */
	public static BaseJdo findJdoTest(SMSCollectionClients obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// Diagnostic counterpart of findJdo. It uses sameJdoTest, which logs each key mismatch,
		// and lets a MissingKeyException from getJdo propagate unchanged.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	public static BaseJdo findSpecificJdoTest(SMSCollectionClients obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		// Unlike findSpecificJdo, no key map is precomputed: sameJdoTest resolves obj's collection
		// again for every candidate in the update map.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();

		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			if (j instanceof SMSCollectionClients) {
				if (((SMSCollectionClientsJdo) j).sameJdoTest(obj, ctx, updateMap))
					return j;
			}
		}

		// If we didn't get the object already, then get it from the database
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	/**
	 * This method evaluates the keys of this Jdo object for equality against
	 * the precomputed keys of the passed object. It returns true if all keys
	 * are set and match, and false otherwise.
	 */

	public boolean sameJdo(SMSCollectionClients obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Both keys have to be present in objKeys and equal to this row's values; the
		// SMSCollection key is checked first, and resourceID only if it matched. For example,
		// objKeys {SMSCollection=C1, resourceID="42"} matches a row whose collection compares
		// equal to C1 and whose resourceID is "42", while objKeys without resourceID never
		// matches.
		boolean notSame = false;
		BaseJdo objVal;
		BaseJdo jdoVal;

		if (!notSame) {
			if (objKeys.get("SMSCollection") != null) {
				objVal = (BaseJdo) objKeys.get("SMSCollection");
				// The row side comes from findLatestValue, which receives both the stored field
				// value and updateMap, rather than from the raw field alone.
				jdoVal = (BaseJdo) findLatestValue(this, "SMSCollection", jdoGetSMSCollection_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal))
					notSame = true;
			} else {
				// If the key is not set for the object, it is not considered
				// the same.
				notSame = true;
			}
		}

		if (!notSame) {
			if (objKeys.get("resourceID") != null) {
				String objVal2 = (String) objKeys.get("resourceID");
				// stringCompare compares against the purified incoming string that getJdoKeys
				// stored.
				String jdoVal2 = (String) findLatestValue(this, "resourceID", jdoGetresourceID_(this), updateMap);
				if (!stringCompare(objVal2, jdoVal2))
					notSame = true;
			} else {
				// If the key is not set for the object, it is not considered
				// the same.
				notSame = true;
			}
		}

		if (notSame == false)
			return true;
		else
			return false;
	}

	/**
	 * Uses the same two keys as sameJdo but computes them from obj directly and applies different
	 * rules. A key that obj does not set is skipped and does not count as a mismatch, each
	 * mismatch is logged with both values and a stack trace, and an AttributeNotSetException
	 * counts as a mismatch. An obj with neither key set therefore matches every row.
	 */
	public boolean sameJdoTest(SMSCollectionClients obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		BaseJdo objVal;
		BaseJdo jdoVal;
		boolean notSame = false;

		if (!notSame) {
			try {
				if (obj.hasSMSCollection()) {

					// The collection is resolved to its row with SMSCollectionsJdo.findJdo on
					// every call. A MissingKeyException from that lookup propagates to the caller.
					objVal = (BaseJdo) SMSCollectionsJdo.findJdo(obj
							.getSMSCollection(), ctx, updateMap);
					jdoVal = (BaseJdo) findLatestValue(this, "SMSCollection", jdoGetSMSCollection_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {

						notSame = true;
						log_
								.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
										"com.seldelor.platform.model.topology.app.sms.SMSCollectionClients", jdoVal, objVal }),
										new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
						"com.seldelor.platform.model.topology.app.sms.SMSCollectionClients", "SMSCollection" }), new Exception());
				// If we hit an exception then the keys aren't the same
				notSame = true;
			}
		}

		try {
			if (!notSame) {
				if (obj.hasResourceID()) {

					// This is the same purifyString call with 192 that updateJdoByObj applies to
					// resourceID, so the comparison works on the same purified form.
					String objVal2 = purifyString(obj.getResourceID(), 192);
					String jdoVal2 = (String) findLatestValue(this, "resourceID", jdoGetresourceID_(this), updateMap);
					if (!stringCompare(objVal2, jdoVal2)) {

						notSame = true;
						log_
								.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
										"com.seldelor.platform.model.topology.app.sms.SMSCollectionClients", jdoVal2, objVal2 }),
										new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
					"com.seldelor.platform.model.topology.app.sms.SMSCollectionClients", "resourceID" }), new Exception());
			// If we hit an exception then the keys aren't the same
			notSame = true;
		}

		// Make decision on if they're the same or not
		if (notSame == false)
			return true;
		else
			return false;
	}

	/**
	 * This function will create a Map of the object's key values. The Map will
	 * be used to do later key comparisons between multiple objects and
	 * BaseJdos to determine if the objects have the same key
	 */
	public static Map getJdoKeys(SMSCollectionClients obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Collects at most two entries: "SMSCollection" holding the resolved collection row and
		// "resourceID" holding the purified string. A key that obj does not set, or whose
		// collection lookup throws MissingKeyException, is left out. A lookup that returns null is
		// stored as a null value, which sameJdo treats like a missing key.
		Map keys = new HashMap(13);

		// Find related key objects that are a part of this key
		try {
			// The collection is resolved through SMSCollectionsJdo.findJdo with the same
			// updateMap, so a collection queued earlier in the pass is found before the database
			// is tried.
			if (obj.hasSMSCollection()) {
				keys.put("SMSCollection", SMSCollectionsJdo.findJdo(obj
						.getSMSCollection(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
					"com.seldelor.platform.model.topology.app.sms.SMSCollectionClients", "SMSCollection" }), new Exception());
		} catch (MissingKeyException mkex) {
			// If we don't have a key for this related object, we log it and
			// just continue.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		// Get attributes that are part of this natural key
		try {
			// resourceID is purified with 192 here, not BiDi-normalized.
			if (obj.hasResourceID()) {

				keys.put("resourceID", purifyString(obj.getResourceID(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
					"com.seldelor.platform.model.topology.app.sms.SMSCollectionClients", "resourceID" }), new Exception());
		}

		return keys;
	}

	/**
	 * This function will check to see if this Jdo has the same key values as
	 * a passed Jdo.
	 */
	public boolean similarJdo(SMSCollectionClientsJdo obj) {
		// Compares two rows' stored keys rather than an incoming object. The collections have to
		// both be set and similar by SMSCollectionsJdo.similarJdo, and both resourceIDs have to be
		// set and equal. For example, the same collection and "42" on both sides give true, and a
		// null resourceID on either side gives false.
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;

		if (!notSimilar) {
			// Raw field values are compared here, not findLatestValue, so updates queued in an
			// update map are not taken into account.
			if (jdoGetSMSCollection_(this) != null && jdoGetSMSCollection_(obj) != null) {

				if (!jdoGetSMSCollection_(this).similarJdo(jdoGetSMSCollection_(obj)))
					notSimilar = true;
			} else {
				// If either value is null, they are not similar
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			if (jdoGetresourceID_(this) != null && jdoGetresourceID_(obj) != null) {

				if (!jdoGetresourceID_(this).equals(jdoGetresourceID_(obj)))
					notSimilar = true;
			} else {
				// If either value is null, they are not similar
				notSimilar = true;
			}
		}

		if (notSimilar == false)
			return true;
		else
			return false;
	}

/**
 * Update this object from a logical model object.  Nested structures
 * that correspond to other jdo objects are also retrieved or created
 * as necessary.
 * @param obj the logical model object that is being converted
 * @param guidMap a list that contains attribute names and guids referenced
 *                by those attributes.
 * @param processedObjs a set of all objects that have been processed by
 *               updateJdoByObj() in this transaction.  This method
 *               adds <code>obj</code> to it.
 * @param stknGuidMap a map containing the key=stkn value=guid for all
 *               Resources (Proxies or Full objects) encountered up the tree
 * @exception MissingKeyException if any missing key exceptions occur
 */
public void updateJdoByObj(SMSCollectionClients obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
                           JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
throws MissingKeyException, GuidExistsException
{

    // Container that associates changed attributes with data source ids.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

    // Container that records the classes processed while updating this row.
    ArrayList classNames = updateMap.getClassNames();
    // classNames and attrsThatWereSet are obtained from updateMap rather than created here. This
    // class's model name is appended on every call, and the prioritization checks and
    // buildAttrPrioString receive the accumulated list.
    classNames.add("com.seldelor.platform.model.topology.app.sms.SMSCollectionClients");

    // Find the data source ID (dsid) of the given MSS guid. The results
    // are used for the attribute prioritization checks.
    Guid mssGuid = ctx.getMssGuid();
    // -99999 stays as the data source id when apc_ is null. In that case it is the value recorded
    // in attrsThatWereSet for each written attribute.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new java.util.HashMap(); //initialized in case apc_ is null

    // With apc_ present, the incoming MSS guid is mapped to a data source id and the stored
    // attrPrios string is parsed into per-attribute sources. Every shouldWrite check below
    // compares the two.
    if (apc_ != null) {
       // Get the dsid from the guid
       incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
       // Build the data sources map
       attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }


    // This early return comes after the class name has already been appended to classNames, so a
    // repeated call still adds an entry there.
    if (processedObjs.contains(obj)) {
        return;
    }

    try {

        // Determine the bidi format to use, based on this record's format,
        // the incoming bidiFlag and, failing those, the request context.
        String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;

        // BiDi format choice: the row's stored bidiFormat wins when present. Flag 2 then falls
        // back to obj's own format, flag 1 to automatic detection, and flags 3 and 4 switch
        // transforms off. With no flag, or any other value, the request context decides: a null
        // context format disables transforms, and otherwise it fills in a missing format.
        if (this.hasBidiFormat()) {

            bidiFormat = this.getBidiFormat();

        }

        if (obj.hasBidiFlag()) {

            int bidiFlag = obj.getBidiFlag();

            // Example: a row without a format and an obj with flag 2 and format F end with
            // bidiFormat F and transforms on.
            if (bidiFlag == 2) {

                endLookup = true;
                if ((bidiFormat == null) && obj.hasBidiFormat()) {

                    bidiFormat = obj.getBidiFormat();
                }
            } else if (bidiFlag == 1) {

                endLookup = true;
                if (bidiFormat == null) {

                    // Detection is asked for a format based on obj only when the row has none.
                    // Transforms stay on in this branch whatever the detection returns.
                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
            } else if ((bidiFlag == 3) || (bidiFlag == 4)) {

                endLookup = true;
                // Flags 3 and 4 skip every BiDi normalization below but keep any format found on
                // the row.
                bidiTransform = false;
            }
        }

        // Reached with no flag or a flag outside 1 to 4. For example, context format C and no
        // stored format give bidiFormat C with transforms on, while a null context format turns
        // transforms off even when the row has a format.
        if (!endLookup) {

            // Fall back to the format of the request context.
            String ctxBidiFormat = ctx.getRequestContext()
                                  .getBidiFormat();
            // We do not perform any transforms if the format is null.
            if (ctxBidiFormat == null) {

                bidiTransform = false;
            } else {

                if (bidiFormat == null) {

                    bidiFormat = ctxBidiFormat;
                }
            }
        }

        // Store the bidiFormat on the incoming object if it is valid.
        if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
            obj.setBidiFormat(bidiFormat);
        } else {
            obj.setBidiFormat(null);
        }


        // smsCollection
        try {
            if ( obj.hasSMSCollection() ) {
                BaseJdo bj = null;
                try {
                    // The related collection is persisted or found first through persistOther,
                    // sharing guidMap, processedObjs and updateMap, so the reference queued below
                    // points at that collection's JDO.
                    bj = (SMSCollectionsJdo) persistOther( obj.getSMSCollection(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                }
                catch (GuidExistsException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    throw e;
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                // checkPrioritization decides per attribute whether the incoming data source may
                // overwrite the source recorded for that attribute. Without apc_, every attribute
                // that obj sets is written.
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "SMSCollection" );
                }

                if ( shouldWrite )
                {
                    // Queued as an object-reference update tagged with Contains.class.
                    updateMap.add( this, new JdoObjectUpdate( this, "SMSCollection",
                                bj, false, Contains.class, false)  );
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "SMSCollection";
                    String classNamePrefix = "";
                    // The recorded key is the attribute name lowercased, with an empty prefix,
                    // mapped to the incoming data source id. For example, "SMSCollection" becomes
                    // "smscollection" and "resourceID" becomes "resourceid". buildAttrPrioString
                    // later reads these entries.
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }

            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // resourceID
        try {
            // The value is passed through purifyString with 192, then BiDi-normalized when
            // transforms are on, and only the final string is queued and checked against
            // prioritization.
            if( obj.hasResourceID() )
            {
                //max(192)
                String strVal = purifyString(obj.getResourceID(), 192);

                // Normalize the BiDi text if a transform is required.
                if (bidiTransform) {
                    log_.debug("BiDi Transf of resourceID");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "resourceID",
                                                         this.getClassName(), bidiFormat);
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "resourceID" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "resourceID", strVal ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "resourceID";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // name
        try {
            // name is what generateDisplayName prefers over the collection-and-resourceID
            // fallback, so a written name changes the generated display name.
            if( obj.hasName() )
            {
                //max(192)
                String strVal = purifyString(obj.getName(), 192);

                // Normalize the BiDi text if a transform is required.
                if (bidiTransform) {
                    log_.debug("BiDi Transf of name");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name",
                                                         this.getClassName(), bidiFormat);
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "name" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "name", strVal ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "name";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // obj is marked processed only here, after the SMSCollection, resourceID and name blocks,
        // so the early return at the top applies only to calls that arrive after this point.
        processedObjs.add(obj);

        // isClient
        try {
            if( obj.hasIsClient() )
            {

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "isClient" );
                }

                if ( shouldWrite )
                {
                    // Booleans and integers skip purification and BiDi handling and are queued as
                    // boxed values.
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "isClient", new Boolean(obj.getIsClient()) ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "isClient";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // resourceType
        try {
            if( obj.hasResourceType() )
            {

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "resourceType" );
                }

                if ( shouldWrite )
                {
                    // The same boxed pattern applies to resourceType, isDirect, isAssigned,
                    // bidiFlag and adminState below.
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "resourceType", new Integer(obj.getResourceType()) ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "resourceType";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // siteCode
        try {
            // The text attributes siteCode, domain, SMSID, managedSystemName, CDMSource,
            // sourceToken, contextIp, label and bidiFormat all follow the resourceID pattern:
            // purify with 192, optionally normalize, check priority, queue and record.
            if( obj.hasSiteCode() )
            {
                //max(192)
                String strVal = purifyString(obj.getSiteCode(), 192);

                // Normalize the BiDi text if a transform is required.
                if (bidiTransform) {
                    log_.debug("BiDi Transf of siteCode");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "siteCode",
                                                         this.getClassName(), bidiFormat);
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "siteCode" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "siteCode", strVal ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "siteCode";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // domain
        try {
            if( obj.hasDomain() )
            {
                //max(192)
                String strVal = purifyString(obj.getDomain(), 192);

                // Normalize the BiDi text if a transform is required.
                if (bidiTransform) {
                    log_.debug("BiDi Transf of domain");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "domain",
                                                         this.getClassName(), bidiFormat);
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "domain" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "domain", strVal ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "domain";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // smsResource
        try {
            if ( obj.hasSMSResource() ) {
                BaseJdo bj = null;
                try {
                    // Same pattern as SMSCollection: persistOther resolves the resource row first,
                    // and a GuidExistsException is logged and rethrown, which abandons the rest of
                    // this update.
                    bj = (SMSResourceJdo) persistOther( obj.getSMSResource(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                }
                catch (GuidExistsException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    throw e;
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "SMSResource" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoObjectUpdate( this, "SMSResource",
                                bj, false, Contains.class, false)  );
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "SMSResource";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }

            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // SMSID
        try {
            if( obj.hasSMSID() )
            {
                //max(192)
                String strVal = purifyString(obj.getSMSID(), 192);

                // Normalize the BiDi text if a transform is required.
                if (bidiTransform) {
                    log_.debug("BiDi Transf of SMSID");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "SMSID",
                                                         this.getClassName(), bidiFormat);
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "SMSID" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "SMSID", strVal ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "SMSID";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // isDirect
        try {
            if( obj.hasIsDirect() )
            {

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "isDirect" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "isDirect", new Boolean(obj.getIsDirect()) ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "isDirect";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // windowsComputerSystem
        try {
            if ( obj.hasWindowsComputerSystem() ) {
                BaseJdo bj = null;
                try {
                    // Uses the same resolve-then-link pattern, but the reference is tagged with
                    // InstalledOn.class rather than Contains.class.
                    bj = (WindowsComputerSystemJdo) persistOther( obj.getWindowsComputerSystem(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                }
                catch (GuidExistsException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    throw e;
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "windowsComputerSystem" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoObjectUpdate( this, "windowsComputerSystem",
                                bj, false, InstalledOn.class, false)  );
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "windowsComputerSystem";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }

            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // isAssigned
        try {
            if( obj.hasIsAssigned() )
            {

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "isAssigned" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "isAssigned", new Boolean(obj.getIsAssigned()) ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "isAssigned";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // roles
        try {
            if ( obj.hasRoles() ) {
                    // Every non-null Role is persisted or found through persistOther and collected
                    // in order; null entries are logged as warnings and dropped. An array that is
                    // null or holds no usable roles still leads to an update with an empty array
                    // if prioritization allows it.
                    Role[] array = obj.getRoles();
                    List newSet = new Vector();
                    if ( array != null ) {
                        for ( int i=0; i < array.length; i++ ) {
                            if ( array[i] == null ) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
                            } else {
                              try {
                                  BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                                  newSet.add( (RoleJdo)bj );
                              }
                              catch (GuidExistsException e) {
                                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                                  throw e;
                              }

                            }
                        }
                    }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "roles" );
                }

                if ( shouldWrite )
                {
                    // The whole list is replaced by a JdoArrayUpdate of the resolved RoleJdo
                    // objects, tagged with ControlsAccess.class.
                    updateMap.add( this, new JdoArrayUpdate(
                                               this, "roles", newSet.toArray(new Role[0]),
                                               false, ControlsAccess.class,
                                               true
                                              )  );
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "roles";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // managedSystemName
        try {
            if( obj.hasManagedSystemName() )
            {
                //max(192)
                String strVal = purifyString(obj.getManagedSystemName(), 192);

                // Normalize the BiDi text if a transform is required.
                if (bidiTransform) {
                    log_.debug("BiDi Transf of managedSystemName");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName",
                                                         this.getClassName(), bidiFormat);
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "managedSystemName" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "managedSystemName";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // objectType
        try {
            // Nothing is recorded in attrsThatWereSet for objectType, so buildAttrPrioString gets
            // no data source for it, and the value is stored without purification or BiDi
            // handling.
            if( obj.hasObjectType() )
            {
                // objectType is written without attribute prioritization.
                updateMap.add( this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType() ));
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // extendedAttributes
        try {
            if ( obj.hasExtendedAttributes() ) {

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "extendedAttributes" );
                }

                // The one-byte placeholder is replaced by the clone when the write is allowed. The
                // clone keeps the queued value independent of later changes to the caller's array.
                byte[] newByte = new byte[1];

                if ( shouldWrite )
                {

                    newByte = (byte [])obj.getExtendedAttributes().clone();
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "extendedAttributes";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // Set the incoming bidiFlag to 3 (no transform) before it is stored.
        int incomingBidiFlag = 3;
        // This has to stay after the BiDi resolution at the top, which reads the caller's flag.
        // From here on obj reports flag 3, so the next block stores that value whatever flag
        // arrived.
        obj.setBidiFlag(incomingBidiFlag);


        // bidiFlag
        try {
            if( obj.hasBidiFlag() )
            {

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "bidiFlag" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag()) ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "bidiFlag";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // description
        try {
            if( obj.hasDescription() )
            {
                // description goes through purifyBlob rather than the purifyString call with 192
                // used for the short text attributes.
                String strVal = purifyBlob(obj.getDescription());

                // Normalize the BiDi text if a transform is required.
                if (bidiTransform) {
                    log_.debug("BiDi Transf of description");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description",
                                                         this.getClassName(), bidiFormat);
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "description" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "description", strVal ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "description";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // cmdbSource
        try {
            if( obj.hasCmdbSource() )
            {

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "cmdbSource" );
                }

                if ( shouldWrite )
                {
                    // cmdbSource is queued as a JdoGuidUpdate carrying the guid's string form,
                    // matching how cmdbSource_ is stored.
                    updateMap.add( this, new JdoGuidUpdate( this, "cmdbSource", obj.getCmdbSource().toString(), null, false ) );
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "cmdbSource";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // CDMSource
        try {
            if( obj.hasCDMSource() )
            {
                //max(192)
                String strVal = purifyString(obj.getCDMSource(), 192);

                // Normalize the BiDi text if a transform is required.
                if (bidiTransform) {
                    log_.debug("BiDi Transf of CDMSource");
                    // CDMSource is normalized here even though compareJdo and compareJdoForMerge
                    // do not compare it.
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource",
                                                         this.getClassName(), bidiFormat);
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "CDMSource" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "CDMSource", strVal ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "CDMSource";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // adminState
        try {
            if( obj.hasAdminState() )
            {

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "adminState" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState()) ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "adminState";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // sourceToken
        try {
            if( obj.hasSourceToken() )
            {
                //max(192)
                String strVal = purifyString(obj.getSourceToken(), 192);

                // Normalize the BiDi text if a transform is required.
                if (bidiTransform) {
                    log_.debug("BiDi Transf of sourceToken");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken",
                                                         this.getClassName(), bidiFormat);
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "sourceToken" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "sourceToken", strVal ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "sourceToken";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // contextIp
        try {
            if( obj.hasContextIp() )
            {
                //max(192)
                String strVal = purifyString(obj.getContextIp(), 192);

                // Normalize the BiDi text if a transform is required.
                if (bidiTransform) {
                    log_.debug("BiDi Transf of contextIp");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp",
                                                         this.getClassName(), bidiFormat);
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "contextIp" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "contextIp", strVal ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "contextIp";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // label
        try {
            if( obj.hasLabel() )
            {
                //max(192)
                String strVal = purifyString(obj.getLabel(), 192);

                // Normalize the BiDi text if a transform is required.
                if (bidiTransform) {
                    log_.debug("BiDi Transf of label");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label",
                                                         this.getClassName(), bidiFormat);
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "label" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "label", strVal ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "label";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // bidiFormat
        try {
            if( obj.hasBidiFormat() )
            {
                //max(192)
                String strVal = purifyString(obj.getBidiFormat(), 192);

                // Normalize the BiDi text if a transform is required.
                if (bidiTransform) {
                    log_.debug("BiDi Transf of bidiFormat");
                    // The format string itself is BiDi-normalized when transforms are on, using
                    // the format it names.
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat",
                                                         this.getClassName(), bidiFormat);
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "bidiFormat" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "bidiFormat";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // lastModifiedTime: set to the current time if the context asks for it.
        try {

            // Timestamp updates depend on ctx.getUpdateTimestamp(); when it is false,
            // lastModifiedTime keeps its stored value and no entry is recorded.
            boolean updateTimestamp = ctx.getUpdateTimestamp();

            if (updateTimestamp) {
                log_.info("Set lastModifiedTime to current time.");

                long timeMillis = System.currentTimeMillis();

                updateMap.add( this, new JdoPrimitiveUpdate(this, "lastModifiedTime",
                              timeMillis) );
                Long tmpTime = new Long(timeMillis);
                String tmp = tmpTime.toString();
                // Unlike the other entries, this key keeps its mixed case and maps to the
                // timestamp text rather than to a data source id.
                attrsThatWereSet.put("lastModifiedTime", tmp);
            }
        }
        catch (Exception e) {

          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }



        // After all attributes are processed, build the attrPrios string
        // from the recorded attributes and data source ids and write it.
        if (recFeaturesEnabled && recAttrPrioEnabled) {

            // attrPrios is rebuilt only when both reconciliation switches are on and apc_ exists.
            // The builder combines the accumulated class names, the stored per-attribute sources,
            // this call's attrsThatWereSet and the incoming data source id.
            try {
                String attrPriosTmp = null;
                if (apc_ != null) {

                    attrPriosTmp = apc_.buildAttrPrioString(classNames,
                                                    attrsAndDataSourcesInDb,
                                                    attrsThatWereSet,
                                                    incomingDataSourceId);
                }

                // Write to updateMap in 'non-null' case only.
                if (attrPriosTmp != null) {
                  // A null result leaves the stored attrPrios untouched, because no update is
                  // queued.
                  updateMap.add( this, new JdoPrimitiveUpdate(this, "attrPrios",
                                attrPriosTmp) );
                }
            } catch (Exception e) {

                // A failure here is logged and swallowed, so the attribute updates already queued
                // above remain in updateMap.
                String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                errorMsg += " attrPrios";
                log_.error(errorMsg, e);
            }

        }

    } catch (Exception e) {
        // The inner blocks catch only AttributeNotSetException, so any other exception ends
        // processing of the remaining attributes and lands here. MissingKeyException and
        // GuidExistsException are rethrown as they are, and everything else becomes a
        // MissingKeyException.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
        if (e instanceof MissingKeyException) {
            throw (MissingKeyException) e;
        } else if (e instanceof GuidExistsException) {
            throw (GuidExistsException) e;
        } else {
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
}

    /**
     * Copies this row's non-null fields into copyToJdo through the raw setters. version, pk,
     * deleted, runId, priority and attrPrios are skipped, so the target keeps its own. A target of
     * another class is only logged, and an exception part way through leaves the fields copied so
     * far in place.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        if (copyToJdo instanceof SMSCollectionClientsJdo) {
            SMSCollectionClientsJdo tcoJdo
                = (SMSCollectionClientsJdo) copyToJdo;
            try {
                if (jdoGetSMSCollection_(this) != null ) {
                    // Only the collection reference goes through updateMap.checkForMorphTarget;
                    // the other references are set as they are.
                    jdoSetSMSCollection_(tcoJdo,
                        (SMSCollectionsJdo) updateMap.checkForMorphTarget(jdoGetSMSCollection_(this)));
                }
                if (jdoGetresourceID_(this) != null ) {
                    jdoSetresourceID_(tcoJdo,jdoGetresourceID_(this));
                }
                if (jdoGetisClient_(this) != null ) {
                    jdoSetisClient_(tcoJdo,jdoGetisClient_(this));
                }
                if (jdoGetresourceType_(this) != null ) {
                    jdoSetresourceType_(tcoJdo,jdoGetresourceType_(this));
                }
                if (jdoGetsiteCode_(this) != null ) {
                    jdoSetsiteCode_(tcoJdo,jdoGetsiteCode_(this));
                }
                if (jdoGetdomain_(this) != null ) {
                    jdoSetdomain_(tcoJdo,jdoGetdomain_(this));
                }
                if (jdoGetSMSResource_(this) != null ) {
                    jdoSetSMSResource_(tcoJdo,jdoGetSMSResource_(this));
                }
                if (jdoGetSMSID_(this) != null ) {
                    jdoSetSMSID_(tcoJdo,jdoGetSMSID_(this));
                }
                if (jdoGetname_(this) != null ) {
                    jdoSetname_(tcoJdo,jdoGetname_(this));
                }
                if (jdoGetisDirect_(this) != null ) {
                    jdoSetisDirect_(tcoJdo,jdoGetisDirect_(this));
                }
                if (jdoGetwindowsComputerSystem_(this) != null ) {
                    jdoSetwindowsComputerSystem_(tcoJdo,jdoGetwindowsComputerSystem_(this));
                }
                if (jdoGetisAssigned_(this) != null ) {
                    jdoSetisAssigned_(tcoJdo,jdoGetisAssigned_(this));
                }
                if (jdoGetroles_(this) != null ) {
                    // The same List instance is handed to the target's setter, and the
                    // extendedAttributes array below is passed in the same way.
                    jdoSetroles_(tcoJdo,jdoGetroles_(this));
                }
                if (jdoGetmanagedSystemName_(this) != null ) {
                    jdoSetmanagedSystemName_(tcoJdo,jdoGetmanagedSystemName_(this));
                }
                if (jdoGetobjectType_(this) != null ) {
                    jdoSetobjectType_(tcoJdo,jdoGetobjectType_(this));
                }
                if (jdoGetdisplayName_(this) != null ) {
                    jdoSetdisplayName_(tcoJdo,jdoGetdisplayName_(this));
                }
                if (jdoGetextendedAttributes_(this) != null ) {
                    jdoSetextendedAttributes_(tcoJdo,jdoGetextendedAttributes_(this));
                }
                if (jdoGetbidiFlag_(this) != null ) {
                    jdoSetbidiFlag_(tcoJdo,jdoGetbidiFlag_(this));
                }
                if (jdoGetlastModifiedBy_(this) != null ) {
                    jdoSetlastModifiedBy_(tcoJdo,jdoGetlastModifiedBy_(this));
                }
                if (jdoGetdescription_(this) != null ) {
                    jdoSetdescription_(tcoJdo,jdoGetdescription_(this));
                }
                if (jdoGetcmdbSource_(this) != null ) {
                    jdoSetcmdbSource_(tcoJdo,jdoGetcmdbSource_(this));
                }
                if (jdoGetcreatedBy_(this) != null ) {
                    jdoSetcreatedBy_(tcoJdo,jdoGetcreatedBy_(this));
                }
                if (jdoGetguid_(this) != null ) {
                    jdoSetguid_(tcoJdo,jdoGetguid_(this));
                }
                if (jdoGetCDMSource_(this) != null ) {
                    jdoSetCDMSource_(tcoJdo,jdoGetCDMSource_(this));
                }
                if (jdoGetadminState_(this) != null ) {
                    jdoSetadminState_(tcoJdo,jdoGetadminState_(this));
                }
                if (jdoGetsourceToken_(this) != null ) {
                    jdoSetsourceToken_(tcoJdo,jdoGetsourceToken_(this));
                }
                if (jdoGetcontextIp_(this) != null ) {
                    jdoSetcontextIp_(tcoJdo,jdoGetcontextIp_(this));
                }
                if (jdoGetlabel_(this) != null ) {
                    jdoSetlabel_(tcoJdo,jdoGetlabel_(this));
                }
                if (jdoGetbidiFormat_(this) != null ) {
                    jdoSetbidiFormat_(tcoJdo,jdoGetbidiFormat_(this));
                }
                if (jdoGetlastModifiedTime_(this) != null ) {
                    jdoSetlastModifiedTime_(tcoJdo,jdoGetlastModifiedTime_(this));
                }
            } catch (Exception e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
            }
        } else {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext)
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        
        // Removing or deleting this row leaves its collection, resource, computer-system and role
        // references in place; none of these four overrides does any work.
        return;
    }

    /* (non-Javadoc)
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext, java.util.Set)
     */
    public void removeJdoRefs(TopologyActionContext ctx,
            Set removedGuidSet) throws AttributeNotSetException {
        
        return;
    }

    /* (non-Javadoc)
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext)
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        

        return;
    }

    /* (non-Javadoc)
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext, java.util.Set)
     */
    public void deleteJdoRefs(TopologyActionContext ctx,
            Set removedGuidSet) throws AttributeNotSetException {
        


        return;
    }

    /* (non-Javadoc)
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#restoreJdo(com.seldelor.topomgr.context.TopologyActionContext)
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the deleted flag; runId, priority and references are left as they
        // are.
        undelete();
        return;
    }

    /* (non-Javadoc)
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo, boolean, boolean)
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
            boolean includeDynamic, boolean includeDeep) {
        // Starts a comparison with a fresh reference map, so cycle detection covers only this one
        // comparison.
        return compareJdo(o, includeDynamic,
            includeDeep, new TwoDimensionalMap());
    }

	/*---------------------------------------------------------------------
	 | Methods
	 +-------------------------------------------------------------------*/
	/*---------------------------------------------------------------------
	 | @methodtype	compare
	 +-------------------------------------------------------------------*/
	public ObjectCompareResults compareJdo(BaseJdo that
			, boolean includeDynamic
			, boolean includeDeep
			, TwoDimensionalMap referenceMap)
	{
		// pair already visited during this comparison
		if (null != referenceMap.get(this, that))
		{
			// A pair already seen in this comparison returns a new result instead of recursing
			// again; the recorded result is not reused, so a cycle contributes no nested
			// differences.
			return new ObjectCompareResults(this, that);
		}
		ObjectCompareResults results = new ObjectCompareResults(this, that);
		// The result is registered before any field is compared, so recursion that reaches the
		// same pair through a reference stops at the check above.
		referenceMap.put(this, that, results);
		SMSCollectionClientsJdo thatObject;
		// A right-hand row of another class yields a result with no nested differences.
		try { thatObject = (SMSCollectionClientsJdo) that; }
		catch (Exception err) { return results; }
		// Each field falls into one of three cases: only one side null reports that side's value
		// against null, both set but unequal reports both values, and both null or equal adds
		// nothing. CDMSource, contextIp, objectType, displayName and extendedAttributes are not
		// compared here. includeDynamic and includeDeep are only forwarded to nested comparisons.
		if (null != jdoGetisClient_(this) || null != jdoGetisClient_(thatObject))
		{
			if (null == jdoGetisClient_(this))
				results.addNestedResults("isClient", new PrimitiveCompareResults(null, jdoGetisClient_(thatObject)));
			else if (null == jdoGetisClient_(thatObject))
				results.addNestedResults("isClient", new PrimitiveCompareResults(jdoGetisClient_(this), null));
			else if (!jdoGetisClient_(this).equals(jdoGetisClient_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = isClient");
				results.addNestedResults("isClient", new PrimitiveCompareResults(jdoGetisClient_(this), jdoGetisClient_(thatObject)));
			}
		}
		if (null != jdoGetresourceType_(this) || null != jdoGetresourceType_(thatObject))
		{
			if (null == jdoGetresourceType_(this))
				results.addNestedResults("resourceType", new PrimitiveCompareResults(null, jdoGetresourceType_(thatObject)));
			else if (null == jdoGetresourceType_(thatObject))
				results.addNestedResults("resourceType", new PrimitiveCompareResults(jdoGetresourceType_(this), null));
			else if (!jdoGetresourceType_(this).equals(jdoGetresourceType_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = resourceType");
				results.addNestedResults("resourceType", new PrimitiveCompareResults(jdoGetresourceType_(this), jdoGetresourceType_(thatObject)));
			}
		}
		if (null != jdoGetsiteCode_(this) || null != jdoGetsiteCode_(thatObject))
		{
			if (null == jdoGetsiteCode_(this))
				results.addNestedResults("siteCode", new PrimitiveCompareResults(null, jdoGetsiteCode_(thatObject)));
			else if (null == jdoGetsiteCode_(thatObject))
				results.addNestedResults("siteCode", new PrimitiveCompareResults(jdoGetsiteCode_(this), null));
			else if (!jdoGetsiteCode_(this).equals(jdoGetsiteCode_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = siteCode");
				results.addNestedResults("siteCode", new PrimitiveCompareResults(jdoGetsiteCode_(this), jdoGetsiteCode_(thatObject)));
			}
		}
		// References are compared by recursing into the related rows with the same referenceMap,
		// and only a non-empty nested result is recorded. The third branch is reached only when
		// both sides are non-null.
		if (null == jdoGetSMSCollection_(this) && null != jdoGetSMSCollection_(thatObject))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = SMSCollection");
			results.addNestedResults("SMSCollection", new ObjectCompareResults(null, jdoGetSMSCollection_(thatObject)));
		}
		else if (null != jdoGetSMSCollection_(this) && null == jdoGetSMSCollection_(thatObject))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = SMSCollection");
			results.addNestedResults("SMSCollection", new ObjectCompareResults(jdoGetSMSCollection_(this), null));
		}
		else if (null != jdoGetSMSCollection_(this) || null != jdoGetSMSCollection_(thatObject))
		{
			ObjectCompareResults r = jdoGetSMSCollection_(this).compareJdo(jdoGetSMSCollection_(thatObject), includeDynamic, includeDeep, referenceMap);
			if (!r.isEmpty())
				results.addNestedResults("SMSCollection", r);
		}
		if (null != jdoGetdomain_(this) || null != jdoGetdomain_(thatObject))
		{
			if (null == jdoGetdomain_(this))
				results.addNestedResults("domain", new PrimitiveCompareResults(null, jdoGetdomain_(thatObject)));
			else if (null == jdoGetdomain_(thatObject))
				results.addNestedResults("domain", new PrimitiveCompareResults(jdoGetdomain_(this), null));
			else if (!jdoGetdomain_(this).equals(jdoGetdomain_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = domain");
				results.addNestedResults("domain", new PrimitiveCompareResults(jdoGetdomain_(this), jdoGetdomain_(thatObject)));
			}
		}
		if (null == jdoGetSMSResource_(this) && null != jdoGetSMSResource_(thatObject))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = SMSResource");
			results.addNestedResults("SMSResource", new ObjectCompareResults(null, jdoGetSMSResource_(thatObject)));
		}
		else if (null != jdoGetSMSResource_(this) && null == jdoGetSMSResource_(thatObject))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = SMSResource");
			results.addNestedResults("SMSResource", new ObjectCompareResults(jdoGetSMSResource_(this), null));
		}
		else if (null != jdoGetSMSResource_(this) || null != jdoGetSMSResource_(thatObject))
		{
			ObjectCompareResults r = jdoGetSMSResource_(this).compareJdo(jdoGetSMSResource_(thatObject), includeDynamic, includeDeep, referenceMap);
			if (!r.isEmpty())
				results.addNestedResults("SMSResource", r);
		}
		if (null != jdoGetSMSID_(this) || null != jdoGetSMSID_(thatObject))
		{
			if (null == jdoGetSMSID_(this))
				results.addNestedResults("SMSID", new PrimitiveCompareResults(null, jdoGetSMSID_(thatObject)));
			else if (null == jdoGetSMSID_(thatObject))
				results.addNestedResults("SMSID", new PrimitiveCompareResults(jdoGetSMSID_(this), null));
			else if (!jdoGetSMSID_(this).equals(jdoGetSMSID_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = SMSID");
				results.addNestedResults("SMSID", new PrimitiveCompareResults(jdoGetSMSID_(this), jdoGetSMSID_(thatObject)));
			}
		}
		if (null != jdoGetname_(this) || null != jdoGetname_(thatObject))
		{
			if (null == jdoGetname_(this))
				results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(thatObject)));
			else if (null == jdoGetname_(thatObject))
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
			else if (!jdoGetname_(this).equals(jdoGetname_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(thatObject)));
			}
		}
		if (null != jdoGetresourceID_(this) || null != jdoGetresourceID_(thatObject))
		{
			if (null == jdoGetresourceID_(this))
				results.addNestedResults("resourceID", new PrimitiveCompareResults(null, jdoGetresourceID_(thatObject)));
			else if (null == jdoGetresourceID_(thatObject))
				results.addNestedResults("resourceID", new PrimitiveCompareResults(jdoGetresourceID_(this), null));
			else if (!jdoGetresourceID_(this).equals(jdoGetresourceID_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = resourceID");
				results.addNestedResults("resourceID", new PrimitiveCompareResults(jdoGetresourceID_(this), jdoGetresourceID_(thatObject)));
			}
		}
		if (null != jdoGetisDirect_(this) || null != jdoGetisDirect_(thatObject))
		{
			if (null == jdoGetisDirect_(this))
				results.addNestedResults("isDirect", new PrimitiveCompareResults(null, jdoGetisDirect_(thatObject)));
			else if (null == jdoGetisDirect_(thatObject))
				results.addNestedResults("isDirect", new PrimitiveCompareResults(jdoGetisDirect_(this), null));
			else if (!jdoGetisDirect_(this).equals(jdoGetisDirect_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = isDirect");
				results.addNestedResults("isDirect", new PrimitiveCompareResults(jdoGetisDirect_(this), jdoGetisDirect_(thatObject)));
			}
		}
		if (null == jdoGetwindowsComputerSystem_(this) && null != jdoGetwindowsComputerSystem_(thatObject))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = windowsComputerSystem");
			results.addNestedResults("windowsComputerSystem", new ObjectCompareResults(null, jdoGetwindowsComputerSystem_(thatObject)));
		}
		else if (null != jdoGetwindowsComputerSystem_(this) && null == jdoGetwindowsComputerSystem_(thatObject))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = windowsComputerSystem");
			results.addNestedResults("windowsComputerSystem", new ObjectCompareResults(jdoGetwindowsComputerSystem_(this), null));
		}
		else if (null != jdoGetwindowsComputerSystem_(this) || null != jdoGetwindowsComputerSystem_(thatObject))
		{
			ObjectCompareResults r = jdoGetwindowsComputerSystem_(this).compareJdo(jdoGetwindowsComputerSystem_(thatObject), includeDynamic, includeDeep, referenceMap);
			if (!r.isEmpty())
				results.addNestedResults("windowsComputerSystem", r);
		}
		if (null != jdoGetisAssigned_(this) || null != jdoGetisAssigned_(thatObject))
		{
			if (null == jdoGetisAssigned_(this))
				results.addNestedResults("isAssigned", new PrimitiveCompareResults(null, jdoGetisAssigned_(thatObject)));
			else if (null == jdoGetisAssigned_(thatObject))
				results.addNestedResults("isAssigned", new PrimitiveCompareResults(jdoGetisAssigned_(this), null));
			else if (!jdoGetisAssigned_(this).equals(jdoGetisAssigned_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = isAssigned");
				results.addNestedResults("isAssigned", new PrimitiveCompareResults(jdoGetisAssigned_(this), jdoGetisAssigned_(thatObject)));
			}
		}
		// roles is compared as an unordered collection matched by RoleJdo.similarJdo. For example,
		// this row {A, B} and that row {B', C}, with B similar to B', record B compared with B' as
		// a match, A as left-missing and C as right-missing. Two empty or null lists add nothing.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection listA = jdoGetroles_(this);
		Collection listB = jdoGetroles_(thatObject);
		if ((null != listA && 0 != listA.size())
				|| (null != listB && 0 != listB.size()))
		{
			if (null != listA)
			{
				for (Iterator iterA=listA.iterator(); iterA.hasNext(); )
				{
					// Every role element has to be a RoleJdo; any other element fails the cast.
					RoleJdo jdoBaseA = (RoleJdo) iterA.next();
					boolean matchFound = false;
					if (null != listB)
					{
						for (Iterator iterB=listB.iterator(); iterB.hasNext(); )
						{
							RoleJdo jdoBaseB = (RoleJdo) iterB.next();
							// Only the first similar right-hand role is compared with A. A second
							// right-hand role similar to the same left role is never compared, and
							// the second pass does not report it either, because it only asks
							// whether some similar left role exists.
							if (jdoBaseA.similarJdo(jdoBaseB))
							{
								matchFound = true;
								ObjectCompareResults r = jdoBaseA.compareJdo(jdoBaseB, includeDynamic, includeDeep, referenceMap);
								if (!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					if (!matchFound)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = roles, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoBaseA, null));
					}
				}
			}
			// The second pass only looks for right-hand roles with no similar left role; matched
			// pairs were already compared in the first pass.
			if (null != listB)
			{
				for (Iterator iterB=listB.iterator(); iterB.hasNext(); )
				{
					RoleJdo jdoBaseB = (RoleJdo) iterB.next();
					boolean matchFound = false;
					if (null != listA)
					{
						for (Iterator iterA=listA.iterator(); iterA.hasNext(); )
						{
							RoleJdo jdoBaseA = (RoleJdo) iterA.next();
							if (jdoBaseB.similarJdo(jdoBaseA))
							{
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = roles, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoBaseB));
					}
				}
			}
		}
		if (!arrayCmp.isEmpty())
			results.addNestedResults("roles", arrayCmp);
		if (null != jdoGetmanagedSystemName_(this) || null != jdoGetmanagedSystemName_(thatObject))
		{
			if (null == jdoGetmanagedSystemName_(this))
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(thatObject)));
			else if (null == jdoGetmanagedSystemName_(thatObject))
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(thatObject)));
			}
		}
		if (null != jdoGetbidiFlag_(this) || null != jdoGetbidiFlag_(thatObject))
		{
			if (null == jdoGetbidiFlag_(this))
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(thatObject)));
			else if (null == jdoGetbidiFlag_(thatObject))
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(thatObject)));
			}
		}
		if (null != jdoGetlastModifiedBy_(this) || null != jdoGetlastModifiedBy_(thatObject))
		{
			if (null == jdoGetlastModifiedBy_(this))
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(thatObject)));
			else if (null == jdoGetlastModifiedBy_(thatObject))
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(thatObject)));
			}
		}
		if (null != jdoGetdescription_(this) || null != jdoGetdescription_(thatObject))
		{
			if (null == jdoGetdescription_(this))
				results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(thatObject)));
			else if (null == jdoGetdescription_(thatObject))
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
			else if (!jdoGetdescription_(this).equals(jdoGetdescription_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(thatObject)));
			}
		}
		if (null != jdoGetcmdbSource_(this) || null != jdoGetcmdbSource_(thatObject))
		{
			if (null == jdoGetcmdbSource_(this))
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(thatObject)));
			else if (null == jdoGetcmdbSource_(thatObject))
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(thatObject)));
			}
		}
		if (null != jdoGetcreatedBy_(this) || null != jdoGetcreatedBy_(thatObject))
		{
			if (null == jdoGetcreatedBy_(this))
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(thatObject)));
			else if (null == jdoGetcreatedBy_(thatObject))
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(thatObject)));
			}
		}
		// guid is compared as stored strings, so two rows with different guids always report a
		// difference here even when every other field matches.
		if (null != jdoGetguid_(this) || null != jdoGetguid_(thatObject))
		{
			if (null == jdoGetguid_(this))
				results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(thatObject)));
			else if (null == jdoGetguid_(thatObject))
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
			else if (!jdoGetguid_(this).equals(jdoGetguid_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(thatObject)));
			}
		}
		if (null != jdoGetadminState_(this) || null != jdoGetadminState_(thatObject))
		{
			if (null == jdoGetadminState_(this))
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(thatObject)));
			else if (null == jdoGetadminState_(thatObject))
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
			else if (!jdoGetadminState_(this).equals(jdoGetadminState_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(thatObject)));
			}
		}
		if (null != jdoGetsourceToken_(this) || null != jdoGetsourceToken_(thatObject))
		{
			if (null == jdoGetsourceToken_(this))
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(thatObject)));
			else if (null == jdoGetsourceToken_(thatObject))
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(thatObject)));
			}
		}
		if (null != jdoGetlabel_(this) || null != jdoGetlabel_(thatObject))
		{
			if (null == jdoGetlabel_(this))
				results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(thatObject)));
			else if (null == jdoGetlabel_(thatObject))
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
			else if (!jdoGetlabel_(this).equals(jdoGetlabel_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(thatObject)));
			}
		}
		if (null != jdoGetbidiFormat_(this) || null != jdoGetbidiFormat_(thatObject))
		{
			if (null == jdoGetbidiFormat_(this))
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(thatObject)));
			else if (null == jdoGetbidiFormat_(thatObject))
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(thatObject)));
			}
		}
		// Timestamps compare as Long values, so two rows written at different milliseconds differ
		// here.
		if (null != jdoGetlastModifiedTime_(this) || null != jdoGetlastModifiedTime_(thatObject))
		{
			if (null == jdoGetlastModifiedTime_(this))
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(thatObject)));
			else if (null == jdoGetlastModifiedTime_(thatObject))
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(thatObject)));
			}
		}
		return results;
	}

    /**
     * Merge-oriented comparison started with a fresh reference map. It covers the same fields as
     * compareJdo plus extendedAttributes, and recurses through compareJdoForMerge on related rows.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // Same cycle guard as compareJdo: a pair already in refMap returns a new result without
        // recursing.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // add to a reference map to avoid infinite recursion
        refMap.put(this, o, results);
        SMSCollectionClientsJdo right = null;
        try {
            // try to cast
            right = (SMSCollectionClientsJdo) o;
        } catch (Exception e) {
            // A right-hand row of another class returns the result with no nested differences.
            return results;
        }
        if (jdoGetisClient_(this) != null || jdoGetisClient_(right) != null) {
            if (jdoGetisClient_(this) == null) {
                results.addNestedResults("isClient", new PrimitiveCompareResults(null, jdoGetisClient_(right)));
            } else if (jdoGetisClient_(right) == null) {
                results.addNestedResults("isClient", new PrimitiveCompareResults(jdoGetisClient_(this), null));
            } else if (!jdoGetisClient_(this).equals(jdoGetisClient_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = isClient");
                results.addNestedResults("isClient", new PrimitiveCompareResults(jdoGetisClient_(this), jdoGetisClient_(
                        right)));
            }
        }
        if (jdoGetresourceType_(this) != null || jdoGetresourceType_(right) != null) {
            if (jdoGetresourceType_(this) == null) {
                results.addNestedResults("resourceType", new PrimitiveCompareResults(null,
                        jdoGetresourceType_(right)));
            } else if (jdoGetresourceType_(right) == null) {
                results.addNestedResults("resourceType", new PrimitiveCompareResults(jdoGetresourceType_(this), null));
            } else if (!jdoGetresourceType_(this).equals(jdoGetresourceType_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = resourceType");
                results.addNestedResults("resourceType", new PrimitiveCompareResults(jdoGetresourceType_(this),
                        jdoGetresourceType_(right)));
            }
        }
        if (jdoGetsiteCode_(this) != null || jdoGetsiteCode_(right) != null) {
            if (jdoGetsiteCode_(this) == null) {
                results.addNestedResults("siteCode", new PrimitiveCompareResults(null, jdoGetsiteCode_(right)));
            } else if (jdoGetsiteCode_(right) == null) {
                results.addNestedResults("siteCode", new PrimitiveCompareResults(jdoGetsiteCode_(this), null));
            } else if (!jdoGetsiteCode_(this).equals(jdoGetsiteCode_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = siteCode");
                results.addNestedResults("siteCode", new PrimitiveCompareResults(jdoGetsiteCode_(this), jdoGetsiteCode_(
                        right)));
            }
        }
        // Related rows recurse through compareJdoForMerge rather than compareJdo, so nested rows
        // are also compared with the merge variant, including their own extra fields.
        if ((jdoGetSMSCollection_(this) == null) && (jdoGetSMSCollection_(right) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = SMSCollection");
            results.addNestedResults("SMSCollection", new ObjectCompareResults(null, jdoGetSMSCollection_(right)));
        } else if ((jdoGetSMSCollection_(this) != null) && (jdoGetSMSCollection_(right) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = SMSCollection");
            results.addNestedResults("SMSCollection", new ObjectCompareResults(jdoGetSMSCollection_(this), null));
        } else if ((jdoGetSMSCollection_(this) != null) || (jdoGetSMSCollection_(right) != null)) {
            ObjectCompareResults r = jdoGetSMSCollection_(this).compareJdoForMerge(jdoGetSMSCollection_(right),
                    includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("SMSCollection", r);
            }
        }
        if (jdoGetdomain_(this) != null || jdoGetdomain_(right) != null) {
            if (jdoGetdomain_(this) == null) {
                results.addNestedResults("domain", new PrimitiveCompareResults(null, jdoGetdomain_(right)));
            } else if (jdoGetdomain_(right) == null) {
                results.addNestedResults("domain", new PrimitiveCompareResults(jdoGetdomain_(this), null));
            } else if (!jdoGetdomain_(this).equals(jdoGetdomain_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = domain");
                results.addNestedResults("domain", new PrimitiveCompareResults(jdoGetdomain_(this), jdoGetdomain_(right)));
            }
        }
        if ((jdoGetSMSResource_(this) == null) && (jdoGetSMSResource_(right) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = SMSResource");
            results.addNestedResults("SMSResource", new ObjectCompareResults(null, jdoGetSMSResource_(right)));
        } else if ((jdoGetSMSResource_(this) != null) && (jdoGetSMSResource_(right) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = SMSResource");
            results.addNestedResults("SMSResource", new ObjectCompareResults(jdoGetSMSResource_(this), null));
        } else if ((jdoGetSMSResource_(this) != null) || (jdoGetSMSResource_(right) != null)) {
            ObjectCompareResults r = jdoGetSMSResource_(this).compareJdoForMerge(jdoGetSMSResource_(right),
                    includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("SMSResource", r);
            }
        }
        if (jdoGetSMSID_(this) != null || jdoGetSMSID_(right) != null) {
            if (jdoGetSMSID_(this) == null) {
                results.addNestedResults("SMSID", new PrimitiveCompareResults(null, jdoGetSMSID_(right)));
            } else if (jdoGetSMSID_(right) == null) {
                results.addNestedResults("SMSID", new PrimitiveCompareResults(jdoGetSMSID_(this), null));
            } else if (!jdoGetSMSID_(this).equals(jdoGetSMSID_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = SMSID");
                results.addNestedResults("SMSID", new PrimitiveCompareResults(jdoGetSMSID_(this), jdoGetSMSID_(right)));
            }
        }
        if (jdoGetname_(this) != null || jdoGetname_(right) != null) {
            if (jdoGetname_(this) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(right)));
            } else if (jdoGetname_(right) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            } else if (!jdoGetname_(this).equals(jdoGetname_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(right)));
            }
        }
        if (jdoGetresourceID_(this) != null || jdoGetresourceID_(right) != null) {
            if (jdoGetresourceID_(this) == null) {
                results.addNestedResults("resourceID", new PrimitiveCompareResults(null, jdoGetresourceID_(right)));
            } else if (jdoGetresourceID_(right) == null) {
                results.addNestedResults("resourceID", new PrimitiveCompareResults(jdoGetresourceID_(this), null));
            } else if (!jdoGetresourceID_(this).equals(jdoGetresourceID_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = resourceID");
                results.addNestedResults("resourceID", new PrimitiveCompareResults(jdoGetresourceID_(this),
                        jdoGetresourceID_(right)));
            }
        }
        if (jdoGetisDirect_(this) != null || jdoGetisDirect_(right) != null) {
            if (jdoGetisDirect_(this) == null) {
                results.addNestedResults("isDirect", new PrimitiveCompareResults(null, jdoGetisDirect_(right)));
            } else if (jdoGetisDirect_(right) == null) {
                results.addNestedResults("isDirect", new PrimitiveCompareResults(jdoGetisDirect_(this), null));
            } else if (!jdoGetisDirect_(this).equals(jdoGetisDirect_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = isDirect");
                results.addNestedResults("isDirect", new PrimitiveCompareResults(jdoGetisDirect_(this),
                        jdoGetisDirect_(right)));
            }
        }
        if ((jdoGetwindowsComputerSystem_(this) == null) && (jdoGetwindowsComputerSystem_(right) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = windowsComputerSystem");
            results.addNestedResults("windowsComputerSystem", new ObjectCompareResults(null,
                    jdoGetwindowsComputerSystem_(right)));
        } else if ((jdoGetwindowsComputerSystem_(this) != null) && (jdoGetwindowsComputerSystem_(right) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = windowsComputerSystem");
            results.addNestedResults("windowsComputerSystem", new ObjectCompareResults(
                    jdoGetwindowsComputerSystem_(this), null));
        } else if ((jdoGetwindowsComputerSystem_(this) != null) || (jdoGetwindowsComputerSystem_(right) != null)) {
            ObjectCompareResults r = jdoGetwindowsComputerSystem_(this).compareJdoForMerge(jdoGetwindowsComputerSystem_(
                    right), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("windowsComputerSystem", r);
            }
        }
        if (jdoGetisAssigned_(this) != null || jdoGetisAssigned_(right) != null) {
            if (jdoGetisAssigned_(this) == null) {
                results.addNestedResults("isAssigned", new PrimitiveCompareResults(null, jdoGetisAssigned_(right)));
            } else if (jdoGetisAssigned_(right) == null) {
                results.addNestedResults("isAssigned", new PrimitiveCompareResults(jdoGetisAssigned_(this), null));
            } else if (!jdoGetisAssigned_(this).equals(jdoGetisAssigned_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = isAssigned");
                results.addNestedResults("isAssigned", new PrimitiveCompareResults(jdoGetisAssigned_(this),
                        jdoGetisAssigned_(right)));
            }
        }
        // Same two-pass role matching as compareJdo, with matched pairs compared through
        // compareJdoForMerge.
        ArrayCompareResults aCmp = new ArrayCompareResults();
        Collection colLeft = jdoGetroles_(this);
        Collection colRight = jdoGetroles_(right);
        if ((colLeft != null && colLeft.size() != 0) || (colRight != null && colRight.size() != 0)) {
            if (colLeft != null) {
                for (Iterator iterLeft = colLeft.iterator(); iterLeft.hasNext();) {
                    RoleJdo jdoLeft = (RoleJdo) iterLeft.next();
                    boolean match = false;

                    if (colRight != null) {
                        for (Iterator iterRight = colRight.iterator(); iterRight.hasNext();) {
                            RoleJdo jdoRight = (RoleJdo) iterRight.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic,
                                        includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    aCmp.addNestedResultsMatch(r);
                                }
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = roles, left missing");
                        aCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if (colRight != null) {
                for (Iterator iterRight = colRight.iterator(); iterRight.hasNext();) {
                    RoleJdo jdoRight = (RoleJdo) iterRight.next();
                    boolean match = false;

                    if (colLeft != null) {
                        for (Iterator iterLeft = colLeft.iterator(); iterLeft.hasNext();) {
                            RoleJdo jdoLeft = (RoleJdo) iterLeft.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                match = true;
                                break;
                            }
                        }
                    }

                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = roles, right missing");
                        aCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (!aCmp.isEmpty()) {
            results.addNestedResults("roles", aCmp);
        }
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(right) != null) {
            if (jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,
                        jdoGetmanagedSystemName_(right)));
            } else if (jdoGetmanagedSystemName_(right) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(
                        this), null));
            } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
                        jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(right)));
            }
        }
        // extendedAttributes is compared as a single value by content, not entry by entry.
        if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(right) != null) {
            if (jdoGetextendedAttributes_(this) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null,
                        jdoGetextendedAttributes_(right)));
            } else if (jdoGetextendedAttributes_(right) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(
                        this), null));
            } else if (!java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(
                        jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(right)));
            }
        }
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(right) != null) {
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(right)));
            } else if (jdoGetbidiFlag_(right) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),
                        jdoGetbidiFlag_(right)));
            }
        }
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(right) != null) {
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,
                        jdoGetlastModifiedBy_(right)));
            } else if (jdoGetlastModifiedBy_(right) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
                        null));
            } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
                        jdoGetlastModifiedBy_(right)));
            }
        }
        if (jdoGetdescription_(this) != null || jdoGetdescription_(right) != null) {
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(right)));
            } else if (jdoGetdescription_(right) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),
                        jdoGetdescription_(right)));
            }
        }
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(right) != null) {
            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(right)));
            } else if (jdoGetcmdbSource_(right) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),
                        jdoGetcmdbSource_(right)));
            }
        }
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(right) != null) {
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(right)));
            } else if (jdoGetcreatedBy_(right) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),
                        jdoGetcreatedBy_(right)));
            }
        }
        if (jdoGetguid_(this) != null || jdoGetguid_(right) != null) {
            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(right)));
            } else if (jdoGetguid_(right) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            } else if (!jdoGetguid_(this).equals(jdoGetguid_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(right)));
            }
        }
        if (jdoGetadminState_(this) != null || jdoGetadminState_(right) != null) {
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(right)));
            } else if (jdoGetadminState_(right) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),
                        jdoGetadminState_(right)));
            }
        }
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(right) != null) {
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(right)));
            } else if (jdoGetsourceToken_(right) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),
                        jdoGetsourceToken_(right)));
            }
        }
        if (jdoGetlabel_(this) != null || jdoGetlabel_(right) != null) {
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(right)));
            } else if (jdoGetlabel_(right) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(right)));
            }
        }
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(right) != null) {
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(right)));
            } else if (jdoGetbidiFormat_(right) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),
                        jdoGetbidiFormat_(right)));
            }
        }
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(right) != null) {
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null,
                        jdoGetlastModifiedTime_(right)));
            } else if (jdoGetlastModifiedTime_(right) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
                        null));
            } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
                        jdoGetlastModifiedTime_(right)));
            }
        }
        return results;
    }

    /**
     * Indicates whether a row with the same guid and a non-zero version already exists.
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext tac)
    {
        // Looks for any row with this guid whose version is not 0. This row's own version counts
        // as well unless it is 0, and the trailing true argument is passed through to
        // runQuerySingle.
        String queryString = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";

        List params = new Vector();
        params.add(this.jdoGetguid_(this));

        PersistenceManager pm = tac.getPersistenceManager();
        Object dwpc = this.runQuerySingle(queryString, paramDecl, params, SMSCollectionClientsJdo.class, pm, true);
        if (dwpc != null) return true;
        return false;
    }

    /**
     * Loads a class by name for the static Class cache. A missing class becomes
     * NoClassDefFoundError, so class initialization fails instead of registering incomplete
     * metadata.
     */
    static Class class$(String class1)
    {
        try
        {
            return Class.forName(class1);
        }
        catch (ClassNotFoundException _ex)
        {
            throw new NoClassDefFoundError(_ex.getMessage());
        }
    }

    /**
     * Creates a managed instance for the state manager. The no-arg constructor runs first, then
     * the state manager and jdoFlags 1 are set, so later accessor calls consult the state manager,
     * and finally pk_ is filled from the object id. obj has to be an SMSCollectionClientsJdoKey.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager, Object obj)
    {
        SMSCollectionClientsJdo smscollectionclients = new SMSCollectionClientsJdo();
        smscollectionclients.jdoStateManager = stateManager;
        smscollectionclients.jdoFlags = 1;
        smscollectionclients.jdoCopyKeyFieldsFromObjectId(obj);
        return smscollectionclients;
    }

    /**
     * Same as the two-argument form but leaves pk_ unset.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager)
    {
        SMSCollectionClientsJdo smscollectionclients = new SMSCollectionClientsJdo();
        smscollectionclients.jdoStateManager = stateManager;
        smscollectionclients.jdoFlags = 1;
        return smscollectionclients;
    }

    /**
     * Has to equal the length of jdoFieldNames and the number of cases in jdoReplaceField,
     * jdoProvideField and jdoCopyField: 36 fields, numbered 0 to 35.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 36;
    }

    /**
     * Takes the value for one absolute field number from the state manager and stores it in the
     * matching public field. Numbers follow jdoFieldNames, so 26 replaces pk_ and 30 replaces
     * roles_. A number below the inherited count or above 35 throws IllegalArgumentException.
     */
    public void jdoReplaceField(int i)
    {
        // Converts the absolute number to this class's local index. With jdoInheritedFieldCount at
        // 0, the two are equal.
        i -= jdoInheritedFieldCount;
        if (i < 0)
            throw new IllegalArgumentException();    
        switch (i)
        {
        case 0: // '\0'
            // Each case adds the inherited count back, so the state manager sees the number it
            // asked for.
            CDMSource_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 1: // '\001'
            // Object-typed fields come back as Object and are cast to the declared type; a value
            // of another type throws ClassCastException.
            SMSCollection_ = (SMSCollectionsJdo)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
            break;
        case 2: // '\002'
            SMSID_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 3: // '\003'
            SMSResource_ = (SMSResourceJdo)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
            break;
        case 4: // '\004'
            adminState_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
            break;
        case 5: // '\005'
            attrPrios_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 6: // '\006'
            bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
            break;
        case 7: // '\007'
            bidiFormat_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 8: // '\b'
            cmdbSource_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 9: // '\t'
            contextIp_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 10: // '\n'
            createdBy_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 11: // '\013'
            deleted_ = jdoStateManager.replacingBooleanField(this, i + jdoInheritedFieldCount);
            break;
        case 12: // '\f'
            description_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 13: // '\r'
            displayName_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 14: // '\016'
            domain_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 15: // '\017'
            extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
            break;
        case 16: // '\020'
            guid_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 17: // '\021'
            isAssigned_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
            break;
        case 18: // '\022'
            isClient_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
            break;
        case 19: // '\023'
            isDirect_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
            break;
        case 20: // '\024'
            label_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 21: // '\025'
            lastModifiedBy_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 22: // '\026'
            lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
            break;
        case 23: // '\027'
            managedSystemName_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 24: // '\030'
            name_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 25: // '\031'
            objectType_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 26: // '\032'
            pk_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 27: // '\033'
            priority_ = jdoStateManager.replacingIntField(this, i + jdoInheritedFieldCount);
            break;
        case 28: // '\034'
            resourceID_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 29: // '\035'
            resourceType_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
            break;
        case 30: // '\036'
            roles_ = (List)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
            break;
        case 31: // '\037'
            runId_ = jdoStateManager.replacingLongField(this, i + jdoInheritedFieldCount);
            break;
        case 32: // ' '
            siteCode_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 33: // '!'
            sourceToken_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 34: // '"'
            version_ = jdoStateManager.replacingLongField(this, i + jdoInheritedFieldCount);
            break;
        case 35: // '#'
            windowsComputerSystem_ = (WindowsComputerSystemJdo)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
            break;
        default:
            // Numbers from 36 upward reach this default and throw.
            throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces the listed fields in array order. An invalid number stops the loop with
     * IllegalArgumentException, and the fields replaced before it stay replaced.
     */
    public void jdoReplaceFields(int ai[])
    {
        for (int i = 0; i < ai.length; i++)
            jdoReplaceField(ai[i]);

    }

    /**
     * The reverse of jdoReplaceField: it hands the current raw value of one field to the state
     * manager under the same numbering.
     */
    public void jdoProvideField(int i)
    {
        i -= jdoInheritedFieldCount;
        if (i < 0)
            throw new IllegalArgumentException();
        switch (i)
        {
        case 0: // '\0'
            // String fields use providedStringField, primitives the typed int, long and boolean
            // variants, and everything else providedObjectField. The variant has to match the type
            // registered in jdoFieldTypes.
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, CDMSource_);
            break;
        case 1: // '\001'
            jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, SMSCollection_);
            break;
        case 2: // '\002'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, SMSID_);
            break;
        case 3: // '\003'
            jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, SMSResource_);
            break;
        case 4: // '\004'
            jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, adminState_);
            break;
        case 5: // '\005'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, attrPrios_);
            break;
        case 6: // '\006'
            jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, bidiFlag_);
            break;
        case 7: // '\007'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, bidiFormat_);
            break;
        case 8: // '\b'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, cmdbSource_);
            break;
        case 9: // '\t'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, contextIp_);
            break;
        case 10: // '\n'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, createdBy_);
            break;
        case 11: // '\013'
            jdoStateManager.providedBooleanField(this, i + jdoInheritedFieldCount, deleted_);
            break;
        case 12: // '\f'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, description_);
            break;
        case 13: // '\r'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, displayName_);
            break;
        case 14: // '\016'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, domain_);
            break;
        case 15: // '\017'
            jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, extendedAttributes_);
            break;
        case 16: // '\020'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, guid_);
            break;
        case 17: // '\021'
            jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, isAssigned_);
            break;
        case 18: // '\022'
            jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, isClient_);
            break;
        case 19: // '\023'
            jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, isDirect_);
            break;
        case 20: // '\024'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, label_);
            break;
        case 21: // '\025'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, lastModifiedBy_);
            break;
        case 22: // '\026'
            jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, lastModifiedTime_);
            break;
        case 23: // '\027'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, managedSystemName_);
            break;
        case 24: // '\030'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, name_);
            break;
        case 25: // '\031'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, objectType_);
            break;
        case 26: // '\032'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, pk_);
            break;
        case 27: // '\033'
            jdoStateManager.providedIntField(this, i + jdoInheritedFieldCount, priority_);
            break;
        case 28: // '\034'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, resourceID_);
            break;
        case 29: // '\035'
            jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, resourceType_);
            break;
        case 30: // '\036'
            jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, roles_);
            break;
        case 31: // '\037'
            jdoStateManager.providedLongField(this, i + jdoInheritedFieldCount, runId_);
            break;
        case 32: // ' '
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, siteCode_);
            break;
        case 33: // '!'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, sourceToken_);
            break;
        case 34: // '"'
            jdoStateManager.providedLongField(this, i + jdoInheritedFieldCount, version_);
            break;
        case 35: // '#'
            jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, windowsComputerSystem_);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int ai[])
    {
        for (int i = 0; i < ai.length; i++)
            jdoProvideField(ai[i]);

    }

    /**
     * Copies one field's raw value from another instance of this class, bypassing both the
     * accessors and the state manager. References, the roles list and byte arrays are shared, not
     * duplicated.
     */
    protected void jdoCopyField(SMSCollectionClientsJdo smscollectionclients, int i)
    {
        i -= jdoInheritedFieldCount;
        if (i < 0)
            throw new IllegalArgumentException();
        switch (i)
        {
        case 0: // '\0'
            CDMSource_ = smscollectionclients.CDMSource_;
            break;
        case 1: // '\001'
            SMSCollection_ = smscollectionclients.SMSCollection_;
            break;
        case 2: // '\002'
            SMSID_ = smscollectionclients.SMSID_;
            break;
        case 3: // '\003'
            SMSResource_ = smscollectionclients.SMSResource_;
            break;
        case 4: // '\004'
            adminState_ = smscollectionclients.adminState_;
            break;
        case 5: // '\005'
            attrPrios_ = smscollectionclients.attrPrios_;
            break;
        case 6: // '\006'
            bidiFlag_ = smscollectionclients.bidiFlag_;
            break;
        case 7: // '\007'
            bidiFormat_ = smscollectionclients.bidiFormat_;
            break;
        case 8: // '\b'
            cmdbSource_ = smscollectionclients.cmdbSource_;
            break;
        case 9: // '\t'
            contextIp_ = smscollectionclients.contextIp_;
            break;
        case 10: // '\n'
            createdBy_ = smscollectionclients.createdBy_;
            break;
        case 11: // '\013'
            deleted_ = smscollectionclients.deleted_;
            break;
        case 12: // '\f'
            description_ = smscollectionclients.description_;
            break;
        case 13: // '\r'
            displayName_ = smscollectionclients.displayName_;
            break;
        case 14: // '\016'
            domain_ = smscollectionclients.domain_;
            break;
        case 15: // '\017'
            extendedAttributes_ = smscollectionclients.extendedAttributes_;
            break;
        case 16: // '\020'
            guid_ = smscollectionclients.guid_;
            break;
        case 17: // '\021'
            isAssigned_ = smscollectionclients.isAssigned_;
            break;
        case 18: // '\022'
            isClient_ = smscollectionclients.isClient_;
            break;
        case 19: // '\023'
            isDirect_ = smscollectionclients.isDirect_;
            break;
        case 20: // '\024'
            label_ = smscollectionclients.label_;
            break;
        case 21: // '\025'
            lastModifiedBy_ = smscollectionclients.lastModifiedBy_;
            break;
        case 22: // '\026'
            lastModifiedTime_ = smscollectionclients.lastModifiedTime_;
            break;
        case 23: // '\027'
            managedSystemName_ = smscollectionclients.managedSystemName_;
            break;
        case 24: // '\030'
            name_ = smscollectionclients.name_;
            break;
        case 25: // '\031'
            objectType_ = smscollectionclients.objectType_;
            break;
        case 26: // '\032'
            pk_ = smscollectionclients.pk_;
            break;
        case 27: // '\033'
            priority_ = smscollectionclients.priority_;
            break;
        case 28: // '\034'
            resourceID_ = smscollectionclients.resourceID_;
            break;
        case 29: // '\035'
            resourceType_ = smscollectionclients.resourceType_;
            break;
        case 30: // '\036'
            roles_ = smscollectionclients.roles_;
            break;
        case 31: // '\037'
            runId_ = smscollectionclients.runId_;
            break;
        case 32: // ' '
            siteCode_ = smscollectionclients.siteCode_;
            break;
        case 33: // '!'
            sourceToken_ = smscollectionclients.sourceToken_;
            break;
        case 34: // '"'
            version_ = smscollectionclients.version_;
            break;
        case 35: // '#'
            windowsComputerSystem_ = smscollectionclients.windowsComputerSystem_;
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Copies only between instances managed by the same state manager. A different manager throws
     * IllegalArgumentException, an unmanaged pair throws IllegalStateException, and a source of
     * another class fails the cast.
     */
    public void jdoCopyFields(Object obj, int ai[])
    {
        SMSCollectionClientsJdo smscollectionclients = (SMSCollectionClientsJdo)obj;
        if (smscollectionclients.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < ai.length; i++)
            jdoCopyField(smscollectionclients, ai[i]);

    }

    /**
     * This and the status queries below return null or false for an unmanaged instance, and
     * otherwise delegate to the state manager.
     */
    public PersistenceManager jdoGetPersistenceManager()
    {
        if (jdoStateManager == null)
            return null;
        else
            return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId()
    {
        if (jdoStateManager == null)
            return null;
        else
            return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId()
    {
        if (jdoStateManager == null)
            return null;
        else
            return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted()
    {
        if (jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty()
    {
        if (jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew()
    {
        if (jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent()
    {
        if (jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional()
    {
        if (jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isTransactional(this);
    }

    /**
     * Lets the state manager prepare the instance before Java serialization; writeObject calls it
     * first.
     */
    public void jdoPreSerialize()
    {
        if (jdoStateManager == null)
        {
            return;
        } else
        {
            jdoStateManager.preSerialize(this);
            return;
        }
    }

    /**
     * Marks the named field dirty through the state manager; the call is ignored when the instance
     * is unmanaged.
     */
    public void jdoMakeDirty(String s)
    {
        if (jdoStateManager == null)
        {
            return;
        } else
        {
            jdoStateManager.makeDirty(this, s);
            return;
        }
    }

    /**
     * Refreshes jdoFlags from the state manager, which changes whether the accessors below read
     * and write fields directly.
     */
    public void jdoReplaceFlags()
    {
        if (jdoStateManager == null) return;
        else
        {
            jdoFlags = jdoStateManager.replacingFlags(this);
            return;
        }
    }

    /**
     * Synchronized so that concurrent replacements do not interleave. With a manager already
     * attached, the current manager decides what replaces it. Attaching the first manager requires
     * JDOPermission.SET_STATE_MANAGER when a SecurityManager is installed, and otherwise the
     * manager is simply stored.
     */
    public synchronized void jdoReplaceStateManager(StateManager statemanager)
        throws SecurityException
    {
        if (jdoStateManager != null)
        {
            jdoStateManager = jdoStateManager.replacingStateManager(this, statemanager);
            return;
        }
        SecurityManager securitymanager = System.getSecurityManager();
        if (securitymanager != null)
            securitymanager.checkPermission(JDOPermission.SET_STATE_MANAGER);
        jdoStateManager = statemanager;
    }

    /**
     * pk_ is the only key field, so these four methods move only field 26 between an instance and
     * SMSCollectionClientsJdoKey. obj has to be that key class.
     */
    public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier objectidfieldsupplier, Object obj)
    {
        SMSCollectionClientsJdoKey smscollectionclientsjdokey = (SMSCollectionClientsJdoKey)obj;
        // Reads pk_ from the supplier by absolute field number 26 rather than from this instance's
        // field.
        smscollectionclientsjdokey.pk_ = objectidfieldsupplier.fetchStringField(26 + jdoInheritedFieldCount);
    }

    /**
     * Copies pk_ straight from this instance into the key without involving the state manager.
     */
    public void jdoCopyKeyFieldsToObjectId(Object obj)
    {
        SMSCollectionClientsJdoKey smscollectionclientsjdokey = (SMSCollectionClientsJdoKey)obj;
        int i = jdoInheritedFieldCount;
        smscollectionclientsjdokey.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer objectidfieldconsumer, Object obj)
    {
        SMSCollectionClientsJdoKey smscollectionclientsjdokey = (SMSCollectionClientsJdoKey)obj;
        // Pushes the key's pk_ to the consumer as field 26.
        objectidfieldconsumer.storeStringField(26 + jdoInheritedFieldCount, smscollectionclientsjdokey.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object obj)
    {
        SMSCollectionClientsJdoKey smscollectionclientsjdokey = (SMSCollectionClientsJdoKey)obj;
        pk_ = smscollectionclientsjdokey.pk_;
    }

    /**
     * Builds a key from its string form. The Object overload at the end of the class routes
     * non-string values here through String.valueOf.
     */
    public Object jdoNewObjectIdInstance(String s)
    {
        return new SMSCollectionClientsJdoKey(s);
    }

    public Object jdoNewObjectIdInstance()
    {
        return new SMSCollectionClientsJdoKey();
    }

    /**
     * Read accessor pattern shared by most fields. The raw field is returned when jdoFlags is zero
     * or negative, when no state manager is attached, or when the state manager reports the field
     * loaded. Otherwise the state manager supplies the value and receives the raw field as the
     * current one.
     */
    public static final String jdoGetCDMSource_(SMSCollectionClientsJdo smscollectionclients)
    {
        if (smscollectionclients.jdoFlags <= 0)
            return smscollectionclients.CDMSource_;
        if (smscollectionclients.jdoStateManager == null)
            return smscollectionclients.CDMSource_;
        // The isLoaded check lets a loaded field be read without asking the state manager for the
        // value.
        if (smscollectionclients.jdoStateManager.isLoaded(smscollectionclients, jdoInheritedFieldCount + 0))
            return smscollectionclients.CDMSource_;
        else
            return smscollectionclients.jdoStateManager.getStringField(smscollectionclients, jdoInheritedFieldCount + 0, smscollectionclients.CDMSource_);
    }

    /**
     * Write accessor pattern: with jdoFlags exactly 0, or with no state manager, the field is
     * assigned directly; otherwise the state manager receives the old and new values. Getters test
     * jdoFlags <= 0 while setters test == 0, so a negative flag value reads directly but still
     * writes through the state manager.
     */
    public static final void jdoSetCDMSource_(SMSCollectionClientsJdo smscollectionclients, String s)
    {
        if (smscollectionclients.jdoFlags == 0)
        {
            smscollectionclients.CDMSource_ = s;
            return;
        }
        if (smscollectionclients.jdoStateManager == null)
        {
            smscollectionclients.CDMSource_ = s;
            return;
        }
        else
        {
            smscollectionclients.jdoStateManager.setStringField(smscollectionclients, jdoInheritedFieldCount + 0, smscollectionclients.CDMSource_, s);
            return;
        }
    }

    /**
     * Unlike the string accessors, this one has no jdoFlags test. Once a state manager is
     * attached, the read goes through isLoaded and, if needed, the state manager, whatever
     * jdoFlags holds. SMSResource_, extendedAttributes_, roles_ and windowsComputerSystem_ follow
     * the same rule.
     */
    public static final SMSCollectionsJdo jdoGetSMSCollection_(SMSCollectionClientsJdo smscollectionclients)
    {
        if (smscollectionclients.jdoStateManager == null)
            return smscollectionclients.SMSCollection_;
        if (smscollectionclients.jdoStateManager.isLoaded(smscollectionclients, jdoInheritedFieldCount + 1))
            return smscollectionclients.SMSCollection_;
        else
            return (SMSCollectionsJdo)smscollectionclients.jdoStateManager.getObjectField(smscollectionclients, jdoInheritedFieldCount + 1, smscollectionclients.SMSCollection_);
    }

    /**
     * The same flag-free rule applies on the write side: with a state manager attached, every
     * assignment goes through setObjectField.
     */
    public static final void jdoSetSMSCollection_(SMSCollectionClientsJdo smscollectionclients, SMSCollectionsJdo smscollectionsjdo)
    {
        if (smscollectionclients.jdoStateManager == null)
        {
            smscollectionclients.SMSCollection_ = smscollectionsjdo;
            return;
        } else
        {
            smscollectionclients.jdoStateManager.setObjectField(smscollectionclients, jdoInheritedFieldCount + 1, smscollectionclients.SMSCollection_, smscollectionsjdo);
            return;
        }
    }

    public static final String jdoGetSMSID_(SMSCollectionClientsJdo smscollectionclients)
    {
        if (smscollectionclients.jdoFlags <= 0)
            return smscollectionclients.SMSID_;
        if (smscollectionclients.jdoStateManager == null)
            return smscollectionclients.SMSID_;
        if (smscollectionclients.jdoStateManager.isLoaded(smscollectionclients, jdoInheritedFieldCount + 2))
            return smscollectionclients.SMSID_;
        else
            return smscollectionclients.jdoStateManager.getStringField(smscollectionclients, jdoInheritedFieldCount + 2, smscollectionclients.SMSID_);
    }

    public static final void jdoSetSMSID_(SMSCollectionClientsJdo smscollectionclients, String s)
    {
        if (smscollectionclients.jdoFlags == 0)
        {
            smscollectionclients.SMSID_ = s;
            return;
        }
        if (smscollectionclients.jdoStateManager == null)
        {
            smscollectionclients.SMSID_ = s;
            return;
        }
        else
        {
            smscollectionclients.jdoStateManager.setStringField(smscollectionclients, jdoInheritedFieldCount + 2, smscollectionclients.SMSID_, s);
            return;
        }
    }

    public static final SMSResourceJdo jdoGetSMSResource_(SMSCollectionClientsJdo smscollectionclients)
    {
        if (smscollectionclients.jdoStateManager == null)
            return smscollectionclients.SMSResource_;
        if (smscollectionclients.jdoStateManager.isLoaded(smscollectionclients, jdoInheritedFieldCount + 3))
            return smscollectionclients.SMSResource_;
        else
            return (SMSResourceJdo)smscollectionclients.jdoStateManager.getObjectField(smscollectionclients, jdoInheritedFieldCount + 3, smscollectionclients.SMSResource_);
    }

    /**
     * Written in a different style, but with the same flag-free logic as jdoSetSMSCollection_, for
     * field 3.
     */
    public static final void jdoSetSMSResource_(final SMSCollectionClientsJdo x, final SMSResourceJdo val) {
        if (x.jdoStateManager == null) {
            x.SMSResource_ = val;
            return;
        }
        x.jdoStateManager.setObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 3, x.SMSResource_, val);
    }

    public static final Integer jdoGetadminState_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.adminState_;
        }
        if (x.jdoStateManager == null) {
            return x.adminState_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 4)) {
            return x.adminState_;
        }
        return (Integer) x.jdoStateManager.getObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 4, x.adminState_);
    }

    public static final void jdoSetadminState_(final SMSCollectionClientsJdo x, final Integer val) {
        if (x.jdoFlags == 0) {
            x.adminState_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.adminState_ = val;
            return;
        }
        x.jdoStateManager.setObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 4, x.adminState_, val);
    }

    /**
     * Field 5. Both constructors call the setter while jdoFlags is still 0, so their null is
     * written straight into the field.
     */
    public static final String jdoGetattrPrios_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.attrPrios_;
        }
        if (x.jdoStateManager == null) {
            return x.attrPrios_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 5)) {
            return x.attrPrios_;
        }
        return (String) x.jdoStateManager.getStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 5, x.attrPrios_);
    }

    /**
     * Used by the constructors and by the setAttrPrios override; updateJdoByObj instead changes
     * attrPrios through a queued JdoPrimitiveUpdate.
     */
    public static final void jdoSetattrPrios_(final SMSCollectionClientsJdo x, final String val) {
        if (x.jdoFlags == 0) {
            x.attrPrios_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.attrPrios_ = val;
            return;
        }
        x.jdoStateManager.setStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 5, x.attrPrios_, val);
    }

    public static final Integer jdoGetbidiFlag_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.bidiFlag_;
        }
        if (x.jdoStateManager == null) {
            return x.bidiFlag_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 6)) {
            return x.bidiFlag_;
        }
        return (Integer) x.jdoStateManager.getObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 6, x.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(final SMSCollectionClientsJdo x, final Integer val) {
        if (x.jdoFlags == 0) {
            x.bidiFlag_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.bidiFlag_ = val;
            return;
        }
        x.jdoStateManager.setObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 6, x.bidiFlag_, val);
    }

    public static final String jdoGetbidiFormat_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.bidiFormat_;
        }
        if (x.jdoStateManager == null) {
            return x.bidiFormat_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 7)) {
            return x.bidiFormat_;
        }
        return (String) x.jdoStateManager.getStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 7, x.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(final SMSCollectionClientsJdo x, final String val) {
        if (x.jdoFlags == 0) {
            x.bidiFormat_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.bidiFormat_ = val;
            return;
        }
        x.jdoStateManager.setStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 7, x.bidiFormat_, val);
    }

    public static final String jdoGetcmdbSource_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.cmdbSource_;
        }
        if (x.jdoStateManager == null) {
            return x.cmdbSource_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 8)) {
            return x.cmdbSource_;
        }
        return (String) x.jdoStateManager.getStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 8, x.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(final SMSCollectionClientsJdo x, final String val) {
        if (x.jdoFlags == 0) {
            x.cmdbSource_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.cmdbSource_ = val;
            return;
        }
        x.jdoStateManager.setStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 8, x.cmdbSource_, val);
    }

    public static final String jdoGetcontextIp_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.contextIp_;
        }
        if (x.jdoStateManager == null) {
            return x.contextIp_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 9)) {
            return x.contextIp_;
        }
        return (String) x.jdoStateManager.getStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 9, x.contextIp_);
    }

    public static final void jdoSetcontextIp_(final SMSCollectionClientsJdo x, final String val) {
        if (x.jdoFlags == 0) {
            x.contextIp_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.contextIp_ = val;
            return;
        }
        x.jdoStateManager.setStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 9, x.contextIp_, val);
    }

    public static final String jdoGetcreatedBy_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.createdBy_;
        }
        if (x.jdoStateManager == null) {
            return x.createdBy_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 10)) {
            return x.createdBy_;
        }
        return (String) x.jdoStateManager.getStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 10, x.createdBy_);
    }

    public static final void jdoSetcreatedBy_(final SMSCollectionClientsJdo x, final String val) {
        if (x.jdoFlags == 0) {
            x.createdBy_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.createdBy_ = val;
            return;
        }
        x.jdoStateManager.setStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 10, x.createdBy_, val);
    }

    /**
     * Primitive fields use the typed getBooleanField, getIntField and getLongField calls, so no
     * unboxing is involved, and a field that was never set reads as false or 0 rather than as
     * unset.
     */
    public static final boolean jdoGetdeleted_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.deleted_;
        }
        if (x.jdoStateManager == null) {
            return x.deleted_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 11)) {
            return x.deleted_;
        }
        return x.jdoStateManager.getBooleanField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 11, x.deleted_);
    }

    public static final void jdoSetdeleted_(final SMSCollectionClientsJdo x, final boolean val) {
        if (x.jdoFlags == 0) {
            x.deleted_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.deleted_ = val;
            return;
        }
        x.jdoStateManager.setBooleanField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 11, x.deleted_, val);
    }

    public static final String jdoGetdescription_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.description_;
        }
        if (x.jdoStateManager == null) {
            return x.description_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 12)) {
            return x.description_;
        }
        return (String) x.jdoStateManager.getStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 12, x.description_);
    }

    public static final void jdoSetdescription_(final SMSCollectionClientsJdo x, final String val) {
        if (x.jdoFlags == 0) {
            x.description_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.description_ = val;
            return;
        }
        x.jdoStateManager.setStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 12, x.description_, val);
    }

    public static final String jdoGetdisplayName_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.displayName_;
        }
        if (x.jdoStateManager == null) {
            return x.displayName_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 13)) {
            return x.displayName_;
        }
        return (String) x.jdoStateManager.getStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 13, x.displayName_);
    }

    public static final void jdoSetdisplayName_(final SMSCollectionClientsJdo x, final String val) {
        if (x.jdoFlags == 0) {
            x.displayName_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.displayName_ = val;
            return;
        }
        x.jdoStateManager.setStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 13, x.displayName_, val);
    }

    public static final String jdoGetdomain_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.domain_;
        }
        if (x.jdoStateManager == null) {
            return x.domain_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 14)) {
            return x.domain_;
        }
        return (String) x.jdoStateManager.getStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 14, x.domain_);
    }

    public static final void jdoSetdomain_(final SMSCollectionClientsJdo x, final String val) {
        if (x.jdoFlags == 0) {
            x.domain_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.domain_ = val;
            return;
        }
        x.jdoStateManager.setStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 14, x.domain_, val);
    }

    /**
     * Field 15, with no jdoFlags test. A direct read returns the stored array object itself, not a
     * copy.
     */
    public static final byte[] jdoGetextendedAttributes_(final SMSCollectionClientsJdo x) {
        if (x.jdoStateManager == null) {
            return x.extendedAttributes_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 15)) {
            return x.extendedAttributes_;
        }
        return (byte[]) x.jdoStateManager.getObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 15, x.extendedAttributes_);
    }

    public static final void jdoSetextendedAttributes_(final SMSCollectionClientsJdo x, final byte[] val) {
        if (x.jdoStateManager == null) {
            x.extendedAttributes_ = val;
            return;
        }
        x.jdoStateManager.setObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 15, x.extendedAttributes_, val);
    }

    /**
     * Field 16. getJdoByGuidInternal and versionedJdoExists query guid_ by name in their filters,
     * so the field name has to stay in step with those strings.
     */
    public static final String jdoGetguid_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.guid_;
        }
        if (x.jdoStateManager == null) {
            return x.guid_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 16)) {
            return x.guid_;
        }
        return (String) x.jdoStateManager.getStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 16, x.guid_);
    }

    public static final void jdoSetguid_(final SMSCollectionClientsJdo x, final String val) {
        if (x.jdoFlags == 0) {
            x.guid_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.guid_ = val;
            return;
        }
        x.jdoStateManager.setStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 16, x.guid_, val);
    }

    public static final Boolean jdoGetisAssigned_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.isAssigned_;
        }
        if (x.jdoStateManager == null) {
            return x.isAssigned_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 17)) {
            return x.isAssigned_;
        }
        return (Boolean) x.jdoStateManager.getObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 17, x.isAssigned_);
    }

    public static final void jdoSetisAssigned_(final SMSCollectionClientsJdo x, final Boolean val) {
        if (x.jdoFlags == 0) {
            x.isAssigned_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.isAssigned_ = val;
            return;
        }
        x.jdoStateManager.setObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 17, x.isAssigned_, val);
    }

    public static final Boolean jdoGetisClient_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.isClient_;
        }
        if (x.jdoStateManager == null) {
            return x.isClient_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 18)) {
            return x.isClient_;
        }
        return (Boolean) x.jdoStateManager.getObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 18, x.isClient_);
    }

    public static final void jdoSetisClient_(final SMSCollectionClientsJdo x, final Boolean val) {
        if (x.jdoFlags == 0) {
            x.isClient_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.isClient_ = val;
            return;
        }
        x.jdoStateManager.setObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 18, x.isClient_, val);
    }

    public static final Boolean jdoGetisDirect_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.isDirect_;
        }
        if (x.jdoStateManager == null) {
            return x.isDirect_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 19)) {
            return x.isDirect_;
        }
        return (Boolean) x.jdoStateManager.getObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 19, x.isDirect_);
    }

    public static final void jdoSetisDirect_(final SMSCollectionClientsJdo x, final Boolean val) {
        if (x.jdoFlags == 0) {
            x.isDirect_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.isDirect_ = val;
            return;
        }
        x.jdoStateManager.setObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 19, x.isDirect_, val);
    }

    public static final String jdoGetlabel_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.label_;
        }
        if (x.jdoStateManager == null) {
            return x.label_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 20)) {
            return x.label_;
        }
        return (String) x.jdoStateManager.getStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 20, x.label_);
    }

    public static final void jdoSetlabel_(final SMSCollectionClientsJdo x, final String val) {
        if (x.jdoFlags == 0) {
            x.label_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.label_ = val;
            return;
        }
        x.jdoStateManager.setStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 20, x.label_, val);
    }

    public static final String jdoGetlastModifiedBy_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.lastModifiedBy_;
        }
        if (x.jdoStateManager == null) {
            return x.lastModifiedBy_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 21)) {
            return x.lastModifiedBy_;
        }
        return (String) x.jdoStateManager.getStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 21, x.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(final SMSCollectionClientsJdo x, final String val) {
        if (x.jdoFlags == 0) {
            x.lastModifiedBy_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.lastModifiedBy_ = val;
            return;
        }
        x.jdoStateManager.setStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 21, x.lastModifiedBy_, val);
    }

    /**
     * Field 22. Because the field is a Long, an unloaded value comes from getObjectField rather
     * than getLongField.
     */
    public static final Long jdoGetlastModifiedTime_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.lastModifiedTime_;
        }
        if (x.jdoStateManager == null) {
            return x.lastModifiedTime_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 22)) {
            return x.lastModifiedTime_;
        }
        return (Long) x.jdoStateManager.getObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 22, x.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(final SMSCollectionClientsJdo x, final Long val) {
        if (x.jdoFlags == 0) {
            x.lastModifiedTime_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.lastModifiedTime_ = val;
            return;
        }
        x.jdoStateManager.setObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 22, x.lastModifiedTime_, val);
    }

    public static final String jdoGetmanagedSystemName_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.managedSystemName_;
        }
        if (x.jdoStateManager == null) {
            return x.managedSystemName_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 23)) {
            return x.managedSystemName_;
        }
        return (String) x.jdoStateManager.getStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 23, x.managedSystemName_);
    }

	@SuppressWarnings("static-access")
	public static final void jdoSetmanagedSystemName_(SMSCollectionClientsJdo jdoThis, String string) {
		if (jdoThis.jdoFlags == 0) {
			jdoThis.managedSystemName_ = string;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.managedSystemName_ = string;
			return;
		}
		jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 23, jdoThis.managedSystemName_, string);
	}
 
    @SuppressWarnings("static-access")
	public static final String jdoGetname_(SMSCollectionClientsJdo jdoThis) {
    	if (jdoThis.jdoFlags <= 0) {
    		return jdoThis.name_;
    	}
    	if (jdoThis.jdoStateManager == null) {
    		return jdoThis.name_;
    	}
    	if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 24)) {
    		return jdoThis.name_;
    	}
    	return jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 24, jdoThis.name_);
    }
 	@SuppressWarnings("static-access")
	public static final void jdoSetname_(SMSCollectionClientsJdo jdoThis, String string) {
		if (jdoThis.jdoFlags == 0) {
			jdoThis.name_ = string;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.name_ = string;
			return;
		}
		jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 24, jdoThis.name_, string);
	}
    @SuppressWarnings("static-access")
	public static final String jdoGetobjectType_(SMSCollectionClientsJdo jdoThis) {
    	if (jdoThis.jdoFlags <= 0) {
    		return jdoThis.objectType_;
    	}
    	if (jdoThis.jdoStateManager == null) {
    		return jdoThis.objectType_;
    	}
    	if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 25)) {
    		return jdoThis.objectType_;
    	}
    	return jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 25, jdoThis.objectType_);
    }
	@SuppressWarnings("static-access")
	public static final void jdoSetobjectType_(SMSCollectionClientsJdo jdoThis, String string) {
		if (jdoThis.jdoFlags == 0) {
			jdoThis.objectType_ = string;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.objectType_ = string;
			return;
		}
		jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 25, jdoThis.objectType_, string);
	}
	 
   /**
    * pk_ is read directly with no state manager involvement at all, so a managed instance reports
    * whatever is in the field, such as the value filled from the object id in jdoNewInstance.
    */
   public static final String jdoGetpk_(SMSCollectionClientsJdo jdoThis) {
    	return jdoThis.pk_;
    }
	/**
	 * There is no jdoFlags test: once a state manager is attached, the change is always handed to
	 * it as field 26.
	 */
	public static final void jdoSetpk_(SMSCollectionClientsJdo jdoThis, String string) {
		if (jdoThis.jdoStateManager == null) {
			jdoThis.pk_ = string;
			return;
		}
		jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 26, jdoThis.pk_, string);
	}
 
    @SuppressWarnings("static-access")
	public static final int jdoGetpriority_(SMSCollectionClientsJdo jdoThis) {
    	if (jdoThis.jdoFlags <= 0) {
    		return jdoThis.priority_;
    	}
    	if (jdoThis.jdoStateManager == null) {
    		return jdoThis.priority_;
    	}
    	if(jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 27)){
    		return jdoThis.priority_;
    	}
    	return jdoThis.jdoStateManager.getIntField(jdoThis, jdoInheritedFieldCount + 27, jdoThis.priority_);
    }
 
    @SuppressWarnings("static-access")
	public static final void jdoSetpriority_(SMSCollectionClientsJdo jdoThis, int i) {
		if (jdoThis.jdoFlags == 0) {
			jdoThis.priority_ = i;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.priority_ = i;
			return;
		}
		jdoThis.jdoStateManager.setIntField(jdoThis, jdoInheritedFieldCount + 27, jdoThis.priority_, i);
	}
    @SuppressWarnings("static-access")
	public static final String jdoGetresourceID_(SMSCollectionClientsJdo jdoThis) {
    	if (jdoThis.jdoFlags <= 0) {
    		return jdoThis.resourceID_;
    	}
    	if (jdoThis.jdoStateManager == null) {
    		return jdoThis.resourceID_;
    	}
    	if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 28)) {
    		return jdoThis.resourceID_;
    	}
    	return jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 28, jdoThis.resourceID_);
    }
    @SuppressWarnings("static-access")
	public static final void jdoSetresourceID_(SMSCollectionClientsJdo jdoThis, String string) {
		if (jdoThis.jdoFlags == 0) {
			jdoThis.resourceID_ = string;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.resourceID_ = string;
			return;
		}
		jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 28, jdoThis.resourceID_, string);
	}
    @SuppressWarnings("static-access")
	public static final Integer jdoGetresourceType_(SMSCollectionClientsJdo jdoThis) {
    	if (jdoThis.jdoFlags <= 0) {
    		return jdoThis.resourceType_;
    	}
    	if (jdoThis.jdoStateManager == null) {
    		return jdoThis.resourceType_;
    	}
    	if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 29)) {
    		return jdoThis.resourceType_;
    	}
    	return (Integer) jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 29, jdoThis.resourceType_);
    }
 
    @SuppressWarnings("static-access")
	public static final void jdoSetresourceType_(SMSCollectionClientsJdo jdoThis, Integer i) {
		if (jdoThis.jdoFlags == 0) {
			jdoThis.resourceType_ = i;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.resourceType_ = i;
			return;
		}
		jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 29, jdoThis.resourceType_, i);
	}
    /**
     * Field 30. addRoles and removeRoles change the list returned here in place, so those edits do
     * not pass through jdoSetroles_.
     */
    @SuppressWarnings("static-access")
	public static final List jdoGetroles_(SMSCollectionClientsJdo jdoThis) {
    	if (jdoThis.jdoStateManager == null) {
    		return jdoThis.roles_;
    	}
    	if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 30)) {
    		return jdoThis.roles_;
    	}
    	return (List) jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 30, jdoThis.roles_);
    }
    /**
     * Within this class it is called by setRoles, by addRoles and removeRoles when the list is
     * unset, and by copyJdo.
     */
    @SuppressWarnings("static-access")
	public static final void jdoSetroles_(SMSCollectionClientsJdo jdoThis, List set) {
		if (jdoThis.jdoStateManager == null) {
			jdoThis.roles_ = set;
			return;
		}
		jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 30, jdoThis.roles_, set);
	}
 
    @SuppressWarnings("static-access")
	public static final long jdoGetrunId_(SMSCollectionClientsJdo jdoThis) {
    	if (jdoThis.jdoFlags <= 0) {
    		return jdoThis.runId_;
    	}
    	if (jdoThis.jdoStateManager == null) {
    		return jdoThis.runId_;
    	}
    	if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 31)) {
    		return jdoThis.runId_;
    	}
    	return jdoThis.jdoStateManager.getLongField(jdoThis, jdoInheritedFieldCount + 31, jdoThis.runId_);
    }
    @SuppressWarnings("static-access")
	public static final void jdoSetrunId_(SMSCollectionClientsJdo jdoThis, long l) {
		if (jdoThis.jdoFlags == 0) {
			jdoThis.runId_ = l;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.runId_ = l;
			return;
		}
		jdoThis.jdoStateManager.setLongField(jdoThis, jdoInheritedFieldCount + 31, jdoThis.runId_, l);
	}
    @SuppressWarnings("static-access")
	public static final String jdoGetsiteCode_(SMSCollectionClientsJdo jdoThis) {
    	if (jdoThis.jdoFlags <= 0) {
    		return jdoThis.siteCode_;
    	}
    	if (jdoThis.jdoStateManager == null) {
    		return jdoThis.siteCode_;
    	}
    	if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 32)) {
    		return jdoThis.siteCode_;
    	}
    	return jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 32, jdoThis.siteCode_);
    }
    @SuppressWarnings("static-access")
	public static final void jdoSetsiteCode_(SMSCollectionClientsJdo jdoThis, String string) {
		if (jdoThis.jdoFlags == 0) {
			jdoThis.siteCode_ = string;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.siteCode_ = string;
			return;
		}
		jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 32, jdoThis.siteCode_, string);
	}
    @SuppressWarnings("static-access")
	public static final String jdoGetsourceToken_(SMSCollectionClientsJdo jdoThis) {
    	if (jdoThis.jdoFlags <= 0) {
    		return jdoThis.sourceToken_;
    	}
    	if (jdoThis.jdoStateManager == null) {
    		return jdoThis.sourceToken_;
    	}
    	if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 33)) {
    		return jdoThis.sourceToken_;
    	}
    	return jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 33, jdoThis.sourceToken_);
    }
    @SuppressWarnings("static-access")
	public static final void jdoSetsourceToken_(SMSCollectionClientsJdo jdoThis, String string) {
		if (jdoThis.jdoFlags == 0) {
			jdoThis.sourceToken_ = string;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.sourceToken_ = string;
			return;
		}
		jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 33, jdoThis.sourceToken_, string);
	}
    /**
     * Field 34. getVersion reads it through here, and the full constructor writes it through
     * jdoSetversion_ while jdoFlags is still 0.
     */
    @SuppressWarnings("static-access")
	public static final long jdoGetversion_(SMSCollectionClientsJdo jdoThis) {
    	if (jdoThis.jdoFlags <= 0) {
    		return jdoThis.version_;
    	}
    	if (jdoThis.jdoStateManager == null) {
    		return jdoThis.version_;
    	}
    	if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 34)) {
    		return jdoThis.version_;
    	}
    	return jdoThis.jdoStateManager.getLongField(jdoThis, jdoInheritedFieldCount + 34, jdoThis.version_);
    }
    @SuppressWarnings("static-access")
	public static final void jdoSetversion_(SMSCollectionClientsJdo jdoThis, long l) {
		if (jdoThis.jdoFlags == 0) {
			jdoThis.version_ = l;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.version_ = l;
			return;
		}
		jdoThis.jdoStateManager.setLongField(jdoThis, jdoInheritedFieldCount + 34, jdoThis.version_, l);
	}
	@SuppressWarnings("static-access")
   public static final WindowsComputerSystemJdo jdoGetwindowsComputerSystem_(SMSCollectionClientsJdo jdoThis) {
    	if (jdoThis.jdoStateManager == null) {
    		return jdoThis.windowsComputerSystem_;
    	}
    	if(jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 35)){
    		return jdoThis.windowsComputerSystem_;
    	}
    	return (WindowsComputerSystemJdo) jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 35, jdoThis.windowsComputerSystem_);
    }
    @SuppressWarnings("static-access")
	public static final void jdoSetwindowsComputerSystem_(SMSCollectionClientsJdo jdoThis, WindowsComputerSystemJdo container) {
		if (jdoThis.jdoStateManager == null) {
			jdoThis.windowsComputerSystem_ = container;
			return;
		}
		jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 35, jdoThis.windowsComputerSystem_, container);
	}

	/**
	 * jdoPreSerialize runs before defaultWriteObject so the state manager can prepare the fields
	 * first. jdoStateManager and jdoFlags are transient and are not written.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	/**
	 * Only the default fields are read back. The transient jdoStateManager stays null and jdoFlags
	 * stays 0, so a deserialized copy reads and writes its fields directly.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {

		in.defaultReadObject();

	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false, whatever state the instance is in.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string ids are converted with String.valueOf before the key is built: an Integer 7
	 * becomes key text "7", and null becomes "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
