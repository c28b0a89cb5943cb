/*
 * Stores a topology service as a JDO object and merges incoming Service model objects into stored
 * ones. The three-argument persistJdo computes guids for the whole incoming object graph and finds
 * a matching pending or stored ServiceJdo through findJdo. It then queues each attribute change in
 * a JdoUpdateMap through updateJdoByObj, which also persists neighbours such as access points,
 * host and owner through persistOther; updatePersistentStore writes the batch. Every persistent
 * field is read and written through static jdoGet and jdoSet accessors, which defer to the
 * attached StateManager by field number. Those numbers come from the name order registered in the
 * static block, and the replace, provide and copy switches use the same numbering.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.jdo.PersistenceManager;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/*
 * Persistence-capable implementation of a topology service, holding the
 * persisted fields and their accessors.
 */
public class ServiceJdo
    extends BaseJdo
    implements PersistenceCapable, Service
{
    /**
     * Shared by every instance. Many catch blocks in this class log here and carry on instead of
     * rethrowing, so failures often show only in the log.
     */
    private static Logger log_;
    /**
     * Model interface name for this persistence class. getClassName returns the same text as a
     * literal rather than reading this constant.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.Service";

    /**
     * Topology version of this row. getJdoByGuidInternal puts it into its query filter, and
     * versionedJdoExists looks for rows with this guid whose value is not 0.
     */
    public long version_;
    /**
     * The only object-id field. The constructor derives it from the guid and the context version
     * through constructPk, and the key-copy methods move it to and from ServiceJdoKey.
     */
    public String pk_;
    /**
     * Logical delete flag, so the row itself stays. delete() sets it, undelete() and restoreJdo
     * clear it, and persistJdo queues false when it reuses a deleted match.
     */
    public boolean deleted_;
    /**
     * Run id of the request that built or last reused this object. persistJdo queues a change when
     * a reused match carries a different one.
     */
    public long runId_;
    /**
     * Request priority kept with the object. persistJdo compares it with the incoming request's
     * priority to decide whether stored attributes may be overwritten, and stores only a strictly
     * smaller one.
     */
    public int priority_;
    /**
     * Held as a guid string. getCmdbSource parses it back into a Guid on every read and returns
     * null when it is unset.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed, so it can be null. getAllAttributes puts the raw Long into its map, while
     * getLastModifiedTime unboxes it.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /**
     * List of ServiceAccessPoint objects. Null means never set; an empty list counts as set for
     * hasServiceAccessPoints.
     */
    public List serviceAccessPoints_;
    public String vendorName_;
    public String configLastUpdate_;
    /**
     * Exposed by getRoles as a Role array. updateJdoByObj, copyJdo and compareJdo do not read or
     * write it.
     */
    public List roles_;
    /**
     * Set only through setSoftwareInstallation, which casts to this JDO type. updateJdoByObj,
     * copyJdo and compareJdo leave it alone.
     */
    public com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo softwareInstallation_;
    /**
     * First identity key in sameJdo, sameJdoTest and similarJdo. A match on this reference alone
     * identifies the service. updateJdoByObj queues it with the AccessedViaAsPrimary relation
     * class.
     */
    public ServiceAccessPointJdo primarySAP_;
    public String productVersion_;
    /**
     * Hosting computer system. Together with name_ it forms the second identity key, and
     * updateJdoByObj queues it with the Provides relation class.
     */
    public ComputerSystemJdo host_;
    public String productName_;
    /**
     * Compared only together with host_ in the key checks. It is stored after purifyString and,
     * when allowed, a BiDiEngine transformation.
     */
    public String name_;
    /**
     * Third identity key. The key checks try it only after primarySAP and host-plus-name have
     * failed to match.
     */
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    /**
     * Format for bidirectional text. updateJdoByObj prefers this stored value over the request's
     * and falls back to a fixed default when both are null.
     */
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * Boxed, so null means unset. getBidiFlag unboxes it and throws AttributeNotSetException when
     * null.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * Guid kept as a string. setGuid stores toString(), getGuid parses it, and the queries in this
     * class compare this string with a String parameter.
     */
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;
    public Long lastLifecycleStateTime_;
    public Long lastAuditTime_;
    public Integer lifecycleState_;
    /**
     * Owning organizational entity. updateJdoByObj queues it with the Owns relation class, and
     * copyJdo passes it through the morph-target lookup.
     */
    public OrganizationalEntityJdo primaryOwner_;
    public String assetID_;
    public String assetTag_;
    public String CICategory_;
    public Integer lastAuditState_;

    // JDO enhancement metadata
    private static int jdoInheritedFieldCount;
    /**
     * Names sorted by character code, which puts the uppercase-initial names CDMSource_ and
     * CICategory_ before adminState_. A name's position here is its local field number in every
     * switch and accessor, so inserting a name shifts all later numbers.
     */
    private static String[] jdoFieldNames;
    /**
     * Declared Java type of each field, position for position with jdoFieldNames, as the JDO
     * registration expects.
     */
    private static Class[] jdoFieldTypes;
    /**
     * One flag byte per field, in the same order as jdoFieldNames, passed unchanged to the JDO
     * registration.
     */
    private static byte[] jdoFieldFlags;
    /**
     * No code in this class assigns it, so registration passes null as the persistence-capable
     * superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Transient, so it never goes through Java serialization. It is attached through
     * jdoReplaceStateManager or jdoNewInstance, and while it is null every jdoGet and jdoSet
     * accessor uses the field directly.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Follows the JDO PersistenceCapable constants: 0 (READ_WRITE_OK) lets accessors use fields
     * directly, and 1 (LOAD_REQUIRED) sends reads of unloaded fields to the state manager. A
     * negative value (READ_OK) allows direct reads, while writes still go to the manager.
     */
    protected transient byte jdoFlags;
    /**
     * Cache for the String Class object, filled by the static block through class$ on first use.
     * This field and the cached Class fields below stay null until then.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$ServiceAccessPointJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$ServiceJdo;
    /**
     * Assigned in the static block. A fixed value keeps the serialized identity stable even when
     * members change.
     */
    private static final long serialVersionUID;

    static {
        // Set first in the static block, before the field metadata is built and the class is
        // registered.
        serialVersionUID = 2435640317745770397L;
        // Created before registerClass runs, so log_ is ready when the instance made for
        // registration is constructed.
        log_ = LogFactory.getLogger(ServiceJdo.class);
        // Exactly 39 names, matching the count returned by jdoGetManagedFieldCount. For example,
        // position 26 is pk_, the key field, and position 34 is serviceAccessPoints_.
        jdoFieldNames = new String[]{"CDMSource_", "CICategory_", "adminState_", "assetID_", "assetTag_", "bidiFlag_",
                "bidiFormat_", "cmdbSource_", "configLastUpdate_", "contextIp_", "createdBy_", "deleted_", "description_",
                "displayName_", "guid_", "host_", "label_", "lastAuditState_", "lastAuditTime_",
                "lastLifecycleStateTime_", "lastModifiedBy_", "lastModifiedTime_", "lifecycleState_", "managedSystemName_", "name_",
                "objectType_", "pk_", "primaryOwner_", "primarySAP_", "priority_", "productName_", "productVersion_",
                "roles_", "runId_", "serviceAccessPoints_", "softwareInstallation_", "sourceToken_", "vendorName_",
                "version_"};
        // Each type matches the name at the same index. For example, index 11 "deleted_" is
        // boolean.class, 29 "priority_" is int.class, and 33 "runId_" and 38 "version_" are
        // long.class. Each Class is resolved on first use and cached in its static field.
        jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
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
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                boolean.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo
                : (class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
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
                class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo
                : (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo = class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")),
                class$Lcom$collation$topomgr$jdo$topology$sys$ServiceAccessPointJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$sys$ServiceAccessPointJdo
                : (class$Lcom$collation$topomgr$jdo$topology$sys$ServiceAccessPointJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo")),
                int.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                long.class,
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), class$("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo"),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                long.class};
        // Holds exactly one entry per field name, 39 in all, in the same order as jdoFieldNames.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21,
                21, 21, 21, 21, 21, 24, 26, 26, 21, 21, 21, 10, 21, 10, 26, 21, 21, 21};
        // Runs once when the class is initialised, after the three arrays are filled. It gives
        // JDOImplHelper the field metadata plus a blank instance built with the no-argument
        // constructor, from which the runtime can make further instances through jdoNewInstance.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$sys$ServiceJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$sys$ServiceJdo
                : (class$Lcom$collation$topomgr$jdo$topology$sys$ServiceJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ServiceJdo());
    }

    /**
     * Reports the model interface name, not this JDO class name.
     */
    public String getClassName() {
        return "com.seldelor.platform.model.topology.sys.Service";
    }

    /**
     * Builds a new, unattached object. It uses the given guid, or a freshly generated one when
     * guid is null, and stamps version, run id, priority, context IP and creator from the context.
     * Any exception is logged and not rethrown, so only the steps before a failure take effect; a
     * null request context, for example, leaves run id, priority and creator unset.
     */
    public ServiceJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null) {
                // constructGuid wraps a newly generated unique id, so even an object with no known
                // identity gets a guid before its pk is derived.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The pk is derived from the guid set just above and the context version, so this step
            // must follow setGuid.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // Only a session that reports a regular user is recorded by user name. A missing
            // session or any other kind of session records the literal "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // lastModifiedBy starts equal to createdBy, and the modification time is the
            // construction moment in epoch milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Sets nothing, so references start null, primitives start at 0 or false, and jdoFlags starts
     * at 0. jdoNewInstance and the static registration use it.
     */
    public ServiceJdo() {
    }

    // Begin get/set methods
    public long getVersion() {
        return jdoGetversion_(this);
    }
    public void setVersion(long version) {
        jdoSetversion_(this, version);
    }
    public String getPk() {
        return jdoGetpk_(this);
    }
    public void setPk(String pk) {
        jdoSetpk_(this, pk);
    }
    public boolean getDeleted() {
        return jdoGetdeleted_(this);
    }
    public void setDeleted(boolean deleted) {
        jdoSetdeleted_(this, deleted);
    }
    /**
     * Marks the object logically deleted only. The row stays, and the guid is not recorded
     * anywhere.
     */
    public void delete() {
        jdoSetdeleted_(this, true);
    }
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before getGuid runs, so if no guid is set the object is already marked
        // deleted when AttributeNotSetException leaves the method and nothing is added to
        // removedGuidSet.
        jdoSetdeleted_(this, true);
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + 
                   "to removedGuidSet.");
    }
    public void undelete() {
        jdoSetdeleted_(this, false);
    }
    public long getRunId() {
        return jdoGetrunId_(this);
    }
    public void setRunId(long id) {
        jdoSetrunId_(this, id);
    }
    public int getPriority() {
        return jdoGetpriority_(this);
    }
    public void setPriority(int priority) {
        jdoSetpriority_(this, priority);
    }
    /**
     * Unlike getters such as getName, this returns null when unset instead of throwing. A stored
     * string that does not parse is logged with its value and the GuidFormatException is rethrown
     * to the caller.
     */
    public Guid getCmdbSource() throws GuidFormatException {
        if (jdoGetcmdbSource_(this) == null) {
            return null;
        }
        try {
            return new Guid(jdoGetcmdbSource_(this));
        }
        catch (GuidFormatException ex) {
            log_.
                error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
                                                               new Object[] { 
                                                                   jdoGetcmdbSource_(this) }));
            throw ex;
        }
    }

    public void setCmdbSource(Guid cmdbSource) {
        // Stores the guid's string form. A null argument throws NullPointerException from
        // toString.
        jdoSetcmdbSource_(this, cmdbSource.toString());
    }

    public String getCreatedBy() {
        return jdoGetcreatedBy_(this);
    }

    /**
     * Unboxes the stored Long, so an object whose time was never set throws NullPointerException
     * here instead of AttributeNotSetException.
     */
    public long getLastModifiedTime() {
        return jdoGetlastModifiedTime_(this);
    }

    public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy(String createdBy) {
        jdoSetcreatedBy_(this, createdBy);
    }

    public void setLastModifiedTime(long time) {
        // The long is boxed so that the stored field can distinguish unset (null) from a time of
        // 0.
        jdoSetlastModifiedTime_(this, new Long(time));
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    // Generates and persists a display name when none is set yet
    public String getDisplayName()
        throws AttributeNotSetException
    {
        // Generates the name on first read and stores it. When a persistence manager is attached,
        // it also passes the guid and the new name to updatePersistentObjectJdoName. An
        // AttributeNotSetException from generateDisplayName, when host or primarySAP is unset,
        // propagates to the caller, and no name is stored.
        if (!hasDisplayName()) {
            jdoSetdisplayName_(this, generateDisplayName());
            if (jdoGetPersistenceManager() != null)
                updatePersistentObjectJdoName(jdoGetPersistenceManager(),
                                              getGuid(),
                                              jdoGetdisplayName_(this));
        }
        return jdoGetdisplayName_(this);
    }
    public void setDisplayName(String displayName) {
        jdoSetdisplayName_(this, displayName);
    }
    public boolean hasDisplayName() {
        return jdoGetdisplayName_(this) != null;
    }

    //Methods for 'propertyName' : 'serviceAccessPoints' 
    public ServiceAccessPoint[] getServiceAccessPoints()
        throws AttributeNotSetException
    {
        // Copies the list into a new array of the same size, in list order. An empty list gives a
        // zero-length array, a null list throws, and an element of another type throws
        // ClassCastException.
        if (jdoGetserviceAccessPoints_(this) == null) {
            throw new AttributeNotSetException();
        }
        ServiceAccessPoint[] accessPoints =
            new ServiceAccessPoint[jdoGetserviceAccessPoints_(this).size()];
        Iterator iter = jdoGetserviceAccessPoints_(this).iterator();

        int i = 0;
        while (iter.hasNext()) {
            accessPoints[i] = (ServiceAccessPoint)iter.next();
            i++;
        }
        return accessPoints;
    }

    public void setServiceAccessPoints(ServiceAccessPoint[] accessPoints) {
        // The list is replaced by a new Vector before copying, so the old list object is left
        // untouched. A null array throws NullPointerException after the stored list has already
        // become empty.
        jdoSetserviceAccessPoints_(this, new Vector());
        for (int i = 0; i < accessPoints.length; i++) {
            jdoGetserviceAccessPoints_(this).add(accessPoints[i]);
        }
    }

    public boolean hasServiceAccessPoints() {
        return jdoGetserviceAccessPoints_(this) != null;
    }

    public boolean addServiceAccessPoints(ServiceAccessPoint obj) {
        // Creates the list on first use, then adds obj only when no equal element is present. A
        // duplicate returns false and leaves the list unchanged.
        if (jdoGetserviceAccessPoints_(this) == null) {
            jdoSetserviceAccessPoints_(this, new Vector());
        }
        if (!jdoGetserviceAccessPoints_(this).contains(obj)) {
            jdoGetserviceAccessPoints_(this).add(obj);
            return true;
        }
        return false;
    }
    public boolean removeServiceAccessPoints(ServiceAccessPoint obj) {
        // An unset list becomes an empty Vector even though nothing is removed, so
        // hasServiceAccessPoints reports true afterwards. Only the first element equal to obj is
        // removed.
        if (jdoGetserviceAccessPoints_(this) == null) {
            jdoSetserviceAccessPoints_(this, new Vector());
        }
        if (jdoGetserviceAccessPoints_(this).contains(obj)) {
            jdoGetserviceAccessPoints_(this).remove(obj);
            return true;
        }
        return false;
    }

    //Methods for 'propertyName' : 'vendorName' 
    public String getVendorName()
        throws AttributeNotSetException
    {
        // Throws instead of returning null, so callers test hasVendorName first, as
        // getAllAttributes does. The getters of the other optional attributes below follow the
        // same pattern.
        if (jdoGetvendorName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetvendorName_(this);
    }

    public void setVendorName(String vendorName) {
        jdoSetvendorName_(this, vendorName);
    }

    public boolean hasVendorName() {
        return jdoGetvendorName_(this) != null;
    }

    public void setConfigLastUpdate(String configLastUpdate) {
        jdoSetconfigLastUpdate_(this, configLastUpdate);
    }

    public com.seldelor.platform.model.topology.process.Role[] getRoles() throws AttributeNotSetException {
        // The roles list is converted on each call, so the caller gets a new array and changing it
        // does not affect the stored list.
        if (jdoGetroles_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The zero-length Role array gives the result its type and lets toArray size it. An
        // element that is not a Role throws ArrayStoreException.
        return (com.seldelor.platform.model.topology.process.Role[]) jdoGetroles_(this).toArray(
                new com.seldelor.platform.model.topology.process.Role[0]);
    }

    public void setRoles(com.seldelor.platform.model.topology.process.Role[] roles) {
        // Wraps a copy of the array in a new Vector, so later changes to the caller's array do not
        // reach the stored list. A null array throws NullPointerException from Arrays.asList.
        jdoSetroles_(this, new java.util.Vector(java.util.Arrays.asList(roles)));
    }

    public boolean hasRoles() {
        return jdoGetroles_(this) != null;
    }

    public com.seldelor.platform.model.topology.app.SoftwareInstallation getSoftwareInstallation()
        throws AttributeNotSetException {
        if (jdoGetsoftwareInstallation_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsoftwareInstallation_(this);
    }

    public void setSoftwareInstallation(com.seldelor.platform.model.topology.app.SoftwareInstallation softwareInstallation) {
        // The cast lets only a SoftwareInstallationJdo or null be stored. Any other
        // SoftwareInstallation implementation throws ClassCastException.
        jdoSetsoftwareInstallation_(this, (com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo) softwareInstallation);
    }

    public boolean hasSoftwareInstallation() {
        return jdoGetsoftwareInstallation_(this) != null;
    }

    //Methods for 'propertyName' : 'primarySAP' 
    public ServiceAccessPoint getPrimarySAP()
        throws AttributeNotSetException
    {
        if (jdoGetprimarySAP_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetprimarySAP_(this);
    }

    public void setPrimarySAP(ServiceAccessPoint primarySAP) {
        // Casts to ServiceAccessPointJdo, so only the JDO form of an access point, or null, can be
        // stored. Storing null makes hasPrimarySAP false again.
        jdoSetprimarySAP_(this, (ServiceAccessPointJdo)primarySAP);
    }

    public boolean hasPrimarySAP() {
        return jdoGetprimarySAP_(this) != null;
    }

    //Methods for 'propertyName' : 'productVersion' 
    public String getProductVersion()
        throws AttributeNotSetException
    {
        if (jdoGetproductVersion_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetproductVersion_(this);
    }

    public void setProductVersion(String productVersion) {
        jdoSetproductVersion_(this, productVersion);
    }

    public boolean hasProductVersion() {
        return jdoGetproductVersion_(this) != null;
    }

    //Methods for 'propertyName' : 'host' 
    public ComputerSystem getHost()
        throws AttributeNotSetException
    {
        if (jdoGethost_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGethost_(this);
    }

    public void setHost(ComputerSystem host) {
        // Casts to ComputerSystemJdo, so another ComputerSystem implementation throws
        // ClassCastException. Null is accepted and clears the key.
        jdoSethost_(this, (ComputerSystemJdo)host);
    }

    public boolean hasHost() {
        return jdoGethost_(this) != null;
    }

    //Methods for 'propertyName' : 'productName' 
    public String getProductName()
        throws AttributeNotSetException
    {
        if (jdoGetproductName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetproductName_(this);
    }

    public void setProductName(String productName) {
        jdoSetproductName_(this, productName);
    }

    public boolean hasProductName() {
        return jdoGetproductName_(this) != null;
    }

    //Methods for 'propertyName' : 'name' 
    public String getName()
        throws AttributeNotSetException
    {
        if (jdoGetname_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetname_(this);
    }

    public void setName(String name) {
        // Stores the value exactly as given. Only updateJdoByObj applies purifyString and the BiDi
        // transformation to names.
        jdoSetname_(this, name);
    }

    public boolean hasName() {
        return jdoGetname_(this) != null;
    }

    //Methods for 'propertyName' : 'managedSystemName' 
    public String getManagedSystemName()
        throws AttributeNotSetException
    {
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

    //Methods for 'propertyName' : 'contextIp' 
    public String getContextIp()
        throws AttributeNotSetException
    {
        if (jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcontextIp_(this);
    }

    public void setContextIp(String contextIp) {
        jdoSetcontextIp_(this, contextIp);
    }

    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    }

    //Methods for 'propertyName' : 'objectType' 
    public String getObjectType()
        throws AttributeNotSetException
    {
        if (jdoGetobjectType_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    }

    public void setObjectType(String objectType) {
        jdoSetobjectType_(this, objectType);
    }

    public boolean hasObjectType() {
        return jdoGetobjectType_(this) != null;
    }

    //Methods for 'propertyName' : 'bidiFormat' 
    public String getBidiFormat()
        throws AttributeNotSetException
    {
        if (jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String bidiFormat) {
        jdoSetbidiFormat_(this, bidiFormat);
    }

    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }

    //Methods for 'propertyName' : 'CDMSource' 
    public String getCDMSource()
        throws AttributeNotSetException
    {
        if (jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_(this);
    }

    public void setCDMSource(String cdmSource) {
        jdoSetCDMSource_(this, cdmSource);
    }

    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    }

    //Methods for 'propertyName' : 'label' 
    public String getLabel()
        throws AttributeNotSetException
    {
        if (jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }

    public void setLabel(String label) {
        jdoSetlabel_(this, label);
    }

    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }

    //Methods for 'propertyName' : 'bidiFlag' 
    public int getBidiFlag()
        throws AttributeNotSetException
    {
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Unboxes the stored Integer after the null check, so an unset flag surfaces as
        // AttributeNotSetException, never as NullPointerException.
        return jdoGetbidiFlag_(this).intValue();
    }

    public void setBidiFlag(int bidiFlag) {
        // Boxing makes a stored 0 count as set; only null reads as unset.
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    public boolean hasBidiFlag() {
        return jdoGetbidiFlag_(this) != null;
    }

    //Methods for 'propertyName' : 'description' 
    public String getDescription()
        throws AttributeNotSetException
    {
        if (jdoGetdescription_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }

	public void setDescription(String newValue)
	{
		jdoSetdescription_((ServiceJdo) this, newValue);
	}


	public boolean hasDescription()
	{
		if (jdoGetdescription_((ServiceJdo) this) != null)
		{
			return true;
		}
		return false;
	}


	/**
	 * A stored string that fails to parse is logged and reported as AttributeNotSetException, so
	 * callers see an unparsable guid the same way as a missing one.
	 */
	public Guid getGuid() throws AttributeNotSetException
	{
		if (jdoGetguid_((ServiceJdo) this) == null)
		{
			throw new AttributeNotSetException();
		}
		try
		{
			return new Guid(jdoGetguid_((ServiceJdo) this));
		}
		catch (GuidFormatException ex)
		{
			log_.error(
				TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
					new Object[] {jdoGetguid_((ServiceJdo) this)}));
			throw new AttributeNotSetException();
		}
	}


	public void setGuid(Guid newValue)
	{
		// Stores toString() of the guid. A null argument throws NullPointerException.
		jdoSetguid_((ServiceJdo) this, newValue.toString());
	}


	public boolean hasGuid()
	{
		if (jdoGetguid_((ServiceJdo) this) != null)
		{
			return true;
		}
		return false;
	}


	public int getAdminState() throws AttributeNotSetException
	{
		if (jdoGetadminState_((ServiceJdo) this) == null)
		{
			throw new AttributeNotSetException();
		}
		// Unboxing happens only after the null check, so the result is always the stored number.
		return jdoGetadminState_((ServiceJdo) this).intValue();
	}


	public void setAdminState(int newValue)
	{
		jdoSetadminState_((ServiceJdo) this, new Integer(newValue));
	}


	public boolean hasAdminState()
	{
		if (jdoGetadminState_((ServiceJdo) this) != null)
		{
			return true;
		}
		return false;
	}


	public String getSourceToken() throws AttributeNotSetException
	{
		if (jdoGetsourceToken_((ServiceJdo) this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetsourceToken_((ServiceJdo) this);
	}


	public void setSourceToken(String newValue)
	{
		jdoSetsourceToken_((ServiceJdo) this, newValue);
	}


	public boolean hasSourceToken()
	{
		if (jdoGetsourceToken_((ServiceJdo) this) != null)
		{
			return true;
		}
		return false;
	}


	public long getLastLifecycleStateTime() throws AttributeNotSetException
	{
		if (jdoGetlastLifecycleStateTime_((ServiceJdo) this) == null)
		{
			throw new AttributeNotSetException();
		}
		// Returns the epoch-style long held in the boxed field. The has method tells callers
		// whether a 0 here means unset.
		return jdoGetlastLifecycleStateTime_((ServiceJdo) this).longValue();
	}


	public void setLastLifecycleStateTime(long newValue)
	{
		jdoSetlastLifecycleStateTime_((ServiceJdo) this, new Long(newValue));
	}


	public boolean hasLastLifecycleStateTime()
	{
		if (jdoGetlastLifecycleStateTime_((ServiceJdo) this) != null)
		{
			return true;
		}
		return false;
	}


	public long getLastAuditTime() throws AttributeNotSetException
	{
		if (jdoGetlastAuditTime_((ServiceJdo) this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetlastAuditTime_((ServiceJdo) this).longValue();
	}


	public void setLastAuditTime(long newValue)
	{
		jdoSetlastAuditTime_((ServiceJdo) this, new Long(newValue));
	}


	public boolean hasLastAuditTime()
	{
		if (jdoGetlastAuditTime_((ServiceJdo) this) != null)
		{
			return true;
		}
		return false;
	}


	public int getLifecycleState() throws AttributeNotSetException
	{
		if (jdoGetlifecycleState_((ServiceJdo) this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetlifecycleState_((ServiceJdo) this).intValue();
	}


	public void setLifecycleState(int newValue)
	{
		jdoSetlifecycleState_((ServiceJdo) this, new Integer(newValue));
	}


	public boolean hasLifecycleState()
	{
		if (jdoGetlifecycleState_((ServiceJdo) this) != null)
		{
			return true;
		}
		return false;
	}


	public OrganizationalEntity getPrimaryOwner()
	throws AttributeNotSetException
	{
		if (jdoGetprimaryOwner_((ServiceJdo) this) == null)
		{
			throw new AttributeNotSetException();
		}
		// The stored OrganizationalEntityJdo is handed out through the model interface type.
		return (OrganizationalEntity)jdoGetprimaryOwner_((ServiceJdo) this);
	}


	public void setPrimaryOwner(OrganizationalEntity newValue)
	{
		// Casts to OrganizationalEntityJdo. A different OrganizationalEntity implementation throws
		// ClassCastException, and null clears the owner.
		jdoSetprimaryOwner_((ServiceJdo) this, (OrganizationalEntityJdo) newValue);
	}


	public boolean hasPrimaryOwner()
	{
		if (jdoGetprimaryOwner_((ServiceJdo) this) != null)
		{
			return true;
		}
		return false;
	}


	public String getAssetID() throws AttributeNotSetException
	{
		if (jdoGetassetID_((ServiceJdo) this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetassetID_((ServiceJdo) this);
	}


	public void setAssetID(String newValue)
	{
		jdoSetassetID_((ServiceJdo) this, newValue);
	}


	public boolean hasAssetID()
	{
		if (jdoGetassetID_((ServiceJdo) this) != null)
		{
			return true;
		}
		return false;
	}


	public String getAssetTag() throws AttributeNotSetException
	{
		if (jdoGetassetTag_((ServiceJdo) this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetassetTag_((ServiceJdo) this);
	}


	public void setAssetTag(String newValue)
	{
		jdoSetassetTag_((ServiceJdo) this, newValue);
	}


	public boolean hasAssetTag()
	{
		if (jdoGetassetTag_((ServiceJdo) this) != null)
		{
			return true;
		}
		return false;
	}


	public String getCICategory() throws AttributeNotSetException
	{
		if (jdoGetCICategory_((ServiceJdo) this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetCICategory_((ServiceJdo) this);
	}


	public void setCICategory(String newValue)
	{
		jdoSetCICategory_((ServiceJdo) this, newValue);
	}


	public boolean hasCICategory()
	{
		if (jdoGetCICategory_((ServiceJdo) this) != null)
		{
			return true;
		}
		return false;
	}


	public int getLastAuditState() throws AttributeNotSetException
	{
		if (jdoGetlastAuditState_((ServiceJdo) this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetlastAuditState_((ServiceJdo) this).intValue();
	}


	public void setLastAuditState(int newValue)
	{
		jdoSetlastAuditState_((ServiceJdo) this, new Integer(newValue));
	}


	public boolean hasLastAuditState()
	{
		if (jdoGetlastAuditState_((ServiceJdo) this) != null)
		{
			return true;
		}
		return false;
	}


	public static Collection getAll (TopologyActionContext ctx,
		boolean excludeSubclass)
	{
        // Uses the context's own persistence manager and version, so the result covers only rows
        // of the version the context works on.
        PersistenceManager pm = ctx.getPersistenceManager();
		// excludeSubclass is passed to BaseJdo.getAll unchanged, together with this class and the
		// version.
		return BaseJdo.getAll (ServiceJdo.class, 
			ctx.getVersion(), excludeSubclass, pm);
	}


	public static Collection getAllWithRunId (TopologyActionContext ctx,
		boolean excludeSubclass)
	{
        PersistenceManager pm = ctx.getPersistenceManager();
		// Same call as getAll plus the current request's run id.
		return BaseJdo.getAllWithRunId (ServiceJdo.class, 
			ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}


	public static void gcJdo (TopologyActionContext ctx)
	{
		// Delegates to BaseJdo.gcJdo with this class, the context version and the context itself.
		BaseJdo.gcJdo (ServiceJdo.class, ctx.getVersion(), ctx);
	}


	/**
	 * this method returns all non-empty attributes
	 * stored in this object.
	 * @return a map of all attribute name-value pairs.
	 */
	public Map getAllAttributes()
	{
		// Attributes go in only when set, except deleted, version, createdBy, lastModifiedBy and
		// lastModifiedTime, which are always put and may map to null. cmdbSource is also put as
		// null when unset. roles, softwareInstallation, priority, runId, pk and configLastUpdate
		// are not included. Each attribute has its own try block, so one failing getter does not
		// stop the rest.
		Map m = new HashMap(13);

        m.put ("deleted", new Boolean (getDeleted())); 
        m.put ("version", new Long (getVersion())); 

		// A malformed stored cmdbSource is logged and skipped, so the key is absent instead of
		// null in that case.
		try {m.put("cmdbSource", getCmdbSource()); }
		catch (GuidFormatException ex) 
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}
		try {
			if (hasServiceAccessPoints())
			{
				// The value is the array copy from getServiceAccessPoints, so changing it does not
				// alter the stored list.
				m.put("serviceAccessPoints", getServiceAccessPoints());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasVendorName())
			{
				m.put("vendorName", getVendorName());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasPrimarySAP())
			{
				m.put("primarySAP", getPrimarySAP());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasProductVersion())
			{
				m.put("productVersion", getProductVersion());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasHost())
			{
				m.put("host", getHost());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasProductName())
			{
				m.put("productName", getProductName());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasName())
			{
				m.put("name", getName());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasManagedSystemName())
			{
				m.put("managedSystemName", getManagedSystemName());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasContextIp())
			{
				m.put("contextIp", getContextIp());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		// createdBy is put without a has check and may be null.
		m.put("createdBy", getCreatedBy());
		try {
			if (hasObjectType())
			{
				m.put("objectType", getObjectType());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFormat())
			{
				m.put("bidiFormat", getBidiFormat());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCDMSource())
			{
				m.put("CDMSource", getCDMSource());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLabel())
			{
				m.put("label", getLabel());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFlag())
			{
				// Numeric attributes are boxed again because the getters return primitives, for
				// example an adminState of 2 is put as Integer 2.
				m.put("bidiFlag", new Integer(getBidiFlag()));
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasDescription())
			{
				m.put("description", getDescription());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasGuid())
			{
				m.put("guid", getGuid());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasAdminState())
			{
				m.put("adminState", new Integer(getAdminState()));
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		// The raw accessor is used so that an unset time goes in as null instead of throwing
		// NullPointerException as getLastModifiedTime would.
		m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
		try {
			if (hasSourceToken())
			{
				m.put("sourceToken", getSourceToken());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasDisplayName())
			{
				// hasDisplayName is true here, so getDisplayName returns the stored name without
				// generating one or calling the persistence manager.
				m.put("displayName", getDisplayName());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("lastModifiedBy", getLastModifiedBy());
		try {
			if (hasLastLifecycleStateTime())
			{
				m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLastAuditTime())
			{
				m.put("lastAuditTime", new Long(getLastAuditTime()));
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLifecycleState())
			{
				m.put("lifecycleState", new Integer(getLifecycleState()));
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasPrimaryOwner())
			{
				m.put("primaryOwner", getPrimaryOwner());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasAssetID())
			{
				m.put("assetID", getAssetID());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasAssetTag())
			{
				m.put("assetTag", getAssetTag());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCICategory())
			{
				m.put("CICategory", getCICategory());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLastAuditState())
			{
				m.put("lastAuditState", new Integer(getLastAuditState()));
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		return m;
	}


	public String generateDisplayName() throws AttributeNotSetException
	{
		// Joins the host's and primary access point's display names with a colon, then passes the
		// result through purifyString with 192. Example: host "h1" and access point "s1" give
		// "h1:s1". getHost and getPrimarySAP throw AttributeNotSetException when their value is
		// unset, so both must be present for a name to be produced.
		String name = "";
		String str = "";

		// use key attribute values to generate display name 
		if (getHost() != null)
		{
			// Each neighbour's own generateDisplayName is used, so the result nests the naming
			// rules of the host and access point classes.
			str = "" + ((BaseJdo) getHost()).generateDisplayName();
		}
		name += str;

		if (getPrimarySAP() != null)
		{
			str = "" + ((BaseJdo) getPrimarySAP()).generateDisplayName();
		}
		name += ":" + str;

		return purifyString (name, 192);
	}


	/**
	 * Persist ServiceJdo from the Service object.
	 * @param obj Service
	 * @param ctx TopologyActionContext
	 * @return ServiceJdo
	 * @throws AccessException
	 */
	public static ServiceJdo persistJdo (
		com.seldelor.platform.model.topology.sys.Service obj, 
		TopologyActionContext ctx)
		throws AccessException, MissingKeyException
	{
		// Gives a fresh HashMap as the source-token map and discards it afterwards. Use
		// persistJdo2 to get that map back.
		return persistJdo (obj, new HashMap (), ctx);
	}


	public static ServiceJdo persistJdo (
		com.seldelor.platform.model.topology.sys.Service obj,
		Map stknGuidMap,
		TopologyActionContext ctx)
		throws AccessException, MissingKeyException
	{
		// A top-level persist in order: compute guid results for the whole graph, correlate them
		// when aliasing is on, then queue every update in one fresh JdoUpdateMap. Next,
		// updatePersistentStore writes that map, and only after that does updateGuids run. The
		// aliasing property is read twice, so the two checks see whatever Props returns at each
		// point.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap (13);
		List guidMap = null;
        ServiceJdo jdo = null;

        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try
		{
			// Generate master guid map of the object graph
			guidMap = namingUtil.computeGuidResults(
				obj, dependencyMap);

			// Correlate the guids when guid aliasing is enabled
			if (Props.getTopomgrGuidAliasing())
			{
				// Runs before any lookup, so every later findJdo and getTopGuid call receives the
				// same guidMap list after correlation.
				correlateGuids (guidMap);
			}
		}
		catch (Throwable ex)
		{
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			// Any Throwable, including an Error, is reported as MissingKeyException with the same
			// localized message. Callers therefore see a guid-computation failure as missing keys.
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// Persist the object and neighbors
        JdoUpdateMap updateMap = new JdoUpdateMap();
		// A new processed set and update map are made per top-level call. The recursion into
		// neighbours shares them, so each model object is processed once and all changes go into
		// one batch.
		jdo = persistJdo (obj, guidMap, ctx, new HashSet (), 
            updateMap, stknGuidMap);

        // All queued changes are applied here. The calls to updateJdoByObj in this class pass
        // updateNow false, so fields of new and reused objects are not written during the walk.
        updatePersistentStore (updateMap, ctx);

        // Update the guids now
		log_.debug("Updating GUIDs");

		if (Props.getTopomgrGuidAliasing())
		{
			// Runs after the store write, and only when aliasing is on.
			updateGuids (guidMap);
		}

		log_.debug("Updating GUIDs - done");

		// Return the top object
        return jdo;
	}


	/**
	 * Handles one model object: create a new ServiceJdo, or reuse the match from findJdo, record
	 * its guid in stknGuidMap, and queue its attribute updates. A reused match is updated in
	 * place, morphed from a superclass JDO into a ServiceJdo, or replaced after logically deleting
	 * an object of an unrelated type. The result is looked up again at the end, so the caller gets
	 * the ServiceJdo now registered in updateMap.
	 */
	public static ServiceJdo persistJdo (
		com.seldelor.platform.model.topology.sys.Service obj, 
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
        JdoUpdateMap updateMap,
		Map stknGuidMap)

		throws AccessException, MissingKeyException
	{
		ctx.getAuditLog();
        ctx.getPersistenceManager();

		// find existing or create new
        BaseJdo existingJdo = findJdo (obj, guidMap, ctx, updateMap);

		if (existingJdo == null)
		{
			// Did not find existing object
			// Get the guid as generated in the guid-map
			Guid masterGuid = getTopGuid (guidMap, obj);
			if (masterGuid == null)
			{
				log_.error(
					TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}

			ServiceJdo jdo = new ServiceJdo (masterGuid, ctx);

			try
			{
				// stknGuidMap maps each source token to the guid it resolved to. Objects without a
				// token are collected in one Set of guids under the empty-string key. Example: a
				// service with token "t1" and guid g1 adds "t1" -> g1, while tokenless services
				// with guids g2 and g3 give "" -> {g2, g3}.
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else
				{
					if (stknGuidMap.containsKey(""))
					{
						Set s = (Set)stknGuidMap.get("");
						s.add(masterGuid);
						// The Set is updated in place, and putting it back keeps the same key
						// mapped to the same Set.
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else
					{
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			}
            catch (AttributeNotSetException ex)
			{
				// Reading the source token failed after hasSourceToken; this is only logged, and
				// creation continues without a map entry.
				log_.error(
					TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

            // add the Guid update into map
			updateMap.add (jdo, new JdoNewUpdate (jdo));
			log_.debug("Adding object " + jdo.toString()
				+ " to updateMap" + " with GUID " + masterGuid);

			// The JdoNewUpdate registered just above lets findJdo calls made during the recursion
			// find this new object in updateMap by guid. overwrite is true because a new object
			// has no stored values to protect.
			jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, 
                updateMap, stknGuidMap, false, true);
		}
		else
		{
			// Add a dummy NoOp update to signify that the Jdo is persisted
            updateMap.add (existingJdo, new JdoNoOpUpdate (existingJdo));

			// Found matching object
			try
			{
				// The no-op entry added above places the existing object in updateMap, so
				// recursion into neighbours finds it. The token map then records the existing
				// object's guid, not a computed one.
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else
				{
					if (stknGuidMap.containsKey(""))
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
				}
			}
            catch (AttributeNotSetException ex)
			{
				// A failed guid or token read is logged only; the merge still goes on to the
				// priority and class checks below.
				log_.error(
					TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// overwrite if the object was deleted or the request priority
			// value is not greater than the stored one
			boolean overwrite = existingJdo.getDeleted() 
				|| ctx.getRequestContext().getPriority() 
				<= existingJdo.getPriority();

            //update deleted flag
            if (existingJdo.getDeleted())
            {
                // A logically deleted match is revived by queueing deleted=false. The change is
                // only queued, so existingJdo.getDeleted() still returns true until the store is
                // written.
                updateMap.add (existingJdo, new JdoPrimitiveUpdate (
                    existingJdo, "deleted", new Boolean (false)));
            }

            // update the priority 
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
                // Only a strictly smaller request priority is stored. Example with stored priority
                // 5: request 3 gives overwrite true and queues priority 3; request 5 gives
                // overwrite true and no priority change; request 7 gives overwrite false unless
                // the match was deleted, and the priority stays 5.
                updateMap.add (existingJdo, new JdoPrimitiveUpdate (
                    existingJdo, "priority", 
                    new Integer (ctx.getRequestContext().getPriority())));
            }

			// Three cases by class. If the match is a ServiceJdo or subclass, it is updated in
			// place. If it is a superclass of ServiceJdo, it is morphed into a new ServiceJdo.
			// Otherwise it is queued as deleted and a new ServiceJdo with the same guid is built.
			if (ServiceJdo.class.isAssignableFrom(
				existingJdo.getClass()))
			{
				// existing jdo is a ServiceJdo or a subclass of it
				((ServiceJdo)existingJdo).updateJdoByObj (obj, 
					guidMap, ctx, processedObjs, updateMap, 
                    stknGuidMap, false, overwrite);

                // update the identifier runId
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    // The run id is queued only when it differs, tying the reused object to the
                    // current request.
                    updateMap.add (existingJdo, new JdoPrimitiveUpdate (
                        existingJdo, "runId", new Long (ctx.getRequestContext().getRunId())));
                }
			}
			else if (existingJdo.getClass().isAssignableFrom(ServiceJdo.class))
			{
				// existing jdo is of a super class - need to morph
				log_.debug("Need to morph - Object exists with super class "
					+ existingJdo.getClass());

				// Create the new jdo
                ServiceJdo jdo;
                try
				{
					// The morphed object gets the existing guid and then the existing primary key.
					// copyJdo and morphJdo then carry the old values and the update map state over
					// before the incoming values are applied with the same overwrite decision.
					jdo = new ServiceJdo (existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(
						TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					// Without a readable guid or pk the morph cannot keep the old identity, so it
					// stops with MissingKeyException.
					throw new MissingKeyException();
				}

				// Copy attributes of the old jdo to the new jdo
				existingJdo.copyJdo (jdo, updateMap);
				// Called after copyJdo, so the new object already holds the old object's values
				// when morphJdo runs.
				morphJdo (existingJdo, jdo, updateMap);

				// Update the new jdo now
                jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			}
			else
			{
				// The match is neither a ServiceJdo nor one of its superclasses, so it cannot be
				// reused.
				log_.debug("Want class ServiceJdo, got "
					+ existingJdo.getClass().getName());

				// Unrelated class: set the existing object to be logically deleted
                updateMap.add (existingJdo, new JdoPrimitiveUpdate (
                    existingJdo, "deleted", new Boolean (true)));

				// The replacement reuses the old guid but takes its pk from the constructor, since
				// setPk is not called. If getGuid fails, the error is logged and no replacement is
				// built, while the old object stays queued as deleted.
				try
				{
					// Create a new jdo here 
					ServiceJdo jdo = new ServiceJdo (existingJdo.getGuid(), ctx);

					// Set all its relations and attributes
					jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(
						TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
        }

		// return the jdo
        BaseJdo foundJdo = findJdo (obj, guidMap, ctx, updateMap);
        // The second lookup returns whatever object updateMap or the datastore now holds for this
        // service. Any result that is not a ServiceJdo becomes null.
        ServiceJdo objToReturn = (foundJdo instanceof ServiceJdo) ? (ServiceJdo)foundJdo : null;

		if ((objToReturn == null) || !(objToReturn instanceof ServiceJdo))
		{
            // findJdoTest is called only for the mismatch logging in sameJdoTest. Its result is
            // discarded and null is still returned, and it can itself throw MissingKeyException.
            findJdoTest (obj, ctx, updateMap);
            log_.error(
				TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.6", new Object[] {"ServiceJdo"}));
		}

        return objToReturn;
	}

  /**
   * Helper method to encapsulate the call to persistJdo and the creation
   * of the new map that persistJdo needs.
   *
   * @return the map filled by persistJdo
   */
  public static Map persistJdo2( com.seldelor.platform.model.topology.sys.Service obj, TopologyActionContext ctx )
    throws AccessException, MissingKeyException
  {
    // Filled as a side effect of persistJdo: token to guid for objects with a source token, and
    // the empty-string key to a Set of guids for the rest.
    Map stknGuidMap = new HashMap();
    persistJdo( obj, stknGuidMap, ctx );

    return stknGuidMap;
  }

  /**
   * Looks up the stored Jdo for the object's guid, or returns null if the
   * object has no guid.
   */
  public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid ( com.seldelor.platform.model.topology.sys.Service obj,
                                                                 TopologyActionContext ctx )
  {
    try
    {
      // Uses the model object's own guid, not a computed one, and resolves it through aliasing in
      // getJdoByGuid(Guid, ctx). An object with no guid gives null.
      if ( obj.hasGuid()  &&  obj.getGuid() != null )
      {
        return getJdoByGuid( obj.getGuid(), ctx );
      }
    }
    catch ( AttributeNotSetException ex )
    {
      // This should not happen.
      log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
    }
    return null;
  }
  
  /**
   * Looks up the stored Jdo for an object by the master guid computed
   * from its keys.
   * 
   * @return the Jdo, or null if none was found
   * @throws MissingKeyException if the object has too few keys to compute a guid
   */
  public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo ( com.seldelor.platform.model.topology.sys.Service obj,
                                                           TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException
{
  // Datastore lookup by the master guid computed from obj's keys. No master guid but a top guid
  // means obj is identifiable yet not stored, so null; neither guid means too few keys, so
  // MissingKeyException. A master guid leads to the versioned query in getJdoByGuidInternal.
  NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
  HashMap dependencyMap = new HashMap( 13 ); // No dependencies, only used to compute the guids
  List guidMap = null;
  try
  {
    guidMap = namingUtil.computeGuidResults( obj, dependencyMap );
  }
  catch ( Throwable ex )
  {
    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
    // A guid computation failure gives null, not MissingKeyException, so callers cannot tell it
    // from a plain miss.
    return null;
  }
  Guid masterGuid = getMasterGuid( guidMap, obj );
  if ( masterGuid == null )
  {
    // See if we at least have the top guid - if we don't we have too few
    // keys to find anything, so give up
    Guid topGuid = getTopGuid( guidMap, obj );
    if ( topGuid == null )
    {
      // Not enough guids so give up
      throw new MissingKeyException();
    }
    
    return null;    // Couldn't find it
  }
  else try
  {
    return getJdoByGuidInternal( masterGuid, ctx );
  }
  catch ( Throwable ex )
  {
    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
    // Query failures are logged and also reported as a miss.
    return null;    // Couldn't find it
  }
}
  
  /**
   * Looks up the stored Jdo for the master of the given guid.
   */
  public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid ( Guid guid, TopologyActionContext ctx )
  {
    try
    {
      // The guid is first mapped to its master, so an alias finds the stored object. A null master
      // means there is nothing to query.
      Guid master = com.ibm.cdb.topomgr.util.GuidAliasing.findMaster( guid );
      if ( master == null )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ServiceJdo not found : " + guid );
        return null;
      }
      else
      {
        return getJdoByGuidInternal( master, ctx );
      }
    }
    catch ( Exception ex )
    {
      log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.17" ), ex );
      // Any failure in alias lookup or query is logged and reported as null, the same as not
      // found.
      return null;
    }
  }

  protected static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuidInternal( Guid guid, TopologyActionContext ctx )
  {
    try
    {
      // The version is concatenated into the filter while the guid is passed as a declared String
      // parameter. Example: context version 4 gives "guid_ == param1 && version_ == 4", with
      // param1 set to the guid's string form.
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();

      List paramList = new Vector();
      paramList.add( guid.toString() );
      String paramDecl = "java.lang.String param1";
      // Expects at most one row of ServiceJdo, or a subclass when the query includes subclasses,
      // in this version. Any exception from the query is logged below and treated as not found.
      com.ibm.cdb.topomgr.jdo.BaseJdo result = runQuerySingle( filter, paramDecl, paramList, ServiceJdo.class, ctx.getPersistenceManager() );
      
      // See if we got any results
      if( result != null )
      {
        log_.debug( "com.seldelor.platform.model.topology.sys.Service found : " + guid  );
        return result;
      }
      else
      {
        log_.debug( "Unexpected error - com.seldelor.topomgr.jdo.topology.sys.ServiceJdo not found - " + filter );  
        return null;
      }
    }
    catch ( Exception ex )
    {
      log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.18" ), ex );
      return null;
    }
  }
  

  /**
   * Finds the Jdo for a Service. Jdo will either already
   * exist in the update map or we must find it using the object's guids.
   * 
   * @throws MissingKeyException 
   * 
   */
  public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo ( com.seldelor.platform.model.topology.sys.Service obj,
                                                            List guidMap,
                                                            TopologyActionContext ctx, JdoUpdateMap updateMap )
  throws MissingKeyException
  {
    // A missing top guid is fatal. A missing master guid below only means no stored match exists
    // yet.
    Guid guid = getTopGuid( guidMap, obj );
    if ( guid == null )
    {
      log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                  getFormattedString( "Jdo.E.5", new Object[] {obj} ) );
      throw new MissingKeyException();
    }

    log_.debug( "Looking for object " + obj + " with GUID " + guid );

    // See if we're creating this jdo as part of the current update.
    // Search the list of objects to see if there's a match
    Set updatedJdos = updateMap.getJdos();
    // The scan compares every pending JDO's guid with the top guid regardless of class. A pending
    // object of another type can therefore be returned, and persistJdo's class checks then decide
    // what to do with it.
    Iterator iter = updatedJdos.iterator();
    while( iter.hasNext() )
    {
      com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
      try 
      {
        if ( j.getGuid().equals( guid ) )
        {
          log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
          return j;
        }
      }
      catch ( com.seldelor.platform.model.AttributeNotSetException ex )
      {
        // This should not happen.
        log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
      }
    }
    
    // Only the master guid is used for the datastore query, so a pending match found above takes
    // priority over a stored row.
    Guid masterGuid = getMasterGuid( guidMap, obj );
    if ( masterGuid == null )
    {
      return null;
    }
    else
    {
      return getJdoByGuidInternal( masterGuid, ctx );
    }
  }

  
  /**
   * Finds the Jdo for a Service. Jdo will either already
   * exist in the update map or we must find it using the object's keys.
   * 
   * @throws MissingKeyException 
   * 
   */
  public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo ( com.seldelor.platform.model.topology.sys.Service obj,
                                                            TopologyActionContext ctx, JdoUpdateMap updateMap )
      throws MissingKeyException
  {
    // Key-based variant. It returns findSpecificJdo's match or null, and a MissingKeyException
    // from the search is replaced by a new one naming the Service model class.
    boolean missingKey = false;

    // First, see if we can find a specific match
    try
    {
      com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
      if ( jdo != null )
      {
        return jdo;
      } // Didn't find a match
    }
    catch ( MissingKeyException mkex )
    {
      missingKey = true;
    }

    if ( missingKey )
    {
      throw new MissingKeyException( "com.seldelor.platform.model.topology.sys.Service" );
    }

    return null;
  }

  
  public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdo( com.seldelor.platform.model.topology.sys.Service obj,
                                                                   TopologyActionContext ctx, JdoUpdateMap updateMap )
      throws MissingKeyException
  {

    // getJdoKeys resolves each key of obj once. Pending ServiceJdo objects are then tested with
    // sameJdo, and getJdo's guid-based datastore lookup is the fallback. The finally block clears
    // the key map on every exit path, including exceptions.
    Map objKeys = null;

    try
    {
      // See if we're creating this jdo as part of the current update.
      // Search the list of objects to see if there's a match
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys( obj, ctx, updateMap ); // Get Jdos for all the keys

      Iterator iter = updatedJdos.iterator();
      while( iter.hasNext() )
      {
        com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
        if (    j instanceof ServiceJdo
             && ( (ServiceJdo) j).sameJdo( obj, objKeys, ctx, updateMap ) )
        {
          return j;
        }
      }

      // See if we can find one in the datastore
      com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo( obj, ctx, updateMap );
      if( jdo != null )
      {
        return jdo;
      } // Didn't find one w/ all keys existing
    }
    finally
    {
      if ( objKeys != null )
      {
        // Clearing drops the references to the neighbour JDOs gathered by getJdoKeys as soon as
        // the search ends.
        objKeys.clear();
        objKeys = null;
      }
    }

    return null; // Didn't find one at all
  }


  public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdoTest( com.seldelor.platform.model.topology.sys.Service obj,
                                                               TopologyActionContext ctx, JdoUpdateMap updateMap )
      throws MissingKeyException
  {
    // Thin wrapper around findSpecificJdoTest.
    com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
    if ( jdo != null )
    {
      return jdo;
    } // Didn't find a match

    return null; // Didn't find one at all
  }


  public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdoTest( com.seldelor.platform.model.topology.sys.Service obj,
                                                                       TopologyActionContext ctx, JdoUpdateMap updateMap )
      throws MissingKeyException
  {
    // See if we're creating this jdo as part of the current update.
    // Search the list of objects to see if there's a match
    Set updatedJdos = updateMap.getJdos();
    // Same search as findSpecificJdo, but pending objects are tested with sameJdoTest, which
    // resolves keys itself and logs each mismatch. Candidates are selected by the Service
    // interface and then cast to ServiceJdo.
    Iterator iter = updatedJdos.iterator();
    while( iter.hasNext() )
    {
      com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
      if (    j instanceof com.seldelor.platform.model.topology.sys.Service 
           && ( (ServiceJdo) j).sameJdoTest( obj, ctx, updateMap ) )
      {
        return j;
      }
    }

    // See if we can find one in the datastore
    com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo( obj, ctx, updateMap );
    if( jdo != null )
    {
      return jdo;
    } // Didn't find one w/ all keys existing

    return null; // Didn't find one at all
  }

 /**
  * A match on primarySAP alone, on host and name together, or on managedSystemName alone is
  * enough. A key counts only when objKeys holds a non-null value for it. The stored side comes
  * from findLatestValue, so a value queued in updateMap wins over the field. Example: equal SAPs
  * return true at once; different SAPs but equal host and name also return true.
  */
 public boolean sameJdo( com.seldelor.platform.model.topology.sys.Service obj,
                          Map objKeys,
                          TopologyActionContext ctx,
                          JdoUpdateMap updateMap )
 {
   boolean notSame = false;

   // Compare the key for primarySAP
   if ( !notSame )
   {
     if(objKeys.get("primarySAP") != null) // Key was defined
     {
       BaseJdo objVal = (BaseJdo) objKeys.get("primarySAP");
       // findLatestValue returns the value this object will have after the queued updates, falling
       // back to the field read by the raw accessor.
       BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "primarySAP", jdoGetprimarySAP_( this ), updateMap );
       if( ! jdoCompare( objVal, jdoVal ) ) // Values don't match
       {
         notSame = true;
       }
     }
     else
     {
       notSame = true;
     }
   }
     
   if ( !notSame )
   {
     return true; // Found it!
   }

   // Reset so that the host-and-name key is judged on its own, whatever happened with primarySAP.
   notSame = false;

   // Compare the key for host (host and name together form one key)
   if ( !notSame )
   {
     if(objKeys.get("host") != null) // Key was defined
     {
       BaseJdo objVal = (BaseJdo) objKeys.get("host");
       BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "host", jdoGethost_( this ), updateMap );
       if( ! jdoCompare( objVal, jdoVal ) ) // Values don't match
       {
         notSame = true;
       }
     }
     else
     {
       notSame = true;
     }
   }

   // Compare the key for name
   if ( !notSame )
   {
     if( objKeys.get( "name" ) != null ) // Key was defined
     {
       String objVal = (String) objKeys.get( "name" );
       String jdoVal = (String) findLatestValue( this, "name", jdoGetname_( this ), updateMap );
       if( ! stringCompare( objVal, jdoVal ) ) // Values don't match
       {
         notSame = true;
       }
     }
     else
     {
       notSame = true;
     }
   }
     
   if ( !notSame )
   {
     return true; // Found it!
   }

   // Reset again before the last alternative, so managedSystemName alone can still produce a
   // match.
   notSame = false;

   // Compare the key for managedSystemName
   if ( !notSame )
   {
     if( objKeys.get("managedSystemName") != null) // Key was defined
     {
       String objVal = (String) objKeys.get("managedSystemName");
       String jdoVal = (String) findLatestValue( this, "managedSystemName", jdoGetmanagedSystemName_( this ), updateMap );
       if( ! stringCompare( objVal, jdoVal ) ) // Values don't match
       {
         notSame = true;
       }
     }
     else
     {
       notSame = true;
     }
   }
     
   if ( !notSame )
   {
     return true; // Found it!
   }

   // Didn't find a match
   return false;
 }
 

  public boolean sameJdoTest( com.seldelor.platform.model.topology.sys.Service obj,
                              TopologyActionContext ctx, JdoUpdateMap updateMap )
     throws MissingKeyException
  {

    // Same key order as sameJdo, with one difference. A key that obj does not define leaves
    // notSame false, so an object without primarySAP counts as matching and the method returns
    // true at the first check.
    boolean notSame = false;
    // Check the key for primarySAP
    if ( !notSame )
    {
      try
      {
        if( obj.hasPrimarySAP() ) // Key was defined
        {
          // The neighbour is resolved through ServiceAccessPointJdo's key-based findJdo, so an
          // access point with no match resolves to null before jdoCompare.
          BaseJdo objVal = ServiceAccessPointJdo.findJdo( obj.getPrimarySAP(), ctx, updateMap );
          BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "primarySAP", jdoGetprimarySAP_( this ), updateMap );
          if(!jdoCompare( objVal, jdoVal ) ) // Values don't match
          {
            notSame = true;
            // new Exception() is passed only to put a stack trace in the log; nothing is thrown.
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                        getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.Service", jdoVal, objVal } ),
                        new Exception() );
          }
        }
      }
      catch( com.seldelor.platform.model.AttributeNotSetException ex )
      {
        // This should not happen.
        log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                    getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.Service", "primarySAP" } ),
                    new Exception() );
        notSame = true;
      }
    }

    if ( !notSame )
    {
      return true; // Found it!
    }

    notSame = false;

    // Check the key for host
    if ( !notSame )
    {
      try
      {
        if( obj.hasHost() ) // Key was defined
        {
          // Resolved the same way through ComputerSystemJdo's key-based findJdo, and compared with
          // the latest queued host of this object.
          BaseJdo objVal = ComputerSystemJdo.findJdo( obj.getHost(), ctx, updateMap );
          BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "host", jdoGethost_( this ), updateMap );
          if(!jdoCompare( objVal, jdoVal ) ) // Values don't match
          {
            notSame = true;
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                        getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.Service", jdoVal, objVal } ),
                        new Exception() );
          }
        }
      }
      catch( com.seldelor.platform.model.AttributeNotSetException ex )
      {
        // This should not happen.
        log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                    getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.Service", "host" } ),
                    new Exception() );
        notSame = true;
      }
    }

    try
    {
      // Check the key for name
      if ( !notSame )
      {
        if( obj.hasName() ) // Key was defined
        {
          // The name goes through the same purifyString call that updateJdoByObj applies before
          // storing, so the comparison sees the stored form. A BiDi transformation applied at
          // storage is not repeated here.
          String objVal = purifyString( obj.getName(), 192 );
          String jdoVal = (String) findLatestValue( this, "name", jdoGetname_( this ), updateMap );
          if( ! stringCompare( objVal, jdoVal ) ) // Values don't match
          {
            notSame = true;
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                        getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.Service", jdoVal, objVal } ),
                        new Exception() );
          }
        }
      }
    }
    catch( com.seldelor.platform.model.AttributeNotSetException ex )
    {
      // This should not happen.
      log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                  getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.Service", "name" } ),
                  new Exception() );
      notSame = true;
    }

    if ( !notSame )
    {
      return true; // Found it!
    }

    notSame = false;

    // Check the key for managedSystemName
    if ( !notSame )
    {
      try
      {
        if( obj.hasManagedSystemName() ) // Key was defined
        {
          String objVal = purifyString( obj.getManagedSystemName(), 192 );
          String jdoVal = (String) findLatestValue( this, "managedSystemName", jdoGetmanagedSystemName_( this ), updateMap );
          if( ! stringCompare( objVal, jdoVal ) ) // Values don't match
          {
            notSame = true;
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                        getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.Service", jdoVal, objVal } ),
                        new Exception() );
          }
        }
      }
      catch( com.seldelor.platform.model.AttributeNotSetException ex )
      {
        // This should not happen.
        log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                    getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.Service", "managedSystemName" } ),
                    new Exception() );
        notSame = true;
      }
    }

    if ( !notSame )
    {
      return true; // Found it!
    }

    // If we get here, we missed one
    return false;
  }


  /**
   * Builds the map that sameJdo reads. primarySAP and host become the JDOs found for those
   * neighbours, and name and managedSystemName become purified strings. A key the object lacks is
   * absent, and a neighbour with no match becomes a null value, which sameJdo treats as absent.
   * Failures are logged per key and never thrown.
   */
  public static Map getJdoKeys( com.seldelor.platform.model.topology.sys.Service obj, 
                                TopologyActionContext ctx, JdoUpdateMap updateMap )
  {
    Map keys = new HashMap(13);

    // Look for primarySAP using the keys for primarySAP
    try
    {
      if ( obj.hasPrimarySAP() ) // Key was defined
      {
        // A MissingKeyException from the neighbour lookup is caught below and logged, so the key
        // is left out and the search goes on.
        keys.put( "primarySAP", ServiceAccessPointJdo.findJdo( obj.getPrimarySAP(), ctx, updateMap ) );
      }
    }
    catch( com.seldelor.platform.model.AttributeNotSetException ex )
    {
      // This should not happen.
      log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                  getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.Service", "primarySAP" } ),
                  new Exception() );
    }
    catch( MissingKeyException mkex )
    {
        // This should not happen.
        log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), mkex );
    }
                
    // Look for host using the keys for host
    try
    {
      if ( obj.hasHost() ) // Key was defined
      {
        keys.put( "host", ComputerSystemJdo.findJdo( obj.getHost(), ctx, updateMap ) );
      }
    }
    catch( com.seldelor.platform.model.AttributeNotSetException ex )
    {
      // This should not happen.
      log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                  getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.Service", "host" } ),
                  new Exception() );
    }
    catch( MissingKeyException mkex )
    {
        // This should not happen.
        log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), mkex );
    }
                
    // Look for name using the keys for name
    try
    {
      if ( obj.hasName() ) // Key was defined
      {
        keys.put( "name", purifyString( obj.getName(), 192 ) );
      }
    }
    catch( com.seldelor.platform.model.AttributeNotSetException ex )
    {
      // This should not happen.
      log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                  getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.Service", "name" } ),
                  new Exception() );
    }
                
    // Look for managedSystemName using the keys for managedSystemName
    try
    {
      if ( obj.hasManagedSystemName() ) // Key was defined
      {
        keys.put( "managedSystemName", purifyString( obj.getManagedSystemName(), 192 ) );
      }
    }
    catch( com.seldelor.platform.model.AttributeNotSetException ex )
    {
      // This should not happen.
      log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                  getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.Service", "managedSystemName" } ),
                  new Exception() );
    }
                
    return keys;
  }
  
  /*
   * This is a SHALLOW comparison of the key fields, so not appropriate for
   * comparing full graphs of jdos  
   */
  public boolean similarJdo( ServiceJdo obj )
  {
    // Same three alternatives as sameJdo, but both sides are JDOs read through the raw accessors.
    // Neighbours are compared with their own similarJdo, a key missing on either side is a
    // mismatch, and names use equals without purifying. A null argument is never similar.
    if (obj == null)
    {
      return false;
    }
    
    boolean notSimilar = false;
    
    // Compare the key for primarySAP
    if ( !notSimilar )
    {
      if( jdoGetprimarySAP_( this ) != null && jdoGetprimarySAP_( obj ) != null )
      {
        if(!jdoGetprimarySAP_( this ).similarJdo( jdoGetprimarySAP_( obj ) ) )
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }
      
    if ( !notSimilar )
    {
      return true; // Found it!
    }

    notSimilar = false;

    // Compare the key for host (host and name together form one key)
    if ( !notSimilar )
    {
      if( jdoGethost_( this ) != null && jdoGethost_( obj ) != null )
      {
        if(!jdoGethost_( this ).similarJdo( jdoGethost_( obj ) ) )
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }

    // Compare the key for name
    if ( !notSimilar )
    {
      if( jdoGetname_( this ) != null && jdoGetname_( obj ) != null ) // Key was defined
      {
        if( ! ( jdoGetname_( this ).equals( jdoGetname_( obj ) ) ) ) // Values don't match
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }
      
    if ( !notSimilar )
    {
      return true; // Found it!
    }

    notSimilar = false;

    // Compare the key for managedSystemName
    if ( !notSimilar )
    {
      if( jdoGetmanagedSystemName_( this ) != null && jdoGetmanagedSystemName_( obj ) != null ) // Key was defined
      {
        if( ! ( jdoGetmanagedSystemName_( this ).equals( jdoGetmanagedSystemName_( obj ) ) ) ) // Values don't match
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }
      
    if ( !notSimilar )
    {
      return true; // Found it!
    }

    // Didn't find a match
    return false;
  }

    /**
     * Queues one update per incoming attribute, and writes the field immediately when updateNow is
     * true. An attribute is queued only when obj defines it and either this object has no value
     * yet or overwrite is true; objectType is always taken. Neighbours primarySAP, host,
     * serviceAccessPoints and primaryOwner are persisted first through persistOther. Exceptions
     * the per-attribute catches do not handle end the method as MissingKeyException.
     */
    public void updateJdoByObj(Service obj, List guidMap,
                               TopologyActionContext ctx, Set processedObjs,
                               JdoUpdateMap updateMap, Map stknGuidMap,
                               boolean updateNow, boolean overwrite)
    throws MissingKeyException{

       /* see if i have already been processed, avoids circular call chains */
        if (processedObjs.contains(obj)) return;

      try {

        //Now update all attributes which are set

        String bidiFormat = null;
            // The stored bidi format wins over the request's; when both are null a fixed default
            // string is used.
            if(this.hasBidiFormat()) {
                  bidiFormat = this.getBidiFormat();
            } else {
                  bidiFormat = ctx.getRequestContext().getBidiFormat();
            }

          if (bidiFormat == null) {
              bidiFormat = "ILYNN";
          }

        // bidiFlag is read from the request, so setting 3 on obj below does not change the later
        // "bidiFlag != 3" tests. Those tests decide whether string values also go through
        // BiDiEngine.
        int bidiFlag = ctx.getRequestContext().getBidiFlag();

          // The incoming model object itself is modified here: its format and flag are overwritten
          // before any attribute is copied, and the caller keeps the changed values.
          obj.setBidiFormat(bidiFormat); // for the Msg
          obj.setBidiFlag(3); // for the Msg


          try {
            if (obj.hasPrimarySAP()) {
                // persistOther persists the access point first, so bj is its JDO. The neighbour is
                // persisted even when this reference is kept because a value exists and overwrite
                // is false.
                BaseJdo bj = (ServiceAccessPointJdo) persistOther((ServiceAccessPoint)obj.getPrimarySAP(),
                                                   guidMap, ctx,
                                                   processedObjs, updateMap,
                                                   stknGuidMap);
                if ((jdoGetprimarySAP_(this) == null) || ( overwrite == true ) ) {
                    // The reference update carries the AccessedViaAsPrimary relation class; host
                    // uses Provides and primaryOwner uses Owns.
                    updateMap.add(this,new JdoObjectUpdate(this,"primarySAP", bj, false, AccessedViaAsPrimary.class,false));
                    if (updateNow) this.jdoSetprimarySAP_(this, (ServiceAccessPointJdo)bj);
                }

            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
            if (obj.hasHost()) {
                // The host is persisted through the same shared processed set and update map, so a
                // host already met in this graph is not processed again.
                BaseJdo bj = (ComputerSystemJdo)persistOther(obj.getHost(), guidMap, ctx,
                                                   processedObjs, updateMap,
                                                   stknGuidMap);
                if ((jdoGethost_(this) == null) || ( overwrite == true ) ) {
                    updateMap.add(this,new JdoObjectUpdate(this,"host", bj, false, Provides.class,true));
                    if (updateNow) this.jdoSethost_(this, (ComputerSystemJdo)bj);
                }

            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
            if (obj.hasName()) {
                if ((jdoGetname_(this) == null) || ( overwrite == true ) ) {
                  // name is purified and, when obj has a bidi format and the request flag is not
                  // 3, transformed with obj's format. That format was just overwritten above, so
                  // it is the stored or default one.
                  String strVal = purifyString(obj.getName(), 192);
                   if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "name");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                   }
                  updateMap.add(this,new JdoPrimitiveUpdate(this, "name", strVal));
                  if (updateNow) this.jdoSetname_(this, strVal);
                  }
                } 
            }

        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
              if (obj.hasManagedSystemName()) {
                  if ((jdoGetmanagedSystemName_(this) == null) || ( overwrite == true ) ) {
                      // Same string handling as name. Both values feed the identity keys, so a
                      // change here affects later sameJdo matches.
                      String strVal = purifyString(obj.getManagedSystemName(), 192);
                      if (obj.hasBidiFormat() && bidiFlag != 3) {
                             log_.debug("BiDi Transf of" + "managedSystemName");
                             strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                      }
                      updateMap.add(this,new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                      if (updateNow) this.jdoSetmanagedSystemName_(this, strVal);
                  }
                }
            }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          // processedObjs is updated only here, after the key attributes. A cycle that reaches obj
          // while its key neighbours are being persisted runs it again, while one reached from the
          // access points below returns at the top.
          processedObjs.add(obj);



          try {
            if (obj.hasServiceAccessPoints()) {
                // Null entries are skipped with a warning. Every other entry is persisted and its
                // JDO collected in order, and the whole list is queued as one JdoArrayUpdate with
                // the AccessedVia relation class. An empty incoming array still replaces the
                // stored list when replacement is allowed.
                ServiceAccessPoint[] array = (ServiceAccessPoint[])obj.getServiceAccessPoints();
                List newSet = new Vector();

                if (array != null) {
                    for (int i = 0; i < array.length; i++) {
                        if (array[i] == null) {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.sys.ServiceAccessPoint"}));
                        }
                        else {
                        BaseJdo bj = persistOther((ServiceAccessPoint)array[i],
                                                   guidMap, ctx,
                                                   processedObjs, updateMap,
                                                   stknGuidMap);

                        newSet.add((ServiceAccessPointJdo)bj);
                    }
                    }

                }
                if ((jdoGetserviceAccessPoints_(this) == null) || ( overwrite == true ) ) {
                    updateMap.add(this,new JdoArrayUpdate(this, "serviceAccessPoints",newSet.toArray(new ServiceAccessPoint[0]), false, AccessedVia.class,false));
                    if (updateNow) {
                      log_.debug("Updating Now serviceAccessPoints");
                      // With updateNow true the field receives the new Vector itself, so the
                      // queued array update and the field hold the same entries.
                      this.jdoSetserviceAccessPoints_(this, newSet);
                    }
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
              if (obj.hasVendorName()) {
                  if ((jdoGetvendorName_(this) == null) || ( overwrite == true ) ) {
                       // From here on, each string attribute follows the same three steps:
                       // purifyString with 192, an optional BiDi transformation, then a
                       // JdoPrimitiveUpdate under the attribute's name.
                       String strVal = purifyString(obj.getVendorName(), 192);
                       if (obj.hasBidiFormat() && bidiFlag != 3) {
                           log_.debug("BiDi Transf of" + "vendorName");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                       }
                      updateMap.add(this,new JdoPrimitiveUpdate(this, "vendorName", strVal));
                      if (updateNow) this.jdoSetvendorName_(this, strVal);
                  }
                }
            }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
              if (obj.hasProductVersion()) {
                  if ((jdoGetproductVersion_(this) == null) || ( overwrite == true ) ) {
                      String strVal = purifyString(obj.getProductVersion(), 192);
                      if (obj.hasBidiFormat() && bidiFlag != 3) {
                             log_.debug("BiDi Transf of" + "productVersion");
                             strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                      }
                      updateMap.add(this,new JdoPrimitiveUpdate(this, "productVersion", strVal));
                      if (updateNow) this.jdoSetproductVersion_(this, strVal);
                  }
               }
            }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
                if (obj.hasProductName()) {
                if ((jdoGetproductName_(this) == null) || ( overwrite == true ) ) {
                    String strVal = purifyString(obj.getProductName(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                           log_.debug("BiDi Transf of" + "productName");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }


                   updateMap.add(this,new JdoPrimitiveUpdate(this, "productName", strVal));
                   if (updateNow) this.jdoSetproductName_(this, strVal);
                }
                }
            }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
            if (obj.hasContextIp()) {
                if ((jdoGetcontextIp_(this) == null) || ( overwrite == true ) ) {
                    String strVal = purifyString(obj.getContextIp(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                           log_.debug("BiDi Transf of" + "contextIp");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }

                    updateMap.add(this,new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    if (updateNow) this.jdoSetcontextIp_(this, strVal);
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



        // objectType is always taken from the incoming object
        try {
            if(obj.hasObjectType()) {
                // objectType ignores the overwrite rule and is queued whenever obj has one. A
                // failure reading it is silently ignored.
                updateMap.add(this,new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                if (updateNow) this.jdoSetobjectType_(this, obj.getObjectType());
            }
        } catch (AttributeNotSetException ex) {  }



          try {
            if (obj.hasBidiFormat()) {
                if ((jdoGetbidiFormat_(this) == null) || ( overwrite == true ) ) {
                    // The format string itself is also passed through BiDiEngine when the request
                    // flag allows, using obj's format as the conversion format.
                    String strVal = purifyString(obj.getBidiFormat(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                           log_.debug("BiDi Transf of" + "bidiFormat");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    if (updateNow)  this.jdoSetbidiFormat_(this, strVal);
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
            if (obj.hasCDMSource()) {
                if ((jdoGetCDMSource_(this) == null) || ( overwrite == true ) ) {
                    String strVal = purifyString(obj.getCDMSource(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                           log_.debug("BiDi Transf of" + "CDMSource");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    if (updateNow) this.jdoSetCDMSource_(this, strVal);
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }


          try {
              if (obj.hasLabel()) {
                if ((jdoGetlabel_(this) == null) || ( overwrite == true ) ) {
                    String strVal = purifyString(obj.getLabel(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                           log_.debug("BiDi Transf of" + "label");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                     updateMap.add(this,new JdoPrimitiveUpdate(this, "label", strVal));
                     if (updateNow) this.jdoSetlabel_(this, strVal);
                }
              }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

          try {
            if (obj.hasBidiFlag()) {
                if ((jdoGetbidiFlag_(this) == null) || ( overwrite == true ) ) {
                    // Numeric attributes are boxed into the update and are not purified or
                    // transformed.
                    updateMap.add(this,new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    if (updateNow) this.jdoSetbidiFlag_(this, new Integer(obj.getBidiFlag()));
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
            if (obj.hasDescription()) {
                if ((jdoGetdescription_(this) == null) || ( overwrite == true ) ) {
                    // description goes through purifyBlob instead of purifyString, so the 192
                    // argument given to the other strings does not apply here.
                    String strVal = purifyBlob(obj.getDescription());
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                           log_.debug("BiDi Transf of" + "description");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    
                    updateMap.add(this,new JdoPrimitiveUpdate(this, "description", strVal));
                    if (updateNow) this.jdoSetdescription_(this, strVal);
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
            if (obj.hasAdminState()) {
                if ((jdoGetadminState_(this) == null) || ( overwrite == true ) ) {
                    updateMap.add(this,new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    if (updateNow) this.jdoSetadminState_(this, new Integer(obj.getAdminState()));
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }


          try {
            if (obj.hasSourceToken()) {
                if ((jdoGetsourceToken_(this) == null) || ( overwrite == true ) ) {
                  String strVal = purifyString(obj.getSourceToken(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                           log_.debug("BiDi Transf of" + "sourceToken");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                  updateMap.add(this,new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                  if (updateNow) this.jdoSetsourceToken_(this, strVal);
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }




          try {
              if (obj.hasLastLifecycleStateTime()) {
                  if ((jdoGetlastLifecycleStateTime_(this) == null) || ( overwrite == true ) ) {
                      updateMap.add(this,new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
                      if (updateNow) this.jdoSetlastLifecycleStateTime_(this, new Long(obj.getLastLifecycleStateTime()));
                  }
                }
            }

        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }


          try {
              if (obj.hasLastAuditTime()) {
                  if ((jdoGetlastAuditTime_(this) == null) || ( overwrite == true ) ) {
                      updateMap.add(this,new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
                      if (updateNow) this.jdoSetlastAuditTime_(this, new Long(obj.getLastAuditTime()));
                  }
                }

        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }


          try {
            if (obj.hasLifecycleState()) {
                if ((jdoGetlifecycleState_(this) == null) || ( overwrite == true ) ) {
                    updateMap.add(this,new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
                    if (updateNow) this.jdoSetlifecycleState_(this, new Integer(obj.getLifecycleState()));
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }


          try {
            if (obj.hasPrimaryOwner()) {
                // The owner is persisted like the other neighbours before the reference decision,
                // and the result is cast to OrganizationalEntityJdo.
                BaseJdo bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(),
                                                   guidMap, ctx,
                                                   processedObjs, updateMap,
                                                   stknGuidMap);


                if ((jdoGetprimaryOwner_(this) == null) || ( overwrite == true ) ) {
                    updateMap.add(this,new JdoObjectUpdate(this,"primaryOwner",  bj, false, Owns.class, false));
                    if (updateNow)this.jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)bj);
                }

            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
            if (obj.hasAssetID()) {
                if ((jdoGetassetID_(this) == null) || ( overwrite == true ) ) {
                    String strVal = purifyString(obj.getAssetID(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                           log_.debug("BiDi Transf of" + "assetID");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }

                  updateMap.add(this,new JdoPrimitiveUpdate(this, "assetID", strVal));
                  if (updateNow) this.jdoSetassetID_(this, strVal);
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
            if (obj.hasAssetTag()) {
                if ((jdoGetassetTag_(this) == null) || ( overwrite == true ) ) {
                    String strVal = purifyString(obj.getAssetTag(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                           log_.debug("BiDi Transf of" + "assetTag");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }

                  updateMap.add(this,new JdoPrimitiveUpdate(this, "assetTag", strVal));
                  if (updateNow) this.jdoSetassetTag_(this, strVal);
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
            if (obj.hasCICategory()) {
                if ((jdoGetCICategory_(this) == null) || ( overwrite == true ) ) {
                    String strVal = purifyString(obj.getCICategory(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                           log_.debug("BiDi Transf of" + "CICategory");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }

                  updateMap.add(this,new JdoPrimitiveUpdate(this, "CICategory", strVal));
                  if (updateNow) this.jdoSetCICategory_(this, strVal);
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
              if (obj.hasLastAuditState()) {
                  if ((jdoGetlastAuditState_(this) == null) || ( overwrite == true ) ) {
                      updateMap.add(this,new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
                      if (updateNow) this.jdoSetlastAuditState_(this, new Integer(obj.getLastAuditState()));
                  }
                }
            }

        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
          
      } 
		catch (Exception ex) {
            // MissingKeyException from persistOther is logged and rethrown as is. Any other
            // exception becomes a new MissingKeyException carrying only a localized message,
            // without the original cause.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
                    if (ex instanceof MissingKeyException) {
                      throw (MissingKeyException) ex;
                    }
                    else {
                        throw new MissingKeyException (TopomgrLocalizedMessages.getString("Jdo.E.3"));
                    }
                  }
    }

 	/**
   * This function copies every field of this JDO instance that is set into another
   * ServiceJdo. Associations are resolved through the update map's morph targets.
   *
   * @param copyToJdo the instance that receives the values
   * @param updateMap resolves the targets of associations
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // Copies each non-null field onto copyToJdo except version, pk, deleted, runId, priority,
    // roles, softwareInstallation and configLastUpdate, writing through the jdoSet accessors so an
    // attached target sees the changes. primarySAP, host and primaryOwner first pass through
    // checkForMorphTarget, so they point at any replacement. serviceAccessPoints shares the same
    // List with the source. Null fields here leave the target's values as they are.
    if ( ! ( copyToJdo instanceof ServiceJdo ))
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
        return;
      }
    ServiceJdo copyJdo = (ServiceJdo) copyToJdo;
    try
      {
        // The single-valued associations (primarySAP, host and, further down, primaryOwner) go
        // through the morph-target lookup. The cast fails if the lookup returns another type, and
        // the catch below then handles it.
        if (jdoGetprimarySAP_(this) != null)
          jdoSetprimarySAP_(copyJdo, (ServiceAccessPointJdo)updateMap.checkForMorphTarget((jdoGetprimarySAP_(this))));
        // Like primarySAP, the host is mapped to its morph target before it is stored on the copy.
        if (jdoGethost_(this) != null)
          jdoSethost_(copyJdo, (ComputerSystemJdo)updateMap.checkForMorphTarget((jdoGethost_(this))));
        if (jdoGetname_(this) != null)
          jdoSetname_(copyJdo, (jdoGetname_(this)));
        if (jdoGetmanagedSystemName_(this) != null)
          jdoSetmanagedSystemName_(copyJdo, (jdoGetmanagedSystemName_(this)));
        if (jdoGetcmdbSource_(this) != null)
          jdoSetcmdbSource_(copyJdo, (jdoGetcmdbSource_(this)));
        // The List itself is shared, not copied, and its entries are not passed through the
        // morph-target lookup.
        if (jdoGetserviceAccessPoints_(this) != null)
          jdoSetserviceAccessPoints_(copyJdo, (jdoGetserviceAccessPoints_(this)));
        if (jdoGetvendorName_(this) != null)
          jdoSetvendorName_(copyJdo, (jdoGetvendorName_(this)));
        if (jdoGetproductVersion_(this) != null)
          jdoSetproductVersion_(copyJdo, (jdoGetproductVersion_(this)));
        if (jdoGetproductName_(this) != null)
          jdoSetproductName_(copyJdo, (jdoGetproductName_(this)));
        if (jdoGetcontextIp_(this) != null)
          jdoSetcontextIp_(copyJdo, (jdoGetcontextIp_(this)));
        if (jdoGetcreatedBy_(this) != null)
          jdoSetcreatedBy_(copyJdo, (jdoGetcreatedBy_(this)));
        if (jdoGetobjectType_(this) != null)
          jdoSetobjectType_(copyJdo, (jdoGetobjectType_(this)));
        if (jdoGetbidiFormat_(this) != null)
          jdoSetbidiFormat_(copyJdo, (jdoGetbidiFormat_(this)));
        if (jdoGetCDMSource_(this) != null)
          jdoSetCDMSource_(copyJdo, (jdoGetCDMSource_(this)));
        if (jdoGetlabel_(this) != null)
          jdoSetlabel_(copyJdo, (jdoGetlabel_(this)));
        if (jdoGetbidiFlag_(this) != null)
          jdoSetbidiFlag_(copyJdo, (jdoGetbidiFlag_(this)));
        if (jdoGetdescription_(this) != null)
          jdoSetdescription_(copyJdo, (jdoGetdescription_(this)));
        // The guid string is copied as stored, so source and copy resolve to the same Guid.
        if (jdoGetguid_(this) != null)
          jdoSetguid_(copyJdo, (jdoGetguid_(this)));
        if (jdoGetadminState_(this) != null)
          jdoSetadminState_(copyJdo, (jdoGetadminState_( this)));
        if (jdoGetlastModifiedTime_(this) != null)
          jdoSetlastModifiedTime_(copyJdo, (jdoGetlastModifiedTime_(this)));
        if (jdoGetsourceToken_(this) != null)
          jdoSetsourceToken_(copyJdo, (jdoGetsourceToken_(this)));
        if (jdoGetdisplayName_(this) != null)
          jdoSetdisplayName_(copyJdo, (jdoGetdisplayName_(this)));
        if (jdoGetlastModifiedBy_(this) != null)
          jdoSetlastModifiedBy_(copyJdo, (jdoGetlastModifiedBy_(this)));
        if (jdoGetlastLifecycleStateTime_(this) != null)
          jdoSetlastLifecycleStateTime_(copyJdo, (jdoGetlastLifecycleStateTime_(this)));
        if (jdoGetlastAuditTime_(this) != null)
          jdoSetlastAuditTime_(copyJdo, (jdoGetlastAuditTime_(this)));
        if (jdoGetlifecycleState_(this) != null)
          jdoSetlifecycleState_(copyJdo, (jdoGetlifecycleState_(this)));
        if (jdoGetprimaryOwner_(this) != null)
          jdoSetprimaryOwner_(copyJdo, (OrganizationalEntityJdo)updateMap.checkForMorphTarget((jdoGetprimaryOwner_(this))));
        if (jdoGetassetID_(this) != null)
          jdoSetassetID_(copyJdo, (jdoGetassetID_(this)));
        if (jdoGetassetTag_(this) != null)
          jdoSetassetTag_(copyJdo, (jdoGetassetTag_(this)));
        if (jdoGetCICategory_(this) != null)
          jdoSetCICategory_(copyJdo, (jdoGetCICategory_(this)));
        if (jdoGetlastAuditState_(this) != null)
          jdoSetlastAuditState_(copyJdo, (jdoGetlastAuditState_(this)));
      }
    catch(Exception e)
      {
        //
        // The exception is only logged, not rethrown
        //
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),e); //$NON-NLS-1$
      }
  }
  /* (non-Javadoc)
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext)
   */
  @Override
  public void removeJdoRefs(TopologyActionContext actionCtxt)
  {

  }

  /* (non-Javadoc)
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext, java.util.Set)
   */
  @Override
  public void removeJdoRefs(TopologyActionContext actionCtxt, Set deliteMap) throws AttributeNotSetException {
  }

  /* (non-Javadoc)
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext)
   */
  @Override
  public void deleteJdoRefs(TopologyActionContext actionCtxt)
  {

  }

  /* (non-Javadoc)
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext, java.util.Set)
   */
  @Override
  public void deleteJdoRefs(TopologyActionContext actionCtxt, Set deliteMap) throws AttributeNotSetException {
  }

  /* (non-Javadoc)
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#restoreJdo(com.seldelor.topomgr.context.TopologyActionContext)
   */
  @Override
  public void restoreJdo(TopologyActionContext actionCtxt)
  {
    //
    // All we need to do is call undelete()
    //
    undelete();
  }
  
  /* (non-Javadoc)
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo, boolean, boolean)
   */
  @Override
  public ObjectCompareResults compareJdo(BaseJdo baseJdo, boolean includeAll,boolean doDeep)
  {
    // Starts with a fresh pair map, so each top-level call compares from scratch.
    return compareJdo(baseJdo, includeAll, doDeep, new TwoDimensionalMap());
  }

	/**
	 * Records differences as nested results keyed by attribute name. The pair enters refMap before
	 * any field is read, so a cycle back to the same pair gets an empty result and recursion ends.
	 * Strings and boxed numbers use equals, and a value against null counts as a difference.
	 * Example: vendorName "a" against "b" adds ("a","b"), null against "b" adds (null,"b"), and
	 * two nulls add nothing. Fields such as host, serviceAccessPoints and contextIp are not
	 * compared.
	 */
	public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Check whether the comparison between the 2 objects has already been done.
		// If so, return an empty ObjectCompareResults.
		if (refMap.get(this, obj) != null) 
			return  new ObjectCompareResults(this, obj);
		
		// Put the objects in map to record comparison between these 2 objects
		ObjectCompareResults results = new ObjectCompareResults(this, obj);
		// Registered before the type check, so a non-ServiceJdo argument still leaves an entry for
		// this pair.
		refMap.put(this, obj, results);
		
		// Check the object type.
		ServiceJdo target; 
		
		try{
			// A non-ServiceJdo argument makes the cast throw, and the empty result is returned.
			target = (ServiceJdo)obj;
		}catch(Exception e){
			// If object types are different, then return an empty ObjectCompareResults.
			return results;
		}
		
		
		
		// Compare 'vendorName' field
		if (ServiceJdo.jdoGetvendorName_(this) != null || ServiceJdo.jdoGetvendorName_(target) != null) {
			if (ServiceJdo.jdoGetvendorName_(this) == null)
				results.addNestedResults("vendorName", new PrimitiveCompareResults(null, ServiceJdo.jdoGetvendorName_(target)));
			else {
				if (ServiceJdo.jdoGetvendorName_(target) == null)
					results.addNestedResults("vendorName", new PrimitiveCompareResults(ServiceJdo.jdoGetvendorName_(this), null));
				else if (!ServiceJdo.jdoGetvendorName_(this).equals(ServiceJdo.jdoGetvendorName_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = vendorName");
					results.addNestedResults("vendorName", new PrimitiveCompareResults(ServiceJdo.jdoGetvendorName_(this), ServiceJdo.jdoGetvendorName_(target)));
				}
			}
		}

		// Compare 'primarySAP' field
		if (ServiceJdo.jdoGetprimarySAP_(this) == null && ServiceJdo.jdoGetprimarySAP_(target) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = primarySAP");
			results.addNestedResults("primarySAP", new ObjectCompareResults(null, ServiceJdo.jdoGetprimarySAP_(target)));
		} else if (ServiceJdo.jdoGetprimarySAP_(this) != null && ServiceJdo.jdoGetprimarySAP_(target) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = primarySAP");
			results.addNestedResults("primarySAP", new ObjectCompareResults(ServiceJdo.jdoGetprimarySAP_(this), null));
		} else if (ServiceJdo.jdoGetprimarySAP_(this) != null || ServiceJdo.jdoGetprimarySAP_(target) != null) {
			// Reached only when both references are non-null, given the two branches before. A
			// nested result is added only when it is not empty.
			ObjectCompareResults r = ServiceJdo.jdoGetprimarySAP_(this).compareJdo(ServiceJdo.jdoGetprimarySAP_(target), includeDynamic, includeDeep, refMap);
			if (!r.isEmpty())
				results.addNestedResults("primarySAP", r);
		}
		// Compare 'productVersion' field
		if (ServiceJdo.jdoGetproductVersion_(this) != null || ServiceJdo.jdoGetproductVersion_(target) != null) {
			if (ServiceJdo.jdoGetproductVersion_(this) == null)
				results.addNestedResults("productVersion", new PrimitiveCompareResults(null, ServiceJdo.jdoGetproductVersion_(target)));
			else {
				if (ServiceJdo.jdoGetproductVersion_(target) == null)
					results.addNestedResults("productVersion", new PrimitiveCompareResults(ServiceJdo.jdoGetproductVersion_(this), null));
				else if (!ServiceJdo.jdoGetproductVersion_(this).equals(ServiceJdo.jdoGetproductVersion_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = productVersion");
					results.addNestedResults("productVersion", new PrimitiveCompareResults(ServiceJdo.jdoGetproductVersion_(this), ServiceJdo.jdoGetproductVersion_(target)));
				}
			}
		}

		// Compare 'productName' field
		if (ServiceJdo.jdoGetproductName_(this) != null || ServiceJdo.jdoGetproductName_(target) != null) {
			if (ServiceJdo.jdoGetproductName_(this) == null)
				results.addNestedResults("productName", new PrimitiveCompareResults(null, ServiceJdo.jdoGetproductName_(target)));
			else {
				if (ServiceJdo.jdoGetproductName_(target) == null)
					results.addNestedResults("productName", new PrimitiveCompareResults(ServiceJdo.jdoGetproductName_(this), null));
				else if (!ServiceJdo.jdoGetproductName_(this).equals(ServiceJdo.jdoGetproductName_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = productName");
					results.addNestedResults("productName", new PrimitiveCompareResults(ServiceJdo.jdoGetproductName_(this), ServiceJdo.jdoGetproductName_(target)));
				}
			}
		}
		// Compare 'name' field
		if (ServiceJdo.jdoGetname_(this) != null || ServiceJdo.jdoGetname_(target) != null) {
			if (ServiceJdo.jdoGetname_(this) == null)
				results.addNestedResults("name", new PrimitiveCompareResults(null, ServiceJdo.jdoGetname_(target)));
			else {
				if (ServiceJdo.jdoGetname_(target) == null)
					results.addNestedResults("name", new PrimitiveCompareResults(ServiceJdo.jdoGetname_(this), null));
				else if (!ServiceJdo.jdoGetname_(this).equals(ServiceJdo.jdoGetname_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(ServiceJdo.jdoGetname_(this), ServiceJdo.jdoGetname_(target)));
				}
			}
		}

		// Compare 'managedSystemName' field
		if (ServiceJdo.jdoGetmanagedSystemName_(this) != null || ServiceJdo.jdoGetmanagedSystemName_(target) != null) {
			if (ServiceJdo.jdoGetmanagedSystemName_(this) == null)
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, ServiceJdo.jdoGetmanagedSystemName_(target)));
			else {
				if (ServiceJdo.jdoGetmanagedSystemName_(target) == null)
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(ServiceJdo.jdoGetmanagedSystemName_(this), null));
				else if (!ServiceJdo.jdoGetmanagedSystemName_(this).equals(ServiceJdo.jdoGetmanagedSystemName_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = managedSystemName");
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(ServiceJdo.jdoGetmanagedSystemName_(this), ServiceJdo.jdoGetmanagedSystemName_(target)));
				}
			}
		}

		// Compare 'createdBy' field
		if (ServiceJdo.jdoGetcreatedBy_(this) != null || ServiceJdo.jdoGetcreatedBy_(target) != null) {
			if (ServiceJdo.jdoGetcreatedBy_(this) == null)
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, ServiceJdo.jdoGetcreatedBy_(target)));
			else {
				if (ServiceJdo.jdoGetcreatedBy_(target) == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(ServiceJdo.jdoGetcreatedBy_(this), null));
				else if (!ServiceJdo.jdoGetcreatedBy_(this).equals(ServiceJdo.jdoGetcreatedBy_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(ServiceJdo.jdoGetcreatedBy_(this), ServiceJdo.jdoGetcreatedBy_(target)));
				}
			}
		}

		// Compare 'bidiFormat' field
		if (ServiceJdo.jdoGetbidiFormat_(this) != null || ServiceJdo.jdoGetbidiFormat_(target) != null) {
			if (ServiceJdo.jdoGetbidiFormat_(this) == null)
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, ServiceJdo.jdoGetbidiFormat_(target)));
			else {
				if (ServiceJdo.jdoGetbidiFormat_(target) == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(ServiceJdo.jdoGetbidiFormat_(this), null));
				else if (!ServiceJdo.jdoGetbidiFormat_(this).equals(ServiceJdo.jdoGetbidiFormat_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(ServiceJdo.jdoGetbidiFormat_(this), ServiceJdo.jdoGetbidiFormat_(target)));
				}
			}
		}

		// Compare 'label' field
		if (ServiceJdo.jdoGetlabel_(this) != null || ServiceJdo.jdoGetlabel_(target) != null) {
			if (ServiceJdo.jdoGetlabel_(this) == null)
				results.addNestedResults("label", new PrimitiveCompareResults(null, ServiceJdo.jdoGetlabel_(target)));
			else {
				if (ServiceJdo.jdoGetlabel_(target) == null)
					results.addNestedResults("label", new PrimitiveCompareResults(ServiceJdo.jdoGetlabel_(this), null));
				else if (!ServiceJdo.jdoGetlabel_(this).equals(ServiceJdo.jdoGetlabel_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(ServiceJdo.jdoGetlabel_(this), ServiceJdo.jdoGetlabel_(target)));
				}
			}
		}

		// Compare 'bidiFlag' field
		if (ServiceJdo.jdoGetbidiFlag_(this) != null || ServiceJdo.jdoGetbidiFlag_(target) != null) {
			if (ServiceJdo.jdoGetbidiFlag_(this) == null)
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ServiceJdo.jdoGetbidiFlag_(target)));
			else {
				if (ServiceJdo.jdoGetbidiFlag_(target) == null)
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(ServiceJdo.jdoGetbidiFlag_(this), null));
				else if (!ServiceJdo.jdoGetbidiFlag_(this).equals(ServiceJdo.jdoGetbidiFlag_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(ServiceJdo.jdoGetbidiFlag_(this), ServiceJdo.jdoGetbidiFlag_(target)));
				}
			}
		}

		// Compare 'description' field
		if (ServiceJdo.jdoGetdescription_(this) != null || ServiceJdo.jdoGetdescription_(target) != null) {
			if (ServiceJdo.jdoGetdescription_(this) == null)
				results.addNestedResults("description", new PrimitiveCompareResults(null, ServiceJdo.jdoGetdescription_(target)));
			else {
				if (ServiceJdo.jdoGetdescription_(target) == null)
					results.addNestedResults("description", new PrimitiveCompareResults(ServiceJdo.jdoGetdescription_(this), null));
				else if (!ServiceJdo.jdoGetdescription_(this).equals(ServiceJdo.jdoGetdescription_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(ServiceJdo.jdoGetdescription_(this), ServiceJdo.jdoGetdescription_(target)));
				}
			}
		}

		// Compare 'guid' field
		if (ServiceJdo.jdoGetguid_(this) != null || ServiceJdo.jdoGetguid_(target) != null) {
			if (ServiceJdo.jdoGetguid_(this) == null)
				results.addNestedResults("guid", new PrimitiveCompareResults(null, ServiceJdo.jdoGetguid_(target)));
			else {
				if (ServiceJdo.jdoGetguid_(target) == null)
					results.addNestedResults("guid", new PrimitiveCompareResults(ServiceJdo.jdoGetguid_(this), null));
				else if (!ServiceJdo.jdoGetguid_(this).equals(ServiceJdo.jdoGetguid_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = guid");
					results.addNestedResults("guid", new PrimitiveCompareResults(ServiceJdo.jdoGetguid_(this), ServiceJdo.jdoGetguid_(target)));
				}
			}
		}

		// Compare 'adminState' field
		if (ServiceJdo.jdoGetadminState_(this) != null || ServiceJdo.jdoGetadminState_(target) != null) {
			if (ServiceJdo.jdoGetadminState_(this) == null)
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, ServiceJdo.jdoGetadminState_(target)));
			else {
				if (ServiceJdo.jdoGetadminState_(target) == null)
					results.addNestedResults("adminState", new PrimitiveCompareResults(ServiceJdo.jdoGetadminState_(this), null));
				else if (!ServiceJdo.jdoGetadminState_(this).equals(ServiceJdo.jdoGetadminState_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(ServiceJdo.jdoGetadminState_(this), ServiceJdo.jdoGetadminState_(target)));
				}
			}
		}

		// Compare 'lastModifiedTime' field
		if (ServiceJdo.jdoGetlastModifiedTime_(this) != null || ServiceJdo.jdoGetlastModifiedTime_(target) != null) {
			if (ServiceJdo.jdoGetlastModifiedTime_(this) == null)
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, ServiceJdo.jdoGetlastModifiedTime_(target)));
			else {
				if (ServiceJdo.jdoGetlastModifiedTime_(target) == null)
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(ServiceJdo.jdoGetlastModifiedTime_(this), null));
				else if (!ServiceJdo.jdoGetlastModifiedTime_(this).equals(ServiceJdo.jdoGetlastModifiedTime_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = lastModifiedTime");
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(ServiceJdo.jdoGetlastModifiedTime_(this), ServiceJdo.jdoGetlastModifiedTime_(target)));
				}
			}
		}

		// Compare 'sourceToken' field
		if (ServiceJdo.jdoGetsourceToken_(this) != null || ServiceJdo.jdoGetsourceToken_(target) != null) {
			if (ServiceJdo.jdoGetsourceToken_(this) == null)
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, ServiceJdo.jdoGetsourceToken_(target)));
			else {
				if (ServiceJdo.jdoGetsourceToken_(target) == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(ServiceJdo.jdoGetsourceToken_(this), null));
				else if (!ServiceJdo.jdoGetsourceToken_(this).equals(ServiceJdo.jdoGetsourceToken_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(ServiceJdo.jdoGetsourceToken_(this), ServiceJdo.jdoGetsourceToken_(target)));
				}
			}
		}

		// Compare 'lastModifiedBy' field
		if (ServiceJdo.jdoGetlastModifiedBy_(this) != null || ServiceJdo.jdoGetlastModifiedBy_(target) != null) {
			if (ServiceJdo.jdoGetlastModifiedBy_(this) == null)
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, ServiceJdo.jdoGetlastModifiedBy_(target)));
			else {
				if (ServiceJdo.jdoGetlastModifiedBy_(target) == null)
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(ServiceJdo.jdoGetlastModifiedBy_(this), null));
				else if (!ServiceJdo.jdoGetlastModifiedBy_(this).equals(ServiceJdo.jdoGetlastModifiedBy_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(ServiceJdo.jdoGetlastModifiedBy_(this), ServiceJdo.jdoGetlastModifiedBy_(target)));
				}
			}
		}

		// Compare 'lastLifecycleStateTime' field
		if (ServiceJdo.jdoGetlastLifecycleStateTime_(this) != null || ServiceJdo.jdoGetlastLifecycleStateTime_(target) != null) {
			if (ServiceJdo.jdoGetlastLifecycleStateTime_(this) == null)
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ServiceJdo.jdoGetlastLifecycleStateTime_(target)));
			else {
				if (ServiceJdo.jdoGetlastLifecycleStateTime_(target) == null)
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(ServiceJdo.jdoGetlastLifecycleStateTime_(this), null));
				else if (!ServiceJdo.jdoGetlastLifecycleStateTime_(this).equals(ServiceJdo.jdoGetlastLifecycleStateTime_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = lastLifecycleStateTime");
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(ServiceJdo.jdoGetlastLifecycleStateTime_(this), ServiceJdo.jdoGetlastLifecycleStateTime_(target)));
				}
			}
		}

		// Compare 'lastAuditTime' field
		if (ServiceJdo.jdoGetlastAuditTime_(this) != null || ServiceJdo.jdoGetlastAuditTime_(target) != null) {
			if (ServiceJdo.jdoGetlastAuditTime_(this) == null)
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ServiceJdo.jdoGetlastAuditTime_(target)));
			else {
				if (ServiceJdo.jdoGetlastAuditTime_(target) == null)
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(ServiceJdo.jdoGetlastAuditTime_(this), null));
				else if (!ServiceJdo.jdoGetlastAuditTime_(this).equals(ServiceJdo.jdoGetlastAuditTime_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = lastAuditTime");
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(ServiceJdo.jdoGetlastAuditTime_(this), ServiceJdo.jdoGetlastAuditTime_(target)));
				}
			}
		}

		// Compare 'lifecycleState' field
		if (ServiceJdo.jdoGetlifecycleState_(this) != null || ServiceJdo.jdoGetlifecycleState_(target) != null) {
			if (ServiceJdo.jdoGetlifecycleState_(this) == null)
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ServiceJdo.jdoGetlifecycleState_(target)));
			else {
				if (ServiceJdo.jdoGetlifecycleState_(target) == null)
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(ServiceJdo.jdoGetlifecycleState_(this), null));
				else if (!ServiceJdo.jdoGetlifecycleState_(this).equals(ServiceJdo.jdoGetlifecycleState_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = lifecycleState");
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(ServiceJdo.jdoGetlifecycleState_(this), ServiceJdo.jdoGetlifecycleState_(target)));
				}
			}
		}

		// Compare 'primaryOwner' field
		if (ServiceJdo.jdoGetprimaryOwner_(this) == null && ServiceJdo.jdoGetprimaryOwner_(target) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner", new ObjectCompareResults(null, ServiceJdo.jdoGetprimaryOwner_(target)));
		} else if (ServiceJdo.jdoGetprimaryOwner_(this) != null && ServiceJdo.jdoGetprimaryOwner_(target) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner", new ObjectCompareResults(ServiceJdo.jdoGetprimaryOwner_(this), null));
		} else if (ServiceJdo.jdoGetprimaryOwner_(this) != null || ServiceJdo.jdoGetprimaryOwner_(target) != null) {
			// Same rule as primarySAP. Because the shared refMap is passed on, an owner pair
			// compared earlier in this call returns empty.
			ObjectCompareResults r = ServiceJdo.jdoGetprimaryOwner_(this).compareJdo(ServiceJdo.jdoGetprimaryOwner_(target), includeDynamic, includeDeep, refMap);
			if (!r.isEmpty())
				results.addNestedResults("primaryOwner", r);
		}
		// Compare 'assetID' field
		if (ServiceJdo.jdoGetassetID_(this) != null || ServiceJdo.jdoGetassetID_(target) != null) {
			if (ServiceJdo.jdoGetassetID_(this) == null)
				results.addNestedResults("assetID", new PrimitiveCompareResults(null, ServiceJdo.jdoGetassetID_(target)));
			else {
				if (ServiceJdo.jdoGetassetID_(target) == null)
					results.addNestedResults("assetID", new PrimitiveCompareResults(ServiceJdo.jdoGetassetID_(this), null));
				else if (!ServiceJdo.jdoGetassetID_(this).equals(ServiceJdo.jdoGetassetID_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = assetID");
					results.addNestedResults("assetID", new PrimitiveCompareResults(ServiceJdo.jdoGetassetID_(this), ServiceJdo.jdoGetassetID_(target)));
				}
			}
		}

		// Compare 'assetTag' field
		if (ServiceJdo.jdoGetassetTag_(this) != null || ServiceJdo.jdoGetassetTag_(target) != null) {
			if (ServiceJdo.jdoGetassetTag_(this) == null)
				results.addNestedResults("assetTag", new PrimitiveCompareResults(null, ServiceJdo.jdoGetassetTag_(target)));
			else {
				if (ServiceJdo.jdoGetassetTag_(target) == null)
					results.addNestedResults("assetTag", new PrimitiveCompareResults(ServiceJdo.jdoGetassetTag_(this), null));
				else if (!ServiceJdo.jdoGetassetTag_(this).equals(ServiceJdo.jdoGetassetTag_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = assetTag");
					results.addNestedResults("assetTag", new PrimitiveCompareResults(ServiceJdo.jdoGetassetTag_(this), ServiceJdo.jdoGetassetTag_(target)));
				}
			}
		}

		// Compare 'CICategory' field
		if (ServiceJdo.jdoGetCICategory_(this) != null || ServiceJdo.jdoGetCICategory_(target) != null) {
			if (ServiceJdo.jdoGetCICategory_(this) == null)
				results.addNestedResults("CICategory", new PrimitiveCompareResults(null, ServiceJdo.jdoGetCICategory_(target)));
			else {
				if (ServiceJdo.jdoGetCICategory_(target) == null)
					results.addNestedResults("CICategory", new PrimitiveCompareResults(ServiceJdo.jdoGetCICategory_(this), null));
				else if (!ServiceJdo.jdoGetCICategory_(this).equals(ServiceJdo.jdoGetCICategory_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = CICategory");
					results.addNestedResults("CICategory", new PrimitiveCompareResults(ServiceJdo.jdoGetCICategory_(this), ServiceJdo.jdoGetCICategory_(target)));
				}
			}
		}

		// Compare 'lastAuditState' field
		if (ServiceJdo.jdoGetlastAuditState_(this) != null || ServiceJdo.jdoGetlastAuditState_(target) != null) {
			if (ServiceJdo.jdoGetlastAuditState_(this) == null)
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ServiceJdo.jdoGetlastAuditState_(target)));
			else {
				if (ServiceJdo.jdoGetlastAuditState_(target) == null)
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(ServiceJdo.jdoGetlastAuditState_(this), null));
				else if (!ServiceJdo.jdoGetlastAuditState_(this).equals(ServiceJdo.jdoGetlastAuditState_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = lastAuditState");
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(ServiceJdo.jdoGetlastAuditState_(this), ServiceJdo.jdoGetlastAuditState_(target)));
				}
			}
		}

		// An empty result means no difference was found in the compared fields.
		return results;
	}

	/**
	 * 在jdo数据库中查询含有版本控制信息的数据。
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext topologyActionContext) {
		// Looks for any stored row with this guid whose version is not 0, regardless of the
		// context's own version. The guid is passed as a String parameter, and true is given as
		// runQuerySingle's extra argument.
		String hqlQuery = "guid_ == guidParam && version_ != 0";
		String parameters = "java.lang.String guidParam";
	    List arg = new Vector<Object>();

	    arg.add(ServiceJdo.jdoGetguid_(this));

		//执行该查询，取得返回结果
		PersistenceManager persistenceManager = topologyActionContext.getPersistenceManager();
		Object result = this.runQuerySingle(hqlQuery, parameters, arg, ServiceJdo.class, persistenceManager, true);
		return result != null;
	}

    /**
     * Resolves a class by name for the cached Class fields. A missing class becomes
     * NoClassDefFoundError, so the static initialisation fails.
     */
    static Class class$(String t) {
		try {
			return Class.forName(t);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Makes a managed instance for the JDO runtime: it attaches the state manager, sets jdoFlags
	 * to 1 so reads of unloaded fields go through the manager, and copies pk_ from the object id.
	 * Constructor side effects are avoided because the no-argument constructor is used.
	 */
	public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid) {
		final ServiceJdo result = new ServiceJdo();
		result.jdoStateManager = stateManager;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Same as the form above but without an object id, so pk_ stays null until the manager
	 * supplies it.
	 */
	public PersistenceCapable jdoNewInstance(StateManager stateManager) {
		final ServiceJdo result = new ServiceJdo();
		result.jdoStateManager = stateManager;
		result.jdoFlags = 1;
		return result;
	}

	protected static int jdoGetManagedFieldCount() {
		// This count covers local indexes 0 to 38. Adding or removing a persistent field means
		// changing this number and all three switch statements together.
		return 39;
	}

	/**
	 * Loads field n from the state manager: it subtracts the inherited count to get the local
	 * index, then assigns the value given by the replacing method that matches the field's type.
	 * Cases 8, 32 and 35 appear after 38 in the source, which does not affect the switch.
	 */
	public void jdoReplaceField(int n) {
		final int fieldIndex = n - ServiceJdo.jdoInheritedFieldCount;
		// A number below the inherited count is rejected with IllegalArgumentException.
		if (fieldIndex < 0) {
			throw new IllegalArgumentException();
		}
		switch (fieldIndex) {
		// Local indexes follow the field names in sorted order, with uppercase names first. For
		// example, CDMSource_ is 0, adminState_ is 2 and version_ is 38.
		case 0: {
			this.CDMSource_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 1: {
			this.CICategory_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 2: {
			this.adminState_ = (Integer) this.jdoStateManager.replacingObjectField(this, n);
			break;
		}
		case 3: {
			this.assetID_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 4: {
			this.assetTag_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 5: {
			this.bidiFlag_ = (Integer) this.jdoStateManager.replacingObjectField(this, n);
			break;
		}
		case 6: {
			this.bidiFormat_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 7: {
			this.cmdbSource_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 9: {
			this.contextIp_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 10: {
			this.createdBy_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 11: {
			// deleted_ uses the boolean form, matching boolean.class at position 11 of
			// jdoFieldTypes.
			this.deleted_ = this.jdoStateManager.replacingBooleanField(this, n);
			break;
		}
		case 12: {
			this.description_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 13: {
			this.displayName_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 14: {
			this.guid_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 15: {
			// Object fields are cast to their declared type, so a manager supplying another type
			// fails here with ClassCastException.
			this.host_ = (ComputerSystemJdo) this.jdoStateManager.replacingObjectField(this, n);
			break;
		}
		case 16: {
			this.label_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 17: {
			this.lastAuditState_ = (Integer) this.jdoStateManager.replacingObjectField(this, n);
			break;
		}
		case 18: {
			this.lastAuditTime_ = (Long) this.jdoStateManager.replacingObjectField(this, n);
			break;
		}
		case 19: {
			this.lastLifecycleStateTime_ = (Long) this.jdoStateManager.replacingObjectField(this, n);
			break;
		}
		case 20: {
			this.lastModifiedBy_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 21: {
			this.lastModifiedTime_ = (Long) this.jdoStateManager.replacingObjectField(this, n);
			break;
		}
		case 22: {
			this.lifecycleState_ = (Integer) this.jdoStateManager.replacingObjectField(this, n);
			break;
		}
		case 23: {
			this.managedSystemName_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 24: {
			this.name_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 25: {
			this.objectType_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 26: {
			this.pk_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 27: {
			this.primaryOwner_ = (OrganizationalEntityJdo) this.jdoStateManager.replacingObjectField(this, n);
			break;
		}
		case 28: {
			this.primarySAP_ = (ServiceAccessPointJdo) this.jdoStateManager.replacingObjectField(this, n);
			break;
		}
		case 29: {
			// priority_ is the only int field and uses the int-specific form, matching int.class
			// at position 29.
			this.priority_ = this.jdoStateManager.replacingIntField(this, n);
			break;
		}
		case 30: {
			this.productName_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 31: {
			this.productVersion_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 33: {
			// runId_ and version_ are the long fields, each read with replacingLongField.
			this.runId_ = this.jdoStateManager.replacingLongField(this, n);
			break;
		}
		case 34: {
			this.serviceAccessPoints_ = (List) this.jdoStateManager.replacingObjectField(this, n);
			break;
		}
		case 36: {
			this.sourceToken_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 37: {
			this.vendorName_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 38: {
			this.version_ = this.jdoStateManager.replacingLongField(this, n);
			break;
		}
		case 8: {
			this.configLastUpdate_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 32: {
			this.roles_ = (List) this.jdoStateManager.replacingObjectField(this, n);
			break;
		}
		case 35: {
			this.softwareInstallation_ = (com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo) this.jdoStateManager.replacingObjectField(this, n);
			break;
		}
		// Any index past 38 is not a field of this class.
		default: {
			throw new IllegalArgumentException();
		}
		}
	}

	/**
	 * Applies jdoReplaceField to each number in order. An invalid number stops the loop with
	 * earlier fields already replaced.
	 */
	public void jdoReplaceFields(final int[] jdoFieldNumbers) {
		for (int i = 0; i < jdoFieldNumbers.length; ++i) {
			this.jdoReplaceField(jdoFieldNumbers[i]);
		}
	}

	/**
	 * The reverse of jdoReplaceField: it hands the in-memory value of field n to the state manager
	 * through the method of the matching type, with the same local numbering.
	 */
	public void jdoProvideField(int n) {
		final int fieldIndex = n - ServiceJdo.jdoInheritedFieldCount;
		if (fieldIndex < 0) {
			throw new IllegalArgumentException();
		}
		switch (fieldIndex) {
		case 0: {
			this.jdoStateManager.providedStringField(this, n, this.CDMSource_);
			break;
		}
		case 1: {
			this.jdoStateManager.providedStringField(this, n, this.CICategory_);
			break;
		}
		case 2: {
			this.jdoStateManager.providedObjectField(this, n, this.adminState_);
			break;
		}
		case 3: {
			this.jdoStateManager.providedStringField(this, n, this.assetID_);
			break;
		}
		case 4: {
			this.jdoStateManager.providedStringField(this, n, this.assetTag_);
			break;
		}
		case 5: {
			this.jdoStateManager.providedObjectField(this, n, this.bidiFlag_);
			break;
		}
		case 6: {
			this.jdoStateManager.providedStringField(this, n, this.bidiFormat_);
			break;
		}
		case 7: {
			this.jdoStateManager.providedStringField(this, n, this.cmdbSource_);
			break;
		}
		case 9: {
			this.jdoStateManager.providedStringField(this, n, this.contextIp_);
			break;
		}
		case 10: {
			this.jdoStateManager.providedStringField(this, n, this.createdBy_);
			break;
		}
		case 11: {
			this.jdoStateManager.providedBooleanField(this, n, this.deleted_);
			break;
		}
		case 12: {
			this.jdoStateManager.providedStringField(this, n, this.description_);
			break;
		}
		case 13: {
			this.jdoStateManager.providedStringField(this, n, this.displayName_);
			break;
		}
		case 14: {
			this.jdoStateManager.providedStringField(this, n, this.guid_);
			break;
		}
		case 15: {
			this.jdoStateManager.providedObjectField(this, n, this.host_);
			break;
		}
		case 16: {
			this.jdoStateManager.providedStringField(this, n, this.label_);
			break;
		}
		case 17: {
			this.jdoStateManager.providedObjectField(this, n, this.lastAuditState_);
			break;
		}
		case 18: {
			this.jdoStateManager.providedObjectField(this, n, this.lastAuditTime_);
			break;
		}
		case 19: {
			this.jdoStateManager.providedObjectField(this, n, this.lastLifecycleStateTime_);
			break;
		}
		case 20: {
			this.jdoStateManager.providedStringField(this, n, this.lastModifiedBy_);
			break;
		}
		case 21: {
			this.jdoStateManager.providedObjectField(this, n, this.lastModifiedTime_);
			break;
		}
		case 22: {
			this.jdoStateManager.providedObjectField(this, n, this.lifecycleState_);
			break;
		}
		case 23: {
			this.jdoStateManager.providedStringField(this, n, this.managedSystemName_);
			break;
		}
		case 24: {
			this.jdoStateManager.providedStringField(this, n, this.name_);
			break;
		}
		case 25: {
			this.jdoStateManager.providedStringField(this, n, this.objectType_);
			break;
		}
		case 26: {
			this.jdoStateManager.providedStringField(this, n, this.pk_);
			break;
		}
		case 27: {
			this.jdoStateManager.providedObjectField(this, n, this.primaryOwner_);
			break;
		}
		case 28: {
			this.jdoStateManager.providedObjectField(this, n, this.primarySAP_);
			break;
		}
		case 29: {
			this.jdoStateManager.providedIntField(this, n, this.priority_);
			break;
		}
		case 30: {
			this.jdoStateManager.providedStringField(this, n, this.productName_);
			break;
		}
		case 31: {
			this.jdoStateManager.providedStringField(this, n, this.productVersion_);
			break;
		}
		case 33: {
			this.jdoStateManager.providedLongField(this, n, this.runId_);
			break;
		}
		case 34: {
			this.jdoStateManager.providedObjectField(this, n, this.serviceAccessPoints_);
			break;
		}
		case 36: {
			this.jdoStateManager.providedStringField(this, n, this.sourceToken_);
			break;
		}
		case 37: {
			this.jdoStateManager.providedStringField(this, n, this.vendorName_);
			break;
		}
		case 38: {
			this.jdoStateManager.providedLongField(this, n, this.version_);
			break;
		}
		case 8: {
			this.jdoStateManager.providedStringField(this, n, this.configLastUpdate_);
			break;
		}
		case 32: {
			this.jdoStateManager.providedObjectField(this, n, this.roles_);
			break;
		}
		case 35: {
			this.jdoStateManager.providedObjectField(this, n, this.softwareInstallation_);
			break;
		}
		default: {
			throw new IllegalArgumentException();
		}
		}
	}

	/**
	 * Provides each listed field in order. An invalid number stops the loop partway with
	 * IllegalArgumentException.
	 */
	public void jdoProvideFields(final int[] jdoFieldNumbers) {
		for (int i = 0; i < jdoFieldNumbers.length; ++i) {
			this.jdoProvideField(jdoFieldNumbers[i]);
		}
	}

	/**
	 * Only references are copied. For example, both objects share the same serviceAccessPoints_
	 * list after case 34.
	 */
	protected void jdoCopyField(final ServiceJdo obj, int n) {
		// n is shifted in place, so from here on it is the local index, not the absolute field
		// number.
		n -= ServiceJdo.jdoInheritedFieldCount;
		if (n < 0) {
			throw new IllegalArgumentException();
		}
		switch (n) {
		case 0: {
			this.CDMSource_ = obj.CDMSource_;
			break;
		}
		case 1: {
			this.CICategory_ = obj.CICategory_;
			break;
		}
		case 2: {
			this.adminState_ = obj.adminState_;
			break;
		}
		case 3: {
			this.assetID_ = obj.assetID_;
			break;
		}
		case 4: {
			this.assetTag_ = obj.assetTag_;
			break;
		}
		case 5: {
			this.bidiFlag_ = obj.bidiFlag_;
			break;
		}
		case 6: {
			this.bidiFormat_ = obj.bidiFormat_;
			break;
		}
		case 7: {
			this.cmdbSource_ = obj.cmdbSource_;
			break;
		}
		case 9: {
			this.contextIp_ = obj.contextIp_;
			break;
		}
		case 10: {
			this.createdBy_ = obj.createdBy_;
			break;
		}
		case 11: {
			this.deleted_ = obj.deleted_;
			break;
		}
		case 12: {
			this.description_ = obj.description_;
			break;
		}
		case 13: {
			this.displayName_ = obj.displayName_;
			break;
		}
		case 14: {
			this.guid_ = obj.guid_;
			break;
		}
		case 15: {
			this.host_ = obj.host_;
			break;
		}
		case 16: {
			this.label_ = obj.label_;
			break;
		}
		case 17: {
			this.lastAuditState_ = obj.lastAuditState_;
			break;
		}
		case 18: {
			this.lastAuditTime_ = obj.lastAuditTime_;
			break;
		}
		case 19: {
			this.lastLifecycleStateTime_ = obj.lastLifecycleStateTime_;
			break;
		}
		case 20: {
			this.lastModifiedBy_ = obj.lastModifiedBy_;
			break;
		}
		case 21: {
			this.lastModifiedTime_ = obj.lastModifiedTime_;
			break;
		}
		case 22: {
			this.lifecycleState_ = obj.lifecycleState_;
			break;
		}
		case 23: {
			this.managedSystemName_ = obj.managedSystemName_;
			break;
		}
		case 24: {
			this.name_ = obj.name_;
			break;
		}
		case 25: {
			this.objectType_ = obj.objectType_;
			break;
		}
		case 26: {
			this.pk_ = obj.pk_;
			break;
		}
		case 27: {
			this.primaryOwner_ = obj.primaryOwner_;
			break;
		}
		case 28: {
			this.primarySAP_ = obj.primarySAP_;
			break;
		}
		case 29: {
			this.priority_ = obj.priority_;
			break;
		}
		case 30: {
			this.productName_ = obj.productName_;
			break;
		}
		case 31: {
			this.productVersion_ = obj.productVersion_;
			break;
		}
		case 33: {
			this.runId_ = obj.runId_;
			break;
		}
		case 34: {
			this.serviceAccessPoints_ = obj.serviceAccessPoints_;
			break;
		}
		case 36: {
			this.sourceToken_ = obj.sourceToken_;
			break;
		}
		case 37: {
			this.vendorName_ = obj.vendorName_;
			break;
		}
		case 38: {
			this.version_ = obj.version_;
			break;
		}
		case 8: {
			this.configLastUpdate_ = obj.configLastUpdate_;
			break;
		}
		case 32: {
			this.roles_ = obj.roles_;
			break;
		}
		case 35: {
			this.softwareInstallation_ = obj.softwareInstallation_;
			break;
		}
		default: {
			throw new IllegalArgumentException();
		}
		}
	}

	/**
	 * Both objects must share one non-null state manager. A different manager gives
	 * IllegalArgumentException and none gives IllegalStateException. A non-ServiceJdo argument
	 * fails the cast first.
	 */
	public void jdoCopyFields(final Object obj, final int[] jdoFieldNumbers) {
		final ServiceJdo other = (ServiceJdo) obj;
		if (other.jdoStateManager != this.jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < jdoFieldNumbers.length; ++i) {
			this.jdoCopyField(other, jdoFieldNumbers[i]);
		}
	}

	/**
	 * This and the status queries below answer from the state manager. With no manager attached
	 * they report null or false, which getDisplayName relies on to skip the persistence-manager
	 * update.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		if (this.jdoStateManager == null) {
			return null;
		}
		return this.jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		if (this.jdoStateManager == null) {
			return null;
		}
		return this.jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		if (this.jdoStateManager == null) {
			return null;
		}
		return this.jdoStateManager.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted() {
		if (this.jdoStateManager == null) {
			return false;
		}
		return this.jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		if (this.jdoStateManager == null) {
			return false;
		}
		return this.jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		if (this.jdoStateManager == null) {
			return false;
		}
		return this.jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		if (this.jdoStateManager == null) {
			return false;
		}
		return this.jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		if (this.jdoStateManager == null) {
			return false;
		}
		return this.jdoStateManager.isTransactional(this);
	}

	/**
	 * Lets the state manager prepare the object before writeObject serialises its fields; without
	 * a manager nothing happens.
	 */
	public void jdoPreSerialize() {
		if (this.jdoStateManager == null) {
			return;
		}
		this.jdoStateManager.preSerialize(this);
	}

	/**
	 * Without a state manager the dirty mark is dropped, since there is nothing to record it.
	 */
	public void jdoMakeDirty(final String fieldName) {
		if (this.jdoStateManager == null) {
			return;
		}
		this.jdoStateManager.makeDirty(this, fieldName);
	}

	/**
	 * Takes the flags the manager decides, which then govern the direct-access tests in every
	 * accessor.
	 */
	public void jdoReplaceFlags() {
		if (this.jdoStateManager == null) {
			return;
		}
		this.jdoFlags = this.jdoStateManager.replacingFlags(this);
	}

	/**
	 * An attached manager decides its own replacement through replacingStateManager. Only the
	 * first attachment is checked against JDOPermission.SET_STATE_MANAGER, and only when a
	 * SecurityManager is installed. synchronized so two threads cannot attach managers at once.
	 */
	public synchronized void jdoReplaceStateManager(final StateManager sm) throws SecurityException {
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
			return;
		}
		final SecurityManager sec = System.getSecurityManager();
		if (sec != null) {
			sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
		}
		this.jdoStateManager = sm;
	}

	/**
	 * Offset 26 is pk_, the only key field. It must match case 26 in the switch statements.
	 */
	public void jdoCopyKeyFieldsToObjectId(final PersistenceCapable.ObjectIdFieldSupplier fs, final Object oid) {
		((ServiceJdoKey) oid).pk_ = fs.fetchStringField(ServiceJdo.jdoInheritedFieldCount + 26);
	}

	/**
	 * Copies pk_ straight into the ServiceJdoKey, without asking the state manager.
	 */
	public void jdoCopyKeyFieldsToObjectId(final Object oid) {
		final ServiceJdoKey o = (ServiceJdoKey) oid;
		final int jdoInheritedFieldCount = ServiceJdo.jdoInheritedFieldCount;
		o.pk_ = this.pk_;
	}

	/**
	 * Hands the key's pk_ to the consumer as absolute field inherited count plus 26.
	 */
	public void jdoCopyKeyFieldsFromObjectId(final PersistenceCapable.ObjectIdFieldConsumer fc, final Object oid) {
		final ServiceJdoKey o = (ServiceJdoKey) oid;
		fc.storeStringField(ServiceJdo.jdoInheritedFieldCount + 26, o.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(final Object oid) {
		// The id's pk_ becomes this object's key directly; jdoNewInstance uses this when given an
		// object id.
		this.pk_ = ((ServiceJdoKey) oid).pk_;
	}

	/**
	 * The string is given to ServiceJdoKey's String constructor.
	 */
	public Object jdoNewObjectIdInstance(final String oid) {
		return new ServiceJdoKey(oid);
	}

	public Object jdoNewObjectIdInstance() {
		return new ServiceJdoKey();
	}

	/**
	 * The read pattern used by the jdoGet accessors: read the field directly when jdoFlags is 0 or
	 * negative or no manager is attached. Otherwise ask the manager only for a field it has not
	 * loaded, passing the current value along. Here the field number is the inherited count plus
	 * 0.
	 */
	public static final String jdoGetCDMSource_(final ServiceJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.CDMSource_;
		}
		final StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CDMSource_;
		}
		final int n = ServiceJdo.jdoInheritedFieldCount + 0;
		if (sm.isLoaded(objPC, n)) {
			return objPC.CDMSource_;
		}
		return sm.getStringField(objPC, n, objPC.CDMSource_);
	}

	/**
	 * The write pattern: assign directly only when jdoFlags is 0 or no manager is attached.
	 * Otherwise setStringField receives the field number, the old value and the new one.
	 */
	public static final void jdoSetCDMSource_(final ServiceJdo objPC, final String cDMSource_) {
		if (objPC.jdoFlags == 0) {
			objPC.CDMSource_ = cDMSource_;
			return;
		}
		final StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CDMSource_ = cDMSource_;
			return;
		}
		sm.setStringField(objPC, ServiceJdo.jdoInheritedFieldCount + 0, objPC.CDMSource_, cDMSource_);
	}

	public static final String jdoGetCICategory_(final ServiceJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.CICategory_;
		}
		final StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CICategory_;
		}
		final int n = ServiceJdo.jdoInheritedFieldCount + 1;
		if (sm.isLoaded(objPC, n)) {
			return objPC.CICategory_;
		}
		return sm.getStringField(objPC, n, objPC.CICategory_);
	}

	public static final void jdoSetCICategory_(final ServiceJdo objPC, final String cICategory_) {
		if (objPC.jdoFlags == 0) {
			objPC.CICategory_ = cICategory_;
			return;
		}
		final StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CICategory_ = cICategory_;
			return;
		}
		sm.setStringField(objPC, ServiceJdo.jdoInheritedFieldCount + 1, objPC.CICategory_, cICategory_);
	}

	/**
	 * Object-typed fields use getObjectField and a cast, and the Integer may be null, meaning
	 * unset.
	 */
	public static final Integer jdoGetadminState_(final ServiceJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.adminState_;
		}
		final StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.adminState_;
		}
		final int n = ServiceJdo.jdoInheritedFieldCount + 2;
		if (sm.isLoaded(objPC, n)) {
			return objPC.adminState_;
		}
		return (Integer) sm.getObjectField(objPC, n, objPC.adminState_);
	}

	/**
	 * Writes of boxed fields go through setObjectField, so a null value reaches the manager as an
	 * unset attribute.
	 */
	public static final void jdoSetadminState_(final ServiceJdo objPC, final Integer adminState_) {
		if (objPC.jdoFlags == 0) {
			objPC.adminState_ = adminState_;
			return;
		}
		final StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.adminState_ = adminState_;
			return;
		}
		sm.setObjectField(objPC, ServiceJdo.jdoInheritedFieldCount + 2, objPC.adminState_, adminState_);
	}

	public static final String jdoGetassetID_(final ServiceJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.assetID_;
		}
		final StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.assetID_;
		}
		final int n = ServiceJdo.jdoInheritedFieldCount + 3;
		if (sm.isLoaded(objPC, n)) {
			return objPC.assetID_;
		}
		return sm.getStringField(objPC, n, objPC.assetID_);
	}

    public static final void jdoSetassetID_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.assetID_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.assetID_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.assetID_, val);
    }

    public static final String jdoGetassetTag_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.assetTag_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.assetTag_;
        }
        // Field numbers follow the sorted attribute names, not declaration order. assetID_ is +3,
        // assetTag_ is +4, and bidiFlag_ (+5) comes before bidiFormat_ (+6). createdBy_ is +10
        // although it is declared last. With an inherited count of 10, assetTag_ is absolute field
        // 14. Adding or renaming an attribute shifts every later number, and the getter, the
        // setter and the state manager must all agree on each one.
        int field = jdoInheritedFieldCount + 4;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.assetTag_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.assetTag_);
    }

    public static final void jdoSetassetTag_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.assetTag_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.assetTag_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.assetTag_, val);
    }

    /**
     * bidiFlag_ is +5, directly before bidiFormat_ at +6.
     */
    public static final Integer jdoGetbidiFlag_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.bidiFlag_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.bidiFlag_;
        }
        int field = jdoInheritedFieldCount + 5;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.bidiFlag_;
        }
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, field, objPC.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(ServiceJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_, val);
    }

    public static final String jdoGetbidiFormat_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.bidiFormat_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.bidiFormat_;
        }
        int field = jdoInheritedFieldCount + 6;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.bidiFormat_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_, val);
    }

    /**
     * cmdbSource_ is +7. The next accessor, for contextIp_, uses +9 because +8 belongs to
     * configLastUpdate_.
     */
    public static final String jdoGetcmdbSource_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.cmdbSource_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.cmdbSource_;
        }
        int field = jdoInheritedFieldCount + 7;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.cmdbSource_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.cmdbSource_);
    }

    /**
     * The setter stores the raw string; only getCmdbSource parses it.
     */
    public static final void jdoSetcmdbSource_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_, val);
    }

    public static final String jdoGetcontextIp_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.contextIp_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.contextIp_;
        }
        int field = jdoInheritedFieldCount + 9;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.contextIp_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.contextIp_);
    }

    public static final void jdoSetcontextIp_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.contextIp_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.contextIp_, val);
    }

    public static final String jdoGetcreatedBy_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.createdBy_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.createdBy_;
        }
        // createdBy_ uses +10 here and in its setter; both must change together if the numbering
        // moves.
        int field = jdoInheritedFieldCount + 10;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.createdBy_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.createdBy_);
    }

    public static final void jdoSetcreatedBy_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.createdBy_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.createdBy_, val);
    }

    public static final boolean jdoGetdeleted_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.deleted_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.deleted_;
        }
        // deleted_ is +11, the first attribute after createdBy_ in name order.
        int field = jdoInheritedFieldCount + 11;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.deleted_;
        }
        return objPC.jdoStateManager.getBooleanField(objPC, field, objPC.deleted_);
    }

    public static final void jdoSetdeleted_(ServiceJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.deleted_ = val;
            return;
        }
        objPC.jdoStateManager.setBooleanField(objPC, jdoInheritedFieldCount + 11, objPC.deleted_, val);
    }

    /**
     * description_ is +12, between deleted_ and displayName_ in name order.
     */
    public static final String jdoGetdescription_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.description_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.description_;
        }
        int field = jdoInheritedFieldCount + 12;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.description_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.description_);
    }

    public static final void jdoSetdescription_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.description_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.description_, val);
    }

    public static final String jdoGetdisplayName_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.displayName_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.displayName_;
        }
        // displayName_ is +13, directly after description_ at +12.
        int field = jdoInheritedFieldCount + 13;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.displayName_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.displayName_);
    }

    public static final void jdoSetdisplayName_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.displayName_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.displayName_, val);
    }

    /**
     * guid_ is +14. Guid lookups match on this string value.
     */
    public static final String jdoGetguid_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.guid_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.guid_;
        }
        int field = jdoInheritedFieldCount + 14;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.guid_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.guid_);
    }

    public static final void jdoSetguid_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.guid_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.guid_, val);
    }

    // The host reference is always mediated by the state manager, regardless of jdoFlags.
    public static final ComputerSystemJdo jdoGethost_(ServiceJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.host_;
        }
        // host_ sits at +15, between guid_ and label_, in the same sorted numbering as the other
        // attributes.
        int field = jdoInheritedFieldCount + 15;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.host_;
        }
        return (ComputerSystemJdo) objPC.jdoStateManager.getObjectField(objPC, field, objPC.host_);
    }

    public static final void jdoSethost_(ServiceJdo objPC, ComputerSystemJdo val) {
        // Like the host getter, this setter does not test jdoFlags: with a manager attached, every
        // write goes through setObjectField.
        if (objPC.jdoStateManager == null) {
            objPC.host_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 15, objPC.host_, val);
    }

    /**
     * label_ is +16, the next number after host_.
     */
    public static final String jdoGetlabel_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.label_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.label_;
        }
        int field = jdoInheritedFieldCount + 16;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.label_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.label_);
    }

    public static final void jdoSetlabel_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.label_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.label_, val);
    }

    /**
     * lastAuditState_ is +17, followed by lastAuditTime_ at +18.
     */
    public static final Integer jdoGetlastAuditState_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastAuditState_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lastAuditState_;
        }
        int field = jdoInheritedFieldCount + 17;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.lastAuditState_;
        }
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, field, objPC.lastAuditState_);
    }

    public static final void jdoSetlastAuditState_(ServiceJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastAuditState_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.lastAuditState_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.lastAuditState_, val);
    }

    public static final Long jdoGetlastAuditTime_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastAuditTime_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lastAuditTime_;
        }
        int field = jdoInheritedFieldCount + 18;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.lastAuditTime_;
        }
        return (Long) objPC.jdoStateManager.getObjectField(objPC, field, objPC.lastAuditTime_);
    }

    public static final void jdoSetlastAuditTime_(ServiceJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastAuditTime_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.lastAuditTime_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.lastAuditTime_, val);
    }

    /**
     * lastLifecycleStateTime_ is +19, before the lastModified pair at +20 and +21.
     */
    public static final Long jdoGetlastLifecycleStateTime_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastLifecycleStateTime_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lastLifecycleStateTime_;
        }
        int field = jdoInheritedFieldCount + 19;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.lastLifecycleStateTime_;
        }
        return (Long) objPC.jdoStateManager.getObjectField(objPC, field, objPC.lastLifecycleStateTime_);
    }

    public static final void jdoSetlastLifecycleStateTime_(ServiceJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastLifecycleStateTime_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.lastLifecycleStateTime_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.lastLifecycleStateTime_,
                val);
    }

    /**
     * lastModifiedBy_ is +20 and lastModifiedTime_ +21, in name order.
     */
    public static final String jdoGetlastModifiedBy_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastModifiedBy_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lastModifiedBy_;
        }
        int field = jdoInheritedFieldCount + 20;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.lastModifiedBy_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.lastModifiedBy_, val);
    }

    /**
     * The boxed time may be null, so getAllAttributes and compareJdo read it through this accessor
     * rather than unboxing.
     */
    public static final Long jdoGetlastModifiedTime_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastModifiedTime_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lastModifiedTime_;
        }
        int field = jdoInheritedFieldCount + 21;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.lastModifiedTime_;
        }
        return (Long) objPC.jdoStateManager.getObjectField(objPC, field, objPC.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(ServiceJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.lastModifiedTime_, val);
    }

    public static final Integer jdoGetlifecycleState_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lifecycleState_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lifecycleState_;
        }
        // lifecycleState_ is +22, between lastModifiedTime_ (+21) and managedSystemName_ (+23).
        int field = jdoInheritedFieldCount + 22;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.lifecycleState_;
        }
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, field, objPC.lifecycleState_);
    }

    public static final void jdoSetlifecycleState_(ServiceJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.lifecycleState_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.lifecycleState_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.lifecycleState_, val);
    }

    /**
     * managedSystemName_ is +23.
     */
    public static final String jdoGetmanagedSystemName_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.managedSystemName_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.managedSystemName_;
        }
        int field = jdoInheritedFieldCount + 23;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.managedSystemName_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.managedSystemName_, val);
    }

    /**
     * name_ is +24, between managedSystemName_ and objectType_ in name order.
     */
    public static final String jdoGetname_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.name_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.name_;
        }
        int field = jdoInheritedFieldCount + 24;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.name_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.name_);
    }

    public static final void jdoSetname_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.name_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.name_, val);
    }

	public static final String jdoGetobjectType_(ServiceJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.objectType_;

		if (instance.jdoStateManager == null)
			return instance.objectType_;

		// With 10 inherited fields, for example, objectType_ is absolute field 35.
		int field = jdoInheritedFieldCount + 25;
		if (instance.jdoStateManager.isLoaded(instance, field))
			return instance.objectType_;

		return (String) instance.jdoStateManager.getStringField(
				instance, field, instance.objectType_);
	}

	/**
	 * Same write pattern as the other strings, at +25.
	 */
	public static final void jdoSetobjectType_(ServiceJdo instance,
			String newValue) {
		if (instance.jdoFlags == 0) {
			instance.objectType_ = newValue;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.objectType_ = newValue;
			return;
		}
		instance.jdoStateManager.setStringField(instance,
				jdoInheritedFieldCount + 25, instance.objectType_, newValue);
	}

	/**
	 * Reads pk_ directly in every state, without the jdoFlags or state-manager checks the other
	 * getters make.
	 */
	public static final String jdoGetpk_(ServiceJdo instance) {
		return instance.pk_;
	}

	/**
	 * Does not test jdoFlags: with a manager attached, a pk change always goes through
	 * setStringField at +26.
	 */
	public static final void jdoSetpk_(ServiceJdo instance,
			String newValue) {
		if (instance.jdoStateManager == null) {
			instance.pk_ = newValue;
			return;
		}
		instance.jdoStateManager.setStringField(instance,
				jdoInheritedFieldCount + 26, instance.pk_, newValue);
	}

	/**
	 * Like host and primarySAP, reads depend only on whether a manager is attached and whether the
	 * field is loaded, whatever jdoFlags holds.
	 */
	public static final OrganizationalEntityJdo jdoGetprimaryOwner_(ServiceJdo instance) {
		if (instance.jdoStateManager == null)
			return instance.primaryOwner_;

		int field = jdoInheritedFieldCount + 27;
		if (instance.jdoStateManager.isLoaded(instance, field))
			return instance.primaryOwner_;

		return (OrganizationalEntityJdo) instance.jdoStateManager.getObjectField(
				instance, field, instance.primaryOwner_);
	}

	public static final void jdoSetprimaryOwner_(ServiceJdo instance,
			OrganizationalEntityJdo newValue) {
		if (instance.jdoStateManager == null) {
			instance.primaryOwner_ = newValue;
			return;
		}
		instance.jdoStateManager.setObjectField(instance,
				jdoInheritedFieldCount + 27, instance.primaryOwner_, newValue);
	}

	/**
	 * primarySAP_ is +28. compareJdo, copyJdo and sameJdo all go through this accessor.
	 */
	public static final ServiceAccessPointJdo jdoGetprimarySAP_(ServiceJdo instance) {
		if (instance.jdoStateManager == null)
			return instance.primarySAP_;

		int field = jdoInheritedFieldCount + 28;
		if (instance.jdoStateManager.isLoaded(instance, field))
			return instance.primarySAP_;

		return (ServiceAccessPointJdo) instance.jdoStateManager.getObjectField(
				instance, field, instance.primarySAP_);
	}

	public static final void jdoSetprimarySAP_(ServiceJdo instance,
			ServiceAccessPointJdo newValue) {
		if (instance.jdoStateManager == null) {
			instance.primarySAP_ = newValue;
			return;
		}
		instance.jdoStateManager.setObjectField(instance,
				jdoInheritedFieldCount + 28, instance.primarySAP_, newValue);
	}

	/**
	 * priority_ is +29 and is read with getIntField, so the value is a primitive and never null.
	 */
	public static final int jdoGetpriority_(ServiceJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.priority_;

		if (instance.jdoStateManager == null)
			return instance.priority_;

		int field = jdoInheritedFieldCount + 29;
		if (instance.jdoStateManager.isLoaded(instance, field))
			return instance.priority_;

		return instance.jdoStateManager.getIntField(
				instance, field, instance.priority_);
	}

	public static final void jdoSetpriority_(ServiceJdo instance,
			int newValue) {
		if (instance.jdoFlags == 0) {
			instance.priority_ = newValue;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.priority_ = newValue;
			return;
		}
		instance.jdoStateManager.setIntField(instance,
				jdoInheritedFieldCount + 29, instance.priority_, newValue);
	}

	/**
	 * productName_ is +30, followed by productVersion_ at +31.
	 */
	public static final String jdoGetproductName_(ServiceJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.productName_;

		if (instance.jdoStateManager == null)
			return instance.productName_;

		int field = jdoInheritedFieldCount + 30;
		if (instance.jdoStateManager.isLoaded(instance, field))
			return instance.productName_;

		return (String) instance.jdoStateManager.getStringField(
				instance, field, instance.productName_);
	}

	public static final void jdoSetproductName_(ServiceJdo instance,
			String newValue) {
		if (instance.jdoFlags == 0) {
			instance.productName_ = newValue;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.productName_ = newValue;
			return;
		}
		instance.jdoStateManager.setStringField(instance,
				jdoInheritedFieldCount + 30, instance.productName_, newValue);
	}

	public static final String jdoGetproductVersion_(ServiceJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.productVersion_;

		if (instance.jdoStateManager == null)
			return instance.productVersion_;

		int field = jdoInheritedFieldCount + 31;
		if (instance.jdoStateManager.isLoaded(instance, field))
			return instance.productVersion_;

		return (String) instance.jdoStateManager.getStringField(
				instance, field, instance.productVersion_);
	}

	public static final void jdoSetproductVersion_(ServiceJdo instance,
			String newValue) {
		if (instance.jdoFlags == 0) {
			instance.productVersion_ = newValue;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.productVersion_ = newValue;
			return;
		}
		instance.jdoStateManager.setStringField(instance,
				jdoInheritedFieldCount + 31, instance.productVersion_, newValue);
	}

	/**
	 * runId_ is +33; +32 belongs to roles_, whose accessors are further down.
	 */
	public static final long jdoGetrunId_(ServiceJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.runId_;

		if (instance.jdoStateManager == null)
			return instance.runId_;

		int field = jdoInheritedFieldCount + 33;
		if (instance.jdoStateManager.isLoaded(instance, field))
			return instance.runId_;

		return instance.jdoStateManager.getLongField(
				instance, field, instance.runId_);
	}

	public static final void jdoSetrunId_(ServiceJdo instance,
			long newValue) {
		if (instance.jdoFlags == 0) {
			instance.runId_ = newValue;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.runId_ = newValue;
			return;
		}
		instance.jdoStateManager.setLongField(instance,
				jdoInheritedFieldCount + 33, instance.runId_, newValue);
	}

	/**
	 * serviceAccessPoints_ is +34. It returns the stored List object itself, which
	 * addServiceAccessPoints and removeServiceAccessPoints change in place.
	 */
	public static final List jdoGetserviceAccessPoints_(ServiceJdo instance) {
		if (instance.jdoStateManager == null) {
			return instance.serviceAccessPoints_;
		}
		int field = jdoInheritedFieldCount + 34;
		if (instance.jdoStateManager.isLoaded(instance, field)) {
			return instance.serviceAccessPoints_;
		}
		return (List) instance.jdoStateManager.getObjectField(
				instance, field, instance.serviceAccessPoints_);
	}

	public static final void jdoSetserviceAccessPoints_(ServiceJdo instance,
			List newValue) {
		if (instance.jdoStateManager == null) {
			instance.serviceAccessPoints_ = newValue;
			return;
		}
		instance.jdoStateManager.setObjectField(instance,
				jdoInheritedFieldCount + 34, instance.serviceAccessPoints_, newValue);
	}

	/**
	 * sourceToken_ is +36; +35 belongs to softwareInstallation_.
	 */
	public static final String jdoGetsourceToken_(ServiceJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.sourceToken_;

		if (instance.jdoStateManager == null)
			return instance.sourceToken_;

		int field = jdoInheritedFieldCount + 36;
		if (instance.jdoStateManager.isLoaded(instance, field))
			return instance.sourceToken_;

		return (String) instance.jdoStateManager.getStringField(
				instance, field, instance.sourceToken_);
	}

	public static final void jdoSetsourceToken_(ServiceJdo instance,
			String newValue) {
		if (instance.jdoFlags == 0) {
			instance.sourceToken_ = newValue;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.sourceToken_ = newValue;
			return;
		}
		instance.jdoStateManager.setStringField(instance,
				jdoInheritedFieldCount + 36, instance.sourceToken_, newValue);
	}

	/**
	 * Combines both direct-write conditions in one test; the field number is +8.
	 */
	public static final void jdoSetconfigLastUpdate_(ServiceJdo instance,
			String newValue) {
		if (instance.jdoFlags == 0 || instance.jdoStateManager == null) {
			instance.configLastUpdate_ = newValue;
			return;
		}
		instance.jdoStateManager.setStringField(instance,
				jdoInheritedFieldCount + 8, instance.configLastUpdate_, newValue);
	}

	/**
	 * vendorName_ is +37, the last string field.
	 */
	public static final String jdoGetvendorName_(ServiceJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.vendorName_;

		if (instance.jdoStateManager == null)
			return instance.vendorName_;

		int field = jdoInheritedFieldCount + 37;
		if (instance.jdoStateManager.isLoaded(instance, field))
			return instance.vendorName_;

		return (String) instance.jdoStateManager.getStringField(
				instance, field, instance.vendorName_);
	}

	public static final void jdoSetvendorName_(ServiceJdo instance,
			String newValue) {
		if (instance.jdoFlags == 0) {
			instance.vendorName_ = newValue;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.vendorName_ = newValue;
			return;
		}
		instance.jdoStateManager.setStringField(instance,
				jdoInheritedFieldCount + 37, instance.vendorName_, newValue);
	}

	/**
	 * version_ is +38, the highest local number, matching the 39 fields counted.
	 */
	public static final long jdoGetversion_(ServiceJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.version_;

		if (instance.jdoStateManager == null)
			return instance.version_;

		int field = jdoInheritedFieldCount + 38;
		if (instance.jdoStateManager.isLoaded(instance, field))
			return instance.version_;

		return instance.jdoStateManager.getLongField(
				instance, field, instance.version_);
	}

	public static final void jdoSetversion_(ServiceJdo instance,
			long newValue) {
		if (instance.jdoFlags == 0) {
			instance.version_ = newValue;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.version_ = newValue;
			return;
		}
		instance.jdoStateManager.setLongField(instance,
				jdoInheritedFieldCount + 38, instance.version_, newValue);
	}

	/**
	 * Calls jdoPreSerialize first, so a managed instance's fields are ready before
	 * defaultWriteObject writes them. The transient jdoStateManager, jdoFlags and attrPrios_ are
	 * not written.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	/**
	 * A deserialised copy has no state manager and jdoFlags 0, since both are transient, so every
	 * accessor then works on its fields directly.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports not detached; nothing in this class tracks a detached state.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Any non-String argument becomes its string form before a ServiceJdoKey is built. A null
	 * argument gives the text "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // A pair already compared gives an empty result, which ends cycles during merge
        // comparison.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // compareJdo has already registered this pair with the same results object, so this put
        // stores it again unchanged.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * Kept only in memory: it is not queued in updateMap, copied by copyJdo or written by
     * serialization.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(Service obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        // Example: a stored name "a" and an incoming "b" queue "b", since overwrite is fixed at
        // true regardless of priority or stored values.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
	/**
	 * roles_ is +32, between productVersion_ at +31 and runId_ at +33. Reads ignore jdoFlags, like
	 * the other list and reference getters.
	 */
	public static final List jdoGetroles_(ServiceJdo instance) {
		if (instance.jdoStateManager == null)
			return instance.roles_;
		int field = jdoInheritedFieldCount + 32;
		if (instance.jdoStateManager.isLoaded(instance, field))
			return instance.roles_;
		return (List) instance.jdoStateManager.getObjectField(instance, field, instance.roles_);
	}

	public static final void jdoSetroles_(ServiceJdo instance, List newValue) {
		// Same combined direct-write test as configLastUpdate, at +32.
		if (instance.jdoFlags == 0 || instance.jdoStateManager == null) {
			instance.roles_ = newValue;
			return;
		}
		instance.jdoStateManager.setObjectField(instance,
				jdoInheritedFieldCount + 32, instance.roles_, newValue);
	}

	/**
	 * softwareInstallation_ is +35, between serviceAccessPoints_ and sourceToken_.
	 */
	public static final com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo jdoGetsoftwareInstallation_(ServiceJdo instance) {
		if (instance.jdoStateManager == null)
			return instance.softwareInstallation_;
		int field = jdoInheritedFieldCount + 35;
		if (instance.jdoStateManager.isLoaded(instance, field))
			return instance.softwareInstallation_;
		return (com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo) instance.jdoStateManager.getObjectField(instance, field, instance.softwareInstallation_);
	}

	public static final void jdoSetsoftwareInstallation_(ServiceJdo instance, com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo newValue) {
		// Direct assignment when jdoFlags is 0 or no manager is attached; otherwise the write goes
		// through setObjectField at +35.
		if (instance.jdoFlags == 0 || instance.jdoStateManager == null) {
			instance.softwareInstallation_ = newValue;
			return;
		}
		instance.jdoStateManager.setObjectField(instance,
				jdoInheritedFieldCount + 35, instance.softwareInstallation_, newValue);
	}
}
